/*
 * Actor is an Entity with position, velocity, a state code and tick counters, which its update
 * methods advance each tick and its draw methods read. updateFall and updateAirborne move the
 * actor by velX/velY and pick the next state from map tile flags. updateMoveOrder ends a move
 * order once its task or path is used up, and fires reachTarget or finishPath at a set waypoint
 * index. drawLabels stacks name, title and badge upward from posY using labelOffset. currentFrame
 * and variantFrame pick sprite frames by adding an index times a pooled stride.
 */
package game;

public class Actor extends Entity {
    private static SpriteCache spriteCache;
    public static boolean paused;
    public static boolean debugMode;
    private static Actor cachedActor;
    public static boolean showShadows;
    public Animation animation;
    public long lastActionTime;
    public static boolean showNames;
    public long lastMoveTime;
    public int posY;
    public int hp;
    /**
     * Distance above posY reached so far by drawLabels. It is rebuilt from height on each call and
     * grows by each label's height plus a pooled gap, so later labels sit above earlier ones.
     */
    private int labelOffset;
    public short strength;
    public short agility;
    /**
     * Frames indexed by animStep; currentFrame reads them only while the actor is mounted,
     * transformed or flying.
     */
    private short[] animFrames;
    public static boolean autoAttack;
    public short vitality;
    public long lastChatTime;
    public Actor target;
    public static boolean nightMode;
    public long lastHitTime;
    public boolean flying;
    public Dialog dialog;
    public int stateTicks;
    public String title;
    public int height;
    public byte titleIcon;
    private PathNode currentNode;
    public boolean busy;
    public PathNode homeNode;
    public Stats stats;
    /**
     * Selects a block of frames: currentFrame adds skinIndex times the pooled stride to the frame
     * number.
     */
    private int skinIndex;
    public short mana;
    public Actor partner;
    public int frame;
    /**
     * Reset to zero wherever stateTicks is reset.
     */
    private int subTicks;
    public int badge;
    public static boolean showHp;
    public boolean isSelf;
    public static boolean compactLabels;
    /**
     * Cleared only when a move order ends because its task has no remaining work.
     */
    public PathCell[] pathCells;
    public int midHeight;
    private int moveTicks;
    public MoveOrder moveOrder;
    public Trade trade;
    private static BitmapFont[] nameFonts;
    private int spawnX;
    public boolean customNameFont;
    public byte rank;
    /**
     * Index into nameFonts used when customNameFont is set; for the player, a positive value also
     * forces the name to be drawn.
     */
    private byte nameFontIndex;
    public PendingAction pendingAction;
    public boolean hideLabels;
    public int halfWidth;
    public EquipSlot[] equipment;
    public boolean transformed;
    private static String[] stringPool;
    public int velY;
    public int state;
    public Controller controller;
    // Shared integer constants
    private static int[] intPool;
    public int actorId;
    /**
     * Position along getWaypoints(); updateMoveOrder compares it with the waypoint count to detect
     * the end of a path and the trigger point.
     */
    private int pathIndex;
    public short headItemId;
    private boolean nameVisible;
    private int moveDeltaX;
    public String name;
    public int velX;
    public int facing;
    public int comboCount;
    private int moveDeltaY;
    public int posX;
    public boolean mounted;
    public Task task;
    /**
     * Block index used by variantFrame, with the same stride as skinIndex.
     */
    private int variantIndex;
    private PathNode goalNode;
    private int animStep;
    public int questCount;
    private PathNode startNode;
    public short backItemId;
    public byte level;

