/*
 * Moves and draws a projectile effect that sits in Effect.active: spawn or spawnTargeted builds
 * one and appends it. Each update steers it toward its owner unit or its Target, and removes it on
 * arrival or once it has aged past 60. render draws it either as a region of Images.effectSheet or
 * as an animated SpriteBank entry. Several pieces of state are static and shared by every missile:
 * kind, set by the latest spawn, spriteId, set by whichever missile steered last, and the
 * projectiles vector of TrailParticle. cinitclone must fill the static tables before any missile
 * is built, updated or drawn, and clears empties them again.
 */
package v;

import java.util.Vector;

/**
 * Both constructors are private, so instances only come from spawn and spawnTargeted.
 */
public final class Missile extends Effect {
	/**
	 * Current position, in the same coordinates as owner.posX and target.gridX.
	 */
	private int posY, posX;
	/**
	 * Chooses the starting heading in the constructor and the animated SpriteBank drawing in
	 * render, and is handed back to owner.drawLabel on arrival.
	 */
	private boolean homing;
	/**
	 * Raised by one in the owner steering block and by one in the phase block, so a missile with
	 * an owner ages by two per update; above 60 the flight ends.
	 */
	private int age;
	/**
	 * sourceId, sourceSlot and variant are only stored to be handed back to owner.drawLabel;
	 * variant also selects the sprite sequence of homing missiles in render.
	 */
	private int sourceId;
	/**
	 * Row in the effect sheet, read from frameTable by direction sector; only the kind above 100
	 * sprite uses it.
	 */
	private int frame;
	/**
	 * Reset to 1 by each constructor; a homing missile multiplies it by 90 for its heading and
	 * then cycles it back to 1 once it passes 3.
	 */
	private int burstCount;
	/**
	 * Null for missiles made by spawnTargeted, which therefore skip the owner steering block in
	 * update.
	 */
	private GameUnit owner;
	/**
	 * Maps a direction sector to a frame row 0, 1 or 2, e.g. sector 1 gives 1, sector 2 gives 2
	 * and sector 4 gives 0; only indices 0..15 are ever read.
	 */
	private static byte[] frameTable;
	/**
	 * Starts at 256 and is multiplied by the FixedMath cosine or sine, then shifted right by 10,
	 * to give velX and velY.
	 */
	private short speed;
	private static Vector projectiles;
	private int variant;
	/**
	 * Direction sector chosen by the last steering step, 0..15.
	 */
	private int tableIndex;
	private int sourceSlot;
	/**
	 * Heading in degrees; turns go through FixedMath.normalizeAngle.
	 */
	private int angle;
	/**
	 * Eighteen ascending bounds from 0 to 370; sector i covers lookupTable[i] to lookupTable[i+1].
	 */
	private static int[] lookupTable;
	private int velY, velX;
	private static int spriteId;
	private static int[] offsets;
	private Target target;
	private boolean visible;
	/**
	 * 1 for targeted missiles and 0 for owner missiles; selects which destination update steers
	 * toward and what happens on arrival.
	 */
	private int phase;
	/**
	 * Type of the most recent spawn, shared by all missiles; update and render split it into bands
	 * above 100, 51..100, 31..50 and 1..30.
	 */
	private static int kind;
	/**
	 * Every numeric value the class uses is read from this table, which initConstants fills.
	 */
	private static int[] constants;

	static {
		// cinitclone runs here so that constants and the lookup tables exist before any
		// constructor indexes them.
		Static.regClass(132);
		cinitclone();
	}

