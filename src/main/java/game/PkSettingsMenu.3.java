/*
 * Keeps the automatic PK settings in public static fields, lets the player edit them on a form,
 * and persists them as one record. cinitclone runs from the static initializer: it sets defaults,
 * then overwrites them with stored values through loadSettings. showForm fills a new form from the
 * current fields. On Save, commandAction parses the form and writes it back with saveSettings;
 * after either command it returns to the game canvas.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Choice;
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
     * Created lazily on first call; clears nulls it, so the next call makes a new instance.
     */
    public static PkSettingsMenu getInstance() {
        if (isNull(instance)) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }
    private ChoiceGroup autoGroup;
    private TextField percentField;
    private TextField mapField;
    private TextField waitAreaField;
    private TextField fightAreaField;
    private TextField xField;
    private TextField yField;
    private Form form;
    private Command saveCommand;
    private Command cancelCommand;
    /**
     * Mirrors index 1 (On) of autoGroup and is read back from the choice group only on Save.
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapId;
    public static int waitArea;
    public static int fightArea;
    public static int posX;
    public static int posY;

    /**
     * These defaults survive only if loadSettings fails at its first read; for example, with no
     * saved data, percent stays 98 and mapId stays 70.
     */
    public static void cinitclone() {
        initStrings();

        autoEnabled = false;
        percent = 98;
        mapId = 70;
        waitArea = 15;
        fightArea = 25;
        posX = 1500;
        posY = 528;

        loadSettings();
    }

    public void showForm() {
        form = new Form(strings[Title]);
        autoGroup = new ChoiceGroup(strings[AutoLabel], Choice.EXCLUSIVE,
                new String[]{strings[Off], strings[On]}, null);
        // Maps the flag to a choice index: false gives index 0 (Off), true gives 1 (On).
        autoGroup.setSelectedIndex(isZero(autoEnabled ? 1 : 0) ? 0 : 1, true);
        // Field sizes cap the input length: 2 characters for percent (at most 99), 3 for the map
        // and the areas, and 5 for the coordinates.
        percentField = new TextField(strings[PercentLabel], String.valueOf(percent), 2, TextField.NUMERIC);
        // The label shows the current map id beside the stored one; the zone and X/Y labels below
        // do the same with the current zone and player position.
        mapField = new TextField(strings[MapLabel] + MapInfo.mapId + strings[MapLabelEnd], String.valueOf(mapId), 3, TextField.NUMERIC);
        waitAreaField = new TextField(strings[WaitAreaLabel] + MapInfo.zoneId + strings[WaitAreaLabelEnd], String.valueOf(waitArea), 3, TextField.NUMERIC);
        fightAreaField = new TextField(strings[FightAreaLabel], String.valueOf(fightArea), 3, TextField.NUMERIC);
        xField = new TextField(strings[XLabel] + Player.current().posX + strings[XLabelEnd], String.valueOf(posX), 5, TextField.NUMERIC);
        yField = new TextField(strings[YLabel] + Player.current().posY + strings[YLabelEnd], String.valueOf(posY), 5, TextField.NUMERIC);
        form.append(autoGroup);
        form.append(percentField);
        form.append(mapField);
        form.append(waitAreaField);
        form.append(fightAreaField);
        form.append(xField);
        form.append(yField);
        // New Command objects are made for every form, and commandAction compares against these by
        // reference, so only the form from the latest showForm call matches.
        saveCommand = new Command(strings[SaveCommand], Command.OK, 0);
        cancelCommand = new Command(strings[CancelCommand], Command.OK, 1);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    public void commandAction(Command c, Displayable d) {
        if (isSame(c, saveCommand)) {
            // An empty field makes parseInt throw. All fields are parsed before any is assigned,
            // so on failure nothing changes, nothing is saved and the form still closes.
            try {
                int newPercent = Integer.parseInt(percentField.getString());
                int newMapId = Integer.parseInt(mapField.getString());
                int newWaitArea = Integer.parseInt(waitAreaField.getString());
                int newFightArea = Integer.parseInt(fightAreaField.getString());
                int newPosX = Integer.parseInt(xField.getString());
                int newPosY = Integer.parseInt(yField.getString());
                autoEnabled = autoGroup.isSelected(1);
                percent = newPercent;
                mapId = newMapId;
                waitArea = newWaitArea;
                fightArea = newFightArea;
                posX = newPosX;
                posY = newPosY;
                saveSettings();
                InfoBox.show(strings[SavedMessage]);
            } catch (NumberFormatException e) {
            }
        }
        // Runs for Cancel, for Save whether or not parsing succeeded, and for any other command.
        Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
    }

    public static void saveSettings() {
        try {
            ByteArrayOutputStream ayteout = new ByteArrayOutputStream();
            DataOutputStream dtos = new DataOutputStream(ayteout);
            // The record is one boolean byte, then six 4-byte ints in field order, 25 bytes in
            // all; loadSettings must read in the same order. Write failures are swallowed.
            dtos.writeBoolean(autoEnabled);
            dtos.writeInt(percent);
            dtos.writeInt(mapId);
            dtos.writeInt(waitArea);
            dtos.writeInt(fightArea);
            dtos.writeInt(posX);
            dtos.writeInt(posY);
            dtos.flush();
            ayteout.flush();
            // SaveKey and LoadKey hold the same text; they must stay equal, or loadSettings will
            // not find what this writes.
            Storage.save(strings[SaveKey], ayteout.toByteArray());
        } catch (Exception e) {
        }
    }

    public static void loadSettings() {
        try {
            // Fields are assigned as they are read, so a short record, for example one holding
            // only the boolean and percent, updates those two and keeps the rest at their current
            // values.
            ByteArrayInputStream ayteinputstream = new ByteArrayInputStream(Storage.load(strings[LoadKey]));
            DataInputStream dtis = new DataInputStream(ayteinputstream);
            autoEnabled = dtis.readBoolean();
            percent = dtis.readInt();
            mapId = dtis.readInt();
            waitArea = dtis.readInt();
            fightArea = dtis.readInt();
            posX = dtis.readInt();
            posY = dtis.readInt();
            dtis.close();
            ayteinputstream.close();
        } catch (Exception e) {
        }
    }

    private static final int Title = 0;
    private static final int AutoLabel = 1;
    private static final int Off = 2;
    private static final int On = 3;
    private static final int PercentLabel = 4;
    private static final int MapLabel = 5;
    private static final int MapLabelEnd = 6;
    private static final int WaitAreaLabel = 7;
    private static final int WaitAreaLabelEnd = 8;
    private static final int FightAreaLabel = 9;
    private static final int XLabel = 10;
    private static final int XLabelEnd = 11;
    private static final int YLabel = 12;
    private static final int YLabelEnd = 13;
    private static final int SaveCommand = 14;
    private static final int CancelCommand = 15;
    private static final int SavedMessage = 16;
    private static final int SaveKey = 17;
    private static final int LoadKey = 18;
    private static String[] strings;

    private static void initStrings() {
        strings = new String[19];
        strings[Title] = "Menu Cài Đặt PK Âm";
        strings[AutoLabel] = "Tự động đi pk âm: ";
        strings[Off] = "Tắt";
        strings[On] = "Bật";
        strings[PercentLabel] = "Phần trăm đi pk âm: ";
        strings[MapLabel] = "Map pk âm (Map hiện tại: ";
        strings[MapLabelEnd] = ")";
        strings[WaitAreaLabel] = "Khu chờ pk âm (Khu hiện tại: ";
        strings[WaitAreaLabelEnd] = ")";
        strings[FightAreaLabel] = "Khu đánh pk âm: ";
        strings[XLabel] = "Toạ độ X (Vị trí X hiện tại: ";
        strings[XLabelEnd] = ")";
        strings[YLabel] = "Toạ độ Y (Vị trí Y hiện tại: ";
        strings[YLabelEnd] = ")";
        strings[SaveCommand] = "Lưu";
        strings[CancelCommand] = "Huỷ";
        strings[SavedMessage] = "Đã lưu thành công!";
        strings[SaveKey] = "MenuPKAmDataV2";
        strings[LoadKey] = "MenuPKAmDataV2";
    }

    private static boolean isSame(Object a, Object v1) {
        return a == v1;
    }

    /**
     * Resets the values to zero rather than to the cinitclone defaults, and drops the strings, so
     * the labels and storage keys are unavailable until cinitclone runs again.
     */
    public static void clears() {
        mapId = 0;
        posX = 0;
        fightArea = 0;
        strings = null;
        waitArea = 0;
        percent = 0;
        instance = null;
        posY = 0;
        autoEnabled = false;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int b) {
        return b == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    static {
        // Runs once when the class loads, so defaults and stored values are in place before any
        // field is read.
        Static.regClass(266);
        cinitclone();
    }
}
