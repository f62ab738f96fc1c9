/*
 * Represents one enemy that patrols around the point where it was created and chooses which sprite
 * frame to show on each game tick. The constructor records the start position as the centre of the
 * patrol and loads the enemy's sprite set the first time that animIndex is used. Each tick,
 * updateMovement chooses a movement mode from the frame set's height value, moves posX and posY,
 * flips direction and climbSpeed at the patrol bounds, and sets frameIndex2. shouldDraw and
 * drawMirrored then read frameIndex2 and action to cull and draw the enemy. All instances share
 * the static frameSets, constants, effects4, shadow and baseTime.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * Most numeric values come from the static constants table, indexed by position, so a change to
 * that table changes every branch below.
 */
public final class Enemy extends GameObject {
    public int posX;
    public int posY;
    /**
     * Horizontal sign that updateMovement multiplies into each step; it is set to constants[54]
     * past the right bound and to constants[4] past the left bound.
     */
    public int direction = Enemy.constants[4];
    /**
     * Vertical counterpart of direction, flipped between constants[54] and constants[4] at the
     * bounds around targetY.
     */
    private int climbSpeed = Enemy.constants[4];
    public boolean active;
    public boolean active2;
    public boolean grounded;
    public int cooldown;
    public short damage;
    public int baseMaxHealth;
    public short attackPower;
    public int kind;
    public int animIndex;
    /**
     * Reset to constants[1] whenever the enemy turns at a patrol bound or lands on a flagged tile.
     */
    private int frameIndex;
    /**
     * Index of the frame that is drawn; shouldDraw checks it against images and drawMirrored uses
     * it to index frames.
     */
    private int frameIndex2;
    public int clipIndex;
    /**
     * Stamped with the wall-clock time when the random roll in the horizontal patrol sets action
     * to constants[5].
     */
    private long lastHitTime;
    public short jumpSpeed;
    public int barWidth;
    /**
     * Index into the frame set's sequence that is used as frameIndex2 while chasing is set;
     * updateMovement reads it but does not change it.
     */
    private int frameCounter;
    public int action;
    /**
     * Together with hitWall, holds a turn direction from one tick to the next while a tracked
     * target is in state constants[4] or constants[7].
     */
    private boolean finished;
    private boolean hitWall;
    private short effectId;
    private byte accel;
    private byte effectKind;
    /**
     * Starting posY, used as the centre of the vertical patrol range.
     */
    public int targetY;
    public boolean alive;
    private int attackTimer;
    private long lastFrameTime;
    private int animPhase;
    public Actor anchorTarget;
    public boolean flagZ;
    public boolean enraged;
    public boolean flagAe;
    /**
     * Set from anchorTarget.facing shifted left by constants[3] whenever active is set.
     */
    private int baseY;
    /**
     * Holds the starting posX, not a y value; the horizontal patrol keeps posX within about layer
     * pixels of it on each side.
     */
    public int anchorY;
    /**
     * Each enemy gets its own empty list at construction.
     */
    private ObjectList owner;
    /**
     * Static, so each new enemy rerolls it for every instance and the most recently built enemy
     * decides its value.
     */
    private static long baseTime;
    private byte facing;
    public Actor target;
    private boolean dirty;
    public boolean chasing;
    public static ObjectList effects4;
    public static SpriteSheet[] frameSets;
    /**
     * Static, so it refers only to the shadow of the most recently built enemy whose animIndex
     * equals constants[59].
     */
    private static Shadow shadow;
    /**
     * Rows are indexed by animIndex minus constants[55], so only sprite types at or above
     * constants[55] have a row.
     */
    private static byte[][] byteRowsSecondary;
    private static String[] logMessages;
    private static int[] constants;

    /**
     * Returns the frame for a tick by cycling through this sprite type's byte row, except that six
     * listed sprite types always get constants[1]. For example, with a row of length 4 and tick
     * 10, the index is 2 and the row's third byte is returned.
     */
    private int frameValue(int tick) {
        // A negative tick gives a negative remainder, and an animIndex below constants[55] gives a
        // negative row index; both throw, and only updateMovement's catch absorbs that.
        int index = tick % Enemy.byteRowsSecondary[this.animIndex - Enemy.constants[55]].length;
        int value;
        if (isNotEqual(this.animIndex, Enemy.constants[120]) && isNotEqual(this.animIndex, Enemy.constants[122]) && isNotEqual(this.animIndex, Enemy.constants[123]) && isNotEqual(this.animIndex, Enemy.constants[124]) && isNotEqual(this.animIndex, Enemy.constants[125]) && isNotEqual(this.animIndex, Enemy.constants[128])) {
            // The bytes are widened to int with their sign, so a stored value above 127 comes back
            // negative.
            value = Enemy.byteRowsSecondary[this.animIndex - Enemy.constants[55]][index];
            "".length();
            if ("  ".length() <= 0) {
                return (0xd8 ^ 0x9f) & ~(0xe6 ^ 0xa1);
            }
        }
        else {
            value = Enemy.constants[1];
        }
        return value;
    }

