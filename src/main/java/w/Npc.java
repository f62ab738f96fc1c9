/*
 * Represents a non-player character drawn from a shared template table: the constructor picks a
 * template from frames7, setup chooses an emote animation by comparing the template's frameRate
 * with state read through quitting() and World, and render draws it. render either draws one fixed
 * sprite for three frameRate values, or composes head, body and legs from World.partSprites, then
 * overlays the running emote and the name. Every index and numeric argument comes from
 * constants131, which the static initializer fills and clears() sets to null. An emote is only
 * chosen while emoteFrames is null, so resetAnimations is what lets setup pick a new one.
 */
package w;

public final class Npc extends Actor
{
  /**
   * Shared template table indexed by the constructor; it must be filled before any Npc is built,
   * or the constructor throws NullPointerException.
   */
  public static NpcTemplate[] frames7;
  /**
   * Template for this NPC: frameRate selects the render path and is compared in setup, frameCount,
   * offset and startIndex index World.partSprites, and name is drawn above the figure.
   */
  public NpcTemplate frame;
  /**
   * Filled once by the static initializer through cinitclone; after clears() sets it to null,
   * render and resetAnimations throw NullPointerException until cinitclone runs again.
   */
  private static int[] constants131;
  
  static
  {
    Static.regClass(83);
    cinitclone();
  }
  
  private static void initConstants74()
  {
    // All 24 slots are assigned on the next line.
    constants131 = new int[24];
    constants131[0] = ((0x7A ^ 0x2F ^ (0x13 ^ 0x6B)) & (0x8A ^ 0xC3 ^ (0xC1 ^ 0xA5) ^ -" ".length()));constants131[1] = -" ".length();constants131[2] = (0xA0 ^ 0xA7);constants131[3] = " ".length();constants131[4] = (0x99 ^ 0xBA ^ 0x77 ^ 0x5D);constants131[5] = ('-' - '+');constants131[6] = "   ".length();constants131[7] = (0x92 ^ 0x80 ^ 0x9D ^ 0x85);constants131[8] = (0x55 ^ 0x51);constants131[9] = (46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21);constants131[10] = (0xBB ^ 0xB0);constants131[11] = (0x90 ^ 0x96);constants131[12] = (12 ^ 0x32);constants131[13] = (0xBF ^ 0x86);constants131[14] = (0x27 ^ 0x1D ^ 0x5D ^ 0x68);constants131[15] = (0xBE ^ 0xB3);constants131[16] = (~0xC01 & 0xFDD);constants131[17] = ((0x40 ^ 0x59) & ~(0x2D ^ 0x34) ^ (0x83 ^ 0xA2));constants131[18] = (-(~0x10A & 0x739E) & (~0x100 & 0x77B7));constants131[19] = (57 ^ 0x26);constants131[20] = (~0x7800 & 0x7D0B);constants131[21] = (0xA5 ^ 0xBE);constants131[22] = (-(~0x4438 & 0x663F) & (~0x1120 & 0x37EE));constants131[23] = (0x43 ^ 0x27 ^ (0xF ^ 0x73));
  }
  
  /**
   * Returns true when the values differ, so a negated call such as !isEqual(a, b) below means a
   * equals b.
   */
  private static boolean isEqual(int left, int right) { return left != right; }
  

