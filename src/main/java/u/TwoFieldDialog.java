/*
 * Shows a wrapped message above two labelled InputFields and up to three buttons, with only one
 * field taking keys at a time. layout must run first: it measures the labels, picks the margin,
 * places both fields and gives focus to the left one. show then empties both fields, wraps the
 * message and sets Game.activeDialog. Each update chooses the focused field from keys 2 and 8 or a
 * pointer press, gives the third button slot to that field's button, updates only that field and
 * places the buttons. onKey sends a key only to the focused field, then to BaseDialog.
 */
package u;

public final class TwoFieldDialog extends BaseDialog implements EventHandler {
   public InputField leftPanel;
   public InputField rightPanel;
   // 0 while leftPanel has focus, 1 while rightPanel has it
   private int state;
   /**
    * The number of wrapped message lines. Each line makes the box in paint 13 pixels taller and
    * moves its top 13 pixels up.
    */
   private int lineCount;
   private String[] lines;
   // widest of the two field labels, in pixels
   private int gap;
   /**
    * The outer margin set by layout: 40, or 10 when the screen is 176 wide or less. It stays 0
    * until layout runs.
    */
   private int scale;
   private static String[] labels;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[21];
      constants[0] = (25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length());
      constants[1] = ~5 & 1005;
      constants[2] = 0x1C ^ 52;
      constants[3] = 120 + 126 - 202 + 132;
      constants[4] = 82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27;
      constants[5] = "  ".length();
      constants[6] = 0x34 ^ 6;
      constants[7] = 189 ^ 178 ^ (43 ^ 48);
      constants[8] = " ".length();
      constants[9] = 0x47 ^ 108;
      constants[10] = "   ".length();
      constants[11] = 0x2C ^ 121;
      constants[12] = 0x47 ^ 74;
      constants[13] = 192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11;
      constants[14] = 0x48 ^ 77;
      constants[15] = 0x5B ^ 49 ^ (50 ^ 92);
      constants[16] = 169 ^ 139 ^ (129 ^ 171);
      constants[17] = (0x1E ^ 51) + (71 + 85 - 123 + 120) - (13 + 8 - -109 + 13) + (0x7D ^ 20);
      constants[18] = 0x64 ^ 126;
      constants[19] = (0x20 ^ 31) ^ (8 ^ 20);
      constants[20] = 28 ^ 68;
   }

   public TwoFieldDialog() {
      new Button(labels[constants[0]], constants[1], null);
      this.leftPanel = new InputField();
      this.rightPanel = new InputField();
   }

   private static void initLabels() {
      // Five entries: indices 1 and 2 are the empty texts show puts in the fields, and indices 3
      // and 4 are the separators added after each label in paint.
      labels = new String[constants[14]];
      labels[constants[0]] = "";
      labels[constants[8]] = "";
      labels[constants[5]] = "";
      labels[constants[10]] = ": ";
      labels[constants[15]] = ": ";
   }

   public static void clears() {
      labels = null;
      constants = null;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void show(String message, Button first, Button second, int leftMode, int rightMode) {
      // Both fields are emptied and given their modes on every call. The wrap width depends on
      // scale, so without a prior layout it is the full screen width.
      this.leftPanel.setText(labels[constants[8]]);
      this.leftPanel.setInputMode(leftMode);
      this.rightPanel.setText(labels[constants[5]]);
      this.rightPanel.setInputMode(rightMode);
      // The message is wrapped to the screen width minus three margins, which is 120 on a 240-wide
      // screen with margin 40, while paint draws the box two margins narrower than the screen.
      this.lines = Fonts.main.wrap(message, Game.screenWidth - this.scale * constants[10]);
      this.lineCount = Fonts.main.wrapToList(message, Game.screenWidth - this.scale * constants[10]).size();
      this.firstSprite = first;
      this.secondSprite = second;
      Game.activeDialog = this;
   }

   @Override
   public final void onKey(int keyCode) {
      // The unfocused field never sees the key.
      if(isZero(this.state)) {
         this.leftPanel.onKey(keyCode);
      } else {
         this.rightPanel.onKey(keyCode);
      }

      super.onKey(keyCode);
   }

   @Override
   public final void paint(ScaledGraphics graphics) {
      // The box is 80 plus 13 per line tall, and its top is 85 + itemHeightOffset + 13 per line
      // above the bottom, so longer messages grow upward and stay clear of the fields.
      Game.textFrame.drawTextBox(graphics, this.scale, Game.screenHeight - constants[11] - Metrics.itemHeightOffset - this.lineCount * constants[12], Game.screenWidth - (this.scale << constants[8]), constants[13] + constants[12] * this.lineCount, this.lines, null);
      // Each label and its separator is drawn 5 pixels left of the gap that layout reserved in
      // front of the field, and 5 pixels below the field's top.
      Fonts.main.drawString(graphics, String.valueOf((new StringBuilder(String.valueOf(this.leftPanel.label))).append(labels[constants[10]])), this.leftPanel.x - this.gap - constants[14], this.leftPanel.y + constants[14], constants[0]);
      this.leftPanel.paint(graphics);
      // The clip is reset to the whole screen after the left field paints, before the right label
      // is drawn.
      graphics.setClipScaled(constants[0], constants[0], Game.screenWidth, Game.screenHeight);
      Fonts.main.drawString(graphics, String.valueOf((new StringBuilder(String.valueOf(this.rightPanel.label))).append(labels[constants[15]])), this.rightPanel.x - this.gap - constants[14], this.rightPanel.y + constants[14], constants[0]);
      this.rightPanel.paint(graphics);
      super.paint(graphics);
   }

   @Override
   public final void onEvent(int type, Object data) {
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   @Override
   public final void update() {
      // keys 2 and 8 move the focus to leftPanel or rightPanel
      if(isNonZero(Game.keyPressed[constants[5]] ? 1 : 0)) {
         // Key 8 is checked after key 2, so if both are down in the same frame the right field
         // wins.
         this.state = constants[0];
      }

      if(isNonZero(Game.keyPressed[constants[16]] ? 1 : 0)) {
         this.state = constants[8];
      }

      // Focus flags and the third button are recomputed from state every frame, so a key change
      // above takes effect in this same frame.
      if(isZero(this.state)) {
         this.leftPanel.focused = constants[8] != 0;
         this.rightPanel.focused = constants[0] != 0;
         this.thirdSprite = this.leftPanel.button;
         this.leftPanel.update();
      } else {
         this.leftPanel.focused = constants[0] != 0;
         this.rightPanel.focused = constants[8] != 0;
         this.thirdSprite = this.rightPanel.button;
         this.rightPanel.update();
      }

      // All three pointer flags must be set. A press changes state only after the focused field
      // has already updated, so it takes effect on the next frame. If both rectangles contain the
      // point, the right field wins because it is tested last.
      if(isNonZero(Game.hasPointer ? 1 : 0) && isNonZero(Game.pointerPressed ? 1 : 0) && isNonZero(Game.pointerEnabled ? 1 : 0)) {
         if(isNonZero(Game.pointerInRect(this.leftPanel.x, this.leftPanel.y, this.leftPanel.width, this.leftPanel.height) ? 1 : 0)) {
            this.state = constants[0];
         }

         if(isNonZero(Game.pointerInRect(this.rightPanel.x, this.rightPanel.y, this.rightPanel.width, this.rightPanel.height) ? 1 : 0)) {
            this.state = constants[8];
         }
      }

      if(isNotNull(this.firstSprite)) {
         // The buttons are placed every frame, 26 pixels above the bottom: 160 and 35 pixels left
         // of the centre, and 88 pixels right of it. This way the third slot follows whichever
         // field's button was just assigned.
         this.firstSprite.x = Game.screenWidth / constants[5] - constants[17];
         this.firstSprite.y = Game.screenHeight - constants[18];
      }

      if(isNotNull(this.secondSprite)) {
         this.secondSprite.x = Game.screenWidth / constants[5] - constants[19];
         this.secondSprite.y = Game.screenHeight - constants[18];
      }

      if(isNotNull(this.thirdSprite)) {
         this.thirdSprite.x = Game.screenWidth / constants[5] + constants[20];
         this.thirdSprite.y = Game.screenHeight - constants[18];
      }

      super.update();
   }

   public final void layout(String leftLabel, String rightLabel) {
      int labelWidth;
      // gap is the wider of the two label widths, so both fields start at the same x with room for
      // either label to their left.
      if(greaterThan(Fonts.main.stringWidth(leftLabel), Fonts.main.stringWidth(rightLabel))) {
         labelWidth = Fonts.main.stringWidth(leftLabel);
      } else {
         labelWidth = Fonts.main.stringWidth(rightLabel);
      }

      this.gap = labelWidth;
      this.scale = constants[2];
      // This also resets focus to the left field.
      this.state = constants[0];
      if(lessOrEqual(Game.screenWidth, constants[3])) {
         this.scale = constants[4];
      }

      // For a 240-wide screen with gap 30: x = 40 + 30 + 10 = 80 and width = 240 - 80 - 30 - 20 =
      // 110. The right edge at 190 leaves margin + 10 on the right as well.
      this.leftPanel.x = this.scale + this.gap + constants[4];
      // The left field is placed itemHeight + 7 above the right one. With both fields itemHeight +
      // 2 tall, that leaves a 5-pixel space between them.
      this.leftPanel.y = Game.screenHeight - Metrics.itemHeight * constants[5] - constants[6];
      this.leftPanel.width = Game.screenWidth - this.scale * constants[5] - this.gap - constants[7];
      this.leftPanel.height = Metrics.itemHeight + constants[5];
      this.leftPanel.focused = constants[8] != 0;
      this.leftPanel.label = leftLabel;
      this.rightPanel.x = this.scale + this.gap + constants[4];
      this.rightPanel.y = Game.screenHeight - Metrics.itemHeight - constants[9];
      this.rightPanel.width = Game.screenWidth - this.scale * constants[5] - this.gap - constants[7];
      this.rightPanel.height = Metrics.itemHeight + constants[5];
      this.rightPanel.label = rightLabel;
      // The third slot starts with the left field's button, which matches state 0.
      this.thirdSprite = this.leftPanel.button;
   }

   public static void cinitclone() {
      initConstants();
      initLabels();
   }

   static {
      Static.regClass(301);
      cinitclone();
   }
}
