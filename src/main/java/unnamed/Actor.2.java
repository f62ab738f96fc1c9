/*
 * Draws and animates world actors whose look comes from a shared ActorDefinition table indexed by
 * class type. On each update, an actor without an extra animation checks the game mode and current
 * frame, or else reads a byte from World, and takes one of two entries of World.animations when
 * that matches its definition kind. Painting either hands off to GameObject, draws one fixed image
 * for three special kinds, or builds the actor from three layer images, then adds the looping
 * extra animation and the name. Every number comes from constants116, which the static initializer
 * fills and clears() drops.
 */
package unnamed;

public final class Actor extends GameObject {

	// / <summary>
	// / Shared definitions, indexed by class type
	// / </summary>
	public static ActorDefinition[] definitions;
	/**
	 * Set once in the constructor; paint checks it for null, but update reads its kind directly.
	 */
	public ActorDefinition definition;

	static {
		Static.regClass(83);
		// constants116 must exist before any actor is built, updated or painted, since every
		// method indexes it.
		cinitclone();
	}

	// / <summary>
	// / Creates an actor at the given position with the definition of the given class type.
	// / </summary>
	public Actor(int _id, int _state, int _startingX, int _startingY, int _classType) {
		posX = _startingX;
		posY = _startingY;
		moveState = _state;

		// definitions must be filled before an actor is built, and _classType must be a valid
		// index; the entry is a shared reference, so changes to it show in every actor of that
		// class.
		definition = definitions[_classType];
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		definitions = null;
		// After this, cinitclone must run again before update, paint or updateSelection touch the
		// table.
		constants116 = null;
	}

	// clears the running animation of every actor in the world.
	public static void updateSelection() {
		// constants116[0] is 0, so every actor is reset; a null pathB lets update pick again, and
		// health2 of -1 keeps the extra layer from drawing because paint needs health2 >= 0.
		for (int index = constants116[0]; index < World.actors.size(); index++) {
			Actor previousEntity = (Actor) World.actors.elementAt(index);

			previousEntity.pathB = null;
			previousEntity.health2 = constants116[1];
		}
	}

	@Override
	public final void update() {
		// only pick a new animation when none is set.
		if (pathB == null) {

			// definition kind expected for each frame index.
			byte[] endHealthImageY = new byte[constants116[2]];

			// The 7-entry table maps frame index 0 to -1, indices 1 and 2 to kind 9, 3 and 4 to
			// kind 10, and 5 and 6 to kind 11; a frame index above 6 would run past the array.
			endHealthImageY[constants116[0]] = (byte) constants116[1];
			endHealthImageY[constants116[3]] = (byte) constants116[4];
			endHealthImageY[constants116[5]] = (byte) constants116[4];
			endHealthImageY[constants116[6]] = (byte) constants116[7];
			endHealthImageY[constants116[8]] = (byte) constants116[7];
			endHealthImageY[constants116[9]] = (byte) constants116[10];
			endHealthImageY[constants116[11]] = (byte) constants116[10];

			byte[] healthImageY = endHealthImageY;

			// Mode must lie from 9 to 10 inclusive; for example mode 9, frame index 4 and kind 10
			// match and enter this branch.
			if (GameObject.getInstance().mode >= constants116[4]
					&& GameObject.getInstance().mode <= constants116[7]
					&& GameObject.getInstance().frame.index > 0
					&& healthImageY[GameObject.getInstance().frame.index] == definition.kind) {
				if (GameObject.getInstance().context != null) {
					if (GameObject.getInstance().context != null) {
						// The animation starts only when the cursor is on the last record, as with
						// cursor 4 of 5 records; otherwise nothing is picked this tick.
						if (GameObject.getInstance().context.cursor + constants116[3] == GameObject.getInstance().context.records.length) {
							pathB = World.animations[constants116[12]];
							health2 = constants116[0];
						}
					}
				} else {
					pathB = World.animations[constants116[13]];
					health2 = constants116[0];
				}
			} else {
				// In any other mode or frame, World advances and one byte is read; only a byte
				// equal to the kind starts an animation.
				World.advance();
				byte packetFrame = World.readByte();

				if (GameObject.getInstance().context != null || packetFrame != definition.kind) {
					if (GameObject.getInstance().context != null && packetFrame == definition.kind) {
						// With a context, the last record picks animation 62 and any other picks
						// 57; without a context, a matching byte picks 57.
						if (GameObject.getInstance().context.cursor + constants116[3] == GameObject.getInstance().context.records.length) {
							pathB = World.animations[constants116[12]];
						} else {
							pathB = World.animations[constants116[13]];
						}
						health2 = constants116[0];
					}
				} else {
					pathB = World.animations[constants116[13]];
					health2 = constants116[0];
				}
			}

		}
		// Runs on every call, whether or not an animation was picked.
		super.update();
	}

