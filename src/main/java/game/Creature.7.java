/*
 * Tracks one creature's attack pass and advances it one frame per update. setTarget stores a
 * destination, resets the pass and picks a starting frame from kind; updateMovement or
 * updateWithTarget then step frameIndex through this kind's tile row in animations. Near the end
 * of the row they fire Effects.spawn or Particles.emit, and they can slide posX toward the
 * destination. Once posX leaves the window around baseY they ease back toward baseY/targetY and
 * reset the pass. Every threshold and code is read from the static constants85 table, which the
 * static block fills before any instance initializer reads it.
 */
package game;

// A character in the game world; its animation set is chosen by kind.
public final class Creature extends Entity {
	public int kind;
	public int subtype;
	private byte mode;
	public boolean mirrored;
	private short anchorX;
	public short damage2;
	// 0: moving towards the target, 1: returning to the base position
	private int fallSpeed;
	private static long lastUpdate;
	private int frameIndex;
	private Creature linkedSprite;
	/**
	 * Read at construction, which works only because the static block has already filled
	 * constants85.
	 */
	public int direction2 = Creature.constants85[4];
	public Actor target;
	public int health;
	private long startTime;
	private int delay;
	private int step;
	private boolean locked;
	public int posY;
	public int height;
	private byte attackType;
	public int targetY;
	private boolean attacking;
	public int hitCount;
	public short knockback;
	public boolean aggro;
	private Layer defaultPath;
	public int state;
	public boolean hurt;
	public int posX;
	public short cycle;
	public static Layer defaultLayer;
	private static Resource attachment;
	private Link link;
	private byte currentFrame;
	public int direction3;
	private int animIndex;
	private int animOffset;
	private Actor currentPos;
	/**
	 * Shared table that every index, threshold and state code in this class is read from; filled
	 * by initStatics.
	 */
	private static int[] constants85;
	private long elapsedTime;
	public boolean active;
	public boolean active2;
	public boolean hasBadge;
	public static Actor defaultTarget;
	private int initialFrame = Creature.constants85[4];
	private Actor goalPos;
	private int animIndex2;
	public int baseY;
	public boolean dead;
	private static byte[][] byteTablesOne;
	private static byte[][] byteTablesTwo;
	public int damage;
	public static AnimationSet[] animations;
	private int attackTimer;
	public int direction;
	public Actor spawnPoint;
	private static byte[][] byteTablesThree;
	public boolean blocking;
	private boolean paused;
	private static String[] errorMessages;
	// Set once the effect of a pass without active2 is spawned, cleared when a pass starts or ends.
	private boolean effectSpawned;

