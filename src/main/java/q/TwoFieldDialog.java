/*
 * Lays out two labelled InputFields, one above the other near the bottom, below a wrapped-text
 * panel whose height grows with its line count, with soft buttons around the centre. Mode picks
 * the focused field: only that field gets keys and updates, is highlighted, and supplies
 * thirdButton. The constructor creates the fields, setLabels sizes and positions them, and
 * setupPanels loads text and buttons and makes the dialog active. Update and paint depend on all
 * three having run.
 */
package q;

public final class TwoFieldDialog extends BaseDialog implements EventHandler
{
    // 0 while the first field has focus, otherwise the second one
    private int mode;
    public InputField leftPanel;
    public InputField rightPanel;
    private String[] items;
    private int count;
    private int columns;
    private int offset;
    private static int[] constants;
    private static String[] labels;
    static 
    {
        Static.regClass(301);
        cinitclone();
    }

    public static void cinitclone()
    {
        // The constants table must be filled first, because fillConstants sizes and indexes labels
        // with it.
        initConstants();
        fillConstants();
    }

    public final void setLabels(String label1, String label2)
    {
        // The offset is the wider label's width, so both fields start at the same x to the right
        // of their labels. Example: label widths 40 and 55 give an offset of 55.
        offset = Fonts.main.stringWidth(label1) > Fonts.main.stringWidth(label2) ? Fonts.main.stringWidth(label1) : Fonts.main.stringWidth(label2);
        columns = constants[2];
        // Focus returns to the field that a tap on the upper field also selects.
        mode = constants[0];
        if (isAtMost(Engine.screenWidth, constants[3]))
        {
            columns = constants[4];
        }
        leftPanel.x = columns + offset + constants[4];
        // This field is two baselines above the bottom and the other only one, so this one is
        // drawn higher.
        leftPanel.y = Engine.screenHeight - constants[5] * Metrics.baseline - constants[6];
        leftPanel.width = Engine.screenWidth - constants[5] * columns - offset - constants[7];
        leftPanel.height = Metrics.baseline + constants[5];
        // Only this field's highlight is set here, and update sets both highlights from mode on
        // each frame.
        leftPanel.highlighted = constants[8] != 0;
        leftPanel.label = label1;
        rightPanel.x = columns + offset + constants[4];
        rightPanel.y = Engine.screenHeight - Metrics.baseline - constants[9];
        rightPanel.width = Engine.screenWidth - constants[5] * columns - offset - constants[7];
        rightPanel.height = Metrics.baseline + constants[5];
        rightPanel.label = label2;
        thirdButton = leftPanel.button;
    }

    public final void setupPanels(String box, SoftButton buttonl, SoftButton buttonm, int activel, int activer)
    {
        leftPanel.setLabel(labels[constants[8]]);
        leftPanel.setIndex(activel);
        rightPanel.setLabel(labels[constants[5]]);
        rightPanel.setIndex(activer);
        // Both wrap the same text at the same width, so count matches the number of lines in
        // items, and paint uses it to grow the panel.
        items = Fonts.main.wrapLines(box, Engine.screenWidth - columns * constants[10]);
        count = Fonts.main.wrapToList(box, Engine.screenWidth - columns * constants[10]).size();
        // Either button may be null, and update skips null buttons.
        firstButton = buttonl;
        secondButton = buttonm;
        Engine.activeDialog = this;
    }

    @Override
    public final void onKey(int action)
    {
        // Only the focused field gets the key, and the base dialog then handles it as well.
        if (isZero(mode))
        {
            leftPanel.onKey(action);
        }
        else
        {
            rightPanel.onKey(action);
        }
        super.onKey(action);
    }

    @Override
    public final void onEvent(int type, Object param)
    {
    }

