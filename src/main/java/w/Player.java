/*
 * Holds the state of one player entity (position, team colour, mana, ammo and its current
 * selection) and a large set of static flags shared across the game. selectNextTarget rebuilds
 * `candidates` from the World lists, keeping what lies inside the view. It then moves the
 * selection to the entry after the current one, so repeated calls step through visible objects.
 * castSkill runs doCastSkill only after a cooldown and mana check, and canTarget decides from team
 * colour, skill type, ammo and state whether a player may be acted on. saveSettings writes the
 * static flags in a fixed order to Storage, and clearData resets the player returned by
 * getInstance().
 */
package w;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Player extends Entity {
	private static Cache cache;
	public static boolean debugEnabled;
	public static boolean audioEnabled;
	/**
	 * Read directly in selectNextTarget's team rules, alongside the player returned by
	 * getInstance().
	 */
	private static Player instance;
	public static boolean enabled2;
	public Controller controller;
	public long lastSeenTime;
	public static boolean active3;
	public long elapsedTicks;
	public int frame;
	public int posY;
	public int level;
	public int level2;
	public int baseY;
	public short hitPoints;
	public static boolean locked;
	public short armor2;
	/**
	 * Sprite frame counter advanced in drawSprite; it wraps modulo the computed frame count, so it
	 * stays below that count.
	 */
	private byte cycle;
	public static SceneInfo sceneInfo;
	public long startTime2;
	public static boolean active4;
	/**
	 * Selected player; at most one of carried, target, target2 and currentPatrol is assigned a new
	 * value by each selection step.
	 */
	public Player target2;
	public static boolean autoAim;
	public static boolean targetSelected;
	public static boolean visible;
	public static boolean alive;
	public int height;
	public static boolean getStepY;
	public static int frameCounter;
	public short cooldown2;
	public static int counter;
	public Monster target;
	public static int debugLevel;
	public Stats stats;
	public static boolean debugDraw;
	public int ammo2;
	public static boolean showHealth;
	public boolean cooldownEnabled;
	public static boolean lowDetail;
	public static int bestScore;
	public int posX2;
	public short spriteId;
	public static boolean canAttack;
	public static boolean canMove;
	public static boolean flipped;
	public Animation animation;
	public Npc currentPatrol;
	public int mana;
	/**
	 * Team value compared between players in selectNextTarget and canTarget; the values
	 * constants130[4], [7] and [30] act as three mutually opposed sides.
	 */
	public byte colorIndex;
	public Path path;
	public static boolean battleFlag;
	public boolean collidable;
	public static boolean dirty;
	public static boolean fixed;
	/**
	 * Index constants130[0] is the Storage key for saveSettings, and index constants130[5] is the
	 * text printed when saving fails.
	 */
	private static String[] messages;
	/**
	 * Scratch list refilled on every selectNextTarget call; its insertion order decides the order
	 * in which selection cycles.
	 */
	public EntityList candidates;
	public static boolean debugDraw3;
	public int state;
	public Skill currentTarget;
	public static boolean freeze;
	public static boolean flipY;
	/**
	 * Integer table indexed throughout this class for states, kinds, colours and loop starts.
	 */
	private static int[] constants130;
	public int ammoCount;
	public static int frameBudget;
	public static boolean chatOpen;
	public int posY2;
	public int posX;
	public boolean boxOpenFlag;
	public Item carried;
	public static boolean fastForward;
	public static boolean autosave;
	public static int frameRate;
	public static int capacity;
	public int ammo3;
	public boolean active2;
	public static boolean hasBorder;
	public static boolean attackFlag;
	public static boolean isFinished;
	public static boolean busyFlag;
	public static boolean isLocked;
	public static boolean fogOfWar;

	// Moves the selection on to the next player, monster, item or NPC inside the view.
	public final void selectNextTarget() {
		// A selected player whose active2 flag is set is dropped first, so an inactive player
		// never stays selected.
		if (isPresent(target2) && isSet(target2.active2 ? 1 : 0)) {
			target2 = null;
		}
		// Without an animation and a path on the instance, the method returns before touching
		// candidates or any selection.
		if (!isNotNull(getInstance().animation) || !isNotNull(getInstance().path)) {
			return;
		}
		candidates.removeAllElements();
		// After the currently selected object is added, marker becomes candidates.size(), which is
		// the index of the entry just after it. Example: if the selected monster is the 3rd
		// candidate, marker is 3 and points at the 4th. If it is the last entry, marker equals the
		// size and is reset below.
		int marker = constants130[0];
		// View rectangle: left and top are inset by constants130[37], and the right edge (stored
		// in `width`) is inset from viewX plus the screen width. The bottom edge, viewY plus
		// viewHeight, has no inset.
		int left = World.viewX + constants130[37];
		int width = World.viewX + Screen.width - constants130[37];
		int top = World.viewY + constants130[37];
		int bottom = World.viewY + World.viewHeight;
		// Chooses the collection order. In this branch the order is NPCs, items, monsters, then
		// players without team rules. In the other branch players come first, filtered by team,
		// then NPCs, items and monsters.
		if (isNotEqual(GameState.difficulty, constants130[8]) && isNotEqual(GameState.collisionMask, constants130[316])) {
			int i = constants130[0];
			"".length();
			if (((8 ^ 0x5f) & ~(0x12 ^ 0x45)) > "  ".length()) {
				return;
			}

			while (!isAtLeast(i, World.npcs.size())) {
				Npc actor = (Npc)World.npcs.elementAt(i);
				// NPCs are tested by their start coordinates, not a current position.
				if (isAtMost(left, actor.startX) && isAtMost(actor.startX, width) && isAtMost(top, actor.startY) && isAtMost(actor.startY, bottom)) {
					candidates.addElement(actor);
					if (isPresent(currentPatrol) && isSet(actor.equals(currentPatrol) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			i = constants130[0];
			"".length();
			if (((0xc7 ^ 0x86 ^ (0x48 ^ 0x6a)) & (0x52 ^ 0x78 ^ (0x4e ^ 7) ^ -" ".length())) != 0) {
				return;
			}

			while (!isAtLeast(i, World.items.size())) {
				Item item;
				// An item is skipped when its animation matches one of the listed constants and
				// the instance's colorIndex matches that constant's paired colour. An item with
				// animation constants130[323] and state constants130[34] is kept only if
				// isBlocked(). Its state must also be non-zero and differ from constants130[5],
				// and it must lie in the view.
				if ((!isEqual((item = (Item)World.items.elementAt(i)).animation, constants130[237])
						|| isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[318]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[98]) || isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[317]) || isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[99]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[319]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[320]) || isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[321]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[322]) || isNotEqual(getInstance().colorIndex, constants130[30]))
						&& (!isEqual(item.animation, constants130[323]) || !isEqual(item.state, constants130[34])
								|| isSet(item.isBlocked() ? 1 : 0))
						&& isNotEqual(item.state, constants130[5]) && isSet(item.state)
						&& isAtMost(left, item.posX) && isAtMost(item.posX, width)
						&& isAtMost(top, item.posY) && isAtMost(item.posY, bottom)) {
					candidates.addElement(item);
					if (isPresent(carried) && isSet(item.equals(carried) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			i = constants130[0];
			"".length();
			if ((0x25 ^ 0x21) < 0) {
				return;
			}

			while (!isAtLeast(i, World.monsters.size())) {
				Monster enemy;
				// Monsters whose state equals constants130[15] are never offered.
				if (isNotEqual((enemy = (Monster)World.monsters.elementAt(i)).state, constants130[15])
						&& isAtMost(left, enemy.posX) && isAtMost(enemy.posX, width)
						&& isAtMost(top, enemy.posY) && isAtMost(enemy.posY, bottom)) {
					candidates.addElement(enemy);
					if (isPresent(target) && isSet(enemy.equals(target) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			i = constants130[0];
			"".length();
			if ((117 + 52 - 146 + 118 ^ 125 + 133 - 151 + 30) <= 0) {
				return;
			}

			while (!isAtLeast(i, World.players.size())) {
				Player actor;
				// Players with active2 or collidable set, or with state constants130[15], are
				// excluded before the view test.
				if (isZero((actor = (Player)World.players.elementAt(i)).active2 ? 1 : 0)
						&& isNotEqual(actor.state, constants130[15])
						&& isZero(actor.collidable ? 1 : 0)
						&& isAtMost(left, actor.posX) && isAtMost(actor.posX, width)
						&& isAtMost(top, actor.posY) && isAtMost(actor.posY, bottom)) {
					candidates.addElement(actor);
					if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			if (isPositive(candidates.size())) {
				// Wraps the cycle: when the current selection was the last entry, or nothing was
				// selected, marker is out of range and becomes constants130[0].
				if (isAtLeast(marker, candidates.size())) {
					marker = constants130[0];
				}

				// The chosen candidate's type decides which selection field receives it. The other
				// selection fields are nulled and clearTarget() is called, and targetSelected is
				// set from constants130[5].
				if (isSet(candidates.elementAt(marker) instanceof Item ? 1 : 0)) {
					carried = (Item)candidates.elementAt(marker);
					clearTarget();
					target2 = null;
					currentPatrol = null;
					targetSelected = constants130[5] != 0;
				} else if (isSet(candidates.elementAt(marker) instanceof Monster ? 1 : 0)) {
					carried = null;
					clearTarget();
					target = (Monster)candidates.elementAt(marker);
					target2 = null;
					currentPatrol = null;
					targetSelected = constants130[5] != 0;
				} else if (isSet(candidates.elementAt(marker) instanceof Player ? 1 : 0)) {
					carried = null;
					clearTarget();
					target2 = (Player)candidates.elementAt(marker);
					currentPatrol = null;
					targetSelected = constants130[5] != 0;
				} else if (isSet(candidates.elementAt(marker) instanceof Npc ? 1 : 0)) {
					carried = null;
					clearTarget();
					target2 = null;
					currentPatrol = (Npc)candidates.elementAt(marker);
					targetSelected = constants130[5] != 0;
				}
			} else {
				// No visible candidates: every selection is dropped and targetSelected is set from
				// constants130[0].
				carried = null;
				clearTarget();
				target2 = null;
				currentPatrol = null;
				targetSelected = constants130[0] != 0;
				"".length();
				if (((0x22 ^ 0x27) & ~(0x9a ^ 0x9f)) < -" ".length()) {
					return;
				}
			}
		} else {
			// When collisionMask equals constants130[98] or [325], the else branch offers every
			// visible eligible player with no team filter.
			if (isNotEqual(GameState.collisionMask, constants130[98])
					&& isNotEqual(GameState.collisionMask, constants130[325])) {
				int i = constants130[0];
				"".length();
				if ((0xa8 ^ 0xad) == 0) {
					return;
				}

				while (!isAtLeast(i, World.players.size())) {
					Player actor;
					if (isZero((actor = (Player)World.players.elementAt(i)).active2 ? 1 : 0)
							&& isNotEqual(actor.state, constants130[15])
							&& isZero(actor.collidable ? 1 : 0)
							&& isAtMost(left, actor.posX) && isAtMost(actor.posX, width)
							&& isAtMost(top, actor.posY) && isAtMost(actor.posY, bottom)) {
						// For this mask value, only players of a different colorIndex are offered,
						// and only when their state is neither constants130[45] nor [4].
						if (isNotEqual(GameState.collisionMask, constants130[316])) {
							if (isNotEqual(actor.colorIndex, getInstance().colorIndex)
									&& isNotEqual(actor.state, constants130[45])
									&& isNotEqual(actor.state, constants130[4])) {
								candidates.addElement(actor);
								if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
									marker = candidates.size();
									"".length();
									if (-"  ".length() > 0) {
										return;
									}
								}
							}
						} else if (isZero(instance.colorIndex)) {
							candidates.addElement(actor);
							if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
								marker = candidates.size();
								"".length();
								if ("  ".length() != "  ".length()) {
									return;
								}
							}
						} else if (isEqual(instance.stats.count, constants130[30])) {
							if (isEqual(instance.colorIndex, actor.colorIndex)) {
								if (!isNotEqual(actor.state, constants130[45])
										|| isEqual(actor.state, constants130[4])) {
									candidates.addElement(actor);
									if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
										marker = candidates.size();
										"".length();
										if (((0xa9 ^ 0xb9) & ~(0x9f ^ 0x8f)) != 0) {
											return;
										}
									}
								}
							} else if ((!isEqual(instance.colorIndex,
									constants130[7])
									|| !isNotEqual(actor.colorIndex, constants130[4])
									|| isEqual(actor.colorIndex, constants130[30]))
									&& (!isEqual(instance.colorIndex, constants130[4])
											|| !isNotEqual(actor.colorIndex, constants130[7])
											|| isEqual(actor.colorIndex, constants130[30]))
									&& (!isEqual(instance.colorIndex, constants130[30])
											|| !isNotEqual(actor.colorIndex, constants130[7])
											|| isEqual(actor.colorIndex, constants130[4]))
									&& isNotEqual(actor.state, constants130[45])
									&& isNotEqual(actor.state, constants130[4])) {
								candidates.addElement(actor);
								if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
									marker = candidates.size();
									"".length();
									if (null != null) {
										return;
									}
								}
							}
						} else if ((!isEqual(instance.colorIndex,
								constants130[7]) || !isNotEqual(
										actor.colorIndex, constants130[4])
								|| isEqual(actor.colorIndex, constants130[30]))
								&& (!isEqual(instance.colorIndex, constants130[4])
										|| !isNotEqual(actor.colorIndex, constants130[7])
										|| isEqual(actor.colorIndex, constants130[30]))
								&& (!isEqual(instance.colorIndex, constants130[30])
										|| !isNotEqual(actor.colorIndex, constants130[7])
										|| isEqual(actor.colorIndex, constants130[4]))
								&& isNotEqual(actor.state, constants130[45])
								&& isNotEqual(actor.state, constants130[4])) {
							// Same pairing rule as the stats.count case, applied to other-team
							// players when that count check fails.
							candidates.addElement(actor);
							if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
								marker = candidates.size();
							}
						}
					}

					++i;
				}

				"".length();
				if ("  ".length() == ((0x6f ^ 0x72 ^ (9 ^ 0x38)) & (80 + 53 - 45 + 63
						^ 178 + 83 - 198 + 124 ^ -" ".length()))) {
					return;
				}
			} else {
				int i = constants130[0];
				"".length();
				if ((0x2f ^ 0x2b) <= 0) {
					return;
				}

				while (!isAtLeast(i, World.players.size())) {
					Player actor;
					if (isZero((actor = (Player)World.players.elementAt(i)).active2 ? 1 : 0)
							&& isNotEqual(actor.state, constants130[15])
							&& isZero(actor.collidable ? 1 : 0)
							&& isAtMost(left, actor.posX) && isAtMost(actor.posX, width)
							&& isAtMost(top, actor.posY) && isAtMost(actor.posY, bottom)) {
						candidates.addElement(actor);
						if (isPresent(target2) && isSet(actor.equals(target2) ? 1 : 0)) {
							marker = candidates.size();
						}
					}
					++i;
				}
			}

			// In this branch NPCs, items and monsters come after players, so cycling visits
			// players first.
			int i = constants130[0];
			"".length();
			if (-" ".length() > 0) {
				return;
			}

			while (!isAtLeast(i, World.npcs.size())) {
				Npc actor = (Npc)World.npcs.elementAt(i);
				if (isAtMost(left, actor.startX) && isAtMost(actor.startX, width) && isAtMost(top, actor.startY) && isAtMost(actor.startY, bottom)) {
					candidates.addElement(actor);
					if (isPresent(currentPatrol) && isSet(actor.equals(currentPatrol) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			i = constants130[0];
			"".length();
			if ("  ".length() < 0) {
				return;
			}

			while (!isAtLeast(i, World.items.size())) {
				Item item;
				if ((!isEqual((item = (Item)World.items.elementAt(i)).animation, constants130[237])
						|| isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[98]) || isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[317]) || isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[318]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[99]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[319]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[320]) || isNotEqual(getInstance().colorIndex, constants130[7]))
						&& (!isEqual(item.animation, constants130[321]) || isNotEqual(getInstance().colorIndex, constants130[4]))
						&& (!isEqual(item.animation, constants130[322]) || isNotEqual(getInstance().colorIndex, constants130[30]))
						&& (!isEqual(item.animation, constants130[323]) || !isEqual(item.state, constants130[34])
								|| isSet(item.isBlocked() ? 1 : 0))
						&& isNotEqual(item.state, constants130[5]) && isSet(item.state)
						&& isAtMost(left, item.posX) && isAtMost(item.posX, width)
						&& isAtMost(top, item.posY) && isAtMost(item.posY, bottom)) {
					candidates.addElement(item);
					if (isPresent(carried) && isSet(item.equals(carried) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			i = constants130[0];
			"".length();
			if ("  ".length() != "  ".length()) {
				return;
			}

			while (!isAtLeast(i, World.monsters.size())) {
				Monster enemy;
				if (isNotEqual((enemy = (Monster)World.monsters.elementAt(i)).state, constants130[15])
						&& isAtMost(left, enemy.posX) && isAtMost(enemy.posX, width)
						&& isAtMost(top, enemy.posY) && isAtMost(enemy.posY, bottom)) {
					candidates.addElement(enemy);
					if (isPresent(target) && isSet(enemy.equals(target) ? 1 : 0)) {
						marker = candidates.size();
					}
				}
				++i;
			}

			// No candidates: all selections are cleared and targetSelected is set from
			// constants130[0].
			if (isNonPositive(candidates.size())) {
				carried = null;
				clearTarget();
				target2 = null;
				currentPatrol = null;
				targetSelected = constants130[0] != 0;
			} else {
				if (isAtLeast(marker, candidates.size())) {
					marker = constants130[0];
				}

				// Same selection update as the first branch, with the instanceof checks in player,
				// monster, item, NPC order.
				if (isSet(candidates.elementAt(marker) instanceof Player ? 1 : 0)) {
					carried = null;
					clearTarget();
					target2 = (Player)candidates.elementAt(marker);
					currentPatrol = null;
					targetSelected = constants130[5] != 0;
				} else if (isSet(candidates.elementAt(marker) instanceof Monster ? 1 : 0)) {
					carried = null;
					clearTarget();
					target = (Monster)candidates.elementAt(marker);
					target2 = null;
					currentPatrol = null;
					targetSelected = constants130[5] != 0;
				} else if (isSet(candidates.elementAt(marker) instanceof Item ? 1 : 0)) {
					carried = (Item)candidates.elementAt(marker);
					clearTarget();
					target2 = null;
					currentPatrol = null;
					targetSelected = constants130[5] != 0;
				} else if (isSet(candidates.elementAt(marker) instanceof Npc ? 1 : 0)) {
					carried = null;
					clearTarget();
					target2 = null;
					currentPatrol = (Npc)candidates.elementAt(marker);
					targetSelected = constants130[5] != 0;
				}
			}
		}
	}

	/**
	 * Resets the instance's state to constants130[33] and drops its controller. It then nulls
	 * every box slot whose entry kind equals constants130[36], [50] or [51] before calling
	 * Monster.resetAnimations(). Empty slots are skipped by the isPresent check, so a null slot
	 * never reaches the kind test.
	 */
	public static void clearData() {
		getInstance().setState(constants130[33]);
		getInstance().controller = null;
		int i = constants130[0];
		"".length();
		if (((0x36 ^ 0x3e) & ~(0x84 ^ 0x8c)) != 0) {
			return;
		}

		while (!isAtLeast(i, getInstance().boxSlots.length)) {
			if (isPresent(getInstance().boxSlots[i]) && (!isNotEqual(getInstance().boxSlots[i].entry.kind,
					constants130[36])
							|| !isNotEqual(getInstance().boxSlots[i].entry.kind, constants130[50])
							|| isEqual(getInstance().boxSlots[i].entry.kind, constants130[51]))) {
				getInstance().boxSlots[i] = null;
			}
			++i;
		}

		Monster.resetAnimations();
	}

	/**
	 * Returns the same active2 flag that keeps a player out of candidates and makes canTarget
	 * return false.
	 */
	public final boolean isActive() {
		return active2;
	}

	// Applies the skill's cooldown and mana cost before casting it.
	public final void castSkill(Animation animation, int index) {
		long currentTimeMillis = System.currentTimeMillis();
		// With cooldownEnabled cleared, doCastSkill runs with no time check and no mana change.
		if (isSet(cooldownEnabled ? 1 : 0)) {
			// When comparing the elapsed time since lastUseTime against the cooldown gives a
			// negative result, the skill is flagged coolingDown and nothing is cast. lastUseTime
			// and mana stay unchanged in that case.
			if (isNegative(compare(currentTimeMillis - currentTarget.lastUseTime, currentTarget.cooldown))) {
				currentTarget.coolingDown = constants130[5] != 0;
				return;
			}
			// Recording the use time before casting starts the next cooldown from this call.
			currentTarget.lastUseTime = currentTimeMillis;
			mana -= currentTarget.manaCost;
			// Mana is clamped at constants130[0] after the cost is subtracted, so a large cost
			// cannot leave it negative.
			if (isNegative(mana)) {
				mana = constants130[0];
			}
		}
		doCastSkill(animation, index);
	}

	/**
	 * Draws the sprite for spriteId through mapDrawMode(mode) and advances the frame counter;
	 * nothing is drawn when getSprite returns no sprite.
	 */
	public final void drawSprite(GraphicsContext graphics, int x, int y, int mode) {
		Sprite sprite;
		if (isPresent(sprite = getSprite(spriteId, constants130[0] != 0))) {
			// The counter advances only on ticks divisible by constants130[30], which slows the
			// cycling relative to the screen tick.
			if (isZero(Screen.tick % constants130[30])) {
				int frameCount;
				// The frame count is the frame list size divided by constants130[6]. It is
				// replaced by constants130[5] when the quotient is zero, because a zero divisor
				// would throw ArithmeticException in the modulo below.
				if (isZero(frameCount = sprite.frames.size() / constants130[6])) {
					frameCount = constants130[5];
				}
				// The sum is computed as an int and cast back to byte after the modulo.
				cycle = (byte) ((cycle + constants130[5]) % frameCount);
			}
			sprite.draw(graphics, x, y, mapDrawMode(mode), constants130[0]);
		}
	}

	/**
	 * The write order below is the stored format: each value occupies a fixed position, one byte
	 * per boolean and four bytes per int. Any code reading these bytes must use the same sequence,
	 * and reordering or inserting a field shifts every later value.
	 */
	public static void saveSettings() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		try {
			dos.writeBoolean(autosave);
			dos.writeInt(debugLevel);
			dos.writeBoolean(dirty);
			dos.writeInt(frameCounter);
			dos.writeBoolean(fastForward);
			dos.writeInt(bestScore);
			dos.writeBoolean(freeze);
			dos.writeBoolean(isFinished);
			dos.writeBoolean(autoAim);
			dos.writeBoolean(attackFlag);
			dos.writeInt(frameBudget);
			dos.writeBoolean(busyFlag);
			dos.writeInt(counter);
			dos.writeBoolean(lowDetail);
			dos.writeInt(frameRate);
			dos.writeBoolean(canAttack);
			dos.writeInt(capacity);
			dos.writeBoolean(flipped);
			dos.writeBoolean(isLocked);
			dos.writeBoolean(visible);
			dos.writeBoolean(showHealth);
			dos.writeBoolean(chatOpen);
			dos.writeBoolean(debugDraw);
			dos.writeBoolean(fixed);
			dos.writeBoolean(enabled2);
			dos.writeBoolean(fogOfWar);
			dos.writeBoolean(battleFlag);
			dos.writeBoolean(hasBorder);
			dos.writeBoolean(getStepY);
			dos.writeBoolean(active3);
			dos.writeBoolean(active4);
			dos.writeBoolean(alive);
			dos.writeBoolean(canMove);
			dos.writeBoolean(flipY);
			dos.writeBoolean(debugDraw3);
			dos.writeBoolean(debugEnabled);
			dos.writeBoolean(locked);
			// Flushing the DataOutputStream pushes any buffered bytes into the
			// ByteArrayOutputStream before toByteArray copies them out.
			dos.flush();
			bos.flush();
			Storage.save(messages[constants130[0]], bos.toByteArray());
		} catch (Exception exception) {
			// A failure while writing or saving only prints a message; the exception is not
			// rethrown, so callers cannot tell that nothing was stored.
			System.out.println(messages[constants130[5]]);
		}

		"".length();
		if (((0xeb ^ 0xbe) & ~(0x6f ^ 0x3a)) < 0) {
			return;
		}

	}

	/**
	 * Returns false for a null or active2 player. Otherwise the instance's currentTarget must
	 * exist and its info.type must differ from constants130[10] and [8]. When the type is
	 * constants130[7], the unit's state must be constants130[45] or [4].
	 */
	public final boolean canTarget(Player unit) {
		if (isPresent(unit) && isSet(unit.active2 ? 1 : 0)) {
			return constants130[0] != 0;
		}
		if (isPresent(unit) && isPresent(getInstance().currentTarget)
				&& isNotEqual(getInstance().currentTarget.info.type, constants130[10])
				&& isNotEqual(getInstance().currentTarget.info.type, constants130[8])
				&& (!isEqual(getInstance().currentTarget.info.type, constants130[7])
						|| !isNotEqual(unit.state, constants130[45])
						|| !isNotEqual(unit.state, constants130[4]))) {
			// Each rule below jumps out of this block to the state test when both matchesAny(unit)
			// and checkAllFlags() are false. If a rule does not match, control falls through to
			// the next rule.
			checks: {
				// Opposing-team rule: the instance colour is one of constants130[30], [7] or [4],
				// and the unit holds one of the other two.
				if (isEqual(getInstance().colorIndex, constants130[30])
						&& (!isNotEqual(unit.colorIndex, constants130[7])
								|| !isNotEqual(unit.colorIndex, constants130[4]))
						|| isEqual(getInstance().colorIndex, constants130[7])
								&& (!isNotEqual(unit.colorIndex, constants130[4])
										|| !isNotEqual(unit.colorIndex, constants130[30]))
						|| isEqual(getInstance().colorIndex, constants130[4])
								&& (!isNotEqual(unit.colorIndex, constants130[7])
										|| isEqual(unit.colorIndex, constants130[30]))) {
					getInstance();
					"".length();
					if (isZero(matchesAny(unit) ? 1 : 0) && isZero(checkAllFlags() ? 1 : 0)) {
						"".length();
						if (-"  ".length() > 0) {
							return ((0xa0 ^ 0x90) & ~(0xad ^ 0x9d)) != 0;
						}
						break checks;
					}
				}
				// A unit of colour constants130[8], or an instance of that colour, skips the ammo
				// test under the same matchesAny/checkAllFlags condition.
				if (isEqual(unit.colorIndex, constants130[8])) {
					getInstance();
					"".length();
					if (isZero(matchesAny(unit) ? 1 : 0) && isZero(checkAllFlags() ? 1 : 0)) {
						"".length();
						if ("  ".length() <= 0) {
							return ((0xd9 ^ 0x9e) & ~(0x86 ^ 0xc1)) != 0;
						}
						break checks;
					}
				}
				if (isEqual(getInstance().colorIndex, constants130[8])) {
					getInstance();
					"".length();
					if (isZero(matchesAny(unit) ? 1 : 0) && isZero(checkAllFlags() ? 1 : 0)) {
						"".length();
						if (" ".length() < 0) {
							return ((0xe ^ 0x3b) & ~(0xf0 ^ 0xc5)) != 0;
						}
						break checks;
					}
				}
				// Both players holding colour constants130[5] is the last rule that can skip the
				// ammo test.
				if (isEqual(getInstance().colorIndex, constants130[5])
						&& isEqual(unit.colorIndex, constants130[5])) {
					getInstance();
					"".length();
					if (isZero(matchesAny(unit) ? 1 : 0) && isZero(checkAllFlags() ? 1 : 0)) {
						"".length();
						if ((0x6b ^ 0x6f) <= " ".length()) {
							return ((0x8c ^ 0x86) & ~(0x99 ^ 0x93)) != 0;
						}
						break checks;
					}
				}
				// Reached when no rule broke out. The unit is rejected unless one of three links
				// holds: the instance's non-negative ammo3 equals the unit's ammoCount; or its
				// non-negative ammo2 equals the unit's ammoCount with checkAllFlags() false; or
				// the unit's non-negative ammo2 equals the instance's ammoCount with
				// checkAllFlags() false.
				if ((!isNonNegative(getInstance().ammo3)
						|| isNotEqual(getInstance().ammo3, unit.ammoCount))
						&& (!isNonNegative(getInstance().ammo2)
								|| !isEqual(getInstance().ammo2, unit.ammoCount)
								|| isSet(checkAllFlags() ? 1 : 0))
						&& (!isNonNegative(unit.ammo2)
								|| !isEqual(unit.ammo2, getInstance().ammoCount)
								|| isSet(checkAllFlags() ? 1 : 0))) {
					return constants130[0] != 0;
				}
			}
			// A unit that passed the checks is targetable only when its state is neither
			// constants130[45] nor [4].
			if (isNotEqual(unit.state, constants130[45]) && isNotEqual(unit.state, constants130[4])) {
				return constants130[5] != 0;
			}
			return constants130[0] != 0;
		}
		return constants130[0] != 0;
	}
}
