/*
 * Lets the user view and edit a named list, either of text entries or of numeric item ids, through
 * MIDP screens, and stores it via Storage under the list's name. createList or setup picks the
 * list and mode, and buildListScreen shows it. The add command opens the input form, and
 * commandAction applies add, delete, done and cancel. Each change is written back at once by
 * saveItems, which uses the same count-then-entries layout that loadItems reads, so both depend on
 * the current mode.
 */
package c;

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
     * Single shared editor created in cinitclone; getInstance returns it without creating one, so
     * it stays null after clears until cinitclone runs again.
     */
    private static ListEditor instance;
    private NamedList items;
    private List list;
    /**
     * The five commands are static and matched by identity in commandAction, so the screens must
     * carry these same objects.
     */
    private static Command addCommand;
    private static Command doneCommand;
    private static Command deleteCommand;
    private static Command saveCommand;
    private static Command cancelCommand;
    private String title;
    // 0: entries are strings, 1: entries are item ids
    private int mode;
    /**
     * In mode 1, decides whether each id is looked up in ItemTemplates for its tooltip; when false
     * every row shows labels[8].
     */
    private boolean showDetails;
    /**
     * Field of the most recent input form; the save command reads it, so it is only valid after
     * buildInputScreen has run.
     */
    private TextField inputField;
    private static int[] constants;
    private static String[] labels;

    static {
        Static.regClass(280);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
        instance = new ListEditor();

        // Each command takes its label from labels and the command type constants[1]. Add and save
        // share priority 0, done and cancel use 1, and delete uses 2; lower numbers are more
        // important in MIDP.
        addCommand = new Command(labels[0], constants[1], constants[0]);
        doneCommand = new Command(labels[2], constants[1], constants[2]);
        deleteCommand = new Command(labels[3], constants[1], constants[3]);
        saveCommand = new Command(labels[4], constants[1], constants[0]);
        cancelCommand = new Command(labels[1], constants[1], constants[2]);
    }

    private static void initLabels() {
        labels = new String[18];
        labels[0] = "Thêm";
        labels[2] = "Xong";
        labels[3] = "Xoá";
        labels[4] = "Lưu";
        labels[1] = "Huỷ";
        labels[5] = ". ";
        labels[6] = ". ";
        labels[7] = ": ";
        labels[8] = "Không có item này";
        labels[9] = "Nhập tên";
        labels[10] = "";
        labels[12] = "Nhập id vật phẩm";
        labels[13] = "";
        labels[14] = "Cảnh báo!";
        labels[15] = "Đã lưu danh sách!";
        labels[16] = "Chỉ nhập id vật phẩm chứa số";
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 96 + 186 - 97 + 102 ^ 74 + 84 - -59 + 67;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 1 ^ 6;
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

    public static ListEditor getInstance() {
        return instance;
    }

    /**
     * Starts a fresh list for the given storage name and fills it from any stored record. The mode
     * must match the one used when the record was saved, because it decides whether entries are
     * read as UTF strings or ints.
     */
    public NamedList createList(String name, int mode) {
        this.items = new NamedList(name, mode);
        this.mode = mode;
        loadItems();
        return items;
    }

    /**
     * Attaches an existing list and shows it at once; the title is also reused by the input form.
     */
    public void setup(NamedList items, String title, int mode, boolean showDetails) {
        this.items = items;
        this.title = title;
        this.mode = mode;
        this.showDetails = showDetails;
        buildListScreen();
    }

    /**
     * Rebuilds the whole List each time, so numbering restarts from 1 after an add or delete. In
     * mode 0 rows read like "1. apple". In mode 1 they read like "3. 1024: " followed by the
     * tooltip, or by labels[8] when the id is not found or showDetails is off.
     */
    private void buildListScreen() {
        list = new List(this.title, constants[4]);
        for (int i = constants[0]; i < items.size(); i++) {
            if(mode == 0) {
                list.append((i + constants[2]) + labels[5] + (String) items.elementAt(i), null);
            } else if(mode == 1) {
                // Entries in mode 1 are stored as Integer objects by commandAction and loadItems,
                // and this unboxing cast relies on that.
                int item = (int) (Integer) items.elementAt(i);
                ItemTemplate itemData = null;
                if(showDetails) {
                    // The id is narrowed to short for the lookup, so values outside the short
                    // range wrap before the search.
                    itemData = ItemTemplates.get((short) item);
                }
                list.append((i + 1) + labels[6] + item + labels[7] + (itemData == null ? labels[8] : itemData.tooltip), null);
            }
        }

        list.addCommand(addCommand);
        list.addCommand(doneCommand);
        list.addCommand(deleteCommand);
        list.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(list);
    }

    private void buildInputScreen() {
        Form form = new Form(title);
        if(mode == 0) {
            // Text entries allow up to 1000 characters of any input. Item ids use the NUMERIC
            // constraint with at most 4 characters, which caps them at values such as 9999 or
            // -999.
            inputField = new TextField(labels[9], labels[10], constants[11], constants[0]);
        } else if(mode == 1) {
            inputField = new TextField(labels[12], labels[13], constants[1], constants[3]);
        }
        form.append(inputField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command command, Displayable dsplbl) {
        if(command == addCommand) {
            buildInputScreen();
        } else if(command == doneCommand) {
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
            Notifier.show(labels[15]);
        } else if(command == deleteCommand) {
            // getSelectedIndex returns -1 on an empty list, and the bounds check turns that into a
            // no-op.
            int index = list.getSelectedIndex();
            if(index >= 0 && !(index >= items.size())) {
                items.removeElementAt(index);
                saveItems();
                buildListScreen();
            }
        } else if(command == saveCommand) {
            String input = inputField.getString();
            if(mode == 0) {
                // No check is made here, so an empty field adds an empty string entry.
                items.addElement(input);
            } else if(mode == 1) {
                try {
                    // On a parse failure the alert is shown and the method returns before saving,
                    // leaving the list unchanged.
                    int intInput = Integer.parseInt(input);
                    items.addElement(intInput);
                } catch (Exception e) {
                    showAlert(labels[16]);
                    return;
                }
            }
            // Saving before rebuilding keeps storage in step with what the list screen shows.
            saveItems();
            buildListScreen();
        } else if(command == cancelCommand) {
            buildListScreen();
        }
    }

    private void showAlert(String message) {
        Alert alert = new Alert(labels[14]);
        alert.setString(message);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    /**
     * Reads a leading int count and then that many entries, appending them to the current items.
     * Any failure, such as no stored record or truncated data, is swallowed. In that case items
     * keeps whatever was read before the failure, possibly nothing.
     */
    public void loadItems() {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Storage.load(items.getName()));
            DataInputStream dis = new DataInputStream(bais);
            int size = dis.readInt();
            for (int i = constants[0]; i < size; i++) {
                if(mode == 0) {
                    items.addElement(dis.readUTF());
                } else if(mode == 1) {
                    items.addElement(dis.readInt());
                }
            }
            dis.close();
            bais.close();
        } catch (Exception e) {

        }
    }

    /**
     * Rewrites the whole record: the entry count, then each entry as a UTF string in mode 0 or an
     * int in mode 1. Write errors are swallowed, so a failed save is silent.
     */
    private void saveItems() {
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeInt(items.size());
            for (int i = constants[0]; i < items.size(); i++) {
                if(mode == 0) {
                    dos.writeUTF((String) items.elementAt(i));
                } else if(mode == 1) {
                    dos.writeInt((int) (Integer) items.elementAt(i));
                }
            }
            dos.flush();
            baos.flush();
            Storage.save(items.getName(), baos.toByteArray());

        } catch (Exception e) {

        }
    }

    /**
     * Persists the given list using the current mode field, which comes from the last createList
     * or setup call.
     */
    public void updateItems(NamedList items) {
        this.items = items;
        saveItems();
    }

    /**
     * Drops all static state; labels and constants become null, so cinitclone must run again
     * before any screen is built.
     */
    public static void clears() {
        instance = null;
        addCommand = null;
        doneCommand = null;
        deleteCommand = null;
        saveCommand = null;
        cancelCommand = null;
        constants = null;
        labels = null;
    }

}
