/*
 * Shows a word-wrapped notice in a message box, with two labelled input fields below it and up to
 * three buttons along the bottom. setNames lays out the fields and sets the margin that setup then
 * uses to wrap the notice, so setNames should run first. setup also makes this screen
 * Engine.currentScreen. Each update moves focus by key or by tap, activates and updates only the
 * focused field, points thirdButton at that field's button and places the buttons again. handleKey
 * sends keys to the focused field, and layout numbers and label suffixes come from static tables
 * that clears empties and cinitclone refills.
 */
package game;

/**
 * Screen showing a wrapped notice above two labelled input fields.
 */
public final class DoubleInputScreen extends Screen implements CommandHandler
{
    /**
     * Width of the wider label, set by setNames; both fields start this far to the right of the
     * label column.
     */
    private int labelWidth;
    /**
     * Side margin: 40, or 10 on screens 176 pixels wide or narrower; it stays 0 until setNames
     * runs.
     */
    private int spacing;
    public InputField leftPanel;
    public InputField rightPanel;
    private String[] lines;
    private int lineCount;
    // focused field: 0 = leftPanel, 1 = rightPanel
    private int selected;
    /**
     * Label suffixes and layout numbers read by index; both tables are null after clears until
     * cinitclone refills them.
     */
    private static String[] strings;
    private static int[] ints;

    public DoubleInputScreen()
    {
	super();

	new Button(strings[ints[0]], ints[1], null);
	leftPanel = new InputField();
	rightPanel = new InputField();

    }

    public final void setup(String notice, Button first, Button second,
	int leftHeight, int rightHeight)
    {
	leftPanel.setText(strings[ints[8]]);
	leftPanel.setConstraints(leftHeight);
	rightPanel.setText(strings[ints[5]]);
	rightPanel.setConstraints(rightHeight);
	// The notice is wrapped to the screen width minus three margins, e.g. 240 - 40*3 = 120 pixels;
	// lineCount later sets the message box height in render.
	this.lines = GameFont.regular.wrapLines(notice, Engine.screenWidth - this.spacing * ints[10]);
	this.lineCount = GameFont.regular.splitLines(notice, Engine.screenWidth - this.spacing * ints[10]).size();

	firstButton = first;
	secondButton = second;

	Engine.currentScreen = this;
    }

    public final void setNames(String left, String right)
    {
	// On a tie the right label's width is taken, which is the same value.
	this.labelWidth = (gt(GameFont.regular.stringWidth(left), GameFont.regular.stringWidth(right))) ? GameFont.regular.stringWidth(left) : GameFont.regular.stringWidth(right);
	this.spacing = ints[2];
	selected = ints[0];
	if (nq(Engine.screenWidth, ints[3]))
	{
	    spacing = ints[4];
	}
	// Field x is spacing + labelWidth + 10 and width is screenWidth - 2*spacing - labelWidth - 20;
	// e.g. a 240-wide screen with a 30-pixel label gives x = 80 and width 110.
	this.leftPanel.x = spacing + labelWidth + ints[4];
	// The left field sits two rows (Layout.seed each) plus 50 above the bottom, the right field
	// one row plus 43.
	this.leftPanel.y = Engine.screenHeight - Layout.seed * ints[5] - ints[6];
	this.leftPanel.width = Engine.screenWidth - spacing * ints[5] - labelWidth - ints[7];
	this.leftPanel.height = Layout.seed + ints[5];
	this.leftPanel.active = (ints[8] != 0);
	this.leftPanel.label = left;
	this.rightPanel.x = spacing + labelWidth + ints[4];
	this.rightPanel.y = Engine.screenHeight - Layout.seed - ints[9];
	this.rightPanel.width = Engine.screenWidth - spacing * ints[5] - labelWidth - ints[7];
	this.rightPanel.height = Layout.seed + ints[5];
	this.rightPanel.label = right;
	// The left field's button acts as third button until update moves focus.
	thirdButton = this.leftPanel.button;
    }

    @Override
    public final void handle(int command, Object param)
    {
    }

