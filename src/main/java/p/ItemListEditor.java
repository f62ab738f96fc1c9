/*
 * Lets the user view and edit a stored list held in a NamedList, whose entries are text names or
 * integer item ids depending on itemType. init or createList binds the list and mode, buildList
 * shows it as a numbered screen with add, done and delete commands, and commandAction handles
 * those commands and the edit form's save and cancel. Each change goes through saveItems, which
 * writes a count followed by the entries, and loadItems reads the same layout back, so the two
 * must stay in step. Labels come from static tables built once when the class loads.
 */
package p;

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
    /**
     * The list being edited; its store name is the key saveItems and loadItems pass to
     * RecordStorage.
     */
    private NamedList items;
    // 0: entries are names (String), 1: entries are item ids (Integer)
    private int itemType;
    private String title;
    /**
     * When false, item-id rows skip the template lookup and always show the not-found text in
     * place of a name.
     */
    private boolean showDetails;
    private List list;
    private static Command addCommand;
    private static Command doneCommand;
    private static Command deleteCommand;
    private static Command saveCommand;
    private static Command cancelCommand;
    /**
     * Field of the form last built by showEditForm; the save branch of commandAction reads it, so
     * it must be set before that command can arrive.
     */
    private TextField input;
    /**
     * Filled by initInts and initStrings from the static initializer; every label and constant
     * index in the class reads these, and after clears nulls them any such use throws
     * NullPointerException.
     */
    private static int[] ints;
    private static String[] strings;
    
    private static boolean intEquals(int a, int b) { return a == b; }
    private static boolean isNonNegative(int value) { return value >= 0; }
    private static boolean isZero(int value) { return value == 0; }

    /**
     * Replaces the current screen with an alert carrying the given message.
     */
    private void showAlert(String text) {
        Alert alert = new Alert(strings[ints[14]]);
        alert.setString(text);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    /**
     * Each entry is either an index into strings or a constant passed to the UI constructors, so
     * an entry cannot change without checking initStrings and every use.
     */
    private static void initInts() {
        ints = new int[18];
        ints[0] = (100 + 0xC9 - 181 + 104 ^ 162 + 178 -311 +166) & (0xCC ^ 0xab ^ (0xec ^ 0xa8 ) ^ -" ".length());
        ints[1] = (0x22 ^ 0x79) ^ (0xc ^ 0x53);
        ints[2] = " ".length();
        ints[3] = "  ".length();
        ints[4] = "   ".length();
        ints[5] = (0xa2 ^ 0xa7);
        ints[6] = (0x90 ^ 0x96);
        ints[7] = " ".length() ^ (0x93 ^ 0x95);
        ints[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 +135;
        ints[9] = (0xd5 ^ 0xb1) ^ (0x31 ^ 0x5c);
        ints[10] = (0x41 ^ 0x4b);
        ints[11] = -(~0x162c & 0x563e) & (~0x3000 & 0x73f9);
        ints[12] = (0x6a ^ 0x61);
        ints[13] = (0x8a ^ 0x86);
        ints[14] = (0xa1 ^ 0xac);
        ints[15] = (0x2e ^ 0x20);
        ints[16] = (0x29 ^ 0x26);
        ints[17] = (0x18 ^ 8);
    }

    static {
        Static.regClass(280);
        // Runs at class load, so the tables and shared commands exist before any instance method
        // is called.
        cinitclone();
    }

    /**
     * Binds an existing list, title, entry mode and detail flag, then shows the list at once; a
     * mode other than 0 or 1 (ints[2] is " ".length(), that is 1) produces no rows.
     */
    public void init(NamedList a, String s, int i, boolean flag) {
        items = a;
        title = s;
        itemType = i;
        showDetails = flag;
        buildList();
    }

    public static void cinitclone() {
        initInts();
        initStrings();
        // The single instance returned by getInstance is created here, together with the commands
        // every screen of this editor reuses.
        instance = new ItemListEditor();
        addCommand = new Command(strings[ints[0]], ints[1], ints[0]);
        doneCommand = new Command(strings[ints[2]], ints[1], ints[2]);
        deleteCommand = new Command(strings[ints[3]], ints[1], ints[3]);
        saveCommand = new Command(strings[ints[4]], ints[1], ints[0]);
        cancelCommand = new Command(strings[ints[1]], ints[1], ints[2]);
    }

    /**
     * Builds a fresh NamedList from the given name and mode and fills it through loadItems; unlike
     * init it shows nothing, and a failed load leaves the list empty or partly filled.
     */
    public NamedList createList(String a, int i) {
        items = new NamedList(a, i);
        itemType = i;
        loadItems();
        return items;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    @Override
    public void commandAction(Command c, Displayable d) {
        if (isSame(c, addCommand)) {
            showEditForm();
            return;
        }
        // Done writes the list, returns to the main menu and shows a confirmation notice.
        if (isSame(c, doneCommand)) {
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.instance);
            Notice.show(strings[ints[15]]);
            return;
        }
        if (isSame(c, deleteCommand)) {
            int index = list.getSelectedIndex();
            // Rejects a negative index and one at or past the end; after removal the list is saved
            // and rebuilt so the row numbers close up.
            if (isNonNegative(index) && !isAtLeast(index, items.size())) {
                items.removeElementAt(index);
                saveItems();
                buildList();
            }
            return;
        }
        if (isSame(c, saveCommand)) {
            String inputText = input.getString();
            // In name mode the text is stored as it is, even when empty; in id mode it must parse
            // as an int, otherwise an alert is shown and nothing is saved or rebuilt.
            if (isZero(itemType)) {
                items.addElement(inputText);
            } else if (intEquals(itemType, ints[2])) {
                try {
                    // For example "123" is stored as the Integer 123, while "12a" throws and leads
                    // to the alert.
                    int id = Integer.parseInt(inputText);
                    items.addElement(id);
                } catch (Exception e) {
                    showAlert(strings[ints[16]]);
                    return;
                }
            }
            saveItems();
            buildList();
            return;
        }
        // Cancel drops the form text and redraws the list.
        if (isSame(c, cancelCommand)) {
            buildList();
            return;
        }
    }

    public static ItemListEditor getInstance() {
        return instance;
    }

    private static boolean isSame(Object a, Object b) { return a == b; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isAtLeast(int value, int limit) { return value >= limit; }

    /**
     * Builds a new List screen on each call, so it always mirrors items; each row label is the
     * index plus one. For example a name "abc" at index 1 shows as "2. abc", and id 57 at index 1
     * shows as "2. 57: " followed by the template name.
     */
    private void buildList() {
        list = new List(title, ints[4]);
        for (int i = ints[0]; !isAtLeast(i, items.size()); i++) {
            if (isZero(itemType)) {
                list.append((i + ints[2]) + strings[ints[5]] + (String) items.elementAt(i), null);
            } else if (intEquals(itemType, ints[2])) {
                int id = ((Integer) items.elementAt(i)).intValue();
                ItemTemplate item = null;
                if (isNonZero(showDetails ? 1 : 0)) {
                    // The id is narrowed to short before lookup, so larger ids wrap: 65537 is
                    // looked up as 1.
                    item = ItemTemplates.findItem((short) id);
                }
                // A missing template, or details turned off, shows the fixed not-found text in
                // place of a name.
                String name = isNull(item) ? strings[ints[8]] : item.name;
                list.append((i + ints[2]) + strings[ints[6]] + id + strings[ints[7]] + name, null);
            }
        }
        list.addCommand(addCommand);
        list.addCommand(doneCommand);
        list.addCommand(deleteCommand);
        list.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(list);
    }

    /**
     * Layout: an int count, then each entry as writeUTF in name mode or writeInt in id mode,
     * matching loadItems. Any exception, such as an entry whose type does not fit the mode, is
     * swallowed before RecordStorage.save is reached, so nothing is written and the caller is not
     * told.
     */
    private void saveItems() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeInt(items.size());
            for (int i = ints[0]; !isAtLeast(i, items.size()); i++) {
                if (isZero(itemType)) {
                    dos.writeUTF((String) items.elementAt(i));
                } else if (intEquals(itemType, ints[2])) {
                    dos.writeInt(((Integer) items.elementAt(i)).intValue());
                }
            }
            dos.flush();
            baos.flush();
            RecordStorage.save(items.getStoreName(), baos.toByteArray());
        } catch (Exception e) {
        }
    }

    /**
     * Builds a one-field form whose field type follows the mode; its save and cancel commands come
     * back to commandAction, which reads the field through input.
     */
    private void showEditForm() {
        Form form = new Form(title);
        if (isZero(itemType)) {
            input = new TextField(strings[ints[9]], strings[ints[10]], ints[11], ints[0]);
        } else if (intEquals(itemType, ints[2])) {
            input = new TextField(strings[ints[12]], strings[ints[13]], ints[1], ints[3]);
        }
        form.append(input);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    private static void initStrings() {
        strings = new String[ints[17]];
        strings[ints[0]] = "Th\u00eam";
        strings[ints[2]] = "Xong";
        strings[ints[3]] = "Xo\u00e1";
        strings[ints[4]] = "L\u01b0u";
        strings[ints[1]] = "Hu\u1ef7";
        strings[ints[5]] = ". ";
        strings[ints[6]] = ". ";
        strings[ints[7]] = ": ";
        strings[ints[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
        strings[ints[9]] = "Nh\u1eadp t\u00ean";
        strings[ints[10]] = "";
        strings[ints[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
        strings[ints[13]] = "";
        strings[ints[14]] = "C\u1ea3nh b\u00e1o!";
        strings[ints[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
        strings[ints[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
    }

    private static boolean isLess(int a, int b) { return a < b; }

    /**
     * Appends to whatever items already holds rather than replacing it. The count read first
     * bounds the loop; a missing record or a short stream throws, the exception is swallowed, and
     * entries read before the failure stay in the list.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage.load(items.getStoreName()));
            DataInputStream dis = new DataInputStream(bais);
            int size = dis.readInt();
            for (int i = ints[0]; !isAtLeast(i, size); i++) {
                if (isZero(itemType)) {
                    items.addElement(dis.readUTF());
                } else if (intEquals(itemType, ints[2])) {
                    items.addElement(dis.readInt());
                }
            }
            dis.close();
            bais.close();
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the list and writes it out at once under its store name, without redrawing any
     * screen.
     */
    public void setItems(NamedList a) {
        items = a;
        saveItems();
    }

    /**
     * Drops the instance, tables and commands; afterwards getInstance returns null, and cinitclone
     * must run again before the class is usable.
     */
    public static void clears() {
        instance = null;
        ints = null;
        addCommand = null;
        doneCommand = null;
        deleteCommand = null;
        saveCommand = null;
        cancelCommand = null;
        strings = null;
    }
}
