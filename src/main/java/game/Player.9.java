package game;

public class Player extends Entity {
	private static Registry registry;
	public static boolean autoPaused;
	public static boolean useDebugLogic;
	private static Player instance;
	public static boolean debugMode;
	public Sprite sprite;
	public long startTime;
	public long lastTick;
	public int posY;
	public int categoryIndex;
	public int categoryCount;
	public short angle;
	private short[] frameTable;
	public short facing;
	private int historyIndex;
	public boolean active;
	public static int globalCounter;
	public int selectedIndex;
	public Animator animator;
	public int stepCount;
	private static boolean muted;
	public AnimationState animationState;
	public short boardSeed;
	public int animState;
	public Item[] box;
	public int chargeLevel;
	public static boolean debugDraw;
	public boolean flagInput;
	public static boolean ended;
	private long startedAt;
	public int ammo;
	public Item[] bodyItems;
	public boolean ready;
	public int state;
	public Counter counter;
	public boolean dirty;
	// Lookup table for the integer constants used throughout the class.
	private static int[] constants;
	public int entryId;
	private static short offsetMillis;
	private int columnIndex;
	public int velocityX;
	public int limit;
	public int direction;
	public int posX;
	public boolean alerted;
	private int pageIndex;
	public Item[] bag;
	public short effectType;

	/**
	 * Picks the model for effectType and draws nothing when lookup yields null. Every
	 * constants[37]-th frame it advances pageIndex by constants[5], wrapping modulo count. It then
	 * paints the top layer at (x, y), passing inRange(columns).
	 */
	public final void render(final GraphicsContext graphics, final int x, final int y, final int columns) {
		final Model model;
		if (isNotNull(model = lookupModel(this.effectType, constants[0] != 0))) {
			if (isZero(GameScreen.frameCounter % constants[37])) {
				int count;
				// Count is layers.size() / constants[6]. A quotient of zero is replaced by
				// constants[5], so the modulo below never divides by zero.
				if (isZero(count = model.layers.size() / constants[6])) {
					count = constants[5];
				}
				// The sum is narrowed to a byte before it is stored back in pageIndex.
				this.pageIndex = (byte) ((this.pageIndex + constants[5]) % count);
			}
			model.paintTopLayer(graphics, x, y, this.inRange(columns), constants[0]);
		}
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	/**
	 * Three-way comparison giving -1, 0 or 1. For example, compareLong(5, 9) is -1 and
	 * compareLong(9, 9) is 0.
	 */
	private static int compareLong(final long first, final long second) {
		return (first < second) ? (-1) : ((first == second) ? 0 : 1);
	}

	// Moves horizontally, resolving collisions against the tile map, then refocuses the camera.
	private void stepPosition() {
		// If no blocking tile is found at (posX, posY) with argument constants[85], state switches
		// to constants[7].
		if (isZero(TileMap.isBlockedAt(this.posX, this.posY, constants[85]) ? 1 : 0)) {
			this.state = constants[7];
		}
		// stepCount climbs by constants[5] and wraps to constants[0] on reaching constants[4],
		// which also clears chargeLevel. animState then tracks stepCount offset by constants[10].
		this.stepCount += constants[5];
		if (reachedLimit(this.stepCount, constants[4])) {
			this.stepCount = constants[0];
			this.chargeLevel = constants[0];
		}
		this.animState = this.stepCount + constants[10];
		// ammo acts as the horizontal offset from posX to the probed edge. Facing constants[5],
		// the probe is at posX + ammo, one row above posY. On a hit, velocity stops and posX is
		// snapped so that edge lies on the tile boundary.
		if (isEqual(this.direction, constants[5])) {
			if (isNonZero(TileMap.isBlockedAt(this.posX + this.ammo, this.posY - constants[5], constants[7]) ? 1 : 0)) {
				this.velocityX = constants[0];
				this.posX = TileMap.snapToTile(this.posX + this.ammo) - this.ammo;
				"".length();
				if (null != null) {
					return;
				}
			}
		} else if (isNonZero(TileMap.isBlockedAt(this.posX - this.ammo - constants[5], this.posY - constants[5], constants[34]) ? 1 : 0)) {
			this.velocityX = constants[0];
			this.posX = TileMap.snapToTile(this.posX - this.ammo - constants[5]) + TileMap.tileSize + this.ammo;
		}
		// Velocity is applied only after the collision checks, then decays one constants[5] step
		// toward zero per call.
		this.posX += this.velocityX;
		if (isPositive(this.velocityX)) {
			this.velocityX -= constants[5];
			"".length();
			if ("   ".length() <= ((0xb4 ^ 0xa9) & ~(0x48 ^ 0x55))) {
				return;
			}
		} else if (isNegative(this.velocityX)) {
			this.velocityX += constants[5];
			"".length();
			if ((0xc5 ^ 0xa0 ^ (8 ^ 0x69))
					<= ((0xf0 ^ 0xbc ^ (0x45 ^ 0x34)) & (0 ^ 0x11 ^ (0x11 ^ 0x3d) ^ -" ".length()))) {
				return;
			}
		} else if (isNonZero(this.posX - this.limit)) {
			// A non-negative comparison means the current time has reached startedAt +
			// offsetMillis. muted is set only once that holds and flagInput is true.
			if (isNonZero(this.flagInput ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - (this.startedAt + offsetMillis), 0L))) {
				muted = constants[5] != 0;
			}
			this.state = constants[21];
			this.chargeLevel = constants[0];
		}
		// The camera is refocused on the new position. The sprite is then drawn at x = posX -
		// (direction << constants[8]).
		GameScreen.camera();
		"".length();
		GameScreen.setCameraFocus(this.posX, this.posY);
		"".length();
		GameScreen.camera().drawSpriteAt(this.direction, this.posX - (this.direction << constants[8]), this.posY);
		"".length();
	}

