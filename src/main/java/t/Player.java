/*
 * Runs a player entity's per-frame behaviour: finishing or abandoning a timed action as its frame
 * animation plays, airborne and falling movement against the tile map, and drawing of the labels,
 * indicators and held item around the sprite. Movement methods share posX/posY, speedX/speedY,
 * airTime/fallTimer and the state code, and hand off to one another by setting state. Action
 * handling shares currentFrames, frameCursor, building and construction, and clears them together
 * once an action ends. Drawing builds upward from posY through labelOffset, which drawLabels
 * recomputes from height on every call, so labels never drift between frames.
 */
package t;

public class Player extends Entity {
    private static Asset sharedAsset;
    public static boolean aiEnabled;
    public static boolean bossMode;
    private static Player localPlayer;
    public static boolean enabled;
    public SpriteData sprite;
    public long lastAttackTime;
    public static boolean visible;
    public long cooldownEnd;
    public int posY;
    public int targetX;
    public int targetY;
    /**
     * Distance above posY where the next label line goes; drawLabels adds each element's height
     * plus a gap of constants[5] as it stacks upward.
     */
    private int labelOffset;
    public short energyLevel;
    public short hurtTimer;
    /**
     * Per-pose frame bases picked by offsetIndex, read by frameY only while mounted, sitting or
     * crouching.
     */
    private short[] frameOffsets;
    public short accelX;
    public long startTime;
    public Player target;
    public static boolean muted;
    public long endTime;
    public boolean crouching;
    public Interactable interactTarget;
    public int airTime;
    public String guildName;
    public int height;
    public byte guildRank;
    private Animation pathAnimation;
    public boolean selected;
    public Animation bodyAnimation;
    public Motion motion;
    /**
     * Row selector that frameY multiplies by the row stride constants[6].
     */
    private int frameRow;
    public short attack;
    public Player partner;
    public int baseFrame;
    private int fallTimer;
    public int badgeLevel;
    public static boolean paused;
    public boolean controllable;
    public static boolean debugMode;
    public Effect[] effects;
    public int probeHeight;
    private int stepCount;
    public FrameSequence currentFrames;
    public Companion companion;
    /**
     * Name fonts indexed by nameColor.
     */
    private static TextFont[] nameFonts;
    private int slotCount;
    public boolean highlighted;
    public byte rank;
    private byte nameColor;
    public Construction construction;
    public boolean labelHidden;
    public int halfWidth;
    public Slot[] slots;
    public boolean sitting;
    /**
     * Text fragments indexed through constants, used for the partner line and for the guild name
     * compared against in drawLabels.
     */
    private static String[] messages;
    public int speedY;
    public int state;
    public Spawn currentSpawn;
    /**
     * Shared integer table for state codes, tile flag masks, image ids and offsets; each is read
     * through a fixed index and never written here.
     */
    private static int[] constants;
    public int playerId;
    /**
     * Position in the current action's frames; once it reaches getFrames().length the action is
     * treated as finished.
     */
    private int frameCursor;
    public short equippedItemId;
    private boolean labelSuppressed;
    private int stepDelay;
    public String name;
    public int speedX;
    public int facing;
    public int fallFrames;
    private int stepTimer;
    public int posX;
    public boolean mounted;
    public Building building;
    /**
     * Row of the item sprite sheet; itemFrame shifts body frames down by this many rows.
     */
    private int itemRow;
    private Animation overlayAnimation;
    private int offsetIndex;
    public int starCount;
    private Animation trailAnimation;
    public short heldItemId;
    public byte tier;

