/*
 * Keeps trade settings (a character name, a map id and a zone id) in static fields, loads them
 * from Storage when the class initializes, and shows a form for editing them. cinitclone sets the
 * defaults (labels[0] as the name, map 22, zone 29) before load, so a failed load keeps them. show
 * builds a new form each time and makes it current. commandAction saves the fields on the save
 * command and returns the display to Main.canvas after either command.
 */
package e;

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

public class SettingsForm implements CommandListener {
	public static int zoneId;
	private static int[] constants;

	private static String[] labels;

	private Command exitCommand;

	private Form form;

	public static String characterName;

	public static int mapId;

	private TextField zoneField;

	private Command saveCommand;

	private TextField nameField;

	private static SettingsForm instance;

	private TextField mapField;

	static {
		Static.regClass(69);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
		// The labels must exist before the default name is read from them, and the defaults must
		// be set before load so that it can overwrite them.
		SettingsForm.characterName = SettingsForm.labels[constants[0]];
		SettingsForm.mapId = constants[1];
		SettingsForm.zoneId = constants[2];
		SettingsForm.load();
	}

	private static void initConstants() {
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

	public static SettingsForm getInstance() {
		// Created lazily on first use; clears sets it back to null.
		if (SettingsForm.instance == null) {
			SettingsForm.instance = new SettingsForm();
		}
		return SettingsForm.instance;
	}

	private static void initLabels() {
		// Nine labels. Indexes 7 and 8 hold the same record name, and save and load use them
		// respectively, so both reach one record.
		SettingsForm.labels = new String[constants[12]];
		SettingsForm.labels[constants[0]] = "";
		SettingsForm.labels[constants[3]] = "Menu Cài Đặt Giao Dịch";
		SettingsForm.labels[constants[4]] = "Tên nhân vật";
		SettingsForm.labels[constants[6]] = "Map";
		SettingsForm.labels[constants[8]] = "Khu";
		SettingsForm.labels[constants[7]] = "Lưu";
		SettingsForm.labels[constants[9]] = "Thoát";
		SettingsForm.labels[constants[10]] = "TradeSetting";
		SettingsForm.labels[constants[11]] = "TradeSetting";
	}

	public void show() {
		form = new Form(labels[constants[3]]);
		// The name field allows 20 characters with TextField.ANY (0). The map and zone fields
		// allow 5 characters with TextField.NUMERIC (2).
		nameField = new TextField(labels[constants[4]], characterName, constants[5], constants[0]);
		mapField = new TextField(labels[constants[6]], String.valueOf(mapId), constants[7], constants[4]);
		zoneField = new TextField(labels[constants[8]], String.valueOf(zoneId), constants[7], constants[4]);
		// Both commands use Command.SCREEN (4), with save at priority 0 and exit at priority 1.
		saveCommand = new Command(labels[constants[7]], constants[8], constants[0]);
		exitCommand = new Command(labels[constants[9]], constants[8], constants[3]);
		form.append(nameField);
		form.append(mapField);
		form.append(zoneField);
		form.addCommand(saveCommand);
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		Display.getDisplay(App.instance).setCurrent(form);
	}

	private static void load() {
		try {
			// The record layout is a UTF name followed by two ints, in the same order save writes
			// them. Any exception during reading is swallowed; a name already read stays set while
			// the ints keep their previous values.
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.load(labels[constants[11]]));
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			SettingsForm.characterName = dataInputStream.readUTF();
			SettingsForm.mapId = dataInputStream.readInt();
			SettingsForm.zoneId = dataInputStream.readInt();
			dataInputStream.close();
			byteArrayInputStream.close();
		}
		catch (Exception exception) {
			return;
		}
	}

	private static void save() {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			// Writes the same order that load reads: name, map id, zone id. Any exception is
			// swallowed, so a failed save reports nothing.
			DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			dataOutputStream.writeUTF(characterName);
			dataOutputStream.writeInt(mapId);
			dataOutputStream.writeInt(zoneId);
			dataOutputStream.flush();
			byteArrayOutputStream.flush();
			Storage.save(labels[constants[10]], byteArrayOutputStream.toByteArray());
		}
		catch (Exception exception) {
			return;
		}
	}

	@Override
	public void commandAction(final Command command, final Displayable displayable) {
		if (command == saveCommand) {
			try {
				// An empty map or zone field makes parseInt throw before anything changes, and
				// then nothing is saved.
				final int newMapId = Integer.parseInt(mapField.getString());
				final int newZoneId = Integer.parseInt(zoneField.getString());
				characterName = nameField.getString();
				mapId = newMapId;
				zoneId = newZoneId;
				save();
			}
			catch (NumberFormatException numberFormatException) {
			}
		}
		// Runs after either command and after a failed parse, so the canvas is always restored.
		Display.getDisplay(App.instance).setCurrent(Main.canvas);
	}

	public static void clears() {
		SettingsForm.zoneId = 0;
		constants = null;
		SettingsForm.instance = null;
		SettingsForm.labels = null;
		SettingsForm.mapId = 0;
		SettingsForm.characterName = null;
	}
}
