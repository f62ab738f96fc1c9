package m;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * A one-line text field drawn in a text box at x, y. Typed characters go in while it is focused;
 * its button (the dialog's right soft key), fire, or a tap on the field opens a MIDP TextBox to
 * edit the whole text, and Class_TextBoxListener brings the text back and returns to canvas.
 */
public final class Class_TextField implements ActionHandler {
	/** The MIDlet and canvas that editing returns to (set at start). */
	public static MIDlet midlet;
	public static Canvas canvas;
	/** Action kind of the edit button. */
	public static final int EDIT = 8883;
	public int x;
	public int y;
	public int width;
	public int height;
	public boolean focused;
	public String label;
	public final Button button;
	private String text = "";
	private int maxLength = 100;

	public Class_TextField() {
		super();
		this.button = new Button(Texts.editLabel, this, EDIT, null);
	}

	public final String getText() {
		return this.text;
	}

	/** Longer text is cut to the maximum length; null reads as "". */
	public final void setText(final String s) {
		String t = s == null ? "" : s;
		// A maxLength of 0 means no limit.
		if (this.maxLength > 0 && t.length() > this.maxLength) {
			t = t.substring(0, this.maxLength);
		}
		this.text = t;
	}

	/** Input constraints of the editor (a MIDP TextField constraint: 0 = any text). */
	public int mode;

	public final void setMode(final int mode) {
		this.mode = mode;
	}

	/** The chat channel (tab name) the text goes to; ChatBox sets it. */
	public String target;

	/** Deletes the last character, as the clear key does (ChatBox's delete button calls it). */
	public final void backspace() {
		if (this.text.length() > 0) {
			this.text = this.text.substring(0, this.text.length() - 1);
		}
	}

	/**
	 * The longest text the field takes. The settings menu's input dialogs pass 1 (so do the other
	 * copies of 238) for values of several digits or lists: 1 and less set no limit.
	 */
	public final void setMaxLength(final int maxLength) {
		// 1, 0 and -5 all give 0 (no limit), while 50 stays 50. setText then cuts the current text
		// to the new limit.
		this.maxLength = maxLength > 1 ? maxLength : 0;
		this.setText(this.text);
	}

	/** A tap on the focused field opens the editor. */
	public final void update() {
		if (this.focused && GameState.touchUp && GameState.isTouchInside(this.x, this.y, this.width, this.height)) {
			// The touch is cleared so the same tap is not handled again by another widget.
			GameState.clearTouchState();
			this.openEditor();
		}
	}

	/** Printable key codes append their character, backspace/clear (8, -8) deletes the last one. */
	public final void handleKey(final int key) {
		if (!this.focused) {
			return;
		}
		if (key == 8 || key == -8) {
			if (this.text.length() > 0) {
				this.text = this.text.substring(0, this.text.length() - 1);
			}
		} else if (key >= 32 && key < 0xFFFF && key != 127) {
			this.setText(this.text + (char) key);
		}
	}

	public final void render(final ScaledGraphics g) {
		// The cursor blinks, shown for 8 frames and hidden for 8.
		final String shown = this.focused && (GameState.frameCount / 8) % 2 == 0 ? this.text + "|" : this.text;
		UiPainter.paintTextBox(g, this.focused, this.x, this.y, this.width, this.height, this.x + 4, this.y + 2, shown);
	}

	public final void handleEvent(final int kind, final Object data) {
		if (kind == EDIT) {
			this.openEditor();
		}
	}

	/** Shows a full-screen TextBox with OK and Back; without a display it does nothing. */
	public final void openEditor() {
		// The MIDlet and canvas come from the main instances on first use. Without a MIDlet there
		// is no display to show the editor on.
		if (midlet == null) {
			midlet = MainMidlet.instance;
		}
		if (canvas == null) {
			canvas = MainCanvas.instance;
		}
		if (midlet == null) {
			return;
		}
		// TextBox needs a positive size. With no limit it gets 100, or the text's length if that
		// is longer, so the current text always fits.
		final TextBox box = new TextBox(this.label == null ? "" : this.label, this.text, this.maxLength > 0 ? this.maxLength : Math.max(100, this.text.length()), this.mode);
		box.addCommand(new Command(Texts.acceptLabel, Command.OK, 1));
		box.addCommand(new Command(Texts.backLabel, Command.BACK, 2));
		box.setCommandListener(new Class_TextBoxListener(this, box));
		Display.getDisplay(midlet).setCurrent(box);
	}
}
