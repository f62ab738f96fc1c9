package m;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Shows a longer text (the guide, Settings action 4) on its own MIDP screen: read-only in a Form,
 * or in a TextBox when editable is set. Back returns to the game's canvas.
 */
public final class TextViewer implements CommandListener {
	private static TextViewer instance;
	private final Command backCommand = new Command("Back", Command.BACK, 1);
	/** The screen shown last, or null. */
	public Displayable current;

	public static TextViewer getInstance() {
		if (instance == null) {
			instance = new TextViewer();
		}
		return instance;
	}

	public final void show(final String title, final String text, final boolean editable) {
		// A null text is shown as an empty screen.
		final String body = text == null ? "" : text;
		if (editable) {
			// The box holds the text plus room for 256 more characters. An empty body gives a
			// maximum of 257, never zero.
			this.current = new TextBox(title, body, Math.max(body.length(), 1) + 256, TextField.ANY);
		} else {
			final Form form = new Form(title);
			form.append(new StringItem(null, body));
			this.current = form;
		}
		this.current.addCommand(this.backCommand);
		this.current.setCommandListener(this);
		// Without a MIDlet the screen is still built and kept in current, but it is not shown.
		if (MainMidlet.instance != null) {
			Display.getDisplay(MainMidlet.instance).setCurrent(this.current);
		}
	}

	public final void commandAction(final Command command, final Displayable displayable) {
		// Other commands, or Back with no canvas, leave the screen as it is.
		if (command == this.backCommand && MainMidlet.instance != null && MainCanvas.instance != null) {
			Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
	}
}