  @Override
  public final void setup()
  {
    // isNotNull30 is true when emoteFrames is null, so a running emote is never replaced here and
    // control falls straight to Actor.setup.
    if (isNotNull30(emoteFrames)) {
      // NPC type matching each player state
      byte[] expectedTypes = new byte[constants131[2]];
      // Seven slots filled from the table; the test below indexes it with
      // quitting().computeFrame.index, which must stay inside it.
      expectedTypes[constants131[0]] = ((byte)constants131[1]);expectedTypes[constants131[3]] = ((byte)constants131[4]);expectedTypes[constants131[5]] = ((byte)constants131[4]);expectedTypes[constants131[6]] = ((byte)constants131[7]);expectedTypes[constants131[8]] = ((byte)constants131[7]);expectedTypes[constants131[9]] = ((byte)constants131[10]);expectedTypes[constants131[11]] = ((byte)constants131[10]);
      // Needs game3 >= constants131[4] and game3 <= constants131[7] (isLess means >=, isGreater
      // means <=), a positive computeFrame.index, and the expected type at that index equal to
      // frame.frameRate; the positive-index check runs before the array read because &&
      // short-circuits.
      if ((isLess(quitting().game3, constants131[4])) && (isGreater(quitting().game3, constants131[7])) && (resetByState(quitting().computeFrame.index)) && (distance(expectedTypes[quitting().computeFrame.index], frame.frameRate)))
      {
        if (isNotNull(quitting().body)) {
          if (isNotNull(quitting().body)) {
            // True when body.current plus constants131[3] equals body.entries.length; otherwise,
            // with a body present, no emote is set.
            if (!isEqual(quitting().body.current + constants131[3], quitting().body.entries.length)) {
              emoteFrames = World.emotes[constants131[12]];
              bodyFrame = constants131[0];
            }
          }
        }
        else {
          // With no body, the emote at constants131[13] is always used.
          emoteFrames = World.emotes[constants131[13]];
          bodyFrame = constants131[0];
        }
      } else {
        World.refresh();
        byte i = World.getSelectedType();
        
        // Three outcomes: body null leaves emoteFrames unchanged (the inner non-null test fails);
        // body present and selected type differing from frameRate picks emote 12 or 13 by the
        // entries test; body present and type equal lands in the else and uses emote 13.
        if ((!isNotNull30(quitting().body)) || (isEqual(i, frame.frameRate))) {
          if (isNotNull(quitting().body)) {
            if (!isEqual(i, frame.frameRate)) {
              // distance is true on equality, so reaching the entries length picks emote 12, any
              // other position emote 13.
              if (distance(quitting().body.current + constants131[3], quitting().body.entries.length)) {
                emoteFrames = World.emotes[constants131[12]];
              } else
                emoteFrames = World.emotes[constants131[13]];
              bodyFrame = constants131[0];
            }
          }
        }
        else {
          emoteFrames = World.emotes[constants131[13]];
          bodyFrame = constants131[0];
        }
      }
    }
    // Runs in every case, whether or not an emote was chosen above.
    super.setup();
  }
  
  /**
   * Returns true when both values are equal.
   */
  private static boolean distance(int left, int right) { return left == right; }
  
  /**
   * templateIndex must be a valid index into frames7, or ArrayIndexOutOfBoundsException is thrown.
   */
  public Npc(int id, int state, int posX, int posY, int templateIndex)
  {
    this.posX = posX;
    this.posY = posY;
    this.state = state;
    frame = frames7[templateIndex];
  }
  
  /**
   * Returns true when left is at most right.
   */
  private static boolean isGreater(int left, int right) { return left <= right; }
  

  /**
   * Also callable after clears() to rebuild constants131; frames7 stays null.
   */
  public static void cinitclone()
  {
    initConstants74();
  }
  
  /**
   * Returns true when left is at least right.
   */
  private static boolean isLess(int left, int right) { return left >= right; }
  

  private static boolean isZero64(int value)
  {
    return value == 0; }
  
  private static boolean isNonZero82(int value) { return value != 0; }
  

  /**
   * Guards bodyFrame before it indexes emoteFrames.frames in render.
   */
  private static boolean absValue(int value)
  {
    return value >= 0; }
  
  private static boolean isNotNull(Object value) { return value != null; }
  

  /**
   * Returns true when the value is null.
   */
  private static boolean isNotNull30(Object value)
  {
    return value == null; }
  
  private static boolean resetByState(int value) { return value > 0; }
  

  public static void resetAnimations()
  {
    // Runs while i is below the list size, since the loop tests the negation of isLess (>=).
    for (int i = constants131[0]; !isLess(i, World.npcs.size()); i++) {
      Npc localNPC = (Npc)World.npcs.elementAt(i);
      // Nulling emoteFrames is what makes the next setup call pick a fresh emote and hides the
      // overlay in render.
      localNPC.emoteFrames = null;
      localNPC.bodyFrame = constants131[1];
    }
  }
  
