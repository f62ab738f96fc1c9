/*
 * Moves a homing orb toward an Actor or a Receiver on each update and paints it. Orbs are created
 * only through spawn (mode 0, chasing an Actor) or spawnTracking (mode 1, chasing a Receiver),
 * which add them to the shared objects list. Each steering step turns the heading by at most 15
 * and moves the orb. The orb notifies its goal and removes itself once it is within 16 on both
 * axes or its age passes 60. The lookup tables, particle list, transform and kind are static and
 * shared by every orb. cinitclone must run before any construction, and clears nulls this shared
 * state.
 */
package game;

import java.util.Vector;

public final class HomingOrb extends Entity {
	static {
		Static.regClass(132);
		// Runs here so the tables exist before the first field initializer or constructor reads
		// constants.
		cinitclone();
	}
	/**
	 * Direction index 0..15 chosen in update from angleBounds; it indexes frameTable and
	 * transforms.
	 */
	private int sector;
	private static int[] constants;
	private Receiver receiver;
	/**
	 * Set by every spawn call and shared by all orbs, so trail and paint tier follow the most
	 * recently spawned orb's kind.
	 */
	private static int kind;
	private Actor target;
	private boolean pathMode;
	private int homeX;
	private int homeY;
	private int group;
	/**
	 * Counts update steps, and more than 60 ends the orb. A mode 0 orb adds 1 in the steering
	 * block and 1 again in the mode 0 tail, so it ages by 2 per update.
	 */
	private int age;
	/**
	 * Same angle units FixedMath.atanDegrees returns; FixedMath.normalizeAngle keeps it in range
	 * after each 15-unit turn.
	 */
	private int heading;
	private int posX;
	private int posY;
	private int velX;
	private int velY;
	private int frame;
	/**
	 * 0 chases target, 1 chases receiver; only the constructors set it.
	 */
	private int mode;
	/**
	 * Grows by 1024 per steering step while below 8192 (256, 1280, and so on up to 7424, then
	 * 8448) and stays there.
	 */
	private short speed;
	/**
	 * Each steering step of any orb overwrites it, and paint uses whatever the last orb wrote.
	 */
	private static int transform;
	private static byte[] frameTable;
	private static int[] transforms;
	private static int[] angleBounds;
	private boolean visible = (constants[0] != 0);
	private int phase;
	/**
	 * One list for all orbs: every orb's update advances and prunes all of it, and every non-path
	 * paint draws all of it.
	 */
	private static Vector particles;

	/**
	 * Builds a mode 1 orb aimed at receiver. speed must be set before setHeading, because
	 * setHeading scales velocity by it.
	 */
	private HomingOrb(int x, int y, Receiver receiver) {
		this.speed = (short) constants[40];
		this.phase = constants[2];
		this.frame = constants[0];
		this.mode = constants[2];
		this.posX = x;
		this.posY = y;
		this.receiver = receiver;
		if (greater(x, receiver.itemId)) {
			setHeading(constants[42] /* 240 */);
		} else {
			setHeading(constants[43]);
		}
		// Whichever branch ran above, the orb leaves with heading 180 and a velocity matching it.
		this.speed = (short) constants[40] /* 256 */;
		this.heading = constants[44] /* 180 */;
		this.velX = (this.speed * FixedMath.cos(this.heading)) >> constants[9];
		this.velY = (this.speed * FixedMath.sin(this.heading)) >> constants[9];
	}

	/**
	 * Builds a mode 0 orb that chases target. The kind argument is not stored here; spawn records
	 * it in the static field.
	 */
	private HomingOrb(int x, int y, boolean pathMode, short kind, int group, int homeX,
			int homeY, Actor target) {
		this.speed = (short) constants[40];
		this.phase = constants[2];
		this.frame = constants[0];
		this.mode = constants[0];
		this.posX = x;
		this.posY = y;
		this.pathMode = pathMode;
		this.group = group;
		this.homeX = homeX;
		this.homeY = homeY;
		this.target = target;
		// In path mode the start heading is phase*90. phase starts at 1, so the heading is 90 and
		// phase becomes 2.
		if (isNonZero(pathMode ? 1 : 0)) {
			setHeading(this.phase * constants[41] /* 90 */);
			this.phase += 1;
			if (greater(this.phase, 3)) {
				this.phase = constants[2];
				return;
			}
			return;
		} else if (greater(x, target.posX)) {
			setHeading(constants[42] /* 240 */);
			return;
		} else {
			setHeading(constants[43]);
			return;
		}
	}

