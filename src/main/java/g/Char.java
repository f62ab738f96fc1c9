/*
 * Char keeps one character's equipment slots (attackBoxes), mount slots (abilities), a bag array
 * (backList), and its appearance and animation codes, alongside a large set of static flags and
 * tables. Nearly every index and value comes from the static constants array, so it must be filled
 * before any method runs; clears() nulls it again. The item methods move Items between backList
 * and the slot arrays and set each Item's index to its new position. receiveItemMove applies a
 * move read from a Message and then refreshes GameScreen. updateAnimation steps the animation, and
 * paintEffect advances an effect frame on some ticks before drawing.
 */
package g;

public class Char extends GameObject {

	public long elapsed;
	public long lastUpdateTime;
	public int posY;

	public short ammo;
	public short armor;

	public short animFrame;
	public short animTimer;
	public short animState;

	/**
	 * Private because loadParams may rewrite it: values above the constants[338] threshold are
	 * split into bankIndex plus a fixed direction.
	 */
	private short direction;
	public short edgeCode;

	/**
	 * isBagSortable reads stats.type, so this must be set before that call.
	 */
	public CharInfo stats;
	/**
	 * updateAnimation uses this as the idle frameTick when deathAction passes the greaterThan test
	 * against constants[54].
	 */
	public int baseOffset;
	public int bagCapacity;

	private int fontIndex;
	private int effectFrame;
	private int animRow;
	private int frameTick;
	/**
	 * Holds the amount by which the loaded direction exceeded the constants[338] threshold;
	 * otherwise it is reset to constants[0].
	 */
	private byte bankIndex;

	/**
	 * Filled by initMessages and indexed through constants; the catch blocks print entries from it
	 * as log text.
	 */
	private static String[] labels;
	private static Char instance;
	private static DataLoader loader;
	public static EffectTable effectTable;

	// --- Primitive boolean flags ---
	public static boolean paused, isRunning, enabled, isStopped, isKilled, isVisible;
	public static boolean isBusy, bonusActive, isLocked, isWaiting, isFlying, active;
	public static boolean isHidden, autoPlay, blinking, boost;
	public static boolean isSitting, bossFight, isTrading, isChatting, isCasting;
	public static boolean isDebug, isDead, isQuesting, aiEnabled, isMounted;
	public static boolean isFrozen, isFullScreen, isFighting;
	public static boolean isGhost, isGuarding, isKicked, isNight, isPk, isTeleporting;
	private static boolean isInitialized;

	// --- Primitive int/short values ---
	public static int difficultyLevel, tickCount, frameCount, damageValue, clickCount;
	public static int counter, gravity, frameIndex, frameTotal;
	public static int chatCount;

	private static short defaultKey;
	/**
	 * updateAnimation does nothing unless this is set, together with a non-null animTable and a
	 * deathCode that differs from constants[54].
	 */
	public boolean grounded;
	public boolean airborne;
	public boolean alive;
	/**
	 * Makes buildSkillTable key its table on the item template in attackBoxes[constants[41]]
	 * instead of on actionState.
	 */
	public boolean useEquipSkin;

	/**
	 * Index table behind nearly every slot number, code and threshold in this class; it must be
	 * assigned before any method or initMessages runs.
	 */
	private static int[] constants;
	public short actionState;

	/**
	 * Equipment slots indexed by an item's template.type; null means the slot is empty.
	 */
	public Item[] attackBoxes;

	public short attackFrame;
	public short defaultAction;
	public short deathAction;
	public short deathCode;
	public short crouchAction;
	private short idleAction;
	private short headCode;
	public Particle[] particles;
	public int state;
	/**
	 * Mount slots, indexed by template.type minus constants[53].
	 */
	public Item[] abilities;
	/**
	 * Bag cells; null marks an empty cell, and each stored Item's index is set to the cell that
	 * holds it.
	 */
	public Item[] backList;

	private static GameFont[] fonts;
	private int attackPhase;
	public static int[][][] frameOffsets;

