/*
 * Maps numeric command ids to settings actions, and keeps settings state in public static fields
 * that other code reads. handleCommand checks the id against one literal after another and returns
 * after the first match. Ids up to 210 open screens, prompts or input dialogs, flip a boolean and
 * store it through Prefs, or call other methods of this class. Dialogs get a MenuCommand with this
 * object as handler and a follow-up id from intConstants, and ids from 1071 upward read, parse and
 * store that dialog's input text. Labels and Prefs keys come from labels, indexed through
 * intConstants.
 */
package game;

import java.awt.Desktop;
import java.net.URI;

public class Settings implements CommandHandler
{
    /**
     * Passed as the body text when command 4 opens the TextScreen.
     */
    private static String cachedLabel;
    public static boolean showHp;
    public static boolean breakpointsEnabled;
    public static boolean showLeftPanel;
    public static boolean useNumbers;
    public static boolean useColors;
    public static int sidePanelScroll;
    public static boolean showItemList;
    public static int helpScrollLength;
    /**
     * Shown through ListScreen by command 103, with its own items as the list contents.
     */
    public static OptionList itemListMenu;
    /**
     * Set together with itemCount and viewportX by command 1081; it holds the player's posY from
     * when the value was entered.
     */
    public static int itemOffset;
    public static OptionList dataTable;
    /**
     * Set by command 1081; an input that isInvalid rejects resets it, along with viewportX and
     * itemOffset.
     */
    public static int itemCount;
    public static boolean resting;
    public static boolean itemInHand;
    public static OptionList helpItem;
    public static OptionList exitItem;
    public static boolean allowRotate;
    public static boolean keySound;
    public static boolean keyBlock;
    public static boolean cachedState;
    public static OptionList serverAddressMenu;
    public static boolean useServerAddress;
    public static int sidePanelOffset;
    public static int itemListOffset;
    public static boolean showMultiplayer;
    public static boolean showServerAnalysis;
    public static boolean attachedToServer;
    public static OptionList serverPortMenu;
    public static boolean controlMode;
    /**
     * Used to prefill the command 112 input dialog and replaced and stored through Prefs by
     * command 1121 when the new value passes isInvalid.
     */
    public static int blockOffset;
    public static OptionList portSelectMenu;
    public static boolean paused;
    /**
     * String table for titles, notices, Prefs keys and separators; it is never indexed directly by
     * a literal, always through intConstants.
     */
    private static String[] labels;
    public static boolean itemEquipped;
    public static OptionList aboutItem;
    /**
     * Holds the player's posX from when a valid command 1081 value was entered, or
     * intConstants[12] after an invalid one.
     */
    public static int viewportX;
    /**
     * Prefills the command 113 dialog and is overwritten by command 1131 only after the parsed
     * value passes isInvalid.
     */
    public static int viewportY;
    /**
     * Supplies both the indexes into labels and the numeric values used as flags, follow-up
     * command ids and stored Prefs values.
     */
    private static int[] intConstants;
    public static int selectedTile;
    /**
     * Replaced as a whole by command 1101 and read by command 110 to build the text that prefills
     * its input dialog.
     */
    public static int[] breakpoints;

