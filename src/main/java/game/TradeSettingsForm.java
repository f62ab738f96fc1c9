/*
 * Holds three trade settings, a name and two integers, in static fields. They are persisted
 * through RecordStorage as one UTF string followed by two ints. Class initialisation sets defaults
 * and then tries loadSettings, keeping the defaults if loading fails. showForm() builds an LCDUI
 * form to edit the values. commandAction() saves on the save command and returns the display to
 * MainCanvas after any command.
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

public class TradeSettingsForm implements CommandListener {
	static {
		Static.regClass(69);
		cinitclone();
	}

	public static int tradeLimit;
	private TextField countField;
	private static int[] constants;
	private Command saveCommand;
	public static String tradeName;
	private TextField nameField;
	private static TradeSettingsForm instance;
	private Form form;
	private Command exitCommand;
	private TextField limitField;
	private static String[] strings;
	public static int tradeCount;

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
		// Defaults are strings[0], 22 and 29. loadSettings then overwrites them with any stored
		// values.
		tradeName = strings[constants[0]];
		tradeCount = constants[1];
		tradeLimit = constants[2];
		loadSettings();
	}

	public static TradeSettingsForm getInstance() {
		if (isNull(instance)) {
			instance = new TradeSettingsForm();
		}

		return instance;
	}

	private static void initStrings() {
		strings = new String[constants[12]];
		strings[constants[0]] = "";
		strings[constants[3]] = "Menu Cài Đặt Giao Dịch";
		strings[constants[4]] = "Tên nhân vật";
		strings[constants[6]] = "Map";
		strings[constants[8]] = "Khu";
		strings[constants[7]] = "Lưu";
		strings[constants[9]] = "Thoát";
		// Entries 7 and 8 hold the same key, so saveSettings and loadSettings address the same
		// record.
		strings[constants[10]] = "TradeSetting";
		strings[constants[11]] = "TradeSetting";
	}

	private static void saveSettings() {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream output = new DataOutputStream(stream);
			// The field order here must match the read order in loadSettings: name, then count,
			// then limit.
			output.writeUTF(tradeName);
			output.writeInt(tradeCount);
			output.writeInt(tradeLimit);
			output.flush();
			stream.flush();
			RecordStorage.save(strings[constants[10]], stream.toByteArray());
		} catch (Exception e) {
			// Any write or storage exception is dropped. The in-memory values stay updated even if
			// the record was not written.
			return;
		}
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

	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			try {
				// Both numbers are parsed before any field is assigned. A NumberFormatException,
				// such as from an empty field, leaves all three settings unchanged and skips
				// saving.
				int count = Integer.parseInt(this.countField.getString());
				int limit = Integer.parseInt(this.limitField.getString());
				tradeName = this.nameField.getString();
				tradeCount = count;
				tradeLimit = limit;
				saveSettings();
			} catch (NumberFormatException e) {
			}
		}

		// Runs for the exit command too, and also after a failed parse.
		Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
	}

	public void showForm() {
		this.form = new Form(strings[constants[3]]);
		// Constraint 0 is TextField.ANY, with up to 20 characters. The two numeric fields use 2,
		// which is TextField.NUMERIC, with up to 5 characters.
		this.nameField = new TextField(strings[constants[4]], tradeName, constants[5], constants[0]);
		this.countField = new TextField(strings[constants[6]], String.valueOf(tradeCount), constants[7], constants[4]);
		this.limitField = new TextField(strings[constants[8]], String.valueOf(tradeLimit), constants[7], constants[4]);
		// Both commands have type 4, which is Command.OK. Save has priority 0 and exit has
		// priority 1.
		this.saveCommand = new Command(strings[constants[7]], constants[8], constants[0]);
		this.exitCommand = new Command(strings[constants[9]], constants[8], constants[3]);
		this.form.append(this.nameField);
		this.form.append(this.countField);
		this.form.append(this.limitField);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.exitCommand);
		this.form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static void loadSettings() {
		try {
			ByteArrayInputStream stream = new ByteArrayInputStream(RecordStorage.load(strings[constants[11]]));
			DataInputStream input = new DataInputStream(stream);
			// Values are assigned as they are read, so an exception after readUTF leaves the new
			// name with the previous numbers.
			tradeName = input.readUTF();
			tradeCount = input.readInt();
			tradeLimit = input.readInt();
			input.close();
			stream.close();
		} catch (Exception e) {
			return;
		}
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	/**
	 * Nulling instance makes the next getInstance() build a new form holder.
	 */
	public static void clears() {
		tradeLimit = 0;
		constants = null;
		instance = null;
		strings = null;
		tradeCount = 0;
		tradeName = null;
	}
}
