/*
 * Actor keeps one game object's position, velocity, animation and label state, and its methods
 * advance that state each tick and draw it. jump() moves the actor by its velocity and checks tile
 * flags from TileMap, then either keeps the jump going or changes state. fall() pulls the actor
 * down until it lands, leaves the map or hits a stopping flag. followPath() walks the waypoint
 * list from getWaypoints(), clears the action, transport and animations when they end, and fires
 * onArrived() near the end of the list. currentFrame(), accessoryFrame(), drawLabels() and the
 * indicator methods read the same fields to pick frames and stack labels above the sprite. Every
 * threshold, state code and image id comes from the shared numbers and strings pools.
 */
package game;

public class Actor extends GameObject {
    private static ResourcePack sharedResources;
    public static boolean paused;
    public static boolean muted;
    private static Actor instance;
    public static boolean frozen;
    public long createdTime;
    public static boolean locked;
    public long startTime;
    public int posY;
    public int counter;
    public int offset;
    /**
     * Running height above posY that drawLabels() builds up. Each label is drawn at posY -
     * labelOffset, and the field keeps its final value after drawing.
     */
    private int labelOffset;
    public short typeId;
    public short subTypeId;
    /**
     * Column indices that currentFrame() reads at frameStep while the actor is flying, riding or
     * carrying. frameStep must stay inside this array.
     */
    private short[] frameSequence;
    public static boolean ready;
    public short variantId;
    public long endTime;
    public Actor target;
    public static boolean showAll;
    public long lastActionTime;
    public boolean carrying;
    public Attachment attachment;
    public int stepCounter;
    public String tag;
    public int bodyHeight;
    public byte tagType;
    private Animation overlayAnimation;
    public boolean enabled;
    public Animation baseAnimation;
    public Profile profile;
    /**
     * Row picked in the sprite sheet. currentFrame() adds animationRow * numbers[6] to the column
     * index.
     */
    private int animationRow;
    public short rank;
    public Actor partner;
    public int baseFrame;
    private int idleCounter;
    public int mark;
    public static boolean debug;
    public boolean isPlayer;
    public static boolean offline;
    public Effect[] effects;
    public int headOffset;
    private int actionTimer;
    public Action action;
    public Order order;
    /**
     * Fonts indexed by nameStyle. Styled names and the pairing line index this array, so nameStyle
     * must be a valid index.
     */
    private static TextFont[] nameFonts;
    private int savedState;
    public boolean styledName;
    public byte statusIcon;
    private byte nameStyle;
    public Route route;
    public boolean labelsHidden;
    public int halfWidth;
    public Slot[] slots;
    public boolean riding;
    // Shared pool of string constants
    private static String[] strings;
    public int velocityY;
    public int state;
    public Condition condition;
    // Shared pool of integer constants
    private static int[] numbers;
    public int id;
    /**
     * Position in the getWaypoints() array. followPath() compares it with the list length to
     * detect the end and the arrival point.
     */
    private int waypointIndex;
    public short accessoryId;
    private boolean nameVisible;
    private int moveTimer;
    public String name;
    public int velocityX;
    public int facing;
    public int airTime;
    private int attackTimer;
    public int posX;
    public boolean flying;
    public Transport transport;
    /**
     * Row used by accessoryFrame(), kept apart from animationRow so accessories can use their own
     * row.
     */
    private int accessoryRow;
    private Animation frontAnimation;
    private int frameStep;
    public int notifications;
    private Animation backAnimation;
    public short secondaryAccessoryId;
    public byte rankLevel;

