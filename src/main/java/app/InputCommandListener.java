/*
 * Handles the commands of a text-entry box owned by an InputField. The OK command copies the typed
 * string into that field and flushes pending storage, and every command then puts the game canvas
 * back on screen in full-screen mode.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputCommandListener implements CommandListener {

	private static int[] flags;

	private InputField panel;

	private TextBox inputBox;

	static {
		Static.regClass(207);
		cinitclone();
	}

	@Override
	public final void commandAction(Command command, Displayable d) {
		if (InputCommandListener.isNonZero(command.getLabel().equals(Strings.okLabel) ? 1 : 0)) {
			panel.setText(inputBox.getString());
			Storage.getInstance().flushPending();
		}
		Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
		// flags[0] is " ".length(), so this passes true; after clears() the array must be rebuilt
		// by cinitclone before the next command arrives.
		InputField.canvas.setFullScreenMode(InputCommandListener.flags[0] != 0);
	}

	InputCommandListener(InputField field, TextBox textBox) {
		panel = field;
		inputBox = textBox;
	}

	private static void initFlags() {
		flags = new int[1];
		flags[0] = " ".length();
	}

	public static void cinitclone() {
		InputCommandListener.initFlags();
	}

	public static void clears() {
		InputCommandListener.flags = null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
