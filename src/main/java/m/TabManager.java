/*
 * Keeps one TabManager holding four fixed text tabs plus tabs created on demand, a duplicate-free
 * list of names, and a cursor into the tabs. The constructor builds the four tabs, publishes
 * itself as the instance, then fills each with lines prefixed from labels. setItemText finds a tab
 * by name or appends a new one before adding text. selectNext, selectPrevious and selectLast keep
 * the cursor in range by wrapping, while setCursor and selectItem store it unchecked. Static setup
 * fills consts and labels, and clears() empties them again.
 */
package m;

/**
 * Singleton that holds the text tabs in items and a name list in names. The cursor indexes items.
 */
public final class TabManager {
  // integer constants, filled by initInts()
  private static int[] consts;
  public NamedVector items = new NamedVector();
  public NamedVector names;
  public static boolean enabled;
  /**
   * Starts on the first tab; this initializer reads consts, so the static block must have run.
   */
  public int cursor = TabManager.consts[1];
  public static boolean visible;
  
  public static TabManager getInstance() {
    // Built on first use; after clears() or clearInstance() the next call builds a fresh manager
    // with only the four fixed tabs.
    if (isNull(inst)) {
      inst = new TabManager();
    }
    return inst;
  }
  
  private static boolean isNull(Object o) { return o == null; }
  
  /**
   * Keeps names free of duplicates: an equal string already present makes this call do nothing.
   */
  public void addName(String name) {
    for (int i = TabManager.consts[1]; !isAtLeastInt(i , names.size()); i++) {
      if (isNonZero(((String)names.elementAt(i)).equals(name) ? 1 : 0)) { return;
      }
    }
    names.addElement(name);
  }
  
  public void setItemText(String tabName, String label, String text) {
    // A missing tab is appended at the end of items, and the cursor is not moved to it.
    TextTab it = findItem(tabName);
    if (isNull(it)) {
      it = addItem(tabName);
    }
    it.addLabeledText(label, text);
  }
  
  private static boolean isNonZero(int amount) { return amount != 0; }
  
  public boolean containsName(String name) {
    for (int i = TabManager.consts[1]; !isAtLeastInt(i , names.size()); i++) {
      // True comes from consts[0] (1), false from consts[1] (0).
      if (isNonZero(((String)names.elementAt(i)).equals(name) ? 1 : 0)) { return consts[0] != 0;
      }
    }
    return (TabManager.consts[1]) != 0;
  }
  
  public void removeName(String name) {
    for (int i = TabManager.consts[1]; !isAtLeastInt(i , names.size()); i++) {
      if (isNonZero(((String)names.elementAt(i)).equals(name) ? 1 : 0)) {
        // Stops after the first equal entry, so a duplicate added straight to the public names
        // would survive.
        names.removeElementAt(i); return;
      }
    }
  }
  
  private static boolean isNegative(int amount) { return amount < 0; }
  
  // Moves the cursor back, wrapping to the last item.
  public void selectPrevious() {
    cursor -= TabManager.consts[0];
    if (isNegative(cursor)) {
      // Example: cursor 0 with four items becomes -1 and wraps to 3; with no items it stays -1.
      cursor = (items.size() - TabManager.consts[0]);
    }
  }
  
  public static void clearInstance() { inst = null; }
  
  private static void initInts() {
    TabManager.consts = new int[9];
    TabManager.consts[0] = 1;
    TabManager.consts[1] = 0;
    TabManager.consts[2] = 3;
    TabManager.consts[3] = 4;
    TabManager.consts[4] = 2;
    TabManager.consts[5] = 5;
    TabManager.consts[6] = 6;
    TabManager.consts[7] = 7;
    TabManager.consts[8] = 8;
  }
  
  /**
   * cursor must index an existing tab; setCursor and selectItem store values without checking.
   */
  public TextTab getSelected() { return (TextTab)items.elementAt(cursor); }
  
  private static boolean isAtLeastInt(int amount, int minimum) { return amount >= minimum; }
  
  public void selectLast() { cursor = (items.size() - TabManager.consts[0]); }
  
  public void setCursor(int index) { cursor = index; }
  
  public TextTab findItem(String name) {
    for (int i = TabManager.consts[1]; !isAtLeastInt(i , items.size()); i++) {
      TextTab it = (TextTab)items.elementAt(i);
      // Returns the first tab with an equal name, so a later tab that shares the name is never
      // found.
      if (isNonZero(it.name.equals(name) ? 1 : 0)) return it; }
    return null;
  }
  
