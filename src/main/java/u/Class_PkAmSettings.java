/*
 * Holds the settings for the automatic PK Âm feature as public static fields. cinitclone sets the
 * defaults and then overwrites them with any stored record. showSettings builds a form prefilled
 * from those fields, with the current map, zone and player position shown in the labels.
 * commandAction writes the fields back only when every number parses, then saves them and returns
 * to the main screen. saveSettings and loadSettings must keep the same field order.
 */
package u;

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

// Settings form for automatic PK Âm
public class Class_PkAmSettings implements CommandListener {
	/**
	 * Created lazily by getInstance; clears drops it so the next call makes a new one.
	 */
	private static Class_PkAmSettings instance;
	private Form form;
	/**
	 * These static values are the live settings; they change only through the defaults,
	 * loadSettings, a successful save in commandAction, and clears.
	 */
	public static int currentMap;
	public static int waitZone;
	public static int fightZone;
	public static int posX;
	public static int posY;
	public static int percent;
	public static boolean autoEnabled;

	private ChoiceGroup autoToggle;
	private TextField percentField;
	private TextField mapField;
	private TextField waitZoneField;
	private TextField fightZoneField;
	private TextField xField;
	private TextField yField;
	private Command saveCommand;
	private Command cancelCommand;

	static {
		Static.regClass(266);
		cinitclone();
	}

	public static void cinitclone() {
		autoEnabled = false;
		// Defaults come first so that a missing or short record still leaves usable values. If the
		// stored data ends after percent, for example, the five fields that follow keep these
		// defaults.
		percent = 98;
		currentMap = 70;
		waitZone = 15;
		fightZone = 25;
		posX = 1500;
		posY = 528;
		loadSettings();
	}

	public static void clears() {
		// clears sets everything to zero or false, not to the defaults above.
		currentMap = 0;
		posX = 0;
		fightZone = 0;
		waitZone = 0;
		percent = 0;
		instance = null;
		posY = 0;
		autoEnabled = false;
	}

	// Get singleton instance
	public static Class_PkAmSettings getInstance() {
		if (instance == null) {
			instance = new Class_PkAmSettings();
		}
		return instance;
	}

	// Show the settings form
	public void showSettings() {
		// The form is rebuilt on each call, so its fields always start from the current static
		// values.
		form = new Form("Menu C\u00e0i \u0110\u1eb7t PK \u00c2m");

		// Auto toggle
		autoToggle = new ChoiceGroup("T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ",
				1, // ChoiceGroup.EXCLUSIVE
				new String[] { "T\u1eaft",
						"B\u1eadt"
				}, null);
		// Index 1 means on, and isSelected(1) in commandAction reads it back the same way.
		autoToggle.setSelectedIndex(autoEnabled ? 1
				: 0, true); // 1 = auto on, 0 = auto off

		// The limit of two characters keeps the percent below 100; the default of 98 fits.
		percentField = new TextField("Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ",
				String.valueOf(percent), 2, TextField.NUMERIC);

		// The label shows the current map id so the player can copy it into the field.
		mapField = new TextField(
				"Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: " + Class_TileMap.mapId + ")",
				String.valueOf(currentMap), 3, TextField.NUMERIC);

		waitZoneField = new TextField("Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: " + Class_TileMap.zoneId + ")",
				String.valueOf(waitZone), 3, TextField.NUMERIC);

		fightZoneField = new TextField("Khu \u0111\u00e1nh pk \u00e2m: ",
				String.valueOf(fightZone), 3, TextField.NUMERIC);

		xField = new TextField("To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: " + Class_Player.getInstance().x + ")",
				String.valueOf(posX), 5, TextField.NUMERIC);

		yField = new TextField("To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: " + Class_Player.getInstance().y + ")",
				String.valueOf(posY), 5, TextField.NUMERIC);

		form.append(autoToggle);
		form.append(percentField);
		form.append(mapField);
		form.append(waitZoneField);
		form.append(fightZoneField);
		form.append(xField);
		form.append(yField);

		// Buttons
		saveCommand = new Command("L\u01b0u", Command.OK, 0);
		cancelCommand = new Command("Hu\u1ef7", Command.OK,
				1);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);

		Display.getDisplay(Class_Midlet.instance).setCurrent(form);
	}

	@Override
	public void commandAction(Command cmd, Displayable s) {
		if (cmd == saveCommand) {
			try {
				// All six fields are parsed before anything is assigned, so one empty or invalid
				// field leaves every setting unchanged and nothing is saved.
				int p = Integer.parseInt(percentField.getString());
				int m = Integer.parseInt(mapField.getString());
				int w = Integer.parseInt(waitZoneField.getString());
				int f = Integer.parseInt(fightZoneField.getString());
				int x = Integer.parseInt(xField.getString());
				int y = Integer.parseInt(yField.getString());
				autoEnabled = autoToggle.isSelected(1);
				percent = p;
				currentMap = m;
				waitZone = w;
				fightZone = f;
				posX = x;
				posY = y;
				saveSettings();
				Class_Notifier.showMessage("\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!");
			} catch (NumberFormatException e) {
			}
		}
		// Reached after a save, after a cancel, and after a failed parse alike.
		Display.getDisplay(Class_Midlet.instance).setCurrent(Class_MainScreen.instance);
	}

	public static void saveSettings() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			// The record is one boolean followed by six ints, 1 + 6 × 4 = 25 bytes, and
			// loadSettings reads them back in this order.
			dos.writeBoolean(autoEnabled);
			dos.writeInt(percent);
			dos.writeInt(currentMap);
			dos.writeInt(waitZone);
			dos.writeInt(fightZone);
			dos.writeInt(posX);
			dos.writeInt(posY);

			dos.flush();
			baos.flush();
			// The same key is used by loadSettings.
			Class_Storage.saveData("MenuPKAmDataV2", baos.toByteArray());
		} catch (Exception e) {
			// ignore
		}
	}

	public static void loadSettings() {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(
					Class_Storage.loadData("MenuPKAmDataV2"));
			DataInputStream dis = new DataInputStream(bais);

			// Fields are read one by one, so a short record updates only the fields read before
			// the exception.
			autoEnabled = dis.readBoolean();
			percent = dis.readInt();
			currentMap = dis.readInt();
			waitZone = dis.readInt();
			fightZone = dis.readInt();
			posX = dis.readInt();
			posY = dis.readInt();

			dis.close();
			bais.close();
		} catch (Exception e) {
			// Use defaults
		}
	}
}
