/*
 * Shows a wrapped message in a text frame above one InputField and places the soft buttons along
 * the bottom edge. Static setup fills constants96 first and then labels, which is sized and
 * indexed from it. Callers construct the screen, then call setText, setTextWithBox or setTexts to
 * wrap the message, size the field's input and make this the active screen. Key, update and render
 * calls go to the field first and then to BaseScreen.
 */
package s;

public final class InputScreen extends BaseScreen {

    private String lines[];
    public InputField panel;
    private static String labels[];
    private static int[] constants96;

    /**
     * Order matters: initLabels reads constants96[4], [5] and [6], so initConstants must run
     * first.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
    }
    static {
        Static.regClass(275);
        cinitclone();
    }

    private static void initConstants() {
        constants96 = new int[15];
        constants96[0] = 0x28;
        constants96[1] = 0xb0;
        constants96[2] = 0xa;
        constants96[3] = 0x2b;
        constants96[4] = 0x0 | 0x2;
        constants96[5] = 0x0 | 0x1;
        constants96[6] = 0x0;
        constants96[7] = 0x22b2;
        constants96[8] = 0xa0;
        constants96[9] = 0x1a;
        constants96[10] = 0x23;
        constants96[11] = 0x58;
        constants96[12] = 0x4d;
        constants96[13] = 0x45;
        constants96[14] = 0x8;
    }

    private static void initLabels() {
        labels = new String[constants96[4]];

        labels[constants96[6]] = "";
        labels[constants96[5]] = "";
    }

    /**
     * Horizontal margin, 0x28 unless the constructor narrows it. The frame width and the wrap
     * width both subtract it once per side, via slot << 1.
     */
    private int slot = constants96[0];

    @Override
    public final void handleKey(int key) {
        panel.handleKey(key);         super.handleKey(key);
    }

    private static boolean isNotNull(Object a) {
        return (a)!=(null);
    }

    @Override
    public final void update() {
        panel.update();         super.update();
    }

    private static boolean notEquals(int a, int b) {
        return (a)<=(b);
    }

    private static boolean isLess(int a, int b) {
        return (a)<(b);
    }

    @Override
    public final void render(Painter c) {
        // The frame starts at the margin, is 0x45 high and has its top 0x4d above the bottom less
        // Layout.offsetY. The field and BaseScreen draw after it, on top.
        Game.textFrame.draw(c, slot,
                Game.screenHeight - constants96[12] - Layout.offsetY,
                Game.screenWidth - (slot << constants96[5]), constants96[13],
                lines, null);

        panel.render(c);         super.render(c);
    }

    public final void setText(String s, SoftButton button, int i) {
        try {
            // Clears the field to labels[1] before wrapping s, so any earlier entry is dropped.
            panel.setText(labels[constants96[5]]);
            panel.setMaxLength(i);
            lines = Fonts.normal.splitLines(s,
                Game.screenWidth - (slot << constants96[5]));
            rightItem = button;

            if (isNotNull(rightItem)) {
                // Right button is placed from the centre: width 240 gives x 120 - 0x23 = 85, with
                // y 0x1a above the bottom.
                rightItem.x =
                        Game.screenWidth
                        / constants96[4] - constants96[10];
                rightItem.y =
                        Game.screenHeight
                        - constants96[9];
            }

            Game.activeScreen = this;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public InputScreen() {
        // notEquals is true when the width is at most 0xb0, so narrow screens get a margin of 10.
        // Example: width 240 keeps slot 40, giving field x 50 and field width 240 - 2*50 = 140.
        if (notEquals(Game.screenWidth, constants96[1])) {
            slot = constants96[2];
        }

        panel = new InputField();
        panel.x = slot + constants96[2];
        panel.y = Game.screenHeight - Layout.baseY - constants96[3];
        panel.width = Game.screenWidth - (constants96[4] * (slot + constants96[2]));
        panel.height = Layout.baseY + constants96[4];
        // constants96[5] is 1, so the field starts focused, and the center soft button becomes the
        // field's own button.
        panel.focused = constants96[5] == 1;
{
            centerItem = panel.button;
        }
    }

    public void setTexts(String s, String s1, SoftButton button, int i) {
        // setTextWithBox clears the field first, so s1 has to be set after it to become the
        // initial text.
        setTextWithBox(s, button, i);
        panel.setText(s1);
    }

    public final void setTextWithBox(String s, SoftButton button, int number) {
        try {
            panel.setText(labels[constants96[6]]);
            panel.setMaxLength(number);
            lines = Fonts.normal.splitLines(s,
                Game.screenWidth - (slot << constants96[5]));
            // A new left button is built on every call and replaces the previous one. The center
            // button keeps the field's button from the constructor.
            leftItem = new SoftButton(Texts.leftButtonLabel, Game.getIcon(),
                    constants96[7], null);
            rightItem = button;

            if (isNotNull(leftItem)) {
                leftItem.x = Game.screenWidth
                        / constants96[4] - constants96[8];
                leftItem.y =
                        Game.screenHeight
                        - constants96[9];
            }

            if (isNotNull(rightItem))
            {
                rightItem.x = Game.screenWidth
                        / constants96[4] - constants96[10];
                rightItem.y =
                        Game.screenHeight
                        - constants96[9];
            }

            if (isNotNull(centerItem))
            {
                // The center button sits right of centre: width 240 gives x 120 + 0x58 = 208.
                centerItem.x = Game.screenWidth
                        / constants96[4] + constants96[11];
                centerItem.y =
                        Game.screenHeight
                        - constants96[9];
            }

            Game.activeScreen = this;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void clears() {
        // After this, constructing the screen or calling setText reads null arrays and throws
        // until cinitclone() runs again.
        constants96 = null;
        labels = null;
    }
}