	/**
	 * Rows are chosen through animRow, and frameTick indexes within the chosen row.
	 */
	private int[][] animTable;

	public static byte[] bytes;

    /**
     * Reads ten shorts from values at positions taken from constants, so values must be longer
     * than the largest of those positions.
     */
    public final void loadParams(short[] values) {
        attackFrame    = values[constants[0]];
        animTimer      = values[constants[5]];
        edgeCode       = values[constants[10]];
        defaultAction  = values[constants[8]];
        deathAction    = values[constants[7]];
        direction      = values[constants[4]];
        deathCode      = values[constants[30]];
        idleAction     = values[constants[13]];
        animFrame      = values[constants[34]];
        headCode       = values[constants[24]];
        // bankIndex is reset on every call, so a direction at or below the threshold leaves no
        // earlier bank value behind; with a threshold of 10 and a direction of 13, bankIndex
        // becomes 3 and direction becomes constants[54].
        bankIndex = (byte) constants[0];
        if (greaterThan(direction, constants[338])) {
            bankIndex = (byte) (direction - constants[338]);
            direction = (short) constants[54];
        }
    }

    /**
     * The result comes from the constants table rather than fixed booleans: constants[5] decides
     * it for the three listed stat types, and constants[0] decides it for every other type.
     */
    public final boolean isBagSortable() {
        if (isNotEqual(stats.type, constants[10]) && isNotEqual(stats.type, constants[7]) && isNotEqual(stats.type, constants[30])) {
            return constants[0] != 0;
        }
        return constants[5] != 0;
    }

    /**
     * Equips the bag item at bagIndex rather than storing one: the cell must hold an item, and an
     * item that is neither a body item nor a mount item is left where it is.
     */
    public final void moveItemToBag(int bagIndex) {
        Item item;
        if (isNonZero((item = backList[bagIndex]).isBodyItem() ? 1 : 0)) {

            item.locked = constants[5] != 0;
            item.state = constants[4];
            Item swapItem = attackBoxes[item.template.type];
            // The bag cell is emptied before the swap so that the item displaced from the slot can
            // take that same cell.
            backList[bagIndex] = null;

            if (isNotNull(swapItem)) {
                swapItem.state = constants[8];
                attackBoxes[item.template.type] = null;
                swapItem.index = bagIndex;
                backList[bagIndex] = swapItem;
            }

            // The index now names the equipment slot rather than the bag cell.
            item.index = item.template.type;
            attackBoxes[item.index] = item;
            // Rescans every slot after the swap so ammo, animState and crouchAction reflect the
            // part codes of whatever is now equipped in the three matching slot types.
            for (int j = constants[0]; !isGreaterOrEqual(j, attackBoxes.length); j++) {
                Item bodyItem;
                if (isNotNull(bodyItem = attackBoxes[j])) {
                    if (isEqual(bodyItem.template.type, constants[5])) {
                        ammo = bodyItem.template.part;
                    } else if (isEqual(bodyItem.template.type, constants[10])) {
                        animState = bodyItem.template.part;
                    } else if (isEqual(bodyItem.template.type, constants[30])) {
                        crouchAction = bodyItem.template.part;
                    }
                }
            }
            return;
        }
        if (isNonZero(item.isMountItem() ? 1 : 0)) {

            item.locked = constants[5] != 0;
            item.state = constants[70];
            backList[bagIndex] = null;

            // The loop only finds a match when the offset slot lies inside abilities; the old
            // occupant, if any, is sent back to the vacated bag cell.
            for (int i = constants[0]; !isGreaterOrEqual(i, abilities.length); i++) {
                int slot;
                if (isEqual(slot = item.template.type - constants[53], i)) {
                    Item swapItem;
                    if (isNotNull(swapItem = abilities[slot])) {
                        swapItem.state = constants[70];
                        abilities[slot] = null;

                        swapItem.index = bagIndex;
                        backList[bagIndex] = swapItem;
                    }
                    item.index = item.template.type;
                    abilities[slot] = item;
                    return;
                }
            }
        }
    }

