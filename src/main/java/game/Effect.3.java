/*
 * Animated effects that live in the shared GameObject.objects list, created by the static spawn
 * methods with an animation from World.animations. Each update advances the frame and removes the
 * effect in one of two ways. If expireTime is set, which only spawnTracking does, the animation
 * loops until the wall clock passes it. Otherwise ticksLeft counts full runs through the
 * animation. An effect with a target draws at that actor's position, and it is dropped once that
 * actor leaves World.actors. Every method reads the static constants table, so cinitclone must
 * have run and clears must not have.
 */
package game;

public final class Effect extends GameObject
{	
	static
	{
		Static.regClass(3);
		cinitclone();
	}

	@Override
	public void update()
	{
		// A nonzero expireTime selects wall-clock mode, and a zero expireTime selects
		// cycle-counting mode.
		if(isNonZero(compareTime(expireTime, 0))) 
		{
			frameIndex += constants[0];
			
			if (isAtLeast(frameIndex, animation.frames.length)) 
			{
				frameIndex = constants[1];
			}
			
			// This is positive only when the current time is strictly later than expireTime.
			if (isPositive(compareTime(System.currentTimeMillis() - expireTime, 0))) 
			{
				// Removing an effect whose animation id equals constants[5] also resets
				// GameScreen.specialEffectActive.
				if(isEqual(animation.id, constants[5]))
					GameScreen.specialEffectActive = constants[1] != 0;
				
				GameObject.objects.removeElement(this);
			}
		}
		else
		{
			
			frameIndex += constants[0];
			
			if (isAtLeast(frameIndex, animation.frames.length)) 
			{
				// ticksLeft drops once per pass past the last frame, not once per update, so with
				// ticksLeft 3 the effect is removed on its third wrap.
				ticksLeft -= constants[0];
				
				if (isNotPositive(ticksLeft)) 
				{
					if(isEqual(animation.id, constants[5]))
						GameScreen.specialEffectActive = constants[1] != 0;
					GameObject.objects.removeElement(this);
				}
				else
				{
					frameIndex = constants[1];
				}
			}
		}
		
		// drop effects whose target actor is gone, checked every few ticks
		if(isZero(GameScreen.tickCount % constants[6]) && isNotNull(target) && isNotSame(target, Actor.getInstance()) && isZero(World.actors.contains(target)?1:0))
		{
			// The player's own Actor.getInstance() is never dropped this way, and effects without
			// a target are never dropped this way.
			GameObject.objects.removeElement(this);
		}
		
	}
	
	public static void spawnEffect(int indexEffect, int posX, int posY, int timeInTicks)
	{
		Effect effect = new Effect();
		effect.animation = World.animations[indexEffect];
		effect.baseX = posX;
		effect.baseY = posY;
		// The short cast wraps counts outside the short range.
		effect.ticksLeft = (short) timeInTicks;
		GameObject.objects.addElement(effect);
	}
	
	public static void spawnTimed(int indexEffect, Actor e, int timeInTicks)
	{
		Effect effect = new Effect();
		effect.animation = World.animations[indexEffect];
		effect.target = e;
		effect.ticksLeft = (short) timeInTicks;
		GameObject.objects.addElement(effect);
	}

	public static void spawnTracking(int indexEffect, Actor e, int timeInTicks)
	{
		Effect effect = new Effect();
		effect.animation = World.animations[indexEffect];
		effect.target = e;
		// expireTime is in milliseconds, scaled from the tick count by constants[2].
		effect.expireTime = System.currentTimeMillis() + timeInTicks * constants[2];
		GameObject.objects.addElement(effect);
	}
	
	public static void spawnEffectWithStep(int indexEffect, int posX, int posY, int timeInTicks, byte step)
	{
		Effect effect = new Effect();
		effect.animation = World.animations[indexEffect];
		effect.baseX = posX;
		effect.baseY = posY;
		effect.ticksLeft = (short) timeInTicks;
		// step multiplies each frame's offsetX, so step -1 with offsetX 5 draws at baseX - 5.
		effect.step = step;
		GameObject.objects.addElement(effect);
	}
	
	@Override
	public void draw(final GraphicsContext graphics)
	{
		if (isNotNull(target))
			{
				// The target's position overwrites baseX and baseY on every draw, which makes the
				// effect follow the actor.
				baseX = target.posX;
				baseY = target.posY;
			}
	        
        int frameX = baseX + animation.frames[frameIndex].offsetX * step, 
        		frameY = baseY + animation.frames[frameIndex].offsetY;
		if (isNonZero(GameScreen.isOnScreen(frameX, frameY)?1:0)) 
		{
			int frame = animation.frames[frameIndex].imageId;
			// Any step other than 1 passes constants[3] (2) instead of constants[1] as the fifth
			// argument.
			SpriteRenderer.drawFrame(graphics, frame, frameX, frameY, isEqual(step, constants[0]) ? constants[1] : constants[3], constants[4]);
		}
	}
	
	private int frameIndex;
	private int step = constants[0];
	/**
	 * A zero or negative ticksLeft makes the effect disappear at the end of its first pass.
	 */
	private short ticksLeft = (short) constants[1];
	private int baseX, baseY;
	private Animation animation;
	private Actor target; // when set, the effect follows this actor's position
	private long expireTime = 0;
	
	
	public Effect()
	{
	}
	
	/**
	 * The field initializers for step and ticksLeft read this table, so constructing an Effect
	 * after clears throws a NullPointerException.
	 */
	private static int[] constants;

	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		// Slots 0, 3 and 4 hold 1, 2 and 3.
		constants = new int[7];
		constants[0] = " ".length();
		constants[1] = (0x26 ^ 0x68 ^ (0x60 ^ 0x22)) & (0xa5 ^ 0x8c ^ (0x67 ^ 0x42) ^ -" ".length());
		constants[2] = -(~0x33d4 & 0x3fd7) & (~0x6001 & 0x6feb);
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 22 + 42 - -68 + 55 ^ 154 + 8 - 109 + 142;
		constants[6] = 0x4e ^ 0x7f ^ (0x34 ^ 0xe);
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isPositive(int n)
	{
		return n > 0;
	}

	/**
	 * This returns -1, 0 or 1 by the sign of lng minus lng2.
	 */
	private static int compareTime(long lng, long lng2)
	{
		return lng < lng2 ? -1 : (lng == lng2 ? 0 : 1);
	}

	private static boolean isNonZero(int n)
	{
		return n != 0;
	}

	private static boolean isEqual(int n, int n2)
	{
		return n == n2;
	}

	private static boolean isAtLeast(int n, int n2)
	{
		return n >= n2;
	}

	private static boolean isNotPositive(int n)
	{
		return n <= 0;
	}

	private static boolean isZero(int n)
	{
		return n == 0;
	}

	private static boolean isNotSame(Object o, Object o2)
	{
		return o != o2;
	}

	/**
	 * This nulls the table, so later spawns, updates and draws fail until cinitclone runs again.
	 */
	public static void clears()
	{
		constants = null;
	}
}
