/*
 * Full-screen canvas that hands painting, key events and pointer events to a Controller, dividing
 * pointer coordinates by a pixel scale. The constructor picks the scale from the screen area and
 * copies it into Painter.scale, so drawing and input use one factor. getScaledWidth and
 * getScaledHeight report the logical size and fall back to the real size at scale 1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
  
  private static int[] config;
  public static GameCanvas instance;
  
  
  static {
    Static.regClass(165);
    cinitclone();
  }

  protected final void pointerReleased(int x, int y) {
    // Integer division maps a physical touch to logical pixels: at scale 3, x 300 and x 301 both
    // become 100.
    x = x / scale;
    y = y / scale;
    controller.onPointerReleased(x, y);
  }

  protected final void pointerPressed(int x, int y) {
    x = x / scale;
    y = y / scale;
    controller.onPointerPressed(x, y);
  }
  
  /**
   * Starts at config[0], which is 1, so both size getters return the real screen size until the
   * constructor picks a larger scale.
   */
  private int scale = config[0];
  private int scaledWidth;
  private int scaledHeight;
  
  private static boolean sized;
  public final int getScaledHeight() {
    // Only a scale of exactly 1 returns the real height; any other scale returns the value
    // computed in the constructor.
    return scale == config[0] ? getHeight() : scaledHeight;
  }

  public GameCanvas() {
    setFullScreenMode(config[0] != 0);
    Painter.scale = config[0];
    // cinitclone sets sized to true, so this area test runs only after clears has reset it to
    // false.
    if (!sized) {
      // масштаб выбирается по площади экрана
      if (getWidth() * getHeight() > config[1]) {
        Painter.scale = scale = config[2];
        // The logical width is the real width divided by the scale, plus config[3], which is 2; a
        // 480-pixel-wide screen at scale 3 gives 162.
        scaledWidth = getWidth() / scale + config[3];
        scaledHeight = getHeight() / scale + config[3];
      }
      else if (getWidth() * getHeight() > config[4]) {
        // config[5] is 3 and applies when the area exceeds config[4] but not config[1].
        Painter.scale = scale = config[5];
        scaledWidth = getWidth() / scale + config[3];
        scaledHeight = getHeight() / scale + config[3];
      }
      else {
        Painter.scale = scale = config[0];
      }
    }
  }

  /**
   * Must be called before any paint, key or pointer event arrives, because those methods call the
   * controller without a null check.
   */
  public final void setController(Controller controller) {
    this.controller = controller;
  }

  @Override
  protected final void PAINT(Graphics g) {
    controller.paint(g);
  }

  private Controller controller;

  protected final void pointerDragged(int x, int y) {
    x = x / scale;
    y = y / scale;
    controller.onPointerDragged(x, y);
  }

  @Override
  protected final void leyReleased(final int keyCode) {
    controller.onKeyReleased(keyCode);
  }

  @Override
  protected final void leyPressed(final int keyCode) {
    controller.onKeyPressed(keyCode);
  }

  public final int getScaledWidth() {
    return scale == config[0] ? getWidth() : scaledWidth;
  }
  private static void initConstants() {
    config = new int[6];
    config[0] = " ".length();
    config[1] = -(~0x480 & 0x4F8E);
    config[1] &= ~0x1082 & 0x1FFF8F;
    config[2] = 0x4A ^ 0x2B ^ (0xDA ^ 0xBF);
    config[3] = "  ".length();
    config[4] = -(~0x810 & 0xDF5);
    config[4] &= ~0x2208 & 0x27FEC;
    config[5] = "   ".length();
  }
  public static void cinitclone() {
    {
      initConstants();
    }
    sized = !(config[0] == 0);
  }
  
  public static void clears() {
    config = null;
    instance = null;
    sized = false;
  }
}
