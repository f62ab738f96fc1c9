/*
 * Keeps a character's equipment and animation state. Indices and limits are read from the shared
 * static int table `constants`, and error reports use the `labels` table, so both must be filled
 * before the methods run. `readParams` loads combat fields from a short array. `moveItem` and
 * `readBagData` move items between `bagItems`, `bodyItems` and `secondaryBodyItems`, keeping each
 * item's `rank` equal to its array index and refreshing the per-slot look fields. `compactBag`
 * merges and packs the bag, while `paintSkill` and `updateFrame` advance animation counters from
 * `GameCanvas.frameCount`. `clears` wipes the static state.
 */
package game;

public class Char extends Entity {
	private static SpriteCache spriteCache;
	public static boolean debugMode;
	public static boolean muted;
	private static Char instance;
	public static boolean enabled;
	public Sprite sprite;
	public long lastUpdateTime;
	public static boolean stale;
	public long timeStamp;
	public int posY;
	public short angleR;
	public static boolean toggled;
	public short armorClass;
	public static InputHandler inputHandler;
	public static boolean autoAim;
	public static boolean attackMode;
	public static boolean isAttacking;
	public static boolean canSelect;
	public short amount;
	public boolean active;
	public static boolean active2;
	public static boolean extended;
	public static int flagCount;
	public boolean active3;
	/**
	 * Look id of the item worn in one particular body column; `moveItem` and `readBagData` rewrite
	 * it when that column changes.
	 */
	public short firstSlotLook;
	public static int bagCount;
	public static int boxCount;
	/**
	 * Set by `updateFrame` from the cell position, so it moves in step with the animation.
	 */
	private int bottomInset;
	public static boolean colliding;
	private static boolean cameraLocked;
	public static int extraCount;
	private short auxSlot;
	public Effect effect;
	public int baseY;
	public static boolean bigEndian;
	/**
	 * Worn items, indexed by each item's `owner.column`; a worn item's `rank` equals its index
	 * here.
	 */
	public Item[] bodyItems;
	public static boolean gameOver;
	public static boolean bottomExtent;
	public boolean canFire;
	/**
	 * Cell within `animTable[frameRow]`; `updateFrame` wraps it back to the first cell once it
	 * passes the row's end.
	 */
	private int cellIndex;
	public int breadth;
	public static boolean autoPlay;
	public ItemInfo[] items;
	public static int buildCount;
	public short bonusLevel;
	public static boolean cached;
	public static boolean clipping;
	public static boolean chatEnabled;
	public static boolean chained;
	private static EffectInfo[] effectList;
	private int cursorY;
	public static int emitterCount;
	/**
	 * Carries the part of `aimSlot` above the limit checked in `readParams`, narrowed to a byte.
	 */
	private byte byteFlag;
	public static boolean computed;
	/**
	 * Animation cycle counter for skill effects; `paintSkill` keeps it below the hitbox's frame
	 * span.
	 */
	private int cycleIndex;
	/**
	 * Second set of worn slots, indexed by `owner.column` minus a fixed offset from the table.
	 */
	public Item[] secondaryBodyItems;
	public static boolean collisionOn;
	public static int coinCount;
	public static boolean dirty;
	public short defense;
	public short thirdSlotLook;
	/**
	 * Messages printed when an inventory routine catches an exception; filled by `initMessages`.
	 */
	private static String[] labels;
	public static boolean dirtyFlag;
	public int state;
	public static boolean dual;
	public boolean doubleJump;
	public static boolean ammoLow;
	/**
	 * Shared lookup table that supplies every index, slot number, state code and limit used in
	 * this class.
	 */
	private static int[] constants;
	public short actionId;
	public static int eventCount;
	public static int[][][] frameTable;
	public short secondSlotLook;
	private int frameRow;
	private static short bonus;
	public short effectId;
	private short aimSlot;
	private short attackShort;
	public static boolean ambient;
	public static byte[] payload;
	public static boolean audioOn;
	public static boolean fixedFlag;
	public static int countA;
	public static int countB;
	public short currentSkill;
	/**
	 * Bag contents, where a stored item's `rank` is its index here; `compactBag` relies on this to
	 * clear merged items.
	 */
	public Item[] bagItems;
	public static boolean damaged;
	public static boolean defensive;
	public short actionShort;
	public static boolean helpShown;
	/**
	 * Rows of animation cells: `frameRow` picks a row and `cellIndex` picks a cell in it.
	 */
	private int[][] animTable;
	public static boolean aggressive;
	public static boolean cacheOn;
	public static boolean autoFire;

