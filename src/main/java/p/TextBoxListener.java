/*
 * Handles the commands of a native text box opened for an InputField. An OK command copies the
 * typed string into the field and ticks the engine once. Any command then returns the display to
 * the shared canvas in full-screen mode.
 */
package p;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
    private InputField owner;
    private static int[] constants;
    private TextBox textBox;

    static {
        Static.regClass(207);
        cinitclone();
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Matches on label text against Texts.ok, so any command with that label counts as OK. Any
        // other command drops the typed text.
        if (command.getLabel().equals(Texts.ok)) {
            this.owner.setText(this.textBox.getString());
            Engine.getInstance().tick();
        }
        Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
        // The table holds 1 here, so full-screen mode is always turned back on.
        InputField.canvas.setFullScreenMode(constants[0] != 0);
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    TextBoxListener(InputField owner, TextBox textBox) {
        this.owner = owner;
        this.textBox = textBox;
    }

    public static void clears() {
        constants = null;
    }
}
