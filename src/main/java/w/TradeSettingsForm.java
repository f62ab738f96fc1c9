/*
 * Keeps the trade settings (character name, map id and zone) in static fields and persists them in
 * the record named "TradeSetting". Class initialization sets the defaults, an empty name with map
 * 22 and zone 29, and then overwrites them with any stored record. buildForm shows an editing
 * form. commandAction, which needs the commands that buildForm created, saves valid input and
 * always returns the display to MainScreen.instance.
 */
package w;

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

public class TradeSettingsForm implements CommandListener {

	static private TradeSettingsForm instance;
	static private int constants[];
	static public int mapId, zone;
	static private String labels[];
	static public String characterName;
	private Form form;
	private TextField nameField, mapField, zoneField;
	private Command saveCommand, exitCommand;

	static {
		Static.regClass(69);
		cinitclone();
	}

	static public void cinitclone() {
		initConstants();
		initLabels();
		// The defaults are set before loadSettings, so they stay in place when no record exists or
		// reading fails at once.
		characterName = labels[constants[0]];
		mapId = constants[1];
		zone = constants[2];
		// labels must already be filled here, because loadSettings reads the record name from it.
		loadSettings();
	}

	static public TradeSettingsForm getInstance() {
		if (isNull(instance))
			instance = new TradeSettingsForm();
		return instance;
	}

	static private void initLabels() {
		// constants[12] is 9. Slots 10 and 11 both hold the record name, which is used by save and
		// by load respectively.
		labels = new String[constants[12]];
		labels[constants[0]] = "";
		labels[constants[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
		labels[constants[4]] = "T\u00ean nh\u00e2n v\u1eadt";
		labels[constants[6]] = "Map";
		labels[constants[8]] = "Khu";
		labels[constants[7]] = "L\u01b0u";
		labels[constants[9]] = "Tho\u00e1t";
		labels[constants[10]] = "TradeSetting";
		labels[constants[11]] = "TradeSetting";
	}

	// Reads the stored name, map and zone; keeps the defaults when nothing is stored.
	static private void loadSettings() {
		try {
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream(
					RecordStorage.load(labels[constants[11]]));
			DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
			// The read order (UTF name, then map int, then zone int) must match saveSettings. A
			// failure after the name is read keeps the new name with the default numbers.
			characterName = datainputstream.readUTF();
			mapId = datainputstream.readInt();
			zone = datainputstream.readInt();
			datainputstream.close();
			bytearrayinputstream.close();

			return;
		} catch (Exception ignored) {

		}
	}

	/**
	 * Serializes the three fields and stores the bytes under the record name. Any exception is
	 * swallowed, so a failed save leaves only the in-memory values changed.
	 */
	static private void saveSettings() {
		try {
			ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
			DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
			dataoutputstream.writeUTF(characterName);
			dataoutputstream.writeInt(mapId);
			dataoutputstream.writeInt(zone);
			dataoutputstream.flush();
			bytearrayoutputstream.flush();

			RecordStorage.save(labels[constants[10]], bytearrayoutputstream.toByteArray());

			return;
		} catch (Exception ignored) {

		}
	}

	static private boolean isNull(Object paramObj1) {
		return paramObj1 == null;
	}

	static private boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	static private boolean isSame(Object paramObj1, Object paramObj2) {
		return paramObj1 == paramObj2;
	}

	static private void initConstants() {
		constants = new int[13];
		constants[0] = 0;
		constants[1] = 22;
		constants[2] = 29;
		constants[3] = 1;
		constants[4] = 2;
		constants[5] = 20;
		constants[6] = 3;
		constants[7] = 5;
		constants[8] = 4;
		constants[9] = 6;
		constants[10] = 7;
		constants[11] = 8;
		constants[12] = 9;
	}

	static public void clears() {
		zone = 0;
		constants = null;
		instance = null;
		labels = null;
		mapId = 0;
		characterName = null;
	}

	public void buildForm() {
		form = new Form(labels[constants[3]]);
		// The name field allows 20 characters with constraint 0, which is TextField.ANY in MIDP.
		// The map and zone fields allow 5 characters with constraint 2, which is NUMERIC.
		nameField = new TextField(labels[constants[4]], characterName, constants[5], constants[0]);
		mapField = new TextField(labels[constants[6]], String.valueOf(mapId), constants[7], constants[4]);
		zoneField = new TextField(labels[constants[8]], String.valueOf(zone), constants[7], constants[4]);
		// Both commands use type 4, which is Command.OK in MIDP. Save has priority 0 and Exit has
		// priority 1.
		saveCommand = new Command(labels[constants[7]], constants[8], constants[0]);
		exitCommand = new Command(labels[constants[9]], constants[8], constants[3]);
		form.append(nameField);
		form.append(mapField);
		form.append(zoneField);
		form.addCommand(saveCommand);
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	@Override
	public void commandAction(Command paramCommand, Displayable paramDisplayable) {
		if (isSame(paramCommand, saveCommand)) {
			try {
				// Both numbers are parsed before any field is assigned. Input such as "abc" throws
				// first, leaving name, map and zone unchanged and nothing saved.
				int newMapId = Integer.parseInt(mapField.getString());
				int newZone = Integer.parseInt(zoneField.getString());
				characterName = nameField.getString();
				mapId = newMapId;
				zone = newZone;
				saveSettings();
			} catch (NumberFormatException ignored) {

			}
		}
		// Runs for both save and exit, and also after a failed parse.
		Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
	}
}
