/*
 * Edits a persisted list of either text entries (mode 0) or numeric item ids (mode 1) through
 * device screens. setup or createList binds a StoredList, and showList renders it with Add, Done
 * and Delete. commandAction routes each command to the edit form, a deletion or a save. Each add,
 * delete and Done writes the whole list back through saveList as an int count followed by one UTF
 * string or int per entry, and loadList reads the same layout. Commands and UI strings are static:
 * cinitclone builds them from the static initializer and clears drops them.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Alert;
import lib.Display;
import lib.Form;
import lib.List;

public class ListEditor implements javax.microedition.lcdui.CommandListener {

    // singleton
    private static ListEditor instance;

    public static ListEditor getInstance() {
        return instance;
    }

    // mode
    private int mode;

    /**
     * Shared by every screen this class builds; commandAction matches commands by reference, so
     * these must be the same objects that were added to the screens.
     */
    private static Command addCommand;
    private static Command doneCommand;
    private static Command deleteCommand;
    private static Command saveCommand;
    private static Command cancelCommand;

    /**
     * Only read in Number mode: when false no template lookup is done, and every row shows the
     * NoItem text after its id.
     */
    private boolean detailed;
    private String title;
    private List list;
    /**
     * Set by showEditForm and read by the Save branch of commandAction, so Save reads the field of
     * the most recently built form.
     */
    private TextField input;

    /**
     * Its getLabel value is the storage key used by both saveList and loadList.
     */
    private StoredList items;

    /**
     * create a new edit item list
     *
     * @param items list to edit
     * @param title of list
     * @param mode , how item will be displayed, there're 2 modes: text (0) and
     * number (1)
     * @param detailed if number mode is detailed, will display the item's name,
     * else the text for a missing item
     */
    public void setup(StoredList items, String title, int mode, boolean detailed) {
        // Binds the caller's list as it is, without loading anything from storage, then shows it.
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.detailed = detailed;

        showList();
    }

    // static constructor
    public static void cinitclone() {
        // The string table must exist before the commands, since each command label is taken from
        // it.
        initStrings();

        instance = new ListEditor();
        addCommand = new Command(strings[AddCommand], Command.OK, 0);
        doneCommand = new Command(strings[OKCommand], Command.OK, 1);
        deleteCommand = new Command(strings[DeleteCommand], Command.OK, 2);
        saveCommand = new Command(strings[SaveCommand], Command.OK, 0);
        cancelCommand = new Command(strings[CancelCommand], Command.OK, 1);
    }

    /**
     * create a edit items list
     *
     * @param loadDir name under which the list is stored
     * @param mode list mode
     */
    public StoredList createList(String loadDir, int mode) {
        // A fresh StoredList starts empty, and loadList only appends, so this returns exactly the
        // stored entries, or those read before a failure.
        this.items = new StoredList(loadDir, mode);
        this.mode = mode;
        loadList();
        return this.items;
    }

    public static void clears() {
        instance = null;
        addCommand = null;
        doneCommand = null;
        deleteCommand = null;
        saveCommand = null;
        cancelCommand = null;
        strings = null;
    }

    public void commandAction(Command c, Displayable d) {
        // Commands are compared by identity against the static Command objects.
        if (isSame(c, addCommand)) {
            showEditForm();
        } else if (isSame(c, doneCommand)) {
            saveList();
            Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
            InfoBox.show(strings[SavedMessage]);
        } else if (isSame(c, deleteCommand)) {
            // getSelectedIndex gives -1 when nothing is selected, for example on an empty list, so
            // the range check skips that case as well as any index past the end.
            int i = this.list.getSelectedIndex();
            if (isNonNegative(i) && !isAtLeast(i, items.size())) {
                items.removeElementAt(i);
                saveList();
                showList();
            }
        } else if (isSame(c, saveCommand)) {
            // In mode 1 the 4-character NUMERIC field can still be empty. parseInt rejects "", so
            // the numbers-only alert appears and the method returns before saving, leaving the
            // list unchanged.
            String s = input.getString();
            if (isZero(mode)) {
                items.addElement(s);
            } else if (isEqual(mode, Number)) {
                // validate number
                try {
                    int n = Integer.parseInt(s);
                    items.addElement(n);
                } catch (Exception e) {
                    showAlert(strings[NumbersOnlyMessage]);
                    return;
                }
            }
            // Reached after a successful add, and also for a mode other than 0 or 1, where nothing
            // is added but the list is still saved and redisplayed.
            saveList();
            showList();
        } else if (isSame(c, cancelCommand)) {
            // Discards the form input; items is left untouched.
            showList();
        }
    }

    private void showAlert(String msg) {
        Alert alert = new Alert(strings[AlertTitle]);
        alert.setString(msg);
        Display.getDisplay(MainMidlet.instance).setCurrent(alert);
    }

    // number mode
    private static final int Number = 1;
    // maximum length of a text item
    private static final int InputSize = 1000;
    // maximum length of an item id
    private static final int IdInputSize = 4;

    // strings
    private static final int AddCommand = 0;
    private static final int OKCommand = 1;
    private static final int DeleteCommand = 2;
    private static final int SaveCommand = 3;
    private static final int CancelCommand = 4;
    private static final int TextSeparator = 5;
    private static final int NumberSeparator = 6;
    private static final int NameSeparator = 7;
    private static final int NoItem = 8;
    private static final int NameLabel = 9;
    private static final int NameDefault = 10;
    private static final int IdLabel = 11;
    private static final int IdDefault = 12;
    private static final int AlertTitle = 13;
    private static final int SavedMessage = 14;
    private static final int NumbersOnlyMessage = 15;

    /**
     * Indexed by the constants above and sized 16 for indexes 0 through 15; null after clears.
     */
    private static String[] strings;

    private static void initStrings() {
        strings = new String[16];
        strings[AddCommand] = "Thêm";
        strings[OKCommand] = "Xong";
        strings[DeleteCommand] = "Xoá";
        strings[SaveCommand] = "Lưu";
        strings[CancelCommand] = "Huỷ";
        strings[TextSeparator] = ". ";
        strings[NumberSeparator] = ". ";
        strings[NameSeparator] = ": ";
        strings[NoItem] = "Không có item này";
        strings[NameLabel] = "Nhập tên";
        strings[NameDefault] = "";
        strings[IdLabel] = "Nhập id vật phẩm";
        strings[IdDefault] = "";
        strings[AlertTitle] = "Cảnh báo!";
        strings[SavedMessage] = "Đã lưu danh sách!";
        strings[NumbersOnlyMessage] = "Chỉ nhập id vật phẩm chứa số";
    }

    /**
     * show list of items
     */
    private void showList() {
        // A new List is built on every call, so the selected index that Delete uses always lines
        // up with the current order of items.
        list = new List(this.title, Choice.IMPLICIT);
        for (int i = 0; isLess(i, items.size()); i++) {
            if (isZero(mode)) {
                // Rows are numbered from 1; for example, a first text entry "abc" appears as "1.
                // abc".
                list.append((i + 1) + strings[TextSeparator] + (String) items.elementAt(i), null);
            } else if (isEqual(mode, Number)) {
                int itemId = (Integer) items.elementAt(i);
                ItemTemplate clazz = null;
                if (isNonZero(detailed ? 1 : 0)) {
                    // The cast keeps the low 16 bits; ids of up to 4 digits, as the edit form
                    // allows, fit unchanged.
                    clazz = ItemTemplates.get((short) itemId);
                }
                // For example, id 120 in the third row reads "3. 120: " followed by the template
                // label, or by the NoItem text when no template was found or detailed is false.
                list.append((i + 1) + strings[NumberSeparator] + itemId + strings[NameSeparator] + (isNull(clazz) ? strings[NoItem] : clazz.label),
                        null);
            }
        }
        list.addCommand(addCommand);
        list.addCommand(doneCommand);
        list.addCommand(deleteCommand);
        list.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(list);
    }

    /**
     * save data to file storage
     */
    private void saveList() {
        // Any failure while writing or storing is swallowed, so a failed save shows nothing on
        // screen.
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            // save size
            dos.writeInt(items.size());
            for (int i = 0; isLess(i, items.size()); i++) {
                if (isZero(mode)) {
                    dos.writeUTF((String) items.elementAt(i));
                } else if (isEqual(mode, Number)) {
                    dos.writeInt((Integer) items.elementAt(i));
                }
            }
            dos.flush();
            os.flush();
            // The whole list is rewritten under its label on every save.
            Storage.save(items.getLabel(), os.toByteArray());
        } catch (Exception e) {
        }
    }

    /**
     * show a edit form
     */
    private void showEditForm() {
        Form form = new Form(title);

        if (isZero(mode)) {
            input = new TextField(strings[NameLabel], strings[NameDefault],
                    InputSize, TextField.ANY);
        } else if (isEqual(mode, Number)) {
            // number mode, only accept number for input
            input = new TextField(strings[IdLabel], strings[IdDefault],
                    IdInputSize, TextField.NUMERIC);
        }
        form.append(input);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    /**
     * load from a file to list
     */
    public void loadList() {
        try {
            // Reads the layout written by saveList. Any exception, such as a record shorter than
            // its count promises, ends the loop and keeps the entries read so far.
            ByteArrayInputStream is = new ByteArrayInputStream(Storage.load(items.getLabel()));
            DataInputStream dis = new DataInputStream(is);
            // read size
            int size = dis.readInt();
            // Entries are appended, so calling this on a non-empty list adds the stored entries
            // after the existing ones.
            for (int i = 0; isLess(i, size); i++) {
                if (isZero(mode)) {
                    items.addElement(dis.readUTF());
                } else if (isEqual(mode, Number)) {
                    items.addElement(dis.readInt());
                }
            }
            dis.close();
            is.close();
        } catch (Exception e) {
        }
    }

    /**
     * replace the edited list and save it
     *
     * @param items
     */
    public void replaceItems(StoredList items) {
        // Only persists the new list; the screen is not rebuilt, so a visible List keeps showing
        // the old entries until showList runs again.
        this.items = items;
        saveList();
    }

    private static boolean isSame(Object aa, Object b) {
        return aa == b;
    }

    private static boolean isEqual(int aa, int b) {
        return aa == b;
    }

    private static boolean isLess(int aa, int b) {
        return aa < b;
    }

    private static boolean isNull(Object aa) {
        return aa == null;
    }

    private static boolean isZero(int nts) {
        return nts == 0;
    }

    private static boolean isNonZero(int nts) {
        return nts != 0;
    }

    private static boolean isNonNegative(int nts) {
        return nts >= 0;
    }

    private static boolean isAtLeast(int aa, int b) {
        return aa >= b;
    }

    static {
        // Runs once when the class is loaded, so instance, the commands and the strings exist
        // before getInstance is used.
        Static.regClass(280);
        cinitclone();
    }
}
