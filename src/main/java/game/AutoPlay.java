/*
 * Holds the auto-play settings and shared lists as static fields on one lazily created handler,
 * and builds the NPC and mob choice menus whose commands call back into it. Other code reads the
 * flags and lists directly, and asks shouldPick whether a ground item qualifies or isScheduledDay
 * whether today matches a scheduled date. onChatMessage lets a friend start or redirect a
 * TaskRunner task through chat. Most indices and texts come from labelIndices and stringTable, so
 * both must be filled before any method here runs, and clears() empties every field back to its
 * default.
 */
package game;
import java.util.Calendar;

/**
 * Menus built here pass this instance as the command handler, so their selections come back to it.
 */
public class AutoPlay implements MenuActionHandler {
    private static String statusText;
    public static boolean enabled;
    private static AutoPlay instance;
    public static boolean running;
    public static boolean paused;
    public static boolean autoPick;
    public static boolean autoAttack;
    public static int mapId;
    public static boolean autoRevive;
    public static int zoneId;
    /**
     * Lists stay null until assigned elsewhere; clears() sets them back to null.
     */
    public static ObjectList targets;
    public static int targetIndex;
    public static ObjectList pickIds;
    public static int pickRange;
    public static boolean autoUseItem;
    public static boolean autoBuy;
    public static ObjectList buyList;
    public static boolean autoSell;
    public static ObjectList sellList;
    public static boolean autoChat;
    public static boolean autoReply;
    public static int replyDelay;
    public static boolean autoLogin;
    public static boolean scheduleEnabled;
    public static ObjectList scheduleDates;
    private static long startTime;
    public static int retryCount;
    public static boolean autoRespawn;
    public static int respawnDelay;
    public static ObjectList skills;
    public static boolean autoSkill;
    public static boolean autoBuff;
    public static ObjectList buffs;
    public static boolean autoHeal;
    public static int healPercent;
    public static int manaPercent;
    public static boolean autoMana;
    public static boolean autoFollow;
    /**
     * Ids and objects in savedIds and savedObjects are kept free of duplicates by addSavedId and
     * addSavedObject.
     */
    public static ObjectList savedIds;
    public static ObjectList savedObjects;
    public static boolean autoQuest;
    public static boolean autoGift;
    public static boolean autoTrade;
    public static boolean autoParty;
    public static ObjectList partyMembers;
    public static boolean autoAccept;
    public static boolean autoInvite;
    public static String ownerName;
    public static boolean notifyEnabled;
    public static boolean soundEnabled;
    public static int posX;
    public static int posY;
    public static boolean autoMove;
    public static boolean autoReturn;
    public static ObjectList[] groups;
    public static ObjectList zones;
    public static int zoneIndex;
    public static boolean autoChangeZone;
    public static boolean autoAvoid;
    public static boolean autoHide;
    /**
     * Looked up only through indices read from labelIndices, never by a fixed position.
     */
    private static String[] stringTable;
    public static boolean logEnabled;
    public static int logLevel;
    public static boolean autoRepair;
    public static ObjectList repairList;
    public static int repairThreshold;
    public static ObjectList equipList;
    public static int equipIndex;
    /**
     * Every menu action code, list index and compared constant in this class is read from here.
     */
    private static int[] labelIndices;
    public static int tickCount;
    public static boolean initialized;
    public static boolean visible;
    public static int[] timers;

    /**
     * Creates the instance on first call and returns the same one after; clears() nulls it, so the
     * next call builds a fresh one.
     */
    public static AutoPlay getInstance() {
        if (isNull(instance)) {
            instance = new AutoPlay();
        }
        return instance;
    }

