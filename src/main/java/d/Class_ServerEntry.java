/*
 * Holds one server's name, host, port, kind, count and enabled flag, and formats the first four as
 * "name host:port:kind". The separators and index table are static and are built when the class
 * loads.
 */
package d;

public class Class_ServerEntry {
    public String host;
    public short port;
    public byte kind;
    public String name;
    public int count;
    public boolean enabled;
    private static String[] separators;
    private static int[] constants;

    public Class_ServerEntry(String name, String host, short port, byte kind, int count, boolean enabled) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.kind = kind;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // For example, name "A", host "h", port 80 and kind 1 give "A h:80:1".
        return String.valueOf(new StringBuilder(String.valueOf(this.name)).append(separators[constants[0]]).append(this.host).append(separators[constants[1]]).append(this.port).append(separators[constants[2]]).append(this.kind));
    }

    private static void initSeparators() {
        // constants[3] is 3, which gives one slot for each separator.
        separators = new String[constants[3]];
        Class_ServerEntry.separators[constants[0]] = " ";
        Class_ServerEntry.separators[constants[1]] = ":";
        Class_ServerEntry.separators[constants[2]] = ":";
    }

    private static void initConstants() {
        constants = new int[4 + 1];
        constants[0] = 0;
        constants[1] = " ".length();
        // 1 << 1 gives the index 2.
        constants[2] = " ".length() << " ".length();
        constants[3] = 3;
        constants[4] = 8;
    }

    public static void clears() {
        separators = null;
        // toString fails after this until cinitclone runs again.
        constants = null;
    }

    public static void cinitclone() {
        Class_ServerEntry.initConstants();
        // initSeparators reads constants, so initConstants must run first.
        Class_ServerEntry.initSeparators();
    }

    static {
        Static.regClass(193);
        Class_ServerEntry.cinitclone();
    }

    /**
     * Fields stay at their defaults, so toString then prints "null" for the name and host.
     */
    public Class_ServerEntry() {
    }
}
