/*
 * Holds one item's fixed data (id, type, names, icon, price and power) and classifies it by type
 * range. Types outside both ranges, including negatives and 16 to 22, are neither equipment nor
 * usable.
 */
package r;

public final class ItemDef
{
  public short id;
  /**
   * Signed byte, so values run from -128 to 127 and the range checks below see negatives as out of
   * range.
   */
  public byte type;
  public byte subType;
  public String name;
  public String description;
  public byte iconIndex;
  public short price;
  public short power;
  public boolean enabled;
  private static int[] numbers;

  static
  {
    Static.regClass(33);
    cinitclone();
  }

  // True for types 0 to 15
  public final boolean isEquipment()
  {
    // Negative types fail the lower bound, so only 0 through 15 qualify.
    if ((isNonNegative(this.type)) && (lessOrEqual(this.type, numbers[0]))) {
      return numbers[1] != 0;
    }
    return numbers[2] != 0;
  }

  // True for types 23 to 25
  public final boolean isUsable()
  {
    if ((greaterOrEqual(this.type, numbers[3])) && (lessOrEqual(this.type, numbers[4]))) {
      return numbers[1] != 0;
    }
    return numbers[2] != 0;
  }

  private static boolean isNonNegative(int number)
  {
    return number >= 0;
  }

  private static boolean greaterOrEqual(int first, int second)
  {
    return first >= second;
  }

  private static boolean lessOrEqual(int first, int second)
  {
    return first <= second;
  }

  public static void cinitclone()
  {
    initNumbers();
  }

  private static void initNumbers()
  {
    // Holds the bounds 15, 23 and 25 and the true and false flags 1 and 0.
    numbers = new int[5];
    numbers[0] = 15;
    numbers[1] = " ".length();
    numbers[2] = 0;
    numbers[3] = 23;
    numbers[4] = (131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107);
  }

  public static void clears()
  {
    numbers = null;
  }

  public ItemDef(short id, byte type, byte subType, String name, String description, byte iconIndex, short price, short power, boolean enabled)
  {
    this.id = id;
    this.type = type;
    this.subType = subType;
    this.name = name;
    this.description = description;
    this.iconIndex = iconIndex;
    this.price = price;
    this.power = power;
    this.enabled = enabled;
  }
}
