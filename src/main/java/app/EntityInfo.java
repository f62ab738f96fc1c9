/*
 * Holds one entity's width, height, kind, count, score and two strings as public mutable fields,
 * all set by the constructor, and registers the class with Static.regClass when it loads.
 */
package app;

public final class EntityInfo {

    public int width;
    public int height;
    public int count;
    public int kind;
    public int score;
    public String label;
    public String tag;

    static {
        Static.regClass(177);
        cinitclone();
    }

    /**
     * The parameter names differ from the fields: hitpoints goes to count, level to score, id to
     * label and name to tag, and the byte kind is widened to int.
     */
    public EntityInfo(byte kind, int width, int height, String id, String name, int hitpoints, int level) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.label = id;
        this.tag = name;
        this.count = hitpoints;
        this.score = level;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
