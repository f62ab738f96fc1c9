/*
 * Actor keeps links to a target actor, an anchor and a collision map, along with movement flags.
 * It can find an entry of a given kind owned by the shared instance and pass that entry's index to
 * the selector. It also works out a position offset, sorts stats categories into groups, and
 * clears links selectively. Every result is read from the shared constants table.
 */
package game;

public class Actor extends GameObject {
	private static ResourceLoader loader;
	private static Actor instance;
	public static boolean paused2;
	public long timestamp;
	public static boolean active;
	public int height2;
	public int speed2;
	private short[] offsetTable;
	public Actor target;
	private int offsetIndex;
	public boolean grounded;
	public short frameIndex2;
	public Stats stats;
	public int baseOffset;
	public Anchor anchor;
	public boolean airborne;
	public int state;

	private static int[] constants;

	public boolean attacking2;
	public CollisionMap collision;
	private int angleStep;
	public ListEntry[] backList;

	public final boolean selectMatchingEntry(int kind) {
		if (isNull(backList)) {
			return constants[0] != 0;
		}
		// The scan starts at index constants[0] and skips null slots. Only the first matching
		// entry is selected, and then the method returns at once.
		for (int index = constants[0]; !isAtOrAbove(index, backList.length); index++) {
			if (isNotNull(backList[index]) && isEqual(backList[index].data.kind, kind)
					&& matchesValue(backList[index].data.ownerId, instance.id)) {
				Selector.getInstance().select(index);
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	private int computeOffset() {
		// With none of the three flags set, the offset always comes from baseOffset. Every path
		// adds angleStep scaled by constants[6]. The table path needs offsetIndex to lie within
		// offsetTable.
		if (isZero18(attacking2 ? 1 : 0) && isZero18(airborne ? 1 : 0)
				&& isZero18(grounded ? 1 : 0)) {
			return baseOffset + (angleStep * constants[6]);
		}

		// Outside the two listed states the offset comes from the table
		if (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30])) {
			return offsetTable[offsetIndex] + (angleStep * constants[6]);
		}
		return baseOffset + (angleStep * constants[6]);
	}

	public final int getCategoryGroup() {
		// The checks run in order and pair values up. A category equal to constants[5] or [10]
		// gives [5], [8] or [7] gives [10], and [4] or [30] gives [8]. Anything else falls through
		// to [0].
		if (isNotEqual(stats.category, constants[5]) && isNotEqual(stats.category, constants[10])) {
			if (isNotEqual(stats.category, constants[8]) && isNotEqual(stats.category, constants[7])) {
				if (isNotEqual(stats.category, constants[4]) && isNotEqual(stats.category, constants[30])) {
					return constants[0];
				}
				return constants[8];
			}
			return constants[10];
		}
		return constants[5];
	}

	private static boolean isListedMode() {
		// The result is true only when mode equals one of the ten listed constants.
		if (isNotEqual(GameState.mode, constants[5]) && isNotEqual(GameState.mode, constants[43])
				&& isNotEqual(GameState.mode, constants[83]) && isNotEqual(GameState.mode, constants[37])
				&& isNotEqual(GameState.mode, constants[29]) && isNotEqual(GameState.mode, constants[49])
				&& isNotEqual(GameState.mode, constants[11]) && isNotEqual(GameState.mode, constants[92])
				&& isNotEqual(GameState.mode, constants[334]) && isNotEqual(GameState.mode, constants[161])) {
			return constants[0] != 0;
		}
		return constants[5] != 0;
	}

	private static int absolute(int value) {
		if (isNonNegative(value)) {
			return value;
		}
		// Negating Integer.MIN_VALUE gives Integer.MIN_VALUE back, so that one input stays
		// negative.
		return -value;
	}

	// Drops all links except the one selected by mode
	private void clearLinks(int mode) {
		// Zero keeps collision. constants[5] keeps whatever resetState would touch, [10] keeps
		// target and [8] keeps anchor. Any other mode leaves everything as it is.
		if (isZero18(mode)) {
			resetState();
			target = null;
			anchor = null;
		} else if (isEqual(mode, constants[5])) {
			collision = null;
			target = null;
			anchor = null;
		} else if (isEqual(mode, constants[10])) {
			collision = null;
			resetState();
			anchor = null;
		} else if (isEqual(mode, constants[8])) {
			collision = null;
			resetState();
			target = null;
		}
	}

}
