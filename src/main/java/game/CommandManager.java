package game;

/**
 * Dispatches typed commands by their leading word. All matched words, messages and constants come
 * from the encoded tables, so changing an index changes which word matches or what is printed.
 * Settings live in public static fields that other classes read directly.
 */
public class CommandManager implements CommandHandler {
    public static boolean running;
    public static boolean paused;
    public static boolean ready;
    public static boolean thresholdEnabled;
    public static boolean safeMode;
    public static int counter;
    public static boolean busy;
    public static int threshold;
    public static ObjectList items;
    public static int anchorY;
    public static ObjectList entries;
    public static int rangeLimit;
    public static boolean initialized;
    public static ObjectList records;
    public static boolean autoMode;
    public static ObjectList memberNames;
    public static boolean followMode;
    public static boolean logMode;
    public static ObjectList optionList;
    public static int limitValue;
    public static boolean intervalEnabled;
    public static int interval;
    public static ObjectList targetList;
    public static boolean savedMode;
    public static boolean delayEnabled;
    public static boolean loaded;
    public static int pauseTime;
    public static boolean hideEffects;
    public static boolean petFilterEnabled;
    public static ObjectList pending;
    public static boolean limitEnabled;
    public static boolean silentMode;
    public static String ownerName;
    public static boolean repeatEnabled;
    public static int delay;
    public static boolean debugMode;
    public static boolean hidePlayers;
    public static ObjectList[] waypoints;
    public static int repeatCount;
    public static boolean fastMode;
    public static boolean scanMode;
    // encoded message table
    private static String[] strings;
    public static boolean guardMode;
    public static int petFilterId;
    public static int anchorX;
    public static ObjectList filterList;
    // encoded number table
    private static int[] numbers;
    public static int levelLimit;
    public static boolean pauseEnabled;
    public static boolean lockMode;

