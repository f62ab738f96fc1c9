/*
 * Holds auto-play state in static fields and uses it to react to game events. A lazily created
 * singleton acts as the MenuListener for the actor and mob pick lists it builds. Each list entry
 * carries an action code and an id. Static helpers decide whether a dropped item should be shown,
 * test today's date against a list of entries, and queue jobs and indices without duplicates. They
 * also turn position commands from listed players into follow or auto-fight task updates. clears
 * resets every static field, including the lookup tables the other methods index into.
 */
package game;
import java.util.Calendar;

public class AutoPlay implements MenuListener {
   private static String lastHost;
   public static boolean active;
   /**
    * Created on first getInstance call and nulled by clears, so the next getInstance after a reset
    * builds a fresh object.
    */
   private static AutoPlay instance;
   public static boolean musicEnabled;
   public static boolean soundEnabled;
   public static boolean debugMode;
   public static boolean debugMode2;
   public static int retryCount;
   public static boolean fullscreen;
   public static int gridSize2;
   public static ItemVector currentScreen;
   public static int columnCount2;
   /**
    * Boxed Integer ids that shouldShow scans for layers no earlier branch handles.
    */
   public static ItemVector activeList;
   public static int lastIndex;
   public static boolean activeLayer;
   public static boolean optionFlag;
   public static ItemVector brushTarget;
   public static boolean dirty;
   public static ItemVector cursorTarget;
   public static boolean collisionEnabled;
   public static boolean expired;
   public static int limit;
   public static boolean stateFlag;
   public static boolean connected;
   /**
    * String entries that isInDateRange compares with today's calendar fields.
    */
   public static ItemVector background;
   private static long startTime;
   public static int fontSize;
   public static boolean autoSave;
   public static int opacity;
   public static ItemVector cachedItems;
   public static boolean allowed;
   public static boolean frozen;
   public static ItemVector extraItems;
   public static boolean compact;
   public static int frameCount;
   public static int delay;
   public static boolean flying;
   public static boolean animated;
   public static ItemVector intQueue;
   /**
    * Holds the Job objects added by enqueueTask.
    */
   public static ItemVector listeners;
   public static boolean ignored;
   public static boolean active2;
   public static boolean autoPlay;
   public static boolean cheatsEnabled;
   public static ItemVector cacheList;
   public static boolean active3;
   public static boolean modified;
   public static String currentLabel;
   public static boolean chatOpen;
   public static boolean closed;
   public static int columnCount;
   public static int endIndex;
   public static boolean focused;
   public static boolean animated2;
   public static ItemVector[] buckets;
   public static ItemVector bannerList;
   public static int bucketSize;
   public static boolean crashed;
   public static boolean enabled;
   public static boolean bordered;
   private static String[] stringTable;
   public static boolean buffered;
   public static int bufferSize;
   public static boolean cancelled;
   public static ItemVector focusedWidget;
   public static int gridSize;
   public static ItemVector focusTarget;
   public static int delay2;
   /**
    * Constant table indexed by nearly every method; clears nulls it together with stringTable, so
    * those methods throw NullPointerException until both are set again.
    */
   private static int[] codes;
   public static int depth;
   public static boolean countdownActive;
   public static boolean enabledFilter;
   public static int[] counters;

   /**
    * Lazy singleton: the first call creates the object, and later calls return the same one until
    * clears runs.
    */
   public static AutoPlay getInstance() {
      if(isNull(instance)) {
         instance = new AutoPlay();
      }

      return instance;
   }

   /**
    * Builds a pick list with one command per distinct actor name, passing this object as listener,
    * codes[133] as the action and the actor's id as payload, then shows it in GameScreen.menu.
    */
   private void buildActorMenu() {
      ItemVector actorItems = new ItemVector();
      ItemVector names = new ItemVector();
      int i = codes[0];
      "".length();
      if(" ".length() == " ".length()) {
         // Walks World.actors in order; names records labels already added, so for a repeated name
         // only the first actor's id reaches the menu.
         while(!isAtLeast(i, World.actors.size())) {
            Actor actor = (Actor)World.actors.elementAt(i);
            if(isZero(names.contains(actor.data.name)?1:0)) {
               actorItems.addElement(new MenuCommand(actor.data.name, this, codes[133], Integer.valueOf(actor.data.id)));
               names.addElement(actor.data.name);
            }

            ++i;
         }

         GameScreen.menu.show(actorItems);

      }
   }

   /**
    * Adds the job only when isQueued reports it absent, so the same job is never queued twice
    * through this method.
    */
   public static void enqueueTask(Job task) {
      if(isNonZero(isQueued(task)?1:0)) {
         ;
      } else {
         listeners.addElement(task);
      }
   }

