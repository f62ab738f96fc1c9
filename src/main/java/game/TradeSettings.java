/*
 * Keeps a character name, map id and zone id in static fields, loads them from record storage when
 * the class initializes, and lets the user edit them on an LCDUI form. showForm builds the form on
 * the singleton and registers it as the listener; commandAction parses the fields on the save
 * command, stores and persists them, and on any command returns the display to GameView.
 * loadSettings and saveSettings share one binary layout: a UTF string followed by two ints.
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

public class TradeSettings implements CommandListener
{
    private TextField nameField;
    public static int zoneId;
    private TextField mapField;
    private static int[] numbers;
    private static TradeSettings instance;
    private Form settingsForm;
    private TextField zoneField;
    private static String[] labels;
    public static int mapId;
    private Command saveCommand;
    public static String characterName;
    private Command exitCommand;

    public static void cinitclone() {
        initConstants();
        initLabels();
        // Defaults are set before loadSettings, so they remain whenever no stored record can be
        // read: the first label for the name, 22 for the map and 29 for the zone.
        TradeSettings.characterName = TradeSettings.labels[TradeSettings.numbers[0]];
        TradeSettings.mapId = TradeSettings.numbers[1];
        TradeSettings.zoneId = TradeSettings.numbers[2];
        loadSettings();
    }
    
    /**
     * Lazily creates the shared instance on the first call and returns that same one afterwards.
     */
    public static TradeSettings getInstance() {
        if (isNull(TradeSettings.instance)) {
            TradeSettings.instance = new TradeSettings();
        }
        return TradeSettings.instance;
    }
    
    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                // Both numbers are parsed before any field changes, so a non-numeric map or zone
                // leaves all three settings untouched and nothing is saved; the display still
                // switches back.
                final int map = Integer.parseInt(this.mapField.getString());
                final int zone = Integer.parseInt(this.zoneField.getString());
                TradeSettings.characterName = this.nameField.getString();
                TradeSettings.mapId = map;
                TradeSettings.zoneId = zone;
                saveSettings();
            }
            catch (NumberFormatException ex) {}
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(GameView.instance);
    }
    
    public void showForm() {
        // Builds a fresh form, fields and commands on each call. The name field allows 20
        // characters with constraint 0 (ANY); map and zone allow 5 with constraint 2 (NUMERIC).
        // Both commands use type 4 (Command.OK), with priorities 0 and 1.
        this.settingsForm = new Form(TradeSettings.labels[TradeSettings.numbers[3]]);
        this.nameField = new TextField(TradeSettings.labels[TradeSettings.numbers[4]], TradeSettings.characterName, TradeSettings.numbers[5], TradeSettings.numbers[0]);
        this.mapField = new TextField(TradeSettings.labels[TradeSettings.numbers[6]], String.valueOf(TradeSettings.mapId), TradeSettings.numbers[7], TradeSettings.numbers[4]);
        this.zoneField = new TextField(TradeSettings.labels[TradeSettings.numbers[8]], String.valueOf(TradeSettings.zoneId), TradeSettings.numbers[7], TradeSettings.numbers[4]);
        this.saveCommand = new Command(TradeSettings.labels[TradeSettings.numbers[7]], TradeSettings.numbers[8], TradeSettings.numbers[0]);
        this.exitCommand = new Command(TradeSettings.labels[TradeSettings.numbers[9]], TradeSettings.numbers[8], TradeSettings.numbers[3]);
        this.settingsForm.append(this.nameField);
        this.settingsForm.append(this.mapField);
        this.settingsForm.append(this.zoneField);
        this.settingsForm.addCommand(this.saveCommand);
        this.settingsForm.addCommand(this.exitCommand);
        this.settingsForm.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.settingsForm);
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static void loadSettings() {
        try {
            // Reads in the same order saveSettings writes; any failure, such as a missing record
            // or short data, is swallowed and keeps whichever fields were already read.
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(RecordStorage.load(TradeSettings.labels[TradeSettings.numbers[11]])));
            TradeSettings.characterName = dataInputStream.readUTF();
            TradeSettings.mapId = dataInputStream.readInt();
            TradeSettings.zoneId = dataInputStream.readInt();
            dataInputStream.close();
            dataInputStream.close();
        }
        catch (Exception ex) {}
    }
    
    private static void saveSettings() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeUTF(TradeSettings.characterName);
            dataOutputStream.writeInt(TradeSettings.mapId);
            dataOutputStream.writeInt(TradeSettings.zoneId);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // Indices 10 and 11 both hold the record name "TradeSetting", so save and load address
            // the same record.
            RecordStorage.save(TradeSettings.labels[TradeSettings.numbers[10]], byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {}
    }
    
    private static void initConstants() {
        (TradeSettings.numbers = new int[13])[0] = (0x38 ^ 0x30);
        TradeSettings.numbers[0] &= ~(0x67 ^ 0x6F);
        TradeSettings.numbers[1] = (0xA ^ 0x1C);
        TradeSettings.numbers[2] = 29;
        TradeSettings.numbers[3] = 1;
        TradeSettings.numbers[4] = 2;
        TradeSettings.numbers[5] = 20;
        TradeSettings.numbers[6] = 3;
        TradeSettings.numbers[7] = 5;
        TradeSettings.numbers[8] = (0xD ^ 0x9);
        TradeSettings.numbers[9] = 6;
        TradeSettings.numbers[10] = 7;
        TradeSettings.numbers[11] = 8;
        TradeSettings.numbers[12] = 9;
    }
    
    private static void initLabels() {
        // The table has 9 slots; slot 0 holds the default name, and the rest hold the form title,
        // field labels, command labels and the record name.
        TradeSettings.labels = new String[TradeSettings.numbers[12]];
        TradeSettings.labels[TradeSettings.numbers[0]] = "";
        TradeSettings.labels[TradeSettings.numbers[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
        TradeSettings.labels[TradeSettings.numbers[4]] = "T\u00ean nh\u00e2n v\u1eadt";
        TradeSettings.labels[TradeSettings.numbers[6]] = "Map";
        TradeSettings.labels[TradeSettings.numbers[8]] = "Khu";
        TradeSettings.labels[TradeSettings.numbers[7]] = "L\u01b0u";
        TradeSettings.labels[TradeSettings.numbers[9]] = "Tho\u00e1t";
        TradeSettings.labels[TradeSettings.numbers[10]] = "TradeSetting";
        TradeSettings.labels[TradeSettings.numbers[11]] = "TradeSetting";
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Resets every static, including the singleton; cinitclone must run again before showForm can
     * build its form.
     */
    public static void clears() {
        TradeSettings.zoneId = 0;
        TradeSettings.numbers = null;
        TradeSettings.instance = null;
        TradeSettings.labels = null;
        TradeSettings.mapId = 0;
        TradeSettings.characterName = null;
    }
    
    static {
        Static.regClass(69);
        cinitclone();
    }
}
