/*
 * Plain holder for a unit's text label, its start point, span and owning Unit. label starts as the
 * only entry of strings.
 */
package game;

public final class UnitLabel {
    private static String[] strings;
    private static int[] indices;
    /**
     * Reads the static tables, so constructing an instance after clears() throws
     * NullPointerException.
     */
    public String label = strings[indices[0]];
    public int startX;
    public int startY;
    public int span;
    public Unit owner;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static void initIndices() {
        indices = new int[2];
        indices[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
        indices[1] = " ".length();
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    public static void cinitclone() {
        initIndices();
        initStrings();
    }

    private static void initStrings() {
        // Sized by indices[1], so initIndices must run first, as cinitclone does.
        strings = new String[indices[1]];
        strings[indices[0]] = "";
    }

    public static void clears() {
        strings = null;
        indices = null;
    }
}
