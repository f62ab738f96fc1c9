/*
 * Shows a prompt above two labelled text-entry fields stacked vertically, with focus moved by keys
 * or taps. setLabels sizes both fields from the wider label and must run before show, which reads
 * the margin it sets to wrap the prompt. Each update gives focus, the tertiary button and refresh
 * to the selected field and lays out the three buttons. keyPressed forwards keys only to the
 * selected field. paint draws the prompt box, then each label with a colon suffix, then the
 * fields.
 */
package r;

public final class TwoFieldDialog extends Dialog implements DialogListener
{

    public InputField leftPanel;

    public InputField rightPanel;

    private String lines[];

    /**
     * A value of 0 selects leftPanel; any other value selects rightPanel.
     */
    private int selected;

    private static String strings[];

    /**
     * Pixel width of the wider label. Both fields start this far right of the margin so the labels
     * fit to their left.
     */
    private int maxWidth;

    /**
     * Horizontal margin: 40 px, or 10 px on canvases 176 px wide or narrower. It is set in
     * setLabels.
     */
    private int lineIndex;

    private static int ints[];

    /**
     * Number of wrapped prompt lines; paint grows the prompt box by 13 px for each one.
     */
    private int lineCount;

    private static boolean lessOrEqual(int i, int j)
    {
        return i <= j;
    }

    private static boolean less(int i, int j)
    {
        return i < j;
    }

    private static boolean notNull(Object obj)
    {
        return obj != null;
    }

    @Override
    public final void update()
    {
        // keys 2 and 8 move the focus between the two fields
        if(MainCanvas.keys[2])
            selected = 0;
        if(MainCanvas.keys[8])
            selected = 1;
        // Focus and refresh use the selection as it stands before the pointer check below, so a
        // tap on a field takes effect on the next update.
        if(selected == 0)
        {
            leftPanel.focused = 8 != 0;
            rightPanel.focused = 0 != 0;
            tertiaryButton = leftPanel.button;
            leftPanel.refresh();
        } else
        {
            leftPanel.focused = 0 != 0;
            rightPanel.focused = 8 != 0;
            tertiaryButton = rightPanel.button;
            rightPanel.refresh();
        }
        if(MainCanvas.hasPointerEvents && MainCanvas.pointerDown && MainCanvas.pointerActive)
        {
            if(MainCanvas.isPointerIn(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height))
                selected = 0;
            if(MainCanvas.isPointerIn(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height))
                selected = 1;
        }
        // Buttons are re-placed every frame because the tertiary button switches with the selected
        // field.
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
        super.update();
    }

    @Override
    public final void onAction(int i, Object obj)
    {
    }

    @Override
    public final void keyPressed(int i)
    {
        if(selected == 0)
        {
            leftPanel.handleKey(i);
        } else
        {
            rightPanel.handleKey(i);
        }
        super.keyPressed(i);
    }

