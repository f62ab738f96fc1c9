/*
 * Answers read-only questions about the shared player state from PlayerData.getInstance(): linear
 * scans of inventory and inventory2, of the links, records and activeEffects vectors, and of
 * World.players, each giving back a first match, a count, a sum or a flag. Loop starts, results
 * and thresholds are read from the static constants array, so the static initializer must have
 * filled it first. After clears(), every query except currentState throws NullPointerException
 * until cinitclone runs again. anyOverflow builds on sumWeights, and removeEntry passes the item
 * chosen by findLatest on to ItemController.
 */
package game;

public class ItemQueries {

    /**
     * Set by initConstants: index 0 holds 0 (start index and false), 1 and 2 the inclusive bounds
     * 67 and 73 used by findInRange, 3 holds 18 for countMatching, 4 holds -1 as the not-found
     * value, 5 holds 1 (true, and the offset in anyOverflow), and 6 holds 4 as anyOverflow's
     * threshold.
     */
    private static int[] constants;

    public ItemQueries() {
    }
    
    static {
    	Static.regClass(183);
    	// Runs once, on first use of the class, and must finish before any query reads constants.
    	cinitclone();
    } 

	/**
	 * Public so the table can be rebuilt after clears(); initConstants allocates a fresh array
	 * each time.
	 */
	public static void cinitclone(){
		initConstants();
	}
    
    /**
     * found starts at 0 and becomes 1 on the first non-null item whose thread.game equals gameId,
     * so an empty inventory or no match gives false.
     */
    public static boolean hasEntryFor( int gameId ) {
        InventoryItem[] items;
        int found = ItemQueries.constants[ 0 ];
        if ( ( items = PlayerData.getInstance().inventory ).length > 0 ) {
            int i = ItemQueries.constants[ 0 ];

            while ( true ) {
                if ( ItemQueries.notBelow( i, items.length ) ) {
                    break;
                }

                InventoryItem item;
                if ( ItemQueries.notNull( item = items[ i ] ) ) {
                    if ( ItemQueries.equal( item.thread.game, gameId ) ) {
                        found = ItemQueries.constants[ 5 ];
                        break;
                    }
                }

                ++i;
            }
        }

        return found != 0;
    }

    /**
     * True when a LinkEntry in links has lastWalker.ownerId equal to targetId; the size is re-read
     * on each pass, and elements are cast to LinkEntry without a null check, unlike the inventory
     * scans.
     */
    public static boolean hasLinkTo( int targetId ) {
        int found = ItemQueries.constants[ 0 ];
        if ( PlayerData.getInstance().links.size() > 0 ) {
            int i = ItemQueries.constants[ 0 ];

            while ( true ) {
                if ( ItemQueries.notBelow( i, PlayerData.getInstance().links.size() ) ) {
                    break;
                }

                if ( ItemQueries.equal( ( ( LinkEntry ) PlayerData.getInstance().links.elementAt( i ) ).lastWalker.ownerId, targetId ) ) {
                    found = ItemQueries.constants[ 5 ];
                    break;
                }

                ++i;
            }
        }

        return found != 0;
    }

    /**
     * Used only by findInRange, to make its upper bound inclusive.
     */
    private static boolean notAbove( int a, int b ) {
        return a <= b;
    }

    /**
     * The argument is compared with each item's thread.game, and the first non-null match gives
     * its rank field; -1 comes back for an empty inventory or no match. Example: slots [null, item
     * with game 3 and rank 7] and argument 3 return 7.
     */
    public static int idOf( int rank ) {
        InventoryItem[] items = PlayerData.getInstance().inventory;
        int result = ItemQueries.constants[ 4 ];
        if ( items.length > 0 ) {
            int i = ItemQueries.constants[ 0 ];

            while ( true ) {
                if ( ItemQueries.notBelow( i, items.length ) ) {
                    break;
                }

                InventoryItem item;
                if ( ItemQueries.notNull( item = items[ i ] ) ) {
                    if ( ItemQueries.equal( item.thread.game, rank ) ) {
                        result = item.rank;
                        break;
                    }
                }

                ++i;
            }
        }

        return result;
    }

