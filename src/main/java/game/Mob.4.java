/*
 * Holds one animated mob: its position, facing, animation counters and targets, plus static tables
 * shared by every instance. constants35 supplies the numeric parameters and indices, templates the
 * frame data that getType() draws from, and errorMessages the text logged when painting fails.
 * Each frame is drawn in two passes that split its modules by layer flag: paintAt draws the
 * flagged modules at a position the caller gives, and paintEffects draws the rest at posX/posY,
 * mirrored by direction. moveTowardTarget steers toward a followed mob or an attacking player and
 * fires a hit effect on arrival. updateState picks an effect from typeIndex.
 */
package game;

public final class Mob extends Actor {

	private short animSpeed;
	/**
	 * Must be filled before any Mob is built, because the initializer of direction reads entry 4.
	 */
	private static int[] constants35;
	public static MobTemplate[] templates;
	public int typeIndex;
	public int posX;
	public int posY;
	public int extent;
	public boolean airborne;
	public int state;
	private int animFrame;
	private int animFrame2;
	private int animFrame3;
	private int frameTimer;
	private static byte[][] firstTables;
	private static byte[][] effectBytes;
	private static byte[][] frameOffsets;
	private int layerOrder;
	private Player attacker;
	public int delay;
	public static Player defaultTarget;
	private Player owner;
	private Mob followTarget;
	public boolean flipX;
	private byte moveDir;
	private static long clockStamp;
	public boolean flipped;
	public int posY2;
	public int barWidth;
	public Player anchor;
	/**
	 * Entry 4 is also the value paintEffects tests to mirror modules and moveTowardTarget assigns
	 * when the mob is left of its target.
	 */
	public int direction = Mob.constants35[4];
	public short level;
	public short subState;
	public int facing;
	private static EffectData effect;
	private static String[] errorMessages;
	private Collider collider;
	public static DataBuffer buffer;

