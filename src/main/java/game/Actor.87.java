/*
 * Advances an actor's movement each tick and draws what hangs above it on screen. updateRoute
 * follows the waypoints from getWaypoints() and tears the route down when it ends. updateAirborne
 * and updateDrop move the actor under gravity, and all of them share the state, velocityX,
 * velocityY, airTicks and jumpTicks fields. drawLabels stacks the name, title, challenge text,
 * badges and icons upward from the actor's feet, growing labelOffset as it goes. Numeric constants
 * come from the static ints table and fixed strings from texts, so each comparison's meaning rests
 * on those shared tables.
 */
package game;

public class Actor extends Entity {
    private static Resource sharedResource;
    public static boolean enabled;
    public static boolean visibleAll;
    private static Actor player;
    public static boolean paused;
    public Model model;
    public long timeCreated;
    public static boolean loaded;
    public long timeSeen;
    public int y;
    public int points;
    public int count;
    /**
     * Running height above y at which the next label is drawn. drawLabels rebuilds it from height
     * on every call, so it only holds meaning during and just after that call.
     */
    private int labelOffset;
    public short typeId;
    public short skinId;
    /**
     * Frame table indexed by frameIndex. currentFrame reads it only while mounted, transformed or
     * altForm is set and the state is neither ints[5] nor ints[30], so it must be non-null in
     * those cases.
     */
    private short[] frames;
    public static boolean initialized;
    public long timeLocked;
    public Actor target;
    public static boolean dirty;
    public long timeNext;
    public boolean altForm;
    public Interaction interaction;
    /**
     * Ticks spent airborne, raised once per updateAirborne call. It paces falling acceleration and
     * is zeroed on every landing or switch to falling.
     */
    public int airTicks;
    public String title;
    public int height;
    public byte titleRank;
    private PathNode pathHead;
    public boolean selected;
    public PathNode node;
    public Effect effect;
    private int poseIndex;
    public short rank;
    public Actor owner;
    public int baseFrame;
    /**
     * Cleared alongside airTicks whenever a jump or fall ends.
     */
    private int jumpTicks;
    public int marker;
    public static boolean locked;
    public boolean isPlayer;
    public static boolean muted;
    public Step[] steps;
    public int headOffset;
    private int stepX;
    public Route route;
    public Dialog dialog;
    private static Font[] fonts;
    private int spriteId;
    public boolean customFont;
    public byte statusIcon;
    /**
     * Index into the static fonts array, used when customFont is set and for the challenge line.
     * For the player, a positive value makes the name draw even while the actor is busy.
     */
    private byte fontIndex;
    public Action action;
    public boolean labelsHidden;
    public int halfWidth;
    public EquipSlot[] equipment;
    public boolean transformed;
    /**
     * Fixed strings shared by all actors, read here for the empty-title test and the challenge
     * line's pieces.
     */
    private static String[] texts;
    public int velocityY;
    public int state;
    public Controller controller;
    /**
     * Shared numeric constants used for every state code, tile flag, sprite id and offset in this
     * class.
     */
    private static int[] ints;
    public int id;
    /**
     * Position in the waypoint array. Once it reaches the array length, updateRoute drops the
     * route.
     */
    private int routeIndex;
    public short headgearId;
    private boolean nameVisible;
    /**
     * Zeroed together with stepX and stepY whenever the route is dropped.
     */
    private int stepTicks;
    public String name;
    public int velocityX;
    public int facing;
    public int landingTimer;
    private int stepY;
    public int x;
    public boolean mounted;
    public Task task;
    /**
     * Selects a block of ints[6] frames for the gear layer. See withFrameSet.
     */
    private int frameSet;
    private PathNode pathTail;
    private int frameIndex;
    public int bonus;
    /**
     * Cleared together with pathHead and pathTail whenever the route is dropped, so no stale path
     * survives a finished route.
     */
    private PathNode pathCursor;
    public short gearId;
    public byte grade;

