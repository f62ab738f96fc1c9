/*
 * Plays a frame sequence either at a fixed point or on an actor. Each effect is added to
 * Effect.activeEffects, where update advances frames and decides removal and draw renders the
 * current frame. A nonzero expiryTime selects timed mode, which loops until a clock deadline;
 * otherwise delay counts the passes left. The field initializers read constants, so initStatics
 * must fill it before any instance is built.
 */
package x;

public final class AnimatedEffect extends Effect {

	private int frameIndex;

	private Actor target;

	/**
	 * Defaults to 1; it scales each frame's X offset in draw and picks the renderer transform.
	 */
	private int frameStep = constants[0];

	/**
	 * Passes left in counted mode; starts at 0 and is set by the counted factories.
	 */
	private short delay = (short) constants[1];

	private long expiryTime;

	private Animation animation;

	private int x;

	private int y;

	@Override
	public final void update() {
		if (this.expiryTime != 0L) {
			// timed effect: loop the frames until the expiry time has passed
			this.frameIndex += constants[0];
			if (this.frameIndex >= this.animation.frames.length) {
				this.frameIndex = constants[1];
			}
			if (System.currentTimeMillis() - this.expiryTime > 0L) {
				// Effects of animation type 120 also reset GameState.effectActive when removed, in
				// both modes.
				if (this.animation.type == constants[5]) {
					GameState.effectActive = false;
				}
				Effect.activeEffects.removeElement(this);
			}
		} else {
			// counted effect: play the frames until the remaining loops run out
			this.frameIndex += constants[0];
			if (this.frameIndex >= this.animation.frames.length) {
				// One full pass ended: loops 2 plays the frames twice, while loops 0 or 1 both
				// stop after one pass.
				this.delay -= constants[0];
				if (this.delay <= 0) {
					if (this.animation.type == constants[5]) {
						GameState.effectActive = false;
					}
					Effect.activeEffects.removeElement(this);
				} else {
					this.frameIndex = constants[1];
				}
			}
		}
		// drop effects whose target has left the world
		if (GameState.frameCounter % constants[6] == 0 && this.target != null && this.target != Actor.getPlayer()
				&& !World.actors.contains(this.target)) {
			// Checked only when the frame counter is a multiple of 11; the player's effects are
			// exempt from this removal.
			Effect.activeEffects.removeElement(this);
		}
	}

	public static void spawn(int animationIndex, int x, int y, int loops) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = World.animations[animationIndex];
		effect.x = x;
		effect.y = y;
		effect.delay = (short) loops;
		Effect.activeEffects.addElement(effect);
	}

	@Override
	public final void draw(Surface surface) {
		if (this.target != null) {
			this.x = this.target.x;
			this.y = this.target.y;
		}
		// With frameStep 1 the X offset is added unchanged; a step of -1 would negate it.
		int drawX = this.x + this.animation.frames[this.frameIndex].offsetX * this.frameStep;
		int drawY = this.y + this.animation.frames[this.frameIndex].offsetY;
		if (GameState.isOnScreen(drawX, drawY)) {
			int frameId = this.animation.frames[this.frameIndex].frameId;
			int transform;
			if (this.frameStep == constants[0]) {
				transform = constants[1];
			} else {
				transform = constants[3];
			}
			SpriteRenderer.drawFrame(surface, frameId, drawX, drawY, transform, constants[4]);
		}
	}

	public static void attachTimed(int animationIndex, Actor target, int seconds) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = World.animations[animationIndex];
		effect.target = target;
		// Seconds become milliseconds, so 5 sets the deadline five seconds from now.
		effect.expiryTime = System.currentTimeMillis() + seconds * constants[2];
		Effect.activeEffects.addElement(effect);
	}

	public static void spawnFacing(int animationIndex, int x, int y, int loops, byte direction) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = World.animations[animationIndex];
		effect.x = x;
		effect.y = y;
		effect.delay = (short) loops;
		effect.frameStep = direction;
		Effect.activeEffects.addElement(effect);
	}

	/**
	 * Attached effects leave x and y unset because draw copies them from the target each frame.
	 */
	public static void attachLooped(int animationIndex, Actor target, int loops) {
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = World.animations[animationIndex];
		effect.target = target;
		effect.delay = (short) loops;
		Effect.activeEffects.addElement(effect);
	}

	private static int[] constants;

	public AnimatedEffect() {
		this.expiryTime = 0L;
	}

	static {
		Static.regClass(3);
		AnimatedEffect.initStatics();
	}

	public static void initStatics() {
		AnimatedEffect.initConstants();
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 1000;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 120;
		constants[6] = 11;

	}

	public static void clearStatics() {
		// initStatics must run again before instances are built or updated.
		AnimatedEffect.constants = null;
	}
}
