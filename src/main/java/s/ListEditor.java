package s;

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
 * Edits one persisted NamedList as either text entries or numeric item ids. The mode decides both
 * the element type (String or Integer) and the storage format, so it must stay the same between
 * saving and loading a given list.
 */
public class ListEditor implements CommandListener
{

    public ListEditor()
    {
    }

    public void configure(NamedList itemsList, String listTitle, int type, boolean addable)
    {
        // The list is shown straight away. `addable` only decides whether item ids are looked up
        // for a description; it does not enable or disable any command.
        items = itemsList;
        title = listTitle;
        mode = type;
        withDetails = addable;
        showList();
    }

    public NamedList createList(String name, int type)
    {
        // Starts from an empty list, then appends whatever is stored under this name. If nothing
        // is stored, the caller gets an empty list.
        items = new NamedList(name, type);
        mode = type;
        loadItems();
        return items;
    }

    public void setItems(NamedList newItems)
    {
        // Persists immediately, so the stored record always follows the replaced list.
        items = newItems;
        saveItems();
    }

    private void showList()
    {
        // A new List is built on every call, so the display always matches `items` after a delete
        // or save. Type 3 is Choice.IMPLICIT.
        list = new List(title, intConsts[4]);
        for(int i = intConsts[0]; i < items.size(); i++)
        {
            if(mode == intConsts[0])
            {
                // Numbering is 1-based: index 0 shows as "1. <text>".
                list.append((new StringBuilder(String.valueOf(i + intConsts[2]))).append(strings[intConsts[5]]).append((String)items.elementAt(i)).toString(), null);
                "".length();
            } else
            if(mode == intConsts[2])
            {
                // The cast requires every element in id mode to be an Integer; a String here
                // throws ClassCastException.
                int j = ((Integer)items.elementAt(i)).intValue();
                // Ids are narrowed to short for the lookup, so values outside the short range
                // wrap; 70000 looks up 4464.
                ItemTemplate item = withDetails ? ItemTemplates.getTemplate((short)j) : null;
                // For index 2 holding id 57 this shows "3. 57: <description>". Without details, or
                // with an unknown id, it shows the fixed fallback text.
                list.append((new StringBuilder(String.valueOf(i + intConsts[2]))).append(strings[intConsts[6]]).append(j).append(strings[intConsts[7]]).append(item != null ? item.description : strings[intConsts[8]]).toString(), null);
                "".length();
            }
        }
        list.addCommand(cmdDone);
        list.addCommand(cmdAdd);
        list.addCommand(cmdDelete);
        list.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(list);
    }

    private void showEditForm()
    {
        Form form = new Form(title);
        if(mode == intConsts[0])
        {
            input = new TextField(strings[intConsts[9]], strings[intConsts[10]], intConsts[11], intConsts[0]);
        } else
        if(mode == intConsts[2])
            input = new TextField(strings[intConsts[12]], strings[intConsts[13]], intConsts[1], intConsts[3]);
        form.append(input);
        "".length();
        form.addCommand(cmdSave);
        form.addCommand(cmdCancel);
        form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(form);
    }

    @Override
    public void commandAction(Command c, Displayable displayable)
    {
        // Despite its name, this command opens the entry form for a new element.
        if(c == cmdDone)
        {
            showEditForm();
            return;
        }
        // Despite its name, this command saves the list and leaves the editor for the game canvas.
        if(c == cmdAdd)
        {
            saveItems();
            Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
            InfoNotice.show(saveError != null ? String.valueOf(saveError) : strings[intConsts[15]]);
            return;
        }
        if(c == cmdDelete)
        {
            int idx = list.getSelectedIndex();
            // getSelectedIndex returns -1 on an empty list, so this guard also covers that case.
            if(idx < 0 || idx >= items.size())
            {
                return;
            } else
            {
                items.removeElementAt(idx);
                saveItems();
                showList();
                return;
            }
        }
        if(c == cmdSave)
        {
            String value = input.getString();
            if(mode == intConsts[0])
            {
                // Any text is accepted, including an empty string or a duplicate.
                items.addElement(value);
            } else
            if(mode == intConsts[2])
            {
                try
                {
                    int intValue = Integer.parseInt(value);
                    // Autoboxed to Integer, which matches the casts in showList and saveItems.
                    // Duplicate ids are allowed.
                    items.addElement(intValue);
                }
                catch(Exception e)
                {
                    // A failed parse shows the error and keeps the list unchanged and unsaved.
                    showError(strings[intConsts[16]]);
                    return;
                }
            }
            saveItems();
            showList();
            return;
        }
        if(c == cmdCancel)
            showList();
    }

