/*
 * Keeps a character's worn items, bag, animation state and appearance parts, plus a block of
 * client-wide static flags and settings. Every slot number, state code, threshold and frame id
 * comes from the static constants table, so the table must be filled before any instance method
 * runs. Items move between the bag array and the worn arrays through moveItemSlot and
 * itemBodyToBag, and each move keeps the item's index equal to its slot. mergeItemStacks then
 * combines matching bag entries and packs the bag toward slot zero. updateAnimFrame and
 * getStyleFrames choose animation rows and frames, and clears wipes the static state.
 */
package game;

public class Char extends Entity {
    private static Resource resource;
    public static boolean autoAttack;
    public static boolean autoPick;
    private static Char instance;
    public static boolean autoRevive;
    public Model model;
    public static boolean autoBuff;
    public long lastUpdate;
    public int id;
    public short prefix;
    public static boolean showName;
    public short height;
    public static Renderer renderer;
    public static boolean showHp;
    public static boolean showEffects;
    public static boolean showShadow;
    public static boolean lowGraphics;
    public short extraPart;
    public boolean visible;
    public static boolean isLoading;
    public static boolean isPaused;
    public static int gold;
    public boolean done;
    public short partHead;
    public static int gameMode;
    public static int ani;
    /**
     * Column picked by updateAnimFrame: it copies the walking frame, or for the two looping states
     * it marks which band of the row the state counter has reached.
     */
    private int cx;
    public static boolean isFighting;
    private static boolean isInitialized;
    public static int level;
    private short frameState;
    public Stats stats;
    public int fixedFrame;
    public static boolean canMove;
    /**
     * Worn items, indexed by each item's parent.height; the moves below set an item's index to
     * that slot so it can be cleared again by index.
     */
    public Item[] actors;
    public static boolean canAttack;
    public static boolean isTrading;
    public boolean useEquipment;
    private int state;
    public int score;
    public static boolean isInParty;
    public Effect[] effects;
    public static int rank;
    public short bodyState;
    public static boolean isInClan;
    public static boolean hasPet;
    public static boolean hasMount;
    public static boolean isFlying;
    private static GameFont[] fonts;
    private int counter;
    public static int clanId;
    private byte inAir;
    public static boolean isSitting;
    private int effectFrame;
    /**
     * A second group of worn slots; an item's position here is its parent.height minus
     * constants[53].
     */
    public Item[] specialUnits;
    public static boolean debugDraw;
    public static int mapId;
    public static boolean soundOn;
    public short suffix;
    public short partLeg;
    /**
     * Log labels printed by the catch blocks, filled by initMessages at positions taken from
     * constants.
     */
    private static String[] messages;
    public static boolean musicOn;
    public int animState;
    public static boolean vibrateOn;
    public boolean dead;
    public static boolean autoSave;
    /**
     * Table behind almost every index and value in the class; clears sets it to null, and any
     * method that reads it afterwards throws NullPointerException.
     */
    private static int[] constants;
    public short actionCode;
    public static int zoneId;
    public static int[][][] frameTable;
    public short partBody;
    private int pos;
    private static short fallbackId;
    public short width;
    private short head;
    private short foot;
    public static boolean autoLoad;
    public static byte[] savedData;
    public static boolean isFocused;
    public static boolean isSelected;
    public static int targetX;
    public static int targetY;
    public short styleId;
    /**
     * Bag slots; each item's index field must match its position here, because mergeItemStacks
     * clears merged stacks through that index.
     */
    public Item[] backupUnits;
    public static boolean isMoving;
    public static boolean isJumping;
    public short code;
    public static boolean isGhost;
    /**
     * Animation rows chosen by pos; the length of the chosen row bounds the state counter in
     * updateAnimFrame.
     */
    private int[][] animationData;
    public static boolean isStunned;
    public static boolean isShaking;
    public static boolean isLocked;

