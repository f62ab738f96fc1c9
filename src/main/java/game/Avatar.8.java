package game;

public class Avatar extends Entity {
	/**
	 * Cache of SpriteModel objects keyed by the decimal string of the model id; lookupModel adds
	 * to it on a miss and stamps lastUsed on every lookup, whether it hits or misses.
	 */
	private static ModelCache registry;
	public static boolean enabled;
	public static boolean visible;
	private static Avatar instance;
	public static boolean busy;
	public EntityInfo info;
	public long lastSeenTime;
	public long nextActionTime;
	public int typeId;
	public int posY;
	public int spawnX;
	public int spawnY;
	public int stateTimer;
	public short strength;
	public short agility;
	public short vitality;
	public short spirit;
	public boolean hurt;
	public Companion companion;
	public int stepCount;
	public String name;
	public int rank;
	public static int liveCount;
	public long lastMoveTime;
	public byte bodyStyle;
	public byte headStyle;
	public short coordX;
	public Avatar partner;
	public int animState;
	/**
	 * Indexed with constants[38] in getAnimSequence; when flagInput is set, the hitEffect of that
	 * entry's owner picks the animation sequence.
	 */
	public Item[] box;
	private int gapCounter;
	public boolean flagInput;
	private int subFrame;
	private int lastLandingY;
	private int jumpSpeed;
	private int idleTicks;
	public boolean dead;
	/**
	 * Equipped-side array: swapSlot moves items into it from bag, and restoreSlot moves them back
	 * out to bag.
	 */
	public Item[] slots;
	public int offsetX;
	public Item[] bodyItems;
	public boolean crouching;
	private int frameCycle;
	public short effectModelId;
	/**
	 * Message table; swapSlot and restoreSlot print an entry from it when their packet handling
	 * throws.
	 */
	private static String[] labels;
	public int velocityY;
	public int state;
	public Counter counter;
	public int baseHeight;
	/**
	 * Shared int table; every literal in this class is read from it by index, so changing one
	 * entry changes every branch that reads that index.
	 */
	private static int[] constants;
	public short busyState;
	private int rowIndex;
	public short coordY;
	private int modelFrame;
	public PathList pathNodes;
	public boolean flagUp;
	public int velocityX;
	public short animCode;
	public int direction;
	public int posX;
	public boolean attacking;
	public Item[] bag;
	/**
	 * Read as animFrames[rowIndex][subFrame] in drawFrame, so both indices must stay within the
	 * row and column bounds.
	 */
	private int[][] animFrames;
	public PathNode destination;

	/**
	 * Falls back to constants[0] when no counter is attached, so callers never need to check
	 * counter for null.
	 */
	private int getCounterAmount() {
		return Avatar.isNotNull(this.counter) ? this.counter.getAmount() : Avatar.constants[0];
	}

	public final void releaseCompanion() {
		// Acts only when flagInput is set and a companion exists; the companion's owner
		// back-reference is cleared before this side drops the companion, so neither object keeps
		// the other.
		if (Avatar.isNonZero(this.flagInput ? 1 : 0) && Avatar.isNotNull((Object) this.companion)) {
			this.companion.owner = null;
			this.companion = null;
		}
	}

	private void drawFrame(RenderContext context) {
		// Flip defaults to constants[10] and switches to constants[0] only when direction equals
		// constants[5]; the frame itself comes from the current row and subFrame.
		int flip = Avatar.constants[10];
		if (Avatar.isEqual(this.direction, Avatar.constants[5])) {
			flip = Avatar.constants[0];
		}

		SpriteDrawer.drawFrame(context, this.animFrames[this.rowIndex][this.subFrame], this.posX, this.posY, flip,
				Avatar.constants[18]);
	}

