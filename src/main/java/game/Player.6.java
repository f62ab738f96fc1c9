/*
 * Runs the player entity: getInstance lazily creates one shared Player, and per-tick methods turn
 * map tiles, sprite-sheet data and flag fields into position, animation and drawing values.
 * handleInput counts idle ticks and, once enough build up, scans the tile map below posY to pull
 * the player onto a floor row. updatePosition picks a frame-byte sequence by state, stores the
 * attack offsets comboStep and attackTimer, and advances animState. drawSprite and the
 * getDrawX/getDrawY helpers then read those fields, so the drawn offsets are whatever
 * updatePosition last stored. Every index, bound and result comes from the shared constants37
 * table rather than from literals.
 */
package game;

public class Player extends Entity {
    private static ImageCache sharedCache;
    public static boolean flipX;
    public static boolean blinking;
    /**
     * Shared instance, created on the first getInstance call and returned by every later one.
     */
    private static Player instance;
    private int[] offsets;
    private int comboStep;
    private int overlayFrame;
    private int animFrame2;
    public static boolean cheatsEnabled;
    public Motion motion;
    public long lastActionTime;
    private boolean grounded;
    public static boolean active;
    public long lastTick;
    public int baseSpeed;
    public int posY;
    public int height;
    public int jumpHeight;
    public int bonusX;
    private int attackPhase;
    public int animationFrame;
    public short rangeX;
    public short rangeY;
    /**
     * Frame lookup table read by getDrawX at animFrame2 and by getDrawY at frameTimer; it must be
     * non-null and long enough whenever those paths run.
     */
    private short[] buffer;
    public short animFrame;
    public static boolean debugDraw2;
    private int anchorX2;
    public short frameDelay;
    private byte directionByte;
    private int frameSelect;
    public static Renderer renderer;
    public long spawnTime;
    private int idleFrame;
    public static boolean alive;
    public Player partner;
    public static boolean darkMode;
    public static boolean paused2;
    private int patrolStep;
    public int strideX;
    public static boolean debugDraw;
    public short offsetY;
    private int viewOffset;
    public long lastSeen;
    public boolean hidden;
    private int bobOffset;
    private int trailX;
    public static boolean fullBright;
    public long eventStamp;
    public int shotCount;
    private int trailY;
    public static boolean autoAttack;
    private int chainStep;
    private boolean locked;
    public static int gold;
    public boolean active2;
    public short attackRange;
    public static int bagSize;
    public static int peakValue;
    private int airOffset;
    public int pendingFrame;
    public Building focusedBuilding;
    private int idleCounter;
    public long deadline;
    private boolean resetRequested;
    private int cooldownTicks;
    private int facing;
    public int animTick;
    /**
     * Position within frameBytes; updatePosition advances it and wraps it modulo the current
     * sequence length.
     */
    private int frameIndex2;
    public static boolean isOnline;
    public String imageKey;
    private static boolean crouched;
    private int hitDelay;
    public ObjectList enemies;
    public int gauge;
    public static int floorValue;
    public long lastUpdate;
    public byte effectType;
    private int cursor;
    public byte anim;
    private Animation hurtbox;
    public short bodyState;
    private boolean moving;
    public boolean enabled;
    private short fallbackId;
    public Animation currentAnimation;
    public Stats stats;
    /**
     * Frame-byte sequence updatePosition picks from the cached sprite sheet by state; it persists
     * between calls, so the previous choice stays in place until the state selection runs again.
     */
    private byte[] frameBytes;
    private int frameStep;
    public short legState;
    public Player target2;
    private int frameOffset;
    private int goalY;
    private int attackIndex;
    public int animState;
    private int stepCounter;
    private int attackCooldown;
    public static boolean blocked;
    public Slot[] backupSlots;
    public int extent;
    public int chainCount;
    private int idleTimer;
    public int hitY;
    public short seedX;
    public static boolean paused;
    public static boolean dark;
    public boolean selected;
    private int frameIndex3;
    public int cooldown;
    public static boolean cursorOn;
    public Effect[] effects;
    public int waitFrames;
    public static int frameCounter;
    public int arrayIndex;
    private long pauseStart;
    public int crossCount;
    private int cycle2;
    public int byValue;
    public short altLayer;
    public static boolean cached;
    private int frameTimer;
    private int attackStep;
    public int hitCooldown;
    public int limitY;
    private int holdTicks2;
    private int hitY2;
    public static boolean paused3;
    private int attackTimer;
    private long startedAt;
    public static boolean isInDungeon;
    private int dropIndex;
    public static boolean bossAlive;
    public boolean canAct;
    public Target hitTarget;
    public Item focusedItem;
    public ObjectList candidates;
    private static GameFont[] fonts;
    public int slotCount;
    private int frameIndex4;
    public static int lastPingTime;
    public boolean flaggedState;
    private long hurtTime;
    public int cumulative;
    public byte altAnim;
    public int dcIndex;
    public Route route;
    private byte facing2;
    public Job job;
    public static boolean compactView;
    public ObjectList actions;
    private int idleTimer2;
    public int lastHitX;
    public Slot[] inventory;
    private long flashTime;
    public Companion mount;
    public boolean dead;
    public int hitTargetX;
    public int hitTargetY;
    public Slot[] activeAnimations;
    public static boolean dirty;
    public int posX2;
    public Player[] escorts;
    private int frameIndex5;
    public int destCol;
    private int shadowY;
    public boolean attacking2;
    public int lastFaceCol;
    public static int clientVersion;
    public boolean finished;
    public int lastFaceRow;
    public static boolean sideVisible;
    private int soundFrame;
    private int cloakFrame;
    public boolean alive2;
    private int mapOffsetY;
    public short shiftX;
    public short bodyFrame;
    private static String[] messages;
    public int moveSpeed;
    private int jumpTarget;
    private ObjectList buffer2;
    private boolean scrolling;
    public ObjectList targets;
    public int clampX;
    private int lastFlag;
    public static boolean skipBlend;
    public int state;
    public int turnCount;
    public Waypoint nextTarget;
    public long cooldownEnd;
    public static boolean flipped;
    public Companion carried;
    public boolean flash;
    public short offsetX;
    public static boolean cameraLocked;
    public int spawnCount;
    /**
     * Shared integer table that supplies every index, threshold and returned flag in this class;
     * all comparisons below read it instead of literal numbers.
     */
    private static int[] constants37;
    public int gateIndex;
    public short[] path;
    public int originX;
    private int frameRowA;
    private int frameRowB;
    private int anchorY;
    public short actionIndex;
    public static int mapId;
    public int savedValue;
    private int pendingHit;
    public static int[][][] frameTable;
    public short actionCode;
    private int hitFrame;
    private int idleFrame2;
    public Slot[] items;
    public int lastSwap;
    public short combo;
    private static short fallbackId2;
    public int pendingHeight;
    private boolean attackQueued;
    private int attackDir;
    public Companion[] companions;
    public short armorId;
    public long cooldownLimit;
    private int rotation;
    private int hairFrame;
    public short bodyPartId;
    private int hairState;
    public int tick;
    public int lastLevel;
    private short hatState;
    public int hitCount;
    public String name;
    private Animation overlayAnimation;
    public ObjectList commandQueue;
    public short sortKey;
    public boolean moving2;
    private short frameId;
    private int cycle;
    private int animRotation;
    public int velocity;
    private int shadowY2;
    private int fireFrame;
    public ObjectList queue;
    public int threshold;
    public short cloakState;
    private long lastCamJitter;
    public static boolean dwelling;
    /**
     * Tick counter used by handleInput; it grows while the player stays settled or over a matching
     * tile and decides when the floor scan starts.
     */
    private int holdTicks;
    private int jitterPhase;
    public int battleState;
    public int direction2;
    public int turnDirection;
    public int restoredValue;
    private int jitterIntensity;
    public static byte[] sharedBytes;
    public int number;
    public int shiftY;
    public int posX;
    public boolean canAttack;
    private int repeatCount;
    public Waypoint lastWaypoint;
    public long createdAt = Clock.now();
    public int sprite;
    public Companion focus;
    public boolean moving3;
    public static boolean active4;
    public static boolean fast;
    public static int gameMode;
    public static int sessionCount;
    private int animLabel;
    private int targetX;
    public int velocityY;
    private int targetY;
    public int force;
    public int delay;
    private Animation bodyFrames;
    private byte level;
    private int offset;
    private byte cycle3;
    private int cursor2;
    private int waitTimer;
    private int hitboxWidth;
    public boolean flash2;
    public int amount;
    private Animation anchor;
    public boolean attacking;
    public short actionFrame;
    public int[] counts;
    public Slot[] equipment;
    public static boolean enabled2;
    public static boolean isDrawing;
    public short code;
    public int value;
    public int phase;
    private int tick2;
    public static boolean flipped2;
    private byte level2;
    public int base;
    public short adj;
    private int[][] grid;
    public static boolean half;
    public int momentum;
    public static boolean prepareAnimations;
    public boolean flash3;
    public short altAnim2;
    public byte shadow;
    private int offset2;
    public static boolean fading;
    public Destination destination;
    private int bobSpeed;
    private long hurtTime2;

