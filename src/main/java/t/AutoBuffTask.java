package t;

public class AutoBuffTask extends AutoTask {
    private boolean hsEnabled;
    private boolean buffEnabled;
    private static String[] strings;
    private static int[] ints;

    static {
        Static.regClass(220);
        cinitclone();
    }

    /**
     * The start map and zone are kept as in the attack task. Both flags stay fixed for the task's
     * life.
     */
    public AutoBuffTask(boolean hsEnabled, boolean buffEnabled) {
        super.init();
        startMapId = Navigator.mapId;
        startZoneId = Navigator.zoneId;
        this.hsEnabled = hsEnabled;
        this.buffEnabled = buffEnabled;
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    public static void clears() {
        strings = null;
        ints = null;
    }

    @Override
    public String getTitle() {
        if (isNonZero(hsEnabled ? 1 : 0) && isNonZero(buffEnabled ? 1 : 0)) {
            return strings[ints[0]];
        } else if (isNonZero(hsEnabled ? 1 : 0)) {
            return strings[ints[2]];
        } else {
            return strings[ints[3]];
        }
    }

    @Override
    public void execute() {
        // Each execute call performs at most one cast and returns right after it. Party members
        // are checked before other characters.
        if (isNonZero(isDead(GameChar.getInstance()) ? 1 : 0)) {
            finish(ints[0] != 0);
            return;
        }
        if (isEqual(Navigator.mapId, startMapId) && !isNotEqual(Navigator.zoneId, startZoneId)) {
            int c = ints[0];
            // With buffEnabled, a member whose owner has non-positive anchorY gets a type ints[1]
            // skill. Otherwise hsEnabled casts only for the member at index 0.
            while (!isAtLeast(c, GameWorld.members.size())) {
                PartyMember item = (PartyMember) GameWorld.members.elementAt(c);
                if (isNotNull(item.owner)) {
                    if (isNotPositive(item.owner.anchorY) && isNonZero(buffEnabled ? 1 : 0)) {
                        Skill slot = findReadyEntry(ints[1]);
                        if (isNotNull(slot)) {
                            int oldX = GameChar.getInstance().posX;
                            int oldY = GameChar.getInstance().posY;
                            Navigator.moveTo(item.owner.posX, item.owner.posY);
                            // The 750 ms wait after walking lets the cast happen at the member's
                            // position. The character then teleports back to where it stood.
                            TimeUtil.sleep(750L);
                            GameService.getInstance().castOn(item.itemId);
                            // Stamping startTime keeps findReadyEntry from returning this skill
                            // again until its duration plus 300 ms has passed.
                            slot.startTime = TimeUtil.now();
                            slot.hidden = ints[2] != 0;
                            TimeUtil.sleep(250L);
                            Navigator.teleportTo(oldX, oldY);
                            return;
                        }
                    } else if (isNonZero(hsEnabled ? 1 : 0)) {
                        Skill slot = findReadyEntry(ints[3]);
                        if (isNotNull(slot) && isZero(c)) {
                            int oldX = GameChar.getInstance().posX;
                            int oldY = GameChar.getInstance().posY;
                            // Here the character teleports instead of walking and uses the
                            // selected skill with no wait before it.
                            GameService.getInstance().selectSkill(slot.spriteData.id);
                            Navigator.teleportTo(item.owner.posX, item.owner.posY);
                            GameService.getInstance().useSelectedSkill();
                            slot.startTime = TimeUtil.now();
                            slot.hidden = ints[2] != 0;
                            TimeUtil.sleep(250L);
                            Navigator.teleportTo(oldX, oldY);
                            return;
                        }
                    }
                }
                c++;
            }
            // Next come characters named in AutoSettings.reviveNames, and only those with
            // non-positive anchorY, and only with buffEnabled.
            c = ints[0];
            while (!isAtLeast(c, GameWorld.chars.size())) {
                GameChar npc = (GameChar) GameWorld.chars.elementAt(c);
                if (isNotPositive(npc.anchorY) && isNonZero(buffEnabled ? 1 : 0) && isNonZero(AutoSettings.reviveNames.contains(npc.name) ? 1 : 0)) {
                    Skill slot = findReadyEntry(ints[1]);
                    if (isNotNull(slot)) {
                        int oldX = GameChar.getInstance().posX;
                        int oldY = GameChar.getInstance().posY;
                        Navigator.moveTo(npc.posX, npc.posY);
                        TimeUtil.sleep(750L);
                        GameService.getInstance().castOn(npc.animStartFrame);
                        slot.startTime = TimeUtil.now();
                        slot.hidden = ints[2] != 0;
                        TimeUtil.sleep(250L);
                        Navigator.teleportTo(oldX, oldY);
                        return;
                    }
                }
                c++;
            }
        } else {
            returnTo(startMapId, startZoneId);
        }
    }

    // first skill of the given type whose cooldown (plus 300 ms) has passed
    private static Skill findReadyEntry(int type) {
        int j = ints[0];
        while (!isAtLeast(j, GameChar.getInstance().owner.size())) {
            Skill slot = (Skill) GameChar.getInstance().owner.elementAt(j);
            // With duration 5000 and startTime 1000, the skill is returned from now() 6300 on. The
            // result is null when the list is empty or no skill of that type is ready.
            if (isEqual(slot.spriteData.type, type) && isNonNegative(compareTime(TimeUtil.now() - slot.startTime, slot.duration + 300L))) {
                return slot;
            }
            j++;
        }
        return null;
    }

    private static boolean isNotEqual(int a, int b) { return a != b; } private static boolean isAtLeast(int a, int b) { return a >= b; } private static boolean isNotPositive(int value) { return value <= 0; } private static boolean isZero(int value) { return value == 0; } private static boolean isNonZero(int value) { return value != 0; } private static int compareTime(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; } private static boolean isNonNegative(int value) { return value >= 0; } private static boolean isEqual(int a, int b) { return a == b; } private static boolean isNotNull(Object value) { return value != null; }

    private static void initStrings() {
        strings = new String[ints[4]];
        strings[ints[0]] = "Auto Buff & HS";
        strings[ints[2]] = "Auto Buff";
        strings[ints[3]] = "Auto HS";
    }

    private static void initInts() {
        ints = new int[6];
        ints[0] = (40 ^ 10) & ~(164 ^ 134);
        ints[1] = 66 ^ 12 ^ (217 ^ 147);
        ints[2] = 26 ^ 27;
        ints[3] = 9 & ~10 ^ 3;
        ints[4] = 76 ^ 79;
        ints[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
    }
}
