/*
 * Drives one actor and some shared client state: per-tick movement with gravity, wall and ceiling
 * collision, the hit-splat response to damage, queued waypoints, a glide toward a target point,
 * effect-frame drawing, and static readers for a reward packet and stored options. Position lives
 * in posX/posY; cooldownMax and ammo3 act as the horizontal and vertical step that updateMovement
 * adds each tick, and addWaypoint, stepTowardDestination and resetState change state around that
 * loop. Every literal comes from the constants56 table and every text from labels, so both must be
 * filled before any method runs. Many flags are static, so they are shared by all actors.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Actor extends Entity {

	/** Per-tick movement, gravity, wall collision and state transitions. */
	private void updateMovement() {
		// Only in the input mode matching constants56[5] is the horizontal step chosen from
		// facing; otherwise the value left by earlier code is kept and applied below.
		if (isEqual(GameScreen.inputMode, constants56[5])) {
			if (isEqual(facing, constants56[5])) {
				cooldownMax = constants56[4];
			} else {
				cooldownMax = constants56[32];
			}
		}
		// Both the grounded and the pending-hit branches clear doubleJump, so either event ends a
		// double jump.
		if (isNonZero(isGrounded() ? 1 : 0)) {
			active3    = constants56[5] != 0;
			doubleJump = constants56[0] != 0;
		}
		if (isNonZero(hasPendingHit() ? 1 : 0)) {
			blocked    = constants56[5] != 0;
			doubleJump = constants56[0] != 0;
		}
		// cooldownMax and ammo3 are the per-tick velocity. Position moves first, then ammo3
		// changes by constants56[5] at the end of this block, so the vertical step shifts by the
		// same amount every tick. A negative posY is pinned back to constants56[0] with ammo3
		// reset to constants56[54].
		posX += cooldownMax;
		posY += ammo3;
		if (isNegative(posY)) {
			posY  = constants56[0];
			ammo3 = constants56[54];
		}
		ammo3 += constants56[5];
		// For an actor without canFire that follows a waypoint, dist is the remaining x distance
		// to currentWaypoint.startX. When isGreater/isBefore or the sign checks reject the current
		// step, it is replaced by dist, so the actor lands on startX instead of passing it. For
		// example, posX 10 and startX 13 give dist 3, which becomes the step. A dist of zero
		// zeroes the step.
		if ((isZero(canFire ? 1 : 0)) && (isNotNull(currentWaypoint))) {
			int dist;
			if (isPositive(dist = currentWaypoint.startX - posX)) {
				if (isGreater(cooldownMax, dist)) {
					cooldownMax = dist;
				}
				if (!isNonNegative(cooldownMax)) {
					cooldownMax = dist;
				}
			} else if (isNegative(dist)) {
				if (isBefore(cooldownMax, dist)) {
					cooldownMax = dist;
				}
				if (!isNonPositive(cooldownMax)) {
					cooldownMax = dist;
				}
			} else {
				cooldownMax = dist;
			}
		}
		// baseY is a draw offset picked from stateTimer. When flying, it is overridden by the
		// exact current vertical step; any ammo3 value outside the four listed keeps the earlier
		// choice.
		if (isZero(stateTimer)) {
			baseY = constants56[13];
		} else {
			baseY = constants56[50];
		}
		if (isNonZero(flying ? 1 : 0)) {
			if (isEqual(ammo3, constants56[95])) {
				baseY = constants56[34];
			} else if (isEqual(ammo3, constants56[55])) {
				baseY = constants56[24];
			} else if (isEqual(ammo3, constants56[54])) {
				baseY = constants56[37];
			} else if (isZero(ammo3)) {
				baseY = constants56[21];
			}
		}
		// Wall check on the facing side: the tile one unit above posY and offset by level is
		// masked. If the masked bits are all set and posX is within constants56[38] of that tile's
		// aligned edge, posX snaps back to the edge and the horizontal step is zeroed.
		if (isEqual(facing, constants56[5])) {
			if (isEqual((TileMap.tileAt(posX + level, posY - constants56[5]) & constants56[7]), constants56[7])
					&& isAtMost(posX, (TileMap.alignToTile(posX + level) + constants56[38]))) {
				posX        = TileMap.alignToTile(posX + level) - level;
				cooldownMax = constants56[0];
			}
		} else if (isEqual((TileMap.tileAt(posX - level, posY - constants56[5]) & constants56[34]), constants56[34])
				&& isAtLeast(posX, (TileMap.alignToTile(posX - level) + constants56[38]))) {
			posX        = TileMap.alignToTile((posX + constants56[51]) - level) + level;
			cooldownMax = constants56[0];
		}
		// A zero vertical step marks the turn of a jump. A canFire actor enters state
		// constants56[7] and records the height in dropTimer, choosing pendingState from flying;
		// any other actor is reset.
		if (isZero(ammo3)) {
			if (isNonZero(canFire ? 1 : 0)) {
				dropTimer  = posY;
				state      = constants56[7];
				stateTimer = constants56[0];
				if (isNonZero(flying ? 1 : 0)) {
					pendingState = constants56[5];
				} else {
					pendingState = constants56[0];
				}
				ammo3 = constants56[5];
			} else {
				resetState();
			}
		}
		// Zone entry fires once, because colliding is a static flag set here and checked in the
		// condition. The session is told first, then actions are stopped and input is cleared.
		if ((isNonZero(canFire ? 1 : 0)) && (isZero(colliding ? 1 : 0)) && (isNonZero(inZone() ? 1 : 0))) {
			colliding    = constants56[5] != 0;
			cameraLocked = constants56[0] != 0;
			Session.getInstance().onZoneChange();
			attackMode   = constants56[5] != 0;
			GameLoop.stopActions();
			GameLoop.clearInput();
		} else {
			// A negative lastState counts up by constants56[5] each tick until it is no longer
			// negative.
			if (isNegative(lastState)) {
				lastState += constants56[5];
			}
			// Ceiling check: with posY above baseHeight, a flagged tile at head height (posY -
			// baseHeight) stops the rise.
			if ((isGreater(posY, baseHeight)) && (isNonZero(TileMap.hasFlag(posX, posY - baseHeight, constants56[93]) ? 1 : 0))) {
				if (isNonZero(canFire ? 1 : 0)) {
					state        = constants56[7];
					stateTimer   = constants56[0];
					pendingState = constants56[0];
					ammo3        = constants56[5];
				} else {
					resetState();
				}
			}
			// An actor without canFire that moves past its waypoint's startY, as judged by
			// isBefore, is reset.
			if ((isZero(canFire ? 1 : 0)) && (isNotNull(currentWaypoint)) && (isBefore(posY, currentWaypoint.startY))) {
				resetState();
			}
		}
	}

	/**
	 * Stores the camera and source id and zeroes every accumulator and cursor. It also drops the
	 * three animation references, so any pose they held must be set again after init.
	 */
	public void init(Camera camera, int sourceId) {
		this.camera   = camera;
		this.sourceId = sourceId;
		accumY        = constants56[0];
		int zero      = constants56[0];
		accumX        = zero;
		accumY2       = zero;
		accumX2       = zero;
		accumY3       = zero;
		accumOffY     = zero;
		altCursor     = zero;
		frameIdx3     = zero;
		bounceCount   = zero;
		bonusB        = zero;
		firstCallback = null;
		accumAnim     = null;
		idlePose      = null;
	}

	/**
	 * Shifts a frame number into the block for the current animCycle; each block is constants56[6]
	 * frames wide.
	 */
	private int applyOffsetA(int f) {
		return f + animCycle * constants56[6];
	}

	/**
	 * Subtracts damage from hitTimer and manaLoss from mana, then clamps both at zero. For an
	 * actor without canFire, hitTimer is overwritten by sortOrder, so damage has no lasting effect
	 * on it.
	 */
	public final void drawHitSplat(int dmg, int manaLoss, boolean hasEffect, int effectType) {
		hitTimer = hitTimer - dmg;
		mana     = mana - manaLoss;
		if (isZero(canFire ? 1 : 0)) {
			hitTimer = sortOrder;
		}
		if (isNegative(hitTimer)) {
			hitTimer = constants56[0];
		}
		if (isNegative(mana)) {
			mana = constants56[0];
		}
		// Outside the states constants56[45] and constants56[4], a value below constants56[5] is
		// raised back to constants56[5], so only those two states can keep it lower.
		if ((isBefore(hitTimer, constants56[5])) && (isNotEqual(state, constants56[45])) && (isNotEqual(state, constants56[4]))) {
			hitTimer = constants56[5];
		}
		// Zero or negative damage shows one of two fixed labels, chosen by canFire. Positive
		// damage shows a label followed by the number; dmg 25 is appended as 25.
		if (isNonPositive(dmg)) {
			if (isNonZero(canFire ? 1 : 0)) {
				GameScreen.showText(labels[constants56[1]], posX, posY - baseHeight, constants56[0], constants56[55], constants56[13]);
			} else {
				GameScreen.showText(labels[constants56[33]], posX, posY - baseHeight, constants56[0], constants56[55], constants56[7]);
			}
		} else {
			GameScreen.showText((labels[constants56[49]] + dmg), posX, posY - baseHeight, constants56[0], constants56[55], constants56[0]);
		}
		if (isPositive(dmg)) {
			hitFlash = (byte) constants56[7];
		}
		// effectType picks one spawn, and any value that matches none spawns nothing. Without an
		// effect, the actor only changes pose.
		if (isNonZero(hasEffect ? 1 : 0)) {
			if (isEqual(effectType, constants56[197])) {
				Effects.spawn(constants56[11], posX, posY - effectHeight, constants56[5]);
			} else if (isEqual(effectType, constants56[329])) {
				Effects.spawn(constants56[330], posX, posY, constants56[5]);
			} else if (isEqual(effectType, constants56[331])) {
				GameScreen.effectFlag = constants56[5];
				GameScreen.effectStep = constants56[0];
				Effects.spawnAttached(constants56[332], this, constants56[10]);
			} else if (isEqual(effectType, constants56[333])) {
				Effects.spawnAttached(constants56[332], this, constants56[5]);
			}
		} else {
			setPose(constants56[23]);
		}
	}

	/**
	 * Reads a reward in fixed wire order: variant byte, grade byte, item-definition short, two
	 * booleans, then one int (ability) or two ints. Reordering these reads breaks decoding. Any
	 * exception ends the whole update after printing a label, leaving the reward slots cleared.
	 */
	public static void readEntityUpdate(Packet data, boolean ability) {
		try {
			// All slots are emptied, but only slot constants56[0] is filled again below.
			for (int slot = constants56[0]; !isAtLeast(slot, GameScreen.rewardItems.length); slot++) {
				GameScreen.rewardItems[slot] = null;
			}
			byte variant = data.reader().readByte();
			Item item;
			(item = new Item()).slotType = constants56[8];
			item.grade = data.reader().readByte();
			item.definition = ItemDef.get(data.reader().readShort());
			item.locked = data.reader().readBoolean();
			item.tradable = data.reader().readBoolean();
			item.amount = constants56[5];
			if (isNonZero(ability ? 1 : 0)) {
				getInstance().nextId = data.reader().readInt();
			} else {
				getInstance().hurtCount = data.reader().readInt();
				// The second int is optional; if reading it fails, nextId keeps its previous value
				// and the rest of the update still runs.
				try {
					getInstance().nextId = data.reader().readInt();
				} catch (Exception e) {
					// a missing trailing value is ignored
				}
			}
			GameScreen.rewardItems[constants56[0]] = item;
			GameScreen.activeResource = GameScreen.resources[constants56[328]];
			GameScreen.selection = constants56[0];
			GameScreen screen = GameScreen.getInstance();
			GameScreen.getInstance().popup = null;
			screen.dialog = null;
			GameScreen.getInstance().refresh();
			GameLoop.closeMenus();
			if (isEqual(variant, constants56[5])) {
				Notice.show(Text.receivedPrefix + labels[constants56[15]] + item.definition.name);
				return;
			}
			// The upgrade notice names the definition whose id is one constants56[5] step past the
			// received one, followed by the received item's name.
			Notice.show(Text.upgradePrefix + labels[constants56[19]] + ItemDef.get((short) (item.definition.id + constants56[5])).name
					+ labels[constants56[29]] + Text.joinWord + labels[constants56[47]] + item.definition.name,
					constants56[36], Palette.highlight);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(labels[constants56[48]]);
		}
	}

	/** Picks a size level from the display size. */
	public static int getFrameSize() {
		// The checks run in order and the first threshold displaySize reaches decides the result.
		// Below every threshold it returns constants56[0].
		if (isAtLeast(displaySize, constants56[335])) {
			return constants56[7];
		}
		if (isAtLeast(displaySize, constants56[336])) {
			return constants56[8];
		}
		if (isAtLeast(displaySize, constants56[337])) {
			return constants56[10];
		}
		int size;
		if (isAtLeast(displaySize, constants56[320])) {
			size = constants56[5];
		} else {
			size = constants56[0];
		}
		return size;
	}

	/**
	 * Returns the tile byte for the current animation frame of a directional hitbox. The frame
	 * table depends on state, and any state not listed uses defaultFrames. Without a directional
	 * hitbox it returns constants56[0].
	 */
	private byte pickTileByte() {
		EffectData hitData;
		if ((isNotNull(hitData = lookupHitbox(hitboxId, constants56[5] != 0))) && (isNonZero(hitData.directional ? 1 : 0))) {
			if ((isNotEqual(state, constants56[5])) && (isNotEqual(state, constants56[30]))) {
				if ((isNotEqual(state, constants56[10])) && (isNotEqual(state, constants56[37]))) {
					if (isEqual(state, constants56[7])) {
						activeFrame = hitData.upFrames;
					} else if (isEqual(state, constants56[8])) {
						activeFrame = hitData.downFrames;
					} else {
						activeFrame = hitData.defaultFrames;
					}
				} else {
					activeFrame = hitData.sideFrames;
				}
			} else {
				activeFrame = hitData.defaultFrames;
			}
			byte v;
			if (isAtLeast(animStep, activeFrame.length)) {
				// An animStep past the table end reuses the last entry; with a length of 4 and
				// animStep 6, index 3 is used. Adding frameCycle * frameStride and casting to byte
				// wraps any sum outside the byte range.
				v = (byte) (activeFrame[activeFrame.length - constants56[5]] + (frameCycle * hitData.frameStride));
			} else {
				v = (byte) (activeFrame[animStep] + (frameCycle * hitData.frameStride));
			}
			return v;
		}
		return (byte) constants56[0];
	}

	public final void drawEffect(Renderer renderer, int x, int y, int frame) {
		EffectData effect;
		if (isNotNull(effect = lookupHitbox(effectId, constants56[0] != 0))) {
			// frameIndex advances only on ticks that divide by constants56[30], wrapping at the
			// frame count, which is parts.size() / constants56[6].
			if (isZero(GameLoop.tick % constants56[30])) {
				int frames;
				// A frame count of zero would make the modulo throw ArithmeticException, so it is
				// replaced by constants56[5].
				if (isZero(frames = effect.parts.size() / constants56[6])) {
					frames = constants56[5];
				}
				frameIndex = (byte) ((frameIndex + constants56[5]) % frames);
			}
			// The back layer is drawn before the front layer so the front is painted over it. Both
			// use the frame offset by frameIndex.
			effect.drawBack(renderer, x, y, applyOffsetB(frame), constants56[0]);
			effect.drawFront(renderer, x, y, applyOffsetB(frame), constants56[0]);
		}
	}

	public final void updateCamera() {
		// Throttled: the body runs only once compareLongs reports more than 500 ms since
		// startStamp, and startStamp is reset at the end.
		if (isPositive(compareLongs(System.currentTimeMillis() - startStamp, 500L))) {
			if ((isNotEqual(combatContext.mode.type, constants56[5])) && (isNotNull(savedContext))) {
				combatContext = savedContext;
				Session.getInstance().selectContext(combatContext.mode.id);
			}
			// With restoreContext set, the saved context is reapplied. Otherwise, outside input
			// mode constants56[5], the current context is saved for later.
			if (isNonZero(restoreContext ? 1 : 0)) {
				if (isNotNull(savedContext)) {
					combatContext = savedContext;
					Session.getInstance().selectContext(combatContext.mode.id);
				}
			} else if (isNotEqual(GameScreen.inputMode, constants56[5])) {
				savedContext = combatContext;
			}
			startStamp = System.currentTimeMillis();
		}
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	/**
	 * Queues a waypoint and sets state constants56[30]. kind is chosen by the sign of each delta:
	 * constants56[5] for no move, constants56[10] for horizontal, and constants56[8] or
	 * constants56[7] for vertical. direction follows the sign of dx and stays constants56[0] when
	 * dx is zero.
	 */
	public final void addWaypoint(int targetX, int targetY) {
		int direction = constants56[0];
		int kind = constants56[0];
		int targetDx = targetX - posX;
		int targetDy = targetY - posY;
		if ((isZero(targetDx)) && (isZero(targetDy))) {
			kind = constants56[5];
		} else if (isZero(targetDy)) {
			kind = constants56[10];
			if (isPositive(waypoints.size())) {
				Waypoint last = null;
				try {
					last = (Waypoint) waypoints.lastElement();
				} catch (Exception ignored) {
					// no previous waypoint to inspect
				}
				// A horizontal move after a waypoint on a tile flagged constants56[85] becomes
				// kind constants56[37] when that waypoint's y within its tile is greater than
				// constants56[34].
				if (isNotNull(last) && (isNonZero(TileMap.hasFlag(last.startX, last.startY, constants56[85]) ? 1 : 0))
						&& isGreater(last.startY % TileMap.tileSize, constants56[34])) {
					kind = constants56[37];
				}
			}
			if (isPositive(targetDx)) {
				direction = constants56[5];
			}
			if (isNegative(targetDx)) {
				direction = constants56[54];
			}
		} else if (isNonZero(targetDy)) {
			if (isNegative(targetDy)) {
				kind = constants56[8];
			}
			if (isPositive(targetDy)) {
				kind = constants56[7];
			}
			if (isNegative(targetDx)) {
				direction = constants56[54];
			}
			if (isPositive(targetDx)) {
				direction = constants56[5];
			}
		}
		// wx and wy equal targetX and targetY; for posX 40 and targetX 64, dx is 24 and wx is 64.
		int wx = posX + targetDx;
		int wy = posY + targetDy;
		waypoints.addElement(new Waypoint(wx, wy, kind, direction));
		state = constants56[30];
	}

	public final void updateSpeedState() {
		if (isZero(lives)) {
			drawOffset = (short) constants56[24];
		} else {
			drawOffset = (short) constants56[0];
		}
	}

	private int applyOffsetB(int f) {
		return f + frameIndex * constants56[6];
	}

	/**
	 * Returns null unless airborne, so callers must accept a missing palette.
	 */
	private int[] buildPaletteA() {
		int[] colors = null;
		if (isNonZero(airborne ? 1 : 0)) {
			colors = new int[constants56[7]];
			colors[constants56[0]]  = constants56[113];
			colors[constants56[5]]  = constants56[114];
			colors[constants56[10]] = constants56[115];
			colors[constants56[8]]  = constants56[116];
		}
		return colors;
	}

	/**
	 * Glides toward (pendingState, lastState). x covers a share of the remaining gap each tick by
	 * integer division. y first moves by stateTimer - constants56[37], a step that grows every
	 * tick, and after constants56[13] ticks switches to the same share-of-gap approach.
	 */
	private void stepTowardDestination() {
		stateTimer = stateTimer + constants56[5];
		posX       = posX + ((pendingState - posX) / constants56[7]);
		if (isGreater(stateTimer, constants56[13])) {
			posY = posY + ((lastState - posY) / constants56[7]);
		} else {
			posY = posY + (stateTimer - constants56[37]);
		}
		// The x snap threshold equals the divisor, so once the gap is too small for the division
		// to produce a nonzero step, the move is finished here instead of stalling.
		if ((isBefore(MathUtil.abs(pendingState - posX), constants56[7])) && (isBefore(MathUtil.abs(lastState - posY), constants56[37]))) {
			posX  = pendingState;
			posY  = lastState;
			state = constants56[45];
			setPose(constants56[72]);
			if (isNonZero(canFire ? 1 : 0)) {
				GameScreen.getInstance().onArrived();
			}
		}
		baseY = constants56[33];
	}

	/**
	 * Returns a palette only while blocked and when equipment slot constants56[7] holds definition
	 * constants56[84] upgraded to at least constants56[8]; otherwise it returns null.
	 */
	private int[] buildPaletteB() {
		int[] colors = null;
		if ((isNonZero(blocked ? 1 : 0)) && (isEqual(equipment[constants56[7]].definition.id, constants56[84]))
				&& (isAtLeast(equipment[constants56[7]].upgrade, constants56[8]))) {
			colors = new int[constants56[8]];
			colors[constants56[0]]  = constants56[106];
			colors[constants56[5]]  = constants56[107];
			colors[constants56[10]] = constants56[108];
		}
		return colors;
	}

	/** Reads the stored option values. */
	public static void loadConfig() {
		// The fields are read in the exact order they were stored. Any failure prints a label;
		// fields already read keep their new values and the rest stay unchanged.
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(labels[constants56[10]]));
			DataInputStream dis = new DataInputStream(bais);
			fixedFlag = dis.readBoolean();
			savedCount = dis.readInt();
			saved = dis.readBoolean();
			flagCount = dis.readInt();
			audioOn = dis.readBoolean();
			buildCount = dis.readInt();
			dual = dis.readBoolean();
			helpShown = dis.readBoolean();
			autoAttack = dis.readBoolean();
			defensive = dis.readBoolean();
			emitterCount = dis.readInt();
			aggressive = dis.readBoolean();
			bagCount = dis.readInt();
			autoPlay = dis.readBoolean();
			slotCount = dis.readInt();
			cached = dis.readBoolean();
			pageCount = dis.readInt();
			chained = dis.readBoolean();
			cacheOn = dis.readBoolean();
			active2 = dis.readBoolean();
			bottomExtent = dis.readBoolean();
			ambient = dis.readBoolean();
			bigEndian = dis.readBoolean();
			dirty = dis.readBoolean();
			enabled = dis.readBoolean();
			autoFire = dis.readBoolean();
			computed = dis.readBoolean();
			damaged = dis.readBoolean();
			extended = dis.readBoolean();
			isAttacking = dis.readBoolean();
			autoAim = dis.readBoolean();
			autoSkill = dis.readBoolean();
			chatEnabled = dis.readBoolean();
			collisionOn = dis.readBoolean();
			dirtyFlag = dis.readBoolean();
			debugMode = dis.readBoolean();
			animated = dis.readBoolean();
			dis.close();
			bais.close();
		} catch (Exception e) {
			System.out.println(labels[constants56[8]]);
		}
	}

	// ---- fields ------------------------------------------------------------

	private static Resource sharedResource;
	public static boolean debugMode;
	public static boolean attackMode;
	public static boolean enabled;
	public Sprite sprite;
	public long lastUpdate;
	public static boolean isAttacking;
	public long timeStamp;
	public int posY;
	public int frameIdx;
	public int frameIdx2;
	public short actionId;
	public short defense;
	public short speed;
	public static boolean animated;
	public short effectId;
	public static boolean autoAim;
	public Actor target;
	public static boolean autoAttack;
	public static boolean muted;
	public int animFrame;
	public static boolean active2;
	public static boolean autoSkill;
	public static boolean extended;
	private int accumY2;
	public static int flagCount;
	public boolean active3;
	public static int bagCount;
	public int lives;
	public int stateTimer;
	private int animStep;
	public static boolean colliding;
	/**
	 * Set false on zone entry in updateMovement.
	 */
	private static boolean cameraLocked;
	public int baseHeight;
	public static int savedCount;
	public long lastUpdateTime;
	private Animation firstCallback;
	/**
	 * The frame table pickTileByte chose most recently.
	 */
	private byte[] activeFrame;
	public Actor linkedActor;
	private int frameCycle;
	/**
	 * Target y for stepTowardDestination; it also counts up while negative in updateMovement.
	 */
	private int lastState;
	private int accumX;
	public int baseY;
	private int altCursor;
	public static boolean bigEndian;
	public Item[] abilities;
	public int power;
	public int guard;
	/**
	 * Target x for stepTowardDestination; updateMovement also sets it from flying.
	 */
	private int pendingState;
	public int skillLevel;
	public static boolean bottomExtent;
	public boolean canFire;
	public static boolean autoPlay;
	public static int buildCount;
	/**
	 * Time of the last updateCamera pass, used for the 500 ms throttle.
	 */
	private long startStamp;
	public int effectHeight;
	public static boolean cached;
	private int dropTimer;
	public static boolean chatEnabled;
	private int frameIdx3;
	public static boolean chained;
	public Camera camera;
	private int spriteIndex;
	public static int displaySize;
	public int mana;
	public static boolean computed;
	private int animCycle;
	public int level;
	public Item[] equipment;
	public static boolean saved;
	private int accumY3;
	public boolean airborne;
	public static boolean dirty;
	private int sourceId;
	public short drawOffset;
	private static String[] labels;
	/**
	 * Vertical step added to posY each tick; a value of zero marks the top of a jump.
	 */
	public int ammo3;
	public static boolean dirtyFlag;
	public int state;
	public Context combatContext;
	public static boolean dual;
	public boolean doubleJump;
	public static boolean collisionOn;
	/**
	 * Source of every numeric literal in this class; indexes must stay within its length.
	 */
	private static int[] constants56;
	private int accumY;
	public short hitboxId;
	public static int emitterCount;
	private int bonusB;
	public Path waypoints;
	public boolean flying;
	/**
	 * Horizontal step added to posX each tick, limited by walls and waypoints.
	 */
	public int cooldownMax;
	public static boolean ambient;
	public int facing;
	public int hitTimer;
	private int bounceCount;
	public int posX;
	public boolean blocked;
	/**
	 * Effect frame cursor advanced by drawEffect and read by applyOffsetB.
	 */
	private int frameIndex;
	public Context savedContext;
	public static boolean audioOn;
	public static boolean fixedFlag;
	public static int slotCount;
	public static int pageCount;
	private int accumOffY;
	private Animation accumAnim;
	private byte hitFlash;
	private int accumX2;
	private Animation idlePose;
	public static boolean damaged;
	public static boolean defensive;
	public int sortOrder;
	public static boolean helpShown;
	public static boolean aggressive;
	public static boolean cacheOn;
	public boolean restoreContext;
	public static boolean autoFire;
	public Waypoint currentWaypoint;
}
