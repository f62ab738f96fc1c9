/*
 * Auto-kill task: on each update a dead player is revived; otherwise the task fights on its map or
 * walks back to it. On the right map, and also in the right zone unless the map is special, it
 * picks a target through AutoTask, walks toward it and attacks. Anywhere else it asks goToMap for
 * the map and zone.
 */
package m;

public class AutoFightTask extends AutoTask
{
    private int kind;
    private boolean game;

    /**
     * The zone is handed to goToMap and compared with World.zoneId. The game
     * field caches whether the map is a game map.
     */
    public AutoFightTask(final int kind, final int mapId, final int zone)
    {
        init();
        this.kind = kind;
        this.map = mapId;
        this.zone = zone;
        this.game = GameMap.isSpecialMap(this.map);
    }

    @Override
    public void update()
    {
        // Death is checked first. constants[0] is 1, so this calls recover(true) and each death
        // asks to revive in place.
        if (isNonZero(isDead(Player.getInstance()) ? 1 : 0))
            super.recover(AutoFightTask.constants[0] != 0);
        else
        {
            if (isEqual(World.mapId, this.map) && (!isZero(this.game ? 1 : 0) || !isDifferent(World.zoneId, this.zone)))
            {
                // The nearest flag is true, and Player.lockTarget and freezeFlag are passed as
                // pickTarget's skipBoss and skipElite.
                final Actor target = super.pickTarget(AutoFightTask.constants[0] != 0, Player.lockTarget, Player.freezeFlag);
                super.walkTo(this.kind, target);
                // constants[1] is -1, so attackAt keeps the selected skill and sends no
                // selectSkill.
                super.attackAt(AutoFightTask.constants[1], target);
            }
            else
                super.goToMap(this.map, this.zone);
        }
    }

    @Override
    public String getLabel()
    {
        // constants[2] is (1 ^ -1) & 1 = -2 & 1 = 0, the only slot of labels.
        return AutoFightTask.labels[AutoFightTask.constants[2]];
    }

    private static String[] labels = null;
    private static int[] constants;

    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }

    private static boolean isEqual(final int left, final int right)
    {
        return left == right;
    }

    private static boolean isDifferent(final int left, final int right)
    {
        return left != right;
    }

    private static boolean isZero(final int value)
    {
        return value == 0;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        (AutoFightTask.constants = new int[4])[0] = " ".length();
        AutoFightTask.constants[1] = -" ".length();
        AutoFightTask.constants[2] = (" ".length() ^ -" ".length()) & " ".length();
        AutoFightTask.constants[3] = "  ".length();
    }

    private static void initLabels() {
        (AutoFightTask.labels = new String[AutoFightTask.constants[0]])[AutoFightTask.constants[2]] = "Auto t\u00e0n s\u00e1t";
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void clears() {
        AutoFightTask.labels = null;
        AutoFightTask.constants = null;
    }
}
