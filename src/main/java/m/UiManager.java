package m;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

/**
 * The shared input dialog and the alerts shown to the user. A menu opens the dialog with
 * createText/showPair, reads inputDialog.textField.getText() when its button fires, and then hides it
 * (or shows an alert and leaves it open so the entry can be corrected).
 */
public final class UiManager {
	public static Class_InputScreen inputDialog = new Class_InputScreen();

	private UiManager() {
	}

	/** Closes whatever dialog is shown over the screen. */
	public static void hideDialog() {
		GameState.dialog = null;
	}

	/** A MIDP alert over the canvas; the dialog under it stays. Without a display it goes to the ticker. */
	public static void showAlert(final String text) {
		// Display.setCurrent below needs both. A missing one is taken from the running MIDlet or
		// canvas.
		if (Class_TextField.midlet == null) {
			Class_TextField.midlet = MainMidlet.instance;
		}
		if (Class_TextField.canvas == null) {
			Class_TextField.canvas = MainCanvas.instance;
		}
		if (Class_TextField.midlet == null || Class_TextField.canvas == null) {
			// With either still missing, the text goes to the ticker instead of an alert.
			BottomTicker.enqueueText(text);
			return;
		}
		final Alert alert = new Alert(null, text, null, AlertType.ERROR);
		// FOREVER keeps the alert up until the user dismisses it; the display then returns to the
		// canvas.
		alert.setTimeout(Alert.FOREVER);
		Display.getDisplay(Class_TextField.midlet).setCurrent(alert, Class_TextField.canvas);
	}
}
