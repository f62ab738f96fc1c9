/*
 * Holds a set of automatic PK settings, an on/off switch plus six numbers, in public static fields
 * that other code reads directly. buildForm copies the values into an editing form, commandAction
 * writes them back, and saveSettings and loadSettings keep them in storage as one record. When the
 * class loads, cinitclone sets defaults and then overwrites them with any stored record.
 */
package n;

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

public class PkSoundMenu implements CommandListener {
  /**
   * Created lazily by getInstance and shared from then on.
   */
  private static PkSoundMenu instance;
  private Form form;
  private ChoiceGroup autoChoice;
  private TextField percentField, mapField, waitField, fightField;
  private TextField xField, yField;
  /**
   * Recreated by each buildForm call, so commandAction only recognises the commands of the form
   * shown last.
   */
  private Command saveCommand;
  private Command cancelCommand;

  public static boolean autoEnabled;
  public static int percent;
  public static int mapId;
  public static int waitZone;
  public static int fightZone;
  public static int xCoord;
  public static int yCoord;

  public static PkSoundMenu getInstance() {
    if (isNull(instance)) instance = new PkSoundMenu();
    return instance;
  }

  /**
   * Rebuilds the whole form from the current static values each time, so unsaved edits from an
   * earlier showing are lost.
   */
  public void buildForm() {
    form = new Form(strings[constants[0]]);
    String[] options;
    int selectedIndex;

    options = new String[constants[8]];
    options[constants[0]] = strings[constants[8]];
    options[constants[7]] = strings[constants[9]];
    // Type constants[7] is 1, the MIDP EXCLUSIVE choice, so exactly one of the two options is
    // selected.
    autoChoice = new ChoiceGroup(strings[constants[7]], constants[7], options, null);
    // Index 1 stands for on, matching the isSelected(constants[7]) test on save.
    selectedIndex = isZero(autoEnabled ? 1 : 0) ? constants[0] : constants[7];
    autoChoice.setSelectedIndex(selectedIndex, constants[7] != 0);

    // Constraints constants[8] is 2, MIDP NUMERIC. The percent field also has a maximum size of 2,
    // so it holds at most two characters, such as "75", while the map, wait and fight fields allow
    // 3.
    percentField = new TextField(strings[constants[10]],
      String.valueOf(percent), constants[8], constants[8]);
    // The labels show live values for comparison: MapState.ammo in the map label,
    // MapState.direction in the wait label, and the player's posX2 and posY2 in the coordinate
    // labels.
    mapField = new TextField(strings[constants[11]] + MapState.ammo +
      strings[constants[12]], String.valueOf(mapId), constants[9],
      constants[8]);
    waitField = new TextField(strings[constants[13]] + MapState.direction +
      strings[constants[14]], String.valueOf(waitZone), constants[9],
      constants[8]);
    fightField = new TextField(strings[constants[15]],
      String.valueOf(fightZone), constants[9], constants[8]);
    xField = new TextField(strings[constants[16]] + Player.getInstance().posX2 +
      strings[constants[17]], String.valueOf(xCoord), constants[11], constants[8]);
    yField = new TextField(strings[constants[18]] + Player.getInstance().posY2 +
      strings[constants[19]], String.valueOf(yCoord), constants[11], constants[8]);

    form.append(autoChoice);
    form.append(percentField);
    form.append(mapField);
    form.append(waitField);
    form.append(fightField);
    form.append(xField);
    form.append(yField);

    saveCommand = new Command(strings[constants[20]], constants[10], constants[0]);
    cancelCommand = new Command(strings[constants[3]], constants[10], constants[7]);
    form.addCommand(saveCommand);
    form.addCommand(cancelCommand);
    form.setCommandListener(this);

    Display.getDisplay(GameMidlet.instance).setCurrent(form);
  }

  @Override
  public void commandAction(Command c, Displayable d) {
    // All six numbers are parsed before any field is assigned. One unreadable entry, such as an
    // empty box, therefore leaves every setting unchanged and skips both the save and the notice.
    if (isSame(c, saveCommand)) {
      try {
        int newPercent = Integer.parseInt(percentField.getString());
        int newMapId = Integer.parseInt(mapField.getString());
        int newWaitZone = Integer.parseInt(waitField.getString());
        int newFightZone = Integer.parseInt(fightField.getString());
        int newXCoord = Integer.parseInt(xField.getString());
        int newYCoord = Integer.parseInt(yField.getString());
        autoEnabled = autoChoice.isSelected(constants[7]);
        percent = newPercent;
        mapId = newMapId;
        waitZone = newWaitZone;
        fightZone = newFightZone;
        xCoord = newXCoord;
        yCoord = newYCoord;
        saveSettings();
        Notice.show(strings[constants[21]]);
      } catch (NumberFormatException e) {
      }
    }
    // Every command, including cancel and a failed save, ends back on the game screen.
    Display.getDisplay(GameMidlet.instance).setCurrent(GameScreen.instance);
  }

  /**
   * Writes one boolean and then six ints in a fixed order under one key; errors are dropped
   * silently.
   */
  public static void saveSettings() {
    try {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      DataOutputStream dos = new DataOutputStream(bos);

      // field order must match loadSettings
      dos.writeBoolean(autoEnabled);
      dos.writeInt(percent);
      dos.writeInt(mapId);
      dos.writeInt(waitZone);
      dos.writeInt(fightZone);
      dos.writeInt(xCoord);
      dos.writeInt(yCoord);
      
      dos.flush(); bos.flush();
      Storage.save(strings[constants[22]], bos.toByteArray());
    } catch (Exception e) { return; }
  }

