/*
 * Keeps one shared option list, built on first use, with a selection cursor that wraps, plus a
 * separate list of unique name strings. The constructor seeds four entries, then labels each one
 * by looking it up by text. getInstance hands out the shared copy and builds a new one after
 * clearInstance or clears. The static tables constants and strings are filled by cinitclone from
 * the static block. clears nulls them, so cinitclone must run again before the constructor or any
 * method reads them. Entries are matched by equality of their name text, and selected is an index
 * into options.
 */
package t;

public final class OptionList
{
    /**
     * Ordered OptionEntry objects. selected indexes into this list, and addOption appends to its
     * end.
     */
    public ObjectList options;
    /**
     * Index of the current option. moveUp and moveDown keep it between 0 and size minus one, but
     * setSelected and selectOption store whatever they are given.
     */
    public int selected;
    private static OptionList instance;
    /**
     * Seven label prefixes set by initLabels: slots 0 to 5 are used by the constructor and slot 6
     * by addOption.
     */
    private static String[] strings;
    /**
     * Filled by initIndices: slot 0 holds 1, slot 1 holds 0, slot 2 holds 3, slot 3 holds 4 (0xB7
     * ^ 0xB3), slot 4 holds 2, slots 5 to 7 hold 5 to 7 and slot 8 holds 8. Code reads these in
     * place of literal ints.
     */
    private static int[] constants;
    public static boolean changed;
    public static boolean enabled;
    public static boolean visible;
    public static boolean locked;
    public ObjectList names;
    static
    {
        // Runs once at class load, so the tables exist before any constructor or getInstance call
        // reads them.
        Static.regClass( 73 );
        cinitclone();
    }
    public OptionList()
    {
        this.options = new ObjectList();
        // Starts on the first option, index 0.
        this.selected = OptionList.constants[1];
        this.names = new ObjectList();
        // Seeds four entries in this order, taking element 0 of four text arrays with second
        // arguments 0, 1, 3 and 4.
        this.options.addElement( new OptionEntry( Texts.itemNames[ OptionList.constants[1] ], OptionList.constants[1] ) );
        this.options.addElement( new OptionEntry( Texts.itemIcons[ OptionList.constants[1] ], OptionList.constants[0] ) );
        this.options.addElement( new OptionEntry( Texts.itemLabels[ OptionList.constants[1] ], OptionList.constants[2] ) );
        this.options.addElement( new OptionEntry( Texts.itemValues[ OptionList.constants[1] ], OptionList.constants[3] ) );
        // Stored before the lines are added: an option filled while its view is open asks getInstance
        // for the selected option, which would otherwise build another list.
        OptionList.instance = this;
        // Each findOption call below passes the same text used to create one of the four entries
        // above. The label-text entry gets three setLabel calls, joining prefixes 0, 1 and 2 to
        // label texts 1, 2 and 3.
        final OptionEntry entry;
        ( entry = this.findOption( Texts.itemLabels[ OptionList.constants[1] ] ) ).setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[1] ] ).append( Texts.itemLabels[ OptionList.constants[0] ] ) ) );
        entry.setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[0] ] ).append( Texts.itemLabels[ OptionList.constants[4] ] ) ) );
        entry.setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[4] ] ).append( Texts.itemLabels[ OptionList.constants[2] ] ) ) );
        // The other three entries take one label each: prefixes 3, 4 and 5 joined to element 1 of
        // their own text array.
        this.findOption( Texts.itemIcons[ OptionList.constants[1] ] ).setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[2] ] ).append( Texts.itemIcons[ OptionList.constants[0] ] ) ) );
        this.findOption( Texts.itemValues[ OptionList.constants[1] ] ).setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[3] ] ).append( Texts.itemValues[ OptionList.constants[0] ] ) ) );
        this.findOption( Texts.itemNames[ OptionList.constants[1] ] ).setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[5] ] ).append( Texts.itemNames[ OptionList.constants[0] ] ) ) );
    }
    private static boolean isNonZero( final int n )
    {
        return n != 0;
    }
    public final void addName( final String s )
    {
        // Linear scan with equals. A name already present is left alone, so names holds no
        // duplicates as long as it is filled only through this method.
        for ( int i = OptionList.constants[1]; !isAtLeastIndex( i, this.names.size() ); i = 1 + i )
        {
            if ( isNonZero( ( (String)this.names.elementAt(i) ).equals( s ) ? 1 : 0 ) )
            {
                return;
            }
        }
        this.names.addElement(s);
    }
    private static boolean isGreaterThan( final int n, final int n2 )
    {
        return n > n2;
    }
    public final void setSelected( final int selected )
    {
        this.selected = selected;
    }
    public final OptionEntry addOption( final String label )
    {
        // New entries get 2 as their second argument and go to the end of options, after the
        // seeded entries.
        final OptionEntry entry = new OptionEntry( label, OptionList.constants[4] );
        // Only when debug mode is off does the entry get a label made of prefix 6 followed by the
        // separator text.
        if ( isZero( Settings.debugMode ? 1 : 0 ) )
        {
            entry.setLabel( String.valueOf( new StringBuilder( OptionList.strings[ OptionList.constants[6] ] ).append( Texts.separator ) ) );
        }
        this.options.addElement(entry);
        return entry;
    }
    private static boolean isAtLeastIndex( final int n, final int n2 )
    {
        return n >= n2;
    }
    public final OptionEntry findOption( final String s )
    {
        // Returns the first entry whose name equals s, or null. When names are duplicated, only
        // the earliest entry is ever returned.
        for ( int i = OptionList.constants[1]; !isAtLeastIndex( i, this.options.size() ); i = 1 + i )
        {
            final OptionEntry entry;
            if ( isNonZero( ( entry = (OptionEntry)this.options.elementAt(i) ).name.equals( s ) ? 1 : 0 ) )
            {
                return entry;
            }
        }
        return null;
    }
    public final void selectOption( final OptionEntry optionEntry )
    {
        // Stores whatever indexOf reports for the entry, with no range check.
        this.selected = this.options.indexOf(optionEntry);
    }
    private static boolean isZero( final int n )
    {
        return n == 0;
    }
    public final void moveUp()
    {
        // Steps back one and wraps: with four options, 0 becomes -1 and then 3.
        this.selected -= OptionList.constants[0];
        if ( isNegative( this.selected ) )
        {
            this.selected = this.options.size() - OptionList.constants[0];
        }
    }
    private static boolean isNullRef( final Object o )
    {
        return o == null;
    }
    private static void initLabels()
    {
        // Slots are addressed through constants, so the seven stores fill indices 0 to 6 once
        // each.
        OptionList.strings = new String[ OptionList.constants[7] ];
        OptionList.strings[ OptionList.constants[1] ] = "c8";
        OptionList.strings[ OptionList.constants[0] ] = "c8";
        OptionList.strings[ OptionList.constants[4] ] = "c8";
        OptionList.strings[ OptionList.constants[2] ] = "c8";
        OptionList.strings[ OptionList.constants[3] ] = "c8";
        OptionList.strings[ OptionList.constants[5] ] = "c8";
        OptionList.strings[ OptionList.constants[6] ] = "c2";
    }
    private static void initIndices()
    {
        // Must run before initLabels, which sizes and indexes strings through this array.
        OptionList.constants = new int[9];
        OptionList.constants[0] = " ".length();
        OptionList.constants[1] = 0;
        OptionList.constants[2] = "   ".length();
        OptionList.constants[3] = 0xB7 ^ 0xB3;
        OptionList.constants[4] = "  ".length();
        OptionList.constants[5] = 5;
        OptionList.constants[6] = "      ".length();
        OptionList.constants[7] = 7;
        OptionList.constants[8] = 3 ^ 0xB;
    }
    private static boolean isLessThan( final int n, final int n2 )
    {
        return n < n2;
    }
    public static void clearInstance()
    {
        OptionList.instance = null;
    }
    public final void moveDown()
    {
        // Steps forward one and wraps past the last option: with four options, 3 becomes 4, which
        // is above 3, so the result is 0.
        this.selected += OptionList.constants[0];
        if ( isGreaterThan( this.selected, this.options.size() - OptionList.constants[0] ) )
        {
            this.selected = OptionList.constants[1];
        }
    }
    public final boolean containsName( final String s )
    {
        // Same equals scan as addName. It returns true from constants[0] (1) and false from
        // constants[1] (0).
        for ( int i = OptionList.constants[1]; !isAtLeastIndex( i, this.names.size() ); i = 1 + i )
        {
            if ( isNonZero( ( (String)this.names.elementAt(i) ).equals( s ) ? 1 : 0 ) )
            {
                return OptionList.constants[0] != 0;
            }
        }
        return OptionList.constants[1] != 0;
    }
    public static void cinitclone()
    {
        // Order matters, because initLabels reads constants.
        initIndices();
        initLabels();
    }
    public final OptionEntry getSelectedOption()
    {
        // Reads options at selected without a range check, so selected must be a valid index.
        return (OptionEntry)this.options.elementAt(this.selected);
    }
    public final void setOptionLabels( final String s, final String s2, final String s3 )
    {
        OptionEntry entry;
        // Reuses an existing entry with this name. Otherwise it adds one through addOption, which
        // may also set its label, before setLabels applies s2 and s3.
        if ( isNullRef( (Object)( entry = this.findOption(s) ) ) )
        {
            entry = this.addOption(s);
        }
        entry.setLabels( s2, s3 );
    }
    private static boolean isNegative( final int n )
    {
        return n < 0;
    }
    public final void removeName( final String s )
    {
        // Removes only the first equal name and stops, which is enough while names are added only
        // through addName.
        for ( int i = OptionList.constants[1]; !isAtLeastIndex( i, this.names.size() ); i = 1 + i )
        {
            if ( isNonZero( ( (String)this.names.elementAt(i) ).equals( s ) ? 1 : 0 ) )
            {
                this.names.removeElementAt(i);
                return;
            }
        }
    }
    public final void resetSelection()
    {
        // Points at the last option, for example index 3 of four.
        this.selected = this.options.size() - OptionList.constants[0];
    }
    public static OptionList getInstance()
    {
        OptionList optionList;
        // The first call builds the list, which sets instance itself while still inside the
        // constructor. Later calls return the same object until clearInstance or clears runs.
        if ( isNullRef( OptionList.instance ) )
        {
            optionList = (OptionList.instance = new OptionList());
        }
        else
        {
            optionList = OptionList.instance;
        }
        return optionList;
    }
    public static void clears()
    {
        // Nulls the static tables as well, so cinitclone must run again before another OptionList
        // is built or any method reading constants runs.
        OptionList.strings = null;
        OptionList.constants = null;
        OptionList.instance = null;
        OptionList.changed = false;
        OptionList.enabled = false;
        OptionList.visible = false;
        OptionList.locked = false;
    }
}
