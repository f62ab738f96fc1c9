/*
 * Runs an actor's per-tick action, fall and jump updates, and draws its overhead labels and icons.
 * updateAction clears a finished action or skill and fires the end of an action at a fixed frame
 * near the end of its animation. updateFalling and updateAirborne apply velocityX and velocityY to
 * x and y, then test GameMap tile flags to choose the next state. drawLabels stacks text and icons
 * upward from the feet by growing labelOffset. Every numeric value is read from the shared
 * intConstants table and every string from the strings table, so the same entry index means the
 * same value across all methods.
 */
package s;

/**
 * Static fields such as intConstants, strings and nameFonts belong to the class, not to an
 * instance; position, velocity, state and the timers below are per actor and are read and written
 * by both the update and the draw methods.
 */
public class Actor extends GameObject {
    private static SharedState sharedState;
    public static boolean globalFlag;
    public static boolean sharedFlag;
    private static Actor currentActor;
    public static boolean commonFlag;
    public MotionData motionData;
    public long timeMark;
    public static boolean classFlag;
    public long timeStamp;
    public int y;
    public int extraValue;
    public int auxValue;
    // Height above the actor's feet at which the next label is drawn
    private int labelOffset;
    public short stat;
    public short statBonus;
    /**
     * Per-frame draw heights, indexed by frameIndex in getDrawHeight while the actor rides, flies
     * or is mounted, so frameIndex must stay within this array's length.
     */
    private short[] frameHeights;
    public static boolean worldFlag;
    public short statLimit;
    public long timeLimit;
    public Actor target;
    public static boolean sessionFlag;
    public long timeValue;
    public boolean mounted;
    public Companion companion;
    /**
     * Counts updateAirborne calls since the last landing or state change; gravity is added only on
     * calls where this count is a multiple of table entry 4.
     */
    public int airTicks;
    public String guildName;
    public int height;
    public byte guildRank;
    private Effect frontEffect;
    public boolean busy;
    public Effect effect;
    public StatusInfo statusInfo;
    /**
     * Scaled by table entry 6 and added to the draw height, so each level lifts the actor by that
     * many units.
     */
    private int heightLevel;
    public short skinId;
    public Actor partner;
    public int baseHeight;
    /**
     * Reset to zero together with airTicks whenever the actor lands or changes movement state.
     */
    private int moveTicks;
    public int vipLevel;
    public static boolean optionFlag;
    public boolean isLocalPlayer;
    public static boolean extraFlag;
    /**
     * Cleared together with skill by the first teardown block in updateAction.
     */
    public SkillEffect[] skillEffects;
    public int bodyHeight;
    private int skillTimer;
    public ActionData action;
    public Interaction interaction;
    private static GameFont[] nameFonts;
    private int stepIndex;
    public boolean useColoredName;
    public byte jobType;
    /**
     * Selects the font in nameFonts for coloured names and for the relation line; a positive value
     * also makes the local player's name always show outside World mode entry 5.
     */
    private byte nameFontIndex;
    /**
     * While non-null, blocks both the end-of-animation teardown and the end-of-action trigger in
     * updateAction.
     */
    public ComboAction pendingCombo;
    public boolean nameHidden;
    public int bodyHalfWidth;
    public EquipSlot[] equipment;
    public boolean flying;
    private static String[] strings;
    public int velocityY;
    /**
     * Compared against table entries to pick behaviour; for example, entries 45 and 4 make
     * updateAction do nothing, and entries 5 and 30 make getDrawHeight ignore frameHeights.
     */
    public int state;
    public Session session;
    /**
     * Integer table that every method indexes instead of using numeric literals; all offsets,
     * masks, thresholds and icon ids in this class come from here.
     */
    private static int[] intConstants;
    public int groupId;
    /**
     * Animation frame counter compared with getCurrentFrames().length to detect the trigger frame
     * and the end of an animation.
     */
    private int frameCounter;
    public short costumeId;
    private boolean nameVisible;
    private int comboTimer;
    public String name;
    public int velocityX;
    /**
     * Multiplied into velocityX when movement restarts; equal to table entry 5 it makes the wall
     * test probe the right side, otherwise the left side.
     */
    public int facing;
    public int stateTimer;
    private int castTimer;
    public int x;
    public boolean riding;
    public Skill skill;
    /**
     * Scaled by table entry 6 in offsetByLevel, the same way heightLevel scales the draw height.
     */
    private int drawLevel;
    private Effect backEffect;
    private int frameIndex;
    public int bonusLevel;
    private Effect extraEffect;
    public short backItemId;
    public byte rankLevel;

