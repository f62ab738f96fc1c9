/*
 * Keeps a character's equipment (parts), bag (backItems) and box (boxItems) arrays and moves items
 * between them. It also merges and compacts the bag, loads stat fields from a parameter array, and
 * picks animation rows and skill icons from the character's state. Every index and value the
 * methods choose comes from the shared constants table, which must be filled before any method
 * runs. For the equipment and bag arrays, each item's count equals its index in the array that
 * holds it, and sortBag depends on this when it clears merged stacks. The static fields hold
 * global settings, and clears() resets all of them.
 */
package t;

public class Char extends GameObject {

	private static SpriteSheet spriteSheet;
	public static boolean paused;
	public static boolean muted;
	private static Char instance;
	public static boolean enabled;
	public CharSprite sprite;
	public long exp;
	public static boolean visible;
	public long expRequired;
	public int charId;
	public short energyLevel;
	public static boolean debugMode;
	public short accelX;
	public static InputHandler input;
	public static boolean showName;
	public static boolean aiEnabled;
	public static boolean showHp;
	public static boolean godMode;
	public short damageReduction;
	public boolean ready;
	public static boolean lockAttack;
	public static boolean invincible;
	public static int globalTick;
	public boolean flipped;
	public short ammo;
	public static int bonusCount;
	public static int coinCount;
	/**
	 * Set by updateAnimFrame from the current frame position; it selects which anchor the current
	 * frame uses.
	 */
	private int anchorOffset;
	public static boolean fastForward;
	private static boolean flag;
	public static int globalCounter;
	private short armorId;
	public AnimationState animation;
	public int animState;
	public static boolean debugPaths;
	/**
	 * Equipment slots indexed by an item's owner.type; an equipped item's count holds that same
	 * index.
	 */
	public Item[] parts;
	public static boolean bossMode;
	public static boolean cutscene;
	public boolean controllable;
	/**
	 * Despite its name, updateAnimFrame uses this as the frame counter within the current row; it
	 * wraps back to constants[0] after the row's last frame.
	 */
	private int fallSpeed;
	public int counter;
	public static boolean focusLocked;
	public Skill[] skills;
	public static int attackPower;
	public short bias;
	public static boolean autoPick;
	public static boolean finished;
	public static boolean autoRevive;
	public static boolean autoBuff;
	private static CharKind[] kinds;
	private int baseOffsetX;
	public static int mapIndex;
	private byte aiState;
	public static boolean showEffects;
	/**
	 * Advanced by paintEffect on ticks divisible by constants[30], wrapping at the effect's
	 * pattern count.
	 */
	private int patternIndex;
	/**
	 * Storage slots; an item with owner.type t goes to index t - constants[53].
	 */
	public Item[] boxItems;
	public static boolean autoPlay;
	public static int difficulty;
	public static boolean lowGraphics;
	public short charType;
	public short frameDelay;
	/**
	 * Labels printed when a method fails; initMessages fills them, and it must run before any
	 * error path that prints one.
	 */
	private static String[] messages;
	public static boolean isRetry;
	public int state;
	public static boolean bossActive;
	public boolean dirty;
	public static boolean debugLog;
	/**
	 * Lookup table that supplies every index, threshold and result value used below, so each
	 * constants[k] stands for a fixed table entry, not for the literal k.
	 */
	private static int[] constants;
	public short attack;
	public static int layoutVersion;
	public static int[][][] frameTable;
	public short boxSize;
	private int rowIndex;
	private static short code;
	public short bounceCount2;
	private short bodyId;
	private short armorCap;
	public static boolean autosave;
	public static byte[] bytes;
	public static boolean fastMode;
	public static boolean cameraLock;
	public static int highScore;
	public static int craftCount;
	public short gainLevel;
	/**
	 * Bag slots; an item's count holds its own bag index while it sits here, and sortBag uses
	 * count to find an item's slot.
	 */
	public Item[] backItems;
	public static boolean aggressive;
	public static boolean cameraLocked;
	public short clanId;
	public static boolean autoMove;
	/**
	 * Frame rows for the character's animation; updateAnimFrame does nothing while this is null.
	 */
	private int[][] animFrames;
	public static boolean inParty;
	public static boolean waitingRespawn;
	public static boolean cheatsOn;

