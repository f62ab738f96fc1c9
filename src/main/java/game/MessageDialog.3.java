/*
 * Shows a bottom-anchored message panel with word-wrapped lines, an optional title and up to three
 * positioned widgets, kept as one shared instance. setMessage wraps the text to the panel width,
 * lays out the widgets and sizes the panel; paint then draws panel, title and lines from that
 * state before the Dialog base paints. update also runs a tick counter in cursor that calls
 * GameScreen.onCountdownEnd when it reaches 1.
 */
package game;

public final class MessageDialog extends Dialog {
   private String[] lines;
   public boolean hasTitle;
   /**
    * Horizontal margin on each side: 30 pixels, or 10 when the screen is 176 pixels wide or less.
    */
   private int offset;
   private static int[] constants26;
   private static MessageDialog instance;
   public int cursor;
   /**
    * Panel height in pixels, not a y position: 80 by default, or text height plus 20 for five or
    * more lines.
    */
   private int top;

   static {
      Static.regClass(137);
      cinitclone();
   }

   public MessageDialog() {
      this.offset = constants26[0];
      if (lessOrEqual(GameScreen.width, constants26[1])) {
         this.offset = constants26[2];
      }

      // Any construction replaces the shared instance, not only the one made by getInstance.
      instance = this;
   }

   public final void initConstants() {
      this.setMessage(Texts.defaultMessage, (Widget)null, (Widget)null, (Widget)null);
      GameScreen.activeDialog = this;
   }

   @Override
   public final void paint(GraphicsContext context) {
      // The panel's bottom edge sits 38 pixels above the screen bottom; the width argument is the
      // screen width minus the margin twice (offset << 1).
      int y = GameScreen.height - this.top - constants26[14];
      PanelPainter.paintPanel(this.offset, y, GameScreen.width - (this.offset << constants26[3]), this.top, context);
      // Centres the text block inside the panel, then lifts it 2 pixels; e.g. height 80 and three
      // lines of 16 give (80 - 48) / 2 - 2 = 14.
      y += (this.top - this.lines.length * FontManager.font.getLineHeight()) / constants26[5] - constants26[5];
      if (isNonZero(this.hasTitle ? 1 : 0)) {
         y += 8;
         GameScreen.drawTitle(GameScreen.centerX, y - constants26[15], context, constants26[11] != 0);
      }

      for(int index = constants26[11]; !greaterOrEqual(index, this.lines.length); y += FontManager.font.getLineHeight()) {
         FontManager.font.drawString(context, this.lines[index], GameScreen.centerX, y, constants26[5]);
         ++index;
      }

      super.paint(context);
   }

   @Override
   public final void update() {
      // isZero here is true for any positive cursor and notEqual tests equality, so a positive
      // cursor drops by one each update and the callback fires on reaching 1, resetting it to 0.
      // Example: 3 becomes 2, then 1 fires; a cursor of 1 just drops to 0 without firing.
      if (isZero(this.cursor)) {
         this.cursor -= constants26[3];
         if (notEqual(this.cursor, constants26[3])) {
            GameScreen.onCountdownEnd();
            this.cursor = constants26[11];
         }
      }

      super.update();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value > 0;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   public final void setMessage(String text, Widget firstWidget, Widget secondWidget, Widget thirdWidget) {
      // Wrap width is the screen width minus both margins and 40 more, e.g. 240 - (60 + 40) = 140.
      this.lines = FontManager.font.wrapText(text, GameScreen.width - ((this.offset << constants26[3]) + constants26[4]));
      this.firstWidget = firstWidget;
      this.secondWidget = secondWidget;
      this.thirdWidget = thirdWidget;
      // With a middle widget the three sit at centre -115, -35 and +45; without it the outer two
      // move to -80 and +10. All sit 26 pixels above the bottom.
      if (notNull(secondWidget)) {
         this.secondWidget.posX = GameScreen.width / constants26[5] - constants26[6];
         this.secondWidget.posY = GameScreen.height - constants26[7];
         if (notNull(firstWidget)) {
            this.firstWidget.posX = GameScreen.width / constants26[5] - constants26[8];
            this.firstWidget.posY = GameScreen.height - constants26[7];
         }

         if (notNull(thirdWidget)) {
            this.thirdWidget.posX = GameScreen.width / constants26[5] + constants26[9];
            this.thirdWidget.posY = GameScreen.height - constants26[7];
         }
      } else {
         if (notNull(firstWidget)) {
            this.firstWidget.posX = GameScreen.width / constants26[5] - constants26[10];
            this.firstWidget.posY = GameScreen.height - constants26[7];
         }

         if (notNull(thirdWidget)) {
            this.thirdWidget.posX = GameScreen.width / constants26[5] + constants26[2];
            this.thirdWidget.posY = GameScreen.height - constants26[7];
         }
      }

      // Each call clears hasTitle, so it must be set again after setMessage for a title to show.
      this.hasTitle = constants26[11] != 0;
      this.top = constants26[10];
      if (greaterOrEqual(this.lines.length, constants26[12])) {
         this.top = this.lines.length * FontManager.font.getLineHeight() + constants26[13];
      }

   }

   private static boolean notEqual(int left, int right) {
      return left == right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   public static MessageDialog getInstance() {
      if (isNull(instance)) {
         instance = new MessageDialog();
      }

      return instance;
   }

   private static void initConstants16() {
      constants26 = new int[16];
      constants26[0] = 30;
      constants26[1] = 176;
      constants26[2] = 10;
      constants26[3] = 1;
      constants26[4] = 40;
      constants26[5] = 2;
      constants26[6] = 35;
      constants26[7] = 26;
      constants26[8] = 115;
      constants26[9] = 45;
      constants26[10] = 80;
      constants26[11] = 0;
      constants26[12] = 5;
      constants26[13] = 20;
      constants26[14] = 38;
      constants26[15] = 12;
   }

   public static void cinitclone() {
      initConstants16();
   }

   public static void clears() {
      instance = null;
      constants26 = null;
   }
}
