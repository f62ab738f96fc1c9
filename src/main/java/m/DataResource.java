package m;

/**
 * Cached bytes of one effect's data, kept in ResourceManager.dataCache under the effect id. An
 * entry with null data is a placeholder: the data was requested and has not arrived yet (class
 * 306 of the program; no copy of it is in the tree).
 */
public final class DataResource {
	public byte[] data;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		// Runs on the first use of the class, before cinitclone.
		Static.regClass(306);
		cinitclone();
	}
}
