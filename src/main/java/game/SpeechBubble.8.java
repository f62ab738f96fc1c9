/*
 * Shows a rounded bubble of wrapped text above a game character. The bubble is registered as an
 * overlay that follows its owner, rises a little into place, and disappears when its time runs out
 * or the owner gets another bubble. The owner's shadow field marks which bubble is live: create
 * sets it, and update removes any bubble that is no longer the marked one. show splits text on
 * newlines into pages. Multi-page text gets a command whose event, handled in handleEvent,
 * replaces the live bubble with the next page until the last page clears the owner's marker.
 */
package game;

public final class SpeechBubble extends Overlay implements EventHandler {
   private GameCharacter owner;
   private int x;
   private int y;
   private int timeToLive;
   private int scrollY;
   private String[] lines;
   private int width;
   public static SpeechBubble current;
   private int pageIndex;
   private String[] pages;
   public ActionCommand frame;
   private int topMargin;
   private boolean hidden;
   private static String[] newlineDelims;
   private static int[] constants;

   static {
      Static.regClass(249);
      cinitclone();
   }

   public SpeechBubble() {
      // The default width is 100, and hidden starts false.
      this.width = constants[0];
      this.hidden = constants[1] != 0;
   }

   public static SpeechBubble create(String text, int timeToLive, GameCharacter owner) {
      SpeechBubble bubble = new SpeechBubble();
      // Text shorter than 10 characters gets a narrower width of 64. A screen width of exactly 128
      // then overrides either choice with 128. Text wraps at the width minus 10, which is 90 for
      // the default.
      if(isLess(text.length(), constants[5])) {
         bubble.width = constants[6];
      }

      if(isEqual(GameConfig.screenWidth, constants[7])) {
         bubble.width = constants[7];
      }

      bubble.lines = Fonts.wrapFont.wrapLines(text, bubble.width - constants[5]);
      bubble.timeToLive = timeToLive;
      bubble.owner = owner;
      bubble.x = owner.posX;
      bubble.y = owner.posY;
      // Marking the owner displaces any earlier bubble, which removes itself on its next update.
      owner.shadow = bubble;
      // The vertical offset starts at 7, and update lowers it by 1 per call until it reaches 1 six
      // calls later, so the bubble rises into place.
      bubble.scrollY = constants[8];
      Overlay.entries.addElement(bubble);
      return bubble;
   }

   @Override
   public final void update() {
      if(isNotNull(this.owner)) {
         this.x = this.owner.posX;
         this.y = this.owner.posY;
         // The bubble sits 10 above the owner's base height.
         this.topMargin = this.owner.baseHeight + constants[5];
      }

      if(isPositive(this.timeToLive)) {
         // The count drops by 1 per update while positive; reaching 0 triggers the removal below.
         this.timeToLive -= constants[2];
      }

      if(isGreater(this.scrollY, constants[2])) {
         this.scrollY -= constants[2];
      }

      // Gone once the owner shows another bubble or none, or the time has run out
      if(isNotNull(this.owner) && isNotNull(this.owner.shadow) && !isSame(this.owner.shadow, this) || isNotNull(this.owner) && !isNotNull(this.owner.shadow) || isZero(this.timeToLive)) {
         // The bubble is taken out of both overlay lists, while the owner's shadow is left
         // unchanged.
         Overlay.expired.removeElement(this);
         "".length();
         Overlay.entries.removeElement(this);
         "".length();
      }

   }

   @Override
   public final void draw(GraphicsWrapper graphics) {
      int bubbleX = this.x;
      int bubbleY = this.y;
      graphics.setColor(constants[9]);
      // The box's left edge lies half the width left of the owner's x, minus 1. Its fill height is
      // 12 per line plus one spare row plus 1, so three lines give 49. The top is raised by the
      // margin, 15, the lines' total height and 10, and lowered by the rise offset.
      graphics.fillRoundRect(bubbleX - this.width / constants[10] - constants[2], bubbleY - this.topMargin - constants[11] + this.scrollY - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
      graphics.setColor(constants[1]);
      graphics.drawRoundRect(bubbleX - this.width / constants[10] - constants[2], bubbleY - this.topMargin - constants[11] + this.scrollY - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
      // The image is drawn 3 left of the owner's x, near the box's lower edge, and moves with the
      // rise offset.
      Images.drawImage(graphics, constants[13], bubbleX - constants[14], bubbleY - this.topMargin - constants[11] + this.scrollY + constants[10], constants[1], constants[15]);
      int line = constants[1];

      while(!isAtLeast(line, this.lines.length)) {
         // Line i is drawn 6 below the box top plus 12 times i, positioned from the owner's x.
         Fonts.drawFont.drawText(graphics, this.lines[line], bubbleX, bubbleY - this.topMargin - constants[11] + this.scrollY + line * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
         ++line;
      }

   }

   // Text with several lines is shown one page at a time; the command turns the pages
   public static void show(String text, int duration, GameCharacter owner) {
      String[] parts;
      // Text without a newline yields one part and a single bubble that lasts 1000 updates.
      // Otherwise the first page is shown and remembered in current together with all the parts.
      if(isEqual((parts = TextUtils.split(text, newlineDelims[constants[1]], constants[1])).length, constants[2])) {
         create(parts[constants[1]], constants[3], owner);
      } else {
         (current = create(parts[constants[1]], constants[3], owner)).pageIndex = constants[1];
         current.pages = parts;
         // The command carries the same event id that handleEvent checks, with current as its
         // handler.
         current.frame = new ActionCommand(Texts.nextCommandLabel, current, constants[4], null);
      }

   }

   @Override
   public final void handleEvent(int eventId, Object source) {
      if(isEqual(eventId, constants[4])) {
         // This works on the static current rather than this, so only the latest paged bubble
         // advances. Past the last page, clearing the owner's shadow makes that bubble remove
         // itself on its next update.
         int nextPage = current.pageIndex;
         if(isAtLeast(++nextPage, current.pages.length)) {
            current.owner.shadow = null;
            current = null;
         } else {
            SpeechBubble next;
            (next = create(current.pages[nextPage], current.timeToLive, current.owner)).pageIndex = nextPage;
            next.pages = current.pages;
            next.frame = current.frame;
            current = next;
         }
      }

   }

   public static void clears() {
      // This nulls the tables, so cinitclone must run before another bubble is created or split.
      current = null;
      constants = null;
      newlineDelims = null;
   }

   private static void initNewlines() {
      newlineDelims = new String[constants[2]];
      newlineDelims[constants[1]] = "\n";
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = 0x21 ^ 0x45;
      constants[1] = (0x66 ^ 0x3e) & ~(0x51 ^ 9);
      constants[2] = " ".length();
      constants[3] = ~0x4811 & 0x4bf9;
      constants[4] = -(~0xec4 & 0x4eed) & (~0x85 & 0x5fed);
      constants[5] = 0x2b ^ 0x21;
      constants[6] = 0x50 ^ 0x10;
      constants[7] = 81 + 100 - 149 + 96;
      constants[8] = 0x7f ^ 0x1f ^ (0xc7 ^ 0xa0);
      constants[9] = -" ".length() & (~0 & 0xffffff);
      constants[10] = "  ".length();
      constants[11] = 0xbc ^ 0x83 ^ (0xad ^ 0x9d);
      constants[12] = 0x76 ^ 0x7a;
      constants[13] = ~0x6c52 & 0x6fff;
      constants[14] = "   ".length();
      constants[15] = 0xbd ^ 0xac;
      constants[16] = 0x87 ^ 0x83;
   }

   public static void cinitclone() {
      initConstants();
      initNewlines();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }
}