	public final void drawLayered(RenderContext context, int x, int y, int offset) {
		SpriteModel model;
		// lookupModel returns null for effectModelId equal to constants[54], and in that case
		// nothing is drawn and modelFrame is left unchanged.
		if (Avatar.isNotNull(model = lookupModel(this.effectModelId, Avatar.constants[0] != 0))) {
			// modelFrame advances only on ticks that are a multiple of constants[30], so the
			// effect animates more slowly than the game tick.
			if (Avatar.isZero(GameScreen.tick % Avatar.constants[30])) {
				int frameCount;
				// When the model has fewer layers than constants[6], the division gives zero; the
				// fallback to constants[5] keeps the modulo below from dividing by zero.
				if (Avatar.isZero(frameCount = model.layers.size() / Avatar.constants[6])) {
					frameCount = Avatar.constants[5];
				}

				this.modelFrame = (byte) ((this.modelFrame + Avatar.constants[5]) % frameCount);
			}

			// The bottom layer is painted before the top one, and both use the same
			// shiftY(offset), so the two layers stay aligned.
			model.paintBottomLayer(context, x, y, this.shiftY(offset), Avatar.constants[0]);
			model.paintTopLayer(context, x, y, this.shiftY(offset), Avatar.constants[0]);
		}

	}

	private void updateMovement() {
		// Horizontal speed is scaled by direction, so the same velocityX moves the avatar either
		// way.
		this.posX += this.velocityX * this.direction;
		// posY moves by the current jumpSpeed before jumpSpeed is increased, so each step uses the
		// previous tick's speed and the acceleration shows up one tick later.
		this.posY += this.jumpSpeed;
		this.jumpSpeed += Avatar.constants[5];
		if (Avatar.isZero(this.stepCount)) {
			this.animState = Avatar.constants[13];
		} else {
			this.animState = Avatar.constants[50];
		}

		// While flagUp is set, particular jumpSpeed values override the walk or idle animState
		// picked just above; values that match none of them keep that choice.
		if (Avatar.isNonZero(this.flagUp ? 1 : 0)) {
			if (Avatar.isEqual(this.jumpSpeed, Avatar.constants[95])) {
				this.animState = Avatar.constants[34];
			} else if (Avatar.isEqual(this.jumpSpeed, Avatar.constants[55])) {
				this.animState = Avatar.constants[24];
			} else if (Avatar.isEqual(this.jumpSpeed, Avatar.constants[54])) {
				this.animState = Avatar.constants[37];
			} else if (Avatar.isZero(this.jumpSpeed)) {
				this.animState = Avatar.constants[21];
			}
		}

		// Checked after the increment, so this branch runs on the tick where jumpSpeed has just
		// reached zero. It assumes pathNodes has a first element that is a PathNode.
		if (Avatar.isZero(this.jumpSpeed)) {
			this.state = Avatar.constants[30];
			((PathNode) this.pathNodes.firstElement()).depth = Avatar.constants[7];
			this.stepCount = Avatar.constants[0];
			this.velocityY = Avatar.constants[5];
		}

	}

	public final void setCoords(short coordX, short coordY) {
		this.coordX = coordX;
		this.coordY = coordY;
	}

	private boolean isInsideRegion() {
		int count = GameMap.regions.size();
		int index = Avatar.constants[0];

		// Linear scan that returns on the first region containing the position; all four bounds
		// are inclusive, so a point on an edge counts as inside.
		while (!Avatar.isAtLeast(index, count)) {
			MapRegion region = (MapRegion) GameMap.regions.elementAt(index);
			if (Avatar.isAtLeast(this.posX, region.left) && Avatar.isAtMost(this.posX, region.right)
					&& Avatar.isAtLeast(this.posY, region.top) && Avatar.isAtMost(this.posY, region.bottom)) {
				return Avatar.constants[5] != 0;
			}

			index = (byte) (index + Avatar.constants[5]);
		}

		return Avatar.constants[0] != 0;
	}

