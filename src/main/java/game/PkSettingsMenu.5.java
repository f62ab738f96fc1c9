/*
 * Keeps settings for an automatic PK mode in public static fields, edits them through a form and
 * persists them in RecordStorage. The static initializer sets default values and then calls
 * loadSettings, so a stored record replaces the defaults. showForm builds a fresh form from the
 * current fields, with the current map, zone and player position in the labels, and commandAction
 * parses every field before assigning any, saves, and returns to the game canvas. saveSettings and
 * loadSettings share one record name and one field order: a boolean followed by six ints.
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

public class PkSettingsMenu implements CommandListener {
    private Form form;
    private ChoiceGroup autoChoice;
    private TextField percentField;
    private TextField mapField;
    private TextField waitField;
    private TextField fightField;
    private TextField xField;
    private TextField yField;
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * Static so other code reads the settings without an instance; defaults come from cinitclone.
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapId;
    public static int waitZone;
    public static int fightZone;
    public static int xCoord;
    public static int yCoord;
    /**
     * Holds the default setting values at indexes 1 to 6 alongside string indexes and form
     * arguments.
     */
    private static int[] ints;
    private static String[] strings;
    private static PkSettingsMenu instance;

    static {
        Static.regClass(266);
        cinitclone();
    }

    private static boolean isSameRef(Object o, Object o2) {
        return o == o2;
    }

    public void showForm() {
        this.form = new Form(strings[ints[0]]);
        // ChoiceGroup type 1 is Choice.EXCLUSIVE, with "Tắt" at index 0 and "Bật" at index 1.
        this.autoChoice = new ChoiceGroup(strings[ints[7]], ints[7],
                new String[]{strings[ints[8]], strings[ints[9]]}, null);
        // The ternaries reduce to selecting index 1 when autoEnabled is true and index 0
        // otherwise.
        this.autoChoice.setSelectedIndex(isZero(autoEnabled ? ints[7] : ints[0]) ? ints[0] : ints[7], ints[7] != 0);
        // TextField.NUMERIC (2) with at most two characters.
        this.percentField = new TextField(strings[ints[10]], String.valueOf(percent), ints[8], ints[8]);
        // The label includes the current map id so the user can compare it; the field allows three
        // characters.
        this.mapField = new TextField(new StringBuffer().append(strings[ints[11]]).append(TileMap.mapId).append(strings[ints[12]]).toString(),
                String.valueOf(mapId), ints[9], ints[8]);
        this.waitField = new TextField(new StringBuffer().append(strings[ints[13]]).append(TileMap.zoneId).append(strings[ints[14]]).toString(),
                String.valueOf(waitZone), ints[9], ints[8]);
        this.fightField = new TextField(strings[ints[15]], String.valueOf(fightZone), ints[9], ints[8]);
        // Coordinate fields allow five characters; labels show the player's current position.
        this.xField = new TextField(new StringBuffer().append(strings[ints[16]]).append(Player.getInstance().posX).append(strings[ints[17]]).toString(),
                String.valueOf(xCoord), ints[11], ints[8]);
        this.yField = new TextField(new StringBuffer().append(strings[ints[18]]).append(Player.getInstance().posY).append(strings[ints[19]]).toString(),
                String.valueOf(yCoord), ints[11], ints[8]);
        this.form.append(this.autoChoice);
        this.form.append(this.percentField);
        this.form.append(this.mapField);
        this.form.append(this.waitField);
        this.form.append(this.fightField);
        this.form.append(this.xField);
        this.form.append(this.yField);
        // Type 4 is Command.OK; save has priority 0 and cancel priority 1.
        this.saveCommand = new Command(strings[ints[20]], ints[10], ints[0]);
        this.cancelCommand = new Command(strings[ints[3]], ints[10], ints[7]);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }

    /**
     * Reads in the order saveSettings writes. A missing or short record is swallowed; fields read
     * before the failure keep their loaded values and the rest keep their previous ones.
     */
    public static void loadSettings() {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.loadData(strings[ints[23]]));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            autoEnabled = dataInputStream.readBoolean();
            percent = dataInputStream.readInt();
            mapId = dataInputStream.readInt();
            waitZone = dataInputStream.readInt();
            fightZone = dataInputStream.readInt();
            xCoord = dataInputStream.readInt();
            yCoord = dataInputStream.readInt();
            dataInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
        }
    }

    /**
     * Defaults are assigned before loadSettings so they remain when no record exists; reversing
     * the order would overwrite loaded values with defaults.
     */
    public static void cinitclone() {
        initInts();
        initStrings();
        autoEnabled = ints[0] != 0;
        percent = ints[1];
        mapId = ints[2];
        waitZone = ints[3];
        fightZone = ints[4];
        xCoord = ints[5];
        yCoord = ints[6];
        loadSettings();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static void initStrings() {
        strings = new String[ints[24]];
        strings[ints[0]] = "Menu Cài Đặt PK Âm"; //$NON-NLS-1$
        strings[ints[7]] = "Tự động đi pk âm: "; //$NON-NLS-1$
        strings[ints[8]] = "Tắt"; //$NON-NLS-1$
        strings[ints[9]] = "Bật"; //$NON-NLS-1$
        strings[ints[10]] = "Phần trăm đi pk âm: "; //$NON-NLS-1$
        strings[ints[11]] = "Map pk âm (Map hiện tại: "; //$NON-NLS-1$
        strings[ints[12]] = ")"; //$NON-NLS-1$
        strings[ints[13]] = "Khu chờ pk âm (Khu hiện tại: "; //$NON-NLS-1$
        strings[ints[14]] = ")"; //$NON-NLS-1$
        strings[ints[15]] = "Khu đánh pk âm: "; //$NON-NLS-1$
        strings[ints[16]] = "Toạ độ X (Vị trí X hiện tại: "; //$NON-NLS-1$
        strings[ints[17]] = ")"; //$NON-NLS-1$
        strings[ints[18]] = "Toạ độ Y (Vị trí Y hiện tại: "; //$NON-NLS-1$
        strings[ints[19]] = ")"; //$NON-NLS-1$
        strings[ints[20]] = "Lưu"; //$NON-NLS-1$
        strings[ints[3]] = "Huỷ"; //$NON-NLS-1$
        strings[ints[21]] = "Đã lưu thành công!"; //$NON-NLS-1$
        strings[ints[22]] = "MenuPKAmDataV2"; //$NON-NLS-1$
        strings[ints[23]] = "MenuPKAmDataV2"; //$NON-NLS-1$
    }

    /**
     * Created on first call; only the form and its fields are per instance, the settings
     * themselves are static.
     */
    public static PkSettingsMenu getInstance() {
        if (isNull(instance)) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }

    private static void initInts() {
        ints = new int[25];
        ints[0] = 0;
        ints[1] = 98;
        ints[2] = 70;
        ints[3] = 15;
        ints[4] = 25;
        ints[5] = 1500;
        ints[6] = 528;
        ints[7] = 1;
        ints[8] = 2;
        ints[9] = 3;
        ints[10] = 4;
        ints[11] = 5;
        ints[12] = 6;
        ints[13] = 7;
        ints[14] = 8;
        ints[15] = 9;
        ints[16] = 10;
        ints[17] = 11;
        ints[18] = 12;
        ints[19] = 13;
        ints[20] = 14;
        ints[21] = 16;
        ints[22] = 17;
        ints[23] = 18;
        ints[24] = 19;
    }

    /**
     * Field order here must match loadSettings exactly, since the record carries no tags; errors
     * are swallowed.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeBoolean(autoEnabled);
            dataOutputStream.writeInt(percent);
            dataOutputStream.writeInt(mapId);
            dataOutputStream.writeInt(waitZone);
            dataOutputStream.writeInt(fightZone);
            dataOutputStream.writeInt(xCoord);
            dataOutputStream.writeInt(yCoord);
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            RecordStorage.saveData(strings[ints[22]], byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
        }
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (isSameRef(command, this.saveCommand)) {
            try {
                // An empty or non-numeric field throws here, before anything changes,
                // and nothing is saved.
                int newPercent = Integer.parseInt(this.percentField.getString());
                int newMapId = Integer.parseInt(this.mapField.getString());
                int newWaitZone = Integer.parseInt(this.waitField.getString());
                int newFightZone = Integer.parseInt(this.fightField.getString());
                int newXCoord = Integer.parseInt(this.xField.getString());
                int newYCoord = Integer.parseInt(this.yField.getString());
                // Index 1 is the "Bật" choice.
                autoEnabled = this.autoChoice.isSelected(ints[7]);
                percent = newPercent;
                mapId = newMapId;
                waitZone = newWaitZone;
                fightZone = newFightZone;
                xCoord = newXCoord;
                yCoord = newYCoord;
                saveSettings();
                Notifier.show(strings[ints[21]]);
            } catch (NumberFormatException e) {
            }
        }
        // Runs after a save, a failed parse or cancel, so every command closes the form.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Resets settings to zero rather than to the defaults; cinitclone must run again before
     * showForm, loadSettings or saveSettings use the tables.
     */
    public static void clears() {
        autoEnabled = false;
        percent = 0;
        mapId = 0;
        waitZone = 0;
        fightZone = 0;
        xCoord = 0;
        yCoord = 0;
        ints = null;
        strings = null;
        instance = null;
    }
}
