/*
 * Mob holds one creature's position, animation state and chase targets, and draws it from a shared
 * sprite definition. handleState compares the animation value against entries of the static
 * constants table and passes the matching effect id to EffectManager. moveTowardTargets pulls the
 * mob toward its leader and its grabbed player, spawns an arrival effect and drops each target on
 * arrival. paintTopEffects advances the shared frame index and draws the parts with a nonzero
 * layer, and paintBottomEffects draws the layer-zero parts of that same frame. All instances share
 * the static tables, which clears sets to null.
 */
package game;

public final class Mob extends Entity {
	public int animation;
	public int health;
	public boolean active;
	private short animSpeed;
	public short frameDelay;
	private int hitStun;
	private static long timer;
	private Mob leader;
	/**
	 * The initializer reads the static constants table, so that table must be loaded before any
	 * Mob is constructed.
	 */
	public int facing = Mob.constants[4];
	public Player destination;
	public int height;
	private int counter;
	public int posY;
	public int attackRange;
	private byte animPhase;
	public int baseX;
	public int baseY;
	public short variant;
	public boolean enabled;
	public int state;
	public int posX;
	public static GameFont font;
	private static ResourceCache cache;
	private Owner owner;
	public int tier;
	private int currentFrame;
	private Player effect;
	private static int[] constants;
	public boolean running;
	public static Player emptyLocation;
	private Player grabbed;
	private int animKind;
	private static byte[][] frameBytes;
	private static byte[][] partBytes;
	public static MobDefinition[] definitions;
	private int facingDelta;
	private static byte[][] imageBytes;
	private static String[] messages;

	/**
	 * Only the first matching branch spawns anything, and an animation that matches no listed
	 * entry spawns nothing. Most effects are aimed at the main player, but the constants[173],
	 * [174] and [138] effects are aimed at the effect field instead.
	 */
	public final void handleState() {
		if (isEqualValue(this.animation, constants[100])) {
			EffectManager.spawnCounted(constants[132], Player.getMain(), constants[4]);
		} else if (isEqualValue(this.animation, constants[98])) {
			EffectManager.spawnCounted(constants[99], Player.getMain(), constants[4]);
		} else if (isEqualValue(this.animation, constants[104])) {
			EffectManager.spawnCounted(constants[106], Player.getMain(), constants[4]);
		} else if (isEqualValue(this.animation, constants[107])) {
			EffectManager.spawnCounted(constants[108], Player.getMain(), constants[4]);
		} else if (isDifferent(this.animation, constants[109]) && isDifferent(this.animation, constants[110])) {
			// The else branches of these nested tests catch pairs of values: 111/112 and 113/114
			// both spawn constants[139], and 117/118 spawns constants[138] on the effect field.
			if (isDifferent(this.animation, constants[111]) && isDifferent(this.animation, constants[112])) {
				if (isDifferent(this.animation, constants[113]) && isDifferent(this.animation, constants[114])) {
					if (isEqualValue(this.animation, constants[115])) {
						EffectManager.spawnCounted(constants[134], Player.getMain(), constants[4]);
					} else if (isDifferent(this.animation, constants[117]) && isDifferent(this.animation, constants[118])) {
						if (isEqualValue(this.animation, constants[92])) {
							EffectManager.spawnCounted(constants[173], this.effect, constants[4]);
						} else if (isEqualValue(this.animation, constants[93])) {
							EffectManager.spawnCounted(constants[174], this.effect, constants[4]);
						}
					} else {
						EffectManager.spawnCounted(constants[138], this.effect, constants[4]);
					}
				} else {
					EffectManager.spawnCounted(constants[139], Player.getMain(), constants[4]);
				}
			} else {
				EffectManager.spawnCounted(constants[139], Player.getMain(), constants[4]);
			}
		} else {
			EffectManager.spawnCounted(constants[140], Player.getMain(), constants[5]);
		}
	}
	private static boolean isNotPositive(final int i) {
		return i <= 0;
	}

