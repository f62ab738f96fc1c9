/*
 * Tracks a moving item as a current position (posX, x), a base position (baseX, posY) and per-step
 * deltas (dx, speed). One constructor places the item at rest. The other sets up movement from a
 * start x toward a base. moveTo retargets the item and derives both deltas from the base. All
 * constants come from a static table filled when the class loads. After clears drops that table,
 * any constructor or moveTo call throws NullPointerException.
 */
package s;

public final class FlyingItem
{
  public Layer layer;
  public int baseX;
  public int x;
  public int posX;
  public int dx;
  public int posY;
  public int speed;
  public ItemTemplate frame;
  public int kind;
  public long time = 0L;
  public byte opacity;
  /**
   * Instance initializers run after the static block, so statics is already filled here;
   * statics[0] is zero, so items start unfinished.
   */
  public boolean finished = statics[0] != 0;
  private static int[] statics;

  static
  {
    Static.regClass(234);
    cinitclone();
  }

  public FlyingItem(short kind, short templateId, int posX, int x)
  {
    this.kind = kind;
    this.frame = ItemTemplates.getTemplate(templateId);
    this.posX = posX;
    this.baseX = posX;
    this.x = x;
    // Both y-like fields start equal, so an item built this way has no pending vertical movement.
    this.posY = x;
    this.opacity = ((byte)statics[3]);
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    statics = new int[4];
    statics[0] = 0;
    statics[1] = "  ".length();
    statics[2] = (0xB1 ^ 0xB4);
    statics[3] = " ".length();
  }

  public FlyingItem(short kind, short templateId, int startX, int posY, int baseX, int x)
  {
    this.kind = kind;
    this.frame = ItemTemplates.getTemplate(templateId);
    this.baseX = baseX;
    this.posY = posY;
    this.posX = baseX;
    this.x = x;
    // A quarter of the distance from the start position.
    this.dx = (baseX - startX >> statics[1]);
    this.speed = statics[2];
  }

  public final void moveTo(int posX, int x)
  {
    this.posX = posX;
    this.x = x;
    // Steps are a quarter of the distance from the base position.
    this.dx = (posX - this.baseX >> statics[1]);
    // The vertical step is also a quarter of the gap, measured from posY; for example, x 40 with
    // posY 0 gives 10. An arithmetic shift rounds toward negative infinity, so a gap of -3 gives
    // -1, not 0.
    this.speed = (x - this.posY >> statics[1]);
    this.opacity = ((byte)statics[1]);
  }

  public static void clears()
  {
    statics = null;
  }
}
