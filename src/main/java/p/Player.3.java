/*
 * Builds all of Player's shared static state in one pass, with every value read from the int array
 * constants81. initConstants turns entries into boolean flags (a nonzero entry means true), int
 * counters, a three-level int frame table, a byte table, a short delay and a clip array that holds
 * four Clip constants. The frame table is assembled group by group in local arrays and is stored
 * in frameTable only once every group is attached, so the field never exposes a half-built table.
 * The calls keep a fixed order: initTable and initErrorMessages run before any read, and
 * loadConfigFlags runs after every write. Calling initConstants again replaces the tables, the
 * cache and the clip array with new objects and resets every static flag from the array before
 * loadConfigFlags runs.
 */
package p;

/**
 * Mostly class-wide static state filled by initConstants, plus a few per-instance counters; the
 * static fields are public and mutable, so any caller can change them after initialisation.
 */
public class Player extends Entity
{

	// Static initialisation of the shared flags, the frame table and the clip list.
	public static void initConstants()
	{
		// Every later statement indexes constants81, reading entries 0 through 56, so the array
		// must be non-null and at least 57 long once initTable returns; otherwise a
		// NullPointerException or ArrayIndexOutOfBoundsException stops the method partway, leaving
		// fields already assigned with their new values and later ones with their old values.
		initTable();
		// Runs before the first field write, so anything it reads from these static fields still
		// sees the values from before this call, or Java defaults on the first call.
		initErrorMessages();
		// Most flags below test entry 0, so they all start with the same value: if entry 0 is
		// nonzero, each of them becomes true; if it is zero, each becomes false.
		flagFt = constants81[0] != 0;
		// axValue and akValue both copy entry 1, so they start equal; entry 1 is also the slot
		// index of group 20 and a column value in row 2 of group 27.
		axValue = constants81[1];
		flagDb = constants81[0] != 0;
		akValue = constants81[1];
		flagFs = constants81[0] != 0;
		// bvValue is the only field filled from entry 2.
		bvValue = constants81[2];
		flagDw = constants81[0] != 0;
		flagGk = constants81[0] != 0;
		flagZ = constants81[0] != 0;
		flagGg = constants81[0] != 0;
		// countEg and countFv both copy entry 3, so they start equal.
		countEg = constants81[3];
		flagGn = constants81[0] != 0;
		// anValue and countFu both copy entry 4, which is also the slot index of group 5 and a
		// column value inside groups 5 and 9.
		anValue = constants81[4];
		flagBs = constants81[0] != 0;
		countFu = constants81[4];
		flagCa = constants81[0] != 0;
		countFv = constants81[3];
		flagCf = constants81[0] != 0;
		flagGp = constants81[0] != 0;
		flagAc = constants81[0] != 0;
		flagBp = constants81[0] != 0;
		flagFd = constants81[0] != 0;
		flagBi = constants81[0] != 0;
		flagDk = constants81[0] != 0;
		// paused comes from entry 0 like the flags around it, so on every call it starts with the
		// same value as them.
		paused = constants81[0] != 0;
		flagGt = constants81[0] != 0;
		flagCs = constants81[0] != 0;
		flagGf = constants81[0] != 0;
		// flagAj tests entry 5 rather than entry 0, as do flagCe and flagHt further down; those
		// three share one starting value, which can differ from the entry-0 flags.
		flagAj = constants81[5] != 0;
		// invulnerable is also taken from entry 0, so it starts true exactly when paused does.
		invulnerable = constants81[0] != 0;
		flagX = constants81[0] != 0;
		flagAg = constants81[0] != 0;
		flagCe = constants81[5] != 0;
		// The outer length is entry 6, and each group's slot comes from a different entry, so
		// every slot value must be below entry 6. If two slot entries were equal, the later group
		// would replace the earlier one, and any outer index that no slot hits stays null, so code
		// walking frameTable has to allow for null groups.
		int table[][][] = new int[constants81[6]][][];
		int groupSlot0 = constants81[0];
		// Each group has entry 7 rows, each row holds entry 8 ints, and rows are placed at the
		// indexes held in entries 0, 5, 10 and 8. All four must be below entry 7, and entries 0, 5
		// and 10 must be below entry 8, since they also serve as column indexes.
		int group0[][] = new int[constants81[7]][];
		int rowSlot0_0 = constants81[0];
		// New Java int arrays start at zero, so the column at index entry 0 stays zero in this
		// row; row 0 of groups 1, 7, 12, 13, 17, 22 and 26 leaves that column unset too.
		int row0_0[] = new int[constants81[8]];
		row0_0[constants81[5]] = constants81[9];
		row0_0[constants81[10]] = constants81[11];
		// Each row is a separate array even where its values match another row's, so writing into
		// one row through frameTable never changes any other row.
		group0[rowSlot0_0] = row0_0;
		int rowSlot0_1 = constants81[5];
		int row0_1[] = new int[constants81[8]];
		// Rows 1 to 3 of this group hold entry 5 in the column at index entry 0; entry 5 is the
		// slot index of group 1.
		row0_1[constants81[0]] = constants81[5];
		row0_1[constants81[5]] = constants81[12];
		row0_1[constants81[10]] = constants81[13];
		group0[rowSlot0_1] = row0_1;
		int rowSlot0_2 = constants81[10];
		int row0_2[] = new int[constants81[8]];
		row0_2[constants81[0]] = constants81[5];
		row0_2[constants81[5]] = constants81[14];
		row0_2[constants81[10]] = constants81[15];
		group0[rowSlot0_2] = row0_2;
		int rowSlot0_3 = constants81[8];
		int row0_3[] = new int[constants81[8]];
		row0_3[constants81[0]] = constants81[5];
		row0_3[constants81[5]] = constants81[16];
		row0_3[constants81[10]] = constants81[17];
		group0[rowSlot0_3] = row0_3;
		// Group 0 goes into the outer slot given by entry 0, the same entry also used as the index
		// of row 0 and as the first column index.
		table[groupSlot0] = group0;
		int groupSlot1 = constants81[5];
		int group1[][] = new int[constants81[7]][];
		int rowSlot1_0 = constants81[0];
		int row1_0[] = new int[constants81[8]];
		row1_0[constants81[5]] = constants81[9];
		row1_0[constants81[10]] = constants81[18];
		group1[rowSlot1_0] = row1_0;
		int rowSlot1_1 = constants81[5];
		int row1_1[] = new int[constants81[8]];
		// In groups 1 through 7, rows 1 and 2 hold, in the column at index entry 0, the same entry
		// that serves as that group's own slot index; here both are entry 5.
		row1_1[constants81[0]] = constants81[5];
		row1_1[constants81[5]] = constants81[12];
		row1_1[constants81[10]] = constants81[13];
		group1[rowSlot1_1] = row1_1;
		int rowSlot1_2 = constants81[10];
		int row1_2[] = new int[constants81[8]];
		row1_2[constants81[0]] = constants81[5];
		row1_2[constants81[5]] = constants81[14];
		row1_2[constants81[10]] = constants81[19];
		group1[rowSlot1_2] = row1_2;
		int rowSlot1_3 = constants81[8];
		int row1_3[] = new int[constants81[8]];
		row1_3[constants81[0]] = constants81[5];
		row1_3[constants81[5]] = constants81[16];
		row1_3[constants81[10]] = constants81[20];
		group1[rowSlot1_3] = row1_3;
		table[groupSlot1] = group1;
		int groupSlot2 = constants81[10];
		int group2[][] = new int[constants81[7]][];
		int rowSlot2_0 = constants81[0];
		int row2_0[] = new int[constants81[8]];
		row2_0[constants81[0]] = constants81[5];
		row2_0[constants81[5]] = constants81[9];
		row2_0[constants81[10]] = constants81[18];
		group2[rowSlot2_0] = row2_0;
		int rowSlot2_1 = constants81[5];
		int row2_1[] = new int[constants81[8]];
		// Entry 10 here matches groupSlot2, following the same pattern as group 1 of putting the
		// group's own slot entry in the first column of rows 1 and 2.
		row2_1[constants81[0]] = constants81[10];
		row2_1[constants81[5]] = constants81[9];
		row2_1[constants81[10]] = constants81[21];
		group2[rowSlot2_1] = row2_1;
		int rowSlot2_2 = constants81[10];
		int row2_2[] = new int[constants81[8]];
		row2_2[constants81[0]] = constants81[10];
		row2_2[constants81[5]] = constants81[16];
		row2_2[constants81[10]] = constants81[19];
		group2[rowSlot2_2] = row2_2;
		int rowSlot2_3 = constants81[8];
		int row2_3[] = new int[constants81[8]];
		row2_3[constants81[0]] = constants81[5];
		row2_3[constants81[5]] = constants81[22];
		row2_3[constants81[10]] = constants81[23];
		group2[rowSlot2_3] = row2_3;
		table[groupSlot2] = group2;
		int groupSlot3 = constants81[8];
		int group3[][] = new int[constants81[7]][];
		int rowSlot3_0 = constants81[0];
		int row3_0[] = new int[constants81[8]];
		row3_0[constants81[0]] = constants81[5];
		row3_0[constants81[5]] = constants81[9];
		row3_0[constants81[10]] = constants81[11];
		group3[rowSlot3_0] = row3_0;
		int rowSlot3_1 = constants81[5];
		int row3_1[] = new int[constants81[8]];
		// Entry 8 is both this column value and groupSlot3, so rows 1 and 2 again repeat the
		// group's own slot entry.
		row3_1[constants81[0]] = constants81[8];
		row3_1[constants81[5]] = constants81[14];
		row3_1[constants81[10]] = constants81[24];
		group3[rowSlot3_1] = row3_1;
		int rowSlot3_2 = constants81[10];
		int row3_2[] = new int[constants81[8]];
		row3_2[constants81[0]] = constants81[8];
		row3_2[constants81[5]] = constants81[14];
		row3_2[constants81[10]] = constants81[19];
		group3[rowSlot3_2] = row3_2;
		int rowSlot3_3 = constants81[8];
		int row3_3[] = new int[constants81[8]];
		row3_3[constants81[0]] = constants81[5];
		row3_3[constants81[5]] = constants81[25];
		row3_3[constants81[10]] = constants81[26];
		group3[rowSlot3_3] = row3_3;
		table[groupSlot3] = group3;
		int groupSlot4 = constants81[7];
		int group4[][] = new int[constants81[7]][];
		int rowSlot4_0 = constants81[0];
		int row4_0[] = new int[constants81[8]];
		row4_0[constants81[0]] = constants81[5];
		row4_0[constants81[5]] = constants81[9];
		row4_0[constants81[10]] = constants81[27];
		group4[rowSlot4_0] = row4_0;
		int rowSlot4_1 = constants81[5];
		int row4_1[] = new int[constants81[8]];
		// Entry 7 appears both as groupSlot4 and as the row count of every group, so changing it
		// moves group 4 and resizes all groups at once.
		row4_1[constants81[0]] = constants81[7];
		row4_1[constants81[5]] = constants81[16];
		row4_1[constants81[10]] = constants81[24];
		group4[rowSlot4_1] = row4_1;
		int rowSlot4_2 = constants81[10];
		int row4_2[] = new int[constants81[8]];
		row4_2[constants81[0]] = constants81[7];
		row4_2[constants81[5]] = constants81[28];
		row4_2[constants81[10]] = constants81[19];
		group4[rowSlot4_2] = row4_2;
		int rowSlot4_3 = constants81[8];
		int row4_3[] = new int[constants81[8]];
		row4_3[constants81[0]] = constants81[5];
		row4_3[constants81[5]] = constants81[22];
		row4_3[constants81[10]] = constants81[26];
		group4[rowSlot4_3] = row4_3;
		table[groupSlot4] = group4;
		int groupSlot5 = constants81[4];
		int group5[][] = new int[constants81[7]][];
		int rowSlot5_0 = constants81[0];
		int row5_0[] = new int[constants81[8]];
		row5_0[constants81[0]] = constants81[5];
		row5_0[constants81[5]] = constants81[9];
		row5_0[constants81[10]] = constants81[27];
		group5[rowSlot5_0] = row5_0;
		int rowSlot5_1 = constants81[5];
		int row5_1[] = new int[constants81[8]];
		// Entry 4 is groupSlot5 and also the source of anValue and countFu, so those counters
		// start equal to this slot index.
		row5_1[constants81[0]] = constants81[4];
		row5_1[constants81[5]] = constants81[14];
		row5_1[constants81[10]] = constants81[21];
		group5[rowSlot5_1] = row5_1;
		int rowSlot5_2 = constants81[10];
		int row5_2[] = new int[constants81[8]];
		row5_2[constants81[0]] = constants81[4];
		row5_2[constants81[5]] = constants81[9];
		row5_2[constants81[10]] = constants81[29];
		group5[rowSlot5_2] = row5_2;
		int rowSlot5_3 = constants81[8];
		int row5_3[] = new int[constants81[8]];
		row5_3[constants81[0]] = constants81[5];
		row5_3[constants81[5]] = constants81[25];
		row5_3[constants81[10]] = constants81[23];
		group5[rowSlot5_3] = row5_3;
		table[groupSlot5] = group5;
		int groupSlot6 = constants81[30];
		int group6[][] = new int[constants81[7]][];
		int rowSlot6_0 = constants81[0];
		int row6_0[] = new int[constants81[8]];
		row6_0[constants81[0]] = constants81[5];
		row6_0[constants81[5]] = constants81[9];
		row6_0[constants81[10]] = constants81[18];
		group6[rowSlot6_0] = row6_0;
		int rowSlot6_1 = constants81[5];
		int row6_1[] = new int[constants81[8]];
		// Entry 30 is groupSlot6; rows 1 and 2 repeat it in the first column as in groups 1 to 5.
		row6_1[constants81[0]] = constants81[30];
		row6_1[constants81[5]] = constants81[16];
		row6_1[constants81[10]] = constants81[24];
		group6[rowSlot6_1] = row6_1;
		int rowSlot6_2 = constants81[10];
		int row6_2[] = new int[constants81[8]];
		row6_2[constants81[0]] = constants81[30];
		row6_2[constants81[5]] = constants81[28];
		row6_2[constants81[10]] = constants81[19];
		group6[rowSlot6_2] = row6_2;
		int rowSlot6_3 = constants81[8];
		int row6_3[] = new int[constants81[8]];
		row6_3[constants81[0]] = constants81[5];
		row6_3[constants81[5]] = constants81[22];
		row6_3[constants81[10]] = constants81[26];
		group6[rowSlot6_3] = row6_3;
		table[groupSlot6] = group6;
		int groupSlot7 = constants81[13];
		int group7[][] = new int[constants81[7]][];
		int rowSlot7_0 = constants81[0];
		int row7_0[] = new int[constants81[8]];
		row7_0[constants81[5]] = constants81[16];
		row7_0[constants81[10]] = constants81[31];
		group7[rowSlot7_0] = row7_0;
		int rowSlot7_1 = constants81[5];
		int row7_1[] = new int[constants81[8]];
		// Entry 13 is groupSlot7; the same entry later appears in row 0 of group 11 and in row 1
		// of groups 26 to 29.
		row7_1[constants81[0]] = constants81[13];
		row7_1[constants81[5]] = constants81[32];
		row7_1[constants81[10]] = constants81[15];
		group7[rowSlot7_1] = row7_1;
		int rowSlot7_2 = constants81[10];
		int row7_2[] = new int[constants81[8]];
		row7_2[constants81[0]] = constants81[13];
		row7_2[constants81[5]] = constants81[9];
		row7_2[constants81[10]] = constants81[33];
		group7[rowSlot7_2] = row7_2;
		int rowSlot7_3 = constants81[8];
		int row7_3[] = new int[constants81[8]];
		row7_3[constants81[0]] = constants81[5];
		row7_3[constants81[5]] = constants81[28];
		row7_3[constants81[10]] = constants81[23];
		group7[rowSlot7_3] = row7_3;
		table[groupSlot7] = group7;
		int groupSlot8 = constants81[34];
		int group8[][] = new int[constants81[7]][];
		int rowSlot8_0 = constants81[0];
		int row8_0[] = new int[constants81[8]];
		// Groups 8 to 11 fill only row 0, and in it the column at index entry 0 holds the slot
		// entry of groups 4, 5, 6 and 7 in turn; here entry 7 matches groupSlot4.
		row8_0[constants81[0]] = constants81[7];
		row8_0[constants81[5]] = constants81[25];
		row8_0[constants81[10]] = constants81[35];
		group8[rowSlot8_0] = row8_0;
		// The remaining three rows are allocated but left all zero, so no row of this group is
		// null and readers can index them without a null check.
		group8[constants81[5]] = new int[constants81[8]];
		group8[constants81[10]] = new int[constants81[8]];
		group8[constants81[8]] = new int[constants81[8]];
		table[groupSlot8] = group8;
		int groupSlot9 = constants81[24];
		int group9[][] = new int[constants81[7]][];
		int rowSlot9_0 = constants81[0];
		int row9_0[] = new int[constants81[8]];
		row9_0[constants81[0]] = constants81[4];
		row9_0[constants81[5]] = constants81[25];
		row9_0[constants81[10]] = constants81[36];
		group9[rowSlot9_0] = row9_0;
		// Same shape as group 8: row 0 holds entry 4, which is groupSlot5, and the other rows stay
		// zero.
		group9[constants81[5]] = new int[constants81[8]];
		group9[constants81[10]] = new int[constants81[8]];
		group9[constants81[8]] = new int[constants81[8]];
		table[groupSlot9] = group9;
		int groupSlot10 = constants81[37];
		int group10[][] = new int[constants81[7]][];
		int rowSlot10_0 = constants81[0];
		int row10_0[] = new int[constants81[8]];
		row10_0[constants81[0]] = constants81[30];
		row10_0[constants81[5]] = constants81[22];
		row10_0[constants81[10]] = constants81[35];
		group10[rowSlot10_0] = row10_0;
		// Row 0 holds entry 30, groupSlot6; the other rows stay zero.
		group10[constants81[5]] = new int[constants81[8]];
		group10[constants81[10]] = new int[constants81[8]];
		group10[constants81[8]] = new int[constants81[8]];
		table[groupSlot10] = group10;
		int groupSlot11 = constants81[21];
		int group11[][] = new int[constants81[7]][];
		int rowSlot11_0 = constants81[0];
		int row11_0[] = new int[constants81[8]];
		row11_0[constants81[0]] = constants81[13];
		row11_0[constants81[5]] = constants81[25];
		row11_0[constants81[10]] = constants81[36];
		group11[rowSlot11_0] = row11_0;
		// Row 0 holds entry 13, groupSlot7; the other rows stay zero.
		group11[constants81[5]] = new int[constants81[8]];
		group11[constants81[10]] = new int[constants81[8]];
		group11[constants81[8]] = new int[constants81[8]];
		table[groupSlot11] = group11;
		int groupSlot12 = constants81[38];
		int group12[][] = new int[constants81[7]][];
		int rowSlot12_0 = constants81[0];
		int row12_0[] = new int[constants81[8]];
		row12_0[constants81[5]] = constants81[16];
		row12_0[constants81[10]] = constants81[39];
		group12[rowSlot12_0] = row12_0;
		int rowSlot12_1 = constants81[5];
		int row12_1[] = new int[constants81[8]];
		// Rows 1 and 2 of groups 12 and 21 hold entry 34, which is groupSlot8, in the first
		// column; rows 1 of groups 22 to 25 do the same.
		row12_1[constants81[0]] = constants81[34];
		row12_1[constants81[5]] = constants81[40];
		row12_1[constants81[10]] = constants81[41];
		group12[rowSlot12_1] = row12_1;
		int rowSlot12_2 = constants81[10];
		int row12_2[] = new int[constants81[8]];
		row12_2[constants81[0]] = constants81[34];
		row12_2[constants81[5]] = constants81[42];
		row12_2[constants81[10]] = constants81[43];
		group12[rowSlot12_2] = row12_2;
		int rowSlot12_3 = constants81[8];
		int row12_3[] = new int[constants81[8]];
		row12_3[constants81[0]] = constants81[5];
		row12_3[constants81[5]] = constants81[16];
		row12_3[constants81[10]] = constants81[23];
		group12[rowSlot12_3] = row12_3;
		table[groupSlot12] = group12;
		int groupSlot13 = constants81[41];
		int group13[][] = new int[constants81[7]][];
		int rowSlot13_0 = constants81[0];
		int row13_0[] = new int[constants81[8]];
		row13_0[constants81[5]] = constants81[16];
		row13_0[constants81[10]] = constants81[44];
		group13[rowSlot13_0] = row13_0;
		int rowSlot13_1 = constants81[5];
		int row13_1[] = new int[constants81[8]];
		// In groups 13 to 20, row 1 holds entries 24, 14 and 34 in that order, and entry 24 is
		// groupSlot9.
		row13_1[constants81[0]] = constants81[24];
		row13_1[constants81[5]] = constants81[14];
		row13_1[constants81[10]] = constants81[34];
		group13[rowSlot13_1] = row13_1;
		int rowSlot13_2 = constants81[10];
		int row13_2[] = new int[constants81[8]];
		// In groups 13 to 20, the first column of row 2 holds the slot entry of groups 10 through
		// 17 in turn; here entry 37 matches groupSlot10.
		row13_2[constants81[0]] = constants81[37];
		row13_2[constants81[5]] = constants81[9];
		row13_2[constants81[10]] = constants81[29];
		group13[rowSlot13_2] = row13_2;
		// Groups 13 to 20 and 22 to 29 fill only rows 0 to 2 and give row 3 a fresh all-zero
		// array.
		group13[constants81[8]] = new int[constants81[8]];
		table[groupSlot13] = group13;
		int groupSlot14 = constants81[45];
		int group14[][] = new int[constants81[7]][];
		int rowSlot14_0 = constants81[0];
		int row14_0[] = new int[constants81[8]];
		row14_0[constants81[0]] = constants81[10];
		row14_0[constants81[5]] = constants81[12];
		row14_0[constants81[10]] = constants81[18];
		group14[rowSlot14_0] = row14_0;
		int rowSlot14_1 = constants81[5];
		int row14_1[] = new int[constants81[8]];
		row14_1[constants81[0]] = constants81[24];
		row14_1[constants81[5]] = constants81[14];
		row14_1[constants81[10]] = constants81[34];
		group14[rowSlot14_1] = row14_1;
		int rowSlot14_2 = constants81[10];
		int row14_2[] = new int[constants81[8]];
		// Entry 21 matches groupSlot11, continuing the row 2 sequence from group 13.
		row14_2[constants81[0]] = constants81[21];
		row14_2[constants81[5]] = constants81[28];
		row14_2[constants81[10]] = constants81[15];
		group14[rowSlot14_2] = row14_2;
		group14[constants81[8]] = new int[constants81[8]];
		table[groupSlot14] = group14;
		int groupSlot15 = constants81[15];
		int group15[][] = new int[constants81[7]][];
		int rowSlot15_0 = constants81[0];
		int row15_0[] = new int[constants81[8]];
		row15_0[constants81[0]] = constants81[10];
		row15_0[constants81[5]] = constants81[28];
		row15_0[constants81[10]] = constants81[11];
		group15[rowSlot15_0] = row15_0;
		int rowSlot15_1 = constants81[5];
		int row15_1[] = new int[constants81[8]];
		row15_1[constants81[0]] = constants81[24];
		row15_1[constants81[5]] = constants81[14];
		row15_1[constants81[10]] = constants81[34];
		group15[rowSlot15_1] = row15_1;
		int rowSlot15_2 = constants81[10];
		int row15_2[] = new int[constants81[8]];
		// Entry 38 matches groupSlot12; the same entry also sets the byteTable length further
		// down.
		row15_2[constants81[0]] = constants81[38];
		row15_2[constants81[5]] = constants81[28];
		row15_2[constants81[10]] = constants81[45];
		group15[rowSlot15_2] = row15_2;
		group15[constants81[8]] = new int[constants81[8]];
		table[groupSlot15] = group15;
		int groupSlot16 = constants81[19];
		int group16[][] = new int[constants81[7]][];
		int rowSlot16_0 = constants81[0];
		int row16_0[] = new int[constants81[8]];
		row16_0[constants81[0]] = constants81[10];
		row16_0[constants81[5]] = constants81[12];
		row16_0[constants81[10]] = constants81[11];
		group16[rowSlot16_0] = row16_0;
		int rowSlot16_1 = constants81[5];
		int row16_1[] = new int[constants81[8]];
		row16_1[constants81[0]] = constants81[24];
		row16_1[constants81[5]] = constants81[14];
		row16_1[constants81[10]] = constants81[34];
		group16[rowSlot16_1] = row16_1;
		int rowSlot16_2 = constants81[10];
		int row16_2[] = new int[constants81[8]];
		// Entry 41 matches groupSlot13.
		row16_2[constants81[0]] = constants81[41];
		row16_2[constants81[5]] = constants81[22];
		row16_2[constants81[10]] = constants81[15];
		group16[rowSlot16_2] = row16_2;
		group16[constants81[8]] = new int[constants81[8]];
		table[groupSlot16] = group16;
		int groupSlot17 = constants81[29];
		int group17[][] = new int[constants81[7]][];
		int rowSlot17_0 = constants81[0];
		int row17_0[] = new int[constants81[8]];
		row17_0[constants81[5]] = constants81[14];
		row17_0[constants81[10]] = constants81[44];
		group17[rowSlot17_0] = row17_0;
		int rowSlot17_1 = constants81[5];
		int row17_1[] = new int[constants81[8]];
		row17_1[constants81[0]] = constants81[24];
		row17_1[constants81[5]] = constants81[14];
		row17_1[constants81[10]] = constants81[34];
		group17[rowSlot17_1] = row17_1;
		int rowSlot17_2 = constants81[10];
		int row17_2[] = new int[constants81[8]];
		// Entry 45 matches groupSlot14.
		row17_2[constants81[0]] = constants81[45];
		row17_2[constants81[5]] = constants81[46];
		row17_2[constants81[10]] = constants81[47];
		group17[rowSlot17_2] = row17_2;
		group17[constants81[8]] = new int[constants81[8]];
		table[groupSlot17] = group17;
		int groupSlot18 = constants81[47];
		int group18[][] = new int[constants81[7]][];
		int rowSlot18_0 = constants81[0];
		int row18_0[] = new int[constants81[8]];
		row18_0[constants81[0]] = constants81[10];
		row18_0[constants81[5]] = constants81[16];
		row18_0[constants81[10]] = constants81[11];
		group18[rowSlot18_0] = row18_0;
		int rowSlot18_1 = constants81[5];
		int row18_1[] = new int[constants81[8]];
		row18_1[constants81[0]] = constants81[24];
		row18_1[constants81[5]] = constants81[14];
		row18_1[constants81[10]] = constants81[34];
		group18[rowSlot18_1] = row18_1;
		int rowSlot18_2 = constants81[10];
		int row18_2[] = new int[constants81[8]];
		// Entry 15 matches groupSlot15, which is this group's neighbour slot, not its own.
		row18_2[constants81[0]] = constants81[15];
		row18_2[constants81[5]] = constants81[25];
		row18_2[constants81[10]] = constants81[48];
		group18[rowSlot18_2] = row18_2;
		group18[constants81[8]] = new int[constants81[8]];
		table[groupSlot18] = group18;
		int groupSlot19 = constants81[48];
		int group19[][] = new int[constants81[7]][];
		int rowSlot19_0 = constants81[0];
		int row19_0[] = new int[constants81[8]];
		row19_0[constants81[0]] = constants81[10];
		row19_0[constants81[5]] = constants81[16];
		row19_0[constants81[10]] = constants81[44];
		group19[rowSlot19_0] = row19_0;
		int rowSlot19_1 = constants81[5];
		int row19_1[] = new int[constants81[8]];
		row19_1[constants81[0]] = constants81[24];
		row19_1[constants81[5]] = constants81[14];
		row19_1[constants81[10]] = constants81[34];
		group19[rowSlot19_1] = row19_1;
		int rowSlot19_2 = constants81[10];
		int row19_2[] = new int[constants81[8]];
		// Entry 19 matches groupSlot16.
		row19_2[constants81[0]] = constants81[19];
		row19_2[constants81[5]] = constants81[12];
		row19_2[constants81[10]] = constants81[49];
		group19[rowSlot19_2] = row19_2;
		group19[constants81[8]] = new int[constants81[8]];
		table[groupSlot19] = group19;
		int groupSlot20 = constants81[1];
		int group20[][] = new int[constants81[7]][];
		int rowSlot20_0 = constants81[0];
		int row20_0[] = new int[constants81[8]];
		row20_0[constants81[0]] = constants81[10];
		row20_0[constants81[5]] = constants81[16];
		row20_0[constants81[10]] = constants81[11];
		group20[rowSlot20_0] = row20_0;
		int rowSlot20_1 = constants81[5];
		int row20_1[] = new int[constants81[8]];
		row20_1[constants81[0]] = constants81[24];
		row20_1[constants81[5]] = constants81[14];
		row20_1[constants81[10]] = constants81[34];
		group20[rowSlot20_1] = row20_1;
		int rowSlot20_2 = constants81[10];
		int row20_2[] = new int[constants81[8]];
		// Entry 29 matches groupSlot17, closing the row 2 sequence that runs through groups 10 to
		// 17.
		row20_2[constants81[0]] = constants81[29];
		row20_2[constants81[5]] = constants81[14];
		row20_2[constants81[10]] = constants81[47];
		group20[rowSlot20_2] = row20_2;
		group20[constants81[8]] = new int[constants81[8]];
		table[groupSlot20] = group20;
		int groupSlot21 = constants81[33];
		int group21[][] = new int[constants81[7]][];
		int rowSlot21_0 = constants81[0];
		int row21_0[] = new int[constants81[8]];
		// Group 21 is the only group from 13 onward with four filled rows; its row 0 holds entry
		// 8, which is groupSlot3.
		row21_0[constants81[0]] = constants81[8];
		row21_0[constants81[5]] = constants81[22];
		row21_0[constants81[10]] = constants81[27];
		group21[rowSlot21_0] = row21_0;
		int rowSlot21_1 = constants81[5];
		int row21_1[] = new int[constants81[8]];
		row21_1[constants81[0]] = constants81[34];
		row21_1[constants81[5]] = constants81[40];
		row21_1[constants81[10]] = constants81[41];
		group21[rowSlot21_1] = row21_1;
		int rowSlot21_2 = constants81[10];
		int row21_2[] = new int[constants81[8]];
		row21_2[constants81[0]] = constants81[34];
		row21_2[constants81[5]] = constants81[46];
		row21_2[constants81[10]] = constants81[36];
		group21[rowSlot21_2] = row21_2;
		int rowSlot21_3 = constants81[8];
		int row21_3[] = new int[constants81[8]];
		row21_3[constants81[0]] = constants81[5];
		row21_3[constants81[5]] = constants81[9];
		row21_3[constants81[10]] = constants81[20];
		group21[rowSlot21_3] = row21_3;
		table[groupSlot21] = group21;
		int groupSlot22 = constants81[49];
		int group22[][] = new int[constants81[7]][];
		int rowSlot22_0 = constants81[0];
		int row22_0[] = new int[constants81[8]];
		row22_0[constants81[5]] = constants81[16];
		row22_0[constants81[10]] = constants81[11];
		group22[rowSlot22_0] = row22_0;
		int rowSlot22_1 = constants81[5];
		int row22_1[] = new int[constants81[8]];
		row22_1[constants81[0]] = constants81[34];
		row22_1[constants81[5]] = constants81[40];
		row22_1[constants81[10]] = constants81[24];
		group22[rowSlot22_1] = row22_1;
		int rowSlot22_2 = constants81[10];
		int row22_2[] = new int[constants81[8]];
		// Groups 22 to 29 repeat the row 2 sequence of groups 13 to 20: their first columns hold
		// the slot entries of groups 10 through 17 again, starting here with entry 37.
		row22_2[constants81[0]] = constants81[37];
		row22_2[constants81[5]] = constants81[9];
		row22_2[constants81[10]] = constants81[47];
		group22[rowSlot22_2] = row22_2;
		group22[constants81[8]] = new int[constants81[8]];
		table[groupSlot22] = group22;
		int groupSlot23 = constants81[50];
		int group23[][] = new int[constants81[7]][];
		int rowSlot23_0 = constants81[0];
		int row23_0[] = new int[constants81[8]];
		row23_0[constants81[0]] = constants81[10];
		row23_0[constants81[5]] = constants81[12];
		row23_0[constants81[10]] = constants81[27];
		group23[rowSlot23_0] = row23_0;
		int rowSlot23_1 = constants81[5];
		int row23_1[] = new int[constants81[8]];
		row23_1[constants81[0]] = constants81[34];
		row23_1[constants81[5]] = constants81[40];
		row23_1[constants81[10]] = constants81[24];
		group23[rowSlot23_1] = row23_1;
		int rowSlot23_2 = constants81[10];
		int row23_2[] = new int[constants81[8]];
		row23_2[constants81[0]] = constants81[21];
		row23_2[constants81[5]] = constants81[28];
		row23_2[constants81[10]] = constants81[19];
		group23[rowSlot23_2] = row23_2;
		group23[constants81[8]] = new int[constants81[8]];
		table[groupSlot23] = group23;
		int groupSlot24 = constants81[51];
		int group24[][] = new int[constants81[7]][];
		int rowSlot24_0 = constants81[0];
		int row24_0[] = new int[constants81[8]];
		row24_0[constants81[0]] = constants81[10];
		row24_0[constants81[5]] = constants81[28];
		row24_0[constants81[10]] = constants81[18];
		group24[rowSlot24_0] = row24_0;
		int rowSlot24_1 = constants81[5];
		int row24_1[] = new int[constants81[8]];
		row24_1[constants81[0]] = constants81[34];
		row24_1[constants81[5]] = constants81[40];
		row24_1[constants81[10]] = constants81[24];
		group24[rowSlot24_1] = row24_1;
		int rowSlot24_2 = constants81[10];
		int row24_2[] = new int[constants81[8]];
		row24_2[constants81[0]] = constants81[38];
		row24_2[constants81[5]] = constants81[28];
		row24_2[constants81[10]] = constants81[15];
		group24[rowSlot24_2] = row24_2;
		group24[constants81[8]] = new int[constants81[8]];
		table[groupSlot24] = group24;
		int groupSlot25 = constants81[36];
		int group25[][] = new int[constants81[7]][];
		int rowSlot25_0 = constants81[0];
		int row25_0[] = new int[constants81[8]];
		row25_0[constants81[0]] = constants81[10];
		row25_0[constants81[5]] = constants81[12];
		row25_0[constants81[10]] = constants81[18];
		group25[rowSlot25_0] = row25_0;
		int rowSlot25_1 = constants81[5];
		int row25_1[] = new int[constants81[8]];
		row25_1[constants81[0]] = constants81[34];
		row25_1[constants81[5]] = constants81[40];
		row25_1[constants81[10]] = constants81[24];
		group25[rowSlot25_1] = row25_1;
		int rowSlot25_2 = constants81[10];
		int row25_2[] = new int[constants81[8]];
		row25_2[constants81[0]] = constants81[41];
		row25_2[constants81[5]] = constants81[22];
		row25_2[constants81[10]] = constants81[19];
		group25[rowSlot25_2] = row25_2;
		group25[constants81[8]] = new int[constants81[8]];
		table[groupSlot25] = group25;
		int groupSlot26 = constants81[35];
		int group26[][] = new int[constants81[7]][];
		int rowSlot26_0 = constants81[0];
		int row26_0[] = new int[constants81[8]];
		row26_0[constants81[5]] = constants81[14];
		row26_0[constants81[10]] = constants81[11];
		group26[rowSlot26_0] = row26_0;
		int rowSlot26_1 = constants81[5];
		int row26_1[] = new int[constants81[8]];
		// Groups 26 to 29 put entry 13, groupSlot7, in row 1 rather than the entry 34 used by
		// groups 21 to 25.
		row26_1[constants81[0]] = constants81[13];
		row26_1[constants81[5]] = constants81[32];
		row26_1[constants81[10]] = constants81[24];
		group26[rowSlot26_1] = row26_1;
		int rowSlot26_2 = constants81[10];
		int row26_2[] = new int[constants81[8]];
		row26_2[constants81[0]] = constants81[45];
		row26_2[constants81[5]] = constants81[46];
		row26_2[constants81[10]] = constants81[48];
		group26[rowSlot26_2] = row26_2;
		group26[constants81[8]] = new int[constants81[8]];
		table[groupSlot26] = group26;
		int groupSlot27 = constants81[43];
		int group27[][] = new int[constants81[7]][];
		int rowSlot27_0 = constants81[0];
		int row27_0[] = new int[constants81[8]];
		row27_0[constants81[0]] = constants81[10];
		row27_0[constants81[5]] = constants81[16];
		row27_0[constants81[10]] = constants81[18];
		group27[rowSlot27_0] = row27_0;
		int rowSlot27_1 = constants81[5];
		int row27_1[] = new int[constants81[8]];
		row27_1[constants81[0]] = constants81[13];
		row27_1[constants81[5]] = constants81[32];
		row27_1[constants81[10]] = constants81[24];
		group27[rowSlot27_1] = row27_1;
		int rowSlot27_2 = constants81[10];
		int row27_2[] = new int[constants81[8]];
		row27_2[constants81[0]] = constants81[15];
		row27_2[constants81[5]] = constants81[25];
		// Entry 1 matches groupSlot20 and is also the value copied into axValue and akValue.
		row27_2[constants81[10]] = constants81[1];
		group27[rowSlot27_2] = row27_2;
		group27[constants81[8]] = new int[constants81[8]];
		table[groupSlot27] = group27;
		int groupSlot28 = constants81[52];
		int group28[][] = new int[constants81[7]][];
		int rowSlot28_0 = constants81[0];
		int row28_0[] = new int[constants81[8]];
		row28_0[constants81[0]] = constants81[10];
		row28_0[constants81[5]] = constants81[16];
		row28_0[constants81[10]] = constants81[11];
		group28[rowSlot28_0] = row28_0;
		int rowSlot28_1 = constants81[5];
		int row28_1[] = new int[constants81[8]];
		row28_1[constants81[0]] = constants81[13];
		row28_1[constants81[5]] = constants81[32];
		row28_1[constants81[10]] = constants81[24];
		group28[rowSlot28_1] = row28_1;
		int rowSlot28_2 = constants81[10];
		int row28_2[] = new int[constants81[8]];
		row28_2[constants81[0]] = constants81[19];
		row28_2[constants81[5]] = constants81[12];
		// Entry 50 is also groupSlot23, so this value and that slot index always agree.
		row28_2[constants81[10]] = constants81[50];
		group28[rowSlot28_2] = row28_2;
		group28[constants81[8]] = new int[constants81[8]];
		table[groupSlot28] = group28;
		int groupSlot29 = constants81[53];
		int group29[][] = new int[constants81[7]][];
		int rowSlot29_0 = constants81[0];
		int row29_0[] = new int[constants81[8]];
		row29_0[constants81[0]] = constants81[10];
		row29_0[constants81[5]] = constants81[16];
		row29_0[constants81[10]] = constants81[18];
		group29[rowSlot29_0] = row29_0;
		int rowSlot29_1 = constants81[5];
		int row29_1[] = new int[constants81[8]];
		row29_1[constants81[0]] = constants81[13];
		row29_1[constants81[5]] = constants81[32];
		row29_1[constants81[10]] = constants81[24];
		group29[rowSlot29_1] = row29_1;
		int rowSlot29_2 = constants81[10];
		int row29_2[] = new int[constants81[8]];
		row29_2[constants81[0]] = constants81[29];
		row29_2[constants81[5]] = constants81[14];
		row29_2[constants81[10]] = constants81[48];
		group29[rowSlot29_2] = row29_2;
		group29[constants81[8]] = new int[constants81[8]];
		table[groupSlot29] = group29;
		// Only this assignment publishes the new table; code that read frameTable earlier keeps
		// the previous table, or null on the first call, and keeps it even after this line.
		frameTable = table;
		// Taken from entry 5 like flagAj and flagCe, so all three start with the same value.
		flagHt = constants81[5] != 0;
		// The length is entry 38, the same entry used as groupSlot12. The nine indexes written are
		// the slot entries of groups 3 to 11: groups 3 to 5 and 9 to 11 get entry 54 and groups 6
		// to 8 get entry 55, and every other index stays zero.
		byte byteTable[] = new byte[constants81[38]];
		// The byte cast keeps only the low 8 bits, so for example a value of 200 would be stored
		// as -56.
		byteTable[constants81[8]] = (byte)constants81[54];
		byteTable[constants81[7]] = (byte)constants81[54];
		byteTable[constants81[4]] = (byte)constants81[54];
		// Entry 55 is used only for the slots of groups 6, 7 and 8; the rest of the filled indexes
		// get entry 54.
		byteTable[constants81[30]] = (byte)constants81[55];
		byteTable[constants81[13]] = (byte)constants81[55];
		byteTable[constants81[34]] = (byte)constants81[55];
		byteTable[constants81[24]] = (byte)constants81[54];
		byteTable[constants81[37]] = (byte)constants81[54];
		byteTable[constants81[21]] = (byte)constants81[54];
		// Published as the same array object, so changes made through fiBytes later are seen by
		// every reader holding it.
		fiBytes = byteTable;
		// The short cast keeps the low 16 bits, so for example 70000 would become 4464, which is
		// 70000 minus 65536.
		delay = (short)constants81[56];
		// Each call creates a new Cache and drops the old reference, so anything stored in the
		// previous cache is no longer reachable through this field.
		cache = new Cache();
		// The array length is entry 7, the same as each group's row count, and the four clips are
		// placed at the indexes held in entries 0, 5, 10 and 8, the same indexes as rows 0 to 3.
		// Clip index and row index therefore line up for each group.
		Clip clips[] = new Clip[constants81[7]];
		clips[constants81[0]] = Clip.first;
		clips[constants81[5]] = Clip.second;
		clips[constants81[10]] = Clip.third;
		clips[constants81[8]] = Clip.fourth;
		clipFrames = clips;
		// flagAa is the last flag set from entry 0, and it is set after every table is built.
		flagAa = constants81[0] != 0;
		// Runs after every field in this method has its new value, so anything it reads sees them,
		// and any of these fields it writes keeps its value over the one assigned above.
		loadConfigFlags();
	}