  @Override
  public final void render(GraphicsContext graphics)
  {
    // The ternary and isNonZero82 together just test isVisible(); a state equal to
    // constants131[14] draws nothing.
    if ((isNonZero82((isVisible()) ? constants131[3] : constants131[0])) && (isEqual(state, constants131[14])))
    {
      // A nonzero colorIndex hands all drawing to Actor.render and skips the template figure,
      // emote and name.
      if (isNonZero82(colorIndex))
      {
        super.render(graphics);
      }
      else if (isNotNull(frame)) {
        // Three frameRate values draw one whole sprite (constants131[18], [20], [22]) and return
        // early, skipping parts, emote and name; only this first one also prints Session.direction
        // above it.
        if (distance(frame.frameRate, constants131[15]))
        {
          // The marker sprite constants131[16] appears only for the current target; target is
          // checked non-null before equals is called.
          if ((isNotNull(quitting().target)) && (isNonZero82((quitting().target.equals(this)) ? constants131[3] : constants131[0]))) {
            Sprites.draw(graphics, constants131[16], posX, posY - baseX - constants131[3], constants131[0], constants131[17]);
          }
          
          Sprites.draw(graphics, constants131[18], posX, posY, constants131[0], constants131[17]);
          Fonts.smallFont.drawString(graphics, String.valueOf(Session.direction), posX, posY - constants131[7] - constants131[5] - Fonts.mainFont.getHeight(), constants131[5]);
          
          return; }
        if (distance(frame.frameRate, constants131[19]))
        {
          if ((isNotNull(quitting().target)) && (isNonZero82((quitting().target.equals(this)) ? constants131[3] : constants131[0]))) {
            Sprites.draw(graphics, constants131[16], posX, posY - baseX - constants131[3], constants131[0], constants131[17]);
          }
          
          Sprites.draw(graphics, constants131[20], posX, posY, constants131[0], constants131[17]);
          
          return; }
        if (distance(frame.frameRate, constants131[21]))
        {
          if ((isNotNull(quitting().target)) && (isNonZero82((quitting().target.equals(this)) ? constants131[3] : constants131[0]))) {
            Sprites.draw(graphics, constants131[16], posX, posY - baseX - constants131[3], constants131[0], constants131[17]);
          }
          
          Sprites.draw(graphics, constants131[22], posX, posY, constants131[0], constants131[17]);
          
          return;
        }
        // Each template field picks one PartSprite; the index must lie inside World.partSprites.
        PartSprite head = World.partSprites[frame.frameCount];
        PartSprite body = World.partSprites[frame.offset];
        PartSprite legs = World.partSprites[frame.startIndex];
        
        // frameData[baseX2][part] gives a slot index in entry constants131[0], an x offset in [3]
        // and a y lift in [5], with head, body and legs as parts [0], [3], [5]; when facing2 is
        // not constants131[3], x offsets are subtracted instead of added and the last two draw
        // arguments change.
        if (distance(facing2, constants131[3])) {
          Sprites.draw(graphics, head.slots[Actor.frameData[baseX2][constants131[0]][constants131[0]]].image, posX + Actor.frameData[baseX2][constants131[0]][constants131[3]] + head.slots[Actor.frameData[baseX2][constants131[0]][constants131[0]]].offsetX, posY - Actor.frameData[baseX2][constants131[0]][constants131[5]] + head.slots[Actor.frameData[baseX2][constants131[0]][constants131[0]]].offsetY, constants131[0], constants131[0]);
          
          Sprites.draw(graphics, body.slots[Actor.frameData[baseX2][constants131[3]][constants131[0]]].image, posX + Actor.frameData[baseX2][constants131[3]][constants131[3]] + body.slots[Actor.frameData[baseX2][constants131[3]][constants131[0]]].offsetX, posY - Actor.frameData[baseX2][constants131[3]][constants131[5]] + body.slots[Actor.frameData[baseX2][constants131[3]][constants131[0]]].offsetY, constants131[0], constants131[0]);
          
          Sprites.draw(graphics, legs.slots[Actor.frameData[baseX2][constants131[5]][constants131[0]]].image, posX + Actor.frameData[baseX2][constants131[5]][constants131[3]] + legs.slots[Actor.frameData[baseX2][constants131[5]][constants131[0]]].offsetX, posY - Actor.frameData[baseX2][constants131[5]][constants131[5]] + legs.slots[Actor.frameData[baseX2][constants131[5]][constants131[0]]].offsetY, constants131[0], constants131[0]);
        }
        else
        {
          Sprites.draw(graphics, head.slots[Actor.frameData[baseX2][constants131[0]][constants131[0]]].image, posX - Actor.frameData[baseX2][constants131[0]][constants131[3]] - head.slots[Actor.frameData[baseX2][constants131[0]][constants131[0]]].offsetX, posY - Actor.frameData[baseX2][constants131[0]][constants131[5]] + head.slots[Actor.frameData[baseX2][constants131[0]][constants131[0]]].offsetY, constants131[5], constants131[23]);
          
          Sprites.draw(graphics, body.slots[Actor.frameData[baseX2][constants131[3]][constants131[0]]].image, posX - Actor.frameData[baseX2][constants131[3]][constants131[3]] - body.slots[Actor.frameData[baseX2][constants131[3]][constants131[0]]].offsetX, posY - Actor.frameData[baseX2][constants131[3]][constants131[5]] + body.slots[Actor.frameData[baseX2][constants131[3]][constants131[0]]].offsetY, constants131[5], constants131[23]);
          
          Sprites.draw(graphics, legs.slots[Actor.frameData[baseX2][constants131[5]][constants131[0]]].image, posX - Actor.frameData[baseX2][constants131[5]][constants131[3]] - legs.slots[Actor.frameData[baseX2][constants131[5]][constants131[0]]].offsetX, posY - Actor.frameData[baseX2][constants131[5]][constants131[5]] + legs.slots[Actor.frameData[baseX2][constants131[5]][constants131[0]]].offsetY, constants131[5], constants131[23]);
        }
        
        // An emote is drawn only when bodyFrame is non-negative and emoteFrames is set;
        // resetAnimations makes this fail by nulling emoteFrames.
        if ((absValue(bodyFrame)) && (isNotNull(emoteFrames)) && (isZero64(colorIndex)))
        {
          Sprites.draw(graphics, emoteFrames.frames[bodyFrame].image, posX + emoteFrames.frames[bodyFrame].offsetX, posY + emoteFrames.frames[bodyFrame].offsetY, constants131[0], constants131[6]);
          
          // Advance the emote animation every second tick
          if (isZero64(GameScreen.tick % constants131[5])) {
            bodyFrame += constants131[3];
            // Once bodyFrame reaches frames.length it goes back to constants131[0], so with four
            // frames, advancing from the last frame restarts the loop instead of reading past the
            // array.
            if (isLess(bodyFrame, emoteFrames.frames.length)) {
              bodyFrame = constants131[0];
            }
          }
        }
        
        // The target gets its name drawn higher plus the marker and returns; any other NPC gets
        // only the name at a different offset.
        if ((isNotNull(quitting().target)) && (isNonZero82((quitting().target.equals(this)) ? constants131[3] : constants131[0]))) {
          Fonts.nameFont.drawStringColored(graphics, frame.name, posX, posY - baseX - Fonts.mainFont.getHeight() - constants131[2], constants131[5], Fonts.nameColor);
          Sprites.draw(graphics, constants131[16], posX, posY - baseX - constants131[5], constants131[0], constants131[17]);
          
          return;
        }
        Fonts.nameFont.drawStringColored(graphics, frame.name, posX, posY - baseX - constants131[6] - Fonts.mainFont.getHeight(), constants131[5], Fonts.nameColor);
      }
    }
  }
  

  /**
   * Nulls both shared tables; afterwards building or rendering an Npc throws NullPointerException
   * until they are refilled.
   */
  public static void clears()
  {
    frames7 = null;
    constants131 = null;
  }
}
