/*
 * Full-screen canvas that forwards painting, key and pointer events to the current Screen. Pointer
 * coordinates are divided by the pixel scale, so screens work in logical grid units. The
 * constructor picks that scale from the display area and publishes it to Renderer.scale. The
 * grid-size getters report the real size at scale 1 and the reduced grid otherwise. setScreen must
 * be called before the first paint or input event.
 */
package l;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
   private int scale;
   private Screen screen;
   private int gridWidth;
   private int gridHeight;
   public static GameCanvas instance;
   private static boolean scaleEnabled;
   private static int[] config;

   static {
      Static.regClass(165);
      cinitclone();
   }

   protected final void pointerReleased(int x, int y) {
      // Integer division truncates: at scale 4, an x of 10 maps to grid column 2.
      int gridX = x / this.scale;
      int gridY = y / this.scale;
      this.screen.onPointerReleased(gridX, gridY);
   }

   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }

   protected final void pointerPressed(int x, int y) {
      int gridX = x / this.scale;
      int gridY = y / this.scale;
      this.screen.onPointerPressed(gridX, gridY);
   }

   public final int getGridHeight() {
      // At scale 1 gridHeight is never assigned, so the real height is returned instead.
      return isEqual(this.scale, config[0]) ? this.getHeight() : this.gridHeight;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public GameCanvas() {
      this.scale = config[0];
      this.setFullScreenMode(config[0] != 0);
      Renderer.scale = this.scale;
      // Larger displays get an integer pixel scale and a reduced logical grid.
      if (isZero(scaleEnabled ? 1 : 0)) {
         // For example, a 1920x1200 display (2304000 pixels) gets scale 4 and a 482x302 grid,
         // since 2 is added to each dimension.
         if (isGreater(this.getWidth() * this.getHeight(), config[1])) {
            this.scale = config[2];
            Renderer.scale = this.scale;
            this.gridWidth = this.getWidth() / this.scale + config[3];
            this.gridHeight = this.getHeight() / this.scale + config[3];
         } else if (isGreater(this.getWidth() * this.getHeight(), config[4])) {
            this.scale = config[5];
            Renderer.scale = this.scale;
            this.gridWidth = this.getWidth() / this.scale + config[3];
            this.gridHeight = this.getHeight() / this.scale + config[3];
         } else {
            this.scale = config[0];
            Renderer.scale = this.scale;
         }
      }

   }

   protected final void pointerDragged(int x, int y) {
      int gridX = x / this.scale;
      int gridY = y / this.scale;
      this.screen.onPointerDragged(gridX, gridY);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public final void setScreen(Screen screen) {
      this.screen = screen;
   }

   @Override
   protected final void PAINT(Graphics graphics) {
      this.screen.paint(graphics);
   }

   private static void initConfig() {
      config = new int[6];
      config[0] = 1;
      config[1] = 2073600; // 1920 x 1080 pixels
      config[2] = 4;
      config[3] = 2;
      config[4] = 153600; // 480 x 320 pixels
      config[5] = 3;
   }

   public final int getGridWidth() {
      return isEqual(this.scale, config[0]) ? this.getWidth() : this.gridWidth;
   }

   @Override
   protected final void leyReleased(int keyCode) {
      this.screen.onKeyReleased(keyCode);
   }

   @Override
   protected final void leyPressed(int keyCode) {
      this.screen.onKeyPressed(keyCode);
   }

   public static void cinitclone() {
      initConfig();
      scaleEnabled = config[0] != 0;
   }

   public static void clears() {
      config = null;
      instance = null;
      scaleEnabled = false;
   }
}
