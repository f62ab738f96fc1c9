/*
 * Actor holds one game character's position, motion, targeting and drawing state, plus static
 * tables (numbers, messages, fonts) that supply its indices and texts. The per-tick methods
 * updateActions, updateMovement2 and updateFall read tile flags from Level and rewrite state,
 * velocity, moveSpeed and timers. The drawing methods render skill icons, cached decorations and a
 * stack of overhead labels and icons. drawOverhead builds that stack upward by growing
 * drawOffsetX, drawing each row at posY minus the running offset. Any method that indexes numbers,
 * messages or fonts throws NullPointerException if that table is still null.
 */
package game;

public class Actor extends Entity {
    private static Cache cache;
    public static boolean autoAttack;
    public static boolean enabled2;
    private static Actor instance;
    public static boolean paused2;
    public Animation animation;
    public static boolean paused3;
    public long lastTick;
    public int posY;
    public int level2;
    public int ammo2;
    /**
     * Used as a vertical distance, not a horizontal one: drawOverhead adds each row's height to it
     * and draws at posY - drawOffsetX, so larger values sit higher on screen.
     */
    private int drawOffsetX;
    public short width;
    public short armorId;
    /**
     * Read by getDrawY2 at index frameSlot, so it must be non-null and long enough whenever that
     * branch runs.
     */
    private short[] buffer;
    public static boolean blinking;
    public short combo;
    public long spawnTime;
    public Actor target2;
    public static boolean debugDraw2;
    public long deadline;
    public boolean active2;
    public Building focusedBuilding;
    public int animTick;
    public String name;
    public int bodyHeight;
    public byte anim;
    private Hitbox guardBox;
    public boolean canAct;
    public Hitbox hitbox;
    public Stats stats;
    /**
     * Multiplied by numbers[6] and added to each y value that getDrawY2 returns.
     */
    private int facing;
    public short stance;
    public Actor partner;
    public int animState;
    private int idleTimer;
    public int batchSize;
    public static boolean multiplayerMode;
    public boolean selected;
    public static boolean soundEnabled;
    public Effect[] effects;
    public int anchorY;
    private int cooldown2;
    public Tile activeTile;
    public Item focusedItem;
    private static Font[] fonts;
    private int budget;
    public boolean hidden;
    public byte armorLevel;
    /**
     * Index into the static fonts table; drawOverhead also treats a positive value as a reason to
     * draw the name of a selected actor.
     */
    private byte fontIndex;
    public Controller controller;
    public boolean alive2;
    public int halfWidth;
    public AnimationSet[] activeAnimations;
    public boolean dirty;
    /**
     * Static text table indexed through numbers; drawOverhead compares name against one entry and
     * builds the relation line from two others.
     */
    private static String[] messages;
    public int moveSpeed;
    public int state;
    public Target currentTarget;
    /**
     * Static table that supplies the indices, flags, thresholds and state codes for most of this
     * class's logic.
     */
    private static int[] numbers;
    /**
     * Used as an id: indexOfEntity matches it, and drawOverhead compares it against the negated
     * energy of getInstance().
     */
    public int energy;
    /**
     * Compared with the length of getLanes(); updateActions resets it to numbers[0] whenever it
     * clears the action state.
     */
    private int laneIndex;
    public short actionIndex;
    private boolean locked;
    private int pendingAnim;
    public String imageKey;
    public int velocity;
    public int direction;
    public int momentum;
    private int cooldown;
    public int posX;
    public boolean paused;
    public Order focus;
    /**
     * Scaled by numbers[6] in scaledOffset2 to shift decoration drawing.
     */
    private int frameOffset;
    private Hitbox hurtbox;
    private int frameSlot;
    public int gauge;
    private Hitbox anchor;
    public short code;
    public byte effectType;

