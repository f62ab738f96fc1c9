/*
 * Runs the per-frame update of one game actor, used both for the local player (isPlayer) and for
 * other actors that replay queued waypoints. tick first advances effect animation counters and
 * pulls the companion and summon toward the owner. For a living player it sends the position to
 * NetClient when it changed, then runs the automatic heal, buff, skill, mana and follow actions.
 * It applies active effects and regeneration, then takes one of two movement paths: a player path
 * that clamps to the map, handles the exit and tap-to-move waypoints, and an actor path that walks
 * the pathQueue. After a dispatch on state, it handles pending kills, teleports and rest snapping,
 * then calls syncPosition, updateAnimation, updateBuffs and updateTimers in that order. The static
 * flags, such as syncPending and the auto settings, are shared by every Actor.
 */
package game;

/**
 * A single type carries stats, equipment, status effects, companions, particles and movement for
 * both the controlled player and other actors. The isPlayer flag chooses which parts of tick
 * apply.
 */
public class Actor extends Entity
{
	private static ResourcePool resourcePool;
	public static boolean globalPause;
	/**
	 * Set true when the player steps onto an exit or when the player takes a pending kill. tick
	 * never clears it here.
	 */
	public static boolean refreshNeeded;
	private static Actor localPlayer;
	/**
	 * Sprite frame ids for the current animation. Entries read at frameTableIndex are compared
	 * with one constants entry to decide whether glow particles are emitted from a higher point.
	 */
	private int[] frameTable;
	/**
	 * Reset to the start entry, together with effectTicks, on any tick where stateEffect is not
	 * positive.
	 */
	private int effectCounter;
	private int curseFrame;
	public static boolean inputLocked;
	public SpriteSet spriteSet;
	/**
	 * Base time for the glow and spark re-checks, which run once more than 7000 ms have passed
	 * since it. tick reads it but does not set it.
	 */
	public long effectCheckTime;
	private boolean charging;
	public static boolean hudHidden;
	public long createdAt;
	public int level;
	public int posY;
	public int experience;
	public int gold;
	public short classId;
	public short burnEffect;
	public static boolean cutsceneActive;
	private int lastStepY;
	public short slowEffect;
	public static Palette palette;
	/**
	 * Time of the last automatic health potion. Another potion is allowed only after more than
	 * 5000 ms.
	 */
	public long lastPotionTime;
	/**
	 * Cleared on a player tick once the target reports isRemoved or is no longer in World.actors,
	 * so it never points at an actor that has left the world list.
	 */
	public Actor lockedTarget;
	public static boolean autoPickup;
	public int teamId;
	private int freezeFrame;
	public boolean attacking;
	private int tickPhase;
	private int primaryEffectFrame;
	private int burnFrame;
	private boolean moveSyncPending;
	/**
	 * Multiplier in the auto-mana threshold maxMp * autoManaSetting / divisor entry. Integer
	 * division truncates the result.
	 */
	public static int autoManaSetting;
	public boolean auraActive;
	public static int activeTargetId;
	public static int combatMode;
	private boolean sparkVisible;
	private int stunFrame;
	private int heldTicks;
	public int animCounter;
	public static boolean portalUsed;
	public String name;
	/**
	 * Shared request to send the player position on the next player tick. It is set when the
	 * position differs from the last sent one or when the player has been idle for more than 500
	 * ms after moving. It is cleared before sending and also before leaving through an exit.
	 */
	private static boolean syncPending;
	public ObjectList skills;
	/**
	 * Used twice by the auto-heal block: as the multiplier in the hp threshold and as the item id
	 * that an inventory potion must match.
	 */
	public static int autoHealSetting;
	public long lastActionTime;
	public byte appearance;
	private int primaryEffectValue;
	public byte colorIndex;
	/**
	 * Non-zero requests a kill. It is copied into killerId and then cleared near the end of tick,
	 * so each request is handled once.
	 */
	public short pendingKillerId;
	/**
	 * Cleared at the start of the effects phase of every tick and set again only while a hold-kind
	 * effect is active. heldTicks counts how many ticks in a row it stayed set.
	 */
	private boolean held;
	public boolean movementLocked;
	private short secondaryEffect;
	public Bounds bounds;
	public MapInfo mapInfo;
	public short titleId;
	public Actor partner;
	private int killFlag;
	public int animFrame;
	private int lastStepX;
	private int movedX;
	public static boolean showNames;
	public Item[] equipment;
	public int animStep;
	public int hpRegen;
	private int killerId;
	/**
	 * Set from the same constants entry as respawnTimer on a kill. When the player is killed,
	 * every actor in World.actors gets this value as well.
	 */
	public int reviveTimer;
	public static boolean forceFollow;
	public boolean isPlayer;
	public Buff[] buffs;
	public int mpRegen;
	public static int autoBuffItemId;
	public int collisionHeight;
	private int altEmitY;
	public int maxMp;
	public short freezeEffect;
	private int blessFrame;
	private int emitX;
	public int restY;
	public static boolean autoFollow;
	private int effectTicks;
	public boolean invulnerable;
	public ObjectList activeEffects;
	private int poisonFrame;
	/**
	 * Time of the last position sent by the sync block. It is only written in the code here.
	 */
	private long lastSyncTime;
	public int mp;
	public Behavior behavior;
	public int guildId;
	/**
	 * Refreshed on every player tick while moving. With moveSyncPending it delays a final position
	 * send until the player has been still for more than 500 ms.
	 */
	private long lastMoveTime;
	public Companion companion;
	public int collisionHalfWidth;
	public Item[] gear;
	public static boolean autoMana;
	private int stateEffectFrame;
	public boolean glowActive;
	public static int followTargetId;
	public int rank;
	public short curseEffect;
	public int velocityY;
	private int frameTableIndex;
	/**
	 * Short-lived glow and spark particles. Every tick ages them, and each one whose age reaches
	 * the limit entry is removed.
	 */
	private ObjectList particles;
	/**
	 * When set, the shared World camera is moved to this actor each tick, offset by
	 * World.lookAhead in the facing direction.
	 */
	private boolean cameraFollows;
	/**
	 * Rest point for non-player actors. When the path queue is empty, no waypoint is active and
	 * both restX and restY are non-zero, the actor is placed there. A zero on either axis turns
	 * the snap off.
	 */
	public int restX;
	private int prevY;
	public int state;
	public Skill currentSkill;
	public static boolean autoSkill;
	public Companion summon;
	public boolean effectsDirty;
	/**
	 * Table shared by every actor. tick reads each numeric threshold, step, divisor, state id and
	 * effect id from it by index. Changing one entry changes every place that reads that index,
	 * such as the idle and walking state ids that several blocks test.
	 */
	private static int[] constants;
	public int peerCheck;
	/**
	 * Null when no teleport is pending. The teleport block sets it to null on arrival, so a
	 * teleport runs once.
	 */
	public short[] teleport;
	private int emitY;
	public short stateEffect;
	public int maxHp;
	private int prevX;
	public int glowLevel;
	private int altEmitX;
	public short pendingKillFlag;
	public short stunEffect;
	private short primaryEffect;
	/**
	 * Waypoints received for a non-player actor. The head is taken when the actor is free, and a
	 * backlog above the limit entry is collapsed to its last element.
	 */
	public ObjectList pathQueue;
	private short poisonEffect;
	public int velocityX;
	private int secondaryEffectValue;
	public int score;
	/**
	 * Start of the invulnerable window. The invulnerable flag drops on the first player tick at
	 * least 2000 ms after this time.
	 */
	private long invulnerableSince;
	private int tickCounter;
	/**
	 * Position last sent to the server. The sync block compares it with posX and posY, and it also
	 * tells a walking player whether it moved since the last send.
	 */
	public int syncedX;
	public int facing;
	public int hp;
	public int posX;
	public boolean sparkActive;
	public static boolean autoBuff;
	public static boolean autoHeal;
	private int slowFrame;
	/**
	 * While positive, the state dispatch is skipped. The hurt frame is shown instead and the timer
	 * drops by one step each tick.
	 */
	private byte hurtTimer;
	private int secondaryEffectFrame;
	private int movedY;
	public int respawnTimer;
	public Item[] inventory;
	public short blessEffect;
	public int syncedY;
	public byte flashTimer;
	private int sparkTicks;
	/**
	 * Target of the current step. For the player it drives tap-to-move walking. For other actors
	 * it is the waypoint being interpolated toward.
	 */
	public Waypoint currentWaypoint;
	/**
	 * Time of the last automatic skill cast. Casts are spaced by more than 500 ms.
	 */
	private long lastAutoSkillTime;

