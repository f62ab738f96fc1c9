/*
 * Runs an entity's attack-and-return cycle on each call. setOwner picks the actor to strike and a
 * starting frame by kind. updateState or updateWithTarget then runs one of two branches, chosen by
 * animIndex. The first branch faces and steps toward a destination, advances the attack frames and
 * spawns an effect or projectile on the hit frame. The second eases back to goalX/targetY and ends
 * the pass once close. Frame rows come from the shared static animations table indexed by kind,
 * and most thresholds come from the static constants17 table.
 */
package game;

public final class Monster extends Entity {
	public int posX;
	private Renderer buffer;
	public boolean collided;
	public boolean enabled;
	public int cameraShift;
	public static Actor cursor;
	public Actor anchor2;
	public short lastDirX;
	private static long cooldownMs;
	private boolean locked;
	public int goalX;
	public boolean alive;
	public static Renderer renderer;
	public int aimAngle;
	public Actor anchor;
	public int state;
	private long lastTime;
	/**
	 * Static initialization finishes before any instance is built, so constants17 must be filled
	 * by the static block for this and the prevFacing initializer.
	 */
	public int facing = Monster.constants17[4];
	public int kind;
	public short kind2;
	public int targetY;
	public int count;
	private byte stance;
	public int posY;
	private boolean paused;
	public boolean attacking;
	private int frameIndex;
	public boolean visible;
	public int animState2;
	public int height;
	public int health;
	private boolean dead;
	private static int[] constants17;
	private int phase;
	private byte accel;
	private int animIndex;
	public boolean blocking;
	private long lastShotMs;
	private Actor owner;
	private int animState;
	private static byte[][] frameData;
	public static AnimationSet[] animations;
	private int frameIndex2;
	public short ammo;
	public boolean flipped;
	public int health2;
	private int animFrame2;
	private static AssetStore assets;
	private byte animFrame;
	private int prevFacing = Monster.constants17[4];
	private static String[] errorMessages;
	private Monster target;
	private Marker aimPoint;
	private int jumpVel;
	private static byte[][] codeTable;
	private Actor lockedTarget;
	private static byte[][] mapTable;
	private short damage;
	private int bias;
	public boolean alive2;
	// Set once updateState spawns the effect of a pass without attacking; cleared when a pass
	// starts or ends.
	private boolean effectSpawned;

	static {
		Static.regClass(232);
		cinitclone();
	}

	/**
	 * Returns true when the argument is null.
	 */
	private static boolean isSet(Object object) {
		return object == null;
	}

	/**
	 * Picks row kind - constants17[55] of mapTable and wraps index by that row's length, e.g.
	 * index 7 on a row of 5 reads slot 2. A negative index leaves a negative remainder in Java, so
	 * that read throws. That case, an out-of-range row and a null table all fall back to
	 * constants17[1].
	 */
	private int isNonZero(int index) {
		try {
			int slot = index % mapTable[this.kind - constants17[55]].length;
			return mapTable[this.kind - constants17[55]][slot];
		} catch (Exception e) {
			return constants17[1];
		}
	}

	/**
	 * Resets health2 and stamps lastTime on every call. flipped gets the same value on both
	 * branches, and the rest of the reset happens only when anchor fails isPresent.
	 */
	public final void initConstants() {
		this.health2 = constants17[1];
		this.lastTime = System.currentTimeMillis();
		// the Object cast keeps the Object overload
		if (isPresent((Object) this.anchor)) {
			this.flipped = constants17[4] != 0;
		} else {
			this.flipped = constants17[4] != 0;
			this.health2 = constants17[1];
			this.state = constants17[4];
			this.animIndex = constants17[146];
			// Unary minus binds tighter than the shift, so the negated facing is what gets
			// shifted.
			this.bias = -this.facing << constants17[5];
			this.jumpVel = constants17[1];
		}
	}

