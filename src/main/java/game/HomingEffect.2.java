/*
 * Moves a homing sprite toward either an Actor or a Goal, drops trail particles behind it, and
 * resolves on arrival. spawnTimed and spawnOnPath add instances to Effect.instances. Each update
 * turns the heading toward the destination in bounded steps and advances the position. Once the
 * sprite is inside a square window around the destination, or has aged out, it calls drawLabel on
 * the actor or enables the goal, then removes itself. Static tables built in cinitclone map the
 * direction of movement to a frame and a color index. The trail list, color index and type are
 * static, so every live instance shares them, and the latest spawnTimed call sets type for all of
 * them.
 */
package game;

import java.util.Vector;

public final class HomingEffect extends Effect {
	/**
	 * Shared by every instance: update appends to it and ages it, and render draws all of it,
	 * whichever instance it was spawned by.
	 */
	private static Vector<TrailParticle> children;

	/**
	 * Indexed by segment, the angle range found in update; cinitclone fills it and clears nulls
	 * it.
	 */
	private static byte[] frameTable;
	private static int[] colorTable;
	/**
	 * Angle bounds read in pairs by the search in update: entries j and j+1 are the inclusive low
	 * and high of segment j.
	 */
	private static int[] waypoints;
	private static int[] constants;

	private int posX, posY, heading;
	private int velX;
	private int velY;
	/**
	 * Initial speed. Field initializers run before either constructor body, so setHeading in the
	 * constructors already sees this value.
	 */
	private short speed = (short) constants[40];
	/**
	 * Null for instances built by spawnOnPath, which is how update tells the two kinds apart
	 * before the mode check.
	 */
	private Actor target;
	private Goal track;
	/**
	 * constants[0] means follow target; constants[2] means follow track.
	 */
	private int mode;
	private boolean boosted;
	private boolean active = constants[0] != 0;
	private int variant;
	private int damage;
	private int delay;
	/**
	 * Step counter compared against constants[48] as a timeout. For an actor target it grows twice
	 * per update, once in the trail-steering block and once in the arrival check.
	 */
	private int age;
	/**
	 * Static counter that spreads the starting headings of boosted spawns across successive calls.
	 */
	private static int phase;
	private int segment;
	private int frame;
	private static int colorIndex;
	private static int type;

	static {
		Static.regClass(132);
		cinitclone();
	}