    /**
     * Does nothing while state equals entry 45 or 4. Otherwise it runs up to two teardown blocks
     * and then checks for the end-of-action trigger frame.
     */
    private void updateAction() {
        // The first block runs when the active skill has no remaining count, and it also drops
        // skill, skillEffects and pendingCombo; the second runs when the animation ran out with no
        // combo queued, and it keeps the skill.
        if (notEqual(state, intConstants[45]) && notEqual(state, intConstants[4])) {
            if (isNotNull(action) && isNotNull(skill) && isZero(skill.remaining)) {
                // Only non-local actors are settled here: they land if standing on floor and
                // otherwise get the state that resetMotion also uses.
                if (isZero(isLocalPlayer ? 1 : 0)) {
                    // Masking the tile and comparing with the mask is true only when every bit of
                    // entry 10 is set, not just some of them.
                    if (isEqual(GameMap.getTile(x, y) & intConstants[10], intConstants[10])) {
                        land();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = intConstants[30];
                    }
                }
                // Clears the action and all three effect layers together, so no effect from the
                // finished action is drawn on the next frame.
                frameCounter = intConstants[0];
                action = null;
                extraEffect = null;
                backEffect = null;
                frontEffect = null;
                // One zero value is written to all three timers so that a new action starts them
                // from the same point.
                int i = intConstants[0];
                skillTimer = i;
                castTimer = i;
                comboTimer = i;
                skill = null;
                skillEffects = null;
                pendingCombo = null;
            }
            // Because the first block sets action to null, this second block cannot also run on
            // the same call after a skill teardown.
            if (isNotNull(action) && isNull(pendingCombo) && isAtLeast(frameCounter, getCurrentFrames().length)) {
                if (isZero(isLocalPlayer ? 1 : 0)) {
                    if (isEqual(GameMap.getTile(x, y) & intConstants[10], intConstants[10])) {
                        land();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = intConstants[30];
                    }
                }
                frameCounter = intConstants[0];
                action = null;
                extraEffect = null;
                backEffect = null;
                frontEffect = null;
                int i = intConstants[0];
                skillTimer = i;
                castTimer = i;
                comboTimer = i;
                pendingCombo = null;
            }
            AnimFrame[] frames;
            // Frames are fetched after the teardown, so a cleared action may leave nothing to test
            // and the trigger check is skipped.
            if (isNotNull(frames = getCurrentFrames())) {
                // For the local player while the session status code equals entry 10, reaching the
                // trigger frame clears the Controller input and finishes the action at once. The
                // trigger frame is frames.length minus frames.length divided by entry 8; if that
                // entry held 4, a 12-frame animation would trigger at frame 9.
                if (isNonZero(isLocalPlayer ? 1 : 0) && isEqual(session.status.code, intConstants[10])) {
                    if (isEqual(frameCounter, frames.length - frames.length / intConstants[8])) {
                        Controller.getInstance().clear();
                        finishAction();
                        return;
                    }
                } else if ((!isNull(skill) || isZero(isLocalPlayer ? 1 : 0) && !isNull((Object) target)
                        || isNonZero(isLocalPlayer ? 1 : 0) && isNotNull((Object) target) && isNonZero(isTargetValid(target) ? 1 : 0)) && isNull(pendingCombo)
                        && isEqual(frameCounter, frames.length - frames.length / intConstants[8])) {
                    // Reached at the same trigger frame when there is a skill, or a non-local
                    // actor has any target, or the local player has a target that isTargetValid
                    // accepts, and no combo is queued. Only the local player also calls
                    // finishAction here.
                    endAction();
                    if (isNonZero(isLocalPlayer ? 1 : 0)) {
                        finishAction();
                    }
                }
            }
        }
    }

