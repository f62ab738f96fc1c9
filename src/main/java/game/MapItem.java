/*
 * Holds a placed item's template, its base and current positions, and a per-axis step equal to a
 * quarter of the offset from the base. kind records how the position was last set: 0 by the
 * six-argument constructor, 1 by the four-argument one, 2 by moveTo.
 */
package game;

public final class MapItem {
  public int stepY;
  public int posX;
  /**
   * This initializer reads params, so constructing an instance after clears throws
   * NullPointerException.
   */
  public boolean visible = MapItem.params[0] != 0;
  public byte kind;
  public int posY;
  public ItemTemplate group;
  public int baseY;
  public SpriteFrame frame;
  public int width;
  public long elapsed = 0L;
  public int baseX;
  public int stepX;
  private static int[] params;
  
  public MapItem(short width, short templateId, int originX, int baseY, int baseX, int posY)
  {
    this.width = width;
    this.group = ItemTemplates.get(templateId);
    this.baseX = baseX;
    this.baseY = baseY;
    this.posX = baseX;
    this.posY = posY;
    // An arithmetic shift by 2 quarters the distance and rounds toward negative infinity: baseX
    // 100 and originX 60 give 10, while a difference of -3 gives -1.
    this.stepX = (baseX - originX >> MapItem.params[1]);
    this.stepY = MapItem.params[2];
  }
  
  public static void cinitclone()
  {
    initParams();
  }
  
  public MapItem(short width, short templateId, int posX, int posY)
  {
    this.width = width;
    this.group = ItemTemplates.get(templateId);
    this.posX = posX;
    this.baseX = posX;
    this.posY = posY;
    this.baseY = posY;
    this.kind = ((byte)MapItem.params[3]);
  }
  
  private static void initParams()
  {
    params = new int[4];
    params[0] = 0;
    params[1] = 2;
    params[2] = 5;
    params[3] = 1;
  }
  
  public final void moveTo(int posX, int posY)
  {
    this.posX = posX;
    this.posY = posY;
    // Steps are measured from the base position, not from the previous position.
    this.stepX = (posX - this.baseX >> MapItem.params[1]);
    this.stepY = (posY - this.baseY >> MapItem.params[1]);
    this.kind = ((byte)MapItem.params[1]);
  }
  
  public static void clears()
  {
    params = null;
  }
  
  static
  {
    Static.regClass(234);
    cinitclone();
  }
}
