/*
 * Tracks one character's loaded parameters, item storage and animation frame state. Every index,
 * threshold and slot number comes from the shared static constants table, so that table must be
 * filled, and initMessages run for the error labels, before these methods are used. Items move
 * among three arrays: the body slots, the box and activeSlots. moveItemSlot and readItemSwap
 * (driven by a Message) move them, and compactBag merges and packs the box. Each stored Item's
 * count field holds its current index, and later moves and merges depend on it. updateAnimation
 * picks a frame row and frame index, paintSkill cycles overlayIndex, and clears resets all static
 * state, including constants.
 */
package game;

// A character: its parameters, its body, bag and box item slots, skill drawing and animation frames.
public class Char extends Actor {
    private static Cache cache2;
    public static boolean debugMode;
    public static boolean paused;
    private static Char instance;
    public static boolean active3;
    public Animation animation;
    public long lastTime;
    public static boolean dirty3;
    public long waitTime;
    public int posY;
    public short animIndex;
    public static boolean cheatsEnabled;
    public short bandStep;
    public static FontSet fontSet;
    public static boolean debugOverlay;
    public static boolean hasFocus;
    public static boolean autoStart;
    public static boolean allied;
    public short altMode;
    public boolean alertFlag;
    public static boolean gameOver;
    public static boolean debugDraw;
    public static int score;
    public boolean active;
    public short ammo;
    public static int frameCounter;
    public static int maxFrames;
    /**
     * Set by updateAnimation to a band number in the split-into-thirds case, or to the idle frame
     * number in the idle case.
     */
    private int heightOffset;
    public static boolean animating;
    private static boolean loaded;
    public static int anchorY2;
    private short animSequence;
    public Stats stats;
    public int baseX;
    public static boolean autoAim;
    /**
     * Body slots, indexed by an item's frame.width when it arrives from the box; the item's count
     * is set to that index, and readItemSwap later reads count back to know which slot it leaves.
     */
    public Item[] slots;
    public static boolean debug;
    public static boolean bgmOn;
    public boolean active2;
    /**
     * Current frame within the animFrames row chosen by anchorX; updateAnimation wraps it at the
     * row's end.
     */
    private int innerIndex;
    public int borderRadius;
    public static boolean autoPlay;
    public Effect[] effects;
    public static int baseValue;
    public short frameCount2;
    public static boolean cacheAll;
    public static boolean bossMode;
    public static boolean canAttack;
    public static boolean canMove;
    private static Layer[] layers2;
    private int anchorOffset;
    public static int difficulty;
    /**
     * Holds how far the loaded minStep went past constants[338]; readParams clears it first, so
     * only the excess from the latest load remains.
     */
    private byte flags;
    public static boolean colorSwap;
    /**
     * Overlay frame counter advanced by paintSkill and kept below the entry-group count it
     * computes.
     */
    private int overlayIndex;
    /**
     * Receives box items for which isActive() holds, at index frame.width minus constants[53].
     */
    public Item[] activeSlots;
    public static boolean debugDraw2;
    public static int bestScore;
    public static boolean darkMode;
    public short frameSpeed;
    public short reserve;
    /**
     * Error texts printed from the catch blocks, filled by initMessages at indices taken from
     * constants.
     */
    private static String[] labels;
    public static boolean filtering;
    public int state;
    public static boolean castingSpell;
    public boolean blocked;
    public static boolean debugGrid;
    /**
     * Lookup table behind every index, threshold and slot number in this class; it must be filled
     * before any method runs and is nulled again by clears.
     */
    private static int[] constants;
    public short deathFlag;
    public static int edgeGap;
    public static int[][][] frameLayers;
    public short attackMove;
    private int anchorX;
    private static short bias;
    public short knockbackY;
    private short minStep;
    private short midStep;
    public static boolean cheatMode;
    public static byte[] rawBytes;
    public static boolean autoSave;
    public static boolean musicOn;
    public static int fuseLevel;
    public static int fovRange;
    public short cornerStep;
    /**
     * Box storage; each stored item's count must equal its index, because compactBag clears merged
     * stacks through that value.
     */
    public Item[] boxSlots;
    public static boolean glowFlag;
    public static boolean allowDiagonal;
    public short activeMove;
    public static boolean gateKeeper;
    /**
     * Frame rows indexed by anchorX; updateAnimation does nothing while this is null.
     */
    private int[][] animFrames;
    public static boolean autoSave2;
    public static boolean groupPulse;
    public static boolean gateTimer;

