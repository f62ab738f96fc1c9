/*
 * Keeps one settings record (an enabled flag, a percentage, a map, two zones and an X/Y position)
 * in public static fields. They start from a constant table and are then overwritten from storage
 * when the class loads. buildForm shows a form prefilled with these values, its labels showing the
 * current map, zone and player position; on save, commandAction parses every field, updates the
 * statics, writes them through saveSettings and returns to the main menu. saveSettings and
 * loadSettings must keep the same field order and types.
 */
package p;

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

public class PkSettingsMenu implements CommandListener {
    private static PkSettingsMenu instance;
    private Form form;
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * These statics hold the live settings whether or not an instance exists; clears resets them
     * to false and zero.
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapIndex;
    public static int waitZone;
    public static int attackZone;
    public static int xCoord;
    public static int yCoord;
    /**
     * Rebuilt by each buildForm call and read only by the save branch of commandAction.
     */
    private ChoiceGroup autoChoice;
    private TextField percentInput;
    private TextField mapInput;
    private TextField waitZoneInput;
    private TextField attackZoneInput;
    private TextField xInput;
    private TextField yInput;
    private static int[] ints;
    private static String[] strings;

    static {
        Static.regClass(266);
        cinitclone();
    }
    
    private static boolean isSame(Object a, Object b) { return a == b; }

