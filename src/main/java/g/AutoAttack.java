/*
 * Drives automatic combat in one map and zone. The constructor records the current World map and
 * zone. Each update then does one of three things: it handles the actor's death, it attacks and
 * approaches a target found by AutoTask, or it walks back to the recorded area. Static
 * initialisation fills the tables that supply the flag, step value and label used by these
 * methods.
 */
package g;

public class AutoAttack extends AutoTask {

    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(235);
        cinitclone();
    }

    /**
     * Captures the location when the task is created, so the task stays bound to where it started
     * even if the player later moves.
     */
    public AutoAttack() {
        super.init();
        mapId = World.mapId;
        zoneId = World.zoneId;
    }
    
    @Override
    public void update() {
        if (Actor.getInstance().hp <= 0) {
            super.handleDeath(constants[0] != 0);
            return;
        }

        if (World.mapId == mapId && World.zoneId == zoneId) {
            // findTarget runs separately for attack and approach, so each call gets a freshly
            // searched target.
            super.attack(constants[1], super.findTarget(constants[0] != 0, Actor.enabledDk, Actor.enabled));
            super.approach(constants[1], super.findTarget(constants[0] != 0, Actor.enabledDk, Actor.enabled));
        } else {
            returnToZone(mapId, zoneId);
        }
    }

    @Override
    protected Waypoint nextWaypoint(Actor target, int select, int oldSelect, Actor self, boolean m) {
        if (AutoConfig.isMuted && AutoConfig.presetLists[World.mapId].size() > 0) {
            super.applyPreset(oldSelect, m);
        }
        return super.waypointAt(target.posX, target.posY);
    }

    @Override
    public String getName() {
        return strings[constants[2]];
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 1;
        constants[1] = -1;
        constants[2] = '4' & 3;
        constants[3] = 8;
        constants[4] = 2;
    }

    private static void initStrings() {
        strings = new String[constants[0]];
        strings[constants[2]] = "Tự đánh";
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    public static void clears() {
        constants = null;
        strings = null;
    }
}
