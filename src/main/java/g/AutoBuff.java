/*
 * Runs an automated task that revives dead party members or listed players and casts a skill near
 * the first party member, while staying in the map and zone where the task was created. Each
 * update call does at most one skill action and then returns, so a later update handles the next
 * target. update uses findReadyEntry to pick a skill whose cooldown, plus a 300 ms margin, has run
 * out. Both the strings and constants arrays are filled by cinitclone and emptied by clears, and
 * getName and update need them filled.
 */
package g;

public class AutoBuff extends AutoTask {

    private boolean hs;
    private boolean buff;

    private static String[] strings;
    private static int[] constants;

    static {
        // The class is registered first, and the lookup arrays are filled before any instance can
        // read them.
        Static.regClass(220);
        cinitclone();
    }

    public AutoBuff(boolean isHs, boolean isBuff) {
        super.init();
        // Records the current map and zone as the home location, which update compares against on
        // every call.
        mapId = World.mapId;
        zoneId = World.zoneId;
        this.hs = isHs;
        this.buff = isBuff;
    }

    @Override
    public String getName() {
        // Both flags give index 0, the combined label; the other branches index through
        // constants[2] (1) and constants[3] (2).
        if (hs && buff) {
            return strings[constants[0]];
        } else if (hs) {
            return strings[constants[2]];
        }else{
            return strings[constants[3]];
        }
    }

    @Override
    public void update() {
        if (isDead(Actor.getInstance())) {
            // constants[0] is 0, so handleDeath always receives false here.
            handleDeath(constants[0] != 0);
            return;
        }

        // If the player is outside the recorded map or zone, no skill is used on this call and the
        // task only travels back.
        if (World.mapId == mapId && World.zoneId == zoneId) {
            for (int i = constants[0]; i < MapState.party.size(); i++) {
                PartyMember npc = (PartyMember) MapState.party.elementAt(i);
                if (isNotNull(npc.character)) {
                    // A dead member is handled only when buff is on; because of the else-if, the
                    // hs branch runs when the member is alive or buff is off.
                    if (npc.character.hp <= 0 && buff) {
                        SkillSlot effect = findReadyEntry(constants[1]);
                        if (isNotNull(effect)) {
                            int x = Actor.getInstance().posX;
                            int y = Actor.getInstance().posY;
                            World.walkTo(
                                    npc.character.posX,
                                    npc.character.posY);
                            // The pauses give the walk time to finish before casting, and the cast
                            // time to start before jumping back.
                            Clock.sleep(750);
                            Service.getInstance().castOn(npc.id);
                            // Resetting startTime puts the skill on cooldown, so findReadyEntry
                            // skips it for duration plus 300 ms.
                            effect.startTime = Clock.now();
                            effect.animating = (constants[2] != 0);
                            Clock.sleep(250);
                            World.jumpTo(
                                    x,
                                    y);
                            return;
                        }
                    } else if (hs) {
                        SkillSlot effect = findReadyEntry(constants[3]);
                        // isZero(i) limits this branch to the party entry at index 0.
                        if (isNotNull(effect) && isZero(i)) {
                            int x = Actor.getInstance().posX;
                            int y = Actor.getInstance().posY;
                            Service.getInstance().selectSkill(effect.template.index);
                            World.jumpTo(
                                    npc.character.posX,
                                    npc.character.posY);
                            Service.getInstance().useSkill();
                            effect.startTime = Clock.now();
                            effect.animating = (constants[2] != 0);
                            Clock.sleep(250);
                            World.jumpTo(
                                    x,
                                    y);
                            return;
                        }
                    }
                }
            }
            for (int i1 = constants[0]; i1 < MapState.players.size(); i1++) {
                Actor bot = (Actor) MapState.players.elementAt(i1);
                // Only dead players whose text appears in AutoConfig.buildPreset are revived, and
                // they are targeted by clipLeft rather than by an id.
                if (bot.hp <= 0 && buff) {
                    if (AutoConfig.buildPreset.contains(bot.text)) {
                        SkillSlot effect = findReadyEntry(constants[1]);
                        if (isNotNull(effect)) {
                            int x = Actor.getInstance().posX;
                            int y = Actor.getInstance().posY;
                            World.walkTo(
                                    bot.posX,
                                    bot.posY);
                            Clock.sleep(750);
                            Service.getInstance().castOn(bot.clipLeft);
                            effect.startTime = Clock.now();
                            effect.animating = (constants[2] != 0);
                            Clock.sleep(250);
                            World.jumpTo(
                                    x,
                                    y);
                            return;
                        }
                    }
                }
            }
        } else {
            returnToZone(mapId, zoneId);
        }
    }

    // first entry with the given id whose duration plus 300 ms has elapsed
    private static SkillSlot findReadyEntry(int id) {
        for (int i = constants[0]; i < Actor.getInstance().attackEffects.size(); i++) {
            SkillSlot entry = (SkillSlot) Actor.getInstance().attackEffects.elementAt(i);

            if (entry.template.id == id
                    && Clock.now() - entry.startTime >= 300 + entry.duration) {
                return entry;
            }
        }
        return null;
    }

    private static boolean isNotNull(java.lang.Object o) {
        return o != null;
    }

    private static boolean isZero(int index) {
        return index == 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 'B' ^ '\f' ^ ('Ù' ^ '\u0093');
        constants[2] = 1 ^ 0;
        constants[3] = 2 ^ 0;
        constants[4] = 3 ^ 0;
        constants[5] = 8;
    }

    private static void initStrings() {
        strings = new String[constants[4]];
        strings[constants[0]] = "Auto Buff & HS";
        strings[constants[2]] = "Auto Buff";
        strings[constants[3]] = "Auto HS";
    }

    public static void cinitclone() {
        // initConstants must run first, because initStrings sizes and indexes its array with
        // constants.
        initConstants();
        initStrings();
    }

    public static void clears() {
        // After this call, getName and update cannot work until cinitclone runs again.
        strings = null;
        constants = null;
    }
}
