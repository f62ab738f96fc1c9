/*
 * Handles the commands of a native text box that stands in for an InputField's editing. On the
 * accept command it copies the box text into the field and polls for updates. On any command it
 * switches back to the game canvas in full-screen mode.
 */
package l;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputCommandListener implements CommandListener {

	private static int[] constants;

	private TextBox textBox;

	private InputField panel;

	static {
		Static.regClass(207);
		cinitclone();
	}

	InputCommandListener(InputField panel, TextBox textBox) {
		this.panel = panel;
		this.textBox = textBox;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Matches the command by its label text, not by object identity.
		if (command.getLabel().equals(Texts.acceptCommand)) {
			panel.setText(textBox.getString());
			UpdateManager.getInstance().pollUpdate();
		}
		// return to the game canvas in full screen mode
		Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
		// constants[0] is 1, so full screen is always turned on; after clears() this line throws
		// NullPointerException until cinitclone() runs again.
		InputField.canvas.setFullScreenMode(constants[0] != 0);
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	public static void clears() {
		constants = null;
	}
}
