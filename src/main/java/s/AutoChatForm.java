/*
 * Lets the user edit three static settings, a chat text, an interval in minutes and an on/off
 * flag, and keeps them in RecordStorage. cinitclone sets defaults and then loadSettings overwrites
 * them from the stored record. buildForm shows an lcdui form prefilled from those statics.
 * commandAction either writes the edits back and calls saveSettings, or discards them, and in both
 * of those cases returns the display to GameCanvas. A single instance is created lazily by
 * getInstance and dropped by clears.
 */
package s;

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

public class AutoChatForm implements CommandListener {
    static {
        Static.regClass(317);
        cinitclone();
    }

    private static int[] constants;
    private static String[] strings;
    /**
     * Lazily created by getInstance; clears sets it back to null so the next call builds a fresh
     * one.
     */
    private static AutoChatForm instance;
    private Form form;
    private TextField nameField;
    private TextField distanceField;
    private ChoiceGroup toggleGroup;
    private Command saveCommand;
    private Command cancelCommand;
    public static String channelName;
    public static int distanceMinutes;
    public static boolean autoChatEnabled;

    public static AutoChatForm getInstance() {
        if (isNull(AutoChatForm.instance)) {
            AutoChatForm.instance = new AutoChatForm();
        }
        return AutoChatForm.instance;
    }

