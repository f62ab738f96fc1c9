/*
 * Single-line text entry dialog: load or loadWithSprite wraps a prompt into lines, clears and
 * types the InputField, places the bottom-row sprites and makes itself Engine.currentDialog. Each
 * frame paint draws the prompt box above the field, while update and handleKey go to the field
 * before the Dialog base.
 */
package game;

public final class InputDialog extends Dialog
{
	// fields
	public InputField button;
	private String[] lines;
	/**
	 * Horizontal margin in pixels, 40 normally or 10 on screens 176 wide or less; bounds both the
	 * prompt box and the field.
	 */
	private int index;
	
	static
	{
		Static.regClass(275);
		cinitclone();
	}
	
	// public methods
	public final void load(String content, Sprite sprite, int type)
	{
		try
		{
			button.setText("");
			button.setInputType(type);
			
			// Wrap width is the screen minus both margins, e.g. 240 - 80 = 160 pixels.
			lines = FontRenderer.main.wrap(content, Engine.screenWidth - (index << 1));
			
			secondarySprite = sprite;
			
			if(secondarySprite != null)
			{
				secondarySprite.x = Engine.screenWidth / 2 - 35;
				secondarySprite.y = Engine.screenHeight - 26;
			}
			
			// Exceptions are printed and swallowed, so on failure the dialog is not made current.
			Engine.currentDialog = this;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public final void loadWithSprite(String content, Sprite sprite, int type)
	{
		try
		{
			button.setText("");
			button.setInputType(type);
			
			lines = FontRenderer.main.wrap(content, Engine.screenWidth - (index << 1));
			
			primarySprite = new Sprite(Texts.confirmLabel, Engine.getButtonImage(), 8882, null);
			
			secondarySprite = sprite;
			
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
			
			Engine.currentDialog = this;
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void loadAndShow(String content, String yesLabel, Sprite sprite, int type)
	{
		loadWithSprite(content, sprite, type);
		// Runs after loadWithSprite has cleared the field, so the label stays as the field's
		// starting text.
		button.setText(yesLabel);
	}
	
	// public overrides
	@Override
	public final void paint(GraphicsContext g)
	{
		Engine.textBoxPainter.draw(g, index, Engine.screenHeight - 77 - Metrics.offsetY, Engine.screenWidth - (index << 1), 69, lines, null);
		
		button.paint(g);
		
		super.paint(g);
	}
	
	@Override
	public final void update()
	{
		button.update();
		
		super.update();
	}
	
	@Override
	public final void handleKey(int key)
	{
		button.handleKey(key);
		
		super.handleKey(key);
	}
	
	// public constructor
	public InputDialog()
	{
		index = 40;
		
		if(Engine.screenWidth <= 176)
		{
			index = 10;
		}
		
		button = new InputField();
		
		button.x = index + 10;
		// Field sits one text height plus 43 pixels above the bottom; at width 240 it spans x 50
		// to 190.
		button.y = Engine.screenHeight - Metrics.baseCode - 43;
		button.width = Engine.screenWidth - (index + 10) * 2;
		button.height = Metrics.baseCode + 2;
		button.focused = true;
		
		// Shares the field's action sprite, which loadWithSprite places at the right of the bottom
		// row.
		tertiarySprite = button.actionSprite;
	}
	
	// public static methods
	public static void cinitclone()
	{
		
	}
	
	public static void clears()
	{
		
	}
}
