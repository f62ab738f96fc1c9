/*
 * Models one enemy. The constructor records its placement and per-type setup, updateMotion
 * advances it by one tick, and canMove and draw decide whether and how it appears. Per-type
 * behaviour comes from the static animationSets table indexed by typeIndex: its height, flags,
 * kind and rawData fields pick the movement mode, step size, patrol half-width and facing frames.
 * updateMotion writes action, the frame index that draw and canMove read, so motion should run
 * before drawing in a tick. Enemies move around the anchor goalX/targetY and bounce at its limits
 * by flipping dir and animOffset.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Enemy extends GameObject {
    public int typeIndex;
    public int anchorX;
    private byte frameIndex;
    public boolean active;
    private short damageValue;
    public short animSpeed2;
    private int frameIndex2;
    /**
     * Static, so every constructor call overwrites it with a fresh random value from the
     * constants[61]..constants[62] range; all enemies share the last one.
     */
    private static long clockBase;
    private int frameIndex3;
    /**
     * Horizontal sign applied to each step in updateMotion; it is set to constants[4] or
     * constants[54] when the enemy passes a patrol limit.
     */
    public int dir = Enemy.constants[4];
    public Actor target;
    public int hitPoints;
    private long lastHitMs;
    private int animCursor;
    private boolean locked;
    public int posY;
    public int layer;
    private byte animSpeed;
    public int targetY;
    private boolean blocked;
    public short angle;
    public boolean dead;
    private ElementList bodyShape;
    public int state;
    public boolean flipped;
    public int posX;
    public short depth;
    /**
     * Shared list that the constructor appends the marker to for enemies of type constants[59].
     */
    public static ElementList defaultShape;
    /**
     * Static, so only the most recently built constants[59]-type enemy keeps its marker here.
     */
    private static Marker marker;
    private byte animBase;
    public int gateCount;
    private int action;
    private int angularVelocity;
    /**
     * Table of every numeric value this class compares or assigns against; all type ids, states
     * and frame numbers are read from it by index.
     */
    private static int[] constants;
    private long lastTickTime;
    public boolean attacking;
    public boolean facingRight;
    public boolean hasAura;
    private int animOffset = Enemy.constants[4];
    public int goalX;
    public boolean alive;
    /**
     * Per-type frame sequences used by tileAt, indexed by typeIndex - constants[55]; types below
     * constants[55] would give a negative row index.
     */
    private static byte[][] frameMask;
    /**
     * Per-type data indexed by typeIndex; a null entry makes canMove give its constants[1] result,
     * and a null images array is filled lazily by the constructor.
     */
    public static AnimationSet[] animationSets;
    private int facingOffset;
    public int attackStep;
    public Actor hurtBox;
    public boolean focused;
    private boolean disabled;
    /**
     * Text used in draw's error report, indexed through constants.
     */
    private static String[] messages;

    /**
     * Picks a frame from the type's frameMask row, cycling by the tick count: for nx = 13 and a
     * row of length 5, i = 3. Six listed types skip the table and get constants[1] instead, though
     * their row is still looked up first for the modulo.
     */
    private int tileAt(int nx) {
        int i = nx % frameMask[typeIndex - constants[55]].length;
        int tile;
        if (isNotEqual(typeIndex, constants[120]) && isNotEqual(typeIndex, constants[122]) && isNotEqual(typeIndex, constants[123]) && isNotEqual(typeIndex, constants[124]) && isNotEqual(typeIndex, constants[125]) && isNotEqual(typeIndex, constants[128])) {
            tile = frameMask[typeIndex - constants[55]][i];
            "".length();
            if ("  ".length() <= 0) {
                return (0xd8 ^ 0x9F) & ~(0xE6 ^ 0xA1);
            }
        } else {
            tile = constants[1];
        }
        return tile;
    }

    /**
     * Visibility and draw-readiness test. Any position outside the view rectangle (with an extra
     * constants[31] margin at the bottom), a missing animation set, or an unusable current frame
     * yields the constants[1] flag. Only an enemy that passes every check and has a non-zero state
     * yields the constants[4] flag.
     */
    public final boolean canMove() {
        if (isLessThan(posX, GameScreen.viewX)) {
            return constants[1] != 0;
        }
        if (isGreaterThan(posX, GameScreen.viewX + GameScreen.viewWidth)) {
            return constants[1] != 0;
        }
        if (isLessThan(posY, GameScreen.viewY)) {
            return constants[1] != 0;
        }
        if (isGreaterThan(posY, GameScreen.viewY + GameScreen.viewHeight + constants[31])) {
            return constants[1] != 0;
        }
        if (isNull(animationSets[typeIndex])) {
            return constants[1] != 0;
        }
        // The frame checks apply only when facingRight is false; facing-right enemies skip
        // straight to the state test.
        if (isZero(facingRight ? 1 : 0)) {
            // Rejects an action beyond the images array or one whose image has not been loaded
            // yet.
            if (!isLessThan(action, animationSets[typeIndex].images.length) || isNull(animationSets[typeIndex].images[action])) {
                return constants[1] != 0;
            }
            // For types constants[56], constants[57] and constants[59], state constants[8] (the
            // state the constructor forces on most of them) also rejects the enemy. Type
            // constants[68] is rejected while action is constants[4] or zero.
            if (isNotEqual(typeIndex, constants[56]) && isNotEqual(typeIndex, constants[57]) && isNotEqual(typeIndex, constants[59])) {
                if (isEqual(typeIndex, constants[68]) && (!isNotEqual(action, constants[4]) || isZero(action))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(state, constants[8])) {
                return constants[1] != 0;
            }
        }
        if (isNonZero(state)) {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    // Draws each visible part of the current frame, clipped to the sprite sheet.
    public final void draw(Renderer canvas, int x, int y) {
        try {
            // action comes from updateMotion; an index past the frames array throws and ends up in
            // the catch below.
            Frame frame = getType().frames[action];
            int j = constants[1];
            "".length();
            if ((0x15 ^ 0x4a ^ (0x19 ^ 0x43)) <= 0) {
                return;
            }
            // Walks the parts of the frame in order, so later parts are drawn over earlier ones.
            while (!isAtLeast(j, frame.offsetsX.length)) {
                // Parts with a non-zero flag are skipped entirely.
                if (isZero(frame.partFlags[j])) {
                    AnimationSet set = getType();
                    byte transIdx = frame.partIndices[j];
                    Region t = set.regions[transIdx];
                    int tx = t.x;
                    int ty = t.y;
                    int tw = t.width;
                    int th = t.height;
                    short fx = frame.offsetsX[j];
                    short fy = frame.offsetsY[j];
                    // Clamps the source rectangle to the first sprite-sheet image: an origin
                    // outside the sheet is reset to constants[1], and a size that runs past the
                    // edge is cut back. For a 64-pixel-wide sheet, tx = 60 and tw = 10 gives tw =
                    // 4.
                    if (isGreaterThan(tx, getType().images[constants[1]].getWidth())) {
                        tx = constants[1];
                    }
                    if (isGreaterThan(ty, getType().images[constants[1]].getHeight())) {
                        ty = constants[1];
                    }
                    if (isGreaterThan(tx + tw, getType().images[constants[1]].getWidth())) {
                        tw = getType().images[constants[1]].getWidth() - tx;
                    }
                    if (isGreaterThan(ty + th, getType().images[constants[1]].getHeight())) {
                        th = getType().images[constants[1]].getHeight() - ty;
                    }
                    // The destination x is mirrored around the anchor: with x = 100, fx = 4 and tw
                    // = 10 the part's left edge lands at 86, so offsets grow leftward. The
                    // transform is constants[5], with anchor constants[1].
                    canvas.drawRegion(getType().images[constants[1]], tx, ty, tw, th, constants[5], x + -(fx + tw), y + fy, constants[1]);
                }
                j++;
            }
        } catch (Exception e) {
            // Any failure while drawing is reported together with typeIndex and the frame is
            // dropped rather than stopping the game loop.
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(messages[constants[6]]).append(this.typeIndex)));
            return;
        }
        "".length();
        if ("   ".length() < " ".length()) {
            return;
        }
    }

    /**
     * Stores the three values unchanged with no range check; none of them is read by the other
     * methods shown here.
     */
    public final void setAnimParams(short base, byte minPhase, byte maxPhase) {
        this.damageValue = base;
        this.animBase = minPhase;
        this.animSpeed = maxPhase;
    }

    /**
     * Maps a tick count to a frame for a fixed set of types. The count is first reduced modulo
     * constants[6], and each type branch then returns a frame from constants for each remainder it
     * handles. Types without a branch, and remainders a branch does not handle, fall through to
     * constants[1].
     */
    private int getAnimFrame(int ni) {
        int i = ni % constants[6];
        if (isEqual(typeIndex, constants[71])) {
            int n;
            if (!isNotEqual(n = i, "  ".length() & ~"  ".length())) {
                return constants[6];
            }
            if (!isNotEqual(n, " ".length())) {
                return constants[7];
            }
            if (!isNotEqual(n, "  ".length())) {
                return constants[9];
            }
            if (!isNotEqual(n, "   ".length())) {
                return constants[8];
            }
            "".length();
            if (((0x1c ^ 0x76 ^ (0x8e ^ 0xa2)) & (0x5e ^ 0x68 ^ (0x73 ^ 3) ^ -" ".length())) != 0) {
                return " ".length() & (" ".length() ^ -" ".length());
            }
            "".length();
            if ("   ".length() == 0) {
                return "   ".length() & ("   ".length() ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants[55])) {
            int n2;
            if (!isNotEqual(n2 = i, (0x80 ^ 0xA5) & ~(4 ^ 0x21))) {
                return constants[4];
            }
            if (!isNotEqual(n2, " ".length())) {
                return constants[5];
            }
            if (!isNotEqual(n2, "  ".length())) {
                return constants[3];
            }
            if (!isNotEqual(n2, "   ".length())) {
                return constants[2];
            }
            if (!isNotEqual(n2, 0x40 ^ 0x44)) {
                return constants[6];
            }
            "".length();
            if (" ".length() > (0xA0 ^ 0xA4)) {
                return (0x26 ^ 0x2B) & ~(0xB9 ^ 0xB4);
            }
            "".length();
            if (((0xA6 ^ 0x8A) & ~(0x96 ^ 0xBA)) != 0) {
                return (0x30 ^ 0x7E) & ~(0xE0 ^ 0xAE);
            }
        } else if (isEqual(typeIndex, constants[56])) {
            int n3;
            if (!isNotEqual(n3 = i, (0x28 ^ 0x3E) & ~(0xA3 ^ 0xB5))) {
                return constants[1];
            }
            if (!isNotEqual(n3, " ".length())) {
                return constants[5];
            }
            if (!isNotEqual(n3, "  ".length())) {
                return constants[3];
            }
            if (!isNotEqual(n3, "   ".length())) {
                return constants[2];
            }
            if (!isNotEqual(n3, 0xBB ^ 0xBF)) {
                return constants[6];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0xDD ^ 0x9D) & ~(0xFF ^ 0xBF);
            }
            "".length();
            if ("  ".length() == (0xBB ^ 0xB1 ^ (0xA9 ^ 0xA7))) {
                return (238 + 46 - 239 + 208 ^ 92 + 152 - 158 + 74)
                        & (106 + 1 - 46 + 173 ^ 20 + 75 - -33 + 55 ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants[57])) {
            int n4;
            if (!isNotEqual(n4 = i, (0xF2 ^ 0xB3) & ~(0xDA ^ 0x9B))) {
                return constants[1];
            }
            if (!isNotEqual(n4, " ".length())) {
                return constants[5];
            }
            if (!isNotEqual(n4, "  ".length())) {
                return constants[3];
            }
            if (!isNotEqual(n4, "   ".length())) {
                return constants[2];
            }
            if (!isNotEqual(n4, 0x75 ^ 0x71)) {
                return constants[6];
            }
            "".length();
            if ((2 ^ 7) == 0) {
                return (0x23 ^ 0x79) & ~(0xE5 ^ 0xBF);
            }
            "".length();
            if ((0x61 ^ 0x65) <= "  ".length()) {
                return (0x32 ^ 0x6D) & ~(0x33 ^ 0x6C);
            }
        } else if (isEqual(typeIndex, constants[68])) {
            int n5;
            if (!isNotEqual(n5 = i, (0xA0 ^ 0xB2) & ~(0x5C ^ 0x4E))) {
                return constants[5];
            }
            if (!isNotEqual(n5, " ".length())) {
                return constants[3];
            }
            if (!isNotEqual(n5, "  ".length())) {
                return constants[2];
            }
            if (!isNotEqual(n5, "   ".length())) {
                return constants[6];
            }
            if (!isNotEqual(n5, 0xBA ^ 0xBE)) {
                return constants[7];
            }
            "".length();
            if ("   ".length() < " ".length()) {
                return ((0xA ^ 0x37) & ~(0x9B ^ 0xA6) ^ (1 ^ 0x34)) & (0x4C ^ 0x62 ^ (0xAD ^ 0xB6) ^ -" ".length());
            }
            "".length();
            if (-"   ".length() >= 0) {
                return (116 + 114 - 186 + 83 ^ (0x6E ^ 0x31)) & (0xBF ^ 0xB6 ^ (0x5E ^ 0x77) ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants[58])) {
            int n6;
            if (!isNotEqual(n6 = i, (0xAD ^ 0x9F) & ~(0x27 ^ 0x15))) {
                return constants[4];
            }
            if (!isNotEqual(n6, " ".length())) {
                return constants[5];
            }
            if (!isNotEqual(n6, "  ".length())) {
                return constants[3];
            }
            if (!isNotEqual(n6, "   ".length())) {
                return constants[2];
            }
            if (!isNotEqual(n6, 0x60 ^ 0x64)) {
                return constants[6];
            }
            "".length();
            if ((0x28 ^ 0x2C) <= 0) {
                return (0x3C ^ 0x1C) & ~(0xA5 ^ 0x85);
            }
            "".length();
            if (((0x97 ^ 0xB3 ^ (0x72 ^ 3)) & (9 ^ 0x30 ^ (0xCE ^ 0xA2) ^ -" ".length())) >= " ".length()) {
                return (0x77 ^ 0x67 ^ (0x40 ^ 0x6B)) & (134 + 160 - 239 + 113 ^ 15 + 133 - 10 + 9 ^ -" ".length());
            }
        } else if (isEqual(typeIndex, constants[89])) {
            int n7;
            if (!isNotEqual(n7 = i, (0x82 ^ 0x97) & ~(0xB4 ^ 0xA1))) {
                return constants[6];
            }
            if (!isNotEqual(n7, " ".length())) {
                return constants[7];
            }
            if (!isNotEqual(n7, "  ".length())) {
                return constants[9];
            }
            if (!isNotEqual(n7, "   ".length())) {
                return constants[8];
            }
            if (!isNotEqual(n7, 0x83 ^ 0x87)) {
                return constants[10];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0x74 ^ 0x15 ^ (0x4F ^ 1)) & (0x35 ^ 6 ^ (0x4D ^ 0x51) ^ -" ".length());
            }
        }
        return constants[1];
    }

    /**
     * Fields are set before the type-specific steps below, which read goalX and targetY. Both
     * anchors start at the spawn position, so the patrol range is centred where the enemy is
     * placed.
     */
    public Enemy(short animSpeed2, boolean flipped, boolean dead, boolean alive, boolean hasAura, boolean focused, int typeIndex, int gateCount, int hitPoints, int angle, int attackStep, short posX, short posY, byte state, byte depth, boolean facingRight, boolean blocked) {
        this.bodyShape = new ElementList();
        this.lastTickTime = 0L;
        this.frameIndex3 = constants[1];
        this.attacking = (constants[4] != 0);
        this.active = (constants[1] != 0);
        // frameIndex starts at constants[54], the same value updateMotion writes while the enemy
        // bobs vertically.
        this.frameIndex = (byte) constants[54];
        this.animCursor = constants[1];
        this.flipped = flipped;
        this.dead = dead;
        this.alive = alive;
        this.hasAura = hasAura;
        this.focused = focused;
        this.gateCount = gateCount;
        this.animSpeed2 = animSpeed2;
        this.typeIndex = typeIndex;
        this.hitPoints = hitPoints;
        this.angle = (short) angle;
        this.posX = posX;
        this.goalX = posX;
        this.posY = posY;
        this.targetY = posY;
        // Every type except the five listed keeps the state it was given. Those five always start
        // in state constants[8], which canMove treats specially for some of them.
        if (isNotEqual(typeIndex, constants[55]) && isNotEqual(typeIndex, constants[56]) && isNotEqual(typeIndex, constants[57]) && isNotEqual(typeIndex, constants[58]) && isNotEqual(typeIndex, constants[59])) {
            this.state = state;
            "".length();
            if (-"  ".length() > 0) {
                throw null;
            }
        } else {
            this.state = constants[8];
        }
        this.attackStep = attackStep;
        this.depth = depth;
        this.facingRight = facingRight;
        // Type constants[59] gets a Marker placed constants[60] above its anchor, and that marker
        // is added to the shared defaultShape list. The enemy is also recorded as the Marker
        // class's single owner, so a later enemy of this type takes over both.
        if (isEqual(typeIndex, constants[59])) {
            marker = new Marker(this.goalX, this.targetY - constants[60]);
            defaultShape.addElement(marker);
            Marker.owner = this;
        }
        // Images are loaded once per type: an empty array replaces the null first, so later
        // enemies of the same type do not trigger another load.
        if (isNull(animationSets[typeIndex].images)) {
            animationSets[typeIndex].images = new Image[constants[1]];
            ResourceLoader.getInstance().loadImages(typeIndex);
        }
        clockBase = MathUtil.randomRange(constants[61], constants[62]);
        this.blocked = blocked;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Moves the enemy along its patrol range and picks the animation frame to show.
    private void updateMotion() {
        try {
            if (isNonZero(GameState.paused ? 1 : 0)) {
                return;
            }
            // Entering the active state requires hurtBox to be set; a null hurtBox throws, and the
            // catch at the end swallows it, so the rest of the tick is skipped.
            if (isNonZero(this.active ? 1 : 0)) {
                this.state = constants[4];
                this.facingOffset = this.hurtBox.facing << constants[3];
                this.frameIndex2 = constants[146];
                this.angularVelocity = constants[1];
            }
            if (isNonZero(this.hasAura ? 1 : 0)) {
                return;
            }
            // Dead or focused enemies stand still on frame constants[1].
            if (!isZero(this.dead ? 1 : 0) || isNonZero(this.focused ? 1 : 0)) {
                this.action = constants[1];
                return;
            }
            // The type's height byte selects the movement mode: a stationary case, three
            // ground-walk cases, a flying or chasing case, and a hopping case. Any other value
            // does not move at all.
            byte moveType = animationSets[this.typeIndex].height;
            // Stationary mode; type constants[68] is also put into state constants[10] here.
            if (!isNotEqual(moveType, (0xCF ^ 0xAC) & ~(0x46 ^ 0x25))) {
                if (isEqual(this.typeIndex, constants[68])) {
                    this.state = constants[10];
                }
                this.action = constants[1];
                return;
            }
            if (!isNotEqual(moveType, " ".length()) || !isNotEqual(moveType, "  ".length()) || !isNotEqual(moveType, "   ".length())) {
                byte bc;
                // Step size comes from the type's flags. When flags equals constants[4], the enemy
                // skips every tick where frameCount % constants[5] equals constants[4]. Larger
                // values add a per-enemy variation of animSpeed2 % constants[5]. Otherwise one
                // unit is dropped on those ticks, but only when flags is non-zero.
                if (isEqual(bc = animationSets[this.typeIndex].flags, constants[4])) {
                    if (isEqual(Ticker.frameCount % constants[5], constants[4])) {
                        return;
                    }
                } else if (isGreaterThan(bc, constants[5])) {
                    bc += this.animSpeed2 % constants[5];
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                } else if (isEqual(Ticker.frameCount % constants[5], constants[4]) && isNonZero(animationSets[this.typeIndex].flags)) {
                    bc -= constants[4];
                }
                this.posX += bc * this.dir;
                // Random chance, based on the type's kind, to switch to state constants[5];
                // lastHitMs records when that happened.
                if (isEqual(MathUtil.randomRange(constants[1], animationSets[this.typeIndex].kind), animationSets[this.typeIndex].kind / constants[3])) {
                    this.state = constants[5];
                    this.lastHitMs = System.currentTimeMillis();
                }
                // The patrol range is goalX ± kind. With goalX = 200 and kind = 30, posX 231 is
                // past 230, so dir flips to constants[54]. Types constants[55] and constants[58]
                // also enter state constants[10] and reset frameIndex2 at each turn.
                if (isGreaterThan(this.posX, this.goalX + animationSets[this.typeIndex].kind)) {
                    this.dir = constants[54];
                    if (!isNotEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                        this.state = constants[10];
                        this.frameIndex2 = constants[1];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                } else if (isLessThan(this.posX, this.goalX - animationSets[this.typeIndex].kind)) {
                    this.dir = constants[4];
                    if (!isNotEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                        this.state = constants[10];
                        this.frameIndex2 = constants[1];
                    }
                }
                // Frame choice, shared by the modes below. When facingRight is false, types below
                // constants[55] alternate between two frames by frameCount % constants[2], and
                // higher types step through tileAt. When facingRight is true, the frame comes from
                // rawData at frameIndex3.
                if (isZero(this.facingRight ? 1 : 0)) {
                    if (isLessThan(this.typeIndex, constants[55])) {
                        int frame;
                        if (isGreaterThan(Ticker.frameCount % constants[2], constants[4])) {
                            frame = constants[1];
                            "".length();
                            if ((0x7E ^ 8 ^ (0xDD ^ 0xAF)) == 0) {
                                return;
                            }
                        } else {
                            frame = constants[4];
                        }
                        this.action = frame;
                        return;
                    }
                    this.action = this.tileAt(Ticker.frameCount);
                    return;
                }
                this.action = animationSets[this.typeIndex].rawData[this.frameIndex3];
                return;
            } else if (!isNotEqual(moveType, 0x76 ^ 0x72)) {
                // Plain flying for types below constants[147]; higher types use the chasing branch
                // further down.
                if (isLessThan(this.typeIndex, constants[147])) {
                    byte byte2 = (byte) (animationSets[this.typeIndex].flags + this.animSpeed2 % constants[5]);
                    this.posX += byte2 * this.dir;
                    // Vertical bobbing happens only on some ticks and never for the four excluded
                    // types, so those types fly level.
                    if (isGreaterThan(Ticker.frameCount % constants[11], constants[5]) && isNotEqual(this.typeIndex, constants[148]) && isNotEqual(this.typeIndex, constants[149]) && isNotEqual(this.typeIndex, constants[150]) && isNotEqual(this.typeIndex, constants[151])) {
                        this.frameIndex = (byte) (constants[54]);
                        this.posY += byte2 * this.animOffset;
                    }
                    if (isGreaterThan(this.posX, this.goalX + animationSets[this.typeIndex].kind)) {
                        this.dir = constants[54];
                        if (!isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                            this.state = constants[10];
                        }
                        this.frameIndex2 = constants[1];
                        "".length();
                        if ((0x39 ^ 0x3D) <= 0) {
                            return;
                        }
                    } else if (isLessThan(this.posX, this.goalX - animationSets[this.typeIndex].kind)) {
                        this.dir = constants[4];
                        if (!isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                            this.state = constants[10];
                        }
                        this.frameIndex2 = constants[1];
                    }
                    // posY bounces between targetY + constants[25] below and a ceiling of targetY
                    // - (constants[21] + frameCount % constants[11]). The ceiling shifts with the
                    // tick, so the turning height varies from pass to pass.
                    if (isGreaterThan(this.posY, this.targetY + constants[25])) {
                        this.animOffset = constants[54];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isLessThan(this.posY, this.targetY - (constants[21] + Ticker.frameCount % constants[11]))) {
                        this.animOffset = constants[4];
                    }
                    if (isNonZero(this.facingRight ? 1 : 0)) {
                        this.action = animationSets[this.typeIndex].rawData[this.frameIndex3];
                        return;
                    }
                    if (isLessThan(this.typeIndex, constants[55])) {
                        int frame;
                        if (isGreaterThan(Ticker.frameCount % constants[2], constants[4])) {
                            frame = constants[1];
                            "".length();
                            if (-(0xB6 ^ 0xB2) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants[4];
                        }
                        this.action = frame;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                        return;
                    } else {
                        this.action = this.tileAt(Ticker.frameCount);
                        "".length();
                        if (((0xB9 ^ 0xA3) & ~(0x36 ^ 0x2C)) != 0) {
                            return;
                        }
                        return;
                    }
                } else {
                    // Chasing needs a target; without one the enemy does not move this tick.
                    if (isNotNull(this.target)) {
                        byte b = animationSets[this.typeIndex].flags;
                        final byte byte2 = animationSets[this.typeIndex].flags;
                        // When the target's mode is neither constants[4] nor constants[7] and it
                        // is farther than kind away, the horizontal speed gets a boost of
                        // constants[5]. The vertical speed (byte4) is built from the unboosted
                        // flags.
                        if (isNotEqual(this.target.mode, constants[4]) && isNotEqual(this.target.mode, constants[7]) && isGreaterThan(approxDistance(this.posX, this.posY, this.target.posX, this.target.posY), animationSets[this.typeIndex].kind)) {
                            b = (byte) (animationSets[this.typeIndex].flags + constants[5]);
                        }
                        final byte byte3 = (byte) (b + this.animSpeed2 % constants[5]);
                        final byte byte4 = (byte) (byte2 + this.animSpeed2 % constants[5]);
                        // In the other target modes both latches are cleared and the enemy patrols
                        // goalX ± kind as usual.
                        if (isNotEqual(this.target.mode, constants[4]) && isNotEqual(this.target.mode, constants[7])) {
                            this.locked = (constants[1] != 0);
                            this.disabled = (constants[1] != 0);
                            if (isAtOrBelow(this.posX, this.goalX + animationSets[this.typeIndex].kind)) {
                                if (isLessThan(this.posX, this.goalX - animationSets[this.typeIndex].kind)) {
                                    this.dir = constants[4];
                                    if (!isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                                        this.state = constants[10];
                                    }
                                    this.frameIndex2 = constants[1];
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                this.dir = constants[54];
                                if (!isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                                    this.state = constants[10];
                                }
                                this.frameIndex2 = constants[1];
                                "".length();
                                if ((0x15 ^ 0x11) < -" ".length()) {
                                    return;
                                }
                            }
                        } else if (isAtLeast(this.posX - this.goalX, animationSets[this.typeIndex].kind)) {
                            this.disabled = (constants[4] != 0);
                            this.locked = (constants[1] != 0);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else if (isAtLeast(this.goalX - this.posX, animationSets[this.typeIndex].kind)) {
                            this.locked = (constants[4] != 0);
                            this.disabled = (constants[1] != 0);
                        }
                        // The latches override dir every tick while they are set.
                        if (isNonZero(this.disabled ? 1 : 0)) {
                            this.dir = constants[54];
                        }
                        if (isNonZero(this.locked ? 1 : 0)) {
                            this.dir = constants[4];
                        }
                        this.posX += byte3 * this.dir;
                        if (isGreaterThan(Ticker.frameCount % constants[11], constants[5]) && isNotEqual(this.typeIndex, constants[148]) && isNotEqual(this.typeIndex, constants[149]) && isNotEqual(this.typeIndex, constants[150]) && isNotEqual(this.typeIndex, constants[151])) {
                            this.frameIndex = (byte) (constants[54]);
                            this.posY += byte4 * this.animOffset;
                        }
                        if (isGreaterThan(this.posY, this.targetY + constants[25])) {
                            this.animOffset = constants[54];
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return;
                            }
                        } else if (isLessThan(this.posY, this.targetY - (constants[21] + Ticker.frameCount % constants[11]))) {
                            this.animOffset = constants[4];
                        }
                        // This branch sets no frame for facing-right enemies, so they keep the
                        // previous action.
                        if (isZero(this.facingRight ? 1 : 0)) {
                            if (isLessThan(this.typeIndex, constants[55])) {
                                int frame;
                                if (isGreaterThan(Ticker.frameCount % constants[2], constants[4])) {
                                    frame = constants[1];
                                    "".length();
                                    if (((121 + 12 - 52 + 52 ^ 131 + 63 - 58 + 37)
                                            & (86 + 55 - -11 + 0 ^ 163 + 99 - 234 + 148 ^ -" ".length())) < 0) {
                                        return;
                                    }
                                } else {
                                    frame = constants[4];
                                }
                                this.action = frame;
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                                return;
                            } else {
                                this.action = this.tileAt(Ticker.frameCount);
                                return;
                            }
                        }
                    }
                    return;
                }
            } else {
                // Any movement mode not handled above leaves the enemy where it is.
                if (isNotEqual(moveType, 0x1E ^ 0x1B)) {
                    "".length();
                    if (" ".length() == "  ".length()) {
                        return;
                    }
                    return;
                } else {
                    // Hopping mode. The vertical step adds (frameCount + animSpeed2) %
                    // constants[5] to the horizontal step, so hop speed varies both per enemy and
                    // per tick.
                    final byte byte5 = (byte) (animationSets[this.typeIndex].flags + this.animSpeed2 % constants[5]);
                    this.posX += byte5 * this.dir;
                    final byte byte6 = (byte) (byte5 + (Ticker.frameCount + this.animSpeed2) % constants[5]);
                    if (isGreaterThan(Ticker.frameCount % constants[11], constants[5])) {
                        this.posY += byte6 * this.animOffset;
                    }
                    if (isGreaterThan(this.posX, this.goalX + animationSets[this.typeIndex].kind)) {
                        this.dir = constants[54];
                        // At a patrol limit, types constants[56] and constants[57] enter state
                        // constants[10] and other types enter state constants[5].
                        if (isNotEqual(this.typeIndex, constants[56]) && isNotEqual(this.typeIndex, constants[57])) {
                            this.state = constants[5];
                            "".length();
                            if ((126 + 94 - 180 + 134 ^ 109 + 154 - 167 + 74) <= "  ".length()) {
                                return;
                            }
                        } else {
                            this.state = constants[10];
                        }
                        this.frameIndex2 = constants[1];
                        "".length();
                        if (-(0x30 ^ 0x26 ^ (0x7A ^ 0x69)) >= 0) {
                            return;
                        }
                    } else if (isLessThan(this.posX, this.goalX - animationSets[this.typeIndex].kind)) {
                        this.dir = constants[4];
                        if (isNotEqual(this.typeIndex, constants[56]) && isNotEqual(this.typeIndex, constants[57])) {
                            this.state = constants[5];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            this.state = constants[10];
                        }
                        this.frameIndex2 = constants[1];
                    }
                    if (isGreaterThan(this.posY, this.targetY + constants[25])) {
                        this.animOffset = constants[54];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    } else if (isLessThan(this.posY, this.targetY - (constants[21] + Ticker.frameCount % constants[11]))) {
                        this.animOffset = constants[4];
                    }
                    // On touching a solid tile the vertical direction is always reversed. On some
                    // ticks the enemy is also snapped to the tile grid, set to state constants[2],
                    // and has frameIndex2 reset.
                    if (isNonZero(TileMap.isSolid(this.posX, this.posY, constants[5]) ? 1 : 0)) {
                        if (isGreaterThan(Ticker.frameCount % constants[11], constants[6])) {
                            this.posY = TileMap.snapY(this.posY);
                            this.state = constants[2];
                            this.frameIndex2 = constants[1];
                        }
                        this.animOffset = constants[54];
                    }
                    if (!isZero(this.facingRight ? 1 : 0)) {
                        this.action = animationSets[this.typeIndex].rawData[this.frameIndex3];
                        return;
                    }
                    // Unlike the other modes, the alternating frame pair here uses constants[3]
                    // rather than constants[1].
                    if (isLessThan(this.typeIndex, constants[55])) {
                        int frame;
                        if (isGreaterThan(Ticker.frameCount % constants[2], constants[4])) {
                            frame = constants[3];
                            "".length();
                            if (-(0xB4 ^ 0xB1) >= 0) {
                                return;
                            }
                        } else {
                            frame = constants[4];
                        }
                        this.action = frame;
                        return;
                    }
                    this.action = this.tileAt(Ticker.frameCount);
                    return;
                }
            }
        } catch (Exception ex) {
            return;
        }
    }
}
