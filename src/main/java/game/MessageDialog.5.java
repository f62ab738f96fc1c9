/*
 * Modal popup that wraps a message into lines and lays out up to three buttons along the bottom of
 * the screen. setMessage computes the wrapped lines, the button positions and the popup height.
 * paint draws the popup from those values and then calls the Dialog base class, and updateInput
 * counts timer down before the base input handling. One shared instance lives in the static
 * instance field.
 */
package game;

// Модальное окно для всяких там ок или недоступно
public final class MessageDialog extends Dialog {

    private String[] lines; // Тут ток мессаги
    private int height;
    /**
     * Horizontal margin on each side of the popup: 30 by default, and settings[2] on narrow
     * screens.
     */
    private int offsetX = settings[0];
    public boolean showCursor;
    public int timer;
    private static MessageDialog instance;
    private static int[] settings;

    static {
        Static.regClass(137);
        cinitclone();
    }

    public static void cinitclone() {
        initSettings();
    }

    private static void initSettings() {
        settings = new int[16];
        settings[0] = 30;
        settings[1] = 176;
        settings[2] = 10;
        settings[3] = 1;
        settings[4] = 40;
        settings[5] = 2;
        settings[6] = 35;
        settings[7] = 26;
        settings[8] = 115;
        settings[9] = 45;
        settings[10] = 80;
        settings[11] = 0;
        settings[12] = 5;
        settings[13] = 20;
        settings[14] = 38;
        settings[15] = 12;
    }

    public final void setMessage(String message, Button ok, Button no, Button l) {
        // Wrap width is the screen width minus both margins and settings[4]; on a 240-wide screen
        // with offsetX 30 that is 240 - (60 + 40) = 140.
        lines = Fonts.main.wrap(message, Game.screenWidth - ((offsetX << settings[3]) + settings[4])); // Делим на строки
        this.topButton = ok;
        this.middleButton = no;
        this.bottomButton = l;
        // Рассчитываем координаты кнопок

        if (middleButton != null) {
            //Привязка к центру
            this.middleButton.posX = (Game.screenWidth / settings[5]) - settings[6];
            // Every button sits settings[7] above the bottom edge; with a middle button on a
            // 240-wide screen, the middle one is at x 85, the top one at 5 and the bottom one at
            // 165.
            this.middleButton.posY = Game.screenHeight - settings[7];
            if (topButton != null) {
                this.topButton.posX = Game.screenWidth / settings[5] - settings[8];
                this.topButton.posY = Game.screenHeight - settings[7];
            }
            if (bottomButton != null) {
                this.bottomButton.posX = (Game.screenWidth / settings[5]) + settings[9];
                this.bottomButton.posY = Game.screenHeight - settings[7];
            }
        } else {
            if (topButton != null) {
                // Without a middle button, the other two spread around the centre: on a 240-wide
                // screen the top one goes to x 40 and the bottom one to 130.
                this.topButton.posX = Game.screenWidth / settings[5] - settings[10];
                this.topButton.posY = Game.screenHeight - settings[7];
            }
            if (bottomButton != null) {
                this.bottomButton.posX = (Game.screenWidth / settings[5]) + settings[2];
                this.bottomButton.posY = Game.screenHeight - settings[7];
            }
        }

        showCursor = settings[11] != 0;
        // Default popup height is 80; it is recomputed as line count times line height plus 20
        // only when the text wraps into five or more lines.
        height = settings[10];
        if (lines.length >= settings[12]) height = lines.length * Fonts.main.lineHeight() + settings[13];

    }

    public final void initCodes() {
        // paint reads lines, so setMessage has to run before this dialog becomes Game.activeDialog
        // and is drawn.
        setMessage(Texts.defaultMessage, null, null, null);
        Game.activeDialog = this;
    }

    public MessageDialog() {
        // At a screen width of 176 or less the margin drops from 30 to 10, which also widens the
        // wrap width in setMessage. Because instance is overwritten here, getInstance returns the
        // most recently constructed dialog.
        if (Game.screenWidth <= settings[1]) this.offsetX = settings[2]; // Уменьшаем отступы для маленьких ширин
        instance = this;
    }

    @Override
    public final void paint(Renderer g) {
        // The popup's bottom edge sits settings[14] above the screen's bottom; with screenHeight
        // 320 and height 80, its top is at 202.
        int y = Game.screenHeight - height - settings[14];
        //Рисуем подложку поп апа
        UiPainter.drawPopup(offsetX, y, Game.screenWidth - (offsetX << settings[3]), height, g);
        // Centres the text block vertically in the popup and lifts it by 2; three lines of height
        // 15 in an 80-high popup give 202 + (80 - 45) / 2 - 2 = 217.
        y += (height - (lines.length * Fonts.main.lineHeight())) / settings[5] - settings[5];
        if (showCursor) {
            // With the cursor shown, the text moves down 8 and the indicator is drawn settings[15]
            // above the new position.
            y += 8;
            Game.drawIndicator(Game.centerX, y - settings[15], g, settings[11] != 0);
        }
        for (int i = settings[11]; i < lines.length; i++) {
            Fonts.main.drawString(g, lines[i], Game.centerX, y, settings[5]);
            y += Fonts.main.lineHeight();
        }
        super.paint(g);
    }

    @Override
    public final void updateInput() {
        // timer drops by one per call, and the timeout fires when it reaches 1; it is then set to
        // 0 so it fires only once. Starting from 3, the calls give 2, then 1 and the timeout; a
        // timer of 1 falls to 0 without firing.
        if (timer > 0) {
            timer -= settings[3];
            if (timer == settings[3]) {
                Game.onDialogTimeout();
                timer = settings[11];
            }
        }
        super.updateInput();
    }

    public static MessageDialog getInstance() {
        // Created on first use and again after clears(); settings must be rebuilt by cinitclone
        // first, or the constructor fails reading them.
        if (MessageDialog.instance == null) {
            MessageDialog.instance = new MessageDialog();
        }
        return MessageDialog.instance;
    }

    public static void clears() {
        instance = null;
        settings = null;
    }
}
