/*
 * Edits a stored list of either text entries or numeric item ids through phone screens. A caller
 * takes the shared instance, gets a StoredList from openItems, which reads the saved record into a
 * fresh list, and passes it to configure, which draws the list screen. commandAction then drives
 * the screens: Add opens an input form, Save and Cancel go back to the list, Delete removes the
 * selected entry, and Done returns to the main menu. Every change is written straight back by
 * saveItems under the list's label, in the layout that loadItems reads.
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
 * A single shared editor whose commands are static, so every screen it builds carries the same
 * Command objects and commandAction can match them by reference.
 */
public class ItemListEditor implements CommandListener {
    private static String[] labels;
    private static int[] constIdx;
    private static ItemListEditor instance;

    private List itemList;
    private TextField inputField;
    private static Command addCommand, doneCommand, deleteCommand, saveCommand, cancelCommand;
    private StoredList items;
    private String title;
    // 0: text entries, 1: numeric item ids
    private int mode;
    // when set, item ids are shown together with their template description
    private boolean withDetails;

    static {
        Static.regClass(280);
        cinitclone();
    }

    private static void initLabels() {
        // The array has 16 slots, from constIdx[17]. constIdx[11] is a text field length, not a
        // label slot, so no label is set through it.
        labels = new String[constIdx[17]];
        labels[constIdx[0]] = "Th\u00eam";
        labels[constIdx[1]] = "Hu\u1ef7";
        labels[constIdx[2]] = "Xong";

        labels[constIdx[3]] = "Xo\u00e1";
        labels[constIdx[4]] = "L\u01b0u";
        labels[constIdx[5]] = ". ";
        labels[constIdx[6]] = ". ";
        labels[constIdx[7]] = ": ";
        labels[constIdx[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
        labels[constIdx[9]] = "Nh\u1eadp t\u00ean";
        labels[constIdx[10]] = "";
        labels[constIdx[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
        labels[constIdx[13]] = "";
        labels[constIdx[14]] = "C\u1ea3nh b\u00e1o!";
        labels[constIdx[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
        labels[constIdx[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
    }

    private static void initConstants() {
        constIdx = new int[18];
        constIdx[0] = 0;
        constIdx[1] = 4;
        constIdx[2] = 1;
        constIdx[3] = 2;
        constIdx[4] = 3;
        constIdx[5] = 5;
        constIdx[6] = 6;
        constIdx[7] = 7;
        constIdx[8] = 8;
        constIdx[9] = 9;
        constIdx[10] = 10;
        constIdx[11] = 1000;
        constIdx[12] = 11;
        constIdx[13] = 12;
        constIdx[14] = 13;
        constIdx[15] = 14;
        constIdx[16] = 15;
        constIdx[17] = 16;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
        instance = new ItemListEditor();
        // Each command is built as (label, type, priority), and all five use type 4. The list
        // commands Add, Done and Delete get priorities 0, 1 and 2, and the form commands Save and
        // Cancel get 0 and 1.
        addCommand = new Command(labels[constIdx[0]], constIdx[1], constIdx[0]);
        doneCommand = new Command(labels[constIdx[2]], constIdx[1], constIdx[2]);
        deleteCommand = new Command(labels[constIdx[3]], constIdx[1], constIdx[3]);
        saveCommand = new Command(labels[constIdx[4]], constIdx[1], constIdx[0]);
        cancelCommand = new Command(labels[constIdx[1]], constIdx[1], constIdx[2]);
    }

    public static ItemListEditor getInstance() {
        return instance;
    }

    /**
     * Mode must be stored before loadItems runs, because loadItems uses it to choose between
     * readUTF and readInt. The new list starts empty, so it ends up holding only the saved
     * entries.
     */
    public StoredList openItems(String title, int mode) {
        this.items = new StoredList(title, mode);
        this.mode = mode;
        loadItems();
        return this.items;
    }

    /**
     * The list's element types must match mode, Strings for 0 and Integers for 1, because
     * showItemList and saveItems cast each element to that type.
     */
    public void configure(StoredList items, String title, int mode,
                          boolean withDetails) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.withDetails = withDetails;
        showItemList();
    }

    /**
     * A new List is built on every call, so after any edit the numbering and text are rebuilt from
     * items.
     */
    private void showItemList() {
        itemList = new List(title, constIdx[4]);
        for (int i = constIdx[0]; i < items.size(); i++) {
            if (equals(mode, constIdx[0])) {
                // Entries are numbered from 1, so a text entry "sword" at position 2 shows as "3.
                // sword".
                itemList.append(
                        (i + constIdx[2]) + labels[constIdx[5]]
                                + (String) items.elementAt(i), null);
            } else if (equals(mode, constIdx[2])) {
                // For example, id 25 at position 0 shows as "1. 25: " followed by the template's
                // description. If the lookup result is null, the not-found label is shown instead.
                int id = ((Integer) items.elementAt(i)).intValue();
                ItemTemplate item = withDetails ? ItemTemplates
                        .find((short) id) : null;
                itemList.append((i + constIdx[2]) + labels[constIdx[6]] + id
                        + labels[constIdx[7]]
                        + (item == null ? labels[constIdx[8]] : item.description),
                        null);
            }
        }
        itemList.addCommand(addCommand);
        itemList.addCommand(doneCommand);
        itemList.addCommand(deleteCommand);
        itemList.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(itemList);
    }

    @Override
    public void commandAction(Command cmd, Displayable d) {
        // Commands are compared by identity. This works because each screen is given these same
        // static instances.
        if (equals(cmd, addCommand)) {
            showInputForm();
        } else if (equals(cmd, doneCommand)) {
            // The list is written even when nothing changed, then the display returns to the main
            // menu and the list-saved notice is shown.
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainMenu.instance);
            Notifier.show(labels[constIdx[15]]);
        } else if (equals(cmd, deleteCommand)) {
            int idx = itemList.getSelectedIndex();
            // Only 0 <= idx < size is accepted, so a negative index (nothing selected) or an index
            // past the end does nothing. After a removal the list is redrawn, and later entries
            // move down one number.
            if (ge(idx) && !ge(idx, items.size())) {
                items.removeElementAt(idx);
                saveItems();
                showItemList();
            }
        } else if (equals(cmd, saveCommand)) {
            String name = inputField.getString();
            if (equals(mode, constIdx[0])) {
                items.addElement(name);
            } else if (equals(mode, constIdx[2])) {
                try {
                    // Input that is not a number, such as "12a", makes parseInt throw. The alert
                    // is shown and the return skips both the save and the redraw, so the list
                    // stays as it was.
                    int id = Integer.parseInt(name);
                    items.addElement(id);
                } catch (Exception e) {
                    showAlert(labels[constIdx[16]]);
                    return;
                }
            }
            saveItems();
            showItemList();
        } else if (equals(cmd, cancelCommand)) {
            showItemList();
        }
    }

    /**
     * inputField is kept in a field because the Save branch of commandAction reads it later, after
     * this form is shown.
     */
    private void showInputForm() {
        Form form = new Form(title);
        if (equals(mode, constIdx[0])) {
            inputField = new TextField(labels[constIdx[9]],
                    labels[constIdx[10]], constIdx[11], constIdx[0]);
        } else if (equals(mode, constIdx[2])) {
            // The id field holds at most 4 characters with constraint value 2. The name field
            // allows 1000 characters with constraint value 0.
            inputField = new TextField(labels[constIdx[12]],
                    labels[constIdx[13]], constIdx[1], constIdx[3]);
        }
        form.append(inputField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    /**
     * Record layout: an int count, then that many entries, each a writeUTF string in mode 0 or a
     * 4-byte int in mode 1. Any exception is ignored without a message.
     */
    private void saveItems() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(baos);
            out.writeInt(items.size());
            for (int i = constIdx[0]; i < items.size(); i++) {
                if (equals(mode, constIdx[0])) {
                    out.writeUTF((String) items.elementAt(i));
                } else if (equals(mode, constIdx[2])) {
                    out.writeInt(((Integer) items.elementAt(i)).intValue());
                }
            }
            out.flush();
            baos.flush();
            RecordStorage.save(items.getLabel(), baos.toByteArray());
        } catch (Exception e) {
        }
    }

    /**
     * Reads the layout that saveItems writes and appends to items without clearing it first. If
     * loading or reading throws, the exception is ignored and items keeps the entries read before
     * the failure.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(RecordStorage
                    .load(items.getLabel()));
            DataInputStream in = new DataInputStream(bais);
            int size = in.readInt();
            for (int i = constIdx[0]; i < size; i++) {
                if (equals(mode, constIdx[0])) {
                    items.addElement(in.readUTF());
                } else if (equals(mode, constIdx[2])) {
                    items.addElement(in.readInt());
                }
            }
            in.close();
            bais.close();
        } catch (Exception e) {
        }
    }

    private void showAlert(String msg) {
        Alert alert = new Alert(labels[constIdx[14]]);
        alert.setString(msg);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    /**
     * The record format comes from the mode set by the last openItems or configure call, so that
     * mode must match the list passed in.
     */
    public void setItemsAndSave(StoredList items) {
        this.items = items;
        saveItems();
    }

    private static boolean equals(int o, int o1) {
        return o == o1;
    }

    private static boolean ge(int i) {
        return i >= 0;
    }

    private static boolean ge(int idx, int size) {
        return idx >= size;
    }

    /**
     * Sets every static to null, so getInstance returns null and new screens fail on the null
     * tables until cinitclone runs again.
     */
    public static void clears() {
        addCommand = null;
        doneCommand = null;
        deleteCommand = null;
        saveCommand = null;
        cancelCommand = null;
        instance = null;
        constIdx = null;
        labels = null;
    }

    private static boolean isZero(int idx) {
        return idx == 0;
    }

    /**
     * Compares references, not Object.equals.
     */
    private static boolean equals(Object o1, Object o2) {
        return o1 == o2;
    }
}
