/*
 * Runs one step of a repeating automated task. While the player is on the map and zone captured at
 * construction, it looks for a party member or a listed character who meets the skill conditions,
 * casts a ready skill on them and then goes back to the starting spot. Each call casts at most
 * once and returns. When the player is elsewhere it asks the base task to travel back. If the
 * player is gone or has a non-positive homeX, it stops. The static labels and indices tables are
 * built when the class loads and must not be read after clears() sets them to null.
 */
package p;

public class Class_AutoBuff extends Class_AutoTask
{
    /**
     * Turns on the select-then-walk branch in execute(), and the label chosen by getName().
     */
    private boolean healEnabled;

    /**
     * Turns on the teleport-and-cast branches for party members and listed characters.
     */
    private boolean buffEnabled;

    /**
     * Display names used by getName(), stored at indices[0], [2] and [3] of an array of length
     * indices[4].
     */
    private static String[] labels;

    /**
     * Shared integer table that gives the loop starts, array slots, skill types and the highlight
     * flag.
     */
    private static int[] indices;

    @Override
    public void execute() {
        // A missing player or a non-positive homeX ends the task before any map or party data is
        // read.
        if (isZero(isNotNull(Class_Character.getInstance()) ? 1 : 0) || isNotPositive(Class_Character.getInstance().homeX)) {
            super.stopAuto(Class_AutoBuff.indices[0] != 0);
            return;
        }
        // Acts only when both the map and the zone still match the ones recorded in the
        // constructor.
        if (isEqual(Class_Map.currentMap, super.mapId) && !isNotEqual(Class_Map.currentZone, super.zoneId)) {
            for (int i = Class_AutoBuff.indices[0]; !isGreaterOrEqual(i, Class_GameData.partyMembers.size()); ++i) {
                final Class_PartyMember member = (Class_PartyMember) Class_GameData.partyMembers.elementAt(i);
                if (isNotNull(member.owner)) {
                    // A member's owner with a non-positive homeX takes the teleport path when
                    // buffing is on. Every other case falls through to the heal branch.
                    if (isNotPositive(member.owner.homeX) && isNonZero(this.buffEnabled ? 1 : 0)) {
                        final Class_Skill findAvailableTarget = findAvailableTarget(Class_AutoBuff.indices[1]);
                        if (isNotNull(findAvailableTarget)) {
                            final int posX = Class_Character.getInstance().posX;
                            final int posY = Class_Character.getInstance().posY;
                            // The player's position is saved before the teleport so the final
                            // walkTo can return there.
                            Class_Map.teleport(member.owner.posX, member.owner.posY);
                            Class_Clock.sleep(750L);
                            Class_Service.getInstance().castOn(member.entryId);
                            // Resetting startTime starts this skill's cooldown, so
                            // findAvailableTarget skips it until the cooldown has passed.
                            findAvailableTarget.startTime = Class_Clock.now();
                            findAvailableTarget.highlighted = (Class_AutoBuff.indices[2] != 0);
                            Class_Clock.sleep(250L);
                            Class_Map.walkTo(posX, posY);
                            return;
                        }
                    }
                    else if (isNonZero(this.healEnabled ? 1 : 0)) {
                        final Class_Skill findAvailableTarget2 = findAvailableTarget(Class_AutoBuff.indices[3]);
                        // The isZero(i) check limits this branch to the member at index 0 in the
                        // party list.
                        if (isNotNull(findAvailableTarget2) && isZero(i)) {
                            final int posX2 = Class_Character.getInstance().posX;
                            final int posY2 = Class_Character.getInstance().posY;
                            Class_Service.getInstance().selectSkill(findAvailableTarget2.template.id);
                            Class_Map.walkTo(member.owner.posX, member.owner.posY);
                            Class_Service.getInstance().castSelected();
                            findAvailableTarget2.startTime = Class_Clock.now();
                            findAvailableTarget2.highlighted = (Class_AutoBuff.indices[2] != 0);
                            Class_Clock.sleep(250L);
                            Class_Map.walkTo(posX2, posY2);
                            return;
                        }
                    }
                }
            }
            // This runs only when no party member led to a cast. It targets characters whose
            // animName is in Config.fileList.
            for (int j = Class_AutoBuff.indices[0]; !isGreaterOrEqual(j, Class_GameData.characters.size()); ++j) {
                final Class_Character character = (Class_Character) Class_GameData.characters.elementAt(j);
                if (isNotPositive(character.homeX) && isNonZero(this.buffEnabled ? 1 : 0) && isNonZero(Class_Config.fileList.contains(character.animName) ? 1 : 0)) {
                    final Class_Skill findAvailableTarget3 = findAvailableTarget(Class_AutoBuff.indices[1]);
                    if (isNotNull(findAvailableTarget3)) {
                        final int posX3 = Class_Character.getInstance().posX;
                        final int posY3 = Class_Character.getInstance().posY;
                        Class_Map.teleport(character.posX, character.posY);
                        Class_Clock.sleep(750L);
                        // The cast is sent with the character's anchorX2 as the id, where the
                        // party branch uses entryId.
                        Class_Service.getInstance().castOn(character.anchorX2);
                        findAvailableTarget3.startTime = Class_Clock.now();
                        findAvailableTarget3.highlighted = (Class_AutoBuff.indices[2] != 0);
                        Class_Clock.sleep(250L);
                        Class_Map.walkTo(posX3, posY3);
                        return;
                    }
                }
            }
        }
        else {
            // Off the recorded map or zone, this step only travels back, and the next call tries
            // again.
            super.travelTo(super.mapId, super.zoneId);
        }
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static void initIndices() {
        // Six slots, from 4 plus a two-character string length.
        Class_AutoBuff.indices = new int[4 + "  ".length()];
        Class_AutoBuff.indices[0] = (((0 ^ 0x28) & ~(0xA7 ^ 0x8F)) & -" ".length());
        Class_AutoBuff.indices[1] = 0x42 ^ 0xC ^ (0xD9 ^ 0x93);
        Class_AutoBuff.indices[2] = " ".length();
        Class_AutoBuff.indices[3] = "  ".length();
        Class_AutoBuff.indices[4] = "   ".length();
        Class_AutoBuff.indices[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    @Override
    public String getName() {
        if (isNonZero(this.healEnabled ? 1 : 0) && isNonZero(this.buffEnabled ? 1 : 0)) {
            // When both flags are set, this returns "Auto Buff & HS". When only healEnabled is
            // set, it returns "Auto Buff". Otherwise it returns "Auto HS".
            return Class_AutoBuff.labels[Class_AutoBuff.indices[0]];
        }
        if (isNonZero(this.healEnabled ? 1 : 0)) {
            return Class_AutoBuff.labels[Class_AutoBuff.indices[2]];
        }
        return Class_AutoBuff.labels[Class_AutoBuff.indices[3]];
    }

    private static void initLabels() {
        (Class_AutoBuff.labels = new String[Class_AutoBuff.indices[4]])[Class_AutoBuff.indices[0]] = "Auto Buff & HS";
        Class_AutoBuff.labels[Class_AutoBuff.indices[2]] = "Auto Buff";
        Class_AutoBuff.labels[Class_AutoBuff.indices[3]] = "Auto HS";
    }

    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    /**
     * The task binds to whatever map and zone are current when it is constructed.
     */
    public Class_AutoBuff(final boolean healEnabled, final boolean buffEnabled) {
        // init() runs before mapId and zoneId are assigned.
        super.init();
        super.mapId = Class_Map.currentMap;
        super.zoneId = Class_Map.currentZone;
        this.healEnabled = healEnabled;
        this.buffEnabled = buffEnabled;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    // Returns a skill of the given type whose cooldown (plus 300 ms) has passed, or null.
    private static Class_Skill findAvailableTarget(final int skillType) {
        for (int i = Class_AutoBuff.indices[0]; !isGreaterOrEqual(i, Class_Character.getInstance().animations.size()); ++i) {
            final Class_Skill skill = (Class_Skill) Class_Character.getInstance().animations.elementAt(i);
            // A skill counts as ready once the time since its start reaches duration plus 300 ms.
            // For example, with startTime 1000, duration 2000 and now 3300, the elapsed time is
            // 2300, which equals 2300, so the skill is returned.
            if (isEqual(skill.template.type, skillType) && isNonNegative(compareLongs(Class_Clock.now() - skill.startTime, skill.duration + 300L))) {
                return skill;
            }
        }
        return null;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static int compareLongs(final long left, final long right) {
        // Returns -1, 0 or 1 from the string lengths, like a three-way long comparison.
        return (left < right) ? -" ".length() : ((left == right) ? "".length() : " ".length());
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    public static void cinitclone() {
        // indices has to be built first, because initLabels sizes and fills labels through it.
        initIndices();
        initLabels();
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    public static void clears() {
        Class_AutoBuff.labels = null;
        Class_AutoBuff.indices = null;
    }

    static {
        Static.regClass(220);
        cinitclone();
    }
}
