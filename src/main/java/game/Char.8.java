package game;

public class Char extends Actor
{
	private static Asset asset;
	public static boolean debugMode;
	public static boolean paused;
	private static Char instance;
	public static boolean paused2;
	public Implant computeImplant;
	public long lastNotMeMove;
	public static boolean paused3;
	public long lastUpdateTime;
	public int carryCount;
	public short leg;
	public static boolean showBorders;
	public short body;
	public static Renderer renderer;
	public static boolean extended;
	public static boolean cheatsEnabled;
	public static boolean auto;
	public static boolean active;
	public short weaponLevel;
	public boolean isInvisi;
	public static boolean aggressive;
	public static boolean useFly;
	public static int kindCount;
	public boolean isMoving;
	public short animState;
	public static int frameCount;
	public static int primaryStat;
	private int heightOffset2;
	public static boolean autoPlay;
	private static boolean hasTable;
	public static int scrollOffset;
	private short partnerId;
	public Animation animation2;
	public int baseOffset;
	public static boolean blinking;
	public Item[] bagSlots;
	public static boolean isBoxOpen;
	public static boolean blockPlace;
	public boolean active2;
	private int cursorIndex;
	public int borderRows;
	public static boolean bitSet;
	public Effect[] effects;
	public static int eyeColor;
	public short maxAP;
	public static boolean captured;
	public static boolean bossMode;
	public static boolean centered;
	public static boolean cursorSet;
	private static Drawer[] drawers;
	private int jumpOffset;
	public static int clickCount;
	private byte taskId;
	public static boolean growPending;
	private int idleCounter;
	public Item[] animations;
	public static boolean doubled;
	public static int dropCount;
	public static boolean dark;
	public short head;
	public short extraPart;
	private static String[] labels;
	public static boolean isCollidable;
	public int depth;
	public static boolean dashing;
	public boolean falling;
	public static boolean isShaking;
	private static int[] constants;
	public short weapon;
	public static int borderWidth;
	public static int[][][] animFrames;
	public short buff;
	private int animIndex2;
	private static short delayMs;
	public short maxHP;
	private short dartType;
	private short hpMax;
	public static boolean attacking;
	public static byte[] byteTable;
	public static boolean aiming;
	public static boolean fastTick;
	public static int frameIndex;
	public static int overheadDistance;
	public short modelId;
	public Item[] enemies;
	public static boolean gapKept;
	public static boolean defensive;
	public short ap;
	public static boolean guarded;
	private int[][] frameMap;
	public static boolean crazy;
	public static boolean showOverheadCount;
	public static boolean npcAutoEat;

	/**
	 * Copies the stat fields out of a packed array at positions taken from the constants table.
	 * The array must be long enough for every index used, or this throws.
	 */
	public final void loadState(short[] arrayShort)
	{
	    this.head = arrayShort[constants[0]];
	    this.body = arrayShort[constants[5]];
	    this.maxHP = arrayShort[constants[10]];
	    this.maxAP = arrayShort[constants[8]];
	    this.ap = arrayShort[constants[7]];
	    this.dartType = arrayShort[constants[4]];
	    this.weapon = arrayShort[constants[30]];
	    this.partnerId = arrayShort[constants[13]];
	    this.leg = arrayShort[constants[34]];
	    this.hpMax = arrayShort[constants[24]];
	    // taskId is reset on every load so that a value from an earlier load cannot survive when
	    // dartType is in range.
	    this.taskId = ((byte)constants[0]);
	    // A dartType above constants[338] carries an extra value. For example, constants[338] + 3
	    // leaves taskId at 3, and dartType is then replaced by constants[54]. The byte cast wraps
	    // any excess over 127.
	    if (greaterThan(this.dartType, constants[338]))
	    {
	      this.taskId = ((byte)(this.dartType - constants[338]));
	      this.dartType = ((short)constants[54]);
	    }
	}

