/*
 * A plain record for one score entry. toString joins name, tag, rank and kind as "name
 * tag:rank:kind", so name p1, tag X, rank 3 and kind 1 give "p1 X:3:1". The toString result leaves
 * out score and active. The static initializer fills the ints table first, then the separator
 * strings, because initStrings reads ints for its array size and indices.
 */
package w;

public class ScoreEntry {
  public boolean active;
  
  public String tag;
  
  public String name;
  
  public byte kind;
  
  public short rank;
  
  public int score;
  
  private static String[] strings;
  
  // Constant table filled by initConstants()
  private static int[] ints;
  
  static  {
    Static.regClass(193);
    cinitclone();
  }
  
  public ScoreEntry() {}
  
  public ScoreEntry(String paramString1, String paramString2, short paramShort, byte paramByte, int paramInt, boolean paramBoolean) {
    this.name = paramString1;
    this.tag = paramString2;
    this.rank = paramShort;
    this.kind = paramByte;
    this.score = paramInt;
    this.active = paramBoolean;
  }
  
  @Override
  public String toString() {
    return String.valueOf((new StringBuilder(String.valueOf(this.name))).append(strings[ints[0]]).append(this.tag).append(strings[ints[1]]).append(this.rank).append(strings[ints[2]]).append(this.kind));
  }
  
  private static void initStrings() {
    // The array has ints[3] slots, one for each separator written below.
    strings = new String[ints[3]];
    strings[ints[0]] = " ";
    strings[ints[1]] = ":";
    strings[ints[2]] = ":";
  }
  
  public static void cinitclone() {
    initConstants();
    initStrings();
  }
  
  private static void initConstants() {
    ints = new int[5];
    ints[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
    ints[1] = " ".length();
    ints[2] = "  ".length();
    ints[3] = "   ".length();
    ints[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
  }
  
  public static void clears() {
    strings = null;
    // After this, toString throws NullPointerException because both tables are gone.
    ints = null;
  }
}
