/*
 * Animated effects are added to the shared Effect.effects list through four static factories, each
 * looking up its animation in GameData.animations by index. draw places the current frame at a
 * fixed point, or at the target entity's position when one is set. tick advances the frame and
 * removes the effect in one of two modes: a nonzero expiryTime ends it once that time passes,
 * otherwise countdown counts full passes through the frames. The static constants table must be
 * filled by cinitclone before any instance is created, since field initialisers read it.
 */
package game;

public final class AnimationEffect extends Effect {
	private Animation animation;

	private int frameStep = constants[0];

	private Entity target;

	private int posX;

	private int posY;

	private int frameIndex;

	private short countdown = (short) constants[1];

	private long expiryTime = 0;


	/**
	 * Fixed-position effect that plays its frames countdown times in full before removing itself.
	 */
	public static void spawn(int animIndex, int x, int y, int countdown) {
		final AnimationEffect eb = new AnimationEffect();
		eb.animation = GameData.animations[animIndex];
		eb.posX = x;
		eb.posY = y;
		eb.countdown = (short) countdown;
		Effect.effects.addElement(eb);
	}

	/**
	 * Same as spawn, but with a caller-chosen frameStep that scales the horizontal frame offset in
	 * draw and picks the other drawing argument.
	 */
	public static void spawnWithStep(int animIndex, int x, int y, int countdown, byte frameStep) {
		final AnimationEffect eb = new AnimationEffect();
		eb.animation = GameData.animations[animIndex];
		eb.posX = x;
		eb.posY = y;
		eb.countdown = (short) countdown;
		eb.frameStep = frameStep;
		Effect.effects.addElement(eb);
	}

	public static void spawnTargeted(int animIndex, Entity target, int countdown) {
		final AnimationEffect eb = new AnimationEffect();
		eb.animation = GameData.animations[animIndex];
		eb.target = target;
		eb.countdown = (short) countdown;
		Effect.effects.addElement(eb);
	}

	/**
	 * Leaves countdown at its default and ends by wall-clock time instead, because a nonzero
	 * expiryTime selects the timed branch in tick.
	 */
	public static void spawnTimed(int animIndex, Entity target, int durationSec) {
		final AnimationEffect eb = new AnimationEffect();
		eb.animation = GameData.animations[animIndex];
		eb.target = target;
		eb.expiryTime = System.currentTimeMillis() + durationSec * 1000;
		Effect.effects.addElement(eb);
	}

	@Override
	public final void draw(Painter g) {
		// A target overwrites posX and posY on every draw, so the effect follows the entity.
		if (isSet(target)) {
			posX = target.x;
			posY = target.y;
		}
		final int drawX = posX + animation.frames[frameIndex].offsetX * frameStep;
		final int drawY = posY + animation.frames[frameIndex].offsetY;
		if (isNonZero(GameScreen.isOnScreen(drawX, drawY) ? 1 : 0)) {
			SpriteRenderer.drawImage(g, animation.frames[frameIndex].image, drawX, drawY,
					isEqual(frameStep, constants[0]) ? constants[1] : constants[3], constants[4]);
		}
	}

	@Override
	public final void tick() {
		if (isNonZero(compareTimes(expiryTime, 0))) {
			frameIndex += constants[0];
			if (isAtLeast(frameIndex, animation.frames.length)) {
				frameIndex = constants[1];
			}
			// Wraps frames freely and only ends once the current time passes expiryTime.
			if (isPositive(compareTimes(System.currentTimeMillis() - expiryTime, 0))) {
				if (isEqual(animation.id, constants[5])) {
					GameScreen.specialAnimationPlaying = (constants[1] != 0);
				}
				Effect.effects.removeElement(this);
			}
		} else {
			frameIndex += constants[0];
			// In countdown mode, each completed pass through the frames uses up one count; the
			// effect either restarts at frame constants[1] or is removed.
			if (isAtLeast(frameIndex, animation.frames.length)) {
				countdown -= constants[0];
				if (isNotPositive(countdown)) {
					// Removing the animation whose id is constants[5] also resets
					// GameScreen.specialAnimationPlaying.
					if (isEqual(animation.id, constants[5])) {
						GameScreen.specialAnimationPlaying = (constants[1] != 0);
					}
					Effect.effects.removeElement(this);
				} else {
					frameIndex = constants[1];
				}
			}
		}
		// Every constants[6] ticks, a targeted effect is dropped once its target, unless it is the
		// player, is no longer in GameData.entities.
		if (isZero(GameScreen.tickCount % constants[6])) {
			if (isSet(target) && isDifferent(target, Entity.getPlayer())
					&& isZero(GameData.entities.contains(target) ? 1 : 0)) {
				Effect.effects.removeElement(this);
			}
		}
	}

	private static boolean isSet(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isAtLeast(int value, int max) {
		return value >= max;
	}

	private static boolean isDifferent(Object left, Object right) {
		return left != right;
	}

	/**
	 * Returns -1, 0 or 1 for less, equal or greater, so callers test the sign of a long comparison
	 * as an int.
	 */
	private static int compareTimes(long left, long right) {
		if (left < right)
			return -1;
		if (left == right)
			return 0;
		return 1;
	}

	// Builds the lookup table of integer constants used throughout this class
	private static void initConstants() {
		constants = new int[7];
		constants[0] = " ".length();
		constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
		constants[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
		constants[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
	}

	static {
		Static.regClass(3);
		cinitclone();
	}

	public static void clears() {
		// After this, spawning or ticking needs cinitclone to run again, since all reads of
		// constants would fail.
		AnimationEffect.constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static int[] constants;
}
