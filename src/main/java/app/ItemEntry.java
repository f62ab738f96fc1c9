/*
 * Builds an item record whose title and labels strings are split into arrays by the shared
 * formatters in Texts. The split uses a one-element key array that cinitclone fills during class
 * loading and clears() sets back to null.
 */
package app;

public final class ItemEntry {

    public int category;
    public String[] title;
    public String[] labels;
    public String[] options;
    public short[] shortValues;
    public short level;

    static {
        Static.regClass(22);
        cinitclone();
    }
    /**
     * There is no initializer here, so the value initKey stored during the earlier static block is
     * not overwritten when this declaration is reached.
     */
    private static int[] key;

    public ItemEntry(short id, byte category, String title, String labels, String[] string, short[] lvlIncr, short hidden) {
        this.category = category;
        // This needs key to be set; after clears() it is null, and every new ItemEntry throws
        // NullPointerException until cinitclone runs again.
        this.title = Texts.titleFormatter.split(title, key[0]);
        this.labels = Texts.labelFormatter.split(labels, key[0]);
        this.options = string;
        this.shortValues = lvlIncr;
        this.level = hidden;
    }

    public static void cinitclone() {
        initKey();
    }

    private static void initKey() {
        key = new int[1];
        key[0] = (83^12)+(103^120)-(236^159)+(62+111-154+125);
    }

    public static void clears() {
        key = null;
    }

}
