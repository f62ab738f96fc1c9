/*
 * Moves a map character each frame and draws its sprites and overhead labels, reading every
 * numeric value from the static constants56 table. updateCollisions ends a tile-bound action once
 * the AI action finishes or bonusB runs past the equip slots, then either lands the character or
 * switches state, and fires target or camera updates when bonusB reaches a computed slot index.
 * advanceVertical and updateFacing add the speed fields cooldownMax and ammo3 to posX and posY,
 * then test TileMap flags to resolve landing, falls and state changes. drawLabels stacks text and
 * icons upward by growing drawOffset, so each element sits above the one drawn before it.
 */
package game;

public class GameCharacter extends Entity {
	/**
	 * Every threshold, state code, bit mask and image id in this class is read from this table by
	 * index, so changing one entry changes every check that uses that index.
	 */
	private static int[] constants56;
	private static String[] labels;
	private static SpriteCache spriteCache;
	public Ability[] abilities;
	public int level;
	public int lives;
	public int groupId;
	public int lastUpdateTime;
	public int ammo3;
	public byte barOffset;
	private int chainLength;
	private short[] frameTable2;
	private int bonusB;
	private Pose fallAnim;
	private int lastIndex;
	public Item[] items;
	public byte attackCooldown;
	public boolean airborne;
	public short angleR;
	public int hitTimer;
	public boolean blocked;
	private int pendingState;
	public boolean active3;
	public int baseTop;
	private byte byteFlag;
	public GameCharacter target2;
	public GameCharacter partner;
	public boolean dead;
	private int drawOffset;
	public int baseY;
	private int cursorY;
	private static GameCharacter instance;
	public int state;
	public AiState ai;
	public long cooldownEnd;
	public Effect effect;
	public int baseSpeed;
	private int frameOffset;
	public String label;
	private Pose jumpAnim;
	private boolean blocked3;
	private int bounceCount;
	private int frameIdx3;
	public Tile activeTile;
	public boolean engaged;
	public int baseHeight;
	public ActionHandler activeHandler;
	public Pose currentPose;
	public Controller controllerRef;
	public boolean canFire;
	private int tableIndex;
	public int facing;
	public CombatContext combatContext;
	public static boolean animated;
	public static boolean gameOverState;
	public boolean enabled;
	public static boolean attackMode;
	private static GameFont[] effectList;
	public int altFrame;
	public byte ability;
	public short actionShort;
	public int posY;
	public SpriteInfo sprite;
	public long elapsed;
	public int cooldownMax;
	public int posX;
	public static boolean debugMode;
	public int stateTimer;
	public long lastUpdateTime2;
	public short actionId;
	public static boolean paused;
	public static boolean showNames;
	public static boolean autoFight;
	public static boolean quickMode;
	public long lastActionTime;
	public short bodyPart;
	public short legPart;
	public short weaponPart;
	public TargetInfo target;
	public String text;
	private Pose firstCallback;

