/*
 * Holds one game character's position, velocity, animation counters, equipment slot arrays and
 * target, plus the per-tick logic that moves, animates and draws it. Index, threshold and flag
 * values are read from the static constants table, and log text from messages, so behaviour
 * depends on how both tables are filled. updateWalk and updateMovement advance posX and posY from
 * velocity, moveSpeed and stepCounter, test GameMap tile flags and pick animState. Drawing reads
 * animTable, animFrame3, rotation and the shared effect cache. swapUnits and restoreUnits move
 * items between backupUnits and actorArray using slot numbers read from a packet, then clear and
 * refresh GameState.
 */
package game;

public class GameCharacter extends Entity {
	/**
	 * Text table indexed through constants; here it is only read for the log line printed when a
	 * packet handler fails.
	 */
	private static String[] messages;
	/**
	 * Shared lookup table behind every index, threshold and flag value in this class; it is static
	 * and not assigned here, so it must be filled before any method runs or the first access
	 * throws NullPointerException.
	 */
	private static int[] constants;
	public static int clientVersion;
	public short attackRange2;
	public short attackRange;
	public short actionIndex;
	public boolean active2;
	public int posX;
	public int posY;
	public int level2;
	public	Animation animation;
	public short altLayer;
	public boolean enabled;
	public Item[] backupUnits;
	public Item[] actorArray;
	public short armorId;
	public Item[] activeAnimations;
	public Waypoint destination;
	public int anchorY;
	public String name;
	public short offsetX;
	public short offsetY;
	public GameCharacter partner;
	public int ammo2;
	public Item[] actors;
	public byte anim;
	public byte direction;
	public static boolean enabled2;
	public static boolean paused;
	public static boolean paused2;
	public static boolean paused3;
	public boolean hidden;
	private static GameCharacter instance;
	public short width;
	public int baseSpriteIndex;
	public int currentFrame;
	public short facing3;
	public boolean selected;
	public boolean canAttack;
	public boolean attacking2;
	public int velocity;
	/**
	 * Column index into animTable used by drawSprite3.
	 */
	private int animFrame3;
	public int animOffset;
	/** Which direction we're facing */
	public int direction2;
	/** Current Y-velocity */
	public int moveSpeed;
	/**
	 * Layer index advanced by drawEffect; it wraps modulo the layer count and is stored through a
	 * byte cast.
	 */
	private int rotation;
	/**
	 * Added to posY on each updateMovement call and then incremented, so the vertical step changes
	 * every tick; reaching zero ends the movement.
	 */
	private int stepCounter;
	private int animTimer;
	/** How this entity is currently behaving */
	public int state;
	/**
	 * When nonzero, updateWalk delays the landing check until the grid row below the character
	 * reaches this value.
	 */
	private int jumpTarget;
	public long lastActionTime;
	public long lastTick;
	public int animState;
	public int animTick;
	public int originX2;
	public CommandQueue commandQueue;
	/**
	 * Row index into animTable used by drawSprite3.
	 */
	private int actionMode;
	private int idleTimer;
	public Target currentTarget;
	public Building focusedBuilding;
	private int indexOffset;
	/**
	 * Frame ids indexed as [actionMode][animFrame3].
	 */
	private int[][] animTable;
	/**
	 * Static, so every character shares one effect cache keyed by the decimal string of the effect
	 * id.
	 */
	private static Cache sharedCache;


	/**
	 * Uses the current target's frame, or constants[0] when there is no target.
	 */
	private int getDelay() {
		int delay = (isNotNull(currentTarget)) ? currentTarget.getFrame() : constants[0];

		return delay;
	}

	/**
	 * Acts only when the character is selected and a building is focused; the building's owner
	 * link is cleared before the reference is dropped, so the building no longer points back at
	 * this character.
	 */
	public  final void clearTarget() {
		if (isSet(selected?1:0) && isNotNull(focusedBuilding)) {
			focusedBuilding.owner = null;
			focusedBuilding = null;
		}
	}

	/**
	 * The flip argument switches from constants[10] to constants[0] when direction2 equals
	 * constants[5]; the frame comes from animTable at [actionMode][animFrame3].
	 */
	private void drawSprite3(Renderer renderer) {
		int flip = constants[10];

		if (isEqual(direction2, constants[5])) {
			flip = constants[0];
		}

		SpriteDrawer.drawFrame(renderer, animTable[actionMode][animFrame3], posX, posY, flip, constants[18]);
	}

