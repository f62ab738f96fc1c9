/*
 * Full-screen canvas that forwards key, pointer and paint events to a ScreenHandler and picks an
 * integer drawing scale from the screen's pixel count, sharing that scale through Painter.scale.
 * Pointer coordinates are divided by the scale before they are forwarded. getScaledWidth and
 * getScaledHeight report the reduced size whenever the scale is not 1. setHandler must be called
 * before the first event or paint, because handler starts null and every override dereferences it.
 */
package app;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
   private int scale = constants[0];
   private int scaledWidth;
   private int scaledHeight;
   private ScreenHandler handler;
   private static boolean scalingDisabled;
   public static MainCanvas instance;
   private static int[] constants;

   static {
      Static.regClass(165);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      // constants[0] is 1, so this sets scalingDisabled to true; the constructor's scaling branch
      // runs only while the flag is false.
      scalingDisabled = constants[0] != 0;
   }

   public static void clears() {
      constants = null;
      instance = null;
      scalingDisabled = false;
   }

   public MainCanvas() {
      this.setFullScreenMode(constants[0] != 0);
      Painter.scale = constants[0];
      // larger screens draw at a multiple of the base resolution
      if (isZero(scalingDisabled ? 1 : 0)) {
         if (isGreater(this.getWidth() * this.getHeight(), constants[1])) {
            Painter.scale = this.scale = constants[2];
            // Integer division plus 2: a 480-pixel width at scale 3 gives 480 / 3 + 2 = 162.
            this.scaledWidth = this.getWidth() / this.scale + constants[3];
            this.scaledHeight = this.getHeight() / this.scale + constants[3];
         } else if (isGreater(this.getWidth() * this.getHeight(), constants[4])) {
            Painter.scale = this.scale = constants[5];
            this.scaledWidth = this.getWidth() / this.scale + constants[3];
            this.scaledHeight = this.getHeight() / this.scale + constants[3];
         } else {
            // With scale 1, scaledWidth and scaledHeight stay 0, which is harmless because the
            // getters then return the real size.
            Painter.scale = this.scale = constants[0];
         }
      }
   }

   public final int getScaledWidth() {
      return !isEqual(this.scale, constants[0]) ? this.scaledWidth : this.getWidth();
   }

   public final int getScaledHeight() {
      return !isEqual(this.scale, constants[0]) ? this.scaledHeight : this.getHeight();
   }

   @Override
   protected final void leyReleased(int keyCode) {
      this.handler.keyReleased(keyCode);
   }

   @Override
   protected final void leyPressed(int keyCode) {
      this.handler.keyPressed(keyCode);
   }

   @Override
   protected final void pointerPressed(int x, int y) {
      // Integer division truncates, so at scale 3 a press at (100, 50) reaches the handler as (33,
      // 16).
      x /= this.scale;
      y /= this.scale;
      this.handler.pointerPressed(x, y);
   }

   @Override
   protected final void pointerReleased(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.handler.pointerReleased(x, y);
   }

   @Override
   protected final void pointerDragged(int x, int y) {
      x /= this.scale;
      y /= this.scale;
      this.handler.pointerDragged(x, y);
   }

   public final void setHandler(ScreenHandler handler) {
      this.handler = handler;
   }

   @Override
   protected final void PAINT(Graphics graphics) {
      this.handler.paint(graphics);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = " ".length();
      constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
      constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
      constants[3] = "  ".length();
      constants[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
      constants[5] = "   ".length();
   }
}
