/*
 * Animated effects that are either pinned to a point or follow a character, each playing the
 * frames of a template from Class_GameData. The static spawn methods build an effect and add it to
 * the shared Class_Effect.effects list. From there, render draws the current frame and update
 * advances it. update also takes the effect out of that list once its repeat count runs out or its
 * expiry time has passed.
 */
package b;

public final class Class_AnimatedEffect extends Class_Effect
{
	private static int[] constants;
	/**
	 * frameStep scales each frame's horizontal offset in render and picks the draw flag there; by
	 * default it is 1.
	 */
	private Class_EffectTemplate template; private int baseX, baseY, frameIndex, frameStep = constants[0];
	/**
	 * An expiryTime still equal to constants[1] marks an effect as untimed, which sends update
	 * into the cycle-counting branch.
	 */
	private Class_Character target; private short life = (short)constants[1]; private long expiryTime = constants[1];
	static { Static.regClass(3); cinitclone(); }
	public static void clears() { constants = null; }

	/**
	 * Field initializers read this table, so after clears() runs, creating an effect throws until
	 * cinitclone is called again.
	 */
	private static void initConstants() {
		constants = new int[7];
		constants[0] = " ".length();
		constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
		constants[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
		constants[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Point-anchored effect; life is the number of full passes through the template's frames.
	 */
	public static void spawnAt(final int templateIndex, final int x, final int y, final int life)
	{
		final Class_AnimatedEffect particle = new Class_AnimatedEffect();
		particle.template = Class_GameData.templates[templateIndex]; particle.baseX = x; 
		particle.baseY = y; particle.life = (short)life;
		Class_Effect.effects.addElement(particle);
	}

	/**
	 * Follows the target; the expiry is the current time plus durationSeconds multiplied by
	 * constants[2].
	 */
	public static void spawnTargeted(final int templateIndex, final Class_Character target, final int durationSeconds)
	{
		final Class_AnimatedEffect particle = new Class_AnimatedEffect();
		particle.template = Class_GameData.templates[templateIndex]; particle.target = target;
		particle.expiryTime = System.currentTimeMillis() + durationSeconds * constants[2];
		Class_Effect.effects.addElement(particle);
	}

	/**
	 * Same as spawnAt, but with a caller-chosen frameStep that scales the horizontal frame
	 * offsets.
	 */
	public static void spawnWithStep(final int templateIndex, final int x, final int y, final int life, final byte frameStep)
	{
		final Class_AnimatedEffect particle = new Class_AnimatedEffect();
		particle.template = Class_GameData.templates[templateIndex];
		particle.baseX = x; particle.baseY = y; particle.life = (short)life;
		particle.frameStep = frameStep; Class_Effect.effects.addElement(particle);
	}

	/**
	 * Follows the target but ends after life frame cycles instead of at a clock time.
	 */
	public static void spawnWithLife(final int templateIndex, final Class_Character target, final int life)
	{
		final Class_AnimatedEffect particle = new Class_AnimatedEffect();
		particle.template = Class_GameData.templates[templateIndex]; particle.target = target;
		particle.life = (short)life; Class_Effect.effects.addElement(particle);
	}

	@Override
	public final void render(final Class_RenderContext class_ms) {
		// A tracked effect copies its target's position on every draw, so its base point moves
		// with the character.
		if (this.target != null) { this.baseX = this.target.posX; this.baseY = this.target.posY; }
		// For example, base 100 with offsetX 5 and step 1 gives 105; the vertical offset is never
		// scaled.
		final int x = this.baseX + this.template.frames[this.frameIndex].offsetX * this.frameStep;
		final int y = this.baseY + this.template.frames[this.frameIndex].offsetY;
		// Drawn only where Class_Game.isOpen allows it; a step equal to constants[0] passes
		// constants[1] as a draw argument, and any other step passes constants[3].
		if (Class_Game.isOpen(x, y)) { final int imageId = this.template.frames[this.frameIndex].imageId; Class_SpriteRenderer.drawFrame(class_ms, imageId, x, y, (this.frameStep == constants[0]) ? constants[1] : constants[3], constants[4]); }
	}

	// Timed effects loop until their expiry time; the others run for a fixed number of cycles.
	@Override
	public final void update() {
		// The timed branch wraps to the first frame and removes the effect once the clock passes
		// expiry. The untimed branch spends one life per completed pass and removes the effect
		// when life reaches constants[1] or less. Removing an effect of template group
		// constants[5] also resets Class_Game.active.
		if (this.expiryTime != constants[1]) { this.frameIndex += constants[0]; if (this.frameIndex >= this.template.frames.length) this.frameIndex = constants[1]; if (System.currentTimeMillis() - this.expiryTime > constants[1]) { if (this.template.group == constants[5]) Class_Game.active = (constants[1] != 0); Class_Effect.effects.removeElement(this); } }
		else { this.frameIndex += constants[0]; if (this.frameIndex >= this.template.frames.length) { this.life -= constants[0]; if (this.life <= constants[1]) { if (this.template.group == constants[5]) Class_Game.active = (constants[1] != 0); Class_Effect.effects.removeElement(this); } else this.frameIndex = constants[1]; } }
		// Periodically drop effects whose target has left the world.
		if (Class_Game.tick % constants[6] == constants[1] && this.target != null && this.target != Class_Character.getInstance() && !Class_GameData.entities.contains(this.target)) Class_Effect.effects.removeElement(this);
	}
}
