/*
 * Holds one actor's state and advances it one step per call through a two-phase cycle chosen by
 * animStep. In the first phase it faces a point (focus in stepPhysics; leader, then target, in
 * stepTowardTarget), advances frameIndex through defs[kind].frames, and on one chosen frame spawns
 * an Effect or a Projectile at that point. Once posX leaves anchorX ± defs[kind].depth, animStep
 * switches to the second phase, which eases the actor back to its anchor and resets the cycle on
 * arrival. setSource must run before stepPhysics, because it stores the focus that stepPhysics
 * reads and picks a per-kind starting frame.
 */
package unnamed;

// An actor that steps through its animation frames, moves toward a target or back to its
// anchor, and spawns effects on the way.
public final class Actor extends Entity {
	public int kind;
	public int frameTick;
	private byte subState;
	public boolean visible;
	private short effectId;
	public short heightOffset;
	/**
	 * Phase selector: equal to constants[1] means act toward the point, equal to constants[4]
	 * means return to the anchor; any other value makes both step methods do nothing.
	 */
	private int animStep;
	private static long sharedClock;
	private int frameIndex;
	private Actor leader;
	/**
	 * Field initializers index the static constants array, so it must already hold at least five
	 * entries when an instance is built, or construction throws.
	 */
	public int facing = Actor.constants[4];
	public Unit anchor;
	public int health;
	private long lastShotTime;
	private int pendingState;
	private int animIndex;
	private boolean alive;
	public int posY;
	public int attackId;
	private byte jumpPower;
	public int anchorY;
	private boolean movingToStart;
	public int range;
	public short damage;
	public boolean active;
	private SpriteSheet sprites;
	public int state;
	public boolean canJump;
	public int posX;
	public short lastDamage;
	public static SpriteSheet sharedSprites;
	private static Resource resource;
	private Bounds hitbox;
	private byte animSet;
	public int attackStep;
	private int currentFrame;
	private int pending;
	private Unit focus;
	/**
	 * Shared lookup table that every method indexes. Kinds, states, frame numbers and divisors all
	 * come from its entries rather than from literals.
	 */
	private static int[] constants;
	private long lastTickTime;
	public boolean attackFired;
	public boolean active2;
	public boolean crouching;
	public static Unit sharedUnit;
	private int originX = Actor.constants[4];
	private Unit target;
	/**
	 * Set from animSet at the start of each acting step, so the frame count (frames[moveDir]) and
	 * the frame read (frames[animSet]) use the same row.
	 */
	private int moveDir;
	public int anchorX;
	public boolean dying;
	private static byte[][] altSequences;
	private static byte[][] extraSequences;
	public int counter;
	public static ActorType[] defs;
	private int cooldown;
	public int bonus;
	public Unit goal;
	private static byte[][] frameSequences;
	public boolean fixed;
	private boolean touchingItem;
	private static String[] texts;

	static {
		Static.regClass(232);
		cinitclone();
	}

	private static boolean isNull(Object parm1) {
		return parm1 == null;
	}

	// Reads the kind's frame sequence, wrapping the index; 0-equivalent constant on any failure.
	private int sequenceValue(int parm1) {
		try {
			final int i = parm1 % Actor.frameSequences[kind - Actor.constants[55]].length;
			return Actor.frameSequences[kind - Actor.constants[55]][i];
		} catch (Exception ex) {
			return Actor.constants[1];
		}
	}