    /**
     * Culls the enemy by the camera box and by frame validity, then shows it only when action is
     * nonzero. Every rejection returns constants[1] != 0, and only the last check can give the
     * other result. Only posX and posY are tested, not the sprite's size.
     */
    public final boolean shouldDraw() {
        if (isLessThan(this.posX, GameScreen.cameraX)) {
            return Enemy.constants[1] != 0;
        }
        if (isGreater(this.posX, GameScreen.cameraX + GameScreen.viewWidth)) {
            return Enemy.constants[1] != 0;
        }
        if (isLessThan(this.posY, GameScreen.cameraY)) {
            return Enemy.constants[1] != 0;
        }
        // The bottom edge gets an extra margin of constants[31] beyond the view height, so enemies
        // slightly below the screen still pass.
        if (isGreater(this.posY, GameScreen.cameraY + GameScreen.viewHeight + Enemy.constants[31])) {
            return Enemy.constants[1] != 0;
        }
        // This check must run before the images access below, which would otherwise fail on a
        // missing frame set.
        if (isNull(Enemy.frameSets[this.animIndex])) {
            return Enemy.constants[1] != 0;
        }
        if (isZero(this.chasing ? 1 : 0)) {
            // The bounds test comes first so that the short-circuit keeps the array read inside
            // images.
            if (!isLessThan(this.frameIndex2, Enemy.frameSets[this.animIndex].images.length) || isNull(Enemy.frameSets[this.animIndex].images[this.frameIndex2])) {
                return Enemy.constants[1] != 0;
            }
            // Sprite types constants[56], [57] and [59] stay hidden while action equals
            // constants[8]. The constructor gives that action to these types, so they start hidden
            // until something changes action.
            if (isNotEqual(this.animIndex, Enemy.constants[56]) && isNotEqual(this.animIndex, Enemy.constants[57]) && isNotEqual(this.animIndex, Enemy.constants[59])) {
                // Sprite type constants[68] is hidden while frameIndex2 equals constants[4] or
                // zero.
                if (isEqual(this.animIndex, Enemy.constants[68]) && (!isNotEqual(this.frameIndex2, Enemy.constants[4]) || isZero(this.frameIndex2))) {
                    return Enemy.constants[1] != 0;
                }
            }
            else if (isEqual(this.action, Enemy.constants[8])) {
                return Enemy.constants[1] != 0;
            }
        }
        if (isNonZero(this.action)) {
            return Enemy.constants[4] != 0;
        }
        return Enemy.constants[1] != 0;
    }

