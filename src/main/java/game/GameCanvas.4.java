/*
 * Forwards painting, key and pointer events to a ScreenController and chooses an integer pixel
 * scale once, at construction. The scale is taken from the screen area and copied to
 * Renderer.scale. Pointer coordinates are divided by that scale before they are forwarded. The
 * view-size getters return the live canvas size at scale 1, or else a reduced logical size fixed
 * in the constructor. setController must be called before any event arrives, because every handler
 * calls through controller.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
   public static GameCanvas instance;
   private ScreenController controller;
   private static boolean fullScreen;
   private static int[] constants;
   private int height;
   private int width;
   private int scale;

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      // screen area thresholds: 1920x1080 and 480x320
      constants[1] = 2073600;
      constants[2] = 4;
      constants[3] = 2;
      constants[4] = 153600;
      constants[5] = 3;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public final int getViewHeight() {
      int viewHeight;
      // At scale 1 the live canvas height is returned, so it follows later size changes; at other
      // scales the value fixed in the constructor is used.
      if(isEqual(scale, constants[0])) {
         viewHeight = this.getHeight();
         if((0x5e & ~0x5e) != 0) {
            return 0;
         }
      } else {
         viewHeight = this.height;
      }

      return viewHeight;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final int getViewWidth() {
      int viewWidth;
      if(isEqual(scale, constants[0])) {
         viewWidth = this.getWidth();
         if(null != null) {
            return 0;
         }
      } else {
         viewWidth = this.width;
      }

      return viewWidth;
   }

   public final void setController(ScreenController controller) {
      this.controller = controller;
   }

   protected final void pointerPressed(int x, int y) {
      // Integer division truncates: at scale 3, x = 10 becomes 3.
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.controller.pointerPressed(scaledX, scaledY);
   }

   protected final void pointerDragged(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.controller.pointerDragged(scaledX, scaledY);
   }

   protected final void pointerReleased(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.controller.pointerReleased(scaledX, scaledY);
   }

   @Override
   protected final void PAINT(Graphics graphics) {
      this.controller.paint(graphics);
   }

   @Override
   protected final void leyPressed(int keyCode) {
      this.controller.keyPressed(keyCode);
   }

   @Override
   protected final void leyReleased(int keyCode) {
      this.controller.keyReleased(keyCode);
   }

   public GameCanvas() {
      this.scale = constants[0];
      // Full-screen mode is requested before the size is read, so the area test sees the
      // full-screen dimensions.
      this.setFullScreenMode(constants[0] != 0);
      Renderer.scale = constants[0];
      // pick a pixel scale from the screen area
      if(isZero(fullScreen ? 1 : 0)) {
         // Example: 2560x1440 gives 3,686,400, which exceeds 2,073,600, so the scale is 4 and the
         // width is 640 + 2 = 642.
         if(isGreater(this.getWidth() * this.getHeight(), constants[1])) {
            Renderer.scale = this.scale = constants[2];
            this.width = this.getWidth() / this.scale + constants[3];
            this.height = this.getHeight() / this.scale + constants[3];
         } else if(isGreater(this.getWidth() * this.getHeight(), constants[4])) {
            Renderer.scale = this.scale = constants[5];
            this.width = this.getWidth() / this.scale + constants[3];
            this.height = this.getHeight() / this.scale + constants[3];
         } else {
            // width and height stay 0 here, which is harmless because at scale 1 the getters read
            // the canvas size.
            Renderer.scale = this.scale = constants[0];
         }
      }

   }

   static {
      Static.regClass(165);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      fullScreen = constants[0] != 0;
   }

   public static void clears() {
      constants = null;
      instance = null;
      fullScreen = false;
   }
}
