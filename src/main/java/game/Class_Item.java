/*
 * Holds one item's numeric and text fields, which the constructor sets once.
 */
package game;

public final class Class_Item {

    public int level;
    public int cost;
    public int kind;
    public String title;
    public int count;
    public String label;
    public int quantity;

    /**
     * Arguments are stored by position, not by name: level1 becomes kind, kind becomes quantity,
     * map becomes title, quantity becomes label and quantity1 becomes cost; the byte level widens
     * to int.
     */
    public Class_Item(final byte level, final int level1, final int kind, final String map, final String quantity, final int count, final int quantity1) {
        this.level = level;
        this.kind = level1;
        this.quantity = kind;
        title = map;
        label = quantity;
        this.count = count;
        cost = quantity1;
    }

    static {
        Static.regClass(177);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
