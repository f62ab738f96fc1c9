/*
 * Movement updates and overhead drawing for a game actor. updatePathFollowing drops the route and
 * its waypoint fields when the current action runs out of ticks or the step index passes the
 * path's end, and near the end of a path it either stops auto-move or calls arrive. updateJump and
 * updateFalling move posX/posY by velocityX/velocityY, then use TileMap flags to land, snap to a
 * tile edge or zero hitPoints. drawLabels stacks names, tags and icons upward, using labelOffset
 * as a running height so each item sits above the one before. Frame helpers add frameSet or
 * costumeIndex times the same pool stride to a base frame, and every constant comes from the
 * shared pools numbers and stringTable.
 */
package game;

// Movement, path following and label drawing of an actor. The comparison helpers, the
// constant pools and the other members of this class are declared in its other sections.
public class Actor extends Entity {
    private static SharedData sharedData;
    public static boolean showShadows;
    public static boolean showHealthBars;
    private static Actor localPlayer;
    public static boolean showNames;
    public Stats stats;
    public long createdTime;
    public static boolean autoTarget;
    public long lastActionTime;
    /**
     * posY is clamped at zero in updateJump, and reaching TileMap.pixelHeight in updateFalling
     * zeroes hitPoints. Labels are drawn at posY minus a positive offset.
     */
    public int posY;
    public int spawnX;
    public int spawnY;
    /**
     * Running height above posY used only while drawLabels runs. Each call resets it to height
     * plus numbers[4] and grows it item by item.
     */
    private int labelOffset;
    public short minDamage;
    public short maxDamage;
    /**
     * Indexed by frameIndex in currentFrame, but only when the actor is mounted, flying or riding
     * and is in neither of the two base-frame states.
     */
    private short[] frameTable;
    public static boolean soundEnabled;
    public short armor;
    public long experience;
    public Actor target;
    public static boolean vibrationEnabled;
    public long deathTime;
    public boolean riding;
    public Interaction interaction;
    public int airTicks;
    public String guildName;
    public int height;
    public byte guildRank;
    private Waypoint previousWaypoint;
    public boolean selected;
    public Waypoint homeWaypoint;
    public Appearance appearance;
    private int frameSet;
    public short headId;
    public Actor partner;
    public int baseFrame;
    /**
     * Cleared together with airTicks whenever a jump or fall ends or is reset. The shown code
     * never increments it.
     */
    private int jumpTicks;
    public int markerState;
    public static boolean lowDetail;
    public boolean isLocal;
    public static boolean debugOverlay;
    public ActionStep[] actionSteps;
    public int bodyOffsetY;
    private int pathTimer;
    public Route route;
    public Dialog dialog;
    /**
     * Indexed by nameColor. Any nameColor used to draw a name or the team line must be a valid
     * index into this array.
     */
    private static GameFont[] nameFonts;
    private int comboCount;
    public boolean highlighted;
    public byte status;
    private byte nameColor;
    public Order pendingOrder;
    public boolean nameHidden;
    public int bodyOffsetX;
    public EquipSlot[] equipment;
    public boolean flying;
    // Encoded string pool
    private static String[] stringTable;
    public int velocityY;
    public int state;
    public Session session;
    // Integer constant pool
    private static int[] numbers;
    public int teamId;
    /**
     * Position along getPathSteps(). It is compared with the step count to detect both the arrival
     * point and the end of the path.
     */
    private int stepIndex;
    public short auraId;
    /**
     * In drawLabels, a non-local actor that is not the local player's target gets its name drawn
     * only when this is true.
     */
    private boolean labelSuppressed;
    private int pathTargetX;
    public String name;
    public int velocityX;
    public int direction;
    public int hitPoints;
    private int pathTargetY;
    public int posX;
    public boolean mounted;
    public Action currentAction;
    /**
     * Multiplied by the same stride, numbers[6], that currentFrame applies to frameSet, so costume
     * frames form equal-sized blocks.
     */
    private int costumeIndex;
    private Waypoint currentWaypoint;
    private int frameIndex;
    public int mailCount;
    private Waypoint nextWaypoint;
    public short effectId;
    public byte rankLevel;

