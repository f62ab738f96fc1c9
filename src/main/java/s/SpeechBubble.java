/*
 * Shows word-wrapped text boxes above a GameCharacter and tracks it as the character moves.
 * createBox builds a bubble, makes it the owner's model and adds it to overlays. update removes it
 * once its lifetime reaches zero or the owner's model stops being this bubble. show splits text on
 * line breaks; text with several pages keeps a static current bubble and a command. Each time
 * handleEvent receives that command's code, the next page's bubble replaces the previous one,
 * until the last page clears the owner's model.
 */
package s;

public final class SpeechBubble extends Overlay implements CommandHandler {
   private boolean wrapped;
   private int baseX;
   private int baseY;
   private int offsetY;
   private int width;
   private String[] lines;
   private int lifetime;
   private GameCharacter owner;
   /**
    * One command shared by every page bubble of a paged text. Its handler is the first page's
    * bubble, so handleEvent works through the static current rather than this.
    */
   public GameCommand typewriter;
   private String[] pageTexts;
   private int pageIndex;
   /**
    * Starts at 7 and drops by 1 per update down to 1, sliding the box up 6 pixels after it
    * appears.
    */
   private int scrollOffset;
   /**
    * Set only for text with several pages; a single-page bubble leaves it unchanged.
    */
   public static SpeechBubble current;
   private static String[] separators;
   private static int[] constants;

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = 100;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 1000;
      constants[4] = 8000;
      constants[5] = 10;
      constants[6] = 64;
      constants[7] = 128;
      constants[8] = 7;
      constants[9] = 16777215;
      constants[10] = 2;
      constants[11] = 15;
      constants[12] = 12;
      constants[13] = 941;
      constants[14] = 3;
      constants[15] = 17;
      constants[16] = 4;
   }

   public SpeechBubble() {
      this.width = constants[0];
      this.wrapped = constants[1] != 0;
   }

   // Text with line breaks is shown page by page; a command advances to the next page.
   public static void show(String text, int mode, GameCharacter owner) {
      String[] pages;
      // One piece means no line breaks, so a plain bubble with a lifetime of 1000 updates is shown
      // and no paging state is set.
      if (isEqual((pages = StringUtil.splitString(text, separators[constants[1]], constants[1])).length, constants[2])) {
         createBox(pages[constants[1]], constants[3], owner);
         return;
      }

      SpeechBubble bubble;
      (bubble = current = createBox(pages[constants[1]], constants[3], owner)).pageIndex = constants[1];
      bubble.pageTexts = pages;
      // Code 8000 is the action handleEvent looks for.
      bubble.typewriter = new GameCommand(Texts.nextCaption, bubble, constants[4], null);
   }

   @Override
   public final void handleEvent(int action, Object source) {
      if (isEqual(action, constants[4])) {
         int nextPage;
         // Past the last page, clearing the owner's model makes that bubble's next update remove
         // it.
         if (isAtLeast(nextPage = current.pageIndex + 1, current.pageTexts.length)) {
            current.owner.model = null;
            current = null;
         } else {
            // The next page takes the remaining lifetime of the current bubble, not a fresh 1000:
            // after 400 updates it gets 600. Making the new bubble the owner's model makes the old
            // one remove itself on its next update.
            SpeechBubble next = createBox(current.pageTexts[nextPage], current.lifetime, current.owner);
            next.pageIndex = nextPage;
            next.pageTexts = current.pageTexts;
            next.typewriter = current.typewriter;
            current = next;
         }
      }
   }

   @Override
   public final void draw(GameGraphics graphics) {
      int x = this.baseX;
      int y = this.baseY;
      graphics.setColor(constants[9]);
      // The box is centred on x, sized to the wrapped lines and raised above the owner. For
      // example, with 2 lines and scrollOffset 1, the top is y - offsetY - 48 and the fill is 37
      // pixels high.
      graphics.fillRoundRect(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
      graphics.setColor(constants[1]);
      graphics.drawRoundRect(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
      GraphicsUtil.drawImage(graphics, constants[13], x - constants[14], y - this.offsetY - constants[11] + this.scrollOffset + constants[10], constants[1], constants[15]);

      for(int line = constants[1]; isLess(line, this.lines.length); ++line) {
         GameFont.textFont.drawString(graphics, this.lines[line], x, y - this.offsetY - constants[11] + this.scrollOffset + line * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
      }
   }

   @Override
   public final void update() {
      if (isNotNull(this.owner)) {
         this.baseX = this.owner.posX;
         this.baseY = this.owner.posY;
         // Lifts the box 10 pixels above the owner's baseHeight.
         this.offsetY = this.owner.baseHeight + constants[5];
      }

      // Only positive lifetimes count down, so a negative lifetime never reaches zero and ends
      // only through the owner's model.
      if (isPositive(this.lifetime)) {
         --this.lifetime;
      }

      if (isGreater(this.scrollOffset, constants[2])) {
         --this.scrollOffset;
      }

      // The bubble is removed when the owner shows another model, when the owner's model is
      // cleared, or when the lifetime reaches zero. Removal covers both overlay lists, though
      // createBox adds it only to overlays.
      if (isNotNull(this.owner) && isNotNull(this.owner.model) && !isSame(this.owner.model, this) || isNotNull(this.owner) && !isNotNull(this.owner.model) || isZero(this.lifetime)) {
         frontOverlays.removeElement(this);
         overlays.removeElement(this);
      }

   }

   public static SpeechBubble createBox(String text, int lifetime, GameCharacter owner) {
      SpeechBubble bubble = new SpeechBubble();
      // Text shorter than 10 characters gets a 64-pixel box instead of the default 100.
      if (isLess(text.length(), constants[5])) {
         bubble.width = constants[6];
      }

      // On a 128-pixel-wide screen the width is always 128, overriding the narrow box for short
      // text.
      if (isEqual(Settings.screenWidth, constants[7])) {
         bubble.width = constants[7];
      }

      // Leaves a 10-pixel margin inside the box for wrapping.
      bubble.lines = GameFont.wrapFont.splitToWidth(text, bubble.width - constants[5]);
      bubble.lifetime = lifetime;
      bubble.owner = owner;
      bubble.baseX = owner.posX;
      bubble.baseY = owner.posY;
      // The owner must be non-null, since its position is read. Taking over owner.model is what
      // makes any older bubble of this owner remove itself.
      owner.model = bubble;
      bubble.scrollOffset = constants[8];
      overlays.addElement(bubble);
      return bubble;
   }

   private static void initSeparators() {
      separators = new String[constants[2]];
      separators[constants[1]] = "\n";
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
   }

   public static void clears() {
      current = null;
      constants = null;
      separators = null;
   }

   static {
      Static.regClass(249);
      cinitclone();
   }
}
