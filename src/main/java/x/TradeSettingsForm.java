/*
 * Keeps a character name, a map id and a zone id in static fields, stores them in one record, and
 * offers a form to edit them. Loading the class sets default values and then lets load overwrite
 * them from the stored record. buildForm shows the current values, and commandAction saves
 * accepted edits before returning to the main canvas. save writes the three values and load reads
 * them back in the same order, so both must change together.
 */
package x;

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

	private static int[] constants;
	private static String[] strings;
	private TextField nameField;
	private TextField mapField;
	private TextField zoneField;
	private Command saveCommand;
	private Command exitCommand;
	private Form form;
	private static TradeSettingsForm instance;
	public static int zoneId;
	public static int mapId;
	public static String characterName;
	
	private static boolean isSame(final java.lang.Object object, final java.lang.Object object2) {
		return object == object2;
	}
	
	public static void cinitclone() {
		TradeSettingsForm.initConstants();
		TradeSettingsForm.initStrings();
		// The defaults are strings[0] for the name, mapId 22 (constants[1]) and zoneId 29
		// (constants[2]). They remain only where load cannot read the stored values.
		TradeSettingsForm.characterName = TradeSettingsForm.strings[TradeSettingsForm.constants[0]];
		TradeSettingsForm.mapId = TradeSettingsForm.constants[1];
		TradeSettingsForm.zoneId = TradeSettingsForm.constants[2];
		load();
	}
	
	public static TradeSettingsForm getInstance() {
		if (isNull(TradeSettingsForm.instance)) {
			TradeSettingsForm.instance = new TradeSettingsForm();
		}
		return TradeSettingsForm.instance;
	}
	
	private static void initStrings() {
		(TradeSettingsForm.strings = new String[TradeSettingsForm.constants[12]])[TradeSettingsForm.constants[0]] = "";
		TradeSettingsForm.strings[TradeSettingsForm.constants[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
		TradeSettingsForm.strings[TradeSettingsForm.constants[4]] = "T\u00ean nh\u00e2n v\u1eadt";
		TradeSettingsForm.strings[TradeSettingsForm.constants[6]] = "Map";
		TradeSettingsForm.strings[TradeSettingsForm.constants[8]] = "Khu";
		TradeSettingsForm.strings[TradeSettingsForm.constants[7]] = "L\u01b0u";
		TradeSettingsForm.strings[TradeSettingsForm.constants[9]] = "Tho\u00e1t";
		TradeSettingsForm.strings[TradeSettingsForm.constants[10]] = "TradeSetting";
		TradeSettingsForm.strings[TradeSettingsForm.constants[11]] = "TradeSetting";
	}
	
	private static void save() {
		try {
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			dataOutputStream.writeUTF(TradeSettingsForm.characterName);
			dataOutputStream.writeInt(TradeSettingsForm.mapId);
			dataOutputStream.writeInt(TradeSettingsForm.zoneId);
			dataOutputStream.flush();
			byteArrayOutputStream.flush();
			// Any exception here is swallowed, so a failed write leaves the edited values in
			// memory but not stored.
			RecordStorage.save(TradeSettingsForm.strings[TradeSettingsForm.constants[10]], byteArrayOutputStream.toByteArray());
		}
		catch (Exception ex) {}
		"".length();
		if ((0x26 ^ 0x2B) <= (0xC8 ^ 0x85)) {
			return;
		}
	}
	
	private static void initConstants() {
		(TradeSettingsForm.constants = new int[13])[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
		TradeSettingsForm.constants[1] = 0x9a ^ 0x8c;
		TradeSettingsForm.constants[2] = 0x65 ^ 0x78;
		TradeSettingsForm.constants[3] = " ".length();
		TradeSettingsForm.constants[4] = "  ".length();
		TradeSettingsForm.constants[5] = "   ".length() ^ (0x22 ^ 0x35);
		TradeSettingsForm.constants[6] = "   ".length();
		TradeSettingsForm.constants[7] = 7 ^ 2;
		TradeSettingsForm.constants[8] = (0xc0 ^ 0xc4);
		TradeSettingsForm.constants[9] = (0x26 ^ 0x20);
		TradeSettingsForm.constants[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
		TradeSettingsForm.constants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
		TradeSettingsForm.constants[12] = (0x30 ^ 0x39);
	}
	
	@Override
	public void commandAction(final Command command, final Displayable displayable) {
		// Only the save command changes state. Exit, or any other command, goes straight to
		// showing MainCanvas.instance.
		if (isSame(command, this.saveCommand)) {
			try {
				// An empty or non-numeric map or zone throws here, before anything changes,
				// and nothing is saved.
				int newMapId = Integer.parseInt(this.mapField.getString());
				int newZoneId = Integer.parseInt(this.zoneField.getString());
				// The name is taken as typed, and it is assigned only after both numbers have
				// parsed.
				TradeSettingsForm.characterName = this.nameField.getString();
				TradeSettingsForm.mapId = newMapId;
				TradeSettingsForm.zoneId = newZoneId;
				save();
			} catch (NumberFormatException e) {
			}
		}
		Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
	}
	
	/**
	 * buildForm must run before commandAction, because it creates the fields and commands that
	 * commandAction reads and compares. Calling it again replaces them with fresh ones filled from
	 * the current static values.
	 */
	public void buildForm() {
		this.form = new Form(TradeSettingsForm.strings[TradeSettingsForm.constants[3]]);
		// The name field allows 20 characters (constants[5]) with TextField.ANY (0). The map and
		// zone fields allow 5 characters with TextField.NUMERIC (2).
		this.nameField = new TextField(TradeSettingsForm.strings[TradeSettingsForm.constants[4]], TradeSettingsForm.characterName, TradeSettingsForm.constants[5], TradeSettingsForm.constants[0]);
		this.mapField = new TextField(TradeSettingsForm.strings[TradeSettingsForm.constants[6]], String.valueOf(TradeSettingsForm.mapId), TradeSettingsForm.constants[7], TradeSettingsForm.constants[4]);
		this.zoneField = new TextField(TradeSettingsForm.strings[TradeSettingsForm.constants[8]], String.valueOf(TradeSettingsForm.zoneId), TradeSettingsForm.constants[7], TradeSettingsForm.constants[4]);
		// Both commands use type 4, Command.OK. Save has priority 0 and exit has priority 1.
		this.saveCommand = new Command(TradeSettingsForm.strings[TradeSettingsForm.constants[7]], TradeSettingsForm.constants[8], TradeSettingsForm.constants[0]);
		this.exitCommand = new Command(TradeSettingsForm.strings[TradeSettingsForm.constants[9]], TradeSettingsForm.constants[8], TradeSettingsForm.constants[3]);
		this.form.append(this.nameField);
		"".length();
		this.form.append(this.mapField);
		"".length();
		this.form.append(this.zoneField);
		"".length();
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.exitCommand);
		this.form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
	}
	
	private static boolean isNull(final java.lang.Object object) {
		return object == null;
	}
	
	private static void load() {
		try {
			// Values are assigned as they are read. A record that ends after the name updates
			// characterName but keeps the default map and zone. Any exception is swallowed.
			final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(TradeSettingsForm.strings[TradeSettingsForm.constants[11]]));
			final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			TradeSettingsForm.characterName = dataInputStream.readUTF();
			TradeSettingsForm.mapId = dataInputStream.readInt();
			TradeSettingsForm.zoneId = dataInputStream.readInt();
			dataInputStream.close();
			byteArrayInputStream.close();
		}
		catch (Exception ex) {}
		"".length();
		if (" ".length() >= "   ".length()) {
			return;
		}
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	public static void clears() {
		// After clears, strings is null, so buildForm fails until cinitclone runs again, which
		// also reloads the stored record.
		TradeSettingsForm.zoneId = 0;
		TradeSettingsForm.constants = null;
		TradeSettingsForm.instance = null;
		TradeSettingsForm.strings = null;
		TradeSettingsForm.mapId = 0;
		TradeSettingsForm.characterName = null;
	}
	
	static {
		Static.regClass(69);
		TradeSettingsForm.cinitclone();
	}
}
