/*
 * Keeps the global chat auto-chat settings (message text, interval in minutes, on/off flag) in
 * static fields, stores them as one record through RecordStorage, and edits them on an LCDUI form.
 * The static initializer first sets defaults (empty text, 30 minutes, off), and then load
 * overwrites them from the stored record. Each call to show builds a new form from the current
 * field values. commandAction writes the edited values back and saves only for the save command.
 * It then returns to the game canvas unless parsing the interval fails.
 */
package u;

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

public class ChatSettings implements CommandListener {
   public static boolean autoChat;
   public static int interval;
   public static String channel;
   private static ChatSettings instance;
   private Form form;
   private TextField channelField;
   private TextField intervalField;
   private ChoiceGroup toggle;
   private Command saveCommand;
   private Command backCommand;
   private static String[] strings;
   private static int[] ints;

   /**
    * Resets every static, including the singleton and both tables, so cinitclone must run again
    * before anything reads the tables.
    */
   public static void clears() {
      autoChat = false;
      channel = null;
      interval = 0;
      instance = null;
      strings = null;
      ints = null;
   }

   static {
      Static.regClass(317);
      cinitclone();
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   /**
    * Creates the shared controller on first use and hands back the same one after that; form state
    * lives in the instance, settings in statics.
    */
   public static ChatSettings getInstance() {
      if (isNull(instance)) {
         instance = new ChatSettings();
      }

      return instance;
   }

   /**
    * Decodes the fields in the same order save writes them: UTF text, int, boolean. Any exception
    * is printed. Fields read before the failing read keep their new values, and later fields keep
    * their defaults.
    */
   private static void load() {
      try {
         ByteArrayInputStream input = new ByteArrayInputStream(RecordStorage.loadRecord(strings[ints[2]]));
         DataInputStream data = new DataInputStream(input);
         channel = data.readUTF();
         interval = data.readInt();
         autoChat = data.readBoolean();
         input.close();
         data.close();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   /**
    * Index and constant table. Entries 0 and 1 also serve as false and true. Entry 1 (30) is the
    * default interval. Entry 6 (1000) is the channel field's maximum length.
    */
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

   /**
    * The write order must match load; changing one without the other would misread existing
    * records. An exception, such as writeUTF on a null channel, is printed and nothing is stored.
    */
   private static void save() {
      try {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(output);
         data.writeUTF(channel);
         data.writeInt(interval);
         data.writeBoolean(autoChat);
         // This key entry and the one load uses hold the same name, so both address the same
         // record.
         RecordStorage.saveRecord(strings[ints[3]], output.toByteArray());
         output.close();
         data.close();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }

   /**
    * Sized from the table's last entry (11). Entry 0 is the empty default text, entries 1 and 2
    * are the record name, and the rest are form labels; initInts must run first.
    */
   private static void initStrings() {
      strings = new String[ints[13]];
      strings[ints[0]] = "";
      strings[ints[2]] = "GlobalChat";
      strings[ints[3]] = "GlobalChat";
      strings[ints[4]] = "Cài đặt auto chat kênh thế giới";
      strings[ints[5]] = "Nội dung chat kênh thế giới";
      strings[ints[7]] = "Khoảng cách chat (phút)";
      strings[ints[8]] = "Bật / Tắt auto chat";
      strings[ints[9]] = "Bật";
      strings[ints[10]] = "Tắt";
      strings[ints[11]] = "Lưu";
      strings[ints[12]] = "Huỷ";
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   public void show() {
      this.form = new Form(strings[ints[4]]);
      // Constraint 0 is TextField.ANY, and the text may be up to 1000 characters long.
      this.channelField = new TextField(strings[ints[5]], channel, ints[6], ints[0]);
      // Limited to 5 characters with constraint 2, TextField.NUMERIC, so parseInt in commandAction
      // normally receives digits; an empty field still fails.
      this.intervalField = new TextField(strings[ints[7]], String.valueOf(interval), ints[7], ints[3]);
      // Type 1 is Choice.EXCLUSIVE, so exactly one of the two options (on, off) is selected.
      this.toggle = new ChoiceGroup(strings[ints[8]], ints[2], new String[]{strings[ints[9]], strings[ints[10]]}, null);
      // Both commands use type 4 (Command.OK); only the priority (0 or 1) differs, and
      // commandAction tells them apart by reference.
      this.saveCommand = new Command(strings[ints[11]], ints[5], ints[0]);
      this.backCommand = new Command(strings[ints[12]], ints[5], ints[2]);
      this.form.append(this.channelField);
      this.form.append(this.intervalField);
      this.form.append(this.toggle);
      this.form.addCommand(this.saveCommand);
      this.form.addCommand(this.backCommand);
      // Option 0 (on) is selected when autoChat is set, otherwise option 1.
      this.toggle.setSelectedIndex(autoChat ? ints[0] : ints[2], ints[2] != 0);
      this.form.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
   }

   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   @Override
   public void commandAction(Command command, Displayable displayable) {
      if (isSame(command, this.saveCommand)) {
         try {
            // The interval is parsed first. An empty or non-numeric interval throws, so nothing
            // is changed or saved and the form stays open.
            int minutes = Integer.parseInt(this.intervalField.getString());
            channel = this.channelField.getString();
            interval = minutes;
            // Auto-chat is on only when the first option is the selected one.
            autoChat = this.toggle.isSelected(ints[0]);
            save();
         } catch (Exception ex) {
            ex.printStackTrace();
            return;
         }
      }

      // Reached after a successful save or for any other command, such as the cancel command.
      Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.instance);
   }

   /**
    * Defaults are assigned before load, so a missing or unreadable record still leaves usable
    * values.
    */
   public static void cinitclone() {
      initInts();
      initStrings();
      channel = strings[ints[0]];
      interval = ints[1];
      autoChat = ints[0] != 0;
      load();
   }
}
