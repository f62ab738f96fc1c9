package m;

import java.awt.Desktop;
import java.net.URI;

/**
 * Handles menu commands and the confirmations of the dialogs it opens. Settings live in static
 * fields shared by every instance.
 */
public class SettingsMenu implements ActionHandler {

    public static SelectionList activeList;

    public static SelectionList focusedWidget;

    public static SelectionList itemAd;

    public static SelectionList brushTarget;

    public static SelectionList currentScreen;

    public static SelectionList cacheList;

    public static SelectionList cursorTarget;

    public static SelectionList bannerList;

    public static int[] counters;

    public static boolean fullscreen;

    public static int delay;

    public static int delay2;

    public static int gridSize;

    public static int columnCount;

    public static int columnCount2;

    public static int trackedBase;

    public static int trackedLimit;

    public static int lastIndex;

    public static int trackedStart;

    public static int customLimit;

    public static boolean active;

    public static boolean expired;

    public static boolean musicEnabled;

    public static boolean soundEnabled;

    public static boolean collisionEnabled;

    public static boolean debugMode;

    public static boolean cancelled;

    public static boolean reportedSetting;

    public static boolean extraOption;

    public static boolean activeLayer;

    public static boolean chatOpen;

    public static boolean compact;

    public static boolean cheatsEnabled;

    public static boolean animated;

    public static boolean autoPlay;

    public static boolean allowed;

    public static boolean enabled;

    public static boolean debugMode2;

    private static int[] codes;

    private static String[] stringTable;

    private static String lastHost;

