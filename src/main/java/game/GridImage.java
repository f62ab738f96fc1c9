/*
 * Places an image on a grid. The constructor turns a column and row into fixed pixel coordinates,
 * and draw looks the image up in Assets.images by the decimal text of index and hands it to the
 * renderer. The shared constants table is built once when the class loads and must still exist
 * whenever instances are made or drawn.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GridImage {
	/**
	 * Cell size, offsets and the draw anchor shared by every instance; initConstants fills it at
	 * class load and clears() sets it to null.
	 */
	private static int[] constants;
	private int screenX;
	private int screenY;
	public int index;

	static {
		Static.regClass(161);
		cinitclone();
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public final void draw(final Renderer renderer) {
		// Nothing is drawn while GameState.skipDrawing is set or when no image is stored under
		// index. loadImage runs its map lookup twice, once for the check and once for the draw.
		if (isZero(GameState.skipDrawing ? 1 : 0) && isNotNull(this.loadImage())) {
			renderer.drawImage((Image) this.loadImage(), this.screenX,
					this.screenY, GridImage.constants[3]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x63 ^ 0x7b;
		constants[1] = 0x2a ^ 0x7c ^ (0x3b ^ 0x61);
		constants[2] = "   ".length();
		constants[3] = 0xa ^ 0x2b;
	}

	private Object loadImage() {
		Object loadImage;
		if (isNotNull(loadImage = Assets.images.get(String.valueOf(this.index)))) {
			loadImage = loadImage;
			"".length();
			if ("  ".length() > "   ".length()) {
				return null;
			}
		} else {
			loadImage = null;
		}
		return loadImage;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public GridImage(final int n, final int n2) {
		// Column and row share the cell size constants[0]. x adds constants[1], and y adds one
		// more cell plus constants[2].
		this.screenX = n * GridImage.constants[0] + GridImage.constants[1];
		this.screenY = n2 * GridImage.constants[0] + GridImage.constants[0] + GridImage.constants[2];
	}

	public static void clears() {
		GridImage.constants = null;
	}
}
