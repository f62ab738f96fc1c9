/*
 * A dialog near the bottom of the screen that word-wraps a message, sizes a panel to fit it and
 * places up to three buttons around the screen centre. getInstance and the constructor both store
 * the single instance, setText must run before draw because draw reads the wrapped lines, and
 * update counts down an optional close timer that shuts the dialog through Game.closeDialog.
 */
package t;

public final class MessageBox extends Dialog {
   private int margin;
   private static MessageBox instance;
   private String[] lines;
   private int boxHeight;
   private static int[] constants;
   public int closeTimer;
   public boolean busy;

   static {
      Static.regClass(137);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean notNull(Object what) {
      return what != null;
   }

   @Override
   public final void draw(GraphicsContext g) {
      // The panel sits constants[14] pixels above the bottom edge and spans the screen width minus
      // twice the margin (the margin shifted left by 1).
      int y = Game.screenHeight - this.boxHeight - MessageBox.constants[14];
      Panels.drawPanel(this.margin, y, Game.screenWidth - (this.margin << MessageBox.constants[3]), this.boxHeight, g);
      // Centres the text block vertically, then lifts it by 2: a 60-pixel box with three 12-pixel
      // lines starts at y + (60-36)/2 - 2 = y + 10.
      int baseY = y + (this.boxHeight - this.lines.length * TextRenderer.renderer.getLineHeight()) / MessageBox.constants[5] - MessageBox.constants[5];
      if(isTrue(this.busy?1:0)) {
         // A busy box pushes the text down 8 pixels and draws the indicator constants[15] pixels
         // above the first line.
         baseY += 8;
         Game.drawBusyIndicator(Game.centerX, baseY - MessageBox.constants[15], g, MessageBox.constants[11] != 0);
      }

      int i = MessageBox.constants[11];

      while(!greaterOrEqual(i, this.lines.length)) {
         TextRenderer.renderer.drawString(g, this.lines[i], Game.centerX, baseY, MessageBox.constants[5]);
         ++i;
         baseY += TextRenderer.renderer.getLineHeight();
      }

      super.draw(g);
   }

   public final void initKeyIndices() {
	   // Shows the wait text with no buttons and makes this box the active dialog.
	   this.setText(Texts.waitMessage, null, null, null);
	   Game.activeDialog = this;
   }

   private static boolean greaterOrEqual(int x, int y) {
      return x >= y;
   }

   public static void clears() {
      MessageBox.instance = null;
      MessageBox.constants = null;
   }

   public final void setText(String on, Button off, Button str, Button title) {
      // With margin m, the wrap width is screenWidth - (2m + constants[4]), leaving room for both
      // margins plus extra padding.
      this.lines = TextRenderer.renderer.wrapText(on, Game.screenWidth - ((this.margin << MessageBox.constants[3]) + MessageBox.constants[4]));
      this.leftButton = off;
      this.centerButton = str;
      this.rightButton = title;
      if(notNull(str)) {
         // With a centre button, the side buttons sit constants[8] left and constants[9] right of
         // centre; without one, they use the constants[10] and constants[2] offsets instead. All
         // buttons share the row constants[7] pixels above the bottom.
         this.centerButton.x = Game.screenWidth / MessageBox.constants[5] - MessageBox.constants[6];
         this.centerButton.y = Game.screenHeight - MessageBox.constants[7];
         if(notNull(off)) {
            this.leftButton.x = Game.screenWidth / MessageBox.constants[5] - MessageBox.constants[8];
            this.leftButton.y = Game.screenHeight - MessageBox.constants[7];
         }

         if(notNull(title)) {
            this.rightButton.x = Game.screenWidth / MessageBox.constants[5] + MessageBox.constants[9];
            this.rightButton.y = Game.screenHeight - MessageBox.constants[7];
            "".length();
            if(" ".length() >= "   ".length()) {
               return;
            }
         }

      } else {
         if(notNull(off)) {
            this.leftButton.x = Game.screenWidth / MessageBox.constants[5] - MessageBox.constants[10];
            this.leftButton.y = Game.screenHeight - MessageBox.constants[7];
         }

         if(notNull(title)) {
            this.rightButton.x = Game.screenWidth / MessageBox.constants[5] + MessageBox.constants[2];
            this.rightButton.y = Game.screenHeight - MessageBox.constants[7];
         }
      }

      // busy is reset on every call, so a caller that wants a particular busy state must set it
      // after setText.
      this.busy = MessageBox.constants[11] != 0;
      this.boxHeight = MessageBox.constants[10];
      // Short messages keep the fixed height constants[10]; once the line count reaches
      // constants[12], the height becomes the lines' total height plus constants[13].
      if(greaterOrEqual(this.lines.length, MessageBox.constants[12])) {
         this.boxHeight = this.lines.length * TextRenderer.renderer.getLineHeight() + MessageBox.constants[13];
      }

   }

   private static boolean isTrue(int x) {
      return x != 0;
   }

   private static boolean isPositive(int x) {
      return x > 0;
   }

   private static boolean isEqual(int x, int y) {
      return x == y;
   }

   private static boolean lessOrEqual(int x, int y) {
      return x <= y;
   }

   public MessageBox() {
      this.margin = MessageBox.constants[0];
      if(lessOrEqual(Game.screenWidth, MessageBox.constants[1])) {
         this.margin = MessageBox.constants[2];
      }

      MessageBox.instance = this;
   }

   private static boolean isNull(Object that) {
      return that == null;
   }

   @Override
   public final void update() {
      if(isPositive(this.closeTimer)) {
         // Counts down by 1 per update and closes at 1, not 0: a timer set to 3 closes the dialog
         // on the second update, while a timer of 1 drops to 0 and never closes it.
         this.closeTimer -= MessageBox.constants[3];
         if(isEqual(this.closeTimer, MessageBox.constants[3])) {
            Game.closeDialog();
            this.closeTimer = MessageBox.constants[11];
         }
      }

      super.update();
   }

   private static void initConstants() {
      MessageBox.constants = new int[16];
      MessageBox.constants[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
      MessageBox.constants[1] = 140 + 73 - 54 + 17;
      MessageBox.constants[2] = 0x67 ^ 0x6d;
      MessageBox.constants[3] = " ".length();
      MessageBox.constants[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
      MessageBox.constants[5] = "  ".length();
      MessageBox.constants[6] = 0x1a ^ 0x39;
      MessageBox.constants[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
      MessageBox.constants[8] = 0x95 ^ 0x9e ^ (0xe2 ^ 0x9a);
      MessageBox.constants[9] = 0xa8 ^ 0x85;
      MessageBox.constants[10] = 0x63 ^ 0x33;
      MessageBox.constants[11] = (0x7f ^ 0x43) & ~(0x64 ^ 0x58);
      MessageBox.constants[12] = 0xa2 ^ 0xa7;
      MessageBox.constants[13] = 0x46 ^ 0x52;
      MessageBox.constants[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
      MessageBox.constants[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
   }

   public static MessageBox getInstance() {
      if(isNull(MessageBox.instance)) {
         MessageBox.instance = new MessageBox();
      }

      return MessageBox.instance;
   }
}
