/*
 * A moving skill effect that keeps its own position, facing, animation counters and references to
 * what it chases. It takes every tuning value and index from the static constants80 table, so that
 * table must be filled before any instance exists: the field initializer for direction already
 * reads it. moveToTarget steps the position toward target or groundRef and, on arrival, hands a
 * hit effect to EffectSpawner or ParticleEffect. paintFrames advances the animation and draws one
 * set of frame parts, and paintBottom draws the rest at posX and posY. clears releases the shared
 * static tables.
 */
package p;

public final class SkillEffect extends GameObject {
	public int kind2;

	public int speed;

	/**
	 * Index into getSpriteDef().frames; paintFrames sets it from the data table and both painters
	 * read it.
	 */
	private int animIndex;

	/**
	 * Cursor into getSpriteDef().data. paintFrames advances it and wraps it back to
	 * constants80[1].
	 */
	private int hitCount;

	public int group;

	private int animGroupIndex;

	/**
	 * Read during construction, so a null constants80 makes creating any instance throw
	 * NullPointerException. paintBottom mirrors parts when this equals constants80[4], and
	 * moveToTarget overwrites it on each step.
	 */
	public int direction = constants80[4];

	public int effectTimer;

	public int kind3;

	private static SoundManager audio;

	public GameCharacter position;

	public boolean isMoving;

	private EffectOwner input;

	/**
	 * Effect id used on arrival. The value constants80[54] is swapped for constants80[172] before
	 * it goes to EffectSpawner.spawnAt.
	 */
	private short kind;

	public static SpriteData[] dataArray;

	/**
	 * Chased by moveToTarget until the arrival test passes, then set to null so the hit plays
	 * once.
	 */
	private SkillEffect target;

	public int state;

	public short moveSpeed;

	public static ActorManager actors;

	private int timer;

	/**
	 * Shared table that supplies every index, threshold and result value used by this class.
	 */
	private static int[] constants80;

	private static byte[][] blockTable2;

	private static byte[][] blockTable3;

	private GameCharacter companion;

	/**
	 * When true, moveToTarget stops moving and only sets state to constants80[3].
	 */
	public boolean visible;

	public boolean active2;

	public int posY;
	public int posX;

	/**
	 * Selects the arrival result: zero spawns through EffectSpawner.spawnAt, and constants80[4]
	 * with kind constants80[54] creates a ParticleEffect.
	 */
	private byte hitType;

	private static byte[][] blockTable1;

	/**
	 * Error prefixes printed by the paint methods' catch blocks, indexed through constants80.
	 */
	private static String[] messages;

	/**
	 * Second chase reference, handled after target in the same moveToTarget call and with its own
	 * arrival states.
	 */
	private GameCharacter groundRef;

	public int frameCount;

	private static long seed;

	public short bodyWidth;

	public static GameCharacter defaultPosition;

	private int frameIndex;

	public int ageTicks;

	/**
	 * After this runs, constructing an instance or calling any method that reads constants80
	 * throws NullPointerException until the tables are filled again.
	 */
	public static void clears() {
		constants80 = null;
		audio = null;
		actors = null;
		dataArray = null;
		blockTable1 = null;
		blockTable2 = null;
		blockTable3 = null;
		messages = null;
		defaultPosition = null;
		seed = 0L;
	}

	/**
	 * Besides storing the owner, this resets the animation group, the timer, the state and the
	 * frame index, so a reused effect starts from the same counters.
	 */
	public final void setOwner(EffectOwner owner) {
		this.input = owner;
		this.animGroupIndex = constants80[1];
		this.timer = constants80[1];
		this.state = constants80[3];
		this.frameIndex = constants80[4];
	}

