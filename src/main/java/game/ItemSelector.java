package game;

/** Singleton list of text entries with a selection cursor and a set of tags. */
public final class ItemSelector {
  private static String[] labels;
  private static int[] indices;
  private static ItemSelector instance;
  public static boolean pendingFlag;
  public static boolean activeFlag;
  public static boolean lockedFlag;
  public static boolean hiddenFlag;
  public ObjectVector items;
  public ObjectVector tags;
  public int selected;

  static {
    Static.regClass(73);
    cinitclone();
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  public final void addTag(String tag) {
    int index = indices[1];
    "".length();
    if (-"  ".length() > 0) {
      return;
    }

    for(; !isAtLeast(index, this.tags.size()); ++index) {
      if (isNonZero(((String)this.tags.elementAt(index)).equals(tag) ? 1 : 0)) {
        return;
      }
    }

    this.tags.addElement(tag);
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  public final void setSelected(int selected) {
    this.selected = selected;
  }

  public final TextEntry getSelectedItem() {
    return (TextEntry)this.items.elementAt(this.selected);
  }

  public final TextEntry addItem(String text) {
    TextEntry entry = new TextEntry(text, indices[4]);
    if (isZero(Settings.debugOn ? 1 : 0)) {
      entry.setText(labels[indices[6]] + TextResources.suffix);
    }

    this.items.addElement(entry);
    return entry;
  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  public static ItemSelector getInstance() {
    ItemSelector selector;
    if (isNull(instance)) {
      selector = instance = new ItemSelector();
      "".length();
      if ((0x66 ^ 0x14 ^ (0xfa ^ 0x8c))
          <= ((0x7f ^ 6 ^ (0x81 ^ 0xa4)) & (51 + 98 - -17 + 42 ^ 120 + 47 - 73 + 46 ^ -" ".length()))) {
        return null;
      }
    } else {
      selector = instance;
    }

    return selector;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  public final void setItemValue(String text, String key, String value) {
    TextEntry entry;
    if (isNull(entry = this.findItem(text))) {
      entry = this.addItem(text);
    }

    entry.setEntry(key, value);
  }

  public final boolean hasTag(String tag) {
    int index = indices[1];
    "".length();
    if ("  ".length() >= "   ".length()) {
      return ((0xd4 ^ 0xb7) & ~(0x10 ^ 0x73)) != 0;
    }

    for(; !isAtLeast(index, this.tags.size()); ++index) {
      if (isNonZero(((String)this.tags.elementAt(index)).equals(tag) ? 1 : 0)) {
        return indices[0] != 0;
      }
    }

    return indices[1] != 0;
  }

  public final void removeTag(String tag) {
    int index = indices[1];
    "".length();
    if ((0x31 ^ 0x35) <= 0) {
      return;
    }

    for(; !isAtLeast(index, this.tags.size()); ++index) {
      if (isNonZero(((String)this.tags.elementAt(index)).equals(tag) ? 1 : 0)) {
        this.tags.removeElementAt(index);
        return;
      }
    }

  }

  public final void moveUp() {
    this.selected -= indices[0];
    if (isNegative(this.selected)) {
      this.selected = this.items.size() - indices[0];
    }

  }

  private static void initInts() {
    indices = new int[9];
    indices[0] = " ".length();
    indices[1] = ("  ".length() ^ (0x8c ^ 0xa6)) & (0x70 ^ 0x57 ^ (8 ^ 7) ^ -" ".length());
    indices[2] = "   ".length();
    indices[3] = 189 ^ 185;
    indices[4] = "  ".length();
    indices[5] = 108 + 68 - 146 + 125 ^ 124 + 114 - 85 + 5;
    indices[6] = '\u0000' ^ 6;
    indices[7] = 20 + 28 - -81 + 2 ^ 25 + 35 - -36 + 36;
    indices[8] = 173 ^ 165;
  }

  public final void moveToLast() {
    this.selected = this.items.size() - indices[0];
  }

  public final void moveDown() {
    this.selected += indices[0];
    if (isGreater(this.selected, this.items.size() - indices[0])) {
      this.selected = indices[1];
    }

  }

  public final void select(TextEntry entry) {
    this.selected = this.items.indexOf(entry);
  }

  private static boolean isNull(Object value) {
    return value == null;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  public static void clearInstance() {
    instance = null;
  }

  public final TextEntry findItem(String text) {
    int index = indices[1];
    "".length();
    if (null != null) {
      return null;
    }

    for(; !isAtLeast(index, this.items.size()); ++index) {
      TextEntry entry;
      if (isNonZero((entry = (TextEntry)this.items.elementAt(index)).text.equals(text) ? 1 : 0)) {
        return entry;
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
    initInts();
    initLabels();
  }

  public static void clears() {
    labels = null;
    indices = null;
    instance = null;
    pendingFlag = false;
    activeFlag = false;
    lockedFlag = false;
    hiddenFlag = false;
  }

  public ItemSelector() {
    this.items = new ObjectVector();
    this.tags = new ObjectVector();
    this.selected = indices[1];
    this.items.addElement(new TextEntry(TextResources.firstNames[indices[1]], indices[1]));
    this.items.addElement(new TextEntry(TextResources.secondNames[indices[1]], indices[0]));
    this.items.addElement(new TextEntry(TextResources.thirdNames[indices[1]], indices[2]));
    this.items.addElement(new TextEntry(TextResources.fourthNames[indices[1]], indices[3]));
    // Stored before the lines are added: an entry filled while its view is open asks getInstance
    // for the selected entry, which would otherwise build another list.
    instance = this;
    TextEntry entry;
    (entry = this.findItem(TextResources.thirdNames[indices[1]])).setText("" + labels[indices[1]] + TextResources.thirdNames[indices[0]]);
    entry.setText("" + labels[indices[0]] + TextResources.thirdNames[indices[4]]);
    entry.setText("" + labels[indices[4]] + TextResources.thirdNames[indices[2]]);
    this.findItem(TextResources.secondNames[indices[1]]).setText("" + labels[indices[2]] + TextResources.secondNames[indices[0]]);
    this.findItem(TextResources.fourthNames[indices[1]]).setText("" + labels[indices[3]] + TextResources.fourthNames[indices[0]]);
    (this.findItem(TextResources.firstNames[indices[1]])).setText("" + labels[indices[5]] + TextResources.firstNames[indices[0]]);
  }
}
