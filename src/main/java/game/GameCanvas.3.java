/*
 * Forwards painting, key and pointer events to a Controller and picks an integer pixel scale at
 * construction, publishing it to GraphicsContext.scale. Pointer coordinates are divided by that
 * scale before forwarding, and getGridWidth and getGridHeight report the canvas size in scaled
 * units. setController must be called before the first paint or input event, since every handler
 * dereferences the controller.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
   public static GameCanvas instance;
   private Controller controller;
   private int gridWidth;
   private int gridHeight;
   private int scale;
   private static boolean useScaling;
   private static int[] constants;

   static {
      Static.regClass(165);
      cinitclone();
   }

   /**
    * With scale 1 the real canvas height is returned, because gridWidth and gridHeight are only
    * assigned when a larger scale is chosen.
    */
   public final int getGridHeight() {
      return equalTo(this.scale, constants[0]) ? this.getHeight() : this.gridHeight;
   }

   public final int getGridWidth() {
      return equalTo(this.scale, constants[0]) ? this.getWidth() : this.gridWidth;
   }

   public GameCanvas() {
      this.scale = constants[0];
      this.setFullScreenMode(constants[0] != 0);
      GraphicsContext.scale = this.scale;
      // The area thresholds only apply when useScaling is false; cinitclone sets it true, so after
      // class load the scale stays 1.
      if (isZero(useScaling ? 1 : 0)) {
         // Example: 1920×1080 is exactly 2073600, not above it, so the next branch gives scale 3
         // and a grid of 642×362; 480×320 is exactly 153600 and keeps scale 1.
         if (greaterThan(this.getWidth() * this.getHeight(), constants[1])) {
            GraphicsContext.scale = this.scale = constants[2];
            this.gridWidth = this.getWidth() / this.scale + constants[3];
            this.gridHeight = this.getHeight() / this.scale + constants[3];
         } else if (greaterThan(this.getWidth() * this.getHeight(), constants[4])) {
            GraphicsContext.scale = this.scale = constants[5];
            this.gridWidth = this.getWidth() / this.scale + constants[3];
            this.gridHeight = this.getHeight() / this.scale + constants[3];
         } else {
            GraphicsContext.scale = this.scale = constants[0];
         }

      }
   }

   private static boolean equalTo(int left, int right) {
      return left == right;
   }

   public final void setController(Controller controller) {
      this.controller = controller;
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

   protected final void pointerPressed(int x, int y) {
      // Integer division maps a screen pixel to its scaled cell, e.g. x 10 at scale 4 becomes 2.
      x = x / this.scale;
      y = y / this.scale;
      this.controller.pointerPressed(x, y);
   }

   protected final void pointerReleased(int x, int y) {
      x = x / this.scale;
      y = y / this.scale;
      this.controller.pointerReleased(x, y);
   }

   protected final void pointerDragged(int x, int y) {
      x = x / this.scale;
      y = y / this.scale;
      this.controller.pointerDragged(x, y);
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 2073600;
      constants[2] = 4;
      constants[3] = 2;
      constants[4] = 153600;
      constants[5] = 3;
   }

   public static void cinitclone() {
      initConstants();
      useScaling = constants[0] != 0;
   }

   public static void clears() {
      constants = null;
      instance = null;
      useScaling = (boolean)((false ? 1 : 0) != 0);
   }
}
