package m;

/**
 * Two lists of items with a count (class 44; ItemLists/Class_ItemGroup in other copies: source and
 * target items). Nothing in the program builds one yet.
 */
public final class EntryList {
   /**
    * Either array may be null, since nothing here allocates them.
    */
   public Item[] items;
   public Item[] extras;
   public int count;

   public static void cinitclone() { }

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void clears() { }
}
