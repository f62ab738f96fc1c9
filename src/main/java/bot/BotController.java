/*
 * Answers whispered chat commands for an automation bot, either replying with progress and rate
 * reports or recording a party assignment sent by a listed sender. Settings live in public static
 * fields that other code reads and writes directly, while reportStatus reads the PlayerStats,
 * BotSession and ChatClient singletons. Rates come from the difference between current player
 * stats and the snapshot values kept on the session's active source, divided by the seconds since
 * that source's start time. Reply text is assembled from the labels array, indexed through
 * intConstants.
 */
package bot;

public class BotController implements ChatListener {

    private static BotController instance;
    /**
     * Every setting is static, so all instances and callers share one copy and a change takes
     * effect on the next read.
     */
    public static boolean botEnabled;
    public static boolean autoAttack;
    public static boolean autoLoot;
    public static boolean autoHeal;
    public static boolean autoBuff;
    public static int healThreshold;
    public static boolean usePotions;
    public static int potionThreshold;
    public static NameList lootList;
    public static int lootRange;
    public static NameList ignoreList;
    public static int attackRange;
    public static boolean followLeader;
    public static boolean acceptTrades;
    public static NameList friendList;
    public static boolean autoRevive;
    public static NameList targetList;
    public static boolean allowRotate;
    public static boolean avoidPlayers;
    public static int maxTargets;
    public static boolean returnToTown;
    public static boolean autoRepair;
    public static NameList sellList;
    private static long lastTimestamp;
    public static int repairThreshold;
    public static boolean autoSell;
    public static int sellThreshold;
    public static NameList keepList;
    public static boolean autoStore;
    public static boolean autoBuy;
    public static NameList buyList;
    public static boolean logChat;
    public static int chatDelay;
    public static boolean autoReconnect;
    public static boolean soundAlerts;
    public static NameList alertList;
    public static NameList whisperList;
    public static boolean replyWhispers;
    public static boolean hideWindow;
    public static boolean lowCpuMode;
    public static boolean showOverlay;
    public static NameList skillList;
    public static boolean useSkills;
    public static boolean useBuffs;
    public static boolean stopOnDeath;
    public static boolean stopOnFull;
    public static int stopLevel;
    public static int stopMinutes;
    public static boolean animating;
    public static boolean showStats;
    public static NameList[] profileLists;
    public static NameList waypointList;
    public static int waypointDelay;
    public static boolean loopWaypoints;
    public static boolean randomizePath;
    public static boolean antiStuck;
    public static boolean partyEnabled;
    public static boolean running;
    public static NameList partyList;
    public static int partyRange;
    /**
     * reportStatus accepts a party assignment only when the whisper's sender is contained in this
     * list.
     */
    public static NameList blockedList;
    public static int inviteDelay;
    public static boolean autoLogin;
    public static boolean compactMode;


