/*
 * Routes an integer command id and an optional payload through one long if/else chain in
 * dispatchCommand, which opens menus, pickers, dialogs or an external link, or changes the shared
 * static option fields. Ids 201 to 210 and some of 100 to 120 flip a boolean option and store it
 * through Settings.putInt. The 1000-range branches read a payload Integer or parse
 * Ui.dialog.input, so they expect the matching picker or dialog to have been shown first. Every
 * lookup of text, keys and most constants goes through stringTable and indexTable, so both arrays
 * must be filled before any command arrives.
 */
package client;

import java.awt.Desktop;
import java.net.URI;

// Reacts to menu and dialog commands and holds the option values they change.
public class OptionsHandler implements CommandHandler {
    /**
     * Passed to TextViewer.open as the second argument for command 4, next to the title taken from
     * stringTable.
     */
    private static String cachedLabel;
    public static boolean debugMode;
    public static boolean musicEnabled;
    public static boolean vibrationEnabled;
    public static boolean paused;
    public static boolean soundEnabled;
    public static int retryCount;
    public static boolean active;
    public static int bonusCount2;
    public static ItemList spawnerList;
    public static int countJ;
    public static ItemList pickupList;
    public static int countL;
    public static boolean autoJumpOn;
    public static boolean debugMode2;
    public static ItemList exitItem;
    public static ItemList backItem;
    public static boolean cheatMode;
    public static boolean cheatsEnabled;
    public static boolean cacheEnabled;
    public static boolean bonusEnabled;
    public static ItemList favoritesList;
    public static boolean autoSave;
    public static int minWidth;
    public static int level;
    public static boolean allowRetry;
    public static boolean animations;
    public static boolean autoAim;
    public static ItemList mainList;
    public static boolean highContrast;
    public static int lives;
    public static ItemList groundList;
    public static boolean bonusEnabled2;
    /**
     * Read only as stringTable[indexTable[k]], so both arrays must be non-null and long enough or
     * a lookup throws before the branch does any work.
     */
    private static String[] stringTable;
    public static boolean autoLogin;
    public static ItemList aiList;
    public static int bonusCount3;
    public static int bonusCount4;
    /**
     * Besides indexing stringTable, supplies boolean flags through indexTable[k] != 0, the values
     * stored for toggles, and the reset value used for non-positive entries.
     */
    private static int[] indexTable;
    public static int bonusJ;
    /**
     * May be null; command 1101 replaces it with a whole new array and never edits it in place.
     */
    public static int[] counters;

