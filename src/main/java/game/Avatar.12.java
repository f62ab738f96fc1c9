/*
 * Holds a player-side actor whose static getInstance() object drives targeting, skill timing,
 * animation and the saving of shared static flags. updateSelection rebuilds the candidates list
 * from on-screen markers, units, npcs and avatars, then moves the focus to the entry after the
 * current selection, so repeated calls cycle through what is visible. canTarget decides whether
 * another avatar can be acted on from the instance's active skill, factions and group links. tick
 * gates skill use on a cooldown and energy before calling attachOwner, while saveState packs the
 * many static fields into one stored byte record.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Avatar extends Actor {
	private static Registry registry;
	public static boolean debugMode;
	public static boolean locked;
	private static Avatar instance;
	public static boolean paused2;
	public Model model;
	public long spawnTime;
	public static boolean paused3;
	public long lastHitTime;
	public int health;
	public int posY;
	public int maxHealth;
	public int attack;
	public int defense;
	public short level;
	public static boolean debugDraw;
	/**
	 * Index of the current layer group; drawUnit advances it and keeps it within the layer count
	 * with a modulo.
	 */
	private byte animationStep;
	public static Overlay overlay;
	public long lastMoveTime;
	public static boolean extended;
	public Avatar target;
	public static boolean cheatsEnabled;
	/**
	 * Set from a constants entry: one value when updateSelection focuses a candidate, another when
	 * the candidate list comes out empty.
	 */
	public static boolean hasSelection;
	public static boolean active;
	public static boolean aggressive;
	public int experience;
	public static boolean allowJumps;
	public static int kindCount;
	public short skinId;
	public static int frameCount;
	public Npc selectedNpc;
	public static int axisScale;
	public Area area;
	public static boolean blinking;
	public int linkedGroupId;
	public static boolean blockPlace;
	/**
	 * When set, tick enforces activeSkill's cooldown and charges its cost before acting.
	 */
	public boolean skillMode;
	public static boolean bitSet;
	public static int bodyValue;
	public int gold;
	public short bodyFrame;
	public static boolean captured;
	public static boolean centered;
	public static boolean carry;
	public GameMap currentMap;
	public Marker selectedMarker;
	public int energy;
	public byte faction;
	public Cutscene cutscene;
	public static boolean cursorSet;
	public boolean hidden;
	public static boolean doubled;
	public static boolean dark;
	private static String[] labels;
	/**
	 * Refilled on each updateSelection call that passes its map and cutscene check; the order of
	 * entries sets the order in which the selection cycles.
	 */
	public ObjectList candidates;
	public static boolean isCollidable;
	public int state;
	public Skill activeSkill;
	public static boolean dashing;
	public static boolean isShaking;
	private static int[] constants;
	public int groupId;
	public static int edgeGap;
	public static boolean attacking2;
	public int speed;
	public int posX;
	public boolean moving;
	public Unit selectedUnit;
	public static boolean aiming;
	public static boolean fastTick;
	public static int frameIndex;
	public static int bonusCount;
	public int targetGroupId;
	public boolean removed;
	public static boolean blink;
	public static boolean aggressive2;
	public static boolean gapKept;
	public static boolean defensive;
	public static boolean growPending;
	public static boolean guarded;

	/**
	 * Does anything only when the instance has neither a current map nor a cutscene. It refills
	 * candidates, then stores the focused entry in the field for its type and drops the unit,
	 * target and marker selections that do not match that type.
	 */
	public final void updateSelection() {	
		// A removed target is dropped first, so it can't be matched below and keep the focus.
		if(isNotNull(target) && isNonZero(target.removed ? 1 : 0)) {
			target = null;
		}

		if(isNull(getInstance().currentMap) && isNull(getInstance().cutscene)) {
			candidates.removeAllElements();

			// focus starts at the first index. Each time the current selection is added, focus is
			// set to the new list size, which is the index of the entry after it.
			int focus = constants[0];
			// The visible window has a margin on the left, right and top, but the bottom edge is
			// the view height with no margin. All bounds are inclusive. Example: viewX 100, width
			// 240 and margin 8 give x from 108 to 332.
			int minX = World.viewX + constants[37];
			int maxX = World.viewX + Screen.width - constants[37];
			int minY = World.viewY + constants[37];
			int maxY = World.viewY + World.viewHeight;

			// This branch collects markers, units, npcs and then avatars, and returns. The other
			// two branches collect avatars first and fall through to the shared marker, unit and
			// npc loops below.
			if(notEqual(GameState.difficulty,constants[8]) && notEqual(GameState.mode,constants[316])) {
				{
					int markerIdx = constants[0];
					while(!isAtOrPast(markerIdx, World.markers.size())) {
						Marker marker = ((Marker)World.markers.elementAt(markerIdx));

						if(isAtMost(minX,marker.posX) && isAtMost(marker.posX,maxX) && isAtMost(minY,marker.posY) && isAtMost(marker.posY,maxY)) {																			
							candidates.addElement(marker);

							// the entry after the current selection takes the focus
							if(isNotNull(selectedMarker) && isNonZero(marker.equals(selectedMarker) ? 1 : 0)) {
								focus = candidates.size();												
							}
						}

						markerIdx++;
					}
				}

				{
					int unitIdx = constants[0];
					while(!isAtOrPast(unitIdx, World.units.size())) {
						Unit unit = ((Unit)World.units.elementAt(unitIdx));

						// Each kind and faction pair hides a unit kind from the instance's
						// matching faction. One kind is also hidden in state constants[34] unless
						// canStep() is true. Units must also have a nonzero state other than
						// constants[5] and lie inside the window.
						if(
							((!isEqual(unit.kind,constants[237])) || notEqual(getInstance().faction,constants[7])) &&
							((!isEqual(unit.kind,constants[318])) || notEqual(getInstance().faction,constants[4])) &&
							((!isEqual(unit.kind,constants[98])) || notEqual(getInstance().faction,constants[7])) &&
							((!isEqual(unit.kind,constants[317])) || notEqual(getInstance().faction,constants[7])) &&
							((!isEqual(unit.kind,constants[99])) || notEqual(getInstance().faction,constants[4])) &&
							((!isEqual(unit.kind,constants[319])) || notEqual(getInstance().faction,constants[4])) &&
							((!isEqual(unit.kind,constants[320])) || notEqual(getInstance().faction,constants[7])) &&
							((!isEqual(unit.kind,constants[321])) || notEqual(getInstance().faction,constants[4])) &&
							((!isEqual(unit.kind,constants[322])) || notEqual(getInstance().faction,constants[30])) &&
							((!isEqual(unit.kind,constants[323])) || (!isEqual(unit.state,constants[34])) || isNonZero(unit.canStep() ? 1 : 0)) &&

							notEqual(unit.state,constants[5]) && isNonZero(unit.state) && isAtMost(minX,unit.posX) && isAtMost(unit.posX,maxX) && isAtMost(minY,unit.posY) && isAtMost(unit.posY,maxY)
						) {			
							candidates.addElement(unit);

							if(isNotNull(selectedUnit) && isNonZero(unit.equals(selectedUnit) ? 1 : 0)) {
								focus = candidates.size();
							}
						}

						unitIdx++;
					}
				}

				{
					int npcIdx = constants[0];
					while(!isAtOrPast(npcIdx, World.npcs.size())) {
						Npc npc = ((Npc)World.npcs.elementAt(npcIdx));
						if(notEqual(npc.state,constants[15]) && isAtMost(minX,npc.posX) && isAtMost(npc.posX,maxX) && isAtMost(minY,npc.posY) && isAtMost(npc.posY,maxY)) {
							candidates.addElement(npc);

							if(isNotNull(selectedNpc) && isNonZero(npc.equals(selectedNpc) ? 1 : 0)) {
								focus = candidates.size();
							}
						}
						npcIdx++;
					}
				}

				{
					int avatarIdx = constants[0];
					while(!isAtOrPast(avatarIdx, World.avatars.size())) {
						Avatar avatar = ((Avatar)World.avatars.elementAt(avatarIdx));

						// Avatars that are removed, hidden or in state constants[15] never become
						// candidates.
						if(isZero(avatar.removed ? 1 : 0) && notEqual(avatar.state,constants[15]) && isZero(avatar.hidden ? 1 : 0)) {
							if(isAtMost(minX,avatar.posX) && isAtMost(avatar.posX,maxX) && isAtMost(minY,avatar.posY) && isAtMost(avatar.posY,maxY)) {
								candidates.addElement(avatar);
	
								if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
									focus = candidates.size();
								}
							}
						}
						avatarIdx++;
					}
				}

				// Worked case: candidates A, B, C with B selected. B is added at size 2, so focus
				// is 2 and C is chosen. With C selected, focus becomes 3, which equals the size,
				// so it wraps back to the start index the loops use.
				if(isPositive(candidates.size())) {
					if(isAtOrPast(focus, candidates.size())) {
						focus = constants[0];
					}	

					// The focused entry's type decides which field holds it. releaseTarget() runs
					// before target is overwritten in every case.
					if(isNonZero(candidates.elementAt(focus) instanceof Unit ? 1 : 0)) {
						selectedUnit = ((Unit)candidates.elementAt(focus));
						releaseTarget();
						target = null;
						selectedMarker = null;
						hasSelection = constants[5] != 0;
					} else if(isNonZero(candidates.elementAt(focus) instanceof Npc ? 1 : 0)) {
						selectedUnit = null;
						releaseTarget();
						selectedNpc = ((Npc)candidates.elementAt(focus));
						target = null;
						selectedMarker = null;
						hasSelection = constants[5] != 0;
					} else if(isNonZero(candidates.elementAt(focus) instanceof Avatar ? 1 : 0)) {
						selectedUnit = null;
						releaseTarget();
						target = ((Avatar)candidates.elementAt(focus));
						selectedMarker = null;
						hasSelection = constants[5] != 0;
					} else if(isNonZero(candidates.elementAt(focus) instanceof Marker ? 1 : 0)) {
						selectedUnit = null;
						releaseTarget();
						target = null;
						selectedMarker = ((Marker)candidates.elementAt(focus));
						hasSelection = constants[5] != 0;
					}
				} else {						
					selectedUnit = null;
					releaseTarget();
					target = null;
					selectedMarker = null;
					hasSelection = constants[0] != 0;
				}
				return;
			} else if(notEqual(GameState.mode,constants[98]) && notEqual(GameState.mode,constants[325])) {							
				{
					int avatarIdx = constants[0];
					while(!isAtOrPast(avatarIdx, World.avatars.size())) {
						Avatar avatar = ((Avatar)World.avatars.elementAt(avatarIdx));
						if(isZero(avatar.removed ? 1 : 0) && notEqual(avatar.state,constants[15]) && isZero(avatar.hidden ? 1 : 0)) {							
							if(isAtMost(minX,avatar.posX) && isAtMost(avatar.posX,maxX) && isAtMost(minY,avatar.posY) && isAtMost(avatar.posY,maxY)) {	
								// Outside mode constants[316], only avatars of another faction
								// qualify, and only if their state is neither constants[45] nor
								// constants[4].
								if(notEqual(GameState.mode,constants[316])) {
									if(notEqual(avatar.faction,getInstance().faction) && notEqual(avatar.state,constants[45]) && notEqual(avatar.state,constants[4])) {
										candidates.addElement(avatar);
	
										if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
											focus = candidates.size();
										}
									}
								} else if(isZero(instance.faction)) {
									candidates.addElement(avatar);

									if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
										focus = candidates.size();
									}									
								} else {
									// In area type constants[30], same-faction avatars qualify
									// only in state constants[45] or constants[4], the reverse of
									// the state rule applied to other factions.
									if(isEqual(instance.area.type,constants[30])) {
										if(isEqual(instance.faction,avatar.faction)) {
											if((!notEqual(avatar.state,constants[45]) || isEqual(avatar.state,constants[4]))) {
												candidates.addElement(avatar);

												if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
													focus = candidates.size();
												}
											}
										} else if((isEqual(instance.faction,constants[7]) && notEqual(avatar.faction,constants[4]) && !isEqual(avatar.faction,constants[30])) || (isEqual(instance.faction,constants[4]) && notEqual(avatar.faction,constants[7]) && !isEqual(avatar.faction,constants[30])) || (isEqual(instance.faction,constants[30]) && notEqual(avatar.faction,constants[7]) && !isEqual(avatar.faction,constants[4]))) {
											// this faction pairing is not selectable
										} else if(notEqual(avatar.state,constants[45]) && notEqual(avatar.state,constants[4])) {
											candidates.addElement(avatar);

											if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
												focus = candidates.size();
											}
										}
									} else if((isEqual(instance.faction,constants[7]) && notEqual(avatar.faction,constants[4]) && !isEqual(avatar.faction,constants[30])) || (isEqual(instance.faction,constants[4]) && notEqual(avatar.faction,constants[7]) && !isEqual(avatar.faction,constants[30])) || (isEqual(instance.faction,constants[30]) && notEqual(avatar.faction,constants[7]) && !isEqual(avatar.faction,constants[4]))) {													
										// this faction pairing is not selectable
									} else if(notEqual(avatar.state,constants[45]) && notEqual(avatar.state,constants[4])) {										
										candidates.addElement(avatar);

										if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
											focus = candidates.size();
										}
									}
								}
							}
						}
						avatarIdx++;
					}
				}
			} else {
				{
					int avatarIdx = constants[0];
					while(!isAtOrPast(avatarIdx, World.avatars.size())) {
						Avatar avatar = ((Avatar)World.avatars.elementAt(avatarIdx));

						if(isZero(avatar.removed ? 1 : 0) && notEqual(avatar.state,constants[15]) && isZero(avatar.hidden ? 1 : 0)) {
							if(isAtMost(minX,avatar.posX) && isAtMost(avatar.posX,maxX) && isAtMost(minY,avatar.posY) && isAtMost(avatar.posY,maxY)) {
								candidates.addElement(avatar);

								if(isNotNull(target) && isNonZero(avatar.equals(target) ? 1 : 0)) {
									focus = candidates.size();
								}
							}
						}
						avatarIdx++;
					}
				}
			}
			{
				// Shared tail for the two branches that do not return. These entries are appended
				// after the avatars, so a matching marker, unit or npc found here replaces any
				// focus set earlier.
				int markerIdx = constants[0];
				while(!isAtOrPast(markerIdx, World.markers.size())) {
					Marker marker = ((Marker)World.markers.elementAt(markerIdx));

					if(isAtMost(minX,marker.posX) && isAtMost(marker.posX,maxX) && isAtMost(minY,marker.posY) && isAtMost(marker.posY,maxY)) {																			
						candidates.addElement(marker);

						if(isNotNull(selectedMarker) && isNonZero(marker.equals(selectedMarker) ? 1 : 0)) {
							focus = candidates.size();												
						}
					}

					markerIdx++;
				}
			}

			{
				int unitIdx = constants[0];
				while(!isAtOrPast(unitIdx, World.units.size())) {
					Unit unit = ((Unit)World.units.elementAt(unitIdx));

					if(
						((!isEqual(unit.kind,constants[237])) || notEqual(getInstance().faction,constants[7])) &&
						((!isEqual(unit.kind,constants[98])) || notEqual(getInstance().faction,constants[7])) &&
						((!isEqual(unit.kind,constants[317])) || notEqual(getInstance().faction,constants[7])) &&
						((!isEqual(unit.kind,constants[318])) || notEqual(getInstance().faction,constants[4])) &&
						((!isEqual(unit.kind,constants[99])) || notEqual(getInstance().faction,constants[4])) &&
						((!isEqual(unit.kind,constants[319])) || notEqual(getInstance().faction,constants[4])) &&
						((!isEqual(unit.kind,constants[320])) || notEqual(getInstance().faction,constants[7])) &&
						((!isEqual(unit.kind,constants[321])) || notEqual(getInstance().faction,constants[4])) &&
						((!isEqual(unit.kind,constants[322])) || notEqual(getInstance().faction,constants[30])) &&
						((!isEqual(unit.kind,constants[323])) || (!isEqual(unit.state,constants[34])) || isNonZero(unit.canStep() ? 1 : 0)) &&
						notEqual(unit.state,constants[5]) && isNonZero(unit.state) && isAtMost(minX,unit.posX) && isAtMost(unit.posX,maxX) && isAtMost(minY,unit.posY) && isAtMost(unit.posY,maxY)
					) {			
						candidates.addElement(unit);

						if(isNotNull(selectedUnit) && isNonZero(unit.equals(selectedUnit) ? 1 : 0)) {
							focus = candidates.size();
						}
					}

					unitIdx++;
				}
			}

			{
				int npcIdx = constants[0];
				while(!isAtOrPast(npcIdx, World.npcs.size())) {
					Npc npc = ((Npc)World.npcs.elementAt(npcIdx));

					if(notEqual(npc.state,constants[15]) && isAtMost(minX,npc.posX) && isAtMost(npc.posX,maxX) && isAtMost(minY,npc.posY) && isAtMost(npc.posY,maxY)) {
						candidates.addElement(npc);

						if(isNotNull(selectedNpc) && isNonZero(npc.equals(selectedNpc) ? 1 : 0)) {
							focus = candidates.size();
						}
					}
					npcIdx++;
				}
			}

			// Uses the same focus wrap and type dispatch as the first branch, with Avatar checked
			// first because avatars lead this list.
			if(isNonPositive(candidates.size())) {
				selectedUnit = null;
				releaseTarget();
				target = null;
				selectedMarker = null;
				hasSelection = constants[0] != 0;
			} else {							
				if(isAtOrPast(focus, candidates.size())) {
					focus = constants[0];
				}

				if(isNonZero(candidates.elementAt(focus) instanceof Avatar ? 1 : 0)) {
					selectedUnit = null;
					releaseTarget();
					target = (Avatar)candidates.elementAt(focus);
					selectedMarker = null;
					hasSelection = constants[5] != 0;
				} else if(isNonZero(candidates.elementAt(focus) instanceof Npc ? 1 : 0)) {
					selectedUnit = null;
					releaseTarget();
					selectedNpc = ((Npc)candidates.elementAt(focus));
					target = null;
					selectedMarker = null;
					hasSelection = constants[5] != 0;
				} else if(isNonZero(candidates.elementAt(focus) instanceof Unit ? 1 : 0)) {
					selectedUnit = ((Unit)candidates.elementAt(focus));
					releaseTarget();
					target = null;
					selectedMarker = null;
					hasSelection = constants[5] != 0;
				} else if(isNonZero(candidates.elementAt(focus) instanceof Marker ? 1 : 0)) {
					selectedUnit = null;
					releaseTarget();
					target = null;
					selectedMarker = ((Marker)candidates.elementAt(focus));
					hasSelection = constants[5] != 0;
				}
			}
		}
	}

	/**
	 * Puts the instance into mode constants[33], drops its model, and removes effects whose
	 * definition kind is one of three kinds before calling Npc.processPath(). Null slots are
	 * skipped, and all other effects stay in place.
	 */
	public static void resetAll() {
		getInstance().setMode(constants[33]);
		getInstance().model = null;

		{
			int effectIdx = constants[0];
			while(!isAtOrPast(effectIdx, getInstance().effects.length)) {
				if(isNotNull(getInstance().effects[effectIdx])) {
					if(!notEqual(getInstance().effects[effectIdx].definition.kind,constants[36]) || !notEqual(getInstance().effects[effectIdx].definition.kind,constants[50]) || isEqual(getInstance().effects[effectIdx].definition.kind,constants[51])) {
						getInstance().effects[effectIdx] = null;
					}
				}
				effectIdx++;
			}
		}

		Npc.processPath();
	}

	public final boolean isRemoved() {
		return removed;
	}

	public final void tick(GameMap map, int slotId) {
		// Wall-clock time, so cooldowns follow System.currentTimeMillis() rather than the frame
		// count.
		long currentTime = System.currentTimeMillis();
		if(isNonZero(skillMode ? 1 : 0)) {
			// still cooling down: flag it and skip the action
			if(isNegative(compareLong(currentTime - activeSkill.startTime, activeSkill.duration))) {
				activeSkill.visible = constants[5] != 0;
				return;
			}
			// Example: startTime 1000 and duration 500. At 1300 the elapsed 300 is under 500, so
			// the call returns early without attachOwner. At 1600 it proceeds and the timer
			// restarts from 1600.
			activeSkill.startTime = currentTime;

			energy -= activeSkill.cost;
			// Energy is floored instead of the action being refused, so a skill can fire with less
			// energy than its cost.
			if(isNegative(energy)) {
				energy = constants[0];
			}
		}

		// Reached when skillMode is off, or after a skill has passed its cooldown.
		attachOwner(map,slotId);
	}

	public final void drawUnit(Painter g, int x, int y, int animFrame) {
		AnimationSet animSet = getAnimationSet(bodyFrame,constants[0] != 0);

		if(isNotNull(animSet)) {
			// The step advances only on ticks divisible by constants[30], which slows the layer
			// cycling relative to the screen tick rate.
			if(isZero(Screen.ticks % constants[30])) {
				int layerCount = animSet.layers.size() / constants[6];

				// Fewer layers than constants[6] give zero here. The fallback avoids the
				// ArithmeticException an integer modulo by zero would throw below.
				if(isZero(layerCount)) {
					layerCount = constants[5];
				}

				animationStep = (byte)((animationStep + constants[5]) % layerCount);
			}

			animSet.paintFrontLayer(g,x,y,adjustOffset(animFrame),constants[0]);
		}
	}

	/**
	 * Serializes the static flags and counters into one byte array and hands it to Storage.save
	 * under the key labels[constants[0]]. DataOutputStream writes no field names, so any reader
	 * must read the same types in exactly this order. Adding, removing or reordering a write
	 * changes the record layout.
	 */
	public static void saveState() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);

		try {
			dos.writeBoolean(fastTick);
			dos.writeInt(axisScale);
			dos.writeBoolean(doubled);

			dos.writeInt(kindCount);
			dos.writeBoolean(aiming);

			dos.writeInt(bodyValue);
			dos.writeBoolean(dashing);
			dos.writeBoolean(gapKept);
			dos.writeBoolean(cheatsEnabled);
			dos.writeBoolean(aggressive2);
			dos.writeInt(edgeGap);
			dos.writeBoolean(defensive);
			dos.writeInt(frameCount);
			dos.writeBoolean(bitSet);
			dos.writeInt(frameIndex);
			dos.writeBoolean(captured);
			dos.writeInt(bonusCount);
			dos.writeBoolean(carry);
			dos.writeBoolean(growPending);
			dos.writeBoolean(active);
			dos.writeBoolean(blockPlace);
			dos.writeBoolean(attacking2);
			dos.writeBoolean(blinking);
			dos.writeBoolean(dark);
			dos.writeBoolean(paused2);
			dos.writeBoolean(guarded);
			dos.writeBoolean(cursorSet);
			dos.writeBoolean(blink);
			dos.writeBoolean(allowJumps);
			dos.writeBoolean(paused3);
			dos.writeBoolean(extended);
			dos.writeBoolean(aggressive);
			dos.writeBoolean(centered);
			dos.writeBoolean(isShaking);
			dos.writeBoolean(isCollidable);
			dos.writeBoolean(debugMode);
			dos.writeBoolean(debugDraw);

			// Flushes before toByteArray() so no buffered bytes are left out of the record.
			dos.flush();
			bos.flush();

			Storage.save(labels[constants[0]],bos.toByteArray());
		} catch(Exception e) {
			// Any failure only prints labels[constants[5]]. Storage.save comes after every write,
			// so a failing write stores nothing.
			System.out.println(labels[constants[5]]);
		}
	}

	/**
	 * Apart from collidesWithAny and allFlagsSet, the result depends on the other avatar and on
	 * getInstance()'s skill, faction and group ids. A removed avatar gets the constants[0] result
	 * straight away.
	 */
	public final boolean canTarget(Avatar other) {
		if(isNotNull(other) && isNonZero(other.removed ? 1 : 0)) {
			return constants[0] != 0;
		}
		// Only an active skill whose target type is neither constants[10] nor constants[8] can go
		// further. With type constants[7], the other avatar must also be in state constants[45] or
		// constants[4].
		if(isNotNull(other) && isNotNull(getInstance().activeSkill) && notEqual(getInstance().activeSkill.info.targetType,constants[10]) && notEqual(getInstance().activeSkill.info.targetType,constants[8])
				&& (!isEqual(getInstance().activeSkill.info.targetType,constants[7]) || !notEqual(other.state,constants[45]) || !notEqual(other.state,constants[4]))) {
			// a pairing that passes its checks leaves this block early and goes on to the state test
			factionChecks: {
				// These cases pass only when collidesWithAny(other) and allFlagsSet() are both
				// false: pairings among the three factions, a constants[8] faction on either side,
				// or both sides on constants[5].
				if((isEqual(getInstance().faction,constants[30]) && (!notEqual(other.faction,constants[7]) || !notEqual(other.faction,constants[4])))
						|| (isEqual(getInstance().faction,constants[7]) && (!notEqual(other.faction,constants[4]) || !notEqual(other.faction,constants[30])))
						|| (isEqual(getInstance().faction,constants[4]) && (!notEqual(other.faction,constants[7]) || isEqual(other.faction,constants[30])))) {
					getInstance();
					if(isZero(collidesWithAny(other) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break factionChecks;
					}
				}
				if(isEqual(other.faction,constants[8])) {
					getInstance();
					if(isZero(collidesWithAny(other) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break factionChecks;
					}
				}
				if(isEqual(getInstance().faction,constants[8])) {
					getInstance();
					if(isZero(collidesWithAny(other) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break factionChecks;
					}
				}
				if(isEqual(getInstance().faction,constants[5]) && isEqual(other.faction,constants[5])) {
					getInstance();
					if(isZero(collidesWithAny(other) ? 1 : 0) && isZero(allFlagsSet() ? 1 : 0)) {
						break factionChecks;
					}
				}
				// Fallback when no faction check passed. The constants[0] result comes back unless
				// a group link exists: the instance targets the other's group, or either side
				// links to the other's group while allFlagsSet() is false.
				if((!isNonNegative(getInstance().targetGroupId) || notEqual(getInstance().targetGroupId,other.groupId))
						&& (!isNonNegative(getInstance().linkedGroupId) || !isEqual(getInstance().linkedGroupId,other.groupId) || isNonZero(allFlagsSet() ? 1 : 0))
						&& (!isNonNegative(other.linkedGroupId) || !isEqual(other.linkedGroupId,getInstance().groupId) || isNonZero(allFlagsSet() ? 1 : 0))) {
					return constants[0] != 0;
				}
			}
			// A passing check still needs the other avatar outside states constants[45] and
			// constants[4] to get the constants[5] result.
			if(notEqual(other.state,constants[45]) && notEqual(other.state,constants[4])) {
				return constants[5] != 0;
			}
			return constants[0] != 0;
		}
		return constants[0] != 0;
	}

}
