/*
 * Plain holder for one record's offset, size, type, label, icon path, count and priority; the
 * class registers with Static on load, and its init and clear hooks do nothing.
 */
package game;

public final class EntryRecord {
	static {
		Static.regClass(177);
		cinitclone();
	}

	public int offset;
	public int size;
	public int type;
	public int count;
	public int priority;
	public String label;
	public String iconPath;

	public EntryRecord(byte type,int offset,int size,String label,String iconPath,int count,int priority) {
		this.offset = offset; this.size = size;this.type = type;this.label = label;this.iconPath = iconPath;this.count= count; this.priority = priority;
	}
	public static void cinitclone() {

	}

	public static void clears() {

	}
}
