/*
 * Attaches one-shot effect animations to a world character and paints it. The static block fills
 * the shared values table, and every index, offset, image id and draw argument in this class is
 * read from it, so it must be built before any instance method runs. initConstants attaches one of
 * two World.effects entries while no effect is set, choosing by the current actor's animation and
 * sprite step, then defers to Actor. draw paints either a fixed image for three special kinds or
 * three sprite layers, with an effect overlay and a label. moveAlongPath detaches every listed
 * npc's effect so one can be picked again.
 */
package t;

public final class Npc extends Actor {
	/**
	 * Type table indexed by the constructor's type argument; it must be filled before any Npc is
	 * built.
	 */
	public static NpcType[] frames;
	/**
	 * Table of 24 ints built by computeDrawX from the static block; clears() sets it to null,
	 * after which any method here that reads it fails until cinitclone runs again.
	 */
	private static int[] values;

	/**
	 * Its kind selects the fixed-image branches in draw and must match for initConstants to attach
	 * an effect.
	 */
	public NpcType frame;

	static {
		Static.regClass(83);
		cinitclone();
	}

	private static void computeDrawX() {
		values = new int[24];

		values[0] = (0x7A ^ 0x2F ^ (0x13 ^ 0x6B)) & (0x8A ^ 0xC3 ^ (0xC1 ^ 0xA5) ^ -" ".length()); // 0
		values[1] = -" ".length(); // -1
		values[2] = 0xA0 ^ 0xA7; // 7
		values[3] = " ".length(); // 1
		values[4] = 0x99 ^ 0xBA ^ (0x77 ^ 0x5D); // 9
		values[5] = "  ".length(); // 2
		values[6] = "   ".length(); // 3
		values[7] = 0x92 ^ 0x80 ^ (0x9D ^ 0x85); // 10
		values[8] = 0x55 ^ 0x51; // 4
		values[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21; // 5
		values[10] = 0xBB ^ 0xB0; // 11
		values[11] = 0x90 ^ 0x96; // 6
		values[12] = 0xC ^ 0x32; // 62
		values[13] = 0xBF ^ 0x86; // 57
		values[14] = 0x27 ^ 0x1D ^ (0x5D ^ 0x68); // 15
		values[15] = 0xBE ^ 0xB3; // 13
		values[16] = ~0xC01 & 0xFDD; // 988
		values[17] = (0x40 ^ 0x59) & ~(0x2D ^ 0x34) ^ (0x83 ^ 0xA2); // 33
		values[18] = -(~0x10A & 0x739E) & (~0x100 & 0x77B7); // 1060
		values[19] = 0x39 ^ 0x26; // 31
		values[20] = ~0x7800 & 0x7D0B; // 1291
		values[21] = 0xA5 ^ 0xBE; // 27
		values[22] = -(~0x4438 & 0x663F) & (~0x1120 & 0x37EE); // 1224
		values[23] = 0x43 ^ 0x27 ^ (0xF ^ 0x73); // 24
	}

	/**
	 * True when the values differ, despite the name; callers negate it to test equality.
	 */
	private static boolean isEqual(int value, int bound) {
		return value != bound;
	}

	@Override
	public final void initConstants() {
		// Runs only while no effect is attached, so a chosen effect stays until moveAlongPath
		// clears it.
		if (isNotNull23(currentAnim)) {
			// Maps the current actor's animation index to a kind: 0 maps to -1, 1 and 2 to 9, 3
			// and 4 to 10, 5 and 6 to 11; the index must stay below 7 here.
			byte[] animIndexes = new byte[values[2]];

			animIndexes[values[0]] = (byte) values[1];
			animIndexes[values[3]] = (byte) values[4];
			animIndexes[values[5]] = (byte) values[4];
			animIndexes[values[6]] = (byte) values[7];
			animIndexes[values[8]] = (byte) values[7];
			animIndexes[values[9]] = (byte) values[10];
			animIndexes[values[11]] = (byte) values[10];

			byte[] aix = animIndexes;
			// Taken when animSpeed2 is from 9 to 10 inclusive, the animation index is positive and
			// its mapped kind equals frame.kind; for example animSpeed2 9, index 1 and kind 9.
			if (isLess(Actor.getInstance().animSpeed2, values[4])
					&& isGreater(Actor.getInstance().animSpeed2, values[7])
					&& clearLinks(Actor.getInstance().animation.index)
					&& distance(aix[Actor.getInstance().animation.index], frame.kind)) {
				// With a sprite, effect 62 is attached only on its last step (step + 1 equals
				// steps.length, e.g. step 4 of 5); without a sprite, effect 57 is attached at
				// once.
				if (isNotNull(Actor.getInstance().sprite)) {
					if (isNotNull(Actor.getInstance().sprite)) {
						if (!isEqual(Actor.getInstance().sprite.step + values[3],
								Actor.getInstance().sprite.steps.length)) {
							currentAnim = World.effects[values[12]];
							animState2 = values[0];
						}
					}
				} else {
					currentAnim = World.effects[values[13]];
					animState2 = values[0];
				}
			} else {
				World.prepareKind();
				byte b = World.getKind();

				// Only a sprite whose kind matches leads to an effect here; the else branch, no
				// sprite with a matching kind, attaches effect 57.
				if (!isNotNull23(Actor.getInstance().sprite)
						|| isEqual(b, frame.kind)) {
					if (isNotNull(Actor.getInstance().sprite)) {
						if (!isEqual(b, frame.kind)) {
							// On the last sprite step the effect is 62, on any earlier step 57;
							// either way playback restarts at frame 0.
							if (distance(Actor.getInstance().sprite.step
									+ values[3], Actor.getInstance().sprite.steps.length)) {
								currentAnim = World.effects[values[12]];
							} else {
								currentAnim = World.effects[values[13]];
							}

							animState2 = values[0];
						}
					}
				} else {
					currentAnim = World.effects[values[13]];
					animState2 = values[0];
				}
			}
		}

		super.initConstants();
	}

	private static boolean distance(int value, int bound) {
		return value == bound;
	}

	/**
	 * Stores position and state; type must index into frames.
	 */
	public Npc(int id, int state, int posX, int posY, int type) {
		this.posX = posX;
		this.posY = posY;
		this.state = state;
		frame = frames[type];
	}

	private static boolean isGreater(int value, int bound) {
		return value <= bound;
	}

	public static void cinitclone() {
		computeDrawX();
	}

	private static boolean isLess(int value, int bound) {
		return value >= bound;
	}

	private static boolean scaledOffset(int value) {
		return value == 0;
	}

	private static boolean setAltAnimation(int value) {
		return value != 0;
	}

	private static boolean absoluteValue(int value) {
		return value >= 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNotNull23(Object object) {
		return object == null;
	}

	private static boolean clearLinks(int value) {
		return value > 0;
	}

	/**
	 * Casts each World.npcs element to Npc; animState2 -1 makes draw skip the overlay.
	 */
	public static void moveAlongPath() {
		for (int i = values[0]; !isLess(i, World.npcs.size()); i++) {
			Npc player = (Npc) World.npcs.elementAt(i);
			player.currentAnim = null;
			player.animState2 = values[1];
		}
	}

	@Override
	public final void draw(Painter g) {
		// Paints only when isBlocked() is true and state is not 15; a nonzero faction hands
		// drawing to Actor.
		if (setAltAnimation(isBlocked() ? 1 : 0) && isEqual(state, values[14])) {
			if (setAltAnimation(faction)) {
				super.draw(g);
				return;
			}

			if (isNotNull(frame)) {
				// Kinds 13, 31 and 27 each draw one fixed image (1060, 1291, 1224); when this npc
				// is the current actor's target, image 988 is drawn first, one pixel above posY -
				// anchorX2.
				if (distance(frame.kind, values[15])) {
					if (isNotNull(Actor.getInstance().target)
							&& setAltAnimation(Actor.getInstance().target.equals(this) ? 1
									: 0)) {
						Images.draw(g, values[16], posX, posY - anchorX2
								- values[3], values[0], values[17]);
					}

					Images.draw(g, values[18], posX, posY, values[0],
							values[17]);
					Fonts.small.drawString(
							g,
							String.valueOf(Stats.count),
							posX,
							posY - values[7] - values[5]
									- Fonts.regular.getHeight(),
							values[5]);
				} else if (distance(frame.kind, values[19])) {
					if (isNotNull(Actor.getInstance().target)
							&& setAltAnimation(Actor.getInstance().target.equals(this) ? 1
									: 0)) {
						Images.draw(g, values[16], posX, posY - anchorX2
								- values[3], values[0], values[17]);
					}

					Images.draw(g, values[20], posX, posY, values[0],
							values[17]);
				} else if (distance(frame.kind, values[21])) {
					if (isNotNull(Actor.getInstance().target)
							&& setAltAnimation(Actor.getInstance().target.equals(this) ? 1
									: 0)) {
						Images.draw(g, values[16], posX, posY - anchorX2
								- values[3], values[0], values[17]);
					}

					Images.draw(g, values[22], posX, posY, values[0],
							values[17]);
				} else {
					// Row L of Actor.frameTable[animState] gives layer L its entry index, an x
					// offset and a y offset subtracted from posY.
					SpriteSet sp11 = World.spriteSets[frame.height];
					SpriteSet sp12 = World.spriteSets[frame.index];
					SpriteSet sp13 = World.spriteSets[frame.width];

					// Facing 1 adds both x offsets to posX; any other facing subtracts them,
					// mirroring the positions, and passes 2 and 24 as the last arguments.
					if (distance(facing, values[3])) {
						Images.draw(
								g,
								sp11.entries[Actor.frameTable[animState][values[0]][values[0]]].image,
								posX
										+ Actor.frameTable[animState][values[0]][values[3]]
										+ sp11.entries[Actor.frameTable[animState][values[0]][values[0]]].offsetX,
								posY
										- Actor.frameTable[animState][values[0]][values[5]]
										+ sp11.entries[Actor.frameTable[animState][values[0]][values[0]]].offsetY,
								values[0], values[0]);
						Images.draw(
								g,
								sp12.entries[Actor.frameTable[animState][values[3]][values[0]]].image,
								posX
										+ Actor.frameTable[animState][values[3]][values[3]]
										+ sp12.entries[Actor.frameTable[animState][values[3]][values[0]]].offsetX,
								posY
										- Actor.frameTable[animState][values[3]][values[5]]
										+ sp12.entries[Actor.frameTable[animState][values[3]][values[0]]].offsetY,
								values[0], values[0]);
						Images.draw(
								g,
								sp13.entries[Actor.frameTable[animState][values[5]][values[0]]].image,
								posX
										+ Actor.frameTable[animState][values[5]][values[3]]
										+ sp13.entries[Actor.frameTable[animState][values[5]][values[0]]].offsetX,
								posY
										- Actor.frameTable[animState][values[5]][values[5]]
										+ sp13.entries[Actor.frameTable[animState][values[5]][values[0]]].offsetY,
								values[0], values[0]);
					} else {
						Images.draw(
								g,
								sp11.entries[Actor.frameTable[animState][values[0]][values[0]]].image,
								posX
										- Actor.frameTable[animState][values[0]][values[3]]
										- sp11.entries[Actor.frameTable[animState][values[0]][values[0]]].offsetX,
								posY
										- Actor.frameTable[animState][values[0]][values[5]]
										+ sp11.entries[Actor.frameTable[animState][values[0]][values[0]]].offsetY,
								values[5], values[23]);
						Images.draw(
								g,
								sp12.entries[Actor.frameTable[animState][values[3]][values[0]]].image,
								posX
										- Actor.frameTable[animState][values[3]][values[3]]
										- sp12.entries[Actor.frameTable[animState][values[3]][values[0]]].offsetX,
								posY
										- Actor.frameTable[animState][values[3]][values[5]]
										+ sp12.entries[Actor.frameTable[animState][values[3]][values[0]]].offsetY,
								values[5], values[23]);
						Images.draw(
								g,
								sp13.entries[Actor.frameTable[animState][values[5]][values[0]]].image,
								posX
										- Actor.frameTable[animState][values[5]][values[3]]
										- sp13.entries[Actor.frameTable[animState][values[5]][values[0]]].offsetX,
								posY
										- Actor.frameTable[animState][values[5]][values[5]]
										+ sp13.entries[Actor.frameTable[animState][values[5]][values[0]]].offsetY,
								values[5], values[23]);
					}

					if (absoluteValue(animState2) && isNotNull(currentAnim)
							&& scaledOffset(faction)) {
						Images.draw(
								g,
								currentAnim.frames[animState2].image,
								posX + currentAnim.frames[animState2].offsetX,
								posY + currentAnim.frames[animState2].offsetY,
								values[0],
								values[6]);

						// Advances every second frameCount tick and wraps: with 3 frames, 2
						// becomes 3, not below the length, so 0.
						if (scaledOffset(GameScreen.frameCount % values[5])) {
							animState2 += values[3];

							if (isLess(animState2, currentAnim.frames.length)) {
								animState2 = values[0];
							}
						}
					}

					// As target, the label rises 4 pixels (7 instead of 3 above the font height)
					// and image 988 sits 2 pixels above anchorX2.
					if (isNotNull(Actor.getInstance().target)
							&& setAltAnimation(Actor.getInstance().target.equals(this) ? 1
									: 0)) {
						Fonts.bold.drawString(
								g,
								frame.label,
								posX,
								posY - anchorX2 - Fonts.regular.getHeight()
										- values[2], values[5],
								Fonts.labelColor);
						Images.draw(g, values[16], posX, posY - anchorX2
								- values[5], values[0], values[17]);
					} else {
						Fonts.bold.drawString(
								g,
								frame.label,
								posX,
								posY - anchorX2 - values[6]
										- Fonts.regular.getHeight(), values[5],
								Fonts.labelColor);
					}
				}
			}
		}
	}

	/**
	 * A later constructor call fails while frames is null.
	 */
	public static void clears() {
		frames = null;
		values = null;
	}
}
