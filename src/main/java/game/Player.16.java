package game;

public class Player extends Actor {
	private static Cache sharedCache;
	public static boolean debugMode;
	public static boolean paused;
	private static Player instance;
	private int[] scratchValues;
	private int mountOffsetX;
	private int secondaryFrame;
	private int stateFrameIndex;
	public static boolean soundOn;
	public Controller controller;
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
	public static Overlay overlay;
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
	public Unit target;
	private int mountSkin;
	public long lastPickupTime;
	private boolean invincible;
	private int invincibleTimer;
	private int poisonTimer;
	public int actionTimer;
	private int mountStep;
	public static boolean autoTarget;
	public String name;
	private static boolean initialized;
	private int stunTimer;
	public ObjectList inventory;
	public int kills;
	public static int difficulty;
	public long playTime;
	public byte job;
	private int freezeTimer;
	public byte gender;
	private Animation effectAnimation;
	public short hairStyle;
	private boolean blinking;
	public boolean visible;
	private short effectId;
	public Animation animation;
	public Appearance appearance;
	private byte[] mountFrames;
	private int effectFrame;
	public short hairColor;
	public Player leader;
	private int dashTimer;
	private int hitTimer;
	private int dashSpeed;
	public int pose;
	private int slideTimer;
	private int slideSpeed;
	public static boolean touchMode;
	public Slot[] skillSlots;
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
	public Buff[] buffs;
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
	public Route route;
	public Behavior behavior;
	public ObjectList pendingDrops;
	private static FrameData[] frames;
	public int targetY;
	private int emoteId;
	public static int serverId;
	public boolean sitting;
	private long lastEmoteTime;
	public int mp;
	public byte emotion;
	public int partyId;
	public Stats stats;
	private byte walkPhase;
	public PathFinder pathfinder;
	public static boolean autoPotion;
	public ObjectList messages;
	private int messageTimer;
	public int mapId;
	public Slot[] quickSlots;
	private long lastSyncTime;
	public Weapon weapon;
	public boolean trading;
	public int homeX;
	public int homeY;
	public Slot[] equipment;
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
	private ObjectList effects;
	private boolean isLocal;
	public ObjectList damageTexts;
	public int attackTimer;
	private int lastY;
	public static boolean autoAttack;
	public int state;
	public int prevState;
	public Countdown stateTimer;
	public long lastStateTime;
	public static boolean keyLock;
	public Weapon secondaryWeapon;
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
	public static int[][][] frameTables;
	public short bootsId;
	private int pushX;
	private int pushY;
	public Slot[] storage;
	public int storageSize;
	public short ringId;
	private static short nextSerial;
	public int bagSize;
	private boolean dirty;
	private int syncTimer;
	public Weapon[] weapons;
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
	public ObjectList path;
	public short capeId;
	public boolean flying;
	private short wingId;
	private int wingFrame;
	private int wingTimer;
	public int moveX;
	private int auraFrame;
	private int auraTimer;
	public ObjectList skills;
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
	public Countdown buffTimer;
	public long spawnTime = Clock.now();
	public int vipLevel;
	public Weapon rangedWeapon;
	public boolean autoMove;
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
	private Animation shadowAnimation;
	private byte shadowFrame;
	private int healTimer;
	private byte healFrame;
	private int levelUpTimer;
	private int levelUpFrame;
	private int auraLevel;
	public boolean autoPath;
	public int honorRank;
	private Animation levelUpAnimation;
	public boolean pkMode;
	public short petSkin;
	public int[] attributes;
	public Slot[] petSlots;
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
	public Waypoint waypoint;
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
			if (isEqual(pose, constants[38]) && isEqual(lastX, posX) && isEqual(lastY, this.posY)) {
				stuckTicks += constants[5];
				"".length();
				if (" ".length() <= -" ".length()) {
					return;
				}
			} else if (isZero(pose) && notEqual(TileMap.flagsAt(posX, this.posY) & constants[10], constants[10])) {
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
					if (notEqual(TileMap.flagsAt(posX, scanY) & constants[10], constants[10])) {
						int rowTop;
						// A drop larger than constants[51] is closed only partly, by a fraction of
						// the gap. Integer division truncates, so a gap smaller than the divisor
						// moves nothing. A smaller drop snaps straight to rowTop in the else
						// branch.
						if (greaterThan((rowTop = TileMap.rowTop(scanY) + constants[51]) - this.posY, constants[51])) {
							this.posY += (rowTop - this.posY) / constants[10];
							// Riding, gliding and vehicle poses are left alone; only a plain actor
							// is switched to the constants[38] pose.
							if (isZero(mounted ? 1 : 0) && isZero(gliding ? 1 : 0) && isZero(inVehicle ? 1 : 0)) {
								pose = constants[38];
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

	public final boolean isOnScreen() {
		if (lessThan(posX, Game.viewX)) {
			return constants[0] != 0;
		}
		if (greaterThan(posX, Game.viewX + Game.viewWidth)) {
			return constants[0] != 0;
		}
		if (lessThan(posY, Game.viewY)) {
			return constants[0] != 0;
		}
		// Only the bottom edge has extra slack of constants[6], so an actor just below the view
		// still counts as on screen.
		if (atMost(posY, Game.viewY + Game.viewHeight + constants[6])) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	private int bodyFrame() {
		// Without any ride, the frame comes from pose alone. While riding, states other than
		// constants[5] and constants[30] use stateFrames[stateFrameIndex] instead.
		if (isZero(mounted ? 1 : 0) && isZero(gliding ? 1 : 0) && isZero(inVehicle ? 1 : 0)) {
			return pose + bodySkin * constants[6];
		}
		int frame;
		if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
			frame = stateFrames[stateFrameIndex] + bodySkin * constants[6];
			"".length();
			if (((0xd3 ^ 0xc7 ^ (0x52 ^ 0x26)) & (0x5e ^ 4 ^ (0x90 ^ 0xaa) ^ -" ".length())) > 0) {
				return (0x93 ^ 0xba ^ (0x78 ^ 0x65)) & (118 + 241 - 219 + 103 ^ 9 + 22 - -49 + 119 ^ -" ".length());
			}
		} else {
			frame = pose + bodySkin * constants[6];
		}
		return frame;
	}

	private int[] rideBobTable() {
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
		// position. index must be a valid slot of Game.animations.
		animFrame = constants[0];
		animation = Game.animations[index];
	}

	private int mountFrame() {
		// Unlike bodyFrame, the pose shortcut also needs mountId no greater than constants[54]. A
		// larger mountId takes the state-based path even when not riding. This path uses
		// mountStateFrameIndex and mountSkin.
		if (isZero(mounted ? 1 : 0) && isZero(gliding ? 1 : 0) && isZero(inVehicle ? 1 : 0) && atMost(mountId, constants[54])) {
			return pose + mountSkin * constants[6];
		}
		int frame;
		if (notEqual(state, constants[5]) && notEqual(state, constants[30])) {
			frame = stateFrames[mountStateFrameIndex] + mountSkin * constants[6];
			"".length();
			if ("   ".length() != "   ".length()) {
				return (51 + 82 - 31 + 56 ^ 92 + 10 - 91 + 174) & (0xc ^ 0x79 ^ (0x7c ^ 0x2e) ^ -" ".length());
			}
		} else {
			frame = pose + mountSkin * constants[6];
		}
		return frame;
	}

	private void setSecondaryAnimation(int index) {
		secondaryFrame = constants[0];
		secondaryAnimation = Game.animations[index];
	}

	// True when the item in equipment slot 4 is none of the four riding items.
	public final boolean lacksMountItem() {
		// Any mountId above constants[54] gives the final result without looking at equipment.
		if (greaterThan(mountId, constants[54])) {
			return constants[0] != 0;
		}
		// A missing equipment array, slot or item falls through to the same result as holding one
		// of the riding items.
		if (isNotNull(equipment) && isNotNull(equipment[constants[7]]) && isNotNull(equipment[constants[7]].item)
				&& notEqual(equipment[constants[7]].item.id, constants[80]) && notEqual(equipment[constants[7]].item.id, constants[97])
				&& notEqual(equipment[constants[7]].item.id, constants[84]) && notEqual(equipment[constants[7]].item.id, constants[81])) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	public static Player getInstance() {
		if (isNull((Object) instance)) {
			(instance = new Player()).isPlayer = constants[5] != 0;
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
			SpriteSet spriteSet;
			// Nothing updates until the sprite set exists and is loaded. The offsets and pose then
			// keep their last values.
			if (isNotNull(spriteSet = spriteSetFor(mountId, constants[5] != 0)) && isNonZero(spriteSet.loaded ? 1 : 0)) {
				// The first use starts from baseFrames so that mountFrames.length is valid for the
				// modulo below.
				if (isNull(mountFrames)) {
					mountFrames = spriteSet.baseFrames;
				}
				// Offsets are read with the step index from before this tick's advance.
				mountOffsetY = spriteSet.offsetY + spriteSet.stepOffsetsY[stepIndex()];
				mountOffsetX = spriteSet.offsetX + spriteSet.stepOffsetsX[stepIndex()];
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
							mountFrames = spriteSet.attackFrames;
							"".length();
							if ("  ".length() != "  ".length()) {
								return;
							}
						} else if (isEqual(state, constants[8])) {
							mountFrames = spriteSet.castFrames;
							"".length();
							if (((160 + 97 - 92 + 49 ^ 174 + 169 - 180 + 20)
									& (167 + 107 - 229 + 198 ^ 81 + 129 - 206 + 142 ^ -" ".length())) != 0) {
								return;
							}
						} else {
							mountFrames = spriteSet.baseFrames;
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						}
					} else {
						mountFrames = spriteSet.walkFrames;
						"".length();
						if (((0x74 ^ 0x73 ^ (0x4f ^ 0x14)) & (59 + 31 - -18 + 101 ^ 85 + 47 - -1 + 8 ^ -" ".length()))
								> 0) {
							return;
						}
					}
				} else {
					mountFrames = spriteSet.baseFrames;
				}
				// advance the ride cycle every third tick
				if (isZero(Ticker.count % constants[8])) {
					// The wrap uses the length of the frame set just chosen, so mountStep stays
					// inside the current set at each advance.
					mountStep = (mountStep + constants[5]) % mountFrames.length;
					mountBob = spriteSet.bobOffsets[stepIndex()];
				}
				// pose is overwritten on every call, even on ticks when the step does not advance.
				pose = mountBob;
			}
		}
	}

	private void drawMount(Renderer renderer) {
		// The overlay sprite comes from mountOverlayId. While mounted or gliding, equipment slot
		// constants[7] and its item must be present, because they are read without null checks.
		SpriteSet spriteSet = spriteSetFor(mountOverlayId, constants[0] != 0);
		int baseShift = constants[0];
		int bobShift = constants[0];
		if (isNonZero(mounted ? 1 : 0)) {
			// This branch does not return after drawing, so the constants[81] check below still
			// runs on the same call.
			if (isEqual(equipment[constants[7]].item.id, constants[84])) {
				// Bob only applies in states constants[5] and constants[30] with a small pose. It
				// lifts the sprite by the pose shifted left by constants[5].
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(pose, constants[5])) {
					bobShift = pose << constants[5];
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
					spriteSet.draw(renderer, drawX, drawY, frame, flip);
				}
			}
			if (isEqual(equipment[constants[7]].item.id, constants[81])) {
				int shiftX = constants[10];
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(pose, constants[5])) {
					bobShift = pose << constants[5];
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
					spriteSet.draw(renderer, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isNonZero(gliding ? 1 : 0)) {
			if (isEqual(equipment[constants[7]].item.id, constants[97])) {
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(pose, constants[5])) {
					bobShift = pose << constants[5];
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
					spriteSet.draw(renderer, drawX, drawY, frame, flip);
					return;
				}
			} else if (isEqual(equipment[constants[7]].item.id, constants[80])) {
				if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(pose, constants[5])) {
					bobShift = pose << constants[5];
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
					spriteSet.draw(renderer, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isNonZero(inVehicle ? 1 : 0)) {
			int shiftX = constants[40];
			if ((!notEqual(state, constants[5]) || isEqual(state, constants[30])) && atMost(pose, constants[5])) {
				// In a vehicle, the bob is the unscaled pose, and seatOffset shifts the seat
				// vertically.
				bobShift = pose;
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
				spriteSet.draw(renderer, drawX, drawY, frame, flip);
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
			spriteSet.draw(renderer, drawX, drawY, frame, flip);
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
		Events.post(constants[1], this, constants[10]);
		// Drops any action the game had queued before the revive.
		Game.getInstance().pendingAction = null;
	}
}
