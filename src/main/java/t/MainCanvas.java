/*
 * A full-screen canvas that forwards drawing, key and pointer events to an InputHandler, dividing
 * pointer coordinates by a pixel scale that the constructor picks once from the screen area. The
 * same scale is copied into GraphicsContext.scale, and the width and height getters report the
 * reduced logical size whenever the scale is above 1.
 */
package t;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class MainCanvas extends Canvas {
   private static int[] constants;
   public static MainCanvas instance;
   private static boolean scalingDisabled;
   private int screenHeight;
   private InputHandler inputHandler;
   /**
    * Starts at 1 (constants[0]), so the getters return the real canvas size until the constructor
    * picks a larger scale.
    */
   private int scale = MainCanvas.constants[0];
   private int screenWidth;

   static {
      Static.regClass(165);
      cinitclone();
   }

   protected final void pointerReleased(int x, int y) {
      // Converts to logical pixels by integer division; at scale 3, a press at x=151 arrives as
      // 50.
      int adjX = x / this.scale;
      int adjY = y / this.scale;
      this.inputHandler.onPointerReleased(adjX, adjY);
   }

   protected final void pointerPressed(int x, int y) {
      int adjX = x / this.scale;
      int adjY = y / this.scale;
      this.inputHandler.onPointerPressed(adjX, adjY);
   }

   @Override
   protected final void leyPressed(int keyCode) {
      // setInputHandler must be called before the first event, because every event method calls
      // through inputHandler.
      this.inputHandler.onKeyPressed(keyCode);
   }

   @Override
   protected final void PAINT(Graphics g) {
      this.inputHandler.paint(g);
   }

   public final int getScreenHeight() {
      return isEqual(this.scale, MainCanvas.constants[0])?this.getHeight():this.screenHeight;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   public MainCanvas() {
      this.setFullScreenMode(MainCanvas.constants[0] != 0);
      GraphicsContext.scale = MainCanvas.constants[0];
      // larger screens get a bigger pixel scale and a reduced logical size
      if(isEqual(0, MainCanvas.scalingDisabled?1:0)) {
         // Screens whose pixel area exceeds constants[1] take scale constants[2], those above the
         // lower threshold constants[4] take 3, and the rest stay at 1.
         if(this.getWidth() * this.getHeight() > MainCanvas.constants[1]) {
            GraphicsContext.scale = this.scale = MainCanvas.constants[2];
            // The logical size is the real size divided by the scale, plus 2 (constants[3]); a
            // 360-pixel width at scale 3 gives 360/3+2 = 122.
            this.screenWidth = this.getWidth() / this.scale + MainCanvas.constants[3];
            this.screenHeight = this.getHeight() / this.scale + MainCanvas.constants[3];
            "".length();
         } else if(this.getWidth() * this.getHeight() > MainCanvas.constants[4]) {
            GraphicsContext.scale = this.scale = MainCanvas.constants[5];
            this.screenWidth = this.getWidth() / this.scale + MainCanvas.constants[3];
            this.screenHeight = this.getHeight() / this.scale + MainCanvas.constants[3];
            "".length();
         } else {
            GraphicsContext.scale = this.scale = MainCanvas.constants[0];
            "".length();
         }

      }

   }

   public final int getScreenWidth() {
      return isEqual(this.scale, MainCanvas.constants[0])?this.getWidth():this.screenWidth;
   }

   public final void setInputHandler(InputHandler r) {
      this.inputHandler = r;
   }

   @Override
   protected final void leyReleased(int keyCode) {
      this.inputHandler.onKeyReleased(keyCode);
   }

   protected final void pointerDragged(int x, int y) {
      int adjX = x / this.scale;
      int adjY = y / this.scale;
      this.inputHandler.onPointerDragged(adjX, adjY);
   }

   private static void initConstants() {
      MainCanvas.constants = new int[6];
      MainCanvas.constants[0] = " ".length();
      MainCanvas.constants[1] = -(~0x480 & 0x4f8e) & (~0x1082 & 0x1fff8f);
      MainCanvas.constants[2] = 0x4a ^ 0x2b ^ (0xda ^ 0xbf);
      MainCanvas.constants[3] = "  ".length();
      MainCanvas.constants[4] = -(~0x810 & 0xdf5) & (~0x2208 & 0x27fec);
      MainCanvas.constants[5] = "   ".length();
   }

   public static void cinitclone() {
      initConstants();
      MainCanvas.scalingDisabled = MainCanvas.constants[0] != 0;
   }

   public static void clears() {
		MainCanvas.constants = null;
		MainCanvas.instance = null;
		MainCanvas.scalingDisabled = false;
   }
}