    // Dispatches menu and dialog commands by their action id.
    @Override
    public void handleAction(int action, Object data) {
        // Branches are tested in order, and only the first matching id runs.
        if (!notEqual(action, 1)) {
            buildOptionItems();
        } else if (!notEqual(action, 2)) {
            buildStatusItems();
        } else if (!notEqual(action, 3)) {
            // Desktop builds open the address through java.awt.Desktop, other builds through the
            // midlet's platformRequest. A failure in either returns quietly with no message.
            if (isSet(App.isDesktop ? 1 : 0)) {
                try {
                    URI uri = new URI(stringTable[codes[89]]);
                    Desktop.getDesktop().browse(uri);
                } catch (Exception exception) {
                    return;
                }
            } else {
                try {
                    App.midlet.platformRequest(stringTable[codes[90]]);
                } catch (Exception exception) {
                    return;
                }
            }
        } else if (!notEqual(action, 4)) {
            TextViewer.getInstance().show(stringTable[codes[91]], lastHost, codes[0] != 0);
        } else if (!notEqual(action, 100)) {
            // While AutoFight has a task, this action only clears it and notifies. The menu opens
            // only when no task is set, so repeating the action alternates between the two.
            if (isSet(AutoFight.getInstance().hasCurrentTask() ? 1 : 0)) {
                AutoFight.getInstance().clearTask();
                Notifier.show(stringTable[codes[37]]);
                return;
            }
            buildAcMenu();
        } else if (!notEqual(action, 101)) {
            buildFmMenu();
        } else if (!notEqual(action, 102)) {
            ListEditor.getInstance().init(bannerList, stringTable[codes[40]], bannerList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 103)) {
            ListEditor.getInstance().init(currentScreen, stringTable[codes[41]], currentScreen.getId(), codes[0] != 0);
        } else if (!notEqual(action, 104)) {
            ListEditor.getInstance().init(activeList, stringTable[codes[42]], activeList.getId(), codes[1] != 0);
        } else if (!notEqual(action, 105)) {
            ListEditor.getInstance().init(focusedWidget, stringTable[codes[43]], focusedWidget.getId(), codes[1] != 0);
        } else if (!notEqual(action, 106)) {
            toggleMuted();
        } else if (!notEqual(action, 107)) {
            // The confirm command carries this handler and the id from codes[45], so the entered
            // text is handled by a later call here. That id has to match one of the numbered
            // branches below.
            UiManager.inputDialog.showPrompt(stringTable[codes[44]], new Command(Strings.confirmLabel, this, codes[45], null), codes[1]);
        } else if (!notEqual(action, 108)) {
            UiManager.inputDialog.showPrompt(stringTable[codes[13]], new Command(Strings.confirmLabel, this, codes[47], null), codes[1]);
        } else if (!notEqual(action, 109)) {
            applyDefaults();
        } else if (!notEqual(action, 110)) {
            requestUpdate();
            // requestUpdate runs before the musicEnabled check, so it runs even when no dialog
            // opens.
            if (isUnset(musicEnabled ? 1 : 0)) {
                return;
            }
            String s2 = stringTable[codes[49]];
            // Each counter is appended with the separator after it, so the separator also follows
            // the last value. With counters {3, 5} the text is the prefix, then 3, separator, 5,
            // separator. A null or empty array leaves only the prefix.
            if (isPresent(counters)) {
                int[] values = counters;
                int length = values.length;
                for (int index = codes[0]; !atLeast(index, length); index++) {
                    int value = values[index];
                    s2 = String.valueOf(new StringBuilder(String.valueOf(s2)).append(value).append(stringTable[codes[50]]));
                }
            }

            UiManager.inputDialog.showInput(stringTable[codes[51]], s2, new Command(Strings.confirmLabel, this, codes[52], null), codes[1]);
        } else if (!notEqual(action, 111)) {
            showSummary();
        } else if (!notEqual(action, 112)) {
            UiManager.inputDialog.showInput(stringTable[codes[55]], String.valueOf(columnCount), new Command(Strings.confirmLabel, this, codes[56], null), codes[1]);
        } else if (!notEqual(action, 113)) {
            UiManager.inputDialog.showInput(stringTable[codes[60]], String.valueOf(delay2), new Command(Strings.confirmLabel, this, codes[61], null), codes[1]);
        } else if (!notEqual(action, 114)) {
            ListEditor.getInstance().init(cacheList, stringTable[codes[65]], cacheList.getId(), codes[0] != 0);
        } else if (!notEqual(action, 115)) {
            UiManager.inputDialog.showInput(stringTable[codes[66]], String.valueOf(delay), new Command(Strings.confirmLabel, this, codes[67], null), codes[1]);
        } else if (!notEqual(action, 116)) {
            // Each toggle flips the flag first and then stores an int chosen from the new state,
            // either codes[1] or codes[12]. Flag and stored value must be changed together to stay
            // in step.
            reportedSetting = ((isSet(reportedSetting ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[72]], isSet(reportedSetting ? 1 : 0) ? codes[1] : codes[12]);
            Notifier.show(String.valueOf(new StringBuilder(stringTable[codes[73]]).append(isSet(reportedSetting ? 1 : 0) ? stringTable[codes[74]] : stringTable[codes[75]])));
        } else if (!notEqual(action, 117)) {
            FormBuilder.getInstance().buildForm();
        } else if (!notEqual(action, 118)) {
            ListEditor.getInstance().init(itemAd, stringTable[codes[76]], itemAd.getId(), codes[0] != 0);
        } else if (!notEqual(action, 119)) {
            expired = ((isSet(expired ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[77]], isSet(expired ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 120)) {
            ListEditor.getInstance().init(brushTarget, stringTable[codes[78]], brushTarget.getId(), codes[0] != 0);
        } else if (!notEqual(action, 201)) {
            fullscreen = ((isSet(fullscreen ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[79]], isSet(fullscreen ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 202)) {
            enabled = ((isSet(enabled ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[80]], isSet(enabled ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 203)) {
            chatOpen = ((isSet(chatOpen ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[81]], isSet(chatOpen ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 204)) {
            soundEnabled = ((isSet(soundEnabled ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[82]], isSet(soundEnabled ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 205)) {
            extraOption = ((isSet(extraOption ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[83]], isSet(extraOption ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 206)) {
            autoPlay = ((isSet(autoPlay ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[84]], isSet(autoPlay ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 207)) {
            cheatsEnabled = ((isSet(cheatsEnabled ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[85]], isSet(cheatsEnabled ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 208)) {
            compact = ((isSet(compact ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[86]], isSet(compact ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 209)) {
            cancelled = ((isSet(cancelled ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[87]], isSet(cancelled ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 210)) {
            animated = ((isSet(animated ? 1 : 0) ? codes[0] : codes[1]) & 1) != 0;
            SettingStore.putInt(stringTable[codes[88]], isSet(animated ? 1 : 0) ? codes[1] : codes[12]);
        } else if (!notEqual(action, 1001)) {
            // data must be a non-null Integer. Anything else throws a ClassCastException or
            // NullPointerException, and this branch does not catch it.
            int intValue = (Integer) data;
            AutoFight.getInstance().setAutoFightTask(intValue, TaskConfig.firstOption, TaskConfig.secondOption, codes[0] != 0);
            // Any value not matching codes[12] indexes Animations.animationSets, so it must be a
            // valid index there.
            if (isSame(intValue, codes[12])) {
                Notifier.show(stringTable[codes[38]]);
            } else {
                Notifier.show(String.valueOf(new StringBuilder(stringTable[codes[39]]).append(Animations.animationSets[intValue].targetY)));
            }
        } else if (!notEqual(action, 1011)) {
            LevelLoader.openLevel((Integer) data);
        } else if (!notEqual(action, 1071)) {
            try {
                // Non-numeric text makes parseInt throw. The catch shows an alert and skips
                // hideDialog, so the dialog stays open for another try.
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                // A rejected number stores codes[12] instead of rejecting the input, and the
                // dialog still closes.
                if (isInvalidNumber(parsed)) {
                    customLimit = codes[12];
                } else {
                    customLimit = parsed;
                }
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[46]]);
            }
        } else if (!notEqual(action, 1081)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                // All three tracked values are reset or set together. On success the player's
                // current and base values are taken at the moment of confirmation, next to the new
                // limit.
                if (isInvalidNumber(parsed)) {
                    trackedLimit = codes[12];
                    trackedStart = codes[12];
                    trackedBase = codes[12];
                } else {
                    trackedLimit = parsed;
                    trackedStart = PlayerInfo.getInstance().currentValue;
                    trackedBase = PlayerInfo.getInstance().baseValue;
                }
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[48]]);
            }
        } else if (!notEqual(action, 1101)) {
            try {
                // The whole list is parsed into a fresh array and only then assigned to counters,
                // so a bad entry leaves the previous counters untouched. Empty text splits into
                // one empty part, which fails to parse and ends in the alert. String.split takes a
                // regular expression and drops trailing empty parts.
                String[] parts = UiManager.inputDialog.textField.getText().split(stringTable[codes[53]]);
                int[] values = new int[parts.length];
                for (int index = codes[0]; !atLeast(index, parts.length); index++) {
                    values[index] = Integer.parseInt(parts[index]);
                }

                counters = values;
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[54]]);
                // A failed parse also changes musicEnabled to codes[0] != 0, so the 110 action
                // depends on the outcome of the last counter input.
                musicEnabled = codes[0] != 0;
            }
        } else if (!notEqual(action, 1121)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                // Unlike the limit inputs, a rejected number is not replaced by a fallback. An
                // alert is shown, nothing is stored, and the dialog stays open.
                if (isInvalidNumber(parsed)) {
                    UiManager.showAlert(stringTable[codes[57]]);
                    return;
                }

                columnCount = parsed;
                // The field is assigned before it is persisted, so a failing store call still
                // leaves the new value in memory and the dialog open.
                SettingStore.putInt(stringTable[codes[58]], columnCount);
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[59]]);
            }
        } else if (!notEqual(action, 1131)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                if (isInvalidNumber(parsed)) {
                    UiManager.showAlert(stringTable[codes[62]]);
                    return;
                }

                delay2 = parsed;
                SettingStore.putInt(stringTable[codes[63]], delay2);
                UiManager.hideDialog();
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[64]]);
            }
        } else if (!notEqual(action, 1151)) {
            try {
                int parsed = Integer.parseInt(UiManager.inputDialog.textField.getText());
                if (isInvalidNumber(parsed)) {
                    UiManager.showAlert(stringTable[codes[68]]);
                    return;
                }

                delay = parsed;
                SettingStore.putInt(stringTable[codes[69]], delay);
                UiManager.hideDialog();
                // The notice is built after hideDialog and reads the value just stored.
                Notifier.show(String.valueOf(new StringBuilder(stringTable[codes[70]]).append(delay)));
            } catch (Exception exception) {
                UiManager.showAlert(stringTable[codes[71]]);
            }
        }
    }
}
