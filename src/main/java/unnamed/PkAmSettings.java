package unnamed;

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

/**
 * Form for the automatic PK settings: an on/off switch, a percentage, a map, a waiting zone, a
 * fighting zone and X/Y coordinates. They are held in static fields and persisted together as one
 * record.
 */
public class PkAmSettings implements CommandListener {

	static {
		Static.regClass(266);
		cinitclone();
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[25];
		constants[0] = 0 ^ (((0x2A ^ 0x6A) ^ (0x79 ^ 0x35)) & (((2) ^ 0x24) ^ ((0x9F ^ 0xB5)) ^ -1));
		constants[1] = (0xA6 ^ 0xC4);
		constants[2] = (0x16 ^ 0x50);
		constants[3] = 0x92 ^ 0x9D;
		constants[4] = (54 + 172 - 87 + 51) ^ (111 + 64 - 157 + 149);
		constants[5] = (-(~0x151A & 0x173B)) & (~0x3003 & 0x37FF);
		constants[6] = (-(~0x1109 & 0x39ED)) & (~0x1500 & 0x3FF3);
		constants[7] = 0 | 0 | (0 | 1);
		constants[8] = 0 | (0 | 2);
		constants[9] = 0 | (2 | 1);
		constants[10] = (0xC0 ^ 0x90) ^ 0x2A ^ 0x7E;
		constants[11] = (0x6A ^ 0x6F);
		constants[12] = (0x46 ^ 0x40);
		constants[13] = (0x8C ^ 0x8B);
		constants[14] = (0x56 ^ 0x8) ^ (0xE7 ^ 0xB1);
		constants[15] = (0xAB ^ 0xBB) ^ (0x92 ^ 0x8B);
		constants[16] = (0x43 ^ 0x49);
		constants[17] = (0x74 ^ 0x63) ^ (0x4A ^ 0x56);
		constants[18] = 0x8F ^ 0x83;
		constants[19] = (0x55 ^ 0x58);
		constants[20] = 0x98 ^ 0x96;
		constants[21] = 0x53 ^ 0x43;
		constants[22] = (92 + 92 - 111 + 66) ^ (135 + 80 - 194 + 133);
		constants[23] = (0xD7 ^ 0xC5);
		constants[24] = (0x1C ^ 0x2E) ^ (0xB9 ^ 0x98);
	}

