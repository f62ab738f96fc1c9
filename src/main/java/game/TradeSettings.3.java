/*
 * Keeps a player name, map id and area id in static fields and persists them in RecordStorage
 * under the TradeSetting key. During static initialization the defaults (map 22, area 29) are set
 * first and then overwritten by loadSettings. showForm builds a form prefilled with the current
 * values. commandAction stores the edits and saves them on the save command, and returns the
 * display to MainCanvas on any command. loadSettings and saveSettings must use the same field
 * order: UTF name, then map int, then area int.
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

import lib.Display;
import lib.Form;

public class TradeSettings implements CommandListener {
   public static int areaId;
   private TextField areaField;
   private Form form;
   private TextField mapField;
   private TextField nameField;
   public static int mapId;
   private Command saveCommand;
   private Command exitCommand;
   private static int[] constants;
   private static TradeSettings instance;
   public static String playerName;
   private static String[] strings;

   public static TradeSettings getInstance() {
      // The instance is created lazily on first use, without synchronization.
      if(isNull(instance)) {
         instance = new TradeSettings();
      }

      return instance;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static void loadSettings() {
      try {
         // Any failure, such as a missing record or truncated data, is swallowed. Fields read
         // before the failure keep their new values: if the name reads but the ints fail, map and
         // area stay 22 and 29.
         ByteArrayInputStream input = new ByteArrayInputStream(RecordStorage.load(strings[constants[11]]));
         DataInputStream data = new DataInputStream(input);
         playerName = data.readUTF();
         mapId = data.readInt();
         areaId = data.readInt();
         data.close();
         input.close();
      } catch (Exception e) {
         ;
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public void showForm() {
      this.form = new Form(strings[constants[3]]);
      // The name field allows 20 characters with constraint 0 (TextField.ANY). The map and area
      // fields allow 5 characters with constraint 2 (TextField.NUMERIC).
      this.nameField = new TextField(strings[constants[4]], playerName, constants[5], constants[0]);
      this.mapField = new TextField(strings[constants[6]], String.valueOf(mapId), constants[7], constants[4]);
      this.areaField = new TextField(strings[constants[8]], String.valueOf(areaId), constants[7], constants[4]);
      // Both commands use type 4 (Command.OK), with priorities 0 for save and 1 for exit.
      this.saveCommand = new Command(strings[constants[7]], constants[8], constants[0]);
      this.exitCommand = new Command(strings[constants[9]], constants[8], constants[3]);
      this.form.append(this.nameField);
      this.form.append(this.mapField);
      this.form.append(this.areaField);
      this.form.addCommand(this.saveCommand);
      this.form.addCommand(this.exitCommand);
      this.form.setCommandListener(this);
      Display.getDisplay(GameMidlet.instance).setCurrent(this.form);
   }

   @Override
   public void commandAction(Command command, Displayable displayable) {
      if(isSame(command, this.saveCommand)) {
         // The name is taken even if the numbers fail to parse.
         playerName = this.nameField.getString();
         try {
            // The map value is held in a local until the area also parses, so mapId and areaId
            // either both change or neither does.
            int newMapId = Integer.parseInt(this.mapField.getString());
            areaId = Integer.parseInt(this.areaField.getString());
            mapId = newMapId;
         } catch (NumberFormatException e) {
            ;
         }
         // Saving runs even after a parse failure, storing the new name with the old numbers.
         saveSettings();
      }

      // Every command, including exit, returns the display to MainCanvas.
      Display.getDisplay(GameMidlet.instance).setCurrent(MainCanvas.instance);
   }

   private static void saveSettings() {
      try {
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         DataOutputStream data = new DataOutputStream(output);
         data.writeUTF(playerName);
         data.writeInt(mapId);
         data.writeInt(areaId);
         data.flush();
         output.flush();
         // Write failures are ignored, and the in-memory values stay as edited.
         RecordStorage.save(strings[constants[10]], output.toByteArray());
      } catch (Exception e) {
         ;
      }

   }

   private static void initStrings() {
      strings = new String[constants[12]];
      strings[constants[0]] = "";
      strings[constants[3]] = "Menu C\u00e0i \u0110\u1eb7t Giao D\u1ecbch";
      strings[constants[4]] = "T\u00ean nh\u00e2n v\u1eadt";
      strings[constants[6]] = "Map";
      strings[constants[8]] = "Khu";
      strings[constants[7]] = "L\u01b0u";
      strings[constants[9]] = "Tho\u00e1t";
      strings[constants[10]] = "TradeSetting";
      strings[constants[11]] = "TradeSetting";
   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = 0;
      constants[1] = 22;
      constants[2] = 29;
      constants[3] = 1;
      constants[4] = 2;
      constants[5] = 20;
      constants[6] = 3;
      constants[7] = 5;
      constants[8] = 4;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 8;
      constants[12] = 9;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      // Defaults are assigned before loading, so a missing or unreadable record leaves them in
      // place.
      playerName = strings[constants[0]];
      mapId = constants[1];
      areaId = constants[2];
      loadSettings();
   }

   public static void clears() {
      areaId = 0;
      constants = null;
      // Dropping the instance makes the next getInstance build a fresh form owner.
      instance = null;
      strings = null;
      mapId = 0;
      playerName = null;
   }

   static {
      Static.regClass(69);
      cinitclone();
   }
}
