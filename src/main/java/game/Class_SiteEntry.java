/*
 * Builds display labels for one numbered entry of a site taken from Class_SiteTable. Each label is
 * made by passing the site's name template, the "#" text and the index to
 * Class_TextUtil.replaceAll; for some site x codes, the span of indices the entry covers is
 * appended. Both label methods read the static codes and texts tables, which cinitclone fills and
 * clears empties. Codes are filled first because texts is sized and indexed by them. The site must
 * be set, as the two-argument constructor does, before either label method is called; with it null
 * they throw NullPointerException.
 */
package game;

public final class Class_SiteEntry {

    public byte kind;
    public Class_Site site;
    public int index;
    private static String[] texts = null;
    private static int[] codes = null;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public final String describe() {
        Object pending = null;

        String text;

        // A site x of 0, 1 or 21 to 26 fails this test and takes the last branch, which appends a
        // span of 50 ending at the index.
        if (site.x != 0 && site.x != codes[2] && site.x != codes[7] && site.x != codes[8] && site.x != codes[9] && site.x != codes[10] && site.x != codes[11] && site.x != codes[12]) {
            // A site x of 6, 7, 8, 9 or 19 takes the else branch, which appends a span of 10.
            if (site.x != codes[13] && site.x != codes[14] && site.x != codes[15] && site.x != codes[0] && site.x != codes[16]) {
                // A site x of 2 to 5, 10 to 15, 17, 18 or 20 takes the else branch, which appends
                // a span of 5; every other x is handled inside.
                if (site.x != codes[5] && site.x != codes[6] && site.x != codes[17] && site.x != codes[18] && site.x != codes[4] && site.x != codes[19] && site.x != codes[20] && site.x != codes[21] && site.x != codes[22] && site.x != codes[23] && site.x != codes[24] && site.x != codes[25] && site.x != codes[26]) {
                    // A site x of 16 gets a span of 3, so index 3 gives first 1 and the suffix "
                    // (1-3)".
                    if (site.x == codes[27]) {
                        int first = index - codes[6] + codes[2];
                        text = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(site.name, texts[codes[17]], String.valueOf(index)))).append(texts[codes[18]]).append(first).append(texts[codes[13]]).append(index).append(texts[codes[14]]));
                    } else if (site.y != codes[0]) {
                        text = Class_TextUtil.replaceAll(site.name, texts[codes[0]], String.valueOf(index));
                    } else {
                        String formatted = formatIndex(index);
                        text = Class_TextUtil.replaceAll(site.name, texts[codes[15]], formatted);
                    }
                } else {
                    // Index 5 gives first 1 and the suffix " (1-5)".
                    int first = index - codes[18] + codes[2];
                    text = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(site.name, texts[codes[4]], String.valueOf(index)))).append(texts[codes[19]]).append(first).append(texts[codes[20]]).append(index).append(texts[codes[21]]));
                }
            } else {
                // Index 20 gives first 11 and the suffix " (11-20)".
                int first = index - codes[4] + codes[2];
                text = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(site.name, texts[codes[22]], String.valueOf(index)))).append(texts[codes[23]]).append(first).append(texts[codes[27]]).append(index).append(texts[codes[24]]));
            }
        } else {
            // Index 100 gives first 51 and the suffix " (51-100)".
            int first = index - codes[28] + codes[2];
            text = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(site.name, texts[codes[25]], String.valueOf(index)))).append(texts[codes[16]]).append(first).append(texts[codes[26]]).append(index).append(texts[codes[7]]));
        }
        return text;
    }

    /**
     * @return site.name with its "#" placeholder replaced by the index, written in dotted form
     * when the site's y equals codes[0]
     */
    public final String describeShort() {
        String text;

        // codes[0] is 9, the same y value that selects the dotted form in describe.
        if (site.y == codes[0]) {
            String formatted = formatIndex(index);
            text = Class_TextUtil.replaceAll(site.name, texts[codes[1]], formatted);
        } else {
            text = Class_TextUtil.replaceAll(site.name, texts[codes[2]], String.valueOf(index));
        }
        return text;
    }

    public Class_SiteEntry() {
    }

    /**
     * chunkIndex selects the site from Class_SiteTable.sites, and itemId becomes the index shown
     * in the labels.
     */
    public Class_SiteEntry(int chunkIndex, int itemId) {

        this.index = itemId;
        site = Class_SiteTable.sites[chunkIndex];
    }


    public static void cinitclone() {

        initCodes();
        initTexts();
    }

    private static void initCodes() {

        // Every use reads a value through its slot, so changing a slot means checking each use in
        // describe, describeShort, formatIndex and initTexts.
        codes = new int[29];
        codes[0] = 0xCC ^ 0xC5;
codes[27] = 0x81 ^ 0x91;
codes[28] = 0x7D ^ 0x4F;
codes[1] = 0;
codes[2] = 1;
codes[3] = 100;
codes[4] = 10;
codes[5] = 2;
codes[6] = 3;
codes[7] = 21;
codes[8] = 22;
codes[9] = 23;
codes[10] = 24;
codes[11] = 61 ^ 36;
codes[12] = 26;
codes[13] = 150 ^ 144;
codes[14] = 119 ^ 112;
codes[15] = 54 ^ 62;
codes[16] = 19;
codes[17] = 4;
codes[18] = 5;
codes[19] = 11;
codes[20] = 35 ^ 47;
codes[21] = 13;
codes[22] = 14;
codes[23] = 15;
codes[24] = 17;
codes[25] = 18;
codes[26] = 20;
}

    private static void initTexts() {
        // The array is sized 22 from codes[8], which covers slots 0 to 21, and all of them are
        // assigned below. Each span branch in describe uses its own group of four slots for the
        // "#", " (", "-" and ")" pieces.
        texts = new String[codes[8]];
        texts[codes[1]] = "#";
        texts[codes[2]] = "#";
        texts[codes[5]] = ".";
        texts[codes[6]] = ".";
        texts[codes[17]] = "#";
        texts[codes[18]] = " (";
        texts[codes[13]] = "-";
        texts[codes[14]] = ")";
        texts[codes[15]] = "#";
        texts[codes[0]] = "#";
        texts[codes[4]] = "#";
        texts[codes[19]] = " (";
        texts[codes[20]] = "-";
        texts[codes[21]] = ")";
        texts[codes[22]] = "#";
        texts[codes[23]] = " (";
        texts[codes[27]] = "-";
        texts[codes[24]] = ")";
        texts[codes[25]] = "#";
        texts[codes[16]] = " (";
        texts[codes[26]] = "-";
        texts[codes[7]] = ")";
    }

    // Writes value / 100, followed by a dot and the tens (and units, if not zero) digits when they are not both zero.
    private static String formatIndex(int value) {
        String text;

        if (isZero(value % codes[3])) {
            text = String.valueOf(value / codes[3]);
        } else if (isZero(value % codes[4])) {
            text = String.valueOf(new StringBuilder(String.valueOf(value / codes[3])).append(texts[codes[5]]).append(value % codes[3] / codes[4]));
        } else {
            text = String.valueOf(new StringBuilder(String.valueOf(value / codes[3])).append(texts[codes[6]]).append(value % codes[3] / codes[4]).append(value % codes[4]));
        }
        return text;

    }

    public static void clears() {
        // After this, describe, describeShort and formatIndex throw NullPointerException until
        // cinitclone runs again.
        texts = null;
        codes = null;
    }

    private static boolean isZero(int arg) {
        return arg == 0;
    }

    private static boolean isEqual(int arg1, int arg2) {
        return arg1 == arg2;
    }

    private static boolean isLess(int arg1, int arg2) {
        return arg1 < arg2;
    }

    private static boolean isNonZero(int arg) {
        return arg != 0;
    }

    private static boolean isNotEqual(int arg1, int arg2) {
        return arg1 != arg2;
    }
}
