/*
 * Forwards painting, key and pointer events to the current Scene and divides pointer coordinates
 * by a scale factor. The constructor picks that scale from the screen area (4, 3 or 1) and copies
 * it into Renderer.scale. For scales above 1, it derives the display size from the scaled screen
 * plus a margin of 2. setController must be called before the first event, since every handler
 * calls the controller.
 */
package u;

import javax.microedition.lcdui.Graphics;

import lib.Canvas;

public final class GameCanvas extends Canvas {
	
	/**
	 * Starts at 1, so pointer coordinates are not divided unless the constructor picks a larger
	 * scale.
	 */
	private int scale = constants[0];
	private int screenWidth;
	private int screenHeight;

	private Scene controller;
	private static boolean fullscreen;
	public static GameCanvas instance;

	// 0 --- default scale (1)
	// 1 --- screen area above which scale 4 is used
	// 2 --- scale 4
	// 3 --- margin added to the scaled width and height
	// 4 --- screen area above which scale 3 is used
	// 5 --- scale 3
	private static int[] constants;

	static {
		Static.regClass(165);
		cinitclone();
	}

	protected final void pointerReleased(int x, int y) {
		this.controller.pointerReleased(x / this.scale, y / this.scale);
	}

	protected final void pointerDragged(int x, int y) {
		this.controller.pointerDragged(x / this.scale, y / this.scale);
	}

	protected final void pointerPressed(int x, int y) {
		this.controller.pointerPressed(x / this.scale, y / this.scale);
	}

	@Override
	protected final void PAINT(Graphics graphics) {
		this.controller.paint(graphics);
	}

	@Override
	protected final void leyPressed(int key) {
		this.controller.keyPressed(key);
	}

	@Override
	protected final void leyReleased(int key) {
		this.controller.keyReleased(key);
	}

	/**
	 * Scale 1 returns the real canvas width; other scales return the width from the constructor.
	 * For example, 720x1280 has area 921600, which is above 153600 but not 2073600, so it gets
	 * scale 3 and width 720/3+2 = 242.
	 */
	public final int getDisplayWidth() {
		return this.scale == constants[0] ? this.getWidth() : this.screenWidth;
	}

	public final int getDisplayHeight() {
		return this.scale == constants[0] ? this.getHeight() : this.screenHeight;
	}

	public final void setController(Scene controller) {
		this.controller = controller;
	}

	public GameCanvas() {
		// Full-screen mode is requested before the size is read, so the area check below uses the
		// full-screen size.
		this.setFullScreenMode(constants[0] != 0);
		Renderer.scale = constants[0];
		// the scale is only picked from the screen area when not in full-screen mode
		if (!fullscreen) {
			// An area above 2073600 pixels gives scale 4, and above 153600 gives scale 3; the
			// first match returns early.
			if ((this.getWidth() * this.getHeight()) > constants[1]) {
				this.scale = constants[2];
				Renderer.scale = constants[2];
				this.screenWidth = (this.getWidth() / this.scale + constants[3]);
				this.screenHeight = (this.getHeight() / this.scale + constants[3]);
				return;
			}

			if ((this.getWidth() * this.getHeight()) > constants[4]) {
				this.scale = constants[5];
				Renderer.scale = constants[5];
				this.screenWidth = (this.getWidth() / this.scale + constants[3]);
				this.screenHeight = (this.getHeight() / this.scale + constants[3]);
				return;
			}

			this.scale = constants[0];
			Renderer.scale = constants[0];
		}
	}

	public static void cinitclone() {
		initConstants();
		// constants[0] is 1, so fullscreen starts true and the constructor keeps scale 1 without
		// checking the screen area.
		fullscreen = constants[0] != 0;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 1;
		constants[1] = 2073600;
		constants[2] = 4;
		constants[3] = 2;
		constants[4] = 153600;
		constants[5] = 3;
	}

	public static void clears() {
		constants = null;
		instance = null;
		fullscreen = false;
	}

}
