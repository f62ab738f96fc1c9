/*
 * Edits a persisted list of either text entries (mode 0) or integer item ids (mode 1) through MIDP
 * screens. setup or createRecords binds a RecordList. rebuildList shows it as a numbered list with
 * add, done and delete commands, and commandAction routes each command: add opens an input form,
 * save appends the entry, delete removes the selected one. After each change saveRecords
 * serializes the whole list into the record store under the list's name, and the list is redrawn.
 * cinitclone, run from the static initializer, creates the shared instance and commands, and
 * clears nulls them.
 */
package i;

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
	private RecordList records;  
    private int mode;  
    private String title;  
    private static ItemListEditor instance;
    private static Command addCommand, doneCommand, deleteCommand, saveCommand, cancelCommand;  
    private TextField input;  
    private List itemList;
    private boolean resolveItems;
	
    /**
     * Constants used both as label indices and as Command and TextField arguments; labels is sized
     * by codes[17], which is 16, so valid label indices run 0 to 15.
     */
    private static int[] codes;
	private static String[] labels;

	// Constant table used for label indices, command types and field settings
	private static void initCodes() {
		codes = new int[18];
		codes[0] = 0;
		codes[1] = 4;
		codes[2] = 1;
		codes[3] = 2;
		codes[4] = 3;
		codes[5] = 5;
		codes[6] = 6;
		codes[7] = 7;
		codes[8] = 8;
		codes[9] = 9;
		codes[10] = 10;
		codes[11] = 1000;
		codes[12] = 11;
		codes[13] = 12;
		codes[14] = 13;
		codes[15] = 14;
		codes[16] = 15;
		codes[17] = 16;
	}
    
    private static void initLabels() {
		labels = new String[codes[17]];
		labels[codes[0]] = "Thêm";
		labels[codes[2]] = "Xong";
		labels[codes[3]] = "Xoá";
		labels[codes[4]] = "Lưu";
		labels[codes[1]] = "Huỷ";
		labels[codes[5]] = ". ";
		labels[codes[6]] = ". ";
		labels[codes[7]] = ": ";
		labels[codes[8]] = "Không có item này";
		labels[codes[9]] = "Nhập tên";
		labels[codes[10]] = "";
		labels[codes[12]] = "Nhập id vật phẩm";
		labels[codes[13]] = "";
		labels[codes[14]] = "Cảnh báo!";
		labels[codes[15]] = "Đã lưu danh sách!";
		labels[codes[16]] = "Chỉ nhập id vật phẩm chứa số";
	}
	
    private void showAlert(String message) {
        Alert alert = new Alert(labels[codes[14]]);
        alert.setString(message);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

	static {
		Static.regClass(280);
		cinitclone();
	}

	public static void clears() {
		instance = null;
		codes = null;
		addCommand = doneCommand = deleteCommand = saveCommand = cancelCommand = null;
		labels = null;
	}

	public static void cinitclone() {
		initCodes();
		initLabels();
		instance = new ItemListEditor();
		// Every command gets type codes[1], 4 (Command.OK). The third argument is the priority:
		// add and save get 0, done and cancel get 1, and delete gets 2.
		addCommand = new Command(labels[codes[0]], codes[1], codes[0]);
		doneCommand = new Command(labels[codes[2]], codes[1], codes[2]);
		deleteCommand = new Command(labels[codes[3]], codes[1], codes[3]);
		saveCommand = new Command(labels[codes[4]], codes[1], codes[0]);
		cancelCommand = new Command(labels[codes[1]], codes[1], codes[2]);
	}

	public ItemListEditor() {}

	public static ItemListEditor getInstance() {
		return instance;
	}

	/**
	 * Binds the list and display settings; mode must match how the records were loaded, since
	 * rebuildList casts elements to String in mode 0 and to Integer in mode 1.
	 */
	public void setup(RecordList records, String title, int mode, boolean resolveItems) {
		this.records = records;
		this.title = title;
		this.mode = mode;
		this.resolveItems = resolveItems;
		rebuildList();
	}

	private void rebuildList() {
		// A new List is built on every call, so after each change the rows are renumbered from 1
		// and the selected index lines up with the records index used by delete.
		itemList = new List(title, codes[4]);
		for (int i = codes[0]; i < records.size(); i++) {
			if (mode == 0) {
				// For i = 2 and the entry "abc" the row reads "3. abc".
				String itemText = (i + codes[2]) + labels[codes[5]] + (String) records.elementAt(i);
				itemList.append(itemText, null);
			} else if (mode == 1) {
				int unitId = (Integer) records.elementAt(i);
				// With resolveItems false, or when no template exists for the id, the name falls
				// back to labels[8]. For i = 0 and id 42 the row reads "1. 42: " followed by that
				// name.
				ItemTemplate unit = resolveItems ? ItemTemplates.getUnit((short) unitId) : null;
				String unitName = unit == null ? labels[codes[8]] : unit.displayName;
				String itemText = (i + codes[2]) + labels[codes[6]] + unitId + labels[codes[7]] + unitName;
				itemList.append(itemText, null);
			}
		}
		itemList.addCommand(addCommand);
		itemList.addCommand(doneCommand);
		itemList.addCommand(deleteCommand);
		itemList.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(itemList);
	}

	private void saveRecords() {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);
			// Layout is an int count followed by one UTF string per entry (mode 0) or one int per
			// entry (mode 1); loadRecords reads the same layout back.
			dos.writeInt(records.size());
			for (int i = codes[0]; i < records.size(); i++) {
				if (mode == 0) {
					dos.writeUTF((String) records.elementAt(i));
				} else if (mode == 1) {
					dos.writeInt((Integer) records.elementAt(i));
				}
			}
			dos.flush();
			bos.flush();
			// The record is keyed by the list's own name, so each RecordList persists separately.
			RecordStoreUtil.saveData(records.getName(), bos.toByteArray());
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces the bound list with a new one and fills it from storage, so the returned list
	 * already holds any saved entries.
	 */
	public RecordList createRecords(String recordName, int type) {
		records = new RecordList(recordName, type);
		mode = type;
		loadRecords();
		return records;
	}

	public void loadRecords() {
		try {
			// Any exception, such as a missing record, ends loading silently and keeps whatever
			// elements were already added.
			ByteArrayInputStream bais = new ByteArrayInputStream(RecordStoreUtil.loadData(records.getName()));
			DataInputStream dis = new DataInputStream(bais);
			int count = dis.readInt();
			for (int i = codes[0]; i < count; i++) {
				if (mode == 0) {
					records.addElement(dis.readUTF());
				} else if (mode == 1) {
					records.addElement(dis.readInt());
				}
			}
			dis.close();
			bais.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Writes newRecords to storage straight away under its own name, using the current mode for
	 * encoding.
	 */
	public void replaceRecords(RecordList newRecords) {
		records = newRecords;
		saveRecords();
	}

	private void buildForm() {
		Form form = new Form(title);
		if (mode == 0) {
			// Mode 0 takes free text of up to 1000 characters (constraint 0, TextField.ANY). Mode
			// 1 takes up to 4 characters under constraint 2 (TextField.NUMERIC).
			input = new TextField(labels[codes[9]], labels[codes[10]], codes[11], codes[0]);
		} else if (mode == 1) {
			input = new TextField(labels[codes[12]], labels[codes[13]], codes[1], codes[3]);
		}
		form.append(input);
		form.addCommand(saveCommand);
		form.addCommand(cancelCommand);
		form.setCommandListener(this);
		Display.getDisplay(GameMidlet.instance).setCurrent(form);
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if (c == addCommand) {
			buildForm();
		} else if (c == doneCommand) {
			// Saves before leaving, then returns to the game canvas and confirms with a message.
			saveRecords();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
			Notifier.showMessage(labels[codes[15]]);
		} else if (c == deleteCommand) {
			int index = itemList.getSelectedIndex();
			// getSelectedIndex gives -1 when nothing is selected, which this range check rejects.
			if (index >= codes[0] && index < records.size()) {
				records.removeElementAt(index);
				saveRecords();
				rebuildList();
			}
		} else if (c == saveCommand) {
			String text = input.getString();
			if (mode == 0) {
				// Any text is accepted in mode 0, including an empty string.
				records.addElement(text);
			} else if (mode == 1) {
				try {
					// On a parse failure an alert is shown and the method returns, so the records
					// and storage stay unchanged.
					int id = Integer.parseInt(text);
					records.addElement(id);
				} catch (Exception e) {
					showAlert(labels[codes[16]]);
					return;
				}
			}
			saveRecords();
			rebuildList();
		} else if (c == cancelCommand) {
			// Cancel discards the typed input and shows the unchanged list again.
			rebuildList();
		}
	}
}
