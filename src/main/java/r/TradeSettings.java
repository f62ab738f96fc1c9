/*
 * Keeps a character name, map id and zone id as static trade settings, restored from storage when
 * the class loads and editable through a form. The defaults are map 22 and zone 29, with the name
 * taken from texts[0]. show builds the form and registers this object as its command listener.
 * commandAction then applies and persists the entries on save, and returns to the main canvas on
 * either command. Persistence writes a UTF string followed by two ints, and load reads them back
 * in that same order.
 */
package r;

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

public class TradeSettings implements CommandListener {
    private TextField nameField;
    private TextField mapField;
    private TextField zoneField;
    private Command saveCommand;
    private Command exitCommand;
    private Form form;
    public static String charName;
    public static int mapId;
    public static int zoneId;
    private static TradeSettings instance;
    private static String[] texts;
    private static int[] values;
    static {
        Static.regClass(69);
        cinitclone();
    }

    public TradeSettings() {
    }

    public void show() {
        form = new Form(texts[values[3]]);

        // MIDP TextField arguments are label, initial text, maximum size and constraints: the name
        // takes up to 20 characters with ANY (0), and map and zone take up to 5 with NUMERIC (2).
        nameField = new TextField(texts[values[4]], charName, values[5], values[0]);
        mapField = new TextField(texts[values[6]], String.valueOf(mapId), values[7], values[4]);
        zoneField = new TextField(texts[values[8]], String.valueOf(zoneId), values[7], values[4]);

        // Both commands are of type OK (4); save gets priority 0 and exit priority 1, so save is
        // the more prominent one.
        saveCommand = new Command(texts[values[7]], values[8], values[0]);
        exitCommand = new Command(texts[values[9]], values[8], values[3]);

        form.append(nameField);
        form.append(mapField);
        form.append(zoneField);

        form.addCommand(saveCommand);
        form.addCommand(exitCommand);
        form.setCommandListener(this);

        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command c, Displayable s) {
        if (c == saveCommand) {
            try {
                // Both numbers are parsed before anything is assigned, so an empty or invalid map
                // or zone leaves all three settings unchanged and skips the save.
                int newMapId = Integer.parseInt(mapField.getString());
                int newZoneId = Integer.parseInt(zoneField.getString());
                charName = nameField.getString();
                mapId = newMapId;
                zoneId = newZoneId;
                TradeSettings.save();
            } catch (NumberFormatException e) {
            }
        }

        // Reached after either command, so exit and a rejected save both return to the main canvas
        // without saving.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
    }

    public static TradeSettings getInstance() {
        if (instance == null) {
            instance = new TradeSettings();
        }

        return instance;
    }

    public static void cinitclone() {
        TradeSettings.initValues();
        TradeSettings.initTexts();

        // Defaults are set first; load overwrites all three only if a stored record is read
        // without error.
        TradeSettings.charName = texts[values[0]];
        TradeSettings.mapId = values[1];
        TradeSettings.zoneId = values[2];

        TradeSettings.load();
    }

    private static void load() {
        try {
            // Load reads from texts[8] and save writes to texts[7]; both hold the same record
            // name, which keeps load reading what save wrote.
            ByteArrayInputStream input = new ByteArrayInputStream(Storage.load(texts[values[11]]));
            DataInputStream data = new DataInputStream(input);

            // The read order must mirror save: the UTF name first, then map and then zone.
            TradeSettings.charName = data.readUTF();
            TradeSettings.mapId = data.readInt();
            TradeSettings.zoneId = data.readInt();

            data.close();

            input.close();
        } catch (Exception e) {
            // nothing saved yet, the defaults stay
        }
    }

    private static void save() {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(output);

            data.writeUTF(TradeSettings.charName);
            data.writeInt(TradeSettings.mapId);
            data.writeInt(TradeSettings.zoneId);

            data.flush();
            output.flush();

            // Any failure while encoding or storing is swallowed, so a failed save leaves the
            // in-memory values changed but not persisted.
            Storage.save(texts[values[10]], output.toByteArray());
        } catch (Exception ex) {
        }
    }

    private static void initValues() {
        values = new int[13];

        values[0] = 0;
        values[1] = 22;
        values[2] = 29;
        values[3] = 1;
        values[4] = 2;
        values[5] = 20;
        values[6] = 3;
        values[7] = 5;
        values[8] = 4;
        values[9] = 6;
        values[10] = 7;
        values[11] = 8;
        values[12] = 9;
    }

    private static void initTexts() {
        // Nine slots, indexes 0 through 8, filled through values so each label's position matches
        // its use in show.
        texts = new String[values[12]];

        texts[values[0]] = "";
        texts[values[3]] = "Menu Cài Đặt Giao Dịch";
        texts[values[4]] = "Tên nhân vật";
        texts[values[6]] = "Map";
        texts[values[8]] = "Khu";
        texts[values[7]] = "Lưu";
        texts[values[9]] = "Thoát";
        texts[values[10]] = "TradeSetting";
        texts[values[11]] = "TradeSetting";
    }

    /**
     * After this, show and load fail until cinitclone rebuilds the tables; the settings fall back
     * to null and zeros.
     */
    public static void clears() {
        zoneId = 0;
        values = null;
        instance = null;
        texts = null;
        mapId = 0;
        charName = null;
    }
}
