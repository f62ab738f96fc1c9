/*
 * Pairs a threshold with a text pattern; EffectLabel uses both when it builds its label text.
 */
package frameIndex2;

public final class LabelFormat {
    public int threshold;
    public String pattern;

    // cinit
    static {
        Static.regClass(288);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
    }

    // clears
    public static void clears() {
    }

}
