/*
 * Holds trade settings, a character name and map and area numbers, in static fields, lets the user
 * edit them in a form, and keeps them in storage across runs. cinitclone builds the constant and
 * label tables, sets defaults and then overlays any stored values through loadSettings. showForm
 * builds the form, and commandAction parses and saves the input before returning to the game
 * screen. saveSettings and loadSettings use the same record name and field order, so the two must
 * change together.
 */
package p;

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

public class Class_TradeSetting implements CommandListener
{
    /**
     * Created lazily by getInstance and reset to null by clears.
     */
    private static Class_TradeSetting instance;

    private Form form;

    public static String characterName;

    public static int mapId;

    public static int areaId;

    private Command exitCommand;

    private TextField nameField;

    private TextField mapField;

    private TextField areaField;

    private Command saveCommand;

    private static String[] labels;

    private static int[] intConstants;

    /**
     * Resets every static to zero or null; cinitclone must run again before the tables or defaults
     * are used.
     */
    public static void clears() {
        characterName = null;
        mapId = 0;
        areaId = 0;
        labels = null;
        instance = null;
        intConstants = null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // Only the save command changes state; exit and any other command fall through to the
        // screen switch below.
        if (isSame(command, this.saveCommand)) {
            try {
                // Both numbers are parsed before any field is assigned, so text such as abc in the
                // map field leaves name, map and area all unchanged and nothing is saved.
                final int newMapId = Integer.parseInt(this.mapField.getString());
                final int newAreaId = Integer.parseInt(this.areaField.getString());
                Class_TradeSetting.characterName = this.nameField.getString();
                Class_TradeSetting.mapId = newMapId;
                Class_TradeSetting.areaId = newAreaId;
                saveSettings();
            }
            catch (NumberFormatException ex) {}
        }
        // Runs after a save, a failed parse or exit alike, returning to the game screen.
        Display.getDisplay(Class_Midlet.instance).setCurrent(Class_GameScreen.instance);
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    public static void cinitclone() {
        initIntConstants();
        initLabels();
        // Defaults are set first so that loadSettings can overwrite them; the tables must already
        // exist here because the defaults are read from them.
        Class_TradeSetting.characterName = Class_TradeSetting.labels[Class_TradeSetting.intConstants[0]];
        Class_TradeSetting.mapId = Class_TradeSetting.intConstants[1];
        Class_TradeSetting.areaId = Class_TradeSetting.intConstants[2];
        loadSettings();
    }

    public static Class_TradeSetting getInstance() {
        if (isNull(Class_TradeSetting.instance)) {
            Class_TradeSetting.instance = new Class_TradeSetting();
        }
        return Class_TradeSetting.instance;
    }

    private static void initLabels() {
        // intConstants[12] is 9, so labels has slots 0 through 8; the constants map to slots out
        // of order, for example intConstants[7] is 5 and intConstants[8] is 4.
        Class_TradeSetting.labels = new String[Class_TradeSetting.intConstants[12]];
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[0]] = "";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[4]] = "T\u00ean nh\u00e2n v\u1eadt";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[6]] = "Map";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[8]] = "Khu";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[7]] = "L\u01b0u";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[9]] = "Tho\u00e1t";
        // Slots 7 and 8 hold the same record name; saveSettings uses slot 7 and loadSettings uses
        // slot 8.
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[10]] = "TradeSetting";
        Class_TradeSetting.labels[Class_TradeSetting.intConstants[11]] = "TradeSetting";
    }

    // Stores name, map and area in the record store; failures are ignored.
    private static void saveSettings() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // The layout is a modified-UTF name followed by two 4-byte ints; loadSettings reads
            // them back in this exact order.
            dataOutputStream.writeUTF(Class_TradeSetting.characterName);
            dataOutputStream.writeInt(Class_TradeSetting.mapId);
            dataOutputStream.writeInt(Class_TradeSetting.areaId);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Class_Storage.saveData(Class_TradeSetting.labels[Class_TradeSetting.intConstants[10]], byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {}
    }

    private static boolean isSame(final Object first, final Object second) {
        return first == second;
    }

    private static void initIntConstants() {
        Class_TradeSetting.intConstants = new int[13];
        // Works out to 0, since 0x2D ^ 0x25 is 8 and 8 & ~8 is 0; it serves as a label index, the
        // TextField.ANY constraint and a command priority.
        Class_TradeSetting.intConstants[0] = (0x2D ^ 0x25) & ~(0x5D ^ 0x55);
        Class_TradeSetting.intConstants[1] = (0x9A ^ 0x8C);
        Class_TradeSetting.intConstants[2] = (0x64 ^ 0x79);
        Class_TradeSetting.intConstants[3] = " ".length();
        Class_TradeSetting.intConstants[4] = "  ".length();
        Class_TradeSetting.intConstants[5] = "   ".length() ^ (0x21 ^ 0x36);
        Class_TradeSetting.intConstants[6] = "   ".length();
        Class_TradeSetting.intConstants[7] = (7 ^ 2);
        Class_TradeSetting.intConstants[8] = (0x8F ^ 0x8B);
        Class_TradeSetting.intConstants[9] = (0x2F ^ 0x29);
        Class_TradeSetting.intConstants[10] = 0xAA ^ 0x8F ^ (0xB9 ^ 0x9B);
        Class_TradeSetting.intConstants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
        Class_TradeSetting.intConstants[12] = (0 ^ 9);
    }

    /**
     * A new form and new fields are built on every call, prefilled from the current static values.
     */
    public void showForm() {
        this.form = new Form(Class_TradeSetting.labels[Class_TradeSetting.intConstants[3]]);
        // The name field accepts any text up to 20 characters (3 ^ 23); map and area use
        // constraint 2, TextField.NUMERIC, with a maximum of 5 characters.
        this.nameField = new TextField(Class_TradeSetting.labels[Class_TradeSetting.intConstants[4]], Class_TradeSetting.characterName, Class_TradeSetting.intConstants[5], Class_TradeSetting.intConstants[0]);
        this.mapField = new TextField(Class_TradeSetting.labels[Class_TradeSetting.intConstants[6]], String.valueOf(Class_TradeSetting.mapId), Class_TradeSetting.intConstants[7], Class_TradeSetting.intConstants[4]);
        this.areaField = new TextField(Class_TradeSetting.labels[Class_TradeSetting.intConstants[8]], String.valueOf(Class_TradeSetting.areaId), Class_TradeSetting.intConstants[7], Class_TradeSetting.intConstants[4]);
        // Both commands use type 4, Command.SCREEN; save has priority 0 and exit has priority 1.
        this.saveCommand = new Command(Class_TradeSetting.labels[Class_TradeSetting.intConstants[7]], Class_TradeSetting.intConstants[8], Class_TradeSetting.intConstants[0]);
        this.exitCommand = new Command(Class_TradeSetting.labels[Class_TradeSetting.intConstants[9]], Class_TradeSetting.intConstants[8], Class_TradeSetting.intConstants[3]);
        this.form.append(this.nameField);
        this.form.append(this.mapField);
        this.form.append(this.areaField);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.exitCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(Class_Midlet.instance).setCurrent(this.form);
    }

    // Reads saved settings; the defaults stay when nothing was saved yet.
    private static void loadSettings() {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Class_Storage.loadData(Class_TradeSetting.labels[Class_TradeSetting.intConstants[11]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            Class_TradeSetting.characterName = dataInputStream.readUTF();
            // A failure after the name is read leaves the stored name in place with the default
            // map and area.
            Class_TradeSetting.mapId = dataInputStream.readInt();
            Class_TradeSetting.areaId = dataInputStream.readInt();
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {}
    }

    static {
        Static.regClass(69);
        cinitclone();
    }
}
