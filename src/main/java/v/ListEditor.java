/*
 * Keeps an editable list of either text entries or numeric item ids, shows it as a numbered
 * screen, and saves it to a record named after the list's label. A single shared instance, built
 * in cinitclone, is handed a list through init, which draws the list screen at once; setList
 * instead makes a new list and fills it from its saved record. Every command on the list screen or
 * on the input form returns to commandAction, which changes the list, calls saveItems and then
 * buildList. This keeps the stored record in step with what is on screen after each edit.
 */
package v;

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
    /**
     * Created once in cinitclone and handed out by getInstance, so every caller shares the same
     * list, title and screen state.
     */
    private static ListEditor instance;

    private NamedList items;
    private String title;
    // 0: the list holds names, 1: the list holds item ids
    private int itemType;
    /**
     * When true, buildList looks up each id with ItemTemplates.getInfo to show its title; when
     * false every id row gets the fixed not-found label.
     */
    private boolean useItemDb;
    /**
     * Rebuilt by each buildList call; commandAction reads its selected index for deletion, so it
     * must be the list shown when the delete command arrives.
     */
    private List list;
    /**
     * Set only by buildInputForm and read by the save command; if itemType is neither 0 nor 1 no
     * new field is made and the previous one is appended again.
     */
    private TextField inputField;
    
    /**
     * Index table used in place of literal numbers; initConstants must run before initStrings,
     * which sizes the string table from entry 17 (16).
     */
    private static int[] intConstants;
    
    private static Command addItemCommand;
    private static Command doneCommand;
    private static Command deleteCommand;
    private static Command saveCommand;
    private static Command cancelCommand;
    /**
     * Labels for the commands, row separators, prompts and messages, filled by initStrings after
     * the index table exists.
     */
    private static String[] strings;
    
    static {
        Static.regClass(280);
        ListEditor.cinitclone();
    }
    
    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * The alert title comes from the table's index 13 entry and the text from the caller, so the
     * message shown depends on the call site.
     */
    private void showAlert(final String text) {
        final Alert alert = new Alert(ListEditor.strings[ListEditor.intConstants[14]]);
        alert.setString(text);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }
    
    private static void initConstants() {
        ListEditor.intConstants = new int[18];
        ListEditor.intConstants[0] = 0;
        ListEditor.intConstants[1] = 4;
        ListEditor.intConstants[2] = 1;
        ListEditor.intConstants[3] = 2;
        ListEditor.intConstants[4] = 3;
        ListEditor.intConstants[5] = 5;
        ListEditor.intConstants[6] = 6;
        ListEditor.intConstants[7] = 7;
        ListEditor.intConstants[8] = 8;
        ListEditor.intConstants[9] = 9;
        ListEditor.intConstants[10] = 10;
        ListEditor.intConstants[11] = 1000;
        ListEditor.intConstants[12] = 11;
        ListEditor.intConstants[13] = 12;
        ListEditor.intConstants[14] = 13;
        ListEditor.intConstants[15] = 14;
        ListEditor.intConstants[16] = 15;
        ListEditor.intConstants[17] = 16;
    }
    
    /**
     * Must be called before the editor gets any command, because commandAction and buildList read
     * items, title and itemType set here; it also shows the list right away.
     */
    public void init(final NamedList items, final String title, final int itemType, final boolean useItemDb) {
        this.items = items;
        this.title = title;
        this.itemType = itemType;
        this.useItemDb = useItemDb;
        this.buildList();
    }
    
    public static void cinitclone() {
        initConstants();
        initStrings();
        ListEditor.instance = new ListEditor();
        // Every command is made with type 4, which in lcdui is Command.OK; priorities are 0 for
        // add and save, 1 for done and cancel, and 2 for delete.
        ListEditor.addItemCommand = new Command(ListEditor.strings[ListEditor.intConstants[0]], ListEditor.intConstants[1], ListEditor.intConstants[0]);
        ListEditor.doneCommand = new Command(ListEditor.strings[ListEditor.intConstants[2]], ListEditor.intConstants[1], ListEditor.intConstants[2]);
        ListEditor.deleteCommand = new Command(ListEditor.strings[ListEditor.intConstants[3]], ListEditor.intConstants[1], ListEditor.intConstants[3]);
        ListEditor.saveCommand = new Command(ListEditor.strings[ListEditor.intConstants[4]], ListEditor.intConstants[1], ListEditor.intConstants[0]);
        ListEditor.cancelCommand = new Command(ListEditor.strings[ListEditor.intConstants[1]], ListEditor.intConstants[1], ListEditor.intConstants[2]);
    }
    
    /**
     * Loads the saved record into a new empty list but does not draw it; a missing or broken
     * record leaves the list empty or holding only the entries read before the failure.
     */
    public NamedList setList(final String s, final int n) {
        this.items = new NamedList(s, n);
        this.itemType = n;
        this.loadItems();
        return this.items;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    @Override
    public void commandAction(final Command command, final Displayable displayable) {
        // Add only opens the input form; nothing is saved until the form's save command arrives.
        if (isSame(command, ListEditor.addItemCommand)) {
            this.buildInputForm();
            return;
        }
        if (isSame(command, ListEditor.doneCommand)) {
            this.saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            // The list was already written by saveItems, so the notice follows the return to the
            // main screen and the list screen is left behind.
            Notice.show(ListEditor.strings[ListEditor.intConstants[15]]);
            return;
        }
        if (isSame(command, ListEditor.deleteCommand)) {
            // The selected index is checked against both ends because getSelectedIndex can return
            // -1 when nothing is selected; for a list of size 3 only 0, 1 and 2 lead to a removal.
            final int selectedIndex = this.list.getSelectedIndex();
            if (isNonNegative(selectedIndex) && !isAtLeast(selectedIndex, this.items.size())) {
                this.items.removeElementAt(selectedIndex);
                this.saveItems();
                this.buildList();
            }
            return;
        }
        if (isSame(command, ListEditor.saveCommand)) {
            final String string = this.inputField.getString();
            // Text lists take the field's text as it is, with no check, so an empty string is
            // stored as an empty entry.
            if (isZero(this.itemType)) {
                this.items.addElement(string);
            }
            else if (equalsInt(this.itemType, ListEditor.intConstants[2])) {
                try {
                    // The field is numeric with at most 4 characters, so a valid entry is a value
                    // such as 57; an empty field makes parseInt throw and goes to the alert.
                    final int parseInt = Integer.parseInt(string);
                    this.items.addElement(parseInt);
                }
                catch (Exception ex) {
                    // Returning here skips saveItems and buildList, so the list is unchanged and
                    // the alert is shown in place of the form.
                    this.showAlert(ListEditor.strings[ListEditor.intConstants[16]]);
                    return;
                }
            }
            // Saving before rebuilding means the record holds the new entry even if drawing the
            // list fails.
            this.saveItems();
            this.buildList();
            return;
        }
        // Commands other than the five known ones are ignored; only cancel gets past this test.
        if (!isSame(command, ListEditor.cancelCommand)) {
            return;
        }
        // Cancel drops whatever was typed and redraws the list from the unchanged items.
        this.buildList();
    }
    
    public static ListEditor getInstance() {
        return ListEditor.instance;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNotZero(final int n) {
        return n != 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private void buildList() {
        // A new List is made on every call, passing 3 as its type, so the rows always match the
        // current items and the old screen object is discarded.
        this.list = new List(this.title, ListEditor.intConstants[4]);
        for (int i = ListEditor.intConstants[0]; !isAtLeast(i, this.items.size()); ++i) {
            if (isZero(this.itemType)) {
                // Rows are numbered from 1, so the entry at index 0 with text abc shows as 1. abc.
                this.list.append(String.valueOf(new StringBuilder(String.valueOf(i + ListEditor.intConstants[2])).append(ListEditor.strings[ListEditor.intConstants[5]]).append((String)this.items.elementAt(i))), null);
            }
            else if (equalsInt(this.itemType, ListEditor.intConstants[2])) {
                final int intValue = (Integer)this.items.elementAt(i);
                ItemTemplate info;
                // Skipping the lookup when useItemDb is false makes the template null, which sends
                // the row to the not-found label below.
                if (isNotZero(this.useItemDb ? 1 : 0)) {
                    info = ItemTemplates.getInfo((short)intValue);
                }
                else {
                    info = null;
                }
                final ItemTemplate template = info;
                final List list = this.list;
                // For index 2 holding id 57 this builds 3. 57: and the template title or the
                // not-found label is appended after it.
                final StringBuilder sb = new StringBuilder(String.valueOf(i + ListEditor.intConstants[2])).append(ListEditor.strings[ListEditor.intConstants[6]]).append(intValue).append(ListEditor.strings[ListEditor.intConstants[7]]);
                String label;
                if (isNull(template)) {
                    label = ListEditor.strings[ListEditor.intConstants[8]];
                }
                else {
                    label = template.title;
                }
                list.append(String.valueOf(sb.append(label)), null);
            }
        }
        // Commands and the listener are attached again because each call makes a fresh List, which
        // does not carry over the previous one's commands.
        this.list.addCommand(ListEditor.addItemCommand);
        this.list.addCommand(ListEditor.doneCommand);
        this.list.addCommand(ListEditor.deleteCommand);
        this.list.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.list);
    }
    
    /**
     * Record layout is a 4-byte count followed by each entry, as writeUTF text or a 4-byte int;
     * for the text list a and bc this gives 4 + 3 + 4 = 11 bytes.
     */
    private void saveItems() {
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // The count is written before the entries and loadItems reads the same count first, so
            // the two methods must keep the same layout.
            dataOutputStream.writeInt(this.items.size());
            for (int i = ListEditor.intConstants[0]; !isAtLeast(i, this.items.size()); ++i) {
                if (isZero(this.itemType)) {
                    dataOutputStream.writeUTF((String)this.items.elementAt(i));
                }
                else {
                    // With an itemType other than 0 or 1 no entry bytes are written, leaving only
                    // the count in the record.
                    if (!equalsInt(this.itemType, ListEditor.intConstants[2])) {
                        continue;
                    }
                    dataOutputStream.writeInt((Integer)this.items.elementAt(i));
                }
            }
            dataOutputStream.flush();
            byteArrayOutputStream.flush();
            // Any exception during writing or saving is swallowed, so the caller gets no sign that
            // the record was not updated.
            RecordStorage.save(this.items.getLabel(), byteArrayOutputStream.toByteArray());
        }
        catch (Exception ex) {}
    }
    
    private void buildInputForm() {
        final Form form = new Form(this.title);
        if (isZero(this.itemType)) {
            // Text entries use constraint 0 (TextField.ANY) with up to 1000 characters and an
            // empty starting value.
            this.inputField = new TextField(ListEditor.strings[ListEditor.intConstants[9]], ListEditor.strings[ListEditor.intConstants[10]], ListEditor.intConstants[11], ListEditor.intConstants[0]);
        }
        else if (equalsInt(this.itemType, ListEditor.intConstants[2])) {
            // Id entries use constraint 2 (TextField.NUMERIC) with up to 4 characters, so at most
            // four digits can be typed.
            this.inputField = new TextField(ListEditor.strings[ListEditor.intConstants[12]], ListEditor.strings[ListEditor.intConstants[13]], ListEditor.intConstants[1], ListEditor.intConstants[3]);
        }
        form.append(this.inputField);
        form.addCommand(ListEditor.saveCommand);
        form.addCommand(ListEditor.cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }
    
    private static void initStrings() {
        // Sized to 16 from index 17 of the constant table; every slot from 0 to 15 is filled
        // below.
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
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public void loadItems() {
        try {
            // The record name comes from the list's label, the same key saveItems writes under, so
            // a list only finds its own saved entries.
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(this.items.getLabel()));
            final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // The stored count drives the loop, so a record shorter than its count makes a read
            // throw and ends loading with the entries read so far.
            final int int1 = dataInputStream.readInt();
            for (int i = ListEditor.intConstants[0]; !isAtLeast(i, int1); ++i) {
                if (isZero(this.itemType)) {
                    this.items.addElement(dataInputStream.readUTF());
                }
                else {
                    // As in saveItems, other itemType values read no entries, so the loop just
                    // counts through.
                    if (!equalsInt(this.itemType, ListEditor.intConstants[2])) {
                        continue;
                    }
                    this.items.addElement(dataInputStream.readInt());
                }
            }
            // Closing happens only on success; after an exception the streams are left for the
            // garbage collector, which holds nothing beyond the byte array here.
            dataInputStream.close();
            byteArrayInputStream.close();
        }
        catch (Exception ex) {}
    }
    
    /**
     * Replaces the list and writes it to its record at once but does not redraw the screen; a
     * following buildList or init is needed to show it.
     */
    public void setItems(final NamedList items) {
        this.items = items;
        this.saveItems();
    }
    
    /**
     * After this every static table and command is null, so cinitclone must run again before any
     * other method of the class is used.
     */
    public static void clears() {
        ListEditor.instance = null;
        ListEditor.intConstants = null;
        ListEditor.addItemCommand = null;
        ListEditor.doneCommand = null;
        ListEditor.deleteCommand = null;
        ListEditor.saveCommand = null;
        ListEditor.cancelCommand = null;
        ListEditor.strings = null;
    }
}
