/*
 * Links numeric keys to Actor targets and keeps those links up to date across the shared
 * GameData.entries vector. Each entry also has a weight chosen by its count, text, a flag and
 * screen offsets. The keyed constructor resolves the target at once, clearTargets drops one link
 * and refreshEntries looks links up again. The static loops and the constructors read the
 * constants table, so clears() leaves them failing until cinitclone refills it.
 */
package game;

public final class TargetEntry {
   public short weight;
   public int key;
   public int count;
   public String text;
   public boolean enabled;
   public int offsetX;
   public int offsetY;
   public Actor target;
   private static int[] constants;

	static {
		Static.regClass(339);
		cinitclone();
	}
   
	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[8];
		constants[0] = 647;
		constants[1] = 1182;
		constants[2] = 1181;
		constants[3] = 643;
		constants[4] = 645;
		constants[5] = 676;
		constants[6] = 1119;
		constants[7] = 0;
		
	}

   
   /**
    * Stops at the first entry whose key matches, so with duplicate keys only the earliest loses
    * its target. With no match, nothing changes. Every element of GameData.entries must be a
    * TargetEntry or the cast fails.
    */
   public static void clearTargets(int key) {
      for(int index = constants[7]; index < GameData.entries.size(); ++index) {
         TargetEntry entry = (TargetEntry)GameData.entries.elementAt(index);
         if(entry.key == key) {
            entry.target = null;
            break;
         }
      }

   }
   
   public static void refreshEntries() {
	      int index = constants[7];

	      for(; index < GameData.entries.size(); ++index) {
	         TargetEntry entry = (TargetEntry)GameData.entries.elementAt(index);
	         // Entries keyed to the Actor's current phase are skipped and keep their existing
	         // target, such as the Actor set by the keyed constructor.
	         if(entry.key != Actor.getInstance().phase) {
	            entry.target = GameData.findTarget(entry.key);
	         }
	      }

	   }
   

   public static void clears() {
	   constants = null;
	   
   }
   
   /**
    * A count outside 0 to 6 matches no case and leaves weight at 0. This constructor also leaves
    * key at 0, enabled false and target null.
    */
   public TargetEntry(byte count, int offsetY, String text, int offsetX) {
      switch(count) {
      case 0:
         this.weight = (short)constants[0];
         break;
      case 1:
         this.weight = (short)constants[1];
         break;
      case 2:
         this.weight = (short)constants[2];
         break;
      case 3:
         this.weight = (short)constants[3];
         break;
      case 4:
         this.weight = (short)constants[4];
         break;
      case 5:
         this.weight = (short)constants[5];
         break;
      case 6:
         this.weight = (short)constants[6];
      }

      this.count = count;
      this.text = text;
      this.offsetY = offsetY;
      this.offsetX = offsetX;
   }

   public TargetEntry(int key, byte count, String text, boolean enabled) {
      this.count = count;
      this.key = key;
      this.enabled = enabled;
      switch(count) {
      case 0:
         this.weight = (short)constants[0];
         break;
      case 1:
         this.weight = (short)constants[1];
         break;
      case 2:
         this.weight = (short)constants[2];
         break;
      case 3:
         this.weight = (short)constants[3];
         break;
      case 4:
         this.weight = (short)constants[4];
         break;
      case 5:
         this.weight = (short)constants[5];
         break;
      case 6:
         this.weight = (short)constants[6];
      }

      this.text = text;
      // An entry keyed to the Actor's current phase points at the Actor itself rather than at a
      // GameData lookup.
      if(key == Actor.getInstance().phase) {
         this.target = Actor.getInstance();
      } else {
         this.target = GameData.findTarget(key);
      }

   }
	
}
