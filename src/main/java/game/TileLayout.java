/*
 * Reads a tile-layout block from a PacketReader into eight static KeyedTable registries, each
 * keyed by the decimal string of a short id. load reads, in order: one count shared by the ground,
 * roof and floor lists; an overlay count with key/rank pairs; one count shared by the wall, water
 * and door lists; and a signed count of shapes, each of six rows of shorts. Ground, roof, floor,
 * wall, water and door entries are TileLayout objects holding a rank and a children table of
 * TileLayout offsets, while shape entries are int[][] arrays. cinitclone must have run, as the
 * static block ensures, and clears() nulls every table and limits.
 */
package game;

public final class TileLayout {

    /**
     * Starts at limits[0], so limits must exist before any instance is built; after clears(), new
     * TileLayout() throws NullPointerException.
     */
    public int originY = TileLayout.limits[ 0 ];

    public int originX = TileLayout.limits[ 0 ];

    /**
     * Set for top-level and overlay entries; children keep the default 0.
     */
    public int rank;

    /**
     * Holds child TileLayouts keyed by the string form of their short key, each carrying only
     * originX and originY.
     */
    public KeyedTable children = new KeyedTable();

    /**
     * Private, filled only by load's overlay loop.
     */
    private static KeyedTable overlayTiles;

    public static KeyedTable wallTiles;

    public static KeyedTable groundTiles;

    public static KeyedTable floorTiles;

    /**
     * Values here are int[][] row arrays, not TileLayout objects.
     */
    public static KeyedTable shapeTiles;

    public static KeyedTable waterTiles;

    public static KeyedTable doorTiles;

    public static KeyedTable roofTiles;

    /**
     * Index 0 is the start value 0, index 1 is the 2 header values taken off each entry's length,
     * and index 2 is the row count of a shape, 103 ^ 97 = 6.
     */
    private static int[] limits;

    public TileLayout() {
    }
    
    static {
    	Static.regClass(37);
    	cinitclone();
    } 

	/**
	 * Public so clears() can be undone: it rebuilds limits first, then fresh empty tables.
	 */
	public static void cinitclone(){
		TileLayout.initLimits();
		TileLayout.groundTiles = new KeyedTable();
		TileLayout.roofTiles = new KeyedTable();
		TileLayout.floorTiles = new KeyedTable();
		TileLayout.wallTiles = new KeyedTable();
		TileLayout.waterTiles = new KeyedTable();
		TileLayout.doorTiles = new KeyedTable();
		TileLayout.overlayTiles = new KeyedTable();
		TileLayout.shapeTiles = new KeyedTable();
	}
    
    /**
     * Ends a loop once i >= endIndex; a negative end, possible from a signed byte, stops the loop
     * before its first pass.
     */
    private static boolean reachedEnd( int i, int endIndex ) {
        return i >= endIndex;
    }

    // Rebuilds all tables from the stream; a read failure leaves them partly filled.
    public static void load( PacketReader stream ) {
        try {
            // Seven tables are emptied here; overlayTiles is not, so its entries from an earlier
            // load stay until the same key is put again.
            TileLayout.floorTiles.map.clear();
            TileLayout.groundTiles.map.clear();
            TileLayout.roofTiles.map.clear();
            TileLayout.doorTiles.map.clear();
            TileLayout.wallTiles.map.clear();
            TileLayout.waterTiles.map.clear();
            TileLayout.shapeTiles.map.clear();

            // Read once as 0..255 and used as the bound of the ground, roof and floor loops, so
            // all three lists get this many entries.
            int count = ( stream.getDataInput().readUnsignedByte() );
            int groundIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( groundIndex, count ) ) {
                    break;
                }

                TileLayout layout;
                // A signed byte, so a stored value above 127 reads as negative and the entry gets
                // no children.
                int length = stream.getDataInput().readByte();
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                int part = TileLayout.limits[ 0 ];

                // each child takes three values out of the length, after two header values
                while ( true ) {
                    // Example: length 8 gives parts 0 and 3, so two children are read and part 6
                    // stops the loop; a length of 2 or less reads none.
                    if ( TileLayout.reachedEnd( part, length - TileLayout.limits[ 1 ] )) {
                        break;
                    }

                    int childKey = stream.getDataInput().readShort();
                    int childX = stream.getDataInput().readShort();
                    int childY = stream.getDataInput().readShort();
                    TileLayout child;
                    ( child = new TileLayout() ).originX = childX;
                    child.originY = childY;
                    layout.children.put( String.valueOf( childKey ), child );
                    part += 3;
                }

                // Stored only after all its children are read, so a failure midway drops this
                // entry.
                TileLayout.groundTiles.put( String.valueOf( key ), layout );
                ++groundIndex;
            }

