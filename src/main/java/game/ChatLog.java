/*
 * Keeps the game's chat tabs in one shared list. getInstance builds the list on first use with
 * four fixed tabs, and each fixed tab gets its opening lines. addOrAppend adds one more tab for
 * each name it has not seen. selected picks the tab the chat view shows, and selectNext and
 * selectPrevious wrap around the ends of the list. A second list keeps names without duplicates.
 * cinitclone fills the static tables from the static initializer, and clears empties them and
 * drops the shared instance.
 */
package game;

public final class ChatLog {
  public ObjectList names;
  private static int[] constants;
  public ObjectList items = new ObjectList();
  private static ChatLog instance;
  private static String[] labels;
  /**
   * Index into items of the tab on view; it starts at 0, the first fixed tab.
   */
  public int selected;
  public static boolean changed;
  public static boolean paused;
  public static boolean active;
  public static boolean locked;

  static {
    Static.regClass(73);
    cinitclone();
  }

  public final void setSelected(int paramInt) {
    this.selected = paramInt;
  }

  public ChatLog() {
    // Tabs are added with levels 0, 1, 3 and 4. Entry 0 of each text table is the tab's name, and
    // its later entries are that tab's opening lines.
    this.selected = constants[1];
    this.names = new ObjectList();
    this.items.addElement(new ChatTab(Texts.firstTabTexts[constants[1]], constants[1]));
    this.items.addElement(new ChatTab(Texts.secondTabTexts[constants[1]], constants[0]));
    this.items.addElement(new ChatTab(Texts.thirdTabTexts[constants[1]], constants[2]));
    this.items.addElement(new ChatTab(Texts.fourthTabTexts[constants[1]], constants[3]));
    // Stored before the lines are added: a tab filled while its view is open asks getInstance
    // for the selected tab, which would otherwise build another list.
    instance = this;
    ChatTab tab;
    (tab = findItem(Texts.thirdTabTexts[constants[1]])).appendText(new StringBuilder().append(labels[constants[1]]).append(Texts.thirdTabTexts[constants[0]]).toString());
    tab.appendText(new StringBuilder().append(labels[constants[0]]).append(Texts.thirdTabTexts[constants[4]]).toString());
    tab.appendText(new StringBuilder().append(labels[constants[4]]).append(Texts.thirdTabTexts[constants[2]]).toString());
    findItem(Texts.secondTabTexts[constants[1]]).appendText(new StringBuilder().append(labels[constants[2]]).append(Texts.secondTabTexts[constants[0]]).toString());
    findItem(Texts.fourthTabTexts[constants[1]]).appendText(new StringBuilder().append(labels[constants[3]]).append(Texts.fourthTabTexts[constants[0]]).toString());
    findItem(Texts.firstTabTexts[constants[1]]).appendText(new StringBuilder().append(labels[constants[5]]).append(Texts.firstTabTexts[constants[0]]).toString());
  }

  public final ChatTab getSelected() {
    return (ChatTab)this.items.elementAt(this.selected);
  }

  public final ChatTab addItem(String paramString) {
    // New tabs get level 2. Unless quiet mode is on, a tab opens with privateTabNotice behind
    // label entry 6, appended before the tab joins items, so it cannot set off the view's scroll
    // to the end.
    ChatTab tab = new ChatTab(paramString, constants[4]);
    if (isZero(GameConfig.quietMode ? 1 : 0)) {
      tab.appendText(new StringBuilder().append(labels[constants[6]]).append(Texts.privateTabNotice).toString());
    }
    this.items.addElement(tab);
    return tab;
  }

  public final ChatTab findItem(String paramString) {
    // Searches by exact name and returns the first match, or null, which addOrAppend takes as the
    // signal to create a tab.
    for (int i = constants[1]; !atLeast(i, this.items.size()); i++) {
      ChatTab tab;
      if ((tab = (ChatTab)this.items.elementAt(i)).name.equals(paramString)) {
        return tab;
      }
    }
    return null;
  }

