/*
 * Edits a named list of either strings or integer ids through LCDUI screens and keeps it in
 * storage. init or openItems sets the list, its mode and title. showList draws the entries
 * numbered from one, and commandAction handles the list's add, done and delete commands plus the
 * form's save and cancel, writing every add or delete back through saveItems before redrawing. A
 * stored record holds an int count followed by that many UTF strings (mode zero) or ints (the mode
 * equal to intConsts[2]), and loadItems reads the same layout. The static block runs cinitclone,
 * which builds the constants, labels, commands and the single instance returned by getInstance;
 * clears drops them.
 */
package m;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

public class ListEditor implements CommandListener {
    private static ListEditor instance;
    /**
     * Every array index, command type, priority and field size in this class comes from this
     * table, so initConstants must run before initStrings or any command is built.
     */
    private static int[] intConsts;
    private static Command doneCommand;
    private static Command saveCommand;
    private static String[] strings;
    private static Command cancelCommand;
    private static Command deleteCommand;
    private static Command addCommand;
    /**
     * Element types must match mode: String for mode zero, Integer for the integer mode, because
     * showList and saveItems cast each element without checking.
     */
    private NamedVector items;
    private String title;
    private int mode;
    private TextField inputField;
    private List list;
    /**
     * When set, integer entries show the tag of the ItemType found by id; when clear, they all
     * show the missing-item label.
     */
    private boolean withLookup;

