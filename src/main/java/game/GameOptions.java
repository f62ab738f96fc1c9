/*
 * Keeps the game's option flags and shared lists in static fields and, as a menu listener, builds
 * the option and toggle menus that show them. The toggle methods switch one flag, may persist it
 * through Storage, and report the new state through Notifier with a label from selectLabel. Other
 * helpers match names against PlayerDirectory, prune the active unit list against GameState slots,
 * throttle unit update requests to UnitSync by elapsed time, and read the level lists from
 * storage. Labels and most constants come from stringTable through labelIndices, so both tables
 * must be filled before the menu, toggle and lookup methods run.
 */
package game;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class GameOptions implements MenuListener {
   public static boolean active;
   public static boolean paused;
   public static boolean debugMode;
   public static boolean debugEnabled;
   public static boolean highContrast;
   public static int startY;
   public static boolean gridVisible;
   public static int endY;
   public static ItemList cachedItems;
   public static ItemList homeMenu;
   public static int index2;
   public static boolean hintEnabled;
   public static boolean debugMode2;
   public static ItemList historyItems;
   public static boolean adsEnabled;
   public static boolean isOpen;
   /**
    * Time of the last update request sent by canUpdateUnit for any unit, so requests are spaced at
    * least 250 ms apart across all units.
    */
   private static long startTime;
   public static boolean achievementsShown;
   public static int gridSize;
   public static boolean flagAi;
   public static ItemList selectedCodes;
   public static ItemList activeUnits;
   public static boolean bonusActive;
   public static boolean hardMode;
   public static boolean cloudSync;
   public static boolean controlsInverted;
   public static int bonusValue;
   /**
    * One list per level, filled by loadLevelData; the array's length decides how many
    * count-prefixed blocks are read.
    */
   public static ItemList[] levelData;
   public static boolean secondaryToggle;
   private static String[] stringTable;
   public static boolean isMarked;
   /**
    * Integer ids compared with a unit's parent startTime2; a match makes canUpdateUnit return
    * before any timing check.
    */
   public static ItemList excludedIds;
   public static int hitCount;
   /**
    * Indexes into stringTable for labels and storage keys, and also supplies the integer
    * constants, loop starts and boolean results used throughout.
    */
   private static int[] labelIndices;
   public static int bufferSize2;

   // Fills every level list with the (first, second) pairs stored as a count followed by int pairs.
   private static void loadLevelData() {
      try {
         ByteArrayInputStream stream = new ByteArrayInputStream(Storage.read(stringTable[labelIndices[436]]));
         DataInputStream input = new DataInputStream(stream);
         ItemList[] lists;
         // Entries are appended, so calling this twice duplicates every pair. If the stream holds
         // fewer blocks than there are lists, readInt throws, the catch prints the trace, and
         // lists already filled keep their entries.
         int length = (lists = GameOptions.levelData).length;
         for(int i = labelIndices[0]; !isAtLeast(i, length); ++i) {
            ItemList list = lists[i];
            int count = input.readInt();
            for(int j = labelIndices[0]; !isAtLeast(j, count); ++j) {
               LevelEntry entry = new LevelEntry();
               entry.first = input.readInt();
               entry.second = input.readInt();
               list.addElement(entry);
            }
         }
         input.close();
         stream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Null units and units whose parent startTime2 is in excludedIds take early returns. Otherwise
    * a request is sent only when the unit is valid and not ready, more than 250 ms have passed
    * since the last request for any unit, and more than 30 s since this unit's own last one.
    */
   public static boolean canUpdateUnit(Unit unit) {
      if (isNull((Object) unit)) {
         return labelIndices[0] != 0;
      } else {
         for(int i = labelIndices[0]; !isAtLeast(i, excludedIds.size()); ++i) {
            if (intsEqual(((Integer)excludedIds.elementAt(i)).intValue(), unit.parent.startTime2)) {
               return labelIndices[1] != 0;
            }
         }

         // compareTimes followed by isPositive means strictly greater. For example, an elapsed
         // time of exactly 250 ms compares as 0 and sends nothing, while 251 ms compares as 1.
         if (isNonZero(unit.isValid() ? 1 : 0) && isPositive(compareTimes(System.currentTimeMillis() - startTime, 250L)) && isZero(unit.ready ? 1 : 0) && isPositive(compareTimes(System.currentTimeMillis() - unit.lastTime, 30000L))) {
            // Both timestamps are reset before the request, so a second call right away is held
            // back by both time checks.
            unit.lastTime = System.currentTimeMillis();
            startTime = System.currentTimeMillis();
            UnitSync.getInstance().requestUpdate(unit.index, unit.ticks);
            // After the request, a unit that is not done and a done unit with positive depth give
            // the same result. The latter is also marked ready, so later calls skip it at the
            // ready check. A done unit with depth zero or less gives the other result.
            if (isZero(unit.done ? 1 : 0)) {
               return labelIndices[0] != 0;
            } else if (isPositive(unit.depth)) {
               unit.ready = labelIndices[1] != 0;
               return labelIndices[0] != 0;
            } else {
               return labelIndices[1] != 0;
            }
         } else {
            return labelIndices[0] != 0;
         }
      }
   }

   // True only when every history entry names a player in the directory.
   public static boolean containsHistoryEntry() {
      // The labeled continue moves to the next history entry as soon as a directory match is
      // found. An entry with no match returns at once, and an empty history falls through to the
      // final return.
      outer:
      for(int i = labelIndices[0]; !isAtLeast(i, historyItems.size()); ++i) {
         String entry = (String)historyItems.elementAt(i);

         for(int j = labelIndices[0]; !isAtLeast(j, PlayerDirectory.players.size()); ++j) {
            if (isNonZero(((PlayerEntry)PlayerDirectory.players.elementAt(j)).text.equals(entry) ? 1 : 0)) {
               continue outer;
            }
         }

         return labelIndices[0] != 0;
      }

      return labelIndices[1] != 0;
   }

   /**
    * The current player's own name is checked first and gives the same result as a directory
    * match. The name must not be null, because equals is called on it.
    */
   public static boolean isKnownName(String name) {
      if (isNonZero(name.equals(GameState.getInstance().name) ? 1 : 0)) {
         return labelIndices[1] != 0;
      } else {
         for(int i = labelIndices[0]; !isAtLeast(i, PlayerDirectory.players.size()); ++i) {
            if (isNonZero(((PlayerEntry)PlayerDirectory.players.elementAt(i)).text.equals(name) ? 1 : 0)) {
               return labelIndices[1] != 0;
            }
         }

         return labelIndices[0] != 0;
      }
   }

   /**
    * Returns -1, 0 or 1 by comparing two longs, the same ordering as Long.compare.
    */
   private static int compareTimes(long first, long second) {
      if (first < second) {
         return -1;
      } else {
         return first == second ? 0 : 1;
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Returns without touching the list when containsCode reports that the code is absent.
    */
   public static void deselect(int code) {
      if (isZero(containsCode(code) ? 1 : 0)) {
         return;
      }

      selectedCodes.removeElement(new Integer(code));
   }

   /**
    * Each of the ten items pairs a label with selectLabel of its flag, and its action code comes
    * from labelIndices entries 134 to 143. Because the label text is fixed at build time, the
    * screen shows a changed flag only after this list is rebuilt.
    */
   private void buildToggleItems() {
      ItemList items = new ItemList();
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[125]]).append(selectLabel(flagAi))), this, labelIndices[134], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[127]]).append(selectLabel(isMarked))), this, labelIndices[135], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[128]]).append(selectLabel(achievementsShown))), this, labelIndices[136], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[105]]).append(selectLabel(gridVisible))), this, labelIndices[137], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[129]]).append(selectLabel(secondaryToggle))), this, labelIndices[138], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[126]]).append(selectLabel(controlsInverted))), this, labelIndices[139], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[107]]).append(selectLabel(debugMode))), this, labelIndices[140], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[99]]).append(selectLabel(isOpen))), this, labelIndices[141], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[130]]).append(selectLabel(hardMode))), this, labelIndices[142], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[101]]).append(selectLabel(cloudSync))), this, labelIndices[143], (String)null));
      // Replaces whatever items MenuScreen.current was showing.
      MenuScreen.current.setItems(items);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void toggleNightMode() {
      int value;
      // The new value is taken from the table according to the current flag, and only its low bit
      // is kept. The same pattern is used in toggleVerbose and toggleShowFps.
      if (isNonZero(bonusActive ? 1 : 0)) {
         value = labelIndices[0];
      } else {
         value = labelIndices[1];
      }

      bonusActive = (value & 1) != 0;
      Notifier.show(String.valueOf(new StringBuilder(stringTable[labelIndices[148]]).append(selectLabel(bonusActive))));
   }

   public static void pruneUnits() {
      // Only units whose ticks is a valid index into GameState slots are examined; the others stay
      // in the list unchanged.
      for(int i = labelIndices[0]; !isAtLeast(i, activeUnits.size()); ++i) {
         Unit unit = (Unit)activeUnits.elementAt(i);
         if (isNonNegative(unit.ticks) && isLessThan(unit.ticks, GameState.getInstance().slots.length)) {
            // A unit is kept when its slot is non-null and the slot's range is either in the
            // interval from 0 up to, but not including, labelIndices[9], or equal to
            // labelIndices[12].
            if (isNotNull((Object) GameState.getInstance().slots[unit.ticks]) && (isNonNegative(GameState.getInstance().slots[unit.ticks].getRange()) && !isAtLeast(GameState.getInstance().slots[unit.ticks].getRange(), labelIndices[9]) || !isNotEqual(GameState.getInstance().slots[unit.ticks].getRange(), labelIndices[12]))) {
               // A kept entry is replaced by the slot's current object, so the list follows
               // whatever GameState now holds at that index.
               activeUnits.setElementAt(GameState.getInstance().slots[unit.ticks], i);
            } else {
               // The index is stepped back after a removal so that the element shifted into
               // position i is still checked. For example, removing at i = 2 sets i to 1, and the
               // loop's increment returns it to 2.
               activeUnits.removeElementAt(i--);
            }
         }
      }

   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   public static void toggleVerbose() {
      int value;
      if (isNonZero(active ? 1 : 0)) {
         value = labelIndices[0];
      } else {
         value = labelIndices[1];
      }

      active = (value & 1) != 0;
      // Unlike the other toggles, this one also persists its state under a stored key, writing
      // labelIndices[1] when on and labelIndices[12] when off.
      String key = stringTable[labelIndices[150]];
      int stored;
      if (isNonZero(active ? 1 : 0)) {
         stored = labelIndices[1];
      } else {
         stored = labelIndices[12];
      }

      Storage.write(key, stored);
      Notifier.show(String.valueOf(new StringBuilder(stringTable[labelIndices[151]]).append(selectLabel(active))));
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   public static boolean containsUnit(Unit unit) {
      return activeUnits.contains(unit);
   }

   public static void refreshDisplay() {
      Viewport.isInRange(GameState.getInstance().posX, Viewport.count);
   }

   public static void toggleShowFps() {
      int value;
      if (isNonZero(paused ? 1 : 0)) {
         value = labelIndices[0];
      } else {
         value = labelIndices[1];
      }

      // The new state is held only in memory; nothing is written to Storage.
      paused = (value & 1) != 0;
      Notifier.show(String.valueOf(new StringBuilder(stringTable[labelIndices[149]]).append(selectLabel(paused))));
   }

   private void buildOptionItems() {
      ItemList items = new ItemList();
      // The first item's label depends on whether ModeSettings reports a mode, but its action code
      // is the same in both cases.
      if (isNonZero(ModeSettings.getInstance().hasMode() ? 1 : 0)) {
         items.addElement(new MenuItem(stringTable[labelIndices[92]], this, labelIndices[16], (String)null));
      } else {
         items.addElement(new MenuItem(stringTable[labelIndices[93]], this, labelIndices[16], (String)null));
      }

      items.addElement(new MenuItem(stringTable[labelIndices[94]], this, labelIndices[95], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[96]], this, labelIndices[97], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[98]], this, labelIndices[99], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[100]], this, labelIndices[101], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[102]], this, labelIndices[103], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[104]], this, labelIndices[105], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[106]], this, labelIndices[107], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[108]], this, labelIndices[109], (String)null));
      items.addElement(new MenuItem(stringTable[labelIndices[110]], this, labelIndices[111], (String)null));
      String hintLabel;
      if (isNonZero(hintEnabled ? 1 : 0)) {
         hintLabel = stringTable[labelIndices[112]];
      } else {
         hintLabel = stringTable[labelIndices[113]];
      }

      items.addElement(new MenuItem(hintLabel, this, labelIndices[114], (String)null));
      String bufferLabel;
      // When bufferSize2 equals labelIndices[12], a fixed label is shown; otherwise a prefix
      // followed by the number is shown. The index2 item below follows the same rule.
      if (intsEqual(bufferSize2, labelIndices[12])) {
         bufferLabel = stringTable[labelIndices[115]];
      } else {
         bufferLabel = String.valueOf(new StringBuilder(stringTable[labelIndices[116]]).append(bufferSize2));
      }

      items.addElement(new MenuItem(bufferLabel, this, labelIndices[117], (String)null));
      String indexLabel;
      if (intsEqual(index2, labelIndices[12])) {
         indexLabel = stringTable[labelIndices[118]];
      } else {
         indexLabel = String.valueOf(new StringBuilder(stringTable[labelIndices[119]]).append(index2));
      }

      items.addElement(new MenuItem(indexLabel, this, labelIndices[120], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[121]]).append(selectLabel(bonusActive))), this, labelIndices[122], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[123]]).append(selectLabel(paused))), this, labelIndices[124], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[16]]).append(selectLabel(active))), this, labelIndices[125], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[95]]).append(selectLabel(debugMode2))), this, labelIndices[126], (String)null));
      // Numeric settings are shown between a prefix and a suffix taken from stringTable.
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[97]]).append(bonusValue).append(stringTable[labelIndices[103]])), this, labelIndices[127], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[109]]).append(hitCount).append(stringTable[labelIndices[111]])), this, labelIndices[128], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[114]]).append(gridSize).append(stringTable[labelIndices[117]])), this, labelIndices[129], (String)null));
      items.addElement(new MenuItem(String.valueOf(new StringBuilder(stringTable[labelIndices[120]]).append(selectLabel(GameOptions.adsEnabled))), this, labelIndices[130], (String)null));
      // The last item uses the two-argument constructor, which is not given this listener, unlike
      // every item above it.
      items.addElement(new MenuItem(stringTable[labelIndices[122]], labelIndices[131]));
      MenuScreen.current.setItems(items);
   }
}
