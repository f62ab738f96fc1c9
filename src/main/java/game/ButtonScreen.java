/*
 * Draws a row of up to three buttons and fires them from key state or from Screen.canMove, and
 * turns device key codes into key-state slots. handleKey writes slots in Engine.keyDown and
 * Engine.keyPressed. update then reads slots 5, 12 and 13 to fire the second, first and third
 * button, and resets all input at the end. render draws the same three button fields each frame,
 * and every method indexes the static constants table, so it must be built first.
 */
package game;

public abstract class ButtonScreen 
{
	Button firstButton;
	Button secondButton;
	/**
	 * Shared lookup values: index 0 is 0 (read as false), 2 is 1 (read as true), indexes 1, 3, 4,
	 * 5 and 6 are key slots 8, 2, 13, 12 and 5, and 7 is -1 for Screen.moveDir.
	 */
	private static int[] constants;
	Button thirdButton;
	
	static {
		Static.regClass(143);
		// Runs at class load, so constants is filled before render, update or handleKey indexes
		// it.
		cinitclone();
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	private static void initConstants() {
		ButtonScreen.constants = new int[8];
		ButtonScreen.constants[0] = 0;
		ButtonScreen.constants[1] = 8;
		ButtonScreen.constants[2] = " ".length();
		ButtonScreen.constants[3] = "  ".length();
		ButtonScreen.constants[4] = 13;
		ButtonScreen.constants[5] = 12;
		ButtonScreen.constants[6] = 5;
		ButtonScreen.constants[7] = -" ".length();
	}
	
	public void render(final Gfx gSome) {
		// Undo any translation left by earlier drawing and clip to the whole screen, so the side
		// bars and button row are placed in absolute screen coordinates.
		gSome.translate(-gSome.getOriginX(), -gSome.getOriginY());
		gSome.setClipRect(ButtonScreen.constants[0], ButtonScreen.constants[0], Engine.screenWidth,
				Engine.screenHeight);
		UiDraw.drawSideBars(gSome);
		final Button comp1 = firstButton;
		final Button comp2 = secondButton;
		final Button comp3 = thirdButton;
		UiDraw.drawItemRow(gSome, comp1, comp2, comp3);
	}
	
	public void update() {
		// The three checks all run in one call, so more than one button can fire in the same
		// frame, in the order second, first, third.
		if (isNotNull(secondButton) && (!isZero(Engine.keyPressed[ButtonScreen.constants[6]] ? 1 : 0) || isNonZero(Screen.canMove(secondButton) ? 1 : 0))) {
			// The key and both pointer flags are cleared before activate, so later checks and the
			// activated action do not see this press again. moveDir is -1 once the block ends,
			// whatever activate leaves there.
			Engine.keyPressed[ButtonScreen.constants[6]] = ButtonScreen.constants[0] != 0;
			Engine.pointerDragged = ButtonScreen.constants[0] != 0;
			Screen.moveDir = ButtonScreen.constants[7];
			Engine.pointerPressed = ButtonScreen.constants[0] != 0;
			if (isNotNull(secondButton)) {
				secondButton.activate();
			}
			Screen.moveDir = ButtonScreen.constants[7];
		}
		// First button, same pattern, driven by slot 12.
		if (isNotNull(firstButton) && (!isZero(Engine.keyPressed[ButtonScreen.constants[5]] ? 1 : 0) || isNonZero(Screen.canMove(firstButton) ? 1 : 0))) {
			Engine.keyPressed[ButtonScreen.constants[5]] = ButtonScreen.constants[0] != 0;
			Engine.pointerDragged = ButtonScreen.constants[0] != 0;
			Screen.moveDir = ButtonScreen.constants[7];
			Engine.pointerPressed = ButtonScreen.constants[0] != 0;
			if (isNotNull(firstButton)) {
				firstButton.activate();
			}
			Screen.moveDir = ButtonScreen.constants[7];
		}
		// Third button, driven by slot 13.
		if (isNotNull(thirdButton) && (!isZero(Engine.keyPressed[ButtonScreen.constants[4]] ? 1 : 0) || isNonZero(Screen.canMove(thirdButton) ? 1 : 0))) {
			Engine.keyPressed[ButtonScreen.constants[4]] = ButtonScreen.constants[0] != 0;
			Engine.pointerDragged = ButtonScreen.constants[0] != 0;
			Engine.pointerPressed = ButtonScreen.constants[0] != 0;
			Screen.moveDir = ButtonScreen.constants[7];
			if (isNotNull(thirdButton)) {
				thirdButton.activate();
			}
			Screen.moveDir = ButtonScreen.constants[7];
		}
		// Any press not consumed above is dropped here, at the end of the frame.
		Engine.resetPointer();
		Engine.resetKeys();
	}
	
	// maps device key codes onto the key state slots
	public void handleKey(final int n) {
		// -39 and -2 set slot 8, -38 and -1 set slot 2, -22 and -7 set slot 13 (third button), -21
		// and -6 set slot 12 (first button), and -5 and 10 set slot 5 (second button). Any other
		// code returns with nothing set, and each match writes true to both arrays.
		final int n2 = n;
		if (notEqual(n2, -39)) {
			if (!notEqual(n2, -38)) {
				Engine.keyDown[ButtonScreen.constants[3]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[3]] = (ButtonScreen.constants[2] != 0);
				return;
			}
			if (!notEqual(n2, -22)) {
				Engine.keyDown[ButtonScreen.constants[4]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[4]] = (ButtonScreen.constants[2] != 0);
				return;
			}
			if (!notEqual(n2, -21)) {
				Engine.keyDown[ButtonScreen.constants[5]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[5]] = (ButtonScreen.constants[2] != 0);
				return;
			}
			if (!notEqual(n2, -7)) {
				Engine.keyDown[ButtonScreen.constants[4]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[4]] = (ButtonScreen.constants[2] != 0);
				return;
			}
			if (!notEqual(n2, -6)) {
				Engine.keyDown[ButtonScreen.constants[5]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[5]] = (ButtonScreen.constants[2] != 0);
				return;
			}
			if (!notEqual(n2, -5)) {
				Engine.keyDown[ButtonScreen.constants[6]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[6]] = (ButtonScreen.constants[2] != 0);
				return;
			}
			// For -2 this block is skipped and control falls through to the slot 8 write at the
			// end, the same as -39.
			if (notEqual(n2, -"  ".length())) {
				if (notEqual(n2, -" ".length())) {
					if (notEqual(n2, 10)) {
						return;
					}
					Engine.keyDown[ButtonScreen.constants[6]] = (ButtonScreen.constants[2] != 0);
					Engine.keyPressed[ButtonScreen.constants[6]] = (ButtonScreen.constants[2] != 0);
					return;
				}
				Engine.keyDown[ButtonScreen.constants[3]] = (ButtonScreen.constants[2] != 0);
				Engine.keyPressed[ButtonScreen.constants[3]] = (ButtonScreen.constants[2] != 0);
				return;
			}
		}
		Engine.keyDown[ButtonScreen.constants[1]] = (ButtonScreen.constants[2] != 0);
		Engine.keyPressed[ButtonScreen.constants[1]] = (ButtonScreen.constants[2] != 0);
	}
	
	private static boolean isNonZero(int n) {
		return n != 0;
	}
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	private static boolean isNotNull(final Object handle) {
		return handle != null;
	}
	
	/**
	 * Once constants is null, render, update and handleKey throw NullPointerException until
	 * cinitclone rebuilds it.
	 */
	public static void clears() {
		constants = null;
	}
}
