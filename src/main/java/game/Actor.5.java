/*
 * Drives one game creature: it keeps its position, patrol anchor, facing and animation indices,
 * moves it once per tick in updateMovement, and draws the chosen sprite frame in draw. The
 * constructor copies the spawn values, makes the spawn point the patrol anchor (goalX, targetY),
 * and for one kind adds an Attachment to the shared renderer list. updateMovement picks a
 * behaviour from the type of animations[kind] and leaves the frame index in animFrame2. draw and
 * isBlocked then read that index, so movement should run before drawing in a tick. The static
 * tables animations, frameData and constants, and the cooldownMs value, are shared by all actors.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
  public int kind;
  
  public int variant;
  
  private byte animFrame;
  
  public boolean flipped;
  
  private short damage;
  
  public short kind2;
  
  private int animIndex;
  
  /**
   * Shared by every actor; each constructor call overwrites it with a fresh value from
   * Util.randomInRange, so the last actor built decides it.
   */
  private static long cooldownMs;
  
  private int frameIndex;
  
  /**
   * Horizontal sign multiplied into each step in updateMovement; set to constants[54] at the upper
   * end of the patrol range and to constants[4] at the lower end.
   */
  public int facing = Actor.constants[4];
  
  public Player anchor2;
  
  public int health2;
  
  /**
   * Stamped with System.currentTimeMillis whenever the random roll in the type 1 to 3 patrol
   * switches state.
   */
  private long lastShotMs;
  
  private int frameIndex2;
  
  /**
   * Together with dead, pins facing in the anchor2 follow mode once the actor has drifted level
   * units from goalX while anchor2 is in mode constants[4] or constants[7]; both stay set across
   * ticks until the other mode branch clears them.
   */
  private boolean locked;
  
  public int posY;
  
  public int tag;
  
  private byte accel;
  
  /**
   * Vertical anchor for bobbing, starting equal to the spawn posY.
   */
  public int targetY;
  
  private boolean paused;
  
  public short lastDirX;
  
  public boolean alive;
  
  private ObjectList children;
  
  public int state;
  
  public boolean enabled;
  
  public int posX;
  
  public short ammo;
  
  public static ObjectList renderer;
  
  /**
   * Holds one instance only: every actor of kind constants[59] replaces it and makes itself
   * Attachment.owner.
   */
  private static Attachment assets;
  
  private byte stance;
  
  public int cameraShift;
  
  /**
   * Index into the current definition's parts; set by updateMovement and read by draw and
   * isBlocked.
   */
  private int animFrame2;
  
  private int jumpVel;
  
  private static int[] constants;
  
  private long lastTime;
  
  public boolean alive2;
  
  public boolean attacking;
  
  public boolean blocking;
  
  /**
   * Vertical sign for bobbing, switched at targetY + constants[25] and at a lower limit that
   * shifts with the frame counter.
   */
  private int prevFacing = Actor.constants[4];
  
  /**
   * Horizontal patrol anchor, starting at the spawn posX; the actor turns at goalX plus or minus
   * the level of animations[kind].
   */
  public int goalX;
  
  public boolean visible;
  
  /**
   * Per-kind frame tables, indexed in frameFor by kind minus constants[55].
   */
  private static byte[][] frameData;
  
  /**
   * Indexed by kind; the constructor and every per-tick path read animations[kind], so it must be
   * filled for a kind before an actor of that kind is built.
   */
  public static SpriteDefinition[] animations;
  
  private int bias;
  
  public int health;
  
  public Player anchor;
  
  public boolean collided;
  
  private boolean dead;
  
  private static String[] errorMessages;
  
  /**
   * Wraps the counter into the kind's row, e.g. a 4-entry row and counter 10 give entry 2; six
   * kinds ignore the table and get constants[1]. The row is read first for every kind, so those
   * six still need one, and a negative counter gives a negative remainder and so a negative index.
   */
  private int frameFor(int paramInt) {
    paramInt %= frameData[this.kind - constants[55]].length;
    return (!isNotEqual(this.kind, constants[120]) || 
      !isNotEqual(this.kind, constants[122]) || 
      !isNotEqual(this.kind, constants[123]) || 
      !isNotEqual(this.kind, constants[124]) || 
      !isNotEqual(this.kind, constants[125]) || 
      !isNotEqual(this.kind, constants[128])) ? constants[1] : frameData[this.kind - constants[55]][paramInt];
  }
  
  /**
   * Returns from checks in order: position against the Viewport rectangle, with the bottom edge
   * widened by constants[31], then the kind's definition and current image, then rules for a few
   * kinds, and finally state.
   */
  public final boolean isBlocked() {
    if (isLess(this.posX, Viewport.left))
      return (constants[1] != 0); 
    if (isEqual(this.posX, Viewport.left + Viewport.width))
      return (constants[1] != 0); 
    if (isLess(this.posY, Viewport.top))
      return (constants[1] != 0); 
    if (isEqual(this.posY, Viewport.top + Viewport.height + constants[31]))
      return (constants[1] != 0); 
    if (isSet(animations[this.kind]))
      return (constants[1] != 0); 
    // Only a non-attacking actor has its frame index tested against the images array, and the
    // length test comes before the element is read.
    if (isZero(this.attacking ? 1 : 0)) {
      if (!isLess(this.animFrame2, (animations[this.kind]).images.length) || 
        isSet((animations[this.kind]).images[this.animFrame2]))
        return (constants[1] != 0); 
      // Kind constants[68] gets the early result on frame 0 and on frame constants[4]; kinds
      // constants[56], constants[57] and constants[59] get it while state is constants[8].
      if (isNotEqual(this.kind, constants[56]) && 
        isNotEqual(this.kind, constants[57]) && 
        isNotEqual(this.kind, constants[59])) {
        if (isSameAs(this.kind, constants[68]) && (
          !isNotEqual(this.animFrame2, constants[4]) || 
          isZero(this.animFrame2)))
          return (constants[1] != 0); 
      } else if (isSameAs(this.state, constants[8])) {
        return (constants[1] != 0);
      } 
    } 
    // Reached only when no earlier check returned, so state alone decides the result.
    if (isNonZero(this.state))
      return (constants[4] != 0); 
    return (constants[1] != 0);
  }
  
  /**
   * Draws every part of frame animFrame2 that has no hidden flag, cut from the first image of the
   * definition. Each part is placed at x minus (offsetX + width), so its right edge lands offsetX
   * left of x: x 100, offsetX 3 and width 10 start it at 87. An exception prints the kind and
   * skips the remaining parts.
   */
  public final void draw(Painter painter, int x, int y) {
    try {
      SpriteFrame frame = getDefinition().parts[this.animFrame2];
      for (int part = constants[1]; !atLeast(part, frame.offsetsX.length); part++) {
        if (isZero(frame.hiddenFlags[part])) {
          SpriteDefinition definition = getDefinition();
          ImageRegion region = definition.frames[frame.regionIds[part]];
          int srcX = region.x, srcY = region.y, width = region.width, height = region.height;
          int offsetX = frame.offsetsX[part], offsetY = frame.offsetsY[part];
          // clamp the source region to the sheet bounds
          if (isEqual(srcX, 
              getDefinition().images[constants[1]].getWidth()))
            srcX = constants[1]; 
          if (isEqual(srcY, 
              getDefinition().images[constants[1]].getHeight()))
            srcY = constants[1]; 
          // When this branch runs, the width shrinks to what is left of the sheet: a 64-pixel
          // sheet with srcX 60 gives width 4; height is cut the same way below.
          if (isEqual(srcX + width, 
              getDefinition().images[constants[1]].getWidth()))
            width = getDefinition().images[constants[1]].getWidth() - srcX; 
          if (isEqual(srcY + height, 
              getDefinition().images[constants[1]].getHeight()))
            height = getDefinition().images[constants[1]].getHeight() - srcY; 
          painter.drawRegion(
              getDefinition().images[constants[1]], srcX, srcY, width, height, 
              constants[5], x + -(offsetX + width), y + offsetY, 
              constants[1]);
        } 
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
      System.err.println(String.valueOf((new StringBuilder(errorMessages[constants[6]])).append(this.kind)));
    } 
  }
  
  public final void setVelocity(short damage, byte stance, byte accel) {
    this.damage = damage;
    this.stance = stance;
    this.accel = accel;
  }
  
  /**
   * The remainder of value by constants[6] picks a case from a per-kind table; kinds without a
   * table, remainders with no case, and negative values, whose Java remainder is negative, all
   * fall through to constants[1].
   */
  private int directionFor(int value) {
    int step = value % constants[6];
    if (isSameAs(this.kind, constants[71])) {
      switch (step) {
        case 0:
          return constants[6];
        case 1:
          return constants[7];
        case 2:
          return constants[9];
        case 3:
          return constants[8];
      } 
    } else if (isSameAs(this.kind, constants[55])) {
      switch (step) {
        case 0:
          return constants[4];
        case 1:
          return constants[5];
        case 2:
          return constants[3];
        case 3:
          return constants[2];
        case 4:
          return constants[6];
      } 
    } else if (isSameAs(this.kind, constants[56])) {
      switch (step) {
        case 0:
          return constants[1];
        case 1:
          return constants[5];
        case 2:
          return constants[3];
        case 3:
          return constants[2];
        case 4:
          return constants[6];
      } 
    } else if (isSameAs(this.kind, constants[57])) {
      switch (step) {
        case 0:
          return constants[1];
        case 1:
          return constants[5];
        case 2:
          return constants[3];
        case 3:
          return constants[2];
        case 4:
          return constants[6];
      } 
    } else if (isSameAs(this.kind, constants[68])) {
      switch (step) {
        case 0:
          return constants[5];
        case 1:
          return constants[3];
        case 2:
          return constants[2];
        case 3:
          return constants[6];
        case 4:
          return constants[7];
      } 
    } else if (isSameAs(this.kind, constants[58])) {
      switch (step) {
        case 0:
          return constants[4];
        case 1:
          return constants[5];
        case 2:
          return constants[3];
        case 3:
          return constants[2];
        case 4:
          return constants[6];
      } 
    } else if (isSameAs(this.kind, constants[89])) {
      switch (step) {
        case 0:
          return constants[6];
        case 1:
          return constants[7];
        case 2:
          return constants[9];
        case 3:
          return constants[8];
        case 4:
          return constants[10];
      } 
    } 
    return constants[1];
  }
  
  /**
   * Copies the spawn values and uses the spawn position as the patrol anchor; lastDirX is narrowed
   * to short, so values outside that range wrap.
   */
  public Actor(short kind2, boolean enabled, boolean alive, boolean visible, boolean blocking, boolean collided, int kind, int cameraShift, int health2, int lastDirX, int health, short posX, short posY, byte state, byte ammo, boolean attacking, boolean paused) {
    this.children = new ObjectList();
    this.lastTime = 0L;
    this.frameIndex = constants[1];
    this.alive2 = (constants[4] != 0);
    this.flipped = (constants[1] != 0);
    this.animFrame = (byte)constants[54];
    this.frameIndex2 = constants[1];
    this.enabled = enabled;
    this.alive = alive;
    this.visible = visible;
    this.blocking = blocking;
    this.collided = collided;
    this.cameraShift = cameraShift;
    this.kind2 = kind2;
    this.kind = kind;
    this.health2 = health2;
    this.lastDirX = (short)lastDirX;
    this.posX = posX;
    this.goalX = posX;
    this.posY = posY;
    this.targetY = posY;
    // These five kinds start in state constants[8], whatever state is passed.
    if (!isNotEqual(kind, constants[55]) || 
      !isNotEqual(kind, constants[56]) || 
      !isNotEqual(kind, constants[57]) || 
      !isNotEqual(kind, constants[58]) || 
      !isNotEqual(kind, constants[59])) {
      this.state = constants[8];
    } else {
      this.state = state;
    } 
    this.health = health;
    this.ammo = ammo;
    this.attacking = attacking;
    // Places the attachment constants[60] above the anchor and adds it to the shared renderer
    // list, which must already exist or the constructor throws.
    if (isSameAs(kind, constants[59])) {
      assets = new Attachment(this.goalX, this.targetY - constants[60]);
      renderer.addElement(assets);
      Attachment.owner = this;
    } 
    // The images array is replaced before ImageLoader.load(kind) is called for this kind.
    if (isSet((animations[kind]).images)) {
      (animations[kind]).images = new Image[constants[1]];
      ImageLoader.getInstance().load(kind);
    } 
    cooldownMs = Util.randomInRange(constants[61], constants[62]);
    this.paused = paused;
  }
  
  private static boolean isZero(int value) {
    return (value == 0);
  }
  
  /**
   * Runs one movement tick. Any exception, such as a null anchor while flipped, is swallowed by
   * the final catch, so the tick stops quietly and keeps whatever fields it had already changed.
   */
  private void updateMovement() {
    try {
      if (isNonZero(GameState.blocked ? 1 : 0))
        return; 
      // Handled before the blocking check, so a flipped actor resets state, bias, animIndex and
      // jumpVel even while blocking; bias is anchor.column shifted left by constants[3].
      if (isNonZero(this.flipped ? 1 : 0)) {
        this.state = constants[4];
        this.bias = this.anchor.column << constants[3];
        this.animIndex = constants[146];
        this.jumpVel = constants[1];
      } 
      if (isNonZero(this.blocking ? 1 : 0))
        return; 
      // Actors that are alive or collided keep frame constants[1] and do not move.
      if (!isZero(this.alive ? 1 : 0) || 
        isNonZero(this.collided ? 1 : 0)) {
        this.animFrame2 = constants[1];
        return;
      } 
      // The definition type selects the behaviour: 0 stands still, 1 to 3 patrol horizontally, 4
      // adds bobbing or follows anchor2, 5 bobs and snaps to flagged tiles, and any other type
      // does nothing.
      byte type = (animations[this.kind]).type;
      if (!isNotEqual(type, 0)) {
        if (isSameAs(this.kind, constants[68]))
          this.state = constants[10]; 
        this.animFrame2 = constants[1];
        return;
      } 
      // types 1 to 3: horizontal patrol around goalX
      if (!isNotEqual(type, 1) || !isNotEqual(type, 2) || !isNotEqual(type, 3)) {
        byte step;
        // The step comes from flags in three ways: flags equal to constants[4] skips the move on
        // frames where the counter modulo constants[5] is constants[4]; the second branch adds
        // kind2 % constants[5], so actors of one kind differ in speed; otherwise a non-zero flags
        // loses constants[4] on those same frames.
        if (isSameAs(step = (animations[this.kind]).flags, constants[4])) {
          if (isSameAs(GameLoop.frameCounter % constants[5], constants[4]))
            return; 
        } else if (isEqual(step, constants[5])) {
          step += this.kind2 % constants[5];
        } else if (isSameAs(GameLoop.frameCounter % constants[5], constants[4]) && 
          isNonZero((animations[this.kind]).flags)) {
          step -= constants[4];
        } 
        // Moves step units in the sign of facing, so step 2 shifts posX by 2 one way or the other.
        this.posX += step * this.facing;
        // A random roll from constants[1] to level that lands on level / constants[3] switches
        // state to constants[5] and records the time.
        if (isSameAs(
            Util.randomInRange(constants[1], (animations[this.kind]).level), 
            (animations[this.kind]).level / constants[3])) {
          this.state = constants[5];
          this.lastShotMs = System.currentTimeMillis();
        } 
        // At either end of the range goalX ± level the actor turns; kinds constants[55] and
        // constants[58] also take state constants[10] and restart animIndex.
        if (isEqual(this.posX, this.goalX + (animations[this.kind]).level)) {
          this.facing = constants[54];
          if (!isNotEqual(this.kind, constants[55]) || 
            isSameAs(this.kind, constants[58])) {
            this.state = constants[10];
            this.animIndex = constants[1];
          } 
        } else if (isLess(this.posX, this.goalX - (animations[this.kind]).level)) {
          this.facing = constants[4];
          if (!isNotEqual(this.kind, constants[55]) || 
            isSameAs(this.kind, constants[58])) {
            this.state = constants[10];
            this.animIndex = constants[1];
          } 
        } 
        // Non-attacking kinds below constants[55] alternate two frames by the counter modulo
        // constants[2], other kinds use frameFor, and attacking actors read payload at frameIndex.
        if (isZero(this.attacking ? 1 : 0)) {
          if (isLess(this.kind, constants[55])) {
            this.animFrame2 = isEqual(GameLoop.frameCounter % constants[2], constants[4]) ? 
              constants[1] : 
              constants[4];
            return;
          } 
          this.animFrame2 = frameFor(GameLoop.frameCounter);
          return;
        } 
        this.animFrame2 = (animations[this.kind]).payload[this.frameIndex];
        return;
      } 
      // type 4: patrol with vertical bobbing, or follow anchor2
      if (!isNotEqual(type, 4)) {
        // Kinds below constants[147] patrol like types 1 to 3 but also bob vertically.
        if (isLess(this.kind, constants[147])) {
          byte step = (byte)((animations[this.kind]).flags + this.kind2 % constants[5]);
          this.posX += step * this.facing;
          // posY moves only on frames where the counter modulo constants[11] is constants[5], and
          // four kinds skip the vertical step entirely.
          if (isEqual(GameLoop.frameCounter % constants[11], constants[5]) && 
            isNotEqual(this.kind, constants[148]) && 
            isNotEqual(this.kind, constants[149]) && 
            isNotEqual(this.kind, constants[150]) && 
            isNotEqual(this.kind, constants[151])) {
            this.animFrame = (byte)constants[54];
            this.posY += step * this.prevFacing;
          } 
          if (isEqual(this.posX, this.goalX + (animations[this.kind]).level)) {
            this.facing = constants[54];
            if (!isNotEqual(this.kind, constants[56]) || 
              isSameAs(this.kind, constants[57]))
              this.state = constants[10]; 
            this.animIndex = constants[1];
          } else if (isLess(this.posX, this.goalX - (animations[this.kind]).level)) {
            this.facing = constants[4];
            if (!isNotEqual(this.kind, constants[56]) || 
              isSameAs(this.kind, constants[57]))
              this.state = constants[10]; 
            this.animIndex = constants[1];
          } 
          // The lower turn point subtracts the counter modulo constants[11], so the bob height
          // varies from tick to tick.
          if (isEqual(this.posY, this.targetY + constants[25])) {
            this.prevFacing = constants[54];
          } else if (isLess(this.posY, 
              this.targetY - (constants[21] + GameLoop.frameCounter % constants[11]))) {
            this.prevFacing = constants[4];
          } 
          if (isNonZero(this.attacking ? 1 : 0)) {
            this.animFrame2 = (animations[this.kind]).payload[this.frameIndex];
            return;
          } 
          if (isLess(this.kind, constants[55])) {
            this.animFrame2 = isEqual(GameLoop.frameCounter % constants[2], constants[4]) ? 
              constants[1] : 
              constants[4];
            return;
          } 
          this.animFrame2 = frameFor(GameLoop.frameCounter);
          return;
        } 
        // The remaining type 4 kinds follow anchor2 and do nothing at all without one.
        if (isPresent((Object)this.anchor2)) {
          byte chaseStep = (animations[this.kind]).flags;
          byte baseStep = (animations[this.kind]).flags;
          // Unless anchor2 is in mode constants[4] or constants[7], passing the distance check
          // against level raises the horizontal step by constants[5]; the vertical step keeps the
          // base flags value.
          if (isNotEqual(this.anchor2.mode, constants[4]) && 
            isNotEqual(this.anchor2.mode, constants[7]) && 
            isEqual(distance(this.posX, this.posY, this.anchor2.posX, this.anchor2.posY), 
              (animations[this.kind]).level))
            chaseStep = (byte)((animations[this.kind]).flags + constants[5]); 
          byte step = (byte)(chaseStep + this.kind2 % constants[5]);
          byte verticalStep = (byte)(baseStep + this.kind2 % constants[5]);
          // Outside those two modes the actor patrols normally and clears both pins; in them it is
          // pinned back toward goalX once it has drifted level units away.
          if (isNotEqual(this.anchor2.mode, constants[4]) && 
            isNotEqual(this.anchor2.mode, constants[7])) {
            this.locked = (constants[1] != 0);
            this.dead = (constants[1] != 0);
            if (isAtMost(this.posX, this.goalX + (animations[this.kind]).level)) {
              if (isLess(this.posX, this.goalX - (animations[this.kind]).level)) {
                this.facing = constants[4];
                if (!isNotEqual(this.kind, constants[56]) || 
                  isSameAs(this.kind, constants[57]))
                  this.state = constants[10]; 
                this.animIndex = constants[1];
              } 
            } else {
              this.facing = constants[54];
              if (!isNotEqual(this.kind, constants[56]) || 
                isSameAs(this.kind, constants[57]))
                this.state = constants[10]; 
              this.animIndex = constants[1];
            } 
          } else if (atLeast(this.posX - this.goalX, (animations[this.kind]).level)) {
            this.dead = (constants[4] != 0);
            this.locked = (constants[1] != 0);
          } else if (atLeast(this.goalX - this.posX, (animations[this.kind]).level)) {
            this.locked = (constants[4] != 0);
            this.dead = (constants[1] != 0);
          } 
          if (isNonZero(this.dead ? 1 : 0))
            this.facing = constants[54]; 
          if (isNonZero(this.locked ? 1 : 0))
            this.facing = constants[4]; 
          this.posX += step * this.facing;
          if (isEqual(GameLoop.frameCounter % constants[11], constants[5]) && 
            isNotEqual(this.kind, constants[148]) && 
            isNotEqual(this.kind, constants[149]) && 
            isNotEqual(this.kind, constants[150]) && 
            isNotEqual(this.kind, constants[151])) {
            this.animFrame = (byte)constants[54];
            this.posY += verticalStep * this.prevFacing;
          } 
          if (isEqual(this.posY, this.targetY + constants[25])) {
            this.prevFacing = constants[54];
          } else if (isLess(this.posY, 
              this.targetY - (constants[21] + GameLoop.frameCounter % constants[11]))) {
            this.prevFacing = constants[4];
          } 
          // An attacking follower keeps its previous animFrame2, because this branch sets no frame
          // for it.
          if (isZero(this.attacking ? 1 : 0)) {
            if (isLess(this.kind, constants[55])) {
              this.animFrame2 = isEqual(GameLoop.frameCounter % constants[2], constants[4]) ? 
                constants[1] : 
                constants[4];
              return;
            } 
            this.animFrame2 = frameFor(GameLoop.frameCounter);
            return;
          } 
        } 
        return;
      } 
      if (isNotEqual(type, 5))
        return; 
      // type 5: patrol that snaps to tiles it runs into
      byte step = (byte)((animations[this.kind]).flags + this.kind2 % constants[5]);
      this.posX += step * this.facing;
      byte verticalStep = (byte)(step + (GameLoop.frameCounter + this.kind2) % constants[5]);
      if (isEqual(GameLoop.frameCounter % constants[11], constants[5]))
        this.posY += verticalStep * this.prevFacing; 
      // At the range ends most kinds take state constants[5], while kinds constants[56] and
      // constants[57] take constants[10].
      if (isEqual(this.posX, this.goalX + (animations[this.kind]).level)) {
        this.facing = constants[54];
        if (isNotEqual(this.kind, constants[56]) && 
          isNotEqual(this.kind, constants[57])) {
          this.state = constants[5];
        } else {
          this.state = constants[10];
        } 
        this.animIndex = constants[1];
      } else if (isLess(this.posX, this.goalX - (animations[this.kind]).level)) {
        this.facing = constants[4];
        if (isNotEqual(this.kind, constants[56]) && 
          isNotEqual(this.kind, constants[57])) {
          this.state = constants[5];
        } else {
          this.state = constants[10];
        } 
        this.animIndex = constants[1];
      } 
      if (isEqual(this.posY, this.targetY + constants[25])) {
        this.prevFacing = constants[54];
      } else if (isLess(this.posY, 
          this.targetY - (constants[21] + GameLoop.frameCounter % constants[11]))) {
        this.prevFacing = constants[4];
      } 
      // On a tile with flag constants[5] the bob direction is set to constants[54]; only on ticks
      // where the counter modulo constants[11] is constants[6] is posY also snapped to the grid,
      // with state constants[2].
      if (isNonZero(TileMap.hasTileFlag(this.posX, this.posY, constants[5]) ? 1 : 0)) {
        if (isEqual(GameLoop.frameCounter % constants[11], constants[6])) {
          this.posY = TileMap.snapToGrid(this.posY);
          this.state = constants[2];
          this.animIndex = constants[1];
        } 
        this.prevFacing = constants[54];
      } 
      if (!isZero(this.attacking ? 1 : 0)) {
        this.animFrame2 = (animations[this.kind]).payload[this.frameIndex];
        return;
      } 
      // Unlike the other types, the two-frame alternation here uses constants[3] and constants[4].
      if (isLess(this.kind, constants[55])) {
        this.animFrame2 = isEqual(GameLoop.frameCounter % constants[2], constants[4]) ? 
          constants[3] : 
          constants[4];
        return;
      } 
      this.animFrame2 = frameFor(GameLoop.frameCounter);
    } catch (Exception exception) {}
  }
}
