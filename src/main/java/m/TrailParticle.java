package m;

/**
 * A puff left behind an unguided Missile (no copy of this class is in the tree). Missile adds one
 * per update, with a size that follows the missile's kind, ages it on every update and drops it
 * once its age passes 3; the puff shrinks by one pixel a step as it ages.
 */
public final class TrailParticle {
	public int x;
	public int y;
	public int size;
	public int age;

	public TrailParticle(int x, int y, int size) {
		this.x = x;
		this.y = y;
		this.size = size;
	}

	public final void update() {
		this.age++;
	}

	public final void draw(ScaledGraphics g) {
		// The half-size shrinks by one per age step but never goes below 1: size 3 at age 5 draws
		// d = 1, a 2 by 2 spot.
		int d = this.size - this.age;
		if (d < 1) {
			d = 1;
		}
		g.setColor(0xFFFFFF);
		g.fillRoundRect(this.x - d, this.y - d, d * 2, d * 2, d * 2, d * 2);
	}
}
