package u;

public final class MessageDialog extends Dialog {
	private static MessageDialog instance;

	private int pageOffset;
	private int textX = constants[0];
	public boolean showIcon;
	private String lines[];
	public int timer;

	// 0 --- default horizontal margin (30)
	// 1 --- narrow screen width limit (176)
	// 2 --- margin on narrow screens; right button offset without a middle button (10)
	// 3 --- 1
	// 4 --- extra width taken from the text area (40)
	// 5 --- 2
	// 6 --- middle button offset (35)
	// 7 --- button distance from the bottom (26)
	// 8 --- left button offset with a middle button (115)
	// 9 --- right button offset with a middle button (45)
	// 10 --- default panel height; left button offset without a middle button (80)
	// 11 --- 0
	// 12 --- line count from which the panel grows with the text (5)
	// 13 --- panel padding (20)
	// 14 --- panel distance from the bottom (38)
	// 15 --- icon offset above the text (12)
	private static int[] constants;

	static {
		Static.regClass(137);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 30;
		constants[1] = 176;
		constants[2] = 10;
		constants[3] = 1;
		constants[4] = 40;
		constants[5] = 2;
		constants[6] = 35;
		constants[7] = 26;
		constants[8] = 115;
		constants[9] = 45;
		constants[10] = 80;
		constants[11] = 0;
		constants[12] = 5;
		constants[13] = 20;
		constants[14] = 38;
		constants[15] = 12;
	}

	public final void show() {
		this.setContent(Texts.defaultDialogText, null, null, null);
		Game.activeDialog = this;
	}

	public MessageDialog() {
		if (Game.screenWidth <= constants[1]) {
			this.textX = constants[2];
		}

		instance = this;
	}

	@Override
	public final void paint(Renderer graphics) {
		int yo = Game.screenHeight - this.pageOffset - constants[14];
		// The panel spans the width minus textX on each side: 240 - 2*30 = 180 on a 240-wide
		// screen.
		PanelRenderer.drawPanel(this.textX, yo, (Game.screenWidth - (this.textX << constants[3])), this.pageOffset, graphics);
		// Centres the text block in the panel with (pageOffset - lines*lineHeight)/2, then moves
		// it 2 pixels up.
		int caretY = yo + (this.pageOffset - this.lines.length * GameFont.current.getLineHeight()) / constants[5] - constants[5];
		if (this.showIcon) {
			caretY += 8;
			Game.drawIcon(Game.centerX, caretY - constants[15], graphics,
			           constants[11] != 0);
		}

		for (int i = 0; i < this.lines.length; ++i) {
			GameFont.current.drawString(graphics, this.lines[i], Game.centerX, caretY, constants[5]);
			caretY += GameFont.current.getLineHeight();
		}

		super.paint(graphics);
	}

	@Override
	public final void update() {
		if (this.timer > 0) {
			--this.timer;
			// The dialog hides when the count reaches 1, and the timer is then zeroed; a timer set
			// to 1 only drops to 0 without hiding.
			if (this.timer == constants[3]) {
				Game.hideDialog();
				this.timer = constants[11];
			}
		}

		super.update();
	}

	public static MessageDialog getInstance() {
		if (instance == null) {
			instance = new MessageDialog();
		}

		return instance;
	}

	public final void setContent(String text,
	                             Sprite left, Sprite center, Sprite ok) {
		// The wrap width is 40 narrower than the panel: 240 - (60 + 40) = 140.
		int txtWidth = Game.screenWidth - ((this.textX << constants[3]) + constants[4]);
		this.lines = GameFont.current.wrapText(text, txtWidth);
		this.firstSprite = left;
		this.secondSprite = center;
		this.thirdSprite = ok;
		// With a middle button, the buttons sit at centre -115, -35 and +45; without one, at -80
		// and +10. All sit 26 above the bottom.
		if (this.secondSprite != null) {
			this.secondSprite.x = Game.screenWidth / constants[5] - constants[6];
			this.secondSprite.y = Game.screenHeight - constants[7];
			if (this.firstSprite != null) {
				this.firstSprite.x = Game.screenWidth / constants[5] - constants[8];
				this.firstSprite.y = Game.screenHeight - constants[7];
			}

			if (this.thirdSprite != null) {
				this.thirdSprite.x = Game.screenWidth / constants[5] + constants[9];
				this.thirdSprite.y = Game.screenHeight - constants[7];
			}
		} else {
			if (this.firstSprite != null) {
				this.firstSprite.x = Game.screenWidth / constants[5] - constants[10];
				this.firstSprite.y = Game.screenHeight - constants[7];
			}

			if (this.thirdSprite != null) {
				this.thirdSprite.x = Game.screenWidth / constants[5] + constants[2];
				this.thirdSprite.y = Game.screenHeight - constants[7];
			}
		}

		// showIcon is reset here, so set it after calling setContent.
		this.showIcon = constants[11] != 0;
		this.pageOffset = constants[10];
		// Under 5 lines the panel stays 80 high; 6 lines of 14 px give 6*14+20 = 104.
		if (this.lines.length >= constants[12]) {
			this.pageOffset = this.lines.length * GameFont.current.getLineHeight() + constants[13];
		}

	}

	public static void clears() {
		instance = null;
		constants = null;
	}

}
