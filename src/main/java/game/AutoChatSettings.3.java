/*
 * Holds the auto chat settings (message, interval in minutes, on/off flag) in public statics and
 * loads them from a record store when the class is set up. buildForm shows a form filled from
 * those statics. The save command parses the form, copies the values back and writes them through
 * RecordStorage; both commands then return to MainScreen. The statics are shared by all callers,
 * while the form controls belong to the one lazily created instance.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class AutoChatSettings
    implements CommandListener
{

    public AutoChatSettings()
    {
    }

    /**
     * Creates the shared instance on the first call; clears resets it, so the next call builds a
     * new one.
     */
    public static AutoChatSettings getInstance()
    {
        if(instance == null)
            instance = new AutoChatSettings();
        return instance;
    }

    /**
     * Rebuilds every control from the statics on each call, so edits that were never saved are
     * dropped.
     */
    public void buildForm()
    {
        form = new Form(labels[indices[4]]);
        messageField = new TextField(labels[indices[5]], chatMessage, indices[6], indices[0]);
        // The interval field takes at most 5 characters with constraint 2 (TextField.NUMERIC); the
        // message field above allows 1000 characters with constraint 0 (ANY).
        intervalField = new TextField(labels[indices[7]], String.valueOf(chatInterval), indices[7], indices[3]);
        String autoChatChoices[] = new String[indices[3]];
        autoChatChoices[indices[0]] = labels[indices[9]];
        autoChatChoices[indices[2]] = labels[indices[10]];
        // Choice type 1 is EXCLUSIVE, so exactly one option is selected; option 0 means enabled
        // and option 1 disabled.
        autoChatChoice = new ChoiceGroup(labels[indices[8]], indices[2], autoChatChoices, null);
        // Both commands use type 4 (Command.OK) and differ only in label and priority, so
        // commandAction tells them apart by reference.
        saveCommand = new Command(labels[indices[11]], indices[5], indices[0]);
        backCommand = new Command(labels[indices[12]], indices[5], indices[2]);
        form.append(messageField);
        form.append(intervalField);
        form.append(autoChatChoice);
        form.addCommand(saveCommand);
        form.addCommand(backCommand);
        autoChatChoice.setSelectedIndex(autoChatEnabled ? indices[0] : indices[2], indices[2] != 0);
        form.setCommandListener(this);
        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    /**
     * Writes message, interval and flag in that order, which loadSettings must match. Save looks
     * up labels[2] and load looks up labels[1], and both slots hold the same record name. A
     * failure is only printed, and the in-memory values stay as set.
     */
    private static void saveSettings()
    {
        try
        {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            dataOutputStream.writeUTF(chatMessage);
            dataOutputStream.writeInt(chatInterval);
            dataOutputStream.writeBoolean(autoChatEnabled);
            RecordStorage.save(labels[indices[3]], outputStream.toByteArray());
            outputStream.close();
            dataOutputStream.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * If loading or reading throws, the trace is printed, and any field not yet read keeps the
     * default that cinitclone set just before.
     */
    private static void loadSettings()
    {
        try
        {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(RecordStorage.load(labels[indices[2]]));
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            chatMessage = dataInputStream.readUTF();
            chatInterval = dataInputStream.readInt();
            autoChatEnabled = dataInputStream.readBoolean();
            byteArrayInputStream.close();
            dataInputStream.close();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Any command other than save, including back, returns to the main screen and leaves the
     * statics unchanged.
     */
    public void commandAction(Command command, Displayable displayable)
    {
        if(command == saveCommand)
            try
            {
                // A non-numeric interval returns before anything changes and leaves the form on
                // screen.
                int minutes = Integer.parseInt(intervalField.getString());
                chatMessage = messageField.getString();
                chatInterval = minutes;
                autoChatEnabled = autoChatChoice.isSelected(indices[0]);
                saveSettings();
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
                return;
            }
        Display.getDisplay(MainMidlet.instance).setCurrent(MainScreen.instance);
    }

    /**
     * Constants used as slots, sizes and defaults: indices[1] = 30 becomes the default interval,
     * and indices[13] = 11 sizes the label table.
     */
    private static void initIndices()
    {
        indices = new int[14];
        indices[0] = 0;
        indices[1] = 30;
        indices[2] = 1;
        indices[3] = 2;
        indices[4] = 3;
        indices[5] = 4;
        indices[6] = 1000;
        indices[7] = 5;
        indices[8] = 6;
        indices[9] = 7;
        indices[10] = 8;
        indices[11] = 9;
        indices[12] = 10;
        indices[13] = 11;
    }

    private static void initLabels()
    {
        // Slots are reached through indices. For example, indices[5] = 4, so the message label
        // sits in labels[4]. Slot 0 is the empty default message, and slots 1 and 2 hold the
        // record name.
        labels = new String[indices[13]];
        labels[indices[0]] = "";
        labels[indices[2]] = "GlobalChat";
        labels[indices[3]] = "GlobalChat";
        labels[indices[4]] = "C\u00e0i \u0111\u1eb7t auto chat k\u00eanh th\u1ebf gi\u1edbi";
        labels[indices[5]] = "N\u1ed9i dung chat k\u00eanh th\u1ebf gi\u1edbi";
        labels[indices[7]] = "Kho\u1ea3ng c\u00e1ch chat (ph\u00fat)";
        labels[indices[8]] = "B\u1eadt / T\u1eaft auto chat";
        labels[indices[9]] = "B\u1eadt";
        labels[indices[10]] = "T\u1eaft";
        labels[indices[11]] = "L\u01b0u";
        labels[indices[12]] = "Hu\u1ef7";
    }

    /**
     * Indices must exist before labels, and the defaults (empty message, 30 minutes, disabled)
     * must be set before loadSettings can overwrite them.
     */
    public static void cinitclone()
    {
        initIndices();
        initLabels();
        chatMessage = labels[indices[0]];
        chatInterval = indices[1];
        autoChatEnabled = indices[0] != 0;
        loadSettings();
    }

    public static void clears()
    {
        chatMessage = null;
        instance = null;
        labels = null;
        chatInterval = 0;
        indices = null;
        autoChatEnabled = false;
    }

    private static AutoChatSettings instance;
    public static String chatMessage;
    public static int chatInterval;
    public static boolean autoChatEnabled;
    private TextField intervalField;
    private TextField messageField;
    private ChoiceGroup autoChatChoice;
    private Form form;
    private Command saveCommand;
    private Command backCommand;

    private static String[] labels;
    private static int[] indices;
    static{
        Static.regClass(317);
        cinitclone();
    }
}