	/**
	 * lastTickTime is stamped on every call. When isPresent(goal) holds, only visible changes;
	 * otherwise the animation cycle is also reset.
	 */
	public final void initConstants() {
		health = Actor.constants[1];
		lastTickTime = System.currentTimeMillis();
		if (isPresent((Object) goal)) {
			visible = (Actor.constants[4] != 0);
			"".length();
			if (" ".length() == ((0x2A ^ 0x6B ^ (0x1C ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
				return;
			}
		} else {
			visible = (Actor.constants[4] != 0);
			health = Actor.constants[1];
			state = Actor.constants[4];
			animStep = Actor.constants[146];
			// Negates facing and shifts it left by constants[5] bits, so facing 1 with a shift of
			// 2 stores -4.
			cooldown = -facing << Actor.constants[5];
			pending = Actor.constants[1];
		}
	}

	private void stepPhysics() {
		if (isZero(animStep)) {
			int targetX;
			targetX = Actor.constants[1];
			int posH = Actor.constants[1];
			// Dereferences focus directly, so a null focus throws here whenever animStep selects
			// this phase.
			targetX = focus.posX;
			posH = focus.posY;
			moveDir = animSet;
			int facing2;
			// posX at or past targetX selects constants[1]; otherwise constants[4] is used.
			if (isAtLeast(posX, targetX)) {
				facing2 = Actor.constants[1];
				"".length();
				if ("  ".length() == 0) {
					return;
				}
			} else {
				facing2 = Actor.constants[4];
			}
			facing = facing2;
			if (isNonZero(active2 ? 1 : 0)) {
				frameIndex += Actor.constants[4];
				// Reaching the end of the row rewinds to frame constants[1], drops leader and
				// target, and sets state to constants[5]. This runs before the frame read below,
				// so that read stays in range.
				if (isAtLeast(frameIndex, Actor.defs[kind].frames[moveDir].length)) {
					frameIndex = Actor.constants[1];
					state = Actor.constants[5];
					leader = null;
					target = null;
					animStep = Actor.constants[1];
					cooldown = Actor.constants[1];
				}
				if (isEqual(frameIndex, Actor.defs[kind].frames[moveDir].length - Actor.constants[4])) {
					// jumpPower zero spawns an Effect; jumpPower equal to constants[4] with
					// effectId above constants[54] spawns a Projectile; any other combination
					// spawns nothing on this frame.
					if (isZero(jumpPower)) {
						final short effect = effectId;
						final int n = Actor.constants[4];
						int n2;
						// The frame byte handed to the spawn depends only on whether facing is
						// zero.
						if (isZero(facing)) {
							n2 = Actor.constants[54];
							"".length();
							if (((0x1A ^ 0x2E) & ~(0x9E ^ 0xAA)) > "   ".length()) {
								return;
							}
						} else {
							n2 = Actor.constants[4];
						}
						Effect.spawnWithFrame(effect, targetX, posH, n, (byte) n2);
						"".length();
						if ("  ".length() < 0) {
							return;
						}
					} else if (isEqual(jumpPower, Actor.constants[4]) && isGreater(effectId, Actor.constants[54])) {
						final short effect = effectId;
						final int n3 = Actor.constants[4];
						final int n4 = Actor.constants[54];
						int n5;
						if (isZero(facing)) {
							n5 = Actor.constants[54];
							"".length();
							if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
								return;
							}
						} else {
							n5 = Actor.constants[4];
						}
						Projectile.spawn(effect, targetX, posH, (byte) n3, (short) n4, n5);
					}
				}
				currentFrame = Actor.defs[kind].frames[animSet][frameIndex];
				"".length();
				if (((0xA ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
					return;
				}
			} else {
				final short effect2 = effectId;
				final int n6 = Actor.constants[4];
				int n7;
				if (isZero(facing)) {
					n7 = Actor.constants[54];
					"".length();
					if (((0x1D ^ 0x32) & ~(0x2F ^ 0x0)) > 0) {
						return;
					}
				} else {
					n7 = Actor.constants[4];
				}
				Effect.spawnWithFrame(effect2, targetX, posH, n6, (byte) n7);
			}
			// Slides posX toward the target by 1/constants[3] of the gap using integer division.
			// With a divisor of 3, a gap of 10 moves 3, and a gap smaller than the divisor moves
			// nothing. It needs crouching and fixed both true, while the return phase needs them
			// both false.
			if (isNonZero(Actor.defs[kind].flags) && isZero(active ? 1 : 0) && isNonZero(crouching ? 1 : 0) && isNonZero(fixed ? 1 : 0)) {
				posX += (targetX - posX) / Actor.constants[3];
			}
			// Leash check: leaving the band on either side flips animStep, so the next call takes
			// the return phase.
			if (isGreater(posX, anchorX + Actor.defs[kind].depth)) {
				animStep = Actor.constants[4];
			}
			if (isLess(posX, anchorX - Actor.defs[kind].depth)) {
				animStep = Actor.constants[4];
				return;
			}
		} else if (isEqual(animStep, Actor.constants[4])) {
			if (isNonZero(Actor.defs[kind].flags) && isZero(active ? 1 : 0) && isZero(crouching ? 1 : 0) && isZero(fixed ? 1 : 0)) {
				// Eases both axes toward the anchor by 1/constants[2] of the remaining gap, again
				// truncated toward zero.
				posX += (anchorX - posX) / Actor.constants[2];
				posY += (anchorY - posY) / Actor.constants[2];
			}
			// Arrival needs both axis gaps under constants[6]. It then clears the frame, cooldown
			// and phase, so the next call acts again.
			if (isLess(MathUtil.abs(anchorX - posX), Actor.constants[6]) && isLess(MathUtil.abs(anchorY - posY), Actor.constants[6])) {
				state = Actor.constants[5];
				frameIndex = Actor.constants[1];
				animStep = Actor.constants[1];
				cooldown = Actor.constants[1];
			}
		}
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	/**
	 * Mirrors stepPhysics with three differences. The target, when present, overrides the leader,
	 * and with neither both coordinates stay at constants[1]. The spawn frame is length minus
	 * constants[5]. Nothing is spawned when active2 is false.
	 */
	private void stepTowardTarget() {
		if (isZero(animStep)) {
			int targetX;
			targetX = Actor.constants[1];
			int posH = Actor.constants[1];
			if (isPresent(leader)) {
				targetX = leader.posX;
				posH = leader.posY;
			}
			if (isPresent((Object) target)) {
				targetX = target.posX;
				posH = target.posY;
			}
			moveDir = animSet;
			int facing2;
			if (isAtLeast(posX, targetX)) {
				facing2 = Actor.constants[1];
				"".length();
				if ("  ".length() <= 0) {
					return;
				}
			} else {
				facing2 = Actor.constants[4];
			}
			facing = facing2;
			if (isNonZero(active2 ? 1 : 0)) {
				frameIndex += Actor.constants[4];
				if (isAtLeast(frameIndex, Actor.defs[kind].frames[moveDir].length)) {
					frameIndex = Actor.constants[1];
					state = Actor.constants[5];
					leader = null;
					target = null;
					animStep = Actor.constants[1];
					cooldown = Actor.constants[1];
				}
				if (isEqual(frameIndex, Actor.defs[kind].frames[moveDir].length - Actor.constants[5])) {
					if (isZero(jumpPower)) {
						int n;
						// An effectId equal to constants[54] is replaced by constants[172] before
						// spawning; any other id is passed through.
						if (isEqual(effectId, Actor.constants[54])) {
							n = Actor.constants[172];
							"".length();
							if ((0xD4 ^ 0x85 ^ (0x28 ^ 0x7D)) <= "   ".length()) {
								return;
							}
						} else {
							n = effectId;
						}
						final int n2 = n;
						final int type = targetX;
						final int posY = posH;
						final int n3 = Actor.constants[4];
						int n4;
						if (isZero(facing)) {
							n4 = Actor.constants[54];
							"".length();
							if ("  ".length() == "   ".length()) {
								return;
							}
						} else {
							n4 = Actor.constants[4];
						}
						Effect.spawnWithFrame(n2, type, posY, n3, (byte) n4);
						"".length();
						if ("   ".length() <= ((0xA5 ^ 0x96) & ~(0x81 ^ 0xB2))) {
							return;
						}
					} else if (isEqual(jumpPower, Actor.constants[4]) && isGreater(effectId, Actor.constants[54])) {
						final short effectId2 = effectId;
						// This local shadows the field, so the value passed is the target's X, not
						// the actor's own position.
						final int posX = targetX;
						final int posY2 = posH;
						final int n5 = Actor.constants[4];
						final int n6 = Actor.constants[54];
						int n7;
						if (isZero(facing)) {
							n7 = Actor.constants[54];
							"".length();
							if (" ".length() < 0) {
								return;
							}
						} else {
							n7 = Actor.constants[4];
						}
						Projectile.spawn(effectId2, posX, posY2, (byte) n5, (short) n6, n7);
					}
				}
				currentFrame = Actor.defs[kind].frames[animSet][frameIndex];
			}
			if (isNonZero(Actor.defs[kind].flags) && isZero(active ? 1 : 0) && isNonZero(crouching ? 1 : 0) && isNonZero(fixed ? 1 : 0)) {
				posX += (targetX - posX) / Actor.constants[3];
			}
			if (isGreater(posX, anchorX + Actor.defs[kind].depth)) {
				animStep = Actor.constants[4];
			}
			if (isLess(posX, anchorX - Actor.defs[kind].depth)) {
				animStep = Actor.constants[4];
				return;
			}
		} else if (isEqual(animStep, Actor.constants[4])) {
			if (isNonZero(Actor.defs[kind].flags) && isZero(active ? 1 : 0) && isZero(crouching ? 1 : 0) && isZero(fixed ? 1 : 0)) {
				posX += (anchorX - posX) / Actor.constants[2];
				posY += (anchorY - posY) / Actor.constants[2];
			}
			if (isLess(MathUtil.abs(anchorX - posX), Actor.constants[6]) && isLess(MathUtil.abs(anchorY - posY), Actor.constants[6])) {
				state = Actor.constants[5];
				frameIndex = Actor.constants[1];
				animStep = Actor.constants[1];
				cooldown = Actor.constants[1];
			}
		}
	}

	/**
	 * Clears the phase and cooldown, sets state to constants[3], and always ends by setting
	 * moveDir to constants[1]. The starting frameIndex depends on kind. The first matching group
	 * wins, so if two constants entries hold the same value, the earlier group decides.
	 */
	public final void setSource(final Unit focus) {
		attackFired = (Actor.constants[4] != 0);
		this.focus = focus;
		animStep = Actor.constants[1];
		cooldown = Actor.constants[1];
		state = Actor.constants[3];
		if (notEqual(kind, Actor.constants[66]) && notEqual(kind, Actor.constants[67])) {
			if (notEqual(kind, Actor.constants[55]) && notEqual(kind, Actor.constants[68]) && notEqual(kind, Actor.constants[58])
					&& notEqual(kind, Actor.constants[56])) {
				if (notEqual(kind, Actor.constants[142]) && notEqual(kind, Actor.constants[143]) && notEqual(kind, Actor.constants[144])
						&& notEqual(kind, Actor.constants[145])) {
					if (isEqual(kind, Actor.constants[57])) {
						// A kind equal to constants[57] starts at frame constants[9].
						frameIndex = Actor.constants[9];
						"".length();
						if (((0x71 ^ 0x4B ^ (0xB6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length())) != 0x0) {
							return;
						}
					} else if (notEqual(kind, Actor.constants[72]) && notEqual(kind, Actor.constants[74]) && notEqual(kind, Actor.constants[75])
							&& notEqual(kind, Actor.constants[77]) && notEqual(kind, Actor.constants[76])) {
						if (notEqual(kind, Actor.constants[73]) && notEqual(kind, Actor.constants[80]) && notEqual(kind, Actor.constants[88])) {
							// Of the kinds listed here, constants[55], [57], [68] and [56] were
							// matched by earlier groups, so only kinds equal to constants[87] or
							// constants[89] reach resolveFrame.
							if (notEqual(kind, Actor.constants[87]) && notEqual(kind, Actor.constants[55]) && notEqual(kind, Actor.constants[57])
									&& notEqual(kind, Actor.constants[68]) && notEqual(kind, Actor.constants[56]) && notEqual(kind, Actor.constants[89])) {
								frameIndex = Actor.constants[1];
								"".length();
								if (((0xAB ^ 0x92) & ~(0x4F ^ 0x76)) != 0x0) {
									return;
								}
							} else {
								frameIndex = this.resolveFrame(Game.tick);
								"".length();
								if (null != null) {
									return;
								}
							}
						} else {
							// Kinds equal to constants[73], [80] or [88] start at frame
							// constants[2].
							frameIndex = Actor.constants[2];
							"".length();
							if (null != null) {
								return;
							}
						}
					} else {
						// Kinds equal to constants[72], [74], [75], [76] or [77] start at frame
						// constants[3].
						frameIndex = Actor.constants[3];
						"".length();
						if (null != null) {
							return;
						}
					}
				} else {
					// Kinds equal to constants[142] through constants[145] start at frame
					// constants[5].
					frameIndex = Actor.constants[5];
					"".length();
					if ((0x7C ^ 0x78) < "  ".length()) {
						return;
					}
				}
			} else {
				// Kinds equal to constants[55], [68], [58] or [56] start at frame constants[7].
				frameIndex = Actor.constants[7];
				"".length();
				if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0x0) {
					return;
				}
			}
		} else {
			frameIndex = Actor.constants[1];
		}
		moveDir = Actor.constants[1];
	}

	/**
	 * Comparison helpers used throughout the step methods in place of inline operators.
	 */
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

}