	/**
	 * Linear scan of World.entries that reports whether any Entry id equals player.entryId. An
	 * empty list yields constants[0] != 0.
	 */
	private static boolean matchesSlot(final Player player) {
		int index = constants[0];
		"".length();
		if ("  ".length() > "   ".length()) {
			return ((0xb7 ^ 0x80 ^ (0x61 ^ 0x7c)) & (0x57 ^ 3 ^ (0xfa ^ 0x84) ^ -" ".length()) & 1) != 0;
		}
		for (; !reachedLimit(index, World.entries.size()); index++) {
			final Entry entry = (Entry) World.entries.elementAt(index);
			if (isEqual(player.entryId, entry.id)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Resets ended and debugDraw to constants[0] != 0 and drops the cached instance reference.
	 */
	public static void resetStatics() {
		ended = (constants[0] != 0);
		debugDraw = (constants[0] != 0);
		instance = null;
	}

	/**
	 * Returns the absolute difference of the two arguments via MathUtil.absValue.
	 */
	private static int wrappedDifference(final int n, final int n2) {
		return MathUtil.absValue(n - n2);
	}

	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}

	/**
	 * Box slots form three groups of three. Each group's count starts at constants[10] and drops
	 * by one per present slot, so two present slots in the first group give constants[10] - 2.
	 * Every slot in a group then gets that same count through applyCount.
	 */
	public final void updateCounts() {
		int firstCount = constants[10];
		int secondCount = constants[10];
		int thirdCount = constants[10];
		if (isPresent(this.box[constants[0]])) {
			--firstCount;
		}
		if (isPresent(this.box[constants[30]])) {
			--firstCount;
		}
		if (isPresent(this.box[constants[4]])) {
			--firstCount;
		}
		this.applyCount(this.box[constants[0]], firstCount);
		this.applyCount(this.box[constants[30]], firstCount);
		this.applyCount(this.box[constants[4]], firstCount);
		if (isPresent(this.box[constants[10]])) {
			--secondCount;
		}
		if (isPresent(this.box[constants[34]])) {
			--secondCount;
		}
		if (isPresent(this.box[constants[13]])) {
			--secondCount;
		}
		this.applyCount(this.box[constants[10]], secondCount);
		this.applyCount(this.box[constants[34]], secondCount);
		this.applyCount(this.box[constants[13]], secondCount);
		if (isPresent(this.box[constants[7]])) {
			--thirdCount;
		}
		if (isPresent(this.box[constants[8]])) {
			--thirdCount;
		}
		if (isPresent(this.box[constants[24]])) {
			--thirdCount;
		}
		// The third group's counts are applied only after this retagging of box[constants[5]]. A
		// null box[constants[5]] skips the retagging entirely.
		if (isNotNull(this.box[constants[5]])) {
			// When the slot's extent equals classify(), children whose data.type is constants[10]
			// get kind constants[5]. Otherwise those children get kind constants[0].
			if (isEqual(this.box[constants[5]].extent, this.classify())) {
				if (isNotNull(this.box[constants[5]].children)) {
					int index = constants[0];
					"".length();
					if (" ".length() == 0) {
						return;
					}
					for (; !reachedLimit(index, this.box[constants[5]].children.size()); index++) {
						ItemEntry entry;
						if (isEqual((entry = (ItemEntry) this.box[constants[5]].children.elementAt(index)).data.type, constants[10])) {
							entry.kind = (byte) constants[5];
						}
					}
					"".length();
					if (((0xfe ^ 0xaf ^ (0x6f ^ 0x63)) & (69 + 13 - 78 + 154 ^ 168 + 46 - 150 + 131 ^ -" ".length()))
							>= (121 + 96 - 88 + 36 ^ 148 + 124 - 206 + 95)) {
						return;
					}
				}
			} else if (isNotNull(this.box[constants[5]].children)) {
				int index = constants[0];
				"".length();
				if (null != null) {
					return;
				}
				for (; !reachedLimit(index, this.box[constants[5]].children.size()); index++) {
					ItemEntry entry;
					if (isEqual((entry = (ItemEntry) this.box[constants[5]].children.elementAt(index)).data.type, constants[10])) {
						entry.kind = (byte) constants[0];
					}
				}
			}
		}
		this.applyCount(this.box[constants[7]], thirdCount);
		this.applyCount(this.box[constants[8]], thirdCount);
		this.applyCount(this.box[constants[24]], thirdCount);
	}

	/**
	 * Reads the header, then baseY and unitOffset for the shared instance, then a body slot and a
	 * bag slot as unsigned bytes. These two fields are written before any range check, so an early
	 * return still keeps them.
	 */
	public final void loadState(final Message message) {
		try {
			this.readHeader(message);
			getInstance().baseY = message.getReader().readShort();
			getInstance().unitOffset = message.getReader().readShort();
			final int unsignedByte = message.getReader().readUnsignedByte();
			if (unsignedByte >= this.bodyItems.length || this.bodyItems[unsignedByte] == null) {
				return;
			}
			// The body item is moved into the bag. Its height becomes constants[8], and count
			// records the bag index it now occupies.
			final Item item = this.bodyItems[unsignedByte];
			final int bagIndex = message.getReader().readUnsignedByte();
			if (bagIndex >= this.bag.length) {
				return;
			}
			item.height = constants[8];
			this.bodyItems[unsignedByte] = null;
			item.count = bagIndex;
			this.bag[item.count] = item;
			// activeIndex is constants[0], so emptying body slot constants[7] sets all four flags
			// to constants[0] != 0.
			if (isEqual(unsignedByte, constants[7])) {
				final int activeIndex = constants[0];
				this.dirty = activeIndex != 0;
				this.alerted = activeIndex != 0;
				this.ready = activeIndex != 0;
				this.active = activeIndex != 0;
			}
			World.equalFlag = (constants[0] != 0);
			World.getState().refresh();
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * Maps animationState.count to a level. Counts constants[5] or [10] give constants[141], and
	 * [8] or [7] give [140]. Counts [4] or [30] give [139], and any other count keeps [138].
	 */
	public final int evaluateLevel() {
		int level = constants[138];
		if (notEqual(this.animationState.count, constants[5]) && notEqual(this.animationState.count, constants[10])) {
			if (notEqual(this.animationState.count, constants[8]) && notEqual(this.animationState.count, constants[7])) {
				if (!notEqual(this.animationState.count, constants[4]) || isEqual(this.animationState.count, constants[30])) {
					level = constants[139];
					"".length();
					if (((85 + 88 - 172 + 181 ^ 28 + 128 - 59 + 66)
							& (61 + 124 - 107 + 89 ^ 9 + 102 - 80 + 147 ^ -" ".length())) <= -" ".length()) {
						return (199 + 102 - 87 + 28 ^ 161 + 141 - 291 + 163)
								& (187 + 183 - 231 + 115 ^ 148 + 43 - 82 + 53 ^ -" ".length());
					}
				}
			} else {
				level = constants[140];
				"".length();
				if ("   ".length() <= 0) {
					return (0xdb ^ 0xc7) & ~(0x8b ^ 0x97);
				}
			}
		} else {
			level = constants[141];
		}
		return level;
	}

	private int calcPosition() {
		// With alerted, ready and active all false, position is animState plus columnIndex scaled
		// by constants[6].
		if (isZero(this.alerted ? 1 : 0) && isZero(this.ready ? 1 : 0) && isZero(this.active ? 1 : 0)) {
			return this.animState + this.columnIndex * constants[6];
		}
		int position;
		// Otherwise states other than constants[5] and constants[30] take the base from
		// frameTable[historyIndex] instead of animState.
		if (notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
			position = this.frameTable[this.historyIndex] + this.columnIndex * constants[6];
			"".length();
			if (" ".length() >= (0xa9 ^ 0xa2 ^ (0x6a ^ 0x65))) {
				return (0x9e ^ 0xb2 ^ (0xb3 ^ 0xb7)) & (54 + 129 - 68 + 58 ^ 37 + 15 - 17 + 98 ^ -" ".length());
			}
		} else {
			position = this.animState + this.columnIndex * constants[6];
		}
		return position;
	}

	/**
	 * Returns the counter's level, or constants[0] when no counter is attached.
	 */
	private int readCounter() {
		int level;
		if (isNotNull(this.counter)) {
			level = this.counter.getLevel();
			"".length();
			if (-" ".length() == " ".length()) {
				return (0x20 ^ 0x15) & ~(0x8f ^ 0xba);
			}
		} else {
			level = constants[0];
		}
		return level;
	}
}
