/*
 * Represents a world entity whose look comes from an NpcInfo record, which the constructor picks
 * from the static frames6 table. initConstants runs while no overlay sprite is set. It chooses one
 * of two World sprites and resets the frame index depth, based on the Entity.getInstance() object
 * and World's direction byte, then defers to Entity. render draws one of three things: Entity's
 * own rendering, a fixed icon for three special frame states, or a three-part body built from
 * World.partSets and Entity.directionTable followed by the looping overlay and the label.
 * clearSprites empties every overlay so the next initConstants pass picks again.
 */
package game;

public final class Npc extends Entity {
	/**
	 * NpcInfo records indexed by the constructor's last argument; the table must be filled before
	 * any Npc is built, and clears drops it.
	 */
	public static NpcInfo[] frames6;
	/**
	 * Constant table filled once by initValues; every index and drawing argument below is read
	 * from it, e.g. values[12] is 62 and values[13] is 57.
	 */
	private static int[] values;
	/**
	 * Look record read by render for its state, the three part indices and the label, and by
	 * initConstants for its state.
	 */
	public NpcInfo frame;

	static {
		Static.regClass(83);
		// Fills values; every other method of the class reads it.
		cinitclone();
	}

	private static void initValues() {
		values = new int[24];
		values[0] = 0;
		values[1] = -1;
		values[2] = 7;
		values[3] = 1;
		values[4] = 9;
		values[5] = 2;
		values[6] = 3;
		values[7] = 10;
		values[8] = 4;
		values[9] = 5;
		values[10] = 11;
		values[11] = 6;
		values[12] = 62;
		values[13] = 57;
		values[14] = 15;
		values[15] = 13;
		values[16] = 988;
		values[17] = 33;
		values[18] = 1060;
		values[19] = 31;
		values[20] = 1291;
		values[21] = 27;
		values[22] = 1224;
		values[23] = 24;
	}

	private static boolean isNotEqual(int value, int other) {
		return value != other;
	}

