/*
 * LevelEntry pairs a level number with a LevelRange taken from GameData.levelRanges and renders
 * the pair as text. describe chooses a format from range.low: most codes append a "(from-to)" span
 * that ends at the level and is 50, 10, 5 or 3 levels wide, while the remaining codes only fill
 * the label. Both describe methods pass range.label, a "#" marker and the level text to
 * TextUtil.replaceAll. When range.high is 9, the level is shown as a decimal through formatLevel.
 * cinitclone must fill the static tables, indices before labels, before any of this runs.
 */
package game;

public final class LevelEntry {
    public int level;
    public LevelRange range;
    public byte kind;
    /**
     * Lookup numbers used as divisors, range.low codes, span widths and slots in labels.
     * initLabels reads this table, so it must be filled first.
     */
    private static int[] indices;
    /**
     * Text pieces reached through indices: "#" markers, "." separators, and the " (", "-" and ")"
     * parts of spans.
     */
    private static String[] labels;

    static {
        Static.regClass(49);
        cinitclone();
    }
    
    private static boolean isZero(int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }
    
    // Shows the level in hundreds with its decimal digits, e.g. 150 -> "1.5", 123 -> "1.23".
    private static String formatLevel(int level) {
        // Whole hundreds print as the integer alone, e.g. 300 -> "3".
        if (isZero(level % indices[3])) {
            return String.valueOf(level / indices[3]);
        }
        
        // A multiple of ten prints one decimal digit, the tens place of the remainder.
        if (isZero(level % indices[4])) {
            return String.valueOf(level / indices[3]) + labels[indices[5]] + (level % indices[3] / indices[4]);
        }
        
        // Otherwise both digits of the remainder print, so a zero tens digit is kept: 105 -> "1" +
        // "." + "0" + "5" = "1.05".
        return String.valueOf(level / indices[3]) + labels[indices[6]] + (level % indices[3] / indices[4]) + (level % indices[4]);
    }
    
    private static void initConstants() {
        // Entries 3 and 4 (100 and 10) split a level into hundreds and digits, and entry 28 (50)
        // is the widest span width. The other entries select range.low codes and labels slots.
        indices = new int[29];
        indices[0] = 9;
        indices[1] = 0;
        indices[2] = 1;
        indices[3] = 100;
        indices[4] = 10;
        indices[5] = 2;
        indices[6] = 3;
        indices[7] = 21;
        indices[8] = 22;
        indices[9] = 23;
        indices[10] = 24;
        indices[11] = 25;
        indices[12] = 26;
        indices[13] = 6;
        indices[14] = 7;
        indices[15] = 8;
        indices[16] = 19;
        indices[17] = 4;
        indices[18] = 5;
        indices[19] = 11;
        indices[20] = 12;
        indices[21] = 13;
        indices[22] = 14;
        indices[23] = 15;
        indices[24] = 17;
        indices[25] = 18;
        indices[26] = 20;
        indices[27] = 16;
        indices[28] = 50;
    }
    
    private static void initLabels() {
        // The array size comes from indices[8] (22), so indices must already be filled or this
        // line throws.
        labels = new String[indices[8]];
        labels[indices[1]] = "#";
        labels[indices[2]] = "#";
        labels[indices[5]] = ".";
        labels[indices[6]] = ".";
        labels[indices[17]] = "#";
        labels[indices[18]] = " (";
        labels[indices[13]] = "-";
        labels[indices[14]] = ")";
        labels[indices[15]] = "#";
        labels[indices[0]] = "#";
        labels[indices[4]] = "#";
        labels[indices[19]] = " (";
        labels[indices[20]] = "-";
        labels[indices[21]] = ")";
        labels[indices[22]] = "#";
        labels[indices[23]] = " (";
        labels[indices[27]] = "-";
        labels[indices[24]] = ")";
        labels[indices[25]] = "#";
        labels[indices[16]] = " (";
        labels[indices[26]] = "-";
        labels[indices[7]] = ")";
    }
    
    public static void cinitclone() {
        initConstants();
        initLabels();
    }
    
    /**
     * After clears, formatLevel, describe and describeShort fail until cinitclone runs again.
     */
    public static void clears() {
        labels = null;
        indices = null;
    }
    
    /**
     * Leaves range null, so range must be assigned before describe or describeShort is called.
     */
    public LevelEntry() {
    }
    
    public LevelEntry(int rangeIndex, int lvl) {
        level = lvl;
        // range refers to the same object held in GameData.levelRanges. A rangeIndex outside that
        // array throws ArrayIndexOutOfBoundsException.
        range = GameData.levelRanges[rangeIndex];
    }
    
