/*
 * Message box drawn near the bottom of the screen: wrapped text inside a panel frame, up to three
 * positioned DialogItems, and an optional countdown. getInstance returns a shared instance, and
 * every constructor call replaces it. setContent must run before paint, because paint reads the
 * wrapped lines and text height that setContent computes. updateItems counts the timer down on
 * each call, fires Game.onMessageTimeout when it runs out, and then delegates to Dialog.
 */
package w;

public final class MessageDialog extends Dialog {
    private String[] lines;
    private int textHeight;
    public boolean hasIcon;
    private int margin = MessageDialog.consts[0];
    public int timer;
    private static MessageDialog instance;
    private static int[] consts;

	static {
		Static.regClass(137);
		cinitclone();
	}
	public static void cinitclone(){
        initConsts();
	}
    public static MessageDialog getInstance() {
        if (instance == null) {
            instance = new MessageDialog();
        }
        return instance;
    }

    public MessageDialog() {
        // Screens 176 pixels wide or narrower get a 10-pixel margin instead of 30.
        if (Game.screenWidth <= MessageDialog.consts[1]) {
            this.margin = MessageDialog.consts[2];
        }
        MessageDialog.instance = this;
    }

    public final void show() {
        // Shows Texts.defaultMessage with no items and stores this dialog in Game.currentDialog.
        this.setContent(Texts.defaultMessage, null, null, null);
        Game.currentDialog = this;
    }

    @Override
    public final void updateItems() {
        if (this.timer > 0) {
            // The timeout fires on the call that brings the timer down to 1, after which the timer
            // is zeroed. Starting from 3, the second call fires it. A timer set to 1 drops to 0
            // without firing.
            this.timer -= MessageDialog.consts[3];
            if (this.timer == MessageDialog.consts[3]) {
                Game.onMessageTimeout();
                this.timer = MessageDialog.consts[11];
            }
        }
        super.updateItems();
    }

    public final void setContent(String _text, DialogItem _itemA, DialogItem _itemB, DialogItem _itemC) {
        // The wrap width is the screen width minus both margins and another 40. With width 240 and
        // margin 30 that gives 140.
        this.lines = GameFont.regular.wrap(_text, Game.screenWidth - ((this.margin << MessageDialog.consts[3]) + MessageDialog.consts[4]));
        this.itemA = _itemA;
        this.itemB = _itemB;
        this.itemC = _itemC;
        // Items sit 26 pixels above the bottom. With a middle item on a 240-wide screen, B is at x
        // 85, A at 5 and C at 165. Without B, A is at 40 and C at 130.
        if (this.itemB != null) {
            this.itemB.x = Game.screenWidth / MessageDialog.consts[5] - MessageDialog.consts[6];
            this.itemB.y = Game.screenHeight - MessageDialog.consts[7];
            if (this.itemA != null) {
                this.itemA.x = Game.screenWidth / MessageDialog.consts[5] - MessageDialog.consts[8];
                this.itemA.y = Game.screenHeight - MessageDialog.consts[7];
            }
            if (this.itemC != null) {
                this.itemC.x = Game.screenWidth / MessageDialog.consts[5] + MessageDialog.consts[9];
                this.itemC.y = Game.screenHeight - MessageDialog.consts[7];
            }
        } else {
            if (this.itemA != null) {
                this.itemA.x = Game.screenWidth / MessageDialog.consts[5] - MessageDialog.consts[10];
                this.itemA.y = Game.screenHeight - MessageDialog.consts[7];
            }
            if (this.itemC != null) {
                this.itemC.x = Game.screenWidth / MessageDialog.consts[5] + MessageDialog.consts[2];
                this.itemC.y = Game.screenHeight - MessageDialog.consts[7];
            }
        }

        this.hasIcon = MessageDialog.consts[11] != 0;
        // The text height stays 80 for up to four lines. From five lines on it becomes the line
        // count times the line height, plus 20.
        this.textHeight = MessageDialog.consts[10];
        if (this.lines.length >= MessageDialog.consts[12]) {
            this.textHeight = this.lines.length * GameFont.regular.getLineHeight() + MessageDialog.consts[13];
        }
    }

    @Override
    public final void paint(Renderer g) {
        int y = Game.screenHeight - this.textHeight - MessageDialog.consts[14];
        Ui.drawPanelFrame(this.margin, y, Game.screenWidth - (this.margin << MessageDialog.consts[3]), this.textHeight, g);
        // Centres the wrapped text vertically inside the panel, then lifts it by 2.
        y = y + (this.textHeight - this.lines.length * GameFont.regular.getLineHeight()) / MessageDialog.consts[5] - MessageDialog.consts[5];

        // Every setContent resets hasIcon to false, so the icon shows only if hasIcon is set to
        // true after setContent.
        if (this.hasIcon) {
            y += 8;
            Game.drawIcon(Game.centerX, y - MessageDialog.consts[15], g, MessageDialog.consts[11] != 0);
        }
        for (int i = MessageDialog.consts[11]; i < this.lines.length; i++) {
            GameFont.regular.drawString(g, this.lines[i], Game.centerX, y, MessageDialog.consts[5]);
            y += GameFont.regular.getLineHeight();
        }
        super.paint(g);
    }

    private static void initConsts() {
        MessageDialog.consts = new int[16];
        MessageDialog.consts[0] = 30;
        MessageDialog.consts[1] = 176;
        MessageDialog.consts[2] = 10;
        MessageDialog.consts[3] = " ".length();
        MessageDialog.consts[4] = 40;
        MessageDialog.consts[5] = "  ".length();
        MessageDialog.consts[6] = 35;
        MessageDialog.consts[7] = 26;
        MessageDialog.consts[8] = 115;
        MessageDialog.consts[9] = 45;
        MessageDialog.consts[10] = 80;
        MessageDialog.consts[11] = 0;
        MessageDialog.consts[12] = 5;
        MessageDialog.consts[13] = 20;
        MessageDialog.consts[14] = 38;
        MessageDialog.consts[15] = 12;
    }

    public static void clears() {
        MessageDialog.instance = null;
        MessageDialog.consts = null;
    }
}