    // Builds a menu with one entry per distinct NPC name.
    private void showNpcMenu() {
        // Entries come from World.npcEntries in order, so when two entries share a template name,
        // the first one's template id is the one offered.
        ObjectList commands = new ObjectList();
        ObjectList seenNames = new ObjectList();
        int i = labelIndices[0];
        "".length();
        if (" ".length() != " ".length()) {
            return;
        }
        // The loop starts at the index held in labelIndices[0] and runs until the count of NPC
        // entries is reached.
        for (; !isAtLeast(i, World.npcEntries.size()); i++) {
            NpcEntry entry = (NpcEntry) World.npcEntries.elementAt(i);
            if (isZero(seenNames.contains(entry.template.name) ? 1 : 0)) {
                // Each command carries the action code from labelIndices[133] and boxes the
                // template id as its argument for the handler.
                commands.addElement(new MenuCommand(entry.template.name, this, labelIndices[133], Integer.valueOf(entry.template.id)));
                seenNames.addElement(entry.template.name);
            }
        }
        MenuScreen.menu.open(commands);
    }

    public static void addSavedObject(GameObject gameObject) {
        // A linear contains check on the list keeps duplicates out; savedObjects must already hold
        // a list, which it does not after clears().
        if (isNonZero(containsSavedObject(gameObject) ? 1 : 0)) {
            return;
        }
        savedObjects.addElement(gameObject);
    }

    // Applies task commands sent in chat by another trusted player.
    public static void onChatMessage(String sender, String message) {
        // Three guards must all pass: remote control is switched on, the sender is on the friend
        // list, and the sender is not the local player.
        if (isNonZero(Player.remoteControl ? 1 : 0) && isNonZero(FriendList.contains(sender) ? 1 : 0) && isZero(sender.equals(Player.getMe().name) ? 1 : 0)) {
            // The separator and both command words come from stringTable, and the first field of
            // the split text picks the command.
            String[] parts = message.split(stringTable[labelIndices[437]]);
            if (isNonZero(parts[labelIndices[0]].equals(stringTable[labelIndices[438]]) ? 1 : 0)) {
                // Too few fields or a non-numeric field throws out of this method, since nothing
                // here catches it.
                int taskType = Integer.parseInt(parts[labelIndices[3]]);
                int targetMap = Integer.parseInt(parts[labelIndices[1]]);
                int targetZone = Integer.parseInt(parts[labelIndices[2]]);
                // If a move is already under way, it is redirected to the new map and zone in
                // place of starting another task.
                if (isNonZero(TaskRunner.getInstance().currentTask instanceof MoveTask ? 1 : 0)) {
                    TaskRunner.getInstance().currentTask.mapId = targetMap;
                    TaskRunner.getInstance().currentTask.zoneId = targetZone;
                    return;
                }
                TaskRunner.getInstance().start(taskType, targetMap, targetZone, labelIndices[1] != 0);
                return;
            }
            if (isNonZero(parts[labelIndices[0]].equals(stringTable[labelIndices[439]]) ? 1 : 0)) {
                // The second command changes only a running task: the zone always, and the map
                // only when the message has enough fields.
                if (isNonZero(TaskRunner.getInstance().isRunning() ? 1 : 0)) {
                    int targetZone = Integer.parseInt(parts[labelIndices[1]]);
                    TaskRunner.getInstance().currentTask.zoneId = targetZone;
                    if (isGreater(parts.length, labelIndices[2])) {
                        TaskRunner.getInstance().currentTask.mapId = Integer.parseInt(parts[labelIndices[2]]);
                    }
                }
                return;
            }
        }
    }

    // Builds a menu with one entry per distinct name of an active mob.
    private void showMobMenu() {
        ObjectList commands = new ObjectList();
        ObjectList seenNames = new ObjectList();
        // A fixed first entry from stringTable[labelIndices[124]] is added ahead of the mob names,
        // with labelIndices[12] as its argument.
        commands.addElement(new MenuCommand(stringTable[labelIndices[124]], this, labelIndices[132], Integer.valueOf(labelIndices[12])));
        int i = labelIndices[0];
        "".length();
        if (-(0x9e ^ 0x85 ^ (0x66 ^ 0x78)) >= 0) {
            return;
        }
        for (; !isAtLeast(i, World.mobs.size()); i++) {
            Mob mob = (Mob) World.mobs.elementAt(i);
            // Inactive mobs are skipped, and a name already listed is not added again, so the
            // first active mob's template id is used.
            if (isZero(mob.inactive ? 1 : 0) && isZero(seenNames.contains(Mob.templates[mob.templateId].name) ? 1 : 0)) {
                commands.addElement(new MenuCommand(Mob.templates[mob.templateId].name, this, labelIndices[132], Integer.valueOf(mob.templateId)));
                seenNames.addElement(Mob.templates[mob.templateId].name);
            }
        }
        MenuScreen.menu.open(commands);
    }

