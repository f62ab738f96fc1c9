/*
 * Sets up shared static data for TableElement: initTables calls initConstants58 and initMessages,
 * replaces defaultFont with a new FontInfo, then fills three jagged byte tables, frameTable,
 * extraTables and sequenceBytes, in that order. Every outer length, row length, slot position and
 * stored byte is read from the int array constants102, so the shape and contents of all three
 * tables follow from that array alone. Each table is built in a local variable and written to its
 * static field in one assignment after its last row is stored. Slots that no store reaches hold
 * zero, and outer positions that no row reaches stay null.
 */
package t;

public final class TableElement extends Element {
    /**
     * Belongs to the class, not to an instance. initTables replaces it with a fresh FontInfo on
     * every call, so a reference copied before a later call keeps pointing at the old object.
     */
    public static FontInfo defaultFont;
    public int height;
    public boolean active2;
    /**
     * Its outer length comes from constants102[0], and rows are stored at positions
     * constants102[1] through constants102[53]. Each of those position values must be non-negative
     * and below constants102[0], or the build throws ArrayIndexOutOfBoundsException before this
     * field is assigned.
     */
    private static byte[][] frameTable;
    /**
     * Its outer length is constants102[53], and rows sit at positions constants102[1] to
     * constants102[52]. Fifty-one of them hold the same six-slot pattern, and the row at
     * constants102[52] is zero-filled.
     */
    private static byte[][] extraTables;
    /**
     * Source of every number the tables use, both as array sizes and positions and as the stored
     * byte values. It is not assigned in initTables, so by the first table read it must be
     * non-null and hold at least 54 entries, indexes 0 to 53. Otherwise the reads throw
     * NullPointerException or ArrayIndexOutOfBoundsException.
     */
    private static int[] constants102;
    /**
     * Shares the outer length constants102[53] with extraTables. Most of its rows are created with
     * length constants102[1] and nothing written into them. The rest repeat either the five-store
     * row first built as sequence1 or the six-slot pattern also used by extraTables.
     */
    private static byte[][] sequenceBytes;