	/**
	 * Spawns a timed effect chosen by kind2. Most kinds anchor it on the GameCharacter instance;
	 * the kinds checked against constants80[117], [118], [92] and [93] anchor it on companion. A kind2
	 * matching none of the listed values spawns nothing.
	 */
	public final void paintTop() {
		if (isEqual21(this.kind2, constants80[100])) {
			EffectSpawner.spawnWithTimer(constants80[132], GameCharacter.getInstance(), constants80[4]);
			"".length();
			if (null != null) {
				return;
			}
		} else if (isEqual21(this.kind2, constants80[98])) {
			EffectSpawner.spawnWithTimer(constants80[99], GameCharacter.getInstance(), constants80[4]);
			"".length();
			if ("   ".length() > "   ".length()) {
				return;
			}
		} else if (isEqual21(this.kind2, constants80[104])) {
			EffectSpawner.spawnWithTimer(constants80[106], GameCharacter.getInstance(), constants80[4]);
			"".length();
			if ((0x78 ^ 0x15 ^ (0x16 ^ 0x7f)) <= "   ".length()) {
				return;
			}
		} else if (isEqual21(this.kind2, constants80[107])) {
			EffectSpawner.spawnWithTimer(constants80[108], GameCharacter.getInstance(), constants80[4]);
			"".length();
			if (" ".length() <= 0) {
				return;
			}
		} else if (notEquals(this.kind2, constants80[109]) && notEquals(this.kind2, constants80[110])) {
			if (notEquals(this.kind2, constants80[111]) && notEquals(this.kind2, constants80[112])) {
				if (notEquals(this.kind2, constants80[113]) && notEquals(this.kind2, constants80[114])) {
					if (isEqual21(this.kind2, constants80[115])) {
						EffectSpawner.spawnWithTimer(constants80[134], GameCharacter.getInstance(), constants80[4]);
						"".length();
						if (null != null) {
							return;
						}
					} else if (notEquals(this.kind2, constants80[117])
							&& notEquals(this.kind2, constants80[118])) {
						if (isEqual21(this.kind2, constants80[92])) {
							EffectSpawner.spawnWithTimer(constants80[173], this.companion, constants80[4]);
							"".length();
							if (((0x5e ^ 0x25 ^ (0x29 ^ 0x7f)) & (0xc8 ^ 0xa4 ^ (0x69 ^ 0x28) ^ -" ".length())) != 0) {
								return;
							}
						} else if (isEqual21(this.kind2, constants80[93])) {
							EffectSpawner.spawnWithTimer(constants80[174], this.companion, constants80[4]);
							"".length();
							if (-" ".length() > "   ".length()) {
								return;
							}
						}
					} else {
						EffectSpawner.spawnWithTimer(constants80[138], this.companion, constants80[4]);
						"".length();
						if (null != null) {
							return;
						}
					}
				} else {
					EffectSpawner.spawnWithTimer(constants80[139], GameCharacter.getInstance(), constants80[4]);
					"".length();
					if (null != null) {
						return;
					}
				}
			} else {
				EffectSpawner.spawnWithTimer(constants80[139], GameCharacter.getInstance(), constants80[4]);
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			}
		} else {
			EffectSpawner.spawnWithTimer(constants80[140], GameCharacter.getInstance(), constants80[5]);
		}
	}

	private static boolean isPositive(int a1) {
		return a1 > 0;
	}

	private static boolean isNonPositive(int b1) {
		return b1 <= 0;
	}

	private static int compareLong2(final long first, final long second) {
		return (first < second) ? -1 : ((first == second) ? 0 : 1);
	}

	private static boolean isNegative(int q) {
		return q < 0;
	}

	private static boolean isLess(int z, int y) {
		return z < y;
	}

	private static boolean notEquals(int one, int two) {
		return one != two;
	}

	/**
	 * Compares references, not string contents, so two equal but distinct strings give false.
	 */
	private static boolean isSame(Object str, Object expLiteral) {
		return str == expLiteral;
	}

	private static boolean isNonZero49(int a) {
		return a != 0;
	}

