/*
 * Edits a stored list of either strings (mode 0) or integer item ids (mode 1) on a list screen.
 * setup or createItemList binds a SavedList, buildList draws it with add, Done and delete
 * commands, showInputForm collects one new entry, and commandAction carries out each command and
 * then calls saveItems. saveItems and loadItems share one format: an int count, followed by that
 * many UTF strings or ints. Because of that format, the mode at load time must match the mode used
 * to save. The shared instance and the command objects are built in the static initializer and
 * released by clears.
 */
package b;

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

public class ListEditor implements CommandListener {
    // Commands
    private static Command addCommand;
    /**
     * Each label is read from strings at the same slot as its command. saveCommand is shown as
     * "Xong" (Done) and leaves the editor, while confirmCommand is shown as "Lưu" (Save) and
     * appears only on the input form. deleteCommand reads "Xoá" and cancelCommand reads "Huỷ".
     */
    private static Command saveCommand;
    private static Command deleteCommand;
    private static Command confirmCommand;
    private static Command cancelCommand;

    // Fields and UI elements
    private String title;
    /**
     * The bound list; its getTitle() is the storage key for saveItems and loadItems, and it is
     * separate from the on-screen title field.
     */
    private SavedList items;
    private List list;
    /**
     * A mode other than 0 or 1 makes buildList show no rows. In that mode saveItems still writes
     * the count and loadItems still reads it, but both skip every element.
     */
    private int mode; // 0: string, 1: int
    /**
     * Assigned by showInputForm and read by the confirm branch of commandAction, so it holds the
     * field of the last form built in mode 0 or 1.
     */
    private TextField inputField;

    // Singleton instance
    private static ListEditor instance;

    /**
     * When false, buildList skips the ItemTemplates lookup, so every id row ends with the
     * not-found text.
     */
    private boolean showDetails; // look up item names when listing ids

