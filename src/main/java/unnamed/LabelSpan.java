package unnamed;

/**
 * Plain holder for a label template and the start and end codes that IndexedLabel reads to choose
 * a label format; its static hooks do nothing.
 */
public final class LabelSpan {
	public String text;
	public int start;
	public int end;

	static {
		Static.regClass(104);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
