package m;

import javax.microedition.lcdui.Image;

/**
 * Caches the resources of skill effects (class 108 of the program; no copy of it is in the tree):
 * their data (DataResource, by effect id as text) and their sprite sheets (ImageResource, by
 * effect id). A sheet is read once from /effects/ID.png; when the jar has none, its image stays
 * null and the effect draws nothing.
 */
public final class ResourceManager {
	public static ObjectTable dataCache = new ObjectTable();
	private static ObjectTable images = new ObjectTable();

	public static ImageResource getImage(short id) {
		// Sheets are keyed by Short id while dataCache uses the id as text, so the two tables
		// never share keys.
		Short key = new Short(id);
		ImageResource resource = (ImageResource) images.get(key);
		if (resource == null) {
			resource = new ImageResource();
			try {
				resource.image = Image.createImage("/effects/" + id + ".png");
			} catch (Exception e) {
				resource.image = null;
			}
			images.put(key, resource);
		}
		// Refreshed on every call, whether the sheet was cached or just read.
		resource.timestamp = System.currentTimeMillis();
		return resource;
	}

	/** Stores data that arrived for an effect, so the next SkillEffect.checkLoaded parses it. */
	public static void putData(short id, byte[] data) {
		// New data for the same id replaces the old one inside the same DataResource.
		DataResource resource = (DataResource) dataCache.get(String.valueOf(id));
		if (resource == null) {
			resource = new DataResource();
			dataCache.put(String.valueOf(id), resource);
		}
		resource.data = data;
	}

	/** Drops the cached sprite sheets (they load again on use), e.g. before a screen change. */
	public static void release() {
		// Only the sheets go; dataCache keeps the effect data.
		images = new ObjectTable();
	}

	public static void cinitclone() {
	}

	public static void clears() {
		dataCache = new ObjectTable();
		images = new ObjectTable();
	}

	static {
		Static.regClass(108);
		cinitclone();
	}
}
