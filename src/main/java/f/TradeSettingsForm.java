package f;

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

/**
 * Singleton form. The static fields hold the settings, which persist under the "TradeSetting"
 * record.
 */
public class TradeSettingsForm implements CommandListener {
    public static String characterName;
    public static int mapId;
    public static int areaId;
    private static String[] labels;
    private static int[] intConsts;
    private Form form;
    private TextField nameField;
    private TextField mapField;
    private TextField areaField;
    private Command saveCommand;
    private Command exitCommand;
    private static TradeSettingsForm instance;

    static {
        Static.regClass(69);
        TradeSettingsForm.cinitclone();
    }

    public static TradeSettingsForm getInstance() {
        if (isNull(instance)) instance = new TradeSettingsForm();
        return instance;
    }

    public static void cinitclone() {
        // initConstants must come first because initLabels sizes and indexes labels from
        // intConsts.
        initConstants();
        initLabels();
        // Defaults are set before loadSettings, so they remain when nothing is stored.
        characterName = labels[intConsts[0]];
        mapId = intConsts[1];
        areaId = intConsts[2];
        loadSettings();
    }

    private static void initConstants() {
        intConsts = new int[13];
        intConsts[0] = (0x25 ^ 0x2d) & ~(0x55 ^ 0x5d);
        intConsts[1] = 0x96 ^ 0x80;
        intConsts[2] = 0x7d ^ 0x60;
        intConsts[3] = " ".length();
        intConsts[4] = "  ".length();
        intConsts[5] = "   ".length() ^ (0x5a ^ 0x6c) ^ (0xf ^ 0x2e);
        intConsts[6] = "   ".length();
        intConsts[7] = 5 ^ 0;
        intConsts[8] = 0xc2 ^ 0xc6;
        intConsts[9] = 96 + 63 - 62 + 12 ^ 68 + 26 - 59 + 72;
        intConsts[10] = 39 + 22 - 8 + 49 ^ 40 + 41 - -28 - 12;
        intConsts[11] = 122 + 52 - 85 + 104 ^ 87 + 115 - 79 + 78;
        intConsts[12] = 0x3c ^ 0x35;
    }

    private static void initLabels() {
        labels = new String[intConsts[12]];
        labels[intConsts[0]] = "";
        labels[intConsts[3]] = "Menu Cài Đặt Giao Dịch";
        labels[intConsts[4]] = "Tên nhân vật";
        labels[intConsts[6]] = "Map";
        labels[intConsts[8]] = "Khu";
        labels[intConsts[7]] = "Lưu";
        labels[intConsts[9]] = "Thoát";
        labels[intConsts[10]] = "TradeSetting";
        labels[intConsts[11]] = "TradeSetting";
    }

    public void buildForm() {
        form = new Form(labels[intConsts[3]]);
        // Name allows up to 20 characters of any input (constraint 0, ANY). Map and area take up
        // to 5 NUMERIC (2) characters.
        nameField = new TextField(labels[intConsts[4]], characterName, intConsts[5], intConsts[0]);
        mapField = new TextField(labels[intConsts[6]], String.valueOf(mapId), intConsts[7], intConsts[4]);
        areaField = new TextField(labels[intConsts[8]], String.valueOf(areaId), intConsts[7], intConsts[4]);
        // Both commands are type 4 (OK). Save has priority 0 and exit has 1.
        saveCommand = new Command(labels[intConsts[7]], intConsts[8], intConsts[0]);
        exitCommand = new Command(labels[intConsts[9]], intConsts[8], intConsts[3]);
        form.append(nameField);
        form.append(mapField);
        form.append(areaField);
        form.addCommand(saveCommand);
        form.addCommand(exitCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    public void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            characterName = nameField.getString();
            try {
                // A failed parse, such as an empty field or a lone minus sign, keeps the previous
                // value. The name is taken as typed.
                mapId = Integer.parseInt(mapField.getString());
            } catch (NumberFormatException e) {
            }
            try {
                areaId = Integer.parseInt(areaField.getString());
            } catch (NumberFormatException e) {
            }
            saveSettings();
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
    }

    private static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // Write order must match loadSettings: UTF name, then map int, then area int.
            dos.writeUTF(characterName);
            dos.writeInt(mapId);
            dos.writeInt(areaId);

            dos.flush();
            baos.flush();

            // Any exception is swallowed, so a failed save leaves only the in-memory values
            // changed.
            StorageUtil.save(labels[intConsts[10]], baos.toByteArray());
        } catch (Exception e) {
        }
    }

    private static void loadSettings() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(
                StorageUtil.load(labels[intConsts[11]])
            );
            DataInputStream dis = new DataInputStream(bais);

            // Fields are assigned as read. A record cut short after the name updates characterName
            // but keeps the old map and area.
            characterName = dis.readUTF();
            mapId = dis.readInt();
            areaId = dis.readInt();

            dis.close();
            bais.close();
        } catch (Exception e) {
        }
    }

    public static void clears() {
        characterName = null;
        mapId = 0;
        areaId = 0;
        labels = null;
        intConsts = null;
        instance = null;
    }

    private static boolean isNull(Object obj) { return obj == null; }
    private static boolean isSame(Object o1, Object o2) { return o1 == o2; }
    private static boolean isLess(int a, int b) { return a < b; }
}
