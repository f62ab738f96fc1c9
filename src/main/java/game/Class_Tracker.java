/*
 * Each call to moveTowardTarget moves a tracked point toward the world's current target, and draw
 * shows an animation frame chosen by the direction from the point to that target.
 * world.aircraftTarget is preferred over world.target. reset clears the point and asks the world
 * to update its targets; this happens when neither target exists, when the speed countdown reaches
 * zero, or once the point is inside a box around the target. The static lookup tables are built by
 * cinitclone from constants, shared by every instance and emptied by clears.
 */
package game;

public final class Class_Tracker {

	public int posX;
	public int posY;
	/**
	 * The speed countdown drops by one on each move and ends tracking when it reaches 0. It starts
	 * at 0, so unless it is set beforehand the first call ends tracking after one step. A negative
	 * value never counts down, so only reaching the box ends tracking then.
	 */
	public int speed = constants[39];

	private int targetX;
	private int targetY;

	private static byte[] weights = null;
	private int accY;
	private static int[] offsets = null;
	private Class_Animation animation = null;
	private static int[] constants = null;
	private static int[] deltas = null;
	private int accX;
	private int velY;
	private int velX;

	private Class_World world = null;

	static {
		Static.regClass(154);

		cinitclone();
	}

	public Class_Tracker(Class_World world, Class_Animation animation) {

		this.world = world;
		this.animation = animation;
	}

	public final void moveTowardTarget() {

		boolean noTarget = false;

		if (isNull(world.aircraftTarget) && !isNotNull(world.target)) {
			noTarget = true;
		} else if (isNotNull(world.aircraftTarget)) {
			targetX = world.aircraftTarget.width;
			// The aim point sits a quarter of the aircraft target's posY above paused2; for the
			// plain target, it is a quarter of baseY above its posY.
			targetY = world.aircraftTarget.paused2 - world.aircraftTarget.posY / constants[21];
		} else if (isNotNull(world.target)) {
			targetX = world.target.posX;
			targetY = world.target.posY - world.target.baseY / constants[21];
		}

		if (!noTarget) {

			int dx = targetX - posX;
			int dy = targetY - posY;
			int shift = constants[21];

			// shift sets how much of the gap each step covers: about a quarter with 4, or about a
			// half with 3 when dx + dy is under 60.
			if (isLess(dx + dy, constants[40])) {
				shift = constants[3];
			} else if (isLess(dx + dy, constants[41])) {
				shift = constants[2];
			}

			if (isNotEqual(posX, targetX)) {
				// Gaps of 1 to 4 in either direction snap straight to the target.
				if (isPositive(dx) && isLess(dx, constants[4])) {
					posX = targetX;
				} else if (isNegative(dx) && isGreater(dx, constants[42])) {
					posX = targetX;
				} else {
					// velX is dx times 4 and is added to the accumulator. Shifting right moves
					// part of the gap, and masking with 15 keeps the low bits for the next step.
					// For dx = 7 with shift 3, acc becomes 28, posX grows by 3, and acc keeps 12.
					velX = targetX - posX << constants[2];
					accX += velX;
					posX += accX >> shift;
					accX &= constants[12];
				}
			}

			if (isNotEqual(posY, targetY)) {
				if (isPositive(dy) && isLess(dy, constants[4])) {
					posY = targetY;
				} else if (isNegative(dy) && isGreater(dy, constants[42])) {
					posY = targetY;
				} else {
					// Same easing as x, using its own accumulator.
					velY = targetY - posY << constants[2];
					accY += velY;
					posY += accY >> shift;
					accY &= constants[12];
				}
			}

			// The box is the target point plus or minus a quarter of deadline and posY for the
			// aircraft target, or of countY and baseY for the plain target. Its bounds are
			// inclusive.
			int minX = constants[39];
			int minY = constants[39];
			int maxX = constants[39];
			int maxY = constants[39];

			if (isNotNull(world.aircraftTarget)) {
				minX = targetX - world.aircraftTarget.deadline / constants[21];
				maxX = targetX + world.aircraftTarget.deadline / constants[21];
				minY = targetY - world.aircraftTarget.posY / constants[21];
				maxY = targetY + world.aircraftTarget.posY / constants[21];
			} else if (isNotNull(world.target)) {
				minX = targetX - world.target.countY / constants[21];
				maxX = targetX + world.target.countY / constants[21];
				minY = targetY - world.target.baseY / constants[21];
				maxY = targetY + world.target.baseY / constants[21];
			}

			// With speed 3, the first two calls drop it to 2 and 1 and return early while outside
			// the box; the third reaches 0 and resets even outside the box.
			if (isPositive(speed)) {
				--speed;
			}

			if (isNonZero(speed)) {
				if (!isGreaterOrEqual(posX, minX) || !isAtMost(posX, maxX) || !isGreaterOrEqual(posY, minY) || isGreater(posY, maxY)) {
					return;
				}
			}
		}

		// Reached with no target, with speed at 0, or with the point inside the box.
		reset();
	}

