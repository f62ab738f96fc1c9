/*
 * Two linear lookups over World.sprites skip animated entries and return the first match by
 * attackRange or by kind. The scan starts at startIndex[0], which cinitclone sets to 0.
 */
package u;

// Sprite lookup
public class SpriteLookup {
    private static int[] startIndex;

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone() {
        initStartIndex();
    }

    private static void initStartIndex() {
        startIndex = new int[1];
        startIndex[0] = 0;
    }

    // First non-animated sprite whose attackRange equals n, or null
    public static SpriteInfo findByKey(final int n) {
        int i = startIndex[0];
        "".length();
        if (null != null) {
            return null;
        }
        // The scan goes in Vector order, so with duplicate keys the earliest entry wins; an empty
        // list or no match gives null.
        while (i < World.sprites.size()) {
            final SpriteInfo sprite = (SpriteInfo) World.sprites.elementAt(i);
            if ((sprite.animated ? 1 : 0) == 0 && sprite.attackRange == n) {
                return sprite;
            }
            ++i;
        }
        return null;
    }

    // First non-animated sprite whose kind equals n, or null
    public static SpriteInfo findByCode(final int n) {
        int i = startIndex[0];
        "".length();
        if (3 <= -" ".length()) {
            return null;
        }
        // Each element is cast to SpriteInfo, so any other type in World.sprites throws
        // ClassCastException.
        while (i < World.sprites.size()) {
            final SpriteInfo sprite = (SpriteInfo) World.sprites.elementAt(i);
            if ((sprite.animated ? 1 : 0) == 0 && sprite.kind == n) {
                return sprite;
            }
            ++i;
        }
        return null;
    }

    /**
     * After this, either lookup throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        startIndex = null;
    }
}
