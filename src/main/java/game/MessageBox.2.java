/*
 * Bottom-of-screen message popup that wraps text, lays out up to three buttons and counts down an
 * optional timer. setText wraps the text to the panel width, places the buttons around the screen
 * centre and sizes the panel. render draws the panel, an optional marker and the centred lines,
 * then delegates to Popup. update ticks the timer and calls GameUi.onPopupTimeout when it runs
 * out. One shared instance is kept in a static field, which both the constructor and getInstance
 * assign.
 */
package game;

public final class MessageBox extends Popup {
   private String[] lines;
   private int scale;
   public int timer;
   public boolean highlighted;
   private int offset;
   private static MessageBox instance;
   private static int[] constants36;

   static {
      Static.regClass(137);
      cinitclone();
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isZero(int a) {
      // Returns true only for positive values, so update never decrements a zero or negative
      // timer.
      return a > 0;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isNotEqual(int a, int b) {
      // Returns true when the two values are equal.
      return a == b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   public final void initConstants() {
      // Shows the default message with no buttons and makes this box the active popup.
      this.setText(Texts.defaultMessage, null, null, null);
      GameUi.activePopup = this;
   }

   @Override
   public final void render(GameGraphics graphics) {
      int lineIndex;
      // The panel ends 38 pixels (constants36[14]) above the bottom edge and is offset pixels
      // tall. Its x is scale, and its width leaves a margin of scale on each side (scale << 1).
      int panelY = GameUi.screenHeight - this.offset - constants36[14];
      Drawing.drawPanel(this.scale, panelY, GameUi.screenWidth - (this.scale << constants36[3]), this.offset, graphics);

      // Vertically center the text block inside the panel
      int textY = panelY + (this.offset - this.lines.length * GameFont.defaultFont.getLineHeight()) / constants36[5]
            - constants36[5];
      // Highlighted text is moved down 8 pixels, and a marker is drawn 12 pixels (constants36[15])
      // above the first line.
      if (isNonZero(this.highlighted ? 1 : 0)) {
         textY += 8;
         GameUi.drawMarker(GameUi.centerX, textY - constants36[15], graphics, constants36[11] != 0);
      }

      // constants36[11] is 0, so every wrapped line is drawn, each one line height below the
      // previous one.
      for (lineIndex = constants36[11]; !isAtLeast(lineIndex, this.lines.length); ++lineIndex) {
         GameFont.defaultFont.drawString(graphics, this.lines[lineIndex], GameUi.centerX, textY, constants36[5]);
         textY += GameFont.defaultFont.getLineHeight();
      }

      super.render(graphics);
   }

   @Override
   public final void update() {
      // A timer of 3 becomes 2 on one update and 1 on the next, which calls onPopupTimeout and
      // parks the timer at 0; a timer of 1 drops to 0 without firing.
      if (isZero(this.timer)) {
         this.timer -= constants36[3];
         if (isNotEqual(this.timer, constants36[3])) {
            GameUi.onPopupTimeout();
            this.timer = constants36[11];
         }
      }

      super.update();
   }

   public final void setText(String text, Button first, Button second, Button third) {
      // The wrap width leaves 2 * scale plus 40 pixels; at a screen width of 240 the scale is 30,
      // so lines are wrapped to 240 - 100 = 140.
      this.lines = GameFont.defaultFont.wrap(text,
            GameUi.screenWidth - ((this.scale << constants36[3]) + constants36[4]));
      this.firstButton = first;
      this.secondButton = second;
      this.thirdButton = third;
      // With a second button, it sits left of centre at half the width minus 35, the first at
      // minus 119 and the third at plus 45. Without it, the first and third move to minus 80 and
      // plus 10. Every button gets y = screen height - 26.
      if (isNotNull(second)) {
         this.secondButton.x = GameUi.screenWidth / constants36[5] - constants36[6];
         this.secondButton.y = GameUi.screenHeight - constants36[7];
         if (isNotNull(first)) {
            this.firstButton.x = GameUi.screenWidth / constants36[5] - constants36[8];
            this.firstButton.y = GameUi.screenHeight - constants36[7];
         }

         if (isNotNull(third)) {
            this.thirdButton.x = GameUi.screenWidth / constants36[5] + constants36[9];
            this.thirdButton.y = GameUi.screenHeight - constants36[7];
         }
      } else {
         if (isNotNull(first)) {
            this.firstButton.x = GameUi.screenWidth / constants36[5] - constants36[10];
            this.firstButton.y = GameUi.screenHeight - constants36[7];
         }

         if (isNotNull(third)) {
            this.thirdButton.x = GameUi.screenWidth / constants36[5] + constants36[2];
            this.thirdButton.y = GameUi.screenHeight - constants36[7];
         }
      }

      this.highlighted = constants36[11] != 0;
      // Texts of up to 4 lines get a fixed 80-pixel panel; from 5 lines the height follows the
      // text, so 6 lines at a 12-pixel line height give 6 * 12 + 20 = 92.
      this.offset = constants36[10];
      if (isAtLeast(this.lines.length, constants36[12])) {
         this.offset = this.lines.length * GameFont.defaultFont.getLineHeight() + constants36[13];
      }
   }

   public static MessageBox getInstance() {
      // Created on first use; clears() empties the field, so the next call builds a new box.
      if (isNull(instance)) {
         instance = new MessageBox();
      }

      return instance;
   }

   public static void cinitclone() {
      initConstants23();
   }

   public static void clears() {
      instance = null;
      constants36 = null;
   }

   private static void initConstants23() {
      constants36 = new int[16];
      constants36[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
      constants36[1] = 140 + 73 - 54 + 17;
      constants36[2] = 103 ^ 109;
      constants36[3] = 1;
      constants36[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
      constants36[5] = 2;
      constants36[6] = 26 ^ 57;
      constants36[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
      constants36[8] = 149 ^ 158 ^ (226 ^ 154);
      constants36[9] = 168 ^ 133;
      constants36[10] = 99 ^ 51;
      constants36[11] = (127 ^ 67) & ~(100 ^ 88);
      constants36[12] = 162 ^ 167;
      constants36[13] = 0x46 ^ 0x52;
      constants36[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
      constants36[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
   }

   public MessageBox() {
      // Screens up to 176 pixels wide get a 10-pixel side margin, wider ones 30; the value is
      // fixed here, while setText rereads the screen width on each call.
      if (isAtMost(GameUi.screenWidth, constants36[1])) {
         this.scale = constants36[2];
      } else {
         this.scale = constants36[0];
      }

      instance = this;
   }
}
