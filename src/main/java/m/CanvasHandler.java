package m;

import javax.microedition.lcdui.Graphics;

/**
 * What MainCanvas hands its paint, key and pointer events to (GameState implements it). Pointer
 * positions arrive in logical pixels, already divided by the drawing scale.
 */
public interface CanvasHandler {
	void paint(Graphics graphics);

	void keyPressed(int keyCode);

	void keyReleased(int keyCode);

	/**
	 * x and y are logical pixels with the drawing scale already divided out, so implementations
	 * must not rescale them.
	 */
	void pointerPressed(int x, int y);

	void pointerDragged(int x, int y);

	void pointerReleased(int x, int y);
}
