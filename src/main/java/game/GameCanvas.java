/*
 * A full-screen canvas that forwards painting and key and pointer events to the Screen set with
 * setView, which must be called before the first paint or input. Pointer coordinates are divided
 * by the chosen scale, so the view works in logical pixels. The reported screen size is the real
 * size at scale 1 and a reduced base size otherwise. The constructor chooses the scale and writes
 * the same value into the static Renderer.scale.
 */
package game;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
   private int baseHeight;

   public static GameCanvas instance;
   private static boolean fullScreen;
   private int baseWidth;
   static {
      Static.regClass(165);
      cinitclone();
   }
   private Screen view;
   private int scale = constants[0];
   private static int[] constants;
   @Override
   protected final void PAINT(Graphics graphics) {
      this.view.paint(graphics);
   }

   private static boolean greaterThan(int x, int y) {
      return x > y;
   }

   public GameCanvas() {
      this.setFullScreenMode(constants[0] != 0);
      Renderer.scale = constants[0];
      // cinitclone sets fullScreen to true, so this sizing branch runs only if fullScreen is false
      // when the constructor is called.
      if (isZero(fullScreen ? 1 : 0)) {
         // Large screens get a scaled-down logical resolution
         if (greaterThan(getWidth() * getHeight(), constants[1])) {
            Renderer.scale = scale = constants[2];
            baseWidth = getWidth() / scale + constants[3];
            baseHeight = getHeight() / scale + constants[3];
         } else if (greaterThan(getWidth() * getHeight(), constants[4])) {
            Renderer.scale = scale = constants[5];
            baseWidth = getWidth() / scale + constants[3];
            baseHeight = getHeight() / scale + constants[3];
         } else {
            Renderer.scale = scale = constants[0];
         }
      }
   }

   protected final void pointerPressed(int x, int y) {
      // Integer division maps each scale-by-scale block of real pixels to one logical cell; at
      // scale 3, x = 10 becomes column 3.
      int col = x / this.scale;
      int row = y / this.scale;
      this.view.pointerPressed(col, row);
   }

   @Override
   protected final void leyPressed(int i) {
      this.view.keyPressed(i);
   }

   @Override
   protected final void leyReleased(int i) {
      this.view.keyReleased(i);
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   protected final void pointerReleased(int x, int y) {
      int col = x / this.scale;
      int row = y / this.scale;
      this.view.pointerReleased(col, row);
   }

   public final int getScreenWidth() {
      // baseWidth and baseHeight are set only in the scaled branches, so at scale 1 the real
      // canvas size is returned instead.
      return isEqual(this.scale, constants[0]) ? getWidth() : this.baseWidth;
   }

   public final int getScreenHeight() {
      return isEqual(this.scale, constants[0]) ? getHeight() : this.baseHeight;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   public final void setView(Screen view) {
      this.view = view;
   }

   protected final void pointerDragged(int x, int y) {
      int col = x / this.scale;
      int row = y / this.scale;
      this.view.pointerDragged(col, row);
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 1;
      constants[1] = 1920 * 1080;
      constants[2] = 4;
      constants[3] = 2;
      constants[4] = 480 * 320;
      constants[5] = 3;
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
