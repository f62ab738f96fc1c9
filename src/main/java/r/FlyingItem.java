/*
 * Holds the position and motion of a moving item tied to an ItemTemplate looked up by id. The
 * first constructor sets a start point and a velocity aimed toward a target. The second places the
 * item at rest at one point. setPosition later derives velocity from the offset between the new
 * point and the start. The constructors and setPosition read the static constants table, which the
 * static block builds before any instance can exist.
 */
package r;

public final class FlyingItem {
  private static int[] constants;

  public int kind;
  public int x, y;
  public int startX, startY;
  public int velocityX, velocityY;
  public byte step;

  public boolean active = (constants[0] != 0);
  public long lastTick = (long)0;

  public ItemTemplate category;
  public EffectCell cell;

  public FlyingItem(short kind, short category, int targetX, int startY, int startX, int y) {
    this.kind = kind;
    this.category = ItemTemplates.findItem(category);
    this.startX = startX;
    this.startY = startY;
    this.x = startX;
    this.y = y;
    // Shifting by constants[1], which is two, divides by four and rounds down: start 100 and
    // target 20 give 80 >> 2 = 20.
    this.velocityX = (startX - targetX) >> constants[1];
    this.velocityY = constants[2];
  }

  public FlyingItem(short kind, short category, int x, int y) {
    this.kind = kind;
    this.category = ItemTemplates.findItem(category);
    this.x = x;
    this.startX = x;
    this.y = y;
    this.startY = y;
    this.step = (byte)constants[3];
  }

  public final void setPosition(int x, int y) {
    this.x = x;
    this.y = y;
    // Velocity is a quarter of the offset from the start, and the shift rounds toward negative
    // infinity, so an offset of -10 gives -3.
    this.velocityX = (x - this.startX) >> constants[1];
    this.velocityY = (y - this.startY) >> constants[1];
    this.step = (byte)constants[1];
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {
    constants = null;
  }

  private static void initConstants() {
    constants = new int[4];
    constants[0] = (67 + 77 - 87 + 134 ^ 88 + 151 - 150 + 89) & (154 + 65 - 116 + 78 ^ 27 + 122 - 23 + 58 ^ -" ".length());
    constants[1] = "  ".length();
    constants[2] = 0xB1 ^ 0xB4;
    constants[3] = " ".length();
  }

  static {
    Static.regClass(234);
    cinitclone();
  }
}