	/**
	 * Runs once per frame. It first spawns a trail particle whose lifetime argument depends on the
	 * static type band. For an actor target it then steers and moves and updates segment, frame
	 * and colorIndex. Next it checks arrival or timeout, which can end the effect, then steers and
	 * moves again toward the destination. Last, it ages the shared particles and prunes those past
	 * constants[4].
	 */
	@Override
	public final void update() {
		// The bands are tested from the top down: above constants[45], then (constants[46],
		// constants[45]], then (constants[47], constants[46]], then (0, constants[47]]. A type of
		// zero or below spawns no particle.
		if (greaterThan(type, constants[45])) {
			TrailParticle child = new TrailParticle(this.posX, this.posY, constants[3]);
			children.addElement(child);
		} else if (greaterThan(type, constants[46])
				&& isAtMost(type, constants[45])) {
			TrailParticle child = new TrailParticle(this.posX, this.posY, constants[5]);
			children.addElement(child);
		} else if (greaterThan(type, constants[47])
				&& isAtMost(type, constants[46])) {
			TrailParticle child = new TrailParticle(this.posX, this.posY, constants[21]);
			children.addElement(child);
		} else if (isPositive(type) && isAtMost(type, constants[47])) {
			TrailParticle child = new TrailParticle(this.posX, this.posY, constants[4]);
			children.addElement(child);
		}
		if (isNonNull(this.target)) {
			int dx = this.target.posX - this.posX;
			// The vertical aim point sits above target.posY by baseX shifted right by
			// constants[2].
			int dy = this.target.posY - (this.target.baseX >> constants[2])
					- this.posY;
			this.age += constants[2];
			// Keeps moving while either axis is still at least constants[20] away and the age has
			// not passed constants[48].
			if ((!isLess(MathUtil.absValue(dx), constants[20])
					|| isAtLeast(MathUtil.absValue(dy), constants[20]))
					&& isAtMost(this.age, constants[48])) {
				int angle;
				// Turns only when the bearing is within constants[41] of the heading, or when the
				// squared distance exceeds constants[49].
				if (!isAtLeast(
						Math.abs((angle = MathUtil.atan2Deg(dx, dy)) - this.heading),
						constants[41])
						|| greaterThan(dx * dx + dy * dy, constants[49])) {
					// A gap smaller than one turn step snaps the heading straight to the bearing.
					// Otherwise the heading moves by constants[13] toward the bearing, with a gap
					// below constants[50] wrapping to a positive turn.
					if (isLess(Math.abs(angle - this.heading), constants[13])) {
						this.heading = angle;
					} else if (isNonNegative(angle - this.heading)
							&& !isAtLeast(angle - this.heading, constants[44])
							|| !isAtLeast(angle - this.heading, constants[50])) {
						this.heading = MathUtil.normalizeAngle(this.heading
								+ constants[13]);
					} else {
						this.heading = MathUtil.normalizeAngle(this.heading
								- constants[13]);
					}
				}
				// Accelerates by constants[52] per update until the speed reaches constants[51].
				if (isLess(this.speed, constants[51]))
					this.speed += constants[52];
				// Velocity is speed times the lookup sine or cosine, scaled down by constants[9].
				// Recompute it whenever speed or heading changes.
				this.velX = this.speed * MathUtil.cosLookup(this.heading) >> constants[9];
				this.velY = this.speed * MathUtil.sinLookup(this.heading) >> constants[9];
				// Addition binds tighter than the shift, so this is (dx + velX) >> constants[9]: a
				// fixed fraction of the remaining offset plus velocity.
				int stepX = dx + this.velX >> constants[9];
				this.posX += stepX;
				int stepY = dy + this.velY >> constants[9];
				this.posY += stepY;
				// The negated stepY flips the vertical axis before the bearing is measured.
				int moveAngle = MathUtil.atan2Deg(stepX, -stepY);
				// find the angle range that contains the movement direction
				int j = constants[0];
				int found;
				while (true) {
					// Stops before the last index so that waypoints[j + 1] stays in bounds. No
					// match falls back to segment constants[0].
					if (isAtLeast(j, waypoints.length - constants[2])) {
						found = constants[0];
						break;
					}
					if (!isAtLeast(moveAngle, waypoints[j])
							|| !isAtMost(moveAngle, waypoints[(j + constants[2])])) {
						j++;
						continue;
					}
					// Matches at constants[20] or above also fall back to constants[0], keeping
					// segment within colorTable, whose length is constants[20].
					if (isAtLeast(j, constants[20]))
						found = constants[0];
					else
						found = j;
					break;
				}
				this.segment = found;
				this.frame = frameTable[this.segment];
				// Static, so the latest moving instance sets the tint that render uses for all of
				// them.
				colorIndex = colorTable[this.segment];
			}
		}
		int dx = constants[0], dy = constants[0];
		if (isNonZero(this.mode)) {
			if (equal(this.mode, constants[2])) {
				// The Goal fields typeId and amount serve as the x and y of the destination.
				dx = this.track.typeId - this.posX;
				dy = this.track.amount - constants[9] - this.posY;
				this.age += constants[2];
				// Arrival needs both axes inside constants[20]. Passing the age limit also ends
				// the effect.
				if (isLess(MathUtil.absValue(dx), constants[20])
						&& !isAtLeast(MathUtil.absValue(dy), constants[20])
						|| greaterThan(this.age, constants[48])) {
					// constants[2] is the length of a one-space string, so this always sets
					// enabled to true.
					this.track.enabled = constants[2] != 0;
					// Returning at once keeps the removed instance from moving or updating
					// particles for the rest of this frame.
					Effect.instances.removeElement(this);
					return;
				}
			}
		} else {
			dx = this.target.posX - this.posX;
			dy = this.target.posY - constants[9] - this.posY;
			this.age += constants[2];
			// While the target's state equals constants[5] or constants[12], the sprite is pulled
			// halfway to the target's position each update, since constants[3] is the length of a
			// two-space string.
			if (!notEqual(this.target.state, constants[5])
					|| equal(this.target.state, constants[12])) {
				this.posX += (this.target.posX - this.posX)
						/ constants[3];
				this.posY += (this.target.posY - this.posY)
						/ constants[3];
			}
			if (isLess(MathUtil.absValue(dx), constants[20])
					&& !isAtLeast(MathUtil.absValue(dy), constants[20])
					|| greaterThan(this.age, constants[48])) {
				// Hands the stored damage, delay, boosted flag and variant to the actor when the
				// effect lands or times out.
				this.target.drawLabel(this.damage, this.delay,
						this.boosted, this.variant);
				Effect.instances.removeElement(this);
				return;
			}
		}
		int i;
		// Same turning rule as above, now aimed at the current destination of either mode.
		if (!isAtLeast(
				Math.abs((i = MathUtil.atan2Deg(dx, dy)) - this.heading),
				constants[41])
				|| greaterThan(dx * dx + dy * dy, constants[49])) {
			if (isLess(Math.abs(i - this.heading), constants[13])) {
				this.heading = i;
			} else if (isNonNegative(i - this.heading)
					&& !isAtLeast(i - this.heading, constants[44])
					|| !isAtLeast(i - this.heading, constants[50])) {
				this.heading = MathUtil.normalizeAngle(this.heading
						+ constants[13]);
			} else {
				this.heading = MathUtil.normalizeAngle(this.heading
						- constants[13]);
			}
		}
		// In actor mode this is a second move in the same update, applied after the one in the
		// steering block.
		this.posX += dx + this.velX >> constants[9];
		this.posY += dy + this.velY >> constants[9];
		TrailParticle child;
		for (int j = constants[0]; !isAtLeast(j, children.size()); j++) {
			(child = (TrailParticle) children.elementAt(j)).update();
			// Removing at index j shifts later particles down one slot before the loop advances.
			if (greaterThan(child.age, constants[4]))
				children.removeElementAt(j);
		}
	}

