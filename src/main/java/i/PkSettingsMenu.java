/*
 * Holds the settings for an automatic PK routine as public static fields shared with other code,
 * shows them in an editable form, and persists them. cinitclone runs from the static initializer:
 * it builds the tables, sets defaults from ints[1] to ints[6], then overwrites them with any saved
 * record through loadSettings. showForm prefills the fields with the stored values and labels them
 * with the player's current map, zone and position. commandAction parses every field, stores and
 * saves the values, and returns to the game canvas. clears resets the statics to zero and false.
 */
package i;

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

public class PkSettingsMenu implements CommandListener {
    private static PkSettingsMenu instance;

	/**
	 * Holds the defaults in ints[1] to ints[6] (percent 98, map 70, wait zone 15, attack zone 25,
	 * x 1500, y 528) plus small values used as indices and field arguments. labels is sized by
	 * ints[24], which is 19.
	 */
	private static int[] ints;

    // Constant table: default settings, label indices and field settings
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

	/**
	 * Recreated on each showForm call; commandAction compares against whichever pair the current
	 * form carries.
	 */
	private Command applyCommand, cancelCommand;

	private TextField yField;
	private TextField mapField;
	private TextField attackField;
	private TextField xField;
	private TextField waitField;
	private TextField percentField;

	/**
	 * loadSettings and saveSettings stream these in declaration order, from autoEnabled down to
	 * yCoord.
	 */
	public static boolean autoEnabled;
	public static int percent;
	public static int mapId;
	public static int waitZone;
	public static int attackZone;
	public static int xCoord;
	public static int yCoord;
	
	private Form form;
	private ChoiceGroup autoChoice;
	
	static {
		Static.regClass(266);
		cinitclone();
	}

	public static void clears() {
        mapId = 0;
        xCoord = 0;
        ints = null;
        attackZone = 0;
        labels = null;
        waitZone = 0;
        percent = 0;
        instance = null;
        yCoord = 0;
        autoEnabled = false;
    }

	public static void cinitclone() {
		initInts();
		// initLabels must run before loadSettings, because the record name is read from labels.
		initLabels();

		autoEnabled = ints[0] != 0;
        percent = ints[1];
        mapId = ints[2];
        waitZone = ints[3];
        attackZone = ints[4];
        xCoord = ints[5];
        yCoord = ints[6];

		loadSettings();
    }

	private static String[] labels;

	private static void initLabels() {
		labels = new String[ints[24]];
		labels[ints[0]] = "Menu Cài Đặt PK Âm";
        labels[ints[7]] = "Tự động đi pk âm: ";
        labels[ints[8]] = "Tắt";
        labels[ints[9]] = "Bật";
        labels[ints[10]] = "Phần trăm đi pk âm: ";
        labels[ints[11]] = "Map pk âm (Map hiện tại: ";
        labels[ints[12]] = ")";
        labels[ints[13]] = "Khu chờ pk âm (Khu hiện tại: ";
        labels[ints[14]] = ")";
        labels[ints[15]] = "Khu đánh pk âm: ";
        labels[ints[16]] = "Toạ độ X (Vị trí X hiện tại: ";
        labels[ints[17]] = ")";
        labels[ints[18]] = "Toạ độ Y (Vị trí Y hiện tại: ";
        labels[ints[19]] = ")";
        labels[ints[20]] = "Lưu";
        labels[ints[3]] = "Huỷ";
        labels[ints[21]] = "Đã lưu thành công!";
        // Both entries hold the same name, so the record saveSettings writes with index 17 is the
        // one loadSettings reads with index 18.
        labels[ints[22]] = "MenuPKAmDataV2";
        labels[ints[23]] = "MenuPKAmDataV2";
	}

	public static PkSettingsMenu getInstance() {
		// Created lazily on first call; the settings themselves are static and exist without an
		// instance.
		if (instance == null) {
			instance = new PkSettingsMenu();
		}
		return instance;
	}