    /**
     * Reads a UTF string, an int and a boolean, the same order saveSettings writes them. Both
     * methods use keys that initStrings sets to the same "GlobalChat" text, so they address one
     * record. If any read throws, the trace is printed and the remaining fields keep their prior
     * values. A record holding a string but no int would still replace channelName.
     */
    private static void loadSettings() {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(AutoChatForm.strings[AutoChatForm.constants[2]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            AutoChatForm.channelName = dataInputStream.readUTF();
            AutoChatForm.distanceMinutes = dataInputStream.readInt();
            AutoChatForm.autoChatEnabled = dataInputStream.readBoolean();
            byteArrayInputStream.close();
            dataInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The bytes are built fully in memory and handed to RecordStorage.save in one call, so a
     * failure while writing leaves the stored record untouched.
     */
    private static void saveSettings() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeUTF(AutoChatForm.channelName);
            dataOutputStream.writeInt(AutoChatForm.distanceMinutes);
            dataOutputStream.writeBoolean(AutoChatForm.autoChatEnabled);
            RecordStorage.save(AutoChatForm.strings[AutoChatForm.constants[3]], byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            dataOutputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call builds a new Form and new controls from the current statics and makes the form
     * current on GameMidlet's display. The distance field uses constraint 2, which is
     * TextField.NUMERIC, and the name field uses 0, TextField.ANY. One constant serves as both the
     * distance label's index and that field's maximum length.
     */
    public void buildForm() {
        this.form = new Form(AutoChatForm.strings[AutoChatForm.constants[4]]);
        this.nameField = new TextField(AutoChatForm.strings[AutoChatForm.constants[5]], AutoChatForm.channelName, AutoChatForm.constants[6], 0);
        this.distanceField = new TextField(AutoChatForm.strings[AutoChatForm.constants[7]], String.valueOf(AutoChatForm.distanceMinutes), AutoChatForm.constants[7], 2);
        // Choice type constants[2] is 1 (Choice.EXCLUSIVE), so exactly one of the two items is
        // selected.
        this.toggleGroup = new ChoiceGroup(AutoChatForm.strings[AutoChatForm.constants[8]], AutoChatForm.constants[2], new String[] {
            AutoChatForm.strings[AutoChatForm.constants[9]],
            AutoChatForm.strings[AutoChatForm.constants[10]] }, null);
        this.saveCommand = new Command(AutoChatForm.strings[AutoChatForm.constants[11]], AutoChatForm.constants[5], 0);
        this.cancelCommand = new Command(AutoChatForm.strings[AutoChatForm.constants[12]], AutoChatForm.constants[5], 1);
        this.form.append(this.nameField);
        this.form.append(this.distanceField);
        this.form.append(this.toggleGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        ChoiceGroup toggleGroup = this.toggleGroup;
        int n;
        // Index constants[0] stands for "enabled" here and in commandAction, so these two places
        // must stay in step.
        if (isNonZero(AutoChatForm.autoChatEnabled ? 1 : 0)) {
            n = AutoChatForm.constants[0];
        }
        else {
            n = AutoChatForm.constants[2];
        }
        toggleGroup.setSelectedIndex(n, AutoChatForm.constants[2] != 0);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // Any command other than save, which here means cancel, falls straight through to the
        // display switch and discards the form's edits.
        if (same(command, this.saveCommand)) {
            try {
                // The distance is parsed first, so if parseInt fails (empty or non-numeric
                // distance) nothing is changed or saved and the form stays open.
                final int minutes = Integer.parseInt(this.distanceField.getString());
                AutoChatForm.channelName = this.nameField.getString();
                AutoChatForm.distanceMinutes = minutes;
                // The flag is true only when the choice at the "enabled" index is selected.
                AutoChatForm.autoChatEnabled = this.toggleGroup.isSelected(AutoChatForm.constants[0]);
                saveSettings();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        // Reached after a successful save or after cancel; a failed parse returns earlier and
        // leaves the form showing.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    /**
     * Resets every static, including the lazily built instance and both tables. cinitclone must
     * run again before buildForm or the load and save helpers, because they index into those
     * tables.
     */
    public static void clears() {
        AutoChatForm.channelName = null;
        AutoChatForm.instance = null;
        AutoChatForm.strings = null;
        AutoChatForm.distanceMinutes = 0;
        AutoChatForm.constants = null;
        AutoChatForm.autoChatEnabled = false;
    }

    /**
     * The defaults are assigned before loadSettings, so a missing or unreadable record leaves
     * channelName as the text stored at index constants[0], distanceMinutes as constants[1], and
     * the flag off unless constants[0] is non-zero.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        AutoChatForm.channelName = AutoChatForm.strings[AutoChatForm.constants[0]];
        AutoChatForm.distanceMinutes = AutoChatForm.constants[1];
        AutoChatForm.autoChatEnabled = (AutoChatForm.constants[0] != 0);
        loadSettings();
    }

    /**
     * Fills the form's title, field labels, choice items and command labels, plus the two record
     * keys. The table length comes from constants[13].
     */
    private static void initStrings() {
        (AutoChatForm.strings = new String[AutoChatForm.constants[13]])[AutoChatForm.constants[0]] = "";
        AutoChatForm.strings[AutoChatForm.constants[2]] = "GlobalChat";
        AutoChatForm.strings[AutoChatForm.constants[3]] = "GlobalChat";
        AutoChatForm.strings[AutoChatForm.constants[4]] = "Cài đặt auto chat kênh thế giới";
        AutoChatForm.strings[AutoChatForm.constants[5]] = "Nội dung chat kênh thế giới";
        AutoChatForm.strings[AutoChatForm.constants[7]] = "Khoảng cách chat (phút)";
        AutoChatForm.strings[AutoChatForm.constants[8]] = "Bật / Tắt auto chat";
        AutoChatForm.strings[AutoChatForm.constants[9]] = "Bật";
        AutoChatForm.strings[AutoChatForm.constants[10]] = "Tắt";
        AutoChatForm.strings[AutoChatForm.constants[11]] = "Lưu";
        AutoChatForm.strings[AutoChatForm.constants[12]] = "Huỷ";
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static void initConstants() {
        (AutoChatForm.constants = new int[14])[0] = ((0xCD ^ 0xB7 ^ (0x4A ^ 1)) & (0xE ^ 0x26 ^ ((0x54 ^ 0x4D) ^ -" ".length())));
        AutoChatForm.constants[1] = (0x29 ^ 0x37);
        AutoChatForm.constants[2] = " ".length();
        AutoChatForm.constants[3] = "  ".length();
        AutoChatForm.constants[4] = "   ".length();
        AutoChatForm.constants[5] = (0x3B ^ 0x3F);
        AutoChatForm.constants[6] = (0x6BFF & ~0x6817);
        AutoChatForm.constants[7] = (127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144);
        AutoChatForm.constants[8] = (0x14 ^ 0x12);
        AutoChatForm.constants[9] = (44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47);
        AutoChatForm.constants[10] = (141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28);
        AutoChatForm.constants[11] = (0x84 ^ 0x81 ^ (0x1F ^ 0x13));
        AutoChatForm.constants[12] = (0xAD ^ 0xA7);
        AutoChatForm.constants[13] = (0x1C ^ 0x17);
    }
}
