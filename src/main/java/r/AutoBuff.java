/*
 * Each update performs at most one support action, reviving or buffing, and then returns. When
 * shouldStop is true it stops instead. It also defers to returnTo when Bot's flagBits or health
 * differ from the values saved at construction. Party members are checked first and then every
 * character in the world, the latter being revived only when their text is listed in
 * Settings.reviveNames. Revive uses a skill of template type 4 and buff one of type 2, and after
 * acting the player goes back to where it stood.
 */
package r;

public class AutoBuff extends AutoTask {
    private boolean autoBuff;
    private boolean autoRevive;
    private static String[] names;
    private static int[] values;
    static {
        Static.regClass(220);
        cinitclone();
    }

    public AutoBuff(boolean buff, boolean revive) {
        super.init();

        this.savedFlagBits = Bot.flagBits;
        savedHealth = Bot.health;

        autoBuff = buff;
        autoRevive = revive;
    }

    @Override
    public void update() {
        if (shouldStop(GameChar.myChar())) {
            stop(values[0] != 0);

            return;
        }

        if (Bot.flagBits == savedFlagBits && Bot.health == savedHealth) {
            for (int p = values[0]; p < GameWorld.partyMembers.size(); p++) {
                final PartyMember box = ((PartyMember) GameWorld.partyMembers.elementAt(p));

                if (box.owner != null) {
                    // Revive is tried only when autoRevive is set; if it is off, a member whose
                    // forwardSpeed is 0 or less can still reach the buff branch, while a missing
                    // revive skill leaves that member untouched for this loop step.
                    if ((box.owner.forwardSpeed <= 0) && (autoRevive)) {
                        final Skill skill = findSkill(values[1]);

                        if (skill != null) {
                            final int posX = GameChar.myChar().posX;
                            final int posY = GameChar.myChar().posY;

                            // Teleport, wait 750 ms, send the revive for this member's typeId,
                            // mark the skill used with pending true, wait 250 ms, then walk back
                            // to the saved position.
                            Bot.teleportTo(box.owner.posX, box.owner.posY);
                            Utils.sleep(750);

                            Service.getInstance().revive(box.typeId);

                            skill.lastUseTime = Utils.now();
                            skill.pending = (values[2] != 0);

                            Utils.sleep(250);

                            Bot.moveTo(posX, posY);

                            return;
                        }
                    } else if (autoBuff) {
                        final Skill skill = findSkill(values[3]);

                        // only the first party member is buffed
                        if (skill != null && p == 0) {
                            final int posX = GameChar.myChar().posX;
                            final int posY = GameChar.myChar().posY;

                            // Unlike revive, buffing walks rather than teleports: the skill is
                            // selected first so castSkill applies it once the player reaches the
                            // owner.
                            Service.getInstance().selectSkill(skill.template.id);
                            Bot.moveTo(box.owner.posX, box.owner.posY);

                            Service.getInstance().castSkill();

                            skill.lastUseTime = Utils.now();
                            skill.pending = (values[2] != 0);

                            Utils.sleep(250);

                            Bot.moveTo(posX, posY);

                            return;
                        }
                    }
                }
            }

            // Scanning starts at index 0 (values[0]) and stops at the first revivable listed
            // character that has a usable skill, so one character is revived per update.
            for (int p = values[0]; p < GameWorld.chars.size(); p++) {
                final GameChar playerEntity = ((GameChar) GameWorld.chars.elementAt(p));

                if ((playerEntity.forwardSpeed <= 0) && (autoRevive) && (Settings.reviveNames.contains(playerEntity.text))) {
                    final Skill skill = findSkill(values[1]);

                    if (skill != null) {
                        final int posX = GameChar.myChar().posX;
                        final int posY = GameChar.myChar().posY;

                        Bot.teleportTo(playerEntity.posX, playerEntity.posY);

                        Utils.sleep(750);

                        // Here the revive call receives the character's centerX, where the party
                        // branch passes the member's typeId.
                        Service.getInstance().revive(playerEntity.centerX);

                        skill.lastUseTime = Utils.now();
                        skill.pending = (values[2] != 0);

                        Utils.sleep(250);

                        Bot.moveTo(posX, posY);

                        return;
                    }
                }
            }
        } else {
            returnTo(savedFlagBits, savedHealth);
        }
    }

    private static void initNames() {
        // Three slots: index 0 for buff plus revive, 1 for buff only, 2 for revive only.
        names = new String[values[4]];

        names[values[0]] = "Auto Buff & HS";

        names[values[2]] = "Auto Buff";

        names[values[3]] = "Auto HS";
    }

    private static void initValues() {
        values = new int[6];

        values[0] = 0;
        values[1] = 4;
        values[2] = 1;
        values[3] = 2;
        values[4] = 3;
        values[5] = 8;
    }

    // a skill of the given type that is off cooldown
    private static Skill findSkill(int id) {
        // A skill qualifies only after its cooldown plus a 300 ms margin: cooldown 5000 and
        // lastUseTime 10000 make it usable from now = 15300; null is returned when no skill in the
        // player's buffer matches.
        for (int p = values[0]; p < GameChar.myChar().buffer.size(); p++) {
            final Skill skill = ((Skill) GameChar.myChar().buffer.elementAt(p));

            if (skill.template.type == id && Utils.now() - skill.lastUseTime >= skill.cooldown + 300L) {
                return skill;
            }
        }

        return null;
    }

    public static void cinitclone() {
        initValues();
        initNames();
    }

    @Override
    public String getName() {
        // With both flags false this still falls through to the revive-only name at index 2.
        if (autoBuff && autoRevive) {
            return names[values[0]];
        } else if (autoBuff) {
            return names[values[2]];
        }

        return names[values[3]];
    }

    public static void clears() {
        names = null;
        values = null;
    }
}