	/**
	 * Reads each field from a fixed position in `params`, which must be long enough for the
	 * largest table index used. Any field not rewritten here keeps its old value.
	 */
	public final void readParams(short[] params) {
		this.defense = params[this.constants[0]];
		this.armorClass = params[this.constants[5]];
		this.effectId = params[this.constants[10]];
		this.bonusLevel = params[this.constants[8]];
		this.actionShort = params[this.constants[7]];
		this.aimSlot = params[this.constants[4]];
		this.actionId = params[this.constants[30]];
		this.auxSlot = params[this.constants[13]];
		this.angleR = params[this.constants[34]];
		this.attackShort = params[this.constants[24]];
		// Resets the overflow carry first, so a value left from an earlier call cannot survive
		// when `aimSlot` is within the limit.
		this.byteFlag = ((byte) this.constants[0]);
		// Values past the limit carry their overflow into byteFlag.
		if (this.isGreater(this.aimSlot, this.constants[338])) {
			// Suppose the limit is L and `aimSlot` arrives as L+3. Then `byteFlag` becomes 3 and
			// `aimSlot` is replaced by the table's fixed value.
			this.byteFlag = ((byte) (this.aimSlot - this.constants[338]));
			this.aimSlot = ((short) this.constants[54]);
		}

	}

	/**
	 * Tests the effect type against three codes. If it matches none of them, the result is
	 * `constants[0] != 0`; otherwise it is `constants[5] != 0`.
	 */
	public final boolean isAllSkillsReady() {
		return (this.isNotEqual(this.effect.type, this.constants[10]) &&
				this.isNotEqual(this.effect.type, this.constants[7]) &&
				this.isNotEqual(this.effect.type, this.constants[30]))
				? this.constants[0] != 0
				: this.constants[5] != 0;
	}

	// Equips the bag item in the given slot, swapping any item already worn there back into the bag.
	public final void moveItem(int slot) {
		Item item = this.bagItems[slot];
		if (this.isNonZero(((item.isHighlighted()) ? 1 : 0))) {
			item.expanded = this.constants[5] != 0;
			item.state = this.constants[4];
			// Reads the occupant of the target column before anything moves, so it can be sent
			// back to the slot the new item leaves.
			Item replaced = this.bodyItems[item.owner.column];
			// Empties the bag slot before the swap, so the bag ends up holding the displaced item
			// or nothing.
			this.bagItems[slot] = null;
			if (this.isNotNull(replaced)) {
				replaced.state = this.constants[8];
				this.bodyItems[item.owner.column] = null;
				replaced.rank = slot;
				this.bagItems[slot] = replaced;
			}

			// Gives the item its column as its rank, which keeps `rank` equal to the `bodyItems`
			// index.
			item.rank = item.owner.column;
			this.bodyItems[item.rank] = item;
			// Rescans every worn item to rebuild the three look fields from whatever now sits in
			// their columns.
			int i = this.constants[0];
			while (!this.isAtLeast(i, this.bodyItems.length)) {
				Item equipped = this.bodyItems[i];
				if (this.isNotNull(equipped)) {
					if (this.isEqual(equipped.owner.column, this.constants[5])) {
						this.firstSlotLook = equipped.owner.title;
					} else if (this.isEqual(equipped.owner.column, this.constants[10])) {
						this.secondSlotLook = equipped.owner.title;
					} else if (this.isEqual(equipped.owner.column, this.constants[30])) {
						this.thirdSlotLook = equipped.owner.title;
					}
				}

				++i;
			}

		} else if (this.isNonZero(((item.isExpired()) ? 1 : 0))) {
			item.expanded = (this.constants[5] != 0);
			item.state = this.constants[70];
			this.bagItems[slot] = null;
			int i;
			for (i = this.constants[0]; !this.isAtLeast(i, this.secondaryBodyItems.length); ++i) {
				// The loop only matches when this index falls within `secondaryBodyItems`, so the
				// item is placed and the loop ends at that slot.
				int index = item.owner.column - this.constants[53];
				if (this.isEqual(index, i)) {
					Item replaced = this.secondaryBodyItems[index];
					if (this.isNotNull(replaced)) {
						replaced.state = this.constants[8];
						this.secondaryBodyItems[index] = null;
						replaced.rank = slot;
						this.bagItems[slot] = replaced;
					}

					item.rank = item.owner.column;
					this.secondaryBodyItems[index] = item;
					break;
				}
			}
		}

	}