	/**
	 * Fills the 72-entry table that every other member reads by index. The indices are fixed, so
	 * reordering or resizing the table breaks every lookup.
	 */
	private static void initConstants() {
		constants = new int[72];
		constants[0] = 0;
		constants[1] = 25;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 5;
		constants[6] = 6;
		constants[7] = 7;
		constants[8] = 9;
		constants[9] = 10;
		constants[10] = 11;
		constants[11] = 13;
		constants[12] = 14;
		constants[13] = 15;
		constants[14] = 17;
		constants[15] = 18;
		constants[16] = 19;
		constants[17] = 21;
		constants[18] = 22;
		constants[19] = 23;
		constants[20] = 16;
		constants[21] = 4;
		constants[22] = 8;
		constants[23] = 12;
		constants[24] = 37;
		constants[25] = 52;
		constants[26] = 75;
		constants[27] = 105;
		constants[28] = 127;
		constants[29] = 142;
		constants[30] = 165;
		constants[31] = 195;
		constants[32] = 217;
		constants[33] = 232;
		constants[34] = 255;
		constants[35] = 285;
		constants[36] = 307;
		constants[37] = 322;
		constants[38] = 345;
		constants[39] = 370;
		constants[40] = 256;
		constants[41] = 90;
		constants[42] = 240;
		constants[43] = 300;
		constants[44] = 180;
		constants[45] = 100;
		constants[46] = 50;
		constants[47] = 30;
		constants[48] = 60;
		constants[49] = 4096;
		constants[50] = -180;
		constants[51] = 8192;
		constants[52] = 1024;
		constants[53] = 114;
		constants[54] = 1299;
		constants[55] = 1307;
		constants[56] = 115;
		constants[57] = 20;
		constants[58] = 1379;
		constants[59] = 1380;
		constants[60] = 1382;
		constants[61] = 116;
		constants[62] = 1399;
		constants[63] = 1400;
		constants[64] = 1401;
		constants[65] = 1402;
		constants[66] = 139;
		constants[67] = 1459;
		constants[68] = 1461;
		constants[69] = 144;
		constants[70] = 163;
		constants[71] = 31;
	}

	/**
	 * Rebuilds all static state. constants comes first, since every following index and size reads
	 * from it. Calling this again after clears makes the class usable again.
	 */
	public static void cinitclone() {
		initConstants();
		particles = new Vector();
		transform = constants[0];
		// 25 entries, but sectors read only indices 0..15. Sector 1 gives frame 1, sector 2 gives
		// frame 2, and sector 4 gives frame 0 because unset entries stay 0.
		frameTable = new byte[constants[1]];
		frameTable[constants[2]] = 1;
		frameTable[constants[3]] = 2;
		frameTable[constants[4]] = 1;
		frameTable[constants[5]] = 1;
		frameTable[constants[6]] = 2;
		frameTable[constants[7]] = 1;
		frameTable[constants[8]] = 1;
		frameTable[constants[9]] = 2;
		frameTable[constants[10]] = 1;
		frameTable[constants[11]] = 1;
		frameTable[constants[12]] = 2;
		frameTable[constants[13]] = 1;
		frameTable[constants[14]] = 1;
		frameTable[constants[15]] = 2;
		frameTable[constants[16]] = 1;
		frameTable[constants[17]] = 1;
		frameTable[constants[18]] = 2;
		frameTable[constants[19]] = 1;
		// 16 entries, one per sector. Sectors 0 to 2 keep 0, sector 4 maps to 6 and sector 15 maps
		// to 1.
		transforms = new int[constants[20]];
		transforms[constants[4]] = constants[7];
		transforms[constants[21]] = constants[6];
		transforms[constants[5]] = constants[6];
		transforms[constants[6]] = constants[6];
		transforms[constants[7]] = constants[3];
		transforms[constants[22]] = constants[3];
		transforms[constants[8]] = constants[4];
		transforms[constants[9]] = constants[4];
		transforms[constants[10]] = constants[21];
		transforms[constants[23]] = constants[5];
		transforms[constants[11]] = constants[5];
		transforms[constants[12]] = constants[5];
		transforms[constants[13]] = constants[2];
		// 18 ascending bounds: 0, 15, 37, and so on up to 345, 370. Sector i covers angleBounds[i]
		// to angleBounds[i+1].
		angleBounds = new int[constants[15]];
		angleBounds[constants[2]] = constants[13];
		angleBounds[constants[3]] = constants[24];
		angleBounds[constants[4]] = constants[25];
		angleBounds[constants[21]] = constants[26];
		angleBounds[constants[5]] = constants[27];
		angleBounds[constants[6]] = constants[28];
		angleBounds[constants[7]] = constants[29];
		angleBounds[constants[22]] = constants[30];
		angleBounds[constants[8]] = constants[31];
		angleBounds[constants[9]] = constants[32];
		angleBounds[constants[10]] = constants[33];
		angleBounds[constants[23]] = constants[34];
		angleBounds[constants[11]] = constants[35];
		angleBounds[constants[12]] = constants[36];
		angleBounds[constants[13]] = constants[37];
		angleBounds[constants[20]] = constants[38];
		angleBounds[constants[14]] = constants[39];
	}