	/**
	 * animation2 must be non-null. The result comes from constants[5] for the three listed states
	 * and from constants[0] for every other state.
	 */
	public final boolean isReady()
	{
		if (notEqual(this.animation2.state, constants[10]) && notEqual(this.animation2.state, constants[7])
			    && notEqual(this.animation2.state, constants[30])) {
			return constants[0] != 0;
		}
		return constants[5] != 0;
	}

	/**
	 * Moves enemies[index] into its typed slot and puts whatever was there back at enemies[index].
	 * Low-level items go to bagSlots by template type; non-leveled items go to animations at type
	 * minus constants[53]. enemies[index] must be non-null.
	 */
	public final void moveSlot(int index) {
		Item actSlot;
		if (isNonZero((actSlot = this.enemies[index]).isLowLevel() ? 1 : 0)) {
			actSlot.dirty = constants[5] != 0;
			actSlot.offset = constants[4];
			Item leveledSlot = this.bagSlots[actSlot.template.type];
			this.enemies[index] = null;

			if (isNotNull(leveledSlot)) {
				leveledSlot.offset = constants[8];
				this.bagSlots[actSlot.template.type] = null;
				leveledSlot.count = index;
				this.enemies[index] = leveledSlot;
			}

			// count is set before the next line uses it as the index. Other methods rely on an
			// item's count matching the slot it sits in.
			actSlot.count = actSlot.template.type;
			this.bagSlots[actSlot.count] = actSlot;

			"".length();
			if ((0x17 ^ 0x13) < 0) {
				return;
			}
			// refresh the displayed parts from the equipped items
			for (int i = constants[0]; !isAtOrPast(i, this.bagSlots.length); i++) {
				Item enemy;
				if (isNotNull(enemy = this.bagSlots[i])) {
					if (isEqual(enemy.template.type, constants[5])) {
						this.animState = enemy.template.part;
						"".length();
						if (-" ".length() == ((0xbd ^ 0xab ^ (0x5c ^ 0x56))
								& (0xa8 ^ 0x8a ^ (0x1e ^ 0x20) ^ -" ".length()) & ((131 + 7 - 80 + 76
								^ 77 + 101 - 162 + 124) & (0xc9 ^ 0x83 ^ (0x40 ^ 0) ^ -" ".length()) ^ -" ".length()))) {
							return;
						}
					} else if (isEqual(enemy.template.type, constants[10])) {
						this.buff = enemy.template.part;
						"".length();
						if ("  ".length() > "   ".length()) {
							return;
						}
					} else if (isEqual(enemy.template.type, constants[30])) {
						this.extraPart = enemy.template.part;
					}
				}
			}

			"".length();
			if ("   ".length() < "  ".length()) {
				return;
			}
			return;

		} else if (isNonZero(actSlot.isNonLeveled() ? 1 : 0)) {
			actSlot.dirty = constants[5] != 0;
			actSlot.offset = constants[70];
			// The item leaves enemies before the search. It is stored in animations only when the
			// computed slot lies inside that array.
			this.enemies[index] = null;

			"".length();
			if ((0x31 ^ 0x34) == 0) {
				return;
			}
			for (int i = constants[0]; !isAtOrPast(i, this.animations.length); i++) {
				int slot;
				if (isEqual((slot = actSlot.template.type - constants[53]), i)) {
					Item slotIsprt;
					if (isNotNull((slotIsprt = this.animations[slot]))) {
						slotIsprt.offset = constants[70];
						this.animations[slot] = null;
						slotIsprt.count = index;
						this.enemies[index] = slotIsprt;
					}
					actSlot.count = actSlot.template.type;
					this.animations[slot] = actSlot;
					break;
				}
			}
		}
	}

