/*
 * Holds a list of Animation objects and drives them each frame. update advances every animation,
 * drops those reporting finished, and can empty the whole list for two (mode, code) pairs.
 * paintAll and drawAll walk the same list to paint the front and back frames at one anchor, moving
 * looping animations down by height plus an offset. The constants table is filled when the class
 * loads, through cinitclone, and clears nulls it, after which paintAll, update and drawAll throw
 * on their first lookup.
 */
package u;

public class AnimationLayer {
	/**
	 * Filled by initTable: index 0 is the loop start, 1 the extra y offset for looping animations,
	 * and 2 and 3 the codes update compares against.
	 */
	private static int[] constants;
	/**
	 * Animations owned by this layer; null entries are skipped by every loop.
	 */
	public ItemList sprites;

	static {
		Static.regClass(74);
		cinitclone();
	}

	public AnimationLayer() {
		this.sprites = new ItemList();
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Paints each front frame in list order, so later entries land over earlier ones; a looping
	 * animation is drawn at y + height + constants[1] instead of y.
	 */
	public final void paintAll(final Painter g, final int x, final int y, final int height) {
		int i = constants[0];
		"".length();
		if (" ".length() <= ((0x7E ^ 0x50) & ~(0x24 ^ 0xA)))
			return;
		for (; !isAtLeast(i, this.sprites.size()); i++) {
			final Animation animation = (Animation) this.sprites.elementAt(i);
			if (isNotNull(animation)) {
				int drawY = y;
				if (isNonZero(animation.looping ? 1 : 0))
					drawY = y + height + constants[1];
				animation.paintFrontCurrent(g, x, drawY);
			}
		}
	}

	/**
	 * Advances every animation once before the clearing rules run, so animations that are about to
	 * be wiped still get their final step.
	 */
	public final void update(final byte mode, final int code) {
		int i = constants[0];
		"".length();
		if ((0x83 ^ 0x87) <= "   ".length())
			return;
		for (; !isAtLeast(i, this.sprites.size()); i++) {
			final Animation animation = (Animation) this.sprites.elementAt(i);
			if (isNotNull(animation)) {
				animation.advance();
				if (isNonZero(animation.finished ? 1 : 0)) {
					this.sprites.removeElement(animation);
					"".length();
				}
			}
		}
		// Two pairs wipe the list: mode zero with code equal to constants[2], and mode equal to
		// constants[3] with code zero; any other pair keeps the survivors.
		if (isZero(mode) && isEqual(code, constants[2]))
			this.sprites.removeAllElements();
		if (isEqual(mode, constants[3]) && isZero(code))
			this.sprites.removeAllElements();
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Same walk and y shift as paintAll but with paintBackCurrent, so the front and back frames of
	 * one animation line up.
	 */
	public final void drawAll(final Painter g, final int x, final int y, final int height) {
		int i = constants[0];
		"".length();
		if (((0x88 ^ 0x84) & ~(0xBA ^ 0xB6)) != 0)
			return;
		for (; !isAtLeast(i, this.sprites.size()); i++) {
			final Animation animation = (Animation) this.sprites.elementAt(i);
			if (isNotNull(animation)) {
				int drawY = y;
				if (isNonZero(animation.looping ? 1 : 0))
					drawY = y + height + constants[1];
				animation.paintBackCurrent(g, x, drawY);
			}
		}
	}

	private static void initTable() {
		constants = new int[4];
		constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167)
				& (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
		constants[1] = 0x50 ^ 0x6D ^ (0x94 ^ 0xAD);
		constants[2] = 0x4F ^ 0x41;
		constants[3] = " ".length();
	}

	/**
	 * After this, any paint or update call throws NullPointerException when it indexes the table.
	 */
	public static void clears() {
		constants = null;
	}
}
