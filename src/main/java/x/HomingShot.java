/*
 * Moves and draws projectiles that fly toward either a Player or a Target, each registered in
 * GameObject.objects through spawn or spawnHoming. Every update steers the heading toward its
 * goal, advances the position, and removes the shot once it is inside a small box around the goal
 * or has run past a tick limit; it then notifies the ship or marks the target ready. All sizes,
 * thresholds and sprite ids come from the static constants table built by cinitclone, which also
 * creates the shared spark list and the direction lookup tables. clears empties these, so
 * cinitclone must run again before any shot is spawned, updated or drawn. The static kind, imageId
 * and sparks are shared by every shot.
 */
package x;

import java.util.Vector;

public final class HomingShot extends GameObject {
	/**
	 * Set by the first constructor. It picks the burst heading there and the SpriteDrawer branch
	 * of draw, and it is passed on to renderEffect.
	 */
	private boolean guided;
	/**
	 * Goal of shots made by spawn. It stays null for spawnHoming shots, which therefore skip the
	 * ship-tracking block of update.
	 */
	private Player ship;
	/**
	 * Goal of spawnHoming shots. Its left and top give the aim point, and its ready flag is set on
	 * arrival.
	 */
	private Target target;
	/**
	 * Magnitude multiplied into cos and sin for the velocity. Each steering step raises it by
	 * constants[52] while it is below constants[51].
	 */
	private short speed = (short) HomingShot.constants[40];
	private int posX;
	private int posY;
	/**
	 * Each steering step turns it by constants[13], unless it is already within that of the goal
	 * angle, in which case it snaps to the goal.
	 */
	private int heading;
	/**
	 * Derived only from speed and heading, in setHeading, the second constructor and the ship
	 * block. The final movement in update reads whatever value was last stored.
	 */
	private int velocityX;
	private int velocityY;
	/**
	 * power and range play no part in motion. They are handed to ship.renderEffect when the shot
	 * arrives.
	 */
	private int power;
	private int range;
	/**
	 * Sprite family for guided shots in draw. It is compared against constants[53], [56], [61],
	 * [66], [69] and [70].
	 */
	private int variant;
	/**
	 * Source offset multiplier for the top kind band in draw. update reads it from frameTable by
	 * direction slot.
	 */
	private int frame;
	private int frameSlot;
	/**
	 * Selects the goal. Shots from spawn keep constants[0] and chase ship; shots from spawnHoming
	 * use constants[2] and chase target.
	 */
	private int mode;
	/**
	 * Counts updates toward the constants[48] timeout. A ship shot adds constants[2] twice per
	 * update: once in the tracking block and once in the mode branch.
	 */
	private int ticks;
	private boolean active = HomingShot.constants[0] != 0;
	/**
	 * Static, so the burst heading cycles across all guided shots. It starts at 1; each guided
	 * spawn uses it and then increments it, and it wraps back to 1 after passing 3.
	 */
	private static int burstCount;
	/**
	 * Holds the last value given to spawn. Because it is shared, the newest spawn decides the
	 * trail and sprite band of every live unguided shot.
	 */
	private static int kind;
	/**
	 * One trail list shared by all shots. Each update appends sparks and ages the whole list, and
	 * each unguided draw paints the whole list.
	 */
	private static Vector sparks;
	/**
	 * Static sprite argument that steering sets from frameSteps. The last shot to steer sets it
	 * for every shot drawn afterwards.
	 */
	private static int imageId;
	/**
	 * Per-slot frame values for the frame field. frameSteps holds per-slot image ids, and
	 * zoneTable holds the angle bounds used to find a slot from the direction of travel.
	 */
	private static byte[] frameTable;
	private static int[] frameSteps;
	private static int[] zoneTable;
	private static int[] constants;

