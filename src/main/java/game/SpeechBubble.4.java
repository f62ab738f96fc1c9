/*
 * Draws a text bubble above an actor that follows the actor while it stays in Overlay.updateList.
 * show splits the text on newlines. Text with several pages becomes the static current box,
 * holding a SoftKey whose action 8000 calls advancePage. advancePage builds the next page's box
 * and passes pages and cursor on, or clears the owner's camera and current after the last page.
 * createBox points owner.camera at the new box. tick drops a box from both overlay lists when the
 * owner's camera points elsewhere or is null, or when the delay reaches zero.
 */
package game;

public final class SpeechBubble extends Overlay implements ActionHandler
{
	public static SpeechBubble current = null;
	private int delay;
	private boolean closed = false;
	private String[] pages;
	private Actor owner;
	private int ownerX;
	private int ownerY;
	private int topOffset;
	private int width = 100;
	private int scrollOffset;
	private static String[] separators = new String[] { "\n" };
	private static int[] constants;
	public SoftKey cursor;
	private String[]  lines;
	private int pageIndex;

	public static SpeechBubble createBox(final String text, final int delay, final Actor owner)
	{
		final SpeechBubble box = new SpeechBubble();

		// wrap lines
		int leading = 10;
		// The width starts at 100 and drops to 64 for text under 10 characters. A 128-wide screen
		// forces 128 either way.
		if (text.length() < leading)
		{
			box.width = 64;
		}
		if (GameSettings.screenWidth == 128)
		{
			box.width = 128;
		}

		// Lines wrap 10 short of the box width, e.g. 90 for the default 100.
		box.lines = Fonts.bubbleFont.wrapToArray(text, box.width - leading);

		box.delay = delay;
		box.owner = owner;
		box.ownerX = owner.posX;
		box.ownerY = owner.posY;
		owner.camera = box;
		// scrollOffset counts down in tick from 7 to 1, so the bubble slides up 6 pixels.
		box.scrollOffset = 7;

		Overlay.updateList.addElement(box);
		return box;
	}

	@Override
	public final void tick()
	{
		if (this.owner != null)
		{
			this.ownerX = this.owner.posX;
			this.ownerY = this.owner.posY;
			// The bubble rises with the owner's range so it clears the actor.
			this.topOffset = this.owner.range + 10;
		}

		if (this.delay > 0)
		{
			this.delay--;
		}

		if (this.scrollOffset > 1)
		{
			this.scrollOffset--;
		}

		// A delay of 0 given to createBox means the box is removed on its first tick.
		if ((this.owner != null && this.owner.camera != null && this.owner.camera != this) || (this.owner != null && this.owner.camera == null) || this.delay == 0)
		{
			Overlay.renderList.removeElement(this);
			Overlay.updateList.removeElement(this);
		}
	}

	@Override
	public final void draw(final Renderer engine)
	{
		int originX = this.ownerX;
		int originY = this.ownerY;
		engine.setColor(16777215);
		// The base y is ownerY-topOffset-15+scrollOffset. The box top is 12 per line plus 10 above
		// that, and its height is (lines+1)*12+1, e.g. 37 for two lines. The fill is one pixel
		// wider and taller than the outline.
		engine.fillRoundedRect((originX - (this.width / 2)) - 1, ((((originY - this.topOffset) - 15) + this.scrollOffset) - (this.lines.length * 12)) - 10, this.width + 2, ((this.lines.length + 1) * 12) + 1, 12, 12);
		engine.setColor(0);
		engine.drawRoundRect((originX - (this.width / 2)) - 1, ((((originY - this.topOffset) - 15) + this.scrollOffset) - (this.lines.length * 12)) - 10, this.width + 1, (this.lines.length + 1) * 12, 12, 12);
		Images.draw(engine, 941, originX - 3, ((originY - this.topOffset) - 15) + this.scrollOffset + 2, 0, 17);

		for (int j = 0; j < this.lines.length; j++)
		{
			// Rows step by 12 and end with the last row 16 above the base y.
			Fonts.bubbleTextFont.drawText(engine, this.lines[j], originX, (((((originY - this.topOffset) - 15) + this.scrollOffset) + (j * 12)) - (this.lines.length * 12)) - 4, 2);
		}
	}

	@Override
	public final void advancePage(final int returnButton, final Object extra)
	{
		// This acts on the static current box, not on this. It only reacts to 8000, the action id
		// that show gives the SoftKey.
		if (returnButton == 8000)
		{
			int pageIndex = SpeechBubble.current.pageIndex;
			pageIndex++;
			if (pageIndex >= SpeechBubble.current.pages.length)
			{
				// Clearing the camera lets tick remove the last box.
				SpeechBubble.current.owner.camera = null;
				SpeechBubble.current = null;
				return;
			}

			final SpeechBubble speechBubble;
			(speechBubble = SpeechBubble.createBox(SpeechBubble.current.pages[pageIndex], SpeechBubble.current.delay, SpeechBubble.current.owner)).pageIndex = pageIndex;
			speechBubble.pages = SpeechBubble.current.pages;
			speechBubble.cursor = SpeechBubble.current.cursor;
			SpeechBubble.current = speechBubble;
		}
	}

	public static void show(final String text, final int delay, final Actor owner)
	{
		final String[] pages;
		// Text without a newline gives one page, which is not stored in current and gets no
		// SoftKey.
		if ((pages = TextUtil.splitString(text, SpeechBubble.separators[0], 0)).length == 1)
		{
			createBox(pages[0], 1000, owner);
		}
		else
		{
			(SpeechBubble.current = createBox(pages[0], 1000, owner)).pageIndex = 0;
			SpeechBubble.current.pages = pages;
			SpeechBubble.current.cursor = new SoftKey(Texts.nextLabel, SpeechBubble.current, 8000, null);
		}
	}

	public static void clears()
	{
		SpeechBubble.current = null;
		SpeechBubble.constants = null;
		SpeechBubble.separators = null;
	}

	static
	{
		Static.regClass(249);
		cinitclone();
	}

	private static void initConstants()
	{
		constants = new int[17];
		constants[0] = 100;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 1000;
		constants[4] = 8000;
		constants[5] = 10;
		constants[6] = 64;
		constants[7] = 128;
		constants[8] = 7;
		constants[9] = 16777215;
		constants[10] = 2;
		constants[11] = 15;
		constants[12] = 12;
		constants[13] = 941;
		constants[14] = 3;
		constants[15] = 17;
		constants[16] = 4;
	}

	public static void cinitclone()
	{
		initConstants();
		initSeparators();
	}

	private static void initSeparators()
	{
		// This rebuilds the separator after clears has nulled it.
		separators = new String[] {"\n"};
	}
}
