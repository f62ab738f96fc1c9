/*
 * Holds one chat message as public fields. Field initializers set defaults from the static tables,
 * such as -1 for level, priority and order. The constructor then overwrites each field and stamps
 * timestamp with the current time in milliseconds.
 */
package p;

public final class ChatMessage
{
  private static int[] intConstants;
  private static String[] stringConstants;
  
  static
  {
    Static.regClass(294);
    cinitclone();
  }
  
  /**
   * These initializers run before the constructor body, so every default here is replaced,
   * including the fresh UserInfo in sender.
   */
  public String name = stringConstants[intConstants[0]];
  public byte type;
  public short width;
  public short height;
  public int level = intConstants[1];
  public String text = stringConstants[intConstants[2]];
  public UserInfo sender = new UserInfo();
  public int priority = intConstants[1];
  public int order = intConstants[1];
  public long timestamp;
  
  public static void cinitclone()
  {
    initIntConstants();
    initStringConstants();
  }
  
  private static void initIntConstants()
  {
    intConstants = new int[5];
    intConstants[0] = 0;
    intConstants[1] = -1;
    intConstants[2] = 1;
    intConstants[3] = 2;
    intConstants[4] = 8;
  }
  
  private static void initStringConstants()
  {
    // Length intConstants[3] is 2, which covers slots 0 and 1.
    stringConstants = new String[intConstants[3]];
    stringConstants[intConstants[0]] = "";
    stringConstants[intConstants[2]] = "";
  }
  
  public ChatMessage(String name, byte type, short width, short height, int level, String text, UserInfo sender, int priority, int order)
  {
    this.name = name;
    this.width = width;
    this.height = height;
    this.level = level;
    this.text = text;
    this.sender = sender;
    this.priority = priority;
    this.order = order;
    timestamp = System.currentTimeMillis();
    this.type = type;
  }
  
  /**
   * Once the tables are null, building a message would fail in the field initializers.
   */
  public static void clears()
  {
    intConstants = null;
    stringConstants = null;
  }
}