    /**
     * Does nothing while state equals numbers[45] or numbers[4]. numbers[4] is the state
     * updateFalling and drawLabels-independent death checks assign together with zero hitPoints.
     * Three stages run in a fixed order: reset on an expired action, reset on an exhausted path,
     * then the arrival test. The first reset can null route, so the later stages see the cleared
     * state in the same call.
     */
    private void updatePathFollowing() {
        if (notEqual(state, numbers[45]) && notEqual(state, numbers[4])) {
            // The first reset fires when a route exists and the current action's remainingTicks
            // has reached zero. A non-local actor first goes idle if the tile at its feet has
            // every bit of numbers[10] set. Otherwise its state becomes numbers[30], the same
            // value stopMoving uses.
            if (isNotNull(route) && isNotNull(currentAction) && isZero(currentAction.remainingTicks)) {
                if (isZero(isLocal ? 1 : 0)) {
                    if (equal(TileMap.tileAt(posX, posY) & numbers[10], numbers[10])) {
                        becomeIdle();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = numbers[30];
                    }
                }
                // Clears the route, all three waypoints, the step index and the path timer and
                // target. Unlike the second reset, this one also discards currentAction,
                // actionSteps and pendingOrder.
                stepIndex = numbers[0];
                route = null;
                nextWaypoint = null;
                currentWaypoint = null;
                previousWaypoint = null;
                int i = numbers[0];
                pathTimer = i;
                pathTargetY = i;
                pathTargetX = i;
                currentAction = null;
                actionSteps = null;
                pendingOrder = null;
            }
            // The second reset needs a route, no pendingOrder, and stepIndex at or past the step
            // count. It keeps currentAction, so an action already in progress outlives its
            // finished path.
            if (isNotNull(route) && isNull(pendingOrder) && greaterOrEqual(stepIndex, getPathSteps().length)) {
                if (isZero(isLocal ? 1 : 0)) {
                    if (equal(TileMap.tileAt(posX, posY) & numbers[10], numbers[10])) {
                        becomeIdle();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = numbers[30];
                    }
                }
                stepIndex = numbers[0];
                route = null;
                nextWaypoint = null;
                currentWaypoint = null;
                previousWaypoint = null;
                int i = numbers[0];
                pathTimer = i;
                pathTargetY = i;
                pathTargetX = i;
                pendingOrder = null;
            }
            PathStep[] steps;
            // The arrival point is steps.length minus steps.length / numbers[8] in integer
            // division. For example, with 10 steps and a divisor of 4 the point is 10 - 2 = 8, so
            // arrival triggers before the last step.
            if (isNotNull(steps = getPathSteps())) {
                // A local actor whose session move mode equals numbers[10] refreshes the screen
                // and stops auto-move at the arrival point. It returns without calling arrive.
                if (isNonZero(isLocal ? 1 : 0) && equal(session.settings.moveMode, numbers[10])) {
                    if (equal(stepIndex, steps.length - steps.length / numbers[8])) {
                        ScreenManager.getInstance().refresh();
                        stopAutoMove();
                        return;
                    }
                } else if ((!isNull(currentAction) || isZero(isLocal ? 1 : 0) && !isNull(target)
                        || isNonZero(isLocal ? 1 : 0) && isNotNull(target) && isNonZero(canReach(target) ? 1 : 0)) && isNull(pendingOrder)
                        && equal(stepIndex, steps.length - steps.length / numbers[8])) {
                    arrive();
                    if (isNonZero(isLocal ? 1 : 0)) {
                        stopAutoMove();
                    }
                }
            }
        }
    }

