/*
 * Full-screen canvas that forwards painting, key and pointer events to a CanvasListener,
 * optionally choosing an integer scale factor from the screen area. Pointer coordinates are
 * divided by that scale before forwarding, getScreenWidth and getScreenHeight report the matching
 * logical size, and the same factor is written to RenderContext.scale for drawing code.
 */
package x;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
   private static int[] config;

   private int screenHeight;
   private int screenWidth;
   public static GameCanvas instance;
   private CanvasListener handler;
   private static boolean ready;
   private int scale;

   @Override
   protected final void PAINT(Graphics graphics) {
      // setHandler must run before the first paint or event, because every callback uses handler
      // without a null check.
      this.handler.paint(graphics);
   }

   @Override
   protected final void leyPressed(int n) {
      this.handler.keyPressed(n);
   }

   @Override
   protected final void leyReleased(int n) {
      this.handler.keyReleased(n);
   }

   @Override
   protected final void pointerDragged(int n, int n2) {
      // Integer division truncates: at scale 3 a press at (800, 479) reaches the handler as (266,
      // 159).
      int n3 = n / this.scale;
      n2 /= this.scale;
      this.handler.pointerDragged(n3, n2);
   }

   @Override
   protected final void pointerPressed(int n, int n2) {
      int n3 = n / this.scale;
      n2 /= this.scale;
      this.handler.pointerPressed(n3, n2);
   }

   @Override
   protected final void pointerReleased(int n, int n2) {
      int n3 = n / this.scale;
      n2 /= this.scale;
      this.handler.pointerReleased(n3, n2);
   }

   public final int getScreenHeight() {
      // At scale 1 the live canvas height is returned; other scales use the size fixed in the
      // constructor.
      if (isEqual(this.scale, config[0])) {
         return this.getHeight();
      }
      return this.screenHeight;
   }

   public final int getScreenWidth() {
      if (isEqual(this.scale, config[0])) {
         return this.getWidth();
      }
      return this.screenWidth;
   }

   public final void setHandler(CanvasListener handler) {
      this.handler = handler;
   }

   public GameCanvas() {
      this.scale = config[0];
      this.setFullScreenMode(config[0] != 0);
      RenderContext.scale = config[0];
      // Selection runs only while ready is false; cinitclone sets ready to true, so after static
      // setup the scale stays 1.
      if (isZero(ready ? 1 : 0)) {
         // Choose a scale factor by screen area
         if (isGreater(this.getWidth() * this.getHeight(), config[1])) {
            RenderContext.scale = this.scale = config[2];
            // Logical size is the divided size plus 2: an 800 by 480 screen has area 384000, above
            // 153600 but not above 2073600, so it takes scale 3 and gets 268 by 162.
            this.screenWidth = this.getWidth() / this.scale + config[3];
            this.screenHeight = this.getHeight() / this.scale + config[3];
         } else if (isGreater(this.getWidth() * this.getHeight(), config[4])) {
            RenderContext.scale = this.scale = config[5];
            this.screenWidth = this.getWidth() / this.scale + config[3];
            this.screenHeight = this.getHeight() / this.scale + config[3];
         } else {
            RenderContext.scale = this.scale = config[0];
         }
      }
   }

   private static boolean isGreater(int value, int limit) {
      return value > limit;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static void initConfig() {
      config = new int[6];
      config[0] = 1;
      // 1920 * 1080
      config[1] = 2073600;
      config[2] = 4;
      config[3] = 2;
      // 480 * 320
      config[4] = 153600;
      config[5] = 3;
   }

   public static void clears() {
      config = null;
      instance = null;
      ready = false;
   }

   public static void cinitclone() {
      GameCanvas.initConfig();
      ready = config[0] != 0;
   }

   static {
      Static.regClass(165);
      GameCanvas.cinitclone();
   }
}
