/*
 * Shows a stored list of either free-text names or numeric item ids on the phone screen, and lets
 * the user add, delete and save entries. setup or openItems binds a RecordList and its mode.
 * showItemList builds the screen, and commandAction handles the commands from that screen and from
 * the add form, writing the whole list back through RmsStorage after each change. The stored
 * format is an entry count followed by one UTF string or one int per entry, so saveItems and
 * loadItems must run with the same mode to read back what was written. The commands, the strings
 * and the single instance are static and are built once in the class initializer.
 */
package j;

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

public class ItemListMenu implements CommandListener {
	/**
	 * commandAction compares each incoming command by reference against these, so a screen built
	 * before they are replaced would stop responding.
	 */
	private static Command addItemCommand, saveItemCommand, deleteCommand, cancelCommand, doneCommand;
	private static ItemListMenu instance;
	private RecordList items;
	private List itemList;
	private String title;
	// 0: text entries, 1: item ids
	private int mode;
	/**
	 * Set by showAddForm and read when the save command arrives, so the save command only works
	 * after the add form has been shown.
	 */
	private TextField inputField;
	/**
	 * When false, mode 1 rows show the fallback text instead of looking the id up in
	 * ItemTemplates.
	 */
	private boolean useLookup = false;

	private static int[] constants;
	private static String[] strings;

	static {
		Static.regClass(280);
		// Builds constants before strings because the size of the strings array is taken from
		// constants.
		cinitclone();
	}

	private void showAlert(String string) {
		Alert alert = new Alert(strings[13]);
		alert.setString(string);
		Display.getDisplay(GameMidlet.instance).setCurrent(alert);
	}
	/**
	 * Must be called before the list screen or its commands are used, since showItemList and
	 * saveItems read items, title and mode. Mode 0 expects String entries and mode 1 expects
	 * Integer entries; any other mode gives a screen with no rows and a save that holds only the
	 * count.
	 */
	public void setup(RecordList items, String title, int mode, boolean useLookup) {
		this.items = items;
		this.title = title;
		this.mode = mode;
		this.useLookup = useLookup;
		showItemList();
	}
	
	public static void cinitclone() {
		initIntConstants();
		initStrings();
		instance  = new ItemListMenu();
		// Command type 4 is Command.OK in MIDP; priorities 0, 1 and 2 rank add and save first,
		// then done and cancel, then delete.
		addItemCommand = new Command(strings[0], constants[1], constants[0]);
		doneCommand = new Command(strings[1], constants[1], constants[2]);
		deleteCommand = new Command(strings[2], constants[1], constants[3]);
		saveItemCommand = new Command(strings[3], constants[1], constants[0]);
		cancelCommand = new Command(strings[4], constants[1], constants[2]);
	}