	// Merges stackable bag items of the same kind, then packs the remaining items towards the front.
	public final void compactBag() {
		try {
			// Only non-null bag items whose owner has `row` set and which are not `selected` can
			// be merged.
			ObjectVector candidates = new ObjectVector();
			Item[] bag = this.bagItems;
			int length = bag.length;
			int i = this.constants[0];
			while (!this.isAtLeast(i, length)) {
				Item item = bag[i];
				if (this.isNotNull(item) && this.isNonZero(((item.owner.row) ? 1 : 0)) &&
						this.isZero(((item.selected) ? 1 : 0))) {
					candidates.addElement(item);
				}

				++i;
			}

			// Compares each candidate with every later one. Once an item is merged away it is set
			// to null in `candidates`, so it is neither counted twice nor used as a merge target.
			i = this.constants[0];
			while (!this.isAtLeast(i, candidates.size())) {
				Item item = (Item) candidates.elementAt(i);
				if (this.isNotNull(item)) {
					int j;
					for (j = i + this.constants[5]; !this.isAtLeast(j, candidates.size()); ++j) {
						Item other = (Item) candidates.elementAt(j);
						if (this.isNotNull(other) && this.isNonZero(((item.owner.equals(other.owner)) ? 1 : 0)) &&
								this.isEqual(((item.expanded) ? 1 : 0), ((other.expanded) ? 1 : 0))) {
							// Merging adds the counts only when both items share an owner
							// (`equals`) and the same `expanded` flag.
							item.sequence += other.sequence;
							// Removes the merged item by its `rank`, which assumes that rank still
							// matches its bag index.
							this.bagItems[other.rank] = null;
							candidates.setElementAt(null, j);
						}
					}
				}

				++i;
			}

			// Moves each item to the first empty slot at or before its own index. For example,
			// `[A, null, B]` becomes `[A, B, null]` and B's rank changes to 1. An item with no gap
			// in front of it stays where it is.
			int from = this.constants[0];
			while (!this.isAtLeast(from, this.bagItems.length)) {
				if (this.isNotNull(this.bagItems[from])) {
					int to = this.constants[0];
					while (!this.isGreater(to, from)) {
						if (this.isNull(this.bagItems[to])) {
							this.bagItems[to] = this.bagItems[from];
							this.bagItems[to].rank = to;
							this.bagItems[from] = null;
							break;
						}

						++to;
					}
				}

				++from;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(this.labels[this.constants[30]]);
			return;
		}
	}

	/**
	 * Unequips a body item as described by a server message. The fields are read in a fixed order,
	 * so that order must match the message layout.
	 */
	public final void readBagData(Message message) {
		try {
			// Stats come first in the message, before the two speed values.
			this.readStats(message);
			getInstance().baseSpeed = message.getReader().readShort();
			getInstance().bonusSpeed = message.getReader().readShort();
			// The first unsigned byte selects the worn item; an empty slot there makes the next
			// line throw, which ends in the catch block.
			Item item = this.bodyItems[message.getReader().readUnsignedByte()];
			item.state = this.constants[8];
			if (this.isEqual(item.rank, this.constants[5])) {
				this.firstSlotLook = (short) this.constants[15];
			} else if (this.isEqual(item.rank, this.constants[10])) {
				this.onSecondSlotRemoved();
			} else if (this.isEqual(item.rank, this.constants[30])) {
				this.onThirdSlotRemoved();
			}

			// Clears the body slot using the old rank, before the rank is overwritten with the bag
			// index from the message.
			this.bodyItems[item.rank] = null;
			item.rank = message.getReader().readUnsignedByte();
			getInstance().headSlot = message.getReader().readShort();
			this.bagItems[item.rank] = item;
			// Clears the selected and hovered item, because the references shown on screen may now
			// point at a moved item, then redraws.
			GameScreen screen = GameScreen.getInstance();
			GameScreen.getInstance().selectedItem = null;
			screen.hoveredItem = null;
			GameScreen.getInstance().refreshView();
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(this.labels[this.constants[38]]);
			return;
		}
	}

	/**
	 * Fills the log-message table at indices taken from `constants`, so it must run after that
	 * table is loaded. The array is sized from the same table.
	 */
	private static void initMessages() {
		Char.labels = new String[Char.constants[50]];
		Char.labels[Char.constants[0]] = "Auto";
		Char.labels[Char.constants[5]] = "Khong the save Auto";
		Char.labels[Char.constants[10]] = "Auto";
		Char.labels[Char.constants[8]] = "Khong the load Auto";
		Char.labels[Char.constants[7]] = "";
		Char.labels[Char.constants[4]] = "Char.readParam()";
		Char.labels[Char.constants[30]] = "Char.bagSort()";
		Char.labels[Char.constants[13]] = "Char.boxSort()";
		Char.labels[Char.constants[34]] = "loi paint charskill";
		Char.labels[Char.constants[24]] = " ";
		Char.labels[Char.constants[37]] = " ";
		Char.labels[Char.constants[21]] = "";
		Char.labels[Char.constants[38]] = "Char.itemBodyToBag()";
		Char.labels[Char.constants[41]] = "Char.itemBagToBox()";
		Char.labels[Char.constants[45]] = "Char.itemBoxToBag()";
		Char.labels[Char.constants[15]] = " ";
		Char.labels[Char.constants[19]] = " ";
		Char.labels[Char.constants[29]] = " ";
		Char.labels[Char.constants[47]] = " ";
		Char.labels[Char.constants[48]] = "Char.itemBagToBox()";
		Char.labels[Char.constants[1]] = "";
		Char.labels[Char.constants[33]] = "";
		Char.labels[Char.constants[49]] = "-";
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Does nothing when no hitbox is found for `effectId`.
	 */
	public final void paintSkill(GraphicsContext g, int cx, int cy, int layer) {
		Hitbox hitbox;
		if (this.isNotNull(hitbox = this.lookupHitbox(this.effectId, this.constants[0] != 0))) {
			// Advance the animation cycle only on some ticks.
			if (this.isZero(GameCanvas.frameCount % this.constants[30])) {
				// Divides the hitbox frame count by a table divisor. If the hitbox has fewer
				// frames than the divisor, the integer result is 0.
				int frameSpan = hitbox.frames.size() / this.constants[6];
				// A zero span would make the modulo below divide by zero, so a fixed span from the
				// table is used instead.
				if (this.isZero(frameSpan)) {
					frameSpan = this.constants[5];
				}

				this.cycleIndex = ((byte) ((this.cycleIndex + this.constants[5]) % frameSpan));
			}

			// Bottom effects are drawn before top effects, so the top layer appears over them.
			// Both draws use the same offset layer.
			hitbox.drawBottomEffects(g, cx, cy, this.applyOffset(layer), this.constants[0]);
			hitbox.drawTopEffects(g, cx, cy, this.applyOffset(layer), this.constants[0]);
		}

	}

	/**
	 * Returns null unless `state` is one of five codes, and also when no skill set matches. Each
	 * set is a new array filled at five table indices.
	 */
	private int[] getSkillIds() {
		if (this.isNotEqual(this.state, this.constants[30]) && this.isNotEqual(this.state, this.constants[5]) &&
				this.isNotEqual(this.state, this.constants[10]) && this.isNotEqual(this.state, this.constants[37]) &&
				this.isNotEqual(this.state, this.constants[21])) {
			return null;
		}

		int[] ids = null;
		// A character that can fire takes its set from the label of the item in a fixed body slot;
		// otherwise `currentSkill` chooses the set.
		if (this.isNonZero(((this.canFire) ? 1 : 0))) {
			if (this.isNotNull(this.bodyItems[this.constants[41]])) {
				if (this.isEqual(this.bodyItems[this.constants[41]].owner.label, this.constants[299])) {
					int[] set = new int[this.constants[4]];
					set[this.constants[0]] = this.constants[300];
					set[this.constants[5]] = this.constants[301];
					set[this.constants[10]] = this.constants[302];
					set[this.constants[8]] = this.constants[303];
					set[this.constants[7]] = this.constants[304];
					ids = set;
				} else if (this.isEqual(this.bodyItems[this.constants[41]].owner.label, this.constants[305])) {
					int[] set = new int[this.constants[4]];
					set[this.constants[0]] = this.constants[306];
					set[this.constants[5]] = this.constants[307];
					set[this.constants[10]] = this.constants[308];
					set[this.constants[8]] = this.constants[309];
					set[this.constants[7]] = this.constants[310];
					ids = set;
				} else if (this.isEqual(this.bodyItems[this.constants[41]].owner.label, this.constants[260])) {
					int[] set = new int[this.constants[4]];
					set[this.constants[0]] = this.constants[311];
					set[this.constants[5]] = this.constants[312];
					set[this.constants[10]] = this.constants[313];
					set[this.constants[8]] = this.constants[314];
					set[this.constants[7]] = this.constants[315];
					ids = set;
				}
			}
		} else if (this.isEqual(this.currentSkill, this.constants[54])) {
			return null;
		} else if (this.isEqual(this.currentSkill, this.constants[299])) {
			int[] set = new int[this.constants[4]];
			set[this.constants[0]] = this.constants[300];
			set[this.constants[5]] = this.constants[301];
			set[this.constants[10]] = this.constants[302];
			set[this.constants[8]] = this.constants[303];
			set[this.constants[7]] = this.constants[304];
			ids = set;
		} else if (this.isEqual(this.currentSkill, this.constants[305])) {
			int[] set = new int[this.constants[4]];
			set[this.constants[0]] = this.constants[306];
			set[this.constants[5]] = this.constants[307];
			set[this.constants[10]] = this.constants[308];
			set[this.constants[8]] = this.constants[309];
			set[this.constants[7]] = this.constants[310];
			ids = set;
		} else if (this.isEqual(this.currentSkill, this.constants[260])) {
			int[] set = new int[this.constants[4]];
			set[this.constants[0]] = this.constants[311];
			set[this.constants[5]] = this.constants[312];
			set[this.constants[10]] = this.constants[313];
			set[this.constants[8]] = this.constants[314];
			set[this.constants[7]] = this.constants[315];
			ids = set;
		}

		return ids;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	// Picks the animation row for the current state and advances the cell within it.
	private void updateFrame() {
		// Runs only when `actionId` is within the limit, `active3` is set and an animation table
		// exists.
		if (this.isAtMost(this.actionId, this.constants[54]) && this.isNonZero(((this.active3) ? 1 : 0)) &&
				this.isNotNull(this.animTable)) {
			// Steps the cell forward first; the idle branch below overwrites this step with its
			// own choice.
			this.cellIndex += this.constants[5];
			if (this.isNonZero(((this.doubleJump) ? 1 : 0))) {
				this.frameRow = this.constants[4];
			} else if (this.isNotEqual(this.state, this.constants[5]) && this.isNotEqual(this.state, this.constants[30])) {
				if (this.isNotEqual(this.state, this.constants[10]) && this.isNotEqual(this.state, this.constants[37])) {
					if (this.isEqual(this.state, this.constants[8])) {
						this.frameRow = this.constants[10];
					} else if (this.isEqual(this.state, this.constants[7])) {
						this.frameRow = this.constants[8];
					} else if (this.isEqual(this.state, this.constants[45])) {
						this.frameRow = this.constants[7];
					}
				} else {
					this.frameRow = this.constants[5];
					// Splits the row into bands of equal width. With a band width of q, cells
					// below q get one inset, cells below q shifted left by the table shift get the
					// next, and the rest get the last.
					int third = this.animTable[this.frameRow].length / this.constants[8];
					if (this.isBefore(this.cellIndex, third)) {
						this.bottomInset = this.constants[0];
					} else if (this.isBefore(this.cellIndex, third << this.constants[5])) {
						this.bottomInset = this.constants[5];
					} else {
						this.bottomInset = this.constants[10];
					}
				}
			} else {
				// The idle row flips between two cells by comparing the frame counter, taken
				// modulo a table value, against a threshold. A large `actionShort` pins the cell
				// to `baseY` instead.
				this.frameRow = this.constants[0];
				int cell = this.isGreater(GameCanvas.frameCount % this.constants[1], this.constants[38]) ?
						this.constants[5] : this.constants[0];
				this.cellIndex = cell;
				if (this.isGreater(this.actionShort, this.constants[54])) {
					this.cellIndex = this.baseY;
				}

				this.bottomInset = this.cellIndex;
			}

			// Wraps to the first cell once the index passes the last cell of the chosen row.
			if (this.isGreater(this.cellIndex, this.animTable[this.frameRow].length - this.constants[5])) {
				this.cellIndex = this.constants[0];
			}
		}

	}

	/**
	 * Sets the class's static fields back to null, false or zero. This includes `constants` and
	 * `labels`, so both tables must be rebuilt before any method that indexes them runs again.
	 */
	public static void clears() {
		Char.spriteCache = null;
		Char.debugMode = false;
		Char.muted = false;
		Char.instance = null;
		Char.enabled = false;
		Char.stale = false;
		Char.toggled = false;
		Char.inputHandler = null;
		Char.autoAim = false;
		Char.attackMode = false;
		Char.isAttacking = false;
		Char.canSelect = false;
		Char.active2 = false;
		Char.extended = false;
		Char.flagCount = 0;
		Char.bagCount = 0;
		Char.boxCount = 0;
		Char.colliding = false;
		Char.cameraLocked = false;
		Char.extraCount = 0;
		Char.bigEndian = false;
		Char.gameOver = false;
		Char.bottomExtent = false;
		Char.autoPlay = false;
		Char.buildCount = 0;
		Char.cached = false;
		Char.clipping = false;
		Char.chatEnabled = false;
		Char.chained = false;
		Char.effectList = null;
		Char.emitterCount = 0;
		Char.computed = false;
		Char.collisionOn = false;
		Char.coinCount = 0;
		Char.dirty = false;
		Char.labels = null;
		Char.dirtyFlag = false;
		Char.dual = false;
		Char.ammoLow = false;
		Char.constants = null;
		Char.eventCount = 0;
		Char.frameTable = null;
		Char.bonus = 0;
		Char.ambient = false;
		Char.payload = null;
		Char.audioOn = false;
		Char.fixedFlag = false;
		Char.countA = 0;
		Char.countB = 0;
		Char.damaged = false;
		Char.defensive = false;
		Char.helpShown = false;
		Char.aggressive = false;
		Char.cacheOn = false;
		Char.autoFire = false;
	}
}
