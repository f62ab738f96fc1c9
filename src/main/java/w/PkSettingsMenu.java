/*
 * Keeps a set of public static settings (an on/off flag, a percentage, a map id, two zone numbers
 * and an X/Y position) and lets the user edit them on a form. Class initialisation sets defaults
 * and then overwrites them from a stored record when one can be read. showForm builds a new form
 * each time, prefilled from the statics and labelled with the current map, zone and player
 * position. commandAction checks every number before changing any setting, saves the record and
 * returns to the main canvas. Saving and loading share one seven-value binary layout.
 */
package w;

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
 * Menu cài đặt PK Âm
 */
public class PkSettingsMenu implements CommandListener {
    
    // Singleton instance
    private static PkSettingsMenu instance;
    
    // Form
    private Form form;
    /**
     * Option 0 is off and option 1 is on, in the order of string slots 2 and 3.
     */
    private ChoiceGroup autoChoice;
    private TextField percentField;
    private TextField mapField;
    
    // Khu chờ pk âm
    private TextField waitZoneField;
    
    // Khu đánh pk âm
    private TextField fightZoneField;
    
    // Toạ độ X, Y
    private TextField posXField;
    private TextField posYField;
    
    // Commands
    private Command saveCmd;
    private Command cancelCmd;
    
    // Settings
    public static boolean autoAttack;
    public static int attackPercent;
    public static int mapId;
    public static int waitZone;
    public static int fightZone;
    public static int posX;
    public static int posY;
    
    /**
     * Lookup table. For example, intConsts[7] = 1 picks the on option, and intConsts[8] = 2 is the
     * TextField.NUMERIC constraint.
     */
    private static int[] intConsts;
    private static String[] strings;

    static {
        Static.regClass(266);
        cinitclone();
    }
    
    /**
     * Order matters: tables first, then defaults, then loadSettings, which takes its record key
     * from strings. A record cut short keeps the values read before the failure and the defaults
     * for the rest.
     */
    public static void cinitclone() {
        initIntConsts();
        initStrings();
        autoAttack = false;
        attackPercent = 98;
        mapId = 70;
        waitZone = 15;
        fightZone = 25;
        posX = 1500;
        posY = 528;
        loadSettings();
    }
    
    /**
     * Created lazily on first request, while the statics are ready from class load.
     */
    public static PkSettingsMenu getInstance() {
        if(instance == null) {
            instance = new PkSettingsMenu();
        }
        return instance;
    }
    
    /**
     * Rebuilds every item and both commands on each call, so fields start from the saved statics,
     * not from unsaved edits. Numeric fields allow at most 2 digits for the percentage (so 100
     * cannot be entered), 3 for map and zones and 5 for coordinates. The map, zone and coordinate
     * labels embed the current TileMap values and player position in parentheses.
     */
    public void showForm() {
        form = new Form(strings[intConsts[0]]);
        
        // Auto attack choice
        String[] choices = {strings[intConsts[8]], strings[intConsts[9]]};
        // intConsts[7] = 1 is Choice.EXCLUSIVE, so one option is selected at a time.
        autoChoice = new ChoiceGroup(strings[intConsts[7]], intConsts[7], choices, null);
        // Selects index 1 when autoAttack is on, else index 0; the second argument is always true.
        autoChoice.setSelectedIndex(autoAttack ? intConsts[7] : intConsts[0], intConsts[7] != 0);
        
        // Percent field
        percentField = new TextField(strings[intConsts[10]], String.valueOf(attackPercent), intConsts[8], intConsts[8]);
        
        // Map field
        mapField = new TextField(strings[intConsts[11]] + TileMap.collisionMask + strings[intConsts[12]], String.valueOf(mapId), intConsts[9], intConsts[8]);
        
        // Wait zone field
        waitZoneField = new TextField(strings[intConsts[13]] + TileMap.direction + strings[intConsts[14]], String.valueOf(waitZone), intConsts[9], intConsts[8]);
        
        // Fight zone field
        fightZoneField = new TextField(strings[intConsts[15]], String.valueOf(fightZone), intConsts[9], intConsts[8]);
        
        // Pos X field
        posXField = new TextField(strings[intConsts[16]] + Player.getCurrent().posX + strings[intConsts[17]], String.valueOf(posX), intConsts[11], intConsts[8]);
        
        // Pos Y field
        posYField = new TextField(strings[intConsts[18]] + Player.getCurrent().posY + strings[intConsts[19]], String.valueOf(posY), intConsts[11], intConsts[8]);
        
        // Add items
        form.append(autoChoice);
        form.append(percentField);
        form.append(mapField);
        form.append(waitZoneField);
        form.append(fightZoneField);
        form.append(posXField);
        form.append(posYField);
        
        // Commands
        saveCmd = new Command(strings[intConsts[20]], intConsts[10], intConsts[0]);
        cancelCmd = new Command(strings[intConsts[3]], intConsts[10], intConsts[7]);
        form.addCommand(saveCmd);
        form.addCommand(cancelCmd);
        
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }
    
