/*
 * Data holder for an item's frames, ids, sprite width, name, descriptions and flags; Item.draw
 * passes spriteWidth to IconRenderer.
 */
package i;

public final class ItemInfo {
    public Item[] frames;
    public int frameCount;
    public int templateId;
    public int spriteWidth;
    public String name;
    public String[] descriptions;
    public byte flags;

    static {
        Static.regClass(139);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
