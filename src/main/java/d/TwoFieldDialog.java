/*
 * Shows a wrapped message above two labelled InputFields stacked near the bottom of the screen.
 * selected decides which field gets focus, ticks and keys, and whose button is exposed as
 * tertiaryButton. The call order is: the constructor creates the fields, then layoutOptions places
 * them and sets spacing, then setup fills the text and buttons and sets Game.activeDialog. update
 * switches selection by key or touch and repositions the buttons. paint draws the box, each label
 * with its field, then the base dialog.
 */
package d;

public final class TwoFieldDialog extends BaseDialog
    implements EventHandler
{

    public InputField leftOption;
    public InputField rightOption;
    private String lines[];
    /**
     * Number of wrapped message lines; paint grows the box by constants[12] per line.
     */
    private int itemCount;
    /**
     * constants[0] means the left field and constants[8] (1) means the right field.
     */
    private int selected;
    private int spacing;
    /**
     * The wider of the two label widths, so both fields start at the same x.
     */
    private int sharedWidth;
    private static String labels[];
    private static int constants[];

    public static void cinitclone()
    {
        initConstants();
        initCodes();
    }

    /**
     * Needs layoutOptions first, because the wrap width uses spacing. constants[10] is 3, so the
     * width is screen minus 3 * spacing; for example, 240 - 3 * 20 = 180. The text is split twice:
     * once for the lines and once for their count.
     */
    public final void setup(String s, Button primary, Button secondary, int i, int j)
    {
        leftOption.setText(labels[constants[8]]);
        leftOption.setMaxLength(i);
        rightOption.setText(labels[constants[5]]);
        rightOption.setMaxLength(j);
        lines = Fonts.renderer.wrapLines(s, Game.screenWidth - spacing * constants[10]);
        itemCount = Fonts.renderer.splitLines(s, Game.screenWidth - spacing * constants[10]).size();
        primaryButton = primary;
        secondaryButton = secondary;
        Game.activeDialog = this;
    }

    /**
     * Every event is ignored.
     */
    @Override
    public final void handleEvent(int i, Object obj)
    {
    }

    @Override
    public final void update()
    {
        // The right key is checked second, so if both keys are down the right field wins.
        if(Game.keyStates[constants[5]])
            selected = constants[0];
        if(Game.keyStates[constants[16]])
            selected = constants[8];
        // Only the selected field is focused and ticked; the other does nothing this frame.
        if(selected == constants[0])
        {
            leftOption.focused = constants[8] != 0;
            rightOption.focused = constants[0] != 0;
            tertiaryButton = leftOption.button;
            leftOption.tick();
        } else
        {
            leftOption.focused = constants[0] != 0;
            rightOption.focused = constants[8] != 0;
            tertiaryButton = rightOption.button;
            rightOption.tick();
        }
        // a touch inside a field selects it
        if(Game.pointerPressed && Game.touchEnabled && Game.pointerActive)
        {
            if(Game.isPointerInside(leftOption.x, leftOption.y, leftOption.width, leftOption.height))
                selected = constants[0];
            if(Game.isPointerInside(rightOption.x, rightOption.y, rightOption.width, rightOption.height))
                selected = constants[8];
        }
        // Buttons are placed every frame rather than in setup, because tertiaryButton changes with
        // the selection.
        if(primaryButton != null)
        {
            primaryButton.x = Game.screenWidth / constants[5] - constants[17];
            primaryButton.y = Game.screenHeight - constants[18];
        }
        if(secondaryButton != null)
        {
            secondaryButton.x = Game.screenWidth / constants[5] - constants[19];
            secondaryButton.y = Game.screenHeight - constants[18];
        }
        if(tertiaryButton != null)
        {
            tertiaryButton.x = Game.screenWidth / constants[5] + constants[20];
            tertiaryButton.y = Game.screenHeight - constants[18];
        }
        super.update();
    }

    @Override
    public final void onKey(int i)
    {
        // Keys go only to the selected field.
        if(selected == constants[0])
            leftOption.handleKey(i);
        else
            rightOption.handleKey(i);
        super.onKey(i);
    }

    /**
     * For example, labels 30 and 45 pixels wide give sharedWidth 45. Both fields then start at
     * spacing + 45 + constants[4], with width screen - 2 * spacing - 45 - constants[7]. The
     * selection resets to the left field.
     */
    public final void layoutOptions(String s, String s1)
    {
        int i;
        if(Fonts.renderer.stringWidth(s) > Fonts.renderer.stringWidth(s1))
            i = Fonts.renderer.stringWidth(s);
        else
            i = Fonts.renderer.stringWidth(s1);
        sharedWidth = i;
        spacing = constants[2];
        selected = constants[0];
        if(Game.screenWidth <= constants[3])
            spacing = constants[4];
        leftOption.x = spacing + sharedWidth + constants[4];
        // The left field sits one row above the right one, subtracting 2 * Metrics.seed against
        // Metrics.seed.
        leftOption.y = Game.screenHeight - constants[5] * Metrics.seed - constants[6];
        leftOption.width = Game.screenWidth - constants[5] * spacing - sharedWidth - constants[7];
        leftOption.height = Metrics.seed + constants[5];
        leftOption.focused = constants[8] != 0;
        leftOption.label = s;
        rightOption.x = spacing + sharedWidth + constants[4];
        rightOption.y = Game.screenHeight - Metrics.seed - constants[9];
        rightOption.width = Game.screenWidth - constants[5] * spacing - sharedWidth - constants[7];
        rightOption.height = Metrics.seed + constants[5];
        rightOption.label = s1;
        // This matches the selection reset to the left field above.
        tertiaryButton = leftOption.button;
    }

    @Override
    public final void paint(Painter painter)
    {
        // The box top moves up by constants[12] per wrapped line while its height grows by the
        // same amount, so its bottom edge stays fixed. Its width leaves spacing on both sides.
        Game.messagePanel.drawBox(painter, spacing, (Game.screenHeight - constants[11]) - Metrics.halfHeight - itemCount * constants[12], Game.screenWidth - (spacing << constants[8]), constants[13] + itemCount * constants[12], lines, null);
        // The label plus the ": " suffix starts sharedWidth + constants[14] left of the field, in
        // a column shared by both labels.
        Fonts.renderer.drawString(painter, new StringBuilder(String.valueOf(leftOption.label)).append(labels[constants[10]]).toString(), (leftOption.x - sharedWidth) - constants[14], leftOption.y + constants[14], constants[0]);
        leftOption.draw(painter);
        // The clip is reset to the whole screen, so the second label is not bounded by any clip
        // left by leftOption.draw.
        painter.setClip(constants[0], constants[0], Game.screenWidth, Game.screenHeight);
        Fonts.renderer.drawString(painter, new StringBuilder(String.valueOf(rightOption.label)).append(labels[constants[15]]).toString(), (rightOption.x - sharedWidth) - constants[14], rightOption.y + constants[14], constants[0]);
        rightOption.draw(painter);
        super.paint(painter);
    }

    public static void clears()
    {
        labels = null;
        constants = null;
    }

    private static void initCodes()
    {
        // Five slots, at indices constants[0], [8], [5], [10] and [15]; the two at [10] and [15]
        // hold the ": " label suffix.
        labels = new String[constants[14]];
        labels[constants[0]] = "";
        labels[constants[8]] = "";
        labels[constants[5]] = "";
        labels[constants[10]] = ": ";
        labels[constants[15]] = ": ";
    }

    private static void initConstants()
    {
        constants = new int[21];
        constants[0] = (25 + 82 - -8 + 16 ^ 27 + 115 - 76 + 97) & (49 + 173 - 176 + 135 ^ 71 + 38 - 86 + 126 ^ -" ".length());
        constants[1] = 0x3ed & ~5;
        constants[2] = 0x1c ^ 0x34;
        constants[3] = 120 + 126 - 202 + 132;
        constants[4] = 82 + 137 - 192 + 158 ^ 29 + 40 - -83 + 27;
        // Entries 5, 8 and 10 are 2, 1 and 3 (string lengths), used as the centring divisor, the
        // right-field code and the wrap margin multiplier.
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

    public TwoFieldDialog()
    {
        new Button(labels[constants[0]], constants[1], null);
        leftOption = new InputField();
        rightOption = new InputField();
    }


    static 
    {
        // Runs once when the class loads; it registers the class and then builds the tables in the
        // order cinitclone requires.
        Static.regClass(301);
        cinitclone();
    }
}