    // Draws every visible part of the current frame, mirrored horizontally around x.
    public final void drawMirrored(Renderer renderer, int x, int y) {
        try {
            // An out-of-range frameIndex2 throws here, and the catch below turns the whole draw
            // into a logged no-op.
            SpriteFrame frame = getSpriteSheet().frames[this.frameIndex2];
            int part = Enemy.constants[1];
            "".length();
            if ((0x15 ^ 0x4a ^ (0x19 ^ 0x43)) <= 0) {
                return;
            }
            for (; !isAtLeast(part, frame.offsetsX.length); part++) {
                // Parts with a nonzero flag are skipped, so a frame can contain parts that
                // drawMirrored never shows.
                if (isZero(frame.flags[part])) {
                    SpriteSheet sheet = getSpriteSheet();
                    byte regionId = frame.regionIds[part];
                    Region region;
                    int srcX = (region = sheet.regions[regionId]).x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    short offsetX = frame.offsetsX[part];
                    short offsetY = frame.offsetsY[part];
                    // Each part is cut from image constants[1] of the sheet whatever its region.
                    // An origin outside that image is reset to constants[1], and the width and
                    // height are then trimmed to the image's edges.
                    if (isGreater(srcX, getSpriteSheet().images[Enemy.constants[1]].getWidth())) {
                        srcX = Enemy.constants[1];
                    }
                    if (isGreater(srcY, getSpriteSheet().images[Enemy.constants[1]].getHeight())) {
                        srcY = Enemy.constants[1];
                    }
                    // Example: with an image width of 64, srcX 60 and width 10, the width is
                    // trimmed to 4 so the source rectangle stays inside the image.
                    if (isGreater(srcX + width, getSpriteSheet().images[Enemy.constants[1]].getWidth())) {
                        width = getSpriteSheet().images[Enemy.constants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getSpriteSheet().images[Enemy.constants[1]].getHeight())) {
                        height = getSpriteSheet().images[Enemy.constants[1]].getHeight() - srcY;
                    }
                    // The destination x is x minus (offsetX plus width), so the part's right edge
                    // lands offsetX left of x. With x 100, offsetX 3 and width 10, the part covers
                    // 87 to 97 instead of 103 to 113.
                    renderer.drawRegion(getSpriteSheet().images[Enemy.constants[1]], srcX, srcY, width, height, Enemy.constants[5], x + -(offsetX + width), y + offsetY, Enemy.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Logs the failing animIndex after the stack trace so that a broken sprite set can be
            // traced to its type.
            System.err.println(String.valueOf(new StringBuilder(Enemy.logMessages[Enemy.constants[6]]).append(this.animIndex)));
            return;
        }
        "".length();
        if ("   ".length() < " ".length()) {
            return;
        }
    }

    /**
     * Stores the three values as given, without checking them.
     */
    public final void setEffect(short effectId, byte effectKind, byte accel) {
        this.effectId = effectId;
        this.effectKind = effectKind;
        this.accel = accel;
    }

    // Picks an animation frame for the given tick, depending on the sprite type.
    private int cycleFrame(int tick) {
        // Each branch below maps step values in order, starting at zero, to a constants entry. Any
        // animIndex or step that no branch lists falls through to constants[1].
        int step = tick % Enemy.constants[6];
        if (isEqual(this.animIndex, Enemy.constants[71])) {
            // For constants[71], steps 0 to 3 give constants[6], [7], [9] and [8], with 9 placed
            // before 8. Only four steps are listed, so any other step falls through.
            if (!isNotEqual(step, "  ".length() & ~"  ".length())) {
                return Enemy.constants[6];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[7];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[9];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[8];
            }
            "".length();
            if (((0x1c ^ 0x76 ^ (0x8e ^ 0xa2)) & (0x5e ^ 0x68 ^ (0x73 ^ 3) ^ -" ".length())) != 0) {
                return " ".length() & (" ".length() ^ -" ".length());
            }
            "".length();
            if ("   ".length() == 0) {
                return "   ".length() & ("   ".length() ^ -" ".length());
            }
        }
        else if (isEqual(this.animIndex, Enemy.constants[55])) {
            // For constants[55], steps 0 to 4 give constants[4], [5], [3], [2] and [6]; for
            // example, a tick one past a multiple of constants[6] gives step 1 and returns
            // constants[5].
            if (!isNotEqual(step, (0x80 ^ 0xa5) & ~(4 ^ 0x21))) {
                return Enemy.constants[4];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[5];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[3];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[2];
            }
            if (!isNotEqual(step, 0x40 ^ 0x44)) {
                return Enemy.constants[6];
            }
            "".length();
            if (" ".length() > (0xa0 ^ 0xa4)) {
                return (0x26 ^ 0x2b) & ~(0xb9 ^ 0xb4);
            }
            "".length();
            if (((0xa6 ^ 0x8a) & ~(0x96 ^ 0xba)) != 0) {
                return (0x30 ^ 0x7e) & ~(0xe0 ^ 0xae);
            }
        }
        else if (isEqual(this.animIndex, Enemy.constants[56])) {
            // Same as the constants[55] table except that step 0 gives constants[1].
            if (!isNotEqual(step, (0x28 ^ 0x3e) & ~(0xa3 ^ 0xb5))) {
                return Enemy.constants[1];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[5];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[3];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[2];
            }
            if (!isNotEqual(step, 0xbb ^ 0xbf)) {
                return Enemy.constants[6];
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
        }
        else if (isEqual(this.animIndex, Enemy.constants[57])) {
            // Same table as the constants[56] branch.
            if (!isNotEqual(step, (0xf2 ^ 0xb3) & ~(0xda ^ 0x9b))) {
                return Enemy.constants[1];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[5];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[3];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[2];
            }
            if (!isNotEqual(step, 0x75 ^ 0x71)) {
                return Enemy.constants[6];
            }
            "".length();
            if ((2 ^ 7) == 0) {
                return (0x23 ^ 0x79) & ~(0xe5 ^ 0xbf);
            }
            "".length();
            if ((0x61 ^ 0x65) <= "  ".length()) {
                return (0x32 ^ 0x6d) & ~(0x33 ^ 0x6c);
            }
        }
        else if (isEqual(this.animIndex, Enemy.constants[68])) {
            // Shifted by one position compared with the constants[55] table: steps 0 to 4 give
            // constants[5], [3], [2], [6] and [7].
            if (!isNotEqual(step, (0xa0 ^ 0xb2) & ~(0x5c ^ 0x4e))) {
                return Enemy.constants[5];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[3];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[2];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[6];
            }
            if (!isNotEqual(step, 0xba ^ 0xbe)) {
                return Enemy.constants[7];
            }
            "".length();
            if ("   ".length() < " ".length()) {
                return ((0xa ^ 0x37) & ~(0x9b ^ 0xa6) ^ (1 ^ 0x34)) & (0x4c ^ 0x62 ^ (0xad ^ 0xb6) ^ -" ".length());
            }
            "".length();
            if (-"   ".length() >= 0) {
                return (116 + 114 - 186 + 83 ^ (0x6e ^ 0x31)) & (0xbf ^ 0xb6 ^ (0x5e ^ 0x77) ^ -" ".length());
            }
        }
        else if (isEqual(this.animIndex, Enemy.constants[58])) {
            // Same table as the constants[55] branch.
            if (!isNotEqual(step, (0xad ^ 0x9f) & ~(0x27 ^ 0x15))) {
                return Enemy.constants[4];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[5];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[3];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[2];
            }
            if (!isNotEqual(step, 0x60 ^ 0x64)) {
                return Enemy.constants[6];
            }
            "".length();
            if ((0x28 ^ 0x2c) <= 0) {
                return (0x3c ^ 0x1c) & ~(0xa5 ^ 0x85);
            }
            "".length();
            if (((0x97 ^ 0xb3 ^ (0x72 ^ 3)) & (9 ^ 0x30 ^ (0xce ^ 0xa2) ^ -" ".length())) >= " ".length()) {
                return (0x77 ^ 0x67 ^ (0x40 ^ 0x6b)) & (134 + 160 - 239 + 113 ^ 15 + 133 - 10 + 9 ^ -" ".length());
            }
        }
        else if (isEqual(this.animIndex, Enemy.constants[89])) {
            // Follows the constants[71] pattern and adds a fifth step that gives constants[10].
            if (!isNotEqual(step, (0x82 ^ 0x97) & ~(0xb4 ^ 0xa1))) {
                return Enemy.constants[6];
            }
            if (!isNotEqual(step, " ".length())) {
                return Enemy.constants[7];
            }
            if (!isNotEqual(step, "  ".length())) {
                return Enemy.constants[9];
            }
            if (!isNotEqual(step, "   ".length())) {
                return Enemy.constants[8];
            }
            if (!isNotEqual(step, 0x83 ^ 0x87)) {
                return Enemy.constants[10];
            }
            "".length();
            if (-"  ".length() >= 0) {
                return (0x74 ^ 0x15 ^ (0x4f ^ 1)) & (0x35 ^ 6 ^ (0x4d ^ 0x51) ^ -" ".length());
            }
        }
        return Enemy.constants[1];
    }

    /**
     * Copies the parameters, sets the patrol centres from the start position, and prepares shared
     * sprite data. frameSets[animIndex] and effects4 must exist beforehand, or construction
     * throws.
     */
    public Enemy(final short attackPower, final boolean active2, final boolean grounded, final boolean flagZ, final boolean enraged, final boolean flagAe, final int animIndex, final int kind, final int cooldown, final int damage, final int baseMaxHealth, final short posX, final short posY, final byte action, final byte jumpSpeed, final boolean chasing, final boolean dirty) {
        this.owner = new ObjectList();
        this.lastFrameTime = 0L;
        this.frameCounter = Enemy.constants[1];
        this.alive = (Enemy.constants[4] != 0);
        this.active = (Enemy.constants[1] != 0);
        this.facing = (byte)Enemy.constants[54];
        this.animPhase = Enemy.constants[1];
        this.active2 = active2;
        this.grounded = grounded;
        this.flagZ = flagZ;
        this.enraged = enraged;
        this.flagAe = flagAe;
        this.kind = kind;
        this.attackPower = attackPower;
        this.animIndex = animIndex;
        this.cooldown = cooldown;
        this.damage = (short)damage;
        this.posX = posX;
        // The start x is stored in anchorY and the start y in targetY; updateMovement bounces posX
        // around anchorY and posY around targetY.
        this.anchorY = posX;
        this.posY = posY;
        this.targetY = posY;
        // Sprite types constants[55] to [59] ignore the action argument and start with
        // constants[8], which shouldDraw treats as hidden for some of them.
        if (isNotEqual(animIndex, Enemy.constants[55]) && isNotEqual(animIndex, Enemy.constants[56]) && isNotEqual(animIndex, Enemy.constants[57]) && isNotEqual(animIndex, Enemy.constants[58]) && isNotEqual(animIndex, Enemy.constants[59])) {
            this.action = action;
            "".length();
            if (-"  ".length() > 0) {
                throw null;
            }
        }
        else {
            this.action = Enemy.constants[8];
        }
        this.baseMaxHealth = baseMaxHealth;
        this.jumpSpeed = jumpSpeed;
        this.chasing = chasing;
        if (isEqual(animIndex, Enemy.constants[59])) {
            // The shadow is placed constants[60] above the start y and registered in effects4.
            // Shadow.owner and Enemy.shadow then point to this enemy and its shadow, replacing any
            // earlier ones.
            Enemy.shadow = new Shadow(this.anchorY, this.targetY - Enemy.constants[60]);
            Enemy.effects4.addElement(Enemy.shadow);
            Shadow.owner = this;
        }
        // The placeholder array makes images non-null before loadSprites runs, so later enemies of
        // the same type skip this load unless the loader clears it again.
        if (isNull(Enemy.frameSets[animIndex].images)) {
            Enemy.frameSets[animIndex].images = new Image[Enemy.constants[1]];
            ResourceLoader.getInstance().loadSprites(animIndex);
        }
        Enemy.baseTime = MathUtil.randomInRange(Enemy.constants[61], Enemy.constants[62]);
        this.dirty = dirty;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Runs one tick of movement and frame choice, chosen by the frame set's height value. Height
     * zero stands still, one to three patrol horizontally, four patrols on two axes or follows a
     * target, and five patrols on two axes with a tile check. Any other height does nothing, and
     * any exception ends the tick silently.
     */
    private void updateMovement() {
        try {
            // While the global dirty flag is set, no enemy moves or changes frame.
            if (isNonZero(GameState.dirty ? 1 : 0)) {
                return;
            }
            // The active setup does not return, so with enraged clear the same tick goes on to
            // move. A null anchorTarget throws here and the catch skips the rest of the tick.
            if (isNonZero(this.active ? 1 : 0)) {
                this.action = Enemy.constants[4];
                this.baseY = this.anchorTarget.facing << Enemy.constants[3];
                this.frameIndex = Enemy.constants[146];
                this.attackTimer = Enemy.constants[1];
            }
            if (isNonZero(this.enraged ? 1 : 0)) {
                return;
            }
            // Grounded or flagAe enemies hold frame zero and do not move.
            if (!isZero(this.grounded ? 1 : 0) || isNonZero(this.flagAe ? 1 : 0)) {
                this.frameIndex2 = Enemy.constants[1];
                return;
            }
            final byte height = Enemy.frameSets[this.animIndex].height;
            // Height zero: sprite type constants[68] switches action to constants[10], and every
            // type shows frame zero without moving.
            if (!isNotEqual(height, (0xcf ^ 0xac) & ~(0x46 ^ 0x25))) {
                if (isEqual(this.animIndex, Enemy.constants[68])) {
                    this.action = Enemy.constants[10];
                }
                this.frameIndex2 = Enemy.constants[1];
                return;
            }
            if (!isNotEqual(height, " ".length()) || !isNotEqual(height, "  ".length()) || !isNotEqual(height, "   ".length())) {
                byte b;
                // The step comes from the frame set's kind. Kind constants[4] skips ticks where
                // tick modulo constants[5] equals constants[4], which leaves posX and the frame
                // unchanged on those ticks. A kind above constants[5] adds attackPower modulo
                // constants[5], and a smaller nonzero kind loses constants[4] on those same ticks.
                if (isEqual(b = Enemy.frameSets[this.animIndex].kind, Enemy.constants[4])) {
                    if (isEqual(GameLoop.tick % Enemy.constants[5], Enemy.constants[4])) {
                        return;
                    }
                }
                else if (isGreater(b, Enemy.constants[5])) {
                    b += this.attackPower % Enemy.constants[5];
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                }
                else if (isEqual(GameLoop.tick % Enemy.constants[5], Enemy.constants[4]) && isNonZero(Enemy.frameSets[this.animIndex].kind)) {
                    b -= Enemy.constants[4];
                }
                this.posX += b * this.direction;
                // A random roll from constants[1] to layer sets action to constants[5] only when
                // it lands exactly on layer divided by constants[3].
                if (isEqual(MathUtil.randomInRange(Enemy.constants[1], Enemy.frameSets[this.animIndex].layer), Enemy.frameSets[this.animIndex].layer / Enemy.constants[3])) {
                    this.action = Enemy.constants[5];
                    this.lastHitTime = System.currentTimeMillis();
                }
                // Example: with anchorY 100 and layer 30, passing 130 turns the enemy toward
                // constants[54] and dropping below 70 turns it toward constants[4]. The test
                // follows the move, so posX can overshoot by up to one step before it turns.
                if (isGreater(this.posX, this.anchorY + Enemy.frameSets[this.animIndex].layer)) {
                    this.direction = Enemy.constants[54];
                    // Only types constants[55] and [58] change action and reset frameIndex when
                    // turning in this mode.
                    if (!isNotEqual(this.animIndex, Enemy.constants[55]) || isEqual(this.animIndex, Enemy.constants[58])) {
                        this.action = Enemy.constants[10];
                        this.frameIndex = Enemy.constants[1];
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                }
                else if (isLessThan(this.posX, this.anchorY - Enemy.frameSets[this.animIndex].layer)) {
                    this.direction = Enemy.constants[4];
                    if (!isNotEqual(this.animIndex, Enemy.constants[55]) || isEqual(this.animIndex, Enemy.constants[58])) {
                        this.action = Enemy.constants[10];
                        this.frameIndex = Enemy.constants[1];
                    }
                }
                // Types below constants[55] alternate between two fixed frames by tick modulo
                // constants[2], higher types use frameValue, and chasing enemies take their
                // sequence entry.
                if (isZero(this.chasing ? 1 : 0)) {
                    if (isLessThan(this.animIndex, Enemy.constants[55])) {
                        int frameIndex2;
                        if (isGreater(GameLoop.tick % Enemy.constants[2], Enemy.constants[4])) {
                            frameIndex2 = Enemy.constants[1];
                            "".length();
                            if ((0x7E ^ 0x8 ^ (0xDD ^ 0xAF)) == 0x0) {
                                return;
                            }
                        }
                        else {
                            frameIndex2 = Enemy.constants[4];
                        }
                        this.frameIndex2 = frameIndex2;
                        return;
                    }
                    this.frameIndex2 = this.frameValue(GameLoop.tick);
                    return;
                }
                this.frameIndex2 = Enemy.frameSets[this.animIndex].sequence[this.frameCounter];
                return;
            }
            if (!isNotEqual(height, 0x76 ^ 0x72)) {
                // Types below constants[147] patrol freely on both axes, and the rest move only
                // when a target is set.
                if (isLessThan(this.animIndex, Enemy.constants[147])) {
                    byte b2 = (byte)(Enemy.frameSets[this.animIndex].kind + this.attackPower % Enemy.constants[5]);
                    this.posX += b2 * this.direction;
                    // The vertical step happens only on ticks where tick modulo constants[11]
                    // exceeds constants[5], and never for the four listed types; facing is set on
                    // those ticks.
                    if (isGreater(GameLoop.tick % Enemy.constants[11], Enemy.constants[5]) && isNotEqual(this.animIndex, Enemy.constants[148]) && isNotEqual(this.animIndex, Enemy.constants[149]) && isNotEqual(this.animIndex, Enemy.constants[150]) && isNotEqual(this.animIndex, Enemy.constants[151])) {
                        this.facing = (byte)Enemy.constants[54];
                        this.posY += b2 * this.climbSpeed;
                    }
                    if (isGreater(this.posX, this.anchorY + Enemy.frameSets[this.animIndex].layer)) {
                        this.direction = Enemy.constants[54];
                        if (!isNotEqual(this.animIndex, Enemy.constants[56]) || isEqual(this.animIndex, Enemy.constants[57])) {
                            this.action = Enemy.constants[10];
                        }
                        // Unlike the height one to three mode, every turn here resets frameIndex,
                        // and only types constants[56] and [57] change action.
                        this.frameIndex = Enemy.constants[1];
                        "".length();
                        if ((0x39 ^ 0x3d) <= 0) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posX, this.anchorY - Enemy.frameSets[this.animIndex].layer)) {
                        this.direction = Enemy.constants[4];
                        if (!isNotEqual(this.animIndex, Enemy.constants[56]) || isEqual(this.animIndex, Enemy.constants[57])) {
                            this.action = Enemy.constants[10];
                        }
                        this.frameIndex = Enemy.constants[1];
                    }
                    // The lower vertical bound moves with tick modulo constants[11], so the point
                    // where the enemy turns upward varies from tick to tick.
                    if (isGreater(this.posY, this.targetY + Enemy.constants[25])) {
                        this.climbSpeed = Enemy.constants[54];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posY, this.targetY - (Enemy.constants[21] + GameLoop.tick % Enemy.constants[11]))) {
                        this.climbSpeed = Enemy.constants[4];
                    }
                    if (isNonZero(this.chasing ? 1 : 0)) {
                        this.frameIndex2 = Enemy.frameSets[this.animIndex].sequence[this.frameCounter];
                        return;
                    }
                    if (isLessThan(this.animIndex, Enemy.constants[55])) {
                        int frameIndex3;
                        if (isGreater(GameLoop.tick % Enemy.constants[2], Enemy.constants[4])) {
                            frameIndex3 = Enemy.constants[1];
                            "".length();
                            if (-(0xB6 ^ 0xB2) >= 0x0) {
                                return;
                            }
                        }
                        else {
                            frameIndex3 = Enemy.constants[4];
                        }
                        this.frameIndex2 = frameIndex3;
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                        return;
                    }
                    this.frameIndex2 = this.frameValue(GameLoop.tick);
                    "".length();
                    if (((0xB9 ^ 0xA3) & ~(0x36 ^ 0x2C)) != 0x0) {
                        return;
                    }
                    return;
                }
                if (isSet(this.target)) {
                    byte kind = Enemy.frameSets[this.animIndex].kind;
                    byte kind2 = Enemy.frameSets[this.animIndex].kind;
                    // The horizontal step gains constants[5] when the target is not in state
                    // constants[4] or constants[7] and is farther than layer away; the vertical
                    // step b4 never gets this boost.
                    if (isNotEqual(this.target.state, Enemy.constants[4]) && isNotEqual(this.target.state, Enemy.constants[7]) && isGreater(distance(this.posX, this.posY, this.target.posX, this.target.posY), Enemy.frameSets[this.animIndex].layer)) {
                        kind = (byte)(Enemy.frameSets[this.animIndex].kind + Enemy.constants[5]);
                    }
                    byte b3 = (byte)(kind + this.attackPower % Enemy.constants[5]);
                    byte b4 = (byte)(kind2 + this.attackPower % Enemy.constants[5]);
                    // When the target is in neither state, the enemy bounces normally and clears
                    // both latches. Otherwise finished or hitWall is set once the enemy is layer
                    // away from anchorY, and the latch keeps forcing direction on later ticks
                    // until the other bound is reached.
                    if (isNotEqual(this.target.state, Enemy.constants[4]) && isNotEqual(this.target.state, Enemy.constants[7])) {
                        this.hitWall = (Enemy.constants[1] != 0);
                        this.finished = (Enemy.constants[1] != 0);
                        if (isAtMost(this.posX, this.anchorY + Enemy.frameSets[this.animIndex].layer)) {
                            if (isLessThan(this.posX, this.anchorY - Enemy.frameSets[this.animIndex].layer)) {
                                this.direction = Enemy.constants[4];
                                if (!isNotEqual(this.animIndex, Enemy.constants[56]) || isEqual(this.animIndex, Enemy.constants[57])) {
                                    this.action = Enemy.constants[10];
                                }
                                this.frameIndex = Enemy.constants[1];
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.direction = Enemy.constants[54];
                            if (!isNotEqual(this.animIndex, Enemy.constants[56]) || isEqual(this.animIndex, Enemy.constants[57])) {
                                this.action = Enemy.constants[10];
                            }
                            this.frameIndex = Enemy.constants[1];
                            "".length();
                            if ((0x15 ^ 0x11) < -" ".length()) {
                                return;
                            }
                        }
                    }
                    else if (isAtLeast(this.posX - this.anchorY, Enemy.frameSets[this.animIndex].layer)) {
                        this.finished = (Enemy.constants[4] != 0);
                        this.hitWall = (Enemy.constants[1] != 0);
                        "".length();
                        if (" ".length() == 0) {
                            return;
                        }
                    }
                    else if (isAtLeast(this.anchorY - this.posX, Enemy.frameSets[this.animIndex].layer)) {
                        this.hitWall = (Enemy.constants[4] != 0);
                        this.finished = (Enemy.constants[1] != 0);
                    }
                    if (isNonZero(this.finished ? 1 : 0)) {
                        this.direction = Enemy.constants[54];
                    }
                    if (isNonZero(this.hitWall ? 1 : 0)) {
                        this.direction = Enemy.constants[4];
                    }
                    this.posX += b3 * this.direction;
                    if (isGreater(GameLoop.tick % Enemy.constants[11], Enemy.constants[5]) && isNotEqual(this.animIndex, Enemy.constants[148]) && isNotEqual(this.animIndex, Enemy.constants[149]) && isNotEqual(this.animIndex, Enemy.constants[150]) && isNotEqual(this.animIndex, Enemy.constants[151])) {
                        this.facing = (byte)Enemy.constants[54];
                        this.posY += b4 * this.climbSpeed;
                    }
                    if (isGreater(this.posY, this.targetY + Enemy.constants[25])) {
                        this.climbSpeed = Enemy.constants[54];
                        "".length();
                        if (-" ".length() >= "   ".length()) {
                            return;
                        }
                    }
                    else if (isLessThan(this.posY, this.targetY - (Enemy.constants[21] + GameLoop.tick % Enemy.constants[11]))) {
                        this.climbSpeed = Enemy.constants[4];
                    }
                    // A chasing enemy in this mode keeps its previous frameIndex2, because no
                    // sequence lookup happens here.
                    if (isZero(this.chasing ? 1 : 0)) {
                        if (isLessThan(this.animIndex, Enemy.constants[55])) {
                            int frameIndex4;
                            if (isGreater(GameLoop.tick % Enemy.constants[2], Enemy.constants[4])) {
                                frameIndex4 = Enemy.constants[1];
                                "".length();
                                if (((121 + 12 - 52 + 52 ^ 131 + 63 - 58 + 37)
                                        & (86 + 55 - -11 + 0 ^ 163 + 99 - 234 + 148 ^ -" ".length())) < 0) {
                                    return;
                                }
                            }
                            else {
                                frameIndex4 = Enemy.constants[4];
                            }
                            this.frameIndex2 = frameIndex4;
                            "".length();
                            if (-" ".length() >= "  ".length()) {
                                return;
                            }
                            return;
                        }
                        this.frameIndex2 = this.frameValue(GameLoop.tick);
                        return;
                    }
                }
                // With no target set, an enemy in this mode neither moves nor changes frame.
                return;
            }
            // Heights other than zero to five end the tick without moving.
            if (isNotEqual(height, 0x1E ^ 0x1B)) {
                "".length();
                if (" ".length() == "  ".length()) {
                    return;
                }
                return;
            }
            byte b5 = (byte)(Enemy.frameSets[this.animIndex].kind + this.attackPower % Enemy.constants[5]);
            this.posX += b5 * this.direction;
            // The vertical step adds (tick plus attackPower) modulo constants[5] to the horizontal
            // step, so vertical speed changes from tick to tick. For example, with the horizontal
            // step at 3 and a remainder of 1, posY moves by 4.
            byte b6 = (byte)(b5 + (GameLoop.tick + this.attackPower) % Enemy.constants[5]);
            if (isGreater(GameLoop.tick % Enemy.constants[11], Enemy.constants[5])) {
                this.posY += b6 * this.climbSpeed;
            }
            // Turning sets action to constants[5] except for types constants[56] and [57], which
            // get constants[10]; frameIndex is reset in both cases.
            if (isGreater(this.posX, this.anchorY + Enemy.frameSets[this.animIndex].layer)) {
                this.direction = Enemy.constants[54];
                if (isNotEqual(this.animIndex, Enemy.constants[56]) && isNotEqual(this.animIndex, Enemy.constants[57])) {
                    this.action = Enemy.constants[5];
                    "".length();
                    if ((126 + 94 - 180 + 134 ^ 109 + 154 - 167 + 74) <= "  ".length()) {
                        return;
                    }
                }
                else {
                    this.action = Enemy.constants[10];
                }
                this.frameIndex = Enemy.constants[1];
                "".length();
                if (-(0x30 ^ 0x26 ^ (0x7A ^ 0x69)) >= 0) {
                    return;
                }
            }
            else if (isLessThan(this.posX, this.anchorY - Enemy.frameSets[this.animIndex].layer)) {
                this.direction = Enemy.constants[4];
                if (isNotEqual(this.animIndex, Enemy.constants[56]) && isNotEqual(this.animIndex, Enemy.constants[57])) {
                    this.action = Enemy.constants[5];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    this.action = Enemy.constants[10];
                }
                this.frameIndex = Enemy.constants[1];
            }
            if (isGreater(this.posY, this.targetY + Enemy.constants[25])) {
                this.climbSpeed = Enemy.constants[54];
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            else if (isLessThan(this.posY, this.targetY - (Enemy.constants[21] + GameLoop.tick % Enemy.constants[11]))) {
                this.climbSpeed = Enemy.constants[4];
            }
            // On a tile that carries flag constants[5], climbSpeed always becomes constants[54].
            // The enemy also snaps to the grid and takes action constants[2] only on ticks where
            // tick modulo constants[11] exceeds constants[6].
            if (isNonZero(TileMap.hasFlag(this.posX, this.posY, Enemy.constants[5]) ? 1 : 0)) {
                if (isGreater(GameLoop.tick % Enemy.constants[11], Enemy.constants[6])) {
                    this.posY = TileMap.snapToGrid(this.posY);
                    this.action = Enemy.constants[2];
                    this.frameIndex = Enemy.constants[1];
                }
                this.climbSpeed = Enemy.constants[54];
            }
            if (!isZero(this.chasing ? 1 : 0)) {
                this.frameIndex2 = Enemy.frameSets[this.animIndex].sequence[this.frameCounter];
                return;
            }
            // In this mode the alternating frames are constants[3] and constants[4], not
            // constants[1] and constants[4] as in the other modes.
            if (isLessThan(this.animIndex, Enemy.constants[55])) {
                int frameIndex5;
                if (isGreater(GameLoop.tick % Enemy.constants[2], Enemy.constants[4])) {
                    frameIndex5 = Enemy.constants[3];
                    "".length();
                    if (-(0xB4 ^ 0xB1) >= 0) {
                        return;
                    }
                }
                else {
                    frameIndex5 = Enemy.constants[4];
                }
                this.frameIndex2 = frameIndex5;
                return;
            }
            this.frameIndex2 = this.frameValue(GameLoop.tick);
            return;
        }
        catch (Exception ex) {
            return;
        }
    }
}
