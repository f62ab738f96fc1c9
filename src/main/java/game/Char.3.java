/*
 * Holds a character's state and moves its items between three arrays: the bag, the box of equipped
 * slots keyed by item type, and bodyItems keyed by a type offset. readParams fills appearance and
 * slot fields from a short array. moveItem and loadItemToBag move items between the arrays and
 * refresh the fields that mirror equipped parts, while mergeItems stacks and compacts the bag.
 * Painting and animation methods pick model frames, weapon effect frames and animation rows from
 * the state and the global tick. Every index and magic value comes from the static constants
 * table, so it must be filled before any method runs, and clears empties it along with all other
 * static state.
 */
package game;

public class Char extends GameObject
{
	private static Registry registry;
	public static boolean debugMode;
	public static boolean autoPaused;
	private static Char instance;
	public static boolean debugMode2;
	public CharInfo info;
	public long startTime;
	public static boolean altMode;
	public long lastTick;
	public int targetIndex;
	public short frameIndex4;
	public static boolean flagT;
	public short angle;
	public static SpriteSheet spriteSheet;
	public static boolean loopEnabled;
	public static boolean attacking;
	public static boolean paused;
	public static boolean active;
	public short animStep;
	public boolean ready;
	public static boolean autoFire;
	public static boolean hidden;
	public static int score;
	public boolean active2;
	public short weight;
	public static int bonus;
	public static int bufferSize;
	private int cursor;
	public static boolean debugDraw;
	private static boolean locked;
	public static int counter;
	private short rank2;
	public Animator animator2;
	public int offsetY;
	public static boolean flagPaused;
	/**
	 * Equipped items indexed by their owner's type; an item's count field holds the slot it sits
	 * in.
	 */
	public Item[] box;
	public static boolean debugDraw2;
	public static boolean animate;
	public boolean flagInput;
	private int subFrame;
	public int posY;
	public static boolean debugDraw3;
	public Effect[] effects;
	public static int goalCount;
	public short animState2;
	public static boolean canAttack;
	public static boolean ended;
	public static boolean complete;
	public static boolean cancelled;
	private static Sprite[] sprites;
	private int cursor2;
	public static int frameCount;
	private byte flag;
	public static boolean forceMove;
	private int effectFrame;
	public Item[] bodyItems;
	public static boolean debugDraw4;
	public static int stepCount;
	public static boolean dirty;
	public short appearance;
	public short bodySlot;
	/**
	 * Error texts printed by the catch blocks, filled by initMessages.
	 */
	private static String[] labels;
	public static boolean sorted;
	public int state;
	public static boolean flagLoop;
	public boolean dirty2;
	public static boolean dropped;
	/**
	 * Lookup table behind every index and threshold in this class; it is null after clears until
	 * it is set again.
	 */
	private static int[] constants;
	public short hitEffect;
	public static int speed;
	public static int[][][] frameMap;
	public short animCount;
	private int rowIndex;
	private static short offsetMillis;
	public short armor;
	private short pauldronSlot;
	private short bootSlot;
	public static boolean autoplay;
	public static byte[] rawBytes;
	public static boolean charging;
	public static boolean flagDebug;
	public static int gold2;
	public static int armor2;
	public short ammo3;
	/**
	 * Carried items; each item's count must equal its slot here, since mergeItems clears
	 * bag[count] when it stacks one item onto another.
	 */
	public Item[] bag;
	public static boolean confirmed;
	public static boolean bonusOn;
	public short effectType;
	public static boolean alive2;
	/**
	 * Rows of animation frames; rowIndex chooses a row and subFrame walks through it.
	 */
	private int[][] animFrames;
	public static boolean allied;
	public static boolean inCombat;
	public static boolean flagFinished;

	/**
	 * Each field is read from a fixed position given by constants, so the array must be longer
	 * than the largest of those positions.
	 */
	public final void readParams(short[] paramParam)
	{
		appearance = paramParam[constants[0]];
		angle = paramParam[constants[5]];
		armor = paramParam[constants[10]];
		animState2 = paramParam[constants[8]];
		effectType = paramParam[constants[7]];
		pauldronSlot = paramParam[constants[4]];
		hitEffect = paramParam[constants[30]];
		rank2 = paramParam[constants[13]];
		frameIndex4 = paramParam[constants[34]];
		bootSlot = paramParam[constants[24]];
		flag = (byte)constants[0];
		// a slot value past the limit keeps its excess in flag
		if (greaterThan(pauldronSlot, constants[338]))
			{
			flag = (byte)(pauldronSlot - constants[338]);
			pauldronSlot = (short)constants[54];
			}
	}