	/**
	 * Works in two passes. First it merges stackable, non-visible items with an equal template and
	 * the same dirty flag. Then it packs the survivors toward the front of enemies. For example,
	 * priority 3 at slot 2 and priority 5 at slot 6 become 8 at slot 2, and slot 6 is cleared.
	 */
	public final void mergeStacks() {
		try {
			MyVector stackSlots = new MyVector();

			"".length();
			if ("  ".length() == " ".length()) {
				return;
			}
			for (Item slot : this.enemies) {
				if (isNotNull(slot) && isNonZero(slot.template.stackable ? 1 : 0) && isZero(slot.visible ? 1 : 0)) {
					stackSlots.addElement(slot);
				}
			}

			"".length();
			if ((113 + 109 - 191 + 129 ^ 98 + 44 - 38 + 60)
					<= ((0x4f ^ 0x6f ^ (0x88 ^ 0xa0)) & (0x4a ^ 0x58 ^ (0x69 ^ 0x73) ^ -" ".length()))) {
				return;
			}
			for (int j = constants[0]; !isAtOrPast(j, stackSlots.size()); j++) {
				Item slot1;
				if (isNotNull((slot1 = ((Item) stackSlots.elementAt(j))))) {
					"".length();
					if ((0x60 ^ 7 ^ (0x36 ^ 0x54)) == 0) {
						return;
					}
					for (int k = j + constants[5]; !isAtOrPast(k, stackSlots.size()); k++) {
						Item slot2;
						if (isNotNull((slot2 = ((Item) stackSlots.elementAt(k))))
								&& isNonZero(slot1.template.equals(slot2.template) ? 1 : 0)
								&& isEqual(slot1.dirty ? 1 : 0, slot2.dirty ? 1 : 0)) {
							slot1.priority += slot2.priority;
							// This depends on count equalling the item's index in enemies.
							this.enemies[slot2.count] = null;
							// Clearing the list entry keeps later passes from merging an already
							// absorbed item a second time.
							stackSlots.setElementAt(null, k);
						}
					}
				}
			}

			"".length();
			if ("  ".length() == -" ".length()) {
				return;
			}
			// move the remaining items into the first free slots
			for (int i = constants[0]; !isAtOrPast(i, this.enemies.length); i++) {
				if (isNotNull(this.enemies[i])) {
					"".length();
					if (-"   ".length() > 0) {
						return;
					}
					// k never passes i, so items only move to lower indices and keep their
					// relative order. count follows each move.
					for (int k = constants[0]; !greaterThan(k, i); k++) {
						if (isNull(this.enemies[k])) {
							this.enemies[k] = this.enemies[i];
							this.enemies[k].count = k;
							this.enemies[i] = null;
							"".length();
							if (-(108 + 90 - 159 + 110 ^ 93 + 120 - 212 + 143) >= 0) {
								return;
							}
							break;
						}
					}
				}
			}
		} catch (Exception localException) {
			// Any failure is only logged. Stacks may be left partly merged or not yet packed.
			localException.printStackTrace();
			System.out.println(labels[constants[30]]);
			return;
		}
		"".length();
		if ("   ".length() == -" ".length()) {
			return;
		}
	}

	/**
	 * The reads must keep this exact order: header, two shorts, source bag index, target index,
	 * hand frame. It has to match what the sender writes. The item moves from bagSlots into
	 * enemies.
	 */
	public final void readItemMove(Message d) {
	    try {
	      readHeader(d);

	      getInstance().maxAmmo = d.getReader().readShort();
	      getInstance().itemCount = d.getReader().readShort();

	      Item localLN;
	      (localLN = this.bagSlots[d.getReader().readUnsignedByte()]).offset = constants[8];

	      if (isEqual(localLN.count, constants[5]))
	      {
	        this.animState = ((short)constants[15]);
	        "".length();
	        if (" ".length() == ((118 + 66 - 127 + 72 ^ 122 + 44 - 155 + 142)
	                & (0x5a ^ 0x74 ^ (0x9c ^ 0xaa) ^ -" ".length()))) {
	          return;
	        }
	      }
	      else if (isEqual(localLN.count, constants[10]))
	      {
	        updateIdleState();
	        "".length();
	        if ("   ".length() < ((0x54 ^ 0x77) & ~(0x4d ^ 0x6e))) {
	          return;
	        }
	      }
	      else if (isEqual(localLN.count, constants[30]))
	      {
	        updateKind();
	      }

	      // This relies on count still holding the bag slot index, which moveSlot sets.
	      this.bagSlots[localLN.count] = null;

	      localLN.count = d.getReader().readUnsignedByte();

	      getInstance().handFrame = d.getReader().readShort();

	      // The item's count becomes its new index in enemies, which keeps the count-equals-index
	      // rule.
	      this.enemies[localLN.count] = localLN;

	      GameScreen localx = GameScreen.getInstance();
	      // Focus is dropped so the screen does not keep referring to the item that just moved.
	      GameScreen.getInstance().focusItem = null;
	      localx.focusInfo = null;
	      GameScreen.getInstance().refresh();
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	      System.out.println(labels[constants[38]]);
	      return;
	    }
	    "".length();
	    if (" ".length() == 0) {
	      return;
	    }
	}