    private static boolean equal( int a, int b ) {
        return a == b;
    }

    /**
     * Used only by findLatest; being strict, it keeps the earlier item on a tie.
     */
    private static boolean greater( int a, int b ) {
        return a > b;
    }

    /**
     * Each loop here stops once this is true for (index, length), so the index runs from 0 to
     * length - 1.
     */
    private static boolean notBelow( int a, int b ) {
        return a >= b;
    }

    /**
     * Counts null slots of inventory2 and returns 0 when that array is itself null. Example: [a,
     * null, null] gives 2.
     */
    public static int countEmpty() {
        int empty = ItemQueries.constants[ 0 ];
        if ( ItemQueries.notNull( PlayerData.getInstance().inventory2 ) ) {
            InventoryItem[] items = PlayerData.getInstance().inventory2;
            int i = ItemQueries.constants[ 0 ];

            while ( true ) {
                if ( ItemQueries.notBelow( i, items.length ) ) {
                    break;
                }

                if ( ItemQueries.isNull( items[ i ] ) ) {
                    ++empty;
                }

                ++i;
            }
        }

        return empty;
    }

    /**
     * Returns the first RecordEntry in records whose id matches, or null; elements are read
     * without a null check.
     */
    public static RecordEntry findRecord( int id ) {
        int i = ItemQueries.constants[ 0 ];

        while ( !ItemQueries.notBelow( i, PlayerData.getInstance().records.size() ) ) {
            RecordEntry record = (RecordEntry) PlayerData.getInstance().records.elementAt( i );
            if ( ItemQueries.equal( record.id, id ) ) {
                return record;
            }

            ++i;
        }

        return null;
    }

    /**
     * Counts non-null inventory items whose thread.grounded is 18 (constants[3]) and whose
     * thread.invincible equals the argument.
     */
    public static int countMatching( int invincible ) {
        int matches = ItemQueries.constants[ 0 ];
        InventoryItem[] items;
        int length = ( items = PlayerData.getInstance().inventory ).length;
        int i = ItemQueries.constants[ 0 ];

        while ( !ItemQueries.notBelow( i, length ) ) {
            InventoryItem item = items[ i ];
            // The && chain short-circuits, so a null slot is never dereferenced.
            if ( ItemQueries.notNull( item ) && ItemQueries.equal( item.thread.grounded, ItemQueries.constants[ 3 ] )
                    && ItemQueries.equal( item.thread.invincible, invincible ) ) {
                ++matches;
            }

            ++i;
        }

        return matches;
    }

    /**
     * Returns the first LevelEntry in activeEffects whose info.grounded lies in 67..73 inclusive,
     * so 67 and 73 match but 66 and 74 do not; null when none does.
     */
    public static LevelEntry findInRange() {
        int i = ItemQueries.constants[ 0 ];

        while ( !ItemQueries.notBelow( i, PlayerData.getInstance().activeEffects.size() ) ) {
            LevelEntry level = (LevelEntry) PlayerData.getInstance().activeEffects.elementAt( i );
            if ( ItemQueries.notBelow( level.info.grounded, ItemQueries.constants[ 1 ] )
                    && ItemQueries.notAbove( level.info.grounded, ItemQueries.constants[ 2 ] ) ) {
                return level;
            }

            ++i;
        }

        return null;
    }

    private static boolean isNull( Object o ) {
        return o == null;
    }

    private static boolean notNull( Object o ) {
        return o != null;
    }

    /**
     * Same scan as hasLinkTo, but compares lastWalker.group instead of ownerId.
     */
    public static boolean hasSecondaryLink( int targetId ) {
        int found = ItemQueries.constants[ 0 ];
        if ( PlayerData.getInstance().links.size() > 0 ) {
            int i = ItemQueries.constants[ 0 ];

            while ( true ) {
                if ( ItemQueries.notBelow( i, PlayerData.getInstance().links.size() ) ) {
                    break;
                }

                if ( ItemQueries.equal( ( ( LinkEntry ) PlayerData.getInstance().links.elementAt( i ) ).lastWalker.group, targetId ) ) {
                    found = ItemQueries.constants[ 5 ];
                    break;
                }

                ++i;
            }
        }

        return found != 0;
    }