   // Handles a command sent by another player, never by the local player itself
   public static void handleCommand2(String action, String data) {
      // Acts only while PlayerState.dirty is set, the sender is in NameList, and the sender is not
      // the local sprite name.
      if(isNonZero(PlayerState.dirty?1:0) && isNonZero(NameList.contains(action)?1:0) && isZero(action.equals(PlayerState.getInstance().spriteName)?1:0)) {
         String[] parts = data.split(stringTable[codes[437]]);
         try {
            // Move form: needs more than codes[3] parts and a matching keyword, and reads map id,
            // x and y from fixed positions.
            if(isGreater(parts.length, codes[3]) && isNonZero(parts[codes[0]].equals(stringTable[codes[438]])?1:0)) {
               int mapId = Integer.parseInt(parts[codes[3]]);
               int x = Integer.parseInt(parts[codes[1]]);
               int y = Integer.parseInt(parts[codes[2]]);
               // A running FollowTask is retargeted in place; otherwise a new auto-fight task is
               // started on the given map.
               if(isNonZero(TaskManager.getInstance().currentTask instanceof FollowTask?1:0)) {
                  TaskManager.getInstance().currentTask.x = x;
                  TaskManager.getInstance().currentTask.y = y;
               } else {
                  TaskManager.getInstance().setAutoFightTask(mapId, x, y, codes[1] != 0);
               }
               ;
            }
            else if(isGreater(parts.length, codes[1]) && isNonZero(parts[codes[0]].equals(stringTable[codes[439]])?1:0)) {
               if(isNonZero(TaskManager.getInstance().hasCurrentTask()?1:0)) {
                  int y1 = Integer.parseInt(parts[codes[1]]);
                  TaskManager.getInstance().currentTask.y = y1;
                  if(isGreater(parts.length, codes[2])) {
                     TaskManager.getInstance().currentTask.x = Integer.parseInt(parts[codes[2]]);
                  }
               }
               ;
            }
         } catch (NumberFormatException ex) {
            ;
         }
      } else {
         ;
      }
   }

   /**
    * Builds the mob pick list, where every entry uses action codes[132] and carries a type index
    * or a fixed value as payload.
    */
   private void buildMobMenu() {
      ItemVector mobItems = new ItemVector();
      ItemVector seen = new ItemVector();
      // Fixed first entry whose payload is codes[12], not a mob type index.
      mobItems.addElement(new MenuCommand(stringTable[codes[124]], this, codes[132], Integer.valueOf(codes[12])));
      int i = codes[0];
      "".length();
      if(" ".length() == (0x44 ^ 0x5A)) {
         ;
      } else {
         while(!isAtLeast(i, World.mobs.size())) {
            Mob mob = (Mob)World.mobs.elementAt(i);
            // Lists only mobs whose facingRight is false, one entry per animation-set name, so the
            // first mob of each type supplies the index.
            if(isZero(mob.facingRight?1:0) && isZero(seen.contains(Mob.animationSets[mob.typeIndex].name)?1:0)) {
               mobItems.addElement(new MenuCommand(Mob.animationSets[mob.typeIndex].name, this, codes[132], Integer.valueOf(mob.typeIndex)));
               seen.addElement(Mob.animationSets[mob.typeIndex].name);
            }

            ++i;
         }

         GameScreen.menu.show(mobItems);

      }
   }

   /**
    * Decides visibility of a dropped item from its layer and the PlayerState toggles.
    * PlayerState.blink hides everything first. Most other branches then pair a layer with one
    * toggle and, for some layers, a threshold.
    */
   public static boolean shouldShow(DropItem flag) {
      if(isNonZero(PlayerState.blink?1:0)) {
         return codes[0] != 0;
      } else if(isEqual(flag.layer, codes[25])) {
         return PlayerState.isLocked;
      } else if(isNotEqual(flag.layer, codes[22]) && !isEqual(flag.layer, codes[23])) {
         if(isEqual(flag.layer, codes[32])) {
            // Shown only while glowing and when the id is at least anchor minus codes[1].
            if(isNonZero(PlayerState.isGlowing?1:0) && isAtLeast(flag.id, PlayerState.anchor - codes[1])) {
               return codes[1] != 0;
            } else {
               return codes[0] != 0;
            }
         } else if(isNonZero(flag.isLayerActive()?1:0)) {
            // For active layers, shown only while animated and when kind reaches
            // PlayerState.lives.
            if(isNonZero(PlayerState.isAnimated?1:0) && isAtLeast(flag.kind, PlayerState.lives)) {
               return codes[1] != 0;
            } else {
               return codes[0] != 0;
            }
         } else if(isNonZero(flag.isLayerInactive()?1:0)) {
            return PlayerState.alive;
         } else {
            // On layer codes[33], a label or tag prefix match hands the decision to a dedicated
            // toggle; other items there fall through to the id scan.
            if(isEqual(flag.layer, codes[33])) {
               if(!isZero(flag.label.startsWith(stringTable[codes[432]])?1:0) || isNonZero(flag.label.startsWith(stringTable[codes[433]])?1:0)) {
                  return PlayerState.isHpLow;
               }

               if(isNonZero(flag.tag.startsWith(stringTable[codes[434]])?1:0)) {
                  return PlayerState.debugDraw;
               }
            }

            int i = codes[0];
            "".length();
            if(" ".length() <= -" ".length()) {
               return ((0xb7 ^ 0xae ^ (0x23 ^ 0x7a)) & (31 + 5 - -121 + 58 ^ 35 + 102 - 32 + 46 ^ -" ".length()) & 1) != 0;
            } else {
               // An id found in activeList is always shown, whatever PlayerState.boosting says.
               while(!isAtLeast(i, activeList.size())) {
                  int item = ((Integer)activeList.elementAt(i)).intValue();
                  if(isEqual(flag.id, item)) {
                     return codes[1] != 0;
                  }

                  ++i;
               }

               return PlayerState.boosting;
            }
         }
      } else if(isNonZero(PlayerState.bossMode?1:0) && isAtLeast(flag.kind, PlayerState.eventCount)) {
         return codes[1] != 0;
      } else {
         return codes[0] != 0;
      }
   }

