/*
 * Simulates and draws a world character. Per-tick methods move it and change its state:
 * updateMovement, applyGravity and checkTransitions read tile flags from World, write posX, posY,
 * deltaX, jumpCount, state and timers, and clear the task, tile, mount and handlers when a segment
 * run ends. The draw methods paint sprites and text at the actor's position. drawNameTag stacks
 * its name, notices, label and status icon upward by growing the cursor field. Almost every
 * threshold, flag mask and sprite id is read from the shared static constants table, and the fonts
 * and names tables hold fonts and text fragments.
 */
package game;

// A character in the world: state transitions, movement and the labels drawn above it.
public class Actor extends Entity {
	private static Cache cache;
	public static boolean debugMode;
	public static boolean paused;
	private static Actor instance;
	public Group owner;
	public long startTime;
	public static boolean suspended;
	public long lastTime;
	public int posY;
	public int height;
	public int health;
	/**
	 * Running height above posY, used only by drawNameTag. Each element drawn adds its own height,
	 * then a gap of constants[5], so the next element sits above it.
	 */
	private int cursor;
	public short attackPower;
	public short defense;
	/**
	 * Frame numbers indexed by dodgeTicks in computeFrame, so dodgeTicks must stay inside its
	 * bounds.
	 */
	private short[] frameTable;
	public static boolean finished;
	public short level;
	public long creationTime;
	public Actor target;
	public static boolean hostile;
	public long elapsedTicks;
	public boolean isMoving;
	public Input input;
	public int animTick;
	public String label;
	public int animIndex;
	public byte alpha;
	private Motion idleAnimation;
	public boolean alive;
	public Motion overlayAnim;
	public Stats stats;
	private int frameIndex;
	public short damage;
	public Actor partner;
	public int animState;
	private int fallTimer;
	public int animReset;
	public static boolean canSave;
	public boolean active;
	public static boolean dirty;
	public Effect[] effects;
	public int attackCooldown;
	private int lastHealth;
	public Tile activeTile;
	public Controller controllerRef;
	/**
	 * Fonts indexed by fontIndex. drawNameTag uses them for a dead actor's name and for the
	 * relation line.
	 */
	private static TextFont[] fonts;
	private int animDelay;
	public boolean dead;
	public byte charge;
	private byte fontIndex;
	public Mount mount;
	public boolean airborne;
	public int offsetX;
	public AnimationTrack[] animations;
	public boolean busy;
	/**
	 * Text fragments read by drawNameTag for the relation line and for the label it skips.
	 */
	private static String[] names;
	public int jumpCount;
	public int state;
	public Animator animator;
	/**
	 * Shared table through which this class reads every threshold, bit mask, state code and sprite
	 * id, so changing one entry affects every use of that index.
	 */
	private static int[] constants;
	public int id;
	/**
	 * Counts progress through the segments from getSegments(). checkTransitions compares it with
	 * the segment count and resets it to constants[0].
	 */
	private int jumpTimer;
	public short groupCode;
	/**
	 * For a non-active actor that is not the instance's target, drawNameTag draws the name only
	 * when this flag is set.
	 */
	private boolean blocked;
	private int primaryFrame;
	public String displayName;
	public int deltaX;
	public int facing;
	public int current;
	private int cooldown;
	public int posX;
	public boolean engaged;
	public Task task;
	/**
	 * Number of constants[6]-wide rows that scaledX adds to a value.
	 */
	private int styleRow;
	private Motion auxHandler;
	private int dodgeTicks;
	public int damageDealt;
	private Motion fallbackHandler;
	public short baseStyle;
	public byte blinkFrames;

