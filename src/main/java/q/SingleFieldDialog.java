/*
 * Shows a block of wrapped text in a panel above one InputField, with up to three soft buttons
 * placed along the bottom of the screen. The static initializer registers the class and fills the
 * numeric and string tables. The instance field initializer, the constructor and every layout call
 * read those tables, so they must be filled before the first instance is built, and clears() must
 * not run while instances are still built or used. The constructor places the field from the
 * screen size. setText or showText then loads text and buttons and makes this the Engine's active
 * dialog. After that, onKey, update and paint go first to the field and then to BaseDialog.
 */
package q;

public final class SingleFieldDialog extends BaseDialog
{
    public InputField panel;
    private String[] lines;
    private static int[] numbers;
    private static String[] strings;
    /**
     * Read from the static table while the object is built, so the static initializer must already
     * have filled numbers.
     */
    private int column = numbers[0];
    static 
    {
        Static.regClass(275);
        cinitclone();
    }

    public static void cinitclone()
    {
        // Numbers must be filled before strings, because initStrings takes both its array size and
        // its indexes from numbers.
        fillConstants();
        initStrings();
    }

    private static boolean isNotNull(Object val)
    {
        return val != null;
    }

    private static boolean isLess(int val1, int val2)
    {
        return val1 < val2;
    }

    private static boolean isAtMost(int val1, int val2)
    {
        return val1 <= val2;
    }

    /**
     * Each entry is a constant computed once from literal arithmetic. Later code reads entries by
     * index up to 13, so the array must keep at least that many slots and be filled before any
     * instance exists.
     */
    private static void fillConstants()
    {
        numbers = new int[15];
        numbers[0] = " ".length() ^ (0x9c ^ 0xb5);
        numbers[1] = 169 + 143 - 253 + 117;
        numbers[2] = 110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1;
        numbers[3] = 7 ^ 0x28 ^ (0x9e ^ 0x9a);
        numbers[4] = "  ".length();
        numbers[5] = " ".length();
        numbers[6] = (0x7e ^ 0x5c) & ~(0x74 ^ 0x56);
        numbers[7] = -(~0x429d & 0x5fdf) & (~0x4004 & 0x7ff7);
        numbers[8] = 124 + 92 - 212 + 156;
        numbers[9] = 0x2a ^ 0x6b ^ (0x16 ^ 0x4d);
        numbers[10] = 0x5c ^ 0x7f;
        numbers[11] = 0x4b ^ 0x62 ^ (0x61 ^ 0x10);
        numbers[12] = 15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25;
        numbers[13] = 0x58 ^ 0x1d;
        numbers[14] = 0xfe ^ 0xc3 ^ (0x9f ^ 0xaa);
    }

    private static void initStrings()
    {
        // The size comes from numbers[4] and the slots from numbers[5] and numbers[6], so both
        // index entries must stay below the size.
        strings = new String[numbers[4]];
        strings[numbers[6]] = "";
        strings[numbers[5]] = "";
    }

    @Override
    public final void onKey(int action)
    {
        // The field sees the key before the base dialog handles it.
        panel.onKey(action);
        super.onKey(action);
    }

    @Override
    public final void paint(GraphicsContext g)
    {
        // numbers[5] is " ".length(), so column is doubled: the panel keeps a column-wide margin
        // on each side, and its width is screenWidth - 2*column.
        Engine.panelRenderer.drawPanel(g, column, Engine.screenHeight - numbers[12] - Metrics.cellHeight, Engine.screenWidth - (column << numbers[5]), numbers[13], lines, null);
        panel.paint(g);
        super.paint(g);
    }

    @Override
    public final void update()
    {
        panel.update();
        super.update();
    }

    public final void setText(String t, SoftButton butt1, int activepanel)
    {
        try
        {
            panel.setLabel(strings[numbers[5]]);
            panel.setIndex(activepanel);
            // Wraps to the same width the panel is drawn with, so every wrapped line fits inside
            // it.
            lines = Fonts.main.wrapLines(t, Engine.screenWidth - (column << numbers[5]));
            secondButton = butt1;
            if (isNotNull(secondButton))
            {
                // numbers[4] is 2, so buttons are offset from the horizontal centre, and all of
                // them share one y above the bottom edge.
                secondButton.x = Engine.screenWidth / numbers[4] - numbers[10];
                secondButton.y = Engine.screenHeight - numbers[9];
            }
            Engine.activeDialog = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void showText(String t, SoftButton butt1, int activepanel)
    {
        try
        {
            panel.setLabel(strings[numbers[6]]);
            panel.setIndex(activepanel);
            lines = Fonts.main.wrapLines(t, Engine.screenWidth - (column << numbers[5]));
            // A new first button is built on every call, and it replaces whatever button was there
            // before.
            firstButton = new SoftButton(Texts.firstButtonLabel, Engine.getSoftKey(), numbers[7], null);
            secondButton = butt1;
            if (isNotNull(firstButton))
            {
                firstButton.x = Engine.screenWidth / numbers[4] - numbers[8];
                firstButton.y = Engine.screenHeight - numbers[9];
            }
            if (isNotNull(secondButton))
            {
                secondButton.x = Engine.screenWidth / numbers[4] - numbers[10];
                secondButton.y = Engine.screenHeight - numbers[9];
            }
            // thirdButton is the field's own button, assigned in the constructor.
            if (isNotNull(thirdButton))
            {
                thirdButton.x = Engine.screenWidth / numbers[4] + numbers[11];
                thirdButton.y = Engine.screenHeight - numbers[9];
            }
            Engine.activeDialog = this;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showLabeledText(String t, String label, SoftButton butt1, int activepanel)
    {
        showText(t, butt1, activepanel);
        // Runs after showText, so this label replaces the one showText set.
        panel.setLabel(label);
    }

    public SingleFieldDialog()
    {
        // Screens no wider than numbers[1] get a different margin, and the field's x and width
        // below both derive from column.
        if (isAtMost(Engine.screenWidth, numbers[1]))
        {
            column = numbers[2];
        }
        panel = new InputField();
        panel.x = column + numbers[2];
        // Anchored to the bottom: a baseline plus a fixed gap above the screen's lower edge.
        panel.y = Engine.screenHeight - Metrics.baseline - numbers[3];
        // The width leaves column + numbers[2] on each side, which matches the x offset. Example:
        // screenWidth 240 gives 240 - 2*(column + numbers[2]).
        panel.width = Engine.screenWidth - numbers[4] * (column + numbers[2]);
        panel.height = Metrics.baseline + numbers[4];
        panel.highlighted = numbers[5] != 0;
        // Shares the field's button, so positioning thirdButton moves the field's button.
        thirdButton = panel.button;
    }

    /**
     * Drops both tables, and any later construction or layout call reads null.
     */
    public static void clears()
    {
        numbers = null;
        strings = null;
    }
}
