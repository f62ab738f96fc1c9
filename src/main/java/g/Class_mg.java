/*
 * Holds one entry whose message and label are turned into string arrays by Class_mq.p.b and
 * Class_mq.g_2.b with a shared key, stored together with the given options, short values, level
 * and type.
 */
package g;

public final class Class_mg{

    public String[] titles, labels, options;
    public short[] shortValues;
    public short level;
    public int kind;

    private static int[] decodeKey;

    static {
        Static.regClass(22);
        cinitclone();
    }

    private static void initDecodeKey() {
        decodeKey = new int[1];

        decodeKey[0] = 155;
    }

    public Class_mg( short keyId, byte type, String message, String label, String[] options, short[] shortValues, short level) {
        kind = type;
        // Reads decodeKey[0], which is 155, so cinitclone must have run since the last clears,
        // because clears nulls the key.
        titles = Class_mq.p.b(message, decodeKey[0]);
        labels = Class_mq.g_2.b(label, decodeKey[0]);
        this.options = options;
        this.shortValues = shortValues;
        this.level = level;
    }

    ////////////////////////////////////////////////
    // Clone Init Fields here
    ////////////////////////////////////////////////
    public static void cinitclone() {
        initDecodeKey();
    }

    public static void clears() {
        decodeKey = null;
    }

}
