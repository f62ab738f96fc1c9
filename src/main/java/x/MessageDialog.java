/*
 * Dialog that wraps a text into lines, frames them in a box whose bottom edge sits 38 pixels above
 * the screen bottom, and places up to three buttons below it. setContent computes the lines,
 * button positions and box height; draw renders the frame, an optional indicator and the lines;
 * handleInput runs a countdown that calls GameState.onDialogTimeout.
 */
package x;

public final class MessageDialog extends DialogBase {
   private static int[] config;

   private static MessageDialog instance;
   /**
    * Side margin, 30 by default and 10 on screens at most 176 wide; it is doubled for the frame
    * and wrap widths.
    */
   private int indent = config[0];
   private String[] lines;
   private int offsetY;
   public int timer;
   public boolean selected;

   @Override
   public final void draw(RenderContext context) {
      int n = GameState.screenHeight - this.offsetY - config[14];
      FrameRenderer.drawFrame(this.indent, n, GameState.screenWidth - (this.indent << config[3]), this.offsetY, context);
      int n2 = config[5];
      // Centres the text block in the frame: with offsetY 80 and 3 lines of height 16 the first
      // line starts 16 - 2 = 14 pixels below the frame top.
      int n3 = n + (this.offsetY - this.lines.length * Fonts.defaultFont.getLineHeight()) / n2 - n2;
      if (isNonZero(this.selected ? 1 : 0)) {
         n2 = 8;
         n3 += n2;
         // Selected dialogs shift the text 8 pixels down and draw the indicator 12 pixels above
         // it.
         GameState.drawIndicator(GameState.centerX, n3 - config[15], context, config[11] != 0);
      }
      int n4 = config[11];
      while (!isAtLeast(n4, this.lines.length)) {
         Fonts.defaultFont.drawString(context, this.lines[n4], GameState.centerX, n3, config[5]);
         ++n4;
         n3 += Fonts.defaultFont.getLineHeight();
      }
      super.draw(context);
   }

   @Override
   public final void handleInput() {
      // The timer drops by one per call and fires on reaching 1, then resets to 0: a timer of 3
      // fires on the second call, while a timer of 1 reaches 0 without firing.
      if (isPositive(this.timer)) {
         this.timer -= config[3];
         if (isEqual(this.timer, config[3])) {
            GameState.onDialogTimeout();
            this.timer = config[11];
         }
      }
      super.handleInput();
   }

   public final void initConstants() {
      this.setContent(Texts.defaultDialogText, null, null, null);
      GameState.activeDialog = this;
   }

   public final void setContent(String string, DialogButton nextButton, DialogButton prevButton, DialogButton okButton) {
      // Wrap width leaves both margins plus 40 pixels: a 240-wide screen with indent 30 gives 240
      // - 100 = 140.
      this.lines = Fonts.defaultFont.wrapText(string, GameState.screenWidth - ((this.indent << config[3]) + config[4]));
      this.nextSprite = nextButton;
      this.prevSprite = prevButton;
      this.okSprite = okButton;
      // Offsets are from half the screen width, with every button top 26 pixels above the screen
      // bottom: with a previous button, previous, next and ok sit at -35, -115 and +45; without
      // one, next and ok sit at -80 and +10.
      if (isNotNull(prevButton)) {
         this.prevSprite.left = GameState.screenWidth / config[5] - config[6];
         this.prevSprite.top = GameState.screenHeight - config[7];
         if (isNotNull(nextButton)) {
            this.nextSprite.left = GameState.screenWidth / config[5] - config[8];
            this.nextSprite.top = GameState.screenHeight - config[7];
         }
         if (isNotNull(okButton)) {
            this.okSprite.left = GameState.screenWidth / config[5] + config[9];
            this.okSprite.top = GameState.screenHeight - config[7];
         }
      } else {
         if (isNotNull(nextButton)) {
            this.nextSprite.left = GameState.screenWidth / config[5] - config[10];
            this.nextSprite.top = GameState.screenHeight - config[7];
         }
         if (isNotNull(okButton)) {
            this.okSprite.left = GameState.screenWidth / config[5] + config[2];
            this.okSprite.top = GameState.screenHeight - config[7];
         }
      }
      this.selected = config[11] != 0;
      this.offsetY = config[10];
      // Grow the box when the text has many lines
      if (isAtLeast(this.lines.length, config[12])) {
         // Five or more lines replace the default height 80: 6 lines of height 14 give 6 * 14 + 20
         // = 104.
         this.offsetY = this.lines.length * Fonts.defaultFont.getLineHeight() + config[13];
      }
   }

   public static MessageDialog getInstance() {
      if (isNull(instance)) {
         MessageDialog.instance = new MessageDialog();
      }
      return instance;
   }

   public MessageDialog() {
      if (isAtMost(GameState.screenWidth, config[1])) {
         this.indent = config[2];
      }
      instance = this;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static void initConfig() {
      config = new int[16];
      config[0] = 30;
      config[1] = 176;
      config[2] = 10;
      config[3] = 1;
      config[4] = 40;
      config[5] = 2;
      config[6] = 35;
      config[7] = 26;
      config[8] = 115;
      config[9] = 45;
      config[10] = 80;
      config[11] = 0;
      config[12] = 5;
      config[13] = 20;
      config[14] = 38;
      config[15] = 12;
   }

   public static void clears() {
      instance = null;
      config = null;
   }

   public static void cinitclone() {
      MessageDialog.initConfig();
   }

   static {
      Static.regClass(137);
      MessageDialog.cinitclone();
   }
}
