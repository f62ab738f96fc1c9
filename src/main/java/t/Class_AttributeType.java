/*
 * Data for an attribute type: layout code, decimal-flag code and "#" text template.
 */
package t;

public final class Class_AttributeType {
   public int first;
   public int second;
   public String text;

   static {
      Static.regClass(104);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