	/**
	 * Draws nothing when actionIndex maps to no effect (id constants[54]). Otherwise rotation
	 * advances once every constants[30] ticks of EffectManager.tick, and both the mirrored and the
	 * normal layer are drawn at the same scaled offset.
	 */
	public final void drawEffect(Renderer renderer, int x, int y, int offset) {
		Effect effect;

		if (isNotNull(effect = getCachedEffect(actionIndex, constants[0] != 0))) {
			if (isZero(EffectManager.tick % constants[30])) {
				int layerCount;
				// Integer division gives zero when there are fewer layers than constants[6]; the
				// fallback keeps the modulo below from dividing by zero.
				if (isZero(layerCount = (effect.layers.size() / constants[6]))) {
					layerCount = constants[5];
				}

				rotation = (byte)((rotation + constants[5]) % layerCount);
			}

			effect.drawLayerMirrored(renderer, x, y, scaledOffset(offset), constants[0]);
			effect.drawLayer(renderer, x, y, scaledOffset(offset), constants[0]);
		}
	}

	/**
	 * posX moves by velocity times direction2, while posY moves by stepCounter, which then grows
	 * by constants[5]; the vertical step therefore changes each tick until stepCounter hits zero.
	 */
	private void updateMovement() {
		posX += velocity * direction2;
		posY += stepCounter;
		stepCounter += constants[5];

		if (isZero(animTick)) {
			animState = constants[13];
		} else {
			animState = constants[50];
		}

		// When enabled, particular stepCounter values override the animState chosen from animTick.
		if (isSet(enabled?1:0)) {
			if (isEqual(stepCounter, constants[95]))
				animState = constants[34];
			else
				if (isEqual(stepCounter, constants[55]))
					animState = constants[24];
				else
					if (isEqual(stepCounter, constants[54]))
						animState = constants[37];
					else
						if (isZero(stepCounter)) {
							animState = constants[21];
						}
		}

		// Zero marks the end of the move; the head of commandQueue is cast to Waypoint, so the
		// queue must be non-empty and start with a Waypoint, or this throws.
		if (isZero(stepCounter)) {
			state = constants[30];
			((Waypoint) commandQueue.firstElement()).status = constants[7];
			animTick = constants[0];
			moveSpeed = constants[5];
		}
	}

