/*
 * Runs a three-slot soft-key bar. It turns key presses and pointer taps in the bottom-left,
 * bottom-centre and bottom-right areas into MenuCommand activations, and paints the matching
 * commands. canTriggerSlot decides whether a slot was tapped. It checks, in order, the slot's own
 * position, then the commands of an open frame, then the current screen's slots, and it records
 * the touched area in targetSide. applySlotStates consumes a key or tap and routes it to a slot,
 * or to Overlay widgets when the Overlay is enabled. The static layout values are set in
 * cinitclone and cleared by clears.
 */
package e;

public class SlotBar {

	public static int seed;
	public static int offsetX;
	public static int offsetY;
	/**
	 * Touched soft-key area: -1 none, 0 left, 1 centre, 2 right.
	 */
	public static int targetSide;

	/**
	 * The primary slot sits in the centre area, the secondary in the left and the tertiary in the
	 * right.
	 */
	public MenuCommand primarySlot;
	public MenuCommand secondarySlot;
	public MenuCommand tertiarySlot;

	private static int[] constants;

	static {
		Static.regClass(244);
		cinitclone();
	}

	public SlotBar() {}

	public void refreshState() {
		// Clears key and pointer input and calls onUpdate on the previous screen. It initializes
		// resources only once, then makes this bar the current screen and switches the canvas to
		// full screen.
		GameCanvas.clearKeys();
		GameCanvas.clearPointer();
		if (GameCanvas.debugMode != null) {
			GameCanvas.debugMode.onUpdate();
		}
		if (!ResourceLoader.initialized) {
			ResourceLoader.initialize();
			ResourceLoader.initialized = constants[4] != 0;
		}
		GameCanvas.debugMode = this;
		Main.canvas.setFullScreenMode(constants[4] != 0);
	}