    // Merges equal stackable items, then moves all items to the front of the bag.
    public final void mergeStackedItems() {
        try {
            // Gathers the bag items that may merge: non-null, stackable and not expired.
            MyVector mergeList = new MyVector();
            Item[] backItems;
            int backLength = (backItems = this.backList).length;
            for (int srcIdx = constants[0]; !isGreaterOrEqual(srcIdx, backLength); srcIdx++) {
                Item backItem = backItems[srcIdx];
                if (isNotNull(backItem) && isNonZero(backItem.template.stackable ? 1 : 0) && isZero(backItem.expired ? 1 : 0)) {
                    mergeList.addElement(backItem);
                }
            }
            // Each earlier survivor absorbs every later item with an equal template and the same
            // locked flag. The absorbed item's bag cell and list entry are nulled, so it is never
            // used again as a source. For example, stacks of 5, 3 and 2 of one unlocked template
            // become a single stack of 10 in the first item's cell.
            for (int i = constants[0]; !isGreaterOrEqual(i, mergeList.size()); i++) {
                Item srcItem;
                if (isNotNull(srcItem = (Item) mergeList.elementAt(i))) {
                    for (int j = i + constants[5]; !isGreaterOrEqual(j, mergeList.size()); j++) {
                        Item dstItem;
                        if (isNotNull(dstItem = (Item) mergeList.elementAt(j))
                                && isNonZero(srcItem.template.equals(dstItem.template) ? 1 : 0)
                                && isEqual(srcItem.locked ? 1 : 0, dstItem.locked ? 1 : 0)) {
                            srcItem.quantity += dstItem.quantity;
                            this.backList[dstItem.index] = null;
                            mergeList.setElementAt(null, j);
                        }
                    }
                }
            }
            // Moves each occupied cell to the first empty cell at or before it and updates its
            // index. Cells are visited in order, so relative order is kept; for example, [A, null,
            // B, null, C] becomes [A, B, C, null, null].
            for (int k = constants[0]; !isGreaterOrEqual(k, this.backList.length); k++) {
                if (isNotNull(this.backList[k])) {
                    for (int dstIdx = constants[0]; !greaterThan(dstIdx, k); dstIdx++) {
                        if (isNull(this.backList[dstIdx])) {
                            this.backList[dstIdx] = this.backList[k];
                            this.backList[dstIdx].index = dstIdx;
                            this.backList[k] = null;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants[30]]);
        }
    }

    /**
     * Reads the header, two shorts for hpMax and mpMax, the slot byte, the target bag byte and a
     * speed short, in exactly that order, because each read consumes the stream.
     */
    public final void receiveItemMove(Message dos) {
        try {
            this.readHeader(dos);
            getInstance().hpMax = dos.reader().readShort();
            getInstance().mpMax = dos.reader().readShort();
            Item item;
            (item = attackBoxes[dos.reader().readUnsignedByte()]).state = constants[8];
            // Resets the appearance tied to the emptied slot: ammo is set to constants[15], and
            // the other two slot types call updateAnimState or resetDelay.
            if (isEqual(item.index, constants[5])) {
                ammo = (short) constants[15];
            } else if (isEqual(item.index, constants[10])) {
                updateAnimState();
            } else if (isEqual(item.index, constants[30])) {
                resetDelay();
            }

            // The slot must be cleared while item.index still holds the slot number, because the
            // next read overwrites it with the bag position.
            this.attackBoxes[item.index] = null;
            item.index = dos.reader().readUnsignedByte();
            getInstance().speed = dos.reader().readShort();
            this.backList[item.index] = item;
            GameScreen screen = GameScreen.getInstance();
            // Clears both the focused item and the focused list before refresh, so the screen
            // redraws without a selection.
            GameScreen.getInstance().focusedItem = null;
            screen.focusedList = null;
            GameScreen.getInstance().refresh();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(labels[constants[38]]);
        }

    }


    /**
     * The array length is constants[50], so every constants index used below must be smaller than
     * that; several positions share the same text.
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
     * The effect entry comes from edgeCode, and nothing is drawn when loadEntry returns null.
     */
    public final void paintEffect(MyGraphics g, int x, int y, int a) {
        EffectData entry;
        if (isNotNull((entry = loadEntry(edgeCode, constants[0] != 0)))) {
            // The frame advances only on ticks that are multiples of constants[30], which slows
            // the effect relative to the game loop.
            if (isZero(GameCanvas.gameTick % constants[30])) {

                int cycle;
                // The cycle length is the frame count divided by constants[6]. It falls back to
                // constants[5] when that division gives zero, so the modulo below never divides by
                // zero; 8 frames with a divisor of 2 give the sequence 0, 1, 2, 3, 0.
                if (isZero((cycle = (entry.frames.size() / constants[6])))) {
                    cycle = constants[5];
                }
                effectFrame = (byte) ((effectFrame + constants[5]) % cycle);
            }

            // The bottom layer is painted before the top layer so the top draws over it; both use
            // the same offset from applyOffsetX(a).
            entry.paintBottom(g, x, y, applyOffsetX(a), constants[0]);
            entry.paintTop(g, x, y, applyOffsetX(a), constants[0]);
        }
    }

    /**
     * Returns null unless state is one of five listed codes. Otherwise it picks one of three fixed
     * five-entry tables, keyed by the equipped template id or by actionState, and returns null
     * when nothing matches or the slot is empty.
     */
    private int[] buildSkillTable() {
        if (isNotEqual(this.state, constants[30]) && isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[10]) && isNotEqual(this.state, constants[37]) && isNotEqual(this.state, constants[21])) {
            return null;
        }
        int[] skill = null;

        if (isNonZero(this.useEquipSkin ? 1 : 0)) {

            if (isNotNull(attackBoxes[constants[41]])) {
                if (isEqual(attackBoxes[constants[41]].template.id, constants[299])) {
                    // Table length comes from constants[4], so it must exceed each of the five
                    // index constants written below.
                    skill = new int[constants[4]];
                    skill[constants[0]] = constants[300];
                    skill[constants[5]] = constants[301];
                    skill[constants[10]] = constants[302];
                    skill[constants[8]] = constants[303];
                    skill[constants[7]] = constants[304];
                } else if (isEqual(attackBoxes[constants[41]].template.id, constants[305])) {
                    skill = new int[constants[4]];
                    skill[constants[0]] = constants[306];
                    skill[constants[5]] = constants[307];
                    skill[constants[10]] = constants[308];
                    skill[constants[8]] = constants[309];
                    skill[constants[7]] = constants[310];
                } else if (isEqual(attackBoxes[constants[41]].template.id, constants[260])) {
                    skill = new int[constants[4]];
                    skill[constants[0]] = constants[311];
                    skill[constants[5]] = constants[312];
                    skill[constants[10]] = constants[313];
                    skill[constants[8]] = constants[314];
                    skill[constants[7]] = constants[315];
                }
            }
        } else {
            // An actionState equal to constants[54] returns before any table is chosen.
            if (isEqual(actionState, constants[54])) {
                return null;
            }

            if (isEqual(actionState, constants[299])) {
                skill = new int[constants[4]];
                skill[constants[0]] = constants[300];
                skill[constants[5]] = constants[301];
                skill[constants[10]] = constants[302];
                skill[constants[8]] = constants[303];
                skill[constants[7]] = constants[304];
            } else if (isEqual(actionState, constants[305])) {
                skill = new int[constants[4]];
                skill[constants[0]] = constants[306];
                skill[constants[5]] = constants[307];
                skill[constants[10]] = constants[308];
                skill[constants[8]] = constants[309];
                skill[constants[7]] = constants[310];
            } else if (isEqual(actionState, constants[260])) {
                skill = new int[constants[4]];
                skill[constants[0]] = constants[311];
                skill[constants[5]] = constants[312];
                skill[constants[10]] = constants[313];
                skill[constants[8]] = constants[314];
                skill[constants[7]] = constants[315];
            }
        }

        return skill;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }


    /**
     * Each qualifying call advances frameTick and chooses animRow from airborne and state.
     * Airborne overrides every state.
     */
    private void updateAnimation() {
        if (differs(this.deathCode, constants[54]) && isNonZero(this.grounded ? 1 : 0) && isNotNull(this.animTable)) {
            this.frameTick += constants[5];
            if (isNonZero(this.airborne ? 1 : 0)) {
                this.animRow = constants[4];
            } else if (isNotEqual(this.state, constants[5]) && isNotEqual(this.state, constants[30])) {
                if (isNotEqual(this.state, constants[10]) && isNotEqual(this.state, constants[37])) {
                    if (isEqual(this.state, constants[8])) {
                        this.animRow = constants[10];
                    } else if (isEqual(this.state, constants[7])) {
                        this.animRow = constants[8];
                    } else if (isEqual(this.state, constants[45])) {
                        this.animRow = constants[7];
                    }
                } else {
                    // Splits the attack row into thresholds of size = row length divided by
                    // constants[8]. With a row of 12 and a divisor of 3, size is 4: ticks 0 to 3
                    // give the first phase, ticks 4 to 7 the second, and later ticks the third.
                    this.animRow = constants[5];
                    int size = this.animTable[this.animRow].length / constants[8];
                    if (isLess(this.frameTick, size)) {
                        this.attackPhase = constants[0];
                    } else if (isLess(this.frameTick, size << constants[5])) {
                        this.attackPhase = constants[5];
                    } else {
                        this.attackPhase = constants[10];
                    }
                }
            } else {
                // In this branch frameTick is assigned, not advanced. It alternates between two
                // values according to gameTick modulo constants[1], or is pinned to baseOffset,
                // and attackPhase copies it.
                this.animRow = constants[0];
                int tick;
                if (greaterThan(GameCanvas.gameTick % constants[1], constants[38])) {
                    tick = constants[5];
                } else {
                    tick = constants[0];
                }
                this.frameTick = tick;
                if (greaterThan(deathAction, constants[54])) {
                    this.frameTick = this.baseOffset;
                }

                this.attackPhase = this.frameTick;
            }

            // Wraps frameTick once it passes the row's last index, so the next lookup stays inside
            // animTable[animRow].
            if (greaterThan(this.frameTick, this.animTable[this.animRow].length - constants[5])) {
                this.frameTick = constants[0];
            }
        }
    }

	/**
	 * Resets the static state to defaults and nulls, so labels, constants, fonts, tables and the
	 * instance must be rebuilt before the class is used again.
	 */
	public static void clears() {
		loader = null;
		paused = false;
		isRunning = false;
		instance = null;
		enabled = false;
		isStopped = false;
		isKilled = false;
		effectTable = null;
		isVisible = false;
		isBusy = false;
		bonusActive = false;
		isLocked = false;
		isWaiting = false;
		isFlying = false;
		difficultyLevel = 0;
		tickCount = 0;
		frameCount = 0;
		active = false;
		isInitialized = false;
		damageValue = 0;
		isHidden = false;
		autoPlay = false;
		blinking = false;
		boost = false;
		clickCount = 0;
		isSitting = false;
		bossFight = false;
		isTrading = false;
		isChatting = false;
		fonts = null;
		counter = 0;
		isCasting = false;
		isDebug = false;
		chatCount = 0;
		isDead = false;
		labels = null;
		isQuesting = false;
		aiEnabled = false;
		isMounted = false;
		// Once constants is null, every method that indexes it fails until it is assigned again,
		// so this must run after its last use.
		constants = null;
		gravity = 0;
		frameOffsets = null;
		defaultKey = 0;
		isFrozen = false;
		bytes = null;
		isFullScreen = false;
		isFighting = false;
		frameIndex = 0;
		frameTotal = 0;
		isGhost = false;
		isGuarding = false;
		isKicked = false;
		isNight = false;
		isPk = false;
		isTeleporting = false;
	}
}