	/**
	 * Copies the fields it needs from params, reading the position for each field out of
	 * constants, so params must be at least as long as the largest index used.
	 */
	public final void applyParams(short[] params) {
		charType = params[constants[0]];
		accelX = params[constants[5]];
		bounceCount2 = params[constants[10]];
		bias = params[constants[8]];
		clanId = params[constants[7]];
		bodyId = params[constants[4]];
		attack = params[constants[30]];
		armorId = params[constants[13]];
		energyLevel = params[constants[34]];
		armorCap = params[constants[24]];
		// Gives aiState a default value, which is used whenever the body id stays at or below the
		// threshold.
		aiState = (byte) constants[0];
		// body ids above the threshold carry the AI state in their excess
		if (isGreater(bodyId, constants[338])) {
			// For example, a body id three above constants[338] gives aiState 3, and bodyId is
			// then replaced by constants[54]. An excess above the byte range wraps when it is
			// cast.
			aiState = (byte) (bodyId - constants[338]);
			bodyId = (short) constants[54];
		}
	}

	/**
	 * Returns constants[5] != 0 when animation.mode equals constants[10], constants[7] or
	 * constants[30], and constants[0] != 0 for any other mode.
	 */
	public final boolean isAutoReady() {
		if (isNotEqual(animation.mode, constants[10]) && isNotEqual(animation.mode, constants[7]) && isNotEqual(animation.mode, constants[30])) {
			return constants[0] != 0;
		}
		return constants[5] != 0;
	}

	/**
	 * Equips a marked bag item, or stores an in-range one in the box, and puts any item it
	 * displaces into the emptied bag slot. The slot must hold an item, because the item's methods
	 * are called at once. An item that is neither marked nor in range is left where it is.
	 */
	public final void moveItemSlot(int slot) {
		Item item;
		if (isNonZero((item = backItems[slot]).isMarked() ? 1 : 0)) {
			item.pinned = constants[5] != 0;
			item.level = constants[4];
			// Reads the current holder of the target equipment slot before the new item replaces
			// it, so the two can swap.
			Item previous = parts[item.owner.type];
			backItems[slot] = null;
			if (isNotNull(previous)) {
				previous.level = constants[8];
				parts[item.owner.type] = null;
				// The displaced item takes the bag index as its count, which keeps count equal to
				// its position in backItems.
				previous.count = slot;
				backItems[slot] = previous;
			}
			item.count = item.owner.type;
			parts[item.count] = item;
			int i = constants[0];
			"".length();
			if ((0x17 ^ 0x13) < 0) {
				return;
			}
			// Rescans every equipment slot and copies the partId of the items whose type is
			// constants[5], constants[10] or constants[30] into ammo, boxSize and frameDelay.
			for (; !isAtLeast(i, parts.length); i++) {
				Item equipped;
				if (isNotNull(equipped = parts[i])) {
					if (isEqual(equipped.owner.type, constants[5])) {
						ammo = equipped.owner.partId;
						"".length();
						if (-" ".length() == ((0xbd ^ 0xab ^ (0x5c ^ 0x56))
								& (0xa8 ^ 0x8a ^ (0x1e ^ 0x20) ^ -" ".length()) & ((131 + 7 - 80 + 76
								^ 77 + 101 - 162 + 124) & (0xc9 ^ 0x83 ^ (0x40 ^ 0) ^ -" ".length()) ^ -" ".length()))) {
							return;
						}
					} else if (isEqual(equipped.owner.type, constants[10])) {
						boxSize = equipped.owner.partId;
						"".length();
						if ("  ".length() > "   ".length()) {
							return;
						}
					} else if (isEqual(equipped.owner.type, constants[30])) {
						frameDelay = equipped.owner.partId;
					}
				}
			}
			"".length();
			if ("   ".length() < "  ".length()) {
				return;
			}
			return;
		}
		// Box path: the bag slot is emptied first, and any item already in the target box slot
		// moves back into it.
		if (isNonZero(item.isInRange() ? 1 : 0)) {
			item.pinned = constants[5] != 0;
			item.level = constants[70];
			backItems[slot] = null;
			int i = constants[0];
			"".length();
			if ((0x31 ^ 0x34) == 0) {
				return;
			}
			// The loop only matches i against boxIndex, so the item is placed only when boxIndex
			// lies inside the box array.
			for (; !isAtLeast(i, boxItems.length); i++) {
				int boxIndex;
				if (isEqual(boxIndex = item.owner.type - constants[53], i)) {
					Item previous;
					if (isNotNull(previous = boxItems[boxIndex])) {
						previous.level = constants[8];
						boxItems[boxIndex] = null;
						previous.count = slot;
						backItems[slot] = previous;
					}
					// The count is set to owner.type rather than to the box index; boxIndex
					// differs from it by constants[53].
					item.count = item.owner.type;
					boxItems[boxIndex] = item;
					return;
				}
			}
			return;
		}
	}

