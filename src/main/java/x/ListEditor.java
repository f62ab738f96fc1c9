/*
 * Keeps an editable list of either text entries or integer ids, shows it on a List screen and
 * writes it to Storage under the list's own name after each change. createItems builds a
 * StoredList and fills it through loadItems, while init binds an existing list with a title and
 * draws it through rebuildList. commandAction routes each command: add opens a one-field form,
 * save appends the parsed input and then saves and redraws, delete removes the selected entry, and
 * done saves and returns to MainMenu. The mode field chooses both the display text and the stored
 * format, which is a count followed by that many UTF strings or ints.
 */
package x;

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
    
    static {
        // The class initializer runs Static.regClass with 280 and then cinitclone, so the tables,
        // the shared instance and the five commands exist before any other static member is read.
        Static.regClass(280);
        cinitclone();
    }
    
    /**
     * Lookup table for the integer literals this class uses; slot k does not hold k, for example
     * slot 1 holds 4 and slot 11 holds 1000, so each index has to be traced through initConstants.
     */
    private static int[] intConstants;
    private static String[] strings;
    private static Command addCommand;
    private static Command doneCommand;
    private static Command deleteCommand;
    private static Command saveCommand;
    private static Command cancelCommand;
    /**
     * Built once by cinitclone; getInstance does not create it lazily, so it stays null after
     * clears until cinitclone runs again.
     */
    private static ListEditor instance;
    
    private List itemList;
    /**
     * Element type follows mode: String for mode 0 and Integer for mode 1, which the casts in
     * rebuildList and saveItems rely on.
     */
    private StoredList items;
    private String title;
    private int mode; // 0: String, 1: int
    /**
     * Read only in mode 1; when true each id is resolved through ItemTemplates.findDef for its
     * display text.
     */
    private boolean useLookup;
    /**
     * Set by showEditForm and read by the save command, so it always holds the field of the form
     * shown most recently.
     */
    private TextField inputField;
    
    private static void initConstants() {
        intConstants = new int[18];
        intConstants[0] = 0;
        intConstants[1] = 4;
        intConstants[2] = 1;
        intConstants[3] = 2;
        intConstants[4] = 3;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
        intConstants[9] = 9;
        intConstants[10] = 10;
        intConstants[11] = 1000;
        intConstants[12] = 11;
        intConstants[13] = 12;
        intConstants[14] = 13;
        intConstants[15] = 14;
        intConstants[16] = 15;
        intConstants[17] = 16;
    }
    
    private static void initStrings() {
        // The array is sized 16 from slot 17, and the assignments below fill slots 0 through 15;
        // slot 4 is filled through intConstants[1].
        strings = new String[intConstants[17]];
        strings[intConstants[0]] = "Th\u00eam";
        strings[intConstants[2]] = "Xong";
        strings[intConstants[3]] = "Xo\u00e1";
        strings[intConstants[4]] = "L\u01b0u";
        strings[intConstants[1]] = "Hu\u1ef7";
        strings[intConstants[5]] = ". ";
        strings[intConstants[6]] = ". ";
        strings[intConstants[7]] = ": ";
        strings[intConstants[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
        strings[intConstants[9]] = "Nh\u1eadp t\u00ean";
        strings[intConstants[10]] = "";
        strings[intConstants[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
        strings[intConstants[13]] = "";
        strings[intConstants[14]] = "C\u1ea3nh b\u00e1o!";
        strings[intConstants[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
        strings[intConstants[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
        instance = new ListEditor();
        // All five commands use type 4, Command.OK, with priorities 0 to 2; add and save share
        // priority 0, and cancel shares priority 1 with done.
        addCommand = new Command(strings[intConstants[0]], intConstants[1], intConstants[0]);
        doneCommand = new Command(strings[intConstants[2]], intConstants[1], intConstants[2]);
        deleteCommand = new Command(strings[intConstants[3]], intConstants[1], intConstants[3]);
        saveCommand = new Command(strings[intConstants[4]], intConstants[1], intConstants[0]);
        cancelCommand = new Command(strings[intConstants[1]], intConstants[1], intConstants[2]);
    }
    
    public static void clears() {
        intConstants = null;
        strings = null;
        instance = null;
        addCommand = null;
        doneCommand = null;
        deleteCommand = null;
        saveCommand = null;
        cancelCommand = null;
    }
    
    public ListEditor() {
    }
    
    public static ListEditor getInstance() {
        return instance;
    }
    
    /**
     * mode is set before loadItems because loadItems reads it to choose readUTF or readInt; title
     * and useLookup are left unchanged.
     */
    public StoredList createItems(String name, int type) {
        this.items = new StoredList(name, type);
        this.mode = type;
        loadItems();
        return this.items;
    }
    
    /**
     * title must be set before rebuildList, which uses it as the heading of the new List.
     */
    public void init(StoredList items, String title, int type, boolean lookup) {
        this.items = items;
        this.title = title;
        this.mode = type;
        this.useLookup = lookup;
        rebuildList();
    }
    
    /**
     * A new List is built on every call instead of editing the old one; entries are numbered from
     * 1, e.g. "abc" at index 0 shows "1. abc", and in mode 1 id 57 with no template shows "1. 57:
     * " followed by the slot-8 text.
     */
    private void rebuildList() {
        itemList = new List(title, intConstants[4]);
        int i = intConstants[0];
        while (!isAtLeast(i, items.size())) {
            if (isZero(mode)) {
                itemList.append(String.valueOf(new StringBuilder(String.valueOf(i + intConstants[2]))
                    .append(strings[intConstants[5]]).append((String)items.elementAt(i))), null);
            } else if (isEqual(mode, intConstants[2])) {
                int id = ((Integer)items.elementAt(i)).intValue();
                ItemTemplate def = null;
                // Without lookup def stays null, so every mode-1 entry shows the slot-8 text after
                // its id.
                if (isNonZero(useLookup ? 1 : 0)) {
                    // The id is narrowed to short, so values above 32767 wrap, e.g. 40000 is
                    // looked up as -25536.
                    def = ItemTemplates.findDef((short) id);
                }
                String display = String.valueOf(new StringBuilder(String.valueOf(i + intConstants[2]))
                    .append(strings[intConstants[6]])
                    .append(id).append(strings[intConstants[7]])
                    .append(isNull(def) ? strings[intConstants[8]] : def.description));
                itemList.append(display, null);
            }
            i++;
        }
        // The same static Command objects are attached to every rebuilt List, which is what lets
        // commandAction compare by identity.
        itemList.addCommand(addCommand);
        itemList.addCommand(doneCommand);
        itemList.addCommand(deleteCommand);
        itemList.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(itemList);
    }
    
    private void showEditForm() {
        Form form = new Form(title);
        if (isZero(mode)) {
            // Text entry: constraint 0 (TextField.ANY), at most 1000 characters, empty default.
            inputField = new TextField(strings[intConstants[9]], strings[intConstants[10]], intConstants[11], intConstants[0]);
        } else if (isEqual(mode, intConstants[2])) {
            // Id entry: constraint 2 (TextField.NUMERIC) with at most 4 characters.
            inputField = new TextField(strings[intConstants[12]], strings[intConstants[13]], intConstants[1], intConstants[3]);
        }
        form.append(inputField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }
    
    @Override
    public void commandAction(Command command, Displayable displayable) {
        if (isSame(command, addCommand)) {
            showEditForm();
        } else if (isSame(command, doneCommand)) {
            // The list is saved before leaving the screen, and the slot-15 notice is shown after
            // switching back to MainMenu.
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.instance);
            Notifier.show(strings[intConstants[15]]);
        } else if (isSame(command, deleteCommand)) {
            int index = itemList.getSelectedIndex();
            // Rejects -1, which is returned when nothing is selected, and any index at or past the
            // end.
            if (isNonNegative(index) && !isAtLeast(index, items.size())) {
                items.removeElementAt(index);
                saveItems();
                rebuildList();
            }
        } else if (isSame(command, saveCommand)) {
            String input = inputField.getString();
            // In mode 0 any text, including an empty string, is appended as it stands.
            if (isZero(mode)) {
                items.addElement(input);
            } else if (isEqual(mode, intConstants[2])) {
                try {
                    int id = Integer.parseInt(input);
                    items.addElement(id);
                } catch (Exception ex) {
                    showAlert(strings[intConstants[16]]);
                    return;
                }
            }
            saveItems();
            rebuildList();
        } else if (isSame(command, cancelCommand)) {
            // Cancel drops the typed input and redraws the list unchanged.
            rebuildList();
        }
    }
    
    /**
     * Expects an int count followed by that many entries; any failure, such as a missing record or
     * data that ends early, is swallowed, and entries read before it stay in items. Entries are
     * appended, so createItems passes it a fresh list.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(Storage.load(items.getName()));
            DataInputStream dataStream = new DataInputStream(byteStream);
            int count = dataStream.readInt();
            for (int i = intConstants[0]; !isAtLeast(i, count); i++) {
                if (isZero(mode)) {
                    items.addElement(dataStream.readUTF());
                } else if (isEqual(mode, intConstants[2])) {
                    items.addElement(dataStream.readInt());
                }
            }
            dataStream.close();
            byteStream.close();
        } catch (Exception ex) {
        }
    }
    
    /**
     * Writes the same layout loadItems reads; for two ints the bytes are 4 for the count plus 4
     * per entry, 12 in all. Errors are swallowed without notice.
     */
    private void saveItems() {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(byteStream);
            dataStream.writeInt(items.size());
            int i = intConstants[0];
            while (!isAtLeast(i, items.size())) {
                if (isZero(mode)) {
                    dataStream.writeUTF((String)items.elementAt(i));
                } else if (isEqual(mode, intConstants[2])) {
                    dataStream.writeInt(((Integer)items.elementAt(i)).intValue());
                }
                i++;
            }
            dataStream.flush();
            byteStream.flush();
            Storage.save(items.getName(), byteStream.toByteArray());
        } catch (Exception ex) {
        }
    }
    
    /**
     * Writes the new list at once under its own name but does not redraw the screen.
     */
    public void setItems(StoredList newItems) {
        this.items = newItems;
        saveItems();
    }
    
    /**
     * Shows an alert titled with the slot-14 text; the alert replaces the current screen.
     */
    private void showAlert(String message) {
        Alert alert = new Alert(strings[intConstants[14]]);
        alert.setString(message);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }
    
    private static boolean isNull(Object object) {
        return object == null;
    }
    
    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }
    
    private static boolean isEqual(int value1, int value2) {
		return value1 == value2;
    }
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
    
    /**
     * Used as the loop bound, so loops run while the index is below the threshold.
     */
    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }
    
    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }
}
