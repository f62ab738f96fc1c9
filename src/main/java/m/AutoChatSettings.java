/*
 * Holds the world-channel auto chat settings (message text, interval in minutes, on/off flag) in
 * static fields. When the class loads, it fills them with defaults and then overwrites them from
 * the stored "GlobalChat" record. buildForm shows an LCDUI form filled from those fields.
 * commandAction copies the edited values back and stores them on save, and on either command it
 * returns the display to MainCanvas.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public class AutoChatSettings implements CommandListener {
	/**
	 * Created on the first getInstance call, reused after that, and dropped by clears.
	 */
	private static AutoChatSettings instance;
	/**
	 * These three statics are the settings that get stored. loadSettings and saveSettings handle
	 * them in this order: channel as UTF, intervalMinutes as int, autoChatEnabled as boolean.
	 */
	public static String channel;
	public static int intervalMinutes;

	public static boolean autoChatEnabled;

	private Form form;
	private TextField channelField;
	private TextField intervalField;
	private ChoiceGroup autoChatChoice;
	private Command saveCommand;
	private Command cancelCommand;
	/**
	 * After initConstants, indices 0 to 13 hold 0, 30, 1, 2, 3, 4, 1000, 5, 6, 7, 8, 9, 10, 11.
	 */
	private static int[] constants;
	private static String[] labels;

	static {
		// Loading the class runs cinitclone, which also reads the stored settings.
		Static.regClass(317);
		AutoChatSettings.cinitclone();
	}

	public static AutoChatSettings getInstance() {
		if (isNull(AutoChatSettings.instance)) {
			AutoChatSettings.instance = new AutoChatSettings();
		}
		return AutoChatSettings.instance;
	}

	public static void cinitclone() {
		// initConstants must run before initLabels, because initLabels sizes and indexes labels
		// with these constants.
		initConstants();
		initLabels();
		// Defaults before loading: channel is labels[0], intervalMinutes is 30 from constants[1],
		// and autoChatEnabled is false because constants[0] is 0. loadSettings then overwrites
		// whatever it manages to read.
		AutoChatSettings.channel = AutoChatSettings.labels[AutoChatSettings.constants[0]];
		AutoChatSettings.intervalMinutes = AutoChatSettings.constants[1];
		AutoChatSettings.autoChatEnabled = (AutoChatSettings.constants[0] != 0);
		loadSettings();
	}

	private static boolean isSame(final Object first, final Object second) {
		return first == second;
	}

	private static boolean isNull(final Object value) {
		return value == null;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	private static void initConstants() {
		AutoChatSettings.constants = new int[14];
		AutoChatSettings.constants[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
		AutoChatSettings.constants[1] = 0x29 ^ 0x37;
		AutoChatSettings.constants[2] = " ".length();
		AutoChatSettings.constants[3] = "  ".length();
		AutoChatSettings.constants[4] = "   ".length();
		AutoChatSettings.constants[5] = 0x3b ^ 0x3f;
		AutoChatSettings.constants[6] = ~0x6817 & 0x6bff;
		AutoChatSettings.constants[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
		AutoChatSettings.constants[8] = 0x14 ^ 0x12;
		AutoChatSettings.constants[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
		AutoChatSettings.constants[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
		AutoChatSettings.constants[11] = 0x84 ^ 0x81 ^ (0x1f ^ 0x13);
		AutoChatSettings.constants[12] = 0xad ^ 0xa7;
		AutoChatSettings.constants[13] = 0x1c ^ 0x17;
	}

	private static void initLabels() {
		// constants[13] is 11, which gives slots 0 to 10. The interval label goes into slot 5
		// through constants[7].
		AutoChatSettings.labels = new String[AutoChatSettings.constants[13]];
		AutoChatSettings.labels[AutoChatSettings.constants[0]] = "";
		// Slots 1 and 2 hold the same record name. loadSettings reads with slot 1 and saveSettings
		// writes with slot 2, so both reach the same stored record.
		AutoChatSettings.labels[AutoChatSettings.constants[2]] = "GlobalChat";
		AutoChatSettings.labels[AutoChatSettings.constants[3]] = "GlobalChat";
		AutoChatSettings.labels[AutoChatSettings.constants[4]] = "Cài đặt auto chat kênh thế giới";
		AutoChatSettings.labels[AutoChatSettings.constants[5]] = "Nội dung chat kênh thế giới";
		AutoChatSettings.labels[AutoChatSettings.constants[7]] = "Khoảng cách chat (phút)";
		AutoChatSettings.labels[AutoChatSettings.constants[8]] = "Bật / Tắt auto chat";
		AutoChatSettings.labels[AutoChatSettings.constants[9]] = "Bật";
		AutoChatSettings.labels[AutoChatSettings.constants[10]] = "Tắt";
		AutoChatSettings.labels[AutoChatSettings.constants[11]] = "Lưu";
		AutoChatSettings.labels[AutoChatSettings.constants[12]] = "Huỷ";
	}

	private static void loadSettings() {
		try {
			// Any failure here or during the reads is printed and swallowed, for example when
			// nothing has been stored yet. Fields are assigned one at a time, so a record that
			// ends early leaves the earlier fields loaded and the later ones at their defaults.
			final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.load(AutoChatSettings.labels[AutoChatSettings.constants[2]]));
			final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			AutoChatSettings.channel = dataInputStream.readUTF();
			AutoChatSettings.intervalMinutes = dataInputStream.readInt();
			AutoChatSettings.autoChatEnabled = dataInputStream.readBoolean();
			byteArrayInputStream.close();
			dataInputStream.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static void saveSettings() {
		try {
			final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			// The write order must match the read order in loadSettings. Changing one without the
			// other makes existing records read wrongly.
			dataOutputStream.writeUTF(AutoChatSettings.channel);
			dataOutputStream.writeInt(AutoChatSettings.intervalMinutes);
			dataOutputStream.writeBoolean(AutoChatSettings.autoChatEnabled);
			Storage.save(AutoChatSettings.labels[AutoChatSettings.constants[3]], byteArrayOutputStream.toByteArray());
			byteArrayOutputStream.close();
			dataOutputStream.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void buildForm() {
		this.form = new Form(AutoChatSettings.labels[AutoChatSettings.constants[4]]);
		// Maximum size 1000 (constants[6]) and constraints 0, which is TextField.ANY.
		this.channelField = new TextField(AutoChatSettings.labels[AutoChatSettings.constants[5]], AutoChatSettings.channel, AutoChatSettings.constants[6], AutoChatSettings.constants[0]);
		// Maximum 5 characters (constants[7]) and constraints 2, which is TextField.NUMERIC.
		this.intervalField = new TextField(AutoChatSettings.labels[AutoChatSettings.constants[7]], String.valueOf(AutoChatSettings.intervalMinutes), AutoChatSettings.constants[7], AutoChatSettings.constants[3]);
		// Choice type 1 is Choice.EXCLUSIVE, so only one of the two entries can be selected. Index
		// 0 is the on entry and index 1 the off entry.
		this.autoChatChoice = new ChoiceGroup(AutoChatSettings.labels[AutoChatSettings.constants[8]], AutoChatSettings.constants[2], new String[] { AutoChatSettings.labels[AutoChatSettings.constants[9]], AutoChatSettings.labels[AutoChatSettings.constants[10]] }, null);
		// Both commands use type 4, Command.OK. Priorities 0 and 1 put save ahead of cancel.
		this.saveCommand = new Command(AutoChatSettings.labels[AutoChatSettings.constants[11]], AutoChatSettings.constants[5], AutoChatSettings.constants[0]);
		this.cancelCommand = new Command(AutoChatSettings.labels[AutoChatSettings.constants[12]], AutoChatSettings.constants[5], AutoChatSettings.constants[2]);
		this.form.append(this.channelField);
		this.form.append(this.intervalField);
		this.form.append(this.autoChatChoice);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.cancelCommand);
		// An enabled setting selects index 0 and a disabled one selects index 1. The second
		// argument is true because constants[2] is 1.
		this.autoChatChoice.setSelectedIndex(isNonZero(AutoChatSettings.autoChatEnabled ? 1 : 0) ? AutoChatSettings.constants[0] : AutoChatSettings.constants[2], AutoChatSettings.constants[2] != 0);
		this.form.setCommandListener(this);
		Display.getDisplay(MainMidlet.instance).setCurrent(this.form);
	}

	/**
	 * Any command other than save, including cancel, goes straight to showing MainCanvas.instance.
	 * Save also ends there, after storing the values.
	 */
	@Override
	public void commandAction(final Command command, final Displayable displayable) {
		if (isSame(command, this.saveCommand)) {
			try {
				// An empty or non-numeric interval throws here, before anything changes: the
				// settings keep their old values and nothing is saved.
				final int minutes = Integer.parseInt(this.intervalField.getString());
				AutoChatSettings.channel = this.channelField.getString();
				AutoChatSettings.intervalMinutes = minutes;
				// The setting is on only when index 0 is the selected entry.
				AutoChatSettings.autoChatEnabled = this.autoChatChoice.isSelected(AutoChatSettings.constants[0]);
				saveSettings();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
	}

	/**
	 * Afterwards labels and constants are null, so buildForm and both storage methods fail until
	 * cinitclone runs again. getInstance then builds a new object.
	 */
	public static void clears() {
		AutoChatSettings.channel = null;
		AutoChatSettings.instance = null;
		AutoChatSettings.labels = null;
		AutoChatSettings.intervalMinutes = 0;
		AutoChatSettings.constants = null;
		AutoChatSettings.autoChatEnabled = false;
	}
}
