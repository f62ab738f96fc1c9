/*
 * Holds three trade settings in static fields: a character name and two integers, buyRate and
 * sellRate. Class initialization sets defaults and then overwrites them from Storage. show builds
 * a form of three text fields pre-filled with the current values. Choosing OK parses the numbers,
 * updates the fields and saves them, and either command returns the display to MainCanvas. The
 * load and save keys are both the string "TradeSetting", and the write order in saveSettings must
 * match the read order in loadSettings.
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

public class TradeSettingForm implements CommandListener {
   private Form form;
   private TextField nameField;
   private TextField buyField;
   private TextField sellField;
   private Command okCommand;
   private Command cancelCommand;
   public static String tradeName;
   public static int buyRate;
   public static int sellRate;
   private static TradeSettingForm instance;
   private static int[] constants;
   private static String[] strings;

   static {
      Static.regClass(69);
      cinitclone();
   }

   /**
    * Creates the form object lazily on first request; the settings themselves are static and are
    * loaded during class initialization, not here.
    */
   public static TradeSettingForm getInstance() {
      if(isNull(instance)) {
         instance = new TradeSettingForm();
      }

      return instance;
   }

   private static void initStrings() {
      // The array is sized by constants[12]; strings[constants[0]] is the empty default used for
      // tradeName.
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

   private static void saveSettings() {
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         DataOutputStream out = new DataOutputStream(stream);
         // Written as a UTF string followed by two ints, the same order loadSettings reads them
         // back.
         out.writeUTF(tradeName);
         out.writeInt(buyRate);
         out.writeInt(sellRate);
         out.flush();
         stream.flush();
         Storage.save(strings[constants[10]], stream.toByteArray());
      } catch (Exception e) {
         ;
      }

   }

   private static void initConstants() {
      constants = new int[13];
      constants[0] = (45 ^ 37) & ~(93 ^ 85);
      constants[1] = 154 ^ 140;
      constants[2] = 101 ^ 120;
      constants[3] = " ".length();
      constants[4] = "  ".length();
      constants[5] = "   ".length() ^ (34 ^ 53);
      constants[6] = "   ".length();
      constants[7] = 7 ^ 2;
      constants[8] = 192 ^ 196;
      constants[9] = 38 ^ 32;
      constants[10] = 170 ^ 143 ^ (185 ^ 155);
      constants[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4 + 0;
      constants[12] = 48 ^ 57;
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      // Defaults are set first so that loadSettings can overwrite them. If loading fails, the
      // defaults remain, along with any fields already read before the failure.
      tradeName = strings[constants[0]];
      buyRate = constants[1];
      sellRate = constants[2];
      loadSettings();
   }

   @Override
   public void commandAction(Command command, Displayable displayable) {
      if(isSame(command, okCommand)) {
         try {
            // Both numbers are parsed before any field is assigned, so non-numeric input leaves
            // all three settings unchanged and nothing is saved.
            int buy = Integer.parseInt(buyField.getString());
            int sell = Integer.parseInt(sellField.getString());
            tradeName = nameField.getString();
            buyRate = buy;
            sellRate = sell;
            saveSettings();
         } catch (NumberFormatException e) {
            ;
         }
      }

      // Runs for both commands and after invalid input, so the form always closes.
      Display.getDisplay(MainMidlet.instance).setCurrent(MainCanvas.instance);
   }

   public void show() {
      this.form = new Form(strings[constants[3]]);
      // The name field uses constraint constants[0]. The two number fields use constants[4], which
      // is 2 and equals TextField.NUMERIC in MIDP, so they accept digits only.
      this.nameField = new TextField(strings[constants[4]], tradeName, constants[5], constants[0]);
      this.buyField = new TextField(strings[constants[6]], String.valueOf(buyRate), constants[7], constants[4]);
      this.sellField = new TextField(strings[constants[8]], String.valueOf(sellRate), constants[7], constants[4]);
      // Both commands share type constants[8]; OK has priority constants[0] and cancel has
      // priority 1.
      this.okCommand = new Command(strings[constants[7]], constants[8], constants[0]);
      this.cancelCommand = new Command(strings[constants[9]], constants[8], constants[3]);
      this.form.append(this.nameField);
      this.form.append(this.buyField);
      this.form.append(this.sellField);
      this.form.addCommand(this.okCommand);
      this.form.addCommand(this.cancelCommand);
      this.form.setCommandListener(this);
      Display.getDisplay(MainMidlet.instance).setCurrent(this.form);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void loadSettings() {
      try {
         ByteArrayInputStream stream = new ByteArrayInputStream(Storage.load(strings[constants[11]]));
         DataInputStream in = new DataInputStream(stream);
         tradeName = in.readUTF();
         buyRate = in.readInt();
         sellRate = in.readInt();
         in.close();
         stream.close();
      } catch (Exception e) {
         ;
      }

   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   /**
    * Drops the singleton and resets the settings to null and zero; they reload only if cinitclone
    * runs again.
    */
   public static void clears() {
      instance = null;
      constants = null;
      tradeName = null;
      sellRate = 0;
      buyRate = 0;
      strings = null;
   }
}
