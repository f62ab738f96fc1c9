/*
 * Edits a persisted list held in a SavedList in one of two modes: mode 0 holds text entries and
 * mode 1 holds integer item ids. setup or createList binds the list, showList builds a numbered
 * List screen with add, done and delete commands, and showEditForm shows a one-field form with
 * save and cancel. commandAction routes each command back to those screens. Every change goes
 * through saveItems, which writes a count followed by the entries to RecordStorage under the
 * list's name, and loadItems reads the same layout back. The shared instance, commands, strings
 * and index table are static, built by the static initializer and released by clears.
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

public class ItemListMenu implements CommandListener {
    /**
     * Index table for strings and command and field arguments; most entries are small indexes, and
     * constants[11] = 1000 is used as a text field size.
     */
    private static int[] constants;
    private SavedList items;
    private List itemList;
    private String title;
    /**
     * 0 means entries are Strings and 1 means entries are Integer item ids; any other value skips
     * every add, save-entry, load-entry and display branch.
     */
    private int mode;
    /**
     * Only read in mode 1: when false no template lookup is done, so every line shows the
     * not-found text.
     */
    private boolean showDetails;

    private TextField inputField;
    private static Command addCommand;
    private static Command doneCommand;
    private static Command deleteCommand;
    private static Command saveCommand;
    private static Command cancelCommand;
    private static ItemListMenu instance;
    private static String[] strings;

    static {
        Static.regClass(280);
        // Builds the tables, the shared instance and the commands before any instance method can
        // use them.
        cinitclone();
    }

    private static boolean isSame(int i, int i2) {
        return i == i2;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private void showAlert(String str) {
        // Shows an alert titled with the warning string; used when an entered id fails to parse.
        Alert alert = new Alert(strings[constants[14]]);
        alert.setString(str);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 0;
        constants[1] = 4;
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

    /**
     * Binds the list and display options and shows it at once; nothing is loaded here, so the
     * caller passes a list that is already filled, for example from createList.
     */
    public void setup(SavedList items, String title, int mode, boolean showDetails) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.showDetails = showDetails;
        showList();
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = new ItemListMenu();
        // Type 4 is Command.OK and the third argument is priority; save reuses add's priority 0
        // and cancel reuses done's priority 1, which never share a screen.
        addCommand = new Command(strings[constants[0]], constants[1], constants[0]);
        doneCommand = new Command(strings[constants[2]], constants[1], constants[2]);
        deleteCommand = new Command(strings[constants[3]], constants[1], constants[3]);
        saveCommand = new Command(strings[constants[4]], constants[1], constants[0]);
        cancelCommand = new Command(strings[constants[1]], constants[1], constants[2]);
    }

    /**
     * Starts from a new SavedList before loading because loadItems appends, so reusing a filled
     * list would duplicate its entries.
     */
    public SavedList createList(String fileName, int mode) {
        this.items = new SavedList(fileName, mode);
        this.mode = mode;
        this.loadItems();
        return this.items;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Identity comparison works because each command object is created once and shared by
        // every screen.
        if (isSameRef(command, addCommand)) {
            showEditForm();
        } else if (isSameRef(command, doneCommand)) {
            // Saves before leaving so the stored record matches the list the user last saw.
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            Notifier.show(strings[constants[15]]);
        } else if (isSameRef(command, deleteCommand)) {
            int selectedIndex = this.itemList.getSelectedIndex();
            // Returns without change when nothing is selected (getSelectedIndex gives -1) or the
            // index is past the end.
            if (!isNonNegative(selectedIndex) || isAtLeast(selectedIndex, this.items.size())) {
                return;
            }
            this.items.removeElementAt(selectedIndex);
            saveItems();
            showList();
        } else if (isSameRef(command, saveCommand)) {
            String string = this.inputField.getString();
            if (isZero(this.mode)) {
                this.items.addElement(string);
            } else if (isSame(this.mode, constants[2])) {
                // For example "42" adds 42, while "4a" or "" throws, the alert replaces the form
                // and nothing is saved.
                try {
                    this.items.addElement(Integer.parseInt(string));
                } catch (Exception error) {
                    showAlert(strings[constants[16]]);
                    return;
                }
            }
            // Also reached in modes other than 0 or 1, where nothing was added but the list is
            // still saved and shown again.
            saveItems();
            showList();
        } else if (isSameRef(command, cancelCommand)) {
            showList();
        }
    }

    public static ItemListMenu getInstance() {
        return instance;
    }

    private static boolean isSameRef(Object o, Object o2) {
        return o == o2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * Rebuilds the List from scratch on every call, so the screen always mirrors the current
     * items.
     */
    private void showList() {
        this.itemList = new List(this.title, constants[4]);
        for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++) {
            if (isZero(this.mode)) {
                // Mode 0 line is the one-based position, ". ", then the text; index 0 holding
                // "Sword" gives "1. Sword".
                this.itemList.append(new StringBuffer().append(i + constants[2]).append(strings[constants[5]]).append((String) this.items.elementAt(i)).toString(), null);
            } else if (isSame(this.mode, constants[2])) {
                ItemTemplate template;
                int intValue = ((Integer) this.items.elementAt(i)).intValue();
                // The boolean is turned into 1 or 0 and then tested for nonzero, so this is true
                // exactly when showDetails is true.
                if (isNonZero(this.showDetails ? constants[2] : constants[0])) {
                    template = ItemTemplates.getTemplate((short) intValue);
                } else {
                    template = null;
                }
                ItemTemplate itemTemplate = template;
                List list = this.itemList;
                StringBuffer stringBuffer = new StringBuffer();
                // Mode 1 line: index 2 holding id 42 gives "3. 42: " followed by the template's
                // itemName, or the not-found text when no lookup was done or getTemplate returned
                // null.
                stringBuffer.append(i + constants[2]).append(strings[constants[6]]).append(intValue).append(strings[constants[7]]);
                list.append(stringBuffer.append(isNull(itemTemplate) ? strings[constants[8]] : itemTemplate.itemName).toString(), null);
            }
        }
        this.itemList.addCommand(addCommand);
        this.itemList.addCommand(doneCommand);
        this.itemList.addCommand(deleteCommand);
        this.itemList.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.itemList);
    }

    /**
     * Layout is one int count, then per entry writeUTF in mode 0 or writeInt in mode 1; other
     * modes write only the count. Any exception is swallowed without notice.
     */
    private void saveItems() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeInt(this.items.size());
            for (int i = constants[0]; !isAtLeast(i, this.items.size()); i++) {
                if (isZero(this.mode)) {
                    dataOutputStream.writeUTF((String) this.items.elementAt(i));
                } else if (isSame(this.mode, constants[2])) {
                    dataOutputStream.writeInt(((Integer) this.items.elementAt(i)).intValue());
                }
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // Stored under the list's own name, the same key loadItems reads.
            RecordStorage.saveData(this.items.getName(), byteArrayOutputStream.toByteArray());
        } catch (Exception e) {
        }
    }

    private void showEditForm() {
        Form form = new Form(this.title);
        if (isZero(this.mode)) {
            // Mode 0 field uses TextField.ANY (0) and accepts up to 1000 characters.
            this.inputField = new TextField(strings[constants[9]], strings[constants[10]], constants[11], constants[0]);
        } else if (isSame(this.mode, constants[2])) {
            // Mode 1 field uses TextField.NUMERIC (2) with at most four characters; commandAction
            // still parses the result.
            this.inputField = new TextField(strings[constants[12]], strings[constants[13]], constants[1], constants[3]);
        }
        form.append(this.inputField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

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

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    /**
     * Appends to the current items instead of replacing them. It reads the count written by
     * saveItems and then that many entries; a missing record or short read is swallowed, keeping
     * whatever entries were added before the failure.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.loadData(this.items.getName()));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            int readInt = dataInputStream.readInt();
            for (int i = constants[0]; !isAtLeast(i, readInt); i++) {
                if (isZero(this.mode)) {
                    this.items.addElement(dataInputStream.readUTF());
                } else if (isSame(this.mode, constants[2])) {
                    this.items.addElement(dataInputStream.readInt());
                }
            }
            dataInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
        }
    }

    /**
     * Adopts the given list and persists it under that list's name without showing any screen.
     */
    public void replaceItems(SavedList items) {
        this.items = items;
        saveItems();
    }

    /**
     * The static initializer does not run again, so after this getInstance returns null and the
     * commands and strings stay null.
     */
    public static void clears() {
        instance = null;
        constants = null;
        addCommand = null;
        doneCommand = null;
        deleteCommand = null;
        saveCommand = null;
        cancelCommand = null;
        strings = null;
    }
}
