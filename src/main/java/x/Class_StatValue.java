/*
 * Turns a numeric stat value into display text by substituting it into its stat type's template.
 * describeShort gives the template with the value only. format also picks a trailing "
 * (low-value)" range from the type's kind code, and both use the hundredths formatter when the
 * type's format code says so. The shared symbols and codes tables are built once in the static
 * block, codes first, and must not be nulled by clears() while instances are still being
 * described.
 */
package x;

/**
 * A value of a stat type, inserted into the type's text template.
 *
 * Depending on the type's kind, the text is followed by a range " (low-value)"
 * whose width is fixed per kind.
 */
public final class Class_StatValue
{

    // Placeholders and separators used when formatting
    private static String[] symbols;

    // Indices into symbols[], kind codes and range widths
    private static int[] codes;

    // The stat type whose template, kind and format drive the text
    public Class_StatType info;

    public byte flags;

    // The numeric value inserted into the template
    public int value;

    /**
     * After this runs, describeShort and format throw NullPointerException, since both read codes
     * and symbols.
     */
    public static void clears() {
        symbols = null;
        codes = null;
    }

    /**
     * Leaves info null and value zero, so info must be assigned before describeShort or format,
     * which both dereference it.
     */
    public Class_StatValue() {}

    /**
     * The template with the value inserted and no range.
     * Types using the hundredths format show the value with up to two decimals.
     */
    public final String describeShort() {
        // An endIndex equal to codes[0] marks a value stored in hundredths; any other format
        // inserts the plain decimal value.
        if (isEqual(info.endIndex, codes[0])) {
            String display = format(value);
            return Class_TextUtil.replace(info.text, symbols[codes[1]], display);
        }
        return Class_TextUtil.replace(info.text, symbols[codes[2]], String.valueOf(value));
    }

