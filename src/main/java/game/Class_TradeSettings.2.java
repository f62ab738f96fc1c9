/*
 * Holds trade settings, namely a character name, a map id and a zone, in public static fields, and
 * loads them from storage when the class initializes. cinitclone first sets defaults and then lets
 * loadSettings overwrite them from a stored record. show builds an edit form from the current
 * values, and commandAction parses and saves them on the save command before returning to the game
 * canvas. The record is a UTF string followed by two ints, written and read in that order.
 */
package game;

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

public class Class_TradeSettings
implements CommandListener {
    private Form form;
    private TextField nameField;
    private TextField mapField;
    private TextField zoneField;
    private Command saveCommand;
    private Command backCommand;
    public static String characterName;
    public static int mapId;
    public static int zone;
    private static Class_TradeSettings instance;
    private static String[] strings;
    private static int[] constants;

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public static void cinitclone() {
        Class_TradeSettings.initInts();
        Class_TradeSettings.initStrings();
        // Defaults are set before loading, so a failed load leaves them in place.
        characterName = strings[constants[0]];
        mapId = constants[1];
        zone = constants[2];
        // Loading needs the strings table, since the record key is read from it.
        Class_TradeSettings.loadSettings();
    }

    public static Class_TradeSettings getInstance() {
        // Lazily creates one shared form controller on first request.
        if (Class_TradeSettings.isNull(instance)) {
            instance = new Class_TradeSettings();
        }
        return instance;
    }

    private static void initStrings() {
        int n = 12;
        strings = new String[constants[n]];
        n = 0;
        Class_TradeSettings.strings[constants[n]] = "";
        n = 3;
        Class_TradeSettings.strings[constants[n]] = "Menu Cài Đặt Giao Dịch";
        n = 4;
        Class_TradeSettings.strings[constants[n]] = "T\u00ean nh\u00e2n v\u1eadt";
        n = 6;
        Class_TradeSettings.strings[constants[n]] = "Map";
        n = 8;
        Class_TradeSettings.strings[constants[n]] = "Khu";
        n = 7;
        Class_TradeSettings.strings[constants[n]] = "L\u01b0u";
        n = 9;
        Class_TradeSettings.strings[constants[n]] = "Tho\u00e1t";
        n = 10;
        // Slots 10 and 11 hold the same text, so saveSettings (slot 10) and loadSettings (slot 11)
        // address the same record.
        Class_TradeSettings.strings[constants[n]] = "TradeSetting";
        n = 11;
        Class_TradeSettings.strings[constants[n]] = "TradeSetting";
    }

    public void show() {
        int n = 3;
        // Each call builds a fresh form whose fields start from the current static values.
        this.form = new Form(strings[constants[n]]);
        n = 4;
        this.nameField = new TextField(strings[constants[n]], characterName, constants[5], constants[0]);
        n = 6;
        this.mapField = new TextField(strings[constants[n]], String.valueOf(mapId), constants[7], constants[4]);
        n = 8;
        String s = strings[constants[n]];
        String string = String.valueOf(zone);
        n = 7;
        this.zoneField = new TextField(s, string, constants[n], constants[4]);
        n = 7;
        this.saveCommand = new Command(strings[constants[n]], constants[8], constants[0]);
        n = 9;
        this.backCommand = new Command(strings[constants[n]], constants[8], constants[3]);
        this.form.append(this.nameField);
        this.form.append(this.mapField);
        this.form.append(this.zoneField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.backCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(Class_GameMidlet.instance).setCurrent(this.form);
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        // Any command other than save skips straight to returning to the game canvas.
        if (Class_TradeSettings.isSame(c, this.saveCommand)) {
            // Integer.parseInt throws on empty or non-numeric text. In that case nothing is
            // assigned or saved, and the switch back to the canvas still happens.
            try {
                // Both numbers are parsed before anything is assigned; for example, map "12" with
                // zone "x" throws on the zone, and mapId keeps its old value.
                int newMapId = Integer.parseInt(this.mapField.getString());
                int newZone = Integer.parseInt(this.zoneField.getString());
                // The name is accepted as typed, including empty text.
                characterName = this.nameField.getString();
                mapId = newMapId;
                zone = newZone;
                Class_TradeSettings.saveSettings();
            }
            catch (NumberFormatException e) {
                // previous values stay
            }
        }
        // The game canvas is shown again after every command.
        Display.getDisplay(Class_GameMidlet.instance).setCurrent(Class_GameCanvas.instance);
    }

    private static void loadSettings() {
        try {
            int n = 11;
            ByteArrayInputStream rms = new ByteArrayInputStream(Class_Storage.loadRecord(strings[constants[n]]));
            DataInputStream dis = new DataInputStream(rms);
            // Fields are assigned as they are read, so a truncated record can replace the name
            // while the map and zone keep their earlier values.
            characterName = dis.readUTF();
            mapId = dis.readInt();
            zone = dis.readInt();
            dis.close();
            rms.close();
        }
        catch (Exception n) {
            // nothing saved yet: the defaults stay
        }
    }

    private static void saveSettings() {
        try {
            int n = 10;
            ByteArrayOutputStream rms = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(rms);
            // The write order must match the read order in loadSettings.
            dos.writeUTF(characterName);
            dos.writeInt(mapId);
            dos.writeInt(zone);
            dos.flush();
            rms.flush();
            Class_Storage.saveRecord(strings[constants[n]], rms.toByteArray());
        }
        catch (Exception n) {
            // saving is best effort
        }
    }

    static {
        Static.regClass(69);
        Class_TradeSettings.cinitclone();
    }

    private static void initInts() {
        constants = new int[13];
        Class_TradeSettings.constants[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
        Class_TradeSettings.constants[1] = 0x9a ^ 0x8c;
        Class_TradeSettings.constants[2] = 0x65 ^ 0x78;
        Class_TradeSettings.constants[3] = " ".length();
        Class_TradeSettings.constants[4] = "  ".length();
        Class_TradeSettings.constants[5] = "   ".length() ^ (0x22 ^ 0x35);
        Class_TradeSettings.constants[6] = "   ".length();
        Class_TradeSettings.constants[7] = 7 ^ 2;
        Class_TradeSettings.constants[8] = 0xc0 ^ 0xc4;
        Class_TradeSettings.constants[9] = 0x26 ^ 0x20;
        Class_TradeSettings.constants[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
        Class_TradeSettings.constants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
        Class_TradeSettings.constants[12] = 0x30 ^ 0x39;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void clears() {
        // clears resets the settings to zero and null and drops the cached instance, so a later
        // getInstance builds a new one.
        mapId = 0;
        zone = 0;
        characterName = null;
        strings = null;
        instance = null;
        constants = null;
    }
}
