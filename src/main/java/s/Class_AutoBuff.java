/*
 * Casts at most one support skill per update call: revives dead party members, buffs the first
 * party member, and revives dead non-party players listed in the revive settings. Revive and buff
 * each depend on the flag given to the constructor. Skills are found with findReadySkill, and a
 * skill's startTime is reset after each cast so the same skill is not reused until its cooldown
 * and margin pass. As in the other auto functions, update stops when shouldStop says so and calls
 * goBack when the tile or direction drifts from the values recorded at construction.
 */
package s;

public class Class_AutoBuff extends Class_AutoFunction
{
    private static int[] intConsts;
    /**
     * Chosen at construction and never changed afterwards; together with buffEnabled it also
     * selects the name that getName returns.
     */
    private boolean reviveEnabled;
    private boolean buffEnabled;
    private static String[] strings;
    
    private static void initInts() {
        (Class_AutoBuff.intConsts = new int[0x4 ^ 0x2])[0] = (((0x80 ^ 0xA2) & ~(0x75 ^ 0x57)) ^ (0xAC ^ 0xAC));
        Class_AutoBuff.intConsts[1] = ((0xB0 ^ 0x8E) ^ (0xDE ^ 0xE4));
        Class_AutoBuff.intConsts[2] = " ".length();
        Class_AutoBuff.intConsts[3] = "  ".length();
        Class_AutoBuff.intConsts[4] = "   ".length();
        Class_AutoBuff.intConsts[5] = ((0x92 ^ 0xA2 ^ (0x9B ^ 0xBB)) ^ (0x58 ^ 0x40));
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isGreaterEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static void initStrings() {
        (Class_AutoBuff.strings = new String[Class_AutoBuff.intConsts[4]])[Class_AutoBuff.intConsts[0]] = "Auto Buff & HS";
        Class_AutoBuff.strings[Class_AutoBuff.intConsts[2]] = "Auto Buff";
        Class_AutoBuff.strings[Class_AutoBuff.intConsts[3]] = "Auto HS";
    }
    
    private static int compare(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? (0x1B ^ 0x1B) : " ".length());
    }
    
    static {
        Static.regClass(220);
        cinitclone();
    }
    
    public Class_AutoBuff(final boolean buffEnabled, final boolean reviveEnabled) {
        super.initialize();
        super.startBlockTile = Class_MapControl.blockTile;
        super.startDirection = Class_MapControl.direction;
        this.buffEnabled = buffEnabled;
        this.reviveEnabled = reviveEnabled;
    }
    
    public static void cinitclone() {
        initInts();
        initStrings();
    }
    
    // a skill is ready once its cooldown plus a 300 ms margin has passed
    private static Class_Skill findReadySkill(final int n) {
        // Skills are scanned in list order, so the first skill of the requested type that is ready
        // wins. compare yields -1, 0 or 1, so isNonNegative means the elapsed time is at least
        // duration + 300. For example, with startTime 5000 and duration 1000, the skill becomes
        // ready at now() = 6300.
        int i = Class_AutoBuff.intConsts[0];
        "".length();
        if (-" ".length() >= 0) {
            return null;
        }
        while (!isGreaterEqual(i, Class_Character.getInstance().skills.size())) {
            final Class_Skill skill = (Class_Skill) Class_Character.getInstance().skills.elementAt(i);
            if (isEqual(skill.info.type, n) && isNonNegative(compare(Class_Timing.now() - skill.startTime, skill.duration + 300L))) {
                return skill;
            }
            ++i;
        }
        return null;
    }
    
