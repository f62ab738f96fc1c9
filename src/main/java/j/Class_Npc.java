/*
 * Represents a world NPC on top of Class_Actor: each instance takes its template from the shared
 * frames4 table and holds a pending action with a frame counter. When no action is pending,
 * initConstants picks one of two world actions from the player's mode, weapon level and sprite
 * step and the current world state kind, then always runs the actor's own step. paint draws the
 * NPC either as one image or as a three-part figure, overlays the pending action's animation and
 * draws its name, while resetActions clears every NPC's action. constants51 must be filled by the
 * static initializer before any of this runs, and clears() empties it along with frames4.
 */
package j;

public final class Class_Npc extends Class_Actor {

	/**
	 * Template this NPC was built from; initConstants compares its kind, and paint reads its kind,
	 * name and three part indices.
	 */
	public Class_NpcType frame;
	/**
	 * Shared templates indexed by the constructor's typeIndex; they must be loaded before any NPC
	 * is built and are nulled by clears().
	 */
	public static Class_NpcType[] frames4;
	private static int[] constants51;

	/**
	 * Takes its template from frames4[typeIndex], so typeIndex must lie within that array and
	 * frames4 must already be set.
	 */
	public Class_Npc(int id, int state, int x, int y, int typeIndex) {
		this.posX = x;
		this.posY = y;
		this.state = state;
		this.frame = Class_Npc.frames4[typeIndex];
	}

	private static boolean isGreater(int value, int other) {
		return value <= other;
	}

	static {
		// Registration comes first, then cinitclone fills constants51, which every other method in
		// the class indexes.
		Static.regClass(83);
		cinitclone();
	}

	/**
	 * True when the two values differ.
	 */
	private static boolean isEqual(int value, int other) {
		return value != other;
	}

	/**
	 * Acts only when nextAction is null (isNotNull tests for null), so a chosen action stays until
	 * resetActions clears it; super.initConstants runs in every case.
	 */
	@Override
	public final void initConstants() {
		if(isNotNull(this.nextAction)) {
			// Template kind that matches each weapon level.
			byte[] table = new byte[constants51[2]];
			// Each store maps a weapon level to a template kind; the table length is
			// constants51[2], so any weapon level reaching the lookup must be below it.
			table[constants51[0]] = (byte)constants51[1];
			table[constants51[3]] = (byte)constants51[4];
			table[constants51[5]] = (byte)constants51[4];
			table[constants51[6]] = (byte)constants51[7];
			table[constants51[8]] = (byte)constants51[7];
			table[constants51[9]] = (byte)constants51[10];
			table[constants51[11]] = (byte)constants51[10];
			byte[] kindsByLevel = table;
			// First branch needs the player's mode between constants51[4] and constants51[7]
			// inclusive, a weapon level above zero and that level's kind equal to this NPC's kind;
			// the level test runs before the table lookup because && short-circuits.
			if(isEqualPair(Class_Actor.getInstance().mode, constants51[4]) && isGreater(Class_Actor.getInstance().mode, constants51[7]) && clearForState(Class_Actor.getInstance().weapon.level) && wrapIndex(kindsByLevel[Class_Actor.getInstance().weapon.level], this.frame.kind)) {
				// With a player sprite, actions[constants51[12]] is chosen only when stepIndex + 1
				// equals steps.length, that is on the sprite's last step; on any other step
				// nothing is set and the check repeats on the next call.
				if(isNull(Class_Actor.getInstance().sprite)) {
					if(isNull(Class_Actor.getInstance().sprite)) {
						if(!isEqual(Class_Actor.getInstance().sprite.stepIndex + constants51[3], Class_Actor.getInstance().sprite.steps.length)) {
							this.nextAction = Class_World.actions[constants51[12]];
							this.frameCounter2 = constants51[0];
						}
					}
				} else {
					// Without a player sprite the second action is chosen at once.
					this.nextAction = Class_World.actions[constants51[13]];
					this.frameCounter2 = constants51[0];
				}
			} else {
				// refreshState runs first so getStateKind reports the current world state.
				Class_World.refreshState();
				byte currentKind = Class_World.getStateKind();
				// Outcomes: kind differs gives no action; kind equal with no player sprite falls
				// to the else branch and picks constants51[13]; kind equal with a sprite picks
				// constants51[12] on the sprite's last step and constants51[13] otherwise.
				if(!isNotNull(Class_Actor.getInstance().sprite) || isEqual(currentKind, this.frame.kind)) {
					if(isNull(Class_Actor.getInstance().sprite)) {
						if(wrapIndex(currentKind, this.frame.kind)) {
							if(wrapIndex(Class_Actor.getInstance().sprite.stepIndex + constants51[3], Class_Actor.getInstance().sprite.steps.length)) {
								this.nextAction = Class_World.actions[constants51[12]];
							} else {
								this.nextAction = Class_World.actions[constants51[13]];
							}

							// The counter restarts at constants51[0], the same value paint wraps
							// back to, so the new action plays from its start.
							this.frameCounter2 = constants51[0];
						}
					}
				} else {
					this.nextAction = Class_World.actions[constants51[13]];
					this.frameCounter2 = constants51[0];
				}
			}
		}

		super.initConstants();
		return;
	}

