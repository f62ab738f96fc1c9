/*
 * Holds one server's name, host, port, type, count and secure flag, and formats the first four as
 * "name host:port:type", for example "A h:80:1". The separators and their indices come from static
 * tables. initConstants must run before initSeparators, which sizes and indexes its array from
 * constants.
 */
package game;

public class ServerEntry {

    public String name;
    public String host;
    public short port;
    public byte type;
    public int count;
    public boolean secure;

    private static String[] separators;
    private static int[] constants;

    static {
        Static.regClass(193);
        ServerEntry.cinitclone();
    }

    public ServerEntry() {}

    public ServerEntry(String name, String host, short port, byte type, int count, boolean secure) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.type = type;
        this.count = count;
        this.secure = secure;
    }

    @Override
    public String toString() {
        // count and secure are left out; a null name or host appears as "null", and port and type
        // are appended as decimal numbers.
        return String.valueOf(
            new StringBuilder(String.valueOf(name))
                .append(ServerEntry.separators[ServerEntry.constants[0]])
                .append(host)
                .append(ServerEntry.separators[ServerEntry.constants[1]])
                .append(port)
                .append(ServerEntry.separators[ServerEntry.constants[2]])
                .append(type)
        );
    }

    private static void initSeparators() {
        // constants[3] is 3, and indices 0, 1 and 2 hold one space and two colons.
        ServerEntry.separators = new String[ServerEntry.constants[3]];
        ServerEntry.separators[ServerEntry.constants[0]] = " ";
        ServerEntry.separators[ServerEntry.constants[1]] = ":";
        ServerEntry.separators[ServerEntry.constants[2]] = ":";
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = " "
            .length();
        constants[2] = "  "
            .length();
        constants[3] = "   ".length();
        constants[4] = 8;
    }

    /**
     * Until cinitclone runs again, toString throws NullPointerException.
     */
    public static void clears() {
        separators = null;
        constants = null;
    }
}
