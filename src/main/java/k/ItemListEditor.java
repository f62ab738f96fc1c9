/*
 * Shows and edits a stored list that holds either text entries or numeric item ids, chosen by
 * kind. setup or openItems binds a StoredList, and showList renders it as a numbered List with
 * Add, Done and Delete; Add opens a one-field form whose Save and Cancel lead back to the list.
 * Every change goes through saveItems to Storage under the list's label, in the
 * count-then-elements layout that loadItems reads back. One shared instance, the labels and the
 * commands live in static fields that cinitclone builds and clears drops.
 */
package k;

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

	/**
	 * Index table for texts and for the command and field arguments; initInts fills it before
	 * anything else reads it.
	 */
	private static int[] ints;
	private static String[] texts;
	private static ItemListEditor instance;
	/**
	 * Add, Done and Delete go on the list screen, Save and Cancel on the input form; commandAction
	 * tells them apart by identity, so the screens must hold these exact objects.
	 */
	private static Command cmdAdd, cmdSave, cmdDone, cmdCancel, cmdDelete;

	/**
	 * The list being edited; its label is also the Storage key, and its elements are Strings for
	 * the text kind and boxed ints for the id kind.
	 */
	private StoredList items;
	// 0: text entries, 1: numeric item ids
	private int kind;
	private String title;
	/**
	 * When false, showList skips the template lookup, so each id is shown with the fallback text.
	 */
	private boolean enabled;
	private TextField inputField;
	private List list;

	static {
		Static.regClass(280);

		cinitclone();
	}

	/**
	 * Binds an existing list and shows it at once; unlike openItems it reads nothing from Storage.
	 */
	public void setup(StoredList store, String t, int kind, boolean enabled) {
		this.items = store;
		this.title = t;
		this.kind = kind;
		this.enabled = enabled;

		showList();
	}

	/**
	 * Order matters: initStrings indexes texts through ints, and each command label comes from
	 * texts, so both tables must exist before the commands are built.
	 */
	public static void cinitclone() {
		ItemListEditor.initInts();
		ItemListEditor.initStrings();
		instance = new ItemListEditor();
		ItemListEditor.cmdAdd = new Command(texts[ints[0]],
				ItemListEditor.ints[1], ItemListEditor.ints[0]);
		ItemListEditor.cmdDone = new Command(texts[ints[2]],
				ItemListEditor.ints[1], ItemListEditor.ints[2]);
		ItemListEditor.cmdDelete = new Command(texts[ints[3]],
				ItemListEditor.ints[1], ItemListEditor.ints[3]);
		ItemListEditor.cmdSave = new Command(texts[ints[4]],
				ItemListEditor.ints[1], ItemListEditor.ints[0]);
		ItemListEditor.cmdCancel = new Command(texts[ints[1]],
				ItemListEditor.ints[1], ItemListEditor.ints[2]);
	}

	/**
	 * Starts a new list named storeName and fills it from Storage; if reading fails, the caller
	 * still gets the list with whatever was read before the failure.
	 */
	public StoredList openItems(final String storeName, final int kmd) {
		items = new StoredList(storeName, kmd);
		kind = kmd;
		loadItems();
		return items;
	}

	@Override
	public void commandAction(final Command command, final Displayable screen) {
		if (isSame(command, cmdAdd)) {
			showInputForm();
		} else if (isSame(command, cmdDone)) {
			saveItems();
			Display.getDisplay(Main.instance).setCurrent(GameScreen.instance);
			Notifier.show(texts[ints[15]]);
		} else if (isSame(command, cmdDelete)) {
			int index = list.getSelectedIndex();
			// Rejects a negative index and any index at or past the end, so removeElementAt only
			// sees valid positions.
			if (isNotNegative(index) && !isAtLeast(index, items.size())) {
				items.removeElementAt(index);
				saveItems();
				showList();
			}
		} else if (isSame(command, cmdSave)) {
			String text = inputField.getString();
			// The text kind stores the field exactly as typed, empty included; the id kind must
			// parse as an int first.
			if (ItemListEditor.isZero(kind)) {
				items.addElement(text);
			} else if (ItemListEditor.isEqual(kind, ItemListEditor.ints[2])) {
				int id;

				try {
					// For example "42" adds 42, while "4a" or an empty field throws and lands in
					// the catch below.
					id = Integer.parseInt(text);
					items.addElement(id);
				} catch (final Exception ex) {
					// Returning here skips saveItems and showList, so a rejected id leaves the
					// list and its stored copy unchanged.
					showAlert(texts[ints[16]]);
					return;
				}
			}
			saveItems();
			showList();
		} else if (isSame(command, cmdCancel)) {
			showList();
		}
	}

	public static ItemListEditor getInstance() {
		return instance;
	}

	/**
	 * Reads a count and then that many entries, UTF strings for the text kind and ints for the id
	 * kind, appending to whatever items already holds rather than replacing it. A short or damaged
	 * record throws partway and the exception is swallowed, so items keeps the entries read so
	 * far.
	 */
	public void loadItems() {
		try {
			final ByteArrayInputStream bais = new ByteArrayInputStream(
					Storage.load(items.getLabel()));
			final DataInputStream dis = new DataInputStream(bais);
			final int numItems = dis.readInt();
			for (int i = ints[0]; !isAtLeast(i, numItems); i++) {
				if (isZero(kind)) {
					items.addElement(dis.readUTF());
				} else if (ItemListEditor.isEqual(kind,
						ItemListEditor.ints[2])) {
					items.addElement(dis.readInt());
				}
			}
			dis.close();
			bais.close();
		} catch (final Exception e) {
		}
	}

	/**
	 * Swaps in another list and writes it under that list's own label, without redrawing any
	 * screen.
	 */
	public void replaceItems(final StoredList replacements) {
		items = replacements;
		saveItems();
	}

	/**
	 * Drops every static reference; any later use of the editor or its tables needs cinitclone to
	 * run again.
	 */
	public static void clears() {
		instance = null;
		ints = null;
		texts = null;
		cmdAdd = null;
		cmdDelete = null;
		cmdSave = null;
		cmdDone = null;
		cmdCancel = null;
	}

	private void showAlert(final String msg) {
		final Alert alert = new Alert(texts[ints[14]]);
		alert.setString(msg);
		Display.getDisplay(Main.instance).setCurrent(alert);
	}

	private void showList() {
		list = new List(title, ints[4]);

		int i;

		// Entries are numbered from one for display, so the element at index 0 appears as 1, then
		// a separator and the entry.
		for (i = ints[0]; !isAtLeast(i, items.size()); i++) {
			if (ItemListEditor.isZero(kind)) {
				list.append(String.valueOf(new StringBuilder(String
						.valueOf(i + ints[2]))
						.append(texts[ints[5]])
						.append((String) items.elementAt(i))), null);
			} else if (ItemListEditor.isEqual(kind,
					ItemListEditor.ints[2])) {
				final int id = (Integer) items.elementAt(i);
				ItemTemplate idef = null;

				if (isNonZero(enabled ? 1 : 0)) {
					// The id is cast to short for the lookup, so values outside the short range
					// wrap; for example 70000 looks up 4464.
					idef = ItemTemplates.getSpriteDef((short) id);
				}
				// Shows the number, the id and the template description, or a fixed fallback text
				// when the lookup is off or finds nothing.
				list.append(String.valueOf(new StringBuilder(String
						.valueOf(i + ints[2]))
						.append(texts[ints[6]])
						.append(id)
						.append(texts[ints[7]])
						.append(
								isNull(idef) ? texts[ints[8]]
										: idef.description)), null);
			}
		}

		list.addCommand(cmdAdd);
		list.addCommand(cmdDone);
		list.addCommand(ItemListEditor.cmdDelete);
		list.setCommandListener(this);

		// A new List is built on every call, so its selected index always lines up with the
		// current contents of items.
		Display.getDisplay(Main.instance).setCurrent(list);
	}

	/**
	 * Writes the layout loadItems reads: an int count, then each element as UTF for the text kind
	 * or as an int for the id kind. Any failure is swallowed and nothing is reported to the user.
	 */
	private void saveItems() {
		try {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			final DataOutputStream dos = new DataOutputStream(baos);
			dos.writeInt(items.size());
			for (int i = ints[0]; !isAtLeast(i, items.size()); i++) {
				if (ItemListEditor.isZero(kind)) {
					dos.writeUTF((String) items.elementAt(i));
				} else if (ItemListEditor.isEqual(kind,
						ItemListEditor.ints[2])) {
					// The cast expects a boxed int, which is what commandAction and loadItems add
					// for the id kind.
					dos.writeInt((Integer) items.elementAt(i));
				}
			}
			dos.flush();
			baos.flush();
			Storage.save(items.getLabel(), baos.toByteArray());
		} catch (final Exception ex) {
		}
	}

	/**
	 * The kind decides the prompt and constraints; a new TextField is made on each call, so
	 * commandAction reads only the input of the form now shown.
	 */
	private void showInputForm() {
		final Form form = new Form(title);

		if (ItemListEditor.isZero(kind)) {
			inputField = new TextField(texts[ints[9]], texts[ints[10]],
					ints[11], ints[0]);
		} else if (ItemListEditor.isEqual(kind, ItemListEditor.ints[2])) {
			inputField = new TextField(texts[ints[12]], texts[ints[13]],
					ints[1], ints[3]);
		}

		form.append(inputField);
		form.addCommand(cmdSave);
		form.addCommand(cmdCancel);
		form.setCommandListener(this);

		Display.getDisplay(Main.instance).setCurrent(form);
	}

	private static void initInts() {
		ints = new int[18];
		ints[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166)
				& (0xcc ^ 0xab ^ (0xec ^ 0xa8) ^ -" ".length());
		ints[1] = 0x22 ^ 0x79 ^ (0xc ^ 0x53);
		ints[2] = " ".length();
		ints[3] = "  ".length();
		ints[4] = "   ".length();
		ints[5] = 0xa2 ^ 0xa7;
		ints[6] = 0x90 ^ 0x96;
		ints[7] = " ".length() ^ (0x93 ^ 0x95);
		ints[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
		ints[9] = 0xd5 ^ 0xb1 ^ (0x31 ^ 0x5c);
		ints[10] = 0x41 ^ 0x4b;
		ints[11] = -(~0x162c & 0x563e) & (~0x3000 & 0x73f9);
		ints[12] = 0x6a ^ 0x61;
		ints[13] = 0x8a ^ 0x86;
		ints[14] = 0xa1 ^ 0xac;
		ints[15] = 0x2e ^ 0x20;
		ints[16] = 0x29 ^ 0x26;
		ints[17] = 0x18 ^ 8;
	}

	private static boolean isNonZero(final int x) {
		return x != 0;
	}

	private static boolean isEqual(final int x, final int y) {
		return x == y;
	}

	/**
	 * Compares references, which is how commandAction matches the command that fired.
	 */
	private static boolean isSame(final Object x, final Object y) {
		return x == y;
	}

	private static boolean isNull(final Object x) {
		return x == null;
	}

	private static boolean isZero(final int x) {
		return x == 0;
	}

	private static boolean isNotNegative(final int x) {
		return x >= 0;
	}

	private static boolean isAtLeast(final int x, final int y) {
		return x >= y;
	}

	/**
	 * The table size and every slot come from ints, so initInts must already have run.
	 */
	private static void initStrings() {
		texts = new String[ints[17]];
		texts[ints[0]] = "Th\u00eam";
		texts[ints[2]] = "Xong";
		texts[ints[3]] = "Xo\u00e1";
		texts[ints[4]] = "L\u01b0u";
		texts[ints[1]] = "Hu\u1ef7";
		texts[ints[5]] = ". ";
		texts[ints[6]] = ". ";
		texts[ints[7]] = ": ";
		texts[ints[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
		texts[ints[9]] = "Nh\u1eadp t\u00ean";
		texts[ints[10]] = "";
		texts[ints[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
		texts[ints[13]] = "";
		texts[ints[14]] = "C\u1ea3nh b\u00e1o!";
		texts[ints[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
		texts[ints[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
	}

}
