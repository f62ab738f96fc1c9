/*
 * Builds three static jagged byte arrays indexed by id, and creates a fresh ActorPool in the
 * shared static actors field. init first calls initConstants48 and initMessages. It then takes
 * every array length, slot position and stored value from the private constants array, so no size
 * or value here is a literal. The arrays are built one at a time in a local variable and then
 * published to a static field. The first goes to blockTable2, the second to blockTable3 and the
 * third to blockTable1. Per-instance state is only the public value and canJump fields, alongside
 * whatever Entity carries.
 */
package p;

/**
 * Declared final, so no subclass can change this class. All table state and the pool are static
 * and shared by every Actor instance. Only value and canJump belong to each object.
 */
public final class Actor extends Entity {

    /**
     * Public and mutable, with no checks in this class. init never reads or writes it, so each
     * instance starts at the Java default of 0 until other code assigns it.
     */
    public int value;
    /**
     * Starts false by Java default. Nothing shown here sets it, so its value depends entirely on
     * outside assignment.
     */
    public boolean canJump;
    /**
     * Null until init first runs. Each init call replaces it with a new ActorPool, so a reference
     * copied from an earlier call keeps pointing at the old pool.
     */
    public static ActorPool actors;

    /**
     * The only source of every size, index and value init uses. It must hold enough entries for
     * the highest index read, constants[53]; otherwise init stops with
     * ArrayIndexOutOfBoundsException before finishing.
     */
    private static int[] constants;
    /**
     * Receives the third outer array init builds, whose row for constants[1] has five written
     * slots. It stays null until that last stage completes.
     */
    private static byte[][] blockTable1;
    /**
     * Receives the first outer array init builds, the only one sized by constants[0] rather than
     * constants[53]. It stays null on a first run if any store in that stage throws.
     */
    private static byte[][] blockTable2;
    /**
     * Receives the second outer array init builds. Every row there except the one for
     * constants[52] has the same six-write layout.
     */
    private static byte[][] blockTable3;