    private static boolean greater(int i, int j)
    {
        return i > j;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    /**
     * Both fields' texts are reset, and each gets its own input mode. The prompt is wrapped twice:
     * once to keep the lines and once to count them.
     */
    public final void show(String s, Button primary, Button secondary, int i, int j)
    {
        leftPanel.setText(strings[ints[8]]);
        leftPanel.setInputMode(i);
        rightPanel.setText(strings[ints[5]]);
        rightPanel.setInputMode(j);
        lines = GameFont.defaultFont.wrapLines(s, MainCanvas.width - lineIndex * ints[10]);
        lineCount = GameFont.defaultFont.wrap(s, MainCanvas.width - lineIndex * ints[10]).size();
        primaryButton = primary;
        secondaryButton = secondary;
        MainCanvas.currentDialog = this;
    }

    public final void setLabels(String s, String s1)
    {
        int i;
        if(greater(GameFont.defaultFont.stringWidth(s), GameFont.defaultFont.stringWidth(s1)))
            i = GameFont.defaultFont.stringWidth(s);
        else
            i = GameFont.defaultFont.stringWidth(s1);
        maxWidth = i;
        lineIndex = ints[2];
        selected = 0;
        if(lessOrEqual(MainCanvas.width, ints[3]))
            lineIndex = ints[4];
        // Example with a 40 px margin and a 60 px label on a 240 px canvas: x = 40+60+10 = 110 and
        // width = 240-80-60-20 = 80, so the field ends 50 px from the right edge.
        leftPanel.x = lineIndex + maxWidth + ints[4];
        // The left field sits above the right one. Its top is two line heights plus 50 px above
        // the bottom, while the right field's top is one line height plus 43 px above it.
        leftPanel.y = MainCanvas.height - ints[5] * Metrics.lineHeight - ints[6];
        leftPanel.width = (MainCanvas.width - ints[5] * lineIndex) - maxWidth - ints[7];
        leftPanel.height = Metrics.lineHeight + ints[5];
        leftPanel.focused = 8 != 0;
        leftPanel.label = s;
        rightPanel.x = lineIndex + maxWidth + ints[4];
        rightPanel.y = MainCanvas.height - Metrics.lineHeight - ints[9];
        rightPanel.width = (MainCanvas.width - ints[5] * lineIndex) - maxWidth - ints[7];
        rightPanel.height = Metrics.lineHeight + ints[5];
        rightPanel.label = s1;
        tertiaryButton = leftPanel.button;
    }

    @Override
    public final void paint(GameGraphics g)
    {
        // The box is 80 px tall plus 13 px per line. Its top sits 85 px plus one item height plus
        // 13 px per line above the bottom, so two lines give a 106 px box.
        MainCanvas.textPanel.drawText(g, lineIndex, ((MainCanvas.height - ints[11]) - Metrics.itemHeight) - lineCount * ints[12], MainCanvas.width - (lineIndex << 1), ints[13] + lineCount * ints[12], lines, null);
        // The label plus ": " is drawn maxWidth + 5 px left of the field and 5 px below its top.
        GameFont.defaultFont.drawString(g, String.valueOf((new StringBuilder(String.valueOf(leftPanel.label))).append(strings[ints[10]])), leftPanel.x - maxWidth - ints[14], leftPanel.y + ints[14], 0);
        leftPanel.draw(g);
        // The clip is reset to the whole canvas before the right field's label is drawn.
        g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
        GameFont.defaultFont.drawString(g, String.valueOf((new StringBuilder(String.valueOf(rightPanel.label))).append(strings[ints[15]])), rightPanel.x - maxWidth - ints[14], rightPanel.y + ints[14], 0);
        rightPanel.draw(g);
        super.paint(g);
    }

    static 
    {
        Static.regClass(301);
        cinitclone();
    }

    public static void cinitclone()
    {
        initInts();
        initStrings();
    }

    public TwoFieldDialog()
    {
        new Button(strings[0], ints[1], null);
        leftPanel = new InputField();
        rightPanel = new InputField();
    }

    private static void initInts()
    {
        ints = new int[21];
        ints[0] = 0;
        ints[1] = 1000;
        ints[2] = 40;
        ints[3] = 176;
        ints[4] = 10;
        ints[5] = 2;
        ints[6] = 50;
        ints[7] = 20;
        ints[8] = 1;
        ints[9] = 43;
        ints[10] = 3;
        ints[11] = 85;
        ints[12] = 13;
        ints[13] = 80;
        ints[14] = 5;
        ints[15] = 4;
        ints[16] = 8;
        ints[17] = 160;
        ints[18] = 26;
        ints[19] = 35;
        ints[20] = 88;
    }

    private static void initStrings()
    {
        // The table has five slots. Index 0 is read by the constructor, 1 and 2 reset the fields
        // in show, and 3 and 4 hold the suffix paint appends to each label.
        strings = new String[ints[14]];
        strings[ints[0]] = "";
        strings[ints[8]] = "";
        strings[ints[5]] = "";
        strings[ints[10]] = ": ";
        strings[ints[15]] = ": ";
    }

    /**
     * After this, constructing or showing throws NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        strings = null;
        ints = null;
    }
}
