/*
 * Tracks an item template moving from a start point, with per-axis velocities taken as a quarter
 * of a displacement. The flags byte records which path set the state: 0 after the six-argument
 * constructor, 1 after the four-argument one, 2 after moveTo.
 */
package game;

public final class MovingItem {
	private static int[] ints;

    public boolean active;
    public int type;
    public ItemTemplate frame;
    public int startX;
    public int startY;
    public int velocityX;
    public int velocityY;
    public int posX;
    public int posY;
    public byte flags;
    public long timer;
    public Anchor anchor;

    static{
        Static.regClass(234);
        cinitclone();
    }

    public static void cinitclone() {
        initInts();
	}

    private static void initInts() {
        ints = new int[4];
        ints[0] = 0;
        ints[1] = 2;
        ints[2] = 5;
        ints[3] = 1;
    }

    /**
     * startX and posX both take k, startY takes j and posY takes l. velocityX is (k - i) >> 2, a
     * flooring shift: k = 50 and i = 10 give 10, and a difference of -6 gives -2. velocityY is
     * fixed at 5.
     */
    public MovingItem(short typeId, short templateId, int i, int j, int k, int l) {
        active = ints[0] != 0;
        timer = 0L;
        type = typeId;
        frame = ItemTemplates.getItem(templateId);
        startX = k;
        startY = j;
        posX = k;
        posY = l;
        velocityX = k - i >> ints[1];
        velocityY = ints[2];
    }

    public MovingItem(short typeId, short templateId, int i, int j) {
        active = ints[0] != 0;
        timer = 0L;
        type = typeId;
        frame = ItemTemplates.getItem(templateId);
        posX = i;
        startX = i;
        posY = j;
        startY = j;
        flags = (byte) ints[3];
    }

    /**
     * Velocity is a quarter of the displacement from the unchanged start point; for example,
     * startX 10 moved to 30 gives velocityX 5.
     */
    public final void moveTo(int i, int j) {
        posX = i;
        posY = j;
        velocityX = posX - startX >> ints[1];
        velocityY = posY - startY >> ints[1];
        flags = 2;
    }

    /**
     * The constructors and moveTo read ints, so they fail after this until cinitclone runs again.
     */
    public static void clears(){
        ints = null;
    }
}