    // Builds the static byte lookup tables.
    public static void initTables() {
        // Runs before any read of constants102. Every later statement indexes that array, so it
        // must be usable once this call and the next have returned.
        initConstants58();
        // Second of the two setup calls. It runs before any of the three table fields is
        // reassigned, so at this point they still hold whatever they held before this call.
        initMessages();
        // A new object replaces any earlier one on each call; the old FontInfo is not reused or
        // reset.
        defaultFont = new FontInfo();
        // Java creates this outer array with every entry null, and only positions reached by a
        // store below get a row. A negative constants102[0] throws NegativeArraySizeException
        // here; by then defaultFont has already been replaced, but none of the three table fields
        // has changed.
        byte[][] frames = new byte[constants102[0]][];
        // Each row is built in four steps: read its outer position and its length from
        // constants102, allocate a zero-filled byte array of that length, write selected slots,
        // then store the array in the outer table. A slot position equal to or beyond the row
        // length throws ArrayIndexOutOfBoundsException.
        int frameIndex1 = constants102[1];
        int frameLength1 = constants102[2];
        // frame1 fills four slots, at positions constants102[1], [4], [5] and [3], so its length
        // constants102[2] must exceed all four. The same four position and value pairs reappear in
        // frame20. The first three pairs alone make up frame5, frame7 and frame9.
        byte[] frame1 = new byte[frameLength1];
        // The (byte) cast keeps only the low eight bits of the int. For example, 200 is stored as
        // -56 and 256 as 0, so code reading these tables gets signed bytes that need not equal the
        // constants they came from.
        frame1[constants102[1]] = (byte)constants102[3];
        frame1[constants102[4]] = (byte)constants102[2];
        frame1[constants102[5]] = (byte)constants102[6];
        frame1[constants102[3]] = (byte)constants102[7];
        // The row is stored only after all its slots are written, so the outer array never holds a
        // half-filled row. Every row below follows the same order.
        frames[frameIndex1] = frame1;
        // This row gets no explicit stores. It is a zero-filled array whose length is the same
        // constant, constants102[4], that picks its outer position. Positions constants102[7],
        // [8], [14], [31] to [34], [36] and [37] get blank rows built the same way.
        frames[constants102[4]] = new byte[constants102[4]];
        // frame2 has length constants102[8] and eight written slots. Positions [1], [4], [5] and
        // [3] all get the value constants102[5], and positions [2], [6], [7] and [9] all get
        // constants102[3]. Any slot below the length that none of these reach stays zero.
        int frameIndex2 = constants102[5];
        int frameLength2 = constants102[8];
        byte[] frame2 = new byte[frameLength2];
        frame2[constants102[1]] = (byte)constants102[5];
        frame2[constants102[4]] = (byte)constants102[5];
        frame2[constants102[5]] = (byte)constants102[5];
        frame2[constants102[3]] = (byte)constants102[5];
        frame2[constants102[2]] = (byte)constants102[3];
        frame2[constants102[6]] = (byte)constants102[3];
        frame2[constants102[7]] = (byte)constants102[3];
        frame2[constants102[9]] = (byte)constants102[3];
        frames[frameIndex2] = frame2;
        int frameIndex3 = constants102[3];
        int frameLength3 = constants102[5];
        // Only the slot at constants102[4] is set, and it receives constants102[4] itself, so
        // after the cast the byte equals its own position if that constant lies between -128 and
        // 127. frame4, frame11, frame12, frame42 and frame43 are built the same way, each with
        // length constants102[5].
        byte[] frame3 = new byte[frameLength3];
        frame3[constants102[4]] = (byte)constants102[4];
        frames[frameIndex3] = frame3;
        int frameIndex4 = constants102[2];
        int frameLength4 = constants102[5];
        byte[] frame4 = new byte[frameLength4];
        frame4[constants102[4]] = (byte)constants102[4];
        frames[frameIndex4] = frame4;
        // The length constants102[3] holds the first three pairs of frame1. frame7 and frame9
        // repeat this row exactly, but as separate arrays rather than shared references, so a
        // later change to one leaves the others as they were.
        int frameIndex5 = constants102[6];
        int frameLength5 = constants102[3];
        byte[] frame5 = new byte[frameLength5];
        frame5[constants102[1]] = (byte)constants102[3];
        frame5[constants102[4]] = (byte)constants102[2];
        frame5[constants102[5]] = (byte)constants102[6];
        frames[frameIndex5] = frame5;
        // Blank row at constants102[7], placed between frame5 and frame6 in build order, with the
        // same length constants102[4] as the other blank frameTable rows.
        frames[constants102[7]] = new byte[constants102[4]];
        // frame6 pairs its positions in twos. [1] and [4] get constants102[3], [5] and [3] get
        // constants102[2], and [2] and [6] get constants102[6]. frame13 repeats these stores
        // exactly with the same length, constants102[7].
        int frameIndex6 = constants102[9];
        int frameLength6 = constants102[7];
        byte[] frame6 = new byte[frameLength6];
        frame6[constants102[1]] = (byte)constants102[3];
        frame6[constants102[4]] = (byte)constants102[3];
        frame6[constants102[5]] = (byte)constants102[2];
        frame6[constants102[3]] = (byte)constants102[2];
        frame6[constants102[2]] = (byte)constants102[6];
        frame6[constants102[6]] = (byte)constants102[6];
        frames[frameIndex6] = frame6;
        // Blank row at constants102[8]. The same constant also sizes frame2 and every six-slot
        // pattern row; the double use is allowed because here it indexes the outer array, while
        // there it sizes an inner one.
        frames[constants102[8]] = new byte[constants102[4]];
        int frameIndex7 = constants102[10];
        int frameLength7 = constants102[3];
        byte[] frame7 = new byte[frameLength7];
        frame7[constants102[1]] = (byte)constants102[3];
        frame7[constants102[4]] = (byte)constants102[2];
        frame7[constants102[5]] = (byte)constants102[6];
        frames[frameIndex7] = frame7;
        // frame8 writes four slots, at positions [4], [5], [3] and [2], each holding the same
        // constant that names its position, in a row of length constants102[6]. frame22 uses the
        // first three of these self-valued pairs.
        int frameIndex8 = constants102[11];
        int frameLength8 = constants102[6];
        byte[] frame8 = new byte[frameLength8];
        frame8[constants102[4]] = (byte)constants102[4];
        frame8[constants102[5]] = (byte)constants102[5];
        frame8[constants102[3]] = (byte)constants102[3];
        frame8[constants102[2]] = (byte)constants102[2];
        frames[frameIndex8] = frame8;
        int frameIndex9 = constants102[12];
        int frameLength9 = constants102[3];
        byte[] frame9 = new byte[frameLength9];
        frame9[constants102[1]] = (byte)constants102[3];
        frame9[constants102[4]] = (byte)constants102[2];
        frame9[constants102[5]] = (byte)constants102[6];
        frames[frameIndex9] = frame9;
        // frame10 writes the same three positions as frame5 but shifts the values along by one. It
        // stores constants102[2], [6] and [7], the second to fourth values of frame1, where frame5
        // stores [3], [2] and [6].
        int frameIndex10 = constants102[13];
        int frameLength10 = constants102[3];
        byte[] frame10 = new byte[frameLength10];
        frame10[constants102[1]] = (byte)constants102[2];
        frame10[constants102[4]] = (byte)constants102[6];
        frame10[constants102[5]] = (byte)constants102[7];
        frames[frameIndex10] = frame10;
        // Blank row at constants102[14], placed between frame10 and frame11. Like the other blank
        // frameTable rows its length is constants102[4], whereas the blank rows in sequenceBytes
        // use constants102[1].
        frames[constants102[14]] = new byte[constants102[4]];
        int frameIndex11 = constants102[15];
        int frameLength11 = constants102[5];
        byte[] frame11 = new byte[frameLength11];
        frame11[constants102[4]] = (byte)constants102[4];
        frames[frameIndex11] = frame11;
        // frame12 at constants102[16] has the same bytes as frame3, frame4 and frame11, but it is
        // a distinct array.
        int frameIndex12 = constants102[16];
        int frameLength12 = constants102[5];
        byte[] frame12 = new byte[frameLength12];
        frame12[constants102[4]] = (byte)constants102[4];
        frames[frameIndex12] = frame12;
        // frame13 at position constants102[17] repeats frame6 store for store. The frameTable rows
        // at constants102[9] and constants102[17] therefore hold equal bytes in separate arrays.
        int frameIndex13 = constants102[17];
        int frameLength13 = constants102[7];
        byte[] frame13 = new byte[frameLength13];
        frame13[constants102[1]] = (byte)constants102[3];
        frame13[constants102[4]] = (byte)constants102[3];
        frame13[constants102[5]] = (byte)constants102[2];
        frame13[constants102[3]] = (byte)constants102[2];
        frame13[constants102[2]] = (byte)constants102[6];
        frame13[constants102[6]] = (byte)constants102[6];
        frames[frameIndex13] = frame13;
        // frame14, frame15, frame17, frame18, frame19, frame21 and frame23 to frame27 share one
        // form: length constants102[3], with the slots at [4] and [5] holding their own position
        // constants.
        int frameIndex14 = constants102[18];
        int frameLength14 = constants102[3];
        byte[] frame14 = new byte[frameLength14];
        frame14[constants102[4]] = (byte)constants102[4];
        frame14[constants102[5]] = (byte)constants102[5];
        frames[frameIndex14] = frame14;
        int frameIndex15 = constants102[19];
        int frameLength15 = constants102[3];
        byte[] frame15 = new byte[frameLength15];
        frame15[constants102[4]] = (byte)constants102[4];
        frame15[constants102[5]] = (byte)constants102[5];
        frames[frameIndex15] = frame15;
        // frame16 uses frame1's positions and length, constants102[2], but stores a different set
        // of values: constants102[6], [7], [9] and [8]. The order of the four stores only matters
        // if two position constants are equal, in which case the later store wins.
        int frameIndex16 = constants102[20];
        int frameLength16 = constants102[2];
        byte[] frame16 = new byte[frameLength16];
        frame16[constants102[1]] = (byte)constants102[6];
        frame16[constants102[4]] = (byte)constants102[7];
        frame16[constants102[5]] = (byte)constants102[9];
        frame16[constants102[3]] = (byte)constants102[8];
        frames[frameIndex16] = frame16;
        int frameIndex17 = constants102[21];
        int frameLength17 = constants102[3];
        byte[] frame17 = new byte[frameLength17];
        frame17[constants102[4]] = (byte)constants102[4];
        frame17[constants102[5]] = (byte)constants102[5];
        frames[frameIndex17] = frame17;
        // frame18 at constants102[22] and frame19 at constants102[23] continue the run of two-slot
        // self-valued rows that began with frame17. Only their outer positions differ.
        int frameIndex18 = constants102[22];
        int frameLength18 = constants102[3];
        byte[] frame18 = new byte[frameLength18];
        frame18[constants102[4]] = (byte)constants102[4];
        frame18[constants102[5]] = (byte)constants102[5];
        frames[frameIndex18] = frame18;
        int frameIndex19 = constants102[23];
        int frameLength19 = constants102[3];
        byte[] frame19 = new byte[frameLength19];
        frame19[constants102[4]] = (byte)constants102[4];
        frame19[constants102[5]] = (byte)constants102[5];
        frames[frameIndex19] = frame19;
        // frame20 at constants102[24] repeats all four stores of frame1. Positions constants102[1]
        // and [24] of frameTable therefore hold matching bytes in separate arrays.
        int frameIndex20 = constants102[24];
        int frameLength20 = constants102[2];
        byte[] frame20 = new byte[frameLength20];
        frame20[constants102[1]] = (byte)constants102[3];
        frame20[constants102[4]] = (byte)constants102[2];
        frame20[constants102[5]] = (byte)constants102[6];
        frame20[constants102[3]] = (byte)constants102[7];
        frames[frameIndex20] = frame20;
        int frameIndex21 = constants102[25];
        int frameLength21 = constants102[3];
        byte[] frame21 = new byte[frameLength21];
        frame21[constants102[4]] = (byte)constants102[4];
        frame21[constants102[5]] = (byte)constants102[5];
        frames[frameIndex21] = frame21;
        // frame22 has frame1's length, constants102[2], but leaves the slot at [1] at zero. It
        // writes only the three self-valued positions [4], [5] and [3].
        int frameIndex22 = constants102[26];
        int frameLength22 = constants102[2];
        byte[] frame22 = new byte[frameLength22];
        frame22[constants102[4]] = (byte)constants102[4];
        frame22[constants102[5]] = (byte)constants102[5];
        frame22[constants102[3]] = (byte)constants102[3];
        frames[frameIndex22] = frame22;
        int frameIndex23 = constants102[27];
        int frameLength23 = constants102[3];
        byte[] frame23 = new byte[frameLength23];
        frame23[constants102[4]] = (byte)constants102[4];
        frame23[constants102[5]] = (byte)constants102[5];
        frames[frameIndex23] = frame23;
        // frame24 to frame26 fill positions constants102[28], [29] and [30]. Together with frame23
        // they make four consecutive positions holding the same two self-valued slots.
        int frameIndex24 = constants102[28];
        int frameLength24 = constants102[3];
        byte[] frame24 = new byte[frameLength24];
        frame24[constants102[4]] = (byte)constants102[4];
        frame24[constants102[5]] = (byte)constants102[5];
        frames[frameIndex24] = frame24;
        int frameIndex25 = constants102[29];
        int frameLength25 = constants102[3];
        byte[] frame25 = new byte[frameLength25];
        frame25[constants102[4]] = (byte)constants102[4];
        frame25[constants102[5]] = (byte)constants102[5];
        frames[frameIndex25] = frame25;
        int frameIndex26 = constants102[30];
        int frameLength26 = constants102[3];
        byte[] frame26 = new byte[frameLength26];
        frame26[constants102[4]] = (byte)constants102[4];
        frame26[constants102[5]] = (byte)constants102[5];
        frames[frameIndex26] = frame26;
        // Four consecutive outer positions, constants102[31] to [34], each receive their own
        // zero-filled array of length constants102[4].
        frames[constants102[31]] = new byte[constants102[4]];
        frames[constants102[32]] = new byte[constants102[4]];
        frames[constants102[33]] = new byte[constants102[4]];
        frames[constants102[34]] = new byte[constants102[4]];
        // frame27 at constants102[35] is the last row of the self-valued two-slot form. It sits
        // between the blank rows at [31] to [34] and those at [36] and [37].
        int frameIndex27 = constants102[35];
        int frameLength27 = constants102[3];
        byte[] frame27 = new byte[frameLength27];
        frame27[constants102[4]] = (byte)constants102[4];
        frame27[constants102[5]] = (byte)constants102[5];
        frames[frameIndex27] = frame27;
        frames[constants102[36]] = new byte[constants102[4]];
        frames[constants102[37]] = new byte[constants102[4]];
        // frame28 begins the six-slot pattern used widely below but stops after four stores.
        // Positions [5] and [3] get constants102[4], and positions [2] and [6] get
        // constants102[5]. Its length is constants102[7] rather than the constants102[8] of the
        // full pattern.
        int frameIndex28 = constants102[38];
        int frameLength28 = constants102[7];
        byte[] frame28 = new byte[frameLength28];
        frame28[constants102[5]] = (byte)constants102[4];
        frame28[constants102[3]] = (byte)constants102[4];
        frame28[constants102[2]] = (byte)constants102[5];
        frame28[constants102[6]] = (byte)constants102[5];
        frames[frameIndex28] = frame28;
        // frame29 extends the pattern instead. After the six pattern stores, positions [8] and
        // [10] receive constants102[2], and the row is sized by constants102[11], so both extra
        // positions must fall inside it.
        int frameIndex29 = constants102[39];
        int frameLength29 = constants102[11];
        byte[] frame29 = new byte[frameLength29];
        frame29[constants102[5]] = (byte)constants102[4];
        frame29[constants102[3]] = (byte)constants102[4];
        frame29[constants102[2]] = (byte)constants102[5];
        frame29[constants102[6]] = (byte)constants102[5];
        frame29[constants102[7]] = (byte)constants102[3];
        frame29[constants102[9]] = (byte)constants102[3];
        frame29[constants102[8]] = (byte)constants102[2];
        frame29[constants102[10]] = (byte)constants102[2];
        frames[frameIndex29] = frame29;
        // From here through frame41, every row is the full six-slot pattern at length
        // constants102[8]. [5] and [3] get constants102[4], [2] and [6] get constants102[5], and
        // [7] and [9] get constants102[3]. extraTables and part of sequenceBytes repeat exactly
        // these stores as separate code, so editing one copy leaves the others unchanged.
        int frameIndex30 = constants102[40];
        int frameLength30 = constants102[8];
        byte[] frame30 = new byte[frameLength30];
        frame30[constants102[5]] = (byte)constants102[4];
        frame30[constants102[3]] = (byte)constants102[4];
        frame30[constants102[2]] = (byte)constants102[5];
        frame30[constants102[6]] = (byte)constants102[5];
        frame30[constants102[7]] = (byte)constants102[3];
        frame30[constants102[9]] = (byte)constants102[3];
        frames[frameIndex30] = frame30;
        int frameIndex31 = constants102[41];
        int frameLength31 = constants102[8];
        byte[] frame31 = new byte[frameLength31];
        frame31[constants102[5]] = (byte)constants102[4];
        frame31[constants102[3]] = (byte)constants102[4];
        frame31[constants102[2]] = (byte)constants102[5];
        frame31[constants102[6]] = (byte)constants102[5];
        frame31[constants102[7]] = (byte)constants102[3];
        frame31[constants102[9]] = (byte)constants102[3];
        frames[frameIndex31] = frame31;
        // From frame32 at constants102[42] onward, the same position in extraTables and
        // sequenceBytes also receives the six-slot pattern. Positions [42] to [51] therefore hold
        // equal bytes in all three tables.
        int frameIndex32 = constants102[42];
        int frameLength32 = constants102[8];
        byte[] frame32 = new byte[frameLength32];
        frame32[constants102[5]] = (byte)constants102[4];
        frame32[constants102[3]] = (byte)constants102[4];
        frame32[constants102[2]] = (byte)constants102[5];
        frame32[constants102[6]] = (byte)constants102[5];
        frame32[constants102[7]] = (byte)constants102[3];
        frame32[constants102[9]] = (byte)constants102[3];
        frames[frameIndex32] = frame32;
        int frameIndex33 = constants102[43];
        int frameLength33 = constants102[8];
        byte[] frame33 = new byte[frameLength33];
        frame33[constants102[5]] = (byte)constants102[4];
        frame33[constants102[3]] = (byte)constants102[4];
        frame33[constants102[2]] = (byte)constants102[5];
        frame33[constants102[6]] = (byte)constants102[5];
        frame33[constants102[7]] = (byte)constants102[3];
        frame33[constants102[9]] = (byte)constants102[3];
        frames[frameIndex33] = frame33;
        int frameIndex34 = constants102[44];
        int frameLength34 = constants102[8];
        byte[] frame34 = new byte[frameLength34];
        frame34[constants102[5]] = (byte)constants102[4];
        frame34[constants102[3]] = (byte)constants102[4];
        frame34[constants102[2]] = (byte)constants102[5];
        frame34[constants102[6]] = (byte)constants102[5];
        frame34[constants102[7]] = (byte)constants102[3];
        frame34[constants102[9]] = (byte)constants102[3];
        frames[frameIndex34] = frame34;
        int frameIndex35 = constants102[45];
        int frameLength35 = constants102[8];
        byte[] frame35 = new byte[frameLength35];
        frame35[constants102[5]] = (byte)constants102[4];
        frame35[constants102[3]] = (byte)constants102[4];
        frame35[constants102[2]] = (byte)constants102[5];
        frame35[constants102[6]] = (byte)constants102[5];
        frame35[constants102[7]] = (byte)constants102[3];
        frame35[constants102[9]] = (byte)constants102[3];
        frames[frameIndex35] = frame35;
        // frame36 at constants102[46] runs the six stores in frame30's order: [5], [3], [2], [6],
        // [7], [9]. That order only matters if two of those position constants coincide, since the
        // later store would then overwrite the earlier one.
        int frameIndex36 = constants102[46];
        int frameLength36 = constants102[8];
        byte[] frame36 = new byte[frameLength36];
        frame36[constants102[5]] = (byte)constants102[4];
        frame36[constants102[3]] = (byte)constants102[4];
        frame36[constants102[2]] = (byte)constants102[5];
        frame36[constants102[6]] = (byte)constants102[5];
        frame36[constants102[7]] = (byte)constants102[3];
        frame36[constants102[9]] = (byte)constants102[3];
        frames[frameIndex36] = frame36;
        int frameIndex37 = constants102[47];
        int frameLength37 = constants102[8];
        byte[] frame37 = new byte[frameLength37];
        frame37[constants102[5]] = (byte)constants102[4];
        frame37[constants102[3]] = (byte)constants102[4];
        frame37[constants102[2]] = (byte)constants102[5];
        frame37[constants102[6]] = (byte)constants102[5];
        frame37[constants102[7]] = (byte)constants102[3];
        frame37[constants102[9]] = (byte)constants102[3];
        frames[frameIndex37] = frame37;
        int frameIndex38 = constants102[48];
        int frameLength38 = constants102[8];
        byte[] frame38 = new byte[frameLength38];
        frame38[constants102[5]] = (byte)constants102[4];
        frame38[constants102[3]] = (byte)constants102[4];
        frame38[constants102[2]] = (byte)constants102[5];
        frame38[constants102[6]] = (byte)constants102[5];
        frame38[constants102[7]] = (byte)constants102[3];
        frame38[constants102[9]] = (byte)constants102[3];
        frames[frameIndex38] = frame38;
        int frameIndex39 = constants102[49];
        int frameLength39 = constants102[8];
        byte[] frame39 = new byte[frameLength39];
        frame39[constants102[5]] = (byte)constants102[4];
        frame39[constants102[3]] = (byte)constants102[4];
        frame39[constants102[2]] = (byte)constants102[5];
        frame39[constants102[6]] = (byte)constants102[5];
        frame39[constants102[7]] = (byte)constants102[3];
        frame39[constants102[9]] = (byte)constants102[3];
        frames[frameIndex39] = frame39;
        int frameIndex40 = constants102[50];
        int frameLength40 = constants102[8];
        byte[] frame40 = new byte[frameLength40];
        frame40[constants102[5]] = (byte)constants102[4];
        frame40[constants102[3]] = (byte)constants102[4];
        frame40[constants102[2]] = (byte)constants102[5];
        frame40[constants102[6]] = (byte)constants102[5];
        frame40[constants102[7]] = (byte)constants102[3];
        frame40[constants102[9]] = (byte)constants102[3];
        frames[frameIndex40] = frame40;
        // frame41 at constants102[51] is the last pattern row in frameTable. It matches extra51
        // and sequence15 at the same position.
        int frameIndex41 = constants102[51];
        int frameLength41 = constants102[8];
        byte[] frame41 = new byte[frameLength41];
        frame41[constants102[5]] = (byte)constants102[4];
        frame41[constants102[3]] = (byte)constants102[4];
        frame41[constants102[2]] = (byte)constants102[5];
        frame41[constants102[6]] = (byte)constants102[5];
        frame41[constants102[7]] = (byte)constants102[3];
        frame41[constants102[9]] = (byte)constants102[3];
        frames[frameIndex41] = frame41;
        // frame42 at constants102[52] and frame43 at constants102[53] return to frame3's single
        // self-valued slot. Position [53] exists only in frameTable, because the other two tables
        // are constants102[53] long and stop just below it.
        int frameIndex42 = constants102[52];
        int frameLength42 = constants102[5];
        byte[] frame42 = new byte[frameLength42];
        frame42[constants102[4]] = (byte)constants102[4];
        frames[frameIndex42] = frame42;
        int frameIndex43 = constants102[53];
        int frameLength43 = constants102[5];
        byte[] frame43 = new byte[frameLength43];
        frame43[constants102[4]] = (byte)constants102[4];
        frames[frameIndex43] = frame43;
        // frameTable is reassigned only here, after every row is in place. Until this line the
        // field keeps whatever it held before the call.
        frameTable = frames;
        // extraTables gets its own outer array, sized by constants102[53] rather than
        // constants102[0]. Its highest stored position is constants102[52], which must therefore
        // be below constants102[53].
        byte[][] extras = new byte[constants102[53]][];
        // extra1 to extra51 are all the same six-slot pattern at length constants102[8], placed at
        // positions constants102[1] to constants102[51]. Each is a fresh array, so none shares
        // storage with a frameTable row that has the same content.
        int extraIndex1 = constants102[1];
        int extraLength1 = constants102[8];
        byte[] extra1 = new byte[extraLength1];
        extra1[constants102[5]] = (byte)constants102[4];
        extra1[constants102[3]] = (byte)constants102[4];
        extra1[constants102[2]] = (byte)constants102[5];
        extra1[constants102[6]] = (byte)constants102[5];
        extra1[constants102[7]] = (byte)constants102[3];
        extra1[constants102[9]] = (byte)constants102[3];
        extras[extraIndex1] = extra1;
        // extra2 goes to position constants102[4]. At that position frameTable holds a blank row
        // of length constants102[4], and sequenceBytes holds a blank row of length
        // constants102[1], so the three tables differ there.
        int extraIndex2 = constants102[4];
        int extraLength2 = constants102[8];
        byte[] extra2 = new byte[extraLength2];
        extra2[constants102[5]] = (byte)constants102[4];
        extra2[constants102[3]] = (byte)constants102[4];
        extra2[constants102[2]] = (byte)constants102[5];
        extra2[constants102[6]] = (byte)constants102[5];
        extra2[constants102[7]] = (byte)constants102[3];
        extra2[constants102[9]] = (byte)constants102[3];
        extras[extraIndex2] = extra2;
        int extraIndex3 = constants102[5];
        int extraLength3 = constants102[8];
        byte[] extra3 = new byte[extraLength3];
        extra3[constants102[5]] = (byte)constants102[4];
        extra3[constants102[3]] = (byte)constants102[4];
        extra3[constants102[2]] = (byte)constants102[5];
        extra3[constants102[6]] = (byte)constants102[5];
        extra3[constants102[7]] = (byte)constants102[3];
        extra3[constants102[9]] = (byte)constants102[3];
        extras[extraIndex3] = extra3;
        int extraIndex4 = constants102[3];
        int extraLength4 = constants102[8];
        byte[] extra4 = new byte[extraLength4];
        extra4[constants102[5]] = (byte)constants102[4];
        extra4[constants102[3]] = (byte)constants102[4];
        extra4[constants102[2]] = (byte)constants102[5];
        extra4[constants102[6]] = (byte)constants102[5];
        extra4[constants102[7]] = (byte)constants102[3];
        extra4[constants102[9]] = (byte)constants102[3];
        extras[extraIndex4] = extra4;
        // extra5 fills position constants102[2]. Outer positions are visited in the same order as
        // in frameTable, [1], [4], [5], [3], [2], then [6], [7], [9], [8] and upward from [10],
        // though here every row has the same content.
        int extraIndex5 = constants102[2];
        int extraLength5 = constants102[8];
        byte[] extra5 = new byte[extraLength5];
        extra5[constants102[5]] = (byte)constants102[4];
        extra5[constants102[3]] = (byte)constants102[4];
        extra5[constants102[2]] = (byte)constants102[5];
        extra5[constants102[6]] = (byte)constants102[5];
        extra5[constants102[7]] = (byte)constants102[3];
        extra5[constants102[9]] = (byte)constants102[3];
        extras[extraIndex5] = extra5;
        int extraIndex6 = constants102[6];
        int extraLength6 = constants102[8];
        byte[] extra6 = new byte[extraLength6];
        extra6[constants102[5]] = (byte)constants102[4];
        extra6[constants102[3]] = (byte)constants102[4];
        extra6[constants102[2]] = (byte)constants102[5];
        extra6[constants102[6]] = (byte)constants102[5];
        extra6[constants102[7]] = (byte)constants102[3];
        extra6[constants102[9]] = (byte)constants102[3];
        extras[extraIndex6] = extra6;
        int extraIndex7 = constants102[7];
        int extraLength7 = constants102[8];
        byte[] extra7 = new byte[extraLength7];
        extra7[constants102[5]] = (byte)constants102[4];
        extra7[constants102[3]] = (byte)constants102[4];
        extra7[constants102[2]] = (byte)constants102[5];
        extra7[constants102[6]] = (byte)constants102[5];
        extra7[constants102[7]] = (byte)constants102[3];
        extra7[constants102[9]] = (byte)constants102[3];
        extras[extraIndex7] = extra7;
        int extraIndex8 = constants102[9];
        int extraLength8 = constants102[8];
        byte[] extra8 = new byte[extraLength8];
        extra8[constants102[5]] = (byte)constants102[4];
        extra8[constants102[3]] = (byte)constants102[4];
        extra8[constants102[2]] = (byte)constants102[5];
        extra8[constants102[6]] = (byte)constants102[5];
        extra8[constants102[7]] = (byte)constants102[3];
        extra8[constants102[9]] = (byte)constants102[3];
        extras[extraIndex8] = extra8;
        // extra9 sits at position constants102[8], the same constant that sizes every row in this
        // table. Position and length may be equal because one indexes the outer array and the
        // other sizes the inner one.
        int extraIndex9 = constants102[8];
        int extraLength9 = constants102[8];
        byte[] extra9 = new byte[extraLength9];
        extra9[constants102[5]] = (byte)constants102[4];
        extra9[constants102[3]] = (byte)constants102[4];
        extra9[constants102[2]] = (byte)constants102[5];
        extra9[constants102[6]] = (byte)constants102[5];
        extra9[constants102[7]] = (byte)constants102[3];
        extra9[constants102[9]] = (byte)constants102[3];
        extras[extraIndex9] = extra9;
        int extraIndex10 = constants102[10];
        int extraLength10 = constants102[8];
        byte[] extra10 = new byte[extraLength10];
        extra10[constants102[5]] = (byte)constants102[4];
        extra10[constants102[3]] = (byte)constants102[4];
        extra10[constants102[2]] = (byte)constants102[5];
        extra10[constants102[6]] = (byte)constants102[5];
        extra10[constants102[7]] = (byte)constants102[3];
        extra10[constants102[9]] = (byte)constants102[3];
        extras[extraIndex10] = extra10;
        int extraIndex11 = constants102[11];
        int extraLength11 = constants102[8];
        byte[] extra11 = new byte[extraLength11];
        extra11[constants102[5]] = (byte)constants102[4];
        extra11[constants102[3]] = (byte)constants102[4];
        extra11[constants102[2]] = (byte)constants102[5];
        extra11[constants102[6]] = (byte)constants102[5];
        extra11[constants102[7]] = (byte)constants102[3];
        extra11[constants102[9]] = (byte)constants102[3];
        extras[extraIndex11] = extra11;
        int extraIndex12 = constants102[12];
        int extraLength12 = constants102[8];
        byte[] extra12 = new byte[extraLength12];
        extra12[constants102[5]] = (byte)constants102[4];
        extra12[constants102[3]] = (byte)constants102[4];
        extra12[constants102[2]] = (byte)constants102[5];
        extra12[constants102[6]] = (byte)constants102[5];
        extra12[constants102[7]] = (byte)constants102[3];
        extra12[constants102[9]] = (byte)constants102[3];
        extras[extraIndex12] = extra12;
        int extraIndex13 = constants102[13];
        int extraLength13 = constants102[8];
        byte[] extra13 = new byte[extraLength13];
        extra13[constants102[5]] = (byte)constants102[4];
        extra13[constants102[3]] = (byte)constants102[4];
        extra13[constants102[2]] = (byte)constants102[5];
        extra13[constants102[6]] = (byte)constants102[5];
        extra13[constants102[7]] = (byte)constants102[3];
        extra13[constants102[9]] = (byte)constants102[3];
        extras[extraIndex13] = extra13;
        // extra14 at constants102[14] holds the pattern where frameTable has a blank row and
        // sequenceBytes a blank row of length constants102[1].
        int extraIndex14 = constants102[14];
        int extraLength14 = constants102[8];
        byte[] extra14 = new byte[extraLength14];
        extra14[constants102[5]] = (byte)constants102[4];
        extra14[constants102[3]] = (byte)constants102[4];
        extra14[constants102[2]] = (byte)constants102[5];
        extra14[constants102[6]] = (byte)constants102[5];
        extra14[constants102[7]] = (byte)constants102[3];
        extra14[constants102[9]] = (byte)constants102[3];
        extras[extraIndex14] = extra14;
        int extraIndex15 = constants102[15];
        int extraLength15 = constants102[8];
        byte[] extra15 = new byte[extraLength15];
        extra15[constants102[5]] = (byte)constants102[4];
        extra15[constants102[3]] = (byte)constants102[4];
        extra15[constants102[2]] = (byte)constants102[5];
        extra15[constants102[6]] = (byte)constants102[5];
        extra15[constants102[7]] = (byte)constants102[3];
        extra15[constants102[9]] = (byte)constants102[3];
        extras[extraIndex15] = extra15;
        int extraIndex16 = constants102[16];
        int extraLength16 = constants102[8];
        byte[] extra16 = new byte[extraLength16];
        extra16[constants102[5]] = (byte)constants102[4];
        extra16[constants102[3]] = (byte)constants102[4];
        extra16[constants102[2]] = (byte)constants102[5];
        extra16[constants102[6]] = (byte)constants102[5];
        extra16[constants102[7]] = (byte)constants102[3];
        extra16[constants102[9]] = (byte)constants102[3];
        extras[extraIndex16] = extra16;
        int extraIndex17 = constants102[17];
        int extraLength17 = constants102[8];
        byte[] extra17 = new byte[extraLength17];
        extra17[constants102[5]] = (byte)constants102[4];
        extra17[constants102[3]] = (byte)constants102[4];
        extra17[constants102[2]] = (byte)constants102[5];
        extra17[constants102[6]] = (byte)constants102[5];
        extra17[constants102[7]] = (byte)constants102[3];
        extra17[constants102[9]] = (byte)constants102[3];
        extras[extraIndex17] = extra17;
        int extraIndex18 = constants102[18];
        int extraLength18 = constants102[8];
        byte[] extra18 = new byte[extraLength18];
        extra18[constants102[5]] = (byte)constants102[4];
        extra18[constants102[3]] = (byte)constants102[4];
        extra18[constants102[2]] = (byte)constants102[5];
        extra18[constants102[6]] = (byte)constants102[5];
        extra18[constants102[7]] = (byte)constants102[3];
        extra18[constants102[9]] = (byte)constants102[3];
        extras[extraIndex18] = extra18;
        // extra19 at constants102[19]. As with every extra row, its length constants102[8] must be
        // greater than each of constants102[5], [3], [2], [6], [7] and [9]. Otherwise the first
        // out-of-range store throws and extraTables is never assigned.
        int extraIndex19 = constants102[19];
        int extraLength19 = constants102[8];
        byte[] extra19 = new byte[extraLength19];
        extra19[constants102[5]] = (byte)constants102[4];
        extra19[constants102[3]] = (byte)constants102[4];
        extra19[constants102[2]] = (byte)constants102[5];
        extra19[constants102[6]] = (byte)constants102[5];
        extra19[constants102[7]] = (byte)constants102[3];
        extra19[constants102[9]] = (byte)constants102[3];
        extras[extraIndex19] = extra19;
        int extraIndex20 = constants102[20];
        int extraLength20 = constants102[8];
        byte[] extra20 = new byte[extraLength20];
        extra20[constants102[5]] = (byte)constants102[4];
        extra20[constants102[3]] = (byte)constants102[4];
        extra20[constants102[2]] = (byte)constants102[5];
        extra20[constants102[6]] = (byte)constants102[5];
        extra20[constants102[7]] = (byte)constants102[3];
        extra20[constants102[9]] = (byte)constants102[3];
        extras[extraIndex20] = extra20;
        int extraIndex21 = constants102[21];
        int extraLength21 = constants102[8];
        byte[] extra21 = new byte[extraLength21];
        extra21[constants102[5]] = (byte)constants102[4];
        extra21[constants102[3]] = (byte)constants102[4];
        extra21[constants102[2]] = (byte)constants102[5];
        extra21[constants102[6]] = (byte)constants102[5];
        extra21[constants102[7]] = (byte)constants102[3];
        extra21[constants102[9]] = (byte)constants102[3];
        extras[extraIndex21] = extra21;
        int extraIndex22 = constants102[22];
        int extraLength22 = constants102[8];
        byte[] extra22 = new byte[extraLength22];
        extra22[constants102[5]] = (byte)constants102[4];
        extra22[constants102[3]] = (byte)constants102[4];
        extra22[constants102[2]] = (byte)constants102[5];
        extra22[constants102[6]] = (byte)constants102[5];
        extra22[constants102[7]] = (byte)constants102[3];
        extra22[constants102[9]] = (byte)constants102[3];
        extras[extraIndex22] = extra22;
        int extraIndex23 = constants102[23];
        int extraLength23 = constants102[8];
        byte[] extra23 = new byte[extraLength23];
        extra23[constants102[5]] = (byte)constants102[4];
        extra23[constants102[3]] = (byte)constants102[4];
        extra23[constants102[2]] = (byte)constants102[5];
        extra23[constants102[6]] = (byte)constants102[5];
        extra23[constants102[7]] = (byte)constants102[3];
        extra23[constants102[9]] = (byte)constants102[3];
        extras[extraIndex23] = extra23;
        int extraIndex24 = constants102[24];
        int extraLength24 = constants102[8];
        byte[] extra24 = new byte[extraLength24];
        extra24[constants102[5]] = (byte)constants102[4];
        extra24[constants102[3]] = (byte)constants102[4];
        extra24[constants102[2]] = (byte)constants102[5];
        extra24[constants102[6]] = (byte)constants102[5];
        extra24[constants102[7]] = (byte)constants102[3];
        extra24[constants102[9]] = (byte)constants102[3];
        extras[extraIndex24] = extra24;
        int extraIndex25 = constants102[25];
        int extraLength25 = constants102[8];
        byte[] extra25 = new byte[extraLength25];
        extra25[constants102[5]] = (byte)constants102[4];
        extra25[constants102[3]] = (byte)constants102[4];
        extra25[constants102[2]] = (byte)constants102[5];
        extra25[constants102[6]] = (byte)constants102[5];
        extra25[constants102[7]] = (byte)constants102[3];
        extra25[constants102[9]] = (byte)constants102[3];
        extras[extraIndex25] = extra25;
        int extraIndex26 = constants102[26];
        int extraLength26 = constants102[8];
        byte[] extra26 = new byte[extraLength26];
        extra26[constants102[5]] = (byte)constants102[4];
        extra26[constants102[3]] = (byte)constants102[4];
        extra26[constants102[2]] = (byte)constants102[5];
        extra26[constants102[6]] = (byte)constants102[5];
        extra26[constants102[7]] = (byte)constants102[3];
        extra26[constants102[9]] = (byte)constants102[3];
        extras[extraIndex26] = extra26;
        int extraIndex27 = constants102[27];
        int extraLength27 = constants102[8];
        byte[] extra27 = new byte[extraLength27];
        extra27[constants102[5]] = (byte)constants102[4];
        extra27[constants102[3]] = (byte)constants102[4];
        extra27[constants102[2]] = (byte)constants102[5];
        extra27[constants102[6]] = (byte)constants102[5];
        extra27[constants102[7]] = (byte)constants102[3];
        extra27[constants102[9]] = (byte)constants102[3];
        extras[extraIndex27] = extra27;
        int extraIndex28 = constants102[28];
        int extraLength28 = constants102[8];
        byte[] extra28 = new byte[extraLength28];
        extra28[constants102[5]] = (byte)constants102[4];
        extra28[constants102[3]] = (byte)constants102[4];
        extra28[constants102[2]] = (byte)constants102[5];
        extra28[constants102[6]] = (byte)constants102[5];
        extra28[constants102[7]] = (byte)constants102[3];
        extra28[constants102[9]] = (byte)constants102[3];
        extras[extraIndex28] = extra28;
        // extra29 at constants102[29]. Positions [13] to [41] of sequenceBytes get blank rows, so
        // over this stretch extraTables carries the pattern while sequenceBytes carries only
        // zero-filled rows.
        int extraIndex29 = constants102[29];
        int extraLength29 = constants102[8];
        byte[] extra29 = new byte[extraLength29];
        extra29[constants102[5]] = (byte)constants102[4];
        extra29[constants102[3]] = (byte)constants102[4];
        extra29[constants102[2]] = (byte)constants102[5];
        extra29[constants102[6]] = (byte)constants102[5];
        extra29[constants102[7]] = (byte)constants102[3];
        extra29[constants102[9]] = (byte)constants102[3];
        extras[extraIndex29] = extra29;
        int extraIndex30 = constants102[30];
        int extraLength30 = constants102[8];
        byte[] extra30 = new byte[extraLength30];
        extra30[constants102[5]] = (byte)constants102[4];
        extra30[constants102[3]] = (byte)constants102[4];
        extra30[constants102[2]] = (byte)constants102[5];
        extra30[constants102[6]] = (byte)constants102[5];
        extra30[constants102[7]] = (byte)constants102[3];
        extra30[constants102[9]] = (byte)constants102[3];
        extras[extraIndex30] = extra30;
        int extraIndex31 = constants102[31];
        int extraLength31 = constants102[8];
        byte[] extra31 = new byte[extraLength31];
        extra31[constants102[5]] = (byte)constants102[4];
        extra31[constants102[3]] = (byte)constants102[4];
        extra31[constants102[2]] = (byte)constants102[5];
        extra31[constants102[6]] = (byte)constants102[5];
        extra31[constants102[7]] = (byte)constants102[3];
        extra31[constants102[9]] = (byte)constants102[3];
        extras[extraIndex31] = extra31;
        int extraIndex32 = constants102[32];
        int extraLength32 = constants102[8];
        byte[] extra32 = new byte[extraLength32];
        extra32[constants102[5]] = (byte)constants102[4];
        extra32[constants102[3]] = (byte)constants102[4];
        extra32[constants102[2]] = (byte)constants102[5];
        extra32[constants102[6]] = (byte)constants102[5];
        extra32[constants102[7]] = (byte)constants102[3];
        extra32[constants102[9]] = (byte)constants102[3];
        extras[extraIndex32] = extra32;
        int extraIndex33 = constants102[33];
        int extraLength33 = constants102[8];
        byte[] extra33 = new byte[extraLength33];
        extra33[constants102[5]] = (byte)constants102[4];
        extra33[constants102[3]] = (byte)constants102[4];
        extra33[constants102[2]] = (byte)constants102[5];
        extra33[constants102[6]] = (byte)constants102[5];
        extra33[constants102[7]] = (byte)constants102[3];
        extra33[constants102[9]] = (byte)constants102[3];
        extras[extraIndex33] = extra33;
        int extraIndex34 = constants102[34];
        int extraLength34 = constants102[8];
        byte[] extra34 = new byte[extraLength34];
        extra34[constants102[5]] = (byte)constants102[4];
        extra34[constants102[3]] = (byte)constants102[4];
        extra34[constants102[2]] = (byte)constants102[5];
        extra34[constants102[6]] = (byte)constants102[5];
        extra34[constants102[7]] = (byte)constants102[3];
        extra34[constants102[9]] = (byte)constants102[3];
        extras[extraIndex34] = extra34;
        int extraIndex35 = constants102[35];
        int extraLength35 = constants102[8];
        byte[] extra35 = new byte[extraLength35];
        extra35[constants102[5]] = (byte)constants102[4];
        extra35[constants102[3]] = (byte)constants102[4];
        extra35[constants102[2]] = (byte)constants102[5];
        extra35[constants102[6]] = (byte)constants102[5];
        extra35[constants102[7]] = (byte)constants102[3];
        extra35[constants102[9]] = (byte)constants102[3];
        extras[extraIndex35] = extra35;
        int extraIndex36 = constants102[36];
        int extraLength36 = constants102[8];
        byte[] extra36 = new byte[extraLength36];
        extra36[constants102[5]] = (byte)constants102[4];
        extra36[constants102[3]] = (byte)constants102[4];
        extra36[constants102[2]] = (byte)constants102[5];
        extra36[constants102[6]] = (byte)constants102[5];
        extra36[constants102[7]] = (byte)constants102[3];
        extra36[constants102[9]] = (byte)constants102[3];
        extras[extraIndex36] = extra36;
        int extraIndex37 = constants102[37];
        int extraLength37 = constants102[8];
        byte[] extra37 = new byte[extraLength37];
        extra37[constants102[5]] = (byte)constants102[4];
        extra37[constants102[3]] = (byte)constants102[4];
        extra37[constants102[2]] = (byte)constants102[5];
        extra37[constants102[6]] = (byte)constants102[5];
        extra37[constants102[7]] = (byte)constants102[3];
        extra37[constants102[9]] = (byte)constants102[3];
        extras[extraIndex37] = extra37;
        // extra38 at constants102[38] is a full pattern row, whereas frameTable holds the
        // shortened four-store frame28 at the same position.
        int extraIndex38 = constants102[38];
        int extraLength38 = constants102[8];
        byte[] extra38 = new byte[extraLength38];
        extra38[constants102[5]] = (byte)constants102[4];
        extra38[constants102[3]] = (byte)constants102[4];
        extra38[constants102[2]] = (byte)constants102[5];
        extra38[constants102[6]] = (byte)constants102[5];
        extra38[constants102[7]] = (byte)constants102[3];
        extra38[constants102[9]] = (byte)constants102[3];
        extras[extraIndex38] = extra38;
        // extra39 holds the plain pattern at length constants102[8]. frameTable's frame29 at this
        // position has two more stores and length constants102[11].
        int extraIndex39 = constants102[39];
        int extraLength39 = constants102[8];
        byte[] extra39 = new byte[extraLength39];
        extra39[constants102[5]] = (byte)constants102[4];
        extra39[constants102[3]] = (byte)constants102[4];
        extra39[constants102[2]] = (byte)constants102[5];
        extra39[constants102[6]] = (byte)constants102[5];
        extra39[constants102[7]] = (byte)constants102[3];
        extra39[constants102[9]] = (byte)constants102[3];
        extras[extraIndex39] = extra39;
        int extraIndex40 = constants102[40];
        int extraLength40 = constants102[8];
        byte[] extra40 = new byte[extraLength40];
        extra40[constants102[5]] = (byte)constants102[4];
        extra40[constants102[3]] = (byte)constants102[4];
        extra40[constants102[2]] = (byte)constants102[5];
        extra40[constants102[6]] = (byte)constants102[5];
        extra40[constants102[7]] = (byte)constants102[3];
        extra40[constants102[9]] = (byte)constants102[3];
        extras[extraIndex40] = extra40;
        // From extra40 onward, these rows match frame30 to frame41 at the same positions byte for
        // byte, while staying separate arrays.
        int extraIndex41 = constants102[41];
        int extraLength41 = constants102[8];
        byte[] extra41 = new byte[extraLength41];
        extra41[constants102[5]] = (byte)constants102[4];
        extra41[constants102[3]] = (byte)constants102[4];
        extra41[constants102[2]] = (byte)constants102[5];
        extra41[constants102[6]] = (byte)constants102[5];
        extra41[constants102[7]] = (byte)constants102[3];
        extra41[constants102[9]] = (byte)constants102[3];
        extras[extraIndex41] = extra41;
        int extraIndex42 = constants102[42];
        int extraLength42 = constants102[8];
        byte[] extra42 = new byte[extraLength42];
        extra42[constants102[5]] = (byte)constants102[4];
        extra42[constants102[3]] = (byte)constants102[4];
        extra42[constants102[2]] = (byte)constants102[5];
        extra42[constants102[6]] = (byte)constants102[5];
        extra42[constants102[7]] = (byte)constants102[3];
        extra42[constants102[9]] = (byte)constants102[3];
        extras[extraIndex42] = extra42;
        int extraIndex43 = constants102[43];
        int extraLength43 = constants102[8];
        byte[] extra43 = new byte[extraLength43];
        extra43[constants102[5]] = (byte)constants102[4];
        extra43[constants102[3]] = (byte)constants102[4];
        extra43[constants102[2]] = (byte)constants102[5];
        extra43[constants102[6]] = (byte)constants102[5];
        extra43[constants102[7]] = (byte)constants102[3];
        extra43[constants102[9]] = (byte)constants102[3];
        extras[extraIndex43] = extra43;
        int extraIndex44 = constants102[44];
        int extraLength44 = constants102[8];
        byte[] extra44 = new byte[extraLength44];
        extra44[constants102[5]] = (byte)constants102[4];
        extra44[constants102[3]] = (byte)constants102[4];
        extra44[constants102[2]] = (byte)constants102[5];
        extra44[constants102[6]] = (byte)constants102[5];
        extra44[constants102[7]] = (byte)constants102[3];
        extra44[constants102[9]] = (byte)constants102[3];
        extras[extraIndex44] = extra44;
        int extraIndex45 = constants102[45];
        int extraLength45 = constants102[8];
        byte[] extra45 = new byte[extraLength45];
        extra45[constants102[5]] = (byte)constants102[4];
        extra45[constants102[3]] = (byte)constants102[4];
        extra45[constants102[2]] = (byte)constants102[5];
        extra45[constants102[6]] = (byte)constants102[5];
        extra45[constants102[7]] = (byte)constants102[3];
        extra45[constants102[9]] = (byte)constants102[3];
        extras[extraIndex45] = extra45;
        int extraIndex46 = constants102[46];
        int extraLength46 = constants102[8];
        byte[] extra46 = new byte[extraLength46];
        extra46[constants102[5]] = (byte)constants102[4];
        extra46[constants102[3]] = (byte)constants102[4];
        extra46[constants102[2]] = (byte)constants102[5];
        extra46[constants102[6]] = (byte)constants102[5];
        extra46[constants102[7]] = (byte)constants102[3];
        extra46[constants102[9]] = (byte)constants102[3];
        extras[extraIndex46] = extra46;
        int extraIndex47 = constants102[47];
        int extraLength47 = constants102[8];
        byte[] extra47 = new byte[extraLength47];
        extra47[constants102[5]] = (byte)constants102[4];
        extra47[constants102[3]] = (byte)constants102[4];
        extra47[constants102[2]] = (byte)constants102[5];
        extra47[constants102[6]] = (byte)constants102[5];
        extra47[constants102[7]] = (byte)constants102[3];
        extra47[constants102[9]] = (byte)constants102[3];
        extras[extraIndex47] = extra47;
        int extraIndex48 = constants102[48];
        int extraLength48 = constants102[8];
        byte[] extra48 = new byte[extraLength48];
        extra48[constants102[5]] = (byte)constants102[4];
        extra48[constants102[3]] = (byte)constants102[4];
        extra48[constants102[2]] = (byte)constants102[5];
        extra48[constants102[6]] = (byte)constants102[5];
        extra48[constants102[7]] = (byte)constants102[3];
        extra48[constants102[9]] = (byte)constants102[3];
        extras[extraIndex48] = extra48;
        int extraIndex49 = constants102[49];
        int extraLength49 = constants102[8];
        byte[] extra49 = new byte[extraLength49];
        extra49[constants102[5]] = (byte)constants102[4];
        extra49[constants102[3]] = (byte)constants102[4];
        extra49[constants102[2]] = (byte)constants102[5];
        extra49[constants102[6]] = (byte)constants102[5];
        extra49[constants102[7]] = (byte)constants102[3];
        extra49[constants102[9]] = (byte)constants102[3];
        extras[extraIndex49] = extra49;
        int extraIndex50 = constants102[50];
        int extraLength50 = constants102[8];
        byte[] extra50 = new byte[extraLength50];
        extra50[constants102[5]] = (byte)constants102[4];
        extra50[constants102[3]] = (byte)constants102[4];
        extra50[constants102[2]] = (byte)constants102[5];
        extra50[constants102[6]] = (byte)constants102[5];
        extra50[constants102[7]] = (byte)constants102[3];
        extra50[constants102[9]] = (byte)constants102[3];
        extras[extraIndex50] = extra50;
        // extra51 at constants102[51] is the last pattern row. The next position,
        // constants102[52], gets a blank row instead.
        int extraIndex51 = constants102[51];
        int extraLength51 = constants102[8];
        byte[] extra51 = new byte[extraLength51];
        extra51[constants102[5]] = (byte)constants102[4];
        extra51[constants102[3]] = (byte)constants102[4];
        extra51[constants102[2]] = (byte)constants102[5];
        extra51[constants102[6]] = (byte)constants102[5];
        extra51[constants102[7]] = (byte)constants102[3];
        extra51[constants102[9]] = (byte)constants102[3];
        extras[extraIndex51] = extra51;
        // The last extraTables row is zero-filled with length constants102[4], like the blank rows
        // in frameTable. At this position frameTable holds frame42 instead.
        extras[constants102[52]] = new byte[constants102[4]];
        // Assigned in one step after the last row. If any earlier store in this section throws,
        // this field stays unchanged even though frameTable has already been replaced.
        extraTables = extras;
        // sequenceBytes shares the outer length constants102[53] with extraTables, so both accept
        // positions below that value, and [52] is the highest one stored.
        byte[][] sequences = new byte[constants102[53]][];
        // sequence1, of length constants102[6], writes positions [1], [4], [5], [3] and [2] with
        // constants102[6], [2], [3], [5] and [4]. sequence2 to sequence5 repeat the same five
        // stores.
        int sequenceIndex1 = constants102[1];
        int sequenceLength1 = constants102[6];
        byte[] sequence1 = new byte[sequenceLength1];
        sequence1[constants102[1]] = (byte)constants102[6];
        sequence1[constants102[4]] = (byte)constants102[2];
        sequence1[constants102[5]] = (byte)constants102[3];
        sequence1[constants102[3]] = (byte)constants102[5];
        sequence1[constants102[2]] = (byte)constants102[4];
        sequences[sequenceIndex1] = sequence1;
        // Positions constants102[4], [5], [3], [2], [6] and [7] each get a row of length
        // constants102[1] with nothing written. Their content is zero bytes, or an empty array if
        // constants102[1] is zero.
        sequences[constants102[4]] = new byte[constants102[1]];
        sequences[constants102[5]] = new byte[constants102[1]];
        sequences[constants102[3]] = new byte[constants102[1]];
        sequences[constants102[2]] = new byte[constants102[1]];
        sequences[constants102[6]] = new byte[constants102[1]];
        sequences[constants102[7]] = new byte[constants102[1]];
        // sequence2 sits at constants102[9]. Together with sequence3 at [8] and sequence4 at [10],
        // it repeats sequence1 as separate arrays.
        int sequenceIndex2 = constants102[9];
        int sequenceLength2 = constants102[6];
        byte[] sequence2 = new byte[sequenceLength2];
        sequence2[constants102[1]] = (byte)constants102[6];
        sequence2[constants102[4]] = (byte)constants102[2];
        sequence2[constants102[5]] = (byte)constants102[3];
        sequence2[constants102[3]] = (byte)constants102[5];
        sequence2[constants102[2]] = (byte)constants102[4];
        sequences[sequenceIndex2] = sequence2;
        int sequenceIndex3 = constants102[8];
        int sequenceLength3 = constants102[6];
        byte[] sequence3 = new byte[sequenceLength3];
        sequence3[constants102[1]] = (byte)constants102[6];
        sequence3[constants102[4]] = (byte)constants102[2];
        sequence3[constants102[5]] = (byte)constants102[3];
        sequence3[constants102[3]] = (byte)constants102[5];
        sequence3[constants102[2]] = (byte)constants102[4];
        sequences[sequenceIndex3] = sequence3;
        int sequenceIndex4 = constants102[10];
        int sequenceLength4 = constants102[6];
        byte[] sequence4 = new byte[sequenceLength4];
        sequence4[constants102[1]] = (byte)constants102[6];
        sequence4[constants102[4]] = (byte)constants102[2];
        sequence4[constants102[5]] = (byte)constants102[3];
        sequence4[constants102[3]] = (byte)constants102[5];
        sequence4[constants102[2]] = (byte)constants102[4];
        sequences[sequenceIndex4] = sequence4;
        // A single blank row of length constants102[1] at position constants102[11] separates
        // sequence4 from sequence5 in this table.
        sequences[constants102[11]] = new byte[constants102[1]];
        int sequenceIndex5 = constants102[12];
        int sequenceLength5 = constants102[6];
        byte[] sequence5 = new byte[sequenceLength5];
        sequence5[constants102[1]] = (byte)constants102[6];
        sequence5[constants102[4]] = (byte)constants102[2];
        sequence5[constants102[5]] = (byte)constants102[3];
        sequence5[constants102[3]] = (byte)constants102[5];
        sequence5[constants102[2]] = (byte)constants102[4];
        sequences[sequenceIndex5] = sequence5;
        // Positions constants102[13] through [41] all receive blank rows of length
        // constants102[1]. Each new byte[] makes a distinct array, so a later write into one
        // position affects no other.
        sequences[constants102[13]] = new byte[constants102[1]];
        sequences[constants102[14]] = new byte[constants102[1]];
        sequences[constants102[15]] = new byte[constants102[1]];
        sequences[constants102[16]] = new byte[constants102[1]];
        sequences[constants102[17]] = new byte[constants102[1]];
        sequences[constants102[18]] = new byte[constants102[1]];
        sequences[constants102[19]] = new byte[constants102[1]];
        sequences[constants102[20]] = new byte[constants102[1]];
        sequences[constants102[21]] = new byte[constants102[1]];
        sequences[constants102[22]] = new byte[constants102[1]];
        sequences[constants102[23]] = new byte[constants102[1]];
        sequences[constants102[24]] = new byte[constants102[1]];
        sequences[constants102[25]] = new byte[constants102[1]];
        sequences[constants102[26]] = new byte[constants102[1]];
        sequences[constants102[27]] = new byte[constants102[1]];
        sequences[constants102[28]] = new byte[constants102[1]];
        sequences[constants102[29]] = new byte[constants102[1]];
        sequences[constants102[30]] = new byte[constants102[1]];
        sequences[constants102[31]] = new byte[constants102[1]];
        sequences[constants102[32]] = new byte[constants102[1]];
        sequences[constants102[33]] = new byte[constants102[1]];
        sequences[constants102[34]] = new byte[constants102[1]];
        sequences[constants102[35]] = new byte[constants102[1]];
        sequences[constants102[36]] = new byte[constants102[1]];
        sequences[constants102[37]] = new byte[constants102[1]];
        sequences[constants102[38]] = new byte[constants102[1]];
        sequences[constants102[39]] = new byte[constants102[1]];
        sequences[constants102[40]] = new byte[constants102[1]];
        sequences[constants102[41]] = new byte[constants102[1]];
        // sequence6 to sequence15, at positions constants102[42] to [51], switch to the six-slot
        // pattern shared with extraTables and frame30 to frame41, at length constants102[8].
        int sequenceIndex6 = constants102[42];
        int sequenceLength6 = constants102[8];
        byte[] sequence6 = new byte[sequenceLength6];
        sequence6[constants102[5]] = (byte)constants102[4];
        sequence6[constants102[3]] = (byte)constants102[4];
        sequence6[constants102[2]] = (byte)constants102[5];
        sequence6[constants102[6]] = (byte)constants102[5];
        sequence6[constants102[7]] = (byte)constants102[3];
        sequence6[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex6] = sequence6;
        int sequenceIndex7 = constants102[43];
        int sequenceLength7 = constants102[8];
        byte[] sequence7 = new byte[sequenceLength7];
        sequence7[constants102[5]] = (byte)constants102[4];
        sequence7[constants102[3]] = (byte)constants102[4];
        sequence7[constants102[2]] = (byte)constants102[5];
        sequence7[constants102[6]] = (byte)constants102[5];
        sequence7[constants102[7]] = (byte)constants102[3];
        sequence7[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex7] = sequence7;
        int sequenceIndex8 = constants102[44];
        int sequenceLength8 = constants102[8];
        byte[] sequence8 = new byte[sequenceLength8];
        sequence8[constants102[5]] = (byte)constants102[4];
        sequence8[constants102[3]] = (byte)constants102[4];
        sequence8[constants102[2]] = (byte)constants102[5];
        sequence8[constants102[6]] = (byte)constants102[5];
        sequence8[constants102[7]] = (byte)constants102[3];
        sequence8[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex8] = sequence8;
        int sequenceIndex9 = constants102[45];
        int sequenceLength9 = constants102[8];
        byte[] sequence9 = new byte[sequenceLength9];
        sequence9[constants102[5]] = (byte)constants102[4];
        sequence9[constants102[3]] = (byte)constants102[4];
        sequence9[constants102[2]] = (byte)constants102[5];
        sequence9[constants102[6]] = (byte)constants102[5];
        sequence9[constants102[7]] = (byte)constants102[3];
        sequence9[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex9] = sequence9;
        int sequenceIndex10 = constants102[46];
        int sequenceLength10 = constants102[8];
        byte[] sequence10 = new byte[sequenceLength10];
        sequence10[constants102[5]] = (byte)constants102[4];
        sequence10[constants102[3]] = (byte)constants102[4];
        sequence10[constants102[2]] = (byte)constants102[5];
        sequence10[constants102[6]] = (byte)constants102[5];
        sequence10[constants102[7]] = (byte)constants102[3];
        sequence10[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex10] = sequence10;
        // sequence11 at constants102[47] matches extra47 and frame37 at the same position.
        int sequenceIndex11 = constants102[47];
        int sequenceLength11 = constants102[8];
        byte[] sequence11 = new byte[sequenceLength11];
        sequence11[constants102[5]] = (byte)constants102[4];
        sequence11[constants102[3]] = (byte)constants102[4];
        sequence11[constants102[2]] = (byte)constants102[5];
        sequence11[constants102[6]] = (byte)constants102[5];
        sequence11[constants102[7]] = (byte)constants102[3];
        sequence11[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex11] = sequence11;
        int sequenceIndex12 = constants102[48];
        int sequenceLength12 = constants102[8];
        byte[] sequence12 = new byte[sequenceLength12];
        sequence12[constants102[5]] = (byte)constants102[4];
        sequence12[constants102[3]] = (byte)constants102[4];
        sequence12[constants102[2]] = (byte)constants102[5];
        sequence12[constants102[6]] = (byte)constants102[5];
        sequence12[constants102[7]] = (byte)constants102[3];
        sequence12[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex12] = sequence12;
        int sequenceIndex13 = constants102[49];
        int sequenceLength13 = constants102[8];
        byte[] sequence13 = new byte[sequenceLength13];
        sequence13[constants102[5]] = (byte)constants102[4];
        sequence13[constants102[3]] = (byte)constants102[4];
        sequence13[constants102[2]] = (byte)constants102[5];
        sequence13[constants102[6]] = (byte)constants102[5];
        sequence13[constants102[7]] = (byte)constants102[3];
        sequence13[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex13] = sequence13;
        int sequenceIndex14 = constants102[50];
        int sequenceLength14 = constants102[8];
        byte[] sequence14 = new byte[sequenceLength14];
        sequence14[constants102[5]] = (byte)constants102[4];
        sequence14[constants102[3]] = (byte)constants102[4];
        sequence14[constants102[2]] = (byte)constants102[5];
        sequence14[constants102[6]] = (byte)constants102[5];
        sequence14[constants102[7]] = (byte)constants102[3];
        sequence14[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex14] = sequence14;
        // sequence15 at constants102[51] is the last pattern row of sequenceBytes.
        int sequenceIndex15 = constants102[51];
        int sequenceLength15 = constants102[8];
        byte[] sequence15 = new byte[sequenceLength15];
        sequence15[constants102[5]] = (byte)constants102[4];
        sequence15[constants102[3]] = (byte)constants102[4];
        sequence15[constants102[2]] = (byte)constants102[5];
        sequence15[constants102[6]] = (byte)constants102[5];
        sequence15[constants102[7]] = (byte)constants102[3];
        sequence15[constants102[9]] = (byte)constants102[3];
        sequences[sequenceIndex15] = sequence15;
        // The final row matches the final row of extraTables: zero-filled, length constants102[4],
        // at position constants102[52].
        sequences[constants102[52]] = new byte[constants102[4]];
        // Assigned last. If initTables returns normally, all three table fields and defaultFont
        // come from this call. If it throws partway, fields assigned earlier are new while later
        // ones keep their previous values.
        sequenceBytes = sequences;
    }

}
