package unnamed;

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

/**
 * Edits a stored list of either strings or integer item ids, shown as a numbered menu. Every add
 * or delete is written straight back to storage under the list's label.
 */
public class ListEditor implements CommandListener {

	static {
		Static.regClass(280);
		cinitclone();
	}

	private static int[] constants;

	private static void initConstants() {
		constants = new int[18];
		constants[0] = 0 & (((100 + 201 - 181 + 104) ^ (162 + 178 - 311 + 166)) ^ (((0xCC ^ 0xAB) ^ (0xEC ^ 0xA8)) & -1));
		constants[1] = (0x22 ^ 0x79) ^ (0xC ^ 0x53);
		constants[2] = 0 | (0 | 1);
		constants[3] = (0 | 2 | 0);
		constants[4] = (0 | 2) | (0 | 1);
		constants[5] = (0xA2 ^ 0xA7);
		constants[6] = (0x90 ^ 0x96);
		constants[7] = (0 | 1) | ((0x93 ^ 0x95));
		constants[8] = (121 + 135 - 229 + 177) ^ (109 + 29 - 77 + 135);
		constants[9] = (0xD5 ^ 0xB1) ^ (0x31 ^ 0x5C);
		constants[10] = (0x41 ^ 0x4B);
		constants[11] = (-(~0x162C & 0x563E)) & (~0x3000 & 0x73F9);
		constants[12] = 0x6A ^ 0x61;
		constants[13] = 0x8A ^ 0x86;
		constants[14] = 0xA1 ^ 0xAC;
		constants[15] = 0x2E ^ 0x20;
		constants[16] = 0x29 ^ 0x26;
		constants[17] = 0x18 ^ 0x8;
	}

	private static String[] strings;

