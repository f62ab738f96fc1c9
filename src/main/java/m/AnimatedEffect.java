/*
 * A world entity that plays a frame animation, either at a fixed point or following a Player, and
 * takes itself out of World.entities when it ends. The static spawn methods build an instance,
 * pick one of World.animations and register it; after that, update advances the frame each tick
 * and decides removal, and draw renders the current frame. When endTime is set the effect loops
 * until that time, otherwise it ends after its loop count runs out. Removing an effect whose
 * animation type equals constants[5] also clears GameState.effectPlaying.
 */
package m;

public final class AnimatedEffect extends EffectList {
	private static int[] constants;

	private Player target;

	private short loops;

	private long endTime = 0L;

	private int frame;

	private int x;

	private int y;

	private int direction = constants[0];

	private Animation animation;

	static {
		Static.regClass(3);
		cinitclone();
	}

	@Override
	public final void update() {
		// compareTime gives -1, 0 or 1, so this branch is taken whenever endTime is not zero,
		// which only spawnUntil sets.
		if (AnimatedEffect.isNonZero(compareTime(endTime, 0L))) {
			this.frame = this.frame + constants[0];
			// Timed effects wrap to frame 0 and keep looping until the deadline, whatever their
			// loop count.
			if (AnimatedEffect.isAtLeast(frame, animation.frames.length)) {
				this.frame = constants[1];
			}
			// Expiry is strict: the effect stays while the current time is not past endTime.
			if (AnimatedEffect.isPositive(compareTime(System.currentTimeMillis() - endTime, 0L))) {
				if (AnimatedEffect.isEqual(this.animation.type, constants[5])) {
					GameState.effectPlaying = (constants[1] != 0);
				}
				World.entities.removeElement(this);
			}
		} else {
			this.frame = this.frame + constants[0];
			// Each wrap past the last frame uses one loop; with loops 2 and four frames it plays
			// frames 0 to 3 twice and is removed on the second wrap, and a count of zero or less
			// ends it at the first wrap.
			if (AnimatedEffect.isAtLeast(this.frame, this.animation.frames.length)) {
				loops -= constants[0];
				if (AnimatedEffect.isNotPositive(loops)) {
					if (AnimatedEffect.isEqual(this.animation.type, constants[5])) {
						GameState.effectPlaying = (constants[1] != 0);
					}
					World.entities.removeElement(this);
				} else {
					this.frame = constants[1];
				}
			}
		}
		// periodically drop the effect once its target is gone
		if (AnimatedEffect.isZero(GameState.frameCount % constants[6])) {
			if (AnimatedEffect.isNotNull(target)) {
				// The object returned by Player.getInstance() is exempt from this check and keeps its
				// effect.
				if (AnimatedEffect.notSame(this.target, Player.getInstance())) {
					// The target counts as gone once World.players no longer holds it.
					if (AnimatedEffect.isZero(World.players.contains(target) ? 1 : 0)) {
						if (AnimatedEffect.isEqual(this.animation.type, constants[5])) {
							GameState.effectPlaying = (constants[1] != 0);
						}
						World.entities.removeElement(this);
					}
				}
			}
		}
	}

	public static void spawn(int index, int x, int y, int loops) {
		AnimatedEffect effect;
		(effect = new AnimatedEffect()).animation = World.animations[index];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loops;
		World.entities.addElement(effect);
	}

	@Override
	public final void draw(ScaledGraphics g) {
		if (AnimatedEffect.isNotNull(target)) {
			// The position is copied from the target on every draw, so the effect tracks a moving
			// player.
			this.x = target.posX;
			this.y = target.posY;
		}
		// Multiplying offsetX by direction mirrors the frame offset for a direction of -1.
		final int drawX = this.x + this.animation.frames[this.frame].offsetX * this.direction;
		final int drawY = this.y + this.animation.frames[this.frame].offsetY;
		if (AnimatedEffect.isNonZero(GameState.isOnScreen(drawX, drawY) ? 1 : 0)) {
			final int image = this.animation.frames[this.frame].imageId;
			int transform;
			// Only direction 1 draws untransformed; any other value selects the constants[3]
			// transform.
			if (AnimatedEffect.isEqual(this.direction, constants[0])) {
				transform = constants[1];
			} else {
				transform = constants[3];
			}
			ImageDrawer.drawImage(g, image, drawX, drawY, transform, constants[4]);
		}
	}

	private static boolean notSame(Object a, Object b) {
		return a != b;
	}

	public static void spawnUntil(int index, Player target, int time) {
		final AnimatedEffect effect;
		(effect = new AnimatedEffect()).animation = World.animations[index];
		effect.target = target;
		// time is given in seconds
		effect.endTime = System.currentTimeMillis() + time * constants[2];
		World.entities.addElement(effect);
	}

	public static void spawnFacing(int index, int x, int y, int loops, byte direction) {
		final AnimatedEffect effect;
		(effect = new AnimatedEffect()).animation = World.animations[index];
		effect.x = x;
		effect.y = y;
		effect.loops = (short) loops;
		effect.direction = direction;
		World.entities.addElement(effect);
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Follows the target, but since endTime stays zero it ends by loop count instead of by time.
	 */
	public static void spawnWithLife(int index, Player target, int loops) {
		final AnimatedEffect effect;
		(effect = new AnimatedEffect()).animation = World.animations[index];
		effect.target = target;
		effect.loops = (short) loops;
		World.entities.addElement(effect);
	}

	/**
	 * Filled before any instance exists, because the direction field's initializer reads
	 * constants[0].
	 */
	private static void initConstants() {
		(constants = new int[7])[0] = 1;
		constants[1] = 0;
		constants[2] = 1000;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 120;
		constants[6] = 11;
	}

	public static void clears() {
		constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static int compareTime(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
