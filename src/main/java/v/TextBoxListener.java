/*
 * Handles commands from the native text box used to edit an InputField: a command labelled
 * Texts.okLabel copies the typed string into the field and calls Controller.onTick, while any
 * other command discards the edit.
 */
package v;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {
	private TextBox textBox;
	private InputField panel;

	private static int constants[];

	static {
		Static.regClass(207);
		cinitclone();
	}
	
	private static boolean isNonZero(final int actual) {
		return actual != 0;
	}
	
	TextBoxListener(InputField panel, TextBox textBox) {
		this.panel = panel;
		this.textBox = textBox;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		if (isNonZero((command.getLabel().equals(Texts.okLabel) ? 1 : 0))) {
			panel.setText(textBox.getString());
			Controller.getInstance().onTick();
		}
		// Every command returns the display to the game canvas in full-screen mode.
		Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
		InputField.canvas.setFullScreenMode(constants[0] != 0);
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

}
