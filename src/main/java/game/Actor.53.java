/*
 * Builds three jagged byte tables and a default sprite, and keeps them in static fields that every
 * Actor instance shares. Each outer length, row length, slot index and stored value is read from
 * the int array constants75, so the shape of every table depends entirely on that array's
 * contents. cinitclone first runs the two initialisers, then replaces defaultSprite, and then
 * builds byteTableB, byteTableC and byteTableA in that order. Each table is assembled in a local
 * variable and stored in its field with a single assignment once the table is complete. Calling
 * the method again discards the old tables and sprite and builds new ones.
 */
package game;

/**
 * Declared final, so no subclass can change its members. Every Actor gets its fields from Entity
 * plus the two public instance fields below, while the sprite and byte tables are static and
 * shared by all instances.
 */
public final class Actor extends Entity {

	/**
	 * Public and mutable, so any code can write it directly. Java starts it at 0 for each new
	 * Actor until something assigns it.
	 */
	public int posY;
	/**
	 * Starts as false for each new Actor, because Java gives boolean fields that default, and
	 * stays false until some caller sets it.
	 */
	public boolean alive;

	/**
	 * Shared by every Actor because it is static. cinitclone replaces it with a new Sprite on each
	 * call, so any reference taken before a call keeps pointing at the old object.
	 */
	public static Sprite defaultSprite;

	/**
	 * Every array length, slot index and byte value in cinitclone comes from this array. Indices 0
	 * through 53 are read, so it must be non-null and hold at least 54 entries before the first
	 * table is built. Otherwise the build stops with a NullPointerException or an
	 * ArrayIndexOutOfBoundsException.
	 */
	private static int[] constants75;

	/**
	 * Built last by cinitclone. Its outer length is constants75[53], and most of its rows are
	 * allocated with length constants75[1] and never written.
	 */
	private static byte[][] byteTableA;
	/**
	 * Built first by cinitclone. Its outer length is constants75[0], and its rows have many
	 * different lengths and value patterns.
	 */
	private static byte[][] byteTableB;
	/**
	 * Built second by cinitclone. Slots constants75[1] through constants75[51] all get rows with
	 * the same six writes, and only the slot at constants75[52] differs.
	 */
	private static byte[][] byteTableC;

