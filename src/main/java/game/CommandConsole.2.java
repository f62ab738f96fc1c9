/*
 * Turns one typed console line into an action on the game session. handleCommand splits the line
 * into a lowercase command word and an optional number, then compares the word with stringTable
 * entries picked through intTable, and the first one that matches wins. A match changes a public
 * static setting, drives the AutoPlayer singleton, moves through MapState, opens a dialog or sends
 * a party broadcast, and is usually reported through GameHost.showMessage. The static fields hold
 * the settings these commands leave behind for other code to read. Both lookup tables must be
 * filled before the first call, because every literal, bound, map id and message is read from
 * them.
 */
package game;

/**
 * All settings are static, so every instance of this handler reads and writes the same state, and
 * a change made through one console line stays in effect for later lines.
 */
public class CommandConsole implements InputHandler {
    public static boolean muEnabled;
    public static boolean nuEnabled;
    public static boolean xiEnabled;
    /**
     * limitEnabled and limitValue are only set together by the limit command: it turns on only
     * with a number that passes isPositive, and a later number that fails that test turns it off
     * while leaving limitValue as it was.
     */
    public static boolean limitEnabled;
    public static boolean deltaEnabled;
    public static int sigmaValue;
    public static boolean omicronEnabled;
    public static int limitValue;
    public static EntryList deltaList;
    /**
     * anchorX, anchorY and anchorRange are written together by the anchor command: either all
     * three get intTable[12], or the range gets the typed number and the centre gets the player's
     * position at that moment.
     */
    public static int anchorY;
    public static EntryList epsilonList;
    public static int anchorRange;
    public static boolean piEnabled;
    public static EntryList zetaList;
    public static boolean alphaEnabled;
    /**
     * Names added by the partner command; it is emptied and shown again in ListDialog by the
     * command that also clears ownerName.
     */
    public static EntryList partnerNames;
    public static boolean kappaEnabled;
    public static boolean lambdaEnabled;
    /**
     * alphaList, betaList and gammaList are only handed to ListDialog here for display; this
     * method never adds to or removes from them.
     */
    public static EntryList alphaList;
    public static int levelValue;
    /**
     * delayEnabled and delayValue are always written together when the delay is switched on, so
     * delayValue holds the last value in use even after the flag goes off.
     */
    public static boolean delayEnabled;
    public static int delayValue;
    public static EntryList betaList;
    public static boolean iotaEnabled;
    public static boolean rangeEnabled;
    public static boolean rhoEnabled;
    /**
     * radiusValue and rangeValue are only replaced with values that pass isPositive, because a
     * failing number is swapped for intTable[16] first.
     */
    public static int radiusValue;
    public static boolean autoSecondary;
    public static boolean skillEnabled;
    public static EntryList etaList;
    public static boolean levelEnabled;
    public static boolean betaEnabled;
    /**
     * Name of the player that ran the partner command; while it is set to a different name, that
     * command is refused. It is also saved with Prefs.putString and set back to null by the
     * clearing command.
     */
    public static String ownerName;
    public static boolean countEnabled;
    public static int rangeValue;
    public static boolean thetaEnabled;
    public static boolean autoPrimary;
    /**
     * One waypoint list per map, indexed by MapState.mapId with no bounds check, so the array must
     * have a slot for every map id that can be current.
     */
    public static EntryList[] waypoints;
    public static int countValue;
    public static boolean gammaEnabled;
    public static boolean etaEnabled;
    /**
     * Every command word and message text comes from this table; the index of each entry is itself
     * read from intTable.
     */
    private static String[] stringTable;
    public static boolean zetaEnabled;
    /**
     * Holds the raw typed number, not the short that SkillBook.find was given, so an out-of-range
     * number can be stored here even though a different skill was found.
     */
    public static int skillId;
    public static int anchorX;
    public static EntryList gammaList;
    /**
     * Source of every number the method uses: defaults, bounds, map ids, mode arguments and the
     * indices into stringTable. Changing one entry changes every place that reads it.
     */
    private static int[] intTable;
    /**
     * Written only by the preset command, after values that fail isPositive have been replaced
     * with intTable[12].
     */
    public static int presetValue;
    public static boolean radiusEnabled;
    public static boolean epsilonEnabled;

