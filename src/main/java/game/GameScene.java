/*
 * Holds one entity's movement, animation and slot state, plus static scene flags. The methods draw
 * effect layers, step horizontal motion against tile collisions, lay out three groups of slots,
 * apply a packet that moves a slot from pending to placed, and pick animation frames. Most numbers
 * and array indices come from the shared consts table, so behaviour depends on how that table is
 * filled. updateMovement and drawEffect change their fields on every call, so each call is one
 * step of an ongoing process.
 */
package game;

public class GameScene extends Screen {
	private static AssetPack assets;
	public static boolean loading;
	public static boolean loaded;
	private static GameScene instance;
	public static boolean finished;
	public Animation animation;
	public static boolean paused;
	public long timestamp;
	public int posY;
	public int offsetX;
	public int offsetY;
	public short typeId;
	/**
	 * Frame table read at frameIndex by currentFrame when an action flag is set.
	 */
	private short[] frames;
	public short subtype;
	private int frameIndex;
	public boolean blocking;
	public static int instanceCount;
	public int score;
	public Sprite sprite;
	public int step;
	private static boolean timedOut;
	public Counter selection;
	public short level;
	public int baseFrame;
	public Slot[] slots;
	public int phase;
	public static boolean started;
	public boolean autoAdvance;
	public static boolean active;
	private long lastTime;
	public int halfWidth;
	public Slot[] pending;
	public boolean attacking;
	public int state;
	public Countdown timer;
	public boolean charging;
	// Shared numeric constants, filled in elsewhere in the class
	private static int[] consts;
	public int ownerId;
	/**
	 * Milliseconds that must pass after lastTime before updateMovement sets timedOut.
	 */
	private static short delay;
	private int direction;
	public int velocity;
	public int targetX;
	public int facing;
	public int posX;
	public boolean jumping;
	/**
	 * Advanced by drawEffect and kept in byte range by a cast.
	 */
	private int effectFrame;
	public Slot[] placed;
	public short effectId;

	/**
	 * Draws only when getCachedEffect returns an effect. On ticks where Viewport.tick is a
	 * multiple of consts[37], effectFrame moves forward by consts[5] and wraps at the layer count
	 * divided by consts[6].
	 */
	public final void drawEffect(RenderContext anchor, int posX, int posY, int layerIndex) {
		Effect effect;
		if (isAssigned(effect = getCachedEffect(effectId, consts[0] != 0))) {
			if (isZero(Viewport.tick % consts[37])) {
				int frameCount = effect.layers.size();
				frameCount /= consts[6];
				// A layer count smaller than consts[6] divides to zero, so it is raised by
				// consts[5] before it becomes the modulo divisor.
				if (isZero(frameCount)) {
					frameCount += consts[5];
				}
				this.effectFrame = (byte) ((this.effectFrame + consts[5]) % frameCount);
			}
			effect.draw(anchor, posX, posY, adjustLayer(layerIndex), consts[0]);
		}
	}

	private static boolean isSet(int flag) {
		return flag != 0;
	}

	/**
	 * Returns -1, 0 or 1 from direct comparisons, so no subtraction is needed and nothing can
	 * overflow.
	 */
	private static int compareLongs(long lhs, long rhs) {
		return lhs < rhs ? -1 : lhs == rhs ? 0 : 1;
	}

