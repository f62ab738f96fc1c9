/*
 * Holds one switch and six integer settings in public static fields, edits them in a form and
 * keeps them in Storage. Class initialization sets defaults from the constant table and then calls
 * loadSettings, so stored values replace the defaults. showForm fills a form from the current
 * values; commandAction parses the fields on Save, updates the statics, writes them with
 * saveSettings and returns to the game screen. saveSettings and loadSettings share one key and one
 * field order: a boolean followed by six ints.
 */
package k;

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

	/**
	 * Recreated on every showForm, so commandAction matches against the commands of the form shown
	 * last.
	 */
	private Command cmdSave, cmdCancel;
	private Form form;
	private ChoiceGroup autoChoice;
	private TextField percentField, mapField, waitZoneField, fightZoneField, coordXField, coordYField;
	/**
	 * Current settings, shared as public statics; commandAction and loadSettings overwrite them.
	 */
	public static boolean autoEnabled;
	public static int percent, mapId, waitZone, fightZone, coordX, coordY;
	private static PkAmMenu instance;
	private static int[] constants;
	private static String[] texts;

	static {
		Static.regClass(266);

		cinitclone();
	}

	public void showForm() {
    		form = new Form(texts[constants[0]]);

    		String[] choices = new String[constants[8]];
    		choices[constants[0]] = texts[constants[8]];
    		choices[constants[7]] = texts[constants[9]];
    		autoChoice = new ChoiceGroup(texts[constants[7]], constants[7], choices, null);
    		// Selects the first choice when the switch is off and the second when it is on;
    		// commandAction reads the switch back from the second choice.
    		autoChoice.setSelectedIndex(isZero(autoEnabled ? 1 : 0) ? constants[0] : constants[7], constants[7] != 0);

    		percentField = new TextField(texts[constants[10]], String.valueOf(percent), constants[8], constants[8]);
    		// Labels embed the current TileMap values and, below, the hero position at the moment
    		// the form opens; they are not refreshed while the form stays open.
    		mapField = new TextField(texts[constants[11]] + TileMap.cellFlags + texts[constants[12]], String.valueOf(mapId), constants[9], constants[8]);
    		waitZoneField = new TextField(texts[constants[13]] + TileMap.cellSize + texts[constants[14]], String.valueOf(waitZone), constants[9], constants[8]);
    		fightZoneField = new TextField(texts[constants[15]], String.valueOf(fightZone), constants[9], constants[8]);
    		coordXField = new TextField(texts[constants[16]] + Hero.getInstance().posX + texts[constants[17]], String.valueOf(coordX), constants[11], constants[8]);
    		coordYField = new TextField(texts[constants[18]] + Hero.getInstance().posY + texts[constants[19]], String.valueOf(coordY), constants[11], constants[8]);

    		form.append(autoChoice);
    		form.append(percentField);
    		form.append(mapField);
    		form.append(waitZoneField);
    		form.append(fightZoneField);
    		form.append(coordXField);
    		form.append(coordYField);

    		cmdSave = new Command(texts[constants[20]], constants[10], constants[0]);
    		cmdCancel = new Command(texts[constants[3]], constants[10], constants[7]);
    		form.addCommand(cmdSave);
    		form.addCommand(cmdCancel);
    		form.setCommandListener(this);

    		Display.getDisplay(Main.instance).setCurrent(form);
    	}

    	/**
    	 * Field order must match loadSettings exactly: a boolean, then percent, map, wait zone,
    	 * fight zone, X and Y as ints. Errors are swallowed, so a failed save goes unreported.
    	 */
    	public static void saveSettings() {
    		try {
    			ByteArrayOutputStream baos = new ByteArrayOutputStream();
    			DataOutputStream dos = new DataOutputStream(baos);

    			dos.writeBoolean(autoEnabled);
    			dos.writeInt(percent);
    			dos.writeInt(mapId);
    			dos.writeInt(waitZone);
    			dos.writeInt(fightZone);
    			dos.writeInt(coordX);
    			dos.writeInt(coordY);

    			dos.flush();
    			baos.flush();
    			Storage.save(texts[constants[22]], baos.toByteArray());
    		} catch (Exception ex) {
    		}
    	}

    	/**
    	 * Reads in saveSettings' order; if reading fails partway, fields read before the failure
    	 * take the stored values and the rest keep what they held.
    	 */
    	public static void loadSettings() {
    		try {
    			ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(texts[constants[23]]));
    			DataInputStream dis = new DataInputStream(bais);

    			autoEnabled = dis.readBoolean();
    			percent = dis.readInt();
    			mapId = dis.readInt();
    			waitZone = dis.readInt();
    			fightZone = dis.readInt();
    			coordX = dis.readInt();
    			coordY = dis.readInt();

    			dis.close();
    			bais.close();
    		} catch (Exception e) {
    		}
    	}

    	/**
    	 * Resets the values to zero and false rather than to the defaults from the constant table,
    	 * and drops both tables.
    	 */
    	public static void clears() {
        	mapId = 0;
        	coordX = 0;
        	constants = null;
        	fightZone = 0;
        	texts = null;
        	waitZone = 0;
        	percent = 0;
        	instance = null;
        	coordY = 0;
        	autoEnabled = false;
    	}

    	/**
    	 * Created lazily on the first call; the static initializer does not create it.
    	 */
    	public static PkAmMenu getInstance() {
    		if (isNull(instance)) {
    			instance = new PkAmMenu();
    		}
    		return instance;
    	}

    	@Override
    	public void commandAction(Command c, Displayable d) {
    		if (isSame(c, cmdSave)) {
    			try {
    				// An empty or non-numeric field throws here, before anything changes,
    				// and nothing is saved.
    				int newPercent = Integer.parseInt(percentField.getString());
    				int newMapId = Integer.parseInt(mapField.getString());
    				int newWaitZone = Integer.parseInt(waitZoneField.getString());
    				int newFightZone = Integer.parseInt(fightZoneField.getString());
    				int newCoordX = Integer.parseInt(coordXField.getString());
    				int newCoordY = Integer.parseInt(coordYField.getString());
    				// The switch is on when the second choice is selected.
    				autoEnabled = autoChoice.isSelected(constants[7]);
    				percent = newPercent;
    				mapId = newMapId;
    				waitZone = newWaitZone;
    				fightZone = newFightZone;
    				coordX = newCoordX;
    				coordY = newCoordY;
    				saveSettings();
    				Notifier.show(texts[constants[21]]);
    			} catch (NumberFormatException e) {
    			}
    		}
    		// Runs for Save and Cancel alike, and after a failed parse too, so the form always
    		// closes and unparsable input is dropped without notice.
    		Display.getDisplay(Main.instance).setCurrent(GameScreen.instance);
    	}

    	/**
    	 * Defaults are set before loadSettings, so any field it cannot read keeps its default;
    	 * initInts must run before initStrings, which sizes and indexes texts through the constant
    	 * table.
    	 */
    	public static void cinitclone() {
    		PkAmMenu.initInts();
    		PkAmMenu.initStrings();

    		autoEnabled = constants[0] != 0;
    		percent = constants[1];
    		mapId = constants[2];
    		waitZone = constants[3];
    		fightZone = constants[4];
    		coordX = constants[5];
    		coordY = constants[6];

    		loadSettings();
    	}

    	private static boolean isZero(int n) {
    		return n == 0;
    	}

    	private static boolean isSame(Object o1, Object o2) {
    		return o1 == o2;
    	}

    	private static boolean isNull(Object o) {
    		return o == null;
    	}

    	/**
    	 * Both storage keys hold the same string, so save and load address the same record.
    	 */
    	private static void initStrings() {
    		texts = new String[constants[24]];
    		texts[constants[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
    		texts[constants[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
    		texts[constants[8]] = "T\u1eaft";
    		texts[constants[9]] = "B\u1eadt";
    		texts[constants[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
    		texts[constants[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
    		texts[constants[12]] = ")";
    		texts[constants[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
    		texts[constants[14]] = ")";
    		texts[constants[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
    		texts[constants[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
    		texts[constants[17]] = ")";
    		texts[constants[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
    		texts[constants[19]] = ")";
    		texts[constants[20]] = "L\u01b0u";
    		texts[constants[3]] = "Hu\u1ef7";
    		texts[constants[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
    		texts[constants[22]] = "MenuPKAmDataV2";
    		texts[constants[23]] = "MenuPKAmDataV2";
    	}

    	private static boolean isLess(int n1, int n2) {
    		return n1 < n2;
    	}

    	private static void initInts() {
    		constants = new int[25];
    		constants[0] = (0x2a ^ 0x6a ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9f ^ 0xb5) ^ -" ".length());
    		constants[1] = 0xa6 ^ 0xc4;
    		constants[2] = 0x16 ^ 0x50;
    		constants[3] = 0x92 ^ 0x9d;
    		constants[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
    		constants[5] = -(~0x151a & 0x173b) & (~0x3003 & 0x37ff);
    		constants[6] = -(~0x1109 & 0x39ed) & (~0x1500 & 0x3ff3);
    		constants[7] = " ".length();
    		constants[8] = "  ".length();
    		constants[9] = "   ".length();
    		constants[10] = 0xc0 ^ 0x90 ^ (0x2a ^ 0x7e);
    		constants[11] = 0x6a ^ 0x6f;
    		constants[12] = 0x46 ^ 0x40;
    		constants[13] = 0x8c ^ 0x8b;
    		constants[14] = 0x56 ^ 8 ^ (0xe7 ^ 0xb1);
    		constants[15] = 0xab ^ 0xbb ^ (0x92 ^ 0x8b);
    		constants[16] = 0x43 ^ 0x49;
    		constants[17] = 0x74 ^ 0x63 ^ (0x4a ^ 0x56);
    		constants[18] = 0x8f ^ 0x83;
    		constants[19] = 0x55 ^ 0x58;
    		constants[20] = 0x98 ^ 0x96;
    		constants[21] = 0x53 ^ 0x43;
    		constants[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
    		constants[23] = 0xd7 ^ 0xc5;
    		constants[24] = 0x1c ^ 0x2e ^ (0xb9 ^ 0x98);
    	}

}