	/**
	 * Builds a targeted missile: phase 1, no owner, steered toward target in update.
	 */
	private Missile(final int x, final int y, final Target target) {
		this.speed = (short) Missile.constants[40];
		this.visible = (Missile.constants[0] != 0);
		this.burstCount = Missile.constants[2];
		this.frame = Missile.constants[0];
		this.phase = Missile.constants[2];
		this.posX = x;
		this.posY = y;
		this.target = target;
		if (isGreater(x, target.gridX)) {
			this.setHeading(Missile.constants[42]);
		} else {
			this.setHeading(Missile.constants[43]);
		}
		this.speed = (short) Missile.constants[40];
		// Replaces the heading set just above, so the stored angle and velocity always start at
		// 180 degrees, whichever side of the target x lies on.
		this.angle = Missile.constants[44];
		this.velX = this.speed * FixedMath.cos(this.angle) >> Missile.constants[9];
		this.velY = this.speed * FixedMath.sin(this.angle) >> Missile.constants[9];
	}

	private Missile(final int posX, final int posY, final boolean homing,
			final short type, final int variant, final int sourceId,
			final int sourceSlot, final GameUnit owner) {
		this.speed = (short) Missile.constants[40];
		this.visible = (Missile.constants[0] != 0);
		this.burstCount = Missile.constants[2];
		this.frame = Missile.constants[0];
		this.phase = Missile.constants[0];
		this.posX = posX;
		this.posY = posY;
		this.homing = homing;
		this.variant = variant;
		this.sourceId = sourceId;
		this.sourceSlot = sourceSlot;
		this.owner = owner;
		// A homing missile takes heading burstCount*90; burstCount was set to 1 just before, so
		// the heading is 90 and the counter becomes 2. Otherwise the heading is 240 when the
		// missile starts right of its owner and 300 when it does not.
		if (isNonZero(homing ? 1 : 0)) {
			this.setHeading(this.burstCount * Missile.constants[41]);
			this.burstCount += Missile.constants[2];
			if (isGreater(this.burstCount, Missile.constants[4])) {
				this.burstCount = Missile.constants[2];
			}
		} else if (isGreater(posX, owner.posX)) {
			this.setHeading(Missile.constants[42]);
		} else {
			this.setHeading(Missile.constants[43]);
		}
	}

