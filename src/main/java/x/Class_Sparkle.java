/*
 * A sparkle effect with two forms, chosen by which constructor is used. The three-argument form is
 * a single sparkle that rises to a random height while wobbling sideways, then flies toward the
 * target character and removes itself when close or when its pause runs out. The two-argument form
 * is a group of five sparkles that bounce within 20 units of originX while climbing, until one of
 * them passes above y 0. Both forms remove themselves from the world's sparkles list, and draw
 * alternates between two image frames by frame count.
 */
package x;

public final class Class_Sparkle {

	private int x;
	private int y;
	private int originX;
	private int originY;
	private int state;
	private int pause;
	private int mode;
	private Class_Character target;
	private int[] positions;
	private int[] timers;
	private int[] velocities;
	private static int[] consts;
	static {
		Static.regClass(214);
		cinitclone();
	}

	public Class_Sparkle(int x, int y, Class_Character target) {
		this.x = x;
		this.y = y;
		originX = x;
		// The rise height is randomBelow(40) plus 20, taken below the starting y.
		originY = y
				- (Class_MathUtil.randomBelow(consts[0]) + consts[1]);
		state = consts[2];
		mode = consts[2];
		this.target = target;
	}

	public Class_Sparkle(int x, int y) {

		state = consts[2];
		mode = consts[3];
		originX = x;
		originY = y;
		positions = new int[consts[4]];
		timers = new int[consts[4]];
		velocities = new int[consts[4]];
		pause = consts[5];
		int v = consts[6];
		while (v < positions.length) {

			positions[v] = Class_MathUtil.randomRange(this.originX
					- consts[1], this.originX
					+ consts[1]);
			timers[v] = this.originY - consts[7];
			// Even indices (0, 2 and 4) start moving right by 1, and odd indices (1 and 3) start
			// moving left.
			velocities[v] = v % consts[3] == 0 ? consts[2]
					: consts[8];
			++v;
		}
	}

	private static void initConstants() {

		consts = new int[16];
		consts[0] = 40;
		consts[1] = 20;
		consts[2] = 1;
		consts[3] = 2;
		consts[4] = 5;
		consts[5] = 300;
		consts[6] = 0;
		consts[7] = 10;
		consts[8] = -1;
		consts[9] = 3;
		consts[10] = 100;
		consts[11] = 50;
		consts[12] = 4;
		consts[13] = -5;
		consts[14] = 1433;
		consts[15] = 1434;
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void update() {

		if (mode == consts[2]) {
			if (target == null) {
				Class_World.sparkles.removeElement(this);
				return;
			}
			// Each rising tick moves the sparkle up 2 and shifts x by 1 minus frameCount mod 3,
			// which is +1, 0 or -1. pause is reset to 100 on every rising tick, so the countdown
			// starts only once state becomes 2.
			if (state == consts[2]) {
				if (y > originY) {

					y -= consts[3];
					x += consts[2] - Class_Game.frameCount % consts[9];
				} else {

					state = consts[3];
				}
				pause = consts[10];
			} else {

				--pause;
				// The slow tenth-of-the-gap step applies only when both axes are at least 50 away.
				// For example, a target 80 to the right and 30 below uses quarter steps, moving x
				// by 20 and y by 7 because integer division truncates.
				if (Class_MathUtil.absolute(target.x - x) >= consts[11]
						&& Class_MathUtil.absolute(target.y - y) >= consts[11]) {

					x += (target.x - x) / consts[7];
					y += (target.y - y) / consts[7];
				} else {

					x += (target.x - x)
							/ consts[12];
					y += (target.y - y)
							/ consts[12];
				}
				// After pause drops below 0, the sparkle snaps to the target's mid-height each
				// tick. It is removed when pause reaches -6.
				if (pause < 0) {

					x = target.x;
					y = target.y - target.height
							/ consts[3];
					if (pause < consts[13]) {

						Class_World.sparkles.removeElement(this);
						return;
					}
				} else {
					// Before the timeout, the sparkle is removed as soon as it is within 10 units
					// of the target on both axes.
					if (Class_MathUtil.absolute(target.x - x) < consts[7]
							&& Class_MathUtil.absolute(target.y - y) < consts[7]) {

						Class_World.sparkles.removeElement(this);
						return;
					}
				}
			}
		} else {

			if (mode == consts[3]) {
				int v = consts[6];
				while (v < positions.length) {

					// The climb varies from 0 to 4 per tick with frameCount mod 5.
					timers[v] -= Class_Game.frameCount % consts[4];
					if (velocities[v] == consts[8]) {

						positions[v] -= consts[2];
					} else {

						positions[v] += consts[2];
					}
					// The bounds are strict, so reaching exactly originX plus or minus 20 reverses
					// the direction.
					if (positions[v] > originX - consts[1]
							&& positions[v] < originX + consts[1]) {

					} else {

						velocities[v] = -velocities[v];
					}
					// Removal does not stop the loop, so the rest of the group still moves this
					// tick.
					if (timers[v] < 0) {

						Class_World.sparkles.removeElement(this);
					}
					++v;
				}
			}
		}
	}

	public final void draw(Class_Surface graphics) {
		if (mode != consts[2]) {
			int v = consts[6];
			while (v < positions.length) {

				// Out of every 5 frames, the first image shows for 2 frames (remainders 3 and 4)
				// and the second for 3.
				if (Class_Game.frameCount % consts[4] > consts[3]) {

					Class_Images.drawFrame(graphics, consts[14],
							positions[v], timers[v], consts[6],
							consts[9]);
				} else {

					Class_Images.drawFrame(graphics, consts[15],
							positions[v], timers[v], consts[6],
							consts[9]);
				}
				++v;
			}
		} else {
			if (Class_Game.frameCount % consts[4] > consts[3]) {

				Class_Images.drawFrame(graphics, consts[14], x, y,
						consts[6], consts[9]);
			} else {

				Class_Images.drawFrame(graphics, consts[15], x, y,
						consts[6], consts[9]);
			}
		}
	}

	public static void clears() {
		consts = null;
	}
}
