/*
 * Mutable record describing a resource by its name, file path, width, height, size, count and
 * numeric kind, with every field set from the constructor arguments.
 */
package game;

public final class ResourceInfo {
    public String name;
    public int height;
    public int size;
    public int width;
    public int count;
    public String path;
    public int kind;

    /**
     * Arguments come in a different order from the fields, and the file argument is stored as
     * path.
     */
    public ResourceInfo(final byte kind, final int height, final int width, final String name, final String file, final int size, final int count) {
        this.height = height;
        this.width = width;
        this.kind = kind;
        this.name = name;
        this.path = file;
        this.size = size;
        this.count = count;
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
