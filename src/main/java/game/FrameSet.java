/*
 * Builds three static jagged byte tables in one pass of initFrameTables. It runs initConstants and
 * initExtras, replaces the shared context, then fills primaryFrames, secondaryFrames and
 * tertiaryFrames in that order. Every outer length, row length, slot index and stored byte is read
 * from the constants array, so the shape of all three tables follows that array alone, and a bad
 * entry surfaces as an array exception partway through. Each table is filled in a local variable
 * and stored in its static field only after its last row is set. Every row is a new array, never
 * shared between slots or tables. Bytes no write reaches stay 0, and outer slots no block reaches
 * stay null.
 */
package game;

/**
 * Final subclass of FrameBase. Each instance carries only value and active, while the three
 * tables, constants and context are static and shared by all instances, and initFrameTables sets
 * or replaces them.
 */
public final class FrameSet extends FrameBase {

    /**
     * Instance field defaulting to 0; initFrameTables is static and neither reads nor writes it.
     */
    public int value;
    /**
     * Instance flag defaulting to false, likewise untouched by the static table building.
     */
    public boolean active;
    /**
     * Replaced with a fresh FrameContext on every call to initFrameTables, before any table row is
     * built, so a call that throws partway still leaves the new context in place.
     */
    public static FrameContext context;
    /**
     * Read at indices 0 through 53 below, so it must hold at least 54 entries. The primary table
     * alone reads every index from 0 to 53 before it is stored, so a shorter array throws
     * ArrayIndexOutOfBoundsException before any table field is replaced.
     */
    private static int[] constants;
    /**
     * Third table, sized by constants[53]. Five blocks give it a five-write row, ten give it the
     * six-write row of the secondary table, and every other block stores a row with no writes.
     */
    private static byte[][] tertiaryFrames;
    /**
     * First table, sized by constants[0], which must exceed every slot index stored into it, up to
     * and including constants[53]. Its rows differ in length from block to block.
     */
    private static byte[][] primaryFrames;
    /**
     * Second table, sized by constants[53]. Slots constants[1] through constants[51] all get the
     * same six-write row, and constants[52] gets a row with no writes.
     */
    private static byte[][] secondaryFrames;