    @Override
    public final void update()
    {
        // The key at index constants[16] is checked after this one, so if both are pressed the
        // second field wins.
        if (isNonZero((Engine.keysPressed[constants[5]]) ? 1 : 0))
        {
            mode = constants[0];
        }
        if (isNonZero((Engine.keysPressed[constants[16]]) ? 1 : 0))
        {
            mode = constants[8];
        }
        // Highlight and thirdButton follow focus on every frame.
        if (isZero(mode))
        {
            leftPanel.highlighted = constants[8] != 0;
            rightPanel.highlighted = constants[0] != 0;
            thirdButton = leftPanel.button;
            leftPanel.update();
        }
        else
        {
            leftPanel.highlighted = constants[0] != 0;
            rightPanel.highlighted = constants[8] != 0;
            thirdButton = rightPanel.button;
            rightPanel.update();
        }
        // A tap selects a field only when pointer input is enabled and the pointer is both pressed
        // and released. The right field is checked last, so it wins where the two overlap. Focus
        // changes here come after the field update, so they take effect on the next frame.
        if (isNonZero((Engine.pointerEnabled) ? 1 : 0) && isNonZero((Engine.pointerPressed) ? 1 : 0) && isNonZero((Engine.pointerReleased) ? 1 : 0))
        {
            if (isNonZero((Engine.isPointerInside(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height)) ? 1 : 0))
            {
                mode = constants[0];
            }
            if (isNonZero((Engine.isPointerInside(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height)) ? 1 : 0))
            {
                mode = constants[8];
            }
        }
        // Buttons are placed again on every update, relative to the screen centre.
        if (isNotNull(firstButton))
        {
            firstButton.x = Engine.screenWidth / constants[5] - constants[17];
            firstButton.y = Engine.screenHeight - constants[18];
        }
        if (isNotNull(secondButton))
        {
            secondButton.x = Engine.screenWidth / constants[5] - constants[19];
            secondButton.y = Engine.screenHeight - constants[18];
        }
        if (isNotNull(thirdButton))
        {
            thirdButton.x = Engine.screenWidth / constants[5] + constants[20];
            thirdButton.y = Engine.screenHeight - constants[18];
        }
        super.update();
    }

    @Override
    public final void paint(GraphicsContext g)
    {
        // The top rises by count*constants[12] and the height grows by the same amount, so the
        // panel's bottom edge stays fixed however many lines there are.
        Engine.panelRenderer.drawPanel(g, columns, Engine.screenHeight - constants[11] - Metrics.cellHeight - count * constants[12], Engine.screenWidth - (columns << constants[8]), constants[13] + count * constants[12], items, null);
        // The label plus a ": " suffix is drawn offset pixels to the left of the field.
        Fonts.main.drawString(g, leftPanel.label + labels[constants[10]], (leftPanel.x - offset) - constants[14], leftPanel.y + constants[14], constants[0]);
        leftPanel.paint(g);
        // Resets the clip to the full screen before the second label is drawn, so a clip left by
        // the first field's paint cannot cut it off.
        g.setClip(constants[0], constants[0], Engine.screenWidth, Engine.screenHeight);
        Fonts.main.drawString(g, rightPanel.label + labels[constants[15]], (rightPanel.x - offset) - constants[14], rightPanel.y + constants[14], constants[0]);
        rightPanel.paint(g);
        super.paint(g);
    }

    /**
     * The fields have no size or position until setLabels runs.
     */
    public TwoFieldDialog()
    {
        // the button is created but not kept
        new SoftButton(labels[constants[0]], constants[1], null);
        leftPanel = new InputField();
        rightPanel = new InputField();
    }

    private static boolean isNotNull(Object val)
    {
        return val != null;
    }

    private static boolean isNonZero(int val)
    {
        return val != 0;
    }

    private static boolean isZero(int val)
    {
        return val == 0;
    }

    private static boolean isAtMost(int val1, int val2)
    {
        return val1 <= val2;
    }

    public static void clears()
    {
        labels = null;
        constants = null;
    }

    private static void fillConstants()
    {
        // The size comes from constants[14], and indexes constants[0], [5], [8], [10] and [15]
        // must all stay below it.
        labels = new String[constants[14]];
        labels[constants[0]] = "";
        labels[constants[8]] = "";
        labels[constants[5]] = "";
        labels[constants[10]] = ": ";
        labels[constants[15]] = ": ";
    }

    private static void initConstants()
    {
        // Holds layout offsets and table indexes, and it is read throughout layout, update and
        // paint.
        constants = new int[21];
        constants[0] = (25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length());
        constants[1] = ~5 & 0x3ed;
        constants[2] = 0x1c ^ 0x34;
        constants[3] = 120 + 126 - 202 + 132;
        constants[4] = 82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27;
        constants[5] = "  ".length();
        constants[6] = 0x34 ^ 6;
        constants[7] = 0xbd ^ 0xb2 ^ (0x2b ^ 0x30);
        constants[8] = " ".length();
        constants[9] = 0x47 ^ 0x6c;
        constants[10] = "   ".length();
        constants[11] = 0x2c ^ 0x79;
        constants[12] = 0x47 ^ 0x4a;
        constants[13] = 192 + 17 - 131 + 144 ^ 2 + 61 - -68 + 11;
        constants[14] = 0x48 ^ 0x4d;
        constants[15] = 0x5b ^ 0x31 ^ (0x32 ^ 0x5c);
        constants[16] = 0xa9 ^ 0x8b ^ (0x81 ^ 0xab);
        constants[17] = (0x1e ^ 0x33) + (71 + 85 - 123 + 120) - (13 + 8 - -109 + 13) + (0x7d ^ 0x14);
        constants[18] = 0x64 ^ 0x7e;
        constants[19] = 0x20 ^ 0x1f ^ (8 ^ 0x14);
        constants[20] = 0x1c ^ 0x44;
    }
}
