/*
 * Represents one enemy or prop in the level: its position, home point, facing, health flags and
 * current animation tile, plus per-type data held in the static typeDefs and frameTables arrays.
 * The constructor records the spawn point as home, forces some types into a fixed start state and
 * makes sure the type's images are loaded. The private think pass moves the creature back and
 * forth within its type's range of home, in a way chosen by the type's moveType. It also picks
 * tileIndex. isVisible and draw then read tileIndex to decide whether and how to render the
 * frame's parts from the type's first image.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends GameObject {
	/**
	 * Index into typeDefs; types from constants[55] upward also index frameTables at typeId -
	 * constants[55].
	 */
	public int typeId;
	public int layer;
	private byte animFrame;
	public boolean alerted;
	private short heading;
	public short speed;
	private int animStart;
	private static long clock;
	private int sequenceIndex;
	/**
	 * Horizontal direction multiplier: think adds step * facing to posX and flips it between
	 * constants[4] and constants[54] at the edges of the patrol range.
	 */
	public int facing = Creature.constants[4];
	public Actor target;
	public int health;
	private long lastHitTime;
	private int stepCount;
	private boolean blocked;
	public int posY;
	public int group;
	private byte gravity;
	public int homeY;
	private boolean active;
	public short height;
	public boolean frozen;
	private ObjectList items;
	public int state;
	public boolean persistent;
	public int posX;
	public short variant;
	/**
	 * Static and shared by every creature; the constructor appends each new marker here.
	 */
	public static ObjectList effectList;
	/**
	 * Static, so each constructed creature of type constants[59] replaces the previous reference,
	 * while older markers stay in effectList.
	 */
	private static Marker marker;
	private byte direction;
	public int level;
	/**
	 * Frame chosen by think; draw uses it to index the type's frames, and isVisible checks it
	 * against the type's images when not grounded.
	 */
	private int tileIndex;
	private int fallSpeed;
	private static int[] constants;
	private long lastShot;
	public boolean enabled;
	public boolean grounded;
	public boolean attacking;
	/**
	 * Vertical counterpart of facing, flipped when posY leaves the band around homeY.
	 */
	private int verticalFacing = Creature.constants[4];
	public int homeX;
	public boolean hasBadge;
	/**
	 * Per-type tile sequences, indexed by typeId - constants[55] and read by tileAt.
	 */
	private static byte[][] frameTables;
	public static CreatureType[] typeDefs;
	private int idleTimer;
	public int maxHealth;
	public Actor checkpoint;
	public boolean dead;
	/**
	 * Together with blocked, set only while chasing a target in state constants[4] or
	 * constants[7]. The flags persist across ticks until the other chase branch clears them, and
	 * they force facing back toward home.
	 */
	private boolean blockedRight;
	private static String[] strings;

	/**
	 * Wraps index into the type's frameTables row with a modulo. The row is looked up before the
	 * type check, so even the six excluded types, which always get constants[1], need a valid row.
	 * Java's % keeps the sign, so a negative index would fail the array access.
	 */
	private int tileAt(int index) {
		int i = index % frameTables[typeId - constants[55]].length;
		return isNotEqual(typeId, constants[120]) && isNotEqual(typeId, constants[122])
				&& isNotEqual(typeId, constants[123]) && isNotEqual(typeId, constants[124])
				&& isNotEqual(typeId, constants[125]) && isNotEqual(typeId, constants[128]) ? frameTables[typeId
						- constants[55]][i]
						: constants[1];
	}

	// True when on screen, its images are loaded and the state is non-zero.
	public final boolean isVisible() {

		// The lower screen bound is widened by constants[31], so creatures slightly below the
		// camera still count as visible.
		if (isLessThan(posX, Camera.x))
			return constants[1] != 0;
		if (isGreaterThan(posX, Camera.x + Camera.width))
			return constants[1] != 0;
		if (isLessThan(posY, Camera.y))
			return constants[1] != 0;
		if (isGreaterThan(posY, Camera.y + Camera.height + constants[31]))
			return constants[1] != 0;

		if (isNull(typeDefs[typeId]))
			return constants[1] != 0;

		// Image checks apply only when not grounded: tileIndex must be inside the type's images
		// array and point at a loaded image.
		if (isZero(grounded ? 1 : 0)) {
			if (!isLessThan(tileIndex,
							typeDefs[typeId].images.length)
					|| isNull(
					typeDefs[typeId].images[tileIndex]))
				return constants[1] != 0;

			// Types constants[56], constants[57] and constants[59] are hidden while in state
			// constants[8]. The constructor puts them in that state, so they stay hidden until
			// think changes it. Type constants[68] is hidden on tile 0 or constants[4].
			if (isNotEqual(typeId, constants[56])
					&& isNotEqual(typeId, constants[57])
					&& isNotEqual(typeId, constants[59])) {
				if (isEqual(typeId, constants[68])) {
					if (!isNotEqual(tileIndex, constants[4])
							|| isZero(tileIndex)) {
						return constants[1] != 0;
					}
				}
			} else if (isEqual(state, constants[8]))
				return constants[1] != 0;
		}

		if (isNonZero(state))
			return constants[4] != 0;

		return constants[1] != 0;
	}

	/**
	 * width and height act as the anchor point of the creature on screen; each visible part is
	 * placed relative to it.
	 */
	public final void draw(Renderer g, int width, int height) {
		try {
			Frame frame = getType().frames[tileIndex];

			// The loop length comes from offsetX, so hidden, partIndex and offsetY need at least
			// as many entries.
			for (int part = constants[1]; !atLeast(part, frame.offsetX.length); ++part) {
				if (isZero(frame.hidden[part])) {
					CreatureType type = getType();
					Region rect = type.regions[frame.partIndex[part]];
					int rectX = rect.x;
					int rectY = rect.y;
					int rectW = rect.width;
					int rectH = rect.height;
					int x = frame.offsetX[part];
					int y = frame.offsetY[part];

					// The source region is clamped to the type's first image. For example, with a
					// 64-wide image, x 60 and width 10, the width is cut to 4. An origin past the
					// edge is reset to constants[1].
					if (isGreaterThan(rectX,
									getType().images[constants[1]].getWidth())) {
						rectX = constants[1];
					}

					if (isGreaterThan(rectY,
									getType().images[constants[1]].getHeight())) {
						rectY = constants[1];
					}

					if (isGreaterThan(rectX + rectW,
									getType().images[constants[1]].getWidth())) {
						rectW = getType().images[constants[1]].getWidth() - rectX;
					}
					if (isGreaterThan(rectY + rectH,
									getType().images[constants[1]].getHeight())) {
						rectH = getType().images[constants[1]].getHeight() - rectY;
					}

					// The x position is width - (offsetX + rectW), so offsets are measured from
					// the right side, matching the transform constants[5]. Example: anchor 100,
					// offset 5, region width 20 draws at 75.
					g.drawRegion(getType().images[constants[1]], rectX, rectY, rectW, rectH, constants[5],
							width + -(x + rectW), height + y, constants[1]);
				}
			}
		} catch (Exception e) {
			// Any failure, such as a tileIndex past frames or a missing image, is reported with
			// the typeId and skips the rest of this frame instead of propagating.
			e.printStackTrace();
			System.err.println(String.valueOf(new StringBuilder(strings[constants[6]]).append(typeId)));
		}
	}

	public final void setStats(short heading, byte direction, byte gravity) {
		this.heading = heading;
		this.direction = direction;
		this.gravity = gravity;
	}

	/**
	 * Maps clockValue modulo constants[6] to a frame through a chain of comparisons specific to
	 * each listed typeId. Any type or remainder not matched falls through to constants[1].
	 */
	private int selectFrame(int clockValue) {
		int i = clockValue % constants[6];

		if (isEqual(typeId, constants[71])) {
			if (!isNotEqual(i, "  ".length() & ~"  ".length()))
				return constants[6];
			if (!isNotEqual(i, " ".length()))
				return constants[7];
			if (!isNotEqual(i, "  ".length()))
				return constants[9];
			if (!isNotEqual(i, "   ".length()))
				return constants[8];
			"".length();
			if (((0x1c ^ 0x76 ^ (0x8e ^ 0xa2)) & (0x5e ^ 0x68 ^ (0x73 ^ 3) ^ -" ".length())) != 0)
				return " ".length() & (" ".length() ^ -" ".length());
			"".length();
			if ("   ".length() == 0)
				return "   ".length() & ("   ".length() ^ -" ".length());
		} else if (isEqual(typeId, constants[55])) {
			if (!isNotEqual(i, (0x80 ^ 0xa5) & ~(4 ^ 0x21)))
				return constants[4];
			if (!isNotEqual(i, " ".length()))
				return constants[5];
			if (!isNotEqual(i, "  ".length()))
				return constants[3];
			if (!isNotEqual(i, "   ".length()))
				return constants[2];
			if (!isNotEqual(i, 0x40 ^ 0x44))
				return constants[6];
			"".length();
			if (" ".length() > (0xa0 ^ 0xa4))
				return (0x26 ^ 0x2b) & ~(0xb9 ^ 0xb4);
			"".length();
			if (((0xa6 ^ 0x8a) & ~(0x96 ^ 0xba)) != 0)
				return (0x30 ^ 0x7e) & ~(0xe0 ^ 0xae);
		} else if (isEqual(typeId, constants[56])) {
			if (!isNotEqual(i, (0x28 ^ 0x3e) & ~(0xa3 ^ 0xb5)))
				return constants[1];
			if (!isNotEqual(i, " ".length()))
				return constants[5];
			if (!isNotEqual(i, "  ".length()))
				return constants[3];
			if (!isNotEqual(i, "   ".length()))
				return constants[2];
			if (!isNotEqual(i, 0xbb ^ 0xbf))
				return constants[6];
			"".length();
			if (-"  ".length() >= 0)
				return (0xdd ^ 0x9d) & ~(0xff ^ 0xbf);
			"".length();
			if ("  ".length() == (0xbb ^ 0xb1 ^ (0xa9 ^ 0xa7)))
				return (238 + 46 - 239 + 208 ^ 92 + 152 - 158 + 74)
						& (106 + 1 - 46 + 173 ^ 20 + 75 - -33 + 55 ^ -" ".length());
		} else if (isEqual(typeId, constants[57])) {
			if (!isNotEqual(i, (0xf2 ^ 0xb3) & ~(0xda ^ 0x9b)))
				return constants[1];
			if (!isNotEqual(i, " ".length()))
				return constants[5];
			if (!isNotEqual(i, "  ".length()))
				return constants[3];
			if (!isNotEqual(i, "   ".length()))
				return constants[2];
			if (!isNotEqual(i, 0x75 ^ 0x71))
				return constants[6];
			"".length();
			if ((2 ^ 7) == 0)
				return (0x23 ^ 0x79) & ~(0xe5 ^ 0xbf);
			"".length();
			if ((0x61 ^ 0x65) <= "  ".length())
				return (0x32 ^ 0x6d) & ~(0x33 ^ 0x6c);
		} else if (isEqual(typeId, constants[68])) {
			if (!isNotEqual(i, (0xa0 ^ 0xb2) & ~(0x5c ^ 0x4e)))
				return constants[5];
			if (!isNotEqual(i, " ".length()))
				return constants[3];
			if (!isNotEqual(i, "  ".length()))
				return constants[2];
			if (!isNotEqual(i, "   ".length()))
				return constants[6];
			if (!isNotEqual(i, 0xba ^ 0xbe))
				return constants[7];
			"".length();
			if ("   ".length() < " ".length())
				return ((0xa ^ 0x37) & ~(0x9b ^ 0xa6) ^ (1 ^ 0x34))
						& (0x4c ^ 0x62 ^ (0xad ^ 0xb6) ^ -" ".length());
			"".length();
			if (-"   ".length() >= 0)
				return (116 + 114 - 186 + 83 ^ (0x6e ^ 0x31))
						& (0xbf ^ 0xb6 ^ (0x5e ^ 0x77) ^ -" ".length());
		} else if (isEqual(typeId, constants[58])) {
			if (!isNotEqual(i, (0xad ^ 0x9f) & ~(0x27 ^ 0x15)))
				return constants[4];
			if (!isNotEqual(i, " ".length()))
				return constants[5];
			if (!isNotEqual(i, "  ".length()))
				return constants[3];
			if (!isNotEqual(i, "   ".length()))
				return constants[2];
			if (!isNotEqual(i, 0x60 ^ 0x64))
				return constants[6];
			"".length();
			if ((0x28 ^ 0x2c) <= 0)
				return (0x3c ^ 0x1c) & ~(0xa5 ^ 0x85);
			"".length();
			if (((0x97 ^ 0xb3 ^ (0x72 ^ 3)) & (9 ^ 0x30 ^ (0xce ^ 0xa2) ^ -" ".length())) >= " ".length())
				return (0x77 ^ 0x67 ^ (0x40 ^ 0x6b))
						& (134 + 160 - 239 + 113 ^ 15 + 133 - 10 + 9 ^ -" ".length());
		} else if (isEqual(typeId, constants[89])) {
			if (!isNotEqual(i, (0x82 ^ 0x97) & ~(0xb4 ^ 0xa1)))
				return constants[6];
			if (!isNotEqual(i, " ".length()))
				return constants[7];
			if (!isNotEqual(i, "  ".length()))
				return constants[9];
			if (!isNotEqual(i, "   ".length()))
				return constants[8];
			if (!isNotEqual(i, 0x83 ^ 0x87))
				return constants[10];
			"".length();
			if (-"  ".length() >= 0)
				return (0x74 ^ 0x15 ^ (0x4f ^ 1)) & (0x35 ^ 6 ^ (0x4d ^ 0x51) ^ -" ".length());
		}

		return constants[1];
	}

	/**
	 * typeDefs[typeId] must be non-null, since it is dereferenced for images without a check,
	 * unlike in isVisible.
	 */
	public Creature(short speed, boolean persistent, boolean frozen, boolean hasBadge, boolean attacking,
					boolean dead, int typeId, int level, int health, int height, int maxHealth, short startX,
					short startY, byte state, byte variant, boolean grounded, boolean active) {
		super();
		this.items = new ObjectList();
		this.lastShot = 0L;
		this.sequenceIndex = constants[1];
		this.enabled = constants[4] != 0;
		this.alerted = constants[1] != 0;
		this.animFrame = (byte) constants[54];
		this.stepCount = constants[1];

		this.persistent = persistent;
		this.frozen = frozen;
		this.hasBadge = hasBadge;
		this.attacking = attacking;
		this.dead = dead;
		this.level = level;
		this.speed = speed;
		this.typeId = typeId;
		this.health = health;
		this.height = (short) height;
		this.posX = startX;
		this.homeX = startX;
		this.posY = startY;
		this.homeY = startY;
		// Types constants[55] to constants[59] ignore the state argument and start in
		// constants[8].
		if (isNotEqual(typeId, constants[55])
				&& isNotEqual(typeId, constants[56])
				&& isNotEqual(typeId, constants[57])
				&& isNotEqual(typeId, constants[58])
				&& isNotEqual(typeId, constants[59])) {
			this.state = state;
		} else {
			this.state = constants[8];
		}

		this.maxHealth = maxHealth;

		this.variant = variant;
		this.grounded = grounded;
		// For type constants[59], places a marker constants[60] above home, registers it in the
		// shared effect list and points the static Marker.owner at this creature.
		if (isEqual(typeId, constants[59])) {
			this.marker = new Marker(this.homeX,
					this.homeY - constants[60]);
			this.effectList.addElement(this.marker);
			Marker.owner = this;
		}

		// images is made non-null before loading, so later creatures of the same type skip the
		// load.
		if (isNull(typeDefs[typeId].images)) {
			typeDefs[typeId].images = new Image[constants[1]];
			ResourceManager.getInstance().loadCreature(typeId);
		}
		// clock is static, so the value left behind is the one drawn for the most recently
		// constructed creature.
		this.clock = RandomUtil.randomRange(constants[61], constants[62]);
		this.active = active;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	// Per-tick movement and animation update.
	private void think() {
		// The whole pass is wrapped so that any exception, for example a null checkpoint or
		// target, silently ends this tick with fields partly updated.
		try {
			int frameBytes;
			byte step;
			if (isNonZero(GameState.paused ? 1 : 0)) {
				return;
			}

			// Being alerted resets state, the fall speed and the animation start on every tick
			// before the other checks. It needs checkpoint set, and its facing shifted by
			// constants[3] seeds idleTimer.
			if (isNonZero(this.alerted ? 1 : 0)) {
				this.state = constants[4];
				this.idleTimer = this.checkpoint.facing << constants[3];
				this.animStart = constants[146];
				this.fallSpeed = constants[1];
			}

			// Attacking creatures keep their position and tile; only the alert reset above still
			// runs.
			if (isNonZero(this.attacking ? 1 : 0)) {
				return;
			}

			// Frozen or dead creatures show tile constants[1] and do not move.
			if (!isZero(this.frozen ? 1 : 0) || isNonZero(this.dead ? 1 : 0)) {
				this.tileIndex = constants[1];
				return;
			}
			byte flagByte = typeDefs[this.typeId].moveType;
			// This moveType is stationary: no movement, and type constants[68] is put in state
			// constants[10].
			if (!isNotEqual(flagByte, (0xcf ^ 0xac) & ~(0x46 ^ 0x25))) {
				if (isEqual(this.typeId, constants[68])) {
					this.state = constants[10];
				}

				this.tileIndex = constants[1];
				return;
			}

			// Ground patrol, shared by three moveType values: horizontal movement only, bouncing
			// between homeX - range and homeX + range.
			if (!isNotEqual(flagByte, " ".length())
					|| !isNotEqual(flagByte, "  ".length())
					|| !isNotEqual(flagByte, "   ".length())) {
				int animStep;
				// A type speed of constants[4] moves only on some ticks. Speeds above constants[5]
				// add a per-creature offset of speed % constants[5], so creatures of one type
				// drift apart. Other non-zero speeds lose constants[4] on every other tick.
				if (isEqual(step = typeDefs[this.typeId].speed, constants[4])) {
					if (isEqual(Ticker.tick % constants[5], constants[4])) {
						return;
					}
				} else if (isGreaterThan(step, constants[5])) {
					animStep = this.speed % constants[5];
					step += animStep;
					"".length();
					if ("   ".length() < " ".length()) {
						return;
					}
				} else if (isEqual(Ticker.tick % constants[5], constants[4])
						&& isNonZero(typeDefs[this.typeId].speed)) {
					step -= constants[4];
				}

				this.posX += step * this.facing;
				// A random roll over 0..range that hits exactly range / constants[3] switches to
				// state constants[5] and stamps lastHitTime.
				if (isEqual(RandomUtil.randomRange(constants[1], typeDefs[this.typeId].range),
								typeDefs[this.typeId].range / constants[3])) {
					this.state = constants[5];
					this.lastHitTime = System.currentTimeMillis();
				}

				// Example: homeX 100 and range 30 turn the creature around once posX passes 130 or
				// drops below 70. Types constants[55] and constants[58] also restart in state
				// constants[10].
				if (isGreaterThan(this.posX, this.homeX + typeDefs[this.typeId].range)) {
					this.facing = constants[54];
					if (!isNotEqual(this.typeId, constants[55])
							|| isEqual(this.typeId, constants[58])) {
						this.state = constants[10];
						this.animStart = constants[1];
					}
				} else if (isLessThan(this.posX, this.homeX - typeDefs[this.typeId].range)) {
					this.facing = constants[4];
					if (!isNotEqual(this.typeId, constants[55])
							|| isEqual(this.typeId, constants[58])) {
						this.state = constants[10];
						this.animStart = constants[1];
					}
				}

				// When not grounded, types below constants[55] alternate between tiles
				// constants[1] and constants[4] by tick, and the rest step through their
				// frameTables row.
				if (isZero(this.grounded ? 1 : 0)) {
					if (isLessThan(this.typeId, constants[55])) {
						if (isGreaterThan(Ticker.tick % constants[2],
								constants[4])) {
							animStep = constants[1];
							"".length();
							if ((0x7e ^ 8 ^ (0xdd ^ 0xaf)) == 0) {
								return;
							}
						} else {
							animStep = constants[4];
						}

						this.tileIndex = animStep;
						return;
					}

					this.tileIndex = this.tileAt(Ticker.tick);
					return;
				}
				// Grounded creatures take their tile from the type's frameSequence at
				// sequenceIndex.
				this.tileIndex = typeDefs[this.typeId].frameSequence[this.sequenceIndex];
				return;
			}

			// Hovering moveType; types below constants[147] patrol without a target, and the rest
			// need a target to move at all.
			if (!isNotEqual(flagByte, 0x76 ^ 0x72)) {
				if (isLessThan(this.typeId, constants[147])) {
					int animStep = this.speed % constants[5];
					step = (byte) (typeDefs[this.typeId].speed + animStep);
					this.posX += step * this.facing;
					// Vertical steps happen only on ticks where tick % constants[11] exceeds
					// constants[5]. Types constants[148] to constants[151] never move vertically.
					if (isGreaterThan(Ticker.tick % constants[11], constants[5])
							&& isNotEqual(this.typeId, constants[148])
							&& isNotEqual(this.typeId, constants[149])
							&& isNotEqual(this.typeId, constants[150])
							&& isNotEqual(this.typeId, constants[151])) {
						this.animFrame = (byte) constants[54];
						this.posY += step * this.verticalFacing;
					}

					if (isGreaterThan(this.posX, this.homeX + typeDefs[this.typeId].range)) {
						this.facing = constants[54];
						if (!isNotEqual(this.typeId, constants[56])
								|| isEqual(this.typeId, constants[57])) {
							this.state = constants[10];
						}

						this.animStart = constants[1];
						"".length();
						if ((0x39 ^ 0x3d) <= 0) {
							return;
						}
					} else if (isLessThan(this.posX, this.homeX - typeDefs[this.typeId].range)) {
						this.facing = constants[4];
						if (!isNotEqual(this.typeId, constants[56])
								|| isEqual(this.typeId, constants[57])) {
							this.state = constants[10];
						}

						this.animStart = constants[1];
					}

					// The vertical band runs from homeY + constants[25] down to homeY -
					// (constants[21] + tick % constants[11]), so the upper turning point shifts
					// from tick to tick.
					if (isGreaterThan(this.posY, this.homeY + constants[25])) {
						this.verticalFacing = constants[54];
						"".length();
						if (-" ".length() != -" ".length()) {
							return;
						}
					} else if (isLessThan(this.posY, this.homeY
							- (constants[21] + Ticker.tick % constants[11]))) {
						this.verticalFacing = constants[4];
					}

					// Grounded hover creatures take the sequence tile and skip the tick-based
					// alternation.
					if (isNonZero(this.grounded ? 1 : 0)) {
						this.tileIndex = typeDefs[this.typeId].frameSequence[this.sequenceIndex];
						return;
					}

					if (isLessThan(this.typeId, constants[55])) {
						if (isGreaterThan(Ticker.tick % constants[2],
								constants[4])) {
							animStep = constants[1];
							"".length();
							if (-(0xb6 ^ 0xb2) >= 0) {
								return;
							}
						} else {
							animStep = constants[4];
						}

						this.tileIndex = animStep;
						"".length();
						if ("   ".length() == -" ".length()) {
							return;
						}
					} else {
						this.tileIndex = this.tileAt(Ticker.tick);
						"".length();
						if (((0xb9 ^ 0xa3) & ~(0x36 ^ 0x2c)) != 0) {
							return;
						}
					}
					return;
				}

				// With a null target this branch leaves position and tile untouched.
				if (isNotNull((Object) this.target)) {
					step = typeDefs[this.typeId].speed;
					byte verticalStep = typeDefs[this.typeId].speed;
					if (isNotEqual(this.target.state,
							constants[4]) && isNotEqual(this.target.state,
							constants[7])) {
						int distance = approxDistance(this.posX, this.posY, this.target.posX,
								this.target.posY);
						// Beyond range from a target that is in neither state constants[4] nor
						// constants[7], the speed gets a boost of constants[5].
						if (isGreaterThan(distance, typeDefs[this.typeId].range)) {
							step = (byte) (typeDefs[this.typeId].speed + constants[5]);
						}
					}

					// The same per-creature offset is added to both the horizontal and the
					// vertical step.
					int offset = this.speed % constants[5];
					step = (byte) (step + offset);
					offset = this.speed % constants[5];
					verticalStep = (byte) (verticalStep + offset);
					// Targets in other states clear both blocked flags and use the normal bounce
					// at the range edges.
					if (isNotEqual(this.target.state, constants[4])
							&& isNotEqual(this.target.state, constants[7])) {
						this.blocked = constants[1] != 0;
						this.blockedRight = constants[1] != 0;
						if (isAtMost(this.posX, this.homeX + typeDefs[this.typeId].range)) {
							if (isLessThan(this.posX,
									this.homeX - typeDefs[this.typeId].range)) {
								this.facing = constants[4];
								if (!isNotEqual(this.typeId, constants[56])
										|| isEqual(this.typeId, constants[57])) {
									this.state = constants[10];
								}

								this.animStart = constants[1];
								"".length();
								if (-" ".length() >= "  ".length()) {
									return;
								}
							}
						} else {
							this.facing = constants[54];
							if (!isNotEqual(this.typeId, constants[56])
									|| isEqual(this.typeId, constants[57])) {
								this.state = constants[10];
							}

							this.animStart = constants[1];
							"".length();
							if ((0x15 ^ 0x11) < -" ".length()) {
								return;
							}
						}
					} else if (atLeast(this.posX - this.homeX, typeDefs[this.typeId].range)) {
						this.blockedRight = constants[4] != 0;
						this.blocked = constants[1] != 0;
						"".length();
						if (" ".length() == 0) {
							return;
						}
					} else if (atLeast(this.homeX - this.posX, typeDefs[this.typeId].range)) {
						this.blocked = constants[4] != 0;
						this.blockedRight = constants[1] != 0;
					}

					if (isNonZero(blockedRight ? 1 : 0)) {
						this.facing = constants[54];
					}

					if (isNonZero(blocked ? 1 : 0)) {
						this.facing = constants[4];
					}

					this.posX += step * this.facing;
					if (isGreaterThan(Ticker.tick % constants[11], constants[5])
							&& isNotEqual(this.typeId, constants[148])
							&& isNotEqual(this.typeId, constants[149])
							&& isNotEqual(this.typeId, constants[150])
							&& isNotEqual(this.typeId, constants[151])) {
						this.animFrame = (byte) constants[54];
						this.posY += verticalStep * this.verticalFacing;
					}

					if (isGreaterThan(this.posY, this.homeY + constants[25])) {
						this.verticalFacing = constants[54];
						"".length();
						if (-" ".length() >= "   ".length()) {
							return;
						}
					} else if (isLessThan(this.posY, this.homeY - (constants[21]
							+ Ticker.tick % constants[11]))) {
						this.verticalFacing = constants[4];
					}

					// Only non-grounded chasers update tileIndex here; grounded ones keep their
					// previous tile.
					if (isZero(this.grounded ? 1 : 0)) {
						if (isLessThan(this.typeId, constants[55])) {
							int animStep;
							if (isGreaterThan(Ticker.tick % constants[2],
									constants[4])) {
								animStep = constants[1];
								"".length();
								if (((121 + 12 - 52 + 52 ^ 131 + 63 - 58 + 37)
										& (86 + 55 - -11 + 0 ^ 163 + 99 - 234 + 148 ^ -" ".length())) < 0) {
									return;
								}
							} else {
								animStep = constants[4];
							}

							this.tileIndex = animStep;
							"".length();
							if (-" ".length() >= "  ".length()) {
								return;
							}
						} else {
							this.tileIndex = this.tileAt(Ticker.tick);
						}
					}
				}
				return;
			}

			// Any other moveType does nothing this tick.
			if (isNotEqual(flagByte, 0x1e ^ 0x1b)) {
				"".length();
				if (" ".length() == "  ".length()) {
					return;
				}
			} else {
				int animStep = this.speed % constants[5];
				step = (byte) (typeDefs[this.typeId].speed + animStep);
				this.posX += step * this.facing;
				int tickOffset = Ticker.tick + this.speed;
				// Dropping moveType: the vertical step adds (tick + speed) % constants[5] to the
				// horizontal step, so creatures of one type fall at differing rates.
				byte verticalStep = (byte) (step + tickOffset % constants[5]);
				if (isGreaterThan(Ticker.tick % constants[11], constants[5])) {
					this.posY += verticalStep * this.verticalFacing;
				}

				if (isGreaterThan(this.posX, this.homeX + typeDefs[this.typeId].range)) {
					this.facing = constants[54];
					// Turning at a range edge sets state constants[5], except for types
					// constants[56] and constants[57], which use constants[10].
					if (isNotEqual(this.typeId, constants[56])
							&& isNotEqual(this.typeId, constants[57])) {
						this.state = constants[5];
						"".length();
						if ((126 + 94 - 180 + 134 ^ 109 + 154 - 167 + 74) <= "  ".length()) {
							return;
						}
					} else {
						this.state = constants[10];
					}

					this.animStart = constants[1];
					"".length();
					if (-(0x30 ^ 0x26 ^ (0x7a ^ 0x69)) >= 0) {
						return;
					}
				} else if (isLessThan(this.posX, this.homeX - typeDefs[this.typeId].range)) {
					this.facing = constants[4];
					if (isNotEqual(this.typeId, constants[56])
							&& isNotEqual(this.typeId, constants[57])) {
						this.state = constants[5];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						this.state = constants[10];
					}

					this.animStart = constants[1];
				}

				if (isGreaterThan(this.posY, this.homeY + constants[25])) {
					this.verticalFacing = constants[54];
					"".length();
					if ("  ".length() != "  ".length()) {
						return;
					}
				} else if (isLessThan(this.posY, this.homeY - (constants[21]
						+ Ticker.tick % constants[11]))) {
					this.verticalFacing = constants[4];
				}

				// Touching a solid tile always reverses vertical direction. On late ticks of the
				// constants[11] cycle it also snaps posY to the tile grid and switches to state
				// constants[2].
				if (isNonZero(TileMap.isSolid(this.posX, this.posY,
						constants[5]) ? 1 : 0)) {
					if (isGreaterThan(Ticker.tick % constants[11],
							constants[6])) {
						this.posY = TileMap.alignY(this.posY);
						this.state = constants[2];
						this.animStart = constants[1];
					}

					this.verticalFacing = constants[54];
				}

				// Unlike the other branches, the non-grounded alternation for this moveType uses
				// tile constants[3] instead of constants[1].
				if (isZero(this.grounded ? 1 : 0)) {
					if (isLessThan(this.typeId, constants[55])) {
						if (isGreaterThan(Ticker.tick % constants[2],
								constants[4])) {
							animStep = constants[3];
							"".length();
							if (-(0xb4 ^ 0xb1) >= 0) {
								return;
							}
						} else {
							animStep = constants[4];
						}

						this.tileIndex = animStep;
					} else {
						this.tileIndex = this.tileAt(Ticker.tick);
					}
					return;
				}

				frameBytes = typeDefs[this.typeId].frameSequence[this.sequenceIndex];
				this.tileIndex = frameBytes;
				return;
			}
		} catch (Exception e) {
		}
	}
}
