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

/**
 * Form for the auto chat settings: message text, interval in minutes and an on/off toggle. The
 * values live in static fields and are persisted to a record store.
 */
public class AutoChatSettings implements CommandListener
{

	private Form form;
	private TextField nameField;
	private TextField intervalField;
	private ChoiceGroup autoChatChoice;
	public static String channelName;
	private static int ints[];
	private static String strings[];
	private static AutoChatSettings instance;
	private Command saveCommand;
	private Command cancelCommand;
	public static boolean autoChat;
	public static int intervalMinutes;

	public static AutoChatSettings getInstance()
	{
		if (instance == null)
		{
			instance = new AutoChatSettings();
		}
		return instance;
	}

	/**
	 * Builds a fresh form on every call. The toggle is preselected from autoChat, with choice
	 * ints[0] for on and ints[2] for off.
	 */
	public void buildForm()
	{
		form = new Form(strings[ints[4]]);
		nameField = new TextField(strings[ints[5]], channelName, ints[6], ints[0]);
		intervalField = new TextField(strings[ints[7]], String.valueOf(intervalMinutes), ints[7], ints[3]);
		String choiceLabel = strings[ints[8]];
		int type = ints[2];
		String[] choices = new String[ints[3]];
		choices[ints[0]] = strings[ints[9]];
		choices[ints[2]] = strings[ints[10]];
		autoChatChoice = new ChoiceGroup(choiceLabel, type, choices, null);
		saveCommand = new Command(strings[ints[11]], ints[5], ints[0]);
		cancelCommand = new Command(strings[ints[12]], ints[5], ints[2]);

		form.append(nameField);
		form.append(intervalField);
		form.append(autoChatChoice);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		autoChatChoice.setSelectedIndex(autoChat ? ints[0] : ints[2], ints[2] != 0);

		form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	@Override
	public void commandAction(Command command, Displayable displayable)
	{
		// Commands are matched by identity with the instances built in buildForm. Cancel, or any
		// other command, just returns to the main screen.
		if (isSame(command, saveCommand))
		{
			try
			{
				// A non-numeric interval makes parseInt throw, and the method returns before
				// switching screens, so the form stays up. Nothing has been changed or saved.
				int minutes = Integer.parseInt(intervalField.getString());
				channelName = nameField.getString();
				intervalMinutes = minutes;
				autoChat = autoChatChoice.isSelected(ints[0]);
				saveSettings();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return;
			}
		}
		Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
	}

	static
	{
		Static.regClass(317);
		cinitclone();
	}

	/**
	 * Must run before initStrings, which sizes its array with ints[13].
	 */
	private static void initInts()
	{
		ints = new int[14];
		ints[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
		ints[1] = 0x29 ^ 0x37;
		ints[2] = " ".length();
		ints[3] = "  ".length();
		ints[4] = "   ".length();
		ints[5] = 0x3b ^ 0x3f;
		ints[6] = ~0x6817 & 0x6bff;
		ints[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
		ints[8] = 0x14 ^ 0x12;
		ints[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
		ints[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
		ints[11] = 0x84 ^ 0x81 ^ (0x1f ^ 0x13);
		ints[12] = 0xad ^ 0xa7;
		ints[13] = 0x1c ^ 0x17;
	}

	private static void initStrings()
	{
		strings = new String[ints[13]];
		strings[ints[0]] = "";
		strings[ints[2]] = "GlobalChat";
		strings[ints[3]] = "GlobalChat";
		strings[ints[4]] = "Cài đặt auto chat kênh thế giới";
		strings[ints[5]] = "Nội dung chat kênh thế giới";
		strings[ints[7]] = "Khoảng cách chat (phút)";
		strings[ints[8]] = "Bật / Tắt auto chat";
		strings[ints[9]] = "Bật";
		strings[ints[10]] = "Tắt";
		strings[ints[11]] = "Lưu";
		strings[ints[12]] = "Huỷ";
	}

	public static void cinitclone()
	{
		// Defaults are set before loadSettings, so a missing or unreadable record leaves them in
		// place.
		initInts();
		initStrings();
		channelName = strings[ints[0]];
		intervalMinutes = ints[1];
		autoChat = ints[0] != 0;
		loadSettings();
	}

	private static void loadSettings()
	{
		try
		{
			// This reads the record named by strings[ints[2]], while saveSettings writes the one
			// named by strings[ints[3]]; the two entries must keep the same text.
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(strings[ints[2]]));
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			// Must match the write order in saveSettings: UTF string, int, boolean. Fields read
			// before a failure keep their newly read values.
			channelName = dataInputStream.readUTF();
			intervalMinutes = dataInputStream.readInt();
			autoChat = dataInputStream.readBoolean();
			byteArrayInputStream.close();
			dataInputStream.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static void saveSettings()
	{
		try
		{
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			dataOutputStream.writeUTF(channelName);
			dataOutputStream.writeInt(intervalMinutes);
			dataOutputStream.writeBoolean(autoChat);
			// Runs only after all three fields are written, so the stored record is always
			// complete.
			RecordStorage.save(strings[ints[3]], byteArrayOutputStream.toByteArray());
			byteArrayOutputStream.close();
			dataOutputStream.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static boolean isSame(Object a, Object b)
	{
		return a == b;
	}

	private static boolean isLessThan(int a, int b)
	{
		return a < b;
	}

	/**
	 * Dropping instance makes the next getInstance call build a new object.
	 */
	public static void clears()
	{
		channelName = null;
		instance = null;
		strings = null;
		intervalMinutes = 0;
		ints = null;
		autoChat = false;
	}
}
