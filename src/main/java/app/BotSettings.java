/*
 * Holds the bot's options and lists as public static fields shared with the rest of the program,
 * and answers chat messages as a ChatListener. handleCommand matches each message against fixed
 * texts from stringTable: one match replies with kill, death and pickup totals and the running
 * task's kill rate, a second replies with experience gained and hourly rates, and a third,
 * carrying map and channel numbers, fills TaskManager's move task. Replies go back to the sender
 * through Chat, and all rate figures are measured from the current task's recorded start values.
 */
package app;

public class BotSettings implements ChatListener {
   private static String cachedLabel;
   public static boolean autoSave;
   private static BotSettings instance;
   public static boolean paused;
   public static boolean active;
   public static boolean cacheEnabled;
   public static boolean fastMode;
   public static int minWidth;
   public static boolean bonusEnabled;
   public static int maxLevel;
   public static EntryList blockedList;
   public static int level;
   public static EntryList blockedIds;
   public static int lives;
   public static boolean allowDrag;
   public static boolean invertY;
   public static EntryList bonusList;
   public static boolean cheatMode;
   public static EntryList entityList;
   public static boolean animations;
   public static boolean vibrationEnabled;
   public static int bonusCount;
   public static boolean checkedOnce;
   public static boolean autoAim;
   public static EntryList favoritesList;
   private static long lastSyncTime;
   public static int killCount;
   public static boolean highContrast;
   public static int maxExp;
   public static EntryList mainList;
   public static boolean autoJumpOn;
   public static boolean soundEnabled;
   public static EntryList activeJobs;
   public static boolean musicEnabled;
   public static int mapIndex;
   public static int reconnectDelay;
   public static boolean debugMode;
   public static boolean cheatsEnabled;
   public static EntryList ignoredNames;
   public static EntryList friendList;
   public static boolean animated;
   public static boolean allowRetry;
   public static boolean dropEnabled;
   public static boolean expEnabled;
   public static EntryList itemList;
   public static boolean autoReply;
   public static boolean autoLoot;
   public static String defaultLabel;
   public static boolean autoHeal;
   public static boolean autoPotion;
   public static int attackRange;
   public static int lootRadius;
   public static boolean showDamage;
   public static boolean showNames;
   public static EntryList[] entryLists;
   public static EntryList targetList;
   public static int healThreshold;
   public static boolean logChat;
   public static boolean notifyWhisper;
   public static boolean acceptParty;
   /**
    * handleCommand takes all of its message and reply text from this array, reaching it only
    * through indexTable slots.
    */
   private static String[] stringTable;
   public static boolean acceptTrade;
   public static int potionThreshold;
   public static boolean autoLogin;
   public static EntryList lootList;
   public static int skillSlot;
   public static EntryList backupList;
   public static int targetId;
   /**
    * Serves two roles in handleCommand: some slots are positions in stringTable, while others are
    * used directly as numbers, such as flag values, split positions and the rate multiplier.
    */
   private static int[] indexTable;
   public static int channel;
   public static boolean autoRevive;
   public static boolean allowResize;
   public static int[] counters;

   static {
      Static.regClass(238);
      cinitclone();
   }

   /**
    * Strict comparison, so equal values give false.
    */
   private static boolean isBelow(final int left, final int right) {
      return left < right;
   }

   /**
    * Turns the 1/0 flags built from booleans back into tests, so isZero(autoLogin ? 1 : 0) is true
    * when autoLogin is off.
    */
   private static boolean isZero(final int value) {
      return value == 0;
   }

