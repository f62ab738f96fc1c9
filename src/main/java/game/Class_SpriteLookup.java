/*
 * Scans Class_World.sprites in order and returns the first sprite with flipX false whose typeIndex
 * (findByKind) or layerOrder (findByCode) matches, or null if none does.
 */
package game;

public class Class_SpriteLookup {
  static
  {
    Static.regClass(111);
    cinitclone();
  }

  public static void cinitclone() {
    // Nothing to prepare
  }

  public static Class_Sprite findByKind(final int kind) {
    int index = START;
    while (index < Class_World.sprites.size()) {
      Class_Sprite t = (Class_Sprite)Class_World.sprites.elementAt(index);
      // START is both the first index and the value flipX is compared with, so changing it alters
      // both.
      if ((t.flipX ? 1 : 0) == START && t.typeIndex == kind) {
        return t;
      }
      index++;
    } 
    return null;
  }

  public Class_SpriteLookup() {}

  public static Class_Sprite findByCode(final int code) {
    int idx = START;
    while (idx < Class_World.sprites.size()) {
      Class_Sprite t = (Class_Sprite)Class_World.sprites.elementAt(idx);
      if ((t.flipX ? 1 : 0) == START && t.layerOrder == code) {
        return t;
      }
      idx++;
    } 
    return null;
  }

  static final int START = 0;

  public static void clears() {
    // Nothing to release
  }
}
