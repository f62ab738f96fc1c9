/*
 * Builds three static jagged byte tables, frameOffsets, byteTables and frameData, and a shared
 * Helper, all inside the static method cinitclone. The method first calls initConstants and
 * initErrorMessages. It then reads every outer length, row slot, row length, element position and
 * stored value from the static int array constants97. That array must be non-null and hold at
 * least 54 entries by the time the first table is allocated; otherwise a NullPointerException or
 * ArrayIndexOutOfBoundsException ends the method. Each table is assembled in a local variable and
 * copied into its static field only after its last row is in place.
 */
package app;

/**
 * Final, so no subclass can override or extend the table setup. The tables, helper and constants97
 * are static, so one copy is shared by every instance and caller of this class within its class
 * loader. Calling cinitclone again rebuilds all three tables and replaces helper, and code that
 * kept references to the old tables keeps seeing the old arrays.
 */
public final class FrameTables extends BaseObject {

  /**
   * The two per-instance fields here, height and blocked, are public and mutable. cinitclone works
   * only on static state, so it neither reads nor writes them.
   */
  public int height;
  public boolean blocked;
  /**
   * Supplies every number cinitclone uses. Entry 0 appears only as the outer length of
   * frameOffsets. Entries 1 through 53 act as row slots, row lengths, element positions and stored
   * byte values. Entry 53 also sizes byteTables and frameData. Because one entry plays several
   * roles at once, changing a single value can move a row, resize other rows and change stored
   * bytes together. Any negative length entry causes NegativeArraySizeException.
   */
  private static int[] constants97;

  /**
   * Replaced by a new Helper on every cinitclone call, before any table is built. If the Helper
   * constructor throws, all three tables keep their previous values. If a later table step throws,
   * helper is already the new object while the tables are partly old, so callers can see this
   * mixed state after a failed rebuild.
   */
  public static Helper helper;

  /**
   * The outer length is constants97[0]. After cinitclone runs, there is one row at each of the
   * slots constants97[1] through constants97[53], and the rows differ in length and fill pattern.
   * A slot whose index matches none of those entries stays null, so reading an element there
   * throws NullPointerException. If two of those entries are equal, the row assigned later
   * replaces the earlier one.
   */
  private static byte[][] frameOffsets;

  /**
   * The outer length is constants97[53]. The rows at slots constants97[1] through constants97[51]
   * all share one fill pattern. The row at constants97[52] is zero-filled with length
   * constants97[4]. Every row is its own array object, so writing into one row never changes
   * another, even where the contents are equal.
   */
  private static byte[][] byteTables;

  /**
   * The outer length is constants97[53]. Five rows carry a five-entry pattern, ten rows repeat the
   * byteTables pattern, one row is zero-filled with length constants97[4], and the remaining
   * assigned rows have length constants97[1] with no element written. As with the other tables,
   * any slot not named by an entry stays null.
   */
  private static byte[][] frameData;