    /**
     * Tidies move-order state on each tick: clears a move order whose task is done or whose path
     * is used up, then fires finishPath or reachTarget when pathIndex is at the trigger index.
     */
    private void updateMoveOrder() {
        // Nothing happens while state equals either of these two pooled states.
        if (isNotEqual(state, intPool[45]) && isNotEqual(state, intPool[4])) {
            // A live move order whose task has no work left is torn down completely, task
            // included.
            if (isNotNull(moveOrder) && isNotNull(task) && isZero(task.remaining)) {
                // Only non-player actors have their state settled here; the player's state is left
                // as it is.
                if (isZero(isSelf ? 1 : 0)) {
                    // All flag bits of the mask must be set on the tile under the actor. If so it
                    // lands, otherwise it goes to the same state stopAndIdle sets.
                    if (isEqual(TileMap.tileAt(posX, posY) & intPool[10], intPool[10])) {
                        onLanded();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = intPool[30];
                    }
                }
                // Clears all path bookkeeping so a later move order starts from index zero with no
                // stale nodes or deltas.
                pathIndex = intPool[0];
                moveOrder = null;
                startNode = null;
                goalNode = null;
                currentNode = null;
                int reset = intPool[0];
                moveTicks = reset;
                moveDeltaY = reset;
                moveDeltaX = reset;
                // Unlike the path-exhausted case below, the task and path cells are dropped too.
                task = null;
                pathCells = null;
                pendingAction = null;
            }
            // The path is exhausted once pathIndex reaches the waypoint count. A pending action
            // holds the move order open until it is gone.
            if (isNotNull(moveOrder) && isNull(pendingAction) && isGreaterOrEqual(pathIndex, getWaypoints().length)) {
                if (isZero(isSelf ? 1 : 0)) {
                    if (isEqual(TileMap.tileAt(posX, posY) & intPool[10], intPool[10])) {
                        onLanded();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = intPool[30];
                    }
                }
                pathIndex = intPool[0];
                moveOrder = null;
                startNode = null;
                goalNode = null;
                currentNode = null;
                int reset = intPool[0];
                moveTicks = reset;
                moveDeltaY = reset;
                moveDeltaX = reset;
                // The task and pathCells are kept here; only the movement state is reset.
                pendingAction = null;
            }
            Waypoint[] waypoints;
            if (isNotNull(waypoints = getWaypoints())) {
                if (isNonZero(isSelf ? 1 : 0) && isEqual(controller.settings.moveMode, intPool[10])) {
                    // Trigger index is length minus length divided by the pooled divisor, using
                    // integer division. The test is equality, so if pathIndex steps past this
                    // index without landing on it, nothing fires.
                    if (isEqual(pathIndex, waypoints.length - waypoints.length / intPool[8])) {
                        // For the player in this move mode, the scene advances before the path is
                        // finished, and the target checks below are skipped.
                        SceneManager.getInstance().advance();
                        finishPath();
                        return;
                    }
                } else if ((!isNull(task) || isZero(isSelf ? 1 : 0) && !isNull(target)
                        || isNonZero(isSelf ? 1 : 0) && isNotNull(target) && isNonZero(canInteract(target) ? 1 : 0)) && isNull(pendingAction)
                        && isEqual(pathIndex, waypoints.length - waypoints.length / intPool[8])) {
                    // Fires when there is a task, or a target: any target for other actors, but
                    // for the player only one that canInteract accepts. Only the player then
                    // finishes the path.
                    reachTarget();
                    if (isNonZero(isSelf ? 1 : 0)) {
                        finishPath();
                    }
                }
            }
        }
    }