    static {
        // Registers the class under id 273, then runs cinitclone; both happen once, when the class
        // is first initialised.
        Static.regClass(273);
        cinitclone();
    }

    /**
     * Settles the player onto a floor row below its current position after it has stayed in place
     * for several ticks, clearing queued movement as it does so.
     */
    private void handleInput() {
        // Returns at once when selected is true; getInstance sets selected on the shared player,
        // so this runs only after that flag is cleared.
        if (!isZero(this.selected ? 1 : 0)) {
            return;
        }

        // The counter grows when animState already equals constants37[38] and pendingHit and
        // lastFlag still match the current posX and posY.
        if (equal(this.animState, constants37[38])
                && equal(this.pendingHit, this.posX)
                && equal(this.lastFlag, this.posY)) {
            this.holdTicks += constants37[5];
        } else if (isZero(this.animState)
                && notEqual(TileMap.tileAt(this.posX, this.posY)
                & constants37[10], constants37[10])) {
            this.holdTicks += constants37[5];
        } else {
            // Any other situation resets the counter, so the scan needs an unbroken run of
            // qualifying ticks.
            this.holdTicks = constants37[0];
        }

        // The floor scan starts only after holdTicks exceeds constants37[5].
        if (isGreater(this.holdTicks, constants37[5])) {
            // Scan downward to find floor
            int scanY = this.posY;
            // Tests rows posY, posY + 24, posY + 48 and so on until scanY reaches posY +
            // constants37[86]. The first row whose tile lacks any of the constants37[10] mask bits
            // counts as the floor.
            while (!isAtLeast(scanY, this.posY
                    + constants37[86])) {
                if (notEqual(TileMap.tileAt(this.posX, scanY)
                        & constants37[10], constants37[10])) {
                    // The floor line is the grid-snapped row plus constants37[51].
                    int floorY = TileMap.snapToGrid(
                            scanY) + constants37[51];
                    // When the gap to the floor is larger than constants37[51], posY moves only by
                    // the gap divided by constants37[10]. The gap shrinks over successive calls
                    // until the snapping branch takes over.
                    if (isGreater(floorY - this.posY, constants37[51])) {
                        // Move part of the way toward the floor
                        this.posY += (floorY - this.posY)
                                / constants37[10];
                        // Sets animState to constants37[38] only when none of the three mode flags
                        // is set; that value is what the first holdTicks test checks, so the
                        // counter keeps growing on later calls.
                        if (isZero(this.canAttack ? 1 : 0)
                                && isZero(this.attacking2 ? 1 : 0)
                                && isZero(this.active2 ? 1 : 0)) {
                            this.animState = constants37[38];
                        }
                        // Clears queued commands and the destination so no pending move pulls the
                        // player away while it is being lowered.
                        this.commandQueue.removeAllElements();
                        this.destination = null;
                    } else {
                        // Close enough: snap to the floor and reset movement
                        this.state = constants37[5];
                        this.commandQueue.removeAllElements();
                        this.destination = null;
                        this.velocity = constants37[0];
                        this.moveSpeed = constants37[0];
                        this.animTick = constants37[0];
                        this.idleTimer = constants37[0];
                        this.goalY = constants37[0];
                        this.holdTicks = constants37[0];
                        this.clampX = constants37[0];
                        this.limitY = constants37[0];
                        this.posY = floorY;
                    }
                    // Records the resulting posY in anchorX2 and stops after the first floor row,
                    // so at most one adjustment happens per call.
                    this.anchorX2 = this.posY;
                    return;
                }
                // If no floor row turns up before the scan limit, the loop ends and posY is left
                // unchanged.
                scanY += 24;
            }
        }
    }

