/*
 * Holds the game's settings and shared lists as static fields that any other class can read or
 * change. initStatics builds the lists and sets default values. It then replaces some of those
 * defaults with values read from Storage and AppConfig, and finally calls loadLevelData. Every
 * constant, whether a key, a message or a number, is looked up by index through stringTable and
 * labelIndices, so initStatics has to run before the other methods. saveData writes the cell lists
 * in levelData back to Storage as one byte array.
 */
package game;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public class Settings implements GameModule {
   /**
    * Multiplies the map-height limit in findMatchingEntry.
    */
   public static int count;
   public static int index;
   public static int gridSize;
   public static boolean flagAi;
   public static boolean flagAb;
   public static boolean adsEnabled;
   public static boolean gridVisible;
   public static boolean flagBd;
   public static boolean controlsInverted;
   public static boolean isOpen;
   public static boolean hardMode;
   public static boolean cloudSync;
   public static boolean achievementsShown;
   public static boolean isMarked;
   public static boolean active;
   /**
    * Set from an AppConfig property, or from a string-table fallback when that property is absent.
    */
   private static String cachedLabel;
   public static int frameSkip;
   public static int maxRetries;
   public static int bufferSize;
   public static int bufferSize2;
   public static int hitCount;
   public static int index2;
   public static int lastDelay;
   public static int bonusValue;
   public static boolean done;
   public static boolean paused;
   public static boolean hasPrefix;
   public static String label;
   public static ItemList exitLocation;
   public static ItemList historyItems;
   /**
    * Holds Integer codes that containsCode scans.
    */
   public static ItemList itemAj;
   public static ItemList itemBi;
   public static ItemList optionItemThree;
   public static ItemList activeUnits;
   public static boolean dirty;
   public static boolean helpShown;
   public static boolean alarmEnabled;
   public static int[] weights;
   public static boolean boostEnabled;
   public static boolean chatOpen;
   /**
    * One list of Cell objects per level, written out by saveData.
    */
   public static ItemList[] levelData;
   public static boolean flagBc;
   public static ItemList cachedItems;
   public static boolean isOpen2;
   public static ItemList bookmarkLocation;
   public static boolean edgeScrollEnabled;
   public static boolean flagAx;
   public static boolean flagBe;
   public static ItemList creditsMenu;
   public static boolean firstRun;
   /**
    * findMatchingEntry matches entry names against this list.
    */
   public static ItemList backupList;
   public static ItemList dateRules;
   public static boolean autoSave;
   public static boolean cheatsEnabled;
   public static boolean echoInput;
   public static int bufferSize3;
   public static boolean debugEnabled;
   public static boolean bonusActive;
   public static boolean hintEnabled;
   public static boolean dirty2;
   public static boolean flagAr;
   public static boolean debugMode;
   public static boolean debugMode2;
   public static int lastMode;
   public static ItemList homeMenu;
   public static ItemList helpMenu;
   /**
    * Every method here indexes these two arrays; initStatics calls initTable and initLabels before
    * its first lookup.
    */
   private static String[] stringTable;
   private static int[] labelIndices;

   // Sets the defaults, then overrides them with the values kept in storage.
   public static void initStatics() {
      initTable();
      initLabels();
      // Each registry list is created under a name taken from the string table; the first eight
      // pass labelIndices[0] as the second argument and the last two pass labelIndices[1].
      dateRules = ListRegistry.getInstance().createList(stringTable[labelIndices[0]], labelIndices[0]);
      helpMenu = ListRegistry.getInstance().createList(stringTable[labelIndices[1]], labelIndices[0]);
      bookmarkLocation = ListRegistry.getInstance().createList(stringTable[labelIndices[2]], labelIndices[0]);
      backupList = ListRegistry.getInstance().createList(stringTable[labelIndices[3]], labelIndices[0]);
      creditsMenu = ListRegistry.getInstance().createList(stringTable[labelIndices[4]], labelIndices[0]);
      homeMenu = ListRegistry.getInstance().createList(stringTable[labelIndices[5]], labelIndices[0]);
      historyItems = ListRegistry.getInstance().createList(stringTable[labelIndices[6]], labelIndices[0]);
      optionItemThree = ListRegistry.getInstance().createList(stringTable[labelIndices[7]], labelIndices[0]);
      cachedItems = ListRegistry.getInstance().createList(stringTable[labelIndices[8]], labelIndices[1]);
      itemBi = ListRegistry.getInstance().createList(stringTable[labelIndices[9]], labelIndices[1]);
      // These three lists are created directly and are not obtained from ListRegistry.
      itemAj = new ItemList();
      activeUnits = new ItemList();
      exitLocation = new ItemList();
      // The array's slots stay empty until the loop further down gives each one a new list.
      levelData = new ItemList[labelIndices[10]];
      label = null;
      // As a default, every flag gets the same value: whether labelIndices[0] is nonzero.
      flagAi = labelIndices[0] != 0;
      isMarked = labelIndices[0] != 0;
      achievementsShown = labelIndices[0] != 0;
      cheatsEnabled = labelIndices[0] != 0;
      firstRun = labelIndices[0] != 0;
      alarmEnabled = labelIndices[0] != 0;
      gridVisible = labelIndices[0] != 0;
      flagBd = labelIndices[0] != 0;
      controlsInverted = labelIndices[0] != 0;
      debugMode = labelIndices[0] != 0;
      isOpen = labelIndices[0] != 0;
      hardMode = labelIndices[0] != 0;
      cloudSync = labelIndices[0] != 0;
      adsEnabled = labelIndices[0] != 0;
      flagAb = labelIndices[0] != 0;
      hasPrefix = labelIndices[0] != 0;
      flagBc = labelIndices[0] != 0;
      autoSave = labelIndices[0] != 0;
      echoInput = labelIndices[0] != 0;
      flagBe = labelIndices[0] != 0;
      dirty2 = labelIndices[0] != 0;
      flagAx = labelIndices[0] != 0;
      dirty = labelIndices[0] != 0;
      paused = labelIndices[0] != 0;
      hintEnabled = labelIndices[0] != 0;
      bonusActive = labelIndices[0] != 0;
      active = labelIndices[0] != 0;
      edgeScrollEnabled = labelIndices[0] != 0;
      chatOpen = labelIndices[0] != 0;
      done = labelIndices[0] != 0;
      debugMode2 = labelIndices[0] != 0;
      isOpen2 = labelIndices[0] != 0;
      boostEnabled = labelIndices[0] != 0;
      helpShown = labelIndices[0] != 0;
      debugEnabled = labelIndices[0] != 0;
      flagAr = labelIndices[0] != 0;
      weights = null;
      // Several numbers share a table default: index 12 seeds four fields and index 16 seeds two.
      bufferSize = labelIndices[3];
      frameSkip = labelIndices[0];
      maxRetries = labelIndices[11];
      bufferSize2 = labelIndices[12];
      index2 = labelIndices[12];
      hitCount = labelIndices[12];
      index = labelIndices[12];
      bonusValue = labelIndices[13];
      lastDelay = labelIndices[14];
      gridSize = labelIndices[15];
      bufferSize3 = labelIndices[16];
      lastMode = labelIndices[16];
      // A stored flag counts only when the stored int equals labelIndices[1]; any other value
      // gives the low bit of labelIndices[0]. Only these fourteen flags are reloaded, and every
      // other flag keeps its default.
      flagAi = ((intsEqual(Storage.readInt(stringTable[labelIndices[11]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      flagAb = ((intsEqual(Storage.readInt(stringTable[labelIndices[17]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      adsEnabled = ((intsEqual(Storage.readInt(stringTable[labelIndices[18]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      gridVisible = ((intsEqual(Storage.readInt(stringTable[labelIndices[19]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      flagBd = ((intsEqual(Storage.readInt(stringTable[labelIndices[20]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      controlsInverted = ((intsEqual(Storage.readInt(stringTable[labelIndices[21]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      debugMode = ((intsEqual(Storage.readInt(stringTable[labelIndices[22]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      isOpen = ((intsEqual(Storage.readInt(stringTable[labelIndices[23]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      hardMode = ((intsEqual(Storage.readInt(stringTable[labelIndices[24]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      cloudSync = ((intsEqual(Storage.readInt(stringTable[labelIndices[25]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      achievementsShown = ((intsEqual(Storage.readInt(stringTable[labelIndices[26]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      isMarked = ((intsEqual(Storage.readInt(stringTable[labelIndices[27]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      active = ((intsEqual(Storage.readInt(stringTable[labelIndices[28]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      debugMode2 = ((intsEqual(Storage.readInt(stringTable[labelIndices[29]]), labelIndices[1]) ? labelIndices[1] : labelIndices[0]) & 1) != 0;
      // A stored number replaces its default only when isNotPositive rejects it as non-positive,
      // so a missing or zero entry falls back to the table value.
      int storedBonus = Storage.readInt(stringTable[labelIndices[30]]);
      bonusValue = isNotPositive(storedBonus) ? labelIndices[13] : storedBonus;
      int storedDelay = Storage.readInt(stringTable[labelIndices[31]]);
      lastDelay = isNotPositive(storedDelay) ? labelIndices[14] : storedDelay;
      int storedGridSize = Storage.readInt(stringTable[labelIndices[32]]);
      gridSize = isNotPositive(storedGridSize) ? labelIndices[16] : storedGridSize;
      label = Storage.readString(stringTable[labelIndices[33]]);
      // The null check comes first so that equals is never called on null; a stored label equal to
      // the string at labelIndices[34] is treated as no label.
      if (isNotNull(label) && isNonZero(label.equals(stringTable[labelIndices[34]]) ? 1 : 0)) label = null;

      // Every level slot gets an empty list before loadLevelData runs, so saveData and other
      // readers find a list in each slot.
      for(int i = labelIndices[0]; !isAtLeast(i, levelData.length); ++i) levelData[i] = new ItemList();

      cachedLabel = AppConfig.getProperty(stringTable[labelIndices[35]]);
      if (isNull(cachedLabel)) {
         cachedLabel = stringTable[labelIndices[36]];
      }

      // Runs last, after the level lists exist.
      loadLevelData();
   }

   // Returns the first cached entry whose name is in the backup list; when helpShown is set,
   // its map height must also be below the limit derived from count.
   public static MapEntry findMatchingEntry() {
      // Entries are checked in EntryCache order, so the earliest match wins. For example, with
      // count 3 and a multiplier of 10 at labelIndices[14], the limit is 30, so height 29 passes
      // and height 30 does not.
      for(int i = labelIndices[0]; !isAtLeast(i, EntryCache.entries.size()); ++i) {
         MapEntry entry = (MapEntry)EntryCache.entries.elementAt(i);
         if (isNonZero(backupList.contains(entry.name) ? 1 : 0) && (!isNonZero(helpShown ? 1 : 0) || isNonZero(helpShown ? 1 : 0) && isLessThan(entry.mapHeight, count * labelIndices[14]))) {
            return entry;
         }
      }

      return null;
   }

   /**
    * Flips hintEnabled. It was set, so it becomes the low bit of labelIndices[0]; otherwise it
    * becomes the low bit of labelIndices[1]. It then shows one of two table messages, chosen by
    * the new value.
    */
   public static void openLastScreen() {
      Settings.hintEnabled = ((isNonZero(hintEnabled ? 1 : 0) ? labelIndices[0] : labelIndices[1]) & 1) != 0;
      MessageBox.show(isNonZero(hintEnabled ? 1 : 0) ? stringTable[labelIndices[146]] : stringTable[labelIndices[147]]);
   }

   /**
    * Only activeUnits changes; the lists in levelData are not touched.
    */
   public static void removeActiveUnit(Unit unit) {
      activeUnits.removeElement(unit);
   }

   /**
    * Zero counts as non-negative.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Chooses between the table strings at 144 and 145 according to the flag.
    */
   private static String selectLabel(boolean flag) {
      return isNonZero(flag ? 1 : 0) ? stringTable[labelIndices[144]] : stringTable[labelIndices[145]];
   }

   // Stores every level's cell list as its size followed by column/row pairs.
   private static void saveData() {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);

      try {
         // A null slot or a non-Cell element throws inside the try block, and nothing is stored,
         // because the write to Storage comes only after the whole loop.
         for(ItemList list : levelData) {
            dataOutputStream.writeInt(list.size());

            for(int i = labelIndices[0]; !isAtLeast(i, list.size()); ++i) {
               dataOutputStream.writeInt(((Cell)list.elementAt(i)).col);
               dataOutputStream.writeInt(((Cell)list.elementAt(i)).row);
            }
         }

         // Both flushes run before toByteArray copies the buffer, so every int written is in the
         // stored bytes.
         dataOutputStream.flush();
         byteArrayOutputStream.flush();
         Storage.writeBytes(stringTable[labelIndices[435]], byteArrayOutputStream.toByteArray());
      } catch (Exception exception) {
         // Failures are only printed; the caller gets no sign that the save did not happen.
         exception.printStackTrace();
      }

   }

   /**
    * The loops use !isAtLeast(i, n) as the test i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Does a linear scan of itemAj. Each element is cast to Integer, so any other element type
    * throws a ClassCastException. The result is whether labelIndices[1] is nonzero when the code
    * is found, and whether labelIndices[0] is nonzero when it is not.
    */
   public static boolean containsCode(int code) {
      for(int i = labelIndices[0]; !isAtLeast(i, itemAj.size()); ++i) {
         if (intsEqual(((Integer)itemAj.elementAt(i)).intValue(), code)) return labelIndices[1] != 0;
      }

      return labelIndices[0] != 0;
   }
}