	/**
	 * Does nothing while state equals the constants56[45] or constants56[4] state. The first block
	 * runs when the AI action is zero and clears activeTile, so the second block cannot also fire
	 * in the same call. Only the first block drops ai and items; the second keeps them.
	 */
	private void updateCollisions() {
		if (isNotEqual(state, constants56[45]) && isNotEqual(state, constants56[4])) {
			if (isNotNull(activeTile) && isNotNull(ai) && isZero(ai.action)) {
				if (isZero(canFire ? 1 : 0)) {
					// The & test needs every bit of the constants56[10] mask set under the
					// character; otherwise the character is not standing on a tile and takes the
					// constants56[30] state instead of landing.
					if (isEqual(TileMap.tileFlagsAt(posX, posY) & constants56[10], constants56[10])) {
						onLand();
					} else {
						state = constants56[30];
					}
				}
				bonusB = constants56[0];
				activeTile = null;
				fallAnim = null;
				jumpAnim = null;
				firstCallback = null;
				// The three frame counters share one value, so a new sequence starts from the same
				// frame position.
				frameIdx3 = lastIndex = bounceCount = constants56[0];
				ai = null;
				items = null;
				activeHandler = null;
			}
			// Ends the sequence once no handler is running and bonusB has reached or passed the
			// number of equip slots.
			if (isNotNull(activeTile) && isNull(activeHandler)
					&& isGreaterOrEqual(bonusB, getEquipSlots().length)) {
				if (isZero(canFire ? 1 : 0)) {
					if (isEqual(TileMap.tileFlagsAt(posX, posY) & constants56[10], constants56[10])) {
						onLand();
					} else {
						state = constants56[30];
					}
				}
				bonusB = constants56[0];
				activeTile = null;
				fallAnim = null;
				jumpAnim = null;
				firstCallback = null;
				frameIdx3 = lastIndex = bounceCount = constants56[0];
				activeHandler = null;
			}
			EquipSlot[] list;
			// getEquipSlots() is read again because the blocks above may have cleared activeTile;
			// a null list skips all target and camera work.
			if (isNotNull(list = getEquipSlots())) {
				if (isNonZero(canFire ? 1 : 0) && isEqual(combatContext.info.mode, constants56[10])) {
					// The trigger index uses integer division: with 10 slots and a divisor of 3 it
					// is 10 - 3 = 7, so the update fires only when bonusB equals 7 exactly.
					if (isEqual(bonusB, list.length - list.length / constants56[8])) {
						EventQueue.getInstance().flush();
						updateCamera();
						// Returning here skips updateTargets for firing characters in this mode;
						// only the camera moves.
						return;
					}
				} else if ((!isNull(ai) || isZero(canFire ? 1 : 0) && !isNull(target2)
						|| isNonZero(canFire ? 1 : 0) && isNotNull(target2)
								&& isNonZero(isHostile(target2) ? 1 : 0))
						&& isNull(activeHandler)
						&& isEqual(bonusB, list.length - list.length / constants56[8])) {
					updateTargets();
					if (isNonZero(canFire ? 1 : 0)) {
						updateCamera();
					}
				}
			}
		}
	}

	/**
	 * ammo3 acts as vertical speed. It grows by constants56[5] only on global ticks that are
	 * multiples of constants56[10] and stops growing at the constants56[1] limit, so the fall
	 * speeds up in steps.
	 */
	private void advanceVertical() {
		posY += ammo3;
		if (isLess(ammo3, constants56[1]) && isZero(GameLoop.tick % constants56[10])) {
			ammo3 += constants56[5];
		}
		baseY = constants56[13];
		// Falling below the map height is checked before any tile flag, so the constants56[4]
		// state wins even where a landing flag would also match.
		if (isGreaterOrEqual(posY, TileMap.mapHeight)) {
			hitTimer = constants56[0];
			state = constants56[4];
		} else if (isNonZero(TileMap.hasTileFlag(posX, posY, constants56[10]) ? 1 : 0)) {
			onLand();
			cooldownMax = ammo3 = constants56[0];
			stateTimer = pendingState = constants56[0];
			// Snaps posY to the top of the tile after landing, so the character rests on the
			// surface rather than inside it.
			posY = TileMap.tileTop(posY);
		} else if (isNonZero(TileMap.hasTileFlag(posX, posY, constants56[94]) ? 1 : 0)) {
			hitTimer = constants56[0];
			state = constants56[4];
		}
	}

	/**
	 * Draws entry constants56[7] of getSkillIds() shifted left by constants56[10]; nothing is
	 * drawn when that list is null.
	 */
	public final void drawFrame(GameGraphics g, int drawX, int drawY) {
		int[] sprites;
		if (isNotNull(sprites = getSkillIds())) {
			ImageDrawer.drawImage(g, sprites[constants56[7]],
					drawX - constants56[10],
					drawY, constants56[0], constants56[18]);
		}
	}

	/**
	 * Returns exactly -1, 0 or 1 for less, equal or greater, the same ordering as Long.compare.
	 */
	private static int compareLong4(long i, long j) {
		if (i < j) {
			return -1;
		}
		if (i == j) {
			return 0;
		}
		return 1;
	}

	/**
	 * With none of blocked, airborne or active3 set, the base comes from baseY. Otherwise
	 * frameTable2[tableIndex] is used, except in states constants56[5] and constants56[30], so
	 * tableIndex must be a valid index for those other states. chainLength adds constants56[6] per
	 * link in every case.
	 */
	private int getDrawY() {
		if (isZero(blocked ? 1 : 0) && isZero(airborne ? 1 : 0) && isZero(active3 ? 1 : 0)) {
			return baseY + chainLength * constants56[6];
		}
		int y;
		if (isNotEqual(state, constants56[5]) && isNotEqual(state, constants56[30])) {
			y = frameTable2[tableIndex] + chainLength * constants56[6];
		} else {
			y = baseY + chainLength * constants56[6];
		}
		return y;
	}