    /**
     * Creates new controls on every call, so unsaved edits from an earlier form are lost; each
     * field starts from the stored setting, while its label shows the current map, zone or player
     * position for reference.
     */
    public void buildForm() {
        form = new Form(strings[ints[0]]);
        autoChoice = new ChoiceGroup(strings[ints[7]], ints[7], new String[]{strings[ints[8]], strings[ints[9]]}, null);
        // Selects index 1 (ints[7] is " ".length()) when enabled, otherwise index ints[0];
        // commandAction reads back isSelected(ints[7]), so the second choice means enabled.
        autoChoice.setSelectedIndex(isZero(autoEnabled ? 1 : 0) ? ints[0] : ints[7], ints[7] != 0);
        percentInput = new TextField(strings[ints[10]], String.valueOf(percent), ints[8], ints[8]);
        mapInput = new TextField(strings[ints[11]] + TileMap.mapId + strings[ints[12]], String.valueOf(mapIndex), ints[9], ints[8]);
        waitZoneInput = new TextField(strings[ints[13]] + TileMap.zoneId + strings[ints[14]], String.valueOf(waitZone), ints[9], ints[8]);
        attackZoneInput = new TextField(strings[ints[15]], String.valueOf(attackZone), ints[9], ints[8]);
        xInput = new TextField(strings[ints[16]] + Player.getInstance().posX + strings[ints[17]], String.valueOf(xCoord), ints[11], ints[8]);
        yInput = new TextField(strings[ints[18]] + Player.getInstance().posY + strings[ints[19]], String.valueOf(yCoord), ints[11], ints[8]);
        form.append(autoChoice);
        form.append(percentInput);
        form.append(mapInput);
        form.append(waitZoneInput);
        form.append(attackZoneInput);
        form.append(xInput);
        form.append(yInput);
        saveCommand = new Command(strings[ints[20]], ints[10], ints[0]);
        cancelCommand = new Command(strings[ints[3]], ints[10], ints[7]);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Reads a boolean then six ints in the order saveSettings writes them; if the record is
     * missing or short, the exception is swallowed, fields read before the failure keep their new
     * values and the rest keep their earlier ones.
     */
    public static void loadSettings() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load(strings[ints[23]]));
            DataInputStream dis = new DataInputStream(bais);
            autoEnabled = dis.readBoolean();
            percent = dis.readInt();
            mapIndex = dis.readInt();
            waitZone = dis.readInt();
            attackZone = dis.readInt();
            xCoord = dis.readInt();
            yCoord = dis.readInt();
            dis.close();
            bais.close();
        } catch (Exception e) {
        }
    }

    /**
     * Defaults are set from the table first, so any field loadSettings cannot read keeps its
     * default.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        autoEnabled = ints[0] != 0;
        percent = ints[1];
        mapIndex = ints[2];
        waitZone = ints[3];
        attackZone = ints[4];
        xCoord = ints[5];
        yCoord = ints[6];
        loadSettings();
    }

    private static boolean isZero(int value) { return value == 0; }
    private static boolean isLess(int a, int b) { return b > a; }

    private static void initStrings() {
        strings = new String[ints[24]];
        strings[ints[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        strings[ints[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        strings[ints[8]] = "T\u1eaft";
        strings[ints[9]] = "B\u1eadt";
        strings[ints[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        strings[ints[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        strings[ints[12]] = ")";
        strings[ints[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        strings[ints[14]] = ")";
        strings[ints[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        strings[ints[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        strings[ints[17]] = ")";
        strings[ints[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        strings[ints[19]] = ")";
        strings[ints[20]] = "L\u01b0u";
        strings[ints[3]] = "Hu\u1ef7";
        strings[ints[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        strings[ints[22]] = "MenuPKAmDataV2";
        strings[ints[23]] = "MenuPKAmDataV2";
    }

    /**
     * Creates the instance on the first call and returns the same one after that, until clears
     * drops it.
     */
    public static PkSettingsMenu getInstance() {
        if (isNull(instance)) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }

    private static void initInts() {
        ints = new int[25];
        ints[0] = ((0x2A ^ 0x6A) ^ (0x79 ^  0x35)) & ((2 ^ 0x24) ^ (0x9F ^ 0xB5 ^ - " ".length()));
        ints[1] = 0xa6 ^ 0xc4;
        ints[2] = 0x16 ^ 0x50;
        ints[3] = 0x92 ^ 0x9d;
        ints[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
        ints[5] = -(~0x151a & 0x173b) & (~0x3003 & 0x37ff);
        ints[6] = -(~0x1109 & 0x39ed) & (~0x1500 & 0x3ff3);
        ints[7] = " ".length();
        ints[8] = "  ".length();
        ints[9] = "   ".length();
        ints[10] = 0xc0 ^ 0x90 ^ (0x2a ^ 0x7e);
        ints[11] = 0x6a ^ 0x6f;
        ints[12] = 0x46 ^ 0x40;
        ints[13] = 0x8c ^ 0x8b;
        ints[14] = 0x56 ^ 8 ^ (0xE7 ^ 0xb1);
        ints[15] = 0xab ^ 0xbb ^ (0x92   ^ 0x8b);
        ints[16] = (0x43 ^ 0x49);
        ints[17] = (0x74 ^ 0x63) ^ (0x4a ^ 0x56);
        ints[18] = (0x8f ^ 0x83);
        ints[19] = (0x55 ^ 0x58);
        ints[20] = (0x98 ^ 0x96);
        ints[21] = (0x53 ^ 0x43);
        ints[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
        ints[23] = 0xd7 ^ 0xc5;
        ints[24] = 0x1c ^ 0x2e ^ (0xB9 ^ 0x98);
    }

    /**
     * Record layout: one boolean byte followed by six 4-byte ints, 25 bytes in all, saved under
     * the same key text that loadSettings reads. Errors are swallowed, so a failed write is not
     * reported.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeBoolean(autoEnabled);
            dos.writeInt(percent);
            dos.writeInt(mapIndex);
            dos.writeInt(waitZone);
            dos.writeInt(attackZone);
            dos.writeInt(xCoord);
            dos.writeInt(yCoord);
            dos.flush();
            baos.flush();
            RecordStorage.save(strings[ints[22]], baos.toByteArray());
        } catch (Exception e) {
        }
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (isSame(c, saveCommand)) {
            // parseInt throws on empty or non-numeric text. Every field is parsed before any is
            // stored: on a throw nothing changes in memory and nothing is saved.
            try {
                int newPercent = Integer.parseInt(percentInput.getString());
                int newMap = Integer.parseInt(mapInput.getString());
                int newWait = Integer.parseInt(waitZoneInput.getString());
                int newAttack = Integer.parseInt(attackZoneInput.getString());
                int newX = Integer.parseInt(xInput.getString());
                int newY = Integer.parseInt(yInput.getString());
                autoEnabled = autoChoice.isSelected(ints[7]);
                percent = newPercent;
                mapIndex = newMap;
                waitZone = newWait;
                attackZone = newAttack;
                xCoord = newX;
                yCoord = newY;
                saveSettings();
                Notice.show(strings[ints[21]]);
            } catch (NumberFormatException e) {
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.instance);
    }

    private static boolean isNull(Object obj) { return obj == null; }

    /**
     * Resets the settings to false and zero rather than the table defaults, and drops the tables;
     * afterwards buildForm throws and saveSettings silently does nothing until cinitclone runs
     * again.
     */
    public static void clears() {
        instance = null;
        autoEnabled = false;
        percent = 0;
        mapIndex = 0;
        waitZone = 0;
        attackZone = 0;
        xCoord = 0;
        yCoord = 0;
        ints = null;
        strings = null;
    }
}
