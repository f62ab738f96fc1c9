/*
 * Runs one auto-attack step per update while the player's forwardSpeed stays positive, and stops
 * otherwise. The constructor records Bot's flagBits and health, and each update compares the live
 * values against that snapshot. While both match, it finds a target and both attacks and follows
 * it; once either differs, returnTo is handed the saved pair.
 */
package r;

public class AutoAttack extends AutoTask {
    private static String[] names;
    private static int[] values;
    static {
        Static.regClass(235);
        cinitclone();
    }

    public AutoAttack() {
        super.init();

        savedFlagBits = Bot.flagBits;
        savedHealth = Bot.health;
    }

    @Override
    public void update() {
        if (GameChar.myChar().forwardSpeed <= 0) {
            super.stop(values[0] != 0);

            return;
        }

        if (Bot.flagBits == savedFlagBits && Bot.health == savedHealth) {
            // findTarget runs separately for attack and for follow, so the two calls may pick
            // different targets if the scene changes in between; the boolean is true and the int
            // argument is -1.
            super.attack(values[1], super.findTarget(values[0] != 0, GameChar.dark, GameChar.paused2));
            super.follow(values[1], super.findTarget(values[0] != 0, GameChar.dark, GameChar.paused2));
        } else {
            returnTo(savedFlagBits, savedHealth);
        }
    }

    @Override
    protected MoveResult move(GameChar p, int i, int j, GameChar player, boolean farAway) {
        // Bot.flagBits indexes mobLists directly, so it must lie within that array whenever the
        // mob list is on.
        if ((Settings.useMobList) && (Settings.mobLists[Bot.flagBits].size() > 0)) {
            super.attackNearby(j, farAway);
        }

        // Movement always ends at p's position, whether or not nearby mobs were attacked first.
        return super.moveTo(p.posX, p.posY);
    }

    @Override
    public String getName() {
        return names[values[2]];
    }

    private static void initNames() {
        names = new String[values[0]];

        names[values[2]] = "Tự đánh";
    }

    private static void initValues() {
        values = new int[5];

        values[0] = 1;
        values[1] = -1;
        values[2] = 0;
        values[3] = 8;
        values[4] = 2;
    }

    /**
     * initValues must run first because initNames sizes its array from values[0] (one slot).
     */
    public static void cinitclone() {
        initValues();
        initNames();
    }

    public static void clears() {
        values = null;
        names = null;
    }
}