    private void followPath() {
        // Path handling is skipped entirely in state numbers[4], which fall() sets when the actor
        // leaves the bottom of the map, and in state numbers[45].
        if (notEqual(state, numbers[45]) && notEqual(state, numbers[4])) {
            // A transport whose status reads zero ends the current action. A non-player first
            // lands if the tile under it has every numbers[10] bit set. Otherwise it goes to
            // numbers[30], the state stop() uses. After that all path, animation, timer,
            // transport, effect and route fields are cleared.
            if (isNotNull(action) && isNotNull(transport) && isZero(transport.status)) {
                if (isZero(isPlayer ? 1 : 0)) {
                    if (equal(TileMap.getTile(posX, posY) & numbers[10], numbers[10])) {
                        land();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = numbers[30];
                    }
                }
                waypointIndex = numbers[0];
                action = null;
                backAnimation = null;
                frontAnimation = null;
                overlayAnimation = null;
                // The three timers are reset through one local so they all get the same value.
                int cleared = numbers[0];
                actionTimer = cleared;
                attackTimer = cleared;
                moveTimer = cleared;
                transport = null;
                effects = null;
                route = null;
            }
            // Second teardown, for a path that has run out: there is an action, no route, and
            // waypointIndex at or past the list length. It resets the same fields as above but
            // leaves transport and effects untouched. Because isNotNull(action) is tested first,
            // getWaypoints() is not called when there is no action.
            if (isNotNull(action) && isNull(route) && greaterOrEqual(waypointIndex, getWaypoints().length)) {
                if (isZero(isPlayer ? 1 : 0)) {
                    if (equal(TileMap.getTile(posX, posY) & numbers[10], numbers[10])) {
                        land();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = numbers[30];
                    }
                }
                waypointIndex = numbers[0];
                action = null;
                backAnimation = null;
                frontAnimation = null;
                overlayAnimation = null;
                int cleared = numbers[0];
                actionTimer = cleared;
                attackTimer = cleared;
                moveTimer = cleared;
                route = null;
            }
            Waypoint[] waypoints;
            // getWaypoints() is read again here because the teardowns above may have cleared the
            // action.
            if (isNotNull(waypoints = getWaypoints())) {
                // For a player whose condition mode equals numbers[10], reaching index length -
                // length / numbers[8] (integer division) refreshes the Director, clears the path
                // and returns. Example: with 20 waypoints and a divisor of 4, the trigger index is
                // 20 - 5 = 15.
                if (isNonZero(isPlayer ? 1 : 0) && equal(condition.mode.value, numbers[10])) {
                    if (equal(waypointIndex, waypoints.length - waypoints.length / numbers[8])) {
                        Director.getInstance().refresh();
                        clearPath();
                        return;
                    }
                } else if ((!isNull(transport) || isZero(isPlayer ? 1 : 0) && !isNull((Object) target)
                        || isNonZero(isPlayer ? 1 : 0) && isNotNull((Object) target) && isNonZero(isValid(target) ? 1 : 0)) && isNull(route)
                        && equal(waypointIndex, waypoints.length - waypoints.length / numbers[8])) {
                    onArrived();
                    if (isNonZero(isPlayer ? 1 : 0)) {
                        clearPath();
                    }
                }
            }
        }
    }

