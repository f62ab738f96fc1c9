/*
 * Moves a pointer toward the game's current weapon, or else its target, and draws it facing that
 * point. move() eases posX and posY by a share of the remaining gap with a fractional carry, and
 * calls reset() when speed runs out, the pointer is inside the box around the aim point, or there
 * is nothing to aim at. paint() turns the direction into one of 16 sectors that select a sprite
 * and a transform from static tables built by cinitclone().
 */
package game;

public final class TargetPointer {

	private static int[] ints;

	private static byte[] frames;

	private static int[] transforms;

	private static int[] angleBounds;

	private GameScreen game;
	private int accumX;
	private int accumY;
	private int deltaX;
	private int deltaY;
	private SpriteSet sprites;
	public int posX;
	public int posY;
	private int targetX;
	private int targetY;

	/**
	 * speed starts at 0, which makes move() end on its first call; a caller must set it above 0 to
	 * fly that many steps, and a negative value is never counted down.
	 */
	public int speed;


	static {
		Static.regClass(154);
		cinitclone();
	}


	public TargetPointer(GameScreen game, SpriteSet sprites) {
		speed = ints[39];
		this.sprites = null;
		this.game = game;
		this.sprites = sprites;
	}


	public final void move() {
		if (game.currentWeapon != null || game.target != null) {
			if (game.currentWeapon != null) {
				targetX = game.currentWeapon.x;
				// The weapon wins over the target; the aim point sits a quarter of its extentY
				// above its y.
				targetY = game.currentWeapon.y
						- game.currentWeapon.extentY / ints[21];
			}
			else if (game.target != null) {
				targetX = game.target.posX;
				targetY = game.target.posY - game.target.range / ints[21];
			}
			int dx = targetX - posX;
			int dy = targetY - posY;
			int shift = ints[21];

			// shift is 4 unless dx + dy is below 60, then 3; the sum is signed, so a target up or
			// to the left also counts as near.
			if (dx + dy < ints[40])
				shift = ints[3];
			else if (dx + dy < ints[41])
				shift = ints[2];

			if (posX != targetX) {
				// snap to the target when it is only a few pixels away
				if (dx > 0 && dx < ints[4]) {
					posX = targetX;
				}
				else if (dx < 0 && dx > ints[42]) {
					posX = targetX;
				}
				else {
					// Each step adds twice the gap to accumX, moves by accumX >> shift and keeps
					// the low four bits as carry: dx 100 with shift 4 gives 200, a move of 12 and
					// a carry of 8.
					deltaX = targetX - posX << ints[2];
					accumX += deltaX;
					posX += accumX >> shift;
					accumX &= ints[12];
				}
			}
			if (posY != targetY)
				if (dy > 0 && dy < ints[4]) {
					posY = targetY;
				}
				else if (dy < 0 && dy > ints[42]) {
					posY = targetY;
				}
				else {
					deltaY = targetY - posY << ints[2];
					accumY += deltaY;
					posY += accumY >> shift;
					accumY &= ints[12];
				}
			int left = ints[39];
			int top = ints[39];
			int right = ints[39];
			int bottom = ints[39];

			// The stop box spans a quarter of the weapon's extents, or of the target's radius and
			// range, on each side of the aim point.
			if (game.currentWeapon != null) {
				left = targetX - game.currentWeapon.extentX / ints[21];
				right = targetX + game.currentWeapon.extentX / ints[21];
				top = targetY - game.currentWeapon.extentY / ints[21];
				bottom = targetY + game.currentWeapon.extentY / ints[21];
			}
			else if (game.target != null) {
				left = targetX - game.target.radius / ints[21];
				right = targetX + game.target.radius / ints[21];
				top = targetY - game.target.range / ints[21];
				bottom = targetY + game.target.range / ints[21];
			}
			if (speed > 0)
				--speed;
			// keep flying while time is left and the target area is not reached
			if (speed != 0
					&& (posX < left || posX > right || posY < top || posY > bottom))
				return;
		}
		reset();
	}


