/*
 * A projectile that moves in two phases, switching on mode each time update runs. While mode is
 * strictly between 0 and 4, the shot arcs: it applies its velocity, adds 2 of gravity and damps
 * the horizontal speed. Once the vertical speed reaches exactly 6, it aims at targetX/targetY at
 * speed 11 and changes to a homing mode. While homing, it re-aims every tick at the first player,
 * gains 1 speed per tick, and removes itself from the world's homingShots list once it is inside
 * that player's half-size box.
 */
package x;

public final class Class_HomingShot {

	private int targetX;
	private int targetY;
	private int posX;
	private int posY;
	private int mode;
	private int speed;
	private int velX;
	private int velY;
	private int timer;
	private static int[] consts;
	private static int[] lookup;
	static {
		Static.regClass(9);
		cinitclone();
	}

	private static void initConstants() {

		consts = new int[10];
		Class_HomingShot.consts[0] = 3;
		Class_HomingShot.consts[1] = 0;
		Class_HomingShot.consts[2] = 10;
		Class_HomingShot.consts[3] = 1;
		Class_HomingShot.consts[4] = 5;
		Class_HomingShot.consts[5] = 2;
		Class_HomingShot.consts[6] = 11;
		Class_HomingShot.consts[7] = 4;
		Class_HomingShot.consts[8] = -2;
		Class_HomingShot.consts[9] = 6;
	}

	public static void cinitclone() {

		initConstants();
		int[] n = new int[Class_HomingShot.consts[0]];
		n[Class_HomingShot.consts[1]] = Class_HomingShot.consts[2];
		n[Class_HomingShot.consts[3]] = Class_HomingShot.consts[4];
		n[Class_HomingShot.consts[5]] = Class_HomingShot.consts[6];
		final int[] firstTable = n;
		n = new int[Class_HomingShot.consts[0]];
		n[Class_HomingShot.consts[1]] = Class_HomingShot.consts[2];
		n[Class_HomingShot.consts[3]] = Class_HomingShot.consts[4];
		n[Class_HomingShot.consts[5]] = Class_HomingShot.consts[6];
		final int[] secondTable = n;
		n = new int[Class_HomingShot.consts[0]];
		n[Class_HomingShot.consts[1]] = Class_HomingShot.consts[7];
		n[Class_HomingShot.consts[3]] = Class_HomingShot.consts[3];
		n[Class_HomingShot.consts[5]] = Class_HomingShot.consts[7];
		// lookup ends as {4, 1, 4}, and update reads only element 0, which is the point where
		// timer wraps.
		lookup = n;
	}

	public final void update() {

		// Modes 0 and 4, and any value outside 1 to 3, take the homing branch; modes 1, 2 and 3
		// take the arcing branch.
		if (!(this.mode > Class_HomingShot.consts[1] && this.mode < Class_HomingShot.consts[7])) {

			// Homing phase: accelerate towards the first character until its box is hit
			final Class_Character k = (Class_Character) Class_World.players.elementAt(Class_HomingShot.consts[1]);
			this.targetX = k.x;
			// The aim point is halfHeight above the player's y. The hit test below uses the same
			// point as its box centre.
			this.targetY = k.y - k.halfHeight;
			// The position moves by the velocity from the previous tick, and only then is the
			// velocity recomputed. The shot therefore always travels one tick behind the latest
			// aim.
			this.posX += this.velX;
			this.posY += this.velY;
			this.speed += Class_HomingShot.consts[3];
			this.velX = Class_MathUtil
					.scaledCos(Class_MathUtil.arcTangentAngle(
							this.targetX - this.posX, this.targetY - this.posY),
							this.speed);
			this.velY = Class_MathUtil
					.scaledSin(Class_MathUtil.arcTangentAngle(
							this.targetX - this.posX, this.targetY - this.posY),
							this.speed);
			// timer counts 0, 1, 2, 3 and then wraps back to 0 when it reaches 4.
			this.timer += Class_HomingShot.consts[3];
			if (this.timer == Class_HomingShot.lookup[Class_HomingShot.consts[1]]) {
				this.timer = Class_HomingShot.consts[1];
			}
			// The inequalities are strict, so a shot sitting exactly on the edge of the box has
			// not yet hit.
			if (this.posX < this.targetX + k.halfWidth
					&& this.posX > this.targetX - k.halfWidth
					&& this.posY < this.targetY + k.halfHeight
					&& this.posY > this.targetY - k.halfHeight) {

				Class_World.homingShots.removeElement(this);
			}
		} else {

			// Arcing phase: fall until the vertical speed reaches the threshold, then start homing
			this.posX += this.velX;
			this.posY += this.velY;
			this.velY += Class_HomingShot.consts[5];
			// This pulls velX toward the range -2 to 2 by one step per tick. For example, -5
			// becomes -4 and 3 becomes 2, while values already inside the range stay unchanged.
			if (this.velX < Class_HomingShot.consts[8]) {
				this.velX += Class_HomingShot.consts[3];
			}
			if (this.velX > Class_HomingShot.consts[5]) {
				this.velX -= Class_HomingShot.consts[3];
			}
			// velY rises by 2 each tick, so this equality is met only when velY starts even and at
			// most 6. For example, a start of -4 passes through -2, 0, 2, 4 and 6, while an odd
			// start such as -3 skips past 6 and keeps arcing.
			if (this.velY == Class_HomingShot.consts[9]) {
				// Mode 2 becomes 0 and modes 1 and 3 become 4. Both results lie outside 1 to 3, so
				// the next update takes the homing branch.
				if (this.mode == Class_HomingShot.consts[5]) {

					this.mode = Class_HomingShot.consts[1];
				} else {

					this.mode = Class_HomingShot.consts[7];
				}
				this.speed = Class_HomingShot.consts[6];
				this.velX = Class_MathUtil
						.scaledCos(Class_MathUtil.arcTangentAngle(this.targetX
								- this.posX, this.targetY - this.posY),
								this.speed);
				this.velY = Class_MathUtil
						.scaledSin(Class_MathUtil.arcTangentAngle(this.targetX
								- this.posX, this.targetY - this.posY),
								this.speed);
			}
		}
	}

	public static void clears() {

		lookup = null;
		consts = null;
	}
}
