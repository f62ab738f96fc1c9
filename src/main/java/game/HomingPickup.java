/*
 * Moves a pickup first along a ballistic arc, then towards the first actor in World.actors, and
 * removes it from World.pickups once it is inside that actor's box. A state of 1 to 3 selects the
 * arc and any other state selects the chase. Each update() call advances one tick, and the switch
 * between phases happens inside it.
 */
package game;

public final class HomingPickup {
	private int state;
	private int targetX;
	private int velocityX;
	private int velocityY;
	private int posX;
	private int posY;
	private int targetY;
	private int speed;
	private int frame;
	private static int[] frameDurations;
	private static int[] constants;
	
	static {
		Static.regClass(9);
		cinitclone();
	}
	
	private static boolean isEqual(int x, int y) {
		return x == y;
	}
	
	public static void cinitclone() {
		initConstants();
		final int[] array = new int[constants[0]];
		array[constants[1]] = constants[2];
		array[constants[3]] = constants[4];
		array[constants[5]] = constants[6];
		final int[] array2 = array;
		final int[] array3 = new int[constants[0]];
		array3[constants[1]] = constants[2];
		array3[constants[3]] = constants[4];
		array3[constants[5]] = constants[6];
		final int[] array4 = array3;
		final int[] array5 = new int[constants[0]];
		array5[constants[1]] = constants[7];
		array5[constants[3]] = constants[3];
		array5[constants[5]] = constants[7];
		// frameDurations becomes {4, 1, 4}, from constants 7, 3 and 7 at indices 0, 1 and 2, and
		// update() reads only entry 0.
		HomingPickup.frameDurations = array5;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	public final void update() {
		if (isPositive(this.state) && isLess(this.state, constants[7])) {
			// ballistic phase: gravity on Y, X drifts back towards a small range
			this.posX += this.velocityX;
			this.posY += this.velocityY;
			// velocityY grows by 2 each tick, and velocityX moves 1 towards the range -2 to 2
			// while outside it, so -5 becomes -4.
			this.velocityY += constants[5];
			if (isLess(this.velocityX, constants[8])) {
				this.velocityX += constants[3];
			}
			if (isGreater(this.velocityX, constants[5])) {
				this.velocityX -= constants[3];
			}
			// This is an exact equality test, so the arc ends only if velocityY, stepping by 2,
			// lands on 6: it must start even and at most 6.
			if (isEqual(this.velocityY, constants[9])) {
				// State 2 becomes 0, and states 1 and 3 become 4. Both lie outside 1 to 3, so the
				// next call homes, starting from speed 11 aimed at the stored target.
				if (isEqual(this.state, constants[5])) {
					this.state = constants[1];
				}
				else {
					this.state = constants[7];
				}
				this.speed = constants[6];
				this.velocityX = MathUtil.cosScaled(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
				this.velocityY = MathUtil.sinScaled(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
			}
		}
		else {
			// homing phase: accelerate towards the first actor
			final Actor actor = (Actor) World.actors.elementAt(constants[1]);
			this.targetX = actor.posX;
			this.targetY = actor.posY - actor.clipOffset;
			this.posX += this.velocityX;
			this.posY += this.velocityY;
			this.speed += constants[3];
			this.velocityX = MathUtil.cosScaled(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
			this.velocityY = MathUtil.sinScaled(MathUtil.atan2(this.targetX - this.posX, this.targetY - this.posY), this.speed);
			this.frame += constants[3];
			// With frameDurations[0] equal to 4, the frame counter cycles 0, 1, 2, 3.
			if (isEqual(this.frame, HomingPickup.frameDurations[constants[1]])) {
				this.frame = constants[1];
			}
			// The box is strict: within bounds either side of the actor's x, and within clipOffset
			// above or below the raised target y.
			if (isLess(this.posX, this.targetX + actor.bounds) && isGreater(this.posX, this.targetX - actor.bounds) && isLess(this.posY, this.targetY + actor.clipOffset) && isGreater(this.posY, this.targetY - actor.clipOffset)) {
				World.pickups.removeElement(this);
			}
		}
	}
	
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	
	private static void initConstants() {
		constants = new int[10];
		constants[0] = 3;
		constants[1] = 0;
		constants[2] = 10;
		constants[3] = 1;
		constants[4] = 5;
		constants[5] = 2;
		constants[6] = 11;
		constants[7] = 4;
		constants[8] = -2;
		constants[9] = 6;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	public static void clears() {
		HomingPickup.frameDurations = null;
		HomingPickup.constants = null;
	}
}