	private static void unlockOptions(Item item, int limit) {
		// Every option is first reset to locked, then unlocked again by rule. Options of kind
		// constants[10] are unlocked in list order up to limit; for example, with limit 2 and
		// three such options, the first two unlock and the third stays locked. The other kinds
		// unlock once item.position reaches the threshold for that kind. A null item or null
		// children changes nothing.
		int unlockedCount = Avatar.constants[0];
		if (Avatar.isNotNull(item) && Avatar.isNotNull(item.children)) {
			int index = Avatar.constants[0];

			while (!Avatar.isAtLeast(index, item.children.size())) {
				ItemOption option;
				(option = (ItemOption) item.children.elementAt(index)).unlocked = (byte) Avatar.constants[0];
				if (Avatar.isEqual(option.data.kind, Avatar.constants[10])) {
					if (Avatar.isLessThan(unlockedCount, limit)) {
						option.unlocked = (byte) Avatar.constants[5];
						++unlockedCount;
					}
				} else if (Avatar.isEqual(option.data.kind, Avatar.constants[8])
						&& Avatar.isAtLeast(item.position, Avatar.constants[7])) {
					option.unlocked = (byte) Avatar.constants[5];
				} else if (Avatar.isEqual(option.data.kind, Avatar.constants[7])
						&& Avatar.isAtLeast(item.position, Avatar.constants[34])) {
					option.unlocked = (byte) Avatar.constants[5];
				} else if (Avatar.isEqual(option.data.kind, Avatar.constants[4])
						&& Avatar.isAtLeast(item.position, Avatar.constants[38])) {
					option.unlocked = (byte) Avatar.constants[5];
				} else if (Avatar.isEqual(option.data.kind, Avatar.constants[30])
						&& Avatar.isAtLeast(item.position, Avatar.constants[45])) {
					option.unlocked = (byte) Avatar.constants[5];
				} else if (Avatar.isEqual(option.data.kind, Avatar.constants[13])
						&& Avatar.isAtLeast(item.position, Avatar.constants[19])) {
					option.unlocked = (byte) Avatar.constants[5];
				}

				++index;
			}
		}

	}

