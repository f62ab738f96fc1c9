/*
 * Keeps one list of entries, either text (mode 0) or integer ids (mode 1), stores it under the
 * list's label through Class_Storage, and shows it on screen for adding and deleting. newItems
 * builds a list and fills it from storage, and setup puts it on screen. commandAction then
 * switches between the list screen and the entry form, and it writes the whole list back after
 * every change. The fields items, mode, title, withDetails and inputField are shared by all these
 * methods. mode must match the element type, because saving, loading and display all branch on it.
 */
package u;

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

// Editor for a stored list of names (mode 0) or item ids (mode 1)
public class Class_ItemListEditor implements CommandListener {
	/**
	 * Shared editor built in cinitclone and returned by getInstance; clears sets it and every
	 * command back to null.
	 */
	private static Class_ItemListEditor instance;
	/**
	 * commandAction matches commands by identity, so the screens built here must carry these exact
	 * objects.
	 */
	private static Command addCommand;
	private static Command doneCommand;
	private static Command deleteCommand;
	private static Command saveCommand;
	private static Command cancelCommand;
	/**
	 * The list being shown and stored; its label is the storage key for saveItems and loadItems.
	 */
	private Class_NamedList items;
	/**
	 * For any mode other than 0 or 1, entries are neither shown, loaded nor written, but saveItems
	 * still writes the count.
	 */
	private int mode; // 0 = names, 1 = item ids
	private List itemList;
	private String title;
	/**
	 * Only when true is each id looked up; otherwise every mode-1 row gets the fallback text.
	 */
	private boolean withDetails;
	/**
	 * Created by showEditForm and read by the save command, so it is only meaningful once the form
	 * has been shown.
	 */
	private TextField inputField;

	static {
		Static.regClass(280);
		cinitclone();
	}

	public static void cinitclone() {
		instance = new Class_ItemListEditor();
		addCommand = new Command("Th\u00eam", Command.OK, 0);
		doneCommand = new Command("Xong", Command.OK, 1);
		deleteCommand = new Command("Xo\u00e1", Command.OK, 2);
		saveCommand = new Command("L\u01b0u", Command.OK, 0);
		cancelCommand = new Command("Hu\u1ef7", Command.OK, 1);
	}

	public static void clears() {
		instance = null;
		doneCommand = null;
		saveCommand = null;
		cancelCommand = null;
		deleteCommand = null;
		addCommand = null;
	}

	// Creates a new list for the given label and mode and loads its stored entries
	public Class_NamedList newItems(String label, int mode) {
		// loadItems appends to items, so a new empty list is needed to avoid duplicates; mode is
		// set first because loading branches on it.
		items = new Class_NamedList(label, mode);
		this.mode = mode;
		loadItems();
		return items;
	}

	// Just store the items, no display
	public void replaceItems(Class_NamedList newItems) {
		// saveItems casts by the current mode field; elements of the other type cause an exception
		// that is swallowed, and nothing is stored.
		items = newItems;
		saveItems();
	}

	public void setup(Class_NamedList items, String title, int mode,
			boolean withDetails) {
		this.items = items;
		this.title = title;
		this.mode = mode;
		this.withDetails = withDetails;
		showList();
	}

	@Override
	public void commandAction(Command cmd, Displayable disp) {
		if (cmd == addCommand) {
			showEditForm();
		} else if (cmd == doneCommand) {
			saveItems();
			Display.getDisplay(Class_Midlet.instance).setCurrent(Class_MainScreen.instance);
			Class_Notifier.showMessage("\u0110\u00e3 l\u01b0u danh s\u00e1ch!");
		} else if (cmd == deleteCommand) {
			// The range check stops the removal when nothing is selected or the list is empty.
			int selected = itemList.getSelectedIndex();
			if (selected >= 0 && selected < items.size()) {
				items.removeElementAt(selected);
				saveItems();
				showList();
			}
		} else if (cmd == saveCommand) {
			String text = inputField.getString();
			if (mode == 0) {
				items.addElement(text); // add string
			} else if (mode == 1) { // 1 = item ids
				try {
					// The field allows at most 4 digits, so an empty entry is what usually fails
					// here; the early return skips saving and redisplaying.
					int addr = Integer.parseInt(text);
					items.addElement(new Integer(addr));
				} catch (Exception e) {
					showError("Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1");
					return;
				}
			}
			saveItems();
			showList();
		} else if (cmd == cancelCommand) {
			showList();
		}
	}