    @Override
    public void update() {
        // shouldStop is inherited and is given the player character; when it returns true, the
        // function stops with true and nothing is cast.
        if (isNonZero(shouldStop(Class_Character.getInstance()) ? 1 : 0)) {
            super.stop(Class_AutoBuff.intConsts[0] != 0);
            return;
        }
        if (isEqual(Class_MapControl.blockTile, super.startBlockTile) && !isNotEqual(Class_MapControl.direction, super.startDirection)) {
            int i = Class_AutoBuff.intConsts[0];
            "".length();
            if (" ".length() <= 0) {
                return;
            }
            while (!isGreaterEqual(i, Class_World.partyMembers.size())) {
                final Class_PartyMember member = (Class_PartyMember) Class_World.partyMembers.elementAt(i);
                // Party entries without a character object are skipped.
                if (isNotNull(member.character)) {
                    // A member gets the revive branch only when it is dead and revive is on;
                    // otherwise the buff branch below is tried, including for a dead member when
                    // revive is off.
                    if (isNonPositive(member.character.hp) && isNonZero(this.reviveEnabled ? 1 : 0)) {
                        final Class_Skill skill = findReadySkill(Class_AutoBuff.intConsts[1]);
                        if (isNotNull(skill)) {
                            final int x = Class_Character.getInstance().x;
                            final int y = Class_Character.getInstance().y;
                            // The character's own position is saved first and scrolled back to
                            // after the cast. The 750 ms wait comes between moving next to the
                            // target and sending the revive.
                            Class_MapControl.moveTo(member.character.x, member.character.y);
                            "".length();
                            Class_Timing.sleep(750L);
                            Class_Service.getInstance().castSkillOnPlayer(member.id);
                            // Resetting startTime makes findReadySkill skip this skill until its
                            // duration plus 300 ms has passed again.
                            skill.startTime = Class_Timing.now();
                            skill.active = (Class_AutoBuff.intConsts[2] != 0);
                            Class_Timing.sleep(250L);
                            Class_MapControl.scrollTo(x, y);
                            "".length();
                            // Returning here limits each update call to one cast; later members
                            // and players are handled on later calls.
                            return;
                        }
                    }
                    else if (isNonZero(this.buffEnabled ? 1 : 0)) {
                        final Class_Skill skill = findReadySkill(Class_AutoBuff.intConsts[3]);
                        // Buffs go only to the party entry at index 0, even when a ready buff
                        // skill exists.
                        if (isNotNull(skill) && isZero(i)) {
                            final int x = Class_Character.getInstance().x;
                            final int y = Class_Character.getInstance().y;
                            // Unlike revive, buffing selects the skill and scrolls the view to the
                            // member rather than moving the character, then casts without a player
                            // id.
                            Class_Service.getInstance().selectSkill(skill.info.id);
                            Class_MapControl.scrollTo(member.character.x, member.character.y);
                            "".length();
                            Class_Service.getInstance().castSkill();
                            skill.startTime = Class_Timing.now();
                            skill.active = (Class_AutoBuff.intConsts[2] != 0);
                            Class_Timing.sleep(250L);
                            Class_MapControl.scrollTo(x, y);
                            "".length();
                            return;
                        }
                    }
                }
                ++i;
            }
            int j = Class_AutoBuff.intConsts[0];
            "".length();
            if ("  ".length() >= "   ".length()) {
                return;
            }
            // This pass is reached only when no party cast happened during this call.
            while (!isGreaterEqual(j, Class_World.players.size())) {
                final Class_Character character = (Class_Character) Class_World.players.elementAt(j);
                // Outside the party, only dead players whose names are in reviveList are revived,
                // and only with revive on; buffs are never cast here.
                if (isNonPositive(character.hp) && isNonZero(this.reviveEnabled ? 1 : 0) && isNonZero(Class_Settings.reviveList.contains(character.name) ? 1 : 0)) {
                    final Class_Skill skill = findReadySkill(Class_AutoBuff.intConsts[1]);
                    if (isNotNull(skill)) {
                        final int x = Class_Character.getInstance().x;
                        final int y = Class_Character.getInstance().y;
                        Class_MapControl.moveTo(character.x, character.y);
                        "".length();
                        Class_Timing.sleep(750L);
                        Class_Service.getInstance().castSkillOnPlayer(character.id);
                        skill.startTime = Class_Timing.now();
                        skill.active = (Class_AutoBuff.intConsts[2] != 0);
                        Class_Timing.sleep(250L);
                        Class_MapControl.scrollTo(x, y);
                        "".length();
                        return;
                    }
                }
                ++j;
            }
        }
        else {
            super.goBack(super.startBlockTile, super.startDirection);
        }
    }
    
    @Override
    public String getName() {
        // Both flags give strings[0], buff alone gives strings[2], and every other case, including
        // both flags false, gives strings[3].
        if (isNonZero(this.buffEnabled ? 1 : 0) && isNonZero(this.reviveEnabled ? 1 : 0)) {
            return Class_AutoBuff.strings[Class_AutoBuff.intConsts[0]];
        }
        if (isNonZero(this.buffEnabled ? 1 : 0)) {
            return Class_AutoBuff.strings[Class_AutoBuff.intConsts[2]];
        }
        return Class_AutoBuff.strings[Class_AutoBuff.intConsts[3]];
    }
    
    public static void clears() {
        Class_AutoBuff.strings = null;
        Class_AutoBuff.intConsts = null;
    }
}