    @Override
    public final void render(Painter g)
    {
	// The box grows upward by 13 pixels per wrapped line: y = screenHeight - 85 - offsetY -
	// lineCount*13, height = lineCount*13 + 80.
	Engine.messageBox.draw(g, spacing, Engine.screenHeight - ints[11] - Layout.offsetY - lineCount * ints[12],
	    Engine.screenWidth - (spacing << 1), lineCount * ints[12] + ints[13], lines, null);

	// strings[3] is ": "; label x = field.x - labelWidth - 5, which is spacing + 5, so both labels
	// start at the same column.
	GameFont.regular.drawString(g, leftPanel.label + strings[ints[10]], leftPanel.x - labelWidth - ints[14],
	    leftPanel.y + ints[14], 0);
	leftPanel.render(g);
	
	// Resets the clip to the whole screen before the right label and field are drawn.
	g.setClipRect(0, 0, Engine.screenWidth, Engine.screenHeight);
	GameFont.regular.drawString(g, rightPanel.label + strings[ints[15]], rightPanel.x - labelWidth - ints[14],
	rightPanel.y + ints[14], 0);
	rightPanel.render(g);
	    
	super.render(g);
    }

    @Override
    public final void update()
    {
	// Key state index 2 focuses the left field and index 8 the right; if both are down in one
	// frame, the right wins because it is checked last.
	if (ne(Engine.keyDown[ints[5]] ? 1 : 0))
	{
	    selected = ints[0];
	}
	if (ne(Engine.keyDown[ints[16]] ? 1 : 0))
	{
	    selected = ints[8];
	}

	// Only the focused field is active and updated, and thirdButton follows it.
	if (e(selected))
	{
	    leftPanel.active = (ints[8] != 0);
	    rightPanel.active = (ints[0] != 0);
	    thirdButton = leftPanel.button;
	    leftPanel.update();

	}
	else
	{
	    leftPanel.active = (ints[0] != 0);
	    rightPanel.active = (ints[8] != 0);
	    thirdButton = rightPanel.button;
	    rightPanel.update();
	}

	// A tap counts only when pointer support, pointer-down and pointer-released are all set; a
	// point inside both rectangles ends on the right field.
	if (ne(Engine.hasPointer ? 1 : 0) && ne(Engine.pointerDown ? 1 : 0) && ne(Engine.pointerReleased ? 1 : 0))
	{
	    if (ne(Engine.pointerIn(leftPanel.x, leftPanel.y, leftPanel.width, leftPanel.height) ? 1 : 0))
	    {
		selected = ints[0];
	    }

	    if (ne(Engine.pointerIn(rightPanel.x, rightPanel.y, rightPanel.width, rightPanel.height) ? 1 : 0))
	    {
		selected = ints[8];
	    }
	}

	// Buttons are placed every frame 26 above the bottom: first at half width - 160, second at
	// half width - 35, third at half width + 88; a 240-wide screen gives x = -40, 85 and 208.
	if (nl(firstButton))
	{
	    firstButton.x = Engine.screenWidth / ints[5] - ints[17];
	    firstButton.y = Engine.screenHeight - ints[18];
	}
	if (nl(secondButton))
	{
	    secondButton.x = Engine.screenWidth / ints[5] - ints[19];
	    secondButton.y = Engine.screenHeight - ints[18];
	}
	if (nl(thirdButton))
	{
	    thirdButton.x = Engine.screenWidth / ints[5] + ints[20];
	    thirdButton.y = Engine.screenHeight - ints[18];
	}
	super.update();
    }

    @Override
    public final void handleKey(int k)
    {
	// Keys go only to the focused field, then to the base screen.
	if (e(selected))
	{
	    leftPanel.handleKey(k);
	}
	else
	{
	    rightPanel.handleKey(k);
	}
	super.handleKey(k);
    }

    /**
     * After this, building or laying out the screen fails with a NullPointerException until
     * cinitclone runs again.
     */
    public static void clears()
    {
	strings = null;
	ints = null;
    }

    private static boolean e(int arg)
    {
	return (arg == 0);
    }

    private static boolean ne(int arg)
    {
	return (arg != 0);
    }

    private static boolean gt(int arg1, int arg2)
    {
	return (arg1 > arg2);
    }

    private static boolean lt(int arg1, int arg2)
    {
	return (arg1 < arg2);
    }

    private static boolean nl(Object arg)
    {
	return (arg != null);
    }

    /**
     * True when arg1 <= arg2.
     */
    private static boolean nq(int arg1, int arg2)
    {
	return (arg1 <= arg2);
    }

    static
    {
	// Registers the class with id 301 and fills both tables before any instance is built.
	Static.regClass(301);
	cinitclone();
    }

    public static void cinitclone()
    {
	initInts();
	initConstants();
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

    private static void initConstants()
    {
	strings = new String[5];
	strings[0] = "";
	strings[1] = "";
	strings[2] = "";
	strings[3] = ": ";
	strings[4] = ": ";
	
    }
}
