/*
 * Edits and persists a group of static settings: an on/off switch, a percentage, a map id, two
 * zone ids and an X/Y position. buildForm shows a form prefilled with the current values and
 * labelled with the player's current map, zone and position. commandAction validates every field,
 * copies the values into the static fields and writes them to the record store. The static
 * initializer installs defaults and then overwrites them with any saved record, so other code can
 * read the static fields without the form ever being opened.
 */
package f;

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

public class PkAmMenu implements CommandListener
{

    /**
     * Created lazily by getInstance; clears resets it to null.
     */
    private static PkAmMenu instance;

    private Form form;
    private ChoiceGroup autoChoice;
    private TextField percentField;
    private TextField mapField;
    private TextField waitZoneField;
    private TextField zoneField;
    private TextField xField;
    private TextField yField;
    private Command saveCommand;
    private Command cancelCommand;

    /**
     * These values stay in memory between forms and are reset to zero or false by clears.
     */
    public static boolean autoEnabled;
    public static int percent;
    public static int mapId;
    public static int waitZone;
    public static int attackZone;
    public static int xCoord;
    public static int yCoord;

    static
    {
        Static.regClass(266);
        cinitclone();
    }

    public static PkAmMenu getInstance()
    {
        if (instance == null)
        {
            instance = new PkAmMenu();
        }
        return instance;
    }

    public void buildForm()
    {
        form = new Form(strings[0]);

        autoChoice = new ChoiceGroup(strings[1], ChoiceGroup.EXCLUSIVE, new String[]
        {
            strings[2], strings[3]
        }, null);
        // Choice index 1 means enabled, matching isSelected(1) in commandAction.
        autoChoice.setSelectedIndex(autoEnabled ? 1 : 0, true);

        // Max sizes cap input: 2 digits for the percentage (0 to 99, default 98), 3 for map and
        // zones, 5 for coordinates. Under MIDP a prefilled value longer than its max size makes
        // the TextField constructor throw IllegalArgumentException.
        percentField = new TextField(strings[4], String.valueOf(percent), 2, TextField.NUMERIC);
        mapField = new TextField(strings[5] + GameState.mapId + strings[6], String.valueOf(mapId), 3, TextField.NUMERIC);
        waitZoneField = new TextField(strings[7] + GameState.zoneId + strings[8], String.valueOf(waitZone), 3, TextField.NUMERIC);
        zoneField = new TextField(strings[9], String.valueOf(attackZone), 3, TextField.NUMERIC);
        xField = new TextField(strings[10] + Player.getInstance().posX + strings[11], String.valueOf(xCoord), 5, TextField.NUMERIC);
        yField = new TextField(strings[12] + Player.getInstance().posY + strings[13], String.valueOf(yCoord), 5, TextField.NUMERIC);

        form.append(autoChoice);
        form.append(percentField);
        form.append(mapField);
        form.append(waitZoneField);
        form.append(zoneField);
        form.append(xField);
        form.append(yField);

        // Commands are recreated for each form, and commandAction compares by reference, so only
        // the commands of the latest form are recognised.
        saveCommand = new Command(strings[14], Command.OK, 0);
        cancelCommand = new Command(strings[15], Command.OK, 1);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command c, Displayable d)
    {
        if (c == saveCommand)
        {
            // All six fields are parsed into locals first so that one bad or empty field leaves
            // every setting, including the switch, unchanged.
            int p, m, w, z, x, y;
            try
            {
                p = Integer.parseInt(percentField.getString());
                m = Integer.parseInt(mapField.getString());
                w = Integer.parseInt(waitZoneField.getString());
                z = Integer.parseInt(zoneField.getString());
                x = Integer.parseInt(xField.getString());
                y = Integer.parseInt(yField.getString());
            }
            catch (NumberFormatException e)
            {
                // On a parse failure the form just closes, with no message and nothing saved.
                Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
                return;
            }

            autoEnabled = autoChoice.isSelected(1);

            percent = p;
            mapId = m;
            waitZone = w;
            attackZone = z;
            xCoord = x;
            yCoord = y;

            saveSettings();
            // The success message appears even if saveSettings failed, because saveSettings
            // swallows its errors.
            InfoMessage.show(strings[16]);
        }
        // Cancel, and any command other than save, only returns to the main screen.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
    }

    /**
     * Record layout is one boolean then six ints in the order below, matching saveSettings. A
     * missing or unreadable record is ignored and current values stay; with a truncated record,
     * fields read before the failure are already updated.
     */
    public static void loadSettings()
    {
        try
        {
            // Reads under strings[18] while saveSettings writes under strings[17]; both hold the
            // same key, so load and save reach the same record only while those two entries match.
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordData.load(strings[18]));
            DataInputStream dis = new DataInputStream(bais);
            autoEnabled = dis.readBoolean();
            percent = dis.readInt();
            mapId = dis.readInt();
            waitZone = dis.readInt();
            attackZone = dis.readInt();
            xCoord = dis.readInt();
            yCoord = dis.readInt();

            dis.close();
            bais.close();
        }
        catch (Exception e)
        {
        }
    }

    public static void saveSettings()
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeBoolean(autoEnabled);
            dos.writeInt(percent);
            dos.writeInt(mapId);
            dos.writeInt(waitZone);
            dos.writeInt(attackZone);
            dos.writeInt(xCoord);
            dos.writeInt(yCoord);

            dos.flush();
            baos.flush();
            RecordData.save(strings[17], baos.toByteArray());
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Defaults come from intConstants: switch off (0 != 0 is false), percent 98, map 70, wait zone
     * 15, attack zone 25, position 1500 and 528. loadSettings then replaces them with stored
     * values; it must run after initStrings, which supplies the record key.
     */
    public static void cinitclone()
    {
        initConstants();
        initStrings();
        autoEnabled = intConstants[0] != 0;
        percent = intConstants[1];
        mapId = intConstants[2];
        waitZone = intConstants[3];
        attackZone = intConstants[4];
        xCoord = intConstants[5];
        yCoord = intConstants[6];

        loadSettings();
    }

    /**
     * After this, loadSettings and saveSettings do nothing until cinitclone runs again, because
     * the key lookup throws inside their try blocks and the exception is swallowed.
     */
    public static void clears()
    {
        mapId = 0;
        xCoord = 0;
        intConstants = null;
        attackZone = 0;
        strings = null;
        waitZone = 0;
        percent = 0;
        instance = null;
        yCoord = 0;
        autoEnabled = false;
    }
    private static String[] strings;
    private static int[] intConstants;

    private static void initConstants()
    {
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

    private static void initStrings()
    {
        // Size is intConstants[24], which is 19, covering indices 0 to 18.
        strings = new String[intConstants[24]];
        strings[0] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        strings[1] = "Tự động đi pk âm: ";
        strings[2] = "Tắt";
        strings[3] = "Bật";
        strings[4] = "Phần trăm đi pk âm: ";
        strings[5] = "Map pk âm (Map hiện tại: ";
        strings[6] = ")";
        strings[7] = "Khu chờ pk âm (Khu hiện tại: ";
        strings[8] = ")";
        strings[9] = "Khu đánh pk âm: ";
        strings[10] = "Toạ độ X (Vị trí X hiện tại: ";
        strings[11] = ")";
        strings[12] = "Toạ độ Y (Vị trí Y hiện tại: ";
        strings[13] = ")";
        strings[14] = "Lưu";
        strings[15] = "Huỷ";
        strings[16] = "Đã lưu thành công!";
        strings[17] = "MenuPKAmDataV2";
        strings[18] = "MenuPKAmDataV2";
    }
}
