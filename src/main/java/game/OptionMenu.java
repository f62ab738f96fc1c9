/*
 * Holds one shared menu of labelled options and a separate list of unique tag strings. getInstance
 * builds the menu on first use with four fixed options. Each option takes its label from index 0
 * of a Texts group array and its body lines from later indices, and each line is prefixed with a
 * labels entry. The selection index wraps around the option list in both directions, and setValue
 * adds options on demand. The static arrays filled by cinitclone must exist before any instance is
 * built.
 */
package game;

public final class OptionMenu {

	/**
	 * Line prefixes looked up through indices; slot 6 is read only for the hint line that
	 * addOption adds.
	 */
	private static String[] labels;
	/**
	 * Slots 0 to 8 hold 1, 0, 3, 4, 2, 5, 6, 7, 8, so indices[1] acts as zero and indices[0] as
	 * one.
	 */
	private static int[] indices;
	private static OptionMenu instance;
	public ObjectList items = new ObjectList();
	public ObjectList tags;
	public static boolean hidden;
	public static boolean visible;
	public static boolean enabled;
	public static boolean dirty;
	/**
	 * Starts on the first option. It reads indices, so it needs cinitclone to have run after any
	 * clears.
	 */
	public int selected = indices[1];

	static {
		Static.regClass(73);
		cinitclone();
	}

	private static boolean isNotZero(int i) {
		return i != 0;
	}

