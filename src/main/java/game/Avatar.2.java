/*
 * Holds one game character's position, vitals, appearance parts and four current selections (a
 * ground item, a monster, another character and an NPC), plus static switches that shape automatic
 * play. updateTargets drives selection: on qualifying ticks it drops stale selections, then either
 * keeps a held selection that is still in range or rescans World.npcs, World.items, World.monsters
 * and World.characters. To keep one, it hands that selection's slot to resetByFlag and returns.
 * Each scan writes its nearest candidate's distance into one slot of a four-entry array, and the
 * slot with the smallest recorded distance goes to resetByFlag. Scan order matters: keeping an NPC
 * ends the call before the item, monster and character scans run, and keeping an item ends it
 * before the monster scan.
 */
package game;

public class Avatar extends Entity {
	private static Registry registry;
	public static boolean autoAttack;
	public static boolean autoPickup;
	/**
	 * Static avatar whose burstLevel and stats.memberCount the character scans of the second map
	 * ruleset read directly, while every distance and box in updateTargets is centred on
	 * getInstance().
	 */
	private static Avatar instance;
	public static boolean autoHeal;
	public long lastActionTime;
	public static boolean autoBuff;
	public long lastMoveTime;
	public int posY;
	public int currentHp;
	public int maxHp;
	public int currentMp;
	public short headPart;
	public short bodyPart;
	public short legPart;
	public short weaponPart;
	public long lastAttackTime;
	/**
	 * Character selection, with its distance kept in bestDistances[constants[10]]; updateTargets
	 * drops it first thing when it is marked removed.
	 */
	public Avatar target;
	/**
	 * The three npcFilter flags narrow which NPC types can become the anchor: one type is
	 * constants[48], three types add constants[19] and constants[29], and four types add
	 * constants[35] as well.
	 */
	public static boolean npcFilterOneType;
	/**
	 * When true, updateTargets also drops a target in state constants[15] or marked visible, and
	 * returns without scanning while any held selection lies on screen; otherwise it reassigns
	 * this flag from constants[0] and scans.
	 */
	public static boolean bonusActive;
	public static boolean autoEscape;
	public boolean moving;
	public int charId;
	public static int counter;
	/**
	 * Monster selection, kept in slot constants[5]; a spriteInfo.kind equal to constants[41] swaps
	 * the range box to the constants[1] by constants[37] shape.
	 */
	public Monster inventory;
	public int bodyWidth;
	/**
	 * Read from this avatar, not from the scanned character, in every character filter; while it
	 * is nonzero no character is chosen.
	 */
	public short dying;
	public Stats stats;
	public int cellX;
	public int cellY;
	/**
	 * NPC selection, kept in slot constants[8] and measured by originX and originY rather than
	 * posX and posY.
	 */
	public Npc anchor;
	public Effect effect;
	private int step;
	/**
	 * Compared against fixed constants to bar certain ground item types, and against other
	 * characters' values in the second ruleset's character scan.
	 */
	public byte burstLevel;
	public boolean visible;
	public boolean locked;
	public int state;
	/**
	 * Shared lookup table indexed throughout; constants[0], constants[5], constants[10] and
	 * constants[8] serve as the item, monster, character and NPC slots, and constants[54] marks a
	 * slot that holds no distance.
	 */
	private static int[] constants;
	/**
	 * Character scans of the first map ruleset accept a character only when this is below
	 * constants[54], or negative when a held target was just dropped.
	 */
	public int partyId;
	/**
	 * Like dying, read from this avatar in every character filter, so a nonzero value blocks
	 * character selection.
	 */
	public short flagged;
	public static boolean npcTargetingDisabled;
	public int posX;
	public boolean hidden;
	/**
	 * Ground item selection, kept in slot constants[0]; it is retained only while its state is
	 * nonzero and differs from constants[5].
	 */
	public GroundItem collision;
	public boolean removed;
	public static boolean npcFilterThreeTypes;
	public static boolean npcFilterFourTypes;