    /**
     * Adds rotation times constants37[6] to the given value; with rotation zero the value comes
     * back unchanged.
     */
    private int scaledOffset(int value) {
        return value + this.rotation * constants37[6];
    }

    /**
     * Tests posX and posY against the GameScreen view rectangle. The lower edge is extended by
     * constants37[6].
     */
    public final boolean isFalling() {
        if (isLess(posX, GameScreen.viewX)) {
            return constants37[0] != 0;
        }
        if (isGreater(posX, GameScreen.viewX + GameScreen.viewWidth)) {
            return constants37[0] != 0;
        }
        if (isLess(posY, GameScreen.viewY)) {
            return constants37[0] != 0;
        }
        // This is the only branch that returns the constants37[5] test. Every earlier or later
        // exit returns the constants37[0] test, so the two results differ only for a point inside
        // the horizontal range and between viewY and the extended lower edge.
        if (isAtMost(posY, GameScreen.viewY + GameScreen.viewHeight
                + constants37[6])) {
            return constants37[5] != 0;
        }
        return constants37[0] != 0;
    }

    /**
     * Gives the frame index used on the X side. With none of canAttack, attacking2 or active2 set,
     * it is animState + idleFrame * constants37[6]. With a flag set and state neither
     * constants37[5] nor constants37[30], the base comes from buffer[animFrame2] instead of
     * animState.
     */
    private int getDrawX() {
        if (isZero(this.canAttack ? 1 : 0)
                && isZero(this.attacking2 ? 1 : 0)
                && isZero(this.active2 ? 1 : 0)) {
            return this.animState
                    + this.idleFrame * constants37[6];
        }

        int drawX;
        if (notEqual(this.state, constants37[5])
                && notEqual(this.state, constants37[30])) {
            drawX = this.buffer[this.animFrame2]
                    + this.idleFrame * constants37[6];
            return drawX;
        }
        drawX = this.animState
                + this.idleFrame * constants37[6];
        return drawX;
    }

