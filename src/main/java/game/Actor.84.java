/*
 * Actor state for targeting, animation frames and reference cleanup, driven by the shared static
 * table constants108 and the shared static instance. isNonZero scans enemies and hands the first
 * match to the TargetList singleton. currentOffset computes a frame offset from the movement
 * flags, and getStateCode maps animation2.state to a code. resetRefs clears the held references in
 * one of several combinations, chosen by its index argument.
 */
package game;

public class Actor extends Entity {

	private static int[] constants108;

	public static boolean paused2;
	public static boolean paused3;
	private static Actor instance;
	private static Cache cache;
	public boolean isMoving;
	public int baseOffset;
	private short[] frameTable;
	public boolean dirty;
	private int climbIndex;
	public int depth;
	public int depth3;
	public Actor target;
	private int frameStep;
	public boolean attackReady;
	public Animation animation2;
	public long lastUpdateTime;
	public short animState;
	public int posY;
	public ChatLog chatLog;
	public Link current;
	public Enemy[] enemies;
	public Model model;

	public final boolean isNonZero(int index) {
		if (!isNotNull(this.enemies)) {
			return constants108[0] != 0;
		} else {
			int var2 = constants108[0];

			// The scan starts at the index stored in constants108[0] and ends at the array length.
			// The first match is selected and returned at once, so later matches are not examined.
			while (!isAtOrPast(var2, this.enemies.length)) {
				// Select the first enemy of the requested group that the current instance has reached
				if (isNotNull25(this.enemies[var2]) && isEqual(this.enemies[var2].info.group, index) && isAtMost(this.enemies[var2].info.level, instance.level)) {
					TargetList.getInstance().select(var2);
					return constants108[5] != 0;
				}

				++var2;
			}

			return constants108[0] != 0;
		}
	}

	private int currentOffset() {
		int nextFrame;
		// The first and last branches give the same value. Only the middle branch reads
		// frameTable, so climbIndex must lie within that table there.
		if (isZero56(this.attackReady ? 1 : 0) && isZero56(this.dirty ? 1 : 0) && isZero56(this.isMoving ? 1 : 0)) {
			nextFrame = this.baseOffset + this.frameStep * constants108[6];
		} else if (equalTo(this.depth, constants108[5]) && equalTo(this.depth, constants108[30])) {
			nextFrame = this.frameTable[this.climbIndex] + this.frameStep * constants108[6];
		} else {
			nextFrame = this.baseOffset + this.frameStep * constants108[6];
		}

		return nextFrame;
	}

	public final int getStateCode() {
		int stateCode = constants108[5];
		// The code starts as constants108[5]. The inner checks replace it only when this outer
		// condition holds.
		if (equalTo(this.animation2.state, constants108[5]) && equalTo(this.animation2.state, constants108[10])) {
			if (equalTo(this.animation2.state, constants108[8]) && equalTo(this.animation2.state, constants108[7])) {
				if (equalTo(this.animation2.state, constants108[4]) && equalTo(this.animation2.state, constants108[30])) {
					stateCode = constants108[0];
				} else {
					stateCode = constants108[8];
				}
			} else {
				stateCode = constants108[10];
			}

			return stateCode;
		} else {
			return stateCode;
		}
	}

	private static boolean allFlagsSet() {
		return equalTo(GameState.activeFlags, constants108[5]) && equalTo(GameState.activeFlags, constants108[43]) && equalTo(GameState.activeFlags, constants108[83]) && equalTo(GameState.activeFlags, constants108[37]) && equalTo(GameState.activeFlags, constants108[29]) && equalTo(GameState.activeFlags, constants108[49]) && equalTo(GameState.activeFlags, constants108[11]) && equalTo(GameState.activeFlags, constants108[92]) && equalTo(GameState.activeFlags, constants108[334]) && equalTo(GameState.activeFlags, constants108[161]) ? constants108[0] != 0 : constants108[5] != 0;
	}

	private static int magnitude(int value) {
		return isPositive(value) ? value : -value;
	}

	private void resetRefs(int index) {
		// In each branch, one of current, target and chatLog is not set to null, and an index that
		// matches no branch changes nothing.
		if (isZero56(index)) {
			this.releaseTarget();
			this.target = null;
			this.chatLog = null;
		} else if (isEqual(index, constants108[5])) {
			this.current = null;
			this.target = null;
			this.chatLog = null;
		} else if (isEqual(index, constants108[10])) {
			this.current = null;
			this.releaseTarget();
			this.chatLog = null;
		} else if (isEqual(index, constants108[8])) {
			this.current = null;
			this.releaseTarget();
			this.target = null;
		}

	}
}
