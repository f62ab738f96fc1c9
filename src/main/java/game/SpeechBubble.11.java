/*
 * Shows wrapped text in a bubble tied to an actor and kept in Overlay.dialogs. showDialog splits
 * the text on a newline. A single part gives one standalone bubble. Several parts start a chain
 * held in the static current, with a Command whose action comes back to onMessage, which builds
 * the bubble for the next part. Each bubble claims its owner by setting owner.pathFinder to
 * itself. update follows the owner and counts down, and it removes the bubble once that claim is
 * lost or the timer reaches zero. draw paints a rounded box sized by the line count, then a panel
 * and the lines.
 */
package game;

/** Text bubble shown above an actor; multi-line messages advance one line per command. */
public final class SpeechBubble extends Overlay implements MessageListener {
  private int width;
  private int timer;
  private int offsetY;
  private int bounceOffset;
  public static SpeechBubble current;
  private static int[] constants;
  private boolean visible;
  private static String[] separators;
  private int index;
  public Command sprite;
  private String[] lines;
  private String[] texts;
  private Actor owner;
  private int ownerX;
  private int ownerY;

  static {
    Static.regClass(249);
    cinitclone();
  }

  /**
   * Only the action code that showDialog gives to the Command is handled. State is read from the
   * static current, not from this, so the call advances whichever chain is current. Past the last
   * text, the owner's pathFinder is cleared and current becomes null, which makes the final bubble
   * remove itself on its next update.
   */
  @Override
  public final void onMessage(int action, Object param) {
    if (isEqual(action, constants[4])) {
      int next = current.index;
      ++next;
      if (isAtLeast(next, current.texts.length)) {
        current.owner.pathFinder = null;
        current = null;
      } else {
        // replace the current bubble with one for the next queued line
        SpeechBubble bubble;
        (bubble = create(current.texts[next], current.timer, current.owner)).index = next;
        // Passing on the same texts array and Command lets the new bubble answer the same action
        // and find the remaining lines. Because create pointed owner.pathFinder at the new bubble,
        // the old one sees a different claimant and removes itself.
        bubble.texts = current.texts;
        bubble.sprite = current.sprite;
        current = bubble;
      }
    }
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  /**
   * The width starts at the constructor's default, is narrowed for text shorter than constants[5],
   * and the alignMode check overrides both. Lines are wrapped to the width minus a margin.
   * Registering as owner.pathFinder evicts any earlier bubble of that owner at that bubble's next
   * update. text and owner must be non-null.
   */
  public static SpeechBubble create(String text, int timer, Actor owner) {
    SpeechBubble bubble = new SpeechBubble();
    if (isLess(text.length(), constants[5])) {
      bubble.width = constants[6];
    }

    if (isEqual(Settings.alignMode, constants[7])) {
      bubble.width = constants[7];
    }

    bubble.lines = Fonts.textWrapper.wrapText(text, bubble.width - constants[5]);
    bubble.timer = timer;
    bubble.owner = owner;
    bubble.ownerX = owner.baseX;
    bubble.ownerY = owner.anchorY;
    owner.pathFinder = bubble;
    // update lowers bounceOffset by one per call until it reaches one, so the box slides down into
    // place over its first frames.
    bubble.bounceOffset = constants[8];
    Overlay.dialogs.addElement(bubble);
    return bubble;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isSame(Object left, Object right) {
    return left == right;
  }

  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static void initConstants() {
    constants = new int[17];
    constants[0] = 33 ^ 69;
    constants[1] = (102 ^ 62) & ~(81 ^ 9);
    constants[2] = " ".length();
    constants[3] = ~18449 & 19449;
    constants[4] = -(~0xec4 & 0x4eed) & (~0x85 & 0x5fed);
    constants[5] = 43 ^ 33;
    constants[6] = 80 ^ 16;
    constants[7] = 81 + 100 - 149 + 96;
    constants[8] = 127 ^ 31 ^ 199 ^ 160;
    constants[9] = -" ".length() & (~0 & 16777215);
    constants[10] = "  ".length();
    constants[11] = 188 ^ 131 ^ 173 ^ 157;
    constants[12] = 118 ^ 122;
    constants[13] = ~0x6c52 & 0x6fff;
    constants[14] = "   ".length();
    constants[15] = 189 ^ 172;
    constants[16] = 135 ^ 131;
  }

  /**
   * The timer only counts down while it is positive. A bubble created with timer 0 is dropped on
   * its first update. A negative timer never equals zero, so such a bubble goes only when its
   * owner's pathFinder changes.
   */
  @Override
  public final void update() {
    if (isNotNull(this.owner)) {
      this.ownerX = this.owner.baseX;
      this.ownerY = this.owner.anchorY;
      this.offsetY = this.owner.barHeight + constants[5];
    }

    if (isPositive(this.timer)) {
      this.timer -= constants[2];
    }

    if (isGreater(this.bounceOffset, constants[2])) {
      this.bounceOffset -= constants[2];
    }

    // drop the bubble once the owner shows another one, shows none, or the timer ran out
    if (isNotNull(this.owner) && isNotNull(this.owner.pathFinder) && !isSame(this.owner.pathFinder, this) || isNotNull(this.owner) && !isNotNull(this.owner.pathFinder) || isZero(this.timer)) {
      Overlay.removals.removeElement(this);
      "".length();
      Overlay.dialogs.removeElement(this);
      "".length();
    }

  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * showDialog splits on this newline, so each line of the message becomes its own bubble in the
   * chain.
   */
  private static void initSeparators() {
    separators = new String[constants[2]];
    separators[constants[1]] = "\n";
  }

  /**
   * The box top is placed one line-height per wrapped line above the anchor, so it grows upward.
   * For example, three lines give a height of four line-heights. The fill is drawn first and the
   * outline over it. Line i is drawn i line-heights below the top.
   */
  @Override
  public final void draw(Painter painter) {
    int x = this.ownerX;
    int y = this.ownerY;
    painter.setColorScaled(constants[9]);
    painter.fillRoundRectScaled(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.bounceOffset - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
    painter.setColorScaled(constants[1]);
    painter.drawRoundRectScaled(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.bounceOffset - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
    PanelRenderer.drawPanel(painter, constants[13], x - constants[14], y - this.offsetY - constants[11] + this.bounceOffset + constants[10], constants[1], constants[15]);

    int line = constants[1];
    "".length();
    if ("   ".length() <= ((0x43 ^ 4) & ~(0xeb ^ 0xac))) {
      return;
    }

    for(; !isAtLeast(line, this.lines.length); ++line) {
      Fonts.textPainter.drawText(painter, this.lines[line], x, y - this.offsetY - constants[11] + this.bounceOffset + line * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
    }

  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  /**
   * visible starts false because constants[1] evaluates to zero, the same value used as index zero
   * elsewhere.
   */
  public SpeechBubble() {
    this.width = constants[0];
    this.visible = constants[1] != 0;
  }

  /**
   * Text with no newline gives a bubble that is not stored in current and has no Command.
   * Otherwise the chain starts at part zero, with a Command whose action code matches the check in
   * onMessage.
   */
  public static void showDialog(String text, int timer, Actor owner) {
    String[] parts;
    if (isEqual((parts = TextUtil.split(text, separators[constants[1]], constants[1])).length, constants[2])) {
      create(parts[constants[1]], constants[3], owner);
      "".length();
      "".length();
      if ((0x3a ^ 0x6a ^ (0x31 ^ 0x65)) == 0) {
        return;
      }
    } else {
      SpeechBubble bubble;
      (bubble = current = create(parts[constants[1]], constants[3], owner)).index = constants[1];
      bubble.texts = parts;
      bubble.sprite = new Command(TextResources.nextLabel, bubble, constants[4], null);
    }
  }

  /**
   * constants must be built first because separators is sized and indexed from it.
   */
  public static void cinitclone() {
    initConstants();
    initSeparators();
  }

  /**
   * After this runs, create, draw and showDialog fail on the null tables until cinitclone runs
   * again.
   */
  public static void clears() {
    current = null;
    constants = null;
    separators = null;
  }
}
