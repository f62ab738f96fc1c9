/*
 * Builds three jagged byte lookup tables once, on a static call, and keeps them in static fields
 * beside two public per-instance fields. The one method, initByteTables, first runs initConstants,
 * then initErrorMessages, then replaces the shared Effects instance, and only after that builds
 * the tables. Every outer length, row length, index and stored value is read from constants90.
 * Each table is built in a local variable and published to its static field only once it is
 * complete. The fields are filled in the order byteTableB, byteTableC, byteTableA, so a failure
 * partway leaves the earlier ones already replaced.
 */
package core;

/**
 * Final, so the static table layout below cannot be altered by subclassing. Instance state is
 * limited to the two public fields; everything initByteTables writes is static and shared by all
 * instances.
 */
public final class Entity extends BaseEntity {

	/**
	 * Public and mutable with no range check here. The static setup never reads or writes it.
	 */
	public int height;
	/**
	 * Defaults to false for each new instance. initByteTables does not touch it, since that method
	 * works only on static state.
	 */
	public boolean airborne;
	/**
	 * Null until initByteTables has run. Each call assigns a fresh Effects, so a reference taken
	 * before a second call keeps pointing at the old instance.
	 */
	public static Effects effects;

	/**
	 * Drives the whole table build: outer lengths, row lengths, slot indices and stored byte
	 * values all come from its entries. The build reads entries up to index 53, so the array must
	 * be non-null with at least 54 entries when the first table is allocated.
	 */
	private static int[] constants90;

	/**
	 * Filled last, from the third build. Its outer length is constants90[53]. Its first few and
	 * last dozen filled slots hold written rows, while the long middle run holds rows of length
	 * constants90[1] that are never written.
	 */
	private static byte[][] byteTableA;
	/**
	 * Filled first and the only table whose outer length is constants90[0]. Because it also writes
	 * slot constants90[53], that length must be greater than constants90[53] or the build throws
	 * before any table is published.
	 */
	private static byte[][] byteTableB;
	/**
	 * Filled second with outer length constants90[53]. Every slot from constants90[1] through
	 * constants90[51] gets its own row with the same six-write layout. Slot constants90[52] gets a
	 * row that is never written.
	 */
	private static byte[][] byteTableC;

