/*
 * Turns newline-separated ranking text into one formatted string in output. Each line is split on
 * commas: field 0 is a name and field 1 a type number from 0 to 5. For those types, field 2 goes
 * through StringUtil.groupDigits and field 3 is appended. The type picks a prefix tag and a color
 * tag from Texts.colorTags, and each entry is followed by a newline. Lines that fail to parse are
 * dropped, so one bad line does not stop the rest.
 */
package p;

public final class RankingText
{
  private static int[] intConstants;
  private static String[] stringConstants;
  
  static
  {
    Static.regClass(196);
    cinitclone();
  }
  
  /**
   * parse writes only output; the other fields keep their constructor or default values.
   */
  public String output;
  public String separator = stringConstants[intConstants[0]];
  public int startIndex;
  public int endIndex;
  public int lineCount;
  public int minLength;
  public int maxLength;
  public String label;
  public String author;
  public String tail;
  public int fontSize;
  public int fontStyle;
  public int offsetX;
  public int offsetY;
  public TextSegment[] segments;
  public int count;
  
  public static void cinitclone()
  {
    initIntConstants();
    initStringConstants();
  }
  
  private static void initIntConstants()
  {
    // Identity table: intConstants[i] equals i for every i from 0 to 38, so each lookup reads as
    // its own index.
    intConstants = new int[39];
    intConstants[0] = 0;
    intConstants[1] = 1;
    intConstants[2] = 2;
    intConstants[3] = 3;
    intConstants[4] = 4;
    intConstants[5] = 5;
    intConstants[6] = 6;
    intConstants[7] = 7;
    intConstants[8] = 8;
    intConstants[9] = 9;
    intConstants[10] = 10;
    intConstants[11] = 11;
    intConstants[12] = 12;
    intConstants[13] = 13;
    intConstants[14] = 14;
    intConstants[15] = 15;
    intConstants[16] = 16;
    intConstants[17] = 17;
    intConstants[18] = 18;
    intConstants[19] = 19;
    intConstants[20] = 20;
    intConstants[21] = 21;
    intConstants[22] = 22;
    intConstants[23] = 23;
    intConstants[24] = 24;
    intConstants[25] = 25;
    intConstants[26] = 26;
    intConstants[27] = 27;
    intConstants[28] = 28;
    intConstants[29] = 29;
    intConstants[30] = 30;
    intConstants[31] = 31;
    intConstants[32] = 32;
    intConstants[33] = 33;
    intConstants[34] = 34;
    intConstants[35] = 35;
    intConstants[36] = 36;
    intConstants[37] = 37;
    intConstants[38] = 38;
  }
  
  private static void initStringConstants()
  {
    // Length 38 gives slots 0 to 37; slot 37 is the newline ending each entry.
    stringConstants = new String[intConstants[38]];
    stringConstants[intConstants[0]] = "";
    stringConstants[intConstants[1]] = "";
    stringConstants[intConstants[2]] = "";
    stringConstants[intConstants[3]] = "";
    stringConstants[intConstants[4]] = "";
    stringConstants[intConstants[5]] = "\n";
    stringConstants[intConstants[6]] = "";
    stringConstants[intConstants[7]] = "";
    stringConstants[intConstants[8]] = ",";
    stringConstants[intConstants[9]] = "c0";
    stringConstants[intConstants[10]] = " ";
    stringConstants[intConstants[11]] = " ";
    stringConstants[intConstants[12]] = " ";
    stringConstants[intConstants[13]] = "c1";
    stringConstants[intConstants[14]] = " ";
    stringConstants[intConstants[15]] = " ";
    stringConstants[intConstants[16]] = " ";
    stringConstants[intConstants[17]] = " ";
    stringConstants[intConstants[18]] = "c2";
    stringConstants[intConstants[19]] = " ";
    stringConstants[intConstants[20]] = " ";
    stringConstants[intConstants[21]] = " ";
    stringConstants[intConstants[22]] = " ";
    stringConstants[intConstants[23]] = "c1";
    stringConstants[intConstants[24]] = " ";
    stringConstants[intConstants[25]] = " ";
    stringConstants[intConstants[26]] = " ";
    stringConstants[intConstants[27]] = " ";
    stringConstants[intConstants[28]] = "c1";
    stringConstants[intConstants[29]] = " ";
    stringConstants[intConstants[30]] = " ";
    stringConstants[intConstants[31]] = " ";
    stringConstants[intConstants[32]] = "c2";
    stringConstants[intConstants[33]] = " ";
    stringConstants[intConstants[34]] = " ";
    stringConstants[intConstants[35]] = " ";
    stringConstants[intConstants[36]] = " ";
    stringConstants[intConstants[37]] = "\n";
  }
  
  public RankingText()
  {
    label = stringConstants[intConstants[1]];
    author = stringConstants[intConstants[2]];
    output = stringConstants[intConstants[3]];
    tail = stringConstants[intConstants[4]];
    new UserInfo();
  }
  