	private static String[] strings;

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
		strings[constants[22]] = "MenuPKAmDataV2";
		strings[constants[23]] = "MenuPKAmDataV2";
	}

	private Form form;
	private ChoiceGroup autoChoice;
	private TextField percentField;
	private TextField mapField;
	private TextField waitZoneField;
	private TextField zoneField;
	private TextField xField;
	private TextField yField;
	private Command saveCommand;
	private Command cancelCommand;

	public static boolean autoEnabled;
	public static int percent;
	public static int mapId;
	public static int waitZone;
	public static int zone;
	public static int xCoord;
	public static int yCoord;

	private static PkAmSettings instance;

	/**
	 * Defaults are set before load() so a missing record keeps them. A truncated record replaces
	 * the fields read before the failure and leaves the rest at their defaults.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
		autoEnabled = ((constants[0]) != (0));
		percent = constants[1];
		mapId = constants[2];
		waitZone = constants[3];
		zone = constants[4];
		xCoord = constants[5];
		yCoord = constants[6];
		load();
	}

	public void buildForm() {
		form = new Form(strings[constants[0]]);
		autoChoice = new ChoiceGroup(strings[constants[7]], 0 * 0 ^ constants[7], new String[] { strings[constants[8]], strings[constants[9]] }, null);
		// The second option ("on") is selected when autoEnabled is true, and the first ("off")
		// otherwise.
		autoChoice.setSelectedIndex((((((autoEnabled) ? 1 : 0)) != (0)) ? constants[7] : constants[0]), constants[7] != 0);
		percentField = new TextField(strings[constants[10]], String.valueOf(new StringBuilder().append(percent)), 0 | constants[8], 0 | constants[8]);
		// Each label shows the live game value (map, zone, player position) so it can be copied
		// into the field. The field holds the saved value.
		mapField = new TextField(String.valueOf(new StringBuilder().append(strings[constants[11]]).append(GameMap.mapId).append(strings[constants[12]])), String.valueOf(new StringBuilder().append((mapId))), (constants[9]), (constants[8]));
		waitZoneField = new TextField(String.valueOf(new StringBuilder().append(strings[constants[13]]).append(GameMap.zoneId).append(strings[constants[14]])), String.valueOf(new StringBuilder().append(waitZone)), (constants[9]), (constants[8]));
		zoneField = new TextField(strings[constants[15]], String.valueOf(new StringBuilder().append((zone))), (constants[9]), (constants[8]));
		xField = new TextField(String.valueOf(new StringBuilder().append(strings[constants[16]]).append(Player.getInstance().posX).append(strings[constants[17]])), String.valueOf(new StringBuilder().append((xCoord))), (constants[11]), (constants[8]));
		yField = new TextField(String.valueOf(new StringBuilder().append(strings[constants[18]]).append(Player.getInstance().posY).append(strings[constants[19]])), String.valueOf(new StringBuilder().append((yCoord))), (constants[11]), (constants[8]));
		form.append(autoChoice);
		form.append(percentField);
		form.append(mapField);
		form.append(waitZoneField);
		form.append(zoneField);
		form.append(xField);
		form.append(yField);
		saveCommand = new Command(strings[constants[20]], 0 | constants[10], constants[0]);
		cancelCommand = new Command(strings[constants[3]], constants[10], 0 ^ constants[7] ^ 0 ^ 0);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		Display.getDisplay(MainMidlet.instance).setCurrent(form);
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (((command) == (saveCommand))) {
			try {
				// An empty or non-numeric field throws here, before anything changes,
				// and nothing is saved.
				int newPercent = Integer.parseInt(percentField.getString());
				int newMapId = Integer.parseInt(mapField.getString());
				int newWaitZone = Integer.parseInt(waitZoneField.getString());
				int newZone = Integer.parseInt(zoneField.getString());
				int newXCoord = Integer.parseInt(xField.getString());
				int newYCoord = Integer.parseInt(yField.getString());
				// Enabled means the same option that buildForm selects when autoEnabled is true.
				autoEnabled = autoChoice.isSelected(0 ^ constants[7]);
				percent = newPercent;
				mapId = newMapId;
				waitZone = newWaitZone;
				zone = newZone;
				xCoord = newXCoord;
				yCoord = newYCoord;
				save();
				InfoScreen.showInfo(strings[constants[21]]);
			} catch (NumberFormatException e) {
			}
		}
		// Reached after both save and cancel, so either one returns to the main menu.
		Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.instance);
	}

	/**
	 * The record holds a boolean followed by six ints, in the same order that save() writes them.
	 * A missing or unreadable record leaves the current values in place.
	 */
	public static void load() {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(strings[constants[23]]));
			DataInputStream dis = new DataInputStream(bais);
			autoEnabled = dis.readBoolean();
			percent = dis.readInt();
			mapId = dis.readInt();
			waitZone = dis.readInt();
			zone = dis.readInt();
			xCoord = dis.readInt();
			yCoord = dis.readInt();
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Created on first use. The static settings exist without an instance.
	 */
	public static PkAmSettings getInstance() {
		if (((instance) == (null))) {
			instance = new PkAmSettings();
		}
		return instance;
	}

	/**
	 * The write order must stay in step with load(). Any exception is dropped silently.
	 */
	public static void save() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeBoolean(autoEnabled);
			dos.writeInt(PkAmSettings.percent);
			dos.writeInt(mapId);
			dos.writeInt(waitZone);
			dos.writeInt(zone);
			dos.writeInt(xCoord);
			dos.writeInt(yCoord);
			dos.flush();
			baos.flush();
			Storage.save(strings[constants[22]], baos.toByteArray());
		} catch (Exception e) {
		}
	}

	/**
	 * Resets the fields to zero or false rather than to the defaults set in cinitclone.
	 */
	public static void clears() {
		constants = null;
		strings = null;
		autoEnabled = false;
		percent = (0 & 0);
		mapId = (0 & 0);
		waitZone = (0 & 0);
		zone = (0 & 0);
		xCoord = (0 & 0);
		yCoord = (0 & 0);
		instance = null;
	}

}