	@Override
	public final void paint(Surface ms) {
		if (!isHovering()) {
			return;
		}

		// Value 15.
		if (moveState == constants116[14]) // actors in this state are not drawn
			return;

		// Layer effect
		if (layer != 0) {
			// A nonzero layer hands all drawing to GameObject, so the extra animation and the name
			// are skipped.
			super.paint(ms);
		} else if (definition != null) {

			// Kinds 13, 31 and 27 each draw a single image at the position; only kind 13 also
			// prints Stats.count.
			if (definition.kind == constants116[15]) {

				// mark the actor when it is the current target
				if (GameObject.getInstance().attackState != null)
					if (GameObject.getInstance().attackState.equals(this)) {
						// The marker is drawn first, so the body image painted next lies over it.
						ImageDrawer.drawImage(ms, constants116[16], posX, posY - baseY - constants116[3], constants116[0], constants116[17]);
					}

				ImageDrawer.drawImage(ms, constants116[18], posX, posY, constants116[0], constants116[17]);

				// For a font height of 12, the count sits at posY minus 10, minus 2, minus 12,
				// which is posY - 24.
				Fonts.numberFont.drawText(ms, String.valueOf(Stats.count), posX,
						posY - constants116[7] - constants116[5] - Fonts.mainFont.getHeight(), constants116[5]);

			} else if (definition.kind == constants116[19]) {

				// mark the actor when it is the current target
				if (GameObject.getInstance().attackState != null)
					if (GameObject.getInstance().attackState.equals(this)) {
						ImageDrawer.drawImage(ms, constants116[16], posX, posY - baseY - constants116[3], constants116[0], constants116[17]);
					}
				ImageDrawer.drawImage(ms, constants116[20], posX, posY, constants116[0], constants116[17]);

			} else if (definition.kind == constants116[21]) {
				// mark the actor when it is the current target
				if (GameObject.getInstance().attackState != null)
					if (GameObject.getInstance().attackState.equals(this)) {
						ImageDrawer.drawImage(ms, constants116[16], posX, posY - baseY - constants116[3], constants116[0], constants116[17]);
					}
				ImageDrawer.drawImage(ms, constants116[22], posX, posY, constants116[0], constants116[17]);

			} else {
				// For layer n, frameMap[baseX][n] holds the part index at 0, an x offset at 1 and
				// a y offset at 2 that is subtracted from posY.
				LayerSet aXLayer = World.layerSets[definition.firstIndex];
				LayerSet aLayer = World.layerSets[definition.secondIndex];
				LayerSet bLayer = World.layerSets[definition.thirdIndex];

				// draw the three layers; their placement depends on the facing
				if (facing == constants116[3]) {
					// Facing 1 adds both x offsets to posX and passes 0 and 0 as the last two
					// arguments.
					ImageDrawer.drawImage(ms,
							aXLayer.parts[GameObject.frameMap[baseX][constants116[0]][constants116[0]]].imageId,
							posX
							+ GameObject.frameMap[baseX][constants116[0]][constants116[3]]
									+ aXLayer.parts[GameObject.frameMap[baseX][constants116[0]][constants116[0]]].offsetX,
									posY
									- GameObject.frameMap[baseX][constants116[0]][constants116[5]]
											+ aXLayer.parts[GameObject.frameMap[baseX][constants116[0]][constants116[0]]].offsetY,
											constants116[0], constants116[0]);

					ImageDrawer.drawImage(ms,
							aLayer.parts[GameObject.frameMap[baseX][constants116[3]][constants116[0]]].imageId,
							posX
							+ GameObject.frameMap[baseX][constants116[3]][constants116[3]]
									+ aLayer.parts[GameObject.frameMap[baseX][constants116[3]][constants116[0]]].offsetX,
									posY
									- GameObject.frameMap[baseX][constants116[3]][constants116[5]]
											+ aLayer.parts[GameObject.frameMap[baseX][constants116[3]][constants116[0]]].offsetY,
											constants116[0], constants116[0]);

					ImageDrawer.drawImage(ms,
							bLayer.parts[GameObject.frameMap[baseX][constants116[5]][constants116[0]]].imageId,
							posX
							+ GameObject.frameMap[baseX][constants116[5]][constants116[3]]
									+ bLayer.parts[GameObject.frameMap[baseX][constants116[5]][constants116[0]]].offsetX,
									posY
									- GameObject.frameMap[baseX][constants116[5]][constants116[5]]
											+ bLayer.parts[GameObject.frameMap[baseX][constants116[5]][constants116[0]]].offsetY,
											constants116[0], constants116[0]);

				} else {

					// Any other facing subtracts both x offsets, placing each part on the other
					// side of posX, and passes 2 and 24 instead; y is computed the same way.
					ImageDrawer.drawImage(ms,
							aXLayer.parts[GameObject.frameMap[baseX][constants116[0]][constants116[0]]].imageId,
							posX
							- GameObject.frameMap[baseX][constants116[0]][constants116[3]]
									- aXLayer.parts[GameObject.frameMap[baseX][constants116[0]][constants116[0]]].offsetX,
									posY
									- GameObject.frameMap[baseX][constants116[0]][constants116[5]]
											+ aXLayer.parts[GameObject.frameMap[baseX][constants116[0]][constants116[0]]].offsetY,
											constants116[5], constants116[23]);

					ImageDrawer.drawImage(ms,
							aLayer.parts[GameObject.frameMap[baseX][constants116[3]][constants116[0]]].imageId,
							posX
							- GameObject.frameMap[baseX][constants116[3]][constants116[3]]
									- aLayer.parts[GameObject.frameMap[baseX][constants116[3]][constants116[0]]].offsetX,
									posY
									- GameObject.frameMap[baseX][constants116[3]][constants116[5]]
											+ aLayer.parts[GameObject.frameMap[baseX][constants116[3]][constants116[0]]].offsetY,
											constants116[5], constants116[23]);

					ImageDrawer.drawImage(ms,
							bLayer.parts[GameObject.frameMap[baseX][constants116[5]][constants116[0]]].imageId,
							posX
							- GameObject.frameMap[baseX][constants116[5]][constants116[3]]
									- bLayer.parts[GameObject.frameMap[baseX][constants116[5]][constants116[0]]].offsetX,
									posY
									- GameObject.frameMap[baseX][constants116[5]][constants116[5]]
											+ bLayer.parts[GameObject.frameMap[baseX][constants116[5]][constants116[0]]].offsetY,
											constants116[5], constants116[23]);
				}

				// *** Extra Layer *** //
				if (health2 >= 0 && pathB != null && layer == 0) {
					// Drawn only when health2 is at least 0, so an actor reset by updateSelection
					// shows no extra layer.
					ImageDrawer.drawImage(ms,
							pathB.frames[health2].image,
							posX + pathB.frames[health2].dx,
							posY + pathB.frames[health2].dy, constants116[0], constants116[6]);

					// advance the animation every second tick
					if (MainCanvas.tickCount % constants116[5] == 0) {
						// One frame per even tick; with 3 frames health2 runs 0, 1, 2, then wraps
						// to 0.
						health2 += constants116[3];
						if (health2 >= pathB.frames.length)
							health2 = constants116[0]; // reset to first index
					}
				}

				// *** Draw Selection Name *** //
				if (GameObject.getInstance().attackState != null) {
					if (GameObject.getInstance().attackState.equals(this)) {
						// The target's name sits higher, at posY - baseY - 7 - font height, with
						// the marker at posY - baseY - 2.
						Fonts.nameFont.drawStyledText(ms, definition.imageName, posX, posY - baseY
								- Fonts.mainFont.getHeight() - constants116[2], constants116[5], Fonts.nameStyle);

						// mark the actor as the current target
						ImageDrawer.drawImage(ms, constants116[16], posX, posY - baseY - constants116[5], constants116[0], constants116[17]);

						// Returning here keeps the plain name below from being drawn a second
						// time.
						return;
					}
				}

				// Draw Name of object
				Fonts.nameFont.drawStyledText(ms, definition.imageName, posX, posY - baseY - constants116[6] - Fonts.mainFont.getHeight(),
						constants116[5], Fonts.nameStyle);

			}

		}

	}

	private static int[] constants116;

	private static void initConstants() {
		// Entries get meaning only through use, and one value serves several: entry 3 is 1 both as
		// a frame index and as the health2 step, so changing an entry changes every use.
		constants116 = new int[24];
		constants116[0] = 0;
		constants116[1] = -1;
		constants116[2] = 7;
		constants116[3] = 1;
		constants116[4] = 9;
		constants116[5] = 2;
		constants116[6] = 3;
		constants116[7] = 10;
		constants116[8] = 4;
		constants116[9] = 5;
		constants116[10] = 11;
		constants116[11] = 6;
		constants116[12] = 62;
		constants116[13] = 57;
		constants116[14] = 15;
		constants116[15] = 13;
		constants116[16] = 988;
		constants116[17] = 33;
		constants116[18] = 1060;
		constants116[19] = 31;
		constants116[20] = 1291;
		constants116[21] = 27;
		constants116[22] = 1224;
		constants116[23] = 24;
	}
}
