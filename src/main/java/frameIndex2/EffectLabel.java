/*
 * Builds and caches the display text for an effect label. On the first getLabel call, the marker
 * in format.pattern is replaced with millis, either as a whole number or as seconds. Which form is
 * used depends on whether format.threshold equals one of three constants. The static block builds
 * consts first, then the labels table, whose size and indexes are read from consts.
 */
package frameIndex2;

public final class EffectLabel {

    private String text;
    public LabelFormat format;
    private static String[] labels;
    private static int[] consts;
    public int millis;

    // getLabel
    public final String getLabel() {
        // The text is worked out only once, so changing millis or format later does not change
        // what is returned.
        if (isNull(text)) {
            if (differs(format.threshold, consts[0])
                    && differs(format.threshold, consts[1])
                    && differs(format.threshold, consts[2]))
            {
                text = TextUtil.replaceAll(
                        format.pattern,
                        labels[consts[3]],
                        String.valueOf(millis)
                );
                "".length();
            }
            else {
                // Seconds as a float string, e.g. millis 1500 gives "1.5" and millis 250 gives
                // "0.25".
                float f = millis/1000.0f;
                text = TextUtil.replaceAll(
                        format.pattern,
                        labels[consts[4]],
                        String.valueOf(f)
                );
            }
        }
        return text;
    }

    // cinit
    static {
        Static.regClass(277);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
        EffectLabel.initConstants();
        EffectLabel.initLabels();
    }

    // clears
    public static void clears() {
        // After clears, a getLabel call that has no cached text throws until cinitclone runs
        // again.
        labels = null;
        consts = null;
    }

    // initConstants
    private static void initConstants() {
        consts = new int[7];
        consts[0] = (0x54^0x6a);
        consts[1] = (0xca^0xc4)^(0xd8^0x96);
        consts[2] = (0x5b^0)^(0x77^0x6a);
        consts[3] = (
                (0x99^0x8a)
                        &
                        (
                                (0xd3^0x99)
                                ^
                                (0x9c^0xc5)
                                ^ -" ".length()
                        )
        );
        consts[4] = " ".length();
        consts[5] = "  ".length();
        consts[6] = (0xa6^0xae);
    }

    // initLabels
    private static void initLabels() {
        // Relies on initConstants having run first, since both the array size and the indexes come
        // from consts.
        labels = new String[consts[5]];
        labels[consts[3]] = "#";
        labels[consts[4]] = "#";
    }

    private static boolean isNull(Object value) {return value == null;}

    private static boolean differs(int value, int other) {return (value != other);}

}