    /**
     * Builds the offset table only while canAttack is set; otherwise it returns null, which
     * callers must handle.
     */
    private int[] buildTileOffsets() {
        int[] result = null;
        if (isNonZero(this.canAttack ? 1 : 0)) {
            // The table is sized by constants37[38]. The twelve assignments fill slot pairs with
            // constants37[109] through [112], then repeat [109] and [110]; any slot not named
            // keeps Java's default zero.
            int[] table = new int[constants37[38]];
            table[constants37[0]] = constants37[109];
            table[constants37[5]] = constants37[109];
            table[constants37[10]] = constants37[110];
            table[constants37[8]] = constants37[110];
            table[constants37[7]] = constants37[111];
            table[constants37[4]] = constants37[111];
            table[constants37[30]] = constants37[112];
            table[constants37[13]] = constants37[112];
            table[constants37[34]] = constants37[109];
            table[constants37[24]] = constants37[109];
            table[constants37[37]] = constants37[110];
            table[constants37[21]] = constants37[110];
            result = table;
        }
        return result;
    }

    /**
     * Restarts the frame counter before switching animations, so the new animation always begins
     * at constants37[0]; index must be valid for GameScreen.animations.
     */
    public final void setAnimation(int index) {
        this.animationFrame = constants37[0];
        this.currentAnimation = GameScreen.animations[index];
    }

