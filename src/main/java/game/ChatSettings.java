/*
 * Keeps auto chat settings in static fields: the message text, a distance number and an on/off
 * flag. They get defaults and are overlaid from Storage when the class loads, and the user edits
 * them on an LCDUI form. showForm builds the form from the current values, and commandAction
 * writes edits back, saves them and returns to MainCanvas.instance.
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

public class ChatSettings implements CommandListener {
    private Form form;
    private TextField channelField, distanceField;
    private ChoiceGroup toggleGroup;
    private Command saveCommand, cancelCommand;

    private static int[] constants;
    private static String[] strings;
    private static ChatSettings instance;
    public static String chatName;
    public static int distance;
    public static boolean autoChat;

    static {
        Static.regClass(317);
        cinitclone();
    }


    /**
     * A new form is built on each call, so the fields always start from the static values and
     * earlier unsaved edits are gone.
     */
    public void showForm() {
        this.form = new Form(strings[constants[4]]);
        this.channelField = new TextField(strings[constants[5]], chatName, constants[6], constants[0]);
        // constants[3] is 2, the TextField.NUMERIC constraint, so the field accepts only integer
        // text, which keeps parseInt in commandAction likely to succeed.
        this.distanceField = new TextField(strings[constants[7]], String.valueOf(distance), constants[7], constants[3]);
        // constants[2] is 1, Choice.EXCLUSIVE, so exactly one of the two entries is selected at a
        // time.
        this.toggleGroup = new ChoiceGroup(
                strings[constants[8]],
                constants[2],
                new String[]{strings[constants[9]], strings[constants[10]]},
                null
        );

        this.saveCommand = new Command(strings[constants[11]], constants[5], constants[0]);
        this.cancelCommand = new Command(strings[constants[12]], constants[5], constants[2]);

        this.form.append(this.channelField);
        this.form.append(this.distanceField);
        this.form.append(this.toggleGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        // The on entry sits at index constants[0], the same index commandAction tests with
        // isSelected. Both places must change together, or the saved flag inverts.
        this.toggleGroup.setSelectedIndex(autoChat ? constants[0] : constants[2], constants[2] != 0);
        this.form.setCommandListener(this);

        // The form replaces the current screen until commandAction switches back to MainCanvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    public static ChatSettings getInstance() {
        if (isNull(instance)) {
            instance = new ChatSettings();
        }
        return instance;
    }



    @Override
    public void commandAction(Command command, Displayable displayable) {
        // The distance is parsed first, so a bad one changes nothing, and the early return keeps
        // the form on screen.
        if (isSame(command, this.saveCommand)) {
            try {
                // parseInt throws NumberFormatException on text such as "" or "-". The catch then
                // prints it and returns, so no setting changes and the form stays shown.
                int newDistance = Integer.parseInt(this.distanceField.getString());
                chatName = this.channelField.getString();
                distance = newDistance;
                // isSelected(constants[0]) is true when the first entry is chosen, which showForm
                // selects exactly when autoChat is true.
                autoChat = this.toggleGroup.isSelected(constants[0]);
                // saveSettings catches its own exceptions, so a failed save still keeps the new
                // values in memory and the form closes.
                saveSettings();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // Cancel and any other command reach this line directly, so their edits are dropped.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * The defaults are set before loadSettings runs. A record that is missing or cut short keeps
     * the defaults for every field not yet read, because loadSettings assigns each field as soon
     * as it is read.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        chatName = strings[constants[0]];
        distance = constants[1];
        autoChat = constants[0] != 0;
        loadSettings();
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
        constants[1] = 0x29 ^ 0x37;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0x3b ^ 0x3f;
        constants[6] = ~0x6817 & 0x6bff;
        constants[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
        constants[8] = 0x14 ^ 0x12;
        constants[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
        constants[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
        constants[11] = 0x84 ^ 0x81 ^ (0x1f ^ 0x13);
        constants[12] = 0xad ^ 0xa7;
        constants[13] = 0x1c ^ 0x17;
    }

    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }

    private static void initStrings() {
        strings = new String[constants[13]];
        strings[constants[0]] = "";
        strings[constants[2]] = "GlobalChat";
        strings[constants[3]] = "GlobalChat";
        strings[constants[4]] = "C\u00e0i \u0111\u1eb7t auto chat k\u00eanh th\u1ebf gi\u1edbi";
        strings[constants[5]] = "N\u1ed9i dung chat k\u00eanh th\u1ebf gi\u1edbi";
        strings[constants[7]] = "Kho\u1ea3ng c\u00e1ch chat (ph\u00fat)";
        strings[constants[8]] = "B\u1eadt / T\u1eaft auto chat";
        strings[constants[9]] = "B\u1eadt";
        strings[constants[10]] = "T\u1eaft";
        strings[constants[11]] = "L\u01b0u";
        strings[constants[12]] = "Hu\u1ef7";
    }

    private static void loadSettings() {
        try {
            // The load key strings[2] and the save key strings[3] hold the same text, so reads and
            // writes use one storage name.
            ByteArrayInputStream byteIn = new ByteArrayInputStream(Storage.load(strings[constants[2]]));
            DataInputStream dataIn = new DataInputStream(byteIn);
            // Fields are read as UTF, int, boolean, the exact order saveSettings writes them, and
            // the two methods must stay in step.
            chatName = dataIn.readUTF();
            distance = dataIn.readInt();
            autoChat = dataIn.readBoolean();
            byteIn.close();
            dataIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void saveSettings() {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteOut);
            // The whole record is built in memory first, so Storage.save receives it as one
            // complete byte array.
            dataOut.writeUTF(chatName);
            dataOut.writeInt(distance);
            dataOut.writeBoolean(autoChat);
            Storage.save(strings[constants[3]], byteOut.toByteArray());
            byteOut.close();
            dataOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After clears, getInstance still makes a new object, but showForm then fails on the nulled
     * tables.
     */
    public static void clears() {
        chatName = null;
        instance = null;
        strings = null;
        distance = 0;
        constants = null;
        autoChat = false;
    }
}
