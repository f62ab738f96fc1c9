/*
 * Holds settings for an automatic mode in static fields and edits them through a MIDP form. The
 * settings are an on/off flag, a percentage, a map, a waiting area, a fighting area and X/Y
 * coordinates, and they persist via Storage. The static initializer sets defaults from constants
 * and then calls loadSettings, so stored values override the defaults. buildForm shows the form
 * prefilled with the current values. commandAction parses and stores them on save and then always
 * returns to MainScreen. saveSettings and loadSettings share a fixed field order.
 */
package c;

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

    /**
     * Settings are static, so other code can read them without an instance, and every
     * PkSettingsMenu shares them.
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapId;
    public static int waitArea;
    public static int fightArea;
    public static int coordX;
    public static int coordY;

    private Form form;
    private ChoiceGroup autoToggle;
    private TextField percentField;
    private TextField mapField;
    private TextField waitField;
    private TextField fightField;
    private TextField coordXField;
    private TextField coordYField;
    private Command saveCommand;
    private Command cancelCommand;
    
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(266);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
        // Defaults are assigned before loadSettings, so any value that cannot be read from storage
        // keeps its default.
        autoEnabled = constants[0] != 0;
        percent = constants[1];
        mapId = constants[2];
        waitArea = constants[3];
        fightArea = constants[4];
        coordX = constants[5];
        coordY = constants[6];
        loadSettings();
    }

    private static void initLabels() {
        labels = new String[25];
        labels[0] = "Menu Cài Đặt PK Âm";
        labels[7] = "Tự động đi pk âm: ";
        labels[8] = "Tắt";
        labels[9] = "Bật";
        labels[10] = "Phần trăm đi pk âm: ";
        labels[11] = "Map pk âm (Map hiện tại: ";
        labels[12] = ")";
        labels[13] = "Khu chờ pk âm (Khu hiện tại: ";
        labels[14] = ")";
        labels[15] = "Khu đánh pk âm: ";
        labels[16] = "Toạ độ X (Vị trí X hiện tại: ";
        labels[17] = ")";
        labels[18] = "Toạ độ Y (Vị trí Y hiện tại: ";
        labels[19] = ")";
        labels[20] = "Lưu";
        labels[3] = "Huỷ";
        labels[21] = "Đã lưu thành công!";
        // Save and load use separate entries holding the same key string, so both reach one
        // record.
        labels[22] = "MenuPKAmDataV2";
        labels[23] = "MenuPKAmDataV2";
    }

    private static void initConstants() {
        constants = new int[25];
        constants[0] = (42 ^ 106 ^ (121 ^ 53)) & (2 ^ 36 ^ (159 ^ 181) ^ -1);
        constants[1] = 166 ^ 196;
        constants[2] = 22 ^ 80;
        constants[3] = 146 ^ 157;
        constants[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
        constants[5] = -(~5402 & 5947) & (~12291 & 14335);
        constants[6] = -(~4361 & 14829) & (~5376 & 16371);
        constants[7] = 1 ^ 0;
        constants[8] = 2;
        constants[9] = 3;
        constants[10] = 192 ^ 144 ^ (42 ^ 126);
        constants[11] = 106 ^ 111;
        constants[12] = 70 ^ 64;
        constants[13] = 140 ^ 139;
        constants[14] = 86 ^ 8 ^ (231 ^ 177);
        constants[15] = 171 ^ 187 ^ (146 ^ 139);
        constants[16] = 67 ^ 73;
        constants[17] = 116 ^ 99 ^ (74 ^ 86);
        constants[18] = 143 ^ 131;
        constants[19] = 85 ^ 88;
        constants[20] = 152 ^ 150;
        constants[21] = 83 ^ 67;
        constants[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
        constants[23] = 215 ^ 197;
        constants[24] = 28 ^ 46 ^ (185 ^ 152);
    }

    public PkSettingsMenu() {

    }

    /**
     * Creates the instance lazily; it holds only UI state, since the settings themselves live in
     * static fields.
     */
    public static PkSettingsMenu getInstance() {
        if(instance == null) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }

    /**
     * Builds a new form and new commands on each call. The map, area and coordinate labels append
     * the game's current values for reference, while the fields start from the saved settings.
     */
    public void buildForm() {
        form = new Form(labels[0]);
        // Exclusive choice of two options with labels[9] at index constants[7] (1); selecting that
        // index means enabled.
        autoToggle = new ChoiceGroup(labels[7], constants[7], new String[]{labels[8], labels[9]}, null);
        autoToggle.setSelectedIndex(autoEnabled ? constants[7] : constants[0], constants[7] != 0);

        // All fields use the NUMERIC constraint. The percent field allows 2 characters, and the
        // map and area fields allow 3.
        percentField = new TextField(labels[10], String.valueOf(percent), constants[8], constants[8]);
        mapField = new TextField(labels[11] + GameState.flags + labels[12], String.valueOf(mapId), constants[9], constants[8]);
        waitField = new TextField(labels[13] + GameState.dirIndex + labels[14], String.valueOf(waitArea), constants[9], constants[8]);
        fightField = new TextField(labels[15], String.valueOf(fightArea), constants[9], constants[8]);
        coordXField = new TextField(labels[16] + Player.getInstance().posX + labels[17], String.valueOf(coordX), constants[11], constants[8]);
        coordYField = new TextField(labels[18] + Player.getInstance().posY + labels[19], String.valueOf(coordY), constants[11], constants[8]);

        form.append(autoToggle);
        form.append(percentField);
        form.append(mapField);
        form.append(waitField);
        form.append(fightField);
        form.append(coordXField);
        form.append(coordYField);

        saveCommand = new Command(labels[20], constants[10], constants[0]);
        cancelCommand = new Command(labels[3], constants[10], constants[7]);

        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command command, Displayable dsplbl) {
        if(command == saveCommand) {
            try {
                // All six fields are parsed before any setting changes. One bad value, such as an
                // empty field, aborts the save with every setting left as it was and no notice.
                int newPercent = Integer.parseInt(percentField.getString());
                int newMapId = Integer.parseInt(mapField.getString());
                int newWaitArea = Integer.parseInt(waitField.getString());
                int newFightArea = Integer.parseInt(fightField.getString());
                int newCoordX = Integer.parseInt(coordXField.getString());
                int newCoordY = Integer.parseInt(coordYField.getString());
                // Index constants[7] is the second option, labels[9].
                autoEnabled = autoToggle.isSelected(constants[7]);
                percent = newPercent;
                mapId = newMapId;
                waitArea = newWaitArea;
                fightArea = newFightArea;
                coordX = newCoordX;
                coordY = newCoordY;
                saveSettings();
                Notifier.show(labels[21]);
            } catch (NumberFormatException e) {

            }
        }
        // Runs for both save and cancel, and also after a failed parse.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
    }

    /**
     * Writes a boolean and then six ints in this order. loadSettings reads the same order, so
     * adding a field means changing both. Errors are swallowed.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeBoolean(autoEnabled);
            dos.writeInt(percent);
            dos.writeInt(mapId);
            dos.writeInt(waitArea);
            dos.writeInt(fightArea);
            dos.writeInt(coordX);
            dos.writeInt(coordY);
            dos.flush();
            baos.flush();
            Storage.save(labels[22], baos.toByteArray());
        } catch (Exception e) {

        }
    }

    /**
     * Reads the fields one by one. If the record is missing or shorter than expected, the
     * exception is swallowed and any field not yet read keeps its current value.
     */
    public static void loadSettings() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(labels[23]));
            DataInputStream dis = new DataInputStream(bais);
            autoEnabled = dis.readBoolean();
            percent = dis.readInt();
            mapId = dis.readInt();
            waitArea = dis.readInt();
            fightArea = dis.readInt();
            coordX = dis.readInt();
            coordY = dis.readInt();
            dis.close();
            bais.close();
        } catch (Exception e) {

        }
    }

    /**
     * Resets settings to zero rather than to the constant defaults, and nulls labels and
     * constants. buildForm and saveSettings therefore need cinitclone to run again first.
     */
    public static void clears() {
        autoEnabled = false;
        percent = 0;
        mapId = 0;
        waitArea = 0;
        fightArea = 0;
        coordX = 0;
        coordY = 0;
        instance = null;
        constants = null;
        labels = null;
    }

}