	/**
	 * True when the two values are equal.
	 */
	private static boolean wrapIndex(int value, int other) {
		return value == other;
	}

	/**
	 * Fills constants51 only; frames4 is not reloaded here.
	 */
	public static void cinitclone() {
		frameX();
	}

	/**
	 * True when value is at least other.
	 */
	private static boolean isEqualPair(int value, int other) {
		return value >= other;
	}

	/**
	 * True for zero.
	 */
	private static boolean rowOffset(int value) {
		return value == 0;
	}

	/**
	 * True for any non-zero value.
	 */
	private static boolean setSecondaryTemplate(int value) {
		return value != 0;
	}

	/**
	 * True for zero or positive values.
	 */
	private static boolean absoluteValue(int value) {
		return value >= 0;
	}

	/**
	 * True for a non-null reference.
	 */
	private static boolean isNull(Object value) {
		return value != null;
	}

	/**
	 * True for a null reference.
	 */
	private static boolean isNotNull(Object value) {
		return value == null;
	}

	/**
	 * True for values above zero.
	 */
	private static boolean clearForState(int value) {
		return value > 0;
	}

	// Clears the pending action of every NPC in the world.
	public static void resetActions() {
		// Every element of Class_World.npcs is cast to Class_Npc, so that list must hold only
		// NPCs.
		for(int i = constants51[0]; !isEqualPair(i, Class_World.npcs.size()); ++i) {
			Class_Npc npc = (Class_Npc)Class_World.npcs.elementAt(i);
			npc.nextAction = null;
			// A counter of -1 makes paint skip the action overlay until initConstants chooses a
			// new action and resets the counter.
			npc.frameCounter2 = constants51[1];
		}
	}

