/*
 * Holds auto-chat settings in static fields (message text, interval in minutes, on/off flag),
 * loads them from storage when the class initialises, and edits them through a form. showForm
 * builds a new form from the current values on each call. commandAction copies the form back,
 * writes the record through save() and returns the display to the game canvas. save and load use
 * the same field order, and both record-name strings hold the same text, so a saved record is what
 * the next load reads.
 */
package v;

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

public class AutoChatSettings implements CommandListener {
	private static int[] constants;
	public static String channelName;
	public static int intervalMinutes;
	public static boolean autoChatEnabled;
	private static String[] strings;
	private static AutoChatSettings instance;
	private Form form;
	private TextField messageField;
	private TextField distanceField;
	private ChoiceGroup toggleGroup;
	private Command saveCommand;
	private Command cancelCommand;

	static {
		Static.regClass(317);
		cinitclone();
	}

	public static AutoChatSettings getInstance() {
		if (instance == null) {
			instance = new AutoChatSettings();
		}
		return instance;
	}

	public void showForm() {
		this.form = new Form(strings[constants[4]]);
		// The message field accepts any text up to 1000 characters (constraint 0 is
		// TextField.ANY). The interval field is limited to 5 characters with constraint 2,
		// TextField.NUMERIC.
		this.messageField = new TextField(strings[constants[5]], channelName, constants[6], constants[0]);
		this.distanceField = new TextField(strings[constants[7]], String.valueOf(intervalMinutes), constants[7], constants[3]);
		// Type 1 is Choice.EXCLUSIVE, so exactly one of the two options is selected; index 0 means
		// enabled and index 1 disabled, which setSelectedIndex and isSelected(0) below rely on.
		this.toggleGroup = new ChoiceGroup(strings[constants[8]], constants[2], new String[] { strings[constants[9]], strings[constants[10]] }, null);
		// Both commands use type 4, Command.OK, so commandAction tells them apart by reference,
		// not by type.
		this.saveCommand = new Command(strings[constants[11]], constants[5], constants[0]);
		this.cancelCommand = new Command(strings[constants[12]], constants[5], constants[2]);
		this.form.append(this.messageField);
		this.form.append(this.distanceField);
		this.form.append(this.toggleGroup);
		this.form.addCommand(this.saveCommand);
		this.form.addCommand(this.cancelCommand);
		this.toggleGroup.setSelectedIndex(autoChatEnabled ? constants[0] : constants[2], constants[2] != 0);
		this.form.setCommandListener(this);
		Display.getDisplay(App.instance).setCurrent(this.form);
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (command == this.saveCommand) {
			try {
				// A non-numeric interval throws here. Nothing is changed in memory or saved, and
				// the form stays open.
				int minutes = Integer.parseInt(this.distanceField.getString());
				channelName = this.messageField.getString();
				intervalMinutes = minutes;
				autoChatEnabled = this.toggleGroup.isSelected(constants[0]);
				save();
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
		// Reached after a successful save and for any other command, including cancel.
		Display.getDisplay(App.instance).setCurrent(GameCanvas.instance);
	}

	private static void save() {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			DataOutputStream dataOut = new DataOutputStream(stream);
			// Record layout is a UTF string, a 4-byte int, then a boolean; load must read them in
			// this same order.
			dataOut.writeUTF(channelName);
			dataOut.writeInt(intervalMinutes);
			dataOut.writeBoolean(autoChatEnabled);
			Storage.save(strings[constants[3]], stream.toByteArray());
			stream.close();
			dataOut.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void load() {
		try {
			ByteArrayInputStream stream = new ByteArrayInputStream(Storage.load(strings[constants[2]]));
			DataInputStream dataIn = new DataInputStream(stream);
			// If the record is missing or short, the exception is printed and the defaults from
			// cinitclone stay, apart from any field already read before the failure.
			channelName = dataIn.readUTF();
			intervalMinutes = dataIn.readInt();
			autoChatEnabled = dataIn.readBoolean();
			stream.close();
			dataIn.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void cinitclone() {
		constants = new int[14];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 4;
		constants[6] = 1000;
		constants[7] = 5;
		constants[8] = 6;
		constants[9] = 7;
		constants[10] = 8;
		constants[11] = 9;
		constants[12] = 10;
		constants[13] = 11;
		strings = new String[constants[13]];
		strings[constants[0]] = "";
		strings[constants[2]] = "GlobalChat";
		strings[constants[3]] = "GlobalChat";
		strings[constants[4]] = "Cài đặt auto chat kênh thế giới";
		strings[constants[5]] = "Nội dung chat kênh thế giới";
		strings[constants[7]] = "Khoảng cách chat (phút)";
		strings[constants[8]] = "Bật / Tắt auto chat";
		strings[constants[9]] = "Bật";
		strings[constants[10]] = "Tắt";
		strings[constants[11]] = "Lưu";
		strings[constants[12]] = "Huỷ";
		// Defaults are an empty message, 30 minutes and disabled; load() then replaces them if a
		// stored record exists.
		channelName = strings[constants[0]];
		intervalMinutes = constants[1];
		autoChatEnabled = false;
		AutoChatSettings.load();
	}

	public static void clears() {
		channelName = null;
		instance = null;
		strings = null;
		intervalMinutes = 0;
		constants = null;
		autoChatEnabled = false;
	}
}