    private void updateFalling() {
        // Moves first and checks tiles afterwards, so the tests below see the new position.
        y += velocityY;
        // Gravity is added only on ticks that are a multiple of entry 10, and only while the speed
        // is at most entry 1, which bounds the fall speed.
        if (isAtMost(velocityY, intConstants[1]) && isZero(MainCanvas.tick % intConstants[10])) {
            velocityY += intConstants[5];
        }
        // The base draw height is forced to entry 13 on every falling tick.
        baseHeight = intConstants[13];
        // Below the map bottom the actor switches to state entry 4, the same state that flag entry
        // 94 sets below, and updateAction then ignores it.
        if (isAtLeast(y, GameMap.bottom)) {
            stateTimer = intConstants[0];
            state = intConstants[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(GameMap.hasTileFlag(x, y, intConstants[10]) ? 1 : 0)) {
            // On a floor tile it lands, zeroes both velocities and both counters, and snaps y to
            // the floor line so it does not stay sunk into the tile.
            land();
            velocityX = velocityY = intConstants[0];
            airTicks = moveTicks = intConstants[0];
            y = GameMap.alignToFloor(y);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(GameMap.hasTileFlag(x, y, intConstants[94]) ? 1 : 0)) {
            stateTimer = intConstants[0];
            state = intConstants[4];
        }
    }

    /**
     * Draws only the icon at index 7 of getStatusIcons, shifted left by entry 10; unlike
     * drawStatusIcon it does not cycle with the tick.
     */
    public final void drawStatusIconStill(Painter painter, int drawX, int drawY) {
        int[] icons;
        if (isNotNull(icons = getStatusIcons())) {
            Icons.draw(painter, icons[intConstants[7]], drawX - intConstants[10], drawY, intConstants[0], intConstants[18]);
        }
    }

    /**
     * Three-way comparison returning -1, 0 or 1, the same contract as Long.compare; for example,
     * (3, 5) gives -1 and (5, 5) gives 0.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * On foot, the height is baseHeight plus heightLevel times entry 6. When riding, flying or
     * mounted, the current frame's entry in frameHeights replaces baseHeight, except in states
     * entry 5 and 30, which fall back to baseHeight.
     */
    private int getDrawHeight() {
        if (isZero(riding ? 1 : 0) && isZero(flying ? 1 : 0) && isZero(mounted ? 1 : 0)) {
            return baseHeight + heightLevel * intConstants[6];
        }
        int i;
        if (notEqual(state, intConstants[5]) && notEqual(state, intConstants[30])) {
            i = frameHeights[frameIndex] + heightLevel * intConstants[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            i = baseHeight + heightLevel * intConstants[6];
        }
        return i;
    }

    /**
     * Each label first adds its own height to labelOffset, then draws at y minus labelOffset, then
     * adds the gap entry 5, so every label sits above the previous one. The order is name,
     * relation line, guild, then one rank or class badge.
     */
    public final void drawLabels(Painter painter) {
        // Starts above the body at height plus entry 4, then adds entry 15 when riding, flying or
        // mounted, and a visible costume's item height.
        this.labelOffset = height + intConstants[4];
        int offset = this.labelOffset;
        int i;
        if (isZero(flying ? 1 : 0) && isZero(riding ? 1 : 0) && isZero(mounted ? 1 : 0)) {
            i = intConstants[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            i = intConstants[15];
        }
        this.labelOffset = offset + i;
        Item item;
        if (isGreater(costumeId, intConstants[54]) && isNotNull(item = getItem(costumeId, intConstants[5] != 0)) && isNonZero(item.visible ? 1 : 0)) {
            this.labelOffset += item.height;
        }
        // nameHidden is ignored for the local player, whose labels are always handled.
        if (!isNonZero(nameHidden ? 1 : 0) || isNonZero(isLocalPlayer ? 1 : 0)) {
            int nameDrawn = intConstants[0];
            if (isNonZero(isLocalPlayer ? 1 : 0)) {
                World.getState();
                "".length();
                // Outside World mode entry 5, the local player's name shows if nameFontIndex is
                // positive, or otherwise only when it has no companion, target, skill or
                // interaction.
                if (notEqual(World.mode, intConstants[5])) {
                    if (isPositive(nameFontIndex)) {
                        nameDrawn = intConstants[5];
                        this.labelOffset += GameFont.defaultFont.getHeight();
                        // Plain names use GameFont.nameFont, and coloured names use
                        // nameFonts[nameFontIndex], so that index must be valid whenever
                        // useColoredName is set.
                        if (isZero(useColoredName ? 1 : 0)) {
                            GameFont.nameFont.drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            nameFonts[nameFontIndex].drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                        }
                        this.labelOffset += intConstants[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull((Object) companion) && isNull((Object) target) && isNull(skill) && isNull(interaction)) {
                        nameDrawn = intConstants[5];
                        this.labelOffset += GameFont.defaultFont.getHeight();
                        if (isZero(useColoredName ? 1 : 0)) {
                            GameFont.nameFont.drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            nameFonts[nameFontIndex].drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                        }
                        this.labelOffset += intConstants[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // In World mode entry 5 the local player shows a ready or not-ready text in
                    // place of its name; nameDrawn stays zero, so the guild line is skipped.
                    if (isZero(World.getState().ready ? 1 : 0)) {
                        this.labelOffset += GameFont.defaultFont.getHeight();
                        GameFont.labelFont.drawString(painter, Texts.notReadyText, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.labelOffset += GameFont.defaultFont.getHeight();
                        GameFont.labelFont.drawString(painter, Texts.readyText, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.labelOffset += intConstants[5];
                }
            } else if (isNotNull((Object) getPlayer().target) && isNonZero(getPlayer().target.equals(this) ? 1 : 0)) {
                nameDrawn = intConstants[5];
                this.labelOffset += intConstants[4];
                drawTargetMarker(painter, x - intConstants[41], y - this.labelOffset);
                this.labelOffset += GameFont.defaultFont.getHeight();
                if (isZero(useColoredName ? 1 : 0)) {
                    GameFont.nameFont.drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    nameFonts[nameFontIndex].drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                }
                this.labelOffset += intConstants[5];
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
                nameDrawn = intConstants[5];
                this.labelOffset += GameFont.defaultFont.getHeight();
                if (isZero(useColoredName ? 1 : 0)) {
                    GameFont.nameFont.drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    nameFonts[nameFontIndex].drawString(painter, name, x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                }
                this.labelOffset += intConstants[5];
            }
            // Drawn when this actor's groupId is the negation of the player's; the line joins the
            // relation prefix, the player's name and the suffix with separators from strings. It
            // always uses nameFonts[nameFontIndex], even for plain names.
            if (isEqual(groupId, -getPlayer().groupId)) {
                this.labelOffset += nameFonts[nameFontIndex].getHeight();
                nameFonts[nameFontIndex].drawString(painter,
                        String.valueOf(new StringBuilder(String.valueOf(Texts.relationPrefix)).append(strings[intConstants[24]]).append(getPlayer().name)
                        .append(strings[intConstants[37]]).append(Texts.relationSuffix)), x, y - this.labelOffset, intConstants[10], GameFont.styleNormal);
                this.labelOffset += intConstants[5];
            }
            // Shown only if a name was drawn and guildName differs from strings entry 21;
            // guildName must not be null, because equals is called on it. Its step is the font
            // height minus entry 5, which is tighter than the other text lines.
            if (isZero(guildName.equals(strings[intConstants[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                this.labelOffset += GameFont.defaultFont.getHeight() - intConstants[5];
                int i2 = intConstants[0];
                // A positive guildRank shifts the guild text right by entry 4, and the rank icon's
                // x term below subtracts that same shift, so the icon tracks the text.
                if (isPositive(guildRank)) {
                    i2 = intConstants[4];
                }
                GameFont.guildFont.drawString(painter, guildName, x + i2, y - this.labelOffset, intConstants[10], GameFont.styleGuild);
                if (isEqual(guildRank, intConstants[8])) {
                    // The icon x is x minus the guild text width divided by entry 10 minus (entry
                    // 13 minus the shift); ranks entry 8, entry 7 and entry 10 choose icons entry
                    // 142, 143 and 144.
                    Icons.draw(painter, intConstants[142], x - (GameFont.guildFont.stringWidth(guildName) / intConstants[10] + (intConstants[13] - i2)), y - this.labelOffset + intConstants[5],
                            intConstants[0], intConstants[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (isEqual(guildRank, intConstants[7])) {
                    Icons.draw(painter, intConstants[143], x - (GameFont.guildFont.stringWidth(guildName) / intConstants[10] + (intConstants[13] - i2)), y - this.labelOffset + intConstants[5],
                            intConstants[0], intConstants[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(guildRank, intConstants[10])) {
                    Icons.draw(painter, intConstants[144], x - (GameFont.guildFont.stringWidth(guildName) / intConstants[10] + (intConstants[13] - i2)), y - this.labelOffset + intConstants[5],
                            intConstants[0], intConstants[29]);
                }
                this.labelOffset += intConstants[5];
            }
            // rankLevel ranges above 0 up to entry 6, up to entry 72, and up to entry 147 pick
            // icons entry 145, 146 and 148. All three reserve the height of icon entry 145, read
            // from its Icons.sizes row at index 7.
            if (isPositive(rankLevel) && isAtMost(rankLevel, intConstants[6])) {
                this.labelOffset += Icons.sizes[intConstants[145]][intConstants[7]];
                Icons.draw(painter, intConstants[145], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                this.labelOffset += intConstants[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (isGreater(rankLevel, intConstants[6]) && isAtMost(rankLevel, intConstants[72])) {
                this.labelOffset += Icons.sizes[intConstants[145]][intConstants[7]];
                Icons.draw(painter, intConstants[146], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                this.labelOffset += intConstants[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (isGreater(rankLevel, intConstants[72]) && isAtMost(rankLevel, intConstants[147])) {
                this.labelOffset += Icons.sizes[intConstants[145]][intConstants[7]];
                Icons.draw(painter, intConstants[148], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                this.labelOffset += intConstants[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNonNegative(groupId)) {
                if (isNonNegative(vipLevel)) {
                    this.labelOffset += Icons.sizes[intConstants[149]][intConstants[7]];
                    Icons.draw(painter, intConstants[149], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isEqual(jobType, intConstants[8])) {
                    this.labelOffset += Icons.sizes[intConstants[150]][intConstants[7]];
                    Icons.draw(painter, intConstants[150], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isEqual(jobType, intConstants[10])) {
                    this.labelOffset += Icons.sizes[intConstants[151]][intConstants[7]];
                    Icons.draw(painter, intConstants[151], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isEqual(jobType, intConstants[5])) {
                    this.labelOffset += Icons.sizes[intConstants[152]][intConstants[7]];
                    Icons.draw(painter, intConstants[152], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isEqual(jobType, intConstants[7])) {
                    this.labelOffset += Icons.sizes[intConstants[153]][intConstants[7]];
                    Icons.draw(painter, intConstants[153], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isEqual(jobType, intConstants[4])) {
                    this.labelOffset += Icons.sizes[intConstants[154]][intConstants[7]];
                    Icons.draw(painter, intConstants[154], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isEqual(jobType, intConstants[30])) {
                    this.labelOffset += Icons.sizes[intConstants[154]][intConstants[7]];
                    Icons.draw(painter, intConstants[152], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                    return;
                }
                if (isPositive(bonusLevel)) {
                    this.labelOffset += Icons.sizes[intConstants[155]][intConstants[7]];
                    Icons.draw(painter, intConstants[155], x, y - this.labelOffset, intConstants[0], intConstants[29]);
                    this.labelOffset += intConstants[5];
                }
            }
        }
    }

    private int offsetByLevel(int i) {
        // Lifts a depth value by drawLevel times entry 6; drawBackItem uses it to place the back
        // item.
        return i + drawLevel * intConstants[6];
    }

    /**
     * Scans World.players in order and returns the first index whose groupId matches; duplicates
     * resolve to the lowest index. An empty list or no match returns entry 54.
     */
    public static int indexOfGroup(int id) {
        int i1 = intConstants[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        for (; !isAtLeast(i1, World.players.size()); i1++) {
            // Each element is cast to Actor, so the list must hold only Actor instances.
            if (isEqual(((Actor) World.players.elementAt(i1)).groupId, id)) {
                return i1;
            }
        }
        return intConstants[54];
    }

    public final void drawStatusIcon(Painter painter, int drawX, int drawY) {
        int[] icons;
        if (isNotNull(icons = getStatusIcons())) {
            int i2;
            // The phase is MainCanvas.tick modulo entry 41, tested against thresholds entry 24,
            // then 30, then 8 from the top down; each band draws a different icon with its own
            // offset. A negative tick gives a negative phase and falls to the last branch.
            if (isGreater(i2 = MainCanvas.tick % intConstants[41], intConstants[24])) {
                Icons.draw(painter, icons[intConstants[0]], drawX, drawY, intConstants[0], intConstants[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (isGreater(i2, intConstants[30])) {
                Icons.draw(painter, icons[intConstants[5]], drawX, drawY + intConstants[10], intConstants[0], intConstants[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (isGreater(i2, intConstants[8])) {
                Icons.draw(painter, icons[intConstants[10]], drawX - intConstants[10], drawY + intConstants[5], intConstants[0], intConstants[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                Icons.draw(painter, icons[intConstants[8]], drawX - intConstants[10], drawY, intConstants[0], intConstants[18]);
            }
        }
    }

    /**
     * Handles one tick of a jump: wall and ceiling tests, then movement, then the vertical-speed
     * phases, then horizontal friction. Branches that change state return early and skip the
     * friction step.
     */
    private void updateAirborne() {
        airTicks += intConstants[5];
        // Probes the wall at the top of the body on the side the actor faces, right with mask
        // entry 7 and left with mask entry 34; a hit stops horizontal motion.
        if (isEqual(facing, intConstants[5])) {
            if (isEqual(GameMap.getTile(x + bodyHalfWidth, y - bodyHeight) & intConstants[7], intConstants[7])) {
                velocityX = intConstants[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (isEqual(GameMap.getTile(x - bodyHalfWidth, y - bodyHeight) & intConstants[34], intConstants[34])) {
            velocityX = intConstants[0];
        }
        // Above height, a flag entry 93 tile at head level either ends the jump in state entry 7
        // with a fresh downward speed of entry 5 when there is no floor underfoot, or aligns y to
        // the tile when there is.
        if (isGreater(y, height) && isNonZero(GameMap.hasTileFlag(x, y - height, intConstants[93]) ? 1 : 0)) {
            if (isZero(GameMap.hasTileFlag(x, y, intConstants[10]) ? 1 : 0)) {
                state = intConstants[7];
                airTicks = intConstants[0];
                moveTicks = intConstants[0];
                velocityY = intConstants[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                y = GameMap.alignToTile(y);
            }
        }
        x += velocityX;
        y += velocityY;
        // Clamped at the top of the map: y and velocityY are both zeroed, so the next call takes
        // the zero-speed branch.
        if (isNegative(y)) {
            y = velocityY = intConstants[0];
        }
        if (isZero(velocityY)) {
            // At zero vertical speed with no floor flag underneath, the actor drops into state
            // entry 7, keeping the move speed shifted right by entry 5 in its facing direction.
            if (notEqual(GameMap.getTile(x, y) & intConstants[10], intConstants[10])) {
                state = intConstants[7];
                velocityX = (getMoveSpeed() >> intConstants[5]) * facing;
                airTicks = moveTicks = intConstants[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(velocityY)) {
            // While rising, the speed grows by entry 5 each call. If it reaches zero, entry 5 must
            // be positive, so setting velocityY to it sends the next call into the falling branch
            // rather than the zero branch.
            velocityY += intConstants[5];
            if (isZero(velocityY)) {
                velocityY = intConstants[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // Falling gains entry 5 every entry 4 air ticks, only while at most entry 1, and is
            // then capped at entry 8.
            if (isAtMost(velocityY, intConstants[1]) && isZero(airTicks % intConstants[4])) {
                velocityY += intConstants[5];
            }
            if (isGreater(velocityY, intConstants[8])) {
                velocityY = intConstants[8];
            }
            // Looks ahead by the maximum fall step; if that point is floor and still below y, the
            // actor snaps to the floor line and stops, so it cannot pass through the floor in one
            // step.
            if (isEqual(GameMap.getTile(x, y + intConstants[8]) & intConstants[10], intConstants[10]) && isLess(y, GameMap.alignToFloor(y + intConstants[8]))) {
                velocityX = velocityY = intConstants[0];
                y = GameMap.alignToFloor(y + intConstants[8]);
            }
            // Over a flag entry 85 tile deeper than entry 34 into the tile, the actor is set just
            // below that tile's line at entry 38, with a facing-based horizontal push and reduced
            // fall speed, and then moves to state entry 21.
            if (isNonZero(GameMap.hasTileFlag(x, y, intConstants[85]) ? 1 : 0) && isGreater(y % GameMap.tileSize, intConstants[34])) {
                state = intConstants[37];
                velocityX = facing << intConstants[5];
                velocityY >>= intConstants[10];
                y = GameMap.alignToTile(y) + intConstants[38];
                state = intConstants[21];
                return;
            }
            if (isNonZero(GameMap.hasTileFlag(x, y, intConstants[94]) ? 1 : 0)) {
                state = intConstants[21];
                return;
            }
        }
        // Friction: entry 5 is subtracted from a positive velocityX or added to a negative one on
        // every call that reaches this point.
        if (isPositive(velocityX)) {
            velocityX -= intConstants[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(velocityX)) {
            velocityX += intConstants[5];
        }
    }

    /**
     * Any costumeId above entry 54 means false. Otherwise it is true only when equipment slot
     * entry 7 holds an item whose type is entry 80 or entry 97; a null array, slot or item gives
     * false.
     */
    public final boolean hasSpecialWeapon() {
        if (isGreater(costumeId, intConstants[54])) {
            return intConstants[0] != 0;
        }
        if (isNotNull(equipment) && isNotNull(equipment[intConstants[7]]) && isNotNull(equipment[intConstants[7]].item)
                && (!notEqual(equipment[intConstants[7]].item.type, intConstants[80]) || isEqual(equipment[intConstants[7]].item.type, intConstants[97]))) {
            return intConstants[5] != 0;
        }
        return intConstants[0] != 0;
    }

    public final void drawBackItem(Painter painter, int drawX, int drawY, int depth) {
        Item item;
        // Looks the item up with the second argument false (drawLabels passes true for costumes)
        // and draws it at the depth lifted by drawLevel; nothing is drawn when the lookup returns
        // null.
        if (isNotNull(item = getItem(backItemId, intConstants[0] != 0))) {
            item.draw(painter, drawX, drawY, offsetByLevel(depth), intConstants[0]);
        }
    }

    /**
     * Puts the actor into state entry 30, the same state updateAction gives a non-local actor left
     * off the floor, and zeroes both velocities and both counters.
     */
    private void resetMotion() {
        state = intConstants[30];
        velocityX = intConstants[0];
        velocityY = intConstants[0];
        airTicks = moveTicks = intConstants[0];
    }
}
