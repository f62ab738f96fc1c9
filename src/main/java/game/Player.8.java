/*
 * Holds the state of one game character, kept as a lazily created singleton, and turns that state
 * into ground settling, visibility tests, animation frame choices and two-layer drawing of a held
 * item model. Thresholds, indices and offsets come from the static constants table filled during
 * class initialization, so the methods compare fields against table entries rather than literals.
 * updateFrame reads the model for hitEffect and writes baseLine, bufferIndex, frameBytes and
 * baseY, which the frame pickers and both render methods then read, so it should run before
 * drawing in a tick. adjustPosition moves posY and clears the route fields only while the
 * controllable flag passes its isZero check.
 */
package game;

public class Player extends Entity
{
    private static Registry registry;
    public static boolean globalFlag;
    public static boolean globalToggle;
    /**
     * The single shared Player returned by getInstance; null until the first call builds it.
     */
    private static Player instance;
    private int[] primaryValues;
    /**
     * Horizontal draw offset for the held item, set by updateFrame from the model's mode plus its
     * topIndices entry for the equipment level, negated when direction equals constant 5, and
     * zeroed when hitEffect equals constant 54.
     */
    private int bufferIndex;
    private int bubbleFrame;
    private int tableSlot;
    public static boolean globalSwitch;
    public Controller controller;
    public long primaryTime;
    private boolean primaryFlag;
    public static boolean globalLatch;
    public long secondaryTime;
    public int primaryCounter;
    public int posY;
    public int primaryTimer;
    public int primaryValue;
    public int primaryIndex;
    private int primaryLevel;
    public int animFrame;
    public short primaryId;
    public short primaryCode;
    /**
     * Read at tableSlot by bodyFrame and at cycleIndex by itemFrame to give the base frame while
     * state differs from both constant 5 and constant 30.
     */
    private short[] frameTable;
    public short primaryKind;
    public static boolean globalSignal;
    /**
     * Copied from posY each time adjustPosition finishes a settle.
     */
    private int spawnY;
    public short primarySlot;
    private byte primaryMode;
    /**
     * Refreshed from the model's rowData only when FrameCounter.frames is a multiple of constant
     * 8, but copied into baseY on every updateFrame call, so baseY changes at that slower rate.
     */
    private int rowFrame;
    public static ResourcePack resourcePack;
    public long extraTime;
    private int frameSel;
    public static boolean globalMarker;
    public Player primaryPeer;
    public static boolean sharedFlag;
    public static boolean sharedToggle;
    private int primaryAmount;
    public int primaryStep;
    public static boolean sharedSwitch;
    public short primaryTag;
    private int primaryPhase;
    public long spareTime;
    public boolean primaryToggle;
    private int primaryLimit;
    private int primaryDelay;
    public static boolean sharedLatch;
    public long lastTime;
    public int primaryOffset;
    private int primaryRange;
    public static boolean sharedSignal;
    private int secondaryCounter;
    private boolean primarySwitch;
    public static int globalCounter;
    public boolean active2;
    public short secondaryId;
    public static int globalValue;
    public static int globalIndex;
    /**
     * Extra vertical shift added only in the active2 branch of both render methods.
     */
    private int liftY;
    public int secondaryTimer;
    public Route route;
    private int offsetY;
    public long nextTime;
    private boolean primaryLatch;
    private int secondaryValue;
    private int secondaryIndex;
    public int stepCount;
    /**
     * Advances by constant 5 modulo frameBytes.length, which keeps it inside the current byte
     * array; an empty array would make the modulo throw ArithmeticException.
     */
    private int frameCursor;
    public static boolean sharedMarker;
    public String primaryText;
    private static boolean commonFlag;
    private int secondaryLevel;
    public ElementList primaryList;
    public int secondaryAmount;
    public static int globalMode;
    public long savedTime;
    public byte secondaryMode;
    private int secondaryStep;
    public byte extraMode;
    private Animation primaryAnimation;
    public short secondaryCode;
    private boolean primarySignal;
    public boolean primaryMarker;
    private short secondaryKind;
    public Animation animation;
    public Stats stats;
    /**
     * Points at one of the model's byte arrays chosen by state in updateFrame; stays null until a
     * started model is first found.
     */
    private byte[] frameBytes;
    private int secondaryPhase;
    public short secondarySlot;
    public Player secondaryPeer;
    private int secondaryLimit;
    private int tickCounter;
    private int secondaryDelay;
    public int baseY;
    private int secondaryOffset;
    private int secondaryRange;
    public static boolean commonToggle;
    public Box[] primaryBoxes;
    public int extraCounter;
    public int extraTimer;
    private int gapCounter;
    public int extraValue;
    public short secondaryTag;
    public static boolean commonSwitch;
    public static boolean commonLatch;
    /**
     * Set on the singleton from whether constant 5 is non-zero; adjustPosition does its work only
     * while the isZero check on this flag passes.
     */
    public boolean controllable;
    private int extraIndex;
    public int extraLevel;
    public static boolean commonSignal;
    public Effect[] effects;
    public int extraAmount;
    public static int sharedCounter;
    public int extraStep;
    private long pendingTime;
    public int extraPhase;
    private int extraLimit;
    public int savedCursor;
    public short extraId;
    public static boolean commonMarker;
    private int cycleIndex;
    private int extraDelay;
    public int extraOffset;
    public int cursorY;
    private int extraRange;
    private int spareCounter;
    public static boolean systemFlag;
    /**
     * Vertical lift for the default held-item draw, from the model's extraLayers plus its
     * bottomIndices entry; subtracted from posY in the final branch of both render methods.
     */
    private int baseLine;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis when getInstance first builds the
     * singleton, kept apart from creationTime, which comes from TimeSource.
     */
    private long startedAt;
    public static boolean systemToggle;
    private int spareTimer;
    public static boolean systemSwitch;
    public boolean secondaryFlag;
    public Timeline timeline;
    public Inventory inventory;
    public ElementList secondaryList;
    private static Tileset[] tilesets;
    public int spareValue;
    private int spareIndex;
    public static int sharedValue;
    public boolean secondaryToggle;
    private long targetTime;
    public int cursor;
    public byte lastMode;
    public int spareLevel;
    public Behavior behavior;
    private byte spareMode;
    public Dialog dialog;
    public static boolean systemLatch;
    public ElementList extraList;
    private int spareAmount;
    public int spareStep;
    public Box[] secondaryBoxes;
    private long primaryMillis;
    public Trigger primaryTrigger;
    public boolean secondarySwitch;
    public int sparePhase;
    public int spareLimit;
    /**
     * hasOrdinaryItem and the render methods read the entry at constant 7 and its owner's health;
     * the render methods dereference that chain without null checks, so it must be filled whenever
     * alerted or ready is set.
     */
    public Box[] box;
    public static boolean systemSignal;
    public int spareDelay;
    public Player[] peers;
    private int spareOffset;
    public int spareRange;
    private int lastCounter;
    public boolean ready;
    public int lastTimer;
    public static int sharedIndex;
    public boolean secondaryLatch;
    public int lastValue;
    public static boolean systemMarker;
    private int lastIndex;
    private int lastLevel;
    public boolean secondarySignal;
    private int lastAmount;
    public short extraCode;
    public short extraKind;
    private static String[] stringTable;
    public int velocityY;
    private int lastStep;
    private ElementList spareList;
    private boolean justCreated;
    public ElementList lastList;
    public int dropCount;
    /**
     * Compared with posY in adjustPosition, together with trackX against posX, to detect a
     * character that has not moved.
     */
    private int pathLimit;
    public static boolean gameFlag;
    /**
     * Mode number tested against constants 5, 30, 10, 37, 7 and 8 to pick frame sources and byte
     * arrays; adjustPosition sets it to constant 5 when it snaps onto a tile.
     */
    public int state;
    public int lastPhase;
    public Label primaryLabel;
    public long secondaryMillis;
    public static boolean gameToggle;
    public Trigger secondaryTrigger;
    public boolean secondaryMarker;
    public short extraSlot;
    public static boolean gameSwitch;
    public int lastLimit;
    /**
     * Integer table filled by initConstants during class initialization; every index, threshold
     * and offset in this class is read from it.
     */
    private static int[] constants;
    public int lastDelay;
    public short[] extraTable;
    public int lastOffset;
    private int lastRange;
    private int nextCounter;
    private int nextTimer;
    /**
     * Model id looked up by updateFrame; the value constant 54 zeroes baseLine and bufferIndex,
     * and any value above it makes hasOrdinaryItem false.
     */
    public short hitEffect;
    public static int sharedMode;
    public int savedHitCount;
    private int trackX;
    public static int[][][] valueCube;
    public short extraTag;
    private int nextValue;
    private int nextIndex;
    public Box[] extraBoxes;
    public int nextLevel;
    public short spareId;
    private static short sharedId;
    public int nextAmount;
    private boolean extraFlag;
    private int nextStep;
    public Trigger[] triggers;
    public short spareCode;
    public long extraMillis;
    private int pathStep;
    private int nextPhase;
    public short spareKind;
    private int nextLimit;
    public int nextDelay;
    public int nextOffset;
    private short spareSlot;
    public int nextRange;
    public String secondaryText;
    private Animation bubbleAnim;
    public ElementList attackList;
    public short spareTag;
    public boolean extraToggle;
    private short lastId;
    private int savedCounter;
    private int savedTimer;
    public int velocityX;
    private int savedValue;
    private int savedIndex;
    public ElementList nextList;
    public int savedLevel;
    public short lastCode;
    private long spareMillis;
    public static boolean gameLatch;
    /**
     * Counts adjustPosition calls that meet one of the two stall conditions; any other call resets
     * it to constant 0, and only a count above constant 5 starts the downward tile scan.
     */
    private int attackTicks;
    private int savedAmount;
    public int savedStep;
    /**
     * Facing; when equal to constant 5 the render methods pass constant 0 as the flip argument and
     * use the mirrored x offsets, and updateFrame negates bufferIndex.
     */
    public int direction;
    public int savedPhase;
    public int hitCount;
    private int savedLimit;
    public static byte[] sharedBytes;
    public int savedDelay;
    public int savedOffset;
    public int posX;
    public boolean alerted;
    private int savedRange;
    public Label secondaryLabel;
    /**
     * Taken per instance at construction from TimeSource.now().
     */
    public long creationTime = TimeSource.now();
    public int pendingCounter;
    public Trigger extraTrigger;
    public boolean extraSwitch;
    public static boolean gameSignal;
    public static boolean gameMarker;
    public static int commonCounter;
    public static int commonValue;
    private int pendingTimer;
    private int pendingValue;
    public int pendingIndex;
    private int pendingLevel;
    public int pendingAmount;
    public int pendingStep;
    private Animation secondaryAnimation;
    private byte nextMode;
    private int pendingPhase;
    private byte savedMode;
    private int pendingLimit;
    private int pendingDelay;
    private int pendingOffset;
    public boolean extraLatch;
    public int pendingRange;
    private Animation extraAnimation;
    public boolean extraSignal;
    public short lastKind;
    public int[] secondaryValues;
    public Box[] spareBoxes;
    public static boolean worldFlag;
    public static boolean worldToggle;
    /**
     * Model id drawn by both render methods, looked up with a second argument of constant 0 != 0,
     * whereas updateFrame looks up hitEffect with constant 5 != 0.
     */
    public short heldItemId;
    public int targetCounter;
    public int targetTimer;
    private int targetValue;
    public static boolean worldSwitch;
    private byte pendingMode;
    public int targetIndex;
    public short lastSlot;
    private int[][] valueGrid;
    public static boolean worldLatch;
    public int targetLevel;
    public static boolean worldSignal;
    public boolean extraMarker;
    public short lastTag;
    public byte targetMode;
    private int targetAmount;
    public static boolean worldMarker;
    public Waypoint destination;
    private int targetStep;
    private long lastMillis;