	/**
	 * Runs end-of-action checks once per tick, except when state equals constants[45] or
	 * constants[4]. First a finished task or a finished segment run clears the tile, handlers,
	 * timers and mount. Then, at a fixed point in the segments, it either ends the scene or
	 * refreshes targets.
	 */
	private void checkTransitions() {
		if (isDifferent(state, constants[45]) && isDifferent(state, constants[4])) {
			// This block fires when the actor holds a tile and a task whose state is zero. It
			// nulls activeTile, so the second block below cannot also run in the same call.
			if (isNotNull(activeTile) && isNotNull(task) && isZero(task.state)) {
				if (isZero(active ? 1 : 0)) {
					// For a non-active actor, the tile under its feet decides the outcome. If all
					// bits of constants[10] are set it calls resetTimer, otherwise state becomes
					// constants[30].
					if (isEqual(World.tileAt(posX, posY) & constants[10], constants[10])) {
						resetTimer();
						"".length();
						if (-" ".length() < -" ".length()) {
							return;
						}
					} else {
						state = constants[30];
					}
				}
				jumpTimer = constants[0];
				activeTile = null;
				fallbackHandler = null;
				auxHandler = null;
				idleAnimation = null;
				int resetValue = constants[0];
				lastHealth = resetValue;
				cooldown = resetValue;
				primaryFrame = resetValue;
				task = null;
				effects = null;
				mount = null;
			}
			// Fires when a tile is held, there is no mount, and jumpTimer has reached the segment
			// count. The reset is the same as above, except that the task and effects are kept.
			if (isNotNull(activeTile) && isNull(mount) && isAtLeast(jumpTimer, getSegments().length)) {
				if (isZero(active ? 1 : 0)) {
					if (isEqual(World.tileAt(posX, posY) & constants[10], constants[10])) {
						resetTimer();
						"".length();
						if ("  ".length() < -" ".length()) {
							return;
						}
					} else {
						state = constants[30];
					}
				}
				jumpTimer = constants[0];
				activeTile = null;
				fallbackHandler = null;
				auxHandler = null;
				idleAnimation = null;
				int resetValue = constants[0];
				lastHealth = resetValue;
				cooldown = resetValue;
				primaryFrame = resetValue;
				mount = null;
			}
			Segment[] segments;
			if (isNotNull(segments = getSegments())) {
				if (isNonZero(active ? 1 : 0) && isEqual(animator.definition.mode, constants[10])) {
					// The trigger point is the segment count minus the count divided by
					// constants[8], using integer division. For example, 10 segments with a
					// divisor of 3 trigger at 10 - 3 = 7.
					if (isEqual(jumpTimer, segments.length - segments.length / constants[8])) {
						// An active actor whose animator mode equals constants[10] ends the
						// current scene at the trigger point and returns, so the target branch
						// below is skipped.
						Scene.current().finish();
						updateTrail();
						return;
					}
				} else if ((!isNull(task) || isZero(active ? 1 : 0) && !isNull(target)
						|| isNonZero(active ? 1 : 0) && isNotNull(target) && isNonZero(isHostile(target) ? 1 : 0)) && isNull(mount)
						&& isEqual(jumpTimer, segments.length - segments.length / constants[8])) {
					// Reached when there is no mount and any of these hold: a task exists, a
					// non-active actor has a target, or an active actor has a hostile target. Only
					// active actors also update the trail.
					updateTargets();
					if (isNonZero(active ? 1 : 0)) {
						updateTrail();
					}
				}
			}
		}
	}

	/**
	 * Moves the actor down by jumpCount each call and speeds the fall up until it lands, leaves
	 * the world or meets a constants[94] tile.
	 */
	private void applyGravity() {
		posY += jumpCount;
		// Speed grows by constants[5] only on frames where Ticker.frame is divisible by
		// constants[10], and only while it is below the constants[1] cap.
		if (isLess(jumpCount, constants[1]) && isZero(Ticker.frame % constants[10])) {
			jumpCount += constants[5];
		}
		animState = constants[13];
		// The world-height test runs first, so tile flags are read only for a posY above
		// World.pixelHeight.
		if (isAtLeast(posY, World.pixelHeight)) {
			current = constants[0];
			state = constants[4];
			"".length();
			if ("   ".length() < 0) {
				return;
			}
		} else if (isNonZero(World.hasFlag(posX, posY, constants[10]) ? 1 : 0)) {
			// Landing: resetTimer runs, horizontal and vertical speed and both timers are zeroed,
			// and posY is snapped onto the floor.
			resetTimer();
			deltaX = jumpCount = constants[0];
			animTick = fallTimer = constants[0];
			posY = World.snapToFloor(posY);
			"".length();
			if ("  ".length() <= " ".length()) {
				return;
			}
		} else if (isNonZero(World.hasFlag(posX, posY, constants[94]) ? 1 : 0)) {
			// A constants[94] tile ends the actor the same way as falling below the world: current
			// is set to constants[0] and state to constants[4].
			current = constants[0];
			state = constants[4];
		}
	}

