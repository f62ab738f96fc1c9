/*
 * Scrolls a list or grid of equal-sized items along one axis by pointer drag, with fling momentum
 * and overscroll snap-back. configure sets the content length and axis. step is fed input each
 * frame to move a target offset and report picks, update then runs the fling and eases the
 * displayed offset toward the target, and draw or drawAt applies the displayed offset to a
 * surface. Each axis keeps a target (primaryPos, secondaryPos) clamped to [0, max] and a displayed
 * offset that may overshoot while dragging. The horizontal flag chooses the axis and starts true.
 */
package i;

public final class Class_ScrollView
{
	/**
	 * View extent on the secondary axis; step uses it as the hit-test width and configure
	 * subtracts it from the content length to get maxSecondary.
	 */
	public int targetSecondary;
	/**
	 * View extent on the primary axis; used the same way for the hit-test height and maxPrimary.
	 */
	public int targetPrimary;
	/**
	 * View origin; used for the hit-test and subtracted from the pointer when turning a position
	 * into an item index.
	 */
	public int startX;
	public int startY;
	/**
	 * Offset actually applied when drawing; may leave [0, maxSecondary] during a drag and is
	 * pulled back toward secondaryPos by update.
	 */
	public int displaySecondary;
	public int displayPrimary;
	/**
	 * Item size along the scrolled axis; offsets are divided by it to get item indices, so it must
	 * be nonzero when a pick is computed.
	 */
	public int scale;
	private boolean horizontal;
	/**
	 * Fling momentum in hundredths of a unit per frame; update moves the target by impulse / 100.
	 */
	private int impulse;
	private int maxPrimary;
	private int maxSecondary;
	/**
	 * Items per row; above 1, picks in horizontal mode combine both axes into a grid index.
	 */
	private int columns;
	/**
	 * Target offset, kept within [0, maxSecondary] by every writer except reset.
	 */
	private int secondaryPos;
	private int primaryPos;
	/**
	 * Carries only a 0..15 remainder between update calls, so the easing keeps sub-unit progress.
	 */
	private int secondaryVelocity;
	private int primaryVelocity;
	private int secondaryAccel;
	private int primaryAccel;
	/**
	 * True from a press inside the view until the release is handled.
	 */
	private boolean moving;
	/**
	 * Pointer coordinate at press; set to -1000 once a pick is computed, so the long-press check
	 * cannot match again unless the pointer sits exactly at -1000.
	 */
	private int phase;
	/**
	 * Frames the pointer has been held during this drag; more than 5 qualifies a long press.
	 */
	private int idleFrames;
	/**
	 * True when the press interrupted a running fling; blocks picks and new flings on that
	 * release.
	 */
	private boolean bouncing;
	/**
	 * Picked item index, or -1 when nothing is picked.
	 */
	private int frameIndex;
	/**
	 * Last three pointer coordinates, newest at index 0; its length comes from constants, so class
	 * initialisation must precede construction.
	 */
	private int[] history = new int[Class_ScrollView.constants[0]];
	public static Class_ScrollView sharedInstance;
	static
	{
		Static.regClass(184);
		cinitclone();
	}
	private static int[] constants;
	