    // Splits the input into a command word and an optional trailing number, then runs the command.
    public boolean handleCommand(String input) {
        // Default used when the line has no number part or the collected text does not parse.
        int number = intTable[0];
        StringBuffer commandPart = new StringBuffer();
        StringBuffer numberPart = new StringBuffer();
        int index = intTable[0];
        // Scans the line once from the start; the command word takes every character before the
        // first one that opens the number part.
        while (!isAtLeast(index, input.length())) {
            char c = input.charAt(index);
            // A character opens the number part when it lies in the range from intTable[57] to
            // intTable[68], or when it equals intTable[38]; anything else is added to the command
            // word.
            if ((!isAtLeast(c, intTable[57]) || isGreater(c, intTable[68])) && !intsEqual(c, intTable[38])) {
                commandPart.append(c);
                index++;
                continue;
            }
            // Collects the run of in-range characters that begins at the current index. If the
            // opening character was the intTable[38] one and lies outside the range, this loop
            // stops at once and numberPart stays empty.
            for (; isBelow(index, input.length()); index++) {
                char digit = input.charAt(index);
                if (isBelow(digit, intTable[57])) {
                    break;
                }
                if (isGreater(digit, intTable[68])) {
                    break;
                }
                numberPart.append(digit);
            }
            // Only the first run counts: any text after it, even more command letters, is dropped.
            // A line made of a word, a run, then more letters is read as that word with that run.
            break;
        }

        // Lowercasing makes the typed case irrelevant; since String.equals is case-sensitive, a
        // stringTable entry containing capitals can never match.
        String command = commandPart.toString().toLowerCase();

        if (isPositive(numberPart.length())) {
            // Integer.parseInt throws NumberFormatException when the run is beyond int range, for
            // example a value above 2147483647, and the number then keeps its default.
            try {
                number = Integer.parseInt(numberPart.toString());
            } catch (Exception ex) {
                // a number that does not parse keeps the default
            }
        }

        // Branches are checked in the order written and the first matching word returns at once,
        // so a word listed twice only ever reaches its first branch.
        if (isNonZero(command.equals(stringTable[intTable[152]]) ? 1 : 0)) {
            int mode;
            // Every flag command of this shape works alike: the new flag is the low bit of
            // intTable[0] when the flag was set and of intTable[1] when it was not, and the
            // message then takes one of two stringTable entries by the new state.
            if (isNonZero(alphaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            alphaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[15]]);
            builder.append(isNonZero(alphaEnabled ? 1 : 0) ? stringTable[intTable[153]] : stringTable[intTable[154]]);
            GameHost.showMessage(builder.toString());
            // Every handled command returns intTable[1] != 0; the only other result is intTable[0]
            // != 0, given for an unknown word inside the nested block near the end.
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[155]]) ? 1 : 0)) {
            // Opens the shared ListDialog over alphaList; the dialog is a singleton, so this
            // replaces whatever list it was last showing.
            ListDialog.getInstance().show(alphaList, stringTable[intTable[156]], intTable[0], intTable[0] != 0);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[157]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(betaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            betaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[158]]);
            builder.append(isNonZero(betaEnabled ? 1 : 0) ? stringTable[intTable[159]] : stringTable[intTable[160]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[161]]) ? 1 : 0)) {
            // Follow commands limit their number: one that fails isPositive or is above
            // intTable[18] becomes intTable[18] before it is passed on.
            if (!isPositive(number) || isGreater(number, intTable[18])) {
                number = intTable[18];
            }
            // The live target comes first and is followed on the current map and zone; without
            // one, the map and zone stored on SavedTarget are used.
            if (isNotNull(Actor.getPlayer().target)) {
                AutoPlayer.getInstance().follow(Actor.getPlayer().target.name, MapState.mapId, MapState.zoneId,
                        intTable[162], number);
                GameHost.showMessage(stringTable[intTable[163]] + Actor.getPlayer().target.name
                        + stringTable[intTable[164]] + number);
                return intTable[1] != 0;
            }
            // SavedTarget.name is used without a null check, so the fallback depends on
            // SavedTarget having been filled earlier.
            AutoPlayer.getInstance().follow(SavedTarget.name, SavedTarget.mapId, SavedTarget.zoneId, intTable[162],
                    number);
            GameHost.showMessage(stringTable[intTable[165]] + SavedTarget.name + stringTable[intTable[166]] + number);
            return intTable[1] != 0;
        }
        // Same as the follow above, except that intTable[168] is passed as the mode argument and
        // other messages are shown.
        if (isNonZero(command.equals(stringTable[intTable[167]]) ? 1 : 0)) {
            if (!isPositive(number) || isGreater(number, intTable[18])) {
                number = intTable[18];
            }
            if (isNotNull(Actor.getPlayer().target)) {
                AutoPlayer.getInstance().follow(Actor.getPlayer().target.name, MapState.mapId, MapState.zoneId,
                        intTable[168], number);
                GameHost.showMessage(stringTable[intTable[169]] + Actor.getPlayer().target.name
                        + stringTable[intTable[170]] + number);
                return intTable[1] != 0;
            }
            AutoPlayer.getInstance().follow(SavedTarget.name, SavedTarget.mapId, SavedTarget.zoneId, intTable[168],
                    number);
            GameHost.showMessage(stringTable[intTable[171]] + SavedTarget.name + stringTable[intTable[172]] + number);
            return intTable[1] != 0;
        }
        // Same as the follow above, except that intTable[174] is passed as the mode argument and
        // other messages are shown.
        if (isNonZero(command.equals(stringTable[intTable[173]]) ? 1 : 0)) {
            if (!isPositive(number) || isGreater(number, intTable[18])) {
                number = intTable[18];
            }
            if (isNotNull(Actor.getPlayer().target)) {
                AutoPlayer.getInstance().follow(Actor.getPlayer().target.name, MapState.mapId, MapState.zoneId,
                        intTable[174], number);
                GameHost.showMessage(stringTable[intTable[175]] + Actor.getPlayer().target.name
                        + stringTable[intTable[176]] + number);
                return intTable[1] != 0;
            }
            AutoPlayer.getInstance().follow(SavedTarget.name, SavedTarget.mapId, SavedTarget.zoneId, intTable[174],
                    number);
            GameHost.showMessage(stringTable[intTable[177]] + SavedTarget.name + stringTable[intTable[178]] + number);
            return intTable[1] != 0;
        }
        // Same as the follow above, except that intTable[180] is passed as the mode argument and
        // other messages are shown.
        if (isNonZero(command.equals(stringTable[intTable[179]]) ? 1 : 0)) {
            if (!isPositive(number) || isGreater(number, intTable[18])) {
                number = intTable[18];
            }
            if (isNotNull(Actor.getPlayer().target)) {
                AutoPlayer.getInstance().follow(Actor.getPlayer().target.name, MapState.mapId, MapState.zoneId,
                        intTable[180], number);
                GameHost.showMessage(stringTable[intTable[181]] + Actor.getPlayer().target.name
                        + stringTable[intTable[182]] + number);
                return intTable[1] != 0;
            }
            AutoPlayer.getInstance().follow(SavedTarget.name, SavedTarget.mapId, SavedTarget.zoneId, intTable[180],
                    number);
            GameHost.showMessage(stringTable[intTable[183]] + SavedTarget.name + stringTable[intTable[184]] + number);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[185]]) ? 1 : 0)) {
            SavedTarget.getInstance().open();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[10]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(gammaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            gammaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[186]]);
            builder.append(isNonZero(gammaEnabled ? 1 : 0) ? stringTable[intTable[187]] : stringTable[intTable[188]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[189]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(deltaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            deltaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[190]]);
            builder.append(isNonZero(deltaEnabled ? 1 : 0) ? stringTable[intTable[191]] : stringTable[intTable[192]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[193]]) ? 1 : 0)) {
            // When the limit is off, a number that fails isNotPositive turns it on with that
            // value, and any other number only shows a message. When the limit is on, a
            // non-positive number turns it off and a positive one replaces the value.
            if (isZero(limitEnabled ? 1 : 0)) {
                if (isNotPositive(number)) {
                    GameHost.showMessage(stringTable[intTable[194]]);
                    return intTable[1] != 0;
                }
                limitEnabled = intTable[1] != 0;
                limitValue = number;
                GameHost.showMessage(stringTable[intTable[195]] + limitValue + stringTable[intTable[196]]);
                return intTable[1] != 0;
            }
            if (isNotPositive(number)) {
                limitEnabled = intTable[0] != 0;
                GameHost.showMessage(stringTable[intTable[197]]);
                return intTable[1] != 0;
            }
            limitValue = number;
            GameHost.showMessage(stringTable[intTable[198]] + limitValue + stringTable[intTable[199]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[200]]) ? 1 : 0)) {
            ListDialog.getInstance().show(betaList, stringTable[intTable[201]], intTable[0], intTable[0] != 0);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[202]]) ? 1 : 0)) {
            ListDialog.getInstance().show(gammaList, stringTable[intTable[203]], intTable[0], intTable[0] != 0);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[204]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(epsilonEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            epsilonEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[205]]);
            builder.append(isNonZero(epsilonEnabled ? 1 : 0) ? stringTable[intTable[206]] : stringTable[intTable[207]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[208]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(zetaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            zetaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[209]]);
            builder.append(isNonZero(zetaEnabled ? 1 : 0) ? stringTable[intTable[210]] : stringTable[intTable[211]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[212]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(etaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            etaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[213]]);
            builder.append(isNonZero(etaEnabled ? 1 : 0) ? stringTable[intTable[214]] : stringTable[intTable[215]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[216]]) ? 1 : 0)) {
            StatusScreen.getInstance().open();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[217]]) ? 1 : 0)) {
            // A zero number flips the delay: off becomes on with the default intTable[36], and on
            // becomes off. Any nonzero number, including a negative one, is stored and switches
            // the delay on.
            if (isZero(number)) {
                if (isNonZero(delayEnabled ? 1 : 0)) {
                    delayEnabled = intTable[0] != 0;
                    GameHost.showMessage(stringTable[intTable[218]]);
                } else {
                    delayValue = intTable[36];
                    delayEnabled = intTable[1] != 0;
                    GameHost.showMessage(stringTable[intTable[219]] + delayValue + stringTable[intTable[220]]);
                }
            } else {
                delayValue = number;
                delayEnabled = intTable[1] != 0;
                GameHost.showMessage(stringTable[intTable[221]] + delayValue + stringTable[intTable[222]]);
            }
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[223]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(thetaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            thetaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[224]]);
            builder.append(isNonZero(thetaEnabled ? 1 : 0) ? stringTable[intTable[225]] : stringTable[intTable[137]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[138]]) ? 1 : 0)) {
            // Replaces the AutoPlayer's task outright with a new IdleTask; the old task is neither
            // stopped nor told, and the hunt command later treats this state as not hunting.
            AutoPlayer.getInstance().task = new IdleTask();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[139]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(iotaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            iotaEnabled = (mode & 1) != 0;
            // Beside the flag itself, the state is saved with Prefs.putInt under the key from
            // stringTable[140], as intTable[1] when on and intTable[12] when off.
            String key = stringTable[intTable[140]];
            int stored;
            if (isNonZero(iotaEnabled ? 1 : 0)) {
                stored = intTable[1];
            } else {
                stored = intTable[12];
            }
            Prefs.putInt(key, stored);
            GameHost.showMessage(stringTable[intTable[141]] + stateText(iotaEnabled));
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[142]]) ? 1 : 0)) {
            // dispatch takes an action code from intTable; the several short commands below differ
            // only in the code they pass.
            dispatch(intTable[101]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[143]]) ? 1 : 0)) {
            // The raw number is passed on unchecked, so a line with no number part passes the
            // default from intTable[0].
            AutoPlayer.getInstance().setMode(number);
            GameHost.showMessage(stringTable[intTable[136]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[135]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(kappaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            kappaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[134]]);
            builder.append(isNonZero(kappaEnabled ? 1 : 0) ? stringTable[intTable[226]] : stringTable[intTable[227]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[228]]) ? 1 : 0)) {
            // Works like the delay command: zero flips the feature, using intTable[3] as the
            // default when switching on, and any other number is stored and switches it on.
            if (isZero(number)) {
                if (isNonZero(countEnabled ? 1 : 0)) {
                    countEnabled = intTable[0] != 0;
                    GameHost.showMessage(stringTable[intTable[229]]);
                    return intTable[1] != 0;
                }
                int value;
                // The default is stored in a local too, so the message shows the value just set.
                countValue = value = intTable[3];
                countEnabled = intTable[1] != 0;
                GameHost.showMessage(stringTable[intTable[230]] + value);
                return intTable[1] != 0;
            }
            countValue = number;
            countEnabled = intTable[1] != 0;
            GameHost.showMessage(stringTable[intTable[231]] + number);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[232]]) ? 1 : 0)) {
            AutoPlayer.getInstance().clear();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[233]]) ? 1 : 0)) {
            DebugView.getInstance().open();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[234]]) ? 1 : 0)) {
            // Only a HuntTask counts as running here: any other task, IdleTask included, leads to
            // start, while a HuntTask leads to stop.
            if (isNonZero(AutoPlayer.getInstance().task instanceof HuntTask ? 1 : 0)) {
                AutoPlayer.getInstance().stop();
                GameHost.showMessage(stringTable[intTable[235]]);
                return intTable[1] != 0;
            }
            AutoPlayer.getInstance().start();
            GameHost.showMessage(stringTable[intTable[236]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[237]]) ? 1 : 0)) {
            // The three configure commands pass each combination of intTable[1] != 0 and
            // intTable[0] != 0 apart from both being intTable[0] != 0.
            AutoPlayer.getInstance().configure(intTable[1] != 0, intTable[1] != 0);
            GameHost.showMessage(stringTable[intTable[238]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[239]]) ? 1 : 0)) {
            AutoPlayer.getInstance().configure(intTable[0] != 0, intTable[1] != 0);
            GameHost.showMessage(stringTable[intTable[240]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[241]]) ? 1 : 0)) {
            AutoPlayer.getInstance().configure(intTable[1] != 0, intTable[0] != 0);
            GameHost.showMessage(stringTable[intTable[242]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[243]]) ? 1 : 0)) {
            AutoPlayer.getInstance().restart();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[244]]) ? 1 : 0)) {
            // Statistics need a running AutoPlayer because they are measured from the current
            // task's startKills and startTime.
            if (isZero(AutoPlayer.getInstance().isRunning() ? 1 : 0)) {
                GameHost.showMessage(stringTable[intTable[245]]);
                return intTable[1] != 0;
            }
            int kills = Actor.getPlayer().killCount - AutoPlayer.getInstance().task.startKills;
            // The millisecond difference is divided by 1000L before the int cast, so partial
            // seconds are dropped: 59999 ms counts as 59 seconds.
            int seconds = (int) ((GameHost.currentTime() - AutoPlayer.getInstance().task.startTime) / 1000L);
            GameHost.showMessage(stringTable[intTable[246]] + kills + stringTable[intTable[247]]
                    + TimeFormat.format(seconds) + stringTable[intTable[248]]
                    + (kills * intTable[249] / Math.max(seconds, intTable[1])));
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[250]]) ? 1 : 0)) {
            if (isZero(AutoPlayer.getInstance().isRunning() ? 1 : 0)) {
                GameHost.showMessage(stringTable[intTable[251]]);
                return intTable[1] != 0;
            }
            // Experience is counted as a long from the task's startExp. The level's requirement
            // comes from GameData.levelExp indexed by the player's level.
            long expGained = Actor.getPlayer().exp - AutoPlayer.getInstance().task.startExp;
            // Integer division runs before the float division, so the percentage is cut to
            // hundredths: 2500 gained of a 100000 requirement gives 25000000 / 100000 = 250, then
            // 250 / 100.0 = 2.5.
            float percent = expGained * 10000L / GameData.levelExp[Actor.getPlayer().level] / 100.0F;
            int seconds = (int) ((GameHost.currentTime() - AutoPlayer.getInstance().task.startTime) / 1000L);
            // Extrapolates to an hour: 2500 exp over 600 seconds, when 600 is the larger of the
            // two values, gives 2500 * 3600 / 600 = 15000 per hour.
            long expPerHour = expGained * 3600L / Math.max(seconds, intTable[1]);
            // Uses the same hundredths rounding as the percentage above, applied to the hourly
            // figure.
            float percentPerHour = expPerHour * 10000L / GameData.levelExp[Actor.getPlayer().level] / 100.0F;
            GameHost.showMessage(stringTable[intTable[252]] + expGained + stringTable[intTable[253]] + percent
                    + stringTable[intTable[254]] + TimeFormat.format(seconds) + stringTable[intTable[255]]
                    + expPerHour + stringTable[intTable[256]] + percentPerHour + stringTable[intTable[257]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[258]]) ? 1 : 0)) {
            dispatch(intTable[126]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[259]]) ? 1 : 0)) {
            int mode;
            if (isNonZero(lambdaEnabled ? 1 : 0)) {
                mode = intTable[0];
            } else {
                mode = intTable[1];
            }
            lambdaEnabled = (mode & 1) != 0;
            StringBuilder builder = new StringBuilder(stringTable[intTable[260]]);
            builder.append(isNonZero(lambdaEnabled ? 1 : 0) ? stringTable[intTable[261]] : stringTable[intTable[262]]);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[263]]) ? 1 : 0)) {
            // The number is used as the identifier to look up; if no mob matches, only a message
            // is shown and nothing is attacked.
            Mob mob = World.findMob(number);
            if (isNull(mob)) {
                GameHost.showMessage(stringTable[intTable[264]] + number + stringTable[intTable[265]]);
                return intTable[1] != 0;
            }
            Combat.getInstance().attack(mob, intTable[12]);
            GameHost.showMessage(stringTable[intTable[266]] + mob.template.name + stringTable[intTable[267]]
                    + mob.level + stringTable[intTable[268]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[269]]) ? 1 : 0)) {
            // The number is written into the input dialog's text field first, and only after that
            // does dispatch(intTable[67]) run.
            Ui.inputDialog.textField.setText(String.valueOf(number));
            dispatch(intTable[67]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[270]]) ? 1 : 0)) {
            // A number that fails isNotPositive is replaced by intTable[16]; the feature is
            // switched on in either case.
            if (isNotPositive(number)) {
                number = intTable[16];
            }
            rangeEnabled = intTable[1] != 0;
            rangeValue = number;
            GameHost.showMessage(stringTable[intTable[271]] + rangeValue);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[272]]) ? 1 : 0)) {
            if (isNotPositive(number)) {
                number = intTable[16];
            }
            radiusEnabled = intTable[1] != 0;
            radiusValue = number;
            GameHost.showMessage(stringTable[intTable[273]] + radiusValue);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[274]]) ? 1 : 0)) {
            // Only the two flags are cleared; rangeValue and radiusValue keep their last values.
            rangeEnabled = intTable[0] != 0;
            radiusEnabled = intTable[0] != 0;
            GameHost.showMessage(stringTable[intTable[275]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[276]]) ? 1 : 0)) {
            Actor player = Actor.getPlayer();
            // A partner can be added only when no owner is recorded yet or the recorded owner is
            // this player.
            if (isNotNull(ownerName) && isZero(ownerName.equals(player.name) ? 1 : 0)) {
                GameHost.showMessage(stringTable[intTable[277]] + ownerName + stringTable[intTable[278]]);
                return intTable[1] != 0;
            }
            if (isNull(player.target)) {
                GameHost.showMessage(stringTable[intTable[279]]);
                return intTable[1] != 0;
            }
            ownerName = player.name;
            // addElement does not look for an existing entry, so running the command twice on the
            // same target adds that name twice.
            partnerNames.addElement(player.target.name);
            ListDialog.getInstance().refresh(partnerNames);
            Prefs.putString(stringTable[intTable[280]], ownerName);
            // The invite reads the target from a fresh Actor.getPlayer() call, while the name
            // added to the list came from the player fetched at the top of this branch.
            PartyClient.getInstance().invite(Actor.getPlayer().target.name);
            GameHost.showMessage(stringTable[intTable[281]] + player.target.name + stringTable[intTable[282]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[283]]) ? 1 : 0)) {
            // Clears the owner in memory, empties the partner list and writes stringTable[285]
            // under the owner key, so a later partner command is no longer refused.
            ownerName = null;
            partnerNames.removeAllElements();
            ListDialog.getInstance().refresh(partnerNames);
            Prefs.putString(stringTable[intTable[284]], stringTable[intTable[285]]);
            GameHost.showMessage(stringTable[intTable[286]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[287]]) ? 1 : 0)) {
            dispatch(intTable[105]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[288]]) ? 1 : 0)) {
            showHelp();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[289]]) ? 1 : 0)) {
            dispatch(intTable[97]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[290]]) ? 1 : 0)) {
            dispatch(intTable[103]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[291]]) ? 1 : 0)) {
            dispatch(intTable[109]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[292]]) ? 1 : 0)) {
            dispatch(intTable[111]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[293]]) ? 1 : 0)) {
            dispatch(intTable[114]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[294]]) ? 1 : 0)) {
            // Numbers that fail isNotPositive become intTable[12], and that value is reported with
            // the stringTable[296] text rather than as a number.
            if (isNotPositive(number)) {
                number = intTable[12];
            }
            presetValue = number;
            StringBuilder builder = new StringBuilder(stringTable[intTable[295]]);
            Object shown;
            if (intsEqual(presetValue, intTable[12])) {
                shown = stringTable[intTable[296]];
            } else {
                shown = presetValue;
            }
            builder.append(shown);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[297]]) ? 1 : 0)) {
            // A positive number anchors the player to the current position with that range; any
            // other number resets range and centre to intTable[12], which the message shows as the
            // stringTable[299] text.
            if (isNotPositive(number)) {
                anchorRange = intTable[12];
                anchorX = intTable[12];
                anchorY = intTable[12];
            } else {
                anchorRange = number;
                anchorX = Actor.getPlayer().posX;
                anchorY = Actor.getPlayer().posY;
            }
            StringBuilder builder = new StringBuilder(stringTable[intTable[298]]);
            Object shown;
            if (isNotPositive(anchorRange)) {
                shown = stringTable[intTable[299]];
            } else {
                shown = anchorRange;
            }
            builder.append(shown);
            GameHost.showMessage(builder.toString());
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[300]]) ? 1 : 0)) {
            // The waypoint takes the player's current coordinates and is appended to the current
            // map's list before saveEntryLists runs.
            Waypoint waypoint = new Waypoint();
            waypoint.x = Actor.getPlayer().posX;
            waypoint.y = Actor.getPlayer().posY;
            waypoints[MapState.mapId].addElement(waypoint);
            saveEntryLists();
            // The reported index is size minus intTable[1], worked out after the append.
            GameHost.showMessage(stringTable[intTable[301]] + (waypoints[MapState.mapId].size() - intTable[1])
                    + stringTable[intTable[302]] + MapState.mapId + stringTable[intTable[303]] + waypoint.x
                    + stringTable[intTable[304]] + waypoint.y);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[305]]) ? 1 : 0)) {
            // With no waypoints on this map the command returns at once and shows nothing.
            if (isZero(waypoints[MapState.mapId].size())) {
                return intTable[1] != 0;
            }
            // A number that fails isPositive, or that reaches the list size, is replaced by the
            // index size minus intTable[1] before removal.
            if (!isPositive(number) || isAtLeast(number, waypoints[MapState.mapId].size())) {
                number = waypoints[MapState.mapId].size() - intTable[1];
            }
            waypoints[MapState.mapId].removeElementAt(number);
            saveEntryLists();
            GameHost.showMessage(stringTable[intTable[306]] + number + stringTable[intTable[307]] + MapState.mapId);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[308]]) ? 1 : 0)) {
            // Clears only the current map's list; the lists of other maps are not touched.
            waypoints[MapState.mapId].removeAllElements();
            saveEntryLists();
            GameHost.showMessage(stringTable[intTable[309]] + MapState.mapId);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[310]]) ? 1 : 0)) {
            listWaypoints();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[311]]) ? 1 : 0)) {
            dispatch(intTable[124]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[312]]) ? 1 : 0)) {
            showStatus();
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[313]]) ? 1 : 0)) {
            AutoPlayer.getInstance().runScript(stringTable[intTable[314]]);
            GameHost.showMessage(stringTable[intTable[315]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[316]]) ? 1 : 0)) {
            // A number that finds no ground item still starts collecting, using intTable[12] in
            // place of an item id.
            GroundItem item = ItemFinder.find(number);
            if (isNull(item)) {
                AutoPlayer autoPlayer = AutoPlayer.getInstance();
                int itemId = intTable[12];
                short mapId = MapState.mapId;
                int zoneId;
                // Each collect call picks its zone the same way: intTable[12] when Actor.soloZone
                // is set, otherwise MapState.zoneId.
                if (isNonZero(Actor.soloZone ? 1 : 0)) {
                    zoneId = intTable[12];
                } else {
                    zoneId = MapState.zoneId;
                }
                // This command passes intTable[0] != 0 as the last collect argument, while the two
                // broadcast commands below pass intTable[1] != 0.
                autoPlayer.collect(itemId, mapId, zoneId, intTable[0] != 0);
                GameHost.showMessage(stringTable[intTable[317]]);
                return intTable[1] != 0;
            }
            AutoPlayer autoPlayer = AutoPlayer.getInstance();
            int itemId = item.id;
            short mapId = MapState.mapId;
            int zoneId;
            if (isNonZero(Actor.soloZone ? 1 : 0)) {
                zoneId = intTable[12];
            } else {
                zoneId = MapState.zoneId;
            }
            autoPlayer.collect(itemId, mapId, zoneId, intTable[0] != 0);
            GameHost.showMessage(stringTable[intTable[318]] + item.getTemplate().name + stringTable[intTable[319]]
                    + number);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[320]]) ? 1 : 0)) {
            // The number must be a valid, non-null index into GroundItem.itemTypes; otherwise the
            // fallback below collects with intTable[12] as the id.
            if (isNonNegative(number) && isBelow(number, GroundItem.itemTypes.length)
                    && !isNull(GroundItem.itemTypes[number])) {
                ItemType itemType = GroundItem.itemTypes[number];
                AutoPlayer autoPlayer = AutoPlayer.getInstance();
                short typeId = itemType.id;
                short mapId = MapState.mapId;
                int zoneId;
                if (isNonZero(Actor.soloZone ? 1 : 0)) {
                    zoneId = intTable[12];
                } else {
                    zoneId = MapState.zoneId;
                }
                autoPlayer.collect(typeId, mapId, zoneId, intTable[0] != 0);
                GameHost.showMessage(stringTable[intTable[322]] + itemType.name + stringTable[intTable[323]] + number);
                return intTable[1] != 0;
            }
            AutoPlayer autoPlayer = AutoPlayer.getInstance();
            int itemId = intTable[12];
            short mapId = MapState.mapId;
            int zoneId;
            if (isNonZero(Actor.soloZone ? 1 : 0)) {
                zoneId = intTable[12];
            } else {
                zoneId = MapState.zoneId;
            }
            autoPlayer.collect(itemId, mapId, zoneId, intTable[0] != 0);
            GameHost.showMessage(stringTable[intTable[321]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[324]]) ? 1 : 0)) {
            // Shared collecting needs at least one entry in GameData.peers and an online session;
            // otherwise only the stringTable[325] message is shown and nothing is collected.
            if (isNonZero(GameData.peers.size()) && !isZero(GameHost.isOnline() ? 1 : 0)) {
                GroundItem item = ItemFinder.find(number);
                if (isNull(item)) {
                    AutoPlayer autoPlayer = AutoPlayer.getInstance();
                    int itemId = intTable[12];
                    short mapId = MapState.mapId;
                    int zoneId;
                    if (isNonZero(Actor.soloZone ? 1 : 0)) {
                        zoneId = intTable[12];
                    } else {
                        zoneId = MapState.zoneId;
                    }
                    autoPlayer.collect(itemId, mapId, zoneId, intTable[1] != 0);
                    GameHost.showMessage(stringTable[intTable[326]]);
                } else {
                    AutoPlayer autoPlayer = AutoPlayer.getInstance();
                    int itemId = item.id;
                    short mapId = MapState.mapId;
                    int zoneId;
                    if (isNonZero(Actor.soloZone ? 1 : 0)) {
                        zoneId = intTable[12];
                    } else {
                        zoneId = MapState.zoneId;
                    }
                    autoPlayer.collect(itemId, mapId, zoneId, intTable[1] != 0);
                    GameHost.showMessage(stringTable[intTable[327]] + item.getTemplate().name
                            + stringTable[intTable[328]] + number);
                }
                PartyClient client = PartyClient.getInstance();
                // Builds the broadcast text from map id, then zone id, then the item id, or
                // intTable[12] when no item was found.
                StringBuilder builder = new StringBuilder(stringTable[intTable[329]]).append(MapState.mapId)
                        .append(stringTable[intTable[330]]).append(MapState.zoneId).append(stringTable[intTable[331]]);
                int sharedId;
                if (isNull(item)) {
                    sharedId = intTable[12];
                } else {
                    sharedId = item.id;
                }
                client.broadcast(builder.append(sharedId).toString());
                return intTable[1] != 0;
            }
            GameHost.showMessage(stringTable[intTable[325]]);
            return intTable[1] != 0;
        }
        if (isNonZero(command.equals(stringTable[intTable[332]]) ? 1 : 0)) {
            if (isNonZero(GameData.peers.size()) && !isZero(GameHost.isOnline() ? 1 : 0)) {
                // Uses ItemFinder.findNext instead of find, and the broadcast below puts the id
                // first, then map and zone.
                GroundItem item = ItemFinder.findNext(number);
                if (isNull(item)) {
                    AutoPlayer autoPlayer = AutoPlayer.getInstance();
                    int itemId = intTable[12];
                    short mapId = MapState.mapId;
                    int zoneId;
                    if (isNonZero(Actor.soloZone ? 1 : 0)) {
                        zoneId = intTable[12];
                    } else {
                        zoneId = MapState.zoneId;
                    }
                    autoPlayer.collect(itemId, mapId, zoneId, intTable[1] != 0);
                    GameHost.showMessage(stringTable[intTable[334]]);
                } else {
                    AutoPlayer autoPlayer = AutoPlayer.getInstance();
                    int itemId = item.id;
                    short mapId = MapState.mapId;
                    int zoneId;
                    if (isNonZero(Actor.soloZone ? 1 : 0)) {
                        zoneId = intTable[12];
                    } else {
                        zoneId = MapState.zoneId;
                    }
                    autoPlayer.collect(itemId, mapId, zoneId, intTable[1] != 0);
                    GameHost.showMessage(stringTable[intTable[335]] + item.getTemplate().name
                            + stringTable[intTable[336]] + number);
                }
                PartyClient client = PartyClient.getInstance();
                StringBuilder builder = new StringBuilder(stringTable[intTable[337]]);
                int sharedId;
                if (isNull(item)) {
                    sharedId = intTable[12];
                } else {
                    sharedId = item.id;
                }
                // The order of the fields differs from the other broadcast command, so whatever
                // reads these messages has to tell the two formats apart.
                client.broadcast(builder.append(sharedId).append(stringTable[intTable[338]]).append(MapState.mapId)
                        .append(stringTable[intTable[339]]).append(MapState.zoneId).toString());
                return intTable[1] != 0;
            }
            GameHost.showMessage(stringTable[intTable[333]]);
            return intTable[1] != 0;
        }
        // The words at stringTable[340] and stringTable[341] skip this block and reach the stop at
        // the end of the method; every other word is checked here.
        if (isZero(command.equals(stringTable[intTable[340]]) ? 1 : 0)
                && !isNonZero(command.equals(stringTable[intTable[341]]) ? 1 : 0)) {
            if (isNonZero(command.equals(stringTable[intTable[343]]) ? 1 : 0)) {
                // Passes the number straight to Actions.setValue without any range check.
                Actions.setValue(number);
                GameHost.showMessage(stringTable[intTable[344]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[345]]) ? 1 : 0)) {
                MapState.setParam(number);
                GameHost.showMessage(stringTable[intTable[346]] + number);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[347]]) ? 1 : 0)) {
                MapState.setOption(number);
                GameHost.showMessage(stringTable[intTable[348]] + number);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[349]]) ? 1 : 0)) {
                // The cast to short wraps numbers outside the short range: 70000 is looked up as
                // 70000 - 65536 = 4464.
                Skill skill = SkillBook.find((short) number);
                if (isNull(skill)) {
                    GameHost.showMessage(stringTable[intTable[350]]);
                    return intTable[1] != 0;
                }
                skillEnabled = intTable[1] != 0;
                skillId = number;
                GameHost.showMessage(stringTable[intTable[351]] + skill.info.name);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[352]]) ? 1 : 0)) {
                skillEnabled = intTable[0] != 0;
                skillId = intTable[0];
                GameHost.showMessage(stringTable[intTable[353]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[354]]) ? 1 : 0)) {
                // Accepted only when isPositive holds and the number does not pass isGreater
                // against intTable[16]; any other number leaves the level setting unchanged.
                if (isPositive(number) && !isGreater(number, intTable[16])) {
                    levelEnabled = intTable[1] != 0;
                    levelValue = number;
                    GameHost.showMessage(stringTable[intTable[356]] + levelValue);
                    return intTable[1] != 0;
                }
                GameHost.showMessage(stringTable[intTable[355]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[357]]) ? 1 : 0)) {
                // Picks the first of target, focused NPC, focused item and focused mob that is not
                // null, and moves to its position.
                Actor player = Actor.getPlayer();
                if (isNotNull(player.target)) {
                    MapState.moveTo(player.target.posX, player.target.posY);
                    GameHost.showMessage(stringTable[intTable[358]] + player.target.name);
                    return intTable[1] != 0;
                }
                if (isNotNull(player.focusedNpc)) {
                    MapState.moveTo(player.focusedNpc.posX, player.focusedNpc.posY);
                    GameHost.showMessage(stringTable[intTable[359]] + player.focusedNpc.info.name);
                    return intTable[1] != 0;
                }
                if (isNotNull(player.focusedItem)) {
                    MapState.moveTo(player.focusedItem.posX, player.focusedItem.posY);
                    GameHost.showMessage(stringTable[intTable[360]] + player.focusedItem.getTemplate().name);
                    return intTable[1] != 0;
                }
                if (isNotNull(player.focusedMob)) {
                    MapState.moveTo(player.focusedMob.posX, player.focusedMob.posY);
                    GameHost.showMessage(stringTable[intTable[361]] + player.focusedMob.template.name);
                    return intTable[1] != 0;
                }
                GameHost.showMessage(stringTable[intTable[362]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[363]]) ? 1 : 0)) {
                // Passes three fixed intTable values to Actions.perform; the typed number is
                // ignored.
                Actions.perform(intTable[5], intTable[1], intTable[0]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[364]]) ? 1 : 0)) {
                if (isZero(number)) {
                    // A zero number is replaced with the default step intTable[59]. This step is
                    // subtracted from posY, so a negative number moves the other way.
                    number = intTable[59];
                }
                MapState.moveTo(Actor.getPlayer().posX, Actor.getPlayer().posY - number);
                GameHost.showMessage(stringTable[intTable[365]] + number);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[366]]) ? 1 : 0)) {
                // Same as above, but the step is added to posY.
                if (isZero(number)) {
                    number = intTable[59];
                }
                MapState.moveTo(Actor.getPlayer().posX, Actor.getPlayer().posY + number);
                GameHost.showMessage(stringTable[intTable[367]] + number);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[368]]) ? 1 : 0)) {
                // Same as above, but the step is subtracted from posX.
                if (isZero(number)) {
                    number = intTable[59];
                }
                MapState.moveTo(Actor.getPlayer().posX - number, Actor.getPlayer().posY);
                GameHost.showMessage(stringTable[intTable[369]] + number);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[370]]) ? 1 : 0)) {
                // Same as above, but the step is added to posX.
                if (isZero(number)) {
                    number = intTable[59];
                }
                MapState.moveTo(Actor.getPlayer().posX + number, Actor.getPlayer().posY);
                GameHost.showMessage(stringTable[intTable[371]] + number);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[372]]) ? 1 : 0)) {
                // The number is a map index. MapState.mapNames is read only after goTo has run, so
                // an index outside that array throws after the move was already requested.
                MapState.goTo(number);
                GameHost.showMessage(stringTable[intTable[373]] + MapState.mapNames[number]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[374]]) ? 1 : 0)) {
                MapState.goTo(GameData.homeMapId());
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[375]]) ? 1 : 0)) {
                // Looks up the portal found by index intTable[0]; when there is none, the command
                // returns without a message.
                Portal portal = World.findPortal(intTable[0]);
                if (isNull(portal)) {
                    return intTable[1] != 0;
                }
                MapState.goTo(portal.targetMap);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[376]]) ? 1 : 0)) {
                // The commands from here to the nested block each go to a fixed map id read from
                // intTable, and the typed number is ignored.
                MapState.goTo(intTable[1]);
                GameHost.showMessage(stringTable[intTable[377]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[378]]) ? 1 : 0)) {
                MapState.goTo(intTable[33]);
                GameHost.showMessage(stringTable[intTable[379]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[380]]) ? 1 : 0)) {
                MapState.goTo(intTable[83]);
                GameHost.showMessage(stringTable[intTable[381]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[382]]) ? 1 : 0)) {
                MapState.goTo(intTable[11]);
                GameHost.showMessage(stringTable[intTable[383]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[384]]) ? 1 : 0)) {
                MapState.goTo(intTable[23]);
                GameHost.showMessage(stringTable[intTable[385]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[386]]) ? 1 : 0)) {
                MapState.goTo(intTable[28]);
                GameHost.showMessage(stringTable[intTable[387]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[388]]) ? 1 : 0)) {
                MapState.goTo(intTable[38]);
                GameHost.showMessage(stringTable[intTable[389]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[390]]) ? 1 : 0)) {
                MapState.goTo(intTable[44]);
                GameHost.showMessage(stringTable[intTable[391]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[392]]) ? 1 : 0)) {
                MapState.goTo(intTable[50]);
                GameHost.showMessage(stringTable[intTable[393]]);
                return intTable[1] != 0;
            }
            if (isNonZero(command.equals(stringTable[intTable[394]]) ? 1 : 0)) {
                MapState.goTo(intTable[57]);
                GameHost.showMessage(stringTable[intTable[395]]);
                return intTable[1] != 0;
            }
            // The remaining words set the two auto flags: [396]/[397] turn both on, [399]/[400]
            // only the primary, [402]/[403] only the secondary, and [405] turns both off.
            if (isZero(command.equals(stringTable[intTable[396]]) ? 1 : 0)
                    && !isNonZero(command.equals(stringTable[intTable[397]]) ? 1 : 0)) {
                if (isZero(command.equals(stringTable[intTable[399]]) ? 1 : 0)
                        && !isNonZero(command.equals(stringTable[intTable[400]]) ? 1 : 0)) {
                    if (isZero(command.equals(stringTable[intTable[402]]) ? 1 : 0)
                            && !isNonZero(command.equals(stringTable[intTable[403]]) ? 1 : 0)) {
                        if (isNonZero(command.equals(stringTable[intTable[405]]) ? 1 : 0)) {
                            autoPrimary = intTable[0] != 0;
                            autoSecondary = intTable[0] != 0;
                            GameHost.showMessage(stringTable[intTable[406]]);
                            return intTable[1] != 0;
                        }
                        // The only path that returns intTable[0] != 0, taken when none of the
                        // words listed in this method matched.
                        return intTable[0] != 0;
                    }
                    autoSecondary = intTable[1] != 0;
                    GameHost.showMessage(stringTable[intTable[404]]);
                    return intTable[1] != 0;
                }
                autoPrimary = intTable[1] != 0;
                GameHost.showMessage(stringTable[intTable[401]]);
                return intTable[1] != 0;
            }
            autoPrimary = intTable[1] != 0;
            autoSecondary = intTable[1] != 0;
            GameHost.showMessage(stringTable[intTable[398]]);
            return intTable[1] != 0;
        }
        // Reached only for the stringTable[340] and stringTable[341] words, which stop the
        // AutoPlayer whatever task it is running.
        AutoPlayer.getInstance().stop();
        GameHost.showMessage(stringTable[intTable[342]]);
        return intTable[1] != 0;
    }
}