    /**
     * Among non-null items whose thread.grounded equals targetId, keeps the one with the largest
     * thread.invincible. Example: matches with invincible 5, 9 and 9 return the first item holding
     * 9.
     */
    public static InventoryItem findLatest( int targetId ) {
        InventoryItem latest = null;
        int latestTime = ItemQueries.constants[ 4 ];
        InventoryItem[] items;
        if ( ( items = PlayerData.getInstance().inventory ).length > 0 ) {
            int i = ItemQueries.constants[0];

            while ( true ) {
                if ( ItemQueries.notBelow( i, items.length ) ) {
                    break;
                }

                InventoryItem unit;
                if ( ItemQueries.notNull( unit = items[ i ] ) ) {
                    if ( ItemQueries.equal( unit.thread.grounded, targetId ) ) {
                        // The null test on latest takes the first match whatever its value, so a
                        // match below the starting -1 is still returned.
                        if ( !ItemQueries.notNull( latest ) || ItemQueries.greater( unit.thread.invincible, latestTime ) ) {
                            latest = unit;
                            latestTime = unit.thread.invincible;
                        }
                    }
                }

                ++i;
            }
        }

        return latest;
    }

    /**
     * Turns the 1-or-0 produced from a boolean back into a test; used by sumWeights and
     * currentState.
     */
    private static boolean isTrue( int p ) {
        return p != 0;
    }

    /**
     * Returns the first non-null LevelEntry in activeEffects whose info.grounded equals the
     * argument, or null; unlike findInRange it skips null elements.
     */
    public static LevelEntry findLevelFor( int gameId ) {
        if ( PlayerData.getInstance().activeEffects.size() > 0 ) {
            int i = ItemQueries.constants[0];

            while ( true ) {
                if ( ItemQueries.notBelow( i, PlayerData.getInstance().activeEffects.size() ) ) {
                    break;
                }

                LevelEntry levels;
                if ( ItemQueries.notNull( levels = (LevelEntry) PlayerData.getInstance().activeEffects.elementAt( i ) ) ) {
                    if ( ItemQueries.equal( levels.info.grounded, gameId ) ) {
                        return levels;
                    }
                }

                ++i;
            }
        }

        return null;
    }

    /**
     * Builds a new ItemList on every call, holding each non-null item on gameId in slot order;
     * with no match the list is empty, not null.
     */
    public static ItemList collectFor( int gameId ) {
        ItemList list = new ItemList();
        InventoryItem[] items;
        int length = ( items = PlayerData.getInstance().inventory ).length;
        int i = ItemQueries.constants[ 0 ];

        while ( !ItemQueries.notBelow( i, length ) ) {
            InventoryItem item = items[ i ];
            if ( ItemQueries.notNull( item ) && ItemQueries.equal( item.thread.game, gameId ) ) {
                list.addElement( item );
            }

            ++i;
        }

        return list;
    }

    /**
     * Same scan as hasEntryFor, but returns the matching item itself, or null.
     */
    public static InventoryItem findFirstFor( int gameId ) {
        InventoryItem[] items;
        if ( ( items = PlayerData.getInstance().inventory ).length > 0 ) {
            int i = ItemQueries.constants[0];

            while ( true ) {
                if ( ItemQueries.notBelow( i, items.length ) ) {
                    break;
                }

                InventoryItem item;
                if ( ItemQueries.notNull( item = items[ i ] ) ) {
                    if ( ItemQueries.equal( item.thread.game, gameId ) ) {
                        return item;
                    }
                }

                ++i;
            }
        }

        return null;
    }

    /**
     * Afterwards each query that reads constants throws NullPointerException until cinitclone is
     * called.
     */
    public static void clears() {
        ItemQueries.constants = null;
    }