    /**
     * Copies ten values out of params at positions held in constants; params must reach the
     * largest such position or the read throws.
     */
    public final void readParams(short[] params) {
        frameSpeed = params[constants[0]];
        bandStep = params[constants[5]];
        knockbackY = params[constants[10]];
        frameCount2 = params[constants[8]];
        activeMove = params[constants[7]];
        minStep = params[constants[4]];
        deathFlag = params[constants[30]];
        animSequence = params[constants[13]];
        animIndex = params[constants[34]];
        midStep = params[constants[24]];
        // Clearing flags before the check means an earlier load's excess never survives a reload
        // that stays within the limit.
        flags = (byte) constants[0];
        // the part of minStep above the limit is kept in flags
        if (isGreater(minStep, constants[338])) {
            // For example, a minStep 7 above constants[338] leaves flags at 7 and resets minStep
            // to constants[54]; the byte cast wraps any excess beyond 127.
            flags = (byte) (minStep - constants[338]);
            minStep = (short) constants[54];
        }
    }

    /**
     * Returns the truth of constants[5] when stats.memberCount equals any of three values from
     * constants, otherwise the truth of constants[0]; stats must be set first.
     */
    public final boolean isBagReady() {
        if (notEqual(stats.memberCount, constants[10])
                && notEqual(stats.memberCount, constants[7])
                && notEqual(stats.memberCount, constants[30])) {
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    /**
     * Moves the box item at index out of the box; the box slot must hold an item, since its flags
     * are read at once.
     */
    public final void moveItemSlot(int index) {
        Item boxItem;
        // A locked item goes to the body slot numbered by its frame.width and swaps with whatever
        // already occupies that slot.
        if (isSet((boxItem = boxSlots[index]).isLocked() ? 1 : 0)) {
            boxItem.marked = constants[5] != 0;
            boxItem.height = constants[4];
            Item swapItem = slots[boxItem.frame.width];
            // The box slot is emptied before the occupant check, so with no occupant it stays
            // empty; an occupant takes the freed box index and records it in count.
            boxSlots[index] = null;
            if (isNotNull(swapItem)) {
                swapItem.height = constants[8];
                slots[boxItem.frame.width] = null;
                swapItem.count = index;
                boxSlots[index] = swapItem;
            }
            // count now holds the body slot index, matching where the item is stored.
            boxItem.count = boxItem.frame.width;
            slots[boxItem.count] = boxItem;
            // After the move, every body slot is rescanned so ammo, attackMove and reserve take
            // the nameText of items whose frame.width matches constants[5], [10] or [30]; a field
            // whose matching slot is empty keeps its old value.
            for (int i = constants[0]; !isAtLeast(i, slots.length); i++) {
                Item item;
                if (isNotNull(item = slots[i])) {
                    if (isEqual(item.frame.width, constants[5])) {
                        ammo = item.frame.nameText;
                        if (-" ".length() == ((0xbd ^ 0xab ^ (0x5c ^ 0x56))
                                & (0xa8 ^ 0x8a ^ (0x1e ^ 0x20) ^ -" ".length()) & ((131 + 7 - 80 + 76
                                ^ 77 + 101 - 162 + 124) & (0xc9 ^ 0x83 ^ (0x40 ^ 0) ^ -" ".length()) ^ -" ".length()))) {
                            return;
                        }
                    } else if (isEqual(item.frame.width, constants[10])) {
                        attackMove = item.frame.nameText;
                        if (" ".length() > "   ".length()) {
                            return;
                        }
                    } else if (isEqual(item.frame.width, constants[30])) {
                        reserve = item.frame.nameText;
                    }
                }
            }
        } else if (isSet(boxItem.isActive() ? 1 : 0)) {
            boxItem.marked = constants[5] != 0;
            boxItem.height = constants[70];
            boxSlots[index] = null;
            for (int i = constants[0]; !isAtLeast(i, activeSlots.length); i++) {
                int activeIndex;
                // The loop only locates that index: for example, when frame.width exceeds
                // constants[53] by 2, the match happens at i equal to 2 and the item lands in
                // activeSlots[2].
                if (isEqual(activeIndex = boxItem.frame.width - constants[53], i)) {
                    Item activeItem;
                    if (isNotNull(activeItem = activeSlots[activeIndex])) {
                        activeItem.height = constants[70];
                        activeSlots[activeIndex] = null;
                        activeItem.count = index;
                        boxSlots[index] = activeItem;
                    }
                    boxItem.count = boxItem.frame.width;
                    activeSlots[activeIndex] = boxItem;
                    break;
                }
            }
        }
    }

    /**
     * Operates on boxSlots: merges equal stacks, then packs the items toward the front.
     */
    public final void compactBag() {
        try {
            ObjectList items = new ObjectList();
            Item item;
            Item[] bag;
            // Only stackable items not flagged bound are gathered for merging; the rest stay put
            // but still take part in the packing pass.
            int j = (bag = boxSlots).length;
            for (int i = constants[0]; !isAtLeast(i, j); i++) {
                if (isNotNull(item = bag[i])
                        && isSet(item.frame.stackable ? 1 : 0)
                        && isUnset(item.bound ? 1 : 0)) {
                    items.addElement(item);
                }
            }
            // merge stacks of the same kind and mark
            for (int i = constants[0]; !isAtLeast(i, items.size()); i++) {
                Item item1;
                if (isNotNull(item1 = (Item) items.elementAt(i))) {
                    for (int k = i + constants[5]; !isAtLeast(k, items.size()); k++) {
                        Item item2;
                        if (isNotNull(item2 = (Item) items
                                .elementAt(k))
                                && isSet(item1.frame
                                        .equals(item2.frame) ? 1 : 0)
                                && isEqual(item1.marked ? 1 : 0, item2.marked ? 1 : 0)) {
                            // The later stack's rank is added to the earlier one and its box slot,
                            // found through its count field, is cleared; nulling it in the list
                            // keeps it from merging again. For example, two stacks of the same
                            // frame and marked flag with ranks 3 and 4 leave one stack of 7.
                            item1.rank += item2.rank;
                            boxSlots[item2.count] = null;
                            items.setElementAt(null, k);
                        }
                    }
                }
            }
            // move each item into the first free slot before it
            for (int i = constants[0]; !isAtLeast(
                    i, boxSlots.length); i++) {
                // For each occupied slot i, the first empty slot from constants[0] up to i
                // receives the item and count is updated; when that start is the first slot,
                // [null, A, null, B] becomes [A, B, null, null].
                if (isNotNull(boxSlots[i])) {
                    int k = constants[0];
                    int l;
                    do {
                        if (isGreater(k, l = i)) {
                            break;
                        }
                        if (isNull(boxSlots[k])) {
                            boxSlots[k] = boxSlots[l];
                            boxSlots[k].count = k;
                            boxSlots[l] = null;
                            break;
                        }
                        k++;
                    } while (true);
                }
            }
        } catch (Exception e) {
            // On any exception the box stays as far as the passes got, and the labels entry at
            // constants[30] is printed.
            e.printStackTrace();
            System.out.println(labels[constants[30]]);
        }
    }

    /**
     * Applies a move of a body item into the box read from a Message; the reads must stay in this
     * order to match the message fields: header, two shorts, source slot byte, destination box
     * slot byte, then one more short.
     */
    public final void readItemSwap(Message dataIn) {
        try {
            readHeader(dataIn);
            getInstance().gravityBoost = dataIn
                    .getDataIn().readShort();
            getInstance().actorCount = dataIn.getDataIn()
                    .readShort();
            // The unsigned byte picks the body slot, and that item's count holds the same index,
            // which decides which derived field to reset.
            Item item = slots[dataIn
                    .getDataIn().readUnsignedByte()];
            item.height = constants[8];
            // Leaving the slot numbered constants[5] resets ammo to constants[15]; leaving the
            // other two numbered slots calls updateEjFlag or setIdleFrame.
            if (isEqual(item.count, constants[5])) {
                ammo = (short) constants[15];
                if (" ".length() == ((118 + 66 - 127 + 72 ^ 122 + 44 - 155 + 142)
                        & (0x5a ^ 0x74 ^ (0x9c ^ 0xaa) ^ -" ".length()))) {
                    return;
                }
            } else if (isEqual(item.count, constants[10])) {
                updateEjFlag();
                if ("   ".length() < ((0x54 ^ 0x77) & ~(0x4d ^ 0x6e))) {
                    return;
                }
            } else if (isEqual(item.count, constants[30])) {
                setIdleFrame();
            }
            // The body slot is emptied through the old count before count is overwritten with the
            // destination box index.
            slots[item.count] = null;
            item.count = dataIn.getDataIn().readUnsignedByte();
            getInstance().guardMove = dataIn
                    .getDataIn().readShort();
            boxSlots[item.count] = item;
            // The screen's selection and selection info are cleared before refresh, so the redrawn
            // screen holds no selection.
            GameScreen screen = GameScreen.getInstance();
            GameScreen.getInstance().selection = null;
            screen.selectionInfo = null;
            GameScreen.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed read or a bad slot index lands here and prints the labels entry at
            // constants[38].
            System.out.println(labels[constants[38]]);
        }
    }

    /**
     * Needs constants already filled; allocates constants[50] entries, several indices share the
     * same text, and any entry not assigned stays null.
     */
    private static void initMessages() {
        labels = new String[constants[50]];
        labels[constants[0]] = "Auto";
        labels[constants[5]] = "Khong the save Auto";
        labels[constants[10]] = "Auto";
        labels[constants[8]] = "Khong the load Auto";
        labels[constants[7]] = "";
        labels[constants[4]] = "Char.readParam()";
        labels[constants[30]] = "Char.bagSort()";
        labels[constants[13]] = "Char.boxSort()";
        labels[constants[34]] = "loi paint charskill";
        labels[constants[24]] = " ";
        labels[constants[37]] = " ";
        labels[constants[21]] = "";
        labels[constants[38]] = "Char.itemBodyToBag()";
        labels[constants[41]] = "Char.itemBagToBox()";
        labels[constants[45]] = "Char.itemBoxToBag()";
        labels[constants[15]] = " ";
        labels[constants[19]] = " ";
        labels[constants[29]] = " ";
        labels[constants[47]] = " ";
        labels[constants[48]] = "Char.itemBagToBox()";
        labels[constants[1]] = "";
        labels[constants[33]] = "";
        labels[constants[49]] = "-";
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Draws the skill cell for knockbackY, doing nothing when getOrCreateCell returns null.
     */
    public final void paintSkill(Renderer g, int effectId, int dx, int dy) {
        SkillEffect skill;
        if (!isNotNull(
                skill = getOrCreateCell(
                        knockbackY, constants[0] != 0))) {
            return;
        }
        // overlayIndex advances only on ticks divisible by constants[30], so the overlay changes
        // more slowly than the frame rate.
        if (isUnset(
                GameLoop.tick % constants[30])) {
            int len;
            // If entries.size() divided by constants[6] is zero, len falls back to constants[5],
            // so the modulo below never divides by zero.
            if (isUnset(
                    len = skill.entries.size() / constants[6])) {
                len = constants[5];
            }
            // The next value is reduced modulo len and then cast to byte before it is stored.
            overlayIndex = (byte) ((overlayIndex + constants[5])
                    % len);
        }
        // Both passes draw at the same dx and at the y returned by wobbleX(dy), with effectId
        // passed through unchanged.
        skill.paintEntriesMirrored(g, effectId, dx,
                wobbleX(dy), constants[0]);
        skill.paintEntries(g, effectId, dx,
                wobbleX(dy), constants[0]);
    }

    /**
     * Returns a five-position table chosen by the equipped item or by cornerStep, or null when
     * none applies.
     */
    private int[] getSlotPositions() {
        int[] pos;
        // Only five state values produce a table; any other state returns null at once.
        if (notEqual(state, constants[30])
                && notEqual(state, constants[5])
                && notEqual(state, constants[10])
                && notEqual(state,
                        constants[37])
                && notEqual(state, constants[21])) {
            return null;
        }
        pos = null;
        // With active2 set, the frame.height of the item in slot constants[41] picks the table; an
        // empty slot or a height outside the three matched values leaves null.
        if (isSet(active2 ? 1 : 0)) {
            if (isNotNull(slots[constants[41]])) {
                if (isEqual(slots[constants[41]].frame.height, constants[299])) {
                    // Each table holds constants[4] entries taken from consecutive constants, and
                    // a fresh array is built on every call.
                    int[] array = new int[constants[4]];
                    array[constants[0]] = constants[300];
                    array[constants[5]] = constants[301];
                    array[constants[10]] = constants[302];
                    array[constants[8]] = constants[303];
                    array[constants[7]] = constants[304];
                    pos = array;
                    if (-" ".length() >= " ".length()) {
                        return null;
                    }
                } else if (isEqual(slots[constants[41]].frame.height, constants[305])) {
                    int[] array2 = new int[constants[4]];
                    array2[constants[0]] = constants[306];
                    array2[constants[5]] = constants[307];
                    array2[constants[10]] = constants[308];
                    array2[constants[8]] = constants[309];
                    array2[constants[7]] = constants[310];
                    pos = array2;
                    if (((0x38 ^ 0x18) & ~(0x27 ^ 0x7)) != 0x0) {
                        return null;
                    }
                } else if (isEqual(slots[constants[41]].frame.height, constants[260])) {
                    int[] array3 = new int[constants[4]];
                    array3[constants[0]] = constants[311];
                    array3[constants[5]] = constants[312];
                    array3[constants[10]] = constants[313];
                    array3[constants[8]] = constants[314];
                    array3[constants[7]] = constants[315];
                    pos = array3;
                    if ((0x3b ^ 0x53 ^ (0xdb ^ 0x9a)) < (0x76 ^ 0x4a ^ (0xa5 ^ 0xbb))) {
                        return null;
                    }
                }
            }
        } else if (isEqual(cornerStep, constants[54])) {
            return null;
        } else {
            if (isEqual(cornerStep, constants[299])) {
                int[] array4 = new int[constants[4]];
                array4[constants[0]] = constants[300];
                array4[constants[5]] = constants[301];
                array4[constants[10]] = constants[302];
                array4[constants[8]] = constants[303];
                array4[constants[7]] = constants[304];
                pos = array4;
                if ((0xa9 & ~0xb3 & (0x67 ^ 0x73) & ~(0x1d ^ 0x37)) != 0x0) {
                    return null;
                }
            } else if (isEqual(cornerStep, constants[305])) {
                int[] array5 = new int[constants[4]];
                array5[constants[0]] = constants[306];
                array5[constants[5]] = constants[307];
                array5[constants[10]] = constants[308];
                array5[constants[8]] = constants[309];
                array5[constants[7]] = constants[310];
                pos = array5;
                if (" ".length() != " ".length()) {
                    return null;
                }
            } else if (isEqual(cornerStep, constants[260])) {
                int[] array6 = new int[constants[4]];
                array6[constants[0]] = constants[311];
                array6[constants[5]] = constants[312];
                array6[constants[10]] = constants[313];
                array6[constants[8]] = constants[314];
                array6[constants[7]] = constants[315];
                pos = array6;
            }
        }
        return pos;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    /**
     * Chooses the frame row (anchorX) and advances the frame index for the current state.
     */
    private void updateAnimation() {
        // Skips all work when deathFlag is above constants[54], the character is inactive, or no
        // frames are loaded.
        if (!isAtMost(deathFlag, constants[54])
                || !isSet(active ? 1 : 0) || !isNotNull(animFrames)) {
            return;
        }
        // The frame advances first; the idle branch may then overwrite it.
        innerIndex += constants[5];
        if (isSet(blocked ? 1 : 0)) {
            // blocked takes precedence over state, so row constants[4] is used whatever the state
            // is.
            anchorX = constants[4];
        } else if (notEqual(state, constants[5])
                && notEqual(state, constants[30])) {
            if (notEqual(state, constants[10])
                    && notEqual(state, constants[37])) {
                if (isEqual(state, constants[8])) {
                    anchorX = constants[10];
                    if ((0x93 ^ 0x97) != (0x2c ^ 0x28)) {
                        return;
                    }
                } else if (isEqual(state, constants[7])) {
                    anchorX = constants[8];
                    if (((0xdc ^ 0x80 ^ (0x96 ^ 0x81)) & (0x79 ^ 0x15 ^ (0x54 ^ 0x73) ^ -" ".length())) != 0) {
                        return;
                    }
                } else if (isEqual(state, constants[45])) {
                    anchorX = constants[7];
                    if (" ".length() < ((0x4a ^ 0x5f) & ~(0x90 ^ 0x85))) {
                        return;
                    }
                }
            } else {
                anchorX = constants[5];
                // the frames are split into three equal thirds
                int third = animFrames[anchorX].length / constants[8];
                if (isLessThan(innerIndex, third)) {
                    heightOffset = constants[0];
                } else if (isLessThan(innerIndex,
                        third << constants[5])) {
                    heightOffset = constants[5];
                } else {
                    heightOffset = constants[10];
                }
            }
        } else {
            // Idle states use row constants[0] and flip between two frames as GameLoop.tick modulo
            // constants[1] crosses constants[38]; an activeMove above constants[54] pins the frame
            // to baseX instead.
            anchorX = constants[0];
            int idleFrame;
            if (isGreater(
                    GameLoop.tick % constants[1], constants[38])) {
                idleFrame = constants[5];
            } else {
                idleFrame = constants[0];
            }
            innerIndex = idleFrame;
            if (isGreater(activeMove, constants[54])) {
                innerIndex = baseX;
            }
            heightOffset = innerIndex;
        }
        // Once innerIndex goes past the row length minus constants[5], it restarts at
        // constants[0]; anchorX must name an existing row here.
        if (isGreater(innerIndex, animFrames[anchorX].length - constants[5])) {
            innerIndex = constants[0];
        }
    }

    /**
     * Resets every static field to its zero, false or null default, constants and labels included,
     * so methods that read them fail until they are filled again; instance fields are left as they
     * are.
     */
    public static void clears() {
        game.Char.cache2 = null;
        game.Char.debugMode = false;
        game.Char.paused = false;
        game.Char.instance = null;
        game.Char.active3 = false;
        game.Char.dirty3 = false;
        game.Char.cheatsEnabled = false;
        game.Char.fontSet = null;
        game.Char.debugOverlay = false;
        game.Char.hasFocus = false;
        game.Char.autoStart = false;
        game.Char.allied = false;
        game.Char.gameOver = false;
        game.Char.debugDraw = false;
        game.Char.score = 0;
        game.Char.frameCounter = 0;
        game.Char.maxFrames = 0;
        game.Char.animating = false;
        game.Char.loaded = false;
        game.Char.anchorY2 = 0;
        game.Char.autoAim = false;
        game.Char.debug = false;
        game.Char.bgmOn = false;
        game.Char.autoPlay = false;
        game.Char.baseValue = 0;
        game.Char.cacheAll = false;
        game.Char.bossMode = false;
        game.Char.canAttack = false;
        game.Char.canMove = false;
        game.Char.layers2 = null;
        game.Char.difficulty = 0;
        game.Char.colorSwap = false;
        game.Char.debugDraw2 = false;
        game.Char.bestScore = 0;
        game.Char.darkMode = false;
        game.Char.labels = null;
        game.Char.filtering = false;
        game.Char.castingSpell = false;
        game.Char.debugGrid = false;
        game.Char.constants = null;
        game.Char.edgeGap = 0;
        game.Char.frameLayers = null;
        game.Char.bias = 0;
        game.Char.cheatMode = false;
        game.Char.rawBytes = null;
        game.Char.autoSave = false;
        game.Char.musicOn = false;
        game.Char.fuseLevel = 0;
        game.Char.fovRange = 0;
        game.Char.glowFlag = false;
        game.Char.allowDiagonal = false;
        game.Char.gateKeeper = false;
        game.Char.autoSave2 = false;
        game.Char.groupPulse = false;
        game.Char.gateTimer = false;
    }

}
