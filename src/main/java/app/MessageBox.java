/*
 * Singleton dialog panel that word-wraps a text into lines, lays out up to three buttons along the
 * bottom of the screen and draws a panel sized to the text. setContent must run before draw, since
 * draw reads lines and bottomMargin. update counts down an optional timer, dismisses the dialog
 * through App when the timer runs out, and then hands over to ButtonPanel. showPopup fills the box
 * with Texts.popupText and no buttons and makes it App.currentDialog.
 */
package app;

public final class MessageBox extends ButtonPanel {
   private static int[] constants;
   private int offsetX;
   public boolean hasIcon;
   private int bottomMargin;
   public int timer;
   private String[] lines;
   private static MessageBox instance;

   static {
      Static.regClass(137);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      instance = null;
      constants = null;
   }

   public final void showPopup() {
      setContent(Texts.popupText, null, null, null);
      App.currentDialog = this;
   }

   public final void setContent(String text, Button first, Button second, Button third) {
      // The wrap width is the screen width minus twice offsetX (a shift by 1) minus a fixed
      // padding, which keeps the text inside the panel that draw paints at that inset.
      this.lines = BitmapFont.defaultFont.wrapText(text, App.screenWidth - ((this.offsetX << constants[3]) + constants[4]));
      this.firstButton = first;
      this.secondButton = second;
      this.thirdButton = third;
      // With a second button present, the three buttons are placed around screenWidth / 2 with one
      // set of offsets. Without it, the first and third buttons use different offsets from the
      // centre; all of them share the same height above the bottom.
      if (isNotNull(second)) {
         this.secondButton.x = App.screenWidth / constants[5] - constants[6];
         this.secondButton.y = App.screenHeight - constants[7];
         if (isNotNull(first)) {
            this.firstButton.x = App.screenWidth / constants[5] - constants[8];
            this.firstButton.y = App.screenHeight - constants[7];
         }

         if (isNotNull(third)) {
            this.thirdButton.x = App.screenWidth / constants[5] + constants[9];
            this.thirdButton.y = App.screenHeight - constants[7];
         }
      } else {
         if (isNotNull(first)) {
            this.firstButton.x = App.screenWidth / constants[5] - constants[10];
            this.firstButton.y = App.screenHeight - constants[7];
         }

         if (isNotNull(third)) {
            this.thirdButton.x = App.screenWidth / constants[5] + constants[2];
            this.thirdButton.y = App.screenHeight - constants[7];
         }
      }

      this.hasIcon = constants[11] != 0;
      this.bottomMargin = constants[10];
      // Short texts keep the fixed margin. From constants[12] lines on, the height grows with the
      // text, for example 6 lines of height 12 give 72 plus constants[13].
      if (isAtLeast(this.lines.length, constants[12])) {
         this.bottomMargin = this.lines.length * BitmapFont.defaultFont.getLineHeight() + constants[13];
      }
   }

   @Override
   public final void draw(Painter painter) {
      int y = App.screenHeight - this.bottomMargin - constants[14];
      UiPainter.paintPanel(this.offsetX, y, App.screenWidth - (this.offsetX << constants[3]), this.bottomMargin, painter);
      // Centres the text block vertically in the panel: with bottomMargin 60 and three 12-pixel
      // lines, y moves down by (60 - 36) / 2 - 2 = 10.
      y = y + (this.bottomMargin - this.lines.length * BitmapFont.defaultFont.getLineHeight()) / constants[5] - constants[5];
      if (isNonZero(this.hasIcon ? 1 : 0)) {
         y += 8;
         App.drawIcon(App.centerX, y - constants[15], painter, constants[11] != 0);
      }

      int index = constants[11];

      while(!isAtLeast(index, this.lines.length)) {
         BitmapFont.defaultFont.drawString(painter, this.lines[index], App.centerX, y, constants[5]);
         ++index;
         y += BitmapFont.defaultFont.getLineHeight();
      }

      super.draw(painter);
   }

   @Override
   public final void update() {
      // Only a positive timer counts down, one step per update, and dismissal fires when it
      // reaches 1. A timer of 3 goes to 2 on the first update and dismisses on the second.
      if (isPositive(this.timer)) {
         this.timer -= constants[3];
         if (isEqual(this.timer, constants[3])) {
            App.dismissDialog();
            this.timer = constants[11];
         }
      }

      super.update();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   public MessageBox() {
      this.offsetX = constants[0];
      // Screens no wider than constants[1] use the narrower side inset constants[2].
      if (isAtMost(App.screenWidth, constants[1])) {
         this.offsetX = constants[2];
      }

      // The constructor also replaces the singleton, so a MessageBox built directly becomes what
      // getInstance returns.
      instance = this;
   }

   public static MessageBox getInstance() {
      if (isNull(instance)) {
         instance = new MessageBox();
      }

      return instance;
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
      constants[1] = 140 + 73 - 54 + 17;
      constants[2] = 0x67 ^ 0x6d;
      constants[3] = " ".length();
      constants[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
      constants[5] = "  ".length();
      constants[6] = 0x1a ^ 0x39;
      constants[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
      constants[8] = 0x95 ^ 0x9e ^ (0xe2 ^ 0x9a);
      constants[9] = 0xa8 ^ 0x85;
      constants[10] = 0x63 ^ 0x33;
      constants[11] = (0x7f ^ 0x43) & ~(0x64 ^ 0x58);
      constants[12] = 0xa2 ^ 0xa7;
      constants[13] = 0x46 ^ 0x52;
      constants[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
      constants[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
   }
}
