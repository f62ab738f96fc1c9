/*
 * Keeps a set of settings in static fields, shows them in a form for editing, and persists them as
 * one RecordStorage record. The settings are an on/off toggle, a percentage, a map, two zones and
 * an X,Y position. Loading the class sets defaults from the constant table and then overwrites
 * them with any stored record. buildForm copies the current values, plus the game's current map,
 * zone and player position in the labels, into fields. Saving parses all six numbers before
 * assigning any, then writes storage. Every command returns to the game screen.
 */
package l;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;

import lib.Display;
import lib.Form;

public class PkSettingsMenu implements CommandListener {
  private static PkSettingsMenu instance;
  private Form form;

  // Các settings
  public static boolean autoEnabled;
  public static int percent;
  public static int mapId;
  public static int waitZone;
  public static int attackZone;
  public static int posX, posY;

  // Field UI
  private ChoiceGroup autoToggle;
  private TextField percentField, mapField, waitZoneField, attackZoneField;
  private TextField posXField, posYField;
  private Command saveCommand, cancelCommand;

  /**
   * Creates the instance lazily on first request.
   */
  public static PkSettingsMenu getInstance() {
    if (isNull(instance)) {
      instance = new PkSettingsMenu();
    }
    return instance;
  }

  /**
   * Rebuilds the form on each call, so its fields show the current static values.
   */
  public void buildForm() {
    form = new Form(strings[0]);

    autoToggle = new ChoiceGroup(strings[1], Choice.EXCLUSIVE,
        new String[] {strings[2], strings[3]}, null);
    // When autoEnabled is true, the second choice (intConstants[7], which is 1) is selected,
    // otherwise the one at intConstants[0]. commandAction reads the flag back from index 1.
    autoToggle.setSelectedIndex(isZero(autoEnabled ? 1 : 0) ? intConstants[0] : intConstants[7], true);

    // The percent field takes at most two characters (intConstants[8] is 2); the map and zone
    // fields take three.
    percentField = new TextField(strings[4],
        String.valueOf(percent), intConstants[8], TextField.NUMERIC);
    mapField = new TextField(strings[5] + GameMap.flagMask + strings[6],
        String.valueOf(mapId), intConstants[9], TextField.NUMERIC);
    waitZoneField = new TextField(strings[7] + GameMap.layer + strings[8],
        String.valueOf(waitZone), intConstants[9], TextField.NUMERIC);
    attackZoneField = new TextField(strings[9],
        String.valueOf(attackZone), intConstants[9], TextField.NUMERIC);
    // The labels capture the player's position when the form is built and are not refreshed while
    // it is shown.
    posXField = new TextField(strings[10] + Player.getInstance().posX + strings[11],
        String.valueOf(posX), intConstants[11], TextField.NUMERIC);
    posYField = new TextField(strings[12] + Player.getInstance().posY + strings[13],
        String.valueOf(posY), intConstants[11], TextField.NUMERIC);

    form.append(autoToggle);
    form.append(percentField);
    form.append(mapField);
    form.append(waitZoneField);
    form.append(attackZoneField);
    form.append(posXField);
    form.append(posYField);

    saveCommand = new Command(strings[14], intConstants[10], intConstants[0]);
    cancelCommand = new Command(strings[15], intConstants[10], intConstants[7]);
    form.addCommand(saveCommand);
    form.addCommand(cancelCommand);
    form.setCommandListener(this);

    Display.getDisplay(MainCanvas.instance).setCurrent(form);
  }

  public void commandAction(Command c, Displayable d) {
    if (isSame(c, saveCommand)) {
      try {
        // All fields are parsed before any setting changes. An empty or non-numeric field makes
        // parseInt throw, which leaves every setting as it was, with no save and no notice.
        int p = Integer.parseInt(percentField.getString());
        int m = Integer.parseInt(mapField.getString());
        int w = Integer.parseInt(waitZoneField.getString());
        int a = Integer.parseInt(attackZoneField.getString());
        int x = Integer.parseInt(posXField.getString());
        int y = Integer.parseInt(posYField.getString());
        autoEnabled = autoToggle.isSelected(intConstants[7]);
        percent = p;
        mapId = m;
        waitZone = w;
        attackZone = a;
        posX = x;
        posY = y;
        saveSettings();
        Notifier.show(strings[16]);
      } catch (NumberFormatException e) {
      }
    }
    // Runs after a save, a failed parse or a cancel alike.
    Display.getDisplay(MainCanvas.instance).setCurrent(GameScreenCanvas.instance);
  }

  /**
   * Writes one boolean and then six ints in a fixed order that loadSettings must match; exceptions
   * are ignored.
   */
  public static void saveSettings() {
    try {
      java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
      java.io.DataOutputStream dos = new java.io.DataOutputStream(bos);
      dos.writeBoolean(autoEnabled);
      dos.writeInt(percent);
      dos.writeInt(mapId);
      dos.writeInt(waitZone);
      dos.writeInt(attackZone);
      dos.writeInt(posX);
      dos.writeInt(posY);
      dos.flush();
      bos.flush();
      RecordStorage.save(strings[17], bos.toByteArray());
    } catch (Exception e) {}
  }

