/*
 * Holds display data for one item and turns a multi-line cost description into formatted text in
 * output. formatLines splits its input into lines and each line into comma-separated fields. It
 * picks a prefix string and a unit name from Texts.unitNames by the numeric type field, groups the
 * value's digits with TextUtil.groupDigits, and appends one line per entry. Text lookups go
 * through the static tables, so cinitclone must have run before construction or formatting.
 */
package game;

public final class ItemInfo
{
  static {
    Static.regClass(196);
    cinitclone();
  }

  public int index;
  public String label;
  public String tag;
  /**
   * prefix, tag, label, output and suffix all start as empty strings from the table.
   */
  public String prefix = stringTable[0];
  public String output;
  public String suffix;
  public int offset;
  public int length;
  public int start;
  public int end;
  public ItemPart[] parts;
  public int count;
  public int depth;
  public int level;
  
  // each non-empty line is split on commas: label, type, value, trailing text
  public final void formatLines(String cost) {
    // Splits on a newline (stringTable[5]); if the split throws, the outer catch ends the call
    // before output is reset, leaving the previous text.
    String[] lines = TextUtil.split(cost, stringTable[5]);
    output = stringTable[6];
    try {
      String[] lineArray; int j = (lineArray = lines).length; for (int i = intTable[0]; i < j; i++) { String line = lineArray[i]; line = line.trim();
        // Lines that are empty after trimming are skipped without adding anything.
        if (line.equals(stringTable[7])) continue;
        try {
          String[] parts = TextUtil.split(line, stringTable[8]);
          String str = parts[intTable[0]];
          // A non-numeric type, or a line with fewer than two fields, throws here and the inner
          // catch drops just that line.
          int type = Integer.parseInt(parts[intTable[1]]);
          String tmp;
          // Type selects unitNames[type + 1] and a prefix: c0 for 0, c1 for 1, 3 and 4, c2 for 2
          // and 5. Each of these cases also reads fields 2 and 3, so a line with fewer than four
          // fields is dropped. Any other type keeps the bare label.
          switch (type) {
          case 0: 
            tmp = String.valueOf(new StringBuilder(stringTable[9]).append(str));
            // Example: "Gold,0,500,x" gives c0Gold, then unitNames[1] with no space before it, a
            // space, groupDigits("500"), a space, unitNames[0], a space and x. Types 1, 2, 3 and 5
            // put a space between label and unit name; type 4, like 0, does not.
            str = String.valueOf(new StringBuilder(String.valueOf(tmp)).append(Texts.unitNames[intTable[1]]).append(stringTable[10]).append(TextUtil.groupDigits(parts[intTable[2]])).append(stringTable[11]).append(Texts.unitNames[intTable[0]]).append(stringTable[12]).append(parts[intTable[3]]));
            break;
          case 1: 
            tmp = String.valueOf(new StringBuilder(stringTable[13]).append(str));
            str = String.valueOf(new StringBuilder(String.valueOf(tmp)).append(stringTable[14]).append(Texts.unitNames[intTable[2]]).append(stringTable[15]).append(TextUtil.groupDigits(parts[intTable[2]])).append(stringTable[16]).append(Texts.unitNames[intTable[0]]).append(stringTable[17]).append(parts[intTable[3]]));
            break;
          case 2: 
            tmp = String.valueOf(new StringBuilder(stringTable[18]).append(str));
            str = String.valueOf(new StringBuilder(String.valueOf(tmp)).append(stringTable[19]).append(Texts.unitNames[intTable[3]]).append(stringTable[20]).append(TextUtil.groupDigits(parts[intTable[2]])).append(stringTable[21]).append(Texts.unitNames[intTable[0]]).append(stringTable[22]).append(parts[intTable[3]]));
            break;
          case 3: 
            tmp = String.valueOf(new StringBuilder(stringTable[23]).append(str));
            str = String.valueOf(new StringBuilder(String.valueOf(tmp)).append(stringTable[24]).append(Texts.unitNames[intTable[4]]).append(stringTable[25]).append(TextUtil.groupDigits(parts[intTable[2]])).append(stringTable[26]).append(Texts.unitNames[intTable[0]]).append(stringTable[27]).append(parts[intTable[3]]));
            break;
          case 4: 
            tmp = String.valueOf(new StringBuilder(stringTable[28]).append(str));
            str = String.valueOf(new StringBuilder(String.valueOf(tmp)).append(Texts.unitNames[intTable[5]]).append(stringTable[29]).append(TextUtil.groupDigits(parts[intTable[2]])).append(stringTable[30]).append(Texts.unitNames[intTable[0]]).append(stringTable[31]).append(parts[intTable[3]]));
            break;
          case 5: 
            tmp = String.valueOf(new StringBuilder(stringTable[32]).append(str));
            str = String.valueOf(new StringBuilder(String.valueOf(tmp)).append(stringTable[33]).append(Texts.unitNames[intTable[6]]).append(stringTable[34]).append(TextUtil.groupDigits(parts[intTable[2]])).append(stringTable[35]).append(Texts.unitNames[intTable[0]]).append(stringTable[36]).append(parts[intTable[3]]));
          }
          
          // Each kept line is appended with a trailing newline (stringTable[37]), so a non-empty
          // result always ends in one.
          output = String.valueOf(new StringBuilder(String.valueOf(output)).append(str).append(stringTable[37]));
        }
        catch (Exception ignored) {}
      }
    }
    catch (Exception ignored) {}
  }
  