	@Override
	public final void update() {
		// Adds one TrailParticle per update, with its third argument picked by the shared kind.
		// Above 100 gives 2, 51..100 gives 5, 31..50 gives 4 and 1..30 gives 3; kind 0 or less
		// adds none.
		if (greater(kind, constants[45])) {
			particles.addElement(new TrailParticle(this.posX, this.posY, constants[3]));
		} else if (greater(kind, constants[46])
				&& isAtMost(kind, constants[45])) {
			particles.addElement(new TrailParticle(this.posX, this.posY, constants[5]));
		} else if (greater(kind, constants[47])
				&& isAtMost(kind, constants[46])) {
			particles.addElement(new TrailParticle(this.posX, this.posY, constants[21]));
		} else if (isPositive(kind) && isAtMost(kind, constants[47])) {
			particles.addElement(new TrailParticle(this.posX, this.posY, constants[4]));
		}
		if (isNotNull(this.target)) {
			int dx = this.target.posX - this.posX;
			// Aims above target.posY by half of target.animFrame.
			int dy = this.target.posY
					- (this.target.animFrame >> constants[2]) - this.posY;
			this.age += constants[2];
			// Steering runs only while the orb is at least 16 away on some axis and age is still
			// 60 or less.
			if ((!isLess(FixedMath.abs(dx), constants[20]) || isAtLeast(
					FixedMath.abs(dy), constants[20]))
					&& isAtMost(this.age, constants[48])) {
				// turn toward the target by at most 15 degrees per frame
				int angle = FixedMath.atanDegrees(dx, dy);
				// Turns only when the goal is within 90 of the heading or farther than 64 (squared
				// distance above 4096). A difference under 15 snaps straight on. Otherwise it
				// turns 15 toward the shorter side: heading 350 and angle 20 give a difference of
				// -330, below -180, so the heading becomes 365, normalized.
				if (!isAtLeast(Math.abs(angle - this.heading), constants[41])
						|| greater(dx * dx + dy * dy, constants[49])) {
					if (isLess(Math.abs(angle - this.heading), constants[13])) {
						this.heading = angle;
					} else if ((isNonNegative(angle - this.heading) && !isAtLeast(
							angle - this.heading, constants[44]))
							|| !isAtLeast(angle - this.heading, constants[50])) {
						this.heading = FixedMath.normalizeAngle(this.heading
								+ constants[13]);
					} else {
						this.heading = FixedMath.normalizeAngle(this.heading
								- constants[13]);
					}
				}
				if (isLess(this.speed, constants[51])) {
					this.speed += constants[52];
				}
				this.velX = (this.speed * FixedMath.cos(this.heading)) >> constants[9];
				this.velY = (this.speed * FixedMath.sin(this.heading)) >> constants[9];
				// Each axis moves by (offset + velocity) shifted right by 10. For example, dx 2048
				// with velX 0 moves the orb 2.
				int stepX = (dx + this.velX) >> constants[9];
				this.posX += stepX;
				int stepY = (dy + this.velY) >> constants[9];
				this.posY += stepY;
				// pick the sprite sector that contains the movement angle
				int moveAngle = FixedMath.atanDegrees(stepX, -stepY);
				int sector;
				int i = constants[0];
				while (true) {
					// When moveAngle fits no range, sector falls back to 0.
					if (isAtLeast(i, angleBounds.length - constants[2])) {
						sector = constants[0];
						break;
					}
					// Both bounds are inclusive and the scan runs upward, so a border angle such
					// as 15 takes the lower sector, 0.
					if (!isAtLeast(moveAngle, angleBounds[i])
							|| !isAtMost(moveAngle, angleBounds[i + constants[2]])) {
						i++;
						continue;
					}
					// Index 16 (345..370) folds back to sector 0, joining 0..15.
					if (isAtLeast(i, constants[20])) {
						sector = constants[0];
					} else {
						sector = i;
					}
					break;
				}
				this.sector = sector;
				// For example, moveAngle 100 lies in 75..105, which gives sector 4, frame 0 and
				// transform 6.
				this.frame = frameTable[this.sector];
				transform = transforms[this.sector];
			}
		}
		int dx = constants[0];
		int dy = constants[0];
		// This second phase heads for a point 10 above the goal's posY. Mode 1 uses
		// receiver.itemId as its x.
		if (isNonZero(this.mode)) {
			if (equal(this.mode, constants[2])) {
				dx = this.receiver.itemId - this.posX;
				dy = this.receiver.posY - constants[9] - this.posY;
				this.age += constants[2];
				if ((isLess(FixedMath.abs(dx), constants[20]) && !isAtLeast(
						FixedMath.abs(dy), constants[20]))
						|| greater(this.age, constants[48])) {
					// On arrival or timeout the receiver is re-enabled and the orb removes itself.
					// Returning here skips the particle loop for this update.
					this.receiver.enabled = constants[2] != 0;
					objects.removeElement(this);
					return;
				}
			}
		} else {
			dx = this.target.posX - this.posX;
			dy = this.target.posY - constants[9] - this.posY;
			this.age += constants[2];
			// When the target's state is 5 or 14, the orb also jumps half the remaining distance
			// toward the target's position, using integer division: 41 apart moves 20.
			if (!notEqual(this.target.state, constants[5])
					|| equal(this.target.state, constants[12])) {
				this.posX += (this.target.posX - this.posX) / constants[3];
				this.posY += (this.target.posY - this.posY) / constants[3];
			}
			if ((isLess(FixedMath.abs(dx), constants[20]) && !isAtLeast(
					FixedMath.abs(dy), constants[20]))
					|| greater(this.age, constants[48])) {
				// Passes homeX, homeY, pathMode and group back to the target before removal.
				this.target.drawStatus(this.homeX, this.homeY, this.pathMode,
						this.group);
				objects.removeElement(this);
				return;
			}
		}
		// Same turn rule as in the steering block, but velX and velY are not recomputed here. A
		// new heading reaches the velocity only in the steering block or setHeading.
		int angle = FixedMath.atanDegrees(dx, dy);
		if (!isAtLeast(Math.abs(angle - this.heading), constants[41])
				|| greater(dx * dx + dy * dy, constants[49])) {
			if (isLess(Math.abs(angle - this.heading), constants[13])) {
				this.heading = angle;
			} else if ((isNonNegative(angle - this.heading) && !isAtLeast(angle
					- this.heading, constants[44]))
					|| !isAtLeast(angle - this.heading, constants[50])) {
				this.heading = FixedMath.normalizeAngle(this.heading + constants[13]);
			} else {
				this.heading = FixedMath.normalizeAngle(this.heading - constants[13]);
			}
		}
		int stepX = (dx + this.velX) >> constants[9];
		this.posX += stepX;
		int stepY = (dy + this.velY) >> constants[9];
		this.posY += stepY;
		// Advances every particle in the shared list and removes those whose age exceeds 3.
		for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
			TrailParticle particle = (TrailParticle) particles.elementAt(i);
			particle.update();
			if (greater(particle.age, constants[4])) {
				particles.removeElementAt(i);
			}
		}
	}

	/**
	 * Drops all static state. Until cinitclone runs again, constructing, updating or painting any
	 * orb fails on the null fields.
	 */
	public static void clears() {
		transform = 0;
		frameTable = null;
		transforms = null;
		kind = 0;
		particles = null;
		angleBounds = null;
		constants = null;
	}

	/**
	 * Leaves kind unchanged, so this orb's trail and paint tier follow the last spawn call.
	 */
	public static void spawnTracking(int x, int y, Receiver receiver) {
		objects.addElement(new HomingOrb(x, y, receiver));
	}

	public static void spawn(int x, int y, boolean pathMode, short kind, int group, int homeX,
			int homeY, Actor target) {
		// Overwrites the shared kind before construction, which affects every live orb.
		HomingOrb.kind = kind;
		objects.addElement(new HomingOrb(x, y, pathMode, kind, group, homeX, homeY, target));
	}

	@Override
	public final void paint(Renderer renderer) {
		// Non-path orbs draw by the shared kind tier. Only the tier above 100 passes frame*23 and
		// the sector transform; the others pass fixed 14 or 8 sizes.
		if (!isNonZero(this.pathMode ? 1 : 0)) {
			if (greater(kind, constants[45])) {
				renderer.drawRegion(Images.orb, constants[0], this.frame
						* constants[19], constants[71], constants[19], transform,
						this.posX, this.posY, constants[0]);
			} else if (greater(kind, constants[46])
					&& isAtMost(kind, constants[45])) {
				renderer.drawRegion(Images.orb, constants[0],
						constants[0], constants[12],
						constants[12], transform, this.posX, this.posY,
						constants[0]);
			} else if (greater(kind, constants[47])
					&& isAtMost(kind, constants[46])) {
				renderer.drawRegion(Images.orb, constants[0],
						constants[0], constants[22],
						constants[22], transform, this.posX, this.posY,
						constants[0]);
			} else if (isPositive(kind) && isAtMost(kind, constants[47])) {
				renderer.drawRegion(Images.orb, constants[0],
						constants[0], constants[22],
						constants[22], transform, this.posX, this.posY,
						constants[0]);
			}
			for (int i = constants[0]; !isAtLeast(i, particles.size()); i++) {
				TrailParticle particle = (TrailParticle) particles.elementAt(i);
				if (isNotNull(particle)) {
					particle.paint(renderer);
				}
			}
			return;
		}
		// Path-mode orbs cycle sprite ids by Game.tick. Group 114 uses a period of 7: 1299 for
		// ticks 0..3 and 1307 for ticks 4..6.
		int period = constants[7];
		int step = Game.tick % period;
		if (equal(this.group, constants[53])) {
			if (isLess(step, constants[21])) {
				Sprites.draw(renderer, constants[54], this.posX,
						this.posY, constants[0], constants[4]);
			} else {
				Sprites.draw(renderer, constants[55], this.posX,
						this.posY, constants[0], constants[4]);
			}
		} else if (equal(this.group, constants[56])) {
			// A 20-tick cycle of 1379, 1380, 1379 and 1382, four ticks each, with nothing drawn at
			// 16..19. Tick 45 gives position 5, which shows 1380.
			int cycleLength = constants[57];
			int cyclePos = Game.tick % cycleLength;
			if (isLess(cyclePos, constants[21])) {
				Sprites.draw(renderer, constants[58], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[22])) {
				Sprites.draw(renderer, constants[59], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[23])) {
				Sprites.draw(renderer, constants[58], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[20])) {
				Sprites.draw(renderer, constants[60], this.posX,
						this.posY, constants[0], constants[4]);
			}
		} else if (equal(this.group, constants[61])) {
			// A 17-tick cycle showing 1399 to 1402 for four ticks each, with nothing drawn at
			// position 16.
			int cycleLength = constants[14];
			int cyclePos = Game.tick % cycleLength;
			if (isLess(cyclePos, constants[21])) {
				Sprites.draw(renderer, constants[62], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[22])) {
				Sprites.draw(renderer, constants[63], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[23])) {
				Sprites.draw(renderer, constants[64], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[20])) {
				Sprites.draw(renderer, constants[65], this.posX,
						this.posY, constants[0], constants[4]);
			}
		} else if (equal(this.group, constants[66])) {
			// Groups 139, 144 and 163 share this 20-tick cycle; any other group draws nothing.
			int cycleLength = constants[57];
			int cyclePos = Game.tick % cycleLength;
			if (isLess(cyclePos, constants[21])) {
				Sprites.draw(renderer, constants[67], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[22])) {
				Sprites.draw(renderer, constants[59], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[23])) {
				Sprites.draw(renderer, constants[68], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[20])) {
				Sprites.draw(renderer, constants[60], this.posX,
						this.posY, constants[0], constants[4]);
			}
		} else if (!notEqual(this.group, constants[69])
				|| equal(this.group, constants[70])) {
			int cycleLength = constants[57];
			int cyclePos = Game.tick % cycleLength;
			if (isLess(cyclePos, constants[21])) {
				Sprites.draw(renderer, constants[67], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[22])) {
				Sprites.draw(renderer, constants[59], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[23])) {
				Sprites.draw(renderer, constants[68], this.posX,
						this.posY, constants[0], constants[4]);
			} else if (isLess(cyclePos, constants[20])) {
				Sprites.draw(renderer, constants[60], this.posX,
						this.posY, constants[0], constants[4]);
			}
		}
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean greater(int a, int b) {
		return a > b;
	}

	private static boolean equal(int a, int b) {
		return a == b;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Stores the heading and derives velocity from the current speed. Each component is shifted
	 * right by 10, which divides by 1024 and rounds down.
	 */
	private void setHeading(int heading) {
		this.heading = heading;
		this.velX = (this.speed * FixedMath.cos(heading)) >> constants[9];
		this.velY = (this.speed * FixedMath.sin(heading)) >> constants[9];
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

}
