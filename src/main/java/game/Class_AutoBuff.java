/*
 * A support task that, while in its recorded map and zone, revives dead party members and listed
 * players with one skill and buffs the first party member with another. Each update acts on at
 * most one target: it saves the position, reaches the target, uses the skill, stamps its start
 * time and walks back. findReadyEntry picks skills from the character's component list by template
 * id and cooldown, and the two constructor flags choose the actions and the name.
 */
package game;

public class Class_AutoBuff
extends Class_AutoTask {
    /**
     * Enables the revive actions for both party members and listed players.
     */
    private boolean hasHs;
    /**
     * Enables buffing the first party member.
     */
    private boolean hasBuff;
    private static String[] labels;
    private static int[] ints;

    private static boolean isAtLeast(int length, int size) {
        return length >= size;
    }

    private static boolean isEqual(int length, int size) {
        return length == size;
    }

    @Override
    public void update() {
        Class_PartyMember c;
        // A missing character instance is handled the same way as death.
        if (!Class_AutoBuff.isNonZero(Class_AutoBuff.isNotNull(Class_Character.getInstance()) ? 1 : 0) || Class_AutoBuff.isNonPositive(Class_Character.getInstance().currentHealth)) {
            this.onDeath(ints[0] != 0);
            return;
        }
        if (Class_AutoBuff.isEqual(Class_Navigator.fileSuffix, this.mapId) && !Class_AutoBuff.isNotEqual(Class_Navigator.defaultTile, this.zoneId)) {
            for (int effectIndex = ints[0]; !Class_AutoBuff.isAtLeast(effectIndex, Class_World.partyMembers.size()); ++effectIndex) {
                c = (Class_PartyMember)Class_World.partyMembers.elementAt(effectIndex);
                // Party entries without an owner character are skipped.
                if (!Class_AutoBuff.isNotNull(c.owner)) continue;
                if (Class_AutoBuff.isNonPositive(c.owner.currentHealth) && Class_AutoBuff.isNonZero(this.hasHs ? 1 : 0)) {
                    // When no revive skill is ready, the loop moves on to the next member instead
                    // of ending the update.
                    Class_Skill hsE = Class_AutoBuff.findReadyEntry(ints[1]);
                    if (!Class_AutoBuff.isNotNull((Object)hsE)) continue;
                    int oldX = Class_Character.getInstance().posX;
                    int oldY = Class_Character.getInstance().posY;
                    // The waits give the move time to finish before the skill is used, and give
                    // the skill time before walking back.
                    Class_Navigator.tryMoveTo(c.owner.posX, c.owner.posY);
                    Class_Clock.sleep(750L);
                    Class_Service.getInstance().useSkillOnPlayer(c.id);
                    // Stamping startTime restarts the cooldown, so findReadyEntry skips this skill
                    // until durationMs plus 300 ms has passed.
                    hsE.startTime = Class_Clock.now();
                    hsE.looping = ints[2] != 0;
                    Class_Clock.sleep(250L);
                    Class_Navigator.walkTo(oldX, oldY);
                    // Returning here limits each update to one action.
                    return;
                }
                if (!Class_AutoBuff.isNonZero(this.hasBuff ? 1 : 0)) continue;
                Class_Skill buffE = Class_AutoBuff.findReadyEntry(ints[3]);
                // only the first party member gets buffed
                if (!Class_AutoBuff.isNotNull((Object)buffE) || !Class_AutoBuff.isZeroValue(effectIndex)) continue;
                int oldX = Class_Character.getInstance().posX;
                int oldY = Class_Character.getInstance().posY;
                // Buffing selects the skill by label, walks to the member and then casts, unlike
                // reviving, which uses tryMoveTo and a player-targeted call.
                Class_Service.getInstance().selectSkill(buffE.template.label);
                Class_Navigator.walkTo(c.owner.posX, c.owner.posY);
                Class_Service.getInstance().castSkill();
                buffE.startTime = Class_Clock.now();
                buffE.looping = ints[2] != 0;
                Class_Clock.sleep(250L);
                Class_Navigator.walkTo(oldX, oldY);
                return;
            }
            // Players outside the party are revived only when dead, hasHs is set and listed by
            // their text in Class_Config.homePage. The first match ends the update.
            for (int i = ints[0]; !Class_AutoBuff.isAtLeast(i, Class_World.players.size()); ++i) {
                Class_Character r = (Class_Character)Class_World.players.elementAt(i);
                if (!Class_AutoBuff.isNonPositive(r.currentHealth) || !Class_AutoBuff.isNonZero(this.hasHs ? 1 : 0) || !Class_AutoBuff.isNonZero(Class_Config.homePage.contains(r.text) ? 1 : 0)) continue;
                Class_Skill hsE = Class_AutoBuff.findReadyEntry(ints[1]);
                if (!Class_AutoBuff.isNotNull((Object)hsE)) continue;
                int oldX = Class_Character.getInstance().posX;
                int oldY = Class_Character.getInstance().posY;
                Class_Navigator.tryMoveTo(r.posX, r.posY);
                Class_Clock.sleep(750L);
                // Outside players are targeted through their centerX value, whereas party members
                // use their id.
                Class_Service.getInstance().useSkillOnPlayer(r.centerX);
                hsE.startTime = Class_Clock.now();
                hsE.looping = ints[2] != 0;
                Class_Clock.sleep(250L);
                Class_Navigator.walkTo(oldX, oldY);
                return;
            }
            // When no action is needed, the update ends without travelling.
            return;
        }
        // Outside the recorded map or zone, the task only travels back.
        this.goToZone(this.mapId, this.zoneId);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static void initInts() {
        ints = new int[6];
        Class_AutoBuff.ints[0] = (0x3 ^ 0x2B) & ~(0xA2 ^ 0x88);
        Class_AutoBuff.ints[1] = 0x42 ^ 0xc ^ (0xd9 ^ 0x93);
        Class_AutoBuff.ints[2] = " ".length();
        Class_AutoBuff.ints[3] = "  ".length();
        Class_AutoBuff.ints[4] = "   ".length();
        Class_AutoBuff.ints[5] = 132 + 94 - 118 + 47 ^ 38 + 23 - -26 + 60;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    // a skill of the given template whose cooldown, plus a small margin, has passed
    private static Class_Skill findReadyEntry(int templateId) {
        int i = ints[0];
        // This is a linear scan of the character's components, and the first ready match wins.
        while (!Class_AutoBuff.isAtLeast(i, Class_Character.getInstance().components.size())) {
            Class_Skill entry = (Class_Skill)Class_Character.getInstance().components.elementAt(i);
            // For example, with durationMs 5000 and startTime 10000, at time 15300 the elapsed
            // 5300 equals 5300, compareTime gives 0 and the skill is ready; at 15299 it gives -1
            // and is not.
            if (Class_AutoBuff.isEqual(entry.template.id, templateId) && Class_AutoBuff.isNonNegative(Class_AutoBuff.compareTime(Class_Clock.now() - entry.startTime, entry.durationMs + 300L))) {
                return entry;
            }
            ++i;
        }
        return null;
    }

    private static int compareTime(long a, long b) {
        // Returns -1, 0 or 1 by ordering the two longs, with no subtraction that could overflow.
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isZeroValue(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    @Override
    public String getName() {
        // Both flags give the combined label and hasBuff alone gives the buff label; every other
        // case, including neither flag, falls to the HS label.
        if (Class_AutoBuff.isNonZero(this.hasBuff ? 1 : 0) && Class_AutoBuff.isNonZero(this.hasHs ? 1 : 0)) {
            return labels[ints[0]];
        }
        if (Class_AutoBuff.isNonZero(this.hasBuff ? 1 : 0)) {
            return labels[ints[2]];
        }
        return labels[ints[3]];
    }

    private static void initLabels() {
        // The three labels fill a table sized by ints[4], which is 3.
        labels = new String[ints[4]];
        Class_AutoBuff.labels[ints[0]] = "Auto Buff & HS";
        Class_AutoBuff.labels[ints[2]] = "Auto Buff";
        Class_AutoBuff.labels[ints[3]] = "Auto HS";
    }

    /**
     * Like the other tasks, it records the current map and zone, then stores which actions update
     * may take.
     */
    public Class_AutoBuff(boolean hasBuff, boolean hasHs) {
        this.reset();
        this.mapId = Class_Navigator.fileSuffix;
        this.zoneId = Class_Navigator.defaultTile;
        this.hasBuff = hasBuff;
        this.hasHs = hasHs;
    }

    public static void cinitclone() {
        Class_AutoBuff.initInts();
        Class_AutoBuff.initLabels();
    }

    static {
        Static.regClass(220);
        Class_AutoBuff.cinitclone();
    }

    public static void clears() {
        labels = null;
        ints = null;
    }
}
