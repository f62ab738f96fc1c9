/*
 * Draws a rounded text box over an actor, follows the actor on each update and removes itself when
 * its time runs out. create wraps the text, links the bubble to the actor and adds it to the scene
 * objects. A newer bubble on the same actor makes the old one remove itself. showText splits text
 * at line breaks. Several segments become a chain held in the static current, and a timed event
 * with id 8000 moves the chain on one segment at a time.
 */
package game;

public final class SpeechBubble extends SceneObject implements EventHandler {
  private int ownerX;
  public TimedEvent animation;
  private int ownerY;
  /**
   * Updates left to live: the count drops by 1 each update, and the bubble leaves the scene at 0.
   */
  private int ttl;
  /**
   * Added to every drawn y; it starts at 7 and drops by 1 per update down to 1, so the bubble
   * rises 6 pixels into place.
   */
  private int scrollOffset;
  private Actor owner;
  private String[] lines;
  private int width;
  private boolean scrolling;
  /**
   * Every segment of a multi-part text, shared by each bubble in the chain; index is this bubble's
   * place in it.
   */
  private String[] segments;
  private int index;
  private int offsetY;
  private static int[] constants;
  private static String[] separators;
  public static SpeechBubble current;

  static {
    Static.regClass(249);
    cinitclone();
  }

  public SpeechBubble() {
    this.width = constants[0];
    this.scrolling = constants[1] != 0;
  }

  @Override
  public final void handleEvent(int paramInt, Object paramObject) {
    // The timer event moves the current bubble on to its next text segment.
    if (isEqual(paramInt, constants[4])) {
      int i;
      // Works on the static current, not this, because the timer keeps the first bubble as its
      // handler while current moves along. Past the last segment the actor's bubble is cleared,
      // and the shown bubble drops out on its next update.
      if (atLeast(i = current.index + constants[2], current.segments.length)) {
        current.owner.speechBubble = null;
        current = null;
        return;
      }
      SpeechBubble bubble;
      (bubble = create(current.segments[i], current.ttl, current.owner)).index = i;
      bubble.segments = current.segments;
      bubble.animation = current.animation;
      current = bubble;
    }
  }

  @Override
  public final void update()
  {
    if (isNotNull(this.owner)) {
      this.ownerX = this.owner.posX;
      this.ownerY = this.owner.posY;
      this.offsetY = (this.owner.animId + constants[5]);
    }if (isPositive(this.ttl)) {
      this.ttl -= constants[2];
    }
    if (greaterThan(this.scrollOffset, constants[2])) {
      this.scrollOffset -= constants[2];
    }
    // A bubble with no owner is removed only when its ttl reaches 0.
    if ((isNotNull(this.owner) && isNotNull(this.owner.speechBubble) && !isSame(this.owner.speechBubble, this)) || ((isNotNull(this.owner)) && (!isNotNull(this.owner.speechBubble))) || (isZero(this.ttl))) {
      visibleObjects.removeElement(this);

      objects.removeElement(this);
    }
  }

  @Override
  public final void paint(Painter g)
  {
    int x = this.ownerX;
    int y = this.ownerY;

    g.setColor(constants[9]);
    // Every part shares the base y - offsetY - 15 + scrollOffset, and the box is centred on x.
    // With two lines the box top is base - 34 and the fill is 37 high, so its bottom lands at base
    // + 3; the text lines go at base - 28 and base - 16.
    g.fillRoundRect(
      x - this.width / constants[10] - constants[2],
      y - this.offsetY - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);


    g.setColor(constants[1]);
    // The outline is one pixel narrower and shorter than the fill.
    g.drawRoundRect(x - this.width / constants[10] - constants[2], y - this.offsetY - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);


    Sprites.drawSprite(g, constants[13], x - constants[14], y - this.offsetY - constants[11] + this.scrollOffset + constants[10], constants[1], constants[15]);
    for (int i = constants[1]; !atLeast(i, this.lines.length); i++)
    {
      Fonts.bubbleFont.drawString(g, this.lines[i], x, y - this.offsetY - constants[11] + this.scrollOffset + i * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
    }
  }

  public static SpeechBubble create(String paramString, int paramInt, Actor paramActor) {
    SpeechBubble bubble = new SpeechBubble();
    // Width is 100 by default and 64 for text under 10 characters. A screen width of exactly 128
    // forces 128 and overrides the short-text case. Text is wrapped 10 narrower than the box.
    if (lessThan(paramString.length(), constants[5])) {
      bubble.width = constants[6];
    }
    if (isEqual(GameConfig.screenWidth, constants[7])) {
      bubble.width = constants[7];
    }
    bubble.lines = Fonts.wrapFont.splitLines(paramString, bubble.width - constants[5]);
    bubble.ttl = paramInt;
    bubble.owner = paramActor;
    bubble.ownerX = paramActor.posX;
    bubble.ownerY = paramActor.posY;
    paramActor.speechBubble = bubble;

    bubble.scrollOffset = constants[8];

    // Only objects receives the bubble here, but update removes it from both lists.
    objects.addElement(bubble);
    return bubble;
  }

  public static void showText(String paramString, int paramInt, Actor paramActor)
  {
    // Text with line breaks is shown one segment at a time.
    String[] arrayOfString;
    if (isEqual(
      (arrayOfString = TextUtils.splitString(paramString, separators[constants[1]], constants[1])).length, constants[2])) {
      // A single segment gets a bubble lasting 1000 updates and leaves current as it was.
      create(arrayOfString[constants[1]], constants[3], paramActor);
    } else {
      (current = create(arrayOfString[constants[1]], constants[3], paramActor)).index = constants[1];
      current.segments = arrayOfString;
      // The event id 8000 is the value handleEvent checks before advancing the chain.
      current.animation = new TimedEvent(Texts.speechSequenceKey, current, constants[4], null);
    }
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

  private static boolean isEqual(int paramInt1, int paramInt2) {
    return paramInt1 == paramInt2;
  }

  private static boolean lessThan(int paramInt1, int paramInt2) {
    return paramInt1 < paramInt2;
  }

  private static boolean greaterThan(int paramInt1, int paramInt2) {
    return paramInt1 > paramInt2;
  }

  private static boolean isZero(int paramInt) {
    return paramInt == 0;
  }

  private static boolean isPositive(int paramInt) {
    return paramInt > 0;
  }

  private static boolean isNotNull(Object paramObject) {
    return paramObject != null;
  }

  private static boolean isSame(Object paramObject1, Object paramObject2) {
    return paramObject1 == paramObject2;
  }

  private static boolean atLeast(int paramInt1, int paramInt2) {
    return paramInt1 >= paramInt2;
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
    constants[9] = 0xFFFFFF;
    constants[10] = 2;
    constants[11] = 15;
    constants[12] = 12;
    constants[13] = 941;
    constants[14] = 3;
    constants[15] = 17;
    constants[16] = 4;
  }
}
