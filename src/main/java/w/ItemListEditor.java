/*
 * Edits a stored list of either text entries or numeric item ids on the phone screen. A caller
 * either gets a filled list from createList, which loads the stored record into a new SavedList,
 * or passes one to setup, which shows it as a numbered menu. Commands from the menu and from the
 * entry form all reach commandAction. It adds or removes an element, writes the whole list back
 * with saveItems and rebuilds the menu. The fields items, mode, title and showInfo are shared by
 * every step, so setup or createList must run before any screen is shown.
 */
package w;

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
    private static ItemListEditor instance;
    private List itemList;
    private TextField inputField;
    private SavedList items;
    private String title;
    /**
     * Controls both how entries are labelled and how they are serialised. Any value other than 0
     * or 1 makes showList, saveItems and loadItems skip every element, though saveItems still
     * writes the count.
     */
    private int mode; // 0 = string, 1 = int
    /**
     * When false, integer entries are never looked up in ItemTemplates, so every id gets the
     * not-found label.
     */
    private boolean showInfo;
    
    /**
     * The UI code reads numbers through this table. For example, intConsts[4] is 3, passed as the
     * List type, and intConsts[11] is 1000, the text field length.
     */
    private static int[] intConsts;
    private static String[] strings;
    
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

    /**
     * The array has intConsts[17] = 16 slots, each addressed through intConsts, so
     * strings[intConsts[1]] is slot 4, the cancel label.
     */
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
    
    private static Command addCmd;
    private static Command doneCmd;
    private static Command deleteCmd;
    private static Command saveCmd;
    private static Command cancelCmd;

    static {
        Static.regClass(280);
        cinitclone();
    }

    /**
     * Must run before any other member is used, because the Command labels and types read the
     * tables filled first. Each call replaces instance with a fresh editor. Every command has type
     * intConsts[1] = 4, which is Command.OK in MIDP, and a priority from 0 to 2.
     */
    public static void cinitclone() {
        initIntConsts();
        initStrings();
        instance = new ItemListEditor();
        addCmd = new Command(strings[intConsts[0]], intConsts[1], intConsts[0]);
        doneCmd = new Command(strings[intConsts[2]], intConsts[1], intConsts[2]);
        deleteCmd = new Command(strings[intConsts[3]], intConsts[1], intConsts[3]);
        saveCmd = new Command(strings[intConsts[4]], intConsts[1], intConsts[0]);
        cancelCmd = new Command(strings[intConsts[1]], intConsts[1], intConsts[2]);
    }

    public static ItemListEditor getInstance() {
        return instance;
    }

    /**
     * Replaces the edited list and display settings and shows the menu at once; nothing is loaded
     * or saved here.
     */
    public void setup(SavedList items, String title, int mode, boolean showInfo) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.showInfo = showInfo;
        showList();
    }

    /**
     * Sets mode before loadItems because loadItems decodes by it. If no record exists, the list
     * comes back empty. If reading fails midway, it keeps the entries read so far.
     */
    public SavedList createList(String recordName, int mode) {
        items = new SavedList(recordName, mode);
        this.mode = mode;
        loadItems();
        return items;
    }

    /**
     * A new List is built on every call, so the menu always matches items after an add or delete.
     */
    private void showList() {
        itemList = new List(title, intConsts[4]);
        for (int i = intConsts[0]; i < items.size(); i++) {
            if (mode == intConsts[0]) { // LIST_STRING
                // Labels are 1-based: "abc" at index 0 becomes "1. abc".
                itemList.append(new StringBuilder(String.valueOf(i + intConsts[2]))
                    .append(strings[intConsts[5]])
                    .append((String) items.elementAt(i)).toString(), null);
            } else if (mode == intConsts[2]) { // LIST_INT
                // The short cast truncates large ids before lookup: 70000 becomes 4464.
                int id = ((Integer) items.elementAt(i)).intValue();
                ItemTemplate item = null;
                if (showInfo) {
                    item = ItemTemplates.findRecord((short) id);
                }
                // Id 12 at index 0 gives "1. 12: " followed by the template tag, or the not-found
                // text when showInfo is off or no template matches.
                itemList.append(String.valueOf(new StringBuilder(String.valueOf(i + intConsts[2]))
                    .append(strings[intConsts[6]])
                    .append(id)
                    .append(strings[intConsts[7]])
                    .append(item == null ? strings[intConsts[8]] : item.tag)), null);
            }
        }
        itemList.addCommand(addCmd);
        itemList.addCommand(doneCmd);
        itemList.addCommand(deleteCmd);
        itemList.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(itemList);
    }
    
    private void showAlert(String message) {
        Alert alert = new Alert(strings[intConsts[14]]);
        alert.setString(message);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    /**
     * Text mode uses constraint 0 (TextField.ANY) and allows up to 1000 characters. Id mode uses
     * constraint intConsts[3] = 2 (TextField.NUMERIC) and at most intConsts[1] = 4 characters, so
     * ids above 9999 cannot be typed.
     */
    private void showEditForm() {
        Form form = new Form(title);
        if (mode == intConsts[0]) { // LIST_STRING
            inputField = new TextField(strings[intConsts[9]], strings[intConsts[10]], intConsts[11], intConsts[0]);
        } else if (mode == intConsts[2]) { // LIST_INT
            inputField = new TextField(strings[intConsts[12]], strings[intConsts[13]], intConsts[1], intConsts[3]);
        }
        form.append(inputField);
        form.addCommand(saveCmd);
        form.addCommand(cancelCmd);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Dispatches by Command identity, which works because each command is a single static object
     * built in cinitclone.
     */
    @Override
    public void commandAction(Command c, Displayable s) {
        if (c == addCmd) {
            showEditForm();
        } else if (c == doneCmd) {
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
            InfoMessage.show(strings[intConsts[15]]);
        } else if (c == deleteCmd) {
            // The bounds check ignores a delete when nothing is selected (index -1) or the list is
            // empty.
            int idx = itemList.getSelectedIndex();
            if (idx >= intConsts[0] && idx < items.size()) {
                items.removeElementAt(idx);
                saveItems();
                showList();
            }
        } else if (c == saveCmd) {
            String val = inputField.getString();
            if (mode == intConsts[0]) { // LIST_STRING
                items.addElement(val);
            } else if (mode == intConsts[2]) { // LIST_INT
                // Empty or non-numeric input throws here. The warning alert is shown and the
                // method returns before saving, so the list is unchanged.
                try {
                    int intVal = Integer.parseInt(val);
                    // The int is boxed to Integer, which showList and saveItems cast back.
                    items.addElement(intVal);
                } catch (Exception e) {
                    showAlert(strings[intConsts[16]]);
                    return;
                }
            }
            saveItems();
            showList();
        } else if (c == cancelCmd) {
            showList();
        }
    }

    /**
     * Record layout is a 4-byte count, then for each element either writeUTF data (2-byte length
     * plus modified UTF-8) or a 4-byte int. Ids 5 and 7 give 12 bytes. Any exception is swallowed
     * silently.
     */
    private void saveItems() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(bos);
            dos.writeInt(items.size());
            for (int i = intConsts[0]; i < items.size(); i++) {
                if (mode == intConsts[0]) { // LIST_STRING
                    dos.writeUTF((String) items.elementAt(i));
                } else if (mode == intConsts[2]) { // LIST_INT
                    dos.writeInt(((Integer) items.elementAt(i)).intValue());
                }
            }
            dos.flush();
            bos.flush();
            Storage.save(items.getName(), bos.toByteArray());
        } catch (Exception e) {}
    }

    /**
     * Reads the layout saveItems writes and appends to items without clearing it, so entries
     * already present are kept. A missing or short record ends at the exception, keeping whatever
     * was read before it.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(items.getName()));
            DataInputStream dis = new DataInputStream(bais);
            int size = dis.readInt();
            for (int i = intConsts[0]; i < size; i++) {
                if (mode == intConsts[0]) { // LIST_STRING
                    items.addElement(dis.readUTF());
                } else if (mode == intConsts[2]) { // LIST_INT
                    items.addElement(dis.readInt());
                }
            }
            dis.close();
            bais.close();
        } catch (Exception e) {}
    }
    
    /**
     * Swaps in a list and persists it at once under that list's name, without redrawing the menu.
     */
    public void setItems(SavedList items) {
        this.items = items;
        saveItems();
    }
    
    /**
     * Drops all static state; getInstance returns null until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        intConsts = null;
        strings = null;
        addCmd = null;
        doneCmd = null;
        deleteCmd = null;
        saveCmd = null;
        cancelCmd = null;
    }
}
