/*
 * Holds the auto-fight settings as static fields, stores them as one record and edits them through
 * a form. The static initializer sets defaults from the constant table, then overwrites them with
 * whatever loadSettings can read. buildForm shows the current values in labelled fields, with some
 * labels also showing live values from MapInfo and MainChar. On Save, commandAction parses every
 * field, updates the statics, writes them with saveSettings and logs a confirmation. Every command
 * then returns to the main menu.
 */
package b;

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

public class PkAmMenu implements CommandListener {
    // Cài đặt
    public static boolean autoFight;
    /**
     * saveSettings and loadSettings handle these fields only as a block, in the order autoFight,
     * percent, mapId, waitZone, fightZone, xCoord, yCoord. Both methods must keep that order and
     * those types.
     */
    public static int percent;
    public static int mapId;
    public static int waitZone;
    public static int fightZone;
    public static int xCoord;
    public static int yCoord;

    // Singleton instance
    private static PkAmMenu instance;

    private static int[] intConstants;
    private static String[] strings;

    // UI components
    private Form form;
    /**
     * These widgets belong to the latest form from buildForm, and commandAction reads them from
     * there.
     */
    private ChoiceGroup autoFightChoice;
    private TextField percentField;
    private TextField mapField;
    private TextField waitField;
    private TextField fightZoneField;
    private TextField xField;
    private TextField yField;

    // Command
    private Command saveCommand;
    /**
     * Both commands are created anew on each buildForm call. Because commandAction matches by
     * identity, only the current form's save command triggers saving.
     */
    private Command cancelCommand;