    /**
     * Save parses all six fields before assigning any, so one empty or bad field leaves every
     * setting unchanged. The canvas is then restored with no message. Cancel, or any other
     * command, also just returns to the main canvas.
     */
    @Override
    public void commandAction(Command c, Displayable d) {
        if(c == saveCmd) {
            try {
                int newAttackPercent = Integer.parseInt(percentField.getString());
                int newMapId = Integer.parseInt(mapField.getString());
                int newWaitZone = Integer.parseInt(waitZoneField.getString());
                int newFightZone = Integer.parseInt(fightZoneField.getString());
                int newPosX = Integer.parseInt(posXField.getString());
                int newPosY = Integer.parseInt(posYField.getString());
                // isSelected(1) is true only when the on option is chosen.
                autoAttack = autoChoice.isSelected(intConsts[7]);
                attackPercent = newAttackPercent;
                mapId = newMapId;
                waitZone = newWaitZone;
                fightZone = newFightZone;
                posX = newPosX;
                posY = newPosY;
                saveSettings();
                InfoMessage.show(strings[intConsts[21]]);
            } catch (NumberFormatException e) {
            }
        }
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
    }
    
    /**
     * Reads the layout saveSettings writes: a boolean byte then six 4-byte ints, 25 bytes in all.
     * Any exception, including a missing record, is ignored.
     */
    public static void loadSettings() {
        try {
            // Key comes from slot 18, while saveSettings uses slot 17. Both hold the same text, so
            // they must stay equal.
            ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(strings[intConsts[23]]));
            DataInputStream dis = new DataInputStream(bais);
            autoAttack = dis.readBoolean();
            attackPercent = dis.readInt();
            mapId = dis.readInt();
            waitZone = dis.readInt();
            fightZone = dis.readInt();
            posX = dis.readInt();
            posY = dis.readInt();
            dis.close();
            bais.close();
        } catch(Exception e) {}
    }
    
    /**
     * Writes in exactly the order loadSettings reads; changing one order without the other shifts
     * every later value. Failures are swallowed.
     */
    public static void saveSettings() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeBoolean(autoAttack);
            dos.writeInt(attackPercent);
            dos.writeInt(mapId);
            dos.writeInt(waitZone);
            dos.writeInt(fightZone);
            dos.writeInt(posX);
            dos.writeInt(posY);
            dos.flush();
            baos.flush();
            Storage.save(strings[intConsts[22]], baos.toByteArray());
        } catch(Exception e) {}

    }
    
    /**
     * Zeroes the settings instead of restoring defaults. The tables become null, so showForm,
     * loadSettings and saveSettings need cinitclone again.
     */
    public static void clears() {
        instance = null;
        autoAttack = false;
        attackPercent = 0;
        mapId = 0;
        waitZone = 0;
        fightZone = 0;
        posX = 0;
        posY = 0;
        intConsts = null;
        strings = null;
    }
    
    private static void initIntConsts() {
        intConsts = new int[25];
        intConsts[0] = 0;
        intConsts[1] = 98;
        intConsts[2] = 70;
        intConsts[3] = 15;
        intConsts[4] = 25;
        intConsts[5] = 1500;
        intConsts[6] = 528;
        intConsts[7] = 1;
        intConsts[8] = 2;
        intConsts[9] = 3;
        intConsts[10] = 4;
        intConsts[11] = 5;
        intConsts[12] = 6;
        intConsts[13] = 7;
        intConsts[14] = 8;
        intConsts[15] = 9;
        intConsts[16] = 10;
        intConsts[17] = 11;
        intConsts[18] = 12;
        intConsts[19] = 13;
        intConsts[20] = 14;
        intConsts[21] = 16;
        intConsts[22] = 17;
        intConsts[23] = 18;
        intConsts[24] = 19;
    }
    /**
     * The array has intConsts[24] = 19 slots addressed through intConsts, so slot 15
     * (intConsts[3]) is the cancel label and slots 17 and 18 are the storage keys.
     */
    private static void initStrings() {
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
}