    // Builds the three per-id byte tables; sizes, indices and values are all read from the constants array.
    public static void init() {
        // Reused by every block: each block sets id, fills a fresh row, then stores it at
        // dest[id]. Rows stored with the constant written directly as the index skip this
        // variable.
        int id;

        // Called first because every statement after these two calls reads constants. If constants
        // were still null at the first read, init would stop with a NullPointerException before
        // creating any table.
        Actor.initConstants48();
        // Runs before the pool and the tables are created. Nothing below uses a result from it, so
        // its order relative to the table building is its only visible link here.
        Actor.initMessages();
        // Replaced before any table is built. If a later store throws, actors already holds the
        // new pool while some blockTable fields still hold their earlier arrays, or null on a
        // first run.
        Actor.actors = new ActorPool();
        // Outer array for the first stage, kept local until fully built. Its length constants[0]
        // must be greater than every id stored below, including constants[53]; otherwise a store
        // throws ArrayIndexOutOfBoundsException. Slots never assigned stay null, so readers must
        // allow for a null row.
        byte[][] dest = new byte[constants[0]][];

        // Every block has one shape: allocate a row with its length taken from one constant, write
        // a few slots whose positions and contents come from other constants, and store the row
        // under id. Slots not written stay 0. Here the row length is constants[2], so
        // constants[1], [4], [5] and [3] must each lie in 0 to constants[2]-1.
        id = constants[1];
        byte[] table1 = new byte[constants[2]];
        // The (byte) cast keeps only the low 8 bits of the int. A constant above 127 is therefore
        // stored as a negative number; for example, 200 becomes -56. Readers see that negative
        // value unless they mask with 0xFF.
        table1[constants[1]] = (byte) constants[3];
        table1[constants[4]] = (byte) constants[2];
        table1[constants[5]] = (byte) constants[6];
        table1[constants[3]] = (byte) constants[7];
        dest[id] = table1;
        // Row whose length and position both come from constants[4]. No slot in it is written, so
        // every entry is 0. A negative constants[4] would throw NegativeArraySizeException here.
        dest[constants[4]] = new byte[constants[4]];

        // Row of length constants[8] with eight writes. The slots at constants[1], [4], [5] and
        // [3] all get constants[5], and the slots at constants[2], [6], [7] and [9] all get
        // constants[3].
        id = constants[5];
        byte[] table2 = new byte[constants[8]];
        table2[constants[1]] = (byte) constants[5];
        table2[constants[4]] = (byte) constants[5];
        table2[constants[5]] = (byte) constants[5];
        table2[constants[3]] = (byte) constants[5];
        table2[constants[2]] = (byte) constants[3];
        table2[constants[6]] = (byte) constants[3];
        table2[constants[7]] = (byte) constants[3];
        table2[constants[9]] = (byte) constants[3];
        dest[id] = table2;

        // This block and the next build two separate rows with the same layout: length
        // constants[5], with only the slot at constants[4] set, to constants[4] itself. Because
        // each is a new array, a later change to one leaves the other untouched.
        id = constants[3];
        byte[] table3 = new byte[constants[5]];
        table3[constants[4]] = (byte) constants[4];
        dest[id] = table3;

        id = constants[2];
        byte[] table4 = new byte[constants[5]];
        table4[constants[4]] = (byte) constants[4];
        dest[id] = table4;

        // Repeats the first three writes of the row for constants[1]: same positions constants[1],
        // [4], [5] and same values constants[3], [2], [6]. The row length is constants[3] and
        // there is no fourth write. Rows for constants[10] and constants[12] repeat this layout.
        id = constants[6];
        byte[] table5 = new byte[constants[3]];
        table5[constants[1]] = (byte) constants[3];
        table5[constants[4]] = (byte) constants[2];
        table5[constants[5]] = (byte) constants[6];
        dest[id] = table5;

        // A second unwritten row of length constants[4], stored at constants[7].
        dest[constants[7]] = new byte[constants[4]];

        // Row of length constants[7] with six writes, set in pairs. Slots constants[1] and [4] get
        // constants[3], [5] and [3] get constants[2], and [2] and [6] get constants[6]. The row
        // for constants[17] repeats this exactly.
        id = constants[9];
        byte[] table6 = new byte[constants[7]];
        table6[constants[1]] = (byte) constants[3];
        table6[constants[4]] = (byte) constants[3];
        table6[constants[5]] = (byte) constants[2];
        table6[constants[3]] = (byte) constants[2];
        table6[constants[2]] = (byte) constants[6];
        table6[constants[6]] = (byte) constants[6];
        dest[id] = table6;

        // Unwritten row of length constants[4] at constants[8]. It shares no storage with the
        // earlier unwritten rows.
        dest[constants[8]] = new byte[constants[4]];

        // Same three writes and row length as the row for constants[6].
        id = constants[10];
        byte[] table7 = new byte[constants[3]];
        table7[constants[1]] = (byte) constants[3];
        table7[constants[4]] = (byte) constants[2];
        table7[constants[5]] = (byte) constants[6];
        dest[id] = table7;

        // Row of length constants[6] in which each written slot holds the same constant that gives
        // its position. For example, the slot at constants[2] receives constants[2]. The slot at
        // constants[1] is left 0.
        id = constants[11];
        byte[] table8 = new byte[constants[6]];
        table8[constants[4]] = (byte) constants[4];
        table8[constants[5]] = (byte) constants[5];
        table8[constants[3]] = (byte) constants[3];
        table8[constants[2]] = (byte) constants[2];
        dest[id] = table8;

        id = constants[12];
        byte[] table9 = new byte[constants[3]];
        table9[constants[1]] = (byte) constants[3];
        table9[constants[4]] = (byte) constants[2];
        table9[constants[5]] = (byte) constants[6];
        dest[id] = table9;

        // Uses the same three positions as the constants[6] row but different values:
        // constants[2], [6] and [7] instead of constants[3], [2] and [6].
        id = constants[13];
        byte[] table10 = new byte[constants[3]];
        table10[constants[1]] = (byte) constants[2];
        table10[constants[4]] = (byte) constants[6];
        table10[constants[5]] = (byte) constants[7];
        dest[id] = table10;

        // Unwritten row of length constants[4] at constants[14].
        dest[constants[14]] = new byte[constants[4]];

        // This block and the next repeat the single-write layout first used for constants[3]:
        // length constants[5], with slot constants[4] holding constants[4].
        id = constants[15];
        byte[] table11 = new byte[constants[5]];
        table11[constants[4]] = (byte) constants[4];
        dest[id] = table11;

        id = constants[16];
        byte[] table12 = new byte[constants[5]];
        table12[constants[4]] = (byte) constants[4];
        dest[id] = table12;

        // Exact repeat of the paired six-write row built for constants[9].
        id = constants[17];
        byte[] table13 = new byte[constants[7]];
        table13[constants[1]] = (byte) constants[3];
        table13[constants[4]] = (byte) constants[3];
        table13[constants[5]] = (byte) constants[2];
        table13[constants[3]] = (byte) constants[2];
        table13[constants[2]] = (byte) constants[6];
        table13[constants[6]] = (byte) constants[6];
        dest[id] = table13;

        // Row of length constants[3] where slots constants[4] and [5] hold their own position
        // constants. The same layout follows for ids constants[19], [21], [22], [23], [25], [27],
        // [28], [29], [30] and [35].
        id = constants[18];
        byte[] table14 = new byte[constants[3]];
        table14[constants[4]] = (byte) constants[4];
        table14[constants[5]] = (byte) constants[5];
        dest[id] = table14;

        id = constants[19];
        byte[] table15 = new byte[constants[3]];
        table15[constants[4]] = (byte) constants[4];
        table15[constants[5]] = (byte) constants[5];
        dest[id] = table15;

        // Four writes at the positions constants[1], [4], [5] and [3], holding constants[6], [7],
        // [9] and [8] in that order. The row length is constants[2], so those four positions must
        // fall below it.
        id = constants[20];
        byte[] table16 = new byte[constants[2]];
        table16[constants[1]] = (byte) constants[6];
        table16[constants[4]] = (byte) constants[7];
        table16[constants[5]] = (byte) constants[9];
        table16[constants[3]] = (byte) constants[8];
        dest[id] = table16;

        id = constants[21];
        byte[] table17 = new byte[constants[3]];
        table17[constants[4]] = (byte) constants[4];
        table17[constants[5]] = (byte) constants[5];
        dest[id] = table17;

        id = constants[22];
        byte[] table18 = new byte[constants[3]];
        table18[constants[4]] = (byte) constants[4];
        table18[constants[5]] = (byte) constants[5];
        dest[id] = table18;

        id = constants[23];
        byte[] table19 = new byte[constants[3]];
        table19[constants[4]] = (byte) constants[4];
        table19[constants[5]] = (byte) constants[5];
        dest[id] = table19;

        // Exact repeat of the first row built in this stage, the one stored at constants[1]:
        // length constants[2] and the same four position and value pairs.
        id = constants[24];
        byte[] table20 = new byte[constants[2]];
        table20[constants[1]] = (byte) constants[3];
        table20[constants[4]] = (byte) constants[2];
        table20[constants[5]] = (byte) constants[6];
        table20[constants[3]] = (byte) constants[7];
        dest[id] = table20;

        id = constants[25];
        byte[] table21 = new byte[constants[3]];
        table21[constants[4]] = (byte) constants[4];
        table21[constants[5]] = (byte) constants[5];
        dest[id] = table21;

        // Same self-valued pattern as the constants[18] row, extended to a third slot at
        // constants[3]. The row length is constants[2].
        id = constants[26];
        byte[] table22 = new byte[constants[2]];
        table22[constants[4]] = (byte) constants[4];
        table22[constants[5]] = (byte) constants[5];
        table22[constants[3]] = (byte) constants[3];
        dest[id] = table22;

        id = constants[27];
        byte[] table23 = new byte[constants[3]];
        table23[constants[4]] = (byte) constants[4];
        table23[constants[5]] = (byte) constants[5];
        dest[id] = table23;

        id = constants[28];
        byte[] table24 = new byte[constants[3]];
        table24[constants[4]] = (byte) constants[4];
        table24[constants[5]] = (byte) constants[5];
        dest[id] = table24;

        id = constants[29];
        byte[] table25 = new byte[constants[3]];
        table25[constants[4]] = (byte) constants[4];
        table25[constants[5]] = (byte) constants[5];
        dest[id] = table25;

        id = constants[30];
        byte[] table26 = new byte[constants[3]];
        table26[constants[4]] = (byte) constants[4];
        table26[constants[5]] = (byte) constants[5];
        dest[id] = table26;

        // Four unwritten rows in a row. If two of these ids were equal, the later store would
        // replace the earlier row; this is true of every id in init, where the last store to a
        // slot wins.
        dest[constants[31]] = new byte[constants[4]];
        dest[constants[32]] = new byte[constants[4]];
        dest[constants[33]] = new byte[constants[4]];
        dest[constants[34]] = new byte[constants[4]];

        id = constants[35];
        byte[] table27 = new byte[constants[3]];
        table27[constants[4]] = (byte) constants[4];
        table27[constants[5]] = (byte) constants[5];
        dest[id] = table27;

        dest[constants[36]] = new byte[constants[4]];
        dest[constants[37]] = new byte[constants[4]];

        // Row of length constants[7] with only four writes: slots constants[5] and [3] get
        // constants[4], and slots [2] and [6] get constants[5]. Slots constants[1] and [4] stay 0.
        id = constants[38];
        byte[] table28 = new byte[constants[7]];
        table28[constants[5]] = (byte) constants[4];
        table28[constants[3]] = (byte) constants[4];
        table28[constants[2]] = (byte) constants[5];
        table28[constants[6]] = (byte) constants[5];
        dest[id] = table28;

        // Row of length constants[11]. It has the four writes of the previous row, then
        // constants[7] and [9] set to constants[3], and constants[8] and [10] set to constants[2].
        // That makes eight writes, so all eight positions must be below constants[11].
        id = constants[39];
        byte[] table29 = new byte[constants[11]];
        table29[constants[5]] = (byte) constants[4];
        table29[constants[3]] = (byte) constants[4];
        table29[constants[2]] = (byte) constants[5];
        table29[constants[6]] = (byte) constants[5];
        table29[constants[7]] = (byte) constants[3];
        table29[constants[9]] = (byte) constants[3];
        table29[constants[8]] = (byte) constants[2];
        table29[constants[10]] = (byte) constants[2];
        dest[id] = table29;

        // Starts a run of twelve rows, ids constants[40] through constants[51], that share one
        // six-write layout. Each row has length constants[8]. Positions constants[5], [3], [2],
        // [6], [7] and [9] receive constants[4], [4], [5], [5], [3] and [3]. Slots constants[1]
        // and [4] stay 0. This same layout fills almost all of the second stage.
        id = constants[40];
        byte[] table30 = new byte[constants[8]];
        table30[constants[5]] = (byte) constants[4];
        table30[constants[3]] = (byte) constants[4];
        table30[constants[2]] = (byte) constants[5];
        table30[constants[6]] = (byte) constants[5];
        table30[constants[7]] = (byte) constants[3];
        table30[constants[9]] = (byte) constants[3];
        dest[id] = table30;

        id = constants[41];
        byte[] table31 = new byte[constants[8]];
        table31[constants[5]] = (byte) constants[4];
        table31[constants[3]] = (byte) constants[4];
        table31[constants[2]] = (byte) constants[5];
        table31[constants[6]] = (byte) constants[5];
        table31[constants[7]] = (byte) constants[3];
        table31[constants[9]] = (byte) constants[3];
        dest[id] = table31;

        id = constants[42];
        byte[] table32 = new byte[constants[8]];
        table32[constants[5]] = (byte) constants[4];
        table32[constants[3]] = (byte) constants[4];
        table32[constants[2]] = (byte) constants[5];
        table32[constants[6]] = (byte) constants[5];
        table32[constants[7]] = (byte) constants[3];
        table32[constants[9]] = (byte) constants[3];
        dest[id] = table32;

        id = constants[43];
        byte[] table33 = new byte[constants[8]];
        table33[constants[5]] = (byte) constants[4];
        table33[constants[3]] = (byte) constants[4];
        table33[constants[2]] = (byte) constants[5];
        table33[constants[6]] = (byte) constants[5];
        table33[constants[7]] = (byte) constants[3];
        table33[constants[9]] = (byte) constants[3];
        dest[id] = table33;

        id = constants[44];
        byte[] table34 = new byte[constants[8]];
        table34[constants[5]] = (byte) constants[4];
        table34[constants[3]] = (byte) constants[4];
        table34[constants[2]] = (byte) constants[5];
        table34[constants[6]] = (byte) constants[5];
        table34[constants[7]] = (byte) constants[3];
        table34[constants[9]] = (byte) constants[3];
        dest[id] = table34;

        id = constants[45];
        byte[] table35 = new byte[constants[8]];
        table35[constants[5]] = (byte) constants[4];
        table35[constants[3]] = (byte) constants[4];
        table35[constants[2]] = (byte) constants[5];
        table35[constants[6]] = (byte) constants[5];
        table35[constants[7]] = (byte) constants[3];
        table35[constants[9]] = (byte) constants[3];
        dest[id] = table35;

        id = constants[46];
        byte[] table36 = new byte[constants[8]];
        table36[constants[5]] = (byte) constants[4];
        table36[constants[3]] = (byte) constants[4];
        table36[constants[2]] = (byte) constants[5];
        table36[constants[6]] = (byte) constants[5];
        table36[constants[7]] = (byte) constants[3];
        table36[constants[9]] = (byte) constants[3];
        dest[id] = table36;

        id = constants[47];
        byte[] table37 = new byte[constants[8]];
        table37[constants[5]] = (byte) constants[4];
        table37[constants[3]] = (byte) constants[4];
        table37[constants[2]] = (byte) constants[5];
        table37[constants[6]] = (byte) constants[5];
        table37[constants[7]] = (byte) constants[3];
        table37[constants[9]] = (byte) constants[3];
        dest[id] = table37;

        id = constants[48];
        byte[] table38 = new byte[constants[8]];
        table38[constants[5]] = (byte) constants[4];
        table38[constants[3]] = (byte) constants[4];
        table38[constants[2]] = (byte) constants[5];
        table38[constants[6]] = (byte) constants[5];
        table38[constants[7]] = (byte) constants[3];
        table38[constants[9]] = (byte) constants[3];
        dest[id] = table38;

        id = constants[49];
        byte[] table39 = new byte[constants[8]];
        table39[constants[5]] = (byte) constants[4];
        table39[constants[3]] = (byte) constants[4];
        table39[constants[2]] = (byte) constants[5];
        table39[constants[6]] = (byte) constants[5];
        table39[constants[7]] = (byte) constants[3];
        table39[constants[9]] = (byte) constants[3];
        dest[id] = table39;

        id = constants[50];
        byte[] table40 = new byte[constants[8]];
        table40[constants[5]] = (byte) constants[4];
        table40[constants[3]] = (byte) constants[4];
        table40[constants[2]] = (byte) constants[5];
        table40[constants[6]] = (byte) constants[5];
        table40[constants[7]] = (byte) constants[3];
        table40[constants[9]] = (byte) constants[3];
        dest[id] = table40;

        id = constants[51];
        byte[] table41 = new byte[constants[8]];
        table41[constants[5]] = (byte) constants[4];
        table41[constants[3]] = (byte) constants[4];
        table41[constants[2]] = (byte) constants[5];
        table41[constants[6]] = (byte) constants[5];
        table41[constants[7]] = (byte) constants[3];
        table41[constants[9]] = (byte) constants[3];
        dest[id] = table41;

        // This block and the next use the single-write layout again. The second stores at
        // constants[53], which is why dest must be longer than the other two outer arrays; those
        // have length constants[53], where that index would be out of range.
        id = constants[52];
        byte[] table42 = new byte[constants[5]];
        table42[constants[4]] = (byte) constants[4];
        dest[id] = table42;

        id = constants[53];
        byte[] table43 = new byte[constants[5]];
        table43[constants[4]] = (byte) constants[4];
        dest[id] = table43;

        // Published only after every row of this stage is in place. If any store above throws,
        // this field keeps its earlier value while actors already points at the new pool.
        blockTable2 = dest;

        byte[][] dest2;

        // Outer array for the second stage. Its length is constants[53], and the highest id stored
        // in it is constants[52]. Ids not assigned below, such as constants[0] unless it matches
        // another id, stay null.
        dest2 = new byte[constants[53]][];
        // Rows for constants[1] through constants[51] all get the six-write layout from the tail
        // of the first stage: length constants[8], six set positions, and slots constants[1] and
        // [4] left 0. Ids are visited in the order constants[1], [4], [5], [3], [2], [6], [7],
        // [9], [8], then [10] onward. Every row has identical contents, so that order cannot
        // change the result.
        id = constants[1];
        byte[] table45 = new byte[constants[8]];
        table45[constants[5]] = (byte) constants[4];
        table45[constants[3]] = (byte) constants[4];
        table45[constants[2]] = (byte) constants[5];
        table45[constants[6]] = (byte) constants[5];
        table45[constants[7]] = (byte) constants[3];
        table45[constants[9]] = (byte) constants[3];
        dest2[id] = table45;

        id = constants[4];
        byte[] table46 = new byte[constants[8]];
        table46[constants[5]] = (byte) constants[4];
        table46[constants[3]] = (byte) constants[4];
        table46[constants[2]] = (byte) constants[5];
        table46[constants[6]] = (byte) constants[5];
        table46[constants[7]] = (byte) constants[3];
        table46[constants[9]] = (byte) constants[3];
        dest2[id] = table46;

        id = constants[5];
        byte[] table47 = new byte[constants[8]];
        table47[constants[5]] = (byte) constants[4];
        table47[constants[3]] = (byte) constants[4];
        table47[constants[2]] = (byte) constants[5];
        table47[constants[6]] = (byte) constants[5];
        table47[constants[7]] = (byte) constants[3];
        table47[constants[9]] = (byte) constants[3];
        dest2[id] = table47;

        id = constants[3];
        byte[] table48 = new byte[constants[8]];
        table48[constants[5]] = (byte) constants[4];
        table48[constants[3]] = (byte) constants[4];
        table48[constants[2]] = (byte) constants[5];
        table48[constants[6]] = (byte) constants[5];
        table48[constants[7]] = (byte) constants[3];
        table48[constants[9]] = (byte) constants[3];
        dest2[id] = table48;

        id = constants[2];
        byte[] table49 = new byte[constants[8]];
        table49[constants[5]] = (byte) constants[4];
        table49[constants[3]] = (byte) constants[4];
        table49[constants[2]] = (byte) constants[5];
        table49[constants[6]] = (byte) constants[5];
        table49[constants[7]] = (byte) constants[3];
        table49[constants[9]] = (byte) constants[3];
        dest2[id] = table49;

        id = constants[6];
        byte[] table50 = new byte[constants[8]];
        table50[constants[5]] = (byte) constants[4];
        table50[constants[3]] = (byte) constants[4];
        table50[constants[2]] = (byte) constants[5];
        table50[constants[6]] = (byte) constants[5];
        table50[constants[7]] = (byte) constants[3];
        table50[constants[9]] = (byte) constants[3];
        dest2[id] = table50;

        id = constants[7];
        byte[] table51 = new byte[constants[8]];
        table51[constants[5]] = (byte) constants[4];
        table51[constants[3]] = (byte) constants[4];
        table51[constants[2]] = (byte) constants[5];
        table51[constants[6]] = (byte) constants[5];
        table51[constants[7]] = (byte) constants[3];
        table51[constants[9]] = (byte) constants[3];
        dest2[id] = table51;

        id = constants[9];
        byte[] table52 = new byte[constants[8]];
        table52[constants[5]] = (byte) constants[4];
        table52[constants[3]] = (byte) constants[4];
        table52[constants[2]] = (byte) constants[5];
        table52[constants[6]] = (byte) constants[5];
        table52[constants[7]] = (byte) constants[3];
        table52[constants[9]] = (byte) constants[3];
        dest2[id] = table52;

        id = constants[8];
        byte[] table53 = new byte[constants[8]];
        table53[constants[5]] = (byte) constants[4];
        table53[constants[3]] = (byte) constants[4];
        table53[constants[2]] = (byte) constants[5];
        table53[constants[6]] = (byte) constants[5];
        table53[constants[7]] = (byte) constants[3];
        table53[constants[9]] = (byte) constants[3];
        dest2[id] = table53;

        id = constants[10];
        byte[] table54 = new byte[constants[8]];
        table54[constants[5]] = (byte) constants[4];
        table54[constants[3]] = (byte) constants[4];
        table54[constants[2]] = (byte) constants[5];
        table54[constants[6]] = (byte) constants[5];
        table54[constants[7]] = (byte) constants[3];
        table54[constants[9]] = (byte) constants[3];
        dest2[id] = table54;

        id = constants[11];
        byte[] table55 = new byte[constants[8]];
        table55[constants[5]] = (byte) constants[4];
        table55[constants[3]] = (byte) constants[4];
        table55[constants[2]] = (byte) constants[5];
        table55[constants[6]] = (byte) constants[5];
        table55[constants[7]] = (byte) constants[3];
        table55[constants[9]] = (byte) constants[3];
        dest2[id] = table55;

        id = constants[12];
        byte[] table56 = new byte[constants[8]];
        table56[constants[5]] = (byte) constants[4];
        table56[constants[3]] = (byte) constants[4];
        table56[constants[2]] = (byte) constants[5];
        table56[constants[6]] = (byte) constants[5];
        table56[constants[7]] = (byte) constants[3];
        table56[constants[9]] = (byte) constants[3];
        dest2[id] = table56;

        id = constants[13];
        byte[] table57 = new byte[constants[8]];
        table57[constants[5]] = (byte) constants[4];
        table57[constants[3]] = (byte) constants[4];
        table57[constants[2]] = (byte) constants[5];
        table57[constants[6]] = (byte) constants[5];
        table57[constants[7]] = (byte) constants[3];
        table57[constants[9]] = (byte) constants[3];
        dest2[id] = table57;

        id = constants[14];
        byte[] table58 = new byte[constants[8]];
        table58[constants[5]] = (byte) constants[4];
        table58[constants[3]] = (byte) constants[4];
        table58[constants[2]] = (byte) constants[5];
        table58[constants[6]] = (byte) constants[5];
        table58[constants[7]] = (byte) constants[3];
        table58[constants[9]] = (byte) constants[3];
        dest2[id] = table58;

        id = constants[15];
        byte[] table59 = new byte[constants[8]];
        table59[constants[5]] = (byte) constants[4];
        table59[constants[3]] = (byte) constants[4];
        table59[constants[2]] = (byte) constants[5];
        table59[constants[6]] = (byte) constants[5];
        table59[constants[7]] = (byte) constants[3];
        table59[constants[9]] = (byte) constants[3];
        dest2[id] = table59;

        id = constants[16];
        byte[] table60 = new byte[constants[8]];
        table60[constants[5]] = (byte) constants[4];
        table60[constants[3]] = (byte) constants[4];
        table60[constants[2]] = (byte) constants[5];
        table60[constants[6]] = (byte) constants[5];
        table60[constants[7]] = (byte) constants[3];
        table60[constants[9]] = (byte) constants[3];
        dest2[id] = table60;

        id = constants[17];
        byte[] table61 = new byte[constants[8]];
        table61[constants[5]] = (byte) constants[4];
        table61[constants[3]] = (byte) constants[4];
        table61[constants[2]] = (byte) constants[5];
        table61[constants[6]] = (byte) constants[5];
        table61[constants[7]] = (byte) constants[3];
        table61[constants[9]] = (byte) constants[3];
        dest2[id] = table61;

        id = constants[18];
        byte[] table62 = new byte[constants[8]];
        table62[constants[5]] = (byte) constants[4];
        table62[constants[3]] = (byte) constants[4];
        table62[constants[2]] = (byte) constants[5];
        table62[constants[6]] = (byte) constants[5];
        table62[constants[7]] = (byte) constants[3];
        table62[constants[9]] = (byte) constants[3];
        dest2[id] = table62;

        id = constants[19];
        byte[] table63 = new byte[constants[8]];
        table63[constants[5]] = (byte) constants[4];
        table63[constants[3]] = (byte) constants[4];
        table63[constants[2]] = (byte) constants[5];
        table63[constants[6]] = (byte) constants[5];
        table63[constants[7]] = (byte) constants[3];
        table63[constants[9]] = (byte) constants[3];
        dest2[id] = table63;

        id = constants[20];
        byte[] table64 = new byte[constants[8]];
        table64[constants[5]] = (byte) constants[4];
        table64[constants[3]] = (byte) constants[4];
        table64[constants[2]] = (byte) constants[5];
        table64[constants[6]] = (byte) constants[5];
        table64[constants[7]] = (byte) constants[3];
        table64[constants[9]] = (byte) constants[3];
        dest2[id] = table64;

        id = constants[21];
        byte[] table65 = new byte[constants[8]];
        table65[constants[5]] = (byte) constants[4];
        table65[constants[3]] = (byte) constants[4];
        table65[constants[2]] = (byte) constants[5];
        table65[constants[6]] = (byte) constants[5];
        table65[constants[7]] = (byte) constants[3];
        table65[constants[9]] = (byte) constants[3];
        dest2[id] = table65;

        id = constants[22];
        byte[] table66 = new byte[constants[8]];
        table66[constants[5]] = (byte) constants[4];
        table66[constants[3]] = (byte) constants[4];
        table66[constants[2]] = (byte) constants[5];
        table66[constants[6]] = (byte) constants[5];
        table66[constants[7]] = (byte) constants[3];
        table66[constants[9]] = (byte) constants[3];
        dest2[id] = table66;

        id = constants[23];
        byte[] table67 = new byte[constants[8]];
        table67[constants[5]] = (byte) constants[4];
        table67[constants[3]] = (byte) constants[4];
        table67[constants[2]] = (byte) constants[5];
        table67[constants[6]] = (byte) constants[5];
        table67[constants[7]] = (byte) constants[3];
        table67[constants[9]] = (byte) constants[3];
        dest2[id] = table67;

        id = constants[24];
        byte[] table68 = new byte[constants[8]];
        table68[constants[5]] = (byte) constants[4];
        table68[constants[3]] = (byte) constants[4];
        table68[constants[2]] = (byte) constants[5];
        table68[constants[6]] = (byte) constants[5];
        table68[constants[7]] = (byte) constants[3];
        table68[constants[9]] = (byte) constants[3];
        dest2[id] = table68;

        id = constants[25];
        byte[] table69 = new byte[constants[8]];
        table69[constants[5]] = (byte) constants[4];
        table69[constants[3]] = (byte) constants[4];
        table69[constants[2]] = (byte) constants[5];
        table69[constants[6]] = (byte) constants[5];
        table69[constants[7]] = (byte) constants[3];
        table69[constants[9]] = (byte) constants[3];
        dest2[id] = table69;

        id = constants[26];
        byte[] table70 = new byte[constants[8]];
        table70[constants[5]] = (byte) constants[4];
        table70[constants[3]] = (byte) constants[4];
        table70[constants[2]] = (byte) constants[5];
        table70[constants[6]] = (byte) constants[5];
        table70[constants[7]] = (byte) constants[3];
        table70[constants[9]] = (byte) constants[3];
        dest2[id] = table70;

        id = constants[27];
        byte[] table71 = new byte[constants[8]];
        table71[constants[5]] = (byte) constants[4];
        table71[constants[3]] = (byte) constants[4];
        table71[constants[2]] = (byte) constants[5];
        table71[constants[6]] = (byte) constants[5];
        table71[constants[7]] = (byte) constants[3];
        table71[constants[9]] = (byte) constants[3];
        dest2[id] = table71;

        id = constants[28];
        byte[] table72 = new byte[constants[8]];
        table72[constants[5]] = (byte) constants[4];
        table72[constants[3]] = (byte) constants[4];
        table72[constants[2]] = (byte) constants[5];
        table72[constants[6]] = (byte) constants[5];
        table72[constants[7]] = (byte) constants[3];
        table72[constants[9]] = (byte) constants[3];
        dest2[id] = table72;

        id = constants[29];
        byte[] table73 = new byte[constants[8]];
        table73[constants[5]] = (byte) constants[4];
        table73[constants[3]] = (byte) constants[4];
        table73[constants[2]] = (byte) constants[5];
        table73[constants[6]] = (byte) constants[5];
        table73[constants[7]] = (byte) constants[3];
        table73[constants[9]] = (byte) constants[3];
        dest2[id] = table73;

        id = constants[30];
        byte[] table74 = new byte[constants[8]];
        table74[constants[5]] = (byte) constants[4];
        table74[constants[3]] = (byte) constants[4];
        table74[constants[2]] = (byte) constants[5];
        table74[constants[6]] = (byte) constants[5];
        table74[constants[7]] = (byte) constants[3];
        table74[constants[9]] = (byte) constants[3];
        dest2[id] = table74;

        id = constants[31];
        byte[] table75 = new byte[constants[8]];
        table75[constants[5]] = (byte) constants[4];
        table75[constants[3]] = (byte) constants[4];
        table75[constants[2]] = (byte) constants[5];
        table75[constants[6]] = (byte) constants[5];
        table75[constants[7]] = (byte) constants[3];
        table75[constants[9]] = (byte) constants[3];
        dest2[id] = table75;

        id = constants[32];
        byte[] table76 = new byte[constants[8]];
        table76[constants[5]] = (byte) constants[4];
        table76[constants[3]] = (byte) constants[4];
        table76[constants[2]] = (byte) constants[5];
        table76[constants[6]] = (byte) constants[5];
        table76[constants[7]] = (byte) constants[3];
        table76[constants[9]] = (byte) constants[3];
        dest2[id] = table76;

        id = constants[33];
        byte[] table77 = new byte[constants[8]];
        table77[constants[5]] = (byte) constants[4];
        table77[constants[3]] = (byte) constants[4];
        table77[constants[2]] = (byte) constants[5];
        table77[constants[6]] = (byte) constants[5];
        table77[constants[7]] = (byte) constants[3];
        table77[constants[9]] = (byte) constants[3];
        dest2[id] = table77;

        id = constants[34];
        byte[] table78 = new byte[constants[8]];
        table78[constants[5]] = (byte) constants[4];
        table78[constants[3]] = (byte) constants[4];
        table78[constants[2]] = (byte) constants[5];
        table78[constants[6]] = (byte) constants[5];
        table78[constants[7]] = (byte) constants[3];
        table78[constants[9]] = (byte) constants[3];
        dest2[id] = table78;

        id = constants[35];
        byte[] table79 = new byte[constants[8]];
        table79[constants[5]] = (byte) constants[4];
        table79[constants[3]] = (byte) constants[4];
        table79[constants[2]] = (byte) constants[5];
        table79[constants[6]] = (byte) constants[5];
        table79[constants[7]] = (byte) constants[3];
        table79[constants[9]] = (byte) constants[3];
        dest2[id] = table79;

        id = constants[36];
        byte[] table80 = new byte[constants[8]];
        table80[constants[5]] = (byte) constants[4];
        table80[constants[3]] = (byte) constants[4];
        table80[constants[2]] = (byte) constants[5];
        table80[constants[6]] = (byte) constants[5];
        table80[constants[7]] = (byte) constants[3];
        table80[constants[9]] = (byte) constants[3];
        dest2[id] = table80;

        id = constants[37];
        byte[] table81 = new byte[constants[8]];
        table81[constants[5]] = (byte) constants[4];
        table81[constants[3]] = (byte) constants[4];
        table81[constants[2]] = (byte) constants[5];
        table81[constants[6]] = (byte) constants[5];
        table81[constants[7]] = (byte) constants[3];
        table81[constants[9]] = (byte) constants[3];
        dest2[id] = table81;

        id = constants[38];
        byte[] table82 = new byte[constants[8]];
        table82[constants[5]] = (byte) constants[4];
        table82[constants[3]] = (byte) constants[4];
        table82[constants[2]] = (byte) constants[5];
        table82[constants[6]] = (byte) constants[5];
        table82[constants[7]] = (byte) constants[3];
        table82[constants[9]] = (byte) constants[3];
        dest2[id] = table82;

        id = constants[39];
        byte[] table83 = new byte[constants[8]];
        table83[constants[5]] = (byte) constants[4];
        table83[constants[3]] = (byte) constants[4];
        table83[constants[2]] = (byte) constants[5];
        table83[constants[6]] = (byte) constants[5];
        table83[constants[7]] = (byte) constants[3];
        table83[constants[9]] = (byte) constants[3];
        dest2[id] = table83;

        id = constants[40];
        byte[] table84 = new byte[constants[8]];
        table84[constants[5]] = (byte) constants[4];
        table84[constants[3]] = (byte) constants[4];
        table84[constants[2]] = (byte) constants[5];
        table84[constants[6]] = (byte) constants[5];
        table84[constants[7]] = (byte) constants[3];
        table84[constants[9]] = (byte) constants[3];
        dest2[id] = table84;

        id = constants[41];
        byte[] table85 = new byte[constants[8]];
        table85[constants[5]] = (byte) constants[4];
        table85[constants[3]] = (byte) constants[4];
        table85[constants[2]] = (byte) constants[5];
        table85[constants[6]] = (byte) constants[5];
        table85[constants[7]] = (byte) constants[3];
        table85[constants[9]] = (byte) constants[3];
        dest2[id] = table85;

        id = constants[42];
        byte[] table86 = new byte[constants[8]];
        table86[constants[5]] = (byte) constants[4];
        table86[constants[3]] = (byte) constants[4];
        table86[constants[2]] = (byte) constants[5];
        table86[constants[6]] = (byte) constants[5];
        table86[constants[7]] = (byte) constants[3];
        table86[constants[9]] = (byte) constants[3];
        dest2[id] = table86;

        id = constants[43];
        byte[] table87 = new byte[constants[8]];
        table87[constants[5]] = (byte) constants[4];
        table87[constants[3]] = (byte) constants[4];
        table87[constants[2]] = (byte) constants[5];
        table87[constants[6]] = (byte) constants[5];
        table87[constants[7]] = (byte) constants[3];
        table87[constants[9]] = (byte) constants[3];
        dest2[id] = table87;

        id = constants[44];
        byte[] table88 = new byte[constants[8]];
        table88[constants[5]] = (byte) constants[4];
        table88[constants[3]] = (byte) constants[4];
        table88[constants[2]] = (byte) constants[5];
        table88[constants[6]] = (byte) constants[5];
        table88[constants[7]] = (byte) constants[3];
        table88[constants[9]] = (byte) constants[3];
        dest2[id] = table88;

        id = constants[45];
        byte[] table89 = new byte[constants[8]];
        table89[constants[5]] = (byte) constants[4];
        table89[constants[3]] = (byte) constants[4];
        table89[constants[2]] = (byte) constants[5];
        table89[constants[6]] = (byte) constants[5];
        table89[constants[7]] = (byte) constants[3];
        table89[constants[9]] = (byte) constants[3];
        dest2[id] = table89;

        id = constants[46];
        byte[] table90 = new byte[constants[8]];
        table90[constants[5]] = (byte) constants[4];
        table90[constants[3]] = (byte) constants[4];
        table90[constants[2]] = (byte) constants[5];
        table90[constants[6]] = (byte) constants[5];
        table90[constants[7]] = (byte) constants[3];
        table90[constants[9]] = (byte) constants[3];
        dest2[id] = table90;

        id = constants[47];
        byte[] table91 = new byte[constants[8]];
        table91[constants[5]] = (byte) constants[4];
        table91[constants[3]] = (byte) constants[4];
        table91[constants[2]] = (byte) constants[5];
        table91[constants[6]] = (byte) constants[5];
        table91[constants[7]] = (byte) constants[3];
        table91[constants[9]] = (byte) constants[3];
        dest2[id] = table91;

        id = constants[48];
        byte[] table92 = new byte[constants[8]];
        table92[constants[5]] = (byte) constants[4];
        table92[constants[3]] = (byte) constants[4];
        table92[constants[2]] = (byte) constants[5];
        table92[constants[6]] = (byte) constants[5];
        table92[constants[7]] = (byte) constants[3];
        table92[constants[9]] = (byte) constants[3];
        dest2[id] = table92;

        id = constants[49];
        byte[] table93 = new byte[constants[8]];
        table93[constants[5]] = (byte) constants[4];
        table93[constants[3]] = (byte) constants[4];
        table93[constants[2]] = (byte) constants[5];
        table93[constants[6]] = (byte) constants[5];
        table93[constants[7]] = (byte) constants[3];
        table93[constants[9]] = (byte) constants[3];
        dest2[id] = table93;

        id = constants[50];
        byte[] table94 = new byte[constants[8]];
        table94[constants[5]] = (byte) constants[4];
        table94[constants[3]] = (byte) constants[4];
        table94[constants[2]] = (byte) constants[5];
        table94[constants[6]] = (byte) constants[5];
        table94[constants[7]] = (byte) constants[3];
        table94[constants[9]] = (byte) constants[3];
        dest2[id] = table94;

        id = constants[51];
        byte[] table95 = new byte[constants[8]];
        table95[constants[5]] = (byte) constants[4];
        table95[constants[3]] = (byte) constants[4];
        table95[constants[2]] = (byte) constants[5];
        table95[constants[6]] = (byte) constants[5];
        table95[constants[7]] = (byte) constants[3];
        table95[constants[9]] = (byte) constants[3];
        dest2[id] = table95;

        // The only row in this stage without the six-write layout: length constants[4], with
        // nothing written.
        dest2[constants[52]] = new byte[constants[4]];

        // Set after the first stage is already published, so a failure in this stage leaves
        // blockTable2 new while blockTable3 keeps its earlier value.
        blockTable3 = dest2;

        byte[][] dest3;
        // Outer array for the third stage, with the same length as the second. Only constants[52]
        // is used as the highest index, so constants[53] itself is never stored here.
        dest3 = new byte[constants[53]][];
        // Row of length constants[6] with five writes. Positions constants[1], [4], [5], [3] and
        // [2] receive constants[6], [2], [3], [5] and [4]. The rows for constants[9], [8], [10]
        // and [12] are built the same way.
        id = constants[1];
        byte[] table97 = new byte[constants[6]];
        table97[constants[1]] = (byte) constants[6];
        table97[constants[4]] = (byte) constants[2];
        table97[constants[5]] = (byte) constants[3];
        table97[constants[3]] = (byte) constants[5];
        table97[constants[2]] = (byte) constants[4];
        dest3[id] = table97;

        // Unlike the unwritten rows of the first two stages, which use length constants[4], this
        // stage's unwritten rows use length constants[1]. Every entry in them is 0.
        dest3[constants[4]] = new byte[constants[1]];
        dest3[constants[5]] = new byte[constants[1]];
        dest3[constants[3]] = new byte[constants[1]];
        dest3[constants[2]] = new byte[constants[1]];
        dest3[constants[6]] = new byte[constants[1]];
        dest3[constants[7]] = new byte[constants[1]];

        id = constants[9];
        byte[] table98 = new byte[constants[6]];
        table98[constants[1]] = (byte) constants[6];
        table98[constants[4]] = (byte) constants[2];
        table98[constants[5]] = (byte) constants[3];
        table98[constants[3]] = (byte) constants[5];
        table98[constants[2]] = (byte) constants[4];
        dest3[id] = table98;

        id = constants[8];
        byte[] table99 = new byte[constants[6]];
        table99[constants[1]] = (byte) constants[6];
        table99[constants[4]] = (byte) constants[2];
        table99[constants[5]] = (byte) constants[3];
        table99[constants[3]] = (byte) constants[5];
        table99[constants[2]] = (byte) constants[4];
        dest3[id] = table99;

        id = constants[10];
        byte[] table100 = new byte[constants[6]];
        table100[constants[1]] = (byte) constants[6];
        table100[constants[4]] = (byte) constants[2];
        table100[constants[5]] = (byte) constants[3];
        table100[constants[3]] = (byte) constants[5];
        table100[constants[2]] = (byte) constants[4];
        dest3[id] = table100;

        // The id constants[11] falls between two five-write rows but gets only an unwritten row of
        // length constants[1].
        dest3[constants[11]] = new byte[constants[1]];

        id = constants[12];
        byte[] table101 = new byte[constants[6]];
        table101[constants[1]] = (byte) constants[6];
        table101[constants[4]] = (byte) constants[2];
        table101[constants[5]] = (byte) constants[3];
        table101[constants[3]] = (byte) constants[5];
        table101[constants[2]] = (byte) constants[4];
        dest3[id] = table101;

        // Starts a run of 29 unwritten rows, ids constants[13] through constants[41], each of
        // length constants[1].
        dest3[constants[13]] = new byte[constants[1]];
        dest3[constants[14]] = new byte[constants[1]];
        dest3[constants[15]] = new byte[constants[1]];
        dest3[constants[16]] = new byte[constants[1]];
        dest3[constants[17]] = new byte[constants[1]];
        dest3[constants[18]] = new byte[constants[1]];
        dest3[constants[19]] = new byte[constants[1]];
        dest3[constants[20]] = new byte[constants[1]];
        dest3[constants[21]] = new byte[constants[1]];
        dest3[constants[22]] = new byte[constants[1]];
        dest3[constants[23]] = new byte[constants[1]];
        dest3[constants[24]] = new byte[constants[1]];
        dest3[constants[25]] = new byte[constants[1]];
        dest3[constants[26]] = new byte[constants[1]];
        dest3[constants[27]] = new byte[constants[1]];
        dest3[constants[28]] = new byte[constants[1]];
        dest3[constants[29]] = new byte[constants[1]];
        dest3[constants[30]] = new byte[constants[1]];
        dest3[constants[31]] = new byte[constants[1]];
        dest3[constants[32]] = new byte[constants[1]];
        dest3[constants[33]] = new byte[constants[1]];
        dest3[constants[34]] = new byte[constants[1]];
        dest3[constants[35]] = new byte[constants[1]];
        dest3[constants[36]] = new byte[constants[1]];
        dest3[constants[37]] = new byte[constants[1]];
        dest3[constants[38]] = new byte[constants[1]];
        dest3[constants[39]] = new byte[constants[1]];
        dest3[constants[40]] = new byte[constants[1]];
        dest3[constants[41]] = new byte[constants[1]];

        // Ten rows, ids constants[42] through constants[51], use the same six-write layout as the
        // second stage and the tail of the first.
        id = constants[42];
        byte[] table102 = new byte[constants[8]];
        table102[constants[5]] = (byte) constants[4];
        table102[constants[3]] = (byte) constants[4];
        table102[constants[2]] = (byte) constants[5];
        table102[constants[6]] = (byte) constants[5];
        table102[constants[7]] = (byte) constants[3];
        table102[constants[9]] = (byte) constants[3];
        dest3[id] = table102;

        id = constants[43];
        byte[] table103 = new byte[constants[8]];
        table103[constants[5]] = (byte) constants[4];
        table103[constants[3]] = (byte) constants[4];
        table103[constants[2]] = (byte) constants[5];
        table103[constants[6]] = (byte) constants[5];
        table103[constants[7]] = (byte) constants[3];
        table103[constants[9]] = (byte) constants[3];
        dest3[id] = table103;

        id = constants[44];
        byte[] table104 = new byte[constants[8]];
        table104[constants[5]] = (byte) constants[4];
        table104[constants[3]] = (byte) constants[4];
        table104[constants[2]] = (byte) constants[5];
        table104[constants[6]] = (byte) constants[5];
        table104[constants[7]] = (byte) constants[3];
        table104[constants[9]] = (byte) constants[3];
        dest3[id] = table104;

        id = constants[45];
        byte[] table105 = new byte[constants[8]];
        table105[constants[5]] = (byte) constants[4];
        table105[constants[3]] = (byte) constants[4];
        table105[constants[2]] = (byte) constants[5];
        table105[constants[6]] = (byte) constants[5];
        table105[constants[7]] = (byte) constants[3];
        table105[constants[9]] = (byte) constants[3];
        dest3[id] = table105;

        id = constants[46];
        byte[] table106 = new byte[constants[8]];
        table106[constants[5]] = (byte) constants[4];
        table106[constants[3]] = (byte) constants[4];
        table106[constants[2]] = (byte) constants[5];
        table106[constants[6]] = (byte) constants[5];
        table106[constants[7]] = (byte) constants[3];
        table106[constants[9]] = (byte) constants[3];
        dest3[id] = table106;

        id = constants[47];
        byte[] table107 = new byte[constants[8]];
        table107[constants[5]] = (byte) constants[4];
        table107[constants[3]] = (byte) constants[4];
        table107[constants[2]] = (byte) constants[5];
        table107[constants[6]] = (byte) constants[5];
        table107[constants[7]] = (byte) constants[3];
        table107[constants[9]] = (byte) constants[3];
        dest3[id] = table107;

        id = constants[48];
        byte[] table108 = new byte[constants[8]];
        table108[constants[5]] = (byte) constants[4];
        table108[constants[3]] = (byte) constants[4];
        table108[constants[2]] = (byte) constants[5];
        table108[constants[6]] = (byte) constants[5];
        table108[constants[7]] = (byte) constants[3];
        table108[constants[9]] = (byte) constants[3];
        dest3[id] = table108;

        id = constants[49];
        byte[] table109 = new byte[constants[8]];
        table109[constants[5]] = (byte) constants[4];
        table109[constants[3]] = (byte) constants[4];
        table109[constants[2]] = (byte) constants[5];
        table109[constants[6]] = (byte) constants[5];
        table109[constants[7]] = (byte) constants[3];
        table109[constants[9]] = (byte) constants[3];
        dest3[id] = table109;

        id = constants[50];
        byte[] table110 = new byte[constants[8]];
        table110[constants[5]] = (byte) constants[4];
        table110[constants[3]] = (byte) constants[4];
        table110[constants[2]] = (byte) constants[5];
        table110[constants[6]] = (byte) constants[5];
        table110[constants[7]] = (byte) constants[3];
        table110[constants[9]] = (byte) constants[3];
        dest3[id] = table110;

        id = constants[51];
        byte[] table111 = new byte[constants[8]];
        table111[constants[5]] = (byte) constants[4];
        table111[constants[3]] = (byte) constants[4];
        table111[constants[2]] = (byte) constants[5];
        table111[constants[6]] = (byte) constants[5];
        table111[constants[7]] = (byte) constants[3];
        table111[constants[9]] = (byte) constants[3];
        dest3[id] = table111;

        // Same unwritten length-constants[4] row that the second stage stores at this id.
        dest3[constants[52]] = new byte[constants[4]];

        // Published last, so all three fields are set only when init returns normally. A later
        // init call rebuilds the pool and every row from the current constants. Arrays already
        // taken from these fields by other code keep their old contents.
        blockTable1 = dest3;
    } // end init()
}