  /**
   * Reads straight into the static fields. A missing or short record stops at the failing read,
   * leaving the earlier fields loaded and the later ones at their previous values.
   */
  public static void loadSettings() {
    try {
      java.io.ByteArrayInputStream bais =
          new java.io.ByteArrayInputStream(RecordStorage.load(strings[18]));
      java.io.DataInputStream dis = new java.io.DataInputStream(bais);
      autoEnabled = dis.readBoolean();
      percent = dis.readInt();
      mapId = dis.readInt();
      waitZone = dis.readInt();
      attackZone = dis.readInt();
      posX = dis.readInt();
      posY = dis.readInt();
      dis.close();
      bais.close();
    } catch (Exception e) {}
  }

  /**
   * Resets to false and zero rather than to the defaults that initStatics applies.
   */
  public static void releaseStatics() {
    instance = null;

    autoEnabled = false;
    percent = 0;
    mapId = 0;
    waitZone = 0;
    attackZone = 0;
    posX = 0;
    posY = 0;

    intConstants = null;
    strings = null;
  }

  static {
    // Registers with Static, then sets defaults and loads the saved settings.
    Static.regClass(266);
    initStatics();
  }

  private static int[] intConstants;
  private static String[] strings;

  public static void initStatics() {
    initIntConstants();
    initStrings();
    // Giá trị mặc định, sau đó đọc settings đã lưu
    autoEnabled = intConstants[0] != 0;
    percent = intConstants[1];
    mapId = intConstants[2];
    waitZone = intConstants[3];
    attackZone = intConstants[4];
    posX = intConstants[5];
    posY = intConstants[6];
    loadSettings();
  }

  /**
   * Entries 7, 8 and 9 are 1, 2 and 3, taken from string lengths; the others serve as defaults,
   * indices and Command arguments.
   */
  private static void initIntConstants() {
    intConstants = new int[25];
    intConstants[0] = (0x2A ^ 0x6A ^ (0x79 ^ 0x35)) & (2 ^ 0x24 ^ (0x9F ^ 0xB5) ^ -" ".length());
    intConstants[1] = 0xA6 ^ 0xC4;
    intConstants[2] = 0x16 ^ 0x50;
    intConstants[3] = 0x92 ^ 0x9D;
    intConstants[4] = 54 + 172 - 87 + 51 ^ 111 + 64 - 157 + 149;
    intConstants[5] = -(~0x151A & 0x173B) & (~0x3003 & 0x37FF);
    intConstants[6] = -(~0x1109 & 0x39ED) & (~0x1500 & 0x3FF3);
    intConstants[7] = " ".length();
    intConstants[8] = "  ".length();
    intConstants[9] = "   ".length();
    intConstants[10] = 0xC0 ^ 0x90 ^ (0x2A ^ 0x7E);
    intConstants[11] = 0x6A ^ 0x6F;
    intConstants[12] = 0x46 ^ 0x40;
    intConstants[13] = 0x8C ^ 0x8B;
    intConstants[14] = 0x56 ^ 8 ^ (0xE7 ^ 0xB1);
    intConstants[15] = 0xAB ^ 0xBB ^ (0x92 ^ 0x8B);
    intConstants[16] = 0x43 ^ 0x49;
    intConstants[17] = 0x74 ^ 0x63 ^ (0x4A ^ 0x56);
    intConstants[18] = 0x8F ^ 0x83;
    intConstants[19] = 0x55 ^ 0x58;
    intConstants[20] = 0x98 ^ 0x96;
    intConstants[21] = 0x53 ^ 0x43;
    intConstants[22] = 92 + 92 - 111 + 66 ^ 135 + 80 - 194 + 133;
    intConstants[23] = 0xD7 ^ 0xC5;
    intConstants[24] = 0x1C ^ 0x2E ^ (0xB9 ^ 0x98);
  }

  /**
   * Form title, field labels, choice texts, command labels, the notice and the storage key.
   */
  private static void initStrings() {
    strings = new String[intConstants[24]];
    strings[intConstants[0]] = "Menu Cài Đặt PK Âm";
    strings[intConstants[7]] = "Tự động đi pk âm: ";
    strings[intConstants[8]] = "Tắt";
    strings[intConstants[9]] = "Bật";
    strings[intConstants[10]] = "Phần trăm đi pk âm: ";
    strings[intConstants[11]] = "Map pk âm (Map hiện tại: ";
    strings[intConstants[12]] = ")";
    strings[intConstants[13]] = "Khu chờ pk âm (Khu hiện tại: ";
    strings[intConstants[14]] = ")";
    strings[intConstants[15]] = "Khu đánh pk âm: ";
    strings[intConstants[16]] = "Toạ độ X (Vị trí X hiện tại: ";
    strings[intConstants[17]] = ")";
    strings[intConstants[18]] = "Toạ độ Y (Vị trí Y hiện tại: ";
    strings[intConstants[19]] = ")";
    strings[intConstants[20]] = "Lưu";
    strings[intConstants[3]] = "Huỷ";
    strings[intConstants[21]] = "Đã lưu thành công!";
    strings[intConstants[22]] = "MenuPKAmDataV2";
    strings[intConstants[23]] = "MenuPKAmDataV2";
  }

  private static boolean isSame(Object a, Object b) {
    return (a == b);
  }

  private static boolean isNull(Object obj) {
    return (obj == null);
  }

  private static boolean isZero(int value) {
    return (value == 0);
  }

  private static boolean isLessThan(int value, int that) {
    return (value < that);
  }
}
