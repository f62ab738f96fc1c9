/*
 * Base for game screens that offer three soft-key items along the bottom edge. show makes a screen
 * current, and paint draws the divider plus whichever soft-key set the current overlay allows.
 * updateItems turns key presses or touches into item dispatch, and canSelect does the hit-testing.
 * canSelect tests either a placed button's own rectangle or one of three bottom soft-key areas,
 * each viewWidth by viewHeight, the same size Button copies as its default. When a dialog or the
 * chat box is active, their buttons take over the soft-key places.
 */
package m;

public class BaseScreen {
	/**
	 * Which soft-key area a touch is over: -1 for none, 0 left, 1 center, 2 right. canSelect sets
	 * it, and updateItems resets it to -1 when an item fires.
	 */
	public static int selectedSide;
	public static int bottomY;
	/**
	 * Logical width of each soft-key touch area. Every Button constructor copies it, together with
	 * viewHeight, as the button's default size.
	 */
	public static int viewWidth;
	public static int viewHeight;
	public Button leftItem;
	public Button centerItem;
	public Button rightItem;
	private static int[] constants;

	public BaseScreen() {
		super();
	}

	public void onLeave() {
	}

	public void tick() {
	}

	public void paint(final ScaledGraphics g) {
		g.translate(-g.getOriginX(), -g.getOriginY());
		// The translate cancels the current offset, so the clip starts at the screen's top left:
		// 0, 0, screenWidth wide and one unit taller than screenHeight.
		g.setClip(BaseScreen.constants[8], BaseScreen.constants[8], GameState.screenWidth, GameState.screenHeight + BaseScreen.constants[4]);
		UiPainter.paintDivider(g);
		// Only one soft-key set is drawn, in this priority. An open dialog bubble page shows only
		// its next button in the center. An enabled chat box shows its three buttons. This
		// screen's items show only when no dialog is set and the chat view is hidden.
		if (isNotNull(DialogBubble.currentPage)) {
			UiPainter.paintSoftKeys(g, null, DialogBubble.currentPage.nextButton, null);
		} else if (isTrue(ChatBox.getInstance().enabled ? 1 : 0)) {
			UiPainter.paintSoftKeys(g, ChatBox.getInstance().sendButton, ChatBox.getInstance().centerButton, ChatBox.getInstance().deleteButton);
		} else if (isNull(GameState.dialog) && isZero(ChatView.visible ? 1 : 0)) {
			UiPainter.paintSoftKeys(g, this.leftItem, this.centerItem, this.rightItem);
		}
	}

	/**
	 * Input state is cleared before switching. onLeave runs on the screen that is current before
	 * this one replaces it.
	 */
	public void show() {
		GameState.clearKeyState();
		GameState.clearTouchState();
		if (isNotNull(GameState.currentScreen)) {
			GameState.currentScreen.onLeave();
		}
		// Session.start runs at most once while started stays true, and the flag is set only after
		// start returns.
		if (isZero(Session.started ? 1 : 0)) {
			Session.start();
			Session.started = (BaseScreen.constants[4] != 0);
		}
		GameState.currentScreen = this;
		// constants[4] is 1, so this always requests full-screen mode.
		MainCanvas.instance.setFullScreenMode(BaseScreen.constants[4] != 0);
	}

	public void updateItems() {
		// Key index 5, or a completed touch on the current screen's center item, fires the center
		// item. A pressed key skips canSelect, so selectedSide is then only set to -1. Hit-testing
		// uses GameState.currentScreen's items, while dispatch uses this screen's.
		if (!isZero(GameState.keyPressed[BaseScreen.constants[7]] ? 1 : 0) || isTrue(canSelect(GameState.currentScreen.centerItem) ? 1 : 0)) {
			GameState.keyPressed[BaseScreen.constants[7]] = (BaseScreen.constants[8] != 0);
			BaseScreen.selectedSide = BaseScreen.constants[3];
			GameState.touchUp = (BaseScreen.constants[8] != 0);
			if (isNotNull(this.centerItem)) {
				this.centerItem.dispatch();
			}
		}
		// Key index 12 pairs with the left item. The center, left and right checks all run in one
		// call, so more than one item can fire at once.
		if (!isZero(GameState.keyPressed[BaseScreen.constants[9]] ? 1 : 0) || isTrue(canSelect(GameState.currentScreen.leftItem) ? 1 : 0)) {
			GameState.keyPressed[BaseScreen.constants[9]] = (BaseScreen.constants[8] != 0);
			BaseScreen.selectedSide = BaseScreen.constants[3];
			GameState.touchUp = (BaseScreen.constants[8] != 0);
			// While chat is enabled, the left and right keys go to the chat buttons instead of this
			// screen's items.
			if (isTrue(ChatBox.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(ChatBox.getInstance().sendButton)) {
					ChatBox.getInstance().sendButton.dispatch();
				}
			} else if (isNotNull(this.leftItem)) {
				this.leftItem.dispatch();
			}
		}
		// Key index 13 pairs with the right item. While chat is enabled it goes to the chat delete
		// button instead.
		if (!isZero(GameState.keyPressed[BaseScreen.constants[10]] ? 1 : 0) || isTrue(canSelect(GameState.currentScreen.rightItem) ? 1 : 0)) {
			GameState.keyPressed[BaseScreen.constants[10]] = (BaseScreen.constants[8] != 0);
			BaseScreen.selectedSide = BaseScreen.constants[3];
			GameState.touchUp = (BaseScreen.constants[8] != 0);
			if (isTrue(ChatBox.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(ChatBox.getInstance().deleteButton)) {
					ChatBox.getInstance().deleteButton.dispatch();
				}
			} else if (isNotNull(this.rightItem)) {
				this.rightItem.dispatch();
			}
		}
	}

