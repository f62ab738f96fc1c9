/*
 * Draws a timed sprite. After its frame, while less than duration milliseconds have passed since
 * startTime, it adds an 18-pixel square overlay centred on the position. The overlay's top edge
 * moves down as time runs out. When highlighted, the overlay blinks between two greys on the game
 * tick. getWidth and getHeight can return overrides from Class_Config instead of the sprite's own
 * size.
 */
package t;

public final class Class_Sprite {

	public short layer;

	public long startTime;
	public int duration;

	public Class_SpriteData spriteData;

	public boolean highlighted = false;
	public int frame;

	public Class_Label[] labels;

	public int frameCount;

	public int originX, originY, width, height;
	
	
	public static void cinitclone() {
		initConstants();
	}
	
	public final void draw(final int screenAbsX, final int screenAbsY, final Class_Painter g) {

		final int x = screenAbsX , y = screenAbsY ;

		Class_Images.drawFrame(g, spriteData.cols, x, y, constants[0], Class_Layout.anchor);

		final long time = System.currentTimeMillis();
		final long timeExisted = time - startTime;
		// The overlay is drawn only while elapsed time is below duration; after that, highlighted
		// is cleared.
		if (
				(isNegative(compareTimes(timeExisted, duration)))
				) {

			g.setColor(constants[1]);


			// tickCount % 6 greater than 2 picks 0x444444 on ticks 3 to 5 of every 6, so a
			// highlighted overlay blinks.
			if (isNonZero(highlighted) && isGreater(Class_Game.tickCount % constants[2], constants[3])) {
				g.setColor(constants[4]);
			}


			// overlay shrinks from the top as the duration runs out
			final int size = (int) ((timeExisted * 18L) / duration);

			// The rectangle spans x-9 to x+9, and its bottom stays at y+9. For duration 1000 and
			// elapsed 500, size is 9, so the top is at y and the height is 9.
			g.fillRect(x - constants[5], y - constants[5] + size, constants[6],
					constants[6] - size);
		} else {
			highlighted=false;
		}
	}

	public boolean isRunning() {
		// Uses the same test as draw: true only while elapsed time is below duration.
		return isNegative(compareSpans(System.currentTimeMillis() - startTime, duration)) ?
				constants[7] != 0 : constants[0] != 0;
	}


	public int getWidth() {
		final int r;

		// When Class_Config.autoLogin is true, the width comes from Class_Config.overrideWidth
		// instead of this sprite's width.
		if (isNonZero(Class_Config.autoLogin )) {

			final int root = Class_Config.overrideWidth;
			r=  (root );
		} else {

			r= (width);
		}

		return (r);
	}

	private static final void initConstants() {
		constants = new int[8];
		constants[0] = 0;
		constants[1] = 0x333333;
		constants[2] = 6;
		constants[3] = 2;
		constants[4] = 0x444444;
		constants[5] = 9;
		constants[6] = 18;
		constants[7] = 1;

	}

	/**
	 * Compares time.
	 */
	private static int compareTimes(final long newTime, final long oldTime) {

		return (((newTime < oldTime) ? -1 : ((newTime == oldTime) ? 0 : 1)));
	}

	public int getHeight() {
		final int r ; 

		// When Class_Config.heightOverridden is true, Class_Config.overrideHeight replaces this
		// sprite's height.
		if (isNonZero(Class_Config.heightOverridden)) {

			final int root = Class_Config.overrideHeight;
			r=(root);
		} else {

			r=(height);
		}

		return (r);
	}

	/**
	 * Compare spans.
	 */
	private static int compareSpans(final long newSpan, final long oldSpan) {

		return (((newSpan < oldSpan) ? -1 : ((newSpan == oldSpan) ? 0 : 1)));
	}

	public static void clears() {
		constants = null;
	}
	private static int[]constants;
	private static final boolean isNonZero(final boolean a) {
		return a;
	}
	private static final boolean isGreater(final int x, final int y) {
		return x > y;
	}
	private static final boolean isNegative(final int x) {
		return x < 0;
	}
	static {

		Static.regClass(175);
		cinitclone();

	}}
