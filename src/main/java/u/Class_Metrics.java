package u;

/**
 * Plain holder of five int fields: count, width, height, index and total; static hooks are empty.
 */
public final class Class_Metrics {
    public int count;
    public int width;
    public int height;
    public int index;
    public int total;

    static {
        Static.regClass(318);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