	private static void fillConstants()
	{
		// Values and their uses: [0]=3 history length, [1]=1, [2]=0, [3]=-1 no item, [4]=5
		// long-press frames, [5]=-1000 phase marker, [6]=2 divisor and shift, [7]=20 tap
		// tolerance, [8]=10 and [9]=-10 speed limits, [10]=100 impulse scale, [11]=9 decay
		// numerator, [12]=-100, [13]=4 shift, [14]=15 remainder mask.
		Class_ScrollView.constants = new int[15];
		Class_ScrollView.constants[0] = "   ".length();
		Class_ScrollView.constants[1] = " ".length();
		Class_ScrollView.constants[2] = (0x32 ^ 0x7c) & ((0xda ^ 0xa9) & ~(0xc6 ^ 0x95));
		Class_ScrollView.constants[3] = -" ".length();
		Class_ScrollView.constants[4] = 0x8 ^ 0xd;
		Class_ScrollView.constants[5] = -(~0x411 & 0x7f9);
		Class_ScrollView.constants[6] = "  ".length();
		Class_ScrollView.constants[7] = 0x71 ^ 0x65;
		Class_ScrollView.constants[8] = 0xb3 ^ 0xb9;
		Class_ScrollView.constants[9] = -(141 + 153 - 264 + 151 ^ 190 + 140 - 156 + 17);
		Class_ScrollView.constants[10] = 0x46 ^ 0x4a ^ (0x7d ^ 0x15);
		Class_ScrollView.constants[11] = 0xa1 ^ 0xa8;
		Class_ScrollView.constants[12] = -(0xe ^ 0x6a);
		Class_ScrollView.constants[13] = 0x25 ^ 0x21;
		Class_ScrollView.constants[14] = 24 + 3 - -14 + 97 ^ 68 + 2 - -44 + 19;
	}
	
	/**
	 * Clips to the given rectangle less one unit of height, removes any existing translation, then
	 * shifts by the negative displayed offsets so content painted afterwards in content
	 * coordinates appears scrolled.
	 */
	public final void drawAt(Class_DrawSurface surface, int x, int y, int width, int height)
	{
		surface.setClip(x, y, width, height - Class_ScrollView.constants[1]);
		surface.translate(-surface.getTranslateX(), -surface.getTranslateY());
		surface.translate(-this.displaySecondary, -this.displayPrimary);
	}
	
	/**
	 * Zeroes targets, displayed offsets, easing state, bounds and view extents; impulse, drag
	 * state and history are kept. With both bounds 0, any later move clamps to 0 until configure
	 * runs again.
	 */
	public final void reset()
	{
		this.secondaryPos = Class_ScrollView.constants[2];
		this.primaryPos = Class_ScrollView.constants[2];
		this.displaySecondary = Class_ScrollView.constants[2];
		this.displayPrimary = Class_ScrollView.constants[2];
		this.secondaryAccel = Class_ScrollView.constants[2];
		this.primaryAccel = Class_ScrollView.constants[2];
		this.secondaryVelocity = Class_ScrollView.constants[2];
		this.primaryVelocity = Class_ScrollView.constants[2];
		this.maxSecondary = Class_ScrollView.constants[2];
		this.maxPrimary = Class_ScrollView.constants[2];
		this.targetSecondary = Class_ScrollView.constants[2];
		this.targetPrimary = Class_ScrollView.constants[2];
	}

	private static boolean notEqual(final int first, final int second)
	{
		return first != second;
	}
	
	/**
	 * Places content point position so that an item of length scale starting there is centred:
	 * subtracts half the spare room (view extent minus scale) and clamps. Example: position 400,
	 * targetPrimary 300, scale 40 gives 400 - 130 = 270. Only the target moves; update eases the
	 * display after it.
	 */
	public final void setPrimary(final int position)
	{
		if (isNonZero(this.horizontal ? 1 : 0))
		{
			this.primaryPos = position - (this.targetPrimary - this.scale) / Class_ScrollView.constants[6];
			if (isNegative(this.primaryPos))
			{
				this.primaryPos = Class_ScrollView.constants[2];
			}
			if (greaterThan(this.primaryPos, this.maxPrimary))
			{
				this.primaryPos = this.maxPrimary;
			}
		}
		else
		{
			this.secondaryPos = position - (this.targetSecondary - this.scale) / Class_ScrollView.constants[6];
			if (isNegative(this.secondaryPos))
			{
				this.secondaryPos = Class_ScrollView.constants[2];
			}
			if (greaterThan(this.secondaryPos, this.maxSecondary))
			{
				this.secondaryPos = this.maxSecondary;
			}
		}
	}
	
