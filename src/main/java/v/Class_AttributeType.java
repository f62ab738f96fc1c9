package v;

/**
 * Template record: text with a placeholder, plus the mask and kind that Class_Attribute uses to
 * choose a format.
 */
public final class Class_AttributeType {
   public String text;
   public int mask;
   public int kind;

   static {
      Static.regClass(104);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
