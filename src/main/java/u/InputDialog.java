/*
 * Shows a one-line text prompt at the bottom of the screen: a wrapped message box above a single
 * InputField, with up to three buttons in one row beneath. The constructor picks the margin from
 * the screen width and places the field. openWith, show and openWithLabel then reset the field
 * text, wrap the message, place the buttons and set Game.activeDialog to this dialog. Each frame,
 * update, onKey and paint go to the field first and then to BaseDialog. The static tables are
 * built by cinitclone when the class loads and emptied by clears.
 */
package u;

public final class InputDialog extends BaseDialog  {
   private String[] text;
   private int slot;
   public InputField panel;
   private static String[] labels;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[15];
      constants[0] = " ".length() ^ (0x9c ^ 0xb5);
      constants[1] = 143 + 169 - 253 + 117;
      constants[2] = 110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1;
      constants[3] = ((7 ^ 40) ^ 158) ^ 154;
      constants[4] = "  ".length();
      constants[5] = " ".length();
      constants[6] = (0x7e ^ 0x5c) & ~(0x74 ^ 0x56);
      constants[7] = -(~0x429d & 0x5fdf) & (~0x4004 & 0x7ff7);
      constants[8] = 124 + 92 - 212 + 156;
      constants[9] = 0x2a ^ 0x6b ^ (0x16 ^ 0x4d);
      constants[10] = 0x5c ^ 0x7f;
      constants[11] = 0x4b ^ 0x62 ^ (0x61 ^ 0x10);
      constants[12] = 15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25;
      constants[13] = 0x58 ^ 0x1d;
      constants[14] = 0xfe ^ 0xc3 ^ (0x9f ^ 0xaa);
   }

   public InputDialog() {
      // On a screen wider than 176 the margin is 40, otherwise 10. The field starts at margin + 10
      // and leaves that much room on both sides, so a 240-wide screen gives x = 50 and width 140.
      this.slot = constants[0];
      // narrower margin on small screens
      if(lessOrEqual(Game.screenWidth, constants[1])) {
         this.slot = constants[2];
      }

      this.panel = new InputField();
      this.panel.x = this.slot + constants[2];
      // The field sits one item height plus 43 pixels above the bottom edge and is 2 pixels taller
      // than an item.
      this.panel.y = Game.screenHeight - Metrics.itemHeight - constants[3];
      this.panel.width = Game.screenWidth - constants[4] * (this.slot + constants[2]);
      this.panel.height = Metrics.itemHeight + constants[4];
      this.panel.focused = constants[5] != 0;
      // The third button is the field's own button. It is set once here; openWith and show only
      // move it.
      this.thirdSprite = this.panel.button;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void openWith(String message, Button second, int inputMode) {
      try {
         // The field is reset to labels[0] before wrapping. The message is wrapped to the screen
         // width minus two margins, which is 160 on a 240-wide screen.
         this.panel.setText(labels[constants[6]]);
         this.panel.setInputMode(inputMode);
         this.text = Fonts.main.wrap(message, Game.screenWidth - (this.slot << constants[5]));
         // Each call builds a new first button, while show keeps whichever first button the last
         // openWith made.
         this.firstSprite = new Button(Texts.extraButtonLabel, Game.buttonIcon(), constants[7], null);
         this.secondSprite = second;
         if(isNotNull(this.firstSprite)) {
            // All buttons share one row 26 pixels above the bottom: 160 and 35 pixels left of the
            // screen centre, and 88 pixels right of it.
            this.firstSprite.x = Game.screenWidth / constants[4] - constants[8];
            this.firstSprite.y = Game.screenHeight - constants[9];
         }

         if(isNotNull(this.secondSprite)) {
            this.secondSprite.x = Game.screenWidth / constants[4] - constants[10];
            this.secondSprite.y = Game.screenHeight - constants[9];
         }

         if(isNotNull(this.thirdSprite)) {
            this.thirdSprite.x = Game.screenWidth / constants[4] + constants[11];
            this.thirdSprite.y = Game.screenHeight - constants[9];
         }

         // This is set last, so if any step above throws, the exception is only printed and the
         // dialog does not become active.
         Game.activeDialog = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static void initLabels() {
      // Both entries are empty: index 0 is the starting text for openWith and index 1 the starting
      // text for show.
      labels = new String[constants[4]];
      labels[constants[6]] = "";
      labels[constants[5]] = "";
   }

   @Override
   public final void update() {
      this.panel.update();
      super.update();
   }

   @Override
   public final void paint(ScaledGraphics graphics) {
      // The box has the same inner width the text was wrapped to. Its top is 77 +
      // Metrics.itemHeightOffset above the bottom and it is 69 tall, so it sits above the field.
      Game.textFrame.drawTextBox(graphics, this.slot, Game.screenHeight - constants[12] - Metrics.itemHeightOffset, Game.screenWidth - (this.slot << constants[5]), constants[13], this.text, null);
      this.panel.paint(graphics);
      super.paint(graphics);
   }

   @Override
   public final void onKey(int keyCode) {
      this.panel.onKey(keyCode);
      super.onKey(keyCode);
   }

   public final void show(String message, Button second, int inputMode) {
      try {
         // Unlike openWith, this leaves firstSprite and thirdSprite as they are and moves only the
         // second button.
         this.panel.setText(labels[constants[5]]);
         this.panel.setInputMode(inputMode);
         this.text = Fonts.main.wrap(message, Game.screenWidth - (this.slot << constants[5]));
         this.secondSprite = second;
         if(isNotNull(this.secondSprite)) {
            this.secondSprite.x = Game.screenWidth / constants[4] - constants[10];
            this.secondSprite.y = Game.screenHeight - constants[9];
         }

         Game.activeDialog = this;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void openWithLabel(String message, String initialText, Button second, int inputMode) {
      // The initial text replaces the empty text set by openWith, and it is applied even if
      // openWith printed an exception.
      this.openWith(message, second, inputMode);
      this.panel.setText(initialText);
   }

   public static void clears() {
      // Until cinitclone runs again, any method that reads these tables throws; in openWith and
      // show that exception is caught and printed.
      constants = null;
      labels = null;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   static {
      Static.regClass(275);
      cinitclone();
   }
}
