/*
 * Holds game-wide option flags and counters as static fields, plus list state that other code
 * reads and changes through static helpers. The list state covers blocked ids, active job units, a
 * list of parent ids and stored names. The class loads pairs of ints from stored bytes into
 * entryLists, spaces out per-unit update requests with two timestamps, checks names against
 * Registry entries, and keeps activeJobs in step with GameState's backup units. Toggles flip a
 * flag and report it through Notifier, and the two menu builders turn the current flags and
 * counters into MenuItem lists whose command codes come back to this handler. All text and most
 * integer constants come from stringTable and indexTable, which must be filled before any method
 * here runs.
 */
package game;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class SettingsMenu implements CommandHandler {
   private static String[] stringTable;
   /**
    * Supplies almost every integer and boolean constant below; boolean results are formed as
    * indexTable[n] != 0, so changing an entry changes what methods return.
    */
   private static int[] indexTable;
   public static ItemList backItem;
   /**
    * Time in ms of the last request sent by tryRefresh; it is shared by all units, so one unit's
    * request delays every other unit's.
    */
   private static long lastSyncTime;
   public static int countF;
   public static int countL;
   public static boolean active;
   public static boolean autoJumpOn;
   public static boolean bonusEnabled2;
   public static boolean paused;
   public static boolean autoAim;
   public static boolean vibrationEnabled;
   public static boolean allowRetry;
   public static boolean autoLogin;
   public static boolean musicEnabled;
   public static boolean debugMode;
   public static boolean cheatsEnabled;
   public static boolean cheatMode;
   public static boolean soundEnabled;
   public static boolean cacheEnabled;
   public static boolean invertY;
   public static boolean animations;
   public static int lives;
   public static int level;
   public static int bonusCount4;
   public static int bonusCount5;
   public static boolean debugMode2;
   public static ItemList blockedIds;
   /**
    * Holds Unit objects; pruneSessions swaps entries for GameState backup units or drops them.
    */
   public static ItemList activeJobs;
   /**
    * Elements are cast to Integer and compared with a unit's parent id in tryRefresh.
    */
   public static ItemList denaryList;
   public static ItemList lastTarget;
   public static boolean highContrast;
   public static ItemList expToggle;
   /**
    * Each array slot must already hold a list; loadLayerData appends to them, so loading twice
    * duplicates entries.
    */
   public static ItemList[] entryLists;

   // Reads, for each list, a count followed by that many pairs of ints.
   private static void loadLayerData() {
      try {
         // The storage key is a stringTable text, and the whole blob is read into memory;
         // DataInputStream reads big-endian 4-byte ints, so two lists stored as count 1, pair
         // (a,b), count 0 give the first list one IntPair and the second none.
         ByteArrayInputStream input = new ByteArrayInputStream(Storage.loadBytes(stringTable[indexTable[436]]));
         DataInputStream data = new DataInputStream(input);
         ItemList[] lists = entryLists;
         int listCount = lists.length;
         int listIndex = indexTable[0];

         // The number of lists comes from the array, not the data: extra trailing bytes are
         // ignored, and too few bytes make readInt throw, which the catch below prints while lists
         // filled so far keep their entries.
         while(!isAtLeast(listIndex, listCount)) {
            ItemList list = lists[listIndex];
            int entryCount = data.readInt();
            int entryIndex = indexTable[0];

            while(!isAtLeast(entryIndex, entryCount)) {
               IntPair entry = new IntPair();
               entry.first = data.readInt();
               entry.second = data.readInt();
               list.addElement(entry);
               ++entryIndex;
            }

            ++listIndex;
         }

         data.close();
         input.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Requests an update at most every 250 ms overall and every 30 s per unit.
   public static boolean tryRefresh(Unit unit) {
      if (isNull((Object)unit)) {
         return indexTable[0] != 0;
      } else {
         int index = indexTable[0];

         while(!isAtLeast(index, denaryList.size())) {
            // Any listed parent id ends the call before the timing checks, so no request is sent
            // and no timestamp changes; unit.parent must not be null here.
            if (intsEqual(((Integer)denaryList.elementAt(index)).intValue(), unit.parent.id)) {
               return indexTable[1] != 0;
            }

            ++index;
         }

         // compareLongs with isPositive means strictly more than the limit: with lastSyncTime at
         // 1000, a call at 1250 gives 250, compare 0, no request, while 1251 passes; unit.duration
         // acts the same way as the unit's own 30000 ms stamp.
         if (isNonZero(unit.isInRange() ? 1 : 0) && isPositive(compareLongs(System.currentTimeMillis() - lastSyncTime, 250L)) && isZero(unit.active ? 1 : 0) && isPositive(compareLongs(System.currentTimeMillis() - unit.duration, 30000L))) {
            // Both stamps are set before the request is made, so any call inside either window is
            // refused even while this request is still pending.
            unit.duration = System.currentTimeMillis();
            lastSyncTime = System.currentTimeMillis();
            RequestManager.getInstance().requestUpdate(unit.state, unit.index);
            if (isZero(unit.hidden ? 1 : 0)) {
               return indexTable[0] != 0;
            } else if (isPositive(unit.speed)) {
               unit.active = indexTable[1] != 0;
               return indexTable[0] != 0;
            } else {
               return indexTable[1] != 0;
            }
         } else {
            return indexTable[0] != 0;
         }
      }
   }

   // True when every stored name is still present among the registry entries.
   public static boolean checkHistory() {
      // Each name stops its scan at the first equal registry entry and moves on, and running past
      // the registry returns the indexTable[0] result at once; an empty backItem goes straight to
      // the indexTable[1] result.
      for(int itemIndex = indexTable[0]; !isAtLeast(itemIndex, backItem.size()); ++itemIndex) {
         String name = (String)backItem.elementAt(itemIndex);
         int entryIndex = indexTable[0];

         while(true) {
            if (isAtLeast(entryIndex, Registry.entries.size())) {
               return indexTable[0] != 0;
            }

            if (isNonZero(((RegistryEntry)Registry.entries.elementAt(entryIndex)).name.equals(name) ? 1 : 0)) {
               break;
            }

            ++entryIndex;
         }
      }

      return indexTable[1] != 0;
   }

   /**
    * Tests GameState's imageKey before the registry, and both checks call equals on name, so name
    * must not be null; the first match returns the indexTable[1] result.
    */
   public static boolean isNameTaken(String name) {
      if (isNonZero(name.equals(GameState.getInstance().imageKey) ? 1 : 0)) {
         return indexTable[1] != 0;
      } else {
         for(int index = indexTable[0]; !isAtLeast(index, Registry.entries.size()); ++index) {
            if (isNonZero(((RegistryEntry)Registry.entries.elementAt(index)).name.equals(name) ? 1 : 0)) {
               return indexTable[1] != 0;
            }
         }

         return indexTable[0] != 0;
      }
   }

   /**
    * Compares in long, so large elapsed times are not cut down to int before the sign test.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void unblockId(int id) {
      if (isZero(hasPendingValue(id) ? 1 : 0)) {
         return;
      }

      // A fresh Integer is passed, so matching relies on Integer equality rather than on the
      // identical object being stored.
      blockedIds.removeElement(new Integer(id));
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void toggleInvertY() {
      // The new value is the low bit of indexTable[0] when the flag was set and of indexTable[1]
      // when it was clear; it is not written to Storage, unlike the sound flag.
      invertY = ((invertY ? indexTable[0] : indexTable[1]) & 1) != 0;
      Notifier.showMessage(stringTable[indexTable[148]] + pickThemeKey(invertY));
   }

   public static void pruneSessions() {
      int index = indexTable[0];

      while(!isAtLeast(index, activeJobs.size())) {
         Unit unit = (Unit)activeJobs.elementAt(index);
         // Only units whose index passes both bounds checks against backupUnits are touched; the
         // others stay in the list unchanged.
         if (isNonNegative(unit.index) && isBelow(unit.index, GameState.getInstance().backupUnits.length)) {
            // The null check guards both alternatives, because the range test and the equality
            // with indexTable[12] sit together inside the parentheses after it.
            if (isNotNull((Object)GameState.getInstance().backupUnits[unit.index]) && (isNonNegative(GameState.getInstance().backupUnits[unit.index].getBaseIndex()) && !isAtLeast(GameState.getInstance().backupUnits[unit.index].getBaseIndex(), indexTable[9]) || !isNotEqual(GameState.getInstance().backupUnits[unit.index].getBaseIndex(), indexTable[12]))) {
               activeJobs.setElementAt(GameState.getInstance().backupUnits[unit.index], index);
            } else {
               // The post-decrement cancels the ++index below, so the element that slides into the
               // gap is checked next: removing B from [A,B,C] at 1 leaves C at 1, which is checked
               // on the next pass.
               activeJobs.removeElementAt(index--);
            }
         }

         ++index;
      }

   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   public static void toggleSound() {
      soundEnabled = ((soundEnabled ? indexTable[0] : indexTable[1]) & 1) != 0;
      // Saves indexTable[1] when on and indexTable[12] when off under the stringTable key, and
      // only afterwards shows the message.
      Storage.saveInt(stringTable[indexTable[150]], soundEnabled ? indexTable[1] : indexTable[12]);
      Notifier.showMessage(stringTable[indexTable[151]] + pickThemeKey(soundEnabled));
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   public static boolean isSessionActive(Unit unit) {
      return activeJobs.contains(unit);
   }

   public static void openSupportPage() {
      // Despite its name, only scrolls the Scroller to GameState's posX, passing Scroller.limit.
      Scroller.scrollTo(GameState.getInstance().posX, Scroller.limit);
   }

   public static void toggleMusic() {
      musicEnabled = ((musicEnabled ? indexTable[0] : indexTable[1]) & 1) != 0;
      Notifier.showMessage(stringTable[indexTable[149]] + pickThemeKey(musicEnabled));
   }

   private void buildMenu() {
      ItemList items = new ItemList();
      // Passing this routes each selection back to this handler with the given command code; the
      // labels join a text with pickThemeKey of the flag's current value, so the menu must be
      // rebuilt to show a changed flag.
      items.addElement(new MenuItem(stringTable[indexTable[125]] + pickThemeKey(allowRetry), this, indexTable[134], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[127]] + pickThemeKey(autoLogin), this, indexTable[135], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[128]] + pickThemeKey(cheatMode), this, indexTable[136], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[105]] + pickThemeKey(active), this, indexTable[137], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[129]] + pickThemeKey(bonusEnabled2), this, indexTable[138], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[126]] + pickThemeKey(highContrast), this, indexTable[139], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[107]] + pickThemeKey(vibrationEnabled), this, indexTable[140], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[99]] + pickThemeKey(cacheEnabled), this, indexTable[141], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[130]] + pickThemeKey(animations), this, indexTable[142], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[101]] + pickThemeKey(autoAim), this, indexTable[143], (Object)null));
      GameScreen.menu.showItems(items);
   }

   private void buildOptionsMenu() {
      ItemList items = new ItemList();
      // Both labels share the command code indexTable[16], so a selection cannot tell which text
      // was shown.
      if (isNonZero(TaskManager.getInstance().isTaskActive() ? 1 : 0)) {
         items.addElement(new MenuItem(stringTable[indexTable[92]], this, indexTable[16], (Object)null));
      } else {
         items.addElement(new MenuItem(stringTable[indexTable[93]], this, indexTable[16], (Object)null));
      }

      // The same indexTable positions serve as labels here and as command codes elsewhere, for
      // example 95 here and at 256, so editing one entry affects both uses.
      items.addElement(new MenuItem(stringTable[indexTable[94]], this, indexTable[95], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[96]], this, indexTable[97], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[98]], this, indexTable[99], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[100]], this, indexTable[101], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[102]], this, indexTable[103], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[104]], this, indexTable[105], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[106]], this, indexTable[107], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[108]], this, indexTable[109], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[110]], this, indexTable[111], (Object)null));
      items.addElement(new MenuItem(isNonZero(paused ? 1 : 0) ? stringTable[indexTable[112]] : stringTable[indexTable[113]], this, indexTable[114], (Object)null));
      // When bonusCount5 equals indexTable[12], a fixed text is shown; otherwise the count is
      // added to a prefix, and countL is shown the same way below.
      items.addElement(new MenuItem(intsEqual(bonusCount5, indexTable[12]) ? stringTable[indexTable[115]] : stringTable[indexTable[116]] + bonusCount5, this, indexTable[117], (Object)null));
      items.addElement(new MenuItem(intsEqual(countL, indexTable[12]) ? stringTable[indexTable[118]] : stringTable[indexTable[119]] + countL, this, indexTable[120], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[121]] + pickThemeKey(invertY), this, indexTable[122], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[123]] + pickThemeKey(musicEnabled), this, indexTable[124], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[16]] + pickThemeKey(soundEnabled), this, indexTable[125], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[95]] + pickThemeKey(debugMode2), this, indexTable[126], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[97]] + lives + stringTable[indexTable[103]], this, indexTable[127], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[109]] + bonusCount4 + stringTable[indexTable[111]], this, indexTable[128], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[114]] + level + stringTable[indexTable[117]], this, indexTable[129], (Object)null));
      items.addElement(new MenuItem(stringTable[indexTable[120]] + pickThemeKey(cheatsEnabled), this, indexTable[130], (Object)null));
      // Uses the two-argument MenuItem constructor, so, unlike the rest, this item is not given
      // this handler.
      items.addElement(new MenuItem(stringTable[indexTable[122]], indexTable[131]));
      GameScreen.menu.showItems(items);
   }
}
