/*
 * Holds the automatic PK settings as static fields that other code reads directly, shows a form to
 * edit them and stores them. cinitclone sets built-in defaults and then lets loadSettings override
 * them from storage. buildForm fills the form from the current values and shows the live map, area
 * and player position in the labels. Save parses every field before it changes anything, then
 * stores the values. saveSettings and loadSettings share one key and one fixed order, a boolean
 * followed by six ints.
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

public class PkSettingsMenu implements CommandListener{
	private static PkSettingsMenu instance;
	public static boolean autoEnabled;
	/**
	 * The defaults from cinitclone are 98, 70, 15, 25, 1500 and 528 in declaration order; clears
	 * sets them all to 0.
	 */
	public static int percent, mapId, waitArea, fightArea, fightX, fightY;
	private Form form;
	private ChoiceGroup autoChoice;
	private TextField percentField, mapField, waitAreaField, fightAreaField, xField, yField;
	private Command saveCommand, cancelCommand;

	/**
	 * Danh sách các string
	 */
	private static String[] strings;

	/**
	 * Danh sách các hằng số
	 */
	private static int[] constants;

	static {
		Static.regClass(266);
		cinitclone();
	}

	public static void cinitclone() {
		PkSettingsMenu.initConstants();
		PkSettingsMenu.initStrings();
		// constants[0] is 0, so automatic mode starts off.
		autoEnabled = isNonZero(constants[0]);
		percent = constants[1];
		mapId = constants[2];
		waitArea = constants[3];
		fightArea = constants[4];
		fightX = constants[5];
		fightY = constants[6];
		// Runs after the defaults so stored values win; if nothing is stored or reading stops
		// partway, the fields read before the failure keep stored values and the rest keep
		// defaults.
		loadSettings();
	}
	
	public static void clears() {
		autoEnabled = false;
		percent = mapId = waitArea = fightArea = fightX = fightY = 0;
		instance = null;
		strings = null;
		constants = null;
	}

	/**
	 * Khởi tạo danh sách string
	 */
	private static void initStrings() {
		strings = new String[constants[24]];

		strings[constants[0]] = "Menu Cài Đặt PK Âm";
		strings[constants[7]] = "Tự động đi pk âm: "; 
		strings[constants[8]] = "Tắt"; 
		strings[constants[9]] = "Bật"; 
		strings[constants[10]] = "Phần trăm đi pk âm: "; 
		strings[constants[11]] = "Map pk âm (Map hiện tại: "; 
		strings[constants[12]] = ")"; 
		strings[constants[13]] = "Khu chờ pk âm (Khu hiện tại: "; 
		strings[constants[14]] = ")"; 
		strings[constants[15]] = "Khu đánh pk âm: ";
		strings[constants[16]] = "Toạ độ X (Vị trí X hiện tại: "; 
		strings[constants[17]] = ")"; 
		strings[constants[18]] = "Toạ độ Y (Vị trí Y hiện tại: "; 
		strings[constants[19]] = ")"; 
		strings[constants[20]] = "Lưu"; 
		strings[constants[3]] = "Huỷ"; 
		strings[constants[21]] = "Đã lưu thành công!";
		// Save and load read different slots, so both must hold the same key for stored settings
		// to be found again.
		strings[constants[22]] = "MenuPKAmDataV2";
		strings[constants[23]] = "MenuPKAmDataV2";
	}	

	/**
	 * Khởi tạo danh sách hằng số
	 */
	private static void initConstants() {
		constants = new int[25];

		constants[0] = 0;
		constants[1] = 98;
		constants[2] = 70;
		constants[3] = 15;
		constants[4] = 25;
		constants[5] = 1500;
		constants[6] = 528;
		constants[7] = 1;
		constants[8] = 2;
		constants[9] = 3;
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

	public static PkSettingsMenu getInstance() {
		// Created on first use; the static settings exist without an instance.
		if(isNull(instance))
			instance = new PkSettingsMenu();
		return instance;
	}

	// Build and show the settings form
	public void buildForm() {
		form = new Form(strings[constants[0]]);

		// Auto PK setting
		autoChoice = new ChoiceGroup(strings[constants[7]], ChoiceGroup.EXCLUSIVE, new String[]{strings[constants[8]], strings[constants[9]]}, null);
		// Selects index 0 when automatic mode is off and 1 when on.
		autoChoice.setSelectedIndex(isZero(autoEnabled ? 1 : 0) ? constants[0] : constants[7], isNonZero(constants[7]));

		// Input fields for integers
		percentField = new TextField(strings[constants[10]], String.valueOf(percent), constants[8], constants[8]);
		// The labels show live values, TileMap.currentTileType for the map and TileMap.direction
		// for the wait area, next to the stored setting.
		mapField = new TextField(strings[constants[11]] + TileMap.currentTileType + strings[constants[12]], String.valueOf(mapId), constants[9], constants[8]);
		waitAreaField = new TextField(strings[constants[13]] + TileMap.direction + strings[constants[14]], String.valueOf(waitArea), constants[9], constants[8]);
		fightAreaField = new TextField(strings[constants[15]], String.valueOf(fightArea), constants[9], constants[8]);
		xField = new TextField(strings[constants[16]] + Player.getInstance().posX + strings[constants[17]], String.valueOf(fightX), constants[11], constants[8]);
		yField = new TextField(strings[constants[18]] + Player.getInstance().posY + strings[constants[19]], String.valueOf(fightY), constants[11], constants[8]);

		// Add components to form
		form.append(autoChoice);
		form.append(percentField);
		form.append(mapField);
		form.append(waitAreaField);
		form.append(fightAreaField);
		form.append(xField);
		form.append(yField);

		// Create commands
		saveCommand = new Command(strings[constants[20]], constants[10], constants[0]);
		cancelCommand = new Command(strings[constants[3]], constants[10], constants[7]);

		// Add commands to form
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);

		// Set command listener
		form.setCommandListener(this);

		// Display the form
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		// All six fields are parsed before any assignment, so one empty or non-numeric field
		// throws, and the settings stay unchanged and unsaved with no message.
		if(isSame(c, saveCommand)) {
			try {
				int p = Integer.parseInt(percentField.getString());
				int m = Integer.parseInt(mapField.getString());
				int w = Integer.parseInt(waitAreaField.getString());
				int f = Integer.parseInt(fightAreaField.getString());
				int x = Integer.parseInt(xField.getString());
				int y = Integer.parseInt(yField.getString());
				autoEnabled = autoChoice.isSelected(constants[7]);
				percent = p;
				mapId = m;
				waitArea = w;
				fightArea = f;
				fightX = x;
				fightY = y;

				saveSettings();
				GameCanvas.showMessage(strings[constants[21]]);
			} catch(NumberFormatException e) {
			}
		}
		// Every command, including a failed save and Cancel, returns to MainScreen.
		Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);

	}

	/**
	 * Save settings to RMS using DataOutputStream
	 */
	public static void saveSettings() {
		// Writes 25 bytes, one for the boolean and four for each of the six ints. Failures are
		// swallowed and nothing is stored.
		try {
			// Create output stream to write data
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			// Write all parameters
			dos.writeBoolean(autoEnabled);
			dos.writeInt(percent);
			dos.writeInt(mapId);
			dos.writeInt(waitArea);
			dos.writeInt(fightArea);
			dos.writeInt(fightX);
			dos.writeInt(fightY);

			// Save data
			dos.flush();
			bos.flush();

			// Save data to RMS
			Rms.saveData(strings[constants[22]], bos.toByteArray());
		} catch(Exception e) {
		}
	}

	public static void loadSettings() {
		try {
			// Fields are read in the same order saveSettings writes them; changing one order
			// without the other shifts every value.
			ByteArrayInputStream bis = new ByteArrayInputStream(Rms.loadData(strings[constants[23]]));
			DataInputStream dis = new DataInputStream(bis);

			// Read all parameters
			autoEnabled = dis.readBoolean();
			percent = dis.readInt();
			mapId = dis.readInt();
			waitArea = dis.readInt();
			fightArea = dis.readInt();
			fightX = dis.readInt();
			fightY = dis.readInt();

			dis.close();
			bis.close();
		} catch(Exception e) {
		}
	}


	private static boolean isNull(Object o) {
		return o == null;
	}
	
	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}
	
	private static boolean isLess(int i1, int i2) {
		return i1 < i2;
	}
	
	private static boolean isZero(int i) {
		return i == 0;
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
}