    /**
     * Copies ten appearance and action fields out of values, using positions read from constants,
     * so values must be long enough for the largest of those positions.
     */
    public final void setParams(short[] values) {
        suffix = (short) values[constants[0]];
        height = values[constants[5]];
        width = values[constants[10]];
        bodyState = values[constants[8]];
        code = values[constants[7]];
        head = values[constants[4]];
        actionCode = values[constants[30]];
        frameState = values[constants[13]];
        prefix = values[constants[34]];
        foot = values[constants[24]];
        // inAir is reset first, so it only keeps a non-default value when the head id goes over
        // the threshold below.
        inAir = (byte) constants[0];
        // An oversized head id is split in two: the amount above constants[338] goes into inAir
        // and head is replaced by constants[54]; with a threshold T and a head of T+3, inAir
        // becomes 3.
        if (isGreater(head, constants[338])) {
            inAir = (byte) (head - constants[338]);
            head = (short) constants[54];
        }
    }

    /**
     * Compares stats.count with three codes and returns one of two flags from constants; a count
     * equal to any of the three gives the second flag.
     */
    public final boolean canUseSkills() {
        if (isNotEqual(stats.count, constants[10]) && isNotEqual(stats.count, constants[7]) && isNotEqual(stats.count, constants[30])) {
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    /**
     * Moves the bag item in slot into the worn slot its parent.height names; a displaced item goes
     * back into the same bag slot, so the two items swap. The slot must hold an item, since
     * isEarly is called on it straight away.
     */
    public final void moveItemSlot(int slot) {
        Item unit;
        // Items for which isEarly holds go to actors; items for which only isInRange holds go to
        // specialUnits; any other item stays where it is.
        if (isSet((unit = backupUnits[slot]).isEarly() ? 1 : 0)) {
            unit.repeating = constants[5] != 0;
            unit.state = constants[4];
            // Read the current occupant before the bag slot is cleared, so it can be moved into
            // that bag slot.
            Item displaced = actors[unit.parent.height];
            backupUnits[slot] = null;
            if (isNotNull(displaced)) {
                displaced.state = constants[8];
                actors[unit.parent.height] = null;
                displaced.index = slot;
                backupUnits[slot] = displaced;
            }
            // The unit's index becomes its worn slot, keeping the index-equals-slot rule for
            // actors.
            unit.index = unit.parent.height;
            actors[unit.index] = unit;
            int index = constants[0];
            "".length();
            if ((0x17 ^ 0x13) < 0) {
                return;
            }
            // Rescans every worn slot so the head, body and leg appearance ids follow whatever is
            // now equipped; a part keeps its old value when its slot is empty.
            for (; !isAtLeast(index, actors.length); index++) {
                Item candidate;
                if (isNotNull(candidate = actors[index])) {
                    if (isEqual(candidate.parent.height, constants[5])) {
                        partHead = candidate.parent.suffix;
                        "".length();
                        if (-" ".length() == ((0xbd ^ 0xab ^ (0x5c ^ 0x56))
                                & (0xa8 ^ 0x8a ^ (0x1e ^ 0x20) ^ -" ".length()) & ((131 + 7 - 80 + 76
                                ^ 77 + 101 - 162 + 124) & (0xc9 ^ 0x83 ^ (0x40 ^ 0) ^ -" ".length()) ^ -" ".length()))) {
                            return;
                        }
                    } else if (isEqual(candidate.parent.height, constants[10])) {
                        partBody = candidate.parent.suffix;
                        "".length();
                        if ("  ".length() > "   ".length()) {
                            return;
                        }
                    } else if (isEqual(candidate.parent.height, constants[30])) {
                        partLeg = candidate.parent.suffix;
                    }
                }
            }
            "".length();
            if ("   ".length() < "  ".length()) {
                return;
            }
            return;
        }
        // Items for which isInRange holds are placed in specialUnits with state constants[70], and
        // a displaced item gets the same state and returns to the bag slot.
        if (isSet(unit.isInRange() ? 1 : 0)) {
            unit.repeating = constants[5] != 0;
            unit.state = constants[70];
            backupUnits[slot] = null;
            int index = constants[0];
            "".length();
            if ((0x31 ^ 0x34) == 0) {
                return;
            }
            for (; !isAtLeast(index, specialUnits.length); index++) {
                int special;
                // The loop only stops when the offset parent.height minus constants[53] equals the
                // loop index, so the unit is placed only when that offset lies inside
                // specialUnits.
                if (isEqual(special = unit.parent.height - constants[53], index)) {
                    Item displaced;
                    if (isNotNull(displaced = specialUnits[special])) {
                        displaced.state = constants[70];
                        specialUnits[special] = null;
                        displaced.index = slot;
                        backupUnits[slot] = displaced;
                    }
                    // The index stored is parent.height, not the offset into specialUnits, so code
                    // that reads it back must subtract constants[53] itself.
                    unit.index = unit.parent.height;
                    specialUnits[special] = unit;
                    return;
                }
            }
            return;
        }
    }

    /**
     * Combines bag entries that share an equal parent and the same repeating flag, adding their
     * priority together, and then packs the remaining items toward slot zero. Only items whose
     * parent.width flag is set and which have not expired are merged.
     */
    public final void mergeItemStacks() {
        try {
            ObjectList list = new ObjectList();
            Item[] units;
            int length = (units = this.backupUnits).length;
            int index = constants[0];
            "".length();
            if ("  ".length() == " ".length()) {
                return;
            }
            // Builds a list of the bag items that may be merged; list positions are independent of
            // bag slots, so each item's index is what links it back to backupUnits.
            for (; !isAtLeast(index, length); index++) {
                Item item = units[index];
                if (isNotNull(item) && isSet(item.parent.width ? 1 : 0) && isZero(item.expired ? 1 : 0)) {
                    list.addElement(item);
                }
            }
            int index2 = constants[0];
            "".length();
            if ((113 + 109 - 191 + 129 ^ 98 + 44 - 38 + 60)
                    <= ((0x4f ^ 0x6f ^ (0x88 ^ 0xa0)) & (0x4a ^ 0x58 ^ (0x69 ^ 0x73) ^ -" ".length()))) {
                return;
            }
            // Each surviving entry absorbs every later match, and a match is set to null in the
            // list so it is neither merged again nor used as a base later.
            for (; !isAtLeast(index2, list.size()); index2++) {
                Item item;
                if (isNotNull(item = (Item) list.elementAt(index2))) {
                    int inner = index2 + constants[5];
                    "".length();
                    if ((0x60 ^ 7 ^ (0x36 ^ 0x54)) == 0) {
                        return;
                    }
                    for (; !isAtLeast(inner, list.size()); inner++) {
                        Item other;
                        if (isNotNull(other = (Item) list.elementAt(inner))
                                && isSet(item.parent.equals(other.parent) ? 1 : 0)
                                && isEqual(item.repeating ? 1 : 0, other.repeating ? 1 : 0)) {
                            // For example, two matching stacks with priority 3 and 5 leave a
                            // single entry with priority 8, and the bag slot of the second one
                            // becomes empty.
                            item.priority += other.priority;
                            this.backupUnits[other.index] = null;
                            list.setElementAt(null, inner);
                        }
                    }
                }
            }
            int outer = constants[0];
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
            // Stable packing: each item moves to the first empty slot at or before its own
            // position. For example, [A, empty, B, empty, C] becomes [A, B, empty, empty, C] and
            // then [A, B, C, empty, empty], with each index updated.
            for (; !isAtLeast(outer, this.backupUnits.length); outer++) {
                if (isNotNull(this.backupUnits[outer])) {
                    int target = constants[0];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                    // The search stops at outer, and since backupUnits[outer] is occupied, an item
                    // only moves when an earlier slot is empty.
                    for (; !isGreater(target, outer); target++) {
                        if (isNull(this.backupUnits[target])) {
                            this.backupUnits[target] = this.backupUnits[outer];
                            this.backupUnits[target].index = target;
                            this.backupUnits[outer] = null;
                            "".length();
                            if (-(108 + 90 - 159 + 110 ^ 93 + 120 - 212 + 143) >= 0) {
                                return;
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, such as a null parent, is logged with the bag-sort label, and the bag
            // may be left partly merged or partly packed.
            ex.printStackTrace();
            System.out.println(messages[constants[30]]);
            return;
        }
        "".length();
        if ("   ".length() == -" ".length()) {
            return;
        }
    }

    /**
     * Applies a server message that moves a worn item into the bag. It reads, in order: readInfo's
     * own data, the maximum HP and MP as shorts, the worn slot as an unsigned byte, the bag slot
     * as an unsigned byte and the speed as a short. The order of the reads must match that layout.
     */
    public final void itemBodyToBag(Message message) {
        try {
            // readInfo must consume its part of the stream first, because the reads below continue
            // from wherever it stops.
            readInfo(message);
            getMainChar().hpMax = message.reader().readShort();
            getMainChar().mpMax = message.reader().readShort();
            // The first unsigned byte picks the worn slot, and the item there must exist; its
            // state becomes constants[8].
            Item unit;
            (unit = actors[message.reader().readUnsignedByte()]).state = constants[8];
            // Removing a head, body or leg item resets the matching appearance part: the head gets
            // constants[15] directly, while body and leg use their own reset methods.
            if (isEqual(unit.index, constants[5])) {
                partHead = (short) constants[15];
                "".length();
                if (" ".length() == ((118 + 66 - 127 + 72 ^ 122 + 44 - 155 + 142)
                        & (0x5a ^ 0x74 ^ (0x9c ^ 0xaa) ^ -" ".length()))) {
                    return;
                }
            } else if (isEqual(unit.index, constants[10])) {
                resetBodyPart();
                "".length();
                if ("   ".length() < ((0x54 ^ 0x77) & ~(0x4d ^ 0x6e))) {
                    return;
                }
            } else if (isEqual(unit.index, constants[30])) {
                resetLegPart();
            }
            // The worn slot is cleared while unit.index still holds the worn position, before the
            // next read replaces it with the bag position.
            actors[unit.index] = null;
            // The second unsigned byte is the bag slot, and it becomes the item's index, keeping
            // the index-equals-slot rule for backupUnits.
            unit.index = message.reader().readUnsignedByte();
            getMainChar().speed = message.reader().readShort();
            backupUnits[unit.index] = unit;
            // Clears the screen's selected item and its info so nothing still points at the item
            // that moved, then redraws.
            Screen screen = Screen.getInstance();
            Screen.getInstance().selectedItem = null;
            screen.selectedInfo = null;
            Screen.getInstance().refresh();
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(messages[constants[38]]);
            return;
        }
        "".length();
        if (" ".length() == 0) {
            return;
        }
    }

    /**
     * Fills the log label table at positions read from constants, so constants must be loaded
     * first; the catch blocks read labels by those same positions, for example constants[30] for
     * the bag sort.
     */
    private static void initMessages() {
        messages = new String[constants[50]];
        messages[constants[0]] = "Auto";
        messages[constants[5]] = "Khong the save Auto";
        messages[constants[10]] = "Auto";
        messages[constants[8]] = "Khong the load Auto";
        messages[constants[7]] = "";
        messages[constants[4]] = "Char.readParam()";
        messages[constants[30]] = "Char.bagSort()";
        messages[constants[13]] = "Char.boxSort()";
        messages[constants[34]] = "loi paint charskill";
        messages[constants[24]] = " ";
        messages[constants[37]] = " ";
        messages[constants[21]] = "";
        messages[constants[38]] = "Char.itemBodyToBag()";
        messages[constants[41]] = "Char.itemBagToBox()";
        messages[constants[45]] = "Char.itemBoxToBag()";
        messages[constants[15]] = " ";
        messages[constants[19]] = " ";
        messages[constants[29]] = " ";
        messages[constants[47]] = " ";
        messages[constants[48]] = "Char.itemBagToBox()";
        messages[constants[1]] = "";
        messages[constants[33]] = "";
        messages[constants[49]] = "-";
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Draws the effect animation for the current width id at x, y, with the back layer first so
     * the front layer covers it.
     */
    public final void paintEffect(GameGraphics graphics, int x, int y, int anchor) {
        Animation animation;
        if (isNotNull(animation = getAnimation(width, constants[0] != 0))) {
            // The effect frame only advances on ticks that are multiples of constants[30], which
            // slows the effect compared with the frame rate.
            if (isZero(GameCanvas.tick % constants[30])) {
                int frameCount;
                // The frame count is the number of frames divided by constants[6]; a zero result
                // is replaced before it is used as the modulus.
                if (isZero(frameCount = animation.frames.size() / constants[6])) {
                    frameCount = constants[5];
                }
                effectFrame = (byte) ((effectFrame + constants[5]) % frameCount);
            }
            animation.paintBack(graphics, x, y, convertAnchor(anchor), constants[0]);
            animation.paintFront(graphics, x, y, convertAnchor(anchor), constants[0]);
        }
    }

    // Picks the five frame ids for the current style, or null when none applies.
    private int[] getStyleFrames() {
        // Only five animation states use style frames; any other state returns null at once.
        if (isNotEqual(animState, constants[30]) && isNotEqual(animState, constants[5]) && isNotEqual(animState, constants[10])
                && isNotEqual(animState, constants[37]) && isNotEqual(animState, constants[21])) {
            return null;
        }
        int[] frames = null;
        // With useEquipment set, the style comes from the kind of the item in
        // actors[constants[41]]; an empty slot or an unmatched kind gives null.
        if (isSet(useEquipment ? 1 : 0)) {
            if (isNotNull(actors[constants[41]])) {
                if (isEqual(actors[constants[41]].parent.kind, constants[299])) {
                    int[] set = new int[constants[4]];
                    set[constants[0]] = constants[300];
                    set[constants[5]] = constants[301];
                    set[constants[10]] = constants[302];
                    set[constants[8]] = constants[303];
                    set[constants[7]] = constants[304];
                    frames = set;
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return null;
                    }
                } else if (isEqual(actors[constants[41]].parent.kind, constants[305])) {
                    int[] set = new int[constants[4]];
                    set[constants[0]] = constants[306];
                    set[constants[5]] = constants[307];
                    set[constants[10]] = constants[308];
                    set[constants[8]] = constants[309];
                    set[constants[7]] = constants[310];
                    frames = set;
                    "".length();
                    if (((0xba ^ 0x9a) & ~(0xbb ^ 0x9b)) != 0) {
                        return null;
                    }
                } else if (isEqual(actors[constants[41]].parent.kind, constants[260])) {
                    int[] set = new int[constants[4]];
                    set[constants[0]] = constants[311];
                    set[constants[5]] = constants[312];
                    set[constants[10]] = constants[313];
                    set[constants[8]] = constants[314];
                    set[constants[7]] = constants[315];
                    frames = set;
                    "".length();
                    if ((0x7c ^ 0x78) < (0x91 ^ 0x95)) {
                        return null;
                    }
                }
            }
        } else {
            // Without equipment, styleId picks the same three frame sets, and constants[54] works
            // as the no-style value.
            if (isEqual(styleId, constants[54])) {
                return null;
            }
            if (isEqual(styleId, constants[299])) {
                int[] set = new int[constants[4]];
                set[constants[0]] = constants[300];
                set[constants[5]] = constants[301];
                set[constants[10]] = constants[302];
                set[constants[8]] = constants[303];
                set[constants[7]] = constants[304];
                frames = set;
                "".length();
                if (((0x60 ^ 0x48) & ~(0x91 ^ 0xb9) & ~((0x2b ^ 7) & ~(0x4e ^ 0x62))) < 0) {
                    return null;
                }
            } else if (isEqual(styleId, constants[305])) {
                int[] set = new int[constants[4]];
                set[constants[0]] = constants[306];
                set[constants[5]] = constants[307];
                set[constants[10]] = constants[308];
                set[constants[8]] = constants[309];
                set[constants[7]] = constants[310];
                frames = set;
                "".length();
                if (" ".length() != " ".length()) {
                    return null;
                }
            } else if (isEqual(styleId, constants[260])) {
                int[] set = new int[constants[4]];
                set[constants[0]] = constants[311];
                set[constants[5]] = constants[312];
                set[constants[10]] = constants[313];
                set[constants[8]] = constants[314];
                set[constants[7]] = constants[315];
                frames = set;
            }
        }
        return frames;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Advances the state counter and picks the animation row for the current action. It does
     * nothing unless actionCode is at most constants[54], done is set and animationData exists.
     */
    private void updateAnimFrame() {
        if (!isAtMost(this.actionCode, constants[54]) || !isSet(this.done ? 1 : 0) || !isNotNull(this.animationData)) {
            return;
        }
        // The counter is advanced before a row is chosen, and the wrap at the end of the method
        // keeps it inside the chosen row.
        this.state += constants[5];
        // A dead character always uses row constants[4], whatever animState is.
        if (isSet(this.dead ? 1 : 0)) {
            this.pos = constants[4];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (isNotEqual(this.animState, constants[5]) && isNotEqual(this.animState, constants[30])) {
            if (isNotEqual(this.animState, constants[10]) && isNotEqual(this.animState, constants[37])) {
                if (isEqual(this.animState, constants[8])) {
                    this.pos = constants[10];
                    "".length();
                    if ((0x93 ^ 0x97) != (0x2c ^ 0x28)) {
                        return;
                    }
                } else if (isEqual(this.animState, constants[7])) {
                    this.pos = constants[8];
                    "".length();
                    if (((0xdc ^ 0x80 ^ (0x96 ^ 0x81)) & (0x79 ^ 0x15 ^ (0x54 ^ 0x73) ^ -" ".length())) != 0) {
                        return;
                    }
                } else if (isEqual(this.animState, constants[45])) {
                    this.pos = constants[7];
                    "".length();
                    if (" ".length() < ((0x4a ^ 0x5f) & ~(0x90 ^ 0x85))) {
                        return;
                    }
                }
            } else {
                // These two states share row constants[5]; half is the row length divided by
                // constants[8], and cx moves to the next band when state reaches half and again
                // when it reaches half shifted left by constants[5].
                this.pos = constants[5];
                int half = this.animationData[this.pos].length / constants[8];
                if (isLess(this.state, half)) {
                    this.cx = constants[0];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                } else if (isLess(this.state, half << constants[5])) {
                    this.cx = constants[5];
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                } else {
                    this.cx = constants[10];
                    "".length();
                    if ("  ".length() >= (30 + 136 - 25 + 31 ^ 9 + 150 - 21 + 30)) {
                        return;
                    }
                }
            }
        } else {
            // The two walking states use row constants[0], and state is overwritten instead of
            // counted: it flips between two values as the tick crosses constants[38] within each
            // constants[1] ticks.
            this.pos = constants[0];
            int frameStep;
            if (isGreater(GameCanvas.tick % constants[1], constants[38])) {
                frameStep = constants[5];
                "".length();
                if (((0x55 ^ 0x6f) & ~(9 ^ 0x33)) != 0) {
                    return;
                }
            } else {
                frameStep = constants[0];
            }
            this.state = frameStep;
            // A code above constants[54] pins the frame to fixedFrame instead of the flip.
            if (isGreater(this.code, constants[54])) {
                this.state = this.fixedFrame;
            }
            this.cx = this.state;
        }
        // Wraps state back to constants[0] once it goes past the last index of the chosen row, so
        // the next draw cannot read outside the row.
        if (isGreater(this.state, this.animationData[this.pos].length - constants[5])) {
            this.state = constants[0];
        }
    }

    /**
     * Resets the static state to Java defaults, including constants, messages, frameTable and
     * fonts. Instance methods that read constants will throw until the table is loaded again.
     */
    public static void clears() {
        resource = null;
        autoAttack = false;
        autoPick = false;
        instance = null;
        autoRevive = false;
        autoBuff = false;
        showName = false;
        renderer = null;
        showHp = false;
        showEffects = false;
        showShadow = false;
        lowGraphics = false;
        isLoading = false;
        isPaused = false;
        gold = 0;
        gameMode = 0;
        ani = 0;
        isFighting = false;
        isInitialized = false;
        level = 0;
        canMove = false;
        canAttack = false;
        isTrading = false;
        isInParty = false;
        rank = 0;
        isInClan = false;
        hasPet = false;
        hasMount = false;
        isFlying = false;
        fonts = null;
        clanId = 0;
        isSitting = false;
        debugDraw = false;
        mapId = 0;
        soundOn = false;
        messages = null;
        musicOn = false;
        vibrateOn = false;
        autoSave = false;
        constants = null;
        zoneId = 0;
        frameTable = null;
        fallbackId = 0;
        autoLoad = false;
        savedData = null;
        isFocused = false;
        isSelected = false;
        targetX = 0;
        targetY = 0;
        isMoving = false;
        isJumping = false;
        isGhost = false;
        isStunned = false;
        isShaking = false;
        isLocked = false;
    }
}
