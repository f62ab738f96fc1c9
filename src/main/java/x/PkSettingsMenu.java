/*
 * Holds the PK settings in public static fields (auto flag, percent, map id, wait and fight area,
 * X and Y) and lets the user edit them on a form. Class initialization sets default values and
 * then overwrites them from Storage through loadSettings. showForm builds a form from the current
 * values, and its labels show the current GameMap values and Player position. commandAction parses
 * all six numbers on save, commits and stores them only when every one parses, and always returns
 * to MainMenu. Settings are stored as one boolean followed by six ints, in the same order for load
 * and save.
 */
package x;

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
    private static int[] intConstants;
    private static String[] strings;

    static {
        // Runs Static.regClass with 266, then cinitclone, so the settings are already loaded from
        // Storage before any other code reads them.
        Static.regClass(266);
        cinitclone();
    }

    private Command saveCommand;
    private Command cancelCommand;
    private TextField percentField;
    private TextField mapField;
    private TextField waitField;
    private TextField fightField;
    private TextField coordXField;
    private TextField coordYField;
    private ChoiceGroup autoChoice;
    private Form form;
    /**
     * The public statics are read directly by other classes and keep their values between form
     * openings.
     */
    public static boolean autoEnabled;
    private static PkSettingsMenu instance;
    public static int percent;
    public static int mapId;
    public static int waitArea;
    public static int fightArea;
    public static int coordX;
    public static int coordY;

    private static void initConstants() {
        // Slot k does not hold k: slot 1 holds 98 and slots 2 to 6 hold the default map, areas and
        // coordinates.
        intConstants = new int[25];
        intConstants[0] = 0;
        intConstants[1] = 98;
        intConstants[2] = 70;
        intConstants[3] = 15;
        intConstants[4] = 25;
        intConstants[5] = 1500;
        intConstants[6] = 528;
        intConstants[7] = 1;
        intConstants[8] = 2;
        intConstants[9] = 3;
        intConstants[10] = 4;
        intConstants[11] = 5;
        intConstants[12] = 6;
        intConstants[13] = 7;
        intConstants[14] = 8;
        intConstants[15] = 9;
        intConstants[16] = 10;
        intConstants[17] = 11;
        intConstants[18] = 12;
        intConstants[19] = 13;
        intConstants[20] = 14;
        intConstants[21] = 16;
        intConstants[22] = 17;
        intConstants[23] = 18;
        intConstants[24] = 19;
    }

    private static void initStrings() {
        // Sized 19 from slot 24, and slots 0 to 18 are all filled. Slots 17 and 18 hold the same
        // record key, one used by save and one by load, so they must stay equal for saved settings
        // to reload.
        strings = new String[intConstants[24]];
        strings[intConstants[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        strings[intConstants[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        strings[intConstants[8]] = "T\u1eaft";
        strings[intConstants[9]] = "B\u1eadt";
        strings[intConstants[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        strings[intConstants[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        strings[intConstants[12]] = ")";
        strings[intConstants[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        strings[intConstants[14]] = ")";
        strings[intConstants[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        strings[intConstants[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        strings[intConstants[17]] = ")";
        strings[intConstants[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        strings[intConstants[19]] = ")";
        strings[intConstants[20]] = "L\u01b0u";
        strings[intConstants[3]] = "Hu\u1ef7";
        strings[intConstants[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        strings[intConstants[22]] = "MenuPKAmDataV2";
        strings[intConstants[23]] = "MenuPKAmDataV2";
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
        // Defaults are auto off (slot 0 holds 0), percent 98, map 70, wait area 15, fight area 25,
        // X 1500 and Y 528. loadSettings runs after initStrings because it reads the record key
        // from strings.
        autoEnabled = intConstants[0] != 0;
        percent = intConstants[1];
        mapId = intConstants[2];
        waitArea = intConstants[3];
        fightArea = intConstants[4];
        coordX = intConstants[5];
        coordY = intConstants[6];
        loadSettings();
    }

    /**
     * Resets every static to zero, false or null; the instance is created again lazily by
     * getInstance.
     */
    public static void clears() {
        intConstants = null;
        strings = null;
        instance = null;
        autoEnabled = false;
        percent = 0;
        mapId = 0;
        waitArea = 0;
        fightArea = 0;
        coordX = 0;
        coordY = 0;
    }

    public PkSettingsMenu() {
    }

    public static PkSettingsMenu getInstance() {
        if (isNull(instance)) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }

    /**
     * Each call builds a fresh Form and fresh Commands, so commandAction compares against the
     * commands of the form shown most recently.
     */
    public void showForm() {
        form = new Form(strings[intConstants[0]]);
        autoChoice = new ChoiceGroup(strings[intConstants[7]], intConstants[7],
            new String[]{strings[intConstants[8]], strings[intConstants[9]]}, null);
        // Selects index 0 when autoEnabled is false and index 1 (slot 7) when it is true; the flag
        // argument is true because slot 7 holds 1.
        autoChoice.setSelectedIndex(intConstants[isZero(autoEnabled ? 1 : 0) ? 0 : 7],
            intConstants[7] != 0);
        // All fields use constraint 2 (TextField.NUMERIC); percent allows 2 characters, so 98 fits
        // but 100 cannot be typed, and map and areas allow 3.
        percentField = new TextField(strings[intConstants[10]],
            String.valueOf(percent), intConstants[8], intConstants[8]);
        mapField = new TextField(
            String.valueOf(strings[intConstants[11]]) + GameMap.cellFlags + strings[intConstants[12]],
            String.valueOf(mapId), intConstants[9], intConstants[8]);
        waitField = new TextField(
            String.valueOf(strings[intConstants[13]]) + GameMap.layerIndex + strings[intConstants[14]],
            String.valueOf(waitArea), intConstants[9], intConstants[8]);
        fightField = new TextField(strings[intConstants[15]],
            String.valueOf(fightArea), intConstants[9], intConstants[8]);
        // Coordinates allow 5 characters, e.g. 1500 fits and up to 99999 can be entered.
        coordXField = new TextField(
            String.valueOf(strings[intConstants[16]]) + Player.getInstance().posX + strings[intConstants[17]],
            String.valueOf(coordX), intConstants[11], intConstants[8]);
        coordYField = new TextField(
            String.valueOf(strings[intConstants[18]]) + Player.getInstance().posY + strings[intConstants[19]],
            String.valueOf(coordY), intConstants[11], intConstants[8]);
        form.append(autoChoice);
        form.append(percentField);
        form.append(mapField);
        form.append(waitField);
        form.append(fightField);
        form.append(coordXField);
        form.append(coordYField);
        // Both commands use type 4 (Command.OK), with save at priority 0 and cancel at 1.
        saveCommand = new Command(strings[intConstants[20]], intConstants[10], intConstants[0]);
        cancelCommand = new Command(strings[intConstants[3]], intConstants[10], intConstants[7]);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            try {
                // All six values are parsed before any field is assigned, so one bad entry, such
                // as an empty field, leaves every setting and the stored record unchanged.
                int newPercent = Integer.parseInt(percentField.getString());
                int newMapId = Integer.parseInt(mapField.getString());
                int newWaitArea = Integer.parseInt(waitField.getString());
                int newFightArea = Integer.parseInt(fightField.getString());
                int newCoordX = Integer.parseInt(coordXField.getString());
                int newCoordY = Integer.parseInt(coordYField.getString());
                autoEnabled = autoChoice.isSelected(intConstants[7]);
                percent = newPercent;
                mapId = newMapId;
                waitArea = newWaitArea;
                fightArea = newFightArea;
                coordX = newCoordX;
                coordY = newCoordY;
                saveSettings();
                Notifier.show(strings[intConstants[21]]);
            } catch (NumberFormatException ex) {
            }
        }
        // Runs for a successful save, a failed save and cancel alike.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.instance);
    }

    /**
     * Reads in the same order saveSettings writes; a missing or short record throws and is
     * swallowed, so fields read before the failure keep their new values and the rest keep their
     * previous ones.
     */
    public static void loadSettings() {
        try {
            ByteArrayInputStream byteIn = new ByteArrayInputStream(Storage.load(strings[intConstants[23]]));
            DataInputStream dataIn = new DataInputStream(byteIn);
            autoEnabled = dataIn.readBoolean();
            percent = dataIn.readInt();
            mapId = dataIn.readInt();
            waitArea = dataIn.readInt();
            fightArea = dataIn.readInt();
            coordX = dataIn.readInt();
            coordY = dataIn.readInt();
            dataIn.close();
            byteIn.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Writes 1 byte for the boolean plus 4 bytes for each of the six ints, 25 bytes in all; errors
     * are swallowed without notice.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(byteOut);
            dataOut.writeBoolean(autoEnabled);
            dataOut.writeInt(percent);
            dataOut.writeInt(mapId);
            dataOut.writeInt(waitArea);
            dataOut.writeInt(fightArea);
            dataOut.writeInt(coordX);
            dataOut.writeInt(coordY);
            dataOut.flush();
            byteOut.flush();
            Storage.save(strings[intConstants[22]], byteOut.toByteArray());
        } catch (Exception ex) {
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isLessThan(int val1, int val2) {
        return val1 < val2;
    }
}