    /**
     * The template with the value inserted, followed by a range ending at the value
     * for kinds that have one. The kind selects the width of that range.
     */
    public final String format() {
        String result;
        // The kind is checked against four groups of codes. A kind of zero, or any code in this
        // first group, falls to the last else branch. Kinds in the second group, kinds in the
        // third, and the single kind codes[27] each get their own range width. Every other kind
        // gets no range. Each range branch computes low = value - width + 1, since codes[2] is
        // one. The range therefore covers exactly width integers and ends at value.
        if (isNonZero(info.startIndex) && isNotEqual(info.startIndex, codes[2]) && isNotEqual(info.startIndex, codes[7])
                && isNotEqual(info.startIndex, codes[8]) && isNotEqual(info.startIndex, codes[9])
                && isNotEqual(info.startIndex, codes[10]) && isNotEqual(info.startIndex, codes[11])
                && isNotEqual(info.startIndex, codes[12])) {
              if (isNotEqual(info.startIndex, codes[13]) && isNotEqual(info.startIndex, codes[14])
                      && isNotEqual(info.startIndex, codes[15]) && isNotEqual(info.startIndex, codes[0])
                      && isNotEqual(info.startIndex, codes[16])) {
                  if (isNotEqual(info.startIndex, codes[5]) && isNotEqual(info.startIndex, codes[6])
                          && isNotEqual(info.startIndex, codes[17]) && isNotEqual(info.startIndex, codes[18])
                          && isNotEqual(info.startIndex, codes[4]) && isNotEqual(info.startIndex, codes[19])
                          && isNotEqual(info.startIndex, codes[20]) && isNotEqual(info.startIndex, codes[21])
                          && isNotEqual(info.startIndex, codes[22]) && isNotEqual(info.startIndex, codes[23])
                          && isNotEqual(info.startIndex, codes[24]) && isNotEqual(info.startIndex, codes[25])
                          && isNotEqual(info.startIndex, codes[26])) {
                      // This innermost branch uses a width of codes[6], which is three.
                      if (isEqual(info.startIndex, codes[27])) {
                          // Worked example: value 10 gives low = 10 - 3 + 1 = 8, so the output is
                          // the template with 10 inserted, followed by " (8-10)".
                          int low = value - codes[6] + codes[2];
                          result = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replace(info.text, symbols[codes[17]], String.valueOf(value)))).append(symbols[codes[18]]).append(low).append(symbols[codes[13]]).append(value).append(symbols[codes[14]]));
                      } else if (isEqual(info.endIndex, codes[0])) {
                          // No range here, but a hundredths-format type still gets its decimal
                          // text.
                          result = Class_TextUtil.replace(info.text, symbols[codes[15]], format(value));
                      } else {
                          result = Class_TextUtil.replace(info.text, symbols[codes[0]], String.valueOf(value));
                      }
                  } else {
                      // Kinds in the third group use codes[18] as the range width.
                      int low = value - codes[18] + codes[2];
                      result = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replace(info.text, symbols[codes[4]], String.valueOf(value)))).append(symbols[codes[19]]).append(low).append(symbols[codes[20]]).append(value).append(symbols[codes[21]]));
                  }
              } else {
                  // Kinds in the second group use codes[4] as the range width.
                  int low = value - codes[4] + codes[2];
                  result = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replace(info.text, symbols[codes[22]], String.valueOf(value)))).append(symbols[codes[23]]).append(low).append(symbols[codes[27]]).append(value).append(symbols[codes[24]]));
              }
          } else {
              // Reached for kind zero and for the first group, with codes[28] as the width.
              int low = value - codes[28] + codes[2];
              result = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replace(info.text, symbols[codes[25]], String.valueOf(value)))).append(symbols[codes[16]]).append(low).append(symbols[codes[26]]).append(value).append(symbols[codes[7]]));
          }
        return result;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    static {
        // Runs when the class is first used, so the tables exist before any instance is built or
        // formatted.
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
        initSymbols();
    }

    private static void initSymbols() {
        // The array is sized by codes[8], so every index assigned below must stay under it. Each
        // branch of format reads its own slots, which is why the same placeholder and separators
        // appear several times.
        symbols = new String[codes[8]];
        symbols[codes[1]] = "#";
        symbols[codes[2]] = "#";
        symbols[codes[5]] = ".";
        symbols[codes[6]] = ".";
        symbols[codes[17]] = "#";
        symbols[codes[18]] = " (";
        symbols[codes[13]] = "-";
        symbols[codes[14]] = ")";
        symbols[codes[15]] = "#";
        symbols[codes[0]] = "#";
        symbols[codes[4]] = "#";
        symbols[codes[19]] = " (";
        symbols[codes[20]] = "-";
        symbols[codes[21]] = ")";
        symbols[codes[22]] = "#";
        symbols[codes[23]] = " (";
        symbols[codes[27]] = "-";
        symbols[codes[24]] = ")";
        symbols[codes[25]] = "#";
        symbols[codes[16]] = " (";
        symbols[codes[26]] = "-";
        symbols[codes[7]] = ")";
    }

    private static void initCodes() {
        codes = new int[29];
        codes[0] = 0xcc ^ 0xc5;
        codes[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
        codes[2] = " ".length();
        codes[3] = 0xd4 ^ 0xb0;
        codes[4] = 0xbd ^ 0xb7;
        codes[5] = "  ".length();
        codes[6] = "   ".length();
        codes[7] = 0x2b ^ 7 ^ (7 ^ 0x3e);
        codes[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
        codes[9] = 0x79 ^ 0x6e;
        codes[10] = 0x77 ^ 0x38 ^ (0xde ^ 0x89);
        codes[11] = 0x24 ^ 0x3d;
        codes[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
        codes[13] = 0x90 ^ 0x96;
        codes[14] = 0x77 ^ 0x70;
        codes[15] = 0x36 ^ 0x3e;
        codes[16] = 0xbe ^ 0xad;
        codes[17] = 0x18 ^ 6 ^ (0x49 ^ 0x53);
        codes[18] = 0x69 ^ 0x6c;
        codes[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
        codes[20] = 0x23 ^ 0x2f;
        codes[21] = 0x52 ^ 0x5f;
        codes[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
        codes[23] = 0x37 ^ 0x38;
        codes[24] = 0x5b ^ 0x4a;
        codes[25] = 0x17 ^ 5;
        codes[26] = 0x44 ^ 0x50;
        codes[27] = 0x81 ^ 0x91;
        codes[28] = 0x7d ^ 0x4f;
    }

    /**
     * Formats a value stored in hundredths: 300 as "3", 150 as "1.5", 125 as "1.25".
     *
     * @param value the value in hundredths
     * @return the value with up to two decimals
     */
    private static String format(int value) {
        // Whole multiples of codes[3] print with no decimal point. The second branch adds a single
        // decimal digit. The third appends the tenths and hundredths digits separately, so by the
        // scale the comment above implies, 105 becomes "1.05": the zero tenths digit is kept.
        if (isZero(value % codes[3])) {
            return String.valueOf(value / codes[3]);
        } else if (isZero(value % codes[4])) {
            return String.valueOf(new StringBuilder(String.valueOf(value / codes[3]))
                    .append(symbols[codes[5]])
                    .append(value % codes[3] / codes[4]));
        } else {
            return String.valueOf(new StringBuilder(String.valueOf(value / codes[3]))
                    .append(symbols[codes[6]])
                    .append(value % codes[3] / codes[4])
                    .append(value % codes[4]));
        }
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    /**
     * type is used directly as an index into Class_GameData.statTypes, so an out-of-range type
     * throws ArrayIndexOutOfBoundsException.
     */
    public Class_StatValue(int type, int value) {
        this.value = value;
        this.info = Class_GameData.statTypes[type];
    }

}
