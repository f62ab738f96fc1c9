/*
 * Turns a timing label into display text for one frame. getText puts the frame's milliseconds into
 * timeInfo.label, switching to seconds for three kinds picked out by timeInfo.count. The result is
 * cached in text on the first call, so later changes to milliseconds or timeInfo are not
 * reflected.
 */
package game;

public final class EffectFrame
{
    private String text;
    public FrameLabel timeInfo;
    public int milliseconds;
    private static String[] separators;
    private static int[] constants;
    
    static {
        Static.regClass(277);
        cinitclone();
    }
    
    private static void initConstants() {
        (EffectFrame.constants = new int[7])[0] = (0x54 ^ 0x6A);
        EffectFrame.constants[1] = (0xCA ^ 0xC4 ^ (0xD8 ^ 0x96));
        EffectFrame.constants[2] = (0x5B ^ 0 ^ (0x77 ^ 0x6A));
        EffectFrame.constants[3] = ((135 + 47 - 146 + 117 ^ 35 + 27 - -71 + 5) & (0xD3 ^ 0x99 ^ (0x9C ^ 0xC5) ^ -" ".length()));
        EffectFrame.constants[4] = " ".length();
        EffectFrame.constants[5] = "  ".length();
        EffectFrame.constants[6] = (23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83);
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final String getText() {
        if (isNull(this.text)) {
            // A count matching none of constants[0] to constants[2] gets the raw millisecond
            // integer in place of the separator string.
            if (notEqual(this.timeInfo.count, EffectFrame.constants[0]) && notEqual(this.timeInfo.count, EffectFrame.constants[1]) && notEqual(this.timeInfo.count, EffectFrame.constants[2])) {
                this.text = TextUtil.replaceAll(this.timeInfo.label, EffectFrame.separators[EffectFrame.constants[3]], String.valueOf(this.milliseconds));
            }
            else {
                // these kinds show the value in seconds
                final float n = this.milliseconds / 1000.0f;
                // For example, 1500 milliseconds becomes 1.5, and that replaces the separator in
                // the label.
                this.text = TextUtil.replaceAll(this.timeInfo.label, EffectFrame.separators[EffectFrame.constants[4]], String.valueOf(n));
            }
        }
        return this.text;
    }
    
    /**
     * initConstants must run first, because initSeparators sizes and indexes its array through
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static void initSeparators() {
        EffectFrame.separators = new String[EffectFrame.constants[5]];
        EffectFrame.separators[EffectFrame.constants[3]] = "#";
        EffectFrame.separators[EffectFrame.constants[4]] = "#";
    }
    
    /**
     * After this, getText on a frame with no cached text fails, because it reads both arrays.
     */
    public static void clears() {
        EffectFrame.separators = null;
        EffectFrame.constants = null;
    }
}
