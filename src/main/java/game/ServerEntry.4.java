/*
 * Holds one server's name, host, port, kind, level and enabled flag as public fields. toString
 * joins name, host, port and kind with separators from a static table; level and enabled are left
 * out. The static initializer fills the constants before the separators, because the separator
 * table is sized and indexed through those constants.
 */
package game;

public class ServerEntry
{
    private static String[] separators;
    private static int[] constants;
    public String name;
    public String host;
    /**
     * A short, so ports above 32767 are stored and printed as negative numbers.
     */
    public short port;
    public byte kind;
    public int level;
    public boolean enabled;
    
    public ServerEntry() {
    }
    
    private static void initSeparators() {
        (ServerEntry.separators = new String[ServerEntry.constants[3]])[ServerEntry.constants[0]] = " ";
        ServerEntry.separators[ServerEntry.constants[1]] = ":";
        ServerEntry.separators[ServerEntry.constants[2]] = ":";
    }

    public ServerEntry(final String name, final String host, final short port, final byte kind, final int level, final boolean enabled) {
        this.name = name;
        this.host = host;
        this.port = port;
        this.kind = kind;
        this.level = level;
        this.enabled = enabled;
    }
    
    @Override
    public String toString() {
        // Builds the name, the separator stored under constants[0], the host, ':', the port and
        // ':' followed by the kind.
        return new StringBuilder(String.valueOf(this.name)).append(ServerEntry.separators[ServerEntry.constants[0]]).append(this.host).append(ServerEntry.separators[ServerEntry.constants[1]]).append(this.port).append(ServerEntry.separators[ServerEntry.constants[2]]).append(this.kind).toString();
    }

    static {
        Static.regClass(193);
        cinitclone();
    }

    public static void cinitclone() {
        // Must run before initSeparators, which reads constants[3] for the array size and
        // constants[0] to constants[2] as indices.
        initConstants();
        initSeparators();
    }

    private static void initConstants() {
        (ServerEntry.constants = new int[5])[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
        ServerEntry.constants[1] = " ".length();
        ServerEntry.constants[2] = "  ".length();
        ServerEntry.constants[3] = "   ".length();
        ServerEntry.constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
    }

    public static void clears() {
        // After this, toString throws NullPointerException until cinitclone runs again.
        ServerEntry.separators = null;
        ServerEntry.constants = null;
    }
}