  public TabManager() {
    names = new NamedVector();
    // The fixed tabs pass 0, 1, 3 and 4 as the second argument; tabs from addItem pass 2.
    items.addElement(new TextTab(Texts.captions[TabManager.consts[1]],
                                    TabManager.consts[1]));
    items.addElement(new TextTab(Texts.shortLabels[TabManager.consts[1]],
            TabManager.consts[0]));
    
    items.addElement(new TextTab(Texts.descriptions[TabManager.consts[1]],
            TabManager.consts[2]));
    
    items.addElement(new TextTab(Texts.tooltips[TabManager.consts[1]],
                                    TabManager.consts[3]));
    // Stored before the lines are added: a tab filled while the chat shows asks getInstance for
    // the selected tab, which would otherwise build another manager.
    inst = this;
    
    // Each tab is found again by its caption text, so with two equal captions both sets of lines
    // would go to the first tab.
    TextTab descItem = findItem(Texts.descriptions[TabManager.consts[1]]);
    // The description tab gets three lines and each other tab one, each with its own labels
    // prefix.
    descItem.addText(labels[TabManager.consts[1]] + Texts.descriptions[TabManager.consts[0]]);
    descItem.addText(labels[TabManager.consts[0]] + Texts.descriptions[TabManager.consts[4]]);
    descItem.addText(labels[TabManager.consts[4]] + Texts.descriptions[TabManager.consts[2]]);
    
    TextTab shortItem = findItem(Texts.shortLabels[TabManager.consts[1]]);
    shortItem.addText(labels[TabManager.consts[2]] + Texts.shortLabels[TabManager.consts[0]]);
    
    TextTab tooltipItem = findItem(Texts.tooltips[TabManager.consts[1]]);
    tooltipItem.addText(labels[TabManager.consts[3]] + Texts.tooltips[TabManager.consts[0]]);
    
    TextTab captionItem = findItem(Texts.captions[TabManager.consts[1]]);
    captionItem.addText(labels[TabManager.consts[5]] + Texts.captions[TabManager.consts[0]]);
  }
  
  public TextTab addItem(String name) {
    TextTab it = new TextTab(name, TabManager.consts[4]);
    // Outside compact mode a new tab opens with labels[6] followed by Texts.separator.
    if (isZero(Settings.compact ? 1 : 0)) {
      it.addText(labels[TabManager.consts[6]] + Texts.separator);
    }
    // No name check happens here, so calling addItem directly can create a second tab with an
    // existing name.
    items.addElement(it);
    return it;
  }
  
  private static boolean isZero(int amount) { return amount == 0; }
  
  public void selectItem(TextTab it) { cursor = items.indexOf(it); }
  
  private static boolean isLessInt(int amount, int maximum) { return amount < maximum; }
  
  // Moves the cursor forward, wrapping to the first item.
  public void selectNext() {
    cursor += TabManager.consts[0];
    // Example: cursor 3 with four items becomes 4, which is above 3, so it wraps to 0.
    if (isGreaterInt(cursor , items.size() - TabManager.consts[0])) {
      cursor = TabManager.consts[1];
    }
  }
  
  private static boolean isGreaterInt(int amount, int minimum) { return amount > minimum; }
  
  public static void cinitclone() {
    // initStrings sizes labels from consts[7], so the integers must come first.
    initInts();
    initStrings();
  }
  
  private static void initStrings() {
    labels = new String[TabManager.consts[7]];
    labels[TabManager.consts[1]] = "c8";
    labels[TabManager.consts[0]] = "c8";
    labels[TabManager.consts[4]] = "c8";
    labels[TabManager.consts[2]] = "c8";
    labels[TabManager.consts[3]] = "c8";
    labels[TabManager.consts[5]] = "c8";
    labels[TabManager.consts[6]] = "c2";
  }
  
  public static void clears() {
    labels = null;
    // After this, getInstance, new managers and any method reading consts throw until cinitclone
    // runs again.
    TabManager.consts = null;
    inst = null;
    enabled = false;
    visible = false;
    active = false;
    dirty = false;
  }
  
  private static TabManager inst;
  private static String[] labels;
  public static boolean active;
  public static boolean dirty;
  
  static { Static.regClass(73);
    // Fills consts and labels before any instance can read them in its field initializers and
    // constructor.
    cinitclone();
  }
}
