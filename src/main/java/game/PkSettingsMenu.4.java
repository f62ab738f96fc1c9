/*
 * Holds seven settings in public static fields: an on/off flag, a percentage, a map number, two
 * zone numbers and X/Y coordinates. It stores them as one record and edits them through a form. At
 * class load the fields take defaults from the constant table, and loadSettings then overwrites
 * them from storage when a readable record exists. showForm fills a form with the current values
 * plus hints taken from MapInfo and the player's position. commandAction commits the values only
 * if all six numeric fields parse, then saves them and returns to the main screen in every case.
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
 * The settings are static and shared; the instance only owns the form and its commands while the
 * form is being edited.
 */
public class PkSettingsMenu implements CommandListener {
    /**
     * Created lazily by getInstance and set to null again by clears().
     */
    private static PkSettingsMenu instance;
    private Form form;
    /**
     * The form and all of its fields are rebuilt on each showForm and read back by commandAction.
     */
    private ChoiceGroup autoChoice;
    private TextField percentField;
    private TextField mapField;
    private TextField waitZoneField;
    private TextField attackZoneField;
    private TextField posXField;
    private TextField posYField;
    /**
     * Recreated on every showForm, and commandAction compares against the latest pair.
     */
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * The seven statics are read elsewhere as the current settings. They change only at class
     * load, on a successful save, or through clears().
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapId;
    public static int waitZone;
    public static int attackZone;
    public static int posX;
    public static int posY;
    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(266);
        cinitclone();
    }

    private static boolean isSame(final Object object, final Object object2) {
        return object == object2;
    }

    /**
     * Builds and shows a form that reflects the current static values.
     */
    public void showForm() {
        this.form = new Form(PkSettingsMenu.strings[constants[0]]);
        final String s = PkSettingsMenu.strings[constants[7]];
        final int n = constants[7];
        final String[] items = new String[constants[8]];
        items[constants[0]] = PkSettingsMenu.strings[constants[8]];
        items[constants[7]] = PkSettingsMenu.strings[constants[9]];
        // Two options, off first and on second, so option index 1 means enabled here and also when
        // read back on save.
        this.autoChoice = new ChoiceGroup(s, n, items, null);
        final ChoiceGroup autoChoice = this.autoChoice;
        int n2;
        // Selects the first option when disabled and the second when enabled.
        if (isZero(autoEnabled ? 1 : 0)) {
            n2 = constants[0];
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        }
        else {
            n2 = constants[7];
        }
        autoChoice.setSelectedIndex(n2, constants[7] != 0);
        // The stored value is shown as decimal text. The entry constraint on this and the other
        // fields does not replace the parse check done on save.
        this.percentField = new TextField(PkSettingsMenu.strings[constants[10]], String.valueOf(PkSettingsMenu.percent), constants[8], constants[8]);
        // The label shows MapInfo.flags as it is when the form is built, next to the stored map
        // number.
        this.mapField = new TextField(String.valueOf(new StringBuilder(String.valueOf(PkSettingsMenu.strings[constants[11]])).append(MapInfo.flags).append(PkSettingsMenu.strings[constants[12]])), String.valueOf(PkSettingsMenu.mapId), constants[9], constants[8]);
        // The label shows MapInfo.animFrame as it is when the form is built, next to the stored
        // wait zone.
        this.waitZoneField = new TextField(String.valueOf(new StringBuilder(String.valueOf(PkSettingsMenu.strings[constants[13]])).append(MapInfo.animFrame).append(PkSettingsMenu.strings[constants[14]])), String.valueOf(PkSettingsMenu.waitZone), constants[9], constants[8]);
        this.attackZoneField = new TextField(PkSettingsMenu.strings[constants[15]], String.valueOf(PkSettingsMenu.attackZone), constants[9], constants[8]);
        // The coordinate labels show the player's position at build time, so moving while the form
        // is open does not update them.
        this.posXField = new TextField(String.valueOf(new StringBuilder(String.valueOf(PkSettingsMenu.strings[constants[16]])).append(PlayerCharacter.getInstance().posX).append(PkSettingsMenu.strings[constants[17]])), String.valueOf(PkSettingsMenu.posX), constants[11], constants[8]);
        this.posYField = new TextField(String.valueOf(new StringBuilder(String.valueOf(PkSettingsMenu.strings[constants[18]])).append(PlayerCharacter.getInstance().posY).append(PkSettingsMenu.strings[constants[19]])), String.valueOf(PkSettingsMenu.posY), constants[11], constants[8]);
        this.form.append(this.autoChoice);
        "".length();
        this.form.append(this.percentField);
        "".length();
        this.form.append(this.mapField);
        "".length();
        this.form.append(this.waitZoneField);
        "".length();
        this.form.append(this.attackZoneField);
        "".length();
        this.form.append(this.posXField);
        "".length();
        this.form.append(this.posYField);
        "".length();
        // Both commands route to commandAction, which returns to the main screen either way.
        this.saveCommand = new Command(PkSettingsMenu.strings[constants[20]], constants[10], constants[0]);
        this.cancelCommand = new Command(PkSettingsMenu.strings[constants[3]], constants[10], constants[7]);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    /**
     * Reads the boolean and then six ints, in the same order saveSettings writes them. Failures
     * are swallowed, so a record holding only the flag and the percent updates those two fields
     * and leaves the others at their earlier values.
     */
    public static void loadSettings() {
        try {
            // The read key and the write key in saveSettings hold the same text, so both reach the
            // same record.
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.loadData(PkSettingsMenu.strings[constants[23]]));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            PkSettingsMenu.autoEnabled = dataInputStream.readBoolean();
            PkSettingsMenu.percent = dataInputStream.readInt();
            PkSettingsMenu.mapId = dataInputStream.readInt();
            PkSettingsMenu.waitZone = dataInputStream.readInt();
            PkSettingsMenu.attackZone = dataInputStream.readInt();
            PkSettingsMenu.posX = dataInputStream.readInt();
            PkSettingsMenu.posY = dataInputStream.readInt();
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    /**
     * Defaults are assigned before loading, so stored values win wherever the record can be read.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
        PkSettingsMenu.autoEnabled = (constants[0] != 0);
        PkSettingsMenu.percent = constants[1];
        PkSettingsMenu.mapId = constants[2];
        PkSettingsMenu.waitZone = constants[3];
        PkSettingsMenu.attackZone = constants[4];
        PkSettingsMenu.posX = constants[5];
        PkSettingsMenu.posY = constants[6];
        loadSettings();
    }

    private static boolean isZero(final int firstInt) {
        return firstInt == 0;
    }

    private static boolean isBelow(final int firstInt, final int secondInt) {
        return firstInt < secondInt;
    }

    /**
     * Form title, labels, the two option names, the closing brackets of the hint labels, the
     * command names, the saved notice and the storage key.
     */
    private static void initStrings() {
        strings = new String[constants[24]];
        PkSettingsMenu.strings[constants[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        PkSettingsMenu.strings[constants[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        PkSettingsMenu.strings[constants[8]] = "T\u1eaft";
        PkSettingsMenu.strings[constants[9]] = "B\u1eadt";
        PkSettingsMenu.strings[constants[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        PkSettingsMenu.strings[constants[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[constants[12]] = ")";
        PkSettingsMenu.strings[constants[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[constants[14]] = ")";
        PkSettingsMenu.strings[constants[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        PkSettingsMenu.strings[constants[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[constants[17]] = ")";
        PkSettingsMenu.strings[constants[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[constants[19]] = ")";
        PkSettingsMenu.strings[constants[20]] = "L\u01b0u";
        PkSettingsMenu.strings[constants[3]] = "Hu\u1ef7";
        PkSettingsMenu.strings[constants[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        PkSettingsMenu.strings[constants[22]] = "MenuPKAmDataV2";
        PkSettingsMenu.strings[constants[23]] = "MenuPKAmDataV2";
    }

    /**
     * Creates the instance on first call and returns the same object after that, until clears()
     * resets it.
     */
    public static PkSettingsMenu getInstance() {
        if (isNull(PkSettingsMenu.instance)) {
            PkSettingsMenu.instance = new PkSettingsMenu();
        }
        return PkSettingsMenu.instance;
    }

    /**
     * Index table for strings, for default values and for form and command arguments. initStrings
     * depends on it, so it is filled first.
     */
    private static void initIntConstants() {
        constants = new int[25];
        constants[0] = (0x2a ^ 0x6a ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9f ^ 0xb5) ^ -" ".length());
        constants[1] = 0xa6 ^ 0xc4;
        constants[2] = 0x16 ^ 0x50;
        constants[3] = 0x92 ^ 0x9d;
        constants[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
        constants[5] = -(~0x151a & 0x173b) & (~0x3003 & 0x37ff);
        constants[6] = -(~0x1109 & 0x39ed) & (~0x1500 & 0x3ff3);
        constants[7] = " ".length();
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 0xc0 ^ 0x90 ^ (0x2a ^ 0x7e);
        constants[11] = 0x6a ^ 0x6f;
        constants[12] = 0x46 ^ 0x40;
        constants[13] = 0x8c ^ 0x8b;
        constants[14] = 0x56 ^ 8 ^ (0xe7 ^ 0xb1);
        constants[15] = 0xab ^ 0xbb ^ (0x92 ^ 0x8b);
        constants[16] = 0x43 ^ 0x49;
        constants[17] = 0x74 ^ 0x63 ^ (0x4a ^ 0x56);
        constants[18] = 0x8f ^ 0x83;
        constants[19] = 0x55 ^ 0x58;
        constants[20] = 0x98 ^ 0x96;
        constants[21] = 0x53 ^ 0x43;
        constants[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
        constants[23] = 0xd7 ^ 0xc5;
        constants[24] = 0x1c ^ 0x2e ^ (0xb9 ^ 0x98);
    }

    /**
     * Writes a 25-byte record: 1 byte for the flag plus 6 × 4 bytes for the ints. Storage errors
     * are swallowed, so the in-memory values can differ from the stored ones.
     */
    public static void saveSettings() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeBoolean(PkSettingsMenu.autoEnabled);
            dataOutputStream.writeInt(PkSettingsMenu.percent);
            dataOutputStream.writeInt(PkSettingsMenu.mapId);
            dataOutputStream.writeInt(PkSettingsMenu.waitZone);
            dataOutputStream.writeInt(PkSettingsMenu.attackZone);
            dataOutputStream.writeInt(PkSettingsMenu.posX);
            dataOutputStream.writeInt(PkSettingsMenu.posY);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Storage.saveData(PkSettingsMenu.strings[constants[22]], byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (null != null) {
            return;
        }
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        if (isSame(command, this.saveCommand)) {
            try {
                final int newPercent = Integer.parseInt(this.percentField.getString());
                final int newMapId = Integer.parseInt(this.mapField.getString());
                final int newWaitZone = Integer.parseInt(this.waitZoneField.getString());
                final int newAttackZone = Integer.parseInt(this.attackZoneField.getString());
                final int newPosX = Integer.parseInt(this.posXField.getString());
                final int newPosY = Integer.parseInt(this.posYField.getString());
                // True when the second option, the on option, is selected.
                PkSettingsMenu.autoEnabled = this.autoChoice.isSelected(constants[7]);
                PkSettingsMenu.percent = newPercent;
                PkSettingsMenu.mapId = newMapId;
                PkSettingsMenu.waitZone = newWaitZone;
                PkSettingsMenu.attackZone = newAttackZone;
                PkSettingsMenu.posX = newPosX;
                PkSettingsMenu.posY = newPosY;
                // Saves before showing the notice, so the notice appears only after the write has
                // been attempted.
                saveSettings();
                Notifier.showMessage(PkSettingsMenu.strings[constants[21]]);
            }
            catch (NumberFormatException ex) {
            }
        }
        // Runs after cancel, after a successful save and after a failed parse alike.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    /**
     * Resets the fields to false and zero rather than to the class-load defaults, and drops the
     * tables, so later saves or loads cannot look up their storage key.
     */
    public static void clears() {
        PkSettingsMenu.instance = null;
        PkSettingsMenu.autoEnabled = false;
        PkSettingsMenu.percent = 0;
        PkSettingsMenu.mapId = 0;
        PkSettingsMenu.waitZone = 0;
        PkSettingsMenu.attackZone = 0;
        PkSettingsMenu.posX = 0;
        PkSettingsMenu.posY = 0;
        PkSettingsMenu.strings = null;
        PkSettingsMenu.constants = null;
    }
}