	public final void setOffset(short offsetX, short offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	/**
	 * Linear scan that returns true at the first region containing the position; entry.width and
	 * entry.height act as inclusive upper bounds on x and y, not as sizes.
	 */
	private boolean isInRegion() {
		int count = GameMap.entries.size();

		for (int index = constants[0]; !isAtLeast(index, count); index = (byte)(index + constants[5])) {
			Region entry;

			if (isAtLeast(posX, (entry = (Region)GameMap.entries.elementAt(index)).x) && isAtMost(posX, entry.width) && isAtLeast(posY, entry.y) && isAtMost(posY, entry.height)) return constants[5]!=0;
		}

		return constants[0]!=0;
	}

	/**
	 * Resets each entry's mode, then re-marks it by info.height. One height value is marked for at
	 * most maxCount entries, while the others are marked only once item.frame reaches that
	 * height's threshold. A null item or null entries list changes nothing.
	 */
	private static void markTargets(Item item, int maxCount) {
		int count = constants[0];

		if (isNotNull(item) && isNotNull(item.entries)) {
			for (int index = constants[0]; !isAtLeast(index, item.entries.size()); ++index) {
				Entry entry = (Entry)item.entries.elementAt(index);
				entry.mode = (byte)constants[0];

				if (isEqual(entry.info.height, constants[10]))
				{ if (isLess(count, maxCount)) {
					entry.mode = (byte)constants[5];
					++count;
				}}

				else
					if (isEqual(entry.info.height, constants[8]) && isAtLeast(item.frame, constants[7])) {
						entry.mode = (byte)constants[5];
					} else
						if (isEqual(entry.info.height, constants[7]) && isAtLeast(item.frame, constants[34])) {
							entry.mode = (byte)constants[5];
						} else
							if (isEqual(entry.info.height, constants[4]) && isAtLeast(item.frame, constants[38])) {
								entry.mode = (byte)constants[5];
							} else
								if (isEqual(entry.info.height, constants[30]) && isAtLeast(item.frame, constants[45])) {
									entry.mode = (byte)constants[5];
								} else
									if (isEqual(entry.info.height, constants[13]) && isAtLeast(item.frame, constants[19])) {
										entry.mode = (byte)constants[5];
									}
			}
		}
	}

	/**
	 * The steps run in a fixed order: bottom limit, ground test, horizontal move with clamping to
	 * the destination, gravity, wall collision, landing, animation choice and the late tile test.
	 * Each early return skips everything after it.
	 */
	private void updateWalk() {
		// Once the character is within constants[7] of GameMap.limit, all motion stops and the
		// walk ends.
		if (isAtLeast(posY + constants[7], GameMap.limit)) {
			resetTimer();
			velocity = moveSpeed = constants[0];
			return;
		}

		// The ground test runs only when posY is an exact multiple of constants[51].
		if (isZero((posY % constants[51])) && (isEqual(GameMap.tileAt(posX, posY) & constants[10], constants[10])))
		{
			if (isSet(selected ? 1 : 0)) {
				velocity = moveSpeed = constants[0];
				animTick = animTimer = constants[0];
				resetTimer();
				return;
			}

			resetState();
			animState = constants[0];
			EffectManager.getInstance().spawn(constants[54], posX - constants[28], posY);
			EffectManager.getInstance().spawn(constants[5], posX - constants[34], posY);
		}

		animState = constants[38];
		posX += velocity;
		int dx;

		// posX has already moved, so the clamp shapes the next tick. Example: with dx = 3 and
		// velocity 5, velocity becomes 3 and the next step lands exactly; with velocity -2, it
		// also becomes 3, so the direction flips; with dx = 0 it becomes 0.
		if (isZero(selected ? 1 : 0) && isNotNull(destination)) {
			if (isPositive((dx = destination.x - posX))) {
				if (isGreater(velocity, dx)) velocity = dx;

				if (!isNonNegative(velocity))
				{
					velocity = dx;
				}
			} else if (isNegative(dx)) {
				if (isLess(velocity, dx)) velocity = dx;

				if (!isNonPositive(velocity))
				{
					velocity = dx;
				}
			} else {
				velocity = dx;
			}
		}

		// Gravity: moveSpeed is added to posY, then grows by constants[5] until it reaches
		// constants[1].
		posY += moveSpeed;

		if (isLess(moveSpeed, constants[1])) {
			moveSpeed += constants[5];
		}

		// On hitting a flagged wall tile, posX snaps so the edge at animOffset sits on the tile
		// boundary, and horizontal speed drops to zero.
		if (isEqual(direction2, constants[5])) {
			if (isEqual(GameMap.tileAt(posX + animOffset, posY - constants[5]) & constants[7], constants[7]) && isAtMost(posX, GameMap.snapToTile(posX + animOffset) + constants[38])) {
				posX = GameMap.snapToTile(posX + animOffset) - animOffset;
				velocity = constants[0];
			}
		} else {
			if (isEqual(GameMap.tileAt(posX - animOffset, posY - constants[5]) & constants[34], constants[34]) && isAtLeast(posX, GameMap.snapToTile(posX - animOffset) + constants[38])) {
				posX = GameMap.snapToTile((posX + constants[51]) - animOffset) + animOffset;
				velocity = constants[0];
			}
		}

		// Landing is tested only while falling faster than constants[7], and only once any
		// jumpTarget has been reached.
		if (isGreater(moveSpeed, constants[7]) && (!isSet(jumpTarget) || isAtMost(jumpTarget, GameMap.snapToGrid(posY + constants[8]))))
		{
			if (isEqual(GameMap.tileAt(posX, posY + constants[8]) & constants[10], constants[10]))
			{
				if (isSet(selected ? 1 : 0)) {
					jumpTarget = constants[0];
					velocity = moveSpeed = constants[0];
					animTick = animTimer = constants[0];
					posY = GameMap.snapToTile(posY + constants[8]);
					resetTimer();
					EffectManager.getInstance().spawn(constants[54], posX - constants[28], posY);
					EffectManager.getInstance().spawn(constants[5], posX - constants[34], posY);
					return;
				}

				resetState();
				posY = GameMap.snapToTile(posY + constants[8]);
				animState = constants[0];
				EffectManager.getInstance().spawn(constants[54], posX - constants[28], posY);
				EffectManager.getInstance().spawn(constants[5], posX - constants[34], posY);
				return;
			}
		}

		// With animTimer at constants[5], the frame follows the current moveSpeed; otherwise a
		// fixed state is used.
		if (isEqual(animTimer, constants[5])) {
			if (isEqual(moveSpeed, constants[8])) {
				animState = constants[21];
			} else if (isEqual(moveSpeed, constants[10])) {
				animState = constants[34];
			} else if (isEqual(moveSpeed, constants[5])) {
				animState = constants[24];
			} else if (isZero(moveSpeed)) {
				animState = constants[37];
			}
		} else {
			animState = constants[38];
		}

		if (isGreater(moveSpeed, constants[30]) && (isSet(GameMap.hasTileFlag(posX, posY, constants[85])?1:0)) && (isGreater(posY % GameMap.tileSize, constants[34]))) {
			posY = GameMap.snapToGrid(posY) + constants[34];
			state = constants[37];
			velocity = direction2 << constants[5];
			moveSpeed >>= constants[10];
			posY = GameMap.snapToGrid(posY) + constants[38];
		}

		// For an unselected character, dropping below destination.y ends the walk through
		// resetState.
		if (isZero(selected ? 1 : 0)) {
			if (isEqual(GameMap.tileAt(posX, posY + constants[5]) & constants[10], constants[10])) {
				animState = constants[0];
			}

			if (isNotNull(destination) && isGreater(posY, destination.y)) {
				resetState();
			}
		}
	}

	/**
	 * Later checks override earlier ones, so active2 wins over canAttack, which wins over
	 * attacking2. Each case has its own variant when direction2 equals constants[5].
	 */
	private int selectAnimIndex() {
		int index = constants[0];

		if (isSet(attacking2 ? 1 : 0)) {
			index = constants[8];

			if (isEqual(direction2, constants[5])) index = constants[95];
		}

		if (isSet(canAttack ? 1 : 0))
		{
			// Requires activeAnimations[constants[7]] and its parent to be non-null whenever
			// canAttack is set.
			if (isEqual(activeAnimations[constants[7]].parent.hidden, constants[84])) {
				index = constants[7];

				if (isEqual(direction2, constants[5])) index = constants[40];
			} else {
				index = constants[13];

				if (isEqual(direction2, constants[5])) index = constants[12];
			}
		}

		if (isSet(active2?1:0)) {
			index = constants[5];

			if (isEqual(direction2, constants[5])) index = constants[54];
		}

		return index;
	}

	public final boolean isActive() {
		return hidden;
	}

	/**
	 * Both slots are unsigned bytes, 0 to 255. The item leaves backupUnits and either fills an
	 * empty actorArray slot or merges its priority into the item already there. GameState totals
	 * drop for matching frame types, and the caches are cleared and refreshed only when no
	 * exception occurs.
	 */
	public final void swapUnits(Packet packet) {
		{
			try {
				int fromSlot = packet.getDataIn().readUnsignedByte();
				int toSlot = packet.getDataIn().readUnsignedByte();
				Item item;
				if (isNotNull(item = backupUnits[fromSlot])) {
					if (isEqual(item.parent.frame, constants[19])) GameState.primaryItemTotal -= item.priority;

					if (isEqual(item.parent.frame, constants[29])) GameState.secondaryItemTotal -= item.priority;

					backupUnits[fromSlot] = null;

					if (isNull(actorArray[toSlot])) {
						item.index = toSlot;
						item.state = constants[7];
						actorArray[toSlot] = item;
					} else {
						actorArray[toSlot].priority += item.priority;
					}
				}

				// The inventory and equipment caches are nulled before refresh() is called.
				GameState gameState = GameState.getInstance();
				GameState.getInstance().cachedInventory = null;
				gameState.cachedEquipment = null;
				GameState.getInstance().refresh();
			} catch (Exception ex) {
				ex.printStackTrace();
				System.out.println(messages[constants[41]]);
			}
		}
	}

	/**
	 * An id of constants[54] means no effect. Otherwise the effect is created on first use and
	 * cached; flag matters only at creation. totalTime is stamped with the current time on every
	 * lookup, hit or miss.
	 */
	private static Effect getCachedEffect(short id, boolean flag) {
		if (isEqual(id,constants[54])) {
			return null;
		}

		Effect effect;

		if (isNull(effect = (Effect)sharedCache.get(String.valueOf(id)))) {
			effect = new Effect(id, flag);
			sharedCache.put(String.valueOf(id), effect);
			effect.totalTime = System.currentTimeMillis();
		} else {
			effect.totalTime = System.currentTimeMillis();
		}

		return effect;
	}

	/**
	 * An armorId above constants[54] rules out attacking. Otherwise the result is true when slot
	 * constants[7] has a parent whose hidden value is constants[84] or constants[81]; the negated
	 * not-equal test is simply an equality test.
	 */
	public final boolean canAttack() {
		if (isGreater(armorId, constants[54])) {
			return constants[0] != 0;
		}

		if (isNotNull(activeAnimations) && isNotNull(activeAnimations[constants[7]]) && isNotNull(activeAnimations[constants[7]].parent)
		&& (!isNotEqual(activeAnimations[constants[7]].parent.hidden, constants[84])||isEqual(activeAnimations[constants[7]].parent.hidden, constants[81])))
		{
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * A Settings override wins over everything. Otherwise the base index is shifted by
	 * constants[10] while attacking2 or canAttack is set.
	 */
	public final int getBaseIndex() {
		if (isSet(Settings.overrideActive?1:0)) {
			return Settings.overrideIndex;
		}

		if (isZero(attacking2?1:0) && isZero(canAttack?1:0)) {
			return baseSpriteIndex;
		}

		return baseSpriteIndex + constants[10];
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Type zero selects one skins entry and any other type selects a second; any exception, such
	 * as a null or too-short array, yields null.
	 */
	public static Skin getSkin(int type) {
		{
			try {
				Skin skin = isZero(type) ? GameState.skins[constants[43]] : GameState.skins[constants[10]];
				return skin;
			} catch (Exception ex) {
				return null;
			}
		}
	}

	/**
	 * The id comes from the actors slot when selected, otherwise from attackRange. An id of
	 * constants[54] or an unmatched id returns null. Each of the three known ids builds a fresh
	 * array of size constants[7] from an idle or an active palette; the second and fourth written
	 * entries always share one value.
	 */
	public final int[] getColorTable() {
		int iconId = constants[54];

		if (isSet(selected?1:0)) {
			if (isNotNull(actors[constants[38]])) {
				iconId = actors[constants[38]].parent.hidden;
			}
		} else {
			iconId = attackRange;
		}

		if (isEqual(iconId, constants[54])) {
			return (int[])null;
		}

		int colors[] = null;

		if (isEqual(iconId, constants[117])) {
			if (isZero(attacking2?1:0) && isZero(canAttack?1:0) && isZero(active2?1:0)) {
				colors = new int[constants[7]];
				colors[constants[0]] = constants[118];
				colors[constants[5]] = constants[119];
				colors[constants[10]] = constants[120];
				colors[constants[8]] = constants[119];
			} else {
				colors = new int[constants[7]];
				colors[constants[0]] = constants[121];
				colors[constants[5]] = constants[122];
				colors[constants[10]] = constants[123];
				colors[constants[8]] = constants[122];
			}
		} else {
			if (isEqual(iconId, constants[124])) {
				if (isZero(attacking2?1:0) && isZero(canAttack?1:0) && isZero(active2?1:0)) {
					colors = new int[constants[7]];
					colors[constants[0]] = constants[125];
					colors[constants[5]] = constants[126];
					colors[constants[10]] = constants[127];
					colors[constants[8]] = constants[126];
				} else {
					colors = new int[constants[7]];
					colors[constants[0]] = constants[128];
					colors[constants[5]] = constants[129];
					colors[constants[10]] = constants[130];
					colors[constants[8]] = constants[129];
				}
			} else {
				if (isEqual(iconId, constants[131])) {
					if (isZero(attacking2?1:0) && isZero(canAttack?1:0) && isZero(active2?1:0)) {
						colors = new int[constants[7]];
						colors[constants[0]] = constants[132];
						colors[constants[5]] = constants[133];
						colors[constants[10]] = constants[134];
						colors[constants[8]] = constants[133];
					} else {
						colors = new int[constants[7]];
						colors[constants[0]] = constants[135];
						colors[constants[5]] = constants[136];
						colors[constants[10]] = constants[137];
						colors[constants[8]] = constants[136];
					}
				}
			}
		}

		return colors;
	}

	/**
	 * Reverse of swapUnits: the item moves from actorArray to backupUnits, and its priority is
	 * added back to the GameState totals for matching frame types.
	 */
	public final void restoreUnits(Packet packet) {
		try {
			int fromSlot = packet.getDataIn().readUnsignedByte();
			int toSlot = packet.getDataIn().readUnsignedByte();
			Item item;

			if (isNotNull(item = actorArray[fromSlot])) {
				if (isEqual(item.parent.frame, constants[19])) GameState.primaryItemTotal += item.priority;

				if (isEqual(item.parent.frame, constants[29])) GameState.secondaryItemTotal += item.priority;

				actorArray[fromSlot] = null;

				if (isNull(backupUnits[toSlot])) {
					item.index = toSlot;
					item.state = constants[8];
					backupUnits[toSlot] = item;
				} else {
					backupUnits[toSlot].priority += item.priority;
				}
			}

			GameState gameState = GameState.getInstance();
			GameState.getInstance().cachedInventory = null;
			gameState.cachedEquipment = null;
			GameState.getInstance().refresh();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(messages[constants[45]]);
		}
	}

	/**
	 * Shifts i by indexOffset blocks of constants[6] entries each.
	 */
	private int offsetIndex(int i) {
		return i + indexOffset * constants[6];
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}
	private static boolean isEqual(int i, int j) {
		return i==j;

	}

}