	/**
	 * Stores ns_d in the static kind before constructing. The constructor does not keep the short
	 * itself, so kind reflects only the newest spawn.
	 */
	public static void spawn(int ns_pos_x, int ns_pos_y, boolean ns_olm, short ns_d, int ns_wt, int ns_bd, int ns_bs, Player ns_ev) {
		HomingShot.kind = ns_d;
		GameObject.objects.addElement(new HomingShot(ns_pos_x, ns_pos_y, ns_olm, ns_d, ns_wt, ns_bd, ns_bs, ns_ev));
	}

	/**
	 * Adds a shot aimed at target. It starts in mode constants[2] with heading constants[44].
	 */
	public static void spawnHoming(int ns_ox, int ns_oy, Target target) {
		GameObject.objects.addElement(new HomingShot(ns_ox, ns_oy, target));
	}

	/**
	 * Positions are stored as given, and the heading depends on the guided flag. Guided shots fan
	 * out by burstCount; other shots head constants[42] when spawned to the right of the ship and
	 * constants[43] otherwise. The speed field initializer has already run, so setHeading sees
	 * constants[40].
	 */
	private HomingShot(int dw, int dh, boolean fBlt, short val, int ei_select, int bd, int bs, Player ev) {
		this.frame = HomingShot.constants[0];
		this.mode = HomingShot.constants[0];
		this.posX = dw;
		this.posY = dh;
		this.guided = fBlt;
		this.variant = ei_select;
		this.power = bd;
		this.range = bs;
		this.ship = ev;
		if (HomingShot.isNonZero(fBlt ? 1 : 0)) {
			// Example: with burstCount 2 the heading is 2*constants[41] and the count becomes 3.
			// The next shot gets 3*constants[41], and the count of 4 then exceeds 3 and resets to
			// 1.
			this.setHeading(this.burstCount * HomingShot.constants[41]);
			this.burstCount += HomingShot.constants[2];
			if (HomingShot.greaterThan(this.burstCount, HomingShot.constants[4])) {
				this.burstCount = HomingShot.constants[2];
			}
		} else if (HomingShot.greaterThan(dw, ev.posX)) {
			this.setHeading(HomingShot.constants[42]);
		} else {
			this.setHeading(HomingShot.constants[43]);
		}
	}

	private HomingShot(int dw, int dh, Target target) {
		this.frame = HomingShot.constants[0];
		this.mode = HomingShot.constants[2];
		this.posX = dw;
		this.posY = dh;
		this.target = target;
		// The heading and velocity chosen here are both overwritten a few lines below. Every
		// spawnHoming shot therefore starts along constants[44] at speed constants[40].
		if (HomingShot.greaterThan(dw, target.left)) {
			this.setHeading(HomingShot.constants[42]);
		} else {
			this.setHeading(HomingShot.constants[43]);
		}
		this.speed = (short) HomingShot.constants[40];
		this.heading = HomingShot.constants[44];
		// The product is shifted right by constants[9] bits, the same scaling setHeading uses.
		this.velocityX = this.speed * MathUtil.cos(this.heading) >> HomingShot.constants[9];
		this.velocityY = this.speed * MathUtil.sin(this.heading) >> HomingShot.constants[9];
	}