	private void updateWalking() {
		// At the bottom edge of the map the avatar stops completely and skips all other movement
		// for this tick.
		if (Avatar.isAtLeast(this.posY + Avatar.constants[7], GameMap.height)) {
			this.resetTimer();
			this.velocityX = this.velocityY = Avatar.constants[0];
		} else {
			// A tile-flag landing check that runs only on rows aligned to constants[51].
			// Input-driven avatars stop in place there, while path-driven ones drop their path and
			// spawn two effects.
			if (Avatar.isZero(this.posY % Avatar.constants[51]) && Avatar.isEqual(
					GameMap.tileFlagsAt(this.posX, this.posY) & Avatar.constants[10], Avatar.constants[10])) {
				if (Avatar.isNonZero(this.flagInput ? 1 : 0)) {
					this.velocityX = this.velocityY = Avatar.constants[0];
					this.stepCount = this.gapCounter = Avatar.constants[0];
					this.resetTimer();
					return;
				}

				this.resetPath();
				this.animState = Avatar.constants[0];
				GameScreen.getInstance().addEffect(Avatar.constants[54], this.posX - Avatar.constants[28], this.posY);
				GameScreen.getInstance().addEffect(Avatar.constants[5], this.posX - Avatar.constants[34], this.posY);
			}

			this.animState = Avatar.constants[38];
			// posX moves before the clamp below, so the clamp limits next tick's step, not this
			// one.
			this.posX += this.velocityX;
			// Clamp the horizontal speed so the walk does not overshoot the destination
			if (Avatar.isZero(this.flagInput ? 1 : 0) && Avatar.isNotNull(this.destination)) {
				int distance;
				// Example: destination.x 100 and posX 96 give a distance of 4, so velocityX 6
				// becomes 4. A velocityX of -3, which points away, is also replaced by 4. A
				// distance of zero sets velocityX to 0.
				if (Avatar.isPositive(distance = this.destination.x - this.posX)) {
					if (Avatar.greaterThan(this.velocityX, distance)) {
						this.velocityX = distance;
					}

					if (!Avatar.isNonNegative(this.velocityX)) {
						this.velocityX = distance;
					}
				} else if (Avatar.isNegative(distance)) {
					if (Avatar.isLessThan(this.velocityX, distance)) {
						this.velocityX = distance;
					}

					if (!Avatar.isNonPositive(this.velocityX)) {
						this.velocityX = distance;
					}
				} else {
					this.velocityX = distance;
				}
			}

			this.posY += this.velocityY;
			// Vertical speed grows by constants[5] per tick until it reaches constants[1], which
			// caps the fall speed.
			if (Avatar.isLessThan(this.velocityY, Avatar.constants[1])) {
				this.velocityY += Avatar.constants[5];
			}

			// Wall check on the leading edge (posX plus or minus offsetX), one row above posY. On
			// a hit, posX snaps so that edge rests on the tile boundary and horizontal speed is
			// zeroed. Each facing tests its own flag bit, constants[7] or constants[34].
			if (Avatar.isEqual(this.direction, Avatar.constants[5])) {
				if (Avatar.isEqual(
						GameMap.tileFlagsAt(this.posX + this.offsetX, this.posY - Avatar.constants[5])
								& Avatar.constants[7],
						Avatar.constants[7])
						&& Avatar.isAtMost(this.posX,
								GameMap.snapToTile(this.posX + this.offsetX) + Avatar.constants[38])) {
					this.posX = GameMap.snapToTile(this.posX + this.offsetX) - this.offsetX;
					this.velocityX = Avatar.constants[0];
				}
			} else if (Avatar.isEqual(
					GameMap.tileFlagsAt(this.posX - this.offsetX, this.posY - Avatar.constants[5])
							& Avatar.constants[34],
					Avatar.constants[34])
					&& Avatar.isAtLeast(this.posX,
							GameMap.snapToTile(this.posX - this.offsetX) + Avatar.constants[38])) {
				this.posX = GameMap.snapToTile(this.posX + Avatar.constants[51] - this.offsetX) + this.offsetX;
				this.velocityX = Avatar.constants[0];
			}

			// Landing requires falling faster than constants[7], lastLandingY unset (zero) or at
			// most the top of the tile below, and that tile below carrying flag bit constants[10].
			if (Avatar.greaterThan(this.velocityY, Avatar.constants[7]) && (!Avatar.isNonZero(this.lastLandingY)
					|| Avatar.isAtMost(this.lastLandingY, GameMap.tileTop(this.posY + Avatar.constants[8])))
					&& Avatar.isEqual(
							GameMap.tileFlagsAt(this.posX, this.posY + Avatar.constants[8])
									& Avatar.constants[10],
							Avatar.constants[10])) {
				// Input-driven avatars clear lastLandingY and all motion counters, snap onto the
				// tile and return before the animation logic below. Path-driven avatars instead
				// drop their path, then snap and return.
				if (Avatar.isNonZero(this.flagInput ? 1 : 0)) {
					this.lastLandingY = Avatar.constants[0];
					this.velocityX = this.velocityY = Avatar.constants[0];
					this.stepCount = this.gapCounter = Avatar.constants[0];
					this.posY = GameMap.snapToTile(this.posY + Avatar.constants[8]);
					this.resetTimer();
					GameScreen.getInstance().addEffect(Avatar.constants[54], this.posX - Avatar.constants[28],
							this.posY);
					GameScreen.getInstance().addEffect(Avatar.constants[5], this.posX - Avatar.constants[34],
							this.posY);
					return;
				}

				this.resetPath();
				this.posY = GameMap.snapToTile(this.posY + Avatar.constants[8]);
				this.animState = Avatar.constants[0];
				GameScreen.getInstance().addEffect(Avatar.constants[54], this.posX - Avatar.constants[28], this.posY);
				GameScreen.getInstance().addEffect(Avatar.constants[5], this.posX - Avatar.constants[34], this.posY);
				return;
			}

			// While gapCounter equals constants[5], the airborne animation is chosen from the
			// exact velocityY; any other velocityY keeps the animState set earlier.
			if (Avatar.isEqual(this.gapCounter, Avatar.constants[5])) {
				if (Avatar.isEqual(this.velocityY, Avatar.constants[8])) {
					this.animState = Avatar.constants[21];
				} else if (Avatar.isEqual(this.velocityY, Avatar.constants[10])) {
					this.animState = Avatar.constants[34];
				} else if (Avatar.isEqual(this.velocityY, Avatar.constants[5])) {
					this.animState = Avatar.constants[24];
				} else if (Avatar.isZero(this.velocityY)) {
					this.animState = Avatar.constants[37];
				}
			} else {
				this.animState = Avatar.constants[38];
			}

			// Applies only when falling faster than constants[30] over a tile of type
			// constants[85] and deeper into the tile than constants[34]. posY is set twice; the
			// second tileTop call reads the already-adjusted posY.
			if (Avatar.greaterThan(this.velocityY, Avatar.constants[30]) && Avatar.isNonZero(
					GameMap.hasTile(this.posX, this.posY, Avatar.constants[85]) ? 1 : 0)
					&& Avatar.greaterThan(this.posY % GameMap.tileSize, Avatar.constants[34])) {
				this.posY = GameMap.tileTop(this.posY) + Avatar.constants[34];
				this.state = Avatar.constants[37];
				// The shift turns direction into a signed horizontal push, and the right shift
				// cuts the falling speed.
				this.velocityX = this.direction << Avatar.constants[5];
				this.velocityY >>= Avatar.constants[10];
				this.posY = GameMap.tileTop(this.posY) + Avatar.constants[38];
			}

			// Path-driven avatars only: standing on a flagged tile resets the animation, and
			// dropping below destination.y abandons the path.
			if (Avatar.isZero(this.flagInput ? 1 : 0)) {
				if (Avatar.isEqual(
						GameMap.tileFlagsAt(this.posX, this.posY + Avatar.constants[5])
								& Avatar.constants[10],
						Avatar.constants[10])) {
					this.animState = Avatar.constants[0];
				}

				if (Avatar.isNotNull(this.destination)
						&& Avatar.greaterThan(this.posY, this.destination.y)) {
					this.resetPath();
				}
			}

		}
	}

