/*
 * Shows a prompt with one text-entry field at the bottom of the screen and makes itself the
 * canvas's current dialog. A static block fills the shared int and string tables that the
 * constructor and the show methods read, so clears() must not run before an instance is built or
 * shown. showInput or showMessage wraps the prompt to the inner width, resets the field and places
 * the buttons. keyPressed, update and paint hand input, refresh and drawing to the field before
 * passing on to the Dialog superclass.
 */
package r;

public final class InputDialog extends Dialog
{

    /**
     * Horizontal margin is 40 px, or 10 px when the canvas is 176 px wide or narrower. The prompt
     * wraps to the canvas width minus twice this margin.
     */
    private int rowIndex;

    public InputField panel;

    private String lines[];

    private static int ints[];

    private static String strings[];

    private static boolean lessOrEqual(int i, int j)
    {
        return i <= j;
    }

    private static boolean notNull(Object obj)
    {
        return obj != null;
    }

    /**
     * Works like showInput but creates no primary button and places only the given one. Any
     * exception is printed, and the dialog may then not become current.
     */
    public final void showMessage(String s, Button button, int i)
    {
        try
        {
            panel.setText(strings[ints[5]]);
            panel.setInputMode(i);
            lines = GameFont.defaultFont.wrapLines(s, MainCanvas.width - (rowIndex << 1));
            secondaryButton = button;
            if(notNull(secondaryButton))
            {
                secondaryButton.posX = MainCanvas.width / 2 - 35;
                secondaryButton.posY = MainCanvas.height - 26;
            }
            MainCanvas.currentDialog = this;
        } catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void keyPressed(int i)
    {
        panel.handleKey(i);
        super.keyPressed(i);
    }

    static 
    {
        Static.regClass(275);
        cinitclone();
    }

    /**
     * The text is set after showInput because showInput resets the field's text first.
     */
    public void showInputWithText(String s, String s1, Button button, int i)
    {
        showInput(s, button, i);
        panel.setText(s1);
    }

    /**
     * The field sits 10 px inside the margin on each side. On a 240 px canvas, x is 50 and width
     * is 240 - 2*50 = 140. The field starts focused, and its button becomes the tertiary button.
     */
    public InputDialog()
    {
        rowIndex = ints[0];
        if(lessOrEqual(MainCanvas.width, ints[1]))
            rowIndex = ints[2];
        panel = new InputField();
        panel.x = rowIndex + ints[2];
        panel.y = MainCanvas.height - Metrics.lineHeight - ints[3];
        panel.width = MainCanvas.width - ints[4] * (rowIndex + ints[2]);
        panel.height = Metrics.lineHeight + ints[4];
        panel.focused = ints[5] != 0;
        tertiaryButton = panel.button;
    }

    private static void initInts()
    {
        ints = new int[15];
        ints[0] = 40;
        ints[1] = 176;
        ints[2] = 10;
        ints[3] = 43;
        ints[4] = 2;
        ints[5] = 1;
        ints[6] = 0;
        ints[7] = 8882;
        ints[8] = 160;
        ints[9] = 26;
        ints[10] = 35;
        ints[11] = 88;
        ints[12] = 77;
        ints[13] = 69;
        ints[14] = 8;
    }

    public static void cinitclone()
    {
        initInts();
        initStrings();
    }

    private static void initStrings()
    {
        strings = new String[ints[4]];
        strings[ints[6]] = "";
        strings[ints[5]] = "";
    }

    @Override
    public final void paint(GameGraphics g)
    {
        // The prompt box spans the margins and is 69 px tall. Its top sits 77 px plus one item
        // height above the bottom edge.
        MainCanvas.textPanel.drawText(g, rowIndex, (MainCanvas.height - ints[12]) - Metrics.itemHeight, MainCanvas.width - (rowIndex << 1), ints[13], lines, null);
        panel.draw(g);
        super.paint(g);
    }

    /**
     * The button row sits 26 px above the bottom edge, at the centre -160, -35 and +88. The
     * tertiary button is the field's own, assigned in the constructor.
     */
    public final void showInput(String s, Button button, int i)
    {
        try
        {
            panel.setText(strings[ints[6]]);
            panel.setInputMode(i);
            lines = GameFont.defaultFont.wrapLines(s, MainCanvas.width - (rowIndex << 1));
            primaryButton = new Button(Texts.inputButtonLabel, MainCanvas.getButtonImage(), ints[7], null);
            secondaryButton = button;
            if(notNull(primaryButton))
            {
                primaryButton.posX = MainCanvas.width / 2 - 160;
                primaryButton.posY = MainCanvas.height - 26;
            }
            if(notNull(secondaryButton))
            {
                secondaryButton.posX = MainCanvas.width / 2 - 35;
                secondaryButton.posY = MainCanvas.height - 26;
            }
            if(notNull(tertiaryButton))
            {
                tertiaryButton.posX = MainCanvas.width / 2 + 88;
                tertiaryButton.posY = MainCanvas.height - 26;
            }
            MainCanvas.currentDialog = this;
        } catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void update()
    {
        panel.refresh();
        super.update();
    }

    /**
     * After this, constructing an instance throws NullPointerException until cinitclone refills
     * the tables.
     */
    public static void clears()
    {
        ints = null;
        strings = null;
    }

}
