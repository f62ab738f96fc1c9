/*
 * Keeps the auto chat settings (message text, interval in minutes, on/off flag) in static fields
 * and restores them from storage when the class loads. It also lets the user edit them on a form.
 * showForm fills the form from the current values. commandAction copies the edited values back,
 * writes them to storage and returns to the main canvas. The stored record is a UTF string, an int
 * and a boolean, always read and written in that order.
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

public class Class_AutoChatSettings implements CommandListener
{
	private static int[] constants;
	private static String[] labels;

	/**
	 * Created on the first getInstance call and set back to null by clears.
	 */
	private static Class_AutoChatSettings instance;

	public static int intervalMinutes;
	public static String channelName;
	public static boolean autoChatEnabled;

	private Form form;
	private TextField channelField;
	private TextField intervalField;
	private ChoiceGroup enabledChoice;

	private Command saveCommand;
	private Command cancelCommand;

	static
	{
		Static.regClass(317); cinitclone();
	}

	public static Class_AutoChatSettings getInstance()
	{
		if (isNull(instance))
		{
			instance = new Class_AutoChatSettings();
		}
		return instance;
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static boolean isSame(Object first, Object second)
	{
		return first == second;
	}

	/**
	 * Defaults are set before loading: empty text, interval constants[1], disabled. If
	 * loadSettings fails, these values stay, except for any fields read before the failure.
	 */
	public static void cinitclone()
	{
		initConstants();
		initLabels();
		channelName = labels[constants[0]];
		intervalMinutes = constants[1];
		autoChatEnabled = constants[0] != 0;
		loadSettings();
	}

	/**
	 * After this runs, labels and constants are null, so cinitclone must run again before any
	 * other method here is used.
	 */
	public static void clears()
	{
		channelName = null;
		instance = null;
		intervalMinutes = 0;
		autoChatEnabled = false;
		labels = null;
		constants = null;
	}

	private static void initConstants()
	{
		constants = new int[14];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = " ".length();
		constants[3] = "  ".length();
		constants[4] = "   ".length();
		constants[5] = 15 ^ 11;
		constants[6] = ~26647 & 27647;
		constants[7] = 5;
		constants[8] = 6;
		constants[9] = (44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47) & (23 ^ 118 ^ (54 ^ 32));
		constants[10] = (141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28) & (0x4 ^ 0x62 ^ (0x69 ^ 0x13));
		constants[11] = 9;
		constants[12] = 173 ^ 167;
		constants[13] = 11;
	}

	private static void initLabels()
	{
		labels = new String[constants[13]];
		labels[constants[0]] = "";
		labels[constants[2]] = "GlobalChat";
		labels[constants[3]] = "GlobalChat";
		labels[constants[4]] = "Cài đặt auto chat kênh thế giới";
		labels[constants[5]] = "Nội dung chat kênh thế giới";
		labels[constants[7]] = "Khoảng cách chat (phút)";
		labels[constants[8]] = "Bật / Tắt auto chat";
		labels[constants[9]] = "Bật";
		labels[constants[10]] = "Tắt";
		labels[constants[11]] = "Lưu";
		labels[constants[12]] = "Huỷ";
	}

	/**
	 * Reads the record stored under the key label. Any exception is printed and swallowed,
	 * including one from a missing or short record.
	 */
	private static void loadSettings()
	{
		try
		{
			ByteArrayInputStream byteIn = new ByteArrayInputStream(Class_Storage.load(labels[constants[2]]));
			DataInputStream dataIn = new DataInputStream(byteIn);
			channelName = dataIn.readUTF();
			intervalMinutes = dataIn.readInt();
			autoChatEnabled = dataIn.readBoolean();
			byteIn.close();
			dataIn.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes the fields in the same order loadSettings reads them. If the write fails, the error
	 * is printed and the new in-memory values stay in place.
	 */
	private static void saveSettings()
	{
		try
		{
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			DataOutputStream dataOut = new DataOutputStream(byteOut);
			dataOut.writeUTF(channelName);
			dataOut.writeInt(intervalMinutes);
			dataOut.writeBoolean(autoChatEnabled);
			Class_Storage.save(labels[constants[3]], byteOut.toByteArray());
			byteOut.close();
			dataOut.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void showForm()
	{
		form = new Form(labels[constants[4]]);
		// Constraint 0 (TextField.ANY) accepts any text. constants[6] is the maximum length, and a
		// stored text longer than that makes the constructor throw IllegalArgumentException.
		channelField = new TextField(labels[constants[5]], channelName, constants[6], constants[0]);
		// Allows at most 5 characters with constraint 2 (TextField.NUMERIC), so commandAction
		// parses an integer of up to five characters, which may include a minus sign.
		intervalField = new TextField(labels[constants[7]], String.valueOf(intervalMinutes), constants[7], constants[3]);

		// Type 1 is Choice.EXCLUSIVE, so exactly one option is selected. Index 0 is the first
		// option and index 1 the second.
		enabledChoice = new ChoiceGroup(labels[constants[8]], constants[2], new String[]
		{ labels[constants[9]], labels[constants[10]] }, null);

		// Both commands share one type. Priority 0 for save and 1 for cancel lists save first.
		saveCommand = new Command(labels[constants[11]], constants[5], constants[0]);
		cancelCommand = new Command(labels[constants[12]], constants[5], constants[2]);

		form.append(channelField);
		form.append(intervalField);
		form.append(enabledChoice);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);

		// Index 0 is selected when enabled and index 1 otherwise, which matches the isSelected(0)
		// read when saving.
		enabledChoice.setSelectedIndex(autoChatEnabled ? constants[0] : constants[2], true);

		form.setCommandListener(this);
		Display.getDisplay(Class_App.midlet).setCurrent(form);
	}

	@Override
	public void commandAction(Command c, Displayable d)
	{
		// Commands are compared by reference. Any other command skips saving and goes straight
		// back to the main canvas.
		if (isSame(c, saveCommand))
		{
			try
			{
				// A non-numeric interval throws before anything is changed or saved.
				int minutes = Integer.parseInt(intervalField.getString());
				channelName = channelField.getString();
				intervalMinutes = minutes;
				// The flag becomes true only when the first option is chosen.
				autoChatEnabled = enabledChoice.isSelected(constants[0]);
				saveSettings();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// stay on the form when the input cannot be saved
				return;
			}
			
		}
		// Reached after a successful save, or for any command other than save.
		Display.getDisplay(Class_App.midlet).setCurrent(Class_MainCanvas.instance);
	}
}
