/*
 * Holds the settings for an automatic PK routine in static fields, lets the user edit them on a
 * form, and stores them as one record through RmsStorage. The class initializer sets defaults and
 * then loads any stored record over them. showSettingsForm fills the fields from the current
 * values, and commandAction parses them back, saves them and returns to MainScreen. The record is
 * a boolean followed by six ints in the order percent, mapId, waitZone, fightZone, xCoord, yCoord,
 * and loadSettings and saveSettings must keep that order.
 */
package j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class PkSettingsMenu implements CommandListener {
	private Form form;
	/**
	 * Other code reads these as the current settings; the defaults come from cinitclone and are
	 * replaced by stored values.
	 */
	public static int mapId, xCoord, yCoord, percent, waitZone, fightZone;
	private ChoiceGroup autoChoice;
	private TextField percentField, mapField, waitZoneField, fightZoneField, xField, yField;
	private Command saveCommand, cancelCommand;
	public static boolean autoEnabled;
	private static String[] strings;
	/**
	 * Created lazily by getInstance; clears resets it, so the next call builds a new instance.
	 */
	private static PkSettingsMenu instance;

	private static int[] constants;

	static {
		Static.regClass(266);
		cinitclone();
	}

	public static PkSettingsMenu getInstance() {
		if (instance == null) {
			instance = new PkSettingsMenu();
		}
		return instance;
	}

	public void showSettingsForm() {
		form = new Form(strings[0]);
		autoChoice = new ChoiceGroup(strings[1], Choice.EXCLUSIVE, new String[] { strings[2], strings[3] }, null);
		// The second option is selected when autoEnabled is true, and commandAction reads
		// autoEnabled back from that same index 1.
		autoChoice.setSelectedIndex(autoEnabled == false ? constants[0] : constants[7], constants[7] != 0);
		// Constraint 2 is TextField.NUMERIC; the percent field allows 2 characters, the map and
		// zone fields 3, and the coordinate fields 5.
		percentField = new TextField(strings[4], String.valueOf(percent), constants[8], constants[8]);
		// The labels include the player's current map, zone and position, so these can be copied
		// into the fields.
		mapField = new TextField(strings[5] + GameMap.mapId + strings[6], String.valueOf(mapId), constants[9],
				constants[8]);
		waitZoneField = new TextField(strings[7] + GameMap.zoneId + strings[8], String.valueOf(waitZone), constants[9],
				constants[8]);
		fightZoneField = new TextField(strings[9], String.valueOf(fightZone), constants[9], constants[8]);
		xField = new TextField(strings[10] + Player.getMyPlayer().x + strings[11], String.valueOf(xCoord), constants[11],
				constants[8]);
		yField = new TextField(strings[12] + Player.getMyPlayer().y + strings[13], String.valueOf(yCoord), constants[11],
				constants[8]);
		form.append(autoChoice);
		form.append(percentField);
		form.append(mapField);
		form.append(waitZoneField);
		form.append(fightZoneField);
		form.append(xField);
		form.append(yField);
		// Type 4 is Command.OK; save has priority 0 and cancel has priority 1.
		saveCommand = new Command(strings[14], constants[10], constants[0]);
		cancelCommand = new Command(strings[15], constants[10], constants[7]);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	/**
	 * Reads the fields in the layout that saveSettings writes. A failure partway leaves the
	 * earlier fields loaded and the later ones at their previous values, with no error shown. It
	 * needs strings to be set, so it only works after initStrings.
	 */
	public static void loadSettings() {
		try {

			ByteArrayInputStream bais = new ByteArrayInputStream(RmsStorage.loadData(strings[18]));
			DataInputStream dais = new DataInputStream(bais);
			autoEnabled = dais.readBoolean();
			percent = dais.readInt();
			mapId = dais.readInt();
			waitZone = dais.readInt();
			fightZone = dais.readInt();
			xCoord = dais.readInt();
			yCoord = dais.readInt();
			dais.close();
			bais.close();
		} catch (Exception e) {
		}
	}

	public static void saveSettings() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream daos = new DataOutputStream(baos);
			daos.writeBoolean(autoEnabled);
			daos.writeInt(percent);
			daos.writeInt(mapId);
			daos.writeInt(waitZone);
			daos.writeInt(fightZone);
			daos.writeInt(xCoord);
			daos.writeInt(yCoord);
			daos.flush();
			baos.flush();

			// Uses the same record key that loadSettings reads, since strings[17] and strings[18]
			// hold equal text.
			RmsStorage.saveData(strings[17], baos.toByteArray());
		} catch (Exception e) {
		}
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == saveCommand) {
			// The fields are parsed into locals first. If one fails to parse, no value is changed
			// and saveSettings is not reached.
			try {
				int p = Integer.parseInt(percentField.getString());
				int m = Integer.parseInt(mapField.getString());
				int w = Integer.parseInt(waitZoneField.getString());
				int f = Integer.parseInt(fightZoneField.getString());
				int x = Integer.parseInt(xField.getString());
				int y = Integer.parseInt(yField.getString());
				autoEnabled = autoChoice.isSelected(constants[7]);
				percent = p;
				mapId = m;
				waitZone = w;
				fightZone = f;
				xCoord = x;
				yCoord = y;
				saveSettings();
				InfoMessage.show(strings[16]);
			} catch (NumberFormatException e) {
			}
		}
		// Reached for save, for cancel and for a failed parse alike, so a bad number closes the
		// form without a message and keeps the old values.
		Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
	}
	
	public static void cinitclone() {
		initIntConstants();
		initStrings();

		// Defaults are auto off, percent 98, map 70, wait zone 15, fight zone 25, x 1500 and y
		// 528; loadSettings then overwrites whatever a stored record holds.
		autoEnabled = constants[0] != 0;
		percent = constants[1];
		mapId = constants[2];
		waitZone = constants[3];
		fightZone = constants[4];
		xCoord = constants[5];
		yCoord = constants[6];
		loadSettings();
	}
	
	/**
	 * Resets the values to zero rather than to the cinitclone defaults and nulls strings and
	 * constants, so the form and the load and save methods cannot work until cinitclone runs
	 * again.
	 */
	public static void clears() {
		instance = null;
		strings = null;
		mapId = 0;
		xCoord = 0;
		yCoord = 0;
		percent = 0;
		waitZone = 0;
		fightZone = 0;
		autoEnabled = false;
		constants = null;
	}

	private static void initIntConstants() {
		constants = new int[25];
		constants[0] = 0;
		constants[1] = 98;
		constants[2] = 70;
		constants[3] = 15;
		constants[4] = 25;
		constants[5] = 1500;
		constants[6] = 528;
		constants[7] = 1;
		constants[8] = 1 + 1;
		constants[9] = 1 + 1 + 1;
		constants[10] = 4;
		constants[11] = 5;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 8;
		constants[15] = 9;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 12;
		constants[19] = 13;
		constants[20] = 14;
		constants[21] = 16;
		constants[22] = 17;
		constants[23] = 18;
		constants[24] = 19;
	}

	private static void initStrings() {
		strings = new String[constants[24]];
		strings[0] = "Menu Cài Đặt PK Âm";
		strings[1] = "Tự động đi pk âm: ";
		strings[2] = "Tắt";
		strings[3] = "Bật";
		strings[4] = "Phần trăm đi pk âm: ";
		strings[5] = "Map pk âm (Map hiện tại: ";
		strings[6] = ")";
		strings[7] = "Khu chờ pk âm (Khu hiện tại: ";
		strings[8] = ")";
		strings[9] = "Khu đánh pk âm: ";
		strings[10] = "Toạ độ X (Vị trí X hiện tại: ";
		strings[11] = ")";
		strings[12] = "Toạ độ Y (Vị trí Y hiện tại: ";
		strings[13] = ")";
		strings[14] = "Lưu";
		strings[15] = "Huỷ";
		strings[16] = "Đã lưu thành công!";
		strings[17] = "MenuPKAmDataV2";
		strings[18] = "MenuPKAmDataV2";
	}
}