	/**
	 * Each element adds its own height to drawOffset before it is drawn at posY - drawOffset, then
	 * adds a constants56[5] gap, which stacks the elements upward.
	 */
	public final void drawLabels(GameGraphics g) {
		drawOffset = baseHeight
				+ constants56[4];
		drawOffset += (airborne || blocked || active3)
				? constants56[15] : constants56[0];
		Hitbox hitbox;
		// A loaded hitbox for an actionId above constants56[54] raises the labels by its
		// columnCount, so they clear the larger sprite.
		if (isGreater(actionId, constants56[54])
				&& isNotNull(hitbox = lookupHitbox(actionId, constants56[5] != 0))
				&& isNonZero(hitbox.loaded ? 1 : 0)) {
			drawOffset += hitbox.columnCount;
		}
		// Engaged characters that cannot fire stop here, but drawOffset has already been updated
		// for them.
		if (isNonZero(engaged ? 1 : 0) && !isNonZero(canFire ? 1 : 0)) {
			return;
		}
		// set once the name line has been drawn; the clan label is only drawn below a name
		int drawn = constants56[0];
		if (isNonZero(canFire ? 1 : 0)) {
			GameScreen.getInstance();
			// Outside screen mode constants56[5], a firing character shows its name when byteFlag
			// is positive, or when it has no target, target2, ai or controllerRef.
			if (isNotEqual(GameScreen.screenMode, constants56[5])) {
				if (isPositive(byteFlag)) {
					drawn = constants56[5];
					drawOffset += GameFont.baseFont.getHeight();
					if (isZero(dead ? 1 : 0)) {
						GameFont.nameFont.drawString(g, text, posX,
								posY - drawOffset,
								constants56[10],
								GameFont.outlineColor);
					} else {
						// Dead characters draw their name with the effectList font chosen by
						// byteFlag, so byteFlag must be a valid index into effectList.
						effectList[byteFlag].drawString(
								g, text,
								posX,
								posY - drawOffset,
								constants56[10],
								GameFont.outlineColor);
					}
					drawOffset += constants56[5];
				} else if (isNull(target) && isNull(target2)
						&& isNull(ai) && isNull(controllerRef)) {
					drawn = constants56[5];
					drawOffset += GameFont.baseFont.getHeight();
					if (isZero(dead ? 1 : 0)) {
						GameFont.nameFont.drawString(g, text,
								posX,
								posY - drawOffset,
								constants56[10],
								GameFont.outlineColor);
					} else {
						effectList[byteFlag].drawString(
								g, text,
								posX,
								posY - drawOffset,
								constants56[10],
								GameFont.outlineColor);
					}
					drawOffset += constants56[5];
				}
			} else {
				// In screen mode constants56[5] a ready or not-ready notice replaces the name, and
				// drawn stays unset.
				if (isZero(GameScreen.getInstance().ready ? 1 : 0)) {
					drawOffset += GameFont.baseFont.getHeight();
					GameFont.noticeFont.drawString(g, Texts.notReadyText,
							posX, posY - drawOffset,
							constants56[10], GameFont.outlineColor);
				} else {
					drawOffset += GameFont.baseFont.getHeight();
					GameFont.noticeFont.drawString(g, Texts.readyText,
							posX, posY - drawOffset,
							constants56[10], GameFont.outlineColor);
				}
				drawOffset += constants56[5];
			}
		} else if (isNotNull(getInstance().target2)
				&& isNonZero(getInstance().target2.equals(this) ? 1 : 0)) {
			drawn = constants56[5];
			drawOffset += constants56[4];
			drawOutline(g,
					posX - constants56[41],
					posY - drawOffset);
			drawOffset += GameFont.baseFont.getHeight();
			if (isZero(dead ? 1 : 0)) {
				GameFont.nameFont.drawString(g, text, posX,
						posY - drawOffset,
						constants56[10], GameFont.outlineColor);
			} else {
				effectList[byteFlag].drawString(g, text,
						posX,
						posY - drawOffset,
						constants56[10],
						GameFont.outlineColor);
			}
			drawOffset += constants56[5];
		} else if (!isZero(blocked3 ? 1 : 0)) {
			drawn = constants56[5];
			drawOffset += GameFont.baseFont.getHeight();
			if (isZero(dead ? 1 : 0)) {
				GameFont.nameFont.drawString(g, text, posX,
						posY - drawOffset,
						constants56[10], GameFont.outlineColor);
			} else {
				effectList[byteFlag].drawString(g, text,
						posX,
						posY - drawOffset,
						constants56[10],
						GameFont.outlineColor);
			}
			drawOffset += constants56[5];
		}
		// Shows a pair line when this baseTop is the negation of the getInstance() character's
		// baseTop; two values of zero also match.
		if (isEqual(baseTop, -getInstance().baseTop)) {
			drawOffset += effectList[byteFlag].getHeight();
			effectList[byteFlag].drawString(
					g,
					Texts.pairPrefix
							+ labels[constants56[24]]
							+ getInstance().text
							+ labels[constants56[37]]
							+ Texts.pairSuffix,
					posX, posY - drawOffset, constants56[10],
					GameFont.outlineColor);
			drawOffset += constants56[5];
		}
		// The label is skipped when it equals labels[constants56[21]] or when no name line was
		// drawn above it.
		if (isZero(label.equals(labels[constants56[21]]) ? 1 : 0)
				&& isNonZero(drawn)) {
			drawOffset += GameFont.baseFont.getHeight() - constants56[5];
			int offsetX = constants56[0];
			if (isPositive(barOffset)) {
				offsetX = constants56[4];
			}
			GameFont.labelFont.drawString(g, label, posX
					+ offsetX, posY
					- drawOffset, constants56[10],
					GameFont.shadowColor);
			if (isEqual(barOffset, constants56[8])) {
				// The icon sits left of the centred label text: x = posX - (labelWidth /
				// constants56[10] + constants56[13] - offsetX). barOffset picks one of three
				// images.
				ImageDrawer.drawImage(g,
						constants56[142],
						posX -
								(GameFont.labelFont.getWidth(
										label) / constants56[10]
										+ (constants56[13] -
										offsetX)),
						posY - drawOffset + constants56[5],
						constants56[0], constants56[29]);
			} else if (isEqual(barOffset, constants56[7])) {
				ImageDrawer.drawImage(g,
						constants56[143],
						posX -
								(GameFont.labelFont.getWidth(
										label) / constants56[10]
										+ (constants56[13] -
										offsetX)),
						posY - drawOffset
								+ constants56[5], constants56[0], constants56[29]);
			} else if (isEqual(barOffset, constants56[10])) {
				ImageDrawer.drawImage(g,
						constants56[144],
						posX -
								(GameFont.labelFont.getWidth(
										label) / constants56[10]
										+ (constants56[13] -
										offsetX)),
						posY - drawOffset
								+ constants56[5], constants56[0], constants56[29]);
			}
			drawOffset += constants56[5];
		}
		// ability ranges pick one of three badge images. Only when none of them match, and baseTop
		// is non-negative, is a single status icon chosen from the first match among lives,
		// attackCooldown values and a positive groupId.
		if (isPositive(ability) && isLess(ability, constants56[6])) {
			drawOffset += ImageDrawer.sizes[constants56[145]][constants56[7]];
			ImageDrawer.drawImage(g, constants56[145], posX,
					posY - drawOffset,
					constants56[0], constants56[29]);
			drawOffset += constants56[5];
		} else if (isGreater(ability, constants56[6]) && isLess(ability, constants56[72])) {
			drawOffset += ImageDrawer.sizes[constants56[145]][constants56[7]];
			ImageDrawer.drawImage(g, constants56[146], posX,
					posY - drawOffset,
					constants56[0], constants56[29]);
			drawOffset += constants56[5];
		} else if (isGreater(ability, constants56[72]) && isLess(ability, constants56[147])) {
			drawOffset += ImageDrawer.sizes[constants56[145]][constants56[7]];
			ImageDrawer.drawImage(g, constants56[148], posX,
					posY - drawOffset,
					constants56[0], constants56[29]);
			drawOffset += constants56[5];
		} else if (isNonNegative(baseTop)) {
			if (isNonNegative(lives)) {
				drawOffset += ImageDrawer.sizes[constants56[149]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[149],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isEqual(attackCooldown, constants56[8])) {
				drawOffset += ImageDrawer.sizes[constants56[150]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[150],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isEqual(attackCooldown, constants56[10])) {
				drawOffset += ImageDrawer.sizes[constants56[151]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[151],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isEqual(attackCooldown, constants56[5])) {
				drawOffset += ImageDrawer.sizes[constants56[152]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[152],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isEqual(attackCooldown, constants56[7])) {
				drawOffset += ImageDrawer.sizes[constants56[153]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[153],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isEqual(attackCooldown, constants56[4])) {
				drawOffset += ImageDrawer.sizes[constants56[154]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[154],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isEqual(attackCooldown, constants56[30])) {
				drawOffset += ImageDrawer.sizes[constants56[154]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[152],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			} else if (isPositive(groupId)) {
				drawOffset += ImageDrawer.sizes[constants56[155]][constants56[7]];
				ImageDrawer.drawImage(g, constants56[155],
						posX, posY - drawOffset,
						constants56[0], constants56[29]);
				drawOffset += constants56[5];
			}
		}
	}

	/**
	 * Moves an animation index forward by frameOffset blocks of constants56[6] frames.
	 */
	private int offsetFrame(int idx) {
		return idx + frameOffset * constants56[6];
	}

	/**
	 * Linear scan over GameScreen.characters that returns the first index whose baseTop equals
	 * tmID, or constants56[54] when no character matches. Every element must be a GameCharacter,
	 * or the cast throws ClassCastException.
	 */
	public static int findIndexById(int tmID) {
		int i = constants56[0];
		while (!isGreaterOrEqual(i, GameScreen.characters.size())) {
			if (isEqual(((GameCharacter) GameScreen.characters.elementAt(i)).baseTop,
					tmID)) {
				return i;
			}
			i++;
		}
		return constants56[54];
	}

	/**
	 * The phase is GameLoop.tick modulo constants56[41]. It is compared with three thresholds from
	 * highest to lowest; the first one exceeded picks the image and its offset, and a phase below
	 * all three uses entry constants56[8].
	 */
	public final void drawAura(GameGraphics g, int drawX, int drawY) {
		int[] sprites;
		if (isNotNull(sprites = getSkillIds())) {
			int off;
			if (isGreater(off = GameLoop.tick % constants56[41], constants56[24])) {
				ImageDrawer.drawImage(g, sprites[constants56[0]],
						drawX, drawY, constants56[0], constants56[18]);
			} else if (isGreater(off, constants56[30])) {
				ImageDrawer.drawImage(g, sprites[constants56[5]],
						drawX, drawY + constants56[10], constants56[0], constants56[18]);
			} else if (isGreater(off, constants56[8])) {
				ImageDrawer.drawImage(g, sprites[constants56[10]],
						drawX - constants56[10], drawY + constants56[5], constants56[0], constants56[18]);
			} else {
				ImageDrawer.drawImage(g, sprites[constants56[8]],
						drawX - constants56[10], drawY, constants56[0], constants56[18]);
			}
		}
	}

	/**
	 * Moves the character each step and applies gravity. A tile flag ahead at head height (posY -
	 * baseSpeed) on the facing side resets the horizontal speed cooldownMax.
	 */
	private void updateFacing() {
		stateTimer += constants56[5];
		if (isEqual(facing, constants56[5])) {
			if (isEqual(TileMap.tileFlagsAt(posX + level, posY - baseSpeed)
					& constants56[7], constants56[7])) {
				cooldownMax = constants56[0];
			}
		} else if (isEqual(TileMap.tileFlagsAt(posX - level, posY - baseSpeed)
				& constants56[34], constants56[34])) {
			cooldownMax = constants56[0];
		}
		// A ceiling flag at head height starts a fall when there is no ground underfoot; with
		// ground underfoot, posY is pushed to the bottom of that tile instead.
		if (isGreater(posY, baseHeight)
				&& isNonZero(TileMap.hasTileFlag(posX, posY - baseHeight, constants56[93]) ? 1 : 0)) {
			if (isZero(TileMap.hasTileFlag(posX, posY, constants56[10]) ? 1 : 0)) {
				state = constants56[7];
				stateTimer = constants56[0];
				pendingState = constants56[0];
				ammo3 = constants56[5];
			} else {
				posY = TileMap.tileBottom(posY);
			}
		}
		posX += cooldownMax;
		posY += ammo3;
		// Clamps at the top edge and stops vertical motion there.
		if (isNegative(posY)) {
			posY = ammo3 = constants56[0];
		}
		// With no vertical speed and no ground flag underfoot, the character starts falling. Its
		// horizontal speed comes from computeLayer() shifted by constants56[5] and given the sign
		// of facing.
		if (isZero(ammo3)) {
			if (isNotEqual(TileMap.tileFlagsAt(posX, posY) & constants56[10], constants56[10])) {
				state = constants56[7];
				cooldownMax = (computeLayer() >> constants56[5]) * facing;
				stateTimer = pendingState = constants56[0];
			}
		} else if (isNegative(ammo3)) {
			// A rising speed climbs by constants56[5] each call. When it reaches zero it is set to
			// constants56[5], so the next call takes the falling branch instead of the standing
			// check.
			ammo3 += constants56[5];
			if (isZero(ammo3)) {
				ammo3 = constants56[5];
			}
		} else {
			// The fall speed grows only when stateTimer is a multiple of constants56[4] and is
			// capped at constants56[8].
			if (isLess(ammo3, constants56[1]) && isZero(stateTimer % constants56[4])) {
				ammo3 += constants56[5];
			}
			if (isGreater(ammo3, constants56[8])) {
				ammo3 = constants56[8];
			}
			// Ground is checked constants56[8] below posY, so the character lands before it passes
			// through a thin tile.
			if (isEqual(TileMap.tileFlagsAt(posX, posY + constants56[8]) & constants56[10], constants56[10])
					&& isLessOrEqual(posY, TileMap.tileTop(posY + constants56[8]))) {
				cooldownMax = ammo3 = constants56[0];
				posY = TileMap.tileTop(posY + constants56[8]);
			}
			if (isNonZero(TileMap.hasTileFlag(posX, posY, constants56[85]) ? 1 : 0)
					&& isGreater(posY % TileMap.tileSize, constants56[34])) {
				state = constants56[37];
				cooldownMax = facing << constants56[5];
				ammo3 >>= constants56[10];
				posY = TileMap.tileBottom(posY) + constants56[38];
				state = constants56[21];
				// The early returns skip the horizontal decay below for this call.
				return;
			}
			if (isNonZero(TileMap.hasTileFlag(posX, posY, constants56[94]) ? 1 : 0)) {
				state = constants56[21];
				return;
			}
		}
		// Horizontal speed decays by constants56[5] each call: subtracted when positive, added
		// when negative, unchanged when zero.
		if (isPositive(cooldownMax)) {
			cooldownMax -= constants56[5];
		} else if (isNegative(cooldownMax)) {
			cooldownMax += constants56[5];
		}
	}

	/**
	 * Returns false while actionId is above constants56[54]. Otherwise it returns true only when
	 * ability slot constants56[7] has an owner whose kind equals constants56[80] or
	 * constants56[97]. The null checks guard each step of that chain, but abilities must still be
	 * long enough for that slot.
	 */
	public final boolean canJump() {
		if (isGreater(actionId, constants56[54])) {
			return constants56[0] != 0;
		}
		if (isNotNull(abilities)
				&& isNotNull(abilities[constants56[7]])
				&& isNotNull(abilities[constants56[7]].owner)
				&& (!isNotEqual(abilities[constants56[7]].owner.kind, constants56[80])
						|| isEqual(abilities[constants56[7]].owner.kind, constants56[97]))) {
			return constants56[5] != 0;
		}
		return constants56[0] != 0;
	}

	/**
	 * Uses actionShort with the flag false, unlike drawLabels, which passes actionId with
	 * constants56[5] != 0. The frame is shifted by offsetFrame.
	 */
	public final void drawHitbox(GameGraphics g, int drawX, int drawY,
			int animID) {
		Hitbox hitbox;
		if (isNotNull(hitbox = lookupHitbox(actionShort, constants56[0] != 0))) {
			hitbox.draw(g, drawX, drawY, offsetFrame(animID),
					constants56[0]);
		}
	}

	/**
	 * Puts the character in state constants56[30] with both speeds and both timers reset to
	 * constants56[0].
	 */
	private void resetState() {
		state = constants56[30];
		cooldownMax = constants56[0];
		ammo3 = constants56[0];
		stateTimer = pendingState = constants56[0];
	}

}
