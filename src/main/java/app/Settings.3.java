/*
 * Keeps app-wide settings as static flags, counters and lists, and builds two menus from them.
 * loadMenuData fills the counters lists with Position records read from a resource. shouldRefresh
 * rations info requests per entity. hasPendingEntries and isNameListed match names against
 * Roster.members. The toggles flip flags and post a notification. All menu text and item ids come
 * from indexing labels with intConstants, so both arrays must be filled before the main methods
 * run.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class Settings implements MenuListener {
	public static boolean flagA;
	public static boolean flagB;
	public static boolean flagC;
	public static boolean flagD;
	public static boolean flagE;
	public static int countF;
	public static boolean flagG;
	public static int countH;
	public static ItemList listI;
	public static ItemList auxList;
	public static int countL;
	public static boolean flagM;
	public static boolean flagN;
	public static ItemList exitItem;
	public static boolean flagS;
	public static boolean flagU;
	/**
	 * Time in milliseconds of the last info request for any entity; it is shared by all calls to
	 * shouldRefresh and starts at zero, so the first request passes the 250 ms check.
	 */
	private static long lastTimestamp;
	public static boolean flagAe;
	public static int countAg;
	public static boolean flagAi;
	public static ItemList ajCounter;
	public static ItemList akCounter;
	public static boolean flagAl;
	public static boolean flagAn;
	public static boolean flagAo;
	public static boolean flagAt;
	public static int countAv;
	/**
	 * Each list here receives Position objects from loadMenuData, in array order.
	 */
	public static ItemList[] counters;
	public static boolean flagBd;
	/**
	 * Text table; each lookup goes through an index taken from intConstants.
	 */
	private static String[] labels;
	public static boolean flagBh;
	public static ItemList aboutItem;
	public static int blCount;
	private static int[] intConstants;
	public static int countBm;

	// Reads, for every list in counters, a count followed by that many x/y pairs.
	private static void loadMenuData() {
		try {
			// The resource name is itself a label entry, and the whole resource is buffered in
			// memory before reading.
			ByteArrayInputStream byteStream = new ByteArrayInputStream(Storage.loadResource(labels[intConstants[436]]));
			DataInputStream dataStream = new DataInputStream(byteStream);
			ItemList[] lists = counters;
			int listCount = lists.length;

			for(int listIndex = intConstants[0]; !isAtLeast(listIndex, listCount); ++listIndex) {
				ItemList list = lists[listIndex];
				// The data has no header, so the order of the counters array must match the record
				// order in the resource; each int is read as a 4-byte big-endian value, x before
				// y.
				int pairCount = dataStream.readInt();

				for(int pairIndex = intConstants[0]; !isAtLeast(pairIndex, pairCount); ++pairIndex) {
					Position position = new Position();
					position.x = dataStream.readInt();
					position.y = dataStream.readInt();
					list.addElement(position);
				}
			}

			dataStream.close();
			byteStream.close();
		} catch (Exception e) {
			// Any read failure ends the load here, and lists filled before the failure keep what
			// they already hold, so a short resource leaves a partial load.
			e.printStackTrace();
		}
	}

	/**
	 * A null entity, or one whose owner.owner id is found in aboutItem, returns at once with no
	 * request and no change to the timestamps.
	 */
	public static boolean shouldRefresh(Entity entity) {
		if (isNull(entity)) {
			return intConstants[0] != 0;
		} else {
			int index = intConstants[0];

			while (true) {
				if (isAtLeast(index, aboutItem.size())) {
					// Throttled: at most one request every 250 ms overall and every 30 s per entity.
					if (isNonZero(entity.isInRange() ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - lastTimestamp, 250L)) && isZero(entity.expanded ? 1 : 0) && isPositive(compareLong(System.currentTimeMillis() - entity.duration, 30000L))) {
						// Both stamps are set before the request, so the next call inside either
						// window is refused.
						entity.duration = System.currentTimeMillis();
						lastTimestamp = System.currentTimeMillis();
						Connection.getInstance().requestInfo(entity.level, entity.count);
						// After a request the result depends on the entity. If it is not dirty,
						// the intConstants[0] result is returned. If it is dirty with a positive
						// kind, it is marked expanded, which blocks its later requests in the
						// check above. Otherwise the intConstants[1] result is returned.
						if (isZero(entity.dirty ? 1 : 0)) {
							return intConstants[0] != 0;
						} else if (isPositive(entity.kind)) {
							entity.expanded = intConstants[1] != 0;
							return intConstants[0] != 0;
						} else {
							return intConstants[1] != 0;
						}
					}

					return intConstants[0] != 0;
				}

				// aboutItem must hold Integer values, or the cast throws.
				if (intsEqual(((Integer) aboutItem.elementAt(index)).intValue(), entity.owner.owner)) {
					return intConstants[1] != 0;
				}

				++index;
			}
		}
	}

	/**
	 * Returns the intConstants[0] result at the first exitItem name that no member label matches.
	 * Otherwise, including when exitItem is empty, it returns the intConstants[1] result.
	 */
	public static boolean hasPendingEntries() {
		int index = intConstants[0];

		nextName:
		while (!isAtLeast(index, exitItem.size())) {
			String name = (String)exitItem.elementAt(index);
			int memberIndex = intConstants[0];

			do {
				if (isAtLeast(memberIndex, Roster.members.size())) {
					return intConstants[0] != 0;
				}

				if (isNonZero(((Member)Roster.members.elementAt(memberIndex)).label.equals(name) ? 1 : 0)) {
					++index;
					// A match moves straight on to the next name; the inner loop's own exit means
					// no match was found.
					continue nextName;
				}

				++memberIndex;
			} while(true);
		}

		return intConstants[1] != 0;
	}

	public static boolean isNameListed(String name) {
		// name must not be null, because equals is called on it. The session's own label is
		// checked before the roster.
		if (isNonZero(name.equals(Session.getInstance().label2) ? 1 : 0)) {
			return intConstants[1] != 0;
		} else {
			int index = intConstants[0];

			do {
				if (isAtLeast(index, Roster.members.size())) {
					return intConstants[0] != 0;
				}

				if (isNonZero(((Member)Roster.members.elementAt(index)).label.equals(name) ? 1 : 0)) {
					return intConstants[1] != 0;
				}

				++index;
			} while(true);
		}
	}

	/**
	 * Returns -1, 0 or 1 for less, equal or greater.
	 */
	private static int compareLong(long first, long second) {
		return first < second ? -1 : (first == second ? 0 : 1);
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public static void removeId(int id) {
		if (isZero(hasMatchingEntry(id) ? 1 : 0)) {
			return;
		} else {
			// The id is boxed in an Integer so the list can look up the matching element to
			// remove.
			ajCounter.removeElement(new Integer(id));
		}
	}

	private void buildOptionMenu() {
		ItemList items = new ItemList();
		// Each option shows its label followed by labelFor of its flag, with ids taken from
		// intConstants[134] to intConstants[143]; this object is the listener for the selections.
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[125]])).append(labelFor(flagAi))), this, intConstants[134], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[127]])).append(labelFor(flagBh))), this, intConstants[135], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[128]])).append(labelFor(flagAe))), this, intConstants[136], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[105]])).append(labelFor(flagG))), this, intConstants[137], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[129]])).append(labelFor(flagBd))), this, intConstants[138], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[126]])).append(labelFor(flagAt))), this, intConstants[139], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[107]])).append(labelFor(flagC))), this, intConstants[140], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[99]])).append(labelFor(flagU))), this, intConstants[141], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[130]])).append(labelFor(flagAn))), this, intConstants[142], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[101]])).append(labelFor(flagAo))), this, intConstants[143], null));
		// setItems replaces the whole menu, so the items must be complete before this call.
		Ui.menu.setItems(items);
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	public static void toggleAl() {
		int value;
		if (isNonZero(flagAl ? 1 : 0)) {
			value = intConstants[0];
		} else {
			value = intConstants[1];
		}

		// The new value is the low bit of one of two constants, chosen by the current flag. Unlike
		// toggleFlagA, nothing is saved.
		flagAl = (value & 1) != 0;
		Notifier.show(String.valueOf((new StringBuilder(labels[intConstants[148]])).append(labelFor(flagAl))));
	}

	public static void refreshEntries() {
		int index = intConstants[0];

		while (!isAtLeast(index, akCounter.size())) {
			Entity entity = (Entity)akCounter.elementAt(index);
			// Entries whose count fails this index check against backItems stay in the list
			// unchanged.
			if (!isNonNegative(entity.count) || !isLessThan(entity.count, Session.getInstance().backItems.length)) {
				++index;
			} else if (isNotNull(Session.getInstance().backItems[entity.count]) && (isNonNegative(Session.getInstance().backItems[entity.count].getOffset2()) && !isAtLeast(Session.getInstance().backItems[entity.count].getOffset2(), intConstants[9]) || !notEquals(Session.getInstance().backItems[entity.count].getOffset2(), intConstants[12]))) {
				// The queued entry is replaced by the current object from that backItems slot.
				akCounter.setElementAt(Session.getInstance().backItems[entity.count], index);
				++index;
			} else {
				// The index is not advanced here, because removal shifts the next element down
				// into the same position.
				akCounter.removeElementAt(index);
			}
		}

	}

	private static boolean isGreater(int first, int second) {
		return first > second;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	public static void toggleFlagA() {
		int value;
		if (isNonZero(flagA ? 1 : 0)) {
			value = intConstants[0];
		} else {
			value = intConstants[1];
		}

		flagA = (value & 1) != 0;
		// The flag is also saved under this key as one of two stored ints, intConstants[1] when
		// set and intConstants[12] when clear.
		String key = labels[intConstants[150]];
		int storedValue;
		if (isNonZero(flagA ? 1 : 0)) {
			storedValue = intConstants[1];
		} else {
			storedValue = intConstants[12];
		}

		Storage.saveSetting(key, storedValue);
		Notifier.show(String.valueOf((new StringBuilder(labels[intConstants[151]])).append(labelFor(flagA))));
	}

	private static boolean notEquals(int first, int second) {
		return first != second;
	}

	public static boolean isQueued(Entity entity) {
		// This checks the same list that refreshEntries updates and prunes.
		return akCounter.contains(entity);
	}

	public static void resetDisplay() {
		// Reopens the currently active screen at the session's posX.
		ScreenManager.open(Session.getInstance().posX, ScreenManager.activeScreen);
	}

	public static void toggleFlagB() {
		int value;
		if (isNonZero(flagB ? 1 : 0)) {
			value = intConstants[0];
		} else {
			value = intConstants[1];
		}

		flagB = (value & 1) != 0;
		Notifier.show(String.valueOf((new StringBuilder(labels[intConstants[149]])).append(labelFor(flagB))));
	}

	private void buildStatusMenu() {
		ItemList items = new ItemList();
		String sourceLabel;
		// The first item's text depends on whether Audio currently reports a source.
		if (isNonZero(Audio.getInstance().hasSource() ? 1 : 0)) {
			sourceLabel = labels[intConstants[92]];
		} else {
			sourceLabel = labels[intConstants[93]];
		}

		items.addElement(new MenuItem(sourceLabel, this, intConstants[16], null));
		items.addElement(new MenuItem(labels[intConstants[94]], this, intConstants[95], null));
		items.addElement(new MenuItem(labels[intConstants[96]], this, intConstants[97], null));
		items.addElement(new MenuItem(labels[intConstants[98]], this, intConstants[99], null));
		items.addElement(new MenuItem(labels[intConstants[100]], this, intConstants[101], null));
		items.addElement(new MenuItem(labels[intConstants[102]], this, intConstants[103], null));
		items.addElement(new MenuItem(labels[intConstants[104]], this, intConstants[105], null));
		items.addElement(new MenuItem(labels[intConstants[106]], this, intConstants[107], null));
		items.addElement(new MenuItem(labels[intConstants[108]], this, intConstants[109], null));
		items.addElement(new MenuItem(labels[intConstants[110]], this, intConstants[111], null));
		String modeLabel;
		if (isNonZero(flagM ? 1 : 0)) {
			modeLabel = labels[intConstants[112]];
		} else {
			modeLabel = labels[intConstants[113]];
		}

		items.addElement(new MenuItem(modeLabel, this, intConstants[114], null));
		String countBmLabel;
		// When countBm equals intConstants[12], a fixed label is shown; otherwise the number is
		// appended, so a count of 3 shows labels[intConstants[116]] followed by 3.
		if (intsEqual(countBm, intConstants[12])) {
			countBmLabel = labels[intConstants[115]];
		} else {
			countBmLabel = String.valueOf((new StringBuilder(labels[intConstants[116]])).append(countBm));
		}

		items.addElement(new MenuItem(countBmLabel, this, intConstants[117], null));
		String countLLabel;
		if (intsEqual(countL, intConstants[12])) {
			countLLabel = labels[intConstants[118]];
		} else {
			countLLabel = String.valueOf((new StringBuilder(labels[intConstants[119]])).append(countL));
		}

		items.addElement(new MenuItem(countLLabel, this, intConstants[120], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[121]])).append(labelFor(flagAl))), this, intConstants[122], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[123]])).append(labelFor(flagB))), this, intConstants[124], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[16]])).append(labelFor(flagA))), this, intConstants[125], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[95]])).append(labelFor(flagN))), this, intConstants[126], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[97]])).append(countAv).append(labels[intConstants[103]])), this, intConstants[127], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[109]])).append(blCount).append(labels[intConstants[111]])), this, intConstants[128], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[114]])).append(countAg).append(labels[intConstants[117]])), this, intConstants[129], null));
		items.addElement(new MenuItem(String.valueOf((new StringBuilder(labels[intConstants[120]])).append(labelFor(flagS))), this, intConstants[130], null));
		// This last item uses the two-argument MenuItem constructor, which takes no listener and
		// no null argument.
		items.addElement(new MenuItem(labels[intConstants[122]], intConstants[131]));
		Ui.menu.setItems(items);
	}

}
