/*
 * Builds and caches a frame's display text from its LabelInfo template and a millisecond count.
 * getText fills the template's "#" placeholder with whole milliseconds or with seconds as a float,
 * depending on info.code, and keeps the result in cachedText. cinitclone must have filled the
 * constants and strings before getText runs, and clears empties them again.
 */
package unnamed;

public final class FrameLabel
{

    static
    {
        Static.regClass(277);
        cinitclone();
    }

    public FrameLabel()
    {
    }

    /**
     * The text is computed only on the first call; after that cachedText is returned as is, so
     * later changes to milliseconds or info are not seen.
     */
    public final String getText()
    {
        if(isNull(cachedText))
        {
            // Codes other than the three values in constants[0..2] get whole milliseconds, and
            // those three codes get seconds.
            if(isNotEqual(info.code, constants[0]) && isNotEqual(info.code, constants[1]) && isNotEqual(info.code, constants[2]))
            {
                cachedText = StringUtil.replaceAll(info.label, strings[constants[3]], String.valueOf(milliseconds));
                "".length();
                if(-"   ".length() >= 0)
                {
                    return null;
                }
            } else
            {
                // For example, 1500 milliseconds gives 1.5F, so "1.5" is passed as the
                // replacement, and 250 gives "0.25".
                float f = (float)milliseconds / 1000F;
                cachedText = StringUtil.replaceAll(info.label, strings[constants[4]], String.valueOf(f));
            }
        }
        return cachedText;
    }

    private static boolean isNotEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static void initConstants()
    {
        constants = new int[7];
        constants[0] = 0x54 ^ 0x6a;
        constants[1] = 0xca ^ 0xc4 ^ (0xd8 ^ 0x96);
        constants[2] = 0x5b ^ 0 ^ (0x77 ^ 0x6a);
        constants[3] = (135 + 47 - 146 + 117 ^ 35 + 27 - -71 + 5) & (0xd3 ^ 0x99 ^ (0x9c ^ 0xc5) ^ -" ".length());
        constants[4] = " ".length();
        constants[5] = "  ".length();
        constants[6] = 23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83;
    }

    /**
     * Both slots hold the same "#" placeholder and are indexed by constants[3] and constants[4],
     * so initConstants must run before this.
     */
    private static void initStrings()
    {
        strings = new String[constants[5]];
        strings[constants[3]] = "#";
        strings[constants[4]] = "#";
    }

    public static void clears()
    {
        strings = null;
        constants = null;
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
    }
    public int milliseconds;
    public LabelInfo info;
    private String cachedText;
    private static String strings[];
    private static int constants[];
}