	/**
	 * Call once per frame after step. While not dragging, a fling first moves the active axis
	 * target and decays, then each axis eases its display toward its target.
	 */
	public final void update()
	{
		if (isNonZero(this.impulse) && isZero(this.moving ? 1 : 0))
		{
			if (isNonZero(this.horizontal ? 1 : 0))
			{
				// When the target hits a bound it is clamped and the display is left for the
				// easing below to catch up; only an in-range move copies the target straight into
				// the display.
				this.primaryPos += this.impulse / Class_ScrollView.constants[10];
				if (isNegative(this.primaryPos))
				{
					this.primaryPos = Class_ScrollView.constants[2];
					"".length();
					if (((57 + 81 - 114 + 159 ^ 24 + 6 - -21 + 102) & (0x88 ^ 0xc7 ^ (0x70 ^ 0x11) ^ -" ".length())) >= "  ".length())
					{
						return;
					}
				}
				else if (greaterThan(this.primaryPos, this.maxPrimary))
				{
					this.primaryPos = this.maxPrimary;
					"".length();
					if (-" ".length() >= ((0x69 ^ 0x2a) & ~(0x1d ^ 0x56)))
					{
						return;
					}
				}
				else
				{
					this.displayPrimary = this.primaryPos;
					"".length();
					if (-" ".length() == "   ".length())
					{
						return;
					}
				}
			}
			else
			{
				this.secondaryPos += this.impulse / Class_ScrollView.constants[10];
				if (isNegative(this.secondaryPos))
				{
					this.secondaryPos = Class_ScrollView.constants[2];
					"".length();
					if (-" ".length() > " ".length())
					{
						return;
					}
				}
				else if (greaterThan(this.secondaryPos, this.maxSecondary))
				{
					this.secondaryPos = this.maxSecondary;
					"".length();
					if ("   ".length() >= (0xFF ^ 0xBB))
					{
						return;
					}
				}
				else
				{
					this.displaySecondary = this.secondaryPos;
				}
			}
			// Decays by 9/10 and zeroes once strictly between -100 and 100: 1000 moves 10, then
			// 900 moves 9, then 810, 729 and so on until it falls below 100.
			this.impulse = this.impulse * Class_ScrollView.constants[11] / Class_ScrollView.constants[8];
			if (isLess(this.impulse, Class_ScrollView.constants[10]) && greaterThan(this.impulse, Class_ScrollView.constants[12]))
			{
				this.impulse = Class_ScrollView.constants[2];
			}
		}
		// The gap times 4 is added to the velocity remainder, the display advances by velocity /
		// 16 and the low four bits are kept, so each frame closes about a quarter of the gap.
		// Example: gap 100 from remainder 0 gives 400, display moves 25, remainder 0. Skipped
		// while dragging, when step moves the display itself.
		if (notEqual(this.displaySecondary, this.secondaryPos) && isZero(this.moving ? 1 : 0))
		{
			this.secondaryAccel = this.secondaryPos - this.displaySecondary << Class_ScrollView.constants[6];
			this.secondaryVelocity += this.secondaryAccel;
			this.displaySecondary += this.secondaryVelocity >> Class_ScrollView.constants[13];
			this.secondaryVelocity &= Class_ScrollView.constants[14];
		}
		if (notEqual(this.displayPrimary, this.primaryPos) && isZero(this.moving ? 1 : 0))
		{
			this.primaryAccel = this.primaryPos - this.displayPrimary << Class_ScrollView.constants[6];
			this.primaryVelocity += this.primaryAccel;
			this.displayPrimary += this.primaryVelocity >> Class_ScrollView.constants[13];
			this.primaryVelocity &= Class_ScrollView.constants[14];
		}
	}

	private static boolean atLeast(final int first, final int second)
	{
		return first >= second;
	}
	