  // Builds the static byte tables; every size, index and value comes from constants97.
  public static void cinitclone() {
    // Must stay first, because the very next statement after helper indexes constants97. Moving
    // any table allocation above this call would read constants97 before initConstants has run.
    initConstants();
    // Runs before the Helper and the tables are created. An exception thrown here stops the method
    // with helper and all three tables unchanged from any earlier call.
    initErrorMessages();
    helper = new Helper();
    // All three tables reuse the locals array2_dim1 and array2_dim2. array2_dim1 holds the slot of
    // the row being built, and array2_dim2 holds that row before it is stored. Every outer slot
    // starts null, and every new byte row starts all zero, so a position that is not written keeps
    // 0. A negative constants97[0] would throw NegativeArraySizeException here.
    byte[][] frameOffsets_1 = new byte[constants97[0]][];
      // The first row is stored at slot constants97[1], with length constants97[2] and four
      // positions written. Each element position must be below the row length, so constants97[1],
      // [4], [5] and [3] must all be smaller than constants97[2], or
      // ArrayIndexOutOfBoundsException is thrown. The (byte) cast keeps only the low 8 bits of
      // each int: for example, 200 becomes -56 and 130 becomes -126, so entries above 127 are
      // stored as negative bytes.
      int array2_dim1 = constants97[1];
        byte[] array2_dim2 = new byte[constants97[2]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[6];
        array2_dim2[constants97[3]] = (byte) constants97[7];
      frameOffsets_1[array2_dim1] = array2_dim2;
        // The slot and the length both come from constants97[4], and nothing is written, so this
        // row is all zeros. Changing constants97[4] moves this row, resizes it, and also shifts
        // the element position [4] used by many other rows in all three tables.
        frameOffsets_1[constants97[4]] = new byte[constants97[4]];
      // The row at slot constants97[5] has length constants97[8]. It holds two runs of equal
      // values: the positions named by entries 1, 4, 5 and 3 get constants97[5], and the positions
      // named by entries 2, 6, 7 and 9 get constants97[3]. The row length must exceed all eight
      // positions.
      array2_dim1 = constants97[5];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[1]] = (byte) constants97[5];
        array2_dim2[constants97[4]] = (byte) constants97[5];
        array2_dim2[constants97[5]] = (byte) constants97[5];
        array2_dim2[constants97[3]] = (byte) constants97[5];
        array2_dim2[constants97[2]] = (byte) constants97[3];
        array2_dim2[constants97[6]] = (byte) constants97[3];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[3] has length constants97[5], and only position constants97[4]
      // is set, to (byte) constants97[4]. Every other position stays 0. The same shape is rebuilt
      // for slots constants97[2], [15], [16], [52] and [53].
      array2_dim1 = constants97[3];
        array2_dim2 = new byte[constants97[5]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // Same content as the row at constants97[3], but a separate array. A later write into one of
      // these rows does not show up in the other.
      array2_dim1 = constants97[2];
        array2_dim2 = new byte[constants97[5]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[6] has length constants97[3]. Its three writes match the first
      // three writes of the row at constants97[1], but that row also has a fourth. The same
      // three-entry shape is repeated for slots constants97[10] and constants97[12].
      array2_dim1 = constants97[6];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[6];
      frameOffsets_1[array2_dim1] = array2_dim2;
        // A zero-filled row of length constants97[4]. The same form appears at slots
        // constants97[8], [14], [31] to [34], [36] and [37], so all of these are equal in content
        // but distinct objects.
        frameOffsets_1[constants97[7]] = new byte[constants97[4]];
      // The row at slot constants97[9] has length constants97[7] and holds three pairs of equal
      // values: positions [1] and [4] get constants97[3], positions [5] and [3] get
      // constants97[2], and positions [2] and [6] get constants97[6]. The row at constants97[17]
      // repeats this pattern exactly.
      array2_dim1 = constants97[9];
        array2_dim2 = new byte[constants97[7]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[3];
        array2_dim2[constants97[5]] = (byte) constants97[2];
        array2_dim2[constants97[3]] = (byte) constants97[2];
        array2_dim2[constants97[2]] = (byte) constants97[6];
        array2_dim2[constants97[6]] = (byte) constants97[6];
      frameOffsets_1[array2_dim1] = array2_dim2;
        frameOffsets_1[constants97[8]] = new byte[constants97[4]];
      // Repeats the three-value shape of the row at constants97[6]. Keep the two in step if either
      // one is meant to change.
      array2_dim1 = constants97[10];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[6];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // In the row at slot constants97[11], with length constants97[6], each written position
      // equals the entry used as its value: for k equal to 4, 5, 3 and 2, position constants97[k]
      // receives (byte) constants97[k]. For instance, if an entry held 2, position 2 would hold
      // the byte 2. The position named by constants97[1] is not written and keeps 0.
      array2_dim1 = constants97[11];
        array2_dim2 = new byte[constants97[6]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
        array2_dim2[constants97[3]] = (byte) constants97[3];
        array2_dim2[constants97[2]] = (byte) constants97[2];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // A third copy of the three-value shape first seen at slot constants97[6].
      array2_dim1 = constants97[12];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[6];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[13] has length constants97[3], like the slot constants97[6]
      // shape. Its values are constants97[2], [6] and [7] instead of [3], [2] and [6], so each
      // value is taken from the entry one step further along that same sequence.
      array2_dim1 = constants97[13];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[1]] = (byte) constants97[2];
        array2_dim2[constants97[4]] = (byte) constants97[6];
        array2_dim2[constants97[5]] = (byte) constants97[7];
      frameOffsets_1[array2_dim1] = array2_dim2;
        // Another zero-filled row of length constants97[4].
        frameOffsets_1[constants97[14]] = new byte[constants97[4]];
      // The rows at constants97[15] and [16] repeat the single-write shape of the row at
      // constants97[3].
      array2_dim1 = constants97[15];
        array2_dim2 = new byte[constants97[5]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[16];
        array2_dim2 = new byte[constants97[5]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at constants97[17] repeats the paired pattern of the row at constants97[9], with
      // the same length, positions and values.
      array2_dim1 = constants97[17];
        array2_dim2 = new byte[constants97[7]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[3];
        array2_dim2[constants97[5]] = (byte) constants97[2];
        array2_dim2[constants97[3]] = (byte) constants97[2];
        array2_dim2[constants97[2]] = (byte) constants97[6];
        array2_dim2[constants97[6]] = (byte) constants97[6];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[18] has length constants97[3], with positions constants97[4]
      // and [5] holding those same entries as bytes. This shape recurs at slots [19], [21] to
      // [23], [25], [27] to [30] and [35], which is the most common form in frameOffsets after the
      // shared byteTables pattern.
      array2_dim1 = constants97[18];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[19];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[20] has length constants97[2]. Positions [1], [4], [5] and [3]
      // get [6], [7], [9] and [8] in that order. Position [5] takes entry 9 and position [3] takes
      // entry 8, so the last two values are not in the same order as their entry numbers.
      array2_dim1 = constants97[20];
        array2_dim2 = new byte[constants97[2]];
        array2_dim2[constants97[1]] = (byte) constants97[6];
        array2_dim2[constants97[4]] = (byte) constants97[7];
        array2_dim2[constants97[5]] = (byte) constants97[9];
        array2_dim2[constants97[3]] = (byte) constants97[8];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The rows at slots constants97[21] through [23] repeat the two-write shape of the row at
      // constants97[18].
      array2_dim1 = constants97[21];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[22];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[23];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at constants97[24] is an exact repeat of the first row built, at constants97[1].
      array2_dim1 = constants97[24];
        array2_dim2 = new byte[constants97[2]];
        array2_dim2[constants97[1]] = (byte) constants97[3];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[6];
        array2_dim2[constants97[3]] = (byte) constants97[7];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // Another repeat of the two-write shape, here at slot constants97[25].
      array2_dim1 = constants97[25];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[26] has length constants97[2]. Like the row at
      // constants97[11], each written position holds its own entry, for entries 4, 5 and 3, but
      // entry 2 here is the row length rather than a written position.
      array2_dim1 = constants97[26];
        array2_dim2 = new byte[constants97[2]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
        array2_dim2[constants97[3]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The rows at slots constants97[27] through [30] are four more rows of the two-write shape.
      array2_dim1 = constants97[27];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[28];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[29];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[30];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
        // The rows at slots constants97[31] through [34] are zero-filled with length
        // constants97[4] and are never written.
        frameOffsets_1[constants97[31]] = new byte[constants97[4]];
        frameOffsets_1[constants97[32]] = new byte[constants97[4]];
        frameOffsets_1[constants97[33]] = new byte[constants97[4]];
        frameOffsets_1[constants97[34]] = new byte[constants97[4]];
      // The two-write shape once more, at slot constants97[35], between two groups of zero-filled
      // rows.
      array2_dim1 = constants97[35];
        array2_dim2 = new byte[constants97[3]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
        array2_dim2[constants97[5]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
        // The rows at slots constants97[36] and [37] are zero-filled, length constants97[4].
        frameOffsets_1[constants97[36]] = new byte[constants97[4]];
        frameOffsets_1[constants97[37]] = new byte[constants97[4]];
      // The row at slot constants97[38] has length constants97[7]. Positions [5] and [3] get
      // constants97[4], and positions [2] and [6] get constants97[5]. These are the first two
      // pairs of the pattern shared with byteTables, without its third pair.
      array2_dim1 = constants97[38];
        array2_dim2 = new byte[constants97[7]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The row at slot constants97[39] has length constants97[11]. It holds the full three-pair
      // shared pattern plus a fourth pair: positions [8] and [10] get constants97[2]. This is why
      // it needs a longer row than the rows that follow.
      array2_dim1 = constants97[39];
        array2_dim2 = new byte[constants97[11]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
        array2_dim2[constants97[8]] = (byte) constants97[2];
        array2_dim2[constants97[10]] = (byte) constants97[2];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The rows at slots constants97[40] through [51] all hold the shared pattern, with length
      // constants97[8]: pairs at positions ([5], [3]), ([2], [6]) and ([7], [9]) get
      // constants97[4], [5] and [3] respectively. Positions not named stay 0, so the count of
      // zeros per row is constants97[8] minus the number of distinct named positions.
      array2_dim1 = constants97[40];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[41];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[42];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[43];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[44];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[45];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[46];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[47];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[48];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[49];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[50];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[51];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameOffsets_1[array2_dim1] = array2_dim2;
      // The last two frameOffsets rows, at constants97[52] and [53], repeat the single-write shape
      // of the row at constants97[3]. Slot constants97[53] must be below constants97[0], while the
      // other two tables use constants97[53] as their outer length.
      array2_dim1 = constants97[52];
        array2_dim2 = new byte[constants97[5]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
      frameOffsets_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[53];
        array2_dim2 = new byte[constants97[5]];
        array2_dim2[constants97[4]] = (byte) constants97[4];
      frameOffsets_1[array2_dim1] = array2_dim2;
    // Assigned only after every row is built. An exception anywhere above leaves frameOffsets
    // holding its previous table, or null on a first call, instead of a half-filled one.
    frameOffsets = frameOffsets_1;
    // Sized by constants97[53], so each row slot used below, constants97[1] through [52], must be
    // smaller than constants97[53]. A larger slot throws ArrayIndexOutOfBoundsException before
    // byteTables is assigned.
    byte[][] byteTables_1 = new byte[constants97[53]][];
      // Starts 51 rows, at slots constants97[1] through [51], that all repeat the shared
      // three-pair pattern. The slots are visited in the same order as in frameOffsets, 1, 4, 5,
      // 3, 2, 6, 7, 9, 8 and then 10 upward. Order matters only if two entries are equal, because
      // the later row then replaces the earlier one.
      array2_dim1 = constants97[1];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[4];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[5];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[3];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[2];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[6];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[7];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[9];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      // The same six writes in the same order for each row. Because each row is a new array, the
      // rows compare unequal with == but equal with java.util.Arrays.equals.
      array2_dim1 = constants97[8];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[10];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[11];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[12];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[13];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[14];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[15];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[16];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[17];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[18];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[19];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      // From slot constants97[10] onward, the slot index rises one entry at a time through
      // constants97[51]. Nothing varies but the slot, so changing one row's content here does not
      // affect its neighbours.
      array2_dim1 = constants97[20];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[21];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[22];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[23];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[24];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[25];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[26];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[27];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[28];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[29];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[30];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      // These rows still use the constants97[8] length and the ([5], [3]), ([2], [6]), ([7], [9])
      // pairs. Any change to those entries changes every byteTables row together, as well as the
      // matching rows in the other two tables.
      array2_dim1 = constants97[31];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[32];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[33];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[34];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[35];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[36];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[37];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[38];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[39];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[40];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[41];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      // The shared pattern again. The positions written must stay below constants97[8] for every
      // row, or the first out-of-range write stops the whole build.
      array2_dim1 = constants97[42];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[43];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[44];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[45];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[46];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[47];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[48];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[49];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[50];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
      // Last row of the shared pattern in byteTables, at slot constants97[51].
      array2_dim1 = constants97[51];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      byteTables_1[array2_dim1] = array2_dim2;
        // The final byteTables row, at slot constants97[52], is zero-filled with length
        // constants97[4], matching the zero rows in frameOffsets.
        byteTables_1[constants97[52]] = new byte[constants97[4]];
    // As with frameOffsets, the field is replaced only after the local table is complete. A
    // failure in frameData below does not undo this assignment.
    byteTables = byteTables_1;
    // frameData also has outer length constants97[53], so its row slots, constants97[1] through
    // [52], face the same upper bound as in byteTables.
    byte[][] frameData_1 = new byte[constants97[53]][];
      // The row at slot constants97[1] has length constants97[6]. Positions [1], [4], [5], [3] and
      // [2] get [6], [2], [3], [5] and [4], so entry 6 fills the first position written and the
      // other values run backwards relative to their positions. The same five-value row is rebuilt
      // at slots constants97[9], [8], [10] and [12].
      array2_dim1 = constants97[1];
        array2_dim2 = new byte[constants97[6]];
        array2_dim2[constants97[1]] = (byte) constants97[6];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[3];
        array2_dim2[constants97[3]] = (byte) constants97[5];
        array2_dim2[constants97[2]] = (byte) constants97[4];
      frameData_1[array2_dim1] = array2_dim2;
        // The rows at slots constants97[4], [5], [3], [2], [6] and [7] take their length from
        // constants97[1], not constants97[4] as zero rows do elsewhere, and none of their elements
        // is written.
        frameData_1[constants97[4]] = new byte[constants97[1]];
        frameData_1[constants97[5]] = new byte[constants97[1]];
        frameData_1[constants97[3]] = new byte[constants97[1]];
        frameData_1[constants97[2]] = new byte[constants97[1]];
        frameData_1[constants97[6]] = new byte[constants97[1]];
        frameData_1[constants97[7]] = new byte[constants97[1]];
      // The five-value row again, at slot constants97[9]. As in the other tables, slot [9] is
      // filled before slot [8].
      array2_dim1 = constants97[9];
        array2_dim2 = new byte[constants97[6]];
        array2_dim2[constants97[1]] = (byte) constants97[6];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[3];
        array2_dim2[constants97[3]] = (byte) constants97[5];
        array2_dim2[constants97[2]] = (byte) constants97[4];
      frameData_1[array2_dim1] = array2_dim2;
      // The five-value row at slot constants97[8].
      array2_dim1 = constants97[8];
        array2_dim2 = new byte[constants97[6]];
        array2_dim2[constants97[1]] = (byte) constants97[6];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[3];
        array2_dim2[constants97[3]] = (byte) constants97[5];
        array2_dim2[constants97[2]] = (byte) constants97[4];
      frameData_1[array2_dim1] = array2_dim2;
      // The five-value row at slot constants97[10].
      array2_dim1 = constants97[10];
        array2_dim2 = new byte[constants97[6]];
        array2_dim2[constants97[1]] = (byte) constants97[6];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[3];
        array2_dim2[constants97[3]] = (byte) constants97[5];
        array2_dim2[constants97[2]] = (byte) constants97[4];
      frameData_1[array2_dim1] = array2_dim2;
        // The row at slot constants97[11] has length constants97[1] and no writes, breaking the
        // run of five-value rows.
        frameData_1[constants97[11]] = new byte[constants97[1]];
      // The last five-value row, at slot constants97[12].
      array2_dim1 = constants97[12];
        array2_dim2 = new byte[constants97[6]];
        array2_dim2[constants97[1]] = (byte) constants97[6];
        array2_dim2[constants97[4]] = (byte) constants97[2];
        array2_dim2[constants97[5]] = (byte) constants97[3];
        array2_dim2[constants97[3]] = (byte) constants97[5];
        array2_dim2[constants97[2]] = (byte) constants97[4];
      frameData_1[array2_dim1] = array2_dim2;
        // Twenty-nine rows, at slots constants97[13] through [41], each with length constants97[1]
        // and no element written, so their content is all zeros.
        frameData_1[constants97[13]] = new byte[constants97[1]];
        frameData_1[constants97[14]] = new byte[constants97[1]];
        frameData_1[constants97[15]] = new byte[constants97[1]];
        frameData_1[constants97[16]] = new byte[constants97[1]];
        frameData_1[constants97[17]] = new byte[constants97[1]];
        frameData_1[constants97[18]] = new byte[constants97[1]];
        frameData_1[constants97[19]] = new byte[constants97[1]];
        frameData_1[constants97[20]] = new byte[constants97[1]];
        frameData_1[constants97[21]] = new byte[constants97[1]];
        frameData_1[constants97[22]] = new byte[constants97[1]];
        frameData_1[constants97[23]] = new byte[constants97[1]];
        frameData_1[constants97[24]] = new byte[constants97[1]];
        frameData_1[constants97[25]] = new byte[constants97[1]];
        frameData_1[constants97[26]] = new byte[constants97[1]];
        frameData_1[constants97[27]] = new byte[constants97[1]];
        frameData_1[constants97[28]] = new byte[constants97[1]];
        frameData_1[constants97[29]] = new byte[constants97[1]];
        frameData_1[constants97[30]] = new byte[constants97[1]];
        frameData_1[constants97[31]] = new byte[constants97[1]];
        frameData_1[constants97[32]] = new byte[constants97[1]];
        frameData_1[constants97[33]] = new byte[constants97[1]];
        frameData_1[constants97[34]] = new byte[constants97[1]];
        frameData_1[constants97[35]] = new byte[constants97[1]];
        frameData_1[constants97[36]] = new byte[constants97[1]];
        frameData_1[constants97[37]] = new byte[constants97[1]];
        frameData_1[constants97[38]] = new byte[constants97[1]];
        frameData_1[constants97[39]] = new byte[constants97[1]];
        frameData_1[constants97[40]] = new byte[constants97[1]];
        frameData_1[constants97[41]] = new byte[constants97[1]];
      // The rows at slots constants97[42] through [51] repeat the shared three-pair pattern from
      // byteTables. There are ten such rows, each a distinct array.
      array2_dim1 = constants97[42];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[43];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[44];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[45];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[46];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      // Same three pairs and row length constants97[8]. A position that falls outside that length
      // throws here and leaves frameData unassigned.
      array2_dim1 = constants97[47];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[48];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[49];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      array2_dim1 = constants97[50];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
      // Last shared-pattern row in frameData, at slot constants97[51].
      array2_dim1 = constants97[51];
        array2_dim2 = new byte[constants97[8]];
        array2_dim2[constants97[5]] = (byte) constants97[4];
        array2_dim2[constants97[3]] = (byte) constants97[4];
        array2_dim2[constants97[2]] = (byte) constants97[5];
        array2_dim2[constants97[6]] = (byte) constants97[5];
        array2_dim2[constants97[7]] = (byte) constants97[3];
        array2_dim2[constants97[9]] = (byte) constants97[3];
      frameData_1[array2_dim1] = array2_dim2;
        // The final frameData row, at slot constants97[52], is zero-filled with length
        // constants97[4], the same as the last byteTables row.
        frameData_1[constants97[52]] = new byte[constants97[4]];
    // Assigned last. After a successful call, helper and all three tables come from this run, and
    // any earlier exception leaves frameData at its previous value.
    frameData = frameData_1;
  }
}
