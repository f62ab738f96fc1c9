package u;

/**
 * Plain data holder with public fields, including string tags and an array of Class_Effect frames;
 * its static hooks are empty.
 */
public final class Class_EffectInfo {
    public int version;
    public String name;
    public int id;
    public int frameCount;
    public byte flags;
    public String[] tags;
    public Class_Effect[] frames;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
