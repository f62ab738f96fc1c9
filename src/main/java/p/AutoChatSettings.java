/*
 * Keeps three auto-chat settings in static fields, a message text (name), an interval (count) and
 * an on/off flag (enabled), and persists them to one RecordStorage record. Class initialization
 * builds the lookup tables, sets defaults and then lets load overwrite them from storage.
 * buildForm shows an LCDUI form seeded from those statics. commandAction copies the form back on
 * okCommand, saves it, and returns to the game canvas.
 */
package p;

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
	private Command okCommand;
	public static String name;
	/**
	 * Created lazily by getInstance and reused afterwards, so its form fields belong to the most
	 * recent buildForm call.
	 */
	private static AutoChatSettings instance;
	private static String[] strings;
	private TextField nameField;
	public static int count;
	private static int[] indices;
	private Form form;
	private Command saveCommand;
	private TextField countField;
	public static boolean enabled;
	private ChoiceGroup choice;

	static {
		Static.regClass(317);
		cinitclone();
	}

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}

	public static AutoChatSettings getInstance() {
		if (isNull(instance))
			instance = new AutoChatSettings();
		return instance;
	}

	/**
	 * Reads the fields in the order save writes them: UTF text, int, boolean. Any exception, such
	 * as EOFException on a short record, is printed, and fields read before the failure keep their
	 * new values while the rest keep their defaults.
	 */
	private static void load() {
		try {
			// Both this key and save's key, strings[indices[3]], hold "GlobalChat", so load reads
			// the record that save writes.
			ByteArrayInputStream i = new ByteArrayInputStream(RecordStorage.load(strings[indices[2]]));
			DataInputStream in = new DataInputStream(i);
			name = in.readUTF();
			count = in.readInt();
			enabled = in.readBoolean();
			i.close();
			in.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}
		"".length();
		if ("  ".length() < 0)
			return;
	}

	private static void loadIndices() {
		indices = new int[14];
		indices[0] = (0xcd ^ 0xb7 ^ (0x4a ^ 1)) & (0xe ^ 0x26 ^ (0x54 ^ 0x4d) ^ -" ".length());
		indices[1] = 0x29 ^ 0x37;
		indices[2] = " ".length();
		indices[3] = "  ".length();
		indices[4] = "   ".length();
		indices[5] = 0x3b ^ 0x3f;
		indices[6] = ~0x6817 & 0x6bff;
		indices[7] = 127 + 150 - 171 + 60 ^ 16 + 142 - 139 + 144;
		indices[8] = 0x14 ^ 0x12;
		indices[9] = 44 + 116 - 51 + 43 ^ 24 + 108 - 20 + 47;
		indices[10] = 141 + 108 - 142 + 75 ^ 102 + 95 - 35 + 28;
		indices[11] = (0x84 ^ 0x81) ^ (0x1f ^ 0x13);
		indices[12] = 0xad ^ 0xa7;
		indices[13] = 0x1c ^ 0x17;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * The write order must match load. DataOutputStream.writeUTF throws NullPointerException for a
	 * null name, which is caught and printed, and nothing is stored.
	 */
	private static void save() {
		try {
			ByteArrayOutputStream outs = new ByteArrayOutputStream();
			DataOutputStream data = new DataOutputStream(outs);
			data.writeUTF(name);
			data.writeInt(count);
			data.writeBoolean(enabled);
			RecordStorage.save(strings[indices[3]], outs.toByteArray());
			outs.close();
			data.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}
		"".length();
		if (-" ".length() > " ".length())
			return;
	}

	private static void loadStrings() {
		strings = new String[indices[13]];
		strings[indices[0]] = "";
		strings[indices[2]] = "GlobalChat";
		strings[indices[3]] = "GlobalChat";
		strings[indices[4]] = "Cài đặt auto chat kênh thế giới";
		strings[indices[5]] = "Nội dung chat kênh thế giới";
		strings[indices[7]] = "Khoảng cách chat (phút)";
		strings[indices[8]] = "Bật / Tắt auto chat";
		strings[indices[9]] = "Bật";
		strings[indices[10]] = "Tắt";
		strings[indices[11]] = "Lưu";
		strings[indices[12]] = "Huỷ";
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	public void buildForm() {
		this.form = new Form(strings[indices[4]]);
		// countField is labelled for and filled with the message text name, while nameField holds
		// count as a string. commandAction reads them back the same way round.
		this.countField = new TextField(strings[indices[5]], name, indices[6], indices[0]);
		this.nameField = new TextField(strings[indices[7]], String.valueOf(count), indices[7], indices[3]);
		String str = strings[indices[8]];
		int n = indices[2];
		String[] strs = new String[indices[3]];
		strs[indices[0]] = strings[indices[9]];
		strs[indices[2]] = strings[indices[10]];
		// The type n is " ".length(), which is 1, Choice.EXCLUSIVE, so exactly one of the two
		// entries is selected.
		this.choice = new ChoiceGroup(str, n, strs, null);
		this.okCommand = new Command(strings[indices[11]], indices[5], indices[0]);
		this.saveCommand = new Command(strings[indices[12]], indices[5], indices[2]);
		this.form.append(this.countField);
		"".length();
		this.form.append(this.nameField);
		"".length();
		this.form.append(this.choice);
		"".length();
		this.form.addCommand(this.okCommand);
		this.form.addCommand(this.saveCommand);
		int ind;
		// An enabled setting selects the entry at indices[0], the entry commandAction later reads
		// as the flag. Otherwise the entry at indices[2], which is 1, is selected.
		if (isNonZero(enabled ? 1 : 0)) {
			ind = indices[0];
			"".length();
			if ("   ".length() < -" ".length())
				return;
		} else
			ind = indices[2];
		// Always true, because indices[2] is " ".length().
		boolean sel = indices[2] != 0;
		this.choice.setSelectedIndex(ind, sel);
		this.form.setCommandListener(this);
		Display.getDisplay(App.instance).setCurrent(this.form);
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * loadIndices must run first because loadStrings and the defaults index through it. The
	 * defaults are assigned before load so the fields keep values when no record can be read.
	 */
	public static void cinitclone() {
		loadIndices();
		loadStrings();
		name = strings[indices[0]];
		count = indices[1];
		enabled = indices[0] != 0;
		load();
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		// If the interval text is empty or not a number, parseInt throws before name, count or
		// enabled change, nothing is saved, and the form stays on screen.
		if (isSame(command, this.okCommand)) {
			try {
				int newCount = Integer.parseInt(this.nameField.getString());
				name = this.countField.getString();
				count = newCount;
				// Reads the flag from the same entry that buildForm selects for enabled.
				enabled = this.choice.isSelected(indices[0]);
				save();
			}
			catch (Exception e) {
				e.printStackTrace();
				return;
			}
			"".length();
			if ("   ".length() < " ".length())
				return;
		}
		// Reached for any command other than okCommand, and for okCommand after a successful save.
		Display.getDisplay(App.instance).setCurrent(GameCanvas.instance);
	}

	/**
	 * Afterwards getInstance builds a fresh instance, but buildForm fails on the null tables until
	 * cinitclone runs again.
	 */
	public static void clears() {
		name = null;
		instance = null;
		strings = null;
		count = 0;
		indices = null;
		enabled = false;
	}

}
