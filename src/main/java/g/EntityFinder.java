/*
 * Searches the shared World.entities vector for the first entity whose active2 flag is false and
 * whose width field (findVisibleById) or typeIndex field (findVisibleByCode) equals the argument,
 * returning null when none matches. The static constants array holds the loop's start index; it is
 * filled by cinitclone from the static initializer and nulled by clears, so both searches need
 * cinitclone to run again after clears.
 */
package g;

public class EntityFinder {
    private static int[] constants;
    
    public static Entity findVisibleById(final int id) {
        for (int i = EntityFinder.constants[0]; !isAtLeast(i, World.entities.size()); ++i) {
            final Entity entity = (Entity)World.entities.elementAt(i);
            // The match is on width, and the scan stops at the first hit in vector order, so a
            // later entity with the same value is not returned.
            if (isZero(entity.active2 ? 1 : 0) && isEqual(entity.width, id)) {
                return entity;
            }
        }
        return null;
    }
    
    private static void initConstants() {
        (EntityFinder.constants = new int[1])[0] = (48 + 60 - 62 + 72 ^ 190 + 175 - 247 + 103) & (0x68 ^ 0xBF ^ (0x8 ^ 0x64) ^ -" ".length());
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        Static.regClass(111);
        cinitclone();
    }
    
    public EntityFinder() {
        super();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        EntityFinder.constants = null;
    }
    
    public static Entity findVisibleByCode(final int code) {
        for (int i = EntityFinder.constants[0]; !isAtLeast(i, World.entities.size()); ++i) {
            final Entity entity = (Entity)World.entities.elementAt(i);
            if (isZero(entity.active2 ? 1 : 0) && isEqual(entity.typeIndex, code)) {
                return entity;
            }
        }
        return null;
    }
}