	// Follows a pointer drag inside the view; on release reports a tapped item or starts a fling.
	public final Class_ScrollResult step()
	{
		// Vertical-list mode: the secondary axis follows Class_Input.posY against startX. The
		// horizontal half below repeats the flow on the primary axis with pointerY and startY.
		if (!isNonZero(this.horizontal ? 1 : 0))
		{
			final int x = this.startX;
			final int y = this.startY;
			final int width = this.targetSecondary;
			final int height = this.targetPrimary;
			if (isNonZero(Class_Input.pointerDown ? 1 : 0))
			{
				// A press that starts inside the view rectangle begins a drag; later frames with
				// the pointer down move the content.
				if (isZero(this.moving ? 1 : 0) && isNonZero(Class_Input.pointerInRect(x, y, width, height) ? 1 : 0))
				{
					int i = Class_ScrollView.constants[2];
					"".length();
					if ("   ".length() == "  ".length())
					{
						return null;
					}
					// Every slot gets the press coordinate so the first delta and the fling speed
					// are measured from the press point.
					for (; !atLeast(i, this.history.length); i++)
					{
						this.history[i] = Class_Input.posY;
					}
					this.phase = Class_Input.posY;
					this.moving = Class_ScrollView.constants[1] != 0;
					this.frameIndex = Class_ScrollView.constants[3];
					int wasFlinging;
					// Pressing during a fling stops it and marks bouncing, so this touch only
					// halts the scroll and neither picks nor flings on release.
					if (isNonZero(this.impulse))
					{
						wasFlinging = Class_ScrollView.constants[1];
						"".length();
						if (-"   ".length() >= 0)
						{
							return null;
						}
					}
					else
					{
						wasFlinging = Class_ScrollView.constants[2];
					}
					this.bouncing = (wasFlinging & 1) != 0;
					this.impulse = Class_ScrollView.constants[2];
					"".length();
					if (((0xbc ^ 0x99) & ~(0x9d ^ 0xb8)) > "   ".length())
					{
						return null;
					}
				}
				else if (isNonZero(this.moving ? 1 : 0))
				{
					this.idleFrames += Class_ScrollView.constants[1];
					// Long press: after more than 5 held frames with the pointer on the press
					// coordinate, the item under it is picked, e.g. (120 + 50 - 10) / 40 = item 4.
					if (greaterThan(this.idleFrames, Class_ScrollView.constants[4]) && isEqual(this.phase, Class_Input.posY) && isZero(this.bouncing ? 1 : 0))
					{
						this.phase = Class_ScrollView.constants[5];
						this.frameIndex = (this.secondaryPos + Class_Input.posY - x) / this.scale;
					}
					int delta;
					// Any movement this frame cancels a pending pick, so a long-press pick
					// survives only while the pointer stays still.
					if (isNonZero(delta = Class_Input.posY - this.history[Class_ScrollView.constants[2]]) && notEqual(this.frameIndex, Class_ScrollView.constants[3]))
					{
						this.frameIndex = Class_ScrollView.constants[3];
					}
					int i = this.history.length - Class_ScrollView.constants[1];
					"".length();
					if (" ".length() == ((0x4B ^ 0x7B ^ (0xB0 ^ 0xA5)) & (0xB5 ^ 0x87 ^ (0xD2 ^ 0x88) ^ -" ".length())))
					{
						return null;
					}
					// Shift the position history by one frame.
					while (!isNonPositive(i))
					{
						this.history[i] = this.history[i - Class_ScrollView.constants[1]];
						--i;
					}
					this.history[Class_ScrollView.constants[2]] = Class_Input.posY;
					// The target is clamped to the bounds, but the display takes the delta below,
					// which lets it overshoot.
					this.secondaryPos -= delta;
					if (isNegative(this.secondaryPos))
					{
						this.secondaryPos = Class_ScrollView.constants[2];
					}
					if (greaterThan(this.secondaryPos, this.maxSecondary))
					{
						this.secondaryPos = this.maxSecondary;
					}
					// Dragging beyond the bounds moves at half speed.
					if (!isNonNegative(this.displaySecondary) || greaterThan(this.displaySecondary, this.maxSecondary))
					{
						delta /= Class_ScrollView.constants[6];
					}
					this.displaySecondary -= delta;
				}
			}
			// Becomes 1 when this release confirms a pick and is returned as bounced.
			int selected = Class_ScrollView.constants[2];
			// Release handling runs once, when game3 is set during a drag; game3 is cleared here
			// and again at the end.
			if (isNonZero(Class_Input.game3 ? 1 : 0) && isNonZero(this.moving ? 1 : 0))
			{
				final int lastDelta = Class_Input.posY - this.history[Class_ScrollView.constants[2]];
				Class_Input.game3 = (Class_ScrollView.constants[2] != 0);
				// Tap: under 20 units of movement since the last frame and under 20 from the press
				// point, and the press did not stop a fling. Momentum stops, the target aligns
				// with the display and the item under the pointer is picked.
				if (isLess(Class_MathUtil.absValue(lastDelta), Class_ScrollView.constants[7]) && isLess(Class_MathUtil.absValue(Class_Input.posY - this.phase), Class_ScrollView.constants[7]) && isZero(this.bouncing ? 1 : 0))
				{
					this.impulse = Class_ScrollView.constants[2];
					this.secondaryPos = this.displaySecondary;
					this.phase = Class_ScrollView.constants[5];
					this.frameIndex = (this.secondaryPos + Class_Input.posY - x) / this.scale;
					this.idleFrames = Class_ScrollView.constants[2];
					selected = Class_ScrollView.constants[1];
					"".length();
					if (-" ".length() > 0)
					{
						return null;
					}
				}
				else if (notEqual(this.frameIndex, Class_ScrollView.constants[3]) && greaterThan(this.idleFrames, Class_ScrollView.constants[4]))
				{
					this.idleFrames = Class_ScrollView.constants[2];
					selected = Class_ScrollView.constants[1];
					"".length();
					if ((0x53 ^ 0x57) <= 0)
					{
						return null;
					}
				}
				else if (isEqual(this.frameIndex, Class_ScrollView.constants[3]) && isZero(this.bouncing ? 1 : 0))
				{
					if (isNegative(this.displaySecondary))
					{
						this.secondaryPos = Class_ScrollView.constants[2];
						"".length();
						if (-" ".length() > ((0x6D ^ 0x2D) & ~(0xE ^ 0x4E)))
						{
							return null;
						}
					}
					else if (greaterThan(this.displaySecondary, this.maxSecondary))
					{
						this.secondaryPos = this.maxSecondary;
						"".length();
						if (-"   ".length() >= 0)
						{
							return null;
						}
					}
					else
					{
						int speed;
						int clampedSpeed;
						// The sum telescopes to pointer minus history[2], the movement over the
						// last three frames. Only movement beyond ±10 flings, always with impulse
						// of size 1000; smaller movement gives 0. Example: moving up by 15 gives
						// -15, clamped to -10, impulse 1000, which scrolls the target forward like
						// the drag did.
						if (greaterThan(speed = Class_Input.posY - this.history[Class_ScrollView.constants[2]] + (this.history[Class_ScrollView.constants[2]] - this.history[Class_ScrollView.constants[1]]) + (this.history[Class_ScrollView.constants[1]] - this.history[Class_ScrollView.constants[6]]), Class_ScrollView.constants[8]))
						{
							clampedSpeed = Class_ScrollView.constants[8];
							"".length();
							if ((0x9C ^ 0xA8 ^ (0x8A ^ 0x8F)) == 0)
							{
								return null;
							}
						}
						else if (isLess(speed, Class_ScrollView.constants[9]))
						{
							clampedSpeed = Class_ScrollView.constants[9];
							"".length();
							if ((0x41 ^ 0x16 ^ (0x9D ^ 0xB1)) == ((0x2D ^ 0x18 ^ (0xA0 ^ 0x9D)) & (0x83 ^ 0x8C ^ (0xB9 ^ 0x9D) ^ -" ".length())))
							{
								return null;
							}
						}
						else
						{
							clampedSpeed = Class_ScrollView.constants[2];
						}
						this.impulse = -clampedSpeed * Class_ScrollView.constants[10];
					}
				}
				// Every release ends the drag, whichever branch ran.
				this.moving = (Class_ScrollView.constants[2] != 0);
				this.idleFrames = Class_ScrollView.constants[2];
				Class_Input.game3 = (Class_ScrollView.constants[2] != 0);
			}
			// A fresh result each call; frameIndex is -1 unless a pick is pending or confirmed.
			final Class_ScrollResult next_page_frame = new Class_ScrollResult();
			next_page_frame.frameIndex = this.frameIndex;
			next_page_frame.bounced = ((selected & 0x1) != 0x0);
			next_page_frame.moving = this.moving;
			return next_page_frame;
		}
		// Horizontal mode: the same press, drag and release flow on the primary axis.
		final int x = this.startX;
		final int y = this.startY;
		final int width = this.targetSecondary;
		final int height = this.targetPrimary;
		if (isNonZero(Class_Input.pointerDown ? 1 : 0))
		{
			if (isZero(this.moving ? 1 : 0) && isNonZero(Class_Input.pointerInRect(x, y, width, height) ? 1 : 0))
			{
				int i = Class_ScrollView.constants[2];
				"".length();
				if ((0x6a ^ 0x62 ^ (0xd ^ 1)) == 0)
				{
					return null;
				}
				for (; !atLeast(i, this.history.length); i++)
				{
					this.history[i] = Class_Input.pointerY;
				}
				this.phase = Class_Input.pointerY;
				this.moving = Class_ScrollView.constants[1] != 0;
				this.frameIndex = Class_ScrollView.constants[3];
				int wasFlinging;
				if (isNonZero(this.impulse))
				{
					wasFlinging = Class_ScrollView.constants[1];
					"".length();
					if (-" ".length() < -" ".length())
					{
						return null;
					}
				}
				else
				{
					wasFlinging = Class_ScrollView.constants[2];
				}
				this.bouncing = (wasFlinging & 1) != 0;
				this.impulse = Class_ScrollView.constants[2];
				"".length();
				if (" ".length() != " ".length())
				{
					return null;
				}
			}
			else if (isNonZero(this.moving ? 1 : 0))
			{
				this.idleFrames += Class_ScrollView.constants[1];
				if (greaterThan(this.idleFrames, Class_ScrollView.constants[4]) && isEqual(this.phase, Class_Input.pointerY) && isZero(this.bouncing ? 1 : 0))
				{
					this.phase = Class_ScrollView.constants[5];
					// Grid index is row * columns + column, the column taken from secondaryPos and
					// Class_Input.posY. Example: scale 40, columns 3, row (80 + 30 - 10) / 40 = 2,
					// column (0 + 50 - 10) / 40 = 1, index 7.
					if (greaterThan(this.columns, Class_ScrollView.constants[1]))
					{
						this.frameIndex = (this.primaryPos + Class_Input.pointerY - y) / this.scale * this.columns + (this.secondaryPos + Class_Input.posY - x) / this.scale;
						"".length();
						if (-"  ".length() > 0)
						{
							return null;
						}
					}
					else
					{
						this.frameIndex = (this.primaryPos + Class_Input.pointerY - y) / this.scale;
					}
				}
				int delta;
				if (isNonZero(delta = Class_Input.pointerY - this.history[Class_ScrollView.constants[2]]) && notEqual(this.frameIndex, Class_ScrollView.constants[3]))
				{
					this.frameIndex = Class_ScrollView.constants[3];
				}
				int i = this.history.length - Class_ScrollView.constants[1];
				"".length();
				if ("   ".length() > (0x4 ^ 0xC ^ (0x34 ^ 0x54)))
				{
					return null;
				}
				// Shift the position history by one frame.
				while (!isNonPositive(i))
				{
					this.history[i] = this.history[i - Class_ScrollView.constants[1]];
					--i;
				}
				this.history[Class_ScrollView.constants[2]] = Class_Input.pointerY;
				// Same clamp-then-overshoot rule as the other half.
				this.primaryPos -= delta;
				if (isNegative(this.primaryPos))
				{
					this.primaryPos = Class_ScrollView.constants[2];
				}
				if (greaterThan(this.primaryPos, this.maxPrimary))
				{
					this.primaryPos = this.maxPrimary;
				}
				// Dragging beyond the bounds moves at half speed.
				if (!isNonNegative(this.displayPrimary) || greaterThan(this.displayPrimary, this.maxPrimary))
				{
					delta /= Class_ScrollView.constants[6];
				}
				this.displayPrimary -= delta;
			}
		}
		int selected = Class_ScrollView.constants[2];
		if (isNonZero(Class_Input.game3 ? 1 : 0) && isNonZero(this.moving ? 1 : 0))
		{
			final int lastDelta = Class_Input.pointerY - this.history[Class_ScrollView.constants[2]];
			Class_Input.game3 = (Class_ScrollView.constants[2] != 0);
			// Same tap test; the index is computed from primaryPos after it is set to
			// displayPrimary.
			if (isLess(Class_MathUtil.absValue(lastDelta), Class_ScrollView.constants[7]) && isLess(Class_MathUtil.absValue(Class_Input.pointerY - this.phase), Class_ScrollView.constants[7]) && isZero(this.bouncing ? 1 : 0))
			{
				this.impulse = Class_ScrollView.constants[2];
				this.primaryPos = this.displayPrimary;
				this.phase = Class_ScrollView.constants[5];
				if (greaterThan(this.columns, Class_ScrollView.constants[1]))
				{
					this.frameIndex = (this.primaryPos + Class_Input.pointerY - y) / this.scale * this.columns + (this.secondaryPos + Class_Input.posY - x) / this.scale;
					"".length();
					if (" ".length() == "  ".length())
					{
						return null;
					}
				}
				else
				{
					this.frameIndex = (this.primaryPos + Class_Input.pointerY - y) / this.scale;
				}
				this.idleFrames = Class_ScrollView.constants[2];
				selected = Class_ScrollView.constants[1];
				"".length();
				if (" ".length() == 0)
				{
					return null;
				}
			}
			else if (notEqual(this.frameIndex, Class_ScrollView.constants[3]) && greaterThan(this.idleFrames, Class_ScrollView.constants[4]))
			{
				this.idleFrames = Class_ScrollView.constants[2];
				selected = Class_ScrollView.constants[1];
				"".length();
				if (((0x9E ^ 0x8E) & ~(0xF ^ 0x1F)) != 0x0)
				{
					return null;
				}
			}
			else if (isEqual(this.frameIndex, Class_ScrollView.constants[3]) && isZero(this.bouncing ? 1 : 0))
			{
				if (isNegative(this.displayPrimary))
				{
					this.primaryPos = Class_ScrollView.constants[2];
					"".length();
					if (((59 + 63 - 115 + 190 ^ 42 + 185 - 57 + 25) & (77 + 65 - 70 + 102 ^ 94 + 59 - 68 + 83 ^ -" ".length())) > ((0x65 ^ 0x6e ^ (0x49 ^ 0x53)) & (1 + 48 - 15 + 96 ^ 116 + 62 - 101 + 70 ^ -" ".length())))
					{
						return null;
					}
				}
				else if (greaterThan(this.displayPrimary, this.maxPrimary))
				{
					this.primaryPos = this.maxPrimary;
					"".length();
					if (((0x7F ^ 0x15) & ~(0x7A ^ 0x10)) == -" ".length())
					{
						return null;
					}
				}
				else
				{
					int speed;
					int clampedSpeed;
					// Same telescoped speed, pointerY minus history[2], with the same ±10 clamp.
					if (greaterThan(speed = Class_Input.pointerY - this.history[Class_ScrollView.constants[2]] + (this.history[Class_ScrollView.constants[2]] - this.history[Class_ScrollView.constants[1]]) + (this.history[Class_ScrollView.constants[1]] - this.history[Class_ScrollView.constants[6]]), Class_ScrollView.constants[8]))
					{
						clampedSpeed = Class_ScrollView.constants[8];
						"".length();
						if (null != null)
						{
							return null;
						}
					}
					else if (isLess(speed, Class_ScrollView.constants[9]))
					{
						clampedSpeed = Class_ScrollView.constants[9];
						"".length();
						if (-("   ".length() ^ (0x57 ^ 0x40)) > 0)
						{
							return null;
						}
					}
					else
					{
						clampedSpeed = Class_ScrollView.constants[2];
					}
					this.impulse = -clampedSpeed * Class_ScrollView.constants[10];
				}
			}
			// Drag state ends for every release here too.
			this.moving = (Class_ScrollView.constants[2] != 0);
			this.idleFrames = Class_ScrollView.constants[2];
			Class_Input.game3 = (Class_ScrollView.constants[2] != 0);
		}
		final Class_ScrollResult next_page_frame2 = new Class_ScrollResult();
		next_page_frame2.frameIndex = this.frameIndex;
		next_page_frame2.bounced = ((selected & 0x1) != 0x0);
		next_page_frame2.moving = this.moving;
		return next_page_frame2;
	}

