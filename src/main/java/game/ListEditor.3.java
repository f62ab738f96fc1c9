/*
 * Edits a list that is kept in storage and holds either text entries (mode 0) or numeric item ids
 * (mode 1), using a numbered list screen and a one-field input form. Both screens send their
 * commands back to commandAction, which changes the StoredList, writes the whole list with
 * saveItems and rebuilds the list screen with showList. The stored record is an int count followed
 * by that many UTF strings or ints, keyed by the list's label, and loadItems reads it back the
 * same way, so the mode must match the one used when it was written. The singleton, the five
 * shared commands and the string and constant tables are static; class load creates them and
 * clears() drops them.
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

/**
 * Single shared editor whose target list, title and mode are swapped in by setup, openItems or
 * replaceItems before each use.
 */
public class ListEditor implements CommandListener {
    /**
     * Created during class load and handed out by getInstance; clears() sets it to null.
     */
    private static ListEditor instance;
    /**
     * The save and cancel commands go on the input form; the add, done and delete commands go on
     * the list screen.
     */
    private static Command saveCommand;
    private static Command cancelCommand;
    private static Command addItemCommand;
    private static Command deleteCommand;
    private static Command doneCommand;
    /**
     * Replaced on every showList, so the delete command reads the selection from the screen
     * currently shown.
     */
    private List list;
    /**
     * Set by showInputForm and read by the save command.
     */
    private TextField input;
    /**
     * Holds Strings in mode 0 and Integers in mode 1; the casts in showList and saveItems rely on
     * this.
     */
    private StoredList items;
    private String title;
    // 0 edits text entries, 1 edits numeric item ids
    private int mode;
    /**
     * When true in mode 1, each id is looked up in ItemTemplates so that its description can be
     * shown next to it.
     */
    private boolean showNames;
    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(280);
        // Runs at class load so the tables and commands exist before any screen can be shown.
        cinitclone();
    }

    private static boolean isEqual(int firstInt, int secondInt) {
        return firstInt == secondInt;
    }

    private static boolean isNonNegative(int firstInt) {
        return firstInt >= 0;
    }

    private static boolean isZero(int firstInt) {
        return firstInt == 0;
    }

    /**
     * Replaces the current screen with a warning alert that carries the given message. The user is
     * not returned to the list afterwards.
     */
    private void showAlert(final String errorMessage) {
        final Alert alert = new Alert(strings[constants[14]]);
        alert.setString(errorMessage);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    /**
     * Index table for strings and for command arguments. It must be filled before initStrings,
     * which sizes and indexes the string array through it.
     */
    private static void initIntConstants() {
        constants = new int[18];
        constants[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (0xcc ^ 0xab ^ (0xec ^ 0xa8) ^ -" ".length());
        constants[1] = 0x22 ^ 0x79 ^ (0xc ^ 0x53);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0xa2 ^ 0xa7;
        constants[6] = 0x90 ^ 0x96;
        constants[7] = " ".length() ^ (0x93 ^ 0x95);
        constants[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
        constants[9] = 0xd5 ^ 0xb1 ^ (0x31 ^ 0x5c);
        constants[10] = 0x41 ^ 0x4b;
        constants[11] = -(~0x162c & 0x563e) & (~0x3000 & 0x73f9);
        constants[12] = 0x6a ^ 0x61;
        constants[13] = 0x8a ^ 0x86;
        constants[14] = 0xa1 ^ 0xac;
        constants[15] = 0x2e ^ 0x20;
        constants[16] = 0x29 ^ 0x26;
        constants[17] = 0x18 ^ 8;
    }

    /**
     * Uses the given list as it is, without reading storage, and shows it at once.
     */
    public void setup(final StoredList items, final String title, final int mode, final boolean showNames) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.showNames = showNames;
        this.showList();
    }

    /**
     * The order matters: constants first, then strings (which index through constants), then the
     * commands, which need both tables.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
        ListEditor.instance = new ListEditor();
        ListEditor.addItemCommand = new Command(strings[constants[0]], constants[1], constants[0]);
        ListEditor.doneCommand = new Command(strings[constants[2]], constants[1], constants[2]);
        ListEditor.deleteCommand = new Command(strings[constants[3]], constants[1], constants[3]);
        ListEditor.saveCommand = new Command(strings[constants[4]], constants[1], constants[0]);
        ListEditor.cancelCommand = new Command(strings[constants[1]], constants[1], constants[2]);
    }

    /**
     * Sets mode to the data type so that loadItems decodes the entries in the matching format.
     * Returns the new list filled from storage, or left empty if nothing could be read.
     */
    public StoredList openItems(final String name, final int dataType) {
        this.items = new StoredList(name, dataType);
        this.mode = dataType;
        this.loadItems();
        return this.items;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // The commands are shared static objects, so matching by identity is enough.
        if (isSame(command, ListEditor.addItemCommand)) {
            this.showInputForm();
        }
        else if (isSame(command, ListEditor.doneCommand)) {
            // Writes the list, returns to the main screen and shows the saved notice.
            this.saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Notifier.showMessage(strings[constants[15]]);
        }
        else if (isSame(command, ListEditor.deleteCommand)) {
            // getSelectedIndex gives -1 when nothing is selected, for example on an empty list,
            // and the guard below drops that case as well as any index past the end.
            final int int1 = this.list.getSelectedIndex();
            if (!isNonNegative(int1) || isAtOrBeyond(int1, this.items.size())) {
                return;
            }
            // Removing shifts later entries down, so after the rebuild an old third row shows as
            // "2. ".
            this.items.removeElementAt(int1);
            this.saveItems();
            this.showList();
        }
        else if (isSame(command, ListEditor.saveCommand)) {
            final String text = this.input.getString();
            if (isZero(this.mode)) {
                // Text mode stores the input exactly as typed, including an empty string.
                this.items.addElement(text);
                "".length();
                if (((0x1F ^ 0x3B) & ~(0x24 ^ 0x38)) < 0) {
                    return;
                }
            }
            else if (isEqual(this.mode, constants[2])) {
                try {
                    // Input such as "12a" or "" throws here. The warning alert is then shown and
                    // nothing is added or saved.
                    final int n = Integer.parseInt(text);
                    // showList and saveItems read this entry back with an (Integer) cast.
                    this.items.addElement(n);
                }
                catch (Exception ex) {
                    this.showAlert(strings[constants[16]]);
                    return;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Reached after a successful add in either mode. It persists the list and goes back to
            // the list screen.
            this.saveItems();
            this.showList();
        }
        else if (isSame(command, ListEditor.cancelCommand)) {
            // Drops the typed text and redraws the list from the unchanged items.
            this.showList();
        }
    }

    public static ListEditor getInstance() {
        return ListEditor.instance;
    }

    private static boolean isSame(final Object object, final Object object2) {
        return object == object2;
    }

    private static boolean isNonZero(final int firstInt) {
        return firstInt != 0;
    }

    private static boolean isAtOrBeyond(final int firstInt, final int secondInt) {
        return firstInt >= secondInt;
    }

    /**
     * Builds a new List screen each time. Rows are numbered from 1 by adding one to the index, for
     * example "1. text" in mode 0 or "1. 57: description" in mode 1.
     */
    private void showList() {
        this.list = new List(this.title, constants[4]);
        int n = constants[0];
        "".length();
        if (null != null) {
            return;
        }
        for (; !isAtOrBeyond(n, this.items.size()); ++n) {
            if (isZero(this.mode)) {
                this.list.append(String.valueOf(new StringBuilder().append(n + constants[2]).append(strings[constants[5]]).append((String)this.items.elementAt(n))), null);
                "".length();
                "".length();
                if ((0x95 ^ 0xC8 ^ (0x5A ^ 0x7C)) == "  ".length()) {
                    return;
                }
                continue;
            }
            else {
                // Entries in any mode other than 0 or 1 get no row.
                if (!isEqual(this.mode, constants[2])) {
                    continue;
                }
                final int intValue = (Integer)this.items.elementAt(n);
                ItemTemplate find;
                // When names are off, no lookup is done and the template stays null, so every row
                // shows the not-found text.
                if (isNonZero(this.showNames ? 1 : 0)) {
                    // The id is narrowed to short before the lookup, so 70000 is looked up as 4464
                    // (70000 − 65536).
                    find = ItemTemplates.find((short)intValue);
                    "".length();
                    if (" ".length() == (0x0 ^ 0x8 ^ (0xF9 ^ 0xE9))) {
                        return;
                    }
                }
                else {
                    find = null;
                }
                final ItemTemplate template = find;
                final List list = this.list;
                String s;
                // Null either because names are off or because no template matches the id.
                if (isNull(template)) {
                    s = strings[constants[8]];
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    s = template.description;
                }
                list.append(String.valueOf(new StringBuilder().append(n + constants[2]).append(strings[constants[6]]).append(intValue).append(strings[constants[7]]).append(s)), null);
                "".length();
            }
        }
        // The commands and the listener are attached after the rows are appended, and then the
        // list replaces the current screen.
        this.list.addCommand(ListEditor.addItemCommand);
        this.list.addCommand(ListEditor.doneCommand);
        this.list.addCommand(ListEditor.deleteCommand);
        this.list.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.list);
    }

    /**
     * Serialises the whole list under its label: an int count, then each entry as UTF text (mode
     * 0) or as a 4-byte int (mode 1). For example, ids [5, 12] make 12 bytes: the count 2 followed
     * by two ints.
     */
    private void saveItems() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.writeInt(this.items.size());
            int n = constants[0];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
            for (; !isAtOrBeyond(n, this.items.size()); ++n) {
                if (isZero(this.mode)) {
                    dataOutputStream.writeUTF((String)this.items.elementAt(n));
                    "".length();
                    if ((0x2B ^ 0x6E ^ (0xC3 ^ 0x81)) <= 0) {
                        return;
                    }
                    continue;
                }
                else {
                    if (!isEqual(this.mode, constants[2])) {
                        continue;
                    }
                    dataOutputStream.writeInt((Integer)this.items.elementAt(n));
                }
            }
            // Flushes before the buffer is copied out, so every written byte is included.
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            Storage.saveData(this.items.getLabel(), byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if ("  ".length() == 0) {
            return;
        }
    }

    /**
     * Builds the add-entry form. Mode 0 and mode 1 fields differ in label, size and constraint,
     * and the parse in commandAction still checks mode 1 input.
     */
    private void showInputForm() {
        final Form form = new Form(this.title);
        if (isZero(this.mode)) {
            this.input = new TextField(strings[constants[9]], strings[constants[10]], constants[11], constants[0]);
            "".length();
            if ("  ".length() <= 0) {
                return;
            }
        }
        else if (isEqual(this.mode, constants[2])) {
            this.input = new TextField(strings[constants[12]], strings[constants[13]], constants[1], constants[3]);
        }
        form.append(this.input);
        "".length();
        // Save and cancel both route back to commandAction, which then returns to the list screen.
        form.addCommand(ListEditor.saveCommand);
        form.addCommand(ListEditor.cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Labels for the commands, row separators, not-found text, field labels, alert title, saved
     * notice and numeric-only warning. These are indexed through the constant table.
     */
    private static void initStrings() {
        strings = new String[constants[17]];
        ListEditor.strings[constants[0]] = "Th\u00eam";
        ListEditor.strings[constants[2]] = "Xong";
        ListEditor.strings[constants[3]] = "Xo\u00e1";
        ListEditor.strings[constants[4]] = "L\u01b0u";
        ListEditor.strings[constants[1]] = "Hu\u1ef7";
        ListEditor.strings[constants[5]] = ". ";
        ListEditor.strings[constants[6]] = ". ";
        ListEditor.strings[constants[7]] = ": ";
        ListEditor.strings[constants[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
        ListEditor.strings[constants[9]] = "Nh\u1eadp t\u00ean";
        ListEditor.strings[constants[10]] = "";
        ListEditor.strings[constants[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
        ListEditor.strings[constants[13]] = "";
        ListEditor.strings[constants[14]] = "C\u1ea3nh b\u00e1o!";
        ListEditor.strings[constants[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
        ListEditor.strings[constants[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
    }

    private static boolean isBelow(final int firstInt, final int secondInt) {
        return firstInt < secondInt;
    }

    /**
     * Appends the entries from storage to the current items without clearing them first, so
     * calling it twice on the same list duplicates the entries. It reads the count first, then
     * that many entries in the current mode's format.
     */
    public void loadItems() {
        try {
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Storage.loadData(this.items.getLabel()));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            final int int1 = dataInputStream.readInt();
            int n = constants[0];
            "".length();
            if ((0xA2 ^ 0xA6) < " ".length()) {
                return;
            }
            for (; !isAtOrBeyond(n, int1); ++n) {
                if (isZero(this.mode)) {
                    this.items.addElement(dataInputStream.readUTF());
                    "".length();
                    if ("   ".length() < -" ".length()) {
                        return;
                    }
                    continue;
                }
                else {
                    if (!isEqual(this.mode, constants[2])) {
                        continue;
                    }
                    this.items.addElement(dataInputStream.readInt());
                }
            }
            // Reached only when every entry was read. A missing record or truncated data throws,
            // and the exception is swallowed, so entries read before the failure stay in the list.
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (((0x1E ^ 0x2B) & ~(0x41 ^ 0x54)) > (0x3 ^ 0x7)) {
            return;
        }
    }

    /**
     * Swaps in a new list and writes it under that list's label without changing the screen.
     */
    public void replaceItems(final StoredList items) {
        this.items = items;
        this.saveItems();
    }

    /**
     * Frees the statics. Afterwards getInstance returns null and the commands are gone, and the
     * static initialiser does not run again.
     */
    public static void clears() {
        ListEditor.instance = null;
        ListEditor.saveCommand = null;
        ListEditor.cancelCommand = null;
        ListEditor.addItemCommand = null;
        ListEditor.deleteCommand = null;
        ListEditor.doneCommand = null;
        ListEditor.strings = null;
        ListEditor.constants = null;
    }
}
