/*
 * Handles commands from a native text box used to edit an InputField. The ok command copies the
 * edited string into the field and sends a status through Session. Every command then returns the
 * display to the game canvas in full-screen mode.
 */
package g;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener implements CommandListener {

	private InputField textBox;
	private TextBox    title;

	static {
		Static.regClass(207);
		cinitclone();
	}

	TextBoxListener(InputField parent, TextBox textBox) {
		this.textBox = parent;
		this.title = textBox;
	}

	@Override
	public final void commandAction(Command cmd, Displayable disp) {
		// Any other label leaves the field unchanged, so the edit is discarded.
		if(cmd.getLabel().equals(Texts.okLabel)) {
			textBox.setText(title.getString());
			Session.getInstance().sendStatus();
		}
		Display.getDisplay(InputField.midlet).setCurrent(
				InputField.canvas);
		InputField.canvas.setFullScreenMode(true);
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
