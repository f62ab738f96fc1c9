/*
 * Handles commands from a lib TextBox that edits an InputField. The confirm command copies the
 * typed string into the field and ticks the StateManager. Every command then returns the display
 * to InputField.canvas in full-screen mode.
 */
package k;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
    private InputField owner;
    private TextBox input;
    private static int[] constants;

    @Override
    public final void commandAction(Command command, Displayable screen) {
        // Labels are compared rather than Command objects, so any command whose label equals
        // Texts.confirmLabel counts as confirming.
        if (isNonZero(command.getLabel().equals(Texts.confirmLabel) ? 1 : 0)) {
            this.owner.setText(this.input.getString());
            StateManager.getInstance().tick();
        }
        Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
        InputField.canvas.setFullScreenMode(constants[0] != 0);
    }

    static {
        Static.regClass(207);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    public static void cinitclone() {
        initConstants();
    }

    TextBoxListener(InputField owner, TextBox input) {
        this.owner = owner;
        this.input = input;
    }

    public static void clears() {
        constants = null;
    }
}
