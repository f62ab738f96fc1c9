/*
 * Represents one cell on the board as an actor that draws itself from a shared Class_CellInfo
 * record and can show an overlay effect chosen from Class_World.effects. The static block fills
 * constants, and the constructor takes its record from dataTable, which must already be filled.
 * initConstants chooses an effect (font) and sets animState only while font is null, using the
 * player's column, tier, animation and the last key read. updateSelection clears font and sets
 * animState to -1 on every actor in Class_World.actors, so the next initConstants pass chooses
 * again. paint draws the cell and steps animState through the chosen effect's parts.
 */
package s;

public final class Class_CellActor extends Class_Actor {
	/**
	 * Integer table read by every method; built by currentBaseline and nulled by clears, after
	 * which any call that reads it throws until cinitclone runs again.
	 */
	private static int[] constants;
	/**
	 * Shared cell records indexed by the constructor's dataIndex; an index outside the array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static Class_CellInfo[] dataTable;
	/**
	 * Record this cell draws from; paint draws nothing of its own when it is null.
	 */
	public Class_CellInfo cellData;

	/**
	 * The first argument is ignored; dataTable must already hold a record at dataIndex.
	 */
	public Class_CellActor(final int unused, final int state, final int x, final int y,
			final int dataIndex) {
		this.posX = x;
		this.posY = y;
		this.state = state;
		this.cellData = dataTable[dataIndex];
	}

	/**
	 * True when first is at most second; initConstants uses it as the upper bound on the player's
	 * colIndex.
	 */
	private static boolean isGreater(final int first, final int second) {
		return first <= second;
	}

	public static void cinitclone() {
		currentBaseline();
	}