    /**
     * Each branch is taken when isNotEqual(cmdId, n) returns false, and at most one branch runs
     * per call because the chain is else-if.
     */
    @Override
    public void dispatchCommand(int cmdId, Object payload) {
        if (!isNotEqual(cmdId, 1)) {
            buildOptionsMenu();
        } else if (!isNotEqual(cmdId, 2)) {
            buildMenu();
        } else if (!isNotEqual(cmdId, 3)) {
            // AppMidlet.isDesktop chooses between the desktop browser and the platform request,
            // and both calls sit in empty catches, so a bad URI or an unsupported browse fails
            // silently.
            if (isNonZero(AppMidlet.isDesktop ? 1 : 0)) {
                try {
                    URI uri = new URI(stringTable[indexTable[89]]);
                    Desktop.getDesktop().browse(uri);
                } catch (Exception e) {
                }
            } else {
                try {
                    AppMidlet.instance.platformRequest(stringTable[indexTable[90]]);
                } catch (Exception e) {
                }
            }
        } else if (!isNotEqual(cmdId, 4)) {
            // The last argument is a flag read from indexTable[0], the same flag several list
            // pickers below receive.
            TextViewer.getInstance().open(stringTable[indexTable[91]], cachedLabel, indexTable[0] != 0);
        } else if (!isNotEqual(cmdId, 100)) {
            // Command 100 behaves as a toggle: an active walker task is cleared with a notice,
            // otherwise the entries are built.
            if (isNonZero(Walker.getInstance().isTaskActive() ? 1 : 0)) {
                Walker.getInstance().clearTask();
                Notifier.show(stringTable[indexTable[37]]);
            } else {
                buildAcEntries();
            }
        } else if (!isNotEqual(cmdId, 101)) {
            buildFmEntries();
        } else if (!isNotEqual(cmdId, 102)) {
            // Each picker opens at its list's current index; ground, spawner, back, favorites and
            // exit use the flag from indexTable[0], while pickup and ai use indexTable[1].
            ListPicker.getInstance().setup(groundList, stringTable[indexTable[40]], groundList.getIndex(), indexTable[0] != 0);
        } else if (!isNotEqual(cmdId, 103)) {
            ListPicker.getInstance().setup(spawnerList, stringTable[indexTable[41]], spawnerList.getIndex(), indexTable[0] != 0);
        } else if (!isNotEqual(cmdId, 104)) {
            ListPicker.getInstance().setup(pickupList, stringTable[indexTable[42]], pickupList.getIndex(), indexTable[1] != 0);
        } else if (!isNotEqual(cmdId, 105)) {
            ListPicker.getInstance().setup(aiList, stringTable[indexTable[43]], aiList.getIndex(), indexTable[1] != 0);
        } else if (!isNotEqual(cmdId, 106)) {
            toggleSound();
        } else if (!isNotEqual(cmdId, 107)) {
            Ui.dialog.showPrompt(stringTable[indexTable[44]], new Command(Labels.confirm, this, indexTable[45], null), indexTable[1]);
        } else if (!isNotEqual(cmdId, 108)) {
            Ui.dialog.showPrompt(stringTable[indexTable[13]], new Command(Labels.confirm, this, indexTable[47], null), indexTable[1]);
        } else if (!isNotEqual(cmdId, 109)) {
            toggleInvertY();
        } else if (!isNotEqual(cmdId, 110)) {
            toggleMusic();
            // toggleMusic runs first, and the input dialog appears only when musicEnabled is true
            // after that call.
            if (isZero(musicEnabled ? 1 : 0)) {
                return;
            }
            // Offer the current values as a separated list for editing
            String event = stringTable[indexTable[49]];
            // Each value is followed by the separator, so counters {3, 7} with separator S give
            // prefix + "3S7S"; a null array leaves only the prefix.
            if (isNotNull(counters)) {
                for (int c : counters) {
                    event += c + stringTable[indexTable[50]];
                }
            }
            Ui.dialog.showInput(stringTable[indexTable[51]], event, new Command(Labels.confirm, this, indexTable[52], null), indexTable[1]);
        } else if (!isNotEqual(cmdId, 111)) {
            notifyPaused();
        } else if (!isNotEqual(cmdId, 112)) {
            Ui.dialog.showInput(stringTable[indexTable[55]], String.valueOf(lives), new Command(Labels.confirm, this, indexTable[56], null), indexTable[1]);
        } else if (!isNotEqual(cmdId, 113)) {
            Ui.dialog.showInput(stringTable[indexTable[60]], String.valueOf(bonusCount4), new Command(Labels.confirm, this, indexTable[61], null), indexTable[1]);
        } else if (!isNotEqual(cmdId, 114)) {
            ListPicker.getInstance().setup(backItem, stringTable[indexTable[65]], backItem.getIndex(), indexTable[0] != 0);
        } else if (!isNotEqual(cmdId, 115)) {
            Ui.dialog.showInput(stringTable[indexTable[66]], String.valueOf(level), new Command(Labels.confirm, this, indexTable[67], null), indexTable[1]);
        } else if (!isNotEqual(cmdId, 116)) {
            // The new value is bit 0 of indexTable[0] when the flag was set and of indexTable[1]
            // when it was not, and the stored int is indexTable[1] for true and indexTable[12] for
            // false; the branches for 119 and 201 to 210 repeat this pattern with their own keys.
            debugMode2 = ((isNonZero(debugMode2 ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[72]], isNonZero(debugMode2 ? 1 : 0) ? indexTable[1] : indexTable[12]);
            // The suffix is picked from the value just written, so the notice reports the new
            // state.
            Notifier.show(stringTable[indexTable[73]] + (isNonZero(debugMode2 ? 1 : 0) ? stringTable[indexTable[74]] : stringTable[indexTable[75]]));
        } else if (!isNotEqual(cmdId, 117)) {
            FormView.getInstance().showForm();
        } else if (!isNotEqual(cmdId, 118)) {
            ListPicker.getInstance().setup(favoritesList, stringTable[indexTable[76]], favoritesList.getIndex(), indexTable[0] != 0);
        } else if (!isNotEqual(cmdId, 119)) {
            cheatsEnabled = ((isNonZero(cheatsEnabled ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[77]], isNonZero(cheatsEnabled ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 120)) {
            ListPicker.getInstance().setup(exitItem, stringTable[indexTable[78]], exitItem.getIndex(), indexTable[0] != 0);
        } else if (!isNotEqual(cmdId, 201)) {
            active = ((isNonZero(active ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[79]], isNonZero(active ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 202)) {
            bonusEnabled2 = ((isNonZero(bonusEnabled2 ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[80]], isNonZero(bonusEnabled2 ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 203)) {
            highContrast = ((isNonZero(highContrast ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[81]], isNonZero(highContrast ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 204)) {
            vibrationEnabled = ((isNonZero(vibrationEnabled ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[82]], isNonZero(vibrationEnabled ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 205)) {
            cacheEnabled = ((isNonZero(cacheEnabled ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[83]], isNonZero(cacheEnabled ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 206)) {
            animations = ((isNonZero(animations ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[84]], isNonZero(animations ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 207)) {
            autoAim = ((isNonZero(autoAim ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[85]], isNonZero(autoAim ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 208)) {
            autoSave = ((isNonZero(autoSave ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[86]], isNonZero(autoSave ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 209)) {
            autoLogin = ((isNonZero(autoLogin ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[87]], isNonZero(autoLogin ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 210)) {
            allowRetry = ((isNonZero(allowRetry ? 1 : 0) ? indexTable[0] : indexTable[1]) & 1) != 0;
            Settings.putInt(stringTable[indexTable[88]], isNonZero(allowRetry ? 1 : 0) ? indexTable[1] : indexTable[12]);
        } else if (!isNotEqual(cmdId, 1001)) {
            // The payload must be a non-null Integer; a null or another type throws here and is
            // not caught.
            int walkIdx = (Integer) payload;
            Walker.getInstance().startWalk(walkIdx, WalkConfig.flags, WalkConfig.animFrame, indexTable[0] != 0);
            // The index equal to indexTable[12] shows its own notice and returns before
            // AnimationData.animations is indexed, so that value never reaches the array.
            if (intsEqual(walkIdx, indexTable[12])) {
                Notifier.show(stringTable[indexTable[38]]);
                return;
            }
            Notifier.show(stringTable[indexTable[39]] + AnimationData.animations[walkIdx].delay);
        } else if (!isNotEqual(cmdId, 1011)) {
            // Same payload rule as 1001: an Integer is required and a failed cast is not caught.
            Targets.select((Integer) payload);
        } else if (!isNotEqual(cmdId, 1071)) {
            try {
                // A NumberFormatException from non-numeric text lands in the catch, which shows an
                // error and leaves the dialog open because closeDialog is skipped.
                int val = Integer.parseInt(Ui.dialog.input.getText());
                // A zero or negative entry is not rejected but stored as the reset value
                // indexTable[12].
                if (isNotPositive(val)) {
                    bonusJ = indexTable[12];
                } else {
                    bonusJ = val;
                }
                Ui.closeDialog();
            } catch (Exception e) {
                Ui.showError(stringTable[indexTable[46]]);
            }
        } else if (!isNotEqual(cmdId, 1081)) {
            try {
                int val = Integer.parseInt(Ui.dialog.input.getText());
                if (isNotPositive(val)) {
                    // A non-positive entry clears the stored values
                    countL = indexTable[12];
                    bonusCount3 = indexTable[12];
                    countJ = indexTable[12];
                } else {
                    countL = val;
                    // A positive entry also captures the player's position at the moment of
                    // confirmation, so the three fields always change together.
                    bonusCount3 = Player.getInstance().posX;
                    countJ = Player.getInstance().posY;
                }
                Ui.closeDialog();
            } catch (Exception e) {
                Ui.showError(stringTable[indexTable[48]]);
            }
        } else if (!isNotEqual(cmdId, 1101)) {
            try {
                // String.split treats the separator as a regular expression and drops trailing
                // empty strings, so a trailing separator adds no element, while empty text yields
                // one empty part that fails to parse.
                String[] parts = Ui.dialog.input.getText().split(stringTable[indexTable[53]]);
                int[] newCounters = new int[parts.length];
                // Parsing fills a fresh array, and any bad part jumps to the catch before counters
                // is touched.
                for (int i = indexTable[0]; !isAtLeast(i, parts.length); i++) {
                    newCounters[i] = Integer.parseInt(parts[i]);
                }
                // The old array is replaced only after every part parsed, so a failed edit keeps
                // the previous values.
                counters = newCounters;
                Ui.closeDialog();
            } catch (Exception e) {
                Ui.showError(stringTable[indexTable[54]]);
                // A failed edit also resets musicEnabled to the flag from indexTable[0], undoing
                // the toggle that opened this dialog when that flag is zero.
                musicEnabled = indexTable[0] != 0;
            }
        } else if (!isNotEqual(cmdId, 1121)) {
            try {
                int val = Integer.parseInt(Ui.dialog.input.getText());
                // Unlike 1071 and 1081, a non-positive value is refused: the error shows, the
                // dialog stays open and lives keeps its old value; 1131 and 1151 follow the same
                // rule.
                if (isNotPositive(val)) {
                    Ui.showError(stringTable[indexTable[57]]);
                    return;
                }
                lives = val;
                // The accepted value is persisted before the dialog closes, so a failure in
                // closeDialog still leaves it stored.
                Settings.putInt(stringTable[indexTable[58]], lives);
                Ui.closeDialog();
            } catch (Exception e) {
                Ui.showError(stringTable[indexTable[59]]);
            }
        } else if (!isNotEqual(cmdId, 1131)) {
            try {
                int val = Integer.parseInt(Ui.dialog.input.getText());
                if (isNotPositive(val)) {
                    Ui.showError(stringTable[indexTable[62]]);
                    return;
                }
                bonusCount4 = val;
                Settings.putInt(stringTable[indexTable[63]], bonusCount4);
                Ui.closeDialog();
            } catch (Exception e) {
                Ui.showError(stringTable[indexTable[64]]);
            }
        } else if (!isNotEqual(cmdId, 1151)) {
            try {
                int val = Integer.parseInt(Ui.dialog.input.getText());
                if (isNotPositive(val)) {
                    Ui.showError(stringTable[indexTable[68]]);
                    return;
                }
                level = val;
                Settings.putInt(stringTable[indexTable[69]], level);
                Ui.closeDialog();
                // The notice is shown after the dialog closes and appends the level just saved.
                Notifier.show(stringTable[indexTable[70]] + level);
            } catch (Exception e) {
                Ui.showError(stringTable[indexTable[71]]);
            }
        }
    }
}