    /**
     * Checks run in a fixed order and the first match decides, so a global pickup-off setting
     * beats every per-type rule below it.
     */
    public static boolean shouldPick(GroundItem item) {
        if (isNonZero(Player.pickupOff ? 1 : 0)) {
            return labelIndices[0] != 0;
        }
        if (isEqual(item.type, labelIndices[25])) {
            return Player.pickSpecialType;
        }
        // Items of the two types in this test skip every branch below and go straight to the
        // resource amount test at the end.
        if (isNotEqual(item.type, labelIndices[22]) && !isEqual(item.type, labelIndices[23])) {
            if (isEqual(item.type, labelIndices[32])) {
                // Qualifies only at or above topTierId less the offset in labelIndices[1]; for
                // example, with topTierId 100 and an offset of 1, template 99 passes and 98 does
                // not.
                if (isNonZero(Player.pickTopTier ? 1 : 0) && isAtLeast(item.templateId, Player.topTierId - labelIndices[1])) {
                    return labelIndices[1] != 0;
                }
                return labelIndices[0] != 0;
            }
            // Items with options qualify when picking gear is on and their amount reaches
            // minGearAmount.
            if (isNonZero(item.hasOptions() ? 1 : 0)) {
                if (isNonZero(Player.pickGear ? 1 : 0) && isAtLeast(item.amount, Player.minGearAmount)) {
                    return labelIndices[1] != 0;
                }
                return labelIndices[0] != 0;
            }
            if (isNonZero(item.isSpecial() ? 1 : 0)) {
                return Player.pickSpecial;
            }
            if (isEqual(item.type, labelIndices[33])) {
                // For this one type, a name prefix or an info prefix from stringTable picks the
                // setting that decides; with no prefix match, the item falls through to the id
                // list.
                if (!isZero(item.name.startsWith(stringTable[labelIndices[432]]) ? 1 : 0) || isNonZero(item.name.startsWith(stringTable[labelIndices[433]]) ? 1 : 0)) {
                    return Player.pickByName;
                }
                if (isNonZero(item.info.startsWith(stringTable[labelIndices[434]]) ? 1 : 0)) {
                    return Player.pickByInfo;
                }
            }
            int i = labelIndices[0];
            "".length();
            if (" ".length() <= -" ".length()) {
                return ((0xb7 ^ 0xae ^ (0x23 ^ 0x7a)) & (31 + 5 - -121 + 58 ^ 35 + 102 - 32 + 46 ^ -" ".length()) & 1)
                        != 0;
            }
            // Any template id listed in pickIds qualifies even if pickOthers is off; pickIds must
            // hold a list here.
            for (; !isAtLeast(i, pickIds.size()); i++) {
                int id = (Integer) pickIds.elementAt(i);
                if (isEqual(item.templateId, id)) {
                    return labelIndices[1] != 0;
                }
            }
            return Player.pickOthers;
        }
        // Resources need both the setting on and an amount of at least minResourceAmount.
        if (isNonZero(Player.pickResources ? 1 : 0) && isAtLeast(item.amount, Player.minResourceAmount)) {
            return labelIndices[1] != 0;
        }
        return labelIndices[0] != 0;
    }