	public void onKey(final int key) {
	}

	/**
	 * Returns true only for a completed touch, with touchDown and touchUp both set, that lands in
	 * the button's area; null gives false. A button whose posX and posY are both nonzero is tested
	 * on its own rectangle. Any other button is tested as a soft key: against the dialog's buttons
	 * when a dialog is set, and otherwise against the current screen's items.
	 */
	public static boolean canSelect(final Button button) {
		if (isNull(button)) {
			return BaseScreen.constants[8] != 0;
		}
		if (isTrue(button.posX) && isTrue(button.posY)) {
			return button.updateSelected();
		}
		if (isNotNull(GameState.dialog)) {
			// The three areas share y = screenHeight - viewHeight - 5 and height viewHeight + 10.
			// Center x is (screenWidth - viewWidth) >> 1, left x is 0, and right x is screenWidth
			// - viewWidth. With screenWidth 240 and viewWidth 70 these are 85, 0 and 170. A touch
			// inside an area sets selectedSide even when the touch has not completed.
			if (isNotNull(GameState.dialog.centerButton) && isTrue(GameState.isTouchInside(GameState.screenWidth - BaseScreen.viewWidth >> BaseScreen.constants[4], GameState.screenHeight - BaseScreen.viewHeight - BaseScreen.constants[7], BaseScreen.viewWidth, BaseScreen.viewHeight + BaseScreen.constants[11]) ? 1 : 0)) {
				BaseScreen.selectedSide = BaseScreen.constants[4];
				if (isSame(button, GameState.dialog.centerButton) && isTrue(GameState.touchDown ? 1 : 0) && isTrue(GameState.touchUp ? 1 : 0)) {
					return BaseScreen.constants[4] != 0;
				}
			}
			if (isNotNull(GameState.dialog.leftButton) && isTrue(GameState.isTouchInside(BaseScreen.constants[8], GameState.screenHeight - BaseScreen.viewHeight - BaseScreen.constants[7], BaseScreen.viewWidth, BaseScreen.viewHeight + BaseScreen.constants[11]) ? 1 : 0)) {
				BaseScreen.selectedSide = BaseScreen.constants[8];
				if (isSame(button, GameState.dialog.leftButton) && isTrue(GameState.touchDown ? 1 : 0) && isTrue(GameState.touchUp ? 1 : 0)) {
					return BaseScreen.constants[4] != 0;
				}
			}
			if (isNotNull(GameState.dialog.rightButton) && isTrue(GameState.isTouchInside(GameState.screenWidth - BaseScreen.viewWidth, GameState.screenHeight - BaseScreen.viewHeight - BaseScreen.constants[7], BaseScreen.viewWidth, BaseScreen.viewHeight + BaseScreen.constants[11]) ? 1 : 0)) {
				BaseScreen.selectedSide = BaseScreen.constants[12];
				// The right area of a dialog also accepts the chat delete button.
				if ((!isNotSame(button, GameState.dialog.rightButton) || isSame(button, ChatBox.getInstance().deleteButton)) && isTrue(GameState.touchDown ? 1 : 0) && isTrue(GameState.touchUp ? 1 : 0)) {
					return BaseScreen.constants[4] != 0;
				}
			}
		} else {
			if (isSame(button, GameState.currentScreen.leftItem) && isTrue(GameState.isTouchInside(BaseScreen.constants[8], GameState.screenHeight - BaseScreen.viewHeight - BaseScreen.constants[7], BaseScreen.viewWidth, BaseScreen.viewHeight + BaseScreen.constants[11]) ? 1 : 0)) {
				BaseScreen.selectedSide = BaseScreen.constants[8];
				if (isTrue(GameState.touchDown ? 1 : 0) && isTrue(GameState.touchUp ? 1 : 0)) {
					return BaseScreen.constants[4] != 0;
				}
			}
			if (isSame(button, GameState.currentScreen.rightItem) && isTrue(GameState.isTouchInside(GameState.screenWidth - BaseScreen.viewWidth, GameState.screenHeight - BaseScreen.viewHeight - BaseScreen.constants[7], BaseScreen.viewWidth, BaseScreen.viewHeight + BaseScreen.constants[11]) ? 1 : 0)) {
				BaseScreen.selectedSide = BaseScreen.constants[12];
				if (isTrue(GameState.touchDown ? 1 : 0) && isTrue(GameState.touchUp ? 1 : 0)) {
					return BaseScreen.constants[4] != 0;
				}
			}
			// The center area also accepts any button while a dialog bubble page is open.
			if ((!isNotSame(button, GameState.currentScreen.centerItem) || isNotNull(DialogBubble.currentPage)) && isTrue(GameState.isTouchInside(GameState.screenWidth - BaseScreen.viewWidth >> BaseScreen.constants[4], GameState.screenHeight - BaseScreen.viewHeight - BaseScreen.constants[7], BaseScreen.viewWidth, BaseScreen.viewHeight + BaseScreen.constants[11]) ? 1 : 0)) {
				BaseScreen.selectedSide = BaseScreen.constants[4];
				if (isTrue(GameState.touchDown ? 1 : 0) && isTrue(GameState.touchUp ? 1 : 0)) {
					return BaseScreen.constants[4] != 0;
				}
			}
		}
		return BaseScreen.constants[8] != 0;
	}

