/*
 * Shows a wrapped text bubble above an Actor that follows the actor's position each frame. create
 * wraps the text, attaches the bubble through owner.speechBubble and adds it to
 * Overlay.activeList. update counts delay and lifetime down and removes the bubble from both
 * overlay lists once delay reaches zero or the owner no longer points at it. start splits text on
 * newlines. For more than one part it keeps the bubble in current with a PromptCommand, and each
 * accept replaces current with a bubble for the next part until the parts run out.
 */
package game;

public final class SpeechBubble extends Overlay implements CommandHandler {
   /**
    * The wrapped lines of this bubble's own part, which draw renders.
    */
   private String[] textLines;
   private int delay;
   private int lineIndex;
   private Actor owner;
   private int originX;
   private int originY;
   private int baseY;
   private boolean ready;
   private int lifetime;
   public PromptCommand continuation;
   /**
    * The bubble of a multi-line message in progress; accept reads it instead of this.
    */
   public static SpeechBubble current;
   private static String[] delimiters;
   /**
    * 100 by default; create narrows it to 64 for text under 10 characters and sets it to 128 when
    * the screen width is 128.
    */
   private int columnWidth = constants[0];
   /**
    * Every part of a multi-line message, shared by each bubble that shows one of them; lineIndex
    * marks the part shown.
    */
   private String[] lines;
   private static int[] constants;

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   static {
      Static.regClass(249);
      cinitclone();
   }

   // Shows the next line of a multi-line message, or ends the message after its last line.
   @Override
   public final void accept(int id, Object source) {
      // Only the command id given to the PromptCommand in start is handled, and any other id is
      // ignored.
      if (isEqual(id, constants[4])) {
         int next = current.lineIndex;
         if (isAtLeast(++next, current.lines.length)) {
            // After the last part, clearing the owner's bubble makes update remove the last bubble
            // on its next frame.
            current.owner.speechBubble = null;
            current = null;
            return;
         }

         SpeechBubble bubble;
         (bubble = create(current.lines[next], constants[3], current.owner)).lineIndex = next;
         bubble.lines = current.lines;
         // The same PromptCommand is carried forward so the prompt keeps advancing the same
         // message.
         bubble.continuation = current.continuation;
         current = bubble;
      }

   }

   private static void initConstants() {
      constants = new int[17];
      constants[0] = 0x21 ^ 0x45;
      constants[1] = (0x66 ^ 0x3e) & ~(0x51 ^ 9);
      constants[2] = " ".length();
      constants[3] = ~18449 & 19449;
      constants[4] = -(~3780 & 20205) & (~133 & 24557);
      constants[5] = 0x2b ^ 0x21;
      constants[6] = 0x50 ^ 0x10;
      constants[7] = 0xc5 ^ 0x45;
      constants[8] = 0x7f ^ 0x78;
      constants[9] = -" ".length() & (~0 & 16777215);
      constants[10] = "  ".length();
      constants[11] = 0xbc ^ 0xb3;
      constants[12] = (0x76 ^ 0x7a) & ~0;
      constants[13] = 0x6fff ^ 0x6c52;
      constants[14] = "   ".length();
      constants[15] = (0xbd ^ 0xac) & ~0;
      constants[16] = (0x89 ^ 0x8d) & ~0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   @Override
   public final void draw(Painter painter) {
      int x = this.originX;
      int y = this.originY;
      painter.setColor(constants[9]);
      // The box is (lines + 1) times 12 pixels tall and ends above the owner by baseY plus 15;
      // adding lifetime shifts it down, so the bubble rises as lifetime counts from 7 to 1.
      painter.fillRoundRect(x - this.columnWidth / constants[10] - constants[2], y - this.baseY - constants[11] + this.lifetime - this.textLines.length * constants[12] - constants[5], this.columnWidth + constants[10], (this.textLines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
      painter.setColor(constants[1]);
      painter.drawRoundRect(x - this.columnWidth / constants[10] - constants[2], y - this.baseY - constants[11] + this.lifetime - this.textLines.length * constants[12] - constants[5], this.columnWidth + constants[2], (this.textLines.length + constants[2]) * constants[12], constants[12], constants[12]);
      Images.draw(painter, constants[13], x - constants[14], y - this.baseY - constants[11] + this.lifetime + constants[10], constants[1], constants[15]);
      int line = constants[1];

      while(!isAtLeast(line, this.textLines.length)) {
         // Lines stack downward from the box top, each 12 pixels below the one before.
         Fonts.drawFont.drawString(painter, this.textLines[line], x, y - this.baseY - constants[11] + this.lifetime + line * constants[12] - this.textLines.length * constants[12] - constants[16], constants[10]);
         ++line;
      }

   }

   public SpeechBubble() {
      this.ready = constants[1] != 0;
   }

   @Override
   public final void update() {
      if (isNotNull(this.owner)) {
         this.originX = this.owner.posX;
         this.originY = this.owner.posY;
         // Lifts the bubble above the owner by its attackRadius plus 10.
         this.baseY = this.owner.attackRadius + constants[5];
      }

      if (isPositive(this.delay)) {
         this.delay -= constants[2];
      }

      // Stops at 1 and never reaches 0, so the rise ends there while the bubble stays.
      if (isGreater(this.lifetime, constants[2])) {
         this.lifetime -= constants[2];
      }

      // The bubble leaves when the owner points at another bubble or at none, or when delay is
      // zero; with no owner, only delay matters.
      if (isNotNull(this.owner) && isNotNull(this.owner.speechBubble) && !isSame(this.owner.speechBubble, this) || isNotNull(this.owner) && !isNotNull(this.owner.speechBubble) || isZero(this.delay)) {
         Overlay.shownList.removeElement(this);
         Overlay.activeList.removeElement(this);
      }

   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
      current = null;
      constants = null;
      delimiters = null;
   }

   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static void initStrings() {
      delimiters = new String[constants[2]];
      delimiters[constants[1]] = "\n";
   }

   public static void start(String text, int delay, Actor owner) {
      String[] parts;
      // A single part gets a plain bubble and leaves current unchanged.
      if (isEqual((parts = TextUtil.split(text, delimiters[constants[1]], constants[1])).length, constants[2])) {
         create(parts[constants[1]], constants[3], owner);
      } else {
         (current = create(parts[constants[1]], constants[3], owner)).lineIndex = constants[1];
         current.lines = parts;
         current.continuation = new PromptCommand(Texts.continueText, current, constants[4], null);
      }
   }

   public static SpeechBubble create(String text, int delay, Actor owner) {
      SpeechBubble bubble = new SpeechBubble();
      if (isLess(text.length(), constants[5])) {
         bubble.columnWidth = constants[6];
      }

      if (isEqual(Config.screenWidth, constants[7])) {
         bubble.columnWidth = constants[7];
      }

      // Wraps to the column width minus 10, so with the default width of 100 the text is wrapped
      // at 90.
      bubble.textLines = Fonts.wrapFont.wrapToArray(text, bubble.columnWidth - constants[5]);
      bubble.delay = delay;
      bubble.owner = owner;
      bubble.originX = owner.posX;
      bubble.originY = owner.posY;
      // Replaces any bubble the owner already had, and that older bubble removes itself on its
      // next update.
      owner.speechBubble = bubble;
      bubble.lifetime = constants[8];
      Overlay.activeList.addElement(bubble);
      return bubble;
   }
}