	public final void draw(Class_Painter graphics) {

		// The y difference is negated before the call, and the result is matched against the
		// ascending bounds in offsets.
		int angle = Class_MathUtil.atan2Deg(targetX - posX, -(targetY - posY));
		int sector = constants[39];
		int i = constants[39];

		while (true) {
			// offsets holds the bounds 0, 15, 37, up to 345 and 370 in slots 0 to 17. An angle of
			// 100 lies between 75 and 105 and gives sector 4, and a shared bound such as 15 goes
			// to the lower sector. An angle above 345, or outside 0 to 370, gives sector 0.
			if (isGreaterOrEqual(i, offsets.length - constants[1])) {
				sector = constants[39];
				break;
			}

			if (isGreaterOrEqual(angle, offsets[i]) && isAtMost(angle, offsets[i + constants[1]])) {
				if (isGreaterOrEqual(i, constants[36])) {
					sector = constants[39];
				} else {
					sector = i;
				}
				break;
			}

			++i;
		}

		// sector stays within 0 to 15. weights picks the entry of animation.values and deltas the
		// value passed on; for example, sector 4 reads weights[4], which is left 0, and deltas[4],
		// which is 6.
		Class_SpriteUtil.drawFrame(graphics, animation.values[weights[sector]], posX, posY, deltas[sector], constants[3]);
	}

	public static void cinitclone() {

		// constants must be filled first because every table index and value below comes from it.
		// weights has 25 slots, offsets 18 and deltas 16, and slots not assigned stay 0.
		initTables();

		byte[] frameTable = new byte[constants[0]];
		frameTable[constants[1]] = (byte)constants[1];
		frameTable[constants[2]] = (byte)constants[2];
		frameTable[constants[3]] = (byte)constants[1];
		frameTable[constants[4]] = (byte)constants[1];
		frameTable[constants[5]] = (byte)constants[2];
		frameTable[constants[6]] = (byte)constants[1];
		frameTable[constants[7]] = (byte)constants[1];
		frameTable[constants[8]] = (byte)constants[2];
		frameTable[constants[9]] = (byte)constants[1];
		frameTable[constants[10]] = (byte)constants[1];
		frameTable[constants[11]] = (byte)constants[2];
		frameTable[constants[12]] = (byte)constants[1];
		frameTable[constants[13]] = (byte)constants[1];
		frameTable[constants[14]] = (byte)constants[2];
		frameTable[constants[15]] = (byte)constants[1];
		frameTable[constants[16]] = (byte)constants[1];
		frameTable[constants[17]] = (byte)constants[2];
		frameTable[constants[18]] = (byte)constants[1];
		weights = frameTable;

		int[] angleTable = new int[constants[14]];
		angleTable[constants[1]] = constants[12];
		angleTable[constants[2]] = constants[19];
		angleTable[constants[3]] = constants[20];
		angleTable[constants[21]] = constants[22];
		angleTable[constants[4]] = constants[23];
		angleTable[constants[5]] = constants[24];
		angleTable[constants[6]] = constants[25];
		angleTable[constants[26]] = constants[27];
		angleTable[constants[7]] = constants[28];
		angleTable[constants[8]] = constants[29];
		angleTable[constants[9]] = constants[30];
		angleTable[constants[31]] = constants[32];
		angleTable[constants[10]] = constants[33];
		angleTable[constants[11]] = constants[34];
		angleTable[constants[12]] = constants[35];
		angleTable[constants[36]] = constants[37];
		angleTable[constants[13]] = constants[38];
		offsets = angleTable;

		int[] deltaTable = new int[constants[36]];
		deltaTable[constants[3]] = constants[6];
		deltaTable[constants[21]] = constants[5];
		deltaTable[constants[4]] = constants[5];
		deltaTable[constants[5]] = constants[5];
		deltaTable[constants[6]] = constants[2];
		deltaTable[constants[26]] = constants[2];
		deltaTable[constants[7]] = constants[3];
		deltaTable[constants[8]] = constants[3];
		deltaTable[constants[9]] = constants[21];
		deltaTable[constants[31]] = constants[4];
		deltaTable[constants[10]] = constants[4];
		deltaTable[constants[11]] = constants[4];
		deltaTable[constants[12]] = constants[1];
		deltas = deltaTable;
	}