    // Fills the range's template with the level; some range types also get a "(from-to)" span.
    public final String describe() {
        // Codes 0, 1 and 21 to 26 fail this test and fall through to the 50-level span at the
        // bottom.
        if (isNonZero(range.low) && 
            isNotEqual(range.low, indices[2]) && 
            isNotEqual(range.low, indices[7]) && 
            isNotEqual(range.low, indices[8]) && 
            isNotEqual(range.low, indices[9]) && 
            isNotEqual(range.low, indices[10]) && 
            isNotEqual(range.low, indices[11]) && 
            isNotEqual(range.low, indices[12])) {
            
            // Codes 6, 7, 8, 9 and 19 stop here and take the 10-level span.
            if (isNotEqual(range.low, indices[13]) && 
                isNotEqual(range.low, indices[14]) && 
                isNotEqual(range.low, indices[15]) && 
                isNotEqual(range.low, indices[0]) && 
                isNotEqual(range.low, indices[16])) {
                    
                // Codes 2 to 5, 10 to 15, 17, 18 and 20 take the 5-level span. Only code 16 and
                // codes absent from every list reach the checks below.
                if (isNotEqual(range.low, indices[5]) && 
                    isNotEqual(range.low, indices[6]) && 
                    isNotEqual(range.low, indices[17]) && 
                    isNotEqual(range.low, indices[18]) && 
                    isNotEqual(range.low, indices[4]) && 
                    isNotEqual(range.low, indices[19]) && 
                    isNotEqual(range.low, indices[20]) && 
                    isNotEqual(range.low, indices[21]) && 
                    isNotEqual(range.low, indices[22]) && 
                    isNotEqual(range.low, indices[23]) && 
                    isNotEqual(range.low, indices[24]) && 
                    isNotEqual(range.low, indices[25]) && 
                    isNotEqual(range.low, indices[26])) {
                        
                    if (isEqual(range.low, indices[27])) {
                        // Code 16 spans three levels ending at the level. For example, level 5
                        // gives lo = 5 - 3 + 1 = 3 and the suffix " (3-5)".
                        int lo = level - indices[6] + indices[2];
                        return TextUtil.replaceAll(range.label, labels[indices[17]], String.valueOf(level)) + labels[indices[18]] + lo + labels[indices[13]] + level + labels[indices[14]];
                    }
                    
                    // When there is no span, a range.high of 9 shows the level as a decimal, e.g.
                    // 150 fills the label with "1.5".
                    if (isEqual(range.high, indices[0])) {
                        String lvlStr = formatLevel(level);
                        return TextUtil.replaceAll(range.label, labels[indices[15]], lvlStr);
                    }
                    
                    // Any other high value fills the label with the plain integer.
                    return TextUtil.replaceAll(range.label, labels[indices[0]], String.valueOf(level));
                }
                
                // For example, level 12 gives lo = 12 - 5 + 1 = 8 and the suffix " (8-12)".
                int lo = level - indices[18] + indices[2];
                return TextUtil.replaceAll(range.label, labels[indices[4]], String.valueOf(level)) + labels[indices[19]] + lo + labels[indices[20]] + level + labels[indices[21]];
            }
            
            // For example, level 30 gives lo = 30 - 10 + 1 = 21 and the suffix " (21-30)".
            int lo = level - indices[4] + indices[2];
            return TextUtil.replaceAll(range.label, labels[indices[22]], String.valueOf(level)) + labels[indices[23]] + lo + labels[indices[27]] + level + labels[indices[24]];
        }
        
        // For example, level 60 gives lo = 60 - 50 + 1 = 11 and the suffix " (11-60)". Levels of
        // 49 and below give a lower bound of zero or less, which is printed as is.
        int lo = level - indices[28] + indices[2];
        return TextUtil.replaceAll(range.label, labels[indices[25]], String.valueOf(level)) + labels[indices[16]] + lo + labels[indices[26]] + level + labels[indices[7]];
    }
    
    public final String describeShort() {
        // Skips the span logic of describe and only checks range.high: a value of 9 gives the
        // decimal form, and anything else gives the integer.
        if (isEqual(range.high, indices[0])) {
            String lvlStr = formatLevel(level);
            return TextUtil.replaceAll(range.label, labels[indices[1]], lvlStr);
        }
        
        return TextUtil.replaceAll(range.label, labels[indices[2]], String.valueOf(level));
    }
}
