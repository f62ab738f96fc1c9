/*
 * Keeps the world-channel auto-chat text, interval in minutes and on/off flag in static fields,
 * saves them as one storage record, and edits them through an LCDUI form. The static initializer
 * sets defaults and then overwrites them from storage. getInstance hands out one shared object.
 * Its show builds a fresh form and puts it on screen. commandAction copies the fields back, saves
 * them on the save command, and returns the display to GameCanvas.instance.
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

/**
 * Form for configuring the world-channel auto chat.
 */
public class AutoChatSettings implements CommandListener {
    /**
     * initInts must fill this before initStrings runs, because the label array's size and slots
     * come from these values.
     */
    private static int[] ints;
    /**
     * Form labels plus the storage record name; slots ints[2] and ints[3] hold the same name, so
     * load and save use one record.
     */
    private static String[] strings;
    
    /** The form displayed to the user */
    private Form form;
    
    /** Text field for the chat content */
    private TextField intervalField;
    
    /** Text field for the chat interval in minutes */
    private TextField contentField;
    
    /** Toggle for auto-chat enabled/disabled */
    private ChoiceGroup autoChatToggle;
    
    /** Command to save settings */
    private Command saveCommand;
    
    /** Command to cancel/close without saving */
    private Command cancelCommand;
    
    /** Auto-chat message content */
    public static String channelName;
    
    /** Auto-chat interval in minutes */
    public static int interval;
    
    /** Auto-chat enabled state */
    public static boolean enabled;
    
    /** Singleton instance */
    private static AutoChatSettings instance;

    /**
     * Returns the singleton instance.
     * @return The auto-chat setup instance
     */
    public static AutoChatSettings getInstance() {
        // Created on first use and again after clears; each show builds new widgets, so one
        // instance serves repeated openings.
        if (AutoChatSettings.isNull(instance)) {
            instance = new AutoChatSettings();
        }
        return instance;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    private static void load() {
        try {
            // A missing or unreadable record throws into the catch, leaving the defaults from
            // cinitclone in place.
            ByteArrayInputStream traitsData = new ByteArrayInputStream(RecordStorage.load(strings[ints[2]]));
            DataInputStream settingsIn = new DataInputStream(traitsData);
            // Reads in the order save writes: UTF text, int, boolean. A failure part way leaves
            // the fields already read with their new values.
            channelName = settingsIn.readUTF();
            interval = settingsIn.readInt();
            enabled = settingsIn.readBoolean();
            traitsData.close();
            settingsIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void save() {
        try {
            ByteArrayOutputStream traitsData = new ByteArrayOutputStream();
            DataOutputStream settingsOut = new DataOutputStream(traitsData);
            // This order must match load, or existing records decode wrongly.
            settingsOut.writeUTF(channelName);
            settingsOut.writeInt(interval);
            settingsOut.writeBoolean(enabled);
            RecordStorage.save(strings[ints[3]], traitsData.toByteArray());
            traitsData.close();
            settingsOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the auto-chat setup form.
     */
    public void show() {
        this.form = new Form(strings[ints[4]]);
        // The first field, held in intervalField, edits channelName; its size limit and
        // constraints come from ints[6] and ints[0].
        this.intervalField = new TextField(strings[ints[5]], channelName, ints[6], ints[0]);
        // The second field, held in contentField, edits the interval as text; constraints 2 is
        // TextField.NUMERIC, limiting input to an integer.
        this.contentField = new TextField(strings[ints[7]], String.valueOf(interval), ints[7], ints[3]);
        // Type 1 is Choice.EXCLUSIVE, so exactly one of the two options is selected at a time.
        this.autoChatToggle = new ChoiceGroup(strings[ints[8]], ints[2], new String[]{strings[ints[9]], strings[ints[10]]}, null);
        this.saveCommand = new Command(strings[ints[11]], ints[5], ints[0]);
        this.cancelCommand = new Command(strings[ints[12]], ints[5], ints[2]);
        this.form.append(this.intervalField);
        this.form.append(this.contentField);
        this.form.append(this.autoChatToggle);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        // The option at index ints[0] means enabled and the other means disabled; commandAction
        // reads the same index back.
        this.autoChatToggle.setSelectedIndex(AutoChatSettings.isNonZero(enabled ? 1 : 0) ? ints[0] : ints[2], ints[2] != 0);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    private static void initInts() {
        ints = new int[14];
        AutoChatSettings.ints[0] = (0xCD ^ 0xB7 ^ (0x4A ^ 0x1)) & (0xE ^ 0x26 ^ (0x54 ^ 0x4D) ^ -" ".length());
        AutoChatSettings.ints[1] = 0x29 ^ 0x37;
        AutoChatSettings.ints[2] = " ".length();
        AutoChatSettings.ints[3] = "  ".length();
        AutoChatSettings.ints[4] = "   ".length();
        AutoChatSettings.ints[5] = 0x3B ^ 0x3F;
        AutoChatSettings.ints[6] = ~0x6817 & 0x6BFF;
        AutoChatSettings.ints[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
        AutoChatSettings.ints[8] = 0x14 ^ 0x12;
        AutoChatSettings.ints[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
        AutoChatSettings.ints[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
        AutoChatSettings.ints[11] = 0x84 ^ 0x81 ^ (0x1F ^ 0x13);
        AutoChatSettings.ints[12] = 0xAD ^ 0xA7;
        AutoChatSettings.ints[13] = 0x1C ^ 0x17;
    }

    private static void initStrings() {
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
     * Tables come first, then the defaults for text, interval and flag, then load, which replaces
     * them when a record exists.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        channelName = strings[ints[0]];
        interval = ints[1];
        enabled = ints[0] != 0;
        load();
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Any other command, such as cancel, goes straight to the display switch, so edits are
        // dropped.
        if (AutoChatSettings.isSame(command, this.saveCommand)) {
            try {
                // A non-numeric interval throws NumberFormatException here, before anything
                // changes. The catch returns without switching the display, so the form stays shown.
                int minutes = Integer.parseInt(this.contentField.getString());
                channelName = this.intervalField.getString();
                interval = minutes;
                enabled = this.autoChatToggle.isSelected(ints[0]);
                // Runs only after all three fields are updated; a failure inside save is printed
                // there and still returns to the game screen.
                save();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    /**
     * Resets every static, including the instance and tables; show and load need cinitclone again
     * before use.
     */
    public static void clears() {
        AutoChatSettings.channelName = null;
        AutoChatSettings.instance = null;
        AutoChatSettings.strings = null;
        AutoChatSettings.interval = 0;
        AutoChatSettings.ints = null;
        AutoChatSettings.enabled = false;
    }

    static {
        Static.regClass(317);
        AutoChatSettings.cinitclone();
    }
}