	public final int getStatusIndex() {
		// The at-most test runs first, so any group at or below constants80[4] maps to
		// constants80[169] even when it also equals constants80[5] or [3]. A group matching none
		// of the tests also gets [169].
		if (isAtMost(group, constants80[4])) {
			return constants80[169];
		}
		if (isEqual21(group, constants80[5])) {
			return constants80[170];
		}
		int index;
		if (isEqual21(group, constants80[3])) {
			index = constants80[171];
			"".length();
			if (" ".length() != " ".length()) {
				return (0xc3 ^ 0x91) & ~(0x16 ^ 0x44);
			}
		} else {
			index = constants80[169];
		}
		return index;
	}

	// Moves toward the current target in steps and plays the hit effect once it has arrived.
	private void moveToTarget() {
		if (isSet(target)) {
			if (isNonZero49(visible ? 1 : 0)) {
				state = constants80[3];
				"".length();
				if (" ".length() <= 0) {
					return;
				}
			} else {
				// The gap is measured before the step, and the later closeness test uses this
				// pre-step gap.
				int dx = target.posX - posX;
				int dy = target.posY - posY;
				// Integer division moves a fraction of the gap and truncates toward zero. With a
				// divisor of 4, a gap of 7 moves 1, and any gap below the divisor stops motion, so
				// arrival relies on the state or closeness test.
				posX += dx / constants80[2];
				posY += dy / constants80[2];
				int newDirection;
				// Compares the post-step x, so sitting on or right of the target faces
				// constants80[1].
				if (isAtLeast(posX, target.posX)) {
					newDirection = constants80[1];
					"".length();
					if ((0x23 ^ 0x27) < "  ".length()) {
						return;
					}
				} else {
					newDirection = constants80[4];
				}
				direction = newDirection;
				// Arrival happens when the target's state equals constants80[4] or is zero, or
				// when both gaps are under constants80[21].
				if (!notEquals(target.state, constants80[4]) || !isNonZero49(target.state)
						|| isLess(MathUtil.abs(dx), constants80[21]) && isLess(MathUtil.abs(dy), constants80[21])) {
					if (isZero42(hitType)) {
						int effectId;
						if (isEqual21(kind, constants80[54])) {
							effectId = constants80[172];
							"".length();
							if ("   ".length() != "   ".length()) {
								return;
							}
						} else {
							effectId = kind;
						}
						int targetX = target.posX;
						int targetY = target.posY;
						int flip;
						if (isZero42(direction)) {
							flip = constants80[54];
							"".length();
							if (" ".length() == 0) {
								return;
							}
						} else {
							flip = constants80[4];
						}
						EffectSpawner.spawnAt(effectId, targetX, targetY, flip);
						"".length();
						if (-" ".length() >= 0) {
							return;
						}
					} else if (isEqual21(hitType, constants80[4]) && isEqual(kind, constants80[54])) {
						int targetX = target.posX;
						int targetY = target.posY;
						int flip;
						if (isZero42(direction)) {
							flip = constants80[54];
							"".length();
							if ("  ".length() >= (0x52 ^ 0x56)) {
								return;
							}
						} else {
							flip = constants80[4];
						}
						ParticleEffect.create(kind, targetX, targetY, (byte) constants80[4],
								(short) constants80[54], flip);
					}
					// Cleared even when neither branch spawned anything, which ends the chase.
					target = null;
				}
			}
		}
		if (isSet(groundRef)) {
			// Unlike the target block, this returns immediately, skipping the rest of the method.
			if (isNonZero49(visible ? 1 : 0)) {
				state = constants80[3];
				return;
			}
			int dx = groundRef.posX - posX;
			int dy = groundRef.posY - posY;
			posX += dx / constants80[2];
			posY += dy / constants80[2];
			int newDirection;
			if (isAtLeast(posX, groundRef.posX)) {
				newDirection = constants80[1];
				"".length();
				if (((0x42 ^ 0x76 ^ (0x3a ^ 0x28)) & (139 + 140 - 207 + 94 ^ 52 + 123 - 100 + 53 ^ -" ".length())) != 0) {
					return;
				}
			} else {
				newDirection = constants80[4];
			}
			direction = newDirection;
			// groundRef counts as reached in states constants80[6] or [15], or when it is close on
			// both axes.
			if (!notEquals(groundRef.state, constants80[6]) || !notEquals(groundRef.state, constants80[15])
					|| isLess(MathUtil.abs(dx), constants80[21]) && isLess(MathUtil.abs(dy), constants80[21])) {
				if (isZero42(hitType)) {
					int effectId;
					if (isEqual21(kind, constants80[54])) {
						effectId = constants80[172];
						"".length();
						if ("   ".length() != "   ".length()) {
							return;
						}
					} else {
						effectId = kind;
					}
					int targetX = groundRef.posX;
					int targetY = groundRef.posY;
					int flip;
					if (isZero42(direction)) {
						flip = constants80[54];
						"".length();
						if ((0x80 ^ 0x84) < (0x38 ^ 0x3c)) {
							return;
						}
					} else {
						flip = constants80[4];
					}
					EffectSpawner.spawnAt(effectId, targetX, targetY, flip);
					"".length();
					if (null != null) {
						return;
					}
				} else if (isEqual21(hitType, constants80[4]) && isEqual(kind, constants80[54])) {
					int targetX = groundRef.posX;
					int targetY = groundRef.posY;
					int flip;
					if (isZero42(direction)) {
						flip = constants80[54];
						"".length();
						if ("  ".length() < 0) {
							return;
						}
					} else {
						flip = constants80[4];
					}
					ParticleEffect.create(kind, targetX, targetY, (byte) constants80[4],
							(short) constants80[54], flip);
				}
				groundRef = null;
			}
		}
	}

