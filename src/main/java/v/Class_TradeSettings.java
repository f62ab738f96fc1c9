package v;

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
	private static String[] strings;
	private static int[] intValues;

	public static int zone;

	public static int mapId;

	public static String characterName;
	private static Class_TradeSettings instance;

	private Form form;

	private TextField nameField;

	private TextField mapField;

	private TextField zoneField;

	private Command okCommand;

	private Command cancelCommand;

	private static void initStrings() {
		strings = new String[intValues[12]];
		strings[intValues[0]] = "";
		strings[intValues[3]] = "Menu C\u00E0i \u0110\u1EB7t Giao D\u1ECBch";
		strings[intValues[4]] = "T\u00EAn nh\u00E2n v\u1EADt";
		strings[intValues[6]] = "Map";
		strings[intValues[8]] = "Khu";
		strings[intValues[7]] = "L\u01B0u";
		strings[intValues[9]] = "Tho\u00E1t";
		strings[intValues[10]] = "TradeSetting";
		strings[intValues[11]] = "TradeSetting";
	}

	public static Class_TradeSettings getInstance() {
		if (isNull(instance)) {
			instance = new Class_TradeSettings();
		}
		return instance;
	}

	private static boolean isLess(int a, int b) { return a < b; }

	public void showForm() {
		form = new Form(strings[intValues[3]]);
		nameField = new TextField(strings[intValues[4]], characterName, intValues[5], intValues[0]);
		mapField = new TextField(strings[intValues[6]], String.valueOf(mapId), intValues[7], intValues[4]);
		zoneField = new TextField(strings[intValues[8]], String.valueOf(zone), intValues[7], intValues[4]);
		okCommand = new Command(strings[intValues[7]], intValues[8], intValues[0]);
		cancelCommand = new Command(strings[intValues[9]], intValues[8], intValues[3]);
		form.append(nameField);
		form.append(mapField);
		form.append(zoneField);
		form.addCommand(okCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		Display.getDisplay(Class_Midlet.instance).setCurrent(form);
	}

	private static boolean isNull(Object o) { return o == null; }

	private static boolean isSame(Object o, Object other) { return o == other; }

	@Override
	public void commandAction(Command c, Displayable d) {
		if (isSame(c, okCommand)) {
			try {
				int newMapId = Integer.parseInt(mapField.getString());
				int newZone = Integer.parseInt(zoneField.getString());
				characterName = nameField.getString();
				mapId = newMapId;
				zone = newZone;
				saveSettings();
			} catch (NumberFormatException e) {
			}
		}
		Display.getDisplay(Class_Midlet.instance).setCurrent(Class_MainScreen.instance);
	}

	// stored as name, map and zone, in that order
	private static void saveSettings() {
		try {
			ByteArrayOutputStream bas = new ByteArrayOutputStream();
			DataOutputStream ds = new DataOutputStream(bas);
			ds.writeUTF(characterName);
			ds.writeInt(mapId);
			ds.writeInt(zone);
			ds.flush();
			bas.flush();
			Class_Storage.save(strings[intValues[10]], bas.toByteArray());
		} catch (Exception ignored) {}
	}

	private static void loadSettings() {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(Class_Storage.load(strings[intValues[11]]));
			DataInputStream ds = new DataInputStream(bais);
			characterName = ds.readUTF();
			mapId = ds.readInt();
			zone = ds.readInt();
			ds.close();
			bais.close();
		} catch (Exception ignored) {}
	}

	private static void initIntValues() {
		intValues = new int[13];
		intValues[0] = (0x2D ^ 0x25) & ~(0x5D ^ 0x55);
		intValues[1] = 0x9A ^ 0x8C;
		intValues[2] = 0x78 ^ 0x65;
		intValues[3] = " ".length();
		intValues[4] = "  ".length();
		intValues[5] = "   ".length() ^ 0x22 ^ 0x35;
		intValues[6] = "   ".length();
		intValues[7] = 0x7 ^ 0x2;
		intValues[8] = 0xC0 ^ 0xC4;
		intValues[9] = 0x26 ^ 0x20;
		intValues[10] = 0xAA ^ 0x8F ^ 0xB9 ^ 0x9B;
		intValues[11] = 0x9D ^ 0x95;
		intValues[12] = 0x30 ^ 0x39;
	}

	public static void cinitclone() {
		initIntValues();
		initStrings();
		characterName = strings[intValues[0]];
		mapId = intValues[1];
		zone = intValues[2];
		loadSettings();
	}

	public static void clears() {
		characterName = null;
		mapId = 0;
		zone = 0;
		intValues = null;
		strings = null;
		instance = null;
	}

	static { Static.regClass(69); cinitclone(); }
}
