/*
 * Holds seven settings as static fields, loads them from a record when the class initialises and
 * lets the user edit them on a form. cinitclone fills defaults and then calls loadSettings, so a
 * saved record overrides them field by field in a fixed order. buildForm shows each value in its
 * own field, with the current map, zone or player position in the label for reference.
 * commandAction parses every field, copies the results into the statics only when all six numbers
 * parse, saves them and returns to the main screen.
 */
package v;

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

public class PkAmSettings implements CommandListener {
    /**
     * Shown as the two-choice toggle; index 1 selected means true, as both buildForm and
     * commandAction read it.
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapId;
    public static int waitArea;
    public static int fightArea;
    public static int posX;
    public static int posY;
    
    /**
     * Form, fields and commands are per-instance and replaced on each buildForm call, so
     * commandAction compares against the commands of the most recent form.
     */
    private Form form;
    private ChoiceGroup autoToggle;
    private TextField percentField;
    private TextField mapField;
    private TextField waitField;
    private TextField fightField;
    private TextField posXField;
    private TextField posYField;
    private Command okCommand;
    private Command cancelCommand;
    
    private static PkAmSettings instance;
    
    private static int[] intConstants;
    private static String[] strings;
    
    static {
        Static.regClass(266);
        PkAmSettings.cinitclone();
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    public void buildForm() {
        this.form = new Form(PkAmSettings.strings[PkAmSettings.intConstants[0]]);
        // Type 1 is Choice.EXCLUSIVE, so exactly one of the two entries, index 0 or index 1, is
        // selected at a time.
        this.autoToggle = new ChoiceGroup(PkAmSettings.strings[PkAmSettings.intConstants[7]], PkAmSettings.intConstants[7], new String[] { PkAmSettings.strings[PkAmSettings.intConstants[8]], PkAmSettings.strings[PkAmSettings.intConstants[9]] }, null);
        // Selects index 0 when autoEnabled is false and index 1 when it is true; the second
        // argument is the boolean true.
        this.autoToggle.setSelectedIndex(isZero(PkAmSettings.autoEnabled ? 1 : 0) ? PkAmSettings.intConstants[0] : PkAmSettings.intConstants[7], PkAmSettings.intConstants[7] != 0);
        // All number fields use constraint 2 (TextField.NUMERIC); this one allows 2 characters, so
        // values up to 99 can be typed.
        this.percentField = new TextField(PkAmSettings.strings[PkAmSettings.intConstants[10]], String.valueOf(PkAmSettings.percent), PkAmSettings.intConstants[8], PkAmSettings.intConstants[8]);
        // The current map id from GameMap is shown in the label only, while the field holds the
        // saved mapId; map and area fields allow 3 characters.
        this.mapField = new TextField(String.valueOf(new StringBuilder(PkAmSettings.strings[PkAmSettings.intConstants[11]]).append(GameMap.mapId).append(PkAmSettings.strings[PkAmSettings.intConstants[12]])), String.valueOf(PkAmSettings.mapId), PkAmSettings.intConstants[9], PkAmSettings.intConstants[8]);
        this.waitField = new TextField(String.valueOf(new StringBuilder(PkAmSettings.strings[PkAmSettings.intConstants[13]]).append(GameMap.zoneId).append(PkAmSettings.strings[PkAmSettings.intConstants[14]])), String.valueOf(PkAmSettings.waitArea), PkAmSettings.intConstants[9], PkAmSettings.intConstants[8]);
        this.fightField = new TextField(PkAmSettings.strings[PkAmSettings.intConstants[15]], String.valueOf(PkAmSettings.fightArea), PkAmSettings.intConstants[9], PkAmSettings.intConstants[8]);
        // Position fields allow 5 characters, enough for the default X of 1500; the label shows
        // the player's current X.
        this.posXField = new TextField(String.valueOf(new StringBuilder(PkAmSettings.strings[PkAmSettings.intConstants[16]]).append(Player.getInstance().posX).append(PkAmSettings.strings[PkAmSettings.intConstants[17]])), String.valueOf(PkAmSettings.posX), PkAmSettings.intConstants[11], PkAmSettings.intConstants[8]);
        this.posYField = new TextField(String.valueOf(new StringBuilder(PkAmSettings.strings[PkAmSettings.intConstants[18]]).append(Player.getInstance().posY).append(PkAmSettings.strings[PkAmSettings.intConstants[19]])), String.valueOf(PkAmSettings.posY), PkAmSettings.intConstants[11], PkAmSettings.intConstants[8]);
        this.form.append(this.autoToggle);
        this.form.append(this.percentField);
        this.form.append(this.mapField);
        this.form.append(this.waitField);
        this.form.append(this.fightField);
        this.form.append(this.posXField);
        this.form.append(this.posYField);
        // Both commands have type 4 (Command.OK), with priority 0 for save and 1 for cancel.
        this.okCommand = new Command(PkAmSettings.strings[PkAmSettings.intConstants[20]], PkAmSettings.intConstants[10], PkAmSettings.intConstants[0]);
        this.cancelCommand = new Command(PkAmSettings.strings[PkAmSettings.intConstants[3]], PkAmSettings.intConstants[10], PkAmSettings.intConstants[7]);
        this.form.addCommand(this.okCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }
    
    public static void loadSettings() {
        try {
            // Reads the record whose name is the index 18 string, the same literal saveSettings
            // writes under index 17, so the two keys must stay equal.
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(PkAmSettings.strings[PkAmSettings.intConstants[23]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // Fields are read in the order saveSettings writes them: one boolean byte then six
            // 4-byte ints, 25 bytes in all.
            PkAmSettings.autoEnabled = dataInputStream.readBoolean();
            PkAmSettings.percent = dataInputStream.readInt();
            PkAmSettings.mapId = dataInputStream.readInt();
            PkAmSettings.waitArea = dataInputStream.readInt();
            PkAmSettings.fightArea = dataInputStream.readInt();
            PkAmSettings.posX = dataInputStream.readInt();
            // If the record is missing or short, the fields read before the failure keep their
            // loaded values and the rest keep their defaults.
            PkAmSettings.posY = dataInputStream.readInt();
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {}
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
        // defaults, replaced by the saved record when one exists
        PkAmSettings.autoEnabled = (PkAmSettings.intConstants[0] != 0);
        // Defaults are percent 98, mapId 70, waitArea 15, fightArea 25, posX 1500 and posY 528,
        // taken from indexes 1 to 6 of the constant table.
        PkAmSettings.percent = PkAmSettings.intConstants[1];
        PkAmSettings.mapId = PkAmSettings.intConstants[2];
        PkAmSettings.waitArea = PkAmSettings.intConstants[3];
        PkAmSettings.fightArea = PkAmSettings.intConstants[4];
        PkAmSettings.posX = PkAmSettings.intConstants[5];
        PkAmSettings.posY = PkAmSettings.intConstants[6];
        // Must come after the defaults above, or loaded values would be overwritten by them.
        loadSettings();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static void initStrings() {
        // Sized to 19 from index 24; the value at index 3 is 15, so the cancel label lands in slot
        // 15.
        PkAmSettings.strings = new String[PkAmSettings.intConstants[24]];
        PkAmSettings.strings[PkAmSettings.intConstants[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        PkAmSettings.strings[PkAmSettings.intConstants[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        PkAmSettings.strings[PkAmSettings.intConstants[8]] = "T\u1eaft";
        PkAmSettings.strings[PkAmSettings.intConstants[9]] = "B\u1eadt";
        PkAmSettings.strings[PkAmSettings.intConstants[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        PkAmSettings.strings[PkAmSettings.intConstants[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        PkAmSettings.strings[PkAmSettings.intConstants[12]] = ")";
        PkAmSettings.strings[PkAmSettings.intConstants[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        PkAmSettings.strings[PkAmSettings.intConstants[14]] = ")";
        PkAmSettings.strings[PkAmSettings.intConstants[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        PkAmSettings.strings[PkAmSettings.intConstants[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        PkAmSettings.strings[PkAmSettings.intConstants[17]] = ")";
        PkAmSettings.strings[PkAmSettings.intConstants[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        PkAmSettings.strings[PkAmSettings.intConstants[19]] = ")";
        PkAmSettings.strings[PkAmSettings.intConstants[20]] = "L\u01b0u";
        PkAmSettings.strings[PkAmSettings.intConstants[3]] = "Hu\u1ef7";
        PkAmSettings.strings[PkAmSettings.intConstants[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        PkAmSettings.strings[PkAmSettings.intConstants[22]] = "MenuPKAmDataV2";
        PkAmSettings.strings[PkAmSettings.intConstants[23]] = "MenuPKAmDataV2";
    }
    
    public static PkAmSettings getInstance() {
        // Created lazily on first request and reused after, so the static settings are shared
        // while the form state belongs to this one object.
        if (isNull(PkAmSettings.instance)) {
            PkAmSettings.instance = new PkAmSettings();
        }
        return PkAmSettings.instance;
    }
    
    private static void initConstants() {
        // Indexes 1 to 6 hold default setting values and the rest hold small indexes and sizes, so
        // changing one entry can move a string or a field size.
        PkAmSettings.intConstants = new int[25];
        PkAmSettings.intConstants[0] = 0;
        PkAmSettings.intConstants[1] = 98;
        PkAmSettings.intConstants[2] = 70;
        PkAmSettings.intConstants[3] = 15;
        PkAmSettings.intConstants[4] = 25;
        PkAmSettings.intConstants[5] = 1500;
        PkAmSettings.intConstants[6] = 528;
        PkAmSettings.intConstants[7] = 1;
        PkAmSettings.intConstants[8] = 2;
        PkAmSettings.intConstants[9] = 3;
        PkAmSettings.intConstants[10] = 4;
        PkAmSettings.intConstants[11] = 5;
        PkAmSettings.intConstants[12] = 6;
        PkAmSettings.intConstants[13] = 7;
        PkAmSettings.intConstants[14] = 8;
        PkAmSettings.intConstants[15] = 9;
        PkAmSettings.intConstants[16] = 10;
        PkAmSettings.intConstants[17] = 11;
        PkAmSettings.intConstants[18] = 12;
        PkAmSettings.intConstants[19] = 13;
        PkAmSettings.intConstants[20] = 14;
        PkAmSettings.intConstants[21] = 16;
        PkAmSettings.intConstants[22] = 17;
        PkAmSettings.intConstants[23] = 18;
        PkAmSettings.intConstants[24] = 19;
    }
    
    /**
     * Writes the same 25-byte layout loadSettings reads; any exception is swallowed, so a failed
     * save leaves the old record with no sign to the caller.
     */
    public static void saveSettings() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeBoolean(PkAmSettings.autoEnabled);
            dataOutputStream.writeInt(PkAmSettings.percent);
            dataOutputStream.writeInt(PkAmSettings.mapId);
            dataOutputStream.writeInt(PkAmSettings.waitArea);
            dataOutputStream.writeInt(PkAmSettings.fightArea);
            dataOutputStream.writeInt(PkAmSettings.posX);
            dataOutputStream.writeInt(PkAmSettings.posY);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            RecordStorage.save(PkAmSettings.strings[PkAmSettings.intConstants[22]], byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {}
    }
    
    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.okCommand)) {
            try {
                // All six fields are parsed before any static is assigned, so one bad field, such
                // as an empty X field, leaves every setting unchanged.
                final int newPercent = Integer.parseInt(this.percentField.getString());
                final int newMapId = Integer.parseInt(this.mapField.getString());
                final int newWaitArea = Integer.parseInt(this.waitField.getString());
                final int newFightArea = Integer.parseInt(this.fightField.getString());
                final int newPosX = Integer.parseInt(this.posXField.getString());
                final int newPosY = Integer.parseInt(this.posYField.getString());
                // The toggle is read only after parsing succeeds, so it too keeps its old value
                // when a number fails.
                PkAmSettings.autoEnabled = this.autoToggle.isSelected(PkAmSettings.intConstants[7]);
                PkAmSettings.percent = newPercent;
                PkAmSettings.mapId = newMapId;
                PkAmSettings.waitArea = newWaitArea;
                PkAmSettings.fightArea = newFightArea;
                PkAmSettings.posX = newPosX;
                PkAmSettings.posY = newPosY;
                saveSettings();
                Notice.show(PkAmSettings.strings[PkAmSettings.intConstants[21]]);
            }
            catch (NumberFormatException ex) {
            }
        }
        // Runs for both commands and for a failed parse, so the form always closes; cancel and bad
        // input both leave the settings as they were.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Resets the settings to 0 and false, not to the cinitclone defaults, and drops the tables;
     * cinitclone must run again before buildForm, loadSettings or saveSettings.
     */
    public static void clears() {
        PkAmSettings.autoEnabled = false;
        PkAmSettings.percent = 0;
        PkAmSettings.mapId = 0;
        PkAmSettings.waitArea = 0;
        PkAmSettings.posX = 0;
        PkAmSettings.posY = 0;
        PkAmSettings.fightArea = 0;
        PkAmSettings.instance = null;
        PkAmSettings.intConstants = null;
        PkAmSettings.strings = null;
    }
}