	public void showForm() {
        form = new Form(labels[ints[0]]);
        // Choice type 1 is Choice.EXCLUSIVE. Index 1 is selected when autoEnabled is true, and
        // applyCommand reads the same index back.
        autoChoice = new ChoiceGroup(labels[ints[7]], ints[7], new String[]{labels[ints[8]], labels[ints[9]]}, null);
        autoChoice.setSelectedIndex(autoEnabled ? ints[7] : ints[0], ints[7] != ints[0]);
        // Each field uses constraint 2 (TextField.NUMERIC). The maximum length is 2 characters for
        // percent, 3 for map and zones, and 5 for coordinates.
        percentField = new TextField(labels[ints[10]], String.valueOf(percent), ints[8], ints[8]);
        // The label shows the current map id for reference, while the field holds the saved value.
        mapField = new TextField(labels[ints[11]] + GameMap.currentMapId + labels[ints[12]], String.valueOf(mapId), ints[9], ints[8]);
        waitField = new TextField(labels[ints[13]] + GameMap.currentZoneId + labels[ints[14]], String.valueOf(waitZone), ints[9], ints[8]);
        attackField = new TextField(labels[ints[15]], String.valueOf(attackZone), ints[9], ints[8]);
        xField = new TextField(labels[ints[16]] + Player.getInstance().posX + labels[ints[17]], String.valueOf(xCoord), ints[11], ints[8]);
        yField = new TextField(labels[ints[18]] + Player.getInstance().posY + labels[ints[19]], String.valueOf(yCoord), ints[11], ints[8]);

        form.append(autoChoice);
        form.append(percentField);
		form.append(mapField);
		form.append(waitField);
		form.append(attackField);
		form.append(xField);
		form.append(yField);

        applyCommand = new Command(labels[ints[20]], ints[10], ints[0]);
        cancelCommand = new Command(labels[ints[3]], ints[10], ints[7]);

        form.addCommand(applyCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

	public static void loadSettings() {
		try {
			// Reads the values in the same order saveSettings writes them. A missing or short
			// record throws and is ignored; defaults stay, or only the earlier fields are
			// replaced.
			ByteArrayInputStream bais = new ByteArrayInputStream(RecordStoreUtil.loadData(labels[ints[23]]));
			DataInputStream dis = new DataInputStream(bais);
			autoEnabled = dis.readBoolean();
			percent = dis.readInt();
			mapId = dis.readInt();
			waitZone = dis.readInt();
			attackZone = dis.readInt();
			xCoord = dis.readInt();
			yCoord = dis.readInt();
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
	}

	public static void saveSettings() {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			dos.writeBoolean(autoEnabled);
			dos.writeInt(percent);
			dos.writeInt(mapId);
			dos.writeInt(waitZone);
			dos.writeInt(attackZone);
			dos.writeInt(xCoord);
			dos.writeInt(yCoord);
			dos.flush();
			bos.flush();
			RecordStoreUtil.saveData(labels[ints[22]], bos.toByteArray());
		} catch (Exception e) {
		}
	}

	public PkSettingsMenu() {}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == applyCommand) {
			try {
				// All six fields are parsed before any assignment, so one non-numeric or empty
				// field leaves every setting unchanged and skips the save.
				int p = Integer.parseInt(percentField.getString());
				int m = Integer.parseInt(mapField.getString());
				int w = Integer.parseInt(waitField.getString());
				int a = Integer.parseInt(attackField.getString());
				int x = Integer.parseInt(xField.getString());
				int y = Integer.parseInt(yField.getString());
				autoEnabled = autoChoice.isSelected(ints[7]);
				percent = p;
				mapId = m;
				waitZone = w;
				attackZone = a;
				xCoord = x;
				yCoord = y;
				saveSettings();
				Notifier.showMessage(labels[ints[21]]);
			} catch (NumberFormatException e) {
			}
		}
		// Runs for both commands, whether or not parsing succeeded, so the form always closes.
		Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
	}
}
