/*
 * Describes one item entry: a type code, a rank looked up from tableL by that code, a name, and
 * either quantity fields or an owning Entity resolved from the item id. Records live in the
 * GameData.records vector, and the two static scans walk it to re-resolve or drop owners. The
 * scans, and constructors given codes 0–6, read tableL, so they need cinitclone to have run and
 * clears not to have run since.
 */
package t;

public final class ItemRecord
{
    static 
    {
        Static.regClass(339);
        cinitclone();
    }

    private static void initTable()
    {
        tableL = new int[8];
        tableL[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
        tableL[1] = ~0x5221 & 0x56bf;
        tableL[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
        tableL[3] = ~0x1910 & 0x1b93;
        tableL[4] = ~0x447a & 0x46ff;
        tableL[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
        tableL[6] = ~0x73a0 & 0x77ff;
        tableL[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
    }

    public int energy;
    public int itemId;
    public short rank;
    public int type;
    public String name;
    public int count;
    public boolean multiBuy;
    public Entity owner;
    /**
     * Indices 0–6 hold the rank for type codes 0–6; index 7 is the starting index of both scans
     * over GameData.records.
     */
    private static int tableL[];

    // Re-resolves the owner of every record that does not belong to the current entity.
    public static void refreshOwners()
    {
        // The size is re-read on each pass. Records whose id equals the current entity's
        // animStartFrame are skipped and keep their owner.
        for(int iterIndex = tableL[7]; !isAtLeast(iterIndex, GameData.records.size()); iterIndex++)
        {
            ItemRecord elem = (ItemRecord)GameData.records.elementAt(iterIndex);
            if(differs(elem.itemId, Entity.current().animStartFrame))
                elem.owner = GameData.findEntity(elem.itemId);
        }

    }

    /**
     * Builds a record without an owner: itemId stays 0, owner null and multiBuy false, while data
     * becomes count and quantity becomes energy.
     */
    public ItemRecord(byte runtime, int data, String text, int quantity)
    {
        // A code outside 0–6 matches no case and leaves rank at 0, though type still takes the
        // code.
        switch(runtime)
        {
        case 0:
            rank = (short)tableL[0];
            break;

        case 1:
            rank = (short)tableL[1];
            break;

        case 2:
            rank = (short)tableL[2];
            break;

        case 3:
            rank = (short)tableL[3];
            break;

        case 4:
            rank = (short)tableL[4];
            break;

        case 5:
            rank = (short)tableL[5];
            break;

        case 6:
            rank = (short)tableL[6];
            break;
        }
        type = runtime;
        name = text;
        count = data;
        energy = quantity;
    }

    public ItemRecord(int playerIdx, byte rowIdx, String arrIdx, boolean bln)
    {
        switch(rowIdx)
        {
        case 0:
            rank = (short)tableL[0];
            break;

        case 1:
            rank = (short)tableL[1];
            break;

        case 2:
            rank = (short)tableL[2];
            break;

        case 3:
            rank = (short)tableL[3];
            break;

        case 4:
            rank = (short)tableL[4];
            break;

        case 5:
            rank = (short)tableL[5];
            break;

        case 6:
            rank = (short)tableL[6];
            break;
        }
        type = rowIdx;
        itemId = playerIdx;
        name = arrIdx;
        multiBuy = bln;
        // An id matching the current entity's animStartFrame binds to Entity.current() directly
        // instead of searching GameData.
        if(isEqual(playerIdx, Entity.current().animStartFrame))
            owner = Entity.current();
        else
            owner = GameData.findEntity(playerIdx);
    }

    private static boolean differs(int i, int j)
    {
        return i != j;
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    public static void clearOwner(int itemId)
    {
        // Stops at the first record with this id, so a duplicate later in the vector keeps its
        // owner.
        for(int iterIndex = tableL[7]; !isAtLeast(iterIndex, GameData.records.size()); iterIndex++)
        {
            ItemRecord elem = (ItemRecord)GameData.records.elementAt(iterIndex);
            if(isEqual(elem.itemId, itemId))
            {
                elem.owner = null;
                return;
            }
        }

    }

    public static void cinitclone()
    {
        initTable();
    }

    public static void clears()
    {
        tableL = null;
    }

}
