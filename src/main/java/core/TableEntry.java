/*
 * Builds three jagged byte tables and a default PathData in cinitclone, and keeps them in private
 * static fields that every TableEntry shares. Every outer table length, slot index, row length,
 * position inside a row and stored byte is read from the int array constants85, so that array
 * alone decides the shape and contents of all three tables. cinitclone calls initConstants49 and
 * initStaticData first, and only then reads constants85. The tables are built one after another in
 * locals. Each one is handed to its field only after its last slot is written: the first goes to
 * byteTablesTwo, the second to byteTablesThree and the third to byteTablesOne. Instances also
 * carry two plain public fields, height and aggro, with no initializers.
 */
package core;

/**
 * Final, so no subclass can add to this type. The byte tables and defaultPath are static, so all
 * instances see the same arrays, and a later cinitclone call swaps them for every instance at once
 * rather than per object.
 */
public final class TableEntry extends EntryBase {

    /**
     * Public and without an initializer, so it holds 0 on a new instance until a caller assigns
     * it. There is no setter and no range check on what gets stored.
     */
    public int height;

    /**
     * Public flag with no initializer, so it starts false on each new instance and changes only
     * through direct assignment, because the class has no setter for it.
     */
    public boolean aggro;

    /**
     * Null until cinitclone runs. Each call replaces it with a fresh PathData, so a reference
     * taken before a later call keeps pointing at the old object while the field moves to the new
     * one.
     */
    public static PathData defaultPath;
    /**
     * Supplies every number cinitclone uses: the first table's length (entry 0), slot indices
     * (entries 1 through 53), row lengths, positions within rows and stored values. The highest
     * entry read is 53, so the array needs at least 54 entries, and it must be non-null by the
     * time cinitclone reads it, or the first read throws NullPointerException.
     */
    private static int[] constants85;

