package m;

/**
 * One rectangle of an effect's sprite sheet, read from the effect data as five unsigned bytes in
 * stream order: id, source x, source y, width, height. SkillEffect draws parts of its frames from
 * these rectangles (class 159 of the program; no copy of it is in the tree).
 */
public final class ImageClip {
	public int id;
	public int srcX;
	public int srcY;
	public int width;
	public int height;

	/**
	 * When built from effect data each value comes from an unsigned byte, so it is 0 to 255. The
	 * constructor does not check this.
	 */
	public ImageClip(int id, int srcX, int srcY, int width, int height) {
		this.id = id;
		this.srcX = srcX;
		this.srcY = srcY;
		this.width = width;
		this.height = height;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(159);
		cinitclone();
	}
}