   /**
    * Branches are tried in order: an exact match for the totals command, then an exact match for
    * the experience command, then a message containing the move marker. A null message throws at
    * the first equals call.
    */
   public void handleCommand(final String sender, final String message) {
      if (!isNonZero(message.equals(stringTable[indexTable[407]]) ? 1 : 0)) {
         if (!isNonZero(message.equals(stringTable[indexTable[416]]) ? 1 : 0)) {
            // A move request proceeds only if the message holds the marker, the current task is a
            // PartyTask, the sender is in backupList, allowResize is set, and no move is pending
            // already; otherwise nothing happens.
            if (!isNonZero(message.contains(stringTable[indexTable[426]]) ? 1 : 0) || !isNonZero(TaskManager.getInstance().currentTask instanceof PartyTask ? 1 : 0) || !isNonZero(backupList.contains(sender) ? 1 : 0) || !isNonZero(allowResize ? 1 : 0) || !isZero(TaskManager.getInstance().moveTask.pending ? 1 : 0)) {
               return;
            }

            // Move request from a listed sender: parts hold the map index, the channel and the requester
            String[] parts = message.split(stringTable[indexTable[427]]);

            // A non-numeric field or too few parts makes the parse throw before any move task
            // field is written, so a malformed request leaves the move task as it was.
            try {
               int targetMap = Integer.parseInt(parts[indexTable[2]]);
               int targetChannel = Integer.parseInt(parts[indexTable[3]]);
               String requester = parts[indexTable[4]];
               // Order matters here: all move task fields are set before the log line, so an
               // out-of-range map index failing in Maps.names still leaves the request stored.
               TaskManager.getInstance().moveTask.pending = indexTable[1] != 0;
               TaskManager.getInstance().moveTask.started = indexTable[0] != 0;
               TaskManager.getInstance().moveTask.mapIndex = targetMap;
               TaskManager.getInstance().moveTask.channel = targetChannel;
               TaskManager.getInstance().moveTask.requester = requester;
               TaskManager.getInstance().moveTask.attempts = indexTable[0];
               Utils.log(
                  String.valueOf(
                     new StringBuilder()
                        .append(stringTable[indexTable[428]])
                        .append(requester)
                        .append(stringTable[indexTable[429]])
                        .append(Maps.names[targetMap])
                        .append(stringTable[indexTable[430]])
                        .append(targetChannel)
                  )
               );
            } catch (Exception e) {
               // The error is only printed; the sender gets no reply.
               e.printStackTrace();
            }
         } else {
            // With autoLogin off, the sender gets a notice instead of the figures.
            if (isZero(autoLogin ? 1 : 0)) {
               Chat.getInstance()
                  .sendMessage(sender, String.valueOf(new StringBuilder().append(stringTable[indexTable[417]]).append(TextFormat.format(indexTable[16])).append(stringTable[indexTable[418]])));
               return;
            }

            // The figures below read currentTask's start experience and start time, so without an
            // active task a fixed reply is sent instead.
            if (isZero(TaskManager.getInstance().isTaskActive() ? 1 : 0)) {
               Chat.getInstance().sendMessage(sender, stringTable[indexTable[419]]);
               return;
            }

            long gained = Player.getInstance().experience - TaskManager.getInstance().currentTask.startExperience;
            // Scaling by 10000, dividing as long integers and then by 100 keeps two decimals: 1234
            // gained against a 50000 requirement gives 12340000 / 50000 = 246, then 2.46 percent.
            float percent = (float)(gained * 10000L / GameData.expTable[Player.getInstance().level]) / 100.0F;
            // Whole seconds since the task began, with milliseconds dropped by the integer
            // division.
            int elapsed = (int)((Utils.now() - TaskManager.getInstance().currentTask.startTime) / 1000L);
            // Projects the gain to one hour, for example 500 gained over 900 seconds gives 500 *
            // 3600 / 900 = 2000.
            long perHour = gained * 3600L / elapsed;
            // Same two-decimal scaling as the percent above, applied to the hourly gain.
            float percentPerHour = (float)(perHour * 10000L / GameData.expTable[Player.getInstance().level]) / 100.0F;
            Chat.getInstance()
               .sendMessage(
                  sender,
                  String.valueOf(
                     new StringBuilder()
                        .append(stringTable[indexTable[420]])
                        .append(gained)
                        .append(stringTable[indexTable[421]])
                        .append(percent)
                        .append(stringTable[indexTable[422]])
                        .append(TextFormat.formatDuration(elapsed))
                        .append(stringTable[indexTable[423]])
                        .append(perHour)
                        .append(stringTable[indexTable[424]])
                        .append(percentPerHour)
                        .append(stringTable[indexTable[425]])
                  )
               );
         }
      } else {
         if (isZero(autoLogin ? 1 : 0)) {
            Chat.getInstance()
               .sendMessage(sender, String.valueOf(new StringBuilder().append(stringTable[indexTable[408]]).append(TextFormat.format(indexTable[16])).append(stringTable[indexTable[409]])));
            return;
         }

         // Totals are sent whether or not a task runs; only the task-relative line below needs
         // one.
         Chat.getInstance()
            .sendMessage(
               sender,
               String.valueOf(
                  new StringBuilder()
                     .append(stringTable[indexTable[410]])
                     .append(Player.getInstance().killCount)
                     .append(stringTable[indexTable[411]])
                     .append(Player.getInstance().deathCount)
                     .append(stringTable[indexTable[412]])
                     .append(Player.getInstance().pickupCount)
               )
            );
         if (isZero(TaskManager.getInstance().isTaskActive() ? 1 : 0)) {
            return;
         }

         // Kills made since the task started, measured from the count stored at its start.
         int kills = Player.getInstance().killCount - TaskManager.getInstance().currentTask.startKillCount;
         int elapsed = (int)((Utils.now() - TaskManager.getInstance().currentTask.startTime) / 1000L);
         Chat.getInstance()
            .sendMessage(
               sender,
               String.valueOf(
                  new StringBuilder()
                     .append(stringTable[indexTable[413]])
                     .append(kills)
                     .append(stringTable[indexTable[414]])
                     .append(TextFormat.formatDuration(elapsed))
                     .append(stringTable[indexTable[415]])
                     .append(isZero(elapsed) ? indexTable[0] : kills * indexTable[249] / elapsed)
               )
            );
      }
   }

   /**
    * Forwards the command with null as the second argument to dispatchCommand.
    */
   private void dispatch(int command) {
      this.dispatchCommand(command, null);
   }
}