	public final boolean hasSpecialKind()
	{
		// Returns constants[5] != 0 when animator2.kind matches any of the three listed kinds, and
		// constants[0] != 0 otherwise.
		if (isNotEqual(animator2.kind, constants[10])
				&& isNotEqual(animator2.kind, constants[7])
				&& isNotEqual(animator2.kind, constants[30]))
			return constants[0] != 0;
		return constants[5] != 0;
	}

	public final void moveItem(int index)
	{
		Item box = bag[index];
		// Capped items go into box at their type slot, and any item already there is swapped into
		// the bag slot just vacated.
		if (isNonZero(box.isCapped() ? 1 : 0))
			{
			box.selected = constants[5] != 0;
			box.height = constants[4];
			Item temp = this.box[box.owner.type];
			this.bag[index] = null;
			if (isNotNull(temp))
				{
				temp.height = constants[8];
				this.box[box.owner.type] = null;
				temp.count = index;
				this.bag[index] = temp;
				}
			box.count = box.owner.type;
			this.box[box.count] = box;
			// After the swap the whole box is rescanned, so weight, animCount and bodySlot take
			// the parts of whatever now sits in the three slots that feed them.
			for (int i = constants[0]; !isAtLeast(i,
				this.box.length); i++)
				{
				Item item = this.box[i];
				if (isNotNull(item))
					{
					if (isEqual(item.owner.type, constants[5]))
						{
						weight = item.owner.part;
						}
					else if (isEqual(item.owner.type,
						constants[10]))
						{
						animCount = item.owner.part;
						}
					else if (isEqual(item.owner.type,
						constants[30]))
						{
						bodySlot = item.owner.part;
						}
					}
				}
			}
		else if (isNonZero(box.isActive() ? 1 : 0))
			{
			box.selected = constants[5] != 0;
			box.height = constants[70];
			this.bag[index] = null;
			for (int i = constants[0]; !isAtLeast(i,
				this.bodyItems.length); i++)
				{
				int off = box.owner.type - constants[53];
				if (isEqual(off, i))
					{
					Item item = this.bodyItems[off];
					if (isNotNull(item))
						{
						item.height = constants[70];
						this.bodyItems[off] = null;
						item.count = index;
						this.bag[index] = item;
						}
					box.count = box.owner.type;
					this.bodyItems[off] = box;
					return;
					}
				}
			}
	}

	// stacks equal items, then moves all items to the front of the bag
	public final void mergeItems()
	{
		try
			{
			ObjectVector items = new ObjectVector();
			// Only stackable items whose visible flag is false take part in stacking.
			for (Item item : bag)
				{
				if (isNotNull(item) && isNonZero(item.owner.stackable ? 1 : 0)
						&& isZero(item.visible ? 1 : 0))
					{
					items.addElement(item);
					}
				}
			for (int i = constants[0]; !isAtLeast(i,
				items.size()); i++)
				{
				Item next = (Item)items.elementAt(i);
				if (isNotNull(next))
					{
					for (int j = i + constants[5]; !isAtLeast(j,
						items.size()); j++)
						{
						Item nextnext = (Item)items.elementAt(j);
						// Two items stack when their owners are equal and their selected flags
						// match; for example, indexes 3 and 4 become 7 on the first item, and the
						// second leaves the bag.
						if (isNotNull(nextnext)
								&& isNonZero(next.owner.equals(nextnext.owner) ? 1 : 0)
								&& isEqual(next.selected ? 1 : 0, nextnext.selected ? 1 : 0))
							{
							next.index += nextnext.index;
							bag[nextnext.count] = null;
							// Nulling the vector entry keeps a consumed item from being matched
							// again by later outer iterations.
							items.setElementAt(null, j);
							}
						}
					}
				}
			// Compaction moves each item into the first empty slot found from constants[0] up to
			// its own position and updates its count; a bag of A, empty, B ends as A, B, empty.
			for (int i = constants[0]; !isAtLeast(i,
				bag.length); i++)
				{
				if (isNotNull(bag[i]))
					{
					for (int j = constants[0]; !greaterThan(j, i); j++)
						{
						if (isNull(bag[j]))
							{
							bag[j] = bag[i];
							bag[j].count = j;
							bag[i] = null;
							break;
							}
						}
					}
				}
			}
		catch (Exception ex)
			{
			ex.printStackTrace();
			System.out.println(labels[constants[30]]);
			}
	}

