package m;

/**
 * A skill effect fired at a spot of the map (Actor.launch calls, no copy of this class is in the
 * tree): it plays the effect's frames at (x, y) `loops` times and then removes itself from
 * World.entities. layer 0 draws the effect's bottom parts only; any other layer draws its top parts
 * over them. direction (1 or 0, the firing actor's facing) is kept with it.
 */
public final class Projectile extends EffectList {
	private SkillEffect effect;
	private int x;
	private int y;
	private byte layer;
	private short loops;
	public int direction;
	/**
	 * Taken at construction, so the 2 s limit for an effect without frames counts from the launch.
	 */
	private long startTime = System.currentTimeMillis();

	public static void launch(int effectId, int x, int y, byte layer, short loops, int direction) {
		Projectile projectile = new Projectile();
		projectile.effect = new SkillEffect((short) effectId, 0L, 0, false);
		projectile.x = x;
		projectile.y = y;
		projectile.layer = layer;
		projectile.loops = loops;
		projectile.direction = direction;
		World.entities.addElement(projectile);
	}

	public final void update() {
		this.effect.update();
		// An effect whose data never came (the server has none) has no frames: it goes after 2 s.
		if (this.effect.frames.size() == 0 && System.currentTimeMillis() - this.startTime > 2000L) {
			World.entities.removeElement(this);
			return;
		}
		if (this.effect.finished) {
			// loops counts the plays left, so loops 3 plays the effect three times. With loops 0
			// or 1 it is removed after the first play.
			this.loops--;
			if (this.loops <= 0) {
				World.entities.removeElement(this);
			} else {
				// Clearing finished makes the same effect play again on the next loop.
				this.effect.finished = false;
			}
		}
	}

	public final void draw(ScaledGraphics g) {
		// Off-screen projectiles are not drawn, but update() still runs their loops and removes
		// them.
		if (!GameState.isOnScreen(this.x, this.y)) {
			return;
		}
		this.effect.paintBottom(g, this.x, this.y);
		if (this.layer != 0) {
			this.effect.paintTop(g, this.x, this.y);
		}
	}
}