	private static void initStrings() {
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

	private static Command addCommand;
	private static Command doneCommand;
	private static Command deleteCommand;
	private static Command saveCommand;
	private static Command cancelCommand;

	private static ListEditor instance;
	private boolean useLookup;

	private String title;
	private int mode; // 0 = String, 1 = Int
	private LabeledList dataList;
	private TextField inputField;
	private List itemList;
	private Exception saveError;

	/**
	 * The order matters. The constants come first because the strings table is sized and indexed
	 * by them, and the commands come last because their labels are taken from strings. The five
	 * commands are built once and shared by every screen this class shows.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
		instance = new ListEditor();
		addCommand = new Command(strings[0 * 0 ^ constants[0]], constants[1], constants[0]);
		doneCommand = new Command(strings[0 * 0 ^ constants[2]], constants[1], constants[2]);
		deleteCommand = new Command(strings[0 * 0 ^ constants[3]], constants[1], constants[3]);
		saveCommand = new Command(strings[0 * 0 ^ constants[4]], constants[1], constants[0]);
		cancelCommand = new Command(strings[0 * 0 ^ constants[1]], constants[1], constants[2]);
	}

	/**
	 * Starts a new empty list and fills it from storage. If nothing is stored or reading fails,
	 * the list stays empty or keeps only the entries read before the failure.
	 */
	public LabeledList createList(String title, int mode) {
		dataList = new LabeledList(title, mode);
		this.mode = mode;
		loadList();
		return dataList;
	}

	public void init(LabeledList dataList, String title, int mode, boolean useLookup) {
		this.dataList = dataList;
		this.title = title;
		this.mode = mode;
		this.useLookup = useLookup;
		showList();
	}

	/**
	 * Rebuilds the whole menu on each call, so numbering always starts at 1 and follows the
	 * current order. For example, a third entry with id 42 reads "3. 42: " followed by the item
	 * title.
	 */
	private void showList() {
		int posX = 0 | constants[0];
		itemList = new List(title, 0 * 0 ^ constants[4]);
		while (!((posX) >= (dataList.size()))) {
			if (((mode) == (constants[0]))) {
				itemList.append(String.valueOf(new StringBuilder(String.valueOf(posX + constants[2])).append(strings[constants[5]]).append((String) (dataList.elementAt(posX)))), null);
			} else {
				if (((mode) == (constants[2]))) {
					int itemId = ((Integer) (dataList.elementAt(posX))).intValue();
					// Titles are looked up only when lookup is enabled. Otherwise every id shows
					// the not-found text.
					ItemTemplate item = ((useLookup) ? 1 : 0) != 0 ? ItemTemplates.find((short) itemId) : null;
					itemList.append(String.valueOf(new StringBuilder(String.valueOf(posX + constants[2])).append(strings[constants[6]]).append(itemId).append(strings[constants[7]]).append(((item) == (null)) ? strings[constants[8]] : item.title)), null);
				}
			}
			posX++;
		}
		
		itemList.addCommand(addCommand);
		itemList.addCommand(doneCommand);
		itemList.addCommand(deleteCommand);
		itemList.setCommandListener(this);
		Display.getDisplay(MainMidlet.instance).setCurrent(itemList);
	}

	/**
	 * Writes an int count followed by that many UTF strings or ints. This is the layout loadList
	 * reads back. Any exception is kept in saveError for the caller to report.
	 */
	private void saveList() {
		saveError = null;
		try {
			ByteArrayOutputStream bis = new ByteArrayOutputStream();
			DataOutputStream dis = new DataOutputStream(bis);
			// The count goes first so the reader knows how many entries follow.
			dis.writeInt(dataList.size());
			int posX = 0 | constants[0];
			while (!((posX) >= (dataList.size()))) {
				if (((mode) == (constants[0]))) {
					dis.writeUTF(((String) dataList.elementAt(posX)));
				} else {
					if (((mode) == (constants[2]))) {
						dis.writeInt(((Integer) dataList.elementAt(posX)).intValue());
					}
				}
				posX++;
			}
		
			dis.flush();
			bis.flush();
			Storage.save(dataList.getLabel(), bis.toByteArray());
		} catch (Exception e) {
			saveError = e;
		}
	}

	private void showEditForm() {
		Form rmsForm = new Form(title);
		if (((mode) == (constants[0]))) {
			inputField = new TextField(strings[constants[9]], strings[constants[10]], constants[11], constants[0]);
		} else {
			if (((mode) == (constants[2]))) {
				inputField = new TextField(strings[constants[12]], strings[constants[13]], constants[1], constants[3]);
			}
		}
		rmsForm.append(inputField);
	
		rmsForm.addCommand(saveCommand);
		rmsForm.addCommand(cancelCommand);
		rmsForm.setCommandListener(this);
		Display.getDisplay(MainMidlet.instance).setCurrent(rmsForm);
	}

	@Override
	public void commandAction(Command command, Displayable displayable) {
		if (((command) == (addCommand))) {
			showEditForm();
		} else {
			if (((command) == (doneCommand))) {
				saveList();
				Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.instance);
				InfoScreen.showInfo(saveError != null ? String.valueOf(saveError) : strings[constants[15]]);
			} else {
				if (((command) == (deleteCommand))) {
					// An index outside the list, for example when nothing is selected, is ignored
					// and nothing is saved.
					int index = itemList.getSelectedIndex();
					if (((((index) < (0))) || (((index) >= (dataList.size()))))) {
						return;
					}
					dataList.removeElementAt(index);
					saveList();
					showList();
				} else {
					if (((command) == (saveCommand))) {
						// In integer mode, text that does not parse shows an alert and returns
						// before saving, so the list is left unchanged.
						String value = inputField.getString();
						if (((mode) == (constants[0]))) {
							dataList.addElement(value);
						} else if (((mode) == (constants[2]))) {
							try {
								int intValue = Integer.parseInt(value);
								// The int is stored boxed, which matches the Integer casts in
								// showList and saveList.
								dataList.addElement(intValue);
							} catch (Exception e) {
								showAlert(strings[constants[16]]);
								return;
							}
						}
						saveList();
						showList();
					} else if (((command) == (cancelCommand))) {
						showList();
					}
				}
			}
		}
	}

	private void showAlert(String message) {
		Alert alert = new Alert(strings[constants[14]]);
		alert.setString(message);
		Display.getDisplay(MainMidlet.instance).setCurrent(alert);
	}

	/**
	 * Appends to the current contents rather than replacing them, so calling it twice duplicates
	 * entries.
	 */
	public void loadList() {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(dataList.getLabel()));
			DataInputStream dataInputStream = new DataInputStream(bais);
			int listSize = dataInputStream.readInt();
			int posX = 0 | constants[0];
			while (!((posX) >= (listSize))) {
				if (((mode) == (constants[0]))) {
					dataList.addElement(dataInputStream.readUTF());
				} else {
					if (((mode) == (constants[2]))) {
						dataList.addElement(dataInputStream.readInt());
					}
				}
				posX++;
			}
		
			dataInputStream.close();
			bais.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces the edited list and persists it under its own label without redrawing any screen.
	 */
	public void setDataAndSave(LabeledList dataList) {
		this.dataList = dataList;
		saveList();
	}

	public static ListEditor getInstance() {
		return instance;
	}

	/**
	 * After this, getInstance returns null and every static lookup fails until cinitclone runs
	 * again.
	 */
	public static void clears() {
		constants = null;
		strings = null;
		addCommand = null;
		doneCommand = null;
		deleteCommand = null;
		saveCommand = null;
		cancelCommand = null;
		instance = null;
	}

}