    // Follows the route's waypoints and drops the route once it is done.
    private void updateRoute() {
        // Route handling is skipped entirely while the actor is in either of these two states.
        if (notEqual(state, ints[45]) && notEqual(state, ints[4])) {
            // A route whose task reports a zero status is abandoned, together with its task, steps
            // and action.
            if (isNotNull(route) && isNotNull(task) && isZero(task.status)) {
                // Only non-player actors are set down here. They stand if the tile under them
                // carries every bit of ints[10], and otherwise move to state ints[30].
                if (isZero(isPlayer ? 1 : 0)) {
                    if (equal(TileMap.tileFlags(x, y) & ints[10], ints[10])) {
                        stand();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = ints[30];
                    }
                }
                // Every piece of route bookkeeping is reset in one place, so a later
                // getWaypoints() or path lookup starts from nothing.
                routeIndex = ints[0];
                route = null;
                pathCursor = null;
                pathTail = null;
                pathHead = null;
                int i = ints[0];
                stepX = i;
                stepY = i;
                stepTicks = i;
                task = null;
                steps = null;
                action = null;
            }
            // A route that has run past its last waypoint with no action pending is dropped the
            // same way, but the task and steps are kept.
            if (isNotNull(route) && isNull(action) && atLeast(routeIndex, getWaypoints().length)) {
                if (isZero(isPlayer ? 1 : 0)) {
                    if (equal(TileMap.tileFlags(x, y) & ints[10], ints[10])) {
                        stand();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = ints[30];
                    }
                }
                routeIndex = ints[0];
                route = null;
                pathCursor = null;
                pathTail = null;
                pathHead = null;
                int i = ints[0];
                stepX = i;
                stepY = i;
                stepTicks = i;
                action = null;
            }
            Waypoint[] waypoints;
            // getWaypoints() is called again because the blocks above may have just cleared the
            // route, and a null result skips all arrival handling.
            if (isNotNull(waypoints = getWaypoints())) {
                // For the player in controller mode ints[10], arrival pauses nothing further. It
                // resumes the game and stops motion instead of calling reachDestination.
                if (isNonZero(isPlayer ? 1 : 0) && equal(controller.config.mode, ints[10])) {
                    // The arrival index is the waypoint count minus count / ints[8] in integer
                    // division. It matches only that exact index, so it fires before the last
                    // waypoint whenever the division is nonzero, and at the count itself when it
                    // is zero.
                    if (equal(routeIndex, waypoints.length - waypoints.length / ints[8])) {
                        Game.getInstance().resume();
                        stopMoving();
                        return;
                    }
                } else if ((!isNull(task) || isZero(isPlayer ? 1 : 0) && !isNull(target)
                        || isNonZero(isPlayer ? 1 : 0) && isNotNull(target) && isNonZero(isNotNull(target) ? 1 : 0)) && isNull(action)
                        && equal(routeIndex, waypoints.length - waypoints.length / ints[8])) {
                    // Non-players keep moving after reachDestination, while the player is also
                    // stopped.
                    reachDestination();
                    if (isNonZero(isPlayer ? 1 : 0)) {
                        stopMoving();
                    }
                }
            }
        }
    }