	private static boolean notEqual(int x, int y) {
		return x != y;
	}

	private static boolean greaterThan(int x, int y) {
		return x > y;
	}

	private static boolean equal(int x, int y) {
		return x == y;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isLess(int x, int y) {
		return x < y;
	}

	private static boolean isAtMost(int x, int y) {
		return x <= y;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Sets the heading and derives the velocity from the current speed, so speed must already be
	 * set before calling it.
	 */
	private void setHeading(int i) {
		this.heading = i;
		this.velX = this.speed * MathUtil.cosLookup(this.heading) >> constants[9];
		this.velY = this.speed * MathUtil.sinLookup(this.heading) >> constants[9];
	}

	private static boolean isAtLeast(int x, int y) {
		return x >= y;
	}

	private static boolean isNonNull(Object o) {
		return o != null;
	}

	/**
	 * Unboosted sprites are cut from Images.effectSheet by type band and drawn with the shared
	 * colorIndex, followed by every shared trail particle. Boosted sprites pick a sprite id by
	 * variant and by Game.frameCount modulo a per-variant period.
	 */
	@Override
	public final void render(Renderer canvas) {
		if (!isNonZero(this.boosted
				? constants[2]
				: constants[0])) {
			if (greaterThan(type, constants[45])) {
				// Only the top band animates: it steps down the sheet by frame times
				// constants[19].
				canvas.drawRegion(Images.effectSheet, constants[0], this.frame
						* constants[19], constants[71], constants[19],
						colorIndex, this.posX, this.posY, constants[0]);
			} else if (greaterThan(type, constants[46])
					&& isAtMost(type, constants[45])) {
				canvas.drawRegion(Images.effectSheet, constants[0], constants[0],
						constants[12], constants[12], colorIndex,
						this.posX, this.posY, constants[0]);
			} else if (greaterThan(type, constants[47])
					&& isAtMost(type, constants[46])) {
				canvas.drawRegion(Images.effectSheet, constants[0], constants[0], constants[22],
						constants[22], colorIndex, this.posX,
						this.posY, constants[0]);
			} else if (isPositive(type) && isAtMost(type, constants[47])) {
				canvas.drawRegion(Images.effectSheet, constants[0], constants[0], constants[22],
						constants[22], colorIndex, this.posX,
						this.posY, constants[0]);
			}
			TrailParticle child;
			for (int i1 = constants[0]; !isAtLeast(i1, children.size()); i1++)
				if (isNonNull(child = (TrailParticle) children.elementAt(i1)))
					child.render(canvas);

			return;
		}
		// Variant constants[53] switches between two sprite ids depending on whether the phase of
		// the constants[7] cycle is below constants[21].
		int i = Game.frameCount % constants[7];
		if (equal(this.variant, constants[53])) {
			if (isLess(i, constants[21]))
				SpriteDrawer.drawSprite(canvas, constants[54],
						this.posX, this.posY, constants[0],
						constants[4]);
			else
				SpriteDrawer.drawSprite(canvas, constants[55],
						this.posX, this.posY, constants[0],
						constants[4]);
		} else if (equal(this.variant, constants[56])) {
			// Each later variant steps through sprite ids at thresholds constants[21],
			// constants[22], constants[23] and constants[20] within its own cycle. Phases at or
			// past constants[20] draw nothing.
			if (isLess((i = Game.frameCount % constants[57]), constants[21]))
				SpriteDrawer.drawSprite(canvas, constants[58],
						this.posX, this.posY, constants[0],
						constants[4]);
			else {
				if (isLess(i, constants[22]))
					SpriteDrawer.drawSprite(canvas, constants[59], this.posX,
							this.posY, constants[0], constants[4]);
				else if (isLess(i, constants[23]))
					SpriteDrawer.drawSprite(canvas, constants[58],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[20]))
					SpriteDrawer.drawSprite(canvas, constants[60],
							this.posX, this.posY, constants[0],
							constants[4]);
			}
		} else if (equal(this.variant, constants[61])) {
			if (isLess((i = Game.frameCount % constants[14]), constants[21]))
				SpriteDrawer.drawSprite(canvas, constants[62],
						this.posX, this.posY, constants[0],
						constants[4]);
			else {
				if (isLess(i, constants[22]))
					SpriteDrawer.drawSprite(canvas, constants[63],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[23]))
					SpriteDrawer.drawSprite(canvas, constants[64],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[20]))
					SpriteDrawer.drawSprite(canvas, constants[65],
							this.posX, this.posY, constants[0],
							constants[4]);
			}
		} else if (equal(this.variant, constants[66])) {
			if (isLess((i = Game.frameCount % constants[57]), constants[21]))
				SpriteDrawer.drawSprite(canvas, constants[67],
						this.posX, this.posY, constants[0],
						constants[4]);
			else {
				if (isLess(i, constants[22]))
					SpriteDrawer.drawSprite(canvas, constants[59],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[23]))
					SpriteDrawer.drawSprite(canvas, constants[68],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[20]))
					SpriteDrawer.drawSprite(canvas, constants[60],
							this.posX, this.posY, constants[0],
							constants[4]);
			}
		} else if (!notEqual(this.variant, constants[69])
				|| equal(this.variant, constants[70]))
			if (isLess((i = Game.frameCount % constants[57]), constants[21]))
				SpriteDrawer.drawSprite(canvas, constants[67],
						this.posX, this.posY, constants[0],
						constants[4]);
			else {
				if (isLess(i, constants[22]))
					SpriteDrawer.drawSprite(canvas, constants[59],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[23]))
					SpriteDrawer.drawSprite(canvas, constants[68],
							this.posX, this.posY, constants[0],
							constants[4]);
				else if (isLess(i, constants[20]))
					SpriteDrawer.drawSprite(canvas, constants[60],
							this.posX, this.posY, constants[0],
							constants[4]);
			}
	}

	/**
	 * Goal-following instance: mode is constants[2] and target stays null.
	 */
	private HomingEffect(int x, int y, Goal track) {
		this.frame = constants[0];
		this.mode = constants[2];
		this.posX = x;
		this.posY = y;
		this.track = track;
		if (greaterThan(x, track.typeId))
			setHeading(constants[42]);
		else
			setHeading(constants[43]);
		// Whatever setHeading chose, the final heading is constants[44], and the velocity is
		// recomputed to match it.
		this.speed = (short) constants[40];
		this.heading = constants[44];
		this.velX = this.speed * MathUtil.cosLookup(this.heading) >> constants[9];
		this.velY = this.speed * MathUtil.sinLookup(this.heading) >> constants[9];
	}

	/**
	 * Actor-following instance. The type argument is not stored here; spawnTimed has already
	 * copied it into the static field.
	 */
	private HomingEffect(int x, int y, boolean boosted, short type, int variant,
			int damage, int delay, Actor target) {
		this.frame = constants[0];
		this.mode = constants[0];
		this.posX = x;
		this.posY = y;
		this.boosted = boosted;
		this.variant = variant;
		this.damage = damage;
		this.delay = delay;
		this.target = target;
		if (isNonZero(this.boosted
				? constants[2]
				: constants[0])) {
			// Boosted spawns fan out: phase cycles 1, 2, 3 and back to 1, giving headings of
			// constants[41] times 1, 2 and 3.
			setHeading(this.phase * constants[41]);
			if (greaterThan(++this.phase, constants[4]))
				this.phase = constants[2];
		} else if (greaterThan(x, target.posX))
			setHeading(constants[42]);
		else
			setHeading(constants[43]);
	}

	/**
	 * Fills the 72-entry table that every other member reads by index for thresholds, angles,
	 * sprite ids and array sizes. It must run before any instance is built.
	 */
	private static void initConstants() {
		constants = new int[72];
		constants[0] = (0x75 ^ 0x4e) & ~(0xbb ^ 0x80);
		constants[1] = 0x53 ^ 0x4a;
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74;
		constants[6] = 0x53 ^ 0x55;
		constants[7] = 0x78 ^ 0x7F;
		constants[8] = 160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106;
		constants[9] = 26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79;
		constants[10] = 5 ^ 0x26 ^ 0x9c ^ 0xb4;
		constants[11] = 0xa3 ^ 0xa8 ^ 0x45 ^ 0x43;
		constants[12] = 0x81 ^ 0x8f;
		constants[13] = 8 ^ 7;
		constants[14] = 0x80 ^ 0x91;
		constants[15] = 41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134;
		constants[16] = 0x5f ^ 0x18 ^ 0x66 ^ 0x32;
		constants[17] = 0x30 ^ 0x36 ^ 0x8a ^ 0x99;
		constants[18] = 94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73;
		constants[19] = 106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127;
		constants[20] = 0x85 ^ 0x95;
		constants[21] = 8 ^ 0xC;
		constants[22] = 0x44 ^ 0x4C;
		constants[23] = 2 ^ 0xE;
		constants[24] = 0x7c ^ 0x59;
		constants[25] = 0xd ^ 9 ^ 0x64 ^ 0x54;
		constants[26] = 0x5e ^ 0x15;
		constants[27] = 0x65 ^ 0xC;
		constants[28] = 20 + 33 - 18 + 92;
		constants[29] = 47 + 33 - 69 + 131;
		constants[30] = 146 + 35 - 23 + 7;
		constants[31] = (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f);
		constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
		constants[33] = 155 + 65 - 116 + 128;
		constants[34] = 186 + 233 - 360 + 196;
		constants[35] = ~0x5c80 & 0x5d9d;
		constants[36] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
		constants[37] = ~0x722d & 0x736f;
		constants[38] = ~0x4c20 & 0x4d79;
		constants[39] = ~0x5684 & 0x57f6;
		constants[40] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
		constants[41] = 0xfe ^ 0xa4;
		constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22);
		constants[43] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
		constants[44] = 78 + 6 - 7 + 103;
		constants[45] = 0xeb ^ 0x8f;
		constants[46] = 0x65 ^ 0x57;
		constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
		constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
		constants[49] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
		constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
		constants[51] = -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff);
		constants[52] = -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37);
		constants[53] = " ".length() ^ (0xfd ^ 0x8e);
		constants[54] = ~0x102c & 0x153f;
		constants[55] = ~0x7ae0 & 0x7ffb;
		constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
		constants[57] = 0x4f ^ 0x5b;
		constants[58] = -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb);
		constants[59] = -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6);
		constants[60] = ~0x5208 & 0x576e;
		constants[61] = 0xfa ^ 0x8e;
		constants[62] = -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff);
		constants[63] = -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb);
		constants[64] = -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff);
		constants[65] = -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa);
		constants[66] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63);
		constants[67] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
		constants[68] = ~0x3a08 & 0x3fbd;
		constants[69] = 44 + 94 - 36 + 42;
		constants[70] = 89 + 139 - 83 + 18;
		constants[71] = 0x12 ^ 0xd;
	}

	/**
	 * Builds the shared tables and resets the static state. It must run again after clears before
	 * any new instance is created.
	 */
	public static void cinitclone() {
		initConstants();
		children = new Vector<TrailParticle>();
		colorIndex = constants[0];
		phase = constants[2];
		// Slots not assigned below keep Java's default of zero, as in frameTable, colorTable and
		// waypoints alike.
		byte frames[] = new byte[constants[1]];
		frames[constants[2]] = (byte) constants[2];
		frames[constants[3]] = (byte) constants[3];
		frames[constants[4]] = (byte) constants[2];
		frames[constants[5]] = (byte) constants[2];
		frames[constants[6]] = (byte) constants[3];
		frames[constants[7]] = (byte) constants[2];
		frames[constants[8]] = (byte) constants[2];
		frames[constants[9]] = (byte) constants[3];
		frames[constants[10]] = (byte) constants[2];
		frames[constants[11]] = (byte) constants[2];
		frames[constants[12]] = (byte) constants[3];
		frames[constants[13]] = (byte) constants[2];
		frames[constants[14]] = (byte) constants[2];
		frames[constants[15]] = (byte) constants[3];
		frames[constants[16]] = (byte) constants[2];
		frames[constants[17]] = (byte) constants[2];
		frames[constants[18]] = (byte) constants[3];
		frames[constants[19]] = (byte) constants[2];
		frameTable = frames;
		int colors[] = new int[constants[20]];
		colors[constants[4]] = constants[7];
		colors[constants[21]] = constants[6];
		colors[constants[5]] = constants[6];
		colors[constants[6]] = constants[6];
		colors[constants[7]] = constants[3];
		colors[constants[22]] = constants[3];
		colors[constants[8]] = constants[4];
		colors[constants[9]] = constants[4];
		colors[constants[10]] = constants[21];
		colors[constants[23]] = constants[5];
		colors[constants[11]] = constants[5];
		colors[constants[12]] = constants[5];
		colors[constants[13]] = constants[2];
		colorTable = colors;
		// The assigned indices are not in sequence, so the order of the bounds in waypoints
		// follows the index constants rather than the order of these lines.
		int points[] = new int[constants[15]];
		points[constants[2]] = constants[13];
		points[constants[3]] = constants[24];
		points[constants[4]] = constants[25];
		points[constants[21]] = constants[26];
		points[constants[5]] = constants[27];
		points[constants[6]] = constants[28];
		points[constants[7]] = constants[29];
		points[constants[22]] = constants[30];
		points[constants[8]] = constants[31];
		points[constants[9]] = constants[32];
		points[constants[10]] = constants[33];
		points[constants[23]] = constants[34];
		points[constants[11]] = constants[35];
		points[constants[12]] = constants[36];
		points[constants[13]] = constants[37];
		points[constants[20]] = constants[38];
		points[constants[14]] = constants[39];
		waypoints = points;
	}

	/**
	 * After this call, constructing an instance throws NullPointerException, because the field
	 * initializers index constants. phase keeps its value.
	 */
	public static void clears() {
		colorIndex = 0;
		frameTable = null;
		waypoints = null;
		type = 0;
		children = null;
		colorTable = null;
		constants = null;
	}

	/**
	 * The new instance follows the Goal and enables it on arrival or timeout.
	 */
	public static void spawnOnPath(int x, int y, Goal track) {
		Effect.instances.addElement(new HomingEffect(x, y, track));
	}

	public static void spawnTimed(int x, int y, boolean boosted,
			short type, int variant, int damage, int delay, Actor target) {
		// The type is static, so this changes the trail and the sprite band for every live
		// instance, not only the new one.
		HomingEffect.type = type;
		Effect.instances.addElement(new HomingEffect(x, y, boosted, (short) type, variant, damage,
				delay, target));
	}
}
