/*
 * Drives dialogs and soft-key buttons through GameState's static fields. Each test sets a 240 by
 * 320 screen, puts a dialog or screen in place, and feeds it keys or pointer taps. It then
 * advances frames with update or tick and reads GameState.dialog, or a flag a handler set, to
 * check the result. The statics outlive a test, so the teardown clears the dialog, popup and key
 * state.
 */
package m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

public class DialogTest {
	@After
	public void closeDialogs() {
		GameState.dialog = null;
		GameState.popup = null;
		GameState.clearKeyState();
	}

	@Test
	public void messageDialogOpensAndClosesWhenItsTimerRunsOut() {
		GameState.screenWidth = 240;
		GameState.screenHeight = 320;
		MessageDialog dialog = MessageDialog.getInstance();
		dialog.show();
		assertSame(dialog, GameState.dialog);
		// A timer of 3 runs out on the second update; after the first, the dialog is still in
		// GameState.dialog.
		dialog.timer = 3;
		dialog.update();
		assertSame(dialog, GameState.dialog);
		dialog.update();
		assertNull(GameState.dialog);
	}

	@Test
	public void aTapHeldOverAFrameOnTheMiddleSoftKeyPressesIt() {
		GameState.screenWidth = 240;
		GameState.screenHeight = 320;
		final boolean[] pressed = new boolean[1];
		Button ok = new Button("OK", new ActionHandler() {
			public void handleEvent(int kind, Object data) {
				pressed[0] = true;
			}
		}, 1, null);
		MessageDialog dialog = MessageDialog.getInstance();
		dialog.setOptions("Enter a user name and a password", null, ok, null);
		GameState.dialog = dialog;
		GameState game = new GameState();
		game.pointerPressed(ok.posX, ok.posY);
		// An update falls between press and release so the tap is held over a frame; the check
		// follows the update after the release.
		dialog.update(); // a frame passes while the pointer is held
		game.pointerReleased(ok.posX, ok.posY);
		dialog.update();
		assertTrue(pressed[0]);
	}

	/** A tap on a screen's soft key dispatches its button: on the map screen the left one opens the chat, the right one the settings menu. */
	@Test
	public void tapsOnTheMapScreensSoftKeysOpenTheChatAndTheMenu() {
		GameState.screenWidth = 240;
		GameState.screenHeight = 320;
		MapScreen screen = MapScreen.getInstance();
		GameState.currentScreen = screen;
		GameState game = new GameState();
		// (5, 315) is the bottom-left corner of the 240 by 320 screen, where the left soft key
		// sits, and (235, 315) is the bottom-right one; updateItems then dispatches the tap.
		game.pointerPressed(5, 315);
		game.pointerReleased(5, 315);
		screen.updateItems();
		assertTrue(ChatView.visible);
		ChatView.close();
		game.pointerPressed(235, 315);
		game.pointerReleased(235, 315);
		screen.updateItems();
		assertSame(Screens.menu, GameState.dialog);
	}

	/** A tap on the create screen's option button, in a frame GameState runs, steps the option. */
	@Test
	public void aTapOnTheCreateScreensOptionButtonStepsTheOption() throws Exception {
		GameState.screenWidth = 240;
		GameState.screenHeight = 320;
		GameState game = new GameState();
		GameState.currentScreen = CreateCharScreen.getInstance();
		// Both fields are private, so reflection reads them; cursorColumn is read with a null
		// owner, so it is static.
		Field field = CreateCharScreen.class.getDeclaredField("optionButton");
		field.setAccessible(true);
		Button option = (Button) field.get(GameState.currentScreen);
		field = CreateCharScreen.class.getDeclaredField("cursorColumn");
		field.setAccessible(true);
		int column = field.getInt(null);
		game.pointerPressed(option.posX, option.posY);
		game.pointerReleased(option.posX, option.posY);
		game.tick();
		// The step wraps: with three option names, column 2 goes to (2 + 1) % 3 = 0.
		assertEquals((column + 1) % Texts.optionNames[0].length, field.getInt(null));
	}

	@Test
	public void inputDialogHandsItsTextToTheButtonsHandler() {
		GameState.screenWidth = 240;
		GameState.screenHeight = 320;
		final String[] got = new String[1];
		final Class_InputScreen input = new Class_InputScreen();
		ActionHandler handler = new ActionHandler() {
			public void handleEvent(int kind, Object data) {
				got[0] = kind + ":" + input.textField.getText();
			}
		};
		// The button's 77 reaches the handler as its kind, so the typed "abc" yields "77:abc".
		input.createText("Name?", new Button("OK", handler, 77, null), 8);
		assertSame(input, GameState.dialog);
		input.handleKey('a');
		input.handleKey('b');
		input.handleKey('c');
		// fire (key slot 5) presses the dialog's middle button
		GameState.keyPressed[5] = true;
		input.update();
		assertEquals("77:abc", got[0]);
	}
}