    private static int[] intConstants;
    private static String[] strings;

    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    static {
        // On class load the constants, strings, shared instance and commands are built once;
        // clears undoes this.
        Static.regClass(280);
        ListEditor.cinitclone();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * The alert title is the warning string "Cảnh báo!", and message becomes its body text.
     */
    private void showAlert(String message) {
        Alert alert = new Alert(ListEditor.strings[intConstants[14]]);
        alert.setString(message);
        Display.getDisplay(MainMidlet.instance).setCurrent(alert);
    }

    /**
     * Every string lookup, command argument, loop start and mode comparison below indexes this
     * table. It must therefore run before initStrings, which sizes and fills its array from these
     * entries.
     */
    private static void initConstants() {
        ListEditor.intConstants = new int[18];
        ListEditor.intConstants[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (0xCC ^ 0xAB ^ (0xEC ^ 0xA8) ^ -" ".length());
        ListEditor.intConstants[1] = 0x22 ^ 0x79 ^ (0xC ^ 0x53);
        ListEditor.intConstants[2] = " ".length();
        ListEditor.intConstants[3] = "  ".length();
        ListEditor.intConstants[4] = "   ".length();
        ListEditor.intConstants[5] = 0xA2 ^ 0xA7;
        ListEditor.intConstants[6] = 0x90 ^ 0x96;
        ListEditor.intConstants[7] = " ".length() ^ (0x93 ^ 0x95);
        ListEditor.intConstants[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
        ListEditor.intConstants[9] = 0xD5 ^ 0xB1 ^ (0x31 ^ 0x5C);
        ListEditor.intConstants[10] = 0x41 ^ 0x4B;
        ListEditor.intConstants[11] = -(~0x162C & 0x563E) & (~0x3000 & 0x73F9);
        ListEditor.intConstants[12] = 0x6A ^ 0x61;
        ListEditor.intConstants[13] = 0x8A ^ 0x86;
        ListEditor.intConstants[14] = 0xA1 ^ 0xAC;
        ListEditor.intConstants[15] = 0x2E ^ 0x20;
        ListEditor.intConstants[16] = 0x29 ^ 0x26;
        ListEditor.intConstants[17] = 0x18 ^ 0x8;
    }

    /**
     * The entries keyed by intConstants[5] and intConstants[6] are both ". ", used after the row
     * number for string rows and id rows respectively.
     */
    private static void initStrings() {
        ListEditor.strings = new String[ListEditor.intConstants[17]];
        ListEditor.strings[ListEditor.intConstants[0]] = "Th\u00eam";
        ListEditor.strings[ListEditor.intConstants[2]] = "Xong";
        ListEditor.strings[ListEditor.intConstants[3]] = "Xo\u00e1";
        ListEditor.strings[ListEditor.intConstants[4]] = "L\u01b0u";
        ListEditor.strings[ListEditor.intConstants[1]] = "Hu\u1ef7";
        ListEditor.strings[ListEditor.intConstants[5]] = ". ";
        ListEditor.strings[ListEditor.intConstants[6]] = ". ";
        ListEditor.strings[ListEditor.intConstants[7]] = ": ";
        ListEditor.strings[ListEditor.intConstants[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
        ListEditor.strings[ListEditor.intConstants[9]] = "Nh\u1eadp t\u00ean";
        ListEditor.strings[ListEditor.intConstants[10]] = "";
        ListEditor.strings[ListEditor.intConstants[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
        ListEditor.strings[ListEditor.intConstants[13]] = "";
        ListEditor.strings[ListEditor.intConstants[14]] = "C\u1ea3nh b\u00e1o!";
        ListEditor.strings[ListEditor.intConstants[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
        ListEditor.strings[ListEditor.intConstants[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
    }

    // Public method to get singleton instance
    public static ListEditor getInstance() {
        // Returns null after clears until cinitclone runs again.
        return instance;
    }

    /**
     * The order is fixed: strings index through the constants, and the commands take their labels
     * from strings. Calling this again replaces the shared instance and all five command objects.
     */
    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = new ListEditor();
        addCommand = new Command(ListEditor.strings[ListEditor.intConstants[0]], ListEditor.intConstants[1], ListEditor.intConstants[0]);
        saveCommand = new Command(ListEditor.strings[ListEditor.intConstants[2]], ListEditor.intConstants[1], ListEditor.intConstants[2]);
        deleteCommand = new Command(ListEditor.strings[ListEditor.intConstants[3]], ListEditor.intConstants[1], ListEditor.intConstants[3]);
        confirmCommand = new Command(ListEditor.strings[ListEditor.intConstants[4]], ListEditor.intConstants[1], ListEditor.intConstants[0]);
        cancelCommand = new Command(ListEditor.strings[ListEditor.intConstants[1]], ListEditor.intConstants[1], ListEditor.intConstants[2]);
    }

    // Sets the list to edit with its title and mode, then shows it
    public void setup(SavedList items, String title, int mode, boolean showDetails) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.showDetails = showDetails;
        // Draws and shows the list at once, so items must be non-null by this point.
        buildList();
    }

    /**
     * Fills the new SavedList from whatever loadItems can read under its title and returns it.
     * Unlike setup, it shows nothing and leaves title and showDetails as they were.
     */
    public SavedList createItemList(String id, int mode) {
        items = new SavedList(id, mode);
        this.mode = mode;
        loadItems();
        return items;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    // CommandListener implementation
    @Override
    public void commandAction(Command command, Displayable displayable) {
        // Commands are matched by identity against the static command objects, so only the ones
        // from the latest cinitclone are recognised.
        if (isSame(command, addCommand)) {
            showInputForm(); // Display input form for adding items
            return;
        }

        if (isSame(command, saveCommand)) {
            // Saves first, then leaves the editor for the main menu and logs the "Đã lưu danh
            // sách!" (list saved) text.
            saveItems();
            Display.getDisplay(MainMidlet.instance).setCurrent(MainMenu.instance); // Return to main menu
            Notifier.log(ListEditor.strings[ListEditor.intConstants[15]]);
        } else if (isSame(command, deleteCommand)) {
            int selectedIndex = list.getSelectedIndex();
            // Both bounds are checked. An index of -1 (nothing selected) or one at or past
            // items.size() removes nothing and skips the save.
            if (isNonNegative(selectedIndex) && !isAtLeast(selectedIndex, items.size())) {
                items.removeElementAt(selectedIndex); // Remove selected item
                // Each deletion is written at once and the screen rebuilt, so the row numbers
                // close up. For example, deleting row 2 of 3 turns the old row 3 into row 2.
                saveItems();
                buildList(); // Rebuild the list
            }
        } else {
            if (isSame(command, ListEditor.confirmCommand)) {
                // In mode 0 the text is stored as typed, including an empty string. In mode 1 the
                // field is numeric, but parseInt still fails on an empty entry or a value beyond
                // int range. In that case the warning alert is shown and the method returns before
                // saving, so the list is unchanged.
                String inputValue = inputField.getString();
                if (isZero(mode)) {
                    items.addElement(inputValue); // Add the new item to the list for strings
                } else {
                    if (equalInts(mode, ListEditor.intConstants[2])) {
                        try {
                            int intValue = Integer.parseInt(inputValue);
                            items.addElement(intValue);
                        } catch (Exception e) {
                            this.showAlert(ListEditor.strings[ListEditor.intConstants[16]]);
                            return;
                        }
                    }
                }
                // Reached in mode 0, in mode 1 after a successful parse, and in any other mode
                // without adding anything. Each of these saves and redraws the list.
                saveItems();
                buildList(); // Rebuild the list
                return;
            }
            if (isSame(command, ListEditor.cancelCommand)) {
                // Cancel drops the typed text and shows the unchanged list again.
                buildList(); // Rebuild the list
            }
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private void buildList() {
        // A new List screen is built on every call, so the previous selection is not kept.
        list = new List(title, ListEditor.intConstants[4]);

        for (int i = ListEditor.intConstants[0]; isLess(i, items.size()); ++i) {
            if (isZero(mode)) {
                // Rows are numbered from 1. For example, the string "abc" at index 0 becomes "1.
                // abc".
                list.append(String.valueOf(new StringBuilder(String.valueOf(i + ListEditor.intConstants[2])).append(ListEditor.strings[ListEditor.intConstants[5]]).append((String) items.elementAt(i))), null);
            } else if (equalInts(mode, ListEditor.intConstants[2])) {
                // In mode 1 the elements must be Integer; any other element type throws
                // ClassCastException here.
                int itemId = (Integer) items.elementAt(i);

                // Nếu showDetails là true, lấy thông tin chi tiết về item
                ItemTemplate item = null;

                if (isNonZero(showDetails ? 1 : 0)) {
                    // The id is narrowed to short for the lookup, so ids outside the short range
                    // wrap; for example, 40000 is looked up as -25536.
                    item = ItemTemplates.getItem((short) itemId);
                }

                // Hiển thị theo format: số thứ tự + "."(số hiệu item) + ": " + (tên item)
                list.append(String.valueOf(new StringBuilder(String.valueOf(i + ListEditor.intConstants[2])).append(ListEditor.strings[ListEditor.intConstants[6]]).append(itemId).append(ListEditor.strings[ListEditor.intConstants[7]]).append(isNull(item) ? ListEditor.strings[ListEditor.intConstants[8]] : item.name)), null);
            }
        }

        // Every new screen gets the add, Done and delete commands, and this object becomes its
        // listener.
        list.addCommand(addCommand);
        list.addCommand(saveCommand);
        list.addCommand(deleteCommand);
        list.setCommandListener(this);

        Display.getDisplay(MainMidlet.instance).setCurrent(list);
    }

    // Writes the items to storage
    private void saveItems() {
        // Builds the whole record in memory and then hands the bytes to DataStore under the list's
        // title. Any exception is swallowed, so callers get no sign of failure. Possible
        // exceptions include a ClassCastException from a wrongly typed element, a
        // UTFDataFormatException from a string over 65535 encoded bytes, or a failed store.
        try {
            ByteArrayOutputStream byteArrayOutputStream;
            DataOutputStream dataOutputStream;
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);

            dataOutputStream.writeInt(items.size());

            for (int i = ListEditor.intConstants[0]; isLess(i, items.size()); ++i) {
                if (isZero(mode)) {
                    dataOutputStream.writeUTF((String) items.elementAt(i));
                } else {
                    if (!equalInts(mode, ListEditor.intConstants[2])) {
                        continue;
                    }
                    dataOutputStream.writeInt((Integer) items.elementAt(i));
                }
            }

            dataOutputStream.flush();
            byteArrayOutputStream.flush();

            DataStore.save(items.getTitle(), byteArrayOutputStream.toByteArray());
            return;
        } catch (Exception ex) {
            return;
        }
    }

    private void showInputForm() {
        Form form = new Form(title);

        if (isZero(mode)) {
            inputField = new TextField(ListEditor.strings[ListEditor.intConstants[9]], ListEditor.strings[ListEditor.intConstants[10]], ListEditor.intConstants[11], ListEditor.intConstants[0]);
        } else {
            if (equalInts(mode, ListEditor.intConstants[2])) {
                inputField = new TextField(ListEditor.strings[ListEditor.intConstants[12]], ListEditor.strings[ListEditor.intConstants[13]], ListEditor.intConstants[1], ListEditor.intConstants[3]);
            }
        }

        form.append(inputField);

        // Add commands
        form.addCommand(confirmCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);

        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    public void loadItems() {
        try {
            ByteArrayInputStream byteArrayInputStream = null;
            DataInputStream dataInputStream = null;

            // Elements are added with addElement to whatever items already holds. A missing record
            // or a truncated stream ends in the catch, and any elements added before the failure
            // are kept. A negative count reads nothing.
            byteArrayInputStream = new ByteArrayInputStream(DataStore.load(items.getTitle()));
            dataInputStream = new DataInputStream(byteArrayInputStream);

            int itemCount = dataInputStream.readInt();

            for (int i = ListEditor.intConstants[0]; isLess(i, itemCount); ++i) {
                if (isZero(mode)) {
                    // Reading ints as UTF, or UTF as ints, misreads the bytes, so the mode must
                    // match the one used when saving.
                    items.addElement(dataInputStream.readUTF());
                } else {
                    if (!equalInts(mode, ListEditor.intConstants[2])) {
                        continue;
                    }
                    items.addElement(dataInputStream.readInt());
                }
            }

            dataInputStream.close();
            byteArrayInputStream.close();
            return;
        } catch (Exception ex) {
            return;
        }
    }

    public void setItems(SavedList items) {
        // Replaces the bound list and writes it out at once under its own title, using the current
        // mode; the screen is not redrawn.
        this.items = items;
        this.saveItems();
    }

    public static void clears() {
        // Commands
        addCommand = null;
        saveCommand = null;
        deleteCommand = null;
        confirmCommand = null;
        cancelCommand = null;

        // Fields
        instance = null;

        // Constants và Strings
        intConstants = null;
        strings = null;
    }
}
