/*
 * Bottom soft-key bar and base screen, with left, center and right commands. activate() makes the
 * screen current, deactivates the previous one and starts Refresher the first time.
 * refreshTargets() turns a key press or a touch on each soft key into that command's activate().
 * When ChannelManager is enabled, the left and right keys go to its chat and status channels
 * instead. The static geometry set in cinitclone is shared with the hit-testing in
 * isSoftKeyTouched and with rendering.
 */
package game;

public class GameScreen {
	static {
		Static.regClass(244);
		cinitclone();
	}

	/**
	 * Holds 0 for left, 1 for center, 2 for right and -1 for none.
	 */
	public static int focusedSoftKey;
	public static int softKeyWidth;
	public SoftCommand centerCommand;
	public static int softKeyLineHeight;
	public SoftCommand rightCommand;
	public SoftCommand leftCommand;
	private static int[] constants;
	public static int softKeyHeight;

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	public void activate() {
		GameView.resetKeys();
		GameView.resetPointer();
		if (isNotNull(GameView.currentScreen)) {
			GameView.currentScreen.onDeactivate();
		}

		if (isFalse(Refresher.started ? 1 : 0)) {
			Refresher.start();
			// Setting started to true after start() keeps later activations from starting
			// Refresher again.
			Refresher.started = constants[4] != 0;
		}

		GameView.currentScreen = this;
		MainCanvas.instance.setFullScreenMode(constants[4] != 0);
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	// Hit-tests the soft key area of the given command and records which soft key is focused.
	public static boolean isSoftKeyTouched(SoftCommand command) {
		if (isNull(command)) {
			return constants[8] != 0;
		}

		// Commands that have both an image and an owner report their own pressed state and skip
		// the bar's hit-testing.
		if (isNotNull(command.image) && isNotNull(command.owner)) {
			return command.isPressed();
		}

		if (isNotNull(GameView.dialog)) {
			// Areas sit 5 px above the bottom by softKeyHeight + 10 tall. The center x is
			// (screenWidth - softKeyWidth) >> 1, because subtraction binds before the shift. For
			// example, 240 and 70 give 85.
			if (isNotNull(GameView.dialog.centerCommand)
					&& isTrue(GameView.isPointerIn(GameView.screenWidth - softKeyWidth >> constants[4], GameView.screenHeight - softKeyHeight - constants[7], softKeyWidth, softKeyHeight + constants[11]) ? 1 : 0)) {
				// Focus is set whenever the pointer is inside an area, even if the command does
				// not match. Later areas override earlier ones.
				focusedSoftKey = constants[4];
				if (isSame(command, GameView.dialog.centerCommand) && isTrue(GameView.pointerReleased ? 1 : 0) && isTrue(GameView.pointerClicked ? 1 : 0)) {
					return constants[4] != 0;
				}
			}

			if (isNotNull(GameView.dialog.leftCommand)
					&& isTrue(GameView.isPointerIn(constants[8], GameView.screenHeight - softKeyHeight - constants[7], softKeyWidth, softKeyHeight + constants[11]) ? 1 : 0)) {
				focusedSoftKey = constants[8];
				if (isSame(command, GameView.dialog.leftCommand) && isTrue(GameView.pointerReleased ? 1 : 0) && isTrue(GameView.pointerClicked ? 1 : 0)) {
					return constants[4] != 0;
				}
			}

			if (isNotNull(GameView.dialog.rightCommand)
					&& isTrue(GameView.isPointerIn(GameView.screenWidth - softKeyWidth, GameView.screenHeight - softKeyHeight - constants[7], softKeyWidth, softKeyHeight + constants[11]) ? 1 : 0)) {
				focusedSoftKey = constants[12];
				// In a dialog, ChannelManager's statusChannel also counts as a press on the right
				// key.
				if ((!isDifferent(command, GameView.dialog.rightCommand) || isSame(command, ChannelManager.getInstance().statusChannel))
						&& isTrue(GameView.pointerReleased ? 1 : 0) && isTrue(GameView.pointerClicked ? 1 : 0)) {
					return constants[4] != 0;
				}
			}
		} else {
			if (isSame(command, GameView.currentScreen.leftCommand)
					&& isTrue(GameView.isPointerIn(constants[8], GameView.screenHeight - softKeyHeight - constants[7], softKeyWidth, softKeyHeight + constants[11]) ? 1 : 0)) {
				focusedSoftKey = constants[8];
				if (isTrue(GameView.pointerReleased ? 1 : 0) && isTrue(GameView.pointerClicked ? 1 : 0)) {
					return constants[4] != 0;
				}
			}

			if (isSame(command, GameView.currentScreen.rightCommand)
					&& isTrue(GameView.isPointerIn(GameView.screenWidth - softKeyWidth, GameView.screenHeight - softKeyHeight - constants[7], softKeyWidth, softKeyHeight + constants[11]) ? 1 : 0)) {
				focusedSoftKey = constants[12];
				if (isTrue(GameView.pointerReleased ? 1 : 0) && isTrue(GameView.pointerClicked ? 1 : 0)) {
					return constants[4] != 0;
				}
			}

			// While an Overlay is shown, any command passed in is treated as the center command.
			if ((!isDifferent(command, GameView.currentScreen.centerCommand) || isNotNull(Overlay.current))
					&& isTrue(GameView.isPointerIn(GameView.screenWidth - softKeyWidth >> constants[4], GameView.screenHeight - softKeyHeight - constants[7], softKeyWidth, softKeyHeight + constants[11]) ? 1 : 0)) {
				focusedSoftKey = constants[4];
				if (isTrue(GameView.pointerReleased ? 1 : 0) && isTrue(GameView.pointerClicked ? 1 : 0)) {
					return constants[4] != 0;
				}
			}
		}

		return constants[8] != 0;
	}

	public void onPause() {
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	/**
	 * Touch screens get a 26 px bar and others 24 px, in place of the 22 px set at class
	 * initialisation.
	 */
	public static void resetOffsetY() {
		if (isTrue(GameView.touchScreen ? 1 : 0)) {
			softKeyHeight = constants[5];
		} else {
			softKeyHeight = constants[6];
		}
	}

	private static void initConstants() {
		constants = new int[13];
		constants[0] = 8;
		constants[1] = 70;
		constants[2] = 22;
		constants[3] = -1;
		constants[4] = 1;
		constants[5] = 26;
		constants[6] = 24;
		constants[7] = 5;
		constants[8] = 0;
		constants[9] = 12;
		constants[10] = 13;
		constants[11] = 10;
		constants[12] = 2;
	}

	public static void cinitclone() {
		initConstants();
		// Fonts.normal and GraphicsContext.scale are read here, so they must be ready before this
		// class initialises.
		softKeyLineHeight = Fonts.normal.getHeight() + constants[0];
		softKeyWidth = constants[1] * GraphicsContext.scale;
		softKeyHeight = constants[2];
		focusedSoftKey = constants[3];
	}

	private static boolean isDifferent(Object first, Object second) {
		return first != second;
	}

	public void refreshTargets() {
		// keyPressed slots 5, 12 and 13 drive center, left and right. Each handler clears its
		// slot, drops focus to -1 and clears pointerClicked, so one press fires once.
		if (!isFalse(GameView.keyPressed[constants[7]] ? 1 : 0) || isTrue(isSoftKeyTouched(GameView.currentScreen.centerCommand) ? 1 : 0)) {
			GameView.keyPressed[constants[7]] = constants[8] != 0;
			focusedSoftKey = constants[3];
			GameView.pointerClicked = constants[8] != 0;
			if (isNotNull(this.centerCommand)) {
				this.centerCommand.activate();
			}
		}

		if (!isFalse(GameView.keyPressed[constants[9]] ? 1 : 0) || isTrue(isSoftKeyTouched(GameView.currentScreen.leftCommand) ? 1 : 0)) {
			GameView.keyPressed[constants[9]] = constants[8] != 0;
			focusedSoftKey = constants[3];
			GameView.pointerClicked = constants[8] != 0;
			// When channels are enabled, the left key activates the chat channel and
			// this.leftCommand is skipped.
			if (isTrue(ChannelManager.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(ChannelManager.getInstance().chatChannel)) {
					ChannelManager.getInstance().chatChannel.activate();
				}
			} else if (isNotNull(this.leftCommand)) {
				this.leftCommand.activate();
			}
		}

		if (!isFalse(GameView.keyPressed[constants[10]] ? 1 : 0) || isTrue(isSoftKeyTouched(GameView.currentScreen.rightCommand) ? 1 : 0)) {
			GameView.keyPressed[constants[10]] = constants[8] != 0;
			focusedSoftKey = constants[3];
			GameView.pointerClicked = constants[8] != 0;
			if (isTrue(ChannelManager.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(ChannelManager.getInstance().statusChannel)) {
					ChannelManager.getInstance().statusChannel.activate();
					return;
				}
			} else if (isNotNull(this.rightCommand)) {
				this.rightCommand.activate();
			}
		}
	}

	public void onDeactivate() {
	}

	public void render(GraphicsContext graphics) {
		// Translating by the negated offsets puts drawing back at the screen origin. The clip
		// covers the full screen plus one row.
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.setClip(constants[8], constants[8], GameView.screenWidth, GameView.screenHeight + constants[4]);
		SoftKeyBar.drawDivider(graphics);
		// Overlay, then channels, then this screen's own commands. Own commands are drawn only
		// when no dialog or input box is showing; otherwise only the divider appears.
		if (isNotNull(Overlay.current)) {
			SoftKeyBar.drawWidgets(graphics, null, Overlay.current.cursor, null);
		} else if (isTrue(ChannelManager.getInstance().enabled ? 1 : 0)) {
			SoftKeyBar.drawWidgets(graphics, ChannelManager.getInstance().chatChannel, ChannelManager.getInstance().pendingChannel, ChannelManager.getInstance().statusChannel);
		} else if (isNull(GameView.dialog) && isFalse(GameView.inputBox.visible ? 1 : 0)) {
			SoftKeyBar.drawWidgets(graphics, this.leftCommand, this.centerCommand, this.rightCommand);
		}
	}

	private static boolean isFalse(int value) {
		return value == 0;
	}

	public void onTick(int value) {
	}

	public static void clears() {
		focusedSoftKey = 0;
		softKeyWidth = 0;
		softKeyLineHeight = 0;
		constants = null;
		softKeyHeight = 0;
	}
}
