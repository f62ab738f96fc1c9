/*
 * Holds text entries that carry a per-type speed and, when tied to a player, a cached owner
 * Player. The first constructor resolves the owner from its id at once; the second stores step and
 * energy in count and direction and leaves typeId at 0 and owner null. updateAll and clearOwner
 * scan the shared GameData.floatingTexts vector to refresh or drop cached owners, so they only
 * reach entries that were added there.
 */
package game;

public final class FloatingText
{

    public FloatingText(int id, byte level, String text, boolean visible)
    {
        type = level;
        typeId = id;
        this.visible = visible;
        // Each type has its own speed; unknown types leave it at zero.
        if(isEqual(level, 0))
            speed = (short)consts[0];
        else if(isEqual(level, 1))
            speed = (short)consts[1];
        else if(isEqual(level, 2))
            speed = (short)consts[2];
        else if(isEqual(level, 3))
            speed = (short)consts[3];
        else if(isEqual(level, 4))
            speed = (short)consts[4];
        else if(isEqual(level, 5))
            speed = (short)consts[5];
        else if(isEqual(level, 6))
            speed = (short)consts[6];
        this.text = text;
        // The local player's id maps straight to Player.getInstance(); any other id is looked up
        // through GameData.findPlayer.
        if(isEqual(id, Player.getInstance().id))
            owner = Player.getInstance();
        else
            owner = GameData.findPlayer(id);
    }

    /**
     * With typeId left at 0, an entry made here that sits in GameData.floatingTexts gets
     * findPlayer(0) as owner on the next updateAll, unless 0 is the local player's id.
     */
    public FloatingText(byte level, int step, String text, int energy)
    {
        if(isEqual(level, 0))
            speed = (short)consts[0];
        else if(isEqual(level, 1))
            speed = (short)consts[1];
        else if(isEqual(level, 2))
            speed = (short)consts[2];
        else if(isEqual(level, 3))
            speed = (short)consts[3];
        else if(isEqual(level, 4))
            speed = (short)consts[4];
        else if(isEqual(level, 5))
            speed = (short)consts[5];
        else if(isEqual(level, 6))
            speed = (short)consts[6];
        type = level;
        this.text = text;
        count = step;
        direction = energy;
    }

    public static void updateAll()
    {
        // Entries whose typeId is the local player's id keep their owner; every other entry is
        // looked up again on each call, so owner follows whatever findPlayer returns now.
        for(int i = consts[7]; !isAtLeast(i, GameData.floatingTexts.size()); i++)
        {
            FloatingText item = (FloatingText)GameData.floatingTexts.elementAt(i);
            if(notEqual(item.typeId, Player.getInstance().id))
                item.owner = GameData.findPlayer(item.typeId);
        }

    }

    public static void clearOwner(int id)
    {
        // Returns at the first match, so when several entries share an id only the earliest one
        // loses its owner.
        for(int i = consts[7]; !isAtLeast(i, GameData.floatingTexts.size()); i++)
        {
            FloatingText item = (FloatingText)GameData.floatingTexts.elementAt(i);
            if(isEqual(item.typeId, id))
            {
                item.owner = null;
                return;
            }
        }

    }

    private static boolean notEqual(int a, int b)
    {
        return a != b;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
        consts = null;
    }

    // Speeds for types 0 to 6, then the start index for list scans.
    private static void initConstants()
    {
        consts = new int[8];
        consts[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
        consts[1] = ~0x5221 & 0x56bf;
        consts[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
        consts[3] = ~0x1910 & 0x1b93;
        consts[4] = ~0x447a & 0x46ff;
        consts[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
        consts[6] = ~0x73a0 & 0x77ff;
        consts[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
    }

    /**
     * Holds the level byte widened to int; the same value picked the speed.
     */
    public int type;
    public String text;
    public int count;
    public short speed;
    public int direction;
    /**
     * Player id used for owner lookups.
     */
    public int typeId;
    public boolean visible;
    public Player owner;
    private static int consts[];

    static
    {
        Static.regClass(339);
        cinitclone();
    }
}