    /**
     * Matching is one ordered if-chain and the first word that matches wins. Nearly every branch
     * returns numbers[1] != 0. Only an unknown word at the end of the hide chain returns
     * numbers[0] != 0, so those two entries decide what the caller treats as handled. The command
     * must not be null, because its length is read at once.
     */
    public boolean handleCommand(String command) {
        int num = numbers[0];
        StringBuffer name = new StringBuffer();
        StringBuffer param = new StringBuffer();
        int index = numbers[0];
        // split the command into its leading word and the number that follows it
        while (!atLeast(index, command.length())) {
            char c = command.charAt(index);
            // A character joins the name unless it lies within the numbers[57]..numbers[68] bounds
            // or equals numbers[38]. The first such character ends the name.
            if (!atLeast(c, numbers[57]) || greaterThan(c, numbers[68])) {
                // The separator entry does not advance the index, so the for loop below rereads
                // that same character. If it falls outside the bounds, the loop breaks at once and
                // param stays empty.
                if (!isEqual(c, numbers[38])) {
                    name.append(c);
                    index++;
                    continue;
                }
            }
            // Only the unbroken run of in-bounds characters is kept. Anything after the first
            // out-of-bounds character is ignored.
            for (; lessThan(index, command.length()); index++) {
                char digit = command.charAt(index);
                if (lessThan(digit, numbers[57])) {
                    break;
                }
                if (greaterThan(digit, numbers[68])) {
                    break;
                }
                param.append(digit);
            }
            // The while loop only walks the name; the number is scanned once and parsing ends
            // here.
            break;
        }
        // toLowerCase() uses the default locale, and every table word is compared against this
        // lowered form.
        String name_string = name.toString().toLowerCase();
        // With no number, or when parseInt throws (for example on a run too long for an int), num
        // keeps its numbers[0] default without any message.
        if (isPositive(param.length())) {
            try {
                num = Integer.parseInt(param.toString());
            } catch (Exception ignored) {
            }
        }
        // Each on/off flag takes the low bit of the table entry picked by its current state. The
        // same pattern repeats for every flag below, followed by a status line.
        if (isNonZero(name_string.equals(strings[numbers[152]]) ? 1 : 0)) {
            int value;
            if (isNonZero(autoMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            autoMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[15]])
                    .append(isNonZero(autoMode ? 1 : 0) ? strings[numbers[153]] : strings[numbers[154]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[155]]) ? 1 : 0)) {
            ListDialog.getInstance().init(optionList, strings[numbers[156]], numbers[0], numbers[0] != 0);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[157]]) ? 1 : 0)) {
            int value;
            if (isNonZero(silentMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            silentMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[158]])
                    .append(isNonZero(silentMode ? 1 : 0) ? strings[numbers[159]] : strings[numbers[160]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[161]]) ? 1 : 0)) {
            // A count that fails isPositive or exceeds numbers[18] becomes numbers[18]. The four
            // follow commands share this rule and differ only in the mode entry passed to
            // startFollowTask.
            if (!isPositive(num) || greaterThan(num, numbers[18])) {
                num = numbers[18];
            }
            // The focused player takes priority, using the current map and zone. Without one, the
            // name, map and zone saved in FollowForm are used instead.
            if (isNotNull(Player.getInstance().focusPlayer)) {
                TaskManager.getInstance().startFollowTask(Player.getInstance().focusPlayer.name, MapManager.listIndex, MapManager.zoneIndex, numbers[162], num);
                GameUtil.print(new StringBuilder(strings[numbers[163]]).append(Player.getInstance().focusPlayer.name).append(strings[numbers[164]]).append(num).toString());
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startFollowTask(FollowForm.savedName, FollowForm.savedMap, FollowForm.savedZone, numbers[162], num);
            GameUtil.print(new StringBuilder(strings[numbers[165]]).append(FollowForm.savedName).append(strings[numbers[166]]).append(num).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[167]]) ? 1 : 0)) {
            if (!isPositive(num) || greaterThan(num, numbers[18])) {
                num = numbers[18];
            }
            if (isNotNull(Player.getInstance().focusPlayer)) {
                TaskManager.getInstance().startFollowTask(Player.getInstance().focusPlayer.name, MapManager.listIndex, MapManager.zoneIndex, numbers[168], num);
                GameUtil.print(new StringBuilder(strings[numbers[169]]).append(Player.getInstance().focusPlayer.name).append(strings[numbers[170]]).append(num).toString());
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startFollowTask(FollowForm.savedName, FollowForm.savedMap, FollowForm.savedZone, numbers[168], num);
            GameUtil.print(new StringBuilder(strings[numbers[171]]).append(FollowForm.savedName).append(strings[numbers[172]]).append(num).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[173]]) ? 1 : 0)) {
            if (!isPositive(num) || greaterThan(num, numbers[18])) {
                num = numbers[18];
            }
            if (isNotNull(Player.getInstance().focusPlayer)) {
                TaskManager.getInstance().startFollowTask(Player.getInstance().focusPlayer.name, MapManager.listIndex, MapManager.zoneIndex, numbers[174], num);
                GameUtil.print(new StringBuilder(strings[numbers[175]]).append(Player.getInstance().focusPlayer.name).append(strings[numbers[176]]).append(num).toString());
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startFollowTask(FollowForm.savedName, FollowForm.savedMap, FollowForm.savedZone, numbers[174], num);
            GameUtil.print(new StringBuilder(strings[numbers[177]]).append(FollowForm.savedName).append(strings[numbers[178]]).append(num).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[179]]) ? 1 : 0)) {
            if (!isPositive(num) || greaterThan(num, numbers[18])) {
                num = numbers[18];
            }
            if (isNotNull(Player.getInstance().focusPlayer)) {
                TaskManager.getInstance().startFollowTask(Player.getInstance().focusPlayer.name, MapManager.listIndex, MapManager.zoneIndex, numbers[180], num);
                GameUtil.print(new StringBuilder(strings[numbers[181]]).append(Player.getInstance().focusPlayer.name).append(strings[numbers[182]]).append(num).toString());
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startFollowTask(FollowForm.savedName, FollowForm.savedMap, FollowForm.savedZone, numbers[180], num);
            GameUtil.print(new StringBuilder(strings[numbers[183]]).append(FollowForm.savedName).append(strings[numbers[184]]).append(num).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[185]]) ? 1 : 0)) {
            FollowForm.getInstance().buildForm();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[10]]) ? 1 : 0)) {
            int value;
            if (isNonZero(fastMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            fastMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[186]])
                    .append(isNonZero(fastMode ? 1 : 0) ? strings[numbers[187]] : strings[numbers[188]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[189]]) ? 1 : 0)) {
            int value;
            if (isNonZero(safeMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            safeMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[190]])
                    .append(isNonZero(safeMode ? 1 : 0) ? strings[numbers[191]] : strings[numbers[192]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[193]]) ? 1 : 0)) {
            // When the threshold is off, a positive number turns it on. When it is on, a
            // non-positive number turns it off, and a positive one changes the value without
            // touching the flag.
            if (isZero(thresholdEnabled ? 1 : 0)) {
                if (isNotPositive(num)) {
                    GameUtil.print(strings[numbers[194]]);
                    return numbers[1] != 0;
                }
                thresholdEnabled = numbers[1] != 0;
                threshold = num;
                GameUtil.print(new StringBuilder(strings[numbers[195]]).append(threshold).append(strings[numbers[196]]).toString());
                return numbers[1] != 0;
            }
            if (isNotPositive(num)) {
                thresholdEnabled = numbers[0] != 0;
                GameUtil.print(strings[numbers[197]]);
                return numbers[1] != 0;
            }
            threshold = num;
            GameUtil.print(new StringBuilder(strings[numbers[198]]).append(threshold).append(strings[numbers[199]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[200]]) ? 1 : 0)) {
            ListDialog.getInstance().init(targetList, strings[numbers[201]], numbers[0], numbers[0] != 0);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[202]]) ? 1 : 0)) {
            ListDialog.getInstance().init(filterList, strings[numbers[203]], numbers[0], numbers[0] != 0);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[204]]) ? 1 : 0)) {
            int value;
            if (isNonZero(lockMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            lockMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[205]])
                    .append(isNonZero(lockMode ? 1 : 0) ? strings[numbers[206]] : strings[numbers[207]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[208]]) ? 1 : 0)) {
            int value;
            if (isNonZero(guardMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            guardMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[209]])
                    .append(isNonZero(guardMode ? 1 : 0) ? strings[numbers[210]] : strings[numbers[211]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[212]]) ? 1 : 0)) {
            int value;
            if (isNonZero(scanMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            scanMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[213]])
                    .append(isNonZero(scanMode ? 1 : 0) ? strings[numbers[214]] : strings[numbers[215]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[216]]) ? 1 : 0)) {
            OptionsForm.getInstance().buildForm();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[217]]) ? 1 : 0)) {
            // A zero number flips the interval. Turning it on this way resets the value to
            // numbers[36]. Any non-zero number, negatives included, sets the value and enables it.
            if (isZero(num)) {
                if (isNonZero(intervalEnabled ? 1 : 0)) {
                    intervalEnabled = numbers[0] != 0;
                    GameUtil.print(strings[numbers[218]]);
                } else {
                    interval = numbers[36];
                    intervalEnabled = numbers[1] != 0;
                    GameUtil.print(new StringBuilder(strings[numbers[219]]).append(interval).append(strings[numbers[220]]).toString());
                }
            } else {
                interval = num;
                intervalEnabled = numbers[1] != 0;
                GameUtil.print(new StringBuilder(strings[numbers[221]]).append(interval).append(strings[numbers[222]]).toString());
            }
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[223]]) ? 1 : 0)) {
            int value;
            if (isNonZero(debugMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            debugMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[224]])
                    .append(isNonZero(debugMode ? 1 : 0) ? strings[numbers[225]] : strings[numbers[137]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[138]]) ? 1 : 0)) {
            // This assigns the task field directly instead of calling stopTask, so any stop
            // handling in TaskManager is skipped.
            TaskManager.getInstance().currentTask = new IdleTask();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[139]]) ? 1 : 0)) {
            int value;
            if (isNonZero(savedMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            savedMode = (value & 1) != 0;
            // Of the flags here, only this one is written to Settings. The others reset when the
            // program restarts.
            Settings.saveInt(strings[numbers[140]], isNonZero(savedMode ? 1 : 0) ? numbers[1] : numbers[12]);
            GameUtil.print(new StringBuilder(strings[numbers[141]]).append(onOffText(savedMode)).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[142]]) ? 1 : 0)) {
            openPanel(numbers[101]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[143]]) ? 1 : 0)) {
            // The number goes to setDelay without any range check.
            TaskManager.getInstance().setDelay(num);
            GameUtil.print(strings[numbers[136]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[135]]) ? 1 : 0)) {
            int value;
            if (isNonZero(followMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            followMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[134]])
                    .append(isNonZero(followMode ? 1 : 0) ? strings[numbers[226]] : strings[numbers[227]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[228]]) ? 1 : 0)) {
            // This mirrors the interval command. Zero flips the flag, enabling restores
            // numbers[3], and any non-zero number, negatives included, sets the count and enables
            // it.
            if (isZero(num)) {
                if (isNonZero(repeatEnabled ? 1 : 0)) {
                    repeatEnabled = numbers[0] != 0;
                    GameUtil.print(strings[numbers[229]]);
                    return numbers[1] != 0;
                }
                int count;
                repeatCount = count = numbers[3];
                repeatEnabled = numbers[1] != 0;
                GameUtil.print(new StringBuilder(strings[numbers[230]]).append(count).toString());
                return numbers[1] != 0;
            }
            repeatCount = num;
            repeatEnabled = numbers[1] != 0;
            GameUtil.print(new StringBuilder(strings[numbers[231]]).append(num).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[232]]) ? 1 : 0)) {
            TaskManager.getInstance().showStatus();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[233]]) ? 1 : 0)) {
            ItemPanel.getInstance().show();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[234]]) ? 1 : 0)) {
            // The same word stops a running AutoTask or starts a new one, depending on the current
            // task type.
            if (isNonZero(TaskManager.getInstance().currentTask instanceof AutoTask ? 1 : 0)) {
                TaskManager.getInstance().stopTask();
                GameUtil.print(strings[numbers[235]]);
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startAutoTask();
            GameUtil.print(strings[numbers[236]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[237]]) ? 1 : 0)) {
            // The three commands differ only in the two flags passed to setAutoOptions.
            TaskManager.getInstance().setAutoOptions(numbers[1] != 0, numbers[1] != 0);
            GameUtil.print(strings[numbers[238]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[239]]) ? 1 : 0)) {
            TaskManager.getInstance().setAutoOptions(numbers[0] != 0, numbers[1] != 0);
            GameUtil.print(strings[numbers[240]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[241]]) ? 1 : 0)) {
            TaskManager.getInstance().setAutoOptions(numbers[1] != 0, numbers[0] != 0);
            GameUtil.print(strings[numbers[242]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[243]]) ? 1 : 0)) {
            TaskManager.getInstance().listTasks();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[244]]) ? 1 : 0)) {
            // Both statistics commands need a running task, because they read its start values.
            if (isZero(TaskManager.getInstance().isRunning() ? 1 : 0)) {
                GameUtil.print(strings[numbers[245]]);
                return numbers[1] != 0;
            }
            // Integer division, with seconds clamped to at least 1 so a just-started task cannot
            // divide by zero.
            int kills = Player.getInstance().killCount - TaskManager.getInstance().currentTask.startKills;
            int seconds = (int) ((GameUtil.now() - TaskManager.getInstance().currentTask.startTime) / 1000L);
            GameUtil.print(new StringBuilder(strings[numbers[246]]).append(kills).append(strings[numbers[247]])
                    .append(TimeUtil.formatDms(seconds)).append(strings[numbers[248]]).append(kills * numbers[249] / Math.max(seconds, 1)).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[250]]) ? 1 : 0)) {
            if (isZero(TaskManager.getInstance().isRunning() ? 1 : 0)) {
                GameUtil.print(strings[numbers[251]]);
                return numbers[1] != 0;
            }
            // The long division truncates before the float division by 100, so the percent keeps
            // two decimals. For example, 1234 exp against a cost of 50000 gives 12340000 / 50000 =
            // 246, which becomes 2.46.
            long expGained = Player.getInstance().exp - TaskManager.getInstance().currentTask.startExp;
            float percent = expGained * 10000L / GameData.costs[Player.getInstance().level] / 100.0F;
            int seconds = (int) ((GameUtil.now() - TaskManager.getInstance().currentTask.startTime) / 1000L);
            // Seconds are clamped to at least 1. For example, 1234 exp over 600 s gives 1234 *
            // 3600 / 600 = 7404 per hour, and its percent is truncated the same way as above.
            long expPerHour = expGained * 3600L / Math.max(seconds, 1);
            float percentPerHour = expPerHour * 10000L / GameData.costs[Player.getInstance().level] / 100.0F;
            GameUtil.print(new StringBuilder(strings[numbers[252]]).append(expGained).append(strings[numbers[253]]).append(percent)
                    .append(strings[numbers[254]]).append(TimeUtil.formatDms(seconds)).append(strings[numbers[255]]).append(expPerHour)
                    .append(strings[numbers[256]]).append(percentPerHour).append(strings[numbers[257]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[258]]) ? 1 : 0)) {
            openPanel(numbers[126]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[259]]) ? 1 : 0)) {
            int value;
            if (isNonZero(logMode ? 1 : 0)) {
                value = numbers[0];
            } else {
                value = numbers[1];
            }
            logMode = (value & 1) != 0;
            GameUtil.print(new StringBuilder(strings[numbers[260]])
                    .append(isNonZero(logMode ? 1 : 0) ? strings[numbers[261]] : strings[numbers[262]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[263]]) ? 1 : 0)) {
            // When no item matches, the number is echoed back and nothing is used.
            Item item = Finder.findItem(num);
            if (isNull(item)) {
                GameUtil.print(new StringBuilder(strings[numbers[264]]).append(num).append(strings[numbers[265]]).toString());
                return numbers[1] != 0;
            }
            ItemUser.getInstance().use(item, numbers[12]);
            GameUtil.print(new StringBuilder(strings[numbers[266]]).append(item.template.name).append(strings[numbers[267]])
                    .append(item.quantity).append(strings[numbers[268]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[269]]) ? 1 : 0)) {
            Screens.inputScreen.textField.setText(String.valueOf(num));
            openPanel(numbers[67]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[270]]) ? 1 : 0)) {
            // A non-positive number falls back to numbers[16]. Setting a value also enables it.
            if (isNotPositive(num)) {
                num = numbers[16];
            }
            delayEnabled = numbers[1] != 0;
            delay = num;
            GameUtil.print(new StringBuilder(strings[numbers[271]]).append(delay).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[272]]) ? 1 : 0)) {
            if (isNotPositive(num)) {
                num = numbers[16];
            }
            pauseEnabled = numbers[1] != 0;
            pauseTime = num;
            GameUtil.print(new StringBuilder(strings[numbers[273]]).append(pauseTime).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[274]]) ? 1 : 0)) {
            // This clears both flags but keeps the stored delay and pause values, so re-enabling
            // reuses them unless a new number is given.
            delayEnabled = numbers[0] != 0;
            pauseEnabled = numbers[0] != 0;
            GameUtil.print(strings[numbers[275]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[276]]) ? 1 : 0)) {
            Player player = Player.getInstance();
            // Only the player already saved as owner may add members; anyone else is refused while
            // an owner is set. The owner is recorded before the member is added and saved.
            if (isNotNull(ownerName) && isZero(ownerName.equals(player.name) ? 1 : 0)) {
                GameUtil.print(new StringBuilder(strings[numbers[277]]).append(ownerName).append(strings[numbers[278]]).toString());
                return numbers[1] != 0;
            }
            // A member can only be added from the focused player.
            if (isNull(player.focusPlayer)) {
                GameUtil.print(strings[numbers[279]]);
                return numbers[1] != 0;
            }
            ownerName = player.name;
            // Names are appended without a duplicate check, so repeating the command lists the
            // same name twice.
            memberNames.addElement(player.focusPlayer.name);
            ListDialog.getInstance().setNames(memberNames);
            Settings.saveString(strings[numbers[280]], ownerName);
            Service.getInstance().invite(Player.getInstance().focusPlayer.name);
            GameUtil.print(new StringBuilder(strings[numbers[281]]).append(player.focusPlayer.name).append(strings[numbers[282]]).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[283]]) ? 1 : 0)) {
            // In memory the owner becomes null, but the stored setting gets the
            // strings[numbers[285]] entry, so what is saved and what is held differ in form.
            ownerName = null;
            memberNames.removeAllElements();
            ListDialog.getInstance().setNames(memberNames);
            Settings.saveString(strings[numbers[284]], strings[numbers[285]]);
            GameUtil.print(strings[numbers[286]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[287]]) ? 1 : 0)) {
            openPanel(numbers[105]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[288]]) ? 1 : 0)) {
            resetSettings();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[289]]) ? 1 : 0)) {
            openPanel(numbers[97]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[290]]) ? 1 : 0)) {
            openPanel(numbers[103]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[291]]) ? 1 : 0)) {
            openPanel(numbers[109]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[292]]) ? 1 : 0)) {
            openPanel(numbers[111]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[293]]) ? 1 : 0)) {
            openPanel(numbers[114]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[294]]) ? 1 : 0)) {
            // A non-positive number becomes numbers[12], and that value prints the special text in
            // place of a number.
            if (isNotPositive(num)) {
                num = numbers[12];
            }
            levelLimit = num;
            GameUtil.print(new StringBuilder(strings[numbers[295]])
                    .append(isEqual(levelLimit, numbers[12]) ? strings[numbers[296]] : (Object) levelLimit).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[297]]) ? 1 : 0)) {
            // A non-positive number clears the range and both anchors to numbers[12]. A positive
            // one anchors the range at the player's current position.
            if (isNotPositive(num)) {
                rangeLimit = numbers[12];
                anchorX = numbers[12];
                anchorY = numbers[12];
            } else {
                rangeLimit = num;
                anchorX = Player.getInstance().posX;
                anchorY = Player.getInstance().posY;
            }
            GameUtil.print(new StringBuilder(strings[numbers[298]])
                    .append(isNotPositive(rangeLimit) ? strings[numbers[299]] : (Object) rangeLimit).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[300]]) ? 1 : 0)) {
            // Waypoints are kept per MapManager.listIndex and saved after every change. The
            // printed index is size - numbers[1], the position of the new entry.
            Waypoint mark = new Waypoint();
            mark.x = Player.getInstance().posX;
            mark.y = Player.getInstance().posY;
            waypoints[MapManager.listIndex].addElement(mark);
            saveWaypoints();
            GameUtil.print(new StringBuilder(strings[numbers[301]]).append(waypoints[MapManager.listIndex].size() - numbers[1])
                    .append(strings[numbers[302]]).append(MapManager.listIndex).append(strings[numbers[303]]).append(mark.x)
                    .append(strings[numbers[304]]).append(mark.y).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[305]]) ? 1 : 0)) {
            // An empty list returns without any message.
            if (isZero(waypoints[MapManager.listIndex].size())) {
                return numbers[1] != 0;
            }
            // Numbers that fail isPositive, or lie past the end, select the last entry, so an
            // explicit 0 acts like no number.
            if (!isPositive(num) || atLeast(num, waypoints[MapManager.listIndex].size())) {
                num = waypoints[MapManager.listIndex].size() - numbers[1];
            }
            waypoints[MapManager.listIndex].removeElementAt(num);
            saveWaypoints();
            GameUtil.print(new StringBuilder(strings[numbers[306]]).append(num).append(strings[numbers[307]]).append(MapManager.listIndex).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[308]]) ? 1 : 0)) {
            waypoints[MapManager.listIndex].removeAllElements();
            saveWaypoints();
            GameUtil.print(new StringBuilder(strings[numbers[309]]).append(MapManager.listIndex).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[310]]) ? 1 : 0)) {
            showSummary();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[311]]) ? 1 : 0)) {
            openPanel(numbers[124]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[312]]) ? 1 : 0)) {
            showHelp();
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[313]]) ? 1 : 0)) {
            TaskManager.getInstance().runScript(strings[numbers[314]]);
            GameUtil.print(strings[numbers[315]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[316]]) ? 1 : 0)) {
            // An unknown monster still starts a hunt, with numbers[12] as the id. With
            // Player.anyZone set, the zone argument is numbers[12] instead of the current zone.
            Monster cl = MonsterFinder.get(num);
            if (isNull(cl)) {
                TaskManager.getInstance().startHuntTask(numbers[12], MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[0] != 0);
                GameUtil.print(strings[numbers[317]]);
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startHuntTask(cl.id, MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[0] != 0);
            GameUtil.print(new StringBuilder(strings[numbers[318]]).append(cl.getType().clsName).append(strings[numbers[319]]).append(num).toString());
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[320]]) ? 1 : 0)) {
            // The number is range-checked before it indexes animationSets, and empty slots fall
            // through to the unfiltered hunt.
            if (isNonNegative(num) && lessThan(num, Monster.animationSets.length) && !isNull(Monster.animationSets[num])) {
                MonsterTemplate template = Monster.animationSets[num];
                TaskManager.getInstance().startHuntTask(template.id, MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[0] != 0);
                GameUtil.print(new StringBuilder(strings[numbers[322]]).append(template.name).append(strings[numbers[323]]).append(num).toString());
                return numbers[1] != 0;
            }
            TaskManager.getInstance().startHuntTask(numbers[12], MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[0] != 0);
            GameUtil.print(strings[numbers[321]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[324]]) ? 1 : 0)) {
            // This only runs when player_ids is not empty and isBusy() holds. It passes numbers[1]
            // as the last hunt flag, where the plain hunt passes numbers[0], and it also sends a
            // log line through Service.
            if (isNonZero(GameData.player_ids.size()) && !isZero(GameUtil.isBusy() ? 1 : 0)) {
                Monster cl = MonsterFinder.get(num);
                if (isNull(cl)) {
                    TaskManager.getInstance().startHuntTask(numbers[12], MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[1] != 0);
                    GameUtil.print(strings[numbers[326]]);
                } else {
                    TaskManager.getInstance().startHuntTask(cl.id, MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[1] != 0);
                    GameUtil.print(new StringBuilder(strings[numbers[327]]).append(cl.getType().clsName).append(strings[numbers[328]]).append(num).toString());
                }
                Service.getInstance().log(new StringBuilder(strings[numbers[329]]).append(MapManager.listIndex).append(strings[numbers[330]])
                        .append(MapManager.zoneIndex).append(strings[numbers[331]]).append(isNull(cl) ? numbers[12] : cl.id).toString());
                return numbers[1] != 0;
            }
            GameUtil.print(strings[numbers[325]]);
            return numbers[1] != 0;
        }
        if (isNonZero(name_string.equals(strings[numbers[332]]) ? 1 : 0)) {
            if (isNonZero(GameData.player_ids.size()) && !isZero(GameUtil.isBusy() ? 1 : 0)) {
                // This differs from the branch above only in looking up by findByTag and in the
                // order of the log fields.
                Monster cl = MonsterFinder.findByTag(num);
                if (isNull(cl)) {
                    TaskManager.getInstance().startHuntTask(numbers[12], MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[1] != 0);
                    GameUtil.print(strings[numbers[334]]);
                } else {
                    TaskManager.getInstance().startHuntTask(cl.id, MapManager.listIndex, isNonZero(Player.anyZone ? 1 : 0) ? numbers[12] : MapManager.zoneIndex, numbers[1] != 0);
                    GameUtil.print(new StringBuilder(strings[numbers[335]]).append(cl.getType().clsName).append(strings[numbers[336]]).append(num).toString());
                }
                Service.getInstance().log(new StringBuilder(strings[numbers[337]]).append(isNull(cl) ? numbers[12] : cl.id)
                        .append(strings[numbers[338]]).append(MapManager.listIndex).append(strings[numbers[339]]).append(MapManager.zoneIndex).toString());
                return numbers[1] != 0;
            }
            GameUtil.print(strings[numbers[333]]);
            return numbers[1] != 0;
        }
        // When the word matches either strings[numbers[340]] or strings[numbers[341]], every check
        // below is skipped and control reaches stopTask at the end.
        if (isZero(name_string.equals(strings[numbers[340]]) ? 1 : 0) && !isNonZero(name_string.equals(strings[numbers[341]]) ? 1 : 0)) {
            if (isNonZero(name_string.equals(strings[numbers[343]]) ? 1 : 0)) {
                Actions.setSkill(num);
                GameUtil.print(strings[numbers[344]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[345]]) ? 1 : 0)) {
                MapManager.setLevel(num);
                GameUtil.print(new StringBuilder(strings[numbers[346]]).append(num).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[347]]) ? 1 : 0)) {
                MapManager.setMode(num);
                GameUtil.print(new StringBuilder(strings[numbers[348]]).append(num).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[349]]) ? 1 : 0)) {
                // The number is cast to short, so values outside the short range wrap before the
                // lookup.
                PetInfo pet = PetRegistry.lookup((short) num);
                if (isNull(pet)) {
                    GameUtil.print(strings[numbers[350]]);
                    return numbers[1] != 0;
                }
                petFilterEnabled = numbers[1] != 0;
                petFilterId = num;
                GameUtil.print(new StringBuilder(strings[numbers[351]]).append(pet.template.name).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[352]]) ? 1 : 0)) {
                petFilterEnabled = numbers[0] != 0;
                petFilterId = numbers[0];
                GameUtil.print(strings[numbers[353]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[354]]) ? 1 : 0)) {
                // The limit is accepted only when it passes isPositive and does not exceed
                // numbers[16]; otherwise only a message is printed.
                if (isPositive(num) && !greaterThan(num, numbers[16])) {
                    limitEnabled = numbers[1] != 0;
                    limitValue = num;
                    GameUtil.print(new StringBuilder(strings[numbers[356]]).append(limitValue).toString());
                    return numbers[1] != 0;
                }
                GameUtil.print(strings[numbers[355]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[357]]) ? 1 : 0)) {
                Player player = Player.getInstance();
                // The move target is chosen by priority: focused player, then monster, then mob,
                // then NPC.
                if (isNotNull(player.focusPlayer)) {
                    MapManager.moveTo(player.focusPlayer.posX, player.focusPlayer.posY);
                    GameUtil.print(new StringBuilder(strings[numbers[358]]).append(player.focusPlayer.name).toString());
                    return numbers[1] != 0;
                }
                if (isNotNull(player.focusMonster)) {
                    MapManager.moveTo(player.focusMonster.posX, player.focusMonster.posY);
                    GameUtil.print(new StringBuilder(strings[numbers[359]]).append(player.focusMonster.template.name).toString());
                    return numbers[1] != 0;
                }
                if (isNotNull(player.focusMob)) {
                    MapManager.moveTo(player.focusMob.posX, player.focusMob.posY);
                    GameUtil.print(new StringBuilder(strings[numbers[360]]).append(player.focusMob.getType().clsName).toString());
                    return numbers[1] != 0;
                }
                if (isNotNull(player.focusNpc)) {
                    MapManager.moveTo(player.focusNpc.posX, player.focusNpc.posY);
                    GameUtil.print(new StringBuilder(strings[numbers[361]]).append(player.focusNpc.template.name).toString());
                    return numbers[1] != 0;
                }
                GameUtil.print(strings[numbers[362]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[363]]) ? 1 : 0)) {
                Actions.enterLevel(numbers[5], numbers[1], numbers[0]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[364]]) ? 1 : 0)) {
                // A zero step becomes numbers[59]. A negative step moves the opposite way on the
                // same axis, because the number is added or subtracted as given.
                if (isZero(num)) {
                    num = numbers[59];
                }
                MapManager.moveTo(Player.getInstance().posX, Player.getInstance().posY - num);
                GameUtil.print(new StringBuilder(strings[numbers[365]]).append(num).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[366]]) ? 1 : 0)) {
                if (isZero(num)) {
                    num = numbers[59];
                }
                MapManager.moveTo(Player.getInstance().posX, Player.getInstance().posY + num);
                GameUtil.print(new StringBuilder(strings[numbers[367]]).append(num).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[368]]) ? 1 : 0)) {
                if (isZero(num)) {
                    num = numbers[59];
                }
                MapManager.moveTo(Player.getInstance().posX - num, Player.getInstance().posY);
                GameUtil.print(new StringBuilder(strings[numbers[369]]).append(num).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[370]]) ? 1 : 0)) {
                if (isZero(num)) {
                    num = numbers[59];
                }
                MapManager.moveTo(Player.getInstance().posX + num, Player.getInstance().posY);
                GameUtil.print(new StringBuilder(strings[numbers[371]]).append(num).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[372]]) ? 1 : 0)) {
                // The number must also be a valid index into MapManager.offsets, which is read
                // right after selectSlot.
                MapManager.selectSlot(num);
                GameUtil.print(new StringBuilder(strings[numbers[373]]).append(MapManager.offsets[num]).toString());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[374]]) ? 1 : 0)) {
                MapManager.selectSlot(GameData.homeMapId());
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[375]]) ? 1 : 0)) {
                // When no quest is found, this returns without any message.
                Quest quest = Finder.findQuest(numbers[0]);
                if (isNull(quest)) {
                    return numbers[1] != 0;
                }
                MapManager.selectSlot(quest.mapId);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[376]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[1]);
                GameUtil.print(strings[numbers[377]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[378]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[33]);
                GameUtil.print(strings[numbers[379]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[380]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[83]);
                GameUtil.print(strings[numbers[381]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[382]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[11]);
                GameUtil.print(strings[numbers[383]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[384]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[23]);
                GameUtil.print(strings[numbers[385]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[386]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[28]);
                GameUtil.print(strings[numbers[387]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[388]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[38]);
                GameUtil.print(strings[numbers[389]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[390]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[44]);
                GameUtil.print(strings[numbers[391]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[392]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[50]);
                GameUtil.print(strings[numbers[393]]);
                return numbers[1] != 0;
            }
            if (isNonZero(name_string.equals(strings[numbers[394]]) ? 1 : 0)) {
                MapManager.selectSlot(numbers[57]);
                GameUtil.print(strings[numbers[395]]);
                return numbers[1] != 0;
            }
            // Each level of the hide chain pairs two words that set the same flags. A word
            // matching none of them reaches the numbers[0] return below.
            if (isZero(name_string.equals(strings[numbers[396]]) ? 1 : 0) && !isNonZero(name_string.equals(strings[numbers[397]]) ? 1 : 0)) {
                if (isZero(name_string.equals(strings[numbers[399]]) ? 1 : 0) && !isNonZero(name_string.equals(strings[numbers[400]]) ? 1 : 0)) {
                    if (isZero(name_string.equals(strings[numbers[402]]) ? 1 : 0) && !isNonZero(name_string.equals(strings[numbers[403]]) ? 1 : 0)) {
                        if (isNonZero(name_string.equals(strings[numbers[405]]) ? 1 : 0)) {
                            hidePlayers = numbers[0] != 0;
                            hideEffects = numbers[0] != 0;
                            GameUtil.print(strings[numbers[406]]);
                            return numbers[1] != 0;
                        }
                        // This is the only path that reports the command as not handled.
                        return numbers[0] != 0;
                    }
                    hideEffects = numbers[1] != 0;
                    GameUtil.print(strings[numbers[404]]);
                    return numbers[1] != 0;
                }
                hidePlayers = numbers[1] != 0;
                GameUtil.print(strings[numbers[401]]);
                return numbers[1] != 0;
            }
            hidePlayers = numbers[1] != 0;
            hideEffects = numbers[1] != 0;
            GameUtil.print(strings[numbers[398]]);
            return numbers[1] != 0;
        }
        // Reached only from the two words tested at the top of the outer chain.
        TaskManager.getInstance().stopTask();
        GameUtil.print(strings[numbers[342]]);
        return numbers[1] != 0;
    }
}