	/**
	 * Must run before any other method reads constants51; entries 14 to 23 are read only by paint.
	 */
	private static void frameX() {
		constants51 = new int[24];
		constants51[0] = (122 ^ 47 ^ (19 ^ 107)) & (138 ^ 195 ^ (193 ^ 165) ^ -" ".length());
		constants51[1] = -" ".length();
		constants51[2] = 160 ^ 167;
		constants51[3] = " ".length();
		constants51[4] = 153 ^ 186 ^ (119 ^ 93);
		constants51[5] = "  ".length();
		constants51[6] = "   ".length();
		constants51[7] = 146 ^ 128 ^ (157 ^ 133);
		constants51[8] = 85 ^ 81;
		constants51[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
		constants51[10] = 187 ^ 176;
		constants51[11] = 144 ^ 150;
		constants51[12] = 12 ^ 50;
		constants51[13] = 191 ^ 134;
		constants51[14] = 39 ^ 29 ^ (93 ^ 104);
		constants51[15] = 190 ^ 179;
		constants51[16] = ~3073 & 4061;
		constants51[17] = 64 ^ 89 ^ (45 ^ 52) ^ (131 ^ 162);
		constants51[18] = -(~266 & 29598) & (~256 & 30647);
		constants51[19] = 57 ^ 38;
		constants51[20] = ~30720 & 32011;
		constants51[21] = 165 ^ 190;
		constants51[22] = -(~17464 & 26175) & (~4384 & 14318);
		constants51[23] = 67 ^ 39 ^ (15 ^ 115);
	}

	@Override
	public final void paint(Class_DrawContext context) {
		// Drawing happens only while isBlocked() returns true and state differs from
		// constants51[14]; otherwise nothing, not even the parent paint, is drawn.
		if(setSecondaryTemplate(isBlocked() ? 1 : 0) && isEqual(this.state, constants51[14])) {
			// A non-zero group hands all drawing to Class_Actor.paint, so everything below runs
			// with group zero.
			if(setSecondaryTemplate(this.group)) {
				super.paint(context);
				return;
			}

			if(isNull(this.frame)) {
				// Kinds constants51[15], [19] and [21] are drawn as one fixed image each instead
				// of a composed figure; the first also prints Class_Status.direction above it.
				if(wrapIndex(this.frame.kind, constants51[15])) {
					// The marker image constants51[16] appears only when the player's hitbox is
					// non-null and equals this NPC.
					if(isNull((Object)Class_Actor.getInstance().hitbox) && setSecondaryTemplate(Class_Actor.getInstance().hitbox.equals(this) ? 1 : 0)) {
						Class_Images.drawImage(context, constants51[16], this.posX, this.posY - this.baseY - constants51[3], constants51[0], constants51[17]);
					}

					Class_Images.drawImage(context, constants51[18], this.posX, this.posY, constants51[0], constants51[17]);
					Class_Fonts.numberFont.drawString(context, String.valueOf(Class_Status.direction), this.posX, this.posY - constants51[7] - constants51[5] - Class_Fonts.defaultFont.getHeight(), constants51[5]);
				} else if(wrapIndex(this.frame.kind, constants51[19])) {
					if(isNull((Object)Class_Actor.getInstance().hitbox) && setSecondaryTemplate(Class_Actor.getInstance().hitbox.equals(this) ? 1 : 0)) {
						Class_Images.drawImage(context, constants51[16], this.posX, this.posY - this.baseY - constants51[3], constants51[0], constants51[17]);
					}

					Class_Images.drawImage(context, constants51[20], this.posX, this.posY, constants51[0], constants51[17]);
				} else if(wrapIndex(this.frame.kind, constants51[21])) {
					if(isNull((Object)Class_Actor.getInstance().hitbox) && setSecondaryTemplate(Class_Actor.getInstance().hitbox.equals(this) ? 1 : 0)) {
						Class_Images.drawImage(context, constants51[16], this.posX, this.posY - this.baseY - constants51[3], constants51[0], constants51[17]);
					}

					Class_Images.drawImage(context, constants51[22], this.posX, this.posY, constants51[0], constants51[17]);
				} else {
					// Other kinds are composed from three part sprites named by the template's
					// indices, drawn second, last, then first, so each later part is drawn over
					// the earlier ones.
					Class_PartSprite secondPart = Class_World.partSprites[this.frame.secondIndex];
					Class_PartSprite lastPart = Class_World.partSprites[this.frame.lastIndex];
					Class_PartSprite firstPart = Class_World.partSprites[this.frame.firstIndex];
					// Each row of animationTable[animState] describes one part: column
					// constants51[0] picks the slot, column 1 the x shift and column 2 the y
					// shift. Facing 1 adds the x shifts to posX; any other facing subtracts them,
					// mirroring the layout about posX, and passes different anchor and final
					// arguments.
					if(wrapIndex(this.facing, constants51[3])) {
						Class_Images.drawImage(context, secondPart.slots[Class_Actor.animationTable[this.animState][constants51[0]][constants51[0]]].imageId, this.posX + Class_Actor.animationTable[this.animState][constants51[0]][constants51[3]] + secondPart.slots[Class_Actor.animationTable[this.animState][constants51[0]][constants51[0]]].offsetX, this.posY - Class_Actor.animationTable[this.animState][constants51[0]][constants51[5]] + secondPart.slots[Class_Actor.animationTable[this.animState][constants51[0]][constants51[0]]].offsetY, constants51[0], constants51[0]);
						Class_Images.drawImage(context, lastPart.slots[Class_Actor.animationTable[this.animState][constants51[3]][constants51[0]]].imageId, this.posX + Class_Actor.animationTable[this.animState][constants51[3]][constants51[3]] + lastPart.slots[Class_Actor.animationTable[this.animState][constants51[3]][constants51[0]]].offsetX, this.posY - Class_Actor.animationTable[this.animState][constants51[3]][constants51[5]] + lastPart.slots[Class_Actor.animationTable[this.animState][constants51[3]][constants51[0]]].offsetY, constants51[0], constants51[0]);
						Class_Images.drawImage(context, firstPart.slots[Class_Actor.animationTable[this.animState][constants51[5]][constants51[0]]].imageId, this.posX + Class_Actor.animationTable[this.animState][constants51[5]][constants51[3]] + firstPart.slots[Class_Actor.animationTable[this.animState][constants51[5]][constants51[0]]].offsetX, this.posY - Class_Actor.animationTable[this.animState][constants51[5]][constants51[5]] + firstPart.slots[Class_Actor.animationTable[this.animState][constants51[5]][constants51[0]]].offsetY, constants51[0], constants51[0]);
					} else {
						Class_Images.drawImage(context, secondPart.slots[Class_Actor.animationTable[this.animState][constants51[0]][constants51[0]]].imageId, this.posX - Class_Actor.animationTable[this.animState][constants51[0]][constants51[3]] - secondPart.slots[Class_Actor.animationTable[this.animState][constants51[0]][constants51[0]]].offsetX, this.posY - Class_Actor.animationTable[this.animState][constants51[0]][constants51[5]] + secondPart.slots[Class_Actor.animationTable[this.animState][constants51[0]][constants51[0]]].offsetY, constants51[5], constants51[23]);
						Class_Images.drawImage(context, lastPart.slots[Class_Actor.animationTable[this.animState][constants51[3]][constants51[0]]].imageId, this.posX - Class_Actor.animationTable[this.animState][constants51[3]][constants51[3]] - lastPart.slots[Class_Actor.animationTable[this.animState][constants51[3]][constants51[0]]].offsetX, this.posY - Class_Actor.animationTable[this.animState][constants51[3]][constants51[5]] + lastPart.slots[Class_Actor.animationTable[this.animState][constants51[3]][constants51[0]]].offsetY, constants51[5], constants51[23]);
						Class_Images.drawImage(context, firstPart.slots[Class_Actor.animationTable[this.animState][constants51[5]][constants51[0]]].imageId, this.posX - Class_Actor.animationTable[this.animState][constants51[5]][constants51[3]] - firstPart.slots[Class_Actor.animationTable[this.animState][constants51[5]][constants51[0]]].offsetX, this.posY - Class_Actor.animationTable[this.animState][constants51[5]][constants51[5]] + firstPart.slots[Class_Actor.animationTable[this.animState][constants51[5]][constants51[0]]].offsetY, constants51[5], constants51[23]);
					}

					// The pending action's current frame is overlaid only while the counter is
					// non-negative and an action is set; the group test always passes here because
					// non-zero groups returned earlier.
					if(absoluteValue(this.frameCounter2) && isNull(this.nextAction) && rowOffset(this.group)) {
						Class_Images.drawImage(context, this.nextAction.frames[this.frameCounter2].imageId, this.posX + this.nextAction.frames[this.frameCounter2].offsetX, this.posY + this.nextAction.frames[this.frameCounter2].offsetY, constants51[0], constants51[6]);
						// Advance the action animation every second tick.
						if(rowOffset(Class_GameScreen.tickCount % constants51[5])) {
							++this.frameCounter2;
							// Wrapping once the counter reaches the frame count makes the action
							// loop for as long as it stays pending.
							if(isEqualPair(this.frameCounter2, this.nextAction.frames.length)) {
								this.frameCounter2 = constants51[0];
							}
						}
					}

					// When the player's hitbox is this NPC the name is raised by constants51[2]
					// plus the font height and the marker is drawn below it; otherwise the name
					// sits 3 above the base line.
					if(isNull((Object)Class_Actor.getInstance().hitbox) && setSecondaryTemplate(Class_Actor.getInstance().hitbox.equals(this) ? 1 : 0)) {
						Class_Fonts.nameFont.drawString(context, this.frame.name, this.posX, this.posY - this.baseY - Class_Fonts.defaultFont.getHeight() - constants51[2], constants51[5], Class_Fonts.nameColor);
						Class_Images.drawImage(context, constants51[16], this.posX, this.posY - this.baseY - constants51[5], constants51[0], constants51[17]);
					} else {
						Class_Fonts.nameFont.drawString(context, this.frame.name, this.posX, this.posY - this.baseY - constants51[6] - Class_Fonts.defaultFont.getHeight(), constants51[5], Class_Fonts.nameColor);
					}
				}
			}
		}

	}

	/**
	 * Releases the shared tables; afterwards constructing or painting an NPC fails until both are
	 * set again.
	 */
	public static void clears() {
		frames4 = null;
		constants51 = null;
	}
}