    /**
     * Moves first and accelerates second, so each call falls by the velocity from the previous
     * call. Gravity adds numbers[5] only on frames where Clock.frameCount is a multiple of
     * numbers[10], and only while velocityY is at most numbers[1], which caps the speed. baseFrame
     * is forced to numbers[13] during the fall.
     */
    private void updateFalling() {
        posY += velocityY;
        if (lessOrEqual(velocityY, numbers[1]) && isZero(Clock.frameCount % numbers[10])) {
            velocityY += numbers[5];
        }
        baseFrame = numbers[13];
        // Leaving the map through the bottom is checked before landing, so it wins even over a
        // solid tile. It zeroes hitPoints and sets state numbers[4], which updatePathFollowing
        // treats as a state to skip.
        if (greaterOrEqual(posY, TileMap.pixelHeight)) {
            hitPoints = numbers[0];
            state = numbers[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(TileMap.hasFlag(posX, posY, numbers[10]) ? 1 : 0)) {
            becomeIdle();
            velocityX = velocityY = numbers[0];
            airTicks = jumpTicks = numbers[0];
            posY = TileMap.snapToTileTop(posY);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(TileMap.hasFlag(posX, posY, numbers[94]) ? 1 : 0)) {
            hitPoints = numbers[0];
            state = numbers[4];
        }
    }

    /**
     * Draws the entry at numbers[7] of the marker frame array, shifted left by numbers[10].
     * Nothing is drawn when getMarkerFrames returns null.
     */
    public final void drawMarker(RenderContext ctx, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getMarkerFrames())) {
            SpriteSheet.drawFrame(ctx, frames[numbers[7]], x - numbers[10], y, numbers[0], numbers[18]);
        }
    }

    /**
     * Compares without subtracting, so extreme values cannot overflow. For example, (3, 5) gives
     * -1, (5, 5) gives 0, and (Long.MIN_VALUE, 1) still gives -1, where l - l1 would wrap to a
     * positive number.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * On foot (not mounted, flying or riding), the result is always baseFrame plus frameSet times
     * numbers[6]. For example, baseFrame 3 and frameSet 2 give 3 + 2 * stride. Otherwise
     * frameTable[frameIndex] replaces baseFrame, except in states numbers[5] and numbers[30].
     */
    private int currentFrame() {
        if (isZero(mounted ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(riding ? 1 : 0)) {
            return baseFrame + frameSet * numbers[6];
        }
        int i;
        if (notEqual(state, numbers[5]) && notEqual(state, numbers[30])) {
            i = frameTable[frameIndex] + frameSet * numbers[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            i = baseFrame + frameSet * numbers[6];
        }
        return i;
    }

    /**
     * Every item follows one pattern: add its height to labelOffset, draw at posY - labelOffset,
     * then add a numbers[5] gap. This order is what keeps items from overlapping, so a new item
     * must keep it. Mounted, flying or riding actors start numbers[15] higher.
     */
    public final void drawLabels(RenderContext ctx) {
        this.labelOffset = height + numbers[4];
        int baseOffset = this.labelOffset;
        int i;
        if (isZero(flying ? 1 : 0) && isZero(mounted ? 1 : 0) && isZero(riding ? 1 : 0)) {
            i = numbers[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            i = numbers[15];
        }
        this.labelOffset = baseOffset + i;
        Decoration decoration;
        // A visible aura decoration, found only when auraId exceeds numbers[54], raises every
        // label by the decoration's height.
        if (greaterThan(auraId, numbers[54]) && isNotNull(decoration = findDecoration(auraId, numbers[5] != 0)) && isNonZero(decoration.visible ? 1 : 0)) {
            this.labelOffset += decoration.height;
        }
        // The whole section is skipped only for a non-local actor whose name is hidden. nameDrawn
        // records whether a name line was drawn, because the guild tag below is shown only under a
        // name.
        if (!isNonZero(nameHidden ? 1 : 0) || isNonZero(isLocal ? 1 : 0)) {
            int nameDrawn = numbers[0];
            // For the local actor outside game mode numbers[5], the name appears when nameColor is
            // positive or the actor is fully idle (no interaction, target, action or dialog). In
            // that game mode, a peace or combat label chosen by combatEnabled replaces the name.
            if (isNonZero(isLocal ? 1 : 0)) {
                Game.getInstance();
                "".length();
                if (notEqual(Game.gameMode, numbers[5])) {
                    if (isPositive(nameColor)) {
                        nameDrawn = numbers[5];
                        this.labelOffset += GameFont.baseFont.getHeight();
                        // When highlighted is false, the name uses highlightFont. Otherwise it
                        // uses the font that nameColor selects from nameFonts.
                        if (isZero(highlighted ? 1 : 0)) {
                            GameFont.highlightFont.drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            nameFonts[nameColor].drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                        }
                        this.labelOffset += numbers[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull(interaction) && isNull(target) && isNull(currentAction) && isNull(dialog)) {
                        nameDrawn = numbers[5];
                        this.labelOffset += GameFont.baseFont.getHeight();
                        if (isZero(highlighted ? 1 : 0)) {
                            GameFont.highlightFont.drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            nameFonts[nameColor].drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                        }
                        this.labelOffset += numbers[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    if (isZero(Game.getInstance().combatEnabled ? 1 : 0)) {
                        this.labelOffset += GameFont.baseFont.getHeight();
                        GameFont.statusFont.drawString(ctx, Texts.peaceLabel, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.labelOffset += GameFont.baseFont.getHeight();
                        GameFont.statusFont.drawString(ctx, Texts.combatLabel, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.labelOffset += numbers[5];
                }
            } else if (isNotNull(getLocalPlayer().target) && isNonZero(getLocalPlayer().target.equals(this) ? 1 : 0)) {
                nameDrawn = numbers[5];
                this.labelOffset += numbers[4];
                drawTargetIndicator(ctx, posX - numbers[41], posY - this.labelOffset);
                this.labelOffset += GameFont.baseFont.getHeight();
                if (isZero(highlighted ? 1 : 0)) {
                    GameFont.highlightFont.drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    nameFonts[nameColor].drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                }
                this.labelOffset += numbers[5];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else if (isZero(labelSuppressed ? 1 : 0)) {
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Reached only when labelSuppressed is true.
                nameDrawn = numbers[5];
                this.labelOffset += GameFont.baseFont.getHeight();
                if (isZero(highlighted ? 1 : 0)) {
                    GameFont.highlightFont.drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    nameFonts[nameColor].drawString(ctx, name, posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                }
                this.labelOffset += numbers[5];
            }
            // Drawn when teamId equals the negated teamId of the local player. The line is built
            // from the target prefix, two pool strings around the local player's name, and the
            // suffix, and it is measured with the nameColor font.
            if (equal(teamId, -getLocalPlayer().teamId)) {
                this.labelOffset += nameFonts[nameColor].getHeight();
                nameFonts[nameColor].drawString(ctx,
                        String.valueOf(new StringBuilder(String.valueOf(Texts.targetPrefix)).append(stringTable[numbers[24]]).append(getLocalPlayer().name)
                        .append(stringTable[numbers[37]]).append(Texts.targetSuffix)), posX, posY - this.labelOffset, numbers[10], GameFont.defaultStyle);
                this.labelOffset += numbers[5];
            }
            // Calling equals here requires guildName to be non-null. The tag line adds the font
            // height minus numbers[5], so it sits closer to the name than a full line would.
            if (isZero(guildName.equals(stringTable[numbers[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                this.labelOffset += GameFont.baseFont.getHeight() - numbers[5];
                int iconShift = numbers[0];
                // A positive guildRank shifts the tag right by numbers[4] to make room for an
                // icon. The icon's x is posX minus (tag width / numbers[10] + numbers[13] -
                // shift), which ties it to the measured tag width.
                if (isPositive(guildRank)) {
                    iconShift = numbers[4];
                }
                GameFont.tagFont.drawString(ctx, guildName, posX + iconShift, posY - this.labelOffset, numbers[10], GameFont.tagStyle);
                // Only ranks numbers[8], numbers[7] and numbers[10] have icons, using frames
                // numbers[142] to numbers[144]. Any other positive rank shifts the tag but draws
                // no icon.
                if (equal(guildRank, numbers[8])) {
                    SpriteSheet.drawFrame(ctx, numbers[142], posX - (GameFont.tagFont.stringWidth(guildName) / numbers[10] + (numbers[13] - iconShift)), posY - this.labelOffset + numbers[5],
                            numbers[0], numbers[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (equal(guildRank, numbers[7])) {
                    SpriteSheet.drawFrame(ctx, numbers[143], posX - (GameFont.tagFont.stringWidth(guildName) / numbers[10] + (numbers[13] - iconShift)), posY - this.labelOffset + numbers[5],
                            numbers[0], numbers[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (equal(guildRank, numbers[10])) {
                    SpriteSheet.drawFrame(ctx, numbers[144], posX - (GameFont.tagFont.stringWidth(guildName) / numbers[10] + (numbers[13] - iconShift)), posY - this.labelOffset + numbers[5],
                            numbers[0], numbers[29]);
                }
                this.labelOffset += numbers[5];
            }
            // Rank icons are chosen by range: (0, numbers[6]], (numbers[6], numbers[72]] and
            // (numbers[72], numbers[147]]. All three advance by the height of frame numbers[145].
            // Because this is an else-if chain, an actor with a rank icon never gets a status
            // icon.
            if (isPositive(rankLevel) && lessOrEqual(rankLevel, numbers[6])) {
                this.labelOffset += SpriteSheet.frameSizes[numbers[145]][numbers[7]];
                SpriteSheet.drawFrame(ctx, numbers[145], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                this.labelOffset += numbers[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (greaterThan(rankLevel, numbers[6]) && lessOrEqual(rankLevel, numbers[72])) {
                this.labelOffset += SpriteSheet.frameSizes[numbers[145]][numbers[7]];
                SpriteSheet.drawFrame(ctx, numbers[146], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                this.labelOffset += numbers[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (greaterThan(rankLevel, numbers[72]) && lessOrEqual(rankLevel, numbers[147])) {
                this.labelOffset += SpriteSheet.frameSizes[numbers[145]][numbers[7]];
                SpriteSheet.drawFrame(ctx, numbers[148], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                this.labelOffset += numbers[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(teamId)) {
                if (isNonNegative(markerState)) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[149]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[149], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(status, numbers[8])) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[150]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[150], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(status, numbers[10])) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[151]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[151], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(status, numbers[5])) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[152]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[152], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(status, numbers[7])) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[153]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[153], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(status, numbers[4])) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[154]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[154], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                // Status numbers[30] reserves the height of frame numbers[154] but draws frame
                // numbers[152].
                if (equal(status, numbers[30])) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[154]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[152], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (isPositive(mailCount)) {
                    this.labelOffset += SpriteSheet.frameSizes[numbers[155]][numbers[7]];
                    SpriteSheet.drawFrame(ctx, numbers[155], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                }
            }
        }
    }

    /**
     * Example: frame 5 with costumeIndex 2 becomes 5 + 2 * numbers[6], so costume 0 leaves the
     * frame unchanged.
     */
    private int withCostumeOffset(int i) {
        return i + costumeIndex * numbers[6];
    }

    // Index of the actor with the given team id in the game's actor list
    public static int indexOfTeam(int id) {
        int index = numbers[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        // Linear scan that returns the first match. Each element is cast to Actor, so every
        // element it reaches must be an Actor. When no actor matches, the result is numbers[54].
        for (; !greaterOrEqual(index, Game.actors.size()); index++) {
            if (equal(((Actor) Game.actors.elementAt(index)).teamId, id)) {
                return index;
            }
        }
        return numbers[54];
    }

    /**
     * phase cycles through 0 .. numbers[41]-1 as frames advance. It is tested against numbers[24],
     * numbers[30] and numbers[8] from the highest band down, so each band draws one of four marker
     * frames with its own small offset. The frame array must hold indices numbers[0], numbers[5],
     * numbers[10] and numbers[8].
     */
    public final void drawAnimatedMarker(RenderContext ctx, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getMarkerFrames())) {
            int phase;
            if (greaterThan(phase = Clock.frameCount % numbers[41], numbers[24])) {
                SpriteSheet.drawFrame(ctx, frames[numbers[0]], x, y, numbers[0], numbers[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (greaterThan(phase, numbers[30])) {
                SpriteSheet.drawFrame(ctx, frames[numbers[5]], x, y + numbers[10], numbers[0], numbers[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (greaterThan(phase, numbers[8])) {
                SpriteSheet.drawFrame(ctx, frames[numbers[10]], x - numbers[10], y + numbers[5], numbers[0], numbers[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                SpriteSheet.drawFrame(ctx, frames[numbers[8]], x - numbers[10], y, numbers[0], numbers[18]);
            }
        }
    }

    /**
     * Order matters here: walls and ceiling are checked before the position moves, vertical motion
     * after it, and horizontal friction last. Several branches return early and skip the friction
     * step.
     */
    private void updateJump() {
        airTicks += numbers[5];
        // direction numbers[5] probes the tile at posX + bodyOffsetX with mask numbers[7]. Any
        // other direction probes posX - bodyOffsetX with mask numbers[34]. Hitting either one
        // stops horizontal motion before the move.
        if (equal(direction, numbers[5])) {
            if (equal(TileMap.tileAt(posX + bodyOffsetX, posY - bodyOffsetY) & numbers[7], numbers[7])) {
                velocityX = numbers[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (equal(TileMap.tileAt(posX - bodyOffsetX, posY - bodyOffsetY) & numbers[34], numbers[34])) {
            velocityX = numbers[0];
        }
        // A ceiling flag numbers[93] at posY - height, checked only once posY exceeds height,
        // starts a fall: state numbers[7], counters cleared, velocityY numbers[5]. If the actor is
        // standing on a numbers[10] tile, it is instead snapped to the tile bottom.
        if (greaterThan(posY, height) && isNonZero(TileMap.hasFlag(posX, posY - height, numbers[93]) ? 1 : 0)) {
            if (isZero(TileMap.hasFlag(posX, posY, numbers[10]) ? 1 : 0)) {
                state = numbers[7];
                airTicks = numbers[0];
                jumpTicks = numbers[0];
                velocityY = numbers[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                posY = TileMap.snapToTileBottom(posY);
            }
        }
        posX += velocityX;
        posY += velocityY;
        // Clamping also kills vertical speed, so the actor cannot keep pushing above the top edge.
        if (isNegative(posY)) {
            posY = velocityY = numbers[0];
        }
        // With no vertical speed and no numbers[10] support bits at the feet, the actor enters
        // state numbers[7]. Its horizontal speed becomes getMoveSpeed() shifted right by
        // numbers[5], signed by direction.
        if (isZero(velocityY)) {
            if (notEqual(TileMap.tileAt(posX, posY) & numbers[10], numbers[10])) {
                state = numbers[7];
                velocityX = (getMoveSpeed() >> numbers[5]) * direction;
                airTicks = jumpTicks = numbers[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(velocityY)) {
            velocityY += numbers[5];
            if (isZero(velocityY)) {
                velocityY = numbers[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // While descending, gravity is added only every numbers[4] air ticks, and the speed is
            // capped at numbers[8].
            if (lessOrEqual(velocityY, numbers[1]) && isZero(airTicks % numbers[4])) {
                velocityY += numbers[5];
            }
            if (greaterThan(velocityY, numbers[8])) {
                velocityY = numbers[8];
            }
            // Looks numbers[8] pixels ahead. A supporting tile there lands the actor early on that
            // tile's top edge, so a fast fall does not pass through it.
            if (equal(TileMap.tileAt(posX, posY + numbers[8]) & numbers[10], numbers[10]) && lessThan(posY, TileMap.snapToTileTop(posY + numbers[8]))) {
                velocityX = velocityY = numbers[0];
                posY = TileMap.snapToTileTop(posY + numbers[8]);
            }
            // Flag numbers[85], checked only deeper than numbers[34] into the tile, changes
            // velocityX to direction shifted left by numbers[5] and shifts velocityY right by
            // numbers[10]. It places the actor numbers[38] below the tile bottom. state is written
            // twice, so numbers[21] is the value left after the return.
            if (isNonZero(TileMap.hasFlag(posX, posY, numbers[85]) ? 1 : 0) && greaterThan(posY % TileMap.tileSize, numbers[34])) {
                state = numbers[37];
                velocityX = direction << numbers[5];
                velocityY >>= numbers[10];
                posY = TileMap.snapToTileBottom(posY) + numbers[38];
                state = numbers[21];
                return;
            }
            // The same numbers[94] flag that costs hitPoints in updateFalling only sets state
            // numbers[21] here.
            if (isNonZero(TileMap.hasFlag(posX, posY, numbers[94]) ? 1 : 0)) {
                state = numbers[21];
                return;
            }
        }
        // Friction moves velocityX one numbers[5] step toward zero per call, whichever sign it
        // has.
        if (isPositive(velocityX)) {
            velocityX -= numbers[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(velocityX)) {
            velocityX += numbers[5];
        }
    }

    /**
     * There are three outcomes, each a pool entry compared against zero. An auraId above
     * numbers[54] decides the result first. Otherwise the check needs a non-null equipment array,
     * slot numbers[7] and its item, with the item type equal to numbers[80] or numbers[97].
     */
    public final boolean hasSpecialWeapon() {
        if (greaterThan(auraId, numbers[54])) {
            return numbers[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[numbers[7]]) && isNotNull(equipment[numbers[7]].item)
                && (!notEqual(equipment[numbers[7]].item.type, numbers[80]) || equal(equipment[numbers[7]].item.type, numbers[97]))) {
            return numbers[5] != 0;
        }
        return numbers[0] != 0;
    }

    /**
     * Nothing is drawn when no decoration exists for effectId. The lookup flag here is numbers[0]
     * != 0, while the aura lookup in drawLabels passes numbers[5] != 0.
     */
    public final void drawEffect(RenderContext ctx, int x, int y, int frame) {
        Decoration decoration;
        if (isNotNull(decoration = findDecoration(effectId, numbers[0] != 0))) {
            decoration.draw(ctx, x, y, withCostumeOffset(frame), numbers[0]);
        }
    }

    /**
     * Sets the same state numbers[30] that updatePathFollowing gives a non-local actor off solid
     * ground. Velocities and air counters are cleared but the position is kept, unlike a landing
     * in updateFalling, which also snaps posY.
     */
    private void stopMoving() {
        state = numbers[30];
        velocityX = numbers[0];
        velocityY = numbers[0];
        airTicks = jumpTicks = numbers[0];
    }
}
