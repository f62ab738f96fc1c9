package game;

/**
 * Console commands and the settings they switch.
 */
public class CommandConsole implements GameComponent {
    public static boolean enabled;
    public static boolean active;
    public static boolean visible;
    public static boolean debug;
    public static boolean debugEnabled;
    public static int counter;
    public static boolean paused;
    public static int count;
    public static ItemList itemList;
    public static int anchorY;
    public static ItemList entryList;
    public static int range;
    public static boolean locked;
    public static ItemList messageList;
    public static boolean overlayEnabled;
    public static ItemList historyItems;
    public static boolean rolling;
    public static boolean done;
    public static ItemList homeMenu;
    public static int score;
    public static boolean autoSave;
    public static int bufferSize;
    public static ItemList menuItems;
    public static boolean boostEnabled;
    public static boolean chatOpen;
    public static boolean initialized;
    public static int repeatCount;
    public static boolean showMarkers;
    public static boolean bookmarkSet;
    public static ItemList optionList;
    public static boolean hintEnabled;
    public static boolean petVisible;
    public static String label;
    public static boolean labelShown;
    public static int chatCount;
    public static boolean cheatsEnabled;
    public static boolean showLabels;
    public static ItemList[] waypoints;
    public static int bufferSize2;
    public static boolean immortal;
    public static boolean alwaysFace;
    private static String[] strings;
    public static boolean edgeScrollEnabled;
    public static int bookmarkLocation;
    public static int anchorX;
    public static ItemList menuEntries;
    private static int[] labelIndices;
    public static int targetLimit;
    public static boolean autoRepeat;
    public static boolean freePlacement;

