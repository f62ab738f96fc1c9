/*
 * Keeps the trade settings (a character name, a map id and a zone id) in public static fields and
 * lets the user edit them in a form. The static block sets defaults and then overwrites them with
 * whatever loadSettings reads from storage. showForm builds the form and shows it; commandAction
 * stores and saves the fields on save, then returns to the main screen. saveSettings and
 * loadSettings use the same field order: UTF name, int map, int zone. getInstance hands out one
 * shared instance.
 */
package game;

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

public class Class_TradeSettings implements CommandListener {
	private static int[] numbers;
	public static String characterName;
	public static int mapId;
	public static int zoneId;
	private static String[] strings;
	private static Class_TradeSettings instance;
	private Form form;
	private TextField appendField;
	private TextField nameField;
	private TextField zoneField;
	private Command saveCommand;
	private Command exitCommand;
	
	static {
		Static.regClass(69);
		cinitclone();
	}

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }
    
	public Class_TradeSettings() {
	}
	
	public static void cinitclone() {
		initNumbers();
		initStrings();
		characterName = strings[numbers[0]];
		mapId = numbers[1];
		zoneId = numbers[2];
		// Defaults are set before loading, so a missing record leaves them in place. A record that
		// breaks after the name can leave the name changed but the ids at their defaults.
		loadSettings();
	}
	
	public static Class_TradeSettings getInstance() {
		// The instance is created lazily on the first call.
		if (isNull(instance)) {
			instance = new Class_TradeSettings();
		}
		
		return instance;
	}
	
	private static void initStrings() {
		// Both storage keys hold the same text in separate slots: saveSettings reads slot 7 and
		// loadSettings reads slot 8.
		strings = new String[numbers[12]];
		strings[numbers[0]] = "";
		strings[numbers[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
		strings[numbers[4]] = "Tên nhân vật";
		strings[numbers[6]] = "Map";
		strings[numbers[8]] = "Khu";
		strings[numbers[7]] = "Lưu";
		strings[numbers[9]] = "Thoát";
		strings[numbers[10]] = "TradeSetting";
		strings[numbers[11]] = "TradeSetting";
	}

	// Stores the character name, map and zone in the "TradeSetting" record.
	private static void saveSettings() {
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream dataStream = new DataOutputStream(byteStream);
			dataStream.writeUTF(characterName);
			dataStream.writeInt(mapId);
			dataStream.writeInt(zoneId);
			dataStream.flush();
			byteStream.flush();
			// Any failure while writing or storing is swallowed, so the in-memory values stay set
			// even if the record was not written.
			Class_Storage.save(strings[numbers[10]], byteStream
					.toByteArray());
		} catch (Exception ignored) {
		}
		"".length();
		if (" ".length() << " ".length() << " ".length() << " ".length() <= 0) {
			return;
		}
	}

	
	// Index and size values used by the lookup tables.
	private static void initNumbers() {
		numbers = new int[13];
		numbers[0] = (0x4A ^ 0x42) & ~(0x76 ^ 0x7E);
		numbers[1] = 22;
		numbers[2] = 29;
		numbers[3] = " ".length();
		numbers[4] = 2;
		numbers[5] = 20;
		numbers[6] = 3;
		numbers[7] = 5;
		numbers[8] = 4;
		numbers[9] = 6;
		numbers[10] = 7;
		numbers[11] = 8;
		numbers[12] = 9;
	}
	
	/**
	 * Commands are compared by reference. Any command other than save, including exit, returns to
	 * the main screen without saving. An empty or non-numeric Map or Khu value leaves the settings
	 * as they were, saves nothing, and still returns to the main screen.
	 */
	public void commandAction(Command command, Displayable displayable) {
		if (isSame(command, saveCommand)) {
			try {
				int newMapId = Integer.parseInt(appendField.getString());
				int newZoneId = Integer.parseInt(zoneField.getString());
				characterName = nameField.getString();
				mapId = newMapId;
				zoneId = newZoneId;
				// saveSettings runs only after all three fields are assigned, so it writes the new
				// values.
				saveSettings();
			} catch (NumberFormatException e) {
			}
		}
		Display.getDisplay(Class_Midlet.instance).setCurrent(Class_MainScreen.screen);
	}

	
	public void showForm() {
		// Each call builds a new form and new fields prefilled with the current settings, and
		// these replace the fields that commandAction reads.
		form = new Form(strings[numbers[3]]);
		nameField = new TextField(strings[numbers[4]], characterName, numbers[5], numbers[0]);
		// The map and zone fields allow numbers[7], which is 5, characters with constraint 2,
		// which is MIDP's TextField.NUMERIC.
		appendField = new TextField(strings[numbers[6]], String.valueOf(mapId), numbers[7],
				numbers[4]);
		zoneField = new TextField(strings[numbers[8]], String.valueOf(zoneId), numbers[7],
				numbers[4]);
		// Save and exit share the command type numbers[8] and differ only in label and priority.
		saveCommand = new Command(strings[numbers[7]], numbers[8], numbers[0]);
		exitCommand = new Command(strings[numbers[9]], numbers[8], numbers[3]);
		form.append(nameField);
		"".length();
		form.append(appendField);
		"".length();
		form.append(zoneField);
		"".length();
		form.addCommand(saveCommand);
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		Display.getDisplay(Class_Midlet.instance).setCurrent(form);
	}
	
    private static boolean isNull(Object value) {
        return value == null;
    }

	
	// Reads the character name, map and zone back from the "TradeSetting" record.
	private static void loadSettings() {
		try {
			// Any exception while loading or reading is ignored, so the values set before this
			// call remain.
			DataInputStream dataStream = new DataInputStream(new ByteArrayInputStream(
							Class_Storage.load(strings[numbers[11]])));
			characterName = dataStream.readUTF();
			mapId = dataStream.readInt();
			zoneId = dataStream.readInt();
			dataStream.close();
		} catch (Exception ignored) {
		}
		"".length();
		if ("   ".length() <= " ".length()) {
			return;
		}
	}
    private static boolean lessThan(int left, int right) {
        return left < right;
    }

	
	public static void clears() {
		// Resets the settings and drops the tables and the instance. cinitclone must run again
		// before showForm or the save and load helpers are used.
		characterName = null;
		mapId = 0;
		zoneId = 0;
		instance = null;
		numbers = null;
		strings = null;
	}
}
