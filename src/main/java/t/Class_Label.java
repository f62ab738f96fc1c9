/*
 * Turns an int value into display text by putting it into the label template of its
 * Class_LabelFormat. The result is cached in text after the first call.
 */
package t;

public final class Class_Label {

	public int value;
	private String text;
	private static int[] constants;
	private static String[] labelStrings;
	/**
	 * Constants are built first because initStrings indexes its array through them.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
	}
	
	public final String format() {

		// Once text is set, later changes to value or formatInfo are not reflected.
		if (text == null) {
			// Kinds 62, 64 and 70 take the decimal branch; every other kind inserts the plain
			// integer. With value 1500, kind 62 shows "1.5" and kind 5 shows "1500" in place of
			// "#".
			if (differs(formatInfo.kind, constants[0]) && differs(formatInfo.kind, constants[1]) && differs(formatInfo.kind, constants[2])) {
				text = Class_Strings.replaceAll(formatInfo.label, labelStrings[constants[3]], String.valueOf(value));
			} else {
				// these kinds store thousandths and are shown as decimals
				final float v = value / 1000f;
				text = Class_Strings.replaceAll(formatInfo.label, labelStrings[constants[4]], String.valueOf(v));
			}
		}

		return text;
	}

	public Class_LabelFormat formatInfo;
	public static void clears() {
		labelStrings = null;
		constants = null;
	}
	private static void initStrings() {
		 labelStrings = new String[constants[5]];
			labelStrings[constants[3]] = "#";
			labelStrings[constants[4]] = "#";

	}
	private static void initConstants() {
		
		constants = new int[7];
			constants[0] = 62;
			constants[1] = 64;
			constants[2] = 70;
			constants[3] = 0;
			constants[4] = 1;
			constants[5] = 2;
			constants[6] = 8;


	}
	private static final boolean differs(final int a, final int b) {
		return a != b;
	}

	static {
		Static.regClass(277);
		cinitclone();

	}
}
