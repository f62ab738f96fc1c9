/*
 * Implements a player entity that draws its sprite, steps horizontal movement each frame, marks
 * equipped items, and moves an item between slots from a saved-state message. Every numeric
 * literal, including zero, one, indices and thresholds, is read from the shared static constants
 * table. draw advances frameIndex on a throttled tick, and updateMovement moves posX by a decaying
 * deltaX before re-centering the Camera. loadState reads the Message fields in a fixed order, so
 * that order must match whatever wrote them.
 */
package game;

// The player entity: drawing, per-frame movement, equipment state and saved-state loading.
public class Player extends Entity {

	private static SharedState sharedState;
	public static boolean debugMode;
	public static boolean paused;
	private static Player instance;
	public Companion owner;
	public long lastTime;
	public static boolean sfxMuted;
	public long startTime;
	public int posY;
	public int health;
	public int height;
	public short level3;
	private short frameTable2[];
	public short hardcoreFlag;
	private int frameTableIndex;
	public boolean isMoving;
	public static int frameDelay;
	public int actionPoints;
	public InputState input;
	public int animTick;		// Animation tick — where are we in the current animation for this frame?
	private static boolean godMode;
	public Stats stats;
	public short variant;
	public int animState;
	public Item equipment[];
	public int frameWidth;
	public static boolean canSave;
	public boolean active;
	public static boolean loaded;
	private long lastHit;
	public int ammo2;
	public Item animations[];
	public boolean active3;
	public int state;
	public Animator animator;
	public boolean active4;
	/**
	 * Every method here indexes this table, so it must be filled before any of them runs, and
	 * changing one entry changes many branches at once.
	 */
	private static int[] constants;
	public int recordId;
	private static short delay;
	private int frameCount2;
	public int deltaX;
	public int floor;
	public int facing;
	public int posX;
	public boolean attackingFlag;
	private int frameIndex;
	public Item placedItems[];
	public short baseStyle;

	public final void draw(RenderContext gc, int x2, int y2, int i3) {
		SpriteEntry ce;
		// When no sprite entry is found, the method returns before the frame advances, so the
		// animation pauses rather than skipping ahead.
		if (!isNotNull5(ce = lookupEntry(baseStyle, constants[0] != 0))) {
			return;
		}

		// Advance the animation frame only on every n-th tick
		if (isZero15(Camera.frameCounter % constants[37])) {
			int n2;
			// The fallback keeps n2 from being zero, which would make the modulo below throw
			// ArithmeticException.
			if (isZero15(n2 = ce.frames.size() / constants[6])) {
				n2 = constants[5];
			}
			// The byte cast truncates the sum, and the modulo wraps frameIndex to the frame count
			// computed above.
			frameIndex = (byte) ((frameIndex + constants[5]) % n2);
		}

		ce.paintEffectFlipped(gc, x2, y2, scaledX(i3), constants[0]);
	}

