/*
 * Holds seven settings in static fields, edits them through a form, and stores them in RmsStorage
 * as one boolean followed by six ints. Class loading sets defaults, then loadSettings overwrites
 * them from storage if a record exists. buildForm shows the current values, with labels that
 * include TileMap values and the player's position. On save, commandAction parses every field,
 * updates the statics and calls saveSettings. Either command returns to the main screen.
 * getInstance creates the single form handler lazily.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class PkAmMenu implements CommandListener {
	private static String[] strings;
	private static int[] ints;
	private static void initInts() {
		ints = new int[25];
		ints[0] = 0;
		ints[1] = 98;
		ints[2] = 70;
		ints[3] = 15;
		ints[4] = 25;
		ints[5] = 1500;
		ints[6] = 528;
		ints[7] = 1;
		ints[8] = 2;
		ints[9] = 3;
		ints[10] = 4;
		ints[11] = 5;
		ints[12] = 6;
		ints[13] = 7;
		ints[14] = 8;
		ints[15] = 9;
		ints[16] = 10;
		ints[17] = 11;
		ints[18] = 12;
		ints[19] = 13;
		ints[20] = 14;
		ints[21] = 16;
		ints[22] = 17;
		ints[23] = 18;
		ints[24] = 19;
	}

	private static boolean isZero(int int0) {
		return int0 == 0;
	}

	private static boolean isLess(int int0, int int1) {
		return int0 < int1;
	}

	private static void initStrings() {
		strings = new String[ints[24]];
		strings[ints[0]] = "Menu Cài Đặt PK Âm";
		strings[ints[7]] = "Tự động đi pk âm: ";
		strings[ints[8]] = "Tắt";
		strings[ints[9]] = "Bật";
		strings[ints[10]] = "Phần trăm đi pk âm: ";
		strings[ints[11]] = "Map pk âm (Map hiện tại: ";
		strings[ints[12]] = ")";
		strings[ints[13]] = "Khu chờ pk âm (Khu hiện tại: ";
		strings[ints[14]] = ")";
		strings[ints[15]] = "Khu đánh pk âm: ";
		strings[ints[16]] = "Toạ độ X (Vị trí X hiện tại: ";
		strings[ints[17]] = ")";
		strings[ints[18]] = "Toạ độ Y (Vị trí Y hiện tại: ";
		strings[ints[19]] = ")";
		strings[ints[20]] = "Lưu";
		strings[ints[3]] = "Huỷ";
		strings[ints[21]] = "Đã lưu thành công!";
		// Both keys hold the same text, so saving and loading address the same record.
		strings[ints[22]] = "MenuPKAmDataV2";
		strings[ints[23]] = "MenuPKAmDataV2";
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isSameRef(Object object0, Object object1) {
		return object0 == object1;
	}

	public static boolean autoEnabled;

	public static int percent;

	public static int mapId;

	public static int waitZone;

	public static int fightZone;

	public static int xCoord;

	public static int yCoord;

	private static PkAmMenu instance;

	private Form form;

	private ChoiceGroup autoChoice;

	private TextField percentField;

	private TextField mapField;

	private TextField waitZoneField;

	private TextField fightZoneField;

	private TextField xField;

	private TextField yField;

	private Command saveCommand;

	private Command cancelCommand;

	/**
	 * Each call builds a new form and new commands, so commandAction reacts only to the commands
	 * of the latest form.
	 */
	public void buildForm() {
		this.form = new Form(strings[ints[0]]);

		this.autoChoice = new ChoiceGroup(strings[ints[7]],
				ints[7], new String[] {
						strings[ints[8]],
						strings[ints[9]] }, null);

		// Selects index 1, the second option, when autoEnabled is true and index 0 otherwise.
		// ChoiceGroup type 1 is EXCLUSIVE in MIDP.
		this.autoChoice.setSelectedIndex(
				isZero(autoEnabled ? ints[7] : ints[0]) ? ints[0] : ints[7],
				ints[7] != 0);

		// Every number field uses constraint 2 (NUMERIC in MIDP). Max sizes are 2 for the percent,
		// so it cannot exceed 99, 3 for the map and zones, and 5 for the coordinates.
		this.percentField = new TextField(strings[ints[10]],
				String.valueOf(percent), ints[8],
				ints[8]);

		this.mapField = new TextField(
				(strings[ints[11]] + TileMap.fileSuffix)
						+ strings[ints[12]], String
						.valueOf(mapId), ints[9],
				ints[8]);

		this.waitZoneField = new TextField(
				(strings[ints[13]] + TileMap.defaultTile)
						+ strings[ints[14]], String
						.valueOf(waitZone), ints[9],
				ints[8]);

		this.fightZoneField = new TextField(strings[ints[15]],
				String.valueOf(fightZone), ints[9],
				ints[8]);

		this.xField = new TextField((strings[ints[16]]
				+ String.valueOf(Player.getInstance().posX))
				+ strings[ints[17]], String.valueOf(xCoord),
				ints[11], ints[8]);

		this.yField = new TextField((strings[ints[18]]
				+ String.valueOf(Player.getInstance().posY))
				+ strings[ints[19]], String.valueOf(yCoord),
				ints[11], ints[8]);

		this.form.append(this.autoChoice);
		this.form.append(this.percentField);
		this.form.append(this.mapField);
		this.form.append(this.waitZoneField);
		this.form.append(this.fightZoneField);
		this.form.append(this.xField);
		this.form.append(this.yField);

		this.saveCommand = new Command(strings[ints[20]],
				ints[10], ints[0]);
		this.cancelCommand = new Command(strings[ints[3]],
				ints[10], ints[7]);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.cancelCommand);
		this.form.setCommandListener(this);

		Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
	}

	/**
	 * The record is 25 bytes: a 1-byte boolean and six 4-byte ints, in the same order loadSettings
	 * reads them.
	 */
	public static void saveSettings() {
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					output);
			dataOutputStream.writeBoolean(autoEnabled);
			dataOutputStream.writeInt(percent);
			dataOutputStream.writeInt(mapId);
			dataOutputStream.writeInt(waitZone);
			dataOutputStream.writeInt(fightZone);
			dataOutputStream.writeInt(xCoord);
			dataOutputStream.writeInt(yCoord);
			dataOutputStream.flush();
			output.flush();
			RmsStorage.save(strings[ints[22]],
					output.toByteArray());
		} catch (Exception e) {
		}
	}

	/**
	 * Fields are assigned as they are read, so a truncated record updates the leading fields and
	 * leaves the rest unchanged. A missing record leaves all of them as they were.
	 */
	public static void loadSettings() {
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(
					RmsStorage.load(strings[ints[23]]));
			DataInputStream dataInputStream = new DataInputStream(
					input);
			autoEnabled = dataInputStream.readBoolean();
			percent = dataInputStream.readInt();
			mapId = dataInputStream.readInt();
			waitZone = dataInputStream.readInt();
			fightZone = dataInputStream.readInt();
			xCoord = dataInputStream.readInt();
			yCoord = dataInputStream.readInt();
			dataInputStream.close();
			input.close();
		} catch (Exception e) {
		}
	}

	@Override
	public void commandAction(Command command,
			Displayable displayable) {
		if (isSameRef(command, saveCommand)) {
			// All six fields are parsed before any static is assigned, so an empty or invalid
			// field (NumberFormatException) leaves every setting as it was.
			try {
				int newPercent = Integer.parseInt(this.percentField
						.getString());
				int newMapId = Integer.parseInt(this.mapField.getString());
				int newWaitZone = Integer.parseInt(this.waitZoneField
						.getString());
				int newFightZone = Integer.parseInt(this.fightZoneField
						.getString());
				int newX = Integer.parseInt(this.xField.getString());
				int newY = Integer.parseInt(this.yField.getString());

				autoEnabled = this.autoChoice
						.isSelected(ints[7]);

				percent = newPercent;

				mapId = newMapId;

				waitZone = newWaitZone;

				fightZone = newFightZone;

				xCoord = newX;

				yCoord = newY;

				saveSettings();
				Notifier.show(strings[ints[21]]);
			} catch (NumberFormatException e) {
			}
		}
		// Runs after a save, a failed save and a cancel alike.
		Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
	}

	public static void cinitclone() {
		initInts();
		initStrings();
		// Defaults are false, 98, 70, 15, 25, 1500 and 528, and any stored record then overwrites
		// them.
		autoEnabled = ints[0] != 0;
		percent = ints[1];
		mapId = ints[2];
		waitZone = ints[3];
		fightZone = ints[4];
		xCoord = ints[5];
		yCoord = ints[6];
		loadSettings();
	}

	static {
		Static.regClass(266);
		cinitclone();
	}

	/**
	 * Resets to zero rather than to the defaults; cinitclone restores the defaults and reloads
	 * storage.
	 */
	public static void clears() {
		autoEnabled = false;
		percent = 0;
		mapId = 0;
		waitZone = 0;
		fightZone = 0;
		xCoord = 0;
		yCoord = 0;
		instance = null;
		ints = null;
		strings = null;
	}

	public static PkAmMenu getInstance() {
		if (isNull(instance)) {
			instance = new PkAmMenu();
		}
		return instance;
	}
}
