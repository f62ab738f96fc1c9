/*
 * Holds per-actor state and the static game flags for a tile-based game, and drives one actor's
 * tick: updateMovement moves it by its velocity, adds the vertical step, steers an inactive actor
 * toward currentWaypoint, and resolves wall, ceiling, landing and goal cases against TileMap
 * flags. addWaypoint appends to the route and sets the state that nextSampleByte later maps to an
 * animation table. stepTowardTarget eases the actor toward the point held in fallTimer and
 * prevPosX. showDamage adjusts health and fuel and spawns feedback. The two static loaders fill
 * shared state from storage or a stream. Most thresholds, state codes and offsets are entries of
 * constants31, so editing one entry changes several methods at once.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends Entity {

	private static ActorRegistry registry;
	public static boolean debugMode;
	public static boolean levelComplete;
	public static boolean flagAlt;
	public Model model;
	public long lastMoveTime;
	public static boolean paused2;
	public long spawnTime;
	public int jumpCount;
	public int posY;
	public int jumpTimer;
	public int playerState;
	public short attackPower;
	public short defense;
	public short speed;
	public static boolean dead3;
	public short level3;
	public static boolean showHud;
	public Actor target;
	public static boolean hostile;
	public static boolean resetPending;
	public int health;
	public static boolean animating;
	public static boolean invert;
	public static boolean canMove;
	private int notifyTimer;
	public static int frameCount;
	public boolean movedRight;
	public static int globalTick;
	public int actionPoints;
	public int animTick;
	private int stepIndex;
	public static boolean goalReached;
	private static boolean goalPending;
	public int animIndex;
	public static int attackDelay;
	public long lastActionTime;
	private EffectHandler deathHandler;
	private byte[] sampleData;
	public Actor partner;
	private int frameSet;
	private int prevPosX;
	private int idleFrame;
	public int animState;
	private int x2;
	public static boolean autoSave;
	public Item[] inventory;
	public int jumpSpeed;
	public int ammo;
	private int fallTimer;
	public int currentFrame;
	public static boolean animating2;
	public boolean active;
	public static boolean dirty;
	public static int activeIndex;
	private long lastMoveTime2;
	public int attackCooldown;
	public static boolean hardMode;
	private int jumpStartY;
	public static boolean canUse;
	private int timeTick2;
	public static boolean isOpen;
	public Ladder ladder;
	private int comboCount;
	public static int currentStage;
	public int fuel;
	public static boolean isSelected;
	private int jitterCount;
	public int halfWidth;
	public Item[] animations;
	public static boolean dualPlayer;
	private int lastTileY;
	public boolean active3;
	public static boolean isHidden;
	private int pathMode;
	public short animFrame;
	/**
	 * Text fragments indexed through constants31; they serve as floating-text labels, message
	 * parts, the storage key in loadConfigFlags and the error lines printed when loading fails.
	 */
	private static String[] messages;
	public int velocityY;
	public static boolean isGrounded;
	public int state;
	public Animator animator;
	public static boolean isAiming;
	public boolean ready;
	public static boolean hasParty;
	/**
	 * Indexed table behind nearly every number in this class; code compares against entries rather
	 * than literals, so read each condition as "equals entry N".
	 */
	private static int[] constants31;
	private int idleTimer;
	public short groupCode;
	public static int pointsPerTile;
	private int x1;
	public RouteList route;
	public boolean flying;
	public int velocityX;
	public static boolean blocked;
	public int facing;
	public int current;
	private int prevHealth;
	public int posX;
	public boolean onLadder;
	private int stepOffset;
	public Animator nextTarget;
	public static boolean hasTarget;
	public static boolean isClosing;
	public static int bonusScore;
	public static int lastY;
	private int deltaY;
	private EffectHandler pickupHandler;
	private byte animCode;
	private int holdCount;
	private EffectHandler bubbleHandler;
	public static boolean isArmored;
	public static boolean animated;
	public int moveGoal;
	public static boolean hasBuff;
	public static boolean countdown;
	public static boolean isOnScreen;
	public boolean isWaiting;
	public static boolean hasTarget2;
	public Waypoint currentWaypoint;

	/**
	 * Inclusive comparison used for loop bounds, stage thresholds and collision edges; for example
	 * (3, 3) gives true.
	 */
	private static boolean isAtLeast4(int a, int b) {
		return a >= b;
	}

	// per-tick movement: velocity, waypoint following, wall collision, landing and goal checks
	private void updateMovement() {
		// In the input mode matching entry 5, facing alone sets horizontal speed, replacing any
		// earlier velocityX before the position is integrated below.
		if (isEqual8(GameScreen.inputMode, constants31[5])) {
			if (isEqual8(this.facing, constants31[5])) {
				this.velocityX = constants31[4];
			} else {
				this.velocityX = constants31[32];
			}
		}
		// These checks only assign movedRight and onLadder from entry 5 and ready from entry 0;
		// nothing in this method resets them otherwise.
		if (isNonZero20(isRightHeld() ? 1 : 0)) {
			this.movedRight = constants31[5] != 0;
			this.ready = constants31[0] != 0;
		}
		if (isNonZero20(isOnGround() ? 1 : 0)) {
			this.onLadder = constants31[5] != 0;
			this.ready = constants31[0] != 0;
		}
		// Position is integrated before velocityY gets the entry-5 step, so a change to vertical
		// speed shows up in the next tick's move.
		this.posX += this.velocityX;
		this.posY += this.velocityY;
		// A negative posY is clamped to entry 0 and vertical speed replaced by entry 54, so posY
		// cannot stay below zero.
		if (isNegative(this.posY)) {
			this.posY = constants31[0];
			this.velocityY = constants31[54];
		}
		this.velocityY += constants31[5];
		// For inactive actors, velocityX is clipped so the next move cannot pass the waypoint
		// column. With distance 3, a velocityX of 8 or of -2 both become 3; with distance 0 it
		// becomes 0. This runs after posX moved, so it shapes the following tick.
		if (isZero15(this.active ? 1 : 0) && isNotNull5(this.currentWaypoint)) {
			int distance = this.currentWaypoint.column - this.posX;
			if (isPositive(distance)) {
				if (greaterThan(this.velocityX, distance)) {
					this.velocityX = distance;
				}
				if (!isNonNegative(this.velocityX)) {
					this.velocityX = distance;
				}
			} else if (isNegative(distance)) {
				if (isLess(this.velocityX, distance)) {
					this.velocityX = distance;
				}
				if (!isNotPositive(this.velocityX)) {
					this.velocityX = distance;
				}
			} else {
				this.velocityX = distance;
			}
		}
		// The base animState depends on whether animTick is zero; a flying actor then overrides it
		// by exact vertical speed, and a speed matching none of the four entries keeps the base
		// choice.
		if (isZero15(this.animTick)) {
			this.animState = constants31[13];
		} else {
			this.animState = constants31[50];
		}
		if (isNonZero20(this.flying ? 1 : 0)) {
			if (isEqual8(this.velocityY, constants31[95])) {
				this.animState = constants31[34];
			} else if (isEqual8(this.velocityY, constants31[55])) {
				this.animState = constants31[24];
			} else if (isEqual8(this.velocityY, constants31[54])) {
				this.animState = constants31[37];
			} else if (isZero15(this.velocityY)) {
				this.animState = constants31[21];
			}
		}
		// Facing entry 5 probes the tile just above posY at the right edge and masks its flags
		// with entry 7. If it is blocked and posX is within entry 38 of that tile's snapped edge,
		// the right edge is placed on the boundary and horizontal motion stops.
		if (isEqual8(this.facing, constants31[5])) {
			if (isEqual8(TileMap.getFlags(this.posX + this.halfWidth, this.posY - constants31[5]) & constants31[7], constants31[7])
					&& isAtMost(this.posX, TileMap.snapToTile(this.posX + this.halfWidth) + constants31[38])) {
				this.posX = TileMap.snapToTile(this.posX + this.halfWidth) - this.halfWidth;
				this.velocityX = constants31[0];
			}
		} else if (isEqual8(TileMap.getFlags(this.posX - this.halfWidth, this.posY - constants31[5]) & constants31[34], constants31[34])
				&& isAtLeast4(this.posX, TileMap.snapToTile(this.posX - this.halfWidth) + constants31[38])) {
			this.posX = TileMap.snapToTile(this.posX + constants31[51] - this.halfWidth) + this.halfWidth;
			this.velocityX = constants31[0];
		}
		// Zero vertical speed after the step: an active actor starts a new jump cycle, recording
		// jumpStartY and resetting animTick, with fallTimer chosen by flying. An inactive one is
		// handed to handleBlocked.
		if (isZero15(this.velocityY)) {
			if (isNonZero20(this.active ? 1 : 0)) {
				this.jumpStartY = this.posY;
				this.state = constants31[7];
				this.animTick = constants31[0];
				if (isNonZero20(this.flying ? 1 : 0)) {
					this.fallTimer = constants31[5];
				} else {
					this.fallTimer = constants31[0];
				}
				this.velocityY = constants31[5];
			} else {
				handleBlocked();
			}
		}
		// The goal fires once: goalReached stays set, so later ticks skip this branch. On the tick
		// it fires, the ceiling and waypoint-row checks below do not run.
		if (isNonZero20(this.active ? 1 : 0) && isZero15(goalReached ? 1 : 0) && isNonZero20(isInTrigger() ? 1 : 0)) {
			goalReached = constants31[5] != 0;
			goalPending = constants31[0] != 0;
			GameManager.getInstance().finishStage();
			levelComplete = constants31[5] != 0;
			Overlay.hide();
			Overlay.clearMessages();
		} else {
			// A negative prevPosX moves back toward zero by entry 5 each tick.
			if (isNegative(this.prevPosX)) {
				this.prevPosX += constants31[5];
			}
			// The ceiling probe sits animIndex above posY. Requiring posY > animIndex keeps the
			// probe row positive; for example posY 40 and animIndex 32 test row 8.
			if (greaterThan(this.posY, this.animIndex)
					&& isNonZero20(TileMap.hasFlag(this.posX, this.posY - this.animIndex, constants31[93]) ? 1 : 0)) {
				if (isNonZero20(this.active ? 1 : 0)) {
					this.state = constants31[7];
					this.animTick = constants31[0];
					this.fallTimer = constants31[0];
					this.velocityY = constants31[5];
				} else {
					handleBlocked();
				}
			}
			// An inactive actor whose posY drops below its waypoint row is treated like a blocked
			// one.
			if (isZero15(this.active ? 1 : 0) && isNotNull5(this.currentWaypoint) && isLess(this.posY, this.currentWaypoint.row)) {
				handleBlocked();
			}
		}
	}

	// read a received item and the stored counters, then announce the item
	public static void loadFromStream(DataSource stream, boolean isLooping) {
		try {
			// Every reward slot is cleared first, so if parsing fails before slot 0 is filled, the
			// list is left empty rather than stale.
			for (int i = constants31[0]; !isAtLeast4(i, GameScreen.rewardItems.length); i++) {
				GameScreen.rewardItems[i] = null;
			}
			// Field order is fixed: kind byte, count byte, type short, two booleans, then one or
			// two ints; a writer must match it exactly.
			byte kind = stream.getDataInput().readByte();
			Item inst = new Item();
			inst.state = constants31[8];
			inst.count = stream.getDataInput().readByte();
			int typeId = stream.getDataInput().readShort();
			inst.parent = ItemType.get((short) typeId);
			inst.visible = stream.getDataInput().readBoolean();
			inst.flagged = stream.getDataInput().readBoolean();
			inst.level = constants31[5];
			// In looping mode a single int goes to savedTotal. Otherwise savedBase is read first,
			// and a failed read of the following savedTotal is swallowed, leaving its previous
			// value in place.
			if (isLooping) {
				Actor.getInstance().savedTotal = stream.getDataInput().readInt();
			} else {
				Actor.getInstance().savedBase = stream.getDataInput().readInt();
				try {
					Actor.getInstance().savedTotal = stream.getDataInput().readInt();
				} catch (Exception e) {
				}
			}
			// Once the item is stored, the dialog image and selection are reset and the open
			// dialog and menu are dropped before the screen and overlay are rebuilt.
			GameScreen.rewardItems[constants31[0]] = inst;
			GameScreen.dialogImage = GameScreen.images[constants31[328]];
			GameScreen.selectedIndex = constants31[0];
			GameScreen.getInstance().activeDialog = null;
			GameScreen.getInstance().activeMenu = null;
			GameScreen.getInstance().refresh();
			Overlay.rebuild();
			// Kind entry 5 announces a plain receipt. Any other kind builds an upgrade line naming
			// the type whose id is one above the received item's, then the received item, shown
			// with entry 36 and the highlight colour.
			if (isEqual8(kind, constants31[5])) {
				MessageQueue.enqueue(new StringBuilder().append(Text.receivedText).append(messages[constants31[15]]).append(inst.parent.key).toString());
			} else {
				MessageQueue.enqueue(new StringBuilder().append(Text.upgradedText).append(messages[constants31[19]]).append((ItemType.get((short)(inst.parent.id + constants31[5]))).key).append(messages[constants31[29]]).append(Text.upgradeJoinText).append(messages[constants31[47]]).append(inst.parent.key).toString(), constants31[36], Colors.highlight);
			}
		} catch (Exception ex) {
			// Any read failure, end of data included, is reported here and is not passed on to the
			// caller.
			ex.printStackTrace();
			System.out.println(messages[constants31[48]]);
		}
	}

	// tier for the current stage
	public static int tierLevel() {
		// Thresholds are tested in the order 335, 336, 337, 320, and the first one currentStage
		// reaches picks the tier; a stage below all of them gets entry 0.
		if (isAtLeast4(currentStage, constants31[335])) {
			return constants31[7];
		}
		if (isAtLeast4(currentStage, constants31[336])) {
			return constants31[8];
		}
		if (isAtLeast4(currentStage, constants31[337])) {
			return constants31[10];
		}
		if (isAtLeast4(currentStage, constants31[320])) {
			return constants31[5];
		}
		return constants31[0];
	}

	// reset counters and handlers for a new ladder
	public void init(Ladder ladder, int pathMode) {
		// Rebinding to a new ladder clears every per-ladder counter and drops all three effect
		// handlers, so nothing carries over from the previous ladder.
		this.ladder = ladder;
		this.pathMode = pathMode;
		this.idleTimer = constants31[0];
		this.idleFrame = constants31[0];
		this.notifyTimer = constants31[0];
		this.holdCount = constants31[0];
		this.lastTileY = constants31[0];
		this.deltaY = constants31[0];
		this.x2 = constants31[0];
		this.timeTick2 = constants31[0];
		this.prevHealth = constants31[0];
		this.x1 = constants31[0];
		this.deathHandler = null;
		this.pickupHandler = null;
		this.bubbleHandler = null;
	}

	// compute positioned offset
	private int offsetByJitter(int i) {
		// The offset grows by entry 6 per jitter count; with jitterCount 2 the result is i plus
		// twice entry 6.
		return i + this.jitterCount * constants31[6];
	}

	// call this when taking damage
	public final void showDamage(int amount, int fuelLoss, boolean playAnimation, int particleEffect_id) {
		// Both reductions happen first; an inactive actor then gets current reset to moveGoal, so
		// damage never lowers its value.
		this.current -= amount;
		this.fuel -= fuelLoss;
		if (isZero15(active ? 1 : 0)) {
			this.current = this.moveGoal;
		}
		// After clamping at zero, current is raised to entry 5 unless state is entry 45 or 4, so
		// only in those states can it fall below entry 5.
		if (isNegative(this.current)) {
			this.current = constants31[0];
		}
		if (isNegative(this.fuel)) {
			this.fuel = constants31[0];
		}
		if (isLess(this.current, constants31[5]) && isNotEqual(this.state, constants31[45]) && isNotEqual(this.state, constants31[4])) {
			this.current = constants31[5];
		}
		// A non-positive amount shows one of two fixed labels chosen by active. A positive amount
		// shows a prefix plus the number, so 12 appears as the prefix followed by "12", drawn
		// animIndex above posY.
		if (isNotPositive(amount)) {
			if (isNonZero20(active ? 1 : 0)) {
				GameScreen.showFloatingText(messages[constants31[1]], this.posX, this.posY - this.animIndex, constants31[0], constants31[55], constants31[13]);
			} else {
				GameScreen.showFloatingText(messages[constants31[33]], this.posX, this.posY - this.animIndex, constants31[0], constants31[55], constants31[7]);
			}
		} else {
			GameScreen.showFloatingText(new StringBuilder().append(messages[constants31[49]]).append(amount).toString(), this.posX, this.posY - this.animIndex, constants31[0], constants31[55], constants31[0]);
		}
		if (isPositive(amount)) {
			this.animCode = (byte) constants31[7];
		}
		// With playAnimation, the id picks one of four effects by matching entries 197, 329, 331
		// and 333, and any other id spawns nothing; entry 331 also restarts the screen flash.
		// Without it, secondary animation entry 23 plays instead.
		if (isNonZero20(playAnimation ? 1 : 0)) {
			if (isEqual8(particleEffect_id, constants31[197])) {
				Effects.spawn(constants31[11], this.posX, this.posY - this.attackCooldown, constants31[5]);
			} else {
				if (isEqual8(particleEffect_id, constants31[329])) {
					Effects.spawn(constants31[330], this.posX, this.posY, constants31[5]);
				} else {
					if (isEqual8(particleEffect_id, constants31[331])) {
						GameScreen.flashCount = constants31[5];
						GameScreen.flashPhase = constants31[0];
						Effects.spawnTimed(constants31[332], this, constants31[10]);
					} else {
						if (isEqual8(particleEffect_id, constants31[333])) {
							Effects.spawnTimed(constants31[332], this, constants31[5]);
						}
					}
				}
			}
		} else {
			setSecondaryAnimation(constants31[23]);
		}
	}

	// next value of the sample table chosen by the current state
	private byte nextSampleByte() {
		// The group's tables are selected by state: states 5 and 30 use indexTable, 10 and 37
		// offsetTable, 7 keyTable, 8 colorTable, and any other state indexTable.
		AnimationSet animations_name = lookupEntry(this.groupCode, constants31[5] != 0);
		if (isNotNull5(animations_name) && isNonZero20(animations_name.loaded ? 1 : 0)) {
			if (isNotEqual(this.state, constants31[5]) && isNotEqual(this.state, constants31[30])) {
				if (isNotEqual(this.state, constants31[10]) && isNotEqual(this.state, constants31[37])) {
					if (isEqual8(this.state, constants31[7])) {
						this.sampleData = animations_name.keyTable;
					} else {
						if (isEqual8(this.state, constants31[8])) {
							this.sampleData = animations_name.colorTable;
						} else {
							this.sampleData = animations_name.indexTable;
						}
					}
				} else {
					this.sampleData = animations_name.offsetTable;
				}
			} else {
				this.sampleData = animations_name.indexTable;
			}
			// A stepIndex past the end repeats the last value. frameSet shifts the value by whole
			// blocks of frameCount, so value 2 with frameSet 1 and frameCount 6 gives 8; the byte
			// cast wraps sums above 127.
			if (isAtLeast4(this.stepIndex, this.sampleData.length)) {
				return (byte)(this.sampleData[this.sampleData.length - constants31[5]] + (this.frameSet * animations_name.frameCount));
			}
			return (byte)(this.sampleData[this.stepIndex] + (this.frameSet * animations_name.frameCount));
		}
		// A missing or unloaded entry yields entry 0.
		return (byte) constants31[0];
	}

	// advance the layer step on a timer and paint both layers
	public final void renderLayers(Renderer renderer, int x, int y, int frame) {
		AnimationSet animations_name = lookupEntry(this.level3, constants31[0] != 0);
		if (isNotNull5(animations_name)) {
			// stepOffset advances only on overlay ticks divisible by entry 30. It wraps at the
			// entry count divided by entry 6, and that modulus is replaced by entry 5 when the
			// division gives zero, which avoids a modulo by zero.
			if (isZero15(Overlay.tick % constants31[30])) {
				int modFactor = animations_name.entries.size() / constants31[6];
				if (isZero15(modFactor)) {
					modFactor = constants31[5];
				}
				this.stepOffset = (byte)((this.stepOffset + constants31[5]) % modFactor);
			}
			// Both passes get the same frame, shifted by the current stepOffset.
			animations_name.paintEffectPlain(renderer, x, y, scaleBySteps(frame), constants31[0]);
			animations_name.paintEffectFlipped(renderer, x, y, scaleBySteps(frame), constants31[0]);
		}
	}

	// switch between the current and the next animator at most every 500 ms
	public final void updateTrail() {
		// This block runs at most once per 500 ms, because the timestamp is refreshed only inside
		// it.
		if (isPositive(compareLong4(System.currentTimeMillis() - this.lastMoveTime2, 500L))) {
			// A non-waiting actor whose animator count differs from entry 5 switches to the queued
			// animator. Outside input mode entry 5 it then queues its current animator, so the
			// pair keeps trading places each interval.
			if (isNotEqual(this.animator.definition.count, constants31[5]) && isNotNull5(this.nextTarget)) {
				this.animator = this.nextTarget;
				GameManager.getInstance().setResource(this.animator.definition.resourceId);
			}
			if (isNonZero20(this.isWaiting ? 1 : 0)) {
				if (isNotNull5(this.nextTarget)) {
					this.animator = this.nextTarget;
					GameManager.getInstance().setResource(this.animator.definition.resourceId);
				}
			} else {
				if (isNotEqual(GameScreen.inputMode, constants31[5])) {
					this.nextTarget = this.animator;
				}
			}
			this.lastMoveTime2 = System.currentTimeMillis();
		}
	}

	// append a waypoint to the route with a move code and direction
	public final void addWaypoint(int int1, int int2) {
		int int3 = constants31[0];
		int moveCode = constants31[0];
		// dx and dy are taken from the current position, and the waypoint stored below is the
		// absolute target again (posX + dx equals int1).
		int dx = int1 - this.posX;
		int dy = int2 - this.posY;
		// The move code comes from direction: no motion uses entry 5, level moves entry 10, upward
		// moves (dy < 0) entry 8 and downward moves entry 7.
		if (isZero15(dx) && isZero15(dy)) {
			moveCode = constants31[5];
		} else if (isZero15(dy)) {
			moveCode = constants31[10];
			// A level move becomes entry 37 when the previous waypoint's tile has flag entry 85
			// and its row lies more than entry 34 into the tile. The size check keeps lastElement
			// from being called on an empty route.
			if (isPositive(this.route.size())) {
				Waypoint lastEntry = null;
				try {
					lastEntry = (Waypoint) this.route.lastElement();
				} catch (Exception ex) {
				}
				if (isNotNull5(lastEntry) && isNonZero20(TileMap.hasFlag(lastEntry.column, lastEntry.row, constants31[85]) ? 1 : 0)) {
					if (greaterThan(lastEntry.row % TileMap.tileSize, constants31[34])) {
						moveCode = constants31[37];
					}
				}
			}
			// Direction is entry 5 for rightward, entry 54 for leftward and stays entry 0 for no
			// horizontal change; for example, from (10, 20) to (14, 20) the move is level and
			// rightward.
			if (isPositive(dx)) {
				int3 = constants31[5];
			}
			if (isNegative(dx)) {
				int3 = constants31[54];
			}
		} else {
			if (isNonZero20(dy)) {
				if (isNegative(dy)) {
					moveCode = constants31[8];
				}
				if (isPositive(dy)) {
					moveCode = constants31[7];
				}
				if (isNegative(dx)) {
					int3 = constants31[54];
				}
				if (isPositive(dx)) {
					int3 = constants31[5];
				}
			}
		}
		int int1_4_ = this.posX + dx;
		int int2_5_ = this.posY + dy;
		this.route.addElement(new Waypoint(int1_4_, int2_5_, moveCode, int3));
		// State entry 30 is one of the states that nextSampleByte maps to indexTable.
		this.state = constants31[30];
	}

	// update current frame index
	public final void updateFrameIndex() {
		if (isZero15(this.actionPoints)) {
			this.animFrame = (short) constants31[24];
		} else {
			this.animFrame = (short) constants31[0];
		}
	}

	// apply offset position value
	private int scaleBySteps(int count) {
		// Same form as offsetByJitter but driven by stepOffset, which renderLayers advances.
		return count + this.stepOffset * constants31[6];
	}

	// palette colors while active3 is set
	private int[] getActivePalette() {
		// Returns null unless active3 is set, so callers must handle null. The array has entry 7
		// slots and four of them are filled from entries 113 to 116.
		int[] storedArray = null;
		if (isNonZero20(this.active3 ? 1 : 0)) {
			storedArray = new int[constants31[7]];
			storedArray[constants31[0]] = constants31[113];
			storedArray[constants31[5]] = constants31[114];
			storedArray[constants31[10]] = constants31[115];
			storedArray[constants31[8]] = constants31[116];
		}
		return storedArray;
	}

	// move toward the target position and finish once close enough
	private void stepTowardTarget() {
		this.animTick += constants31[5];
		// Each call closes a fraction of the horizontal gap to fallTimer: the gap divided by entry
		// 7, rounded toward zero by integer division. Once the gap is smaller than the divisor the
		// step is zero, which is why the snap below is needed.
		this.posX += (this.fallTimer - this.posX) / constants31[7];
		// Until animTick passes entry 13, posY moves by animTick minus entry 37, so the step grows
		// each call; after that it eases toward prevPosX the same way as X.
		if (greaterThan(this.animTick, constants31[13])) {
			this.posY += (this.prevPosX - this.posY) / constants31[7];
		} else {
			this.posY += this.animTick - constants31[37];
		}
		// Within entry 7 horizontally and entry 37 vertically, the actor snaps onto the target and
		// enters state entry 45, which showDamage exempts from its minimum.
		if (isLess(MathUtil.absolute(this.fallTimer - this.posX), constants31[7]) && isLess(MathUtil.absolute(this.prevPosX - this.posY), constants31[37])) {
			this.posX = this.fallTimer;
			this.posY = this.prevPosX;
			this.state = constants31[45];
			setSecondaryAnimation(constants31[72]);
			if (isNonZero20(active ? 1 : 0)) {
				GameScreen.getInstance().onArrived();
			}
		}
		// animState is overwritten on every call, including the call that arrives.
		this.animState = constants31[33];
	}

	// palette colors for the item in slot 7
	private int[] getEquipmentPalette() {
		int[] storedArray = null;
		// Requires onLadder, the item in slot entry 7 having id entry 84, and a span of at least
		// entry 8. That slot must hold an item whose parent is set, or the check throws.
		if (isNonZero20(this.onLadder ? 1 : 0) && isEqual8(this.animations[constants31[7]].parent.id, constants31[84]) && isAtLeast4(this.animations[constants31[7]].span, constants31[8])) {
			storedArray = new int[constants31[8]];
			storedArray[constants31[0]] = constants31[106];
			storedArray[constants31[5]] = constants31[107];
			storedArray[constants31[10]] = constants31[108];
		}
		return storedArray;
	}

	// load flags and counters from stored data
	public static void loadConfigFlags() {
		try {
			// The record named by messages entry 10 is read as a fixed sequence of booleans and
			// ints, so the order must match whatever wrote it.
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.load(messages[constants31[10]]));
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			Actor.isClosing = dataInputStream.readBoolean();
			Actor.attackDelay = dataInputStream.readInt();
			Actor.dualPlayer = dataInputStream.readBoolean();
			Actor.frameCount = dataInputStream.readInt();
			Actor.hasTarget = dataInputStream.readBoolean();
			Actor.activeIndex = dataInputStream.readInt();
			Actor.isAiming = dataInputStream.readBoolean();
			Actor.hasBuff = dataInputStream.readBoolean();
			Actor.hostile = dataInputStream.readBoolean();
			Actor.animated = dataInputStream.readBoolean();
			Actor.pointsPerTile = dataInputStream.readInt();
			Actor.countdown = dataInputStream.readBoolean();
			Actor.globalTick = dataInputStream.readInt();
			Actor.dirty = dataInputStream.readBoolean();
			Actor.bonusScore = dataInputStream.readInt();
			Actor.hardMode = dataInputStream.readBoolean();
			Actor.lastY = dataInputStream.readInt();
			Actor.isOpen = dataInputStream.readBoolean();
			Actor.isOnScreen = dataInputStream.readBoolean();
			Actor.animating = dataInputStream.readBoolean();
			Actor.animating2 = dataInputStream.readBoolean();
			Actor.blocked = dataInputStream.readBoolean();
			Actor.autoSave = dataInputStream.readBoolean();
			Actor.isHidden = dataInputStream.readBoolean();
			Actor.flagAlt = dataInputStream.readBoolean();
			Actor.hasTarget2 = dataInputStream.readBoolean();
			Actor.isSelected = dataInputStream.readBoolean();
			Actor.isArmored = dataInputStream.readBoolean();
			Actor.canMove = dataInputStream.readBoolean();
			Actor.paused2 = dataInputStream.readBoolean();
			Actor.showHud = dataInputStream.readBoolean();
			Actor.invert = dataInputStream.readBoolean();
			Actor.canUse = dataInputStream.readBoolean();
			Actor.hasParty = dataInputStream.readBoolean();
			Actor.isGrounded = dataInputStream.readBoolean();
			Actor.debugMode = dataInputStream.readBoolean();
			Actor.dead3 = dataInputStream.readBoolean();
			dataInputStream.close();
			byteArrayInputStream.close();
		} catch (Exception ex) {
			// On failure only a message is printed; flags read before the error keep their new
			// values and the rest keep their old ones.
			System.out.println(messages[constants31[8]]);
		}
	}
}
