package c;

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

public class Class_TradeSettingForm implements CommandListener {
	private Form form;
	private TextField nameField;
	private TextField mapField;
	private TextField zoneField;
	private Command saveCommand;
	private Command exitCommand;
	private static int[] numbers;
	private static String[] strings;
	private static Class_TradeSettingForm instance;
	public static int mapId;
	public static int zoneId;
	public static String characterName;
	static {
		Static.regClass(69);
		cinitclone();
	}
	public static void cinitclone() {
		initNumbers();
		initStrings();
		Class_TradeSettingForm.characterName = Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[0]];
		Class_TradeSettingForm.mapId = Class_TradeSettingForm.numbers[1];
		Class_TradeSettingForm.zoneId = Class_TradeSettingForm.numbers[2];
		load();
	}
	public static Class_TradeSettingForm getInstance() {
		if (isNull(Class_TradeSettingForm.instance)) {
			Class_TradeSettingForm.instance = new Class_TradeSettingForm();
		}
		return Class_TradeSettingForm.instance;
	}
	private static void initStrings() {
		Class_TradeSettingForm.strings = new String[Class_TradeSettingForm.numbers[12]];
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[0]] = "";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[4]] = "T\u00ean nh\u00e2n v\u1eadt";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[6]] = "Map";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[8]] = "Khu";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[7]] = "L\u01b0u";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[9]] = "Tho\u00e1t";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[10]] = "TradeSetting";
		Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[11]] = "TradeSetting";
	}
	// Stores name, map and zone in the record store
	private static void save() {
		try {
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			dataOutputStream.writeUTF(Class_TradeSettingForm.characterName);
			dataOutputStream.writeInt(Class_TradeSettingForm.mapId);
			dataOutputStream.writeInt(Class_TradeSettingForm.zoneId);
			dataOutputStream.flush();
			byteArrayOutputStream.flush();
			Class_Storage.save(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[10]], byteArrayOutputStream.toByteArray());
		}
		catch (Exception ex) {}
	}
	@Override
	public void commandAction(final Command command, final Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			try {
				int newMapId = Integer.parseInt(this.mapField.getString());
				int newZoneId = Integer.parseInt(this.zoneField.getString());
				Class_TradeSettingForm.characterName = this.nameField.getString();
				Class_TradeSettingForm.mapId = newMapId;
				Class_TradeSettingForm.zoneId = newZoneId;
				save();
			} catch (NumberFormatException e) {
			}
		}
		Display.getDisplay(Class_Midlet.instance).setCurrent(Class_CanvasHolder.canvas);
	}
	private static void initNumbers() {
		Class_TradeSettingForm.numbers = new int[13];
		Class_TradeSettingForm.numbers[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
		Class_TradeSettingForm.numbers[1] = 0x9a ^ 0x8c;
		Class_TradeSettingForm.numbers[2] = 0x65 ^ 0x78;
		Class_TradeSettingForm.numbers[3] = " ".length();
		Class_TradeSettingForm.numbers[4] = "  ".length();
		Class_TradeSettingForm.numbers[5] = "   ".length() ^ (0x22 ^ 0x35);
		Class_TradeSettingForm.numbers[6] = "   ".length();
		Class_TradeSettingForm.numbers[7] = 7 ^ 2;
		Class_TradeSettingForm.numbers[8] = 0xc0 ^ 0xc4;
		Class_TradeSettingForm.numbers[9] = 0x26 ^ 0x20;
		Class_TradeSettingForm.numbers[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
		Class_TradeSettingForm.numbers[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
		Class_TradeSettingForm.numbers[12] = 0x30 ^ 0x39;
	}
	public void show() {
		this.form = new Form(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[3]]);
		this.nameField = new TextField(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[4]], Class_TradeSettingForm.characterName, Class_TradeSettingForm.numbers[5], Class_TradeSettingForm.numbers[0]);
		this.mapField = new TextField(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[6]], String.valueOf(Class_TradeSettingForm.mapId), Class_TradeSettingForm.numbers[7], Class_TradeSettingForm.numbers[4]);
		this.zoneField = new TextField(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[8]], String.valueOf(Class_TradeSettingForm.zoneId), Class_TradeSettingForm.numbers[7], Class_TradeSettingForm.numbers[4]);
		this.saveCommand = new Command(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[7]], Class_TradeSettingForm.numbers[8], Class_TradeSettingForm.numbers[0]);
		this.exitCommand = new Command(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[9]], Class_TradeSettingForm.numbers[8], Class_TradeSettingForm.numbers[3]);
		this.form.append(this.nameField);
		this.form.append(this.mapField);
		this.form.append(this.zoneField);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.exitCommand);
		this.form.setCommandListener(this);
		Display.getDisplay(Class_Midlet.instance).setCurrent(this.form);
	}
	private static boolean isNull(final Object o) {
		return o == null;
	}
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}
	private static void load() {
		try {
			final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Class_Storage.load(Class_TradeSettingForm.strings[Class_TradeSettingForm.numbers[11]]));
			final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			Class_TradeSettingForm.characterName = dataInputStream.readUTF();
			Class_TradeSettingForm.mapId = dataInputStream.readInt();
			Class_TradeSettingForm.zoneId = dataInputStream.readInt();
			dataInputStream.close();
			byteArrayInputStream.close();
		}
		catch (Exception ex) {}
	}
	public static void clears() {
		Class_TradeSettingForm.zoneId = 0;
		Class_TradeSettingForm.numbers = null;
		Class_TradeSettingForm.instance = null;
		Class_TradeSettingForm.strings = null;
		Class_TradeSettingForm.mapId = 0;
		Class_TradeSettingForm.characterName = null;
	}
}