    // Checks today's date against the scheduled entries ("day" or "day<sep>month").
    public static boolean isScheduledDay() {
        // Both calendar fields are chosen by constants from labelIndices, so the month value
        // matches however TimeUtil and that constant express it.
        Calendar calendar = TimeUtil.now();
        int day = calendar.get(labelIndices[17]);
        int month = calendar.get(labelIndices[18]);
        int i = labelIndices[0];
        "".length();
        if ("   ".length() == 0) {
            return ((153 + 173 - 254 + 133 ^ 110 + 109 - 76 + 13) & (0xb8 ^ 0xa7 ^ (0x14 ^ 0x5a) ^ -" ".length()) & 1)
                    != 0;
        }
        for (; !isAtLeast(i, scheduleDates.size()); i++) {
            // Each entry is split on a separator from stringTable; one part is a day only, two
            // parts are day and month, and other counts are skipped.
            String[] parts = ((String) scheduleDates.elementAt(i)).split(stringTable[labelIndices[431]]);
            matched: {
                try {
                    if (isEqual(parts.length, labelIndices[1])) {
                        // A day-only entry matches only while the month value is zero.
                        if (isEqual(day, Integer.parseInt(parts[labelIndices[0]])) && isZero(month)) {
                            break matched;
                        }
                        continue;
                    }
                    if (!isEqual(parts.length, labelIndices[2])) {
                        continue;
                    }
                    // An entry whose fields do not parse as numbers is skipped by the catch below,
                    // so one bad entry does not stop the scan.
                    int scheduledDay = Integer.parseInt(parts[labelIndices[0]]);
                    int scheduledMonth = Integer.parseInt(parts[labelIndices[1]]);
                    if (!isEqual(day, scheduledDay) || !isEqual(month, scheduledMonth)) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }
                return labelIndices[1] != 0;
            }
            // Reached through the labeled break when a day-only entry matches, giving the same
            // result as a two-part match.
            return labelIndices[1] != 0;
        }
        return labelIndices[0] != 0;
    }

    public static void addSavedId(int id) {
        // Same duplicate rule as addSavedObject; the id is boxed into savedIds, which must already
        // hold a list.
        if (isNonZero(containsSavedId(id) ? 1 : 0)) {
            return;
        }
        savedIds.addElement(id);
    }

    /**
     * Every static field goes back to its default, including labelIndices and stringTable, so
     * those tables must be filled again before any other method here is called.
     */
    public static void clears() {
        statusText = null;
        enabled = false;
        instance = null;
        running = false;
        paused = false;
        autoPick = false;
        autoAttack = false;
        mapId = 0;
        autoRevive = false;
        zoneId = 0;
        targets = null;
        targetIndex = 0;
        pickIds = null;
        pickRange = 0;
        autoUseItem = false;
        autoBuy = false;
        buyList = null;
        autoSell = false;
        sellList = null;
        autoChat = false;
        autoReply = false;
        replyDelay = 0;
        autoLogin = false;
        scheduleEnabled = false;
        scheduleDates = null;
        startTime = 0L;
        retryCount = 0;
        autoRespawn = false;
        respawnDelay = 0;
        skills = null;
        autoSkill = false;
        autoBuff = false;
        buffs = null;
        autoHeal = false;
        healPercent = 0;
        manaPercent = 0;
        autoMana = false;
        autoFollow = false;
        savedIds = null;
        savedObjects = null;
        autoQuest = false;
        autoGift = false;
        autoTrade = false;
        autoParty = false;
        partyMembers = null;
        autoAccept = false;
        autoInvite = false;
        ownerName = null;
        notifyEnabled = false;
        soundEnabled = false;
        posX = 0;
        posY = 0;
        autoMove = false;
        autoReturn = false;
        groups = null;
        zones = null;
        zoneIndex = 0;
        autoChangeZone = false;
        autoAvoid = false;
        autoHide = false;
        stringTable = null;
        logEnabled = false;
        logLevel = 0;
        autoRepair = false;
        repairList = null;
        repairThreshold = 0;
        equipList = null;
        equipIndex = 0;
        labelIndices = null;
        tickCount = 0;
        initialized = false;
        visible = false;
        timers = null;
    }
}