    static {
        Static.regClass(280);
        cinitclone();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private void showAlert(String message) {
        // The alert title is the same warning label that a failed save shows as its caption.
        Alert alert = new Alert(strings[intConsts[14]]);
        alert.setString(message);
        Display.getDisplay(MainMidlet.instance).setCurrent(alert);
    }

    private static void initConstants() {
        intConsts = new int[18];
        intConsts[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (0xcc ^ 0xab ^ (0xec ^ 0xa8) ^ -" ".length());
        intConsts[1] = 0x22 ^ 0x79 ^ (0xc ^ 0x53);
        intConsts[2] = " ".length();
        intConsts[3] = "  ".length();
        intConsts[4] = "   ".length();
        intConsts[5] = 0xa2 ^ 0xa7;
        intConsts[6] = 0x90 ^ 0x96;
        intConsts[7] = " ".length() ^ (0x93 ^ 0x95);
        intConsts[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
        intConsts[9] = 0xd5 ^ 0xb1 ^ (0x31 ^ 0x5c);
        intConsts[10] = 0x41 ^ 0x4b;
        intConsts[11] = -(~0x162c & 0x563e) & (~0x3000 & 0x73f9);
        intConsts[12] = 0x6a ^ 0x61;
        intConsts[13] = 0x8a ^ 0x86;
        intConsts[14] = 0xa1 ^ 0xac;
        intConsts[15] = 0x2e ^ 0x20;
        intConsts[16] = 0x29 ^ 0x26;
        intConsts[17] = 0x18 ^ 8;
    }

    /**
     * Does not read storage, so items must already hold the entries to show; the list appears at
     * once.
     */
    public void init(NamedVector items, String title, int mode, boolean withLookup) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.withLookup = withLookup;
        showList();
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = new ListEditor();
        // saveCommand reuses addCommand's priority and cancelCommand reuses doneCommand's, and all
        // five commands share the type from intConsts[1].
        addCommand = new Command(strings[intConsts[0]], intConsts[1], intConsts[0]);
        doneCommand = new Command(strings[intConsts[2]], intConsts[1], intConsts[2]);
        deleteCommand = new Command(strings[intConsts[3]], intConsts[1], intConsts[3]);
        saveCommand = new Command(strings[intConsts[4]], intConsts[1], intConsts[0]);
        cancelCommand = new Command(strings[intConsts[1]], intConsts[1], intConsts[2]);
    }

    /**
     * Starts an empty NamedVector and fills it from storage. If no record can be read, the empty
     * vector is returned because loadItems swallows errors. Unlike init, no screen is shown.
     */
    public NamedVector openItems(String name, int mode) {
        items = new NamedVector(name, mode);
        this.mode = mode;
        loadItems();
        return items;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    @Override
    public void commandAction(Command command, Displayable displayable) {
        int index;
        // Commands are matched by identity against the static instances built in cinitclone.
        if (isSame(command, addCommand)) {
            showAddForm();
            return;
        }

        if (isSame(command, doneCommand)) {
            // The save result only picks the caption; the display goes back to the main canvas
            // either way.
            boolean saved = saveItems();
            Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
            // a failed save shows the warning title instead of the saved message
            CaptionBox.show(strings[saved ? intConsts[15] : intConsts[14]]);
            return;
        }

        if (isSame(command, deleteCommand)) {
            // Both bounds are checked because getSelectedIndex returns -1 when nothing is
            // selected, and the list may be stale; with three items only indexes 0 to 2 delete.
            index = list.getSelectedIndex();
            if (isNonNegative(index) && !isAtLeast(index, items.size())) {
                items.removeElementAt(index);
                saveItems();
                showList();
            }
            return;
        }

        if (isSame(command, saveCommand)) {
            String value = inputField.getString();
            // In string mode the text is added as typed, even when empty. In integer mode a value
            // like "12a" makes parseInt throw, so the alert appears and nothing is added or saved.
            if (isZero(mode)) {
                items.addElement(value);
            } else if (isEqual(mode, intConsts[2])) {
                try {
                    int intValue = Integer.parseInt(value);
                    items.addElement(intValue);
                } catch (Exception ex) {
                    showAlert(strings[intConsts[16]]);
                    return;
                }
            }
            saveItems();
            showList();
            return;
        }

        // Discards the typed input and rebuilds the list screen.
        if (isSame(command, cancelCommand)) {
            showList();
        }
    }

    public static ListEditor getInstance() {
        return instance;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * A new List is built on every call, so the selection resets. Entries read "1. name" in string
     * mode and "1. 42: tag" in integer mode, the number being the index plus one.
     */
    private void showList() {
        list = new List(title, intConsts[4]);
        int i = intConsts[0];
        while (!isAtLeast(i, items.size())) {
            if (isZero(mode)) {
                list.append(String.valueOf(new StringBuilder(String.valueOf(i + intConsts[2])).append(strings[intConsts[5]]).append((String) items.elementAt(i))), null);
            } else if (isEqual(mode, intConsts[2])) {
                int value = ((Integer) items.elementAt(i)).intValue();
                // A null here, from the flag being clear or from an id with no match, falls back
                // to the missing-item label.
                ItemType info = isNonZero(withLookup ? 1 : 0) ? ItemTypes.findById((short) value) : null;
                StringBuilder builder = new StringBuilder(String.valueOf(i + intConsts[2]))
                        .append(strings[intConsts[6]]).append(value).append(strings[intConsts[7]]);
                String label = isNull(info) ? strings[intConsts[8]] : info.tag;
                list.append(String.valueOf(builder.append(label)), null);
            }
            i++;
        }
        list.addCommand(addCommand);
        list.addCommand(doneCommand);
        list.addCommand(deleteCommand);
        list.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(list);
    }

    /**
     * Writes the count and then each element by mode. Any exception, such as a ClassCastException
     * from a wrongly typed element, returns false, as does a false result from Storage.save.
     */
    private boolean saveItems() {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(byteStream);
            dos.writeInt(items.size());
            int i = intConsts[0];
            while (!isAtLeast(i, items.size())) {
                if (isZero(mode)) {
                    dos.writeUTF((String) items.elementAt(i));
                } else if (isEqual(mode, intConsts[2])) {
                    dos.writeInt(((Integer) items.elementAt(i)).intValue());
                }
                i++;
            }
            dos.flush();
            byteStream.flush();
            return Storage.save(items.getName(), byteStream.toByteArray());
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Each call builds a new form whose text field takes its label, initial text, size and
     * constraints from intConsts according to the mode; save and cancel come back through
     * commandAction.
     */
    private void showAddForm() {
        Form form = new Form(title);
        if (isZero(mode)) {
            inputField = new TextField(strings[intConsts[9]], strings[intConsts[10]],
                intConsts[11], intConsts[0]);
        } else if (isEqual(mode, intConsts[2])) {
            inputField = new TextField(strings[intConsts[12]], strings[intConsts[13]],
                intConsts[1], intConsts[3]);
        }
        form.append(inputField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    /**
     * Slots are placed by intConsts indices, so the length intConsts[17] must exceed every index
     * used here.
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

    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    /**
     * Appends to the current items without clearing them, so a second call adds the stored entries
     * again. A missing record or truncated data ends the read silently and keeps whatever was
     * added before the failure.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(Storage.load(items.getName()));
            DataInputStream dis = new DataInputStream(byteStream);
            int size = dis.readInt();
            int i = intConsts[0];
            while (!isAtLeast(i, size)) {
                if (isZero(mode)) {
                    items.addElement(dis.readUTF());
                } else if (isEqual(mode, intConsts[2])) {
                    items.addElement(dis.readInt());
                }
                i++;
            }
            dis.close();
            byteStream.close();
        } catch (Exception ex) {
            // storage errors are ignored
        }
    }

    /**
     * Persists the given list under its own name using the current mode; nothing is shown and the
     * save result is dropped.
     */
    public void replaceItems(NamedVector newItems) {
        this.items = newItems;
        saveItems();
    }

    /**
     * After this, strings, constants and commands are null, so cinitclone must run again before
     * any screen or save.
     */
    public static void clears() {
        instance = null;
        intConsts = null;
        doneCommand = null;
        saveCommand = null;
        strings = null;
        cancelCommand = null;
        deleteCommand = null;
        addCommand = null;
    }
}
