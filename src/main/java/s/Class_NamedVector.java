/*
 * A Vector that also carries a name and an integer id, both set only by the two-argument
 * constructor. The overridden element methods only call the Vector versions, but they are declared
 * final and synchronized, so subclasses cannot replace them.
 */
package s;

import java.util.Vector;

public final class Class_NamedVector extends Vector
{
    private String name;
    private int id;

    public Class_NamedVector() {		
	}
	
    /**
     * Objects made with the no-argument constructor have a null name and an id of 0.
     */
    public Class_NamedVector(String name, int id){
        this.name = name;
        this.id = id;
    }
    
    @Override
    public final synchronized boolean removeElement( Object obj )
	{
		return super.removeElement( obj );
	}
	
    @Override
    public final synchronized void insertElementAt( Object obj, int index )
	{
		super.insertElementAt( obj, index );
	}
	
    @Override
    public final synchronized void removeAllElements()
	{
		super.removeAllElements();
	}
	
    @Override
    public final synchronized Object elementAt( int index )
	{ 
		return super.elementAt( index ); 
	}
	
    @Override
    public final synchronized void addElement( Object obj )
	{
		super.addElement( obj );
	}
	
    @Override
    public final synchronized void removeElementAt( int index )
	{
		super.removeElementAt( index );
	}

    public String getName(){
        return name;
    }
    
    public int getId(){
        return id;
    }

    /**
     * No static tables exist here, so cinitclone and clears do nothing; the static block still
     * registers the class with Static.
     */
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(178);
        cinitclone();
    }


}