	/**
	 * Builds a new list under storageName, uses type as the mode and fills the list from storage;
	 * if reading fails, the list is returned with whatever entries were read before the failure.
	 */
	public RecordList openItems(String storageName, int type) {
		items = new RecordList(storageName, type);
		this.mode = type;
		loadItems();
		return items;
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == addItemCommand) {
			showAddForm();
		} else if (c == doneCommand) {
			saveItems();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
			InfoMessage.show(strings[14]);
		} else if (c == deleteCommand) {
			int si = itemList.getSelectedIndex();
			// Ignores a negative index or one at or past the end, for example index 3 in a list of
			// 3 entries.
			if (si >= 0 && !(si >= items.size())) {
				items.removeElementAt(si);
				saveItems();
				// Rebuilds the screen, so every row after the removed entry moves down one number.
				showItemList();
			}
		} else if (c == saveItemCommand) {
			String itemInfo = inputField.getString();
			if (mode == 0) {
				items.addElement(itemInfo);
			} else if (mode == 1) {
				// In mode 1, text such as "12a" fails parseInt; the alert is shown and the return
				// skips saving, so the list is unchanged.
				try {
					int id = Integer.parseInt(itemInfo);
					items.addElement(id);
				} catch (Exception e) {
					showAlert(strings[15]);
					return;
				}
			}
			saveItems();
			showItemList();
		} else if (c == cancelCommand) {
			showItemList();
		}
	}

	public static ItemListMenu getInstance() {
		return instance;
	}

	private void showItemList() {
		itemList = new List(title, constants[4]);
		for (int i = constants[0]; !(i >= items.size()); i++) {
			if (mode == 0) {
				// Rows are numbered from 1, so an entry "abc" at index 0 shows as "1. abc".
				itemList.append((i + constants[2]) + strings[5] + ((String) items.elementAt(i)), null);
			} else if (mode == 1) {
				int id = ((int) ((Integer) items.elementAt(i)));
				ItemTemplate item = null;
				if (useLookup != false) {
					// The id is narrowed to short before lookup, so ids outside the short range
					// wrap around.
					item = ItemTemplates.getItem((short) id);
				}
				// An id of 25 at index 2 shows as "3. 25: " followed by the template description,
				// or by the fallback text when lookup is off or getItem returns null.
				itemList.append((i + constants[2]) + strings[6] + id + strings[7]
						+ (item == null ? strings[8] : item.description), null);
			}
		}
		itemList.addCommand(addItemCommand);
		itemList.addCommand(doneCommand);
		itemList.addCommand(deleteCommand);
		itemList.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(itemList);
	}

	/**
	 * Writes the entry count, then each entry as UTF in mode 0 or as an int in mode 1, and stores
	 * the bytes under the list's name. Any exception is swallowed, so a failed save shows no
	 * message.
	 */
	private void saveItems() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream daos = new DataOutputStream(baos);
			daos.writeInt(items.size());
			for (int i = constants[0]; !(i >= items.size()); i++) {
				if (mode == 0) {
					daos.writeUTF((String) items.elementAt(i));
				} else if (mode == 1) {
					daos.writeInt((Integer) items.elementAt(i));
				}
			}
			daos.flush();
			baos.flush();
			RmsStorage.saveData(items.getName(), baos.toByteArray());
		} catch (Exception e) {

		}
	}

	/**
	 * Appends to items rather than clearing them, so calling this on a filled list duplicates
	 * entries. Any failure while reading ends the loop through the swallowed exception, keeping
	 * the entries read so far.
	 */
	public void loadItems() {
		try {
			ByteArrayInputStream inputStream = new ByteArrayInputStream(RmsStorage.loadData(items.getName()));
			DataInputStream daos = new DataInputStream(inputStream);
			int size = daos.readInt();
			for (int i = constants[0]; !(i >= size); i++) {
				if (mode == 0) {
					items.addElement(daos.readUTF());
				} else if (mode == 1) {
					items.addElement(daos.readInt());
				}
			}
			daos.close();
			inputStream.close();
		} catch (Exception e) {

		}
	}
	
	/**
	 * Saves under the new list's name using the current mode, so the replacement list must hold
	 * the kind of entries that mode expects; the screen is not redrawn.
	 */
	public void replaceItems(RecordList items) {
		this.items = items;
		saveItems();
	}

	private void showAddForm() {
		Form form = new Form(title);
		if (mode == 0) {
			// Mode 0 accepts up to 1000 characters with no constraint; mode 1 accepts up to 4
			// characters with TextField.NUMERIC.
			inputField = new TextField(strings[9], strings[10], constants[11], constants[0]);
		} else if (mode == 1) {
			inputField = new TextField(strings[11], strings[12], constants[1], constants[3]);
		}
		form.append(inputField);
		form.addCommand(saveItemCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	private static void initIntConstants() {
		constants = new int[18];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 1;
		constants[3] = 1 + 1;
		constants[4] = 1 + 1 + 1;
		constants[5] = 6 - 2 + 1;
		constants[6] = 6;
		constants[7] = 1 + 2 - 1 ^ 2 + 5 - 3 + 1;
		constants[8] = 8;
		constants[9] = 9;
		constants[10] = 10;
		constants[11] = 1000;
		constants[12] = 11;
		constants[13] = 12;
		constants[14] = 13;
		constants[15] = 14;
		constants[16] = 15;
		constants[17] = 16;
	}

	private static void initStrings() {
		strings = new String[constants[17]];
		strings[0] = "Thêm";
		strings[1] = "Xong";
		strings[2] = "Xoá";
		strings[3] = "Lưu";
		strings[4] = "Huỷ";
		strings[5] = ". ";
		strings[6] = ". ";
		strings[7] = ": ";
		strings[8] = "Không có item này";
		strings[9] = "Nhập tên";
		strings[10] = "";
		strings[11] = "Nhập id vật phẩm";
		strings[12] = "";
		strings[13] = "Cảnh báo!";
		strings[14] = "Đã lưu danh sách!";
		strings[15] = "Chỉ nhập id vật phẩm chứa số";
	}

	/**
	 * Afterwards getInstance returns null, and the screen and command code fails on the nulled
	 * arrays until cinitclone is called again.
	 */
	public static void clears() {
		instance = null;
		addItemCommand = null;
		saveItemCommand = null;
		deleteCommand = null;
		cancelCommand = null;
		doneCommand = null;
		strings = null;
		constants = null;
	}
}