	private int computeAnimId() {
		// Later checks override earlier ones, so hurt beats attacking and attacking beats
		// crouching; each case then picks a variant for facing constants[5].
		int animId = Avatar.constants[0];
		if (Avatar.isNonZero(this.crouching ? 1 : 0)) {
			animId = Avatar.constants[8];
			if (Avatar.isEqual(this.direction, Avatar.constants[5])) {
				animId = Avatar.constants[95];
			}
		}

		if (Avatar.isNonZero(this.attacking ? 1 : 0)) {
			// Requires bodyItems[constants[7]] and its owner to be non-null whenever attacking is
			// true.
			if (Avatar.isEqual(this.bodyItems[Avatar.constants[7]].owner.hitEffect, Avatar.constants[84])) {
				animId = Avatar.constants[7];
				if (Avatar.isEqual(this.direction, Avatar.constants[5])) {
					animId = Avatar.constants[40];
				}
			} else {
				animId = Avatar.constants[13];
				if (Avatar.isEqual(this.direction, Avatar.constants[5])) {
					animId = Avatar.constants[12];
				}
			}
		}

		if (Avatar.isNonZero(this.hurt ? 1 : 0)) {
			animId = Avatar.constants[5];
			if (Avatar.isEqual(this.direction, Avatar.constants[5])) {
				animId = Avatar.constants[54];
			}
		}

		return animId;
	}

	public final boolean isDead() {
		return this.dead;
	}

