/*
 * Actor state covering slots, animation fields and links to a partner, collider, carried item and
 * target. Its methods find and select a slot by type and owner, work out an animation frame index,
 * map a stats suffix to a width code, test the global mode against a fixed set, and release links
 * on a transition. Comparisons go through helper predicates and constants from the shared numbers
 * table.
 */
package game;

public class Actor extends ActorBase {

   private static ResourceCache cache;
   private static Actor instance;
   public static boolean enabled;
   public Renderer renderer;
   public long startTime;
   public static boolean debug;
   public int posY;
   private short[] frameOffsets;
   public Actor partner;
   private int slotIndex;
   public boolean active;
   public short frame;
   public Stats stats;
   public int action;
   public Collider collider;
   public boolean grounded;
   public int state;
   private static int[] numbers;
   public boolean flipped;
   public Item carried;
   private int animIndex;
   public Slot[] slots;

   /**
    * Scans slots upward from index numbers[0]. The first non-null slot whose type equals the
    * argument and whose owner matches the static instance's id is handed to SlotSelector, and the
    * method returns the numbers[5] flag. A null slot array, or no match, returns the numbers[0]
    * flag.
    */
   public final boolean isNonZero(int accelerating) {
      if(isNull(this.slots)) {
         return numbers[0] != 0;
      }
      for(int index = numbers[0]; !atLeast(index, this.slots.length); index++) {
         if(isNotNull(this.slots[index]) && equal(this.slots[index].info.slotType, accelerating) && matches(this.slots[index].info.ownerId, instance.id)) {
            SlotSelector.getInstance().select(index);
            return numbers[5] != 0;
         }
      }
      return numbers[0] != 0;
   }

   /**
    * The frameOffsets[slotIndex] base is used only when flipped, grounded or active is set and
    * state is neither numbers[5] nor numbers[30]. Otherwise action is the base. Either way,
    * animIndex times numbers[6] is added.
    */
   private int computeScore() {
      if(!isZero(this.flipped ? 1 : 0) || !isZero(this.grounded ? 1 : 0) || !isZero(this.active ? 1 : 0)) {
         return notEqual(this.state,numbers[5]) && notEqual(this.state,numbers[30])?this.frameOffsets[this.slotIndex] + this.animIndex * numbers[6]:this.action + this.animIndex * numbers[6];
      } else {
         return this.action + this.animIndex * numbers[6];
      }
   }

   /**
    * Suffixes are matched in pairs: numbers[5] or numbers[10] give numbers[5]; numbers[8] or
    * numbers[7] give numbers[10]; numbers[4] or numbers[30] give numbers[8]. Any other suffix
    * gives numbers[0].
    */
   public final int getWidth() {
      return notEqual(this.stats.fileSuffix,numbers[5]) && notEqual(this.stats.fileSuffix,numbers[10])?(notEqual(this.stats.fileSuffix,numbers[8]) && notEqual(this.stats.fileSuffix,numbers[7])?(notEqual(this.stats.fileSuffix,numbers[4]) && notEqual(this.stats.fileSuffix,numbers[30])?numbers[0]:numbers[8]):numbers[10]):numbers[5];
   }

   private static boolean allFlagsSet() {
      // Yields the numbers[5] flag when Settings.mode equals any of the ten listed constants, and
      // the numbers[0] flag otherwise.
      return notEqual(Settings.mode,numbers[5]) && notEqual(Settings.mode,numbers[43]) && notEqual(Settings.mode,numbers[83]) && notEqual(Settings.mode,numbers[37]) && notEqual(Settings.mode,numbers[29]) && notEqual(Settings.mode,numbers[49]) && notEqual(Settings.mode,numbers[11]) && notEqual(Settings.mode,numbers[92]) && notEqual(Settings.mode,numbers[334]) && notEqual(Settings.mode,numbers[161])?numbers[0] != 0:numbers[5] != 0;
   }

   private static int absolute(int x) {
      // Negating Integer.MIN_VALUE wraps back to itself, so that input comes back negative.
      return isNonNegative(x)?x:-x;
   }

   // Drops every held reference except the one matching the given transition.
   private void clearRefs(int transition) {
      // A transition matching none of the four branches leaves every reference in place. The
      // target is released through releaseTarget rather than by nulling a field.
      if(isZero(transition)) {
         this.releaseTarget();
         this.partner = null;
         this.collider = null;
      } else if(equal(transition,numbers[5])) {
         this.carried = null;
         this.partner = null;
         this.collider = null;
      } else if(equal(transition,numbers[10])) {
         this.carried = null;
         this.releaseTarget();
         this.collider = null;
      } else if(equal(transition,numbers[8])) {
         this.carried = null;
         this.releaseTarget();
         this.partner = null;
      }
   }
}