	/**
	 * Dereferences owner without a check, so setOwner must run first.
	 */
	private void updateState() {
		if (isZero9(this.animIndex)) {
			int destX = constants17[1];
			int destY = constants17[1];
			destX = this.owner.posX;
			destY = this.owner.posY;
			// phase copies stance, so the row used for the length checks is the same row read into
			// animFrame2 below.
			this.phase = this.stance;
			this.facing = atLeast(this.posX, destX) ? constants17[1]
					: constants17[4];
			if (isNonZero12(this.attacking ? 1 : 0)) {
				this.frameIndex += constants17[4];
				// Reaching the row length ends the pass and puts frameIndex back at the row start,
				// so the animFrame2 read below never indexes at the row length.
				if (atLeast(this.frameIndex,
						animations[this.kind].keyFrames[this.phase].length)) {
					this.frameIndex = constants17[1];
					this.state = constants17[5];
					this.target = null;
					this.lockedTarget = null;
					this.animIndex = constants17[1];
					this.bias = constants17[1];
				}
				// the hit lands on the last frame of the attack
				if (isEqual3(this.frameIndex,
						animations[this.kind].keyFrames[this.phase].length
								- constants17[4])) {
					// accel chooses an immediate effect or, only when damage also passes isEqual
					// against constants17[54], a projectile. The facing test picks the direction
					// byte.
					if (isZero9(this.accel)) {
						EffectManager.spawnWithStep(this.damage, destX, destY,
								constants17[4], isZero9(this.facing) ? (byte) constants17[54]
										: (byte) constants17[4]);
					} else if (isEqual3(this.accel, constants17[4])
							&& isEqual(this.damage, constants17[54])) {
						ProjectileManager.spawn(
								this.damage,
								destX,
								destY,
								(byte) constants17[4],
								(short) constants17[54],
								isZero9(this.facing) ? constants17[54]
										: constants17[4]);
					}
				}
				this.animFrame2 = animations[this.kind].keyFrames[this.stance][this.frameIndex];
			} else if (!this.effectSpawned) {
				this.effectSpawned = true;
				EffectManager.spawnWithStep(this.damage, destX, destY,
						constants17[4], isZero9(this.facing) ? (byte) constants17[54]
								: (byte) constants17[4]);
			}
			if (isNonZero12(animations[this.kind].type)
					&& isZero9(this.alive ? 1 : 0)
					&& isNonZero12(this.blocking ? 1 : 0)
					&& isNonZero12(this.collided ? 1 : 0)) {
				// Closes a fraction of the gap on each call. Integer division truncates toward
				// zero, so once the gap is smaller than the divisor the step is zero.
				this.posX += (destX - this.posX) / constants17[3];
			}
			// isEqual is a strict greater-than, so moving beyond goalX + level, or failing isLess
			// against goalX - level, switches animIndex to the return branch.
			if (isEqual(this.posX, this.goalX + animations[this.kind].level)) {
				this.animIndex = constants17[4];
			}
			if (isLess(this.posX, this.goalX - animations[this.kind].level)) {
				this.animIndex = constants17[4];
			}
		} else if (isEqual3(this.animIndex, constants17[4])) {
			if (isNonZero12(animations[this.kind].type)
					&& isZero9(this.alive ? 1 : 0)
					&& isZero9(this.blocking ? 1 : 0)
					&& isZero9(this.collided ? 1 : 0)) {
				this.posX += (this.goalX - this.posX) / constants17[2];
				this.posY += (this.targetY - this.posY) / constants17[2];
			}
			// Both axes must be within the constants17[6] tolerance before the pass ends. Here
			// effectSpawned is cleared for the next pass.
			if (isLess(MathUtil.abs(this.goalX - this.posX), constants17[6])
					&& isLess(MathUtil.abs(this.targetY - this.posY),
							constants17[6])) {
				this.effectSpawned = false;
				this.state = constants17[5];
				this.frameIndex = constants17[1];
				this.animIndex = constants17[1];
				this.bias = constants17[1];
				return;
			}
		}
	}

	private static boolean atLeast(int left, int right) {
		return left >= right;
	}

	/**
	 * True only when left is strictly greater than right. Callers use it as a "beyond" test.
	 */
	private static boolean isEqual(int left, int right) {
		return left > right;
	}

