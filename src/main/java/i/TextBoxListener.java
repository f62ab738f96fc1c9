/*
 * Handles commands from the native text box used to edit an InputField. When the command's label
 * equals Texts.okLabel, the typed string is copied into the field and sent through the client.
 * Every command then returns the display to InputField.screen in full-screen mode.
 */
package i;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {

    static {
        Static.regClass(207);
        cinitclone();
    }

    TextBoxListener(InputField inputField, TextBox textbox) {
        target = inputField;
        textField = textbox;
    }

    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Any other command discards the typed text.
        if (command.getLabel().equals(Texts.okLabel)) {
            target.setText(textField.getString());
            Client.getInstance().send();
        }
        Display.getDisplay(InputField.midlet).setCurrent(InputField.screen);
        // constants[0] is 1, so full-screen mode is switched on.
        InputField.screen.setFullScreenMode(constants[0] != 0);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private InputField target;

    private TextBox textField;

    private static int constants[];

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

}