    static {
        Static.regClass(266);
        // Settings are loaded as soon as the class is initialised, before any form is shown.
        cinitclone();
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public void buildForm() {
        form = new Form(PkAmMenu.strings[intConstants[0]]);

        // Tạo ChoiceGroup cho option bật/tắt auto pk âm
        autoFightChoice = new ChoiceGroup(
                PkAmMenu.strings[intConstants[7]],
                PkAmMenu.intConstants[7],
                new String[]{PkAmMenu.strings[intConstants[8]], PkAmMenu.strings[intConstants[9]]},
                null
        );
        // The choice group is exclusive (type 1) with "Tắt" (Off) and "Bật" (On); On, at index 1,
        // is preselected when autoFight is true.
        autoFightChoice.setSelectedIndex((isZero(autoFight ? 1 : 0)) ? PkAmMenu.intConstants[0] : PkAmMenu.intConstants[7], PkAmMenu.intConstants[7] != 0);

        // Tạo các TextField cho các cài đặt
        percentField = new TextField(
                PkAmMenu.strings[intConstants[10]],
                String.valueOf(percent),
                PkAmMenu.intConstants[8],
                PkAmMenu.intConstants[8]
        );

        // The percent field above allows at most two characters, and the map, wait-zone and
        // fight-zone fields allow three. All use the NUMERIC constraint (2), so a percent of 100
        // cannot be typed. The map and wait-zone labels append MapInfo.flags and MapInfo.direction
        // as the current values. Those values are read once when the form is built and do not
        // refresh.
        mapField = new TextField(
                String.valueOf(new StringBuilder(PkAmMenu.strings[intConstants[11]]).append(MapInfo.flags).append(PkAmMenu.strings[intConstants[12]])),
                String.valueOf(mapId),
                PkAmMenu.intConstants[9],
                PkAmMenu.intConstants[8]
        );

        waitField = new TextField(
                String.valueOf(new StringBuilder(PkAmMenu.strings[intConstants[13]]).append(MapInfo.direction).append(PkAmMenu.strings[intConstants[14]])),
                String.valueOf(waitZone),
                PkAmMenu.intConstants[9],
                PkAmMenu.intConstants[8]
        );

        fightZoneField = new TextField(
                PkAmMenu.strings[intConstants[15]],
                String.valueOf(fightZone),
                PkAmMenu.intConstants[9],
                PkAmMenu.intConstants[8]
        );

        // The labels show MainChar's posX and posY as they were at build time, so the present
        // coordinates can be typed into the fields.
        xField = new TextField(
                String.valueOf(new StringBuilder(PkAmMenu.strings[intConstants[16]]).append(MainChar.getInstance().posX).append(PkAmMenu.strings[intConstants[17]])),
                String.valueOf(xCoord),
                PkAmMenu.intConstants[11],
                PkAmMenu.intConstants[8]
        );

        yField = new TextField(
                String.valueOf(new StringBuilder(PkAmMenu.strings[intConstants[18]]).append(MainChar.getInstance().posY).append(PkAmMenu.strings[intConstants[19]])),
                String.valueOf(yCoord),
                PkAmMenu.intConstants[11],
                PkAmMenu.intConstants[8]
        );

        // Thêm các component vào form
        form.append(autoFightChoice);
        form.append(percentField);
        form.append(mapField);
        form.append(waitField);
        form.append(fightZoneField);
        form.append(xField);
        form.append(yField);

        // Tạo command
        saveCommand = new Command(PkAmMenu.strings[intConstants[20]], PkAmMenu.intConstants[10], PkAmMenu.intConstants[0]);
        cancelCommand = new Command(PkAmMenu.strings[intConstants[3]], PkAmMenu.intConstants[10], PkAmMenu.intConstants[7]);

        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    public static void cinitclone() {
        // Defaults come from intConstants[1] to intConstants[6]. loadSettings then replaces them
        // only as far as the stored record can be read. This method creates neither the form nor
        // the instance.
        initConstants();
        initStrings();
        autoFight = PkAmMenu.intConstants[0] != 0;
        percent = PkAmMenu.intConstants[1];
        mapId = PkAmMenu.intConstants[2];
        waitZone = PkAmMenu.intConstants[3];
        fightZone = PkAmMenu.intConstants[4];
        xCoord = PkAmMenu.intConstants[5];
        yCoord = PkAmMenu.intConstants[6];
        // tải cài đặt
        loadSettings();
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static void initStrings() {
        PkAmMenu.strings = new String[PkAmMenu.intConstants[24]];
        PkAmMenu.strings[PkAmMenu.intConstants[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        PkAmMenu.strings[PkAmMenu.intConstants[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        PkAmMenu.strings[PkAmMenu.intConstants[8]] = "T\u1eaft";
        PkAmMenu.strings[PkAmMenu.intConstants[9]] = "B\u1eadt";
        PkAmMenu.strings[PkAmMenu.intConstants[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        PkAmMenu.strings[PkAmMenu.intConstants[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        PkAmMenu.strings[PkAmMenu.intConstants[12]] = ")";
        PkAmMenu.strings[PkAmMenu.intConstants[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        PkAmMenu.strings[PkAmMenu.intConstants[14]] = ")";
        PkAmMenu.strings[PkAmMenu.intConstants[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        PkAmMenu.strings[PkAmMenu.intConstants[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        PkAmMenu.strings[PkAmMenu.intConstants[17]] = ")";
        PkAmMenu.strings[PkAmMenu.intConstants[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        PkAmMenu.strings[PkAmMenu.intConstants[19]] = ")";
        PkAmMenu.strings[PkAmMenu.intConstants[20]] = "L\u01b0u";
        PkAmMenu.strings[PkAmMenu.intConstants[3]] = "Hu\u1ef7";
        PkAmMenu.strings[PkAmMenu.intConstants[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        // The save key and the load key get identical text, so saveSettings and loadSettings
        // address the same record.
        PkAmMenu.strings[PkAmMenu.intConstants[22]] = "MenuPKAmDataV2";
        PkAmMenu.strings[PkAmMenu.intConstants[23]] = "MenuPKAmDataV2";
    }

    // Phương thức để lấy thể hiện singleton
    public static PkAmMenu getInstance() {
        // Created lazily on the first call, because the static initializer does not create it;
        // after clears, the next call makes a fresh one.
        if (isNull(instance)) {
            instance = new PkAmMenu();
        }
        return instance;
    }

    private static void initConstants() {
        PkAmMenu.intConstants = new int[25];
        PkAmMenu.intConstants[0] = (0x2A ^ 0x6A ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9F ^ 0xB5) ^ -" ".length());
        PkAmMenu.intConstants[1] = 0xA6 ^ 0xC4;
        PkAmMenu.intConstants[2] = 0x16 ^ 0x50;
        PkAmMenu.intConstants[3] = 0x92 ^ 0x9D;
        PkAmMenu.intConstants[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
        PkAmMenu.intConstants[5] = -(~0x151A & 0x173B) & (~0x3003 & 0x37FF);
        PkAmMenu.intConstants[6] = -(~0x1109 & 0x39ED) & (~0x1500 & 0x3FF3);
        PkAmMenu.intConstants[7] = " ".length();
        PkAmMenu.intConstants[8] = "  ".length();
        PkAmMenu.intConstants[9] = "   ".length();
        PkAmMenu.intConstants[10] = 0xC0 ^ 0x90 ^ (0x2A ^ 0x7E);
        PkAmMenu.intConstants[11] = 0x6A ^ 0x6F;
        PkAmMenu.intConstants[12] = 0x46 ^ 0x40;
        PkAmMenu.intConstants[13] = 0x8C ^ 0x8B;
        PkAmMenu.intConstants[14] = 0x56 ^ 8 ^ (0xE7 ^ 0xB1);
        PkAmMenu.intConstants[15] = 0xAB ^ 0xBB ^ (0x92 ^ 0x8B);
        PkAmMenu.intConstants[16] = 0x43 ^ 0x49;
        PkAmMenu.intConstants[17] = 0x74 ^ 0x63 ^ (0x4A ^ 0x56);
        PkAmMenu.intConstants[18] = 0x8F ^ 0x83;
        PkAmMenu.intConstants[19] = 0x55 ^ 0x58;
        PkAmMenu.intConstants[20] = 0x98 ^ 0x96;
        PkAmMenu.intConstants[21] = 0x53 ^ 0x43;
        PkAmMenu.intConstants[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
        PkAmMenu.intConstants[23] = 0xD7 ^ 0xC5;
        PkAmMenu.intConstants[24] = 0x1C ^ 0x2E ^ (0xB9 ^ 0x98);
    }

    // Lưu cài đặt
    public static void saveSettings() {
        // Writes one boolean and six ints, 1 + 6 × 4 = 25 bytes, and stores them under the save
        // key. Any failure is swallowed.
        try {
            ByteArrayOutputStream byteArrayOutputStream;
            DataOutputStream dataOutputStream;
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            dataOutputStream.writeBoolean(autoFight);
            dataOutputStream.writeInt(percent);
            dataOutputStream.writeInt(mapId);
            dataOutputStream.writeInt(waitZone);
            dataOutputStream.writeInt(fightZone);
            dataOutputStream.writeInt(xCoord);
            dataOutputStream.writeInt(yCoord);

            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            DataStore.save(PkAmMenu.strings[intConstants[22]], byteArrayOutputStream.toByteArray());
            return;
        } catch (Exception ex) {
            return;
        }
    }

    // Tải cài đặt
    public static void loadSettings() {
        try {
            ByteArrayInputStream byteArrayInputStream = null;
            DataInputStream dataInputStream = null;

            // A missing record, or one shorter than 25 bytes, ends in the catch. Fields read
            // before the failure keep their new values and the rest keep their defaults. For
            // example, a record holding only autoFight and percent updates just those two fields.
            byteArrayInputStream = new ByteArrayInputStream(DataStore.load(PkAmMenu.strings[intConstants[23]]));
            dataInputStream = new DataInputStream(byteArrayInputStream);

            autoFight = dataInputStream.readBoolean();
            percent = dataInputStream.readInt();
            mapId = dataInputStream.readInt();
            waitZone = dataInputStream.readInt();
            fightZone = dataInputStream.readInt();
            xCoord = dataInputStream.readInt();
            yCoord = dataInputStream.readInt();

            dataInputStream.close();
            byteArrayInputStream.close();
            return;
        } catch (Exception ex) {
            return;
        }
    }

    // Xử lý sự kiện command
    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (isSame(command, saveCommand)) {
            try {
                // Every field is parsed before any is assigned: an empty or non-numeric field
                // leaves the settings as they were and nothing is saved.
                int newPercent = Integer.parseInt(percentField.getString());
                int newMapId = Integer.parseInt(mapField.getString());
                int newWaitZone = Integer.parseInt(waitField.getString());
                int newFightZone = Integer.parseInt(fightZoneField.getString());
                // Integer.parseInt also rejects a lone minus sign and values beyond int range, and
                // both cases land in the empty catch.
                int newXCoord = Integer.parseInt(xField.getString());
                int newYCoord = Integer.parseInt(yField.getString());
                autoFight = autoFightChoice.isSelected(PkAmMenu.intConstants[7]);
                percent = newPercent;
                mapId = newMapId;
                waitZone = newWaitZone;
                fightZone = newFightZone;
                xCoord = newXCoord;
                yCoord = newYCoord;

                // Reached only when all six parses succeed, so a failed parse skips both the save
                // and the confirmation log.
                saveSettings();
                Notifier.log(PkAmMenu.strings[intConstants[21]]);
            } catch (NumberFormatException e) {
            }
        }

        // Runs for Save, Cancel and a failed parse alike.
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.instance);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public static void clears() {
        // Đặt lại các giá trị tĩnh
        percent = 0;
        intConstants = null;
        fightZone = 0;
        strings = null;
        waitZone = 0;
        mapId = 0;
        instance = null;
        yCoord = 0;
        autoFight = false;
        xCoord = 0;
    }
}
