/*
 * Models one on-screen opponent that is moved each tick, checked against the view and drawn from
 * fragments of its kind's sprite image. The static tables (constants, attackTables, defs,
 * messages) are shared by every instance and indexed by kind, so they must be filled before the
 * first object is built; the field initializers already read constants. The constructor stores the
 * spawn data and takes the spawn point as the anchor of a movement band. update2 moves the object
 * inside that band according to its definition's movement type and then picks currentFrame;
 * canAdvance tests bounds and frame validity; paint draws the current frame layout.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Enemy extends Entity {
    /**
     * Every threshold, index, state value and boolean result in this class is read from this
     * table; the initializers of facing and originX read it, so it must be set before any instance
     * exists.
     */
    private static int[] constants;
    /**
     * One frame sequence per kind, indexed by kind minus constants[55]; lookupFrame wraps a
     * counter around the length of the row.
     */
    private static byte[][] attackTables;
    /**
     * Indexed directly by kind. The code reads images, frame layouts, image regions, a movement
     * type (flags), a step size (kind), a band half-width and random range (depth) and a frame
     * list (data) from each entry.
     */
    public static EnemyDef[] defs;
    public static ObjectList defaultFont;
    /**
     * A single shared instance, replaced each time an object of kind constants[59] is constructed,
     * so only the most recent one is kept here.
     */
    private static Indicator indicator;
    /**
     * Read only by paint, which prints the entry at constants[6] followed by the kind when drawing
     * fails.
     */
    private static String[] messages;
    public boolean fired;
    public boolean crouching;
    public int posX;
    public int posY;
    public int health;
    public int kind;
    /**
     * Horizontal direction multiplier: update2 adds step * facing to posX and resets it to
     * constants[54] or constants[4] when posX leaves the band around anchorX.
     */
    public int facing = Enemy.constants[4];
    public int lastDamage;
    public short flags;
    public short heightOffset;
    public short damage;
    public boolean dying;
    public boolean active2;
    public int alpha;
    public int attackId;
    public boolean active;
    public int state;
    private byte animSet;
    private byte jumpPower;
    private short effectFlags;
    public boolean canJump;
    public boolean fixed;
    private boolean alive;
    /**
     * Copied from the spawn position in the constructor. The horizontal band is anchorX ± depth;
     * the vertical band runs from anchorY - (constants[21] + ticks % constants[11]) up to anchorY
     * + constants[25].
     */
    public int anchorX;
    public int anchorY;
    public int baseY;
    private byte frame;
    public boolean visible;
    private long lastTickTime;
    private long lastShotTime;
    private int animStep;
    /**
     * update2 uses this as the vertical direction multiplier for posY, flipping it to
     * constants[54] above the band and to constants[4] below it.
     */
    private int originX = Enemy.constants[4];
    /**
     * Index into the definition's data list; update2 reads it whenever active2 is set.
     */
    private int frameIndex2;
    private int animIndex;
    private int cooldown;
    private int currentFrame;
    /**
     * Overwritten by every constructor call with a random value from
     * Randomizer.randomInRange(constants[61], constants[62]), so all instances see the value drawn
     * for the last one built.
     */
    private static long lastTick;
    /**
     * update2 reads anchor.facing while visible is set, so anchor must be non-null then; a null
     * would throw inside the try and end that tick silently.
     */
    public Actor anchor;
    /**
     * Only the movement branch for kinds at or above constants[147] uses it; with a null goal that
     * branch neither moves the object nor changes its frame.
     */
    public Actor goal;
    /**
     * locked and blockedRight are set only when goal's moveState is constants[4] or constants[7]
     * and posX has reached a band edge; they then force facing back toward the anchor.
     */
    private boolean locked;
    private boolean blockedRight;
    /**
     * update2 sets this to constants[1] during the visible reset.
     */
    private int pendingState;
    private ObjectList renderer;

    // Picks an entry of this kind's attack table, or the default frame for excluded kinds.
    private int lookupFrame(int i) {
        // The remainder keeps the index inside the row: with a row of length 4 and i = 10 the
        // index is 2. A negative i would give a negative remainder, and a kind below constants[55]
        // a negative row index, and either one throws.
        int attackIdx = i % attackTables[kind - constants[55]].length;
        // Six kinds skip the table and always use the frame at constants[1].
        if (notEqual(kind, constants[120]) && notEqual(kind, constants[122]) && notEqual(kind, constants[123]) && notEqual(kind, constants[124]) && notEqual(kind, constants[125]) && notEqual(kind, constants[128]))
            return attackTables[kind - constants[55]][attackIdx];
        return constants[1];
    }

    /**
     * Checks whether this object lies inside the view bounds, has its definition and
     * current frame image loaded, passes the kind-specific checks and is in a non-zero state.
     * 
     * @return true if all of these hold, false otherwise
     */
    public final boolean canAdvance() {
        // Check if position is out of bounds on any axis
        if (isLess(posX, GameCanvas.viewX)) {
            // Each of the four bound tests returns the same constants[1] result as the other
            // rejecting exits.
            return constants[1] != 0;
        }
        if (isGreater(posX, GameCanvas.viewX + GameCanvas.viewWidth)) {
            return constants[1] != 0;
        }
        if (isLess(posY, GameCanvas.viewY)) {
            return constants[1] != 0;
        }
        // The lower bound lets the object extend constants[31] below the visible area before it is
        // rejected.
        if (isGreater(posY, GameCanvas.viewY + GameCanvas.viewHeight + constants[31])) {
            return constants[1] != 0;
        }

        // Check if definition or images are null
        if (isNull(defs[kind])) {
            return constants[1] != 0;
        }
        // The frame checks apply only when active2 is clear; with active2 set, only the bounds,
        // the definition and the state are tested.
        if (isZero(active2 ? 1 : 0)) {
            // currentFrame must index an existing, non-null image, so the image array has to be
            // loaded before this passes.
            if (!isLess(currentFrame, defs[kind].images.length) || isNull(defs[kind].images[currentFrame])) {
                return constants[1] != 0;
            }
            if (notEqual(kind, constants[56]) && notEqual(kind, constants[57])
                    && notEqual(kind, constants[59])) {
                // Kind constants[68] is rejected while currentFrame is constants[4] or zero.
                if (isEqual(kind, constants[68]) && (!notEqual(currentFrame, constants[4]) || isZero(
                        currentFrame))) {
                    return constants[1] != 0;
                }
            } else {
                // Kinds constants[56], [57] and [59] are rejected in state constants[8], which is
                // the state the constructor gives them.
                if (isEqual(state, constants[8])) {
                    return constants[1] != 0;
                }
            }
        }

        // Otherwise the result depends on a non-zero state
        if (isNonZero(state)) {
            return constants[4] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * i and i2 are the screen position the layout offsets are measured from.
     */
    public final void paint(Painter graphics, int i, int i2) {
        try {
            // The layout for currentFrame lists, per fragment, its x and y offsets, a hidden flag
            // and an index into the definition's image regions.
            FrameLayout layout = getDefinition().items[currentFrame];
            int frag1x = constants[1];
            // The loop runs once per fragment, and the offsetsX length sets the count.
            while (!isAtLeast(frag1x, layout.offsetsX.length)) {
                // Fragments whose hidden flag is non-zero are skipped.
                if (isZero(layout.hidden[frag1x])) {
                    EnemyDef def = getDefinition();
                    byte entryIndex = layout.entryIds[frag1x];
                    int sx, sy, sw, sh;
                    // Each fragment's source rectangle comes from its region entry; every fragment
                    // is cut from images[constants[1]].
                    ImageRegion region = def.entries[entryIndex];
                    sx = region.srcX;
                    sy = region.srcY;
                    sw = region.width;
                    sh = region.height;
                    short paintX = layout.offsetsX[frag1x];
                    short paintY = layout.offsetsY[frag1x];
                    // The rectangle is clamped to the image. For an image 100 wide, a region at sx
                    // 90 with width 20 is cut down to width 10, so drawRegion never reads past the
                    // edge.
                    if (isGreater(sx, getDefinition().images[constants[1]].getWidth())) {
                        sx = constants[1];
                    }
                    if (isGreater(sy, getDefinition().images[constants[1]].getHeight())) {
                        sy = constants[1];
                    }
                    if (isGreater(sx + sw, getDefinition().images[constants[1]].getWidth()))
                        sw = getDefinition().images[constants[1]].getWidth() - sx;
                    if (isGreater(sy + sh, getDefinition().images[constants[1]].getHeight()))
                        sh = getDefinition().images[constants[1]].getHeight() - sy;
                    // The x position places the fragment's right edge at i - paintX: with i = 50,
                    // paintX = 10 and sw = 20 the fragment covers 20 to 40, mirroring the layout
                    // offsets horizontally.
                    graphics.drawRegion(getDefinition().images[constants[1]], sx, sy, sw, sh, constants[5], i + -(paintX + sw), i2 + paintY, constants[1]);
                }
                frag1x++;
            }
        } catch (Exception ex) {
            // A failure in any fragment stops the rest of this paint call; the stack trace and the
            // kind are printed, and nothing is rethrown.
            ex.printStackTrace();
            System.err.println(messages[constants[6]] + kind);
        }
    }

    /**
     * Sets the three values together, overwriting any earlier call.
     */
    public final void configure(short effectFlags, byte animationSet, byte power) {
        this.effectFlags = effectFlags;
        animSet = animationSet;
        jumpPower = power;
    }

    // Maps a counter value to a frame index for the kinds that cycle through fixed frames.
    private int resolveFrame(int i) {
        // The kind picks a mapping and the remainder picks the case. Each mapped kind tests the
        // remainder against successive small values and returns a fixed constants entry for each
        // match; an unmapped kind or unmatched remainder ends at constants[1].
        int frameIndex = i % constants[6];
        if (isEqual(kind, constants[71])) {
            // Four remainder cases, returning constants[6], [7], [9] and [8] in turn.
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, "  ".length() & ~"  ".length()))
                "".length();
            else {
                return constants[6];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[7];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[9];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[8];
            if (((0x1C ^ 0x76 ^ (0x8E ^ 0xA2)) & (0x5E ^ 0x68 ^ (0x73 ^ 3) ^ -" ".length())) != 0)
                return " ".length() & (" ".length() ^ -" ".length());
            if ("   ".length() == 0)
                return "   ".length() & ("   ".length() ^ -" ".length());
        } else if (isEqual(kind, constants[55])) {
            // Five remainder cases, returning constants[4], [5], [3], [2] and [6] in turn; kind
            // constants[58] below uses the same sequence.
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, (0x80 ^ 0xA5) & ~(0x4 ^ 0x21)))
                "".length();
            else {
                return constants[4];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[5];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[3];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[2];
            if (!notEqual(fieldAccess, 0x40 ^ 0x44))
                return constants[6];
            if (" ".length() > 4)
                return (0x26 ^ 0x2B) & ~(0xB9 ^ 0xB4);
            if (((0xA6 ^ 0x8A) & ~(0x96 ^ 0xBA)) != 0)
                return (0x30 ^ 0x7E) & ~(0xE0 ^ 0xAE);
        } else if (isEqual(kind, constants[56])) {
            // Like kind constants[55] but the first case gives constants[1]; kind constants[57]
            // below is identical to this one.
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, (0x28 ^ 0x3E) & ~(0xA3 ^ 0xB5)))
                "".length();
            else {
                return constants[1];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[5];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[3];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[2];
            if (!notEqual(fieldAccess, 0xBB ^ 0xBF))
                return constants[6];
            if (-"  ".length() >= 0)
                return (0xDD ^ 0x9D) & ~(0xFF ^ 0xBF);
            if ("  ".length() == (0xBB ^ 0xB1 ^ (0xA9 ^ 0xA7)))
                return (238 + 46 - 239 + 208 ^ 92 + 152 - 158 + 74) & (106 + 1 - 46 + 173 ^ 20 + 75 - -33 + 55 ^ -" ".length());
        } else if (isEqual(kind, constants[57])) {
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, (0xF2 ^ 0xB3) & ~(0xDA ^ 0x9B)))
                "".length();
            else {
                return constants[1];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[5];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[3];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[2];
            if (!notEqual(fieldAccess, 0x75 ^ 0x71))
                return constants[6];
            if ((2 ^ 7) == 0)
                return (0x23 ^ 0x79) & ~(0xE5 ^ 0xBF);
            if ((0x61 ^ 0x65) <= "  ".length())
                return (0x32 ^ 0x6D) & ~(0x33 ^ 0x6C);
        } else if (isEqual(kind, constants[68])) {
            // Five cases shifted one step along: constants[5], [3], [2], [6] and [7].
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, (0xA0 ^ 0xB2) & ~(0x5C ^ 0x4E)))
                "".length();
            else {
                return constants[5];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[3];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[2];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[6];
            if (!notEqual(fieldAccess, 0xBA ^ 0xBE))
                return constants[7];
            if ("   ".length() < " ".length())
                return ((0xA ^ 0x37) & ~(0x9B ^ 0xA6) ^ (1 ^ 0x34)) & (0x4C ^ 0x62 ^ (0xAD ^ 0xB6) ^ -" ".length());
            if (-"   ".length() >= 0)
                return (116 + 114 - 186 + 83 ^ (0x6E ^ 0x31)) & (0xBF ^ 0xB6 ^ (0x5E ^ 0x77) ^ -" ".length());
        } else if (isEqual(kind, constants[58])) {
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, (0xAD ^ 0x9F) & ~(0x27 ^ 0x15)))
                "".length();
            else {
                return constants[4];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[5];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[3];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[2];
            if (!notEqual(fieldAccess, 0x60 ^ 0x64))
                return constants[6];
            if ((0x28 ^ 0x2C) <= 0)
                return (0x3C ^ 0x1C) & ~(0xA5 ^ 0x85);
            if (((0x97 ^ 0xB3 ^ (0x72 ^ 3)) & (9 ^ 0x30 ^ (0xCE ^ 0xA2) ^ -" ".length())) >= " ".length())
                return (0x77 ^ 0x67 ^ (0x40 ^ 0x6B)) & (134 + 160 - 239 + 113 ^ 15 + 133 - 10 + 9 ^ -" ".length());
        } else if (isEqual(kind, constants[89])) {
            // The same four cases as kind constants[71], plus a fifth that returns constants[10].
            int fieldAccess = frameIndex;
            if (notEqual(fieldAccess, (0x82 ^ 0x97) & ~(0xB4 ^ 0xA1)))
                "".length();
            else {
                return constants[6];
            }
            if (!notEqual(fieldAccess, " ".length()))
                return constants[7];
            if (!notEqual(fieldAccess, "  ".length()))
                return constants[9];
            if (!notEqual(fieldAccess, "   ".length()))
                return constants[8];
            if (!notEqual(fieldAccess, 0x83 ^ 0x87))
                return constants[10];
            if (-"  ".length() >= 0)
                return (0x74 ^ 0x15 ^ (0x4F ^ 1)) & (0x35 ^ 6 ^ (0x4D ^ 0x51) ^ -" ".length());
        }
        return constants[1];
    }

    public Enemy(short flags, boolean canJump, boolean active, boolean dying, boolean crouching, boolean fixed, int kind, int alpha, int health, int heightOffset, int attackId, short posX, short posY, byte state, byte damage, boolean active2, boolean alive) {
        // Each object gets its own renderer list.
        this.renderer = new ObjectList();
        this.lastTickTime = 0L;
        this.frameIndex2 = Enemy.constants[1];
        this.fired = (Enemy.constants[4] != 0);
        this.visible = (Enemy.constants[1] != 0);
        this.frame = (byte)Enemy.constants[54];
        this.animIndex = Enemy.constants[1];
        this.canJump = canJump;
        this.active = active;
        this.dying = dying;
        this.crouching = crouching;
        this.fixed = fixed;
        this.alpha = alpha;
        this.flags = flags;
        this.kind = kind;
        this.health = health;
        this.heightOffset = (short)heightOffset;
        this.posX = posX;
        // The spawn point becomes the anchor of both movement bands; the short coordinates are
        // widened to int.
        this.anchorX = posX;
        this.posY = posY;
        this.anchorY = posY;
        // Kinds constants[55] to [59] listed here ignore the state argument and start in state
        // constants[8]; every other kind keeps the state it was given.
        if (notEqual(kind, Enemy.constants[55]) && notEqual(kind, Enemy.constants[56]) && notEqual(kind, Enemy.constants[57]) && notEqual(kind, Enemy.constants[58]) && notEqual(kind, Enemy.constants[59])) {
            this.state = state;
            "".length();
            if (-"  ".length() > 0) {
                throw null;
            }
        }
        else {
            this.state = Enemy.constants[8];
        }
        this.attackId = attackId;
        this.damage = damage;
        this.active2 = active2;
        if (isEqual(kind, Enemy.constants[59])) {
            // Kind constants[59] places a shared Indicator constants[60] above its anchor, adds it
            // to defaultFont and becomes Indicator.owner, replacing any earlier owner.
            Enemy.indicator = new Indicator(this.anchorX, this.anchorY - Enemy.constants[60]);
            Enemy.defaultFont.addElement(Enemy.indicator);
            Indicator.owner = this;
        }
        // defs[kind] must already exist or this throws out of the constructor. A kind with no
        // image array gets an empty placeholder first and then asks ResourceLoader to load it.
        if (isNull(Enemy.defs[kind].images)) {
            Enemy.defs[kind].images = new Image[Enemy.constants[1]];
            ResourceLoader.getInstance().loadImages(kind);
        }
        Enemy.lastTick = Randomizer.randomInRange(Enemy.constants[61], Enemy.constants[62]);
        this.alive = alive;
    }

    /**
     * Checks if the given value is zero.
     * 
     * @param value the integer to check
     * @return true if the value is zero, false otherwise
     */
    private static boolean isZero(int value) {
        return (value == 0);
    }

    // Moves this object for one tick according to its definition's movement type and picks its current frame.
    private void update2() {
        // Any exception during the tick is swallowed, so the fields keep whatever values were
        // written before the failing step.
        try {
            if (isNonZero(GameState.paused ? 1 : 0)) {
                return;
            }
            // While visible is set, each tick resets state, animStep and pendingState and copies
            // the anchor's facing, shifted left by constants[3], into cooldown; movement then
            // continues below.
            if (isNonZero(this.visible ? 1 : 0)) {
                this.state = Enemy.constants[4];
                this.cooldown = this.anchor.facing << Enemy.constants[3];
                this.animStep = Enemy.constants[146];
                this.pendingState = Enemy.constants[1];
            }
            // crouching stops all movement and frame changes after the reset above.
            if (isNonZero(this.crouching ? 1 : 0)) {
                return;
            }
            // An active or fixed object stays in place on frame constants[1].
            if (!isZero(this.active ? 1 : 0) || isNonZero(this.fixed ? 1 : 0)) {
                this.currentFrame = Enemy.constants[1];
                return;
            }
            // The definition's flags byte selects the movement type that the branches below
            // handle.
            final byte n = Enemy.defs[this.kind].flags;
            // For this movement type the object never moves; kind constants[68] is also put in
            // state constants[10].
            if (!notEqual(n, (0xCF ^ 0xAC) & ~(0x46 ^ 0x25))) {
                if (isEqual(this.kind, Enemy.constants[68])) {
                    this.state = Enemy.constants[10];
                }
                this.currentFrame = Enemy.constants[1];
                return;
            }
            // Three movement types share horizontal patrolling, with the step size taken from the
            // definition.
            if (!notEqual(n, " ".length()) || !notEqual(n, "  ".length()) || !notEqual(n, "   ".length())) {
                byte n2;
                // A step equal to constants[4] skips every tick where ticks % constants[5] equals
                // constants[4]; a larger step gets a per-object variation from flags; otherwise a
                // non-zero step is reduced by constants[4] on those ticks.
                if (isEqual(n2 = Enemy.defs[this.kind].kind, Enemy.constants[4])) {
                    if (isEqual(GameTimer.ticks % Enemy.constants[5], Enemy.constants[4])) {
                        return;
                    }
                }
                else if (isGreater(n2, Enemy.constants[5])) {
                    n2 += this.flags % Enemy.constants[5];
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                }
                else if (isEqual(GameTimer.ticks % Enemy.constants[5], Enemy.constants[4]) && isNonZero(Enemy.defs[this.kind].kind)) {
                    n2 -= Enemy.constants[4];
                }
                // With a step of 3, flags % constants[5] adding 1 and facing at -1, posX drops by
                // 4 this tick.
                this.posX += n2 * this.facing;
                // A random draw from constants[1] to depth that hits depth / constants[3] switches
                // to state constants[5] and records the time in lastShotTime.
                if (isEqual(Randomizer.randomInRange(Enemy.constants[1], Enemy.defs[this.kind].depth), Enemy.defs[this.kind].depth / Enemy.constants[3])) {
                    this.state = Enemy.constants[5];
                    this.lastShotTime = System.currentTimeMillis();
                }
                // Passing the band edge turns the object around. With anchorX 100 and depth 30 it
                // turns at posX above 130 or below 70, and kinds constants[55] and [58] also
                // restart in state constants[10].
                if (isGreater(this.posX, this.anchorX + Enemy.defs[this.kind].depth)) {
                    this.facing = Enemy.constants[54];
                    if (!notEqual(this.kind, Enemy.constants[55]) || isEqual(this.kind, Enemy.constants[58])) {
                        this.state = Enemy.constants[10];
                        this.animStep = Enemy.constants[1];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                }
                else if (isLess(this.posX, this.anchorX - Enemy.defs[this.kind].depth)) {
                    this.facing = Enemy.constants[4];
                    if (!notEqual(this.kind, Enemy.constants[55]) || isEqual(this.kind, Enemy.constants[58])) {
                        this.state = Enemy.constants[10];
                        this.animStep = Enemy.constants[1];
                    }
                }
                // Kinds below constants[55] alternate between two frames on ticks % constants[2];
                // other kinds step through their attack table, and active2 uses the definition's
                // data list instead.
                if (isZero(this.active2 ? 1 : 0)) {
                    if (isLess(this.kind, Enemy.constants[55])) {
                        int currentFrame;
                        if (isGreater(GameTimer.ticks % Enemy.constants[2], Enemy.constants[4])) {
                            currentFrame = Enemy.constants[1];
                            "".length();
                            if ((0x7E ^ 0x8 ^ (0xDD ^ 0xAF)) == 0x0) {
                                return;
                            }
                        }
                        else {
                            currentFrame = Enemy.constants[4];
                        }
                        this.currentFrame = currentFrame;
                        return;
                    }
                    this.currentFrame = this.lookupFrame(GameTimer.ticks);
                    return;
                }
                else {
                    this.currentFrame = Enemy.defs[this.kind].data[this.frameIndex2];
                }
            }
            else if (!notEqual(n, 0x76 ^ 0x72)) {
                // Kinds below constants[147] move on both axes; the byte cast wraps if step plus
                // variation ever exceeds the byte range.
                if (isLess(this.kind, Enemy.constants[147])) {
                    final byte b = (byte)(Enemy.defs[this.kind].kind + this.flags % Enemy.constants[5]);
                    this.posX += b * this.facing;
                    // On ticks where ticks % constants[11] exceeds constants[5], the object also
                    // moves vertically and resets frame, except for the four excluded kinds, which
                    // stay level.
                    if (isGreater(GameTimer.ticks % Enemy.constants[11], Enemy.constants[5]) && notEqual(this.kind, Enemy.constants[148]) && notEqual(this.kind, Enemy.constants[149]) && notEqual(this.kind, Enemy.constants[150]) && notEqual(this.kind, Enemy.constants[151])) {
                        this.frame = (byte)Enemy.constants[54];
                        this.posY += b * this.originX;
                    }
                    if (isGreater(this.posX, this.anchorX + Enemy.defs[this.kind].depth)) {
                        this.facing = Enemy.constants[54];
                        // At the horizontal edges only kinds constants[56] and [57] change state,
                        // but every kind here restarts animStep.
                        if (!notEqual(this.kind, Enemy.constants[56]) || isEqual(this.kind, Enemy.constants[57])) {
                            this.state = Enemy.constants[10];
                        }
                        this.animStep = Enemy.constants[1];
                        "".length();
                        if ((0x39 ^ 0x3D) <= 0) {
                            return;
                        }
                    }
                    else if (isLess(this.posX, this.anchorX - Enemy.defs[this.kind].depth)) {
                        this.facing = Enemy.constants[4];
                        if (!notEqual(this.kind, Enemy.constants[56]) || isEqual(this.kind, Enemy.constants[57])) {
                            this.state = Enemy.constants[10];
                        }
                        this.animStep = Enemy.constants[1];
                    }
                    // The upper limit shifts with the tick, so the height at which the vertical
                    // direction turns varies from tick to tick.
                    if (isGreater(this.posY, this.anchorY + Enemy.constants[25])) {
                        this.originX = Enemy.constants[54];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    else if (isLess(this.posY, this.anchorY - (Enemy.constants[21] + GameTimer.ticks % Enemy.constants[11]))) {
                        this.originX = Enemy.constants[4];
                    }
                    if (isNonZero(this.active2 ? 1 : 0)) {
                        this.currentFrame = Enemy.defs[this.kind].data[this.frameIndex2];
                        return;
                    }
                    if (isLess(this.kind, Enemy.constants[55])) {
                        int currentFrame;
                        if (isGreater(GameTimer.ticks % Enemy.constants[2], Enemy.constants[4])) {
                            currentFrame = Enemy.constants[1];
                            "".length();
                            if (-(0xB6 ^ 0xB2) >= 0) {
                                return;
                            }
                        }
                        else {
                            currentFrame = Enemy.constants[4];
                        }
                        this.currentFrame = currentFrame;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                        return;
                    }
                    else {
                        this.currentFrame = this.lookupFrame(GameTimer.ticks);
                        "".length();
                        if (((0xB9 ^ 0xA3) & ~(0x36 ^ 0x2C)) != 0x0) {
                            return;
                        }
                        return;
                    }
                }
                else {
                    // Kinds at or above constants[147] move relative to goal. b2 is the horizontal
                    // step and b3 the vertical one, both starting from the definition's step size.
                    if (isNotNull(this.goal)) {
                        byte b2 = Enemy.defs[this.kind].kind;
                        byte b3 = Enemy.defs[this.kind].kind;
                        if (notEqual(this.goal.moveState, Enemy.constants[4]) && notEqual(this.goal.moveState, Enemy.constants[7])) {
                            // When goal's moveState is neither constants[4] nor constants[7] and
                            // goal is farther away than depth, the horizontal step grows by
                            // constants[5].
                            if (isGreater(integerDistance(this.posX, this.posY, this.goal.posX, this.goal.posY), Enemy.defs[this.kind].depth)) {
                                b2 = (byte)(Enemy.defs[this.kind].kind + Enemy.constants[5]);
                            }
                        }
                        final byte b4 = (byte)(b2 + this.flags % Enemy.constants[5]);
                        final byte b5 = (byte)(b3 + this.flags % Enemy.constants[5]);
                        // In that same moveState case both locks are cleared and facing flips at
                        // the band edges as usual; otherwise the locks are set at the edges and
                        // hold facing toward the anchor.
                        if (notEqual(this.goal.moveState, Enemy.constants[4]) && notEqual(this.goal.moveState, Enemy.constants[7])) {
                            this.locked = (Enemy.constants[1] != 0);
                            this.blockedRight = (Enemy.constants[1] != 0);
                            if (isAtMost(this.posX, this.anchorX + Enemy.defs[this.kind].depth)) {
                                if (isLess(this.posX, this.anchorX - Enemy.defs[this.kind].depth)) {
                                    this.facing = Enemy.constants[4];
                                    if (!notEqual(this.kind, Enemy.constants[56]) || isEqual(this.kind, Enemy.constants[57])) {
                                        this.state = Enemy.constants[10];
                                    }
                                    this.animStep = Enemy.constants[1];
                                    "".length();
                                    if (-" ".length() >= "  ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                this.facing = Enemy.constants[54];
                                if (!notEqual(this.kind, Enemy.constants[56]) || isEqual(this.kind, Enemy.constants[57])) {
                                    this.state = Enemy.constants[10];
                                }
                                this.animStep = Enemy.constants[1];
                                "".length();
                                if ((0x15 ^ 0x11) < -" ".length()) {
                                    return;
                                }
                            }
                        }
                        else {
                            // blockedRight is set once posX is at least depth to the right of the
                            // anchor, and locked once it is at least depth to the left.
                            if (isAtLeast(this.posX - this.anchorX, Enemy.defs[this.kind].depth)) {
                                this.blockedRight = (Enemy.constants[4] != 0);
                                this.locked = (Enemy.constants[1] != 0);
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                            else if (isAtLeast(this.anchorX - this.posX, Enemy.defs[this.kind].depth)) {
                                this.locked = (Enemy.constants[4] != 0);
                                this.blockedRight = (Enemy.constants[1] != 0);
                            }
                        }
                        if (isNonZero(this.blockedRight ? 1 : 0)) {
                            this.facing = Enemy.constants[54];
                        }
                        if (isNonZero(this.locked ? 1 : 0)) {
                            this.facing = Enemy.constants[4];
                        }
                        // Horizontal movement uses the possibly boosted step, and vertical
                        // movement uses the unboosted one.
                        this.posX += b4 * this.facing;
                        if (isGreater(GameTimer.ticks % Enemy.constants[11], Enemy.constants[5]) && notEqual(this.kind, Enemy.constants[148]) && notEqual(this.kind, Enemy.constants[149]) && notEqual(this.kind, Enemy.constants[150]) && notEqual(this.kind, Enemy.constants[151])) {
                            this.frame = (byte)Enemy.constants[54];
                            this.posY += b5 * this.originX;
                        }
                        if (isGreater(this.posY, this.anchorY + Enemy.constants[25])) {
                            this.originX = Enemy.constants[54];
                            "".length();
                            if (-" ".length() >= "   ".length()) {
                                return;
                            }
                        }
                        else if (isLess(this.posY, this.anchorY - (Enemy.constants[21] + GameTimer.ticks % Enemy.constants[11]))) {
                            this.originX = Enemy.constants[4];
                        }
                        // When active2 is set this branch leaves currentFrame unchanged, unlike
                        // the other branches, which read the data list.
                        if (isZero(this.active2 ? 1 : 0)) {
                            if (isLess(this.kind, Enemy.constants[55])) {
                                int currentFrame;
                                if (isGreater(GameTimer.ticks % Enemy.constants[2], Enemy.constants[4])) {
                                    currentFrame = Enemy.constants[1];
                                    "".length();
                                    if (((121 + 12 - 52 + 52 ^ 131 + 63 - 58 + 37) & (86 + 55 - -11 + 0 ^ 163 + 99 - 234 + 148 ^ -" ".length())) < 0x0) {
                                        return;
                                    }
                                }
                                else {
                                    currentFrame = Enemy.constants[4];
                                }
                                this.currentFrame = currentFrame;
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                                return;
                            }
                            else {
                                this.currentFrame = this.lookupFrame(GameTimer.ticks);
                                return;
                            }
                        }
                    }
                }
            }
            else {
                // Any movement type not handled above returns without moving or changing the
                // frame.
                if (notEqual(n, 0x1E ^ 0x1B)) {
                    "".length();
                    if (" ".length() == "  ".length()) {
                        return;
                    }
                    return;
                }
                else {
                    final byte b = (byte)(Enemy.defs[this.kind].kind + this.flags % Enemy.constants[5]);
                    this.posX += b * this.facing;
                    // The vertical step adds a variation that changes with the tick: (ticks +
                    // flags) % constants[5] on top of the horizontal step.
                    final byte b6 = (byte)(b + (GameTimer.ticks + this.flags) % Enemy.constants[5]);
                    if (isGreater(GameTimer.ticks % Enemy.constants[11], Enemy.constants[5])) {
                        this.posY += b6 * this.originX;
                    }
                    if (isGreater(this.posX, this.anchorX + Enemy.defs[this.kind].depth)) {
                        this.facing = Enemy.constants[54];
                        // At the horizontal edges kinds other than constants[56] and [57] switch
                        // to state constants[5]; those two switch to constants[10].
                        if (notEqual(this.kind, Enemy.constants[56]) && notEqual(this.kind, Enemy.constants[57])) {
                            this.state = Enemy.constants[5];
                            "".length();
                            if ((126 + 94 - 180 + 134 ^ 109 + 154 - 167 + 74) <= "  ".length()) {
                                return;
                            }
                        }
                        else {
                            this.state = Enemy.constants[10];
                        }
                        this.animStep = Enemy.constants[1];
                        "".length();
                        if (-(0x30 ^ 0x26 ^ (0x7A ^ 0x69)) >= 0x0) {
                            return;
                        }
                    }
                    else if (isLess(this.posX, this.anchorX - Enemy.defs[this.kind].depth)) {
                        this.facing = Enemy.constants[4];
                        if (notEqual(this.kind, Enemy.constants[56]) && notEqual(this.kind, Enemy.constants[57])) {
                            this.state = Enemy.constants[5];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            this.state = Enemy.constants[10];
                        }
                        this.animStep = Enemy.constants[1];
                    }
                    if (isGreater(this.posY, this.anchorY + Enemy.constants[25])) {
                        this.originX = Enemy.constants[54];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    }
                    else if (isLess(this.posY, this.anchorY - (Enemy.constants[21] + GameTimer.ticks % Enemy.constants[11]))) {
                        this.originX = Enemy.constants[4];
                    }
                    // Touching a solid tile always turns the vertical direction to constants[54];
                    // on ticks where ticks % constants[11] exceeds constants[6] it also snaps posY
                    // with TileMap.alignY and switches to state constants[2].
                    if (isNonZero(TileMap.isSolid(this.posX, this.posY, Enemy.constants[5]) ? 1 : 0)) {
                        if (isGreater(GameTimer.ticks % Enemy.constants[11], Enemy.constants[6])) {
                            this.posY = TileMap.alignY(this.posY);
                            this.state = Enemy.constants[2];
                            this.animStep = Enemy.constants[1];
                        }
                        this.originX = Enemy.constants[54];
                    }
                    if (!isZero(this.active2 ? 1 : 0)) {
                        this.currentFrame = Enemy.defs[this.kind].data[this.frameIndex2];
                        return;
                    }
                    // This movement type alternates between frames constants[3] and constants[4],
                    // where the other types use constants[1] and constants[4].
                    if (isLess(this.kind, Enemy.constants[55])) {
                        int currentFrame;
                        if (isGreater(GameTimer.ticks % Enemy.constants[2], Enemy.constants[4])) {
                            currentFrame = Enemy.constants[3];
                            "".length();
                            if (-(0xB4 ^ 0xB1) >= 0x0) {
                                return;
                            }
                        }
                        else {
                            currentFrame = Enemy.constants[4];
                        }
                        this.currentFrame = currentFrame;
                        return;
                    }
                    else {
                        this.currentFrame = this.lookupFrame(GameTimer.ticks);
                        return;
                    }
                }
            }
        }
        catch (final Exception ex) {}
    }

}