	private static boolean greaterThan(final int value, final int other)
	{
		return value > other;
	}
	
	/**
	 * Stores the geometry and derives the bound for the chosen axis as content length minus view
	 * extent, floored at 0: count 10, scale 40, targetPrimary 300 gives 100; count 5 gives -100,
	 * stored as 0. The other axis keeps its previous bound, and current targets are not
	 * re-clamped.
	 */
	public final void configure(final int count, final int scale, final int startX, final int startY, final int targetSecondary, final int targetPrimary, final boolean horizontal, final int columns)
	{
		this.startX = startX;
		this.startY = startY;
		this.scale = scale;
		this.targetSecondary = targetSecondary;
		this.targetPrimary = targetPrimary;
		this.horizontal = horizontal;
		this.columns = columns;
		if (isNonZero(horizontal ? 1 : 0))
		{
			this.maxPrimary = count * scale - targetPrimary;
			"".length();
			if (((0x44 ^ 0x59) & ~(0x3B ^ 0x26)) != 0x0)
			{
				return;
			}
		}
		else
		{
			this.maxSecondary = count * scale - targetSecondary;
		}
		if (isNegative(this.maxPrimary))
		{
			this.maxPrimary = Class_ScrollView.constants[2];
		}
		if (isNegative(this.maxSecondary))
		{
			this.maxSecondary = Class_ScrollView.constants[2];
		}
	}