	// messages printed by the error handlers, indexed through constants
	private static void initErrorMessages()
	{
	  labels = new String[constants[50]];
	  labels[constants[0]] = "Auto";
	  labels[constants[5]] = "Khong the save Auto";
	  labels[constants[10]] = "Auto";
	  labels[constants[8]] = "Khong the load Auto";
	  labels[constants[7]] = "";
	  labels[constants[4]] = "Char.readParam()";
	  labels[constants[30]] = "Char.bagSort()";
	  labels[constants[13]] = "Char.boxSort()";
	  labels[constants[34]] = "loi paint charskill";
	  labels[constants[24]] = " ";
	  labels[constants[37]] = " ";
	  labels[constants[21]] = "";
	  labels[constants[38]] = "Char.itemBodyToBag()";
	  labels[constants[41]] = "Char.itemBagToBox()";
	  labels[constants[45]] = "Char.itemBoxToBag()";
	  labels[constants[15]] = " ";
	  labels[constants[19]] = " ";
	  labels[constants[29]] = " ";
	  labels[constants[47]] = " ";
	  labels[constants[48]] = "Char.itemBagToBox()";
	  labels[constants[1]] = "";
	  labels[constants[33]] = "";
	  labels[constants[49]] = "-";
	}

	private static boolean isNotNull(Object paramObject)
	{
	  return paramObject != null;
	}

	public final void paintSkillLayer(MyGraphics g, int pX, int pY, int layerID) {
		SkillPaint skillData;
		if (isNotNull(skillData = getSkillPaint(this.maxHP, constants[0] != 0))) {
			// idleCounter advances once every constants[30] ticks and wraps at the group count.
			if (isZero(GameCanvas.gameTick % constants[30])) {
				int maxGroupsPerLayer;
				// A zero quotient is replaced by constants[5], because a zero divisor in the
				// remainder below would throw.
				if (isZero(maxGroupsPerLayer = skillData.layers.size() / constants[6])) {
					maxGroupsPerLayer = constants[5];
				}
				this.idleCounter = ((byte)((this.idleCounter + constants[5]) % maxGroupsPerLayer));
			}

			skillData.paintBackLayer(g, pX, pY, scaleByFrame(layerID), constants[0]);
			skillData.paintFrontLayer(g, pX, pY, scaleByFrame(layerID), constants[0]);
		}
	}