	// Builds the static byte tables from the shared constant pool.
	public static void cinitclone() {
		// These two calls run before any table reads constants75. Every line from the first table
		// allocation onward indexes that array, so it has to be populated by the time these calls
		// return.
		Actor.initConstants46();
		// If this call throws, the exception leaves cinitclone before defaultSprite or any table
		// field is assigned, so all of them keep the values they had before the call.
		Actor.initErrorMessages();

		// Assigned before the tables are built. If a later table build throws, the new sprite is
		// already in place while the table fields keep their old values.
		defaultSprite = new Sprite();
		{
			// The table's outer length is constants75[0]. Rows are stored at constants75[1]
			// through constants75[53], so constants75[0] must be greater than each of those
			// indices. If two index entries are equal, the later row overwrites the earlier one,
			// and any outer slot that is never written stays null.
			byte[][] table = new byte[constants75[0]][];
			{
				// The row is created with length constants75[2], and writes go to the slots at
				// constants75[1], [4], [5] and [3], so constants75[2] must exceed each of them.
				// Each (byte) cast keeps only the low 8 bits of the int. For example, 200 becomes
				// -56 and 300 becomes 44, so constant values above 127 are stored as different
				// numbers.
				byte[] row = new byte[constants75[2]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[6];
				row[constants75[3]] = (byte) constants75[7];
				table[constants75[1]] = row;
			}
			// Length constants75[4] with nothing written, so every element keeps Java's default of
			// 0.
			table[constants75[4]] = new byte[constants75[4]];
			{
				// Length constants75[8], with eight writes at the slots named by constants75[1],
				// [4], [5], [3], [2], [6], [7] and [9]. The first four slots receive
				// constants75[5] and the last four receive constants75[3], and all eight indices
				// must be below constants75[8].
				byte[] row = new byte[constants75[8]];
				row[constants75[1]] = (byte) constants75[5];
				row[constants75[4]] = (byte) constants75[5];
				row[constants75[5]] = (byte) constants75[5];
				row[constants75[3]] = (byte) constants75[5];
				row[constants75[2]] = (byte) constants75[3];
				row[constants75[6]] = (byte) constants75[3];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[5]] = row;
			}
			{
				// Length constants75[5] with a single write, so constants75[4] must be below
				// constants75[5]. That slot stores constants75[4] itself, and every other slot
				// stays 0.
				byte[] row = new byte[constants75[5]];
				row[constants75[4]] = (byte) constants75[4];
				table[constants75[3]] = row;
			}
			{
				// Same content as the row just above, but it is a separate array, so changing one
				// row later does not affect the other.
				byte[] row = new byte[constants75[5]];
				row[constants75[4]] = (byte) constants75[4];
				table[constants75[2]] = row;
			}
			{
				// Same first three writes as the row at constants75[1], holding constants75[3],
				// [2] and [6] at slots [1], [4] and [5]. The row is only constants75[3] long, so
				// there is no fourth entry, and the three slot indices must be below
				// constants75[3].
				byte[] row = new byte[constants75[3]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[6];
				table[constants75[6]] = row;
			}
			// A zero-filled row of length constants75[4], identical in shape to the row at outer
			// slot constants75[4].
			table[constants75[7]] = new byte[constants75[4]];
			{
				// Length constants75[7], with six writes filled in pairs: slots [1] and [4] get
				// constants75[3], slots [5] and [3] get constants75[2], and slots [2] and [6] get
				// constants75[6]. All six slot indices must be below constants75[7].
				byte[] row = new byte[constants75[7]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[3];
				row[constants75[5]] = (byte) constants75[2];
				row[constants75[3]] = (byte) constants75[2];
				row[constants75[2]] = (byte) constants75[6];
				row[constants75[6]] = (byte) constants75[6];
				table[constants75[9]] = row;
			}
			// Another zero-filled row of length constants75[4].
			table[constants75[8]] = new byte[constants75[4]];
			{
				// Repeats the three-entry pattern of the row at outer slot constants75[6], as a
				// fresh array.
				byte[] row = new byte[constants75[3]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[6];
				table[constants75[10]] = row;
			}
			{
				// Length constants75[6]. Each written slot stores the same constant that indexes
				// it, for example row[constants75[2]] holds constants75[2]. The slot at
				// constants75[1] is not written and stays 0 unless that index equals one of the
				// written ones.
				byte[] row = new byte[constants75[6]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				row[constants75[3]] = (byte) constants75[3];
				row[constants75[2]] = (byte) constants75[2];
				table[constants75[11]] = row;
			}
			{
				// A third copy of the three-entry pattern: constants75[3], [2] and [6] at slots
				// [1], [4] and [5].
				byte[] row = new byte[constants75[3]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[6];
				table[constants75[12]] = row;
			}
			{
				// Same slots as the three-entry pattern, but each value is taken from the next
				// constant in that sequence: constants75[2], [6] and [7] instead of [3], [2] and
				// [6].
				byte[] row = new byte[constants75[3]];
				row[constants75[1]] = (byte) constants75[2];
				row[constants75[4]] = (byte) constants75[6];
				row[constants75[5]] = (byte) constants75[7];
				table[constants75[13]] = row;
			}
			// A zero-filled row of length constants75[4].
			table[constants75[14]] = new byte[constants75[4]];
			{
				// The same single self-valued write as at outer slots constants75[3] and [2]: slot
				// constants75[4] holds constants75[4] in a row of length constants75[5].
				byte[] row = new byte[constants75[5]];
				row[constants75[4]] = (byte) constants75[4];
				table[constants75[15]] = row;
			}
			{
				// Duplicate of the row at outer slot constants75[15], stored as a separate array.
				byte[] row = new byte[constants75[5]];
				row[constants75[4]] = (byte) constants75[4];
				table[constants75[16]] = row;
			}
			{
				// Repeats the six-write paired pattern from outer slot constants75[9].
				byte[] row = new byte[constants75[7]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[3];
				row[constants75[5]] = (byte) constants75[2];
				row[constants75[3]] = (byte) constants75[2];
				row[constants75[2]] = (byte) constants75[6];
				row[constants75[6]] = (byte) constants75[6];
				table[constants75[17]] = row;
			}
			{
				// Length constants75[3] with two self-valued slots, at constants75[4] and [5]. The
				// slot at constants75[1] stays 0, and both written indices must be below
				// constants75[3]. This two-entry row repeats at many later outer slots, each time
				// as its own array.
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[18]] = row;
			}
			{
				// Same two self-valued entries as the previous row.
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[19]] = row;
			}
			{
				// Length constants75[2]. Slots [1], [4], [5] and [3] receive constants75[6], [7],
				// [9] and [8], so the last two values appear in the opposite order to their index
				// positions in the constant pool.
				byte[] row = new byte[constants75[2]];
				row[constants75[1]] = (byte) constants75[6];
				row[constants75[4]] = (byte) constants75[7];
				row[constants75[5]] = (byte) constants75[9];
				row[constants75[3]] = (byte) constants75[8];
				table[constants75[20]] = row;
			}
			{
				// Two-entry self-valued row again, covering outer slots constants75[21] through
				// [23].
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[21]] = row;
			}
			{
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[22]] = row;
			}
			{
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[23]] = row;
			}
			{
				// Same four writes as the first row of this table, at outer slot constants75[1],
				// held in a new array.
				byte[] row = new byte[constants75[2]];
				row[constants75[1]] = (byte) constants75[3];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[6];
				row[constants75[3]] = (byte) constants75[7];
				table[constants75[24]] = row;
			}
			{
				// Two-entry self-valued row.
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[25]] = row;
			}
			{
				// Length constants75[2], with three self-valued slots at constants75[4], [5] and
				// [3]. The slot at constants75[1] stays 0.
				byte[] row = new byte[constants75[2]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				row[constants75[3]] = (byte) constants75[3];
				table[constants75[26]] = row;
			}
			{
				// Two-entry self-valued rows fill outer slots constants75[27] through [30].
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[27]] = row;
			}
			{
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[28]] = row;
			}
			{
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[29]] = row;
			}
			{
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[30]] = row;
			}
			// Four zero-filled rows of length constants75[4], at outer slots constants75[31]
			// through [34].
			table[constants75[31]] = new byte[constants75[4]];
			table[constants75[32]] = new byte[constants75[4]];
			table[constants75[33]] = new byte[constants75[4]];
			table[constants75[34]] = new byte[constants75[4]];
			{
				// Two-entry self-valued row between the runs of empty rows.
				byte[] row = new byte[constants75[3]];
				row[constants75[4]] = (byte) constants75[4];
				row[constants75[5]] = (byte) constants75[5];
				table[constants75[35]] = row;
			}
			// Two more zero-filled rows, at outer slots constants75[36] and [37].
			table[constants75[36]] = new byte[constants75[4]];
			table[constants75[37]] = new byte[constants75[4]];
			{
				// Length constants75[7]. Slots [5] and [3] get constants75[4], and slots [2] and
				// [6] get constants75[5]. Slots [1] and [4] are skipped and stay 0.
				byte[] row = new byte[constants75[7]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				table[constants75[38]] = row;
			}
			{
				// Extends the previous row to length constants75[11] and adds two more pairs:
				// slots [7] and [9] get constants75[3], and slots [8] and [10] get constants75[2].
				// All eight slot indices must be below constants75[11].
				byte[] row = new byte[constants75[11]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				row[constants75[8]] = (byte) constants75[2];
				row[constants75[10]] = (byte) constants75[2];
				table[constants75[39]] = row;
			}
			{
				// Starts the six-write pattern that fills outer slots constants75[40] through
				// [51]. In a row of length constants75[8], slots [5] and [3] get constants75[4],
				// slots [2] and [6] get constants75[5], and slots [7] and [9] get constants75[3].
				// Slots [1] and [4] stay 0.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[40]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[41]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[42]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[43]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[44]] = row;
			}
			{
				// Same six-write pattern, continued as separate arrays so that no two outer slots
				// share a row.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[45]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[46]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[47]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[48]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[49]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[50]] = row;
			}
			{
				// Last row of the six-write run in this table.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[51]] = row;
			}
			{
				// The final two slots of this table, at constants75[52] and [53], each hold a
				// single self-valued entry at constants75[4] in a row of length constants75[5].
				byte[] row = new byte[constants75[5]];
				row[constants75[4]] = (byte) constants75[4];
				table[constants75[52]] = row;
			}
			{
				byte[] row = new byte[constants75[5]];
				row[constants75[4]] = (byte) constants75[4];
				table[constants75[53]] = row;
			}

			// The field is assigned only after every row is in place. If an index was out of range
			// above, the exception leaves before this line, and byteTableB keeps its old value.
			Actor.byteTableB = table;
		}
		{
			// The outer length here is constants75[53], the same constant this method uses as the
			// last slot index of byteTableB. Rows go to constants75[1] through [52], so each of
			// those must be below constants75[53].
			byte[][] table = new byte[constants75[53]][];
			{
				// The same six-write pattern used at the end of byteTableB. Slots [5] and [3] get
				// constants75[4], slots [2] and [6] get constants75[5], and slots [7] and [9] get
				// constants75[3], in a row of length constants75[8].
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[1]] = row;
			}
			{
				// Outer slots are filled in the order constants75[1], [4], [5], [3], [2], [6],
				// [7], [9], [8], [10] and onward. Only the positions matter, because every row in
				// this run holds the same content.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[4]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[5]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[3]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[2]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[6]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[7]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[9]] = row;
			}
			{
				// The same pattern, continued through outer slot constants75[51]. Each block
				// allocates its own array.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[8]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[10]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[11]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[12]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[13]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[14]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[15]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[16]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[17]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[18]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[19]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[20]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[21]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[22]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[23]] = row;
			}
			{
				// Same six-write row, repeated for the remaining outer slots up to
				// constants75[51].
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[24]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[25]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[26]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[27]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[28]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[29]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[30]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[31]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[32]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[33]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[34]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[35]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[36]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[37]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[38]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[39]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[40]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[41]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[42]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[43]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[44]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[45]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[46]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[47]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[48]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[49]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[50]] = row;
			}
			{
				// Last six-write row of byteTableC.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[51]] = row;
			}
			// The final slot gets a zero-filled row of length constants75[4], unlike byteTableB,
			// whose slot at constants75[52] holds one self-valued entry.
			table[constants75[52]] = new byte[constants75[4]];
			// Published only after the whole table is built. If building this table throws,
			// byteTableB and defaultSprite have already been replaced while byteTableC and
			// byteTableA keep their old values.
			Actor.byteTableC = table;
		}
		{
			// Same outer length, constants75[53], as byteTableC, with rows at indices
			// constants75[1] through [52].
			byte[][] table = new byte[constants75[53]][];
			{
				// Length constants75[6], with five writes: slots [1], [4], [5], [3] and [2] get
				// constants75[6], [2], [3], [5] and [4]. All five slot indices must be below
				// constants75[6].
				byte[] row = new byte[constants75[6]];
				row[constants75[1]] = (byte) constants75[6];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[3];
				row[constants75[3]] = (byte) constants75[5];
				row[constants75[2]] = (byte) constants75[4];
				table[constants75[1]] = row;
			}
			// Rows with length constants75[1], the same constant used elsewhere as a slot index.
			// Nothing is written to them, so whatever length they have is filled with 0.
			table[constants75[4]] = new byte[constants75[1]];
			table[constants75[5]] = new byte[constants75[1]];
			table[constants75[3]] = new byte[constants75[1]];
			table[constants75[2]] = new byte[constants75[1]];
			table[constants75[6]] = new byte[constants75[1]];
			table[constants75[7]] = new byte[constants75[1]];
			{
				// The five-entry row repeated for outer slot constants75[9], and next for [8],
				// [10] and [12], each as a fresh array.
				byte[] row = new byte[constants75[6]];
				row[constants75[1]] = (byte) constants75[6];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[3];
				row[constants75[3]] = (byte) constants75[5];
				row[constants75[2]] = (byte) constants75[4];
				table[constants75[9]] = row;
			}
			{
				byte[] row = new byte[constants75[6]];
				row[constants75[1]] = (byte) constants75[6];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[3];
				row[constants75[3]] = (byte) constants75[5];
				row[constants75[2]] = (byte) constants75[4];
				table[constants75[8]] = row;
			}
			{
				byte[] row = new byte[constants75[6]];
				row[constants75[1]] = (byte) constants75[6];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[3];
				row[constants75[3]] = (byte) constants75[5];
				row[constants75[2]] = (byte) constants75[4];
				table[constants75[10]] = row;
			}
			// Outer slot constants75[11] breaks the run of five-entry rows with an unwritten row
			// of length constants75[1].
			table[constants75[11]] = new byte[constants75[1]];
			{
				byte[] row = new byte[constants75[6]];
				row[constants75[1]] = (byte) constants75[6];
				row[constants75[4]] = (byte) constants75[2];
				row[constants75[5]] = (byte) constants75[3];
				row[constants75[3]] = (byte) constants75[5];
				row[constants75[2]] = (byte) constants75[4];
				table[constants75[12]] = row;
			}
			// Unwritten rows of length constants75[1] fill every outer slot from constants75[13]
			// through [41].
			table[constants75[13]] = new byte[constants75[1]];
			table[constants75[14]] = new byte[constants75[1]];
			table[constants75[15]] = new byte[constants75[1]];
			table[constants75[16]] = new byte[constants75[1]];
			table[constants75[17]] = new byte[constants75[1]];
			table[constants75[18]] = new byte[constants75[1]];
			table[constants75[19]] = new byte[constants75[1]];
			table[constants75[20]] = new byte[constants75[1]];
			table[constants75[21]] = new byte[constants75[1]];
			table[constants75[22]] = new byte[constants75[1]];
			table[constants75[23]] = new byte[constants75[1]];
			table[constants75[24]] = new byte[constants75[1]];
			table[constants75[25]] = new byte[constants75[1]];
			table[constants75[26]] = new byte[constants75[1]];
			table[constants75[27]] = new byte[constants75[1]];
			table[constants75[28]] = new byte[constants75[1]];
			table[constants75[29]] = new byte[constants75[1]];
			table[constants75[30]] = new byte[constants75[1]];
			table[constants75[31]] = new byte[constants75[1]];
			table[constants75[32]] = new byte[constants75[1]];
			table[constants75[33]] = new byte[constants75[1]];
			table[constants75[34]] = new byte[constants75[1]];
			table[constants75[35]] = new byte[constants75[1]];
			table[constants75[36]] = new byte[constants75[1]];
			table[constants75[37]] = new byte[constants75[1]];
			table[constants75[38]] = new byte[constants75[1]];
			table[constants75[39]] = new byte[constants75[1]];
			table[constants75[40]] = new byte[constants75[1]];
			table[constants75[41]] = new byte[constants75[1]];
			{
				// Outer slots constants75[42] through [51] get the same six-write row as
				// byteTableB and byteTableC hold at those slots. The content matches, but the
				// arrays are separate, so writing into one table does not change another.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[42]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[43]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[44]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[45]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[46]] = row;
			}
			{
				// The six-write pattern continues, each row allocated on its own.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[47]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[48]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[49]] = row;
			}
			{
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[50]] = row;
			}
			{
				// Last six-write row of byteTableA.
				byte[] row = new byte[constants75[8]];
				row[constants75[5]] = (byte) constants75[4];
				row[constants75[3]] = (byte) constants75[4];
				row[constants75[2]] = (byte) constants75[5];
				row[constants75[6]] = (byte) constants75[5];
				row[constants75[7]] = (byte) constants75[3];
				row[constants75[9]] = (byte) constants75[3];
				table[constants75[51]] = row;
			}
			// Same as byteTableC: the slot at constants75[52] holds a zero-filled row of length
			// constants75[4].
			table[constants75[52]] = new byte[constants75[4]];
			// Assigned last, so byteTableA is the only table that can keep its old value while the
			// other two are already new, which happens when an exception stops the build inside
			// this final block.
			Actor.byteTableA = table;
		}
	}

}