    /**
     * Runs the action step: it first clears a finished or exhausted action, then checks whether
     * the lane sequence reached its trigger point. The whole body is skipped while state equals
     * numbers[45] or numbers[4].
     */
    private void updateActions() {
        if (isNotEqual(state, numbers[45]) && isNotEqual(state, numbers[4])) {
            // Clears the action once the tile, the focus and a zero focus.remaining are all
            // present; the null checks come first, so focus.remaining is only read when focus
            // exists.
            if (isNotNull(activeTile) && isNotNull(focus) && isZero(focus.remaining)) {
                // For actors that are not selected, the tile under posX/posY decides what comes
                // next: if all numbers[10] flag bits are set the timer resets, otherwise state
                // becomes numbers[30].
                if (isZero(selected ? 1 : 0)) {
                    if (isEqual(Level.getTileFlags(posX, posY) & numbers[10], numbers[10])) {
                        resetTimer();
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = numbers[30];
                    }
                }
                // Clearing activeTile here also makes the second clearing block below fail its
                // first check, so at most one of the two blocks runs per call.
                laneIndex = numbers[0];
                activeTile = null;
                anchor = null;
                hurtbox = null;
                guardBox = null;
                int i = numbers[0];
                cooldown2 = i;
                cooldown = i;
                pendingAnim = i;
                focus = null;
                // Only this first block drops focus and effects; the lane-exhaustion block below
                // leaves both in place.
                effects = null;
                controller = null;
            }
            // Second clearing case: a tile with no controller whose laneIndex has reached or
            // passed the end of the lanes array.
            if (isNotNull(activeTile) && isNull(controller) && isAtLeast(laneIndex, getLanes().length)) {
                if (isZero(selected ? 1 : 0)) {
                    if (isEqual(Level.getTileFlags(posX, posY) & numbers[10], numbers[10])) {
                        resetTimer();
                        "".length();
                        if ("  ".length() < -" ".length()) {
                            return;
                        }
                    } else {
                        state = numbers[30];
                    }
                }
                laneIndex = numbers[0];
                activeTile = null;
                anchor = null;
                hurtbox = null;
                guardBox = null;
                int i = numbers[0];
                cooldown2 = i;
                cooldown = i;
                pendingAnim = i;
                controller = null;
            }
            Lane[] lanes;
            // Nothing further happens when getLanes() returns null.
            if (isNotNull(lanes = getLanes())) {
                // A selected actor whose current target's owner kind equals numbers[10] advances
                // the scene and refreshes its target at the trigger lane, then returns.
                // currentTarget and its owner are dereferenced here without a null check.
                if (isNonZero(selected ? 1 : 0) && isEqual(currentTarget.owner.kind, numbers[10])) {
                    // Trigger index is lanes.length minus the truncated quotient lanes.length /
                    // numbers[8]; with 7 lanes the threshold is 7 minus (7 / numbers[8] rounded
                    // toward zero).
                    if (isEqual(laneIndex, lanes.length - lanes.length / numbers[8])) {
                        Scene.getInstance().advance();
                        updateTarget();
                        return;
                    }
                } else if ((!isNull(focus) || isZero(selected ? 1 : 0) && !isNull((Object) target2)
                        || isNonZero(selected ? 1 : 0) && isNotNull((Object) target2) && isNonZero(isHostileTo(target2) ? 1 : 0)) && isNull(controller)
                        && isEqual(laneIndex, lanes.length - lanes.length / numbers[8])) {
                    // Reached when a focus exists, or an unselected actor has target2, or a
                    // selected actor's target2 is hostile, and there is no controller at the
                    // trigger lane. Only selected actors then refresh their target.
                    selectTargets();
                    if (isNonZero(selected ? 1 : 0)) {
                        updateTarget();
                    }
                }
            }
        }
    }