	// skill slot ids for the current model, or null when there are none
	private int[] buildSkillSlots() {
		// Only these depth values have skill slots. Every other depth gets null.
		if (notEqual(this.depth, constants[30])
				&& notEqual(this.depth, constants[5])
				&& notEqual(this.depth, constants[10])
				&& notEqual(this.depth, constants[37])
				&& notEqual(this.depth, constants[21])) {
			return null;
		}
		int[] slots = null;
		// When active2 is set, the table is chosen by the item id in bagSlots[constants[41]];
		// otherwise it is chosen by modelId. Both paths map the same three ids to the same slot
		// lists and must be kept in step.
		if (isNonZero(this.active2 ? 1 : 0)) {
			if (isNotNull(this.bagSlots[constants[41]])) {
				if (isEqual(this.bagSlots[constants[41]].template.id, constants[299])) {
					int[] skillSlots = new int[constants[4]];
					skillSlots[constants[0]] = constants[300];
					skillSlots[constants[5]] = constants[301];
					skillSlots[constants[10]] = constants[302];
					skillSlots[constants[8]] = constants[303];
					skillSlots[constants[7]] = constants[304];
					slots = skillSlots;
					"".length();
					if (-" ".length() >= " ".length()) {
						return null;
					}
				} else if (isEqual(this.bagSlots[constants[41]].template.id, constants[305])) {
					int[] skillSlots = new int[constants[4]];
					skillSlots[constants[0]] = constants[306];
					skillSlots[constants[5]] = constants[307];
					skillSlots[constants[10]] = constants[308];
					skillSlots[constants[8]] = constants[309];
					skillSlots[constants[7]] = constants[310];
					slots = skillSlots;
					"".length();
					if (((0xba ^ 0x9a) & ~(0xbb ^ 0x9b)) != 0) {
						return null;
					}
				} else if (isEqual(this.bagSlots[constants[41]].template.id, constants[260])) {
					int[] skillSlots = new int[constants[4]];
					skillSlots[constants[0]] = constants[311];
					skillSlots[constants[5]] = constants[312];
					skillSlots[constants[10]] = constants[313];
					skillSlots[constants[8]] = constants[314];
					skillSlots[constants[7]] = constants[315];
					slots = skillSlots;
					"".length();
					if ((0x7c ^ 0x78) < (0x91 ^ 0x95)) {
						return null;
					}
				}
			}
		} else {
			if (isEqual(this.modelId, constants[54])) {
				return null;
			}
			if (isEqual(this.modelId, constants[299])) {
				int[] skillSlots = new int[constants[4]];
				skillSlots[constants[0]] = constants[300];
				skillSlots[constants[5]] = constants[301];
				skillSlots[constants[10]] = constants[302];
				skillSlots[constants[8]] = constants[303];
				skillSlots[constants[7]] = constants[304];
				slots = skillSlots;
				"".length();
				if (((0x60 ^ 0x48) & ~(0x91 ^ 0xb9) & ~((0x2b ^ 7) & ~(0x4e ^ 0x62))) < 0) {
					return null;
				}
			} else if (isEqual(this.modelId, constants[305])) {
				int[] skillSlots = new int[constants[4]];
				skillSlots[constants[0]] = constants[306];
				skillSlots[constants[5]] = constants[307];
				skillSlots[constants[10]] = constants[308];
				skillSlots[constants[8]] = constants[309];
				skillSlots[constants[7]] = constants[310];
				slots = skillSlots;
				"".length();
				if (" ".length() != " ".length()) {
					return null;
				}
			} else if (isEqual(this.modelId, constants[260])) {
				int[] skillSlots = new int[constants[4]];
				skillSlots[constants[0]] = constants[311];
				skillSlots[constants[5]] = constants[312];
				skillSlots[constants[10]] = constants[313];
				skillSlots[constants[8]] = constants[314];
				skillSlots[constants[7]] = constants[315];
				slots = skillSlots;
			}
		}
		return slots;
	}

	private static boolean isNegative(int paramInt)
	{
	    return paramInt < 0;
	}