	private static boolean isNonZero20(int value) {
		return value != 0;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private void updateMovement() {
		if (isZero15(TileMap.isBlocked(posX, posY, constants[85]) ? 1 : 0))
			state = constants[7];

		animTick += constants[5];
		// Once animTick reaches constants[4], it wraps to constants[0] and frameWidth is cleared
		// with it.
		if (isAtLeast4(animTick, constants[4])) {
			animTick = constants[0];
			frameWidth = constants[0];
		}

		animState = animTick + constants[10];
		// Stop and snap to the tile edge when the next step is blocked
		if (isEqual8(facing, constants[5])) {
			// The probe is one step ahead of the leading edge (posX plus ammo2) in the facing
			// direction; on a hit, motion stops and the position is snapped.
			if (isNonZero20(TileMap.isBlocked(posX + ammo2, posY - constants[5], constants[7]) ? 1 : 0)) {
				deltaX = constants[0];
				// The snapped tile coordinate marks the leading edge, so ammo2 is subtracted to
				// get back to posX.
				posX = TileMap.snapToTile(posX + ammo2) - ammo2;
			}
		}
		else {
			if (isNonZero20(TileMap.isBlocked((posX - ammo2) - constants[5], posY - constants[5], constants[34]) ? 1 : 0)) {
				deltaX = constants[0];
				// The other facing snaps past the blocking tile by adding tileSize, then restores
				// the ammo2 offset.
				posX = TileMap.snapToTile((posX - ammo2) - constants[5]) + TileMap.tileSize;
				posX += ammo2;
			}
		}

		// The current speed is applied before it decays, so each call moves by deltaX and then
		// brings deltaX one constants[5] step closer to zero.
		posX += deltaX;
		if (isPositive(deltaX)) {
			deltaX -= constants[5];
		}
		else if (isNegative(deltaX)) {
			deltaX += constants[5];
		}
		else if (isNonZero20(posX - floor)) {
			{
				if (isNonZero20(this.active ? 1 : 0)) {
					// compareLong is non-negative once the current time has reached lastHit plus
					// delay.
					if (isNonNegative(compareLong(System.currentTimeMillis() - ((lastHit + delay)), 0L))) {
						godMode = constants[5] != 0;
					}
				}
			}
			state = constants[21];
			frameWidth = constants[0];
		}
		Camera.getInstance();
		Camera.centerOn(posX, posY);
		// The tracked x is offset against facing shifted left by constants[8] bits.
		Camera.getInstance().track(facing, posX - (facing << constants[8]), posY);
	}

	/**
	 * The scan stops at the first record whose id equals recordId; an empty record list yields
	 * false.
	 */
	private static boolean matchesRecord(Player player) {
		for (int i = constants[0]; !isAtLeast4(i, Game.records.size()); i++) {
			RecordEntry recordItem = (RecordEntry) Game.records.elementAt(i);
			if (isEqual8(player.recordId, recordItem.id)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public static void resetStatics() {
		loaded = constants[0] != 0;
		canSave = constants[0] != 0;
		instance = null;
	}

	private static int distance(int x, int y) {
		return MathUtil.abs(x - y);
	}

	private static boolean greaterThan(int l, int l1) {
		return l > l1;
	}

	/**
	 * The slots are handled in three groups of three. Each group's count starts at constants[10]
	 * and drops by one for each occupied slot, and markHits is then called for all three slots,
	 * empty or not.
	 */
	public final void adjustTiles() {
		int stateIncrement;

		stateIncrement = constants[10];
		if (isNotNull(equipment[constants[0]]))
			stateIncrement--;
		if (isNotNull(equipment[constants[30]]))
			stateIncrement--;
		if (isNotNull(equipment[constants[4]]))
			stateIncrement--;

		markHits(equipment[constants[0]], stateIncrement);
		markHits(equipment[constants[30]], stateIncrement);
		markHits(equipment[constants[4]], stateIncrement);

		stateIncrement = constants[10];
		if (isNotNull(equipment[constants[10]]))
			stateIncrement--;
		if (isNotNull(equipment[constants[34]]))
			stateIncrement--;
		if (isNotNull(equipment[constants[13]]))
			stateIncrement--;

		markHits(equipment[constants[10]], stateIncrement);
		markHits(equipment[constants[34]], stateIncrement);
		markHits(equipment[constants[13]], stateIncrement);

		stateIncrement = constants[10];
		if (isNotNull(equipment[constants[7]]))
			stateIncrement--;
		if (isNotNull(equipment[constants[8]]))
			stateIncrement--;
		if (isNotNull(equipment[constants[24]]))
			stateIncrement--;

		// For the item in slot constants[5], parts whose material category equals constants[10]
		// get state constants[5] when the item's mode matches getMode(), and constants[0]
		// otherwise.
		if (isNotNull5(equipment[constants[5]])) {
			if (isEqual8(equipment[constants[5]].mode, getMode())) {
				if (isNotNull5(equipment[constants[5]].materials)) {
					for (int l = constants[0]; !isAtLeast4(l, equipment[constants[5]].materials.size()); l++) {
						ItemPart itemMaterialItem1 = (ItemPart) equipment[constants[5]].materials
								.elementAt(l);
						if (isEqual8(itemMaterialItem1.material.category, constants[10])) {
							itemMaterialItem1.state = (byte) constants[5];
							continue;
						}
					}
				}
			} else if (isNotNull5(equipment[constants[5]].materials)) {
				for (int i1 = constants[0]; !isAtLeast4(i1, equipment[constants[5]].materials.size()); i1++) {
					ItemPart itemMaterialItem2 = (ItemPart) equipment[constants[5]].materials
							.elementAt(i1);
					if (isEqual8(itemMaterialItem2.material.category, constants[10])) {
						itemMaterialItem2.state = (byte) constants[0];
						continue;
					}
				}
			}
		}

		markHits(equipment[constants[7]], stateIncrement);
		markHits(equipment[constants[8]], stateIncrement);
		markHits(equipment[constants[24]], stateIncrement);
	}

	/**
	 * Exceptions are printed and swallowed, so a truncated message leaves whatever fields were
	 * already read applied.
	 */
	public final void loadState(Message message) {
		try {
			int j;

			loadHeader(message);
			getInstance().savedX = message.getInput()
					.readShort();
			getInstance().savedY = message.getInput()
					.readShort();
			j = message.getInput()
					.readUnsignedByte();

			// Move the item from its old slot into the slot read from the message
			if (isAtLeast4(j, animations.length) || animations[j] == null) {
				return;
			}
			Item representativeSlot = animations[j];

			int newSlot = message.getInput()
					.readUnsignedByte();
			if (isAtLeast4(newSlot, placedItems.length)) {
				return;
			}

			// The item leaves animations and overwrites whatever placedItems already holds at the
			// new slot.
			representativeSlot.state = constants[8];
			animations[j] = null;

			representativeSlot.slot = newSlot;

			placedItems[representativeSlot.slot] = representativeSlot;

			// When the item came from source slot constants[7], the four action flags are all
			// cleared.
			if (isEqual8(j, constants[7])) {
				active4 = attackingFlag = active3 = isMoving = constants[0] != 0;
			}

			Game.pending = constants[0] != 0;
			Game.getInstance().refresh();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Maps stats.kind to a frame constant: constants[5] or [10] give [141], [8] or [7] give [140],
	 * [4] or [30] give [139], and any other kind keeps [138].
	 */
	public final int getFrameIndex3() {
		int frameIndex = constants[138];

		if (isNotEqual(stats.kind, constants[5])
				&& isNotEqual(stats.kind, constants[10])) {
			if (isNotEqual(stats.kind, constants[8])
					&& isNotEqual(stats.kind, constants[7])) {
				if (!isNotEqual(stats.kind, constants[4])
						|| isEqual8(stats.kind, constants[30])) {
					frameIndex = constants[139];
				}
			} else {
				frameIndex = constants[140];
			}
		} else {
			frameIndex = constants[141];
		}
		return frameIndex;
	}

	private int computeDrawX() {
		int drawX;

		// With no action flag set, or with state equal to constants[5] or constants[30], the x
		// comes from animState; otherwise it comes from frameTable2. Both are offset by
		// frameCount2 times constants[6].
		if (isZero15(attackingFlag ? 1 : 0) && isZero15(active3 ? 1 : 0)
				&& isZero15(isMoving ? 1 : 0)) {
			drawX = animState + frameCount2 * constants[6];
		} else if (isNotEqual(state, constants[5])
				&& isNotEqual(state, constants[30])) {
			drawX = frameTable2[frameTableIndex]
					+ frameCount2 * constants[6];
		} else {
			drawX = animState + frameCount2 * constants[6];
		}

		return drawX;
	}

	private int currentFrame() {
		// Without an animator, the result falls back to constants[0].
		return ( isNotNull5(animator) ) ? animator.getBaseValue() : constants[0];
	}

}
