package n;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputCommandListener implements CommandListener {
	private InputField owner;
	private TextBox textBox;
	private static int[] constants;

	static {
		Static.regClass(207);
		cinitclone();
	}

	/**
	 * Applies the entered text when confirmed, then returns to the game canvas.
	 */
	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Only a command whose label equals Texts.okLabel commits the text. Any other command
		// discards it.
		if (isNonZero(command.getLabel().equals(Texts.okLabel) ? 1 : 0)) {
			this.owner.setText(this.textBox.getString());
			Controller.getInstance().tick();
		}

		// Every command returns to the game canvas in full-screen mode, whether or not text was
		// committed.
		Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
		InputField.canvas.setFullScreenMode(constants[0] != 0);
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * @param owner
	 *            The input field that receives the entered text.
	 * @param textBox
	 *            The text box the text is read from.
	 */
	InputCommandListener(InputField owner, TextBox textBox) {
		this.owner = owner;
		this.textBox = textBox;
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