	@Override
	public final void draw(Renderer renderer) {
		// Unguided shots draw a region of shotSheet chosen by kind band and then paint the shared
		// spark list. Guided shots skip both and use SpriteDrawer instead.
		if (!HomingShot.isNonZero(this.guided ? 1 : 0)) {
			// The bands are: above constants[45]; (constants[46], constants[45]]; (constants[47],
			// constants[46]]; and (0, constants[47]]. A kind of zero or below draws no shot image.
			// Only the top band offsets the source by frame times constants[19].
			if (HomingShot.greaterThan(HomingShot.kind, HomingShot.constants[45])) {
				renderer.drawRegion(Images.shotSheet, HomingShot.constants[0], this.frame * HomingShot.constants[19], HomingShot.constants[71], HomingShot.constants[19], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[0]);
			} else if (HomingShot.greaterThan(HomingShot.kind, HomingShot.constants[46]) && HomingShot.atMost(HomingShot.kind, HomingShot.constants[45])) {
				renderer.drawRegion(Images.shotSheet, HomingShot.constants[0], HomingShot.constants[0], HomingShot.constants[12], HomingShot.constants[12], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[0]);
			} else if (HomingShot.greaterThan(HomingShot.kind, HomingShot.constants[47]) && HomingShot.atMost(HomingShot.kind, HomingShot.constants[46])) {
				renderer.drawRegion(Images.shotSheet, HomingShot.constants[0], HomingShot.constants[0], HomingShot.constants[22], HomingShot.constants[22], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[0]);
			} else if (HomingShot.isPositive(HomingShot.kind) && HomingShot.atMost(HomingShot.kind, HomingShot.constants[47])) {
				renderer.drawRegion(Images.shotSheet, HomingShot.constants[0], HomingShot.constants[0], HomingShot.constants[22], HomingShot.constants[22], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[0]);
			}
			// Null entries are skipped. Every unguided shot repaints the entire shared list,
			// including sparks left by other shots.
			for (int j = HomingShot.constants[0]; !HomingShot.atLeast(j, sparks.size()); ++j) {
				Spark spark;
				if (!HomingShot.isNotNull(spark = (Spark)sparks.elementAt(j))) continue;
				spark.draw(renderer);
			}
			return;
		}
		// guided shots are drawn as animated sprites chosen by their variant
		int blink = Game.frameCounter % HomingShot.constants[7];
		if (HomingShot.equalTo(this.variant, HomingShot.constants[53])) {
			if (HomingShot.lessThan(blink, HomingShot.constants[21])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[54], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[55], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			}
		} else if (HomingShot.equalTo(this.variant, HomingShot.constants[56])) {
			// Four phases cut at constants[21], [22], [23] and [20]. A tn of constants[20] or more
			// draws nothing that frame.
			int tn = Game.frameCounter % HomingShot.constants[57];
			if (HomingShot.lessThan(tn, HomingShot.constants[21])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[58], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[22])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[59], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[23])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[58], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[20])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[60], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			}
		} else if (HomingShot.equalTo(this.variant, HomingShot.constants[61])) {
			// Same four-phase cut, but the cycle length is constants[14] instead of constants[57].
			int tn = Game.frameCounter % HomingShot.constants[14];
			if (HomingShot.lessThan(tn, HomingShot.constants[21])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[62], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[22])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[63], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[23])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[64], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[20])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[65], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			}
		} else if (HomingShot.equalTo(this.variant, HomingShot.constants[66])) {
			int tn = Game.frameCounter % HomingShot.constants[57];
			if (HomingShot.lessThan(tn, HomingShot.constants[21])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[67], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[22])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[59], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[23])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[68], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[20])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[60], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			}
		} else if (!HomingShot.notEqual(this.variant, HomingShot.constants[69]) || HomingShot.equalTo(this.variant, HomingShot.constants[70])) {
			int tn = Game.frameCounter % HomingShot.constants[57];
			if (HomingShot.lessThan(tn, HomingShot.constants[21])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[67], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[22])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[59], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[23])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[68], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			} else if (HomingShot.lessThan(tn, HomingShot.constants[20])) {
				SpriteDrawer.drawSprite(renderer, HomingShot.constants[60], this.posX, this.posY, HomingShot.constants[0], HomingShot.constants[4]);
			}
		}
	}

	@Override
	public final void update() {
		// trail sparks depend on the shot kind
		if (HomingShot.greaterThan(HomingShot.kind, HomingShot.constants[45])) {
			Spark spark = new Spark(this.posX, this.posY, HomingShot.constants[3]);
			sparks.addElement(spark);
		} else if (HomingShot.greaterThan(HomingShot.kind, HomingShot.constants[46]) && HomingShot.atMost(HomingShot.kind, HomingShot.constants[45])) {
			Spark spark = new Spark(this.posX, this.posY, HomingShot.constants[5]);
			sparks.addElement(spark);
		} else if (HomingShot.greaterThan(HomingShot.kind, HomingShot.constants[47]) && HomingShot.atMost(HomingShot.kind, HomingShot.constants[46])) {
			Spark spark = new Spark(this.posX, this.posY, HomingShot.constants[21]);
			sparks.addElement(spark);
		} else if (HomingShot.isPositive(HomingShot.kind) && HomingShot.atMost(HomingShot.kind, HomingShot.constants[47])) {
			Spark spark = new Spark(this.posX, this.posY, HomingShot.constants[4]);
			sparks.addElement(spark);
		}
		// Tracking block for spawn shots. It aims at ship.posX and at ship.posY minus half the
		// ship height.
		if (HomingShot.isNotNull(this.ship)) {
			int x = this.ship.posX - this.posX;
			int y = this.ship.posY - (this.ship.height >> HomingShot.constants[2]) - this.posY;
			this.ticks += HomingShot.constants[2];
			// Runs unless both |x| and |y| are below constants[20], and only while ticks is at
			// most constants[48].
			if ((!HomingShot.lessThan(MathUtil.absolute(x), HomingShot.constants[20]) || HomingShot.atLeast(MathUtil.absolute(y), HomingShot.constants[20])) && HomingShot.atMost(this.ticks, HomingShot.constants[48])) {
				int tmp;
				// Steers when the goal angle is within constants[41] of the heading or the squared
				// distance exceeds constants[49]. Otherwise the heading is left alone this tick.
				if (!HomingShot.atLeast(Math.abs((tmp = MathUtil.arcTangentAngle(x, y)) - this.heading), HomingShot.constants[41]) || HomingShot.greaterThan(x * x + y * y, HomingShot.constants[49])) {
					// Within one step, the heading snaps to the goal angle. Otherwise it turns by
					// constants[13] in the direction chosen by the sign and size of the
					// difference, with constants[44] and constants[50] handling the wrap-around
					// case, and the result passes through normalizeAngle.
					if (HomingShot.lessThan(Math.abs(tmp - this.heading), HomingShot.constants[13])) {
						this.heading = tmp;
					} else if (HomingShot.isNotNegative(tmp - this.heading) && !HomingShot.atLeast(tmp - this.heading, HomingShot.constants[44]) || !HomingShot.atLeast(tmp - this.heading, HomingShot.constants[50])) {
						this.heading = MathUtil.normalizeAngle(this.heading + HomingShot.constants[13]);
					} else {
						this.heading = MathUtil.normalizeAngle(this.heading - HomingShot.constants[13]);
					}
				}
				// Acceleration stops once speed reaches constants[51]. The last step can leave
				// speed above constants[51] by less than constants[52].
				if (HomingShot.lessThan(this.speed, HomingShot.constants[51])) {
					this.speed += HomingShot.constants[52];
				}
				this.velocityX = this.speed * MathUtil.cos(this.heading) >> HomingShot.constants[9];
				this.velocityY = this.speed * MathUtil.sin(this.heading) >> HomingShot.constants[9];
				// The shift applies to the sum, because + binds tighter than >>, so each step
				// covers part of the remaining offset plus the velocity. Ship shots are moved once
				// more by the common movement at the end of update.
				int stepX = x + this.velocityX >> HomingShot.constants[9];
				this.posX += stepX;
				int stepY = y + this.velocityY >> HomingShot.constants[9];
				this.posY += stepY;
				// pick the sprite frame from the direction of travel
				int direction = MathUtil.arcTangentAngle(stepX, -stepY);
				int zone = HomingShot.constants[0];
				int slot;
				// Linear search for the first zone whose bounds zoneTable[zone] and
				// zoneTable[zone+1], both inclusive, contain direction; a value on a shared bound
				// goes to the lower zone. No match, or a zone at or past constants[20], falls back
				// to slot constants[0], which keeps the index inside frameSteps.
				while (true) {
					if (HomingShot.atLeast(zone, zoneTable.length - HomingShot.constants[2])) {
						slot = HomingShot.constants[0];
						break;
					}
					if (!HomingShot.atLeast(direction, zoneTable[zone]) || !HomingShot.atMost(direction, zoneTable[zone + HomingShot.constants[2]])) {
						++zone;
						continue;
					}
					slot = HomingShot.atLeast(zone, HomingShot.constants[20]) ? HomingShot.constants[0] : zone;
					break;
				}
				this.frameSlot = slot;
				// frame feeds the source offset in draw. imageId is static, so this write affects
				// every shot.
				this.frame = frameTable[this.frameSlot];
				HomingShot.imageId = frameSteps[this.frameSlot];
			}
		}
		int x = HomingShot.constants[0];
		int y = HomingShot.constants[0];
		// Goal offsets for the common steering below. If mode is nonzero but differs from
		// constants[2], x and y keep their constants[0] start.
		if (HomingShot.isNonZero(this.mode)) {
			if (HomingShot.equalTo(this.mode, HomingShot.constants[2])) {
				x = this.target.left - this.posX;
				// Aims constants[9] above target.top. Arrival inside the constants[20] box, or
				// ticks past constants[48], sets target.ready to true, removes the shot and
				// returns before steering and spark aging.
				y = this.target.top - HomingShot.constants[9] - this.posY;
				this.ticks += HomingShot.constants[2];
				if (HomingShot.lessThan(MathUtil.absolute(x), HomingShot.constants[20]) && !HomingShot.atLeast(MathUtil.absolute(y), HomingShot.constants[20]) || HomingShot.greaterThan(this.ticks, HomingShot.constants[48])) {
					this.target.ready = HomingShot.constants[2] != 0;
					GameObject.objects.removeElement(this);
					return;
				}
			}
		} else {
			// Mode zero reads ship with no null check, so this branch relies on spawn having
			// supplied a Player.
			x = this.ship.posX - this.posX;
			y = this.ship.posY - HomingShot.constants[9] - this.posY;
			this.ticks += HomingShot.constants[2];
			// When ship.mode is constants[5] or constants[12], the shot is pulled halfway to the
			// ship. For example, 100 px away moves it 50 px, and 101 also gives 50 because the
			// division truncates; the normal step follows.
			if (!HomingShot.notEqual(this.ship.mode, HomingShot.constants[5]) || HomingShot.equalTo(this.ship.mode, HomingShot.constants[12])) {
				this.posX += (this.ship.posX - this.posX) / HomingShot.constants[3];
				this.posY += (this.ship.posY - this.posY) / HomingShot.constants[3];
			}
			// x and y were taken before the pull above, so this test uses the pre-pull distance.
			// Arrival or timeout hands power, range, guided and variant to renderEffect and
			// removes the shot.
			if (HomingShot.lessThan(MathUtil.absolute(x), HomingShot.constants[20]) && !HomingShot.atLeast(MathUtil.absolute(y), HomingShot.constants[20]) || HomingShot.greaterThan(this.ticks, HomingShot.constants[48])) {
				this.ship.renderEffect(this.power, this.range, this.guided, this.variant);
				GameObject.objects.removeElement(this);
				return;
			}
		}
		int tmp;
		// Same steering rule as the tracking block, but velocity is not recomputed afterwards. The
		// new heading reaches the motion only when velocity is next derived.
		if (!HomingShot.atLeast(Math.abs((tmp = MathUtil.arcTangentAngle(x, y)) - this.heading), HomingShot.constants[41]) || HomingShot.greaterThan(x * x + y * y, HomingShot.constants[49])) {
			if (HomingShot.lessThan(Math.abs(tmp - this.heading), HomingShot.constants[13])) {
				this.heading = tmp;
			} else if (HomingShot.isNotNegative(tmp - this.heading) && !HomingShot.atLeast(tmp - this.heading, HomingShot.constants[44]) || !HomingShot.atLeast(tmp - this.heading, HomingShot.constants[50])) {
				this.heading = MathUtil.normalizeAngle(this.heading + HomingShot.constants[13]);
			} else {
				this.heading = MathUtil.normalizeAngle(this.heading - HomingShot.constants[13]);
			}
		}
		// As above, the shift covers the offset plus the velocity.
		this.posX += x + this.velocityX >> HomingShot.constants[9];
		this.posY += y + this.velocityY >> HomingShot.constants[9];
		// Each shot's update ages every spark in the shared list once, so sparks age faster when
		// more shots are alive. Sparks with age above 3 are removed.
		for (int j = HomingShot.constants[0]; !HomingShot.atLeast(j, sparks.size()); ++j) {
			Spark spark = (Spark)sparks.elementAt(j);
			spark.update();
			if (!HomingShot.greaterThan(spark.age, HomingShot.constants[4])) continue;
			sparks.removeElementAt(j);
		}
	}

	/**
	 * Stores the angle and derives both velocity components from the current speed, so speed must
	 * already hold the intended value.
	 */
	private void setHeading(int angle) {
		this.heading = angle;
		this.velocityX = this.speed * MathUtil.cos(angle) >> HomingShot.constants[9];
		this.velocityY = this.speed * MathUtil.sin(angle) >> HomingShot.constants[9];
	}

	/**
	 * Resets every static table and counter except burstCount. Until cinitclone runs again, any
	 * spawn, update or draw fails on the null constants or sparks.
	 */
	public static void clears() {
		imageId = 0;
		frameTable = null;
		zoneTable = null;
		kind = 0;
		sparks = null;
		frameSteps = null;
		constants = null;
	}

	/**
	 * Builds the 72-entry table that every other member indexes. Array sizes, band thresholds,
	 * timeouts, sprite ids and angles all come from fixed positions here, so changing an entry or
	 * its position changes behavior throughout the class.
	 */
	private static void initConstants() {
		HomingShot.constants = new int[72];
		HomingShot.constants[0] = (0x75 ^ 0x4e) & ~(0xbb ^ 0x80);
		HomingShot.constants[1] = 0x53 ^ 0x4a;
		HomingShot.constants[2] = " ".length();
		HomingShot.constants[3] = "  ".length();
		HomingShot.constants[4] = "   ".length();
		HomingShot.constants[5] = 56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74;
		HomingShot.constants[6] = 0x53 ^ 0x55;
		HomingShot.constants[7] = 0x78 ^ 0x7f;
		HomingShot.constants[8] = 160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106;
		HomingShot.constants[9] = 26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79;
		HomingShot.constants[10] = 5 ^ 0x26 ^ (0x9c ^ 0xb4);
		HomingShot.constants[11] = 0xa3 ^ 0xa8 ^ (0x45 ^ 0x43);
		HomingShot.constants[12] = 0x81 ^ 0x8f;
		HomingShot.constants[13] = 8 ^ 7;
		HomingShot.constants[14] = 0x80 ^ 0x91;
		HomingShot.constants[15] = 41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134;
		HomingShot.constants[16] = 0x5f ^ 0x18 ^ (0x66 ^ 0x32);
		HomingShot.constants[17] = 0x30 ^ 0x36 ^ (0x8a ^ 0x99);
		HomingShot.constants[18] = 94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73;
		HomingShot.constants[19] = 106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127;
		HomingShot.constants[20] = 0x85 ^ 0x95;
		HomingShot.constants[21] = 8 ^ 0xc;
		HomingShot.constants[22] = 0x44 ^ 0x4c;
		HomingShot.constants[23] = 2 ^ 0xe;
		HomingShot.constants[24] = 0x7c ^ 0x59;
		HomingShot.constants[25] = 0xd ^ 9 ^ (0x64 ^ 0x54);
		HomingShot.constants[26] = 0x5e ^ 0x15;
		HomingShot.constants[27] = 0x65 ^ 0xc;
		HomingShot.constants[28] = 20 + 33 - 18 + 92;
		HomingShot.constants[29] = 47 + 33 - 69 + 131;
		HomingShot.constants[30] = 146 + 35 - 23 + 7;
		HomingShot.constants[31] = (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f);
		HomingShot.constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
		HomingShot.constants[33] = 155 + 65 - 116 + 128;
		HomingShot.constants[34] = 186 + 233 - 360 + 196;
		HomingShot.constants[35] = ~0x5c80 & 0x5d9d;
		HomingShot.constants[36] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
		HomingShot.constants[37] = ~0x722d & 0x736f;
		HomingShot.constants[38] = ~0x4c20 & 0x4d79;
		HomingShot.constants[39] = ~0x5684 & 0x57f6;
		HomingShot.constants[40] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
		HomingShot.constants[41] = 0xfe ^ 0xa4;
		HomingShot.constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22);
		HomingShot.constants[43] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
		HomingShot.constants[44] = 78 + 6 - 7 + 103;
		HomingShot.constants[45] = 0xeb ^ 0x8f;
		HomingShot.constants[46] = 0x65 ^ 0x57;
		HomingShot.constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
		HomingShot.constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
		HomingShot.constants[49] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
		HomingShot.constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
		HomingShot.constants[51] = -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff);
		HomingShot.constants[52] = -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37);
		HomingShot.constants[53] = " ".length() ^ (0xfd ^ 0x8e);
		HomingShot.constants[54] = ~0x102c & 0x153f;
		HomingShot.constants[55] = ~0x7ae0 & 0x7ffb;
		HomingShot.constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
		HomingShot.constants[57] = 0x4f ^ 0x5b;
		HomingShot.constants[58] = -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb);
		HomingShot.constants[59] = -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6);
		HomingShot.constants[60] = ~0x5208 & 0x576e;
		HomingShot.constants[61] = 0xfa ^ 0x8e;
		HomingShot.constants[62] = -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff);
		HomingShot.constants[63] = -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb);
		HomingShot.constants[64] = -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff);
		HomingShot.constants[65] = -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa);
		HomingShot.constants[66] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63);
		HomingShot.constants[67] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
		HomingShot.constants[68] = ~0x3a08 & 0x3fbd;
		HomingShot.constants[69] = 44 + 94 - 36 + 42;
		HomingShot.constants[70] = 89 + 139 - 83 + 18;
		HomingShot.constants[71] = 0x12 ^ 0xd;
	}

	static {
		// Runs at class load, so the constants and tables exist before any instance is created.
		// cinitclone is public, so the same setup can be repeated after clears.
		Static.regClass(132);
		HomingShot.cinitclone();
	}

	/**
	 * initConstants must come first, because the tables below take their sizes and indexes from
	 * constants. burstCount restarts at 1, and the spark list is replaced by an empty one.
	 */
	public static void cinitclone() {
		HomingShot.initConstants();
		sparks = new Vector();
		imageId = HomingShot.constants[0];
		burstCount = HomingShot.constants[2];
		// Each index named by constants[2] through constants[19] receives constants[2] or
		// constants[3]. Indexes not assigned here keep Java's default of zero.
		frameTable = new byte[HomingShot.constants[1]];
		HomingShot.frameTable[HomingShot.constants[2]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[3]] = (byte) HomingShot.constants[3];
		HomingShot.frameTable[HomingShot.constants[4]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[5]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[6]] = (byte) HomingShot.constants[3];
		HomingShot.frameTable[HomingShot.constants[7]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[8]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[9]] = (byte) HomingShot.constants[3];
		HomingShot.frameTable[HomingShot.constants[10]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[11]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[12]] = (byte) HomingShot.constants[3];
		HomingShot.frameTable[HomingShot.constants[13]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[14]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[15]] = (byte) HomingShot.constants[3];
		HomingShot.frameTable[HomingShot.constants[16]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[17]] = (byte) HomingShot.constants[2];
		HomingShot.frameTable[HomingShot.constants[18]] = (byte) HomingShot.constants[3];
		HomingShot.frameTable[HomingShot.constants[19]] = (byte) HomingShot.constants[2];
		// frameSteps has length constants[20] and maps a direction slot to the value update stores
		// in imageId. update caps slots below constants[20], so the lookups stay in bounds.
		int[] tmp = new int[HomingShot.constants[20]];
		tmp[HomingShot.constants[4]] = HomingShot.constants[7];
		tmp[HomingShot.constants[21]] = HomingShot.constants[6];
		tmp[HomingShot.constants[5]] = HomingShot.constants[6];
		tmp[HomingShot.constants[6]] = HomingShot.constants[6];
		tmp[HomingShot.constants[7]] = HomingShot.constants[3];
		tmp[HomingShot.constants[22]] = HomingShot.constants[3];
		tmp[HomingShot.constants[8]] = HomingShot.constants[4];
		tmp[HomingShot.constants[9]] = HomingShot.constants[4];
		tmp[HomingShot.constants[10]] = HomingShot.constants[21];
		tmp[HomingShot.constants[23]] = HomingShot.constants[5];
		tmp[HomingShot.constants[11]] = HomingShot.constants[5];
		tmp[HomingShot.constants[12]] = HomingShot.constants[5];
		tmp[HomingShot.constants[13]] = HomingShot.constants[2];
		HomingShot.frameSteps = tmp;
		// zoneTable has length constants[15] and holds the angle bounds that update searches
		// pairwise. Entries not assigned here stay zero.
		tmp = new int[HomingShot.constants[15]];
		tmp[HomingShot.constants[2]] = HomingShot.constants[13];
		tmp[HomingShot.constants[3]] = HomingShot.constants[24];
		tmp[HomingShot.constants[4]] = HomingShot.constants[25];
		tmp[HomingShot.constants[21]] = HomingShot.constants[26];
		tmp[HomingShot.constants[5]] = HomingShot.constants[27];
		tmp[HomingShot.constants[6]] = HomingShot.constants[28];
		tmp[HomingShot.constants[7]] = HomingShot.constants[29];
		tmp[HomingShot.constants[22]] = HomingShot.constants[30];
		tmp[HomingShot.constants[8]] = HomingShot.constants[31];
		tmp[HomingShot.constants[9]] = HomingShot.constants[32];
		tmp[HomingShot.constants[10]] = HomingShot.constants[33];
		tmp[HomingShot.constants[23]] = HomingShot.constants[34];
		tmp[HomingShot.constants[11]] = HomingShot.constants[35];
		tmp[HomingShot.constants[12]] = HomingShot.constants[36];
		tmp[HomingShot.constants[13]] = HomingShot.constants[37];
		tmp[HomingShot.constants[20]] = HomingShot.constants[38];
		tmp[HomingShot.constants[14]] = HomingShot.constants[39];
		HomingShot.zoneTable = tmp;
	}

	/**
	 * Comparison helpers used throughout in place of the bare operators. Each returns exactly its
	 * operator's result.
	 */
	private static boolean notEqual(int n, int n2) {
		return n != n2;
	}

	private static boolean greaterThan(int n, int n2) {
		return n > n2;
	}

	private static boolean equalTo(int n, int n2) {
		return n == n2;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isNotNegative(int n) {
		return n >= 0;
	}

	private static boolean lessThan(int n, int n2) {
		return n < n2;
	}

	private static boolean atMost(int n, int n2) {
		return n <= n2;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean atLeast(int n, int n2) {
		return n >= n2;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}
}
