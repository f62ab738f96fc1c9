/*
 * Sizes the panel to the wrapped text, with an optional arrow and sprite positions set by setText.
 * Each flag pass counts a timer down until it fires GameState.onMessageTimeout. One shared
 * instance is created on demand, and any constructor call also installs itself as that instance.
 * The static table must exist before construction because the offsetX initializer reads it.
 */
package game;

/* Message overlay: wrapped text in a panel near the bottom of the screen,
 * with up to three sprites placed below it.
 */
public final class MessageBox extends Overlay {
	static private int[] constants49;
	
	static private MessageBox instance;

	private String[] lines;

	public boolean hasArrow;
	public int timer;
	private int textHeight;
	/**
	 * Side margin of 30 px; screens 176 px wide or less drop it to 10 in the constructor.
	 */
	private int offsetX = this.constants49[0];
	
	public final void initConstants() {
		this.setText(Texts.defaultMessage, null, null, null);
		GameState.activeOverlay = this;
	}

	public MessageBox() {
		super();
		if (GameState.screenWidth <= this.constants49[1]) {
			this.offsetX = this.constants49[2];
		}
		
		MessageBox.instance = this;
	}

	@Override
	public final void draw(RenderContext graphics) {
		// Example: with a screen height of 320 and textHeight 80, the panel top is 320-80-38 =
		// 202; with 3 lines of 16 px, the text starts at 202+(80-48)/2-2 = 216.
		int y = GameState.screenHeight - this.textHeight - this.constants49[14];
		
		PanelPainter.drawPanel(this.offsetX, y, 
				GameState.screenWidth - (this.offsetX << this.constants49[3]), this.textHeight, graphics);
		
		int line = y + (this.textHeight - this.lines.length * GameFont.defaultFont.getLineHeight()) / this.constants49[5]
				 - this.constants49[5];

		if (this.hasArrow) {
			// Shifts the text down 8 px; the arrow sits at line-12, which is 4 px above where the
			// text would start without it.
			line += 8;
			GameState.drawArrow(GameState.centerX, line - this.constants49[15], 
					graphics, this.constants49[11] != 0);
		}
		
		for (int i = this.constants49[11]; i < this.lines.length; ++i) {
			GameFont.defaultFont.drawString(graphics, this.lines[i], GameState.centerX, 
					line, this.constants49[5]);
			line += GameFont.defaultFont.getLineHeight();
		}
		super.draw(graphics);
	}

	@Override
	public final void applyFlags() {
		if (this.timer > 0) {
			this.timer -= this.constants49[3];
			// Fires on the step from 2 to 1 and then zeroes the timer; a timer set to 1 drops to 0
			// without firing.
			if (this.timer == this.constants49[3]) {
				GameState.onMessageTimeout();
				this.timer = this.constants49[11];
			}
		}
		super.applyFlags();
	}

	public final void setText(String text, UiSprite first, UiSprite second, UiSprite third) {
		// Wrap width is the screen less both margins and 40 more, e.g. 240-(60+40) = 140 px.
		this.lines = GameFont.defaultFont.wrapText(text, GameState.screenWidth - ((this.offsetX << this.constants49[3]) + this.constants49[4]));
		this.firstSprite = first; this.secondSprite = second; this.thirdSprite = third;
		
		// With a middle sprite, the three sit at centre-115, centre-35 and centre+45; without it,
		// the outer pair moves to centre-80 and centre+10, all 26 px above the bottom.
		if (second != null) {
			this.secondSprite.posX = GameState.screenWidth / this.constants49[5] 
					- this.constants49[6];
			this.secondSprite.posY = GameState.screenHeight - this.constants49[7];
			
			if (first != null) {
				this.firstSprite.posX = GameState.screenWidth / this.constants49[5] 
						- this.constants49[8];
				this.firstSprite.posY = GameState.screenHeight - this.constants49[7];
			}
			
			if (third != null) {
				this.thirdSprite.posX = GameState.screenWidth / this.constants49[5] 
						+ this.constants49[9];
				this.thirdSprite.posY = GameState.screenHeight - this.constants49[7];
			}
		}
		
		else {
			if (first != null) {
				this.firstSprite.posX = GameState.screenWidth / this.constants49[5] 
						- this.constants49[10];
				this.firstSprite.posY = GameState.screenHeight - this.constants49[7];
			}

			if (third != null) {
				this.thirdSprite.posX = GameState.screenWidth / this.constants49[5] 
						+ this.constants49[2];
				this.thirdSprite.posY = GameState.screenHeight - this.constants49[7];
			}
		}
		
		// Every call clears the arrow, so callers set hasArrow after setText.
		this.hasArrow = this.constants49[11] != 0;
		this.textHeight = this.constants49[10];
		
		// Fewer than 5 lines keep the fixed 80 px height; 6 lines of 14 px give 6*14+20 = 104.
		if (this.lines.length >= this.constants49[12]) {
			this.textHeight = this.lines.length 
					* GameFont.defaultFont.getLineHeight() + this.constants49[13];
		}
	}

	public static MessageBox getInstance() {
		if (MessageBox.instance == null) {
			MessageBox.instance = new MessageBox();
		}
		return MessageBox.instance;
	}

	static {
        Static.regClass(137);
        MessageBox.cinitclone();
    }

    public static void cinitclone() {
        MessageBox.clinit30();
    }

    private static void clinit30() {
        MessageBox.constants49 = new int[16];
        MessageBox.constants49[0] = 30;
        MessageBox.constants49[1] = 176;
        MessageBox.constants49[2] = 10;
        MessageBox.constants49[3] = 1;
        MessageBox.constants49[4] = 40;
        MessageBox.constants49[5] = 2;
        MessageBox.constants49[6] = 35;
        MessageBox.constants49[7] = 26;
        MessageBox.constants49[8] = 115;
        MessageBox.constants49[9] = 45;
        MessageBox.constants49[10] = 80;
        MessageBox.constants49[11] = 0;
        MessageBox.constants49[12] = 5;
        MessageBox.constants49[13] = 20;
        MessageBox.constants49[14] = 38;
        MessageBox.constants49[15] = 12;
    }
	    
	public static void clears() {
		MessageBox.instance = null;
		MessageBox.constants49 = null;
	}
}
