/*
 * Looks up game objects by a linear scan of World.gameObjects and returns the first match, or null
 * if none. Each finder accepts only objects whose active flag is false.
 */
package game;

public class GameObjectFinder {
    private static int[] consts;

    /**
     * Compares tag against the object's direction field; the scan starts at index consts[0].
     */
    public static GameObject findByTag(int tag) {
        int i = consts[0];
        while (!isAtLeast(i, World.gameObjects.size())) {
            GameObject candidate = (GameObject) World.gameObjects.elementAt(i);
            if ((isZero(candidate.active ? 1 : 0)) && (isEqual(candidate.direction, tag))) {
                return candidate;
            }
            i++;
        }
        return null;
    }

    /**
     * Uses the same scan as findByTag, but compares code against defIndex.
     */
    public static GameObject findByCode(int code) {
        int i = consts[0];
        while (!isAtLeast(i, World.gameObjects.size())) {
            GameObject candidate = (GameObject) World.gameObjects.elementAt(i);
            if ((isZero(candidate.active ? 1 : 0)) && (isEqual(candidate.defIndex, code))) {
                return candidate;
            }
            i++;
        }
        return null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static void initConstants() {
        consts = new int[1];
        consts[0] = (89 + 38 - 68 + 117 ^ 38 + 183 - 183 + 147) & (0x20 ^ 0x77 ^ (0xe4 ^ 0xba) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Once the table is cleared, either finder throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        consts = null;
    }

    static {
        Static.regClass(111);
        cinitclone();
    }
}