  public final void addName(String paramString) {
    // Returns early on an equal name, so addName stores each name at most once.
    for (int i = constants[1]; !atLeast(i, this.names.size()); i++) {
      if (((String)this.names.elementAt(i)).equals(paramString)) {
        return;
      }
    }
    this.names.addElement(paramString);
  }

  public final void removeName(String paramString) {
    // Removes the first equal entry and does nothing when the name is absent.
    for (int i = constants[1]; !atLeast(i, this.names.size()); i++) {
      if (((String)this.names.elementAt(i)).equals(paramString)) {
        this.names.removeElementAt(i);
        return;
      }
    }
  }

  public final boolean containsName(String paramString) {
    for (int i = constants[1]; !atLeast(i, this.names.size()); i++) {
      if (((String)this.names.elementAt(i)).equals(paramString)) {
        // constants[0] is 1, so this yields true, while the fall-through below yields false
        // because constants[1] is 0.
        return constants[0] != 0;
      }
    }

    return constants[1] != 0;
  }

  public final void selectNext() {
    this.selected += constants[0];
    // Wraps past the last index: with four tabs, selected 3 becomes 4, which exceeds 3, so it goes
    // back to 0.
    if (greaterThan(this.selected, this.items.size() - constants[0])) {
      this.selected = constants[1];
    }
  }

  public final void selectPrevious() {
    this.selected -= constants[0];
    // Wraps below zero to the last index: from 0 with four tabs, selected becomes -1 and then 3.
    if (isNegative(this.selected)) {
      this.selected = this.items.size() - constants[0];
    }
  }

  public final void selectLast() {
    // addItem appends at the end, so this selects the newest tab.
    this.selected = this.items.size() - constants[0];
  }

  public final void select(ChatTab paramTab) {
    this.selected = this.items.indexOf(paramTab);
  }

  public static ChatLog getInstance() {
    if (isNull(instance)) {
      instance = new ChatLog();
    }

    return instance;
  }

  public static void reset() {
    // The next getInstance then builds a fresh list with only the four fixed tabs. Added tabs,
    // names and the selection are gone.
    instance = null;
  }

  public final void addOrAppend(String paramString1, String paramString2, String paramString3) {
    ChatTab tab;
    if (isNull(tab = findItem(paramString1))) {
      tab = addItem(paramString1);
    }
    tab.appendPair(paramString2, paramString3);
  }

  private static boolean atLeast(int paramInt1, int paramInt2) {
    return paramInt1 >= paramInt2;
  }

  private static boolean lessThan(int paramInt1, int paramInt2) {
    return paramInt1 < paramInt2;
  }

  private static boolean greaterThan(int paramInt1, int paramInt2) {
    return paramInt1 > paramInt2;
  }

  private static boolean isNegative(int paramInt) {
    return paramInt < 0;
  }

  private static boolean isZero(int paramInt) {
    return paramInt == 0;
  }

  private static boolean isNonZero(int paramInt) {
    return paramInt != 0;
  }

  private static boolean isNull(Object paramObject) {
    return paramObject == null;
  }

  private static void initConstants() {
    // Entry 0 holds 1 and entry 1 holds 0, so each constants[1] in this class reads as 0.
    constants = new int[9];
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 3;
    constants[3] = 4;
    constants[4] = 2;
    constants[5] = 5;
    constants[6] = 6;
    constants[7] = 7;
    constants[8] = 8;
  }

  private static void initLabels() {
    labels = new String[constants[7]];
    labels[constants[1]] = "c8";
    labels[constants[0]] = "c8";
    labels[constants[4]] = "c8";
    labels[constants[2]] = "c8";
    labels[constants[3]] = "c8";
    labels[constants[5]] = "c8";
    labels[constants[6]] = "c2";
  }

  public static void cinitclone() {
    // Constants must be set first, because initLabels sizes and indexes its array with them.
    initConstants();
    initLabels();
  }

  public static void clears() {
    // Until cinitclone runs again, building a ChatLog reads these null tables.
    labels = null;
    constants = null;
    instance = null;
    changed = false;
    paused = false;
    active = false;
    locked = false;
  }
}
