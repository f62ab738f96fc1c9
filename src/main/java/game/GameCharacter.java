/*
 * Chooses, on ticks where GameCanvas.tick is not a multiple of constants31[10] and no character
 * target is held, what a character focuses on among four kinds of nearby things: key items, map
 * items, mobs and other characters, held in keyItem, current2, input and target. Kinds are handled
 * in that order, each by one pattern: if the held object still passes its range and state tests,
 * reset gets that kind's slot and the method returns at once; otherwise the field is cleared and
 * the matching GameScreen list is scanned for the candidate nearest to getInstance(). Nearest
 * distances collect in a four-slot array, and the slot with the smallest filled distance goes to
 * reset at the end. Static flags, GameScreen.mode, GameScreen.autoFlag and Config settings narrow
 * which candidates count.
 */
package game;

/**
 * Holds per-character position, combat values and the four focus fields that updateTarget fills;
 * its static booleans are shared by every character and steer that search for all of them at once.
 */
public class GameCharacter extends GameObject {
	private static Cache cache;
	public static boolean debugMode;
	public static boolean paused;
	/**
	 * Reference character for the level and stats.memberCount comparisons in the second-branch
	 * character filter; distance and box math uses getInstance() instead.
	 */
	private static GameCharacter instance;
	public static boolean flagAlt;
	public Owner owner;
	public long startTime;
	public static boolean paused2;
	public long lastTime;
	public int posY;
	public int width;
	public int health;
	public int bdFrame;
	public short attackPower;
	public short defense;
	public short level2;
	public short level3;
	public long creationTime;
	/**
	 * Focused character; cleared first thing in updateTarget when its active5 flag is set, or,
	 * while chasing, when its state is constants31[15] or it is active2.
	 */
	public GameCharacter target;
	/**
	 * When set, the unrestricted key item pick is disabled and only type constants31[48]
	 * qualifies, unless animated or countdown add more types.
	 */
	public static boolean hostile;
	/**
	 * Static, so shared by all characters: while set, updateTarget keeps the current focus as long
	 * as any focused object is inside the camera view, and drops out of chasing once none is.
	 */
	public static boolean chasing;
	public static boolean animating;
	public boolean flagged;
	public int reach;
	public static int globalTick;
	/**
	 * Focused mob, taken from GameScreen.mobs; its frame.kind picks which range box the mob
	 * keep-check and the first-branch character search use.
	 */
	public Mob input;
	public int animIndex;
	/**
	 * Must be zero, together with offsetY, for this character to consider any other character as a
	 * target in the scans.
	 */
	public short offsetX;
	public Stats stats;
	public int bearing;
	public int bytesRead;
	/**
	 * Focused key item; its baseWidth and height fields serve as the x and y coordinates in every
	 * view, range and distance test.
	 */
	public KeyItem keyItem;
	public Agent agent;
	private int animDelay;
	/**
	 * Compared between characters in the second-branch target filter, and getInstance().level
	 * decides which map item types are excluded.
	 */
	public byte level;
	/**
	 * A character with this set is never picked as a target and, while chasing, is dropped as the
	 * held one.
	 */
	public boolean active2;
	public int ammo2;
	/**
	 * Compared with constants31 entries: characters in state constants31[15], [45] or [4] are
	 * passed over as targets, and state constants31[15] also drops a held target while chasing.
	 */
	public int state;
	/**
	 * Table indexed throughout updateTarget for slot numbers, box margins, type ids, level values
	 * and state codes; the code refers to entries only by index.
	 */
	private static int[] constants31;
	/**
	 * Another character qualifies as a target in the first branch only while this is below
	 * constants31[54], and in that branch's rescan only while isNegative accepts it.
	 */
	public int centerX;
	public short offsetY;
	/**
	 * Disables the unrestricted key item pick; when it is the only flag set among hostile,
	 * animated and countdown, no key item type qualifies.
	 */
	public static boolean blocked;
	/**
	 * Position tested against the view rectangle by other characters' scans; the scan's own
	 * distances are measured from getInstance()'s posX and posY.
	 */
	public int posX;
	public boolean active4;
	/**
	 * Focused map item, chosen from GameScreen.mapItems inside the item box built from
	 * getAnimationFrame(), currentFrame() and topMargin.
	 */
	public MapItem current2;
	/**
	 * A character with this set is dropped as anyone's target at the start of updateTarget and is
	 * skipped by every character scan.
	 */
	public boolean active5;
	/**
	 * Adds key item types constants31[19] and [29] to type constants31[48] while restricting flags
	 * are in effect.
	 */
	public static boolean animated;
	/**
	 * Adds key item type constants31[35] to those that animated allows, while restricting flags
	 * are in effect.
	 */
	public static boolean countdown;