	// Picks the closest ground item, monster, character or NPC around the player
	// and passes the winning slot to resetByFlag.
	private void updateTargets() {
		// Dropping a removed target first keeps every later check from reading a character that
		// has left the world.
		if (isNotNull((Object) target) && isNonZero(target.removed ? 1 : 0)) {
			target = null;
		}
		// In bonus mode a target in state constants[15], or one marked visible, is also dropped
		// before the on-screen checks below.
		if (isNonZero(bonusActive ? 1 : 0) && isNotNull((Object) target)
				&& (!notEqual(target.state, constants[15]) || isNonZero(target.visible ? 1 : 0))) {
			target = null;
		}
		// The whole search runs only when GameCanvas.tick modulo constants[10] is nonzero and no
		// character target is held, so on other calls the method changes nothing beyond the two
		// clears above.
		if (isNonZero(GameCanvas.tick % constants[10]) && isZero(isNotNull(target) ? 1 : 0)) {
			// Extra height added above the player when building the ground item box; it stays
			// constants[0] unless the member-count test below passes.
			int verticalBonus = constants[0];
			// The bonus applies when stats.memberCount is zero or equals constants[5],
			// constants[8] or constants[4], and World.controlMode is not constants[5].
			if (!isNonZero(stats.memberCount) || !notEqual(stats.memberCount, constants[5])
					|| !notEqual(stats.memberCount, constants[8])
					|| isEqual(stats.memberCount, constants[4])) {
				if (notEqual(World.controlMode, constants[5])) {
					verticalBonus = constants[87];
					"".length();
					if (((3 ^ 0x23) & ~(0xc ^ 0x2c)) > 0) {
						return;
					}
				} else {
					verticalBonus = constants[0];
				}
			}
			// One distance per category, all starting at the constants[54] marker so the final
			// pass can tell an empty slot from a found candidate.
			int[] initialDistances = new int[constants[7]];
			initialDistances[constants[0]] = constants[54];
			initialDistances[constants[5]] = constants[54];
			initialDistances[constants[10]] = constants[54];
			initialDistances[constants[8]] = constants[54];
			int[] bestDistances = initialDistances;
			// Screen rectangle in world coordinates, padded by constants[37] on the left, right
			// and bottom; the bottom edge first subtracts World.hudHeight so objects behind the
			// HUD fall outside it.
			int viewLeft = World.cameraX - constants[37];
			int viewRight = World.cameraX + GameCanvas.width + constants[37];
			int viewTop = World.cameraY;
			int viewBottom = World.cameraY + GameCanvas.height - World.hudHeight + constants[37];
			if (isNonZero(bonusActive ? 1 : 0)) {
				// A held ground item counts as on screen only if its state is nonzero and is
				// neither constants[5] nor constants[34]; any on-screen selection ends the call
				// with nothing rescanned.
				if (isNotNull(collision) && notEqual(collision.state, constants[5])
						&& notEqual(collision.state, constants[34]) && isNonZero(collision.state)
						&& lessOrEqual(viewLeft, collision.posX) && lessOrEqual(collision.posX, viewRight)
						&& lessOrEqual(viewTop, collision.posY) && !greaterThan(collision.posY, viewBottom)) {
					return;
				}
				if (isNotNull((Object) inventory) && lessOrEqual(viewLeft, inventory.posX)
						&& lessOrEqual(inventory.posX, viewRight) && lessOrEqual(viewTop, inventory.posY)
						&& !greaterThan(inventory.posY, viewBottom)) {
					return;
				}
				if (isNotNull((Object) target) && lessOrEqual(viewLeft, target.posX)
						&& lessOrEqual(target.posX, viewRight) && lessOrEqual(viewTop, target.posY)
						&& !greaterThan(target.posY, viewBottom)) {
					return;
				}
				if (isNotNull(anchor) && lessOrEqual(viewLeft, anchor.originX)
						&& lessOrEqual(anchor.originX, viewRight) && lessOrEqual(viewTop, anchor.originY)
						&& lessOrEqual(anchor.originY, viewBottom)) {
					return;
				}
				// Reached only when no held selection is on screen, so the scan below proceeds
				// with the flag reassigned.
				bonusActive = (constants[0] != 0);
			}
			// Without an anchor, every NPC is tested; a candidate must lie within constants[161]
			// of the player on both axes, and a later NPC replaces the current one only with a
			// strictly smaller distance.
			if (isNull(anchor)) {
				int npcIndex = constants[0];
				"".length();
				if (-" ".length() >= "  ".length()) {
					return;
				}
				for (; !isAtOrAbove(npcIndex, World.npcs.size()); npcIndex++) {
					Npc npc = (Npc) World.npcs.elementAt(npcIndex);
					// Distance is the larger axis gap: a player at (100, 50) and an NPC at (130,
					// 40) give dx 30, dy 10, so distance 30.
					int dx = Math.abs(getInstance().posX - npc.originX);
					int dy = Math.abs(getInstance().posY - npc.originY);
					int larger;
					if (greaterThan(dx, dy)) {
						larger = dx;
						"".length();
						if (((148 + 151 - 74 + 4 ^ 17 + 120 - -44 + 7)
								& (16 + 150 - 37 + 113 ^ 44 + 77 - -45 + 5 ^ -" ".length())) != 0) {
							return;
						}
					} else {
						larger = dy;
					}
					int distance = larger;
					if (lessOrEqual(dx, constants[161]) && lessOrEqual(dy, constants[161])
							&& (!isNotNull(anchor) || isLess(distance, bestDistances[constants[8]]))) {
						World.getPlayer();
						"".length();
						// When control mode is nonzero and World.canAutoTarget() is true, only
						// type constants[48] is taken, and the continue below skips the filter
						// checks for every NPC in this mode.
						if (isNonZero(World.controlMode)) {
							World.getPlayer();
							"".length();
							if (isNonZero(World.canAutoTarget() ? 1 : 0)) {
								if (isEqual(npc.type.id, constants[48])) {
									// Under manual targeting the anchor is cleared, yet the slot
									// still records the distance, so the NPC slot can win the
									// final comparison with no NPC held.
									if (isNonZero(World.manualTarget ? 1 : 0)) {
										anchor = null;
										"".length();
										if ("  ".length() == 0) {
											return;
										}
									} else {
										anchor = npc;
									}
									bestDistances[constants[8]] = distance;
									"".length();
									if (" ".length() <= 0) {
										return;
									}
								}
								continue;
							}
						}
						// With no filter flag and npcTargetingDisabled false, any NPC in range
						// qualifies; with npcTargetingDisabled set and no filter, none does here.
						if (isZero(npcFilterOneType ? 1 : 0) && isZero(npcFilterThreeTypes ? 1 : 0)
								&& isZero(npcFilterFourTypes ? 1 : 0) && isZero(npcTargetingDisabled ? 1 : 0)) {
							if (isNonZero(World.manualTarget ? 1 : 0)) {
								anchor = null;
								"".length();
								if ("  ".length() <= 0) {
									return;
								}
							} else {
								anchor = npc;
							}
							bestDistances[constants[8]] = distance;
							"".length();
							if (((0x33 ^ 0x6d ^ (0x26 ^ 0x1a))
									& (141 + 72 - 167 + 171 ^ 116 + 17 - -52 + 2 ^ -" ".length()))
									>= (157 + 145 - 119 + 7 ^ 87 + 154 - 175 + 120)) {
								return;
							}
						} else if (isNonZero(npcFilterOneType ? 1 : 0) && !notEqual(npc.type.id, constants[48])
								|| isNonZero(npcFilterThreeTypes ? 1 : 0)
										&& (!notEqual(npc.type.id, constants[48])
												|| !notEqual(npc.type.id, constants[19])
												|| !notEqual(npc.type.id, constants[29]))
								|| isNonZero(npcFilterFourTypes ? 1 : 0)
										&& (!notEqual(npc.type.id, constants[48])
												|| !notEqual(npc.type.id, constants[19])
												|| !notEqual(npc.type.id, constants[29])
												|| isEqual(npc.type.id, constants[35]))) {
							if (isNonZero(World.manualTarget ? 1 : 0)) {
								anchor = null;
								"".length();
								if (((0x78 ^ 0x66) & ~(0xaa ^ 0xb4)) != 0) {
									return;
								}
							} else {
								anchor = npc;
							}
							bestDistances[constants[8]] = distance;
						}
					}
				}
				"".length();
				if ((0x14 ^ 0x11) == 0) {
					return;
				}
			} else {
				// A held anchor still inside the screen rectangle is kept: its slot goes to
				// resetByFlag and the item, monster and character scans are skipped.
				if (lessOrEqual(viewLeft, anchor.originX) && lessOrEqual(anchor.originX, viewRight)
						&& lessOrEqual(viewTop, anchor.originY) && lessOrEqual(anchor.originY, viewBottom)) {
					resetByFlag(constants[8]);
					return;
				}
				// The stale anchor is dropped before rescanning so the nearest test below treats
				// the first qualifying NPC as a fresh pick.
				anchor = null;
				int npcIndex = constants[0];
				"".length();
				if (-(91 + 19 - -6 + 30 ^ 83 + 72 - 87 + 82) >= 0) {
					return;
				}
				for (; !isAtOrAbove(npcIndex, World.npcs.size()); npcIndex++) {
					Npc npc = (Npc) World.npcs.elementAt(npcIndex);
					int dx = Math.abs(getInstance().posX - npc.originX);
					int dy = Math.abs(getInstance().posY - npc.originY);
					int larger;
					if (greaterThan(dx, dy)) {
						larger = dx;
						"".length();
						if (-" ".length() == " ".length()) {
							return;
						}
					} else {
						larger = dy;
					}
					int distance = larger;
					// This rescan bounds NPCs by the screen rectangle instead of the
					// constants[161] box used when no anchor was held.
					if (lessOrEqual(viewLeft, npc.originX) && lessOrEqual(npc.originX, viewRight)
							&& lessOrEqual(viewTop, npc.originY) && lessOrEqual(npc.originY, viewBottom)
							&& (!isNotNull(anchor) || isLess(distance, bestDistances[constants[8]]))) {
						World.getPlayer();
						"".length();
						if (isNonZero(World.controlMode)) {
							World.getPlayer();
							"".length();
							if (isNonZero(World.canAutoTarget() ? 1 : 0)) {
								if (isEqual(npc.type.id, constants[48])) {
									if (isNonZero(World.manualTarget ? 1 : 0)) {
										anchor = null;
										"".length();
										if ("  ".length() < ((0x25 ^ 0x60) & ~(0xd3 ^ 0x96))) {
											return;
										}
									} else {
										anchor = npc;
									}
									bestDistances[constants[8]] = distance;
									"".length();
									if (null != null) {
										return;
									}
								}
								continue;
							}
						}
						if (isZero(npcFilterOneType ? 1 : 0) && isZero(npcFilterThreeTypes ? 1 : 0)
								&& isZero(npcFilterFourTypes ? 1 : 0) && isZero(npcTargetingDisabled ? 1 : 0)) {
							if (isNonZero(World.manualTarget ? 1 : 0)) {
								anchor = null;
								"".length();
								if (-"   ".length() >= 0) {
									return;
								}
							} else {
								anchor = npc;
							}
							bestDistances[constants[8]] = distance;
							"".length();
							if ((0xa8 ^ 0xac) == 0) {
								return;
							}
						} else if (isNonZero(npcFilterOneType ? 1 : 0) && !notEqual(npc.type.id, constants[48])
								|| isNonZero(npcFilterThreeTypes ? 1 : 0)
										&& (!notEqual(npc.type.id, constants[48])
												|| !notEqual(npc.type.id, constants[19])
												|| !notEqual(npc.type.id, constants[29]))
								|| isNonZero(npcFilterFourTypes ? 1 : 0)
										&& (!notEqual(npc.type.id, constants[48])
												|| !notEqual(npc.type.id, constants[19])
												|| !notEqual(npc.type.id, constants[29])
												|| isEqual(npc.type.id, constants[35]))) {
							if (isNonZero(World.manualTarget ? 1 : 0)) {
								anchor = null;
								"".length();
								if (-" ".length() == " ".length()) {
									return;
								}
							} else {
								anchor = npc;
							}
							bestDistances[constants[8]] = distance;
						}
					}
				}
			}
			int bestIndex;
			// Two rule sets follow: this one applies when the map type is not constants[8] and the
			// map id is not constants[316], and it pads the item box, bars item type
			// constants[323] entirely and restricts monsters further.
			if (notEqual(MapInfo.mapType, constants[8]) && notEqual(MapInfo.mapId, constants[316])) {
				// Item box half-width is getFrameIndex() plus constants[37] padding, and
				// half-height is currentCount(), with verticalBonus added above.
				int itemLeft = getInstance().posX - getInstance().getFrameIndex() - constants[37];
				int itemRight = getInstance().posX + getInstance().getFrameIndex() + constants[37];
				int itemTop = getInstance().posY - getInstance().currentCount() - verticalBonus;
				int itemBottom;
				// The lower edge is capped at constants[6] below the player; if currentCount()
				// were 40 and constants[6] were 30, a player at y 200 gets a bottom edge of 230,
				// not 240.
				if (greaterThan(itemBottom = getInstance().posY + getInstance().currentCount(),
						getInstance().posY + constants[6])) {
					itemBottom = getInstance().posY + constants[6];
				}
				// With no held item, every ground item is tested against the type, palette, box
				// and state rules, keeping the nearest.
				if (isNull(collision)) {
					int itemIndex = constants[0];
					"".length();
					if ((0x32 ^ 0x37) <= 0) {
						return;
					}
					for (; !isAtOrAbove(itemIndex, World.items.size()); itemIndex++) {
						GroundItem item = (GroundItem) World.items.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - item.posX);
						int dy = Math.abs(getInstance().posY - item.posY);
						int larger;
						if (greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if ("   ".length() == -" ".length()) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						// Paired clauses bar listed item types while the player's burstLevel
						// equals the paired constant, for example type constants[99] is refused
						// when burstLevel is constants[4].
						if ((!isEqual(item.typeIndex, constants[237]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[98]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[317]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[99]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[318]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[319]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[320]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[321]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[322]) || notEqual(getInstance().burstLevel, constants[30]))
								&& (!isEqual(item.typeIndex, constants[323]) || !isEqual(item.state, constants[34])
										|| isNonZero(item.canMoveAhead() ? 1 : 0))
								&& (!isNonZero(World.manualTarget ? 1 : 0) || notEqual(item.palette, constants[8]))
								&& notEqual(item.typeIndex, constants[323])
								&& lessOrEqual(itemLeft, item.posX) && lessOrEqual(item.posX, itemRight)
								&& lessOrEqual(itemTop, item.posY) && lessOrEqual(item.posY, itemBottom)
								&& isNonZero(item.state) && notEqual(item.state, constants[5])
								&& (!isNotNull(collision) || isLess(distance, bestDistances[constants[0]]))) {
							collision = item;
							bestDistances[constants[0]] = distance;
						}
					}
					"".length();
					if ("   ".length() <= ((0xcf ^ 0xbb ^ (0x61 ^ 3))
							& (0xcc ^ 0xc2 ^ (0x52 ^ 0x4a) ^ -" ".length()))) {
						return;
					}
				} else {
					// A held item still valid and inside the item box is kept via slot
					// constants[0], ending the call before monsters and characters are looked at.
					if (notEqual(collision.state, constants[5]) && isNonZero(collision.state)
							&& lessOrEqual(itemLeft, collision.posX) && lessOrEqual(collision.posX, itemRight)
							&& lessOrEqual(itemTop, collision.posY) && lessOrEqual(collision.posY, itemBottom)) {
						resetByFlag(constants[0]);
						return;
					}
					// The stale item is cleared so the rescan's first match is taken without a
					// distance comparison.
					collision = null;
					int itemIndex = constants[0];
					"".length();
					if (-"  ".length() > 0) {
						return;
					}
					for (; !isAtOrAbove(itemIndex, World.items.size()); itemIndex++) {
						GroundItem item = (GroundItem) World.items.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - item.posX);
						int dy = Math.abs(getInstance().posY - item.posY);
						int larger;
						if (greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if (((0x49 ^ 0x76) & ~(0xfe ^ 0xc1)) < 0) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						if ((!isEqual(item.typeIndex, constants[237]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[318]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[98]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[317]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[99]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[319]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[320]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[321]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[322]) || notEqual(getInstance().burstLevel, constants[30]))
								&& (!isEqual(item.typeIndex, constants[323]) || !isEqual(item.state, constants[34])
										|| isNonZero(item.canMoveAhead() ? 1 : 0))
								&& (!isNonZero(World.manualTarget ? 1 : 0) || notEqual(item.palette, constants[8]))
								&& notEqual(item.typeIndex, constants[323])
								&& lessOrEqual(itemLeft, item.posX) && lessOrEqual(item.posX, itemRight)
								&& lessOrEqual(itemTop, item.posY) && lessOrEqual(item.posY, itemBottom)
								&& isNonZero(item.state) && notEqual(item.state, constants[5])
								&& (!isNotNull(collision) || isLess(distance, bestDistances[constants[0]]))) {
							collision = item;
							bestDistances[constants[0]] = distance;
						}
					}
				}
				// Range box for monsters and characters: constants[324] each side horizontally and
				// constants[6] vertically, swapped for constants[1] and constants[37] when the
				// held monster's sprite kind is constants[41].
				int rangeLeft = getInstance().posX - constants[324];
				int rangeRight = getInstance().posX + constants[324];
				int rangeTop = getInstance().posY - constants[6];
				int rangeBottom = getInstance().posY + constants[6];
				if (isNotNull((Object) inventory) && isEqual(inventory.spriteInfo.kind, constants[41])) {
					rangeLeft = getInstance().posX - constants[1];
					rangeRight = getInstance().posX + constants[1];
					rangeTop = getInstance().posY - constants[37];
					rangeBottom = getInstance().posY + constants[37];
				}
				// With no held monster, each monster is tested against its own box, since the
				// sprite-kind swap is repeated per monster below.
				if (isNull((Object) inventory)) {
					int monsterIndex = constants[0];
					"".length();
					if ("  ".length() <= (" ".length() & (" ".length() ^ -" ".length()))) {
						return;
					}
					while (true) {
						if (isAtOrAbove(monsterIndex, World.monsters.size())) {
							"".length();
							if ("  ".length() > "  ".length()) {
								return;
							}
							break;
						}
						Monster monster;
						// Monsters in state constants[15] are skipped, and on maps of type
						// constants[5] this test fails for every monster, so none is chosen there.
						if (notEqual((monster = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[15])
								&& notEqual(MapInfo.mapType, constants[5])) {
							int dx = Math.abs(getInstance().posX - monster.posX);
							int dy = Math.abs(getInstance().posY - monster.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if ("   ".length() < 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int monsterLeft = getInstance().posX - constants[324];
							int monsterRight = getInstance().posX + constants[324];
							int monsterTop = getInstance().posY - constants[6];
							int monsterBottom = getInstance().posY + constants[6];
							if (isEqual(monster.spriteInfo.kind, constants[41])) {
								monsterLeft = getInstance().posX - constants[1];
								monsterRight = getInstance().posX + constants[1];
								monsterTop = getInstance().posY - constants[37];
								monsterBottom = getInstance().posY + constants[37];
							}
							if (lessOrEqual(monsterLeft, monster.posX) && lessOrEqual(monster.posX, monsterRight)
									&& lessOrEqual(monsterTop, monster.posY) && lessOrEqual(monster.posY, monsterBottom)
									&& (!isNotNull((Object) inventory) || isLess(distance, bestDistances[constants[5]]))) {
								// Under manual targeting in control mode constants[5], the first
								// in-range monster ends the whole monster scan without being
								// recorded.
								if (isNonZero(World.manualTarget ? 1 : 0) && isEqual(World.controlMode, constants[5])) {
									"".length();
									if (null != null) {
										return;
									}
									break;
								}
								inventory = monster;
								bestDistances[constants[5]] = distance;
							}
						}
						monsterIndex++;
					}
				} else {
					// A held monster still inside the range box is kept via slot constants[5] and
					// the call ends.
					if (lessOrEqual(rangeLeft, inventory.posX) && lessOrEqual(inventory.posX, rangeRight)
							&& lessOrEqual(rangeTop, inventory.posY) && lessOrEqual(inventory.posY, rangeBottom)) {
						resetByFlag(constants[5]);
						return;
					}
					// clearSelection() runs here rather than a direct null assignment; the rescan
					// that follows relies on whatever state it leaves in inventory.
					clearSelection();
					int monsterIndex = constants[0];
					"".length();
					if (((0xc6 ^ 0xb6 ^ (0x4f ^ 0x7f)) & (0x4f ^ 0x58 ^ (0x1a ^ 0x4d) ^ -" ".length())) != 0) {
						return;
					}
					for (; !isAtOrAbove(monsterIndex, World.monsters.size()); monsterIndex++) {
						Monster monster;
						if (notEqual((monster = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[15])
								&& notEqual(MapInfo.mapType, constants[5])) {
							int dx = Math.abs(getInstance().posX - monster.posX);
							int dy = Math.abs(getInstance().posY - monster.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (" ".length() < 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int monsterLeft = getInstance().posX - constants[324];
							int monsterRight = getInstance().posX + constants[324];
							int monsterTop = getInstance().posY - constants[6];
							int monsterBottom = getInstance().posY + constants[6];
							if (isEqual(monster.spriteInfo.kind, constants[41])) {
								monsterLeft = getInstance().posX - constants[1];
								monsterRight = getInstance().posX + constants[1];
								monsterTop = getInstance().posY - constants[37];
								monsterBottom = getInstance().posY + constants[37];
							}
							if (lessOrEqual(monsterLeft, monster.posX) && lessOrEqual(monster.posX, monsterRight)
									&& lessOrEqual(monsterTop, monster.posY) && lessOrEqual(monster.posY, monsterBottom)
									&& (!isNotNull((Object) inventory) || isLess(distance, bestDistances[constants[5]]))) {
								if (isNonZero(World.manualTarget ? 1 : 0) && isEqual(World.controlMode, constants[5])) {
									"".length();
									if ((" ".length() & ~" ".length()) != 0) {
										return;
									}
									break;
								}
								inventory = monster;
								bestDistances[constants[5]] = distance;
							}
						}
					}
				}
				// Characters qualify only if not removed, not visible, not in states
				// constants[15], constants[45] or constants[4], with partyId below constants[54]
				// and this avatar's dying and flagged both zero.
				if (isNull((Object) target)) {
					int charIndex = constants[0];
					"".length();
					if (null != null) {
						return;
					}
					for (; !isAtOrAbove(charIndex, World.characters.size()); charIndex++) {
						Avatar character;
						if (isZero((character = (Avatar) World.characters.elementAt(charIndex)).removed ? 1 : 0)
								&& notEqual(character.state, constants[15])
								&& isZero(character.visible ? 1 : 0) && isLess(character.partyId, constants[54])
								&& isZero(dying) && isZero(flagged)
								&& notEqual(character.state, constants[45]) && notEqual(character.state, constants[4])) {
							int dx = Math.abs(getInstance().posX - character.posX);
							int dy = Math.abs(getInstance().posY - character.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (((0x95 ^ 0x85) & ~(0x90 ^ 0x80)) != 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							// Characters use the monster range box, so a held monster of sprite
							// kind constants[41] also reshapes the area searched for characters.
							if (lessOrEqual(rangeLeft, character.posX) && lessOrEqual(character.posX, rangeRight)
									&& lessOrEqual(rangeTop, character.posY) && lessOrEqual(character.posY, rangeBottom)
									&& (!isNotNull((Object) target) || isLess(distance, bestDistances[constants[10]]))) {
								target = character;
								bestDistances[constants[10]] = distance;
							}
						}
					}
					"".length();
					if (((0x2e ^ 0x39) & ~(0x4e ^ 0x59)) > 0) {
						return;
					}
				} else {
					// A held character target is kept only while inside the range box, not in
					// state constants[15] and not visible.
					if (lessOrEqual(rangeLeft, target.posX) && lessOrEqual(target.posX, rangeRight)
							&& lessOrEqual(rangeTop, target.posY) && lessOrEqual(target.posY, rangeBottom)
							&& notEqual(target.state, constants[15]) && isZero(target.visible ? 1 : 0)) {
						resetByFlag(constants[10]);
						return;
					}
					// Dropped before the rescan, which here demands a negative partyId instead of
					// one below constants[54].
					target = null;
					int charIndex = constants[0];
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
					for (; !isAtOrAbove(charIndex, World.characters.size()); charIndex++) {
						Avatar character;
						if (isZero((character = (Avatar) World.characters.elementAt(charIndex)).removed ? 1 : 0)
								&& notEqual(character.state, constants[15])
								&& isZero(character.visible ? 1 : 0) && isNegative(character.partyId)
								&& isZero(dying) && isZero(flagged) && notEqual(character.state, constants[45])
								&& notEqual(character.state, constants[4])) {
							int dx = Math.abs(getInstance().posX - character.posX);
							int dy = Math.abs(getInstance().posY - character.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if ((0x50 ^ 0x41 ^ (0x31 ^ 0x25)) == 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							if (lessOrEqual(rangeLeft, character.posX) && lessOrEqual(character.posX, rangeRight)
									&& lessOrEqual(rangeTop, character.posY) && lessOrEqual(character.posY, rangeBottom)
									&& (!isNotNull((Object) target) || isLess(distance, bestDistances[constants[10]]))) {
								target = character;
								bestDistances[constants[10]] = distance;
							}
						}
					}
				}
				// Start the final pass with the unset marker; the first slot that holds a distance
				// becomes the provisional winner.
				bestIndex = constants[54];
				int slot = constants[0];
				"".length();
				if ("  ".length() <= " ".length()) {
					return;
				}
				// Slots are read in array order and ties keep the earlier slot: distances [unset,
				// 12, 7, unset] pick slot 1, then slot 2 since 7 < 12; slot 3 is skipped because
				// unset slots never win.
				for (; !isAtOrAbove(slot, bestDistances.length); slot++) {
					if (isEqual(bestIndex, constants[54])) {
						if (notEqual(bestDistances[slot], constants[54])) {
							bestIndex = slot;
							"".length();
							if (-" ".length() > 0) {
								return;
							}
						}
					} else if (isLess(bestDistances[slot], bestDistances[bestIndex])
							&& notEqual(bestDistances[slot], constants[54])) {
						bestIndex = slot;
					}
				}
				// Under manual targeting in control mode constants[5], auto play is stopped unless
				// the player is locked; resetByFlag still runs afterwards.
				if (isNonZero(World.manualTarget ? 1 : 0) && isEqual(World.controlMode, constants[5])
						&& isZero(World.getPlayer().locked ? 1 : 0)) {
					World.stopAuto();
					"".length();
					if ("   ".length() < 0) {
						return;
					}
				}
			} else {
				// Second rule set: the item box has no constants[37] padding, and type
				// constants[323] items may qualify unless their state is constants[34] and
				// canMoveAhead() is false.
				int itemLeft = getInstance().posX - getInstance().getFrameIndex();
				int itemRight = getInstance().posX + getInstance().getFrameIndex();
				int itemTop = getInstance().posY - getInstance().currentCount() - verticalBonus;
				int itemBottom;
				if (greaterThan(itemBottom = getInstance().posY + getInstance().currentCount(),
						getInstance().posY + constants[6])) {
					itemBottom = getInstance().posY + constants[6];
				}
				// With no held item, scan all ground items and keep the nearest that passes the
				// type, palette, box and state rules.
				if (isNull(collision)) {
					int itemIndex = constants[0];
					"".length();
					if ("   ".length() <= " ".length()) {
						return;
					}
					for (; !isAtOrAbove(itemIndex, World.items.size()); itemIndex++) {
						GroundItem item = (GroundItem) World.items.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - item.posX);
						int dy = Math.abs(getInstance().posY - item.posY);
						int larger;
						if (greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if (((3 ^ 0x67 ^ (0x6c ^ 4)) & (0x7a ^ 0x1f ^ (0xfc ^ 0x95) ^ -" ".length())) != 0) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						// Same burstLevel gates as the first rule set, without the blanket
						// exclusion of type constants[323].
						if ((!isEqual(item.typeIndex, constants[237]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[318]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[98]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[317]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[99]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[319]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[320]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[321]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[322]) || notEqual(getInstance().burstLevel, constants[30]))
								&& (!isEqual(item.typeIndex, constants[323]) || !isEqual(item.state, constants[34])
										|| isNonZero(item.canMoveAhead() ? 1 : 0))
								&& (!isNonZero(World.manualTarget ? 1 : 0) || notEqual(item.palette, constants[8]))
								&& lessOrEqual(itemLeft, item.posX) && lessOrEqual(item.posX, itemRight)
								&& lessOrEqual(itemTop, item.posY) && lessOrEqual(item.posY, itemBottom)
								&& isNonZero(item.state) && notEqual(item.state, constants[5])
								&& (!isNotNull(collision) || isLess(distance, bestDistances[constants[0]]))) {
							collision = item;
							bestDistances[constants[0]] = distance;
						}
					}
					"".length();
					if ((0x75 ^ 9 ^ (0x66 ^ 0x1f)) == 0) {
						return;
					}
				} else {
					// A held item still valid and inside the unpadded box is kept via slot
					// constants[0] and the call ends.
					if (notEqual(collision.state, constants[5]) && isNonZero(collision.state)
							&& lessOrEqual(itemLeft, collision.posX) && lessOrEqual(collision.posX, itemRight)
							&& lessOrEqual(itemTop, collision.posY) && lessOrEqual(collision.posY, itemBottom)) {
						resetByFlag(constants[0]);
						return;
					}
					// The stale item is cleared before rescanning so the first qualifying item is
					// accepted outright.
					collision = null;
					int itemIndex = constants[0];
					"".length();
					if ("   ".length() == 0) {
						return;
					}
					for (; !isAtOrAbove(itemIndex, World.items.size()); itemIndex++) {
						GroundItem item = (GroundItem) World.items.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - item.posX);
						int dy = Math.abs(getInstance().posY - item.posY);
						int larger;
						if (greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if ((0xcf ^ 0x8a ^ (0x3d ^ 0x7c)) < ((164 + 38 - 55 + 87 ^ 28 + 162 - 16 + 10)
									& (121 + 175 - 216 + 152 ^ 53 + 85 - -17 + 31 ^ -" ".length()))) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						if ((!isEqual(item.typeIndex, constants[237]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[318]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[98]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[317]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[99]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[319]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[320]) || notEqual(getInstance().burstLevel, constants[7]))
								&& (!isEqual(item.typeIndex, constants[321]) || notEqual(getInstance().burstLevel, constants[4]))
								&& (!isEqual(item.typeIndex, constants[322]) || notEqual(getInstance().burstLevel, constants[30]))
								&& (!isEqual(item.typeIndex, constants[323]) || !isEqual(item.state, constants[34])
										|| isNonZero(item.canMoveAhead() ? 1 : 0))
								&& (!isNonZero(World.manualTarget ? 1 : 0) || notEqual(item.palette, constants[8]))
								&& lessOrEqual(itemLeft, item.posX) && lessOrEqual(item.posX, itemRight)
								&& lessOrEqual(itemTop, item.posY) && lessOrEqual(item.posY, itemBottom)
								&& isNonZero(item.state) && notEqual(item.state, constants[5])
								&& (!isNotNull(collision) || isLess(distance, bestDistances[constants[0]]))) {
							collision = item;
							bestDistances[constants[0]] = distance;
						}
					}
				}
				// Same range box rules as the first rule set, driven by the held monster's sprite
				// kind.
				int rangeLeft = getInstance().posX - constants[324];
				int rangeRight = getInstance().posX + constants[324];
				int rangeTop = getInstance().posY - constants[6];
				int rangeBottom = getInstance().posY + constants[6];
				if (isNotNull((Object) inventory) && isEqual(inventory.spriteInfo.kind, constants[41])) {
					rangeLeft = getInstance().posX - constants[1];
					rangeRight = getInstance().posX + constants[1];
					rangeTop = getInstance().posY - constants[37];
					rangeBottom = getInstance().posY + constants[37];
				}
				// Unlike the first rule set, monsters here are not excluded by map type; only
				// state constants[15] skips them.
				if (isNull((Object) inventory)) {
					int monsterIndex = constants[0];
					"".length();
					if ((143 + 108 - 104 + 31 ^ 158 + 98 - 195 + 121) == 0) {
						return;
					}
					while (true) {
						if (isAtOrAbove(monsterIndex, World.monsters.size())) {
							"".length();
							if (((34 + 29 - 38 + 103 ^ 144 + 112 - 173 + 114)
									& (19 + 149 - 49 + 124 ^ 122 + 0 - 78 + 138 ^ -" ".length())) != 0) {
								return;
							}
							break;
						}
						Monster monster;
						if (notEqual((monster = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[15])) {
							int dx = Math.abs(getInstance().posX - monster.posX);
							int dy = Math.abs(getInstance().posY - monster.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (-" ".length() > 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int monsterLeft = getInstance().posX - constants[324];
							int monsterRight = getInstance().posX + constants[324];
							int monsterTop = getInstance().posY - constants[6];
							int monsterBottom = getInstance().posY + constants[6];
							if (isEqual(monster.spriteInfo.kind, constants[41])) {
								monsterLeft = getInstance().posX - constants[1];
								monsterRight = getInstance().posX + constants[1];
								monsterTop = getInstance().posY - constants[37];
								monsterBottom = getInstance().posY + constants[37];
							}
							if (lessOrEqual(monsterLeft, monster.posX) && lessOrEqual(monster.posX, monsterRight)
									&& lessOrEqual(monsterTop, monster.posY) && lessOrEqual(monster.posY, monsterBottom)
									&& (!isNotNull((Object) inventory) || isLess(distance, bestDistances[constants[5]]))) {
								// The manual-targeting break ends the monster scan at the first
								// in-range candidate, leaving the slot as it was.
								if (isNonZero(World.manualTarget ? 1 : 0) && isEqual(World.controlMode, constants[5])) {
									"".length();
									if (-(0x85 ^ 0x81) > 0) {
										return;
									}
									break;
								}
								inventory = monster;
								bestDistances[constants[5]] = distance;
							}
						}
						monsterIndex++;
					}
				} else {
					// A held monster still inside the range box is kept via slot constants[5] and
					// the call ends.
					if (lessOrEqual(rangeLeft, inventory.posX) && lessOrEqual(inventory.posX, rangeRight)
							&& lessOrEqual(rangeTop, inventory.posY) && lessOrEqual(inventory.posY, rangeBottom)) {
						resetByFlag(constants[5]);
						return;
					}
					// clearSelection() again replaces a direct null assignment before the monster
					// rescan.
					clearSelection();
					int monsterIndex = constants[0];
					"".length();
					if ((0xa8 ^ 0xac) <= 0) {
						return;
					}
					for (; !isAtOrAbove(monsterIndex, World.monsters.size()); monsterIndex++) {
						Monster monster;
						if (notEqual((monster = (Monster) World.monsters.elementAt(monsterIndex)).state, constants[15])) {
							int dx = Math.abs(getInstance().posX - monster.posX);
							int dy = Math.abs(getInstance().posY - monster.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (null != null) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int monsterLeft = getInstance().posX - constants[324];
							int monsterRight = getInstance().posX + constants[324];
							int monsterTop = getInstance().posY - constants[6];
							int monsterBottom = getInstance().posY + constants[6];
							if (isEqual(monster.spriteInfo.kind, constants[41])) {
								monsterLeft = getInstance().posX - constants[1];
								monsterRight = getInstance().posX + constants[1];
								monsterTop = getInstance().posY - constants[37];
								monsterBottom = getInstance().posY + constants[37];
							}
							if (lessOrEqual(monsterLeft, monster.posX) && lessOrEqual(monster.posX, monsterRight)
									&& lessOrEqual(monsterTop, monster.posY) && lessOrEqual(monster.posY, monsterBottom)
									&& (!isNotNull((Object) inventory) || isLess(distance, bestDistances[constants[5]]))) {
								if (isNonZero(World.manualTarget ? 1 : 0) && isEqual(World.controlMode, constants[5])) {
									"".length();
									if (((0x47 ^ 0x71) & ~(0xf ^ 0x39)) < -" ".length()) {
										return;
									}
									break;
								}
								inventory = monster;
								bestDistances[constants[5]] = distance;
							}
						}
					}
				}
				// Characters in this rule set use their own box: constants[87] each side
				// horizontally and constants[6] vertically, independent of the monster's sprite
				// kind.
				int charLeft = getInstance().posX - constants[87];
				int charRight = getInstance().posX + constants[87];
				int charTop = getInstance().posY - constants[6];
				int charBottom = getInstance().posY + constants[6];
				if (isNull((Object) target)) {
					int charIndex = constants[0];
					"".length();
					if ("  ".length() >= "   ".length()) {
						return;
					}
					for (; !isAtOrAbove(charIndex, World.characters.size()); charIndex++) {
						Avatar character;
						if (isZero((character = (Avatar) World.characters.elementAt(charIndex)).removed ? 1 : 0)) {
							// Off map constants[316], a character must differ in burstLevel from
							// instance, be neither visible nor in states constants[15],
							// constants[45] or constants[4], and this avatar must have dying and
							// flagged zero.
							if (notEqual(MapInfo.mapId, constants[316])) {
								if (!notEqual(character.state, constants[15]) || !isZero(character.visible ? 1 : 0)
										|| !notEqual(character.burstLevel, instance.burstLevel)
										|| !isZero(dying) || !isZero(flagged)
										|| !notEqual(character.state, constants[45])) {
									continue;
								}
								if (isEqual(character.state, constants[4])) {
									"".length();
									if (null != null) {
										return;
									}
									continue;
								}
							} else {
								if (!notEqual(character.state, constants[15]) || !isZero(character.visible ? 1 : 0)
										|| !isZero(dying)) {
									continue;
								}
								if (isNonZero(flagged)) {
									"".length();
									if (-"  ".length() > 0) {
										return;
									}
									continue;
								}
								// When instance's member count is constants[30], characters
								// sharing its burstLevel face different state checks from those
								// that do not.
								if (isEqual(instance.stats.memberCount, constants[30])) {
									if (isEqual(instance.burstLevel, character.burstLevel)) {
										if (!isEqual(character.state, constants[45])) {
											continue;
										}
										if (notEqual(character.state, constants[4])) {
											"".length();
											if (-(0x1b ^ 0x1e) >= 0) {
												return;
											}
											continue;
										}
									} else {
										// A differing burstLevel admits the character unless its
										// state is constants[45] or constants[4].
										if (!notEqual(character.state, constants[45])) {
											continue;
										}
										if (isEqual(character.state, constants[4])) {
											"".length();
											if (((38 + 39 - 28 + 158 ^ 63 + 91 - -1 + 2)
													& (123 + 37 - 2 + 57 ^ 114 + 16 - 4 + 7 ^ -" ".length())) < 0) {
												return;
											}
											continue;
										}
									}
								} else {
									// With any other member count, only characters whose
									// burstLevel differs from instance's and whose state is
									// neither constants[45] nor constants[4] pass.
									if (!notEqual(instance.burstLevel, character.burstLevel)
											|| !notEqual(character.state, constants[45])) {
										continue;
									}
									if (isEqual(character.state, constants[4])) {
										"".length();
										if ("  ".length() < 0) {
											return;
										}
										continue;
									}
								}
							}
							int dx = Math.abs(getInstance().posX - character.posX);
							int dy = Math.abs(getInstance().posY - character.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (null != null) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							// Nearest character inside the character box replaces the current
							// pick; equal distances keep the earlier character.
							if (lessOrEqual(charLeft, character.posX) && lessOrEqual(character.posX, charRight)
									&& lessOrEqual(charTop, character.posY) && lessOrEqual(character.posY, charBottom)
									&& (!isNotNull((Object) target) || isLess(distance, bestDistances[constants[10]]))) {
								target = character;
								bestDistances[constants[10]] = distance;
							}
						}
					}
					"".length();
					if (((0x1b ^ 9 ^ (0x36 ^ 0x1c)) & (0xb7 ^ 0x93 ^ (0x41 ^ 0x5d) ^ -" ".length())) >= " ".length()) {
						return;
					}
				} else {
					// A held target is kept if inside the character box, not visible and not in
					// states constants[15], constants[45] or constants[4]; burstLevel is not
					// rechecked here.
					if (lessOrEqual(charLeft, target.posX) && lessOrEqual(target.posX, charRight)
							&& lessOrEqual(charTop, target.posY) && lessOrEqual(target.posY, charBottom)
							&& notEqual(target.state, constants[15]) && isZero(target.visible ? 1 : 0)
							&& notEqual(target.state, constants[45]) && notEqual(target.state, constants[4])) {
						resetByFlag(constants[10]);
						return;
					}
					// Target dropped so the rescan, using the same map-id rules as above, starts
					// without a comparison baseline.
					target = null;
					int charIndex = constants[0];
					"".length();
					if (-" ".length() > " ".length()) {
						return;
					}
					for (; !isAtOrAbove(charIndex, World.characters.size()); charIndex++) {
						Avatar character;
						if (isZero((character = (Avatar) World.characters.elementAt(charIndex)).removed ? 1 : 0)) {
							if (notEqual(MapInfo.mapId, constants[316])) {
								if (!notEqual(character.state, constants[15]) || !isZero(character.visible ? 1 : 0)
										|| !notEqual(character.burstLevel, instance.burstLevel)
										|| !isZero(dying) || !isZero(flagged)
										|| !notEqual(character.state, constants[45])) {
									continue;
								}
								if (isEqual(character.state, constants[4])) {
									"".length();
									if (-" ".length() >= "  ".length()) {
										return;
									}
									continue;
								}
							} else {
								if (!notEqual(character.state, constants[15]) || !isZero(character.visible ? 1 : 0)
										|| !isZero(dying)) {
									continue;
								}
								if (isNonZero(flagged)) {
									"".length();
									if ((151 + 51 - 171 + 147 ^ 116 + 111 - 113 + 68)
											!= (0x48 ^ 0x4c ^ (0x42 ^ 0x77) & ~(0x43 ^ 0x76))) {
										return;
									}
									continue;
								}
								if (isEqual(instance.stats.memberCount, constants[30])) {
									if (isEqual(instance.burstLevel, character.burstLevel)) {
										if (!isEqual(character.state, constants[45])) {
											continue;
										}
										if (notEqual(character.state, constants[4])) {
											"".length();
											if ("   ".length() <= 0) {
												return;
											}
											continue;
										}
									} else {
										if (!notEqual(character.state, constants[45])) {
											continue;
										}
										if (isEqual(character.state, constants[4])) {
											"".length();
											if (((100 + 41 - 92 + 110 ^ 60 + 159 - 105 + 49)
													& (127 + 136 - 154 + 61 ^ 123 + 139 - 128 + 16 ^ -" ".length()))
													!= 0) {
												return;
											}
											continue;
										}
									}
								} else {
									if (!notEqual(instance.burstLevel, character.burstLevel)
											|| !notEqual(character.state, constants[45])) {
										continue;
									}
									if (isEqual(character.state, constants[4])) {
										"".length();
										if ((0x70 ^ 0x74) <= -" ".length()) {
											return;
										}
										continue;
									}
								}
							}
							int dx = Math.abs(getInstance().posX - character.posX);
							int dy = Math.abs(getInstance().posY - character.posY);
							int larger;
							if (greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (null != null) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							if (lessOrEqual(charLeft, character.posX) && lessOrEqual(character.posX, charRight)
									&& lessOrEqual(charTop, character.posY) && lessOrEqual(character.posY, charBottom)
									&& (!isNotNull((Object) target) || isLess(distance, bestDistances[constants[10]]))) {
								target = character;
								bestDistances[constants[10]] = distance;
							}
						}
					}
				}
				// Same lowest-distance pass as the first rule set; this branch never calls
				// World.stopAuto.
				bestIndex = constants[54];
				int slot = constants[0];
				"".length();
				if (-"   ".length() > 0) {
					return;
				}
				for (; !isAtOrAbove(slot, bestDistances.length); slot++) {
					if (isEqual(bestIndex, constants[54])) {
						if (notEqual(bestDistances[slot], constants[54])) {
							bestIndex = slot;
							"".length();
							if (null != null) {
								return;
							}
						}
					} else if (isLess(bestDistances[slot], bestDistances[bestIndex])
							&& notEqual(bestDistances[slot], constants[54])) {
						bestIndex = slot;
					}
				}
			}
			// Receives the winning slot, or the constants[54] marker when every slot stayed empty.
			resetByFlag(bestIndex);
		}
	}

}