            // Roof entries use the ground record format and the same count.
            int roofIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( roofIndex, count ) ) {
                    break;
                }

                TileLayout layout;
                int length = stream.getDataInput().readByte();
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                int part = TileLayout.limits[ 0 ];

                while ( true ) {
                    if ( TileLayout.reachedEnd( part, length - TileLayout.limits[ 1 ] )) {
                        break;
                    }

                    int childKey = stream.getDataInput().readShort();
                    int childX = stream.getDataInput().readShort();
                    int childY = stream.getDataInput().readShort();
                    TileLayout child;
                    ( child = new TileLayout() ).originX = childX;
                    child.originY = childY;
                    layout.children.put( String.valueOf( childKey ), child );
                    part += 3;
                }

                TileLayout.roofTiles.put( String.valueOf( key ), layout );
                ++roofIndex;
            }

            // Floor entries use the same format and count again.
            int floorIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( floorIndex, count ) ) {
                    break;
                }

                TileLayout layout;
                int length = stream.getDataInput().readByte();
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                int part = TileLayout.limits[ 0 ];

                while ( true ) {
                    if ( TileLayout.reachedEnd( part, length - TileLayout.limits[ 1 ] )) {
                        break;
                    }

                    int childKey = stream.getDataInput().readShort();
                    int childX = stream.getDataInput().readShort();
                    int childY = stream.getDataInput().readShort();
                    TileLayout child;
                    ( child = new TileLayout() ).originX = childX;
                    child.originY = childY;
                    layout.children.put( String.valueOf( childKey ), child );
                    part += 3;
                }

                TileLayout.floorTiles.put( String.valueOf( key ), layout );
                ++floorIndex;
            }

            // The index steps by 2, so a count of 6 reads three key/rank pairs, and an odd count
            // of 5 also reads three (indices 0, 2 and 4).
            int overlayCount = ( stream.getDataInput().readUnsignedByte() );
            int overlayIndex = TileLayout.limits[ 0 ];

            // the count covers both values of an entry
            while ( true ) {
                if ( TileLayout.reachedEnd( overlayIndex, overlayCount ) ) {
                    break;
                }

                TileLayout layout;
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                // Overlay entries carry a rank but no children.
                TileLayout.overlayTiles.put( String.valueOf( key ), layout );
                overlayIndex += 2;
            }

            // Bounds the wall, water and door loops alike, so those three lists get the same
            // number of entries.
            int wallCount = ( stream.getDataInput().readUnsignedByte() );
            int wallIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( wallIndex, wallCount ) ) {
                    break;
                }

                TileLayout layout;
                int length = stream.getDataInput().readByte();
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                int part = TileLayout.limits[ 0 ];

                while ( true ) {
                    if ( TileLayout.reachedEnd( part, length - TileLayout.limits[ 1 ] )) {
                        break;
                    }

                    int childKey = stream.getDataInput().readShort();
                    int childX = stream.getDataInput().readShort();
                    int childY = stream.getDataInput().readShort();
                    TileLayout child;
                    ( child = new TileLayout() ).originX = childX;
                    child.originY = childY;
                    layout.children.put( String.valueOf( childKey ), child );
                    part += 3;
                }

                TileLayout.wallTiles.put( String.valueOf( key ), layout );
                ++wallIndex;
            }

            // Water entries follow the wall record format and count.
            int waterIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( waterIndex, wallCount ) ) {
                    break;
                }

                TileLayout layout;
                int length = stream.getDataInput().readByte();
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                int part = TileLayout.limits[ 0 ];

                while ( true ) {
                    if ( TileLayout.reachedEnd( part, length - TileLayout.limits[ 1 ] )) {
                        break;
                    }

                    int childKey = stream.getDataInput().readShort();
                    int childX = stream.getDataInput().readShort();
                    int childY = stream.getDataInput().readShort();
                    TileLayout child;
                    ( child = new TileLayout() ).originX = childX;
                    child.originY = childY;
                    layout.children.put( String.valueOf( childKey ), child );
                    part += 3;
                }

                TileLayout.waterTiles.put( String.valueOf( key ), layout );
                ++waterIndex;
            }

            // Door entries follow the wall record format and count.
            int doorIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( doorIndex, wallCount ) ) {
                    break;
                }

                TileLayout layout;
                int length = stream.getDataInput().readByte();
                int key = stream.getDataInput().readShort();
                int rank = stream.getDataInput().readShort();
                ( layout = new TileLayout() ).rank = rank;
                int part = TileLayout.limits[ 0 ];

                while ( true ) {
                    if ( TileLayout.reachedEnd( part, length - TileLayout.limits[ 1 ] )) {
                        break;
                    }

                    int childKey = stream.getDataInput().readShort();
                    int childX = stream.getDataInput().readShort();
                    int childY = stream.getDataInput().readShort();
                    TileLayout child;
                    ( child = new TileLayout() ).originX = childX;
                    child.originY = childY;
                    layout.children.put( String.valueOf( childKey ), child );
                    part += 3;
                }

                TileLayout.doorTiles.put( String.valueOf( key ), layout );
                ++doorIndex;
            }

            // Read as a signed byte, so a stored value of 128..255 becomes negative and no shapes
            // are read.
            byte shapeCount = (byte) ( stream.getDataInput().readByte() );
            int shapeIndex = TileLayout.limits[ 0 ];

            while ( true ) {
                if ( TileLayout.reachedEnd( shapeIndex, shapeCount ) ) {
                    break;
                }

                int[][] shape;
                int key = stream.getDataInput().readShort();
                // Every shape has limits[2], that is six, rows, and each row gives its own length.
                shape = new int[ TileLayout.limits[ 2 ] ][];
                int row = TileLayout.limits[ 0 ];

                while ( true ) {
                    if ( TileLayout.reachedEnd( row, shape.length )) {
                        break;
                    }

                    // A negative row length makes the array creation throw, which the catch below
                    // absorbs.
                    int rowLength = stream.getDataInput().readByte();
                    shape[ row ] = new int[ rowLength ];
                    int column = TileLayout.limits[ 0 ];

                    while ( true ) {
                        if ( TileLayout.reachedEnd( column, shape[ row ].length )) {
                            break;
                        }

                        shape[ row ][ column ] = stream.getDataInput().readShort();
                        ++column;
                    }

                    ++row;
                }

                // The array itself is stored, so a reader of shapeTiles gets int[][] rather than a
                // TileLayout.
                TileLayout.shapeTiles.put( String.valueOf( key ), shape );
                ++shapeIndex;
            }

        } catch ( Exception ignored ) {
            // The method returns normally here, so a caller sees no sign that reading stopped
            // early.
            return;
        }
    }

    private static void initLimits() {
        TileLayout.limits = new int[3];
        TileLayout.limits[ 0 ] = ( 0 );
        TileLayout.limits[ 1 ] = ( 2 );
        TileLayout.limits[ 2 ] = ( 103 ^ 97);
    }

    /**
     * Afterwards load fails at its first clear and returns through its catch, and new instances
     * throw, until cinitclone runs again.
     */
    public static void clears() {
        TileLayout.groundTiles = null;
        TileLayout.overlayTiles = null;
        TileLayout.wallTiles = null;
        TileLayout.floorTiles = null;
        TileLayout.shapeTiles = null;
        TileLayout.doorTiles = null;
        TileLayout.roofTiles = null;
        TileLayout.limits = null;
        TileLayout.waterTiles = null;
    }

}
