package j;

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

/**
 * Form that edits the trade settings (character name, map and area) kept in the static fields, and
 * stores them through Class_lc.b.
 */
public class Class_mx implements CommandListener {
	
	private static int[] constants;
	
	public static String characterName;
	
	public static int mapId;
	
	public static int areaId;
	
	private static Class_mx instance;
	
	private static String[] labels;
	
	private Form form;
	
	private TextField nameField;
	
	private TextField mapField;
	
	private TextField areaField;
	
	private Command saveCommand;
	
	private Command exitCommand;
	
	/**
	 * Order matters: labels are indexed through constants, the defaults come from both arrays, and
	 * loadSettings runs last so a failed read leaves map 22 and area 29.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
		characterName = labels[constants[0]];
		mapId = constants[1];
		areaId = constants[2];
		loadSettings();
	}
	
	public static Class_mx getInstance() {
		if (isNull((Object)instance)) {
			instance = new Class_mx();
		}
		return instance;
	}
	
	private static void initLabels() {
		// Nine slots, indices 0 to 8. Index 7 is the key saveSettings writes and index 8 the key
		// loadSettings reads, so the two strings must stay identical.
		labels = new String[constants[12]];
		labels[constants[0]] = "";
		labels[constants[3]] = "Menu Cài Đặt Giao Dịch";
		labels[constants[4]] = "Tên nhân vật";
		labels[constants[6]] = "Map";
		labels[constants[8]] = "Khu";
		labels[constants[7]] = "Lưu";
		labels[constants[9]] = "Thoát";
		labels[constants[10]] = "TradeSetting";
		labels[constants[11]] = "TradeSetting";
	}
	
	// Stores name, map and area in the "TradeSetting" record
	private static void saveSettings() {
		// Any exception is swallowed, and the static fields keep the new values even when nothing
		// was stored.
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			DataOutputStream outputStream = new DataOutputStream(byteStream);
			// Write order must match loadSettings exactly: UTF name, then the map int, then the
			// area int.
			outputStream.writeUTF(characterName);
			outputStream.writeInt(mapId);
			outputStream.writeInt(areaId);
			outputStream.flush();
			byteStream.flush();
			Class_lc.b(labels[constants[10]], byteStream.toByteArray());
		} catch (Exception e) {
		}
	}
	
	private static void initConstants() {
		constants = new int[13];
		constants[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
		constants[1] = 0x9a ^ 0x8c;
		constants[2] = 0x65 ^ 0x78;
		constants[3] = 1;
		constants[4] = 1 << 1;
		constants[5] = (0x22 ^ 0x35) ^ 3;
		constants[6] = 1 << 1 | 1;
		constants[7] = 7 ^ 2;
		constants[8] = 0xc0 ^ 0xc4;
		constants[9] = 0x26 ^ 0x20;
		constants[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
		constants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
		constants[12] = 0x30 ^ 0x39;
	}
	
	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (isSame((Object)command, (Object)saveCommand)) {
			try {
				// An empty or non-numeric map or area throws here, before anything changes,
				// and nothing is saved.
				int newMapId = Integer.parseInt(mapField.getString());
				int newAreaId = Integer.parseInt(areaField.getString());
				characterName = nameField.getString();
				mapId = newMapId;
				areaId = newAreaId;
				saveSettings();
			} catch (NumberFormatException e) {
			}
		}
		
		// Every command, exit included, returns to Class_km.instance; only save writes the fields
		// first.
		Display.getDisplay(Class_aa.a).setCurrent(Class_km.instance);
	}
	
	public void buildForm() {
		form = new Form(labels[constants[3]]);
		// The name allows up to 20 characters with no input constraint. Map and area allow 5 and
		// use TextField.NUMERIC (2).
		nameField = new TextField(labels[constants[4]], characterName, constants[5], constants[0]);
		mapField = new TextField(labels[constants[6]], String.valueOf(mapId), constants[7], constants[4]);
		areaField = new TextField(labels[constants[8]], String.valueOf(areaId), constants[7], constants[4]);
		saveCommand = new Command(labels[constants[7]], constants[8], constants[0]);
		exitCommand = new Command(labels[constants[9]], constants[8], constants[3]);
		form.append(nameField);
		form.append(mapField);
		form.append(areaField);
		form.addCommand(saveCommand);
		form.addCommand(exitCommand);
		form.setCommandListener(this);
		Display.getDisplay(Class_aa.a).setCurrent(form);
	}
	
	// Reads name, map and area back from the "TradeSetting" record; keeps the defaults on failure
	private static void loadSettings() {
		try {
			ByteArrayInputStream byteStream = new ByteArrayInputStream(Class_lc.b(labels[constants[11]]));
			DataInputStream inputStream = new DataInputStream(byteStream);
			characterName = inputStream.readUTF();
			mapId = inputStream.readInt();
			// If the read fails partway, values already read stay assigned, for example a new name
			// with the default map and area.
			areaId = inputStream.readInt();
			inputStream.close();
			byteStream.close();
		} catch (Exception e) {
		}
	}
	
	/**
	 * Leaves constants and labels null, so cinitclone must run again before the form or the
	 * settings methods are used.
	 */
	public static void clears() {
		areaId = 0;
		constants = null;
		instance = null;
		labels = null;
		mapId = 0;
		characterName = null;
	}
	
	private static boolean isNull(Object o) {
		if (o == null) return true; return false;
	}
	
	private static boolean isLess(int a, int b) {
		if (a < b) return true; return false;
	}

	static {
		Static.regClass(69);
		cinitclone();
	}

	private static boolean isSame(Object a, Object b) {
		if (a == b) return true; return false;
	}
}