	/**
	 * One movement step: checks the ground under the entity, advances the walk cycle, stops at
	 * walls, applies velocity, moves velocity toward zero and recentres the viewport. The order
	 * matters: the wall check zeroes velocity before posX is moved.
	 */
	private void updateMovement() {
		if (isZero(TileMap.isSolid(posX, posY, consts[85]) ? 1 : 0)) {
			state = consts[7];
		}
		step += consts[5];
		if (isAtLeast(step, consts[4])) {
			step = consts[0];
			phase = consts[0];
		}
		baseFrame = step + consts[10];
		if (isEqual(facing, consts[5])) {
			// Probes the tile just past the leading edge on the side given by facing. On a hit,
			// velocity is cleared and posX is snapped so the edge touches the tile.
			if (isSet(TileMap.isSolid(posX + halfWidth, posY - consts[5], consts[7]) ? 1 : 0)) {
				velocity = consts[0];
				posX = TileMap.snap(posX + halfWidth) - halfWidth;
				"".length();
				if (null != null) {
					return;
				}
			}
		} else if (isSet(TileMap.isSolid(posX - halfWidth - consts[5], posY - consts[5], consts[34]) ? 1 : 0)) {
			velocity = consts[0];
			// When moving the other way, the snap lands on the tile's left boundary, so tileSize
			// is added to place the edge on the tile's far side.
			posX = TileMap.snap(posX - halfWidth - consts[5]) + TileMap.tileSize + halfWidth;
		}
		posX += velocity;
		// Velocity decays by consts[5] per call in either direction, so a push fades over several
		// steps.
		if (isPositive(velocity)) {
			velocity -= consts[5];
			"".length();
			if ("   ".length() <= ((0xb4 ^ 0xa9) & ~(0x48 ^ 0x55))) {
				return;
			}
		} else if (isNegative(velocity)) {
			velocity += consts[5];
			"".length();
			if ((0xc5 ^ 0xa0 ^ (8 ^ 0x69)) <= ((0xf0 ^ 0xbc ^ (0x45 ^ 0x34)) & (0
					^ 0x11 ^ (0x11 ^ 0x3d) ^ -" ".length()))) {
				return;
			}
		} else if (isSet(posX - targetX)) {
			if (isSet(autoAdvance ? 1 : 0)
					&& isNonNegative(
							compareLongs(System.currentTimeMillis()
									- (lastTime + delay), 0L))) {
				timedOut = consts[5] != 0;
			}
			state = consts[21];
			phase = consts[0];
		}
		Viewport.getInstance();
		"".length();
		Viewport.centerOn(posX, posY);
		"".length();
		// The tracking point is offset behind posX by facing shifted left by consts[8].
		Viewport.getInstance().track(facing, posX - (facing << consts[8]), posY);
		"".length();
	}

	/**
	 * Scans GameApp.members in order and returns the consts[5] flag on the first member whose id
	 * equals npc.ownerId. With no match, or an empty list, it returns the consts[0] flag.
	 */
	private static boolean matchesAny(GameScene npc) {
		int idx = consts[0];
		"".length();
		if ("  ".length() > "   ".length()) {
			return ((0xb7 ^ 0x80 ^ (0x61 ^ 0x7c)) & (0x57 ^ 3 ^ (0xfa ^ 0x84) ^ -" ".length()) & 1) != 0;
		}
		for (; !isAtLeast(idx, GameApp.members.size()); idx++) {
			final Member member = (Member) GameApp.members.elementAt(idx);
			if (isEqual(npc.ownerId, member.id)) {
				return consts[5] != 0;
			}
		}
		return consts[0] != 0;
	}

	public static void resetState() {
		active = consts[0] != 0;
		started = consts[0] != 0;
		instance = null;
	}

	private static int difference(int left, int right) {
		return MathUtil.abs(left - right);
	}

	private static boolean isGreater(int lhs, int rhs) {
		return lhs > rhs;
	}

	/**
	 * Slots form three groups of three indices. Each group's count starts at consts[10] and drops
	 * by one for each occupied slot, and that count is passed to target for every slot in the
	 * group, empty ones included.
	 */
	public final void arrangeSlots() {
		int left = consts[10];
		int middle = consts[10];
		int right = consts[10];
		if (isNotNull(slots[consts[0]])) {
			left--;
		}
		if (isNotNull(slots[consts[30]])) {
			left--;
		}
		if (isNotNull(slots[consts[4]])) {
			left--;
		}
		this.target(slots[consts[0]], left);
		this.target(slots[consts[30]], left);
		this.target(slots[consts[4]], left);
		if (isNotNull(slots[consts[10]])) {
			middle--;
		}
		if (isNotNull(slots[consts[34]])) {
			middle--;
		}
		if (isNotNull(slots[consts[13]])) {
			middle--;
		}
		this.target(slots[consts[10]], middle);
		this.target(slots[consts[34]], middle);
		this.target(slots[consts[13]], middle);
		if (isNotNull(slots[consts[7]])) {
			right--;
		}
		if (isNotNull(slots[consts[8]])) {
			right--;
		}
		if (isNotNull(slots[consts[24]])) {
			right--;
		}
		// Before the right group is targeted, entries in slot consts[5] whose item type is
		// consts[10] are marked with state consts[5] if the slot's weight matches activeWeight(),
		// and with state consts[0] otherwise.
		if (isAssigned(slots[consts[5]])) {
			if (isEqual(slots[consts[5]].weight, activeWeight())) {
				if (isAssigned(slots[consts[5]].entries)) {
					int i = consts[0];
					"".length();
					if (" ".length() == 0) {
						return;
					}
					for (; !isAtLeast(i, slots[consts[5]].entries.size()); i++) {
						SlotEntry entry;
						if (isEqual((entry = (SlotEntry) slots[consts[5]].entries.elementAt(i)).item.type,
								consts[10])) {
							entry.state = (byte) consts[5];
						}
					}
					"".length();
					if (((0xfe ^ 0xaf ^ (0x6f ^ 0x63)) & (
							69 + 13 - 78 + 154 ^ 168 + 46 - 150 + 131
									^ -" ".length())) >= (121 + 96 - 88 + 36
											^ 148 + 124 - 206 + 95)) {
						return;
					}
				}
			} else if (isAssigned(slots[consts[5]].entries)) {
				int i = consts[0];
				"".length();
				if (null != null) {
					return;
				}
				for (; !isAtLeast(i, slots[consts[5]].entries.size()); i++) {
					SlotEntry entry;
					if (isEqual((entry = (SlotEntry) slots[consts[5]].entries.elementAt(i)).item.type,
							consts[10])) {
						entry.state = (byte) consts[0];
					}
				}
			}
		}
		this.target(slots[consts[7]], right);
		this.target(slots[consts[8]], right);
		this.target(slots[consts[24]], right);
	}