	public final void sortBag() {
		try {
			// merge equal stackable items, then move the remaining items to the front of the bag
			MyVector stackable = new MyVector();
			Item[] bag;
			int length = (bag = this.backItems).length;
			int i = constants[0];
			"".length();
			if ("  ".length() == " ".length()) {
				return;
			}
			// Collects the bag items that are stackable and not hidden; only these take part in
			// merging.
			for (; !isAtLeast(i, length); i++) {
				Item item = bag[i];
				if (isNotNull(item) && isNonZero(item.owner.stackable ? 1 : 0) && isZero(item.hidden ? 1 : 0)) {
					stackable.addElement(item);
				}
			}
			int first = constants[0];
			"".length();
			if ((113 + 109 - 191 + 129 ^ 98 + 44 - 38 + 60)
					<= ((0x4f ^ 0x6f ^ (0x88 ^ 0xa0)) & (0x4a ^ 0x58 ^ (0x69 ^ 0x73) ^ -" ".length()))) {
				return;
			}
			// Compares each collected item with every later one, so the work grows with the square
			// of the stackable count.
			for (; !isAtLeast(first, stackable.size()); first++) {
				Item item;
				if (isNotNull(item = (Item) stackable.elementAt(first))) {
					int second = first + constants[5];
					"".length();
					if ((0x60 ^ 7 ^ (0x36 ^ 0x54)) == 0) {
						return;
					}
					for (; !isAtLeast(second, stackable.size()); second++) {
						Item other;
						// Two items merge only if they share an owner and have the same pinned
						// flag, so a pinned stack never absorbs an unpinned one.
						if (isNotNull(other = (Item) stackable.elementAt(second))
								&& isNonZero(item.owner.equals(other.owner) ? 1 : 0)
								&& isEqual(item.pinned ? 1 : 0, other.pinned ? 1 : 0)) {
							// For example, stacks with priority 5 and 3 become one stack of 8 at
							// the first item's slot. The second item leaves the bag through its
							// count index.
							item.priority += other.priority;
							this.backItems[other.count] = null;
							// Clearing the vector entry keeps an absorbed item from being merged a
							// second time.
							stackable.setElementAt(null, second);
						}
					}
				}
			}
			int source = constants[0];
			"".length();
			if ("  ".length() == -" ".length()) {
				return;
			}
			// Compacts the bag: each item moves to the first empty slot at or before its index and
			// takes that index as its count.
			for (; !isAtLeast(source, this.backItems.length); source++) {
				if (isNotNull(this.backItems[source])) {
					int target = constants[0];
					"".length();
					if (-"   ".length() > 0) {
						return;
					}
					// The search stops at the source index, so an item never moves backward past
					// itself. For example, [A, null, B] becomes [A, B, null] and B's count becomes
					// 1.
					for (; !isGreater(target, source); target++) {
						if (isNull(this.backItems[target])) {
							this.backItems[target] = this.backItems[source];
							this.backItems[target].count = target;
							this.backItems[source] = null;
							"".length();
							if (-(108 + 90 - 159 + 110 ^ 93 + 120 - 212 + 143) >= 0) {
								return;
							}
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure anywhere in the merge or compaction is logged and ends the method, which
			// can leave the bag partly sorted.
			e.printStackTrace();
			System.out.println(messages[constants[30]]);
			return;
		}
		"".length();
		if ("   ".length() == -" ".length()) {
			return;
		}
	}

	/**
	 * Applies a server message that unequips an item into the bag.
	 */
	public final void itemBodyToBag(Message message) {
		try {
			// The reads must follow the sender's field order: info, max HP, max MP, the equipment
			// slot, the target bag slot, then item power.
			readInfo(message);
			getInstance().maxHp = message.reader().readShort();
			getInstance().maxMp = message.reader().readShort();
			Item item;
			(item = parts[message.reader().readUnsignedByte()]).level = constants[8];
			// The removed item's count still equals its equipment slot, so comparing it with the
			// slot types tells which derived stat to reset.
			if (isEqual(item.count, constants[5])) {
				ammo = (short) constants[15];
				"".length();
				if (" ".length() == ((118 + 66 - 127 + 72 ^ 122 + 44 - 155 + 142)
						& (0x5a ^ 0x74 ^ (0x9c ^ 0xaa) ^ -" ".length()))) {
					return;
				}
			} else if (isEqual(item.count, constants[10])) {
				resetBoxSize();
				"".length();
				if ("   ".length() < ((0x54 ^ 0x77) & ~(0x4d ^ 0x6e))) {
					return;
				}
			} else if (isEqual(item.count, constants[30])) {
				resetFrameDelay();
			}
			parts[item.count] = null;
			// The second unsigned byte becomes the item's bag index, which keeps count in step
			// with its new slot.
			item.count = message.reader().readUnsignedByte();
			getInstance().itemPower = message.reader().readShort();
			backItems[item.count] = item;
			// Clears the inventory screen's selection and focus before refreshing, so the screen
			// does not keep pointing at the moved item.
			InventoryScreen screen = InventoryScreen.getInstance();
			InventoryScreen.getInstance().selectedItem = null;
			screen.focusedItem = null;
			InventoryScreen.getInstance().refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(messages[constants[38]]);
			return;
		}
		"".length();
		if (" ".length() == 0) {
			return;
		}
	}

	/**
	 * Builds the label table used by the error paths; its size is constants[50], so every index
	 * used here must be below that.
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

	private static boolean isNotNull(Object value) {
		if (value != null) {
			return true;
		}
		return false;
	}

	/**
	 * Draws the effect found for bounceCount2, and does nothing when lookupEntry finds none.
	 */
	public final void paintEffect(MGraphics graphics, int x, int y, int offset) {
		EffectTemplate effect;
		if (isNotNull(effect = lookupEntry(bounceCount2, constants[0] != 0))) {
			if (isZero(GameCanvas.gameTick % constants[30])) {
				int patternCount;
				// When groups.size() is smaller than constants[6], the quotient is zero;
				// constants[5] is used in its place so the modulo below never divides by zero.
				if (isZero(patternCount = effect.groups.size() / constants[6])) {
					patternCount = constants[5];
				}
				patternIndex = (byte) ((patternIndex + constants[5]) % patternCount);
			}
			effect.paintOverlays(graphics, x, y, offsetX(offset), constants[0]);
			effect.paintEffects(graphics, x, y, offsetX(offset), constants[0]);
		}
	}

	/**
	 * Returns null unless state matches one of five state constants. Controllable characters
	 * choose icons by the id of the item in equipment slot constants[41]; other characters choose
	 * by gainLevel.
	 */
	private int[] getSkillIcons() {
		if (isNotEqual(state, constants[30]) && isNotEqual(state, constants[5]) && isNotEqual(state, constants[10]) && isNotEqual(state, constants[37]) && isNotEqual(state, constants[21])) {
			return null;
		}
		int[] icons = null;
		if (isNonZero(controllable ? 1 : 0)) {
			// Only three ids map to an icon set; any other id, or an empty slot, leaves icons
			// null.
			if (isNotNull(parts[constants[41]])) {
				if (isEqual(parts[constants[41]].owner.id, constants[299])) {
					// Fills five positions of an array of length constants[4], so that table entry
					// must be at least five.
					int[] set = new int[constants[4]];
					set[constants[0]] = constants[300];
					set[constants[5]] = constants[301];
					set[constants[10]] = constants[302];
					set[constants[8]] = constants[303];
					set[constants[7]] = constants[304];
					icons = set;
					"".length();
					if (-" ".length() >= " ".length()) {
						return null;
					}
				} else if (isEqual(parts[constants[41]].owner.id, constants[305])) {
					int[] set = new int[constants[4]];
					set[constants[0]] = constants[306];
					set[constants[5]] = constants[307];
					set[constants[10]] = constants[308];
					set[constants[8]] = constants[309];
					set[constants[7]] = constants[310];
					icons = set;
					"".length();
					if (((0xba ^ 0x9a) & ~(0xbb ^ 0x9b)) != 0) {
						return null;
					}
				} else if (isEqual(parts[constants[41]].owner.id, constants[260])) {
					int[] set = new int[constants[4]];
					set[constants[0]] = constants[311];
					set[constants[5]] = constants[312];
					set[constants[10]] = constants[313];
					set[constants[8]] = constants[314];
					set[constants[7]] = constants[315];
					icons = set;
					"".length();
					if ((0x7c ^ 0x78) < (0x91 ^ 0x95)) {
						return null;
					}
				}
			}
		} else {
			// A gainLevel equal to constants[54] means no icon set applies.
			if (isEqual(gainLevel, constants[54])) {
				return null;
			}
			if (isEqual(gainLevel, constants[299])) {
				int[] set = new int[constants[4]];
				set[constants[0]] = constants[300];
				set[constants[5]] = constants[301];
				set[constants[10]] = constants[302];
				set[constants[8]] = constants[303];
				set[constants[7]] = constants[304];
				icons = set;
				"".length();
				if (((0x60 ^ 0x48) & ~(0x91 ^ 0xb9) & ~((0x2b ^ 7) & ~(0x4e ^ 0x62))) < 0) {
					return null;
				}
			} else if (isEqual(gainLevel, constants[305])) {
				int[] set = new int[constants[4]];
				set[constants[0]] = constants[306];
				set[constants[5]] = constants[307];
				set[constants[10]] = constants[308];
				set[constants[8]] = constants[309];
				set[constants[7]] = constants[310];
				icons = set;
				"".length();
				if (" ".length() != " ".length()) {
					return null;
				}
			} else if (isEqual(gainLevel, constants[260])) {
				int[] set = new int[constants[4]];
				set[constants[0]] = constants[311];
				set[constants[5]] = constants[312];
				set[constants[10]] = constants[313];
				set[constants[8]] = constants[314];
				set[constants[7]] = constants[315];
				icons = set;
			}
		}
		return icons;
	}

	private static boolean isNegative(int value) {
		if (value < 0) {
			return true;
		}
		return false;
	}

	/**
	 * Advances the frame counter and picks the animation row for the current state. It runs only
	 * when attack is at or below constants[54], flipped is set, and animFrames exists.
	 */
	private void updateAnimFrame() {
		if (lessOrEqual(attack, constants[54]) && isNonZero(flipped ? 1 : 0) && isNotNull(animFrames)) {
			fallSpeed += constants[5];
			// The dirty flag takes priority over state when the row is chosen.
			if (isNonZero(dirty ? 1 : 0)) {
				rowIndex = constants[4];
				"".length();
				if ("   ".length() < 0) {
					return;
				}
			} else if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
				if (isNotEqual(state, constants[10]) && isNotEqual(state, constants[37])) {
					if (isEqual(state, constants[8])) {
						rowIndex = constants[10];
						"".length();
						if ((0x93 ^ 0x97) != (0x2c ^ 0x28)) {
							return;
						}
					} else if (isEqual(state, constants[7])) {
						rowIndex = constants[8];
						"".length();
						if (((0xdc ^ 0x80 ^ (0x96 ^ 0x81)) & (0x79 ^ 0x15 ^ (0x54 ^ 0x73) ^ -" ".length())) != 0) {
							return;
						}
					} else if (isEqual(state, constants[45])) {
						rowIndex = constants[7];
						"".length();
						if (" ".length() < ((0x4a ^ 0x5f) & ~(0x90 ^ 0x85))) {
							return;
						}
					}
				} else {
					rowIndex = constants[5];
					// Splits the row into segments of length / constants[8] frames. The counter's
					// position is compared with one segment and with a segment shifted left by
					// constants[5] to pick one of three anchors.
					int third = animFrames[rowIndex].length / constants[8];
					if (isLess(fallSpeed, third)) {
						anchorOffset = constants[0];
						"".length();
						if ("  ".length() <= 0) {
							return;
						}
					} else if (isLess(fallSpeed, third << constants[5])) {
						anchorOffset = constants[5];
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					} else {
						anchorOffset = constants[10];
						"".length();
						if ("  ".length() >= (30 + 136 - 25 + 31 ^ 9 + 150 - 21 + 30)) {
							return;
						}
					}
				}
			} else {
				rowIndex = constants[0];
				int frame;
				// The frame switches between constants[5] and constants[0] as gameTick moves past
				// constants[38] within each constants[1]-tick cycle. A clanId above constants[54]
				// uses animState instead.
				if (isGreater(GameCanvas.gameTick % constants[1], constants[38])) {
					frame = constants[5];
					"".length();
					if (((0x55 ^ 0x6f) & ~(9 ^ 0x33)) != 0) {
						return;
					}
				} else {
					frame = constants[0];
				}
				fallSpeed = frame;
				if (isGreater(clanId, constants[54])) {
					fallSpeed = animState;
				}
				anchorOffset = fallSpeed;
			}
			// Wraps the counter once it runs past the last frame of the chosen row, so the next
			// call starts the row again.
			if (isGreater(fallSpeed, animFrames[rowIndex].length - constants[5])) {
				fallSpeed = constants[0];
			}
		}
	}

	/**
	 * Resets every static field to its default; instance fields are untouched. Because constants
	 * and messages become null, constants must be rebuilt before any other method here runs again.
	 */
	public static void clears() {
		spriteSheet = null;
		paused = false;
		muted = false;
		instance = null;
		enabled = false;
		visible = false;
		debugMode = false;
		input = null;
		showName = false;
		aiEnabled = false;
		showHp = false;
		godMode = false;
		lockAttack = false;
		invincible = false;
		globalTick = 0;
		bonusCount = 0;
		coinCount = 0;
		fastForward = false;
		flag = false;
		globalCounter = 0;
		debugPaths = false;
		bossMode = false;
		cutscene = false;
		focusLocked = false;
		attackPower = 0;
		autoPick = false;
		finished = false;
		autoRevive = false;
		autoBuff = false;
		kinds = null;
		mapIndex = 0;
		showEffects = false;
		autoPlay = false;
		difficulty = 0;
		lowGraphics = false;
		messages = null;
		isRetry = false;
		bossActive = false;
		debugLog = false;
		constants = null;
		layoutVersion = 0;
		frameTable = null;
		code = 0;
		autosave = false;
		bytes = null;
		fastMode = false;
		cameraLock = false;
		highScore = 0;
		craftCount = 0;
		aggressive = false;
		cameraLocked = false;
		autoMove = false;
		inParty = false;
		waitingRespawn = false;
		cheatsOn = false;
	}
}