	/**
	 * Runs from the static block, so the values exist before any instance is built. Entries 1, 3,
	 * 5 and 6 are -1, 1, 2 and 3.
	 */
	private static void currentBaseline() {
		constants = new int[24];
		constants[0] = (0x7A ^ 0x2F ^ (0x13 ^ 0x6B)) & (0x8A ^ 0xC3 ^ (0xC1 ^ 0xA5) ^ -" ".length());
		constants[1] = -" ".length();
		constants[2] = 0xA0 ^ 0xA7;
		constants[3] = " ".length();
		constants[4] = 0x99 ^ 0xBA ^ (0x77 ^ 0x5D);
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 0x92 ^ 0x80 ^ (0x9D ^ 0x85);
		constants[8] = 0x55 ^ 0x51;
		constants[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
		constants[10] = 0xBB ^ 0xB0;
		constants[11] = 0x90 ^ 0x96;
		constants[12] = 0xC ^ 0x32;
		constants[13] = 0xBF ^ 0x86;
		constants[14] = 0x27 ^ 0x1D ^ (0x5D ^ 0x68);
		constants[15] = 0xBE ^ 0xB3;
		constants[16] = ~0xC01 & 0xFDD;
		constants[17] = (0x40 ^ 0x59) & ~(0x2D ^ 0x34) ^ (0x83 ^ 0xA2);
		constants[18] = -(~0x10A & 0x739E) & (~0x100 & 0x77B7);
		constants[19] = 0x39 ^ 0x26;
		constants[20] = ~0x7800 & 0x7D0B;
		constants[21] = 0xA5 ^ 0xBE;
		constants[22] = -(~0x4438 & 0x663F) & (~0x1120 & 0x37EE);
		constants[23] = 0x43 ^ 0x27 ^ (0xF ^ 0x73);
	}

	@Override
	public final void initConstants() {
		// Works only while no effect is chosen; once font is set, later calls go straight to the
		// superclass until updateSelection nulls it again.
		if (isNotNull21(this.font)) {
			// Cell kind expected for each stats tier.
			final byte[] stateDamage = new byte[constants[2]];
			stateDamage[constants[0]] = (byte) constants[1];
			stateDamage[constants[3]] = (byte) constants[4];
			stateDamage[constants[5]] = (byte) constants[4];
			stateDamage[constants[6]] = (byte) constants[7];
			stateDamage[constants[8]] = (byte) constants[7];
			stateDamage[constants[9]] = (byte) constants[10];
			stateDamage[constants[11]] = (byte) constants[10];
			final byte[] array = stateDamage;

			// The operands are checked in order: colIndex from constants[4] to constants[7]
			// inclusive, tier above zero, then the table lookup. Because of that order, tier 0 and
			// negative tiers are rejected before the array is read; a tier not below constants[2]
			// still throws.
			if (isLessThan(Class_Actor.getInstance().colIndex, constants[4])
					&& isGreater(Class_Actor.getInstance().colIndex, constants[7])
					&& resetForState(Class_Actor.getInstance().stats.tier)
					&& difference(array[Class_Actor.getInstance().stats.tier],
							this.cellData.kind)) {
				// With a player animation, effect constants[12] is chosen unless frame + 1 equals
				// frames.length, that is, the last frame; on the last frame nothing changes and
				// font stays null. With no animation, effect constants[13] is chosen.
				if (isNotNull(Class_Actor.getInstance().animation)) {
					if (isNotNull(Class_Actor.getInstance().animation)) {
						if (!equalInts(Class_Actor.getInstance().animation.frame
								+ constants[3],
								Class_Actor.getInstance().animation.frames.length)) {
							this.font = Class_World.effects[constants[12]];
							"".length();
							if (null != null) {
								return;
							}
							this.animState = constants[0];
						} else {
							"".length();
							if ("  ".length() != "  ".length()) {
								return;
							}
						}
					}
				} else {
					this.font = Class_World.effects[constants[13]];
					this.animState = constants[0];
				}
			} else {
				// When the match fails, the world is refreshed before a key is read, and that key
				// is then compared with this cell's kind.
				Class_World.refresh();
				"".length();

				final byte keyCode = Class_World.readKey();

				// Entered when the player has an animation or the key differs from the kind;
				// inside, only an animation plus a matching key sets an effect. No animation plus
				// a matching key goes to the else branch, which picks constants[13].
				if (!isNotNull21(Class_Actor.getInstance().animation)
						|| equalInts(keyCode, this.cellData.kind)) {
					if (isNotNull(Class_Actor.getInstance().animation)) {
						if (equalInts(keyCode, this.cellData.kind)) {
							"".length();

							if ((94 + 111 - 131 + 77 ^ 44 + 13 - 5 + 95) < 0) {
								return;
							}
						} else {
							// On the animation's last frame (frame + 1 == frames.length), effect
							// constants[12] is used, otherwise constants[13]; both restart
							// animState at constants[0].
							if (difference(Class_Actor.getInstance().animation.frame
									+ constants[3],
									Class_Actor.getInstance().animation.frames.length)) {
								this.font = Class_World.effects[constants[12]];
								"".length();

								if (((0xB ^ 4 ^ (0x43 ^ 0x5D)) & (0x48 ^ 0x2B
										^ (0x27 ^ 0x55) ^ -" ".length())) != 0) {
									return;
								}
							} else {
								this.font = Class_World.effects[constants[13]];
							}

							this.animState = constants[0];
						}
					}
				} else {
					this.font = Class_World.effects[constants[13]];
					this.animState = constants[0];
				}
			}
		}

		// Runs in every case, after any effect choice.
		super.initConstants();
	}

	/**
	 * True when the two values are equal.
	 */
	private static boolean difference(final int first, final int second) {
		return first == second;
	}

	/**
	 * True when the two values differ.
	 */
	private static boolean equalInts(final int first, final int second) {
		return first != second;
	}

	/**
	 * True when first is at least second.
	 */
	private static boolean isLessThan(final int first, final int second) {
		return first >= second;
	}

	/**
	 * True only for zero.
	 */
	private static boolean offsetFrom(final int value) {
		return value == 0;
	}

	/**
	 * True for any non-zero value; paint passes it 1 or 0 converted from booleans.
	 */
	private static boolean setFocusSlot(final int value) {
		return value != 0;
	}

	/**
	 * True for zero and above, so an animState of -1 hides the effect in paint.
	 */
	private static boolean absValue(final int value) {
		return value >= 0;
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	/**
	 * True only for null; initConstants runs its choice while font is unset.
	 */
	private static boolean isNotNull21(final Object value) {
		return value == null;
	}

	/**
	 * True for values above zero.
	 */
	private static boolean resetForState(final int value) {
		return value > 0;
	}

	/**
	 * Each element is cast to Class_CellActor, so any other type in the list throws
	 * ClassCastException. Nulling font lets initConstants choose again, and animState -1 keeps
	 * paint from drawing an effect until one is chosen.
	 */
	public static void updateSelection() {
		int i = constants[0];
		"".length();

		if ((0x29 ^ 0x2D) < (0x9D ^ 0x99)) {
			return;
		}

		while (!isLessThan(i, Class_World.actors.size())) {
			final Class_CellActor actor = (Class_CellActor) Class_World.actors.elementAt(i);
			actor.font = null;
			actor.animState = constants[1];
			i++;
		}
	}

	@Override
	public final void paint(final Class_Surface g) {
		// Draws only focusable cells whose state differs from constants[14]; anything else returns
		// with nothing drawn.
		if (!setFocusSlot(this.isFocusable() ? 1 : 0)
				|| !equalInts(this.state, constants[14])) {
			return;
		}

		// A non-zero category hands drawing to the superclass; the cellData branches below run
		// only for category zero.
		if (setFocusSlot(this.category)) {
			super.paint(g);
			"".length();

			if (((0x20 ^ 0x1F) & ~(0x37 ^ 8)) != 0) {
				return;
			}
		} else if (isNotNull(this.cellData)) {
			// Kinds constants[15], [19] and [21] each draw one fixed image, with marker image
			// constants[16] above when this cell is the player's target. Kind constants[15] also
			// prints Class_Counters.value above the cell.
			if (difference(this.cellData.kind, constants[15])) {
				if (isNotNull((Object) Class_Actor.getInstance().target)
						&& setFocusSlot(Class_Actor.getInstance().target
								.equals(this) ? 1 : 0)) {
					Class_Images.draw(g, constants[16], this.posX, this.posY
							- this.baseHeight - constants[3], constants[0],
							constants[17]);
				}

				Class_Images.draw(g, constants[18], this.posX, this.posY,
						constants[0], constants[17]);
				// The number is raised constants[7] + 2 plus one baseFont height above posY.
				Class_Fonts.digitFont.drawString(
						g,
						String.valueOf(Class_Counters.value),
						this.posX,
						this.posY - constants[7] - constants[5]
								- Class_Fonts.baseFont.getHeight(), constants[5]);
				"".length();

				if (" ".length() > (0x84 ^ 0xBA ^ (0x4B ^ 0x71))) {
					return;
				}
			} else if (difference(this.cellData.kind, constants[19])) {
				if (isNotNull((Object) Class_Actor.getInstance().target)
						&& setFocusSlot(Class_Actor.getInstance().target
								.equals(this) ? 1 : 0)) {
					Class_Images.draw(g, constants[16], this.posX, this.posY
							- this.baseHeight - constants[3], constants[0],
							constants[17]);
				}

				Class_Images.draw(g, constants[20], this.posX, this.posY,
						constants[0], constants[17]);
				"".length();

				if ("  ".length() == ((0x36 ^ 0x2A) & ~(0x3D ^ 0x21))) {
					return;
				}
			} else if (difference(this.cellData.kind, constants[21])) {
				if (isNotNull((Object) Class_Actor.getInstance().target)
						&& setFocusSlot(Class_Actor.getInstance().target
								.equals(this) ? 1 : 0)) {
					Class_Images.draw(g, constants[16], this.posX, this.posY
							- this.baseHeight - constants[3], constants[0],
							constants[17]);
				}

				Class_Images.draw(g, constants[22], this.posX, this.posY,
						constants[0], constants[17]);
				"".length();

				if (-" ".length() == "   ".length()) {
					return;
				}
			} else {
				// Any other kind is drawn from three sprite sets named by the record's indexes.
				// Each frameLayers[baseX][layer] row gives a slot index at [0], an x offset at [1]
				// and a y offset at [2]. Layers 0, 1 and 2 are drawn in that order, so later
				// layers land on top.
				final Class_SpriteSet reticleSet = Class_World.spriteSets[this.cellData.secondIndex];
				final Class_SpriteSet effectSet = Class_World.spriteSets[this.cellData.thirdIndex];
				final Class_SpriteSet baseSet = Class_World.spriteSets[this.cellData.firstIndex];

				// Facing 1 adds the x offsets and passes constants[0] twice. Any other facing
				// subtracts them and passes 2 and constants[23], mirroring the placement around
				// posX. The y offsets are the same either way.
				if (difference(this.facing, constants[3])) {
					Class_Images.draw(g, reticleSet.slots[Class_Actor.frameLayers[this.baseX][constants[0]][constants[0]]].imageId,
							this.posX + Class_Actor.frameLayers[this.baseX][constants[0]][constants[3]] + reticleSet.slots[Class_Actor.frameLayers[this.baseX][constants[0]][constants[0]]].offsetX,
							this.posY - Class_Actor.frameLayers[this.baseX][constants[0]][constants[5]] + reticleSet.slots[Class_Actor.frameLayers[this.baseX][constants[0]][constants[0]]].offsetY,
							constants[0], constants[0]);
					Class_Images.draw(g, effectSet.slots[Class_Actor.frameLayers[this.baseX][constants[3]][constants[0]]].imageId,
							this.posX + Class_Actor.frameLayers[this.baseX][constants[3]][constants[3]] + effectSet.slots[Class_Actor.frameLayers[this.baseX][constants[3]][constants[0]]].offsetX,
							this.posY - Class_Actor.frameLayers[this.baseX][constants[3]][constants[5]] + effectSet.slots[Class_Actor.frameLayers[this.baseX][constants[3]][constants[0]]].offsetY,
							constants[0], constants[0]);
					Class_Images.draw(g, baseSet.slots[Class_Actor.frameLayers[this.baseX][constants[5]][constants[0]]].imageId,
							this.posX + Class_Actor.frameLayers[this.baseX][constants[5]][constants[3]] + baseSet.slots[Class_Actor.frameLayers[this.baseX][constants[5]][constants[0]]].offsetX,
							this.posY - Class_Actor.frameLayers[this.baseX][constants[5]][constants[5]] + baseSet.slots[Class_Actor.frameLayers[this.baseX][constants[5]][constants[0]]].offsetY,
							constants[0], constants[0]);
					"".length();

					if (" ".length() == "  ".length()) {
						return;
					}
				} else {
					Class_Images.draw(g, reticleSet.slots[Class_Actor.frameLayers[this.baseX][constants[0]][constants[0]]].imageId,
							this.posX - Class_Actor.frameLayers[this.baseX][constants[0]][constants[3]] - reticleSet.slots[Class_Actor.frameLayers[this.baseX][constants[0]][constants[0]]].offsetX,
							this.posY - Class_Actor.frameLayers[this.baseX][constants[0]][constants[5]] + reticleSet.slots[Class_Actor.frameLayers[this.baseX][constants[0]][constants[0]]].offsetY,
							constants[5], constants[23]);
					Class_Images.draw(g, effectSet.slots[Class_Actor.frameLayers[this.baseX][constants[3]][constants[0]]].imageId,
							this.posX - Class_Actor.frameLayers[this.baseX][constants[3]][constants[3]] - effectSet.slots[Class_Actor.frameLayers[this.baseX][constants[3]][constants[0]]].offsetX,
							this.posY - Class_Actor.frameLayers[this.baseX][constants[3]][constants[5]] + effectSet.slots[Class_Actor.frameLayers[this.baseX][constants[3]][constants[0]]].offsetY,
							constants[5], constants[23]);
					Class_Images.draw(g, baseSet.slots[Class_Actor.frameLayers[this.baseX][constants[5]][constants[0]]].imageId,
							this.posX - Class_Actor.frameLayers[this.baseX][constants[5]][constants[3]] - baseSet.slots[Class_Actor.frameLayers[this.baseX][constants[5]][constants[0]]].offsetX,
							this.posY - Class_Actor.frameLayers[this.baseX][constants[5]][constants[5]] + baseSet.slots[Class_Actor.frameLayers[this.baseX][constants[5]][constants[0]]].offsetY,
							constants[5], constants[23]);
				}

				if (absValue(this.animState) && isNotNull(this.font) && offsetFrom(this.category)) {
					Class_Images.draw(g, this.font.parts[this.animState].imageId,
							this.posX + this.font.parts[this.animState].offsetX,
							this.posY + this.font.parts[this.animState].offsetY,
							constants[0], constants[6]);

					// The frame advances only on paints where Class_Engine.tick is even; with 4
					// parts, animState 3 becomes 4, which equals the length, so it wraps to
					// constants[0]. The step happens inside paint, so a skipped paint also skips a
					// step.
					if (offsetFrom(Class_Engine.tick % constants[5])) {
						this.animState = this.animState + constants[3];

						if (isLessThan(this.animState, this.font.parts.length)) {
							this.animState = constants[0];
						}
					}
				}

				// A targeted cell lifts its label by baseFont height plus constants[2] and adds
				// marker constants[16] 2 above baseHeight. Otherwise the label sits 3 plus
				// baseFont height above baseHeight.
				if (isNotNull((Object) Class_Actor.getInstance().target)
						&& setFocusSlot(Class_Actor.getInstance().target
								.equals(this) ? 1 : 0)) {
					Class_Fonts.labelFont.drawString(
							g,
							this.cellData.label,
							this.posX,
							this.posY - this.baseHeight - Class_Fonts.baseFont.getHeight()
									- constants[2], constants[5],
							Class_Fonts.labelStyle);
					Class_Images.draw(g, constants[16], this.posX, this.posY
							- this.baseHeight - constants[5],
							constants[0], constants[17]);
					"".length();

					if (-(0xF ^ 0x1A ^ (0xA4 ^ 0xB4)) >= 0) {
						return;
					}
				} else {
					Class_Fonts.labelFont.drawString(
							g,
							this.cellData.label,
							this.posX,
							this.posY - this.baseHeight - constants[6]
									- Class_Fonts.baseFont.getHeight(), constants[5],
							Class_Fonts.labelStyle);
				}
			}
		}
	}

	/**
	 * cinitclone rebuilds constants but not dataTable, which must be set again before any
	 * constructor runs.
	 */
	public static void clears() {
		dataTable = null;
		constants = null;
	}

	static {
		// Registers with Static and then builds constants, so they are ready when the class first
		// loads.
		Static.regClass(83);
		cinitclone();
	}
}
