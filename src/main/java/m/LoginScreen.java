package m;

import javax.microedition.lcdui.TextField;

/**
 * The screen after the language choice (GameState.mainMenu): a user name and a password field.
 * Up and down (or a tap) move the focus; the focused field takes typed keys and its edit button
 * sits on the right soft key. OK logs in through Session (the server's answer opens the character
 * screen or shows the refusal); Back ends the program (GameState's action 8885).
 */
public final class LoginScreen extends BaseScreen implements ActionHandler {
	public static final int LOGIN = 1000;
	private final Class_TextField userField = new Class_TextField();
	private final Class_TextField passwordField = new Class_TextField();
	private int panelX;
	private int panelY;
	private int panelWidth;
	private int panelHeight;

	public LoginScreen() {
		userField.label = Texts.userCaption;
		userField.setMaxLength(20);
		passwordField.label = Texts.passwordCaption;
		passwordField.setMaxLength(20);
		passwordField.setMode(TextField.PASSWORD);
		layout();
		focus(userField);
		this.centerItem = new Button(Texts.okLabel, this, LOGIN, null);
		this.leftItem = new Button(Texts.backLabel, GameState.instance, 8885, null);
	}

	/** Places the panel and the fields for the current screen size. */
	private void layout() {
		// The panel is 16 px narrower than the screen, capped at 200: a 176-wide screen gives 160,
		// centred at x 8.
		panelWidth = Math.min(GameState.screenWidth - 16, 200);
		panelHeight = 124;
		panelX = (GameState.screenWidth - panelWidth) / 2;
		// The panel is lifted 10 px above centre. The fields sit 44 and 86 px below its top, each
		// 18 high.
		panelY = (GameState.screenHeight - panelHeight) / 2 - 10;
		Class_TextField[] fields = { userField, passwordField };
		for (int i = 0; i < fields.length; i++) {
			fields[i].x = panelX + 10;
			fields[i].y = panelY + 44 + i * 42;
			fields[i].width = panelWidth - 20;
			fields[i].height = 18;
		}
	}

	/** Shows the screen, laid out for the current size, with the last user name filled in. */
	public final void show() {
		// Laid out again, so a screen size that changed since construction still places the panel
		// and fields right.
		layout();
		// the language may have changed since the screen was made
		userField.label = Texts.userCaption;
		passwordField.label = Texts.passwordCaption;
		this.centerItem.text = Texts.okLabel;
		this.leftItem.text = Texts.backLabel;
		// An empty field alone is filled in, so a name the user has already typed is kept.
		if (Session.user != null && userField.getText().length() == 0) {
			userField.setText(Session.user);
		}
		super.show();
	}

	private void focus(Class_TextField field) {
		userField.focused = field == userField;
		passwordField.focused = field == passwordField;
		// The right soft key follows the focus: each field brings its own edit button.
		this.rightItem = field.button;
	}

	private Class_TextField focused() {
		return passwordField.focused ? passwordField : userField;
	}

	public final void updateItems() {
		if (GameState.touchUp) {
			if (GameState.isTouchInside(userField.x, userField.y, userField.width, userField.height)) {
				focus(userField);
			} else if (GameState.isTouchInside(passwordField.x, passwordField.y, passwordField.width, passwordField.height)) {
				focus(passwordField);
			}
		}
		// Only the focused field updates, so typing never reaches the other one.
		focused().update();
		super.updateItems();
	}

	/** Up and down (not the digits 2 and 8, which share their key slots) move to the other field. */
	public final void onKey(int key) {
		// A negative code is a game key; a typed digit comes as a positive code and goes to the
		// focused field.
		if (key < 0 && (GameState.keyPressed[2] || GameState.keyPressed[8])) {
			focus(userField.focused ? passwordField : userField);
		} else {
			focused().handleKey(key);
		}
	}

	public final void tick() {
		GameState.backgroundScroll++;
	}

	public final void paint(ScaledGraphics g) {
		GameState.paintBackground(g);
		UiPainter.paintPanel(panelX, panelY, panelWidth, panelHeight, g);
		BitmapFont.titleFont.drawString(g, Texts.loginTitle, panelX + panelWidth / 2, panelY + 6, 1);
		BitmapFont.defaultFont.drawString(g, Texts.userCaption, userField.x, userField.y - 16, BitmapFont.LEFT);
		BitmapFont.defaultFont.drawString(g, Texts.passwordCaption, passwordField.x, passwordField.y - 16, BitmapFont.LEFT);
		userField.render(g);
		// the text box leaves its clip set
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
		// The password box is painted from asterisks, one per character, so the typed text is
		// never drawn.
		String typed = passwordField.getText();
		StringBuffer hidden = new StringBuffer();
		for (int i = 0; i < typed.length(); i++) {
			hidden.append('*');
		}
		UiPainter.paintTextBox(g, passwordField.focused, passwordField.x, passwordField.y, passwordField.width, passwordField.height, passwordField.x + 4, passwordField.y + 2, hidden.toString());
		// The clip is reset again because the soft keys drawn by super.paint need the whole
		// screen.
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
		super.paint(g);
	}

	public final void handleEvent(int kind, Object data) {
		if (kind == LOGIN) {
			GameState.showMessage(Texts.loadingText);
			GameState.busy = true;
			// The user name is trimmed; the password is sent exactly as typed.
			Session.login(userField.getText().trim(), passwordField.getText());
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