	public final void loadItemToBag(Message data)
	{
		try
			{
			// Reads must follow the message layout: header, two shorts stored on the singleton,
			// the box and bag slot bytes, then an item index short.
			readHeader(data);
			getInstance().colIndex = data.reader().readShort();
			getInstance().rowValue = data.reader().readShort();
			int boxIndex = data.reader().readUnsignedByte();
			int bagIndex = data.reader().readUnsignedByte();
			short itemIndex = data.reader().readShort();
			// Unsigned bytes are never negative, so only the upper bounds need checking; an
			// invalid slot or an empty box slot ends the method with only the singleton's
			// coordinates changed.
			if (isAtLeast(boxIndex, box.length) || isAtLeast(bagIndex, bag.length))
				return;
			Item nativeItem = box[boxIndex];
			if (!isNotNull(nativeItem))
				return;
			nativeItem.height = constants[8];
			// The item's count still holds its former slot here, so the reset chosen follows the
			// slot being emptied: weight, the anim count, or the idle state.
			if (isEqual(nativeItem.count, constants[5]))
				{
				this.weight = (short)constants[15];
				}
			else if (isEqual(nativeItem.count, constants[10]))
				{
				this.resetAnimCount();
				}
			else if (isEqual(nativeItem.count, constants[30]))
				{
				this.resetIdle();
				}
			box[boxIndex] = null;
			nativeItem.count = bagIndex;
			getInstance().index = itemIndex;
			bag[nativeItem.count] = nativeItem;
			// Focus is cleared before the refresh so the UI does not keep the moved item as its
			// focus.
			final UiManager uiMgr = UiManager.getInstance();
			UiManager.getInstance().focusedItem = null;
			uiMgr.focusedText = null;
			UiManager.getInstance().refresh();
			}
		catch (Exception ex)
			{
			ex.printStackTrace();
			System.out.println(labels[constants[38]]);
			}
	}

