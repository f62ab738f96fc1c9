package f;

public class AutoBuffRevive extends AutoFeature {
    private boolean buffEnabled;  // Kích hoạt tự buff
    private boolean healEnabled;  // Kích hoạt tự hồi sinh

    private static String[] labels;
    private static int[] ints;

    static {
        Static.regClass(220);
        AutoBuffRevive.cinitclone();
    }

    public AutoBuffRevive(boolean enableBuff, boolean enableRevive) {
        super.init();
        this.mapId = MapManager.mapId;
        zoneId = MapManager.zoneId;
        this.buffEnabled = enableBuff;
        this.healEnabled = enableRevive;
    }

    @Override
    public void update() {
        if (!isNotNull(Player.getInstance()) || isNotPositive(Player.getInstance().current)) handlePlayerState(ints[0] != 0);
        else if (equalsInt(MapManager.mapId, mapId) && !notEquals(MapManager.zoneId, zoneId)) {
            for (int i = ints[0]; !isAtLeast(i, GameWorld.partyMembers.size()); i++) {
                PartyMember member = (PartyMember) GameWorld.partyMembers.elementAt(i);
                if (isNotNull(member.game)) if (isNotPositive(member.game.current) && isNonZero(healEnabled ? 1 : 0)) {
                    SkillEntry skill = findReadyEntry(ints[1]);
                    if (isNotNull(skill)) {
                        int x = Player.getInstance().posX;
                        int y = Player.getInstance().posY;
                        MapManager.moveTo(member.game.posX, member.game.posY);
                        TimeUtil.sleep(750);
                        GameService.getInstance().revive(member.playerId);
                        skill.startTime = TimeUtil.currentTime();
                        skill.flashing = ints[2] != 0;
                        TimeUtil.sleep(250);
                        MapManager.teleportTo(x, y);
                        return;
                    }
                } else if (isNonZero(buffEnabled ? 1 : 0)) {
                    SkillEntry skill = findReadyEntry(ints[3]);
                    if (isNotNull(skill) && isZero(i)) {
                        int x = Player.getInstance().posX;
                        int y = Player.getInstance().posY;
                        GameService.getInstance().selectSkill(skill.template.type);
                        MapManager.teleportTo(member.game.posX, member.game.posY);
                        GameService.getInstance().useSkill();
                        skill.startTime = TimeUtil.currentTime();
                        skill.flashing = ints[2] != 0;
                        TimeUtil.sleep(250);
                        MapManager.teleportTo(x, y);
                        return;
                    }
                }
            }
            for (int i = ints[0]; !isAtLeast(i, GameWorld.players.size()); i++) {
                Player player = (Player) GameWorld.players.elementAt(i);
                if (isNotPositive(player.current) && isNonZero(healEnabled ? 1 : 0) && isNonZero(AutoSettings.pendingList.contains(player.displayName) ? 1 : 0)) {
                    SkillEntry skill = findReadyEntry(ints[1]);
                    if (isNotNull(skill)) {
                        int x = Player.getInstance().posX;
                        int y = Player.getInstance().posY;
                        MapManager.moveTo(player.posX, player.posY);
                        TimeUtil.sleep(750);
                        GameService.getInstance().revive(player.centerX);
                        skill.startTime = TimeUtil.currentTime();
                        skill.flashing = ints[2] != 0;
                        TimeUtil.sleep(250);
                        MapManager.teleportTo(x, y);
                        return;
                    }
                }
            }
        }
        else returnToMap(mapId, zoneId);
    }

    @Override
    public String getName() {
        return isNonZero(buffEnabled ? 1 : 0) && isNonZero(healEnabled ? 1 : 0)
            ? labels[ints[0]]
            : (isNonZero(buffEnabled ? 1 : 0) ? labels[ints[2]] : labels[ints[3]]);
    }

    // Returns the skill with the given id once its cooldown (plus a margin) has passed
    private static SkillEntry findReadyEntry(int itemId) {
        for (int i = ints[0]; !isAtLeast(i, Player.getInstance().entries.size()); i++) {
            SkillEntry skill = (SkillEntry) Player.getInstance().entries.elementAt(i);
            if (equalsInt(skill.template.id, itemId))
                if (isNonNegative(compareLong(TimeUtil.currentTime() - skill.startTime, skill.duration + 300L)))
                    return skill;
        }
        return null;
    }

    public static void cinitclone() {
        initInts();
        initStrings();
    }

    private static void initInts() {
        ints = new int[6];
        ints[0] = (0xa ^ 0x28) & ~(0x86 ^ 0xa4);
        ints[1] = 0x4e ^ 0x4a;
        ints[2] = " ".length();
        ints[3] = "  ".length();
        ints[4] = "   ".length();
        ints[5] = 226 + 154 - 231 + 157 ^ 145 + 91 - 175 + 253;
    }

    private static void initStrings() {
        labels = new String[ints[4]];
        labels[ints[0]] = "Auto Buff & HS";
        labels[ints[2]] = "Auto Buff";
        labels[ints[3]] = "Auto HS";
    }

    public static void clears() {
        labels = null;
        ints = null;
    }

    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isNotPositive(int n) { return n <= 0; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNonNegative(int n) { return n >= 0; }
    private static boolean notEquals(int a, int b) { return a != b; }
    private static boolean equalsInt(int a, int b) { return a == b; }
    private static boolean isZero(int n) { return n == 0; }
    private static boolean isNotNull(Object o) { return o != null; }
    private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

}
