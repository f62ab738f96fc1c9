/*
 * Holds a name, tag, priority, kind, rank and active flag, and prints the first four as "name
 * tag:priority:kind" using a separator table built in the static initializer. For example name
 * "a", tag "b", priority 3 and kind 1 print "a b:3:1". Rank and active never appear in the text.
 */
package game;

public class Entry {
    public Entry() {
    }

    private static int[] constants = null;

    static {
        Static.regClass(193);
        cinitclone();
    }

    public String name;
    public String tag;
    public short priority;
    public byte kind;
    public int rank;
    public boolean active;
    private static String[] separators;

    @Override
    public String toString() {
        return String.valueOf(new StringBuilder().append(this.name).append(separators[constants[0]]).append(this.tag)
                .append(separators[constants[1]]).append(this.priority).append(separators[constants[2]])
                .append(this.kind));
    }

    /**
     * After this, toString throws a NullPointerException until cinitclone rebuilds both tables.
     */
    public static void clears() {
        separators = null;
        constants = null;
    }

    private static void initSeparators() {
        separators = new String[constants[3]];
        separators[constants[0]] = " ";
        separators[constants[1]] = ":";
        separators[constants[2]] = ":";
    }

    /**
     * initSeparators indexes by constants, so it must run after initConstants.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 8;
    }

    public Entry(String name, String tag, short priority, byte kind, int rank,
                    boolean active) {

        this.name = name;
        this.tag = tag;
        this.priority = priority;
        this.kind = kind;
        this.rank = rank;
        this.active = active;
    }
}