	/**
	 * Filled from the low 16 bits of entry 56, the highest index of constants81 that initConstants
	 * reads.
	 */
	private static short delay;
	private static Player instance;
	public int health;
	public short ammo3;
	public static boolean flagZ;
	public static boolean flagAa;
	public int abCount;
	public static boolean flagAc;
	public static boolean flagAg;
	public static boolean flagAj;
	public static int akValue;
	public static int anValue;
	private static boolean flagHt;
	public static int axValue;
	public int baseX;
	public static boolean flagBi;
	public static boolean flagBp;
	public static boolean flagBs;
	public int ammo;
	public static int bvValue;
	public static boolean flagCa;
	public static boolean flagCe;
	public static boolean flagCf;
	private int state;
	public static boolean flagCs;
	public static boolean flagDb;
	public static boolean flagDk;
	public static boolean flagDw;
	/**
	 * The single source of every value set in initConstants; that method only reads it, using
	 * indexes from 0 to 56.
	 */
	private static int[] constants81;
	public static int countEg;
	/**
	 * Indexed as group, then row, then column; the groups and rows are shared mutable arrays, so
	 * writing through this field changes the table for every reader.
	 */
	public static int[][][] frameTable;
	public static boolean flagFd;
	/**
	 * Holds nine entries set from entries 54 and 55, with every other index at zero.
	 */
	public static byte[] fiBytes;
	public static boolean flagFs;
	public static boolean flagFt;
	public static int countFu;
	public static int countFv;
	public static boolean flagGf;
	public static boolean flagGg;
	public static boolean flagGk;
	public static boolean flagGn;
	public static boolean flagGp;
	public static boolean flagGt;
	public static boolean flagX;
	public static boolean paused;
	public static boolean invulnerable;
	private static Cache cache;
	/**
	 * Holds four Clip constants at the same indexes as the frame table rows; any other index stays
	 * null.
	 */
	private static Clip clipFrames[];
}
