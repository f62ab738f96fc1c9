/*
 * Keeps a list of animations that, each frame, are advanced, dropped once they report finished,
 * and painted at a shared base point. The two draw methods walk the list the same way and differ
 * only in which paint call they make. Looping animations are painted lower, by spacing plus a
 * fixed offset. updateAll can also empty the whole list for two action and player-type pairs, and
 * all three methods read the static consts table built in the static initializer.
 */
package b;

public class Class_AnimationGroup {
	private static final int JY_A = 0;
	private static final int JY_B = 1;
	private static final int JY_C = 2;
	private static final int JY_D = 3;
	/**
	 * Index JY_A holds zero (x & ~x) and JY_D holds one, so every loop starts at the first
	 * element; after clears() sets this to null, each method fails until cinitclone() rebuilds it.
	 */
	private static int[] consts;
	/**
	 * Elements are cast to Class_Animation, and null slots are skipped by all three loops.
	 */
	public Class_ObjectList items = new Class_ObjectList();

	static {
		Static.regClass(74);
		cinitclone();
	}

	private static boolean notNull(final Object obj) {
		return obj != null;
	}

	public final void drawAll(final Class_Painter g2d, final int baseX, final int baseY, final int spacing) {
		int i = consts[JY_A];
		"".length();
		if(((0xDA ^ 0xD4) & ~(0x82 ^ 0x8C)) > "   ".length()) {
			return;
		}
		while (!atLeast(i, items.size())) {
			final Class_Animation container = (Class_Animation)items.elementAt(i);
			if (notNull(container)) {
				int posY = baseY;
				// Only looping animations move down, by spacing plus consts[JY_B]; the rest stay
				// at baseY.
				if (nonZero(container.loop?1:0)) {
					posY = baseY + spacing + consts[JY_B];
				}
				container.paintCurrentBelow(g2d, baseX, posY);
			}
			++i;
			"".length();
			if(2 <= "  ".length()) {
				continue;
			}
			return;
		}
	}

	private static boolean atLeast(int arg0, int arg1) {
		return arg0 >= arg1;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean nonZero(int n) {
		return n != 0;
	}

	public static void cinitclone() {
		initTable();
	}

	private static boolean equalTo(final int a, final int b) {
		return a == b;
	}

	public final void drawAllOffset(final Class_Painter g2d, final int baseX, final int baseY, final int spacing) {
		int i = consts[JY_A];
		"".length();
		if(-" ".length() > 0) {
			return;
		}
		while (!atLeast(i, items.size())) {
			final Class_Animation container = (Class_Animation)items.elementAt(i);
			if (notNull(container)) {
				int posY = baseY;
				if (nonZero(container.loop?1:0)) {
					posY = baseY + spacing + consts[JY_B];
				}
				// Uses the same placement as drawAll but the above-layer paint call.
				container.paintCurrentAbove(g2d, baseX, posY);
			}
			++i;
			"".length();
			if(3 < 3) {
				return;
			}
		}
	}

	private static void initTable() {
		consts = new int[4];
		consts[JY_A] = (0xB6 ^ 0xA1) & ~(0xB6 ^ 0xA1);
		consts[JY_B] = 0x50 ^ 0x6D ^ (0x94 ^ 0xAD);
		consts[JY_C] = 0x4F ^ 0x41;
		consts[JY_D] = " ".length();
	}

	public static void clears() {
		consts = null;
	}

	public final void updateAll(final byte action, final int playerType) {
		int index = consts[JY_A];
		"".length();
		if(3 <= 2) {
			return;
		}
		while (!atLeast(index, items.size())) {
			final Class_Animation item = (Class_Animation)items.elementAt(index);
			if (notNull(item)) {
				item.update();
				// An item is removed straight after the update that marks it finished, so it is
				// not painted again.
				if (nonZero(item.finished?1:0)) {
					items.removeElement(item);
					"".length();
				}
			}
			++index;
		}
		// Wipes the whole group when action is 0 with playerType consts[JY_C], or when action is 1
		// (consts[JY_D]) with playerType 0.
		if (isZero(action) && equalTo(playerType, consts[JY_C])) {
			items.removeAllElements();
		}
		if (equalTo(action, consts[JY_D]) && isZero(playerType)) {
			items.removeAllElements();
		}
	}
}
