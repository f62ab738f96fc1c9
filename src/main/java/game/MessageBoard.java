/*
 * Keeps one shared board of message tabs, a cursor that selects one tab, and a separate list of
 * names. getInstance builds the board lazily, and the constructor creates four fixed tabs and
 * seeds each with a prefixed line. addLine sends a sender's message to the tab whose label
 * matches, and appends a new tab through addEntry when none does. moveUp and moveDown wrap the
 * cursor around the tab list. reset drops only the instance, so the next getInstance builds a
 * fresh board, while clears also drops the static tables and flags.
 */
package game;

public final class MessageBoard {
   /**
    * Prefixes placed before each seeded line; index 6 is used for the notice line in tabs added
    * later.
    */
   private static String[] labels;
   /**
    * Filled once by initConstants; index 0 holds 1 and index 1 holds 0, and these serve throughout
    * as the step and start values.
    */
   private static int[] constants;

   static {
      // The tables are filled in this block because the constructor and addEntry read them.
      Static.regClass(73);
      cinitclone();
   }

   private static boolean isSet(int value) {
      return value != 0;
   }

   /**
    * MessageTab objects in display order; cursor is an index into this list.
    */
   public ObjectList entries;
   /**
    * Plain strings, kept separate from the tabs; addOption refuses a name that is already present.
    */
   public ObjectList names;
   /**
    * setCursor and selectEntry store their value unchecked, so only moveUp, moveDown and
    * selectLast keep it inside the list.
    */
   public int cursor;
   public static boolean pendingFlag;
   public static boolean markedFlag;
   public static boolean activeFlag;
   public static boolean lockedFlag;
   private static MessageBoard instance;

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Reads the tab at the cursor, so it depends on cursor holding a valid index into entries.
    */
   public final MessageTab getCurrent() {
      return (MessageTab)this.entries.elementAt(this.cursor);
   }

