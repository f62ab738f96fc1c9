/*
 * Keeps seven stored settings in public static fields: an on/off flag, a percentage, a map id, two
 * zone ids and x and y coordinates. It also lets the user edit them on a form. Class setup fills
 * defaults from intConsts, then overwrites them from the stored record if one can be read.
 * buildForm shows the values with the current map, zone and position in the labels. Save parses
 * every field, updates the statics only if all parse, writes the record and shows a caption, and
 * both commands return to the main canvas.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class PkSettingsMenu implements CommandListener {
    private Command saveCommand;
    private TextField mapField;
    public static int map;
    private ChoiceGroup autoChoice;
    private TextField yField;
    public static int x;
    /**
     * Holds both the array and option indices and the default setting values that cinitclone
     * copies into the statics.
     */
    private static int[] intConsts;
    public static int fightZone;
    private static String[] strings;
    private TextField fightZoneField;
    public static int waitZone;
    private TextField percentField;
    public static int percent;
    private Form form;
    private static PkSettingsMenu instance;
    public static boolean auto;
    private TextField waitZoneField;
    private TextField xField;
    public static int y;
    private Command cancelCommand;

    static {
        Static.regClass(266);
        PkSettingsMenu.cinitclone();
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    /**
     * Builds new widgets on every call, so edits left in an earlier form are lost. It is an
     * instance method, so callers go through getInstance.
     */
    public void buildForm() {
        this.form = new Form(strings[intConsts[0]]);
        this.autoChoice = new ChoiceGroup(strings[intConsts[7]], intConsts[7], new String[]{strings[intConsts[8]], strings[intConsts[9]]}, null);
        // Selects option intConsts[0] when auto is off and intConsts[7] when on. commandAction
        // reads auto back as whether intConsts[7] is selected, so the two stay in step.
        this.autoChoice.setSelectedIndex(PkSettingsMenu.isZero(auto ? 1 : 0) ? intConsts[0] : intConsts[7], intConsts[7] != 0);
        this.percentField = new TextField(strings[intConsts[10]], String.valueOf(percent), intConsts[8], intConsts[8]);
        this.mapField = new TextField(String.valueOf(new StringBuilder(strings[intConsts[11]]).append(World.mapId).append(strings[intConsts[12]])), String.valueOf(map), intConsts[9], intConsts[8]);
        this.waitZoneField = new TextField(String.valueOf(new StringBuilder(strings[intConsts[13]]).append(World.zoneId).append(strings[intConsts[14]])), String.valueOf(waitZone), intConsts[9], intConsts[8]);
        this.fightZoneField = new TextField(strings[intConsts[15]], String.valueOf(fightZone), intConsts[9], intConsts[8]);
        this.xField = new TextField(String.valueOf(new StringBuilder(strings[intConsts[16]]).append(Player.getInstance().posX).append(strings[intConsts[17]])), String.valueOf(x), intConsts[11], intConsts[8]);
        this.yField = new TextField(String.valueOf(new StringBuilder(strings[intConsts[18]]).append(Player.getInstance().posY).append(strings[intConsts[19]])), String.valueOf(y), intConsts[11], intConsts[8]);
        this.form.append(this.autoChoice);
        this.form.append(this.percentField);
        this.form.append(this.mapField);
        this.form.append(this.waitZoneField);
        this.form.append(this.fightZoneField);
        this.form.append(this.xField);
        this.form.append(this.yField);
        this.saveCommand = new Command(strings[intConsts[20]], intConsts[10], intConsts[0]);
        this.cancelCommand = new Command(strings[intConsts[3]], intConsts[10], intConsts[7]);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(this.form);
    }

    /**
     * Reads in the order saveSettings writes: a boolean, then six ints. If the record ends after
     * percent, auto and percent take the stored values while map, zones and coordinates keep their
     * earlier values.
     */
    public static void loadSettings() {
        try {
            // The key strings[intConsts[23]] has the same text as the save key
            // strings[intConsts[22]], so both reach one record.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.load(strings[intConsts[23]]));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            auto = dataInputStream.readBoolean();
            percent = dataInputStream.readInt();
            map = dataInputStream.readInt();
            waitZone = dataInputStream.readInt();
            fightZone = dataInputStream.readInt();
            x = dataInputStream.readInt();
            y = dataInputStream.readInt();
            dataInputStream.close();
            byteArrayInputStream.close();
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    /**
     * Defaults are set before loading, so a missing or unreadable record leaves them in place.
     */
    public static void cinitclone() {
        PkSettingsMenu.initConstants();
        PkSettingsMenu.initStrings();
        auto = intConsts[0] != 0;
        percent = intConsts[1];
        map = intConsts[2];
        waitZone = intConsts[3];
        fightZone = intConsts[4];
        x = intConsts[5];
        y = intConsts[6];
        PkSettingsMenu.loadSettings();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static void initStrings() {
        strings = new String[intConsts[24]];
        PkSettingsMenu.strings[intConsts[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        PkSettingsMenu.strings[intConsts[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        PkSettingsMenu.strings[intConsts[8]] = "T\u1eaft";
        PkSettingsMenu.strings[intConsts[9]] = "B\u1eadt";
        PkSettingsMenu.strings[intConsts[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        PkSettingsMenu.strings[intConsts[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[intConsts[12]] = ")";
        PkSettingsMenu.strings[intConsts[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[intConsts[14]] = ")";
        PkSettingsMenu.strings[intConsts[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        PkSettingsMenu.strings[intConsts[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[intConsts[17]] = ")";
        PkSettingsMenu.strings[intConsts[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        PkSettingsMenu.strings[intConsts[19]] = ")";
        PkSettingsMenu.strings[intConsts[20]] = "L\u01b0u";
        PkSettingsMenu.strings[intConsts[3]] = "Hu\u1ef7";
        PkSettingsMenu.strings[intConsts[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        PkSettingsMenu.strings[intConsts[22]] = "MenuPKAmDataV2";
        PkSettingsMenu.strings[intConsts[23]] = "MenuPKAmDataV2";
    }

    /**
     * Created lazily on first request; the settings themselves are static and exist without an
     * instance.
     */
    public static PkSettingsMenu getInstance() {
        if (PkSettingsMenu.isNull(instance)) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }

    private static void initConstants() {
        intConsts = new int[25];
        PkSettingsMenu.intConsts[0] = (0x2A ^ 0x6A ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9F ^ 0xB5) ^ -" ".length());
        PkSettingsMenu.intConsts[1] = 0xA6 ^ 0xC4;
        PkSettingsMenu.intConsts[2] = 0x16 ^ 0x50;
        PkSettingsMenu.intConsts[3] = 0x92 ^ 0x9D;
        PkSettingsMenu.intConsts[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
        PkSettingsMenu.intConsts[5] = -(~0x151A & 0x173B) & (~0x3003 & 0x37FF);
        PkSettingsMenu.intConsts[6] = -(~0x1109 & 0x39ED) & (~0x1500 & 0x3FF3);
        PkSettingsMenu.intConsts[7] = " ".length();
        PkSettingsMenu.intConsts[8] = "  ".length();
        PkSettingsMenu.intConsts[9] = "   ".length();
        PkSettingsMenu.intConsts[10] = 0xC0 ^ 0x90 ^ (0x2A ^ 0x7E);
        PkSettingsMenu.intConsts[11] = 0x6A ^ 0x6F;
        PkSettingsMenu.intConsts[12] = 0x46 ^ 0x40;
        PkSettingsMenu.intConsts[13] = 0x8C ^ 0x8B;
        PkSettingsMenu.intConsts[14] = 0x56 ^ 8 ^ (0xE7 ^ 0xB1);
        PkSettingsMenu.intConsts[15] = 0xAB ^ 0xBB ^ (0x92 ^ 0x8B);
        PkSettingsMenu.intConsts[16] = 0x43 ^ 0x49;
        PkSettingsMenu.intConsts[17] = 0x74 ^ 0x63 ^ (0x4A ^ 0x56);
        PkSettingsMenu.intConsts[18] = 0x8F ^ 0x83;
        PkSettingsMenu.intConsts[19] = 0x55 ^ 0x58;
        PkSettingsMenu.intConsts[20] = 0x98 ^ 0x96;
        PkSettingsMenu.intConsts[21] = 0x53 ^ 0x43;
        PkSettingsMenu.intConsts[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
        PkSettingsMenu.intConsts[23] = 0xD7 ^ 0xC5;
        PkSettingsMenu.intConsts[24] = 0x1C ^ 0x2E ^ (0xB9 ^ 0x98);
    }

    /**
     * Exceptions and the boolean from Storage.save are not passed to callers.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeBoolean(auto);
            dataOutputStream.writeInt(percent);
            dataOutputStream.writeInt(map);
            dataOutputStream.writeInt(waitZone);
            dataOutputStream.writeInt(fightZone);
            dataOutputStream.writeInt(x);
            dataOutputStream.writeInt(y);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Storage.save(strings[intConsts[22]], byteArrayOutputStream.toByteArray());
            return;
        }
        catch (Exception exception) {
            return;
        }
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // All six fields are parsed before any static changes. One bad entry, such as an empty x,
        // throws before assignment, leaves every setting including auto unchanged, and shows no
        // caption.
        if (PkSettingsMenu.isSame(command, this.saveCommand)) {
            try {
                int newPercent = Integer.parseInt(this.percentField.getString());
                int newMap = Integer.parseInt(this.mapField.getString());
                int newWaitZone = Integer.parseInt(this.waitZoneField.getString());
                int newFightZone = Integer.parseInt(this.fightZoneField.getString());
                int newX = Integer.parseInt(this.xField.getString());
                int newY = Integer.parseInt(this.yField.getString());
                auto = this.autoChoice.isSelected(intConsts[7]);
                percent = newPercent;
                map = newMap;
                waitZone = newWaitZone;
                fightZone = newFightZone;
                x = newX;
                y = newY;
                PkSettingsMenu.saveSettings();
                CaptionBox.show(strings[intConsts[21]]);
            }
            catch (NumberFormatException e) {
            }
        }
        // Runs after a successful save, a failed parse and cancel alike.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Resets settings to zero and false rather than to their defaults. With strings null,
     * loadSettings, saveSettings and buildForm need cinitclone first.
     */
    public static void clears() {
        map = 0;
        x = 0;
        intConsts = null;
        fightZone = 0;
        strings = null;
        waitZone = 0;
        percent = 0;
        instance = null;
        y = 0;
        auto = false;
    }
}