   // Entries hold either one value or two values separated by the table's delimiter
   public static boolean isInDateRange() {
      // Returns true as soon as any background entry matches the two calendar fields read here,
      // and false when none does or the list is empty.
      Calendar cal = TimeUtil.getCalendar();
      int currentMonth = cal.get(codes[17]);
      int currentDay = cal.get(codes[18]);
      int i = codes[0];
      "".length();
      if("   ".length() != 0) {
         while(!isAtLeast(i, background.size())) {
            String[] parts = ((String)background.elementAt(i)).split(stringTable[codes[431]]);

            try {
               if(isEqual(parts.length, codes[1])) {
                  int day = Integer.parseInt(parts[codes[0]]);
                  // A one-value entry matches when currentMonth equals the value and currentDay is
                  // zero.
                  if(isEqual(currentMonth, day) && isZero(currentDay)) {
                     return codes[1] != 0;
                  }
               } else if(isEqual(parts.length, codes[2])) {
                  int day1 = Integer.parseInt(parts[codes[0]]);
                  int month = Integer.parseInt(parts[codes[1]]);
                  // A two-value entry must match both fields, the first value against currentMonth
                  // and the second against currentDay.
                  if(isEqual(currentMonth, day1) && isEqual(currentDay, month)) {
                     return codes[1] != 0;
                  }
               }
            } catch (Exception ex) {
               ;
            }

            ++i;
         }

         return codes[0] != 0;
      } else {
         return ((153 + 173 - 254 + 133 ^ 110 + 109 - 76 + 13) & (0xb8 ^ 0xa7 ^ (0x14 ^ 0x5a) ^ -" ".length()) & 1) != 0;
      }
   }

   /**
    * Appends the index, autoboxed, unless hasPendingEvent already reports it.
    */
   public static void queueIndex(int index) {
      if(isNonZero(hasPendingEvent(index)?1:0)) {
         ;
      } else {
         intQueue.addElement(index);
      }
   }

   /**
    * Returns every static field to its default, including the singleton and lookup tables, so
    * callers must reload state before using the other methods again.
    */
   public static void clears() {
      lastHost = null;
      active = false;
      instance = null;
      musicEnabled = false;
      soundEnabled = false;
      debugMode = false;
      debugMode2 = false;
      retryCount = 0;
      fullscreen = false;
      gridSize2 = 0;
      currentScreen = null;
      columnCount2 = 0;
      activeList = null;
      lastIndex = 0;
      activeLayer = false;
      optionFlag = false;
      brushTarget = null;
      dirty = false;
      cursorTarget = null;
      collisionEnabled = false;
      expired = false;
      limit = 0;
      stateFlag = false;
      connected = false;
      background = null;
      startTime = 0L;
      fontSize = 0;
      autoSave = false;
      opacity = 0;
      cachedItems = null;
      allowed = false;
      frozen = false;
      extraItems = null;
      compact = false;
      frameCount = 0;
      delay = 0;
      flying = false;
      animated = false;
      intQueue = null;
      listeners = null;
      ignored = false;
      active2 = false;
      autoPlay = false;
      cheatsEnabled = false;
      cacheList = null;
      active3 = false;
      modified = false;
      currentLabel = null;
      chatOpen = false;
      closed = false;
      columnCount = 0;
      endIndex = 0;
      focused = false;
      animated2 = false;
      buckets = null;
      bannerList = null;
      bucketSize = 0;
      crashed = false;
      enabled = false;
      bordered = false;
      stringTable = null;
      buffered = false;
      bufferSize = 0;
      cancelled = false;
      focusedWidget = null;
      gridSize = 0;
      focusTarget = null;
      delay2 = 0;
      codes = null;
      depth = 0;
      countdownActive = false;
      enabledFilter = false;
      counters = null;
   }
}
