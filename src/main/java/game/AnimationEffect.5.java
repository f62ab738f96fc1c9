/*
 * Plays a sprite animation as a temporary game object, either at a fixed point or following an
 * Actor, and removes itself from the shared objects list when it is done. The spawn methods choose
 * one of two lifetimes. A nonzero expireTime makes update loop the frames until that wall-clock
 * time has passed; otherwise ticksLeft counts complete plays.
 */
package game;

public final class AnimationEffect extends GameObject
{
	private int frameIndex;
	private Animation animation;
	private Actor target;
	/**
	 * direction defaults to 1 and ticksLeft to 0, both read from the constants table that the
	 * static block fills; after clears(), creating an instance fails until cinitclone runs again.
	 */
	private int posX, posY, direction = constants[0];
	private short ticksLeft = (short)constants[1];
	/**
	 * Zero selects counted mode; spawnFor sets an absolute deadline in milliseconds.
	 */
	private long expireTime = 0;

	static
	{
		Static.regClass(3);
		cinitclone();
	}

	private static int[] constants;
	private static void initConstants()
	{
		constants = new int[7];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 1000;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 120;
		constants[6] = 11;
	}

	@Override
	public final void update()
	{
		if ( compareTime(this.expireTime, constants[1]) != 0 )
		{
			// timed effect: loops until the expire time has passed
			this.frameIndex += constants[0];
			if (!isAtLeast(this.frameIndex, this.animation.frames.length))
				; //nothing
			else
				this.frameIndex = constants[1];
			// Positive once the current time is past expireTime; for example, spawnFor with time 3
			// at moment t ends after t+3000 ms.
			if ( isPositive(compareTime(System.currentTimeMillis() - this.expireTime, constants[1])) )
			{
				// Ending animation 120 also sets the global effectPlaying flag to false.
				if ( isEqual(this.animation.id, constants[5]) ) GameState.effectPlaying = constants[1] != 0;
				objects.removeElement(this);
			}
		}
		else
		{
			// counted effect: plays the animation ticksLeft times
			this.frameIndex += constants[0];
			// With 4 frames and ticksLeft 2, the index reaches 4 twice and ticksLeft drops to 1
			// then 0, so the animation plays twice; the default of 0 goes to -1 and ends after one
			// play.
			if (isAtLeast(this.frameIndex, this.animation.frames.length))
			{
				this.ticksLeft -= constants[0];
				if ( isNotPositive(this.ticksLeft) )
				{
					if ( isEqual(this.animation.id, constants[5]) ) GameState.effectPlaying = constants[1] != 0;
					objects.removeElement(this);
				}
				else
					this.frameIndex = constants[1];
			}
		}
		// In either mode, on every 11th game tick an effect bound to an actor other than
		// Actor.getInstance() is removed once that actor is no longer in World.actors.
		if ( isZero(GameState.tickCounter % constants[6]) && isNotNull(this.target) && isDifferent(this.target, Actor.getInstance()) && isZero(World.actors.contains(this.target) ? 1 : 0) )
		{
			objects.removeElement(this);
		}
	}
	private static boolean isDifferent(Object aVal, Object bVal)
	{
		return aVal != bVal;
	}
	@Override
	public final void render(GraphicsContext g)
	{
		if ( isNotNull(this.target) )
		{
			this.posX = this.target.x;
			this.posY = this.target.y;
		}

		// The horizontal offset is scaled by direction, so a direction of -1 mirrors it.
		int x = this.posX + this.animation.frames[this.frameIndex].offsetX*this.direction;
		int y = this.posY + this.animation.frames[this.frameIndex].offsetY;
		if ( isNonZero(GameState.isVisible(x, y) ? 1 : 0 ) )
		{
			int tmp = this.animation.frames[this.frameIndex].spriteId;
			// Only a direction of exactly 1 passes 0 here; any other direction passes 2.
			SpriteDrawer.drawSprite(g, tmp, x, y, isEqual(this.direction, constants[0]) ? constants[1] : constants[3], constants[4]);
		}
	}


	public static void spawn(int index, int x, int y, int time)
	{
		AnimationEffect e = new AnimationEffect();
		e.animation = World.animations[index];
		e.posX = x;
		e.posY = y;
		e.ticksLeft = (short)time;
		objects.addElement(e);
	}
	public static void spawnFor(int index, Actor tobj, int time)
	{
		AnimationEffect e = new AnimationEffect();
		e.animation = World.animations[index];
		e.target = tobj;
		// time is in seconds and is scaled by 1000 to a millisecond deadline.
		e.expireTime = System.currentTimeMillis() + time*constants[2];
		objects.addElement(e);
	}
	public static void spawnDirected(int index, int x, int y, int time, byte dir)
	{
		AnimationEffect e = new AnimationEffect();
		e.animation = World.animations[index];
		e.posX = x;
		e.posY = y;
		e.ticksLeft = (short)time;
		e.direction = dir;
		objects.addElement(e);
	}
	public static void spawnAttached(int index, Actor tobj, int time)
	{
		AnimationEffect e = new AnimationEffect();
		e.animation = World.animations[index];
		e.target = tobj;
		// Counted like spawn, but the position is taken from the actor on each render.
		e.ticksLeft = (short)time;
		objects.addElement(e);
	}
	private static boolean isEqual(int aVal, int bVal)
	{
		return aVal == bVal;
	}
	private static boolean isAtLeast(int aVal, int bVal)
	{
		return aVal >= bVal;
	}
	private static boolean isPositive(int aVal)
	{
		return aVal > 0;
	}
	private static boolean isNonZero(int aVal)
	{
		return aVal != 0;
	}
	public static void cinitclone()
	{
		initConstants();
	}
	private static int compareTime(long aTS, long bTS)
	{
		return ((aTS < bTS) ? -1 : ((aTS == bTS) ? 0 : 1));
	}
	private static boolean isZero(int aVal)
	{
		return aVal == 0;
	}
	private static boolean isNotPositive(int aVal)
	{
		return aVal <= 0;
	}
	private static boolean isNotNull(Object aVal)
	{
		return aVal != null;
	}
	public static void clears()
	{
		constants = null;
	}
}