    // Builds the three static byte tables; every size, index and value comes from the constant pool
    public static void initFrameTables() {
        // Both setup calls run before constants is first read, which happens when the outer array
        // is sized. If the field is still null at that point, a NullPointerException ends the
        // method after context has been replaced but before any table field changes.
        FrameSet.initConstants();
        FrameSet.initExtras();
        FrameSet.context = new FrameContext();
        // Outer array of the primary table. A slot whose index matches none of the constants
        // assigned below stays null, and a negative constants[0] throws
        // NegativeArraySizeException. Rows get their lengths one block at a time, so readers
        // cannot assume a common row length.
        byte[][] frames = new byte[FrameSet.constants[0]][];

        // p2 names the slot the current row goes into and awd holds that row. Both are reused by
        // every block with writes, so each such block sets p2 and allocates a new awd before
        // filling it, and the row is stored only after its last write.
        int p2;
        byte[] awd;
        p2 = FrameSet.constants[1];
        // Four-write row of length constants[2]. constants[1], constants[4], constants[5] and
        // constants[3] must all be below constants[2], or the write throws
        // ArrayIndexOutOfBoundsException, and any slot not named by a write stays 0. The same
        // layout is rebuilt at constants[24].
        awd = new byte[FrameSet.constants[2]];
        // The (byte) cast keeps only the low eight bits of the int constant, so values outside
        // -128 to 127 wrap: 200 is stored as -56 and 256 as 0, with no error raised.
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[7];
        frames[p2] = awd;

        // Row of length constants[4] with no writes, so every byte is 0. The primary table repeats
        // this empty shape at constants[7], [8], [14], [31] to [34], [36] and [37], each a
        // separate array.
        frames[FrameSet.constants[4]] = new byte[FrameSet.constants[4]];

        p2 = FrameSet.constants[5];
        // Eight writes into a row of length constants[8]. Slots constants[1], [4], [5] and [3]
        // take constants[5], and slots constants[2], [6], [7] and [9] take constants[3]. All eight
        // indices must be below constants[8]; if two are equal, the later write decides the slot.
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // One-write row of length constants[5], so constants[4] must be below constants[5]. The
        // same single write recurs at constants[2], [15], [16], [52] and [53].
        p2 = FrameSet.constants[3];
        awd = new byte[FrameSet.constants[5]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        // Equal in content to the row just stored at constants[3] but a different array, so
        // writing through one slot leaves the other unchanged.
        p2 = FrameSet.constants[2];
        awd = new byte[FrameSet.constants[5]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        p2 = FrameSet.constants[6];
        // Three writes into a row of length constants[3], holding constants[3], constants[2] and
        // constants[6] at slots constants[1], [4] and [5]. This is the first block's row minus its
        // fourth write, in a shorter array, and the layout recurs at constants[10] and
        // constants[12].
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[6];
        frames[p2] = awd;

        // Another empty row of length constants[4]. This line sets no p2, so the next block must
        // assign p2 again before storing, as it does.
        frames[FrameSet.constants[7]] = new byte[FrameSet.constants[4]];

        p2 = FrameSet.constants[9];
        // Six writes in equal pairs: slots constants[1] and [4] take constants[3], slots
        // constants[5] and [3] take constants[2], and slots constants[2] and [6] take
        // constants[6]. Length constants[7] must exceed all six indices. The same layout is
        // rebuilt at constants[17].
        awd = new byte[FrameSet.constants[7]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[6];
        frames[p2] = awd;

        // Empty row at constants[8], the same constant used as the length of the eight-write row
        // above; here it serves only as a slot index.
        frames[FrameSet.constants[8]] = new byte[FrameSet.constants[4]];

        p2 = FrameSet.constants[10];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[6];
        frames[p2] = awd;

        p2 = FrameSet.constants[11];
        // Length constants[6], and each write stores the constant whose index names the slot: slot
        // constants[4] gets constants[4], and so on for [5], [3] and [2]. These four indices must
        // be below constants[6], and every other slot stays 0.
        awd = new byte[FrameSet.constants[6]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[2];
        frames[p2] = awd;

        p2 = FrameSet.constants[12];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[6];
        frames[p2] = awd;

        p2 = FrameSet.constants[13];
        // Same length and slots as the rows at constants[6], [10] and [12], but the values shift:
        // constants[2], constants[6] and constants[7] rather than constants[3], constants[2] and
        // constants[6].
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[7];
        frames[p2] = awd;

        // Slot constants[14] gets an empty row. It sits between the three-write row at
        // constants[13] and the one-write rows at constants[15] and [16].
        frames[FrameSet.constants[14]] = new byte[FrameSet.constants[4]];

        p2 = FrameSet.constants[15];
        // The single-write row again, now at constants[15] and then constants[16]. Like every row
        // here, it is allocated anew rather than shared.
        awd = new byte[FrameSet.constants[5]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        p2 = FrameSet.constants[16];
        awd = new byte[FrameSet.constants[5]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        p2 = FrameSet.constants[17];
        // Rebuilds the six-write paired layout first stored at constants[9]. The two copies are
        // independent, so a change to one block's writes is not carried to the other.
        awd = new byte[FrameSet.constants[7]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[6];
        frames[p2] = awd;

        p2 = FrameSet.constants[18];
        // Two writes, each slot holding its own index constant, in a row of length constants[3],
        // so constants[4] and constants[5] must be below constants[3]. This is the most repeated
        // primary layout, built at constants[18], [19], [21] to [23], [25], [27] to [30] and [35].
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        // Slot constants[19] repeats the two-write row stored at constants[18], as a second,
        // independent array.
        p2 = FrameSet.constants[19];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[20];
        // Length constants[2] as in the first row, with the same four slot indices, but the stored
        // values are constants[6], constants[7], constants[9] and constants[8].
        awd = new byte[FrameSet.constants[2]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[7];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[9];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[8];
        frames[p2] = awd;

        // Back to the two-write self-valued row for constants[21] through constants[23].
        p2 = FrameSet.constants[21];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        // Each of these blocks stores under the p2 it set itself, so inserting a new block between
        // them only needs its own p2 assignment and a fresh awd.
        p2 = FrameSet.constants[22];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[23];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[24];
        // The first block's four-write layout once more, at constants[24], with values
        // constants[3], constants[2], constants[6] and constants[7].
        awd = new byte[FrameSet.constants[2]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[7];
        frames[p2] = awd;

        // constants[25] gets the two-write row. The next block, at constants[26], is the only one
        // that writes three self-valued slots into a row of length constants[2].
        p2 = FrameSet.constants[25];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[26];
        // Length constants[2], with self-valued writes at constants[4], [5] and [3]. Unlike the
        // constants[11] row, which is sized by constants[6] and also writes slot constants[2],
        // this row cannot hold that write, since index constants[2] lies outside a row of length
        // constants[2].
        awd = new byte[FrameSet.constants[2]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Four more two-write rows, at constants[27] through constants[30], each its own array.
        p2 = FrameSet.constants[27];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[28];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        // Slots constants[29] and constants[30] close the run of two-write rows that began at
        // constants[27].
        p2 = FrameSet.constants[29];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[30];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        // Four empty rows of length constants[4] in consecutive slots constants[31] to
        // constants[34]; the secondary table gives these same slots full rows.
        frames[FrameSet.constants[31]] = new byte[FrameSet.constants[4]];
        frames[FrameSet.constants[32]] = new byte[FrameSet.constants[4]];
        frames[FrameSet.constants[33]] = new byte[FrameSet.constants[4]];
        frames[FrameSet.constants[34]] = new byte[FrameSet.constants[4]];

        // Two-write self-valued row at constants[35], with empty rows on both sides.
        p2 = FrameSet.constants[35];
        awd = new byte[FrameSet.constants[3]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        // Two more empty rows, at constants[36] and [37], ahead of the rows that lead into the
        // six-write layout.
        frames[FrameSet.constants[36]] = new byte[FrameSet.constants[4]];
        frames[FrameSet.constants[37]] = new byte[FrameSet.constants[4]];

        p2 = FrameSet.constants[38];
        // Length constants[7], with four writes: slots constants[5] and [3] take constants[4], and
        // slots constants[2] and [6] take constants[5]. These are the first four writes of the
        // six-write row used from constants[40] on, in a length that has no room for index
        // constants[7].
        awd = new byte[FrameSet.constants[7]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        frames[p2] = awd;

        p2 = FrameSet.constants[39];
        // Longest row here, length constants[11]. It has the six-write layout plus slots
        // constants[8] and constants[10] set to constants[2], so constants[8] and constants[10]
        // must both be below constants[11].
        awd = new byte[FrameSet.constants[11]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[8]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[10]] = (byte)FrameSet.constants[2];
        frames[p2] = awd;

        // From constants[40] through constants[51], twelve blocks build the same six-write row of
        // length constants[8]. This is the layout that fills most of the secondary table and part
        // of the tertiary one, and it needs constants[5], [3], [2], [6], [7] and [9] all below
        // constants[8].
        p2 = FrameSet.constants[40];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Each of the following blocks repeats the same six writes with only p2 changed. No row is
        // copied from another, so each one costs its own allocation.
        p2 = FrameSet.constants[41];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[42];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[43];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[44];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[45];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Seventh of the twelve. The blocks differ only in the slot index taken from constants, so
        // reordering them changes nothing unless two of those constants are equal.
        p2 = FrameSet.constants[46];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[47];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[48];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[49];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[50];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Last of the twelve six-write rows; the two slots that follow go back to the one-write
        // row.
        p2 = FrameSet.constants[51];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[52];
        // constants[52] and constants[53] get the one-write row of length constants[5]. The other
        // two tables have length constants[53], so this table alone has a slot at that index.
        awd = new byte[FrameSet.constants[5]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        p2 = FrameSet.constants[53];
        awd = new byte[FrameSet.constants[5]];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;
        // Publishes the primary table. A failure after this point leaves the new primary table
        // stored, while secondaryFrames and tertiaryFrames keep whatever they held before.
        FrameSet.primaryFrames = frames;

        // The local frames is reused for the secondary table, sized by constants[53].
        // primaryFrames already holds the finished table, so this reassignment does not touch it.
        // Slots here run up to constants[52], which must be below constants[53].
        frames = new byte[FrameSet.constants[53]][];

        p2 = FrameSet.constants[1];
        // Every slot from constants[1] through constants[51] gets this row: length constants[8],
        // slots constants[5] and [3] hold constants[4], slots constants[2] and [6] hold
        // constants[5], slots constants[7] and [9] hold constants[3], and every slot not named
        // stays 0.
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        // Stored only after its six writes, so a bad index throws before the row reaches the
        // table, and the local table is then dropped without being published.
        frames[p2] = awd;

        p2 = FrameSet.constants[4];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // The first nine slots follow the index order of the primary table's opening blocks:
        // constants[1], [4], [5], [3], [2], [6], [7], [9], [8]. From constants[10] on, slots run
        // in array order.
        p2 = FrameSet.constants[5];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[3];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Here constants[2] is the slot, while inside the row it is also a written index. The two
        // uses are independent: one indexes the outer table and the other the row.
        p2 = FrameSet.constants[2];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[6];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // constants[7] names this slot and is also a written index within its row, which is why
        // the row length constants[8] must exceed it.
        p2 = FrameSet.constants[7];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // The primary row at constants[9] is the paired six-write layout of length constants[7],
        // unlike the row stored here.
        p2 = FrameSet.constants[9];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // constants[8] is both the slot index for this block and the length of its row, so the row
        // stored there has no byte at index constants[8].
        p2 = FrameSet.constants[8];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[10];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[11];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // The primary row at constants[12] is the three-write row of length constants[3]; this
        // table puts the six-write row of length constants[8] in that slot.
        p2 = FrameSet.constants[12];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[13];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[14];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[15];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Rows are distinct arrays, so writing a byte into one slot's row does not change any
        // other slot, even though all start equal.
        p2 = FrameSet.constants[16];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[17];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Row contents here do not depend on p2: the same six index-value pairs are written
        // whatever slot the row ends up in.
        p2 = FrameSet.constants[18];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[19];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // The primary row at constants[20] is the four-write row with values constants[6], [7],
        // [9] and [8]; here the same slot gets the standard row.
        p2 = FrameSet.constants[20];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[21];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[22];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // An outer slot index at or beyond constants[53] fails here even though the primary table,
        // sized by constants[0], accepted it. The method then stops with primaryFrames replaced
        // and the secondary table unpublished.
        p2 = FrameSet.constants[23];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[24];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[25];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // In the primary table constants[26] holds a three-write row of length constants[2]; here
        // it holds the six-write row, so row lengths at one slot differ between tables.
        p2 = FrameSet.constants[26];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[27];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[28];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[29];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[30];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // constants[31] through constants[34] hold empty rows in the primary table but the full
        // six-write row here, so the two tables differ in shape at these slots.
        p2 = FrameSet.constants[31];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[32];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[33];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[34];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[35];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // constants[36] and constants[37] likewise pair an empty primary row with a full row here.
        p2 = FrameSet.constants[36];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[37];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // At constants[38] and constants[39] the primary table holds the four-write and
        // eight-write variants, while this table keeps the standard six-write row.
        p2 = FrameSet.constants[38];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[39];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // From constants[40] to constants[51], both tables hold equal contents at the same slots,
        // in separate arrays.
        p2 = FrameSet.constants[40];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[41];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[42];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[43];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // As in the primary table at this slot, the row has length constants[8] and the same six
        // writes.
        p2 = FrameSet.constants[44];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[45];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[46];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[47];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[48];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // constants[49] through constants[51] finish the run; with them, every slot from
        // constants[1] to constants[51] has been given this row.
        p2 = FrameSet.constants[49];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[50];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[51];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // The final slot gets an empty row of length constants[4], while the primary table puts a
        // one-write row at this same index.
        frames[FrameSet.constants[52]] = new byte[FrameSet.constants[4]];
        // Publishes the secondary table. tertiaryFrames keeps its earlier value until the last
        // line of the method.
        FrameSet.secondaryFrames = frames;

        // Tertiary table, again of length constants[53] with slots up to constants[52]. Its empty
        // rows mostly use length constants[1] instead of constants[4].
        frames = new byte[FrameSet.constants[53]][];

        p2 = FrameSet.constants[1];
        // Five writes into a row of length constants[6]: slots constants[1], [4], [5], [3] and [2]
        // hold constants[6], [2], [3], [5] and [4]. The four slots that the constants[11] primary
        // row fills with their own index constants hold different constants here, and all five
        // indices must be below constants[6].
        awd = new byte[FrameSet.constants[6]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        // Empty rows of length constants[1] at constants[4], [5], [3], [2], [6] and [7]. Each of
        // these slots gets a non-null array even though it holds no written bytes.
        frames[FrameSet.constants[4]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[5]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[3]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[2]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[6]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[7]] = new byte[FrameSet.constants[1]];

        p2 = FrameSet.constants[9];
        // The five-write row recurs at constants[9], constants[8], constants[10] and
        // constants[12], each as a new array.
        awd = new byte[FrameSet.constants[6]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        p2 = FrameSet.constants[8];
        awd = new byte[FrameSet.constants[6]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        p2 = FrameSet.constants[10];
        awd = new byte[FrameSet.constants[6]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        // constants[11] falls between two five-write rows but gets an empty one.
        frames[FrameSet.constants[11]] = new byte[FrameSet.constants[1]];

        p2 = FrameSet.constants[12];
        awd = new byte[FrameSet.constants[6]];
        awd[FrameSet.constants[1]] = (byte)FrameSet.constants[6];
        awd[FrameSet.constants[4]] = (byte)FrameSet.constants[2];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[4];
        frames[p2] = awd;

        // constants[13] through constants[41], twenty-nine slots, all get empty rows of length
        // constants[1].
        frames[FrameSet.constants[13]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[14]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[15]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[16]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[17]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[18]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[19]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[20]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[21]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[22]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[23]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[24]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[25]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[26]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[27]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[28]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[29]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[30]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[31]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[32]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[33]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[34]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[35]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[36]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[37]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[38]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[39]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[40]] = new byte[FrameSet.constants[1]];
        frames[FrameSet.constants[41]] = new byte[FrameSet.constants[1]];

        p2 = FrameSet.constants[42];
        // constants[42] through constants[51], ten slots, get the secondary table's six-write row
        // of length constants[8]. The rows match that table slot for slot, but as separate arrays.
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[43];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // The tertiary copy at constants[44] again matches the primary and secondary rows at that
        // slot, giving three distinct arrays with equal bytes.
        p2 = FrameSet.constants[44];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[45];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Writes here use the same index-value pairs as every other six-write row, so the row at
        // any slot from constants[42] to constants[51] reads the same in all three tables.
        p2 = FrameSet.constants[46];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[47];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[48];
        // Seventh of these ten. Each block is self-contained, so removing one leaves its slot null
        // rather than shifting later rows.
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[49];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // Second to last of the ten; the next block, at constants[51], ends the rows with writes
        // in the tertiary table.
        p2 = FrameSet.constants[50];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        p2 = FrameSet.constants[51];
        awd = new byte[FrameSet.constants[8]];
        awd[FrameSet.constants[5]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[3]] = (byte)FrameSet.constants[4];
        awd[FrameSet.constants[2]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[6]] = (byte)FrameSet.constants[5];
        awd[FrameSet.constants[7]] = (byte)FrameSet.constants[3];
        awd[FrameSet.constants[9]] = (byte)FrameSet.constants[3];
        frames[p2] = awd;

        // As in the secondary table, the final slot gets an empty row of length constants[4],
        // unlike this table's other empty rows of length constants[1].
        frames[FrameSet.constants[52]] = new byte[FrameSet.constants[4]];
        // Published last. After a normal return, all three fields hold tables built by this call;
        // calling again rebuilds every row from scratch and replaces the context once more.
        FrameSet.tertiaryFrames = frames;
    }
}
