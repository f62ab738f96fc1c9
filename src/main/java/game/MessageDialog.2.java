/*
 * A message box anchored to the bottom of the screen. setText wraps the text between the side
 * margins, places up to three sprites in a row near the bottom, and sizes the panel. paint draws
 * the panel, centres the wrapped lines inside it, and then lets Dialog paint on top. update runs a
 * countdown that closes the dialog. The class has no static initializer, so cinitclone must load
 * constants13 before the first instance is built, because field initializers read it.
 */
package game;

public final class MessageDialog extends Dialog {
   private String[] lines;
   private int textX = constants13[0];
   public boolean highlighted;
   public int timer;
   private int scrollY;
   private static MessageDialog instance;
   public MessageDialog() {
      // Screens 176 pixels wide or narrower use a 10-pixel margin instead of 30.
      if (isAtMost(Game.screenWidth, constants13[1])) {
         this.textX = constants13[2];
      }

      // Each new instance replaces the shared one that getInstance returns.
      instance = this;
   }

   public static MessageDialog getInstance() {
      if (isNull(instance)) {
         instance = new MessageDialog();
      }

      return instance;
   }

   public final void initConstants() {
      this.setText(Texts.dialogText, null, null, null);
      Game.activeDialog = this;
   }

   @Override
   public final void update() {
      // A timer of 3 goes to 2, then to 1, which closes the dialog and resets the timer to 0; a
      // timer of 1 drops to 0 without closing.
      if (isPositive(this.timer)) {
         this.timer -= constants13[3];
         if (isEqual(this.timer, constants13[3])) {
            Game.closeDialog();
            this.timer = constants13[11];
         }
      }

      super.update();
   }

   @Override
   public final void paint(Renderer renderer) {
      int y = Game.screenHeight - this.scrollY - constants13[14];
      Panels.drawPanel(this.textX, y, Game.screenWidth - (this.textX << constants13[3]), this.scrollY, renderer);
      // This centres the text block in the panel and lifts it 2 pixels: a panel 80 high holding 4
      // lines of 12 leaves 32 pixels spare, so the text starts 16 - 2 = 14 pixels below y.
      int y1 = y + (this.scrollY - this.lines.length * Fonts.main.lineHeight()) / constants13[5] - constants13[5];
      if (isNonZero(this.highlighted ? 1 : 0)) {
         // The icon is drawn 12 pixels above the first line's new position, so the lines move down
         // 8 pixels.
         y1 += 8;
         Game.drawIcon(Game.centerX, y1 - constants13[15], renderer, constants13[11] != 0);
      }

      int i;
      int lineY;
      for(i = constants13[11], lineY = y1; !isAtLeast(i, this.lines.length); lineY = lineY + Fonts.main.lineHeight()) {
         Fonts.main.drawString(renderer, this.lines[i], Game.centerX, lineY, constants13[5]);
         ++i;
      }

      super.paint(renderer);
   }

   public final void setText(String text, Sprite primary, Sprite secondary, Sprite tertiary) {
      // The wrap width leaves room for both margins plus 40 more: at 240 pixels wide with a
      // 30-pixel margin, lines wrap at 240 - 100 = 140.
      this.lines = Fonts.main.wrapText(text, Game.screenWidth - ((this.textX << constants13[3]) + constants13[4]));
      this.primarySprite = primary;
      this.secondarySprite = secondary;
      this.tertiarySprite = tertiary;
      // Offsets are measured from screenWidth / 2. With a secondary sprite it sits at -35, the
      // primary at -115 and the tertiary at +45; without one, the primary sits at -80 and the
      // tertiary at +10. All sprites are placed 26 pixels above the bottom.
      if (isNotNull(secondary)) {
         this.secondarySprite.X = Game.screenWidth / constants13[5] - constants13[6];
         this.secondarySprite.Y = Game.screenHeight - constants13[7];
         if (isNotNull(primary)) {
            this.primarySprite.X = Game.screenWidth / constants13[5] - constants13[8];
            this.primarySprite.Y = Game.screenHeight - constants13[7];
         }

         if (isNotNull(tertiary)) {
            this.tertiarySprite.X = Game.screenWidth / constants13[5] + constants13[9];
            this.tertiarySprite.Y = Game.screenHeight - constants13[7];
         }
      } else {
         if (isNotNull(primary)) {
            this.primarySprite.X = Game.screenWidth / constants13[5] - constants13[10];
            this.primarySprite.Y = Game.screenHeight - constants13[7];
         }

         if (isNotNull(tertiary)) {
            this.tertiarySprite.X = Game.screenWidth / constants13[5] + constants13[2];
            this.tertiarySprite.Y = Game.screenHeight - constants13[7];
         }
      }

      this.highlighted = constants13[11] != 0;
      this.scrollY = constants13[10];
      // Fewer than 5 lines keep the fixed 80-pixel panel; from 5 lines up the panel grows with the
      // text, so 6 lines of 12 give a height of 92.
      if (isAtLeast(this.lines.length, constants13[12])) {
         this.scrollY = this.lines.length * Fonts.main.lineHeight() + constants13[13];
      }

   }
   private static int[] constants13;

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isAtMost(int i, int i1) {
      return i <= i1;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isAtLeast(int i, int i1) {
      return i >= i1;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static void initConstants8() {
      constants13 = new int[16];
      constants13[0] = 30;
      constants13[1] = 176;
      constants13[2] = 10;
      constants13[3] = 1;
      constants13[4] = 40;
      constants13[5] = 2;
      constants13[6] = 35;
      constants13[7] = 26;
      constants13[8] = 115;
      constants13[9] = 45;
      constants13[10] = 80;
      constants13[11] = 0;
      constants13[12] = 5;
      constants13[13] = 20;
      constants13[14] = 38;
      constants13[15] = 12;
   }

   public static void cinitclone() {
      initConstants8();
   }

   public static void clears() {
      instance = null;
      constants13 = null;
   }
}
