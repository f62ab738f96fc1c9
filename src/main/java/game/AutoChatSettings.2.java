/*
 * Keeps the auto-chat message, delay and on/off flag in static fields, restores them from a stored
 * record when the class loads, and offers a form to edit them. buildForm builds the widgets from
 * the current statics and shows the form. commandAction is called back by the form and either
 * copies the edited values into the statics and saves them, or discards them; in both cases it
 * then returns the display to MainCanvas.instance.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class AutoChatSettings implements CommandListener {
    private static int[] ints;
    public static String channel;
    private static AutoChatSettings instance;
    private static String[] strings;
    private TextField delayField;

    public static int delay;
    private Form form;

    private Command cancelCommand;
    private TextField messageField;
    public static boolean enabled;
    private ChoiceGroup enabledGroup;
    private Command saveCommand;

    static {
        Static.regClass(317);
        cinitclone();
    }

    public static void cinitclone() {
        AutoChatSettings.initInts();
        AutoChatSettings.initStrings();
        // Defaults are channel from strings[0], delay 30 and enabled false; loadSettings then
        // replaces whichever of the three it reads before any failure.
        channel = strings[ints[0]];
        delay = ints[1];
        enabled = ints[0] != 0;
        AutoChatSettings.loadSettings();
    }

    private static void initInts() {
        ints = new int[14];
        AutoChatSettings.ints[0] = 0;
        AutoChatSettings.ints[1] = 30;
        AutoChatSettings.ints[2] = true ? 1 : 0;
        AutoChatSettings.ints[3] = " ".length() << " ".length();
        AutoChatSettings.ints[4] = 3;
        // 207 XOR 203 is 4, used as the Command.OK type for both commands and as the index of the
        // message label.
        AutoChatSettings.ints[5] = 207 ^ 203;
        AutoChatSettings.ints[6] = 1000;
        AutoChatSettings.ints[7] = 5;
        AutoChatSettings.ints[8] = 6;
        AutoChatSettings.ints[9] = 7;
        AutoChatSettings.ints[10] = 8;
        AutoChatSettings.ints[11] = 9;
        AutoChatSettings.ints[12] = 10;
        AutoChatSettings.ints[13] = 11;
    }

    private static void initStrings() {
        // Sized by ints[13], which is 11, covering indices 0 to 10: 1 and 2 are the load and save
        // record names, 3 the form title, 4 to 6 the field labels, 7 and 8 the two choices, 9 and
        // 10 the command labels.
        strings = new String[ints[13]];
        AutoChatSettings.strings[ints[0]] = "";
        AutoChatSettings.strings[ints[2]] = "GlobalChat";
        AutoChatSettings.strings[ints[3]] = "GlobalChat";
        AutoChatSettings.strings[ints[4]] = "Cài đặt auto chat kênh thế giới";
        AutoChatSettings.strings[ints[5]] = "Nội dung chat kênh thế giới";
        AutoChatSettings.strings[ints[7]] = "Khoảng cách chat (phút)";
        AutoChatSettings.strings[ints[8]] = "Bật / Tắt auto chat";
        AutoChatSettings.strings[ints[9]] = "Bật";
        AutoChatSettings.strings[ints[10]] = "Tắt";
        AutoChatSettings.strings[ints[11]] = "Lưu";
        AutoChatSettings.strings[ints[12]] = "Huỷ";
    }

    /**
     * Every table is null afterwards, so cinitclone must run again before buildForm, loadSettings
     * or saveSettings index them.
     */
    public static void clears() {
        channel = null;
        instance = null;
        strings = null;
        delay = 0;
        ints = null;
        enabled = false;
    }

    public static AutoChatSettings getInstance() {
        if (AutoChatSettings.isNull(instance)) {
            instance = new AutoChatSettings();
        }
        return instance;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    public void buildForm() {
        this.form = new Form(strings[ints[4]]);
        // Prefilled with channel, up to 1000 characters, constraint 0 (TextField.ANY).
        this.messageField = new TextField(strings[ints[5]], channel, ints[6], ints[0]);
        // Up to 5 characters, constraint 2 (TextField.NUMERIC), prefilled with the delay, for
        // example "30".
        this.delayField = new TextField(strings[ints[7]], String.valueOf(delay), ints[7], ints[3]);
        int choiceType = ints[2];
        String[] stringArray = new String[ints[3]];
        // Entry 0 stands for enabled: setSelectedIndex below picks it when enabled is true and
        // entry 1 otherwise, and commandAction reads its selection back into enabled.
        stringArray[ints[0]] = strings[ints[9]];
        stringArray[ints[2]] = strings[ints[10]];
        this.enabledGroup = new ChoiceGroup(strings[ints[8]], choiceType, stringArray, null);
        // Both commands are type 4 (Command.OK) and differ only in priority, 0 and 1;
        // commandAction tells them apart by identity with saveCommand.
        this.saveCommand = new Command(strings[ints[11]], ints[5], ints[0]);
        this.cancelCommand = new Command(strings[ints[12]], ints[5], ints[2]);
        this.form.append(this.messageField);
        "".length();
        this.form.append(this.delayField);
        "".length();
        this.form.append(this.enabledGroup);
        "".length();
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.enabledGroup.setSelectedIndex(AutoChatSettings.isNonZero(enabled ? 1 : 0) ? ints[0] : ints[2], ints[2] != 0);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    private static boolean isNonZero(int value) {
        return !(value == 0);
    }

    private static boolean isSame(Object value, Object other) {
        return value == other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Any other command, cancelCommand included, skips this block and returns to the game
        // canvas, leaving the statics untouched.
        if (AutoChatSettings.isSame(command, this.saveCommand)) {
            try {
                // An empty or non-numeric delay throws and keeps the form open, before anything
                // has changed, and nothing is saved.
                int newDelay = Integer.parseInt(this.delayField.getString());
                channel = this.messageField.getString();
                delay = newDelay;
                enabled = this.enabledGroup.isSelected(ints[0]);
                // saveSettings catches its own failures, so the new values stay in memory for this
                // session even when the write fails.
                AutoChatSettings.saveSettings();
                "".length();
                // 3 is never less than 1, so a successful save falls through to show
                // MainCanvas.instance.
                if ("   ".length() < " ".length()) return;
            } catch (Exception exception) {
                // Invalid input keeps the form open
                exception.printStackTrace();
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
    }

    public AutoChatSettings() {
    }

    private static void loadSettings() {
        try {
            // Reads the record named by strings[1]; its bytes must be in the order saveSettings
            // writes them: a UTF string, a four-byte int, then a boolean.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(strings[ints[2]]));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            channel = dataInputStream.readUTF();
            delay = dataInputStream.readInt();
            enabled = dataInputStream.readBoolean();
            byteArrayInputStream.close();
            dataInputStream.close();
            "".length();
            if ("  ".length() >= 0) return;
        } catch (Exception exception) {
            exception.printStackTrace();
            "".length();
            if ("  ".length() < 0) return;
        }
    }

    private static void saveSettings() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeUTF(channel);
            dataOutputStream.writeInt(delay);
            dataOutputStream.writeBoolean(enabled);
            // Saved under strings[2], which holds the same text as the loading key strings[1], in
            // the same field order that loadSettings reads.
            RecordStorage.save(strings[ints[3]], byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            dataOutputStream.close();
            "".length();
            if (-" ".length() <= " ".length()) return;
        } catch (Exception exception) {
            exception.printStackTrace();
            "".length();
            if (-"  ".length() <= 0) return;
        }
    }
}