    private static void initConstants() {
    	ItemQueries.constants = new int[7];
    	ItemQueries.constants[ 0 ] = ( 0 );
    	ItemQueries.constants[ 1 ] = ( 67 );
    	ItemQueries.constants[ 2 ] = ( 73 );
    	ItemQueries.constants[ 3 ] = ( 18 );
    	ItemQueries.constants[ 4 ] = ( -1 );
    	ItemQueries.constants[ 5 ] = ( 1 );
    	ItemQueries.constants[ 6 ] = ( 4 );
    }

    /**
     * Counts null slots of inventory, whereas countEmpty counts them in inventory2; a full
     * inventory gives 0.
     */
    public static int countAll() {
        int empty = ItemQueries.constants[ 0 ];
        InventoryItem[] items;
        int length = ( items = PlayerData.getInstance().inventory ).length;
        int i = ItemQueries.constants[ 0 ];

        while ( true ) {
            if ( ItemQueries.notBelow( i, length ) ) {
                break;
            }

            InventoryItem item = items[ i ];
            if ( ItemQueries.isNull( item ) ) {
                ++empty;
            }

            ++i;
        }

        return empty;
    }

    /**
     * Checks game ids from 0 up to gameCount - 2, since the loop stops once gameId reaches
     * gameCount - 1. With gameCount 3 only ids 0 and 1 are summed, and a gameCount of 1 or less
     * returns false without calling sumWeights.
     */
    public static boolean anyOverflow() {
        int found = ItemQueries.constants[ 0 ];
        int gameId = ItemQueries.constants[ 0 ];

        while ( true ) {
            if ( ItemQueries.notBelow( gameId, PlayerData.gameCount - ItemQueries.constants[ 5 ] ) ) {
                break;
            }

            // One id whose sumWeights is 4 or more ends the scan with true.
            if ( ItemQueries.notBelow( ItemQueries.sumWeights( gameId ), ItemQueries.constants[ 6 ] ) ) {
                found = ItemQueries.constants[ 5 ];
                break;
            }

            ++gameId;
        }

        return found != 0;
    }

    /**
     * Does nothing when findLatest finds no item for targetId; otherwise the chosen item's rank
     * goes to ItemController.instance().remove.
     */
    public static void removeEntry( int targetId ) {
        InventoryItem latest = ItemQueries.findLatest( targetId );
        if ( ItemQueries.isNull( latest ) ) {
            return;
        }
        ItemController.instance().remove( latest.rank );
    }

    /**
     * Over non-null items on gameId, an item whose thread.alternateFlag is set adds its likes and
     * any other adds 1. Example: one flagged item with likes 3 plus two plain items give 5.
     */
    public static int sumWeights( int gameId ) {
        InventoryItem[] items = PlayerData.getInstance().inventory;
        int total = ItemQueries.constants[ 0 ];
        int i = ItemQueries.constants[ 0 ];

        while ( true ) {
            if ( ItemQueries.notBelow( i, items.length ) ) {
                break;
            }

            if ( ItemQueries.notNull( items[ i ] ) ) {
                if ( ItemQueries.equal( items[ i ].thread.game, gameId ) ) {
                    if ( ItemQueries.isTrue( items[ i ].thread.alternateFlag ? 1 : 0 ) ) {
                        total += items[ i ].likes;
                    } else {
                        ++total;
                    }
                }
            }

            ++i;
        }

        return total;
    }

    /**
     * Finds the World.players entry whose name equals the current player's name, compared with
     * equals, so a different object with the same name is returned; null if none. The start index
     * is a literal 0, so constants is not read here.
     */
    public static PlayerData currentState() {
        int i = 0;

        while ( !ItemQueries.notBelow( i, World.players.size() ) ) {
            PlayerData player;
            if ( ItemQueries.isTrue( ( player = (PlayerData) World.players.elementAt( i ) ).name.equals( PlayerData.getInstance().name ) ? 1 : 0 ) ) {
                return player;
            }

            ++i;
        }

        return null;
    }

}