	public final void swapSlot(Packet packet) {
		try {
			// Both indices are read as unsigned bytes (0 to 255): first the bag index, then the
			// slot index. Any failure, such as an out-of-range index, lands in the catch block,
			// which skips the UI refresh.
			int fromIndex = packet.getReader().readUnsignedByte();
			int toIndex = packet.getReader().readUnsignedByte();
			Item item;
			// An empty source entry moves nothing, but the UI selection is still cleared and
			// refreshed.
			if (Avatar.isNotNull(item = this.bag[fromIndex])) {
				if (Avatar.isEqual(item.owner.position, Avatar.constants[19])) {
					// The bag totals shown by GameUI drop by the moved quantity when the item's
					// owner position matches constants[19] or constants[29].
					GameUI.bagConsumableCount -= item.quantity;
				}

				if (Avatar.isEqual(item.owner.position, Avatar.constants[29])) {
					GameUI.bagMaterialCount -= item.quantity;
				}

				this.bag[fromIndex] = null;
				if (Avatar.isNull(this.slots[toIndex])) {
					item.slotIndex = toIndex;
					item.container = Avatar.constants[7];
					this.slots[toIndex] = item;
				} else {
					// If the target slot is taken, quantities merge. For example, 5 moved onto 2
					// leaves 7 in the slot, and the moved Item object is no longer referenced by
					// either array.
					this.slots[toIndex].quantity += item.quantity;
				}
			}

			GameUI.getInstance().selection = GameUI.getInstance().preview = null;
			GameUI.getInstance().refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(Avatar.labels[Avatar.constants[41]]);
		}

	}

	private static SpriteModel lookupModel(short modelId, boolean flag) {
		// The id constants[54] means no model: the method returns null without creating or caching
		// anything.
		if (Avatar.isEqual(modelId, Avatar.constants[54])) {
			return null;
		}

		SpriteModel model;
		if (Avatar.isNull(model = (SpriteModel) Avatar.registry.get(String.valueOf(modelId)))) {
			// flag only matters on creation; a cached model is returned as it was first built,
			// whatever flag later callers pass.
			model = new SpriteModel(modelId, flag);
			Avatar.registry.put(String.valueOf(modelId), model);
			model.lastUsed = System.currentTimeMillis();
		} else {
			model.lastUsed = System.currentTimeMillis();
		}

		return model;
	}

	public final boolean isAttackable() {
		// A busyState above constants[54] blocks attacks outright. Otherwise the result is true
		// only when the equipped entry and its owner exist and hitEffect equals constants[84] or
		// constants[81], since the negated isNotEqual means equal.
		if (Avatar.greaterThan(this.busyState, Avatar.constants[54])) {
			return Avatar.constants[0] != 0;
		} else {
			return Avatar.isNotNull(this.bodyItems) && Avatar.isNotNull(this.bodyItems[Avatar.constants[7]])
					&& Avatar.isNotNull(this.bodyItems[Avatar.constants[7]].owner)
					&& (!Avatar.isNotEqual(
							this.bodyItems[Avatar.constants[7]].owner.hitEffect,
							Avatar.constants[84])
							|| Avatar.isEqual(
									this.bodyItems[Avatar.constants[7]].owner.hitEffect,
									Avatar.constants[81]))
					? Avatar.constants[5] != 0
					: Avatar.constants[0] != 0;
		}
	}

