/*
 * Builds records whose offset is looked up from a static seven-slot table by a type code, and
 * copies the other constructor arguments into public fields. The static initializer fills the
 * table through cinitclone(). clears() drops the table, so cinitclone() must be called again
 * before constructing with type 0 to 6.
 */
package core;

public final class Entry {

    // Offset table, indexed by the type passed to the constructor
    private static int[] offsets;
    public int size;
    public int offset;
    public String label;
    public int index;
    public boolean enabled;
    public int level;
    /**
     * The constructor never sets this, so it starts at 0.
     */
    public int count;

    public Entry(int type, int index, int level, String label, int size, boolean enabled) {
        // A type outside 0 to 6 matches no case, so offset keeps its default of 0.
        switch(type) {
            case 0: {
            	offset =  Entry.offsets[0];
                break;
            }
            case 1: {
            	offset =  Entry.offsets[1];
                break;
            }
            case 2: {
            	offset =  Entry.offsets[2];
                break;
            }
            case 3: {
            	offset =  Entry.offsets[3];
                break;
            }
            case 4: {
            	offset =  Entry.offsets[4];
                break;
            }
            case 5: {
            	offset =  Entry.offsets[5];
                break;
            }
            case 6: {
            	offset =  Entry.offsets[6];
                break;
            }
        }
        
        this.index = index;
        this.level = level;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
    }
    
    static {
    	Static.regClass(173);
    	cinitclone();
    }
    
    public static void cinitclone() {
        initOffsets();
    }
    
    private static void initOffsets() {
    	// A new array is made on each call, so cinitclone() restores the table after clears().
    	offsets = new int[7];
    	offsets[0] = 647;
    	offsets[1] = 1182;
    	offsets[2] = 1181;
    	offsets[3] = 643;
    	offsets[4] = 645;
    	offsets[5] = 676;
    	offsets[6] = 1119;
    }
    
    public static void clears() {
        offsets = null;
    }
    
}
