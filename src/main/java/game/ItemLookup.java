/*
 * Searches the enemies array of the World instance for the first non-null entry whose owner id
 * matches. It returns that entry's own index field rather than its position in the array. Null
 * slots are skipped, and when nothing matches, which includes an empty array, constants[1] is
 * returned.
 */
package game;

public class ItemLookup {
    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    // Returns the index of the first entry whose item has the given id, or -1.
    public static int findItemValue(int itemId) {
        ItemEntry[] enemies = World.getInstance().enemies;
        int length = enemies.length;
        // The scan starts at the position held in constants[0].
        int i = constants[0];

        while (true) {
            if (isAtLeast(i, length)) {
                return constants[1];
            }

            ItemEntry enemy = enemies[i];

            if (isPresent(enemy)) {
                if (isEqual(enemy.owner.id, itemId)) {
                    return enemy.index;
                }
            }

            i++;
        }
    }

    private static boolean isPresent(Object value) {
        return value != null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
        constants[1] = -" ".length();
    }

    private static boolean isAtLeast(int current, int max) {
        return current >= max;
    }

    public static void clears() {
        constants = null;
    }
}
