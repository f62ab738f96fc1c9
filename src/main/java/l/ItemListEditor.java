/*
 * Lets the user view, add and delete the entries of a StoredList on a list screen, and persists
 * the list to RecordStorage under the list's label. A list holds either strings (mode 0) or
 * integer item IDs (mode 1). setup or createItems fixes the mode, and every build, save and load
 * branches on it. commandAction is the single listener for both the list and the entry form: add
 * opens the form, save appends the parsed value, delete removes the selection, and each change
 * rewrites storage and rebuilds the list. The shared instance and its commands come from
 * initStatics at class load.
 */
package l;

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
  // Mode chỉ loại dữ liệu
  private int mode; // 0: mảng chuỗi, 1: mảng số (vật phẩm)
  /**
   * The list being edited; buildList, saveItems and loadItems all dereference it, so setup or
   * createItems must run first.
   */
  private StoredList items;
  private String title;
  private List itemList;
  private static ItemListEditor instance;
  private boolean showDetails; // true nếu dùng ItemID và hiện detail

  private static Command addCommand; // Thêm
  private static Command doneCommand; // Xong
  private static Command deleteCommand; // Xoá
  private static Command saveCommand; // Lưu
  private static Command cancelCommand; // Huỷ

  /**
   * Created by openEditForm and read by the save command, so save only has input after the form
   * has been opened.
   */
  private TextField inputField;

  /**
   * Switches to another list and shows it at once; the mode must match the stored elements,
   * because buildList casts each one to String or Integer.
   */
  public void setup(StoredList itemList, String title, int mode, boolean showDetails) {
    this.items = itemList;
    this.title = title;
    this.mode = mode;
    this.showDetails = showDetails;
    buildList();
  }

  public static ItemListEditor getInstance() {
    return instance;
  }
  public void commandAction(Command c, Displayable d) {
    // Commands are matched by identity against the shared static Command objects.
    if (isSame(c, addCommand)) {
      openEditForm();
    } else if (isSame(c, doneCommand)) {
      // Saves, returns to the game screen and shows a notice from the string table.
      saveItems();
      Display.getDisplay(MainCanvas.instance).setCurrent(GameScreenCanvas.instance);
      Notifier.show(strings[14]);
    } else if (isSame(c, deleteCommand)) {
      int index = itemList.getSelectedIndex();
      // Ignores the command when nothing is selected (index -1) or the index is past the end.
      if (!isNonNegative(index) || isAtLeast(index, items.size()))
        return;
      items.removeElementAt(index);
      saveItems();
      buildList();
    } else if (isSame(c, saveCommand)) {
      String value = inputField.getString();
      // Mode 0 stores the raw text, empty input included; mode 1 (intConstants[2] is 1) needs a
      // parseable integer.
      if (isZero(mode)) {
        items.addElement(value);
      } else if (isEqual(mode, intConstants[2])) {
        try {
          int flag = Integer.parseInt(value);
          items.addElement(flag);
        } catch (Exception e) {
          // A non-numeric ID shows an alert and returns before anything is saved or rebuilt.
          showAlert(strings[15]);
          return;
        }
      }
      saveItems();
      // The rebuilt list replaces the form on screen, with the new entry last.
      buildList(); // refresh
    } else if (isSame(c, cancelCommand)) {
      // Cancel discards the typed text by redisplaying the list.
      buildList();
    }
  }

  private void showAlert(String msg) {
    Alert alert = new Alert(strings[13]);
    alert.setString(msg);
    Display.getDisplay(MainCanvas.instance).setCurrent(alert);
  }

  /**
   * Builds a new form on each call, with a free-text field in mode 0 and a numeric field in mode
   * 1.
   */
  private void openEditForm() {
    Form form = new Form(title);
    if (isZero(mode)) {
      inputField = new TextField(strings[9], strings[10], intConstants[11], TextField.ANY);
    } else if (isEqual(mode, intConstants[2])) {
      inputField = new TextField(strings[11], strings[12], intConstants[1], TextField.NUMERIC);
    }
    form.append(inputField);
    form.addCommand(saveCommand);
    form.addCommand(cancelCommand);
    form.setCommandListener(this);
    Display.getDisplay(MainCanvas.instance).setCurrent(form);
  }

  /**
   * Creates a fresh List on every call instead of updating the old one, so the selection starts
   * over.
   */
  private void buildList() {
    itemList = new List(title, intConstants[4]);

    for (int i = intConstants[0]; !isAtLeast(i, items.size()); i++) {
      if (isZero(mode)) {
        // Rows are numbered from one; for the list ["a", "b"], the second row is 2, then the
        // separator string, then b.
        itemList.append((i + intConstants[2]) + strings[5] + ((String) items.elementAt(i)), null);
      } else if (isEqual(mode, intConstants[2])) {
        int itemID = ((Integer) items.elementAt(i)).intValue();
        // Templates are looked up only when showDetails is set; without it, or when no template
        // exists for the ID, the fallback text is shown. The cast to short wraps IDs outside the
        // short range.
        ItemTemplate item = showDetails ? ItemTemplates.getItem((short) itemID) : null;
        itemList
            .append((i + intConstants[2]) + strings[6] + itemID + strings[7] + (isNull(item) ? strings[8] : item.description), null);
      }
    }
    itemList.addCommand(addCommand);
    itemList.addCommand(doneCommand);
    itemList.addCommand(deleteCommand);
    itemList.setCommandListener(this);
    Display.getDisplay(MainCanvas.instance).setCurrent(itemList);
  }

  /**
   * Writes an int count followed by each element (writeUTF for strings, writeInt for IDs), the
   * same layout loadItems reads; any exception is ignored.
   */
  private void saveItems() {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);

      dos.writeInt(items.size());
      for (int i = intConstants[0]; !isAtLeast(i, items.size()); i++) {
        if (isZero(mode)) {
          String str = (String) items.elementAt(i);
          dos.writeUTF(str);
        } else if (isEqual(mode, intConstants[2])) {
          int flag = ((Integer) items.elementAt(i)).intValue();
          dos.writeInt(flag);
        }
      }

      dos.flush();
      bos.flush();

      // The label is the storage key, so two lists with the same label overwrite each other's
      // record.
      RecordStorage.save(items.getLabel(), bos.toByteArray());
    } catch (Exception e) {}
  }

  /**
   * Until initStatics runs again, getInstance returns null and the commands are gone.
   */
  public static void releaseStatics() {
    instance = null;

    addCommand = null;
    doneCommand = null;
    deleteCommand = null;
    saveCommand = null;
    cancelCommand = null;

    intConstants = null;
    strings = null;
  }

  /**
   * Replaces the list and writes it at once, using the editor's current mode.
   */
  public void setItems(StoredList items) {
    this.items = items;
    saveItems();
  }

  /**
   * Sets the mode before loading, because loadItems uses it to pick the element reader.
   */
  public StoredList createItems(String label, int mode) {
    items = new StoredList(label, mode);
    this.mode = mode;
    loadItems();
    return items;
  }

  /**
   * Appends to the current list without clearing it, so a second call duplicates entries. A
   * missing or truncated record is caught, leaving whatever was read before the error.
   */
  public void loadItems() {
    try {
      ByteArrayInputStream bais =
          new ByteArrayInputStream(RecordStorage.load(items.getLabel()));
      DataInputStream dis = new DataInputStream(bais);

      int count = dis.readInt();
      for (int i = intConstants[0]; !isAtLeast(i, count); i++) {
        if (isZero(mode)) {
          String str = dis.readUTF();
          items.addElement(str);
        } else if (isEqual(mode, intConstants[2])) {
          int flag = dis.readInt();
          items.addElement(flag); // autobox sang Integer
        }
      }

      dis.close();
      bais.close();
    } catch (Exception e) {}
  }

  private static boolean isSame(Object a, Object b) {
    return (a == b);
  }

  private static boolean isNonNegative(int value) {
    return (value >= 0);
  }

  private static boolean isLessThan(int value, int that) {
    return (value < that);
  }

  private static boolean isNull(Object obj) {
    return (obj == null);
  }

  private static boolean isNonZero(int value) {
    return (value != 0);
  }

  private static boolean isZero(int value) {
    return (value == 0);
  }

  private static boolean isAtLeast(int value, int that) {
    return (value >= that);
  }

  private static boolean isEqual(int value, int that) {
    return (value == that);
  }

  static {
    // Registers with Static, then builds the tables, the shared instance and the commands.
    Static.regClass(280);
    initStatics();
  }

  private static int[] intConstants;
  private static String[] strings;

  /**
   * Indices into strings and Command arguments; entries 2, 3 and 4 are 1, 2 and 3, taken from
   * string lengths.
   */
  private static void initIntConstants() {
    intConstants = new int[18];
    intConstants[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (0xCC ^ 0xAB ^ (0xEC ^ 0xA8) ^ -" ".length());
    intConstants[1] = 0x22 ^ 0x79 ^ (0xC ^ 0x53);
    intConstants[2] = " ".length();
    intConstants[3] = "  ".length();
    intConstants[4] = "   ".length();
    intConstants[5] = 0xA2 ^ 0xA7;
    intConstants[6] = 0x90 ^ 0x96;
    intConstants[7] = " ".length() ^ (0x93 ^ 0x95);
    intConstants[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
    intConstants[9] = 0xD5 ^ 0xB1 ^ (0x31 ^ 0x5C);
    intConstants[10] = 0x41 ^ 0x4B;
    intConstants[11] = -(~0x162C & 0x563E) & (~0x3000 & 0x73F9);
    intConstants[12] = 0x6A ^ 0x61;
    intConstants[13] = 0x8A ^ 0x86;
    intConstants[14] = 0xA1 ^ 0xAC;
    intConstants[15] = 0x2E ^ 0x20;
    intConstants[16] = 0x29 ^ 0x26;
    intConstants[17] = 0x18 ^ 8;
  }

  private static void initStrings() {
    strings = new String[intConstants[17]];
    strings[intConstants[0]] = "Thêm";
    strings[intConstants[2]] = "Xong";
    strings[intConstants[3]] = "Xoá";
    strings[intConstants[4]] = "Lưu";
    strings[intConstants[1]] = "Huỷ";
    strings[intConstants[5]] = ". ";
    strings[intConstants[6]] = ". ";
    strings[intConstants[7]] = ": ";
    strings[intConstants[8]] = "Không có item này";
    strings[intConstants[9]] = "Nhập tên";
    strings[intConstants[10]] = "";
    strings[intConstants[12]] = "Nhập id vật phẩm";
    strings[intConstants[13]] = "";
    strings[intConstants[14]] = "Cảnh báo!";
    strings[intConstants[15]] = "Đã lưu danh sách!";
    strings[intConstants[16]] = "Chỉ nhập id vật phẩm chứa số";
  }

  /**
   * The tables must exist before the commands, which take their labels, type and priority from
   * them. All five commands share type intConstants[1]; save reuses add's priority and cancel
   * reuses done's.
   */
  public static void initStatics() {
    initIntConstants();
    initStrings();
    instance = new ItemListEditor();
    addCommand = new Command(strings[intConstants[0]], intConstants[1], intConstants[0]);
    doneCommand = new Command(strings[intConstants[2]], intConstants[1], intConstants[2]);
    deleteCommand = new Command(strings[intConstants[3]], intConstants[1], intConstants[3]);
    saveCommand = new Command(strings[intConstants[4]], intConstants[1], intConstants[0]);
    cancelCommand = new Command(strings[intConstants[1]], intConstants[1], intConstants[2]);
  }
}