	private void paintBottom(GraphicsContext g) {
		try {
			// Any out-of-range index thrown here or in the loop is caught below, so a bad frame
			// only skips drawing.
			EffectFrame f = getSpriteDef().frames[animIndex];
			int j = constants80[1];
			"".length();
			if (null != null) {
				return;
			}
			while (!isAtLeast(j, f.offsetX.length)) {
				// Draws only the parts whose visible flag is zero; paintFrames draws the nonzero
				// ones.
				if (isZero42(f.visible[j])) {
					SpriteData m = getSpriteDef();
					TileRect t = m.tiles[f.tileIndex[j]];
					int x = t.x;
					int y = t.y;
					int w = t.width;
					int h = t.height;
					int tx = f.offsetX[j];
					short ty = f.offsetY[j];
					// A tile origin equal to the first image's size is moved back to
					// constants80[1].
					if (isEqual(x, getSpriteDef().images[constants80[1]].getWidth())) {
						x = constants80[1];
					}
					if (isEqual(y, getSpriteDef().images[constants80[1]].getHeight())) {
						y = constants80[1];
					}
					// When the tile's end lands exactly on the image edge, its size is recomputed
					// from the possibly reset origin.
					if (isEqual(x + w, getSpriteDef().images[constants80[1]].getWidth())) {
						w = getSpriteDef().images[constants80[1]].getWidth() - x;
					}
					if (isEqual(y + h, getSpriteDef().images[constants80[1]].getHeight())) {
						h = getSpriteDef().images[constants80[1]].getHeight() - y;
					}
					int trans;
					// Each part carries its own flip flag. Facing constants80[4] toggles that
					// transform and mirrors the x offset about the effect position.
					if (isEqual21(f.flip[j], constants80[4])) {
						trans = constants80[5];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						trans = constants80[1];
					}
					// Mirror the part when the effect faces the other way
					if (isEqual21(direction, constants80[4])) {
						if (isEqual21(trans, constants80[5])) {
							trans = constants80[1];
							tx = -(tx + w);
							"".length();
							if (null != null) {
								return;
							}
						} else {
							trans = constants80[5];
							tx = -(tx + w);
						}
					}
					g.drawTile(getSpriteDef().images[constants80[1]], x, y, w, h, trans, posX + tx, posY + ty,
							constants80[1]);
				}
				j++;
			}
		} catch (Exception e) {
			// Reports the failure with the prefix in messages[constants80[7]] and kind2, then
			// returns without rethrowing.
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(messages[constants80[7]]).append(kind2)));
			return;
		}
		"".length();
		if (((0x44 ^ 0xd) & ~(0x42 ^ 0xb)) != 0) {
			return;
		}
	}

	public final void paintFrames(GraphicsContext g, int cx, int cy) {
		try {
			// The animation advances only on ticks that are multiples of constants80[5], and never
			// while state equals constants80[3].
			if (isZero42(GameLoop.tickCounter % constants80[5]) && notEquals(state, constants80[3])) {
				hitCount += constants80[4];
				// The wrap is checked before the read, so data entries from index length minus
				// constants80[4] onward are never shown here.
				if (isEqual(hitCount, getSpriteDef().data.length - constants80[4])) {
					hitCount = constants80[1];
				}
				animIndex = getSpriteDef().data[hitCount];
			}
			EffectFrame f = getSpriteDef().frames[animIndex];
			int k = constants80[1];
			"".length();
			if (-"  ".length() > 0) {
				return;
			}
			while (!isAtLeast(k, f.offsetX.length)) {
				// Only parts with a nonzero visible flag are drawn by this method.
				if (isNonZero49(f.visible[k])) {
					SpriteData m = getSpriteDef();
					TileRect t = m.tiles[f.tileIndex[k]];

					int x = t.x;
					int y = t.y;
					int w = t.width;
					int h = t.height;
					short tx = f.offsetX[k];
					short ty = f.offsetY[k];

					if (isEqual(x, getSpriteDef().images[constants80[1]].getWidth())) {
						x = constants80[1];
					}
					if (isEqual(y, getSpriteDef().images[constants80[1]].getHeight())) {
						y = constants80[1];
					}
					if (isEqual(x + w, getSpriteDef().images[constants80[1]].getWidth())) {
						w = getSpriteDef().images[constants80[1]].getWidth() - x;
					}
					if (isEqual(y + h, getSpriteDef().images[constants80[1]].getHeight())) {
						h = getSpriteDef().images[constants80[1]].getHeight() - y;
					}
					// Always uses transform constants80[5] and mirrors each offset about cx as cx
					// - (tx + w), ignoring the part flip flags and direction. For example, tx 5
					// and w 10 draw at cx - 15.
					g.drawTile(getSpriteDef().images[constants80[1]], x, y, w, h, constants80[5],
							cx + -(tx + w), cy + ty, constants80[1]);
				}
				k++;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Uses the messages[constants80[2]] prefix, so errors from this method and paintBottom
			// can be told apart by slot.
			System.err.println(String.valueOf(new StringBuilder(messages[constants80[2]]).append(kind2)));
			return;
		}
		"".length();
		if ((0x22 ^ 0x26) != (0xa0 ^ 0xa4)) {
			return;
		}
	}

	private static void initMessages() {
		// Sized by constants80[9]. Only the slots named below are filled, and the catch blocks in
		// the paint methods read slots constants80[7] and [2].
		messages = new String[constants80[9]];
		messages[constants80[1]] = "Err paintTopMobNew:";
		messages[constants80[4]] = "\t";
		messages[constants80[5]] = "paintMobError";
		messages[constants80[3]] = "\t";
		messages[constants80[2]] = "Err paintTopMobNew:";
		messages[constants80[6]] = "Err DataSkillEff  paintBottomEff:";
		messages[constants80[7]] = "Err DataSkillEff  paintBottomEff:";
	}
}