	public final int getHeight() {
		// The global fixed height wins when enabled; otherwise crouching or attacking adds
		// constants[10] to baseHeight.
		return Avatar.isNonZero(ViewSettings.fixedHeight ? 1 : 0) ? ViewSettings.height
				: (Avatar.isZero(this.crouching ? 1 : 0)
						&& Avatar.isZero(this.attacking ? 1 : 0) ? this.baseHeight
						: this.baseHeight + Avatar.constants[10]);
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static FrameImage getCachedFrame(int index) {
		try {
			// Index zero selects one frame and any other index selects another; if the frames
			// array is missing or too short, the catch returns null.
			return Avatar.isZero(index) ? GameUI.frames[Avatar.constants[43]]
					: GameUI.frames[Avatar.constants[10]];
		} catch (Exception e) {
			return null;
		}
	}

	public final int[] getAnimSequence() {
		// Starts at the constants[54] sentinel, so an input-driven avatar with an empty box entry
		// ends up with null.
		int animId = Avatar.constants[54];
		if (Avatar.isNonZero(this.flagInput ? 1 : 0)) {
			if (Avatar.isNotNull(this.box[Avatar.constants[38]])) {
				animId = this.box[Avatar.constants[38]].owner.hitEffect;
			}
		} else {
			animId = this.animCode;
		}

		if (Avatar.isEqual(animId, Avatar.constants[54])) {
			return null;
		} else {
			// Each of the three known ids gives a four-step cycle whose second and fourth entries
			// match, so the animation swings back through its middle frame. A separate cycle is
			// used while crouching, attacking or hurt. Any other id falls through to null.
			if (Avatar.isEqual(animId, Avatar.constants[117])) {
				if (Avatar.isZero(this.crouching ? 1 : 0) && Avatar.isZero(this.attacking ? 1 : 0)
						&& Avatar.isZero(this.hurt ? 1 : 0)) {
					return new int[] { Avatar.constants[118], Avatar.constants[119],
							Avatar.constants[120], Avatar.constants[119] };
				}

				return new int[] { Avatar.constants[121], Avatar.constants[122],
						Avatar.constants[123], Avatar.constants[122] };
			}

			if (Avatar.isEqual(animId, Avatar.constants[124])) {
				if (Avatar.isZero(this.crouching ? 1 : 0) && Avatar.isZero(this.attacking ? 1 : 0)
						&& Avatar.isZero(this.hurt ? 1 : 0)) {
					return new int[] { Avatar.constants[125], Avatar.constants[126],
							Avatar.constants[127], Avatar.constants[126] };
				}

				return new int[] { Avatar.constants[128], Avatar.constants[129],
						Avatar.constants[130], Avatar.constants[129] };
			}

			if (Avatar.isEqual(animId, Avatar.constants[131])) {
				if (Avatar.isZero(this.crouching ? 1 : 0) && Avatar.isZero(this.attacking ? 1 : 0)
						&& Avatar.isZero(this.hurt ? 1 : 0)) {
					return new int[] { Avatar.constants[132], Avatar.constants[133],
							Avatar.constants[134], Avatar.constants[133] };
				}

				return new int[] { Avatar.constants[135], Avatar.constants[136],
						Avatar.constants[137], Avatar.constants[136] };
			}
		}

		return null;
	}

	public final void restoreSlot(Packet packet) {
		try {
			// Mirror of swapSlot: it moves from slots back to bag, adds the quantity back to the
			// bag totals and marks the item's container as constants[8]. Failures are handled the
			// same way.
			int fromIndex = packet.getReader().readUnsignedByte();
			int toIndex = packet.getReader().readUnsignedByte();
			Item item;
			if (Avatar.isNotNull(item = this.slots[fromIndex])) {
				if (Avatar.isEqual(item.owner.position, Avatar.constants[19])) {
					GameUI.bagConsumableCount += item.quantity;
				}

				if (Avatar.isEqual(item.owner.position, Avatar.constants[29])) {
					GameUI.bagMaterialCount += item.quantity;
				}

				this.slots[fromIndex] = null;
				if (Avatar.isNull(this.bag[toIndex])) {
					item.slotIndex = toIndex;
					item.container = Avatar.constants[8];
					this.bag[toIndex] = item;
				} else {
					this.bag[toIndex].quantity += item.quantity;
				}
			}

			GameUI.getInstance().selection = GameUI.getInstance().preview = null;
			GameUI.getInstance().refresh();
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println(Avatar.labels[Avatar.constants[45]]);
		}

	}

	private int offsetByStride(int value) {
		// Shifts value by one stride of constants[6] per frameCycle; for example, with frameCycle
		// 2 the value moves forward by twice constants[6].
		return value + this.frameCycle * Avatar.constants[6];
	}

	private static boolean isLessThan(int first, int second) {
		return first < second;
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

}
