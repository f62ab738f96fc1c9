/*
 * Two-field entry dialog: setLabels lays out two labelled InputFields stacked above the bottom
 * row, and setup clears and types them, wraps a help message and makes the dialog current. focus
 * picks which field receives update and handleKey each frame, and the third bottom sprite follows
 * the focused field's action sprite.
 */
package game;

public final class TwoFieldDialog extends Dialog implements EventHandler
{
	// fields
	public InputField left;
	public InputField right;
	private String[] items;
	private int focus;
	/**
	 * Left margin in pixels; set only by setLabels, which must run before setup because setup
	 * wraps text with it.
	 */
	private int anchor;
	/**
	 * Pixel width of the widest label, reserved as a label column before both fields.
	 */
	private int offset;
	/**
	 * Wrapped help line count, used by paint to grow the text box 13 pixels per line.
	 */
	private int itemCount;
	
	static
	{
		Static.regClass(301);
		cinitclone();
	}
	
	// public constructor
	public TwoFieldDialog()
	{
		new Sprite("", 1000, null);
		left = new InputField();
		right = new InputField();
	}
	
	// public methods
	public final void setLabels(String leftLabel, String rightLabel)
	{
		int maxLengthLabel = FontRenderer.main.stringWidth(leftLabel) > FontRenderer.main.stringWidth(rightLabel) ? FontRenderer.main.stringWidth(leftLabel) : FontRenderer.main.stringWidth(rightLabel);
		
		offset = maxLengthLabel;
		anchor = 40;
		focus = 0;
		
		if(Engine.screenWidth <= 176)
		{
			anchor = 10;
		}
		
		// With screen 240 and widest label 30: x = 40 + 30 + 10 = 80, width = 240 - 80 - 30 - 20 =
		// 110.
		left.x = anchor + offset + 10;
		// The left field sits one text height plus 7 pixels above the right one.
		left.y = Engine.screenHeight - 2 * Metrics.baseCode - 50;
		left.width = Engine.screenWidth - (2 * anchor) - offset - 20;
		left.height = Metrics.baseCode + 2;
		left.focused = true;
		left.label = leftLabel;
		
		right.x = anchor + offset + 10;
		right.y = Engine.screenHeight - Metrics.baseCode - 43;
		right.width = Engine.screenWidth - (2 * anchor) - offset - 20;
		right.height = Metrics.baseCode + 2;
		right.label = rightLabel;
		
		tertiarySprite = left.actionSprite;
	}
	
	public final void setup(String helpMessage, Sprite sprite1, Sprite sprite2, int type1, int type2)
	{
		left.setText("");
		left.setInputType(type1);
		
		right.setText("");
		right.setInputType(type2);
		
		items = FontRenderer.main.wrap(helpMessage, Engine.screenWidth - anchor * 3);
		itemCount = FontRenderer.main.splitLines(helpMessage, Engine.screenWidth - anchor * 3).size();
		
		primarySprite = sprite1;
		secondarySprite = sprite2;
		Engine.currentDialog = this;
	}
	
	// public overrides
	@Override
	public final void paint(GraphicsContext g)
	{
		Engine.textBoxPainter.draw(g, anchor, Engine.screenHeight - 85 - Metrics.offsetY - itemCount * 13, Engine.screenWidth - (anchor << 1), 80 + itemCount * 13, items, null);
		
		FontRenderer.main.drawString(g, left.label + ": ", left.x - offset - 5, left.y + 5, 0);
		
		left.paint(g);
		
		// Resets the clip to the whole screen so the right label is drawn whatever clip left.paint
		// left behind.
		g.setClip(0, 0, Engine.screenWidth, Engine.screenHeight);
		
		FontRenderer.main.drawString(g, right.label + ": ", right.x - offset - 5, right.y + 5, 0);
		
		right.paint(g);
		
		super.paint(g);
	}
	
	@Override
	public final void update()
	{
		if(Engine.keyPressed[2])
		{
			focus = 0;
		}
		
		// Checked after index 2, so when both keys are pressed the right field wins.
		if(Engine.keyPressed[8])
		{
			focus = 1;
		}
		
		if(focus == 0)
		{
			left.focused = true;
			right.focused = false;
			tertiarySprite = left.actionSprite;
			left.update();
		}
		else
		{
			left.focused = false;
			right.focused = true;
			tertiarySprite = right.actionSprite;
			right.update();
		}
		
		// Taps change focus after the field update, so a newly tapped field starts updating on the
		// next frame.
		if(Engine.pointerReleased && Engine.touchEnabled && Engine.inputEnabled)
		{
			if(Engine.isPointerInside(left.x, left.y, left.width, left.height))
			{
				focus = 0;
			}
			
			if(Engine.isPointerInside(right.x, right.y, right.width, right.height))
			{
				focus = 1;
			}
		}
		
		// Repositioned every frame because tertiarySprite may switch between the two fields'
		// sprites.
		if(primarySprite != null)
		{
			primarySprite.x = Engine.screenWidth / 2 - 160;
			primarySprite.y = Engine.screenHeight - 26;
		}
		
		if(secondarySprite != null)
		{
			secondarySprite.x = Engine.screenWidth / 2 - 35;
			secondarySprite.y = Engine.screenHeight - 26;
		}
		
		if(tertiarySprite != null)
		{
			tertiarySprite.x = Engine.screenWidth / 2 + 88;
			tertiarySprite.y = Engine.screenHeight - 26;
		}
		
		super.update();
	}
	
	@Override
	public final void handleKey(int key)
	{
		if(focus == 0)
		{
			left.handleKey(key);
		}
		else
		{
			right.handleKey(key);
		}
		
		super.handleKey(key);
	}
	
	@Override
	public final void handleEvent(int eventType, Object eventData)
	{
		
	}
	
	// public static methods
	public static void cinitclone()
	{
		
	}
	
	public static void clears()
	{
		
	}
}