	static {
		// Must run before any instance is built, because the direction2 and initialFrame
		// initializers index constants85.
		Static.regClass(232);
		initStatics();
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	// Reads a value from this kind's pattern table, wrapping the index; falls back on any lookup failure
	private int patternByte(int z) {
		try {
			// A negative z or a kind below constants85[55] gives a negative index, so the access
			// throws and the catch returns constants85[1].
			int valuePointer = z % byteTablesThree[kind - constants85[55]].length;
			return byteTablesThree[kind - constants85[55]][valuePointer];
		} catch (Exception error) {
			return constants85[1];
		}
	}

	/**
	 * When spawnPoint is set, only health, elapsedTime and mirrored are reset. Otherwise the pass
	 * state is reset too, and attackTimer becomes the negated direction2 shifted left by
	 * constants85[5].
	 */
	public final void initConstants() {
		health = constants85[1];
		elapsedTime = System.currentTimeMillis();

		if (isSet(spawnPoint)) {
			mirrored = constants85[4] != 0;
		} else {
			mirrored = constants85[4] != 0;
			health = constants85[1];
			state = constants85[4];
			fallSpeed = constants85[146];
			attackTimer = -direction2 << constants85[5];
			animOffset = constants85[1];
		}
	}

	// Plays the animation towards currentPos, spawning its effect near the end,
	// then eases back to the base position
	private void updateMovement() {
		// fallSpeed zero is the forward phase; each call advances at most one frame.
		if (isZero(fallSpeed)) {
			int newXPos = constants85[1];
			int newYPos = constants85[1];

			int destX = currentPos.posX;
			int destY = currentPos.posY;

			animIndex2 = currentFrame;

			// direction2 is constants85[1] when posX is at or past destX. The effect calls below
			// turn a zero direction2 into facing byte constants85[54].
			int newDirection = isAtLeast(posX, destX)
					? constants85[1] : constants85[4];
			direction2 = newDirection;

			if (isNonZero(active2 ? 1 : 0)) {
				frameIndex += constants85[4];
				if (isAtLeast(frameIndex, animations[kind].tiles[animIndex2].length)) {
					frameIndex = constants85[1];
					state = constants85[5];
					linkedSprite = null;
					goalPos = null;
					fallSpeed = constants85[1];
					attackTimer = constants85[1];
				}

				// frameIndex passes this value once per pass, so the effect fires once.
				if (isEqual23(frameIndex, animations[kind].tiles[animIndex2].length - constants85[4])) {
					// Zero attackType spawns an effect. attackType constants85[4] emits particles
					// only when anchorX exceeds constants85[54]. Any other type fires nothing.
					if (isZero(attackType)) {
						Effects.spawn(anchorX,
								destX, destY, constants85[4],
								(byte) (isZero(direction2) ? constants85[54] : constants85[4]));
					} else if (isEqual23(attackType, constants85[4]) && isGreater(anchorX, constants85[54])) {
						Particles.emit(anchorX,
								destX, destY, (byte) constants85[4], (short) constants85[54],
								isZero(direction2) ? constants85[54] : constants85[4]);
					}
				}

				animIndex = animations[kind].tiles[currentFrame][frameIndex];
			} else if (!effectSpawned) {
				effectSpawned = true;
				Effects.spawn(anchorX,
						destX, destY, constants85[4],
						(byte) (isZero(direction2) ? constants85[54] : constants85[4]));
			}

			// Integer division truncates toward zero, so once the gap is smaller than
			// constants85[3] the step is zero and posX stops short of destX.
			if (isNonZero(animations[kind].count) && isZero(aggro ? 1 : 0)
					&& isNonZero(hasBadge ? 1 : 0) && isNonZero(blocking ? 1 : 0)) {
				posX += (destX - posX)
						/ constants85[3];
			}

			// The window is baseY plus or minus animations[kind].type; leaving it on either side
			// switches to the return phase.
			if (isGreater(posX, baseY + animations[kind].type)) {
				fallSpeed = constants85[4];
			}
			if (isLess(posX, baseY - animations[kind].type)) {
				fallSpeed = constants85[4];
				return;
			}
		} else if (isEqual23(fallSpeed, constants85[4])) {
			// Unlike the forward slide, this one needs hasBadge and blocking both false, so for
			// any flag set at most one of the two slides moves the creature.
			if (isNonZero(animations[kind].count) && isZero(aggro ? 1 : 0) && isZero(hasBadge ? 1 : 0)
					&& isZero(blocking ? 1 : 0)) {
				posX += (baseY - posX)
						/ constants85[2];
				posY += (targetY - posY)
						/ constants85[2];
			}
			// Arrival needs both axes within constants85[6]. effectSpawned is cleared here so the
			// next pass can spawn its effect again.
			if (isLess(MathUtil.abs(baseY - posX), constants85[6])
					&& isLess(MathUtil.abs(targetY - posY), constants85[6])) {
				effectSpawned = false;
				state = constants85[5];
				frameIndex = constants85[1];
				fallSpeed = constants85[1];
				attackTimer = constants85[1];
			}
		}
	}

	// Like updateMovement, but aims at the linked creature or the goal position
	private void updateWithTarget() {
		// goalPos is checked after linkedSprite, so it wins when both are set. With neither set,
		// the aim stays at constants85[1] on both axes.
		if (isZero(fallSpeed)) {
			int newXPos = constants85[1];
			int newYPos = constants85[1];

			if (isSet(linkedSprite)) {
				newXPos = linkedSprite.posX;
				newYPos = linkedSprite.posY;
			}
			if (isSet(goalPos)) {
				newXPos = goalPos.posX;
				newYPos = goalPos.posY;
			}

			animIndex2 = currentFrame;
			int newDirection = isAtLeast(posX, newXPos)
					? constants85[1] : constants85[4];
			direction2 = newDirection;

			if (isNonZero(active2 ? 1 : 0)) {
				frameIndex += constants85[4];

				if (isAtLeast(frameIndex, animations[kind].tiles[animIndex2].length)) {
					frameIndex = constants85[1];
					state = constants85[5];
					linkedSprite = null;
					goalPos = null;
					fallSpeed = constants85[1];
					attackTimer = constants85[1];
				}

				// Fires at length minus constants85[5], not constants85[4] as in updateMovement.
				if (isEqual23(frameIndex, animations[kind].tiles[animIndex2].length - constants85[5])) {
					if (isZero(attackType)) {
						// An anchorX equal to constants85[54] is replaced by constants85[172] for
						// this spawn.
						Effects.spawn(isEqual23(anchorX, constants85[54])
								? constants85[172] : anchorX, newXPos, newYPos, constants85[4],
								(byte) (isZero(direction2) ? constants85[54] : constants85[4]));
					} else if (isEqual23(attackType, constants85[4]) && isGreater(anchorX, constants85[54])) {
						Particles.emit(anchorX,
								newXPos, newYPos, (byte) constants85[4], (short) constants85[54],
								isZero(direction2) ? constants85[54] : constants85[4]);
					}
				}

				// There is no fallback effect here when active2 is off, so effectSpawned is never
				// touched by this path.
				animIndex = animations[kind].tiles[currentFrame][frameIndex];
			}

			if (isNonZero(animations[kind].count) && isZero(aggro ? 1 : 0)
					&& isNonZero(hasBadge ? 1 : 0) && isNonZero(blocking ? 1 : 0)) {
				posX += (newXPos - posX)
						/ constants85[3];
			}

			if (isGreater(posX, baseY + animations[kind].type)) {
				fallSpeed = constants85[4];
			}
			if (isLess(posX, baseY - animations[kind].type)) {
				fallSpeed = constants85[4];
				return;
			}
		} else if (isEqual23(fallSpeed, constants85[4])) {
			if (isNonZero(animations[kind].count) && isZero(aggro ? 1 : 0) && isZero(hasBadge ? 1 : 0)
					&& isZero(blocking ? 1 : 0)) {
				posX += (baseY - posX)
						/ constants85[2];
				posY += (targetY - posY)
						/ constants85[2];
			}
			if (isLess(MathUtil.abs(baseY - posX), constants85[6])
					&& isLess(MathUtil.abs(targetY - posY), constants85[6])) {
				state = constants85[5];
				frameIndex = constants85[1];
				fallSpeed = constants85[1];
				attackTimer = constants85[1];
			}
		}
	}

	// Activates this creature towards the given destination and picks the starting frame by kind
	public final void setTarget(Actor destination) {
		// Starts a fresh forward pass with state constants85[3]; effectSpawned is cleared so this
		// pass may spawn its effect.
		active = constants85[4] != 0;
		currentPos = destination;
		effectSpawned = false;
		fallSpeed = constants85[1];
		attackTimer = constants85[1];
		state = constants85[3];
		// The nested tests map groups of kind values to a starting frame. The first group that
		// matches decides, so the order of the checks matters.
		if (isNotEqual(kind, constants85[66])
				&& isNotEqual(kind, constants85[67])) {
			if (isNotEqual(kind, constants85[55])
					&& isNotEqual(kind, constants85[68])
					&& isNotEqual(kind, constants85[58])
					&& isNotEqual(kind, constants85[56])) {
				if (isNotEqual(kind, constants85[142])
						&& isNotEqual(kind, constants85[143])
						&& isNotEqual(kind, constants85[144])
						&& isNotEqual(kind, constants85[145])) {
					if (isEqual23(kind, constants85[57])) {
						frameIndex = constants85[9];
					} else if (isNotEqual(kind, constants85[72])
							&& isNotEqual(kind, constants85[74])
							&& isNotEqual(kind, constants85[75])
							&& isNotEqual(kind, constants85[77])
							&& isNotEqual(kind, constants85[76])) {
						if (isNotEqual(kind, constants85[73])
								&& isNotEqual(kind, constants85[80])
								&& isNotEqual(kind, constants85[88])) {
							if (isNotEqual(kind, constants85[87])
									&& isNotEqual(kind, constants85[55])
									&& isNotEqual(kind, constants85[57])
									&& isNotEqual(kind, constants85[68])
									&& isNotEqual(kind, constants85[56])
									&& isNotEqual(kind, constants85[89])) {
								frameIndex = constants85[1];
							} else {
								// For these kinds the starting frame comes from directionFor on
								// the current World.level.
								frameIndex = directionFor(World.level);
							}
						} else {
							frameIndex = constants85[2];
						}
					} else {
						frameIndex = constants85[3];
					}
				} else {
					frameIndex = constants85[5];
				}
			} else {
				frameIndex = constants85[7];
			}
		} else {
			frameIndex = constants85[1];
		}
		// The update methods overwrite animIndex2 from currentFrame on each forward step.
		animIndex2 = constants85[1];
	}

	private static boolean isAtLeast(int z, int zz) {
		return z >= zz;
	}

	private static boolean isGreater(int z, int zz) {
		return z > zz;
	}

	private static boolean isLessOrEqual(int z, int zz) {
		return z <= zz;
	}

	/**
	 * Plain equality used for the phase, frame and kind tests above.
	 */
	private static boolean isEqual23(int z, int zz) {
		return z == zz;
	}
}