	/**
	 * Runs the same cycle as updateState, but aims at target or lockedTarget instead of owner. It
	 * has no one-shot effect when not attacking and never touches effectSpawned.
	 */
	private void updateWithTarget() {
		if (isZero9(this.animIndex)) {
			int destX = constants17[1];
			int destY = constants17[1];
			if (isPresent(this.target)) {
				destX = this.target.posX;
				destY = this.target.posY;
			}
			// the Object cast keeps the Object overload
			if (isPresent((Object) this.lockedTarget)) {
				destX = this.lockedTarget.posX;
				destY = this.lockedTarget.posY;
			}
			this.phase = this.stance;
			this.facing = atLeast(this.posX, destX) ? constants17[1]
					: constants17[4];
			if (isNonZero12(this.attacking ? 1 : 0)) {
				this.frameIndex += constants17[4];
				if (atLeast(this.frameIndex,
						animations[this.kind].keyFrames[this.phase].length)) {
					this.frameIndex = constants17[1];
					this.state = constants17[5];
					this.target = null;
					this.lockedTarget = null;
					this.animIndex = constants17[1];
					this.bias = constants17[1];
				}
				// The hit frame here sits constants17[5] before the row end, where updateState
				// uses constants17[4].
				if (isEqual3(this.frameIndex,
						animations[this.kind].keyFrames[this.phase].length
								- constants17[5])) {
					if (isZero9(this.accel)) {
						// A damage equal to constants17[54] becomes constants17[172] for this
						// effect only. The projectile branch still receives damage unchanged.
						EffectManager.spawnWithStep(
								isEqual3(this.damage, constants17[54]) ? constants17[172]
										: this.damage,
								destX, destY, constants17[4],
								isZero9(this.facing) ? (byte) constants17[54]
										: (byte) constants17[4]);
					} else if (isEqual3(this.accel, constants17[4])
							&& isEqual(this.damage, constants17[54])) {
						ProjectileManager.spawn(
								this.damage,
								destX,
								destY,
								(byte) constants17[4],
								(short) constants17[54],
								isZero9(this.facing) ? constants17[54]
										: constants17[4]);
					}
				}
				this.animFrame2 = animations[this.kind].keyFrames[this.stance][this.frameIndex];
			}
			if (isNonZero12(animations[this.kind].type)
					&& isZero9(this.alive ? 1 : 0)
					&& isNonZero12(this.blocking ? 1 : 0)
					&& isNonZero12(this.collided ? 1 : 0)) {
				this.posX += (destX - this.posX) / constants17[3];
			}
			if (isEqual(this.posX, this.goalX + animations[this.kind].level)) {
				this.animIndex = constants17[4];
			}
			if (isLess(this.posX, this.goalX - animations[this.kind].level)) {
				this.animIndex = constants17[4];
			}
		} else if (isEqual3(this.animIndex, constants17[4])) {
			if (isNonZero12(animations[this.kind].type)
					&& isZero9(this.alive ? 1 : 0)
					&& isZero9(this.blocking ? 1 : 0)
					&& isZero9(this.collided ? 1 : 0)) {
				this.posX += (this.goalX - this.posX) / constants17[2];
				this.posY += (this.targetY - this.posY) / constants17[2];
			}
			if (isLess(MathUtil.abs(this.goalX - this.posX), constants17[6])
					&& isLess(MathUtil.abs(this.targetY - this.posY),
							constants17[6])) {
				this.state = constants17[5];
				this.frameIndex = constants17[1];
				this.animIndex = constants17[1];
				this.bias = constants17[1];
				return;
			}
		}
	}

	/**
	 * Begins a pass against owner: clears effectSpawned, animIndex and bias, and sets state to
	 * constants17[3] before choosing the starting frame.
	 */
	public final void setOwner(Actor owner) {
		this.alive2 = constants17[4] != 0;
		this.owner = owner;
		this.effectSpawned = false;
		this.animIndex = constants17[1];
		this.bias = constants17[1];
		this.state = constants17[3];
		// the starting frame depends on the kind
		if (isNotEqual(this.kind, constants17[66])
				&& isNotEqual(this.kind, constants17[67])) {
			if (isNotEqual(this.kind, constants17[55])
					&& isNotEqual(this.kind, constants17[68])
					&& isNotEqual(this.kind, constants17[58])
					&& isNotEqual(this.kind, constants17[56])) {
				if (isNotEqual(this.kind, constants17[142])
						&& isNotEqual(this.kind, constants17[143])
						&& isNotEqual(this.kind, constants17[144])
						&& isNotEqual(this.kind, constants17[145])) {
					if (isEqual3(this.kind, constants17[57])) {
						this.frameIndex = constants17[9];
					} else if (isNotEqual(this.kind, constants17[72])
							&& isNotEqual(this.kind, constants17[74])
							&& isNotEqual(this.kind, constants17[75])
							&& isNotEqual(this.kind, constants17[77])
							&& isNotEqual(this.kind, constants17[76])) {
						if (isNotEqual(this.kind, constants17[73])
								&& isNotEqual(this.kind, constants17[80])
								&& isNotEqual(this.kind, constants17[88])) {
							if (isNotEqual(this.kind, constants17[87])
									&& isNotEqual(this.kind, constants17[55])
									&& isNotEqual(this.kind, constants17[57])
									&& isNotEqual(this.kind, constants17[68])
									&& isNotEqual(this.kind, constants17[56])
									&& isNotEqual(this.kind, constants17[89])) {
								this.frameIndex = constants17[1];
							} else {
								// Kinds reaching this branch take their starting frame from the
								// current stage through directionFor, not from a fixed constant.
								this.frameIndex = directionFor(GameState.stage);
							}
						} else {
							this.frameIndex = constants17[2];
						}
					} else {
						this.frameIndex = constants17[3];
					}
				} else {
					this.frameIndex = constants17[5];
				}
			} else {
				this.frameIndex = constants17[7];
			}
		} else {
			this.frameIndex = constants17[1];
		}
		// Reset after frameIndex is chosen. updateState overwrites phase from stance in its first
		// branch.
		this.phase = constants17[1];
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean isEqual3(int left, int right) {
		return left == right;
	}
}
