/*
 * Holds one entry's type, options, values and default, with its title and description split into
 * lines by two fonts at a shared wrap width that is computed once at class load.
 */
package app;

public final class Entry {
  public short[] values;
  public String[] descriptionLines;
  public int type;
  public String[] titleLines;
  public short defaultValue;
  private static int[] constants;
  public String[] options;

  static {
    Static.regClass(22);
    cinitclone();
  }

  public Entry(short id, byte type, String title, String description, String[] options, short[] values, short defaultValue) {
    this.type = type;
    // both texts are wrapped to the same width
    this.titleLines = Fonts.regular.wrap(title, constants[0]);
    // Wrapping happens in the constructor, so Fonts.regular and Fonts.bold must be ready before
    // any Entry is created; options and values keep the references to the arrays passed in.
    this.descriptionLines = Fonts.bold.wrap(description, constants[0]);
    this.options = options;
    this.values = values;
    this.defaultValue = defaultValue;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[1];

    constants[0] = (0x53 ^ 0xc) + (0x67 ^ 0x78) - (0xec ^ 0x9f) + (62 + 111 - 154 + 125);
  }

  public static void clears() {
    constants = null;
  }
}