	// Moves part of the way toward the leader and the grabbed player each call;
	// once close enough (or the target's state changed) the arrival effect is spawned and the target dropped.
	private void moveTowardTargets() {
		if (isNotNull((Object)this.leader)) {
			// While running, the state is forced to constants[3] and the mob does not move. The
			// leader reference is kept, so the chase resumes once running is cleared.
			if (isNonZero(this.running ? 1 : 0)) {
				this.state = constants[3];
			} else {
				final int xDiff = this.leader.posX - this.posX;
				final int yDiff = this.leader.posY - this.posY;
				// The step is a fraction of the remaining gap, and integer division truncates
				// toward zero. Once the gap is smaller than the divisor, the mob stops closing in,
				// so arrival depends on the distance test below.
				this.posX += xDiff / constants[2];
				this.posY += yDiff / constants[2];
				// The mob faces constants[1] when it is at or to the right of the leader, and
				// constants[4] otherwise.
				final int facingDirection = isAtLeast(this.posX, this.leader.posX) ? constants[1] : constants[4];
				this.facing = facingDirection;
				// The mob counts as arrived when the leader's state equals constants[4] or zero,
				// or when both gaps are under constants[21]. The gaps are measured before this
				// call's step.
				if (!isDifferent(this.leader.state, constants[4]) || !isNonZero(this.leader.state) || (isLess(MathUtil.absValue(xDiff), constants[21]) && isLess(MathUtil.absValue(yDiff), constants[21]))) {
					if (isZero(this.animPhase)) {
						// An animSpeed equal to constants[54] is replaced by the frame id
						// constants[172]. Any other animSpeed is used directly as the frame id.
						final int frameId = isEqualValue(this.animSpeed, constants[54]) ? constants[172] : ((int)this.animSpeed);
						final int targetX = this.leader.posX;
						final int targetY = this.leader.posY;
						int flipValue;
						if (isZero(this.facing)) {
							flipValue = constants[54];
						} else {
							flipValue = constants[4];
						}
						EffectManager.spawnAt(frameId, targetX, targetY, flipValue);
					} else if (isEqualValue(this.animPhase, constants[4]) && isEqual(this.animSpeed, constants[54])) {
						SkillEffect.create(this.animSpeed, this.leader.posX, this.leader.posY, (byte)constants[4], (short)constants[54], isZero(this.facing) ? constants[54] : constants[4]);
					}
					// Clearing the reference ends the chase, so later calls skip this block until
					// a new leader is assigned.
					this.leader = null;
				}
			}
		}
		// This block repeats the leader logic for the grabbed player. Here arrival is triggered by
		// grabbed states constants[6] or constants[15] instead.
		if (isNotNull((Object)this.grabbed)) {
			if (isNonZero(this.running ? 1 : 0)) {
				this.state = constants[3];
			} else {
				final int xDiff = this.grabbed.posX - this.posX;
				final int yDiff = this.grabbed.posY - this.posY;
				this.posX += xDiff / constants[2];
				this.posY += yDiff / constants[2];
				final int facingDirection = isAtLeast(this.posX, this.grabbed.posX) ? constants[1] : constants[4];
				this.facing = facingDirection;
				if (!isDifferent(this.grabbed.state, constants[6]) || !isDifferent(this.grabbed.state, constants[15]) || (isLess(MathUtil.absValue(xDiff), constants[21]) && isLess(MathUtil.absValue(yDiff), constants[21]))) {
					if (isZero(this.animPhase)) {
						final int frameId = isEqualValue(this.animSpeed, constants[54]) ? constants[172] : ((int)this.animSpeed);
						final int targetX = this.grabbed.posX;
						final int targetY = this.grabbed.posY;
						int flipValue;
						if (isZero(this.facing)) {
							flipValue = constants[54];
						} else {
							flipValue = constants[4];
						}
						EffectManager.spawnAt(frameId, targetX, targetY, flipValue);
					} else if (isEqualValue(this.animPhase, constants[4]) && isEqual(this.animSpeed, constants[54])) {
						SkillEffect.create(this.animSpeed, this.grabbed.posX, this.grabbed.posY, (byte)constants[4], (short)constants[54], isZero(this.facing) ? constants[54] : constants[4]);
					}
					this.grabbed = null;
				}
			}
		}
	}
	private static boolean isSameReference(final Object o1, final Object o2) {
		return o1 == o2;
	}