    /**
     * Moves a dropping actor straight down by velocityY and settles it by what it lands on or
     * passes.
     */
    private void updateDrop() {
        y += velocityY;
        // Speed grows by ints[5] only on frames where Engine.frameCount is a multiple of ints[10],
        // and only while it is below ints[1]. The fall therefore speeds up at a fixed frame rhythm
        // up to a cap.
        if (less(velocityY, ints[1]) && isZero(Engine.frameCount % ints[10])) {
            velocityY += ints[5];
        }
        baseFrame = ints[13];
        // Falling to or past the map's height counts the same as touching an ints[94] tile: the
        // landing timer restarts and the state becomes ints[4].
        if (atLeast(y, TileMap.mapHeight)) {
            landingTimer = ints[0];
            state = ints[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(TileMap.hasTileFlag(x, y, ints[10]) ? 1 : 0)) {
            stand();
            velocityX = velocityY = ints[0];
            airTicks = jumpTicks = ints[0];
            y = TileMap.tileTop(y);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(TileMap.hasTileFlag(x, y, ints[94]) ? 1 : 0)) {
            landingTimer = ints[0];
            state = ints[4];
        }
    }

    /**
     * Draws a single fixed frame of the marker, shifted ints[10] to the left of the given point.
     * Nothing is drawn when getMarkerSprites() returns null.
     */
    public final void drawMarkerStill(GraphicsContext graphics, int left, int top) {
        int[] sprites;
        if (isNotNull(sprites = getMarkerSprites())) {
            Sprites.draw(graphics, sprites[ints[7]], left - ints[10], top, ints[0], ints[18]);
        }
    }

    /**
     * Returns -1, 0 or 1 by comparison rather than subtraction, so values far apart cannot
     * overflow into the wrong sign as a subtraction cast to int could.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Each pose owns a block of ints[6] frames, so the result is a base frame plus poseIndex times
     * that block size.
     */
    private int currentFrame() {
        // In the plain form, with none of mounted, transformed or altForm set, the base frame is
        // always used.
        if (isZero(mounted ? 1 : 0) && isZero(transformed ? 1 : 0) && isZero(altForm ? 1 : 0)) {
            return baseFrame + poseIndex * ints[6];
        }
        int i;
        // In the special forms, states ints[5] and ints[30] still use baseFrame, and every other
        // state takes the animated frame from frames[frameIndex].
        if (notEqual(state, ints[5]) && notEqual(state, ints[30])) {
            i = frames[frameIndex] + poseIndex * ints[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            i = baseFrame + poseIndex * ints[6];
        }
        return i;
    }

    // Draws the name, title and status icons stacked above the actor.
    public final void drawLabels(GraphicsContext graphics) {
        // The stack starts ints[4] above the actor's height. Each label below first adds its own
        // height, draws at y - labelOffset, and then adds ints[5] as a gap.
        this.labelOffset = height + ints[4];
        int offset = this.labelOffset;
        int i;
        // Mounted, transformed or altForm actors get an extra ints[15] of headroom before any
        // label.
        if (isZero(transformed ? 1 : 0) && isZero(mounted ? 1 : 0) && isZero(altForm ? 1 : 0)) {
            i = ints[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            i = ints[15];
        }
        this.labelOffset = offset + i;
        Accessory accessory;
        // Tall headgear raises every label by the accessory's height. getAccessory may return
        // null, which skips this step.
        if (greater(headgearId, ints[54]) && isNotNull(accessory = getAccessory(headgearId, ints[5] != 0)) && isNonZero(accessory.tall ? 1 : 0)) {
            this.labelOffset += accessory.height;
        }
        // Hidden labels apply only to other actors, and the player's own labels always go through.
        if (!isNonZero(labelsHidden ? 1 : 0) || isNonZero(isPlayer ? 1 : 0)) {
            // Set to ints[5] once a name is drawn. The title line further down appears only when
            // that has happened.
            int nameDrawn = ints[0];
            if (isNonZero(isPlayer ? 1 : 0)) {
                Session.get();
                "".length();
                // Outside view mode ints[5], the player's name shows when fontIndex is positive,
                // or otherwise only while the player has no interaction, target, task or dialog.
                if (notEqual(Session.viewMode, ints[5])) {
                    if (isPositive(fontIndex)) {
                        nameDrawn = ints[5];
                        this.labelOffset += Font.small.getHeight();
                        if (isZero(customFont ? 1 : 0)) {
                            Font.normal.drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            fonts[fontIndex].drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                        }
                        this.labelOffset += ints[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull(interaction) && isNull(target) && isNull(task) && isNull(dialog)) {
                        nameDrawn = ints[5];
                        this.labelOffset += Font.small.getHeight();
                        if (isZero(customFont ? 1 : 0)) {
                            Font.normal.drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            fonts[fontIndex].drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                        }
                        this.labelOffset += ints[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // In view mode ints[5], the player gets a system-font label chosen by
                    // pvpEnabled instead of the name. nameDrawn stays zero, so no title follows.
                    if (isZero(Session.get().pvpEnabled ? 1 : 0)) {
                        this.labelOffset += Font.small.getHeight();
                        Font.system.drawString(graphics, Text.ownLabelOff, x, y - this.labelOffset, ints[10], Font.defaultColor);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.labelOffset += Font.small.getHeight();
                        Font.system.drawString(graphics, Text.ownLabelOn, x, y - this.labelOffset, ints[10], Font.defaultColor);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.labelOffset += ints[5];
                }
            } else if (isNotNull(getPlayer().target) && isNonZero(getPlayer().target.equals(this) ? 1 : 0)) {
                nameDrawn = ints[5];
                this.labelOffset += ints[4];
                drawTargetIndicator(graphics, x - ints[41], y - this.labelOffset);
                this.labelOffset += Font.small.getHeight();
                if (isZero(customFont ? 1 : 0)) {
                    Font.normal.drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    fonts[fontIndex].drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                }
                this.labelOffset += ints[5];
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
                nameDrawn = ints[5];
                this.labelOffset += Font.small.getHeight();
                if (isZero(customFont ? 1 : 0)) {
                    Font.normal.drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    fonts[fontIndex].drawString(graphics, name, x, y - this.labelOffset, ints[10], Font.defaultColor);
                }
                this.labelOffset += ints[5];
            }
            // This line is shown on the actor whose id is the negation of the player's id. It
            // joins the challenge prefix, two fixed strings around the player's name, and the
            // suffix, in the actor's own font.
            if (equal(id, -getPlayer().id)) {
                this.labelOffset += fonts[fontIndex].getHeight();
                fonts[fontIndex].drawString(graphics,
                        String.valueOf(new StringBuilder(String.valueOf(Text.challengePrefix)).append(texts[ints[24]]).append(getPlayer().name)
                        .append(texts[ints[37]]).append(Text.challengeSuffix)), x, y - this.labelOffset, ints[10], Font.defaultColor);
                this.labelOffset += ints[5];
            }
            // The title needs a non-null title field because equals is called on it. It goes only
            // over a drawn name, and rises by the small font height less ints[5], so it sits
            // tighter than other labels.
            if (isZero(title.equals(texts[ints[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                this.labelOffset += Font.small.getHeight() - ints[5];
                int indent = ints[0];
                // Ranked titles are shifted right by ints[4], leaving room for the rank icon drawn
                // to their left.
                if (isPositive(titleRank)) {
                    indent = ints[4];
                }
                Font.title.drawString(graphics, title, x + indent, y - this.labelOffset, ints[10], Font.titleColor);
                if (equal(titleRank, ints[8])) {
                    // The icon's x is worked back from the title's width divided by ints[10], plus
                    // ints[13] minus the indent. Ranks ints[8], ints[7] and ints[10] each select
                    // their own sprite.
                    Sprites.draw(graphics, ints[142], x - (Font.title.stringWidth(title) / ints[10] + (ints[13] - indent)), y - this.labelOffset + ints[5],
                            ints[0], ints[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (equal(titleRank, ints[7])) {
                    Sprites.draw(graphics, ints[143], x - (Font.title.stringWidth(title) / ints[10] + (ints[13] - indent)), y - this.labelOffset + ints[5],
                            ints[0], ints[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (equal(titleRank, ints[10])) {
                    Sprites.draw(graphics, ints[144], x - (Font.title.stringWidth(title) / ints[10] + (ints[13] - indent)), y - this.labelOffset + ints[5],
                            ints[0], ints[29]);
                }
                this.labelOffset += ints[5];
            }
            // Grade badges use ranges that exclude both ends: (0, ints[6]), (ints[6], ints[72])
            // and (ints[72], ints[147]). A grade equal to a bound matches none of them and falls
            // through to the later branches.
            if (isPositive(grade) && less(grade, ints[6])) {
                // All three grade branches raise the offset by the height of sprite ints[145],
                // whichever badge they draw.
                this.labelOffset += Sprites.sizes[ints[145]][ints[7]];
                Sprites.draw(graphics, ints[145], x, y - this.labelOffset, ints[0], ints[29]);
                this.labelOffset += ints[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (greater(grade, ints[6]) && less(grade, ints[72])) {
                this.labelOffset += Sprites.sizes[ints[145]][ints[7]];
                Sprites.draw(graphics, ints[146], x, y - this.labelOffset, ints[0], ints[29]);
                this.labelOffset += ints[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (greater(grade, ints[72]) && less(grade, ints[147])) {
                this.labelOffset += Sprites.sizes[ints[145]][ints[7]];
                Sprites.draw(graphics, ints[148], x, y - this.labelOffset, ints[0], ints[29]);
                this.labelOffset += ints[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(id)) {
                if (isNonNegative(marker)) {
                    this.labelOffset += Sprites.sizes[ints[149]][ints[7]];
                    Sprites.draw(graphics, ints[149], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (equal(statusIcon, ints[8])) {
                    this.labelOffset += Sprites.sizes[ints[150]][ints[7]];
                    Sprites.draw(graphics, ints[150], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (equal(statusIcon, ints[10])) {
                    this.labelOffset += Sprites.sizes[ints[151]][ints[7]];
                    Sprites.draw(graphics, ints[151], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (equal(statusIcon, ints[5])) {
                    this.labelOffset += Sprites.sizes[ints[152]][ints[7]];
                    Sprites.draw(graphics, ints[152], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (equal(statusIcon, ints[7])) {
                    this.labelOffset += Sprites.sizes[ints[153]][ints[7]];
                    Sprites.draw(graphics, ints[153], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (equal(statusIcon, ints[4])) {
                    this.labelOffset += Sprites.sizes[ints[154]][ints[7]];
                    Sprites.draw(graphics, ints[154], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (equal(statusIcon, ints[30])) {
                    this.labelOffset += Sprites.sizes[ints[154]][ints[7]];
                    Sprites.draw(graphics, ints[152], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                    return;
                }
                if (isPositive(bonus)) {
                    this.labelOffset += Sprites.sizes[ints[155]][ints[7]];
                    Sprites.draw(graphics, ints[155], x, y - this.labelOffset, ints[0], ints[29]);
                    this.labelOffset += ints[5];
                }
            }
        }
    }

    /**
     * Offsets a frame into the gear block chosen by frameSet, using the same block size that
     * currentFrame uses for poses.
     */
    private int withFrameSet(int frame) {
        return frame + frameSet * ints[6];
    }

    /**
     * Linear search of Session.actors that returns the first position whose actor has the given
     * id. Every element is cast to Actor, so the list must hold only actors.
     */
    public static int indexOfId(int actorId) {
        int index = ints[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        for (; !atLeast(index, Session.actors.size()); index++) {
            if (equal(((Actor) Session.actors.elementAt(index)).id, actorId)) {
                return index;
            }
        }
        // When no actor matches, the result is ints[54], which callers must treat as not found.
        return ints[54];
    }

    public final void drawMarkerAnimated(GraphicsContext graphics, int left, int top) {
        int[] sprites;
        if (isNotNull(sprites = getMarkerSprites())) {
            int phase;
            // The animation cycles every ints[41] frames. Phase is tested against ints[24], then
            // ints[30], then ints[8], and the first one exceeded picks the sprite and its offset,
            // with sprite ints[8] as the fallback.
            if (greater(phase = Engine.frameCount % ints[41], ints[24])) {
                Sprites.draw(graphics, sprites[ints[0]], left, top, ints[0], ints[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (greater(phase, ints[30])) {
                Sprites.draw(graphics, sprites[ints[5]], left, top + ints[10], ints[0], ints[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (greater(phase, ints[8])) {
                Sprites.draw(graphics, sprites[ints[10]], left - ints[10], top + ints[5], ints[0], ints[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                Sprites.draw(graphics, sprites[ints[8]], left - ints[10], top, ints[0], ints[18]);
            }
        }
    }

    /**
     * One tick of jump physics covering wall and ceiling checks, movement, rising, falling,
     * landing and horizontal drag.
     */
    private void updateAirborne() {
        airTicks += ints[5];
        // Checks for a wall halfWidth ahead in the facing direction at head height. The right side
        // tests flag ints[7] and the left side tests ints[34], and a hit stops horizontal motion.
        if (equal(facing, ints[5])) {
            if (equal(TileMap.tileFlags(x + halfWidth, y - headOffset) & ints[7], ints[7])) {
                velocityX = ints[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (equal(TileMap.tileFlags(x - halfWidth, y - headOffset) & ints[34], ints[34])) {
            velocityX = ints[0];
        }
        // A ceiling tile with flag ints[93] at head height either starts a fall at speed ints[5],
        // when there is no ground under the feet, or snaps y to the tile's bottom.
        if (greater(y, height) && isNonZero(TileMap.hasTileFlag(x, y - height, ints[93]) ? 1 : 0)) {
            if (isZero(TileMap.hasTileFlag(x, y, ints[10]) ? 1 : 0)) {
                state = ints[7];
                airTicks = ints[0];
                jumpTicks = ints[0];
                velocityY = ints[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                y = TileMap.tileBottom(y);
            }
        }
        x += velocityX;
        y += velocityY;
        // Moving above the top of the map clamps y and vertical speed to zero, which then sends
        // the actor through the zero-speed ground check below.
        if (isNegative(y)) {
            y = velocityY = ints[0];
        }
        // With no vertical speed and no ground under the feet, the actor falls in state ints[7]
        // with half its speed, shifted right by ints[5], in the facing direction.
        if (isZero(velocityY)) {
            if (notEqual(TileMap.tileFlags(x, y) & ints[10], ints[10])) {
                state = ints[7];
                velocityX = (getSpeed() >> ints[5]) * facing;
                airTicks = jumpTicks = ints[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(velocityY)) {
            // Rising slows by ints[5] per tick. On reaching zero it is set to ints[5] so the next
            // tick runs the falling branch rather than the zero-speed branch.
            velocityY += ints[5];
            if (isZero(velocityY)) {
                velocityY = ints[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // Falling speed grows every ints[4] air ticks while below ints[1], and is then clamped
            // to ints[8].
            if (less(velocityY, ints[1]) && isZero(airTicks % ints[4])) {
                velocityY += ints[5];
            }
            if (greater(velocityY, ints[8])) {
                velocityY = ints[8];
            }
            // Landing looks ints[8] ahead, the same distance as the speed cap, so ground within
            // one step is caught. y then snaps onto the tile top with motion zeroed.
            if (equal(TileMap.tileFlags(x, y + ints[8]) & ints[10], ints[10]) && atMost(y, TileMap.tileTop(y + ints[8]))) {
                velocityX = velocityY = ints[0];
                y = TileMap.tileTop(y + ints[8]);
            }
            // Deep in a tile with flag ints[85], the actor ends in state ints[21] with a sideways
            // push, reduced fall speed and y set ints[38] past the tile bottom. Returning here
            // skips the drag.
            if (isNonZero(TileMap.hasTileFlag(x, y, ints[85]) ? 1 : 0) && greater(y % TileMap.tileSize, ints[34])) {
                state = ints[37];
                velocityX = facing << ints[5];
                velocityY >>= ints[10];
                y = TileMap.tileBottom(y) + ints[38];
                state = ints[21];
                return;
            }
            if (isNonZero(TileMap.hasTileFlag(x, y, ints[94]) ? 1 : 0)) {
                state = ints[21];
                return;
            }
        }
        // Horizontal speed drifts one ints[5] step toward zero each tick, unless an earlier branch
        // returned.
        if (isPositive(velocityX)) {
            velocityX -= ints[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(velocityX)) {
            velocityX += ints[5];
        }
    }

    /**
     * Returns false whenever headgearId is above ints[54], whatever the equipment. Otherwise it is
     * true only when slot ints[7] holds an item whose kind equals ints[80] or ints[97].
     */
    public final boolean hasSpecialEquipment() {
        if (greater(headgearId, ints[54])) {
            return ints[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[ints[7]]) && isNotNull(equipment[ints[7]].item)
                && (!notEqual(equipment[ints[7]].item.kind, ints[80]) || equal(equipment[ints[7]].item.kind, ints[97]))) {
            return ints[5] != 0;
        }
        return ints[0] != 0;
    }

    /**
     * Draws the gear accessory using the frame moved into the frameSet block. A null getAccessory
     * result draws nothing.
     */
    public final void drawGear(GraphicsContext graphics, int left, int top, int frame) {
        Accessory accessory;
        if (isNotNull(accessory = getAccessory(gearId, ints[0] != 0))) {
            accessory.draw(graphics, left, top, withFrameSet(frame), ints[0]);
        }
    }

    /**
     * Puts the actor in state ints[30] with all velocity and air counters zeroed, leaving position
     * and route untouched.
     */
    private void resetMotion() {
        state = ints[30];
        velocityX = ints[0];
        velocityY = ints[0];
        airTicks = jumpTicks = ints[0];
    }
}
