/*
 * Holds one server's name, address, port, kind, index and enabled flag, and toString formats the
 * first four as one line using separator strings built in the static initializer.
 */
package game;

public class ServerEntry {
   public String name;
   public String address;
   /**
    * Because this is a short, ports above 32767 are stored and printed as negative numbers.
    */
   public short port;
   public byte kind;
   public int index;
   public boolean enabled;
   private static String[] separators;
   private static int[] constants;

   @Override
   public String toString() {
      // The port and the kind each follow a colon. After the no-argument constructor, name and
      // address print as null.
      return new StringBuilder(String.valueOf(this.name)).append(separators[constants[0]]).append(this.address).append(separators[constants[1]]).append(this.port).append(separators[constants[2]]).append(this.kind).toString();
   }

   public ServerEntry(final String n, final String h, final short p, final byte k, final int i, final boolean e) {
      this.name = n;
      this.address = h;
      this.port = p;
      this.kind = k;
      this.index = i;
      this.enabled = e;
   }

   /**
    * initConstants must run first, since initSeparators sizes and indexes its array from
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      initSeparators();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
   }

   private static void initSeparators() {
      separators = new String[constants[3]];
      separators[constants[0]] = " ";
      separators[constants[1]] = ":";
      separators[constants[2]] = ":";
   }

   /**
    * Afterwards toString throws NullPointerException.
    */
   public static void clears() {
      separators = null;
      constants = null;
   }

   public ServerEntry() {
      super();
   }

   static {
      Static.regClass(193);
      cinitclone();
   }
}
