/*
 * Shows a prompt with a wrapped message in a box, one InputField below it, and buttons in a row
 * near the bottom of the screen. The constructor sizes and places the field from the screen size
 * and a side margin kept in index. setup or setupWithButtons must then be called to load the text,
 * the maximum length and the buttons, and to set Game.activeDialog to this dialog. Each frame,
 * update ticks the field and paint draws the box, the field, then the base dialog. Keys reach the
 * field before the base class. The static tables must exist before construction, because clears()
 * makes the constructor throw NullPointerException.
 */
package d;

public final class InputDialog extends BaseDialog
{

    /**
     * Message text wrapped to the box width by setup, later handed to drawBox.
     */
    private String lines[];
    /**
     * Horizontal margin on each side of the box, chosen in the constructor.
     */
    private int index;
    /**
     * The single text field; its button is reused as the dialog's third button.
     */
    public InputField option;
    private static int constants[];
    private static String strings[];

    /**
     * Codes must be built first: initStrings sizes its array with constants[4] and indexes it with
     * constants[5] and constants[6].
     */
    public static void cinitclone()
    {
        initCodes();
        initStrings();
    }

    @Override
    public final void onKey(int i)
    {
        option.handleKey(i);
        super.onKey(i);
    }

    private static void initCodes()
    {
        // Entries 4 and 5 are 2 and 1 (string lengths), used as the centring divisor and as a
        // shift that doubles the margin.
        constants = new int[15];
        constants[0] = 0x9c ^ 0xb5 ^ " ".length();
        constants[1] = 169 + 143 - 253 + 117;
        constants[2] = 110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1;
        constants[3] = 7 ^ 0x28 ^ (0x9e ^ 0x9a);
        constants[4] = "  ".length();
        constants[5] = " ".length();
        constants[6] = (0x7e ^ 0x5c) & ~(0x74 ^ 0x56);
        constants[7] = -(~0x429d & 0x5fdf) & (~0x4004 & 0x7ff7);
        constants[8] = 124 + 92 - 212 + 156;
        constants[9] = 0x2a ^ 0x6b ^ (0x16 ^ 0x4d);
        constants[10] = 0x5c ^ 0x7f;
        constants[11] = 0x4b ^ 0x62 ^ (0x61 ^ 0x10);
        constants[12] = 15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25;
        constants[13] = 0x58 ^ 0x1d;
        constants[14] = 0xfe ^ 0xc3 ^ (0x9f ^ 0xaa);
    }

    /**
     * Sets up a single secondary button; no primary button is made here. Any exception is printed
     * and swallowed, so a failed call leaves the dialog inactive.
     */
    public final void setup(String s, Button button, int i)
    {
        try
        {
            option.setText(strings[constants[5]]);
            option.setMaxLength(i);
            // The wrap width leaves a margin on both sides, since index << 1 is 2 * index; for
            // example, screen 240 with margin 10 gives 220.
            lines = Fonts.renderer.wrapLines(s, Game.screenWidth - (index << constants[5]));
            secondaryButton = button;
            if(secondaryButton != null)
            {
                secondaryButton.x = Game.screenWidth / constants[4] - constants[10];
                secondaryButton.y = Game.screenHeight - constants[9];
            }
            // This is assigned last, so the dialog becomes active only after its text and buttons
            // are ready.
            Game.activeDialog = this;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    @Override
    public final void update()
    {
        option.tick();
        super.update();
    }

    @Override
    public final void paint(Painter painter)
    {
        // The box is drawn before the field so the field appears on top of it; the box spans the
        // screen width minus both margins, starting at x = index.
        Game.messagePanel.drawBox(painter, index, (Game.screenHeight - constants[12]) - Metrics.halfHeight, Game.screenWidth - (index << constants[5]), constants[13], lines, null);
        option.draw(painter);
        super.paint(painter);
    }

    private static void initStrings()
    {
        // Two slots: constants[5] is 1, and constants[6] is 0 because it is a value ANDed with its
        // own complement.
        strings = new String[constants[4]];
        strings[constants[6]] = "";
        strings[constants[5]] = "";
    }

    /**
     * Creates a primary button and places up to three buttons on one row, each offset from the
     * screen centre. It reads the other initial-text slot from the one setup uses.
     */
    public final void setupWithButtons(String s, Button button, int i)
    {
        try
        {
            option.setText(strings[constants[6]]);
            option.setMaxLength(i);
            lines = Fonts.renderer.wrapLines(s, Game.screenWidth - (index << constants[5]));
            primaryButton = new Button(Texts.extraButtonLabel, Game.getButtonIcon(), constants[7], null);
            secondaryButton = button;
            if(primaryButton != null)
            {
                primaryButton.x = Game.screenWidth / constants[4] - constants[8];
                primaryButton.y = Game.screenHeight - constants[9];
            }
            if(secondaryButton != null)
            {
                secondaryButton.x = Game.screenWidth / constants[4] - constants[10];
                secondaryButton.y = Game.screenHeight - constants[9];
            }
            if(tertiaryButton != null)
            {
                tertiaryButton.x = Game.screenWidth / constants[4] + constants[11];
                tertiaryButton.y = Game.screenHeight - constants[9];
            }
            Game.activeDialog = this;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * The value is set after setupWithButtons because that call overwrites the field's text.
     */
    public void setupWithValue(String s, String s1, Button button, int i)
    {
        setupWithButtons(s, button, i);
        option.setText(s1);
    }

    /**
     * After this, cinitclone must run again before any dialog is constructed.
     */
    public static void clears()
    {
        constants = null;
        strings = null;
    }

    public InputDialog()
    {
        index = constants[0];
        // Narrow screens, up to constants[1] wide, use the margin constants[2] instead.
        if(Game.screenWidth <= constants[1])
            index = constants[2];
        option = new InputField();
        option.x = index + constants[2];
        option.y = Game.screenHeight - Metrics.seed - constants[3];
        // With x = index + constants[2], subtracting twice that amount centres the field
        // horizontally.
        option.width = Game.screenWidth - constants[4] * (index + constants[2]);
        option.height = Metrics.seed + constants[4];
        // constants[5] is 1, so the field starts focused.
        option.focused = constants[5] != 0;
        tertiaryButton = option.button;
    }


    static 
    {
        // Runs once when the class loads; it registers the class and then builds both tables.
        Static.regClass(275);
        cinitclone();
    }
}
