/*
 * Holds one entry's kind, flags, option strings and short values, and turns its encoded name and
 * label text into string arrays when constructed, using one static key. The static block registers
 * the class and builds that key before any instance exists. After clears sets the key to null,
 * constructing an entry throws NullPointerException until cinitclone runs again.
 */
package app;

public final class EntryInfo {
    private static int[] decodeKey;
    public String[] options;
    public String[] names;
    public String[] labels;
    public int kind;
    public short flags;
    public short[] values;

    static {
        Static.regClass(22);
        cinitclone();
    }

    private static void initDecodeKey() {
        decodeKey = new int[1];
        decodeKey[0] = (0x53 ^ 0x0C) + (0x67 ^ 0x78) - (0xEC ^ 0x9F) + (62 + 111 - 154 + 125);
    }

    public EntryInfo(short id, byte kind, String namesText, String labelsText, String[] options, short[] values, short flags) {
        // kind arrives as a byte and is sign-extended into the int field; options and values keep
        // the caller's arrays as passed.
        this.kind     = kind;
        this.names    = Decoders.nameDecoder.decode(namesText, decodeKey[0]);
        this.labels   = Decoders.labelDecoder.decode(labelsText, decodeKey[0]);
        this.options  = options;
        this.values   = values;
        this.flags    = flags;
    }

    public static void cinitclone() { initDecodeKey(); }

    public static void clears() { decodeKey = null; }
}
