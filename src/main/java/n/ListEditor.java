/*
 * Lets the player keep stored lists of either text entries (mode 0) or numeric item ids (mode 1),
 * and edit them through a list screen and an entry form. A LabeledList holds the entries, and its
 * label is the storage key; loadData and saveData turn it into a count followed by the entries.
 * createList, configure or setItems picks the list, buildList shows it, and commandAction answers
 * the add, done, delete, save and cancel commands by changing the list, saving it and rebuilding
 * the screen. One shared instance and the five commands are made when the class loads.
 */
package n;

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
    * Selects the entry kind: 0 stores Strings and 1 (codes[2]) stores Integer ids. Any other value
    * makes buildList show no rows and makes saveData write only the count.
    */
   private int mode;

   /**
    * Set by showEditForm and read by the save command, so it stays null until that form has been
    * shown once.
    */
   private TextField input;
   private String  title;
   private LabeledList  items;
   private boolean detailed;
   private List    list;
   private static ListEditor instance;

   private static Command addCommand;
   private static Command doneCommand;
   private static Command deleteCommand;
   private static Command saveCommand;
   private static Command cancelCommand;

   /**
    * Sets the mode before loadData runs, because loadData uses the mode to decide whether each
    * stored entry is read as a string or an int.
    */
   public LabeledList createList(String title, int type) {
      items = new LabeledList(title, type);
      mode = type;
      loadData();
      return items;
   }

   public static ListEditor getInstance() {
      return instance;
   }

   /**
    * Replaces the list and writes it out at once under its label, encoded by the current mode.
    */
   public void setItems(LabeledList items) {
      this.items = items;
      saveData();
   }

   @Override
   public void commandAction(Command c, Displayable d) {
      // Commands are matched by reference, so only the exact static Command objects trigger these
      // branches.
      if (isSame(c, addCommand)) { showEditForm(); return; }

      if (isSame(c, doneCommand)) {
         saveData();
         Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
         Notice.show(strings[codes[15]]);
         return;
      }

      if (isSame(c, deleteCommand)) {
         int index = list.getSelectedIndex();
         // Rejects a negative index and one past the end. For example, with three entries only
         // indexes 0 to 2 are removed.
         if (isNonNegative(index) && !isAtLeast(index, items.size())) {
            items.removeElementAt(index);
            saveData();
            buildList();
         }
         return;
      }

      if (isSame(c, saveCommand)) {
         String text = input.getString();
         // Text mode keeps the input exactly as typed, including an empty string.
         if (isZero(mode)) {
            items.addElement(text);
         } else if (isEqual(mode, codes[2])) {
            // Id mode accepts only text that Integer.parseInt can read. On failure the alert is
            // shown, and nothing is added or saved.
            try {
               int id = Integer.parseInt(text);
               items.addElement(id);
            } catch (Exception e) {
               showAlert(strings[codes[16]]);
               return;
            }
         }
         // Saving before rebuilding keeps the stored copy in step with what the new list screen
         // shows.
         saveData();
         buildList();
         return;
      }

      // Cancel discards the form text and returns to a freshly built list.
      if (isSame(c, cancelCommand)) { buildList(); return; }
   }

   /**
    * Binds an existing list without reading storage. detailed decides whether id rows look up an
    * item description.
    */
   public void configure(LabeledList items, String title, int type, boolean detailed) {
      this.items    = items;
      this.title    = title;
      this.mode     = type;
      this.detailed = detailed;
      buildList();
   }

   private void buildList() {
      // A new List is built on every call, so the selection goes back to the start after each
      // change.
      list = new List(title, codes[4]);

      for (int i = codes[0]; !isAtLeast(i, items.size()); i++) {
         if (isZero(mode)) {
            // i + codes[2] is integer addition done before the string joining, so rows are
            // numbered from 1. For example, entry 0 "abc" shows as "1. abc".
            list.append(i + codes[2] + strings[codes[5]] + (String) items.elementAt(i), null);
         } else if (isEqual(mode, codes[2])) {
            int itemId = ((Integer) items.elementAt(i)).intValue();

            // When detailed is false the lookup is skipped and item stays null, so every id row
            // shows the fallback text. Ids are cast to short for the lookup, so values outside the
            // short range wrap.
            ItemTemplate item = null;
            if (isNonZero(detailed ? 1 : 0))
               item = ItemTemplates.get((short) itemId);

            list.append(i + codes[2] + strings[codes[6]] + itemId + strings[codes[7]]
                  + (isNull(item) ? strings[codes[8]]
                        : item.description), null);
         }
      }

      // Only add, done and delete sit on the list screen; save and cancel belong to the entry
      // form.
      list.addCommand(addCommand); list.addCommand(doneCommand); list.addCommand(deleteCommand);
      list.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(list);
   }

   public void loadData() {
      // Any exception while loading ends the load silently, keeping the entries read so far.
      try {
         // Entries are appended to whatever items already holds, so callers start from an empty
         // list, as createList does.
         ByteArrayInputStream bis =
            new ByteArrayInputStream(Storage.load(items.getLabel()));
         DataInputStream dis = new DataInputStream(bis);
         // stored as an entry count followed by the entries
         int n = dis.readInt();
         // Reads exactly the stored count. If the record holds fewer entries, the read throws and
         // the load stops there.
         for (int i = codes[0]; !isAtLeast(i, n); i++) {
            if (isZero(mode)) {
               items.addElement(dis.readUTF());
            } else if (isEqual(mode, codes[2])) {
               items.addElement(dis.readInt());
            }
         }
         dis.close(); bis.close();
      } catch (Exception e) { return; }
   }

   /**
    * Mirrors loadData: an int count, then writeUTF strings or ints depending on mode, stored under
    * the list's label. The mode at save time must match the mode used to load it later. Errors are
    * dropped, so a failed save is not reported.
    */
   private void saveData() {
      try {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         DataOutputStream      dos = new DataOutputStream(bos);
         dos.writeInt(items.size());
         for (int i = codes[0]; !isAtLeast(i, items.size()); i++) {
            if (isZero(mode)) {
               // The casts expect every element to match the mode; a mismatched element throws and
               // abandons the whole save.
               dos.writeUTF((String) items.elementAt(i));
            } else if (isEqual(mode, codes[2])) {
               dos.writeInt(((Integer) items.elementAt(i)).intValue());
            }
         }
         // Flushing pushes all written bytes into the byte array before it is copied out.
         dos.flush(); bos.flush();
         Storage.save(items.getLabel(), bos.toByteArray());
      } catch (Exception e) { }
   }

   private void showEditForm() {
      Form form = new Form(title);
      if (isZero(mode)) {
         input = new TextField(strings[codes[9]], strings[codes[10]],
               codes[11], codes[0]);
      } else if (isEqual(mode, codes[2])) {
         // Id mode uses constraints codes[3], which is 2, the MIDP NUMERIC constraint, so only
         // numbers can be typed.
         input = new TextField(strings[codes[12]], strings[codes[13]],
               codes[1], codes[3]);
      }
      form.append(input);
      form.addCommand(saveCommand); form.addCommand(cancelCommand);
      form.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(form);
   }

   /**
    * Shows msg under a fixed heading. It is used when an id cannot be parsed.
    */
   private void showAlert(String msg) {
      Alert alert = new Alert(strings[codes[14]]);
      alert.setString(msg);
      Display.getDisplay(GameMidlet.instance).setCurrent(alert);
   }

  /**
   * These comparison helpers stand in for inline operators; isSame compares references.
   */
  private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   /**
    * Drops all static state. After this, getInstance returns null until cinitclone runs again.
    */
   public static void clears() {
      codes = null;
      strings = null;
      instance = null;
      addCommand = null;
      doneCommand = null;
      deleteCommand = null;
      saveCommand = null;
      cancelCommand = null;
   }

   private static String[] strings;
   private static int[] codes;

   static {
       // Registers the class with Static, then builds the tables, the shared instance and the
       // commands as soon as the class loads.
       Static.regClass(280);
       cinitclone();
   }

   /**
    * Holds the string slots, sizes and command settings used above. The length-based entries give
    * codes[2]=1, codes[3]=2 and codes[4]=3.
    */
   private static void initConstants() {
      codes = new int[18];
      codes[0] = (100 + 201 - 181 + 104 ^ 162 + 178 - 311 + 166) & (0xcc ^ 0xab ^ (0xec ^ 0xa8) ^ -" ".length());
      codes[1] = 0x22 ^ 0x79 ^ (0xc ^ 0x53);
      codes[2] = " ".length();
      codes[3] = "  ".length();
      codes[4] = "   ".length();
      codes[5] = 0xa2 ^ 0xa7;
      codes[6] = 0x90 ^ 0x96;
      codes[7] = " ".length() ^ (0x93 ^ 0x95);
      codes[8] = 121 + 135 - 229 + 177 ^ 109 + 29 - 77 + 135;
      codes[9] = 0xd5 ^ 0xb1 ^ (0x31 ^ 0x5c);
      codes[10] = 0x41 ^ 0x4b;
      codes[11] = -(~0x162c & 0x563e) & (~0x3000 & 0x73f9);
      codes[12] = 0x6a ^ 0x61;
      codes[13] = 0x8a ^ 0x86;
      codes[14] = 0xa1 ^ 0xac;
      codes[15] = 0x2e ^ 0x20;
      codes[16] = 0x29 ^ 0x26;
      codes[17] = 0x18 ^ 8;
   }

   /**
    * Must run after initConstants, since the array size and every slot come from codes.
    */
   private static void initStrings() {
      strings = new String[codes[17]];
      strings[codes[0]] = "Th\u00eam";
      strings[codes[2]] = "Xong";
      strings[codes[3]] = "Xo\u00e1";
      strings[codes[4]] = "L\u01b0u";
      strings[codes[1]] = "Hu\u1ef7";
      strings[codes[5]] = ". ";
      strings[codes[6]] = ". ";
      strings[codes[7]] = ": ";
      strings[codes[8]] = "Kh\u00f4ng c\u00f3 item n\u00e0y";
      strings[codes[9]] = "Nh\u1eadp t\u00ean";
      strings[codes[10]] = "";
      strings[codes[12]] = "Nh\u1eadp id v\u1eadt ph\u1ea9m";
      strings[codes[13]] = "";
      strings[codes[14]] = "C\u1ea3nh b\u00e1o!";
      strings[codes[15]] = "\u0110\u00e3 l\u01b0u danh s\u00e1ch!";
      strings[codes[16]] = "Ch\u1ec9 nh\u1eadp id v\u1eadt ph\u1ea9m ch\u1ee9a s\u1ed1";
   }

   /**
    * Order matters: constants first, then strings, then the commands whose labels come from
    * strings. Add and save share priority codes[0], done and cancel share codes[2], and all five
    * use command type codes[1].
    */
   public static void cinitclone() {
      initConstants(); initStrings();
      instance      = new ListEditor();
      addCommand    = new Command(strings[codes[0]], codes[1],
            codes[0]);
      doneCommand   = new Command(strings[codes[2]], codes[1],
            codes[2]);
      deleteCommand = new Command(strings[codes[3]], codes[1],
            codes[3]);
      saveCommand   = new Command(strings[codes[4]], codes[1],
            codes[0]);
      cancelCommand = new Command(strings[codes[1]], codes[1],
            codes[2]);
   }
}
