/*
 * Holds a list of Animation sprites and passes draw and update calls to each one. drawSprites and
 * drawSpritesAt walk the same list, calling each sprite's back or front drawing, and push raised
 * sprites down by the given depth or offset. tickSprites advances the sprites, drops finished ones
 * and can empty the whole list for two mode and value pairs. Every method reads the static
 * constants table filled in the static initializer, so after clears sets it to null any later call
 * throws a NullPointerException.
 */
package game;

public class AnimationGroup {
	public ObjectList sprites = new ObjectList();
	private static int[] constants;

	static {
		Static.regClass(74);
		cinitclone();
	}

	private static boolean isSet(Object value) {
		return value != null;
	}

	public final void drawSprites(Renderer g, int x, int y, int depth) {
		// Null entries are skipped, and a raised sprite is drawn lower by depth plus constants[1],
		// so it sits apart from the rest of the group.
		for (int i = constants[0]; !atLeast(i, this.sprites.size()); ++i) {
			Animation sprite;
			if (isSet(sprite = (Animation) this.sprites.elementAt(i))) {
				int drawY = y;
				if (isNonZero(sprite.raised ? 1 : 0)) {
					drawY = y + depth + constants[1];
				}

				sprite.drawBack(g, x, drawY);
			}
		}

	}

	public final void tickSprites(byte mode, int value) {
		for (int i = constants[0]; !atLeast(i, this.sprites.size()); ++i) {
			Animation sprite;
			if (isSet(sprite = (Animation) this.sprites.elementAt(i))) {
				sprite.update();
				if (isNonZero(sprite.finished ? 1 : 0)) {
					this.sprites.removeElement(sprite);
				}
			}
		}

		// The list is emptied after the updates above when mode is 0 and value equals
		// constants[2], or when mode is 1 (constants[3] is one) and value is 0.
		if (isZero(mode) && isEqual(value, constants[2])) {
			this.sprites.removeAllElements();
		}

		if (isEqual(mode, constants[3]) && isZero(value)) {
			this.sprites.removeAllElements();
		}

	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	public final void drawSpritesAt(Renderer g, int x, int y, int offset) {
		for (int i = constants[0]; !atLeast(i, this.sprites.size()); ++i) {
			Animation sprite;
			if (isSet(sprite = (Animation) this.sprites.elementAt(i))) {
				int drawY = y;
				if (isNonZero(sprite.raised ? 1 : 0)) {
					drawY = y + offset + constants[1];
				}

				sprite.drawFront(g, x, drawY);
			}
		}

	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (8 + 27 - -19 + 137
				^ 12 + 93 - 88 + 167)
				& (149 + 33 - 152 + 139
						^ 71 + 150 - 57 + 10 ^ -" ".length());
		constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
		constants[2] = 0x4f ^ 0x41;
		constants[3] = " ".length();
	}

	public static void clears() {
		constants = null;
	}
}
