/*
 * Holds a text entry whose label and name strings are split into lines by the plain and bold fonts
 * at a shared width from a static one-element array, alongside tags, codes and a level.
 */
package game;

public final class TextEntry {
    public int kind;
    public short level;
    public String[] labels;
    public String[] names;
    public String[] tags;
    public short[] codes;

    private static int[] mask;

    private static void initMask() {
        mask = new int[1];
        mask[0] = (0x53 ^ 0xc) + (0x67 ^ 0x78) - (0xec ^ 0x9f) + (62 + 111 - 154 + 125);
    }

    public TextEntry(final short kind, final byte stats, final String labels, final String names, final String[] tags, final short[] codes, final short levelIndex) {
        this.kind = stats;
        // Reads the static wrap width, so the array must be filled first; after clears() this line
        // throws until cinitclone() runs again.
        this.labels = Fonts.plain.wrap(labels, mask[0]);
        this.names = Fonts.bold.wrap(names, mask[0]);
        this.tags = tags;
        this.codes = codes;
        this.level = levelIndex;
    }

    static {
        Static.regClass(22);
        cinitclone();
    }

    public static void cinitclone() {
        initMask();
    }

    public static void clears() {
        mask = null;
    }
}
