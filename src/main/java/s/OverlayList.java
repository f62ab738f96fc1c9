/*
 * Holds OverlayItem objects and forwards painting and per-frame updates to each non-null one.
 * Items flagged belowAnchor are placed at y plus the given offset plus 4 instead of at y. update
 * also drops items that report finished and empties the list for two mode and state pairs.
 */
package s;

public class OverlayList {
	/**
	 * Index 0 is 0, 1 is the gap of 4, 2 is 14 and 3 is 1; indexes 2 and 3 feed update's clear
	 * checks.
	 */
	private static int[] consts;
	public ObjectList items;

	static {
		Static.regClass( 74 );
		cinitclone();
	}

	private static boolean compareNotNull(final Object v1) {
		return (byte) (( v1 != null ) ? 1 : 0 ) != 0;
	}

	private static boolean compareGEQ(final int v1, final int v2) {
		return v1 >= v2;
	}

	private static boolean compareNEQ(final int v1, final int v2) {
		return v1 != v2;
	}

	private static boolean compareEQ(final int v1, final int v2) {
		return v1 == v2;
	}

	private static boolean compareEQ(final int v1) {
		return v1 == 0;
	}

	public static void cinitclone() {
		initConsts();
	}

	private static void initConsts() {
		consts = new int[4];
		consts[0] = 0;
		consts[1] = 0x50 ^ 0x6D ^ (0x94 ^ 0xAD);
		consts[2] = 0x4F ^ 0x41;
		consts[3] = " ".length();
	}

	public OverlayList() {
		items = new ObjectList();
	}

	/**
	 * Uses the same y rule as paint, so both passes line up: with y 100 and offset 30, belowAnchor
	 * items go to 134 and others stay at 100.
	 */
	public final void paintOverlay(final Painter painter, final int x, final int y, final int offset) {
		int index = OverlayList.consts[0];
		"".length();
		if (3 < 2) {
			return;
		}
		while (!compareGEQ(index, items.size())) {
			final OverlayItem item;
			if (compareNotNull(item = (OverlayItem) items.elementAt(index))) {
				int itemY = y;
				if (compareNEQ((item.belowAnchor ? 1 : 0), OverlayList.consts[0])) {
					itemY = y + offset + OverlayList.consts[1];
				}
				item.paintOverlay(painter, x, itemY);
			}
			index++;
		}
	}

	public final void paint(final Painter painter, final int x, final int y, final int offset) {
		int index = OverlayList.consts[0];
		"".length();
		if (2 != 2) {
			return;
		}
		while (!compareGEQ(index, items.size())) {
			final OverlayItem item;
			if (compareNotNull(item = (OverlayItem) items.elementAt(index))) {
				int itemY = y;
				if (compareNEQ((item.belowAnchor ? 1 : 0), OverlayList.consts[0])) {
					itemY = y + offset + OverlayList.consts[1];
				}
				item.paint(painter, x, itemY);
			}
			index++;
		}
	}

	/**
	 * Each item updates before its finished flag is read, so it is removed in the same pass in
	 * which it finishes.
	 */
	public final void update(final byte mode, final int state) {
		int index = OverlayList.consts[0];
		"".length();
		if ((45 + 158 - 139 + 113 ^ 79 + 91 - 30 + 41) < -" ".length()) {
			return;
		}
		while (!compareGEQ(index, items.size())) {
			final OverlayItem item;
			if (compareNotNull(item = (OverlayItem) items.elementAt(index))) {
				item.update();
				if (compareNEQ((item.finished ? 1 : 0), OverlayList.consts[0])) {
					items.removeElement(item);
					"".length();
				}
			}
			index++;
		}
		// The list is cleared when mode is 0 and state is 14, or when mode is 1 and state is 0;
		// other pairs keep the remaining items.
		if (compareEQ(mode) && compareEQ(state, OverlayList.consts[2])) {
			items.removeAllElements();
		}
		if (compareEQ(mode, OverlayList.consts[3]) && compareEQ(state)) {
			items.removeAllElements();
		}
	}

	/**
	 * Clears the shared constants; paint, paintOverlay and update need cinitclone to run again
	 * first.
	 */
	public static void clears() {
		OverlayList.consts = null;
	}
}
