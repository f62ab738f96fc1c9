/*
 * Serves as the base for screens with three soft-key buttons. onKey maps device key codes onto
 * slots of MainCanvas.keyHeld and keyPressed. update then checks the buttons in order second,
 * first, third, and activates one when its key slot is set or BaseScreen.canMoveTo accepts it.
 * Before activating, it clears that key and the pointer flags, and at the end it resets all keys
 * and pointer state. paint draws the status bar and soft keys over the whole screen.
 */
package game;

public abstract class SoftKeyScreen 
{
    static {
        // Registers under id 143 before building the constant table.
        Static.regClass(143);
        cinitclone();
    }

    public void update()
    {
		if (isNotNull(secondPanel) && (!isZero(MainCanvas.keyPressed[constants[6]] ? 1 : 0) || isNonZero(BaseScreen.canMoveTo(secondPanel) ? 1 : 0)))
        {
			// Clears this key and the pointer state before activation, so the press is not handled
			// again by the newly active screen.
			MainCanvas.keyPressed[constants[6]] = (constants[0] != 0);
			MainCanvas.pointerDown = (constants[0] != 0);
            // constants[7] is -1. moveDirection is set before activate and again after it, so the
            // value stays -1 whatever activate leaves there.
            BaseScreen.moveDirection = constants[7];
			MainCanvas.pointerClicked = (constants[0] != 0);
			if (isNotNull(secondPanel)) { secondPanel.activate(); }
            BaseScreen.moveDirection = constants[7];
        }
		if (isNotNull(firstPanel) && (!isZero(MainCanvas.keyPressed[constants[5]] ? 1 : 0) || isNonZero(BaseScreen.canMoveTo(firstPanel) ? 1 : 0)))
        {
			MainCanvas.keyPressed[constants[5]] = (constants[0] != 0);
			MainCanvas.pointerDown = (constants[0] != 0);
            BaseScreen.moveDirection = constants[7];
			MainCanvas.pointerClicked = (constants[0] != 0);
			if (isNotNull(firstPanel)) { firstPanel.activate(); }
            BaseScreen.moveDirection = constants[7];
        }
		if (isNotNull(thirdPanel) && (!isZero(MainCanvas.keyPressed[constants[4]] ? 1 : 0) || isNonZero(BaseScreen.canMoveTo(thirdPanel) ? 1 : 0)))
        {
			MainCanvas.keyPressed[constants[4]] = (constants[0] != 0);
			MainCanvas.pointerDown = (constants[0] != 0);
			MainCanvas.pointerClicked = (constants[0] != 0);
            BaseScreen.moveDirection = constants[7];
			if (isNotNull(thirdPanel)) { thirdPanel.activate(); }
            BaseScreen.moveDirection = constants[7];
        }
        // Runs on every call, whether or not any button fired.
        MainCanvas.resetPointer();
        MainCanvas.resetKeys();
    }

    /**
     * Each matched code sets both keyHeld and keyPressed for its slot. -1 maps to slot
     * constants[3] and -2 to slot constants[1]. Several codes share a slot, and unmatched codes
     * change nothing.
     */
    public void onKey(int keyCode)
    {
        // maps device key codes onto the shared key state slots
        int key = keyCode;
		if (!notEqual(key, -(0x70 ^ 0x57))) { MainCanvas.keyHeld[constants[1]] = (constants[2] != 0); MainCanvas.keyPressed[constants[1]] = (constants[2] != 0); }
		else if (!notEqual(key, -(0x5f ^ 0x79))) { MainCanvas.keyHeld[constants[3]] = (constants[2] != 0); MainCanvas.keyPressed[constants[3]] = (constants[2] != 0); }
		else if (!notEqual(key, -(0xb8 ^ 0xae))) { MainCanvas.keyHeld[constants[4]] = (constants[2] != 0); MainCanvas.keyPressed[constants[4]] = (constants[2] != 0); }
		else if (!notEqual(key, -(0x3c ^ 0x29))) { MainCanvas.keyHeld[constants[5]] = (constants[2] != 0); MainCanvas.keyPressed[constants[5]] = (constants[2] != 0); }
		else if (!notEqual(key, -(0x89 ^ 0x8e))) { MainCanvas.keyHeld[constants[4]] = (constants[2] != 0); MainCanvas.keyPressed[constants[4]] = (constants[2] != 0); }
		else if (!notEqual(key, -(8 ^ 0xe))) { MainCanvas.keyHeld[constants[5]] = (constants[2] != 0); MainCanvas.keyPressed[constants[5]] = (constants[2] != 0); }
		else if (!notEqual(key, -(0x68 ^ 0x6d))) { MainCanvas.keyHeld[constants[6]] = (constants[2] != 0); MainCanvas.keyPressed[constants[6]] = (constants[2] != 0); }
		else if (notEqual(key, -" ".length())) { if (!notEqual(key, -"  ".length())) { MainCanvas.keyHeld[constants[1]] = (constants[2] != 0); MainCanvas.keyPressed[constants[1]] = (constants[2] != 0); } else if (notEqual(key, 0xa6 ^ 0xac)) { "".length(); if ("   ".length() == ((0x44 ^ 0x68) & ~(0x6d ^ 0x41))) { return; } } else { MainCanvas.keyHeld[constants[6]] = (constants[2] != 0); MainCanvas.keyPressed[constants[6]] = (constants[2] != 0); } }
		else { MainCanvas.keyHeld[constants[3]] = (constants[2] != 0); MainCanvas.keyPressed[constants[3]] = (constants[2] != 0); }
    }

    public void paint(GameGraphics g)
    {
        // Undoes any translation and clips to the full screen, so the bars are drawn in absolute
        // screen coordinates.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[0], constants[0], MainCanvas.screenWidth, MainCanvas.screenHeight);
        Painter.drawStatusBar(g);
        Painter.drawSoftKeys(g, firstPanel, secondPanel, thirdPanel);
    }

    public static void cinitclone() { initConstants(); }

    private static void initConstants()
    {
        // Eight slot indices and flag values that the rest of the class reads.
        constants = new int[8];
        constants[0] = (0x89 ^ 0xbd ^ (0x25 ^ 0x4b)) & (2 + 62 - 50 + 142 ^ 191 + 149 - 237 + 95 ^ -" ".length());
        constants[1] = 160 + 76 - 134 + 72 ^ 36 + 112 - 107 + 125;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0xba ^ 0xb7;
        constants[5] = 0x81 ^ 0x99 ^ (0x1f ^ 0xb);
        constants[6] = 79 + 0 - 73 + 162 ^ 30 + 37 - 62 + 168;
        constants[7] = -" ".length();
    }

    public static void clears()
    {
        // Releases the table, so cinitclone must run again before update or onKey can use it.
        constants = null;
    }

    /**
     * A null button is skipped by update. The three are also passed to drawSoftKeys in paint.
     */
    GameButton secondPanel;
    GameButton firstPanel;
    GameButton thirdPanel;
    private static int[] constants;

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }
}
