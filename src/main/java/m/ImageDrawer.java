package m;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * The program's images by id: images holds the loaded ones under their id as decimal text (the
 * server's images are put there too); an id not yet there is read once from /img/ID.png. An id
 * with no image is drawn as nothing. icons is the icon set of the timed effects, missileSheet the
 * missiles' sprite sheet (/img/missiles.png).
 */
public final class ImageDrawer {
	public static Hashtable images = new Hashtable();
	public static Hashtable icons = new Hashtable();
	/**
	 * Loaded when the class initializes. It is null when the resource cannot be read, and
	 * drawImage then draws nothing.
	 */
	public static Image missileSheet = load("/img/missiles.png");
	/**
	 * Remembers ids whose file failed to load, so each is tried once rather than on every frame.
	 * After clears() every id is tried again.
	 */
	private static final Hashtable missing = new Hashtable();

	private ImageDrawer() {
	}

	static Image load(final String path) {
		try {
			return Image.createImage(path);
		} catch (Exception ex) {
			// Any failure, such as a missing file or bad data, gives null instead of an exception.
			return null;
		}
	}

	/** The image of id in set (read from /img/ID.png on first use), or null. */
	public static Image getImage(final int id, final Hashtable set) {
		final String key = String.valueOf(id);
		Object image = set.get(key);
		// An entry already in set wins over the file. The file is only read for an id found in
		// neither set nor missing.
		if (image == null && missing.get(key) == null) {
			image = load("/img/" + id + ".png");
			if (image == null) {
				missing.put(key, key);
			} else {
				set.put(key, image);
			}
		}
		// An entry in the set that is not an Image reads as null.
		return image instanceof Image ? (Image) image : null;
	}

	public static Image getImage(final int id) {
		return getImage(id, images);
	}

	/** Height of image id, 0 while it is not loaded. */
	public static int imageHeight(final int id) {
		final Image image = getImage(id);
		return image == null ? 0 : ScaledGraphics.getImageHeight(image);
	}

	public static boolean isLoaded(final int id) {
		return getImage(id) != null;
	}

	public static boolean isLoaded(final Image image) {
		return image != null;
	}

	public static void drawImage(final ScaledGraphics g, final Image image, final int x, final int y, final int transform, final int anchor) {
		if (image != null) {
			g.drawRegion(image, 0, 0, ScaledGraphics.getImageWidth(image), ScaledGraphics.getImageHeight(image), transform, x, y, anchor);
		}
	}

	/** Draws the whole of image id with transform, anchored by anchor. */
	public static void drawImage(final ScaledGraphics g, final int id, final int x, final int y, final int transform, final int anchor) {
		drawImage(g, getImage(id), x, y, transform, anchor);
	}

	/** Draws image id of the given set at x, y with the anchor. */
	public static void drawImage(final ScaledGraphics g, final int id, final int x, final int y, final int anchor, final Hashtable set) {
		final Image image = getImage(id, set);
		if (image != null) {
			g.drawImage(image, x, y, anchor);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
		images.clear();
		icons.clear();
		missing.clear();
	}
}
