/*
 * Shared dialog that word-wraps a message to fit between side margins, places up to three buttons
 * on one row near the bottom, and draws the text centred in a framed panel that sits above the
 * bottom edge and grows with the line count. setMessage must run before render, since render reads
 * the wrapped lines and the panel height it computes. A countdown in timer, stepped by
 * updateButtons, dismisses the dialog when it reaches 1.
 */
package n;

public final class MessageDialog extends Dialog {
	static {
		Static.regClass(137);
		cinitclone();
	}
    private static int[] constants;
    private String[] lines;
    private static MessageDialog instance;
    public boolean hasMore;
    private int offsetX;
    private int scrollY;
    public int timer;

    /**
     * The side margin is constants[0], replaced by constants[2] on screens no wider than
     * constants[1]; the constructor also takes over the shared instance, so a direct new replaces
     * the one getInstance returns.
     */
    public MessageDialog() {
        this.offsetX = MessageDialog.constants[0];
        if (Game.screenWidth <= MessageDialog.constants[1]) {
            this.offsetX = MessageDialog.constants[2];
        }
        MessageDialog.instance = this;
    }

    public static MessageDialog getInstance() {
        if (MessageDialog.instance == null) {
            MessageDialog.instance = new MessageDialog();
        }
        return MessageDialog.instance;
    }

    public final void show() {
        this.setMessage(Texts.defaultMessage, null, null, null);
        Game.currentDialog = this;
    }

    public final void setMessage(final String s, final Button leftButton, final Button middleButton, final Button rightButton) {
        // Shifting offsetX left by constants[3], which is 1, doubles it, so text wraps to the
        // screen width minus both margins and a further constants[4].
        this.lines = Fonts.renderer.wrapText(s, Game.screenWidth - ((this.offsetX << MessageDialog.constants[3]) + MessageDialog.constants[4]));
        this.leftButton = leftButton;
        this.middleButton = middleButton;
        this.rightButton = rightButton;
        // With a middle button, it sits constants[6] left of centre and the side buttons are set
        // around it; without one, the left button moves to constants[10] left of centre and the
        // right to constants[2] right of it. Each row uses y = screenHeight − constants[7], and
        // null buttons are stored as null.
        if (middleButton != null) {
            this.middleButton.x = Game.screenWidth / MessageDialog.constants[5] - MessageDialog.constants[6];
            this.middleButton.y = Game.screenHeight - MessageDialog.constants[7];
            if (leftButton != null) {
                this.leftButton.x = Game.screenWidth / MessageDialog.constants[5] - MessageDialog.constants[8];
                this.leftButton.y = Game.screenHeight - MessageDialog.constants[7];
            }
            if (rightButton != null) {
                this.rightButton.x = Game.screenWidth / MessageDialog.constants[5] + MessageDialog.constants[9];
                this.rightButton.y = Game.screenHeight - MessageDialog.constants[7];
            }
        } else {
            if (leftButton != null) {
                this.leftButton.x = Game.screenWidth / MessageDialog.constants[5] - MessageDialog.constants[10];
                this.leftButton.y = Game.screenHeight - MessageDialog.constants[7];
            }
            if (rightButton != null) {
                this.rightButton.x = Game.screenWidth / MessageDialog.constants[5] + MessageDialog.constants[2];
                this.rightButton.y = Game.screenHeight - MessageDialog.constants[7];
            }
        }
        this.hasMore = (MessageDialog.constants[11] != 0);
        // scrollY serves as the panel height: constants[10] by default, or lines × line height +
        // constants[13] once there are at least constants[12] lines.
        this.scrollY = MessageDialog.constants[10];
        if (this.lines.length >= MessageDialog.constants[12]) {
            this.scrollY = this.lines.length * Fonts.renderer.getLineHeight() + MessageDialog.constants[13];
        }
    }

    @Override
    public final void render(final GraphicsContext graphics) {
        // The panel top lies constants[14] plus the panel height above the bottom edge, and its
        // width is the screen width minus twice the margin.
        int n = Game.screenHeight - this.scrollY - MessageDialog.constants[14];
        Panels.drawFramedPanel(this.offsetX, n, Game.screenWidth - (this.offsetX << MessageDialog.constants[3]), this.scrollY, graphics);
        // Text starts where the line block is centred vertically in the panel, less 2; for a panel
        // 100 high holding 3 lines of 20, it starts 20 − 2 = 18 below the top.
        int n2 = n + (this.scrollY - this.lines.length * Fonts.renderer.getLineHeight()) / MessageDialog.constants[5] - MessageDialog.constants[5];
        if (this.hasMore) {
            // With hasMore, the text drops 8 pixels and an icon is drawn above it at the centre.
            n2 += 8;
            Game.drawIcon(Game.centerX, n2 - MessageDialog.constants[15], graphics, MessageDialog.constants[11] != 0);
        }
        int lineIndex = MessageDialog.constants[11];
        while (lineIndex < this.lines.length) {
            Fonts.renderer.drawText(graphics, this.lines[lineIndex], Game.centerX, n2, MessageDialog.constants[5]);
            n2 += Fonts.renderer.getLineHeight();
            lineIndex++;
        }
        // The base dialog is drawn after the text, so its buttons paint on top of the panel.
        super.render(graphics);
    }

    @Override
    public final void updateButtons() {
        // The countdown steps by constants[3], which is 1, and fires when it reaches 1: a timer of
        // 3 becomes 2, then 1, dismissing on the second call; a timer of 1 falls to 0 without
        // dismissing.
        if (this.timer > 0) {
            this.timer -= MessageDialog.constants[3];
            if (this.timer == MessageDialog.constants[3]) {
                Game.dismiss();
                this.timer = MessageDialog.constants[11];
            }
        }
        super.updateButtons();
    }

    /**
     * Dropping the instance makes the next getInstance build a fresh dialog, which needs the table
     * reloaded first.
     */
    public static void clears() {
        MessageDialog.instance = null;
        MessageDialog.constants = null;
    }

    private static void initConstants() {
        MessageDialog.constants = new int[16];
        MessageDialog.constants[0] = 0xdb ^ 0xa5 ^ (0x6f ^ 0xf);
        MessageDialog.constants[1] = 140 + 73 - 54 + 17;
        MessageDialog.constants[2] = 0x67 ^ 0x6d;
        MessageDialog.constants[3] = " ".length();
        MessageDialog.constants[4] = 0x97 ^ 0xb8 ^ (0xb0 ^ 0xb7);
        MessageDialog.constants[5] = "  ".length();
        MessageDialog.constants[6] = 0x1a ^ 0x39;
        MessageDialog.constants[7] = 0x22 ^ 0x16 ^ (0x53 ^ 0x7d);
        MessageDialog.constants[8] = 0x95 ^ 0x9e ^ (0xe2 ^ 0x9a);
        MessageDialog.constants[9] = 0xa8 ^ 0x85;
        MessageDialog.constants[10] = 0x63 ^ 0x33;
        MessageDialog.constants[11] = (0x7f ^ 0x43) & ~(0x64 ^ 0x58);
        MessageDialog.constants[12] = 0xa2 ^ 0xa7;
        MessageDialog.constants[13] = 0x46 ^ 0x52;
        MessageDialog.constants[14] = 6 + 16 - 1 + 134 ^ 132 + 10 - 109 + 156;
        MessageDialog.constants[15] = 0x54 ^ 5 ^ (0x25 ^ 0x78);
    }

    public static void cinitclone() {
        initConstants();
    }
}