    private void fall() {
        // Velocity is applied before any check, so the landing and map-edge tests see the new
        // position.
        posY += velocityY;
        // Gravity is added only on every numbers[10]-th value of Engine.frameCount, and only while
        // velocityY is at most numbers[1]. This keeps the fall acceleration slow and bounded.
        if (lessOrEqual(velocityY, numbers[1]) && isZero(Engine.frameCount % numbers[10])) {
            velocityY += numbers[5];
        }
        // A falling actor always shows baseFrame numbers[13]. currentFrame() uses baseFrame when
        // the actor is not flying, riding or carrying.
        baseFrame = numbers[13];
        // Reaching TileMap.mapHeight resets airTime and moves to numbers[4], the state that
        // followPath() skips.
        if (greaterOrEqual(posY, TileMap.mapHeight)) {
            airTime = numbers[0];
            state = numbers[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(TileMap.hasFlag(posX, posY, numbers[10]) ? 1 : 0)) {
            land();
            velocityX = velocityY = numbers[0];
            stepCounter = idleCounter = numbers[0];
            posY = TileMap.tileTop(posY);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(TileMap.hasFlag(posX, posY, numbers[94]) ? 1 : 0)) {
            airTime = numbers[0];
            state = numbers[4];
        }
    }

    /**
     * Draws one still frame, entry numbers[7] of the indicator frames, shifted left by
     * numbers[10]. Nothing is drawn when getIndicatorFrames() returns null.
     */
    public final void drawIdleIndicator(Painter painter, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getIndicatorFrames())) {
            ImageBank.drawImage(painter, frames[numbers[7]], x - numbers[10], y, numbers[0], numbers[18]);
        }
    }

    /**
     * Three-way comparison of two longs that returns -1, 0 or 1. It does not subtract, so it
     * cannot overflow: compare(Long.MIN_VALUE, 1) gives -1, while MIN_VALUE - 1 would wrap to a
     * positive number.
     */
    private static int compare(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * The frame index is a column plus animationRow * numbers[6]. The column is baseFrame when the
     * actor is not flying, riding or carrying, and also in states numbers[5] and numbers[30].
     * Otherwise it is frameSequence[frameStep]. Example: column 3 on row 2 gives 3 + 2 *
     * numbers[6].
     */
    private int currentFrame() {
        if (isZero(flying ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(carrying ? 1 : 0)) {
            return baseFrame + animationRow * numbers[6];
        }
        int result;
        if (notEqual(state, numbers[5]) && notEqual(state, numbers[30])) {
            result = frameSequence[frameStep] + animationRow * numbers[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            result = baseFrame + animationRow * numbers[6];
        }
        return result;
    }

    public final void drawLabels(Painter painter) {
        // The label stack starts numbers[4] above bodyHeight. Every drawn line adds its own height
        // and then numbers[5] of spacing, so each later line sits higher than the one before.
        this.labelOffset = bodyHeight + numbers[4];
        int base = this.labelOffset;
        int extra;
        // A riding, flying or carrying actor has a taller silhouette, so the stack starts
        // numbers[15] higher.
        if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(carrying ? 1 : 0)) {
            extra = numbers[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            extra = numbers[15];
        }
        this.labelOffset = base + extra;
        Accessory accessory;
        // A visible accessory also raises the stack by its height. The id must be greater than
        // numbers[54], the same value indexOfId() returns when no actor matches.
        if (greaterThan(accessoryId, numbers[54]) && isNotNull(accessory = findAccessory(accessoryId, numbers[5] != 0))
                && isNonZero(accessory.visible ? 1 : 0)) {
            this.labelOffset += accessory.height;
        }
        // labelsHidden suppresses labels only for non-players. Players always get their label
        // block.
        if (!isNonZero(labelsHidden ? 1 : 0) || isNonZero(isPlayer ? 1 : 0)) {
            // drawn records whether a name line was drawn. The tag line below appears only when it
            // has been set.
            int drawn = numbers[0];
            if (isNonZero(isPlayer ? 1 : 0)) {
                World.getInstance();
                "".length();
                // Outside World.mode numbers[5], a player with a positive nameStyle always shows
                // its name. Otherwise the name shows only when there is no attachment, target,
                // transport or order.
                if (notEqual(World.mode, numbers[5])) {
                    if (isPositive(nameStyle)) {
                        drawn = numbers[5];
                        this.labelOffset += TextFont.small.getHeight();
                        if (isZero(styledName ? 1 : 0)) {
                            // When styledName is false, the name is drawn in TextFont.regular.
                            // When it is true, it is drawn in nameFonts[nameStyle].
                            TextFont.regular.drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            nameFonts[nameStyle].drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                        }
                        this.labelOffset += numbers[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull((Object) attachment) && isNull((Object) target) && isNull(transport) && isNull(order)) {
                        drawn = numbers[5];
                        this.labelOffset += TextFont.small.getHeight();
                        if (isZero(styledName ? 1 : 0)) {
                            TextFont.regular.drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            nameFonts[nameStyle].drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                        }
                        this.labelOffset += numbers[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // In World.mode numbers[5], a player shows an online or offline status line in
                    // place of its name. drawn stays at numbers[0], so no tag follows.
                    if (isZero(World.getInstance().online ? 1 : 0)) {
                        this.labelOffset += TextFont.small.getHeight();
                        TextFont.status.drawString(painter, Texts.offlineLabel, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.labelOffset += TextFont.small.getHeight();
                        TextFont.status.drawString(painter, Texts.onlineLabel, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.labelOffset += numbers[5];
                }
            } else if (isNotNull((Object) getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
                drawn = numbers[5];
                this.labelOffset += numbers[4];
                drawTargetMarker(painter, posX - numbers[41], posY - this.labelOffset);
                this.labelOffset += TextFont.small.getHeight();
                if (isZero(styledName ? 1 : 0)) {
                    TextFont.regular.drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    nameFonts[nameStyle].drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                }
                this.labelOffset += numbers[5];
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
                drawn = numbers[5];
                this.labelOffset += TextFont.small.getHeight();
                if (isZero(styledName ? 1 : 0)) {
                    TextFont.regular.drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    nameFonts[nameStyle].drawString(painter, name, posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                }
                this.labelOffset += numbers[5];
            }
            // An actor whose id is the negated id of the instance actor gets an extra pairing line
            // built around the instance's name. The line is always drawn in nameFonts[nameStyle].
            if (equal(id, -getInstance().id)) {
                this.labelOffset += nameFonts[nameStyle].getHeight();
                nameFonts[nameStyle].drawString(painter,
                        String.valueOf(new StringBuilder(String.valueOf(Texts.pairPrefix)).append(strings[numbers[24]]).append(getInstance().name)
                        .append(strings[numbers[37]]).append(Texts.pairSuffix)), posX, posY - this.labelOffset, numbers[10], TextFont.nameColor);
                this.labelOffset += numbers[5];
            }
            // The tag is skipped when it equals strings[numbers[21]]. tag must not be null,
            // because equals() is called on it. A positive tagType moves the text right by
            // numbers[4].
            if (isZero(tag.equals(strings[numbers[21]]) ? 1 : 0) && isNonZero(drawn)) {
                this.labelOffset += TextFont.small.getHeight() - numbers[5];
                int iconShift = numbers[0];
                if (isPositive(tagType)) {
                    iconShift = numbers[4];
                }
                TextFont.tag.drawString(painter, tag, posX + iconShift, posY - this.labelOffset, numbers[10], TextFont.tagColor);
                // tagType values numbers[8], numbers[7] and numbers[10] select images
                // numbers[142], numbers[143] and numbers[144]. The icon is placed left of the
                // centred text at posX - (width / numbers[10] + numbers[13] - iconShift), so a
                // 40-pixel tag puts it 40 / numbers[10] further left than an empty one.
                if (equal(tagType, numbers[8])) {
                    ImageBank.drawImage(painter, numbers[142], posX - (TextFont.tag.stringWidth(tag) / numbers[10] + (numbers[13] - iconShift)), posY - this.labelOffset + numbers[5],
                            numbers[0], numbers[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (equal(tagType, numbers[7])) {
                    ImageBank.drawImage(painter, numbers[143], posX - (TextFont.tag.stringWidth(tag) / numbers[10] + (numbers[13] - iconShift)), posY - this.labelOffset + numbers[5],
                            numbers[0], numbers[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (equal(tagType, numbers[10])) {
                    ImageBank.drawImage(painter, numbers[144], posX - (TextFont.tag.stringWidth(tag) / numbers[10] + (numbers[13] - iconShift)), posY - this.labelOffset + numbers[5],
                            numbers[0], numbers[29]);
                }
                this.labelOffset += numbers[5];
            }
            // The rank badge is chosen by range: up to numbers[6], up to numbers[72], and up to
            // numbers[147]. Every range takes its height from image numbers[145]. Because rank is
            // checked first, an actor with a badge never reaches the status icons below.
            if (isPositive(rankLevel) && lessOrEqual(rankLevel, numbers[6])) {
                this.labelOffset += ImageBank.imageSizes[numbers[145]][numbers[7]];
                ImageBank.drawImage(painter, numbers[145], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                this.labelOffset += numbers[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (greaterThan(rankLevel, numbers[6]) && lessOrEqual(rankLevel, numbers[72])) {
                this.labelOffset += ImageBank.imageSizes[numbers[145]][numbers[7]];
                ImageBank.drawImage(painter, numbers[146], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                this.labelOffset += numbers[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (greaterThan(rankLevel, numbers[72]) && lessOrEqual(rankLevel, numbers[147])) {
                this.labelOffset += ImageBank.imageSizes[numbers[145]][numbers[7]];
                ImageBank.drawImage(painter, numbers[148], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                this.labelOffset += numbers[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(id)) {
                if (isNonNegative(mark)) {
                    this.labelOffset += ImageBank.imageSizes[numbers[149]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[149], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(statusIcon, numbers[8])) {
                    this.labelOffset += ImageBank.imageSizes[numbers[150]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[150], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(statusIcon, numbers[10])) {
                    this.labelOffset += ImageBank.imageSizes[numbers[151]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[151], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(statusIcon, numbers[5])) {
                    this.labelOffset += ImageBank.imageSizes[numbers[152]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[152], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(statusIcon, numbers[7])) {
                    this.labelOffset += ImageBank.imageSizes[numbers[153]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[153], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(statusIcon, numbers[4])) {
                    this.labelOffset += ImageBank.imageSizes[numbers[154]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[154], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (equal(statusIcon, numbers[30])) {
                    this.labelOffset += ImageBank.imageSizes[numbers[154]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[152], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                    return;
                }
                if (isPositive(notifications)) {
                    this.labelOffset += ImageBank.imageSizes[numbers[155]][numbers[7]];
                    ImageBank.drawImage(painter, numbers[155], posX, posY - this.labelOffset, numbers[0], numbers[29]);
                    this.labelOffset += numbers[5];
                }
            }
        }
    }

    /**
     * Applies the same row arithmetic as currentFrame(), but with accessoryRow, so accessories can
     * follow their own row.
     */
    private int accessoryFrame(int frameIndex) {
        return frameIndex + accessoryRow * numbers[6];
    }

    /**
     * Linear scan of World.actors that returns the first index whose id matches, or numbers[54]
     * when none does. Every element is cast to Actor.
     */
    public static int indexOfId(int id) {
        int index = numbers[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        for (; !greaterOrEqual(index, World.actors.size()); index++) {
            if (equal(((Actor) World.actors.elementAt(index)).id, id)) {
                return index;
            }
        }
        return numbers[54];
    }

    /**
     * The indicator bobs through four frames on a cycle of numbers[41] ticks of Engine.frameCount.
     * Phases above numbers[24], above numbers[30], above numbers[8] and the remainder each pick
     * their own frame and offset, so the frames array needs entries at numbers[0], numbers[5],
     * numbers[10] and numbers[8].
     */
    public final void drawIndicator(Painter painter, int x, int y) {
        int[] frames;
        if (isNotNull(frames = getIndicatorFrames())) {
            int phase;
            if (greaterThan(phase = Engine.frameCount % numbers[41], numbers[24])) {
                ImageBank.drawImage(painter, frames[numbers[0]], x, y, numbers[0], numbers[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (greaterThan(phase, numbers[30])) {
                ImageBank.drawImage(painter, frames[numbers[5]], x, y + numbers[10], numbers[0], numbers[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (greaterThan(phase, numbers[8])) {
                ImageBank.drawImage(painter, frames[numbers[10]], x - numbers[10], y + numbers[5], numbers[0], numbers[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                ImageBank.drawImage(painter, frames[numbers[8]], x - numbers[10], y, numbers[0], numbers[18]);
            }
        }
    }

    private void jump() {
        // stepCounter counts ticks of the jump. Further down, gravity is added only when it is a
        // multiple of numbers[4].
        stepCounter += numbers[5];
        // Probes for a wall at head height on the side the actor faces. Facing numbers[5] tests
        // posX + halfWidth with mask numbers[7]; the other side tests posX - halfWidth with mask
        // numbers[34]. A hit stops horizontal motion.
        if (equal(facing, numbers[5])) {
            if (equal(TileMap.getTile(posX + halfWidth, posY - headOffset) & numbers[7], numbers[7])) {
                velocityX = numbers[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (equal(TileMap.getTile(posX - halfWidth, posY - headOffset) & numbers[34], numbers[34])) {
            velocityX = numbers[0];
        }
        // Ceiling check at the top of the body; the posY > bodyHeight guard keeps the probe row on
        // the map. Unless the actor stands on a numbers[10] tile, the jump turns into state
        // numbers[7] with velocityY numbers[5]. Otherwise posY snaps to the tile bottom.
        if (greaterThan(posY, bodyHeight) && isNonZero(TileMap.hasFlag(posX, posY - bodyHeight, numbers[93]) ? 1 : 0)) {
            if (isZero(TileMap.hasFlag(posX, posY, numbers[10]) ? 1 : 0)) {
                state = numbers[7];
                stepCounter = numbers[0];
                idleCounter = numbers[0];
                velocityY = numbers[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                posY = TileMap.tileBottom(posY);
            }
        }
        posX += velocityX;
        posY += velocityY;
        // Above the top of the map, both posY and velocityY are reset to numbers[0].
        if (isNegative(posY)) {
            posY = velocityY = numbers[0];
        }
        // With no vertical speed and no numbers[10] tile underneath, the actor moves to state
        // numbers[7]. Its horizontal speed becomes getSpeed() shifted right by numbers[5], signed
        // by facing.
        if (isZero(velocityY)) {
            if (notEqual(TileMap.getTile(posX, posY) & numbers[10], numbers[10])) {
                state = numbers[7];
                velocityX = (getSpeed() >> numbers[5]) * facing;
                stepCounter = idleCounter = numbers[0];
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
            // While descending, gravity is paced by stepCounter, and the speed is capped at
            // numbers[8].
            if (lessOrEqual(velocityY, numbers[1]) && isZero(stepCounter % numbers[4])) {
                velocityY += numbers[5];
            }
            if (greaterThan(velocityY, numbers[8])) {
                velocityY = numbers[8];
            }
            // Looks numbers[8] below the feet. If that tile has the numbers[10] bits and the actor
            // is still above its top, motion stops and posY snaps onto the tile.
            if (equal(TileMap.getTile(posX, posY + numbers[8]) & numbers[10], numbers[10]) && lessThan(posY, TileMap.tileTop(posY + numbers[8]))) {
                velocityX = velocityY = numbers[0];
                posY = TileMap.tileTop(posY + numbers[8]);
            }
            // When the actor is more than numbers[34] into a tile with flag numbers[85], its
            // velocities are reshaped and posY is moved to numbers[38] past that tile's bottom.
            // The state it leaves with is numbers[21].
            if (isNonZero(TileMap.hasFlag(posX, posY, numbers[85]) ? 1 : 0) && greaterThan(posY % TileMap.tileSize, numbers[34])) {
                state = numbers[37];
                velocityX = facing << numbers[5];
                velocityY >>= numbers[10];
                posY = TileMap.tileBottom(posY) + numbers[38];
                state = numbers[21];
                return;
            }
            if (isNonZero(TileMap.hasFlag(posX, posY, numbers[94]) ? 1 : 0)) {
                state = numbers[21];
                return;
            }
        }
        // Horizontal speed decays by numbers[5] per tick toward zero. The early returns above skip
        // this decay.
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
     * Any accessoryId above numbers[54] makes this false. Otherwise it is true only when slot
     * numbers[7] holds an item whose id is numbers[80] or numbers[97]. Null slots and null items
     * give false.
     */
    public final boolean hasSpecialItem() {
        if (greaterThan(accessoryId, numbers[54])) {
            return numbers[0] != 0;
        }
        if (isNotNull(slots) && isNotNull(slots[numbers[7]]) && isNotNull(slots[numbers[7]].item)
                && (!notEqual(slots[numbers[7]].item.id, numbers[80]) || equal(slots[numbers[7]].item.id, numbers[97]))) {
            return numbers[5] != 0;
        }
        return numbers[0] != 0;
    }

    public final void drawSecondaryAccessory(Painter painter, int x, int y, int frameIndex) {
        Accessory accessory;
        // Drawn with accessoryFrame(), so the secondary accessory follows accessoryRow rather than
        // animationRow.
        if (isNotNull(accessory = findAccessory(secondaryAccessoryId, numbers[0] != 0))) {
            accessory.draw(painter, x, y, accessoryFrame(frameIndex), numbers[0]);
        }
    }

    /**
     * Puts the actor in state numbers[30] and resets both velocities and both counters.
     * followPath() uses the same state when a non-player cannot land, and currentFrame() shows
     * baseFrame in it.
     */
    private void stop() {
        state = numbers[30];
        velocityX = numbers[0];
        velocityY = numbers[0];
        stepCounter = idleCounter = numbers[0];
    }
}
