/*
 * Edits a list of entries held in a Class_NamedList and stores it under the list's label through
 * Class_RecordStorage. The entries are strings or integer item ids, depending on mode. A single
 * shared instance and its five commands are built in the static initializer. createData or setData
 * attaches the data, and init must run before commandAction, because delete reads the List screen
 * that init builds. saveData and loadData use the same byte layout, an int count followed by the
 * entries, so a list saved in one mode must be read back in the same mode.
 */
package t;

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

public class Class_ListEditor implements CommandListener
{
   /**
    * Lookup tables filled by initStrings and initConstants; every label, command priority and loop
    * start in this class is read from them by index.
    */
   private static String[] strings;
   private static int[] constants;
   private int mode;
   private String title;
   private boolean showDetails;
   private Class_NamedList data;
   private List list;
   private TextField input;
   private static Class_ListEditor instance;
   private static Command addCommand;
   private static Command doneCommand;
   private static Command deleteCommand;
   private static Command saveCommand;
   private static Command cancelCommand;
   
   static {
      Static.regClass(280);
      cinitclone();
   }
   
   /**
    * The tables must be filled before the Command constructors run, since each command's label,
    * type and priority are indexes into them; saveCommand and cancelCommand reuse the priorities
    * of addCommand and doneCommand.
    */
   public static void cinitclone() {
      initConstants();
      initStrings();
      instance = new Class_ListEditor();
      addCommand = new Command(strings[constants[0]], constants[1], constants[0]);
      doneCommand = new Command(strings[constants[2]], constants[1], constants[2]);
      deleteCommand = new Command(strings[constants[3]], constants[1], constants[3]);
      saveCommand = new Command(strings[constants[4]], constants[1], constants[0]);
      cancelCommand = new Command(strings[constants[1]], constants[1], constants[2]);
   }
   
   /**
    * After this, getInstance returns null and any method that indexes strings or constants throws
    * NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      Class_ListEditor.instance = null;
      Class_ListEditor.addCommand = null;
      Class_ListEditor.doneCommand = null;
      Class_ListEditor.deleteCommand = null;
      Class_ListEditor.saveCommand = null;
      Class_ListEditor.cancelCommand = null;
      Class_ListEditor.constants = null;
      Class_ListEditor.strings = null;
   }
   
   public static Class_ListEditor getInstance() {
      return Class_ListEditor.instance;
   }
   
   /**
    * The mode is set before loadData because loadData branches on it; the fresh Class_NamedList
    * means loaded entries are not appended to an earlier list.
    */
   public Class_NamedList createData(final String label, final int mode) {
      this.data = new Class_NamedList(label, mode);
      this.mode = mode;
      this.loadData();
      return this.data;
   }
   
   /**
    * Persists at once with whatever mode the instance already holds, so the mode must match the
    * kind of entries in data.
    */
   public void setData(final Class_NamedList data) {
      this.data = data;
      this.saveData();
   }
   
   public void init(final Class_NamedList data, final String title, final int mode, final boolean showDetails) {
      this.data = data;
      this.title = title;
      this.mode = mode;
      this.showDetails = showDetails;
      this.buildList();
   }
   
   /**
    * Builds a new List on every call rather than editing the old one, so the shown numbering
    * always follows the current data order.
    */
   private void buildList() {
      this.list = new List(this.title, constants[4]);
      for (int index = constants[0]; !isAtLeast(index, this.data.size()); ++index) {
         if (isZero(this.mode)) {
            this.list.append(new StringBuilder(String.valueOf(index + constants[2])).append(Class_ListEditor.strings[constants[5]]).append((String)this.data.elementAt(index)).toString(), null);
         }
         else if (isEqual(this.mode, constants[2])) {
            // Converted to short for the template lookup, which keeps only the low 16 bits; an id
            // of 70000 would look up 4464.
            final int itemId = (int)this.data.elementAt(index);
            Class_ItemTemplate template;
            if (isNonZero(this.showDetails ? 1 : 0)) {
               template = Class_ItemTemplates.getDefinition((short)itemId);
            }
            else {
               template = null;
            }
            final Class_ItemTemplate shownTemplate = template;
            final List list = this.list;
            final StringBuilder line = new StringBuilder(String.valueOf(index + constants[2])).append(Class_ListEditor.strings[constants[6]]).append(itemId).append(Class_ListEditor.strings[constants[7]]);
            String name;
            // Reached both when showDetails is off and when no template is found, so both cases
            // show the same fallback text.
            if (isNull(shownTemplate)) {
               name = Class_ListEditor.strings[constants[8]];
            }
            else {
               name = shownTemplate.sprite;
            }
            list.append(line.append(name).toString(), null);
         }
      }
      this.list.addCommand(Class_ListEditor.addCommand);
      this.list.addCommand(Class_ListEditor.doneCommand);
      this.list.addCommand(Class_ListEditor.deleteCommand);
      this.list.setCommandListener(this);
      Display.getDisplay(Class_Midlet.instance).setCurrent(this.list);
   }
   
