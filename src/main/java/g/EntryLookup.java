/*
 * Walks the registry's backList from the start index held in slots and returns the value of the
 * first matching entry, falling back to the sentinel stored in slots.
 */
package g;

public class EntryLookup
{
    static
    {
        Static.regClass(0x5d);
        cinitclone();
    }



    private static int[] slots;


    // Returns the value of the first entry whose item id matches, or -1 if none does
    public static int findValue(int value)
    {
        ListEntry[] bids = Registry.getInstance().backList;
        int count = bids.length;


        // Null elements are skipped, so the list may have gaps; with an empty list the loop never
        // runs and slots[1] is returned.
        for(int i = slots[0]; i < count; ++i)
        {
            ListEntry bid = bids[i];

            if(bid != null && bid.item.id == value)
                return bid.value;
        }

        return slots[1];
    }


    public static void cinitclone()
    {
        initTable();
    }


    public static void clears()
    {
        slots = null;
    }


    private static void initTable()
    {
        slots = new int[2];

        slots[0] = 0;
        slots[1] = -1;

    }
}