  // Each non-empty line holds comma-separated fields; the second one selects the format.
  public final void parse(String text)
  {
    // Rows are split on newline, and output is reset first, so each call replaces the previous
    // result.
    String[] lines = StringUtil.split(text, stringConstants[intConstants[5]]);
    output = stringConstants[intConstants[6]];
    try
    {
      String[] lineArray = lines;
      int total = lines.length;
      for (int index = intConstants[0]; index < total; index++)
      {
        String line = lineArray[index];
        // Trimming removes surrounding whitespace, including a trailing carriage return before the
        // comparison below.
        line = line.trim();
        if (!line.equals(stringConstants[intConstants[7]]))
        {
          // A line with no second field, a non-numeric type, or a type from 0 to 5 with fewer than
          // four fields throws here, and that line is skipped without appending.
          try
          {
            String[] fields = StringUtil.split(line, stringConstants[intConstants[8]]);
            String entry = fields[intConstants[0]];
            // Type k uses colorTags[k+1] before the grouped number and colorTags[0] after it. The
            // prefixes are c0 for type 0, c1 for 1, 3 and 4, and c2 for 2 and 5. Any other type
            // matches no case, so the bare name is appended. Example: Ann,1,12345,x gives c1Ann, a
            // space, colorTags[2], a space, groupDigits of 12345, a space, colorTags[0], a space
            // and x.
            switch (Integer.parseInt(fields[intConstants[1]]))
            {
            case 0: 
              entry = String.valueOf(new StringBuilder(stringConstants[intConstants[9]]).append(entry));
              // Types 0 and 4 put the color tag right after the name with no space; the other
              // types insert one.
              entry = String.valueOf(new StringBuilder(entry).append(Texts.colorTags[intConstants[1]]).append(stringConstants[intConstants[10]]).append(StringUtil.groupDigits(fields[intConstants[2]])).append(stringConstants[intConstants[11]]).append(Texts.colorTags[intConstants[0]]).append(stringConstants[intConstants[12]]).append(fields[intConstants[3]]));
              
              break;
            case 3: 
              entry = String.valueOf(new StringBuilder(stringConstants[intConstants[23]]).append(entry));
              entry = String.valueOf(new StringBuilder(entry).append(stringConstants[intConstants[24]]).append(Texts.colorTags[intConstants[4]]).append(stringConstants[intConstants[25]]).append(StringUtil.groupDigits(fields[intConstants[2]])).append(stringConstants[intConstants[26]]).append(Texts.colorTags[intConstants[0]]).append(stringConstants[intConstants[27]]).append(fields[intConstants[3]]));
              
              break;
            case 1: 
              entry = String.valueOf(new StringBuilder(stringConstants[intConstants[13]]).append(entry));
              entry = String.valueOf(new StringBuilder(entry).append(stringConstants[intConstants[14]]).append(Texts.colorTags[intConstants[2]]).append(stringConstants[intConstants[15]]).append(StringUtil.groupDigits(fields[intConstants[2]])).append(stringConstants[intConstants[16]]).append(Texts.colorTags[intConstants[0]]).append(stringConstants[intConstants[17]]).append(fields[intConstants[3]]));
              
              break;
            case 2: 
              entry = String.valueOf(new StringBuilder(stringConstants[intConstants[18]]).append(entry));
              entry = String.valueOf(new StringBuilder(entry).append(stringConstants[intConstants[19]]).append(Texts.colorTags[intConstants[3]]).append(stringConstants[intConstants[20]]).append(StringUtil.groupDigits(fields[intConstants[2]])).append(stringConstants[intConstants[21]]).append(Texts.colorTags[intConstants[0]]).append(stringConstants[intConstants[22]]).append(fields[intConstants[3]]));
              
              break;
            case 4: 
              entry = String.valueOf(new StringBuilder(stringConstants[intConstants[28]]).append(entry));
              entry = String.valueOf(new StringBuilder(entry).append(Texts.colorTags[intConstants[5]]).append(stringConstants[intConstants[29]]).append(StringUtil.groupDigits(fields[intConstants[2]])).append(stringConstants[intConstants[30]]).append(Texts.colorTags[intConstants[0]]).append(stringConstants[intConstants[31]]).append(fields[intConstants[3]]));
              
              break;
            case 5: 
              entry = String.valueOf(new StringBuilder(stringConstants[intConstants[32]]).append(entry));
              // As the last case, it needs no break.
              entry = String.valueOf(new StringBuilder(entry).append(stringConstants[intConstants[33]]).append(Texts.colorTags[intConstants[6]]).append(stringConstants[intConstants[34]]).append(StringUtil.groupDigits(fields[intConstants[2]])).append(stringConstants[intConstants[35]]).append(Texts.colorTags[intConstants[0]]).append(stringConstants[intConstants[36]]).append(fields[intConstants[3]]));
            }
            // Each entry is followed by a newline, so a non-empty output always ends with one.
            output = String.valueOf(new StringBuilder(String.valueOf(output)).append(entry).append(stringConstants[intConstants[37]]));
          }
          catch (Exception ignored) {}
        }
      }
    }
    catch (Exception ignored) {}
  }
  
  /**
   * After this, the field initializers and parse would index null tables until cinitclone runs
   * again.
   */
  public static void clears()
  {
    intConstants = null;
    stringConstants = null;
  }
}
