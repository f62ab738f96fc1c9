/*
 * Read-only queries over the current player's state, reached through Player.getInstance. They
 * cover the backItems slot array, the entries array, the output, carried and owner lists, and one
 * lookup in World.instances. Most backItems queries match an item by owner.tag, while
 * countMatchingItems and findTopItem match owner.group. Null slots are either skipped or counted
 * as empty. activateItem is the one method that acts, sending the top item's count to
 * RequestSender. The constants table is filled from the static block and nulled by clears, so
 * cinitclone must run again before the next query.
 */
package t;

public class PlayerHelper
{
    private static int[] constants;
    static
    {
        // Runs once at class load, so constants is ready before any query reads it.
        Static.regClass( 183 );
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static int getItemLevel( final int group )
    {
        // Returns the count of the first non-null slot whose owner tag matches, scanning from slot
        // 0. When no slot matches, it returns constants[4], which is -1.
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, i = 0; !isAtLeast( i, length ); i++ )
        {
            final Item item = items[i];
            if ( isNotNull( item ) && isEqual( item.owner.tag, group ) )
            {
                return item.count;
            }
        }
        return constants[4];
    }

    public static int countMatchingItems( final int key )
    {
        // Counts only items whose owner group is 18 (constants[3]) and whose owner key equals key.
        int n = constants[0];
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, i = 0; !isAtLeast( i, length ); i++ )
        {
            final Item item = items[i];
            if ( isNotNull( item ) && isEqual( item.owner.group, constants[3] ) && isEqual( item.owner.key, key ) )
            {
                n = 1 + n;
            }
        }
        return n;
    }

    public static void clears()
    {
        constants = null;
    }

    public static Tag findTagById( final int id )
    {
        // The loop rereads the output size on every pass. The first tag with an equal id wins, and
        // the result is null when none matches.
        for ( int i = 0; !isAtLeast( i, Player.getInstance().output.size() ); i++ )
        {
            final Tag tag = (Tag)Player.getInstance().output.elementAt(i);
            if ( isEqual( tag.id, id ) )
            {
                return tag;
            }
        }
        return null;
    }

    public static int countItems()
    {
        // Counts null slots, meaning free places in backItems rather than the items present: ten
        // slots with three filled give 7.
        int n = constants[0];
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, i = 0; !isAtLeast( i, length ); i++ )
        {
            if ( isNull( items[i] ) )
            {
                n = 1 + n;
            }
        }
        return n;
    }

    public static Item findFirstItemByGroup( final int group )
    {
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, i = 0; !isAtLeast( i, length ); i++ )
        {
            final Item item = items[i];
            if ( isNotNull( item ) && isEqual( item.owner.tag, group ) )
            {
                return item;
            }
        }
        return null;
    }

    private static void initConstants()
    {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 67;
        constants[2] = 73;
        constants[3] = 18;
        constants[4] = -1;
        constants[5] = 1;
        constants[6] = 4;
    }

    public static int countEmptyEntries()
    {
        int n = constants[0];
        // A missing entries array counts as zero empty places instead of being read.
        if ( isNotNull( Player.getInstance().entries ) )
        {
            final Item[] entries = Player.getInstance().entries;
            for ( int length = entries.length, i = 0; !isAtLeast( i, length ); i++ )
            {
                if ( isNull( entries[i] ) )
                {
                    n = 1 + n;
                }
            }
            return n;
        }
        return n;
    }

    public static boolean hasLinkWithKey( final int key )
    {
        // Returns true once any carried element's item key equals key. constants[5] is 1 and
        // constants[0] is 0.
        for ( int i = 0; !isAtLeast( i, Player.getInstance().carried.size() ); i++ )
        {
            if ( isEqual( ( (CarriedItem)Player.getInstance().carried.elementAt(i) ).item.key, key ) )
            {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isAtLeast( final int n, final int n2 )
    {
        return n >= n2;
    }

    private static boolean isEqual( final int n, final int n2 )
    {
        return n == n2;
    }

    public static void activateItem( final int group )
    {
        // Picks the matching item with the highest key and sends its count. Does nothing when no
        // item of that group exists.
        final Item item = findTopItem( group );
        if ( isNull( item ) )
        {
            return;
        }
        RequestSender.getInstance().useItem( item.count );
    }

    private static boolean isGreater( final int n, final int n2 )
    {
        return n > n2;
    }

    public static boolean hasItemInGroup( final int group )
    {
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, i = 0; !isAtLeast( i, length ); i++ )
        {
            final Item item = items[i];
            if ( isNotNull( item ) && isEqual( item.owner.tag, group) )
            {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isNull( final Object o )
    {
        return o == null;
    }

    // Item of the given group with the highest key
    public static Item findTopItem( final int group )
    {
        // i holds the best key so far and starts at -1. The first match is taken whatever its key,
        // because top is still null.
        Item top = null;
        int i = -" ".length();
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, j = 0; !isAtLeast( j, length ); j++ )
        {
            final Item item = items[j];
            // The comparison is strictly greater, so ties keep the earlier slot: keys 3, 7 and 7
            // in slots 0 to 2 select slot 1.
            if ( isNotNull( item ) && isEqual( item.owner.group, group ) && ( !isNotNull( top ) || isGreater( item.owner.key, i ) ) )
            {
                i = (top = item).owner.key;
            }
        }
        return top;
    }

    private static boolean isNonZero( final int n )
    {
        return n != 0;
    }

    public static int sumItemWeights( final int group )
    {
        int n = constants[0];
        final Item[] items = Player.getInstance().backItems;
        // Each matching slot adds its priority when its owner flag is set, and 1 otherwise. Two
        // unflagged items and one flagged item with priority 5 give 7.
        for ( int i = constants[0]; !isAtLeast( i, items.length ); ++i )
        {
            if ( isNotNull( items[i] ) )
            {
                if ( isEqual( items[i].owner.tag, group ) )
                {
                    if ( isNonZero( items[i].owner.flag ? 1 : 0 ) )
                    {
                        n += items[i].priority;
                    }
                    else
                    {
                        n = 1 + n;
                    }
                }
            }
        }
        return n;
    }

    public static Marker findFirstMarker()
    {
        for ( int i = 0; !isAtLeast( i, Player.getInstance().owner.size() ); i++ )
        {
            final Marker marker = (Marker)Player.getInstance().owner.elementAt(i);
            // Accepts the first marker whose frameCount lies in 67 to 73 inclusive (constants[1]
            // and constants[2]).
            if ( isAtLeast( marker.spriteData.frameCount, constants[1] ) && isLessOrEqual( marker.spriteData.frameCount, constants[2] ) )
            {
                return marker;
            }
        }
        return null;
    }

    public static Marker findMarkerById( final int id )
    {
        for ( int i = 0; !isAtLeast( i, Player.getInstance().owner.size() ); i++ )
        {
            final Marker marker = (Marker)Player.getInstance().owner.elementAt(i);
            // Unlike findFirstMarker, this skips null elements before reading frameCount.
            if ( isNotNull( marker ) && isEqual( marker.spriteData.frameCount, id ) )
            {
                return marker;
            }
        }
        return null;
    }

    public static ObjectList collectItemsByGroup( final int group )
    {
        // Builds a new list on every call, holding the matching items in slot order. The list is
        // empty when none match.
        final ObjectList result = new ObjectList();
        final Item[] items = Player.getInstance().backItems;
        for ( int length = items.length, i = 0; !isAtLeast( i, length ); i++ )
        {
            final Item item = items[i];
            if ( isNotNull( item ) && isEqual( item.owner.tag, group ) )
            {
                result.addElement(item);
            }
        }
        return result;
    }

    public static boolean hasLinkInGroup( final int group )
    {
        for ( int i = 0; !isAtLeast( i, Player.getInstance().carried.size() ); i++ )
        {
            // Same scan as hasLinkWithKey, but compares the carried item's group.
            if ( isEqual( ( (CarriedItem)Player.getInstance().carried.elementAt(i) ).item.group, group ) )
            {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static boolean hasAnyFlaggedItem()
    {
        // Tests groups 0 to highScore - 2 and returns true when any group's sumItemWeights reaches
        // 4 (constants[6]). With highScore 5, groups 0 to 3 are checked. With highScore 1 or less,
        // none are checked.
        for ( int i = 0; !isAtLeast( i, Player.highScore - constants[5] ); i++ )
        {
            if ( isAtLeast( sumItemWeights( i ), constants[6] ) )
            {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static Player getContext()
    {
        // Returns the first World.instances element whose label2 equals the current player's,
        // compared with equals. Returns null when none matches.
        for ( int i = 0; !isAtLeast( i, World.instances.size() ); i++ )
        {
            final Player player = (Player)World.instances.elementAt(i);
            if ( isNonZero( player.label2.equals( Player.getInstance().label2 ) ? 1 : 0 ) )
            {
                return player;
            }
        }
        return null;
    }

    private static boolean isNotNull( final Object o )
    {
        return o != null;
    }

    private static boolean isLessOrEqual( final int n, final int n2 )
    {
        return n <= n2;
    }
}
