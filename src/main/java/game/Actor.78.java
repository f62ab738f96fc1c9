package game;

public class Actor extends Entity {
	private static Asset asset;
	public static boolean cutscene;
	public static boolean fastForward;
	private static Actor instance;
	private int attackTimer;
	public static boolean enabled;
	public long startTime;
	public long endTime;
	public int posY;
	public int mode;
	public static boolean paused;
	public short variant;
	public int hp;
	public boolean flipped;
	public short direction;
	private int anchorOffset;
	public int angle;
	public static boolean muted;
	public String name;
	public Model model;
	public int height;
	public byte kind;
	public int animState;
	public static boolean debugMode;
	public int speed;
	public boolean active;
	public boolean grounded;
	public int state;
	// Table of integer constants used throughout the class.
	private static int[] constants;
	public int level;
	public short attack;
	public String label;
	private int frame;
	public int facing;
	public int width;
	public int posX;
	public boolean bouncing;
	private int phase;

	/**
	 * Returns -1, 0 or 1 by ordering a against b, e.g. (3, 7) gives -1, (7, 7) gives 0 and (9, 7)
	 * gives 1.
	 */
	private static int compareLongs(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Builds a view rectangle from the camera position, the screen width and the camera height,
	 * with the top edge pushed down by constants[37]. The actor counts only when its state equals
	 * constants[15], its active flag is off, and posX and posY lie inside these edges, bounds
	 * included.
	 */
	public static boolean isInView(Actor actor) {
		int leftEdge = Camera.x;
		int rightEdge = Camera.x + Screen.width;
		int topEdge = Camera.y + constants[37];
		int bottomEdge = Camera.y + Camera.height;
		if (isEqual(actor.state, constants[15]) && isZero(actor.active ? 1 : 0) && isLessOrEqual(leftEdge, actor.posX)
				&& isLessOrEqual(actor.posX, rightEdge) && isLessOrEqual(topEdge, actor.posY)
				&& isLessOrEqual(actor.posY, bottomEdge)) {
			return constants[5] != 0;
		}
		return constants[0] != 0;
	}

	/**
	 * Assigns direction before the z-order and frame updates run.
	 */
	public final void setup() {
		direction = (short) constants[15];
		updateZOrder();
		updateFrame();
	}

	/**
	 * Draws the label only while isBlocked() holds, above the actor at posY - height - base font
	 * height - gap. The gap is constants[4] when there is no current target or the target is
	 * another actor, and constants[37] when this actor is the target. With posY 200, height 40 and
	 * font height 12, the label sits at 148 minus the gap.
	 */
	public final void drawLabel(Canvas canvas) {
		if (isNonZero(isBlocked() ? 1 : 0)) {
			if (!isNotNull(getInstance().target) || isZero(getInstance().target.equals(this) ? 1 : 0)) {
				Fonts.labelFont.drawString(canvas, label, posX,
						posY - height - Fonts.baseFont.getHeight() - constants[4], constants[10], Fonts.labelStyle);
				return;
			}

			if (isNotNull(getInstance().target) && isNonZero(getInstance().target.equals(this) ? 1 : 0)) {
				Fonts.labelFont.drawString(canvas, label, posX,
						posY - height - Fonts.baseFont.getHeight() - constants[37], constants[10], Fonts.labelStyle);
			}
		}
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * Draws nothing when sprite is null. Otherwise it takes exactly one of four paths (flipped,
	 * grounded or bouncing, attack above constants[54], plain). Each builds a position from x, y,
	 * getOffsetX() and computeYShift() and passes it with a frame index and mirror value to
	 * sprite.paintEffects.
	 */
	private void drawWithOffsets(Canvas canvas, int x, int y, int offsetX, Sprite sprite) {
		int offsetY = constants[0];
		// When this state test passes and animState is at most constants[5], the vertical offset
		// is animState shifted left by constants[5].
		if ((!isEqual(state, constants[5]) || matches(state, constants[30])) && isLessOrEqual(animState, constants[5])) {
			offsetY = animState << constants[5];
		}

		if (isNotNull(sprite)) {
			if (isNonZero(flipped ? 1 : 0)) {
				// Extra horizontal shift for the flipped path, which is constants[10] when facing
				// matches constants[5] and constants[55] otherwise.
				int shiftX = constants[55];
				if (matches(facing, constants[5])) {
					shiftX = constants[10];
				}
				if ((!isEqual(state, constants[5]) || matches(state, constants[30]))
						&& isLessOrEqual(animState, constants[5])) {
					// The flipped path replaces the shifted offset with the raw animState.
					offsetY = animState;
				}
				int drawX = x + getOffsetX() + shiftX;
				// Only the flipped path adds anchorOffset to the vertical position.
				int drawY = y + offsetY - getAnchorY() + anchorOffset - computeYShift();
				int frameIndex;
				// In these states the frame index comes from frame, as constants[4] + frame *
				// constants[6]. All other states use getOffset().
				if (isEqual(state, constants[5]) && isEqual(state, constants[30])) {
					frameIndex = constants[4] + frame * constants[6];
					"".length();
					if (((144 + 77 - 92 + 94 ^ 96 + 121 - 182 + 107)
							& (160 + 79 - 212 + 194 ^ 107 + 44 - 66 + 55 ^ -" ".length())) > ((21 + 57 - 37 + 121
							^ 18 + 142 - 9 + 29) & (42 + 118 - 89 + 112 ^ 47 + 14 - -43 + 57 ^ -" ".length()))) {
						return;
					}
				} else {
					frameIndex = getOffset();
				}
				int mirror;
				// The mirror value passed to paintEffects is constants[0] when facing matches
				// constants[5], else constants[10].
				if (matches(facing, constants[5])) {
					mirror = constants[0];
					"".length();
					if ("  ".length() == "   ".length()) {
						return;
					}
				} else {
					mirror = constants[10];
				}
				sprite.paintEffects(canvas, drawX, drawY, frameIndex, mirror);
				return;
			}

			// The grounded or bouncing path keeps the animation offset and anchor but has no
			// horizontal shift.
			if (!isZero(grounded ? 1 : 0) || isNonZero(bouncing ? 1 : 0)) {
				int drawX = x + getOffsetX();
				int drawY = y + offsetY - getAnchorY() - computeYShift();
				int frameIndex;
				if (isEqual(state, constants[5]) && isEqual(state, constants[30])) {
					frameIndex = constants[4] + frame * constants[6];
					"".length();
					if (((0xea ^ 0xc1) & ~(0x90 ^ 0xbb)) != 0) {
						return;
					}
				} else {
					frameIndex = getOffset();
				}
				int mirror;
				if (matches(facing, constants[5])) {
					mirror = constants[0];
					"".length();
					if (null != null) {
						return;
					}
				} else {
					mirror = constants[10];
				}
				sprite.paintEffects(canvas, drawX, drawY, frameIndex, mirror);
				return;
			}

			if (isGreater(attack, constants[54])) {
				// The attack path adds attackTimer horizontally and drops the animation offset.
				int drawX = x + getOffsetX() + attackTimer;
				int drawY = y - computeYShift() - getAnchorY();
				int frameIndex = getOffset();
				int mirror;
				if (matches(facing, constants[5])) {
					mirror = constants[0];
					"".length();
					if ((8 ^ 0 ^ (0x96 ^ 0x9a)) < 0) {
						return;
					}
				} else {
					mirror = constants[10];
				}
				sprite.paintEffects(canvas, drawX, drawY, frameIndex, mirror);
				return;
			}

			// The fallback path uses neither the animation offset nor the anchor.
			int drawX = x + getOffsetX();
			int drawY = y - computeYShift();
			int frameIndex = getOffset();
			int mirror;
			if (matches(facing, constants[5])) {
				mirror = constants[0];
				"".length();
				if (((0xe ^ 0xa) & ~(0xb7 ^ 0xb3)) != 0) {
					return;
				}
			} else {
				mirror = constants[10];
			}
			sprite.paintEffects(canvas, drawX, drawY, frameIndex, mirror);
		}
	}

	/**
	 * Clears phase, sets state to constants[5] and records the start time in epoch milliseconds.
	 */
	private void resetTimer() {
		phase = constants[0];
		state = constants[5];
		startTime = System.currentTimeMillis();
	}

	/**
	 * Has no effect while Screen.editing is set.
	 */
	private void setHitbox() {
		if (isZero(Screen.editing ? 1 : 0)) {
			// When the tile just below the actor holds constants[326], both that tile and the one
			// constants[10] above get the constants[327] mark.
			if (isNonZero(TileMap.hasTile(posX, posY + constants[5], constants[326]) ? 1 : 0)) {
				TileMap.markTile(posX, posY + constants[5], constants[327]);
				TileMap.markTile(posX, posY - constants[10], constants[327]);
			}

			// The same two rows in the columns one tileSize to the left and to the right lose the
			// constants[327] mark.
			if (isNonZero(TileMap.hasTile(posX - TileMap.tileSize, posY + constants[5], constants[327]) ? 1 : 0)) {
				TileMap.unmarkTile(posX - TileMap.tileSize, posY + constants[5], constants[327]);
				TileMap.unmarkTile(posX - TileMap.tileSize, posY - constants[10], constants[327]);
			}

			if (isNonZero(TileMap.hasTile(posX + TileMap.tileSize, posY + constants[5], constants[327]) ? 1 : 0)) {
				TileMap.unmarkTile(posX + TileMap.tileSize, posY + constants[5], constants[327]);
				TileMap.unmarkTile(posX + TileMap.tileSize, posY - constants[10], constants[327]);
			}
		}
	}
}
