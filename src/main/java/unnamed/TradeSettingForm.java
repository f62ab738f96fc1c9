/*
 * Edits and persists three static trade settings: a character name, a map and a zone. show builds
 * a form with three text fields and two commands. commandAction handles both commands; on Save it
 * parses the fields, stores them and writes them to storage, and in every case it returns the
 * display to the main game canvas. Class initialization sets defaults of an empty name, map 22 and
 * zone 29, then overwrites them with any saved record.
 */
package unnamed;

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

public class TradeSettingForm implements CommandListener {
	private Command okCommand;
	private Command exitCommand;
	private TextField nameField;
	private TextField mapField;
	private TextField zoneField;
	
	private static int[] ints;
	private static String[] strings;
	
	public static String characterName;
	public static int map;
	public static int zone;
	
	private static TradeSettingForm instance;
	
	/**
	 * Lazily creates one shared form. The settings themselves are static and exist without an
	 * instance.
	 */
	public static TradeSettingForm getInstance() {
		if (TradeSettingForm.instance == null) {
			TradeSettingForm.instance = new TradeSettingForm();
		}
		return TradeSettingForm.instance;
	}
	
	@Override
	public void commandAction(Command c, Displayable d) {
		// Any command other than Save, such as Exit, skips straight to switching the display back.
		if (c == okCommand) {
			try {
				// Both numbers are parsed before anything is assigned, so input like "abc" leaves
				// name, map and zone all unchanged, and nothing is saved.
				int newMap = Integer.parseInt(mapField.getString());
				int newZone = Integer.parseInt(zoneField.getString());
				TradeSettingForm.characterName = nameField.getString();
				TradeSettingForm.map = newMap;
				TradeSettingForm.zone = newZone;
				saveSettings();
			} catch (NumberFormatException e) {
			}
		}
		Display.getDisplay(GameMidlet.instance).setCurrent(KoreanEncoder.instance);
	}
	
	public void show() {
		// Fresh fields are built on each call, prefilled from the current static values.
		Form form = new Form(strings[ints[3]]);
		// The name field allows up to 20 characters with constraint 0 (ANY). The map and zone
		// fields allow 5 characters with constraint 2 (NUMERIC).
		nameField = new TextField(strings[ints[4]], TradeSettingForm.characterName, ints[5], ints[0]);
		mapField = new TextField(strings[ints[6]], String.valueOf(TradeSettingForm.map), ints[7], ints[4]);
		zoneField = new TextField(strings[ints[8]], String.valueOf(TradeSettingForm.zone), ints[7], ints[4]);
		// Both commands use type 4 (Command.OK), with priorities 0 and 1.
		okCommand = new Command(strings[ints[7]], ints[8], ints[0]);
		exitCommand = new Command(strings[ints[9]], ints[8], ints[3]);
		
		form.append(nameField);
		form.append(mapField);
		form.append(zoneField);
		form.addCommand(okCommand);
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}
	
	private static void saveSettings() {
		try {
			ByteArrayOutputStream bs = new ByteArrayOutputStream();
			DataOutputStream ds = new DataOutputStream(bs);
			// Record layout is a UTF name followed by two ints. loadSettings must read in the same
			// order.
			ds.writeUTF(TradeSettingForm.characterName);
			ds.writeInt(TradeSettingForm.map);
			ds.writeInt(TradeSettingForm.zone);
			ds.flush();
			bs.flush();	
			// Failures are swallowed, so the new values stay in memory even if they were never
			// stored.
			Storage.save(strings[ints[10]], bs.toByteArray());
		} catch (Exception e) {
		}
	}
	
	private static void loadSettings() {
		try {
			// Uses key strings[8], the same text as the save key. A missing record leaves the
			// defaults. A record that breaks after the name keeps the loaded name with the default
			// numbers.
			ByteArrayInputStream bs = new ByteArrayInputStream(Storage.load(strings[ints[11]]));
			DataInputStream ds = new DataInputStream(bs);
			TradeSettingForm.characterName = ds.readUTF();
			TradeSettingForm.map = ds.readInt();
			TradeSettingForm.zone = ds.readInt();
			ds.close();
			bs.close();
		} catch (Exception e) {
		}
	}

	
	private static void initInts() {
		TradeSettingForm.ints = new int[13];
		TradeSettingForm.ints[0] = 0;
		TradeSettingForm.ints[1] = 22;
		TradeSettingForm.ints[2] = 29;
		TradeSettingForm.ints[3] = 0 + 1 - 1 + 1;
		TradeSettingForm.ints[4] = 0 + 2 - 1 + 1;
		TradeSettingForm.ints[5] = 20;
		TradeSettingForm.ints[6] = 3;
		TradeSettingForm.ints[7] = 5;
		TradeSettingForm.ints[8] = 4;
		TradeSettingForm.ints[9] = 6;
		TradeSettingForm.ints[10] = 7;
		TradeSettingForm.ints[11] = 8;
		TradeSettingForm.ints[12] = 9;
	}
	
	private static void initStrings() {
		// ints[12] is 9, giving slots 0 to 8.
		TradeSettingForm.strings = new String[ints[12]];
		TradeSettingForm.strings[ints[0]] = "";
		TradeSettingForm.strings[ints[3]] = "Menu Cài Đặt Giao Dịch";
		TradeSettingForm.strings[ints[4]] = "Tên nhân vật";
		TradeSettingForm.strings[ints[6]] = "Map";
		TradeSettingForm.strings[ints[8]] = "Khu";
		TradeSettingForm.strings[ints[7]] = "Lưu";
		TradeSettingForm.strings[ints[9]] = "Thoát";
		TradeSettingForm.strings[ints[10]] = "TradeSetting";
		TradeSettingForm.strings[ints[11]] = "TradeSetting";
	}

	public static void cinitclone() {
		TradeSettingForm.initInts();
		TradeSettingForm.initStrings();
		// Defaults are set before loading so that any failed load still leaves usable values.
		TradeSettingForm.characterName = TradeSettingForm.strings[TradeSettingForm.ints[0]];
		TradeSettingForm.map = TradeSettingForm.ints[1];
		TradeSettingForm.zone = TradeSettingForm.ints[2];
		loadSettings();
	}

	public static void clears() {
		ints = null;
		strings = null;	
		characterName = null;
		map = 0;
		zone = 0;
		instance = null;
	}

	static {
		Static.regClass(69);
		TradeSettingForm.cinitclone();
	}

}