   public MessageBoard() {
      this.entries = new ObjectList();
      this.names = new ObjectList();
      // The cursor starts at 0, so the first tab is selected.
      this.cursor = constants[1];
      // Each tab's label is element 0 of its text array, which is how findEntry finds it again
      // below; the second argument is the tab's order.
      this.entries.addElement(new MessageTab(Texts.firstTabTexts[constants[1]], constants[1]));
      this.entries.addElement(new MessageTab(Texts.secondTabTexts[constants[1]], constants[0]));
      this.entries.addElement(new MessageTab(Texts.thirdTabTexts[constants[1]], constants[2]));
      this.entries.addElement(new MessageTab(Texts.fourthTabTexts[constants[1]], constants[3]));
      // Stored before the lines are added: a tab filled while its view is open asks getInstance
      // for the selected tab, which would otherwise build another list.
      instance = this;
      // The third tab gets three seed lines, each made of a label prefix followed by a later
      // element of its text array.
      MessageTab thirdTab = this.findEntry(Texts.thirdTabTexts[constants[1]]);
      thirdTab.addText(labels[constants[1]] + Texts.thirdTabTexts[constants[0]]);
      thirdTab.addText(labels[constants[0]] + Texts.thirdTabTexts[constants[4]]);
      thirdTab.addText(labels[constants[4]] + Texts.thirdTabTexts[constants[2]]);
      this.findEntry(Texts.secondTabTexts[constants[1]]).addText(labels[constants[2]] + Texts.secondTabTexts[constants[0]]);
      this.findEntry(Texts.fourthTabTexts[constants[1]]).addText(labels[constants[3]] + Texts.fourthTabTexts[constants[0]]);
      this.findEntry(Texts.firstTabTexts[constants[1]]).addText(labels[constants[5]] + Texts.firstTabTexts[constants[0]]);
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isBelow(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public final void setCursor(int cursor) {
      this.cursor = cursor;
   }

   private static void initStrings() {
      labels = new String[constants[7]];
      labels[constants[1]] = "c8";
      labels[constants[0]] = "c8";
      labels[constants[4]] = "c8";
      labels[constants[2]] = "c8";
      labels[constants[3]] = "c8";
      labels[constants[5]] = "c8";
      labels[constants[6]] = "c2";
   }

   public final void moveUp() {
      // Wraps backwards: with four tabs, a cursor of 0 becomes -1 and is then set to 3.
      this.cursor -= constants[0];
      if (isNegative(this.cursor)) {
         this.cursor = this.entries.size() - constants[0];
      }

   }

   public final MessageTab findEntry(String label) {
      // Linear scan that returns the first tab whose label equals the argument, or null when none
      // matches.
      int index = constants[1];

      while(!isAtLeast(index, this.entries.size())) {
         MessageTab tab;
         if (isSet((tab = (MessageTab)this.entries.elementAt(index)).label.equals(label) ? 1 : 0)) {
            return tab;
         }

         ++index;
      }

      return null;
   }

   public final void addOption(String name) {
      // Leaves the list unchanged when an equal name is already present, so names added here never
      // repeat.
      int index = constants[1];

      while(!isAtLeast(index, this.names.size())) {
         if (isSet(((String)this.names.elementAt(index)).equals(name) ? 1 : 0)) {
            return;
         }

         ++index;
      }

      this.names.addElement(name);
   }

   public final void moveDown() {
      // Wraps forwards: with four tabs, a cursor of 3 becomes 4, which is past the last index 3,
      // so it resets to 0.
      this.cursor += constants[0];
      if (isGreater(this.cursor, this.entries.size() - constants[0])) {
         this.cursor = constants[1];
      }

   }

   public final boolean containsName(String name) {
      // Returns true (1 != 0) on the first equal name and false (0 != 0) after the scan finds
      // none.
      int index = constants[1];

      while(!isAtLeast(index, this.names.size())) {
         if (isSet(((String)this.names.elementAt(index)).equals(name) ? 1 : 0)) {
            return constants[0] != 0;
         }

         ++index;
      }

      return constants[1] != 0;
   }

   public final void removeName(String name) {
      // Removes only the first equal name and stops there.
      int index = constants[1];

      while(!isAtLeast(index, this.names.size())) {
         if (isSet(((String)this.names.elementAt(index)).equals(name) ? 1 : 0)) {
            this.names.removeElementAt(index);
            return;
         }

         ++index;
      }

   }

   public final MessageTab addEntry(String label) {
      // New tabs take order 2 and get a notice line unless Config.tabNoticeDisabled is set; they
      // go at the end of the list, where selectLast can reach them.
      MessageTab tab = new MessageTab(label, constants[4]);
      if (isZero(Config.tabNoticeDisabled ? 1 : 0)) {
         tab.addText(labels[constants[6]] + Texts.newTabNotice);
      }

      this.entries.addElement(tab);
      return tab;
   }

   public final void addLine(String label, String sender, String message) {
      MessageTab tab;
      // An unknown label creates its tab on demand, so a message for a new label is never dropped.
      if (isNull(tab = this.findEntry(label))) {
         tab = this.addEntry(label);
      }

      tab.addLabeledText(sender, message);
   }

   public final void selectLast() {
      this.cursor = this.entries.size() - constants[0];
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public static MessageBoard getInstance() {
      // Created on first use; this is also the call that MessageTab makes while lines are being
      // added.
      return isNull(instance) ? (instance = new MessageBoard()) : instance;
   }

   public static void clears() {
      labels = null;
      constants = null;
      instance = null;
      pendingFlag = false;
      markedFlag = false;
      activeFlag = false;
      lockedFlag = false;
   }

   public static void reset() {
      instance = null;
   }

   public final void selectEntry(MessageTab tab) {
      this.cursor = this.entries.indexOf(tab);
   }

   /**
    * Constants must come first because initStrings sizes and indexes its array through them.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = " ".length();
      constants[1] = (0x21 ^ 0x38) & ~(0x4a ^ 0x53);
      constants[2] = "   ".length();
      constants[3] = (0xf1 ^ 0xb7) & ~(0x9 ^ 0x43);
      constants[4] = "  ".length();
      constants[5] = 0x37 ^ 0x32;
      constants[6] = 0 ^ 6;
      constants[7] = 19 ^ 20;
      constants[8] = 0x65 ^ 0x6d;
   }
}
