/*
 * Player entity state for drawing, movement, ability groups and placement messages. drawEffect
 * steps an effect frame on some world ticks and draws the effect animation. updateActionState
 * steps the health counter, pushes x8 out of walls, applies and decays knockback, then recentres
 * the world on the player. handlePlacement reads a message that moves an ability from attackBoxes
 * into defensiveCombatBoxes and resumes the game. Every method except the small comparison helpers
 * reads the shared static constants table, so it must be filled first.
 */
package game;

public class Player extends Entity {
	private static SpriteCache spriteCache;
	public static boolean muted;
	public static boolean debugMode;
	private static Player instance;
	public static boolean enabled;
	public Sprite sprite;
	public long timestamp;
	public static boolean dirty;
	public long updatedAt;
	public int y8;
	public int spawnX;
	public int spawnY;
	public short maxSpeed;
	private short[] frameSequence;
	public short speed;
	private int frameIndex;
	public boolean attacking;
	public static int walkTimer;
	public int widgetId;
	public Target target;
	public int health;
	private static boolean cameraLocked;
	public Effect effect;
	public short balance;
	public int baseFrame;
	public Ability[] abilities;
	public int animStep;
	public static boolean gameOver;
	public boolean tracking;
	public static boolean clipping;
	private long lastUpdateTime;
	/**
	 * Used as the horizontal offset from x8 to either side edge when checking walls.
	 */
	public int halfWidth;
	public Ability[] attackBoxes;
	public boolean jumping;
	public int actionShort;
	public CombatContext combatContext;
	public boolean blocking;
	/**
	 * Shared lookup table; every index used below must be in range.
	 */
	private static int[] constants;
	public int slotId;
	/**
	 * Milliseconds added to lastUpdateTime before the camera may lock.
	 */
	private static short lockDelay;
	private int facingRow;
	/**
	 * Knockback added to x8 once per updateActionState call, then moved one step toward zero.
	 */
	public int pushX;
	public int lastX;
	public int facing;
	public int x8;
	public boolean moving;
	private int effectFrame;
	public Ability[] defensiveCombatBoxes;
	public short effectAnimId;

