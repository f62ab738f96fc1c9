/*
 * Keeps the trade settings, a character name, a map id and an area id, in public static fields. At
 * class setup it fills them with defaults and then replaces them with any record read from
 * Class_Storage. buildForm shows an edit form with save and exit commands; commandAction handles
 * both, and saving parses the input, updates the fields and writes them back. saveSettings writes
 * and loadSettings reads the same record under the same key, with the name, map and area in that
 * order.
 */
package s;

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

public class Class_TradeSettings implements CommandListener
{
    /**
     * Starts as strings[0], the empty string; it is replaced by the stored name when loadSettings
     * succeeds.
     */
    public static String characterName;
    
    public static int mapId;
    
    public static int areaId;
    
    private static Class_TradeSettings instance;
    private Form form;
    private TextField nameField;
    private TextField mapField;
    private TextField areaField;
    private Command saveCommand;
    private Command exitCommand;
    private static String[] strings;
    private static int[] intConsts;
    
    public static Class_TradeSettings getInstance() {
        if (isNull(Class_TradeSettings.instance)) {
            Class_TradeSettings.instance = new Class_TradeSettings();
        }
        return Class_TradeSettings.instance;
    }
    
    private static void initStrings() {
        (Class_TradeSettings.strings = new String[Class_TradeSettings.intConsts[12]])[Class_TradeSettings.intConsts[0]] = "";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[3]] = "Menu Cài Đặt Giao Dịch";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[4]] = "Tên nhân vật";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[6]] = "Map";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[8]] = "Khu";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[7]] = "Lưu";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[9]] = "Thoát";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[10]] = "TradeSetting";
        Class_TradeSettings.strings[Class_TradeSettings.intConsts[11]] = "TradeSetting";
    }
    
    private static void initInts() {
        (Class_TradeSettings.intConsts = new int[13])[0] = ("  ".length() & ("  ".length() ^ -1));
        Class_TradeSettings.intConsts[1] = (0x1F ^ 0x09);
        Class_TradeSettings.intConsts[2] = (((0x42 ^ 0x16) & ~(0x6F ^ 0x3B)) ^ (0x7C ^ 0x61));
        Class_TradeSettings.intConsts[3] = (((0x7D ^ 0x74) & ~(0x36 ^ 0x3F)) ^ (0xA3 ^ 0xA2));
        Class_TradeSettings.intConsts[4] = "  ".length();
        Class_TradeSettings.intConsts[5] = ("   ".length() ^ (0xA8 ^ 0xBF));
        Class_TradeSettings.intConsts[6] = "   ".length();
        Class_TradeSettings.intConsts[7] = (0x6A ^ 0x6F);
        Class_TradeSettings.intConsts[8] = (0x82 ^ 0x86);
        Class_TradeSettings.intConsts[9] = (0xAE ^ 0xA8);
        Class_TradeSettings.intConsts[10] = (((0x75 ^ 0x45) & ~(0xD1 ^ 0x8F)) ^ (0x85 ^ 0xA2));
        Class_TradeSettings.intConsts[11] = ((0xF2 ^ 0x98) ^ (0xFF ^ 0x9D));
        Class_TradeSettings.intConsts[12] = ("".length() ^ 8) + " ".length();
    }
    
    static {
        Static.regClass(69);
        cinitclone();
    }
    
    public static void cinitclone() {
        initInts();
        initStrings();
        // Defaults are set before loadSettings, so they remain when no record exists or reading
        // fails at the start.
        Class_TradeSettings.characterName = Class_TradeSettings.strings[Class_TradeSettings.intConsts[0]];
        Class_TradeSettings.mapId = Class_TradeSettings.intConsts[1];
        Class_TradeSettings.areaId = Class_TradeSettings.intConsts[2];
        loadSettings();
    }
    
    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // Any command other than save, in practice the exit command, skips this block and goes
        // straight back to the main screen.
        if (isSame(command, this.saveCommand)) {
            try {
                // Empty or non-numeric map or area text throws here, before anything changes,
                // and nothing is saved.
                int newMapId = Integer.parseInt(this.mapField.getString());
                int newAreaId = Integer.parseInt(this.areaField.getString());
                Class_TradeSettings.characterName = this.nameField.getString();
                Class_TradeSettings.mapId = newMapId;
                Class_TradeSettings.areaId = newAreaId;
                // Storage errors inside saveSettings are swallowed, so the new values stay in
                // memory even if they were not written.
                saveSettings();
            } catch (NumberFormatException e) {
            }
        }
        // The main screen is shown after every command, whether the save succeeded or not.
        Display.getDisplay(Class_Midlet.instance).setCurrent(Class_MainScreen.instance);
    }
    
    /**
     * A new form and new fields are built on every call. The fields start from the current static
     * values, so they show the last saved or loaded settings.
     */
    public void buildForm() {
        this.form = new Form(Class_TradeSettings.strings[Class_TradeSettings.intConsts[3]]);
        this.nameField = new TextField(Class_TradeSettings.strings[Class_TradeSettings.intConsts[4]], Class_TradeSettings.characterName, Class_TradeSettings.intConsts[5], Class_TradeSettings.intConsts[0]);
        // Constraint intConsts[4] is 2, the MIDP NUMERIC constraint, so the map field accepts only
        // an optional minus sign and digits; the area field below uses the same constraint.
        this.mapField = new TextField(Class_TradeSettings.strings[Class_TradeSettings.intConsts[6]], String.valueOf(Class_TradeSettings.mapId), Class_TradeSettings.intConsts[7], Class_TradeSettings.intConsts[4]);
        this.areaField = new TextField(Class_TradeSettings.strings[Class_TradeSettings.intConsts[8]], String.valueOf(Class_TradeSettings.areaId), Class_TradeSettings.intConsts[7], Class_TradeSettings.intConsts[4]);
        this.saveCommand = new Command(Class_TradeSettings.strings[Class_TradeSettings.intConsts[7]], Class_TradeSettings.intConsts[8], Class_TradeSettings.intConsts[0]);
        this.exitCommand = new Command(Class_TradeSettings.strings[Class_TradeSettings.intConsts[9]], Class_TradeSettings.intConsts[8], Class_TradeSettings.intConsts[3]);
        this.form.append(this.nameField);
        this.form.append(this.mapField);
        this.form.append(this.areaField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.exitCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(Class_Midlet.instance).setCurrent(this.form);
    }
    
    /**
     * The record layout is writeUTF name, then writeInt map, then writeInt area, and loadSettings
     * reads it back in this order. Changing either side alone makes stored records unreadable.
     */
    private static void saveSettings() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeUTF(Class_TradeSettings.characterName);
            dataOutputStream.writeInt(Class_TradeSettings.mapId);
            dataOutputStream.writeInt(Class_TradeSettings.areaId);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // The key is strings[10], which holds the same text as the strings[11] key that
            // loadSettings reads.
            Class_Storage.save(Class_TradeSettings.strings[Class_TradeSettings.intConsts[10]], byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {}
    }
    
    private static void loadSettings() {
        try {
            // A missing record, or one that is too short, throws and is ignored. Fields are
            // assigned one at a time, though, so a record that ends after the name leaves the new
            // name with the old map and area.
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Class_Storage.load(Class_TradeSettings.strings[Class_TradeSettings.intConsts[11]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            Class_TradeSettings.characterName = dataInputStream.readUTF();
            Class_TradeSettings.mapId = dataInputStream.readInt();
            Class_TradeSettings.areaId = dataInputStream.readInt();
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {}
    }
    
    /**
     * After this runs, strings and intConsts are null, so cinitclone must run again before
     * buildForm or the save and load paths use them.
     */
    public static void clears() {
        Class_TradeSettings.areaId = 0;
        Class_TradeSettings.intConsts = null;
        Class_TradeSettings.instance = null;
        Class_TradeSettings.strings = null;
        Class_TradeSettings.mapId = 0;
        Class_TradeSettings.characterName = null;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
