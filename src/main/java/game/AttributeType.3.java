/*
 * Holds the bounds that choose how Attribute lays out a value, and the label template it fills in.
 */
package game;

public final class AttributeType {
   public int lowBound;
   public int highBound;
   public String label;

   public AttributeType() {
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

   static {
      Static.regClass(104);
      cinitclone();
   }
}
