/*
 * Shows wrapped text in a box above an Actor, follows the actor on each update and slides up a few
 * pixels as it appears. It leaves the effect lists when its ticks run out or when the actor's
 * family field no longer points to it. open splits text at newlines: one line gives a single
 * bubble, while several give a chain in which a shared SoftKey calls handleEvent to replace the
 * bubble in current with one for the next line. create builds each bubble, sets owner.family to it
 * and adds it to Effect.updateList, and that is how a newer bubble displaces an older one.
 */
package game;

public final class SpeechBubble extends Effect 
	implements SoftKeyListener
{
	public SoftKey renderer;
	
	private boolean finished;
	
	/**
	 * All lines of a multi-line text, shared by every bubble in the chain; stays null for a bubble
	 * made by create alone.
	 */
	private String[] lines;
	
	private int width;
	/**
	 * Position in lines of the text this bubble shows.
	 */
	private int index;
	/**
	 * Updates left before removal, counted down in update.
	 */
	private int ticks;

	private int originX;
	private int originY;
	private int offsetY;
	/**
	 * Extra downward pixel offset: 7 at creation, lowered by one per update until it reaches 1.
	 */
	private int scrollY;
	
	/**
	 * Text wrapped by bubbleFont to fit the box, one entry for each drawn row.
	 */
	private String[] textLines;
	
	private Actor owner;
	
	/**
	 * Bubble of the active multi-line chain that handleEvent advances; null after the last line.
	 */
	public static SpeechBubble current;

	/**
	 * From initConstants: 100, 0, 1, 1000, 8000, 10, 64, 128, 7, 0xFFFFFF, 2, 15, 12, 941, 3, 17,
	 * 4 for indices 0 to 16.
	 */
	private static int[] constants;
	private static String[] separators;
  
	static 
	{
		Static.regClass(249);
		SpeechBubble.cinitclone();
	}
  
	public SpeechBubble()
	{
		this.width = SpeechBubble.constants[0];
		this.finished = SpeechBubble.constants[1] != 0;
	}

	public static void open(String text, int ticks, Actor owner)
	{
		String[] lines;
		// Splits at the single separator "\n"; a result of exactly one piece means the text has no
		// newline and gets a plain bubble with 1000 ticks.
		if (isEqual((lines = TextUtil.splitString(text, SpeechBubble.separators[SpeechBubble.constants[1]], SpeechBubble.constants[1])).length, SpeechBubble.constants[2]))
		{
			SpeechBubble.create(lines[SpeechBubble.constants[1]], SpeechBubble.constants[3], owner);
		}
		else
		{
			// Several lines: show the first one and add a soft key that steps to the next
			SpeechBubble.current = SpeechBubble.create(lines[SpeechBubble.constants[1]], SpeechBubble.constants[3], owner);
			SpeechBubble.current.index = SpeechBubble.constants[1];
			SpeechBubble.current.lines = lines;

			// The SoftKey is given this bubble as listener and 8000, the same value handleEvent
			// checks the event type against.
			SpeechBubble.current.renderer = new SoftKey(Texts.nextLabel, SpeechBubble.current, SpeechBubble.constants[4], null);
		}
	}

	public static SpeechBubble create(String text, int ticks, Actor owner)
	{
		// Width is 100 by default and 64 for texts under 10 characters; it is 128 whenever
		// Options.layoutMode is 128, which overrides the short-text width.
		SpeechBubble signal = new SpeechBubble();

		if (isLess(text.length(), SpeechBubble.constants[5]))
		{
			signal.width = SpeechBubble.constants[6];
		}

		if (isEqual(Options.layoutMode, SpeechBubble.constants[7]))
		{
			signal.width = SpeechBubble.constants[7];
		}

		// Wrapping leaves 10 pixels of margin: a width of 100 wraps at 90, 64 at 54 and 128 at
		// 118.
		signal.textLines = Fonts.bubbleFont.wrap(text, signal.width - SpeechBubble.constants[5]);

		signal.ticks = ticks;
		signal.owner = owner;
		// owner must be non-null, since its position is read here.
		signal.originX = owner.posX;
		signal.originY = owner.posY;
		// Marking the owner with this bubble means any earlier bubble of the same owner sees a
		// different family in update and removes itself.
		owner.family = signal;
		signal.scrollY = SpeechBubble.constants[8];

		Effect.updateList.addElement(signal);
		return signal;
	}

	@Override
	public final void handleEvent(int type, Object data)
	{
		// Works on current rather than this, so the shared SoftKey keeps stepping the chain after
		// current has been replaced.
		if (isEqual(type, SpeechBubble.constants[4]))
		{
			int index = SpeechBubble.current.index;
			++index;
			if (isAtLeast(index, SpeechBubble.current.lines.length))
			{
				// Clearing owner.family makes the last bubble remove itself on its next update.
				SpeechBubble.current.owner.family = null;
				SpeechBubble.current = null;
			}
			else
			{
				SpeechBubble signal;
				(signal = SpeechBubble.create(SpeechBubble.current.lines[index], SpeechBubble.current.ticks, SpeechBubble.current.owner)).index = index;
				signal.lines = SpeechBubble.current.lines;

				signal.renderer = SpeechBubble.current.renderer;
				SpeechBubble.current = signal;
			}
		}
	}

	@Override
	public final void update()
	{
		if (isNotNull(this.owner))
		{
			this.originX = this.owner.posX;
			this.originY = this.owner.posY;
			// The box is lifted 10 pixels above owner.ammo2.
			this.offsetY = this.owner.ammo2 + SpeechBubble.constants[5];
		}

		if (isPositive(this.ticks))
		{
			--this.ticks;
		}

		// Slides in over six updates, from 7 down to 1, moving the box up one pixel each time
		// because paint adds scrollY to every y.
		if (isGreater(this.scrollY, SpeechBubble.constants[2])) this.scrollY -= SpeechBubble.constants[2];
		// Remove when the owner shows another bubble, has none any more, or time ran out
		if (isNotNull(this.owner) && 
			(isNotNull(this.owner.family) && !isSame(this.owner.family, this)) || 
			isNotNull(this.owner) && !isNotNull(this.owner.family) || 
			isZero(this.ticks))
		{
			// A 1000-tick bubble is removed on its 1000th update, when ticks first reaches 0; with
			// a null owner only the tick count can remove it.
			Effect.paintList.removeElement(this);
			Effect.updateList.removeElement(this);
		}
	}

	@Override
	public final void paint(GameGraphics graphics)
	{
		int x = this.originX;
		int y = this.originY;
		
		graphics.setColor(SpeechBubble.constants[9]);
		// With base = y - offsetY - 15 + scrollY, the box's left edge is x - width/2 - 1 and its
		// top is base - rows*12 - 10. For example, width 100 at x 50 starts at -1, and two rows
		// give a fill height of 3*12+1 = 37.
		graphics.fillRoundRect(x - this.width / SpeechBubble.constants[10] - SpeechBubble.constants[2], y - this.offsetY - SpeechBubble.constants[11] + this.scrollY - this.textLines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.width + SpeechBubble.constants[10], (this.textLines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12] + SpeechBubble.constants[2], SpeechBubble.constants[12], SpeechBubble.constants[12]);
		
		graphics.setColor(SpeechBubble.constants[1]);
		// The outline is one pixel narrower and shorter than the fill, and both use corner arcs of
		// 12.
		graphics.drawRoundRect(x - this.width / SpeechBubble.constants[10] - SpeechBubble.constants[2], y - this.offsetY - SpeechBubble.constants[11] + this.scrollY - this.textLines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], this.width + SpeechBubble.constants[2], (this.textLines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12], SpeechBubble.constants[12], SpeechBubble.constants[12]);
		
		// The sprite is drawn 3 pixels left of x at base + 2, one pixel above the fill's bottom
		// edge at base + 3.
		Sprites.draw(graphics, SpeechBubble.constants[13], x - SpeechBubble.constants[14], y - this.offsetY - SpeechBubble.constants[11] + this.scrollY + SpeechBubble.constants[10], SpeechBubble.constants[1], SpeechBubble.constants[15]);
		
		int index = SpeechBubble.constants[1];
		while (!isAtLeast(index, this.textLines.length))
		{
			// Row i is drawn at base + i*12 - rows*12 - 4, so rows stack 12 pixels apart and the
			// last one sits at base - 16.
			Fonts.textFont.drawString(graphics, this.textLines[index], x, y - this.offsetY - SpeechBubble.constants[11] + this.scrollY + index * SpeechBubble.constants[12] - this.textLines.length * SpeechBubble.constants[12] - SpeechBubble.constants[16], SpeechBubble.constants[10]);
			index++;
		}
	}

	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	private static boolean isLess(int left, int right)
	{
		return left < right;
	}

	private static boolean isGreater(int left, int right)
	{
		return left > right;
	}

	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isSame(Object object1, Object object2)
	{
		return object1 == object2;
	}

	private static boolean isNotNull(Object object)
	{
		return object != null;
	}

	private static void initConstants()
	{
		SpeechBubble.constants = new int[17];
		int index = -1;
		SpeechBubble.constants[++index] = 0x64;
		SpeechBubble.constants[++index] = 0x0;
		SpeechBubble.constants[++index] = 0x36 ^ 0x37;
		SpeechBubble.constants[++index] = 0x3E8;
		SpeechBubble.constants[++index] = 0x1F40;
		SpeechBubble.constants[++index] = 0xA;
		SpeechBubble.constants[++index] = 0x40;
		SpeechBubble.constants[++index] = 0x80;
		SpeechBubble.constants[++index] = 0x7;
		SpeechBubble.constants[++index] = 0xFFFFFF;
		SpeechBubble.constants[++index] = 0x6 ^ 0x4;
		SpeechBubble.constants[++index] = 0xF;
		SpeechBubble.constants[++index] = 0xC;
		SpeechBubble.constants[++index] = 0x3AD;
		SpeechBubble.constants[++index] = 0x3;
		SpeechBubble.constants[++index] = 0x11;
		SpeechBubble.constants[++index] = 0x4;
	}
  
	private static void initSeparators()
	{
		SpeechBubble.separators = new String[SpeechBubble.constants[2]];
		SpeechBubble.separators[SpeechBubble.constants[1]] = "\n";
	}
  
	public static void clears()
	{
		// Once the tables are dropped, cinitclone must run again before the constructor, open,
		// create or any other method that indexes constants.
		SpeechBubble.current = null;

		SpeechBubble.constants = null;
		SpeechBubble.separators = null;
	}
  
	public static void cinitclone()
	{
		// initSeparators sizes its array with constants[2], so initConstants comes first.
		SpeechBubble.initConstants();
		SpeechBubble.initSeparators();
	}

}
