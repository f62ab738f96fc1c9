/*
 * Handles commands from a system text box opened for an InputField. A confirm command copies the
 * typed text into the field and ticks the controller, and any other command drops the text. Either
 * way, the display then returns to the game canvas in full-screen mode.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextInputListener implements CommandListener {
    private InputField menu;
    private TextBox textBox;
    private static int[] constants;

    TextInputListener(InputField field, TextBox box) {
        menu = field;
        textBox = box;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Matches on the command's label text, not on the command object.
        if (isNotZero(command.getLabel().equals(Texts.confirmLabel) ? 1 : 0)) {
            menu.setText(textBox.getString());
            Controller.getInstance().tick();
        }
        Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
        // constants[0] is 1, so full-screen mode is always switched back on.
        InputField.canvas.setFullScreenMode(constants[0] != 0);
    }

    private static boolean isNotZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(207);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
