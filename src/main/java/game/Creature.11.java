/*
 * Represents a moving level object whose per-kind data (images, animation parts, speed byte, range
 * and movement pattern) comes from the static definitions table, with indexed constants drawn from
 * constants102. The constructor records the spawn point as the anchor for all later movement,
 * loads the kind's assets the first time that kind is built, and for one kind also creates a
 * shared Effect. updatePhysics is the per-tick step: it moves x and posY according to the
 * definition's movement flag, turns around at anchor-relative bounds, and then picks animFrame.
 * canAdvance tests the result against the viewport and the frame data, and drawSprite renders the
 * parts of animFrame. constants102 and definitions must be filled before any Creature is built,
 * because the field initialisers and the constructor read them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends GameObject {

    /**
     * Index into definitions; kinds from constants102[55] upward also select a frameTable row,
     * offset by that entry.
     */
    public int kind;

    public int anchorY;

    /**
     * Set to constants102[54] in the constructor and again on every tick that applies a vertical
     * bob step.
     */
    private byte frameIndex;

    public boolean active;

    private short pendingAction;

    public short facing;

    /**
     * Set to constants102[146] while active is true, and reset to constants102[1] whenever the
     * creature reverses at a patrol bound or snaps to alignment.
     */
    private int jumpSpeed;

    /**
     * Static and shared by all creatures, so each constructor overwrites the random value chosen
     * by the previous one.
     */
    private static long baseTimeOffset;

    /**
     * Index into the definition's payload, which gives the frame for autonomous creatures; the
     * constructor sets it to constants102[1].
     */
    private int frameIndex2;

    /**
     * Horizontal direction multiplier: each tick adds speed times this value to x, and the bound
     * checks switch it between constants102[54] and constants102[4].
     */
    public int facing2 = Creature.constants102[4];

    /**
     * Actor that creatures with the fourth movement pattern and a kind at or above
     * constants102[147] track; its state and distance decide whether they speed up.
     */
    public Actor owner;

    public int counter;

    /**
     * Stamped with System.currentTimeMillis() when the random roll in the patrol pattern switches
     * state.
     */
    private long lastActionTime;

    private int cooldown;

    /**
     * With hitWall, a per-creature flag for the owner-tracking path; each forces facing2 toward
     * one side and keeps its value on ticks where no bound is reached.
     */
    private boolean paused;

    public int posY;

    public int layer2;

    private byte attackMode;

    /**
     * Holds the spawn posY, not an x value; it is the vertical anchor for the bob bounds and for
     * the Effect's position.
     */
    public int offsetX;

    private boolean ghost;

    public short bodyFrame;

    public boolean active2;

    /**
     * Each creature gets its own fresh list at construction.
     */
    private ObjectList collider;

    /**
     * canAdvance returns its positive result only while this is non-zero; kinds constants102[55]
     * to [59] ignore the constructor argument and start at constants102[8].
     */
    public int state;

    public boolean alive;

    public int x;

    public short effectId;

    /**
     * Static list that receives the Effect created for kind constants102[59].
     */
    public static ObjectList defaultFont;

    /**
     * Static, so a second creature of kind constants102[59] replaces the first one's Effect here
     * and in Effect.owner.
     */
    private static Effect effect;

    private byte animSpeed;

    public int counter2;

    /**
     * Index into the definition's anims for drawing; canAdvance also requires it to name a
     * non-null image for non-autonomous creatures.
     */
    private int animFrame;

    private int moveX;

    private static int[] constants102;

    private long lastHitTime;

    public boolean attacked;

    public boolean autonomous;

    public boolean blocked2;

    /**
     * Vertical direction multiplier for bobbing; it flips between constants102[54] and
     * constants102[4] at the bounds around offsetX.
     */
    private int lastState = Creature.constants102[4];

    /**
     * Spawn x; horizontal patrols reverse once x passes anchorX plus or minus the definition's
     * level.
     */
    public int anchorX;

    public boolean flipped;

    /**
     * One row of frame indices per kind, with the row chosen by kind minus constants102[55].
     */
    private static byte[][] frameTable;

    public static CreatureType[] definitions;

    /**
     * Derived from ground.facing shifted left by constants102[3] on ticks where active is set.
     */
    private int frameBase;

    public int direction;

    /**
     * Read only while active is true; a null value there throws inside updatePhysics, and that
     * tick is abandoned.
     */
    public Actor ground;

    public boolean blocked;

    private boolean hitWall;

    /**
     * One entry is used as the prefix of the error line that drawSprite prints when drawing fails.
     */
    private static String[] logMessages;

    // Picks the animation frame for this kind from its frame table; some kinds always use the first frame.
    private int lookupTile(int tick) {
        // The tick wraps around the row length, so a four-entry row at tick 10 gives index 2 and
        // repeats every four ticks.
        int index = tick % frameTable[kind - constants102[55]].length;
        int tile;
        // Six listed kinds skip the table entirely and always get constants102[1].
        if (isNotEqual(kind, constants102[120]) && isNotEqual(kind, constants102[122]) && isNotEqual(kind, constants102[123]) && isNotEqual(kind, constants102[124]) && isNotEqual(kind, constants102[125]) && isNotEqual(kind, constants102[128])) {
            tile = frameTable[kind - constants102[55]][index];
            "".length();
            if ("  ".length() <= 0) {
                return (0xd8 ^ 0x9f) & ~(0xe6 ^ 0xa1);
            }
        } else {
            tile = constants102[1];
        }
        return tile;
    }

    /**
     * Returns the constants102[1]-derived boolean as soon as any check fails; the
     * constants102[4]-derived one only when every check passes and state is non-zero.
     */
    public final boolean canAdvance() {
        // Horizontal viewport test: x must lie within limitA and limitA + limitB.
        if (isLessThan(x, Viewport.limitA)) {
            return (constants102[1] != 0);
        }
        if (isGreaterThan(x, Viewport.limitA + Viewport.limitB)) {
            return (constants102[1] != 0);
        }
        if (isLessThan(posY, Viewport.limitC)) {
            return (constants102[1] != 0);
        }
        // The lower vertical bound is extended by constants102[31] beyond limitC + limitD, so
        // creatures slightly below the view still pass.
        if (isGreaterThan(posY, Viewport.limitC + Viewport.limitD + constants102[31])) {
            return (constants102[1] != 0);
        }
        // Kinds with no definition entry are rejected before any of their data is read.
        if (isNull(definitions[kind])) {
            return (constants102[1] != 0);
        }
        if (isZero(autonomous ? 1 : 0)) {
            // Checks the array length before indexing, so an out-of-range animFrame is rejected
            // instead of throwing.
            if (!isLessThan(animFrame, definitions[kind].images.length) || isNull(definitions[kind].images[animFrame])) {
                return (constants102[1] != 0);
            }
            // Kinds constants102[56], [57] and [59] are rejected while in state constants102[8];
            // kind constants102[68] is rejected when animFrame equals constants102[4] or is zero.
            if (isNotEqual(kind, constants102[56]) && isNotEqual(kind, constants102[57]) && isNotEqual(kind, constants102[59])) {
                if (equalTo(kind, constants102[68]) && (!isNotEqual(animFrame, constants102[4]) || isZero(animFrame))) {
                    return (constants102[1] != 0);
                }
            } else if (equalTo(state, constants102[8])) {
                return (constants102[1] != 0);
            }
        }
        if (isNonZero(this.state)) {
            return (constants102[4] != 0);
        }
        return (constants102[1] != 0);
    }

    /**
     * Draws every part of anims[animFrame] whose flag is zero, taking the source rectangle from
     * definition.parts via partIndices and always cutting from images[constants102[1]].
     */
    public final void drawSprite(Renderer renderer, int drawX, int drawY) {
        try {
            AnimFrame frame = getDefinition().anims[animFrame];
            int part = constants102[1];
            "".length();
            if ((0x15 ^ 0x4a ^ (0x19 ^ 0x43)) <= 0) {
                return;
            }
            for (; !isAtLeast(part, frame.offsetsX.length); part++) {
                if (isZero(frame.partFlags[part])) {
                    CreatureType definition = getDefinition();
                    byte regionIndex = frame.partIndices[part];
                    SpriteRegion region;
                    int srcX = (region = definition.parts[regionIndex]).srcX;
                    int srcY = region.srcY;
                    int width = region.width;
                    int height = region.height;
                    short partX = frame.offsetsX[part];
                    short partY = frame.offsetsY[part];
                    // Clip the source rectangle to the sprite sheet.
                    if (isGreaterThan(srcX, getDefinition().images[constants102[1]].getWidth())) {
                        srcX = constants102[1];
                    }
                    if (isGreaterThan(srcY, getDefinition().images[constants102[1]].getHeight())) {
                        srcY = constants102[1];
                    }
                    if (isGreaterThan(srcX + width, getDefinition().images[constants102[1]].getWidth())) {
                        width = getDefinition().images[constants102[1]].getWidth() - srcX;
                    }
                    if (isGreaterThan(srcY + height, getDefinition().images[constants102[1]].getHeight())) {
                        height = getDefinition().images[constants102[1]].getHeight() - srcY;
                    }
                    // The destination x is mirrored: drawX - (partX + width) measures offsets from
                    // the right, so drawX 100, partX 5 and width 10 place the part's left edge at
                    // 85; transform constants102[5] is passed with the mirrored position.
                    renderer.drawRegion(getDefinition().images[constants102[1]], srcX, srcY, width, height, constants102[5], drawX + -(partX + width), drawY + partY, constants102[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Creature.logMessages[constants102[6]]).append(this.kind)));
            return;
        }
        "".length();
        if ("   ".length() < " ".length()) {
            return;
        }
    }

    /**
     * Stores the three values as given with no range checks; nothing else in this class reads them
     * back.
     */
    public final void setAttributes(final short pendingAction, final byte animSpeed, final byte attackMode) {
        this.pendingAction = pendingAction;
        this.animSpeed = animSpeed;
        this.attackMode = attackMode;
    }

    /**
     * Each kind branch compares phase against a fixed sequence of slot values and returns a frame
     * constant for the first match; a phase with no match, or a kind with no branch, yields
     * constants102[1].
     */
    private int selectFrame(final int tick) {
        // The phase cycles with period constants102[6], so the frame sequence repeats at that tick
        // interval.
        final int phase = tick % constants102[6];
        // Kind constants102[71] tests only four slots, so its fifth phase falls through to the
        // default frame.
        if (equalTo(kind, constants102[71])) {
            final int slot = phase;
            if (!isNotEqual(slot, "  ".length() & ~"  ".length())) {
                return constants102[6];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[7];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[9];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[8];
            }
            "".length();
            if (((0x1c ^ 0x76 ^ (0x8e ^ 0xa2)) & (0x5e ^ 0x68 ^ (0x73 ^ 3) ^ -" ".length())) != 0) {
                return " ".length() & (" ".length() ^ -" ".length());
            }
            "".length();
            if ("   ".length() == 0) {
                return "   ".length() & ("   ".length() ^ -" ".length());
            }
        } else if (equalTo(kind, constants102[55])) {
            final int slot = phase;
            if (!isNotEqual(slot, (0x80 ^ 0xa5) & ~(4 ^ 0x21))) {
                return constants102[4];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[5];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[3];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[2];
            }
            if (!isNotEqual(slot, 0x40 ^ 0x44)) {
                return constants102[6];
            }
            "".length();
            if (" ".length() > (0xa0 ^ 0xa4)) {
                return (0x26 ^ 0x2b) & ~(0xb9 ^ 0xb4);
            }
            "".length();
            if (((0xa6 ^ 0x8a) & ~(0x96 ^ 0xba)) != 0) {
                return (0x30 ^ 0x7e) & ~(0xe0 ^ 0xae);
            }
        } else if (equalTo(kind, constants102[56])) {
            final int slot = phase;
            if (!isNotEqual(slot, (0x28 ^ 0x3e) & ~(0xa3 ^ 0xb5))) {
                return constants102[1];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[5];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[3];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[2];
            }
            if (!isNotEqual(slot, 0xbb ^ 0xbf)) {
                return constants102[6];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0xdd ^ 0x9d) & ~(0xff ^ 0xbf);
            }
            "".length();
            if ("  ".length() == (0xbb ^ 0xb1 ^ (0xa9 ^ 0xa7))) {
                return (238 + 46 - 239 + 208 ^ 92 + 152 - 158 + 74)
                        & (106 + 1 - 46 + 173 ^ 20 + 75 - -33 + 55 ^ -" ".length());
            }
        } else if (equalTo(kind, constants102[57])) {
            final int slot = phase;
            if (!isNotEqual(slot, (0xf2 ^ 0xb3) & ~(0xda ^ 0x9b))) {
                return constants102[1];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[5];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[3];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[2];
            }
            if (!isNotEqual(slot, 0x75 ^ 0x71)) {
                return constants102[6];
            }
            "".length();
            if ((2 ^ 7) == 0) {
                return (0x23 ^ 0x79) & ~(0xe5 ^ 0xbf);
            }
            "".length();
            if ((0x61 ^ 0x65) <= "  ".length()) {
                return (0x32 ^ 0x6d) & ~(0x33 ^ 0x6c);
            }
        } else if (equalTo(kind, constants102[68])) {
            final int slot = phase;
            if (!isNotEqual(slot, (0xa0 ^ 0xb2) & ~(0x5c ^ 0x4e))) {
                return constants102[5];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[3];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[2];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[6];
            }
            if (!isNotEqual(slot, 0xba ^ 0xbe)) {
                return constants102[7];
            }
            "".length();
            if ("   ".length() < " ".length()) {
                return ((0xa ^ 0x37) & ~(0x9b ^ 0xa6) ^ (1 ^ 0x34)) & (0x4c ^ 0x62 ^ (0xad ^ 0xb6) ^ -" ".length());
            }
            "".length();
            if (-"   ".length() >= 0) {
                return (116 + 114 - 186 + 83 ^ (0x6e ^ 0x31)) & (0xbf ^ 0xb6 ^ (0x5e ^ 0x77) ^ -" ".length());
            }
        } else if (equalTo(kind, constants102[58])) {
            final int slot = phase;
            if (!isNotEqual(slot, (0xad ^ 0x9f) & ~(0x27 ^ 0x15))) {
                return constants102[4];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[5];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[3];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[2];
            }
            if (!isNotEqual(slot, 0x60 ^ 0x64)) {
                return constants102[6];
            }
            "".length();
            if ((0x28 ^ 0x2c) <= 0) {
                return (0x3c ^ 0x1c) & ~(0xa5 ^ 0x85);
            }
            "".length();
            if (((0x97 ^ 0xb3 ^ (0x72 ^ 3)) & (9 ^ 0x30 ^ (0xce ^ 0xa2) ^ -" ".length())) >= " ".length()) {
                return (0x77 ^ 0x67 ^ (0x40 ^ 0x6b)) & (134 + 160 - 239 + 113 ^ 15 + 133 - 10 + 9 ^ -" ".length());
            }
        } else if (equalTo(kind, constants102[89])) {
            final int slot = phase;
            if (!isNotEqual(slot, (0x82 ^ 0x97) & ~(0xb4 ^ 0xa1))) {
                return constants102[6];
            }
            if (!isNotEqual(slot, " ".length())) {
                return constants102[7];
            }
            if (!isNotEqual(slot, "  ".length())) {
                return constants102[9];
            }
            if (!isNotEqual(slot, "   ".length())) {
                return constants102[8];
            }
            if (!isNotEqual(slot, 0x83 ^ 0x87)) {
                return constants102[10];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0x74 ^ 0x15 ^ (0x4f ^ 1)) & (0x35 ^ 6 ^ (0x4d ^ 0x51) ^ -" ".length());
            }
        }
        return constants102[1];
    }

    public Creature(final short facing, final boolean alive, final boolean active2, final boolean flipped, final boolean blocked2, final boolean blocked, final int kind, final int counter2, final int counter, final int bodyFrame, final int direction, final short x, final short posY, final byte state, final byte effectId, final boolean autonomous, final boolean ghost) {
        // Fields are set before the kind-specific steps below, which read anchorX and offsetX.
        this.collider = new ObjectList();
        this.lastHitTime = 0L;
        this.frameIndex2 = constants102[1];
        this.attacked = (constants102[4] != 0);
        this.active = (constants102[1] != 0);
        this.frameIndex = (byte) constants102[54];
        this.cooldown = constants102[1];
        this.alive = alive;
        this.active2 = active2;
        this.flipped = flipped;
        this.blocked2 = blocked2;
        this.blocked = blocked;
        this.counter2 = counter2;
        this.facing = facing;
        this.kind = kind;
        this.counter = counter;
        this.bodyFrame = (short) bodyFrame;
        this.x = x;
        // The spawn position is copied into anchorX and offsetX, and patrol and bob bounds stay
        // relative to it for the creature's life.
        this.anchorX = x;
        this.posY = posY;
        this.offsetX = posY;
        // For kinds constants102[55] to [59] the state argument is discarded and constants102[8]
        // is used instead.
        if (isNotEqual(kind, constants102[55]) && isNotEqual(kind, constants102[56]) && isNotEqual(kind, constants102[57]) && isNotEqual(kind, constants102[58]) && isNotEqual(kind, constants102[59])) {
            this.state = state;
            "".length();
            if (-"  ".length() > 0) {
                throw null;
            }
        } else {
            this.state = constants102[8];
        }
        this.direction = direction;
        this.effectId = effectId;
        this.autonomous = autonomous;
        // Only this kind creates an Effect, placed constants102[60] above the spawn point; the
        // static Effect.owner is pointed back at this creature.
        if (equalTo(kind, constants102[59])) {
            Creature.effect = new Effect(this.anchorX, this.offsetX - constants102[60]);
            Creature.defaultFont.addElement(Creature.effect);
            Effect.owner = this;
        }
        // Load the sprite sheet for this kind on first use.
        if (isNull(Creature.definitions[kind].images)) {
            // Once images is non-null, later creatures of the same kind skip loadAssets, so the
            // load happens once per kind.
            Creature.definitions[kind].images = new Image[constants102[1]];
            Resources.getInstance().loadAssets(kind);
        }
        // Overwrites the shared static offset with a random value between constants102[61] and
        // constants102[62] on each construction.
        Creature.baseTimeOffset = RandomUtil.randomRange(constants102[61], constants102[62]);
        this.ghost = ghost;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    // Moves the creature according to the movement pattern of its type and picks its animation frame.
    private void updatePhysics() {
        try {
            // While the game is suspended nothing changes, including animFrame.
            if (isNonZero(GameState.suspended ? 1 : 0)) {
                return;
            }
            // An active creature takes its state and frameBase from ground and clears moveX, then
            // continues to the movement code below.
            if (isNonZero(this.active ? 1 : 0)) {
                this.state = constants102[4];
                this.frameBase = this.ground.facing << constants102[3];
                this.jumpSpeed = constants102[146];
                this.moveX = constants102[1];
            }
            // blocked2 freezes both position and frame.
            if (isNonZero(this.blocked2 ? 1 : 0)) {
                return;
            }
            // active2 or blocked freeze position but reset the frame to constants102[1].
            if (!isZero(this.active2 ? 1 : 0) || isNonZero(this.blocked ? 1 : 0)) {
                this.animFrame = constants102[1];
                return;
            }
            // The definition's movement flag picks the pattern: the first value tested holds
            // still, values 1 to 3 patrol horizontally, the next adds vertical bobbing or owner
            // tracking, the last adds bobbing with alignment snapping, and any other value leaves
            // the creature unchanged.
            byte movement = Creature.definitions[this.kind].flags;
            if (!isNotEqual(movement, (0xcf ^ 0xac) & ~(0x46 ^ 0x25))) {
                // Stationary kind constants102[68] is switched to state constants102[10] each
                // tick.
                if (equalTo(this.kind, constants102[68])) {
                    this.state = constants102[10];
                }
                this.animFrame = constants102[1];
                return;
            }
            if (!isNotEqual(movement, " ".length()) || !isNotEqual(movement, "  ".length()) || !isNotEqual(movement, "   ".length())) {
                byte speed;
                // The definition's kind byte is the speed: a speed of constants102[4] skips every
                // tick where tickCount % constants102[5] equals constants102[4]; larger speeds add
                // facing % constants102[5] as jitter; other non-zero speeds lose constants102[4]
                // on those ticks.
                if (equalTo(speed = Creature.definitions[this.kind].kind, constants102[4])) {
                    if (equalTo(GameClock.tickCount % constants102[5], constants102[4])) {
                        return;
                    }
                } else if (isGreaterThan(speed, constants102[5])) {
                    speed += this.facing % constants102[5];
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                } else if (equalTo(GameClock.tickCount % constants102[5], constants102[4]) && isNonZero(Creature.definitions[this.kind].kind)) {
                    speed -= constants102[4];
                }
                // A speed of 3 moves x by three times facing2 in this tick.
                this.x += speed * this.facing2;
                // A random roll between constants102[1] and level that lands on level /
                // constants102[3] switches state and records the time, so wider ranges trigger
                // less often.
                if (equalTo(RandomUtil.randomRange(constants102[1], Creature.definitions[this.kind].level), Creature.definitions[this.kind].level / constants102[3])) {
                    this.state = constants102[5];
                    this.lastActionTime = System.currentTimeMillis();
                }
                // With anchorX 100 and level 20, passing 120 turns the creature one way and
                // dropping below 80 turns it back; kinds constants102[55] and [58] also change
                // state on each turn.
                if (isGreaterThan(this.x, this.anchorX + Creature.definitions[this.kind].level)) {
                    this.facing2 = constants102[54];
                    if (!isNotEqual(this.kind, constants102[55]) || equalTo(this.kind, constants102[58])) {
                        this.state = constants102[10];
                        this.jumpSpeed = constants102[1];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                } else if (isLessThan(this.x, this.anchorX - Creature.definitions[this.kind].level)) {
                    this.facing2 = constants102[4];
                    if (!isNotEqual(this.kind, constants102[55]) || equalTo(this.kind, constants102[58])) {
                        this.state = constants102[10];
                        this.jumpSpeed = constants102[1];
                    }
                }
                // Non-autonomous kinds below constants102[55] alternate between two frames by
                // tickCount % constants102[2]; higher kinds use lookupTile; autonomous ones use
                // payload[frameIndex2].
                if (isZero(autonomous ? 1 : 0)) {
                    if (isLessThan(this.kind, constants102[55])) {
                        int frame;
                        if (isGreaterThan(GameClock.tickCount % constants102[2], constants102[4])) {
                            frame = constants102[1];
                            "".length();
                            if ((0x7e ^ 8 ^ (0xdd ^ 0xaf)) == 0) {
                                return;
                            }
                        } else {
                            frame = constants102[4];
                        }
                        this.animFrame = frame;
                        return;
                    }
                    this.animFrame = this.lookupTile(GameClock.tickCount);
                    return;
                }
                this.animFrame = Creature.definitions[this.kind].payload[this.frameIndex2];
                return;
            }
            if (!isNotEqual(movement, 0x76 ^ 0x72)) {
                // Kinds below constants102[147] patrol freely; higher kinds use the owner-tracking
                // path below.
                if (isLessThan(this.kind, constants102[147])) {
                    // Adding facing % constants102[5] gives creatures with different facing values
                    // slightly different speeds; a negative facing gives a negative remainder in
                    // Java and so slows the step.
                    byte step = (byte) (Creature.definitions[this.kind].kind + this.facing % constants102[5]);
                    this.x += step * this.facing2;
                    // The vertical step is applied only on part of each constants102[11]-tick
                    // cycle, and never for four excluded kinds.
                    if (isGreaterThan(GameClock.tickCount % constants102[11], constants102[5]) && isNotEqual(this.kind, constants102[148]) && isNotEqual(this.kind, constants102[149]) && isNotEqual(this.kind, constants102[150])
                            && isNotEqual(this.kind, constants102[151])) {
                        this.frameIndex = (byte) constants102[54];
                        this.posY += step * this.lastState;
                    }
                    if (isGreaterThan(this.x, this.anchorX + Creature.definitions[this.kind].level)) {
                        this.facing2 = constants102[54];
                        if (!isNotEqual(this.kind, constants102[56]) || equalTo(this.kind, constants102[57])) {
                            this.state = constants102[10];
                        }
                        this.jumpSpeed = constants102[1];
                        "".length();
                        if ((0x39 ^ 0x3d) <= 0) {
                            return;
                        }
                    } else if (isLessThan(this.x, this.anchorX - Creature.definitions[this.kind].level)) {
                        this.facing2 = constants102[4];
                        if (!isNotEqual(this.kind, constants102[56]) || equalTo(this.kind, constants102[57])) {
                            this.state = constants102[10];
                        }
                        this.jumpSpeed = constants102[1];
                    }
                    // Bobbing reverses below offsetX + constants102[25] and above offsetX -
                    // (constants102[21] + tickCount % constants102[11]); the upper limit changes
                    // with the tick, so the height of the bob varies.
                    if (isGreaterThan(this.posY, this.offsetX + constants102[25])) {
                        this.lastState = constants102[54];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isLessThan(this.posY, this.offsetX - (constants102[21] + GameClock.tickCount % constants102[11]))) {
                        this.lastState = constants102[4];
                    }
                    if (isNonZero(autonomous ? 1 : 0)) {
                        this.animFrame = Creature.definitions[this.kind].payload[this.frameIndex2];
                        return;
                    }
                    if (isLessThan(this.kind, constants102[55])) {
                        int frame;
                        if (isGreaterThan(GameClock.tickCount % constants102[2], constants102[4])) {
                            frame = constants102[1];
                            "".length();
                            if (-(0xb6 ^ 0xb2) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants102[4];
                        }
                        this.animFrame = frame;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                        return;
                    }
                    this.animFrame = this.lookupTile(GameClock.tickCount);
                    "".length();
                    if (((0xb9 ^ 0xa3) & ~(0x36 ^ 0x2c)) != 0) {
                        return;
                    }
                    return;
                }
                // With no owner, a creature on this path does not move at all this tick.
                if (isNotNull(this.owner)) {
                    byte speed = Creature.definitions[this.kind].kind;
                    byte baseSpeed = Creature.definitions[this.kind].kind;
                    // When the owner is in neither state constants102[4] nor [7] and is farther
                    // away than level, the horizontal speed is raised by constants102[5] so the
                    // creature catches up; the vertical step keeps the unboosted speed.
                    if (isNotEqual(this.owner.state, constants102[4]) && isNotEqual(this.owner.state, constants102[7]) && isGreaterThan(distance(this.x, this.posY, this.owner.posX, this.owner.posY), Creature.definitions[this.kind].level)) {
                        speed = (byte) (Creature.definitions[this.kind].kind + constants102[5]);
                    }
                    byte step = (byte) (speed + this.facing % constants102[5]);
                    byte verticalStep = (byte) (baseSpeed + this.facing % constants102[5]);
                    // In that case the creature patrols between the anchor bounds and both
                    // steering flags are cleared.
                    if (isNotEqual(this.owner.state, constants102[4]) && isNotEqual(this.owner.state, constants102[7])) {
                        this.paused = (constants102[1] != 0);
                        this.hitWall = (constants102[1] != 0);
                        if (atMost(this.x, this.anchorX + Creature.definitions[this.kind].level)) {
                            if (isLessThan(this.x, this.anchorX - Creature.definitions[this.kind].level)) {
                                this.facing2 = constants102[4];
                                if (!isNotEqual(this.kind, constants102[56]) || equalTo(this.kind, constants102[57])) {
                                    this.state = constants102[10];
                                }
                                this.jumpSpeed = constants102[1];
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                            }
                        } else {
                            this.facing2 = constants102[54];
                            if (!isNotEqual(this.kind, constants102[56]) || equalTo(this.kind, constants102[57])) {
                                this.state = constants102[10];
                            }
                            this.jumpSpeed = constants102[1];
                            "".length();
                            if ((0x15 ^ 0x11) < -" ".length()) {
                                return;
                            }
                        }
                    } else if (isAtLeast(this.x - this.anchorX, Creature.definitions[this.kind].level)) {
                        this.hitWall = (constants102[4] != 0);
                        this.paused = (constants102[1] != 0);
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    } else if (isAtLeast(this.anchorX - this.x, Creature.definitions[this.kind].level)) {
                        this.paused = (constants102[4] != 0);
                        this.hitWall = (constants102[1] != 0);
                    }
                    // The flags override facing2 from the branch above, so a set flag always
                    // decides the direction before x moves.
                    if (isNonZero(this.hitWall ? 1 : 0)) {
                        this.facing2 = constants102[54];
                    }
                    if (isNonZero(this.paused ? 1 : 0)) {
                        this.facing2 = constants102[4];
                    }
                    this.x += step * this.facing2;
                    if (isGreaterThan(GameClock.tickCount % constants102[11], constants102[5]) && isNotEqual(this.kind, constants102[148]) && isNotEqual(this.kind, constants102[149]) && isNotEqual(this.kind, constants102[150])
                            && isNotEqual(this.kind, constants102[151])) {
                        this.frameIndex = (byte) constants102[54];
                        this.posY += verticalStep * this.lastState;
                    }
                    if (isGreaterThan(this.posY, this.offsetX + constants102[25])) {
                        this.lastState = constants102[54];
                        "".length();
                        if (-" ".length() >= "   ".length()) {
                            return;
                        }
                    } else if (isLessThan(this.posY, this.offsetX - (constants102[21] + GameClock.tickCount % constants102[11]))) {
                        this.lastState = constants102[4];
                    }
                    if (isZero(autonomous ? 1 : 0)) {
                        if (isLessThan(this.kind, constants102[55])) {
                            int frame;
                            if (isGreaterThan(GameClock.tickCount % constants102[2], constants102[4])) {
                                frame = constants102[1];
                                "".length();
                                if (((121 + 12 - 52 + 52 ^ 131 + 63 - 58 + 37)
                                        & (86 + 55 - -11 + 0 ^ 163 + 99 - 234 + 148 ^ -" ".length())) < 0) {
                                    return;
                                }
                            } else {
                                frame = constants102[4];
                            }
                            this.animFrame = frame;
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return;
                            }
                            return;
                        }
                        this.animFrame = this.lookupTile(GameClock.tickCount);
                        return;
                    }
                }
                return;
            }
            // Movement values not handled above leave position and frame unchanged.
            if (isNotEqual(movement, 0x1e ^ 0x1b)) {
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
                return;
            }
            byte step = (byte) (Creature.definitions[this.kind].kind + this.facing % constants102[5]);
            this.x += step * this.facing2;
            // The vertical step also adds (tickCount + facing) % constants102[5], so its size
            // changes from tick to tick.
            byte verticalStep = (byte) (step + (GameClock.tickCount + this.facing) % constants102[5]);
            if (isGreaterThan(GameClock.tickCount % constants102[11], constants102[5])) {
                this.posY += verticalStep * this.lastState;
            }
            // Here kinds constants102[56] and [57] take state constants102[10] when turning, and
            // all other kinds take constants102[5].
            if (isGreaterThan(this.x, this.anchorX + Creature.definitions[this.kind].level)) {
                this.facing2 = constants102[54];
                if (isNotEqual(this.kind, constants102[56]) && isNotEqual(this.kind, constants102[57])) {
                    this.state = constants102[5];
                    "".length();
                    if ((126 + 94 - 180 + 134 ^ 109 + 154 - 167 + 74) <= "  ".length()) {
                        return;
                    }
                } else {
                    this.state = constants102[10];
                }
                this.jumpSpeed = constants102[1];
                "".length();
                if (-(0x30 ^ 0x26 ^ (0x7a ^ 0x69)) >= 0) {
                    return;
                }
            } else if (isLessThan(this.x, this.anchorX - Creature.definitions[this.kind].level)) {
                this.facing2 = constants102[4];
                if (isNotEqual(this.kind, constants102[56]) && isNotEqual(this.kind, constants102[57])) {
                    this.state = constants102[5];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    this.state = constants102[10];
                }
                this.jumpSpeed = constants102[1];
            }
            if (isGreaterThan(this.posY, this.offsetX + constants102[25])) {
                this.lastState = constants102[54];
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            } else if (isLessThan(this.posY, this.offsetX - (constants102[21] + GameClock.tickCount % constants102[11]))) {
                this.lastState = constants102[4];
            }
            // On an aligned position, the creature snaps posY with alignTo, changes state and
            // clears jumpSpeed during the later part of the constants102[11]-tick cycle; every
            // aligned tick also sets the vertical direction to constants102[54].
            if (isNonZero(MathUtil.isAligned(this.x, this.posY, constants102[5]) ? 1 : 0)) {
                if (isGreaterThan(GameClock.tickCount % constants102[11], constants102[6])) {
                    this.posY = MathUtil.alignTo(this.posY);
                    this.state = constants102[2];
                    this.jumpSpeed = constants102[1];
                }
                this.lastState = constants102[54];
            }
            if (!isZero(autonomous ? 1 : 0)) {
                this.animFrame = Creature.definitions[this.kind].payload[this.frameIndex2];
                return;
            }
            // This pattern alternates between constants102[3] and [4] rather than the pair the
            // other patterns use.
            if (isLessThan(this.kind, constants102[55])) {
                int frame;
                if (isGreaterThan(GameClock.tickCount % constants102[2], constants102[4])) {
                    frame = constants102[3];
                    "".length();
                    if (-(0xb4 ^ 0xb1) >= 0) {
                        return;
                    }
                } else {
                    frame = constants102[4];
                }
                this.animFrame = frame;
                return;
            }
            this.animFrame = this.lookupTile(GameClock.tickCount);
            return;
        } catch (Exception ex) {
            return;
        }
    }
}