	/**
	 * Draws only the effectColors[constants[7]] sprite, shifted left by constants[10]. Nothing is
	 * drawn when getEffectColors returns null.
	 */
	public final void drawEquipped(Surface canvas, int x, int y) {
		int[] effectColors;
		if (isNotNull(effectColors = getEffectColors())) {
			Sprites.draw(canvas, effectColors[constants[7]], x - constants[10], y, constants[0], constants[18]);
		}
	}

	/**
	 * Returns -1, 0 or 1. For example, (3, 5) gives -1 and (5, 5) gives 0. It compares directly
	 * instead of subtracting, so extreme values such as Long.MIN_VALUE against 1 cannot overflow.
	 */
	private static int compareLongs(long first, long second) {
		return first < second ? -1 : first == second ? 0 : 1;
	}

	/**
	 * Sprite frame number, where each frameIndex step moves one row of constants[6] frames. An
	 * idle actor, or one in state constants[5] or constants[30], uses animState as the base. Any
	 * other moving actor uses frameTable[dodgeTicks].
	 */
	private int computeFrame() {
		if (isZero(engaged ? 1 : 0) && isZero(busy ? 1 : 0) && isZero(isMoving ? 1 : 0)) {
			return animState + frameIndex * constants[6];
		}
		int i;
		if (isDifferent(state, constants[5]) && isDifferent(state, constants[30])) {
			i = frameTable[dodgeTicks] + frameIndex * constants[6];
			"".length();
			if ("  ".length() < " ".length()) {
				return (0x72 ^ 0x3e) & ~(0x16 ^ 0x5a);
			}
		} else {
			i = animState + frameIndex * constants[6];
		}
		return i;
	}