    /**
     * Moves the actor down by moveSpeed and resolves where it lands. This tick moves at the old
     * speed; the acceleration below only affects the next tick.
     */
    private void updateMovement2() {
        posY += moveSpeed;
        // Speed grows by numbers[5] once every numbers[10] clock ticks, and only while it is below
        // the numbers[1] cap.
        if (isBelow(moveSpeed, numbers[1]) && isZero(Clock.ticks % numbers[10])) {
            moveSpeed += numbers[5];
        }
        animState = numbers[13];
        // Passing Level.limit puts the actor into state numbers[4] with zero momentum; this check
        // comes before the tile tests, so a landing tile past the limit is ignored.
        if (isAtLeast(posY, Level.limit)) {
            momentum = numbers[0];
            state = numbers[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNonZero(Level.testTile(posX, posY, numbers[10]) ? 1 : 0)) {
            // On a numbers[10] tile the fall stops: both speeds and both timers are zeroed and
            // posY snaps to the floor.
            resetTimer();
            velocity = moveSpeed = numbers[0];
            animTick = idleTimer = numbers[0];
            posY = Level.snapToFloor(posY);
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        } else if (isNonZero(Level.testTile(posX, posY, numbers[94]) ? 1 : 0)) {
            momentum = numbers[0];
            state = numbers[4];
        }
    }

    /**
     * Draws entry numbers[7] of the skill id array, shifted left by numbers[10]; it draws nothing
     * when getSkillIds() returns null.
     */
    public final void drawShadow(Graphics graphics, int x, int y) {
        int[] ids;
        if (isNotNull(ids = getSkillIds())) {
            Images.draw(graphics, ids[numbers[7]], x - numbers[10], y, numbers[0], numbers[18]);
        }
    }

    /**
     * Returns -1, 0 or 1 by direct comparison, not subtraction, so extreme values cannot overflow:
     * compareLongs(Long.MIN_VALUE, 1) gives -1, whereas MIN_VALUE - 1 would wrap to a positive
     * number.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Returns the drawing y, always including facing * numbers[6]. When none of paused, dirty or
     * active2 is set it uses animState; otherwise states numbers[5] and numbers[30] still use
     * animState, and any other state reads buffer[frameSlot].
     */
    private int getDrawY2() {
        if (isZero(paused ? 1 : 0) && isZero(dirty ? 1 : 0) && isZero(active2 ? 1 : 0)) {
            return animState + facing * numbers[6];
        }
        int y;
        if (isNotEqual(state, numbers[5]) && isNotEqual(state, numbers[30])) {
            y = buffer[frameSlot] + facing * numbers[6];
            "".length();
            if ("  ".length() < " ".length()) {
                return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
            }
        } else {
            y = animState + facing * numbers[6];
        }
        return y;
    }

    /**
     * Draws the overhead stack from the bottom up. The base is bodyHeight + numbers[4], plus
     * numbers[15] if dirty, paused or active2 is set, plus the visible decoration's height when
     * actionIndex exceeds numbers[54]. The rows themselves are drawn only when alive2 is false or
     * the actor is selected.
     */
    public final void drawOverhead(Graphics graphics) {
        this.drawOffsetX = bodyHeight + numbers[4];
        int base = this.drawOffsetX;
        int extra;
        if (isZero(dirty ? 1 : 0) && isZero(paused ? 1 : 0) && isZero(active2 ? 1 : 0)) {
            extra = numbers[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        } else {
            extra = numbers[15];
        }
        this.drawOffsetX = base + extra;
        Decoration decoration;
        // getCachedEffect is asked with a true flag here; drawDecoration passes false for its own
        // lookup.
        if (isAbove(actionIndex, numbers[54]) && isNotNull(decoration = getCachedEffect(actionIndex, numbers[5] != 0))
                && isNonZero(decoration.visible ? 1 : 0)) {
            this.drawOffsetX += decoration.height;
        }
        if (!isNonZero(alive2 ? 1 : 0) || isNonZero(selected ? 1 : 0)) {
            // Set to numbers[5] once a name row is drawn; the tag row further down needs it to be
            // non-zero.
            int nameDrawn = numbers[0];
            // For a selected actor, World.mode decides the first row: in mode numbers[5] it shows
            // the online/offline status, and in any other mode it shows the name under the
            // conditions below.
            if (isNonZero(selected ? 1 : 0)) {
                World.getInstance();
                "".length();
                if (isNotEqual(World.mode, numbers[5])) {
                    // A positive fontIndex forces the name row. Without it, the name is shown only
                    // when there is no focused building, target2, focus or focused item.
                    if (isPositive(fontIndex)) {
                        nameDrawn = numbers[5];
                        this.drawOffsetX += Font.baseFont.getHeight();
                        // hidden picks the font: nameFont when hidden is false, fonts[fontIndex]
                        // when it is true.
                        if (isZero(hidden ? 1 : 0)) {
                            Font.nameFont.drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                            "".length();
                            if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
                                    & (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
                                    & (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            fonts[fontIndex].drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                        }
                        this.drawOffsetX += numbers[5];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    } else if (isNull((Object) focusedBuilding) && isNull((Object) target2) && isNull(focus) && isNull(focusedItem)) {
                        nameDrawn = numbers[5];
                        this.drawOffsetX += Font.baseFont.getHeight();
                        if (isZero(hidden ? 1 : 0)) {
                            Font.nameFont.drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                            "".length();
                            if ("  ".length() > (0x3a ^ 0x3e)) {
                                return;
                            }
                        } else {
                            fonts[fontIndex].drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                        }
                        this.drawOffsetX += numbers[5];
                        "".length();
                        if (-" ".length() < -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // The status row leaves nameDrawn at zero, so no tag row follows it.
                    if (isZero(World.getInstance().connected ? 1 : 0)) {
                        this.drawOffsetX += Font.baseFont.getHeight();
                        Font.statusFont.drawString(graphics, Texts.offlineText, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                        "".length();
                        if (" ".length() <= 0) {
                            return;
                        }
                    } else {
                        this.drawOffsetX += Font.baseFont.getHeight();
                        Font.statusFont.drawString(graphics, Texts.onlineText, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                        "".length();
                        if (-(0x6d ^ 0x69) >= 0) {
                            return;
                        }
                    }
                    this.drawOffsetX += numbers[5];
                }
            } else if (isNotNull((Object) getInstance().target2) && isNonZero(getInstance().target2.equals(this) ? 1 : 0)) {
                nameDrawn = numbers[5];
                this.drawOffsetX += numbers[4];
                drawShadow2(graphics, posX - numbers[41], posY - this.drawOffsetX);
                this.drawOffsetX += Font.baseFont.getHeight();
                if (isZero(hidden ? 1 : 0)) {
                    Font.nameFont.drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                    "".length();
                    if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
                        return;
                    }
                } else {
                    fonts[fontIndex].drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                }
                this.drawOffsetX += numbers[5];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else if (isZero(locked ? 1 : 0)) {
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // A locked actor that is neither selected nor targeted still gets its name row.
                nameDrawn = numbers[5];
                this.drawOffsetX += Font.baseFont.getHeight();
                if (isZero(hidden ? 1 : 0)) {
                    Font.nameFont.drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                    "".length();
                    if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
                        return;
                    }
                } else {
                    fonts[fontIndex].drawString(graphics, imageKey, posX, posY - this.drawOffsetX, numbers[10], Font.align);
                }
                this.drawOffsetX += numbers[5];
            }
            // Matches when energy is the negation of getInstance().energy; two zero energies also
            // match, because 0 equals -0.
            if (isEqual(energy, -getInstance().energy)) {
                this.drawOffsetX += fonts[fontIndex].getHeight();
                fonts[fontIndex].drawString(graphics,
                        Texts.prefixText + messages[numbers[24]] + getInstance().imageKey
                                + messages[numbers[37]] + Texts.suffixText,
                        posX, posY - this.drawOffsetX, numbers[10], Font.align);
                this.drawOffsetX += numbers[5];
            }
            // The tag row needs a drawn name and a name different from messages[numbers[21]]; name
            // must be non-null here. It rises by font height minus numbers[5], so it sits tighter
            // than the other rows.
            if (isZero(name.equals(messages[numbers[21]]) ? 1 : 0) && isNonZero(nameDrawn)) {
                this.drawOffsetX += Font.baseFont.getHeight() - numbers[5];
                int shift = numbers[0];
                // A positive anim shifts the tag right by numbers[4]. The same shift reduces the
                // icon's leftward offset, so icon and text move together.
                if (isPositive(anim)) {
                    shift = numbers[4];
                }
                Font.tagFont.drawString(graphics, name, posX + shift, posY - this.drawOffsetX, numbers[10], Font.tagAlign);
                // anim values numbers[8], numbers[7] and numbers[10] each choose one icon, placed
                // left of the tag by the measured tag width divided by numbers[10]; any other
                // value draws no icon.
                if (isEqual(anim, numbers[8])) {
                    Images.draw(graphics, numbers[142], posX - (Font.tagFont.stringWidth(name) / numbers[10] + (numbers[13] - shift)),
                            posY - this.drawOffsetX + numbers[5], numbers[0], numbers[29]);
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (isEqual(anim, numbers[7])) {
                    Images.draw(graphics, numbers[143], posX - (Font.tagFont.stringWidth(name) / numbers[10] + (numbers[13] - shift)),
                            posY - this.drawOffsetX + numbers[5], numbers[0], numbers[29]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(anim, numbers[10])) {
                    Images.draw(graphics, numbers[144], posX - (Font.tagFont.stringWidth(name) / numbers[10] + (numbers[13] - shift)),
                            posY - this.drawOffsetX + numbers[5], numbers[0], numbers[29]);
                }
                this.drawOffsetX += numbers[5];
            }
            // The bounds are exclusive on both sides, so an effectType exactly equal to
            // numbers[6], numbers[72] or numbers[147] matches none of these ranges and falls
            // through to the energy branch.
            if (isPositive(effectType) && isBelow(effectType, numbers[6])) {
                this.drawOffsetX += Images.sizes[numbers[145]][numbers[7]];
                Images.draw(graphics, numbers[145], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                this.drawOffsetX += numbers[5];
                "".length();
                if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
                    return;
                }
            } else if (isAbove(effectType, numbers[6]) && isBelow(effectType, numbers[72])) {
                // The spacing in all three effect ranges comes from the size of image
                // numbers[145], even when a different image is drawn.
                this.drawOffsetX += Images.sizes[numbers[145]][numbers[7]];
                Images.draw(graphics, numbers[146], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                this.drawOffsetX += numbers[5];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            } else if (isAbove(effectType, numbers[72]) && isBelow(effectType, numbers[147])) {
                this.drawOffsetX += Images.sizes[numbers[145]][numbers[7]];
                Images.draw(graphics, numbers[148], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                this.drawOffsetX += numbers[5];
                "".length();
                if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
                    return;
                }
            } else if (isNotNegative(energy)) {
                if (isNotNegative(batchSize)) {
                    this.drawOffsetX += Images.sizes[numbers[149]][numbers[7]];
                    Images.draw(graphics, numbers[149], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isEqual(armorLevel, numbers[8])) {
                    this.drawOffsetX += Images.sizes[numbers[150]][numbers[7]];
                    Images.draw(graphics, numbers[150], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isEqual(armorLevel, numbers[10])) {
                    this.drawOffsetX += Images.sizes[numbers[151]][numbers[7]];
                    Images.draw(graphics, numbers[151], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isEqual(armorLevel, numbers[5])) {
                    this.drawOffsetX += Images.sizes[numbers[152]][numbers[7]];
                    Images.draw(graphics, numbers[152], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isEqual(armorLevel, numbers[7])) {
                    this.drawOffsetX += Images.sizes[numbers[153]][numbers[7]];
                    Images.draw(graphics, numbers[153], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isEqual(armorLevel, numbers[4])) {
                    this.drawOffsetX += Images.sizes[numbers[154]][numbers[7]];
                    Images.draw(graphics, numbers[154], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isEqual(armorLevel, numbers[30])) {
                    this.drawOffsetX += Images.sizes[numbers[154]][numbers[7]];
                    Images.draw(graphics, numbers[152], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                    return;
                }
                if (isPositive(gauge)) {
                    this.drawOffsetX += Images.sizes[numbers[155]][numbers[7]];
                    Images.draw(graphics, numbers[155], posX, posY - this.drawOffsetX, numbers[0], numbers[29]);
                    this.drawOffsetX += numbers[5];
                }
            }
        }
    }

    /**
     * Shifts an offset by frameOffset * numbers[6]; drawDecoration uses it to adjust the offset it
     * passes on.
     */
    private int scaledOffset2(int value) {
        return value + frameOffset * numbers[6];
    }

    /**
     * Scans World.actors in order and returns the index of the first Actor whose energy equals id,
     * so with duplicate ids the lowest index wins. If nothing matches it returns numbers[54].
     * Every element is cast to Actor, so any other element type throws ClassCastException.
     */
    public static int indexOfEntity(int id) {
        int index = numbers[0];
        "".length();
        if ("   ".length() <= 0) {
            return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
        }
        for (; !isAtLeast(index, World.actors.size()); index++) {
            if (isEqual(((Actor) World.actors.elementAt(index)).energy, id)) {
                return index;
            }
        }
        return numbers[54];
    }

    /**
     * Cycles through four skill frames on the clock: phase is Clock.ticks modulo numbers[41]. The
     * thresholds numbers[24], numbers[30] and numbers[8] are tested with strict greater-than, so a
     * phase equal to one of them falls to the next lower frame.
     */
    public final void drawAnimatedIcon(Graphics graphics, int x, int y) {
        int[] ids;
        if (isNotNull(ids = getSkillIds())) {
            int phase;
            // Java's remainder keeps the sign of Clock.ticks, so a negative tick count gives a
            // negative phase, which reaches the last branch.
            if (isAbove(phase = Clock.ticks % numbers[41], numbers[24])) {
                Images.draw(graphics, ids[numbers[0]], x, y, numbers[0], numbers[18]);
                "".length();
                if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
                    return;
                }
            } else if (isAbove(phase, numbers[30])) {
                Images.draw(graphics, ids[numbers[5]], x, y + numbers[10], numbers[0], numbers[18]);
                "".length();
                if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
                    return;
                }
            } else if (isAbove(phase, numbers[8])) {
                Images.draw(graphics, ids[numbers[10]], x - numbers[10], y + numbers[5], numbers[0], numbers[18]);
                "".length();
                if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
                    return;
                }
            } else {
                Images.draw(graphics, ids[numbers[8]], x - numbers[10], y, numbers[0], numbers[18]);
            }
        }
    }

    /**
     * Advances one airborne tick: horizontal wall stop, a head-bump check, applying both speeds,
     * then vertical rules by the sign of moveSpeed, and finally horizontal friction.
     */
    private void updateFall() {
        animTick += numbers[5];
        // Probes halfWidth ahead on the facing side at height anchorY, using mask numbers[7] to
        // the right and numbers[34] to the left; a solid hit cancels horizontal velocity.
        if (isEqual(direction, numbers[5])) {
            if (isEqual(Level.getTileFlags(posX + halfWidth, posY - anchorY) & numbers[7], numbers[7])) {
                velocity = numbers[0];
                "".length();
                if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
                    return;
                }
            }
        } else if (isEqual(Level.getTileFlags(posX - halfWidth, posY - anchorY) & numbers[34], numbers[34])) {
            velocity = numbers[0];
        }
        // The head check runs only when posY exceeds bodyHeight, so posY - bodyHeight stays
        // positive. It switches to state numbers[7] with moveSpeed numbers[5] unless the actor
        // already stands on a numbers[10] tile, in which case posY snaps to the tile.
        if (isAbove(posY, bodyHeight) && isNonZero(Level.testTile(posX, posY - bodyHeight, numbers[93]) ? 1 : 0)) {
            if (isZero(Level.testTile(posX, posY, numbers[10]) ? 1 : 0)) {
                state = numbers[7];
                animTick = numbers[0];
                idleTimer = numbers[0];
                moveSpeed = numbers[5];
                "".length();
                if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
                        & (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
                    return;
                }
            } else {
                posY = Level.snapToTile(posY);
            }
        }
        posX += velocity;
        posY += moveSpeed;
        // Clamps at the top edge; the chained assignment also zeroes moveSpeed, which sends this
        // tick into the zero-speed branch.
        if (isNegative(posY)) {
            posY = moveSpeed = numbers[0];
        }
        // With no vertical speed and no numbers[10] floor flag under the actor, it switches to
        // state numbers[7]. Its horizontal speed becomes getBaseIndex() shifted right by
        // numbers[5], signed by direction.
        if (isZero(moveSpeed)) {
            if (isNotEqual(Level.getTileFlags(posX, posY) & numbers[10], numbers[10])) {
                state = numbers[7];
                velocity = (getBaseIndex() >> numbers[5]) * direction;
                animTick = idleTimer = numbers[0];
                "".length();
                if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
                    return;
                }
            }
        } else if (isNegative(moveSpeed)) {
            moveSpeed += numbers[5];
            if (isZero(moveSpeed)) {
                moveSpeed = numbers[5];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // Falling speed grows every numbers[4] animTick steps while below numbers[1], and is
            // then capped at numbers[8].
            if (isBelow(moveSpeed, numbers[1]) && isZero(animTick % numbers[4])) {
                moveSpeed += numbers[5];
            }
            if (isAbove(moveSpeed, numbers[8])) {
                moveSpeed = numbers[8];
            }
            // Looks numbers[8] below posY for a floor and lands only if posY has not passed that
            // snapped floor, zeroing both speeds.
            if (isEqual(Level.getTileFlags(posX, posY + numbers[8]) & numbers[10], numbers[10])
                    && isAtMost(posY, Level.snapToFloor(posY + numbers[8]))) {
                velocity = moveSpeed = numbers[0];
                posY = Level.snapToFloor(posY + numbers[8]);
            }
            // On a numbers[85] tile, deep enough inside it (posY % tileSize above numbers[34]),
            // the actor is repositioned and slowed. state is written twice; only numbers[21]
            // remains. The early return skips the friction step.
            if (isNonZero(Level.testTile(posX, posY, numbers[85]) ? 1 : 0) && isAbove(posY % Level.tileSize, numbers[34])) {
                state = numbers[37];
                velocity = direction << numbers[5];
                moveSpeed >>= numbers[10];
                posY = Level.snapToTile(posY) + numbers[38];
                state = numbers[21];
                return;
            }
            if (isNonZero(Level.testTile(posX, posY, numbers[94]) ? 1 : 0)) {
                state = numbers[21];
                return;
            }
        }
        // Friction moves velocity one numbers[5] step toward zero and leaves zero unchanged.
        if (isPositive(velocity)) {
            velocity -= numbers[5];
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else if (isNegative(velocity)) {
            velocity += numbers[5];
        }
    }

    /**
     * Returns false whenever actionIndex exceeds numbers[54]. Otherwise it returns true only when
     * slot numbers[7] of activeAnimations has a frame whose frameId equals numbers[80] or
     * numbers[97].
     */
    public final boolean isGrounded() {
        if (isAbove(actionIndex, numbers[54])) {
            return numbers[0] != 0;
        }
        if (isNotNull(activeAnimations) && isNotNull(activeAnimations[numbers[7]])
                && isNotNull(activeAnimations[numbers[7]].frame)
                && (!isNotEqual(activeAnimations[numbers[7]].frame.frameId, numbers[80])
                        || isEqual(activeAnimations[numbers[7]].frame.frameId, numbers[97]))) {
            return numbers[5] != 0;
        }
        return numbers[0] != 0;
    }

    /**
     * Looks up the decoration for code with a false flag and draws it with a scaled offset; a null
     * lookup draws nothing.
     */
    public final void drawDecoration(Graphics graphics, int x, int y, int offset) {
        Decoration decoration;
        if (isNotNull(decoration = getCachedEffect(code, numbers[0] != 0))) {
            decoration.draw(graphics, x, y, scaledOffset2(offset), numbers[0]);
        }
    }

    /**
     * Puts the actor in state numbers[30] and zeroes both speeds and both timers; position and
     * resetTimer's state are left untouched.
     */
    private void resetState() {
        state = numbers[30];
        velocity = numbers[0];
        moveSpeed = numbers[0];
        animTick = idleTimer = numbers[0];
    }
}
