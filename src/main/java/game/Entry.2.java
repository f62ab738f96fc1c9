/*
 * Plain holder for one entry's name, path, kind, start index, total and size bounds, all filled
 * once by the constructor; its static hooks only register the class and do nothing else.
 */
package game;

public final class Entry {
   public String name;
   public int startIndex;
   public int minSize;
   public int kind;
   public int total;
   public String path;
   public int maxSize;

   public Entry(byte kind, int startIndex, int minSize, String name, String path, int total, int maxSize) {
      this.startIndex = startIndex;
      this.minSize = minSize;
      this.kind = kind;
      this.name = name;
      this.path = path;
      this.total = total;
      this.maxSize = maxSize;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(177);
      cinitclone();
   }
}
