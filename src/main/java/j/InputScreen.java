/*
 * Shows a single-field input screen: a fixed-height message panel above one InputField that
 * receives every update and key press. The constructor places the field from the margin;
 * setContent or showContent then resets its text and length limit, wraps the message, positions
 * softkey sprites and makes the screen current. showWithSubtitle overrides the text that
 * showContent set. If either setter throws, the exception is printed and the screen is not made
 * current.
 */
package j;

public final class InputScreen extends BaseScreen {
   public InputField itemView;
   private String[] labelLines;
    /**
     * Horizontal margin, 40 or 10 on screens at most 176 wide; the static table it reads is filled
     * during class initialization, before any instance exists.
     */
    private int level = InputScreen.numbers[0x0];
   private static String[] strings;
   private static int[] numbers;

   public final void setContent(String text, Sprite sprite, int mode) {
      try {

          itemView.setText(strings[numbers[0x5]]);
          itemView.setMaxLength(mode);
          // Wrap width is the screen minus two margins (level << 1), so 240 wide with margin 40
          // gives 160.
          labelLines = Fonts.regular.wrapLines(text, Game.screenWidth - (level << numbers[0x5]));

          secondSprite = sprite;
          if (secondSprite != null) {
              secondSprite.posX = (Game.screenWidth / numbers[0x4]) - numbers[0xa];
              secondSprite.posY = Game.screenHeight - numbers[0x9];
          }
          Game.currentScreen = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void showContent(String text, Sprite sprite, int mode) {
      try {

          itemView.setText(strings[numbers[0x6]]);
          itemView.setMaxLength(mode);
          labelLines = Fonts.regular.wrapLines(text, Game.screenWidth - (level << numbers[0x5]));

          // Adds a select softkey, so this variant places three sprites where setContent places
          // only the second.
          firstSprite = new Sprite(Texts.selectLabel, Game.softkeyIcon(), numbers[0x7], null);
          secondSprite = sprite;

          if (firstSprite != null) {
              firstSprite.posX = (Game.screenWidth / numbers[0x4]) - numbers[0x8];
              firstSprite.posY = Game.screenHeight - numbers[0x9];
          }
          if (secondSprite != null) {
              secondSprite.posX = (Game.screenWidth / numbers[0x4]) - numbers[0xa];
              secondSprite.posY = Game.screenHeight - numbers[0x9];
          }
          if (thirdSprite != null) {
              thirdSprite.posX = (Game.screenWidth / numbers[0x4]) + numbers[0xb];
              thirdSprite.posY = Game.screenHeight - numbers[0x9];
          }
          Game.currentScreen = this;
      } catch (Exception e) {
         e.printStackTrace();
          return;
      }
   }

   public void showWithSubtitle(String mainText, String subText, Sprite sprite, int mode) {
      showContent(mainText, sprite, mode);
      // Must follow showContent, because showContent resets the field text.
      itemView.setText(subText);
   }

   @Override
   public final void applyFlags() {
      itemView.update();
      super.applyFlags();
   }

   @Override
   public final void draw(GameGraphics g) {
       // Panel sits 77 + bottomMargin above the bottom and is a fixed 69 pixels tall, whatever the
       // number of wrapped lines.
       Game.panel.drawText(g, level, Game.screenHeight - numbers[0xc] - Layout.bottomMargin, Game.screenWidth - (level << numbers[0x5]), numbers[0xd], labelLines, null);
      itemView.draw(g);
       super.draw(g);
   }

   @Override
   public final void handleKey(int keyCode) {
      itemView.keyPressed(keyCode);
       super.handleKey(keyCode);
   }

   public InputScreen() {
      if (Game.screenWidth <= numbers[0x1]) {
          level = numbers[0x2];
      }

      itemView = new InputField();
      // Field is inset by margin + 10 on each side: 240 wide with margin 40 gives x 50 and width
      // 140; it starts focused because numbers[5] is 1.
      itemView.x = level + numbers[0x2];
      itemView.y = Game.screenHeight - Layout.baseOffset - numbers[0x3];
      itemView.width = Game.screenWidth - (numbers[0x4] * (level + numbers[0x2]));
      itemView.height = Layout.baseOffset + numbers[0x4];
      itemView.focused = numbers[0x5] != 0;
      thirdSprite = itemView.actionButton;
   }

   public static void clears() {
      numbers = null;
      strings = null;
   }

   static {
       Static.regClass(275);
       cinitclone();
   }

   /**
    * numbers is built first because initStrings sizes and indexes strings from it.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static void initStrings() {
       strings = new String[numbers[0x4]];
       strings[numbers[0x6]] = "";
       strings[numbers[0x5]] = "";
   }
   private static void initConstants() {
       numbers = new int[0xf];
       numbers[0x0] = 40;
       numbers[0x1] = 176;
       numbers[0x2] = 10;
       numbers[0x3] = 43;
       numbers[0x4] = 2;
       numbers[0x5] = 1;
       numbers[0x6] = 0;
       numbers[0x7] = 8882;
       numbers[0x8] = 160;
       numbers[0x9] = 26;
       numbers[0xa] = 35;
       numbers[0xb] = 88;
       numbers[0xc] = 77;
       numbers[0xd] = 69;
       numbers[0xe] = 8;
   }
}
