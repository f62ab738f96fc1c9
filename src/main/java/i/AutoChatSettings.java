/*
 * Keeps the auto chat settings in static fields: message text (held in chatChannel), interval in
 * minutes and an on/off flag. It persists them to a record store and edits them on an LCDUI form.
 * Class initialisation sets defaults and then load() overwrites them; getInstance().buildForm()
 * shows the form, and commandAction copies the edits back, calls save() and returns to MainCanvas.
 */
package i;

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

public class AutoChatSettings implements CommandListener {
    
    public static String chatChannel;
    
    /**
     * Interval in minutes; it is 30 (ints[1]) until load() replaces it.
     */
    public static int chatInterval;
    
    public static boolean autoChatEnabled;
    
    private static AutoChatSettings instance;
    
    private Form form;
    
    private TextField messageField;
    
    private TextField intervalField;
    
    private ChoiceGroup toggleGroup;
    
    private Command saveCommand;
    
    private Command cancelCommand;

    private static int[] ints;
    private static String[] strings;
    
    /**
     * Get singleton instance
     */
    public static AutoChatSettings getInstance() {
        // Created on first call and reused; each buildForm call replaces the form and fields it
        // holds.
        if (instance == null) {
            instance = new AutoChatSettings();
        }
        return instance;
    }
    
    /**
     * Build and display the settings form
     */
    public void buildForm() {
        this.form = new Form(strings[4]);
        
        // Constraint 0 is TextField.ANY, up to 1000 characters, prefilled with the current
        // message.
        this.messageField = new TextField(strings[5], chatChannel, 1000, 0);
        
        // Constraint 2 is TextField.NUMERIC with at most 5 characters, so only integers reach
        // parseInt, though the field may still be empty.
        this.intervalField = new TextField(strings[7], String.valueOf(chatInterval), 5, 2);
        
        // Type 1 is Choice.EXCLUSIVE: index 0 is the on label and index 1 the off label, and
        // commandAction reads index 0 as the enabled flag.
        this.toggleGroup = new ChoiceGroup(
            strings[8], 
            1, 
            new String[]{ strings[9], strings[10] }, 
            null
        );
        
        // Both commands use type 4 (Command.OK); the lower priority value gives save precedence
        // over cancel.
        this.saveCommand = new Command(strings[11], 4, 0);
        this.cancelCommand = new Command(strings[12], 4, 1);
        
        this.form.append(this.messageField);
        this.form.append(this.intervalField);
        this.form.append(this.toggleGroup);
        this.form.addCommand(this.saveCommand);
        this.form.addCommand(this.cancelCommand);
        
        this.toggleGroup.setSelectedIndex(autoChatEnabled ? 0 : 1, true);
        this.form.setCommandListener(this);
        Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
    }
    
    private static void save() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            
            // Record layout is a UTF string, a 4-byte int, then a 1-byte boolean; load() must read
            // the same three values in this order.
            dos.writeUTF(chatChannel);      // Channel content
            dos.writeInt(chatInterval);     // Interval (minutes)
            dos.writeBoolean(autoChatEnabled); // Enable/Disable
            
            RecordStorage.write(strings[3], baos.toByteArray());
            
            baos.close();
            dos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void load() {
        try {
            // If reading or parsing the record fails, the exception is printed and any field not
            // yet read keeps its default from cinitclone.
            byte[] data = RecordStorage.read(strings[2]);
            
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            
            chatChannel = dis.readUTF();
            
            chatInterval = dis.readInt();
            
            autoChatEnabled = dis.readBoolean();
            
            bais.close();
            dis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If parsing fails, nothing is changed or saved and the form stays open. Cancel or a successful
     * save returns to MainCanvas.
     */
    public void commandAction(Command command, Displayable screen) {
        if (command == this.saveCommand) {
            try {
                int minutes = Integer.parseInt(this.intervalField.getString());
                
                chatChannel = this.messageField.getString();
                chatInterval = minutes;
                
                autoChatEnabled = this.toggleGroup.isSelected(0);
                
                save();
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        // Reached on cancel and after a successful save.
        Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
    }

    private static void initInts() {
        ints = new int[14];
        ints[0] = 0;
        ints[1] = 30;
        ints[2] = 1;
        ints[3] = 2;
        ints[4] = 3;
        ints[5] = 4;
        ints[6] = 1000;
        ints[7] = 5;
        ints[8] = 6;
        ints[9] = 7;
        ints[10] = 8;
        ints[11] = 9;
        ints[12] = 10;
        ints[13] = 11;
    }

    private static void initStrings() {
        strings = new String[13];
        strings[0] = "";
        strings[2] = "GlobalChat";
        strings[3] = "GlobalChat";
        strings[4] = "Cài đặt auto chat kênh thế giới";
        strings[5] = "Nội dung chat kênh thế giới";
        strings[7] = "Khoảng cách chat (phút)";
        strings[8] = "Bật / Tắt auto chat";
        strings[9] = "Bật";
        strings[10] = "Tắt";
        strings[11] = "Lưu";
        strings[12] = "Huỷ";
    }

    public static void clears() {
        // Resets every static, including the singleton, so the next cinitclone and getInstance
        // start fresh.
        chatChannel = null; instance = null; strings = null; chatInterval = 0; ints = null; autoChatEnabled = false;
    }
    
    static {
        Static.regClass(317);
        cinitclone();
    }

    /**
     * Defaults come first (message from strings[0], interval 30, disabled since ints[0] is 0), so
     * load() only overrides them when a stored record parses.
     */
    public static void cinitclone() { initInts(); initStrings(); chatChannel = strings[0]; chatInterval = ints[1]; autoChatEnabled = (ints[0] != 0); load(); }

}