	// Display the item list
	private void showList() {
		// The list is rebuilt after each change so the numbers follow positions: after deleting
		// entry 2 of 3, the old third entry shows as "2.".
		itemList = new List(title, 3); // List.IMPLICIT
		for (int i = 0; i < items.size(); i++) {
			if (mode == 0) { // mode 0 = names
				itemList.append((i + 1) + ". "
						+ (String) items.elementAt(i), null);
			} else if (mode == 1) { // 1 = item ids
				int addr = ((Integer) items.elementAt(i)).intValue();
				Class_ItemTemplate item = null;
				if (withDetails) {
					// The cast to short is safe for input from the form, whose 4 digits give at
					// most 9999.
					item = Class_ItemTemplates.getItem((short) addr);
				}
				String label = (i + 1) + ". " + addr + ": ";
				if (item != null) {
					label += item.description;
				} else {
					label += "Kh\u00f4ng c\u00f3 item n\u00e0y";
				}
				itemList.append(label, null);
			}
		}
		itemList.addCommand(addCommand);
		itemList.addCommand(doneCommand);
		itemList.addCommand(deleteCommand);
		itemList.setCommandListener(this);
		Display.getDisplay(Class_Midlet.instance).setCurrent(itemList);
	}

	// Display the form for adding an entry
	private void showEditForm() {
		Form f = new Form(title);
		if (mode == 0) {
			inputField = new TextField("Nh\u1eadp t\u00ean", "",
					1000, TextField.ANY);
		} else if (mode == 1) {
			inputField = new TextField("Nh\u1eadp id v\u1eadt ph\u1ea9m", "",
					4, TextField.NUMERIC);
		}
		f.append(inputField);
		f.addCommand(saveCommand);
		f.addCommand(cancelCommand);
		f.setCommandListener(this);
		Display.getDisplay(Class_Midlet.instance).setCurrent(f);
	}

	// Save items to storage: count, then one UTF string or int per entry
	private void saveItems() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);

			// Layout is an int count, then writeUTF or writeInt per entry; two ids 5 and 7 take 4
			// + 4 + 4 = 12 bytes.
			dos.writeInt(items.size());
			for (int i = 0; i < items.size(); i++) {
				if (mode == 0) {
					dos.writeUTF((String) items.elementAt(i));
				} else if (mode == 1) {
					dos.writeInt(((Integer) items.elementAt(i)).intValue());
				}
			}

			dos.flush();
			baos.flush();
			byte[] data = baos.toByteArray();
			Class_Storage.saveData(items.getLabel(), data);
		} catch (Exception e) {
			// Silently fail
		}
	}

	// Read items from storage
	public void loadItems() {
		try {
			// Any failure, such as a missing or truncated record, leaves the list holding the
			// entries read before the failure.
			byte[] data = Class_Storage.loadData(items.getLabel());
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);

			int count = dis.readInt();
			for (int i = 0; i < count; i++) {
				if (mode == 0) { // mode 0 = names
					items.addElement(dis.readUTF());
				} else if (mode == 1) { // 1 = item ids
					items.addElement(new Integer(dis.readInt()));
				}
			}

			dis.close();
			bais.close();
		} catch (Exception e) {
			// If nothing is stored yet, start fresh
		}
	}

	public static Class_ItemListEditor getInstance() { return instance; }

	private void showError(String msg) {
		Alert alert = new Alert("C\u1ea3nh b\u00e1o!");
		alert.setString(msg);
		Display.getDisplay(Class_Midlet.instance).setCurrent(alert);
	}
}