	/**
	 * Reads fields in a fixed order: header, two shorts for the instance's bonus offsets, a
	 * pending slot index, then a placed index. Any exception is printed and the method returns,
	 * keeping the fields already updated.
	 */
	public final void load(Packet reader) {
		try {
			this.readHeader(reader);
			GameScene.getInstance().bonusX = reader.input().readShort();
			GameScene.getInstance().bonusDy = reader.input().readShort();
			final int slot = reader.input().readUnsignedByte();
			final Slot animation = this.pending[slot];
			animation.state = consts[8];
			// The pending entry is cleared before the placed index is read, so the slot is never
			// listed in both arrays.
			this.pending[slot] = null;
			animation.index = reader.input().readUnsignedByte();
			this.placed[animation.index] = animation;
			// Moving the slot at index consts[7] also clears all four action flags.
			if (isEqual(slot, consts[7])) {
				final boolean load = (consts[0] != 0);
				this.charging = load;
				this.jumping = load;
				this.attacking = load;
				this.blocking = load;
			}
			GameApp.waiting = (consts[0] != 0);
			GameApp.getInstance().refresh();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * Maps selection.count to a frame constant: consts[5] or consts[10] gives consts[141],
	 * consts[8] or consts[7] gives consts[140], consts[4] or consts[30] gives consts[139], and any
	 * other count keeps consts[138].
	 */
	public final int selectionFrame() {
		int frame = consts[138];
		if (notEqual(selection.count, consts[5]) && notEqual(selection.count, consts[10])) {
			if (notEqual(selection.count, consts[8]) && notEqual(selection.count, consts[7])) {
				if (!notEqual(selection.count, consts[4]) || isEqual(selection.count, consts[30])) {
					frame = consts[139];
					"".length();
					if (((85 + 88 - 172 + 181 ^ 28 + 128 - 59 + 66)
							& (61 + 124 - 107 + 89 ^ 9 + 102 - 80 + 147 ^ -" ".length())) <= -" ".length()) {
						return (199 + 102 - 87 + 28 ^ 161 + 141 - 291 + 163)
								& (187 + 183 - 231 + 115 ^ 148 + 43 - 82 + 53 ^ -" ".length());
					}
				}
			} else {
				frame = consts[140];
				"".length();
				if ("   ".length() <= 0) {
					return (0xdb ^ 0xc7) & ~(0x8b ^ 0x97);
				}
			}
		} else {
			frame = consts[141];
		}
		return frame;
	}

	/**
	 * With no action flag set, the frame is baseFrame. Otherwise it is the frames entry, unless
	 * state is consts[5] or consts[30]. In each case direction adds a block of consts[6] frames.
	 */
	private int currentFrame() {
		if (isZero(this.jumping ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.blocking ? 1 : 0)) {
			return baseFrame + direction * consts[6];
		}
		int n;
		if (notEqual(state, consts[5]) && notEqual(state, consts[30])) {
			n = this.frames[frameIndex] + direction * consts[6];
			"".length();
			if (" ".length() >= (0xa9 ^ 0xa2 ^ (0x6a ^ 0x65))) {
				return (0x9e ^ 0xb2 ^ (0xb3 ^ 0xb7)) & (
						54 + 129 - 68 + 58 ^ 37 + 15 - 17 + 98
								^ -" ".length());
			}
		} else {
			n = baseFrame + direction * consts[6];
		}
		return n;
	}

	/**
	 * Returns the timer's value, or consts[0] when no timer is assigned.
	 */
	private int timerValue() {
		int value;
		if (isAssigned(this.timer)) {
			value = this.timer.value();
			"".length();
			if (-" ".length() == " ".length()) {
				return (0x20 ^ 0x15) & ~(0x8f ^ 0xba);
			}
		} else {
			value = consts[0];
		}
		return value;
	}
}