	/**
	 * Draws text and icons above the actor from the bottom up, growing cursor after each element.
	 * Which name line appears depends on whether the actor is active, the match phase, and whether
	 * the instance targets it. A label and one status icon follow.
	 */
	public final void drawNameTag(Surface canvas) {
		// The stack starts animIndex + constants[4] above posY. A busy, engaged or moving actor
		// starts a further constants[15] higher.
		this.cursor = animIndex + constants[4];
		int startCursor = this.cursor;
		int offset;
		if (isZero(busy ? 1 : 0) && isZero(engaged ? 1 : 0) && isZero(isMoving ? 1 : 0)) {
			offset = constants[0];
			"".length();
			if (" ".length() == -" ".length()) {
				return;
			}
		} else {
			offset = constants[15];
		}
		this.cursor = startCursor + offset;
		Accessory entry;
		// An accessory group above constants[54] whose entry is loaded lifts the stack by its
		// variantCount.
		if (greaterThan(groupCode, constants[54]) && isNotNull(entry = lookupEntry(groupCode, constants[5] != 0))
				&& isNonZero(entry.loaded ? 1 : 0)) {
			this.cursor += entry.variantCount;
		}
		// An airborne actor that is not active gets nothing above it.
		if (!isNonZero(airborne ? 1 : 0) || isNonZero(active ? 1 : 0)) {
			// Becomes nonzero only when a name line is drawn. The label further down requires it,
			// so notices alone never get a label.
			int drawn = constants[0];
			if (isNonZero(active ? 1 : 0)) {
				Match.get();
				"".length();
				// Outside match phase constants[5], the name is drawn when fontIndex is positive,
				// or when the actor has no input, target, task or controller.
				if (isDifferent(Match.phase, constants[5])) {
					if (isPositive(fontIndex)) {
						drawn = constants[5];
						this.cursor += TextFont.standard.getHeight();
						// A living actor's name uses the regular font. A dead actor's name uses
						// fonts[fontIndex].
						if (isZero(dead ? 1 : 0)) {
							TextFont.regular.drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
							"".length();
							if (((157 + 79 - 72 + 56 ^ 147 + 114 - 209 + 107)
									& (0xa7 ^ 0x89 ^ (0xdb ^ 0xb6) ^ -" ".length())) > ((0x2d ^ 0x34 ^ (0x77 ^ 0x4f))
									& (36 + 77 - -39 + 19 ^ 78 + 116 - 179 + 123 ^ -" ".length()))) {
								return;
							}
						} else {
							fonts[fontIndex].drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
						}
						this.cursor += constants[5];
						"".length();
						if (-" ".length() != -" ".length()) {
							return;
						}
					} else if (isNull(input) && isNull(target) && isNull(task) && isNull(controllerRef)) {
						drawn = constants[5];
						this.cursor += TextFont.standard.getHeight();
						if (isZero(dead ? 1 : 0)) {
							TextFont.regular.drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
							"".length();
							if ("  ".length() > (0x3a ^ 0x3e)) {
								return;
							}
						} else {
							fonts[fontIndex].drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
						}
						this.cursor += constants[5];
						"".length();
						if (-" ".length() < -" ".length()) {
							return;
						}
					}
				} else {
					// In phase constants[5], a ready or not-ready notice is drawn instead of the
					// name, chosen by whether the match has started.
					if (isZero(Match.get().started ? 1 : 0)) {
						this.cursor += TextFont.standard.getHeight();
						TextFont.notice.drawString(canvas, Texts.notReady, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
						"".length();
						if (" ".length() <= 0) {
							return;
						}
					} else {
						this.cursor += TextFont.standard.getHeight();
						TextFont.notice.drawString(canvas, Texts.ready, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
						"".length();
						if (-(0x6d ^ 0x69) >= 0) {
							return;
						}
					}
					this.cursor += constants[5];
				}
			} else if (isNotNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
				drawn = constants[5];
				this.cursor += constants[4];
				drawHealthBar(canvas, posX - constants[41], posY - this.cursor);
				this.cursor += TextFont.standard.getHeight();
				if (isZero(dead ? 1 : 0)) {
					TextFont.regular.drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
					"".length();
					if ((108 + 66 - 129 + 95 ^ 26 + 11 - -72 + 27) < 0) {
						return;
					}
				} else {
					fonts[fontIndex].drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
				}
				this.cursor += constants[5];
				"".length();
				if ("  ".length() == 0) {
					return;
				}
			} else if (isZero(blocked ? 1 : 0)) {
				"".length();
				if (null != null) {
					return;
				}
			} else {
				drawn = constants[5];
				this.cursor += TextFont.standard.getHeight();
				if (isZero(dead ? 1 : 0)) {
					TextFont.regular.drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
					"".length();
					if (((0x23 ^ 0x33) & ~(0x2b ^ 0x3b)) == "  ".length()) {
						return;
					}
				} else {
					fonts[fontIndex].drawString(canvas, displayName, posX, posY - this.cursor, constants[10], TextFont.defaultColor);
				}
				this.cursor += constants[5];
			}
			// The relation line is drawn when id equals the negated id of the instance. It joins
			// the prefix, two name fragments around the instance's displayName, and the suffix.
			if (isEqual(id, -getInstance().id)) {
				this.cursor += fonts[fontIndex].getHeight();
				fonts[fontIndex].drawString(canvas,
						String.valueOf(new StringBuilder(String.valueOf(Texts.relationPrefix)).append(names[constants[24]]).append(getInstance().displayName)
						.append(names[constants[37]]).append(Texts.relationSuffix)), posX, posY - this.cursor, constants[10], TextFont.defaultColor);
				this.cursor += constants[5];
			}
			// The label is skipped when it equals names[constants[21]] or when no name line was
			// drawn.
			if (isZero(label.equals(names[constants[21]]) ? 1 : 0) && isNonZero(drawn)) {
				this.cursor += TextFont.standard.getHeight() - constants[5];
				int labelShift = constants[0];
				if (isPositive(alpha)) {
					labelShift = constants[4];
				}
				TextFont.tag.drawString(canvas, label, posX + labelShift, posY - this.cursor, constants[10], TextFont.tagColor);
				// The icon's x is posX minus (label width / constants[10] + constants[13] -
				// labelShift), which puts it to the left of the label. The alpha value chooses
				// among three sprites.
				if (isEqual(alpha, constants[8])) {
					Sprites.draw(canvas, constants[142], posX - (TextFont.tag.stringWidth(label) / constants[10] + (constants[13] - labelShift)), posY - this.cursor + constants[5],
							constants[0], constants[29]);
					"".length();
					if ("  ".length() == 0) {
						return;
					}
				} else if (isEqual(alpha, constants[7])) {
					Sprites.draw(canvas, constants[143], posX - (TextFont.tag.stringWidth(label) / constants[10] + (constants[13] - labelShift)), posY - this.cursor + constants[5],
							constants[0], constants[29]);
					"".length();
					if (null != null) {
						return;
					}
				} else if (isEqual(alpha, constants[10])) {
					Sprites.draw(canvas, constants[144], posX - (TextFont.tag.stringWidth(label) / constants[10] + (constants[13] - labelShift)), posY - this.cursor + constants[5],
							constants[0], constants[29]);
				}
				this.cursor += constants[5];
			}
			// The three blink ranges use strict bounds. A blinkFrames exactly equal to
			// constants[6] or constants[72] draws no blink sprite and falls through to the id
			// branch.
			if (isPositive(blinkFrames) && isLess(blinkFrames, constants[6])) {
				this.cursor += Sprites.sizes[constants[145]][constants[7]];
				Sprites.draw(canvas, constants[145], posX, posY - this.cursor, constants[0], constants[29]);
				this.cursor += constants[5];
				"".length();
				if (((0x12 ^ 0x40 ^ (2 ^ 0x46)) & (0x3c ^ 0x5b ^ (0x29 ^ 0x58) ^ -" ".length())) < 0) {
					return;
				}
			} else if (greaterThan(blinkFrames, constants[6]) && isLess(blinkFrames, constants[72])) {
				this.cursor += Sprites.sizes[constants[145]][constants[7]];
				Sprites.draw(canvas, constants[146], posX, posY - this.cursor, constants[0], constants[29]);
				this.cursor += constants[5];
				"".length();
				if ("   ".length() < "  ".length()) {
					return;
				}
			} else if (greaterThan(blinkFrames, constants[72]) && isLess(blinkFrames, constants[147])) {
				this.cursor += Sprites.sizes[constants[145]][constants[7]];
				Sprites.draw(canvas, constants[148], posX, posY - this.cursor, constants[0], constants[29]);
				this.cursor += constants[5];
				"".length();
				if (((0xa3 ^ 0x98) & ~(0x59 ^ 0x62)) < 0) {
					return;
				}
			} else if (isNonNegative(id)) {
				if (isNonNegative(animReset)) {
					this.cursor += Sprites.sizes[constants[149]][constants[7]];
					Sprites.draw(canvas, constants[149], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isEqual(charge, constants[8])) {
					this.cursor += Sprites.sizes[constants[150]][constants[7]];
					Sprites.draw(canvas, constants[150], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isEqual(charge, constants[10])) {
					this.cursor += Sprites.sizes[constants[151]][constants[7]];
					Sprites.draw(canvas, constants[151], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isEqual(charge, constants[5])) {
					this.cursor += Sprites.sizes[constants[152]][constants[7]];
					Sprites.draw(canvas, constants[152], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isEqual(charge, constants[7])) {
					this.cursor += Sprites.sizes[constants[153]][constants[7]];
					Sprites.draw(canvas, constants[153], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isEqual(charge, constants[4])) {
					this.cursor += Sprites.sizes[constants[154]][constants[7]];
					Sprites.draw(canvas, constants[154], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isEqual(charge, constants[30])) {
					this.cursor += Sprites.sizes[constants[154]][constants[7]];
					Sprites.draw(canvas, constants[152], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
					return;
				}
				if (isPositive(damageDealt)) {
					this.cursor += Sprites.sizes[constants[155]][constants[7]];
					Sprites.draw(canvas, constants[155], posX, posY - this.cursor, constants[0], constants[29]);
					this.cursor += constants[5];
				}
			}
		}
	}

	/**
	 * Adds styleRow rows of constants[6] to i. drawOverlay uses this to pick the style's variant.
	 */
	private int scaledX(int i) {
		return i + styleRow * constants[6];
	}

	/**
	 * Linear scan of Match.actors that returns the index of the first actor with a matching id, or
	 * constants[54] when none matches. Each element is cast to Actor.
	 */
	public static int findIndexById(int id) {
		int index = constants[0];
		"".length();
		if ("   ".length() <= 0) {
			return (0x35 ^ 0x3b) & ~(0x45 ^ 0x4b);
		}
		for (; !isAtLeast(index, Match.actors.size()); index++) {
			if (isEqual(((Actor) Match.actors.elementAt(index)).id, id)) {
				return index;
			}
		}
		return constants[54];
	}

	public final void drawHeld(Surface canvas, int x, int y) {
		int[] effectColors;
		if (isNotNull(effectColors = getEffectColors())) {
			int phase;
			// The phase is Ticker.frame modulo constants[41]. Thresholds are tested from highest
			// to lowest, so each phase range draws exactly one of the four sprites, each with its
			// own offset.
			if (greaterThan(phase = Ticker.frame % constants[41], constants[24])) {
				Sprites.draw(canvas, effectColors[constants[0]], x, y, constants[0], constants[18]);
				"".length();
				if ((0xa4 ^ 0xc2 ^ (0xd5 ^ 0xb7)) == -" ".length()) {
					return;
				}
			} else if (greaterThan(phase, constants[30])) {
				Sprites.draw(canvas, effectColors[constants[5]], x, y + constants[10], constants[0], constants[18]);
				"".length();
				if ((0x5f ^ 0x77 ^ (0x5f ^ 0x73)) <= "  ".length()) {
					return;
				}
			} else if (greaterThan(phase, constants[8])) {
				Sprites.draw(canvas, effectColors[constants[10]], x - constants[10], y + constants[5], constants[0], constants[18]);
				"".length();
				if ((23 + 72 - -55 + 9 ^ 16 + 68 - 82 + 153) != (0x43 ^ 0x6d ^ (0xb3 ^ 0x99))) {
					return;
				}
			} else {
				Sprites.draw(canvas, effectColors[constants[8]], x - constants[10], y, constants[0], constants[18]);
			}
		}
	}

	/**
	 * Advances a walking or jumping actor by one tick. It checks walls and tile flags around the
	 * actor, applies deltaX and jumpCount, changes vertical speed, and slows horizontal speed by
	 * constants[5] per call.
	 */
	private void updateMovement() {
		// animTick counts calls. The falling branch uses it to speed the fall up every
		// constants[4]th call.
		animTick += constants[5];
		// The wall probe sits attackCooldown above the feet. When facing equals constants[5] it
		// looks offsetX to the right using mask constants[7], otherwise offsetX to the left using
		// mask constants[34]. A hit stops horizontal movement.
		if (isEqual(facing, constants[5])) {
			if (isEqual(World.tileAt(posX + offsetX, posY - attackCooldown) & constants[7], constants[7])) {
				deltaX = constants[0];
				"".length();
				if (("   ".length() ^ (0x7b ^ 0x7c)) != (53 + 115 - 72 + 96 ^ 85 + 76 - 35 + 70)) {
					return;
				}
			}
		} else if (isEqual(World.tileAt(posX - offsetX, posY - attackCooldown) & constants[34], constants[34])) {
			deltaX = constants[0];
		}
		// A constants[93] tile at head height (posY - animIndex) either starts a fall or, when the
		// actor is already on floor, aligns posY to the tile.
		if (greaterThan(posY, animIndex) && isNonZero(World.hasFlag(posX, posY - animIndex, constants[93]) ? 1 : 0)) {
			if (isZero(World.hasFlag(posX, posY, constants[10]) ? 1 : 0)) {
				state = constants[7];
				animTick = constants[0];
				fallTimer = constants[0];
				jumpCount = constants[5];
				"".length();
				if (((117 + 43 - 38 + 47 ^ 114 + 129 - 220 + 113)
						& (154 + 77 - 146 + 91 ^ 118 + 141 - 164 + 50 ^ -" ".length())) >= "   ".length()) {
					return;
				}
			} else {
				posY = World.alignToTile(posY);
			}
		}
		posX += deltaX;
		posY += jumpCount;
		// A negative posY is clamped, and vertical speed is reset with it so the actor does not
		// keep rising.
		if (isNegative(posY)) {
			posY = jumpCount = constants[0];
		}
		// With no vertical speed and no floor bits under the feet, the actor starts falling.
		// deltaX becomes getBaseHeight() shifted right by constants[5], in the facing direction.
		if (isZero(jumpCount)) {
			if (isDifferent(World.tileAt(posX, posY) & constants[10], constants[10])) {
				state = constants[7];
				deltaX = (getBaseHeight() >> constants[5]) * facing;
				animTick = fallTimer = constants[0];
				"".length();
				if ("   ".length() == ((0xc8 ^ 0x90) & ~(0x62 ^ 0x3a))) {
					return;
				}
			}
		} else if (isNegative(jumpCount)) {
			// Upward speed decays toward zero. On reaching zero it is set to constants[5], so the
			// next call takes the falling branch rather than the standing branch.
			jumpCount += constants[5];
			if (isZero(jumpCount)) {
				jumpCount = constants[5];
				"".length();
				if ("   ".length() == 0) {
					return;
				}
			}
		} else {
			// Falling speed grows every constants[4]th tick while below constants[1], and is then
			// capped at constants[8].
			if (isLess(jumpCount, constants[1]) && isZero(animTick % constants[4])) {
				jumpCount += constants[5];
			}
			if (greaterThan(jumpCount, constants[8])) {
				jumpCount = constants[8];
			}
			// Lands when the tile constants[8] below has the floor bits and posY has not passed
			// that floor. Both speeds are zeroed and posY is snapped.
			if (isEqual(World.tileAt(posX, posY + constants[8]) & constants[10], constants[10]) && isAtMost(posY, World.snapToFloor(posY + constants[8]))) {
				deltaX = jumpCount = constants[0];
				posY = World.snapToFloor(posY + constants[8]);
			}
			// This flag, when posY lies more than constants[34] into its tile, halves-shifts the
			// speed and places the actor inside the tile. The final state is constants[21], and
			// returning skips the deltaX decay.
			if (isNonZero(World.hasFlag(posX, posY, constants[85]) ? 1 : 0) && greaterThan(posY % World.tileSize, constants[34])) {
				state = constants[37];
				deltaX = facing << constants[5];
				jumpCount >>= constants[10];
				posY = World.alignToTile(posY) + constants[38];
				state = constants[21];
				return;
			}
			if (isNonZero(World.hasFlag(posX, posY, constants[94]) ? 1 : 0)) {
				state = constants[21];
				return;
			}
		}
		// Horizontal speed moves one step toward zero each call, so a push set above fades over
		// several ticks.
		if (isPositive(deltaX)) {
			deltaX -= constants[5];
			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		} else if (isNegative(deltaX)) {
			deltaX += constants[5];
		}
	}

	/**
	 * Returns false when groupCode is above constants[54]. Otherwise it returns true only when
	 * track constants[7] has a parent whose type equals constants[80] or constants[97].
	 */
	public final boolean isClimbing() {
		if (greaterThan(groupCode, constants[54])) {
			return constants[0] != 0;
		}
		if (isNotNull(animations) && isNotNull(animations[constants[7]]) && isNotNull(animations[constants[7]].parent)
				&& (!isDifferent(animations[constants[7]].parent.type, constants[80]) || isEqual(animations[constants[7]].parent.type, constants[97]))) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Paints the accessory chosen by baseStyle. Its x argument is offset by styleRow rows through
	 * scaledX.
	 */
	public final void drawOverlay(Surface canvas, int x, int y, int scale) {
		Accessory entry;
		if (isNotNull(entry = lookupEntry(baseStyle, constants[0] != 0))) {
			entry.paintEffectPlain(canvas, x, y, scaledX(scale), constants[0]);
		}
	}

	/**
	 * Puts the actor into state constants[30] with no speed and zeroed timers. Unlike a landing,
	 * it does not call resetTimer.
	 */
	private void resetState() {
		state = constants[30];
		deltaX = constants[0];
		jumpCount = constants[0];
		animTick = fallTimer = constants[0];
	}
}
