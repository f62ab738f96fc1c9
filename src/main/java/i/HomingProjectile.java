/*
 * Drives a projectile that either homes on a Creature and hits it, or flies to a TargetMarker and
 * re-enables it, removing itself from GameObject.objects on arrival or timeout. update steers
 * heading toward the goal in fixed angular steps, moves by part of the remaining gap plus
 * velocity, picks a sprite frame from the travel angle, and steps a trail of TrailParticle
 * objects. render draws either a kind-dependent sprite region plus the trail or, for returning
 * projectiles, a cycling effect chosen by variant. The lookup tables, the trail list, kind and
 * frameTimer are static, so all live projectiles share them, and cinitclone must have filled them
 * before any spawn.
 */
package i;

import java.util.Vector;

public final class HomingProjectile extends GameObject {

	/**
	 * Filled by initConstants; every member reads values only by index, and the field initializers
	 * speed, spawned and burstCount read it too, so it must be filled before any instance is
	 * constructed.
	 */
	private static int[] constants;
	/**
	 * Fills the array strictly in index order, one slot per assignment and 72 in all, so inserting
	 * or removing a line would shift every later index used by the rest of the class.
	 */
	private static void initConstants() {
		int _c = 0;
		constants = new int[72];
		constants[_c++] = -(~0xa27 & 0x23f5) & ((0x75 ^ 0x4e) & ~(0xbb ^ 0x80));
		constants[_c++] = 0x53 ^ 0x4a;
		constants[_c++] = 0x1 ^ 0;
		constants[_c++] = "  ".length();
		constants[_c++] = "   ".length();
		constants[_c++] = ((56 + 30 - 80 + 150) ^ (100 + 81 - 102 + 74));
		constants[_c++] = 0x53 ^ 0x55;
		constants[_c++] = 0x78 ^ 0x7f;
		constants[_c++] = ((160 + 73 - 65 + 13) ^ (185 + 130 - 233 + 106));
		constants[_c++] = ((26 + 25 - 26 + 116) ^ (70 + 1 - 15 + 79));
		constants[_c++] = (0x5 ^ 0x26) ^ (0x9c ^ 0xb4);
		constants[_c++] = 0xa3 ^ 0xa8 ^ (0x45 ^ 0x43);
		constants[_c++] = 0x81 ^ 0x8f;
		constants[_c++] = 8 ^ 7;
		constants[_c++] = 0x80 ^ 0x91;
		constants[_c++] = ((41 + 136 - 31 + 21) ^ (167 + 180 - 300 + 134));
		constants[_c++] = ((0x5f ^ 0x18) ^ (0x66 ^ 0x32));
		constants[_c++] = ((0x30 ^ 0x36) ^ (0x8a ^ 0x99));
		constants[_c++] = ((94 + 93 - 45 + 7) ^ (15 + 96 - 53 + 73));
		constants[_c++] = ((106 + 54 - 139 + 132) ^ (139 + 58 - 182 + 127));
		constants[_c++] = 0x85 ^ 0x95;
		constants[_c++] = 8 ^ 0xc;
		constants[_c++] = 0x44 ^ 0x4c;
		constants[_c++] = 2 ^ 0xe;
		constants[_c++] = 0x7c ^ 0x59;
		constants[_c++] = ((0xd ^ 9) ^ (0x64 ^ 0x54));
		constants[_c++] = 0x5e ^ 0x15;
		constants[_c++] = 0x65 ^ 0xc;
		constants[_c++] = 20 + 33 - 18 + 92;
		constants[_c++] = 47 + 33 - 69 + 131;
		constants[_c++] = 146 + 35 - 23 + 7;
		constants[_c++] = ((0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f));
		constants[_c++] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
		constants[_c++] = 155 + 65 - 116 + 128;
		constants[_c++] = 186 + 233 - 360 + 196;
		constants[_c++] = (~0x5c80 & 0x5d9d);
		constants[_c++] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
		constants[_c++] = (~0x722d & 0x736f);
		constants[_c++] = (~0x4c20 & 0x4d79);
		constants[_c++] = (~0x5684 & 0x57f6);
		constants[_c++] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
		constants[_c++] = 0xfe ^ 0xa4;
		constants[_c++] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22);
		constants[_c++] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
		constants[_c++] = 78 + 6 - 7 + 103;
		constants[_c++] = 0xeb ^ 0x8f;
		constants[_c++] = 0x65 ^ 0x57;
		constants[_c++] = ((107 + 119 - 170 + 97) ^ (100 + 127 - 136 + 44));
		constants[_c++] = ((76 + 69 - 102 + 132) ^ (119 + 30 - 62 + 60));
		constants[_c++] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
		constants[_c++] = -(((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34)));
		constants[_c++] = -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff);
		constants[_c++] = -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37);
		constants[_c++] = " ".length() ^ (0xfd ^ 0x8e);
		constants[_c++] = (~0x102c & 0x153f);
		constants[_c++] = (~0x7ae0 & 0x7ffb);
		constants[_c++] = ((25 + 128 - 51 + 119) ^ (107 + 156 - 93 + 4));
		constants[_c++] = 0x4f ^ 0x5b;
		constants[_c++] = -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb);
		constants[_c++] = -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6);
		constants[_c++] = (~0x5208 & 0x576e);
		constants[_c++] = 0xfa ^ 0x8e;
		constants[_c++] = -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff);
		constants[_c++] = -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb);
		constants[_c++] = -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff);
		constants[_c++] = -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa);
		constants[_c++] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63);
		constants[_c++] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
		constants[_c++] = (~0x3a08 & 0x3fbd);
		constants[_c++] = 44 + 94 - 36 + 42;
		constants[_c++] = 89 + 139 - 83 + 18;
		constants[_c++] = 0x12 ^ 0xd;
	}
	/**
	 * Each helper wraps one comparison so the conditions below are written as calls; a negated
	 * form such as !greaterOrEqual(a, b) means a < b, and !notEqual(a, b) means a == b.
	 */
	private static boolean notEqual(int left, int right) {
		return left != right;
	}
	private static boolean greaterThan(int left, int right) {
		return left > right;
	}
	private static boolean isEqual(int left, int right) {
		return left == right;
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private static boolean lessThan(int left, int right) {
		return left < right;
	}
	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	static {
		Static.regClass(132);
		// Builds the constants and the shared tables during class initialization, so they exist
		// before the first spawnTracked or spawnAtTarget call.
		cinitclone();
	}
	/**
	 * Runs one tick, and the order matters: add a trail particle, steer and animate toward pursuit
	 * if set, then handle arrival for the active mode, turn again, move, and finally step the
	 * trail. On arrival it removes this object and returns early, so the second turn, the second
	 * move and the trail step are skipped for that tick.
	 */
	@Override
	public final void update() {
		int dx;
		int dy;
		int angle;
		TrailParticle particle;
		// Chooses the particle argument from which band of the static kind the value falls in;
		// kind is not above constants[45], nor in any band, when it is not positive, so no
		// particle is added then.
		if (greaterThan(kind, constants[45])) {
			particle = new TrailParticle(posX, posY, constants[3]);
			instances.addElement(particle);
		} else if (greaterThan(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
			particle = new TrailParticle(posX, posY, constants[5]);
			instances.addElement(particle);
		} else if (greaterThan(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
			particle = new TrailParticle(posX, posY, constants[21]);
			instances.addElement(particle);
		} else if (isPositive(kind) && lessOrEqual(kind, constants[47])) {
			particle = new TrailParticle(posX, posY, constants[4]);
			instances.addElement(particle);
		}
		// Only the Creature constructor sets pursuit, so a marker projectile skips this steering
		// and animation block.
		if (isNotNull(pursuit)) {
			dx = pursuit.posX - posX;
			// Aims at pursuit's height shifted right by constants[2] above its posY, unlike the
			// creature arrival check below, which subtracts constants[9].
			dy = pursuit.posY - (pursuit.height >> constants[2]) - posY;
			age += constants[2];
			// Steers only while dx or dy is at least constants[20] in size and age has not passed
			// constants[48]; once inside that box, or timed out, the arrival checks below take
			// over.
			if ((!lessThan(FixedMath.absValue(dx), constants[20]) || greaterOrEqual(FixedMath.absValue(dy), constants[20])) && lessOrEqual(age, constants[48])) {
				// Turns only when the angle error is below constants[41] or the squared distance
				// exceeds constants[49], so a close goal at a wide angle is not chased.
				if (!greaterOrEqual(Math.abs((angle = FixedMath.angleOf(dx, dy)) - heading), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
					if (lessThan(Math.abs(angle - heading), constants[13])) {
						heading = angle;
					} else {
						// Steps up when the positive difference is below constants[44], or when it
						// is below constants[50], and otherwise down; normalizeAngle keeps the
						// stepped heading in FixedMath's angle range.
						if ((isNonNegative(angle - heading) && !greaterOrEqual(angle - heading, constants[44])) || !greaterOrEqual(angle - heading, constants[50])) {
							heading = FixedMath.normalizeAngle(heading + constants[13]);
						} else {
							heading = FixedMath.normalizeAngle(heading - constants[13]);
						}
					}
				}
				// Accelerates by constants[52] per tick until speed reaches constants[51]; speed
				// is a short, so the sum is narrowed back on assignment.
				if (lessThan(speed, constants[51])) {
					speed += constants[52];
				}
				// Scales the FixedMath cosine and sine by speed, then shifts right by constants[9]
				// to bring the product back to position units.
				velX = speed * FixedMath.cos(heading) >> constants[9];
				velY = speed * FixedMath.sin(heading) >> constants[9];
				// Addition binds tighter than the shift, so the step is (gap + velocity) shifted
				// right by constants[9]: the projectile closes a fixed fraction of the gap plus
				// its velocity each tick.
				posX += dx + velX >> constants[9];
				posY += dy + velY >> constants[9];
				// Passes y negated, unlike the steering calls, so this angle is measured against
				// the same bounds that angleTable holds.
				int travelAngle = FixedMath.angleOf(dx + velX >> constants[9], -(dy + velY >> constants[9]));
				// pick the sprite frame whose angle range contains the travel direction
				int cursor = constants[0];
				while (true) {
					// Stops one step short of the end because each test reads both
					// angleTable[cursor] and angleTable[cursor + constants[2]]; if no range
					// matches, cursor falls back to constants[0].
					if (greaterOrEqual(cursor, angleTable.length - constants[2])) {
						cursor = constants[0];
						break;
					} else if (greaterOrEqual(travelAngle, angleTable[cursor]) && lessOrEqual(travelAngle, angleTable[cursor + constants[2]])) {
						// Resetting any cursor at or above constants[20] keeps it inside
						// frameDelays, whose length is constants[20].
						if (greaterOrEqual(cursor, constants[20])) {
							cursor = constants[0];
						}
						break;
					}
					cursor++;
				}
				frameCursor = cursor;
				frameIndex = frameTable[frameCursor];
				// frameTimer is static, so the projectile updated last sets the value that render
				// passes for every projectile.
				frameTimer = frameDelays[frameCursor];
			}
		}
		// Clears the gap so the turn and move after these branches use zero offsets when
		// targetMode is neither branch's value.
		dx = constants[0];
		dy = constants[0];
		if (isNonZero(targetMode)) {
			// Marker path: the goal sits constants[9] above the marker's offset, and arrival or
			// timeout at age past constants[48] ends the flight.
			if (isEqual(targetMode, constants[2])) {
				dx = target.offsetX - posX;
				dy = target.offsetY - constants[9] - posY;
				age += constants[2];
				if ((lessThan(FixedMath.absValue(dx), constants[20]) && !greaterOrEqual(FixedMath.absValue(dy), constants[20])) || greaterThan(age, constants[48])) {
					// Sets the marker's enabled flag before removal, and the return stops this
					// tick from moving or drawing trail for an object no longer in the list.
					target.enabled = constants[2] != 0;
					GameObject.objects.removeElement(this);
					return;
				}
			}
		} else {
			// Creature path; pursuit is dereferenced without a check because the Creature
			// constructor is the only one that leaves targetMode at constants[0].
			dx = pursuit.posX - posX;
			dy = pursuit.posY - constants[9] - posY;
			// When pursuit is set, age also rises in the steering block above, so on this path it
			// grows twice per tick and reaches constants[48] in half as many calls.
			age += constants[2];
			// While pursuit.state equals constants[5] or constants[12], the projectile is also
			// pulled a 1/constants[3] share of the raw gap toward the creature, so it catches up
			// faster.
			if (!notEqual(pursuit.state, constants[5]) || isEqual(pursuit.state, constants[12])) {
				posX += (pursuit.posX - posX) / constants[3];
				posY += (pursuit.posY - posY) / constants[3];
			}
			if ((lessThan(FixedMath.absValue(dx), constants[20]) && !greaterOrEqual(FixedMath.absValue(dy), constants[20])) || greaterThan(age, constants[48])) {
				// Delivers the stored damage, group, returning flag and variant in one call, then
				// removes this object and returns so nothing else runs for it this tick.
				pursuit.receiveHit(hitDamage, spawnGroup, returning, variant);
				GameObject.objects.removeElement(this);
				return;
			}
		}
		// turn toward the goal by a fixed step, or snap when the difference is small
		if (!greaterOrEqual(Math.abs((angle = FixedMath.angleOf(dx, dy)) - heading), constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
			if (lessThan(Math.abs(angle - heading), constants[13])) {
				heading = angle;
			} else {
				if ((isNonNegative(angle - heading) && !greaterOrEqual(angle - heading, constants[44])) || !greaterOrEqual(angle - heading, constants[50])) {
					heading = FixedMath.normalizeAngle(heading + constants[13]);
				} else {
					heading = FixedMath.normalizeAngle(heading - constants[13]);
				}
			}
		}
		// Moves again with the same gap-plus-velocity rule; when the steering block above also
		// ran, position advances twice in one tick.
		posX += dx + velX >> constants[9];
		posY += dy + velY >> constants[9];
		// instances is shared by all projectiles, so each projectile's update steps every
		// particle; a particle is dropped once its stage passes constants[4].
		for (int index = constants[0]; !greaterOrEqual(index, instances.size()); index++) {
			(particle = (TrailParticle)instances.elementAt(index)).update();
			if (greaterThan(particle.stage, constants[4])) {
				instances.removeElementAt(index);
			}
		}
	}
	/**
	 * Marker constructor: targetMode constants[2] routes update to the marker path, and pursuit
	 * stays null, so the steering block never runs.
	 */
	private HomingProjectile(int x, int y, TargetMarker targetMarker) {
		frameIndex = constants[0];
		targetMode = constants[2];
		posX = x;
		posY = y;
		target = targetMarker;
		// The starting direction depends on which side of the marker the projectile spawns:
		// constants[42] when it starts to the right of offsetX, otherwise constants[43].
		if (greaterThan(x, targetMarker.offsetX)) {
			setHeading(constants[42]);
		} else {
			setHeading(constants[43]);
		}
		speed = (short) constants[40];
		// Replaces the side-based heading just set with constants[44] and recomputes velocity from
		// the speed set above.
		heading = constants[44];
		velX = speed * FixedMath.cos(heading) >> constants[9];
		velY = speed * FixedMath.sin(heading) >> constants[9];
	}
	/**
	 * Returning projectiles draw only a timed effect and no trail; others draw a sprite region by
	 * kind band and then every trail particle.
	 */
	@Override
	public final void render(GraphicsContext graphics) {
		if (!isNonZero(returning ? 1 : 0)) {
			int index;
			if (greaterThan(kind, constants[45])) {
				// The highest band reads a vertical strip, with row frameIndex times
				// constants[19], so the frame chosen in update selects the row; the lower bands
				// always draw a fixed region at the image origin.
				graphics.drawRegion(Resources.projectileImage, constants[0], frameIndex * constants[19], constants[71], constants[19], frameTimer, posX, posY, constants[0]);
			} else if (greaterThan(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
				graphics.drawRegion(Resources.projectileImage, constants[0], constants[0], constants[12], constants[12], frameTimer, posX, posY, constants[0]);
			} else if (greaterThan(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
				graphics.drawRegion(Resources.projectileImage, constants[0], constants[0], constants[22], constants[22], frameTimer, posX, posY, constants[0]);
			} else if (isPositive(kind) && lessOrEqual(kind, constants[47])) {
				graphics.drawRegion(Resources.projectileImage, constants[0], constants[0], constants[22], constants[22], frameTimer, posX, posY, constants[0]);
			}
			TrailParticle particle;
			for (index = constants[0]; !greaterOrEqual(index, instances.size()); index++) {
				if (isNotNull((particle = (TrailParticle)instances.elementAt(index)))) {
					particle.render(graphics);
				}
			}
		} else {
			int frame;
			// Each variant loops a short effect sequence on MainCanvas.frameCount modulo a period,
			// switching effect ids at the thresholds constants[21], [22], [23] and [20].
			if (isEqual(variant, constants[53])) {
				if (lessThan(frame = MainCanvas.frameCount % constants[7], constants[21])) {
					EffectRenderer.drawEffect(graphics, constants[54], posX, posY, constants[0], constants[4]);
				} else {
					EffectRenderer.drawEffect(graphics, constants[55], posX, posY, constants[0], constants[4]);
				}
			} else if (isEqual(variant, constants[56])) {
				if (lessThan(frame = MainCanvas.frameCount % constants[57], constants[21])) {
					EffectRenderer.drawEffect(graphics, constants[58], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[22])) {
					EffectRenderer.drawEffect(graphics, constants[59], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[23])) {
					EffectRenderer.drawEffect(graphics, constants[58], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[20])) {
					EffectRenderer.drawEffect(graphics, constants[60], posX, posY, constants[0], constants[4]);
				}
			} else if (isEqual(variant, constants[61])) {
				if (lessThan(frame = MainCanvas.frameCount % constants[14], constants[21])) {
					EffectRenderer.drawEffect(graphics, constants[62], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[22])) {
					EffectRenderer.drawEffect(graphics, constants[63], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[23])) {
					EffectRenderer.drawEffect(graphics, constants[64], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[20])) {
					EffectRenderer.drawEffect(graphics, constants[65], posX, posY, constants[0], constants[4]);
				}
			} else if (isEqual(variant, constants[66])) {
				if (lessThan(frame = MainCanvas.frameCount % constants[57], constants[21])) {
					EffectRenderer.drawEffect(graphics, constants[67], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[22])) {
					EffectRenderer.drawEffect(graphics, constants[59], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[23])) {
					EffectRenderer.drawEffect(graphics, constants[68], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[20])) {
					EffectRenderer.drawEffect(graphics, constants[60], posX, posY, constants[0], constants[4]);
				}
			} else if (!notEqual(variant, constants[69]) || isEqual(variant, constants[70])) {
				if (lessThan(frame = MainCanvas.frameCount % constants[57], constants[21])) {
					EffectRenderer.drawEffect(graphics, constants[67], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[22])) {
					EffectRenderer.drawEffect(graphics, constants[59], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[23])) {
					EffectRenderer.drawEffect(graphics, constants[68], posX, posY, constants[0], constants[4]);
				} else if (lessThan(frame, constants[20])) {
					EffectRenderer.drawEffect(graphics, constants[60], posX, posY, constants[0], constants[4]);
				}
			}
		}
	}
	/**
	 * Creature constructor: targetMode constants[0] routes update to the creature path; speed
	 * keeps its field initializer value, since it is not assigned here.
	 */
	private HomingProjectile(int x, int y, boolean isReturning, short projectileKind, int projectileVariant, int damage, int group, Creature creature) {
		frameIndex = constants[0];
		targetMode = constants[0];
		posX = x;
		posY = y;
		returning = isReturning;
		variant = projectileVariant;
		hitDamage = damage;
		spawnGroup = group;
		pursuit = creature;
		// A returning projectile's heading is burstCount times constants[41], and burstCount then
		// wraps back to constants[2] once it passes constants[4]; burstCount is an instance field
		// that starts at constants[2] for each new object.
		if (isNonZero(isReturning ? 1 : 0)) {
			setHeading(burstCount * constants[41]);
			burstCount += constants[2];
			if (greaterThan(burstCount, constants[4])) {
				burstCount = constants[2];
			}
		} else if (greaterThan(x, creature.posX)) {
			setHeading(constants[42]);
		} else {
			setHeading(constants[43]);
		}
	}
	/**
	 * Stores the heading and derives both velocity components from the current speed, so speed
	 * must already hold its value when this is called; in both constructors it is still the field
	 * initializer's.
	 */
	private void setHeading(int _heading) {
		int angle;
		heading = angle = _heading;
		velX = speed * FixedMath.cos(angle) >> constants[9];
		velY = speed * FixedMath.sin(angle) >> constants[9];
	}
	/**
	 * Rebuilds every static table; run at class load, and needed again after clears before any
	 * projectile is spawned or updated.
	 */
	public static void cinitclone() {
		initConstants();
		instances = new Vector<TrailParticle>();
		frameTimer = constants[0];
		// Maps the cursor chosen from angleTable to a sprite row; slots not assigned below stay 0
		// by Java's array default.
		byte[] frames = new byte[constants[1]];
		frames[constants[2]] = (byte)constants[2];
		frames[constants[3]] = (byte)constants[3];
		frames[constants[4]] = (byte)constants[2];
		frames[constants[5]] = (byte)constants[2];
		frames[constants[6]] = (byte)constants[3];
		frames[constants[7]] = (byte)constants[2];
		frames[constants[8]] = (byte)constants[2];
		frames[constants[9]] = (byte)constants[3];
		frames[constants[10]] = (byte)constants[2];
		frames[constants[11]] = (byte)constants[2];
		frames[constants[12]] = (byte)constants[3];
		frames[constants[13]] = (byte)constants[2];
		frames[constants[14]] = (byte)constants[2];
		frames[constants[15]] = (byte)constants[3];
		frames[constants[16]] = (byte)constants[2];
		frames[constants[17]] = (byte)constants[2];
		frames[constants[18]] = (byte)constants[3];
		frames[constants[19]] = (byte)constants[2];
		frameTable = frames;
		// Per-cursor values that update copies into the static frameTimer; unassigned slots stay
		// 0.
		frameDelays = new int[constants[20]];
		frameDelays[constants[4]] = constants[7];
		frameDelays[constants[21]] = constants[6];
		frameDelays[constants[5]] = constants[6];
		frameDelays[constants[6]] = constants[6];
		frameDelays[constants[7]] = constants[3];
		frameDelays[constants[22]] = constants[3];
		frameDelays[constants[8]] = constants[4];
		frameDelays[constants[9]] = constants[4];
		frameDelays[constants[10]] = constants[21];
		frameDelays[constants[23]] = constants[5];
		frameDelays[constants[11]] = constants[5];
		frameDelays[constants[12]] = constants[5];
		frameDelays[constants[13]] = constants[2];
		// Holds ascending angle bounds; update treats each adjacent pair as one inclusive range,
		// so a cursor's range is angleTable[cursor] to angleTable[cursor + constants[2]].
		angleTable = new int[constants[15]];
		angleTable[constants[2]] = constants[13];
		angleTable[constants[3]] = constants[24];
		angleTable[constants[4]] = constants[25];
		angleTable[constants[21]] = constants[26];
		angleTable[constants[5]] = constants[27];
		angleTable[constants[6]] = constants[28];
		angleTable[constants[7]] = constants[29];
		angleTable[constants[22]] = constants[30];
		angleTable[constants[8]] = constants[31];
		angleTable[constants[9]] = constants[32];
		angleTable[constants[10]] = constants[33];
		angleTable[constants[23]] = constants[34];
		angleTable[constants[11]] = constants[35];
		angleTable[constants[12]] = constants[36];
		angleTable[constants[13]] = constants[37];
		angleTable[constants[20]] = constants[38];
		angleTable[constants[14]] = constants[39];
	}

	/**
	 * Sets the static kind before constructing, which changes the trail and sprite band for every
	 * live projectile, not only the new one.
	 */
	public static void spawnTracked(int posX, int posY, boolean returning, short kind, int variant, int hitDamage, int spawnGroup, Creature pursuit) {
		HomingProjectile.kind = kind;
		GameObject.objects.addElement(new HomingProjectile(posX, posY, returning, kind, variant, hitDamage, spawnGroup, pursuit));
	}
	/**
	 * Leaves kind as the last spawnTracked call set it, so a marker projectile's look follows that
	 * value.
	 */
	public static void spawnAtTarget(int posX, int posY, TargetMarker target) {
		GameObject.objects.addElement(new HomingProjectile(posX, posY, target));
	}

	/**
	 * Drops all shared state, including constants; field initializers and constructors read
	 * constants, so construction after this throws NullPointerException until cinitclone runs
	 * again.
	 */
	public static void clears() {
		frameTimer = 0;
		frameTable = null;
		angleTable = null;
		kind = 0;
		instances = null;
		frameDelays = null;
		constants = null;
	}

	/**
	 * Static and rewritten by each projectile's update, then passed by render for all projectiles.
	 */
	private static int frameTimer;
	/**
	 * Read by setHeading in both constructors before their own assignments, so this initializer
	 * supplies the starting speed.
	 */
	private short speed = (short) constants[40];
	private int velX;
	private int velY;
	private boolean returning;
	private int variant;
	private int frameCursor;
	private static byte[] frameTable;
	private static int[] angleTable;
	private static int kind;
	private int frameIndex;
	/**
	 * Selects the arrival logic in update: constants[0] for the creature path, constants[2] for
	 * the marker path.
	 */
	private int targetMode;
	private boolean spawned = constants[0] != 0;
	private int burstCount = constants[2];
	private int age;
	private int heading;
	private TargetMarker target;
	private Creature pursuit;
	/**
	 * Raw Vector of TrailParticle shared by all instances; update casts each element when stepping
	 * it.
	 */
	private static Vector instances;
	private int hitDamage;
	private int spawnGroup;
	private static int[] frameDelays;
	private int posX;
	private int posY;
}