	public final void paint(GameGraphics g) {
		// The y difference is negated so a target above the pointer gives a positive second
		// argument.
		int angle = MathUtil.arcTangentDeg(targetX - posX, -(targetY - posY));
		int index = ints[39];
		int frame;

		while (true) {
			if (index >= angleBounds.length - ints[1]) {
				frame = ints[39];
				break;
			}
			// Bounds are inclusive and the lowest index wins, so angle 15 picks sector 0 and 100
			// picks sector 4; an angle below 0 or above 370 falls back to frame 0.
			if (angle >= angleBounds[index] && angle <= angleBounds[index + 1]) {
				// the last sector wraps around to the first one
				frame = index >= ints[36] ? ints[39] : index;
				break;
			}
			++index;
		}
		// Angle 40 gives frame 2, drawing sprites.values[2] with transform 0, while frame 4 draws
		// sprite 0 with transform 6.
		SpriteDrawer.draw(g, sprites.values[frames[frame]], posX, posY,
				transforms[frame], ints[3]);
	}


	private static void init() {
		ints = new int[] { 25, 1, 2, 3, 5, 6, 7, 9, 10, 11, 13, 14, 15, 17,
				18, 19, 21, 22, 23, 37, 52, 4, 75, 105, 127, 142, 8, 165, 195,
				217, 232, 12, 255, 285, 307, 322, 16, 345, 370, 0, 60, 30, -5 };
	}


	public static void cinitclone() {
		init();
		// Unset entries stay 0, so frames repeats 0, 1, 2, 1 for every four sectors.
		frames = new byte[ints[0]];
		frames[1] = (byte) ints[1];
		frames[2] = (byte) ints[2];
		frames[3] = (byte) ints[1];
		frames[5] = (byte) ints[1];
		frames[6] = (byte) ints[2];
		frames[7] = (byte) ints[1];
		frames[9] = (byte) ints[1];
		frames[10] = (byte) ints[2];
		frames[11] = (byte) ints[1];
		frames[13] = (byte) ints[1];
		frames[14] = (byte) ints[2];
		frames[15] = (byte) ints[1];
		frames[17] = (byte) ints[1];
		frames[18] = (byte) ints[2];
		frames[19] = (byte) ints[1];
		frames[21] = (byte) ints[1];
		frames[22] = (byte) ints[2];
		frames[23] = (byte) ints[1];
		angleBounds = new int[ints[14]];
		angleBounds[1] = ints[12];
		angleBounds[2] = ints[19];
		angleBounds[3] = ints[20];
		angleBounds[4] = ints[22];
		angleBounds[5] = ints[23];
		angleBounds[6] = ints[24];
		angleBounds[7] = ints[25];
		angleBounds[8] = ints[27];
		angleBounds[9] = ints[28];
		angleBounds[10] = ints[29];
		angleBounds[11] = ints[30];
		angleBounds[12] = ints[32];
		angleBounds[13] = ints[33];
		angleBounds[14] = ints[34];
		angleBounds[15] = ints[35];
		angleBounds[16] = ints[37];
		angleBounds[17] = ints[38];
		transforms = new int[ints[36]];
		transforms[3] = ints[6];
		transforms[4] = ints[5];
		transforms[5] = ints[5];
		transforms[6] = ints[5];
		transforms[7] = ints[2];
		transforms[8] = ints[2];
		transforms[9] = ints[3];
		transforms[10] = ints[3];
		transforms[11] = ints[21];
		transforms[12] = ints[4];
		transforms[13] = ints[4];
		transforms[14] = ints[4];
		transforms[15] = ints[1];
	}


	private void reset() {
		// Detaches this pointer from the game and zeroes its position, target and carry, but not
		// speed, before the game reselects units.
		game.pointer = null;
		accumY = accumX = deltaY = deltaX = targetY = targetX = posY = posX = ints[39];
		game.selectNearbyUnits();
		if (game.active2)
			game.refreshTargetGroup();
	}


	public static void clears() {
		transforms = null;
		angleBounds = null;
		ints = null;
		frames = null;
	}
}