  public int flag;
  public int mode;
  private static int[] intTable;
  private static String[] stringTable;
  public ItemInfo() { tag = stringTable[intTable[1]];
    label = stringTable[intTable[2]];
    output = stringTable[intTable[3]];
    suffix = stringTable[intTable[4]];
    new PlayerInfo();
  }
  
  private static void initIntTable() {
    intTable = new int[39];
    // every entry holds its own index
    for (int i = 0; i < intTable.length; i++) intTable[i] = i;
  }
  
  private static void initStringTable() {
    // Sized intTable[38], giving slots 0 to 37, each filled below.
    stringTable = new String[intTable[38]];
    stringTable[intTable[0]] = "";
    stringTable[intTable[1]] = "";
    stringTable[intTable[2]] = "";
    stringTable[intTable[3]] = "";
    stringTable[intTable[4]] = "";
    stringTable[intTable[5]] = "\n";
    stringTable[intTable[6]] = "";
    stringTable[intTable[7]] = "";
    stringTable[intTable[8]] = ",";
    stringTable[intTable[9]] = "c0";
    stringTable[intTable[10]] = " ";
    stringTable[intTable[11]] = " ";
    stringTable[intTable[12]] = " ";
    stringTable[intTable[13]] = "c1";
    stringTable[intTable[14]] = " ";
    stringTable[intTable[15]] = " ";
    stringTable[intTable[16]] = " ";
    stringTable[intTable[17]] = " ";
    stringTable[intTable[18]] = "c2";
    stringTable[intTable[19]] = " ";
    stringTable[intTable[20]] = " ";
    stringTable[intTable[21]] = " ";
    stringTable[intTable[22]] = " ";
    stringTable[intTable[23]] = "c1";
    stringTable[intTable[24]] = " ";
    stringTable[intTable[25]] = " ";
    stringTable[intTable[26]] = " ";
    stringTable[intTable[27]] = " ";
    stringTable[intTable[28]] = "c1";
    stringTable[intTable[29]] = " ";
    stringTable[intTable[30]] = " ";
    stringTable[intTable[31]] = " ";
    stringTable[intTable[32]] = "c2";
    stringTable[intTable[33]] = " ";
    stringTable[intTable[34]] = " ";
    stringTable[intTable[35]] = " ";
    stringTable[intTable[36]] = " ";
    stringTable[intTable[37]] = "\n"; }
  
  public static void cinitclone()
  {
    initIntTable();initStringTable();
  }
  
  /**
   * After clears, cinitclone must run again before new instances or formatLines calls, since both
   * index these tables.
   */
  public static void clears() { intTable = null;stringTable = null; }
}