	@Override
	public final void initConstants() {
		// Only picks an overlay when none is set; clearSprites resets it to null so this branch
		// runs again.
		if (isNull(currentSprite)) {
			// Builds the seven-entry table {-1, 9, 9, 10, 10, 11, 11}, indexed by body.kind,
			// giving the frame.state that matches each kind.
			final byte[] b = new byte[values[2]];
			b[values[0]] = (byte) values[1];
			b[values[3]] = (byte) values[4];
			b[values[5]] = (byte) values[4];
			b[values[6]] = (byte) values[7];
			b[values[8]] = (byte) values[7];
			b[values[9]] = (byte) values[10];
			b[values[11]] = (byte) values[10];
			final byte[] direction = b;
			// First path: mapWidth is 9 or 10, body.kind is above zero (so entry 0, which holds
			// -1, is never used) and the table entry equals frame.state; e.g. kind 3 maps to 10,
			// so an Npc whose frame.state is 10 qualifies.
			if (isAtLeast(Entity.getInstance().mapWidth, values[4]) && isAtMost(
					Entity.getInstance().mapWidth, values[7])
					&& isPositive(Entity.getInstance().body.kind)
					&& isEqual(direction[Entity.getInstance().body.kind], this.frame.state)) {
				if (isNotNull(Entity.getInstance().sprite)) {
					if (isNotNull(Entity.getInstance().sprite)) {
						// When the sprite's index is its last entry (index + 1 equals
						// entries.length), the overlay becomes World.sprites[62] from frame 0;
						// otherwise nothing is set, and a later call tries again.
						if (!isNotEqual(Entity.getInstance().sprite.index + values[3],
								Entity.getInstance().sprite.entries.length)) {
							this.currentSprite = World.sprites[values[12]];
							this.depth = values[0];
						}
					}
				} else {
					// With no sprite on the shared instance, World.sprites[57] is used instead.
					this.currentSprite = World.sprites[values[13]];
					this.depth = values[0];
				}
			} else {
				// Fallback path: the world state is refreshed before the direction byte is read
				// and compared against frame.state.
				World.updateState();
				final byte dirByte = World.getDirection();
				// An overlay is assigned only when the direction byte equals frame.state: 62 or 57
				// by the same last-entry test when a sprite exists, 57 when it does not.
				if (!isNull(Entity.getInstance().sprite) || isNotEqual(dirByte, this.frame.state)) {
					if (isNotNull(Entity.getInstance().sprite)) {
						if (!isNotEqual(dirByte, this.frame.state)) {
							if (isEqual(Entity.getInstance().sprite.index + values[3],
									Entity.getInstance().sprite.entries.length)) {
								this.currentSprite = World.sprites[values[12]];
							} else {
								this.currentSprite = World.sprites[values[13]];
							}
							this.depth = values[0];
						}
					}
				} else {
					this.currentSprite = World.sprites[values[13]];
					this.depth = values[0];
				}
			}
		}
		// Entity's version runs whether or not an overlay was chosen.
		super.initConstants();
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	/**
	 * The first argument is ignored; settingsAction indexes frames6 and must lie within its
	 * bounds.
	 */
	public Npc(int DepthUnused, int playerState, int playerX, int playerY, int settingsAction) {
		this.posX = playerX;
		this.posY = playerY;
		this.state = playerState;
		this.frame = Npc.frames6[(int) settingsAction];
	}

	private static boolean isAtMost(int value, int other) {
		return value <= other;
	}

	public static void cinitclone() {
		initValues();
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static void clearSprites() {
		// Walks World.npcs by index and casts each element to Npc, so the vector must hold only
		// Npc objects.
		for (int i = values[0]; !isAtLeast(i, World.npcs.size()); ++i) {
			final Npc npc = (Npc) World.npcs.elementAt(i);
			npc.currentSprite = null;
			// Depth -1 makes render skip the overlay until initConstants assigns a new sprite and
			// depth 0.
			npc.depth = values[1];
		}
	}

	@Override
	public final void render(final GameGraphics graphics) {
		// Nothing is drawn unless isAnimating is true and state is not 15.
		if (isNonZero(this.isAnimating() ? 1 : 0) && isNotEqual(this.state, values[14])) {
			// A nonzero dialogState hands all drawing to Entity, so the overlay and label below
			// are drawn only when dialogState is zero.
			if (isNonZero(this.dialogState)) {
				super.render(graphics);
			} else if (isNotNull(this.frame)) {
				// Frame state 13 draws image 1060 at the position, with the GameStats.counter text
				// above it; when this Npc is the shared instance's animator, image 988 is drawn
				// first, one pixel above the animFrame offset.
				if (isEqual(this.frame.state, values[15])) {
					if (isNotNull((Object) Entity.getInstance().animator)
							&& isNonZero(Entity.getInstance().animator.equals(this) ? 1 : 0)) {
						Images.drawImage(graphics, values[16], this.posX,
								this.posY - this.animFrame - values[3], values[0], values[17]);
					}
					Images.drawImage(graphics, values[18], this.posX,
							this.posY, values[0], values[17]);
					// Text y is posY minus 10, minus 2, minus the small font's height, even though
					// numberFont draws it.
					Fonts.numberFont.drawString(graphics, String.valueOf(GameStats.counter), this.posX,
							this.posY - values[7] - values[5] - Fonts.smallFont.getHeight(), values[5]);
					return;
				}

				// States 31 and 27 follow the same pattern with images 1291 and 1224 and no
				// counter; each special state returns before the body and label.
				if (isEqual(this.frame.state, values[19])) {
					if (isNotNull((Object) Entity.getInstance().animator)
							&& isNonZero(Entity.getInstance().animator.equals(this) ? 1 : 0)) {
						Images.drawImage(graphics, values[16], this.posX,
								this.posY - this.animFrame - values[3], values[0], values[17]);
					}
					Images.drawImage(graphics, values[20], this.posX,
							this.posY, values[0], values[17]);
					return;
				}

				if (isEqual(this.frame.state, values[21])) {
					if (isNotNull((Object) Entity.getInstance().animator)
							&& isNonZero(Entity.getInstance().animator.equals(this) ? 1 : 0)) {
						Images.drawImage(graphics, values[16], this.posX,
								this.posY - this.animFrame - values[3], values[0], values[17]);
					}
					Images.drawImage(graphics, values[22], this.posX,
							this.posY, values[0], values[17]);
					return;
				}

				// Three layered parts: for part p, directionTable[animState][p] holds a frame
				// index at [0], an x shift at [1] and a y shift at [2], and each part frame adds
				// its own offsetX and offsetY.
				final PartSet partSet1 = World.partSets[this.frame.imageIndex];
				final PartSet partSet2 = World.partSets[this.frame.bottomIndex];
				final PartSet partSet3 = World.partSets[this.frame.typeCode];
				// Facing 1 adds both x shifts and passes 0, 0; any other facing subtracts them and
				// passes 2 and 24, mirroring the layout about posX, while y is computed the same
				// way in both.
				if (isEqual(this.facing, values[3])) {
					Images.drawImage(graphics, partSet1.frames[Entity.directionTable[this.animState][values[0]][values[0]]].imageId,
							this.posX + Entity.directionTable[this.animState][values[0]][values[3]]
									+ partSet1.frames[Entity.directionTable[this.animState][values[0]][values[0]]].offsetX,
							this.posY - Entity.directionTable[this.animState][values[0]][values[5]]
									+ partSet1.frames[Entity.directionTable[this.animState][values[0]][values[0]]].offsetY,
							values[0], values[0]);
					Images.drawImage(graphics,
							partSet2.frames[Entity.directionTable[this.animState][values[3]][values[0]]].imageId,
							this.posX + Entity.directionTable[this.animState][values[3]][values[3]]
									+ partSet2.frames[Entity.directionTable[this.animState][values[3]][values[0]]].offsetX,
							this.posY - Entity.directionTable[this.animState][values[3]][values[5]]
									+ partSet2.frames[Entity.directionTable[this.animState][values[3]][values[0]]].offsetY,
							values[0], values[0]);
					Images.drawImage(graphics,
							partSet3.frames[Entity.directionTable[this.animState][values[5]][values[0]]].imageId,
							this.posX + Entity.directionTable[this.animState][values[5]][values[3]]
									+ partSet3.frames[Entity.directionTable[this.animState][values[5]][values[0]]].offsetX,
							this.posY - Entity.directionTable[this.animState][values[5]][values[5]]
									+ partSet3.frames[Entity.directionTable[this.animState][values[5]][values[0]]].offsetY,
							values[0], values[0]);
				} else {
					Images.drawImage(graphics, partSet1.frames[Entity.directionTable[this.animState][values[0]][values[0]]].imageId,
							this.posX
									- Entity.directionTable[this.animState][values[0]][values[3]]
									- partSet1.frames[Entity.directionTable[this.animState][values[0]][values[0]]].offsetX,
							this.posY - Entity.directionTable[this.animState][values[0]][values[5]]
									+ partSet1.frames[Entity.directionTable[this.animState][values[0]][values[0]]].offsetY,
							values[5], values[23]);
					Images.drawImage(graphics,
							partSet2.frames[Entity.directionTable[this.animState][values[3]][values[0]]].imageId,
							this.posX
									- Entity.directionTable[this.animState][values[3]][values[3]]
									- partSet2.frames[Entity.directionTable[this.animState][values[3]][values[0]]].offsetX,
							this.posY - Entity.directionTable[this.animState][values[3]][values[5]]
									+ partSet2.frames[Entity.directionTable[this.animState][values[3]][values[0]]].offsetY,
							values[5], values[23]);
					Images.drawImage(graphics,
							partSet3.frames[Entity.directionTable[this.animState][values[5]][values[0]]].imageId,
							this.posX
									- Entity.directionTable[this.animState][values[5]][values[3]]
									- partSet3.frames[Entity.directionTable[this.animState][values[5]][values[0]]].offsetX,
							this.posY - Entity.directionTable[this.animState][values[5]][values[5]]
									+ partSet3.frames[Entity.directionTable[this.animState][values[5]][values[0]]].offsetY,
							values[5], values[23]);
				}
				// A negative depth, as set by clearSprites, hides the overlay.
				if (isNonNegative(this.depth) && isNotNull(this.currentSprite)) {
					if (isZero(this.dialogState)) {
						Images.drawImage(graphics, this.currentSprite.frames[this.depth].imageId,
								this.posX + this.currentSprite.frames[this.depth].offsetX,
								this.posY + this.currentSprite.frames[this.depth].offsetY, values[0], values[6]);
						// advance the overlay animation every second tick
						if (isZero(GameCanvas.frameCounter % values[5])) {
							++this.depth;
							// Wraps to frame 0 after the last one, e.g. with 4 frames depth runs
							// 0, 1, 2, 3, 0.
							if (isAtLeast(this.depth, this.currentSprite.frames.length)) {
								this.depth = values[0];
							}
						}
					}
				}
				// For the animator target the label sits higher (animFrame + font height + 7
				// rather than + 3), leaving room for image 988 drawn at animFrame + 2.
				if (isNotNull((Object) Entity.getInstance().animator)
						&& isNonZero(Entity.getInstance().animator.equals(this) ? 1 : 0)) {
					Fonts.nameFont.drawString(graphics, this.frame.label, this.posX,
							this.posY - this.animFrame - Fonts.smallFont.getHeight() - values[2], values[5], Fonts.nameColor);
					Images.drawImage(graphics, values[16], this.posX,
							this.posY - this.animFrame - values[5], values[0], values[17]);
				} else {
					Fonts.nameFont.drawString(graphics, this.frame.label, this.posX,
							this.posY - this.animFrame - values[6] - Fonts.smallFont.getHeight(), values[5],
							Fonts.nameColor);
				}
			}
		}
	}

	/**
	 * Drops both tables; every method above reads values, so this must be the last call into the
	 * class.
	 */
	public static void clears() {
		Npc.frames6 = null;
		values = null;
	}
}
