/*
 * Bottom-of-screen message box that wraps text to the screen width and lays out up to three
 * sprites along its lower edge. It draws a centred block of lines and can fire a timeout through a
 * per-update countdown. A single instance is kept in a static field; the constructor sets it, and
 * getInstance creates one on demand. setContent must run before render, which reads the wrapped
 * lines and box height it sets.
 */
package l;

public final class MessageDialog extends Dialog {
   private int indent;
   public boolean highlighted;
   private int top;
   private String[] lines;
   public int countdown;
   private static MessageDialog instance;
   private static int[] config;

   static {
      Static.regClass(137);
      cinitclone();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void cinitclone() {
      initConfig();
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public final void initTable() {
      this.setContent(Texts.defaultMessage, null, null, null);
      Game.activeDialog = this;
   }

   public MessageDialog() {
      this.indent = config[0];
      // Screens 176 pixels wide or narrower get a 10-pixel side margin instead of 30.
      if (isAtMost(Game.screenWidth, config[1])) {
         this.indent = config[2];
      }

      instance = this;
   }

   @Override
   public final void render(Renderer gfx) {
      // The box's top edge sits top plus 38 pixels above the bottom. Its width leaves indent on
      // each side (the shift doubles it), e.g. 180 on a 240-wide screen.
      int y = Game.screenHeight - this.top - config[14];
      Frames.drawBox(this.indent, y, Game.screenWidth - (this.indent << config[3]), this.top, gfx);
      // Centres the text: with an 80-pixel box and three 14-pixel lines, y moves down (80-42)/2 =
      // 19, then up 2.
      y += (this.top - this.lines.length * Fonts.defaultFont.getHeight()) / config[5];
      y -= config[5];
      if (isNonZero(this.highlighted ? 1 : 0)) {
         y += 8;
         Game.drawIndicator(Game.centerX, y - config[15], gfx, config[11] != 0);
      }

      for(int i = config[11]; !isAtLeast(i, this.lines.length); y += Fonts.defaultFont.getHeight()) {
         Fonts.defaultFont.drawString(gfx, this.lines[i], Game.centerX, y, config[5]);
         ++i;
      }

      super.render(gfx);
   }

   @Override
   public final void updateAll() {
      // Counts down once per update and fires the timeout on reaching one.
      if (isPositive(this.countdown)) {
         // For example, a countdown of 3 becomes 2 and then 1, firing the timeout and resetting to
         // 0; a countdown of 1 drops to 0 without firing.
         this.countdown -= config[3];
         if (isEqual(this.countdown, config[3])) {
            Game.onDialogTimeout();
            this.countdown = config[11];
         }
      }

      super.updateAll();
   }

   private static boolean isNull(Object value) {
      return value == null;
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

   public final void setContent(String text, Sprite sideSprite, Sprite topSprite, Sprite bottomSprite) {
      // Wrap width is the screen width minus both margins and 40 more: 140 on a 240-wide screen
      // with a 30-pixel margin.
      this.lines = Fonts.defaultFont.wrap(text, Game.screenWidth - ((this.indent << config[3]) + config[4]));
      this.sideSprite = sideSprite;
      this.topSprite = topSprite;
      this.bottomSprite = bottomSprite;
      if (isNotNull(topSprite)) {
         // With a top sprite, the three sprites sit at screen centre minus 35, minus 115 and plus
         // 45, all 26 pixels above the bottom edge.
         this.topSprite.x = Game.screenWidth / config[5] - config[6];
         this.topSprite.y = Game.screenHeight - config[7];
         if (isNotNull(sideSprite)) {
            this.sideSprite.x = Game.screenWidth / config[5] - config[8];
            this.sideSprite.y = Game.screenHeight - config[7];
         }

         if (isNotNull(bottomSprite)) {
            this.bottomSprite.x = Game.screenWidth / config[5] + config[9];
            this.bottomSprite.y = Game.screenHeight - config[7];
         }
      } else {
         // Without a top sprite, the side and bottom sprites sit at centre minus 80 and plus 10.
         if (isNotNull(sideSprite)) {
            this.sideSprite.x = Game.screenWidth / config[5] - config[10];
            this.sideSprite.y = Game.screenHeight - config[7];
         }

         if (isNotNull(bottomSprite)) {
            this.bottomSprite.x = Game.screenWidth / config[5] + config[2];
            this.bottomSprite.y = Game.screenHeight - config[7];
         }
      }

      this.highlighted = config[11] != 0;
      this.top = config[10];
      // Fewer than five lines keep the fixed 80-pixel height; five 14-pixel lines give 90.
      if (isAtLeast(this.lines.length, config[12])) {
         this.top = this.lines.length * Fonts.defaultFont.getHeight() + config[13];
      }

   }

   public static MessageDialog getInstance() {
      if (isNull(instance)) {
         instance = new MessageDialog();
      }

      return instance;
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
}
