package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

public class Player extends EffectList {
	private static ObjectTable sharedCache = new ObjectTable();
	public static boolean debugMode;
	public static boolean paused;
	private static Player instance;
	private int[] scratchValues;
	private int mountOffsetX;
	private int secondaryFrame;
	private int stateFrameIndex;
	public static boolean soundOn;
	public Object controller;
	public long lastMoveTime;
	private boolean moving;
	public static boolean vibrationOn;
	public long lastAttackTime;
	public int level;
	public int posY;
	public int experience;
	public int nextLevelExp;
	public int gold;
	private int regenTimer;
	public int animFrame;
	public short strength;
	public short agility;
	private short[] stateFrames;
	public short vitality;
	public static boolean autoSave;
	private int groundY;
	public short intellect;
	private byte blinkPhase;
	private int mountBob;
	public static Object overlay;
	public long lastHitTime;
	private int bodySkin;
	public static boolean showNames;
	public Player partner;
	public static boolean showDamage;
	public static boolean tutorialDone;
	private int comboTimer;
	public int skillPoints;
	public static boolean musicOn;
	public short luck;
	private int knockbackX;
	public long lastSkillTime;
	public boolean dead;
	private int knockbackY;
	private int flashTimer;
	public static boolean hintsShown;
	public long buffEndTime;
	public int attackPower;
	private int chargeTimer;
	public static boolean cheatsEnabled;
	private int jumpHeight;
	private boolean jumping;
	public static int screenShake;
	public boolean inVehicle;
	public short critRate;
	public static int frameCount;
	public static int saveSlot;
	private int seatOffset;
	public int defense;
	public Player target;
	private int mountSkin;
	public long lastPickupTime;
	private boolean invincible;
	private int invincibleTimer;
	private int poisonTimer;
	public int actionTimer;
	private int mountStep;
	public static boolean autoTarget;
	public String spriteName;
	// The speech bubble this player shows now (DialogBubble), or null; baseY is how far above posY it sits.
	public DialogBubble activePage;
	public int baseY;
	private static boolean initialized;
	private int stunTimer;
	public NamedVector inventory;
	public int kills;
	public static int difficulty;
	public long playTime;
	public byte job;
	private int freezeTimer;
	public byte gender;
	private SpriteData effectAnimation;
	public short hairStyle;
	private boolean blinking;
	public boolean visible;
	private short effectId;
	public Animation animation;
	public Object appearance;
	private byte[] mountFrames;
	private int effectFrame;
	public short hairColor;
	public Player leader;
	private int dashTimer;
	private int hitTimer;
	private int dashSpeed;
	public int poseFrame;
	/** The quest the player follows; null when none. */
	public Quest quest;
	private int slideTimer;
	private int slideSpeed;
	public static boolean touchMode;
	public ItemSlot[] skillSlots;
	public int honor;
	public int fame;
	private int comboCount;
	public int rank;
	public short faceStyle;
	public static boolean mapShown;
	public static boolean chatShown;
	public boolean isPlayer;
	private int castTimer;
	public int teamId;
	public static boolean minimapOn;
	public Object[] buffs;
	public int buffCount;
	public static int channel;
	public int moveSpeed;
	private long lastRegenTime;
	public int attackRange;
	private int castSkill;
	public int maxMp;
	public short weaponId;
	public static boolean effectsOn;
	private int mountStateFrameIndex;
	private int deathTimer;
	public int targetX;
	public int targetDistance;
	private int reviveTimer;
	private int idleTimer;
	public static boolean pvpEnabled;
	private int mountOffsetY;
	private long createdMillis;
	public static boolean tradeEnabled;
	private int emoteTimer;
	public static boolean partyEnabled;
	public boolean inParty;
	public Object route;
	public Object behavior;
	public NamedVector pendingDrops;
	private static Object[] frames;
	public int targetY;
	private int emoteId;
	public static int serverId;
	public boolean sitting;
	private long lastEmoteTime;
	public int mp;
	public byte emotion;
	public int partyId;
	public Object stats;
	private byte walkPhase;
	public Object pathfinder;
	public static boolean autoPotion;
	public NamedVector messages;
	private int messageTimer;
	public int mapId;
	public ItemSlot[] quickSlots;
	private long lastSyncTime;
	public Item weapon;
	public boolean trading;
	public int homeX;
	public int homeY;
	public Item[] bodyItems;
	public static boolean autoLoot;
	public int petId;
	public Player[] followers;
	private int followDelay;
	public int reputation;
	private int swimTimer;
	public boolean gliding;
	public int titleId;
	public static int zoneId;
	public boolean shopOpen;
	public int shopId;
	public static boolean nightMode;
	private int chargeLevel;
	private int skillFrame;
	public boolean hidden;
	private int skillEffectTimer;
	public short armorId;
	public short helmetId;
	private static String[] texts;
	public int moveY;
	private int fallSpeed;
	public NamedVector effects;
	private boolean isLocal;
	public NamedVector damageTexts;
	public int attackTimer;
	private int lastY;
	public static boolean autoAttack;
	public int state;
	public int prevState;
	public Object savedSkill;
	public long lastStateTime;
	public static boolean keyLock;
	public Item secondaryWeapon;
	public boolean guarding;
	public short shieldId;
	public static boolean showHitboxes;
	public int karma;
	private static int[] constants;
	public int gems;
	public short[] costumeIds;
	public int stamina;
	private int staminaTimer;
	private int bounceTimer;
	private int bounceHeight;
	public short mountId;
	public static int loginCount;
	public int maxHp;
	private int lastX;
	public static int[][][] frameOffsets;
	public short bootsId;
	private int pushX;
	private int pushY;
	public Item[] storage;
	public int storageSize;
	public short ringId;
	private static short nextSerial;
	public int bagSize;
	private boolean dirty;
	private int syncTimer;
	public Item[] weapons;
	public short necklaceId;
	public long lastTradeTime;
	private int extraSkin;
	private int shakeTimer;
	public short gloveId;
	private int blinkTimer;
	public int deaths;
	public int questId;
	private short questStep;
	public int questProgress;
	public String guildName;
	private Animation secondaryAnimation;
	public NamedVector path = new NamedVector();
	public short capeId;
	public boolean flying;
	private short wingId;
	private int wingFrame;
	private int wingTimer;
	public int moveX;
	private int auraFrame;
	private int auraTimer;
	public NamedVector skills;
	public int skillCount;
	public short auraId;
	private long lastChatTime;
	public static boolean chatEnabled;
	private int stuckTicks;
	private int chatTimer;
	public int maxStamina;
	public int facing;
	public int prevFacing;
	public int hp;
	private int shadowSize;
	public static byte[] levelTable;
	public int spawnX;
	public int spawnY;
	public int posX;
	public boolean mounted;
	private int pickupTimer;
	public Object buffTimer;
	public long spawnTime;
	public int vipLevel;
	public Item rangedWeapon;
	public static boolean fastMode;
	public static boolean lowQuality;
	public static int screenWidth;
	public static int screenHeight;
	private int lootTimer;
	private int lootRange;
	public int energy;
	private int energyTimer;
	public int maxEnergy;
	public int hunger;
	private SpriteData shadowAnimation;
	private byte shadowFrame;
	private int healTimer;
	private byte healFrame;
	private int levelUpTimer;
	private int levelUpFrame;
	private int auraLevel;
	public boolean autoPath;
	public int honorRank;
	private SpriteData levelUpAnimation;
	public boolean pkMode;
	public short petSkin;
	public int[] attributes;
	public ItemSlot[] petSlots;
	public static boolean showMount;
	public static boolean showPet;
	public short mountOverlayId;
	public int bonusHp;
	public int bonusMp;
	private int regenAmount;
	public static boolean showWings;
	private byte dirFrame;
	public int bonusAttack;
	public short tattooId;
	private int[][] hitAreas;
	public static boolean showCapes;
	public int bonusDefense;
	public static boolean showAuras;
	public boolean autoSkill;
	public short mountSkinId;
	public byte race;
	private int glowFrame;
	public static boolean showEffects;
	public Object waypoint;
	private int glowTimer;
	private long lastGlowTime;

	static {
		Static.regClass(273);
		cinitclone();
	}

	// For actors not driven by the player: counts ticks spent without moving and, once stuck,
	// scans the rows below for a landing spot and moves there.
	private void checkStuck() {
		// Runs only for actors whose isPlayer flag is unset; the local player from getInstance()
		// is never moved by this check.
		if (isZero(isPlayer ? 1 : 0)) {
			// lastX and lastY are compared but not updated here, so this count only works if they
			// are kept current between calls.
			if (isEqual(poseFrame, constants[38]) && isEqual(lastX, posX) && isEqual(lastY, this.posY)) {
				stuckTicks += constants[5];
				"".length();
				if (" ".length() <= -" ".length()) {
					return;
				}
			} else if (isZero(poseFrame) && notEqual(GameMap.flagsAt(posX, this.posY) & constants[10], constants[10])) {
				stuckTicks += constants[5];
				"".length();
				if (null != null) {
					return;
				}
			} else {
				// Any other tick clears the count, so only unbroken runs of stuck ticks reach the
				// threshold below.
				stuckTicks = constants[0];
			}
			if (greaterThan(stuckTicks, constants[5])) {
				int scanY = this.posY;
				"".length();
				if (-"   ".length() >= 0) {
					return;
				}
				// Scans downward in steps of 24 from the current row up to posY + constants[86].
				// If no row qualifies, nothing moves and stuckTicks stays above the threshold, so
				// the scan repeats on the next call.
				for (; !atLeast(scanY, this.posY + constants[86]); scanY += 24) {
					if (notEqual(GameMap.flagsAt(posX, scanY) & constants[10], constants[10])) {
						int rowTop;
						// A drop larger than constants[51] is closed only partly, by a fraction of
						// the gap. Integer division truncates, so a gap smaller than the divisor
						// moves nothing. A smaller drop snaps straight to rowTop in the else
						// branch.
						if (greaterThan((rowTop = GameMap.rowTop(scanY) + constants[51]) - this.posY, constants[51])) {
							this.posY += (rowTop - this.posY) / constants[10];
							// Riding, gliding and vehicle poses are left alone; only a plain actor
							// is switched to the constants[38] poseFrame.
							if (isZero(mounted ? 1 : 0) && isZero(gliding ? 1 : 0) && isZero(inVehicle ? 1 : 0)) {
								poseFrame = constants[38];
							}
							// The old route was planned from the previous height, so it is dropped
							// along with the waypoint.
							path.removeAllElements();
							waypoint = null;
							"".length();
							if (-" ".length() > "  ".length()) {
								return;
							}
						} else {
							// After a direct snap, the state and every action counter restart from
							// rest, including stuckTicks.
							state = constants[5];
							path.removeAllElements();
							waypoint = null;
							moveX = constants[0];
							moveY = constants[0];
							actionTimer = constants[0];
							comboCount = constants[0];
							hitTimer = constants[0];
							stuckTicks = constants[0];
							attackTimer = constants[0];
							targetDistance = constants[0];
							this.posY = rowTop;
						}
						// Both branches leave groundY equal to the new posY.
						groundY = this.posY;
						return;
					}
				}
				return;
			}
		}
	}

	private int skinnedFrame(int frame) {
		// Each skin uses a block of constants[6] frames, and the skin index selects the block.
		return frame + extraSkin * constants[6];
	}

	// Whether the character is inside the view (NpcActor draws only then); game/Actor.77 isBlocked.
	public final boolean isOnScreen() {
		if (lessThan(posX, GameState.viewX)) {
			return constants[0] != 0;
		}
		if (greaterThan(posX, GameState.viewX + GameState.screenWidth)) {
			return constants[0] != 0;
		}
		if (lessThan(posY, GameState.viewY)) {
			return constants[0] != 0;
		}
		// Only the bottom edge has extra slack of constants[6], so an actor just below the view
		// still counts as on screen.
		if (atMost(posY, GameState.viewY + GameState.visibleHeight + constants[6])) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	private int bodyFrame() {
		// Without any ride, the frame comes from poseFrame alone. While riding, states other than
		// constants[5] and constants[30] use stateFrames[stateFrameIndex] instead.
		if (isZero(mounted ? 1 : 0) && isZero(gliding ? 1 : 0) && isZero(inVehicle ? 1 : 0)) {
			return poseFrame + bodySkin * constants[6];
		}
		int frame;
		if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
			frame = stateFrames[stateFrameIndex] + bodySkin * constants[6];
			"".length();
			if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
				return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
			}
		} else {
			frame = poseFrame + bodySkin * constants[6];
		}
		return frame;
	}

	private int[] rideGlowFrames() {
		int[] table = null;
		// Returns null unless mounted, so callers must handle a null table. Entries are filled in
		// pairs that share a value.
		if (isNonZero(mounted ? 1 : 0)) {
			int[] values = new int[constants[38]];
			values[constants[0]] = constants[109];
			values[constants[5]] = constants[109];
			values[constants[10]] = constants[110];
			values[constants[8]] = constants[110];
			values[constants[7]] = constants[111];
			values[constants[4]] = constants[111];
			values[constants[30]] = constants[112];
			values[constants[13]] = constants[112];
			values[constants[34]] = constants[109];
			values[constants[24]] = constants[109];
			values[constants[37]] = constants[110];
			values[constants[21]] = constants[110];
			table = values;
		}
		return table;
	}

	public final void setAnimation(int index) {
		// Restarting the frame counter keeps the new animation from resuming at the old one's
		// position. index must be a valid slot of World.animations.
		animFrame = constants[0];
		animation = World.animations[index];
	}

	private int mountFrame() {
		// Unlike bodyFrame, the poseFrame shortcut also needs mountId no greater than constants[54]. A
		// larger mountId takes the state-based path even when not riding. This path uses
		// mountStateFrameIndex and mountSkin.
		if (isZero(mounted ? 1 : 0) && isZero(gliding ? 1 : 0) && isZero(inVehicle ? 1 : 0) && atMost(mountId, constants[54])) {
			return poseFrame + mountSkin * constants[6];
		}
		int frame;
		if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
			frame = stateFrames[mountStateFrameIndex] + mountSkin * constants[6];
			"".length();
			if ("   ".length() != "   ".length()) {
				return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
			}
		} else {
			frame = poseFrame + mountSkin * constants[6];
		}
		return frame;
	}

	private void setSecondaryAnimation(int index) {
		secondaryFrame = constants[0];
		secondaryAnimation = World.animations[index];
	}

	// True when the item in bodyItems slot 4 is none of the four riding items.
	public final boolean lacksMountItem() {
		// Any mountId above constants[54] gives the final result without looking at bodyItems.
		if (greaterThan(mountId, constants[54])) {
			return constants[0] != 0;
		}
		// A missing bodyItems array, slot or item falls through to the same result as holding one
		// of the riding items.
		if (isNotNull(bodyItems) && isNotNull(bodyItems[constants[7]]) && isNotNull(bodyItems[constants[7]].owner)
				&& notEqual(bodyItems[constants[7]].owner.id, constants[80]) && notEqual(bodyItems[constants[7]].owner.id, constants[97])
				&& notEqual(bodyItems[constants[7]].owner.id, constants[84]) && notEqual(bodyItems[constants[7]].owner.id, constants[81])) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	public static Player getInstance() {
		if (isNull(instance)) {
			(instance = new Player()).isPlayer = constants[5] != 0;
			instance.switchesSkill = constants[5] != 0;
			instance.isLocal = constants[5] != 0;
			instance.createdMillis = System.currentTimeMillis();
		}
		return instance;
	}

	private void updateMountFrame() {
		// mountId equal to constants[54] means no mount sprite, so both offsets are zeroed and
		// frames are left as they are.
		if (isEqual(mountId, constants[54])) {
			mountOffsetY = constants[0];
			mountOffsetX = constants[0];
			"".length();
			if (-" ".length() == "  ".length()) {
				return;
			}
		} else {
			SkillEffect spriteSet;
			// Nothing updates until the sprite set exists and is loaded. The offsets and poseFrame then
			// keep their last values.
			if (isNotNull(spriteSet = lookupRenderer(mountId, constants[5] != 0)) && isNonZero(spriteSet.loaded ? 1 : 0)) {
				// The first use starts from baseFrames so that mountFrames.length is valid for the
				// modulo below.
				if (isNull(mountFrames)) {
					mountFrames = spriteSet.segment3;
				}
				// Offsets are read with the step index from before this tick's advance.
				mountOffsetY = spriteSet.fourthValue + spriteSet.segment8[stepIndex()];
				mountOffsetX = spriteSet.firstValue + spriteSet.segment7[stepIndex()];
				// Facing constants[5] mirrors the horizontal offset to match the sprite flip used
				// in drawMount.
				if (isEqual(facing, constants[5])) {
					mountOffsetX = -mountOffsetX;
				}
				// Frame sets by state: constants[5] and constants[30] use base, constants[10] and
				// constants[37] use walk, constants[7] uses attack, constants[8] uses cast, and
				// anything else uses base.
				if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
					if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
						if (isEqual(state, constants[7])) {
							mountFrames = spriteSet.segment5;
							"".length();
							if ("  ".length() != "  ".length()) {
								return;
							}
						} else if (isEqual(state, constants[8])) {
							mountFrames = spriteSet.sequence;
							"".length();
							if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
									& (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
								return;
							}
						} else {
							mountFrames = spriteSet.segment3;
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						}
					} else {
						mountFrames = spriteSet.segment4;
						"".length();
						if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
								> 0) {
							return;
						}
					}
				} else {
					mountFrames = spriteSet.segment3;
				}
				// advance the ride cycle every third tick
				if (isZero(GameState.frameCount % constants[8])) {
					// The wrap uses the length of the frame set just chosen, so mountStep stays
					// inside the current set at each advance.
					mountStep = (mountStep + constants[5]) % mountFrames.length;
					mountBob = spriteSet.segment2[stepIndex()];
				}
				// poseFrame is overwritten on every call, even on ticks when the step does not advance.
				poseFrame = mountBob;
			}
		}
	}

	private void drawMount(ScaledGraphics renderer) {
		// The overlay sprite comes from mountOverlayId. While mounted or gliding, bodyItems slot
		// constants[7] and its item must be present, because they are read without null checks.
		SkillEffect spriteSet = lookupRenderer(mountOverlayId, constants[0] != 0);
		int baseShift = constants[0];
		int bobShift = constants[0];
		if (isNonZero(mounted ? 1 : 0)) {
			// This branch does not return after drawing, so the constants[81] check below still
			// runs on the same call.
			if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				// Bob only applies in states constants[5] and constants[30] with a small poseFrame. It
				// lifts the sprite by the poseFrame shifted left by constants[5].
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(poseFrame, constants[5])) {
					bobShift = poseFrame << constants[5];
				}
				if (isNotNull(spriteSet)) {
					int drawX = posX + drawOffsetX();
					int drawY = posY - constants[24] + bobShift - drawOffsetY();
					int frame = mountFrame();
					int flip;
					// Facing constants[5] draws unflipped; every other facing uses flip
					// constants[10].
					if (isEqual(facing, constants[5])) {
						flip = constants[0];
						"".length();
						if (-" ".length() < -" ".length()) {
							return;
						}
					} else {
						flip = constants[10];
					}
					spriteSet.paintTop(renderer, drawX, drawY, frame, flip);
				}
			}
			if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				int shiftX = constants[10];
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(poseFrame, constants[5])) {
					bobShift = poseFrame << constants[5];
				}
				if (isEqual(facing, constants[5])) {
					shiftX = constants[55];
				}
				if (isNotNull(spriteSet)) {
					int drawX = posX + shiftX + drawOffsetX();
					int drawY = posY - constants[38] + bobShift - drawOffsetY();
					int frame = mountFrame();
					int flip;
					if (isEqual(facing, constants[5])) {
						flip = constants[0];
						"".length();
						if ("   ".length() != "   ".length()) {
							return;
						}
					} else {
						flip = constants[10];
					}
					spriteSet.paintTop(renderer, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isNonZero(gliding ? 1 : 0)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(poseFrame, constants[5])) {
					bobShift = poseFrame << constants[5];
				}
				int shiftX = constants[10];
				if (isEqual(facing, constants[5])) {
					shiftX = constants[55];
				}
				if (isNotNull(spriteSet)) {
					int drawX = posX + shiftX + drawOffsetX();
					int drawY = posY - constants[15] + bobShift - drawOffsetY();
					int frame = mountFrame();
					int flip;
					if (isEqual(facing, constants[5])) {
						flip = constants[0];
						"".length();
						if (((0xb7 ^ 0x97 ^ (0xf5 ^ 0x89)) & (235 + 3 - 50 + 63 ^ 5 + 87 - -63 + 12 ^ -" ".length()))
								> ((0xa5 ^ 0xa8 ^ (0x71 ^ 0x3f)) & (0xd7 ^ 0xb6 ^ (0xa9 ^ 0x8b) ^ -" ".length()))) {
							return;
						}
					} else {
						flip = constants[10];
					}
					spriteSet.paintTop(renderer, drawX, drawY, frame, flip);
					return;
				}
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(poseFrame, constants[5])) {
					bobShift = poseFrame << constants[5];
				}
				int shiftX = constants[10];
				if (isEqual(facing, constants[5])) {
					shiftX = constants[55];
				}
				if (isNotNull(spriteSet)) {
					int drawX = posX + shiftX + drawOffsetX();
					int drawY = posY - constants[15] + bobShift - drawOffsetY();
					int frame = mountFrame();
					int flip;
					if (isEqual(facing, constants[5])) {
						flip = constants[0];
						"".length();
						if ("   ".length() >= (0xe ^ 0xa)) {
							return;
						}
					} else {
						flip = constants[10];
					}
					spriteSet.paintTop(renderer, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isNonZero(inVehicle ? 1 : 0)) {
			int shiftX = constants[40];
			if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(poseFrame, constants[5])) {
				// In a vehicle, the bob is the unscaled poseFrame, and seatOffset shifts the seat
				// vertically.
				bobShift = poseFrame;
			}
			if (isEqual(facing, constants[5])) {
				shiftX = constants[7];
			}
			if (isNotNull(spriteSet)) {
				int drawX = posX + shiftX + drawOffsetX();
				int drawY = posY - constants[47] + seatOffset + bobShift - drawOffsetY();
				int frame = mountFrame();
				int flip;
				if (isEqual(facing, constants[5])) {
					flip = constants[0];
					"".length();
					if (-(0xad ^ 0xa8) >= 0) {
						return;
					}
				} else {
					flip = constants[10];
				}
				spriteSet.paintTop(renderer, drawX, drawY, frame, flip);
				return;
			}
		} else if (isNotNull(spriteSet)) {
			// The plain case uses the offsets that updateMountFrame computed.
			int drawX = posX + mountOffsetX + drawOffsetX();
			int drawY = posY - mountOffsetY - drawOffsetY();
			int frame = mountFrame();
			int flip;
			if (isEqual(facing, constants[5])) {
				flip = constants[0];
				"".length();
				if ((0x92 ^ 0x96) != (5 ^ 1)) {
					return;
				}
			} else {
				flip = constants[10];
			}
			spriteSet.paintTop(renderer, drawX, drawY, frame, flip);
		}
	}

	public final void revive() {
		// Health and mana go back to their maxima before the event is posted, so listeners see
		// restored values.
		hp = maxHp;
		mp = maxMp;
		clearStatus();
		int zero = constants[0];
		hitTimer = zero;
		comboCount = zero;
		actionTimer = zero;
		AnimatedEffect.spawnUntil(constants[1], this, constants[10]);
		// Drops any action the game had queued before the revive.
		World.pendingAction = null;
	}

	// ---- Members the rest of the program reads and writes on the player (names as its callers
	// use them). The automation switches and thresholds are kept as one record (loadSettings,
	// saveSettings); the chat commands switch some of them.
	public static boolean autoHealth;
	public static boolean autoMana;
	public static boolean autoRelog;
	public static boolean autoSell;
	public static boolean autoSellPrimary;
	public static boolean autoSellSecondary;
	public static boolean autoTrain;
	public static boolean autoUseItem;
	public static boolean autoBuff;
	public static boolean autoCallAlly;
	public static boolean freezeFlag;
	public static boolean lockTarget;
	public static boolean loopMaps;
	/** Further switches and amounts of the settings record, under the names its piece gives them. */
	public static boolean pickupEquipment;
	public static boolean autoReturnEnabled;
	public static int autoReturnHpPercent;
	public static boolean autoBuyHpEnabled;
	public static int autoBuyHpAmount;
	public static boolean autoBuyMpEnabled;
	public static boolean autoRepairEnabled;
	public static int autoRepairPercent;
	public static boolean rejectTrade;
	public static boolean rejectParty;
	public static boolean rejectFriend;
	public static boolean rejectDuel;
	public static boolean hideOtherPlayers;
	public static boolean showHpBars;
	public static boolean showMinimap;
	public static boolean autoTargetEnabled;
	public static boolean centered;
	public static boolean avoidPk;
	public static boolean lowGraphics;
	/** Fights started by the chat commands (Settings.handleCommand) take any zone (-1) instead of the current one. */
	public static boolean anyZone;
	/** Party fight commands from the party's other members (Settings.onChatMessage) are taken. */
	public static boolean remoteControl;
	/** The pick-up rules (Settings.shouldPickUp): off switch, special type (layer 19), top tier from
	 * an id (layer 26), gear (layers 0-15) and resources (layers 16, 17) from an amount, special
	 * items (layers 23-25), event items by name or info, and items no rule lists. All start off. */
	public static boolean pickupOff;
	public static boolean pickSpecialType;
	public static boolean pickTopTier;
	public static int topTierId;
	public static boolean pickGear;
	public static int minGearAmount;
	public static boolean pickSpecial;
	public static boolean pickByName;
	public static boolean pickByInfo;
	public static boolean pickOthers;
	public static boolean pickResources;
	public static int minResourceAmount;
	public static boolean isEquipped;
	public static boolean muted;
	/** True once the server has accepted the login and sent the character. */
	public static boolean loggedIn;
	/** Percentages of health and mana under which a potion is used. */
	public static int healthPercent;
	public static int manaPercent;
	/** Job (class) of the character: the skill table and item checks depend on it. */
	public static int currentLevel;
	/** Number of item tiers: the automation upgrades tiers 0 to tierCount - 2 and sells the top one. */
	public static int tierCount;
	/** Vertical bob of a floating monster, cycled by Actor.draw. */
	public static int[] bobOffsets = { 0, -1, -2, -3, -2, -1, 0 };
	/** Server id of the character. */
	public int code;
	/** Side in a war: 0 none; others are teams. */
	public int faction;
	/** Party (or duel) id and guild id the character belongs to; 0 or -1 for none. */
	public int duelPartnerCode;
	public int enemyCode = -1;
	/** The monster the player has selected on the map, and the selected NPC (or character). */
	public Actor current;
	public Object cursor;
	/** Width and height of the character's box (the target pointer frames it). */
	public int boxSize = 24;
	/** Bag and spare bag slots. */
	public Item[] items = new Item[30];
	public Item[] bullets;
	/** The skill picked for automatic use. */
	public TimedEffect selectedSkill;
	/** Automation: the level band the experience counts in (index into World.boundaryLimits) and
	 * the experience gained in it; PvpTask and AutoController compare elapsed * 100 / limit with a
	 * percentage. */
	public int boundary;
	public long elapsed;
	/** Automation: when this player was first seen near (made); the PK call waits 10 or 30 s from it. */
	public long startTime = System.currentTimeMillis();
	/** Automation: item effects running on the player (ItemEffect: the item's template), so an item
	 * is not used again while its effect runs. */
	public NamedVector itemEffects = new NamedVector();
	public int mode;
	public int pendingValueMap;
	public NamedVector innerBound = new NamedVector();
	public int halfWidth = 12;
	public int halfHeight = 24;
	public int levelCap;
	public long lastEffectTime;
	public long lastManaPotionTime;
	/** The character's own record (level, ...); the player itself. */
	public Player charInfo = this;
	/** Width of the map the player stands on (the map kind the NPC marks check). */
	public int mapWidth;
	public int score;
	public int rating;
	public int wins;
	public int direction;
	public boolean switchesSkill;
	public boolean flagged;
	public Player ally;
	public TargetPointer targetPointer;
	/** Whether anything is selected on the map (updateSelection). */
	public boolean hasSelection;
	/** What updateSelection cycles through, rebuilt on each call. */
	private NamedVector candidates = new NamedVector();

	/** Latched once the player has entered a region of GameMap.areaList (updateMotion). */
	public static boolean animating;
	private static boolean finished;
	private int lastStep;
	/** A row the fall passes floors down to (0: none). */
	private int dropRow;

	/** Places the character at (x, y) and stops any walk in progress. */
	public final void setPosition(int x, int y) {
		posX = targetX = x;
		posY = targetY = y;
		moveX = moveY = constants[0];
		waypoint = null;
		if (path != null) {
			path.removeAllElements();
		}
		groundY = y;
	}

	/**
	 * Starts walking to (x, y): the target is kept; the local player's tick runs to
	 * the waypoint along the floor.
	 */
	public final void walkTo(int x, int y) {
		targetX = x;
		targetY = y;
		if (isPlayer) {
			// The tick walks the local player to its waypoint from standing (state constants[5]),
			// so a player still idle (constants[30], or no state yet) stands first.
			if (isZero(state) || isEqual(state, constants[30])) {
				initDefaults();
			}
			waypoint = new Point3(x, constants[10], y, constants[0]);
		}
	}

	/**
	 * One tick of a jump's rise (Player.jump, Up on the map): the character moves by moveX and
	 * moveY and moveY grows by one each tick; the tile beside its leading edge stops it. At the top
	 * (moveY back at zero) the fall (updateMovement) takes over.
	 */
	private void updateMotion() {
		if (isEqual(GameState.mode, constants[5])) {
			if (isEqual(facing, constants[5])) {
				moveX = constants[4];
			} else {
				moveX = constants[32];
			}
		}
		// Position moves by the old speeds first; moveY then grows by constants[5] each tick.
		posX += moveX;
		posY += moveY;
		// Above the top edge the character is pinned at constants[0] and moveY is set to
		// constants[54].
		if (lessThan(posY, constants[0])) {
			posY = constants[0];
			moveY = constants[54];
		}
		moveY += constants[5];
		// Characters the server moves steer their horizontal speed toward their current waypoint.
		if (isZero(isPlayer ? 1 : 0) && isNotNull(waypoint)) {
			int gap;
			if (greaterThan(gap = ((Point3) waypoint).x - posX, constants[0])) {
				if (greaterThan(moveX, gap)) {
					moveX = gap;
				}
				if (lessThan(moveX, constants[0])) {
					moveX = gap;
				}
			} else if (lessThan(gap, constants[0])) {
				if (lessThan(moveX, gap)) {
					moveX = gap;
				}
				if (greaterThan(moveX, constants[0])) {
					moveX = gap;
				}
			} else {
				moveX = gap;
			}
		}
		if (isZero(actionTimer)) {
			poseFrame = constants[13];
		} else {
			poseFrame = constants[50];
		}
		if (isNonZero(jumping ? 1 : 0)) {
			if (isEqual(moveY, constants[95])) {
				poseFrame = constants[34];
			} else if (isEqual(moveY, constants[55])) {
				poseFrame = constants[24];
			} else if (isEqual(moveY, constants[54])) {
				poseFrame = constants[37];
			} else if (isZero(moveY)) {
				poseFrame = constants[21];
			}
		}
		if (isEqual(facing, constants[5])) {
			// The leading edge sits halfWidth from posX; on a wall tile posX is snapped back so
			// that edge meets the tile boundary and speed is zeroed.
			if (isEqual(GameMap.tileAt(posX + halfWidth, posY - constants[5]) & constants[7], constants[7])
					&& atMost(posX, GameMap.rowTop(posX + halfWidth) + constants[38])) {
				posX = GameMap.rowTop(posX + halfWidth) - halfWidth;
				moveX = constants[0];
			}
		} else if (isEqual(GameMap.tileAt(posX - halfWidth, posY - constants[5]) & constants[34], constants[34])
				&& atLeast(posX, GameMap.rowTop(posX - halfWidth) + constants[38])) {
			posX = GameMap.rowTop(posX + constants[51] - halfWidth) + halfWidth;
			moveX = constants[0];
		}
		// Zero moveY ends the rise: the local player falls from here, any other character stops.
		if (isZero(moveY)) {
			if (isNonZero(isPlayer ? 1 : 0)) {
				groundY = posY;
				state = constants[7];
				actionTimer = constants[0];
				if (isNonZero(jumping ? 1 : 0)) {
					comboCount = constants[5];
				} else {
					comboCount = constants[0];
				}
				moveY = constants[5];
			} else {
				resetMotion();
			}
		}
		// The animating flag latches, so entering a region stops the sound only once.
		if (isNonZero(isPlayer ? 1 : 0) && isZero(animating ? 1 : 0) && isNonZero(isInRegion() ? 1 : 0)) {
			animating = constants[5] != 0;
			finished = constants[0] != 0;
			muted = constants[5] != 0;
		} else {
			// A negative lastStep counts up by one per tick toward zero.
			if (lessThan(lastStep, constants[0])) {
				lastStep += constants[5];
			}
			// The head (baseY above posY) meeting a tile with flag constants[93] ends the rise.
			if (greaterThan(posY, baseY) && isNonZero(GameMap.hasFlag(posX, posY - baseY, constants[93]) ? 1 : 0)) {
				if (isNonZero(isPlayer ? 1 : 0)) {
					state = constants[7];
					actionTimer = constants[0];
					comboCount = constants[0];
					moveY = constants[5];
				} else {
					resetMotion();
				}
			}
			// A character the server moves stops once it is above its waypoint's y.
			if (isZero(isPlayer ? 1 : 0) && isNotNull(waypoint) && lessThan(posY, ((Point3) waypoint).y)) {
				resetMotion();
			}
		}
	}

	/** True while (posX, posY) lies in one of the regions of GameMap.areaList (bounds inclusive). */
	private boolean isInRegion() {
		int count = GameMap.areaList.size();
		for (int index = constants[0]; !atLeast(index, count); index = (byte) (index + constants[5])) {
			Area entry;
			if (atLeast(posX, (entry = (Area) GameMap.areaList.elementAt(index)).left) && atMost(posX, entry.right)
					&& atLeast(posY, entry.top) && atMost(posY, entry.bottom)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * One tick in the air after a jump's top or off a floor's edge: the character moves by moveX
	 * and falls faster each tick (up to constants[1]); the tile beside its leading edge stops it
	 * and a floor tile (flag constants[10]) below lands it.
	 */
	private void updateMovement() {
		// Past the bottom of the map the character stands with no speed.
		if (atLeast(posY + constants[7], GameMap.mapHeight)) {
			initDefaults();
			moveX = moveY = constants[0];
			return;
		}
		if (isZero(posY % constants[51]) && isEqual(GameMap.tileAt(posX, posY) & constants[10], constants[10])) {
			if (isNonZero(isPlayer ? 1 : 0)) {
				moveX = moveY = constants[0];
				actionTimer = comboCount = constants[0];
				initDefaults();
				return;
			}
			resetMotion();
			poseFrame = constants[0];
		}
		poseFrame = constants[38];
		posX += moveX;
		if (isZero(isPlayer ? 1 : 0) && isNotNull(waypoint)) {
			// The clamp runs after posX has moved, so it shapes next tick's speed: it never points
			// away from the waypoint's x and is cut to the remaining gap if it would overshoot.
			int gap = ((Point3) waypoint).x - posX;
			if (greaterThan(gap, constants[0])) {
				if (greaterThan(moveX, gap)) {
					moveX = gap;
				}
				if (lessThan(moveX, constants[0])) {
					moveX = gap;
				}
			} else if (lessThan(gap, constants[0])) {
				if (lessThan(moveX, gap)) {
					moveX = gap;
				}
				if (greaterThan(moveX, constants[0])) {
					moveX = gap;
				}
			} else {
				moveX = gap;
			}
		}
		posY += moveY;
		// moveY grows by constants[5] per tick only while below constants[1], which caps the fall.
		if (lessThan(moveY, constants[1])) {
			moveY += constants[5];
		}
		if (isEqual(facing, constants[5])) {
			if (isEqual(GameMap.tileAt(posX + halfWidth, posY - constants[5]) & constants[7], constants[7])
					&& atMost(posX, GameMap.rowTop(posX + halfWidth) + constants[38])) {
				posX = GameMap.rowTop(posX + halfWidth) - halfWidth;
				moveX = constants[0];
			}
		} else if (isEqual(GameMap.tileAt(posX - halfWidth, posY - constants[5]) & constants[34], constants[34])
				&& atLeast(posX, GameMap.rowTop(posX - halfWidth) + constants[38])) {
			posX = GameMap.rowTop(posX + constants[51] - halfWidth) + halfWidth;
			moveX = constants[0];
		}
		// Landing: posY goes onto the top of the floor tile below and the motion stops. A non-zero
		// dropRow lets the character pass floors until the row below reaches it.
		if (greaterThan(moveY, constants[7]) && (!isNonZero(dropRow) || atMost(dropRow, GameMap.rowTop(posY + constants[8])))
				&& isEqual(GameMap.tileAt(posX, posY + constants[8]) & constants[10], constants[10])) {
			if (isNonZero(isPlayer ? 1 : 0)) {
				dropRow = constants[0];
				moveX = moveY = constants[0];
				actionTimer = comboCount = constants[0];
				posY = GameMap.rowTop(posY + constants[8]);
				initDefaults();
				return;
			}
			resetMotion();
			posY = GameMap.rowTop(posY + constants[8]);
			poseFrame = constants[0];
			return;
		}
		if (isEqual(comboCount, constants[5])) {
			if (isEqual(moveY, constants[8])) {
				poseFrame = constants[21];
			} else if (isEqual(moveY, constants[10])) {
				poseFrame = constants[34];
			} else if (isEqual(moveY, constants[5])) {
				poseFrame = constants[24];
			} else if (isZero(moveY)) {
				poseFrame = constants[37];
			}
		} else {
			poseFrame = constants[38];
		}
		if (greaterThan(moveY, constants[30]) && isNonZero(GameMap.hasFlag(posX, posY, constants[85]) ? 1 : 0)
				&& greaterThan(posY % GameMap.tileSize, constants[34])) {
			posY = GameMap.rowTop(posY) + constants[34];
			state = constants[37];
			moveX = facing << constants[5];
			moveY >>= constants[10];
			posY = GameMap.rowTop(posY) + constants[38];
		}
		if (isZero(isPlayer ? 1 : 0)) {
			if (isEqual(GameMap.tileAt(posX, posY + constants[5]) & constants[10], constants[10])) {
				poseFrame = constants[0];
			}
			if (isNotNull(waypoint) && greaterThan(posY, ((Point3) waypoint).y)) {
				resetMotion();
			}
		}
	}

	/** Back to standing: the walk animation restarts and the state is constants[5]. */
	private void initDefaults() {
		animFrame = constants[0];
		state = constants[5];
		jumping = constants[0] != 0;
		lastStateTime = System.currentTimeMillis();
	}

	/**
	 * Leaves the same zeroed speeds and timers as a landing, with state constants[30] (game/Actor.87
	 * resetMotion; Actor.13/.31 resetState, Actor.22 stop, Actor.60 stopAndIdle, Actor.94
	 * stopMoving, GameCharacter.5 resetState).
	 */
	private void resetMotion() {
		state = constants[30];
		moveX = constants[0];
		moveY = constants[0];
		actionTimer = comboCount = constants[0];
	}

	/** Starts a jump (Up on the map) from the floor: the rise (updateMotion), then the fall. */
	public final void jump() {
		if (isEqual(state, constants[8]) || isEqual(state, constants[7])) {
			return;
		}
		state = constants[8];
		jumping = constants[5] != 0;
		actionTimer = constants[0];
		moveX = constants[0];
		moveY = -constants[38];
	}

	/**
	 * Moves the selection on to the next thing inside the view (key 0 on the map): an item on the
	 * ground or an NPC (cursor), a monster (current) or a character (target). Only one of them
	 * stays selected; hasSelection tells whether any is.
	 */
	public final void updateSelection() {
		// A selected character that has gone is dropped first, so the cycling below never keys off
		// a stale one.
		if (isNotNull(target) && isNonZero(target.dead ? 1 : 0)) {
			target = null;
		}
		// Selection only cycles while the player has no animation and no speech bubble; otherwise
		// nothing changes, not even the candidate list.
		if (isNull(getInstance().animation) && isNull(getInstance().activePage)) {
			// The candidate list is rebuilt on every call, and the order in which the lists are
			// scanned below decides the cycling order.
			candidates.removeAllElements();
			int selectedIndex = constants[0];
			// The left, right and top edges are inset by constants[37] from the view, the bottom
			// edge is not.
			int left = GameState.viewX + constants[37];
			int right = GameState.viewX + GameState.screenWidth - constants[37];
			int top = GameState.viewY + constants[37];
			int bottom = GameState.viewY + GameState.visibleHeight;
			if (notEqual(GameMap.mapType, constants[8]) && notEqual(World.mapId, constants[316])) {
				// Items on the ground come first on an ordinary map, then monsters, NPCs and
				// characters.
				for (int i = constants[0]; !atLeast(i, World.groundItems.size()); i++) {
					MapItem item = (MapItem) World.groundItems.elementAt(i);
					if (atMost(left, item.x) && atMost(item.x, right) && atMost(top, item.y) && atMost(item.y, bottom)) {
						candidates.addElement(item);
						// Storing the size right after the add points one past the current
						// selection, so the next candidate becomes selected.
						if (isNotNull(cursor) && isNonZero(item.equals(cursor) ? 1 : 0)) {
							selectedIndex = candidates.size();
						}
					}
				}
				for (int i = constants[0]; !atLeast(i, World.monsters.size()); i++) {
					Actor monster = (Actor) World.monsters.elementAt(i);
					// Each kind listed here is left out only when the player's side matches the
					// paired side; kind constants[323] in state constants[34] is kept only once it
					// can move.
					if (isMonsterListed(monster) && atMost(left, monster.posX) && atMost(monster.posX, right)
							&& atMost(top, monster.posY) && atMost(monster.posY, bottom)) {
						candidates.addElement(monster);
						if (isNotNull(current) && isNonZero(monster.equals(current) ? 1 : 0)) {
							selectedIndex = candidates.size();
						}
					}
				}
				for (int i = constants[0]; !atLeast(i, World.npcActors.size()); i++) {
					NpcActor npc = (NpcActor) World.npcActors.elementAt(i);
					if (notEqual(npc.state, constants[15]) && atMost(left, npc.posX) && atMost(npc.posX, right)
							&& atMost(top, npc.posY) && atMost(npc.posY, bottom)) {
						candidates.addElement(npc);
						if (isNotNull(cursor) && isNonZero(npc.equals(cursor) ? 1 : 0)) {
							selectedIndex = candidates.size();
						}
					}
				}
				for (int i = constants[0]; !atLeast(i, World.players.size()); i++) {
					Player other = (Player) World.players.elementAt(i);
					// Characters must be neither gone nor hidden, must not be in state
					// constants[15], and must be inside the inset bounds.
					if (isZero(other.dead ? 1 : 0) && notEqual(other.state, constants[15]) && isZero(other.hidden ? 1 : 0)
							&& atMost(left, other.posX) && atMost(other.posX, right) && atMost(top, other.posY) && atMost(other.posY, bottom)) {
						candidates.addElement(other);
						if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
							selectedIndex = candidates.size();
						}
					}
				}
				if (greaterThan(candidates.size(), constants[0])) {
					// If the current selection was the last candidate, the index equals the size,
					// so it wraps back to constants[0].
					if (atLeast(selectedIndex, candidates.size())) {
						selectedIndex = constants[0];
					}
					select(candidates.elementAt(selectedIndex));
					return;
				}
				// No candidate was in range, so every selection is cleared.
				select(null);
				return;
			}
			// On the war maps the characters come first, filtered by side; the items on the
			// ground, monsters and NPCs follow in the shared section below.
			if (notEqual(World.mapId, constants[98]) && notEqual(World.mapId, constants[325])) {
				for (int i = constants[0]; !atLeast(i, World.players.size()); i++) {
					Player other = (Player) World.players.elementAt(i);
					if (isZero(other.dead ? 1 : 0) && notEqual(other.state, constants[15]) && isZero(other.hidden ? 1 : 0)
							&& atMost(left, other.posX) && atMost(other.posX, right) && atMost(top, other.posY) && atMost(other.posY, bottom)) {
						// The side filter depends on the map and on the player's side. A player
						// with side zero may cycle through every visible character.
						if (notEqual(World.mapId, constants[316])) {
							// Only characters of another side qualify, and never those in state
							// constants[45] or constants[4].
							if (notEqual(other.faction, getInstance().faction) && notEqual(other.state, constants[45]) && notEqual(other.state, constants[4])) {
								candidates.addElement(other);
								if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
									selectedIndex = candidates.size();
								}
							}
						} else if (isZero(instance.faction)) {
							candidates.addElement(other);
							if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
								selectedIndex = candidates.size();
							}
						} else if (isEqual(instance.mode, constants[30])) {
							if (isEqual(instance.faction, other.faction)) {
								if (!notEqual(other.state, constants[45]) || isEqual(other.state, constants[4])) {
									candidates.addElement(other);
									if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
										selectedIndex = candidates.size();
									}
								}
							} else if (isOpposingSide(other) && notEqual(other.state, constants[45]) && notEqual(other.state, constants[4])) {
								candidates.addElement(other);
								if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
									selectedIndex = candidates.size();
								}
							}
						} else if (isOpposingSide(other) && notEqual(other.state, constants[45]) && notEqual(other.state, constants[4])) {
							candidates.addElement(other);
							if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
								selectedIndex = candidates.size();
							}
						}
					}
				}
			} else {
				// On these maps every visible character that is not gone or hidden is a candidate,
				// with no side filter.
				for (int i = constants[0]; !atLeast(i, World.players.size()); i++) {
					Player other = (Player) World.players.elementAt(i);
					if (isZero(other.dead ? 1 : 0) && notEqual(other.state, constants[15]) && isZero(other.hidden ? 1 : 0)
							&& atMost(left, other.posX) && atMost(other.posX, right) && atMost(top, other.posY) && atMost(other.posY, bottom)) {
						candidates.addElement(other);
						if (isNotNull(target) && isNonZero(other.equals(target) ? 1 : 0)) {
							selectedIndex = candidates.size();
						}
					}
				}
			}
			for (int i = constants[0]; !atLeast(i, World.groundItems.size()); i++) {
				MapItem item = (MapItem) World.groundItems.elementAt(i);
				if (atMost(left, item.x) && atMost(item.x, right) && atMost(top, item.y) && atMost(item.y, bottom)) {
					candidates.addElement(item);
					if (isNotNull(cursor) && isNonZero(item.equals(cursor) ? 1 : 0)) {
						selectedIndex = candidates.size();
					}
				}
			}
			for (int i = constants[0]; !atLeast(i, World.monsters.size()); i++) {
				Actor monster = (Actor) World.monsters.elementAt(i);
				if (isMonsterListed(monster) && atMost(left, monster.posX) && atMost(monster.posX, right)
						&& atMost(top, monster.posY) && atMost(monster.posY, bottom)) {
					candidates.addElement(monster);
					if (isNotNull(current) && isNonZero(monster.equals(current) ? 1 : 0)) {
						selectedIndex = candidates.size();
					}
				}
			}
			for (int i = constants[0]; !atLeast(i, World.npcActors.size()); i++) {
				NpcActor npc = (NpcActor) World.npcActors.elementAt(i);
				if (notEqual(npc.state, constants[15]) && atMost(left, npc.posX) && atMost(npc.posX, right)
						&& atMost(top, npc.posY) && atMost(npc.posY, bottom)) {
					candidates.addElement(npc);
					if (isNotNull(cursor) && isNonZero(npc.equals(cursor) ? 1 : 0)) {
						selectedIndex = candidates.size();
					}
				}
			}
			// An empty candidate list clears every selection.
			if (atMost(candidates.size(), constants[0])) {
				select(null);
				return;
			}
			if (atLeast(selectedIndex, candidates.size())) {
				selectedIndex = constants[0];
			}
			select(candidates.elementAt(selectedIndex));
		}
	}

	/**
	 * Keeps `chosen` as the only selection (in the field of its kind) and sets hasSelection; null
	 * clears every selection.
	 */
	private void select(Object chosen) {
		current = chosen instanceof Actor ? (Actor) chosen : null;
		cursor = chosen instanceof NpcActor || chosen instanceof MapItem ? chosen : null;
		target = chosen instanceof Player && !(chosen instanceof NpcActor) ? (Player) chosen : null;
		hasSelection = isNotNull(chosen);
	}

	/**
	 * Whether the monster may be chosen: not in state constants[5] or 0, and not one of the side
	 * kinds that belongs to the player's own side.
	 */
	private static boolean isMonsterListed(Actor monster) {
		Player me = getInstance();
		return (!isEqual(monster.typeIndex, constants[237]) || notEqual(me.faction, constants[7]))
				&& (!isEqual(monster.typeIndex, constants[318]) || notEqual(me.faction, constants[4]))
				&& (!isEqual(monster.typeIndex, constants[98]) || notEqual(me.faction, constants[7]))
				&& (!isEqual(monster.typeIndex, constants[317]) || notEqual(me.faction, constants[7]))
				&& (!isEqual(monster.typeIndex, constants[99]) || notEqual(me.faction, constants[4]))
				&& (!isEqual(monster.typeIndex, constants[319]) || notEqual(me.faction, constants[4]))
				&& (!isEqual(monster.typeIndex, constants[320]) || notEqual(me.faction, constants[7]))
				&& (!isEqual(monster.typeIndex, constants[321]) || notEqual(me.faction, constants[4]))
				&& (!isEqual(monster.typeIndex, constants[322]) || notEqual(me.faction, constants[30]))
				&& (!isEqual(monster.typeIndex, constants[323]) || !isEqual(monster.state, constants[34]) || isNonZero(monster.canMove() ? 1 : 0))
				&& notEqual(monster.state, constants[5]) && isNonZero(monster.state);
	}

	/** The war sides constants[7], constants[4] and constants[30] are each other's enemies. */
	private static boolean isOpposingSide(Player other) {
		return (!isEqual(instance.faction, constants[7]) || !notEqual(other.faction, constants[4]) || isEqual(other.faction, constants[30]))
				&& (!isEqual(instance.faction, constants[4]) || !notEqual(other.faction, constants[7]) || isEqual(other.faction, constants[30]))
				&& (!isEqual(instance.faction, constants[30]) || !notEqual(other.faction, constants[7]) || isEqual(other.faction, constants[4]));
	}

	/**
	 * A hit on the character: health and mana go down by damage and manaLoss and the damage floats
	 * up over its head (World.showFloatingText). Health and mana are reduced first and then
	 * clamped, so the order of the checks below matters.
	 */
	public final void receiveDamage(int damage, int manaLoss, boolean special, int effect) {
		hp -= damage;
		mp -= manaLoss;
		// Only the local player keeps the damage; any other character is refilled to its maximum,
		// though the floating number is still shown.
		if (isZero(isPlayer ? 1 : 0)) {
			hp = maxHp;
		}
		if (lessThan(hp, constants[0])) {
			hp = constants[0];
		}
		if (lessThan(mp, constants[0])) {
			mp = constants[0];
		}
		// After the zero clamp, health is raised to constants[5] unless state is constants[45] or
		// constants[4], so only those states can leave health at zero.
		if (lessThan(hp, constants[5]) && notEqual(state, constants[45]) && notEqual(state, constants[4])) {
			hp = constants[5];
		}
		// Zero or negative damage shows a fixed text instead of a number, and it does not start
		// hitTimer.
		if (atMost(damage, constants[0])) {
			if (isNonZero(isPlayer ? 1 : 0)) {
				World.showFloatingText(texts[constants[1]], posX, posY - baseY, constants[0], constants[55], constants[13]);
			} else {
				World.showFloatingText(texts[constants[33]], posX, posY - baseY, constants[0], constants[55], constants[7]);
			}
		} else {
			World.showFloatingText(String.valueOf(new StringBuilder(texts[constants[49]]).append(damage)), posX,
					posY - baseY, constants[0], constants[55], constants[0]);
		}
		if (greaterThan(damage, constants[0])) {
			hitTimer = constants[7];
		}
		// The first matching effect returns at once; a special hit with no matching effect plays no
		// secondary animation.
		if (isNonZero(special ? 1 : 0)) {
			if (isEqual(effect, constants[197])) {
				AnimatedEffect.spawn(constants[11], posX, posY - halfHeight, constants[5]);
				return;
			}
			if (isEqual(effect, constants[329])) {
				AnimatedEffect.spawn(constants[330], posX, posY, constants[5]);
				return;
			}
			if (isEqual(effect, constants[331])) {
				AnimatedEffect.spawnWithLife(constants[332], this, constants[10]);
				return;
			}
			if (isEqual(effect, constants[333])) {
				AnimatedEffect.spawnWithLife(constants[332], this, constants[5]);
				return;
			}
		} else {
			setSecondaryAnimation(constants[23]);
		}
	}

	/** The sprite set of character part `kind` (CharacterSelectScreen shows it while a body set's images are not ready). */
	public static TileMap getEntryAt(byte kind) {
		return kind >= 0 && kind < World.spriteSets.length ? World.spriteSets[kind] : null;
	}

	/*
	 * The mount's sample and height, from the pieces: stepIndex is game/Actor.81 nextSample
	 * (the name game/Actor.77's copy of updateMountFrame calls; Actor.95 nextFrameByte, the name
	 * game/Player.6's copy calls; Actor.14 nextSampleByte, Actor.62 currentFrame) and drawOffsetY is
	 * game/Actor.91 computeOffsetY (Actor.19 getOffset, Actor.45 anchorOffset, Actor.72
	 * getBaseOffset, GameCharacter.3 mountHeight, GameCharacter.6 liftHeight, GameCharacter.8
	 * getAnchorY), in place of the written ones (mountStep within mountFrames; pushX/pushY).
	 * drawOffsetX is game/Player.15's chooseAnimation, in place of the written one (game/Actor.77
	 * draws the mount at posX plus the same ride offset), and the written spriteSetFor
	 * (World.mountSets) is lookupRenderer, the cached lookup game/Actor.77 and game/Player.8 fetch
	 * the mount's set with. The set's fields, as game/Player.8
	 * (whose names are game/SkillEffect.2's, a copy of 112) and game/Actor.95 (game/SkillEffect.6's)
	 * read them: started/loaded -> loaded, mode -> firstValue (x and the frame stride), extraLayers/
	 * kind -> fourthValue (y), topIndices -> segment7, bottomIndices/offsets -> segment8, xOffsets/
	 * groupFourValues -> segment3, offsets/groupZeroValues -> segment4, columns/groupFiveValues ->
	 * segment5, groupSixValues -> segment6, frames -> sequence, rowData -> segment2. Actor.81's
	 * frameData/frameCounter/delayB -> mountFrames/mountStep/hitTimer (game/Actor.77, a whole copy,
	 * holds them at those fields' places); Actor.91's actionFlags -> mountId and armed/hidden/moving
	 * -> grounded/flipped/mounted (as the built GameActor slice names them).
	 */

	/** The mount's current frame: the state's list at mountStep (its last past the end), plus hitTimer strides. */
	private byte stepIndex() {
		SkillEffect spriteSet;
		if (isNotNull(spriteSet = lookupRenderer(this.mountId, constants[5] != 0)) && isNonZero(spriteSet.loaded ? 1 : 0)) {
			if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
				if (notEqual(this.state, constants[10]) && notEqual(this.state, constants[37])) {
					if (isEqual(this.state, constants[7])) {
						this.mountFrames = spriteSet.segment6;
					} else if (isEqual(this.state, constants[8])) {
						this.mountFrames = spriteSet.segment5;
					} else {
						this.mountFrames = spriteSet.segment3;
					}
				} else {
					this.mountFrames = spriteSet.segment4;
				}
			} else {
				this.mountFrames = spriteSet.segment3;
			}
			// past the end the last frame is held
			return atLeast(this.mountStep, this.mountFrames.length)
					? (byte) (this.mountFrames[this.mountFrames.length - constants[5]] + this.hitTimer * spriteSet.firstValue)
					: (byte) (this.mountFrames[this.mountStep] + this.hitTimer * spriteSet.firstValue);
		}
		return (byte) constants[0];
	}

	/** The mount's height at its current frame once its set is loaded; else constants[0] on foot, constants[38] riding. */
	private int drawOffsetY() {
		SkillEffect spriteSet;
		return greaterThan(this.mountId, constants[54]) && isNotNull(spriteSet = lookupRenderer(this.mountId, constants[5] != 0))
				&& isNonZero(spriteSet.loaded ? 1 : 0) ? spriteSet.fourthValue + spriteSet.segment8[stepIndex()]
				: (isZero(this.grounded ? 1 : 0) && isZero(this.flipped ? 1 : 0) && isZero(this.mounted ? 1 : 0) ? constants[0] : constants[38]);
	}

	/** Clears poison, stun, freeze and the active buffs. */
	public final void clearStatus() {
		poisonTimer = stunTimer = freezeTimer = constants[0];
		buffCount = constants[0];
	}

	public static void cinitclone() {
		initConstants();
		initTexts();
		// The settings record's defaults; loadSettings (last) replaces them with what was saved.
		autoHealth = constants[0] != 0;
		healthPercent = constants[1];
		autoMana = constants[0] != 0;
		manaPercent = constants[1];
		autoUseItem = constants[0] != 0;
		currentLevel = constants[2];
		autoBuff = constants[0] != 0;
		autoCallAlly = constants[0] != 0;
		pickupEquipment = constants[0] != 0;
		autoReturnEnabled = constants[0] != 0;
		autoReturnHpPercent = constants[3];
		autoBuyHpEnabled = constants[0] != 0;
		autoBuyHpAmount = constants[4];
		autoBuyMpEnabled = constants[0] != 0;
		tierCount = constants[4];
		autoRepairEnabled = constants[0] != 0;
		autoRepairPercent = constants[3];
		rejectTrade = constants[0] != 0;
		rejectParty = constants[0] != 0;
		rejectFriend = constants[0] != 0;
		rejectDuel = constants[0] != 0;
		hideOtherPlayers = constants[0] != 0;
		autoSell = constants[0] != 0;
		lockTarget = constants[0] != 0;
		freezeFlag = constants[0] != 0;
		loopMaps = constants[0] != 0;
		autoSellPrimary = constants[0] != 0;
		autoSellSecondary = constants[0] != 0;
		showHpBars = constants[5] != 0;
		autoTrain = constants[0] != 0;
		showMinimap = constants[0] != 0;
		autoTargetEnabled = constants[0] != 0;
		centered = constants[5] != 0;
		// The frame table (frameOffsets[state][layer]: cell, x shift, y shift). Every outer index
		// used below must be less than constants[6]; if two of the index constants are equal, the
		// later row silently overwrites the earlier one.
		frameOffsets = new int[constants[6]][][];
		// Cells are addressed by constants[0], [5], [10] and [8], so all four must be less than
		// constants[7].
		frameOffsets[constants[0]] = new int[constants[7]][];
		// Within a cell only slots constants[0], [5] and [10] are written, so all three must be
		// less than constants[8]. constants[8] serves as both the cell length and a cell
		// index, so it must also be less than constants[7].
		frameOffsets[constants[0]][constants[0]] = new int[constants[8]];
		// Slot constants[0] of this cell is never assigned, so it keeps Java's default of 0.
		frameOffsets[constants[0]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[0]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[0]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[0]][constants[5]][constants[0]] = constants[5];
		frameOffsets[constants[0]][constants[5]][constants[5]] = constants[12];
		frameOffsets[constants[0]][constants[5]][constants[10]] = constants[13];
		frameOffsets[constants[0]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[0]][constants[10]][constants[0]] = constants[5];
		frameOffsets[constants[0]][constants[10]][constants[5]] = constants[14];
		frameOffsets[constants[0]][constants[10]][constants[10]] = constants[15];
		frameOffsets[constants[0]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[0]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[0]][constants[8]][constants[5]] = constants[16];
		frameOffsets[constants[0]][constants[8]][constants[10]] = constants[17];
		// Each following row repeats the same shape: four cells, each holding up to three written
		// slots. Only the constants chosen differ.
		frameOffsets[constants[5]] = new int[constants[7]][];
		frameOffsets[constants[5]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[5]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[5]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[5]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[5]][constants[5]][constants[0]] = constants[5];
		frameOffsets[constants[5]][constants[5]][constants[5]] = constants[12];
		frameOffsets[constants[5]][constants[5]][constants[10]] = constants[13];
		frameOffsets[constants[5]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[5]][constants[10]][constants[0]] = constants[5];
		frameOffsets[constants[5]][constants[10]][constants[5]] = constants[14];
		frameOffsets[constants[5]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[5]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[5]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[5]][constants[8]][constants[5]] = constants[16];
		frameOffsets[constants[5]][constants[8]][constants[10]] = constants[20];
		frameOffsets[constants[10]] = new int[constants[7]][];
		frameOffsets[constants[10]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[10]][constants[0]][constants[0]] = constants[5];
		frameOffsets[constants[10]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[10]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[10]][constants[5]] = new int[constants[8]];
		// Several constants stored in slot constants[0] are also used as outer row indices, for
		// example [10], [8], [7] and [4]. Renumbering one of these entries moves a row and changes
		// stored data at the same time.
		frameOffsets[constants[10]][constants[5]][constants[0]] = constants[10];
		frameOffsets[constants[10]][constants[5]][constants[5]] = constants[9];
		frameOffsets[constants[10]][constants[5]][constants[10]] = constants[21];
		frameOffsets[constants[10]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[10]][constants[10]][constants[0]] = constants[10];
		frameOffsets[constants[10]][constants[10]][constants[5]] = constants[16];
		frameOffsets[constants[10]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[10]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[10]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[10]][constants[8]][constants[5]] = constants[22];
		frameOffsets[constants[10]][constants[8]][constants[10]] = constants[23];
		frameOffsets[constants[8]] = new int[constants[7]][];
		frameOffsets[constants[8]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[8]][constants[0]][constants[0]] = constants[5];
		frameOffsets[constants[8]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[8]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[8]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[8]][constants[5]][constants[0]] = constants[8];
		frameOffsets[constants[8]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[8]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[8]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[8]][constants[10]][constants[0]] = constants[8];
		frameOffsets[constants[8]][constants[10]][constants[5]] = constants[14];
		frameOffsets[constants[8]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[8]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[8]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[8]][constants[8]][constants[5]] = constants[25];
		frameOffsets[constants[8]][constants[8]][constants[10]] = constants[26];
		frameOffsets[constants[7]] = new int[constants[7]][];
		frameOffsets[constants[7]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[7]][constants[0]][constants[0]] = constants[5];
		frameOffsets[constants[7]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[7]][constants[0]][constants[10]] = constants[27];
		frameOffsets[constants[7]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[7]][constants[5]][constants[0]] = constants[7];
		frameOffsets[constants[7]][constants[5]][constants[5]] = constants[16];
		frameOffsets[constants[7]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[7]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[7]][constants[10]][constants[0]] = constants[7];
		frameOffsets[constants[7]][constants[10]][constants[5]] = constants[28];
		frameOffsets[constants[7]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[7]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[7]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[7]][constants[8]][constants[5]] = constants[22];
		frameOffsets[constants[7]][constants[8]][constants[10]] = constants[26];
		frameOffsets[constants[4]] = new int[constants[7]][];
		frameOffsets[constants[4]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[4]][constants[0]][constants[0]] = constants[5];
		frameOffsets[constants[4]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[4]][constants[0]][constants[10]] = constants[27];
		frameOffsets[constants[4]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[4]][constants[5]][constants[0]] = constants[4];
		frameOffsets[constants[4]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[4]][constants[5]][constants[10]] = constants[21];
		frameOffsets[constants[4]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[4]][constants[10]][constants[0]] = constants[4];
		frameOffsets[constants[4]][constants[10]][constants[5]] = constants[9];
		frameOffsets[constants[4]][constants[10]][constants[10]] = constants[29];
		frameOffsets[constants[4]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[4]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[4]][constants[8]][constants[5]] = constants[25];
		frameOffsets[constants[4]][constants[8]][constants[10]] = constants[23];
		frameOffsets[constants[30]] = new int[constants[7]][];
		frameOffsets[constants[30]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[30]][constants[0]][constants[0]] = constants[5];
		frameOffsets[constants[30]][constants[0]][constants[5]] = constants[9];
		frameOffsets[constants[30]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[30]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[30]][constants[5]][constants[0]] = constants[30];
		frameOffsets[constants[30]][constants[5]][constants[5]] = constants[16];
		frameOffsets[constants[30]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[30]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[30]][constants[10]][constants[0]] = constants[30];
		frameOffsets[constants[30]][constants[10]][constants[5]] = constants[28];
		frameOffsets[constants[30]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[30]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[30]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[30]][constants[8]][constants[5]] = constants[22];
		frameOffsets[constants[30]][constants[8]][constants[10]] = constants[26];
		// As in the first row, slot constants[0] of this row's first cell is left at 0.
		frameOffsets[constants[13]] = new int[constants[7]][];
		frameOffsets[constants[13]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[13]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[13]][constants[0]][constants[10]] = constants[31];
		frameOffsets[constants[13]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[13]][constants[5]][constants[0]] = constants[13];
		frameOffsets[constants[13]][constants[5]][constants[5]] = constants[32];
		frameOffsets[constants[13]][constants[5]][constants[10]] = constants[15];
		frameOffsets[constants[13]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[13]][constants[10]][constants[0]] = constants[13];
		frameOffsets[constants[13]][constants[10]][constants[5]] = constants[9];
		frameOffsets[constants[13]][constants[10]][constants[10]] = constants[33];
		frameOffsets[constants[13]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[13]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[13]][constants[8]][constants[5]] = constants[28];
		frameOffsets[constants[13]][constants[8]][constants[10]] = constants[23];
		// In rows [34], [24], [37] and [21], only the first cell gets values. The other three
		// cells are allocated but stay all zeros, so reading them returns 0 rather than throwing.
		frameOffsets[constants[34]] = new int[constants[7]][];
		frameOffsets[constants[34]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[34]][constants[0]][constants[0]] = constants[7];
		frameOffsets[constants[34]][constants[0]][constants[5]] = constants[25];
		frameOffsets[constants[34]][constants[0]][constants[10]] = constants[35];
		frameOffsets[constants[34]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[34]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[34]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[24]] = new int[constants[7]][];
		frameOffsets[constants[24]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[24]][constants[0]][constants[0]] = constants[4];
		frameOffsets[constants[24]][constants[0]][constants[5]] = constants[25];
		frameOffsets[constants[24]][constants[0]][constants[10]] = constants[36];
		frameOffsets[constants[24]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[24]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[24]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[37]] = new int[constants[7]][];
		frameOffsets[constants[37]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[37]][constants[0]][constants[0]] = constants[30];
		frameOffsets[constants[37]][constants[0]][constants[5]] = constants[22];
		frameOffsets[constants[37]][constants[0]][constants[10]] = constants[35];
		frameOffsets[constants[37]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[37]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[37]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[21]] = new int[constants[7]][];
		frameOffsets[constants[21]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[21]][constants[0]][constants[0]] = constants[13];
		frameOffsets[constants[21]][constants[0]][constants[5]] = constants[25];
		frameOffsets[constants[21]][constants[0]][constants[10]] = constants[36];
		frameOffsets[constants[21]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[21]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[21]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[38]] = new int[constants[7]][];
		frameOffsets[constants[38]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[38]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[38]][constants[0]][constants[10]] = constants[39];
		frameOffsets[constants[38]][constants[5]] = new int[constants[8]];
		// The value stored here, constants[34], is also the outer index of a row built above.
		// Keep the two uses in step.
		frameOffsets[constants[38]][constants[5]][constants[0]] = constants[34];
		frameOffsets[constants[38]][constants[5]][constants[5]] = constants[40];
		frameOffsets[constants[38]][constants[5]][constants[10]] = constants[41];
		frameOffsets[constants[38]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[38]][constants[10]][constants[0]] = constants[34];
		frameOffsets[constants[38]][constants[10]][constants[5]] = constants[42];
		frameOffsets[constants[38]][constants[10]][constants[10]] = constants[43];
		frameOffsets[constants[38]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[38]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[38]][constants[8]][constants[5]] = constants[16];
		frameOffsets[constants[38]][constants[8]][constants[10]] = constants[23];
		// From this row through row [53], the cell at index constants[8] is allocated but never
		// written, so it stays all zeros. Row [41] also leaves slot constants[0] of its first
		// cell at 0.
		frameOffsets[constants[41]] = new int[constants[7]][];
		frameOffsets[constants[41]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[41]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[41]][constants[0]][constants[10]] = constants[44];
		frameOffsets[constants[41]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[41]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[41]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[41]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[41]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[41]][constants[10]][constants[0]] = constants[37];
		frameOffsets[constants[41]][constants[10]][constants[5]] = constants[9];
		frameOffsets[constants[41]][constants[10]][constants[10]] = constants[29];
		frameOffsets[constants[41]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[45]] = new int[constants[7]][];
		frameOffsets[constants[45]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[45]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[45]][constants[0]][constants[5]] = constants[12];
		frameOffsets[constants[45]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[45]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[45]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[45]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[45]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[45]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[45]][constants[10]][constants[0]] = constants[21];
		frameOffsets[constants[45]][constants[10]][constants[5]] = constants[28];
		frameOffsets[constants[45]][constants[10]][constants[10]] = constants[15];
		frameOffsets[constants[45]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[15]] = new int[constants[7]][];
		frameOffsets[constants[15]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[15]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[15]][constants[0]][constants[5]] = constants[28];
		frameOffsets[constants[15]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[15]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[15]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[15]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[15]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[15]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[15]][constants[10]][constants[0]] = constants[38];
		frameOffsets[constants[15]][constants[10]][constants[5]] = constants[28];
		frameOffsets[constants[15]][constants[10]][constants[10]] = constants[45];
		frameOffsets[constants[15]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[19]] = new int[constants[7]][];
		frameOffsets[constants[19]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[19]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[19]][constants[0]][constants[5]] = constants[12];
		frameOffsets[constants[19]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[19]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[19]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[19]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[19]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[19]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[19]][constants[10]][constants[0]] = constants[41];
		frameOffsets[constants[19]][constants[10]][constants[5]] = constants[22];
		frameOffsets[constants[19]][constants[10]][constants[10]] = constants[15];
		frameOffsets[constants[19]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[29]] = new int[constants[7]][];
		frameOffsets[constants[29]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[29]][constants[0]][constants[5]] = constants[14];
		frameOffsets[constants[29]][constants[0]][constants[10]] = constants[44];
		frameOffsets[constants[29]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[29]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[29]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[29]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[29]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[29]][constants[10]][constants[0]] = constants[45];
		frameOffsets[constants[29]][constants[10]][constants[5]] = constants[46];
		frameOffsets[constants[29]][constants[10]][constants[10]] = constants[47];
		frameOffsets[constants[29]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[47]] = new int[constants[7]][];
		frameOffsets[constants[47]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[47]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[47]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[47]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[47]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[47]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[47]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[47]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[47]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[47]][constants[10]][constants[0]] = constants[15];
		frameOffsets[constants[47]][constants[10]][constants[5]] = constants[25];
		frameOffsets[constants[47]][constants[10]][constants[10]] = constants[48];
		frameOffsets[constants[47]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[48]] = new int[constants[7]][];
		frameOffsets[constants[48]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[48]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[48]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[48]][constants[0]][constants[10]] = constants[44];
		frameOffsets[constants[48]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[48]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[48]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[48]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[48]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[48]][constants[10]][constants[0]] = constants[19];
		frameOffsets[constants[48]][constants[10]][constants[5]] = constants[12];
		frameOffsets[constants[48]][constants[10]][constants[10]] = constants[49];
		frameOffsets[constants[48]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[1]] = new int[constants[7]][];
		frameOffsets[constants[1]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[1]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[1]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[1]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[1]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[1]][constants[5]][constants[0]] = constants[24];
		frameOffsets[constants[1]][constants[5]][constants[5]] = constants[14];
		frameOffsets[constants[1]][constants[5]][constants[10]] = constants[34];
		frameOffsets[constants[1]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[1]][constants[10]][constants[0]] = constants[29];
		frameOffsets[constants[1]][constants[10]][constants[5]] = constants[14];
		frameOffsets[constants[1]][constants[10]][constants[10]] = constants[47];
		frameOffsets[constants[1]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[33]] = new int[constants[7]][];
		frameOffsets[constants[33]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[33]][constants[0]][constants[0]] = constants[8];
		frameOffsets[constants[33]][constants[0]][constants[5]] = constants[22];
		frameOffsets[constants[33]][constants[0]][constants[10]] = constants[27];
		frameOffsets[constants[33]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[33]][constants[5]][constants[0]] = constants[34];
		frameOffsets[constants[33]][constants[5]][constants[5]] = constants[40];
		frameOffsets[constants[33]][constants[5]][constants[10]] = constants[41];
		frameOffsets[constants[33]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[33]][constants[10]][constants[0]] = constants[34];
		frameOffsets[constants[33]][constants[10]][constants[5]] = constants[46];
		frameOffsets[constants[33]][constants[10]][constants[10]] = constants[36];
		frameOffsets[constants[33]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[33]][constants[8]][constants[0]] = constants[5];
		frameOffsets[constants[33]][constants[8]][constants[5]] = constants[9];
		frameOffsets[constants[33]][constants[8]][constants[10]] = constants[20];
		frameOffsets[constants[49]] = new int[constants[7]][];
		frameOffsets[constants[49]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[49]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[49]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[49]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[49]][constants[5]][constants[0]] = constants[34];
		frameOffsets[constants[49]][constants[5]][constants[5]] = constants[40];
		frameOffsets[constants[49]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[49]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[49]][constants[10]][constants[0]] = constants[37];
		frameOffsets[constants[49]][constants[10]][constants[5]] = constants[9];
		frameOffsets[constants[49]][constants[10]][constants[10]] = constants[47];
		frameOffsets[constants[49]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[50]] = new int[constants[7]][];
		frameOffsets[constants[50]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[50]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[50]][constants[0]][constants[5]] = constants[12];
		frameOffsets[constants[50]][constants[0]][constants[10]] = constants[27];
		frameOffsets[constants[50]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[50]][constants[5]][constants[0]] = constants[34];
		frameOffsets[constants[50]][constants[5]][constants[5]] = constants[40];
		frameOffsets[constants[50]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[50]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[50]][constants[10]][constants[0]] = constants[21];
		frameOffsets[constants[50]][constants[10]][constants[5]] = constants[28];
		frameOffsets[constants[50]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[50]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[51]] = new int[constants[7]][];
		frameOffsets[constants[51]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[51]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[51]][constants[0]][constants[5]] = constants[28];
		frameOffsets[constants[51]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[51]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[51]][constants[5]][constants[0]] = constants[34];
		frameOffsets[constants[51]][constants[5]][constants[5]] = constants[40];
		frameOffsets[constants[51]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[51]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[51]][constants[10]][constants[0]] = constants[38];
		frameOffsets[constants[51]][constants[10]][constants[5]] = constants[28];
		frameOffsets[constants[51]][constants[10]][constants[10]] = constants[15];
		frameOffsets[constants[51]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[36]] = new int[constants[7]][];
		frameOffsets[constants[36]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[36]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[36]][constants[0]][constants[5]] = constants[12];
		frameOffsets[constants[36]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[36]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[36]][constants[5]][constants[0]] = constants[34];
		frameOffsets[constants[36]][constants[5]][constants[5]] = constants[40];
		frameOffsets[constants[36]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[36]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[36]][constants[10]][constants[0]] = constants[41];
		frameOffsets[constants[36]][constants[10]][constants[5]] = constants[22];
		frameOffsets[constants[36]][constants[10]][constants[10]] = constants[19];
		frameOffsets[constants[36]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[35]] = new int[constants[7]][];
		frameOffsets[constants[35]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[35]][constants[0]][constants[5]] = constants[14];
		frameOffsets[constants[35]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[35]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[35]][constants[5]][constants[0]] = constants[13];
		frameOffsets[constants[35]][constants[5]][constants[5]] = constants[32];
		frameOffsets[constants[35]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[35]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[35]][constants[10]][constants[0]] = constants[45];
		frameOffsets[constants[35]][constants[10]][constants[5]] = constants[46];
		frameOffsets[constants[35]][constants[10]][constants[10]] = constants[48];
		frameOffsets[constants[35]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[43]] = new int[constants[7]][];
		frameOffsets[constants[43]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[43]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[43]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[43]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[43]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[43]][constants[5]][constants[0]] = constants[13];
		frameOffsets[constants[43]][constants[5]][constants[5]] = constants[32];
		frameOffsets[constants[43]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[43]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[43]][constants[10]][constants[0]] = constants[15];
		frameOffsets[constants[43]][constants[10]][constants[5]] = constants[25];
		// constants[1] is used here as data. It also feeds attackDelay and frameCount and serves
		// as an outer row index, so one edit reaches all three uses.
		frameOffsets[constants[43]][constants[10]][constants[10]] = constants[1];
		frameOffsets[constants[43]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[52]] = new int[constants[7]][];
		frameOffsets[constants[52]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[52]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[52]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[52]][constants[0]][constants[10]] = constants[11];
		frameOffsets[constants[52]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[52]][constants[5]][constants[0]] = constants[13];
		frameOffsets[constants[52]][constants[5]][constants[5]] = constants[32];
		frameOffsets[constants[52]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[52]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[52]][constants[10]][constants[0]] = constants[19];
		frameOffsets[constants[52]][constants[10]][constants[5]] = constants[12];
		frameOffsets[constants[52]][constants[10]][constants[10]] = constants[50];
		frameOffsets[constants[52]][constants[8]] = new int[constants[8]];
		frameOffsets[constants[53]] = new int[constants[7]][];
		frameOffsets[constants[53]][constants[0]] = new int[constants[8]];
		frameOffsets[constants[53]][constants[0]][constants[0]] = constants[10];
		frameOffsets[constants[53]][constants[0]][constants[5]] = constants[16];
		frameOffsets[constants[53]][constants[0]][constants[10]] = constants[18];
		frameOffsets[constants[53]][constants[5]] = new int[constants[8]];
		frameOffsets[constants[53]][constants[5]][constants[0]] = constants[13];
		frameOffsets[constants[53]][constants[5]][constants[5]] = constants[32];
		frameOffsets[constants[53]][constants[5]][constants[10]] = constants[24];
		frameOffsets[constants[53]][constants[10]] = new int[constants[8]];
		frameOffsets[constants[53]][constants[10]][constants[0]] = constants[29];
		frameOffsets[constants[53]][constants[10]][constants[5]] = constants[14];
		frameOffsets[constants[53]][constants[10]][constants[10]] = constants[48];
		frameOffsets[constants[53]][constants[8]] = new int[constants[8]];
		// The tail of the copies' static init (game/GameEntity, game/GameScreen.3 initStatics):
		// godMode/firstRun -> initialized, saveData/cellFlags -> levelTable, delay/threshold ->
		// nextSerial (the names by game/Char's clears). Left out: its renderer and four-frame
		// table (Renderer, SkinFrame: in no file of the tree).
		initialized = constants[5] != 0;
		byte[] flags = new byte[constants[38]];
		flags[constants[8]] = (byte) constants[54];
		flags[constants[7]] = (byte) constants[54];
		flags[constants[4]] = (byte) constants[54];
		flags[constants[30]] = (byte) constants[55];
		flags[constants[13]] = (byte) constants[55];
		flags[constants[34]] = (byte) constants[55];
		flags[constants[24]] = (byte) constants[54];
		flags[constants[37]] = (byte) constants[54];
		flags[constants[21]] = (byte) constants[54];
		levelTable = flags;
		nextSerial = (short) constants[56];
		loadSettings();
	}

	/**
	 * Reads the automation settings saveSettings stored (the class's static init runs it last). The
	 * fields are read in the order they were written; if the data is missing or runs short, the
	 * fields already read keep their new values and the rest keep their old ones.
	 */
	public static void loadSettings() {
		try {
			ByteArrayInputStream bytes = new ByteArrayInputStream(Storage.load(texts[constants[10]]));
			DataInputStream in = new DataInputStream(bytes);
			autoHealth = in.readBoolean();
			healthPercent = in.readInt();
			autoMana = in.readBoolean();
			manaPercent = in.readInt();
			autoUseItem = in.readBoolean();
			currentLevel = in.readInt();
			autoBuff = in.readBoolean();
			autoCallAlly = in.readBoolean();
			pickupEquipment = in.readBoolean();
			autoReturnEnabled = in.readBoolean();
			autoReturnHpPercent = in.readInt();
			autoBuyHpEnabled = in.readBoolean();
			autoBuyHpAmount = in.readInt();
			autoBuyMpEnabled = in.readBoolean();
			tierCount = in.readInt();
			autoRepairEnabled = in.readBoolean();
			autoRepairPercent = in.readInt();
			rejectTrade = in.readBoolean();
			rejectParty = in.readBoolean();
			rejectFriend = in.readBoolean();
			rejectDuel = in.readBoolean();
			hideOtherPlayers = in.readBoolean();
			autoSell = in.readBoolean();
			lockTarget = in.readBoolean();
			freezeFlag = in.readBoolean();
			loopMaps = in.readBoolean();
			autoSellPrimary = in.readBoolean();
			autoSellSecondary = in.readBoolean();
			showHpBars = in.readBoolean();
			autoTrain = in.readBoolean();
			showMinimap = in.readBoolean();
			autoTargetEnabled = in.readBoolean();
			centered = in.readBoolean();
			avoidPk = in.readBoolean();
			autoRelog = in.readBoolean();
			debugMode = in.readBoolean();
			lowGraphics = in.readBoolean();
			in.close();
			bytes.close();
		} catch (Exception ex) {
			System.out.println(texts[constants[8]]);
		}
	}

	/**
	 * Stores the automation settings (language screen's confirm, as Settings.save in the copies)
	 * as one record; the write order is the stored layout loadSettings reads.
	 */
	public static void saveSettings() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeBoolean(autoHealth);
			out.writeInt(healthPercent);
			out.writeBoolean(autoMana);
			out.writeInt(manaPercent);
			out.writeBoolean(autoUseItem);
			out.writeInt(currentLevel);
			out.writeBoolean(autoBuff);
			out.writeBoolean(autoCallAlly);
			out.writeBoolean(pickupEquipment);
			out.writeBoolean(autoReturnEnabled);
			out.writeInt(autoReturnHpPercent);
			out.writeBoolean(autoBuyHpEnabled);
			out.writeInt(autoBuyHpAmount);
			out.writeBoolean(autoBuyMpEnabled);
			out.writeInt(tierCount);
			out.writeBoolean(autoRepairEnabled);
			out.writeInt(autoRepairPercent);
			out.writeBoolean(rejectTrade);
			out.writeBoolean(rejectParty);
			out.writeBoolean(rejectFriend);
			out.writeBoolean(rejectDuel);
			out.writeBoolean(hideOtherPlayers);
			out.writeBoolean(autoSell);
			out.writeBoolean(lockTarget);
			out.writeBoolean(freezeFlag);
			out.writeBoolean(loopMaps);
			out.writeBoolean(autoSellPrimary);
			out.writeBoolean(autoSellSecondary);
			out.writeBoolean(showHpBars);
			out.writeBoolean(autoTrain);
			out.writeBoolean(showMinimap);
			out.writeBoolean(autoTargetEnabled);
			out.writeBoolean(centered);
			out.writeBoolean(avoidPk);
			out.writeBoolean(autoRelog);
			out.writeBoolean(debugMode);
			out.writeBoolean(lowGraphics);
			out.flush();
			bytes.flush();
			Storage.save(texts[constants[0]], bytes.toByteArray());
		} catch (Exception ex) {
			System.out.println(texts[constants[5]]);
		}
	}

	/** Texts keyed by constants: the settings' record name, messages and the damage prefix. */
	private static void initTexts() {
		texts = new String[constants[50]];
		texts[constants[0]] = "Auto";
		texts[constants[5]] = "Khong the save Auto";
		texts[constants[10]] = "Auto";
		texts[constants[8]] = "Khong the load Auto";
		texts[constants[7]] = "";
		texts[constants[4]] = "Char.readParam()";
		texts[constants[30]] = "Char.bagSort()";
		texts[constants[13]] = "Char.boxSort()";
		texts[constants[34]] = "loi paint charskill";
		texts[constants[24]] = " ";
		texts[constants[37]] = " ";
		texts[constants[21]] = "";
		texts[constants[38]] = "Char.itemBodyToBag()";
		texts[constants[41]] = "Char.itemBagToBox()";
		texts[constants[45]] = "Char.itemBoxToBag()";
		texts[constants[15]] = " ";
		texts[constants[19]] = " ";
		texts[constants[29]] = " ";
		texts[constants[47]] = " ";
		texts[constants[48]] = "Char.itemBagToBox()";
		texts[constants[1]] = "";
		texts[constants[33]] = "";
		texts[constants[49]] = "-";
	}

	/** Every static of the class back to its default (game/Char.2 clears; Char, Char.3 to .9). */
	public static void clears() {
		sharedCache = null;
		debugMode = false;
		paused = false;
		instance = null;
		soundOn = false;
		vibrationOn = false;
		autoSave = false;
		overlay = null;
		showNames = false;
		showDamage = false;
		tutorialDone = false;
		musicOn = false;
		hintsShown = false;
		cheatsEnabled = false;
		screenShake = 0;
		frameCount = 0;
		saveSlot = 0;
		autoTarget = false;
		initialized = false;
		difficulty = 0;
		touchMode = false;
		mapShown = false;
		chatShown = false;
		minimapOn = false;
		channel = 0;
		effectsOn = false;
		pvpEnabled = false;
		tradeEnabled = false;
		partyEnabled = false;
		frames = null;
		serverId = 0;
		autoPotion = false;
		autoLoot = false;
		zoneId = 0;
		nightMode = false;
		texts = null;
		autoAttack = false;
		keyLock = false;
		showHitboxes = false;
		constants = null;
		loginCount = 0;
		frameOffsets = null;
		nextSerial = 0;
		chatEnabled = false;
		levelTable = null;
		fastMode = false;
		lowQuality = false;
		screenWidth = 0;
		screenHeight = 0;
		showMount = false;
		showPet = false;
		showWings = false;
		showCapes = false;
		showAuras = false;
		showEffects = false;
	}

    private static void initConstants() {
        // The array must be allocated before any entry is written. Each call replaces it with a
        // new 339-slot array, so valid indices are 0 to 338 and any other index throws
        // ArrayIndexOutOfBoundsException. Every slot from 0 to 338 is assigned. No entry reads
        // another, so the assignments below can be reordered, but adding an entry means enlarging
        // this size too.
        constants = new int[339];
        // -" ".length() is -1, which has every bit set, so XOR with it flips all bits of the other
        // terms just as ~ would. The outer & then keeps only the bits both bracketed groups share.
        constants[0] = (91 + 136 - 224 + 223 ^ 74 + 44 - 45 + 89)
                & (123 + 195 - 274 + 169 ^ 100 + 86 - 144 + 107 ^ -" ".length());
        // XOR is associative and commutative, so these parentheses only group the pairs and do not
        // change the result.
        constants[1] = 0x6b ^ 2 ^ (0xfb ^ 0x86);
        constants[2] = 0x41 ^ 7;
        // Additive operators bind tighter than ^, so each side is summed before the XOR: (75 + 139
        // - 132 + 104) ^ (46 + 87 - 34 + 37). The same reading applies to every entry written this
        // way.
        constants[3] = 75 + 139 - 132 + 104 ^ 46 + 87 - 34 + 37;
        constants[4] = 0x77 ^ 0x72;
        // " ".length() is evaluated at run time and gives 1. The entries at indices 8 and 10 use
        // three- and two-space strings and so give 3 and 2.
        constants[5] = " ".length();
        constants[6] = 0x58 ^ 0x4a ^ (0xa6 ^ 0xaa);
        constants[7] = 0xe2 ^ 0x97 ^ (0x66 ^ 0x17);
        constants[8] = "   ".length();
        // This is the negation of the XOR of two distinct literals, which is nonzero, so the entry
        // is negative. Indices 9, 32, 40 and 42 are built the same way and are negative too.
        constants[9] = -(0x56 ^ 0x5c);
        constants[10] = "  ".length();
        constants[11] = 0xa3 ^ 0x8d ^ (0x8d ^ 0x83);
        constants[12] = -(0x1d ^ 0x49 ^ (0xe ^ 0x5d));
        constants[13] = 54 + 64 - 105 + 127 ^ 134 + 53 - 157 + 109;
        constants[14] = -(1 + 128 - 67 + 72 ^ 133 + 134 - 198 + 72);
        constants[15] = 0x52 ^ 0x78 ^ (0x11 ^ 0x34);
        constants[16] = -(0x92 ^ 0x9c ^ (0x73 ^ 0x74));
        constants[17] = 0x5b ^ 0x76;
        constants[18] = 0x4b ^ 0x6a;
        constants[19] = 0x4c ^ 0x5c;
        constants[20] = 3 ^ 0x54 ^ (0x15 ^ 0x6c);
        constants[21] = 0x89 ^ 0x82;
        constants[22] = -(102 + 145 - 123 + 25 ^ 113 + 54 - 45 + 31);
        constants[23] = 0x6b ^ 0x24 ^ (0xf4 ^ 0x8a);
        constants[24] = 0x92 ^ 0x9b;
        constants[25] = -(137 + 117 - 164 + 68 ^ 15 + 31 - 29 + 130);
        constants[26] = 0x7b ^ 0x54;
        constants[27] = 0x23 ^ 1;
        constants[28] = -(0xb7 ^ 0x8b ^ (0x65 ^ 0x51));
        // "- -7" subtracts a negative literal, so 7 is added. Both minus signs must stay together.
        constants[29] = 41 + 65 - -7 + 45 ^ 40 + 91 - 116 + 128;
        constants[30] = 0x8a ^ 0x8c;
        constants[31] = 0x63 ^ 0x47;
        constants[32] = -(0xab ^ 0xae);
        constants[33] = 51 + 68 - 77 + 99 ^ 98 + 102 - 104 + 56;
        constants[34] = 0x93 ^ 0x9b;
        constants[35] = 38 + 104 - 82 + 99 ^ 72 + 82 - 120 + 99;
        // "- -9" adds 9 to the running sum before the XOR with the right-hand sum.
        constants[36] = 17 + 51 - -9 + 72 ^ 116 + 130 - 145 + 39;
        constants[37] = 0x38 ^ 0x7c ^ (0x5f ^ 0x11);
        constants[38] = 63 + 80 - 140 + 185 ^ 30 + 92 - 13 + 67;
        constants[39] = 0x51 ^ 0x72;
        constants[40] = -(0x5d ^ 0x59);
        // Java gives & a higher precedence than ^, so this reads as 0xca ^ 0xc7 ^ ((0x49 ^ 0x67) &
        // ~(0x8e ^ 0xa0)). Adding or moving parentheses here changes the stored value.
        constants[41] = 0xca ^ 0xc7 ^ (0x49 ^ 0x67) & ~(0x8e ^ 0xa0);
        constants[42] = -(7 ^ 9);
        constants[43] = 0xa6 ^ 0xbd;
        constants[44] = 0xae ^ 0xb1;
        constants[45] = 0x15 ^ 1 ^ (2 ^ 0x18);
        // "- -9" inside the right-hand sum adds 9. That sum is then XORed with the left one and
        // the whole result negated, so this entry is negative if the XOR is nonzero.
        constants[46] = -(64 + 93 - 102 + 92 ^ 7 + 18 - -9 + 122);
        constants[47] = 0x20 ^ 0x32;
        constants[48] = 0x21 ^ 0x32;
        constants[49] = 0xab ^ 0xbd;
        constants[50] = 68 + 66 - 70 + 73 ^ 47 + 141 - 171 + 141;
        constants[51] = 0x4c ^ 0x54;
        constants[52] = 0xd9 ^ 0xc5;
        constants[53] = 0x98 ^ 0x85;
        // Negating the length of a one-space string stores -1.
        constants[54] = -" ".length();
        // Negating the length of a two-space string stores -2.
        constants[55] = -"  ".length();
        constants[56] = 37 + 241 - 49 + 21;
        constants[57] = -(~0x18a0 & 0x3faf);
        // ~a & b clears from b every bit that is set in a. The result keeps only bits of b, so it
        // lies between 0 and b.
        constants[58] = ~0x7000 & 0x76b3;
        // Unary minus applies to the first group before the &, and the right-hand group is a
        // nonnegative mask. So the result is never negative and never exceeds that mask. Many
        // entries below share this form and range.
        constants[59] = -(~0xafa & 0x4bff) & (~0x820 & 0x4fed);
        constants[60] = ~0x284d & 0x2eff;
        constants[61] = -(~0x596 & 0x4db7) & (~0x1004 & 0x5eee);
        constants[62] = -(~0x21ea & 0x65ef) & (~0x3010 & 0x7ffd);
        constants[63] = ~0x4411 & 0x4ffb;
        constants[64] = -(~0x5178 & 0x757d) & (~0x10 & 0x2fff);
        constants[65] = -(~0xfdc & 0x7fdd) & (~0x401 & 0x7fed);
        constants[66] = ~0x6012 & 0x6bff;
        constants[67] = -(~0x5e74 & 0x7e76) & (~0x410 & 0x2fff);
        constants[68] = ~0x1410 & 0x1fff;
        // ~0 has every bit set, so (~0 & 0x7ff2) is just 0x7ff2. The same holds wherever ~0 is
        // masked below.
        constants[69] = -(~0x9b0 & 0x7db3) & (~0 & 0x7ff2);
        constants[70] = 119 + 25 - 109 + 108 ^ 115 + 121 - 123 + 53;
        constants[71] = 0x5b ^ 0x2e ^ (0x35 ^ 0x24);
        constants[72] = 0x7f ^ 0x43;
        // Each bracketed XOR is a single term of the sum. The middle term is itself a sum and is
        // subtracted as a whole.
        constants[73] = -(0x85 ^ 0xb9 ^ (0x5f ^ 0x51));
        constants[74] = 106 + 58 - 57 + 129;
        constants[75] = 241 + 229 - 417 + 193 ^ 106 + 40 - 66 + 60;
        constants[76] = 0x64 ^ 0x29;
        constants[77] = 0xfa ^ 0xb3;
        constants[78] = 0x74 ^ 0x36;
        constants[79] = ~0x6409 & 0x65fd;
        constants[80] = -(~0x3140 & 0x7d45) & (~0x3000 & 0x7dbf);
        constants[81] = -(~0x48b & 0x6cbf) & (~0x4c0 & 0x6eff);
        constants[82] = 0xe5 ^ 0xa6;
        constants[83] = 0x29 ^ 0x61;
        constants[84] = ~0x6410 & 0x65f5;
        constants[85] = 0x2c ^ 0x6c;
        // The parentheses around each XOR term are required. Without them + and - would bind first
        // and regroup the XORs into different operands.
        constants[86] = (0xbf ^ 0x8c) + (0x3f ^ 0x42) - (101 + 125 - 150 + 65) + (0xff ^ 0x8c);
        constants[87] = 0xaf ^ 0xa0 ^ (0x84 ^ 0xa3);
        constants[88] = 0x27 ^ 0x5f;
        // "   ".length() is 3 and is XORed with the bracketed pair, which needs its parentheses to
        // be XORed as a unit.
        constants[89] = "   ".length() ^ (0xcf ^ 0xb8);
        constants[90] = 0x33 ^ 0x46;
        constants[91] = 0x75 ^ 3;
        // Because ~0 has every bit set, this entry equals the mask 0xffffff. That is wider than
        // the masks of at most 0x7fff used in most other entries.
        constants[92] = 0xe3 ^ 0xc5;
        constants[93] = -(~0x840 & 0x1fea) & (~0x52 & 0x37fb);
        constants[94] = ~0x3457 & 0x3c57;
        // Negating the length of a three-space string stores -3.
        constants[95] = -"   ".length();
        constants[96] = 2 ^ 0x28;
        constants[97] = -(~0x4028 & 0x60fd) & (~0x1920 & 0x3bff);
        constants[98] = 0x27 ^ 0x76 ^ (0x82 ^ 0xb1);
        constants[99] = 0x1e ^ 0x7d;
        constants[100] = ~0x21 & 0x577;
        constants[101] = ~0x5008 & 0x555f;
        constants[102] = ~0x2a1 & 0x7f9;
        constants[103] = ~0x6024 & 0x657d;
        constants[104] = -(~0xd18 & 0x5f9e) & (~0x20 & 0x57ff);
        constants[105] = ~0 & 0xffffff;
        constants[106] = ~0x7080 & 0x78ae;
        constants[107] = ~0x41c0 & 0x49ef;
        constants[108] = ~0x544a & 0x5c7a;
        constants[109] = ~0x121d & 0x1a3f;
        constants[110] = -(~0x30 & 0x6279) & (~0x580 & 0x6feb);
        constants[111] = ~0x37db & 0x3fff;
        constants[112] = ~0x4582 & 0x4dab;
        constants[113] = ~0x140a & 0x1c2f;
        constants[114] = ~0x2659 & 0x2e7f;
        constants[115] = ~0x15d8 & 0x1dff;
        constants[116] = -(~0xb29 & 0x7f6b) & (~0x214 & 0x7e7d);
        constants[117] = -(~0x4670 & 0x5e79) & (~0x4600 & 0x5fac);
        constants[118] = -(~0x260 & 0x52fd) & (~0x2800 & 0x7eff);
        constants[119] = -(~0x651 & 0x7fdd) & (~0 & 0x7fef);
        constants[120] = -(~0x7720 & 0x7fb3) & (~0x2008 & 0x2eff);
        constants[121] = ~0x1012 & 0x17ff;
        constants[122] = -(~0x2e4 & 0x7af6) & (~0 & 0x7fff);
        constants[123] = -(~0x716 & 0x4717) & (~0x1000 & 0x57ef);
        constants[124] = -(~0x2242 & 0x3e53) & (~0x4a & 0x1dff);
        // The right-hand mask is wider than 0x7fff, so unlike most masked entries this value can
        // exceed 0x7fff.
        constants[125] = -(~0x26a & 0x6bee) & (~0x1000 & 0x7ff7);
        // The mask 0x71bf73 lets this entry go above 0x7fff, unlike its neighbours.
        constants[126] = ~0x100 & 0x775;
        constants[127] = ~0x89 & 0x6ff;
        // The ~0 group equals 0xff7e3f, so this entry is bounded by that wider mask rather than by
        // 0x7fff.
        constants[128] = ~0x100c & 0x17ff;
        constants[129] = -(~0x3c0 & 0x6bcc) & (~0x1000 & 0x7fff);
        constants[130] = -(~0x85a & 0x785b) & (~0x800 & 0x7ff5);
        constants[131] = ~0x1c01 & 0x1da7;
        constants[132] = ~0x2008 & 0x267f;
        constants[133] = -(~0x5414 & 0x7d1c) & (~0x1080 & 0x3fff);
        constants[134] = ~0x2102 & 0x277b;
        constants[135] = -(~0x5202 & 0x7a0b) & (~0x1006 & 0x3ffe);
        constants[136] = -(~0x6408 & 0x7c0b) & (~0x4008 & 0x5ffb);
        constants[137] = -(~0x40e8 & 0x58ee) & (~0x4000 & 0x5ff7);
        constants[138] = -(~0x4ec0 & 0x6ee5) & (~0x4040 & 0x8bebef);
        constants[139] = ~0x2a10 & 0x71bf73;
        // The mask 0xceff lets this entry exceed 0x7fff.
        constants[140] = -(~0x964 & 0x4f65) & (~0x800 & 0xceff);
        constants[141] = -(~0x12d & 0x7f6d) & (~0 & 0xff7e3f);
        constants[142] = ~0x2b40 & 0x2fff;
        constants[143] = ~0x7815 & 0x7cd5;
        constants[144] = ~0x3004 & 0x34c5;
        constants[145] = ~0x7002 & 0x745f;
        constants[146] = ~0x201 & 0x667;
        constants[147] = 0x66 ^ 0x3c;
        constants[148] = -(~0x51c & 0x7d9e) & (~0x200 & 0x7edf);
        constants[149] = ~0x2a09 & 0x2e6b;
        constants[150] = -(~0xa20 & 0x7a3b) & (~0x304 & 0x777f);
        constants[151] = ~0x2891 & 0x2cf5;
        constants[152] = -(~0x7086 & 0x739f) & (~0x84 & 0x7ff);
        constants[153] = -(~0x148a & 0x7daf) & (~3 & 0x6dff);
        constants[154] = -(~0x458 & 0x7d79) & (~0x204 & 0x7ffd);
        constants[155] = -(~0x1049 & 0x536d) & (~0x3800 & 0x7f7f);
        constants[156] = ~0x4005 & 0x470d;
        constants[157] = -(~0x2b02 & 0x3f93) & (~0x4020 & 0x5cbf);
        constants[158] = -(~0xc00 & 0x6d4e) & (~0x10a2 & 0x79ff);
        constants[159] = ~0x43c8 & 0x4bdc;
        constants[160] = -(~0x44ca & 0x4feb) & (~0x504e & 0x5f7e);
        constants[161] = 0xc7 ^ 0xa1 ^ (0x65 ^ 0x33);
        constants[162] = -(~0x424 & 0x5f75) & (~4 & 0x5fff);
        constants[163] = ~0x6150 & 0x65fc;
        constants[164] = -(~0x678a & 0x6fdb) & (~0x7000 & 0x7eff);
        constants[165] = ~0x6040 & 0x66ed;
        constants[166] = -(~0x12ac & 0x7bfe) & (~0x1000 & 0x7fff);
        constants[167] = -(~0x5448 & 0x75df) & (~0x400 & 0x2d9f);
        constants[168] = -(~0x98c & 0x7fef) & (~0x111 & 0x7f7b);
        constants[169] = -(~0x4850 & 0x6e79) & (~0x5010 & 0x7e3f);
        constants[170] = -(~0x190 & 0x67d6) & (~0x10a0 & 0x7ef7);
        constants[171] = ~0x2366 & 0x2b77;
        constants[172] = ~0x1149 & 0x195f;
        constants[173] = ~0x378a & 0x3f9f;
        constants[174] = ~0x14ac & 0x1cae;
        constants[175] = ~0x670 & 0xe75;
        constants[176] = -(~0x389c & 0x7ddf) & (~0x3294 & 0x7fd7);
        constants[177] = -(~0x7865 & 0x7aff) & (~0x4020 & 0x4abd);
        constants[178] = -(~0x28d8 & 0x2ffd) & (~0x6080 & 0x6fbf);
        // (~0 & 0x389) is 0x389, so the left group is -0x389. The right-hand mask then turns the
        // result into a nonnegative value no larger than that mask.
        constants[179] = -(~0x2a44 & 0x3e45) & (~0x2281 & 0x3e9f);
        constants[180] = -(~0x824 & 0x7be5) & (~0x405 & 0x7fdf);
        constants[181] = ~0x7280 & 0x7a9f;
        constants[182] = -(~0x200 & 0x36e1) & (~0x14 & 0x3cf7);
        constants[183] = -(~0x978 & 0x4979) & (~0 & 0x47ff);
        constants[184] = ~0x1542 & 0x1d5f;
        constants[185] = ~0x2220 & 0x2a3c;
        constants[186] = -(~0xa84 & 0x2ec7) & (~0x1324 & 0x3f7f);
        constants[187] = ~0x3305 & 0x3b1d;
        constants[188] = ~0x580b & 0x5ebf;
        constants[189] = -(~0xa4 & 0x11e7) & (~0x2800 & 0x3ff7);
        constants[190] = ~0x390d & 0x3fbd;
        constants[191] = ~0x4108 & 0x47b9;
        constants[192] = -(~0 & 0x389) & (~0x2024 & 0x2bbf);
        constants[193] = -(~0xf10 & 0x4f71) & (~0x3608 & 0x7e7f);
        constants[194] = -(~0x1051 & 0x7adf) & (~0x1450 & 0x7fff);
        constants[195] = 0x52 ^ 0x68;
        constants[196] = 0xf6 ^ 0xa0;
        constants[197] = 0xe0 ^ 0x92;
        constants[198] = 148 + 134 - 243 + 150 ^ 2 + 158 - 90 + 128;
        constants[199] = ~0x508e & 0x51ef;
        constants[200] = ~4 & 0x17f;
        constants[201] = ~0x48 & 0x1dd;
        constants[202] = ~0x4c02 & 0x4de6;
        constants[203] = -(~0x101 & 0x3953) & (~0x5a0 & 0x3ff7);
        constants[204] = ~0x71dc & 0x73fc;
        constants[205] = -(~0x3942 & 0x7dc3) & (~0x2044 & 0x66ff);
        constants[206] = ~0x18c5 & 0x1bef;
        constants[207] = -(~0x2f15 & 0x7f17) & (~0x800 & 0x5bd7);
        // The XOR is negated before the &, and the mask on the right is nonnegative, so the stored
        // value is nonnegative.
        constants[208] = -(0xfc ^ 0xa0) & (~0x3900 & 0x3ddf);
        constants[209] = ~0x4009 & 0x4559;
        constants[210] = -(~0x6021 & 0x7a2b) & (~0x4020 & 0x5fff);
        constants[211] = -(~0x1e8a & 0x7e9b) & (~0xa00 & 0x6fff);
        constants[212] = -(0x5e ^ 0x1c ^ (0x3f ^ 0x7b));
        constants[213] = 0xce ^ 0x8f ^ (0x2c ^ 8);
        constants[214] = 30 + 15 - 15 + 107;
        constants[215] = ~0xa02 & 0xb6f;
        constants[216] = ~0x4800 & 0x4987;
        constants[217] = ~0x5c46 & 0x5de7;
        constants[218] = -(~0x4102 & 0x6b23) & (~0x4400 & 0x6ff8);
        constants[219] = -(~0x5a2 & 0x4fa3) & (~5 & 0x4bff);
        constants[220] = ~0x84c & 0xa5f;
        constants[221] = -(~0x3028 & 0x79b9) & (~0x3440 & 0x7fff);
        constants[222] = -(~0x261a & 0x3efb) & (~0x4401 & 0x5fff);
        constants[223] = -(~0x6222 & 0x7a33) & (~0x4424 & 0x5ffe);
        constants[224] = -(~0x1202 & 0x3a83) & (~0x5208 & 0x7efe);
        constants[225] = ~8 & 0x54c;
        constants[226] = -(~0x5de & 0x77df) & (~0x10 & 0x77df);
        constants[227] = ~0x3808 & 0x3deb;
        constants[228] = -(~0x6044 & 0x78ed) & (~0x4040 & 0x5ffc);
        constants[229] = -(~0x30d & 0x6bcf) & (~0x1010 & 0x7fff);
        constants[230] = -(~0x990 & 0x6991) & (~0x58 & 0x67ff);
        constants[231] = ~0x7000 & 0x77c3;
        constants[232] = ~0x620 & 0xe65;
        constants[233] = -(~0x52a8 & 0x76ad) & (~0x5189 & 0x7ded);
        constants[234] = ~0x4049 & 0x496f;
        constants[235] = -(~0x958 & 0x3bf9) & (~0x412 & 0x3ff7);
        constants[236] = -(~0x43a & 0x247f) & (~0x200 & 0x2bdf);
        constants[237] = 0x6d ^ 0xc;
        constants[238] = 40 + 59 - 63 + 97;
        constants[239] = ~0x620e & 0x637f;
        constants[240] = -(~0x4628 & 0x6e7d) & (~0x5420 & 0x7dff);
        constants[241] = -(~0x1180 & 0x7f89) & (~3 & 0x6fdf);
        constants[242] = -(~0x98c & 0x7f8d) & (~8 & 0x77fe);
        constants[243] = -(~0x20e & 0x77ef) & (~0x801 & 0x7ffd);
        constants[244] = -(~0x50 & 0x35d1) & (~0x4010 & 0x77bb);
        constants[245] = ~0x864 & 0xb7e;
        constants[246] = -(~0x829 & 0x3c3b) & (~8 & 0x37df);
        // As with the other negated-then-masked entries, the result stays between 0 and the
        // right-hand mask.
        constants[247] = -(~0xc90 & 0x7e91) & (~0x988 & 0x7ffb);
        constants[248] = -(~0x876 & 0x6af7) & (~0x40 & 0x67ff);
        constants[249] = ~0x3228 & 0x37ef;
        constants[250] = -(~0x964 & 0x2965) & (~0x4a20 & 0x6ffe);
        constants[251] = ~0x28e9 & 0x2ff9;
        constants[252] = ~0x7801 & 0x7f2b;
        constants[253] = ~0x818 & 0xfbb;
        constants[254] = -(~0x60ba & 0x78fb) & (~0x6000 & 0x7fff);
        constants[255] = ~0x3628 & 0x3e7f;
        constants[256] = -(~0x98a & 0x79df) & (~0 & 0x7975);
        constants[257] = ~0x6644 & 0x6f7f;
        constants[258] = ~0x1664 & 0x1ffc;
        constants[259] = (0x74 ^ 0x11) + (0xb1 ^ 0x9f) - (0xb8 ^ 0xa5) + (0x5b ^ 0x46);
        constants[260] = -(0x1a ^ 0x5b) & (~0x6c04 & 0x6def);
        constants[261] = -(~4 & 0x5245) & (~0x2000 & 0x73ee);
        constants[262] = ~0x1202 & 0x13b3;
        // The negated XOR is cut down by a mask below 0x800, so this entry lies between 0 and that
        // mask.
        constants[263] = -(0xd ^ 7) & (~0x602 & 0x7bf);
        constants[264] = ~0x2208 & 0x23bf;
        constants[265] = ~0x401 & 0x5bb;
        constants[266] = 116 + 82 - 122 + 72;
        constants[267] = ~0x1324 & 0x17f7;
        constants[268] = -(~0x4854 & 0x787f) & (~0x4900 & 0x7dff);
        constants[269] = -(~0x2596 & 0x6f9f) & (~0x10 & 0x4eff);
        constants[270] = -(~0x4624 & 0x7f25) & (~0x4012 & 0x7dfb);
        constants[271] = ~0x2082 & 0x259f;
        constants[272] = ~0x6240 & 0x675f;
        constants[273] = ~0x5004 & 0x5527;
        constants[274] = -(~0x4d00 & 0x7f5b) & (~0x4000 & 0x777b);
        constants[275] = -(~0x1a70 & 0x7a77) & (~0x1861 & 0x7def);
        constants[276] = ~0x6264 & 0x67ee;
        constants[277] = ~0x1861 & 0x1def;
        constants[278] = ~0x1262 & 0x17f2;
        constants[279] = ~0x704a & 0x75eb;
        constants[280] = -(~0x78c & 0x4fad) & (~0x3200 & 0x7fbf);
        constants[281] = -(~0x708 & 0x5f19) & (~0x2240 & 0x7ff7);
        constants[282] = -(~0x5840 & 0x7a5b) & (~0x40 & 0x27ff);
        constants[283] = -(~0x400 & 0x7c8b) & (~0x100 & 0x7fbb);
        constants[284] = -(~0x28e & 0x7bcf) & (~2 & 0x7f77);
        constants[285] = ~0x39c8 & 0x3ffb;
        constants[286] = -(~0x86a & 0x296b) & (~0x1804 & 0x3f3f);
        constants[287] = -(~0x10 & 0x2853) & (~0x4180 & 0x6fff);
        constants[288] = -(~0x760 & 0x6f79) & (~0x1a2 & 0x6ffe);
        constants[289] = -(~0x3080 & 0x7885) & (~0x1041 & 0x5fff);
        constants[290] = ~0x1809 & 0x1fdf;
        constants[291] = -(~0x810 & 0x7dbf) & (~0x200 & 0x7fff);
        constants[292] = -(~0x8c0 & 0x5bc2) & (~0x2010 & 0x7b7d);
        constants[293] = ~0x1228 & 0x1bbb;
        constants[294] = -(~0x1346 & 0x736f) & (~0x1000 & 0x79ff);
        constants[295] = -(~0x980 & 0x6fa7) & (~0 & 0x6fff);
        constants[296] = -(~0x99a & 0x1fbb) & (~0x2000 & 0x3ffb);
        constants[297] = -(~0x78d0 & 0x7ed1) & (~0x1000 & 0x1fdd);
        constants[298] = ~0x3220 & 0x3bfe;
        constants[299] = ~0x6012 & 0x61bb;
        constants[300] = ~0x2848 & 0x2edf;
        constants[301] = ~0x124 & 0x7bc;
        constants[302] = ~0x6846 & 0x6edf;
        constants[303] = ~0x1940 & 0x1fda;
        constants[304] = ~0x3864 & 0x3eff;
        constants[305] = -(~0x2881 & 0x3cc7) & (~0x6a10 & 0x7fff);
        // Subtracting the negated XOR adds it. The trailing " ".length() then adds 1.
        constants[306] = ~0x506c & 0x56fe;
        constants[307] = ~0x2048 & 0x26db;
        // Every bracketed group, whether an XOR or a sum, is evaluated first and then added or
        // subtracted as one operand.
        constants[308] = ~0x5828 & 0x5ebc;
        constants[309] = -(~0x400 & 0x756b) & (~0 & 0x77ff);
        constants[310] = ~0x3909 & 0x3f9f;
        constants[311] = -(~0x248a & 0x74db) & (~0x2820 & 0x7efd);
        constants[312] = ~0x1100 & 0x178e;
        constants[313] = -(~0xbe & 0x71ff) & (~0x10 & 0x77df);
        constants[314] = ~0x486b & 0x4efb;
        constants[315] = ~0x7060 & 0x76f1;
        constants[316] = 0x76 ^ 0x73 ^ (9 ^ 0x63);
        constants[317] = 44 + 87 - 18 + 54;
        constants[318] = 0x7f ^ 0x22 ^ (0x6c ^ 0x51);
        constants[319] = (0x9e ^ 0xae) + (0xfe ^ 0xb1) - -(0x85 ^ 0xa3) + " ".length();
        // "- -84" adds 84, so this is a plain sum of four positive literals.
        constants[320] = 26 + 4 - -84 + 86;
        constants[321] = (0x52 ^ 0xf) + (106 + 105 - 162 + 78) - (8 + 134 - 14 + 40) + (7 + 115 - 85 + 110);
        // The negated XOR is masked by a nonnegative group, so this entry is nonnegative and at
        // most that group.
        constants[322] = (0x41 ^ 0x6e) + (0xf1 ^ 0xaa) - (0x2b ^ 0x22) + (0x16 ^ 0x53);
        constants[323] = 125 + 74 - 114 + 117;
        constants[324] = 7 ^ 0x57;
        constants[325] = 0xa ^ 0x34 ^ (0x1b ^ 0x4d);
        constants[326] = -(~0x1484 & 0x1da7) & (~0x60d9 & 0x6dfb);
        constants[327] = -(~0x2390 & 0x3ffd) & (~0x6013 & 0x7e7f);
        constants[328] = 0x33 ^ 0x65 ^ (0x34 ^ 0x57);
        constants[329] = 0xd6 ^ 0xa5;
        constants[330] = 0x38 ^ 0x7a ^ (0x1f ^ 8);
        constants[331] = 125 + 88 - 93 + 19;
        constants[332] = 5 ^ 0x45 ^ (0xb6 ^ 0xad);
        constants[333] = 84 + 68 - 147 + 139;
        constants[334] = 0x77 ^ 0x5c;
        constants[335] = -(0x22 ^ 0x76) & (~0x5000 & 0x5ff3);
        constants[336] = ~0x802 & 0xdde;
        constants[337] = -(~0x1349 & 0x3fcf) & (~2 & 0x2edf);
        constants[338] = ~0x3401 & 0x3fb9;
    }

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	private static boolean notEqual(int value, int other) {
		return value != other;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean atMost(int value, int other) {
		return value <= other;
	}

	private static boolean atLeast(int value, int other) {
		return value >= other;
	}

	private static boolean greaterThan(int value, int other) {
		return value > other;
	}

	private static boolean lessThan(int value, int other) {
		return value < other;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/** Animation state (row of frameOffsets) the character is drawn in: 0 standing, 1-4 walking. */
	public int animState;
	/** Mark drawn over the character (quest mark of an NPC) and its current cell; -1 for none. */
	public TileMap overlayStrip;
	public int overlayCell = -1;

	// ---- From the pieces: the character's tick, game/Actor.11 update (the same member:
	// Actor.21/.37/.46 update, Actor.65/.79 tick, GameCharacter.11 update), built as tick, the
	// method NpcActor overrides and calls (super.tick) and World runs for every
	// character each frame, in place of the written one (the rise, the fall or a walk along the
	// floor toward targetX, then a walk animation in animState). The local player runs to its
	// waypoint (walkTo) and its position goes to the server once it changed (World's written
	// per-tile send and its sentX/sentY go: lastSentX/lastSentY); other characters walk the points
	// moveTo queues. Renamed to m's names: isMyChar -> isPlayer, frame -> poseFrame,
	// velocityX/velocityY -> moveX/moveY, animTick -> actionTimer, fallOffsetX -> comboCount,
	// currentWaypoint/waypoints ->
	// waypoint/path (MovePoint -> Point3, status -> z), previousX/previousY -> lastX/lastY, target
	// -> partner, serverX/serverY -> targetX/targetY (the server's position of a character),
	// costumeId/costumeTick/costumeStep -> mountId/mountOffsetY/mountOffsetX, legGlow/weaponGlow/
	// bodyGlow -> mounted/gliding/inVehicle (the ride flags; their checks checkLegGlow/
	// checkWeaponGlow/checkBodyGlow -> isOnGround/hasSpecialItem/lacksMountItem), wornItems ->
	// bodyItems (template.type -> owner.id, upgrade -> level; options -> entries of RangeLabel:
	// template.id -> style.offset, param -> index), effects -> itemEffects (StatusEffect -> ItemEffect,
	// template.type -> info.kind), movementLocked -> moveLock, frameIndices -> scratchValues,
	// bodyHalfWidth/bodyHeight -> halfWidth/midHeight; GameCanvas.tick -> GameState.frameCount,
	// GameScreen.actors -> World.players, GameScreen.controlMode -> GameState.mode,
	// TileMap.getTileType/hasTile/alignToTile/tileSize/pixelWidth -> GameMap.tileAt/hasFlag/rowTop/
	// tileSize/centerX, Service.sendMove -> Service.walkTo, EffectManager.attachEffect/addEffect/
	// addGlow -> AnimatedEffect.spawnWithLife/spawnFacing/spawn, Particle -> TrailParticle; helpers:
	// updateMovement (the own character's step after its waypoint; game/Player.6 handleInput) ->
	// checkStuck, updatePosition (game/Player.6) -> updateMountFrame, getFrameSetFor ->
	// lookupRenderer (FrameSet.frames/animated/images -> SkillEffect.sequence/loaded/frames),
	// updateJump/updateFall -> updateMotion/updateMovement, startStanding/finishMove ->
	// initDefaults/resetMotion, updateSkill/updateAttack/updateInjured/updateDying ->
	// updateKnockback/updateSlide/updateDrop/moveTowardTarget, applyState -> updateAll; the
	// other callees keep Actor.11's names. The rest of its fields keep
	// Actor.11's names (below). Left out, as no file of the tree holds what they need: the pet,
	// spirit and follower steps (Pet, Follower: no class in m or any file with their members); the
	// automatic HP and MP potions (GameScreen.useHpPotion/useMpPotion), buff item (GameScreen.
	// itemLocked), pick-up of ground items (GameScreen.pickUp, Service.sendPickUp, GroundItem.isLocked)
	// and assist (GameScreen.assistActor, GroundItem.getRangeX/getRangeY, Texts.targetOutOfRange),
	// which no file declares (AutoController runs m's potions and item use); the effects' regen and
	// drain and the bonus regen (GameCanvas.regenEnabled/bonusRegenEnabled, declared nowhere); the
	// camera lead (GameScreen.cameraTargetX/viewHalfWidth/cameraLead: m's view is MapScreen's); the
	// map-change request on entering a trigger area (Service.requestMapChange, GameCanvas.resetKeys/
	// showWaiting, declared nowhere); the dust (GameCanvas.smoke); the teleport's menu option
	// (GameScreen.menuLabels, setOption); and the scan of the other characters, which only calls
	// equals on each. Not called: the state-5 step (updateDown: no member of any file reads the
	// knock's offsets), the skill's progress (processPickTarget, both calls: game/Actor.87
	// updateRoute and its copies, not built) and updateEquipment (it reads bodyItems, which only
	// the local player has in m).
	private int overlayFrame;
	private int overlayImage;
	private short overlayEffect = (short) constants[54];
	private int bodyFrame;
	private int bodyImage;
	private short bodyEffect = (short) constants[54];
	private int costumeFrame;
	public short ringEffect = (short) constants[54];
	private int ringFrame;
	public short sparkEffect = (short) constants[54];
	private int sparkFrame;
	public short flameEffect = (short) constants[54];
	private int flameFrame;
	public short iceEffect = (short) constants[54];
	private int iceFrame;
	public short windEffect = (short) constants[54];
	private int windFrame;
	public short starEffect = (short) constants[54];
	private int starFrame;
	private short glowEffect = (short) constants[54];
	/** The last position sent to the server (the tick sends it once it changed) and when. */
	public int lastSentX;
	public int lastSentY;
	private static boolean positionDirty;
	long lastMoveSentTime;
	private boolean movePending;
	private boolean frozen;
	private int frozenTicks;
	public byte flashLevel;
	public int glowLevel;
	public boolean legGlowActive;
	private int legGlowTicks;
	public boolean effectChanged;
	public long effectCheckTime;
	private NamedVector particles = new NamedVector();
	private int trailX;
	private int trailY;
	private int trail2X;
	private int trail2Y;
	private int frameIndexCursor;
	private int tickCounter;
	public boolean chatVisible;
	private long chatStartTime;
	private int lastStandX;
	private int lastStandY;
	private int moveDistance;
	private int verticalDistance;
	private boolean casting;
	private byte hurtTicks;
	public int walkStep;
	public short knockX;
	public short knockY;
	private int fallOffsetY;
	public int respawnTimer;
	public short[] teleport;
	private int blinkTick;

	public void tick() {
		SkillEffect overlaySet;
		// The overlay and body frames step by constants[5] and wrap to constants[0] past the last
		// index of their set's frames.
		if (greaterThan(overlayEffect, constants[54]) && isNotNull(overlaySet = lookupRenderer(overlayEffect, constants[0] != 0))
				&& isNotNull(overlaySet.sequence)) {
			overlayFrame += constants[5];
			if (greaterThan(overlayFrame, overlaySet.sequence.length - constants[5])) {
				overlayFrame = constants[0];
			}
			overlayImage = overlaySet.sequence[overlayFrame];
		}
		SkillEffect bodySet;
		if (greaterThan(bodyEffect, constants[54]) && isNotNull(bodySet = lookupRenderer(bodyEffect, constants[0] != 0))
				&& isNotNull(bodySet.sequence)) {
			bodyFrame += constants[5];
			if (greaterThan(bodyFrame, bodySet.sequence.length - constants[5])) {
				bodyFrame = constants[0];
			}
			bodyImage = bodySet.sequence[bodyFrame];
		}
		// The position before any movement of this tick (checkStuck compares it).
		lastX = posX;
		lastY = posY;
		SkillEffect costumeSet;
		if (isZero(GameState.frameCount % constants[8]) && isNotNull(costumeSet = lookupRenderer(mountId, constants[5] != 0))
				&& isNonZero(costumeSet.loaded ? 1 : 0)) {
			costumeFrame = (costumeFrame + constants[5]) % costumeSet.frames.size();
		}
		if (greaterThan(glowEffect, constants[54])) {
			glowFrame = (glowFrame + constants[5]) % constants[37];
		}
		if (greaterThan(ringEffect, constants[54])) {
			ringFrame = (ringFrame + constants[5]) % constants[24];
		}
		if (greaterThan(sparkEffect, constants[54])) {
			sparkFrame = (sparkFrame + constants[5]) % constants[37];
		}
		if (greaterThan(flameEffect, constants[54])) {
			flameFrame = (flameFrame + constants[5]) % constants[37];
		}
		if (greaterThan(iceEffect, constants[54])) {
			iceFrame = (iceFrame + constants[5]) % constants[37];
		}
		if (greaterThan(windEffect, constants[54])) {
			windFrame = (windFrame + constants[5]) % constants[37];
		}
		if (greaterThan(starEffect, constants[54])) {
			starFrame = (starFrame + constants[5]) % constants[37];
		}
		// The local player's position goes to the server once it differs from the last one sent.
		if (isNonZero(isPlayer ? 1 : 0) && greaterThan(hp, constants[0])) {
			int movedX = Math.abs(lastSentX - posX);
			int movedY = Math.abs(lastSentY - posY);
			if (greaterThan(movedX, constants[0]) || greaterThan(movedY, constants[0])) {
				positionDirty = constants[5] != 0;
			}
			if (isNonZero(positionDirty ? 1 : 0)) {
				positionDirty = constants[0] != 0;
				Service.getInstance().walkTo(posX, posY);
				lastMoveSentTime = System.currentTimeMillis();
				lastSentX = posX;
				lastSentY = posY;
			}
		}
		// No mount: its offsets start again from zero.
		if (atMost(mountId, constants[0])) {
			mountOffsetY = constants[0];
			mountOffsetX = constants[0];
		}
		// Cleared each tick; an effect of type constants[13] sets it again below.
		frozen = constants[0] != 0;
		if (greaterThan(flashLevel, constants[0]) && isZero(GameState.frameCount % constants[10])) {
			flashLevel -= constants[5];
			if (isEqual(flashLevel, constants[6]) || isEqual(flashLevel, constants[72])) {
				flashLevel = (byte) constants[0];
			}
		}
		// glowLevel is the weapon's option of id constants[78] (the last one that matches). Only the
		// local player has bodyItems in m (Session's bag), so it is tested first.
		if (isNotNull(bodyItems) && isNotNull(bodyItems[constants[7]]) && isNotNull(bodyItems[constants[7]].entries)) {
			for (int i = constants[0]; !atLeast(i, bodyItems[constants[7]].entries.size()); i++) {
				RangeLabel option;
				if (isEqual((option = (RangeLabel) bodyItems[constants[7]].entries.elementAt(i)).style.offset, constants[78])) {
					glowLevel = option.index;
				}
			}
		}
		if (isNonZero(gliding ? 1 : 0) && lessThan(glowLevel, constants[79])) {
			gliding = constants[0] != 0;
		}
		if (isNonZero(gliding ? 1 : 0)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80]) && atLeast(bodyItems[constants[7]].level, constants[10])) {
				if (isEqual(scratchValues[constants[5]], constants[59])) {
					trailY -= constants[4];
				}
				TrailParticle first;
				TrailParticle second;
				if (notEqual(facing, constants[5])) {
					first = new TrailParticle(trailX - constants[7], trailY, constants[0]);
					second = new TrailParticle(trailX - constants[5], trailY, constants[0]);
				} else {
					first = new TrailParticle(trailX + constants[7], trailY, constants[0]);
					second = new TrailParticle(trailX + constants[5], trailY, constants[0]);
				}
				if (notEqual(state, constants[5]) || notEqual(state, constants[30])) {
					particles.addElement(first);
					particles.addElement(second);
				}
			}
			updateParticles();
		} else if (isNonZero(mounted ? 1 : 0)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[81]) && atLeast(bodyItems[constants[7]].level, constants[10])) {
				TrailParticle first = new TrailParticle(trailX, trailY, constants[5]);
				TrailParticle second = new TrailParticle(trail2X, trail2Y, constants[5]);
				// Only in states constants[10] and constants[37], every constants[8] ticks.
				if ((isEqual(state, constants[10]) || isEqual(state, constants[37])) && isZero(GameState.frameCount % constants[8])) {
					particles.addElement(first);
					particles.addElement(second);
				}
			}
			updateParticles();
		} else {
			updateParticles();
		}
		// The effects on the character: one of type constants[13] holds it (frozen); health and
		// mana never end a tick above their maximums.
		if (greaterThan(hp, constants[0])) {
			for (int i = constants[0]; !atLeast(i, itemEffects.size()); i++) {
				ItemEffect effect = (ItemEffect) itemEffects.elementAt(i);
				if (isEqual(effect.info.kind, constants[13])) {
					frozen = constants[5] != 0;
				}
			}
			if (isNonZero(frozen ? 1 : 0)) {
				frozenTicks += constants[5];
			} else {
				frozenTicks = constants[0];
			}
			if (greaterThan(hp, maxHp)) {
				hp = maxHp;
			}
			if (greaterThan(mp, maxMp)) {
				mp = maxMp;
			}
		}
		tickCounter = (tickCounter + constants[5]) % constants[71];
		if (isNonZero(isPlayer ? 1 : 0)) {
			// The focus goes once it is removed or no longer among the characters.
			if (isNotNull(partner) && (isNonZero(partner.isRemoved() ? 1 : 0) || isZero(World.players.contains(partner) ? 1 : 0))) {
				partner = null;
			}
			// The local player stays constants[37] pixels inside both edges of the map.
			if (lessThan(posX, constants[37])) {
				moveX = constants[0];
				posX = constants[37];
			} else if (greaterThan(posX, GameMap.mapWidth - constants[37])) {
				posX = GameMap.mapWidth - constants[37];
				moveX = constants[0];
			}
			// A speech bubble shows for 2000 ms after chatStartTime.
			if (isNonZero(chatVisible ? 1 : 0)) {
				chatVisible = System.currentTimeMillis() - chatStartTime < 2000L;
			}
			if (isNonZero(moveLock)) {
				waypoint = null;
			}
			// Walking to the waypoint (standing or running): facing turns toward it and it is
			// dropped within constants[37] pixels on the left or constants[9] on the right.
			if (isNotNull(waypoint) && (isEqual(state, constants[5]) || isEqual(state, constants[10]))) {
				Point3 point = (Point3) waypoint;
				state = constants[10];
				if (greaterThan(posX - point.x, constants[0])) {
					facing = constants[54];
					if (atMost(posX - point.x, constants[37])) {
						waypoint = null;
					}
				} else {
					facing = constants[5];
					if (atLeast(posX - point.x, constants[9])) {
						waypoint = null;
					}
				}
				if (isNotNull(waypoint)) {
					moveX = getMoveSpeed() * facing;
					moveY = constants[0];
				}
			}
			checkStuck();
			// Once back in state constants[5] or constants[30] for more than 500 ms after moving,
			// the resting position is sent once more.
			if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
				lastMoveTime = System.currentTimeMillis();
				movePending = constants[5] != 0;
			} else if (System.currentTimeMillis() - lastMoveTime > 500L && isNonZero(movePending ? 1 : 0)) {
				positionDirty = constants[5] != 0;
				movePending = constants[0] != 0;
				lastMoveTime = System.currentTimeMillis();
			}
		} else if (isEqual(state, constants[5]) || isEqual(state, constants[30])) {
			// Other characters walk along the points the server sent.
			int readyForNext = constants[0];
			if (isNotNull(waypoint)) {
				Point3 point = (Point3) waypoint;
				// Within constants[7] pixels on both axes the character lands on the point: it
				// stands on a floor tile and falls otherwise.
				if (lessThan(Math.abs(point.x - posX), constants[7]) && lessThan(Math.abs(point.y - posY), constants[7])) {
					posX = point.x;
					posY = point.y;
					waypoint = null;
					if (isEqual(GameMap.tileAt(posX, posY) & constants[10], constants[10])) {
						initDefaults();
					} else {
						state = constants[7];
						moveY = constants[0];
					}
					readyForNext = constants[5];
				} else if (isEqual(posY, point.y)) {
					if (notEqual(posX, point.x)) {
						// Half the gap a tick.
						posX = (posX + point.x) / constants[10];
						poseFrame = GameState.frameCount % constants[4] + constants[10];
					}
				} else if (lessThan(posY, point.y)) {
					poseFrame = constants[38];
					posX = (posX + point.x) / constants[10];
					if (lessThan(moveY, constants[0])) {
						moveY = constants[0];
					}
					posY += moveY;
					moveY += constants[5];
					if (greaterThan(moveY, constants[19])) {
						posY = (posY + point.y) / constants[10];
					}
				} else {
					poseFrame = constants[13];
					posX = (posX + point.x) / constants[10];
					posY = (posY + point.y) / constants[10];
				}
			} else {
				readyForNext = constants[5];
			}
			if (isNonZero(readyForNext) && greaterThan(path.size(), constants[0])) {
				// A backlog of more than constants[4] points is not walked: the character is put
				// on the last one, the queue dropped, and the rest of this tick skipped.
				if (greaterThan(path.size(), constants[4])) {
					Point3 last = (Point3) path.lastElement();
					path.removeElementAt(constants[0]);
					posX = last.x;
					posY = last.y;
					path.removeAllElements();
					state = constants[30];
					waypoint = null;
					return;
				}
				// The point's status picks the motion: constants[10] walks, constants[8] jumps,
				// constants[7] falls, any other places the character on it.
				Point3 point = (Point3) path.firstElement();
				waypoint = point;
				path.removeElementAt(constants[0]);
				if (isEqual(point.z, constants[10])) {
					state = constants[10];
					if (greaterThan(posX - point.x, constants[0])) {
						facing = constants[54];
					} else if (lessThan(posX - point.x, constants[0])) {
						facing = constants[5];
					}
					moveX = constants[4] * facing;
					moveY = constants[0];
				} else if (isEqual(point.z, constants[8])) {
					state = constants[8];
					if (greaterThan(posX - point.x, constants[0])) {
						facing = constants[54];
					} else if (lessThan(posX - point.x, constants[0])) {
						facing = constants[5];
					}
					moveX = Math.abs(posX - point.x) / constants[24] * facing;
					moveY = constants[9];
				} else if (isEqual(point.z, constants[7])) {
					state = constants[7];
					if (greaterThan(posX - point.x, constants[0])) {
						facing = constants[54];
					} else if (lessThan(posX - point.x, constants[0])) {
						facing = constants[5];
					}
					moveX = Math.abs(posX - point.x) / constants[24] * facing;
					moveY = constants[0];
				} else {
					posX = point.x;
					posY = point.y;
					waypoint = null;
				}
			}
			if (isEqual(state, constants[30])) {
				if (atLeast(poseFrame, constants[34]) && atMost(poseFrame, constants[21])) {
					poseFrame += constants[5];
					actionTimer += constants[5];
					if (greaterThan(poseFrame, constants[21])) {
						poseFrame = constants[34];
					}
					if (greaterThan(actionTimer, constants[4])) {
						poseFrame = constants[0];
					}
				}
				if (atMost(poseFrame, constants[5])) {
					actionTimer += constants[5];
					if (greaterThan(actionTimer, constants[30])) {
						poseFrame = constants[0];
					} else {
						poseFrame = constants[5];
					}
					if (greaterThan(actionTimer, constants[37])) {
						actionTimer = constants[0];
					}
				}
			}
			lastStandX = posX;
			lastStandY = posY;
			if (System.currentTimeMillis() - effectCheckTime > 7000L) {
				if (isZero(gliding ? 1 : 0) && isNonZero(hasSpecialItem() ? 1 : 0) && atLeast(glowLevel, constants[79])) {
					gliding = constants[5] != 0;
					AnimatedEffect.spawnWithLife(constants[72], this, constants[5]);
				}
				if (isNonZero(mounted ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0)) {
					mounted = constants[0] != 0;
					effectChanged = constants[5] != 0;
				}
			}
		}
		// The state's step. While hurtTicks runs the hurt frame constants[33] shows instead.
		if (greaterThan(hurtTicks, constants[0])) {
			poseFrame = constants[33];
			hurtTicks -= constants[5];
		} else if (isEqual(state, 1)) {
			// Standing: attack, cast and speed reset; the spot later distances are measured from.
			legGlowActive = constants[0] != 0;
			legGlowTicks = constants[0];
			if (isNonZero(gliding ? 1 : 0)) {
				if (isEqual(facing, constants[5])) {
					trailX = posX + constants[33] + constants[7];
				} else {
					trailX = posX - constants[51] - constants[7];
				}
				trailY = posY - constants[15];
			}
			updateParticles();
			attacking = constants[0] != 0;
			casting = constants[0] != 0;
			moveX = constants[0];
			moveY = constants[0];
			actionTimer += constants[5];
			lastStandX = posX;
			lastStandY = posY;
			if (greaterThan(actionTimer, constants[6])) {
				actionTimer = constants[0];
			}
			if (lessThan(actionTimer % constants[15], constants[4])) {
				poseFrame = constants[0];
			} else {
				poseFrame = constants[5];
			}
			updateTileMarks();
			if (System.currentTimeMillis() - effectCheckTime > 7000L) {
				if (isZero(gliding ? 1 : 0) && isNonZero(hasSpecialItem() ? 1 : 0) && atLeast(glowLevel, constants[79])) {
					gliding = constants[5] != 0;
					AnimatedEffect.spawnWithLife(constants[72], this, constants[5]);
				}
				if (isNonZero(mounted ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0)) {
					mounted = constants[0] != 0;
					effectChanged = constants[5] != 0;
				}
			}
		} else if (isEqual(state, 2)) {
			// Running.
			if (isNonZero(mounted ? 1 : 0)) {
				legGlowTicks += constants[5];
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84]) && atLeast(bodyItems[constants[7]].level, constants[7])) {
					legGlowActive = constants[5] != 0;
				}
				if (greaterThan(legGlowTicks, constants[1])) {
					legGlowActive = constants[0] != 0;
				}
			}
			if (isNonZero(gliding ? 1 : 0)) {
				if (isEqual(facing, constants[5])) {
					trailX = posX + constants[33] + constants[7];
				} else {
					trailX = posX - constants[51] - constants[7];
				}
				if (isEqual(scratchValues[frameIndexCursor], constants[59])) {
					trailY = posY - constants[48];
				} else {
					trailY = posY - constants[19];
				}
			} else if (isNonZero(mounted ? 1 : 0)) {
				if (isEqual(facing, constants[5])) {
					trailX = posX + constants[15];
					trail2X = posX - constants[36];
				} else {
					trailX = posX - constants[47];
					trail2X = posX + constants[36];
				}
				trailY = posY;
				trail2Y = posY;
			}
			int startDistance = constants[0];
			if (isZero(isPlayer ? 1 : 0) && isNotNull(waypoint)) {
				startDistance = Math.abs(posX - ((Point3) waypoint).x);
			}
			actionTimer += constants[5];
			if (atLeast(actionTimer, constants[37])) {
				actionTimer = constants[0];
				walkStep = constants[0];
			}
			poseFrame = (actionTimer >> constants[5]) + constants[10];
			// On tiles with the constants[85] bits the step is half the speed.
			if (isEqual(GameMap.tileAt(posX, posY - constants[5]) & constants[85], constants[85])) {
				posX += moveX >> constants[5];
			} else {
				posX += moveX;
			}
			// A wall ahead stops the local player at the tile's edge (or, in control mode
			// constants[5], makes it jump); another character ends its move.
			boolean wall;
			if (isEqual(facing, constants[5])) {
				wall = GameMap.hasFlag(posX + halfWidth, posY - midHeight, constants[7]);
			} else {
				wall = GameMap.hasFlag(posX - halfWidth - constants[5], posY - midHeight, constants[34]);
			}
			if (wall) {
				if (isZero(isPlayer ? 1 : 0)) {
					resetMotion();
				} else if (isEqual(GameState.mode, constants[5])) {
					state = constants[8];
					moveY -= constants[37];
				} else if (isEqual(facing, constants[5])) {
					moveX = constants[0];
					posX = GameMap.rowTop(posX + halfWidth) - halfWidth;
				} else {
					moveX = constants[0];
					posX = GameMap.rowTop(posX - halfWidth - constants[5]) + GameMap.tileSize + halfWidth;
				}
			}
			if (isZero(inVehicle ? 1 : 0) && isNonZero(lacksMountItem() ? 1 : 0)) {
				inVehicle = constants[5] != 0;
				effectChanged = constants[0] != 0;
			}
			if (isZero(mounted ? 1 : 0) && isNonZero(isOnGround() ? 1 : 0)) {
				mounted = constants[5] != 0;
				effectChanged = constants[0] != 0;
			}
			// The weapon glows once the character has gone far enough from where it last stood
			// (constants[86] for the local player, constants[87] for others).
			if (isZero(gliding ? 1 : 0) && isNonZero(hasSpecialItem() ? 1 : 0) && atLeast(glowLevel, constants[79])) {
				moveDistance = Math.abs(posX - lastStandX);
				verticalDistance = Math.abs(posY - lastStandY);
				if (greaterThan(verticalDistance, moveDistance)) {
					moveDistance = verticalDistance;
				}
				if (isNonZero(isPlayer ? 1 : 0) && greaterThan(moveDistance, constants[86])
						|| isZero(isPlayer ? 1 : 0) && greaterThan(moveDistance, constants[87])) {
					gliding = constants[5] != 0;
					AnimatedEffect.spawnWithLife(constants[72], this, constants[5]);
				}
				moveDistance = verticalDistance = constants[0];
			}
			// The local player's speed falls by constants[5] a tick; at zero it stands.
			if (isNonZero(isPlayer ? 1 : 0)) {
				if (greaterThan(moveX, constants[0])) {
					moveX -= constants[5];
				} else if (lessThan(moveX, constants[0])) {
					moveX += constants[5];
				} else {
					initDefaults();
					walkStep = constants[0];
				}
			}
			// No floor below: the local player falls once it has moved from the position sent.
			if (notEqual(GameMap.tileAt(posX, posY) & constants[10], constants[10])) {
				if (isZero(isPlayer ? 1 : 0)) {
					resetMotion();
				} else if (notEqual(posX, lastSentX) || notEqual(posY, lastSentY)) {
					poseFrame = constants[13];
					state = constants[7];
					moveX = constants[8] * facing;
					comboCount = constants[0];
				}
			}
			// Another character ends its move once it is farther from the point than at the start.
			if (isZero(isPlayer ? 1 : 0) && isNotNull(waypoint) && greaterThan(Math.abs(posX - ((Point3) waypoint).x), startDistance)) {
				resetMotion();
			}
			if ((isNonZero(mounted ? 1 : 0) || isNonZero(inVehicle ? 1 : 0)) && isZero(GameState.frameCount % constants[4])) {
				AnimatedEffect.spawnFacing(constants[88], posX - (facing << constants[4]), posY, constants[0], (byte) facing);
			}
			updateTileMarks();
			// The weapon's glow every constants[34] ticks, by its tier.
			if (isNonZero(gliding ? 1 : 0) && atLeast(bodyItems[constants[7]].level, constants[7]) && greaterThan(getGlowTier(), constants[0])
					&& isZero(GameState.frameCount % constants[34])) {
				int effectX = posX - (facing << constants[7]);
				if (isEqual(getGlowTier(), constants[5])) {
					AnimatedEffect.spawn(constants[89], effectX, posY, constants[10]);
				} else if (isEqual(getGlowTier(), constants[10])) {
					AnimatedEffect.spawn(constants[90], effectX, posY, constants[10]);
				} else if (isEqual(getGlowTier(), constants[8])) {
					AnimatedEffect.spawn(constants[91], effectX, posY, constants[10]);
				}
			}
		} else if (isEqual(state, 3)) {
			legGlowActive = constants[0] != 0;
			legGlowTicks = constants[0];
			if (isNonZero(gliding ? 1 : 0)) {
				if (isEqual(facing, constants[5])) {
					trailX = posX + constants[33] + constants[7];
				} else {
					trailX = posX - constants[50] - constants[7];
				}
				trailY = posY - constants[6];
			}
			updateMotion();
		} else if (isEqual(state, 4)) {
			legGlowActive = constants[0] != 0;
			legGlowTicks = constants[0];
			if (isNonZero(gliding ? 1 : 0)) {
				if (isEqual(facing, constants[5])) {
					trailX = posX + constants[33] + constants[7];
					trailY = posY - constants[48];
				} else {
					trailX = posX - constants[51];
					trailY = posY - constants[1];
				}
			}
			updateMovement();
		} else if (isEqual(state, 5)) {
			legGlowActive = constants[0] != 0;
			legGlowTicks = constants[0];
		} else if (isEqual(state, 6)) {
			legGlowActive = constants[0] != 0;
			legGlowTicks = constants[0];
			// Past the hurt countdown a frame left at constants[33] goes back to constants[0].
			if (isEqual(poseFrame, constants[33])) {
				poseFrame = constants[0];
			}
		} else if (atLeast(state, 9) && atMost(state, 14)) {
			legGlowActive = constants[0] != 0;
			legGlowTicks = constants[0];
			if (isEqual(state, 9)) {
				updateKnockback();
			} else if (isEqual(state, 10)) {
				updateSlide();
			} else if (isEqual(state, 11)) {
				updateDrop();
			} else if (isEqual(state, 12)) {
				moveTowardTarget();
			}
		}
		// A knock (knockX, knockY) is taken once: the character goes down (state constants[4])
		// with no health, and both timers run.
		if (isNonZero(knockX) || isNonZero(knockY)) {
			if (isNonZero(isPlayer ? 1 : 0)) {
				for (int i = constants[0]; !atLeast(i, World.players.size()); i++) {
					((Player) World.players.elementAt(i)).respawnTimer = constants[57];
				}
			}
			state = constants[4];
			comboCount = knockX;
			fallOffsetY = knockY;
			actionTimer = constants[0];
			hp = constants[0];
			reviveTimer = constants[57];
			respawnTimer = constants[57];
			knockX = (short) constants[0];
			knockY = (short) constants[0];
		}
		// teleport: [0] counts ticks up to constants[37], then the character is put on [1], [2].
		if (isNotNull(teleport)) {
			if (isZero(teleport[constants[0]])) {
				teleport[constants[0]] += constants[5];
				AnimatedEffect.spawnWithLife(constants[72], this, constants[5]);
			} else if (lessThan(teleport[constants[0]], constants[37])) {
				teleport[constants[0]] += constants[5];
			} else {
				posX = teleport[constants[5]];
				posY = teleport[constants[10]];
				teleport = null;
				AnimatedEffect.spawnWithLife(constants[72], this, constants[5]);
				if (isNonZero(isPlayer ? 1 : 0) && notEqual(GameMap.tileAt(posX, posY) & constants[10], constants[10])) {
					state = constants[7];
				}
			}
		}
		// Other characters stand on the server's position once their points are walked.
		if (isZero(isPlayer ? 1 : 0) && isZero(path.size()) && isNonZero(targetX) && isNonZero(targetY) && isNull(waypoint)) {
			if (notEqual(targetX, posX)) {
				posX = targetX;
			}
			if (notEqual(targetY, posY)) {
				posY = targetY;
			}
			if (greaterThan(hp, constants[0])) {
				state = constants[30];
			}
		}
		blinkTick += constants[5];
		if (greaterThan(blinkTick, constants[4])) {
			blinkTick = constants[0];
		}
		updateMountFrame();
		updateAll((byte) constants[0], state);
		// No glow shows while a mount is set.
		if (greaterThan(mountId, constants[0])) {
			inVehicle = constants[0] != 0;
			mounted = constants[0] != 0;
			gliding = constants[0] != 0;
		}
		updateAnimation();
	}

	/** Each trail particle ages a tick; one of age constants[30] goes. */
	private void updateParticles() {
		for (int i = constants[0]; !atLeast(i, particles.size()); i++) {
			TrailParticle particle;
			(particle = (TrailParticle) particles.elementAt(i)).update();
			if (atLeast(particle.age, constants[30])) {
				particles.removeElementAt(i);
			}
		}
	}

	// ---- The character's drawing, from the pieces of one copy (renamed to m's names): drawFrame
	// is game/Avatar.9's paint (NpcActor overrides and calls it under this name); its frame
	// resolvers resolveIndex (game/Actor.9) and resolveFrame (game/Player.3), both of the copy
	// whose tables m's Player holds (constants31), and resolveTypeValue (game/Unit.14);
	// drawGhost from game/Npc.8 and drawOverlay from game/Unit.14, with drawOffsetX
	// (game/Player.15 chooseAnimation) and getPivotOffset (game/Unit.14); lookupRenderer, getFrame and getOffsets from game/Player.15, createPalette
	// and createAltPalette from game/Actor.62. The renderer ids start at none
	// (constants[54]) as game/Actor.58's constructor sets them; the part sets (layers 0 to 3 of
	// frameOffsets) start at the head, legs and body sets the client ships.
	private int bodyOffsetX;
	private int bodyOffsetY;
	private int[] lowGradeFrames;
	public short animId;
	public short maxY;
	public short cornerType;
	public short edgeWidth;
	public short commandCode;
	public short bandWidth;
	public short overlayId;
	private short animStep;
	private short currentTile;
	private short layerId;
	public short bodyCode = 2;
	public short accentType;
	public short borderType = 1;
	public short frame;
	public short kind;
	public int baseOffset;
	public int cycleIndex;
	public boolean active3;
	public boolean grounded;
	public boolean flipped;
	public boolean weaponGlow;
	public boolean armorGlow;
	private boolean altStance;
	private int itemOffset;
	private int charIndex;
	private int scrollOffset;
	private int swingOffset;
	private int swingLift;
	private int frameId;
	private int jumpOffset;
	private int phase;
	private int weaponShiftY;
	private int frameSlot;
	private int weaponShiftX;
	private int offsetY;
	private int column;
	private int wobbleB;
	private int currentLabel;
	private int offset;
	private int toolShiftX;
	private int animLayerFrame;
	private int frameTick;
	private int toolShiftY;
	private int hintFrame;
	/** The resolvers' layout switch and the variant they pick in the body and border sets. */
	private boolean attacking;
	private byte index;

	/**
	 * Draws the character; any failure while drawing ends the frame silently.
	 */
	public void drawFrame(ScaledGraphics painter) {
		// Several fields change here as well as the painter: the eight layer counters, bodyCode,
		// cycleIndex, wobbleB, frameTick, frameSlot, charIndex and swingOffset. On any call where
		// a tick test passes, a counter steps, so calling paint twice on the same tick steps it
		// twice.
		try {
			// advance the frame counters of the animated layers
			SkillEffect bandRenderer = lookupRenderer(bandWidth, constants[0] != 0);
			// Counters step only on ticks where GameState.frameCount % constants[30] passes isZero, so the
			// animation rate follows GameState.frameCount rather than how often paint runs. A renderer that
			// is null this frame leaves its counter where it was.
			if (isNotNull(bandRenderer) && isZero(GameState.frameCount % constants[30])) {
				// Integer division, so a group list whose size is not a multiple of constants[6]
				// drops the partial frame at the end. The count then goes through isZero before
				// it is used as the modulo divisor below.
				int frameCount = bandRenderer.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				// The counter wraps modulo the frame count and is then narrowed to a byte. A count
				// above 128 therefore yields negative values: with 200 frames, index 130 is stored
				// as -126. Every counter below follows this same pattern.
				column = (byte) ((column + constants[5]) % frameCount);
			}
			SkillEffect layerRenderer = lookupRenderer(layerId, constants[0] != 0);
			if (isNotNull(layerRenderer) && isZero(GameState.frameCount % constants[30])) {
				int frameCount = layerRenderer.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				offset = (byte) ((offset + constants[5]) % frameCount);
			}
			SkillEffect animRenderer = lookupRenderer(animId, constants[0] != 0);
			if (isNotNull(animRenderer) && isZero(GameState.frameCount % constants[30])) {
				int frameCount = animRenderer.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				animLayerFrame = (byte) ((animLayerFrame + constants[5]) % frameCount);
			}
			// The step and tile renderers have no counter step. They draw with currentLabel and
			// frameId, which this method reads but never changes.
			SkillEffect stepRenderer = lookupRenderer(animStep, constants[0] != 0);
			SkillEffect tileRenderer = lookupRenderer(currentTile, constants[0] != 0);
			SkillEffect overlayRenderer = lookupRenderer(overlayId, constants[0] != 0);
			if (isNotNull(overlayRenderer) && isZero(GameState.frameCount % constants[30])) {
				int frameCount = overlayRenderer.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				offsetY = (byte) ((offsetY + constants[5]) % frameCount);
			}
			// Unlike the other lookups, this one passes constants[5] != 0 as the second argument. Its
			// counter also needs the renderer's loaded flag and uses a separate tick modulus,
			// constants[37].
			SkillEffect commandRenderer = lookupRenderer(commandCode, constants[5] != 0);
			if (isNotNull(commandRenderer) && isNonZero(commandRenderer.loaded ? 1 : 0)
					&& isZero(GameState.frameCount % constants[37])) {
				// This divides by the renderer's own sequence length instead of constants[6]. A
				// zero-length sequence raises ArithmeticException here, which skips the rest
				// of the frame.
				int frameCount = commandRenderer.frames.size() / commandRenderer.sequence.length;
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				phase = (byte) ((phase + constants[5]) % frameCount);
			}
			SkillEffect edgeLabel = lookupRenderer(maxY, constants[0] != 0);
			if (isNotNull(edgeLabel) && isZero(GameState.frameCount % constants[30])) {
				int frameCount = edgeLabel.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				jumpOffset = (byte) ((jumpOffset + constants[5]) % frameCount);
			}
			SkillEffect cornerLabel = lookupRenderer(cornerType, constants[0] != 0);
			if (isNotNull(cornerLabel) && isZero(GameState.frameCount % constants[30])) {
				int frameCount = cornerLabel.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				itemOffset = (byte) ((itemOffset + constants[5]) % frameCount);
			}
			SkillEffect widthRenderer = lookupRenderer(edgeWidth, constants[0] != 0);
			if (isNotNull(widthRenderer) && isZero(GameState.frameCount % constants[30])) {
				int frameCount = widthRenderer.frames.size() / constants[6];
				if (isZero(frameCount)) {
					frameCount = constants[5];
				}
				scrollOffset = (byte) ((scrollOffset + constants[5]) % frameCount);
			}
			TileMap bodySet = World.spriteSets[bodyCode];
			TileMap accentSet = World.spriteSets[accentType];
			TileMap borderSet = World.spriteSets[borderType];
			TileMap frameSet = World.spriteSets[frame];
			// When a band renderer exists, the frameSet layer is dropped for this frame, so
			// frameSet images and the band are never drawn together.
			if (isNotNull(bandRenderer)) {
				frameSet = null;
			}
			if (isNotNull(this.items) && isNotNull(this.items[constants[21]])) {
				bodySet = World.spriteSets[this.items[constants[21]].owner.id];
				// This writes the held item's id into the bodyCode field itself, not just into
				// the local bodySet. Later frames therefore start from that set even after the bag
				// slot is emptied. The fallback below replaces only the local bodySet and leaves
				// bodyCode as written here.
				bodyCode = this.items[constants[21]].owner.id;
			}
			// The body set is kept only if its slots array exists and passes atLeast against
			// constants[34], and every slot passes the readiness test below. Otherwise
			// getFrame(baseOffset) supplies the set for this frame.
			if (isNotNull(bodySet.cells) && atLeast(bodySet.cells.length, constants[34])) {
				int slot = constants[0];
				while (true) {
					if (atLeast(slot, bodySet.cells.length)) {
						break;
					}
					// A null slot, or one whose image fails the readiness test, ends the scan with
					// the fallback. The whole set is replaced, not only that slot.
					if (isNotNull(bodySet.cells[slot]) && !isZero(ImageDrawer.isLoaded(bodySet.cells[slot].tileId) ? 1 : 0)) {
						slot++;
						continue;
					}
					// a missing or unready image falls back to the default set
					bodySet = getFrame(baseOffset);
					break;
				}
			} else {
				bodySet = getFrame(baseOffset);
			}
			int[] offsets = null;
			// This reads bodySet after any fallback, so it checks the set that will actually be
			// drawn. The index comes from frameOffsets[poseFrame], so an poseFrame outside the table
			// raises an exception here before anything is drawn.
			if (!atMost(bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileId, constants[7])) {
				// offsets stays null when the image id passes atMost against constants[7]. A null
				// offsets also turns off the cycleIndex step below and the offsets image in the
				// general pose.
				offsets = getOffsets();
			}
			// Three state and tick combinations each allow one step of cycleIndex per call. The
			// step is skipped whenever offsets is null.
			if (((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && !isNonZero(GameState.frameCount % constants[37])
					|| (!notEqual(state, constants[10]) || isEqual(state, constants[37])) && !isNonZero(GameState.frameCount % constants[10])
					|| (!notEqual(state, constants[7]) || isEqual(state, constants[8])) && isZero(GameState.frameCount % constants[8]))
					&& isNotNull(offsets)) {
				cycleIndex += constants[5];
				// cycleIndex is rewound only here, and only on calls that step it, yet it indexes
				// offsets on every call where that array exists. It must stay below
				// offsets.length. For an array of 6 it runs up to 5, then returns to constants[0].
				if (greaterThan(cycleIndex, offsets.length - constants[5])) {
					cycleIndex = constants[0];
				}
			}
			// States matching constants[45] draw only the standing body or the held-item image at
			// lastX and lastY, then one image at posX and posY. No renderer layer is drawn for
			// them.
			if (isEqual(state, constants[45])) {
				if (isNonZero(lacksMountItem() ? 1 : 0)) {
					// The held item's id picks the image family and its level picks within
					// it. Any other id draws only the image after this block.
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						if (lessThan(bodyItems[constants[7]].level, constants[10])) {
							ImageDrawer.drawImage(painter, constants[156], lastX, lastY, constants[10], constants[18]);
						} else {
							ImageDrawer.drawImage(painter, constants[157], lastX, lastY, constants[10], constants[18]);
						}
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						if (lessThan(bodyItems[constants[7]].level, constants[10])) {
							ImageDrawer.drawImage(painter, constants[158], lastX, lastY, constants[10], constants[18]);
						} else {
							ImageDrawer.drawImage(painter, constants[159], lastX, lastY, constants[10], constants[18]);
						}
					}
				}
				ImageDrawer.drawImage(painter, constants[160], this.posX, this.posY, constants[0], constants[18]);
			} else if (isNonZero(grounded ? 1 : 0)) {
				if (isNonZero(this.active3 ? 1 : 0)) {
					// The alternate image shows only on the two tick phases constants[161] and
					// constants[147] of every constants[3] ticks.
					if (notEqual(GameState.frameCount % constants[3], constants[161]) && notEqual(GameState.frameCount % constants[3], constants[147])) {
						ImageDrawer.drawImage(painter, constants[162], this.posX, this.posY - constants[47], constants[0], constants[8]);
					} else {
						ImageDrawer.drawImage(painter, constants[163], this.posX, this.posY - constants[47], constants[0], constants[8]);
					}
				}
			} else {
				// Layers go down back to front. The back halves of the renderers come before
				// the body and their front halves come after the pose, so each renderer's two
				// halves enclose the body.
				if (isNotNull(stepRenderer)) {
					// The step layer is drawn at posY - bodyFrame(), the same height its front
					// half uses near the end, so both halves line up.
					stepRenderer.paintBottom(painter, this.posX, this.posY - bodyFrame(), this.currentLabel,
							isEqual(facing, constants[5]) ? constants[0] : constants[10]);
				}
				if (isNotNull(tileRenderer)) {
					tileRenderer.paintBottom(painter, this.posX, this.posY - bodyFrame(), frameId, constants[0]);
				}
				// The flipped pose is chosen by the id of bodyItems[constants[7]] and then by
				// its level. A id matching neither constants[84] nor constants[81] draws no pose
				// here, but the front layers after this block still run.
				if (isNonZero(flipped ? 1 : 0)) {
					int bob = constants[0];
					int shiftX = constants[0];
					// sparkle is rebuilt on every call. wobbleB is stepped and wrapped against
					// this call's array before it is used as an index below. The glow branches
					// step the same field.
					int[] sparkle = createAltPalette();
					if (isNotNull(sparkle)) {
						wobbleB += constants[5];
						if (atLeast(wobbleB, sparkle.length)) {
							wobbleB = constants[0];
						}
					}
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						if (lessThan(bodyItems[constants[7]].level, constants[10])) {
							if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || !notEqual(state, constants[37])) {
									// bob is a one-step bounce: constants[5] on ticks where
									// GameState.frameCount % constants[30] passes greaterThan against constants[8],
									// and constants[0] otherwise. It is added to the weapon and tool
									// y positions.
									bob = greaterThan(GameState.frameCount % constants[30], constants[8]) ? constants[5] : constants[0];
								}
							} else {
								// States constants[5] and constants[30] bounce on GameState.frameCount %
								// constants[1] instead. When any animated layer exists and poseFrame is
								// not greater than constants[5], poseFrame itself becomes the bounce.
								bob = greaterThan(GameState.frameCount % constants[1], constants[38]) ? constants[5] : constants[0];
								if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
										|| !isNull(bandRenderer) || isNotNull(animRenderer)) && !greaterThan(poseFrame, constants[5])) {
									bob = poseFrame;
								}
							}
							if (isEqual(state, constants[8])) {
								// State constants[8] shifts the weapon by constants[32] in the facing
								// facing. In other states shiftX stays constants[0].
								shiftX = constants[32] * facing;
							}
							if (isEqual(facing, constants[5])) {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[164], this.posX, this.posY + constants[10], constants[0], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[165] : constants[166], this.posX, this.posY,
											constants[0], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									// When the corner layer exists, drawGhost replaces the weapon
									// image.
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									// Weapon y takes posY, subtracts the y column of
									// frameOffsets[constants[0]][constants[0]], adds that slot's offsetY,
									// then subtracts constants[38] and adds bob and weaponShiftY. It always
									// reads the constants[0] poseFrame row, not the current poseFrame. For
									// example, posY 100, a table y of 20 and a slot offsetY of 4
									// give 84 - constants[38] + bob + weaponShiftY.
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[0], constants[29]);
								}
								if (isNull(edgeLabel)) {
									// The tool is raised by the height of the image
									// resolveTypeValue() names plus constants[34], then moved by bob
									// and toolShiftY. Its x adds toolShiftX times facing.
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[0], constants[18]);
								}
								// drawOverlay runs whether or not the ghost replaced the weapon.
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							} else {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[164], this.posX, this.posY + constants[10], constants[10], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[165] : constants[166], this.posX, this.posY,
											constants[10], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[10], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[10], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							}
						} else {
							if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || !notEqual(state, constants[37])) {
									bob = greaterThan(GameState.frameCount % constants[30], constants[8]) ? constants[5] : constants[0];
								}
							} else {
								bob = greaterThan(GameState.frameCount % constants[1], constants[38]) ? constants[5] : constants[0];
								if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
										|| !isNull(bandRenderer) || isNotNull(animRenderer)) && !greaterThan(poseFrame, constants[5])) {
									bob = poseFrame;
								}
							}
							if (isEqual(state, constants[8])) {
								shiftX = constants[32] * facing;
							}
							if (isEqual(facing, constants[5])) {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[167], this.posX, this.posY + constants[10], constants[0], constants[18]);
								} else if (isZero(altStance ? 1 : 0)) {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[168] : constants[169], this.posX, this.posY,
											constants[0], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, constants[167], this.posX, this.posY, constants[0], constants[18]);
								}
								// The sparkle shows only in state constants[10], and only when
								// sparkle exists. It sits constants[36] to one side, on the opposite
								// side for the other facing.
								if (isEqual(state, constants[10]) && isNotNull(sparkle)) {
									ImageDrawer.drawImage(painter, sparkle[wobbleB], this.posX - constants[36], this.posY - constants[10],
											constants[0], constants[18]);
								}
								if (isZero(altStance ? 1 : 0)) {
									if (isNotNull(cornerLabel)) {
										drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
									} else {
										ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
												this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
												+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
												- constants[38] + bob + weaponShiftY, constants[0], constants[29]);
									}
									if (isNull(edgeLabel)) {
										ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
												this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
												constants[0], constants[18]);
									}
									drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									if (isNotNull(cornerLabel)) {
										drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
									} else {
										// Without altStance, the weapon and tool shift by
										// constants[8] in x and constants[5] in y from the stance
										// positions used above.
										ImageDrawer.drawImage(painter, resolveIndex(),
												this.posX + shiftX + weaponShiftX * facing - constants[8],
												this.posY - constants[5] - frameOffsets[constants[0]][constants[0]][constants[10]]
												+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
												- constants[38] + bob + weaponShiftY, constants[0], constants[29]);
									}
									if (isNull(edgeLabel)) {
										ImageDrawer.drawImage(painter, resolveFrame(), this.posX - constants[8] + toolShiftX * facing,
												this.posY - constants[5] - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob
												+ toolShiftY, constants[0], constants[18]);
									}
									drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
								}
							} else {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[167], this.posX, this.posY + constants[10], constants[10], constants[18]);
								} else if (isZero(altStance ? 1 : 0)) {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[168] : constants[169], this.posX, this.posY,
											constants[10], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, constants[167], this.posX, this.posY, constants[10], constants[18]);
								}
								if (isEqual(state, constants[10]) && isNotNull(sparkle)) {
									ImageDrawer.drawImage(painter, sparkle[wobbleB], this.posX + constants[36], this.posY - constants[10],
											constants[10], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[10], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[10], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							}
						}
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						if (lessThan(bodyItems[constants[7]].level, constants[10])) {
							if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || !notEqual(state, constants[37])) {
									bob = greaterThan(GameState.frameCount % constants[30], constants[8]) ? constants[5] : constants[0];
								}
							} else {
								bob = greaterThan(GameState.frameCount % constants[1], constants[38]) ? constants[5] : constants[0];
								if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
										|| !isNull(bandRenderer) || isNotNull(animRenderer)) && !greaterThan(poseFrame, constants[5])) {
									bob = poseFrame;
								}
							}
							if (isEqual(state, constants[8])) {
								shiftX = constants[32] * facing;
							}
							if (isEqual(facing, constants[5])) {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[170], this.posX, this.posY + constants[10], constants[0], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[158] : constants[171], this.posX, this.posY,
											constants[0], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[0], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[0], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							} else {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[170], this.posX, this.posY + constants[10], constants[10], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[158] : constants[171], this.posX, this.posY,
											constants[10], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[10], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[10], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							}
						} else if (atLeast(bodyItems[constants[7]].level, constants[10]) && lessThan(bodyItems[constants[7]].level, constants[7])) {
							int[] glow = rideGlowFrames();
							if (isNotNull(glow)) {
								wobbleB += constants[5];
								if (atLeast(wobbleB, glow.length)) {
									wobbleB = constants[0];
								}
							}
							if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || !notEqual(state, constants[37])) {
									bob = greaterThan(GameState.frameCount % constants[30], constants[8]) ? constants[5] : constants[0];
								}
							} else {
								bob = greaterThan(GameState.frameCount % constants[1], constants[38]) ? constants[5] : constants[0];
								if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
										|| !isNull(bandRenderer) || isNotNull(animRenderer)) && !greaterThan(poseFrame, constants[5])) {
									bob = poseFrame;
								}
							}
							if (isEqual(state, constants[8])) {
								shiftX = constants[32] * facing;
							}
							if (isEqual(facing, constants[5])) {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
								} else if (isEqual(state, constants[7])) {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[0], constants[18]);
								} else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
									if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
										ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
												constants[0], constants[18]);
									}
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[0], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[0], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[0], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							} else {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
								}
								if (isEqual(state, constants[7])) {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[10], constants[18]);
								} else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
									if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
										ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
												constants[10], constants[18]);
									}
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[10], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[10], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[10], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							}
						} else {
							int[] glow = rideGlowFrames();
							if (isNotNull(glow)) {
								wobbleB += constants[5];
								if (atLeast(wobbleB, glow.length)) {
									wobbleB = constants[0];
								}
							}
							if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || !notEqual(state, constants[37])) {
									bob = greaterThan(GameState.frameCount % constants[30], constants[8]) ? constants[5] : constants[0];
								}
							} else {
								bob = greaterThan(GameState.frameCount % constants[1], constants[38]) ? constants[5] : constants[0];
								if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel)
										|| !isNull(bandRenderer) || isNotNull(animRenderer)) && !greaterThan(poseFrame, constants[5])) {
									bob = poseFrame;
								}
							}
							if (isEqual(state, constants[8])) {
								shiftX = constants[32] * facing;
							}
							if (isEqual(facing, constants[5])) {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[172], this.posX, this.posY + constants[10], constants[0], constants[18]);
									// Two glow copies flank the pose at fixed offsets from posX.
									// The other facing uses its own offsets rather than negating
									// these, so changing one side does not move the other.
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[41], this.posY - constants[29],
											constants[0], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[51], this.posY + constants[10],
											constants[0], constants[18]);
								} else if (isEqual(state, constants[7])) {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[0], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[15], this.posY, constants[0], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[43], this.posY, constants[0], constants[18]);
								} else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
									if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
										ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
												constants[0], constants[18]);
										ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[15], this.posY,
												constants[0], constants[18]);
										ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[43], this.posY,
												constants[0], constants[18]);
									}
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[0], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[15], this.posY, constants[0], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[43], this.posY, constants[0], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[0], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[0], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							} else {
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[172], this.posX, this.posY + constants[10], constants[10], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[38], this.posY - constants[29],
											constants[10], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[36], this.posY + constants[8],
											constants[10], constants[18]);
								}
								if (isEqual(state, constants[7])) {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[10], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[15], this.posY, constants[10], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[43], this.posY, constants[10], constants[18]);
								} else if (notEqual(state, constants[10]) && notEqual(state, constants[37])) {
									if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
										ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
												constants[10], constants[18]);
										ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[15], this.posY,
												constants[10], constants[18]);
										ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[43], this.posY,
												constants[10], constants[18]);
									}
								} else {
									ImageDrawer.drawImage(painter, isZero(bob) ? constants[159] : constants[173], this.posX, this.posY,
											constants[10], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX - constants[15], this.posY, constants[10], constants[18]);
									ImageDrawer.drawImage(painter, glow[wobbleB], this.posX + constants[43], this.posY, constants[10], constants[18]);
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX, this.posY - constants[34], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + shiftX + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] + bob + weaponShiftY, constants[10], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[34] + bob + toolShiftY,
											constants[10], constants[18]);
								}
								drawOverlay(painter, this.posX, this.posY - constants[34], constants[10]);
							}
						}
					}
				} else if (isNonZero(dead ? 1 : 0)) {
					// frameTick steps through the palette length. Because it is a field, the phase
					// carries across frames and holds still while the palette is null.
					int[] palette = createPalette();
					if (isNotNull(palette)) {
						frameTick += constants[5];
						if (atLeast(frameTick, palette.length)) {
							frameTick = constants[0];
						}
					}
					if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
						if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
							// GameState.frameCount % constants[38] is split into four bands that choose
							// frameSlot and charIndex. The first band sets only frameSlot, so
							// charIndex keeps its earlier value. States not tested here keep both
							// fields from the previous frame.
							if (atMost(GameState.frameCount % constants[38], constants[8])) {
								frameSlot = constants[0];
							} else if (atMost(GameState.frameCount % constants[38], constants[30])) {
								frameSlot = constants[5];
								charIndex = constants[10];
							} else if (atMost(GameState.frameCount % constants[38], constants[24])) {
								frameSlot = constants[10];
								charIndex = constants[7];
							} else {
								frameSlot = constants[8];
								charIndex = constants[10];
							}
						}
					} else {
						frameSlot = greaterThan(GameState.frameCount % constants[1], constants[38]) ? constants[5] : constants[0];
						if ((!isNull(widthRenderer) || !isNull(edgeLabel) || !isNull(cornerLabel) || !isNull(bandRenderer)
								|| isNotNull(animRenderer)) && atMost(poseFrame, constants[5])) {
							frameSlot = poseFrame;
						}
						// Setting charIndex to -frameSlot makes posY - charIndex equal posY +
						// frameSlot. So frameSlot 1 draws one unit further along y than frameSlot
						// 0.
						charIndex = -frameSlot;
					}
					// idleFrames and castFrames are filled at constants[0], constants[5], constants[10] and
					// constants[8], the values the bands above give frameSlot. Any other index below
					// constants[7] reads the default 0.
					int[] idleFrames = new int[constants[7]];
					idleFrames[constants[0]] = constants[174];
					idleFrames[constants[5]] = constants[175];
					idleFrames[constants[10]] = constants[176];
					idleFrames[constants[8]] = constants[177];
					int[] castFrames = new int[constants[7]];
					castFrames[constants[0]] = constants[178];
					castFrames[constants[5]] = constants[179];
					castFrames[constants[10]] = constants[180];
					castFrames[constants[8]] = constants[181];
					// sparkYRight and sparkYLeft match except for the entry at constants[8]. Both are
					// rebuilt from posY on every call.
					int[] sparkYRight = new int[constants[7]];
					sparkYRight[constants[0]] = this.posY - constants[49];
					sparkYRight[constants[5]] = this.posY - constants[50];
					sparkYRight[constants[10]] = this.posY - constants[49];
					sparkYRight[constants[8]] = this.posY - constants[50];
					int[] sparkYLeft = new int[constants[7]];
					sparkYLeft[constants[0]] = this.posY - constants[49];
					sparkYLeft[constants[5]] = this.posY - constants[50];
					sparkYLeft[constants[10]] = this.posY - constants[49];
					sparkYLeft[constants[8]] = this.posY - constants[49];
					if (isEqual(state, constants[8])) {
						// swingOffset is recomputed every call from facing: constants[32] in state
						// constants[8] and constants[95] otherwise. It replaces shiftX in this pose's
						// weapon and tool x.
						swingOffset = constants[32] * facing;
						swingLift = constants[0];
					} else {
						swingOffset = constants[95] * facing;
						swingLift = constants[0];
					}
					if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
						if (isEqual(facing, constants[5])) {
							if (isNotNull(frameSet)) {
								// frameSet is drawn first here so the pose covers it. For the
								// other facing it mirrors by subtracting the x offsets and uses
								// transform constants[10] with anchor constants[51].
								ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
										this.posX + frameOffsets[poseFrame][constants[8]][constants[5]]
										+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX,
										this.posY - frameOffsets[poseFrame][constants[8]][constants[10]]
										+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY - constants[37],
										constants[0], constants[0]);
							}
							if (isEqual(state, constants[8])) {
								ImageDrawer.drawImage(painter, constants[182], this.posX, this.posY, constants[0], constants[18]);
							} else if (isEqual(state, constants[7])) {
								ImageDrawer.drawImage(painter, constants[177], this.posX, this.posY, constants[0], constants[18]);
							} else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
									ImageDrawer.drawImage(painter, idleFrames[frameSlot], this.posX, this.posY - charIndex,
											constants[0], constants[18]);
								}
							} else {
								ImageDrawer.drawImage(painter, isZero(frameSlot) ? constants[183] : constants[94], this.posX, this.posY,
										constants[0], constants[18]);
							}
							int handX = constants[10];
							if (isEqual(facing, constants[5])) {
								handX = constants[55];
							}
							if (isNotNull(cornerLabel)) {
								drawGhost(painter, this.posX + handX, this.posY - constants[15], constants[10]);
							} else {
								ImageDrawer.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * facing,
										this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
										+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
										- constants[38] - charIndex + weaponShiftY, constants[0], constants[29]);
							}
							if (isNull(edgeLabel)) {
								ImageDrawer.drawImage(painter, resolveFrame(), this.posX + swingOffset + toolShiftX * facing,
										this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[24] - charIndex + toolShiftY,
										constants[0], constants[18]);
							}
							drawOverlay(painter, this.posX + handX, this.posY - constants[15], constants[10]);
						} else {
							if (isNotNull(frameSet)) {
								ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
										this.posX - frameOffsets[poseFrame][constants[8]][constants[5]]
										- frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX,
										this.posY - frameOffsets[poseFrame][constants[8]][constants[10]]
										+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY - constants[37],
										constants[10], constants[51]);
							}
							if (isEqual(state, constants[8])) {
								ImageDrawer.drawImage(painter, constants[182], this.posX, this.posY, constants[10], constants[18]);
							} else if (isEqual(state, constants[7])) {
								ImageDrawer.drawImage(painter, constants[177], this.posX, this.posY, constants[10], constants[18]);
							} else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
									ImageDrawer.drawImage(painter, idleFrames[frameSlot], this.posX, this.posY - charIndex,
											constants[10], constants[18]);
								}
							} else {
								ImageDrawer.drawImage(painter, isZero(frameSlot) ? constants[183] : constants[94], this.posX, this.posY,
										constants[10], constants[18]);
							}
							int handX = constants[10];
							if (isEqual(facing, constants[5])) {
								handX = constants[55];
							}
							if (isNotNull(cornerLabel)) {
								drawGhost(painter, this.posX + handX, this.posY - constants[15], constants[10]);
							} else {
								ImageDrawer.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * facing,
										this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
										+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
										- constants[38] - charIndex + weaponShiftY, constants[10], constants[29]);
							}
							if (isNull(edgeLabel)) {
								ImageDrawer.drawImage(painter, resolveFrame(), this.posX + swingOffset + toolShiftX * facing,
										this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[24] - charIndex + toolShiftY,
										constants[10], constants[18]);
							}
							drawOverlay(painter, this.posX + handX, this.posY - constants[15], constants[10]);
						}
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
						if (atLeast(bodyItems[constants[7]].level, constants[8])) {
							if (isEqual(facing, constants[5])) {
								if (isNotNull(frameSet)) {
									ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
											this.posX + frameOffsets[poseFrame][constants[8]][constants[5]]
											+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX,
											this.posY - frameOffsets[poseFrame][constants[8]][constants[10]]
											+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY - constants[37],
											constants[0], constants[0]);
								}
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[184], this.posX, this.posY, constants[0], constants[18]);
									// The source y is blinkTimer * constants[8], the same as the
									// region's height, so blinkTimer picks a row of equal cells.
									// For example, blinkTimer 2 starts two cell heights down. This
									// method reads blinkTimer but never changes it.
								} else if (isEqual(state, constants[7])) {
									ImageDrawer.drawImage(painter, constants[185], this.posX, this.posY, constants[0], constants[18]);
								} else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
									if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
										ImageDrawer.drawImage(painter, castFrames[frameSlot], this.posX, this.posY - charIndex,
												constants[0], constants[18]);
									}
								} else {
									ImageDrawer.drawImage(painter, isZero(frameSlot) ? constants[186] : constants[187], this.posX,
											this.posY, constants[0], constants[18]);
								}
								int handX = constants[10];
								if (isEqual(facing, constants[5])) {
									handX = constants[55];
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX + handX, this.posY - constants[15], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] - charIndex + weaponShiftY, constants[0], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + swingOffset + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[24] - charIndex
											+ toolShiftY, constants[0], constants[18]);
								}
								drawOverlay(painter, this.posX + handX, this.posY - constants[15], constants[10]);
							} else {
								if (isNotNull(frameSet)) {
									ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
											this.posX - frameOffsets[poseFrame][constants[8]][constants[5]]
											- frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX,
											this.posY - frameOffsets[poseFrame][constants[8]][constants[10]]
											+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY - constants[37],
											constants[10], constants[51]);
								}
								if (isEqual(state, constants[8])) {
									ImageDrawer.drawImage(painter, constants[184], this.posX, this.posY, constants[10], constants[18]);
								} else if (isEqual(state, constants[7])) {
									ImageDrawer.drawImage(painter, constants[185], this.posX, this.posY, constants[10], constants[18]);
								} else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
									if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
										ImageDrawer.drawImage(painter, castFrames[frameSlot], this.posX, this.posY - charIndex,
												constants[10], constants[18]);
									}
								} else {
									ImageDrawer.drawImage(painter, isZero(frameSlot) ? constants[186] : constants[187], this.posX,
											this.posY, constants[10], constants[18]);
								}
								int handX = constants[10];
								if (isEqual(facing, constants[5])) {
									handX = constants[55];
								}
								if (isNotNull(cornerLabel)) {
									drawGhost(painter, this.posX + handX, this.posY - constants[15], constants[10]);
								} else {
									ImageDrawer.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * facing,
											this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
											+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
											- constants[38] - charIndex + weaponShiftY, constants[10], constants[29]);
								}
								if (isNull(edgeLabel)) {
									ImageDrawer.drawImage(painter, resolveFrame(), this.posX + swingOffset + toolShiftX * facing,
											this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[24] - charIndex
											+ toolShiftY, constants[10], constants[18]);
								}
								drawOverlay(painter, this.posX + handX, this.posY - constants[15], constants[10]);
							}
						} else if (isEqual(facing, constants[5])) {
							if (isNotNull(frameSet)) {
								ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
										this.posX + frameOffsets[poseFrame][constants[8]][constants[5]]
										+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX,
										this.posY - frameOffsets[poseFrame][constants[8]][constants[10]]
										+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY - constants[37],
										constants[0], constants[0]);
							}
							if (isEqual(state, constants[8])) {
								ImageDrawer.drawImage(painter, constants[188], this.posX, this.posY, constants[0], constants[18]);
							} else if (isEqual(state, constants[7])) {
								ImageDrawer.drawImage(painter, constants[189], this.posX, this.posY, constants[0], constants[18]);
							} else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
									// lowGradeFrames is a field, not built here like idleFrames.
									// frameSlot must fall within its length.
									ImageDrawer.drawImage(painter, lowGradeFrames[frameSlot], this.posX, this.posY - charIndex,
											constants[0], constants[18]);
								}
							} else {
								ImageDrawer.drawImage(painter, isZero(frameSlot) ? constants[190] : constants[191], this.posX, this.posY,
										constants[0], constants[18]);
							}
							int handX = constants[10];
							if (isEqual(facing, constants[5])) {
								handX = constants[55];
							}
							if (isNotNull(cornerLabel)) {
								drawGhost(painter, this.posX + handX, this.posY - constants[45], constants[10]);
							} else {
								ImageDrawer.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * facing,
										this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
										+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
										- constants[38] - charIndex + weaponShiftY, constants[0], constants[29]);
							}
							if (isNull(edgeLabel)) {
								ImageDrawer.drawImage(painter, resolveFrame(), this.posX + swingOffset + toolShiftX * facing,
										this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[24] - charIndex + toolShiftY,
										constants[0], constants[18]);
							}
							drawOverlay(painter, this.posX + handX, this.posY - constants[45], constants[10]);
						} else {
							if (isNotNull(frameSet)) {
								ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
										this.posX - frameOffsets[poseFrame][constants[8]][constants[5]]
										- frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX,
										this.posY - frameOffsets[poseFrame][constants[8]][constants[10]]
										+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY - constants[37],
										constants[10], constants[51]);
							}
							if (isEqual(state, constants[8])) {
								ImageDrawer.drawImage(painter, constants[188], this.posX, this.posY, constants[10], constants[18]);
							} else if (isEqual(state, constants[7])) {
								ImageDrawer.drawImage(painter, constants[189], this.posX, this.posY, constants[10], constants[18]);
							} else if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
								if (!notEqual(state, constants[10]) || isEqual(state, constants[37])) {
									ImageDrawer.drawImage(painter, lowGradeFrames[frameSlot], this.posX, this.posY - charIndex,
											constants[10], constants[18]);
								}
							} else {
								ImageDrawer.drawImage(painter, isZero(frameSlot) ? constants[190] : constants[191], this.posX, this.posY,
										constants[10], constants[18]);
							}
							int handX = constants[10];
							if (isEqual(facing, constants[5])) {
								handX = constants[55];
							}
							if (isNotNull(cornerLabel)) {
								drawGhost(painter, this.posX + handX, this.posY - constants[45], constants[10]);
							} else {
								ImageDrawer.drawImage(painter, resolveIndex(), this.posX + swingOffset + weaponShiftX * facing,
										this.posY - frameOffsets[constants[0]][constants[0]][constants[10]]
										+ bodySet.cells[frameOffsets[constants[0]][constants[0]][constants[0]]].tileY
										- constants[38] - charIndex + weaponShiftY, constants[10], constants[29]);
							}
							if (isNull(edgeLabel)) {
								ImageDrawer.drawImage(painter, resolveFrame(), this.posX + swingOffset + toolShiftX * facing,
										this.posY - ImageDrawer.imageHeight(resolveTypeValue()) - constants[24] - charIndex + toolShiftY,
										constants[10], constants[18]);
							}
							drawOverlay(painter, this.posX + handX, this.posY - constants[45], constants[10]);
						}
					}
				} else {
					// These defaults are the mirrored transform and anchor. Facing constants[5]
					// switches both to constants[0], and they are then shared by every image in the
					// general pose.
					int transform = constants[10];
					int anchor = constants[51];
					if (isEqual(facing, constants[5])) {
						transform = constants[0];
						anchor = constants[0];
					}
					// A mounted character draws the held item in front (drawMount), the tile and
					// step front layers, and then returns. This return
					// skips the command renderer's front half and the hidden image at the end of
					// the method.
					if (isNonZero(this.mounted ? 1 : 0)) {
						drawMount(painter);
						if (isNotNull(tileRenderer)) {
							tileRenderer.paintTop(painter, this.posX, this.posY - bodyFrame(), frameId, constants[0]);
						}
						if (isNotNull(stepRenderer)) {
							stepRenderer.paintTop(painter, this.posX, this.posY - bodyFrame(), this.currentLabel,
									isEqual(facing, constants[5]) ? constants[0] : constants[10]);
						}
						return;
					}
					// A sitting character first gets the standing body, or a seat image at lastX
					// and lastY. The seat image needs both flipped and dead to pass isZero. The
					// normal pose is then drawn over it.
					if (isNonZero(sitting ? 1 : 0)) {
						if (isZero(flipped ? 1 : 0) && isZero(dead ? 1 : 0)) {
							if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
								if (atMost(bodyItems[constants[7]].level, constants[5])) {
									ImageDrawer.drawImage(painter, constants[156], lastX, lastY, constants[10], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, constants[157], lastX, lastY, constants[10], constants[18]);
								}
							} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
								if (atMost(bodyItems[constants[7]].level, constants[5])) {
									ImageDrawer.drawImage(painter, constants[192], lastX, lastY, constants[10], constants[18]);
								} else {
									ImageDrawer.drawImage(painter, constants[193], lastX, lastY, constants[10], constants[18]);
								}
							}
						}
					}
					// The offsets image is drawn only while no width renderer exists. It uses the
					// fixed anchor constants[29] rather than the anchor chosen above.
					if (isNotNull(offsets) && isNull(widthRenderer)) {
						ImageDrawer.drawImage(painter, offsets[cycleIndex], this.posX + bodyOffsetX - constants[13] * facing,
								this.posY - bodyOffsetY - constants[47], transform, constants[29]);
					}
					if (isNotNull(frameSet)) {
						// The x offset is multiplied by facing so it mirrors with facing. With
						// facing -1, a table x of 3 and a slot offsetX of 2, the image lands at
						// posX + bodyOffsetX - 5.
						ImageDrawer.drawImage(painter, frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileId,
								this.posX + bodyOffsetX + (frameOffsets[poseFrame][constants[8]][constants[5]]
								+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileX) * facing,
								this.posY - bodyOffsetY - frameOffsets[poseFrame][constants[8]][constants[10]]
								+ frameSet.cells[frameOffsets[poseFrame][constants[8]][constants[0]]].tileY, transform, anchor);
					}
					// Overlay and accent are drawn only when there is no command renderer. The
					// overlay renderer, if present, takes the accent image's place.
					if (isNull(commandRenderer)) {
						if (isNull(overlayRenderer)) {
							ImageDrawer.drawImage(painter, accentSet.cells[frameOffsets[poseFrame][constants[5]][constants[0]]].tileId,
									this.posX + (frameOffsets[poseFrame][constants[5]][constants[5]]
									+ accentSet.cells[frameOffsets[poseFrame][constants[5]][constants[0]]].tileX) * facing,
									this.posY - frameOffsets[poseFrame][constants[5]][constants[10]]
									+ accentSet.cells[frameOffsets[poseFrame][constants[5]][constants[0]]].tileY, transform, anchor);
						}
					}
					// States other than constants[5] and constants[30] draw the body here, before the
					// border layer, so the border covers it. Those two states draw the body after
					// the border instead, so it sits on top.
					if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
						if (isNull(cornerLabel)) {
							ImageDrawer.drawImage(painter, bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileId,
									this.posX + bodyOffsetX + (frameOffsets[poseFrame][constants[0]][constants[5]]
									+ bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileX) * facing,
									this.posY - bodyOffsetY - frameOffsets[poseFrame][constants[0]][constants[10]]
									+ bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileY, transform, anchor);
						}
					}
					// The edge renderer, when present, replaces the border image. The border's y
					// applies bodyOffsetY last but reaches the same height as the body's formula.
					if (isNull(edgeLabel)) {
						ImageDrawer.drawImage(painter, borderSet.cells[frameOffsets[poseFrame][constants[10]][constants[0]]].tileId,
								this.posX + bodyOffsetX + (frameOffsets[poseFrame][constants[10]][constants[5]]
								+ borderSet.cells[frameOffsets[poseFrame][constants[10]][constants[0]]].tileX) * facing,
								this.posY - frameOffsets[poseFrame][constants[10]][constants[10]]
								+ borderSet.cells[frameOffsets[poseFrame][constants[10]][constants[0]]].tileY - bodyOffsetY,
								transform, anchor);
					}
					// This is the second body position, reached only for states constants[5] and
					// constants[30]. Exactly one of the two body blocks runs in each call.
					if (!notEqual(state, constants[5]) || isEqual(state, constants[30])) {
						if (isNull(cornerLabel)) {
							ImageDrawer.drawImage(painter, bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileId,
									this.posX + bodyOffsetX + (frameOffsets[poseFrame][constants[0]][constants[5]]
									+ bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileX) * facing,
									this.posY - bodyOffsetY - frameOffsets[poseFrame][constants[0]][constants[10]]
									+ bodySet.cells[frameOffsets[poseFrame][constants[0]][constants[0]]].tileY, transform, anchor);
						}
					} else {
					}
				}
				// The front halves of the layers come after the pose so they cover it. The
				// foreground is drawn between the command and tile layers.
				drawMount(painter);
				if (isNotNull(tileRenderer)) {
					tileRenderer.paintTop(painter, this.posX, this.posY - bodyFrame(), frameId, constants[0]);
				}
				if (isNotNull(stepRenderer)) {
					stepRenderer.paintTop(painter, this.posX, this.posY - bodyFrame(), this.currentLabel,
							isEqual(facing, constants[5]) ? constants[0] : constants[10]);
				}
			}
			// The hidden image is drawn last, over every layer, on each path that reaches here.
			if (isNonZero(hidden ? 1 : 0)) {
				ImageDrawer.drawImage(painter, constants[194], this.posX, this.posY, constants[0], constants[18]);
			}
		} catch (Exception e) {
			// Any exception ends the frame but keeps what was already drawn on the painter.
			// Counters and fields written earlier in this call keep their new values. That covers
			// out-of-range slot or table indexes and null arrays, as well as the
			// ArithmeticException a zero divisor raises.
			return;
		}
	}

	// paints the back frames, then the front frames
	private void drawGhost(ScaledGraphics g, int x, int y, int stepPixels) {
		SkillEffect renderer = lookupRenderer(cornerType, constants[0] != 0);
		int bob = constants[0];
		if ((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && atMost(this.poseFrame, constants[5])) {
			bob = this.poseFrame * stepPixels;
		}
		if (isNotNull(renderer)) {
			// The draw argument comes from itemOffset outside states constants[5] and
			// constants[30], and from bodyFrame in them.
			renderer.paintBottom(g, (x + this.drawOffsetX()), (y + bob) - this.getPivotOffset(), ((notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) ? ((constants[4] + (this.itemOffset * constants[6]))) : (this.bodyFrame())), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
			renderer.paintTop(g, (x + this.drawOffsetX()), (y + bob) - this.getPivotOffset(), ((notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) ? ((constants[4] + (this.itemOffset * constants[6]))) : (this.bodyFrame())), isEqual(this.facing, constants[5]) ? constants[0] : constants[10]);
		}
	}

	private int drawOffsetX() {
		int offsetX = constants[0];
		if (isNonZero(grounded ? 1 : 0)) {
			offsetX = constants[8];
			if (isEqual(facing, constants[5])) {
				offsetX = constants[95];
			}
		}
		if (isNonZero(flipped ? 1 : 0)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				offsetX = constants[7];
				if (isEqual(facing, constants[5])) {
					offsetX = constants[40];
				}
			} else {
				offsetX = constants[13];
				if (isEqual(facing, constants[5])) {
					offsetX = constants[12];
				}
			}
		}
		if (isNonZero(mounted ? 1 : 0)) {
			offsetX = constants[5];
			if (isEqual(facing, constants[5])) {
				offsetX = constants[54];
			}
		}
		return offsetX;
	}

	private int getPivotOffset() {
		int offset = constants[0];
		if (isNonZero(this.flipped ? 1 : 0)) {
			// The segment at constants[7] is read only when flipped, so bodyItems must hold that
			// index whenever flipped is true.
			if (isEqual(this.bodyItems[constants[7]].owner.id, constants[84])) {
				offset = constants[7];
			} else {
				offset = constants[30];
			}
		}
		// mounted is checked after flipped, so its offset always wins when both are set.
		if (isNonZero(this.mounted ? 1 : 0)) {
			offset = constants[10];
			if (isEqual(this.state, constants[8])) {
				offset = constants[7];
			}
		}
		return offset;
	}

	private void drawOverlay(ScaledGraphics painter, int x, int y, int scale) {
		// A negative animId or a missing animation draws nothing.
		if (isNonNegative(this.animId)) {
			SkillEffect animation = lookupRenderer(this.animId, constants[0] != 0);
			int bob = constants[0];
			// The vertical bob is applied only in states constants[5] and constants[30], and only
			// while poseFrame is at most constants[5].
			if (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) {
				if (atMost(this.poseFrame, constants[5])) {
					bob = this.poseFrame * scale;
				}
			}

			if (isNotNull(animation)) {
				// Grounded units carrying item constants[80] or constants[97] use a fixed shift and an
				// extra lift in place of the offset from drawOffsetX.
				if (isNonZero(this.grounded?1:0) && (!notEqual(this.bodyItems[constants[7]].owner.id, constants[80]) || isEqual(this.bodyItems[constants[7]].owner.id, constants[97]))) {
					int shiftX = constants[55];
					if (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) {
						shiftX = constants[0];
					}

					int lift = constants[0];
					if (isEqual(this.hintFrame, constants[5])) {
						lift = constants[8];
					}

					if (!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) {
						lift = constants[0];
					}

					int drawX = x + shiftX;
					int drawY = y + bob - this.getPivotOffset() - lift;
					int frame;
					if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
						frame = constants[4] + this.baseOffset * constants[6];
						"".length();
						if (((0x79 ^ 0x52) & ~(7 ^ 0x2c)) > " ".length()) {
							return;
						}
					} else {
						frame = this.bodyFrame();
					}

					int flip;
					if (isEqual(this.facing, constants[5])) {
						flip = constants[0];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						flip = constants[10];
					}

					// The back layer is painted before the front layer so the front covers it. Both use
					// the same position, frame and flip.
					animation.paintBottom(painter, drawX, drawY, frame, flip);
					drawX = x + shiftX;
					drawY = y + bob - this.getPivotOffset() - lift;
					if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
						frame = constants[4] + this.baseOffset * constants[6];
						"".length();
						if (((0x13 ^ 0x27 ^ (0x5a ^ 0xc)) & (1 ^ 0x25 ^ (0x6f ^ 0x29) ^ -" ".length())) > 0) {
							return;
						}
					} else {
						frame = this.bodyFrame();
					}

					if (isEqual(this.facing, constants[5])) {
						flip = constants[0];
						"".length();
						if ("  ".length() >= (0x7e ^ 0x7a)) {
							return;
						}
					} else {
						flip = constants[10];
					}

					animation.paintTop(painter, drawX, drawY, frame, flip);
					return;
				}

				int drawX = x + this.drawOffsetX();
				int drawY = y + bob - this.getPivotOffset();
				int frame;
				if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
					frame = constants[4] + this.baseOffset * constants[6];
					"".length();
					if ("  ".length() < 0) {
						return;
					}
				} else {
					frame = this.bodyFrame();
				}

				int flip;
				if (isEqual(this.facing, constants[5])) {
					flip = constants[0];
					"".length();
					if ((0x24 ^ 0x20) != (0x2d ^ 0x29)) {
						return;
					}
				} else {
					flip = constants[10];
				}

				animation.paintBottom(painter, drawX, drawY, frame, flip);
				drawX = x + this.drawOffsetX();
				drawY = y + bob - this.getPivotOffset();
				if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
					frame = constants[4] + this.baseOffset * constants[6];
					"".length();
					if ((0xb0 ^ 0xb4) > (0x4c ^ 0x48)) {
						return;
					}
				} else {
					frame = this.bodyFrame();
				}

				if (isEqual(this.facing, constants[5])) {
					flip = constants[0];
					"".length();
					if (" ".length() <= -" ".length()) {
						return;
					}
				} else {
					flip = constants[10];
				}

				animation.paintTop(painter, drawX, drawY, frame, flip);
			}

		}
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private int resolveIndex() {
		// Both fields are reset before any lookup. If the variant table, the offset table or the
		// animation access below throws, weaponShiftX and weaponShiftY are left at constants[0] rather
		// than at the values from an earlier call. Every path that returns normally assigns both
		// fields again.
		weaponShiftX = weaponShiftY = constants[0];
		// The variant table is read before any branch is chosen, so bodyCode must be a valid index
		// into World.spriteSets on every call, even for codes that end up in the fixed
		// layouts below. A negative bodyCode throws here. A null slot is allowed; it only matters on a
		// table hit, where isNotNull decides which group id is returned.
		TileMap variants = World.spriteSets[this.bodyCode];
		// Only one table is consulted per call, chosen by precedence. A state passing isEqual
		// against constants[8] selects shops table and ignores attacking. Otherwise, attacking
		// selects sellers table. Otherwise, buyers table is used.
		if (isEqual(state, constants[8])) {
			DataNode skillNo;
			DataNode finalSkillNo;
			// Both keys are decimal strings: first the bodyCode, then the typeId of the parent of
			// bodyItems[constants[7]]. The child lookup runs only if the bodyCode-level lookup
			// passes isNotNull, because && stops at the first false operand. A bodyCode with no child
			// entry for this type falls through to the fixed layouts without touching the fields.
			// The element at constants[7] and its parent are read here and again in every fixed
			// layout, so both must be set on every call.
			if (isNotNull(skillNo = (DataNode) DataNode.shops.get(String.valueOf(this.bodyCode)))
					&& isNotNull(finalSkillNo = (DataNode) skillNo.children
							.get(String.valueOf(bodyItems[constants[7]].owner.id)))) {
				weaponShiftX = finalSkillNo.posX;
				weaponShiftY = finalSkillNo.posY;
				// On a hit the position always comes from the child entry. The group id comes from
				// the variant entry at index when the variant table passes isNotNull, and from the
				// bodyCode-level entry otherwise. The child entry's own group is never read here. When
				// the variant table is used, index must lie within variants.cells; a negative
				// byte or one past the end throws.
				return isNotNull(variants) ? variants.cells[index].tileId : skillNo.level;
			}
			// Each block below tests a different literal with notEqual and returns. The catch-all
			// at the end of the branch is reached only when none of them took the bodyCode. None of
			// these paths reads the variant table, so a variant entry only affects codes resolved
			// through the offset table.
			if (!notEqual(bodyCode, 2)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				// Shift rule shared by the skill and monster branches. Types passing isEqual
				// against constants[80] or constants[97] keep the base. A type matching
				// constants[84] lowers weaponShiftX by constants[10] and raises weaponShiftY by
				// constants[5]. A type matching constants[81] lowers weaponShiftX by
				// constants[13] and lowers weaponShiftY by constants[5]. Every other type keeps
				// the base. The outer test only changes the outcome when constants[84] or
				// constants[81] holds the same value as constants[80] or constants[97]; such
				// a type then stays unshifted.
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						// Worked case for bodyCode 2 here. With a parent of type constants[84], the
						// result is weaponShiftX = constants[0] - constants[10] and weaponShiftY =
						// constants[95] + constants[5]. With type constants[81], it is
						// weaponShiftX = constants[0] - constants[13] and weaponShiftY =
						// constants[95] - constants[5].
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				// Code 2 shares group constants[18] with the catch-all. In this branch its base
				// (constants[0], constants[95]) differs from the catch-all's (constants[10],
				// constants[32]). In the monster and attacking branches, bodyCode 2 and the
				// catch-all end with the same base.
				return constants[18];
			}
			if (!notEqual(bodyCode, 11)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				// Group ids follow the listed codes in order. Codes 11 through 214 take
				// constants[259] to constants[298], one after another. The exceptions are 113,
				// which returns constants[80], and bodyCode 2 and the catch-all, which return
				// constants[18]. The bodyCode-to-group mapping is the same in all three branches, so
				// changing one bodyCode's group means changing it three times.
				return constants[259];
			}
			if (!notEqual(bodyCode, 23)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[260];
			}
			if (!notEqual(bodyCode, 24)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[261];
			}
			if (!notEqual(bodyCode, 25)) {
				weaponShiftX = constants[8];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[262];
			}
			if (!notEqual(bodyCode, 26)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[263];
			}
			if (!notEqual(bodyCode, 27)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[264];
			}
			if (!notEqual(bodyCode, 28)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[265];
			}
			if (!notEqual(bodyCode, 112)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[266];
			}
			if (!notEqual(bodyCode, 113)) {
				// Codes 113, 125 and 211 share base (constants[54], constants[95]) in this
				// branch. With a parent of type constants[84], they end at (constants[54] -
				// constants[10], constants[95] + constants[5]).
				weaponShiftX = constants[54];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				// Code 113 returns constants[80] as its group. This is the same entry the shift
				// rule compares parent type ids against, so the two uses share one value.
				return constants[80];
			}
			if (!notEqual(bodyCode, 124)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[267];
			}
			if (!notEqual(bodyCode, 125)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[268];
			}
			// Codes 126 and 127 share base (constants[54], constants[40]) here and in the
			// monster branch, but not in the attacking branch.
			if (!notEqual(bodyCode, 126)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[269];
			}
			if (!notEqual(bodyCode, 127)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[270];
			}
			if (!notEqual(bodyCode, 137)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[271];
			}
			if (!notEqual(bodyCode, 138)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[272];
			}
			// Code 139 has the same base as the catch-all in this branch, (constants[10],
			// constants[32]). Only its group, constants[273], sets it apart.
			if (!notEqual(bodyCode, 139)) {
				weaponShiftX = constants[10];
				weaponShiftY = constants[32];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[273];
			}
			if (!notEqual(bodyCode, 140)) {
				weaponShiftX = constants[8];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[274];
			}
			if (!notEqual(bodyCode, 146)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[275];
			}
			// Codes 147, 149 and 151 share (constants[55], constants[40]) here. Codes 148 and
			// 150 share (constants[0], constants[40]).
			if (!notEqual(bodyCode, 147)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[276];
			}
			if (!notEqual(bodyCode, 148)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[277];
			}
			if (!notEqual(bodyCode, 149)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[278];
			}
			if (!notEqual(bodyCode, 150)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[279];
			}
			if (!notEqual(bodyCode, 151)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[280];
			}
			if (!notEqual(bodyCode, 152)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[40];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[281];
			}
			if (!notEqual(bodyCode, 153)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[282];
			}
			if (!notEqual(bodyCode, 158)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[283];
			}
			if (!notEqual(bodyCode, 159)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[284];
			}
			// Codes 160, 163 and 212 are the ones whose base weaponShiftY is constants[55] in this
			// branch.
			if (!notEqual(bodyCode, 160)) {
				weaponShiftX = constants[10];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[285];
			}
			if (!notEqual(bodyCode, 161)) {
				weaponShiftX = constants[8];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[286];
			}
			if (!notEqual(bodyCode, 162)) {
				weaponShiftX = constants[32];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[287];
			}
			if (!notEqual(bodyCode, 163)) {
				weaponShiftX = constants[95];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[288];
			}
			if (!notEqual(bodyCode, 179)) {
				weaponShiftX = constants[8];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[289];
			}
			if (!notEqual(bodyCode, 182)) {
				weaponShiftX = constants[8];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[290];
			}
			if (!notEqual(bodyCode, 185)) {
				weaponShiftX = constants[40];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[291];
			}
			if (!notEqual(bodyCode, 188)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[292];
			}
			if (!notEqual(bodyCode, 205)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[293];
			}
			// Code 210 shares weaponShiftY constants[32] with 139 and the catch-all, but starts
			// weaponShiftX at constants[0] instead of constants[10].
			if (!notEqual(bodyCode, 210)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[32];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[294];
			}
			if (!notEqual(bodyCode, 211)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[295];
			}
			if (!notEqual(bodyCode, 212)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[296];
			}
			if (!notEqual(bodyCode, 213)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[297];
			}
			if (!notEqual(bodyCode, 214)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftX -= constants[10];
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[13];
						weaponShiftY -= constants[5];
					}
				}
				return constants[298];
			}
			// Catch-all for the skill branch. It covers every bodyCode not listed above, including
			// codes whose shops table entry exists but has no child for this parent type. The group
			// is constants[18].
			weaponShiftX = constants[10];
			weaponShiftY = constants[32];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[18];
		}
		// This branch is reached only when the state test above failed. attacking is passed to
		// isNonZero as 1 or 0.
		if (isNonZero(attacking ? 1 : 0)) {
			DataNode skillNo;
			DataNode finalSkillNo;
			// Same keying and group rule as the skill table above, but read from sellers table. A hit
			// here returns before any attacking-specific shift is applied, so posX and posY are
			// used as stored.
			if (isNotNull(skillNo = (DataNode) DataNode.sellers.get(String.valueOf(this.bodyCode)))
					&& isNotNull(finalSkillNo = (DataNode) skillNo.children
							.get(String.valueOf(bodyItems[constants[7]].owner.id)))) {
				weaponShiftX = finalSkillNo.posX;
				weaponShiftY = finalSkillNo.posY;
				return isNotNull(variants) ? variants.cells[index].tileId : skillNo.level;
			}
			if (!notEqual(bodyCode, 2)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[95];
				// The shift in the attacking branch differs from the other two branches. A type
				// matching constants[84] moves only weaponShiftY, by plus constants[5], and
				// leaves weaponShiftX at its base. A type matching constants[81] lowers weaponShiftX by
				// constants[4] instead of constants[13]. Types constants[80] and
				// constants[97], and all unlisted types, keep the base. Only this branch reads
				// constants[4].
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						// Worked case for bodyCode 2 in this branch. A parent of type constants[84]
						// gives (constants[54], constants[95] + constants[5]). A parent of
						// type constants[81] gives (constants[54] - constants[4],
						// constants[95] - constants[5]).
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				// In this branch, bodyCode 2's base (constants[54], constants[95]) and its group
				// match the catch-all at the end. Code 2 and any unlisted bodyCode therefore resolve
				// alike here.
				return constants[18];
			}
			// Code 11 uses base (constants[55], constants[54]) here, against (constants[0],
			// constants[95]) in the skill and monster branches. With the attacking shift, a
			// parent of type constants[81] gives (constants[55] - constants[4],
			// constants[54] - constants[5]).
			if (!notEqual(bodyCode, 11)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[259];
			}
			// Codes 23, 24, 112, 124 and 152 use (constants[54], constants[55]) here and
			// (constants[5], constants[40]) in the other two branches. A parent of type
			// constants[84] gives (constants[54], constants[55] + constants[5]), with
			// weaponShiftX left at its base.
			if (!notEqual(bodyCode, 23)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[260];
			}
			if (!notEqual(bodyCode, 24)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[261];
			}
			// Code 25 uses (constants[5], constants[55]) here, against (constants[8],
			// constants[40]) in the other branches. Code 140 shares both pairs.
			if (!notEqual(bodyCode, 25)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[262];
			}
			// Codes 26, 27, 28, 137, 138, 153, 159, 188 and 205, like 11, use (constants[0],
			// constants[95]) in the other branches and (constants[55], constants[54]) here.
			// Code 213 is the one bodyCode with that outside base that does not follow this move.
			if (!notEqual(bodyCode, 26)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[263];
			}
			if (!notEqual(bodyCode, 27)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[264];
			}
			if (!notEqual(bodyCode, 28)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[265];
			}
			if (!notEqual(bodyCode, 112)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[266];
			}
			// Code 113 swaps the pair it uses elsewhere: (constants[95], constants[54]) here,
			// against (constants[54], constants[95]). Code 211 does the same. Its group stays
			// constants[80], as in the other branches.
			if (!notEqual(bodyCode, 113)) {
				weaponShiftX = constants[95];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[80];
			}
			if (!notEqual(bodyCode, 124)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[267];
			}
			// Code 125 has base (constants[54], constants[95]) in the other branches, like 113
			// and 211. Here it keeps weaponShiftX at constants[54] and takes weaponShiftY
			// constants[55], so it does not follow their swap.
			if (!notEqual(bodyCode, 125)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[268];
			}
			// Code 126 uses (constants[54], constants[55]) here, against (constants[54],
			// constants[40]) in the other branches.
			if (!notEqual(bodyCode, 126)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[269];
			}
			// Code 127 uses (constants[95], constants[55]) here. Elsewhere it shares
			// (constants[54], constants[40]) with 126, but here the two codes have different
			// bases.
			if (!notEqual(bodyCode, 127)) {
				weaponShiftX = constants[95];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[270];
			}
			if (!notEqual(bodyCode, 137)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[271];
			}
			if (!notEqual(bodyCode, 138)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[272];
			}
			// Code 139 uses (constants[0], constants[95]) here. In the other branches it
			// shares (constants[10], constants[32]) with the catch-all, but in this branch it
			// differs from the catch-all's (constants[54], constants[95]).
			if (!notEqual(bodyCode, 139)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[273];
			}
			if (!notEqual(bodyCode, 140)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[274];
			}
			// Code 146 uses (constants[54], constants[54]) here, against (constants[5],
			// constants[95]) in the other branches. Code 214 shares both pairs.
			if (!notEqual(bodyCode, 146)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[275];
			}
			// Codes 147, 149 and 151 use (constants[55], constants[40]) in the other branches
			// and the reversed pair (constants[40], constants[55]) here.
			if (!notEqual(bodyCode, 147)) {
				weaponShiftX = constants[40];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[276];
			}
			// Codes 148 and 150 use (constants[55], constants[55]) here, against
			// (constants[0], constants[40]) in the other branches.
			if (!notEqual(bodyCode, 148)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[277];
			}
			if (!notEqual(bodyCode, 149)) {
				weaponShiftX = constants[40];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[278];
			}
			if (!notEqual(bodyCode, 150)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[279];
			}
			if (!notEqual(bodyCode, 151)) {
				weaponShiftX = constants[40];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[280];
			}
			if (!notEqual(bodyCode, 152)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[55];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[281];
			}
			if (!notEqual(bodyCode, 153)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[282];
			}
			// Code 158 uses (constants[40], constants[54]) here, against (constants[55],
			// constants[95]) in the other branches.
			if (!notEqual(bodyCode, 158)) {
				weaponShiftX = constants[40];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[283];
			}
			if (!notEqual(bodyCode, 159)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[284];
			}
			// Code 160 uses constants[0] for both fields here, against (constants[10],
			// constants[55]) in the other branches. With a parent of type constants[81], it
			// ends at (constants[0] - constants[4], constants[0] - constants[5]).
			if (!notEqual(bodyCode, 160)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[0];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[285];
			}
			// Codes 161, 179 and 182 use (constants[5], constants[54]) here, against
			// (constants[8], constants[95]) in the other branches.
			if (!notEqual(bodyCode, 161)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[286];
			}
			// Code 162 is the only place constants[12] is used as a base. In the other branches,
			// bodyCode 162 uses (constants[32], constants[95]).
			if (!notEqual(bodyCode, 162)) {
				weaponShiftX = constants[12];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[287];
			}
			// Code 163 uses (constants[32], constants[0]) here, against (constants[95],
			// constants[55]) in the other branches.
			if (!notEqual(bodyCode, 163)) {
				weaponShiftX = constants[32];
				weaponShiftY = constants[0];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[288];
			}
			if (!notEqual(bodyCode, 179)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[289];
			}
			if (!notEqual(bodyCode, 182)) {
				weaponShiftX = constants[5];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[290];
			}
			// Code 185 is the only place constants[212] is read. In the other branches, bodyCode 185
			// uses (constants[40], constants[95]).
			if (!notEqual(bodyCode, 185)) {
				weaponShiftX = constants[212];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[291];
			}
			if (!notEqual(bodyCode, 188)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[292];
			}
			if (!notEqual(bodyCode, 205)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[293];
			}
			// Code 210 uses (constants[55], constants[95]) here, against (constants[0],
			// constants[32]) in the other branches.
			if (!notEqual(bodyCode, 210)) {
				weaponShiftX = constants[55];
				weaponShiftY = constants[95];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[294];
			}
			if (!notEqual(bodyCode, 211)) {
				weaponShiftX = constants[95];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[295];
			}
			// Code 212 uses (constants[40], constants[0]) here, against (constants[55],
			// constants[55]) in the other branches.
			if (!notEqual(bodyCode, 212)) {
				weaponShiftX = constants[40];
				weaponShiftY = constants[0];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[296];
			}
			// Code 213 keeps weaponShiftX at constants[0], as in the other branches, but takes
			// weaponShiftY constants[54] instead of constants[95].
			if (!notEqual(bodyCode, 213)) {
				weaponShiftX = constants[0];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[297];
			}
			if (!notEqual(bodyCode, 214)) {
				weaponShiftX = constants[54];
				weaponShiftY = constants[54];
				if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
						&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
						weaponShiftY += constants[5];
					} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
						weaponShiftX -= constants[4];
						weaponShiftY -= constants[5];
					}
				}
				return constants[298];
			}
			// Catch-all for the attacking branch. It covers unlisted codes and codes whose
			// sellers table entry has no child for this type. The group is constants[18], and the
			// base matches bodyCode 2's in this branch.
			weaponShiftX = constants[54];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[4];
					weaponShiftY -= constants[5];
				}
			}
			return constants[18];
		}
		DataNode skillNo;
		DataNode finalSkillNo;
		// Reached only when state failed the constants[8] test and attacking is false. The
		// lookup uses the same keys and group rule as the other two tables.
		if (isNotNull(skillNo = (DataNode) DataNode.buyers.get(String.valueOf(this.bodyCode)))
				&& isNotNull(finalSkillNo = (DataNode) skillNo.children
						.get(String.valueOf(bodyItems[constants[7]].owner.id)))) {
			weaponShiftX = finalSkillNo.posX;
			weaponShiftY = finalSkillNo.posY;
			return isNotNull(variants) ? variants.cells[index].tileId : skillNo.level;
		}
		// Apart from the table consulted and bodyCode 2, every fixed base and group in this branch
		// matches the skill branch, bodyCode for bodyCode, including the catch-all. A layout change meant
		// for both branches has to be made in both places.
		if (!notEqual(bodyCode, 2)) {
			// In this branch, bodyCode 2's base equals the catch-all's base at the end, and both
			// return group constants[18].
			weaponShiftX = constants[10];
			weaponShiftY = constants[32];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[18];
		}
		if (!notEqual(bodyCode, 11)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[259];
		}
		if (!notEqual(bodyCode, 23)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[260];
		}
		if (!notEqual(bodyCode, 24)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[261];
		}
		if (!notEqual(bodyCode, 25)) {
			weaponShiftX = constants[8];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[262];
		}
		if (!notEqual(bodyCode, 26)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[263];
		}
		if (!notEqual(bodyCode, 27)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[264];
		}
		if (!notEqual(bodyCode, 28)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[265];
		}
		if (!notEqual(bodyCode, 112)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[266];
		}
		if (!notEqual(bodyCode, 113)) {
			weaponShiftX = constants[54];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[80];
		}
		if (!notEqual(bodyCode, 124)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[267];
		}
		if (!notEqual(bodyCode, 125)) {
			weaponShiftX = constants[54];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[268];
		}
		if (!notEqual(bodyCode, 126)) {
			weaponShiftX = constants[54];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[269];
		}
		if (!notEqual(bodyCode, 127)) {
			weaponShiftX = constants[54];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[270];
		}
		if (!notEqual(bodyCode, 137)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[271];
		}
		if (!notEqual(bodyCode, 138)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[272];
		}
		if (!notEqual(bodyCode, 139)) {
			weaponShiftX = constants[10];
			weaponShiftY = constants[32];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[273];
		}
		if (!notEqual(bodyCode, 140)) {
			weaponShiftX = constants[8];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[274];
		}
		if (!notEqual(bodyCode, 146)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[275];
		}
		if (!notEqual(bodyCode, 147)) {
			weaponShiftX = constants[55];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[276];
		}
		if (!notEqual(bodyCode, 148)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[277];
		}
		if (!notEqual(bodyCode, 149)) {
			weaponShiftX = constants[55];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[278];
		}
		if (!notEqual(bodyCode, 150)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[279];
		}
		if (!notEqual(bodyCode, 151)) {
			weaponShiftX = constants[55];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[280];
		}
		if (!notEqual(bodyCode, 152)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[40];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[281];
		}
		if (!notEqual(bodyCode, 153)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[282];
		}
		if (!notEqual(bodyCode, 158)) {
			weaponShiftX = constants[55];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[283];
		}
		if (!notEqual(bodyCode, 159)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[284];
		}
		if (!notEqual(bodyCode, 160)) {
			weaponShiftX = constants[10];
			weaponShiftY = constants[55];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[285];
		}
		if (!notEqual(bodyCode, 161)) {
			weaponShiftX = constants[8];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[286];
		}
		if (!notEqual(bodyCode, 162)) {
			weaponShiftX = constants[32];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[287];
		}
		if (!notEqual(bodyCode, 163)) {
			weaponShiftX = constants[95];
			weaponShiftY = constants[55];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[288];
		}
		if (!notEqual(bodyCode, 179)) {
			weaponShiftX = constants[8];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[289];
		}
		if (!notEqual(bodyCode, 182)) {
			weaponShiftX = constants[8];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[290];
		}
		if (!notEqual(bodyCode, 185)) {
			weaponShiftX = constants[40];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[291];
		}
		if (!notEqual(bodyCode, 188)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[292];
		}
		if (!notEqual(bodyCode, 205)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[293];
		}
		if (!notEqual(bodyCode, 210)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[32];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[294];
		}
		if (!notEqual(bodyCode, 211)) {
			weaponShiftX = constants[54];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[295];
		}
		if (!notEqual(bodyCode, 212)) {
			weaponShiftX = constants[55];
			weaponShiftY = constants[55];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[296];
		}
		if (!notEqual(bodyCode, 213)) {
			weaponShiftX = constants[0];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[297];
		}
		if (!notEqual(bodyCode, 214)) {
			weaponShiftX = constants[5];
			weaponShiftY = constants[95];
			if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
					&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					weaponShiftX -= constants[10];
					weaponShiftY += constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					weaponShiftX -= constants[13];
					weaponShiftY -= constants[5];
				}
			}
			return constants[298];
		}
		// Catch-all for the monster branch. It covers every unlisted bodyCode and every bodyCode whose
		// buyers table entry lacks a child for this parent type. It is identical to the skill
		// branch's catch-all.
		weaponShiftX = constants[10];
		weaponShiftY = constants[32];
		if (notEqual(bodyItems[constants[7]].owner.id, constants[80])
				&& notEqual(bodyItems[constants[7]].owner.id, constants[97])) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				weaponShiftX -= constants[10];
				weaponShiftY += constants[5];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				weaponShiftX -= constants[13];
				weaponShiftY -= constants[5];
			}
		}
		return constants[18];
	}


	private int resolveFrame() {
		// Both outputs are reset before any branch runs. None of the facing chains below has a
		// final else, so a facing that matches none of the four tested values keeps these reset
		// values rather than whatever the previous call left.
		toolShiftX = constants[0];
		toolShiftY = constants[0];
		// This lookup runs on every call before the branch is chosen. borderType must therefore be a
		// valid index into World.spriteSets even on paths that never use frameSet. A null
		// element is allowed here and is tested later.
		TileMap frameSet = World.spriteSets[borderType];
		// The order of tests sets the priority: state first, then the attacking flag, and the
		// npcs table branch last. Moving the attacking test above this one would change which table
		// an entity in that state uses.
		if (isEqual(state, constants[8])) {
			DataNode offsets;
			DataNode offset;
			// Two-level lookup. The arm level record is keyed by the decimal text of borderType, so
			// borderType 29 gives the key "29". Inside it, the facing record is keyed by the
			// direction's decimal text in the same way. Both must exist; a level record without
			// this facing falls through to the fixed values below.
			if (isNotNull(offsets = (DataNode) DataNode.items.get(new StringBuilder().append("").append(borderType).toString()))
					&& isNotNull(offset = (DataNode) offsets.children.get(new StringBuilder().append("").append(bodyItems[constants[7]].owner.id).toString()))) {
				// The placement pair comes from the facing record, while the frame number on the
				// next lines comes from the level record or the frame set.
				toolShiftX = offset.posX;
				toolShiftY = offset.posY;
				int frame;
				// A frame set for this arm level takes precedence over the table's level. In
				// that case index must lie within entries, and level is ignored.
				if (isNotNull(frameSet))
					frame = frameSet.cells[index].tileId;
				else
					frame = offsets.level;
				// A table hit returns here, so the fixed per-level values below only apply to arm
				// levels, or level and facing pairs, that have no table record.
				return frame;
			}
			// Each block below ends in a return, so only the first block whose isEqual test is
			// false applies, and the order of the blocks matters. Pairs in these comments are
			// constants indexes as (toolShiftX, toolShiftY). Facings [80] and [97] share (7,
			// 40), [84] gives (54, 40) and [81] gives (28, 212). The frame is entry 41, the same
			// entry the default at the end of this branch returns.
			if (!isEqual(borderType, 1)) {
				// In every block, facings constants[80] and constants[97] receive the same
				// pair, so a change to one normally belongs in the other as well.
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[212];
				}
				return constants[41];
			}
			// Same pairs as the previous block; only the returned entry differs (17).
			if (!isEqual(borderType, 3)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[212];
				}
				return constants[17];
			}
			// Facings [80]/[97] give (7, 95), [84] gives (54, 40) and [81] gives (16, 12). The
			// frame is entry 77.
			if (!isEqual(borderType, 5)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[77];
			}
			// Same pairs as the block above; returns entry 213. The blocks for 10, 18, 20 and 22
			// repeat these pairs and differ only in the entry returned (214 to 217).
			if (!isEqual(borderType, 7)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[213];
			}
			if (!isEqual(borderType, 10)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[214];
			}
			if (!isEqual(borderType, 18)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[215];
			}
			if (!isEqual(borderType, 20)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[216];
			}
			if (!isEqual(borderType, 22)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[217];
			}
			// Facings [80]/[97] give (5, 95), [84] gives (95, 95) and [81] gives (14, 212). The
			// frame is entry 218. The next block repeats these pairs and returns 219.
			if (!isEqual(borderType, 29)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[5];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[5];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[95];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[14];
					toolShiftY = constants[212];
				}
				return constants[218];
			}
			if (!isEqual(borderType, 32)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[5];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[5];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[95];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[14];
					toolShiftY = constants[212];
				}
				return constants[219];
			}
			// Facings [80]/[97] give (8, 95), [84] gives (54, 40) and [81] gives (28, 12). The
			// frame is entry 220. The blocks for 36, 38 and 42 repeat these pairs and return 221,
			// 222 and 223.
			if (!isEqual(borderType, 34)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[220];
			}
			if (!isEqual(borderType, 36)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[221];
			}
			if (!isEqual(borderType, 38)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[222];
			}
			if (!isEqual(borderType, 42)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[8];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[223];
			}
			// Facings [80]/[97] give (0, 40), [84] gives (40, 40) and [81] gives (22, 12). The
			// frame is entry 224.
			if (!isEqual(borderType, 94)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[40];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[22];
					toolShiftY = constants[12];
				}
				return constants[224];
			}
			// Facings [80]/[97] give (8, 40), [84] gives (54, 40) and [81] gives (16, 12). The
			// frame is entry 225.
			if (!isEqual(borderType, 141)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[8];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[8];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[12];
				}
				return constants[225];
			}
			// Facings [80]/[97] give (95, 0), [84] gives (28, 0) and [81] gives (46, 95). The
			// frame is entry 226.
			if (!isEqual(borderType, 154)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[28];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[46];
					toolShiftY = constants[95];
				}
				return constants[226];
			}
			// Facings [80]/[97] give (5, 95), [84] gives (40, 95) and [81] gives (9, 12). The
			// frame is entry 227.
			if (!isEqual(borderType, 156)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[5];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[5];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[40];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[9];
					toolShiftY = constants[12];
				}
				return constants[227];
			}
			// Facings [80]/[97] give (7, 40), [84] gives (54, 40) and [81] gives (28, 12). The
			// frame is entry 228. The blocks for 173, 180 and 183 repeat these pairs and return
			// 229, 230 and 231.
			if (!isEqual(borderType, 157)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[228];
			}
			if (!isEqual(borderType, 173)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[229];
			}
			if (!isEqual(borderType, 180)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[230];
			}
			if (!isEqual(borderType, 183)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[7];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[12];
				}
				return constants[231];
			}
			// Facings [80]/[97] give (95, 55), [84] gives (212, 55) and [81] gives (42, 32). The
			// frame is entry 232. The next block repeats these pairs and returns 233.
			if (!isEqual(borderType, 186)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[95];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[95];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[42];
					toolShiftY = constants[32];
				}
				return constants[232];
			}
			if (!isEqual(borderType, 189)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[95];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[95];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[42];
					toolShiftY = constants[32];
				}
				return constants[233];
			}
			// Facings [80]/[97] give (54, 40), [84] gives (32, 40) and [81] gives (9, 212). The
			// frame is entry 234. The blocks for 199 and 206 repeat these pairs and return 235 and
			// 236.
			if (!isEqual(borderType, 197)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[32];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[9];
					toolShiftY = constants[212];
				}
				return constants[234];
			}
			if (!isEqual(borderType, 199)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[32];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[9];
					toolShiftY = constants[212];
				}
				return constants[235];
			}
			if (!isEqual(borderType, 206)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[54];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[32];
					toolShiftY = constants[40];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[9];
					toolShiftY = constants[212];
				}
				return constants[236];
			}
			// Default for this branch, reached when every isEqual test above holds. Facings
			// [80]/[97] give (8, 95), [84] gives (0, 40) and [81] gives (12, 212). It returns
			// entry 41, like the first block, but with different pairs.
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[0];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[12];
				toolShiftY = constants[212];
			}
			return constants[41];
		}
		// The flag is turned into 0 or 1 before the isZero test. This branch is only reached
		// when the state test above failed; when isZero does not hold, control goes on to the
		// npcs table branch.
		if (isZero(attacking ? 1 : 0)) {
			DataNode offsets;
			DataNode offset;
			// Same two-level lookup as the items table branch, keyed by the decimal text of borderType
			// and then of the facing. A missing facing record falls through to this branch's own
			// fixed values, which differ from the items table ones.
			if (isNotNull(offsets = (DataNode) DataNode.maps.get(new StringBuilder().append("").append(borderType).toString()))
					&& isNotNull(offset = (DataNode) offsets.children.get(new StringBuilder().append("").append(bodyItems[constants[7]].owner.id).toString()))) {
				toolShiftX = offset.posX;
				toolShiftY = offset.posY;
				int frame;
				// As in the items table branch, a frame set for the arm level wins over level, and
				// index must be within its entries.
				if (isNotNull(frameSet))
					frame = frameSet.cells[index].tileId;
				else
					frame = offsets.level;
				return frame;
			}
			// First fixed block of this branch; only the first block whose isEqual test is false
			// applies. Facings [80]/[97] give (10, 54), [84] gives (0, 0) and [81] gives (32, 55).
			// The frame is entry 24. The default at the end of this branch uses exactly these
			// values.
			if (!isEqual(borderType, 1)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[10];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[10];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[55];
				}
				return constants[24];
			}
			// Facings [80]/[97] give (0, 95), [84] gives (0, 54) and [81] gives (32, 95). The
			// frame is entry 70.
			if (!isEqual(borderType, 3)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[95];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[95];
				}
				return constants[70];
			}
			// Facings [80]/[97] give (0, 55), [84] gives (54, 54) and [81] gives (212, 55). The
			// frame is entry 2.
			if (!isEqual(borderType, 5)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[2];
			}
			// Same pairs as the block above; returns entry 237. The blocks for 10, 18, 20 and 22
			// repeat the pairs and return 238, 239, 240 and 124.
			if (!isEqual(borderType, 7)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[237];
			}
			if (!isEqual(borderType, 10)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[238];
			}
			if (!isEqual(borderType, 18)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[239];
			}
			if (!isEqual(borderType, 20)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[240];
			}
			if (!isEqual(borderType, 22)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[124];
			}
			// Facings [80]/[97] give (0, 55), [84] gives (0, 54) and [81] gives (212, 55). The
			// frame is entry 241. The next block repeats these pairs and returns 242.
			if (!isEqual(borderType, 29)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[241];
			}
			if (!isEqual(borderType, 32)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[242];
			}
			// Facings [80]/[97] give (0, 55), [84] gives (0, 54) and [81] gives (32, 55). The
			// frame is entry 243. The blocks for 36, 38, 42 and 94 repeat these pairs and return
			// 244 to 247.
			if (!isEqual(borderType, 34)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[55];
				}
				return constants[243];
			}
			if (!isEqual(borderType, 36)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[55];
				}
				return constants[244];
			}
			if (!isEqual(borderType, 38)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[55];
				}
				return constants[245];
			}
			if (!isEqual(borderType, 42)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[55];
				}
				return constants[246];
			}
			if (!isEqual(borderType, 94)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[55];
				}
				return constants[247];
			}
			// Facings [80]/[97] give (55, 54), [84] gives (95, 0) and [81] gives (12, 54). The
			// frame is entry 248.
			if (!isEqual(borderType, 141)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[55];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[55];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[12];
					toolShiftY = constants[54];
				}
				return constants[248];
			}
			// Facings [80]/[97] give (0, 0), [84] gives (0, 5) and [81] gives (95, 54). The frame
			// is entry 249.
			if (!isEqual(borderType, 154)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[5];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[95];
					toolShiftY = constants[54];
				}
				return constants[249];
			}
			// Facings [80]/[97] give (8, 55), [84] gives (0, 10) and [81] gives (95, 0). The frame
			// is entry 250.
			if (!isEqual(borderType, 156)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[8];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[8];
					toolShiftY = constants[55];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[0];
					toolShiftY = constants[10];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				}
				return constants[250];
			}
			// Facings [80]/[97] give (0, 54), [84] gives (54, 54) and [81] gives (212, 55). The
			// frame is entry 251. The blocks for 173, 180 and 183 repeat these pairs and return
			// 252, 253 and 254.
			if (!isEqual(borderType, 157)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[251];
			}
			if (!isEqual(borderType, 173)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[252];
			}
			if (!isEqual(borderType, 180)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[253];
			}
			if (!isEqual(borderType, 183)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[54];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[212];
					toolShiftY = constants[55];
				}
				return constants[254];
			}
			// Facings [80]/[97] give (0, 54), [84] gives (55, 54) and [81] gives (28, 55). The
			// frame is entry 255.
			if (!isEqual(borderType, 186)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[55];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[55];
				}
				return constants[255];
			}
			// This block is identical to the one above, including the returned entry 255, so both
			// tested levels produce the same result in this branch.
			if (!isEqual(borderType, 189)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[0];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[55];
					toolShiftY = constants[54];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[28];
					toolShiftY = constants[55];
				}
				return constants[255];
			}
			// Facings [80]/[97] give (95, 0), [84] gives (40, 0) and [81] gives (32, 54). The
			// frame is entry 256. The next block repeats these pairs and returns 257.
			if (!isEqual(borderType, 197)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[40];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[54];
				}
				return constants[256];
			}
			if (!isEqual(borderType, 199)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[40];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[32];
					toolShiftY = constants[54];
				}
				return constants[257];
			}
			// Same as the two blocks above except that facing [81] gets toolShiftX from entry 16
			// instead of 32. The frame is entry 258, the highest index this method reads.
			if (!isEqual(borderType, 206)) {
				if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
					toolShiftX = constants[95];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
					toolShiftX = constants[40];
					toolShiftY = constants[0];
				} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
					toolShiftX = constants[16];
					toolShiftY = constants[54];
				}
				return constants[258];
			}
			// Default for this branch. It matches the first fixed block of the branch in every
			// pair and in the returned entry 24.
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[10];
				toolShiftY = constants[54];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[10];
				toolShiftY = constants[54];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[0];
				toolShiftY = constants[0];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[32];
				toolShiftY = constants[55];
			}
			return constants[24];
		}
		// Reached only when the state test failed and the isZero test on the attacking flag did
		// not hold. The lookup works like the two above but reads npcs table.
		DataNode offsets;
		DataNode offset;
		// Keys are again the decimal text of borderType and of the facing. A level record without
		// the facing record falls through to the fixed values.
		if (isNotNull(offsets = (DataNode) DataNode.npcs.get(new StringBuilder().append("").append(borderType).toString()))
				&& isNotNull(offset = (DataNode) offsets.children.get(new StringBuilder().append("").append(bodyItems[constants[7]].owner.id).toString()))) {
			toolShiftX = offset.posX;
			toolShiftY = offset.posY;
			int frame;
			// A frame set for this arm level wins over level, and index must be within its
			// entries.
			if (isNotNull(frameSet))
				frame = frameSet.cells[index].tileId;
			else
				frame = offsets.level;
			return frame;
		}
		// From here on the fixed values, and the frame entries returned, follow the items table
		// branch block for block, ending with the same values there. A change to one branch's
		// table usually needs the same change in the other.
		if (!isEqual(borderType, 1)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[212];
			}
			return constants[41];
		}
		// Matches the items table block with the same test: pairs (7, 40), (54, 40), (28, 212) and
		// frame entry 17.
		if (!isEqual(borderType, 3)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[212];
			}
			return constants[17];
		}
		// Facings [80]/[97] give (7, 95), [84] gives (54, 40) and [81] gives (16, 12). The frame
		// is entry 77. The blocks for 7 to 22 repeat these pairs and return 213 to 217.
		if (!isEqual(borderType, 5)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[77];
		}
		if (!isEqual(borderType, 7)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[213];
		}
		if (!isEqual(borderType, 10)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[214];
		}
		if (!isEqual(borderType, 18)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[215];
		}
		if (!isEqual(borderType, 20)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[216];
		}
		if (!isEqual(borderType, 22)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[217];
		}
		// Facings [80]/[97] give (5, 95), [84] gives (95, 95) and [81] gives (14, 212). The frame
		// is entry 218, and 219 in the next block.
		if (!isEqual(borderType, 29)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[5];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[5];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[95];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[14];
				toolShiftY = constants[212];
			}
			return constants[218];
		}
		if (!isEqual(borderType, 32)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[5];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[5];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[95];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[14];
				toolShiftY = constants[212];
			}
			return constants[219];
		}
		// Facings [80]/[97] give (8, 95), [84] gives (54, 40) and [81] gives (28, 12). The frame
		// is entry 220. The blocks for 36, 38 and 42 return 221 to 223.
		if (!isEqual(borderType, 34)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[220];
		}
		if (!isEqual(borderType, 36)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[221];
		}
		if (!isEqual(borderType, 38)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[222];
		}
		if (!isEqual(borderType, 42)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[223];
		}
		// Facings [80]/[97] give (0, 40), [84] gives (40, 40) and [81] gives (22, 12). The frame
		// is entry 224.
		if (!isEqual(borderType, 94)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[0];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[0];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[40];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[22];
				toolShiftY = constants[12];
			}
			return constants[224];
		}
		// Facings [80]/[97] give (8, 40), [84] gives (54, 40) and [81] gives (16, 12). The frame
		// is entry 225.
		if (!isEqual(borderType, 141)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[8];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[8];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[16];
				toolShiftY = constants[12];
			}
			return constants[225];
		}
		// Facings [80]/[97] give (95, 0), [84] gives (28, 0) and [81] gives (46, 95). The frame is
		// entry 226.
		if (!isEqual(borderType, 154)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[95];
				toolShiftY = constants[0];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[95];
				toolShiftY = constants[0];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[28];
				toolShiftY = constants[0];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[46];
				toolShiftY = constants[95];
			}
			return constants[226];
		}
		// Facings [80]/[97] give (5, 95), [84] gives (40, 95) and [81] gives (9, 12). The frame is
		// entry 227.
		if (!isEqual(borderType, 156)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[5];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[5];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[40];
				toolShiftY = constants[95];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[9];
				toolShiftY = constants[12];
			}
			return constants[227];
		}
		// Facings [80]/[97] give (7, 40), [84] gives (54, 40) and [81] gives (28, 12). The frame
		// is entry 228. The blocks for 173, 180 and 183 return 229 to 231.
		if (!isEqual(borderType, 157)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[228];
		}
		if (!isEqual(borderType, 173)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[229];
		}
		if (!isEqual(borderType, 180)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[230];
		}
		if (!isEqual(borderType, 183)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[7];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[28];
				toolShiftY = constants[12];
			}
			return constants[231];
		}
		// Facings [80]/[97] give (95, 55), [84] gives (212, 55) and [81] gives (42, 32). The frame
		// is entry 232, and 233 in the next block.
		if (!isEqual(borderType, 186)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[95];
				toolShiftY = constants[55];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[95];
				toolShiftY = constants[55];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[212];
				toolShiftY = constants[55];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[42];
				toolShiftY = constants[32];
			}
			return constants[232];
		}
		if (!isEqual(borderType, 189)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[95];
				toolShiftY = constants[55];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[95];
				toolShiftY = constants[55];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[212];
				toolShiftY = constants[55];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[42];
				toolShiftY = constants[32];
			}
			return constants[233];
		}
		// Facings [80]/[97] give (54, 40), [84] gives (32, 40) and [81] gives (9, 212). The frame
		// is entry 234. The blocks for 199 and 206 return 235 and 236.
		if (!isEqual(borderType, 197)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[32];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[9];
				toolShiftY = constants[212];
			}
			return constants[234];
		}
		if (!isEqual(borderType, 199)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[32];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[9];
				toolShiftY = constants[212];
			}
			return constants[235];
		}
		if (!isEqual(borderType, 206)) {
			if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
				toolShiftX = constants[54];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
				toolShiftX = constants[32];
				toolShiftY = constants[40];
			} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
				toolShiftX = constants[9];
				toolShiftY = constants[212];
			}
			return constants[236];
		}
		// Default for the npcs table branch, reached when every isEqual test above holds. It uses
		// the same values as the items table default: (8, 95), (0, 40), (12, 212) and frame entry 41.
		if (isEqual(bodyItems[constants[7]].owner.id, constants[80])) {
			toolShiftX = constants[8];
			toolShiftY = constants[95];
		} else if (isEqual(bodyItems[constants[7]].owner.id, constants[97])) {
			toolShiftX = constants[8];
			toolShiftY = constants[95];
		} else if (isEqual(bodyItems[constants[7]].owner.id, constants[84])) {
			toolShiftX = constants[0];
			toolShiftY = constants[40];
		} else if (isEqual(bodyItems[constants[7]].owner.id, constants[81])) {
			toolShiftX = constants[12];
			toolShiftY = constants[212];
		}
		return constants[41];
	}

	private int resolveTypeValue() {
		// A registered TypeInfo, looked up by the decimal string of accentType, takes precedence
		// over the fixed table below.
		DataNode info;
		if(isNotNull(info = (DataNode) DataNode.shops.get(String.valueOf(this.accentType)))) {
			return info.level;
		} else {
			short type = this.accentType;
			if(notEqual(type, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
				if(notEqual(type, 0x70 ^ 0x74)) {
					if(notEqual(type, 0x19 ^ 0x1f)) {
						if(notEqual(type, 0x95 ^ 0x9d)) {
							if(notEqual(type, 0x71 ^ 0x78)) {
								if(notEqual(type, 0x76 ^ 0x67)) {
									if(notEqual(type, 0xb ^ 0x18)) {
										if(notEqual(type, 0x2b ^ 0x3e)) {
											if(notEqual(type, 0x33 ^ 0x2d)) {
												if(notEqual(type, 0xb0 ^ 0x91)) {
													if(notEqual(type, 0x9c ^ 0xbf)) {
														if(notEqual(type, 0x4a ^ 0x6f)) {
															if(notEqual(type, 5 ^ 0x22)) {
																if(notEqual(type, 0x5c ^ 0x77)) {
																	if(notEqual(type, 0x78 ^ 0x27)) {
																		if(notEqual(type, 87 + 7 - 23 + 71)) {
																			if(notEqual(type, 27 + 81 - 98 + 145)) {
																				if(notEqual(type, 110 + 2 - 111 + 156)) {
																					"".length();
																					if(-(0x2f ^ 0x2b) >= 0) {
																						return (0xec ^ 0xa4) & ~(0x3f ^ 0x77) & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
																					}
																					return constants[35];
																				} else {
																					return constants[211];
																				}
																			} else {
																				return constants[210];
																			}
																		} else {
																			return constants[209];
																		}
																	} else {
																		return constants[208];
																	}
																} else {
																	return constants[207];
																}
															} else {
																return constants[206];
															}
														} else {
															return constants[205];
														}
													} else {
														return constants[204];
													}
												} else {
													return constants[203];
												}
											} else {
												return constants[202];
											}
										} else {
											return constants[201];
										}
									} else {
										return constants[200];
									}
								} else {
									return constants[199];
								}
							} else {
								return constants[198];
							}
						} else {
							return constants[197];
						}
					} else {
						return constants[196];
					}
				} else {
					return constants[195];
				}
			} else {
				// The first listed type and any type not in the table both resolve to constants[35].
				return constants[35];
			}
		}
	}

	// Reuses the cached renderer for this id, or creates and caches a new one
	private static SkillEffect lookupRenderer(short resourceId, boolean parseSequence) {
		SkillEffect result;
		if (isEqual(resourceId, constants[54])) {
			return null;
		}
		if (isNull(result = (SkillEffect) sharedCache.get(String.valueOf(resourceId)))) {
			result = new SkillEffect(resourceId, parseSequence);
			sharedCache.put(String.valueOf(resourceId), result);
			result.timestamp = System.currentTimeMillis();
		} else {
			result.timestamp = System.currentTimeMillis();
		}
		return result;
	}

	/**
	 * A missing icon table or an out-of-range index yields null instead of throwing.
	 */
	public static TileMap getFrame(int bagSlot) {
		try {
			TileMap item;
			if (isZero(bagSlot)) {
				item = World.spriteSets[constants[43]];
			} else {
				item = World.spriteSets[constants[10]];
			}
			return item;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * The key comes from the bag slot's owner when active3 passes isNonZero, otherwise from
	 * kind. The result is null for the constants[54] key or an unlisted key. Each array has four
	 * entries, with the second and fourth always equal.
	 */
	public final int[] getOffsets() {
		int[] offsets = null;
		int offsetKey = constants[54];
		if (isNonZero(active3 ? 1 : 0)) {
			if (isNotNull(items[constants[38]])) {
				offsetKey = items[constants[38]].owner.id;
			}
		} else {
			offsetKey = kind;
		}
		if (isEqual(offsetKey, constants[54])) {
			return null;
		}
		if (isEqual(offsetKey, constants[117])) {
			if (isZero(grounded ? 1 : 0) && isZero(flipped ? 1 : 0) && isZero(mounted ? 1 : 0)) {
				offsets = new int[] { constants[118], constants[119], constants[120],
						constants[119] };
			} else {
				offsets = new int[] { constants[121], constants[122], constants[123],
						constants[122] };
			}
		} else if (isEqual(offsetKey, constants[124])) {
			if (isZero(grounded ? 1 : 0) && isZero(flipped ? 1 : 0) && isZero(mounted ? 1 : 0)) {
				offsets = new int[] { constants[125], constants[126], constants[127],
						constants[126] };
			} else {
				offsets = new int[] { constants[128], constants[129], constants[130],
						constants[129] };
			}
		} else if (isEqual(offsetKey, constants[131])) {
			if (isZero(grounded ? 1 : 0) && isZero(flipped ? 1 : 0) && isZero(mounted ? 1 : 0)) {
				offsets = new int[] { constants[132], constants[133], constants[134],
						constants[133] };
			} else {
				offsets = new int[] { constants[135], constants[136], constants[137],
						constants[136] };
			}
		}
		return offsets;
	}

	private int[] createPalette() {
		int[] palette = null;
		if (isNonZero(weaponGlow ? 1 : 0)) {
			int[] colors = new int[constants[7]];
			colors[constants[0]] = constants[113];
			colors[constants[5]] = constants[114];
			colors[constants[10]] = constants[115];
			colors[constants[8]] = constants[116];
			palette = colors;
		}
		return palette;
	}

	private int[] createAltPalette() {
		int[] palette = null;
		if (isNonZero(armorGlow ? 1 : 0) && isEqual(bodyItems[constants[7]].owner.id, constants[84])
				&& atLeast(bodyItems[constants[7]].level, constants[8])) {
			int[] colors = new int[constants[8]];
			colors[constants[0]] = constants[106];
			colors[constants[5]] = constants[107];
			colors[constants[10]] = constants[108];
			palette = colors;
		}
		return palette;
	}

	// ---- From the pieces: canAttack (game/Unit.7; the same member is w/Player canTarget,
	// game/Actor.75 isHostileTo and game/Actor.48 isHostile) with its two rules isProtected
	// (game/Player.21 hasMatch, game/GameActor matchesAny) and isPeaceZone (game/Actor.43
	// checkAllFlags, t/Unit); handleUpgradeResult (game/Actor.62; game/Actor.23 readUpgradeResult).

	/**
	 * Whether the player may use its selected skill (selectedSkill) on the character other: never on
	 * a gone one, nor with a skill of type constants[10] or constants[8]; the sides at war
	 * (faction) fight outside the peace zones unless other is in the party; otherwise only the
	 * duel partner (duelPartnerCode) anywhere and the enemy (enemyCode) outside the peace zones. A character
	 * in state constants[45] or constants[4] is never attacked.
	 */
	public final boolean canAttack(Player other) {
		// A gone character can never be attacked. A null argument also ends up false, at the final
		// return.
		if (isNotNull(other) && isNonZero(other.dead ? 1 : 0)) {
			return constants[0] != 0;
		}
		// For a skill of type constants[7], a target in state constants[45] or constants[4]
		// passes this check.
		if (isNotNull(other) && isNotNull(getInstance().selectedSkill) && notEqual(getInstance().selectedSkill.info.type, constants[10])
				&& notEqual(getInstance().selectedSkill.info.type, constants[8])
				&& (!isEqual(getInstance().selectedSkill.info.type, constants[7]) || !notEqual(other.state, constants[45]) || !notEqual(other.state, constants[4]))) {
			checkState: {
				// Opposing pairs among the sides constants[30], constants[7] and constants[4] are
				// hostile: allowed when the target is not in the party and the map is no peace zone.
				if (isEqual(getInstance().faction, constants[30]) && (!notEqual(other.faction, constants[7]) || !notEqual(other.faction, constants[4]))
						|| isEqual(getInstance().faction, constants[7]) && (!notEqual(other.faction, constants[4]) || !notEqual(other.faction, constants[30]))
						|| isEqual(getInstance().faction, constants[4]) && (!notEqual(other.faction, constants[7]) || isEqual(other.faction, constants[30]))) {
					if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
						break checkState;
					}
				}
				// Side constants[8] on either side fights under the same condition.
				if (isEqual(other.faction, constants[8])) {
					if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
						break checkState;
					}
				}
				if (isEqual(getInstance().faction, constants[8])) {
					if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
						break checkState;
					}
				}
				// Two characters both of side constants[5] are also hostile to each other.
				if (isEqual(getInstance().faction, constants[5]) && isEqual(other.faction, constants[5])) {
					if (isZero(isProtected(other) ? 1 : 0) && isZero(isPeaceZone() ? 1 : 0)) {
						break checkState;
					}
				}
				// When no side rule applies: the duel partner (duelPartnerCode) may be attacked anywhere,
				// an enemy (enemyCode) on either side only outside a peace zone.
				if ((!atLeast(getInstance().duelPartnerCode, constants[0]) || notEqual(getInstance().duelPartnerCode, other.code))
						&& (!atLeast(getInstance().enemyCode, constants[0]) || !isEqual(getInstance().enemyCode, other.code) || isNonZero(isPeaceZone() ? 1 : 0))
						&& (!atLeast(other.enemyCode, constants[0]) || !isEqual(other.enemyCode, getInstance().code) || isNonZero(isPeaceZone() ? 1 : 0))) {
					return constants[0] != 0;
				}
			}
			// Even a hostile target is refused while it is in state constants[45] or constants[4].
			if (notEqual(other.state, constants[45]) && notEqual(other.state, constants[4])) {
				return constants[5] != 0;
			}
			return constants[0] != 0;
		}
		return constants[0] != 0;
	}

	/** Whether the character has gone (game/Unit.7 isRemoved; w/Player isActive, Actor.61 isAlive). */
	public final boolean isRemoved() {
		return dead;
	}

	/**
	 * The index in World.players of the character whose code is id, or constants[54] (game/Actor.31
	 * indexOfEntity; Actor.13/GameCharacter.5 findIndexById, Actor.22/.87 indexOfId, Actor.60
	 * indexOfActor, Actor.94 indexOfTeam).
	 */
	public static int indexOfEntity(int id) {
		for (int index = constants[0]; !atLeast(index, World.players.size()); index++) {
			if (isEqual(((Player) World.players.elementAt(index)).code, id)) {
				return index;
			}
		}
		return constants[54];
	}

	/** Whether the character is a member of the player's party (World.partyList, by its code). */
	private static boolean isProtected(Player other) {
		for (int i = constants[0]; !atLeast(i, World.partyList.size()); i++) {
			PartyEntry member = (PartyEntry) World.partyList.elementAt(i);
			if (isEqual(other.code, member.code)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	/** Whether the current map is one of the peace zones (the towns), where no side fights. */
	private static boolean isPeaceZone() {
		return notEqual(World.mapId, constants[5]) && notEqual(World.mapId, constants[43]) && notEqual(World.mapId, constants[83])
				&& notEqual(World.mapId, constants[37]) && notEqual(World.mapId, constants[29]) && notEqual(World.mapId, constants[49])
				&& notEqual(World.mapId, constants[11]) && notEqual(World.mapId, constants[92]) && notEqual(World.mapId, constants[334])
				&& notEqual(World.mapId, constants[161]) ? constants[0] != 0 : constants[5] != 0;
	}

	/**
	 * The server's answer to an upgrade (Service.upgradeItems, which AutoController sends): byte
	 * result, then the item kept (byte grade, short template, bound, equipped), then the money
	 * (with currencyOnly one int, the gold; else the experience and, if present, the gold). The
	 * item is the only entry of World.pickupBuffer, where AutoController takes it back; a dialog
	 * tells what came of it (result constants[5]: the item kept; else the item of the next
	 * template made from it).
	 */
	public static void handleUpgradeResult(Message packet, boolean currencyOnly) {
		try {
			// Old entries are cleared before parsing, so a message that fails to parse leaves the
			// buffer empty rather than stale.
			for (int i = constants[0]; !atLeast(i, World.pickupBuffer.length); i++) {
				World.pickupBuffer[i] = null;
			}
			byte result = packet.getDataInput().readByte();
			Item item;
			(item = new Item()).kind = constants[8];
			item.level = packet.getDataInput().readByte();
			item.owner = ItemTypes.findById(packet.getDataInput().readShort());
			item.locked = packet.getDataInput().readBoolean();
			item.flagged = packet.getDataInput().readBoolean();
			item.count = constants[5];
			readCurrency: {
				if (isNonZero(currencyOnly ? 1 : 0)) {
					getInstance().gold = packet.getDataInput().readInt();
				} else {
					getInstance().experience = packet.getDataInput().readInt();
					// the second amount is optional in the message
					try {
						getInstance().gold = packet.getDataInput().readInt();
					} catch (Exception e) {
						break readCurrency;
					}
				}
			}
			World.pickupBuffer[constants[0]] = item;
			GameState.popup = null;
			GameState.dialog = null;
			GameState.refresh();
			if (isEqual(result, constants[5])) {
				GameState.showMessage(String.valueOf(new StringBuilder(String.valueOf(Texts.shortResultText)).append(texts[constants[15]])
						.append(item.owner.label)));
				return;
			}
			// The upgraded item's name comes from the template whose id is one above the kept one's.
			GameState.showMessage(String.valueOf(new StringBuilder(String.valueOf(Texts.fullResultText)).append(texts[constants[19]])
					.append(ItemTypes.findById((short) (item.owner.id + constants[5])).label).append(texts[constants[29]])
					.append(Texts.linkText).append(texts[constants[47]]).append(item.owner.label)));
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(texts[constants[48]]);
		}
	}

	// ---- From the pieces: the skill's target gathering, game/Unit.14 updateTargeting
	// (the same member: s/Actor.2 refreshTargets, game/Avatar.6 selectTargets, Unit.21
	// collectSkillTargets, w/Actor.2 selectTargets, Actor.50/.68 updateTargets), in place of the
	// written refreshNearbyTargets. Renamed: active3 -> isPlayer, partner -> target,
	// carried -> current, activeTrigger -> selectedSkill (key.stage/key.value -> info.type/info.flags,
	// isExpired -> isRunning, getX/getY -> getReachX/getReachY), direction ->
	// facing, state1 -> state, burst -> faction, ammo2/groupId/centerX -> duelPartnerCode/enemyCode/code,
	// World.units/items -> World.players/monsters (monsters, animPhase -> state),
	// GameState.isBlocked -> AutoController.hasCurrentTask, TargetPanel.update -> Service.sendAttack.
	// Left out: the hit entries (drawEntries, DrawEntry, World.markers[canvas.markerId - 1]) with the
	// chain drawn through them, and the branch for other characters that turns the server's
	// pendingItems/extraUnits into entries: no file of the tree holds the entry class or the marker
	// table.

	/** Set when a live skill of kind constants[96] is used (read by the tick, not built). */
	public boolean dashing;
	private long dashStartTime;
	/** The skill effect attached by attach (game/Actor.62 attachLevel's canvas). */
	public SkillEffect attachedEffect;

	/**
	 * The local player's skill (selectedSkill) gathers what it reaches around the selected character
	 * (target) or monster (current) and sends it to the server as one attack: the selection first,
	 * then up to selectedSkill.maxTargets in all of attackable characters (canAttack) and living monsters
	 * inside the skill's box (getReachX by getReachY) on the side the player faces. Nothing is gathered
	 * while the automation runs a task of its own.
	 */
	public final void refreshNearbyTargets() {
		try {
			if (isNonZero(this.isPlayer ? 1 : 0)) {
				if (isEqual(this.selectedSkill.info.type, constants[10])) {
					return;
				}
				if (isEqual(this.selectedSkill.info.flags, constants[96]) && isZero(this.selectedSkill.isRunning() ? 1 : 0)) {
					this.dashing = constants[5] != 0;
					this.dashStartTime = System.currentTimeMillis();
				}
				if (isNotNull(this.attachedEffect) && (!isNull(this.current) || isNotNull(this.target) && isNonZero(canAttack(this.target) ? 1 : 0))) {
					if (isNonZero(AutoController.getInstance().hasCurrentTask() ? 1 : 0)) {
						return;
					}
					this.hasRequiredItems();
					int rangeX = this.selectedSkill.getReachX();
					int rangeY = this.selectedSkill.getReachY();
					NamedVector items = new NamedVector();
					NamedVector units = new NamedVector();
					if (isNotNull(this.target)) {
						units.addElement(this.target);
						int index = constants[0];
						while (lessThan(index, World.players.size()) && !atLeast(items.size() + units.size(), this.selectedSkill.maxTargets)) {
							Player unit;
							if (notEqual((unit = (Player) World.players.elementAt(index)).state, constants[45]) && notEqual(unit.state, constants[4]) && notEqual(unit.state, constants[15]) && isZero(unit.dead ? 1 : 0) && isZero(unit.equals(this.target) ? 1 : 0) && isNonZero(canAttack(unit) ? 1 : 0) && atMost(this.target.posX - rangeX, unit.posX) && atMost(unit.posX, this.target.posX + rangeX) && atMost(this.target.posY - rangeY, unit.posY) && atMost(unit.posY, this.target.posY + rangeY) && (isEqual(this.facing, constants[54]) && !greaterThan(unit.posX, this.posX) || isEqual(this.facing, constants[5]) && atLeast(unit.posX, this.posX))) {
								units.addElement(unit);
							}
							++index;
						}
						index = constants[0];
						while (lessThan(index, World.monsters.size())) {
							if (atLeast(items.size() + units.size(), this.selectedSkill.maxTargets)) {
								break;
							}
							Actor item;
							if (notEqual((item = (Actor) World.monsters.elementAt(index)).state, constants[5]) && isNonZero(item.state) && atMost(this.target.posX - rangeX, item.posX) && atMost(item.posX, this.target.posX + rangeX) && atMost(this.target.posY - rangeY, item.posY) && atMost(item.posY, this.target.posY + rangeY) && (isEqual(this.facing, constants[54]) && !greaterThan(item.posX, this.posX) || isEqual(this.facing, constants[5]) && atLeast(item.posX, this.posX))) {
								items.addElement(item);
							}
							++index;
						}
					} else if (isNotNull(this.current) && notEqual(this.current.state, constants[5]) && isNonZero(this.current.state)) {
						items.addElement(this.current);
						int index = constants[0];
						while (lessThan(index, World.monsters.size()) && !atLeast(items.size() + units.size(), this.selectedSkill.maxTargets)) {
							Actor item;
							if (notEqual((item = (Actor) World.monsters.elementAt(index)).state, constants[5]) && isNonZero(item.state) && isZero(item.equals(this.current) ? 1 : 0) && atMost(this.current.posX - constants[71], item.posX) && atMost(item.posX, this.current.posX + constants[71]) && atMost(this.current.posY - constants[3], item.posY) && atMost(item.posY, this.current.posY + constants[3])) {
								items.addElement(item);
							}
							++index;
						}
						index = constants[0];
						while (lessThan(index, World.players.size()) && !atLeast(items.size() + units.size(), this.selectedSkill.maxTargets)) {
							Player unit;
							if (notEqual((unit = (Player) World.players.elementAt(index)).state, constants[45]) && notEqual(unit.state, constants[4]) && notEqual(unit.state, constants[15]) && isZero(unit.dead ? 1 : 0) && (atLeast(this.faction, constants[7]) && atMost(this.faction, constants[30]) && atLeast(unit.faction, constants[7]) && atMost(unit.faction, constants[30]) && !isEqual(this.faction, unit.faction) || !notEqual(unit.faction, constants[8]) || !notEqual(this.faction, constants[8]) || isEqual(unit.faction, constants[5]) && !notEqual(this.faction, constants[5]) || atLeast(this.duelPartnerCode, constants[0]) && !notEqual(this.duelPartnerCode, unit.code) || atLeast(this.enemyCode, constants[0]) && isEqual(this.enemyCode, unit.code)) && atMost(this.current.posX - rangeX, unit.posX) && atMost(unit.posX, this.current.posX + rangeX) && atMost(this.current.posY - rangeY, unit.posY) && atMost(unit.posY, this.current.posY + rangeY) && (isEqual(this.facing, constants[54]) && !greaterThan(unit.posX, this.posX) || isEqual(this.facing, constants[5]) && atLeast(unit.posX, this.posX))) {
								units.addElement(unit);
							}
							++index;
						}
					}
					// A carried monster sets the mode even when a character is also selected.
					int mode = constants[0];
					if (isNotNull(this.current)) {
						mode = constants[5];
					} else if (isNotNull(this.target)) {
						mode = constants[10];
					}
					Service.getInstance().sendAttack(items, units, mode);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ---- From the pieces: the riding-item checks, game/Actor.12 isOnGround (the ride
	// items of `mounted`, as drawMount reads them) and game/Actor.22 hasSpecialItem (Actor.31/.60/.87/
	// .94, GameCharacter.5 isGrounded/hasSpecialWeapon/hasSpecialEquipment/hasSpecialGear: those of
	// `gliding`). Renamed: climbing/accessoryId -> mountId, animations[4].parent.dirty and
	// slots[4].item.id -> bodyItems[4].owner.id. The tick calls them (checkLegGlow,
	// checkWeaponGlow).

	/** Whether the character rides item constants[84] or constants[81] (bodyItems slot constants[7]) with no mountId. */
	public final boolean isOnGround() {
		if (greaterThan(this.mountId, constants[54])) {
			return constants[0] != 0;
		}
		if (isNotNull(this.bodyItems) && isNotNull(this.bodyItems[constants[7]]) && isNotNull(this.bodyItems[constants[7]].owner)
				&& (!notEqual(this.bodyItems[constants[7]].owner.id, constants[84]) || isEqual(this.bodyItems[constants[7]].owner.id, constants[81]))) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	/** Whether the character holds item constants[80] or constants[97] in bodyItems slot constants[7], with no mountId. */
	public final boolean hasSpecialItem() {
		if (greaterThan(this.mountId, constants[54])) {
			return constants[0] != 0;
		}
		if (isNotNull(this.bodyItems) && isNotNull(this.bodyItems[constants[7]]) && isNotNull(this.bodyItems[constants[7]].owner)
				&& (!notEqual(this.bodyItems[constants[7]].owner.id, constants[80]) || isEqual(this.bodyItems[constants[7]].owner.id, constants[97]))) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	// ---- From the pieces: the walk toward a point, game/Actor.62 moveTowardTarget
	// (airTime/cooldownTicks/action -> actionTimer/comboCount/poseFrame, as the built updateMotion
	// names them; MathUtils.abs -> Utils.abs), and the rank tier, game/Actor.62 getTier over its
	// static rankPoints. Left out: moveTowardTarget's Game.onArrived (no file holds that member).
	// Callers: the tick's (not built); nothing in m writes rankPoints or asks for the tier.

	/** Rank points the tier counts from. */
	public static int rankPoints;

	/**
	 * One step toward (comboCount, lastStep): x closes 1/constants[7] of the gap each tick; y first
	 * rises and falls by actionTimer - constants[37], then eases like x once actionTimer passes
	 * constants[13]; close enough, the character stands there in state constants[45].
	 */
	private void moveTowardTarget() {
		actionTimer += constants[5];
		posX += (comboCount - posX) / constants[7];
		if (greaterThan(actionTimer, constants[13])) {
			posY += (lastStep - posY) / constants[7];
		} else {
			posY += actionTimer - constants[37];
		}
		// Integer division stalls the easing near the target, so small remainders snap to it.
		if (lessThan(Utils.abs(comboCount - posX), constants[7]) && lessThan(Utils.abs(lastStep - posY), constants[37])) {
			posX = comboCount;
			posY = lastStep;
			state = constants[45];
			setSecondaryAnimation(constants[72]);
		}
		poseFrame = constants[33];
	}

	/** The tier of rankPoints: the highest threshold reached wins (constants[335] down to constants[320]). */
	public static int getTier() {
		if (atLeast(rankPoints, constants[335])) {
			return constants[7];
		}
		if (atLeast(rankPoints, constants[336])) {
			return constants[8];
		}
		if (atLeast(rankPoints, constants[337])) {
			return constants[10];
		}
		int tier;
		if (atLeast(rankPoints, constants[320])) {
			tier = constants[5];
		} else {
			tier = constants[0];
		}
		return tier;
	}

	// ---- From the pieces: resetStatus, game/Unit.7 (the same member: Avatar.12 and
	// p/Actor.4 resetAll, Actor.48/.61/.75 cleanup/clearCommands/resetState3, w/Player clearData).
	// Renamed: buffs[].info.kind -> bodyItems[].owner.kind (p/Actor.4 names the array bodyItems, as
	// m does), MapObject.resetAll -> NpcActor.resetOverlays (game/MapObject moveToTarget: every NPC's
	// strip dropped). Left out: its first line, the state change getInstance().changeState
	// (constants[33]) (p/Actor.4 enterMode, Avatar.12 setMode): no file holds that member. Its caller
	// is the tick's pick-up (Actor.11), not built.

	/** Drops the player's controller and the items of kinds constants[36], [50] and [51], then every NPC's cached strip. */
	public static void resetStatus() {
		getInstance().controller = null;
		for (int index = constants[0]; !atLeast(index, getInstance().bodyItems.length); index++) {
			if (isNotNull(getInstance().bodyItems[index]) && (!notEqual(getInstance().bodyItems[index].owner.kind, constants[36])
					|| !notEqual(getInstance().bodyItems[index].owner.kind, constants[50]) || isEqual(getInstance().bodyItems[index].owner.kind, constants[51]))) {
				getInstance().bodyItems[index] = null;
			}
		}
		NpcActor.resetOverlays();
	}

	// ---- From the pieces: findEntry, game/Actor.50 (the same member: Actor.68
	// findAnimation, Avatar.6 findSlot, Unit.21 findSkillSlot, w/Actor.2 findByKey, s/Actor.2
	// findItemByKey): the character's skill whose info is key. Renamed: children -> effects (the
	// skills AutoEvents lists), Skill/SkillTemplate -> TimedEffect/EffectInfo. No caller in the tree.

	/** The first of the character's skills (effects) whose info equals key, or null. */
	public final TimedEffect findEntry(EffectInfo key) {
		for (int i = constants[0]; !atLeast(i, this.effects.size()); i++) {
			TimedEffect entry = (TimedEffect) this.effects.elementAt(i);
			if (isNonZero(entry.info.equals(key) ? 1 : 0)) {
				return entry;
			}
		}
		return null;
	}

	// ---- From the pieces: what the tick (game/Actor.11 update) calls to move a character,
	// and the families the class's pieces hold beside it. The tick's callees that m already has:
	// updateJump -> updateMotion, updateFall -> updateMovement, startStanding -> initDefaults
	// (Actor.10/.28/.36/.73/.78 resetTimer), finishMove -> resetMotion (Actor.94 stopMoving ...).
	// Built here, renamed to m's names:
	// - getMoveSpeed from game/Actor.12 getSpeed (Actor.74 getDamageBonus, GameCharacter.9 getOffset2,
	//   Player.28 getWeight): Settings.speedOverride/overrideSpeed -> Settings.levelEnabled/levelValue
	//   (the console's speed), dead/active4 -> grounded/flipped (as drawOffsetX, Actor.12's
	//   chooseAnimation, reads the pair), baseSpeed -> moveSpeed (the speed readItemMove reads).
	// - moveTo, the waypoint queue, from game/Actor.62 moveTo (Actor.14 addWaypoint and copies):
	//   commands -> path, Waypoint -> Point3 (class 145: x, y and the status in z; no copy of 145
	//   keeps the fourth argument), TileMap.hasFlag/tileSize -> GameMap.hasFlag/tileSize. World calls
	//   it for another character the server moves, in place of the written walkTo.
	// - updateKnockback, the arc step, from game/Actor.12 updateMotion (Actor.47 updateFall, Actor.66
	//   updateKnockback, Actor.74 updateMovement, Actor.92 advanceMovement, GameCharacter.2
	//   updateMovement, GameCharacter.9 tickState, Player.15 updateState): level9/level2 -> posX/posY,
	//   deltaX/fallSpeed -> moveX/moveY, tickCounter -> actionTimer, jumpCount -> poseFrame, route ->
	//   path (Waypoint.action -> Point3.z), specialTick -> arcTick (as the built updateMovement names
	//   Actor.12's updatePhysics fields).
	// - updateAirborne and updateDrop, the airborne step and the drop, from game/Actor.87 (the copy
	//   resetMotion was built from; Actor.13/.22/.31/.60/.94, GameCharacter.5, GameChar, GameChar.2,
	//   s/Actor, t/Player are copies): x/y -> posX/posY, velocityX/velocityY -> moveX/moveY,
	//   airTicks/jumpTicks -> actionTimer/comboCount, baseFrame -> poseFrame, height -> baseY (the
	//   head, as updateMotion reads it), headOffset -> midHeight (the wall probe, Actor.60's name),
	//   landingTimer -> hp (Actor.94 hitPoints), stand -> initDefaults, getSpeed -> getMoveSpeed,
	//   TileMap.tileFlags/hasTileFlag/tileTop/tileBottom/mapHeight -> GameMap.tileAt/hasFlag/rowTop/
	//   snapToGrid/mapHeight, Engine.frameCount -> GameState.frameCount.
	// The same files' route step (Actor.87 updateRoute, Actor.94 updatePathFollowing, Actor.13
	// checkTransitions, Actor.22 followPath, Actor.31 updateActions, Actor.60 updateMoveOrder,
	// GameCharacter.5 updateCollisions) is the tick's processPickTarget (the skill's progress), not
	// built here. The tick runs the arc step in state 9 and the drop in state 11;
	// nothing in m calls the airborne step.

	/** The arc step's vertical step, growing by one a tick. */
	private int arcTick;
	/** How far above posY the airborne step probes for a wall. */
	public int midHeight;

	/** Pixels a tick the character runs: the console's speed when set, else moveSpeed, plus two while grounded or flipped. */
	public final int getMoveSpeed() {
		if (isNonZero(Settings.levelEnabled ? 1 : 0)) {
			return Settings.levelValue;
		}
		int speed;
		if (isZero(grounded ? 1 : 0) && isZero(flipped ? 1 : 0)) {
			speed = moveSpeed;
		} else {
			speed = moveSpeed + constants[10];
		}
		return speed;
	}

	/**
	 * Queues a move to (x, y) on path, with its status by the direction: constants[5] none,
	 * constants[10] level (constants[37] after a point low in a flagged tile), constants[8] up,
	 * constants[7] down; the state becomes constants[30]. Nothing checks for repeats.
	 */
	public final void moveTo(int x, int y) {
		int stepX = constants[0];
		int direction = constants[0];
		int dx = x - posX;
		int dy = y - posY;
		if (isZero(dx) && isZero(dy)) {
			direction = constants[5];
		} else if (isZero(dy)) {
			direction = constants[10];
			if (greaterThan(path.size(), constants[0])) {
				Point3 last = null;
				try {
					last = (Point3) path.lastElement();
				} catch (Exception e) {
				}
				if (isNotNull(last) && isNonZero(GameMap.hasFlag(last.x, last.y, constants[85]) ? 1 : 0)
						&& greaterThan(last.y % GameMap.tileSize, constants[34])) {
					direction = constants[37];
				}
			}
			if (greaterThan(dx, constants[0])) {
				stepX = constants[5];
			}
			if (lessThan(dx, constants[0])) {
				stepX = constants[54];
			}
		} else if (isNonZero(dy)) {
			if (lessThan(dy, constants[0])) {
				direction = constants[8];
			}
			if (greaterThan(dy, constants[0])) {
				direction = constants[7];
			}
			if (lessThan(dx, constants[0])) {
				stepX = constants[54];
			}
			if (greaterThan(dx, constants[0])) {
				stepX = constants[5];
			}
		}
		// m's Point3 takes x, z, y
		path.addElement(new Point3(x, direction, y, stepX));
		state = constants[30];
	}

	/**
	 * One tick of an arc: x by moveX toward facing, y by arcTick, which then grows by one; at
	 * arcTick zero the state becomes constants[30] and the first queued point a fall
	 * (constants[7]), so path must hold one then.
	 */
	private void updateKnockback() {
		posX += moveX * facing;
		posY += arcTick;
		arcTick += constants[5];
		if (isZero(actionTimer)) {
			poseFrame = constants[13];
		} else {
			poseFrame = constants[50];
		}
		if (isNonZero(jumping ? 1 : 0)) {
			if (isEqual(arcTick, constants[95])) {
				poseFrame = constants[34];
			} else if (isEqual(arcTick, constants[55])) {
				poseFrame = constants[24];
			} else if (isEqual(arcTick, constants[54])) {
				poseFrame = constants[37];
			} else if (isZero(arcTick)) {
				poseFrame = constants[21];
			}
		}
		if (isZero(arcTick)) {
			state = constants[30];
			((Point3) path.firstElement()).z = constants[7];
			actionTimer = constants[0];
			moveY = constants[5];
		}
	}

	/**
	 * One tick in the air: a wall on the facing side stops x, a ceiling (constants[93]) starts the
	 * fall (state constants[7]) unless the feet are on a floor; rising slows by one a tick; at rest
	 * with no floor the fall starts at half the run speed; falling gains one every constants[4]
	 * ticks up to constants[8] and lands on the floor below; x slows by one a tick.
	 */
	private void updateAirborne() {
		actionTimer += constants[5];
		if (isEqual(facing, constants[5])) {
			if (isEqual(GameMap.tileAt(posX + halfWidth, posY - midHeight) & constants[7], constants[7])) {
				moveX = constants[0];
			}
		} else if (isEqual(GameMap.tileAt(posX - halfWidth, posY - midHeight) & constants[34], constants[34])) {
			moveX = constants[0];
		}
		if (greaterThan(posY, baseY) && isNonZero(GameMap.hasFlag(posX, posY - baseY, constants[93]) ? 1 : 0)) {
			if (isZero(GameMap.hasFlag(posX, posY, constants[10]) ? 1 : 0)) {
				state = constants[7];
				actionTimer = constants[0];
				comboCount = constants[0];
				moveY = constants[5];
			} else {
				posY = GameMap.snapToGrid(posY);
			}
		}
		posX += moveX;
		posY += moveY;
		if (lessThan(posY, constants[0])) {
			posY = moveY = constants[0];
		}
		if (isZero(moveY)) {
			if (notEqual(GameMap.tileAt(posX, posY) & constants[10], constants[10])) {
				state = constants[7];
				moveX = (getMoveSpeed() >> constants[5]) * facing;
				actionTimer = comboCount = constants[0];
			}
		} else if (lessThan(moveY, constants[0])) {
			moveY += constants[5];
			// the top: one, so the next tick falls
			if (isZero(moveY)) {
				moveY = constants[5];
			}
		} else {
			if (lessThan(moveY, constants[1]) && isZero(actionTimer % constants[4])) {
				moveY += constants[5];
			}
			if (greaterThan(moveY, constants[8])) {
				moveY = constants[8];
			}
			if (isEqual(GameMap.tileAt(posX, posY + constants[8]) & constants[10], constants[10])
					&& atMost(posY, GameMap.rowTop(posY + constants[8]))) {
				moveX = moveY = constants[0];
				posY = GameMap.rowTop(posY + constants[8]);
			}
			if (isNonZero(GameMap.hasFlag(posX, posY, constants[85]) ? 1 : 0) && greaterThan(posY % GameMap.tileSize, constants[34])) {
				state = constants[37];
				moveX = facing << constants[5];
				moveY >>= constants[10];
				posY = GameMap.snapToGrid(posY) + constants[38];
				return;
			}
			if (isNonZero(GameMap.hasFlag(posX, posY, constants[94]) ? 1 : 0)) {
				state = constants[21];
				return;
			}
		}
		if (greaterThan(moveX, constants[0])) {
			moveX -= constants[5];
		} else if (lessThan(moveX, constants[0])) {
			moveX += constants[5];
		}
	}

	/**
	 * One tick of a straight drop: y by moveY, which gains one every constants[10] frames while
	 * below constants[1]; off the map's bottom or on a constants[94] tile the character is down
	 * (hp zero, state constants[4]); on a floor it stands on the row's top.
	 */
	private void updateDrop() {
		posY += moveY;
		if (lessThan(moveY, constants[1]) && isZero(GameState.frameCount % constants[10])) {
			moveY += constants[5];
		}
		poseFrame = constants[13];
		if (atLeast(posY, GameMap.mapHeight)) {
			hp = constants[0];
			state = constants[4];
		} else if (isNonZero(GameMap.hasFlag(posX, posY, constants[10]) ? 1 : 0)) {
			initDefaults();
			moveX = moveY = constants[0];
			actionTimer = comboCount = constants[0];
			posY = GameMap.rowTop(posY);
		} else if (isNonZero(GameMap.hasFlag(posX, posY, constants[94]) ? 1 : 0)) {
			hp = constants[0];
			state = constants[4];
		}
	}

	// ---- From the pieces: the constructor, game/Actor.58 (the same member: Actor.29/.38/
	// .80/.93, GameCharacter.7), in place of the written field initializers (facing, spawnTime,
	// baseY, the renderer ids, hintFrame). Renamed: direction -> facing, lastSummon -> spawnTime
	// (game/Player.16's one initializer), initialValues -> lowGradeFrames (the image ids the paint
	// draws by frameSlot), frameOffsets (the per-state pose frames) -> stateFrames (bodyFrame reads
	// them), matrix -> hitAreas (the class's one int[][]), cornerSize/pendingTile -> overlayId/
	// layerId (m's paint's ten renderer ids; all ten start at constants[54]). Left out: the lines
	// that only set a field to its default (0, false, null, 0L: a new object holds them already),
	// the arrays built and not kept, and those whose field m's copy (game/Player.16) holds under a
	// name no copy shows: colorIndices, label (messages[constants[7]]), bias, bounds, clipOffset
	// (constants[49], [21], [19]), blocked2, ready, the seven lists (components, tertiaryBuffer,
	// blocks, components2, commands, overlays, effects), segments/nodes (Segment[constants[4]]),
	// minValue, primaryCode/secondaryCode/targetValue/currentValue (constants[54]) and clipIndex.

	public Player() {
		posX = constants[51];
		posY = constants[51];
		// This value does not last: the last line sets the starting state.
		state = constants[4];
		facing = constants[5];
		baseY = constants[11];
		hintFrame = constants[57];
		// Wall-clock time at construction.
		spawnTime = System.currentTimeMillis();
		int[] values = new int[constants[7]];
		values[constants[0]] = constants[58];
		values[constants[5]] = constants[59];
		values[constants[10]] = constants[60];
		values[constants[8]] = constants[61];
		lowGradeFrames = values;
		maxY = (short) constants[54];
		edgeWidth = (short) constants[54];
		cornerType = (short) constants[54];
		overlayId = (short) constants[54];
		commandCode = (short) constants[54];
		currentTile = (short) constants[54];
		animStep = (short) constants[54];
		animId = (short) constants[54];
		layerId = (short) constants[54];
		bandWidth = (short) constants[54];
		// Ten slots are written in pairs that share a value.
		short[] offsets = new short[constants[37]];
		offsets[constants[0]] = (short) constants[10];
		offsets[constants[5]] = (short) constants[10];
		offsets[constants[10]] = (short) constants[8];
		offsets[constants[8]] = (short) constants[8];
		offsets[constants[7]] = (short) constants[7];
		offsets[constants[4]] = (short) constants[7];
		offsets[constants[30]] = (short) constants[4];
		offsets[constants[13]] = (short) constants[4];
		offsets[constants[34]] = (short) constants[30];
		offsets[constants[24]] = (short) constants[30];
		stateFrames = offsets;
		// A jagged table: only the six rows written below are filled; any other row stays null.
		int[][] rows = new int[constants[30]][];
		int[] rowValues0 = new int[constants[10]];
		rowValues0[constants[0]] = constants[62];
		rowValues0[constants[5]] = constants[63];
		rows[constants[0]] = rowValues0;
		int[] rowValues1 = new int[constants[30]];
		rowValues1[constants[0]] = constants[64];
		rowValues1[constants[5]] = constants[64];
		rowValues1[constants[10]] = constants[65];
		rowValues1[constants[8]] = constants[65];
		rowValues1[constants[7]] = constants[66];
		rowValues1[constants[4]] = constants[66];
		rows[constants[5]] = rowValues1;
		int[] rowValues2 = new int[constants[5]];
		rowValues2[constants[0]] = constants[67];
		rows[constants[10]] = rowValues2;
		int[] rowValues3 = new int[constants[5]];
		rowValues3[constants[0]] = constants[68];
		rows[constants[8]] = rowValues3;
		int[] rowValues4 = new int[constants[5]];
		rowValues4[constants[0]] = constants[69];
		rows[constants[7]] = rowValues4;
		int[] rowValues5 = new int[constants[30]];
		rowValues5[constants[0]] = constants[62];
		rowValues5[constants[5]] = constants[62];
		rowValues5[constants[10]] = constants[62];
		rowValues5[constants[8]] = constants[63];
		rowValues5[constants[7]] = constants[63];
		rowValues5[constants[4]] = constants[63];
		rows[constants[4]] = rowValues5;
		hitAreas = rows;
		state = constants[30];
	}

	// ---- From the pieces: a skill's use, attach (the name m's AutoPk and AutoTask call
	// where the copies' AutoPk calls castSkill), from game/Unit.7 playAnimation (the same member:
	// w/Player castSkill, Actor.48 updateTimed, Actor.61 throttleUpdate, Actor.75 tick), with the
	// skill's attaching, attachSkill, from game/Actor.62 attachLevel (the same member: Actor.14/.23/
	// .49 init, Actor.40 setup, Actor.67 setCanvas, Actor.76 enterMap, Actor.81 reset, Actor.88
	// setMap, Actor.95 attachTo, Avatar.5 bindStage), in place of the written attach (which put the
	// effect in EffectList.entities). Renamed: cooldownEnabled (Actor.48 canFire, the flag
	// GameCharacter.5 tests as the local player's) -> isPlayer, anim -> selectedSkill (lastUseTime/
	// cooldown/blocked -> startTime/totalTime/active), mana -> mp, startAnimation ->
	// attachSkill, canvas (Level) -> attachedEffect (SkillEffect, as m's callers pass it), currentLevel ->
	// canvasIndex (m's currentLevel is a setting), phase -> layerPhase (m's paint has a phase),
	// Table -> Animation (game/Npc.8's paint plays the three from Resources.animations, m's
	// World.animations; it shares the counters' names). Left out: the mana cost (`mana -=
	// anim.cost`, clamped at 0): no copy shows which field of m's skill record (TimedEffect) is the
	// cost (r/Skill's cost, level and castTime are among its offsetY, stepX and scale, which
	// nothing fills; the server's skill message carries none).

	/** The level (the copies' second argument) the attached skill was used with. */
	private int canvasIndex;
	/** The attached skill's playback counters and its three layer animations (game/Npc.8's paint). */
	private int jitterPhase;
	private int sideFrame;
	private int keyFrame;
	private int layerPhase;
	private int stepCounter;
	private int midOffsetX;
	private int distanceMoved;
	private int burstCount;
	private int landTimer;
	private int walkFrame;
	private Animation hashTable;
	private Animation cacheHolder;
	private Animation bottomFrames;

	/**
	 * Uses a skill: the local player's selected skill (selectedSkill) is refused while its cooldown
	 * (totalTime ms since startTime) runs, which marks it (active); otherwise its use time is taken
	 * now. Other characters attach without the check.
	 */
	public final void attach(SkillEffect skillEffect, int layer) {
		long now = System.currentTimeMillis();
		if (isNonZero(isPlayer ? 1 : 0)) {
			if (now - selectedSkill.startTime < selectedSkill.totalTime) {
				selectedSkill.active = constants[5] != 0;
				return;
			}
			// The use time is taken before the skill is attached, so the next cooldown counts
			// from this call.
			selectedSkill.startTime = now;
		}
		attachSkill(skillEffect, layer);
	}

	/** Attaches the skill: its playback starts over, nothing of the last one is kept. */
	public void attachSkill(SkillEffect effect, int canvasIndex) {
		this.attachedEffect = effect;
		this.canvasIndex = canvasIndex;
		jitterPhase = constants[0];
		int zero = constants[0];
		sideFrame = zero;
		keyFrame = zero;
		layerPhase = zero;
		stepCounter = zero;
		midOffsetX = zero;
		distanceMoved = zero;
		burstCount = zero;
		landTimer = zero;
		walkFrame = zero;
		hashTable = null;
		cacheHolder = null;
		bottomFrames = null;
	}

	// ---- From the pieces: the class's grouping by job and its absolute value, of the state
	// groupings slice (game/Actor.8/.17/.34/.43/.54/.71/.84/.90, one copy each): getGlowTier
	// (Actor.43 selectScore; Actor.8 getMode, .17 getCategoryGroup, .34 classify, .54 getWidth, .71
	// resolveState, .84 getStateCode, .90 kindGroup; Actor.37's tick calls it classify where
	// Actor.11's calls getGlowTier) and absValue (Actor.43/.71; Actor.8 signedValue, .17/.54
	// absolute, .34 toAbsolute, .84 magnitude, .90 abs), the names the tick (Actor.11) calls them by.
	// Renamed: effect.type/stats.memberCount -> mode (as switchSkill names stats.type). The slice's
	// reset (Actor.71 resetForState, Actor.8 reset, ...) is clearFocusExcept and its allFlagsSet/
	// checkAllFlags is isPeaceZone (repeats).

	/** The job's tier: constants[5] for jobs 1 and 2, constants[10] for 3 and 4, constants[8] for 5 and 6, else constants[0]. */
	public final int getGlowTier() {
		if (notEqual(mode, constants[5]) && notEqual(mode, constants[10])) {
			if (notEqual(mode, constants[8]) && notEqual(mode, constants[7])) {
				return notEqual(mode, constants[4]) && notEqual(mode, constants[30]) ? constants[0] : constants[8];
			}
			return constants[10];
		}
		return constants[5];
	}

	private static int absValue(int value) {
		// Negating Integer.MIN_VALUE overflows back to itself, so that input stays negative.
		return greaterThan(value, constants[0]) ? value : -value;
	}

	// ---- From the pieces: the look's parameters and the job check of the bag slice (game/
	// Char, Char.2 to .9, one copy each): readParams from game/Char.5 loadStats (the copy of
	// drawFrame's; Char.2 setParams, Char loadParams, Char.3/.4/.7 readParams, Char.6 applyParams,
	// Char.8's, Char.9 applyShortValues) and hasRequiredItems (Char.5; Char.2 canUseSkills, Char
	// hasAllStats, Char.3 hasSpecialKind, Char.4 isAllSkillsReady, Char.6 checkReady, Char.7
	// isBagReady, Char.9 hasFullSet), which the target gathering calls. Renamed: effectId/extraParam
	// -> overlayId/layerId (the paint's names for them: Npc.11 draws altSlot and auxSlot, Char.9's
	// [10] and [24], where Avatar.9 draws overlayId and layerId), bodyIndex -> index (the resolvers'
	// variant), stats.kind -> mode.

	/**
	 * Takes the look's renderer ids from values at the positions the constants name; a currentTile
	 * past constants[338] keeps the excess as the variant (index) and stands at none.
	 */
	public final void readParams(short[] values) {
		cornerType = values[constants[0]];
		maxY = values[constants[5]];
		overlayId = values[constants[10]];
		bandWidth = values[constants[8]];
		edgeWidth = values[constants[7]];
		currentTile = values[constants[4]];
		commandCode = values[constants[30]];
		animStep = values[constants[13]];
		animId = values[constants[34]];
		layerId = values[constants[24]];
		index = (byte) constants[0];
		// The byte cast keeps only the low 8 bits of the excess.
		if (greaterThan(currentTile, constants[338])) {
			index = (byte) (currentTile - constants[338]);
			currentTile = (short) constants[54];
		}
	}

	/** Whether the job is one of constants[10], constants[7] and constants[30]. */
	public final boolean hasRequiredItems() {
		if (notEqual(mode, constants[10]) && notEqual(mode, constants[7]) && notEqual(mode, constants[30])) {
			return constants[0] != 0;
		}
		return constants[5] != 0;
	}

	// ---- From the pieces: the bag's item moves (game/Char.5, the copy of drawFrame's; the
	// same members: Char.2 moveItemSlot/mergeItemStacks/itemBodyToBag, Char moveBodyItemToBag/
	// bagSort/readBagMove, Char.3 moveItem/mergeItems/loadItemToBag, Char.4 moveItem/compactBag/
	// readBagData, Char.6 equipItem/compactItems/readItemMove, Char.7 moveItemSlot/compactBag/
	// readItemSwap, Char.8 moveSlot/mergeStacks/readItemMove, Char.9 moveSlotByIndex/
	// mergeStackedItems/readItemMove): moveItemSlot, bagSort (Char.5 mergeAndCompactItems, named
	// by the text its failure prints), readItemMove with its header reader readHeader (game/Actor.19;
	// Avatar.4, Actor.72, Actor.91 readState, GameCharacter.6/.8, Player.26: it prints the text
	// "Char.readParam()") and the part resets resetBodyPart (game/Unit.11 resetAnimCount; the
	// stance flag of the findEntry slices is this member: Actor.50 updateEdgeState, Avatar.6
	// updateStance, Unit.21 updateLayerCount, w/Actor.2 updateFlagState, s/Actor.2 updateEjFlag,
	// Actor.68 resetSkillSlot, which game/Char.6's readItemMove calls here) and resetLegPart
	// (game/Actor.40 resetIdle). The parts are three of the paint's four set ids: head (Char.5
	// headPart) -> frame, body (bodyPart) -> borderType, leg (legPart) -> accentType. game/Char.9's
	// moves set rotation, code and defShort from worn layers 1, 2 and 6, and game/Npc.11, the
	// paint of its copy (constants130), draws slotTable[defShort], [code] and [rotation] as parts
	// 1, 2 and 3 of the frame table, where drawFrame draws accentType, borderType and frame (so
	// game/Char.3's weight, animCount, bodySlot in game/Actor.33's paint). Of the same copy,
	// Actor.91 resets rotation to constants[15] and Actor.95 defShort as resetLegPart does; the
	// resolvers agree: resolveFrame's field is the body part (game/Player.3's armLevel, which
	// game/Char.java, of its copy, sets from layer 2; Actor.44 reads Actor.50's stance field
	// armorClass there) and resolveTypeValue's the leg part (game/Unit.14 reads the paint's
	// accentType; w/Actor.2 lookupFrame defShort). Renamed: activeSlots (the bag) and segments (the five
	// special slots, layers constants[53] on) -> bodyItems, bagSlots (the worn slots) -> items: m
	// keeps them in one array (Session.bag), so these moves stay inside it; template -> owner,
	// template.type -> owner.layer, template.part -> owner.height, template.stackable ->
	// owner.visible, marked -> flagged, location -> kind, index -> total, quantity -> count, locked
	// -> selected (game/h Class_Item.copy's expired), isReady/isInRange -> isPending/isInBounds;
	// readItemMove's shorts (Char.2 hpMax, mpMax, speed) -> maxHp, maxMp, moveSpeed;
	// GameScreen.selectedList/selectedItem/refresh -> GameState.popup/dialog/refresh (as
	// handleUpgradeResult names Game's); the part resets' activeIndex/guardTime -> hintFrame (the
	// flag drawOverlay reads where game/Unit.11 reads activeIndex). No copy calls these members.

	/** The three values of the server's header before an item move (game/Actor.19's names). */
	public byte headerKind;
	public int headerId;
	public int headerData;

	/**
	 * Moves the item in bag slot slot to its place: a wearable one (layers up to constants[12] of
	 * Item) onto worn slot owner.layer, a special one (layers constants[53] on) onto its special
	 * slot; the item there goes back into the freed bag slot. The slot must hold an item.
	 */
	public final void moveItemSlot(int slot) {
		Item item;
		if (isNonZero((item = bodyItems[slot]).isPending() ? 1 : 0)) {
			item.flagged = constants[5] != 0;
			item.kind = constants[4];
			Item replaced = items[item.owner.layer];
			bodyItems[slot] = null;
			if (isNotNull(replaced)) {
				replaced.kind = constants[8];
				items[item.owner.layer] = null;
				replaced.total = slot;
				bodyItems[slot] = replaced;
			}
			item.total = item.owner.layer;
			items[item.total] = item;
			// Every worn item, not only the moved one, sets the part of its layer again.
			for (int i = constants[0]; !atLeast(i, items.length); ++i) {
				Item worn;
				if (isNotNull(worn = items[i])) {
					if (isEqual(worn.owner.layer, constants[5])) {
						frame = worn.owner.height;
					} else if (isEqual(worn.owner.layer, constants[10])) {
						borderType = worn.owner.height;
					} else if (isEqual(worn.owner.layer, constants[30])) {
						accentType = worn.owner.height;
					}
				}
			}
			return;
		}
		if (isNonZero(item.isInBounds() ? 1 : 0)) {
			item.flagged = constants[5] != 0;
			item.kind = constants[70];
			bodyItems[slot] = null;
			for (int i = constants[0]; !atLeast(i, bodyItems.length); ++i) {
				int special;
				if (isEqual(special = item.owner.layer - constants[53], i)) {
					Item replaced;
					if (isNotNull(replaced = bodyItems[special])) {
						replaced.kind = constants[8];
						bodyItems[special] = null;
						replaced.total = slot;
						bodyItems[slot] = replaced;
					}
					// total holds owner.layer here, not the special slot.
					item.total = item.owner.layer;
					bodyItems[special] = item;
					return;
				}
			}
		}
	}

	/**
	 * Sorts the bag: stackable items (owner.visible) that are not selected join the earlier item of
	 * the same template and flag (counts added), then every item moves to the first empty slot at
	 * or before it, keeping the order ([A, null, B] becomes [A, B, null], B.total 1).
	 */
	public final void bagSort() {
		try {
			NamedVector list = new NamedVector();
			Item[] bag;
			int length = (bag = bodyItems).length;
			for (int i = constants[0]; !atLeast(i, length); ++i) {
				Item item;
				if (isNotNull(item = bag[i]) && isNonZero(item.owner.visible ? 1 : 0) && isZero(item.selected ? 1 : 0)) {
					list.addElement(item);
				}
			}
			for (int j = constants[0]; !atLeast(j, list.size()); ++j) {
				Item item;
				if (isNotNull(item = (Item) list.elementAt(j))) {
					for (int k = j + constants[5]; !atLeast(k, list.size()); ++k) {
						Item other;
						if (isNotNull(other = (Item) list.elementAt(k)) && isNonZero(item.owner.equals(other.owner) ? 1 : 0)
								&& isEqual(item.flagged ? 1 : 0, other.flagged ? 1 : 0)) {
							item.count += other.count;
							// The merged item leaves the bag through its total, which must be its slot.
							bodyItems[other.total] = null;
							list.setElementAt(null, k);
						}
					}
				}
			}
			for (int l = constants[0]; !atLeast(l, bodyItems.length); ++l) {
				if (isNotNull(bodyItems[l])) {
					for (int n = constants[0]; !greaterThan(n, l); ++n) {
						if (isNull(bodyItems[n])) {
							bodyItems[n] = bodyItems[l];
							bodyItems[n].total = n;
							bodyItems[l] = null;
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(texts[constants[30]]);
		}
	}

	/** Reads the header of an item move: a byte, then two ints; a failure keeps what was read. */
	public final void readHeader(Message message) {
		try {
			headerKind = message.getDataInput().readByte();
			headerId = message.getDataInput().readInt();
			headerData = message.getDataInput().readInt();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(texts[constants[4]]);
		}
	}

	/**
	 * The server takes a worn item off into the bag: the header, the character's two maximums, the
	 * worn slot, the bag slot and the speed. A head, body or leg item leaves its part at the default.
	 */
	public final void readItemMove(Message message) {
		try {
			readHeader(message);
			getInstance().maxHp = message.getDataInput().readShort();
			getInstance().maxMp = message.getDataInput().readShort();
			Item item;
			(item = items[message.getDataInput().readUnsignedByte()]).kind = constants[8];
			// The part is reset while total still names the worn slot.
			if (isEqual(item.total, constants[5])) {
				frame = (short) constants[15];
			} else if (isEqual(item.total, constants[10])) {
				resetBodyPart();
			} else if (isEqual(item.total, constants[30])) {
				resetLegPart();
			}
			items[item.total] = null;
			item.total = message.getDataInput().readUnsignedByte();
			getInstance().moveSpeed = message.getDataInput().readShort();
			bodyItems[item.total] = item;
			// The selection is dropped, as the selected item may have moved.
			GameState.popup = null;
			GameState.dialog = null;
			GameState.refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(texts[constants[38]]);
		}
	}

	public final void resetBodyPart() {
		if (isZero(hintFrame)) {
			borderType = (short) constants[37];
		} else {
			borderType = (short) constants[5];
		}
	}

	public final void resetLegPart() {
		if (isZero(hintFrame)) {
			accentType = (short) constants[24];
		} else {
			accentType = (short) constants[0];
		}
	}

	// ---- From the pieces: the rest of the GameActor slice (game/GameActor; its copies
	// game/Player.5, .9, .14, .17, .21, .24, .25, one each) and the state groupings' findMatch:
	// readSpecialItemMove (GameActor readFrom, Player.14 readState), getColor (GameActor getStatus; Unit.14 getColor, Actor.50
	// computeStatus, Player.14/.25 computeState, Player.17 getLayer, ...: the health bar's fill by
	// job), resetStatics (Player.14 initStatics, Player.17 reloadResources, Player.21/.24 reset),
	// distance, and findMatch (game/Actor.34; Actor.8 hasMatch, .17 selectMatchingEntry, .43
	// triggerAttackBox, .54/.71/.84 isNonZero(int), .90 selectSlotFor). Renamed as Player.14 (the
	// names of drawFrame's copy) and Char.5 name them: parts (Player.14 segments, the special slots)
	// and boxSlots (activeSlots, the bag) -> bodyItems, frame.state/depth -> kind/total, the flags
	// flipped/hidden/armed/moving (Player.14 exploded/flipped/grounded/active2) -> exploded/
	// flipped/grounded/mounted, bonusX/bonusY -> maxHp/maxMp (as readItemMove),
	// Session.waiting/refresh (Player.14 Game.loading/resume) -> GameState.busy/refresh,
	// stats.count -> mode, the statics bossSpawned/debugDraw (Player.14 muted/bossMode, Char.5's
	// clears' 27th and 22nd) -> pvpEnabled/mapShown, MathUtil.absValue -> absValue; findMatch's
	// bag/owner.position/owner.level/current.cooldown -> bodyItems/owner.layer/owner.kind (the
	// stand-in's template level)/getInstance().level. Left out: findMatch's selection of the slot
	// found (Hud.selectSlot, SelectionManager.select, SlotBar.select, ...: no file of the tree holds
	// that screen). Repeats: computeOffset (Actor.8/.17/.43/.90, Actor.34 evaluate, .54 computeScore,
	// .71 computeIndex, .84 currentOffset, GameActor's) is bodyFrame, getDepth (GameActor; Player.14
	// currentCount) is skillRangeY, matchesAny is isProtected. GameActor's updatePosition and
	// updateCounts are updateSlide and updateEquipment (not Actor.11's updatePosition; updateCounts
	// calls updateBonuses).
	// No copy calls these members but getColor (drawHealthBar's).

	/** The fourth flag a special item's move to the bag clears (Player.14's name; GameActor flipped). */
	public boolean exploded;

	/**
	 * The server takes a special item off into the bag: the header, the character's two maximums,
	 * the special slot and the bag slot; a slot or item out of place drops the rest. Taking off
	 * slot constants[7] (the ride) clears the ride flags.
	 */
	public final void readSpecialItemMove(Message message) {
		try {
			readHeader(message);
			getInstance().maxHp = message.getDataInput().readShort();
			getInstance().maxMp = message.getDataInput().readShort();
			int slot = message.getDataInput().readUnsignedByte();
			int bagSlot = message.getDataInput().readUnsignedByte();
			// The header and both maximums are already applied when the check drops the rest.
			if (atLeast(slot, bodyItems.length) || isNull(bodyItems[slot]) || atLeast(bagSlot, bodyItems.length)) {
				return;
			}
			Item item;
			(item = bodyItems[slot]).kind = constants[8];
			bodyItems[slot] = null;
			item.total = bagSlot;
			bodyItems[item.total] = item;
			if (isEqual(slot, constants[7])) {
				int value = constants[0];
				exploded = (value != 0);
				flipped = (value != 0);
				grounded = (value != 0);
				mounted = (value != 0);
			}
			GameState.busy = constants[0] != 0;
			GameState.refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The colour of the job: constants[141] for jobs 1 and 2, [140] for 3 and 4, [139] for 5 and 6, else [138]. */
	public final int getColor() {
		int color = constants[138];
		if (notEqual(mode, constants[5]) && notEqual(mode, constants[10])) {
			if (notEqual(mode, constants[8]) && notEqual(mode, constants[7])) {
				if (!notEqual(mode, constants[4]) || isEqual(mode, constants[30])) {
					color = constants[139];
				}
			} else {
				color = constants[140];
			}
		} else {
			color = constants[141];
		}
		return color;
	}

	/** Only these three statics are reset; the others keep their values. */
	public static void resetStatics() {
		pvpEnabled = (constants[0] != 0);
		mapShown = (constants[0] != 0);
		instance = null;
	}

	private static int distance(int a, int b) {
		return absValue(a - b);
	}

	/** Whether the bag holds an item of the given layer the character's level allows (the first found). */
	public final boolean findMatch(int layer) {
		if (isNull(bodyItems)) {
			return constants[0] != 0;
		}
		for (int index = constants[0]; !atLeast(index, bodyItems.length); index++) {
			if (isNotNull(bodyItems[index]) && isEqual(bodyItems[index].owner.layer, layer)
					&& atMost(bodyItems[index].owner.kind, getInstance().level)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	// ---- From the pieces: what the tick (game/Actor.11 update) calls for the looks and
	// the gear, and the class's small members beside them. The tick's glow checks are m's
	// riding-item checks (checkWeaponGlow -> hasSpecialItem,
	// checkLegGlow -> isOnGround, checkBodyGlow -> lacksMountItem), its getFrameSetFor is lookupRenderer
	// (the cached lookup: game/Actor.12 lookupEntry, GameCharacter.9 lookupEntry, Actor.47
	// loadAnimation, Actor.66 lookupLevel, Actor.74 getOrCreateCell, Actor.92 loadRegion, Avatar.8
	// lookupModel) and the target releases (GameCharacter.9/Actor.66/Actor.74 releaseTarget, Actor.92
	// clearTarget) are clearFocus: repeats.
	// Built: updateTileMarks, updateEquipment and updateAnimation (the tick's), updateBonuses, switchSkill,
	// resetHeadPart, resetParts, itemBagToBox, itemBoxToBag and purgeCache, each from the copy named at
	// it; and, in place of written ones, the mount's lookup, stepIndex and drawOffsetY (at stepIndex).
	// updateTileMarks from game/Actor.78 setHitbox (the same member: Actor.10 drawBorders, Actor.20,
	// Actor.28 updateBorders, Actor.36 drawEdges, Actor.57, Actor.73 drawTileMarkers, GameCharacter.10
	// drawGrid, Player.13, p/Actor.3 drawMarkers, w/Actor): TileMap.hasTile/markTile/unmarkTile/tileSize
	// -> GameMap.hasFlag/setTileFlag/clearTileBit/tileSize. Left out: its guard, a flag of the screen
	// class (Screen.editing, Display.lowQuality, Screen.frozen ...; the class whose width is m's
	// GameState.screenWidth) that no file of the tree declares.
	// updateBonuses from game/Actor.12 (Actor.47 updateAttributes, Actor.66 markOptions, Actor.74
	// applyHitEffects, Actor.92 assignSlots, GameCharacter.9 updateEntries): Part/Bonus -> Item/RangeLabel,
	// bonuses -> entries, enabled -> align (the option's one byte), definition.kind -> style.align,
	// upgradeLevel -> level.
	// switchSkill (switchTarget, the name m's first-commit TargetPointer calls after the target gathering, where
	// the pointer copies call this member: TargetPointer.2 updateTrail, TargetPointer.3 updateTimers,
	// p/TargetCursor updateCameraTarget, c/Class_TargetMarker updateCamera, as the pieces of their
	// copies name it, e.g. Actor.49/.50 updateCamera/updateTargets) from game/Actor.62 updateZone
	// (Actor.14 updateTrail, Actor.23 updateTimers, Actor.40 updateZone,
	// Actor.49 updateCamera, Actor.67 updateCameraTarget, Actor.76 syncLoadout, Actor.81 updateSpawn,
	// Actor.88 updateCamera, Actor.95 refreshTarget, Avatar.5 updateSkill): activeTrigger -> selectedSkill,
	// data.kind -> info.type, nextZone -> savedSkill (the field game/Actor.77 and game/Player.6, whole
	// copies of the class, call nextTarget at its place), Game.gameMode -> GameState.mode, and
	// Sound.playMusic(data.musicId) -> Service.selectSkill(info.id) (Actor.49 sends the same value as
	// Session.selectContext(mode.id); m's AutoController sends the skill so).
	// Actor.62 updateYOffset (Actor.14 updateFrameIndex, Actor.40 resetIdle ...) is resetLegPart: a
	// repeat. purgeCache from game/Actor.19 (Actor.45 evictStale, Actor.72 purgeExpired,
	// Actor.91 expireCache, GameCharacter.3 purgeModelCache, GameCharacter.6 expireAnimations):
	// animationCache/Animation.lastUsed -> sharedCache/SkillEffect.timestamp.
	// No file of the tree calls updateZone (but see the pointer copies' reset in the README) or
	// purgeCache.

	/** Marks the tile column under the character and clears the mark from the columns beside it. */
	private void updateTileMarks() {
		// Each mark covers two rows, one below and one above posY.
		if (isNonZero(GameMap.hasFlag(posX, posY + constants[5], constants[326]) ? 1 : 0)) {
			GameMap.setTileFlag(posX, posY + constants[5], constants[327]);
			GameMap.setTileFlag(posX, posY - constants[10], constants[327]);
		}
		if (isNonZero(GameMap.hasFlag(posX - GameMap.tileSize, posY + constants[5], constants[327]) ? 1 : 0)) {
			GameMap.clearTileBit(posX - GameMap.tileSize, posY + constants[5], constants[327]);
			GameMap.clearTileBit(posX - GameMap.tileSize, posY - constants[10], constants[327]);
		}
		if (isNonZero(GameMap.hasFlag(posX + GameMap.tileSize, posY + constants[5], constants[327]) ? 1 : 0)) {
			GameMap.clearTileBit(posX + GameMap.tileSize, posY + constants[5], constants[327]);
			GameMap.clearTileBit(posX + GameMap.tileSize, posY - constants[10], constants[327]);
		}
	}

	/**
	 * Switches the item's options on by kind: the first maxSpecial of kind constants[10], the others
	 * once the item's level reaches the kind's threshold; a null item or option list changes nothing.
	 */
	private static void updateBonuses(Item part, int maxSpecial) {
		int enabledCount = constants[0];
		if (isNotNull(part) && isNotNull(part.entries)) {
			for (int index = constants[0]; !atLeast(index, part.entries.size()); index++) {
				RangeLabel bonus;
				(bonus = (RangeLabel) part.entries.elementAt(index)).align = (byte) constants[0];
				if (isEqual(bonus.style.align, constants[10])) {
					if (lessThan(enabledCount, maxSpecial)) {
						bonus.align = (byte) constants[5];
						enabledCount++;
					}
				} else if (isEqual(bonus.style.align, constants[8]) && atLeast(part.level, constants[7])) {
					bonus.align = (byte) constants[5];
				} else if (isEqual(bonus.style.align, constants[7]) && atLeast(part.level, constants[34])) {
					bonus.align = (byte) constants[5];
				} else if (isEqual(bonus.style.align, constants[4]) && atLeast(part.level, constants[38])) {
					bonus.align = (byte) constants[5];
				} else if (isEqual(bonus.style.align, constants[30]) && atLeast(part.level, constants[45])) {
					bonus.align = (byte) constants[5];
				} else if (isEqual(bonus.style.align, constants[13]) && atLeast(part.level, constants[19])) {
					bonus.align = (byte) constants[5];
				}
			}
		}
	}

	/** When the skill check last ran (game/Actor.62 lastZoneCheck). */
	private long lastSkillCheck;
	/** Whether the saved skill is put back on every check (game/Actor.62 returnToSaved). */
	public boolean returnToSaved;

	/**
	 * At most once every 500 ms: a selected skill whose type is not constants[5] gives way to the
	 * saved one (savedSkill), which is selected on the server; otherwise, outside mode constants[5],
	 * the selected skill becomes the saved one. selectedSkill must be set.
	 */
	public final void switchSkill() {
		if (System.currentTimeMillis() - lastSkillCheck > 500L) {
			if (notEqual(selectedSkill.info.type, constants[5]) && isNotNull(savedSkill)) {
				selectedSkill = (TimedEffect) savedSkill;
				Service.getInstance().selectSkill(selectedSkill.info.id);
			}
			if (isNonZero(returnToSaved ? 1 : 0)) {
				if (isNotNull(savedSkill)) {
					selectedSkill = (TimedEffect) savedSkill;
					Service.getInstance().selectSkill(selectedSkill.info.id);
				}
			} else if (notEqual(GameState.mode, constants[5])) {
				savedSkill = selectedSkill;
			}
			// Refreshed only when the check ran, so the interval counts from the last run.
			lastSkillCheck = System.currentTimeMillis();
		}
	}

	// updateEquipment (the tick's, after applyState) from game/GameActor updateCounts (Player.21
	// updateCounts): frames -> bodyItems (the worn slots, as the tick reads wornItems), assignSlots
	// -> updateBonuses, resolveState -> getGlowTier, frame.sequence -> value (Player.21's name, which
	// m's Item has), the options Tile/info.kind/flag -> RangeLabel/style.align/align (as in
	// updateBonuses). bodyItems must exist for every character it runs on, as the copies' worn array
	// always does.

	/**
	 * Switches the worn items' options on in three groups of three slots, each group allowing as
	 * many options of kind constants[10] as it has items; the options of that kind on the item in
	 * slot constants[5] are flagged while its value matches the character's group (getGlowTier).
	 */
	public final void updateEquipment() {
		int left0 = constants[10];
		int left1 = constants[10];
		int left2 = constants[10];
		// A group's count drops by one for each empty slot, and all three items share it.
		if (isNull(bodyItems[constants[0]])) {
			left0--;
		}
		if (isNull(bodyItems[constants[30]])) {
			left0--;
		}
		if (isNull(bodyItems[constants[4]])) {
			left0--;
		}
		updateBonuses(bodyItems[constants[0]], left0);
		updateBonuses(bodyItems[constants[30]], left0);
		updateBonuses(bodyItems[constants[4]], left0);
		if (isNull(bodyItems[constants[10]])) {
			left1--;
		}
		if (isNull(bodyItems[constants[34]])) {
			left1--;
		}
		if (isNull(bodyItems[constants[13]])) {
			left1--;
		}
		updateBonuses(bodyItems[constants[10]], left1);
		updateBonuses(bodyItems[constants[34]], left1);
		updateBonuses(bodyItems[constants[13]], left1);
		if (isNull(bodyItems[constants[7]])) {
			left2--;
		}
		if (isNull(bodyItems[constants[8]])) {
			left2--;
		}
		if (isNull(bodyItems[constants[24]])) {
			left2--;
		}
		// This happens before the third group is assigned.
		if (isNotNull(bodyItems[constants[5]])) {
			if (isEqual(bodyItems[constants[5]].value, getGlowTier())) {
				if (isNotNull(bodyItems[constants[5]].entries)) {
					for (int n = constants[0]; !atLeast(n, bodyItems[constants[5]].entries.size()); n++) {
						RangeLabel option;
						if (isEqual((option = (RangeLabel) bodyItems[constants[5]].entries.elementAt(n)).style.align, constants[10])) {
							option.align = (byte) constants[5];
						}
					}
				}
			} else if (isNotNull(bodyItems[constants[5]].entries)) {
				for (int n = constants[0]; !atLeast(n, bodyItems[constants[5]].entries.size()); n++) {
					RangeLabel option;
					if (isEqual((option = (RangeLabel) bodyItems[constants[5]].entries.elementAt(n)).style.align, constants[10])) {
						option.align = (byte) constants[0];
					}
				}
			}
		}
		updateBonuses(bodyItems[constants[7]], left2);
		updateBonuses(bodyItems[constants[8]], left2);
		updateBonuses(bodyItems[constants[24]], left2);
	}

	// updateAnimation (the tick's last call) is the class's private animation step: game/Char.6
	// updateAnimation (the name game/GameCharacter.11's tick calls there; Char updateSkillFrame,
	// Char.2 updateAnimFrame, Char.3 updateAnimation2, Char.4/.8 updateFrame, Char.5 updateSkillIndex,
	// Char.7 updateAnimation, Char.9 updateAutoState). Renamed as Char.5 (drawFrame's copy) and the
	// built members name its fields: animFrames (Char.5 matrix) -> hitAreas, fainted (exploded) ->
	// exploded, displayFrame (activeIndex) -> hintFrame, poseId (edgeWidth) -> edgeWidth, fixedFrame
	// (action) -> poseFrame, GameCanvas.gameTick -> GameState.frameCount; mountId keeps its name
	// (drawFrame's commandCode, Char.5's). canAnimate, animRow and frameCounter keep Char.6's names.

	/** Whether the animation step runs (game/Char.6 canAnimate; no copy sets it). */
	public boolean canAnimate;
	/** The row of hitAreas the step runs through, and its counter. */
	private int animRow;
	private int frameCounter;

	/**
	 * Steps the counter through a row of hitAreas chosen by state (a fainted character the row
	 * constants[4]); in the running states the frame is the counter's third of the row, at rest it
	 * alternates on the game tick unless edgeWidth names a fixed frame (poseFrame). Only without a
	 * mount and with canAnimate and hitAreas set.
	 */
	private void updateAnimation() {
		if (atMost(this.mountId, constants[54]) && isNonZero(this.canAnimate ? 1 : 0) && isNotNull(this.hitAreas)) {
			this.frameCounter += constants[5];
			if (isNonZero(this.exploded ? 1 : 0)) {
				this.animRow = constants[4];
			} else if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
				if (notEqual(this.state, constants[10]) && notEqual(this.state, constants[37])) {
					if (isEqual(this.state, constants[8])) {
						this.animRow = constants[10];
					} else if (isEqual(this.state, constants[7])) {
						this.animRow = constants[8];
					} else if (isEqual(this.state, constants[45])) {
						this.animRow = constants[7];
					}
				} else {
					this.animRow = constants[5];
					int third = this.hitAreas[this.animRow].length / constants[8];
					if (lessThan(this.frameCounter, third)) {
						this.hintFrame = constants[0];
					} else if (lessThan(this.frameCounter, third << constants[5])) {
						this.hintFrame = constants[5];
					} else {
						this.hintFrame = constants[10];
					}
				}
			} else {
				this.animRow = constants[0];
				int counter;
				// At rest the frame alternates on the game tick rather than on frameCounter.
				if (greaterThan(GameState.frameCount % constants[1], constants[38])) {
					counter = constants[5];
				} else {
					counter = constants[0];
				}
				this.frameCounter = counter;
				if (greaterThan(this.edgeWidth, constants[54])) {
					this.frameCounter = this.poseFrame;
				}
				this.hintFrame = this.frameCounter;
			}
			// hitAreas[animRow] must exist for every row chosen above.
			if (greaterThan(this.frameCounter, this.hitAreas[this.animRow].length - constants[5])) {
				this.frameCounter = constants[0];
			}
		}
	}

	// resetHeadPart from game/Actor.19 resetAmmo (Actor.45 resetAmount, Actor.72 resetState2, Actor.91
	// resetCounter, GameCharacter.3 resetPendingState, GameCharacter.6 resetIdleCounter, GameCharacter.8
	// resetCounter) and resetParts from game/Actor.36 reset (Actor.10 reset, Actor.20, Actor.28,
	// Actor.57 reset2, Actor.73 restartAnimation, Actor.78 setup, GameCharacter.10 resetState,
	// Player.13 reset2, p/Actor.3 resetState, w/Actor): ammo/nextState/amount/... -> frame (the head
	// part Char.5's readItemMove resets to the same value), resetAnimCount/updateEdgeState ->
	// resetBodyPart, resetIdle/updateSpeedState -> resetLegPart. No copy calls them.

	/** The head part (frame) back to its default, constants[15]. */
	public final void resetHeadPart() {
		frame = (short) constants[15];
	}

	/** The head, body and leg parts back to their defaults. */
	public final void resetParts() {
		frame = (short) constants[15];
		resetBodyPart();
		resetLegPart();
	}

	// itemBagToBox and itemBoxToBag (named, as bagSort is, by the text their failure prints:
	// "Char.itemBagToBox()", "Char.itemBoxToBag()") from game/Actor.47 moveToStorage/moveToInventory
	// (Actor.12 swapFrontPart/swapBackPart, Actor.66 receiveRemoveUpdate/receiveRestoreUpdate, Actor.74
	// moveUnitFromGroup/moveUnitToGroup, Actor.92 removeActor/addActor, GameCharacter.9 handleSwap/
	// handleUnswap): the server moves an item between the bag and the box. Renamed as the built bag
	// moves name them: inventory (the bag) -> bodyItems, storage (the box) -> storage (game/Player.16's
	// field of that name, an Item array as the copies' box is), slot/location/quantity ->
	// total/kind/count, Game.selection/detail/refresh -> GameState.popup/dialog/refresh. Left out: the
	// counters the items of layers constants[19] and [29] add to or take from (Game.carriedCount/
	// reserveCount, GameScreen.primaryBonus/secondaryBonus, hpPotionTotal/mpPotionTotal ...), which no
	// file of the tree declares. No copy calls them; the stand-in has no box.

	/** The server puts a bag item into the box: bag slot, box slot; onto an item there its count is added. */
	public final void itemBagToBox(Message message) {
		try {
			int from = message.getDataInput().readUnsignedByte();
			int to = message.getDataInput().readUnsignedByte();
			Item item;
			if (isNotNull(item = bodyItems[from])) {
				Item existing = storage[to];
				bodyItems[from] = null;
				if (isNull(existing)) {
					item.total = to;
					item.kind = constants[7];
					storage[to] = item;
				} else {
					storage[to].count += item.count;
				}
			}
			// The selection is cleared and the view refreshed even when the bag slot was empty.
			GameState.popup = null;
			GameState.dialog = null;
			GameState.refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(texts[constants[41]]);
		}
	}

	/** The server takes a box item back into the bag: box slot, bag slot; onto an item there its count is added. */
	public final void itemBoxToBag(Message message) {
		try {
			int from = message.getDataInput().readUnsignedByte();
			int to = message.getDataInput().readUnsignedByte();
			Item item;
			if (isNotNull(item = storage[from])) {
				Item existing = bodyItems[to];
				storage[from] = null;
				if (isNull(existing)) {
					item.total = to;
					item.kind = constants[8];
					bodyItems[to] = item;
				} else {
					bodyItems[to].count += item.count;
				}
			}
			GameState.popup = null;
			GameState.dialog = null;
			GameState.refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(texts[constants[45]]);
		}
	}

	/** Drops the cached renderers not used for more than 200 seconds (age in whole seconds). */
	public static void purgeCache() {
		Enumeration keys = sharedCache.table.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			SkillEffect entry = (SkillEffect) sharedCache.get(key);
			if ((System.currentTimeMillis() - entry.timestamp) / 1000L > 200L) {
				sharedCache.table.remove(key);
			}
		}
	}

	// ---- From the pieces: the state constants[37] step, the slide on a constants[85] tile,
	// game/GameActor updatePosition (copies game/Player.5/.14/.17/.21/.24/.25 updatePosition,
	// Player.12 updateActionState, Player.2 updateMovement, Player.9 stepPosition), built as
	// updateSlide, which the tick (Actor.11) calls updateAttack in that state (Actor.79's tick calls
	// it updatePosition in state 10; Actor.11's own updatePosition is Player.6's, m's
	// updateMountFrame). Renamed as the tick names Actor.11's
	// fields: animTick/airTime -> actionTimer, worldScrollX/attackTimer -> attackTimer, baseFrame/
	// action -> poseFrame, halfWidth/bounds -> halfWidth, velocityX -> moveX, open/active3 ->
	// isPlayer, spawnTime -> createdMillis (the time getInstance made the player, as game/Actor.77's
	// getInstance sets spawnTime), the statics spawnDelay/autoDisabled (Player.14 delay/ended, Char.5's
	// clears' 43rd and 19th) -> nextSerial/initialized, TileMap.hasTileFlag/snapToGrid/tileSize ->
	// GameMap.hasFlag/snapToGrid/tileSize, lastX (Player.12, GameCharacter.11) -> lastStandX (Actor.11's
	// at-rest x, which the tick sets). Left out: the camera's follow at the end (Scene.current,
	// centerOn, follow): no file of the tree holds Scene.


	private void updateSlide() {
		if (isZero(GameMap.hasFlag(posX, posY, constants[85]) ? 1 : 0)) {
			state = constants[7];
		}
		actionTimer += constants[5];
		// actionTimer wraps back to constants[0] and also resets attackTimer.
		if (atLeast(actionTimer, constants[4])) {
			actionTimer = constants[0];
			attackTimer = constants[0];
		}
		poseFrame = actionTimer + constants[10];
		if (isEqual(facing, constants[5])) {
			// The probe sits on the leading edge, one unit above posY; a blocked tile stops the
			// character and snaps that edge to the tile boundary.
			if (isNonZero(GameMap.hasFlag(posX + halfWidth, posY - constants[5], constants[7]) ? 1 : 0)) {
				moveX = constants[0];
				posX = GameMap.snapToGrid(posX + halfWidth) - halfWidth;
			}
		} else if (isNonZero(GameMap.hasFlag(posX - halfWidth - constants[5], posY - constants[5], constants[34]) ? 1 : 0)) {
			moveX = constants[0];
			posX = GameMap.snapToGrid(posX - halfWidth - constants[5]) + GameMap.tileSize + halfWidth;
		}
		posX += moveX;
		// Friction moves the speed one constants[5] step toward zero per tick and never past it.
		if (greaterThan(moveX, constants[0])) {
			moveX -= constants[5];
		} else if (lessThan(moveX, constants[0])) {
			moveX += constants[5];
		} else if (isNonZero(posX - lastStandX)) {
			if (isNonZero(isPlayer ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (createdMillis + nextSerial), 0L))) {
				initialized = constants[5] != 0;
			}
			state = constants[21];
			attackTimer = constants[0];
		}
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	// ---- From the pieces: the part-table load, loadTable from game/Avatar.6 (the same
	// member: Actor.50 loadOverlay, Actor.68 loadFrameTable, Unit.21 loadPartFrames, w/Actor.2
	// loadMatrix, s/Actor.2 loadMetadata). Renamed: frameTable (Actor.50 animTable, the class's one
	// int[][], game/Player.10's) -> hitAreas, FrameData.tables (w/Actor.2's ItemData.recipes: the
	// tables of six rows of shorts keyed by an item type) -> DataNode.recipes, equipment[..].item.
	// typeId -> bodyItems[..].owner.id. No file of the tree calls it. The same slices' stance flag
	// is resetBodyPart (the bag's block).

	/** The frame table of the item type in worn slot constants[7]; an unlisted type leaves none. */
	public final void loadTable() {
		hitAreas = (int[][]) DataNode.recipes.get(String.valueOf(bodyItems[constants[7]].owner.id));
	}

	// ---- From the pieces: the health bar, drawHealthBar from game/Unit.14 (the copy of
	// getColor's; the same member: Actor.50 drawOutline, Actor.68/Avatar.6/Unit.5/Unit.21
	// drawHealthBar, Unit.8's, Unit.11 drawSelection, s/Actor.2 drawShadow, w/Actor.2 drawShadow2), the
	// bar the copies' name tag (Actor.13 drawNameTag, Actor.31's, GameCharacter.5's) draws under the
	// name of the local player's target; MapScreen, which draws m's name, draws it there. Renamed:
	// currentHealth/extra -> hp/maxHp, state1 -> state.

	/** The bar constants[35] wide and [7] high: the fill hp of maxHp in getColor's colour. */
	public final void drawHealthBar(ScaledGraphics painter, int x, int y) {
		int filled = hp * constants[35] / maxHp;
		// Outside states constants[4] and [45] at least constants[10] shows; in those two none does.
		if (notEqual(state, constants[4]) && notEqual(state, constants[45]) && lessThan(filled, constants[10])) {
			filled = constants[10];
		} else if (!notEqual(state, constants[4]) || isEqual(state, constants[45])) {
			filled = constants[0];
		}
		if (greaterThan(filled, constants[35])) {
			filled = constants[0];
		}
		painter.setColor(constants[105]);
		painter.fillRect(x, y, constants[35], constants[7]);
		painter.setColor(getColor());
		painter.fillRect(x, y, filled, constants[7]);
		painter.setColor(constants[0]);
		painter.drawRect(x, y, constants[35], constants[7]);
	}

	// ---- From the pieces: the band layer drawn at a point, drawLayer from game/Npc.8 (the
	// same member: Unit.7 drawBody, Unit.18 drawStatusLayer, Unit.20 paint2, Actor.48 render,
	// Actor.61 drawGlow, Actor.75 renderTo). No file of the tree calls it. Renamed (game/Unit.18's
	// copy, constants103): Surface -> ScaledGraphics, lookupEntry -> lookupRenderer, bias ->
	// bandWidth (the first renderer id of the paint, game/Fighter.4 drawSprites, as of drawFrame),
	// Game.tick -> GameState.frameCount, groups -> frames, animCounter -> extraSkin and scaleOffset ->
	// skinnedFrame (game/GameCharacter.8's, the counter's only reader), drawUnderlay -> paintBottom.
	public final void drawLayer(ScaledGraphics g, int x, int y, int frame) {
		SkillEffect layer;
		if (isNotNull(layer = lookupRenderer(bandWidth, constants[0] != 0))) {
			if (isZero(GameState.frameCount % constants[30])) {
				int count;
				if (isZero(count = layer.frames.size() / constants[6])) {
					count = constants[5];
				}
				extraSkin = (byte) ((extraSkin + constants[5]) % count);
			}
			layer.paintBottom(g, x, y, skinnedFrame(frame), constants[0]);
		}
	}

	// ---- From the pieces: the auto focus chooseTarget, game/Actor.30's (the same member:
	// GameCharacter updateTarget, Player.31 chooseTargets, Player.23 retarget, Actor.59/.86, Avatar.2,
	// Unit.19). No file of the tree calls it: the pointer copies' reset calls the skill swap
	// (switchSkill), three of them under the name updateTarget (game/TargetCursor, .2, .3), which
	// GameCharacter, Actor.39 and Actor.86 give this member. With clearFocusExcept (game/Actor.8 reset)
	// and clearFocus (game/Actor.12 clearAttachment, GameCharacter.2 clearTarget). Renamed: target2
	// -> target, focus -> current, focusedItem/focusedBuilding -> cursor (m keeps both in one field:
	// locals while scanning), GameScreen.items/buildings/monsters/actors -> World.groundItems/
	// npcActors/monsters/players, the actors' skip flag active3 -> dead, alive2 -> hidden,
	// armorLevel -> faction, stats.type -> mode, status -> state, isAvailable -> canMove,
	// template.type -> category.kind, building.template.kind -> data.type, MapInfo.mapKind/zoneKind
	// -> GameMap.mapType/World.mapId, GameScreen.camera/GameCanvas.width/height - barHeight ->
	// GameState.viewX/viewY/screenWidth/visibleHeight, GameCanvas.tick -> GameState.frameCount,
	// isHostileTo -> canAttack, paused3/blocked/canAttackAir/wind/debugDraw -> showDamage/showPet/
	// showCapes/chatEnabled/tutorialDone, the monster rule -> isMonsterListed, skillRangeX (GameCharacter.2 getDelay:
	// the skill's reach, selectedSkill) and skillRangeY (its height, selectedSkill.getReachY).
	// Left out (no file of the tree holds the scene's restricted/auto-mode flags):
	// GameScreen.autoMode (the monster box's top margin
	// takes the ordinary mode's constants[87]), the auto-mode item rule, GameScreen.restrictedMode
	// with monster.level, its break in the building scans and GameScreen.stopAuto with manualControl;
	// and clearAttachment's back link (input.attachedTo: no m class has it).

	/** The locks that keep the auto focus off characters (game/Actor.30; no copy sets them). */
	public short attackLock;
	public short moveLock;
	/** A character's value the auto focus wants below constants[54] (game/Actor.30 cooldown, GameCharacter centerX; no copy sets it). */
	public int cooldown;

	/** The reach of the selected skill, or constants[0] without one (game/GameCharacter.2 getDelay). */
	private int skillRangeX() {
		return isNotNull(selectedSkill) ? selectedSkill.getReachX() : constants[0];
	}

	/** The height of the selected skill's box, or constants[0] without one. */
	private int skillRangeY() {
		return isNotNull(selectedSkill) ? selectedSkill.getReachY() : constants[0];
	}

	/** Drops the NPC in the cursor, for the local player only (game/Actor.12 clearAttachment). */
	public final void clearFocus() {
		if (isNonZero(isPlayer ? 1 : 0) && cursor instanceof NpcActor) {
			cursor = null;
		}
	}

	/**
	 * Keeps only the focus of the given slot: constants[0] the monster (current), constants[5] the
	 * NPC (cursor), constants[10] the character (target), constants[8] the item on the ground
	 * (cursor); any other slot keeps all (game/Actor.8 reset).
	 */
	private void clearFocusExcept(int slot) {
		if (isZero(slot)) {
			clearFocus();
			target = null;
			cursor = cursor instanceof MapItem ? null : cursor;
		} else if (isEqual(slot, constants[5])) {
			current = null;
			target = null;
			cursor = cursor instanceof MapItem ? null : cursor;
		} else if (isEqual(slot, constants[10])) {
			current = null;
			clearFocus();
			cursor = cursor instanceof MapItem ? null : cursor;
		} else if (isEqual(slot, constants[8])) {
			current = null;
			clearFocus();
			target = null;
		}
	}

	/** The larger of the two axis gaps from the local player to (x, y): the auto focus's distance. */
	private static int gap(int x, int y) {
		int dx = Math.abs(getInstance().posX - x);
		int dy = Math.abs(getInstance().posY - y);
		return greaterThan(dx, dy) ? dx : dy;
	}

	/**
	 * The auto focus: the local player's focus moves to the nearest
	 * of an item on the ground, a monster, an NPC and a character; one still in range is kept.
	 * Each kind has a distance slot (constants[54] while none is found) and the smallest wins.
	 */
	public final void chooseTarget() {
		if (isNotNull(target) && isNonZero(target.dead ? 1 : 0)) {
			target = null;
		}
		if (tutorialDone && isNotNull(target) && (isEqual(target.state, constants[15]) || target.hidden)) {
			target = null;
		}
		if (isZero(GameState.frameCount % constants[10]) || isNonZero(canAttack(target) ? 1 : 0)) {
			return;
		}
		Player me = getInstance();
		int extraTop = constants[0];
		if (isZero(me.mode) || isEqual(me.mode, constants[5]) || isEqual(me.mode, constants[8]) || isEqual(me.mode, constants[4])) {
			extraTop = constants[87];
		}
		int[] best = new int[constants[7]];
		best[constants[0]] = best[constants[5]] = best[constants[10]] = best[constants[8]] = constants[54];
		int left = GameState.viewX - constants[37];
		int right = GameState.viewX + GameState.screenWidth + constants[37];
		int top = GameState.viewY;
		int bottom = GameState.viewY + GameState.visibleHeight + constants[37];
		MapItem item = cursor instanceof MapItem ? (MapItem) cursor : null;
		NpcActor building = cursor instanceof NpcActor ? (NpcActor) cursor : null;
		// In tutorialDone mode any focus still in view ends the call; otherwise the flag drops.
		if (tutorialDone) {
			if (isNotNull(current) && notEqual(current.state, constants[5]) && notEqual(current.state, constants[34]) && isNonZero(current.state)
					&& atMost(left, current.posX) && atMost(current.posX, right) && atMost(top, current.posY) && atMost(current.posY, bottom)
					|| isNotNull(building) && atMost(left, building.posX) && atMost(building.posX, right) && atMost(top, building.posY) && atMost(building.posY, bottom)
					|| isNotNull(target) && atMost(left, target.posX) && atMost(target.posX, right) && atMost(top, target.posY) && atMost(target.posY, bottom)
					|| isNotNull(item) && atMost(left, item.x) && atMost(item.x, right) && atMost(top, item.y) && atMost(item.y, bottom)) {
				return;
			}
			tutorialDone = constants[0] != 0;
		}
		// Items: with none focused, those within constants[161] of the player; a focused one still
		// in view is kept, otherwise those in view.
		boolean rescan = isNotNull(item);
		if (rescan && atMost(left, item.x) && atMost(item.x, right) && atMost(top, item.y) && atMost(item.y, bottom)) {
			clearFocusExcept(constants[8]);
			return;
		}
		item = null;
		for (int index = constants[0]; !atLeast(index, World.groundItems.size()); index++) {
			MapItem candidate = (MapItem) World.groundItems.elementAt(index);
			int distance = gap(candidate.x, candidate.y);
			boolean inRange = rescan ? atMost(left, candidate.x) && atMost(candidate.x, right) && atMost(top, candidate.y) && atMost(candidate.y, bottom)
					: atMost(Math.abs(me.posX - candidate.x), constants[161]) && atMost(Math.abs(me.posY - candidate.y), constants[161]);
			int kind = isNotNull(candidate.category) ? candidate.category.kind : constants[54];
			// With none of the four switches set any item qualifies; each set one narrows the kinds.
			if (inRange && (isNull(item) || lessThan(distance, best[constants[8]]))
					&& (!showDamage && !showPet && !showCapes && !chatEnabled
					|| showDamage && isEqual(kind, constants[48])
					|| showPet && (isEqual(kind, constants[48]) || isEqual(kind, constants[19]) || isEqual(kind, constants[29]))
					|| showCapes && (isEqual(kind, constants[48]) || isEqual(kind, constants[19]) || isEqual(kind, constants[29]) || isEqual(kind, constants[35])))) {
				item = candidate;
				best[constants[8]] = distance;
			}
		}
		// An ordinary map widens the monster box by constants[37], leaves out kind constants[323]
		// and takes NPCs and characters by NPC-sized boxes; map type constants[8] or map
		// constants[316] uses the narrow box, all listed monsters and the fixed character box.
		boolean ordinary = notEqual(GameMap.mapType, constants[8]) && notEqual(World.mapId, constants[316]);
		int margin = ordinary ? constants[37] : constants[0];
		int minX = me.posX - me.skillRangeX() - margin;
		int maxX = me.posX + me.skillRangeX() + margin;
		int minY = me.posY - me.skillRangeY() - extraTop;
		int maxY = me.posY + me.skillRangeY();
		if (greaterThan(maxY, me.posY + constants[6])) {
			maxY = me.posY + constants[6];
		}
		rescan = isNotNull(current);
		if (rescan && notEqual(current.state, constants[5]) && isNonZero(current.state)
				&& atMost(minX, current.posX) && atMost(current.posX, maxX) && atMost(minY, current.posY) && atMost(current.posY, maxY)) {
			cursor = item;
			clearFocusExcept(constants[0]);
			return;
		}
		current = null;
		for (int index = constants[0]; !atLeast(index, World.monsters.size()); index++) {
			Actor monster = (Actor) World.monsters.elementAt(index);
			int distance = gap(monster.posX, monster.posY);
			// The ordinary map's rescan leaves out only the kind constants[323] rule of the first scan.
			boolean listed = !ordinary || !rescan ? isMonsterListed(monster)
					: (!isEqual(monster.typeIndex, constants[237]) || notEqual(me.faction, constants[7]))
					&& (!isEqual(monster.typeIndex, constants[318]) || notEqual(me.faction, constants[4]))
					&& (!isEqual(monster.typeIndex, constants[98]) || notEqual(me.faction, constants[7]))
					&& (!isEqual(monster.typeIndex, constants[317]) || notEqual(me.faction, constants[7]))
					&& (!isEqual(monster.typeIndex, constants[99]) || notEqual(me.faction, constants[4]))
					&& (!isEqual(monster.typeIndex, constants[319]) || notEqual(me.faction, constants[4]))
					&& (!isEqual(monster.typeIndex, constants[320]) || notEqual(me.faction, constants[7]))
					&& (!isEqual(monster.typeIndex, constants[321]) || notEqual(me.faction, constants[4]))
					&& (!isEqual(monster.typeIndex, constants[322]) || notEqual(me.faction, constants[30]))
					&& notEqual(monster.state, constants[5]) && isNonZero(monster.state);
			if (listed && (!ordinary || notEqual(monster.typeIndex, constants[323]))
					&& atMost(minX, monster.posX) && atMost(monster.posX, maxX) && atMost(minY, monster.posY) && atMost(monster.posY, maxY)
					&& (isNull(current) || lessThan(distance, best[constants[0]]))) {
				current = monster;
				best[constants[0]] = distance;
			}
		}
		// NPCs: a box of constants[324] by constants[6] around the player, constants[1] by
		// constants[37] for kind constants[41]; on an ordinary map none on map type constants[5].
		int areaLeft = me.posX - constants[324];
		int areaRight = me.posX + constants[324];
		int areaTop = me.posY - constants[6];
		int areaBottom = me.posY + constants[6];
		if (isNotNull(building) && isEqual(building.data.type, constants[41])) {
			areaLeft = me.posX - constants[1];
			areaRight = me.posX + constants[1];
			areaTop = me.posY - constants[37];
			areaBottom = me.posY + constants[37];
		}
		if (isNotNull(building)) {
			if (atMost(areaLeft, building.posX) && atMost(building.posX, areaRight) && atMost(areaTop, building.posY) && atMost(building.posY, areaBottom)) {
				cursor = building;
				clearFocusExcept(constants[5]);
				return;
			}
			building = null;
		}
		for (int index = constants[0]; !atLeast(index, World.npcActors.size()); index++) {
			NpcActor npc = (NpcActor) World.npcActors.elementAt(index);
			if (notEqual(npc.state, constants[15]) && (!ordinary || notEqual(GameMap.mapType, constants[5]))) {
				int distance = gap(npc.posX, npc.posY);
				boolean wide = notEqual(npc.data.type, constants[41]);
				int boxLeft = me.posX - (wide ? constants[324] : constants[1]);
				int boxRight = me.posX + (wide ? constants[324] : constants[1]);
				int boxTop = me.posY - (wide ? constants[6] : constants[37]);
				int boxBottom = me.posY + (wide ? constants[6] : constants[37]);
				// On an ordinary map the characters' box below is the last NPC's box.
				if (ordinary) {
					areaLeft = boxLeft;
					areaRight = boxRight;
					areaTop = boxTop;
					areaBottom = boxBottom;
				}
				if (atMost(boxLeft, npc.posX) && atMost(npc.posX, boxRight) && atMost(boxTop, npc.posY) && atMost(npc.posY, boxBottom)
						&& (isNull(building) || lessThan(distance, best[constants[5]]))) {
					building = npc;
					best[constants[5]] = distance;
				}
			}
		}
		// Characters: never a gone or hidden one, one in state constants[15], constants[45] or
		// constants[4] (but for the own side in mode constants[30], below), nor any while the
		// player's locks are set.
		if (!ordinary) {
			areaLeft = me.posX - constants[87];
			areaRight = me.posX + constants[87];
			areaTop = me.posY - constants[6];
			areaBottom = me.posY + constants[6];
		}
		rescan = isNotNull(target);
		if (rescan && atMost(areaLeft, target.posX) && atMost(target.posX, areaRight) && atMost(areaTop, target.posY) && atMost(target.posY, areaBottom)
				&& notEqual(target.state, constants[15]) && !target.hidden
				&& (ordinary || notEqual(target.state, constants[45]) && notEqual(target.state, constants[4]))) {
			cursor = item;
			clearFocusExcept(constants[10]);
			return;
		}
		target = null;
		for (int index = constants[0]; !atLeast(index, World.players.size()); index++) {
			Player other = (Player) World.players.elementAt(index);
			boolean downed = isEqual(other.state, constants[45]) || isEqual(other.state, constants[4]);
			if (isNonZero(other.dead ? 1 : 0) || isEqual(other.state, constants[15]) || other.hidden || isNonZero(attackLock) || isNonZero(moveLock)
					|| ordinary && downed) {
				continue;
			}
			if (ordinary) {
				// A first scan wants cooldown below constants[54], the rescan below 0.
				if (!lessThan(other.cooldown, rescan ? constants[0] : constants[54])) {
					continue;
				}
			} else if (isEqual(other.faction, instance.faction) ? !downed || notEqual(instance.mode, constants[30]) : downed) {
				// The player's own side is left out, but in mode constants[30] one in state
				// constants[45] or constants[4] is taken; of the other side such a one is not.
				continue;
			}
			int distance = gap(other.posX, other.posY);
			if (atMost(areaLeft, other.posX) && atMost(other.posX, areaRight) && atMost(areaTop, other.posY) && atMost(other.posY, areaBottom)
					&& (isNull(target) || lessThan(distance, best[constants[10]]))) {
				target = other;
				best[constants[10]] = distance;
			}
		}
		// The smallest recorded distance wins; the earlier slot on a tie.
		int chosen = constants[54];
		for (int index = constants[0]; !atLeast(index, best.length); index++) {
			if (isEqual(chosen, constants[54])) {
				if (notEqual(best[index], constants[54])) {
					chosen = index;
				}
			} else if (lessThan(best[index], best[chosen]) && notEqual(best[index], constants[54])) {
				chosen = index;
			}
		}
		cursor = isEqual(chosen, constants[5]) ? building : item;
		clearFocusExcept(chosen);
	}
}
