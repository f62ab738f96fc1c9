/*
 * Keeps a lazily created singleton list of chat tabs, the index of the selected tab and a list of
 * tags with no duplicates. The constructor builds four fixed tabs, stores the singleton, then
 * writes their opening lines. setEntry routes a message to the tab with that name and creates the
 * tab when it is missing. Selection moves wrap at both ends of the tab list. All literals come
 * from the constants and labels arrays, so cinitclone must have run before any instance is built.
 */
package s;

public final class ChatTabManager {
   private static String[] labels;
   /**
    * Index 0 holds 1 and index 1 holds 0: loops start at constants[1], selection steps by
    * constants[0], and hasTag returns true through constants[0].
    */
   private static int[] constants;
   public static boolean debugMode;
   public static boolean locked;
   public static boolean dirty;
   private static ChatTabManager instance;
   public ObjectList items;
   public ObjectList tags;
   /**
    * Index into items; only selectNext and selectPrevious wrap it, and the other setters store it
    * unchecked.
    */
   public int selected;
   public static boolean showHints;

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final void setEntry(String name, String sender, String message) {
      ChatTab tab;
      // Get-or-create: an unknown name gets a new tab, which may first receive the new-tab notice,
      // before the message is added.
      if (isNull(tab = this.findItem(name))) {
         tab = this.addItem(name);
      }

      tab.addMessage(sender, message);
   }

   public final void addTag(String tag) {
      // Returns on the first equal tag, so each string is stored at most once.
      for(int index = constants[1]; index < this.tags.size(); ++index) {
         if (isNonZero(((String)this.tags.elementAt(index)).equals(tag) ? 1 : 0)) {
            return;
         }
      }

      this.tags.addElement(tag);
   }

   public final void removeTag(String tag) {
      for(int index = constants[1]; index < this.tags.size(); ++index) {
         // Removes only the first equal tag; addTag keeps them unique, so this clears the tag.
         if (isNonZero(((String)this.tags.elementAt(index)).equals(tag) ? 1 : 0)) {
            this.tags.removeElementAt(index);
            return;
         }
      }

   }

   public final boolean hasTag(String tag) {
      for(int index = constants[1]; index < this.tags.size(); ++index) {
         if (isNonZero(((String)this.tags.elementAt(index)).equals(tag) ? 1 : 0)) {
            return constants[0] != 0;
         }
      }

      return constants[1] != 0;
   }

   public final ChatTab getSelectedItem() {
      return (ChatTab)this.items.elementAt(this.selected);
   }

   public final void setSelected(int selected) {
      this.selected = selected;
   }

   public final void selectNext() {
      this.selected += constants[0];
      // Wraps forward: with four tabs, 3 becomes 4, which is greater than 3, so it resets to 0.
      if (isGreater(this.selected, this.items.size() - constants[0])) {
         this.selected = constants[1];
      }

   }

   public final void selectPrevious() {
      this.selected -= constants[0];
      // Wraps backward: from 0 it goes to -1 and then to size - 1, which is 3 with four tabs.
      if (isNegative(this.selected)) {
         this.selected = this.items.size() - constants[0];
      }

   }

   public final void selectItem(ChatTab tab) {
      this.selected = this.items.indexOf(tab);
   }

   public final void selectLast() {
      this.selected = this.items.size() - constants[0];
   }

   public final ChatTab addItem(String name) {
      ChatTab tab;
      // The notice line, prefixed with labels[6], is added only when silentMode is off. Every
      // added tab is built with 2 as its second argument.
      if (isZero(Settings.silentMode ? 1 : 0)) {
         (tab = new ChatTab(name, constants[4])).addLine(String.valueOf((new StringBuilder(labels[constants[6]])).append(Texts.newTabNotice)));
      } else {
         tab = new ChatTab(name, constants[4]);
      }

      this.items.addElement(tab);
      return tab;
   }

   public final ChatTab findItem(String name) {
      for(int index = constants[1]; index < this.items.size(); ++index) {
         ChatTab tab;
         // Compares the tab's text with the name and returns the first match, or null.
         if (isNonZero((tab = (ChatTab)this.items.elementAt(index)).text.equals(name) ? 1 : 0)) {
            return tab;
         }
      }

      return null;
   }

   public static ChatTabManager getInstance() {
      return isNull(instance) ? (instance = new ChatTabManager()) : instance;
   }

   public ChatTabManager() {
      this.tags = new ObjectList();
      this.items = new ObjectList();
      // Starts on the first tab; the four fixed tabs get 0, 1, 3 and 4 as their second argument.
      this.selected = constants[1];
      this.items.addElement(new ChatTab(Texts.firstTabTexts[constants[1]], constants[1]));
      this.items.addElement(new ChatTab(Texts.secondTabTexts[constants[1]], constants[0]));
      this.items.addElement(new ChatTab(Texts.thirdTabTexts[constants[1]], constants[2]));
      this.items.addElement(new ChatTab(Texts.fourthTabTexts[constants[1]], constants[3]));
      // Stored before the lines are added: a tab filled while its view is open asks getInstance
      // for the selected tab, which would otherwise build another list.
      instance = this;
      // Each tab is found by its name in element 0 of its text array. The third tab then gets
      // elements 1, 2 and 3 with labels 0, 1 and 2, and the other three tabs get element 1 with
      // labels 3, 4 and 5.
      ChatTab tab = this.findItem(Texts.thirdTabTexts[constants[1]]);
      tab.addLine(String.valueOf((new StringBuilder(labels[constants[1]])).append(Texts.thirdTabTexts[constants[0]])));
      tab.addLine(String.valueOf((new StringBuilder(labels[constants[0]])).append(Texts.thirdTabTexts[constants[4]])));
      tab.addLine(String.valueOf((new StringBuilder(labels[constants[4]])).append(Texts.thirdTabTexts[constants[2]])));
      this.findItem(Texts.secondTabTexts[constants[1]]).addLine(String.valueOf((new StringBuilder(labels[constants[2]])).append(Texts.secondTabTexts[constants[0]])));
      this.findItem(Texts.fourthTabTexts[constants[1]]).addLine(String.valueOf((new StringBuilder(labels[constants[3]])).append(Texts.fourthTabTexts[constants[0]])));
      this.findItem(Texts.firstTabTexts[constants[1]]).addLine(String.valueOf((new StringBuilder(labels[constants[5]])).append(Texts.firstTabTexts[constants[0]])));
   }

   public static void clearInstance() {
      instance = null;
   }

   private static void initConstants() {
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
      // Seven prefixes: indexes 0 to 5 go to the constructor's opening lines, and index 6 goes to
      // addItem's notice.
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
      initConstants();
      initLabels();
   }

   /**
    * Clears the singleton and all flags too, so the next getInstance builds fresh tabs, but only
    * after cinitclone has refilled constants and labels.
    */
   public static void clears() {
      labels = null;
      constants = null;
      instance = null;
      showHints = false;
      debugMode = false;
      locked = false;
      dirty = false;
   }

   static {
      // Registers the class first, then fills the literal arrays the constructor reads.
      Static.regClass(73);
      cinitclone();
   }
}
