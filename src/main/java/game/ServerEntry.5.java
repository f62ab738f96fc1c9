/*
 * Holds one server's name, address, port, type, index and enabled flag, and formats the first four
 * as text; the static block fills the separator table that toString reads.
 */
package game;

public class ServerEntry {
    private static int[] constants;
    private static String[] separators;
    public String name;
    public String address;
    public short port;
    public int index;
    public byte type;
    public boolean enabled;
    
    private static void initConstants() {
        (constants = new int[5])[0] = 0;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 8;
    }
    
    private static void initStrings() {
        // Three separators: a space after the name, then a colon before the port and another
        // before the type.
        ServerEntry.separators = new String[ServerEntry.constants[3]];
        ServerEntry.separators[ServerEntry.constants[0]] = " ";
        ServerEntry.separators[ServerEntry.constants[1]] = ":";
        ServerEntry.separators[ServerEntry.constants[2]] = ":";
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
    }
    
    /**
     * toString throws NullPointerException after this until cinitclone runs again.
     */
    public static void clears() {
        ServerEntry.separators = null;
        ServerEntry.constants = null;
    }
    
    @Override
    public String toString() {
        // For name "A", address "host", port 80 and type 1 this gives "A host:80:1". Port and type
        // are signed, so values past their positive range print as negative, and a null name
        // prints as "null".
        return String.valueOf(new StringBuilder(String.valueOf(this.name)).append(ServerEntry.separators[ServerEntry.constants[0]]).append(this.address).append(ServerEntry.separators[ServerEntry.constants[1]]).append(this.port).append(ServerEntry.separators[ServerEntry.constants[2]]).append(this.type));
    }
    
    public ServerEntry() {
    }
    
    public ServerEntry(final String name, final String address, final short port, final byte type, final int index, final boolean enabled) {
        this.name = name;
        this.address = address;
        this.port = port;
        this.type = type;
        this.index = index;
        this.enabled = enabled;
    }
    
    static {
        Static.regClass(193);
        cinitclone();
    }
}
