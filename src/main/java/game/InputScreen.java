/*
 * Shows a word-wrapped notice in a message box above one centred input field, with buttons along
 * the bottom. The constructor lays out the field once from the screen size. show, showAlt or
 * showWithSecond then reset the field's text, apply its constraints, wrap the notice and make this
 * screen Engine.currentScreen. update and handleKey pass to the field first and then to the base
 * Screen.
 */
package game;

public final class InputScreen extends Screen
{
    private String[] lines;
    /**
     * Side margin chosen in the constructor; the notice is wrapped to the screen width minus twice
     * this.
     */
    private int baseX;
    public InputField panel;
    private static int[] ints;
    private static String[] strings;

    public InputScreen()
    {
	super();
	baseX = ints[0];
	// Screens no wider than the threshold ints[1] get the smaller margin ints[2].
	if (nq(Engine.screenWidth, ints[1]))
	{
	    baseX = ints[2];
	}
	panel = new InputField();

	this.panel.x = baseX + ints[2];
	this.panel.y = Engine.screenHeight - Layout.seed - ints[3];
	// ints[4] is 2, so the width leaves a gap of baseX + ints[2] on each side, centring the field.
	this.panel.width = Engine.screenWidth - ints[4] * (baseX + ints[2]);
	this.panel.height = Layout.seed + ints[4];
	this.panel.active = (ints[5] != 0);
	// The field's button serves as the third button from construction on.
	this.thirdButton = this.panel.button;
    }

    public final void show(String notice, Button second, int panelHeight)
    {
	try
	{
	    panel.setText(strings[ints[5]]);
	    panel.setConstraints(panelHeight);
	    // ints[5] is 1, so the shift doubles baseX.
	    lines = GameFont.regular.wrapLines(notice, Engine.screenWidth - (baseX << ints[5]));
	    secondButton = second;
	    // show places only the second button; the first and third keep whatever positions they
	    // had.
	    if (nl(secondButton))
	    {
		secondButton.x = Engine.screenWidth / ints[4] - ints[10];
		secondButton.y = Engine.screenHeight - ints[9];
	    }

	    Engine.currentScreen = this;
	}
	catch (Exception e)
	{
	    // A failure is only printed; since Engine.currentScreen is set last, the previous screen
	    // stays shown.
	    e.printStackTrace();
	}
    }

    /**
     * showAlt resets the field's text, then boxTitle replaces it.
     */
    public void showWithSecond(String notice, String boxTitle, Button second, int h)
    {
	showAlt(notice, second, h);
	panel.setText(boxTitle);
    }

    public final void showAlt(String notice, Button second, int h)
    {
	try
	{
	    panel.setText(strings[ints[6]]);
	    panel.setConstraints(h);
	    lines = GameFont.regular.wrapLines(notice, Engine.screenWidth - (baseX << ints[5]));
	    // A new left-label button is built on every call.
	    firstButton = new Button(Texts.leftLabel, Engine.buttonImage(), ints[7], null);
	    secondButton = second;
	    if (nl(firstButton))
	    {
		firstButton.x = Engine.screenWidth / ints[4] - ints[8];
		firstButton.y = Engine.screenHeight - ints[9];
	    }
	    if (nl(secondButton))
	    {
		secondButton.x = Engine.screenWidth / ints[4] - ints[10];
		secondButton.y = Engine.screenHeight - ints[9];
	    }
	    if (nl(thirdButton))
	    {
		thirdButton.x = Engine.screenWidth / ints[4] + ints[11];
		thirdButton.y = Engine.screenHeight - ints[9];
	    }

	    Engine.currentScreen = this;
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}
    }

    @Override
    public final void render(Painter g)
    {
	// The box height is the fixed ints[13], whatever the number of wrapped lines.
	Engine.messageBox.draw(g, baseX, Engine.screenHeight - ints[12] - Layout.offsetY,
	    Engine.screenWidth - (baseX << ints[5]), ints[13], lines, null);
	panel.render(g);

	super.render(g);
    }

    @Override
    public final void handleKey(int keyCode)
    {
	panel.handleKey(keyCode);
	super.handleKey(keyCode);
    }

    @Override
    public final void update()
    {
	panel.update();
	super.update();
    }

    /**
     * After this, constructing or showing the screen fails with a NullPointerException until
     * cinitclone runs again.
     */
    public static void clears()
    {
	ints = null;
	strings = null;
    }

    private static boolean lt(int arg1, int arg2)
    {
	return (arg1 < arg2);
    }

    private static boolean nl(Object arg)
    {
	return (arg != null);
    }

    private static boolean nq(int arg1, int arg2)
    {
	return (arg1 <= arg2);
    }

    static
    {
	Static.regClass(275);
	cinitclone();
    }

    public static void cinitclone()
    {
	initConstants();
	initStrings();
    }

    private static void initConstants()
    {
	ints = new int[15];
	ints[0] = " ".length() ^ (0x9c ^ 0xb5);
	ints[1] = 169 + 143 - 253 + 117;
	ints[2] = 110 + 3 - -22 + 24 ^ 118 + 41 - 11 + 1;
	ints[3] = 7 ^ 0x28 ^ (0x9e ^ 0x9a);
	ints[4] = "  ".length();
	ints[5] = " ".length();
	ints[6] = (0x7e ^ 0x5c) & ~(0x74 ^ 0x56);
	ints[7] = -(~0x429d & 0x5fdf) & (~0x4004 & 0x7ff7);
	ints[8] = 124 + 92 - 212 + 156;
	ints[9] = 0x2a ^ 0x6b ^ (0x16 ^ 0x4d);
	ints[10] = 0x5c ^ 0x7f;
	ints[11] = 0x4b ^ 0x62 ^ (0x61 ^ 0x10);
	ints[12] = 15 + 216 - -7 + 2 ^ 126 + 80 - 42 + 25;
	ints[13] = 0x58 ^ 0x1d;
	ints[14] = 0xfe ^ 0xc3 ^ (0x9f ^ 0xaa);
    }

    private static void initStrings()
    {
	strings = new String[ints[4]];
	strings[ints[6]] = "";
	strings[ints[5]] = "";
    }
}
