/*
 * Runs a repeating helper that casts one ready skill of one of two kinds on a nearby target,
 * either a mob's character or a player named in Settings.currentMenu, then scrolls the view back
 * to where the player's own character stood. The constructor captures MapState.flags and
 * MapState.direction, and execute only searches for targets while both still match, otherwise
 * calling returnTo with the captured pair. findPendingSkill decides readiness from each slot's
 * startTime and duration. The static index and label tables are built by cinitclone in the static
 * initializer and dropped by clears, so execute and getName depend on them.
 */
package b;

public class AutoBuffTask extends AutoTask {
    private boolean buffEnabled;
    private boolean healEnabled;
    private static String[] labels;
    private static int[] indexes;

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    @Override
    public void execute() {
        // Stops the task when there is no current character or its currentSpeed is zero or below.
        if (isZero(isNotNull(GameCharacter.getInstance()) ? 1 : 0) || isNotPositive(GameCharacter.getInstance().currentSpeed)) {
            stop(indexes[0] != 0);
            return;
        }
        // Target search runs only while the map state equals the baseline taken in the
        // constructor; any change falls through to returnTo below.
        if (isEqual(MapState.flags, savedFlags) && !isNotEqual(MapState.direction, savedDirection)) {
            for (int i = indexes[0]; !isAtLeast(i, World.mobs.size()); i++) {
                MobEntry mob = (MobEntry) World.mobs.elementAt(i);
                if (isNotNull(mob.character)) {
                    // A mob whose character has non-positive speed gets the heal path only when
                    // healing is enabled; when healing is off, that same mob falls to the buff
                    // branch instead.
                    if (isNotPositive(mob.character.currentSpeed) && isNonZero(healEnabled ? 1 : 0)) {
                        SkillSlot skill = findPendingSkill(indexes[1]);
                        if (isNotNull(skill)) {
                            int oldX = GameCharacter.getInstance().posX;
                            int oldY = GameCharacter.getInstance().posY;
                            // Moves toward the target, waits 750 ms, casts on the mob id, then
                            // stamps startTime so findPendingSkill skips this slot for its
                            // duration plus 300 ms. After a 250 ms wait the view scrolls back and
                            // the method returns, so each call casts at most once.
                            MapState.tryMoveTo(mob.character.posX, mob.character.posY);
                            "".length();
                            Clock.sleep(750L);
                            GameService.getInstance().castOnTarget(mob.id);
                            skill.startTime = Clock.now();
                            skill.started = indexes[2] != 0;
                            Clock.sleep(250L);
                            MapState.scrollToPosition(oldX, oldY);
                            "".length();
                            return;
                        }
                    } else if (isNonZero(buffEnabled ? 1 : 0)) {
                        SkillSlot skill = findPendingSkill(indexes[3]);
                        // The buff is applied only to the mob entry at index zero, even though the
                        // loop visits every entry.
                        if (isNotNull(skill) && isZero(i)) {
                            int oldX = GameCharacter.getInstance().posX;
                            int oldY = GameCharacter.getInstance().posY;
                            // Unlike the heal path, the buff selects the skill by id and scrolls
                            // to the target without moving or waiting before castSkill.
                            GameService.getInstance().selectSkill(skill.data.skillId);
                            MapState.scrollToPosition(mob.character.posX, mob.character.posY);
                            "".length();
                            GameService.getInstance().castSkill();
                            skill.startTime = Clock.now();
                            skill.started = indexes[2] != 0;
                            Clock.sleep(250L);
                            MapState.scrollToPosition(oldX, oldY);
                            "".length();
                            return;
                        }
                    }
                }
            }
            // Player heals reach only players whose displayName is contained in
            // Settings.currentMenu; mobs are checked first, so a ready mob target wins.
            for (int i = indexes[0]; !isAtLeast(i, World.players.size()); i++) {
                GameCharacter player = (GameCharacter) World.players.elementAt(i);
                if (isNotPositive(player.currentSpeed) && isNonZero(healEnabled ? 1 : 0)
                        && isNonZero(Settings.currentMenu.contains(player.displayName) ? 1 : 0)) {
                    SkillSlot skill = findPendingSkill(indexes[1]);
                    if (isNotNull(skill)) {
                        int oldX = GameCharacter.getInstance().posX;
                        int oldY = GameCharacter.getInstance().posY;
                        MapState.tryMoveTo(player.posX, player.posY);
                        "".length();
                        Clock.sleep(750L);
                        GameService.getInstance().castOnTarget(player.animState2);
                        skill.startTime = Clock.now();
                        skill.started = indexes[2] != 0;
                        Clock.sleep(250L);
                        MapState.scrollToPosition(oldX, oldY);
                        "".length();
                        return;
                    }
                }
            }
            // Nothing was ready or eligible, so this call does nothing and the baseline is kept.
            return;
        }
        returnTo(savedFlags, savedDirection);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initIndexes() {
        indexes = new int[6];
        indexes[0] = (0x28 ^ 0xa) & ~(0xa4 ^ 0x86);
        indexes[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
        indexes[2] = " ".length();
        indexes[3] = "  ".length();
        indexes[4] = "   ".length();
        indexes[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
    }

    /**
     * Returns the first slot whose data.type equals kind and whose elapsed time since startTime is
     * at least duration + 300 ms, or null if none qualifies. Example: startTime 10000 and duration
     * 5000 are ready at 15300 (elapsed 5300 compares as 0) but not at 15299 (compares as -1).
     */
    private static SkillSlot findPendingSkill(int kind) {
        for (int i = indexes[0]; !isAtLeast(i, GameCharacter.getInstance().actors.size()); i++) {
            SkillSlot pending = (SkillSlot) GameCharacter.getInstance().actors.elementAt(i);
            if (isEqual(pending.data.type, kind)
                    && isNonNegative(compareLong(Clock.now() - pending.startTime, pending.duration + 300L))) {
                return pending;
            }
        }
        return null;
    }

    /**
     * Three-way comparison giving -1, 0 or 1, so callers can test the long difference with
     * isNonNegative.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Both flags give the combined label, buff alone gives "Auto Buff", and every other case,
     * including both disabled, gives "Auto HS".
     */
    @Override
    public String getName() {
        if (isNonZero(buffEnabled ? 1 : 0) && isNonZero(healEnabled ? 1 : 0)) {
            return labels[indexes[0]];
        }
        return isNonZero(buffEnabled ? 1 : 0) ? labels[indexes[2]] : labels[indexes[3]];
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * The current map flags and direction become the baseline that execute compares against on
     * each run.
     */
    public AutoBuffTask(boolean buffEnabled, boolean healEnabled) {
        super.init();
        savedFlags = MapState.flags;
        savedDirection = MapState.direction;
        this.buffEnabled = buffEnabled;
        this.healEnabled = healEnabled;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Indexes must be built before labels, since initLabels sizes and fills its array through
     * them.
     */
    public static void cinitclone() {
        initIndexes();
        initLabels();
    }

    private static void initLabels() {
        labels = new String[indexes[4]];
        labels[indexes[0]] = "Auto Buff & HS";
        labels[indexes[2]] = "Auto Buff";
        labels[indexes[3]] = "Auto HS";
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * After this, execute and getName fail with a NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        labels = null;
        indexes = null;
    }

    static {
        Static.regClass(220);
        cinitclone();
    }
}
