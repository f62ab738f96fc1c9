/*
 * Holds the trade settings (player name, map and zone) in static fields, keeps them in `Storage`,
 * and edits them through an LCDUI form. The static initializer sets defaults, with map 22 and zone
 * 29, and then `loadSettings` replaces them with any stored record. Records are written and read
 * in the same order: a UTF string, then two ints, under the same key in `labels[7]` and
 * `labels[8]`. `buildForm` shows the form and `commandAction` handles both commands, saving only
 * on Save, then returns the display to `MainCanvas.instance`.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class TradeSettingsForm implements CommandListener {
	private static TradeSettingsForm instance;
	private Form form;
	private TextField nameField;
	private TextField mapField;
	private TextField zoneField;
	private Command saveCommand;
	private Command exitCommand;
	public static String playerName;
	public static int map;
	public static int zone;
	private static String[] labels;
	private static int[] constIndices;

	static {
		Static.regClass(69);
		cinitclone();
	}

	private static boolean isSame(Object obj1, Object obj2) {
		return obj1 == obj2;
	}

	public static void cinitclone() {
		initConsts();
		initLabels();
		// Defaults are assigned before loading, so they stay in place when no stored record can be
		// read.
		playerName = labels[constIndices[0]];
		map = constIndices[1];
		zone = constIndices[2];
		loadSettings();
	}

	public static TradeSettingsForm getInstance() {
		if (isNull(instance)) {
			instance = new TradeSettingsForm();
		}
		return instance;
	}

	private static void initLabels() {
		// `constIndices[12]` (9) sizes the array for label slots 0 to 8.
		labels = new String[constIndices[12]];
		labels[constIndices[0]] = "";

		labels[constIndices[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
		labels[constIndices[4]] = "T\u00ean nh\u00e2n v\u1eadt";
		labels[constIndices[6]] = "Map";
		labels[constIndices[8]] = "Khu";
		labels[constIndices[7]] = "L\u01b0u";
		labels[constIndices[9]] = "Tho\u00e1t";
		labels[constIndices[10]] = "TradeSetting";
		labels[constIndices[11]] = "TradeSetting";
	}

	private static void saveSettings() {
	    try {
	        ByteArrayOutputStream baos = new ByteArrayOutputStream();
	        DataOutputStream dos = new DataOutputStream(baos);

	        dos.writeUTF(playerName);
	        dos.writeInt(map);
	        dos.writeInt(zone);
	        dos.flush();
	        baos.flush();

	        // Any exception while writing or saving is swallowed, leaving the in-memory values
	        // changed but the stored record unchanged.
	        Storage.save(labels[constIndices[10]], baos.toByteArray());
	    } catch (Exception ex) {
	        return;
	    }
	}

	private static void initConsts() {
		constIndices = new int[13];
	    constIndices[0] = 0;
	    constIndices[1] = 22;
	    constIndices[2] = 29;
	    constIndices[3] = 1;
	    constIndices[4] = 2;
	    constIndices[5] = 20;
	    constIndices[6] = 3;
	    constIndices[7] = 5;
	    constIndices[8] = 4;
	    constIndices[9] = 6;
	    constIndices[10] = 7;
	    constIndices[11] = 8;
	    constIndices[12] = 9;
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
	    if (isSame(command, saveCommand)) {
	        try {
	            // Both numbers are parsed before any field is assigned, so a bad zone also leaves
	            // the name and map untouched.
	            int newMap = Integer.parseInt(mapField.getString());
	            int newZone = Integer.parseInt(zoneField.getString());
	            playerName = nameField.getString();
	            map = newMap;
	            zone = newZone;
	            saveSettings(); 
	        } catch (NumberFormatException ex) {
	            // an empty or non-numeric map or zone leaves the saved settings as they were
	        }
	    }
	    // Both Save and Exit end here; Exit keeps the old values because fields are only copied on
	    // Save.
	    Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
	}

	public void buildForm() {
		form = new Form(labels[constIndices[3]]);
	    // The name field allows up to 20 characters with constraint 0 (`TextField.ANY`).
	    nameField = new TextField(labels[constIndices[4]], playerName,
	            constIndices[5],
	            constIndices[0]);
	    // Map and zone fields allow 5 characters with constraint 2 (`TextField.NUMERIC`), but can
	    // still be left empty.
	    mapField = new TextField(labels[constIndices[6]],
	            String.valueOf(map),
	            constIndices[7],
	            constIndices[4]);
	    zoneField = new TextField(labels[constIndices[8]],
	            String.valueOf(zone),
	            constIndices[7],
	            constIndices[4]);
	    // Both commands use type 4 (`Command.OK`); Save has priority 0 and Exit has priority 1.
	    saveCommand = new Command(labels[constIndices[7]],
	            constIndices[8], constIndices[0]);
	    exitCommand = new Command(labels[constIndices[9]],
	            constIndices[8], constIndices[3]);
	    form.append(nameField);
	    form.append(mapField);
	    form.append(zoneField);
	    form.addCommand(saveCommand);
	    form.addCommand(exitCommand);
	    form.setCommandListener(this);
	    Display.getDisplay(MainMidlet.instance).setCurrent(form);
	}

	private static void loadSettings() {
	    try {
	        ByteArrayInputStream bais = new ByteArrayInputStream(
	                Storage.load(labels[constIndices[11]]));
	        DataInputStream dis = new DataInputStream(bais);

	        // A failure after `readUTF` keeps the loaded name but leaves map and zone at their
	        // defaults.
	        playerName = dis.readUTF();
	        map = dis.readInt();
	        zone = dis.readInt();
	        dis.close();
	        bais.close();
	    } catch (Exception ex) {
	        return;
	    }
	}

	/**
	 * After this runs, `cinitclone` must run again before `buildForm`, `saveSettings` or
	 * `loadSettings`, since all three index `labels` and `constIndices`.
	 */
	public static void clears() {
		zone = 0;
		constIndices = null;
		instance = null;
		labels = null;
		map = 0;
		playerName = null;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

}