	/**
	 * Every slot is placed through constants, so this must run after constants is loaded, and
	 * constants[50] must exceed each index used.
	 */
	private static void initMessages()
	{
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

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	public final void paint(GraphicsContext canvas, int offsetX, int offsetY,
		int frameIndex)
	{
		Model model;
		if (isNotNull(model = lookupModel(this.armor,
				constants[0] != 0)))
			{
			// effectFrame advances once every constants[30] ticks and wraps modulo the frame count
			// divided by constants[6]; a zero quotient is replaced by constants[5] as the modulus.
			if (isZero(GameLoop.tick % constants[30]))
				{
				int limit;
				if (isZero(
					limit = model.frames.size() / constants[6]))
					limit = constants[5];
				effectFrame = (byte)((effectFrame + constants[5]) % limit);
				}
			// The back layer is drawn before the front layer so the front overlays it.
			model.paintBack(canvas, offsetX, offsetY, scaledIndex(frameIndex),
				constants[0]);
			model.paintFront(canvas, offsetX, offsetY, scaledIndex(frameIndex),
				constants[0]);
			}
	}

	// frame ids of the weapon effect for the current state, or null
	private int[] getSkillEffectFrames()
	{
		// Only five states carry a weapon effect; any other state yields null.
		if (isNotEqual(state, constants[30])
				&& isNotEqual(state, constants[5])
				&& isNotEqual(state, constants[10])
				&& isNotEqual(state, constants[37])
				&& isNotEqual(state, constants[21]))
			return null;
		int[] frames = null;
		// With flagInput the weapon id comes from box slot constants[41], otherwise from ammo3;
		// the same three ids map to the same frame sets in both paths, and an unmatched id leaves
		// frames null.
		if (isNonZero(flagInput ? 1 : 0))
			{
			if (isNotNull(box[constants[41]]))
				{
				if (isEqual(box[constants[41]].owner.id,
					constants[299]))
					{
					frames = new int[constants[4]];
					frames[constants[0]] = constants[300];
					frames[constants[5]] = constants[301];
					frames[constants[10]] = constants[302];
					frames[constants[8]] = constants[303];
					frames[constants[7]] = constants[304];
					}
				else if (isEqual(box[constants[41]].owner.id,
					constants[305]))
					{
					frames = new int[constants[4]];
					frames[constants[0]] = constants[306];
					frames[constants[5]] = constants[307];
					frames[constants[10]] = constants[308];
					frames[constants[8]] = constants[309];
					frames[constants[7]] = constants[310];
					}
				else if (isEqual(box[constants[41]].owner.id,
					constants[260]))
					{
					frames = new int[constants[4]];
					frames[constants[0]] = constants[311];
					frames[constants[5]] = constants[312];
					frames[constants[10]] = constants[313];
					frames[constants[8]] = constants[314];
					frames[constants[7]] = constants[315];
					}
				}
			}
		else
			{
			if (isEqual(ammo3, constants[54]))
				return null;
			if (isEqual(ammo3, constants[299]))
				{
				frames = new int[constants[4]];
				frames[constants[0]] = constants[300];
				frames[constants[5]] = constants[301];
				frames[constants[10]] = constants[302];
				frames[constants[8]] = constants[303];
				frames[constants[7]] = constants[304];
				}
			else if (isEqual(ammo3, constants[305]))
				{
				frames = new int[constants[4]];
				frames[constants[0]] = constants[306];
				frames[constants[5]] = constants[307];
				frames[constants[10]] = constants[308];
				frames[constants[8]] = constants[309];
				frames[constants[7]] = constants[310];
				}
			else if (isEqual(ammo3, constants[260]))
				{
				frames = new int[constants[4]];
				frames[constants[0]] = constants[311];
				frames[constants[5]] = constants[312];
				frames[constants[10]] = constants[313];
				frames[constants[8]] = constants[314];
				frames[constants[7]] = constants[315];
				}
			}
		return frames;
	}

	private static boolean isNegative(int value)
	{
		return value < 0;
	}

	private void updateAnimation2()
	{
		// The animation advances only while hitEffect is at most constants[54], active2 is set and
		// frame rows exist.
		if (isAtMost(hitEffect, constants[54])
				&& isNonZero(active2 ? 1 : 0)
				&& isNotNull(animFrames))
			{
			subFrame = subFrame + constants[5];
			// dirty2 overrides the state and forces row constants[4].
			if (isNonZero(dirty2 ? 1 : 0))
				{
				rowIndex = constants[4];
				}
			else if (isNotEqual(state, constants[5])
					&& isNotEqual(state, constants[30]))
				{
				if (isNotEqual(state, constants[10])
						&& isNotEqual(state, constants[37]))
					{
					if (isEqual(this.state, constants[8]))
						{
						rowIndex = constants[10];
						}
					else if (isEqual(this.state,
						constants[7]))
						{
						rowIndex = constants[8];
						}
					else if (isEqual(this.state,
						constants[45]))
						{
						rowIndex = constants[7];
						}
					}
				else
					{
					rowIndex = constants[5];
					// the row is split into three equal phases
					int threshold = animFrames[rowIndex].length
							/ constants[8];
					// cursor records the phase that subFrame is in: below threshold, below
					// threshold shifted left by constants[5], or past that.
					if (lessThan(subFrame, threshold))
						{
						cursor = constants[0];
						}
					else if (lessThan(subFrame,
						threshold << constants[5]))
						{
						cursor = constants[5];
						}
					else
						{
						cursor = constants[10];
						}
					}
				}
			else
				{
				// For these two states subFrame alternates with the global tick, taking
				// constants[5] when tick mod constants[1] exceeds constants[38]; a positive
				// effectType replaces it with offsetY, and cursor mirrors the result.
				rowIndex = constants[0];
				int frame = greaterThan(
					GameLoop.tick % constants[1],
					constants[38]) ? constants[5]
							: constants[0];
				this.subFrame = frame;
				if (greaterThan(effectType, constants[54]))
					{
					this.subFrame = this.offsetY;
					}
				cursor = this.subFrame;
				}
			// subFrame wraps to constants[0] once it passes the last index of the chosen row.
			if (greaterThan(this.subFrame,
				animFrames[rowIndex].length - constants[5]))
				{
				this.subFrame = constants[0];
				}
			}
	}

	/**
	 * Resets every static field to its default; constants and labels become null, so methods that
	 * index them fail until both are set again.
	 */
	public static void clears()
	{
		registry = null;
		debugMode = false;
		autoPaused = false;
		instance = null;
		debugMode2 = false;
		altMode = false;
		flagT = false;
		spriteSheet = null;
		loopEnabled = false;
		attacking = false;
		paused = false;
		active = false;
		autoFire = false;
		hidden = false;
		score = 0;
		bonus = 0;
		bufferSize = 0;
		debugDraw = false;
		locked = false;
		counter = 0;
		flagPaused = false;
		debugDraw2 = false;
		animate = false;
		debugDraw3 = false;
		goalCount = 0;
		canAttack = false;
		ended = false;
		complete = false;
		cancelled = false;
		sprites = null;
		frameCount = 0;
		forceMove = false;
		debugDraw4 = false;
		stepCount = 0;
		dirty = false;
		labels = null;
		sorted = false;
		flagLoop = false;
		dropped = false;
		constants = null;
		speed = 0;
		frameMap = null;
		offsetMillis = 0;
		autoplay = false;
		rawBytes = null;
		charging = false;
		flagDebug = false;
		gold2 = 0;
		armor2 = 0;
		confirmed = false;
		bonusOn = false;
		alive2 = false;
		allied = false;
		inCombat = false;
		flagFinished = false;
	}
}
