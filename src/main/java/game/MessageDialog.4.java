/*
 * Shows wrapped text in a panel near the bottom of the screen, with up to three buttons, an
 * optional indicator and a countdown that closes it. setLines wraps the text, places the buttons
 * and sizes the panel, and paint then draws from that state. update counts the timer down and
 * dismisses through Game. getInstance creates a dialog lazily, but the constructor also stores
 * itself as instance, so the most recently built dialog is the one returned.
 */
package game;

public final class MessageDialog extends Dialog {
   public int timer;
   public boolean visible;
   private static MessageDialog instance;
   private int offset;
   private int panelHeight;
   private String[] lines;
   private static int[] constants;

   public final void showDefaultMessage() {
      this.setLines(Texts.defaultMessage, (Button)null, (Button)null, (Button)null);
      // Passes no buttons and makes this dialog the active one.
      Game.activeDialog = this;
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = 30;
      constants[1] = 176;
      constants[2] = 10;
      constants[3] = 1;
      constants[4] = 40;
      constants[5] = 2;
      constants[6] = 35;
      constants[7] = 26;
      constants[8] = 115;
      constants[9] = 45;
      constants[10] = 80;
      constants[11] = 0;
      constants[12] = 5;
      constants[13] = 20;
      constants[14] = 38;
      constants[15] = 12;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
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

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   public final void setLines(String text, Button first, Button second, Button third) {
      // Wrap width is the screen width minus both side offsets minus 40; at width 240 with offset
      // 30 that is 240 - (60 + 40) = 140.
      this.lines = Fonts.main.wrapText(text, Game.screenWidth - ((this.offset << constants[3]) + constants[4]));
      this.firstButton = first;
      this.secondButton = second;
      this.thirdButton = third;
      // button layout depends on whether the middle button is present
      if(notNull(second)) {
         this.secondButton.posX = Game.screenWidth / constants[5] - constants[6];
         this.secondButton.posY = Game.screenHeight - constants[7];
         if(notNull(first)) {
            this.firstButton.posX = Game.screenWidth / constants[5] - constants[8];
            this.firstButton.posY = Game.screenHeight - constants[7];
         }

         if(notNull(third)) {
            this.thirdButton.posX = Game.screenWidth / constants[5] + constants[9];
            this.thirdButton.posY = Game.screenHeight - constants[7];
            if(1 >= 3) {
               return;
            }
         }
      } else {
         if(notNull(first)) {
            // Without a middle button at width 240: first at x 40 and third at 130.
            this.firstButton.posX = Game.screenWidth / constants[5] - constants[10];
            this.firstButton.posY = Game.screenHeight - constants[7];
         }

         if(notNull(third)) {
            this.thirdButton.posX = Game.screenWidth / constants[5] + constants[2];
            this.thirdButton.posY = Game.screenHeight - constants[7];
         }
      }

      // setLines always hides the indicator, so a caller wanting it must set visible afterwards.
      this.visible = constants[11] != 0;
      this.panelHeight = constants[10];
      // The panel is a fixed 80 px for up to four lines; from five lines on it is lines times line
      // height plus 20.
      if(isAtLeast(this.lines.length, constants[12])) {
         this.panelHeight = this.lines.length * Fonts.main.getLineHeight() + constants[13];
      }

   }

   @Override
   public final void paint(Renderer renderer) {
      // The panel's bottom edge sits 38 px above the bottom of the screen.
      int top = Game.screenHeight - this.panelHeight - constants[14];
      PanelPainter.drawPanelBackground(this.offset, top, Game.screenWidth - (this.offset << constants[3]), this.panelHeight, renderer);
      // Centres the text block vertically in the panel, then raises it 2 px.
      int textY = top + (this.panelHeight - this.lines.length * Fonts.main.getLineHeight()) / constants[5] - constants[5];
      if(isNonZero(this.visible ? 1 : 0)) {
         // When the indicator shows, the text moves down 8 px and the indicator is drawn 12 px
         // above the shifted start.
         textY += 8;
         Game.drawIndicator(Game.centerX, textY - constants[15], renderer, constants[11] != 0);
      }

      int index = constants[11];

      for(int lineY = textY; !isAtLeast(index, this.lines.length); ++index) {
         Fonts.main.drawString(renderer, this.lines[index], Game.centerX, lineY, constants[5]);
         lineY += Fonts.main.getLineHeight();
      }

      // The base Dialog paints last, so its drawing lies over the panel and text.
      super.paint(renderer);
   }

   @Override
   public final void update() {
      // Dismissal fires when the decremented timer equals 1: a timer of 3 becomes 2, then 1 on the
      // next update, which dismisses and resets it to 0.
      if(isPositive(this.timer)) {
         this.timer -= constants[3];
         if(isEqual(this.timer, constants[3])) {
            Game.dismissDialog();
            this.timer = constants[11];
         }
      }

      super.update();
   }

   public static MessageDialog getInstance() {
      if(isNull(instance)) {
         instance = new MessageDialog();
      }

      return instance;
   }

   public MessageDialog() {
      // Screens up to 176 px wide get a side offset of 10, wider ones 30.
      if(isAtMost(Game.screenWidth, constants[1])) {
         this.offset = constants[2];
      } else {
         this.offset = constants[0];
      }

      instance = this;
   }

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
}