	public final void drawEffect(Renderer renderer, int x, int y, int z) {
		Animation animation;
		if (isNotNull(animation = getAnimation(effectAnimId, constants[0] != 0))) {
			// the effect frame only advances on some ticks
			if (isZero(World.tick % constants[37])) {
				int frameCount;
				// With fewer frames than constants[6], the integer quotient is zero, so it is
				// replaced to keep the modulo from dividing by zero.
				if (isZero(frameCount = animation.frames.size() / constants[6])) {
					frameCount = constants[5];
				}
				effectFrame = (byte) ((effectFrame + constants[5]) % frameCount);
			}
			animation.draw(renderer, x, y, toScreenZ(z), constants[0]);
		}
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Compares directly rather than subtracting, so differences too large for an int cannot
	 * overflow.
	 */
	private static int compare(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	private void updateActionState() {
		if (isZero(TileMap.isSolid(x8, y8, constants[85]) ? 1 : 0)) {
			actionShort = constants[7];
		}
		health += constants[5];
		// The counter wraps back once it reaches constants[4], and animStep restarts with it.
		if (isAtLeast(health, constants[4])) {
			health = constants[0];
			animStep = constants[0];
		}
		// getFrame uses baseFrame for idle frames, so the idle frame follows this counter.
		baseFrame = health + constants[10];

		// push back out of a wall on the facing side
		if (isEqual(facing, constants[5])) {
			if (isNonZero(TileMap.isSolid(x8 + halfWidth, y8 - constants[5], constants[7]) ? 1 : 0)) {
				pushX = constants[0];
				// Leaves the right edge (x8 + halfWidth) on the snapped position of the blocked
				// column; pushX is zeroed so a wall also cancels knockback.
				x8 = TileMap.snap(x8 + halfWidth) - halfWidth;
			}
		} else if (isNonZero(TileMap.isSolid(x8 - halfWidth - constants[5], y8 - constants[5], constants[34]) ? 1 : 0)) {
			pushX = constants[0];
			// Adding tileSize puts the left edge one tile past the snapped position of the blocked
			// column.
			x8 = TileMap.snap(x8 - halfWidth - constants[5]) + TileMap.tileSize + halfWidth;
		}

		// A push of p moves x8 by p this call and leaves p minus constants[5] for the next call,
		// so knockback fades toward zero.
		x8 += pushX;
		if (isPositive(pushX)) {
			pushX -= constants[5];
		} else if (isNegative(pushX)) {
			pushX += constants[5];
		} else if (isNonZero(x8 - lastX)) {
			if (isNonZero(tracking ? 1 : 0)
					&& isNonNegative(compare(System.currentTimeMillis() - (lastUpdateTime + lockDelay), 0L))) {
				cameraLocked = constants[5] != 0;
			}
			actionShort = constants[21];
			animStep = constants[0];
		}

		World.getInstance();
		World.centerOn(x8, y8);
		// The tracked point is offset from x8 by facing shifted left by constants[8], so it moves
		// with the facing value.
		World.getInstance().track(facing, x8 - (facing << constants[8]), y8);
	}

	private static boolean isInLevelSlots(Player player) {
		int i = constants[0];
		// Linear scan that returns on the first slot whose id matches; with no match, including an
		// empty list, the constants[0] result is returned.
		for (; !isAtLeast(i, Game.slotList.size()); i++) {
			Slot slot = (Slot) Game.slotList.elementAt(i);
			if (isEqual(player.slotId, slot.id)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	public static void reset() {
		clipping = constants[0] != 0;
		gameOver = constants[0] != 0;
		instance = null;
	}

	private static int distance(int first, int second) {
		return MathUtil.abs(first - second);
	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	/**
	 * Each of three groups of three slots starts at constants[10] and loses one per null slot; for
	 * example, one null slot gives constants[10] minus one. The count goes to applyCount for all
	 * three slots, null ones included. The third count is worked out before the modifier toggle
	 * and applied after it.
	 */
	public final void refreshAbilities() {
		int firstGroup = constants[10];
		int secondGroup = constants[10];
		int thirdGroup = constants[10];
		if (isNull(abilities[constants[0]])) {
			firstGroup--;
		}
		if (isNull(abilities[constants[30]])) {
			firstGroup--;
		}
		if (isNull(abilities[constants[4]])) {
			firstGroup--;
		}
		applyCount(abilities[constants[0]], firstGroup);
		applyCount(abilities[constants[30]], firstGroup);
		applyCount(abilities[constants[4]], firstGroup);
		if (isNull(abilities[constants[10]])) {
			secondGroup--;
		}
		if (isNull(abilities[constants[34]])) {
			secondGroup--;
		}
		if (isNull(abilities[constants[13]])) {
			secondGroup--;
		}
		applyCount(abilities[constants[10]], secondGroup);
		applyCount(abilities[constants[34]], secondGroup);
		applyCount(abilities[constants[13]], secondGroup);
		if (isNull(abilities[constants[7]])) {
			thirdGroup--;
		}
		if (isNull(abilities[constants[8]])) {
			thirdGroup--;
		}
		if (isNull(abilities[constants[24]])) {
			thirdGroup--;
		}
		// switch the modifiers of the ability on when it is owned by this player, off otherwise
		if (isNotNull(abilities[constants[5]])) {
			if (isEqual(abilities[constants[5]].ownerId, getId())) {
				if (isNotNull(abilities[constants[5]].modifiers)) {
					int i = constants[0];
					for (; !isAtLeast(i, abilities[constants[5]].modifiers.size()); i++) {
						Modifier modifier;
						if (isEqual((modifier = (Modifier) abilities[constants[5]].modifiers.elementAt(i)).source.type, constants[10])) {
							modifier.enabled = (byte) constants[5];
						}
					}
				}
			} else if (isNotNull(abilities[constants[5]].modifiers)) {
				int i = constants[0];
				for (; !isAtLeast(i, abilities[constants[5]].modifiers.size()); i++) {
					Modifier modifier;
					if (isEqual((modifier = (Modifier) abilities[constants[5]].modifiers.elementAt(i)).source.type, constants[10])) {
						modifier.enabled = (byte) constants[0];
					}
				}
			}
		}
		applyCount(abilities[constants[7]], thirdGroup);
		applyCount(abilities[constants[8]], thirdGroup);
		applyCount(abilities[constants[24]], thirdGroup);
	}

	public final void handlePlacement(Message message) {
		try {
			readHeader(message);
			getInstance().originX = message.getInput().readShort();
			getInstance().originY = message.getInput().readShort();
			// An unsigned byte is 0 to 255, so only the upper bound is checked.
			int index = message.getInput().readUnsignedByte();
			if (isAtLeast(index, attackBoxes.length) || isNull(attackBoxes[index])) {
				return;
			}
			int slot = message.getInput().readUnsignedByte();
			// Any ability already stored in this slot is overwritten below.
			if (isAtLeast(slot, defensiveCombatBoxes.length)) {
				return;
			}
			Ability ability;
			(ability = attackBoxes[index]).state = constants[8];
			attackBoxes[index] = null;
			ability.slot = slot;
			defensiveCombatBoxes[slot] = ability;
			// Placing from index constants[7] also clears all four action flags.
			if (isEqual(index, constants[7])) {
				int cleared = constants[0];
				blocking = cleared != 0;
				moving = cleared != 0;
				jumping = cleared != 0;
				attacking = cleared != 0;
			}
			Game.waiting = constants[0] != 0;
			Game.getInstance().resume();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final int effectCode() {
		int code = constants[138];
		if (isNotEqual(effect.kind, constants[5]) && isNotEqual(effect.kind, constants[10])) {
			if (isNotEqual(effect.kind, constants[8]) && isNotEqual(effect.kind, constants[7])) {
				// This branch is taken when kind equals constants[4] or constants[30].
				if (!isNotEqual(effect.kind, constants[4]) || isEqual(effect.kind, constants[30])) {
					code = constants[139];
				}
			} else {
				code = constants[140];
			}
		} else {
			code = constants[141];
		}
		return code;
	}

	private int getFrame() {
		if (isZero(moving ? 1 : 0) && isZero(jumping ? 1 : 0) && isZero(attacking ? 1 : 0)) {
			// Idle frames use baseFrame, offset by facingRow rows of constants[6] frames each.
			return baseFrame + facingRow * constants[6];
		}
		int frame;
		// When actionShort is constants[5] or constants[30], baseFrame is used even while moving.
		if (isNotEqual(actionShort, constants[5]) && isNotEqual(actionShort, constants[30])) {
			frame = frameSequence[frameIndex] + facingRow * constants[6];
		} else {
			frame = baseFrame + facingRow * constants[6];
		}
		return frame;
	}

	private int getCount() {
		int count;
		if (isNotNull(combatContext)) {
			count = combatContext.getCount();
		} else {
			count = constants[0];
		}
		return count;
	}
}
