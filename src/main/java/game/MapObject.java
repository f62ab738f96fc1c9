/*
 * Draws and animates fixed objects on the map, each tied to a MapObjectType from the shared
 * tileDefs table. While an object has no hint animator, initConstants picks one from
 * World.hintAnimations. The choice depends on the player's armor2, tool type and renderer
 * position, and on the World selection. paint then draws either a single sprite for three special
 * kinds or three sprite parts, along with the label, a target marker and cycling hint frames.
 * moveToTarget clears the hint of every object in World.mapObjects so the next initConstants call
 * chooses again. Most numeric values come from constants77, which the static initializer fills and
 * clears releases together with tileDefs.
 */
package game;

public final class MapObject extends Entity {
	/**
	 * Chosen in the constructor from tileDefs; paint reads its kind and label, and uses height,
	 * frameCount and width as indices into World.spriteSets.
	 */
	public MapObjectType tileDef;
	/**
	 * Shared table indexed by the constructor's tileIndex; it must be assigned before any
	 * MapObject is built, and clears sets it to null.
	 */
	public static MapObjectType[] tileDefs;
	/**
	 * Holds 24 small values used in place of literals for indices, offsets, kinds and sprite
	 * arguments.
	 */
	private static int[] constants77;

	static {
		Static.regClass(83);
		// Runs when the class loads, so constants77 is filled before any constructor or static
		// method reads it.
		cinitclone();
	}

	/**
	 * Fills constants77. For example, index 2 holds 7, the tool map size, and indices 12 and 13
	 * hold 62 and 57, the two World.hintAnimations slots that initConstants chooses between.
	 */
	private static void computeDrawX() {
		constants77 = new int[24];
		constants77[0] = 0;
		constants77[1] = -1;
		constants77[2] = 7;
		constants77[3] = 1;
		constants77[4] = 9;
		constants77[5] = 2;
		constants77[6] = 3;
		constants77[7] = 10;
		constants77[8] = 4;
		constants77[9] = 5;
		constants77[10] = 11;
		constants77[11] = 6;
		constants77[12] = 62;
		constants77[13] = 57;
		constants77[14] = 15;
		constants77[15] = 13;
		constants77[16] = 988;
		constants77[17] = 33;
		constants77[18] = 1060;
		constants77[19] = 31;
		constants77[20] = 1291;
		constants77[21] = 27;
		constants77[22] = 1224;
		constants77[23] = 24;
	}

	private static boolean equalTo(int a, int b) {
		return a != b;
	}

	/**
	 * Picks World.hintAnimations[62] or [57] and restarts hintFrame at 0, but only while no
	 * animator is set; the Entity version runs afterwards in every case.
	 */
	@Override
	public final void initConstants() {
		// isNotNull16 is true for null, so this block runs only while animator is unset, for
		// example after moveToTarget.
		if (isNotNull16(animator)) {
			// object kind that matches each tool type of the player
			byte[] map = new byte[constants77[2]];
			map[constants77[0]] = (byte) constants77[1];
			map[constants77[3]] = (byte) constants77[4];
			map[constants77[5]] = (byte) constants77[4];
			map[constants77[6]] = (byte) constants77[7];
			map[constants77[8]] = (byte) constants77[7];
			map[constants77[9]] = (byte) constants77[10];
			map[constants77[11]] = (byte) constants77[10];
			// Holds when armor2 is 9 or 10 (isLess tests >=, isGreater tests <=), tool.type is
			// above 0, and map[tool.type] equals tileDef.kind. The type test comes before the
			// lookup, so 0 or a negative type never indexes map; tool.type must stay below 7.
			if (isLess(Entity.getPlayer().armor2, constants77[4])
					&& isGreater(Entity.getPlayer().armor2, constants77[7])
					&& clearRefs(Entity.getPlayer().tool.type)
					&& diffWrapped(map[Entity.getPlayer().tool.type], tileDef.kind)) {
				if (isNotNull(Entity.getPlayer().renderer)) {
					if (isNotNull(Entity.getPlayer().renderer)) {
						// equalTo is true when its values differ, so slot 62 is set only when
						// renderer.index + 1 equals entries.length. Otherwise animator stays null
						// and the check repeats on the next call.
						if (!equalTo(Entity.getPlayer().renderer.index + constants77[3], Entity.getPlayer().renderer.entries.length)) {
							animator = World.hintAnimations[constants77[12]];
							hintFrame = constants77[0];
						}
					}
				} else {
					// With no renderer, the hint is slot 57.
					animator = World.hintAnimations[constants77[13]];
					hintFrame = constants77[0];
				}
			} else {
				// The selection is refreshed first, so the kind compared below is current.
				World.updateSelection();
				byte kind = World.getSelectedKind();
				// Entered when a renderer exists or the selected kind differs from tileDef.kind.
				// The else branch is therefore a null renderer with a matching kind, which gets
				// slot 57.
				if (!isNotNull16(Entity.getPlayer().renderer) || equalTo(kind, tileDef.kind)) {
					if (isNotNull(Entity.getPlayer().renderer)) {
						// Only a matching kind sets a hint here: slot 62 when the renderer is on
						// its last entry, otherwise 57. A differing kind leaves animator null.
						if (!equalTo(kind, tileDef.kind)) {
							animator = diffWrapped(Entity.getPlayer().renderer.index + constants77[3], Entity.getPlayer().renderer.entries.length)
									? World.hintAnimations[constants77[12]]
									: World.hintAnimations[constants77[13]];
							hintFrame = constants77[0];
						}
					}
				} else {
					animator = World.hintAnimations[constants77[13]];
					hintFrame = constants77[0];
				}
			}
		}

		super.initConstants();
	}

