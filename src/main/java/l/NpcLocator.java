/*
 * Finds NPCs in World.npcs by template id, keeping the one closest to the player, and acts on it:
 * isNearPlayer tests a 50-unit range, while activate and activateEffect scroll the camera to the
 * NPC, store it on the player and select it through Service, and activateEffect also sends an
 * action. Every lookup rescans the whole list with fresh distances.
 */
package l;

public class NpcLocator {
    private static int[] constants;

    static {
        Static.regClass(310);
        cinitclone();
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static boolean isNearPlayer(int typeId) {
        Npc target = NpcLocator.findById(typeId);
        if (isNull(target)) {
            // No NPC of that type gives the same constants[0] answer as one out of range.
            return NpcLocator.constants[0] != 0;
        } else if (isNotPositive(compareLevels(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, target.posX, target.posY), (double) 50))) {
            return NpcLocator.constants[1] != 0;
        }

        return NpcLocator.constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean atLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static int compareDistances(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[4];
        // constants[0] is the loop start, the false result and the action byte; constants[2] and
        // constants[3] are the two ids findNearest accepts.
        constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
        constants[1] = " ".length();
        constants[2] = 0x29 ^ 0x2e;
        constants[3] = 0x6a ^ 0x62;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void activate(int typeId) {
        Npc target = NpcLocator.findById(typeId);
        // With no NPC of the type, there is no camera move and no request.
        if (isNull(target)) {
            return;
        }

        Camera.scrollTo(target.posX, target.posY);
        "".length();
        Player.getInstance().animation = target;
        // template.id equals typeId here, since findById matches only that id.
        Service.getInstance().selectTarget(target.template.id);
    }

    // Nearest NPC whose type id equals constants[2] or constants[3].
    public static Npc findNearest() {
        Npc chosen = null;
        int idx = NpcLocator.constants[0];
        "".length();
        if (null != null) return null;

        while (!atLeast(idx, World.npcs.size())) {
            Npc candidate = (Npc) World.npcs.elementAt(idx);
            // Null entries are skipped, and a candidate replaces the current choice only when
            // strictly closer, so on ties the earliest entry wins.
            if (isNotNull(candidate) && (!notEqual(candidate.template.id, NpcLocator.constants[2]) || isEqual(candidate.template.id, NpcLocator.constants[3])) && ((!isNotNull(chosen)) || (isNotNull(chosen) && isNegative(compareScores(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, chosen.posX, chosen.posY)))))) {
                chosen = candidate;
            }
            ++idx;
        }

        return chosen;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    // Nearest NPC with the given type id, or null.
    public static Npc findById(int typeId) {
        Npc chosen = null;
        int idx = NpcLocator.constants[0];
        "".length();
        if ("   ".length() < -" ".length()) return null;

        while (!atLeast(idx, World.npcs.size())) {
            Npc candidate = (Npc) World.npcs.elementAt(idx);
            // With two matches at distances 30 and 30 the first is kept; at 30 then 20 the second
            // wins.
            if (isNotNull(candidate) && isEqual(candidate.template.id, typeId) && ((!isNotNull(chosen)) || (isNotNull(chosen) && isNegative(compareDistances(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, chosen.posX, chosen.posY)))))) {
                chosen = candidate;
            }
            ++idx;
        }

        return chosen;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    private static int compareScores(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static int compareLevels(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public static void activateEffect(int typeId, int action, int argument) {
        Npc target = NpcLocator.findById(typeId);
        if (isNull(target)) {
            return;
        }

        Camera.scrollTo(target.posX, target.posY);
        "".length();
        Player.getInstance().animation = target;
        Service.getInstance().selectTarget(target.template.id);
        // The action is sent after selectTarget, with constants[0] as its leading byte.
        Service.getInstance().sendAction((byte) NpcLocator.constants[0], typeId, action, argument);
    }

    /**
     * Every method here reads constants, so none works again until cinitclone refills it.
     */
    public static void clears() {
        NpcLocator.constants = null;
    }
}
