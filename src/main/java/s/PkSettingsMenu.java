package s;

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

/**
 * Edits the persisted settings for automatic play. The values live in public statics that other
 * classes read directly.
 */
public class PkSettingsMenu
    implements CommandListener
{

    public PkSettingsMenu()
    {
    }

    public static PkSettingsMenu getInstance()
    {
        if(instance == null)
            instance = new PkSettingsMenu();
        return instance;
    }

    public void showForm()
    {
        form = new Form(strings[intConsts[0]]);
        // Type 1 is Choice.EXCLUSIVE. The second option (index 1) means on, matching the
        // isSelected check in commandAction.
        autoPlayChoice = new ChoiceGroup(strings[intConsts[7]], intConsts[7], new String[] {
            strings[intConsts[8]], strings[intConsts[9]]
        }, null);
        autoPlayChoice.setSelectedIndex(autoPlay ? intConsts[7] : intConsts[0], intConsts[7] != 0);
        // NUMERIC with a maximum of 2 characters, so percent is limited to "99" or "-9".
        percentField = new TextField(strings[intConsts[10]], String.valueOf(percent), intConsts[8], intConsts[8]);
        // The label shows the current map and zone as a reference for what to enter.
        mapField = new TextField((new StringBuilder(String.valueOf(strings[intConsts[11]]))).append(TileMap.blockTile).append(strings[intConsts[12]]).toString(), String.valueOf(mapId), intConsts[9], intConsts[8]);
        waitZoneField = new TextField((new StringBuilder(String.valueOf(strings[intConsts[13]]))).append(TileMap.direction).append(strings[intConsts[14]]).toString(), String.valueOf(waitZone), intConsts[9], intConsts[8]);
        fightZoneField = new TextField(strings[intConsts[15]], String.valueOf(fightZone), intConsts[9], intConsts[8]);
        xField = new TextField((new StringBuilder(String.valueOf(strings[intConsts[16]]))).append(Player.getInstance().posX).append(strings[intConsts[17]]).toString(), String.valueOf(xPos), intConsts[11], intConsts[8]);
        yField = new TextField((new StringBuilder(String.valueOf(strings[intConsts[18]]))).append(Player.getInstance().posY).append(strings[intConsts[19]]).toString(), String.valueOf(yPos), intConsts[11], intConsts[8]);
        form.append(autoPlayChoice);
        "".length();
        form.append(percentField);
        "".length();
        form.append(mapField);
        "".length();
        form.append(waitZoneField);
        "".length();
        form.append(fightZoneField);
        "".length();
        form.append(xField);
        "".length();
        form.append(yField);
        "".length();
        // New command objects are made on each call, and commandAction compares against the ones
        // made most recently.
        cmdSave = new Command(strings[intConsts[20]], intConsts[10], intConsts[0]);
        cmdCancel = new Command(strings[intConsts[3]], intConsts[10], intConsts[7]);
        form.addCommand(cmdSave);
        form.addCommand(cmdCancel);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command c, Displayable displayable)
    {
        if(c == cmdSave)
        {
            try
            {
                int p = Integer.parseInt(percentField.getString());
                int m = Integer.parseInt(mapField.getString());
                int w = Integer.parseInt(waitZoneField.getString());
                int f = Integer.parseInt(fightZoneField.getString());
                int x = Integer.parseInt(xField.getString());
                int y = Integer.parseInt(yField.getString());
                autoPlay = autoPlayChoice.isSelected(intConsts[7]);
                percent = p;
                mapId = m;
                waitZone = w;
                fightZone = f;
                xPos = x;
                yPos = y;
                saveSettings();
                InfoNotice.show(strings[intConsts[21]]);
            }
            catch(NumberFormatException e)
            {
            }
        }
        // Both save and cancel return to the game canvas.
        Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
    }

    public static void saveSettings()
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(baos);
            // Record layout is one boolean followed by six ints, 25 bytes in all (1 + 6 × 4).
            // loadSettings must read in exactly this order.
            output.writeBoolean(autoPlay);
            output.writeInt(PkSettingsMenu.percent);
            output.writeInt(mapId);
            output.writeInt(waitZone);
            output.writeInt(fightZone);
            output.writeInt(xPos);
            output.writeInt(yPos);
            output.flush();
            baos.flush();
            // The save key and the load key are separate string entries holding the same name;
            // both must stay equal.
            RmsStorage.save(strings[intConsts[22]], baos.toByteArray());
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public static void loadSettings()
    {
        // A missing or short record throws. Fields read before the failure keep their loaded
        // values, and the rest keep the defaults set in cinitclone.
        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(RmsStorage.load(strings[intConsts[23]]));
            DataInputStream input = new DataInputStream(bais);
            autoPlay = input.readBoolean();
            PkSettingsMenu.percent = input.readInt();
            mapId = input.readInt();
            waitZone = input.readInt();
            fightZone = input.readInt();
            xPos = input.readInt();
            yPos = input.readInt();
            input.close();
            bais.close();
        }
        catch(Exception exception)
        {
            return;
        }
    }

    public static void clears()
    {
        instance = null;
        // Resets everything to zero or false, not to the defaults that cinitclone assigns.
        autoPlay = false;
        percent = 0;
        mapId = 0;
        waitZone = 0;
        fightZone = 0;
        xPos = 0;
        yPos = 0;
        intConsts = null;
        strings = null;
    }

    public static void cinitclone()
    {
        initConstants();
        initStrings();
        // Defaults are assigned before loading so that a missing record leaves usable values in
        // place.
        autoPlay = intConsts[0] != 0;
        percent = intConsts[1];
        mapId = intConsts[2];
        waitZone = intConsts[3];
        fightZone = intConsts[4];
        xPos = intConsts[5];
        yPos = intConsts[6];
        loadSettings();
    }

    private static void initConstants()
    {
        intConsts = new int[25];
        intConsts[0] = (0x2a ^ 0x6a ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9f ^ 0xb5) ^ -" ".length());
        intConsts[1] = 0xa6 ^ 0xc4;
        intConsts[2] = 0x16 ^ 0x50;
        intConsts[3] = 0x92 ^ 0x9d;
        intConsts[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
        intConsts[5] = -(~0x151a & 0x173b) & (~0x3003 & 0x37ff);
        intConsts[6] = -(~0x1109 & 0x39ed) & (~0x1500 & 0x3ff3);
        intConsts[7] = " ".length();
        intConsts[8] = "  ".length();
        intConsts[9] = "   ".length();
        intConsts[10] = 0xc0 ^ 0x90 ^ (0x2a ^ 0x7e);
        intConsts[11] = 0x6a ^ 0x6f;
        intConsts[12] = 0x46 ^ 0x40;
        intConsts[13] = 0x8c ^ 0x8b;
        intConsts[14] = 0x56 ^ 8 ^ (0xe7 ^ 0xb1);
        intConsts[15] = 0xab ^ 0xbb ^ (0x92 ^ 0x8b);
        intConsts[16] = 0x43 ^ 0x49;
        intConsts[17] = 0x74 ^ 0x63 ^ (0x4a ^ 0x56);
        intConsts[18] = 0x8f ^ 0x83;
        intConsts[19] = 0x55 ^ 0x58;
        intConsts[20] = 0x98 ^ 0x96;
        intConsts[21] = 0x53 ^ 0x43;
        intConsts[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
        intConsts[23] = 0xd7 ^ 0xc5;
        intConsts[24] = 0x1c ^ 0x2e ^ (0xb9 ^ 0x98);
    }

    private static void initStrings()
    {
        strings = new String[intConsts[24]];
        strings[intConsts[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
        strings[intConsts[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
        strings[intConsts[8]] = "T\u1eaft";
        strings[intConsts[9]] = "B\u1eadt";
        strings[intConsts[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
        strings[intConsts[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
        strings[intConsts[12]] = ")";
        strings[intConsts[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
        strings[intConsts[14]] = ")";
        strings[intConsts[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
        strings[intConsts[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
        strings[intConsts[17]] = ")";
        strings[intConsts[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
        strings[intConsts[19]] = ")";
        strings[intConsts[20]] = "L\u01b0u";
        strings[intConsts[3]] = "Hu\u1ef7";
        strings[intConsts[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
        strings[intConsts[22]] = "MenuPKAmDataV2";
        strings[intConsts[23]] = "MenuPKAmDataV2";
    }

    private static PkSettingsMenu instance;
    public static boolean autoPlay;
    public static int mapId;
    public static int yPos;
    public static int waitZone;
    public static int xPos;
    public static int percent;
    public static int fightZone;
    private Form form;
    private ChoiceGroup autoPlayChoice;
    private TextField mapField;
    private TextField waitZoneField;
    private TextField fightZoneField;
    private TextField xField;
    private TextField yField;
    private Command cmdSave;
    private Command cmdCancel;
    private static int intConsts[];
    private static String strings[];
    private TextField percentField;

    static 
    {
        Static.regClass(266);
        cinitclone();
    }
}