	// Advances the actor by one frame: effect animations, companions, automatic actions, movement and state handling.
	public void tick()
	{
		EffectInfo info;
		// The primary effect frame runs in a loop. The index grows by the step entry and returns
		// to the start entry once it passes frames.length minus the step. For example, with three
		// frames and a step of one, the index goes 1 then 2, and at 3 it exceeds 2 and resets. The
		// looked-up frame value is stored so drawing can use it.
		if (this.greaterThan(this.primaryEffect, Actor.constants[54]) && this.notNull(info = this.getEffectInfo(this.primaryEffect, Actor.constants[0] != 0)) && this.notNull(info.frames)) {
			this.primaryEffectFrame += Actor.constants[5];
			if (this.greaterThan(this.primaryEffectFrame, info.frames.length - Actor.constants[5])) {
				this.primaryEffectFrame = Actor.constants[0];
			}
			this.primaryEffectValue = info.frames[this.primaryEffectFrame];
		}
		EffectInfo info1;
		// Same looping scheme as the primary effect, with its own counter and value, so the two
		// effects animate independently.
		if (this.greaterThan(this.secondaryEffect, Actor.constants[54]) && this.notNull(info1 = this.getEffectInfo(this.secondaryEffect, Actor.constants[0] != 0)) && this.notNull(info1.frames)) {
			this.secondaryEffectFrame += Actor.constants[5];
			if (this.greaterThan(this.secondaryEffectFrame, info1.frames.length - Actor.constants[5])) {
				this.secondaryEffectFrame = Actor.constants[0];
			}
			this.secondaryEffectValue = info1.frames[this.secondaryEffectFrame];
		}
		// Captured before any movement in this tick, so these hold where the actor stood when the
		// frame began.
		this.prevX = this.posX;
		this.prevY = this.posY;
		EffectInfo info2;
		// The state effect sprite advances only on frames where Game.frameCount is a multiple of
		// the divisor entry, and only if the effect loops. The modulo keeps the index inside the
		// sprites array.
		if (this.isZero(Game.frameCount % Actor.constants[8]) && this.notNull(info2 = this.getEffectInfo(this.stateEffect, Actor.constants[5] != 0)) && this.nonZero(info2.looping ? 1 : 0)) {
			this.stateEffectFrame = (this.stateEffectFrame + Actor.constants[5]) % info2.sprites.length;
		}
		// A companion is kept only while the equipment slot at this index holds an item. An empty
		// slot drops the companion reference.
		if (this.notNull(this.equipment) && this.isNull(this.equipment[Actor.constants[37]]) && this.notNull(this.companion)) {
			this.companion = null;
		}
		// Each active status effect has its own frame counter that wraps with a modulo. Burn wraps
		// on a different constants entry than the others.
		if (this.greaterThan(this.poisonEffect, Actor.constants[54])) {
			this.poisonFrame = (this.poisonFrame + Actor.constants[5]) % Actor.constants[37];
		}
		if (this.greaterThan(this.burnEffect, Actor.constants[54])) {
			this.burnFrame = (this.burnFrame + Actor.constants[5]) % Actor.constants[24];
		}
		if (this.greaterThan(this.freezeEffect, Actor.constants[54])) {
			this.freezeFrame = (this.freezeFrame + Actor.constants[5]) % Actor.constants[37];
		}
		if (this.greaterThan(this.stunEffect, Actor.constants[54])) {
			this.stunFrame = (this.stunFrame + Actor.constants[5]) % Actor.constants[37];
		}
		if (this.greaterThan(this.slowEffect, Actor.constants[54])) {
			this.slowFrame = (this.slowFrame + Actor.constants[5]) % Actor.constants[37];
		}
		if (this.greaterThan(this.curseEffect, Actor.constants[54])) {
			this.curseFrame = (this.curseFrame + Actor.constants[5]) % Actor.constants[37];
		}
		if (this.greaterThan(this.blessEffect, Actor.constants[54])) {
			this.blessFrame = (this.blessFrame + Actor.constants[5]) % Actor.constants[37];
		}
		// Send the position to the server when it changed since the last sync
		if (this.nonZero(this.isPlayer ? 1 : 0) && this.isPositive(this.hp)) {
			// The position is compared with the last sent values on each axis. A change on either
			// axis raises the shared syncPending request.
			int c = this.compare(this.syncedX, this.posX);
			int c1 = this.compare(this.syncedY, this.posY);
			if (this.nonZero(c) || this.nonZero(c1)) {
				Actor.syncPending = Actor.constants[5] != 0;
			}
			if (this.nonZero(Actor.syncPending ? 1 : 0)) {
				Actor.syncPending = Actor.constants[0] != 0;
				// The send happens before syncedX and syncedY are updated, so the next tick sees
				// no difference until the player moves again.
				NetClient.getInstance().sendPosition(this.posX, this.posY);
				this.lastSyncTime = System.currentTimeMillis();
				this.syncedX = this.posX;
				this.syncedY = this.posY;
			}
		}
		// When there is no positive state effect, its counters restart from the start entry for
		// the next effect.
		if (this.notPositive(this.stateEffect)) {
			this.effectCounter = Actor.constants[0];
			this.effectTicks = Actor.constants[0];
		}
		if (this.notNull(this.summon)) {
			// The owner link is rewritten every tick, so the summon keeps pointing at this actor
			// even if it was reassigned elsewhere.
			if (this.notNull(this.summon)) {
				this.summon.owner = this;
			}
			// A summon whose target has the matching status follows the owner only when it has
			// drifted farther than its type range plus a margin entry. Otherwise it stays in place
			// and only updates.
			if (this.notNull(this.summon.getTarget()) && this.equal(this.summon.getTarget().status, Actor.constants[5])) {
				if (this.greaterThan(Companion.distance(this.summon.posX, this.summon.posY, this.posX, this.posY), Companion.types[this.summon.type].range + Actor.constants[71])) {
					// Game.frameCount modulo the step takes each value from zero to step minus
					// one, so the horizontal offset changes every frame and the destination sweeps
					// across the owner. For example, with a base of 2 and a step of 4, the offsets
					// are 8, 4, 0 and -4.
					this.summon.destX = this.posX + (Actor.constants[8] - Game.frameCount % Actor.constants[30]) * Actor.constants[30];
					this.summon.destY = this.posY - Actor.constants[72];
					int i = this.summon.destX - this.summon.posX;
					int i1 = this.summon.destY - this.summon.posY;
					// A step is taken only when the gap lies outside the small dead zone between
					// two entries. The move covers one part of the gap, set by the divisor entry,
					// so the summon eases in. For example, a gap of 40 with a divisor of 4 moves
					// 10 this frame and 7 the next.
					if (!this.atMost(i, Actor.constants[3]) || this.lessThan(i, Actor.constants[73])) {
						this.summon.posX += i / Actor.constants[37];
					}
					if (!this.atMost(i1, Actor.constants[3]) || this.lessThan(i1, Actor.constants[73])) {
						this.summon.posY += i1 / Actor.constants[37];
					}
				}
				this.summon.update();
				"".length();
				if ("  ".length() <= ((0x85 ^ 0x8b) & ~(0x13 ^ 0x1d))) {
					return;
				}
			}
			else {
				// Unless the summon is in the mode stored at this entry, its destination is placed
				// beside the owner on the side given by facing. Its height is set directly from
				// the owner's posY.
				if (this.notEqual(this.summon.mode, Actor.constants[8])) {
					if (this.equal(this.facing, Actor.constants[54])) {
						this.summon.destX = this.posX + Actor.constants[1];
						this.summon.destY = this.posY;
						this.summon.facing = this.facing;
						this.summon.posY = this.posY - Actor.constants[1];
						"".length();
						if ((0x58 ^ 0x5c) != (0x84 ^ 0x80)) {
							return;
						}
					}
					else {
						this.summon.destX = this.posX - Actor.constants[1];
						this.summon.destY = this.posY;
						this.summon.facing = this.facing;
						this.summon.posY = this.posY - Actor.constants[1];
					}
					int i = this.summon.destX - this.summon.posX;
					int i1 = this.summon.destY - this.summon.posY;
					// A horizontal gap inside the dead zone is closed in one step. A larger gap
					// shrinks by one part each tick, the same easing as the chase above.
					if (this.atMost(i, Actor.constants[3]) && this.atLeast(i, Actor.constants[73])) {
						this.summon.posX += i;
						"".length();
						if ("   ".length() != "   ".length()) {
							return;
						}
					}
					else {
						this.summon.posX += i / Actor.constants[37];
					}
					if (!this.atMost(i1, Actor.constants[3]) || this.lessThan(i1, Actor.constants[73])) {
						this.summon.posY += i1 / Actor.constants[37];
					}
				}
				this.summon.update();
			}
		}
		if (this.notNull(this.companion)) {
			// Companions at or above a type threshold take this branch. The nested checks repeat
			// the rules for lower types: two special types, and any companion whose target has the
			// matching status, orbit the owner. The rest stand beside the owner.
			if (this.notNull(this.companion) && this.atLeast(this.companion.type, Actor.constants[74])) {
				if (this.notNull(this.companion)) {
					this.companion.owner = this;
				}
				// This applies to regular companions that have no engaged target. Their
				// destination is placed beside the owner on the facing side, with the same dead
				// zone and easing as the summon.
				if (this.notEqual(this.companion.type, Actor.constants[75]) && this.notEqual(this.companion.type, Actor.constants[2]) && (!this.notNull(this.companion.getTarget()) || !this.equal(this.companion.getTarget().status, Actor.constants[5]))) {
					if (this.notEqual(this.companion.mode, Actor.constants[8])) {
						if (this.equal(this.facing, Actor.constants[54])) {
							this.companion.destX = this.posX + Actor.constants[1];
							this.companion.destY = this.posY;
							this.companion.facing = this.facing;
							this.companion.posY = this.posY - Actor.constants[1];
							"".length();
							if (" ".length() <= -" ".length()) {
								return;
							}
						}
						else {
							this.companion.destX = this.posX - Actor.constants[1];
							this.companion.destY = this.posY;
							this.companion.facing = this.facing;
							this.companion.posY = this.posY - Actor.constants[1];
						}
						int i = this.companion.destX - this.companion.posX;
						int i1 = this.companion.destY - this.companion.posY;
						if (this.atMost(i, Actor.constants[3]) && this.atLeast(i, Actor.constants[73])) {
							this.companion.posX += i;
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						}
						else {
							this.companion.posX += i / Actor.constants[37];
						}
						if (!this.atMost(i1, Actor.constants[3]) || this.lessThan(i1, Actor.constants[73])) {
							this.companion.posY += i1 / Actor.constants[37];
						}
					}
					this.companion.update();
					"".length();
					if ((11 + 26 - 27 + 118 ^ 42 + 22 - 33 + 101) <= ((147 + 89 - 148 + 70 ^ 66 + 124 - 123 + 93)
							& (0xf7 ^ 0xa4 ^ (0xf3 ^ 0x9e) ^ -" ".length()))) {
						return;
					}
				}
				else {
					if (this.notEqual(this.companion.mode, Actor.constants[8])) {
						// Special or engaged companions only get the sweeping destination here.
						// The position is not moved directly in this branch, so the companion's
						// own update must move it.
						this.companion.destX = this.posX + (Actor.constants[8] - Game.frameCount % Actor.constants[30]) * Actor.constants[30];
						this.companion.destY = this.posY - Actor.constants[72];
					}
					this.companion.update();
					"".length();
					if (" ".length() <= 0) {
						return;
					}
				}
			}
			else if (this.notEqual(this.companion.type, Actor.constants[75]) && this.notEqual(this.companion.type, Actor.constants[2]) && (!this.notNull(this.companion.getTarget()) || !this.equal(this.companion.getTarget().status, Actor.constants[5]))) {
				if (this.notEqual(this.companion.mode, Actor.constants[8])) {
					if (this.equal(this.facing, Actor.constants[54])) {
						this.companion.destX = this.posX + Actor.constants[1];
						this.companion.destY = this.posY;
						this.companion.facing = this.facing;
						this.companion.posY = this.posY - Actor.constants[1];
						"".length();
						if (" ".length() == 0) {
							return;
						}
					}
					else {
						this.companion.destX = this.posX - Actor.constants[1];
						this.companion.destY = this.posY;
						this.companion.facing = this.facing;
						this.companion.posY = this.posY - Actor.constants[1];
					}
					int i = this.companion.destX - this.companion.posX;
					int i1 = this.companion.destY - this.companion.posY;
					if (this.atMost(i, Actor.constants[3]) && this.atLeast(i, Actor.constants[73])) {
						this.companion.posX += i;
						"".length();
						if ("  ".length() > "   ".length()) {
							return;
						}
					}
					else {
						this.companion.posX += i / Actor.constants[37];
					}
					if (!this.atMost(i1, Actor.constants[3]) || this.lessThan(i1, Actor.constants[73])) {
						this.companion.posY += i1 / Actor.constants[37];
					}
				}
				this.companion.update();
			}
			else {
				if (this.notEqual(this.companion.mode, Actor.constants[8])) {
					// Here the orbit destination is also applied directly: each axis eases by one
					// part of the gap when it lies outside the dead zone.
					this.companion.destX = this.posX + (Actor.constants[8] - Game.frameCount % Actor.constants[30]) * Actor.constants[30];
					this.companion.destY = this.posY - Actor.constants[72];
					int i = this.companion.destX - this.companion.posX;
					int i1 = this.companion.destY - this.companion.posY;
					if (!this.atMost(i, Actor.constants[3]) || this.lessThan(i, Actor.constants[73])) {
						this.companion.posX += i / Actor.constants[37];
					}
					if (!this.atMost(i1, Actor.constants[3]) || this.lessThan(i1, Actor.constants[73])) {
						this.companion.posY += i1 / Actor.constants[37];
					}
				}
				this.companion.update();
				"".length();
				if (" ".length() != " ".length()) {
					return;
				}
			}
		}
		// Cleared before effects run. A hold effect later in this tick sets it again, so the flag
		// reflects only this tick.
		this.held = Actor.constants[0] != 0;
		// The flash timer counts down one step on every Nth frame. When it reaches either of two
		// entries it is forced to the start value.
		if (this.isPositive(this.flashTimer) && this.isZero(Game.frameCount % Actor.constants[10])) {
			this.flashTimer -= Actor.constants[5];
			if (!this.notEqual(this.flashTimer, Actor.constants[6]) || this.equal(this.flashTimer, Actor.constants[72])) {
				this.flashTimer = (byte) Actor.constants[0];
			}
		}
		// Skills with either of these two ids get an extra updateSkill call, so they advance twice
		// per tick. Every other case advances once, through the call that follows.
		if (this.notNull(this.currentSkill) && (!this.notEqual(this.currentSkill.info.id, Actor.constants[76]) || this.equal(this.currentSkill.info.id, Actor.constants[77]))) {
			this.updateSkill();
		}
		this.updateSkill();
		// Companion and summon update again here, in addition to the calls in the follow blocks
		// above, so an active companion can update more than once in one tick.
		if (this.notNull(this.companion)) {
			this.companion.update();
		}
		if (this.notNull(this.summon)) {
			this.summon.update();
		}
		if (this.notNull(this.behavior)) {
			this.behavior.update();
		}
		// glowLevel takes its value from the bonuses of the gear slot at this index. Each bonus
		// whose attribute type matches overwrites it, so the last match wins. With no match, the
		// old value is kept.
		if (this.notNull(this.gear[Actor.constants[7]]) && this.notNull(this.gear[Actor.constants[7]].bonuses)) {
			int i = Actor.constants[0];
			"".length();
			if ((0x36 ^ 3 ^ (0xb3 ^ 0x82)) <= -" ".length()) {
				return;
			}
			for (; !this.atLeast(i, this.gear[Actor.constants[7]].bonuses.size()); i++) {
				ItemBonus bonus;
				if (this.equal((bonus = (ItemBonus) this.gear[Actor.constants[7]].bonuses.elementAt(i)).attribute.type, Actor.constants[78])) {
					this.glowLevel = bonus.value;
				}
			}
		}
		// Glow turns off once glowLevel drops below the minimum entry. Turning it back on happens
		// only through the timed re-check or the walking branch.
		if (this.nonZero(this.glowActive ? 1 : 0) && this.lessThan(this.glowLevel, Actor.constants[79])) {
			this.glowActive = Actor.constants[0] != 0;
		}
		if (this.nonZero(this.glowActive ? 1 : 0)) {
			// Glow particles are made only for one weapon kind at or above a level entry. Two
			// particles are placed on the facing side of the emitter point.
			if (this.equal(this.gear[Actor.constants[7]].definition.kind, Actor.constants[80]) && this.atLeast(this.gear[Actor.constants[7]].level, Actor.constants[10])) {
				// When the frame table marks a raised frame, emitY is moved up. The state dispatch
				// later sets emitY again, so the shift lasts only until then.
				if (this.equal(this.frameTable[Actor.constants[5]], Actor.constants[59])) {
					int facing = this.facing;
					int i = Actor.constants[5];
					this.emitY -= Actor.constants[4];
				}
				Particle particle;
				Particle particle1;
				if (this.notEqual(this.facing, Actor.constants[5])) {
					particle = new Particle(this.emitX - Actor.constants[7], this.emitY, Actor.constants[0]);
					particle1 = new Particle(this.emitX - Actor.constants[5], this.emitY, Actor.constants[0]);
					"".length();
					if (" ".length() >= "   ".length()) {
						return;
					}
				}
				else {
					particle = new Particle(this.emitX + Actor.constants[7], this.emitY, Actor.constants[0]);
					particle1 = new Particle(this.emitX + Actor.constants[5], this.emitY, Actor.constants[0]);
				}
				if (!this.equal(this.state, Actor.constants[5]) || this.notEqual(this.state, Actor.constants[30])) {
					this.particles.addElement(particle);
					this.particles.addElement(particle1);
				}
			}
			int i = Actor.constants[0];
			"".length();
			if ("   ".length() < 0) {
				return;
			}
			// This particle-aging loop also appears in the spark branch and the no-effect branch,
			// so particles age and expire every tick whatever effect is active.
			for (; !this.atLeast(i, this.particles.size()); i++) {
				Particle particle;
				(particle = (Particle) this.particles.elementAt(i)).update();
				if (this.atLeast(particle.age, Actor.constants[30])) {
					this.particles.removeElementAt(i);
				}
			}
			"".length();
			if (-" ".length() > " ".length()) {
				return;
			}
		}
		else if (this.nonZero(this.sparkActive ? 1 : 0)) {
			// Spark particles need a different weapon kind. They are added as a pair from the main
			// and alternate emitters, only in two states and only on every Nth frame, which keeps
			// spark trails sparse.
			if (this.equal(this.gear[Actor.constants[7]].definition.kind, Actor.constants[81]) && this.atLeast(this.gear[Actor.constants[7]].level, Actor.constants[10])) {
				Particle particle;
				Particle particle1;
				if (this.notEqual(this.facing, Actor.constants[5])) {
					particle = new Particle(this.emitX, this.emitY, Actor.constants[5]);
					particle1 = new Particle(this.altEmitX, this.altEmitY, Actor.constants[5]);
					"".length();
					if (-" ".length() > 0) {
						return;
					}
				}
				else {
					particle = new Particle(this.emitX, this.emitY, Actor.constants[5]);
					particle1 = new Particle(this.altEmitX, this.altEmitY, Actor.constants[5]);
				}
				if ((!this.notEqual(this.state, Actor.constants[10]) || this.equal(this.state, Actor.constants[37])) && this.isZero(Game.frameCount % Actor.constants[8])) {
					this.particles.addElement(particle);
					this.particles.addElement(particle1);
				}
			}
			int i = Actor.constants[0];
			"".length();
			if ((0x16 ^ 0x19 ^ (0x24 ^ 0x2e)) <= 0) {
				return;
			}
			for (; !this.atLeast(i, this.particles.size()); i++) {
				Particle particle;
				(particle = (Particle) this.particles.elementAt(i)).update();
				if (this.atLeast(particle.age, Actor.constants[30])) {
					this.particles.removeElementAt(i);
				}
			}
			"".length();
			if ("  ".length() < "  ".length()) {
				return;
			}
		}
		else {
			int i = Actor.constants[0];
			"".length();
			if (" ".length() <= 0) {
				return;
			}
			for (; !this.atLeast(i, this.particles.size()); i++) {
				Particle particle;
				(particle = (Particle) this.particles.elementAt(i)).update();
				if (this.atLeast(particle.age, Actor.constants[30])) {
					this.particles.removeElementAt(i);
				}
			}
		}
		// Automatic healing potion
		autoHealCheck: {
			// Auto-heal needs a living player, no blocking screen, the feature on, more than 5000
			// ms since the last potion, a state that is not one of the two excluded states, and hp
			// under maxHp * autoHealSetting / divisor. With maxHp 800, a setting of 30 and a
			// divisor of 100, hp must be below 240.
			if (this.nonZero(this.isPlayer ? 1 : 0) && this.isZero(Screen.getInstance().isBlocking() ? 1 : 0) && this.nonZero(Actor.autoHeal ? 1 : 0) && this.lessThan(this.hp, this.maxHp * Actor.autoHealSetting / Actor.constants[71])
					&& this.isPositive(this.compare(System.currentTimeMillis() - this.lastPotionTime, 5000L)) && this.notEqual(this.state, Actor.constants[45]) && this.notEqual(this.state, Actor.constants[4]) && this.isPositive(this.hp)) {
				// With no active effects, the inventory is searched in order. The first item with
				// the potion category and an id equal to autoHealSetting triggers
				// World.useHealthPotion. The labeled break then leaves the whole auto-heal block.
				if (this.isZero(this.activeEffects.size())) {
					int i = Actor.constants[0];
					"".length();
					if ("   ".length()
							== ((0xbb ^ 0x93 ^ (0x2f ^ 0x26)) & (0x20 ^ 0x26 ^ (0xa6 ^ 0x81) ^ -" ".length()))) {
						return;
					}
					for (; !this.atLeast(i, this.inventory.length); i++) {
						Item item;
						if (this.notNull(item = this.inventory[i]) && this.equal(item.definition.category, Actor.constants[19]) && this.equal(item.definition.id, Actor.autoHealSetting)) {
							World.getInstance();
							"".length();
							World.useHealthPotion();
							this.lastPotionTime = System.currentTimeMillis();
							"".length();
							if ("   ".length() != "   ".length()) {
								return;
							}
							break autoHealCheck;
						}
					}
					"".length();
					if (((0x84 ^ 0xa9) & ~(0x69 ^ 0x44)) > "  ".length()) {
						return;
					}
				}
				else {
					int i = Actor.constants[0];
					"".length();
					if ((96 + 35 - 69 + 103 ^ 27 + 34 - -29 + 71) != (0x31 ^ 0x68 ^ (0x1f ^ 0x42))) {
						return;
					}
					// With active effects, the scan walks the list. Finding an effect of the
					// stopping kind ends the loop with no potion. A potion is used only if the
					// scan reaches the last index without finding one.
					for (; this.lessThan(i, this.activeEffects.size()) && !this.equal(((ActiveEffect) this.getLocalPlayer().activeEffects.elementAt(i)).info.kind, Actor.constants[29]); i++) {
						if (this.equal(i, this.activeEffects.size() - Actor.constants[5])) {
							World.getInstance();
							"".length();
							World.useHealthPotion();
							this.lastPotionTime = System.currentTimeMillis();
						}
					}
				}
			}
		}
		// Automatic buff item
		autoBuffCheck: {
			// Auto-buff runs only on every Nth frame and only while World.buffReady is false. The
			// other gates match auto-heal, but no hp threshold or time gap applies.
			if (this.nonZero(this.isPlayer ? 1 : 0) && this.isZero(Screen.getInstance().isBlocking() ? 1 : 0) && this.nonZero(Actor.autoBuff ? 1 : 0) && this.isZero(Game.frameCount % Actor.constants[37])
					&& this.isZero(World.buffReady ? 1 : 0) && this.notEqual(this.state, Actor.constants[45]) && this.notEqual(this.state, Actor.constants[4]) && this.isPositive(this.hp)) {
				if (this.isZero(this.activeEffects.size())) {
					int i = Actor.constants[0];
					"".length();
					if (((0xea ^ 0x93 ^ (0xf ^ 0x61)) & (14 + 40 - -91 + 0 ^ 66 + 107 - 145 + 106 ^ -" ".length())) != 0) {
						return;
					}
					for (; !this.atLeast(i, this.inventory.length); i++) {
						Item item;
						if (this.notNull(item = this.inventory[i]) && this.equal(item.definition.category, Actor.constants[47]) && this.equal(item.definition.id, Actor.autoBuffItemId)) {
							// The server receives the inventory slot index, not the item id, so
							// the slot must still hold that item when the request arrives.
							NetClient.getInstance().sendUseItem(i);
							"".length();
							if (-(0x2e ^ 0x2b) >= 0) {
								return;
							}
							break autoBuffCheck;
						}
					}
					"".length();
					if ("   ".length() <= ((0x5c ^ 0x41 ^ "   ".length())
							& (65 + 47 - 82 + 111 ^ 52 + 111 - 100 + 84 ^ -" ".length()))) {
						return;
					}
				}
				else {
					int i = Actor.constants[0];
					"".length();
					if (-" ".length() > 0) {
						return;
					}
					// When effects are present, the buff item is sent only if no effect before the
					// last one has kind zero. An effect of kind zero stops the scan.
					for (; this.lessThan(i, this.activeEffects.size()) && !this.isZero(((ActiveEffect) this.getLocalPlayer().activeEffects.elementAt(i)).info.kind); i++) {
						if (this.equal(i, this.activeEffects.size() - Actor.constants[5])) {
							int i1 = Actor.constants[0];
							"".length();
							if ("  ".length() >= "   ".length()) {
								return;
							}
							for (; !this.atLeast(i1, this.inventory.length); i1++) {
								Item item;
								if (this.notNull(item = this.inventory[i1]) && this.equal(item.definition.category, Actor.constants[47]) && this.equal(item.definition.id, Actor.autoBuffItemId)) {
									NetClient.getInstance().sendUseItem(i1);
									"".length();
									if ((0xda ^ 0xb2 ^ (0xc ^ 0x61)) <= 0) {
										return;
									}
									break;
								}
							}
						}
					}
				}
			}
		}
		// Automatic skill use
		if (this.nonZero(this.isPlayer ? 1 : 0) && this.isZero(Screen.getInstance().isBlocking() ? 1 : 0) && this.nonZero(Actor.autoSkill ? 1 : 0) && this.notEqual(this.getLocalPlayer().state, Actor.constants[45]) && this.notEqual(this.getLocalPlayer().state, Actor.constants[4])
				&& this.isPositive(this.hp) && this.isPositive(this.compare(System.currentTimeMillis() - this.lastAutoSkillTime, 500L))) {
			int i = Actor.constants[0];
			"".length();
			if (((6 ^ 0x37) & ~(5 ^ 0x34)) > 0) {
				return;
			}
			for (; !this.atLeast(i, this.skills.size()); i++) {
				int i1 = Actor.constants[0];
				Skill skill;
				if ((!this.atLeast((skill = (Skill) this.skills.elementAt(i)).info.id, Actor.constants[82]) || this.greaterThan(skill.info.id, Actor.constants[83])) && this.notNull(skill)
						&& this.equal(skill.info.type, Actor.constants[10]) && this.isZero(skill.isCoolingDown() ? 1 : 0)) {
					int i2 = Actor.constants[0];
					"".length();
					if (-" ".length() >= " ".length()) {
						return;
					}
					// A skill is skipped while any active effect already carries that skill's
					// effectId. i1 records that match, so only skills whose effect is not running
					// get cast.
					while (!this.atLeast(i2, this.activeEffects.size())) {
						ActiveEffect effect;
						if (!this.notNull(effect = (ActiveEffect) this.activeEffects.elementAt(i2)) || !this.equal(effect.info.id, skill.info.effectId)) {
							i2++;
							continue;
						}
						i1 = Actor.constants[5];
						"".length();
						if (null != null) {
							return;
						}
						break;
					}
					if (this.isZero(i1)) {
						// After a cast, the server is told, the pending action is reset and the
						// time is stored. The break means one skill at most per check.
						World.getInstance().castSkill(skill, Actor.constants[5] != 0, Actor.constants[0] != 0);
						NetClient.getInstance().sendSkill();
						this.resetAction();
						this.lastAutoSkillTime = System.currentTimeMillis();
						"".length();
						if (null != null) {
							return;
						}
						break;
					}
				}
			}
		}
		// Automatic mana potion
		if (this.nonZero(this.isPlayer ? 1 : 0) && this.isZero(Screen.getInstance().isBlocking() ? 1 : 0) && this.nonZero(Actor.autoMana ? 1 : 0) && this.lessThan(this.mp, this.maxMp * Actor.autoManaSetting / Actor.constants[71])
				&& this.isZero(Game.frameCount % Actor.constants[7]) && this.notEqual(this.state, Actor.constants[45]) && this.notEqual(this.state, Actor.constants[4]) && this.isPositive(this.hp)) {
			World.getInstance();
			"".length();
			World.useManaPotion();
		}
		// Follow the chosen actor when it is close enough
		Actor target;
		// Auto-follow applies only on maps of one type and only with a target found by id. The
		// target must also be dead, or in one of the two excluded states, unless forceFollow is
		// set.
		if (this.nonZero(this.isPlayer ? 1 : 0) && this.isZero(Screen.getInstance().isBlocking() ? 1 : 0) && this.nonZero(Actor.autoFollow ? 1 : 0) && this.equal(this.mapInfo.type, Actor.constants[30]) && this.isPositive(Actor.followTargetId)
				&& this.notEqual(this.getLocalPlayer().state, Actor.constants[45]) && this.notEqual(this.getLocalPlayer().state, Actor.constants[4]) && this.notNull((Object) (target = World.findActor(Actor.followTargetId)))
				&& (!this.isPositive(target.hp) || !this.notEqual(target.state, Actor.constants[45]) || !this.notEqual(target.state, Actor.constants[4]) || this.nonZero(Actor.forceFollow ? 1 : 0))) {
			int i = Actor.constants[0];
			"".length();
			if (" ".length() != " ".length()) {
				return;
			}
			for (; !this.atLeast(i, this.skills.size()); i++) {
				Skill skill;
				// Only the first skill of the follow type is considered. If the target is in range
				// on both axes, it becomes currentSkill, follow starts and forceFollow clears.
				// Otherwise an out-of-range notice is shown and the search stops.
				if (this.notNull(skill = (Skill) this.getLocalPlayer().skills.elementAt(i)) && this.equal(skill.info.type, Actor.constants[7])) {
					if (this.lessThan(MathUtil.abs(this.posX - target.posX), skill.rangeX())
							&& this.lessThan(MathUtil.abs(this.posY - target.posY), skill.rangeY())) {
						this.getLocalPlayer().currentSkill = skill;
						World.getInstance().followActor(Actor.followTargetId);
						Actor.forceFollow = Actor.constants[0] != 0;
						this.resetAction();
						"".length();
						if ("   ".length() <= ((96 + 1 - 15 + 97 ^ 119 + 104 - 98 + 16)
								& (0xc1 ^ 0x82 ^ (0x6d ^ 0x10) ^ -" ".length()))) {
							return;
						}
						break;
					}
					Notifier.show(Texts.outOfRange, Actor.constants[1], Colors.warning);
					"".length();
					if ("  ".length() == 0) {
						return;
					}
					break;
				}
			}
		}
		// Apply active effects and regeneration
		if (this.isPositive(this.hp)) {
			int i = Actor.constants[0];
			"".length();
			if (((0x24 ^ 0x2a) & ~(0xab ^ 0xa5)) < 0) {
				return;
			}
			for (; !this.atLeast(i, this.activeEffects.size()); i++) {
				ActiveEffect effect;
				// Effects of kind zero or of one special kind add their amount to both hp and mp.
				// Two kinds heal hp only. Another kind drains a fraction of maxHp, and a hold kind
				// sets held. Every hp change is skipped unless Game.statusEnabled is set.
				if (this.nonZero((effect = (ActiveEffect) this.activeEffects.elementAt(i)).info.kind) && this.notEqual(effect.info.kind, Actor.constants[38])) {
					if (this.notEqual(effect.info.kind, Actor.constants[7]) && this.notEqual(effect.info.kind, Actor.constants[29])) {
						if (this.equal(effect.info.kind, Actor.constants[41])) {
							if (this.nonZero(Game.statusEnabled ? 1 : 0)) {
								// The drain is maxHp times a multiplier entry divided by the
								// divisor entry, and hp is then raised back to a floor entry, so
								// this effect alone cannot kill. With a multiplier of 3 and a
								// divisor of 100, an actor with 1000 max hp loses 30 per tick.
								this.hp -= this.maxHp * Actor.constants[8] / Actor.constants[71];
								if (this.lessThan(this.hp, Actor.constants[5])) {
									this.hp = Actor.constants[5];
									"".length();
									if (null != null) {
										return;
									}
								}
							}
						}
						else if (this.equal(effect.info.kind, Actor.constants[13])) {
							this.held = Actor.constants[5] != 0;
							"".length();
							if (null != null) {
								return;
							}
						}
						else if (this.equal(effect.info.kind, Actor.constants[5])) {
							this.hp = this.hp;
							"".length();
							if ("  ".length() == "   ".length()) {
								return;
							}
						}
					}
					else if (this.nonZero(Game.statusEnabled ? 1 : 0)) {
						this.hp += effect.amount;
						"".length();
						if ((0x5b ^ 7 ^ (1 ^ 0x59)) != (0xfe ^ 0x8c ^ (0xed ^ 0x9b))) {
							return;
						}
					}
				}
				else if (this.nonZero(Game.statusEnabled ? 1 : 0)) {
					this.hp += effect.amount;
					this.mp += effect.amount;
				}
			}
			// heldTicks counts consecutive held ticks and drops back to the start value on the
			// first tick without a hold effect.
			if (this.nonZero(this.held ? 1 : 0)) {
				this.heldTicks += Actor.constants[5];
				"".length();
				if (" ".length() == "   ".length()) {
					return;
				}
			}
			else {
				this.heldTicks = Actor.constants[0];
			}
			// Regeneration is added after the effects, and both values are then capped at their
			// maximum. Healing from effects and regeneration can therefore never leave hp or mp
			// above the cap at the end of the tick.
			if (this.isPositive(this.hpRegen) && this.nonZero(Game.regenEnabled ? 1 : 0)) {
				this.hp += this.hpRegen;
			}
			if (this.isPositive(this.mpRegen) && this.nonZero(Game.regenEnabled ? 1 : 0)) {
				this.mp += this.mpRegen;
			}
			if (this.greaterThan(this.hp, this.maxHp)) {
				this.hp = this.maxHp;
			}
			if (this.greaterThan(this.mp, this.maxMp)) {
				this.mp = this.maxMp;
			}
		}
		if (this.nonZero(this.cameraFollows ? 1 : 0)) {
			// World.lookAhead times facing moves the view ahead of the actor in the direction it
			// faces.
			World.cameraX = this.posX - World.cameraOffsetX + World.lookAhead * this.facing;
			World.cameraY = this.posY - World.cameraOffsetY;
		}
		// tickCounter wraps at the divisor entry, so it always stays below that entry.
		this.tickCounter = (this.tickCounter + Actor.constants[5]) % Actor.constants[71];
		if (this.nonZero(this.isPlayer ? 1 : 0)) {
			if (this.notNull((Object) this.lockedTarget) && (!this.isZero(this.lockedTarget.isRemoved() ? 1 : 0) || this.isZero(World.actors.contains(this.lockedTarget) ? 1 : 0))) {
				this.lockedTarget = null;
			}
			// The player is kept at least a margin entry away from both horizontal edges of
			// TileMap, and horizontal velocity is zeroed on contact. posY is not clamped here.
			if (this.lessThan(this.posX, Actor.constants[37])) {
				this.velocityX = Actor.constants[0];
				this.posX = Actor.constants[37];
				"".length();
				if (((141 + 189 - 255 + 155 ^ 2 + 156 - 84 + 114) & (0x91 ^ 0xaf ^ (0x2c ^ 0x48) ^ -" ".length()))
						>= " ".length()) {
					return;
				}
			}
			else if (this.greaterThan(this.posX, TileMap.width - Actor.constants[37])) {
				this.posX = TileMap.width - Actor.constants[37];
				this.velocityX = Actor.constants[0];
			}
			// The exit is taken once, guarded by portalUsed. syncPending is cleared before
			// sendLeave so no position follows the leave message. Progress is saved before the
			// next map loads, and the early return skips the rest of this tick.
			if (this.isZero(Actor.portalUsed ? 1 : 0) && this.nonZero(this.isOnExit() ? 1 : 0)) {
				Actor.syncPending = Actor.constants[0] != 0;
				NetClient.getInstance().sendLeave();
				Actor.refreshNeeded = Actor.constants[5] != 0;
				Actor.portalUsed = Actor.constants[5] != 0;
				Game.saveProgress();
				Game.loadNextMap();
				return;
			}
			if (this.nonZero(this.invulnerable ? 1 : 0)) {
				int i;
				// The flag stays on while fewer than 2000 ms have passed since invulnerableSince
				// and clears on the first tick after that.
				if (this.isNegative(this.compare(System.currentTimeMillis() - this.invulnerableSince, 2000L))) {
					i = Actor.constants[5];
					"".length();
					if (-" ".length() > 0) {
						return;
					}
				}
				else {
					i = Actor.constants[0];
				}
				this.invulnerable = (i & 1) != 0;
			}
			if (this.nonZero(this.movementLocked ? 1 : 0)) {
				this.currentWaypoint = null;
			}
			// Tap-to-move walking runs only from the idle or walking state. facing follows the
			// sign of the gap, the waypoint is dropped once close enough, and otherwise velocity
			// is the walk speed in the facing direction.
			if (this.notNull(this.currentWaypoint) && (!this.notEqual(this.state, Actor.constants[5]) || this.equal(this.state, Actor.constants[10]))) {
				this.state = Actor.constants[10];
				if (this.isPositive(this.posX - this.currentWaypoint.x)) {
					this.facing = Actor.constants[54];
					if (this.atMost(this.posX - this.currentWaypoint.x, Actor.constants[37])) {
						this.currentWaypoint = null;
						"".length();
						if (" ".length() <= 0) {
							return;
						}
					}
				}
				else {
					this.facing = Actor.constants[5];
					if (this.atLeast(this.posX - this.currentWaypoint.x, Actor.constants[9])) {
						this.currentWaypoint = null;
					}
				}
				if (this.notNull(this.currentWaypoint)) {
					this.velocityX = this.getWalkSpeed() * this.facing;
					this.velocityY = Actor.constants[0];
				}
			}
			// processInput runs after the waypoint step, so it sees the state and velocity chosen
			// there.
			this.processInput();
			// While the player moves, lastMoveTime keeps being refreshed. Once idle for more than
			// 500 ms with a move pending, one final sync is requested. For example, stopping at
			// 1000 ms triggers the send on the first tick after 1500 ms.
			if (this.notEqual(this.state, Actor.constants[5]) && this.notEqual(this.state, Actor.constants[30])) {
				this.lastMoveTime = System.currentTimeMillis();
				this.moveSyncPending = Actor.constants[5] != 0;
				"".length();
				if (null != null) {
					return;
				}
			}
			else if (this.isPositive(this.compare(System.currentTimeMillis() - this.lastMoveTime, 500L)) && this.nonZero(this.moveSyncPending ? 1 : 0)) {
				Actor.syncPending = Actor.constants[5] != 0;
				this.moveSyncPending = Actor.constants[0] != 0;
				this.lastMoveTime = System.currentTimeMillis();
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		else {
			// Every Nth frame, when peerCheck is set, each actor in World.actors is read in turn.
			// If reading an index throws, that slot is skipped and the loop goes on.
			if (this.isZero(Game.frameCount % Actor.constants[1]) && this.isSet(this.peerCheck)) {
				int i = Actor.constants[0];
				"".length();
				if (" ".length() < -" ".length()) {
					return;
				}
				for (; !this.atLeast(i, World.actors.size()); i++) {
					Actor other = null;
					fetch: {
						try {
							other = (Actor) World.actors.elementAt(i);
						}
						catch (Exception e) {
							break fetch;
						}
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					}
					if (this.notNull((Object) other)) {
						other.equals(this);
						"".length();
					}
				}
			}
			// Walk along the queued waypoints
			if (!this.notEqual(this.state, Actor.constants[5]) || this.equal(this.state, Actor.constants[30])) {
				// i marks the actor as free to take the next queued waypoint: either it has no
				// current waypoint or it reached the current one this tick.
				int i = Actor.constants[0];
				if (this.notNull(this.currentWaypoint)) {
					// Arrival means both axes are within a small window. The actor then snaps onto
					// the point. On a tile with the ground flag it stops with dust; otherwise it
					// enters the fall state with zero vertical speed.
					if (this.lessThan(this.absolute(this.currentWaypoint.x - this.posX), Actor.constants[7]) && this.lessThan(this.absolute(this.currentWaypoint.y - this.posY), Actor.constants[7])) {
						this.posX = this.currentWaypoint.x;
						this.posY = this.currentWaypoint.y;
						this.currentWaypoint = null;
						if (this.equal(TileMap.tileFlags(this.posX, this.posY) & Actor.constants[10], Actor.constants[10])) {
							this.stopMoving();
							Game.effects().spawnDust(Actor.constants[54], this.posX - Actor.constants[28], this.posY);
							"".length();
							Game.effects().spawnDust(Actor.constants[5], this.posX - Actor.constants[34], this.posY);
							"".length();
							"".length();
							if (null != null) {
								return;
							}
						}
						else {
							this.state = Actor.constants[7];
							this.velocityY = Actor.constants[0];
						}
						i = Actor.constants[5];
						"".length();
						if (" ".length() <= 0) {
							return;
						}
					}
					else if (this.equal(this.posY, this.currentWaypoint.y)) {
						// On the same row, x moves to the average of the current and target x, set
						// by the divisor entry, so the gap shrinks each tick until the arrival
						// window catches it. With a divisor of 2, moving from 100 toward 140 gives
						// 120, 130, then 135.
						if (this.notEqual(this.posX, this.currentWaypoint.x)) {
							this.posX = (this.posX + this.currentWaypoint.x) / Actor.constants[10];
							this.animFrame = Game.frameCount % Actor.constants[4] + Actor.constants[10];
							"".length();
							if (((0x8b ^ 0xba) & ~(0xc ^ 0x3d)) != 0) {
								return;
							}
						}
					}
					else if (this.lessThan(this.posY, this.currentWaypoint.y)) {
						this.animFrame = Actor.constants[38];
						this.posX = (this.posX + this.currentWaypoint.x) / Actor.constants[10];
						if (this.isNegative(this.velocityY)) {
							this.velocityY = Actor.constants[0];
						}
						this.posY += this.velocityY;
						if (this.equal(TileMap.tileFlags(this.posX, this.posY) & Actor.constants[10], Actor.constants[10])) {
							Game.effects().spawnDust(Actor.constants[54], this.posX - Actor.constants[28], this.posY);
							"".length();
							Game.effects().spawnDust(Actor.constants[5], this.posX - Actor.constants[34], this.posY);
							"".length();
						}
						this.velocityY += Actor.constants[5];
						if (this.greaterThan(this.velocityY, Actor.constants[19])) {
							this.posY = (this.posY + this.currentWaypoint.y) / Actor.constants[10];
							"".length();
							if (((0x39 ^ 0x68 ^ (0x74 ^ 0x2f)) & (4 ^ 0x6f ^ (0x36 ^ 0x57) ^ -" ".length())) != 0) {
								return;
							}
						}
					}
					else {
						// A target above eases both axes toward it each tick while showing the
						// jump frame.
						this.animFrame = Actor.constants[13];
						this.posX = (this.posX + this.currentWaypoint.x) / Actor.constants[10];
						this.posY = (this.posY + this.currentWaypoint.y) / Actor.constants[10];
						"".length();
						if (" ".length() < 0) {
							return;
						}
					}
				}
				else {
					i = Actor.constants[5];
				}
				if (this.nonZero(i) && this.isPositive(this.pathQueue.size())) {
					// A backlog longer than the limit entry is collapsed. The actor is placed at
					// the last queued point, the queue is emptied, the state goes idle, and tick
					// returns early, which skips the state dispatch, syncPosition and
					// updateAnimation for this frame.
					if (this.greaterThan(this.pathQueue.size(), Actor.constants[4])) {
						this.currentWaypoint = (Waypoint) this.pathQueue.lastElement();
						this.pathQueue.removeElementAt(Actor.constants[0]);
						this.posX = this.currentWaypoint.x;
						this.posY = this.currentWaypoint.y;
						this.pathQueue.removeAllElements();
						this.state = Actor.constants[30];
						this.currentWaypoint = null;
						return;
					}
					// The head of the queue becomes the current waypoint. Its moveType picks
					// walking at a fixed speed, a jump with dust, or a fall. Any other type places
					// the actor on the point at once.
					this.currentWaypoint = (Waypoint) this.pathQueue.firstElement();
					this.pathQueue.removeElementAt(Actor.constants[0]);
					if (this.equal(this.currentWaypoint.moveType, Actor.constants[10])) {
						this.state = Actor.constants[10];
						if (this.isPositive(this.posX - this.currentWaypoint.x)) {
							this.facing = Actor.constants[54];
							"".length();
							if ((0xbc ^ 0xb8) < ((0x76 ^ 0x60) & ~(0x77 ^ 0x61))) {
								return;
							}
						}
						else if (this.isNegative(this.posX - this.currentWaypoint.x)) {
							this.facing = Actor.constants[5];
						}
						this.velocityX = Actor.constants[4] * this.facing;
						this.velocityY = Actor.constants[0];
						"".length();
						if ("   ".length() == 0) {
							return;
						}
					}
					else if (this.equal(this.currentWaypoint.moveType, Actor.constants[8])) {
						this.state = Actor.constants[8];
						Game.effects().spawnDust(Actor.constants[54], this.posX - Actor.constants[28], this.posY);
						"".length();
						Game.effects().spawnDust(Actor.constants[5], this.posX - Actor.constants[34], this.posY);
						"".length();
						if (this.isPositive(this.posX - this.currentWaypoint.x)) {
							this.facing = Actor.constants[54];
							"".length();
							if (null != null) {
								return;
							}
						}
						else if (this.isNegative(this.posX - this.currentWaypoint.x)) {
							this.facing = Actor.constants[5];
						}
						// Horizontal jump speed is the distance divided by the divisor entry,
						// signed by facing. For example, 90 pixels with a divisor of 15 gives 6
						// per tick.
						this.velocityX = this.absolute(this.posX - this.currentWaypoint.x) / Actor.constants[24] * this.facing;
						this.velocityY = Actor.constants[9];
						"".length();
						if (" ".length() != " ".length()) {
							return;
						}
					}
					else if (this.equal(this.currentWaypoint.moveType, Actor.constants[7])) {
						this.state = Actor.constants[7];
						if (this.isPositive(this.posX - this.currentWaypoint.x)) {
							this.facing = Actor.constants[54];
							"".length();
							if ("   ".length() == -" ".length()) {
								return;
							}
						}
						else if (this.isNegative(this.posX - this.currentWaypoint.x)) {
							this.facing = Actor.constants[5];
						}
						this.velocityX = this.absolute(this.posX - this.currentWaypoint.x) / Actor.constants[24] * this.facing;
						this.velocityY = Actor.constants[0];
						"".length();
						if (" ".length() <= 0) {
							return;
						}
					}
					else {
						this.posX = this.currentWaypoint.x;
						this.posY = this.currentWaypoint.y;
						this.currentWaypoint = null;
					}
				}
				// In the idle state, frames within one range advance until animCounter passes a
				// limit, and then the frame resets. Low frames alternate on a counter that wraps,
				// which gives the breathing loop.
				if (this.equal(this.state, Actor.constants[30])) {
					if (this.atLeast(this.animFrame, Actor.constants[34]) && this.atMost(this.animFrame, Actor.constants[21])) {
						this.animFrame += Actor.constants[5];
						this.animCounter += Actor.constants[5];
						if (this.greaterThan(this.animFrame, Actor.constants[21])) {
							this.animFrame = Actor.constants[34];
						}
						if (this.greaterThan(this.animCounter, Actor.constants[4])) {
							this.animFrame = Actor.constants[0];
						}
					}
					if (this.atMost(this.animFrame, Actor.constants[5])) {
						this.animCounter += Actor.constants[5];
						if (this.greaterThan(this.animCounter, Actor.constants[30])) {
							this.animFrame = Actor.constants[0];
							"".length();
							if (-" ".length() > "  ".length()) {
								return;
							}
						}
						else {
							this.animFrame = Actor.constants[5];
						}
						if (this.greaterThan(this.animCounter, Actor.constants[37])) {
							this.animCounter = Actor.constants[0];
						}
					}
				}
				this.lastStepX = this.posX;
				this.lastStepY = this.posY;
				// Every 7000 ms after effectCheckTime, a non-player actor may gain glow if it
				// qualifies and its level is high enough. An active spark is dropped when canSpark
				// reports true, and effectsDirty is set.
				if (this.isPositive(this.compare(System.currentTimeMillis() - this.effectCheckTime, 7000L))) {
					if (this.isZero(this.glowActive ? 1 : 0) && this.nonZero(this.canGlow() ? 1 : 0) && this.atLeast(this.glowLevel, Actor.constants[79])) {
						this.glowActive = Actor.constants[5] != 0;
						Effects.attach(Actor.constants[72], this, Actor.constants[5]);
					}
					if (this.nonZero(this.sparkActive ? 1 : 0) && this.nonZero(this.canSpark() ? 1 : 0)) {
						this.sparkActive = Actor.constants[0] != 0;
						this.effectsDirty = Actor.constants[5] != 0;
					}
				}
			}
		}
		stateUpdate: {
			// The hurt timer overrides the state dispatch: while it runs, only the hurt frame is
			// shown, whatever the state is.
			if (this.isPositive(this.hurtTimer)) {
				this.animFrame = Actor.constants[33];
				this.hurtTimer -= Actor.constants[5];
				"".length();
				if (((2 ^ 0xe) & ~(0xa6 ^ 0xaa)) != 0) {
					return;
				}
			}
			else {
				// The state picks one branch through a chain of equality tests. Every branch
				// except walking clears spark visibility and ticks first.
				int current = this.state;
				if (!this.notEqual(current, " ".length())) {
					this.sparkVisible = Actor.constants[0] != 0;
					this.sparkTicks = Actor.constants[0];
					if (this.nonZero(this.glowActive ? 1 : 0)) {
						if (this.equal(this.facing, Actor.constants[5])) {
							this.emitX = this.posX + Actor.constants[33] + Actor.constants[7];
							this.emitY = this.posY - Actor.constants[15];
							"".length();
							if ("  ".length() < 0) {
								return;
							}
						}
						else {
							this.emitX = this.posX - Actor.constants[51] - Actor.constants[7];
							this.emitY = this.posY - Actor.constants[15];
						}
					}
					// The idle branch stops all motion, clears the attack and charge flags, ages
					// particles, refreshes the hitbox and runs the timed glow and spark re-check.
					Actor self = this;
					int i = Actor.constants[0];
					"".length();
					if (((0x36 ^ 0x7d) & ~(0x45 ^ 0xe)) != 0) {
						return;
					}
					for (; !this.atLeast(i, self.particles.size()); i++) {
						Particle particle;
						(particle = (Particle) self.particles.elementAt(i)).update();
						if (this.atLeast(particle.age, Actor.constants[30])) {
							self.particles.removeElementAt(i);
						}
					}
					self.attacking = Actor.constants[0] != 0;
					self.charging = Actor.constants[0] != 0;
					self.velocityX = Actor.constants[0];
					self.velocityY = Actor.constants[0];
					self.animCounter += Actor.constants[5];
					self.lastStepX = self.posX;
					self.lastStepY = self.posY;
					if (this.greaterThan(self.animCounter, Actor.constants[6])) {
						self.animCounter = Actor.constants[0];
					}
					// The idle frame flips between two values depending on where animCounter falls
					// inside its modulo cycle, and animCounter wraps at its own limit.
					if (this.lessThan(self.animCounter % Actor.constants[15], Actor.constants[4])) {
						self.animFrame = Actor.constants[0];
						"".length();
						if (null != null) {
							return;
						}
					}
					else {
						self.animFrame = Actor.constants[5];
					}
					self.updateHitbox();
					if (this.isPositive(this.compare(System.currentTimeMillis() - self.effectCheckTime, 7000L))) {
						if (this.isZero(self.glowActive ? 1 : 0) && this.nonZero(self.canGlow() ? 1 : 0) && this.atLeast(self.glowLevel, Actor.constants[79])) {
							self.glowActive = Actor.constants[5] != 0;
							Effects.attach(Actor.constants[72], self, Actor.constants[5]);
						}
						if (this.nonZero(self.sparkActive ? 1 : 0) && this.nonZero(self.canSpark() ? 1 : 0)) {
							self.sparkActive = Actor.constants[0] != 0;
							self.effectsDirty = Actor.constants[5] != 0;
							"".length();
							if (((9 ^ 0x1a) & ~(0x29 ^ 0x3a)) != 0) {
								return;
							}
						}
					}
				}
				else if (this.notEqual(current, "  ".length())) {
					// The remaining states go to their own handlers: jump, fall, attack, a frame
					// reset after a hurt, cast, charge, dash and sit. A few states only clear the
					// spark.
					if (this.notEqual(current, "   ".length())) {
						if (this.notEqual(current, 0x3a ^ 0x3e)) {
							if (this.notEqual(current, 0x83 ^ 0x86)) {
								if (this.notEqual(current, 0x4d ^ 0x4b)) {
									if (this.notEqual(current, 0x65 ^ 0x62) && this.notEqual(current, 0x69 ^ 0x61)) {
										if (!this.notEqual(current, 0x36 ^ 0x3f)) {
											this.sparkVisible = Actor.constants[0] != 0;
											this.sparkTicks = Actor.constants[0];
											this.updateCast();
											"".length();
											if (((0x27 ^ 0x10) & ~(0x2e ^ 0x19)) > 0) {
												return;
											}
											break stateUpdate;
										}
										if (!this.notEqual(current, 0x1b ^ 0x11)) {
											this.sparkVisible = Actor.constants[0] != 0;
											this.sparkTicks = Actor.constants[0];
											this.updateCharge();
											"".length();
											if ((0x61 ^ 0x65) < -" ".length()) {
												return;
											}
											break stateUpdate;
										}
										if (!this.notEqual(current, 0x87 ^ 0x8c)) {
											this.sparkVisible = Actor.constants[0] != 0;
											this.sparkTicks = Actor.constants[0];
											this.updateDash();
											"".length();
											if (null != null) {
												return;
											}
											break stateUpdate;
										}
										if (!this.notEqual(current, 0x4f ^ 0x43)) {
											this.sparkVisible = Actor.constants[0] != 0;
											this.sparkTicks = Actor.constants[0];
											this.updateSit();
											"".length();
											if (null != null) {
												return;
											}
											break stateUpdate;
										}
										if (!this.notEqual(current, 0xa5 ^ 0xa8)) {
											this.sparkVisible = Actor.constants[0] != 0;
											this.sparkTicks = Actor.constants[0];
											"".length();
											if (((0x82 ^ 0x91) & ~(3 ^ 0x10)) > 0) {
												return;
											}
											break stateUpdate;
										}
										if (!this.notEqual(current, 0x33 ^ 0x3d)) {
											this.sparkVisible = Actor.constants[0] != 0;
											this.sparkTicks = Actor.constants[0];
											break stateUpdate;
										}
										"".length();
										if ((0x33 ^ 0x37) <= 0) {
											return;
										}
									}
								}
								else {
									this.sparkVisible = Actor.constants[0] != 0;
									this.sparkTicks = Actor.constants[0];
									// This state resets the frame to the first one only when the
									// hurt frame is still showing and the hurt timer has run out.
									// Otherwise it leaves the frame as it is.
									if (!this.equal(this.animFrame, Actor.constants[33]) || !this.notPositive(this.hurtTimer)) {
										break stateUpdate;
									}
									this.animFrame = Actor.constants[0];
								}
								"".length();
								if ("  ".length() == 0) {
									return;
								}
							}
							else {
								this.sparkVisible = Actor.constants[0] != 0;
								this.sparkTicks = Actor.constants[0];
								this.updateAttack();
								"".length();
								if (-" ".length() == ((0xc7 ^ 0x90 ^ (2 ^ 6))
										& (175 + 109 - 225 + 162 ^ 20 + 136 - 133 + 119 ^ -" ".length()))) {
									return;
								}
							}
						}
						else {
							this.sparkVisible = Actor.constants[0] != 0;
							this.sparkTicks = Actor.constants[0];
							if (this.nonZero(this.glowActive ? 1 : 0)) {
								if (this.equal(this.facing, Actor.constants[5])) {
									this.emitX = this.posX + Actor.constants[33] + Actor.constants[7];
									this.emitY = this.posY - Actor.constants[48];
									"".length();
									if (-" ".length() >= 0) {
										return;
									}
								}
								else {
									this.emitX = this.posX - Actor.constants[51];
									this.emitY = this.posY - Actor.constants[1];
								}
							}
							this.updateFall();
							"".length();
							if ("   ".length() == 0) {
								return;
							}
						}
					}
					else {
						this.sparkVisible = Actor.constants[0] != 0;
						this.sparkTicks = Actor.constants[0];
						if (this.nonZero(this.glowActive ? 1 : 0)) {
							if (this.equal(this.facing, Actor.constants[5])) {
								this.emitX = this.posX + Actor.constants[33] + Actor.constants[7];
								this.emitY = this.posY - Actor.constants[6];
								"".length();
								if (null != null) {
									return;
								}
							}
							else {
								this.emitX = this.posX - Actor.constants[50] - Actor.constants[7];
								this.emitY = this.posY - Actor.constants[6];
							}
						}
						this.updateJump();
						"".length();
						if (((0x3c ^ 0x2f) & ~(0x65 ^ 0x76)) < 0) {
							return;
						}
					}
				}
				else {
					// Walking
					if (this.nonZero(this.sparkActive ? 1 : 0)) {
						// While spark is active, sparkTicks counts walking ticks. The spark shows
						// with a qualifying weapon and hides again after a tick limit.
						this.sparkTicks += Actor.constants[5];
						if (this.equal(this.gear[Actor.constants[7]].definition.kind, Actor.constants[84]) && this.atLeast(this.gear[Actor.constants[7]].level, Actor.constants[7])) {
							this.sparkVisible = Actor.constants[5] != 0;
						}
						if (this.greaterThan(this.sparkTicks, Actor.constants[1])) {
							this.sparkVisible = Actor.constants[0] != 0;
						}
					}
					if (this.nonZero(this.glowActive ? 1 : 0)) {
						if (this.equal(this.facing, Actor.constants[5])) {
							if (this.equal(this.frameTable[this.frameTableIndex], Actor.constants[59])) {
								this.emitX = this.posX + Actor.constants[33] + Actor.constants[7];
								this.emitY = this.posY - Actor.constants[48];
								"".length();
								if ("  ".length() <= -" ".length()) {
									return;
								}
							}
							else {
								this.emitX = this.posX + Actor.constants[33] + Actor.constants[7];
								this.emitY = this.posY - Actor.constants[19];
								"".length();
								if (-" ".length() < -" ".length()) {
									return;
								}
							}
						}
						else if (this.equal(this.frameTable[this.frameTableIndex], Actor.constants[59])) {
							this.emitX = this.posX - Actor.constants[51] - Actor.constants[7];
							this.emitY = this.posY - Actor.constants[48];
							"".length();
							if ("   ".length() <= -" ".length()) {
								return;
							}
						}
						else {
							this.emitX = this.posX - Actor.constants[51] - Actor.constants[7];
							this.emitY = this.posY - Actor.constants[19];
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						}
					}
					else if (this.nonZero(this.sparkActive ? 1 : 0)) {
						if (this.equal(this.facing, Actor.constants[5])) {
							this.emitX = this.posX + Actor.constants[15];
							this.altEmitX = this.posX - Actor.constants[36];
							this.emitY = this.posY;
							this.altEmitY = this.posY;
							"".length();
							if (((0x13 ^ 0x5c) & ~(0x4f ^ 0)) == "  ".length()) {
								return;
							}
						}
						else {
							this.emitX = this.posX - Actor.constants[47];
							this.altEmitX = this.posX + Actor.constants[36];
							this.emitY = this.posY;
							this.altEmitY = this.posY;
						}
					}
					// For non-player actors, i stores the distance to the waypoint before this
					// step. If the distance is larger after moving, the actor has overshot or was
					// pushed away and the move is aborted.
					int i = Actor.constants[0];
					if (this.isZero(this.isPlayer ? 1 : 0) && this.notNull(this.currentWaypoint)) {
						i = this.absolute(this.posX - this.currentWaypoint.x);
					}
					this.animCounter += Actor.constants[5];
					if (this.atLeast(this.animCounter, Actor.constants[37])) {
						this.animCounter = Actor.constants[0];
						this.animStep = Actor.constants[0];
					}
					// The walking frame comes from the counter shifted right plus a base entry, so
					// each frame lasts several ticks. The counter restarts, and animStep with it,
					// once it reaches the limit.
					this.animFrame = (this.animCounter >> Actor.constants[5]) + Actor.constants[10];
					// On tiles carrying this flag, the horizontal step is shrunk by a right shift,
					// which slows walking there.
					if (this.equal(TileMap.tileFlags(this.posX, this.posY - Actor.constants[5]) & Actor.constants[85], Actor.constants[85])) {
						this.posX += this.velocityX >> Actor.constants[5];
						"".length();
						if ((0x56 ^ 0x52) > (0x98 ^ 0x9c)) {
							return;
						}
					}
					else {
						this.posX += this.velocityX;
					}
					// The collision probe sits at the leading edge: collisionHalfWidth ahead and
					// collisionHeight above the feet. In one collision mode the player stops flush
					// against the tile. In the other the player is put into a jump with upward
					// speed. Non-player actors abort the move in both modes.
					if (this.equal(this.facing, Actor.constants[5])) {
						if (this.notEqual(World.collisionMode, Actor.constants[5])) {
							if (this.nonZero(TileMap.isSolid(this.posX + this.collisionHalfWidth, this.posY - this.collisionHeight, Actor.constants[7]) ? 1 : 0)) {
								if (this.nonZero(this.isPlayer ? 1 : 0)) {
									this.velocityX = Actor.constants[0];
									this.posX = TileMap.alignToTile(this.posX + this.collisionHalfWidth) - this.collisionHalfWidth;
									"".length();
									if (-"   ".length() >= 0) {
										return;
									}
								}
								else {
									this.abortMove();
									"".length();
									if ("   ".length() <= 0) {
										return;
									}
								}
							}
						}
						else if (this.nonZero(TileMap.isSolid(this.posX + this.collisionHalfWidth, this.posY - this.collisionHeight, Actor.constants[7]) ? 1 : 0)) {
							if (this.nonZero(this.isPlayer ? 1 : 0)) {
								this.state = Actor.constants[8];
								if (this.equal(this.state, Actor.constants[8])) {
									this.velocityY -= Actor.constants[37];
									"".length();
									if ("   ".length() != "   ".length()) {
										return;
									}
								}
							}
							else {
								this.abortMove();
								"".length();
								if (-" ".length() < -" ".length()) {
									return;
								}
							}
						}
					}
					else if (this.notEqual(World.collisionMode, Actor.constants[5])) {
						if (this.nonZero(TileMap.isSolid(this.posX - this.collisionHalfWidth - Actor.constants[5], this.posY - this.collisionHeight, Actor.constants[34]) ? 1 : 0)) {
							if (this.nonZero(this.isPlayer ? 1 : 0)) {
								this.velocityX = Actor.constants[0];
								this.posX = TileMap.alignToTile(this.posX - this.collisionHalfWidth - Actor.constants[5]) + TileMap.tileSize + this.collisionHalfWidth;
								"".length();
								if (-(17 + 124 - 7 + 14 ^ 136 + 87 - 193 + 114) >= 0) {
									return;
								}
							}
							else {
								this.abortMove();
								"".length();
								if (" ".length() < ("  ".length() & ("  ".length() ^ -" ".length()))) {
									return;
								}
							}
						}
					}
					else if (this.nonZero(TileMap.isSolid(this.posX - this.collisionHalfWidth - Actor.constants[5], this.posY - this.collisionHeight, Actor.constants[34]) ? 1 : 0)) {
						if (this.nonZero(this.isPlayer ? 1 : 0)) {
							this.state = Actor.constants[8];
							if (this.equal(this.state, Actor.constants[8])) {
								this.velocityY -= Actor.constants[37];
								"".length();
								if (-" ".length() > (0x51 ^ 0x55)) {
									return;
								}
							}
						}
						else {
							this.abortMove();
						}
					}
					// Walking turns on aura and spark when their checks allow it. Both also reset
					// effectsDirty.
					if (this.isZero(this.auraActive ? 1 : 0) && this.nonZero(this.canAura() ? 1 : 0)) {
						this.auraActive = Actor.constants[5] != 0;
						this.effectsDirty = Actor.constants[0] != 0;
					}
					if (this.isZero(this.sparkActive ? 1 : 0) && this.nonZero(this.canSpark() ? 1 : 0)) {
						this.sparkActive = Actor.constants[5] != 0;
						this.effectsDirty = Actor.constants[0] != 0;
					}
					// Glow can also be triggered by movement. The larger axis change since the
					// last step is compared with a player threshold or a different threshold for
					// other actors, and the movement counters are then zeroed.
					if (this.isZero(this.glowActive ? 1 : 0) && this.nonZero(this.canGlow() ? 1 : 0) && this.atLeast(this.glowLevel, Actor.constants[79])) {
						this.movedX = MathUtil.abs(this.posX - this.lastStepX);
						this.movedY = MathUtil.abs(this.posY - this.lastStepY);
						int moved;
						if (this.greaterThan(this.movedX, this.movedY)) {
							moved = this.movedX;
							"".length();
							if (((0xc8 ^ 0x88 ^ (0x3b ^ 0x64))
									& (64 + 111 - 136 + 92 ^ 78 + 140 - 82 + 20 ^ -" ".length())) >= " ".length()) {
								return;
							}
						}
						else {
							moved = this.movedY;
						}
						this.movedX = moved;
						if (this.nonZero(this.isPlayer ? 1 : 0) && !this.atMost(this.movedX, Actor.constants[86]) || this.isZero(this.isPlayer ? 1 : 0) && this.greaterThan(this.movedX, Actor.constants[87])) {
							this.glowActive = Actor.constants[5] != 0;
							Effects.attach(Actor.constants[72], this, Actor.constants[5]);
						}
						this.movedX = this.movedY = Actor.constants[0];
					}
					// Player friction moves velocityX one step toward zero each tick. Once it is
					// zero the player stops and animStep resets.
					if (this.nonZero(this.isPlayer ? 1 : 0)) {
						if (this.isPositive(this.velocityX)) {
							this.velocityX -= Actor.constants[5];
							"".length();
							if (((0x18 ^ 0x55 ^ (0xe ^ 0x57))
									& ((0x2f ^ 0x4d) & ~(0xd2 ^ 0xb0) ^ (0x60 ^ 0x74) ^ -" ".length())) < 0) {
								return;
							}
						}
						else if (this.isNegative(this.velocityX)) {
							this.velocityX += Actor.constants[5];
							"".length();
							if (-"   ".length() > 0) {
								return;
							}
						}
						else {
							this.stopMoving();
							this.animStep = Actor.constants[0];
						}
					}
					// Without the ground flag under its feet, a player who moved since the last
					// sync starts falling while keeping some horizontal speed. A non-player actor
					// aborts its move instead.
					if (this.notEqual(TileMap.tileFlags(this.posX, this.posY) & Actor.constants[10], Actor.constants[10])) {
						if (this.nonZero(this.isPlayer ? 1 : 0)) {
							if ((!this.isZero(this.posX - this.syncedX) || this.nonZero(this.posY - this.syncedY)) && this.nonZero(this.isPlayer ? 1 : 0)) {
								this.animFrame = Actor.constants[13];
								this.state = Actor.constants[7];
								this.velocityX = Actor.constants[8] * this.facing;
								this.killerId = Actor.constants[0];
								"".length();
								if (null != null) {
									return;
								}
							}
						}
						else {
							this.abortMove();
						}
					}
					if (this.isZero(this.isPlayer ? 1 : 0) && this.notNull(this.currentWaypoint) && this.greaterThan(this.absolute(this.posX - this.currentWaypoint.x), i)) {
						this.abortMove();
					}
					// With no spark or aura, dust trails behind the actor on every walking tick.
					// Otherwise a directed effect spawns only on every Nth frame.
					if (this.isZero(this.sparkActive ? 1 : 0) && this.isZero(this.auraActive ? 1 : 0)) {
						Game.effects().spawnDust(this.facing, this.posX - (this.facing << Actor.constants[8]), this.posY);
						"".length();
						"".length();
						if (-"  ".length() > 0) {
							return;
						}
					}
					else if (this.isZero(Game.frameCount % Actor.constants[4])) {
						Effects.spawnDirected(Actor.constants[88], this.posX - (this.facing << Actor.constants[4]), this.posY, Actor.constants[0], (byte) this.facing);
					}
					this.updateHitbox();
					// The emission point lies behind the actor, on the side opposite facing.
					// Element effects spawn there on every Nth frame when glow is on, the gear
					// level is high enough and getElement gives one of three element values.
					int tipX = this.posX - (this.facing << Actor.constants[7]);
					int tipY = this.posY;
					int effectX = tipX;
					if (this.nonZero(this.glowActive ? 1 : 0) && this.atLeast(this.gear[Actor.constants[7]].level, Actor.constants[7]) && this.isPositive(this.getElement()) && this.isZero(Game.frameCount % Actor.constants[34])) {
						if (this.equal(this.getElement(), Actor.constants[5])) {
							Effects.spawn(Actor.constants[89], effectX, tipY, Actor.constants[10]);
							"".length();
							if ("   ".length() < 0) {
								return;
							}
						}
						else if (this.equal(this.getElement(), Actor.constants[10])) {
							Effects.spawn(Actor.constants[90], effectX, tipY, Actor.constants[10]);
							"".length();
							if (-" ".length() >= 0) {
								return;
							}
						}
						else if (this.equal(this.getElement(), Actor.constants[8])) {
							Effects.spawn(Actor.constants[91], effectX, tipY, Actor.constants[10]);
							"".length();
							if (((0x7c ^ 0x4b) & ~(0xae ^ 0x99)) != 0) {
								return;
							}
						}
					}
				}
			}
		}
		// A pending kill puts the actor into the dead state
		if (!this.isZero(this.pendingKillerId) || this.nonZero(this.pendingKillFlag)) {
			short flag = this.pendingKillFlag;
			short killer = this.pendingKillerId;
			// When the player dies, every actor in the world gets its revive timer reset, and a
			// refresh is requested.
			if (this.nonZero(this.isPlayer ? 1 : 0)) {
				Actor.refreshNeeded = Actor.constants[5] != 0;
				int i = Actor.constants[0];
				"".length();
				if (" ".length() <= -" ".length()) {
					return;
				}
				for (; !this.atLeast(i, World.actors.size()); i++) {
					((Actor) World.actors.elementAt(i)).reviveTimer = Actor.constants[57];
				}
			}
			// The actor enters the dead state with hp at zero and both timers set. The pending
			// fields are cleared so the same kill is not applied on the next tick.
			this.state = Actor.constants[4];
			this.killerId = killer;
			this.killFlag = flag;
			this.animCounter = Actor.constants[0];
			this.hp = Actor.constants[0];
			this.respawnTimer = Actor.constants[57];
			this.reviveTimer = Actor.constants[57];
			this.pendingKillerId = (short) Actor.constants[0];
			this.pendingKillFlag = (short) Actor.constants[0];
		}
		// Teleport: counter in slot 0, destination in slots 1 and 2
		if (this.notNull(this.teleport)) {
			// The first tick attaches the teleport effect. The counter then grows each tick until
			// it reaches the limit. At that point the actor moves, the effect is attached again,
			// and the array is released.
			if (this.isZero(this.teleport[Actor.constants[0]])) {
				this.teleport[Actor.constants[0]] += Actor.constants[5];
				Effects.attach(Actor.constants[72], this, Actor.constants[5]);
				"".length();
				if (((0x57 ^ 0x53) & ~(0x40 ^ 0x44)) < ((0x2c ^ 0x24) & ~(0xb2 ^ 0xba))) {
					return;
				}
			}
			else if (this.lessThan(this.teleport[Actor.constants[0]], Actor.constants[37])) {
				this.teleport[Actor.constants[0]] += Actor.constants[5];
				"".length();
				if (" ".length() > " ".length()) {
					return;
				}
			}
			else {
				this.posX = this.teleport[Actor.constants[5]];
				this.posY = this.teleport[Actor.constants[10]];
				this.teleport = null;
				Effects.attach(Actor.constants[72], this, Actor.constants[5]);
				// After a teleport the player lands on the destination preset. The preset is
				// applied with one flag value when there is no ground under the new position,
				// which also starts a fall, and with another value when there is ground.
				if (this.nonZero(this.isPlayer ? 1 : 0)) {
					if (this.notEqual(TileMap.tileFlags(this.posX, this.posY) & Actor.constants[10], Actor.constants[10])) {
						this.state = Actor.constants[7];
						this.getLocalPlayer().applyPreset(World.presets[Actor.constants[92]], Actor.constants[5]);
						"".length();
						if (" ".length() < 0) {
							return;
						}
					}
					else {
						this.getLocalPlayer().applyPreset(World.presets[Actor.constants[92]], Actor.constants[0]);
					}
				}
			}
		}
		// A non-player actor with nothing queued and no active waypoint is placed at its rest
		// point. It returns to the idle state only if it is alive.
		if (this.isZero(this.isPlayer ? 1 : 0) && this.isZero(this.pathQueue.size()) && this.nonZero(this.restX) && this.nonZero(this.restY) && this.isNull(this.currentWaypoint)) {
			if (this.notEqual(this.restX, this.posX)) {
				this.posX = this.restX;
			}
			if (this.notEqual(this.restY, this.posY)) {
				this.posY = this.restY;
			}
			if (this.isPositive(this.hp)) {
				this.state = Actor.constants[30];
			}
		}
		// tickPhase steps through a short cycle and returns to zero after passing the limit entry.
		this.tickPhase += Actor.constants[5];
		if (this.greaterThan(this.tickPhase, Actor.constants[4])) {
			this.tickPhase = Actor.constants[0];
		}
		// These final calls run only when tick did not return early. An exit or a collapsed path
		// backlog therefore skips the position sync, the animation, the buffs and the timers for
		// that frame.
		this.syncPosition();
		this.updateAnimation((byte) Actor.constants[0], this.state);
		// A positive state effect turns off aura, spark and glow here, after walking may have
		// turned them on, so they are off when the tick ends.
		if (this.isPositive(this.stateEffect)) {
			this.auraActive = Actor.constants[0] != 0;
			this.sparkActive = Actor.constants[0] != 0;
			this.glowActive = Actor.constants[0] != 0;
		}
		this.updateBuffs();
		this.updateTimers();
	}
}
