/*
 * Maps one of seven kind codes to a mode value from a static table and stores it with the given
 * size, label, capacity and enabled flag. The table is built at class load, after registering with
 * Static; clears() drops it and cinitclone() rebuilds it.
 */
package m;

public final class Class_kb {
  /**
   * Indexed by the kind constants; null between clears() and the next cinitclone().
   */
  private static int[] offsets;

  public static final int k_desktop = 0, k_songLongText = 1, k_monoLongText = 2,
      k_monologForm = 3, k_mirrorSquare = 4, k_instantTextRight = 5,
      k_instantText = 6;
  static {
    Static.regClass(173);
    cinitclone();
  }

  public int width;
  public int height;
  public String label;
  public int capacity;
  public boolean enabled;
  public int mode;
  public int depth;

  public Class_kb(int kind, int width, int height,
      String label, int capacity, boolean enabled) {
    // unknown kinds leave mode at 0
    switch (kind) {
      case k_desktop:
        // Example: kind k_mirrorSquare (4) takes the fifth case, reading offsets[4]; depth is
        // never set here and stays 0.
        this.mode = offsets[0];
        break;
      case k_songLongText:
        this.mode = offsets[1];
        break;
      case k_monoLongText:
        this.mode = offsets[2];
        break;
      case k_monologForm:
        this.mode = offsets[3];
        break;
      case k_mirrorSquare:
        this.mode = offsets[4];
        break;
      case k_instantTextRight:
        this.mode = offsets[5];
        break;
      case k_instantText:
        this.mode = offsets[6];
        break;
    }
    this.width = width;
    this.height = height;
    this.label = label;
    this.capacity = capacity;
    this.enabled = enabled;
  }

  public static void clears() {
    // Until cinitclone() runs again, constructing with a known kind throws NullPointerException.
    offsets = null;
  }

  public static void cinitclone() {
    initOffsets();
  }

  private static void initOffsets() {
    // Each rebuild allocates a fresh array rather than refilling the old one.
    offsets = new int[7];
    offsets[k_desktop] = 0x0287;
    offsets[k_songLongText] = 0x049e;
    offsets[k_monoLongText] = 0x049d;
    offsets[k_monologForm] = 0x0283;
    offsets[k_mirrorSquare] = 0x0285;
    offsets[k_instantTextRight] = 0x02a4;
    offsets[k_instantText] = 0x045f;
  }
}