    static {
        // Registration runs first and initConstants must finish before any method reads constants;
        // the static initializer guarantees this because it completes before getInstance or any
        // instance method can run.
        Static.regClass(273);
        initConstants();
    }

    /**
     * Settles a non-controllable character onto ground after it stalls for several calls. Each
     * call either raises attackTicks or resets it; once above the threshold it probes downward
     * from posY for the first tile whose bits masked by constant 10 do not all match constant 10.
     * If that target lies more than constant 51 below posY the character moves part of the gap and
     * keeps falling on later calls; otherwise it snaps onto the target and all motion is cleared.
     */
    private void adjustPosition() {
        if (this.isZero(this.controllable ? 1 : 0)) {
            // First stall case: baseY equals constant 38 and the position still matches the
            // recorded trackX and pathLimit pair.
            if (this.isEqual(this.baseY, Player.constants[38]) && this.isEqual(this.trackX, this.posX) && this.isEqual(this.pathLimit, this.posY)) {
                this.attackTicks += Player.constants[5];
            }
            else if (this.isZero(this.baseY) && this.differs(TileMap.tileAt(this.posX, this.posY) & Player.constants[10], Player.constants[10])) {
                this.attackTicks += Player.constants[5];
            }
            else {
                this.attackTicks = Player.constants[0];
            }
            if (this.greaterThan(this.attackTicks, Player.constants[5])) {
                // Probes in 24-unit steps; starting at posY 100 they test 100, 124, 148 and so on
                // until isPastLimit reports posY plus constant 86 reached, after which nothing
                // changes this call.
                for (int i = this.posY; !this.isPastLimit(i, this.posY + Player.constants[86]); i += 24) {
                    if (this.differs(TileMap.tileAt(this.posX, i) & Player.constants[10], Player.constants[10])) {
                        // Target height is the tile-aligned probe position plus constant 51.
                        final int i2 = TileMap.alignToTile(i) + Player.constants[51];
                        if (this.greaterThan(i2 - this.posY, Player.constants[51])) {
                            // Moves only the gap divided by constant 10, so several calls are
                            // needed to close it; the attack list and destination are still
                            // cleared so no stale route resumes mid-fall.
                            this.posY += (i2 - this.posY) / Player.constants[10];
                            // Resets baseY to constant 38 only when no pose flag is set, which is
                            // the value the first stall case looks for on the next call.
                            if (this.isZero(this.alerted ? 1 : 0) && this.isZero(this.ready ? 1 : 0) && this.isZero(this.active2 ? 1 : 0)) {
                                this.baseY = Player.constants[38];
                            }
                            this.attackList.removeAllElements();
                            this.destination = null;
                        }
                        else {
                            // Close enough to land: switch state, clear the route, every velocity
                            // and counter, and set posY exactly on the target so the next call
                            // starts from rest.
                            this.state = Player.constants[5];
                            this.attackList.removeAllElements();
                            this.destination = null;
                            this.velocityX = Player.constants[0];
                            this.velocityY = Player.constants[0];
                            this.stepCount = Player.constants[0];
                            this.gapCounter = Player.constants[0];
                            this.tickCounter = Player.constants[0];
                            this.attackTicks = Player.constants[0];
                            this.dropCount = Player.constants[0];
                            this.cursorY = Player.constants[0];
                            this.posY = i2;
                        }
                        // Both branches record the new height and return, so only the first
                        // qualifying probe is ever used.
                        this.spawnY = this.posY;
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Offsets n by pathStep steps of constant 6 each; for example n 10 with pathStep 2 gives 10
     * plus twice constant 6.
     */
    private int inTile(final int n) {
        return n + this.pathStep * Player.constants[6];
    }
    
    /**
     * Returns the constant-5 result only when posX lies within cameraX to cameraX plus viewWidth
     * and posY lies between cameraY and the bottom edge widened by constant 6; every other exit
     * returns the constant-0 result.
     */
    public final boolean isVisible() {
        if (this.isLessThan(this.posX, World.cameraX)) {
            return Player.constants[0] != 0;
        }
        if (this.greaterThan(this.posX, World.cameraX + World.viewWidth)) {
            return Player.constants[0] != 0;
        }
        if (this.isLessThan(this.posY, World.cameraY)) {
            return Player.constants[0] != 0;
        }
        if (this.isAtMost(this.posY, World.cameraY + World.viewHeight + Player.constants[6])) {
            return Player.constants[5] != 0;
        }
        return Player.constants[0] != 0;
    }
    
    /**
     * Body frame index: with no pose flag set, or when state equals constant 5 or 30, baseY is the
     * base, otherwise the frameTable entry at tableSlot; frameSel then picks a row of constant 6
     * frames, so base 3 with frameSel 2 gives 3 plus twice constant 6.
     */
    private int bodyFrame() {
        if (this.isZero(this.alerted ? 1 : 0) && this.isZero(this.ready ? 1 : 0) && this.isZero(this.active2 ? 1 : 0)) {
            return this.baseY + this.frameSel * Player.constants[6];
        }
        if (this.differs(this.state, Player.constants[5]) && this.differs(this.state, Player.constants[30])) {
            return this.frameTable[this.tableSlot] + this.frameSel * Player.constants[6];
        }
        return this.baseY + this.frameSel * Player.constants[6];
    }
    
    /**
     * Returns null unless alerted is set; then builds an array of constant 38 entries in which
     * paired indices share one of the values at constants 109 to 112, and any index not assigned
     * stays zero by Java array initialization.
     */
    private int[] buildOffsets() {
        int[] array = null;
        if (this.isNonZero(this.alerted ? 1 : 0)) {
            array = new int[Player.constants[38]];
            array[Player.constants[0]] = Player.constants[109];
            array[Player.constants[5]] = Player.constants[109];
            array[Player.constants[10]] = Player.constants[110];
            array[Player.constants[8]] = Player.constants[110];
            array[Player.constants[7]] = Player.constants[111];
            array[Player.constants[4]] = Player.constants[111];
            array[Player.constants[30]] = Player.constants[112];
            array[Player.constants[13]] = Player.constants[112];
            array[Player.constants[34]] = Player.constants[109];
            array[Player.constants[24]] = Player.constants[109];
            array[Player.constants[37]] = Player.constants[110];
            array[Player.constants[21]] = Player.constants[110];
        }
        return array;
    }
    
    /**
     * Restarts playback at frame constant 0 on World.animations[n]; n must be a valid index into
     * that shared array.
     */
    public final void setAnimation(final int n) {
        this.animFrame = Player.constants[0];
        this.animation = World.animations[n];
    }
    
    /**
     * Same scheme as bodyFrame for the held item, using cycleIndex and offsetY, except the no-pose
     * shortcut also requires hitEffect to be at most constant 54.
     */
    private int itemFrame() {
        if (this.isZero(this.alerted ? 1 : 0) && this.isZero(this.ready ? 1 : 0) && this.isZero(this.active2 ? 1 : 0) && this.isAtMost(this.hitEffect, Player.constants[54])) {
            return this.baseY + this.offsetY * Player.constants[6];
        }
        if (this.differs(this.state, Player.constants[5]) && this.differs(this.state, Player.constants[30])) {
            return this.frameTable[this.cycleIndex] + this.offsetY * Player.constants[6];
        }
        return this.baseY + this.offsetY * Player.constants[6];
    }
    
    /**
     * Restarts the bubble animation at frame constant 0 on World.animations[n]; n must index that
     * array.
     */
    private void setBubbleAnimation(final int n) {
        this.bubbleFrame = Player.constants[0];
        this.bubbleAnim = World.animations[n];
    }
    
    /**
     * Returns the constant-0 result when hitEffect exceeds constant 54. Otherwise the constant-5
     * result only when box, its slot at constant 7 and that slot's owner all exist and the owner's
     * health matches none of constants 80, 97, 84 and 81, the four values the render methods give
     * special poses; a missing link in the chain also yields the constant-0 result.
     */
    public final boolean hasOrdinaryItem() {
        if (this.greaterThan(this.hitEffect, Player.constants[54])) {
            return Player.constants[0] != 0;
        }
        if (this.isNotNull(this.box) && this.isNotNull(this.box[Player.constants[7]]) && this.isNotNull(this.box[Player.constants[7]].owner) && this.differs(this.box[Player.constants[7]].owner.health, Player.constants[80]) && this.differs(this.box[Player.constants[7]].owner.health, Player.constants[97]) && this.differs(this.box[Player.constants[7]].owner.health, Player.constants[84]) && this.differs(this.box[Player.constants[7]].owner.health, Player.constants[81])) {
            return Player.constants[5] != 0;
        }
        return Player.constants[0] != 0;
    }
    
    /**
     * The first call builds the Player, sets controllable and justCreated from constant 5 and
     * records the start time; every later call returns that same object untouched.
     */
    public static Player getInstance() {
        if (isNull((Object)Player.instance)) {
            (Player.instance = new Player()).controllable = (Player.constants[5] != 0);
            Player.instance.justCreated = (Player.constants[5] != 0);
            Player.instance.startedAt = System.currentTimeMillis();
        }
        return Player.instance;
    }
    
    /**
     * Keeps draw offsets, the frame byte array and baseY in step with the model for hitEffect; if
     * no model is found or it has not started, the fields keep their previous values.
     */
    private void updateFrame() {
        if (this.isEqual(this.hitEffect, Player.constants[54])) {
            this.baseLine = Player.constants[0];
            this.bufferIndex = Player.constants[0];
            return;
        }
        final Model lookupModel = this.lookupModel(this.hitEffect, Player.constants[5] != 0);
        if (this.isNotNull((Object)lookupModel) && this.isNonZero(lookupModel.started ? 1 : 0)) {
            // Seeds frameBytes on the first started model so the later modulo has an array to use.
            if (this.isNull(this.frameBytes)) {
                this.frameBytes = lookupModel.xOffsets;
            }
            // getEquipmentLevel indexes bottomIndices, topIndices and rowData of the model, so it
            // must stay within their lengths.
            this.baseLine = lookupModel.extraLayers + lookupModel.bottomIndices[this.getEquipmentLevel()];
            this.bufferIndex = lookupModel.mode + lookupModel.topIndices[this.getEquipmentLevel()];
            if (this.isEqual(this.direction, Player.constants[5])) {
                this.bufferIndex = -this.bufferIndex;
            }
            // By table index: states 5 and 30 use xOffsets, 10 and 37 use offsets, 7 uses columns,
            // 8 uses frames, and any other state falls back to xOffsets.
            if (this.differs(this.state, Player.constants[5]) && this.differs(this.state, Player.constants[30])) {
                if (this.differs(this.state, Player.constants[10]) && this.differs(this.state, Player.constants[37])) {
                    if (this.isEqual(this.state, Player.constants[7])) {
                        this.frameBytes = lookupModel.columns;
                    }
                    else if (this.isEqual(this.state, Player.constants[8])) {
                        this.frameBytes = lookupModel.frames;
                    }
                    else {
                        this.frameBytes = lookupModel.xOffsets;
                    }
                }
                else {
                    this.frameBytes = lookupModel.offsets;
                }
            }
            else {
                this.frameBytes = lookupModel.xOffsets;
            }
            // Only frames where the counter is a multiple of constant 8 advance the cursor and
            // refresh rowFrame, slowing the animation relative to the frame counter.
            if (this.isZero(FrameCounter.frames % Player.constants[8])) {
                this.frameCursor = (this.frameCursor + Player.constants[5]) % this.frameBytes.length;
                this.rowFrame = lookupModel.rowData[this.getEquipmentLevel()];
            }
            // baseY is overwritten on every call with a started model, so values set elsewhere,
            // such as by adjustPosition, last only until the next such call.
            this.baseY = this.rowFrame;
        }
    }
    
    /**
     * Draws the back layer of the held item model. The branch follows pose flags in the order
     * alerted, ready, active2, none, and inside alerted and ready it follows the owner health of
     * box slot constant 7. Each branch builds an x shift n, mirrored when direction equals
     * constant 5, and a y shift n2 that follows baseY while state is constant 5 or 30 and baseY is
     * at most constant 5; renderLayerFront repeats this logic with drawFront.
     */
    private void renderLayerBack(final RenderTarget class_ms) {
        final Model lookupModel = this.lookupModel(this.heldItemId, Player.constants[0] != 0);
        int n = Player.constants[0];
        int n2 = Player.constants[0];
        if (this.isNonZero(this.alerted ? 1 : 0)) {
            // Requires box, the constant-7 slot and its owner to be non-null while alerted, since
            // nothing is checked here.
            if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[84])) {
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawBack(class_ms, this.posX + this.computeDrawX(), this.posY - Player.constants[24] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
            // Not an else: both health checks run, though a single health value can match at most
            // one of them.
            if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[81])) {
                n = Player.constants[10];
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                if (this.isEqual(this.direction, Player.constants[5])) {
                    n = Player.constants[55];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawBack(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[38] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
        }
        else if (this.isNonZero(this.ready ? 1 : 0)) {
            if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[97])) {
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                n = Player.constants[10];
                if (this.isEqual(this.direction, Player.constants[5])) {
                    n = Player.constants[55];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawBack(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[15] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
            else if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[80])) {
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                n = Player.constants[10];
                if (this.isEqual(this.direction, Player.constants[5])) {
                    n = Player.constants[55];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawBack(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[15] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
        }
        else if (this.isNonZero(this.active2 ? 1 : 0)) {
            // active2 uses baseY unshifted and adds liftY, unlike the alerted and ready branches.
            n = Player.constants[40];
            if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                n2 = this.baseY;
            }
            if (this.isEqual(this.direction, Player.constants[5])) {
                n = Player.constants[7];
            }
            if (this.isNotNull((Object)lookupModel)) {
                lookupModel.drawBack(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[47] + this.liftY + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
            }
        }
        else if (this.isNotNull((Object)lookupModel)) {
            // No pose flag: uses bufferIndex and baseLine, both left by the last updateFrame.
            lookupModel.drawBack(class_ms, this.posX + this.bufferIndex + this.computeDrawX(), this.posY - this.baseLine - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
        }
    }
    
    /**
     * Restores hitCount and cursor from their saved copies and zeroes the step counters before
     * notifying through Notifier with this player, so receivers see the restored values; the
     * world's focus is dropped last.
     */
    public final void reset() {
        this.hitCount = this.savedHitCount;
        this.cursor = this.savedCursor;
        this.resetTimer();
        final int n = Player.constants[0];
        this.tickCounter = n;
        this.gapCounter = n;
        this.stepCount = n;
        Notifier.send(Player.constants[1], this, Player.constants[10]);
        World.getInstance().focus = null;
    }
    
    /**
     * Front-layer counterpart of renderLayerBack with the same branches and offsets but calling
     * drawFront; the two must change together or the item's layers will no longer line up.
     */
    private void renderLayerFront(final RenderTarget class_ms) {
        final Model lookupModel = this.lookupModel(this.heldItemId, Player.constants[0] != 0);
        int n = Player.constants[0];
        int n2 = Player.constants[0];
        if (this.isNonZero(this.alerted ? 1 : 0)) {
            if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[84])) {
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawFront(class_ms, this.posX + this.computeDrawX(), this.posY - Player.constants[24] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
            if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[81])) {
                n = Player.constants[10];
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                if (this.isEqual(this.direction, Player.constants[5])) {
                    n = Player.constants[55];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawFront(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[38] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
        }
        else if (this.isNonZero(this.ready ? 1 : 0)) {
            // Here n is assigned before n2, the reverse of the matching branch in renderLayerBack,
            // with the same result since neither depends on the other.
            if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[97])) {
                n = Player.constants[10];
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                if (this.isEqual(this.direction, Player.constants[5])) {
                    n = Player.constants[55];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawFront(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[15] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
            else if (this.isEqual(this.box[Player.constants[7]].owner.health, Player.constants[80])) {
                if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                    n2 = this.baseY << Player.constants[5];
                }
                n = Player.constants[10];
                if (this.isEqual(this.direction, Player.constants[5])) {
                    n = Player.constants[55];
                }
                if (this.isNotNull((Object)lookupModel)) {
                    lookupModel.drawFront(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[15] + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
                }
            }
        }
        else if (this.isNonZero(this.active2 ? 1 : 0)) {
            // Same active2 offsets as the back layer: constant 40 facing one way, constant 7 when
            // direction equals constant 5.
            n = Player.constants[40];
            if ((!this.differs(this.state, Player.constants[5]) || this.isEqual(this.state, Player.constants[30])) && this.isAtMost(this.baseY, Player.constants[5])) {
                n2 = this.baseY;
            }
            if (this.isEqual(this.direction, Player.constants[5])) {
                n = Player.constants[7];
            }
            if (this.isNotNull((Object)lookupModel)) {
                lookupModel.drawFront(class_ms, this.posX + n + this.computeDrawX(), this.posY - Player.constants[47] + this.liftY + n2 - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
            }
        }
        else if (this.isNotNull((Object)lookupModel)) {
            lookupModel.drawFront(class_ms, this.posX + this.bufferIndex + this.computeDrawX(), this.posY - this.baseLine - this.computeDrawY(), this.itemFrame(), this.isEqual(this.direction, Player.constants[5]) ? Player.constants[0] : Player.constants[10]);
        }
    }
}