    /**
     * Picks one branch by comparing the whole message against two labels, then by a substring
     * match; a message matching none of them is ignored without a reply.
     */
    public void reportStatus(String target, String message) {
        if (isNonZero(message.equals(labels[intConstants[407]]) ? 1 : 0)) {
            if (isZero(running ? 1 : 0)) {
                ChatClient.getInstance().sendWhisper(target, labels[intConstants[408]] + TextUtil.colorCode(intConstants[16]) + labels[intConstants[409]]);
            } else {
                ChatClient.getInstance().sendWhisper(target, labels[intConstants[410]] + PlayerStats.getInstance().stepsLeft + labels[intConstants[411]] + PlayerStats.getInstance().waypointIndex + labels[intConstants[412]] + PlayerStats.getInstance().reloadDelay);
                // Without an active source there is no start snapshot, so only the first reply is
                // sent.
                if (isZero(BotSession.getInstance().hasSource() ? 1 : 0)) {
                    return;
                }
                // Casting remaining to long before multiplying keeps the product from overflowing
                // int, and the max with 1 turns a zero elapsed time into a divisor of 1 rather
                // than a division by zero.
                int remaining = PlayerStats.getInstance().stepsLeft - BotSession.getInstance().activeSource.startSteps;
                int elapsed = (int) ((BotUtil.now() - BotSession.getInstance().activeSource.startTime) / 1000L);
                ChatClient.getInstance().sendWhisper(target, labels[intConstants[413]] + remaining + labels[intConstants[414]] + TextUtil.formatDuration(elapsed) + labels[intConstants[415]] + (long) remaining * intConstants[249] / Math.max(elapsed, 1));
            }
        } else if (isNonZero(message.equals(labels[intConstants[416]]) ? 1 : 0)) {
            if (isZero(running ? 1 : 0)) {
                ChatClient.getInstance().sendWhisper(target, labels[intConstants[417]] + TextUtil.colorCode(intConstants[16]) + labels[intConstants[418]]);
            } else if (isZero(BotSession.getInstance().hasSource() ? 1 : 0)) {
                ChatClient.getInstance().sendWhisper(target, labels[intConstants[419]]);
            } else {
                // Gain is the current value minus the value stored when the source started; the
                // percentage is of the experienceTable entry for the current level.
                long gold = PlayerStats.getInstance().cooldownEnd - BotSession.getInstance().activeSource.startCooldownEnd;
                // Integer division runs before the float divide, so the percent is truncated to
                // two decimals: gain 250 against a table value of 1000 gives 2500000 / 1000 =
                // 2500, then 2500 / 100f = 25.0.
                float curPercent = gold * 10000L / GameData.experienceTable[PlayerStats.getInstance().level] / 100f;
                int elapsed = (int) ((BotUtil.now() - BotSession.getInstance().activeSource.startTime) / 1000L);
                // Scaled to one hour: a gain of 250 over 900 seconds gives 250 * 3600 / 900 = 1000
                // per hour.
                long perHour = gold * 3600L / Math.max(elapsed, 1);
                float perHourPercent = perHour * 10000L / GameData.experienceTable[PlayerStats.getInstance().level] / 100f;
                ChatClient.getInstance().sendWhisper(target, labels[intConstants[420]] + gold + labels[intConstants[421]] + curPercent + labels[intConstants[422]] + TextUtil.formatDuration(elapsed) + labels[intConstants[423]] + perHour + labels[intConstants[424]] + perHourPercent + labels[intConstants[425]]);
            }
        } else if (isNonZero(message.contains(labels[intConstants[426]]) ? 1 : 0)
                && isNonZero(BotSession.getInstance().activeSource instanceof PartySource ? 1 : 0)
                && isNonZero(blockedList.contains(target) ? 1 : 0)
                && isNonZero(compactMode ? 1 : 0)
                && isZero(BotSession.getInstance().intSource.pending ? 1 : 0)) {
            // Reached only when the source is a PartySource, compactMode is on and no assignment
            // is already pending, so a second assignment is ignored until pending is cleared.
            String[] parts = message.split(labels[intConstants[427]]);
            try {
                // Every parse runs before the first field is written, so a malformed number or too
                // few parts leaves intSource unchanged. A party number outside partyNames throws
                // only in the log call, after the fields are set.
                int partyNum = Integer.parseInt(parts[intConstants[2]]);
                int yourJob = Integer.parseInt(parts[intConstants[3]]);
                String charName = parts[intConstants[4]];
                BotSession.getInstance().intSource.pending = intConstants[1] != 0;
                BotSession.getInstance().intSource.accepted = intConstants[0] != 0;
                BotSession.getInstance().intSource.partyNumber = partyNum;
                BotSession.getInstance().intSource.job = yourJob;
                BotSession.getInstance().intSource.characterName = charName;
                BotSession.getInstance().intSource.retryCount = intConstants[0];
                BotUtil.log(labels[intConstants[428]] + charName + labels[intConstants[429]] + GameTables.partyNames[partyNum] + labels[intConstants[430]] + yourJob);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void reportIndex(int index) {
        // Delegates with a null second argument, so handleCommand must accept null there.
        handleCommand(index, null);
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static String cachedLabel;
    public static int lastIndex;
    public static int reconnectDelay;
    public static int partySize;
    public static int[] slotOrder;
    /**
     * Every branch of reportStatus indexes labels and intConstants, so both must be non-null
     * before the first call.
     */
    private static int[] intConstants;
    public static String label;
    private static String[] labels;

    static {
        Static.regClass(238);
        cinitclone();
    }

}