	// advances the animation frame according to the movement state
	private void updateFrame() {
		// Runs only when weapon is at most constants[54], the actor is moving, and frameMap is
		// set. The wrap check at the end keeps cursorIndex inside the chosen row.
		if (isAtMost(this.weapon, constants[54]) && isNonZero(this.isMoving ? 1 : 0) && isNotNull(this.frameMap)) {
			this.cursorIndex += constants[5];
			if (isNonZero(this.falling ? 1 : 0)) {
				this.animIndex2 = constants[4];
				"".length();
				if ("   ".length() < 0) {
					return;
				}
			} else if (notEqual(this.depth, constants[5]) && notEqual(this.depth, constants[30])) {
				if (notEqual(this.depth, constants[10]) && notEqual(this.depth, constants[37])) {
					if (isEqual(this.depth, constants[8])) {
						this.animIndex2 = constants[10];
						"".length();
						if ((0x93 ^ 0x97) != (0x2c ^ 0x28)) {
							return;
						}
					} else if (isEqual(this.depth, constants[7])) {
						this.animIndex2 = constants[8];
						"".length();
						if (((0xdc ^ 0x80 ^ (0x96 ^ 0x81)) & (0x79 ^ 0x15 ^ (0x54 ^ 0x73) ^ -" ".length())) != 0) {
							return;
						}
					} else if (isEqual(this.depth, constants[45])) {
						this.animIndex2 = constants[7];
						"".length();
						if (" ".length() < ((0x4a ^ 0x5f) & ~(0x90 ^ 0x85))) {
							return;
						}
					}
				} else {
					this.animIndex2 = constants[5];
					// i is the row length divided by constants[8]. heightOffset2 steps up as
					// cursorIndex passes i and then i << constants[5].
					int i = this.frameMap[this.animIndex2].length / constants[8];
					if (isLess(this.cursorIndex, i)) {
						this.heightOffset2 = constants[0];
						"".length();
						if ("  ".length() <= 0) {
							return;
						}
					} else if (isLess(this.cursorIndex, i << constants[5])) {
						this.heightOffset2 = constants[5];
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					} else {
						this.heightOffset2 = constants[10];
						"".length();
						if ("  ".length() >= (30 + 136 - 25 + 31 ^ 9 + 150 - 21 + 30)) {
							return;
						}
					}
				}
			} else {
				this.animIndex2 = constants[0];
				int i;
				// This branch takes the cursor from the game tick rather than stepping it. When ap
				// exceeds constants[54], it uses baseOffset instead.
				if (greaterThan(GameCanvas.gameTick % constants[1], constants[38])) {
					i = constants[5];
					"".length();
					if (((0x55 ^ 0x6f) & ~(9 ^ 0x33)) != 0) {
						return;
					}
				} else {
					i = constants[0];
				}
				this.cursorIndex = i;
				if (greaterThan(this.ap, constants[54])) {
					this.cursorIndex = this.baseOffset;
				}
				this.heightOffset2 = this.cursorIndex;
			}

			// A cursor past the last frame of the row starts again at constants[0].
			if (greaterThan(this.cursorIndex, this.frameMap[this.animIndex2].length - constants[5]))
			{
				this.cursorIndex = constants[0];
			}
		}
	}

	/**
	 * Resets all static state, including constants and labels. Any method that indexes them will
	 * throw until they are built again.
	 */
	public static void clears() {
	    asset = null;
	    debugMode = false;
	    paused = false;
	    instance = null;
	    paused2 = false;
	    paused3 = false;
	    showBorders = false;
	    renderer = null;
	    extended = false;
	    cheatsEnabled = false;
	    auto = false;
	    active = false;
	    aggressive = false;
	    useFly = false;
	    kindCount = 0;
	    frameCount = 0;
	    primaryStat = 0;
	    autoPlay = false;
	    hasTable = false;
	    scrollOffset = 0;
	    blinking = false;
	    isBoxOpen = false;
	    blockPlace = false;
	    bitSet = false;
	    eyeColor = 0;
	    captured = false;
	    bossMode = false;
	    centered = false;
	    cursorSet = false;
	    drawers = null;
	    clickCount = 0;
	    growPending = false;
	    doubled = false;
	    dropCount = 0;
	    dark = false;
	    labels = null;
	    isCollidable = false;
	    dashing = false;
	    isShaking = false;
	    constants = null;
	    borderWidth = 0;
	    animFrames = null;
	    delayMs = 0;
	    attacking = false;
	    byteTable = null;
	    aiming = false;
	    fastTick = false;
	    frameIndex = 0;
	    overheadDistance = 0;
	    gapKept = false;
	    defensive = false;
	    guarded = false;
	    crazy = false;
	    showOverheadCount = false;
	    npcAutoEat = false;
	}
}
