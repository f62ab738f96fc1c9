package m;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main game controller: MainCanvas hands it paint, key and pointer events. It holds the screen
 * size, the key and pointer state of the current frame, the current screen and the dialog over it,
 * the frame counter and the background, and runs one tick of the main loop.
 *
 * Input is kept per frame: keyPressed[k] and touchUp last until the frame that saw them ends
 * (tick clears them), keyDown[k] and touchActive while the key or pointer is held. Key slots are
 * the keypad digits 0-9, 10 (*), 11 (#), 12 the left and 13 the right soft key; the arrows and fire
 * share the slots of keys 2, 4, 6, 8 and 5.
 */
public final class GameState implements CanvasHandler, ActionHandler {
	public static GameState instance;

	/** Logical screen size (canvas size divided by the drawing scale) and its centre. */
	public static int screenWidth;
	public static int screenHeight;
	public static int centerX;
	public static int centerY;
	/** Height of the map view (the screen less any bars). */
	public static int visibleHeight;
	/** Top left of the map view in world coordinates. */
	public static int viewX;
	public static int viewY;

	/** The device has a pointer (touch screen). */
	public static boolean touchScreen;
	/** Wide touch layout (touch screen at least 320 wide): soft keys spread out, wide tickers. */
	public static boolean largeLayout;
	/** High resolution: taller soft-key bar (BaseScreen.updateViewHeight). */
	public static boolean tallBars;
	public static boolean hasTopBar;
	public static boolean hideIcons;
	/** Skinned soft keys and frames (images); false draws plain labels and lines. */
	public static boolean decoratedSkin;

	/** The screen that gets updateItems/tick/paint each frame. */
	public static BaseScreen currentScreen;
	/** A dialog shown over the current screen; its soft keys take the soft-key areas. */
	public static SoftKeyBar dialog;
	/** The timed message dialog; tickers pause while one shows with its timer run out. */
	public static MessageDialog popup;
	/** The screen shown after the language choice, and on the way back from character select. */
	public static BaseScreen mainMenu;
	/** Set while the game waits for the server (e.g. a character loading). */
	public static boolean busy;
	/** 0 at the start; 2 once in the game. */
	public static int state;
	public static int mode;
	public static int frameIndex2;

	/** Frames run since the start; effects animate from it. */
	public static int frameCount;
	/** Set while a special (type 120) animation plays; AnimatedEffect clears it when that animation ends. */
	public static boolean effectPlaying;

	public static boolean[] keyPressed = new boolean[14];
	public static boolean[] keyDown = new boolean[14];
	/** The pointer went down (stays set until the gesture is used up), came up, is held. */
	public static boolean touchDown;
	public static boolean touchUp;
	public static boolean touchActive;
	public static int pointerX;
	public static int pointerY;

	/** Background: applied theme, scroll position, whether it scrolls, the cached sky image. */
	public static int theme;
	public static int backgroundScroll;
	private static boolean backgroundActive;
	public static Image skyImage;

	/** The message box painter of the input dialogs. */
	public static UiPainter textPanel;
	public static Image softKeyImage;
	public static Image selectedSoftKeyImage;
	public static Image textBoxImage;
	public static Image buttonImage;
	public static Image buttonSelectedImage;
	public static Image[] frameImages;
	public static int frameImageWidth;
	public static int frameImageHeight;

	/** The trade under way: open, the items offered, and both sides' steps (0 none, 1 offered, 2 confirmed). */
	public static boolean tradeOpen;
	public static Item[] tradeItems;
	/** The map screen: ItemRepeater keeps using an item only while it shows. */
	public static BaseScreen gameScreen;
	/** Skill effects by skill id, shown when the auto PK uses a skill. */
	public static SkillEffect[] skillEffects = new SkillEffect[256];
	public int tradeStage;
	public int partnerStage;
	public int dir;

	/** Receives game-wide commands such as the SMS outcome (GameUtils.sendSms); while null, Button.dispatch hands them to the game's own handler. */
	public static ActionHandler commandListener;

	private static final int[] BACKGROUND_COLORS = {0x3a6ea5, 0x5a8f3c, 0x8a5a2b, 0x2b4f8a, 0x6a3c8f, 0x2f7f7f, 0x7f2f4f, 0x404060, 0x806020};
	static final Object LOCK = new Object();
	private MainCanvas canvas;
	private ScaledGraphics scaled = new ScaledGraphics();

	public GameState() {
		instance = this;
	}

	public static GameState getInstance() {
		return instance;
	}

	public static ActionHandler getCommandListener() {
		return commandListener != null ? commandListener : instance;
	}

	/** Takes the screen size from the canvas and makes the images the soft keys and boxes use. */
	public final void start(MainCanvas mainCanvas) {
		this.canvas = mainCanvas;
		touchScreen = mainCanvas.hasPointerEvents();
		updateSize();
		textPanel = new UiPainter();
		textBoxImage = blankImage(29, 162, 0xffffff, 0x404040);
		softKeyImage = blankImage(BaseScreen.viewWidth / ScaledGraphics.scale, BaseScreen.viewHeight, 0x404040, 0xc0c0c0);
		selectedSoftKeyImage = blankImage(BaseScreen.viewWidth / ScaledGraphics.scale, BaseScreen.viewHeight, 0x806020, 0xffffff);
		buttonImage = blankImage(72, 24, 0x404040, 0xc0c0c0);
		buttonSelectedImage = blankImage(72, 24, 0x806020, 0xffffff);
		frameImageWidth = 8;
		frameImageHeight = 8;
		frameImages = new Image[] {blankImage(8, 8, 0x808080, 0xffffff), blankImage(16, 8, 0x808080, 0xffffff)};
	}

	/** A filled, outlined placeholder image of the given logical size. */
	private static Image blankImage(int width, int height, int fill, int line) {
		Image image = Image.createImage(Math.max(1, width * ScaledGraphics.scale), Math.max(1, height * ScaledGraphics.scale));
		Graphics g = image.getGraphics();
		g.setColor(fill);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(line);
		g.drawRect(0, 0, image.getWidth() - 1, image.getHeight() - 1);
		return image;
	}

	private void updateSize() {
		if (this.canvas == null) {
			return;
		}
		int width = this.canvas.getViewWidth();
		int height = this.canvas.getViewHeight();
		if (width != screenWidth || height != screenHeight) {
			screenWidth = width;
			screenHeight = height;
			centerX = width / 2;
			centerY = height / 2;
			visibleHeight = height;
			largeLayout = touchScreen && width >= 320;
			tallBars = height >= 320;
			BaseScreen.updateViewHeight();
			skyImage = null;
		}
	}

	/**
	 * One frame of the main loop: the dialog over the current screen reads this frame's input, the
	 * screen moves on and, with no dialog, reads it, then the frame's presses and a finished tap
	 * are dropped.
	 */
	public final void tick() {
		synchronized (LOCK) {
			updateSize();
			frameCount++;
			boolean shown = dialog != null;
			if (shown) {
				dialog.update();
			}
			if (currentScreen != null) {
				currentScreen.tick();
			}
			// after currentScreen.tick(): CreateCharScreen's buttons read the tap there, and its updateItems drops it
			if (!shown && currentScreen != null) {
				currentScreen.updateItems();
			}
			TopTicker.update();
			BottomTicker.update();
			CaptionBox.update();
			clearKeyState();
			if (touchUp) {
				clearTouchState();
			}
		}
	}

	public void paint(Graphics graphics) {
		synchronized (LOCK) {
			this.scaled.graphics = graphics;
			graphics.setClip(0, 0, this.canvas == null ? graphics.getClipWidth() : this.canvas.getWidth(), this.canvas == null ? graphics.getClipHeight() : this.canvas.getHeight());
			if (currentScreen == null) {
				graphics.setColor(0);
				graphics.fillRect(0, 0, graphics.getClipWidth(), graphics.getClipHeight());
				return;
			}
			currentScreen.paint(this.scaled);
			if (ChatView.visible) {
				ChatView.getInstance().paint(this.scaled);
			}
			TopTicker.draw(this.scaled);
			BottomTicker.draw(this.scaled);
			// a ticker leaves the clip on its strip
			this.scaled.setClip(0, 0, screenWidth, screenHeight);
			CaptionBox.draw(this.scaled);
			if (dialog != null) {
				dialog.render(this.scaled);
			}
		}
	}

	/** Key codes to slots: keypad digits, *, #, the soft keys, the arrows and fire. */
	private int toSlot(int keyCode) {
		if (keyCode >= javax.microedition.lcdui.Canvas.KEY_NUM0 && keyCode <= javax.microedition.lcdui.Canvas.KEY_NUM0 + 9) {
			return keyCode - javax.microedition.lcdui.Canvas.KEY_NUM0;
		}
		switch (keyCode) {
		case javax.microedition.lcdui.Canvas.KEY_STAR:
			return 10;
		case javax.microedition.lcdui.Canvas.KEY_POUND:
			return 11;
		case -6:
		case -21:
			return 12;
		case -7:
		case -22:
			return 13;
		case -1:
		case -38:
			return 2;
		case -2:
		case -39:
			return 8;
		case -3:
		case -37:
			return 4;
		case -4:
		case -40:
			return 6;
		case -5:
		case 10:
			return 5;
		default:
			break;
		}
		if (this.canvas != null) {
			try {
				switch (this.canvas.getGameAction(keyCode)) {
				case javax.microedition.lcdui.Canvas.UP:
					return 2;
				case javax.microedition.lcdui.Canvas.DOWN:
					return 8;
				case javax.microedition.lcdui.Canvas.LEFT:
					return 4;
				case javax.microedition.lcdui.Canvas.RIGHT:
					return 6;
				case javax.microedition.lcdui.Canvas.FIRE:
					return 5;
				default:
					break;
				}
			} catch (IllegalArgumentException ex) {
			}
		}
		return -1;
	}

	public void keyPressed(int keyCode) {
		synchronized (LOCK) {
			// A dialog maps the key itself (its soft keys, or a character typed into its field).
			if (dialog != null) {
				dialog.handleKey(keyCode);
				return;
			}
			int slot = toSlot(keyCode);
			// The open chat takes the arrows, digits, * and #: they reach no screen (only the soft keys do).
			if (slot >= 0 && (slot >= 12 || !ChatView.visible)) {
				keyPressed[slot] = true;
				keyDown[slot] = true;
			}
			// The open chat, else the screen gets the key itself.
			if (ChatView.visible) {
				ChatView.getInstance().handleKey(keyCode);
			} else if (currentScreen != null) {
				currentScreen.onKey(keyCode);
			}
		}
	}

	public void keyReleased(int keyCode) {
		synchronized (LOCK) {
			int slot = toSlot(keyCode);
			if (slot >= 0) {
				keyDown[slot] = false;
			}
		}
	}

	public void pointerPressed(int x, int y) {
		synchronized (LOCK) {
			pointerX = x;
			pointerY = y;
			touchDown = true;
			touchActive = true;
			touchUp = false;
		}
	}

	public void pointerDragged(int x, int y) {
		synchronized (LOCK) {
			pointerX = x;
			pointerY = y;
		}
	}

	public void pointerReleased(int x, int y) {
		synchronized (LOCK) {
			pointerX = x;
			pointerY = y;
			touchActive = false;
			touchUp = true;
			touchDown = true; // a release completes the tap even when a dialog dropped the press
		}
	}

	/** True when the pointer lies inside the given rectangle. */
	public static boolean isTouchInside(int x, int y, int width, int height) {
		return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
	}

	/** True when the world point lies in the map view (up to 20 below it). */
	public static boolean isOnScreen(int x, int y) {
		return x >= viewX && x <= viewX + screenWidth && y >= viewY && y <= viewY + visibleHeight + 20;
	}

	/** Drops this frame's key presses. */
	public static void clearKeyState() {
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
	}

	/** Drops the pointer gesture (press and release). */
	public static void clearTouchState() {
		touchDown = false;
		touchUp = false;
	}

	/** Back to the start state after the connection opens or closes: no dialog, no input left over. */
	public static void resetState() {
		dialog = null;
		popup = null;
		busy = false;
		clearKeyState();
		clearTouchState();
	}

	/** Drops the input left over and the cached background before the connection starts. */
	public static void clearScreen() {
		clearKeyState();
		clearTouchState();
		skyImage = null;
	}

	/** The message dialog's timer ran out: it closes. */
	public static void onDialogTimeout() {
		if (dialog == popup) {
			dialog = null;
		}
		popup = null;
	}

	/** Shows text in the message dialog over the current screen. */
	public static void showMessage(String text) {
		MessageDialog message = MessageDialog.getInstance();
		message.setOptions(text, null, null, null);
		dialog = message;
	}

	/** A small blinking arrow pointing down (up when up is set) at x, y. */
	public static void drawIndicator(int x, int y, ScaledGraphics g, boolean up) {
		if (frameCount % 10 >= 7) {
			return;
		}
		g.setColor(0xffffff);
		for (int i = 0; i < 4; i++) {
			int row = up ? y + i : y + 3 - i;
			g.drawLine(x - i, row, x + i, row);
		}
	}

	/** Applies background theme newTheme; the sky is drawn again for it. */
	public static void setTheme(int newTheme) {
		theme = newTheme;
		skyImage = null;
	}

	/** Whether the background scrolls. */
	public static void setActive(boolean active) {
		backgroundActive = active;
	}

	/** Applies changed settings: the sky and the soft-key bar are laid out again. */
	public static void refresh() {
		skyImage = null;
		BaseScreen.updateViewHeight();
		clearKeyState();
		clearTouchState();
	}

	/** The theme's sky with two rows of hills that drift with backgroundScroll while active. */
	public static void paintBackground(ScaledGraphics g) {
		int color = BACKGROUND_COLORS[(theme % BACKGROUND_COLORS.length + BACKGROUND_COLORS.length) % BACKGROUND_COLORS.length];
		g.setColor(color);
		g.fillRect(0, 0, screenWidth, screenHeight);
		int scroll = backgroundActive ? backgroundScroll : 0;
		for (int layer = 0; layer < 2; layer++) {
			int hill = 40 + layer * 20;
			int offset = (scroll * (layer + 1) / 2) % (hill * 2);
			g.setColor(layer == 0 ? (color >> 1) & 0x7f7f7f : (color >> 2) & 0x3f3f3f);
			for (int x = -offset; x < screenWidth + hill; x += hill * 2) {
				g.fillRoundRect(x, screenHeight - hill + layer * 10, hill * 2, hill * 2, hill * 2, hill * 2);
			}
			g.fillRect(0, screenHeight - layer * 10 - hill / 2 + hill, screenWidth, hill);
		}
	}

	/** Actions with no handler of their own: 8882 closes the dialog; 8885 goes back to the main menu, or ends the program at the start. */
	public void handleEvent(int kind, Object data) {
		if (kind == 8882) {
			// The input dialogs' Back closes the dialog.
			dialog = null;
		} else if (kind == 8885) {
			if (mainMenu != null && currentScreen != mainMenu && state != 0) {
				mainMenu.show();
			} else if (MainMidlet.instance != null) {
				MainMidlet.instance.exit();
			}
		} else if (kind == 88827 || kind == 88828) {
			// The SMS outcome (GameUtils.sendSms): sent or failed.
			BottomTicker.enqueueText(kind == 88827 ? "SMS \u0111\u00e3 g\u1eedi" : "G\u1eedi SMS th\u1ea5t b\u1ea1i");
		}
	}

	static {
		Static.regClass(199);
	}

	public static void cinitclone() {
	}

	public static void clears() {
		instance = null;
		currentScreen = null;
		dialog = null;
		popup = null;
		mainMenu = null;
		frameCount = 0;
		clearKeyState();
		clearTouchState();
	}
}