    /**
     * Appends to `items` without clearing it first, so calling this twice duplicates entries. Any
     * failure (no record, truncated data) stops silently; entries read before the failure stay in
     * the list.
     */
    public void loadItems()
    {
        try
        {
            ByteArrayInputStream bais = new ByteArrayInputStream(RmsStorage.load(items.getName()));
            DataInputStream input = new DataInputStream(bais);
            // Record layout is an int count followed by that many entries, written as UTF strings
            // or ints depending on the mode.
            int size = input.readInt();
            for(int i = intConsts[0]; i < size; i++)
            {
                if(mode == intConsts[0])
                {
                    String item = input.readUTF();
                    items.addElement(item);
                } else
                if(mode == intConsts[2])
                {
                    int item2 = input.readInt();
                    items.addElement(item2);
                }
            }
            input.close();
            bais.close();
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * Writes the layout that loadItems reads. Any exception drops the whole save and is kept in saveError;
     * writeUTF throws when an entry encodes to more than 65535 bytes.
     */
    private void saveItems()
    {
        saveError = null;
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(baos);
            output.writeInt(items.size());
            for(int i = intConsts[0]; i < items.size(); i++)
            {
                if(mode == intConsts[0])
                {
                    String item = (String)items.elementAt(i);
                    output.writeUTF(item);
                } else
                if(mode == intConsts[2])
                {
                    int item2 = ((Integer)items.elementAt(i)).intValue();
                    output.writeInt(item2);
                }
            }
            output.flush();
            baos.flush();
            RmsStorage.save(items.getName(), baos.toByteArray());
        }
        catch(Exception exception)
        {
            saveError = exception;
            return;
        }
    }

    private void showError(String message)
    {
        Alert alert = new Alert(strings[intConsts[14]]);
        alert.setString(message);
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }

    public static ListEditor getInstance()
    {
        return instance;
    }

    /**
     * After this, getInstance returns null and the commands and strings are gone until cinitclone
     * runs again.
     */
    public static void clears()
    {
        cmdDone = null;
        cmdAdd = null;
        cmdDelete = null;
        instance = null;
        cmdSave = null;
        cmdCancel = null;
        strings = null;
        intConsts = null;
    }

    public static void cinitclone()
    {
        // Constants must come first because initStrings sizes and indexes its array with them.
        // Both must come before the commands, which use the strings.
        initConstants();
        initStrings();
        instance = new ListEditor();
        cmdDone = new Command(strings[intConsts[0]], intConsts[1], intConsts[0]);
        cmdAdd = new Command(strings[intConsts[2]], intConsts[1], intConsts[2]);
        cmdDelete = new Command(strings[intConsts[3]], intConsts[1], intConsts[3]);
        cmdSave = new Command(strings[intConsts[4]], intConsts[1], intConsts[0]);
        cmdCancel = new Command(strings[intConsts[1]], intConsts[1], intConsts[2]);
    }

    private static void initConstants()
    {
        intConsts = new int[18];
        intConsts[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (0xcc ^ 0xab ^ (0xec ^ 0xa8) ^ -" ".length());
        intConsts[1] = 0x22 ^ 0x79 ^ (0xc ^ 0x53);
        intConsts[2] = " ".length();
        intConsts[3] = "  ".length();
        intConsts[4] = "   ".length();
        intConsts[5] = 0xa0 ^ 0xa5;
        intConsts[6] = 0x73 ^ 0x75;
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

    private static void initStrings()
    {
        strings = new String[intConsts[17]];
        strings[intConsts[0]] = "Th\u00EAm";
        strings[intConsts[2]] = "Xong";
        strings[intConsts[3]] = "Xo\341";
        strings[intConsts[4]] = "L\u01B0u";
        strings[intConsts[1]] = "Hu\u1EF7";
        strings[intConsts[5]] = ". ";
        strings[intConsts[6]] = ". ";
        strings[intConsts[7]] = ": ";
        strings[intConsts[8]] = "Kh\u00F4ng c\363 item n\340y";
        strings[intConsts[9]] = "Nh\u1eadp t\u00ean";
        strings[intConsts[10]] = "";
        strings[intConsts[12]] = "Nh\u1EADp id v\u1EADt ph\u1EA9m";
        strings[intConsts[13]] = "";
        strings[intConsts[14]] = "C\u1EA3nh b\341o!";
        strings[intConsts[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
        strings[intConsts[16]] = "Ch\u1EC9 nh\u1EADp id v\u1EADt ph\u1EA9m ch\u1EE9a s\u1ED1";
    }

    private static ListEditor instance;
    // 0: text entries, 1: numeric item ids
    private int mode;
    private NamedList items;
    private List list;
    private String title;
    private static Command cmdDone;
    private static Command cmdAdd;
    private static Command cmdDelete;
    private boolean withDetails;
    private TextField input;
    private Exception saveError;
    private static Command cmdSave;
    private static Command cmdCancel;
    private static int[] intConsts;
    private static String[] strings;

    static 
    {
        Static.regClass(280);
        cinitclone();
    }
}
