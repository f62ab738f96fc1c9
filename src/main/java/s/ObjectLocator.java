/*
 * Finds the world object nearest the player by scanning World.objects, either by one kind id or by
 * the two special kinds, and builds closeness tests and target selection on that search. Distances
 * are straight-line MathUtil.distance values from the player. A candidate replaces the best so far
 * only when strictly closer, so on equal distances the earlier list entry wins. The select helpers
 * scroll the camera to the match, store it as Player.target and pass its kind to the Hud, doing
 * nothing when there is no match.
 */
package s;

public class ObjectLocator {
	/**
	 * Index 0 is 0 (false and the start index), 1 is 1 (true), and 2 and 3 are the special kind
	 * ids.
	 */
	private static int[] consts;

	static {
		Static.regClass( 310 );
		cinitclone();
	}

	private static boolean compareEQ(final int v1, final int v2) {
		return v1 == v2;
	}

	private static boolean compareNEQ(final int v1, final int v2) {
		return v1 != v2;
	}

	/**
	 * True only when a nearest object of the kind exists within 50.0 of the player; one at exactly
	 * 50.0 counts, one at 50.5 does not.
	 */
	public static boolean isNearPlayer(final int type) {
		final WorldObject nearest;
		if (compareEQ(nearest = ObjectLocator.findNearest(type))) {
			return ObjectLocator.consts[0] != 0;
		}
		if (MathUtil.distance(
				Player.getInstance().posX,
				Player.getInstance().posY, nearest.posX,
				nearest.posY) <= 50.0) {
			return ObjectLocator.consts[1] != 0;
		}
		return ObjectLocator.consts[0] != 0;
	}

	/**
	 * This overload returns true when the object is null.
	 */
	private static boolean compareEQ(final Object v1) {
		return (byte) (( v1 == null ) ? 1 : 0 ) != 0;
	}

	public static void cinitclone() {
		initConsts();
	}

	private static void initConsts() {
		consts = new int[4];
		consts[0] = (0x5C ^ 0x54) & ~(0x57 ^ 0xF);
		consts[1] = " ".length();
		consts[2] = 0x29 ^ 0x2E;
		consts[3] = 0x6A ^ 0x62;
	}

	private static boolean compareNotNull(final Object v1) {
		return (byte) (( v1 != null ) ? 1 : 0 ) != 0;
	}

	public static void selectNearest(final int type) {
		final WorldObject nearest;
		if (compareEQ(nearest = ObjectLocator.findNearest(type))) {
			return;
		}
		Camera.scrollTo(nearest.posX, nearest.posY);
		Player.getInstance().target = nearest;
		Hud.getInstance().setTargetType(nearest.kind.id);
	}

	// nearest object whose kind is 7 or 8
	public static WorldObject findNearestSpecial() {
		WorldObject nearest = null;
		int index = ObjectLocator.consts[0];
		"".length();
		if ((0xFA ^ 0xBA) < (0x87 ^ 0xA5)) {
			return null;
		}
		while (!ObjectLocator.compareGEQ(index, World.objects.size())) {
			final WorldObject candidate;
			if (ObjectLocator
					.compareNotNull(candidate = (WorldObject) World.objects
							.elementAt(index))
					&& (!ObjectLocator.compareNEQ(candidate.kind.id, ObjectLocator.consts[2])
							|| ObjectLocator.compareEQ(candidate.kind.id, ObjectLocator.consts[3]))
					&& (!ObjectLocator.compareNotNull(nearest)
							|| ObjectLocator.compareNotNull(nearest) && ObjectLocator
									.compareLessThan(compare(MathUtil.distance(
											Player.getInstance().posX,
											Player.getInstance().posY, candidate.posX, candidate.posY),
											MathUtil.distance(
													Player.getInstance().posX,
													Player.getInstance().posY, nearest.posX, nearest.posY))))) {
				nearest = candidate;
			}
			index++;
		}
		return nearest;
	}

	private static boolean compareLessThan(final int v1) {
		return v1 < 0;
	}

	/**
	 * Does what selectNearest does, then opens a Hud action with mode 0, passing type, j and i
	 * through.
	 */
	public static void selectNearestWithAction(final int type, final int j, final int i) {
		final WorldObject nearest;
		if (compareEQ(nearest = ObjectLocator.findNearest(type))) {
			return;
		}
		Camera.scrollTo(nearest.posX, nearest.posY);
		Player.getInstance().target = nearest;
		Hud.getInstance().setTargetType(nearest.kind.id);
		Hud.getInstance().openAction((byte) ObjectLocator.consts[0], type, j, i);
	}

	public static void clears() {
		ObjectLocator.consts = null;
	}

	/**
	 * Linear scan that skips null entries; returns null for an empty list or when no object has
	 * that kind.
	 */
	public static WorldObject findNearest(final int type) {
		WorldObject nearest = null;
		int index = ObjectLocator.consts[0];
		"".length();
		if (-1 < -" ".length()) {
			return null;
		}
		while (!ObjectLocator.compareGEQ(index, World.objects.size())) {
			final WorldObject candidate;
			if (ObjectLocator.compareNotNull(candidate = (WorldObject) World.objects
					.elementAt(index))
					&& ObjectLocator.compareEQ(candidate.kind.id, type)
					&& (!ObjectLocator.compareNotNull(nearest)
							|| ObjectLocator.compareNotNull(nearest) && ObjectLocator
									.compareLessThan(compare(MathUtil.distance(
											Player.getInstance().posX,
											Player.getInstance().posY, candidate.posX, candidate.posY),
											MathUtil.distance(
													Player.getInstance().posX,
													Player.getInstance().posY, nearest.posX, nearest.posY))))) {
				nearest = candidate;
			}
			index++;
		}
		return nearest;
	}

	private static boolean compareGEQ(final int n, final int n1) {
		return n >= n1;
	}

	/**
	 * Three-way double comparison; the scans look for -1, meaning the candidate is strictly
	 * closer.
	 */
	private static int compare(final double dx, final double dy) {
		return ( dx < dy ) ? -1 : ( ( dx == dy ) ? 0 : 1 );
	}
}