	/**
	 * The equality scan keeps tags free of duplicates, so contains and removeItem never meet more
	 * than one match.
	 */
	public final void addUnique(String str) {
		for (int i = indices[1]; !isAtLeast(i, tags.size()); i++) {
			if (isNotZero(((String) tags.elementAt(i)).equals(str) ? 1 : 0)) {
				return;
			}
		}

		tags.addElement(str);
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	public final void setSelected(int n) {
		selected = n;
	}

	public OptionMenu() {
		tags = new ObjectList();
		// The second MenuOption argument is 0, 1, 3 and 4 for these built-in options, while
		// addOption always passes 2.
		items.addElement(new MenuOption(Texts.firstGroupTexts[indices[1]], indices[1]));
		items.addElement(new MenuOption(Texts.secondGroupTexts[indices[1]], indices[0]));
		items.addElement(new MenuOption(Texts.thirdGroupTexts[indices[1]], indices[2]));
		items.addElement(new MenuOption(Texts.fourthGroupTexts[indices[1]], indices[3]));
		// Stored before the lines are added: an option filled while its view is open asks getInstance
		// for the selected option, which would otherwise build another list.
		instance = this;
		// Index 0 of each group is the option's label, so these lookups find the options added
		// above. The third group gets three lines, from its indices 1, 2 and 3.
		MenuOption option = findByLabel(Texts.thirdGroupTexts[indices[1]]);
		option.addLine(new StringBuilder(labels[indices[1]]).append(Texts.thirdGroupTexts[indices[0]]).toString());
		option.addLine(new StringBuilder(labels[indices[0]]).append(Texts.thirdGroupTexts[indices[4]]).toString());
		option.addLine(new StringBuilder(labels[indices[4]]).append(Texts.thirdGroupTexts[indices[2]]).toString());
		findByLabel(Texts.secondGroupTexts[indices[1]]).addLine(
				new StringBuilder(labels[indices[2]]).append(Texts.secondGroupTexts[indices[0]]).toString());
		findByLabel(Texts.fourthGroupTexts[indices[1]]).addLine(
				new StringBuilder(labels[indices[3]]).append(Texts.fourthGroupTexts[indices[0]]).toString());
		findByLabel(Texts.firstGroupTexts[indices[1]]).addLine(
				new StringBuilder(labels[indices[5]]).append(Texts.firstGroupTexts[indices[0]]).toString());
	}

	public final MenuOption getSelected() {
		return (MenuOption) items.elementAt(selected);
	}

	/**
	 * Unless Config.simpleMode is set, the new option starts with one hint line prefixed by
	 * labels[6].
	 */
	public final MenuOption addOption(String label) {
		MenuOption option = new MenuOption(label, indices[4]);
		if (isZero(Config.simpleMode ? 1 : 0)) {
			option.addLine(new StringBuilder(labels[indices[6]]).append(Texts.hintText).toString());
		}
		items.addElement(option);
		return option;
	}

	private static boolean isAtLeast(int i, int i0) {
		return i >= i0;
	}

	public static OptionMenu getInstance() {
		if (isNull(instance)) {
			return instance = new OptionMenu();
		}

		return instance;
	}

	private static boolean isLess(int i, int i0) {
		return i < i0;
	}

	/**
	 * When no option has this name yet, a new one is appended to the end of the list before the
	 * entry is added.
	 */
	public final void setValue(String name, String value, String label) {
		MenuOption option = findByLabel(name);
		if (isNull(option)) {
			option = addOption(name);
		}
		option.addEntry(value, label);
	}

	public final boolean contains(String str) {
		for (int i = indices[1]; !isAtLeast(i, tags.size()); i++) {
			if (isNotZero(((String) tags.elementAt(i)).equals(str) ? 1 : 0)) {
				return indices[0] != 0;
			}
		}

		return indices[1] != 0;
	}

	public final void removeItem(String value) {
		for (int i = indices[1]; !isAtLeast(i, tags.size()); i++) {
			if (isNotZero(((String) tags.elementAt(i)).equals(value) ? 1 : 0)) {
				tags.removeElementAt(i);
				return;
			}
		}
	}

	/**
	 * Wraps from the first option to the last; with five options, a selected value of 0 becomes 4.
	 */
	public final void moveUp() {
		selected -= indices[0];
		if (isNegative(selected)) {
			selected = items.size() - indices[0];
		}
	}

	private static void initIndices() {
		indices = new int[9];
		indices[0] = 1;
		indices[1] = 0;
		indices[2] = 3;
		indices[3] = 4;
		indices[4] = 2;
		indices[5] = 5;
		indices[6] = 6;
		indices[7] = 7;
		indices[8] = 8;
	}

	public final void selectLast() {
		selected = items.size() - indices[0];
	}

	/**
	 * Wraps past the last option back to 0; with five options, a selected value of 4 becomes 0.
	 */
	public final void moveDown() {
		selected += indices[0];
		if (isGreater(selected, items.size() - indices[0])) {
			selected = indices[1];
		}
	}

	public final void selectItem(MenuOption option) {
		selected = items.indexOf(option);
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * The next getInstance call rebuilds the menu with only the four built-in options.
	 */
	public static void clearInstance() {
		instance = null;
	}

	/**
	 * Returns the first option with an equal label, or null; setValue uses the null to decide
	 * whether to add an option.
	 */
	public final MenuOption findByLabel(String name) {
		for (int i = indices[1]; !isAtLeast(i, items.size()); i++) {
			MenuOption option = (MenuOption) items.elementAt(i);
			if (isNotZero(option.label.equals(name) ? 1 : 0)) {
				return option;
			}
		}

		return null;
	}

	private static void initLabels() {
		labels = new String[indices[7]];
		labels[indices[1]] = "c8";
		labels[indices[0]] = "c8";
		labels[indices[4]] = "c8";
		labels[indices[2]] = "c8";
		labels[indices[3]] = "c8";
		labels[indices[5]] = "c8";
		labels[indices[6]] = "c2";
	}

	public static void cinitclone() {
		initIndices();
		initLabels();
	}

	/**
	 * After this, cinitclone must run again before an instance is built, since the field
	 * initialiser and the constructor index these arrays.
	 */
	public static void clears() {
		labels = null;
		indices = null;
		instance = null;
		hidden = false;
		enabled = false;
		visible = false;
		dirty = false;
	}

}
