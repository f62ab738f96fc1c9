/*
 * Keeps three shared settings, a player name, a map number and an area number, and lets the user
 * edit them in a form. Static initialization builds the constant and string tables, assigns
 * defaults, then lets loadSettings overwrite them from record storage. showForm fills text fields
 * with the current values; commandAction parses them on save, writes them through saveSettings and
 * returns to MainCanvas. The stored record is a UTF name followed by two ints, and both save and
 * load must keep that order.
 */
package b;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class TradeSettingForm implements CommandListener {
    private static int[] constants;
    public static String playerName;
    public static int mapId;
    public static int areaId;
    /**
     * Created lazily by getInstance and shared by every caller until clears resets it.
     */
    private static TradeSettingForm instance;
    private Form form;
    private TextField areaField;
    private TextField nameField;
    private TextField mapField;
    private Command saveCommand;
    private Command exitCommand;
    private static String[] strings;

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
        playerName = strings[constants[0]];
        mapId = constants[1];
        areaId = constants[2];
        // Must follow initStrings, because the storage key is read from the strings table.
        loadSettings();
    }

    public static TradeSettingForm getInstance() {
        if (isNull(instance)) {
            instance = new TradeSettingForm();
        }
        return instance;
    }

    private static void initStrings() {
        strings = new String[constants[12]];
        strings[constants[0]] = "";
        strings[constants[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
        strings[constants[4]] = "T\u00ean nh\u00e2n v\u1eadt";
        strings[constants[6]] = "Map";
        strings[constants[8]] = "Khu";
        strings[constants[7]] = "L\u01b0u";
        strings[constants[9]] = "Tho\u00e1t";
        // The save key and the load key sit in separate slots with the same text; if they
        // differed, saved settings would never be read back.
        strings[constants[10]] = "TradeSetting";
        strings[constants[11]] = "TradeSetting";
    }

    /**
     * Any exception is swallowed, so a failed write leaves the new values in memory but not in
     * storage.
     */
    private static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeUTF(playerName);
            dos.writeInt(mapId);
            dos.writeInt(areaId);
            dos.flush();
            baos.flush();
            RecordStorage.save(strings[constants[10]], baos.toByteArray());
        } catch (Exception e) {
        }
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
        constants[1] = 0x9a ^ 0x8c;
        constants[2] = 0x65 ^ 0x78;
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = "   ".length() ^ (0x22 ^ 0x35);
        constants[6] = "   ".length();
        constants[7] = 7 ^ 2;
        constants[8] = 0xc0 ^ 0xc4;
        constants[9] = 0x26 ^ 0x20;
        constants[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
        constants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
        constants[12] = 0x30 ^ 0x39;
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        // Both numbers are parsed before any field changes, so input such as "12a" or an empty map
        // field throws and leaves all three settings unsaved and unchanged, including the name.
        if (isSame(c, saveCommand)) {
            try {
                int newMapId = Integer.parseInt(mapField.getString());
                int newAreaId = Integer.parseInt(areaField.getString());
                playerName = nameField.getString();
                mapId = newMapId;
                areaId = newAreaId;
                saveSettings();
            } catch (NumberFormatException e) {
            }
        }
        // Runs for every command, so exit and a rejected save both close the form.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
    }

    public void showForm() {
        form = new Form(strings[constants[3]]);
        nameField = new TextField(strings[constants[4]], playerName, constants[5], constants[0]);
        // Constraint value 2 is TextField.NUMERIC, which limits the map and area fields to integer
        // input.
        mapField = new TextField(strings[constants[6]], String.valueOf(mapId), constants[7], constants[4]);
        areaField = new TextField(strings[constants[8]], String.valueOf(areaId), constants[7], constants[4]);
        saveCommand = new Command(strings[constants[7]], constants[8], constants[0]);
        // Save and exit share one command type and differ only in label and priority.
        exitCommand = new Command(strings[constants[9]], constants[8], constants[3]);
        form.append(nameField);
        "".length();
        form.append(mapField);
        "".length();
        form.append(areaField);
        "".length();
        form.addCommand(saveCommand);
        form.addCommand(exitCommand);
        form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static void loadSettings() {
        try {
            // Fields are assigned one by one, so a truncated record can update the name and then
            // throw, leaving map and area at their defaults; a missing record is also absorbed by
            // the catch.
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load(strings[constants[11]]));
            DataInputStream dis = new DataInputStream(bais);
            playerName = dis.readUTF();
            mapId = dis.readInt();
            areaId = dis.readInt();
            dis.close();
            bais.close();
        } catch (Exception e) {
        }
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * Clears every static, so getInstance and showForm need cinitclone to run again before use.
     */
    public static void clears() {
        areaId = 0;
        constants = null;
        instance = null;
        strings = null;
        mapId = 0;
        playerName = null;
    }

    static {
        // Registers the class, then builds the tables and loads any stored settings.
        Static.regClass(69);
        cinitclone();
    }
}