    /**
     * Executes a typed command. Leading non-digit characters form the command
     * name, a following run of digits the integer argument.
     *
     * Returns true if the command was recognised.
     */
    public boolean executeCommand(String text) {
        int argInt = labelIndices[0];
        StringBuffer command = new StringBuffer();
        StringBuffer args = new StringBuffer();

        // Split command name from arguments
        int i = labelIndices[0];
        while (!isAtLeast(i, text.length())) {
            char ch = text.charAt(i);
            if (!isAtLeast(ch, labelIndices[57]) || isGreater(ch, labelIndices[68])) {
                if (!intsEqual(ch, labelIndices[38])) {
                    command.append(ch);
                    i++;
                    continue;
                }
            }
            // Collect the numeric argument
            while (isLessThan(i, text.length())) {
                ch = text.charAt(i);
                if (isLessThan(ch, labelIndices[57]) || isGreater(ch, labelIndices[68])) {
                    break;
                }
                args.append(ch);
                i++;
            }
            break;
        }

        String cmd = command.toString().toLowerCase();
        if (isPositive(args.length())) {
            try {
                argInt = Integer.parseInt(args.toString());
            } catch (Exception ex) {
                // ignore malformed integer arguments
            }
        }

        if (isNonZero(cmd.equals(strings[labelIndices[152]]) ? 1 : 0)) {
            int toggle_overlay = isNonZero(overlayEnabled ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            overlayEnabled = (toggle_overlay & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[15]]
                + ((isNonZero(overlayEnabled ? 1 : 0)) ? strings[labelIndices[153]] : strings[labelIndices[154]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[155]]) ? 1 : 0)) {
            MenuScreen.getInstance().setup(homeMenu, strings[labelIndices[156]], labelIndices[0], labelIndices[0] != 0);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[157]]) ? 1 : 0)) {
            int toggle_inv_pet = isNonZero(petVisible ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            petVisible = (toggle_inv_pet & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[158]]
                + ((isNonZero(petVisible ? 1 : 0)) ? strings[labelIndices[159]] : strings[labelIndices[160]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[161]]) ? 1 : 0)) {
            if (!isPositive(argInt) || isGreater(argInt, labelIndices[18])) argInt = labelIndices[18];
            if (isNotNull(Player.getInstance().selectedPlayer)) {
                AutoController.getInstance().useTravelMode(Player.getInstance().selectedPlayer.name, World.flags, World.dirIndex, labelIndices[162], argInt);
                GameUtil.showMessage(strings[labelIndices[163]] + Player.getInstance().selectedPlayer.name + strings[labelIndices[164]] + argInt);
            } else {
                AutoController.getInstance().useTravelMode(TradeInfo.savedName, TradeInfo.tradeMin, TradeInfo.tradeMax, labelIndices[162], argInt);
                GameUtil.showMessage(strings[labelIndices[165]] + TradeInfo.savedName + strings[labelIndices[166]] + argInt);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[167]]) ? 1 : 0)) {
            if (!isPositive(argInt) || isGreater(argInt, labelIndices[18])) argInt = labelIndices[18];
            if (isNotNull(Player.getInstance().selectedPlayer)) {
                AutoController.getInstance().useTravelMode(Player.getInstance().selectedPlayer.name, World.flags, World.dirIndex, labelIndices[168], argInt);
                GameUtil.showMessage(strings[labelIndices[169]] + Player.getInstance().selectedPlayer.name + strings[labelIndices[170]] + argInt);
            } else {
                AutoController.getInstance().useTravelMode(TradeInfo.savedName, TradeInfo.tradeMin, TradeInfo.tradeMax, labelIndices[168], argInt);
                GameUtil.showMessage(strings[labelIndices[171]] + TradeInfo.savedName + strings[labelIndices[172]] + argInt);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[173]]) ? 1 : 0)) {
            if (!isPositive(argInt) || isGreater(argInt, labelIndices[18])) argInt = labelIndices[18];
            if (isNotNull(Player.getInstance().selectedPlayer)) {
                AutoController.getInstance().useTravelMode(Player.getInstance().selectedPlayer.name, World.flags, World.dirIndex, labelIndices[174], argInt);
                GameUtil.showMessage(strings[labelIndices[175]] + Player.getInstance().selectedPlayer.name + strings[labelIndices[176]] + argInt);
            } else {
                AutoController.getInstance().useTravelMode(TradeInfo.savedName, TradeInfo.tradeMin, TradeInfo.tradeMax, labelIndices[174], argInt);
                GameUtil.showMessage(strings[labelIndices[177]] + TradeInfo.savedName + strings[labelIndices[178]] + argInt);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[179]]) ? 1 : 0)) {
            if (!isPositive(argInt) || isGreater(argInt, labelIndices[18])) argInt = labelIndices[18];
            if (isNotNull(Player.getInstance().selectedPlayer)) {
                AutoController.getInstance().useTravelMode(Player.getInstance().selectedPlayer.name, World.flags, World.dirIndex, labelIndices[180], argInt);
                GameUtil.showMessage(strings[labelIndices[181]] + Player.getInstance().selectedPlayer.name + strings[labelIndices[182]] + argInt);
            } else {
                AutoController.getInstance().useTravelMode(TradeInfo.savedName, TradeInfo.tradeMin, TradeInfo.tradeMax, labelIndices[180], argInt);
                GameUtil.showMessage(strings[labelIndices[183]] + TradeInfo.savedName + strings[labelIndices[184]] + argInt);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[185]]) ? 1 : 0)) {
            TradeInfo.getInstance().open();
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[10]]) ? 1 : 0)) {
            int toggle_immortality = isNonZero(immortal ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            immortal = (toggle_immortality & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[186]]
                + ((isNonZero(immortal ? 1 : 0)) ? strings[labelIndices[187]] : strings[labelIndices[188]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[189]]) ? 1 : 0)) {
            int toggle_tile_debug = isNonZero(CommandConsole.debugEnabled ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            CommandConsole.debugEnabled = (toggle_tile_debug & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[190]]
                + ((isNonZero(CommandConsole.debugEnabled ? 1 : 0)) ? strings[labelIndices[191]] : strings[labelIndices[192]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[193]]) ? 1 : 0)) {
            if (isZero(CommandConsole.debug ? 1 : 0)) {
                if (isNotPositive(argInt)) { GameUtil.showMessage(strings[labelIndices[194]]); return labelIndices[1] != 0; }
                CommandConsole.debug = labelIndices[1] != 0;
                count = argInt;
                GameUtil.showMessage(strings[labelIndices[195]] + count + strings[labelIndices[196]]);
            } else {
                if (isNotPositive(argInt)) {
                    CommandConsole.debug = labelIndices[0] != 0;
                    GameUtil.showMessage(strings[labelIndices[197]]);
                    return labelIndices[1] != 0;
                }
                count = argInt;
                GameUtil.showMessage(strings[labelIndices[198]] + count + strings[labelIndices[199]]);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[200]]) ? 1 : 0)) {
            MenuScreen.getInstance().setup(menuItems, strings[labelIndices[201]], labelIndices[0], labelIndices[0] != 0);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[202]]) ? 1 : 0)) {
            MenuScreen.getInstance().setup(menuEntries, strings[labelIndices[203]], labelIndices[0], labelIndices[0] != 0);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[204]]) ? 1 : 0)) {
            int toggle_free_place = isNonZero(freePlacement ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            freePlacement = (toggle_free_place & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[205]]
                + ((isNonZero(freePlacement ? 1 : 0)) ? strings[labelIndices[206]] : strings[labelIndices[207]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[208]]) ? 1 : 0)) {
            int toggle_edge_scroll = isNonZero(edgeScrollEnabled ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            edgeScrollEnabled = (toggle_edge_scroll & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[209]]
                + ((isNonZero(edgeScrollEnabled ? 1 : 0)) ? strings[labelIndices[210]] : strings[labelIndices[211]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[212]]) ? 1 : 0)) {
            int toggle_always_face = isNonZero(alwaysFace ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            alwaysFace = (toggle_always_face & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[213]]
                + ((isNonZero(alwaysFace ? 1 : 0)) ? strings[labelIndices[214]] : strings[labelIndices[215]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[216]]) ? 1 : 0)) {
            MapForm.getInstance().buildForm();
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[217]]) ? 1 : 0)) {
            if (isZero(argInt)) {
                if (isNonZero(autoSave ? 1 : 0)) {
                    autoSave = labelIndices[0] != 0;
                    GameUtil.showMessage(strings[labelIndices[218]]);
                } else {
                    bufferSize = labelIndices[36];
                    autoSave = labelIndices[1] != 0;
                    GameUtil.showMessage(strings[labelIndices[219]] + bufferSize + strings[labelIndices[220]]);
                }
            } else {
                bufferSize = argInt;
                autoSave = labelIndices[1] != 0;
                GameUtil.showMessage(strings[labelIndices[221]] + bufferSize + strings[labelIndices[222]]);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[223]]) ? 1 : 0)) {
            int toggle_cheats = isNonZero(cheatsEnabled ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            cheatsEnabled = (toggle_cheats & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[224]]
                + ((isNonZero(cheatsEnabled ? 1 : 0)) ? strings[labelIndices[225]] : strings[labelIndices[137]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[138]]) ? 1 : 0)) {
            AutoController.getInstance().mode = new PassiveMode();
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[139]]) ? 1 : 0)) {
            int toggle_abilities = isNonZero(boostEnabled ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            boostEnabled = (toggle_abilities & 1) != 0;
            String nl_abilities = strings[labelIndices[140]];
            int li_abilities = isNonZero(boostEnabled ? 1 : 0) ? labelIndices[1] : labelIndices[12];
            Settings.putInt(nl_abilities, li_abilities);
            GameUtil.showMessage(strings[labelIndices[141]] + selectLabel(boostEnabled));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[142]]) ? 1 : 0)) {
            dispatch(labelIndices[101]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[143]]) ? 1 : 0)) {
            AutoController.getInstance().setLimit(argInt);
            GameUtil.showMessage(strings[labelIndices[136]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[135]]) ? 1 : 0)) {
            int toggle_rolling = isNonZero(rolling ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            rolling = (toggle_rolling & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[134]]
                + ((isNonZero(rolling ? 1 : 0)) ? strings[labelIndices[226]] : strings[labelIndices[227]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[228]]) ? 1 : 0)) {
            if (isZero(argInt)) {
                if (isNonZero(labelShown ? 1 : 0)) {
                    labelShown = labelIndices[0] != 0;
                    GameUtil.showMessage(strings[labelIndices[229]]);
                } else {
                    bufferSize2 = labelIndices[3];
                    labelShown = labelIndices[1] != 0;
                    GameUtil.showMessage(strings[labelIndices[230]] + bufferSize2);
                }
            } else {
                bufferSize2 = argInt;
                labelShown = labelIndices[1] != 0;
                GameUtil.showMessage(strings[labelIndices[231]] + argInt);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[232]]) ? 1 : 0)) {
            AutoController.getInstance().useBossMode();
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[233]]) ? 1 : 0)) {
            StatusForm.getInstance().buildForm();
            return labelIndices[1] != 0;
        }

        // Toggle: leave the idle mode if it is active, otherwise enter it.
        if (isNonZero(cmd.equals(strings[labelIndices[234]]) ? 1 : 0)) {
            if (isNonZero(AutoController.getInstance().mode instanceof IdleMode ? 1 : 0)) {
                AutoController.getInstance().clearMode();
                GameUtil.showMessage(strings[labelIndices[235]]);
            } else {
                AutoController.getInstance().useIdleMode();
                GameUtil.showMessage(strings[labelIndices[236]]);
            }
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[237]]) ? 1 : 0)) {
            AutoController.getInstance().useBattleMode(labelIndices[1] != 0, labelIndices[1] != 0);
            GameUtil.showMessage(strings[labelIndices[238]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[239]]) ? 1 : 0)) {
            AutoController.getInstance().useBattleMode(labelIndices[0] != 0, labelIndices[1] != 0);
            GameUtil.showMessage(strings[labelIndices[240]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[241]]) ? 1 : 0)) {
            AutoController.getInstance().useBattleMode(labelIndices[1] != 0, labelIndices[0] != 0);
            GameUtil.showMessage(strings[labelIndices[242]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[243]]) ? 1 : 0)) {
            AutoController.getInstance().useScriptMode();
            return labelIndices[1] != 0;
        }

        // Progress of the active mode: count gained, elapsed time and hourly rate.
        if (isNonZero(cmd.equals(strings[labelIndices[244]]) ? 1 : 0)) {
            if (isZero(AutoController.getInstance().hasMode() ? 1 : 0)) {
                GameUtil.showMessage(strings[labelIndices[245]]); return labelIndices[1] != 0;
            }
            int ehrCount = Player.getInstance().killCount - AutoController.getInstance().mode.startCount;
            int secs = (int) ((GameUtil.currentTimeMillis() - AutoController.getInstance().mode.startTime) / 1000L);
            GameUtil.showMessage(strings[labelIndices[246]] + ehrCount + strings[labelIndices[247]] + TimeUtil.formatDuration(secs) + strings[labelIndices[248]] + (ehrCount / secs * labelIndices[249]));
            return labelIndices[1] != 0;
        }

        // Gain since the active mode started, as an absolute value and as a
        // percentage of the current level's table entry, plus the hourly rate.
        if (isNonZero(cmd.equals(strings[labelIndices[250]]) ? 1 : 0)) {
            if (isZero(AutoController.getInstance().hasMode() ? 1 : 0)) {
                GameUtil.showMessage(strings[labelIndices[251]]); return labelIndices[1] != 0;
            }
            long idleDiff = Player.getInstance().lastHitTime - AutoController.getInstance().mode.startHitTime;
            float ehrIdle = (idleDiff*10000L)/GameData.levelExperience[Player.getInstance().level]/100.0f;
            int idleSecs = (int) ((GameUtil.currentTimeMillis() - AutoController.getInstance().mode.startTime) / 1000L);
            long ehrIdleHour = idleDiff*3600L/idleSecs;
            float ehrIdleHourDiff = (ehrIdleHour*10000L)/GameData.levelExperience[Player.getInstance().level]/100.0f;
            GameUtil.showMessage(strings[labelIndices[252]] + idleDiff + strings[labelIndices[253]] +
                ehrIdle + strings[labelIndices[254]] + TimeUtil.formatDuration(idleSecs) + strings[labelIndices[255]] + ehrIdleHour + strings[labelIndices[256]] + ehrIdleHourDiff + strings[labelIndices[257]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[258]]) ? 1 : 0)) {
            dispatch(labelIndices[126]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[259]]) ? 1 : 0)) {
            int toggle_armer = isNonZero(done ? 1 : 0) ? labelIndices[0] : labelIndices[1];
            done = (toggle_armer & 1) != 0;
            GameUtil.showMessage(
                strings[labelIndices[260]]
                + ((isNonZero(done ? 1 : 0)) ? strings[labelIndices[261]] : strings[labelIndices[262]]));
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[263]]) ? 1 : 0)) {
            Hero qeen = Registry.findHero(argInt);
            if (isNull((Object) qeen)) {
                GameUtil.showMessage(strings[labelIndices[264]] + argInt + strings[labelIndices[265]]); return labelIndices[1] != 0;
            }
            HeroController.getInstance().select(qeen, labelIndices[12]);
            GameUtil.showMessage(strings[labelIndices[266]] + qeen.parent.name + strings[labelIndices[267]] + qeen.level + strings[labelIndices[268]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[269]]) ? 1 : 0)) {
            Screens.inputForm.textField.setText(String.valueOf(argInt));
            dispatch(labelIndices[67]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[270]]) ? 1 : 0)) {
            if (isNotPositive(argInt)) argInt = labelIndices[16]; // 0 = use default
            chatOpen = labelIndices[1] != 0;
            chatCount = argInt;
            GameUtil.showMessage(strings[labelIndices[271]] + chatCount);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[272]]) ? 1 : 0)) {
            if (isNotPositive(argInt)) argInt = labelIndices[16]; // 0 = use default
            autoRepeat = labelIndices[1] != 0;
            repeatCount = argInt;
            GameUtil.showMessage(strings[labelIndices[273]] + repeatCount);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[274]]) ? 1 : 0)) {
            chatOpen = labelIndices[0] != 0;
            autoRepeat = labelIndices[0] != 0;
            GameUtil.showMessage(strings[labelIndices[275]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[276]]) ? 1 : 0)) {
            Player player = Player.getInstance();
            if (isNotNull((Object) label) && isZero(label.equals(player.name) ? 1 : 0)) {
                GameUtil.showMessage(strings[labelIndices[277]] + label + strings[labelIndices[278]]); return labelIndices[1] != 0;
            }
            if (isNull(player.selectedPlayer)) {
                GameUtil.showMessage(strings[labelIndices[279]]); return labelIndices[1] != 0;
            }
            label = player.name;
            historyItems.addElement(player.selectedPlayer.name);
            MenuScreen.getInstance().updateItems(historyItems);
            Settings.putString(strings[labelIndices[280]], label);
            Protocol.getInstance().setTarget(Player.getInstance().selectedPlayer.name);
            GameUtil.showMessage(strings[labelIndices[281]] + player.selectedPlayer.name + strings[labelIndices[282]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[283]]) ? 1 : 0)) {
            label = null;
            historyItems.removeAllElements();
            MenuScreen.getInstance().updateItems(historyItems);
            Settings.putString(strings[labelIndices[284]], strings[labelIndices[285]]);
            GameUtil.showMessage(strings[labelIndices[286]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[287]]) ? 1 : 0)) {
            dispatch(labelIndices[105]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[288]]) ? 1 : 0)) { refreshDisplay(); return labelIndices[1] != 0; }
        if (isNonZero(cmd.equals(strings[labelIndices[289]]) ? 1 : 0)) { dispatch(labelIndices[97]); return labelIndices[1] != 0; }
        if (isNonZero(cmd.equals(strings[labelIndices[290]]) ? 1 : 0)) { dispatch(labelIndices[103]); return labelIndices[1] != 0; }

        if (isNonZero(cmd.equals(strings[labelIndices[291]]) ? 1 : 0)) {
            dispatch(labelIndices[109]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[292]]) ? 1 : 0)) {
            dispatch(labelIndices[111]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[293]]) ? 1 : 0)) {
            dispatch(labelIndices[114]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[294]]) ? 1 : 0)) {
            if (isNotPositive(argInt)) argInt = labelIndices[12];
            targetLimit = argInt;
            GameUtil.showMessage(strings[labelIndices[295]]
                + (intsEqual(targetLimit, labelIndices[12]) ? strings[labelIndices[296]] : String.valueOf(targetLimit)));
            return labelIndices[1] != 0;
        }

        // Set a range around the current position, or clear it with no argument.
        if (isNonZero(cmd.equals(strings[labelIndices[297]]) ? 1 : 0)) {
            if (isNotPositive(argInt)) {
                CommandConsole.range = labelIndices[12];
                anchorX = labelIndices[12];
                anchorY = labelIndices[12];
            } else {
                CommandConsole.range = argInt;
                anchorX = Player.getInstance().posX;
                anchorY = Player.getInstance().posY;
            }
            GameUtil.showMessage(strings[labelIndices[298]]
                + (isNotPositive(CommandConsole.range) ? strings[labelIndices[299]] : String.valueOf(CommandConsole.range)));
            return labelIndices[1] != 0;
        }

        // Waypoints are kept per map.
        if (isNonZero(cmd.equals(strings[labelIndices[300]]) ? 1 : 0)) {
            Waypoint waypoint = new Waypoint();
            waypoint.x = Player.getInstance().posX;
            waypoint.y = Player.getInstance().posY;
            waypoints[World.flags].addElement(waypoint);
            saveWaypoints();
            GameUtil.showMessage(strings[labelIndices[301]] + (waypoints[World.flags].size() - labelIndices[1])
                + strings[labelIndices[302]] + World.flags + strings[labelIndices[303]] + waypoint.x + strings[labelIndices[304]]
                + waypoint.y);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[305]]) ? 1 : 0)) {
            if (!isPositive(argInt) || isAtLeast(argInt, waypoints[World.flags].size())) {
                argInt = waypoints[World.flags].size() - labelIndices[1];
            }
            waypoints[World.flags].removeElementAt(argInt);
            saveWaypoints();
            GameUtil.showMessage(strings[labelIndices[306]] + argInt + strings[labelIndices[307]] + World.flags);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[308]]) ? 1 : 0)) {
            waypoints[World.flags].removeAllElements();
            saveWaypoints();
            GameUtil.showMessage(strings[labelIndices[309]] + World.flags);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[310]]) ? 1 : 0)) {
            executeShortcut();
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[311]]) ? 1 : 0)) {
            dispatch(labelIndices[124]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[312]]) ? 1 : 0)) {
            toggleVerbose();
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[313]]) ? 1 : 0)) {
            AutoController.getInstance().useChatMode(strings[labelIndices[314]]);
            GameUtil.showMessage(strings[labelIndices[315]]);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[316]]) ? 1 : 0)) {
            GameObject qi = ObjectRegistry.findActiveByTag(argInt);
            if (isNull(qi)) {
                AutoController.getInstance().useFarmMode(labelIndices[12], World.flags,
                        Player.armed ? labelIndices[12] : World.dirIndex,
                        labelIndices[0] != 0);
                GameUtil.showMessage(strings[labelIndices[317]]);
                return labelIndices[1] != 0;
            }
            AutoController.getInstance().useFarmMode(
                    qi.action, World.flags,
                    Player.armed ? labelIndices[12] : World.dirIndex,
                    labelIndices[0] != 0);
            GameUtil.showMessage(strings[labelIndices[318]] + qi.getDefinition().name
                    + strings[labelIndices[319]] + argInt);
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[320]]) ? 1 : 0)) {
            if (isNonNegative(argInt) && isLessThan(argInt, GameObject.definitions.length) && !isNull(GameObject.definitions[argInt])) {
                ObjectDefinition entry = GameObject.definitions[argInt];
                AutoController.getInstance().useFarmMode(
                        entry.id, World.flags,
                        Player.armed ? labelIndices[12] : World.dirIndex,
                        labelIndices[0] != 0);
                GameUtil.showMessage(strings[labelIndices[322]] + entry.name
                        + strings[labelIndices[323]] + argInt);
                return labelIndices[1] != 0;
            }
            AutoController.getInstance().useFarmMode(labelIndices[12], World.flags,
                    Player.armed ? labelIndices[12] : World.dirIndex,
                    labelIndices[0] != 0);
            GameUtil.showMessage(strings[labelIndices[321]]); return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[324]]) ? 1 : 0)) {
            if (!isNonZero(GameData.queue.size()) || isZero(GameUtil.isReady() ? 1 : 0)) {
                GameUtil.showMessage(strings[labelIndices[325]]); return labelIndices[1] != 0;
            }
            GameObject qi = ObjectRegistry.findActiveByTag(argInt);
            if (isNull(qi)) {
                AutoController.getInstance().useFarmMode(labelIndices[12], World.flags,
                        Player.armed ? labelIndices[12] : World.dirIndex,
                        labelIndices[1] != 0);
                GameUtil.showMessage(strings[labelIndices[326]]);
            } else {
                AutoController.getInstance().useFarmMode(
                        qi.action, World.flags,
                        Player.armed ? labelIndices[12] : World.dirIndex,
                        labelIndices[1] != 0);
                GameUtil.showMessage(strings[labelIndices[327]] + qi.getDefinition().name
                        + strings[labelIndices[328]] + argInt);
            }
            Protocol log = Protocol.getInstance();
            log.sendCommand(new StringBuilder(strings[labelIndices[329]])
                    .append(World.flags)
                    .append(strings[labelIndices[330]])
                    .append(World.dirIndex)
                    .append(strings[labelIndices[331]])
                    .append((isNull(qi) ? labelIndices[12] : qi.action))
                    .toString());
            return labelIndices[1] != 0;
        }

        if (isNonZero(cmd.equals(strings[labelIndices[332]]) ? 1 : 0)) {
            if (!isNonZero(GameData.queue.size()) || isZero(GameUtil.isReady() ? 1 : 0)) {
                GameUtil.showMessage(strings[labelIndices[333]]); return labelIndices[1] != 0;
            }
            GameObject qi = ObjectRegistry.findActiveByKey(argInt);
            if (isNull(qi)) {
                AutoController.getInstance().useFarmMode(labelIndices[12], World.flags,
                        Player.armed ? labelIndices[12] : World.dirIndex,
                        labelIndices[1] != 0);
                GameUtil.showMessage(strings[labelIndices[334]]);
            } else {
                AutoController.getInstance().useFarmMode(
                        qi.action, World.flags,
                        Player.armed ? labelIndices[12] : World.dirIndex,
                        labelIndices[1] != 0);
                GameUtil.showMessage(strings[labelIndices[335]] + qi.getDefinition().name
                        + strings[labelIndices[336]] + argInt);
            }
            Protocol log2 = Protocol.getInstance();
            log2.sendCommand(new StringBuilder(strings[labelIndices[337]])
                    .append(isNull(qi) ? labelIndices[12] : qi.action)
                    .append(strings[labelIndices[338]])
                    .append(World.flags)
                    .append(strings[labelIndices[339]])
                    .append(World.dirIndex)
                    .toString());
            return labelIndices[1] != 0;
        }

        if (isZero(cmd.equals(strings[labelIndices[340]]) ? 1 : 0) && !isNonZero(cmd.equals(strings[labelIndices[341]]) ? 1 : 0)) {
            if (isNonZero(cmd.equals(strings[labelIndices[343]]) ? 1 : 0)) {
                Stage.selectStage(argInt);
                GameUtil.showMessage(strings[labelIndices[344]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[345]]) ? 1 : 0)) {
                World.startWorker(argInt);
                GameUtil.showMessage(strings[labelIndices[346]] + argInt);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[347]]) ? 1 : 0)) {
                World.setRowCount(argInt);
                GameUtil.showMessage(strings[labelIndices[348]] + argInt);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[349]]) ? 1 : 0)) {
                Animation anim = AnimationTable.lookup((short) argInt);
                if (isNull(anim)) { GameUtil.showMessage(strings[labelIndices[350]]); return labelIndices[1] != 0; }
                bookmarkSet = labelIndices[1] != 0;
                bookmarkLocation = argInt;
                GameUtil.showMessage(strings[labelIndices[351]] + anim.style.count);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[352]]) ? 1 : 0)) {
                bookmarkSet = labelIndices[0] != 0;
                bookmarkLocation = labelIndices[0];
                GameUtil.showMessage(strings[labelIndices[353]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[354]]) ? 1 : 0)) {
                if (!isPositive(argInt) || isGreater(argInt, labelIndices[16])) {
                    GameUtil.showMessage(strings[labelIndices[355]]); return labelIndices[1] != 0;
                }
                hintEnabled = labelIndices[1] != 0;
                score = argInt;
                GameUtil.showMessage(strings[labelIndices[356]] + score);
                return labelIndices[1] != 0;
            }
            // Move to the first selected target that exists.
            if (isNonZero(cmd.equals(strings[labelIndices[357]]) ? 1 : 0)) {
                Player plr = Player.getInstance();
                if (isNotNull(plr.selectedPlayer)) {
                    World.moveTo(plr.selectedPlayer.posX, plr.selectedPlayer.posY);
                    GameUtil.showMessage(strings[labelIndices[358]] + plr.selectedPlayer.name);
                    return labelIndices[1] != 0;
                }
                if (isNotNull(plr.companion)) {
                    World.moveTo(plr.companion.posX, plr.companion.posY);
                    GameUtil.showMessage(strings[labelIndices[359]] + plr.companion.action.depth);
                    return labelIndices[1] != 0;
                }
                if (isNotNull(plr.selectedObject)) {
                    World.moveTo(plr.selectedObject.tileX, plr.selectedObject.tileY);
                    GameUtil.showMessage(strings[labelIndices[360]] + plr.selectedObject.getDefinition().name);
                    return labelIndices[1] != 0;
                }
                if (isNotNull(plr.anchor)) {
                    World.moveTo(plr.anchor.cellX, plr.anchor.cellY);
                    GameUtil.showMessage(strings[labelIndices[361]] + plr.anchor.info.title);
                    return labelIndices[1] != 0;
                }
                GameUtil.showMessage(strings[labelIndices[362]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[363]]) ? 1 : 0)) {
                Stage.playStage(labelIndices[5], labelIndices[1], labelIndices[0]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[364]]) ? 1 : 0)) {
                if (isZero(argInt)) argInt = labelIndices[59];
                World.moveTo(Player.getInstance().posX, Player.getInstance().posY - argInt);
                GameUtil.showMessage(strings[labelIndices[365]] + argInt);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[366]]) ? 1 : 0)) {
                if (isZero(argInt)) argInt = labelIndices[59];
                World.moveTo(Player.getInstance().posX, Player.getInstance().posY + argInt);
                GameUtil.showMessage(strings[labelIndices[367]] + argInt);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[368]]) ? 1 : 0)) {
                if (isZero(argInt)) argInt = labelIndices[59];
                World.moveTo(Player.getInstance().posX - argInt, Player.getInstance().posY);
                GameUtil.showMessage(strings[labelIndices[369]] + argInt);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[370]]) ? 1 : 0)) {
                if (isZero(argInt)) argInt = labelIndices[59];
                World.moveTo(Player.getInstance().posX + argInt, Player.getInstance().posY);
                GameUtil.showMessage(strings[labelIndices[371]] + argInt);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[372]]) ? 1 : 0)) {
                World.changeMap(argInt);
                GameUtil.showMessage(strings[labelIndices[373]] + World.descriptions[argInt]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[374]]) ? 1 : 0)) {
                World.changeMap(GameData.getHomeMap());
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[375]]) ? 1 : 0)) {
                Marker home = Registry.findMarker(labelIndices[0]);
                if (isNull(home)) return labelIndices[1] != 0;
                World.changeMap(home.count);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[376]]) ? 1 : 0)) {
                World.changeMap(labelIndices[1]);
                GameUtil.showMessage(strings[labelIndices[377]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[378]]) ? 1 : 0)) {
                World.changeMap(labelIndices[33]);
                GameUtil.showMessage(strings[labelIndices[379]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[380]]) ? 1 : 0)) {
                World.changeMap(labelIndices[83]);
                GameUtil.showMessage(strings[labelIndices[381]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[382]]) ? 1 : 0)) {
                World.changeMap(labelIndices[11]);
                GameUtil.showMessage(strings[labelIndices[383]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[384]]) ? 1 : 0)) {
                World.changeMap(labelIndices[23]);
                GameUtil.showMessage(strings[labelIndices[385]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[386]]) ? 1 : 0)) {
                World.changeMap(labelIndices[28]);
                GameUtil.showMessage(strings[labelIndices[387]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[388]]) ? 1 : 0)) {
                World.changeMap(labelIndices[38]);
                GameUtil.showMessage(strings[labelIndices[389]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[390]]) ? 1 : 0)) {
                World.changeMap(labelIndices[44]);
                GameUtil.showMessage(strings[labelIndices[391]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[392]]) ? 1 : 0)) {
                World.changeMap(labelIndices[50]);
                GameUtil.showMessage(strings[labelIndices[393]]);
                return labelIndices[1] != 0;
            }
            if (isNonZero(cmd.equals(strings[labelIndices[394]]) ? 1 : 0)) {
                World.changeMap(labelIndices[57]);
                GameUtil.showMessage(strings[labelIndices[395]]);
                return labelIndices[1] != 0;
            }

            if (isZero(cmd.equals(strings[labelIndices[396]]) ? 1 : 0) && !isNonZero(cmd.equals(strings[labelIndices[397]]) ? 1 : 0)) {
                if (isZero(cmd.equals(strings[labelIndices[399]]) ? 1 : 0) && !isNonZero(cmd.equals(strings[labelIndices[400]]) ? 1 : 0)) {
                    if (isZero(cmd.equals(strings[labelIndices[402]]) ? 1 : 0) && !isNonZero(cmd.equals(strings[labelIndices[403]]) ? 1 : 0)) {
                        if (isNonZero(cmd.equals(strings[labelIndices[405]]) ? 1 : 0)) {
                            showLabels = labelIndices[0] != 0;
                            showMarkers = labelIndices[0] != 0;
                            GameUtil.showMessage(strings[labelIndices[406]]);
                            return labelIndices[1] != 0;
                        }
                        return labelIndices[0] != 0;    // unknown command
                    }
                    showMarkers = labelIndices[1] != 0;
                    GameUtil.showMessage(strings[labelIndices[404]]);
                    return labelIndices[1] != 0;
                }
                showLabels = labelIndices[1] != 0;
                GameUtil.showMessage(strings[labelIndices[401]]);
                return labelIndices[1] != 0;
            }
            showLabels = labelIndices[1] != 0;
            showMarkers = labelIndices[1] != 0;
            GameUtil.showMessage(strings[labelIndices[398]]);
            return labelIndices[1] != 0;
        }
        AutoController.getInstance().clearMode();
        GameUtil.showMessage(strings[labelIndices[342]]);
        return labelIndices[1] != 0;
    }
}
