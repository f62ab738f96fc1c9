/*
 * Keeps auto-chat settings in static fields: the text from the form's first field, an interval in
 * minutes and an on/off flag. They are loaded from record storage when the class initializes, and
 * an LCDUI form edits them. cinitclone fills the constant tables, sets defaults and then
 * overwrites them from storage, so an absent or unreadable record leaves the defaults. buildForm
 * copies the statics into new widgets, and commandAction copies edits back, saves them and returns
 * to the main canvas. A record holds a UTF string, an int and a boolean, read in the order they
 * are written.
 */
package j;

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

public class Class_AutoChatForm
implements CommandListener {
    private Form form;
    private TextField messageField;
    private TextField intervalField;
    private ChoiceGroup toggleGroup;
    private Command saveCommand;
    private Command backCommand;
    public static String chatChannel;
    public static int chatIntervalMinutes;
    public static boolean autoChatEnabled;
    private static Class_AutoChatForm instance;
    private static int[] ints;
    private static String[] strings;

    /**
     * Builds new widgets on every call, so repeated calls discard the previous form; the fields
     * start from the current static values, not from text that was typed but never saved.
     */
    public void buildForm() {
        this.form = new Form(strings[ints[4]]);
        this.messageField = new TextField(strings[ints[5]], chatChannel, ints[6], ints[0]);
        // Constraint value ints[3] is 2, which is TextField.NUMERIC, so the field restricts input
        // to an integer; an empty field still reaches parseInt in commandAction.
        this.intervalField = new TextField(strings[ints[7]], String.valueOf(chatIntervalMinutes), ints[7], ints[3]);
        String string = strings[ints[8]];
        // Choice type ints[2] is 1, which is Choice.EXCLUSIVE, so exactly one of the two options
        // is selected.
        int n = ints[2];
        String[] stringArray = new String[ints[3]];
        stringArray[ints[0]] = strings[ints[9]];
        stringArray[ints[2]] = strings[ints[10]];
        this.toggleGroup = new ChoiceGroup(string, n, stringArray, null);
        this.saveCommand = new Command(strings[ints[11]], ints[5], ints[0]);
        this.backCommand = new Command(strings[ints[12]], ints[5], ints[2]);
        this.form.append(this.messageField);
        "".length();
        this.form.append(this.intervalField);
        "".length();
        this.form.append(this.toggleGroup);
        "".length();
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        // Picks the option at position ints[0] when enabled and the one at position 1 otherwise;
        // commandAction reads position ints[0] back as the flag, so the two must stay in step.
        this.toggleGroup.setSelectedIndex(Class_AutoChatForm.isNonZero(autoChatEnabled ? 1 : 0) ? ints[0] : ints[2], ints[2] != 0);
        this.form.setCommandListener(this);
        Display.getDisplay(Class_App.midlet).setCurrent(this.form);
    }

    private static void loadSettings() {
        try {
            // Load and save name the record through table entries holding the same literal, index
            // 1 here and index 2 in saveSettings, so both touch one record.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Class_RecordStorage.read(strings[ints[2]]));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // Fields are read one after another, so if reading fails partway the earlier fields
            // keep the loaded values and the rest keep their defaults; the catch only prints the
            // exception.
            chatChannel = dataInputStream.readUTF();
            chatIntervalMinutes = dataInputStream.readInt();
            autoChatEnabled = dataInputStream.readBoolean();
            byteArrayInputStream.close();
            dataInputStream.close();
            "".length();
            if ("  ".length() < 0) return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void cinitclone() {
        Class_AutoChatForm.initInts();
        Class_AutoChatForm.initStrings();
        chatChannel = strings[ints[0]];
        chatIntervalMinutes = ints[1];
        autoChatEnabled = ints[0] != 0;
        Class_AutoChatForm.loadSettings();
    }

    /**
     * Afterwards buildForm throws and loadSettings and saveSettings only print an exception until
     * cinitclone runs again; getInstance then creates a fresh instance.
     */
    public static void clears() {
        chatChannel = null;
        instance = null;
        strings = null;
        chatIntervalMinutes = 0;
        ints = null;
        autoChatEnabled = false;
    }

    /**
     * Writes the three fields in the order loadSettings reads them; an exception from writing or
     * from storage is printed and not passed on, so callers cannot tell whether the save
     * succeeded.
     */
    private static void saveSettings() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeUTF(chatChannel);
            dataOutputStream.writeInt(chatIntervalMinutes);
            dataOutputStream.writeBoolean(autoChatEnabled);
            Class_RecordStorage.write(strings[ints[3]], byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            dataOutputStream.close();
            "".length();
            if (-" ".length() > " ".length()) return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (Class_AutoChatForm.isSame(command, this.saveCommand)) {
            try {
                // parseInt rejects empty, non-digit or out-of-range text before anything changes,
                // and the catch then keeps the form shown. There is no range check: zero or
                // negative minutes are stored as typed.
                int minutes = Integer.parseInt(this.intervalField.getString());
                chatChannel = this.messageField.getString();
                chatIntervalMinutes = minutes;
                autoChatEnabled = this.toggleGroup.isSelected(ints[0]);
                // The statics are already updated at this point, so a failed save still leaves the
                // new values in memory until the next load.
                Class_AutoChatForm.saveSettings();
                "".length();
                if ("   ".length() < " ".length()) return;
            }
            catch (Exception exception) {
                // Invalid input keeps the form open
                exception.printStackTrace();
                return;
            }
        }
        Display.getDisplay(Class_App.midlet).setCurrent(Class_MainCanvas.instance);
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    // Constant table computed at class initialization
    private static void initInts() {
        Class_AutoChatForm.ints = new int[14];
        Class_AutoChatForm.ints[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
        Class_AutoChatForm.ints[1] = 0x29 ^ 0x37;
        Class_AutoChatForm.ints[2] = " ".length();
        Class_AutoChatForm.ints[3] = "  ".length();
        Class_AutoChatForm.ints[4] = "   ".length();
        Class_AutoChatForm.ints[5] = 0x3b ^ 0x3f;
        Class_AutoChatForm.ints[6] = ~0x6817 & 0x6bff;
        Class_AutoChatForm.ints[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
        Class_AutoChatForm.ints[8] = 0x14 ^ 0x12;
        Class_AutoChatForm.ints[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
        Class_AutoChatForm.ints[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
        Class_AutoChatForm.ints[11] = 0x84 ^ 0x81 ^ (0x1f ^ 0x13);
        Class_AutoChatForm.ints[12] = 0xad ^ 0xa7;
        Class_AutoChatForm.ints[13] = 0x1c ^ 0x17;
    }

    static {
        Static.regClass(317);
        cinitclone();
    }

    /**
     * Lazily creates one shared form controller; the form itself is built and shown only by
     * buildForm.
     */
    public static Class_AutoChatForm getInstance() {
        if (Class_AutoChatForm.isNull(instance)) {
            instance = new Class_AutoChatForm();
        }
        return instance;
    }

    private static void initStrings() {
        Class_AutoChatForm.strings = new String[ints[13]];
        Class_AutoChatForm.strings[ints[0]] = "";
        Class_AutoChatForm.strings[ints[2]] = "GlobalChat";
        Class_AutoChatForm.strings[ints[3]] = "GlobalChat";
        Class_AutoChatForm.strings[ints[4]] = "C\u00e0i \u0111\u1eb7t auto chat k\u00eanh th\u1ebf gi\u1edbi";
        Class_AutoChatForm.strings[ints[5]] = "N\u1ed9i dung chat k\u00eanh th\u1ebf gi\u1edbi";
        Class_AutoChatForm.strings[ints[7]] = "Kho\u1ea3ng c\u00e1ch chat (ph\u00fat)";
        Class_AutoChatForm.strings[ints[8]] = "B\u1eadt / T\u1eaft auto chat";
        Class_AutoChatForm.strings[ints[9]] = "B\u1eadt";
        Class_AutoChatForm.strings[ints[10]] = "T\u1eaft";
        Class_AutoChatForm.strings[ints[11]] = "L\u01b0u";
        Class_AutoChatForm.strings[ints[12]] = "Hu\u1ef7";
    }
}
