package t;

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

  private static TradeSettingForm instance;
  private static int[] intTable;
  private static String[] stringTable;

  private Form form;
  private TextField nameField;
  private TextField mapField;
  private TextField zoneField;
  private Command saveCommand;
  private Command exitCommand;

  public static int mapId;
  public static int zoneId;
  public static String characterName;

  static {
    Static.regClass(69);
    cinitclone();
  }

  /**
   * Both tables must be built before the defaults are read from them. loadSettings runs last so
   * that stored values replace those defaults.
   */
  public static void cinitclone() {
    initInts();
    initStrings();
    characterName = stringTable[intTable[0]];
    mapId = intTable[1];
    zoneId = intTable[2];
    loadSettings();
  }

  private static boolean isSame(Object a, Object b) { return a == b; } private static boolean isNull(Object a) { return a == null; } private static boolean isLess(int a, int b) { return a < b; }

  /**
   * After this, every table lookup fails until cinitclone runs again. getInstance then builds a
   * new form object.
   */
  public static void clears() {
    mapId = 0;
    zoneId = 0;
    characterName = null;
    intTable = null;
    stringTable = null;
    instance = null;
  }

  public static TradeSettingForm getInstance() {
    if (isNull(instance)) {
      instance = new TradeSettingForm();
    }
    return instance;
  }

  private static void initInts() {
    intTable = new int[13];
    intTable[0] = (37 ^ 45) & ~(85 ^ 93);
    intTable[1] = 154 ^ 140;                        // map
    intTable[2] = 101 ^ 120;                        // zone
    intTable[3] = " ".length();
    intTable[4] = "  ".length();
    intTable[5] = "   ".length() ^ (34 ^ 53);
    intTable[6] = "   ".length();
    intTable[7] = 7 ^ 2;
    intTable[8] = 192 ^ 196;
    intTable[9] = 38 ^ 32;
    intTable[10] = 170 ^ 143 ^ (185 ^ 155);
    intTable[11] = 81 + 113 - 80 + 43 ^ 53 + 100 - 4;
    intTable[12] = 48 ^ 57;
  }

  private static void initStrings() {
    stringTable = new String[intTable[12]];
    stringTable[intTable[0]] = "";
    stringTable[intTable[3]] = "Menu Cài Đặt Giao Dịch";
    stringTable[intTable[4]] = "Tên nhân vật";
    stringTable[intTable[6]] = "Map";
    stringTable[intTable[8]] = "Khu";
    stringTable[intTable[7]] = "Lưu";
    stringTable[intTable[9]] = "Thoát";
    // Index 10 is the key saveSettings writes and index 11 the key loadSettings reads. Both must
    // hold the same text, or saved settings are never found.
    stringTable[intTable[10]] = "TradeSetting";
    stringTable[intTable[11]] = "TradeSetting";
  }

  /**
   * New widgets are built on every call, so the fields always open with the current static values
   * rather than earlier unsaved edits.
   */
  public void showForm() {
    form = new Form(stringTable[intTable[3]]);
    nameField = new TextField(stringTable[intTable[4]], characterName, 20, TextField.ANY);
    mapField = new TextField(stringTable[intTable[6]], String.valueOf(mapId), 5, TextField.NUMERIC);
    zoneField = new TextField(stringTable[intTable[8]], String.valueOf(zoneId), 5, TextField.NUMERIC);
    saveCommand = new Command(stringTable[intTable[7]], Command.OK, 0);
    // Both commands share type OK. commandAction tells them apart only by identity with
    // saveCommand, so any other command acts as exit.
    exitCommand = new Command(stringTable[intTable[9]], Command.OK, 1);

    form.append(nameField);
    form.append(mapField);
    form.append(zoneField);
    form.addCommand(saveCommand);
    form.addCommand(exitCommand);
    form.setCommandListener(this);
    Display.getDisplay(MainMidlet.instance).setCurrent(form);
  }

  @Override
  public void commandAction(Command command, Displayable displayable) {
    // The static values change only on save, and exit leaves them as they were. Either way the
    // game canvas becomes current again.
    if (isSame(command, saveCommand)) {
      try {
        int newMapId = Integer.parseInt(mapField.getString());
        int newZoneId = Integer.parseInt(zoneField.getString());
        characterName = nameField.getString();
        mapId = newMapId;
        zoneId = newZoneId;
        saveSettings();
      } catch (NumberFormatException e) {
        // an empty or unreadable number: the stored values stay
      }
    }
    Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
  }

  /**
   * The record holds the name as UTF, then map and zone as 4-byte ints, and loadSettings must read
   * them in this same order. Write failures are dropped, so the values then live only in memory.
   */
  private static void saveSettings() {
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
      dataOutputStream.writeUTF(characterName);
      dataOutputStream.writeInt(mapId);
      dataOutputStream.writeInt(zoneId);
      dataOutputStream.flush();
      byteArrayOutputStream.flush();
      RecordStorage.save(stringTable[intTable[10]], byteArrayOutputStream.toByteArray());
    } catch (Exception e) {
    }
  }

  private static void loadSettings() {
    try {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(RecordStorage.load(stringTable[intTable[11]]));
      DataInputStream dataInputStream = new DataInputStream(inputStream);
      characterName = dataInputStream.readUTF();
      mapId = dataInputStream.readInt();
      zoneId = dataInputStream.readInt();
      dataInputStream.close();
      inputStream.close();
    } catch (Exception e) {
      // nothing stored yet: the defaults stay
    }
  }
}