    /**
     * Per-tick fall: posY moves by velY, which grows by a pooled step only on frames where
     * frameCounter divides evenly and only while velY is at or below a pooled cap.
     */
    private void updateFall() {
        posY += velY;
        if (isLessOrEqual(velY, intPool[1]) && isZero(GameCanvas.frameCounter % intPool[10])) {
            velY += intPool[5];
        }
        frame = intPool[13];
        // Dropping past the map bottom is checked before any tile flag. It resets the combo and
        // sets the same pooled state as the hazard flag below.
        if (isGreaterOrEqual(posY, TileMap.mapHeight)) {
            comboCount = intPool[0];
            state = intPool[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(TileMap.hasTileFlag(posX, posY, intPool[10]) ? 1 : 0)) {
            // onLanded runs before posY is snapped, so it sees the unsnapped height. Velocities
            // and both tick counters are zeroed so the next state starts clean.
            onLanded();
            velX = velY = intPool[0];
            stateTicks = subTicks = intPool[0];
            posY = TileMap.floorOf(posY);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(TileMap.hasTileFlag(posX, posY, intPool[94]) ? 1 : 0)) {
            comboCount = intPool[0];
            state = intPool[4];
        }
    }

    /**
     * Draws one fixed frame of the effect, shifted left; does nothing when getEffectFrames returns
     * null.
     */
    public final void drawEffectStill(GraphicsContext graphics, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getEffectFrames())) {
            ImageBank.drawFrame(graphics, frames[intPool[7]], x - intPool[10], y, intPool[0], intPool[18]);
        }
    }

    /**
     * Orders two longs as -1, 0 or 1 by comparison rather than subtraction. Subtracting would
     * overflow: Long.MIN_VALUE minus 1 wraps to a positive number and would report the wrong
     * order.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Plain actors use frame plus skinIndex times the stride. Mounted, transformed or flying
     * actors use animFrames[animStep] instead, except in the two pooled states, where they fall
     * back to frame. For example, skinIndex 2 shifts any frame by two strides.
     */
    private int currentFrame() {
        if (isZero(mounted ? 1 : 0) && isZero(transformed ? 1 : 0) && isZero(flying ? 1 : 0)) {
            return frame + skinIndex * intPool[6];
        }
        int result;
        if (isNotEqual(state, intPool[5]) && isNotEqual(state, intPool[30])) {
            result = animFrames[animStep] + skinIndex * intPool[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            result = frame + skinIndex * intPool[6];
        }
        return result;
    }

    /**
     * Draws the overhead labels bottom-up. Each label first raises labelOffset by its own height,
     * then draws at posY minus labelOffset, then adds a pooled gap. So the order of the blocks
     * below is their stacking order on screen.
     */
    public final void drawLabels(GraphicsContext graphics) {
        this.labelOffset = height + intPool[4];
        int offset = this.labelOffset;
        int extra;
        // Mounted, transformed or flying actors start their labels higher by a pooled extra
        // amount.
        if (isZero(transformed ? 1 : 0) && isZero(mounted ? 1 : 0) && isZero(flying ? 1 : 0)) {
            extra = intPool[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            extra = intPool[15];
        }
        this.labelOffset = offset + extra;
        Accessory accessory;
        // A head accessory that is shown pushes the labels up by its height, but only when
        // headItemId is above the pooled threshold.
        if (isGreater(headItemId, intPool[54]) && isNotNull(accessory = getAccessory(headItemId, intPool[5] != 0)) && isNonZero(accessory.shown ? 1 : 0)) {
            this.labelOffset += accessory.height;
        }
        // hideLabels suppresses every label except on the player.
        if (!isNonZero(hideLabels ? 1 : 0) || isNonZero(isSelf ? 1 : 0)) {
            int nameDrawn = intPool[0];
            if (isNonZero(isSelf ? 1 : 0)) {
                GameWorld.getInstance();
                "".length();
                // In one view mode the player gets a name. In the other it gets a single text that
                // altLabel switches between labelOff and labelOn. nameDrawn stays zero there, so
                // no title follows.
                if (isNotEqual(GameWorld.viewMode, intPool[5])) {
                    // A positive nameFontIndex draws the player's name whatever the player is
                    // doing; otherwise the name shows only when there is no dialog, target, task
                    // or trade.
                    if (isPositive(nameFontIndex)) {
                        nameDrawn = intPool[5];
                        this.labelOffset += BitmapFont.smallFont.getHeight();
                        if (isZero(customNameFont ? 1 : 0)) {
                            BitmapFont.highlightFont.drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            // With customNameFont the name uses nameFonts[nameFontIndex], so that
                            // index must be valid whenever the flag is set.
                            nameFonts[nameFontIndex].drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                        }
                        this.labelOffset += intPool[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull(dialog) && isNull(target) && isNull(task) && isNull(trade)) {
                        nameDrawn = intPool[5];
                        this.labelOffset += BitmapFont.smallFont.getHeight();
                        if (isZero(customNameFont ? 1 : 0)) {
                            BitmapFont.highlightFont.drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            nameFonts[nameFontIndex].drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                        }
                        this.labelOffset += intPool[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    if (isZero(GameWorld.getInstance().altLabel ? 1 : 0)) {
                        this.labelOffset += BitmapFont.smallFont.getHeight();
                        BitmapFont.labelFont.drawString(graphics, Texts.labelOff, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.labelOffset += BitmapFont.smallFont.getHeight();
                        BitmapFont.labelFont.drawString(graphics, Texts.labelOn, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.labelOffset += intPool[5];
                }
            } else if (isNotNull(getPlayer().target) && isNonZero(getPlayer().target.equals(this) ? 1 : 0)) {
                // This actor is the player's current target
                nameDrawn = intPool[5];
                this.labelOffset += intPool[4];
                // The marker is drawn before the name, so the name sits above it.
                drawTargetMarker(graphics, posX - intPool[41], posY - this.labelOffset);
                this.labelOffset += BitmapFont.smallFont.getHeight();
                if (isZero(customNameFont ? 1 : 0)) {
                    BitmapFont.highlightFont.drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    nameFonts[nameFontIndex].drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                }
                this.labelOffset += intPool[5];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else if (isZero(nameVisible ? 1 : 0)) {
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                nameDrawn = intPool[5];
                this.labelOffset += BitmapFont.smallFont.getHeight();
                if (isZero(customNameFont ? 1 : 0)) {
                    BitmapFont.highlightFont.drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    nameFonts[nameFontIndex].drawString(graphics, name, posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                }
                this.labelOffset += intPool[5];
            }
            // An actor whose id is the negative of the player's id gets an extra line built from
            // the relation texts, pooled separators and the player's name. It uses
            // nameFonts[nameFontIndex] even when customNameFont is off.
            if (isEqual(actorId, -getPlayer().actorId)) {
                this.labelOffset += nameFonts[nameFontIndex].getHeight();
                nameFonts[nameFontIndex].drawString(graphics,
                        String.valueOf(new StringBuilder(String.valueOf(Texts.relationPrefix)).append(stringPool[intPool[24]]).append(getPlayer().name)
                        .append(stringPool[intPool[37]]).append(Texts.relationSuffix)), posX, posY - this.labelOffset, intPool[10], BitmapFont.defaultStyle);
                this.labelOffset += intPool[5];
            }
            // The title appears only under a drawn name, and only when it differs from the pooled
            // string. Its gap is one pooled unit smaller than a full small-font line.
            if (isZero(title.equals(stringPool[intPool[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                this.labelOffset += BitmapFont.smallFont.getHeight() - intPool[5];
                int iconShift = intPool[0];
                // Any positive titleIcon shifts the title text right by a pooled amount, even for
                // icon values that draw no image.
                if (isPositive(titleIcon)) {
                    iconShift = intPool[4];
                }
                BitmapFont.titleFont.drawString(graphics, title, posX + iconShift, posY - this.labelOffset, intPool[10], BitmapFont.titleStyle);
                if (isEqual(titleIcon, intPool[8])) {
                    // The icon is placed left of the title: posX minus a pooled fraction of the
                    // title width and a pooled margin reduced by the text shift.
                    ImageBank.drawFrame(graphics, intPool[142], posX - (BitmapFont.titleFont.stringWidth(title) / intPool[10] + (intPool[13] - iconShift)), posY - this.labelOffset + intPool[5],
                            intPool[0], intPool[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (isEqual(titleIcon, intPool[7])) {
                    ImageBank.drawFrame(graphics, intPool[143], posX - (BitmapFont.titleFont.stringWidth(title) / intPool[10] + (intPool[13] - iconShift)), posY - this.labelOffset + intPool[5],
                            intPool[0], intPool[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(titleIcon, intPool[10])) {
                    ImageBank.drawFrame(graphics, intPool[144], posX - (BitmapFont.titleFont.stringWidth(title) / intPool[10] + (intPool[13] - iconShift)), posY - this.labelOffset + intPool[5],
                            intPool[0], intPool[29]);
                }
                this.labelOffset += intPool[5];
            }
            // Level badge, chosen by level range
            if (isPositive(level) && isLessOrEqual(level, intPool[6])) {
                this.labelOffset += ImageBank.frameSizes[intPool[145]][intPool[7]];
                ImageBank.drawFrame(graphics, intPool[145], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                this.labelOffset += intPool[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (isGreater(level, intPool[6]) && isLessOrEqual(level, intPool[72])) {
                this.labelOffset += ImageBank.frameSizes[intPool[145]][intPool[7]];
                ImageBank.drawFrame(graphics, intPool[146], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                this.labelOffset += intPool[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (isGreater(level, intPool[72]) && isLessOrEqual(level, intPool[147])) {
                this.labelOffset += ImageBank.frameSizes[intPool[145]][intPool[7]];
                ImageBank.drawFrame(graphics, intPool[148], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                this.labelOffset += intPool[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(actorId)) {
                if (isNonNegative(badge)) {
                    this.labelOffset += ImageBank.frameSizes[intPool[149]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[149], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isEqual(rank, intPool[8])) {
                    this.labelOffset += ImageBank.frameSizes[intPool[150]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[150], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isEqual(rank, intPool[10])) {
                    this.labelOffset += ImageBank.frameSizes[intPool[151]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[151], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isEqual(rank, intPool[5])) {
                    this.labelOffset += ImageBank.frameSizes[intPool[152]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[152], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isEqual(rank, intPool[7])) {
                    this.labelOffset += ImageBank.frameSizes[intPool[153]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[153], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isEqual(rank, intPool[4])) {
                    this.labelOffset += ImageBank.frameSizes[intPool[154]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[154], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isEqual(rank, intPool[30])) {
                    this.labelOffset += ImageBank.frameSizes[intPool[154]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[152], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                    return;
                }
                if (isPositive(questCount)) {
                    this.labelOffset += ImageBank.frameSizes[intPool[155]][intPool[7]];
                    ImageBank.drawFrame(graphics, intPool[155], posX, posY - this.labelOffset, intPool[0], intPool[29]);
                    this.labelOffset += intPool[5];
                }
            }
        }
    }

    /**
     * Adds variantIndex times the frame stride, e.g. variantIndex 1 moves frame 4 one full stride
     * further on; drawBackItem uses it for the back accessory.
     */
    private int variantFrame(int frame) {
        return frame + variantIndex * intPool[6];
    }

    /**
     * Scans GameWorld.actors in order and returns the first index whose actorId matches, so
     * duplicates resolve to the earliest. If none matches it returns the pooled value that also
     * serves as the headItemId threshold.
     */
    public static int indexOfActor(int id) {
        int index = intPool[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        for (; !isGreaterOrEqual(index, GameWorld.actors.size()); index++) {
            if (isEqual(((Actor) GameWorld.actors.elementAt(index)).actorId, id)) {
                return index;
            }
        }
        return intPool[54];
    }

    /**
     * Cycles through four effect frames: phase is frameCounter modulo a pooled period. The
     * thresholds are tested from highest to lowest, so each phase range selects exactly one frame
     * and its own offset.
     */
    public final void drawEffect(GraphicsContext graphics, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getEffectFrames())) {
            int phase;
            if (isGreater(phase = GameCanvas.frameCounter % intPool[41], intPool[24])) {
                ImageBank.drawFrame(graphics, frames[intPool[0]], x, y, intPool[0], intPool[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (isGreater(phase, intPool[30])) {
                ImageBank.drawFrame(graphics, frames[intPool[5]], x, y + intPool[10], intPool[0], intPool[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (isGreater(phase, intPool[8])) {
                ImageBank.drawFrame(graphics, frames[intPool[10]], x - intPool[10], y + intPool[5], intPool[0], intPool[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                ImageBank.drawFrame(graphics, frames[intPool[8]], x - intPool[10], y, intPool[0], intPool[18]);
            }
        }
    }

    /**
     * Per-tick jump and fall: checks walls and the ceiling, applies velocity, then picks the next
     * state from the vertical velocity and the tile flags, and finally slows velX.
     */
    private void updateAirborne() {
        stateTicks += intPool[5];
        // Stop horizontal movement when running into a wall
        if (isEqual(facing, intPool[5])) {
            if (isEqual(TileMap.tileAt(posX + halfWidth, posY - midHeight) & intPool[7], intPool[7])) {
                velX = intPool[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (isEqual(TileMap.tileAt(posX - halfWidth, posY - midHeight) & intPool[34], intPool[34])) {
            velX = intPool[0];
        }
        // Hitting a ceiling flag above the head ends the rise: it switches to a pooled state with
        // a positive velY unless the actor stands on landing ground, in which case posY snaps to
        // the ceiling line.
        if (isGreater(posY, height) && isNonZero(TileMap.hasTileFlag(posX, posY - height, intPool[93]) ? 1 : 0)) {
            if (isZero(TileMap.hasTileFlag(posX, posY, intPool[10]) ? 1 : 0)) {
                state = intPool[7];
                stateTicks = intPool[0];
                subTicks = intPool[0];
                velY = intPool[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                posY = TileMap.ceilingOf(posY);
            }
        }
        posX += velX;
        posY += velY;
        // posY is clamped at zero and vertical speed is killed, so the actor never goes above the
        // map top.
        if (isNegative(posY)) {
            posY = velY = intPool[0];
        }
        if (isZero(velY)) {
            // With no vertical speed and no landing flag underfoot, the actor starts falling
            // forward at a pooled fraction of getSpeed, signed by facing.
            if (isNotEqual(TileMap.tileAt(posX, posY) & intPool[10], intPool[10])) {
                state = intPool[7];
                velX = (getSpeed() >> intPool[5]) * facing;
                stateTicks = subTicks = intPool[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(velY)) {
            velY += intPool[5];
            // At the apex, velY is set straight to the positive step rather than left at zero.
            // Otherwise the next tick would take the zero-speed branch instead of continuing the
            // descent.
            if (isZero(velY)) {
                velY = intPool[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // Gravity adds one step every pooled number of ticks while at or below the cap, and
            // speed is clamped to the pooled maximum.
            if (isLessOrEqual(velY, intPool[1]) && isZero(stateTicks % intPool[4])) {
                velY += intPool[5];
            }
            if (isGreater(velY, intPool[8])) {
                velY = intPool[8];
            }
            // Looks ahead by the maximum fall speed. If landing ground lies within it, the actor
            // stops on that floor instead of passing through it in one tick.
            if (isEqual(TileMap.tileAt(posX, posY + intPool[8]) & intPool[10], intPool[10]) && isLess(posY, TileMap.floorOf(posY + intPool[8]))) {
                velX = velY = intPool[0];
                posY = TileMap.floorOf(posY + intPool[8]);
            }
            // On this flag, once posY is deep enough inside the tile, the actor switches state. It
            // keeps a facing-signed push, loses part of its fall speed and is placed a pooled
            // distance below the tile's ceiling line.
            if (isNonZero(TileMap.hasTileFlag(posX, posY, intPool[85]) ? 1 : 0) && isGreater(posY % TileMap.tileSize, intPool[34])) {
                state = intPool[37];
                velX = facing << intPool[5];
                velY >>= intPool[10];
                posY = TileMap.ceilingOf(posY) + intPool[38];
                return;
            }
            if (isNonZero(TileMap.hasTileFlag(posX, posY, intPool[94]) ? 1 : 0)) {
                state = intPool[21];
                return;
            }
        }
        // Friction: velX moves one step toward zero each tick, so horizontal drift dies out
        // without reversing sign.
        if (isPositive(velX)) {
            velX -= intPool[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(velX)) {
            velX += intPool[5];
        }
    }

    /**
     * Reports false whenever headItemId is above the pooled threshold. Otherwise it is true only
     * if the equipment slot at the pooled index holds an item of either of two pooled types; a
     * null array, slot or item gives false.
     */
    public final boolean hasSpecialWeapon() {
        if (isGreater(headItemId, intPool[54])) {
            return intPool[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[intPool[7]]) && isNotNull(equipment[intPool[7]].item)
                && (!isNotEqual(equipment[intPool[7]].item.itemType, intPool[80]) || isEqual(equipment[intPool[7]].item.itemType, intPool[97]))) {
            return intPool[5] != 0;
        }
        return intPool[0] != 0;
    }

    /**
     * Draws the back accessory on the variant frame block; does nothing when backItemId yields no
     * accessory.
     */
    public final void drawBackItem(GraphicsContext graphics, int x, int y, int frame) {
        Accessory accessory;
        if (isNotNull(accessory = getAccessory(backItemId, intPool[0] != 0))) {
            accessory.draw(graphics, x, y, variantFrame(frame), intPool[0]);
        }
    }

    /**
     * Stops all motion and enters the pooled state that updateMoveOrder also uses when an actor is
     * not on landing ground; the tick counters restart from zero.
     */
    private void stopAndIdle() {
        state = intPool[30];
        velX = intPool[0];
        velY = intPool[0];
        stateTicks = subTicks = intPool[0];
    }
}
