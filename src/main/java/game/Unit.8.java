/*
 * Holds one unit's combat and display state and provides the drawing and targeting routines that
 * read it. drawBody, drawIndicator and drawMarker render the body sprite layers, a health bar and
 * an animated marker, using the offset helpers and frame selectors below. updateAttackTargets
 * gathers units and field objects near the current target or collision object, turns them into
 * particles, plays a chained effect and reports the lists through NetClient, or replays targets
 * queued in items and queuedTargets. Almost every threshold, index and colour comes from the
 * shared static constants table, so that table must be filled before any method here runs.
 */
package game;

public class Unit extends GameObject {
	private static ResourceLoader loader;
	public static boolean showHealthBars;
	public static boolean showNames;
	private static Unit selected;
	public static boolean showShadows;
	public Controller controller2;
	public long spawnTime;
	public static boolean debugMode;
	public long lastMoveTime;
	public int posY;
	public int moveX;
	public int moveY;
	public int range;
	public int level;
	public short skinId;
	public short bodySprite;
	/**
	 * Read at heightIndex by computeOffset, but only when the unit is mounted, winged or sitting,
	 * or its deathCode exceeds constants[54], and only outside states constants[5] and
	 * constants[30].
	 */
	private short[] heightTable;
	public static boolean soundOn;
	public long lastAttackTime;
	public Unit target;
	public static boolean autoTarget;
	public short emoteId;
	public long deadline;
	public boolean visible;
	public boolean sitting;
	public int pose;
	private int heightIndex;
	public ObjectList skills;
	public byte stance;
	public int baseHeight;
	public int cooldown;
	public short markId;
	public static boolean lowDetail;
	public static boolean paused;
	public boolean alive2;
	public Particle[] particles;
	public short titleId;
	public boolean attacking;
	public SkillAnimation animation;
	public byte burstLevel;
	public boolean airborne;
	public Ability[] abilities;
	public Unit[] queuedTargets;
	/**
	 * Index into the marker sprite's sequence array in drawMarker.
	 */
	private int frameIndex;
	public boolean hasWings;
	/**
	 * Counter that drawMarker advances every constants[37] ticks, wrapping at the number of frames
	 * per sprite layer and stored through a byte cast.
	 */
	private int animFrame2;
	/**
	 * Zero makes currentFrames return the animation's altFrames, and any other value makes it
	 * return normalFrames.
	 */
	private int frameMode;
	public short defaultAction;
	public int state;
	public Skill anim;
	/** Shared table of integer constants. */
	private static int[] constants;
	public int id;
	public short deathCode;
	public int maxHp;
	public short idleAction;
	public FieldObject[] items;
	/**
	 * Added to the height in computeOffset after being multiplied by constants[6].
	 */
	private int angleStep;
	private long cameraTime;
	public int facing;
	public int hp;
	public int posX;
	public boolean mounted;
	public FieldObject collision;
	private int altFrame;
	public int attackType;
	/**
	 * Multiplied by constants[6] and added to the offset passed to scaledOffset.
	 */
	private byte frameShift;
	/**
	 * Assigned only by loadFrameTable, so it matches the equipped item at the time of the last
	 * call.
	 */
	private int[][] animTable;