	private static boolean isSame(final Object a, final Object b) {
		return a == b;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNotSame(final Object a, final Object b) {
		return a != b;
	}

	public static void updateViewHeight() {
		// Tall bars give a height of 26 and others 24. cinitclone starts it at 22.
		if (isTrue(GameState.tallBars ? 1 : 0)) {
			BaseScreen.viewHeight = BaseScreen.constants[5];
		} else {
			BaseScreen.viewHeight = BaseScreen.constants[6];
		}
	}

	/**
	 * Indices 0 to 12 hold 8, 70, 22, -1, 1, 26, 24, 5, 0, 12, 13, 10, 2.
	 */
	private static void initConstants() {
		BaseScreen.constants = new int[13];
		BaseScreen.constants[0] = 0x4d ^ 0x45;
		BaseScreen.constants[1] = 0x57 ^ 0x11;
		BaseScreen.constants[2] = 0x45 ^ 0x1c ^ (0x6d ^ 0x22);
		BaseScreen.constants[3] = -" ".length();
		BaseScreen.constants[4] = " ".length();
		BaseScreen.constants[5] = 0x5d ^ 0x7d ^ (0x68 ^ 0x52);
		BaseScreen.constants[6] = 72 + 69 - 35 + 21 ^ (0x2f ^ 0x48);
		BaseScreen.constants[7] = 102 + 57 - 94 + 64 ^ 31 + 26 - -19 + 56;
		BaseScreen.constants[8] = ("   ".length() ^ (0x76 ^ 0x62)) & (13 + 130 - 111 + 121 ^ 12 + 129 - 46 + 47 ^ -" ".length());
		BaseScreen.constants[9] = 0xbf ^ 0xb3;
		BaseScreen.constants[10] = 0xc0 ^ 0xc6 ^ (0x78 ^ 0x73);
		BaseScreen.constants[11] = 0x6c ^ 0x66;
		BaseScreen.constants[12] = "  ".length();
	}

	/**
	 * Needs BitmapFont.main and ScaledGraphics.scale set first. If scale is 0, viewWidth becomes 0.
	 */
	public static void cinitclone() {
		initConstants();
		// bottomY is the main font height plus 8, so a height of 14 gives 22. viewWidth is 70
		// times the scale, so scale 2 gives 140.
		BaseScreen.bottomY = BitmapFont.main.getHeight() + BaseScreen.constants[0];
		BaseScreen.viewWidth = BaseScreen.constants[1] * ScaledGraphics.scale;
		BaseScreen.viewHeight = BaseScreen.constants[2];
		// Starts with no soft-key area selected.
		BaseScreen.selectedSide = BaseScreen.constants[3];
	}

	public static void clears() {
		BaseScreen.selectedSide = 0;
		BaseScreen.bottomY = 0;
		BaseScreen.viewWidth = 0;
		BaseScreen.constants = null;
		viewHeight = 0;
	}

	static {
		Static.regClass(244);
		BaseScreen.cinitclone();
	}
}