	private void reset() {

		world.chatBox = null;
		// speed is left as it is, so a countdown stopped early by the box keeps its remaining
		// value.
		posY = posX = targetX = targetY = velX = velY = accX = accY = constants[39];

		world.updateTargets();
		if (isNonZero(world.airborne2 ? 1 : 0)) {
			world.updateCamera();
		}
	}

	private static void initTables() {

		constants = new int[43];
		constants[0] = 51 ^ 42;
		constants[1] = 32 ^ 33;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 175 ^ 170;
		constants[5] = 6;
		constants[6] = 7;
		constants[7] = 9;
		constants[8] = 10;
		constants[9] = 11;
		constants[10] = 13;
		constants[11] = 191 ^ 177;
		constants[12] = 15;
		constants[13] = 17;
		constants[14] = 18;
		constants[15] = 19;
		constants[16] = 21;
		constants[17] = 22;
		constants[18] = 23;
		constants[19] = 37;
		constants[20] = 52;
		constants[21] = 4;
		constants[22] = 75;
		constants[23] = 105;
		constants[24] = 127;
		constants[25] = 142;
		constants[26] = 8;
		constants[27] = 165;
		constants[28] = 195;
		constants[29] = 217;
		constants[30] = 232;
		constants[31] = 12;
		constants[32] = 255;
		constants[33] = 285;
		constants[34] = 307;
		constants[35] = 322;
		constants[36] = 16;
		constants[37] = 345;
		constants[38] = 370;
		constants[39] = 0;
		constants[40] = 60;
		constants[41] = 30;
		constants[42] = -5;
	}

	private static boolean isNull(Object arg) {
		return arg == null;
	}

	private static boolean isNotNull(Object arg) {
		return arg != null;
	}

	private static boolean isGreater(int arg1, int arg2) {
		return arg1 > arg2;
	}

	private static boolean isLess(int arg1, int arg2) {
		return arg1 < arg2;
	}

	private static boolean isGreaterOrEqual(int arg1, int arg2) {
		return arg1 >= arg2;
	}

	private static boolean isAtMost(int arg1, int arg2) {
		return arg1 <= arg2;
	}

	private static boolean isNonZero(int arg) {
		return arg != 0;
	}

	private static boolean isPositive(int arg) {
		return arg > 0;
	}

	private static boolean isNegative(int arg) {
		return arg < 0;
	}

	private static boolean isNotEqual(int arg1, int arg2) {
		return arg1 != arg2;
	}

	public static void clears() {
		// After this, constructing or drawing a tracker throws NullPointerException until
		// cinitclone runs again.
		deltas = null;
		offsets = null;
		constants = null;
		weights = null;
	}
}