	/**
	 * Tests typeIndex in a fixed order, and the first match spawns one effect; several branches
	 * test two type values each. The last three branches attach the effect to owner instead of the
	 * player, and a typeIndex that matches none spawns nothing.
	 */
	public final void updateState() {
		if (isEqual(typeIndex, Mob.constants35[100])) {
			EffectManager.spawnOnActor(Mob.constants35[132], Player.getInstance(), Mob.constants35[4]);
		} else if (isEqual(typeIndex, Mob.constants35[98])) {
			EffectManager.spawnOnActor(Mob.constants35[99], Player.getInstance(), Mob.constants35[4]);
		} else if (isEqual(typeIndex, Mob.constants35[104])) {
			EffectManager.spawnOnActor(Mob.constants35[106], Player.getInstance(), Mob.constants35[4]);
		} else if (isEqual(typeIndex, Mob.constants35[107])) {
			EffectManager.spawnOnActor(Mob.constants35[108], Player.getInstance(), Mob.constants35[4]);
		} else if (!isNotEqual(typeIndex, Mob.constants35[109]) || !isNotEqual(typeIndex, Mob.constants35[110])) {
			// Unlike the other branches, this one passes entry 5 as the last argument.
			EffectManager.spawnOnActor(Mob.constants35[140], Player.getInstance(), Mob.constants35[5]);
		} else if (!isNotEqual(typeIndex, Mob.constants35[111]) || !isNotEqual(typeIndex, Mob.constants35[112])) {
			EffectManager.spawnOnActor(Mob.constants35[139], Player.getInstance(), Mob.constants35[4]);
		} else if (!isNotEqual(typeIndex, Mob.constants35[113]) || !isNotEqual(typeIndex, Mob.constants35[114])) {
			EffectManager.spawnOnActor(Mob.constants35[139], Player.getInstance(), Mob.constants35[4]);
		} else if (isEqual(typeIndex, Mob.constants35[115])) {
			EffectManager.spawnOnActor(Mob.constants35[134], Player.getInstance(), Mob.constants35[4]);
		} else if (!isNotEqual(typeIndex, Mob.constants35[117]) || !isNotEqual(typeIndex, Mob.constants35[118])) {
			EffectManager.spawnOnActor(Mob.constants35[138], owner, Mob.constants35[4]);
		} else if (isEqual(typeIndex, Mob.constants35[92])) {
			EffectManager.spawnOnActor(Mob.constants35[173], owner, Mob.constants35[4]);
		} else if (isEqual(typeIndex, Mob.constants35[93])) {
			EffectManager.spawnOnActor(Mob.constants35[174], owner, Mob.constants35[4]);
		}
	}

	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Returns -1, 0 or 1 in the manner of Long.compare.
	 */
	private static int compareLongs(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	// Closes in on the followed mob or player; once near enough or the target's state
	// changes, plays the hit effect and drops the target.
	private void moveTowardTarget() {
		if (isNotNull(followTarget)) {
			if (!isNonZero(flipX ? 1 : 0)) {
				final int n = followTarget.posX - this.posX;
				final int n2 = followTarget.posY - this.posY;
				// Each call moves by the remaining gap divided by entry 2. Integer division
				// truncates, so a gap smaller than that divisor yields no step, and the distance
				// test below is what ends the chase.
				this.posX += n / Mob.constants35[2];
				this.posY += n2 / Mob.constants35[2];
				this.direction = (isAtLeast(this.posX, followTarget.posX)
						? Mob.constants35[1] : Mob.constants35[4]);
				// Gaps n and n2 are measured before this call's move. The chase ends when the
				// target's state equals entry 4 or zero, or when both gaps are under entry 21.
				if (!isNotEqual(followTarget.state, Mob.constants35[4])
						|| !isNonZero(followTarget.state)
						|| (isLessThan(MathUtil.abs(n), Mob.constants35[21])
								&& isLessThan(MathUtil.abs(n2), Mob.constants35[21]))) {
					// moveDir chooses the effect: zero spawns a plain effect, swapping animSpeed
					// for entry 172 when it equals entry 54. Entry 4 spawns a skill effect only
					// when animSpeed exceeds entry 54. Any other value spawns nothing, yet the
					// target is still dropped.
					if (isZero(moveDir)) {
						EffectManager.spawn(isEqual(animSpeed, Mob.constants35[54]) ? Mob.constants35[172]
								: animSpeed, followTarget.posX, followTarget.posY,
								isZero(direction) ? Mob.constants35[54] : Mob.constants35[4]);
					} else if (isEqual(moveDir, Mob.constants35[4])
							&& exceeds(animSpeed, Mob.constants35[54])) {
						SkillEffect.create(animSpeed, followTarget.posX, followTarget.posY, (byte) Mob.constants35[4],
								(short) Mob.constants35[54],
								isZero(direction) ? Mob.constants35[54] : Mob.constants35[4]);
					}
					followTarget = null;
				}
			} else {
				// With flipX set, the mob does not move; setting state to entry 3 also freezes
				// frame advance in paintAt.
				state = Mob.constants35[3];
			}
		}
		if (isNotNull(attacker)) {
			if (!isNonZero(flipX ? 1 : 0)) {
				final int n3 = attacker.x - this.posX;
				final int n4 = attacker.y - this.posY;
				this.posX += n3 / Mob.constants35[2];
				this.posY += n4 / Mob.constants35[2];
				this.direction = (isAtLeast(this.posX, attacker.x) ? Mob.constants35[1] : Mob.constants35[4]);
				// The same chase runs against a Player through x, y and status, but it stops on
				// status entries 6 or 15 instead of a state value.
				if (!isNotEqual(attacker.status, Mob.constants35[6])
						|| !isNotEqual(attacker.status, Mob.constants35[15])
						|| (isLessThan(MathUtil.abs(n3), Mob.constants35[21])
								&& isLessThan(MathUtil.abs(n4), Mob.constants35[21]))) {
					if (isZero(moveDir)) {
						EffectManager.spawn(isEqual(animSpeed, Mob.constants35[54]) ? Mob.constants35[172]
								: animSpeed, attacker.x, attacker.y,
								isZero(direction) ? Mob.constants35[54] : Mob.constants35[4]);
					} else if (isEqual(moveDir, Mob.constants35[4])
							&& exceeds(animSpeed, Mob.constants35[54])) {
						SkillEffect.create(animSpeed, attacker.x, attacker.y, (byte) Mob.constants35[4],
								(short) Mob.constants35[54],
								isZero(direction) ? Mob.constants35[54] : Mob.constants35[4]);
					}
					attacker = null;
				}
			} else {
				state = Mob.constants35[3];
			}
		}
	}

	public final void paintAt(final GameGraphics graphics, final int n, final int n2) {
		try {
			// The frame advances once every entry-5 game ticks and not while state equals entry 3.
			// The counter wraps to entry 1 after it passes the sequence length minus entry 4.
			if (isZero(GameCanvas.gameTick % Mob.constants35[5]) && isNotEqual(state, Mob.constants35[3])) {
				animFrame3 += Mob.constants35[4];
				if (exceeds(animFrame3, getType().frameSequence.length - Mob.constants35[4])) {
					animFrame3 = Mob.constants35[1];
				}
				animFrame = getType().frameSequence[animFrame3];
			}
			final MobFrame frame = getType().frames[animFrame];
			int i = Mob.constants35[1];
			while (!isAtLeast(i, frame.offsetsX.length)) {
				// Draws only modules whose layer value isNonZero accepts; paintEffects draws the
				// others, so each module is drawn by just one pass.
				if (isNonZero(frame.layers[i])) {
					final MobTemplate type = getType();
					final byte frameId = frame.moduleIds[i];
					final ImageModule module = type.modules[frameId];
					int c = module.x;
					int b = module.y;
					int d2 = module.width;
					int a = module.height;
					short number = frame.offsetsX[i];
					final short number2 = frame.offsetsY[i];
					// These checks clip the source rectangle to image 0. An origin beyond an edge
					// resets to entry 1, and a width or height running past the edge is cut: x 90
					// with width 20 on a 100-wide image becomes width 10.
					if (exceeds(c, getType().images[Mob.constants35[1]].getWidth())) {
						c = Mob.constants35[1];
					}
					if (exceeds(b, getType().images[Mob.constants35[1]].getHeight())) {
						b = Mob.constants35[1];
					}
					if (exceeds(c + d2, getType().images[Mob.constants35[1]].getWidth())) {
						d2 = getType().images[Mob.constants35[1]].getWidth() - c;
					}
					if (exceeds(b + a, getType().images[Mob.constants35[1]].getHeight())) {
						a = getType().images[Mob.constants35[1]].getHeight() - b;
					}
					// The horizontal offset is counted from the module's right edge (n minus
					// offset plus width), and the transform is always entry 5.
					graphics.drawRegion(getType().images[Mob.constants35[1]], c, b, d2, a, Mob.constants35[5],
							n + -(number + d2), n2 + number2, Mob.constants35[1]);
				}
				++i;
			}
		} catch (Exception ex) {
			// Any failure, such as an index outside frames or modules, stops the remaining modules
			// of this frame and logs message entry 2 with typeIndex.
			ex.printStackTrace();
			System.err.println(Mob.errorMessages[Mob.constants35[2]] + typeIndex);
		}
	}

	public final int getSpriteId() {
		// A facing at or below entry 4, or one matching none of the tests, falls back to sprite
		// entry 169.
		if (isAtMost(facing, Mob.constants35[4])) {
			return Mob.constants35[169];
		}
		if (isEqual(facing, Mob.constants35[5])) {
			return Mob.constants35[170];
		}
		if (isEqual(facing, Mob.constants35[3])) {
			return Mob.constants35[171];
		}
		return Mob.constants35[169];
	}

	/**
	 * Besides storing the collider, resets both animation counters and sets state to entry 3,
	 * which pauses frame advance in paintAt.
	 */
	public final void setOwner(final Collider collider) {
		this.collider = collider;
		animFrame2 = Mob.constants35[1];
		frameTimer = Mob.constants35[1];
		state = Mob.constants35[3];
		layerOrder = Mob.constants35[4];
	}

	private void paintEffects(final GameGraphics graphics) {
		try {
			final MobFrame frame = getType().frames[animFrame];
			int i = Mob.constants35[1];
			while (!isAtLeast(i, frame.offsetsX.length)) {
				if (isZero(frame.layers[i])) {
					final MobTemplate type = getType();
					final byte frameId = frame.moduleIds[i];
					final ImageModule module = type.modules[frameId];
					int c = module.x;
					int b = module.y;
					int d2 = module.width;
					int a = module.height;
					int d3 = frame.offsetsX[i];
					final short number = frame.offsetsY[i];
					if (exceeds(c, getType().images[Mob.constants35[1]].getWidth())) {
						c = Mob.constants35[1];
					}
					if (exceeds(b, getType().images[Mob.constants35[1]].getHeight())) {
						b = Mob.constants35[1];
					}
					if (exceeds(c + d2, getType().images[Mob.constants35[1]].getWidth())) {
						d2 = getType().images[Mob.constants35[1]].getWidth() - c;
					}
					if (exceeds(b + a, getType().images[Mob.constants35[1]].getHeight())) {
						a = getType().images[Mob.constants35[1]].getHeight() - b;
					}
					// The base transform comes from the module's flip flag: entry 5 when the flag
					// equals entry 4, otherwise entry 1.
					int n = isEqual(frame.flips[i], Mob.constants35[4])
							? Mob.constants35[5] : Mob.constants35[1];
					// When direction equals entry 4, the transform is toggled and the offset
					// recomputed so that the module lands on the opposite side. An unflipped
					// module at offset 5 with width 10 moves to -15, and a flipped one shifts to
					// 15.
					if (isEqual(direction, Mob.constants35[4])) {
						if (isEqual(n, Mob.constants35[5])) {
							n = Mob.constants35[1];
							d3 += d2;
						} else {
							n = Mob.constants35[5];
							d3 = -(d3 + d2);
						}
					}
					graphics.drawRegion(getType().images[Mob.constants35[1]], c, b, d2, a, n, posX + d3, posY + number,
							Mob.constants35[1]);
				}
				++i;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Logs message entry 7 with typeIndex; entry 6 holds the same text.
			System.err.println(Mob.errorMessages[Mob.constants35[7]] + typeIndex);
		}
	}

	private static boolean isSameObject(final Object o, final Object o2) {
		return o == o2;
	}

	/**
	 * Afterwards, building a Mob or calling any method that reads constants35 throws
	 * NullPointerException until the table is assigned again.
	 */
	public static void clears() {
		Mob.clockStamp = 0L;
		Mob.buffer = null;
		Mob.effect = null;
		Mob.constants35 = null;
		Mob.defaultTarget = null;
		Mob.firstTables = null;
		Mob.frameOffsets = null;
		Mob.templates = null;
		Mob.effectBytes = null;
		Mob.errorMessages = null;
	}

	private static void initErrorMessages() {
		(Mob.errorMessages = new String[Mob.constants35[9]])[Mob.constants35[1]] = "Err paintTopMobNew:";
		Mob.errorMessages[Mob.constants35[4]] = "\t";
		Mob.errorMessages[Mob.constants35[5]] = "paintMobError";
		Mob.errorMessages[Mob.constants35[3]] = "\t";
		Mob.errorMessages[Mob.constants35[2]] = "Err paintTopMobNew:";
		Mob.errorMessages[Mob.constants35[6]] = "Err DataSkillEff  paintBottomEff:";
		Mob.errorMessages[Mob.constants35[7]] = "Err DataSkillEff  paintBottomEff:";
	}
}