    /**
     * Mirrors getDrawX using idleCounter and buffer[frameTimer]. The idle shortcut applies here
     * only while actionIndex is at most constants37[54]; a higher actionIndex falls through to the
     * state test even with no mode flag set.
     */
    private int getDrawY() {
        if (isZero(this.canAttack ? 1 : 0)
                && isZero(this.attacking2 ? 1 : 0)
                && isZero(this.active2 ? 1 : 0)
                && isAtMost(this.actionIndex,
                constants37[54])) {
            return this.animState
                    + this.idleCounter * constants37[6];
        }

        int drawY;
        if (notEqual(this.state, constants37[5])
                && notEqual(this.state, constants37[30])) {
            drawY = this.buffer[this.frameTimer]
                    + this.idleCounter * constants37[6];
            return drawY;
        }
        drawY = this.animState
                + this.idleCounter * constants37[6];
        return drawY;
    }

    /**
     * Overlay counterpart of setAnimation: resets overlayFrame and points overlayAnimation at the
     * chosen GameScreen animation.
     */
    private void setSecondaryAnimation(int index) {
        this.overlayFrame = constants37[0];
        this.overlayAnimation = GameScreen.animations[index];
    }

    /**
     * Returns the constants37[0] test at once when actionIndex exceeds constants37[54]. It returns
     * the constants37[5] test only when activeAnimations slot constants37[7] exists and has a
     * parent whose animState is none of constants37[80], [97], [84] or [81]. Those four values are
     * exactly the ones drawSprite branches on.
     */
    public final boolean isInHitState()
    {
        if (isGreater(this.actionIndex,
                constants37[54])) {
            return constants37[0] != 0;
        }
        if (isNotNull(activeAnimations)
                && isNotNull(
                activeAnimations[constants37[7]])
                && isNotNull(activeAnimations[constants37[7]].parent)
                && notEqual(activeAnimations[constants37[7]]
                        .parent.animState,
                constants37[80])
                && notEqual(activeAnimations[constants37[7]]
                        .parent.animState,
                constants37[97])
                && notEqual(activeAnimations[constants37[7]]
                        .parent.animState,
                constants37[84])
                && notEqual(activeAnimations[constants37[7]]
                        .parent.animState, constants37[81]))
        {
            return constants37[5] != 0;
        }
        return constants37[0] != 0;
    }

    /**
     * Lazy creation sets selected and scrolling from constants37[5] and stamps startedAt with the
     * wall clock. Later calls skip all of that and return the existing object.
     */
    public static Player getInstance()
    {
        if (isNull(Player.instance))
        {
            Player.instance = new Player();
            Player.instance.selected = constants37[5] != 0;
            Player.instance.scrolling = constants37[5] != 0;
            Player.instance.startedAt = System.currentTimeMillis();
        }
        return Player.instance;
    }

