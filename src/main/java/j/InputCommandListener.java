/*
 * Receives the command from the native text box that edits an InputField: OK copies the typed text
 * into the owning field and flushes pending session work, and every command then returns the
 * display to the game canvas in full-screen mode.
 */
package j;

import lib.TextBox;

public final class InputCommandListener implements javax.microedition.lcdui.CommandListener {
    private InputField owner;
    private TextBox textBox;
    private static int[] flags;

    InputCommandListener(InputField parent, TextBox fld) {
        owner = parent;
        textBox = fld;
    }
    @Override
    public final void commandAction(javax.microedition.lcdui.Command cmd,
                                    javax.microedition.lcdui.Displayable s) {
        if (cmd.getLabel().equals(Texts.okLabel)) {
            owner.setText(textBox.getString());
            Session.getInstance().flushPending();
        }
        lib.Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
        // flags[0] is 0x58 ^ 0x59 = 1, so full-screen mode is switched back on.
        InputField.canvas.setFullScreenMode(flags[0x0] != 0);
    }

    private static void initFlags() {
        flags = new int[" ".length()];
        flags[0x0] = 0x58 ^ 0x59;
    }

    static {
        Static.regClass(207);
        cinitclone();
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {
        flags = null;
    }

}
