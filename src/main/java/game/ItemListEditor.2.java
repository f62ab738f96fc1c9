/*
 * Lets the user view, add and delete the entries of a named list, either text entries (mode 0) or
 * numeric item ids (mode 1), and keeps the list in RmsStorage under its name. showList builds the
 * on-screen list and attaches the add, done and delete commands. Add opens showEditForm, whose
 * save and cancel commands lead back to showList. Every change goes through saveItems, which
 * writes a count and then one UTF string or int per entry, the same layout loadItems reads back.
 * One shared instance, created at class load, handles the commands of both screens.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.Display;
import lib.Form;
import lib.List;

public class ItemListEditor implements CommandListener {
	private static String[] strings;
	private static int[] intConsts;
	/**
	 * Index table used for array positions and MIDP arguments: entry 1 (value 4) is the Command
	 * type and the id field size, and entry 11 (value 1000) is the text field size.
	 */
	private static void initIntConsts() {
		intConsts = new int[18];
		intConsts[0] = 0;
		intConsts[1] = 4;
		intConsts[2] = 1;
		intConsts[3] = 2;
		intConsts[4] = 3;
		intConsts[5] = 5;
		intConsts[6] = 6;
		intConsts[7] = 7;
		intConsts[8] = 8;
		intConsts[9] = 9;
		intConsts[10] = 10;
		intConsts[11] = 1000;
		intConsts[12] = 11;
		intConsts[13] = 12;
		intConsts[14] = 13;
		intConsts[15] = 14;
		intConsts[16] = 15;
		intConsts[17] = 16;
	}

	private static boolean isEqual(int int0, int int1) {
		return int0 == int1;
	}

	private static boolean isNonNegative(int int0) {
		return int0 >= 0;
	}

	private static boolean isZero(int int0) {
		return int0 == 0;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isSameRef(Object object0, Object object1) {
		return object0 == object1;
	}

	private static boolean isNonZero(int int0) {
		return int0 != 0;
	}

	private static boolean isAtLeast(int int0, int int1) {
		return int0 >= int1;
	}

	private static boolean isLess(int int0, int int1) {
		return int0 < int1;
	}

	private static ItemListEditor instance = null;

	// 0: text entries, 1: numeric item ids
	private int mode;

	private String title;

	private NamedVector items;

	private List list;

	private TextField inputField;

	/**
	 * When false, showList skips template lookups and labels every id with the not-found text.
	 */
	private boolean editable;

	private static Command addItemCommand;

	private static Command doneCommand;

	private static Command deleteCommand;

	private static Command saveCommand;

	private static Command cancelCommand;

	/**
	 * Replaces the editor's state and shows the list at once, without reading storage, so items
	 * must already hold the entries to display.
	 */
	public void init(NamedVector items, String title, int mode, boolean editable) {
		this.items = items;
		this.title = title;
		this.mode = mode;
		this.editable = editable;
		showList();
	}

	/**
	 * Rebuilds the constants, the strings, the instance and the five commands, and must run again
	 * after clears before the editor is used. All commands use type 4 (OK in MIDP). Save shares
	 * priority 0 with add, and cancel shares priority 1 with done.
	 */
	public static void cinitclone() {
		initIntConsts();
		initStrings();
		instance = new ItemListEditor();
		addItemCommand = new Command(strings[intConsts[0]],
				intConsts[1], intConsts[0]);
		doneCommand = new Command(strings[intConsts[2]],
				intConsts[1], intConsts[2]);
		deleteCommand = new Command(strings[intConsts[3]],
				intConsts[1], intConsts[3]);
		saveCommand = new Command(strings[intConsts[4]],
				intConsts[1], intConsts[0]);
		cancelCommand = new Command(strings[intConsts[1]],
				intConsts[1], intConsts[2]);
	}

	static {
		Static.regClass(280);
		cinitclone();
	}

	/**
	 * Starts from an empty NamedVector so that loadItems, which appends, yields exactly the stored
	 * entries. The mode is set before loading because it decides how each entry is read.
	 */
	public NamedVector createList(String name, int mode) {
		items = new NamedVector(name, mode);
		this.mode = mode;
		loadItems();
		return items;
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (isSameRef(command, addItemCommand)) {
			showEditForm();
		} else {
			if (isSameRef(command, doneCommand)) {
				// Done saves before leaving, so the notification that follows matches what is
				// stored.
				saveItems();
				Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
				Notifier.show(strings[intConsts[15]]);
			} else if (isSameRef(command, deleteCommand)) {
				int selectedIndex = list.getSelectedIndex();
				// Ignores a missing selection (-1) and any index past the end, e.g. selection 3 on
				// a 3-entry list.
				if (isNonNegative(selectedIndex)
						&& !isAtLeast(selectedIndex, items.size())) {
					items.removeElementAt(selectedIndex);
					saveItems();
					showList();
				}
			} else if (isSameRef(command, saveCommand)) {
				String text = inputField.getString();
				// Text mode adds the input as typed, including an empty string.
				if (isZero(mode)) {
					items.addElement(text);
				} else {
					if (isEqual(mode, intConsts[2])) {
						try {
							int id = Integer.parseInt(text);
							items.addElement(id);
						} catch (Exception exception) {
							showAlert(strings[intConsts[16]]);
							return;
						}
					}
				}
				saveItems();
				showList();
			} else if (isSameRef(command, cancelCommand)) {
				showList();
			}
		}
	}

	public static ItemListEditor getInstance() {
		return instance;
	}

	/**
	 * Reads a count, then that many entries in the current mode's layout, appending them to items.
	 * Any failure, such as a missing record, is swallowed and keeps the entries read before it.
	 */
	public void loadItems() {
		try {
			ByteArrayInputStream input = new ByteArrayInputStream(
					RmsStorage.load(items.getName()));
			DataInputStream dis = new DataInputStream(input);
			int count = dis.readInt();
			for (int index = 0; isLess(index, count); index++) {
				if (isZero(mode)) {
					this.items.addElement(dis.readUTF());
				} else if (isEqual(mode, intConsts[2])) {
					this.items.addElement(dis.readInt());
				}
			}
			dis.close();
			input.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces the list and writes it to storage at once, without redrawing the screen.
	 */
	public void setItems(NamedVector items) {
		this.items = items;
		saveItems();
	}

	private void showEditForm() {
		Form form = new Form(this.title);
		// Text entries allow up to 1000 characters with constraint 0 (ANY). Ids allow 4 characters
		// with constraint 2 (NUMERIC in MIDP), so ids above 9999 cannot be typed.
		if (isZero(this.mode)) {
			this.inputField = new TextField(strings[intConsts[9]],
					strings[intConsts[10]],
					intConsts[11], intConsts[0]);
		} else if (isEqual(this.mode, intConsts[2])) {
			this.inputField = new TextField(strings[intConsts[12]],
					strings[intConsts[13]],
					intConsts[1], intConsts[3]);
		}
		form.append(this.inputField);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	private static void initStrings() {
		strings = new String[intConsts[17]];
		strings[intConsts[0]] = "Thêm";
		strings[intConsts[2]] = "Xong";
		strings[intConsts[3]] = "Xoá";
		strings[intConsts[4]] = "Lưu";
		strings[intConsts[1]] = "Huỷ";

		strings[intConsts[5]] = ". ";
		strings[intConsts[6]] = ". ";
		strings[intConsts[7]] = ": ";
		strings[intConsts[8]] = "Không có item này";

		strings[intConsts[9]] = "Nhập tên";
		strings[intConsts[10]] = "";
		strings[intConsts[12]] = "Nhập id vật phẩm";
		strings[intConsts[13]] = "";
		strings[intConsts[14]] = "Cảnh báo!";
		strings[intConsts[15]] = "Đã lưu danh sách!";
		strings[intConsts[16]] = "Chỉ nhập id vật phẩm chứa số";

	}

	private void showAlert(String message) {
		Alert alert = new Alert(strings[intConsts[14]]);
		alert.setString(message);
		Display.getDisplay(GameMidlet.instance).setCurrent(alert);
	}

	private void showList() {
		// A new List is built on every call, so after each change the delete handler's selected
		// index matches the current order of items.
		this.list = new List(this.title, intConsts[4]);
		for (int index = 0; isLess(index, items.size()); index++) {
			if (isZero(mode)) {
				// A text entry shows as its 1-based position and the text, e.g. "1. apple".
				list.append(((index + 1) + strings[intConsts[5]])
						+ ((String) items.elementAt(index)), null);
			} else if (isEqual(mode, intConsts[2])) {
				int itemId = ((Integer) items.elementAt(index)).intValue();

				ItemTemplate template;
				// The lookup runs only when editable is true, because the ternary passes 7 or 0 to
				// isNonZero.
				if (isNonZero(editable ? intConsts[7] : intConsts[0])) {
					template = ItemTemplates.findItem((short) itemId);
				} else {
					template = null;
				}
				String label;
				if (isNull(template)) {
					label = strings[intConsts[8]];
				} else {
					label = template.description;
				}
				// An id entry reads e.g. "2. 123: " followed by the template description, or by
				// the not-found text when no template matched.
				list.append((((index + 1) + strings[intConsts[6]])
						+ itemId + strings[intConsts[7]])
						+ label, null);
			}
		}
		this.list.addCommand(addItemCommand);
		this.list.addCommand(doneCommand);
		this.list.addCommand(deleteCommand);
		this.list.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(list);
	}

	/**
	 * Writes the count and then each entry in the mode's layout, and stores the bytes under the
	 * list's name. Errors are dropped silently and nothing is stored.
	 */
	private void saveItems() {
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(
					output);
			dataOutputStream.writeInt(this.items.size());
			for (int index = 0; isLess(index, this.items.size()); index++) {
				if (isZero(mode)) {
					dataOutputStream.writeUTF((String) this.items
							.elementAt(index));
				} else if (isEqual(mode, intConsts[2])) {
					dataOutputStream.writeInt(((Integer) this.items
							.elementAt(index)).intValue());
				}
			}
			dataOutputStream.flush();
			output.flush();
			RmsStorage.save(items.getName(),
					output.toByteArray());
		} catch (Exception e) {
		}
	}

	/**
	 * Releases all static state. cinitclone must run again before getInstance or the commands are
	 * used.
	 */
	public static void clears() {
		instance = null;
		intConsts = null;
		addItemCommand = doneCommand = deleteCommand = saveCommand = cancelCommand = null;
		strings = null;
	}
}