    /**
     * Computes the attack draw offsets and the current animation frame from the cached sprite
     * sheet for actionIndex.
     */
    private void updatePosition()
    {
        // An actionIndex equal to constants37[54] zeroes both offsets and skips the frame update,
        // so drawSprite's plain branch then draws at posX and posY.
        if (equal(this.actionIndex, constants37[54]))
        {
            this.attackTimer = constants37[0];
            this.comboStep = constants37[0];
            return;
        }
        SpriteSheet frameData;
        // Nothing changes unless the sheet lookup returns a non-null sheet that reports itself
        // initialized; in that case the previous offsets and animState stay as they were.
        if (isNotNull(frameData = this.getCachedEffect(this.actionIndex, constants37[5] != 0)) && isNonZero(
                frameData.initialized ? 1 : 0))
        {
            if (isNull(this.frameBytes))
            {
                this.frameBytes = frameData.frameTags;
            }
            // attackTimer is the vertical lift (layerCount plus an offsetsY entry) and comboStep
            // the horizontal shift (flagByte plus an offsetsX entry). drawSprite subtracts the
            // first from posY and adds the second to posX.
            this.attackTimer = frameData.layerCount + frameData.offsetsY[this.nextFrameByte()];
            this.comboStep = frameData.flagByte + frameData.offsetsX[this.nextFrameByte()];
            // Facing direction constants37[5] negates the horizontal shift so the offset mirrors
            // with the sprite.
            if (equal(this.direction2, constants37[5]))
            {
                this.comboStep = -this.comboStep;
            }
            // Sequence by state: constants37[5] or [30] uses frameTags, [10] or [37] uses
            // frameIds, [7] uses extraFrames, [8] uses frameFlags, and any other state falls back
            // to frameTags.
            if (notEqual(this.state, constants37[5]) && notEqual(this.state,
                    constants37[30]))
            {
                if (notEqual(this.state, constants37[10]) && notEqual(this.state,
                        constants37[37]))
                {
                    if (equal(this.state, constants37[7]))
                    {
                        this.frameBytes = frameData.extraFrames;
                    }
                    else if (equal(this.state, constants37[8]))
                    {
                        this.frameBytes = frameData.frameFlags;
                    }
                    else
                    {
                        this.frameBytes = frameData.frameTags;
                    }
                }
                else
                {
                    this.frameBytes = frameData.frameIds;
                }
            }
            else
            {
                this.frameBytes = frameData.frameTags;
            }
            // Advance the frame only on every third tick
            if (isZero(GameLoop.frame % constants37[8]))
            {
                // The modulo keeps frameIndex2 inside the newly chosen sequence even when a state
                // change switched to a shorter array.
                this.frameIndex2 = (this.frameIndex2 + constants37[5]) % this.frameBytes.length;
                this.frameSelect = frameData.typeOneBytes[this.nextFrameByte()];
            }
            // animState is refreshed on every call, but it changes only on the ticks where
            // frameSelect advanced.
            this.animState = this.frameSelect;
        }
    }

