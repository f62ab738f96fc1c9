/*
 * Builds display text for a number tied to a StatUnit. describe() uses the unit's minCount to
 * choose how wide a range to append after the value, or no range at all. describeUnit() gives only
 * the plain form. Both pass unit.name, a '#' marker and the value text to TextUtil.replaceAll, and
 * print hundredths as decimals through formatValue when maxCount is 9. Every method reads tables
 * from cinitclone(), so they fail after clears() until it runs again.
 */
package game;

public final class StatValue {

	private static int[] ints;

	private static String[] strings;


	static {
		Static.regClass(49);
		cinitclone();
	}


	public final String describe() {
		String string;

		// minCount 0, 1 or 21 to 26 lands in the final else with a span of 50, so value 60 appends
		// ' (11-60)'.
		if (unit.minCount != 0
				&& unit.minCount != ints[2]
				&& unit.minCount != ints[7]
				&& unit.minCount != ints[8]
				&& unit.minCount != ints[9]
				&& unit.minCount != ints[10]
				&& unit.minCount != ints[11]
				&& unit.minCount != ints[12]) {
			// minCount 6, 7, 8, 9 or 19 reaches this test's else with a span of 10: value 30
			// appends ' (21-30)'.
			if (unit.minCount != ints[13]
					&& unit.minCount != ints[14]
					&& unit.minCount != ints[15]
					&& unit.minCount != ints[0]
					&& unit.minCount != ints[16]) {
				// minCount 2 to 5, 10 to 15, 17, 18 or 20 reaches this test's else with a span of
				// 5: value 20 appends ' (16-20)'.
				if (unit.minCount != ints[5]
						&& unit.minCount != ints[6]
						&& unit.minCount != ints[17]
						&& unit.minCount != ints[18]
						&& unit.minCount != ints[4]
						&& unit.minCount != ints[19]
						&& unit.minCount != ints[20]
						&& unit.minCount != ints[21]
						&& unit.minCount != ints[22]
						&& unit.minCount != ints[23]
						&& unit.minCount != ints[24]
						&& unit.minCount != ints[25]
						&& unit.minCount != ints[26]) {
					// Only minCount 16 still gets a range, spanning 3: value 10 appends ' (8-10)';
					// any other minCount shows the value alone.
					if (unit.minCount == ints[27]) {
						int from = value - ints[6] + ints[2];
						string = TextUtil.replaceAll(unit.name,
								strings[ints[17]], String.valueOf(value));
						string = String.valueOf(new StringBuilder(String
								.valueOf(string)).append(strings[ints[18]]).append(
								from).append(strings[ints[13]]).append(value)
								.append(strings[ints[14]]));
					} else if (unit.maxCount == ints[0]) {
						String s = formatValue(value);
						string = TextUtil.replaceAll(unit.name,
								strings[ints[15]], s);
					} else {
						string = TextUtil.replaceAll(unit.name,
								strings[ints[0]], String.valueOf(value));
					}
				} else {
					int from = value - ints[18] + ints[2];
					string = TextUtil.replaceAll(unit.name,
							strings[ints[4]], String.valueOf(value));
					string = String.valueOf(new StringBuilder(String
							.valueOf(string)).append(strings[ints[19]]).append(from)
							.append(strings[ints[20]]).append(value)
							.append(strings[ints[21]]));
				}
			} else {
				int from = value - ints[4] + ints[2];
				string = TextUtil.replaceAll(unit.name,
						strings[ints[22]], String.valueOf(value));
				string = String.valueOf(new StringBuilder(String
						.valueOf(string)).append(strings[ints[23]]).append(
						from).append(strings[ints[27]]).append(value)
						.append(strings[ints[24]]));
			}
		} else {
			int from = value - ints[28] + ints[2];
			string = TextUtil.replaceAll(unit.name, strings[ints[25]],
					String.valueOf(value));
			string = String.valueOf(new StringBuilder(String.valueOf(string))
					.append(strings[ints[16]]).append(from)
					.append(strings[ints[26]]).append(value).append(
							strings[ints[7]]));
		}
		return string;
	}


	public final String describeUnit() {
		// maxCount 9 marks values kept in hundredths, so 150 shows as 1.5; any other maxCount
		// prints the whole number.
		if (unit.maxCount == ints[0]) {
			return TextUtil.replaceAll(unit.name, strings[ints[1]],
					formatValue(value));
		}
		return TextUtil.replaceAll(unit.name, strings[ints[2]],
				String.valueOf(value));
	}


	public static void cinitclone() {
		ints = new int[] { 9, 0, 1, 100, 10, 2, 3, 21, 22, 23, 24, 25, 26, 6,
				7, 8, 19, 4, 5, 11, 12, 13, 14, 15, 17, 18, 20, 16, 50 };
		// All 22 slots are filled below in mixed order; each range branch of describe has its own
		// ' (', '-', ')' triple at 5-7, 11-13, 15-17 or 19-21.
		strings = new String[ints[8]];
		strings[ints[1]] = "#";
		strings[ints[2]] = "#";
		strings[ints[5]] = ".";
		strings[ints[6]] = ".";
		strings[ints[17]] = "#";
		strings[ints[18]] = " (";
		strings[ints[13]] = "-";
		strings[ints[14]] = ")";
		strings[ints[15]] = "#";
		strings[ints[0]] = "#";
		strings[ints[4]] = "#";
		strings[ints[19]] = " (";
		strings[ints[20]] = "-";
		strings[ints[21]] = ")";
		strings[ints[22]] = "#";
		strings[ints[23]] = " (";
		strings[ints[27]] = "-";
		strings[ints[24]] = ")";
		strings[ints[25]] = "#";
		strings[ints[16]] = " (";
		strings[ints[26]] = "-";
		strings[ints[7]] = ")";
	}


	public static void clears() {
		strings = null;
		ints = null;
	}


	public byte kind;

	public StatUnit unit;
	public int value;


	public StatValue() {
	}


	/**
	 * The no-arg constructor leaves unit null, and describe or describeUnit then throws until unit
	 * is set.
	 */
	public StatValue(int unitIndex, int value) {
		this.value = value;
		unit = GameData.statUnits[unitIndex];
	}

	// Formats a value stored in hundredths, e.g. 150 -> "1.5", 125 -> "1.25"
	private static String formatValue(int value) {
		// 105 takes the last branch: 1, then '.', then 5/10 = 0, then 5, giving 1.05, so a
		// one-digit remainder keeps its leading zero.
		if (value % ints[3] == 0) {
			return String.valueOf(value / ints[3]);
		}
		String v;
		if (value % ints[4] == 0)
			v = String.valueOf(new StringBuilder(
					String.valueOf(value / ints[3])).append(strings[ints[5]])
					.append(value % ints[3] / ints[4]));
		else {
			v = String.valueOf(new StringBuilder(
					String.valueOf(value / ints[3])).append(strings[ints[6]])
					.append(value % ints[3] / ints[4]).append(
							value % ints[4]));
		}
		return v;
	}
}
