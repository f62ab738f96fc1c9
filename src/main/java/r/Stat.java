/*
 * Pairs a value with a StatType and builds display text from the type's template and its "#"
 * marker through TextUtil.replace. getDescription gives just the filled template, showing the
 * value as a decimal of hundredths when the type's format is 9. getDescriptionWithRange also
 * appends a band of values ending at the value, with a width chosen by the type's kind. Both need
 * type to be set, which only the two-argument constructor does.
 */
package r;

public final class Stat
{
  private static String[] strings;
  public int value;
  public StatType type;
  public byte tag;
  private static int[] numbers;

  static
  {
    Static.regClass(49);
    cinitclone();
  }

  public Stat(int typeIndex, int value)
  {
    this.value = value;
    // Reads the shared Tables.statTypes, so that table must be filled and typeIndex must lie
    // within it.
    this.type = Tables.statTypes[typeIndex];
  }

  public Stat()
  {
  }

  // Describes the stat; most kinds also show the range of values that ends at this value
  public final String getDescriptionWithRange()
  {
    String text;
    // Kinds 0, 1 and 21 to 26 take the widest band, 50 values, in the final else.
    if ((notZero(this.type.kind)) && (notEqual(this.type.kind, numbers[2])) && (notEqual(this.type.kind, numbers[7])) && (notEqual(this.type.kind, numbers[8])) && (notEqual(this.type.kind, numbers[9])) && (notEqual(this.type.kind, numbers[10])) && (notEqual(this.type.kind, numbers[11])) && (notEqual(this.type.kind, numbers[12])))
    {
      // Kinds 6 to 9 and 19 take a band of 10 values.
      if ((notEqual(this.type.kind, numbers[13])) && (notEqual(this.type.kind, numbers[14])) && (notEqual(this.type.kind, numbers[15])) && (notEqual(this.type.kind, numbers[0])) && (notEqual(this.type.kind, numbers[16])))
      {
        // Kinds 2 to 5, 10 to 15, 17, 18 and 20 take a band of 5 values; kind 16 takes 3, and
        // every other kind gets no band.
        if ((notEqual(this.type.kind, numbers[5])) && (notEqual(this.type.kind, numbers[6])) && (notEqual(this.type.kind, numbers[17])) && (notEqual(this.type.kind, numbers[18])) && (notEqual(this.type.kind, numbers[4])) && (notEqual(this.type.kind, numbers[19])) && (notEqual(this.type.kind, numbers[20])) && (notEqual(this.type.kind, numbers[21])) && (notEqual(this.type.kind, numbers[22])) && (notEqual(this.type.kind, numbers[23])) && (notEqual(this.type.kind, numbers[24])) && (notEqual(this.type.kind, numbers[25])) && (notEqual(this.type.kind, numbers[26])))
        {
          if (equal(this.type.kind, numbers[27]))
          {
            // Band of 3: value 12 gives low 10 and text ending " (10-12)".
            int low = this.value - numbers[6] + numbers[2];
            text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.type.template, strings[numbers[17]], String.valueOf(this.value)))).append(strings[numbers[18]]).append(low).append(strings[numbers[13]]).append(this.value).append(strings[numbers[14]]));
            "".length();
            if (-(1 ^ 5) > 0) {
              return null;
            }
          }
          else if (equal(this.type.format, numbers[0]))
          {
            // Only kinds without a band honor the hundredths format; the banded paths always print
            // the raw value.
            String formatted = formatHundredths(this.value);
            text = TextUtil.replace(this.type.template, strings[numbers[15]], formatted);
            "".length();
            if (-"   ".length() >= 0) {
              return null;
            }
          }
          else
          {
            text = TextUtil.replace(this.type.template, strings[numbers[0]], String.valueOf(this.value));
            "".length();
            if ("   ".length() < " ".length()) {
              return null;
            }
          }
        }
        else
        {
          // Band of 5: value 30 gives low 26, so " (26-30)" is appended.
          int low = this.value - numbers[18] + numbers[2];
          text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.type.template, strings[numbers[4]], String.valueOf(this.value)))).append(strings[numbers[19]]).append(low).append(strings[numbers[20]]).append(this.value).append(strings[numbers[21]]));
          "".length();
          if (null != null) {
            return null;
          }
        }
      }
      else
      {
        // Band of 10: value 30 gives low 21 and " (21-30)".
        int low = this.value - numbers[4] + numbers[2];
        text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.type.template, strings[numbers[22]], String.valueOf(this.value)))).append(strings[numbers[23]]).append(low).append(strings[numbers[27]]).append(this.value).append(strings[numbers[24]]));
        "".length();
        if ("  ".length() == ((0x65 ^ 5) & ~(0xd0 ^ 0xb0))) {
          return null;
        }
      }
    }
    else
    {
      // Band of 50: value 100 gives low 51 and " (51-100)".
      int low = this.value - numbers[28] + numbers[2];
      text = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(this.type.template, strings[numbers[25]], String.valueOf(this.value)))).append(strings[numbers[16]]).append(low).append(strings[numbers[26]]).append(this.value).append(strings[numbers[7]]));
    }
    return text;
  }

  public final String getDescription()
  {
    // Format 9 means the value is kept in hundredths, so 250 shows as 2.5; other formats print the
    // integer.
    if (equal(this.type.format, numbers[0]))
    {
      String formatted = formatHundredths(this.value);
      return TextUtil.replace(this.type.template, strings[numbers[1]], formatted);
    }
    return TextUtil.replace(this.type.template, strings[numbers[2]], String.valueOf(this.value));
  }

  // Formats a value given in hundredths as a decimal number
  private static String formatHundredths(int amount)
  {
    String text;
    // Whole amounts drop the fraction: 300 gives "3".
    if (isZero(amount % numbers[3]))
    {
      text = String.valueOf(amount / numbers[3]);
      "".length();
      if ("   ".length() <= 0) {
        return null;
      }
    }
    else if (isZero(amount % numbers[4]))
    {
      // One decimal when the last digit is zero: 250 gives "2.5".
      text = String.valueOf(new StringBuilder(String.valueOf(amount / numbers[3])).append(strings[numbers[5]]).append(amount % numbers[3] / numbers[4]));
    }
    else
    {
      // Otherwise both digits are appended separately, so a leading zero survives: 1205 gives
      // "12.05" and 1234 gives "12.34".
      text = String.valueOf(new StringBuilder(String.valueOf(amount / numbers[3])).append(strings[numbers[6]]).append(amount % numbers[3] / numbers[4]).append(amount % numbers[4]));
    }
    return text;
  }

  private static boolean notZero(int number)
  {
    return number != 0;
  }

  private static boolean equal(int first, int second)
  {
    return first == second;
  }

  private static boolean isZero(int number)
  {
    return number == 0;
  }

  private static boolean notEqual(int first, int second)
  {
    return first != second;
  }

  private static boolean less(int first, int second)
  {
    return first < second;
  }

  public static void cinitclone()
  {
    // numbers must be filled before initStrings, which sizes and indexes the string table with it.
    initNumbers();
    initStrings();
  }

  public static void clears()
  {
    strings = null;
    numbers = null;
  }

  private static void initStrings()
  {
    // Twenty-two slots: slots 0 to 3 serve getDescription and formatHundredths, and each banded
    // branch reads its own four slots, all holding "#", " (", "-" and ")".
    strings = new String[numbers[8]];
    strings[numbers[1]] = "#";
    strings[numbers[2]] = "#";
    strings[numbers[5]] = ".";
    strings[numbers[6]] = ".";
    strings[numbers[17]] = "#";
    strings[numbers[18]] = " (";
    strings[numbers[13]] = "-";
    strings[numbers[14]] = ")";
    strings[numbers[15]] = "#";
    strings[numbers[0]] = "#";
    strings[numbers[4]] = "#";
    strings[numbers[19]] = " (";
    strings[numbers[20]] = "-";
    strings[numbers[21]] = ")";
    strings[numbers[22]] = "#";
    strings[numbers[23]] = " (";
    strings[numbers[27]] = "-";
    strings[numbers[24]] = ")";
    strings[numbers[25]] = "#";
    strings[numbers[16]] = " (";
    strings[numbers[26]] = "-";
    strings[numbers[7]] = ")";
  }

  private static void initNumbers()
  {
    // Besides the kind codes, holds 100 and 10 for the decimal split, 50 for the widest band and 0
    // at index 1.
    numbers = new int[29];
    numbers[0] = 9;
    numbers[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
    numbers[2] = " ".length();
    numbers[3] = 100;
    numbers[4] = 10;
    numbers[5] = "  ".length();
    numbers[6] = "   ".length();
    numbers[7] = 21;
    numbers[8] = (1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10);
    numbers[9] = 23;
    numbers[10] = 24;
    numbers[11] = 25;
    numbers[12] = 26;
    numbers[13] = 6;
    numbers[14] = 7;
    numbers[15] = 8;
    numbers[16] = 19;
    numbers[17] = 4;
    numbers[18] = 5;
    numbers[19] = 11;
    numbers[20] = 12;
    numbers[21] = 13;
    numbers[22] = (29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70);
    numbers[23] = 15;
    numbers[24] = 17;
    numbers[25] = 18;
    numbers[26] = 20;
    numbers[27] = 16;
    numbers[28] = 50;
  }
}
