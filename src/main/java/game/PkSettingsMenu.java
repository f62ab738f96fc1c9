/*
 * Holds the settings for an automatic PK routine in public static fields that other code reads,
 * and lets the player edit them on a form. The settings are an on/off switch, a percentage, a map,
 * wait and fight zones, and X/Y coordinates. Class setup fills the fields with defaults, then
 * overwrites them from the stored record. buildForm shows the current values, and the Save command
 * parses them, updates the statics and writes them back with saveSettings. loadSettings reads the
 * same fixed order: one boolean, then six ints.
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
    private static int[] constIdx;
    private static String[] labels;

    /**
     * Off by default. It is set from the form's second choice and stored as the record's first
     * field.
     */
    public static boolean autoEnabled;
    /**
     * Defaults from cinitclone are percent 98, mapId 70, waitZone 15, fightZone 25, posX 1500 and
     * posY 528. Each is replaced when a saved record loads.
     */
    public static int percent, mapId, waitZone, fightZone, posX, posY;

    private Form form;
    private ChoiceGroup autoToggle;
    private TextField percentField, mapField, waitField, fightField, xField, yField;
    private Command saveCommand, cancelCommand;

    private static PkSettingsMenu instance;

    static {
        Static.regClass(266);
        cinitclone();
    }

    private static void initLabels() {
        // The array has 19 slots, from constIdx[24]. The entries at constIdx[22] and constIdx[23]
        // both hold the record name used by saveSettings and loadSettings, so they must stay equal
        // for saved settings to load back.
        labels = new String[constIdx[24]];

        labels[constIdx[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m"; // Menu Cài Đặt PK Âm
        labels[constIdx[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: "; // Tự động đi pk âm:
        labels[constIdx[8]] = "T\u1eaft"; // Tắt
        labels[constIdx[9]] = "B\u1eadt"; // Bật
        labels[constIdx[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: "; // Phần trăm đi pk âm:
        labels[constIdx[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: "; // Map pk âm (Map hiện tại:
        labels[constIdx[12]] = ")";
        labels[constIdx[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: "; // Khu chờ pk âm (Khu hiện tại:
        labels[constIdx[14]] = ")";
        labels[constIdx[15]] = "Khu \u0111\u00e1nh pk \u00e2m: "; // Khu đánh pk âm:
        labels[constIdx[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: "; // Toạ độ X (Vị trí X hiện tại:
        labels[constIdx[17]] = ")";
        labels[constIdx[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: "; // Toạ độ Y (Vị trí Y hiện tại:
        labels[constIdx[19]] = ")";
        labels[constIdx[20]] = "L\u01b0u"; // Lưu
        labels[constIdx[3]] = "Hu\u1ef7"; // Huỷ
        labels[constIdx[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!"; // Đã lưu thành công!
        labels[constIdx[22]] = "MenuPKAmDataV2";
        labels[constIdx[23]] = "MenuPKAmDataV2";
    }

    private static void initConstants() {
        constIdx = new int[25];
        constIdx[0] = 0;
        constIdx[1] = 98;
        constIdx[2] = 70;
        constIdx[3] = 15;
        constIdx[4] = 25;
        constIdx[5] = 1500;
        constIdx[6] = 528;
        constIdx[7] = 1;
        constIdx[8] = 2;
        constIdx[9] = 3;
        constIdx[10] = 4;
        constIdx[11] = 5;
        constIdx[12] = 6;
        constIdx[13] = 7;
        constIdx[14] = 8;
        constIdx[15] = 9;
        constIdx[16] = 10;
        constIdx[17] = 11;
        constIdx[18] = 12;
        constIdx[19] = 13;
        constIdx[20] = 14;
        constIdx[21] = 16;
        constIdx[22] = 17;
        constIdx[23] = 18;
        constIdx[24] = 19;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
        // !equals(0, 0) is false, so automation starts off.
        autoEnabled = !equals(constIdx[0], constIdx[0]);
        percent = constIdx[1];
        mapId = constIdx[2];
        waitZone = constIdx[3];
        fightZone = constIdx[4];
        posX = constIdx[5];
        posY = constIdx[6];
        // This call must come after initLabels, because loadSettings takes its record name from
        // labels.
        loadSettings(); // Load if available
    }

    public static PkSettingsMenu getInstance() {
        // Created on the first request and reused after that.
        if (isNull(instance)) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }

    public void buildForm() {
        form = new Form(labels[constIdx[0]]);

        autoToggle = new ChoiceGroup(labels[constIdx[7]], constIdx[7],
                new String[]{labels[constIdx[8]], labels[constIdx[9]]}, null);
        // Selects index 1 (On) when autoEnabled is true and index 0 (Off) otherwise. For example,
        // true gives 1, which is not 0, so constIdx[7], that is 1, is selected.
        autoToggle.setSelectedIndex(equals(autoEnabled ? 1 : 0, constIdx[0]) ? constIdx[0] : constIdx[7], !equals(constIdx[7], constIdx[0]));

        // Maximum lengths are 2 for the percent, 3 for the map and zones, and 5 for X and Y, all
        // with constraint value 2.
        percentField = new TextField(labels[constIdx[10]],
                String.valueOf(percent), constIdx[8], constIdx[8]);
        // The labels include the current map, zone and player position, for example "(Map hiện
        // tại: 21)", so the player can copy the present values into the fields.
        mapField = new TextField(labels[constIdx[11]] + MapInfo.mapId
                + labels[constIdx[12]], String.valueOf(mapId),
                constIdx[9], constIdx[8]);
        waitField = new TextField(labels[constIdx[13]] + MapInfo.zoneId
                + labels[constIdx[14]], String.valueOf(waitZone),
                constIdx[9], constIdx[8]);
        fightField = new TextField(labels[constIdx[15]],
                String.valueOf(fightZone), constIdx[9], constIdx[8]);
        xField = new TextField(labels[constIdx[16]] + (Player.getCurrent()).posX
                + labels[constIdx[17]], String.valueOf(posX), constIdx[11],
                constIdx[8]);
        yField = new TextField(labels[constIdx[18]] + (Player.getCurrent()).posY
                + labels[constIdx[19]], String.valueOf(posY), constIdx[11],
                constIdx[8]);

        form.append(autoToggle);
        form.append(percentField);
        form.append(mapField);
        form.append(waitField);
        form.append(fightField);
        form.append(xField);
        form.append(yField);

        // Both commands use type 4. Save has priority 0 and Cancel has priority 1.
        saveCommand = new Command(labels[constIdx[20]], constIdx[10],
                constIdx[0]);
        cancelCommand = new Command(labels[constIdx[3]], constIdx[10],
                constIdx[7]);

        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command cmd, Displayable d) {
        if (equals(cmd, saveCommand)) {
            try {
                // All six fields are parsed before any static changes. One bad entry throws
                // NumberFormatException and leaves every setting unchanged, with nothing saved and
                // no notice shown.
                int newPercent = Integer.parseInt(percentField.getString());
                int newMap = Integer.parseInt(mapField.getString());
                int newWait = Integer.parseInt(waitField.getString());
                int newFight = Integer.parseInt(fightField.getString());
                int newX = Integer.parseInt(xField.getString());
                int newY = Integer.parseInt(yField.getString());
                // The second choice is On, so isSelected(1) gives the new switch state.
                autoEnabled = autoToggle.isSelected(constIdx[7]);
                percent = newPercent;
                mapId = newMap;
                waitZone = newWait;
                fightZone = newFight;
                posX = newX;
                posY = newY;
                saveSettings();
                Notifier.show(labels[constIdx[21]]);
            } catch (NumberFormatException e) {
            }
        }
        // Runs after a successful Save, a failed Save and Cancel alike, so the form always closes
        // back to the main menu.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.instance);
    }

    /**
     * The write order here is the record format, and loadSettings must read fields in the same
     * order. Any exception is ignored without a message.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(baos);
            out.writeBoolean(autoEnabled);
            out.writeInt(percent);
            out.writeInt(mapId);
            out.writeInt(waitZone);
            out.writeInt(fightZone);
            out.writeInt(posX);
            out.writeInt(posY);
            out.flush();
            baos.flush();
            RecordStorage.save(labels[constIdx[22]], baos
                    .toByteArray());
        } catch (Exception e) {
        }
    }

    /**
     * Fields are assigned as they are read. A record that ends early updates only the leading
     * fields before the exception is ignored, and a failed load keeps the earlier values.
     */
    public static void loadSettings() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage
                    .load(labels[constIdx[23]]));
            DataInputStream in = new DataInputStream(bais);
            autoEnabled = in.readBoolean();
            percent = in.readInt();
            mapId = in.readInt();
            waitZone = in.readInt();
            fightZone = in.readInt();
            posX = in.readInt();
            posY = in.readInt();
            in.close();
            bais.close();
        } catch (Exception e) {
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Resets the settings to 0 and false and sets the tables to null. cinitclone must run again
     * before buildForm or saveSettings, since both read labels and constIdx.
     */
    public static void clears() {
        mapId = 0;
        posX = 0;
        constIdx = null;
        fightZone = 0;
        labels = null;
        waitZone = 0;
        percent = 0;
        instance = null;
        posY = 0;
        autoEnabled = false;
    }

    private static boolean lt(int i, int molt) {
        return i < molt;
    }

    private static boolean equals(int i, int molt) {
        return i == molt;
    }

    /**
     * Compares by identity, which tells the form's own Save command apart from any other command.
     */
    private static boolean equals(Object o1, Object o2) {
        return o1 == o2;
    }
}
