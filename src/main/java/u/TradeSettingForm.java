/*
 * Holds three trade settings in static fields: a name and two integers. It loads them from a
 * record store when the class initializes and offers a form to edit and save them. cinitclone sets
 * defaults from the tables and then calls loadSettings, so stored values replace the defaults when
 * a record can be read. showForm builds a new form with fields filled from the static values and
 * registers the shared instance as its listener. commandAction parses the fields on save, writes
 * them back through saveSettings, and returns the display to MainScreen for either command.
 */
package u;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class TradeSettingForm implements CommandListener {
   /**
    * The three settings are shared by every instance and written by both loadSettings and
    * commandAction.
    */
   private static int zone;
   private static String playerName;
   private static int mapLevel;
   private TextField nameField;
   private TextField mapField;
   private TextField zoneField;
   private Form form;
   private Command saveCommand;
   private Command exitCommand;
   private static String[] labels;
   private static int[] intTable;
   private static TradeSettingForm instance;

   static {
      Static.regClass(69);
      cinitclone();
   }

   private static boolean isSame(Object o, Object o1) {
      return o == o1;
   }

   /**
    * The order matters: the tables must exist before the defaults are read from them, and
    * loadSettings comes last so that stored values overwrite the defaults.
    */
   public static void cinitclone() {
      initIndices();
      initLabels();
      // The default name is the empty string that initLabels stores at labels[intTable[0]].
      playerName = labels[intTable[0]];
      mapLevel = intTable[1];
      zone = intTable[2];
      loadSettings();
   }

   public static TradeSettingForm getInstance() {
      if (isNull(instance)) {
         instance = new TradeSettingForm();
      }

      return instance;
   }

   private static void initLabels() {
      labels = new String[intTable[12]];
      labels[intTable[0]] = "";
      labels[intTable[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
      labels[intTable[4]] = "T\u00ean nh\u00e2n v\u1eadt";
      labels[intTable[6]] = "Map";
      labels[intTable[8]] = "Khu";
      labels[intTable[7]] = "L\u01b0u";
      labels[intTable[9]] = "Tho\u00e1t";
      labels[intTable[10]] = "TradeSetting";
      labels[intTable[11]] = "TradeSetting";
   }

   /**
    * Writes the name as UTF, then map and then zone as ints; loadSettings must read them back in
    * that same order. Every exception is swallowed, so a failed save leaves the static fields
    * changed but not stored.
    */
   private static void saveSettings() {
      try {
         ByteArrayOutputStream byte1 = new ByteArrayOutputStream();
         DataOutputStream dataoutputstream = new DataOutputStream(byte1);
         dataoutputstream.writeUTF(playerName);
         dataoutputstream.writeInt(mapLevel);
         dataoutputstream.writeInt(zone);
         dataoutputstream.flush();
         byte1.flush();
         // The record is saved under labels[intTable[10]] and read from labels[intTable[11]];
         // initLabels gives both the same text, and they must stay equal for settings to
         // round-trip.
         RecordStoreUtil.save(labels[intTable[10]], byte1.toByteArray());
      } catch (Exception e) {
      }

   }

   private static void initIndices() {
      intTable = new int[13];
      intTable[0] = (0x2d ^ 0x25) & ~(0x5d ^ 0x55);
      intTable[1] = 0x9a ^ 0x8c;
      intTable[2] = 0x65 ^ 0x78;
      intTable[3] = " ".length();
      intTable[4] = "  ".length();
      intTable[5] = "   ".length() ^ (0x22 ^ 0x35);
      intTable[6] = "   ".length();
      intTable[7] = 7 ^ 2;
      intTable[8] = 0xc0 ^ 0xc4;
      intTable[9] = 0x26 ^ 0x20;
      intTable[10] = 0xaa ^ 0x8f ^ (0xb9 ^ 0x9b);
      intTable[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
      intTable[12] = 0x30 ^ 0x39;
   }

   @Override
   public void commandAction(Command command, Displayable displayable) {
      if (isSame(command, this.saveCommand)) {
         // parseInt throws on empty or non-numeric text. Then nothing is changed or saved.
         try {
            int newMap = Integer.parseInt(this.mapField.getString());
            int newZone = Integer.parseInt(this.zoneField.getString());
            playerName = this.nameField.getString();
            mapLevel = newMap;
            zone = newZone;
            saveSettings();
         } catch (NumberFormatException e) {
         }
      }

      // Runs for every command, save or exit, and also after a failed parse.
      Display.getDisplay(GameMidlet.instance).setCurrent(MainScreen.instance);
   }

   /**
    * Each call creates a new form, fields and commands. The field text comes from the static
    * values, so edits from an earlier showing that were not saved do not reappear.
    */
   public void showForm() {
      this.form = new Form(labels[intTable[3]]);
      this.nameField = new TextField(labels[intTable[4]], playerName, intTable[5], intTable[0]);
      // In the MIDP TextField constructor, the last two arguments are the maximum size and the
      // input constraints; intTable[4], which is "  ".length(), is 2, the value of
      // TextField.NUMERIC.
      this.mapField = new TextField(labels[intTable[6]], String.valueOf(mapLevel), intTable[7], intTable[4]);
      this.zoneField = new TextField(labels[intTable[8]], String.valueOf(zone), intTable[7], intTable[4]);
      // In the MIDP Command constructor, the last two arguments are the command type and the
      // priority; both commands share intTable[8] as their type and differ only in priority.
      this.saveCommand = new Command(labels[intTable[7]], intTable[8], intTable[0]);
      this.exitCommand = new Command(labels[intTable[9]], intTable[8], intTable[3]);
      this.form.append(this.nameField);
      "".length();
      this.form.append(this.mapField);
      "".length();
      this.form.append(this.zoneField);
      "".length();
      this.form.addCommand(this.saveCommand);
      this.form.addCommand(this.exitCommand);
      this.form.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * Reads the values in the order saveSettings writes them. A missing record leaves the defaults,
    * but if a read fails partway, the values read before the failure are kept.
    */
   private static void loadSettings() {
      try {
         ByteArrayInputStream byte1 = new ByteArrayInputStream(RecordStoreUtil.load(labels[intTable[11]]));
         DataInputStream datainputstream = new DataInputStream(byte1);
         playerName = datainputstream.readUTF();
         mapLevel = datainputstream.readInt();
         zone = datainputstream.readInt();
         datainputstream.close();
         byte1.close();
      } catch (Exception e) {
      }

   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   /**
    * Afterwards playerName is null and the tables are gone, so showForm fails until cinitclone
    * runs again.
    */
   public static void clears() {
      zone = 0;
      intTable = null;
      instance = null;
      labels = null;
      mapLevel = 0;
      playerName = null;
   }
}
