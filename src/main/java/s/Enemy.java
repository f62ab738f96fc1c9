/*
 * Advances one enemy by a single step each time update is called, using Game.frameCount for its
 * timing cadences. It first checks that the enemy's frame set and current image exist and delivers
 * any hit still pending from an attack. It then runs a state machine on the state field, with
 * branches for the values 1 to 9: a free flight with gravity and tile bounces, a timed wait, the
 * approach-and-strike attack, standing, landing on homeY, a timed pause, and special frame
 * sequences. The attack moves toward attackBox or aimPoint and picks per-type frames. On a strike
 * it calls knockback, spawns Effects or fires a Projectile, chosen by getType().width. The static
 * frameSets table, indexed by typeIndex, and the static constants97 tuning table feed every
 * branch; after the state step come afterUpdate, removal of a dead enemy from Stage.enemies, and
 * updateLayers.
 */
package s;

/**
 * Instances live in Stage.enemies, and update removes this enemy from that list once dead is set
 * and health is at or below zero.
 */
public final class Enemy extends Entity {

	/**
	 * Index into frameSets and the key for most per-type branches; it must lie inside frameSets,
	 * or the first check throws and the catch abandons the whole step.
	 */
	public int typeIndex;
	/**
	 * Forwarded with animId to every knockback and Projectile call when a hit lands.
	 */
	public int damage;
	public boolean alive;
	/**
	 * A negative value selects the attack logic written inline in update; zero or above hands the
	 * attack state to updateDelayedAttack.
	 */
	private short effectId;
	/**
	 * Acts as a per-enemy offset: its remainder staggers wait lengths, and low health forces the
	 * state change only while angle differs from constants97[54].
	 */
	public short angle;
	/**
	 * Counter with one meaning per state: frames waited in the waiting states, and downward speed
	 * added to posY in the falling states. In the attack state, zero marks the approach phase and
	 * constants97[4] the return phase.
	 */
	private int timer;
	/**
	 * Static, so every enemy's idle exit check shares this one minimum number of milliseconds
	 * since lastTick.
	 */
	private static long waitDuration;
	/**
	 * Position inside the current frame strip (bytes or a tiles row); every advance in update is
	 * followed by a wrap to the strip start before the value is used as an index.
	 */
	private int frameIndex;
	/**
	 * While this or altTarget is non-null, the attack state runs updatePairedAttack instead of the
	 * inline attack logic.
	 */
	private Enemy followTarget;
	/**
	 * Facing read by projectile offsets and effect direction: the approach sets constants97[4]
	 * when the target is to the right and constants97[54] otherwise.
	 */
	public int direction = Enemy.constants97[4];
	public Fighter enemy;
	/**
	 * At or below zero, it pushes the state to constants97[4] on every step and, together with
	 * dead, gets the enemy removed; leaving the stage refills it from getType().maxHealth.
	 */
	public int health;
	private long lastTick;
	private int animTick;
	private int animPhase;
	/**
	 * Shares units with posX; both are compared against Stage bounds only after those bounds are
	 * multiplied by constants97[25].
	 */
	public int posY;
	/**
	 * Divided by constants97[5] to shift swing and muzzle effects from posX toward the side the
	 * target is on.
	 */
	public int anchorX;
	/**
	 * Resting height: the landing state stops the fall here, and the return phase of the attack
	 * steers posY back to it.
	 */
	public int homeY;
	/**
	 * Removal needs both this flag and health at or below zero.
	 */
	private boolean dead;
	public int height;
	public short width;
	/**
	 * Frozen, rooted and airborne each block horizontal steering in the attack state, and frozen
	 * alone also blocks vertical tracking; the flight state clears all three, along with locked
	 * and stunned.
	 */
	public boolean frozen;
	/**
	 * If null while the type's range is non-zero, update returns before the state machine, so such
	 * an enemy never moves.
	 */
	private EntityList children;
	/**
	 * Selects the branch of update: zero stops the step at the first check, and values outside 1
	 * to 9 run no state branch.
	 */
	public int state;
	public boolean locked;
	public int posX;
	/**
	 * Fourth argument of Projectile.spawn for blocked2 shots; shots from non-blocked2 enemies pass
	 * width in that place instead.
	 */
	public short friction2;
	public static EntityList helper;
	/**
	 * Target used when animIndex equals constants97[4]: rank is read as its x and amount as its y,
	 * and reached is set once the enemy gets close.
	 */
	private AimPoint aimPoint;
	public int drawX;
	/**
	 * Image index into frameSets[typeIndex].images; for non-blocked2 enemies, update stops when it
	 * is out of range or its image is null.
	 */
	private int animFrame;
	/**
	 * Frames left before another tile bounce may flip the flight speed.
	 */
	private int bounceCooldown;
	/**
	 * Fighter aimed at while animIndex is zero and the receiver of knockback; it is set to null
	 * after a pending hit is flushed outside the attack state.
	 */
	private Fighter attackBox;
	/**
	 * Tuning table read by index throughout; the direction field initializer reads it during
	 * construction, so it must be filled before any Enemy is created.
	 */
	private static int[] constants97;
	/**
	 * The two types that skip flight physics leave state 1 once more than 1200 ms have passed
	 * since this time.
	 */
	private long lastHitTime;
	/**
	 * Marks a hit not yet delivered; when the state differs from constants97[3], update applies
	 * the pending knockback to attackBox and clears this flag.
	 */
	public boolean active;
	/**
	 * When true, frames come from the bytes and tiles strips and strikes take the blocked2
	 * variants; when false, frames are fixed per-type indices.
	 */
	public boolean blocked2;
	public boolean rooted;
	/**
	 * Preferred source of the level that steers flight drift; Fighter.getInstance() is consulted
	 * only when this is null.
	 */
	public static Fighter player;
	private Fighter altTarget;
	private int animIndex; // 0: aim at attackBox, 1: aim at aimPoint
	/**
	 * Used as an x coordinate: the home x the return phase heads to, and the centre of the leash
	 * range during the approach.
	 */
	public int centerY;
	public boolean stunned;
	/**
	 * Forwarded with damage to every knockback and Projectile call.
	 */
	public int animId;
	/**
	 * Per-type data indexed by typeIndex: images, the bytes and tiles frame strips, range for the
	 * leash, and flags that decide which axes the enemy may steer.
	 */
	public static EnemyType[] frameSets;
	/**
	 * In the attack state it counts the frames of one approach; in the flight state it is the
	 * horizontal speed added to posX each frame.
	 */
	private int cycle;
	public int rangeX;
	public Fighter target;
	public boolean airborne;