    // Fills the static byte tables from the constant array.
    public static void cinitclone() {
        // initConstants49 and initStaticData run before any read of constants85 and before
        // defaultPath is set. A constants85 read moved above these two calls would see whatever
        // the field held before them, which is null if nothing had assigned it yet.
        initConstants49();
        initStaticData();
        defaultPath = new PathData();
        // The first table's length is constants85[0], and it must be greater than every slot index
        // used on it, which come from entries 1 through 53. A slot index at or above the length
        // throws ArrayIndexOutOfBoundsException partway through, and byteTablesTwo then keeps its
        // old value because it is only assigned at the end of this table.
        byte[][] table = (new byte[constants85[0]][]);
        // Every row is built the same way: allocate a byte array whose length is one entry, then
        // store values at positions named by other entries. row1 has length constants85[2] and
        // four stores, so positions constants85[1], [4], [5] and [3] must all be below that
        // length. Positions that are not named keep Java's default of 0.
        int index = constants85[1];
        byte[] row1 = (new byte[constants85[2]]);
        // The (byte) cast keeps only the low eight bits of the int entry, so values above 127 wrap
        // around. For example, an entry of 200 is stored as -56 and an entry of 300 as 44.
        row1[constants85[1]] = (byte) constants85[3];
        row1[constants85[4]] = (byte) constants85[2];
        row1[constants85[5]] = (byte) constants85[6];
        row1[constants85[3]] = (byte) constants85[7];
        // If two slot entries hold the same number, the later assignment into table replaces the
        // earlier row, and the earlier array is dropped without any error.
        table[index] = row1;
        // Slots like this get a new zero-filled array of length constants85[4] rather than null,
        // so a reader can index it up to that length without a null check. Each such slot gets its
        // own array; none are shared.
        table[constants85[4]] = (new byte[constants85[4]]);
        int index1 = constants85[5];
        // row2 is sized by constants85[8] and fills eight positions. The four named by entries 1,
        // 4, 5 and 3 receive constants85[5], and the four named by entries 2, 6, 7 and 9 receive
        // constants85[3]. constants85[8] must therefore exceed all eight position entries.
        byte[] row2 = (new byte[constants85[8]]);
        row2[constants85[1]] = (byte) constants85[5];
        // If two of a row's position entries hold the same number, the later store overwrites the
        // earlier one in the same array without error, leaving fewer distinct positions set.
        row2[constants85[4]] = (byte) constants85[5];
        row2[constants85[5]] = (byte) constants85[5];
        row2[constants85[3]] = (byte) constants85[5];
        row2[constants85[2]] = (byte) constants85[3];
        row2[constants85[6]] = (byte) constants85[3];
        row2[constants85[7]] = (byte) constants85[3];
        row2[constants85[9]] = (byte) constants85[3];
        table[index1] = row2;
        // row3 has length constants85[5] and a single store: value constants85[4] at position
        // constants85[4]. Every other position stays 0. row4, row11, row12, row42 and row43 repeat
        // this exact layout, each as its own array.
        int index2 = constants85[3];
        byte[] row3 = (new byte[constants85[5]]);
        row3[constants85[4]] = (byte) constants85[4];
        table[index2] = row3;
        int index3 = constants85[2];
        byte[] row4 = (new byte[constants85[5]]);
        row4[constants85[4]] = (byte) constants85[4];
        table[index3] = row4;
        // row5 has length constants85[3] and stores constants85[3], [2] and [6] at positions
        // constants85[1], [4] and [5]. These are row1's first three stores, placed in a
        // differently sized array.
        int index4 = constants85[6];
        byte[] row5 = (new byte[constants85[3]]);
        row5[constants85[1]] = (byte) constants85[3];
        row5[constants85[4]] = (byte) constants85[2];
        row5[constants85[5]] = (byte) constants85[6];
        table[index4] = row5;
        // Another zero-filled slot of length constants85[4]. The first table uses this form at
        // slots constants85[4], [7], [8], [14], [31] to [34], [36] and [37].
        table[constants85[7]] = (new byte[constants85[4]]);
        // row6 has length constants85[7] and six stores in pairs: positions constants85[1] and [4]
        // take constants85[3], positions [5] and [3] take constants85[2], and positions [2] and
        // [6] take constants85[6]. row13 rebuilds this same layout at slot constants85[17].
        int index5 = constants85[9];
        byte[] row6 = (new byte[constants85[7]]);
        row6[constants85[1]] = (byte) constants85[3];
        row6[constants85[4]] = (byte) constants85[3];
        row6[constants85[5]] = (byte) constants85[2];
        row6[constants85[3]] = (byte) constants85[2];
        row6[constants85[2]] = (byte) constants85[6];
        row6[constants85[6]] = (byte) constants85[6];
        table[index5] = row6;
        table[constants85[8]] = (new byte[constants85[4]]);
        // row7 matches row5 in length, positions and values, and so does row9 further on. Only
        // their slots, constants85[10] and [12], differ.
        int index6 = constants85[10];
        byte[] row7 = (new byte[constants85[3]]);
        row7[constants85[1]] = (byte) constants85[3];
        row7[constants85[4]] = (byte) constants85[2];
        row7[constants85[5]] = (byte) constants85[6];
        table[index6] = row7;
        // row8 is sized by constants85[6] and leaves position constants85[1] at 0. Positions
        // constants85[4], [5], [3] and [2] each receive the entry with the same number; for
        // example, position constants85[4] gets value constants85[4].
        int index7 = constants85[11];
        byte[] row8 = (new byte[constants85[6]]);
        row8[constants85[4]] = (byte) constants85[4];
        row8[constants85[5]] = (byte) constants85[5];
        row8[constants85[3]] = (byte) constants85[3];
        row8[constants85[2]] = (byte) constants85[2];
        table[index7] = row8;
        int index8 = constants85[12];
        byte[] row9 = (new byte[constants85[3]]);
        row9[constants85[1]] = (byte) constants85[3];
        row9[constants85[4]] = (byte) constants85[2];
        row9[constants85[5]] = (byte) constants85[6];
        table[index8] = row9;
        // row10 puts the last three of row1's four values, constants85[2], [6] and [7], at row1's
        // first three positions, constants85[1], [4] and [5], in an array of length
        // constants85[3].
        int index9 = constants85[13];
        byte[] row10 = (new byte[constants85[3]]);
        row10[constants85[1]] = (byte) constants85[2];
        row10[constants85[4]] = (byte) constants85[6];
        row10[constants85[5]] = (byte) constants85[7];
        table[index9] = row10;
        table[constants85[14]] = (new byte[constants85[4]]);
        int index10 = constants85[15];
        byte[] row11 = (new byte[constants85[5]]);
        row11[constants85[4]] = (byte) constants85[4];
        table[index10] = row11;
        int index11 = constants85[16];
        byte[] row12 = (new byte[constants85[5]]);
        row12[constants85[4]] = (byte) constants85[4];
        table[index11] = row12;
        int index12 = constants85[17];
        byte[] row13 = (new byte[constants85[7]]);
        row13[constants85[1]] = (byte) constants85[3];
        row13[constants85[4]] = (byte) constants85[3];
        row13[constants85[5]] = (byte) constants85[2];
        row13[constants85[3]] = (byte) constants85[2];
        row13[constants85[2]] = (byte) constants85[6];
        row13[constants85[6]] = (byte) constants85[6];
        table[index12] = row13;
        // row14 has length constants85[3]: position constants85[4] is set to constants85[4] and
        // position constants85[5] to constants85[5]. This layout recurs at slots constants85[19],
        // [21], [22], [23], [25], [27] through [30] and [35], so a change meant for all of them
        // must be made in each block.
        int index13 = constants85[18];
        byte[] row14 = (new byte[constants85[3]]);
        row14[constants85[4]] = (byte) constants85[4];
        row14[constants85[5]] = (byte) constants85[5];
        table[index13] = row14;
        int index14 = constants85[19];
        byte[] row15 = (new byte[constants85[3]]);
        row15[constants85[4]] = (byte) constants85[4];
        row15[constants85[5]] = (byte) constants85[5];
        table[index14] = row15;
        // row16 sets the positions named by entries 1, 4, 5 and 3 to constants85[6], [7], [9] and
        // [8] respectively, with length constants85[2]. Its positions match row1's, but its values
        // differ.
        int index15 = constants85[20];
        byte[] row16 = (new byte[constants85[2]]);
        row16[constants85[1]] = (byte) constants85[6];
        row16[constants85[4]] = (byte) constants85[7];
        row16[constants85[5]] = (byte) constants85[9];
        row16[constants85[3]] = (byte) constants85[8];
        table[index15] = row16;
        int index16 = constants85[21];
        byte[] row17 = (new byte[constants85[3]]);
        row17[constants85[4]] = (byte) constants85[4];
        row17[constants85[5]] = (byte) constants85[5];
        table[index16] = row17;
        int index17 = constants85[22];
        byte[] row18 = (new byte[constants85[3]]);
        row18[constants85[4]] = (byte) constants85[4];
        row18[constants85[5]] = (byte) constants85[5];
        table[index17] = row18;
        int index18 = constants85[23];
        byte[] row19 = (new byte[constants85[3]]);
        row19[constants85[4]] = (byte) constants85[4];
        row19[constants85[5]] = (byte) constants85[5];
        table[index18] = row19;
        int index19 = constants85[24];
        // row20 is built exactly like row1, with the same length, positions and values, but as a
        // separate array, so a later write into one leaves the other unchanged.
        byte[] row20 = (new byte[constants85[2]]);
        row20[constants85[1]] = (byte) constants85[3];
        row20[constants85[4]] = (byte) constants85[2];
        row20[constants85[5]] = (byte) constants85[6];
        row20[constants85[3]] = (byte) constants85[7];
        table[index19] = row20;
        int index20 = constants85[25];
        byte[] row21 = (new byte[constants85[3]]);
        row21[constants85[4]] = (byte) constants85[4];
        row21[constants85[5]] = (byte) constants85[5];
        table[index20] = row21;
        // row22 extends the row14 layout by one store, setting position constants85[3] to
        // constants85[3]. It uses length constants85[2] where row14 uses constants85[3].
        int index21 = constants85[26];
        byte[] row22 = (new byte[constants85[2]]);
        row22[constants85[4]] = (byte) constants85[4];
        row22[constants85[5]] = (byte) constants85[5];
        row22[constants85[3]] = (byte) constants85[3];
        table[index21] = row22;
        int index22 = constants85[27];
        byte[] row23 = (new byte[constants85[3]]);
        row23[constants85[4]] = (byte) constants85[4];
        row23[constants85[5]] = (byte) constants85[5];
        table[index22] = row23;
        int index23 = constants85[28];
        byte[] row24 = (new byte[constants85[3]]);
        row24[constants85[4]] = (byte) constants85[4];
        row24[constants85[5]] = (byte) constants85[5];
        table[index23] = row24;
        int index24 = constants85[29];
        byte[] row25 = (new byte[constants85[3]]);
        row25[constants85[4]] = (byte) constants85[4];
        row25[constants85[5]] = (byte) constants85[5];
        table[index24] = row25;
        int index25 = constants85[30];
        byte[] row26 = (new byte[constants85[3]]);
        row26[constants85[4]] = (byte) constants85[4];
        row26[constants85[5]] = (byte) constants85[5];
        table[index25] = row26;
        // Four consecutive slots, constants85[31] to [34], receive separate zero-filled arrays of
        // length constants85[4], with no value stored in any of them.
        table[constants85[31]] = (new byte[constants85[4]]);
        table[constants85[32]] = (new byte[constants85[4]]);
        table[constants85[33]] = (new byte[constants85[4]]);
        table[constants85[34]] = (new byte[constants85[4]]);
        int index26 = constants85[35];
        byte[] row27 = (new byte[constants85[3]]);
        row27[constants85[4]] = (byte) constants85[4];
        row27[constants85[5]] = (byte) constants85[5];
        table[index26] = row27;
        table[constants85[36]] = (new byte[constants85[4]]);
        table[constants85[37]] = (new byte[constants85[4]]);
        // row28 leaves positions constants85[1] and [4] at 0 and fills two pairs: positions [5]
        // and [3] take constants85[4], and positions [2] and [6] take constants85[5]. Its length
        // is constants85[7].
        int index27 = constants85[38];
        byte[] row28 = (new byte[constants85[7]]);
        row28[constants85[5]] = (byte) constants85[4];
        row28[constants85[3]] = (byte) constants85[4];
        row28[constants85[2]] = (byte) constants85[5];
        row28[constants85[6]] = (byte) constants85[5];
        table[index27] = row28;
        // row29 starts with row28's four stores and adds two more pairs: positions constants85[7]
        // and [9] get constants85[3], and positions constants85[8] and [10] get constants85[2].
        // Its length, constants85[11], must exceed all eight position entries.
        int index28 = constants85[39];
        byte[] row29 = (new byte[constants85[11]]);
        row29[constants85[5]] = (byte) constants85[4];
        row29[constants85[3]] = (byte) constants85[4];
        row29[constants85[2]] = (byte) constants85[5];
        row29[constants85[6]] = (byte) constants85[5];
        row29[constants85[7]] = (byte) constants85[3];
        row29[constants85[9]] = (byte) constants85[3];
        row29[constants85[8]] = (byte) constants85[2];
        row29[constants85[10]] = (byte) constants85[2];
        table[index28] = row29;
        // row30 uses the six-store layout that fills most remaining rows in all three tables:
        // positions constants85[5] and [3] get constants85[4], positions [2] and [6] get
        // constants85[5], and positions [7] and [9] get constants85[3], in an array of length
        // constants85[8]. It equals row29 without row29's last pair, and it repeats here for slots
        // constants85[40] through [51].
        int index29 = constants85[40];
        byte[] row30 = (new byte[constants85[8]]);
        row30[constants85[5]] = (byte) constants85[4];
        row30[constants85[3]] = (byte) constants85[4];
        row30[constants85[2]] = (byte) constants85[5];
        row30[constants85[6]] = (byte) constants85[5];
        row30[constants85[7]] = (byte) constants85[3];
        row30[constants85[9]] = (byte) constants85[3];
        table[index29] = row30;
        int index30 = constants85[41];
        byte[] row31 = (new byte[constants85[8]]);
        row31[constants85[5]] = (byte) constants85[4];
        row31[constants85[3]] = (byte) constants85[4];
        row31[constants85[2]] = (byte) constants85[5];
        row31[constants85[6]] = (byte) constants85[5];
        row31[constants85[7]] = (byte) constants85[3];
        row31[constants85[9]] = (byte) constants85[3];
        table[index30] = row31;
        int index31 = constants85[42];
        byte[] row32 = (new byte[constants85[8]]);
        row32[constants85[5]] = (byte) constants85[4];
        row32[constants85[3]] = (byte) constants85[4];
        row32[constants85[2]] = (byte) constants85[5];
        row32[constants85[6]] = (byte) constants85[5];
        row32[constants85[7]] = (byte) constants85[3];
        row32[constants85[9]] = (byte) constants85[3];
        table[index31] = row32;
        int index32 = constants85[43];
        byte[] row33 = (new byte[constants85[8]]);
        row33[constants85[5]] = (byte) constants85[4];
        row33[constants85[3]] = (byte) constants85[4];
        row33[constants85[2]] = (byte) constants85[5];
        row33[constants85[6]] = (byte) constants85[5];
        row33[constants85[7]] = (byte) constants85[3];
        row33[constants85[9]] = (byte) constants85[3];
        table[index32] = row33;
        int index33 = constants85[44];
        byte[] row34 = (new byte[constants85[8]]);
        row34[constants85[5]] = (byte) constants85[4];
        row34[constants85[3]] = (byte) constants85[4];
        row34[constants85[2]] = (byte) constants85[5];
        row34[constants85[6]] = (byte) constants85[5];
        row34[constants85[7]] = (byte) constants85[3];
        row34[constants85[9]] = (byte) constants85[3];
        table[index33] = row34;
        int index34 = constants85[45];
        byte[] row35 = (new byte[constants85[8]]);
        row35[constants85[5]] = (byte) constants85[4];
        row35[constants85[3]] = (byte) constants85[4];
        row35[constants85[2]] = (byte) constants85[5];
        row35[constants85[6]] = (byte) constants85[5];
        row35[constants85[7]] = (byte) constants85[3];
        row35[constants85[9]] = (byte) constants85[3];
        table[index34] = row35;
        int index35 = constants85[46];
        byte[] row36 = (new byte[constants85[8]]);
        row36[constants85[5]] = (byte) constants85[4];
        row36[constants85[3]] = (byte) constants85[4];
        row36[constants85[2]] = (byte) constants85[5];
        row36[constants85[6]] = (byte) constants85[5];
        row36[constants85[7]] = (byte) constants85[3];
        row36[constants85[9]] = (byte) constants85[3];
        table[index35] = row36;
        int index36 = constants85[47];
        byte[] row37 = (new byte[constants85[8]]);
        row37[constants85[5]] = (byte) constants85[4];
        row37[constants85[3]] = (byte) constants85[4];
        row37[constants85[2]] = (byte) constants85[5];
        row37[constants85[6]] = (byte) constants85[5];
        row37[constants85[7]] = (byte) constants85[3];
        row37[constants85[9]] = (byte) constants85[3];
        table[index36] = row37;
        int index37 = constants85[48];
        byte[] row38 = (new byte[constants85[8]]);
        row38[constants85[5]] = (byte) constants85[4];
        row38[constants85[3]] = (byte) constants85[4];
        row38[constants85[2]] = (byte) constants85[5];
        row38[constants85[6]] = (byte) constants85[5];
        row38[constants85[7]] = (byte) constants85[3];
        row38[constants85[9]] = (byte) constants85[3];
        table[index37] = row38;
        int index38 = constants85[49];
        byte[] row39 = (new byte[constants85[8]]);
        row39[constants85[5]] = (byte) constants85[4];
        row39[constants85[3]] = (byte) constants85[4];
        row39[constants85[2]] = (byte) constants85[5];
        row39[constants85[6]] = (byte) constants85[5];
        row39[constants85[7]] = (byte) constants85[3];
        row39[constants85[9]] = (byte) constants85[3];
        table[index38] = row39;
        int index39 = constants85[50];
        byte[] row40 = (new byte[constants85[8]]);
        row40[constants85[5]] = (byte) constants85[4];
        row40[constants85[3]] = (byte) constants85[4];
        row40[constants85[2]] = (byte) constants85[5];
        row40[constants85[6]] = (byte) constants85[5];
        row40[constants85[7]] = (byte) constants85[3];
        row40[constants85[9]] = (byte) constants85[3];
        table[index39] = row40;
        int index40 = constants85[51];
        byte[] row41 = (new byte[constants85[8]]);
        row41[constants85[5]] = (byte) constants85[4];
        row41[constants85[3]] = (byte) constants85[4];
        row41[constants85[2]] = (byte) constants85[5];
        row41[constants85[6]] = (byte) constants85[5];
        row41[constants85[7]] = (byte) constants85[3];
        row41[constants85[9]] = (byte) constants85[3];
        table[index40] = row41;
        // The last two rows of the first table, at slots constants85[52] and [53], use row3's
        // single-store layout. Slot constants85[53] is also the second and third tables' length,
        // so the first table's length constants85[0] must exceed that value.
        int index41 = constants85[52];
        byte[] row42 = (new byte[constants85[5]]);
        row42[constants85[4]] = (byte) constants85[4];
        table[index41] = row42;
        int index42 = constants85[53];
        byte[] row43 = (new byte[constants85[5]]);
        row43[constants85[4]] = (byte) constants85[4];
        table[index42] = row43;
        // The first table is published to byteTablesTwo only here, after every slot has been
        // written. An exception in any earlier step leaves the previous byteTablesTwo in place.
        byteTablesTwo = table;
        // The second table has length constants85[53]. It fills slots constants85[1] through [51]
        // with the six-store layout and slot [52] with a zero-filled row, so constants85[53] must
        // exceed each of these slot entries.
        byte[][] table2 = (new byte[constants85[53]][]);
        // Slots are visited in the order of entries 1, 4, 5, 3, 2, 6, 7, 9, 8 and then 10 upward,
        // the same order the first table used. The order matters only when two slot entries hold
        // the same number, because the later write wins.
        int index43 = constants85[1];
        // Each slot gets a freshly built row, so the second table holds many equal but independent
        // arrays, and changing one row's bytes affects only its own slot.
        byte[] row45 = (new byte[constants85[8]]);
        row45[constants85[5]] = (byte) constants85[4];
        row45[constants85[3]] = (byte) constants85[4];
        row45[constants85[2]] = (byte) constants85[5];
        row45[constants85[6]] = (byte) constants85[5];
        row45[constants85[7]] = (byte) constants85[3];
        row45[constants85[9]] = (byte) constants85[3];
        table2[index43] = row45;
        int index44 = constants85[4];
        byte[] row46 = (new byte[constants85[8]]);
        row46[constants85[5]] = (byte) constants85[4];
        row46[constants85[3]] = (byte) constants85[4];
        row46[constants85[2]] = (byte) constants85[5];
        row46[constants85[6]] = (byte) constants85[5];
        row46[constants85[7]] = (byte) constants85[3];
        row46[constants85[9]] = (byte) constants85[3];
        table2[index44] = row46;
        int index45 = constants85[5];
        byte[] row47 = (new byte[constants85[8]]);
        row47[constants85[5]] = (byte) constants85[4];
        row47[constants85[3]] = (byte) constants85[4];
        row47[constants85[2]] = (byte) constants85[5];
        row47[constants85[6]] = (byte) constants85[5];
        row47[constants85[7]] = (byte) constants85[3];
        row47[constants85[9]] = (byte) constants85[3];
        table2[index45] = row47;
        int index46 = constants85[3];
        byte[] row48 = (new byte[constants85[8]]);
        row48[constants85[5]] = (byte) constants85[4];
        row48[constants85[3]] = (byte) constants85[4];
        row48[constants85[2]] = (byte) constants85[5];
        row48[constants85[6]] = (byte) constants85[5];
        row48[constants85[7]] = (byte) constants85[3];
        row48[constants85[9]] = (byte) constants85[3];
        table2[index46] = row48;
        int index47 = constants85[2];
        byte[] row49 = (new byte[constants85[8]]);
        row49[constants85[5]] = (byte) constants85[4];
        row49[constants85[3]] = (byte) constants85[4];
        row49[constants85[2]] = (byte) constants85[5];
        row49[constants85[6]] = (byte) constants85[5];
        row49[constants85[7]] = (byte) constants85[3];
        row49[constants85[9]] = (byte) constants85[3];
        table2[index47] = row49;
        int index48 = constants85[6];
        byte[] row50 = (new byte[constants85[8]]);
        row50[constants85[5]] = (byte) constants85[4];
        row50[constants85[3]] = (byte) constants85[4];
        row50[constants85[2]] = (byte) constants85[5];
        row50[constants85[6]] = (byte) constants85[5];
        row50[constants85[7]] = (byte) constants85[3];
        row50[constants85[9]] = (byte) constants85[3];
        table2[index48] = row50;
        int index49 = constants85[7];
        byte[] row51 = (new byte[constants85[8]]);
        row51[constants85[5]] = (byte) constants85[4];
        row51[constants85[3]] = (byte) constants85[4];
        row51[constants85[2]] = (byte) constants85[5];
        row51[constants85[6]] = (byte) constants85[5];
        row51[constants85[7]] = (byte) constants85[3];
        row51[constants85[9]] = (byte) constants85[3];
        table2[index49] = row51;
        int index50 = constants85[9];
        byte[] row52 = (new byte[constants85[8]]);
        row52[constants85[5]] = (byte) constants85[4];
        row52[constants85[3]] = (byte) constants85[4];
        row52[constants85[2]] = (byte) constants85[5];
        row52[constants85[6]] = (byte) constants85[5];
        row52[constants85[7]] = (byte) constants85[3];
        row52[constants85[9]] = (byte) constants85[3];
        table2[index50] = row52;
        int index51 = constants85[8];
        byte[] row53 = (new byte[constants85[8]]);
        row53[constants85[5]] = (byte) constants85[4];
        row53[constants85[3]] = (byte) constants85[4];
        row53[constants85[2]] = (byte) constants85[5];
        row53[constants85[6]] = (byte) constants85[5];
        row53[constants85[7]] = (byte) constants85[3];
        row53[constants85[9]] = (byte) constants85[3];
        table2[index51] = row53;
        // From here to slot constants85[51], the slot entry rises by one per block, with each
        // block again allocating and filling a new six-store row.
        int index52 = constants85[10];
        byte[] row54 = (new byte[constants85[8]]);
        row54[constants85[5]] = (byte) constants85[4];
        row54[constants85[3]] = (byte) constants85[4];
        row54[constants85[2]] = (byte) constants85[5];
        row54[constants85[6]] = (byte) constants85[5];
        row54[constants85[7]] = (byte) constants85[3];
        row54[constants85[9]] = (byte) constants85[3];
        table2[index52] = row54;
        int index53 = constants85[11];
        byte[] row55 = (new byte[constants85[8]]);
        row55[constants85[5]] = (byte) constants85[4];
        row55[constants85[3]] = (byte) constants85[4];
        row55[constants85[2]] = (byte) constants85[5];
        row55[constants85[6]] = (byte) constants85[5];
        row55[constants85[7]] = (byte) constants85[3];
        row55[constants85[9]] = (byte) constants85[3];
        table2[index53] = row55;
        int index54 = constants85[12];
        byte[] row56 = (new byte[constants85[8]]);
        row56[constants85[5]] = (byte) constants85[4];
        row56[constants85[3]] = (byte) constants85[4];
        row56[constants85[2]] = (byte) constants85[5];
        row56[constants85[6]] = (byte) constants85[5];
        row56[constants85[7]] = (byte) constants85[3];
        row56[constants85[9]] = (byte) constants85[3];
        table2[index54] = row56;
        int index55 = constants85[13];
        byte[] row57 = (new byte[constants85[8]]);
        row57[constants85[5]] = (byte) constants85[4];
        row57[constants85[3]] = (byte) constants85[4];
        row57[constants85[2]] = (byte) constants85[5];
        row57[constants85[6]] = (byte) constants85[5];
        row57[constants85[7]] = (byte) constants85[3];
        row57[constants85[9]] = (byte) constants85[3];
        table2[index55] = row57;
        int index56 = constants85[14];
        byte[] row58 = (new byte[constants85[8]]);
        row58[constants85[5]] = (byte) constants85[4];
        row58[constants85[3]] = (byte) constants85[4];
        row58[constants85[2]] = (byte) constants85[5];
        row58[constants85[6]] = (byte) constants85[5];
        row58[constants85[7]] = (byte) constants85[3];
        row58[constants85[9]] = (byte) constants85[3];
        table2[index56] = row58;
        int index57 = constants85[15];
        byte[] row59 = (new byte[constants85[8]]);
        row59[constants85[5]] = (byte) constants85[4];
        row59[constants85[3]] = (byte) constants85[4];
        row59[constants85[2]] = (byte) constants85[5];
        row59[constants85[6]] = (byte) constants85[5];
        row59[constants85[7]] = (byte) constants85[3];
        row59[constants85[9]] = (byte) constants85[3];
        table2[index57] = row59;
        int index58 = constants85[16];
        byte[] row60 = (new byte[constants85[8]]);
        row60[constants85[5]] = (byte) constants85[4];
        row60[constants85[3]] = (byte) constants85[4];
        row60[constants85[2]] = (byte) constants85[5];
        row60[constants85[6]] = (byte) constants85[5];
        row60[constants85[7]] = (byte) constants85[3];
        row60[constants85[9]] = (byte) constants85[3];
        table2[index58] = row60;
        int index59 = constants85[17];
        byte[] row61 = (new byte[constants85[8]]);
        row61[constants85[5]] = (byte) constants85[4];
        row61[constants85[3]] = (byte) constants85[4];
        row61[constants85[2]] = (byte) constants85[5];
        row61[constants85[6]] = (byte) constants85[5];
        row61[constants85[7]] = (byte) constants85[3];
        row61[constants85[9]] = (byte) constants85[3];
        table2[index59] = row61;
        int index60 = constants85[18];
        byte[] row62 = (new byte[constants85[8]]);
        row62[constants85[5]] = (byte) constants85[4];
        row62[constants85[3]] = (byte) constants85[4];
        row62[constants85[2]] = (byte) constants85[5];
        row62[constants85[6]] = (byte) constants85[5];
        row62[constants85[7]] = (byte) constants85[3];
        row62[constants85[9]] = (byte) constants85[3];
        table2[index60] = row62;
        int index61 = constants85[19];
        byte[] row63 = (new byte[constants85[8]]);
        row63[constants85[5]] = (byte) constants85[4];
        row63[constants85[3]] = (byte) constants85[4];
        row63[constants85[2]] = (byte) constants85[5];
        row63[constants85[6]] = (byte) constants85[5];
        row63[constants85[7]] = (byte) constants85[3];
        row63[constants85[9]] = (byte) constants85[3];
        table2[index61] = row63;
        int index62 = constants85[20];
        byte[] row64 = (new byte[constants85[8]]);
        row64[constants85[5]] = (byte) constants85[4];
        row64[constants85[3]] = (byte) constants85[4];
        row64[constants85[2]] = (byte) constants85[5];
        row64[constants85[6]] = (byte) constants85[5];
        row64[constants85[7]] = (byte) constants85[3];
        row64[constants85[9]] = (byte) constants85[3];
        table2[index62] = row64;
        int index63 = constants85[21];
        byte[] row65 = (new byte[constants85[8]]);
        row65[constants85[5]] = (byte) constants85[4];
        row65[constants85[3]] = (byte) constants85[4];
        row65[constants85[2]] = (byte) constants85[5];
        row65[constants85[6]] = (byte) constants85[5];
        row65[constants85[7]] = (byte) constants85[3];
        row65[constants85[9]] = (byte) constants85[3];
        table2[index63] = row65;
        int index64 = constants85[22];
        byte[] row66 = (new byte[constants85[8]]);
        row66[constants85[5]] = (byte) constants85[4];
        row66[constants85[3]] = (byte) constants85[4];
        row66[constants85[2]] = (byte) constants85[5];
        row66[constants85[6]] = (byte) constants85[5];
        row66[constants85[7]] = (byte) constants85[3];
        row66[constants85[9]] = (byte) constants85[3];
        table2[index64] = row66;
        int index65 = constants85[23];
        byte[] row67 = (new byte[constants85[8]]);
        row67[constants85[5]] = (byte) constants85[4];
        row67[constants85[3]] = (byte) constants85[4];
        row67[constants85[2]] = (byte) constants85[5];
        row67[constants85[6]] = (byte) constants85[5];
        row67[constants85[7]] = (byte) constants85[3];
        row67[constants85[9]] = (byte) constants85[3];
        table2[index65] = row67;
        int index66 = constants85[24];
        byte[] row68 = (new byte[constants85[8]]);
        row68[constants85[5]] = (byte) constants85[4];
        row68[constants85[3]] = (byte) constants85[4];
        row68[constants85[2]] = (byte) constants85[5];
        row68[constants85[6]] = (byte) constants85[5];
        row68[constants85[7]] = (byte) constants85[3];
        row68[constants85[9]] = (byte) constants85[3];
        table2[index66] = row68;
        int index67 = constants85[25];
        byte[] row69 = (new byte[constants85[8]]);
        row69[constants85[5]] = (byte) constants85[4];
        row69[constants85[3]] = (byte) constants85[4];
        row69[constants85[2]] = (byte) constants85[5];
        row69[constants85[6]] = (byte) constants85[5];
        row69[constants85[7]] = (byte) constants85[3];
        row69[constants85[9]] = (byte) constants85[3];
        table2[index67] = row69;
        int index68 = constants85[26];
        byte[] row70 = (new byte[constants85[8]]);
        row70[constants85[5]] = (byte) constants85[4];
        row70[constants85[3]] = (byte) constants85[4];
        row70[constants85[2]] = (byte) constants85[5];
        row70[constants85[6]] = (byte) constants85[5];
        row70[constants85[7]] = (byte) constants85[3];
        row70[constants85[9]] = (byte) constants85[3];
        table2[index68] = row70;
        int index69 = constants85[27];
        byte[] row71 = (new byte[constants85[8]]);
        row71[constants85[5]] = (byte) constants85[4];
        row71[constants85[3]] = (byte) constants85[4];
        row71[constants85[2]] = (byte) constants85[5];
        row71[constants85[6]] = (byte) constants85[5];
        row71[constants85[7]] = (byte) constants85[3];
        row71[constants85[9]] = (byte) constants85[3];
        table2[index69] = row71;
        int index70 = constants85[28];
        byte[] row72 = (new byte[constants85[8]]);
        row72[constants85[5]] = (byte) constants85[4];
        row72[constants85[3]] = (byte) constants85[4];
        row72[constants85[2]] = (byte) constants85[5];
        row72[constants85[6]] = (byte) constants85[5];
        row72[constants85[7]] = (byte) constants85[3];
        row72[constants85[9]] = (byte) constants85[3];
        table2[index70] = row72;
        int index71 = constants85[29];
        byte[] row73 = (new byte[constants85[8]]);
        row73[constants85[5]] = (byte) constants85[4];
        row73[constants85[3]] = (byte) constants85[4];
        row73[constants85[2]] = (byte) constants85[5];
        row73[constants85[6]] = (byte) constants85[5];
        row73[constants85[7]] = (byte) constants85[3];
        row73[constants85[9]] = (byte) constants85[3];
        table2[index71] = row73;
        int index72 = constants85[30];
        byte[] row74 = (new byte[constants85[8]]);
        row74[constants85[5]] = (byte) constants85[4];
        row74[constants85[3]] = (byte) constants85[4];
        row74[constants85[2]] = (byte) constants85[5];
        row74[constants85[6]] = (byte) constants85[5];
        row74[constants85[7]] = (byte) constants85[3];
        row74[constants85[9]] = (byte) constants85[3];
        table2[index72] = row74;
        int index73 = constants85[31];
        byte[] row75 = (new byte[constants85[8]]);
        row75[constants85[5]] = (byte) constants85[4];
        row75[constants85[3]] = (byte) constants85[4];
        row75[constants85[2]] = (byte) constants85[5];
        row75[constants85[6]] = (byte) constants85[5];
        row75[constants85[7]] = (byte) constants85[3];
        row75[constants85[9]] = (byte) constants85[3];
        table2[index73] = row75;
        int index74 = constants85[32];
        byte[] row76 = (new byte[constants85[8]]);
        row76[constants85[5]] = (byte) constants85[4];
        row76[constants85[3]] = (byte) constants85[4];
        row76[constants85[2]] = (byte) constants85[5];
        row76[constants85[6]] = (byte) constants85[5];
        row76[constants85[7]] = (byte) constants85[3];
        row76[constants85[9]] = (byte) constants85[3];
        table2[index74] = row76;
        int index75 = constants85[33];
        byte[] row77 = (new byte[constants85[8]]);
        row77[constants85[5]] = (byte) constants85[4];
        row77[constants85[3]] = (byte) constants85[4];
        row77[constants85[2]] = (byte) constants85[5];
        row77[constants85[6]] = (byte) constants85[5];
        row77[constants85[7]] = (byte) constants85[3];
        row77[constants85[9]] = (byte) constants85[3];
        table2[index75] = row77;
        int index76 = constants85[34];
        byte[] row78 = (new byte[constants85[8]]);
        row78[constants85[5]] = (byte) constants85[4];
        row78[constants85[3]] = (byte) constants85[4];
        row78[constants85[2]] = (byte) constants85[5];
        row78[constants85[6]] = (byte) constants85[5];
        row78[constants85[7]] = (byte) constants85[3];
        row78[constants85[9]] = (byte) constants85[3];
        table2[index76] = row78;
        int index77 = constants85[35];
        byte[] row79 = (new byte[constants85[8]]);
        row79[constants85[5]] = (byte) constants85[4];
        row79[constants85[3]] = (byte) constants85[4];
        row79[constants85[2]] = (byte) constants85[5];
        row79[constants85[6]] = (byte) constants85[5];
        row79[constants85[7]] = (byte) constants85[3];
        row79[constants85[9]] = (byte) constants85[3];
        table2[index77] = row79;
        int index78 = constants85[36];
        byte[] row80 = (new byte[constants85[8]]);
        row80[constants85[5]] = (byte) constants85[4];
        row80[constants85[3]] = (byte) constants85[4];
        row80[constants85[2]] = (byte) constants85[5];
        row80[constants85[6]] = (byte) constants85[5];
        row80[constants85[7]] = (byte) constants85[3];
        row80[constants85[9]] = (byte) constants85[3];
        table2[index78] = row80;
        int index79 = constants85[37];
        byte[] row81 = (new byte[constants85[8]]);
        row81[constants85[5]] = (byte) constants85[4];
        row81[constants85[3]] = (byte) constants85[4];
        row81[constants85[2]] = (byte) constants85[5];
        row81[constants85[6]] = (byte) constants85[5];
        row81[constants85[7]] = (byte) constants85[3];
        row81[constants85[9]] = (byte) constants85[3];
        table2[index79] = row81;
        int index80 = constants85[38];
        byte[] row82 = (new byte[constants85[8]]);
        row82[constants85[5]] = (byte) constants85[4];
        row82[constants85[3]] = (byte) constants85[4];
        row82[constants85[2]] = (byte) constants85[5];
        row82[constants85[6]] = (byte) constants85[5];
        row82[constants85[7]] = (byte) constants85[3];
        row82[constants85[9]] = (byte) constants85[3];
        table2[index80] = row82;
        int index81 = constants85[39];
        byte[] row83 = (new byte[constants85[8]]);
        row83[constants85[5]] = (byte) constants85[4];
        row83[constants85[3]] = (byte) constants85[4];
        row83[constants85[2]] = (byte) constants85[5];
        row83[constants85[6]] = (byte) constants85[5];
        row83[constants85[7]] = (byte) constants85[3];
        row83[constants85[9]] = (byte) constants85[3];
        table2[index81] = row83;
        int index82 = constants85[40];
        byte[] row84 = (new byte[constants85[8]]);
        row84[constants85[5]] = (byte) constants85[4];
        row84[constants85[3]] = (byte) constants85[4];
        row84[constants85[2]] = (byte) constants85[5];
        row84[constants85[6]] = (byte) constants85[5];
        row84[constants85[7]] = (byte) constants85[3];
        row84[constants85[9]] = (byte) constants85[3];
        table2[index82] = row84;
        int index83 = constants85[41];
        byte[] row85 = (new byte[constants85[8]]);
        row85[constants85[5]] = (byte) constants85[4];
        row85[constants85[3]] = (byte) constants85[4];
        row85[constants85[2]] = (byte) constants85[5];
        row85[constants85[6]] = (byte) constants85[5];
        row85[constants85[7]] = (byte) constants85[3];
        row85[constants85[9]] = (byte) constants85[3];
        table2[index83] = row85;
        int index84 = constants85[42];
        byte[] row86 = (new byte[constants85[8]]);
        row86[constants85[5]] = (byte) constants85[4];
        row86[constants85[3]] = (byte) constants85[4];
        row86[constants85[2]] = (byte) constants85[5];
        row86[constants85[6]] = (byte) constants85[5];
        row86[constants85[7]] = (byte) constants85[3];
        row86[constants85[9]] = (byte) constants85[3];
        table2[index84] = row86;
        int index85 = constants85[43];
        byte[] row87 = (new byte[constants85[8]]);
        row87[constants85[5]] = (byte) constants85[4];
        row87[constants85[3]] = (byte) constants85[4];
        row87[constants85[2]] = (byte) constants85[5];
        row87[constants85[6]] = (byte) constants85[5];
        row87[constants85[7]] = (byte) constants85[3];
        row87[constants85[9]] = (byte) constants85[3];
        table2[index85] = row87;
        int index86 = constants85[44];
        byte[] row88 = (new byte[constants85[8]]);
        row88[constants85[5]] = (byte) constants85[4];
        row88[constants85[3]] = (byte) constants85[4];
        row88[constants85[2]] = (byte) constants85[5];
        row88[constants85[6]] = (byte) constants85[5];
        row88[constants85[7]] = (byte) constants85[3];
        row88[constants85[9]] = (byte) constants85[3];
        table2[index86] = row88;
        int index87 = constants85[45];
        byte[] row89 = (new byte[constants85[8]]);
        row89[constants85[5]] = (byte) constants85[4];
        row89[constants85[3]] = (byte) constants85[4];
        row89[constants85[2]] = (byte) constants85[5];
        row89[constants85[6]] = (byte) constants85[5];
        row89[constants85[7]] = (byte) constants85[3];
        row89[constants85[9]] = (byte) constants85[3];
        table2[index87] = row89;
        int index88 = constants85[46];
        byte[] row90 = (new byte[constants85[8]]);
        row90[constants85[5]] = (byte) constants85[4];
        row90[constants85[3]] = (byte) constants85[4];
        row90[constants85[2]] = (byte) constants85[5];
        row90[constants85[6]] = (byte) constants85[5];
        row90[constants85[7]] = (byte) constants85[3];
        row90[constants85[9]] = (byte) constants85[3];
        table2[index88] = row90;
        int index89 = constants85[47];
        byte[] row91 = (new byte[constants85[8]]);
        row91[constants85[5]] = (byte) constants85[4];
        row91[constants85[3]] = (byte) constants85[4];
        row91[constants85[2]] = (byte) constants85[5];
        row91[constants85[6]] = (byte) constants85[5];
        row91[constants85[7]] = (byte) constants85[3];
        row91[constants85[9]] = (byte) constants85[3];
        table2[index89] = row91;
        int index90 = constants85[48];
        byte[] row92 = (new byte[constants85[8]]);
        row92[constants85[5]] = (byte) constants85[4];
        row92[constants85[3]] = (byte) constants85[4];
        row92[constants85[2]] = (byte) constants85[5];
        row92[constants85[6]] = (byte) constants85[5];
        row92[constants85[7]] = (byte) constants85[3];
        row92[constants85[9]] = (byte) constants85[3];
        table2[index90] = row92;
        int index91 = constants85[49];
        byte[] row93 = (new byte[constants85[8]]);
        row93[constants85[5]] = (byte) constants85[4];
        row93[constants85[3]] = (byte) constants85[4];
        row93[constants85[2]] = (byte) constants85[5];
        row93[constants85[6]] = (byte) constants85[5];
        row93[constants85[7]] = (byte) constants85[3];
        row93[constants85[9]] = (byte) constants85[3];
        table2[index91] = row93;
        int index92 = constants85[50];
        byte[] row94 = (new byte[constants85[8]]);
        row94[constants85[5]] = (byte) constants85[4];
        row94[constants85[3]] = (byte) constants85[4];
        row94[constants85[2]] = (byte) constants85[5];
        row94[constants85[6]] = (byte) constants85[5];
        row94[constants85[7]] = (byte) constants85[3];
        row94[constants85[9]] = (byte) constants85[3];
        table2[index92] = row94;
        int index93 = constants85[51];
        byte[] row95 = (new byte[constants85[8]]);
        row95[constants85[5]] = (byte) constants85[4];
        row95[constants85[3]] = (byte) constants85[4];
        row95[constants85[2]] = (byte) constants85[5];
        row95[constants85[6]] = (byte) constants85[5];
        row95[constants85[7]] = (byte) constants85[3];
        row95[constants85[9]] = (byte) constants85[3];
        table2[index93] = row95;
        // Only slot constants85[52] differs from the rest of the second table: it gets a
        // zero-filled array of length constants85[4] instead of the six-store row.
        table2[constants85[52]] = (new byte[constants85[4]]);
        // The second table goes to byteTablesThree only after its last slot is written. As with
        // byteTablesTwo, a failure earlier in its build leaves the previous value untouched.
        byteTablesThree = table2;
        // The third table also has length constants85[53]. Unlike the other two, it mixes three
        // kinds of slot: five-store rows, arrays of length constants85[1] with nothing stored,
        // and, from slot constants85[42] on, the six-store layout.
        byte[][] table3 = (new byte[constants85[53]][]);
        int index94 = constants85[1];
        // row97 has length constants85[6] and five stores: positions constants85[1], [4], [5], [3]
        // and [2] receive constants85[6], [2], [3], [5] and [4]. row98 to row101, at slots
        // constants85[9], [8], [10] and [12], repeat it.
        byte[] row97 = (new byte[constants85[6]]);
        row97[constants85[1]] = (byte) constants85[6];
        row97[constants85[4]] = (byte) constants85[2];
        row97[constants85[5]] = (byte) constants85[3];
        row97[constants85[3]] = (byte) constants85[5];
        row97[constants85[2]] = (byte) constants85[4];
        table3[index94] = row97;
        // Slots constants85[4], [5], [3], [2], [6] and [7] each get a new array of length
        // constants85[1] with nothing written into it. The same holds for slot [11] and for every
        // slot from [13] through [41].
        table3[constants85[4]] = (new byte[constants85[1]]);
        table3[constants85[5]] = (new byte[constants85[1]]);
        table3[constants85[3]] = (new byte[constants85[1]]);
        table3[constants85[2]] = (new byte[constants85[1]]);
        table3[constants85[6]] = (new byte[constants85[1]]);
        table3[constants85[7]] = (new byte[constants85[1]]);
        // row98 copies row97's layout into slot constants85[9]. Slot [8] follows, keeping the
        // nine-then-eight order the other two tables use.
        int index95 = constants85[9];
        byte[] row98 = (new byte[constants85[6]]);
        row98[constants85[1]] = (byte) constants85[6];
        row98[constants85[4]] = (byte) constants85[2];
        row98[constants85[5]] = (byte) constants85[3];
        row98[constants85[3]] = (byte) constants85[5];
        row98[constants85[2]] = (byte) constants85[4];
        table3[index95] = row98;
        int index96 = constants85[8];
        byte[] row99 = (new byte[constants85[6]]);
        row99[constants85[1]] = (byte) constants85[6];
        row99[constants85[4]] = (byte) constants85[2];
        row99[constants85[5]] = (byte) constants85[3];
        row99[constants85[3]] = (byte) constants85[5];
        row99[constants85[2]] = (byte) constants85[4];
        table3[index96] = row99;
        int index97 = constants85[10];
        byte[] row100 = (new byte[constants85[6]]);
        row100[constants85[1]] = (byte) constants85[6];
        row100[constants85[4]] = (byte) constants85[2];
        row100[constants85[5]] = (byte) constants85[3];
        row100[constants85[3]] = (byte) constants85[5];
        row100[constants85[2]] = (byte) constants85[4];
        table3[index97] = row100;
        // Slot constants85[11] sits between five-store rows and gets only a bare array of length
        // constants85[1].
        table3[constants85[11]] = (new byte[constants85[1]]);
        int index98 = constants85[12];
        byte[] row101 = (new byte[constants85[6]]);
        row101[constants85[1]] = (byte) constants85[6];
        row101[constants85[4]] = (byte) constants85[2];
        row101[constants85[5]] = (byte) constants85[3];
        row101[constants85[3]] = (byte) constants85[5];
        row101[constants85[2]] = (byte) constants85[4];
        table3[index98] = row101;
        // This run covers twenty-nine consecutive entries, [13] through [41]. Each slot gets its
        // own array of length constants85[1] with no value stored in it.
        table3[constants85[13]] = (new byte[constants85[1]]);
        table3[constants85[14]] = (new byte[constants85[1]]);
        table3[constants85[15]] = (new byte[constants85[1]]);
        table3[constants85[16]] = (new byte[constants85[1]]);
        table3[constants85[17]] = (new byte[constants85[1]]);
        table3[constants85[18]] = (new byte[constants85[1]]);
        table3[constants85[19]] = (new byte[constants85[1]]);
        table3[constants85[20]] = (new byte[constants85[1]]);
        table3[constants85[21]] = (new byte[constants85[1]]);
        table3[constants85[22]] = (new byte[constants85[1]]);
        table3[constants85[23]] = (new byte[constants85[1]]);
        table3[constants85[24]] = (new byte[constants85[1]]);
        table3[constants85[25]] = (new byte[constants85[1]]);
        table3[constants85[26]] = (new byte[constants85[1]]);
        table3[constants85[27]] = (new byte[constants85[1]]);
        table3[constants85[28]] = (new byte[constants85[1]]);
        table3[constants85[29]] = (new byte[constants85[1]]);
        table3[constants85[30]] = (new byte[constants85[1]]);
        table3[constants85[31]] = (new byte[constants85[1]]);
        table3[constants85[32]] = (new byte[constants85[1]]);
        table3[constants85[33]] = (new byte[constants85[1]]);
        table3[constants85[34]] = (new byte[constants85[1]]);
        table3[constants85[35]] = (new byte[constants85[1]]);
        table3[constants85[36]] = (new byte[constants85[1]]);
        table3[constants85[37]] = (new byte[constants85[1]]);
        table3[constants85[38]] = (new byte[constants85[1]]);
        table3[constants85[39]] = (new byte[constants85[1]]);
        table3[constants85[40]] = (new byte[constants85[1]]);
        table3[constants85[41]] = (new byte[constants85[1]]);
        // From slot constants85[42] to [51], the third table uses the same six-store layout as
        // row30 to row41 of the first table, with each row rebuilt rather than shared.
        int index99 = constants85[42];
        byte[] row102 = (new byte[constants85[8]]);
        row102[constants85[5]] = (byte) constants85[4];
        row102[constants85[3]] = (byte) constants85[4];
        row102[constants85[2]] = (byte) constants85[5];
        row102[constants85[6]] = (byte) constants85[5];
        row102[constants85[7]] = (byte) constants85[3];
        row102[constants85[9]] = (byte) constants85[3];
        table3[index99] = row102;
        int index100 = constants85[43];
        byte[] row103 = (new byte[constants85[8]]);
        row103[constants85[5]] = (byte) constants85[4];
        row103[constants85[3]] = (byte) constants85[4];
        row103[constants85[2]] = (byte) constants85[5];
        row103[constants85[6]] = (byte) constants85[5];
        row103[constants85[7]] = (byte) constants85[3];
        row103[constants85[9]] = (byte) constants85[3];
        table3[index100] = row103;
        int index101 = constants85[44];
        byte[] row104 = (new byte[constants85[8]]);
        row104[constants85[5]] = (byte) constants85[4];
        row104[constants85[3]] = (byte) constants85[4];
        row104[constants85[2]] = (byte) constants85[5];
        row104[constants85[6]] = (byte) constants85[5];
        row104[constants85[7]] = (byte) constants85[3];
        row104[constants85[9]] = (byte) constants85[3];
        table3[index101] = row104;
        int index102 = constants85[45];
        byte[] row105 = (new byte[constants85[8]]);
        row105[constants85[5]] = (byte) constants85[4];
        row105[constants85[3]] = (byte) constants85[4];
        row105[constants85[2]] = (byte) constants85[5];
        row105[constants85[6]] = (byte) constants85[5];
        row105[constants85[7]] = (byte) constants85[3];
        row105[constants85[9]] = (byte) constants85[3];
        table3[index102] = row105;
        int index103 = constants85[46];
        byte[] row106 = (new byte[constants85[8]]);
        row106[constants85[5]] = (byte) constants85[4];
        row106[constants85[3]] = (byte) constants85[4];
        row106[constants85[2]] = (byte) constants85[5];
        row106[constants85[6]] = (byte) constants85[5];
        row106[constants85[7]] = (byte) constants85[3];
        row106[constants85[9]] = (byte) constants85[3];
        table3[index103] = row106;
        int index104 = constants85[47];
        byte[] row107 = (new byte[constants85[8]]);
        row107[constants85[5]] = (byte) constants85[4];
        row107[constants85[3]] = (byte) constants85[4];
        row107[constants85[2]] = (byte) constants85[5];
        row107[constants85[6]] = (byte) constants85[5];
        row107[constants85[7]] = (byte) constants85[3];
        row107[constants85[9]] = (byte) constants85[3];
        table3[index104] = row107;
        int index105 = constants85[48];
        byte[] row108 = (new byte[constants85[8]]);
        row108[constants85[5]] = (byte) constants85[4];
        row108[constants85[3]] = (byte) constants85[4];
        row108[constants85[2]] = (byte) constants85[5];
        row108[constants85[6]] = (byte) constants85[5];
        row108[constants85[7]] = (byte) constants85[3];
        row108[constants85[9]] = (byte) constants85[3];
        table3[index105] = row108;
        int index106 = constants85[49];
        byte[] row109 = (new byte[constants85[8]]);
        row109[constants85[5]] = (byte) constants85[4];
        row109[constants85[3]] = (byte) constants85[4];
        row109[constants85[2]] = (byte) constants85[5];
        row109[constants85[6]] = (byte) constants85[5];
        row109[constants85[7]] = (byte) constants85[3];
        row109[constants85[9]] = (byte) constants85[3];
        table3[index106] = row109;
        int index107 = constants85[50];
        byte[] row110 = (new byte[constants85[8]]);
        row110[constants85[5]] = (byte) constants85[4];
        row110[constants85[3]] = (byte) constants85[4];
        row110[constants85[2]] = (byte) constants85[5];
        row110[constants85[6]] = (byte) constants85[5];
        row110[constants85[7]] = (byte) constants85[3];
        row110[constants85[9]] = (byte) constants85[3];
        table3[index107] = row110;
        int index108 = constants85[51];
        byte[] row111 = (new byte[constants85[8]]);
        row111[constants85[5]] = (byte) constants85[4];
        row111[constants85[3]] = (byte) constants85[4];
        row111[constants85[2]] = (byte) constants85[5];
        row111[constants85[6]] = (byte) constants85[5];
        row111[constants85[7]] = (byte) constants85[3];
        row111[constants85[9]] = (byte) constants85[3];
        table3[index108] = row111;
        // The final slot, constants85[52], is zero-filled with length constants85[4], matching the
        // last slot of the second table.
        table3[constants85[52]] = (new byte[constants85[4]]);
        // The third table becomes byteTablesOne in the method's last statement, so byteTablesOne
        // is the last of the three fields to change when cinitclone runs.
        byteTablesOne = table3;
    }
    /**
     * Holds the third table built by cinitclone, whose middle slots are bare arrays of length
     * constants85[1]. It is null until the final step of the first cinitclone call.
     */
    private static byte[][] byteTablesOne;
    /**
     * Holds the first table built by cinitclone, sized by constants85[0]. It is the first of the
     * three fields assigned during a call.
     */
    private static byte[][] byteTablesTwo;
    /**
     * Holds the second table built by cinitclone, sized by constants85[53], in which every slot
     * except constants85[52] carries the six-store layout.
     */
    private static byte[][] byteTablesThree;
}
