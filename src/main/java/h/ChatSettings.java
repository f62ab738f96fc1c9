/*
 * Keeps the world-channel auto chat settings (message text, interval in minutes, on/off switch) in
 * public statics, loads them from Storage when the class initializes, and offers an LCDUI form to
 * edit them. showForm builds the form from the current statics and makes the single instance its
 * listener. commandAction copies the fields back and persists them only on save, then returns to
 * MainScreen. Stored records hold a UTF string, an int and a boolean, in that order.
 */
package h;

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

public class ChatSettings implements CommandListener {

    static {
        Static.regClass(317);
        cinitclone();
    }

    private static int[] intValues;
    private static String[] labels;
    private static ChatSettings instance;
    private Form form;
    private TextField channelField;
    private TextField intervalField;
    private ChoiceGroup enableChoice;
    private Command saveCommand;
    private Command cancelCommand;

    public static String channelName;
    public static int intervalMinutes;
    public static boolean enabled;

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    // table of small constants used instead of literals
    private static void initInts() {
        intValues = new int[14];
        intValues[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
        intValues[1] = 0x29 ^ 0x37;
        intValues[2] = " ".length();
        intValues[3] = "  ".length();
        intValues[4] = "   ".length();
        intValues[5] = 0x3b ^ 0x3f;
        intValues[6] = ~0x6817 & 0x6bff;
        intValues[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
        intValues[8] = 0x14 ^ 0x12;
        intValues[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
        intValues[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
        intValues[11] = 0x84 ^ 0x81 ^ (0x1f ^ 0x13);
        intValues[12] = 0xad ^ 0xa7;
        intValues[13] = 0x1c ^ 0x17;
    }

    private static void initStrings() {
        labels = new String[intValues[13]];
        labels[intValues[0]] = "";
        labels[intValues[2]] = "GlobalChat";
        labels[intValues[3]] = "GlobalChat";
        labels[intValues[4]] = "Cài đặt auto chat kênh thế giới";
        labels[intValues[5]] = "Nội dung chat kênh thế giới";
        labels[intValues[7]] = "Khoảng cách chat (phút)";
        labels[intValues[8]] = "Bật / Tắt auto chat";
        labels[intValues[9]] = "Bật";
        labels[intValues[10]] = "Tắt";
        labels[intValues[11]] = "Lưu";
        labels[intValues[12]] = "Huỷ";
    }

    /**
     * initInts must run first, because labels is sized and indexed through intValues. The defaults
     * are set before loadSettings, so any field a failed load never reaches keeps its default. The
     * channel text starts as the empty label.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        channelName = labels[intValues[0]];
        intervalMinutes = intValues[1];
        enabled = intValues[0] != 0;
        loadSettings();
    }

    /**
     * Creates the shared instance on first use; the form and its widgets belong to it.
     */
    public static ChatSettings getInstance() {
        if (isNull(instance)) {
            instance = new ChatSettings();
        }
        return instance;
    }

    /**
     * The storage key is labels[intValues[2]], the same text as the save key. Any failure, such as
     * a missing or short record, is printed and ignored. Fields read before the failure keep the
     * stored values.
     */
    private static void loadSettings() {
        try {
            ByteArrayInputStream byteInput = new ByteArrayInputStream(Storage.read(labels[intValues[2]]));
            DataInputStream dataInput = new DataInputStream(byteInput);

            channelName = dataInput.readUTF();
            intervalMinutes = dataInput.readInt();
            enabled = dataInput.readBoolean();

            byteInput.close();
            dataInput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh form on each call, so it always shows the current statics and replaces the
     * command objects that commandAction compares against.
     */
    public void showForm() {
        form = new Form(labels[intValues[4]]);
        channelField = new TextField(labels[intValues[5]], channelName, intValues[6], intValues[0]);
        intervalField = new TextField(labels[intValues[7]], String.valueOf(intervalMinutes), intValues[7], intValues[3]);
        enableChoice = new ChoiceGroup(labels[intValues[8]], intValues[2], new String[]{labels[intValues[9]], labels[intValues[10]]}, null);
        saveCommand = new Command(labels[intValues[11]], intValues[5], intValues[0]);
        cancelCommand = new Command(labels[intValues[12]], intValues[5], intValues[2]);

        form.append(channelField);
        form.append(intervalField);
        form.append(enableChoice);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        // the first choice stands for "on"
        enableChoice.setSelectedIndex(isNonZero(enabled ? 1 : 0) ? intValues[0] : intValues[2], intValues[2] != 0);

        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Reference comparison against the save command from the latest showForm. Cancel, or any
        // other command, skips saving and just returns to MainScreen.
        if (isSame(command, saveCommand)) {
            try {
                // An empty or out-of-range number throws here and returns early, so the form stays
                // shown. Nothing has been changed in memory or saved.
                int minutes = Integer.parseInt(intervalField.getString());
                channelName = channelField.getString();
                intervalMinutes = minutes;
                // Uses the same choice index that showForm selects when enabled is true, so
                // opening and saving without changes keeps the value.
                enabled = enableChoice.isSelected(intValues[0]);
                // saveSettings catches its own errors, so a storage failure still leaves the new
                // values in memory and switches back to MainScreen.
                saveSettings();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
    }

    /**
     * Writes exactly the layout loadSettings reads; changing the order or types in one breaks the
     * other for existing records.
     */
    private static void saveSettings() {
        try {
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            DataOutputStream dataOutput = new DataOutputStream(byteOutput);

            dataOutput.writeUTF(channelName);
            dataOutput.writeInt(intervalMinutes);
            dataOutput.writeBoolean(enabled);

            Storage.write(labels[intValues[3]], byteOutput.toByteArray());

            byteOutput.close();
            dataOutput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every static, including the instance, so getInstance afterwards builds a new one.
     * labels and intValues must be rebuilt by cinitclone before showForm or saving.
     */
    public static void clears() {
        labels = null;
        channelName = null;
        intValues = null;
        intervalMinutes = 0;
        enabled = false;
        instance = null;
    }
}