	private static boolean isNonPositive(final int value)
	{
		return value <= 0;
	}
	
	/**
	 * Called by the static initializer; after clears() it must run again before any instance is
	 * built or used.
	 */
	public static void cinitclone()
	{
		fillConstants();
	}

	private static boolean isNegative(final int value)
	{
		return value < 0;
	}
	
	/**
	 * Same as drawAt but with the configured view rectangle.
	 */
	public final void draw(final Class_DrawSurface surface)
	{
		surface.setClip(this.startX, this.startY, this.targetSecondary, this.targetPrimary - Class_ScrollView.constants[1]);
		surface.translate(-surface.getTranslateX(), -surface.getTranslateY());
		surface.translate(-this.displaySecondary, -this.displayPrimary);
	}
	
	/**
	 * New views start with horizontal true and all offsets 0.
	 */
	public Class_ScrollView()
	{
		this.horizontal = (Class_ScrollView.constants[1] != 0);
	}

	private static boolean isNonZero(final int value)
	{
		return value != 0;
	}

	private static boolean isZero(final int value)
	{
		return value == 0;
	}

	private static boolean isEqual(final int value, final int other)
	{
		return value == other;
	}

	private static boolean isNonNegative(final int value)
	{
		return value >= 0;
	}

	private static boolean isLess(final int value, final int other)
	{
		return value < other;
	}
	
	/**
	 * Drops the constants table and sharedInstance; until cinitclone runs again, the constructor
	 * and the methods that read constants would hit a null array.
	 */
	public static void clears()
	{
		Class_ScrollView.constants = null;
		Class_ScrollView.sharedInstance = null;
	}
}
