/*
 * Holds data for one effect kind: a name, a list of names, a size, a delay, a kind byte and an
 * array of Effect frames.
 */
package frameIndex2;

public final class EffectType {
    public int width;
    public int height;
    public int delay;
    public String name;
    public String[] names;
    public byte kind;
    public Effect[] frames;

    // cinit
    static {
        Static.regClass(139);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
    }

    // clears
    public static void clears() {
    }

}
