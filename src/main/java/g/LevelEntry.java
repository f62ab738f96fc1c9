/*
 * Holds one entry's size, label, capacity and enabled flag, plus a level that the constructor
 * looks up in a seven-slot static table by its type argument. The static initializer fills that
 * table through cinitclone before any instance can be built. After clears, the table is null until
 * cinitclone is called again.
 */
package g;

public final class LevelEntry {
   /**
    * The constructor indexes this table directly with the type, so types 0 to 6 need all seven
    * slots filled.
    */
   private static int[] levels;
   public int level;
   public int width;
   public int height;
   public int offset;
   public String label;
   public int capacity;
   public boolean enabled;

   static {
      Static.regClass(173);
      cinitclone();
   }

   /**
    * For example, type 3 passes the checks for 0, 1 and 2, then reads levels[3], giving 643.
    */
   public LevelEntry(int type, int width, int height, String label, int capacity, boolean enabled) {
      // Types 0 to 6 select their level from the table; any other type leaves it at 0.
      if(differs(type, 0)) {
         if(differs(type, 1)) {
            if(differs(type, 2)) {
               if(differs(type, 3)) {
                  if(differs(type, 4)) {
                     if(differs(type, 5)) {
                        if(!differs(type, 6)) {
                           this.level = levels[6];
                        }
                     } else {
                        this.level = levels[5];
                     }
                  } else {
                     this.level = levels[4];
                  }
               } else {
                  this.level = levels[3];
               }
            } else {
               this.level = levels[2];
            }
         } else {
            this.level = levels[1];
         }
      } else {
         this.level = levels[0];
      }

      this.width = width;
      this.height = height;
      this.label = label;
      this.capacity = capacity;
      this.enabled = enabled;
   }

   private static boolean differs(int value, int other) {
      return value != other;
   }

   /**
    * Each call allocates and fills a fresh array, so this also restores the table after clears.
    */
   public static void cinitclone() {
      initLevels();
   }

   private static void initLevels() {
      levels = new int[7];
      levels[0] = 647;
      levels[1] = 1182;
      levels[2] = 1181;
      levels[3] = 643;
      levels[4] = 645;
      levels[5] = 676;
      levels[6] = 1119;
   }

   /**
    * Afterwards, constructing with type 0 to 6 throws NullPointerException; other types still
    * succeed because they never read the table.
    */
   public static void clears() {
      levels = null;
   }
}
