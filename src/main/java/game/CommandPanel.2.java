/*
 * Draws and drives a three-button command bar. handleKey turns raw key codes into flags in
 * GameCanvas.keyHeld and keyPressed. updateInput consumes the flags at codes[6], codes[5] and
 * codes[4], or a Screen.canMoveTo hit on the matching button, to fire the middle, top and bottom
 * button. paint redraws the bar in screen coordinates. The static codes table is filled by the
 * static initializer through cinitclone and is indexed by every public instance method, so after
 * clears they fail until cinitclone runs again.
 */
package game;

/**
 * Subclasses supply the three buttons through the package-visible fields; updateInput skips any
 * that is null.
 */
public abstract class CommandPanel {
   Button topButton;
   Button middleButton;
   /**
    * Shared table of indices and values; slots 4, 5 and 6 are keyPressed indices tying a key to
    * the bottom, top and middle button respectively.
    */
   private static int[] codes;
   Button bottomButton;

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int value1, int value2) {
      return value1 != value2;
   }

   public void updateInput() {
      // Middle button: fires when its key flag is set or Screen.canMoveTo reports the button; the
      // key flag, anyKeyDown and pointerPressed are overwritten with codes[0] != 0 before fire
      // runs.
      if (isNotNull(this.middleButton) && (!isZero(GameCanvas.keyPressed[codes[6]] ? 1 : 0) || isNonZero(Screen.canMoveTo(this.middleButton) ? 1 : 0))) {
         GameCanvas.keyPressed[codes[6]] = codes[0] != 0;
         GameCanvas.anyKeyDown = codes[0] != 0;
         // moveDir is set to codes[7], which is -1, both before fire and again after it, so
         // whatever fire leaves there is replaced.
         Screen.moveDir = codes[7];
         GameCanvas.pointerPressed = codes[0] != 0;
         if (isNotNull(this.middleButton)) {
            this.middleButton.fire();
         }

         Screen.moveDir = codes[7];
      }

      // Same sequence for the top button, keyed on keyPressed[codes[5]]; the three checks run one
      // after another, so a single call can fire more than one button.
      if (isNotNull(this.topButton) && (!isZero(GameCanvas.keyPressed[codes[5]] ? 1 : 0) || isNonZero(Screen.canMoveTo(this.topButton) ? 1 : 0))) {
         GameCanvas.keyPressed[codes[5]] = codes[0] != 0;
         GameCanvas.anyKeyDown = codes[0] != 0;
         Screen.moveDir = codes[7];
         GameCanvas.pointerPressed = codes[0] != 0;
         if (isNotNull(this.topButton)) {
            this.topButton.fire();
         }

         Screen.moveDir = codes[7];
      }

      // Bottom button, keyed on keyPressed[codes[4]]; only here is pointerPressed written before
      // moveDir.
      if (isNotNull(this.bottomButton) && (!isZero(GameCanvas.keyPressed[codes[4]] ? 1 : 0) || isNonZero(Screen.canMoveTo(this.bottomButton) ? 1 : 0))) {
         GameCanvas.keyPressed[codes[4]] = codes[0] != 0;
         GameCanvas.anyKeyDown = codes[0] != 0;
         GameCanvas.pointerPressed = codes[0] != 0;
         Screen.moveDir = codes[7];
         if (isNotNull(this.bottomButton)) {
            this.bottomButton.fire();
         }

         Screen.moveDir = codes[7];
      }

      // Runs on every call whether or not a button fired, so a press that matched no button is
      // dropped at the end of the frame.
      GameCanvas.resetKeys();
      GameCanvas.resetPointer();
   }

   /**
    * Maps a key code to one slot of keyHeld and keyPressed, setting both to codes[2] != 0, which
    * is true because codes[2] is 1. Each of the slots codes[1], codes[3], codes[4], codes[5] and
    * codes[6] is reached by exactly two codes; -1 goes to codes[3] (2) and -2 to codes[1].
    */
   public void handleKey(int keyCode) {
      if (isNotEqual(keyCode, -(0x70 ^ 0x57))) {
         if (!isNotEqual(keyCode, -(0x5f ^ 0x79))) {
            GameCanvas.keyHeld[codes[3]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[3]] = codes[2] != 0;
         } else if (!isNotEqual(keyCode, -(0xb8 ^ 0xae))) {
            GameCanvas.keyHeld[codes[4]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[4]] = codes[2] != 0;
         } else if (!isNotEqual(keyCode, -(0x3c ^ 0x29))) {
            GameCanvas.keyHeld[codes[5]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[5]] = codes[2] != 0;
         } else if (!isNotEqual(keyCode, -(0x89 ^ 0x8e))) {
            GameCanvas.keyHeld[codes[4]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[4]] = codes[2] != 0;
         } else if (!isNotEqual(keyCode, -(8 ^ 0xe))) {
            GameCanvas.keyHeld[codes[5]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[5]] = codes[2] != 0;
         } else if (!isNotEqual(keyCode, -(0x68 ^ 0x6d))) {
            GameCanvas.keyHeld[codes[6]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[6]] = codes[2] != 0;
         } else if (isNotEqual(keyCode, -"  ".length())) {
            if (isNotEqual(keyCode, -" ".length())) {
               // Last candidate code; any code matching no branch returns with both arrays
               // unchanged.
               if (isNotEqual(keyCode, 0xa6 ^ 0xac)) {
                  "".length();
                  if ("   ".length() == ((0x44 ^ 0x68) & ~(0x6d ^ 0x41))) {
                     return;
                  }
                  return;
               }

               GameCanvas.keyHeld[codes[6]] = codes[2] != 0;
               GameCanvas.keyPressed[codes[6]] = codes[2] != 0;
               return;
            }

            GameCanvas.keyHeld[codes[3]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[3]] = codes[2] != 0;
         } else {
            GameCanvas.keyHeld[codes[1]] = codes[2] != 0;
            GameCanvas.keyPressed[codes[1]] = codes[2] != 0;
         }
      } else {
         GameCanvas.keyHeld[codes[1]] = codes[2] != 0;
         GameCanvas.keyPressed[codes[1]] = codes[2] != 0;
      }

   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   static {
      // Registers the class and fills codes during class initialization, before any instance
      // method can run.
      Static.regClass(143);
      cinitclone();
   }

   /**
    * Public so the table can be rebuilt after clears has set it to null.
    */
   public static void cinitclone() {
      initCodes();
   }

   private static void initCodes() {
      // Eight slots: the key-array indices plus the flag values and the moveDir value the other
      // methods write.
      codes = new int[8];
      codes[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
      codes[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
      codes[2] = " ".length();
      codes[3] = "  ".length();
      codes[4] = 0xba ^ 0xb7;
      codes[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
      codes[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
      codes[7] = -" ".length();
   }

   public void paint(GraphicsContext canvas) {
      // Undoes any translation left on the context so the divider and buttons land in screen
      // coordinates, clipped to the full screen from (codes[0], codes[0]).
      canvas.translate(-canvas.getOriginX(), -canvas.getOriginY());
      canvas.setClip(codes[0], codes[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      Painter.drawDivider(canvas);
      Painter.drawCommands(canvas, this.topButton, this.middleButton, this.bottomButton);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Any later updateInput, handleKey or paint call throws NullPointerException until cinitclone
    * rebuilds the table.
    */
   public static void clears() {
      codes = null;
   }
}
