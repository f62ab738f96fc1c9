/*
 * Manages a player actor: it picks a selection from the entities visible in the camera area,
 * decides whether another player counts as hostile, throttles updates against an animator timer,
 * draws a cycling effect and saves a set of static flags. Every comparison and index reads the
 * shared int table constants, so behaviour depends on those values, not on literals.
 * refreshSelection reuses pendingBuffer2 as scratch and writes its choice into target, input,
 * current or current2, which it also reads on the next call to move on. isHostile reads the player
 * returned by getInstance() together with the player passed in.
 */
package f;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Player extends Actor {

	private static Cache			cache;
	/**
	 * Most of these static flags and counters are written by saveSettings in a fixed order, so
	 * their declaration order here has no effect on the stored layout.
	 */
	public static boolean			debugMode;
	public static boolean			paused;
	private static Player			instance;
	public static boolean			flagAlt;
	public static boolean			paused2;
	public static boolean			dead3;
	public static MapTile			mapTile;
	public static boolean			showHud;
	public static boolean			hostile;
	public static boolean			hasSelection;
	public static boolean			animating;
	public static boolean			invert;
	public static boolean			canMove;
	public static int				frameCount;
	public static int				globalTick;
	public static int				attackDelay;
	public static boolean			autoSave;
	public static boolean			animating2;
	public static boolean			dirty;
	public static int				activeIndex;
	public static boolean			hardMode;
	public static boolean			canUse;
	public static boolean			isOpen;
	public static boolean			isSelected;
	public static boolean			dualPlayer;
	public static boolean			isHidden;
	/**
	 * Read by saveSettings: the entry at constants[0] is the storage key and the entry at
	 * constants[5] is the text printed when saving fails.
	 */
	private static String[]			messages;
	public static boolean			isGrounded;
	public static boolean			isAiming;
	public static boolean			hasParty;
	/**
	 * Shared value table: every bound, state, level, type index and boolean result in this class
	 * is read from it by index.
	 */
	private static int[]			constants;
	public static int				pointsPerTile;
	public static boolean			blocked;
	public static boolean			hasTarget;
	public static boolean			isClosing;
	public static int				bonusScore;
	public static int				lastY;
	public static boolean			isArmored;
	public static boolean			animated;
	public static boolean			hasBuff;
	public static boolean			countdown;
	public static boolean			isOnScreen;
	public static boolean			hasTarget2;

	public Owner					owner;
	public long						lastTime;
	public long						creationTime;
	public int						width;
	public int						posY;
	public int						height;
	public int						centerX;
	public int						bearing;
	public short					damage;
	public short					health;
	/**
	 * Advanced by render on some frames and wrapped to the entry count of the current effect;
	 * being a byte, it stays small.
	 */
	private byte					cycleIndex;
	public long						startTime;
	public Player					target;
	public int						reach;
	public short					attackPower;
	public Npc						input;
	public Stats					stats;
	public int						opponentId;
	public boolean					active;
	public int						depth;
	public short					colorIndex;
	public Ladder					ladder;
	public Item						current;
	public int						fuel;
	public byte						level;
	public CarriedObject			carried;
	public boolean					active2;
	/**
	 * Scratch list rebuilt by every refreshSelection call; its order sets which entry comes next
	 * when cycling.
	 */
	public EntityList				pendingBuffer2;
	public int						state;
	public Animator					animator;
	public int						id;
	public int						totalFrame;
	public int						posX;
	public boolean					active4;
	public WorldObject				current2;
	public int						groupId;
	public boolean					active5;

	// Cycles the selection through the items, objects, NPCs and players inside the visible area.
	public final void refreshSelection() {
		// A target whose active5 flag is set is dropped before the list is built, so it can never
		// be kept or re-picked.
		if (isNotNull(target) && isNonZero(target.active5 ? 1 : 0)) {
			target = null;
		}
		// Nothing happens while the instance player has a ladder or a carried object, and the
		// previous selection is left unchanged.
		if (isNull(getInstance().ladder) && isNull(getInstance().carried)) {
			pendingBuffer2.removeAllElements();
			int selected = constants[0];
			// The horizontal bounds are inset by constants[37] on both sides and the top is inset
			// too, but the bottom is cameraY plus viewHeight with no inset.
			int left = World.cameraX + constants[37];
			int right = World.cameraX + GameCanvas.screenWidth - constants[37];
			int top = World.cameraY + constants[37];
			int bottom = World.cameraY + World.viewHeight;
			int index;
			Player player;
			WorldObject object;
			Npc npc;
			Item item;
			// When neither the area type nor the session mode rules this out, items are gathered
			// first, then objects, NPCs and players; otherwise the later path lists players first
			// and filters them by mode and level.
			if (notEqual(Session.areaType, constants[8]) && notEqual(Session.mode, constants[316])) {
				for (index = constants[0]; !isGreaterOrEqual(index, World.items.size()); index++) {
					item = (Item) World.items.elementAt(index);
					// For items, baseWidth and height serve as the x and y tested against the
					// bounds.
					if (isLessOrEqual(left, item.baseWidth) && isLessOrEqual(item.baseWidth, right)
							&& isLessOrEqual(top, item.height) && isLessOrEqual(item.height, bottom)) {
						pendingBuffer2.addElement(item);
						// After the add, size() is one past the matching entry, so selected points
						// at the entry after the current one; this moves the selection forward. If
						// several slots match, the last one added wins.
						if (isNotNull(current) && isNonZero(item.equals(current) ? 1 : 0)) {
							selected = pendingBuffer2.size();
						}
					}
				}

				for (index = constants[0]; !isGreaterOrEqual(index, World.objects.size()); index++) {
					object = (WorldObject) World.objects.elementAt(index);
					// Each listed type index is skipped when the instance's level (not this
					// player's) equals its paired constant; type constants[323] is skipped in
					// state constants[34] unless it is grounded; any object in state constants[5]
					// or state zero is skipped.
					if ((!isEqual(object.typeIndex, constants[237]) || notEqual(getInstance().level, constants[7]))
							&& (!isEqual(object.typeIndex, constants[318]) || notEqual(getInstance().level, constants[4]))
							&& (!isEqual(object.typeIndex, constants[98]) || notEqual(getInstance().level, constants[7]))
							&& (!isEqual(object.typeIndex, constants[317]) || notEqual(getInstance().level, constants[7]))
							&& (!isEqual(object.typeIndex, constants[99]) || notEqual(getInstance().level, constants[4]))
							&& (!isEqual(object.typeIndex, constants[319]) || notEqual(getInstance().level, constants[4]))
							&& (!isEqual(object.typeIndex, constants[320]) || notEqual(getInstance().level, constants[7]))
							&& (!isEqual(object.typeIndex, constants[321]) || notEqual(getInstance().level, constants[4]))
							&& (!isEqual(object.typeIndex, constants[322]) || notEqual(getInstance().level, constants[30]))
							&& (!isEqual(object.typeIndex, constants[323]) || !isEqual(object.state, constants[34])
									|| isNonZero(object.isGrounded() ? 1 : 0))
							&& notEqual(object.state, constants[5]) && isNonZero(object.state)
							&& isLessOrEqual(left, object.posX) && isLessOrEqual(object.posX, right)
							&& isLessOrEqual(top, object.posY) && isLessOrEqual(object.posY, bottom)) {
						pendingBuffer2.addElement(object);
						if (isNotNull(current2) && isNonZero(object.equals(current2) ? 1 : 0)) {
							selected = pendingBuffer2.size();
						}
					}
				}

				for (index = constants[0]; !isGreaterOrEqual(index, World.npcs.size()); index++) {
					npc = (Npc) World.npcs.elementAt(index);
					if (notEqual(npc.state, constants[15]) && isLessOrEqual(left, npc.posX)
							&& isLessOrEqual(npc.posX, right) && isLessOrEqual(top, npc.posY)
							&& isLessOrEqual(npc.posY, bottom)) {
						pendingBuffer2.addElement(npc);
						if (isNotNull(input) && isNonZero(npc.equals(input) ? 1 : 0)) {
							selected = pendingBuffer2.size();
						}
					}
				}

				for (index = constants[0]; !isGreaterOrEqual(index, World.players.size()); index++) {
					player = (Player) World.players.elementAt(index);
					if (isZero(player.active5 ? 1 : 0) && notEqual(player.state, constants[15])
							&& isZero(player.active2 ? 1 : 0) && isLessOrEqual(left, player.posX)
							&& isLessOrEqual(player.posX, right) && isLessOrEqual(top, player.posY)
							&& isLessOrEqual(player.posY, bottom)) {
						pendingBuffer2.addElement(player);
						if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
							selected = pendingBuffer2.size();
						}
					}
				}

				// Example: with 3 entries and the current one at index 2, selected becomes 3,
				// which is not below the size, so it wraps back to constants[0].
				if (isPositive(pendingBuffer2.size())) {
					if (isGreaterOrEqual(selected, pendingBuffer2.size())) {
						selected = constants[0];
					}
					// The chosen entry goes into the slot for its type. The other selection slots
					// are cleared, but input is not cleared in the object, player or item cases.
					if (isNonZero(pendingBuffer2.elementAt(selected) instanceof WorldObject ? 1 : 0)) {
						current2 = (WorldObject) pendingBuffer2.elementAt(selected);
						clearAttachment();
						target = null;
						current = null;
						hasSelection = constants[5] != 0;
						return;
					}
					if (isNonZero(pendingBuffer2.elementAt(selected) instanceof Npc ? 1 : 0)) {
						current2 = null;
						clearAttachment();
						input = (Npc) pendingBuffer2.elementAt(selected);
						target = null;
						current = null;
						hasSelection = constants[5] != 0;
						return;
					}
					if (isNonZero(pendingBuffer2.elementAt(selected) instanceof Player ? 1 : 0)) {
						current2 = null;
						clearAttachment();
						target = (Player) pendingBuffer2.elementAt(selected);
						current = null;
						hasSelection = constants[5] != 0;
						return;
					}
					if (isNonZero(pendingBuffer2.elementAt(selected) instanceof Item ? 1 : 0)) {
						current2 = null;
						clearAttachment();
						target = null;
						current = (Item) pendingBuffer2.elementAt(selected);
						hasSelection = constants[5] != 0;
						return;
					}
					// An entry that is none of the four types leaves all selection state as it
					// was.
					return;
				}
				// No visible entries: every slot except input is cleared and hasSelection is set
				// from constants[0].
				current2 = null;
				clearAttachment();
				target = null;
				current = null;
				hasSelection = constants[0] != 0;
				return;
			}
			// Modes constants[98] and constants[325] take every visible, eligible player; other
			// modes apply the level rules below.
			if (notEqual(Session.mode, constants[98]) && notEqual(Session.mode, constants[325])) {
				for (index = constants[0]; !isGreaterOrEqual(index, World.players.size()); index++) {
					player = (Player) World.players.elementAt(index);
					// A player is eligible only when active5 and active2 are both unset, its state
					// is not constants[15] and its position is inside the bounds.
					if (isZero(player.active5 ? 1 : 0) && notEqual(player.state, constants[15])
							&& isZero(player.active2 ? 1 : 0) && isLessOrEqual(left, player.posX)
							&& isLessOrEqual(player.posX, right) && isLessOrEqual(top, player.posY)
							&& isLessOrEqual(player.posY, bottom)) {
						// Outside mode constants[316], only players on a different level from the
						// instance, and in neither state constants[45] nor constants[4], are
						// listed.
						if (notEqual(Session.mode, constants[316])) {
							if (notEqual(player.level, getInstance().level) && notEqual(player.state, constants[45])
									&& notEqual(player.state, constants[4])) {
								pendingBuffer2.addElement(player);
								if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
									selected = pendingBuffer2.size();
								}
							}
						} else if (isZero(instance.level)) {
							pendingBuffer2.addElement(player);
							if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
								selected = pendingBuffer2.size();
							}
						} else if (isEqual(instance.stats.memberCount, constants[30])) {
							if (isEqual(instance.level, player.level)) {
								if (!notEqual(player.state, constants[45]) || isEqual(player.state, constants[4])) {
									pendingBuffer2.addElement(player);
									if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
										selected = pendingBuffer2.size();
									}
								}
							} else if ((!isEqual(instance.level, constants[7]) || !notEqual(player.level, constants[4])
									|| isEqual(player.level, constants[30]))
									&& (!isEqual(instance.level, constants[4]) || !notEqual(player.level, constants[7])
											|| isEqual(player.level, constants[30]))
									&& (!isEqual(instance.level, constants[30]) || !notEqual(player.level, constants[7])
											|| isEqual(player.level, constants[4]))
									&& notEqual(player.state, constants[45]) && notEqual(player.state, constants[4])) {
								pendingBuffer2.addElement(player);
								if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
									selected = pendingBuffer2.size();
								}
							}
						} else if ((!isEqual(instance.level, constants[7]) || !notEqual(player.level, constants[4])
								|| isEqual(player.level, constants[30]))
								&& (!isEqual(instance.level, constants[4]) || !notEqual(player.level, constants[7])
										|| isEqual(player.level, constants[30]))
								&& (!isEqual(instance.level, constants[30]) || !notEqual(player.level, constants[7])
										|| isEqual(player.level, constants[4]))
								&& notEqual(player.state, constants[45]) && notEqual(player.state, constants[4])) {
							pendingBuffer2.addElement(player);
							if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
								selected = pendingBuffer2.size();
							}
						}
					}
				}
			} else {
				for (index = constants[0]; !isGreaterOrEqual(index, World.players.size()); index++) {
					player = (Player) World.players.elementAt(index);
					if (isZero(player.active5 ? 1 : 0) && notEqual(player.state, constants[15])
							&& isZero(player.active2 ? 1 : 0) && isLessOrEqual(left, player.posX)
							&& isLessOrEqual(player.posX, right) && isLessOrEqual(top, player.posY)
							&& isLessOrEqual(player.posY, bottom)) {
						pendingBuffer2.addElement(player);
						if (isNotNull(target) && isNonZero(player.equals(target) ? 1 : 0)) {
							selected = pendingBuffer2.size();
						}
					}
				}
			}

			// Items, objects and NPCs follow the players here, so on this path players come first
			// in the cycling order.
			for (index = constants[0]; !isGreaterOrEqual(index, World.items.size()); index++) {
				item = (Item) World.items.elementAt(index);
				if (isLessOrEqual(left, item.baseWidth) && isLessOrEqual(item.baseWidth, right)
						&& isLessOrEqual(top, item.height) && isLessOrEqual(item.height, bottom)) {
					pendingBuffer2.addElement(item);
					if (isNotNull(current) && isNonZero(item.equals(current) ? 1 : 0)) {
						selected = pendingBuffer2.size();
					}
				}
			}

			for (index = constants[0]; !isGreaterOrEqual(index, World.objects.size()); index++) {
				object = (WorldObject) World.objects.elementAt(index);
				// Same object filter as the first path; only the order of the type checks differs.
				if ((!isEqual(object.typeIndex, constants[237]) || notEqual(getInstance().level, constants[7]))
						&& (!isEqual(object.typeIndex, constants[98]) || notEqual(getInstance().level, constants[7]))
						&& (!isEqual(object.typeIndex, constants[317]) || notEqual(getInstance().level, constants[7]))
						&& (!isEqual(object.typeIndex, constants[318]) || notEqual(getInstance().level, constants[4]))
						&& (!isEqual(object.typeIndex, constants[99]) || notEqual(getInstance().level, constants[4]))
						&& (!isEqual(object.typeIndex, constants[319]) || notEqual(getInstance().level, constants[4]))
						&& (!isEqual(object.typeIndex, constants[320]) || notEqual(getInstance().level, constants[7]))
						&& (!isEqual(object.typeIndex, constants[321]) || notEqual(getInstance().level, constants[4]))
						&& (!isEqual(object.typeIndex, constants[322]) || notEqual(getInstance().level, constants[30]))
						&& (!isEqual(object.typeIndex, constants[323]) || !isEqual(object.state, constants[34])
								|| isNonZero(object.isGrounded() ? 1 : 0))
						&& notEqual(object.state, constants[5]) && isNonZero(object.state)
						&& isLessOrEqual(left, object.posX) && isLessOrEqual(object.posX, right)
						&& isLessOrEqual(top, object.posY) && isLessOrEqual(object.posY, bottom)) {
					pendingBuffer2.addElement(object);
					if (isNotNull(current2) && isNonZero(object.equals(current2) ? 1 : 0)) {
						selected = pendingBuffer2.size();
					}
				}
			}

			for (index = constants[0]; !isGreaterOrEqual(index, World.npcs.size()); index++) {
				npc = (Npc) World.npcs.elementAt(index);
				if (notEqual(npc.state, constants[15]) && isLessOrEqual(left, npc.posX)
						&& isLessOrEqual(npc.posX, right) && isLessOrEqual(top, npc.posY)
						&& isLessOrEqual(npc.posY, bottom)) {
					pendingBuffer2.addElement(npc);
					if (isNotNull(input) && isNonZero(npc.equals(input) ? 1 : 0)) {
						selected = pendingBuffer2.size();
					}
				}
			}

			// Empty list: same clearing as in the first path, with input kept.
			if (isEmptyCount(pendingBuffer2.size())) {
				current2 = null;
				clearAttachment();
				target = null;
				current = null;
				hasSelection = constants[0] != 0;
				return;
			}
			if (isGreaterOrEqual(selected, pendingBuffer2.size())) {
				selected = constants[0];
			}
			// The type checks run in the opposite order to the first path; each entry has one
			// runtime type, so the order only changes which branch is tested first.
			if (isNonZero(pendingBuffer2.elementAt(selected) instanceof Player ? 1 : 0)) {
				current2 = null;
				clearAttachment();
				target = (Player) pendingBuffer2.elementAt(selected);
				current = null;
				hasSelection = constants[5] != 0;
				return;
			}
			if (isNonZero(pendingBuffer2.elementAt(selected) instanceof Npc ? 1 : 0)) {
				current2 = null;
				clearAttachment();
				input = (Npc) pendingBuffer2.elementAt(selected);
				target = null;
				current = null;
				hasSelection = constants[5] != 0;
				return;
			}
			if (isNonZero(pendingBuffer2.elementAt(selected) instanceof WorldObject ? 1 : 0)) {
				current2 = (WorldObject) pendingBuffer2.elementAt(selected);
				clearAttachment();
				target = null;
				current = null;
				hasSelection = constants[5] != 0;
				return;
			}
			if (isNonZero(pendingBuffer2.elementAt(selected) instanceof Item ? 1 : 0)) {
				current2 = null;
				clearAttachment();
				target = null;
				current = (Item) pendingBuffer2.elementAt(selected);
				hasSelection = constants[5] != 0;
				return;
			}
			return;
		}
	}

	/**
	 * Sets the instance's mode to constants[33] and detaches its owner. It then drops each back
	 * part whose animation frame index equals constants[36], constants[50] or constants[51], and
	 * ends with Npc.updatePosition.
	 */
	public static void resetAll() {
		getInstance().setMode(constants[33]);
		getInstance().owner = null;
		for (int index = constants[0]; !isGreaterOrEqual(index, getInstance().backParts.length); index++) {
			if (isNotNull(getInstance().backParts[index])
					&& (!notEqual(getInstance().backParts[index].animSet.frameIndex, constants[36])
							|| !notEqual(getInstance().backParts[index].animSet.frameIndex, constants[50])
							|| isEqual(getInstance().backParts[index].animSet.frameIndex, constants[51]))) {
				getInstance().backParts[index] = null;
			}
		}

		Npc.updatePosition();
	}

	public final boolean isActive2() {
		// Exposes the flag that both refreshSelection and isHostile use to exclude a player.
		return active5;
	}

	public final void update(Ladder ladder, int value) {
		// The time is read once, so the cooldown test and the new start time use the same instant.
		long currentTimeMillis = System.currentTimeMillis();
		if (isNonZero(active ? 1 : 0)) {
			// still cooling down: flag it and skip the update
			if (isNegative(compareLongs(currentTimeMillis - animator.startTime, animator.duration))) {
				animator.flashing = constants[5] != 0;
				return;
			}
			// Restarting the timer here means the next update waits a full duration from now, not
			// from the previous start.
			animator.startTime = currentTimeMillis;
			// Each accepted update consumes animator.frameIndex units of fuel; for example, fuel 3
			// and frameIndex 5 gives -2, which is then reset to constants[0].
			fuel -= animator.frameIndex;
			if (isNegative(fuel)) {
				fuel = constants[0];
			}
		}

		// Inactive players skip the throttle and always reach handleUpdate.
		handleUpdate(ladder, value);
	}

	public final void render(DrawContext graphics, int x, int y, int anchor) {
		EffectSet effect;
		// With no effect set found for colorIndex, nothing is drawn.
		if (isNotNull(effect = lookupEntry(colorIndex, constants[0] != 0))) {
			// cycleIndex moves at most once per frame whose counter is a multiple of
			// constants[30], which slows the cycling.
			if (isZero(GameCanvas.frameCounter % constants[30])) {
				int count;
				// Integer division gives zero when the effect has fewer entries than constants[6];
				// the fallback count avoids a modulo by zero, which would throw
				// ArithmeticException.
				if (isZero(count = effect.entries.size() / constants[6])) {
					count = constants[5];
				}

				cycleIndex = (byte) ((cycleIndex + constants[5]) % count);
			}

			// The anchor passes through applyOffset before painting.
			effect.paintEffectFlipped(graphics, x, y, applyOffset(anchor), constants[0]);
		}
	}

	/**
	 * Packs the static flags into bytes in this exact order and hands them to Storage under one
	 * key. Any reader must use the same order and types. The stream holds 7 ints of 4 bytes each
	 * and 30 one-byte booleans, 58 bytes in all, so adding, removing or reordering a write changes
	 * the layout. Some statics, such as paused and hasSelection, are not written.
	 */
	public static void saveSettings() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);

		try {
			out.writeBoolean(isClosing);
			out.writeInt(attackDelay);
			out.writeBoolean(dualPlayer);
			out.writeInt(frameCount);
			out.writeBoolean(hasTarget);
			out.writeInt(activeIndex);
			out.writeBoolean(isAiming);
			out.writeBoolean(hasBuff);
			out.writeBoolean(hostile);
			out.writeBoolean(animated);
			out.writeInt(pointsPerTile);
			out.writeBoolean(countdown);
			out.writeInt(globalTick);
			out.writeBoolean(dirty);
			out.writeInt(bonusScore);
			out.writeBoolean(hardMode);
			out.writeInt(lastY);
			out.writeBoolean(isOpen);
			out.writeBoolean(isOnScreen);
			out.writeBoolean(animating);
			out.writeBoolean(animating2);
			out.writeBoolean(blocked);
			out.writeBoolean(autoSave);
			out.writeBoolean(isHidden);
			out.writeBoolean(flagAlt);
			out.writeBoolean(hasTarget2);
			out.writeBoolean(isSelected);
			out.writeBoolean(isArmored);
			out.writeBoolean(canMove);
			out.writeBoolean(paused2);
			out.writeBoolean(showHud);
			out.writeBoolean(invert);
			out.writeBoolean(canUse);
			out.writeBoolean(hasParty);
			out.writeBoolean(isGrounded);
			out.writeBoolean(debugMode);
			out.writeBoolean(dead3);
			// Flushing before toByteArray makes sure every written value has reached the byte
			// buffer.
			out.flush();
			bytes.flush();
			Storage.save(messages[constants[0]], bytes.toByteArray());
		} catch (Exception exception) {
			// Any failure, including one inside Storage.save, only prints a message; nothing is
			// rethrown and no partial retry happens.
			System.out.println(messages[constants[5]]);
			return;
		}
	}

	public final boolean isHostile(Player player) {
		// A player with active5 set always gets the constants[0] result.
		if (isNotNull(player) && isNonZero(player.active5 ? 1 : 0)) {
			return constants[0] != 0;
		}
		// The full check needs a non-null player and an instance animator whose definition kind is
		// neither constants[10] nor constants[8]. For kind constants[7], the player must also be
		// in state constants[45] or constants[4]; failing any of these gives the constants[0]
		// result.
		if (isNotNull(player) && isNotNull(getInstance().animator)
				&& notEqual(getInstance().animator.definition.kind, constants[10])
				&& notEqual(getInstance().animator.definition.kind, constants[8])
				&& (!isEqual(getInstance().animator.definition.kind, constants[7])
						|| !notEqual(player.state, constants[45]) || !notEqual(player.state, constants[4]))) {
			// Each level test below, when it matches and neither matchesRecord nor allFlagsSet
			// holds, jumps straight to the state test after the block. A match where either one
			// holds falls through to the next test.
			check: {
				// Operator precedence makes this three alternatives: instance level constants[30]
				// with player constants[7] or constants[4], instance constants[7] with player
				// constants[4] or constants[30], and instance constants[4] with player
				// constants[7] or constants[30].
				if (isEqual(getInstance().level, constants[30])
						&& (!notEqual(player.level, constants[7]) || !notEqual(player.level, constants[4]))
						|| isEqual(getInstance().level, constants[7])
								&& (!notEqual(player.level, constants[4]) || !notEqual(player.level, constants[30]))
						|| isEqual(getInstance().level, constants[4])
								&& (!notEqual(player.level, constants[7]) || isEqual(player.level, constants[30]))) {
					getInstance();
					if (isZero(matchesRecord(player) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break check;
					}
				}
				if (isEqual(player.level, constants[8])) {
					getInstance();
					if (isZero(matchesRecord(player) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break check;
					}
				}
				if (isEqual(getInstance().level, constants[8])) {
					getInstance();
					if (isZero(matchesRecord(player) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break check;
					}
				}
				if (isEqual(getInstance().level, constants[5]) && isEqual(player.level, constants[5])) {
					getInstance();
					if (isZero(matchesRecord(player) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break check;
					}
				}
				// Reached only when no earlier test jumped out. The constants[0] result is
				// returned unless the instance's groupId matches player.id, or either side's
				// opponentId names the other while allFlagsSet does not hold.
				if ((!hasValue(getInstance().groupId) || notEqual(getInstance().groupId, player.id))
						&& (!hasValue(getInstance().opponentId) || !isEqual(getInstance().opponentId, player.id)
								|| isNonZero(allFlagsSet() ? 1 : 0))
						&& (!hasValue(player.opponentId) || !isEqual(player.opponentId, getInstance().id)
								|| isNonZero(allFlagsSet() ? 1 : 0))) {
					return constants[0] != 0;
				}
			}
			// Players in state constants[45] or constants[4] never get the constants[5] result,
			// even after passing every earlier test.
			if (notEqual(player.state, constants[45]) && notEqual(player.state, constants[4])) {
				return constants[5] != 0;
			}
			return constants[0] != 0;
		}
		return constants[0] != 0;
	}
}
