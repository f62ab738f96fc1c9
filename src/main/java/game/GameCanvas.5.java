/*
 * Full-screen canvas that forwards painting, key and pointer events to a CanvasController. It
 * picks an integer pixel scale and shares it through GameGraphics.scale. Pointer coordinates are
 * divided by that scale before they are forwarded. getViewWidth and getViewHeight report the
 * reduced logical size whenever the scale is not 1. setController must be called before the first
 * paint or event, since every handler calls the controller without a null check.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
   public static GameCanvas instance;
   /**
    * Starts at 1, meaning unscaled, until the constructor picks another value.
    */
   private int scale = constants[0];
   private int viewWidth;
   private int viewHeight;
   private CanvasController controller;
   private static int[] constants;
   private static boolean ready;

   static {
      Static.regClass(165);
      cinitclone();
   }

   @Override
   protected final void PAINT(Graphics g) {
      controller.paint(g);
   }

   @Override
   protected final void leyPressed(int keyCode) {
      controller.keyPressed(keyCode);
   }

   @Override
   protected final void leyReleased(int keyCode) {
      controller.keyReleased(keyCode);
   }

   protected final void pointerPressed(int x, int y) {
      // Integer division drops the remainder: at scale 3, a press at x = 100 is forwarded as 33.
      x /= this.scale;
      y /= this.scale;
      this.controller.pointerPressed(x, y);
   }

   protected final void pointerReleased(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.controller.pointerReleased(x, y);
   }

   protected final void pointerDragged(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.controller.pointerDragged(x, y);
   }

   public final int getViewWidth() {
      // At scale 1 viewWidth is never assigned, so the real canvas width is returned instead.
      return this.scale == constants[0] ? this.getWidth() : this.viewWidth;
   }

   public final int getViewHeight() {
      return this.scale == constants[0] ? this.getHeight() : this.viewHeight;
   }

   public final void setController(CanvasController controller) {
      this.controller = controller;
   }

   public static void cinitclone() {
      initConstants();
      // constants[0] is 1, so ready becomes true here; clears() sets it back to false.
      ready = constants[0] != 0;
   }

   public static void clears() {
      constants = null;
      instance = null;
      ready = false;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
      constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
      constants[3] = 2;
      constants[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
      constants[5] = 3;
   }

   public GameCanvas() {
      super.setFullScreenMode(constants[0] != 0);
      GameGraphics.scale = constants[0];
      // Larger screens get a bigger pixel scale and a reduced logical view size
      if (!ready) {
         // Screen area, not either side alone, selects the scale; constants[1] is tested before
         // constants[4].
         if (super.getWidth() * super.getHeight() > constants[1]) {
            GameGraphics.scale = this.scale = constants[2];
            // The logical view is the screen size divided by the scale, plus 2; at scale 3 a width
            // of 240 gives 240 / 3 + 2 = 82.
            this.viewWidth = super.getWidth() / this.scale + constants[3];
            this.viewHeight = super.getHeight() / this.scale + constants[3];
         } else if (super.getWidth() * super.getHeight() > constants[4]) {
            GameGraphics.scale = this.scale = constants[5];
            this.viewWidth = super.getWidth() / this.scale + constants[3];
            this.viewHeight = super.getHeight() / this.scale + constants[3];
         } else {
            GameGraphics.scale = this.scale = constants[0];
         }
      }
   }
}