    // Each command id selects one action; toggled settings are stored through Prefs.
    @Override
    public void handleCommand(int command, Object data) {
        // differs with the command and a literal id decides each branch; the negated call selects
        // the branch when the two match.
        if (!differs(command, 1)) {
            goBack();
            return;
        }
        if (!differs(command, 2)) {
            openSelected();
            return;
        }
        if (!differs(command, 3)) {
            // The desktop path opens the link through java.awt.Desktop; otherwise it goes through
            // the midlet's platformRequest. Both use a URL string from labels.
            if (isSet(App.desktop ? 1 : 0)) {
                try {
                    URI uri = new URI(labels[intConstants[89]]);
                    Desktop.getDesktop().browse(uri);
                } catch (Exception e) {
                    // A malformed URI or a failed browse call ends the command silently, with no
                    // notice to the user.
                    return;
                }
            } else {
                try {
                    App.midlet.platformRequest(labels[intConstants[90]]);
                } catch (Exception e) {
                    return;
                }
            }
            return;
        }
        if (!differs(command, 4)) {
            // The final argument here and in the list screens below is a flag taken from
            // intConstants; commands 104 and 105 pass intConstants[1] where the other list screens
            // pass intConstants[0].
            TextScreen.get().show(labels[intConstants[91]], cachedLabel, intConstants[0] != 0);
            return;
        }
        if (!differs(command, 100)) {
            // Acts as a toggle: an active session is stopped and a notice is shown; otherwise
            // startSession begins one.
            if (isSet(Session.get().isActive() ? 1 : 0)) {
                Session.get().stop();
                Notice.show(labels[intConstants[37]]);
                return;
            }
            startSession();
            return;
        }
        if (!differs(command, 101)) {
            showSummary();
            return;
        }
        if (!differs(command, 102)) {
            ListScreen.get().show(portSelectMenu, labels[intConstants[40]], portSelectMenu.items(), intConstants[0] != 0);
            return;
        }
        if (!differs(command, 103)) {
            ListScreen.get().show(itemListMenu, labels[intConstants[41]], itemListMenu.items(), intConstants[0] != 0);
            return;
        }
        if (!differs(command, 104)) {
            ListScreen.get().show(dataTable, labels[intConstants[42]], dataTable.items(), intConstants[1] != 0);
            return;
        }
        if (!differs(command, 105)) {
            ListScreen.get().show(aboutItem, labels[intConstants[43]], aboutItem.items(), intConstants[1] != 0);
            return;
        }
        if (!differs(command, 106)) {
            showHelp();
            return;
        }
        if (!differs(command, 107)) {
            // Only asks for confirmation; the action itself runs when the prompt's MenuCommand
            // sends the id in intConstants[45] back to this handler.
            Ui.dialog.showPrompt(labels[intConstants[44]],
                    new MenuCommand(Texts.confirm, this, intConstants[45], null), intConstants[1]);
            return;
        }
        if (!differs(command, 108)) {
            Ui.dialog.showPrompt(labels[intConstants[13]],
                    new MenuCommand(Texts.confirm, this, intConstants[47], null), intConstants[1]);
            return;
        }
        if (!differs(command, 109)) {
            resetSettings();
            return;
        }
        if (!differs(command, 110)) {
            // loadBreakpoints runs first so that breakpointsEnabled and breakpoints are current
            // before they are checked; when breakpointsEnabled is clear no dialog opens.
            loadBreakpoints();
            if (isClear(breakpointsEnabled ? 1 : 0)) {
                return;
            }
            String text = labels[intConstants[49]];
            if (isPresent(breakpoints)) {
                int[] values = breakpoints;
                int length = values.length;
                // Each value is followed by the separator labels[intConstants[50]], so the text
                // keeps a trailing separator. For breakpoints {3, 7} it becomes the prefix, 3,
                // separator, 7, separator.
                for (int index = intConstants[0]; !reached(index, length); index++) {
                    int value = values[index];
                    text = String.valueOf(new StringBuilder(String.valueOf(text))
                            .append(value).append(labels[intConstants[50]]));
                }
            }
            // Confirming sends intConstants[52] back to this handler with the edited text still in
            // Ui.dialog.input.
            Ui.dialog.showInput(labels[intConstants[51]], text,
                    new MenuCommand(Texts.confirm, this, intConstants[52], null), intConstants[1]);
            return;
        }
        if (!differs(command, 111)) {
            editBreakpoints();
            return;
        }
        if (!differs(command, 112)) {
            Ui.dialog.showInput(labels[intConstants[55]], String.valueOf(blockOffset),
                    new MenuCommand(Texts.confirm, this, intConstants[56], null), intConstants[1]);
            return;
        }
        if (!differs(command, 113)) {
            Ui.dialog.showInput(labels[intConstants[60]], String.valueOf(viewportY),
                    new MenuCommand(Texts.confirm, this, intConstants[61], null), intConstants[1]);
            return;
        }
        if (!differs(command, 114)) {
            ListScreen.get().show(exitItem, labels[intConstants[65]], exitItem.items(), intConstants[0] != 0);
            return;
        }
        if (!differs(command, 115)) {
            Ui.dialog.showInput(labels[intConstants[66]], String.valueOf(itemListOffset),
                    new MenuCommand(Texts.confirm, this, intConstants[67], null), intConstants[1]);
            return;
        }
        if (!differs(command, 116)) {
            // The new state is chosen from intConstants[0] or intConstants[1] by the current
            // state, and only the low bit is kept. The Prefs call then stores intConstants[1] or
            // intConstants[12] depending on that new state. Every toggle branch below uses the
            // same pattern.
            itemInHand = ((isSet(itemInHand ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[72]], isSet(itemInHand ? 1 : 0) ? intConstants[1] : intConstants[12]);
            // Unlike the other toggles, this one also shows a notice: a fixed prefix followed by
            // one of two state labels picked by the new value.
            StringBuilder builder = new StringBuilder(labels[intConstants[73]]);
            String state;
            if (isSet(itemInHand ? 1 : 0)) {
                state = labels[intConstants[74]];
            } else {
                state = labels[intConstants[75]];
            }
            Notice.show(String.valueOf(builder.append(state)));
            return;
        }
        if (!differs(command, 117)) {
            InfoScreen.get().show();
            return;
        }
        if (!differs(command, 118)) {
            ListScreen.get().show(serverAddressMenu, labels[intConstants[76]], serverAddressMenu.items(), intConstants[0] != 0);
            return;
        }
        if (!differs(command, 119)) {
            keySound = ((isSet(keySound ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[77]], isSet(keySound ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 120)) {
            ListScreen.get().show(helpItem, labels[intConstants[78]], helpItem.items(), intConstants[0] != 0);
            return;
        }
        if (!differs(command, 201)) {
            showItemList = ((isSet(showItemList ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[79]], isSet(showItemList ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 202)) {
            paused = ((isSet(paused ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[80]], isSet(paused ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 203)) {
            controlMode = ((isSet(controlMode ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[81]], isSet(controlMode ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 204)) {
            showLeftPanel = ((isSet(showLeftPanel ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[82]], isSet(showLeftPanel ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 205)) {
            keyBlock = ((isSet(keyBlock ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[83]], isSet(keyBlock ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 206)) {
            showServerAnalysis = ((isSet(showServerAnalysis ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[84]], isSet(showServerAnalysis ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 207)) {
            attachedToServer = ((isSet(attachedToServer ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[85]], isSet(attachedToServer ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 208)) {
            useServerAddress = ((isSet(useServerAddress ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[86]], isSet(useServerAddress ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 209)) {
            itemEquipped = ((isSet(itemEquipped ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[87]], isSet(itemEquipped ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 210)) {
            showMultiplayer = ((isSet(showMultiplayer ? 1 : 0) ? intConstants[0] : intConstants[1]) & 1) != 0;
            Prefs.put(labels[intConstants[88]], isSet(showMultiplayer ? 1 : 0) ? intConstants[1] : intConstants[12]);
            return;
        }
        if (!differs(command, 1001)) {
            // data must be an Integer here; any other object fails the cast, and null fails the
            // unboxing.
            int index = (Integer) data;
            Session.get().start(index, SessionDefaults.first, SessionDefaults.second, intConstants[0] != 0);
            // The index equal to intConstants[12] gets its own notice and never reaches
            // Catalog.entries. Every other index reads Catalog.entries[index], so it must be
            // within that array.
            if (matches(index, intConstants[12])) {
                Notice.show(labels[intConstants[38]]);
                return;
            }
            Notice.show(String.valueOf(new StringBuilder(labels[intConstants[39]])
                    .append(Catalog.entries[index].label)));
            return;
        }
        if (!differs(command, 1011)) {
            Actions.perform((Integer) data);
            return;
        }
        if (!differs(command, 1071)) {
            try {
                // Ui.save is inside the same try, so a failure while saving shows the same error
                // label as bad number input.
                int value = Integer.parseInt(Ui.dialog.input.getText());
                // An out-of-range value is not rejected: selectedTile falls back to
                // intConstants[12] and the value is still saved.
                if (isInvalid(value)) {
                    selectedTile = intConstants[12];
                } else {
                    selectedTile = value;
                }
                Ui.save();
            } catch (Exception e) {
                Ui.showError(labels[intConstants[46]]);
                return;
            }
            return;
        }
        if (!differs(command, 1081)) {
            try {
                int value = Integer.parseInt(Ui.dialog.input.getText());
                if (isInvalid(value)) {
                    itemCount = intConstants[12];
                    viewportX = intConstants[12];
                    itemOffset = intConstants[12];
                } else {
                    itemCount = value;
                    // A valid count also records where the player stood when it was entered, by
                    // copying posX and posY.
                    viewportX = Player.get().posX;
                    itemOffset = Player.get().posY;
                }
                Ui.save();
            } catch (Exception e) {
                Ui.showError(labels[intConstants[48]]);
                return;
            }
            return;
        }
        if (!differs(command, 1101)) {
            try {
                // breakpoints is assigned only after every part parses, so one bad entry keeps the
                // earlier array unchanged.
                String[] parts = Ui.dialog.input.getText().split(labels[intConstants[53]]);
                int[] values = new int[parts.length];
                for (int index = intConstants[0]; !reached(index, parts.length); index++) {
                    values[index] = Integer.parseInt(parts[index]);
                }
                Settings.breakpoints = values;
                Ui.save();
            } catch (Exception e) {
                Ui.showError(labels[intConstants[54]]);
                // A failed parse also rewrites breakpointsEnabled, so after an error the enabled
                // flag may differ from what command 110 found.
                breakpointsEnabled = intConstants[0] != 0;
                return;
            }
            return;
        }
        if (!differs(command, 1121)) {
            try {
                int value = Integer.parseInt(Ui.dialog.input.getText());
                // Unlike 1071 and 1081, an invalid value here keeps the old blockOffset and only
                // shows an error; nothing is stored or saved.
                if (isInvalid(value)) {
                    Ui.showError(labels[intConstants[57]]);
                    return;
                }
                blockOffset = value;
                // The value goes to Prefs under a key from labels and also goes through Ui.save,
                // so it is written twice by separate mechanisms.
                Prefs.put(labels[intConstants[58]], blockOffset);
                Ui.save();
            } catch (Exception e) {
                Ui.showError(labels[intConstants[59]]);
                return;
            }
            return;
        }
        if (!differs(command, 1131)) {
            try {
                int value = Integer.parseInt(Ui.dialog.input.getText());
                // Same pattern as 1121: an invalid value leaves viewportY and the stored
                // preference as they were.
                if (isInvalid(value)) {
                    Ui.showError(labels[intConstants[62]]);
                    return;
                }
                viewportY = value;
                Prefs.put(labels[intConstants[63]], viewportY);
                Ui.save();
            } catch (Exception e) {
                Ui.showError(labels[intConstants[64]]);
                return;
            }
            return;
        }
        if (!differs(command, 1151)) {
            try {
                int value = Integer.parseInt(Ui.dialog.input.getText());
                // An invalid value changes nothing; a valid one is stored, saved and echoed back
                // in a notice made of a prefix and the new number.
                if (isInvalid(value)) {
                    Ui.showError(labels[intConstants[68]]);
                    return;
                }
                itemListOffset = value;
                Prefs.put(labels[intConstants[69]], itemListOffset);
                Ui.save();
                Notice.show(String.valueOf(new StringBuilder(labels[intConstants[70]])
                        .append(itemListOffset)));
            } catch (Exception e) {
                // NumberFormatException from an empty or non-numeric entry ends here, as does any
                // exception from Prefs, Ui.save or Notice in the try block.
                Ui.showError(labels[intConstants[71]]);
                return;
            }
        }
    }
}