	/**
	 * Comparison helpers used by all branches of update and render; each is a plain int or null
	 * test.
	 */
	private static boolean notEqual(final int left, final int right) {
		return left != right;
	}

	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}

	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	private static boolean isLessOrEqual(final int left, final int right) {
		return left <= right;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean isGreaterOrEqual(final int left, final int right) {
		return left >= right;
	}

	private static boolean isNonNull(final Object value) {
		return value != null;
	}

	/**
	 * Fills the 72-entry table. From its uses: constants[40]=256 is the start speed,
	 * constants[13]=15 the turn step, constants[20]=16 the arrival distance and constants[48]=60
	 * the age limit.
	 */
	private static void initConstants() {
		(Missile.constants = new int[72])[0] = 0;
		Missile.constants[1] = 25;
		Missile.constants[2] = 1;
		Missile.constants[3] = 2;
		Missile.constants[4] = 3;
		Missile.constants[5] = 5;
		Missile.constants[6] = 6;
		Missile.constants[7] = 7;
		Missile.constants[8] = 9;
		Missile.constants[9] = 10;
		Missile.constants[10] = 11;
		Missile.constants[11] = 13;
		Missile.constants[12] = 14;
		Missile.constants[13] = 15;
		Missile.constants[14] = 17;
		Missile.constants[15] = 18;
		Missile.constants[16] = 19;
		Missile.constants[17] = 21;
		Missile.constants[18] = 22;
		Missile.constants[19] = 23;
		Missile.constants[20] = 16;
		Missile.constants[21] = 4;
		Missile.constants[22] = 8;
		Missile.constants[23] = 12;
		Missile.constants[24] = 37;
		Missile.constants[25] = 52;
		Missile.constants[26] = 75;
		Missile.constants[27] = 105;
		Missile.constants[28] = 127;
		Missile.constants[29] = 142;
		Missile.constants[30] = 165;
		Missile.constants[31] = 195;
		Missile.constants[32] = 217;
		Missile.constants[33] = 232;
		Missile.constants[34] = 255;
		Missile.constants[35] = 285;
		Missile.constants[36] = 307;
		Missile.constants[37] = 322;
		Missile.constants[38] = 345;
		Missile.constants[39] = 370;
		Missile.constants[40] = 256;
		Missile.constants[41] = 90;
		Missile.constants[42] = 240;
		Missile.constants[43] = 300;
		Missile.constants[44] = 180;
		Missile.constants[45] = 100;
		Missile.constants[46] = 50;
		Missile.constants[47] = 30;
		Missile.constants[48] = 60;
		Missile.constants[49] = 4096;
		Missile.constants[50] = -180;
		Missile.constants[51] = 8192;
		Missile.constants[52] = 1024;
		Missile.constants[53] = 114;
		Missile.constants[54] = 1299;
		Missile.constants[55] = 1307;
		Missile.constants[56] = 115;
		Missile.constants[57] = 20;
		Missile.constants[58] = 1379;
		Missile.constants[59] = 1380;
		Missile.constants[60] = 1382;
		Missile.constants[61] = 116;
		Missile.constants[62] = 1399;
		Missile.constants[63] = 1400;
		Missile.constants[64] = 1401;
		Missile.constants[65] = 1402;
		Missile.constants[66] = 139;
		Missile.constants[67] = 1459;
		Missile.constants[68] = 1461;
		Missile.constants[69] = 144;
		Missile.constants[70] = 163;
		Missile.constants[71] = 31;
	}

	/**
	 * Sets angle and derives velX and velY from the current speed, so speed must already hold its
	 * value when this is called.
	 */
	private void setHeading(final int angle) {
		this.angle = angle;
		this.velX = this.speed * FixedMath.cos(this.angle)
				>> Missile.constants[9];
		this.velY = this.speed * FixedMath.sin(this.angle)
				>> Missile.constants[9];
	}

	@Override
	public final void update() {
		// Adds one TrailParticle per update at the current position, with the third argument
		// picked by kind: above 100 gives 2, 51..100 gives 5, 31..50 gives 4, 1..30 gives 3, and
		// zero or less adds none.
		if (isGreater(Missile.kind, Missile.constants[45])) {
			Missile.projectiles.addElement(new TrailParticle(this.posX,
					this.posY, Missile.constants[3]));
		} else if (isGreater(Missile.kind, Missile.constants[46])
				&& isLessOrEqual(Missile.kind, Missile.constants[45])) {
			Missile.projectiles.addElement(new TrailParticle(this.posX,
					this.posY, Missile.constants[5]));
		} else if (isGreater(Missile.kind, Missile.constants[47])
				&& isLessOrEqual(Missile.kind, Missile.constants[46])) {
			Missile.projectiles.addElement(new TrailParticle(this.posX,
					this.posY, Missile.constants[21]));
		} else if (isPositive(Missile.kind)
				&& isLessOrEqual(Missile.kind, Missile.constants[47])) {
			Missile.projectiles.addElement(new TrailParticle(this.posX,
					this.posY, Missile.constants[4]));
		}
		if (isNonNull(this.owner)) {
			final int dx = this.owner.posX - this.posX;
			// Aims at a point above the owner, raised by half of attackRange.
			final int dy = this.owner.posY
					- (this.owner.attackRange >> Missile.constants[2])
					- this.posY;
			this.age += Missile.constants[2];
			// Steers only while either axis is 16 or more away and age is at most 60; e.g. dx=10
			// with dy=-20 still steers, because |dy| is at least 16.
			if ((!isLess(FixedMath.abs(dx), Missile.constants[20]) || isGreaterOrEqual(
					FixedMath.abs(dy), Missile.constants[20]))
					&& isLessOrEqual(this.age, Missile.constants[48])) {
				final int bearing = FixedMath.atan2Degrees(dx, dy);
				// Turns only when the bearing is within 90 degrees of the angle or the squared
				// distance exceeds 4096, i.e. more than 64 units away. A difference under 15 snaps
				// to the bearing; otherwise the angle moves by 15. E.g. angle 350 and bearing 10
				// give a difference of -340, below -180, so it becomes normalizeAngle(365).
				if (!isGreaterOrEqual(
						Math.abs(bearing - this.angle),
						Missile.constants[41])
						|| isGreater(dx * dx + dy * dy,
								Missile.constants[49])) {
					if (isLess(Math.abs(bearing - this.angle),
							Missile.constants[13])) {
						this.angle = bearing;
					} else if (isNonNegative(bearing - this.angle)
							&& !isGreaterOrEqual(bearing - this.angle,
									Missile.constants[44])
							|| !isGreaterOrEqual(bearing - this.angle,
									Missile.constants[50])) {
						this.angle = FixedMath.normalizeAngle(this.angle
								+ Missile.constants[13]);
					} else {
						this.angle = FixedMath.normalizeAngle(this.angle
								- Missile.constants[13]);
					}
				}
				// Accelerates by 1024 while below 8192: from 256 it reaches 8448 after eight
				// updates and then stays there, which still fits in a short.
				if (isLess(this.speed, Missile.constants[51])) {
					this.speed += (short) Missile.constants[52];
				}
				this.velX = this.speed * FixedMath.cos(this.angle)
						>> Missile.constants[9];
				this.velY = this.speed * FixedMath.sin(this.angle)
						>> Missile.constants[9];
				// Moves by the remaining distance plus velocity, shifted right by 10; e.g. dx=2048
				// with velX=0 steps 2. The steps are kept to pick the sprite sector.
				final int stepX = dx + this.velX >> Missile.constants[9];
				this.posX += stepX;
				final int stepY = dy + this.velY >> Missile.constants[9];
				this.posY += stepY;
				// pick the sprite sector matching the direction of travel
				final int moveAngle = FixedMath.atan2Degrees(stepX, -stepY);
				// Linear search for the first i in 0..16 with lookupTable[i] <= moveAngle <=
				// lookupTable[i+1], so a shared bound such as 15 goes to the lower band. Index 16
				// (345..370) wraps to sector 0, and an angle outside every band also gives 0; e.g.
				// moveAngle 90 falls in 75..105 and gives sector 4.
				int index = Missile.constants[0];
				int sector;
				while (true) {
					if (isGreaterOrEqual(index, Missile.lookupTable.length
							- Missile.constants[2])) {
						sector = Missile.constants[0];
						if ("   ".length() <= -" ".length()) {
							return;
						}
						break;
					}
					if (!isGreaterOrEqual(moveAngle,
							Missile.lookupTable[index])
							|| !isLessOrEqual(moveAngle,
									Missile.lookupTable[index
											+ Missile.constants[2]])) {
						++index;
						if (-(0x3D ^ 0x7) > 0) {
							return;
						}
						continue;
					}
					int found;
					if (isGreaterOrEqual(index, Missile.constants[20])) {
						found = Missile.constants[0];
						if (" ".length() <= 0) {
							return;
						}
					} else {
						found = index;
					}
					sector = found;
					if (((0x9A ^ 0xB2) & ~(0x4B ^ 0x63)) >= "  ".length()) {
						return;
					}
					break;
				}
				// The sector picks both the frame row and the static spriteId; sector 4 gives
				// frame 0 and spriteId 6, sector 15 gives frame 1 and spriteId 1.
				this.tableIndex = sector;
				this.frame = Missile.frameTable[this.tableIndex];
				Missile.spriteId = Missile.offsets[this.tableIndex];
			}
		}
		// Only phases 0 and 1 set these offsets; any other phase leaves them at zero, so the
		// missile then moves by velocity alone.
		int offsetX = Missile.constants[0];
		int offsetY = Missile.constants[0];
		if (isNonZero(this.phase)) {
			// A targeted missile aims 10 above target.gridY. Once both offsets are under 16, or
			// age passes 60, it marks the target ready and removes itself; the return skips
			// movement and the particle pass for this update.
			if (isEqual(this.phase, Missile.constants[2])) {
				offsetX = this.target.gridX - this.posX;
				offsetY = this.target.gridY - Missile.constants[9]
						- this.posY;
				this.age += Missile.constants[2];
				if ((isLess(FixedMath.abs(offsetX), Missile.constants[20]) && !isGreaterOrEqual(
						FixedMath.abs(offsetY), Missile.constants[20]))
						|| isGreater(this.age, Missile.constants[48])) {
					this.target.ready = (Missile.constants[2] != 0);
					Effect.active.removeElement(this);
					return;
				}
			}
		} else {
			// This branch reads owner without a null check, so a phase 0 missile needs an owner.
			offsetX = this.owner.posX - this.posX;
			offsetY = this.owner.posY - Missile.constants[9]
					- this.posY;
			this.age += Missile.constants[2];
			// When the owner's mode is 5 or 14 the missile also jumps halfway toward it; e.g. 41
			// units away moves 20, since integer division truncates.
			if (!notEqual(this.owner.mode, Missile.constants[5])
					|| isEqual(this.owner.mode, Missile.constants[12])) {
				this.posX += (this.owner.posX - this.posX)
						/ Missile.constants[3];
				this.posY += (this.owner.posY - this.posY)
						/ Missile.constants[3];
			}
			// On arrival, or when age passes 60, it hands its stored values to owner.drawLabel and
			// leaves Effect.active.
			if ((isLess(FixedMath.abs(offsetX), Missile.constants[20]) && !isGreaterOrEqual(
					FixedMath.abs(offsetY), Missile.constants[20]))
					|| isGreater(this.age, Missile.constants[48])) {
				this.owner.drawLabel(this.sourceId, this.sourceSlot,
						this.homing, this.variant);
				Effect.active.removeElement(this);
				return;
			}
		}
		// Same turn rule as the owner block, but velX and velY are not recomputed here, so a new
		// angle only changes velocity when the owner block or setHeading next runs; a targeted
		// missile keeps its constructor velocity.
		final int heading = FixedMath.atan2Degrees(offsetX, offsetY);
		if (!isGreaterOrEqual(Math.abs(heading - this.angle),
				Missile.constants[41])
				|| isGreater(offsetX * offsetX + offsetY * offsetY, Missile.constants[49])) {
			if (isLess(Math.abs(heading - this.angle),
					Missile.constants[13])) {
				this.angle = heading;
			} else if (isNonNegative(heading - this.angle)
					&& !isGreaterOrEqual(heading - this.angle,
							Missile.constants[44])
					|| !isGreaterOrEqual(heading - this.angle,
							Missile.constants[50])) {
				this.angle = FixedMath.normalizeAngle(this.angle
						+ Missile.constants[13]);
			} else {
				this.angle = FixedMath.normalizeAngle(this.angle
						- Missile.constants[13]);
			}
		}
		// Moves by (offset + velocity) >> 10. For an owner missile this is a second move within
		// the same update.
		this.posX += offsetX + this.velX >> Missile.constants[9];
		this.posY += offsetY + this.velY >> Missile.constants[9];
		int i = Missile.constants[0];
		"".length();
		if (" ".length() < 0) {
			return;
		}
		// Advances every shared particle and drops those whose age is above 3. Each missile runs
		// this pass, so with n missiles a particle is updated n times per update.
		while (!isGreaterOrEqual(i, Missile.projectiles.size())) {
			final TrailParticle particle = (TrailParticle) Missile.projectiles
					.elementAt(i);
			particle.update();
			if (isGreater(particle.age, Missile.constants[4])) {
				Missile.projectiles.removeElementAt(i);
			}
			++i;
		}
	}

	@Override
	public final void render(final GameGraphics graphics) {
		// Non-homing missiles draw a sheet region whose size follows kind: above 100 a 31x23 cell
		// in row frame (e.g. frame 2 starts at y 46), 51..100 a 14x14 cell, and 1..50 an 8x8 cell.
		// spriteId follows the size, and a kind of zero or less draws only particles.
		if (!isNonZero(this.homing ? 1 : 0)) {
			if (isGreater(Missile.kind, Missile.constants[45])) {
				graphics.drawRegion(Images.effectSheet, Missile.constants[0],
						this.frame * Missile.constants[19],
						Missile.constants[71], Missile.constants[19],
						Missile.spriteId, this.posX, this.posY,
						Missile.constants[0]);
				"".length();
				if ("  ".length() < ((0x95 ^ 0x81) & ~(0xB0 ^ 0xA4))) {
					return;
				}
			} else if (isGreater(Missile.kind, Missile.constants[46])
					&& isLessOrEqual(Missile.kind, Missile.constants[45])) {
				graphics.drawRegion(Images.effectSheet, Missile.constants[0],
						Missile.constants[0], Missile.constants[12],
						Missile.constants[12], Missile.spriteId, this.posX,
						this.posY, Missile.constants[0]);
				"".length();
				if (-(0x40 ^ 0x44) > 0) {
					return;
				}
			} else if (isGreater(Missile.kind, Missile.constants[47])
					&& isLessOrEqual(Missile.kind, Missile.constants[46])) {
				graphics.drawRegion(Images.effectSheet, Missile.constants[0],
						Missile.constants[0], Missile.constants[22],
						Missile.constants[22], Missile.spriteId, this.posX,
						this.posY, Missile.constants[0]);
				"".length();
				if ((0xBF ^ 0xAE ^ (0x72 ^ 0x43)) == (0x65 ^ 0x75 ^ (0xD6 ^ 0xC6))) {
					return;
				}
			} else if (isPositive(Missile.kind)
					&& isLessOrEqual(Missile.kind, Missile.constants[47])) {
				graphics.drawRegion(Images.effectSheet, Missile.constants[0],
						Missile.constants[0], Missile.constants[22],
						Missile.constants[22], Missile.spriteId, this.posX,
						this.posY, Missile.constants[0]);
			}
			// Draws the shared particle list, so each non-homing missile draws every particle,
			// including particles left by other missiles.
			int i = Missile.constants[0];
			"".length();
			if (null != null) {
				return;
			}
			while (!isGreaterOrEqual(i, Missile.projectiles.size())) {
				final TrailParticle particle;
				if (isNonNull(particle = (TrailParticle) Missile.projectiles
						.elementAt(i))) {
					particle.render(graphics);
				}
				++i;
			}
		} else {
			// Homing missiles animate from Game.ticks by variant. For 114, ticks%7 in 0..3 draws
			// 1299 and 4..6 draws 1307.
			final int period = Missile.constants[7];
			final int tick = Game.ticks % period;
			if (isEqual(this.variant, Missile.constants[53])) {
				if (isLess(tick, Missile.constants[21])) {
					SpriteBank
							.draw(graphics, Missile.constants[54], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				}
				SpriteBank.draw(graphics, Missile.constants[55], this.posX,
						this.posY, Missile.constants[0], Missile.constants[4]);
				return;
			} else if (isEqual(this.variant, Missile.constants[56])) {
				// Variant 115 splits ticks%20 into slots four wide: 1379, 1380, 1379, 1382, with
				// nothing drawn for 16..19.
				final int cycle = Missile.constants[57];
				int step;
				if (isLess(step = Game.ticks % cycle,
						Missile.constants[21])) {
					SpriteBank
							.draw(graphics, Missile.constants[58], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				} else if (isLess(step, Missile.constants[22])) {
					SpriteBank.draw(graphics, Missile.constants[59], this.posX,
							this.posY, Missile.constants[0],
							Missile.constants[4]);
					return;
				} else if (isLess(step, Missile.constants[23])) {
					SpriteBank
							.draw(graphics, Missile.constants[58], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				} else if (isLess(step, Missile.constants[20])) {
					SpriteBank
							.draw(graphics, Missile.constants[60], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				}
			} else if (isEqual(this.variant, Missile.constants[61])) {
				// Variant 116 uses a cycle of 17 with sprites 1399 to 1402; step 16 draws nothing.
				final int cycle = Missile.constants[14];
				int step;
				if (isLess(step = Game.ticks % cycle,
						Missile.constants[21])) {
					SpriteBank
							.draw(graphics, Missile.constants[62], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				} else if (isLess(step, Missile.constants[22])) {
					SpriteBank
							.draw(graphics, Missile.constants[63], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				} else if (isLess(step, Missile.constants[23])) {
					SpriteBank
							.draw(graphics, Missile.constants[64], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				} else if (isLess(step, Missile.constants[20])) {
					SpriteBank
							.draw(graphics, Missile.constants[65], this.posX,
									this.posY, Missile.constants[0],
									Missile.constants[4]);
					return;
				}
			} else {
				// Variant 139 draws 1459, 1380, 1461 and 1382. Steps 16..19 fall through to the
				// shared sequence below, which draws nothing for them either.
				if (isEqual(this.variant, Missile.constants[66])) {
					final int cycle = Missile.constants[57];
					int step;
					if (isLess(step = Game.ticks % cycle,
							Missile.constants[21])) {
						SpriteBank.draw(graphics, Missile.constants[67],
								this.posX, this.posY, Missile.constants[0],
								Missile.constants[4]);
						return;
					} else if (isLess(step, Missile.constants[22])) {
						SpriteBank.draw(graphics, Missile.constants[59], this.posX,
								this.posY, Missile.constants[0],
								Missile.constants[4]);
						return;
					} else if (isLess(step, Missile.constants[23])) {
						SpriteBank.draw(graphics, Missile.constants[68],
								this.posX, this.posY, Missile.constants[0],
								Missile.constants[4]);
						return;
					} else if (isLess(step, Missile.constants[20])) {
						SpriteBank.draw(graphics, Missile.constants[60], this.posX,
								this.posY, Missile.constants[0],
								Missile.constants[4]);
						return;
					}
				} else if (notEqual(this.variant, Missile.constants[69])
						&& !isEqual(this.variant, Missile.constants[70])) {
					return;
				}
				// Variants 144 and 163 share the 139 sequence.
				final int cycle = Missile.constants[57];
				int step;
				if (isLess(step = Game.ticks % cycle,
						Missile.constants[21])) {
					SpriteBank.draw(graphics, Missile.constants[67],
							this.posX, this.posY, Missile.constants[0],
							Missile.constants[4]);
				} else if (isLess(step, Missile.constants[22])) {
					SpriteBank.draw(graphics, Missile.constants[59], this.posX,
							this.posY, Missile.constants[0],
							Missile.constants[4]);
				} else if (isLess(step, Missile.constants[23])) {
					SpriteBank.draw(graphics, Missile.constants[68],
							this.posX, this.posY, Missile.constants[0],
							Missile.constants[4]);
				} else if (isLess(step, Missile.constants[20])) {
					SpriteBank.draw(graphics, Missile.constants[60], this.posX,
							this.posY, Missile.constants[0],
							Missile.constants[4]);
				}
			}
		}
	}

	/**
	 * Overwrites the static kind for every live missile. originNation and cityIndex become
	 * sourceId and sourceSlot; type is only kept through kind.
	 */
	public static void spawn(final int x, final int y, final boolean homing,
			final short type, final int variant, final int originNation,
			final int cityIndex, final GameUnit owner) {
		kind = type;
		Effect.active.addElement(new Missile(x, y, homing, type, variant,
				originNation, cityIndex, owner));
	}

	/**
	 * Makes a phase 1 missile with no owner and leaves kind unchanged.
	 */
	public static void spawnTargeted(final int x, final int y,
			final Target target) {
		Effect.active.addElement(new Missile(x, y, target));
	}

	/**
	 * After this, constructors, update and render throw NullPointerException, since they index
	 * constants and the tables, until cinitclone runs again.
	 */
	public static void clears() {
		spriteId = 0;
		frameTable = null;
		lookupTable = null;
		kind = 0;
		projectiles = null;
		offsets = null;
		constants = null;
	}

	/**
	 * initConstants must come first, since every later line reads constants. The projectiles
	 * vector is replaced with an empty one, which drops any existing particles.
	 */
	public static void cinitclone() {
		initConstants();
		Missile.projectiles = new Vector();
		Missile.spriteId = Missile.constants[0];
		// 25 entries, left at zero except the ones set below.
		final byte[] frameTable = new byte[Missile.constants[1]];
		frameTable[Missile.constants[2]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[3]] = (byte) Missile.constants[3];
		frameTable[Missile.constants[4]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[5]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[6]] = (byte) Missile.constants[3];
		frameTable[Missile.constants[7]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[8]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[9]] = (byte) Missile.constants[3];
		frameTable[Missile.constants[10]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[11]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[12]] = (byte) Missile.constants[3];
		frameTable[Missile.constants[13]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[14]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[15]] = (byte) Missile.constants[3];
		frameTable[Missile.constants[16]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[17]] = (byte) Missile.constants[2];
		frameTable[Missile.constants[18]] = (byte) Missile.constants[3];
		frameTable[Missile.constants[19]] = (byte) Missile.constants[2];
		Missile.frameTable = frameTable;
		// Sixteen entries, one per direction sector; sectors 0..2 stay 0.
		final int[] offsets = new int[Missile.constants[20]];
		offsets[Missile.constants[4]] = Missile.constants[7];
		offsets[Missile.constants[21]] = Missile.constants[6];
		offsets[Missile.constants[5]] = Missile.constants[6];
		offsets[Missile.constants[6]] = Missile.constants[6];
		offsets[Missile.constants[7]] = Missile.constants[3];
		offsets[Missile.constants[22]] = Missile.constants[3];
		offsets[Missile.constants[8]] = Missile.constants[4];
		offsets[Missile.constants[9]] = Missile.constants[4];
		offsets[Missile.constants[10]] = Missile.constants[21];
		offsets[Missile.constants[23]] = Missile.constants[5];
		offsets[Missile.constants[11]] = Missile.constants[5];
		offsets[Missile.constants[12]] = Missile.constants[5];
		offsets[Missile.constants[13]] = Missile.constants[2];
		Missile.offsets = offsets;
		// Eighteen bounds; index 0 stays 0, which makes 0..15 the first band.
		final int[] lookupTable = new int[Missile.constants[15]];
		lookupTable[Missile.constants[2]] = Missile.constants[13];
		lookupTable[Missile.constants[3]] = Missile.constants[24];
		lookupTable[Missile.constants[4]] = Missile.constants[25];
		lookupTable[Missile.constants[21]] = Missile.constants[26];
		lookupTable[Missile.constants[5]] = Missile.constants[27];
		lookupTable[Missile.constants[6]] = Missile.constants[28];
		lookupTable[Missile.constants[7]] = Missile.constants[29];
		lookupTable[Missile.constants[22]] = Missile.constants[30];
		lookupTable[Missile.constants[8]] = Missile.constants[31];
		lookupTable[Missile.constants[9]] = Missile.constants[32];
		lookupTable[Missile.constants[10]] = Missile.constants[33];
		lookupTable[Missile.constants[23]] = Missile.constants[34];
		lookupTable[Missile.constants[11]] = Missile.constants[35];
		lookupTable[Missile.constants[12]] = Missile.constants[36];
		lookupTable[Missile.constants[13]] = Missile.constants[37];
		lookupTable[Missile.constants[20]] = Missile.constants[38];
		lookupTable[Missile.constants[14]] = Missile.constants[39];
		Missile.lookupTable = lookupTable;
	}
}
