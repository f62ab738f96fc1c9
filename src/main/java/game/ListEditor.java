/*
 * Lets the user view and edit a stored list whose entries are either text (mode 0) or integer item
 * ids (mode 1), using a list screen and an entry form. init or createRecord supplies the
 * RecordList and mode. buildList draws the entries and registers this object as listener, and
 * commandAction turns each command into a change to the list followed by saveRecords and a redraw.
 * Entries are stored under the list's label as an int count followed by one writeUTF or writeInt
 * per entry, so loading and saving must use the mode the data was written with. The shared
 * commands, strings and constants come from cinitclone and are dropped by clears.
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

public class ListEditor implements CommandListener{
	private RecordList records;
	private List itemList;
	private TextField inputField;
	/**
	 * 0 selects text entries and 1 selects integer item ids; buildList, loadRecords and
	 * saveRecords handle entries only for these two values.
	 */
	private int mode;
	private String title;
	/**
	 * When false, mode-1 rows skip the ItemTemplates lookup and always show the "no such item"
	 * text.
	 */
	private boolean withItemInfo;
	/**
	 * Created by cinitclone, so getInstance returns null after clears until cinitclone runs again.
	 */
	private static ListEditor instance;
	private static Command addCommand, saveCommand, deleteCommand, doneCommand, cancelCommand;

	/**
	 * Danh sách các string
	 */
	private static String[] strings;

	/**
	 * Danh sách các hằng số
	 */
	private static int[] constants;
	
	static {
		Static.regClass(280);
		cinitclone();
	}
	public void init(RecordList records, String title, int mode, boolean withItemInfo) {
		this.records = records;
		this.title = title;
		this.mode = mode;
		this.withItemInfo = withItemInfo;
		buildList();
	}
	
	public static void clears() {
		instance = null;
		addCommand = doneCommand = saveCommand = cancelCommand = deleteCommand = null;
		strings = null;
		constants = null;
	}
	
	/**
	 * Khởi tạo các biến tĩnh
	 */
	public static void cinitclone() {

		// initConstants must run first because initStrings takes both its array size and its slot
		// indexes from constants.
		initConstants();
		initStrings();

		instance = new ListEditor();
		
		// Each command is a single shared object, which lets commandAction match by identity; Save
		// shares priority 0 with Add, and Cancel shares priority 1 with Done.
		addCommand = new Command(strings[constants[0]], constants[1], constants[0]);
		doneCommand = new Command(strings[constants[2]], constants[1], constants[2]);
		deleteCommand = new Command(strings[constants[3]], constants[1], constants[3]);
		saveCommand = new Command(strings[constants[4]], constants[1], constants[0]);
		cancelCommand = new Command(strings[constants[1]], constants[1], constants[2]);
	}

	/**
	 * Khởi tạo danh sách string
	 */
	private static void initStrings() {
		// Sixteen slots; constants[11] (1000) is never used as a slot index, only as the text
		// field length in mode 0.
		strings = new String[constants[17]];

		strings[constants[0]] = "Thêm";
		strings[constants[2]] = "Xong";
		strings[constants[3]] = "Xoá";
		strings[constants[4]] = "Lưu"; 
		strings[constants[1]] = "Huỷ"; 
		strings[constants[5]] = ". "; 
		strings[constants[6]] = ". "; 
		strings[constants[7]] = ": "; 
		strings[constants[8]] = "Không có item này"; 
		strings[constants[9]] = "Nhập tên"; 
		strings[constants[10]] = ""; 
		strings[constants[12]] = "Nhập id vật phẩm"; 
		strings[constants[13]] = ""; 
		strings[constants[14]] = "Cảnh báo!";
		strings[constants[15]] = "Đã lưu danh sách!"; 
		strings[constants[16]] = "Chỉ nhập id vật phẩm chứa số"; 
	}	
	
	/**
	 * Khởi tạo danh sách hằng số
	 */
	private static void initConstants() {
		constants = new int[18];

		constants[0] = 0;
		constants[1] = 0x22 ^ 0x79 ^ (0xc ^ 0x53);
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 5;
		constants[6] = 6;
		constants[7] = 7;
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

	public static ListEditor getInstance() {
		return instance;
	}

	/**
	 * Unlike init, this starts from a new empty RecordList, fills it from storage and shows no
	 * screen.
	 */
	public RecordList createRecord(String label, int mode) {
		records = new RecordList(label, mode);
		this.mode = mode;
		loadRecords();
		return records;
	}

	private void showEditForm() {
		Form editForm = new Form(title);

		// Mode 0 allows up to 1000 characters of any text (constraint 0, TextField.ANY); mode 1
		// uses constraint 2, TextField.NUMERIC.
		if(this.mode == 0) {
			inputField = new TextField(strings[constants[9]], strings[constants[10]], constants[11], constants[0]);
		}
		else if(this.mode == 1) {
			inputField = new TextField(strings[constants[12]], strings[constants[13]], constants[1], constants[3]);
		}
		editForm.append(inputField);

		// Add save and cancel commands
		editForm.addCommand(saveCommand);
		editForm.addCommand(cancelCommand);

		// Set the command listener
		editForm.setCommandListener(this);

		// Switch to the edit form
		Display.getDisplay(GameMidlet.instance).setCurrent(editForm);	    
	}

	@Override
	public void commandAction(Command c, Displayable d) {
		if(isSame(c, addCommand))
			showEditForm();
		else if(isSame(c, doneCommand)) {
			saveRecords();
			Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
		    GameCanvas.showMessage(strings[constants[15]]);
		}
		else if(isSame(c, deleteCommand)) {
			// The delete guards below accept only 0 to size-1; with 3 entries, indexes 0, 1 and 2
			// are removed and anything else is ignored.
			int i = itemList.getSelectedIndex();
			if(isNonNegative(i))
				if(!isAtLeast(i, records.size())) {
					records.removeElementAt(i);
					saveRecords();
					buildList();
				}
		}
		else if(isSame(c, saveCommand)) {
			// Mode 0 stores the text as typed, even when empty; mode 1 parses it first.
			String input = inputField.getString();
			if(isZero(mode))
				records.addElement(input);
			else if(isEqual(mode, constants[2])) {
				try {
					int itemId = Integer.parseInt(input);
					records.addElement(itemId);
				} catch (Exception e) {
					// On bad input such as "12a" the method returns before saving or redrawing, so
					// the alert stays on screen and the list is unchanged.
					showAlert(strings[constants[16]]);
					return;
				}
			}
			// Each change is written to storage at once, and buildList also switches the display
			// back to the list.
			saveRecords();
			buildList();
		}
		else if(isSame(c, cancelCommand)) {
			// Cancel drops the typed text and only redraws the list.
			buildList();
		}
	}
	
	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}

	private void showAlert(String message) {
		Alert alert = new Alert(strings[constants[14]]);
		alert.setString(message);
		Display.getDisplay(GameMidlet.instance).setCurrent(alert);
	}
	
	private static boolean isEqual(int c1, int c2) {
		return c1 == c2;
	}
	
	private static boolean isZero(int i) {
		return i == 0;
	}
	
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	
	private static boolean isLess(int i1, int i2) {
		return i1 < i2;
	}
	
	private static boolean isAtLeast(int i1, int i2) {
		return i1 >= i2;
	}
	
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}
	
	private static boolean isNull(Object o) {
		return o == null;
	}

	private void buildList() {
		// A new List is built on every call, so the selection is not kept across redraws.
		itemList = new List(title, constants[4]);


		// Numbering is 1-based because i + 1 is summed before the string is appended: entry 0
		// holding id 57 shows as "1. 57: " followed by the item description.
		for (int i = constants[0]; isLess(i, records.size()); i++)
			if(isZero(mode))
				itemList.append(i + constants[2] + strings[constants[5]] + (String) records.elementAt(i), null);
			else if(isEqual(mode, constants[2])) {
				int itemId = ((Integer) records.elementAt(i)).intValue();
				
				// The id is narrowed to short before the lookup, so only its low 16 bits reach
				// ItemTemplates.find; 40000 becomes -25536.
				ItemTemplate item = isNonZero(withItemInfo ? 1 : 0) ? ItemTemplates.find((short)itemId) : null;
				itemList.append(i + constants[2] + strings[constants[6]] + itemId + strings[constants[7]] + (isNull(item) ? strings[constants[8]] : item.description), null);
			}

		itemList.addCommand(addCommand);
		itemList.addCommand(doneCommand);
		itemList.addCommand(deleteCommand);
		itemList.setCommandListener(this);

		Display.getDisplay(GameMidlet.instance).setCurrent(itemList);
	}

	/**
	 * Appends to the current records without clearing them. Any failure, such as missing or
	 * truncated data, is swallowed and keeps the entries read before the failure.
	 */
	public void loadRecords() {
		try {
			ByteArrayInputStream bos = new ByteArrayInputStream(Rms.loadData(records.getLabel()));

			DataInputStream dos = new DataInputStream(bos);
			int len = dos.readInt();
			for (int i = constants[0]; isLess(i, len); i++) 
				if(isZero(mode))
					records.addElement(dos.readUTF());
				else if(isEqual(mode, constants[2]))
					records.addElement(dos.readInt());

			dos.close();
			bos.close();
		}
		catch (Exception e) {
		}
	}

	/**
	 * Replaces the list and writes it at once with the current mode; the screen is not redrawn.
	 */
	public void setRecords(RecordList records) {
		this.records = records;
		saveRecords();
	}
	/**
	 * If an entry's type does not match the mode, the cast throws, the exception is swallowed and
	 * nothing is written.
	 */
	private void saveRecords(){
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(bos);

			dos.writeInt(records.size());
			for (int i = constants[0]; isLess(i, records.size()); i++)
				if(isZero(mode)) 
					dos.writeUTF((String) records.elementAt(i));
				else if(isEqual(mode, constants[2]))
					dos.writeInt(((Integer) records.elementAt(i)).intValue());

			dos.flush();
			bos.flush();

			// The storage key is the list's label, so two lists with the same label overwrite each
			// other.
			Rms.saveData(records.getLabel(), bos.toByteArray());
		} catch (Exception e) {
		}
	}        

}
