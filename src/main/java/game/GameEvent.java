/*
 * Plain record of one event: kind, position, index, label, owning player, two counts and flags,
 * stamped with its creation time.
 */
package game;

public final class GameEvent
{
  public String kind = stringTable[0];
  
  public short x;
  
  public short y;
  
  /**
   * The only constructor overwrites these defaults of -1 and empty strings; the initializers still
   * run first, so a PlayerInfo is built and then replaced.
   */
  public int index = intTable[1];
  public String label = stringTable[1];
  public PlayerInfo owner = new PlayerInfo();
  public int count = intTable[1];
  
  public int size = intTable[1];
  public long createdAt;
  public byte flags;
  private static int[] intTable;
  private static String[] stringTable;
  
  /**
   * Parameters do not line up by name: length goes to count and count goes to size; owner takes
   * client as given, null included.
   */
  public GameEvent(String action, byte flags, short x, short y, int priority, String target, PlayerInfo client, int length, int count) { kind = action;
    this.x = x;
    this.y = y;
    index = priority;
    label = target;
    owner = client;
    this.count = length;
    size = count;
    // Milliseconds from System.currentTimeMillis at construction.
    createdAt = System.currentTimeMillis();
    this.flags = flags;
  }
  
  private static void initIntTable() { intTable = new int[5];intTable[0] = 0;intTable[1] = -1;intTable[2] = 1;intTable[3] = 2;intTable[4] = 8; }
  
  static {
    Static.regClass(294);
    cinitclone();
  }
  public static void clears() { intTable = null;stringTable = null; }
  
  private static void initStringTable() {
    stringTable = new String[intTable[3]];
    stringTable[intTable[0]] = "";
    stringTable[intTable[2]] = "";
  }
  
  public static void cinitclone() {
    initIntTable();initStringTable();
  }
}