	/**
	 * Picks the nearest map item, mob, character or key item in range and
	 * focuses the closest of them.
	 */
	private void updateTarget() {
		// Releasing an active5 target first lets the null-target gate below open on this same
		// call.
		if (this.isNotNull((Object) this.target) && this.isNonZero(this.target.active5 ? 1 : 0)) {
			this.target = null;
		}
		// Only while chasing: a target that reached state constants31[15] or became active2 is
		// released as well.
		if (this.isNonZero(chasing ? 1 : 0) && this.isNotNull((Object) this.target)
				&& (!this.notEqual(this.target.state, constants31[15])
						|| this.isNonZero(this.target.active2 ? 1 : 0))) {
			this.target = null;
		}
		// The search body runs only when both tests pass; otherwise every held focus is left as it
		// is and reset is not called.
		if (this.isNonZero(GameCanvas.tick % constants31[10]) && this.isZero(this.isNotNull(this.target) ? 1 : 0)) {
			// topMargin stretches the map item box upward above the character; it keeps
			// constants31[0] unless the memberCount and mode test below changes it.
			int topMargin = constants31[0];
			// A memberCount of zero, or one equal to constants31[5], [8] or [4], makes the margin
			// depend on GameScreen.mode; any other count keeps the default.
			if (!this.isNonZero(this.stats.memberCount)
					|| !this.notEqual(this.stats.memberCount, constants31[5])
					|| !this.notEqual(this.stats.memberCount, constants31[8])
					|| this.isEqual(this.stats.memberCount, constants31[4])) {
				// Outside mode constants31[5] the margin becomes constants31[87]; inside that mode
				// it stays constants31[0].
				if (this.notEqual(GameScreen.mode, constants31[5])) {
					topMargin = constants31[87];
					"".length();
					if (((3 ^ 0x23) & ~(0xC ^ 0x2C)) > 0) {
						return;
					}
				} else {
					topMargin = constants31[0];
				}
			}
			// One slot per focus kind: index constants31[0] for map items, [5] for mobs, [10] for
			// characters and [8] for key items. Each starts at constants31[54], which the closing
			// selection loop treats as empty.
			int[] distances = new int[constants31[7]];
			distances[constants31[0]] = constants31[54];
			distances[constants31[5]] = constants31[54];
			distances[constants31[10]] = constants31[54];
			distances[constants31[8]] = constants31[54];
			// bestDistances names the same array as distances, so writes through either are seen
			// by both.
			int[] bestDistances = distances;
			// View rectangle: the screen area at the camera, widened by constants31[37] on the
			// left, right and bottom; the top edge gets no margin and the bottom leaves out
			// GameScreen.bottomOffset.
			int viewLeft = GameScreen.cameraX - constants31[37];
			int viewRight = GameScreen.cameraX + GameCanvas.screenWidth + constants31[37];
			int viewTop = GameScreen.cameraY;
			int viewBottom = GameScreen.cameraY + GameCanvas.screenHeight - GameScreen.bottomOffset + constants31[37];
			// While chasing, any focus still in view ends the call early so the chase keeps its
			// current focus; only when none is visible does the flag change and a fresh search
			// run.
			if (this.isNonZero(chasing ? 1 : 0)) {
				// The map item counts only with a state other than zero, constants31[5] and
				// constants31[34]; mobs, characters and key items count by position alone.
				if (this.isNotNull(this.current2)
						&& this.notEqual(this.current2.state, constants31[5])
						&& this.notEqual(this.current2.state, constants31[34])
						&& this.isNonZero(this.current2.state)
						&& this.isAtMost(viewLeft, this.current2.posX) && this.isAtMost(this.current2.posX, viewRight)
						&& this.isAtMost(viewTop, this.current2.posY)
						&& !this.greaterThan(this.current2.posY, viewBottom)
						|| this.isNotNull((Object) this.input)
								&& this.isAtMost(viewLeft, this.input.posX) && this.isAtMost(this.input.posX, viewRight)
								&& this.isAtMost(viewTop, this.input.posY)
								&& !this.greaterThan(this.input.posY, viewBottom)
						|| this.isNotNull((Object) this.target)
								&& this.isAtMost(viewLeft, this.target.posX) && this.isAtMost(this.target.posX, viewRight)
								&& this.isAtMost(viewTop, this.target.posY)
								&& !this.greaterThan(this.target.posY, viewBottom)
						|| this.isNotNull(this.keyItem)
								&& this.isAtMost(viewLeft, this.keyItem.baseWidth)
								&& this.isAtMost(this.keyItem.baseWidth, viewRight)
								&& this.isAtMost(viewTop, this.keyItem.height)
								&& this.isAtMost(this.keyItem.height, viewBottom)) {
					return;
				}
				// Reached only when no focus is visible; chasing is rewritten from constants31[0]
				// and the search continues below.
				chasing = (constants31[0] != 0);
			}
			// No key item held: every key item within constants31[161] of the character on both
			// axes is a candidate; the held-item branch below uses the view rectangle instead.
			if (this.isNull(this.keyItem)) {
				int index = constants31[0];
				"".length();
				if (-" ".length() >= "  ".length()) {
					return;
				}
				// An empty GameScreen.keyItems leaves keyItem null and the key item slot at
				// constants31[54].
				for (; !this.isAtLeast(index, GameScreen.keyItems.size()); index++) {
					// Each element is cast to KeyItem, so any other object in the list throws
					// ClassCastException and ends the call.
					KeyItem candidate = (KeyItem) GameScreen.keyItems.elementAt(index);
					// Distance is the larger of the two axis gaps from getInstance(): a character
					// at (100, 50) and an item at (130, 10) give dx 30, dy 40, distance 40.
					int dx = Math.abs(getInstance().posX - candidate.baseWidth);
					int dy = Math.abs(getInstance().posY - candidate.height);
					int larger;
					if (this.greaterThan(dx, dy)) {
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
					// A candidate replaces the held one only when strictly closer, so ties keep
					// the earlier list entry; with keyItem null the first candidate in range wins
					// whatever the slot holds.
					if (this.isAtMost(dx, constants31[161]) && this.isAtMost(dy, constants31[161])
							&& (!this.isNotNull(this.keyItem) || this.isLess(distance, bestDistances[constants31[8]]))) {
						GameScreen.current();
						"".length();
						// When GameScreen.mode is nonzero and GameScreen.isActive() holds, only
						// type constants31[48] qualifies, and the continue skips the flag rules
						// below for every candidate, matching or not.
						if (this.isNonZero(GameScreen.mode)) {
							GameScreen.current();
							"".length();
							if (this.isNonZero(GameScreen.isActive() ? 1 : 0)) {
								if (this.isEqual(candidate.type.id, constants31[48])) {
									// Under autoFlag the item is not held, yet its distance still
									// fills the slot; since keyItem stays null, each later
									// eligible candidate passes the closeness test too, and the
									// slot ends with the last one's distance.
									if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)) {
										this.keyItem = null;
										"".length();
										if ("  ".length() == 0) {
											return;
										}
									} else {
										this.keyItem = candidate;
									}
									bestDistances[constants31[8]] = distance;
									"".length();
									if (" ".length() <= 0) {
										return;
									}
								}
								continue;
							}
						}
						// With hostile, animated, countdown and blocked all clear, any key item
						// type qualifies.
						if (this.isZero(hostile ? 1 : 0) && this.isZero(animated ? 1 : 0)
								&& this.isZero(countdown ? 1 : 0) && this.isZero(blocked ? 1 : 0)) {
							if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)) {
								this.keyItem = null;
								"".length();
								if ("  ".length() <= 0) {
									return;
								}
							} else {
								this.keyItem = candidate;
							}
							bestDistances[constants31[8]] = distance;
							"".length();
							if (((0x33 ^ 0x6D ^ (0x26 ^ 0x1A))
									& (141 + 72 - 167 + 171 ^ 116 + 17 - -52 + 2 ^ -" ".length()))
									>= (157 + 145 - 119 + 7 ^ 87 + 154 - 175 + 120)) {
								return;
							}
						} else if (this.isNonZero(hostile ? 1 : 0)
								&& !this.notEqual(candidate.type.id, constants31[48])
								|| this.isNonZero(animated ? 1 : 0)
										&& (!this.notEqual(candidate.type.id, constants31[48])
												|| !this.notEqual(candidate.type.id, constants31[19])
												|| !this.notEqual(candidate.type.id, constants31[29]))
								|| this.isNonZero(countdown ? 1 : 0)
										&& (!this.notEqual(candidate.type.id, constants31[48])
												|| !this.notEqual(candidate.type.id, constants31[19])
												|| !this.notEqual(candidate.type.id, constants31[29])
												|| this.isEqual(candidate.type.id, constants31[35]))) {
							// Reached when a flag is set: hostile admits type constants31[48];
							// animated admits [48], [19] and [29]; countdown admits those and
							// [35]. Set flags combine, and the autoFlag handling matches the
							// branches above.
							if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)) {
								this.keyItem = null;
								"".length();
								if (((0x78 ^ 0x66) & ~(0xAA ^ 0xB4)) != 0) {
									return;
								}
							} else {
								this.keyItem = candidate;
							}
							bestDistances[constants31[8]] = distance;
						}
					}
				}
				"".length();
				if ((0x14 ^ 0x11) == 0) {
					return;
				}
			} else {
				// A held key item still inside the view rectangle keeps the focus: reset gets the
				// key item slot and the call returns before map items, mobs or characters are
				// examined.
				if (this.isAtMost(viewLeft, this.keyItem.baseWidth)
						&& this.isAtMost(this.keyItem.baseWidth, viewRight)
						&& this.isAtMost(viewTop, this.keyItem.height)
						&& this.isAtMost(this.keyItem.height, viewBottom)) {
					this.reset(constants31[8]);
					return;
				}
				// Out of view: drop it and rescan, now requiring candidates inside the view
				// rectangle rather than within constants31[161] of the character.
				this.keyItem = null;
				int index = constants31[0];
				"".length();
				if (-(91 + 19 - -6 + 30 ^ 83 + 72 - 87 + 82) >= 0) {
					return;
				}
				for (; !this.isAtLeast(index, GameScreen.keyItems.size()); index++) {
					KeyItem candidate = (KeyItem) GameScreen.keyItems.elementAt(index);
					int dx = Math.abs(getInstance().posX - candidate.baseWidth);
					int dy = Math.abs(getInstance().posY - candidate.height);
					int larger;
					if (this.greaterThan(dx, dy)) {
						larger = dx;
						"".length();
						if (-" ".length() == " ".length()) {
							return;
						}
					} else {
						larger = dy;
					}
					int distance = larger;
					if (this.isAtMost(viewLeft, candidate.baseWidth)
							&& this.isAtMost(candidate.baseWidth, viewRight)
							&& this.isAtMost(viewTop, candidate.height)
							&& this.isAtMost(candidate.height, viewBottom)
							&& (!this.isNotNull(this.keyItem) || this.isLess(distance, bestDistances[constants31[8]]))) {
						GameScreen.current();
						"".length();
						// Same mode, type and flag rules as the first key item scan; only the
						// position test differs.
						if (this.isNonZero(GameScreen.mode)) {
							GameScreen.current();
							"".length();
							if (this.isNonZero(GameScreen.isActive() ? 1 : 0)) {
								if (this.isEqual(candidate.type.id, constants31[48])) {
									if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)) {
										this.keyItem = null;
										"".length();
										if ("  ".length() < ((0x25 ^ 0x60) & ~(0xD3 ^ 0x96))) {
											return;
										}
									} else {
										this.keyItem = candidate;
									}
									bestDistances[constants31[8]] = distance;
									"".length();
									if (null != null) {
										return;
									}
								}
								continue;
							}
						}
						if (this.isZero(hostile ? 1 : 0) && this.isZero(animated ? 1 : 0)
								&& this.isZero(countdown ? 1 : 0) && this.isZero(blocked ? 1 : 0)) {
							if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)) {
								this.keyItem = null;
								"".length();
								if (-"   ".length() >= 0) {
									return;
								}
							} else {
								this.keyItem = candidate;
							}
							bestDistances[constants31[8]] = distance;
							"".length();
							if ((0xA8 ^ 0xAC) == 0) {
								return;
							}
						} else if (this.isNonZero(hostile ? 1 : 0)
								&& !this.notEqual(candidate.type.id, constants31[48])
								|| this.isNonZero(animated ? 1 : 0)
										&& (!this.notEqual(candidate.type.id, constants31[48])
												|| !this.notEqual(candidate.type.id, constants31[19])
												|| !this.notEqual(candidate.type.id, constants31[29]))
								|| this.isNonZero(countdown ? 1 : 0)
										&& (!this.notEqual(candidate.type.id, constants31[48])
												|| !this.notEqual(candidate.type.id, constants31[19])
												|| !this.notEqual(candidate.type.id, constants31[29])
												|| this.isEqual(candidate.type.id, constants31[35]))) {
							if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)) {
								this.keyItem = null;
								"".length();
								if (-" ".length() == " ".length()) {
									return;
								}
							} else {
								this.keyItem = candidate;
							}
							bestDistances[constants31[8]] = distance;
						}
					}
				}
			}
			// Receives a slot index from the closing loop of whichever branch runs, then goes to
			// reset.
			int selected;
			// The first branch runs unless Config.targetMode equals constants31[8] or Config.mapId
			// equals constants31[316]. It widens the item box by constants31[37], excludes map
			// item type constants31[323], filters mobs by targetMode, uses simpler character rules
			// and may call GameScreen.refresh.
			if (this.notEqual(Config.targetMode, constants31[8]) && this.notEqual(Config.mapId, constants31[316])) {
				// The item box spans getAnimationFrame() plus constants31[37] on each side and
				// currentFrame() plus topMargin above the character.
				int itemLeft = getInstance().posX - getInstance().getAnimationFrame() - constants31[37];
				int itemRight = getInstance().posX + getInstance().getAnimationFrame() + constants31[37];
				int itemTop = getInstance().posY - getInstance().currentFrame() - topMargin;
				int itemBottom;
				// The bottom edge is currentFrame() below the character but capped at
				// constants31[6] below it, so a tall frame does not reach further down than that.
				if (this.greaterThan(itemBottom = getInstance().posY + getInstance().currentFrame(),
						getInstance().posY + constants31[6])) {
					itemBottom = getInstance().posY + constants31[6];
				}
				// No map item held: every entry of GameScreen.mapItems is checked; an empty list
				// leaves current2 null and slot constants31[0] at constants31[54].
				if (this.isNull(this.current2)) {
					int itemIndex = constants31[0];
					"".length();
					if ((0x32 ^ 0x37) <= 0) {
						return;
					}
					for (; !this.isAtLeast(itemIndex, GameScreen.mapItems.size()); itemIndex++) {
						MapItem mapItem = (MapItem) GameScreen.mapItems.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - mapItem.posX);
						int dy = Math.abs(getInstance().posY - mapItem.posY);
						int larger;
						if (this.greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if ("   ".length() == -" ".length()) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						// Each type and level pair excludes a map item type while
						// getInstance().level equals the paired entry, e.g. type constants31[237]
						// at level constants31[7]. Under autoFlag, items with frameCount
						// constants31[8] are skipped. A qualifying item has a state other than
						// zero and constants31[5], lies inside the item box and is strictly closer
						// than the best so far.
						if ((!this.isEqual(mapItem.typeIndex, constants31[237])
								|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[98])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[317])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[99])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[318])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[319])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[320])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[321])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[322])
										|| this.notEqual(getInstance().level, constants31[30]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[323])
										|| !this.isEqual(mapItem.state, constants31[34])
										|| this.isNonZero(mapItem.isGrounded() ? 1 : 0))
								&& (!this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										|| this.notEqual(mapItem.frameCount, constants31[8]))
								&& this.notEqual(mapItem.typeIndex, constants31[323])
								&& this.isAtMost(itemLeft, mapItem.posX) && this.isAtMost(mapItem.posX, itemRight)
								&& this.isAtMost(itemTop, mapItem.posY) && this.isAtMost(mapItem.posY, itemBottom)
								&& this.isNonZero(mapItem.state) && this.notEqual(mapItem.state, constants31[5])
								&& (!this.isNotNull(this.current2) || this.isLess(distance, bestDistances[constants31[0]]))) {
							this.current2 = mapItem;
							bestDistances[constants31[0]] = distance;
						}
					}
					"".length();
					if ("   ".length() <= ((0xCF ^ 0xBB ^ (0x61 ^ 0x3))
							& (0xCC ^ 0xC2 ^ (0x52 ^ 0x4A) ^ -" ".length()))) {
						return;
					}
				} else {
					// A held map item that is still active and inside the item box keeps the
					// focus; reset gets slot constants31[0] and the mob and character scans are
					// skipped.
					if (this.notEqual(this.current2.state, constants31[5]) && this.isNonZero(this.current2.state)
							&& this.isAtMost(itemLeft, this.current2.posX)
							&& this.isAtMost(this.current2.posX, itemRight)
							&& this.isAtMost(itemTop, this.current2.posY)
							&& this.isAtMost(this.current2.posY, itemBottom)) {
						this.reset(constants31[0]);
						return;
					}
					// Otherwise it is dropped and all map items are rescanned with the same
					// filter.
					this.current2 = null;
					int itemIndex = constants31[0];
					"".length();
					if (-"  ".length() > 0) {
						return;
					}
					for (; !this.isAtLeast(itemIndex, GameScreen.mapItems.size()); itemIndex++) {
						MapItem mapItem = (MapItem) GameScreen.mapItems.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - mapItem.posX);
						int dy = Math.abs(getInstance().posY - mapItem.posY);
						int larger;
						if (this.greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if (((0x49 ^ 0x76) & ~(0xFE ^ 0xC1)) < 0) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						if ((!this.isEqual(mapItem.typeIndex, constants31[237])
								|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[318])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[98])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[317])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[99])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[319])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[320])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[321])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[322])
										|| this.notEqual(getInstance().level, constants31[30]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[323])
										|| !this.isEqual(mapItem.state, constants31[34])
										|| this.isNonZero(mapItem.isGrounded() ? 1 : 0))
								&& (!this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										|| this.notEqual(mapItem.frameCount, constants31[8]))
								&& this.notEqual(mapItem.typeIndex, constants31[323])
								&& this.isAtMost(itemLeft, mapItem.posX) && this.isAtMost(mapItem.posX, itemRight)
								&& this.isAtMost(itemTop, mapItem.posY) && this.isAtMost(mapItem.posY, itemBottom)
								&& this.isNonZero(mapItem.state) && this.notEqual(mapItem.state, constants31[5])
								&& (!this.isNotNull(this.current2) || this.isLess(distance, bestDistances[constants31[0]]))) {
							this.current2 = mapItem;
							bestDistances[constants31[0]] = distance;
						}
					}
				}
				// Range box for judging the held mob and for every character in this branch:
				// constants31[324] either side horizontally and constants31[6] above and below.
				int rangeLeft = getInstance().posX - constants31[324];
				int rangeRight = getInstance().posX + constants31[324];
				int rangeTop = getInstance().posY - constants31[6];
				int rangeBottom = getInstance().posY + constants31[6];
				// A held mob whose frame.kind is constants31[41] switches the box to
				// constants31[1] sideways and constants31[37] vertically, and this changed box
				// also governs the character keep-check and scan below.
				if (this.isNotNull((Object) this.input) && this.isEqual(this.input.frame.kind, constants31[41])) {
					rangeLeft = getInstance().posX - constants31[1];
					rangeRight = getInstance().posX + constants31[1];
					rangeTop = getInstance().posY - constants31[37];
					rangeBottom = getInstance().posY + constants31[37];
				}
				// No mob held: each mob is judged in its own box, chosen the same way from that
				// mob's frame.kind.
				if (this.isNull((Object) this.input)) {
					int mobIndex = constants31[0];
					"".length();
					if ("  ".length() <= (" ".length() & (" ".length() ^ -" ".length()))) {
						return;
					}
					while (true) {
						if (this.isAtLeast(mobIndex, GameScreen.mobs.size())) {
							"".length();
							if ("  ".length() > "  ".length()) {
								return;
							}
							break;
						}
						// Each element is cast to Mob, so the list must hold only Mob objects.
						Mob mob = (Mob) GameScreen.mobs.elementAt(mobIndex);
						// Mobs in state constants31[15] are skipped, and while Config.targetMode
						// equals constants31[5] no mob qualifies.
						if (this.notEqual(mob.state, constants31[15]) && this.notEqual(Config.targetMode, constants31[5])) {
							int dx = Math.abs(getInstance().posX - mob.posX);
							int dy = Math.abs(getInstance().posY - mob.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if ("   ".length() < 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int localLeft = getInstance().posX - constants31[324];
							int localRight = getInstance().posX + constants31[324];
							int localTop = getInstance().posY - constants31[6];
							int localBottom = getInstance().posY + constants31[6];
							if (this.isEqual(mob.frame.kind, constants31[41])) {
								localLeft = getInstance().posX - constants31[1];
								localRight = getInstance().posX + constants31[1];
								localTop = getInstance().posY - constants31[37];
								localBottom = getInstance().posY + constants31[37];
							}
							if (this.isAtMost(localLeft, mob.posX) && this.isAtMost(mob.posX, localRight)
									&& this.isAtMost(localTop, mob.posY) && this.isAtMost(mob.posY, localBottom)
									&& (!this.isNotNull((Object) this.input)
											|| this.isLess(distance, bestDistances[constants31[5]]))) {
								// With autoFlag set in mode constants31[5], the first mob that
								// would win ends the scan untaken; input stays null and the mob
								// slot stays at constants31[54], because no earlier mob could be
								// taken under the same condition.
								if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										&& this.isEqual(GameScreen.mode, constants31[5])) {
									"".length();
									if (null != null) {
										return;
									}
									break;
								}
								this.input = mob;
								bestDistances[constants31[5]] = distance;
							}
						}
						mobIndex++;
					}
				} else {
					// A held mob still inside the range box keeps the focus through reset with
					// slot constants31[5], and characters are not examined.
					if (this.isAtMost(rangeLeft, this.input.posX) && this.isAtMost(this.input.posX, rangeRight)
							&& this.isAtMost(rangeTop, this.input.posY) && this.isAtMost(this.input.posY, rangeBottom)) {
						this.reset(constants31[5]);
						return;
					}
					// Otherwise clearAttachment() runs before the rescan, which applies the same
					// per-mob boxes, state, targetMode and autoFlag rules.
					this.clearAttachment();
					int mobIndex = constants31[0];
					"".length();
					if (((0xC6 ^ 0xB6 ^ (0x4F ^ 0x7F)) & (0x4F ^ 0x58 ^ (0x1A ^ 0x4D) ^ -" ".length())) != 0) {
						return;
					}
					for (; !this.isAtLeast(mobIndex, GameScreen.mobs.size()); mobIndex++) {
						Mob mob = (Mob) GameScreen.mobs.elementAt(mobIndex);
						if (this.notEqual(mob.state, constants31[15]) && this.notEqual(Config.targetMode, constants31[5])) {
							int dx = Math.abs(getInstance().posX - mob.posX);
							int dy = Math.abs(getInstance().posY - mob.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (" ".length() < 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int localLeft = getInstance().posX - constants31[324];
							int localRight = getInstance().posX + constants31[324];
							int localTop = getInstance().posY - constants31[6];
							int localBottom = getInstance().posY + constants31[6];
							if (this.isEqual(mob.frame.kind, constants31[41])) {
								localLeft = getInstance().posX - constants31[1];
								localRight = getInstance().posX + constants31[1];
								localTop = getInstance().posY - constants31[37];
								localBottom = getInstance().posY + constants31[37];
							}
							if (this.isAtMost(localLeft, mob.posX) && this.isAtMost(mob.posX, localRight)
									&& this.isAtMost(localTop, mob.posY) && this.isAtMost(mob.posY, localBottom)
									&& (!this.isNotNull((Object) this.input)
											|| this.isLess(distance, bestDistances[constants31[5]]))) {
								if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										&& this.isEqual(GameScreen.mode, constants31[5])) {
									"".length();
									if ((" ".length() & ~" ".length()) != 0) {
										return;
									}
									break;
								}
								this.input = mob;
								bestDistances[constants31[5]] = distance;
							}
						}
					}
				}
				// No target held: a candidate must not be active5 or active2, nor in state
				// constants31[15], [45] or [4], must have centerX below constants31[54], and this
				// character's own offsetX and offsetY must both be zero.
				if (this.isNull((Object) this.target)) {
					int charIndex = constants31[0];
					"".length();
					if (null != null) {
						return;
					}
					for (; !this.isAtLeast(charIndex, GameScreen.characters.size()); charIndex++) {
						// Each element is cast to GameCharacter, so GameScreen.characters must
						// hold only characters.
						GameCharacter other = (GameCharacter) GameScreen.characters.elementAt(charIndex);
						if (this.isZero(other.active5 ? 1 : 0) && this.notEqual(other.state, constants31[15])
								&& this.isZero(other.active2 ? 1 : 0) && this.isLess(other.centerX, constants31[54])
								&& this.isZero(this.offsetX) && this.isZero(this.offsetY)
								&& this.notEqual(other.state, constants31[45]) && this.notEqual(other.state, constants31[4])) {
							int dx = Math.abs(getInstance().posX - other.posX);
							int dy = Math.abs(getInstance().posY - other.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (((0x95 ^ 0x85) & ~(0x90 ^ 0x80)) != 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							// Characters are ranked by the same larger-axis distance and must lie
							// inside the range box that was chosen from the held mob's frame.kind.
							if (this.isAtMost(rangeLeft, other.posX) && this.isAtMost(other.posX, rangeRight)
									&& this.isAtMost(rangeTop, other.posY) && this.isAtMost(other.posY, rangeBottom)
									&& (!this.isNotNull((Object) this.target)
											|| this.isLess(distance, bestDistances[constants31[10]]))) {
								this.target = other;
								bestDistances[constants31[10]] = distance;
							}
						}
					}
					"".length();
					if (((0x2E ^ 0x39) & ~(0x4E ^ 0x59)) > 0) {
						return;
					}
				} else {
					// The held target is kept only while inside the range box, not in state
					// constants31[15] and not active2; states constants31[45] and [4] are not
					// checked here.
					if (this.isAtMost(rangeLeft, this.target.posX) && this.isAtMost(this.target.posX, rangeRight)
							&& this.isAtMost(rangeTop, this.target.posY) && this.isAtMost(this.target.posY, rangeBottom)
							&& this.notEqual(this.target.state, constants31[15])
							&& this.isZero(this.target.active2 ? 1 : 0)) {
						this.reset(constants31[10]);
						return;
					}
					this.target = null;
					int charIndex = constants31[0];
					"".length();
					if (-"  ".length() >= 0) {
						return;
					}
					for (; !this.isAtLeast(charIndex, GameScreen.characters.size()); charIndex++) {
						GameCharacter other = (GameCharacter) GameScreen.characters.elementAt(charIndex);
						// The rescan applies the same rules except that centerX is tested with
						// isNegative rather than against constants31[54].
						if (this.isZero(other.active5 ? 1 : 0) && this.notEqual(other.state, constants31[15])
								&& this.isZero(other.active2 ? 1 : 0) && this.isNegative(other.centerX)
								&& this.isZero(this.offsetX) && this.isZero(this.offsetY)
								&& this.notEqual(other.state, constants31[45]) && this.notEqual(other.state, constants31[4])) {
							int dx = Math.abs(getInstance().posX - other.posX);
							int dy = Math.abs(getInstance().posY - other.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if ((0x50 ^ 0x41 ^ (0x31 ^ 0x25)) == 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							if (this.isAtMost(rangeLeft, other.posX) && this.isAtMost(other.posX, rangeRight)
									&& this.isAtMost(rangeTop, other.posY) && this.isAtMost(other.posY, rangeBottom)
									&& (!this.isNotNull((Object) this.target)
											|| this.isLess(distance, bestDistances[constants31[10]]))) {
								this.target = other;
								bestDistances[constants31[10]] = distance;
							}
						}
					}
				}
				// Pick the slot with the smallest filled distance: the first slot not at
				// constants31[54] seeds the choice, and later slots replace it only when strictly
				// smaller, so ties favour the lower index. Slots {empty, 12, 7, empty} pick index
				// 1, then 2. With all slots empty, selected stays constants31[54].
				selected = constants31[54];
				int slot = constants31[0];
				"".length();
				if ("  ".length() <= " ".length()) {
					return;
				}
				for (; !this.isAtLeast(slot, bestDistances.length); slot++) {
					if (this.isEqual(selected, constants31[54])) {
						if (this.notEqual(bestDistances[slot], constants31[54])) {
							selected = slot;
							"".length();
							if (-" ".length() > 0) {
								return;
							}
						}
					} else if (this.isLess(bestDistances[slot], bestDistances[selected])
							&& this.notEqual(bestDistances[slot], constants31[54])) {
						selected = slot;
					}
				}
				// In mode constants31[5] with autoFlag set and the current screen not busy,
				// GameScreen.refresh() runs after selection; only this branch makes that call.
				if (this.isNonZero(GameScreen.autoFlag ? 1 : 0) && this.isEqual(GameScreen.mode, constants31[5])
						&& this.isZero(GameScreen.current().busy ? 1 : 0)) {
					GameScreen.refresh();
					"".length();
					if ("   ".length() < 0) {
						return;
					}
				}
			} else {
				// Second branch: the item box has no constants31[37] widening sideways, while the
				// top margin and the bottom cap stay the same.
				int itemLeft = getInstance().posX - getInstance().getAnimationFrame();
				int itemRight = getInstance().posX + getInstance().getAnimationFrame();
				int itemTop = getInstance().posY - getInstance().currentFrame() - topMargin;
				int itemBottom;
				if (this.greaterThan(itemBottom = getInstance().posY + getInstance().currentFrame(),
						getInstance().posY + constants31[6])) {
					itemBottom = getInstance().posY + constants31[6];
				}
				if (this.isNull(this.current2)) {
					int itemIndex = constants31[0];
					"".length();
					if ("   ".length() <= " ".length()) {
						return;
					}
					for (; !this.isAtLeast(itemIndex, GameScreen.mapItems.size()); itemIndex++) {
						MapItem mapItem = (MapItem) GameScreen.mapItems.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - mapItem.posX);
						int dy = Math.abs(getInstance().posY - mapItem.posY);
						int larger;
						if (this.greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if (((0x3 ^ 0x67 ^ (0x6C ^ 0x4)) & (0x7A ^ 0x1F ^ (0xFC ^ 0x95) ^ -" ".length())) != 0) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						// Same type and level filter as the first branch, except type
						// constants31[323] is not excluded outright: it is skipped only when its
						// state is constants31[34] and isGrounded() is false.
						if ((!this.isEqual(mapItem.typeIndex, constants31[237])
								|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[318])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[98])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[317])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[99])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[319])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[320])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[321])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[322])
										|| this.notEqual(getInstance().level, constants31[30]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[323])
										|| !this.isEqual(mapItem.state, constants31[34])
										|| this.isNonZero(mapItem.isGrounded() ? 1 : 0))
								&& (!this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										|| this.notEqual(mapItem.frameCount, constants31[8]))
								&& this.isAtMost(itemLeft, mapItem.posX) && this.isAtMost(mapItem.posX, itemRight)
								&& this.isAtMost(itemTop, mapItem.posY) && this.isAtMost(mapItem.posY, itemBottom)
								&& this.isNonZero(mapItem.state) && this.notEqual(mapItem.state, constants31[5])
								&& (!this.isNotNull(this.current2) || this.isLess(distance, bestDistances[constants31[0]]))) {
							this.current2 = mapItem;
							bestDistances[constants31[0]] = distance;
						}
					}
					"".length();
					if ((0x75 ^ 0x9 ^ (0x66 ^ 0x1F)) == 0) {
						return;
					}
				} else {
					// A held map item still active and inside this narrower box keeps the focus
					// through reset with slot constants31[0].
					if (this.notEqual(this.current2.state, constants31[5]) && this.isNonZero(this.current2.state)
							&& this.isAtMost(itemLeft, this.current2.posX)
							&& this.isAtMost(this.current2.posX, itemRight)
							&& this.isAtMost(itemTop, this.current2.posY)
							&& this.isAtMost(this.current2.posY, itemBottom)) {
						this.reset(constants31[0]);
						return;
					}
					this.current2 = null;
					int itemIndex = constants31[0];
					"".length();
					if ("   ".length() == 0) {
						return;
					}
					for (; !this.isAtLeast(itemIndex, GameScreen.mapItems.size()); itemIndex++) {
						MapItem mapItem = (MapItem) GameScreen.mapItems.elementAt(itemIndex);
						int dx = Math.abs(getInstance().posX - mapItem.posX);
						int dy = Math.abs(getInstance().posY - mapItem.posY);
						int larger;
						if (this.greaterThan(dx, dy)) {
							larger = dx;
							"".length();
							if ((0xCF ^ 0x8A ^ (0x3D ^ 0x7C)) < ((164 + 38 - 55 + 87 ^ 28 + 162 - 16 + 10)
									& (121 + 175 - 216 + 152 ^ 53 + 85 - -17 + 31 ^ -" ".length()))) {
								return;
							}
						} else {
							larger = dy;
						}
						int distance = larger;
						if ((!this.isEqual(mapItem.typeIndex, constants31[237])
								|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[318])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[98])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[317])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[99])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[319])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[320])
										|| this.notEqual(getInstance().level, constants31[7]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[321])
										|| this.notEqual(getInstance().level, constants31[4]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[322])
										|| this.notEqual(getInstance().level, constants31[30]))
								&& (!this.isEqual(mapItem.typeIndex, constants31[323])
										|| !this.isEqual(mapItem.state, constants31[34])
										|| this.isNonZero(mapItem.isGrounded() ? 1 : 0))
								&& (!this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										|| this.notEqual(mapItem.frameCount, constants31[8]))
								&& this.isAtMost(itemLeft, mapItem.posX) && this.isAtMost(mapItem.posX, itemRight)
								&& this.isAtMost(itemTop, mapItem.posY) && this.isAtMost(mapItem.posY, itemBottom)
								&& this.isNonZero(mapItem.state) && this.notEqual(mapItem.state, constants31[5])
								&& (!this.isNotNull(this.current2) || this.isLess(distance, bestDistances[constants31[0]]))) {
							this.current2 = mapItem;
							bestDistances[constants31[0]] = distance;
						}
					}
				}
				// Mob range box built as in the first branch; here it judges only the held mob,
				// since characters get their own box below.
				int rangeLeft = getInstance().posX - constants31[324];
				int rangeRight = getInstance().posX + constants31[324];
				int rangeTop = getInstance().posY - constants31[6];
				int rangeBottom = getInstance().posY + constants31[6];
				if (this.isNotNull((Object) this.input) && this.isEqual(this.input.frame.kind, constants31[41])) {
					rangeLeft = getInstance().posX - constants31[1];
					rangeRight = getInstance().posX + constants31[1];
					rangeTop = getInstance().posY - constants31[37];
					rangeBottom = getInstance().posY + constants31[37];
				}
				if (this.isNull((Object) this.input)) {
					int mobIndex = constants31[0];
					"".length();
					if ((143 + 108 - 104 + 31 ^ 158 + 98 - 195 + 121) == 0) {
						return;
					}
					while (true) {
						if (this.isAtLeast(mobIndex, GameScreen.mobs.size())) {
							"".length();
							if (((34 + 29 - 38 + 103 ^ 144 + 112 - 173 + 114)
									& (19 + 149 - 49 + 124 ^ 122 + 0 - 78 + 138 ^ -" ".length())) != 0) {
								return;
							}
							break;
						}
						Mob mob = (Mob) GameScreen.mobs.elementAt(mobIndex);
						// In this branch mobs are filtered only by state constants31[15];
						// Config.targetMode is not consulted.
						if (this.notEqual(mob.state, constants31[15])) {
							int dx = Math.abs(getInstance().posX - mob.posX);
							int dy = Math.abs(getInstance().posY - mob.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (-" ".length() > 0) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int localLeft = getInstance().posX - constants31[324];
							int localRight = getInstance().posX + constants31[324];
							int localTop = getInstance().posY - constants31[6];
							int localBottom = getInstance().posY + constants31[6];
							if (this.isEqual(mob.frame.kind, constants31[41])) {
								localLeft = getInstance().posX - constants31[1];
								localRight = getInstance().posX + constants31[1];
								localTop = getInstance().posY - constants31[37];
								localBottom = getInstance().posY + constants31[37];
							}
							if (this.isAtMost(localLeft, mob.posX) && this.isAtMost(mob.posX, localRight)
									&& this.isAtMost(localTop, mob.posY) && this.isAtMost(mob.posY, localBottom)
									&& (!this.isNotNull((Object) this.input)
											|| this.isLess(distance, bestDistances[constants31[5]]))) {
								// As in the first branch, autoFlag in mode constants31[5] stops
								// the scan at the first winning mob without taking it.
								if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										&& this.isEqual(GameScreen.mode, constants31[5])) {
									"".length();
									if (-(0x85 ^ 0x81) > 0) {
										return;
									}
									break;
								}
								this.input = mob;
								bestDistances[constants31[5]] = distance;
							}
						}
						mobIndex++;
					}
				} else {
					// A held mob still inside the range box keeps the focus through reset with
					// slot constants31[5].
					if (this.isAtMost(rangeLeft, this.input.posX) && this.isAtMost(this.input.posX, rangeRight)
							&& this.isAtMost(rangeTop, this.input.posY) && this.isAtMost(this.input.posY, rangeBottom)) {
						this.reset(constants31[5]);
						return;
					}
					this.clearAttachment();
					int mobIndex = constants31[0];
					"".length();
					if ((0xA8 ^ 0xAC) <= 0) {
						return;
					}
					for (; !this.isAtLeast(mobIndex, GameScreen.mobs.size()); mobIndex++) {
						Mob mob = (Mob) GameScreen.mobs.elementAt(mobIndex);
						if (this.notEqual(mob.state, constants31[15])) {
							int dx = Math.abs(getInstance().posX - mob.posX);
							int dy = Math.abs(getInstance().posY - mob.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (null != null) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							int localLeft = getInstance().posX - constants31[324];
							int localRight = getInstance().posX + constants31[324];
							int localTop = getInstance().posY - constants31[6];
							int localBottom = getInstance().posY + constants31[6];
							if (this.isEqual(mob.frame.kind, constants31[41])) {
								localLeft = getInstance().posX - constants31[1];
								localRight = getInstance().posX + constants31[1];
								localTop = getInstance().posY - constants31[37];
								localBottom = getInstance().posY + constants31[37];
							}
							if (this.isAtMost(localLeft, mob.posX) && this.isAtMost(mob.posX, localRight)
									&& this.isAtMost(localTop, mob.posY) && this.isAtMost(mob.posY, localBottom)
									&& (!this.isNotNull((Object) this.input)
											|| this.isLess(distance, bestDistances[constants31[5]]))) {
								if (this.isNonZero(GameScreen.autoFlag ? 1 : 0)
										&& this.isEqual(GameScreen.mode, constants31[5])) {
									"".length();
									if (((0x47 ^ 0x71) & ~(0xF ^ 0x39)) < -" ".length()) {
										return;
									}
									break;
								}
								this.input = mob;
								bestDistances[constants31[5]] = distance;
							}
						}
					}
				}
				// Characters here use a fixed box of constants31[87] sideways and constants31[6]
				// vertically, whatever the held mob's frame.kind.
				int charLeft = getInstance().posX - constants31[87];
				int charRight = getInstance().posX + constants31[87];
				int charTop = getInstance().posY - constants31[6];
				int charBottom = getInstance().posY + constants31[6];
				if (this.isNull((Object) this.target)) {
					int charIndex = constants31[0];
					"".length();
					if ("  ".length() >= "   ".length()) {
						return;
					}
					for (; !this.isAtLeast(charIndex, GameScreen.characters.size()); charIndex++) {
						GameCharacter other = (GameCharacter) GameScreen.characters.elementAt(charIndex);
						if (this.isZero(other.active5 ? 1 : 0)) {
							// Off map constants31[316], a candidate is skipped when in state
							// constants31[15], [45] or [4], when active2, when on the same level
							// as instance, or when this character has a nonzero offsetX or
							// offsetY.
							if (this.notEqual(Config.mapId, constants31[316])) {
								if (!this.notEqual(other.state, constants31[15])
										|| !this.isZero(other.active2 ? 1 : 0)
										|| !this.notEqual(other.level, instance.level)
										|| !this.isZero(this.offsetX)
										|| !this.isZero(this.offsetY)
										|| !this.notEqual(other.state, constants31[45])) {
									continue;
								}
								if (this.isEqual(other.state, constants31[4])) {
									"".length();
									if (null != null) {
										return;
									}
									continue;
								}
							} else {
								// On map constants31[316] the state constants31[15], active2 and
								// offset rules still apply, and level and memberCount settle the
								// rest.
								if (!this.notEqual(other.state, constants31[15])
										|| !this.isZero(other.active2 ? 1 : 0)
										|| !this.isZero(this.offsetX)) {
									continue;
								}
								if (this.isNonZero(this.offsetY)) {
									"".length();
									if (-"  ".length() > 0) {
										return;
									}
									continue;
								}
								// When instance.stats.memberCount equals constants31[30],
								// same-level candidates must be in state constants31[45], and a
								// state other than constants31[4] also skips them; other-level
								// candidates must avoid both states. With any other count,
								// same-level candidates are skipped and states constants31[45] and
								// [4] excluded.
								if (this.isEqual(instance.stats.memberCount, constants31[30])) {
									if (this.isEqual(instance.level, other.level)) {
										if (!this.isEqual(other.state, constants31[45])) {
											continue;
										}
										if (this.notEqual(other.state, constants31[4])) {
											"".length();
											if (-(0x1B ^ 0x1E) >= 0) {
												return;
											}
											continue;
										}
									} else {
										if (!this.notEqual(other.state, constants31[45])) {
											continue;
										}
										if (this.isEqual(other.state, constants31[4])) {
											"".length();
											if (((38 + 39 - 28 + 158 ^ 63 + 91 - -1 + 2)
													& (123 + 37 - 2 + 57 ^ 114 + 16 - 4 + 7 ^ -" ".length())) < 0) {
												return;
											}
											continue;
										}
									}
								} else {
									if (!this.notEqual(instance.level, other.level)
											|| !this.notEqual(other.state, constants31[45])) {
										continue;
									}
									if (this.isEqual(other.state, constants31[4])) {
										"".length();
										if ("  ".length() < 0) {
											return;
										}
										continue;
									}
								}
							}
							// Distance again is the larger axis gap from getInstance(); a
							// candidate at the same distance as the held one does not replace it.
							int dx = Math.abs(getInstance().posX - other.posX);
							int dy = Math.abs(getInstance().posY - other.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (null != null) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							if (this.isAtMost(charLeft, other.posX) && this.isAtMost(other.posX, charRight)
									&& this.isAtMost(charTop, other.posY) && this.isAtMost(other.posY, charBottom)
									&& (!this.isNotNull((Object) this.target)
											|| this.isLess(distance, bestDistances[constants31[10]]))) {
								this.target = other;
								bestDistances[constants31[10]] = distance;
							}
						}
					}
					"".length();
					if (((0x1B ^ 0x9 ^ (0x36 ^ 0x1C)) & (0xB7 ^ 0x93 ^ (0x41 ^ 0x5D) ^ -" ".length())) >= " ".length()) {
						return;
					}
				} else {
					// The held target is kept while inside the character box and not in state
					// constants31[15], [45] or [4], nor active2; level and this character's
					// offsets are not retested here.
					if (this.isAtMost(charLeft, this.target.posX) && this.isAtMost(this.target.posX, charRight)
							&& this.isAtMost(charTop, this.target.posY) && this.isAtMost(this.target.posY, charBottom)
							&& this.notEqual(this.target.state, constants31[15])
							&& this.isZero(this.target.active2 ? 1 : 0)
							&& this.notEqual(this.target.state, constants31[45])
							&& this.notEqual(this.target.state, constants31[4])) {
						this.reset(constants31[10]);
						return;
					}
					this.target = null;
					int charIndex = constants31[0];
					"".length();
					if (-" ".length() > " ".length()) {
						return;
					}
					for (; !this.isAtLeast(charIndex, GameScreen.characters.size()); charIndex++) {
						GameCharacter other = (GameCharacter) GameScreen.characters.elementAt(charIndex);
						// The rescan repeats the filter used when no target was held, so keep and
						// fresh choices follow the same map, level and memberCount rules.
						if (this.isZero(other.active5 ? 1 : 0)) {
							if (this.notEqual(Config.mapId, constants31[316])) {
								if (!this.notEqual(other.state, constants31[15])
										|| !this.isZero(other.active2 ? 1 : 0)
										|| !this.notEqual(other.level, instance.level)
										|| !this.isZero(this.offsetX)
										|| !this.isZero(this.offsetY)
										|| !this.notEqual(other.state, constants31[45])) {
									continue;
								}
								if (this.isEqual(other.state, constants31[4])) {
									"".length();
									if (-" ".length() >= "  ".length()) {
										return;
									}
									continue;
								}
							} else {
								if (!this.notEqual(other.state, constants31[15])
										|| !this.isZero(other.active2 ? 1 : 0)
										|| !this.isZero(this.offsetX)) {
									continue;
								}
								if (this.isNonZero(this.offsetY)) {
									"".length();
									if ((151 + 51 - 171 + 147 ^ 116 + 111 - 113 + 68)
											!= (0x48 ^ 0x4C ^ (0x42 ^ 0x77) & ~(0x43 ^ 0x76))) {
										return;
									}
									continue;
								}
								if (this.isEqual(instance.stats.memberCount, constants31[30])) {
									if (this.isEqual(instance.level, other.level)) {
										if (!this.isEqual(other.state, constants31[45])) {
											continue;
										}
										if (this.notEqual(other.state, constants31[4])) {
											"".length();
											if ("   ".length() <= 0) {
												return;
											}
											continue;
										}
									} else {
										if (!this.notEqual(other.state, constants31[45])) {
											continue;
										}
										if (this.isEqual(other.state, constants31[4])) {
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
									if (!this.notEqual(instance.level, other.level)
											|| !this.notEqual(other.state, constants31[45])) {
										continue;
									}
									if (this.isEqual(other.state, constants31[4])) {
										"".length();
										if ((0x70 ^ 0x74) <= -" ".length()) {
											return;
										}
										continue;
									}
								}
							}
							int dx = Math.abs(getInstance().posX - other.posX);
							int dy = Math.abs(getInstance().posY - other.posY);
							int larger;
							if (this.greaterThan(dx, dy)) {
								larger = dx;
								"".length();
								if (null != null) {
									return;
								}
							} else {
								larger = dy;
							}
							int distance = larger;
							if (this.isAtMost(charLeft, other.posX) && this.isAtMost(other.posX, charRight)
									&& this.isAtMost(charTop, other.posY) && this.isAtMost(other.posY, charBottom)
									&& (!this.isNotNull((Object) this.target)
											|| this.isLess(distance, bestDistances[constants31[10]]))) {
								this.target = other;
								bestDistances[constants31[10]] = distance;
							}
						}
					}
				}
				// Same smallest-slot selection as in the first branch, without the autoFlag
				// refresh afterwards.
				selected = constants31[54];
				int slot = constants31[0];
				"".length();
				if (-"   ".length() > 0) {
					return;
				}
				for (; !this.isAtLeast(slot, bestDistances.length); slot++) {
					if (this.isEqual(selected, constants31[54])) {
						if (this.notEqual(bestDistances[slot], constants31[54])) {
							selected = slot;
							"".length();
							if (null != null) {
								return;
							}
						}
					} else if (this.isLess(bestDistances[slot], bestDistances[selected])
							&& this.notEqual(bestDistances[slot], constants31[54])) {
						selected = slot;
					}
				}
			}
			// reset receives the winning slot index, the same numbering the early-return paths
			// pass for a focus that is still valid.
			this.reset(selected);
		}
	}

}
