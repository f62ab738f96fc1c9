/*
 * Automates support actions for party members and nearby players while the player stays in the map
 * and zone captured at construction. Each update does at most one action. It idles when the player
 * is busy, walks back when outside the home zone, and otherwise scans the party list and then the
 * world player list for the first target it can act on. A target whose hitFrames is zero or less
 * is reached by a jump and given a ready type 4 skill, then the player walks back. Buffing uses a
 * ready type 2 skill on the first party entry only. The two constructor flags choose which actions
 * run and which name is shown.
 */
package game;

public class AutoBuff extends AutoTask {
    private boolean hsEnabled;
    private boolean buffEnabled;
    private static String[] labels;
    private static int[] constants;

    static {
        Static.regClass(220);
        cinitclone();
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    @Override
    public void update() {
        // constants[0] is 0, so idle receives false here, whereas AutoAttack passes true.
        if (isNonZero(isBusy(Player.getInstance()) ? 1 : 0)) {
            this.idle(constants[0] != 0);
            return;
        }
        if (isEqual(Navigator.mapId, this.mapId) && !isNotEqual(Navigator.zoneId, this.zoneId)) {
            int i = constants[0];
            "".length();
            if (" ".length() <= ((0xd5 ^ 0xc1) & ~(0xbc ^ 0xa8))) {
                return;
            }
            // Every successful action ends update with a return, so only the first qualifying
            // member is handled; later ones wait for the next update call.
            for (; !isAtLeast(i, World.partyList.size()); i++) {
                PartyMember member = (PartyMember) World.partyList.elementAt(i);
                if (isNotNull((Object) member.game)) {
                    // A member with hitFrames of zero or less reaches the buff branch only when
                    // hsEnabled is false. When hsEnabled is true but no type 4 skill is ready,
                    // nothing is done for that member.
                    if (isNonPositive(member.game.hitFrames) && isNonZero(this.hsEnabled ? 1 : 0)) {
                        Skill skill = findReadySkill(constants[1]);
                        if (isNotNull((Object) skill)) {
                            // The current position is saved first so the player can be moved back
                            // after the skill has been used.
                            int myX = Player.getInstance().posX;
                            int myY = Player.getInstance().posY;
                            Navigator.jumpTo(member.game.posX, member.game.posY);
                            "".length();
                            TimeUtil.sleep(750L);
                            GameService.getInstance().useSkillOnPlayer(member.playerId);
                            // Stamping startMillis right after the request makes findReadySkill
                            // count this skill's cooldown from now.
                            skill.startMillis = TimeUtil.now();
                            skill.flashing = constants[2] != 0;
                            TimeUtil.sleep(250L);
                            Navigator.moveTo(myX, myY);
                            "".length();
                            return;
                        }
                    } else if (isNonZero(this.buffEnabled ? 1 : 0)) {
                        Skill skill = findReadySkill(constants[3]);
                        // isZero(i) limits buffing to index 0 of World.partyList, so no other
                        // member is buffed by this branch.
                        if (isNotNull((Object) skill) && isZero(i)) {
                            int myX = Player.getInstance().posX;
                            int myY = Player.getInstance().posY;
                            // Unlike the path for low hitFrames, the skill is selected first and
                            // then triggered with useSkill after walking to the member, instead of
                            // being aimed with a player id.
                            GameService.getInstance().selectSkill(skill.info.id);
                            Navigator.moveTo(member.game.posX, member.game.posY);
                            "".length();
                            GameService.getInstance().useSkill();
                            skill.startMillis = TimeUtil.now();
                            skill.flashing = constants[2] != 0;
                            TimeUtil.sleep(250L);
                            Navigator.moveTo(myX, myY);
                            "".length();
                            return;
                        }
                    }
                }
            }
            int j = constants[0];
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
            for (; !isAtLeast(j, World.players.size()); j++) {
                Player player = (Player) World.players.elementAt(j);
                // Outside the party, only players whose label2 is contained in Settings.gameScreen
                // are helped, and only when hsEnabled is set. This loop has no buff branch.
                if (isNonPositive(player.hitFrames) && isNonZero(this.hsEnabled ? 1 : 0) && isNonZero(Settings.gameScreen.contains(player.label2) ? 1 : 0)) {
                    Skill skill = findReadySkill(constants[1]);
                    if (isNotNull((Object) skill)) {
                        int myX = Player.getInstance().posX;
                        int myY = Player.getInstance().posY;
                        Navigator.jumpTo(player.posX, player.posY);
                        "".length();
                        TimeUtil.sleep(750L);
                        // For a world player the id passed is its baseY field, where party members
                        // pass playerId.
                        GameService.getInstance().useSkillOnPlayer(player.baseY);
                        skill.startMillis = TimeUtil.now();
                        skill.flashing = constants[2] != 0;
                        TimeUtil.sleep(250L);
                        Navigator.moveTo(myX, myY);
                        "".length();
                        return;
                    }
                }
            }
            return;
        }
        this.returnToZone(this.mapId, this.zoneId);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void initConstants() {
    constants = new int[6];
        constants[0] = (0x28 ^ 0xa) & ~(0xa4 ^ 0x86);
        constants[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
    }

    // Finds an own skill of the given type whose cooldown (plus 300 ms) has passed.
    private static Skill findReadySkill(int type) {
    int index = constants[0];
        "".length();
        if ((0xc2 ^ 0xc6) < -" ".length()) {
            return null;
        }
        for (; !isAtLeast(index, Player.getInstance().attackList.size()); index++) {
            Skill skill = (Skill) Player.getInstance().attackList.elementAt(index);
            // Example: duration 5000 and startMillis 10000 make the skill ready at now = 15300,
            // where elapsed 5300 equals duration + 300 and compareTimes returns 0. At 15299 it
            // returns -1 and the search moves on. The first matching skill in attackList is
            // returned, or null if none matches.
            if (isEqual(skill.info.type, type) && isNonNegative(AutoBuff.compareTimes(TimeUtil.now() - skill.startMillis, skill.duration + 300L))) {
                return skill;
            }
        }
        return null;
    }

    private static int compareTimes(long first, long second) {
        // Three-way comparison of two longs returning -1, 0 or 1, so callers can test the sign
        // with the int helpers.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    @Override
    public String getName() {
        // With neither flag set, the name falls through to the last label, the same as with
        // hsEnabled alone.
        if (isNonZero(this.buffEnabled ? 1 : 0) && isNonZero(this.hsEnabled ? 1 : 0)) {
            return labels[constants[0]];
        }
        if (isNonZero(this.buffEnabled ? 1 : 0)) {
            return labels[constants[2]];
        }
        return labels[constants[3]];
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    public AutoBuff(boolean buffEnabled, boolean hsEnabled) {
        super.init();
        // The zone that is current when the task is created becomes the one update checks against
        // and returns to.
        this.mapId = Navigator.mapId;
        this.zoneId = Navigator.zoneId;
        this.buffEnabled = buffEnabled;
        this.hsEnabled = hsEnabled;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initLabels() {
    // constants[4] is 3, giving one slot for each name getName can return, at indices 0, 1 and 2.
    labels = new String[constants[4]];
        labels[constants[0]] = "Auto Buff & HS";
        labels[constants[2]] = "Auto Buff";
        labels[constants[3]] = "Auto HS";
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void clears() {
        labels = null;
        constants = null;
    }
}