	// Uses the cached frame for the action if there is one, else a fixed frame per action id.
	private int getSpriteFrame () {
		FrameData frameData;
		// FrameData.byAction is keyed by the action id written as a decimal string.
		if (isNotNull(frameData = (FrameData) FrameData.byAction.get(String.valueOf(this.defaultAction)))) {
			return frameData.frame;
		}
		// Compares defaultAction against a fixed list of ids. A match on the first id returns
		// constants[35], and matches on the next seventeen return constants[195] through
		// constants[211] in order. An id not in the list also returns constants[35].
		short action = this.defaultAction;
		if (notEqual(action, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
			if (notEqual(action, 0x70 ^ 0x74)) {
				if (notEqual(action, 0x19 ^ 0x1f)) {
					if (notEqual(action, 0x95 ^ 0x9d)) {
						if (notEqual(action, 0x71 ^ 0x78)) {
							if (notEqual(action, 0x76 ^ 0x67)) {
								if (notEqual(action, 0xb ^ 0x18)) {
									if (notEqual(action, 0x2b ^ 0x3e)) {
										if (notEqual(action, 0x33 ^ 0x2d)) {
											if (notEqual(action, 0xb0 ^ 0x91)) {
												if (notEqual(action, 0x9c ^ 0xbf)) {
													if (notEqual(action, 0x4a ^ 0x6f)) {
														if (notEqual(action, 5 ^ 0x22)) {
															if (notEqual(action, 0x5c ^ 0x77)) {
																if (notEqual(action, 0x78 ^ 0x27)) {
																	if (notEqual(action, 87 + 7 - 23 + 71)) {
																		if (notEqual(action, 27 + 81 - 98 + 145)) {
																			if (notEqual(action, 110 + 2 - 111 + 156)) {
																				"".length();
																				if (-(0x2f ^ 0x2b) >= 0) {
																					return (0xec ^ 0xa4) & ~(0x3f ^ 0x77)
																							& ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
																				}
																				return constants[35];
																			}
																			return constants[211];
																		}
																		return constants[210];
																	}
																	return constants[209];
																}
																return constants[208];
															}
															return constants[207];
														}
														return constants[206];
													}
													return constants[205];
												}
												return constants[204];
											}
											return constants[203];
										}
										return constants[202];
									}
									return constants[201];
								}
								return constants[200];
							}
							return constants[199];
						}
						return constants[198];
					}
					return constants[197];
				}
				return constants[196];
			}
			return constants[195];
		}
		return constants[35];
	}

	/**
	 * Returns null when no animation is set. Otherwise frameMode picks between the alternate and
	 * normal frame arrays of the current animation.
	 */
	private AnimationFrame[] currentFrames () {
		if (isNull(animation)) {
			return null;
		}
		AnimationFrame[] frames;
		if (isZero(frameMode)) {
			frames = animation.altFrames;
			"".length();
			if (-" ".length() > " ".length()) {
				return null;
			}
		} else {
			frames = animation.normalFrames;
		}
		return frames;
	}

	/**
	 * drawBody subtracts this vertical offset from the sprite's y position. A mounted unit gets
	 * constants[7] when the item equipped in slot constants[7] has id constants[84], and
	 * constants[30] otherwise. Sitting is checked afterwards and overrides that: constants[10], or
	 * constants[7] when state is constants[8].
	 */
	private int getOffsetFall () {
		int offset = constants[0];
		if (isNonZero(mounted ? 1 : 0)) {
			if (equal(abilities[constants[7]].equipped.id, constants[84])) {
				offset = constants[7];
				"".length();
				if ("   ".length() == 0) {
					return (0x72 ^ 0x49) & ~(0x87 ^ 0xbc);
				}
			} else {
				offset = constants[30];
			}
		}
		if (isNonZero(sitting ? 1 : 0)) {
			offset = constants[10];
			if (equal(state, constants[8])) {
				offset = constants[7];
			}
		}
		return offset;
	}

	/**
	 * Linear search of skills that returns the first entry whose type equals the argument. It
	 * returns null for an empty list or when nothing matches, and it calls equals on each skill's
	 * own type, so a skill with a null type throws.
	 */
	public final Skill findSkill (SkillType type) {
		int i = constants[0];
		"".length();
		if (-" ".length() >= 0) {
			return null;
		}
		for (; !greaterOrEqual(i, skills.size()); i++) {
			Skill skill;
			if (isNonZero((skill = (Skill) skills.elementAt(i)).type.equals(type) ? 1 : 0)) {
				return skill;
			}
		}
		return null;
	}

	/**
	 * Draws nothing when bodySprite is negative or getSprite returns null. The back layer is drawn
	 * before the front layer, both at the same position, frame and flip.
	 */
	private void drawBody (Renderer g, int screenX, int screenY, int scale) {
		if (isNonNegative(bodySprite)) {
			Sprite sprite = getSprite(bodySprite, constants[0] != 0);
			int lift = constants[0];
			// Lift applies only in state constants[5] or constants[30], and only while baseHeight
			// is at most constants[5]. It is then scaled by the caller's scale factor.
			if ((!notEqual(state, constants[5]) || equal(state, constants[30])) && lessOrEqual(baseHeight, constants[5])) {
				lift = baseHeight * scale;
			}
			if (isNotNull(sprite)) {
				// Winged units whose slot constants[7] item has id constants[80] or constants[97]
				// use fixed shifts rather than offsetX.
				if (isNonZero(hasWings ? 1 : 0) && (!notEqual(abilities[constants[7]].equipped.id, constants[80])
						|| equal(abilities[constants[7]].equipped.id, constants[97]))) {
					int shiftX = constants[55];
					// In states constants[5] and constants[30], both shifts are cleared and the
					// frame comes from currentFrame.
					if (!notEqual(state, constants[5]) || equal(state, constants[30])) {
						shiftX = constants[0];
					}
					int shiftY = constants[0];
					if (equal(pose, constants[5])) {
						shiftY = constants[8];
					}
					if (!notEqual(state, constants[5]) || equal(state, constants[30])) {
						shiftY = constants[0];
					}
					int backX = screenX + shiftX;
					int backY = screenY + lift - getOffsetFall() - shiftY;
					int backFrame;
					if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
						// In other states, the frame is constants[4] plus altFrame steps of
						// constants[6].
						backFrame = constants[4] + altFrame * constants[6];
						"".length();
						if (((0x79 ^ 0x52) & ~(7 ^ 0x2c)) > " ".length()) {
							return;
						}
					} else {
						backFrame = currentFrame();
					}
					int backFlip;
					// A facing of constants[5] draws with flip constants[0], and any other facing
					// draws with constants[10].
					if (equal(facing, constants[5])) {
						backFlip = constants[0];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						backFlip = constants[10];
					}
					sprite.drawBack(g, backX, backY, backFrame, backFlip);
					int frontX = screenX + shiftX;
					int frontY = screenY + lift - getOffsetFall() - shiftY;
					int frontFrame;
					if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
						frontFrame = constants[4] + altFrame * constants[6];
						"".length();
						if (((0x13 ^ 0x27 ^ (0x5a ^ 0xc)) & (1 ^ 0x25 ^ (0x6f ^ 0x29) ^ -" ".length())) > 0) {
							return;
						}
					} else {
						frontFrame = currentFrame();
					}
					int frontFlip;
					if (equal(facing, constants[5])) {
						frontFlip = constants[0];
						"".length();
						if ("  ".length() >= (0x7e ^ 0x7a)) {
							return;
						}
					} else {
						frontFlip = constants[10];
					}
					sprite.drawFront(g, frontX, frontY, frontFrame, frontFlip);
					return;
				}
				// Without the wing case, the horizontal placement comes from offsetX and the
				// vertical shift is not used.
				int backX = screenX + offsetX();
				int backY = screenY + lift - getOffsetFall();
				int backFrame;
				if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
					backFrame = constants[4] + altFrame * constants[6];
					"".length();
					if ("  ".length() < 0) {
						return;
					}
				} else {
					backFrame = currentFrame();
				}
				int backFlip;
				if (equal(facing, constants[5])) {
					backFlip = constants[0];
					"".length();
					if ((0x24 ^ 0x20) != (0x2d ^ 0x29)) {
						return;
					}
				} else {
					backFlip = constants[10];
				}
				sprite.drawBack(g, backX, backY, backFrame, backFlip);
				int frontX = screenX + offsetX();
				int frontY = screenY + lift - getOffsetFall();
				int frontFrame;
				if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
					frontFrame = constants[4] + altFrame * constants[6];
					"".length();
					if ((0xb0 ^ 0xb4) > (0x4c ^ 0x48)) {
						return;
					}
				} else {
					frontFrame = currentFrame();
				}
				int frontFlip;
				if (equal(facing, constants[5])) {
					frontFlip = constants[0];
					"".length();
					if (" ".length() <= -" ".length()) {
						return;
					}
				} else {
					frontFlip = constants[10];
				}
				sprite.drawFront(g, frontX, frontY, frontFrame, frontFlip);
			}
		}
	}

	/**
	 * Three-way comparison returning -1, 0 or 1 by direct comparison, so no subtraction result has
	 * to fit in an int.
	 */
	private static int compareLong4 (long l1, long l2) {
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}

	/**
	 * Draws a bar constants[35] wide at the given screen point. Its fill width is hp scaled to
	 * that width with integer division, so a maxHp of zero throws ArithmeticException.
	 */
	public final void drawIndicator (final Renderer g,
	final int screenX, final int screenY)
	{
		// For example, hp equal to half of maxHp gives half of constants[35], rounded down.
		int energyBar = hp * constants[35] / maxHp;

		// Outside states constants[4] and constants[45], a short bar is raised to constants[10].
		// In those two states, the bar is empty.
		if (notEqual(state, constants[4]) && notEqual(state, constants[45]) && less(energyBar, constants[10])) {
			energyBar = constants[10];
			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		}
		else if (!notEqual(state, constants[4]) || equal(state, constants[45])) {
			energyBar = constants[0];
		}

		// A width beyond full, which happens when hp exceeds maxHp, is reset to zero rather than
		// capped.
		if (greater(energyBar, constants[35])) {
			energyBar = constants[0];
		}

		// background
		g.setColor(constants[105]);
		g.fillRect(screenX, screenY, constants[35], constants[7]);
		// energy bar
		g.setColor(computeFrame2());
		g.fillRect(screenX, screenY, energyBar, constants[7]);
		// border
		g.setColor(constants[0]);
		g.drawRect(screenX, screenY, constants[35], constants[7]);
	}

	public final void loadFrameTable() {
		// The lookup key is the decimal string of the id of the item equipped in ability slot
		// constants[7].
		animTable = (int[][]) FrameData.tables.get(String.valueOf(abilities[constants[7]].equipped.id));
	}

	private static boolean lessOrEqual (int a, int b) {
		return a <= b;
	}

	/**
	 * Plain units (not mounted, not winged, not sitting, deathCode at most constants[54]) use
	 * baseHeight. Others use heightTable[heightIndex] outside states constants[5] and
	 * constants[30]. Both results add angleStep times constants[6].
	 */
	private int computeOffset () {
		if (isZero(mounted ? 1 : 0) && isZero(hasWings ? 1 : 0) && isZero(sitting ? 1 : 0)
				&& lessOrEqual(deathCode, constants[54])) {
			return baseHeight + angleStep * constants[6];
		}
		int offset;
		if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
			offset = heightTable[heightIndex] + angleStep * constants[6];
			"".length();
			if ((0xc ^ 9) <= 0) {
				return (0x1f ^ 0xe) & ~(0x11 ^ 0);
			}
		} else {
			offset = baseHeight + angleStep * constants[6];
		}
		return offset;
	}

	public final void drawMarker (Renderer g,
		int screenX, int screenY) {

		Sprite frame;

		// Only animated sprites are drawn. getSprite is asked for deathCode with the flag
		// constants[5] != 0.
		if (isNotNull(frame = getSprite(deathCode, constants[5] != 0)) &&
			isNonZero(frame.animated ? 1 : 0)
		) {
			if (isZero(GameLoop.tick % constants[37])) {
				int gap;
				// The number of frames per layer is frames.size() divided by layers.length. A zero
				// quotient is replaced by constants[5] before it is used as the modulus.
				if (isZero(gap = frame.frames.size() / frame.layers.length)) {
					gap = constants[5];
				}

				animFrame2 = (byte) ((animFrame2 + constants[5]) % gap);
			}
			// Both layers take the same frame, chosen from frame.sequence at frameIndex and passed
			// through scaledIndex, and use flip constants[10].
			frame.drawBack(g, screenX, screenY,
				scaledIndex(frame.sequence[frameIndex]), constants[10]);
			frame.drawFront(g, screenX, screenY,
				scaledIndex(frame.sequence[frameIndex]), constants[10]);
		}
	}

	private int scaledOffset (int offset) {
		return offset + frameShift * constants[6];
	}

	public final void resetIdleAction () {
		// A pose of zero sets idleAction to constants[37], and any other pose sets it to
		// constants[5].
		if (isZero(pose)) {
			idleAction = (short) constants[37];
			"".length();
			if (-(0x81 ^ 0x85) > 0) {
				return;
			}
		} else {
			idleAction = (short) constants[5];
		}
	}

	public final void updateAttackTargets () {
		// Any exception in either path is caught and printed. Particles may then be left partly
		// built, and nothing is sent.
		try {
			// With alive2 set, the unit finds its own targets and reports them. Otherwise it only
			// replays targets already delivered in items and queuedTargets.
			if (isNonZero(alive2 ? 1 : 0)) {
				// Skills of category constants[10] produce no targeting.
				if (equal(anim.type.category, constants[10])) {
					return;
				}
				// At phase constants[96], before the skill has started, the unit is flagged as
				// attacking and cameraTime records the current wall-clock time.
				if (equal(anim.type.phase, constants[96]) && isZero(anim.hasStarted() ? 1 : 0)) {
					attacking = constants[5] != 0;
					cameraTime = System.currentTimeMillis();
				}
				// Targeting needs an animation plus a collision object, or a target accepted by
				// isPreferred. It stops before prepareAttack while the session is busy.
				if (isNotNull(animation) && (!isNull(collision) || isNotNull(target) && isNonZero(isPreferred(target) ? 1 : 0))) {
					if (isNonZero(Session.getInstance().isBusy() ? 1 : 0)) {
						return;
					}
					prepareAttack();
					"".length();
					// The skill's range gives the half-widths of the box that candidates must fall
					// inside.
					int rangeX = anim.rangeX();
					int rangeY = anim.rangeY();
					ObjectList enemyList = new ObjectList();
					ObjectList fieldList = new ObjectList();

					// build a list of targets for our atk
					if (isNotNull(target)) {
						// The current target is the first unit entry and counts toward
						// anim.maxTargets, so a maxTargets of one yields only the target.
						fieldList.addElement(target);
						int j = constants[0];
						"".length();
						if (null != null) {
							return;
						}
						// list of field units
						for (; less(j, World.units.size()) && !greaterOrEqual(enemyList.size() + fieldList.size(), anim.maxTargets); j++) {
							Unit unit;
							// A unit qualifies if it is in none of states constants[45],
							// constants[4] or constants[15], is not airborne, is not the target,
							// and passes isPreferred. It must also lie within target ±rangeX and
							// ±rangeY inclusive. For example, a target at posX 100 with rangeX 30
							// admits posX 70 to 130. It must also be on the facing side: at most
							// our posX for facing constants[54], or at least our posX for facing
							// constants[5].
							if (notEqual((unit = (Unit) World.units.elementAt(j)).state, constants[45]) && notEqual(unit.state, constants[4])
									&& notEqual(unit.state, constants[15]) && isZero(unit.airborne ? 1 : 0) && isZero(unit.equals(target) ? 1 : 0)
									&& isNonZero(isPreferred(unit) ? 1 : 0) && lessOrEqual(target.posX - rangeX, unit.posX)
									&& lessOrEqual(unit.posX, target.posX + rangeX)
									&& lessOrEqual(target.posY - rangeY, unit.posY) && lessOrEqual(unit.posY, target.posY + rangeY)
									&& (equal(facing, constants[54]) && !greater(unit.posX, posX) || equal(facing, constants[5]) && greaterOrEqual(unit.posX, posX))) {
								fieldList.addElement(unit);
							}
						}
						int i = constants[0];
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
						// list of field objects
						for (; less(i, World.objects.size()); i++) {
							if (greaterOrEqual(enemyList.size() + fieldList.size(), anim.maxTargets)) {
								"".length();
								if (null != null) {
									return;
								}
								break;
							}
							FieldObject object;
							// An object qualifies if its status is neither constants[5] nor zero
							// and it passes the same target-centred box and facing-side test as
							// units.
							if (notEqual((object = (FieldObject) World.objects.elementAt(i)).status, constants[5]) && isNonZero(object.status)
									&& lessOrEqual(target.posX - rangeX, object.x) && lessOrEqual(object.x, target.posX + rangeX)
									&& lessOrEqual(target.posY - rangeY, object.y)
									&& lessOrEqual(object.y, target.posY + rangeY)
									&& (equal(facing, constants[54]) && !greater(object.x, posX) || equal(facing, constants[5]) && greaterOrEqual(object.x, posX))) {
								enemyList.addElement(object);
							}
						}
					}
					else if (isNotNull(collision) && notEqual(collision.status, constants[5]) && isNonZero(collision.status)) {
						enemyList.addElement(collision);
						int i = constants[0];
						"".length();
						if (null != null) {
							return;
						}
						// list of field objects
						for (; less(i, World.objects.size()) && !greaterOrEqual(enemyList.size() + fieldList.size(), anim.maxTargets); i++) {
							FieldObject object;
							// Nearby objects are measured with a fixed box of ±constants[71]
							// horizontally and ±constants[3] vertically around the collision
							// object, not with the skill's range.
							if (notEqual((object = (FieldObject) World.objects.elementAt(i)).status, constants[5]) && isNonZero(object.status)
									&& isZero(object.equals(collision) ? 1 : 0) && lessOrEqual(collision.x - constants[71], object.x)
									&& lessOrEqual(object.x, collision.x + constants[71]) && lessOrEqual(collision.y - constants[3], object.y)
									&& lessOrEqual(object.y, collision.y + constants[3])) {
								enemyList.addElement(object);
							}
						}
						int j = constants[0];
						"".length();
						if ((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
							return;
						}
						// list of field units
						for (; less(j, World.units.size()) && !greaterOrEqual(enemyList.size() + fieldList.size(), anim.maxTargets); j++) {
							Unit unit;
							// Around a collision object, units are not filtered by isPreferred.
							// Instead, a burst-level relation must hold. One form is that both
							// levels are within constants[7]..constants[30] and differ. Another is
							// that either level equals constants[8], or both equal constants[5]. A
							// third is that a non-negative attackType or cooldown equals the
							// unit's id. The box and facing-side tests then follow.
							if (notEqual((unit = (Unit) World.units.elementAt(j)).state, constants[45]) && notEqual(unit.state, constants[4])
									&& notEqual(unit.state, constants[15]) && isZero(unit.airborne ? 1 : 0) && (greaterOrEqual(burstLevel, constants[7])
									&& lessOrEqual(burstLevel, constants[30]) && greaterOrEqual(unit.burstLevel, constants[7]) && lessOrEqual(unit.burstLevel, constants[30])
									&& !equal(burstLevel, unit.burstLevel) || !notEqual(unit.burstLevel, constants[8]) || !notEqual(burstLevel, constants[8])
									|| equal(unit.burstLevel, constants[5]) && !notEqual(burstLevel, constants[5]) || isNonNegative(attackType) && !notEqual(attackType, unit.id)
									|| isNonNegative(cooldown) && equal(cooldown, unit.id)) && lessOrEqual(collision.x - rangeX, unit.posX)
									&& lessOrEqual(unit.posX, collision.x + rangeX) && lessOrEqual(collision.y - rangeY, unit.posY) && lessOrEqual(unit.posY, collision.y + rangeY)
									&& (equal(facing, constants[54]) && !greater(unit.posX, posX) || equal(facing, constants[5]) && greaterOrEqual(unit.posX, posX))) {
								fieldList.addElement(unit);
							}
						}
					}

					// Objects fill the first indices and units follow them. For example, two
					// objects and three units give five particles, with the units at indices 2, 3
					// and 4. Each particle takes the effect at animation.effectIndex minus
					// constants[5].
					particles = new Particle[enemyList.size() + fieldList.size()];
					int i = constants[0];
					"".length();
					if ((0x56 ^ 0x52) <= -" ".length()) {
						return;
					}
					for (; !greaterOrEqual(i, enemyList.size()); i++) {
						particles[i] = new Particle();
						particles[i].effect = World.effects[animation.effectIndex - constants[5]];
						particles[i].fieldObject = (FieldObject) enemyList.elementAt(i);
					}
					int j = constants[0];
					"".length();
					if ((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
						return;
					}
					for (; !greaterOrEqual(j, fieldList.size()); j++) {
						particles[j + enemyList.size()] = new Particle();
						particles[j + enemyList.size()].effect = World.effects[animation.effectIndex - constants[5]];
						particles[j + enemyList.size()].unit = (Unit) fieldList.elementAt(j);
					}

					// The first particle's position is the chain origin. Particles from index
					// constants[5] onward are appended, ending after the first index above
					// constants[4] or at the array's end.
					if (greater(particles.length, constants[5])) {
						Position origin = new Position();
						if (isNotNull(particles[constants[0]].fieldObject)) {
							origin = new Position(particles[constants[0]].fieldObject.x, particles[constants[0]].fieldObject.y);
							"".length();
							if (null != null) {
								return;
							}
						} else if (isNotNull(particles[constants[0]].unit)) {
							origin = new Position(particles[constants[0]].unit.posX, particles[constants[0]].unit.posY);
						}
						ObjectList chain = new ObjectList();
						int k = constants[5];
						"".length();
						if ((0xc1 ^ 0xc7 ^ "   ".length()) <= 0) {
							return;
						}
						while (!greaterOrEqual(k, particles.length)) {
							if (isNotNull(particles[k].fieldObject)) {
								chain.addElement(new Position(particles[k].fieldObject.x, particles[k].fieldObject.y));
								"".length();
								if ("   ".length() != "   ".length()) {
									return;
								}
							} else if (isNotNull(particles[k].unit)) {
								chain.addElement(new Position(particles[k].unit.posX, particles[k].unit.posY));
							}
							if (!greater(k, constants[4])) {
								k++;
								continue;
							}
							"".length();
							if (-"   ".length() > 0) {
								return;
							}
							break;
						}
						EffectManager.playChain(chain, origin, constants[5] != 0, computeFrame2());
					}

					// A collision object takes precedence over a target in the kind reported to
					// the server, and constants[0] is sent when neither exists.
					int targetKind = constants[0];
					if (isNotNull(collision)) {
						targetKind = constants[5];
						"".length();
						if (-" ".length() >= "  ".length()) {
							return;
						}
					} else if (isNotNull(target)) {
						targetKind = constants[10];
					}

					if (isNonZero(alive2 ? 1 : 0)) {
						NetClient.getInstance().sendTargets(enemyList, fieldList, targetKind);
						return;
					}
					return;
				}
				return;
			}
			// This replay path requires an animation and a collision object or target, but does
			// not consult isPreferred.
			if (isNotNull(animation) && (!isNull(collision) || isNotNull(target))) {
				if (isNotNull(items) && isNotNull(queuedTargets)) {
					// Queued field objects come first, followed by queued units. Each array is
					// cleared after use, so a batch is replayed once.
					particles = new Particle[items.length + queuedTargets.length];
					int i = constants[0];
					"".length();
					if (" ".length() == 0) {
						return;
					}
					for (; !greaterOrEqual(i, items.length); i++) {
						particles[i] = new Particle();
						particles[i].effect = World.effects[animation.effectIndex - constants[5]];
						particles[i].fieldObject = items[i];
					}
					int j = constants[0];
					"".length();
					if ("  ".length() <= 0) {
						return;
					}
					for (; !greaterOrEqual(j, queuedTargets.length); j++) {
						particles[j + items.length] = new Particle();
						particles[j + items.length].effect = World.effects[animation.effectIndex - constants[5]];
						particles[j + items.length].unit = queuedTargets[j];
					}
					items = null;
					queuedTargets = null;
					"".length();
					if ((0xad ^ 0xa9) < 0) {
						return;
					}
				} else if (isNotNull(items)) {
					particles = new Particle[items.length];
					int i = constants[0];
					"".length();
					if (((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105)
							& (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {
						return;
					}
					for (; !greaterOrEqual(i, items.length); i++) {
						particles[i] = new Particle();
						particles[i].effect = World.effects[animation.effectIndex - constants[5]];
						particles[i].fieldObject = items[i];
					}
					items = null;
					"".length();
					if (-" ".length() >= ((0x59 ^ 1 ^ (0x4d ^ 0x51)) & (0xc1 ^ 0x95 ^ (0x3c ^ 0x2c) ^ -" ".length()))) {
						return;
					}
				} else if (isNotNull(queuedTargets)) {
					particles = new Particle[queuedTargets.length];
					int i = constants[0];
					"".length();
					if (" ".length() >= "   ".length()) {
						return;
					}
					for (; !greaterOrEqual(i, queuedTargets.length); i++) {
						particles[i] = new Particle();
						particles[i].effect = World.effects[animation.effectIndex - constants[5]];
						particles[i].unit = queuedTargets[i];
					}
					queuedTargets = null;
				}

				// The chain is built as in the alive path, but also requires a non-null first
				// particle. Nothing is sent to the server here.
				if (greater(particles.length, constants[5]) && isNotNull(particles[constants[0]])) {
					Position origin = new Position();
					if (isNotNull(particles[constants[0]].fieldObject)) {
						origin = new Position(particles[constants[0]].fieldObject.x, particles[constants[0]].fieldObject.y);
						"".length();
						if (null != null) {
							return;
						}
					} else if (isNotNull(particles[constants[0]].unit)) {
						origin = new Position(particles[constants[0]].unit.posX, particles[constants[0]].unit.posY);
					}
					ObjectList chain = new ObjectList();
					int i = constants[5];
					"".length();
					if (-" ".length() == (0x62 ^ 0x10 ^ (0xb4 ^ 0xc2))) {
						return;
					}
					while (!greaterOrEqual(i, particles.length)) {
						if (isNotNull(particles[i].fieldObject)) {
							chain.addElement(new Position(particles[i].fieldObject.x, particles[i].fieldObject.y));
							"".length();
							if (-"   ".length() >= 0) {
								return;
							}
						} else if (isNotNull(particles[i].unit)) {
							chain.addElement(new Position(particles[i].unit.posX, particles[i].unit.posY));
						}
						if (!greater(i, constants[4])) {
							i++;
							continue;
						}
						"".length();
						if (" ".length() < 0) {
							return;
						}
						break;
					}
					EffectManager.playChain(chain, origin, constants[5] != 0, computeFrame2());
					return;
				}
			}
			return;
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
	}
}
