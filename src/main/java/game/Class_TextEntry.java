/*
 * Holds one text entry whose description and label strings are split into arrays by shared
 * formats, using a key set when the class loads.
 */
package game;

public final class Class_TextEntry {

    public short level;
    public int kind;
    public String[] options;
    public String[] labels;
    public short[] codes;
    public String[] descriptions;

    private static int[] key;

    /**
     * The level field takes the last argument, not the first; options and codes keep the caller's
     * own arrays, so later changes to those arrays show here.
     */
    public Class_TextEntry(final short level, final byte level1, final String level2, final String map, final String[] string, final short[] tileData, final short level3) {
        kind = level1;
        // Both splits read key[0], which is 155; after clears the key is null, so construction
        // throws until cinitclone runs again.
        descriptions = Class_Formats.descriptionFormat.split(level2, key[0]);
        labels = Class_Formats.labelFormat.split(map, key[0]);
        options = string;
        codes = tileData;
        this.level = level3;
    }

    private static void initKey() {
        key = new int[1];
        key[0] = 155;
    }

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
        initKey();
    }

    public static void clears() {
        key = null;
    }

}