	/**
	 * Advances this enemy by one step. Any exception in the body is caught and printed, so a
	 * failure leaves fields partly updated and the next call resumes from whatever state was
	 * reached.
	 */
	public final void update() {
		try {
			int canUpdate;
			// Every missing-data case stores constants97[1], the same value the zero-state case
			// stores, so they share its outcome at the return test; only a non-zero state stores
			// constants97[4].
			if (isNull(frameSets[this.typeIndex])) {
				canUpdate = constants97[1];
			} else if (isNull(frameSets[this.typeIndex].images)) {
				canUpdate = constants97[1];
			} else if (isZero(blocked2 ? 1 : 0) && (!isLess(animFrame, frameSets[this.typeIndex].images.length)
					|| isNull(frameSets[this.typeIndex].images[animFrame]))) {
				canUpdate = constants97[1];
			} else if (isNonZero(this.state)) {
				canUpdate = constants97[4];
			} else {
				canUpdate = constants97[1];
			}
			if (!isNonZero(canUpdate)) {
				return;
			}
			// Three types cannot act without attackBox; while it is null they are moved to state
			// constants97[8].
			if (isNull((Object) attackBox) && (!isNotEqual(this.typeIndex, constants97[55])
					|| !isNotEqual(this.typeIndex, constants97[56]) || isEqual(this.typeIndex, constants97[57]))) {
				this.state = constants97[8];
			}
			// This return also skips afterUpdate, removal and updateLayers for the step.
			if (isNull(children) && !isZero(frameSets[this.typeIndex].range)) {
				return;
			}
			// A hit still marked active when the state is no longer constants97[3] is delivered
			// here so it is not lost, and attackBox is then dropped.
			if (isNotEqual(this.state, constants97[3]) && isNonZero(active ? 1 : 0)) {
				if (isNotNull((Object) attackBox)) {
					attackBox.knockback(animId, damage, blocked2, getType().width);
					attackBox = null;
				}
				active = constants97[1] != 0;
			}
			// Checked on every step, so while health stays at or below zero the enemy is held in
			// state constants97[4], whatever set the state before.
			if (isNonPositive(health) && isNotEqual(this.angle, constants97[54])) {
				this.state = constants97[4];
			}
			// Dispatch on the literal states 1 to 9, written as nested inequality tests; any other
			// value runs no branch but still reaches afterUpdate.
			int currentState = this.state;
			if (isNotEqual(currentState, 1)) {
				if (isNotEqual(currentState, 2)) {
					if (isNotEqual(currentState, 3)) {
						if (isNotEqual(currentState, 4)) {
							if (isNotEqual(currentState, 5)) {
								if (isNotEqual(currentState, 6)) {
									if (isNotEqual(currentState, 7)) {
										if (isNotEqual(currentState, 8)) {
											if (!isNotEqual(currentState, 9)) {
												// State 9 plays the sequence from specialFrame and
												// switches to constants97[8] once that yields
												// constants97[4].
												animFrame = specialFrame(Game.frameCount);
												if (isEqual(animFrame, constants97[4])) {
													this.state = constants97[8];
												}
											}
										} else {
											// State 8 only pins the frame.
											animFrame = constants97[1];
										}
									} else {
										updateSpecial();
									}
								} else {
									// State 6 falls toward homeY, and the fall speed grows by
									// constants97[4] each frame; an overshoot is clamped to homeY
									// before the state becomes constants97[6].
									animTick = constants97[1];
									timer += constants97[4];
									posY += timer;
									if (isAtLeast(posY, homeY)) {
										posY = homeY;
										timer = constants97[1];
										this.state = constants97[6];
									}
								}
							} else {
								try {
									// State 5: blocked2 enemies step frameIndex through the bytes
									// strip every constants97[2] frames and wrap past the last
									// entry. An exception here, such as a missing strip, only
									// skips the step, and updateStanding still runs.
									if (isZero(Game.frameCount % constants97[2]) && isNonZero(blocked2 ? 1 : 0)) {
										frameIndex += constants97[4];
										if (isGreater(frameIndex, frameSets[this.typeIndex].bytes.length - constants97[4])) {
											frameIndex = constants97[1];
										}
									}
								} catch (Exception e) {
									// ignored
								}
								animTick = constants97[1];
								updateStanding();
							}
						} else {
							// State 4 counts frames until timer passes constants97[41] plus the
							// remainder of angle by constants97[6], then subtracts constants97[5]
							// from posY and changes state.
							animTick = constants97[1];
							animFrame = constants97[1];
							timer += constants97[4];
							if (isGreater(timer, constants97[41] + this.angle % constants97[6])) {
								posY -= constants97[5];
								this.state = constants97[6];
								timer = constants97[1];
							}
						}
					} else if (isNull((Object) followTarget) && isNull((Object) altTarget)) {
						if (isNegative(effectId)) {
							// Tile-strip variant for blocked2 types above constants97[67]; a type
							// without a tiles table does nothing in this state.
							if (isNonZero(blocked2 ? 1 : 0) && isGreater(this.typeIndex, constants97[67])) {
								if (isNotNull(frameSets[this.typeIndex].tiles)) {
									// Approach phase: row constants97[4] of tiles plays while the
									// target is at least constants97[49] away in x and
									// constants97[11] away in y, and row constants97[1] plays
									// otherwise.
									if (isZero(timer)) {
										int targetX = constants97[1];
										int targetY = constants97[1];
										// animIndex picks the target; any other value leaves both
										// coordinates at constants97[1].
										if (isZero(animIndex)) {
											targetX = attackBox.posX;
											targetY = attackBox.posY;
										} else if (isEqual(animIndex, constants97[4])) {
											targetX = aimPoint.rank;
											targetY = aimPoint.amount;
										}
										// frameIndex advances only when frameCount is a multiple
										// of constants97[5], so each tile frame is held that many
										// frames.
										if (isZero(Game.frameCount % constants97[5])) {
											frameIndex += constants97[4];
										}
										if (isAtLeast(MathUtil.abs(targetX - posX), constants97[49])
												&& isAtLeast(MathUtil.abs(targetY - posY), constants97[11])) {
											// Tested before indexing, so the index never runs past
											// the row; the wrap also sets timer, so one pass
											// through the row is one attack.
											if (isAtLeast(frameIndex, frameSets[this.typeIndex].tiles[constants97[4]].length)) {
												timer = constants97[4];
												frameIndex = constants97[1];
											}
											animFrame = frameSets[this.typeIndex].tiles[constants97[4]][frameIndex];
										} else {
											if (isAtLeast(frameIndex, frameSets[this.typeIndex].tiles[constants97[1]].length)) {
												timer = constants97[4];
												frameIndex = constants97[1];
											}
											animFrame = frameSets[this.typeIndex].tiles[constants97[1]][frameIndex];
										}
									} else if (isEqual(timer, constants97[4])) {
										if (isNonZero(frameSets[this.typeIndex].flags) && isZero(frozen ? 1 : 0)
												&& isZero(rooted ? 1 : 0) && isZero(airborne ? 1 : 0)) {
											posX += (centerY - posX) / constants97[2];
											posY += (homeY - posY) / constants97[2];
										}
										if (isLess(MathUtil.abs(centerY - posX), constants97[6])
												&& isLess(MathUtil.abs(homeY - posY), constants97[6])) {
											// On arrival, state constants97[5] follows with every
											// counter cleared, so the next approach starts fresh.
											this.state = constants97[5];
											frameIndex = constants97[1];
											timer = constants97[1];
											cycle = constants97[1];
										}
									}
								}
							} else {
								// Frame-index variant: picks a fixed pose per type, attackFrame
								// for a few types, or a pose alternating with Game.frameCount for
								// the rest.
								int newFrame;
								if (isNotEqual(this.typeIndex, constants97[66]) && isNotEqual(this.typeIndex, constants97[67])) {
									if (isNotEqual(this.typeIndex, constants97[68]) && isNotEqual(this.typeIndex, constants97[58])
											&& isNotEqual(this.typeIndex, constants97[56])) {
										if (isEqual(this.typeIndex, constants97[57])) {
											newFrame = constants97[9];
										} else if (isNotEqual(this.typeIndex, constants97[69]) && isNotEqual(this.typeIndex, constants97[72])
												&& isNotEqual(this.typeIndex, constants97[73]) && isNotEqual(this.typeIndex, constants97[79])
												&& isNotEqual(this.typeIndex, constants97[78]) && isNotEqual(this.typeIndex, constants97[75])
												&& isNotEqual(this.typeIndex, constants97[76]) && isNotEqual(this.typeIndex, constants97[77])
												&& isNotEqual(this.typeIndex, constants97[59])) {
											if (isEqual(this.typeIndex, constants97[88])) {
												newFrame = constants97[2];
											} else if (isNotEqual(this.typeIndex, constants97[87]) && isNotEqual(this.typeIndex, constants97[55])
													&& isNotEqual(this.typeIndex, constants97[57]) && isNotEqual(this.typeIndex, constants97[68])
													&& isNotEqual(this.typeIndex, constants97[56]) && isNotEqual(this.typeIndex, constants97[89])) {
												int altFrame;
												// Default types alternate: when frameCount modulo
												// constants97[2] is above constants97[4], types with
												// flags constants97[6] show constants97[3] and the
												// others constants97[1]; otherwise constants97[4].
												if (isGreater(Game.frameCount % constants97[2], constants97[4])) {
													if (isEqual(frameSets[this.typeIndex].flags, constants97[6])) {
														altFrame = constants97[3];
													} else {
														altFrame = constants97[1];
													}
												} else {
													altFrame = constants97[4];
												}
												newFrame = altFrame;
											} else {
												newFrame = attackFrame(Game.frameCount);
											}
										} else {
											newFrame = constants97[3];
										}
									} else {
										newFrame = constants97[7];
									}
								} else {
									newFrame = constants97[7];
								}
								animFrame = newFrame;
								// Approach phase of this variant; later steps overwrite animFrame
								// in order, so the last matching rule decides the frame shown.
								if (isZero(timer)) {
									int targetX = constants97[1];
									int targetY = constants97[1];
									if (isZero(animIndex)) {
										targetX = attackBox.posX;
										targetY = attackBox.posY;
									} else if (isEqual(animIndex, constants97[4])) {
										targetX = aimPoint.rank;
										targetY = aimPoint.amount;
									}
									// Pose override applied when the x distance is below
									// constants97[25] or below constants97[6], or when the type
									// has zero flags.
									if (!isAtLeast(MathUtil.abs(targetX - posX), constants97[25])
											|| !isAtLeast(MathUtil.abs(targetX - posX), constants97[6])
											|| isZero(frameSets[this.typeIndex].flags)) {
										int aimFrame;
										aimSelect: {
											if (isNotEqual(this.typeIndex, constants97[55]) && isNotEqual(this.typeIndex, constants97[68])
													&& isNotEqual(this.typeIndex, constants97[58]) && isNotEqual(this.typeIndex, constants97[56])) {
												if (isEqual(this.typeIndex, constants97[57])) {
													aimFrame = constants97[9];
												} else {
													if (isNotEqual(this.typeIndex, constants97[69]) && isNotEqual(this.typeIndex, constants97[72])
															&& isNotEqual(this.typeIndex, constants97[73]) && isNotEqual(this.typeIndex, constants97[79])
															&& isNotEqual(this.typeIndex, constants97[78]) && isNotEqual(this.typeIndex, constants97[59])) {
														if (!isNotEqual(this.typeIndex, constants97[87]) || !isNotEqual(this.typeIndex, constants97[55])
																|| !isNotEqual(this.typeIndex, constants97[56]) || isEqual(this.typeIndex, constants97[89])) {
															aimFrame = attackFrame(Game.frameCount);
															break aimSelect;
														}
														// Types with exactly constants97[3] images use frame
														// constants97[1]; the other types reaching the end
														// of this block use constants97[3].
														if (isEqual(frameSets[this.typeIndex].images.length, constants97[3])) {
															aimFrame = constants97[1];
															break aimSelect;
														}
													}
													aimFrame = constants97[3];
												}
											} else {
												aimFrame = constants97[7];
											}
										}
										animFrame = aimFrame;
									}
									// Blocked2 enemies switch to a ranged pose when the target is
									// within the constants97[49] or constants97[11] x window, or
									// when the type has zero flags.
									if (isNonZero(blocked2 ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants97[49])
											|| !isAtLeast(MathUtil.abs(targetX - posX), constants97[11])
											|| isZero(frameSets[this.typeIndex].flags))) {
										int rangedFrame;
										if (isEqual(frameSets[this.typeIndex].images.length, constants97[3])) {
											rangedFrame = constants97[1];
										} else {
											rangedFrame = constants97[3];
										}
										animFrame = rangedFrame;
									}
									// Blocked2 enemies finally show a tiles frame, which replaces
									// the poses above; the row is chosen by distance as in the
									// tile-strip variant, but here the wrap does not end the
									// approach.
									if (isNonZero(blocked2 ? 1 : 0)) {
										frameIndex += constants97[4];
										if (isAtLeast(MathUtil.abs(targetX - posX), constants97[49])
												&& isAtLeast(MathUtil.abs(targetY - posY), constants97[11])) {
											if (isAtLeast(frameIndex, frameSets[this.typeIndex].tiles[constants97[4]].length)) {
												frameIndex = constants97[1];
											}
											animFrame = frameSets[this.typeIndex].tiles[constants97[4]][frameIndex];
										} else {
											if (isAtLeast(frameIndex, frameSets[this.typeIndex].tiles[constants97[1]].length)) {
												frameIndex = constants97[1];
											}
											animFrame = frameSets[this.typeIndex].tiles[constants97[1]][frameIndex];
										}
									}
									// Reaching a strike pose (constants97[3], constants97[7] or
									// constants97[9]) sets timer, which triggers the strike
									// decision below in this same step.
									if (!isNotEqual(animFrame, constants97[3]) || !isNotEqual(animFrame, constants97[7])
											|| isEqual(animFrame, constants97[9])) {
										timer = constants97[4];
									}
									// Horizontal steering covers the gap divided by constants97[3]
									// each frame, truncated toward zero.
									if (isNonZero(frameSets[this.typeIndex].flags) && isZero(frozen ? 1 : 0)
											&& isZero(rooted ? 1 : 0) && isZero(airborne ? 1 : 0)) {
										posX += (targetX - posX) / constants97[3];
									}
									// Leash: moving more than range from centerY on either side
									// sets timer, so the enemy strikes now and then returns home.
									if (isGreater(posX, centerY + frameSets[this.typeIndex].range)) {
										timer = constants97[4];
									}
									if (isLess(posX, centerY - frameSets[this.typeIndex].range)) {
										timer = constants97[4];
									}
									// Only flags constants97[2] or constants97[6] track
									// vertically, at the gap divided by constants97[21], and only
									// while not frozen.
									if ((!isNotEqual(frameSets[this.typeIndex].flags, constants97[2])
											|| isEqual(frameSets[this.typeIndex].flags, constants97[6])) && isZero(frozen ? 1 : 0)) {
										posY += (targetY - posY) / constants97[21];
									}
									cycle += constants97[4];
									// Strike decision, where && binds tighter than ||. It fires
									// when the target is inside one of two distance windows (the
									// first only for blocked2), after more than constants97[13]
									// approach frames, when timer was already set above, or when a
									// width constants97[92] or constants97[93] type reaches frame
									// constants97[5] from its row end. Setting timer inside means
									// one strike per approach.
									if (isNonZero(blocked2 ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants97[49])
											&& !isAtLeast(MathUtil.abs(targetY - posY), constants97[16])
											|| isLess(MathUtil.abs(targetX - posX), constants97[13])
											&& !isAtLeast(MathUtil.abs(targetY - posY), constants97[13])
											|| !isAtMost(cycle, constants97[13]) || !isNotEqual(timer, constants97[4])
											|| isNotNull(frameSets) && isNotNull(frameSets[this.typeIndex].tiles)
											&& isEqual(frameIndex, frameSets[this.typeIndex].tiles[constants97[1]].length - constants97[5])
											&& (!isNotEqual(getType().width, constants97[92]) || isEqual(getType().width, constants97[93]))) {
										timer = constants97[4];
										// Aimed at attackBox: a blocked2 enemy within
										// constants97[49] in x and constants97[16] in y hits at
										// once, and getType().width selects the effects that go
										// with it.
										if (isZero(animIndex)) {
											if (isNonZero(blocked2 ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants97[49])
													&& isLess(MathUtil.abs(targetY - posY), constants97[16])) {
												attackBox.knockback(animId, damage, blocked2, getType().width);
												active = constants97[1] != 0;
												// Side-dependent effects: a target right of posX
												// gets a plain spawn, otherwise spawnWithDirection
												// with constants97[54], the same value facing takes
												// for a target on the left.
												if (isEqual(getType().width, constants97[67])) {
													if (isGreater(attackBox.posX, posX)) {
														Effects.spawn(constants97[94], posX, posY, constants97[4]);
													} else {
														Effects.spawnWithDirection(constants97[94], posX, posY, constants97[4], (byte) constants97[54]);
													}
												} else if (isEqual(getType().width, constants97[66])) {
													if (isGreater(attackBox.posX, posX)) {
														Effects.spawn(constants97[95], posX, posY, constants97[4]);
													} else {
														Effects.spawnWithDirection(constants97[95], posX, posY, constants97[4], (byte) constants97[54]);
													}
												} else if (isEqual(getType().width, constants97[96])) {
													Effects.spawnWithTicks(constants97[97], attackBox, constants97[3]);
												} else if (isEqual(getType().width, constants97[98])) {
													// Stage.hitEffect is raised only when the struck
													// fighter is the one Fighter.getInstance() returns,
													// but for this width hitEffectTimer is reset for any
													// target.
													if (isSame(attackBox, Fighter.getInstance())) {
														Stage.hitEffect = constants97[4];
													}
													Stage.hitEffectTimer = constants97[1];
													// Three impacts spaced constants97[41] apart in x,
													// at homeY offset by TileMap.tileScale.
													Effects.spawn(constants97[99], attackBox.posX, homeY + TileMap.tileScale, constants97[5]);
													Effects.spawn(constants97[99], attackBox.posX - constants97[41], homeY + TileMap.tileScale, constants97[5]);
													Effects.spawn(constants97[99], attackBox.posX + constants97[41], homeY + TileMap.tileScale, constants97[5]);
												} else if (isEqual(getType().width, constants97[100])) {
													if (isSame(attackBox, Fighter.getInstance())) {
														Stage.hitEffect = constants97[4];
														Stage.hitEffectTimer = constants97[1];
													}
													if (isGreater(attackBox.posX, posX)) {
														// The muzzle sits at posY minus
														// height/constants97[5] plus constants97[6]; this
														// width uses a different effect id per side instead
														// of spawnWithDirection.
														Effects.spawn(constants97[101], posX, posY - height / constants97[5] + constants97[6], constants97[4]);
													} else {
														Effects.spawn(constants97[102], posX, posY - height / constants97[5] + constants97[6], constants97[4]);
													}
													Effects.spawn(constants97[103], attackBox.posX, attackBox.posY - attackBox.baseHeight / constants97[5], constants97[5]);
													Effects.spawn(constants97[103], attackBox.posX - constants97[41], attackBox.posY - attackBox.baseHeight / constants97[5], constants97[5]);
													Effects.spawn(constants97[103], attackBox.posX + constants97[41], attackBox.posY - attackBox.baseHeight / constants97[5], constants97[5]);
												} else if (isEqual(getType().width, constants97[104])) {
													if (isGreater(attackBox.posX, posX)) {
														Effects.spawn(constants97[105], posX + anchorX / constants97[5],
																posY - height / constants97[5] - constants97[6], constants97[4]);
													} else {
														Effects.spawnWithDirection(constants97[105], posX - anchorX / constants97[5],
																posY - height / constants97[5] - constants97[6], constants97[4], (byte) constants97[54]);
													}
													Effects.spawnWithTicks(constants97[106], attackBox, constants97[5]);
												} else if (isEqual(getType().width, constants97[107])) {
													if (isSame(attackBox, Fighter.getInstance())) {
														Stage.hitEffect = constants97[4];
														Stage.hitEffectTimer = constants97[1];
													}
													Effects.spawnWithTicks(constants97[108], attackBox, constants97[5]);
												} else if (isNotEqual(getType().width, constants97[109]) && isNotEqual(getType().width, constants97[110])) {
													if (isNotEqual(getType().width, constants97[111]) && isNotEqual(getType().width, constants97[112])) {
														if (isNotEqual(getType().width, constants97[113]) && isNotEqual(getType().width, constants97[114])) {
															if (isEqual(getType().width, constants97[115])) {
																if (isGreater(attackBox.posX, posX)) {
																	Effects.spawn(constants97[116], posX + anchorX / constants97[5], posY - constants97[6], constants97[4]);
																} else {
																	Effects.spawnWithDirection(constants97[116], posX - anchorX / constants97[5], posY - constants97[6],
																			constants97[4], (byte) constants97[54]);
																}
																Effects.spawnWithTicks(constants97[108], attackBox, constants97[4]);
															} else if (isNotEqual(getType().width, constants97[117]) && isNotEqual(getType().width, constants97[118])) {
																if (isEqual(getType().width, constants97[93])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[119], posX + anchorX / constants97[5], posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[119], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[92])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[95], posX + anchorX / constants97[5], posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[95], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[120])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[121], posX + anchorX / constants97[5], posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[121], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[122])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[113], posX + anchorX / constants97[5], posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[113], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[123])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[94], posX + anchorX / constants97[5], posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[94], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[124])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[113], posX + anchorX / constants97[5], posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[113], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[125])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[126], posX + anchorX / constants97[5], posY, constants97[4]);
																		// This width adds a second effect on the target,
																		// whose last argument follows the side:
																		// constants97[4] or constants97[54].
																		Effects.spawn(constants97[127], attackBox.posX, attackBox.posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[126], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																		Effects.spawn(constants97[127], attackBox.posX, attackBox.posY, constants97[54]);
																	}
																} else if (isEqual(getType().width, constants97[128])) {
																	if (isGreater(attackBox.posX, posX)) {
																		Effects.spawn(constants97[126], posX + anchorX / constants97[5], posY, constants97[4]);
																		Effects.spawn(constants97[78], attackBox.posX, attackBox.posY, constants97[4]);
																	} else {
																		Effects.spawnWithDirection(constants97[126], posX - anchorX / constants97[5], posY,
																				constants97[4], (byte) constants97[54]);
																		Effects.spawn(constants97[78], attackBox.posX, attackBox.posY, constants97[54]);
																	}
																}
															} else {
																if (isGreater(attackBox.posX, posX)) {
																	Effects.spawn(constants97[119], posX + anchorX / constants97[5], posY, constants97[4]);
																} else {
																	Effects.spawnWithDirection(constants97[119], posX - anchorX / constants97[5], posY,
																			constants97[4], (byte) constants97[54]);
																}
																Effects.spawnWithTicks(constants97[106], attackBox, constants97[4]);
															}
														} else {
															if (isSame(attackBox, Fighter.getInstance())) {
																Stage.hitEffect = constants97[4];
																Stage.hitEffectTimer = constants97[1];
															}
															Effects.spawnWithTicks(constants97[129], attackBox, constants97[5]);
															Effects.spawn(constants97[130], attackBox.posX - constants97[41], attackBox.posY - constants97[41], constants97[4]);
															Effects.spawn(constants97[130], attackBox.posX + constants97[41], attackBox.posY - constants97[41], constants97[4]);
															Effects.spawn(constants97[130], attackBox.posX - constants97[21], attackBox.posY, constants97[5]);
															Effects.spawn(constants97[130], attackBox.posX + constants97[21], attackBox.posY, constants97[5]);
														}
													} else {
														if (isGreater(attackBox.posX, posX)) {
															Effects.spawn(constants97[95], posX + anchorX / constants97[5], posY, constants97[4]);
														} else {
															Effects.spawnWithDirection(constants97[95], posX - anchorX / constants97[5], posY,
																	constants97[4], (byte) constants97[54]);
														}
														// Uses direction before facing is recomputed at the
														// end of this phase, so it still holds the previous
														// step's facing.
														Effects.spawnWithDirection(constants97[131], posX, posY, constants97[4], (byte) direction);
														Effects.spawnWithTicks(constants97[108], attackBox, constants97[4]);
													}
												} else {
													if (isSame(attackBox, Fighter.getInstance())) {
														Stage.hitEffect = constants97[4];
														Stage.hitEffectTimer = constants97[1];
													}
													Effects.spawnWithTicks(constants97[129], attackBox, constants97[5]);
													Effects.spawn(constants97[130], attackBox.posX - constants97[41], attackBox.posY - constants97[41], constants97[4]);
													Effects.spawn(constants97[130], attackBox.posX + constants97[41], attackBox.posY - constants97[41], constants97[4]);
													Effects.spawn(constants97[130], attackBox.posX - constants97[21], attackBox.posY, constants97[5]);
													Effects.spawn(constants97[130], attackBox.posX + constants97[21], attackBox.posY, constants97[5]);
												}
											} else if (!isLess(MathUtil.abs(targetX - posX), constants97[25])
													|| isAtLeast(MathUtil.abs(targetY - posY), constants97[16])) {
												if (isNonZero(blocked2 ? 1 : 0)) {
													if (isEqual(getType().width, constants97[67])) {
														if (isGreater(attackBox.posX, posX)) {
															Effects.spawn(constants97[71], attackBox.posX, attackBox.posY, constants97[4]);
														} else {
															Effects.spawnWithDirection(constants97[71], attackBox.posX, attackBox.posY, constants97[4],
																	(byte) constants97[54]);
														}
													} else if (isEqual(getType().width, constants97[66])) {
														if (isGreater(attackBox.posX, posX)) {
															Effects.spawn(constants97[56], attackBox.posX, attackBox.posY, constants97[4]);
														} else {
															Effects.spawnWithDirection(constants97[56], attackBox.posX, attackBox.posY, constants97[4],
																	(byte) constants97[54]);
														}
													} else if (isNotEqual(getType().width, constants97[96]) && isNotEqual(getType().width, constants97[98])) {
														if (isEqual(getType().width, constants97[100])) {
															Effects.spawnWithTicks(constants97[132], attackBox, constants97[5]);
															active = constants97[1] != 0;
															attackBox.knockback(animId, damage, blocked2, getType().width);
														} else if (isEqual(getType().width, constants97[104])) {
															if (isSame(attackBox, Fighter.getInstance())) {
																Stage.hitEffect = constants97[4];
																Stage.hitEffectTimer = constants97[1];
															}
															Effects.spawnWithTicks(constants97[133], attackBox, constants97[5]);
															active = constants97[1] != 0;
															attackBox.knockback(animId, damage, blocked2, getType().width);
														} else if (isEqual(getType().width, constants97[107])) {
															// Start x is posX + (direction - constants97[4]) *
															// constants97[31]: facing constants97[4] gives no
															// offset, while the other facing gives the
															// difference of the two facing values times
															// constants97[31].
															Projectile.spawn(posX + (direction - constants97[4]) * constants97[31], posY - constants97[31],
																	blocked2, friction2, getType().width, animId, damage, attackBox);
														} else if (isNotEqual(getType().width, constants97[109]) && isNotEqual(getType().width, constants97[110])) {
															if (isNotEqual(getType().width, constants97[111]) && isNotEqual(getType().width, constants97[112])) {
																if (isNotEqual(getType().width, constants97[113]) && isNotEqual(getType().width, constants97[114])) {
																	if (isEqual(getType().width, constants97[115])) {
																		Effects.spawnWithTicks(constants97[134], attackBox, constants97[5]);
																		active = constants97[1] != 0;
																		attackBox.knockback(animId, damage, blocked2, getType().width);
																	} else if (isNotEqual(getType().width, constants97[117])
																			&& isNotEqual(getType().width, constants97[118])) {
																		if (isEqual(getType().width, constants97[93])) {
																			Effects.spawn(constants97[129], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[129], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[129], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[92])) {
																			Effects.spawn(constants97[135], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[135], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[135], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[120])) {
																			Effects.spawn(constants97[94], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[94], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[94], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[122])) {
																			Effects.spawn(constants97[121], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[121], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[121], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[123])) {
																			Effects.spawn(constants97[113], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[113], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[113], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[124])) {
																			Effects.spawn(constants97[95], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[95], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[95], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[125])) {
																			Effects.spawn(constants97[136], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[136], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[136], attackBox, constants97[4]);
																			Effects.spawnWithTicks(constants97[127], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		} else if (isEqual(getType().width, constants97[128])) {
																			Effects.spawn(constants97[137], attackBox.posX + constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawn(constants97[137], attackBox.posX - constants97[6], attackBox.posY, constants97[4]);
																			Effects.spawnWithTicks(constants97[137], attackBox, constants97[4]);
																			Effects.spawnWithTicks(constants97[78], attackBox, constants97[4]);
																			active = constants97[1] != 0;
																			attackBox.knockback(animId, damage, blocked2, getType().width);
																		}
																	} else {
																		Effects.spawnWithTicks(constants97[138], attackBox, constants97[4]);
																		active = constants97[1] != 0;
																		attackBox.knockback(animId, damage, blocked2, getType().width);
																	}
																} else {
																	Projectile.spawn(posX + (direction - constants97[4]) * constants97[16], posY - constants97[21],
																			blocked2, friction2, getType().width, animId, damage, attackBox);
																}
															} else {
																if (isSame(attackBox, Fighter.getInstance())) {
																	Stage.hitEffect = constants97[4];
																	Stage.hitEffectTimer = constants97[1];
																}
																Effects.spawnWithTicks(constants97[139], attackBox, constants97[4]);
																active = constants97[1] != 0;
																attackBox.knockback(animId, damage, blocked2, getType().width);
															}
														} else {
															if (isSame(attackBox, Fighter.getInstance())) {
																Stage.hitEffect = constants97[4];
																Stage.hitEffectTimer = constants97[1];
															}
															Effects.spawnWithTicks(constants97[140], attackBox, constants97[5]);
															Effects.spawn(constants97[141], attackBox.posX - constants97[21], attackBox.posY, constants97[5]);
															Effects.spawn(constants97[141], attackBox.posX + constants97[21], attackBox.posY, constants97[5]);
															active = constants97[1] != 0;
															attackBox.knockback(animId, damage, blocked2, getType().width);
														}
													} else {
														Projectile.spawn(posX + (direction - constants97[4]) * constants97[16], posY - constants97[21],
																blocked2, friction2, getType().width, animId, damage, attackBox);
													}
												} else {
													// Non-blocked2 shots start constants97[6] left of
													// posX, with y shifted by direction times
													// constants97[11], and pass width where other shots
													// pass friction2.
													Projectile.spawn(posX - constants97[6], posY + direction * constants97[11], blocked2, width,
															getType().width, animId, damage, attackBox);
												}
												// Clearing active stops the pending-hit flush at the
												// top of update from applying another knockback for
												// this strike.
												active = constants97[1] != 0;
											} else {
												// Close, but not a blocked2 melee hit: plain
												// knockback with no effects.
												attackBox.knockback(animId, damage, blocked2, getType().width);
												active = constants97[1] != 0;
											}
										} else if (!isNotEqual(animIndex, constants97[4])) {
											if (isLess(MathUtil.abs(targetX - posX), constants97[25])
													&& isLess(MathUtil.abs(targetY - posY), constants97[16])) {
												aimPoint.reached = constants97[4] != 0;
											} else if (isNonZero(blocked2 ? 1 : 0)) {
												Projectile.spawnAt(posX - constants97[6], posY + direction * constants97[11] - constants97[21], aimPoint);
											} else {
												Projectile.spawnAt(posX - constants97[6], posY + direction * constants97[11], aimPoint);
											}
											active = constants97[1] != 0;
										}
									}
									// Facing is recomputed on every approach frame from the
									// target's side; an equal x counts as left.
									int facing;
									if (isLess(posX, targetX)) {
										facing = constants97[4];
									} else {
										facing = constants97[54];
									}
									direction = facing;
								} else if (isEqual(timer, constants97[4])) {
									if (isNonZero(frameSets[this.typeIndex].flags) && isZero(frozen ? 1 : 0)
											&& isZero(rooted ? 1 : 0) && isZero(airborne ? 1 : 0)) {
										posX += (centerY - posX) / constants97[2];
										posY += (homeY - posY) / constants97[2];
									}
									if (isLess(MathUtil.abs(centerY - posX), constants97[6])
											&& isLess(MathUtil.abs(homeY - posY), constants97[6])) {
										this.state = constants97[5];
										timer = constants97[1];
										cycle = constants97[1];
									}
								}
							}
						} else {
							updateDelayedAttack();
						}
					} else {
						updatePairedAttack();
					}
				} else {
					// State 2, the wait between attacks.
					animTick = constants97[1];
					// Blocked2 types above constants97[67] with a bytes strip loop that strip.
					// They leave once timer passes constants97[11] plus the angle remainder and
					// waitDuration ms have elapsed since lastTick.
					if (isNonZero(blocked2 ? 1 : 0) && isGreater(this.typeIndex, constants97[67])) {
						if (isNotNull(frameSets[this.typeIndex].bytes)) {
							timer += constants97[4];
							if (isZero(Game.frameCount % constants97[5])) {
								frameIndex += constants97[4];
							}
							if (isAtLeast(frameIndex, frameSets[this.typeIndex].bytes.length)) {
								frameIndex = constants97[1];
							}
							animFrame = frameSets[this.typeIndex].bytes[frameIndex];
							// Java's % keeps the sign of the dividend, so a negative angle
							// shortens the wait; for example, -7 % 5 is -2.
							if (isGreater(timer, constants97[11] + this.angle % constants97[11])
									&& isNonNegative(compareLong(System.currentTimeMillis() - (lastTick + waitDuration), 0L))) {
								this.state = constants97[6];
								timer = constants97[1];
							}
						}
					} else {
						// Flags 0 to 3 take the fixed idle pose below; flags 4 and 5 take a
						// walking pose and leave once timer passes the angle remainder by
						// constants97[3]; other flags do nothing in this state.
						byte flags = frameSets[this.typeIndex].flags;
						if (isNotEqual(flags, 0) && isNotEqual(flags, 1) && isNotEqual(flags, 2) && isNotEqual(flags, 3)) {
							if (!isNotEqual(flags, 4) || !isNotEqual(flags, 5)) {
								if (isZero(blocked2 ? 1 : 0)) {
									// Types below constants97[55] alternate two frames, and later
									// types use walkFrame.
									if (isLess(this.typeIndex, constants97[55])) {
										int stepFrame;
										if (isGreater(Game.frameCount % constants97[2], constants97[4])) {
											stepFrame = constants97[1];
										} else {
											stepFrame = constants97[4];
										}
										animFrame = stepFrame;
									} else {
										animFrame = walkFrame(Game.frameCount);
									}
								} else {
									try {
										// An out-of-range frameIndex keeps the previous animFrame
										// and prints the trace; timer still advances.
										animFrame = frameSets[this.typeIndex].bytes[frameIndex];
									} catch (Exception e1) {
										e1.printStackTrace();
									}
								}
								timer += constants97[4];
								if (isGreater(timer, this.angle % constants97[3])) {
									this.state = constants97[6];
								}
							}
						} else {
							// Fixed idle pose per type.
							if (isNotEqual(this.typeIndex, constants97[66]) && isNotEqual(this.typeIndex, constants97[67])) {
								if (isNotEqual(this.typeIndex, constants97[78]) && isNotEqual(this.typeIndex, constants97[57])
										&& isNotEqual(this.typeIndex, constants97[68]) && isNotEqual(this.typeIndex, constants97[58])
										&& isNotEqual(this.typeIndex, constants97[56]) && isNotEqual(this.typeIndex, constants97[69])
										&& isNotEqual(this.typeIndex, constants97[72]) && isNotEqual(this.typeIndex, constants97[73])
										&& isNotEqual(this.typeIndex, constants97[79]) && isNotEqual(this.typeIndex, constants97[74])) {
									if (isNotEqual(this.typeIndex, constants97[55]) && isNotEqual(this.typeIndex, constants97[56])) {
										if (isEqual(this.typeIndex, constants97[89])) {
											animFrame = constants97[2];
										} else {
											animFrame = constants97[1];
										}
									} else {
										animFrame = constants97[7];
									}
								} else {
									animFrame = constants97[4];
								}
							} else {
								animFrame = constants97[4];
							}
							// The same timed exit as the strip path, except that timer is not
							// cleared here.
							timer += constants97[4];
							if (isGreater(timer, constants97[11] + this.angle % constants97[11])
									&& isNonNegative(compareLong(System.currentTimeMillis() - (lastTick + waitDuration), 0L))) {
								this.state = constants97[6];
							}
							// Blocked2 enemies override the pose with two frames alternating on
							// Game.frameCount modulo constants97[91].
							if (isNonZero(blocked2 ? 1 : 0)) {
								int idleFrame;
								if (isGreater(Game.frameCount % constants97[91], constants97[4])) {
									idleFrame = constants97[1];
								} else {
									idleFrame = constants97[4];
								}
								animFrame = idleFrame;
							}
						}
					}
				}
			} else {
				// State 1, a free flight: every movement lock is cleared first so nothing pins the
				// enemy mid-air.
				locked = constants97[1] != 0;
				frozen = constants97[1] != 0;
				stunned = constants97[1] != 0;
				rooted = constants97[1] != 0;
				airborne = constants97[1] != 0;
				// Two types skip the physics and only wait for more than 1200 ms after
				// lastHitTime.
				if (isNotEqual(this.typeIndex, constants97[63]) && isNotEqual(this.typeIndex, constants97[64])) {
					// Gravity: timer is the vertical speed, growing by constants97[4] each frame
					// and added to posY.
					timer += constants97[4];
					posY += timer;
					// Above level constants97[65], every constants97[10] frames a cycle above
					// constants97[4] has constants97[6] added and one below constants97[54] has it
					// subtracted; at or below that level, every constants97[5] frames they move
					// the opposite way by constants97[4]. Values between the two bounds stay as
					// they are.
					if (isNotNull((Object) player)) {
						// If player exists but has no status, cycle is left alone rather than
						// falling back to Fighter.getInstance().
						if (isNotNull(player.status)) {
							if (isGreater(player.status.detail.level, constants97[65])) {
								if (isZero(Game.frameCount % constants97[10])) {
									if (isGreater(cycle, constants97[4])) {
										cycle += constants97[6];
									} else if (isLess(cycle, constants97[54])) {
										cycle -= constants97[6];
									}
								}
							} else if (isZero(Game.frameCount % constants97[5])) {
								if (isGreater(cycle, constants97[4])) {
									cycle -= constants97[4];
								} else if (isLess(cycle, constants97[54])) {
									cycle += constants97[4];
								}
							}
						}
					} else if (isNotNull((Object) Fighter.getInstance()) && isNotNull(Fighter.getInstance().status)) {
						if (isGreater(Fighter.getInstance().status.detail.level, constants97[65])) {
							if (isZero(Game.frameCount % constants97[10])) {
								if (isGreater(cycle, constants97[4])) {
									cycle += constants97[6];
								} else if (isLess(cycle, constants97[54])) {
									cycle -= constants97[6];
								}
							}
						} else if (isZero(Game.frameCount % constants97[5])) {
							if (isGreater(cycle, constants97[4])) {
								cycle -= constants97[4];
							} else if (isLess(cycle, constants97[54])) {
								cycle += constants97[4];
							}
						}
					}
					posX += cycle;
					// Flight pose per type; unlisted types show constants97[11] when blocked2 and
					// constants97[5] otherwise.
					int newFrame;
					if (isNotEqual(this.typeIndex, constants97[66]) && isNotEqual(this.typeIndex, constants97[67])) {
						if (isNotEqual(this.typeIndex, constants97[55]) && isNotEqual(this.typeIndex, constants97[68])
								&& isNotEqual(this.typeIndex, constants97[58]) && isNotEqual(this.typeIndex, constants97[56])
								&& isNotEqual(this.typeIndex, constants97[69]) && isNotEqual(this.typeIndex, constants97[70])) {
							if (isNotEqual(this.typeIndex, constants97[71]) && isNotEqual(this.typeIndex, constants97[72])
									&& isNotEqual(this.typeIndex, constants97[73]) && isNotEqual(this.typeIndex, constants97[74])
									&& isNotEqual(this.typeIndex, constants97[75]) && isNotEqual(this.typeIndex, constants97[76])
									&& isNotEqual(this.typeIndex, constants97[77])) {
								if (isNotEqual(this.typeIndex, constants97[78]) && isNotEqual(this.typeIndex, constants97[79])) {
									if (isEqual(this.typeIndex, constants97[57])) {
										newFrame = constants97[8];
									} else if (isNotEqual(this.typeIndex, constants97[80]) && isNotEqual(this.typeIndex, constants97[81])
											&& isNotEqual(this.typeIndex, constants97[82]) && isNotEqual(this.typeIndex, constants97[83])
											&& isNotEqual(this.typeIndex, constants97[84]) && isNotEqual(this.typeIndex, constants97[85])
											&& isNotEqual(this.typeIndex, constants97[86])) {
										if (isEqual(this.typeIndex, constants97[87])) {
											newFrame = constants97[10];
										} else if (isEqual(this.typeIndex, constants97[88])) {
											newFrame = constants97[6];
										} else if (isEqual(this.typeIndex, constants97[89])) {
											newFrame = constants97[11];
										} else {
											int fallFrame;
											if (isNonZero(blocked2 ? 1 : 0)) {
												fallFrame = constants97[11];
											} else {
												fallFrame = constants97[5];
											}
											newFrame = fallFrame;
										}
									} else {
										newFrame = constants97[3];
									}
								} else {
									newFrame = constants97[7];
								}
							} else {
								newFrame = constants97[2];
							}
						} else {
							newFrame = constants97[9];
						}
					} else {
						newFrame = constants97[7];
					}
					animFrame = newFrame;
					// left the stage area: reset and stop here
					if (!isAtMost(posY, Stage.bottomBound * constants97[25]) || !isAtLeast(posX, Stage.leftBound * constants97[25])
							|| isGreater(posX, Stage.rightBound * constants97[25])) {
						// The reset returns at once, skipping afterUpdate, removal and
						// updateLayers, and refills health so the enemy resumes in state
						// constants97[1].
						timer = constants97[1];
						cycle = constants97[1];
						posX = posY = constants97[1];
						health = getType().maxHealth;
						this.state = constants97[1];
						// Types below constants97[55] use a fixed frame, and later types take
						// resetFrame.
						if (isLess(this.typeIndex, constants97[55])) {
							animFrame = constants97[1];
						} else {
							animFrame = resetFrame(Game.frameCount);
						}
						animTick = constants97[1];
						return;
					}
					// Bounce when the tile at the enemy's position has every bit of constants97[5]
					// set; the cooldown stops the speed from flipping back on the next frames
					// while the enemy is still inside that tile.
					if (isZero(bounceCooldown) && isEqual(TileMap.tileAt(posX, posY) & constants97[5], constants97[5])) {
						int bounce;
						// Speeds above constants97[2] are replaced by constants97[90] rather than
						// mirrored, and slower ones are reversed; for example, a timer of 3 that
						// is not above constants97[2] becomes -3.
						if (isGreater(timer, constants97[2])) {
							bounce = constants97[90];
						} else {
							bounce = -timer;
						}
						timer = bounce;
						bounceCooldown = constants97[17];
					}
					if (isPositive(bounceCooldown)) {
						bounceCooldown -= constants97[4];
					}
				} else if (isPositive(compareLong(System.currentTimeMillis() - lastHitTime, 1200L))) {
					this.state = constants97[1];
				}
			}
			// Reached for every state except the early returns and the off-stage reset.
			afterUpdate();
			// Removal follows afterUpdate in the same call, and updateLayers still runs for the
			// removed enemy.
			if (isNonZero(dead ? 1 : 0) && isNonPositive(health)) {
				Stage.enemies.removeElement(this);
			}
			// Receives the state as this step left it, including any change made above.
			updateLayers((byte) constants97[4], this.state);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