    /**
     * Draws the player layer from the sheet for code. The first set flag among canAttack,
     * attacking2 and active2 picks the branch; with none set, it uses the offsets from
     * updatePosition.
     */
    private void drawSprite(Painter graphics)
    {
        final SpriteSheet frameData = this.getCachedEffect(this.code, constants37[0] != 0);
        int shiftY = constants37[0];
        if (isNonZero(this.canAttack ? 1 : 0))
        {
            if (equal(this.activeAnimations[constants37[7]].
                            parent.animState,
                    constants37[84]))
            {
                // The condition holds when state is constants37[5] or constants37[30]. Then an
                // animState of at most constants37[5] is shifted left by constants37[5] to give a
                // small vertical bob.
                if (!notEqual(this.state, constants37[5])
                        || equal(this.state,
                        constants37[30]))
                {
                    if (isAtMost(this.animState, constants37[5]))
                    {
                        shiftY = this.animState << constants37[5];
                    }
                }
                if (isNotNull(frameData))
                {
                    // The last argument is constants37[0] when direction2 equals constants37[5]
                    // and constants37[10] otherwise, matching the mirrored horizontal offsets used
                    // in the other branches.
                    frameData.drawLayerMirrored(graphics, this.posX + this.selectAnimIndex(), this
                            .posY - constants37[24] + shiftY - this.getOffsetY(),
                            this.getDrawY(), equal(this.direction2, constants37[5]) ? constants37[0] :
                                    constants37[10]);
                }
            }
            if (equal(this.activeAnimations[constants37[7]].parent.
                    animState, constants37[81]))
            {
                final int xOff = constants37[10];
                if (!notEqual(this.state, constants37[5])
                        || equal(this.state,
                        constants37[30]))
                {
                    if (isAtMost(this.animState, constants37[5]))
                    {
                        shiftY = this.animState << constants37[5];
                    }
                }
                // Facing constants37[5] shifts the sprite by constants37[55] and the other facing
                // by constants37[10], so the layer stays aligned when mirrored.
                final int n2 = equal(this.direction2, constants37[5]) ? constants37[55] : xOff;
                if (isNotNull(frameData))
                {
                    frameData.drawLayerMirrored(graphics, this.posX + n2 + this.selectAnimIndex(), this
                            .posY - constants37[38] + shiftY - this.getOffsetY(),
                            this.getDrawY(), equal(this.direction2, constants37[5]) ? constants37[0] :
                                    constants37[10]);
                }
            }
        }
        else if (isNonZero(this.attacking2 ? 1 : 0))
        {
            if (equal(this.activeAnimations[constants37[7]].
                            parent.animState,
                    constants37[97]))
            {
                if (!notEqual(this.state, constants37[5])
                        || equal(this.state,
                        constants37[30]))
                {
                    if (isAtMost(this.animState, constants37[5]))
                    {
                        shiftY = this.animState << constants37[5];
                    }
                }
                final int xOff = constants37[10];
                final int n3 = equal(this.direction2, constants37[5]) ? constants37[55] : xOff;
                if (isNotNull(frameData))
                {
                    // Both attacking2 cases lift the sprite by constants37[15] and use the same
                    // facing shift; they differ only in which parent animState selects them.
                    frameData.drawLayerMirrored(graphics, this.posX + n3 + this.selectAnimIndex(), this
                            .posY - constants37[15] + shiftY - this.getOffsetY(),
                            this.getDrawY(), equal(this.direction2, constants37[5]) ? constants37[0] :
                                    constants37[10]);
                }
            }
            else if (equal(this.activeAnimations[constants37[7]].
                            parent.animState,
                    constants37[80]))
            {
                if (!notEqual(this.state, constants37[5])
                        || equal(this.state,
                        constants37[30]))
                {
                    if (isAtMost(this.animState, constants37[5]))
                    {
                        shiftY = this.animState << constants37[5];
                    }
                }
                final int xOff = constants37[10];
                final int n4 = equal(this.direction2, constants37[5]) ? constants37[55] : xOff;
                if (isNotNull(frameData))
                {
                    frameData.drawLayerMirrored(graphics, this.posX + n4 + this.selectAnimIndex(), this
                            .posY - constants37[15] + shiftY - this.getOffsetY(),
                            this.getDrawY(), equal(this.direction2, constants37[5]) ? constants37[0] :
                                    constants37[10]);
                }
            }
        }
        else if (isNonZero(this.active2 ? 1 : 0))
        {
            // The active2 case uses its own horizontal shifts (constants37[7] or [40]) and adds
            // airOffset to the height. Its bob uses animState unshifted.
            final int xOff = constants37[40];
            if (!notEqual(this.state, constants37[5])
                    || equal(this.state,
                    constants37[30]))
            {
                if (isAtMost(this.animState, constants37[5]))
                {
                    shiftY = this.animState;
                }
            }
            final int n5 = equal(this.direction2, constants37[5]) ? constants37[7] : xOff;
            if (isNotNull(frameData))
            {
                frameData.drawLayerMirrored(graphics, this.posX + n5 + this.selectAnimIndex(), this
                        .posY - constants37[47] + this.airOffset
                                + shiftY - this.getOffsetY(),
                        this.getDrawY(), equal(this.direction2, constants37[5]) ? constants37[0] :
                                constants37[10]);
            }
        }
        else if (isNotNull(frameData))
        {
            // Plain case: posX + comboStep and posY - attackTimer, whatever updatePosition last
            // stored; call it first in a tick for current values.
            frameData.drawLayerMirrored(graphics, this.posX + this.comboStep + this
                            .selectAnimIndex(), this.posY - this.attackTimer - this.getOffsetY(), this
                            .getDrawY(),
                    equal(this.direction2, constants37[5]) ? constants37[0] : constants37[10]);
        }
    }

    /**
     * Restores restoredValue and cumulative from savedValue and byValue, resets the timer and
     * zeroes goalY, idleTimer and animTick. It then spawns effect constants37[1] on this player
     * and clears the screen's focusTarget, so nothing stays focused after the reset.
     */
    public final void resetState2() {
        this.restoredValue = this.savedValue;
        this.cumulative = this.byValue;
        resetTimer();
        final int zero = constants37[0];
        this.goalY = zero;
        this.idleTimer = zero;
        this.animTick = zero;
        EffectSpawner.spawnOnActor(constants37[1], this, constants37[10]);
        GameScreen.getInstance().focusTarget = null;
    }
}