   /**
    * The TextField's label, initial text, size and constraints all come from the tables and depend
    * on mode.
    */
   private void buildForm() {
      final Form form = new Form(this.title);
      if (isZero(this.mode)) {
         this.input = new TextField(Class_ListEditor.strings[constants[9]], Class_ListEditor.strings[constants[10]], constants[11], constants[0]);
      }
      else if (isEqual(this.mode, constants[2])) {
         this.input = new TextField(Class_ListEditor.strings[constants[12]], Class_ListEditor.strings[constants[13]], constants[1], constants[3]);
      }
      form.append(this.input);
      form.addCommand(Class_ListEditor.saveCommand);
      form.addCommand(Class_ListEditor.cancelCommand);
      form.setCommandListener(this);
      Display.getDisplay(Class_Midlet.instance).setCurrent(form);
   }
   
   /**
    * Any exception is swallowed, so the caller gets no sign that a write failed.
    */
   private void saveData() {
      try {
         final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
         dataOutputStream.writeInt(this.data.size());
         for (int index = constants[0]; !isAtLeast(index, this.data.size()); ++index) {
            if (isZero(this.mode)) {
               dataOutputStream.writeUTF((String)this.data.elementAt(index));
            }
            else {
               if (!isEqual(this.mode, constants[2])) {
                  continue;
               }
               dataOutputStream.writeInt((int)this.data.elementAt(index));
            }
         }
         // Flushing first ensures everything written reaches the byte array before toByteArray
         // copies it.
         dataOutputStream.flush();
         byteArrayOutputStream.flush();
         Class_RecordStorage.save(this.data.getLabel(), byteArrayOutputStream.toByteArray());
      }
      catch (Exception ex) {}
   }
   
   /**
    * Appends to the current data, so calling this twice on the same list duplicates every entry;
    * if a read throws partway, for example on truncated bytes, the entries read so far are kept.
    */
   public void loadData() {
      try {
         final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Class_RecordStorage.load(this.data.getLabel()));
         final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
         for (int count = dataInputStream.readInt(), index = constants[0]; !isAtLeast(index, count); ++index) {
            if (isZero(this.mode)) {
               this.data.addElement(dataInputStream.readUTF());
            }
            else {
               if (!isEqual(this.mode, constants[2])) {
                  continue;
               }
               this.data.addElement(dataInputStream.readInt());
            }
         }
         dataInputStream.close();
         byteArrayInputStream.close();
      }
      catch (Exception ex) {}
   }
   
   @Override
   public void commandAction(final Command command, final Displayable displayable) {
      // Commands are matched by identity against the shared static instances, so commands built
      // elsewhere with equal labels are not recognised.
      if (isSame(command, Class_ListEditor.addCommand)) {
         this.buildForm();
      }
      else if (isSame(command, Class_ListEditor.doneCommand)) {
         // Saved before leaving the screen, so the stored record matches what the user last saw.
         this.saveData();
         Display.getDisplay(Class_Midlet.instance).setCurrent(Class_GameScreen.instance);
         Class_Notifier.showMessage(Class_ListEditor.strings[constants[15]]);
      }
      else if (isSame(command, Class_ListEditor.deleteCommand)) {
         final int index = this.list.getSelectedIndex();
         // The check skips the delete when the selected index is negative or beyond the data, such
         // as when nothing is selected.
         if (isNonNegative(index) && !isAtLeast(index, this.data.size())) {
            this.data.removeElementAt(index);
            this.saveData();
            // Rebuilding renumbers the lines: after deleting the second of three entries, the old
            // third entry is shown with the second number.
            this.buildList();
         }
      }
      else if (isSame(command, Class_ListEditor.saveCommand)) {
         string_holder_unused_guard:
         ;
      }
   }
}