	public static boolean canTriggerSlot(final MenuCommand slot) {
		if (slot == null) {
			// A null slot never triggers; constants[8] is 0.
			return constants[8] != 0;
		}
		// A slot with its own position uses its own hit test, refreshHighlight.
		if (slot.posX != null && slot.posY != null) {
			return slot.refreshHighlight();
		}
		if (GameCanvas.frameIndex2 != null) {
			// Centre area: x = (screenWidth - offsetX) >> 1, y = screenHeight - offsetY - 5, size
			// offsetX by offsetY + 10. With a 240 by 240 screen, offsetX 70 and offsetY 22, this
			// gives x 85, y 213, 70 by 32.
			if (GameCanvas.frameIndex2.centerCommand != null
					&& GameCanvas.isPointerIn(GameCanvas.screenWidth - SlotBar.offsetX >> constants[4], GameCanvas.screenHeight - SlotBar.offsetY - constants[7], SlotBar.offsetX, SlotBar.offsetY + constants[11])) {
				SlotBar.targetSide = constants[4];
				// targetSide is set whenever the pointer is over the area. true is returned only
				// when this slot owns that area and both pointerReleased and pointerPressed are
				// set.
				if (slot == GameCanvas.frameIndex2.centerCommand && GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
					return constants[4] != 0;
				}
			}
			if (GameCanvas.frameIndex2.leftCommand != null
					&& GameCanvas.isPointerIn(constants[8], GameCanvas.screenHeight - SlotBar.offsetY - constants[7], SlotBar.offsetX, SlotBar.offsetY + constants[11])) {
				SlotBar.targetSide = constants[8];
				if (slot == GameCanvas.frameIndex2.leftCommand && GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
					return constants[4] != 0;
				}
			}
			if (GameCanvas.frameIndex2.rightCommand != null
					&& GameCanvas.isPointerIn(GameCanvas.screenWidth - SlotBar.offsetX, GameCanvas.screenHeight - SlotBar.offsetY - constants[7], SlotBar.offsetX, SlotBar.offsetY + constants[11])) {
				SlotBar.targetSide = constants[12];
				// The right area also accepts the Overlay's footerWidget.
				if ((slot == GameCanvas.frameIndex2.rightCommand || slot == Overlay.getInstance().footerWidget)
						&& GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
					return constants[4] != 0;
				}
			}
		}
		else {
			// With no open frame, the current screen's slots are tested instead. The centre check
			// passes for any slot while a PopupDialog is open.
			if (slot == GameCanvas.debugMode.secondarySlot
					&& GameCanvas.isPointerIn(constants[8], GameCanvas.screenHeight - SlotBar.offsetY - constants[7], SlotBar.offsetX, SlotBar.offsetY + constants[11])) {
				SlotBar.targetSide = constants[8];
				if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
					return constants[4] != 0;
				}
			}
			if (slot == GameCanvas.debugMode.tertiarySlot
					&& GameCanvas.isPointerIn(GameCanvas.screenWidth - SlotBar.offsetX, GameCanvas.screenHeight - SlotBar.offsetY - constants[7], SlotBar.offsetX, SlotBar.offsetY + constants[11])) {
				SlotBar.targetSide = constants[12];
				if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
					return constants[4] != 0;
				}
			}
			if ((slot == GameCanvas.debugMode.primarySlot || PopupDialog.current != null)
					&& GameCanvas.isPointerIn(GameCanvas.screenWidth - SlotBar.offsetX >> constants[4], GameCanvas.screenHeight - SlotBar.offsetY - constants[7], SlotBar.offsetX, SlotBar.offsetY + constants[11])) {
				SlotBar.targetSide = constants[4];
				if (GameCanvas.pointerReleased && GameCanvas.pointerPressed) {
					return constants[4] != 0;
				}
			}
		}
		// Returns false when no area matched or the tap was not complete.
		return constants[8] != 0;
	}

	public static void updateOffsetY() {
		if (GameCanvas.touchScreen) {
			// A touch screen gets a taller bar, 26 instead of 24.
			SlotBar.offsetY = constants[5];
		}
		else {
			SlotBar.offsetY = constants[6];
		}
	}

	public void applySlotStates() {
		// Key 5 triggers the primary slot, key 12 the secondary and key 13 the tertiary. The key
		// flag, pointerPressed and targetSide (-1) are reset before activation so each press is
		// handled only once.
		if (GameCanvas.keyPressed[constants[7]] || canTriggerSlot(GameCanvas.debugMode.primarySlot)) {
			GameCanvas.keyPressed[constants[7]] = constants[8] != 0;
			SlotBar.targetSide = constants[3];
			GameCanvas.pointerPressed = constants[8] != 0;
			if (primarySlot != null) {
				primarySlot.activate();
			}
		}
		if (GameCanvas.keyPressed[constants[9]] || canTriggerSlot(GameCanvas.debugMode.secondarySlot)) {
			GameCanvas.keyPressed[constants[9]] = constants[8] != 0;
			SlotBar.targetSide = constants[3];
			GameCanvas.pointerPressed = constants[8] != 0;
			// While the Overlay is enabled, the left and right keys go to its header and footer
			// widgets instead of this bar's slots.
			if (Overlay.getInstance().enabled) {
				if (Overlay.getInstance().headerWidget != null) {
					Overlay.getInstance().headerWidget.activate();
				}
			}
			else if (secondarySlot != null) {
				secondarySlot.activate();
			}
		}
		if (GameCanvas.keyPressed[constants[10]] || canTriggerSlot(GameCanvas.debugMode.tertiarySlot)) {
			GameCanvas.keyPressed[constants[10]] = constants[8] != 0;
			SlotBar.targetSide = constants[3];
			GameCanvas.pointerPressed = constants[8] != 0;
			if (Overlay.getInstance().enabled) {
				if (Overlay.getInstance().footerWidget != null) {
					Overlay.getInstance().footerWidget.activate();
					return;
				}
			}
			else if (tertiarySlot != null) {
				tertiarySlot.activate();
			}
		}
	}

	public void onPause() {}

	public void onKeyPressed(final int i) {}

	public void onUpdate() {}

	public void paint(final GameGraphics g) {
		// Undoes any translation so drawing starts at the screen origin, and clips to the screen
		// plus one extra row. It then paints the popup cursor, or the overlay widgets, or this
		// bar's slots; the slots are painted only when no frame is open and game2 is not showing.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClipRect(constants[8], constants[8], GameCanvas.screenWidth, GameCanvas.screenHeight + constants[4]);
		Painter.paintBackground(g);
		if (PopupDialog.current != null) {
			Painter.paintCommands(g, null, PopupDialog.current.cursor, null);
		}
		else if (Overlay.getInstance().enabled) {
			Painter.paintCommands(g, Overlay.getInstance().headerWidget, Overlay.getInstance().chatWidget, Overlay.getInstance().footerWidget);
		}
		else if (GameCanvas.frameIndex2 == null && !GameCanvas.game2.isShowing) {
			Painter.paintCommands(g, secondarySlot, primarySlot, tertiarySlot);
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
		// seed is the font height plus 8. offsetX scales with GameGraphics.scale, for example 70 *
		// 2 = 140.
		SlotBar.seed = Fonts.normal.getHeight() + constants[0];
		SlotBar.offsetX = constants[1] * GameGraphics.scale;
		SlotBar.offsetY = constants[2];
		SlotBar.targetSide = constants[3];
	}

	public static void clears() {
		// targetSide resets to 0 here, not to the -1 that cinitclone sets.
		SlotBar.targetSide = 0;
		SlotBar.offsetX = 0;
		SlotBar.seed = 0;
		constants = null;
		SlotBar.offsetY = 0;
	}
}