	// Sets up the class's static state and fills the three byte lookup tables.
	public static void initByteTables() {
		// Must run first, because the very next table allocation indexes constants90. Moving this
		// call later, or skipping it, makes the build fail on the first read of that array.
		initConstants();
		// Runs before effects and the tables are replaced. If it throws, all static fields keep
		// whatever they held before the call.
		initErrorMessages();
		// Replaced before any table is built. An exception during table building therefore leaves
		// the new Effects in place while one or more tables still hold their previous contents.
		effects = new Effects();
		// Reused for all three builds and re-pointed at a new outer array before each one. A
		// static field sees a table only after every slot of that build has been assigned, so the
		// previous table stays visible until then.
		byte[][] table;
		// Always assigned a freshly allocated array before its first write. That keeps each stored
		// slot independent. If the allocation were dropped, later writes would change rows already
		// stored in the table.
		byte[] row;
		// First set of tables.
		table = new byte[constants90[0]][];
		// Elements this row does not write stay zero, as for any new Java byte array. Each (byte)
		// cast keeps only the low 8 bits, so an int such as 200 would be stored as -56 and 256 as
		// 0. A later write to an index already written replaces the earlier value.
		row = new byte[constants90[2]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[6];
		row[constants90[3]] = (byte) constants90[7];
		// Storing the reference hands this array to the table. The next allocation into row leaves
		// it untouched.
		table[constants90[1]] = row;
		// This slot gets a non-null row that is never written, so all of its elements are zero.
		// Readers see an allocated row here, not a null.
		table[constants90[4]] = new byte[constants90[4]];
		// Eight writes store one of two values, constants90[5] in the first four positions and
		// constants90[3] in the last four. The row length constants90[8] must exceed each of those
		// eight indices.
		row = new byte[constants90[8]];
		row[constants90[1]] = (byte) constants90[5];
		row[constants90[4]] = (byte) constants90[5];
		row[constants90[5]] = (byte) constants90[5];
		row[constants90[3]] = (byte) constants90[5];
		row[constants90[2]] = (byte) constants90[3];
		row[constants90[6]] = (byte) constants90[3];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[5]] = row;
		// This single-write row and the one stored just after it have identical contents but are
		// separate arrays. Changing one at run time would not change the other.
		row = new byte[constants90[5]];
		row[constants90[4]] = (byte) constants90[4];
		table[constants90[3]] = row;
		row = new byte[constants90[5]];
		row[constants90[4]] = (byte) constants90[4];
		table[constants90[2]] = row;
		// Same first three writes as the first row of this table, but shorter and without the
		// fourth write. Positions past those three fall outside a row of length constants90[3]
		// only if that length is small, so its length must exceed constants90[5].
		row = new byte[constants90[3]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[6];
		table[constants90[6]] = row;
		// Another never-written row, for the same reason as the earlier slot given length
		// constants90[4].
		table[constants90[7]] = new byte[constants90[4]];
		// Six writes in three pairs: constants90[3], then constants90[2], then constants90[6],
		// each written to two adjacent positions in the write order. The slot stored at
		// constants90[17] repeats this exact layout in its own array.
		row = new byte[constants90[7]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[3];
		row[constants90[5]] = (byte) constants90[2];
		row[constants90[3]] = (byte) constants90[2];
		row[constants90[2]] = (byte) constants90[6];
		row[constants90[6]] = (byte) constants90[6];
		table[constants90[9]] = row;
		table[constants90[8]] = new byte[constants90[4]];
		// Repeats the three-write layout of the row stored at slot constants90[6]. The same layout
		// appears again at slot constants90[12].
		row = new byte[constants90[3]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[6];
		table[constants90[10]] = row;
		// Writes start at index constants90[4], so the element at constants90[1], if inside this
		// row, stays zero. Each position stores the constant at the same index it is written to.
		row = new byte[constants90[6]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		row[constants90[3]] = (byte) constants90[3];
		row[constants90[2]] = (byte) constants90[2];
		table[constants90[11]] = row;
		row = new byte[constants90[3]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[6];
		table[constants90[12]] = row;
		// Same three positions as the neighbouring three-write rows, but each value is taken one
		// step further along: constants90[2], constants90[6] and constants90[7] instead of
		// constants90[3], constants90[2] and constants90[6].
		row = new byte[constants90[3]];
		row[constants90[1]] = (byte) constants90[2];
		row[constants90[4]] = (byte) constants90[6];
		row[constants90[5]] = (byte) constants90[7];
		table[constants90[13]] = row;
		// The slots at constants90[15] and constants90[16] that follow get one-write rows. This
		// slot, in contrast, gets a row with no writes.
		table[constants90[14]] = new byte[constants90[4]];
		row = new byte[constants90[5]];
		row[constants90[4]] = (byte) constants90[4];
		table[constants90[15]] = row;
		row = new byte[constants90[5]];
		row[constants90[4]] = (byte) constants90[4];
		table[constants90[16]] = row;
		row = new byte[constants90[7]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[3];
		row[constants90[5]] = (byte) constants90[2];
		row[constants90[3]] = (byte) constants90[2];
		row[constants90[2]] = (byte) constants90[6];
		row[constants90[6]] = (byte) constants90[6];
		table[constants90[17]] = row;
		// Two-write rows. This layout recurs at many later slots of this table, each as its own
		// array, so the position at constants90[1] stays zero in all of them.
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[18]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[19]] = row;
		// The only row in this table whose values come from constants90[6] through constants90[9].
		// The row length constants90[2] must exceed all four indices written.
		row = new byte[constants90[2]];
		row[constants90[1]] = (byte) constants90[6];
		row[constants90[4]] = (byte) constants90[7];
		row[constants90[5]] = (byte) constants90[9];
		row[constants90[3]] = (byte) constants90[8];
		table[constants90[20]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[21]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[22]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[23]] = row;
		// Identical in length and contents to the first row stored in this table, at slot
		// constants90[1], but allocated separately.
		row = new byte[constants90[2]];
		row[constants90[1]] = (byte) constants90[3];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[6];
		row[constants90[3]] = (byte) constants90[7];
		table[constants90[24]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[25]] = row;
		// A three-write row, which extends the recurring two-write layout with constants90[3] at
		// index constants90[3].
		row = new byte[constants90[2]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		row[constants90[3]] = (byte) constants90[3];
		table[constants90[26]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[27]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[28]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[29]] = row;
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[30]] = row;
		// Four consecutive slots get never-written rows. They stay all zero unless other code
		// writes them later.
		table[constants90[31]] = new byte[constants90[4]];
		table[constants90[32]] = new byte[constants90[4]];
		table[constants90[33]] = new byte[constants90[4]];
		table[constants90[34]] = new byte[constants90[4]];
		// The last two-write row in this table. The two slots after it get never-written rows.
		row = new byte[constants90[3]];
		row[constants90[4]] = (byte) constants90[4];
		row[constants90[5]] = (byte) constants90[5];
		table[constants90[35]] = row;
		table[constants90[36]] = new byte[constants90[4]];
		table[constants90[37]] = new byte[constants90[4]];
		// Writes begin at constants90[5], so positions constants90[1] and constants90[4] stay
		// zero. Pairs of positions share a value: constants90[4], then constants90[5].
		row = new byte[constants90[7]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		table[constants90[38]] = row;
		// Extends the pattern of the row above with two more pairs, storing constants90[3] and
		// then constants90[2]. This makes it the only row of length constants90[11] in this table,
		// and that length must exceed index constants90[10].
		row = new byte[constants90[11]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		row[constants90[8]] = (byte) constants90[2];
		row[constants90[10]] = (byte) constants90[2];
		table[constants90[39]] = row;
		// Starts the six-write layout that is shared by every remaining written row of this table
		// and by every filled row of the second build. Each use is a separate allocation, so the
		// rows can be changed one by one.
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[40]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[41]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[42]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[43]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[44]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[45]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[46]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[47]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[48]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[49]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[50]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[51]] = row;
		// Each of the last two slots gets a one-write row. The final one, at constants90[53], is
		// why this table's outer length must exceed constants90[53].
		row = new byte[constants90[5]];
		row[constants90[4]] = (byte) constants90[4];
		table[constants90[52]] = row;
		row = new byte[constants90[5]];
		row[constants90[4]] = (byte) constants90[4];
		table[constants90[53]] = row;
		// The first build is published here. An exception in the later builds leaves this new
		// table in place while the other two keep their prior values.
		byteTableB = table;
		// Second set of tables.
		table = new byte[constants90[53]][];
		// Every row stored in this second build, up to slot constants90[51], uses this same
		// six-write layout. A change meant for all of them has to be made in every block, because
		// each row is a separate array.
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[1]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[4]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[5]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[3]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[2]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[6]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[7]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		// Slots are filled in the order constants90[1], [4], [5], [3], [2], [6], [7], [9], [8],
		// [10], and then [11] onward. Order does not affect the result, because each slot is
		// written once.
		table[constants90[9]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[8]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[10]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[11]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[12]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[13]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[14]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[15]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[16]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[17]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[18]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[19]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[20]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[21]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[22]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[23]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[24]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[25]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[26]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[27]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[28]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[29]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		// Still the same layout. Nothing in this build depends on the contents of the first table,
		// so the two can be changed independently.
		table[constants90[30]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[31]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[32]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[33]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[34]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[35]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[36]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[37]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[38]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[39]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[40]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[41]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[42]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[43]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[44]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[45]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[46]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[47]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[48]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[49]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[50]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[51]] = row;
		// The final slot gets a never-written row, matching what the first build does at its final
		// one-write slots.
		table[constants90[52]] = new byte[constants90[4]];
		// Published second. The outer length constants90[53] must exceed constants90[52], the
		// highest slot written here.
		byteTableC = table;
		// Third set of tables.
		table = new byte[constants90[53]][];
		// Five writes, with the values running down from constants90[6] to constants90[4] as the
		// positions run from constants90[1] to constants90[2]. The row length constants90[6] must
		// exceed every index written.
		row = new byte[constants90[6]];
		row[constants90[1]] = (byte) constants90[6];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[3];
		row[constants90[3]] = (byte) constants90[5];
		row[constants90[2]] = (byte) constants90[4];
		table[constants90[1]] = row;
		// A run of rows whose length is constants90[1], the same entry used elsewhere as an index.
		// None of them is written, so any elements they have are zero.
		table[constants90[4]] = new byte[constants90[1]];
		table[constants90[5]] = new byte[constants90[1]];
		table[constants90[3]] = new byte[constants90[1]];
		table[constants90[2]] = new byte[constants90[1]];
		table[constants90[6]] = new byte[constants90[1]];
		table[constants90[7]] = new byte[constants90[1]];
		row = new byte[constants90[6]];
		row[constants90[1]] = (byte) constants90[6];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[3];
		row[constants90[3]] = (byte) constants90[5];
		row[constants90[2]] = (byte) constants90[4];
		// Repeats the five-write row stored at slot constants90[1]. The slots at constants90[8],
		// constants90[10] and constants90[12] get the same contents in their own arrays.
		table[constants90[9]] = row;
		row = new byte[constants90[6]];
		row[constants90[1]] = (byte) constants90[6];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[3];
		row[constants90[3]] = (byte) constants90[5];
		row[constants90[2]] = (byte) constants90[4];
		table[constants90[8]] = row;
		row = new byte[constants90[6]];
		row[constants90[1]] = (byte) constants90[6];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[3];
		row[constants90[3]] = (byte) constants90[5];
		row[constants90[2]] = (byte) constants90[4];
		table[constants90[10]] = row;
		// A single never-written row, placed between two five-write rows.
		table[constants90[11]] = new byte[constants90[1]];
		row = new byte[constants90[6]];
		row[constants90[1]] = (byte) constants90[6];
		row[constants90[4]] = (byte) constants90[2];
		row[constants90[5]] = (byte) constants90[3];
		row[constants90[3]] = (byte) constants90[5];
		row[constants90[2]] = (byte) constants90[4];
		table[constants90[12]] = row;
		// Begins the long run of slots, through constants90[41], that all get rows of length
		// constants90[1] with no writes.
		table[constants90[13]] = new byte[constants90[1]];
		table[constants90[14]] = new byte[constants90[1]];
		table[constants90[15]] = new byte[constants90[1]];
		table[constants90[16]] = new byte[constants90[1]];
		table[constants90[17]] = new byte[constants90[1]];
		table[constants90[18]] = new byte[constants90[1]];
		table[constants90[19]] = new byte[constants90[1]];
		table[constants90[20]] = new byte[constants90[1]];
		table[constants90[21]] = new byte[constants90[1]];
		table[constants90[22]] = new byte[constants90[1]];
		table[constants90[23]] = new byte[constants90[1]];
		table[constants90[24]] = new byte[constants90[1]];
		table[constants90[25]] = new byte[constants90[1]];
		table[constants90[26]] = new byte[constants90[1]];
		table[constants90[27]] = new byte[constants90[1]];
		table[constants90[28]] = new byte[constants90[1]];
		table[constants90[29]] = new byte[constants90[1]];
		table[constants90[30]] = new byte[constants90[1]];
		table[constants90[31]] = new byte[constants90[1]];
		table[constants90[32]] = new byte[constants90[1]];
		table[constants90[33]] = new byte[constants90[1]];
		table[constants90[34]] = new byte[constants90[1]];
		table[constants90[35]] = new byte[constants90[1]];
		table[constants90[36]] = new byte[constants90[1]];
		table[constants90[37]] = new byte[constants90[1]];
		table[constants90[38]] = new byte[constants90[1]];
		table[constants90[39]] = new byte[constants90[1]];
		table[constants90[40]] = new byte[constants90[1]];
		table[constants90[41]] = new byte[constants90[1]];
		// From here through slot constants90[51], each slot gets the same six-write layout used
		// throughout the second build, again as separate arrays.
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[42]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[43]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[44]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[45]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[46]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[47]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[48]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[49]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[50]] = row;
		row = new byte[constants90[8]];
		row[constants90[5]] = (byte) constants90[4];
		row[constants90[3]] = (byte) constants90[4];
		row[constants90[2]] = (byte) constants90[5];
		row[constants90[6]] = (byte) constants90[5];
		row[constants90[7]] = (byte) constants90[3];
		row[constants90[9]] = (byte) constants90[3];
		table[constants90[51]] = row;
		// The final slot gets a never-written row of length constants90[4], rather than the
		// length-constants90[1] rows used in the middle run.
		table[constants90[52]] = new byte[constants90[4]];
		// Published last. Code reading this field after initByteTables returns normally sees the
		// fully built third table.
		byteTableA = table;
	}

}
