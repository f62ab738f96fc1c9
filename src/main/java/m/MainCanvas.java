/*
 * Full-screen canvas that forwards paint, key and pointer events to a CanvasHandler, which must be
 * set through setHandler before the first event arrives. Pointer coordinates are divided by the
 * instance's scale before being passed on. The view-size getters report either the real size or a
 * reduced grid. The constructor publishes the scale to ScaledGraphics.scale and picks it from the
 * screen area only while the static ready flag is false.
 */
package m;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class MainCanvas
  extends Canvas
{
  public static MainCanvas instance;
  private CanvasHandler handler;
  private int scale = consts[0];
  private int gridWidth;
  private int gridHeight;
  private static int[] consts;
  private static boolean ready;
  static { Static.regClass(165); cinitclone(); }
  
  
  /**
   * At scale 1 this returns the real width; otherwise it returns gridWidth, which the constructor
   * sets.
   */
  public final int getViewWidth() {
    return this.scale == consts[0] ? getWidth() : this.gridWidth;
  }
  
  
  
  public final void setHandler(CanvasHandler handler) { this.handler = handler; }
  
  @Override
  protected final void paint(Graphics graphics) {
    this.handler.paint(graphics);
  }
  
  
  @Override
  protected final void keyPressed(int keyCode) {
    this.handler.keyPressed(keyCode);
  }
  
  
  
  @Override
  protected final void keyReleased(int keyCode) {
    this.handler.keyReleased(keyCode);
  }
  
  protected final void pointerPressed(int x, int y) {
    // Uses integer division: at scale 3, a press at (100, 50) reaches the handler as (33, 16).
    this.handler.pointerPressed(x / this.scale, y / this.scale);
  }
  
  protected final void pointerDragged(int x, int y) {
    this.handler.pointerDragged(x / this.scale, y / this.scale);
  }
  
  protected final void pointerReleased(int x, int y) {
    this.handler.pointerReleased(x / this.scale, y / this.scale);
  }
  
  
  private static void initConstants()
  {
    consts = new int[6];
    consts[0] = 1;
    consts[1] = 2073600;
    consts[2] = 4;
    consts[3] = 2;
    consts[4] = 153600;
    consts[5] = 3;
  }
  
  
  public final int getViewHeight()
  {
    return this.scale == consts[0] ? getHeight() : this.gridHeight;
  }
  
  public MainCanvas() {
    setFullScreenMode(consts[0] != 0);
    

    ScaledGraphics.scale = consts[0];
    
     // Larger screens get a bigger pixel scale
     if (!ready)
    {
      int area = getWidth() * getHeight();
      // Areas above 2073600 pixels get scale 4, areas above 153600 get scale 3, and the rest get
      // 1. For example, 800 by 480 is 384000, giving scale 3 and a 268 by 162 grid (800/3+2 by
      // 480/3+2).
      if (area > consts[1])
      {
        ScaledGraphics.scale = this.scale = consts[2];
        this.gridWidth = (getWidth() / this.scale + consts[3]);
        this.gridHeight = (getHeight() / this.scale + consts[3]);
        return;
      }
      if (area > consts[4])
      {
        ScaledGraphics.scale = this.scale = consts[5];
        this.gridWidth = (getWidth() / this.scale + consts[3]);
        this.gridHeight = (getHeight() / this.scale + consts[3]);
        return;
      }
      ScaledGraphics.scale = this.scale = consts[0];
    }
  }
  


  public static void cinitclone() { initConstants();
    // ready starts true here, and clears resets it to false.
    ready = consts[0] != 0;
  }
  
  public static void clears() { consts = null;instance = null;ready = false; }
}