	private static boolean isNegative(final int i) {
		return i < 0;
	}
	/**
	 * The draw position comes from the x and y arguments, not from posX and posY. Facing is
	 * ignored, and every part uses the fixed transform constants[5] with a mirrored horizontal
	 * offset.
	 */
	public final void paintTopEffects(final GameGraphics graphics, final int x, final int y) {
		try {
			// The frame advances only on ticks divisible by constants[5], and never while the
			// state equals constants[3].
			if (isZero(GameCanvas.tickCount % constants[5]) && isDifferent(this.state, constants[3])) {
				this.counter += constants[4];
				// When the counter reaches the next-to-last rawData index, it wraps to
				// constants[1], so the last rawData entry is never selected.
				if (isEqual(this.counter, this.getDefinition().rawData.length - constants[4])) {
					this.counter = constants[1];
				}
				// paintBottomEffects reads currentFrame but never advances it. The bottom layer
				// therefore shows whatever frame this method last chose.
				this.currentFrame = this.getDefinition().rawData[this.counter];
			}
			final AnimFrame frame = this.getDefinition().items[this.currentFrame];
			int index = constants[1];
			while (!isAtLeast(index, frame.offsetX.length)) {
				if (isNonZero(frame.layer[index])) {
					final ImagePart part = this.getDefinition().entries[frame.partIndices[index]];
					int srcX = part.x;
					int srcY = part.y;
					int srcWidth = part.width;
					int srcHeight = part.height;
					final int dx = frame.offsetX[index];
					final int dy = frame.offsetY[index];
					// keep the source region inside the sheet image
					if (isEqual(srcX, this.getDefinition().images[constants[1]].getWidth())) {
						srcX = constants[1];
					}
					if (isEqual(srcY, this.getDefinition().images[constants[1]].getHeight())) {
						srcY = constants[1];
					}
					if (isEqual(srcX + srcWidth, this.getDefinition().images[constants[1]].getWidth())) {
						srcWidth = this.getDefinition().images[constants[1]].getWidth() - srcX;
					}
					if (isEqual(srcY + srcHeight, this.getDefinition().images[constants[1]].getHeight())) {
						srcHeight = this.getDefinition().images[constants[1]].getHeight() - srcY;
					}
					// The horizontal offset is mirrored around x, so the part's right edge lands
					// at x minus the offset.
					graphics.drawRegion(this.getDefinition().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[5], x + -(dx + srcWidth), y + dy, constants[1]);
				}
				++index;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(messages[constants[2]]).append(this.animation)));
		}
	}

	private static boolean isDifferent(final int i, final int i2) {
		return i != i2;
	}

	/**
	 * The array size and every slot index come from constants, so this must run after that table
	 * is loaded.
	 */
	private static void initErrorMessages() {
		messages = new String[constants[9]];
		messages[constants[1]] = "Err paintTopMobNew:";
		messages[constants[4]] = "\t";
		messages[constants[5]] = "paintMobError";
		messages[constants[3]] = "\t";
		messages[constants[2]] = "Err paintTopMobNew:";
		messages[constants[6]] = "Err DataSkillEff  paintBottomEff:";
		messages[constants[7]] = "Err DataSkillEff  paintBottomEff:";
	}

	private static boolean isLess(final int i, final int i2) {
		return i < i2;
	}
	/**
	 * The tests run in order and the first match wins. A tier at or below constants[4] gives
	 * constants[169], constants[5] gives constants[170], constants[3] gives constants[171], and
	 * any other tier falls back to constants[169].
	 */
	public final int getStatusCode() {
		if (isAtMost(this.tier, constants[4])) {
			return constants[169];
		}
		if (isEqualValue(this.tier, constants[5])) {
			return constants[170];
		}
		int code;
		if (isEqualValue(this.tier, constants[3])) {
			code = constants[171];
		} else {
			code = constants[169];
		}
		return code;
	}
	/**
	 * Only the layer-zero parts are drawn, at posX and posY plus each part's offset. Unlike the
	 * top layer, these parts follow the per-part flip and the mob's facing.
	 */
	private void paintBottomEffects(final GameGraphics graphics) {
		try {
			final AnimFrame frame = this.getDefinition().items[this.currentFrame];
			int index = constants[1];
			while (!isAtLeast(index, frame.offsetX.length)) {
				if (isZero(frame.layer[index])) {
					final ImagePart part = this.getDefinition().entries[frame.partIndices[index]];
					int srcX = part.x;
					int srcY = part.y;
					int srcWidth = part.width;
					int srcHeight = part.height;
					int dx = frame.offsetX[index];
					final int dy = frame.offsetY[index];
					// keep the source region inside the sheet image
					if (isEqual(srcX, this.getDefinition().images[constants[1]].getWidth())) {
						srcX = constants[1];
					}
					if (isEqual(srcY, this.getDefinition().images[constants[1]].getHeight())) {
						srcY = constants[1];
					}
					if (isEqual(srcX + srcWidth, this.getDefinition().images[constants[1]].getWidth())) {
						srcWidth = this.getDefinition().images[constants[1]].getWidth() - srcX;
					}
					if (isEqual(srcY + srcHeight, this.getDefinition().images[constants[1]].getHeight())) {
						srcHeight = this.getDefinition().images[constants[1]].getHeight() - srcY;
					}
					// A flip entry equal to constants[4] selects the transform constants[5], and
					// every other flip entry selects constants[1].
					int transform = isEqualValue(frame.flip[index], constants[4]) ? constants[5] : constants[1];
					// facing the other way mirrors both the transform and the horizontal offset
					if (isEqualValue(this.facing, constants[4])) {
						if (isEqualValue(transform, constants[5])) {
							transform = constants[1];
							dx = -(dx + srcWidth);
						} else {
							transform = constants[5];
							dx = -(dx + srcWidth);
						}
					}
					// Parts are positioned in the mob's own coordinates, which differs from
					// paintTopEffects, where the caller supplies the origin.
					graphics.drawRegion(this.getDefinition().images[constants[1]], srcX, srcY, srcWidth, srcHeight, transform, this.posX + dx, this.posY + dy, constants[1]);
				}
				++index;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// This logs with the messages entry at constants[7], so a failure here can be told
			// apart from one in the top layer.
			System.err.println(String.valueOf(new StringBuilder(messages[constants[7]]).append(this.animation)));
		}
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}
	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	/**
	 * Assigning an owner also resets hit stun and facing delta to constants[1], the state to
	 * constants[3] and animKind to constants[4].
	 */
	public final void setOwner(final Owner owner) {
		this.owner = owner;
		this.hitStun = constants[1];
		this.facingDelta = constants[1];
		this.state = constants[3];
		this.animKind = constants[4];
	}
	/**
	 * The result is -1, 0 or 1 depending on whether n is smaller than, equal to or larger than n2.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	/**
	 * After this runs, constructing a Mob, painting or logging errors will fail on the null tables
	 * until they are loaded again. The timer is reset to zero.
	 */
	public static void clears() {
		timer = 0L;
		font = null;
		cache = null;
		constants = null;
		emptyLocation = null;
		frameBytes = null;
		partBytes = null;
		definitions = null;
		imageBytes = null;
		messages = null;
	}
}
