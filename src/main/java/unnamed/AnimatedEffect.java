/*
 * Plays an animation as a visual effect, either at a fixed point or following an entity, by adding
 * instances to the shared Effect.activeEffects list. Each factory method builds an instance, sets
 * the animation and a position or target, and then sets either a loop count in timer or an
 * absolute millisecond deadline in expireTime. update advances one frame per call and removes the
 * effect once its loops are spent or its deadline passes, while draw renders the current frame.
 * The constants array must be filled by initStatics before any instance is built or updated.
 */
package unnamed;

public final class AnimatedEffect extends Effect {
	private int frameIndex;
	/**
	 * Horizontal direction multiplier applied to each frame's offsetX; it is 1 unless set by
	 * spawnWithFrame.
	 */
	private int step;
	private Entity target;
	private long expireTime;
	private Animation animation;
	private int baseY;
	private static int[] constants;
	private int baseX;
	/**
	 * Loops left in loop-count mode; a value passed in is cast to short.
	 */
	private short timer;

	static {
		Static.regClass(3);
		initStatics();
	}
	
	@Override
	public final void update() {
		// A non-zero expire time means the effect loops until that moment instead of counting loops
		if(isNonZero(compareTimes(expireTime, 0L)))
		{
			frameIndex += constants[0];
			if(isAtLeast(frameIndex, animation.frames.length))
			{
				// In deadline mode the frames just wrap to the start until the deadline passes.
				frameIndex = constants[1];
			}
			// The deadline must be strictly passed: from spawnDelayed(a, e, 2) at time T,
			// expireTime is T+2000 and removal waits for a later update.
			if(isPositive(compareTimes(System.currentTimeMillis() - expireTime, 0L)))
			{
				// Ending an effect whose animation id equals constants[5] also clears
				// Game.animationFlag.
				if(isEqual(animation.id, constants[5]))
				{
					Game.animationFlag = false;
				}
				Effect.activeEffects.removeElement(this);
			}
		}
		else
		{
			frameIndex += constants[0];
			if(isAtLeast(frameIndex, animation.frames.length))
			{
				// Each full pass spends one loop: with loops 2, the first wrap leaves timer 1 and
				// restarts, and the second wrap reaches 0 and removes the effect. Loops of 0 or 1
				// both play exactly once.
				timer -= constants[0];
				if(isNonPositive(timer))
				{
					if(isEqual(animation.id, constants[5]))
					{
						Game.animationFlag = false;
					}
					Effect.activeEffects.removeElement(this);
				}
				else
				{
					frameIndex = constants[1];
				}
			}
		}
		// Periodically drop effects attached to entities that are no longer present
		if((isZero(Game.tick % constants[6])) && (isNotNull(target)) && (isDifferent(target, Entity.getPlayer())) && (isZero(Resources.entities.contains(target) ? 1 : 0)))
		{
			// Runs only on ticks divisible by constants[6] (11), and never for the player.
			Effect.activeEffects.removeElement(this);
		}
	}
	
	/**
	 * expireTime 0 selects loop-count mode in update.
	 */
	public AnimatedEffect()
	{
		step = constants[0];
		timer = (short)constants[1];
		expireTime = 0L;
	}
	
	public static void spawnAt(int animationIndex, int x, int y, int loops)
	{
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = Resources.animations[animationIndex];
		effect.baseX = x;
		effect.baseY = y;
		effect.timer = ((short)loops);
		Effect.activeEffects.addElement(effect);
	}
	
	@Override
	public final void draw(Surface surface)
	{
		if(isNotNull(target))
		{
			baseX = target.posX;
			baseY = target.posY;
		}
		// The offset is mirrored by step: baseX 100, offsetX 5 and step -1 give i = 95.
		int i = baseX + animation.frames[frameIndex].offsetX * step;
		int j = baseY + animation.frames[frameIndex].offsetY;
		if(isNonZero(Game.isOnScreen(i, j) ? 1 : 0))
		{
			int k = animation.frames[frameIndex].imageId;
			int flip;
			// A step of exactly 1 draws unflipped (0); any other step passes 2.
			if(isEqual(step, constants[0]))
			{
				flip = constants[1];
			}
			else
			{
				flip = constants[3];
			}
			SpriteRenderer.drawSprite(surface, k, i, j, flip, constants[4]);
		}
	}
	
	public static void spawnWithFrame(int animationIndex, int x, int y, int loops, byte direction)
	{
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = Resources.animations[animationIndex];
		effect.baseX = x;
		effect.baseY = y;
		effect.timer = ((short)loops);
		// The direction byte is used both as the offset multiplier and as the flip test in draw.
		effect.step = direction;
		Effect.activeEffects.addElement(effect);
	}
	
	private static boolean isDifferent(Object first, Object second)
	{
		return first != second;
	}
	
	private static boolean isEqual(int paramInt1, int paramInt2)
	{
		return paramInt1 == paramInt2;
	}
	
	/**
	 * The position comes from the entity on each draw, so the effect moves with it.
	 */
	public static void spawnWithTimer(int animationIndex, Entity entity, int loops)
	{
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = Resources.animations[animationIndex];
		effect.target = entity;
		effect.timer = ((short)loops);
		Effect.activeEffects.addElement(effect);
	}
	
	private static boolean isAtLeast(int paramInt1, int paramInt2)
	{
		return paramInt1 >= paramInt2;
	}
	
	public static void spawnDelayed(int animationIndex, Entity entity, int seconds)
	{
		AnimatedEffect effect = new AnimatedEffect();
		effect.animation = Resources.animations[animationIndex];
		effect.target = entity;
		// Example: seconds 3 sets the deadline 3000 ms after now.
		effect.expireTime = (System.currentTimeMillis() + seconds * constants[2]);
		Effect.activeEffects.addElement(effect);
	}
	
	private static boolean isPositive(int paramInt)
	{
		return paramInt > 0;
	}
	
	private static boolean isNonZero(int paramInt)
	{
		return paramInt != 0;
	}
	
	public static void initStatics()
	{
		initConstants();
	}
	
	private static void initConstants()
	{
		constants = new int[7];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 1000;
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 120;
		constants[6] = 11;
	}
	
	private static int compareTimes(long paramLong1, long paramLong2)
	{
		// Returns the sign of the comparison (-1, 0 or 1).
		return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
	}
	
	/**
	 * After this, update, draw and the constructor throw NullPointerException until initStatics
	 * runs again.
	 */
	public static void clearStatics()
	{
		constants = null;
	}
	
	private static boolean isZero(int paramInt)
	{
		return paramInt == 0;
	}
	
	private static boolean isNonPositive(int paramInt)
	{
		return paramInt <= 0;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}
}