  /**
   * Reads the record field by field. If the read fails partway, the fields read before the failure
   * take the stored values and the rest keep what they had.
   */
  public static void loadSettings() {
    try {
      ByteArrayInputStream fis = new ByteArrayInputStream(Storage.load(
        strings[constants[23]]));
      DataInputStream dis = new DataInputStream(fis);

      autoEnabled = dis.readBoolean();
      percent = dis.readInt();
      mapId = dis.readInt();
      waitZone = dis.readInt();
      fightZone = dis.readInt();
      xCoord = dis.readInt();
      yCoord = dis.readInt();

      dis.close();
      fis.close();
    } catch (Exception e) { }
  }

  private static boolean isSame(Object a, Object b) { return a == b; }
  private static boolean isNull(Object a) { return a == null; }
  private static boolean isZero(int a) { return a == 0; }
  private static boolean isLess(int a, int b) { return a < b; }

  /**
   * Resets the settings to off and zero and drops the tables. The class then needs cinitclone
   * again before buildForm or the save and load methods are used.
   */
  public static void clears() {
    instance = null;
    autoEnabled = false;
    percent = mapId = waitZone = fightZone
      = xCoord = yCoord = 0;
    strings = null;
  constants = null;
  }

  private static String[] strings;
  private static int[] constants;

  static {
      // Registers the class and runs cinitclone when the class loads, so stored settings are in
      // place before first use.
      Static.regClass(266);
      cinitclone();
  }

  /**
   * Besides string slots, constants holds the default settings in slots 1 to 6 and the field
   * sizes; constants[7], [8] and [9] are 1, 2 and 3.
   */
  private static void initConstants() {
   constants = new int[25];
      constants[0] = (0x2a ^ 0x6a ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9f ^ 0xb5) ^ -" ".length());
      constants[1] = 0xa6 ^ 0xc4;
      constants[2] = 0x16 ^ 0x50;
      constants[3] = 0x92 ^ 0x9d;
      constants[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
      constants[5] = -(~0x151a & 0x173b) & (~0x3003 & 0x37ff);
      constants[6] = -(~0x1109 & 0x39ed) & (~0x1500 & 0x3ff3);
      constants[7] = " ".length();
      constants[8] = "  ".length();
      constants[9] = "   ".length();
      constants[10] = 0xc0 ^ 0x90 ^ (0x2a ^ 0x7e);
      constants[11] = 0x6a ^ 0x6f;
      constants[12] = 0x46 ^ 0x40;
      constants[13] = 0x8c ^ 0x8b;
      constants[14] = 0x56 ^ 8 ^ (0xe7 ^ 0xb1);
      constants[15] = 0xab ^ 0xbb ^ (0x92 ^ 0x8b);
      constants[16] = 0x43 ^ 0x49;
      constants[17] = 0x74 ^ 0x63 ^ (0x4a ^ 0x56);
      constants[18] = 0x8f ^ 0x83;
      constants[19] = 0x55 ^ 0x58;
      constants[20] = 0x98 ^ 0x96;
      constants[21] = 0x53 ^ 0x43;
      constants[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
      constants[23] = 0xd7 ^ 0xc5;
      constants[24] = 0x1c ^ 0x2e ^ (0xb9 ^ 0x98);
  }

  /**
   * The save key and load key are two slots with the same text, so both methods use one record.
   */
  private static void initStrings() {
   strings = new String[constants[24]];
   strings[constants[0]] = "Menu C\u00e0i \u0110\u1eb7t PK \u00c2m";
   strings[constants[7]] = "T\u1ef1 \u0111\u1ed9ng \u0111i pk \u00e2m: ";
   strings[constants[8]] = "T\u1eaft";
   strings[constants[9]] = "B\u1eadt";
   strings[constants[10]] = "Ph\u1ea7n tr\u0103m \u0111i pk \u00e2m: ";
   strings[constants[11]] = "Map pk \u00e2m (Map hi\u1ec7n t\u1ea1i: ";
   strings[constants[12]] = ")";
   strings[constants[13]] = "Khu ch\u1edd pk \u00e2m (Khu hi\u1ec7n t\u1ea1i: ";
   strings[constants[14]] = ")";
   strings[constants[15]] = "Khu \u0111\u00e1nh pk \u00e2m: ";
   strings[constants[16]] = "To\u1ea1 \u0111\u1ed9 X (V\u1ecb tr\u00ed X hi\u1ec7n t\u1ea1i: ";
   strings[constants[17]] = ")";
   strings[constants[18]] = "To\u1ea1 \u0111\u1ed9 Y (V\u1ecb tr\u00ed Y hi\u1ec7n t\u1ea1i: ";
   strings[constants[19]] = ")";
   strings[constants[20]] = "L\u01b0u";
   strings[constants[3]] = "Hu\u1ef7";
   strings[constants[21]] = "\u0110\u00e3 l\u01b0u th\u00e0nh c\u00f4ng!";
   strings[constants[22]] = "MenuPKAmDataV2";
   strings[constants[23]] = "MenuPKAmDataV2";
  }

  /**
   * Defaults are set first and loadSettings then overrides them, so a missing or unreadable record
   * leaves the defaults in place.
   */
  public static void cinitclone() {
   initConstants(); initStrings();
   autoEnabled = constants[0] != 0;
   percent = constants[1];
   mapId = constants[2];
   waitZone = constants[3];
   fightZone = constants[4];
   xCoord = constants[5];
   yCoord = constants[6];
   loadSettings();
  }
}
