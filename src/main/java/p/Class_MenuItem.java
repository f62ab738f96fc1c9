/*
 * Describes one menu entry: a label string, a type code 0–6 that the constructors turn into a
 * fixed short value, and an owning Class_Controller. The first constructor resolves the owner at
 * once. It takes the controller instance itself when entryId equals its anchorX2 and asks
 * Class_Game.findOwner otherwise. The second constructor leaves entryId, enabled and owner at
 * their defaults and records index and count instead. The static walks over Class_Game.menuItems
 * re-resolve or drop owners; they and the constructors, for types 0–6, read the constants table,
 * so they throw NullPointerException after clears until cinitclone runs.
 */
package p;

public final class Class_MenuItem {
	// Атрибуты
  public String label;
	public int entryId;
	public short value;
  public int type;
  public boolean enabled;
  public Class_Controller owner;

  public int count;
  public int index;

  /**
   * Entries 0–6 are the value codes for types 0–6, and entry 7 is the loop start 0.
   */
  private static int[] constants;
  private static void initConstants() {
    constants = new int[8];
    constants[0] = 0x00000287;
    constants[1] = 0x0000049E;
    constants[2] = 0x0000049D;
    constants[3] = 0x00000283;
    constants[4] = 0x00000285;
    constants[5] = 0x000002A4;
    constants[6] = 0x0000045F;
    constants[7] = 0x00000000;
 
  }

  /**
   * Checking that two ints are not equal
   * @param a first variable in comparing
   * @param b second variable in comparing
   */
  private static boolean isNotEqual(int a, int b){
    return (a != b);
  }

  private static boolean isEqual(int a, int b){
    return (a == b);
  }

  private static boolean isAtLeast(int a, int b){
    return (a >= b);
  }

  /**
   * Обновить владельцев элементов из глобального списка
   */
  public static void refreshOwners() {
    // Items whose entryId equals the controller's anchorX2 keep their owner, and every other item
    // is re-resolved through findOwner; an empty list does nothing.
    for (int i = constants[7]; !isAtLeast(i,Class_Game.menuItems.size()); i++) {
      Class_MenuItem v = (Class_MenuItem)Class_Game.menuItems.elementAt(i);
      if (isNotEqual(v.entryId,Class_Controller.getInstance().anchorX2)) {
        v.owner = Class_Game.findOwner(v.entryId);
      }
    }
  }

  /**
   * Сбросить владельца
   * @param entryId
   */
  public static void clearOwner(int entryId) {
    // Найти элемент в глобальном списке с таким id
    for (int i = constants[7]; !isAtLeast(i,Class_Game.menuItems.size()); i++) {
      Class_MenuItem v = (Class_MenuItem)Class_Game.menuItems.elementAt(i);
      // Only the first item with a matching entryId is cleared; later duplicates keep their owner.
      if (isEqual(v.entryId,entryId)) {
        // Найден - сбросить
        v.owner = null;
        break;
      }
    }
  }

  /**
   * Конструктор
   * @param entryId
   * @param type
   * @param label
   * @param enabled
   */
  public  Class_MenuItem(int entryId, byte type, String label, boolean enabled) {
    // A type outside 0–6 leaves value at 0; type 3, for example, gives 0x283.
    switch (type) {
      case 0:
        value = (short)constants[0];
        break;
      case 1:
        value = (short)constants[1];
        break;
      case 2:
        value = (short)constants[2];
        break;
      case 3:
        value = (short)constants[3];
        break;
      case 4:
        value = (short)constants[4];
        break;
      case 5:
        value = (short)constants[5];
        break;
      case 6:
        value = (short)constants[6];
        break;
    }
    this.type = type;
    this.label = label;
    this.entryId = entryId;
    this.enabled = enabled;
    if (isEqual(entryId,Class_Controller.getInstance().anchorX2)) {
      owner = Class_Controller.getInstance();
    } else {
      owner = Class_Game.findOwner(entryId);
    }
  }

  /**
   * Leaves entryId 0, enabled false and owner null, so if the item is in Class_Game.menuItems,
   * refreshOwners resolves it through findOwner(0) unless 0 equals anchorX2.
   */
  public  Class_MenuItem(byte type, int index, String label, int count) {
    switch (type) {
      case 0:
        value = (short)constants[0];
        break;
      case 1:
        value = (short)constants[1];
        break;
      case 2:
        value = (short)constants[2];
        break;
      case 3:
        value = (short)constants[3];
        break;
      case 4:
        value = (short)constants[4];
        break;
      case 5:
        value = (short)constants[5];
        break;
      case 6:
        value = (short)constants[6];
        break;
    }
    
    this.type = type;
    this.label = label;
    this.index = index;
    this.count = count;
  }
  
  static {
    Static.regClass(339);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  public static void clears() {
    constants = null;
  }
}