    /**
     * Does nothing while state equals either of two codes. Otherwise it runs three checks in
     * order: drop an action whose building has state zero, drop an action whose frames are used up
     * with no construction pending, then fire the action's effect on one trigger frame near the
     * end.
     */
    private void updateInteraction() {
        if (notEqual(state, constants[45]) && notEqual(state, constants[4])) {
            if (isNotNull(currentFrames) && isNotNull(building) && isZero(building.state)) {
                // A non-controllable player lands only if the tile under its feet has every bit of
                // mask constants[10]; otherwise state becomes constants[30], the same state
                // resetMotion sets, and it keeps falling.
                if (isZero(controllable ? 1 : 0)) {
                    if (equal(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                        land();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = constants[30];
                    }
                }
                // Clears animation, step counters and every action reference together, so the
                // later checks in this call see no current action and skip.
                frameCursor = constants[0];
                currentFrames = null;
                trailAnimation = null;
                overlayAnimation = null;
                pathAnimation = null;
                int reset = constants[0];
                stepCount = reset;
                stepTimer = reset;
                stepDelay = reset;
                building = null;
                effects = null;
                construction = null;
            }
            // Frames have run out and no construction is pending, so the action is ended. Building
            // and effects are kept here, unlike the block above.
            if (isNotNull(currentFrames) && isNull(construction) && atLeast(frameCursor, getFrames().length)) {
                if (isZero(controllable ? 1 : 0)) {
                    if (equal(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                        land();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = constants[30];
                    }
                }
                frameCursor = constants[0];
                currentFrames = null;
                trailAnimation = null;
                overlayAnimation = null;
                pathAnimation = null;
                int reset = constants[0];
                stepCount = reset;
                stepTimer = reset;
                stepDelay = reset;
                construction = null;
            }
            AnimFrame[] frames;
            // getFrames is called again because the blocks above may have cleared currentFrames.
            if (isNotNull(frames = getFrames())) {
                // For controllable players currentSpawn must be non-null, since its config is read
                // without a check. The trigger frame is frames.length minus frames.length /
                // constants[8]; for example, with 12 frames and a divisor of 4 it would be index
                // 9.
                if (isNonZero(controllable ? 1 : 0) && equal(currentSpawn.config.mode, constants[10])) {
                    if (equal(frameCursor, frames.length - frames.length / constants[8])) {
                        Game.getInstance().release();
                        updateCamera();
                        return;
                    }
                } else if ((!isNull(building) || isZero(controllable ? 1 : 0) && !isNull(target)
                        || isNonZero(controllable ? 1 : 0) && isNotNull(target) && isNonZero(isValidTarget(target) ? 1 : 0)) && isNull(construction)
                        && equal(frameCursor, frames.length - frames.length / constants[8])) {
                    finishAction();
                    if (isNonZero(controllable ? 1 : 0)) {
                        updateCamera();
                    }
                }
            }
        }
    }

    /**
     * Applies one frame of vertical fall and then settles the outcome. Falling past the map's
     * height and touching a constants[94] tile both give state constants[4]. Touching a
     * constants[10] ground tile lands the player, zeroes both speeds and both timers, and snaps
     * posY to the ground level.
     */
    private void collide() {
        posY += speedY;
        // Gravity adds constants[5] only on frames where Clock.frameCount divides by
        // constants[10], and only while speedY is below the cap constants[1].
        if (less(speedY, constants[1]) && isZero(Clock.frameCount % constants[10])) {
            speedY += constants[5];
        }
        baseFrame = constants[13];
        // The map-bottom check comes first, so a player below the map is never tested against
        // tiles.
        if (atLeast(posY, TileMap.height)) {
            fallFrames = constants[0];
            state = constants[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(TileMap.hasTile(posX, posY, constants[10]) ? 1 : 0)) {
            land();
            speedX = speedY = constants[0];
            airTime = fallTimer = constants[0];
            posY = TileMap.groundLevel(posY);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(TileMap.hasTile(posX, posY, constants[94]) ? 1 : 0)) {
            fallFrames = constants[0];
            state = constants[4];
        }
    }

    /**
     * Draws one fixed frame of the indicator set, shifted left by constants[10]. Draws nothing
     * when getIndicatorFrames returns null.
     */
    public final void drawIdleIndicator(GraphicsContext graphics, int x, int y) {
        int[] indicatorFrames;
        if (isNotNull(indicatorFrames = getIndicatorFrames())) {
            Images.draw(graphics, indicatorFrames[constants[7]], x - constants[10], y, constants[0], constants[18]);
        }
    }

    /**
     * Compares instead of subtracting, so extreme values cannot wrap: Long.MIN_VALUE against 1
     * gives -1, whereas the difference would overflow to a positive number.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Sprite frame = a pose base plus frameRow rows of stride constants[6]. For example, baseFrame
     * 2 and frameRow 1 give 2 plus one stride.
     */
    private int frameY() {
        if (isZero(mounted ? 1 : 0) && isZero(sitting ? 1 : 0) && isZero(crouching ? 1 : 0)) {
            return baseFrame + frameRow * constants[6];
        }
        int frame;
        // In the seated, mounted or crouched poses the base comes from frameOffsets, except in the
        // two states constants[5] and constants[30], which fall back to baseFrame.
        if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
            frame = frameOffsets[offsetIndex] + frameRow * constants[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            frame = baseFrame + frameRow * constants[6];
        }
        return frame;
    }

    /** Draws the name, guild tag and status icons stacked above the player. */
    public final void drawLabels(GraphicsContext graphics) {
        // Every element is drawn at posY - labelOffset, so increasing labelOffset moves the next
        // element higher on screen.
        labelOffset = height + constants[4];
        int base = labelOffset;
        int extra;
        if (isZero(sitting ? 1 : 0) && isZero(mounted ? 1 : 0) && isZero(crouching ? 1 : 0)) {
            extra = constants[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            // Seated, mounted or crouched poses lift all labels by constants[15].
            extra = constants[15];
        }
        labelOffset = base + extra;
        Item item;
        // A raised equipped item with an id above constants[54] lifts the labels by the item's
        // height so they clear it.
        if (greater(equippedItemId, constants[54]) && isNotNull(item = getItem(equippedItemId, constants[5] != 0)) && isNonZero(item.raised ? 1 : 0)) {
            labelOffset += item.height;
        }
        // Labels appear unless labelHidden is set, and the controllable player always gets them.
        if (!isNonZero(labelHidden ? 1 : 0) || isNonZero(controllable ? 1 : 0)) {
            int nameDrawn = constants[0];
            if (isNonZero(controllable ? 1 : 0)) {
                World.getInstance();
                "".length();
                // When World.mode is not constants[5], the controllable player's name is shown. If
                // nameColor is positive it is always drawn. Otherwise it is drawn only while no
                // interactTarget, target, building or companion is set.
                if (notEqual(World.mode, constants[5])) {
                    if (isPositive(nameColor)) {
                        nameDrawn = constants[5];
                        labelOffset += TextFont.standard.getHeight();
                        // When highlighted is false, the name uses TextFont.highlight. When true,
                        // it uses the colour font at nameColor.
                        if (isZero(highlighted ? 1 : 0)) {
                            TextFont.highlight.drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            nameFonts[nameColor].drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                        }
                        labelOffset += constants[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull(interactTarget) && isNull(target) && isNull(building) && isNull(companion)) {
                        nameDrawn = constants[5];
                        labelOffset += TextFont.standard.getHeight();
                        if (isZero(highlighted ? 1 : 0)) {
                            TextFont.highlight.drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            nameFonts[nameColor].drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                        }
                        labelOffset += constants[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // With World.mode equal to constants[5], a status line replaces the name:
                    // readyStatus while not connected, waitingStatus while connected. nameDrawn
                    // stays zero, so no guild tag follows.
                    if (isZero(World.getInstance().connected ? 1 : 0)) {
                        labelOffset += TextFont.standard.getHeight();
                        TextFont.status.drawString(graphics, Texts.readyStatus, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        labelOffset += TextFont.standard.getHeight();
                        TextFont.status.drawString(graphics, Texts.waitingStatus, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    labelOffset += constants[5];
                }
            } else if (isNotNull(getLocal().target) && isNonZero(getLocal().target.equals(this) ? 1 : 0)) {
                nameDrawn = constants[5];
                labelOffset += constants[4];
                drawTargetIndicator(graphics, posX - constants[41], posY - labelOffset);
                labelOffset += TextFont.standard.getHeight();
                if (isZero(highlighted ? 1 : 0)) {
                    TextFont.highlight.drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    nameFonts[nameColor].drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                }
                labelOffset += constants[5];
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
                nameDrawn = constants[5];
                labelOffset += TextFont.standard.getHeight();
                if (isZero(highlighted ? 1 : 0)) {
                    TextFont.highlight.drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    nameFonts[nameColor].drawString(graphics, name, posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                }
                labelOffset += constants[5];
            }
            // The partner line appears when this playerId is the negation of the local player's
            // id, e.g. local id 7 and this player -7. It shows the local player's name between the
            // partner prefix and suffix.
            if (equal(playerId, -getLocal().playerId)) {
                labelOffset += nameFonts[nameColor].getHeight();
                nameFonts[nameColor].drawString(graphics,
                        String.valueOf(new StringBuilder(String.valueOf(Texts.partnerPrefix)).append(messages[constants[24]]).append(getLocal().name)
                        .append(messages[constants[37]]).append(Texts.partnerSuffix)), posX, posY - labelOffset, constants[10], TextFont.outlineColor);
                labelOffset += constants[5];
            }
            // The guild tag needs a non-null guildName that differs from messages[constants[21]],
            // and a name line drawn in this call.
            if (isZero(guildName.equals(messages[constants[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                labelOffset += TextFont.standard.getHeight() - constants[5];
                int tagShift = constants[0];
                // A positive guildRank shifts the tag right by constants[4], and the rank icon
                // offset below takes that shift back into account.
                if (isPositive(guildRank)) {
                    tagShift = constants[4];
                }
                TextFont.tag.drawString(graphics, guildName, posX + tagShift, posY - labelOffset, constants[10], TextFont.tagColor);
                // The three rank values map to images constants[142] to constants[144]. Their x
                // position is derived from the tag's pixel width, so the icon follows the tag's
                // length.
                if (equal(guildRank, constants[8])) {
                    Images.draw(graphics, constants[142], posX - (TextFont.tag.stringWidth(guildName) / constants[10] + (constants[13] - tagShift)), posY - labelOffset + constants[5],
                            constants[0], constants[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (equal(guildRank, constants[7])) {
                    Images.draw(graphics, constants[143], posX - (TextFont.tag.stringWidth(guildName) / constants[10] + (constants[13] - tagShift)), posY - labelOffset + constants[5],
                            constants[0], constants[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (equal(guildRank, constants[10])) {
                    Images.draw(graphics, constants[144], posX - (TextFont.tag.stringWidth(guildName) / constants[10] + (constants[13] - tagShift)), posY - labelOffset + constants[5],
                            constants[0], constants[29]);
                }
                labelOffset += constants[5];
            }
            // Tier bands use strict comparisons on both ends, so a tier exactly equal to
            // constants[6] or constants[72] falls through to the badge and rank checks. All three
            // bands advance by the size entry of image constants[145].
            if (isPositive(tier) && less(tier, constants[6])) {
                labelOffset += Images.sizes[constants[145]][constants[7]];
                Images.draw(graphics, constants[145], posX, posY - labelOffset, constants[0], constants[29]);
                labelOffset += constants[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (greater(tier, constants[6]) && less(tier, constants[72])) {
                labelOffset += Images.sizes[constants[145]][constants[7]];
                Images.draw(graphics, constants[146], posX, posY - labelOffset, constants[0], constants[29]);
                labelOffset += constants[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (greater(tier, constants[72]) && less(tier, constants[147])) {
                labelOffset += Images.sizes[constants[145]][constants[7]];
                Images.draw(graphics, constants[148], posX, posY - labelOffset, constants[0], constants[29]);
                labelOffset += constants[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(playerId)) {
                if (isNonNegative(badgeLevel)) {
                    labelOffset += Images.sizes[constants[149]][constants[7]];
                    Images.draw(graphics, constants[149], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                if (equal(rank, constants[8])) {
                    labelOffset += Images.sizes[constants[150]][constants[7]];
                    Images.draw(graphics, constants[150], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                if (equal(rank, constants[10])) {
                    labelOffset += Images.sizes[constants[151]][constants[7]];
                    Images.draw(graphics, constants[151], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                if (equal(rank, constants[5])) {
                    labelOffset += Images.sizes[constants[152]][constants[7]];
                    Images.draw(graphics, constants[152], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                if (equal(rank, constants[7])) {
                    labelOffset += Images.sizes[constants[153]][constants[7]];
                    Images.draw(graphics, constants[153], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                if (equal(rank, constants[4])) {
                    labelOffset += Images.sizes[constants[154]][constants[7]];
                    Images.draw(graphics, constants[154], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                // This rank draws image constants[152] but advances by the size entry of image
                // constants[154].
                if (equal(rank, constants[30])) {
                    labelOffset += Images.sizes[constants[154]][constants[7]];
                    Images.draw(graphics, constants[152], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                    return;
                }
                if (isPositive(starCount)) {
                    labelOffset += Images.sizes[constants[155]][constants[7]];
                    Images.draw(graphics, constants[155], posX, posY - labelOffset, constants[0], constants[29]);
                    labelOffset += constants[5];
                }
            }
        }
    }

    /**
     * Uses the same row stride as frameY, so item frames line up with body frames row for row.
     */
    private int itemFrame(int frame) {
        return frame + itemRow * constants[6];
    }

    /** Returns the index of the player with the given id in the world's player list. */
    public static int indexOfPlayer(int id) {
        int index = constants[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        for (; !atLeast(index, World.players.size()); index++) {
            if (equal(((Player) World.players.elementAt(index)).playerId, id)) {
                return index;
            }
        }
        return constants[54];
    }

    /**
     * Cycles four indicator frames on Clock.frameCount modulo constants[41]. Thresholds are tested
     * from highest to lowest, so each phase picks exactly one frame and offset.
     */
    public final void drawIndicator(GraphicsContext graphics, int x, int y) {
        int[] indicatorFrames;
        if (isNotNull(indicatorFrames = getIndicatorFrames())) {
            int phase;
            if (greater(phase = Clock.frameCount % constants[41], constants[24])) {
                Images.draw(graphics, indicatorFrames[constants[0]], x, y, constants[0], constants[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (greater(phase, constants[30])) {
                Images.draw(graphics, indicatorFrames[constants[5]], x, y + constants[10], constants[0], constants[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (greater(phase, constants[8])) {
                Images.draw(graphics, indicatorFrames[constants[10]], x - constants[10], y + constants[5], constants[0], constants[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                Images.draw(graphics, indicatorFrames[constants[8]], x - constants[10], y, constants[0], constants[18]);
            }
        }
    }

    /**
     * Advances one frame of jump or airborne motion. First it probes for walls ahead and for a
     * ceiling overhead, then applies speed, then updates vertical speed by direction, and finally
     * applies horizontal drag.
     */
    private void moveAirborne() {
        airTime += constants[5];
        // Facing constants[5] probes halfWidth ahead on the right using mask constants[7]; any
        // other facing probes the left using mask constants[34]. Both probe at probeHeight above
        // the feet, and a hit stops horizontal speed.
        if (equal(facing, constants[5])) {
            if (equal(TileMap.tileAt(posX + halfWidth, posY - probeHeight) & constants[7], constants[7])) {
                speedX = constants[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (equal(TileMap.tileAt(posX - halfWidth, posY - probeHeight) & constants[34], constants[34])) {
            speedX = constants[0];
        }
        // A constants[93] tile at head height ends the rise. If the player is not standing on
        // ground, it starts falling in state constants[7] with reset timers. If it is on ground,
        // posY is snapped to the row top.
        if (greater(posY, height) && isNonZero(TileMap.hasTile(posX, posY - height, constants[93]) ? 1 : 0)) {
            if (isZero(TileMap.hasTile(posX, posY, constants[10]) ? 1 : 0)) {
                state = constants[7];
                airTime = constants[0];
                fallTimer = constants[0];
                speedY = constants[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                posY = TileMap.rowTop(posY);
            }
        }
        posX += speedX;
        posY += speedY;
        // Moving above the map top clamps posY to 0 and cancels vertical speed.
        if (isNegative(posY)) {
            posY = speedY = constants[0];
        }
        // At zero vertical speed with no ground tile underfoot, the player drops into state
        // constants[7], keeping speedX at the run speed shifted right by constants[5] in the
        // facing direction.
        if (isZero(speedY)) {
            if (notEqual(TileMap.tileAt(posX, posY) & constants[10], constants[10])) {
                state = constants[7];
                speedX = (getRunSpeed() >> constants[5]) * facing;
                airTime = fallTimer = constants[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(speedY)) {
            // Rising speed shrinks by constants[5] each frame. On reaching zero it is set to
            // constants[5] rather than left at zero, so the zero-speed branch is not taken next
            // frame.
            speedY += constants[5];
            if (isZero(speedY)) {
                speedY = constants[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // Descending gravity adds constants[5] on every constants[4]-th airborne frame while
            // below constants[1]. Speed is then held to at most constants[8].
            if (less(speedY, constants[1]) && isZero(airTime % constants[4])) {
                speedY += constants[5];
            }
            if (greater(speedY, constants[8])) {
                speedY = constants[8];
            }
            // Probes constants[8] pixels below. If that is ground and the player is at or above
            // its surface, motion stops and posY snaps onto it.
            if (equal(TileMap.tileAt(posX, posY + constants[8]) & constants[10], constants[10]) && atMost(posY, TileMap.groundLevel(posY + constants[8]))) {
                speedX = speedY = constants[0];
                posY = TileMap.groundLevel(posY + constants[8]);
            }
            // A constants[85] tile reached more than constants[34] into its row converts the fall.
            // The player gets a facing-based horizontal push and reduced vertical speed, posY
            // moves to a fixed offset in the row, and state ends up constants[21].
            if (isNonZero(TileMap.hasTile(posX, posY, constants[85]) ? 1 : 0) && greater(posY % TileMap.tileSize, constants[34])) {
                state = constants[37];
                speedX = facing << constants[5];
                speedY >>= constants[10];
                posY = TileMap.rowTop(posY) + constants[38];
                state = constants[21];
                return;
            }
            if (isNonZero(TileMap.hasTile(posX, posY, constants[94]) ? 1 : 0)) {
                state = constants[21];
                return;
            }
        }
        // Drag moves speedX one step of constants[5] toward zero. The early returns above skip it.
        if (isPositive(speedX)) {
            speedX -= constants[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(speedX)) {
            speedX += constants[5];
        }
    }

    /**
     * An equipped item with an id above constants[54] rules the boost out. Otherwise the item in
     * slot constants[7] counts when its kind is constants[80] or constants[97]. A null slots
     * array, slot or item gives false.
     */
    public final boolean hasBoostItem() {
        if (greater(equippedItemId, constants[54])) {
            return constants[0] != 0;
        }
        if (isNotNull(slots) && isNotNull(slots[constants[7]]) && isNotNull(slots[constants[7]].item)
                && (!notEqual(slots[constants[7]].item.kind, constants[80]) || equal(slots[constants[7]].item.kind, constants[97]))) {
            return constants[5] != 0;
        }
        return constants[0] != 0;
    }

    /**
     * Draws nothing when getItem finds no item for heldItemId. Otherwise the frame is mapped into
     * the item sheet through itemFrame.
     */
    public final void drawHeldItem(GraphicsContext graphics, int x, int y, int frame) {
        Item item;
        if (isNotNull(item = getItem(heldItemId, constants[0] != 0))) {
            item.draw(graphics, x, y, itemFrame(frame), constants[0]);
        }
    }

    /**
     * Sets the same state constants[30] that updateInteraction uses for a player that is not
     * grounded. Both speeds and both air timers are zeroed together so the next movement step
     * starts from rest.
     */
    private void resetMotion() {
        state = constants[30];
        speedX = constants[0];
        speedY = constants[0];
        airTime = fallTimer = constants[0];
    }
}
