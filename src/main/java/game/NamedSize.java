/*
 * Holds a name with short width and height and a visible flag that the constructor sets from the
 * class's single constant, so the static initialiser, which runs cinitclone(), must have built
 * that table before any instance is made.
 */
package game;

public final class NamedSize {
    private static int[] constants;
    public boolean visible;
    public short height;
    public String name;
    public short width;

    public NamedSize(String name, short width, short height) {
        this.visible = NamedSize.constants[0] != 0;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(271);
        cinitclone();
    }

    private static void initConstants() {
        NamedSize.constants = new int[1];
        NamedSize.constants[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
    }
}