	private static boolean diffWrapped(int a, int b) {
		return a == b;
	}

	/**
	 * Keeps the position, stores the delay argument in state, and resolves tileDef from the shared
	 * table, so tileIndex must be a valid index into tileDefs.
	 */
	public MapObject(int state, int delay, int x, int y, int tileIndex) {
		posX = x;
		posY = y;
		this.state = delay;
		tileDef = tileDefs[tileIndex];
	}

	private static boolean isGreater(int a, int b) {
		return a <= b;
	}

	public static void cinitclone() {
		computeDrawX();
	}

	private static boolean isLess(int a, int b) {
		return a >= b;
	}

	private static boolean scaleByStep(int a) {
		return a == 0;
	}

	private static boolean setSecondaryAnimation(int a) {
		return a != 0;
	}

	private static boolean absolute(int a) {
		return a >= 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNotNull16(Object value) {
		return value == null;
	}

	private static boolean clearRefs(int a) {
		return a > 0;
	}

	/**
	 * Each element is cast to MapObject, so the list must hold only those. A null animator makes
	 * initConstants choose again, and hintFrame -1 stops paint from drawing a hint until then.
	 */
	public static void moveToTarget() {
		// isLess tests >=, so the loop runs while index is below the list size.
		for (int index = constants77[0]; !isLess(index, World.mapObjects.size()); index++) {
			MapObject entry = (MapObject) World.mapObjects.elementAt(index);
			entry.animator = null;
			entry.hintFrame = constants77[1];
		}
	}

	/**
	 * Draws only when the object is on solid ground and state is not 15. A non-zero burst hands
	 * drawing to Entity.paint, and a null tileDef draws nothing.
	 */
	@Override
	public final void paint(GraphicsContext g) {
		if (setSecondaryAnimation(isOnSolidGround() ? 1 : 0) && equalTo(state, constants77[14])) {
			if (setSecondaryAnimation(burst)) {
				super.paint(g);
				return;
			}

			if (isNotNull(tileDef)) {
				// Kinds 13, 31 and 27 each draw one sprite (1060, 1291, 1224), with sprite 988
				// above it when this object is the player's target. Kind 13 also prints
				// GameState.defaultTile above the sprite.
				if (diffWrapped(tileDef.kind, constants77[15])) {
					if (isNotNull(Entity.getPlayer().target) && setSecondaryAnimation(Entity.getPlayer().target.equals(this) ? 1 : 0)) {
						Sprites.draw(g, constants77[16], posX, posY - baseY - constants77[3], constants77[0], constants77[17]);
					}

					Sprites.draw(g, constants77[18], posX, posY, constants77[0], constants77[17]);
					Fonts.numberFont.drawString(g, String.valueOf(GameState.defaultTile), posX, posY - constants77[7] - constants77[5] - Fonts.defaultFont.getHeight(), constants77[5]);
				} else if (diffWrapped(tileDef.kind, constants77[19])) {
					if (isNotNull(Entity.getPlayer().target) && setSecondaryAnimation(Entity.getPlayer().target.equals(this) ? 1 : 0)) {
						Sprites.draw(g, constants77[16], posX, posY - baseY - constants77[3], constants77[0], constants77[17]);
					}

					Sprites.draw(g, constants77[20], posX, posY, constants77[0], constants77[17]);
				} else if (diffWrapped(tileDef.kind, constants77[21])) {
					if (isNotNull(Entity.getPlayer().target) && setSecondaryAnimation(Entity.getPlayer().target.equals(this) ? 1 : 0)) {
						Sprites.draw(g, constants77[16], posX, posY - baseY - constants77[3], constants77[0], constants77[17]);
					}

					Sprites.draw(g, constants77[22], posX, posY, constants77[0], constants77[17]);
				} else {
					// Each of the three parts takes its sprite set from a tileDef index and its
					// slot from frameTable[action][part][0]. It is then placed using
					// frameTable[action][part][1] as the x offset and [2] as an upward y offset,
					// plus the slot's own offsets.
					SpriteSet topGraphics = World.spriteSets[tileDef.height];
					SpriteSet bottomGraphics = World.spriteSets[tileDef.frameCount];
					SpriteSet sideGraphics = World.spriteSets[tileDef.width];
					// Direction 1 draws as stored. Any other direction subtracts the x offsets
					// from posX, mirroring the layout, and passes 2 and 24 instead of 0 and 0 as
					// the last two arguments.
					if (diffWrapped(direction, constants77[3])) {
						Sprites.draw(g, topGraphics.slots[Entity.frameTable[action][constants77[0]][constants77[0]]].imageId, posX + Entity.frameTable[action][constants77[0]][constants77[3]] + topGraphics.slots[Entity.frameTable[action][constants77[0]][constants77[0]]].offsetX, posY - Entity.frameTable[action][constants77[0]][constants77[5]] + topGraphics.slots[Entity.frameTable[action][constants77[0]][constants77[0]]].offsetY, constants77[0], constants77[0]);
						Sprites.draw(g, bottomGraphics.slots[Entity.frameTable[action][constants77[3]][constants77[0]]].imageId, posX + Entity.frameTable[action][constants77[3]][constants77[3]] + bottomGraphics.slots[Entity.frameTable[action][constants77[3]][constants77[0]]].offsetX, posY - Entity.frameTable[action][constants77[3]][constants77[5]] + bottomGraphics.slots[Entity.frameTable[action][constants77[3]][constants77[0]]].offsetY, constants77[0], constants77[0]);
						Sprites.draw(g, sideGraphics.slots[Entity.frameTable[action][constants77[5]][constants77[0]]].imageId, posX + Entity.frameTable[action][constants77[5]][constants77[3]] + sideGraphics.slots[Entity.frameTable[action][constants77[5]][constants77[0]]].offsetX, posY - Entity.frameTable[action][constants77[5]][constants77[5]] + sideGraphics.slots[Entity.frameTable[action][constants77[5]][constants77[0]]].offsetY, constants77[0], constants77[0]);
					} else {
						Sprites.draw(g, topGraphics.slots[Entity.frameTable[action][constants77[0]][constants77[0]]].imageId, posX - Entity.frameTable[action][constants77[0]][constants77[3]] - topGraphics.slots[Entity.frameTable[action][constants77[0]][constants77[0]]].offsetX, posY - Entity.frameTable[action][constants77[0]][constants77[5]] + topGraphics.slots[Entity.frameTable[action][constants77[0]][constants77[0]]].offsetY, constants77[5], constants77[23]);
						Sprites.draw(g, bottomGraphics.slots[Entity.frameTable[action][constants77[3]][constants77[0]]].imageId, posX - Entity.frameTable[action][constants77[3]][constants77[3]] - bottomGraphics.slots[Entity.frameTable[action][constants77[3]][constants77[0]]].offsetX, posY - Entity.frameTable[action][constants77[3]][constants77[5]] + bottomGraphics.slots[Entity.frameTable[action][constants77[3]][constants77[0]]].offsetY, constants77[5], constants77[23]);
						Sprites.draw(g, sideGraphics.slots[Entity.frameTable[action][constants77[5]][constants77[0]]].imageId, posX - Entity.frameTable[action][constants77[5]][constants77[3]] - sideGraphics.slots[Entity.frameTable[action][constants77[5]][constants77[0]]].offsetX, posY - Entity.frameTable[action][constants77[5]][constants77[5]] + sideGraphics.slots[Entity.frameTable[action][constants77[5]][constants77[0]]].offsetY, constants77[5], constants77[23]);
					}

					// hintFrame must be 0 or more, so the -1 set by moveToTarget hides the hint.
					if (absolute(hintFrame) && isNotNull(animator) && scaleByStep(burst)) {
						Sprites.draw(g, animator.slots[hintFrame].image, posX + animator.slots[hintFrame].shiftX, posY + animator.slots[hintFrame].shiftY, constants77[0], constants77[6]);
						// advance the hint animation every second tick
						if (scaleByStep(GameCanvas.tick % constants77[5])) {
							hintFrame += constants77[3];
							// isLess tests >=, so with 4 slots the frames run 0, 1, 2, 3 and back
							// to 0.
							if (isLess(hintFrame, animator.slots.length)) {
								hintFrame = constants77[0];
							}
						}
					}

					// When this object is targeted, the label sits 7 pixels plus the font height
					// above posY - baseY, with sprite 988 2 pixels above that line. Otherwise the
					// label sits 3 pixels plus the font height above it, with no marker.
					if (isNotNull(Entity.getPlayer().target) && setSecondaryAnimation(Entity.getPlayer().target.equals(this) ? 1 : 0)) {
						Fonts.labelFont.drawStyledString(g, tileDef.label, posX, posY - baseY - Fonts.defaultFont.getHeight() - constants77[2], constants77[5], Fonts.labelStyle);
						Sprites.draw(g, constants77[16], posX, posY - baseY - constants77[5], constants77[0], constants77[17]);
					} else {
						Fonts.labelFont.drawStyledString(g, tileDef.label, posX, posY - baseY - constants77[6] - Fonts.defaultFont.getHeight(), constants77[5], Fonts.labelStyle);
					}
				}
			}
		}
	}

	/**
	 * Afterwards the constructor fails until tileDefs is assigned again, and the other methods
	 * fail until cinitclone refills constants77.
	 */
	public static void clears() {
		tileDefs = null;
		constants77 = null;
	}
}
