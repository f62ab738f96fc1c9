/*
 * Builds entries whose limit comes from a seven-slot static table picked by an integer key, next
 * to caller-supplied count, row offset, label, level and flag. The static initializer fills the
 * table through cinitclone before any constructor can run. After clears, building an entry with
 * keys 0..6 throws a NullPointerException until cinitclone runs again.
 */
package f;

public final class TableEntry {
  public int limit;
  public String label;
  public int count;
  public int level;
  public boolean enabled;
  public int rowOffset;
  public int depth;
  private static int[] lookupTable;

  static {
    Static.regClass(173);
    cinitclone();
  }

  // Keys 0..6 pick the limit from the lookup table; any other key leaves it at 0.
  public TableEntry(int key, int count, int rowOffset, String label, int level, boolean enabled) {
    // The nested checks test keys 0 to 6 in turn: for key 3, the tests against 0, 1 and 2 differ,
    // and the test against 3 matches, so slot 3 is used.
    if (differs(key, 0)) {
      if (differs(key, 1)) {
        if (differs(key, 2)) {
          if (differs(key, 3)) {
            if (differs(key, 4)) {
              if (differs(key, 5)) {
                if (!differs(key, 6)) {
                  this.limit = lookupTable[6];
                }
              } else {
                this.limit = lookupTable[5];
              }
            } else {
              this.limit = lookupTable[4];
            }
          } else {
            this.limit = lookupTable[3];
          }
        } else {
          this.limit = lookupTable[2];
        }
      } else {
        this.limit = lookupTable[1];
      }
    } else {
      this.limit = lookupTable[0];
    }
    this.count = count;
    this.rowOffset = rowOffset;
    this.label = label;
    this.level = level;
    this.enabled = enabled;
  }

  private static boolean differs(int value, int other) {
    return value != other;
  }

  public static void cinitclone() {
    // Each call allocates a new array, so it also restores the table after clears.
    fillTable();
  }

  private static void fillTable() {
    // The slot values are fixed bitwise expressions, and the code only ever reads them by key
    // index.
    lookupTable = new int[7];
    lookupTable[0] = -(~0x3006 & 0x3C77) & (~0x1108 & 0x1FFF);
    lookupTable[1] = -(~0x33A & 0x6B3B) & (~0x1221 & 0x7EBF);
    lookupTable[2] = ~0x2222 & 0x26BF;
    lookupTable[3] = ~0x2448 & 0x26CB;
    lookupTable[4] = -(~0x20A4 & 0x3DBF) & (~0x4040 & 0x5FDF);
    lookupTable[5] = -(~0x6620 & 0x7739) & (~0x6040 & 0x73FC);
    lookupTable[6] = ~0x4800 & 0x4C5F;
  }

  public static void clears() {
    lookupTable = null;
  }

}
