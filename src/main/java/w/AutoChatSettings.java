/*
 * Keeps the auto chat settings in three static fields: message text, interval in minutes and an
 * on/off flag. Class initialization sets defaults and then load() overwrites them from
 * RecordStorage. show() builds a form whose two text fields and two-option group are prefilled
 * from those fields. commandAction() either parses the form back into the fields and calls save(),
 * or just returns to MainCanvas. The record layout written by save() and read by load() must stay
 * identical.
 */
package w;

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

/**
 * Reached through getInstance(). Each show() call rebuilds the form and every widget, so the
 * widget fields always refer to the most recently shown form.
 */
public class AutoChatSettings implements CommandListener {
    private static AutoChatSettings instance;
    private Form form;
    private TextField messageField;
    private TextField distanceField;
    private ChoiceGroup toggleGroup;
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * Current settings, shared by all callers. They start from defaults in cinitclone() and are
     * replaced by load() when a stored record can be read.
     */
    public static String channelName;
    public static int intervalMinutes;
    public static boolean autoChatEnabled;
    /**
     * Index table and label table. Every label, record key and most widget constants here are
     * looked up through them, so both must be filled before show(), load() or save() runs.
     */
    private static int[] ints;
    private static String[] texts;
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The interval field shows intervalMinutes as text. The option at index ints[0] stands for
     * enabled: it is selected when autoChatEnabled is true, and the other option is selected
     * otherwise.
     */
    public void show() {
        this.form = new Form(AutoChatSettings.texts[AutoChatSettings.ints[4]]);
        this.messageField = new TextField(AutoChatSettings.texts[AutoChatSettings.ints[5]], channelName, AutoChatSettings.ints[6], AutoChatSettings.ints[0]);
        // Constraints value ints[3] is 2, which is TextField.NUMERIC, so the device accepts only
        // integer input. The field can still be left empty, and commandAction handles that case.
        this.distanceField = new TextField(AutoChatSettings.texts[AutoChatSettings.ints[7]], String.valueOf(intervalMinutes), AutoChatSettings.ints[7], AutoChatSettings.ints[3]);
        final String value = AutoChatSettings.texts[AutoChatSettings.ints[8]];
        final int exclusive = AutoChatSettings.ints[2];
        final String[] elements = new String[AutoChatSettings.ints[3]];
        elements[AutoChatSettings.ints[0]] = AutoChatSettings.texts[AutoChatSettings.ints[9]];
        elements[AutoChatSettings.ints[2]] = AutoChatSettings.texts[AutoChatSettings.ints[10]];
        // Type ints[2] is 1, which is Choice.EXCLUSIVE, so exactly one of the two options is
        // selected at a time.
        this.toggleGroup = new ChoiceGroup(value, exclusive, elements, null);
        this.saveCommand = new Command(AutoChatSettings.texts[AutoChatSettings.ints[11]], AutoChatSettings.ints[5], AutoChatSettings.ints[0]);
        this.cancelCommand = new Command(AutoChatSettings.texts[AutoChatSettings.ints[12]], AutoChatSettings.ints[5], AutoChatSettings.ints[2]);
        this.form.append(this.messageField);
        this.form.append(this.distanceField);
        this.form.append(this.toggleGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        final ChoiceGroup toggleGroup = this.toggleGroup;
        // commandAction reads the enabled flag back with isSelected(ints[0]), so the option order
        // here and there must match.
        final int n = isNonZero(AutoChatSettings.autoChatEnabled ? 1 : 0) ? AutoChatSettings.ints[0] : AutoChatSettings.ints[2];
        toggleGroup.setSelectedIndex(n, AutoChatSettings.ints[2] != 0);
        this.form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(this.form);
    }
    
    public static AutoChatSettings getInstance() {
        if (isNull(AutoChatSettings.instance)) {
            AutoChatSettings.instance = new AutoChatSettings();
        }
        return AutoChatSettings.instance;
    }
    static {
        Static.regClass(317);
        cinitclone();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Only the save command changes settings. Any other command, cancel included, goes straight
     * back to MainCanvas.instance with the fields untouched.
     */
    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // An empty or out-of-range number makes parseInt throw. The handler then returns
                // before switching screens, so the form stays open and nothing has changed.
                final int minutes = Integer.parseInt(this.distanceField.getString());
                AutoChatSettings.channelName = this.messageField.getString();
                AutoChatSettings.intervalMinutes = minutes;
                // True only when the option at index ints[0] is the one chosen.
                AutoChatSettings.autoChatEnabled = this.toggleGroup.isSelected(AutoChatSettings.ints[0]);
                // save() catches its own failures. A storage error is only printed, the new values
                // stay in memory, and the form still closes.
                save();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
    }
    
    /**
     * The tables must exist before the defaults, because the defaults are read from them. load()
     * then overwrites the defaults. If no record can be read, the defaults remain.
     */
    public static void cinitclone() {
        initInts();
        initTexts();
        AutoChatSettings.channelName = AutoChatSettings.texts[AutoChatSettings.ints[0]];
        AutoChatSettings.intervalMinutes = AutoChatSettings.ints[1];
        AutoChatSettings.autoChatEnabled = (AutoChatSettings.ints[0] != 0);
        load();
    }
    
    /**
     * Reads a UTF string, an int and a boolean, the order save() writes them. An exception is
     * printed and stops reading where it happened. For example, a record holding only the string
     * updates channelName but leaves intervalMinutes and autoChatEnabled as they were.
     */
    private static void load() {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(AutoChatSettings.texts[AutoChatSettings.ints[2]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            AutoChatSettings.channelName = dataInputStream.readUTF();
            AutoChatSettings.intervalMinutes = dataInputStream.readInt();
            AutoChatSettings.autoChatEnabled = dataInputStream.readBoolean();
            byteArrayInputStream.close();
            dataInputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }
    
    /**
     * Resets every static, tables included. show(), load() and save() index those tables, so
     * cinitclone() must run again before any of them is used.
     */
    public static void clears() {
        AutoChatSettings.channelName = null;
        AutoChatSettings.instance = null;
        AutoChatSettings.texts = null;
        AutoChatSettings.intervalMinutes = 0;
        AutoChatSettings.ints = null;
        AutoChatSettings.autoChatEnabled = false;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Writes a length-prefixed modified UTF-8 string, a 4-byte big-endian int and a one-byte
     * boolean. The bytes are then stored through RecordStorage. A null channelName, or one whose
     * encoding exceeds 65535 bytes, makes writeUTF throw; the exception is printed and nothing is
     * stored.
     */
    private static void save() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeUTF(AutoChatSettings.channelName);
            dataOutputStream.writeInt(AutoChatSettings.intervalMinutes);
            dataOutputStream.writeBoolean(AutoChatSettings.autoChatEnabled);
            // The key comes from texts[ints[3]], while load() uses texts[ints[2]]. Both slots hold
            // the same text, and keeping them equal is what lets load() find the record save()
            // wrote.
            RecordStorage.save(AutoChatSettings.texts[AutoChatSettings.ints[3]], byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            dataOutputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }
    /**
     * Slots 2, 3 and 4 hold 1, 2 and 3, taken from string lengths. initTexts() sizes its array
     * from slot 13, so this must run first.
     */
    private static void initInts() {
        AutoChatSettings.ints = new int[14];
        AutoChatSettings.ints[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
        AutoChatSettings.ints[1] = 0x29 ^ 0x37;
        AutoChatSettings.ints[2] = " ".length();
        AutoChatSettings.ints[3] = "  ".length();
        AutoChatSettings.ints[4] = "   ".length();
        AutoChatSettings.ints[5] = 0x3b ^ 0x3f;
        AutoChatSettings.ints[6] = ~0x6817 & 0x6bff;
        AutoChatSettings.ints[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
        AutoChatSettings.ints[8] = 0x14 ^ 0x12;
        AutoChatSettings.ints[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
        AutoChatSettings.ints[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
        AutoChatSettings.ints[11] = 0x84 ^ 0x81 ^ (0x1f ^ 0x13);
        AutoChatSettings.ints[12] = 0xad ^ 0xa7;
        AutoChatSettings.ints[13] = 0x1c ^ 0x17;
    }
    
    /**
     * The empty string at index ints[0] is the default message that cinitclone() assigns to
     * channelName before load() runs.
     */
    private static void initTexts() {
        (AutoChatSettings.texts = new String[AutoChatSettings.ints[13]])[AutoChatSettings.ints[0]] = "";
        AutoChatSettings.texts[AutoChatSettings.ints[2]] = "GlobalChat";
        AutoChatSettings.texts[AutoChatSettings.ints[3]] = "GlobalChat";
        AutoChatSettings.texts[AutoChatSettings.ints[4]] = "C\u00e0i \u0111\u1eb7t auto chat k\u00eanh th\u1ebf gi\u1edbi";
        AutoChatSettings.texts[AutoChatSettings.ints[5]] = "N\u1ed9i dung chat k\u00eanh th\u1ebf gi\u1edbi";
        AutoChatSettings.texts[AutoChatSettings.ints[7]] = "Kho\u1ea3ng c\u00e1ch chat (ph\u00fat)";
        AutoChatSettings.texts[AutoChatSettings.ints[8]] = "B\u1eadt / T\u1eaft auto chat";
        AutoChatSettings.texts[AutoChatSettings.ints[9]] = "B\u1eadt";
        AutoChatSettings.texts[AutoChatSettings.ints[10]] = "T\u1eaft";
        AutoChatSettings.texts[AutoChatSettings.ints[11]] = "L\u01b0u";
        AutoChatSettings.texts[AutoChatSettings.ints[12]] = "Hu\u1ef7";
    }
}
