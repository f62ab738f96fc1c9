/*
 * Builds three static jagged byte tables and a shared CodeBook on each call to initStaticTables,
 * and keeps them in static fields of ByteTables. Every outer length, row length, row key, slot key
 * and stored byte comes from the static constants array, so that array must be filled by
 * initConstants7 before any row is built, and the table shapes depend on its contents. The first
 * table built goes into byteTableB, the second into byteTableC and the third into byteTableA. Each
 * table is built in a local variable and stored in its field only once complete. Rows come from
 * new byte[...], so any slot not set explicitly stays zero, and many rows reuse one fill pattern.
 */
package core;

/**
 * Declared final, so no subclass can add to or change this behaviour. Everything initStaticTables
 * writes is static, so one set of tables and one code book is shared by every ByteTables instance;
 * an instance itself carries only value and flag.
 */
public final class ByteTables extends BaseEntry {

	/**
	 * Per-instance state; initStaticTables neither reads nor writes it, so it is independent of
	 * the static tables.
	 */
	public int value;

	public boolean flag;

	/**
	 * Public, static and mutable: it is null until initStaticTables first runs and then holds the
	 * CodeBook from the most recent call. A caller that kept the old reference still sees the
	 * earlier object after a repeat call.
	 */
	public static CodeBook codeBook;

	/**
	 * Source of every length, key and stored value in initStaticTables. It must be non-null and
	 * hold at least 54 entries when the tables are built, because entries up to constants[53] are
	 * read; otherwise the build throws at the first out-of-range read.
	 */
	private static int[] constants;
	/**
	 * Receives the third table built, the one held in b9, not the first.
	 */
	private static byte[][] byteTableA;
	/**
	 * Receives the first table built, the one held in b7, whose outer length comes from
	 * constants[0].
	 */
	private static byte[][] byteTableB;
	/**
	 * Receives the second table built, the one held in b8, whose outer length comes from
	 * constants[53].
	 */
	private static byte[][] byteTableC;

	/**
	 * Creates the code book and builds the three static byte tables.
	 */
	public static void initStaticTables() {
		// Has to run before anything else here, because every later statement indexes constants;
		// with constants still null the first read below would throw a NullPointerException.
		initConstants7();
		// Runs before the CodeBook is constructed, so whatever it prepares exists by the time that
		// constructor runs; the table building that follows reads only constants.
		initErrorMessages();
		// A fresh code book on every call, replacing the previous one in the static field before
		// any table is rebuilt.
		codeBook = new CodeBook();
		// The outer array gets length constants[0], while the other two tables use constants[53].
		// new byte[n][] leaves every row null, so any outer slot whose key never appears below
		// stays null. Rows are stored at keys constants[1] through constants[53]; if two of those
		// constants were equal, the later assignment would replace the earlier row.
		byte[][] b7 = new byte[constants[0]][];
// Trace of the first row: it is stored at key constants[1] with length constants[2], and its slots
// keyed constants[1], constants[4], constants[5] and constants[3] receive constants[3],
// constants[2], constants[6] and constants[7]. Each slot key must be below constants[2] or the
// write throws. The (byte) cast keeps only the low eight bits, so a constant of 200 would be
// stored as -56.
b7[constants[1]] = new byte[constants[2]]; b7[constants[1]][constants[1]] = (byte) constants[3]; b7[constants[1]][constants[4]] = (byte) constants[2]; b7[constants[1]][constants[5]] = (byte) constants[6]; b7[constants[1]][constants[3]] = (byte) constants[7];
// A row of length constants[4] with no slot set, so it holds only zeros. It is still a real array,
// not null, so code reading its length gets constants[4] rather than an exception.
b7[constants[4]] = new byte[constants[4]];
// Eight slots in a row of length constants[8]: the four keyed constants[1], constants[4],
// constants[5] and constants[3] all get constants[5], and the four keyed constants[2],
// constants[6], constants[7] and constants[9] all get constants[3].
b7[constants[5]] = new byte[constants[8]]; b7[constants[5]][constants[1]] = (byte) constants[5]; b7[constants[5]][constants[4]] = (byte) constants[5]; b7[constants[5]][constants[5]] = (byte) constants[5]; b7[constants[5]][constants[3]] = (byte) constants[5]; b7[constants[5]][constants[2]] = (byte) constants[3]; b7[constants[5]][constants[6]] = (byte) constants[3]; b7[constants[5]][constants[7]] = (byte) constants[3]; b7[constants[5]][constants[9]] = (byte) constants[3];
// A row of length constants[5] whose only set slot, keyed constants[4], holds that same value
// constants[4]. The same shape is built at keys constants[2], constants[15], constants[16],
// constants[52] and constants[53], each as a separate array.
b7[constants[3]] = new byte[constants[5]]; b7[constants[3]][constants[4]] = (byte) constants[4];
b7[constants[2]] = new byte[constants[5]]; b7[constants[2]][constants[4]] = (byte) constants[4];
// Three slots in a row of length constants[3]: key constants[1] gets constants[3], key
// constants[4] gets constants[2], key constants[5] gets constants[6], matching the first three
// writes of the row at key constants[1]. The same row is rebuilt at keys constants[10] and
// constants[12].
b7[constants[6]] = new byte[constants[3]]; b7[constants[6]][constants[1]] = (byte) constants[3]; b7[constants[6]][constants[4]] = (byte) constants[2]; b7[constants[6]][constants[5]] = (byte) constants[6];
b7[constants[7]] = new byte[constants[4]];
// Six slots set in pairs in a row of length constants[7]: keys constants[1] and constants[4] get
// constants[3], keys constants[5] and constants[3] get constants[2], keys constants[2] and
// constants[6] get constants[6]. Key constants[17] gets an identical row.
b7[constants[9]] = new byte[constants[7]]; b7[constants[9]][constants[1]] = (byte) constants[3]; b7[constants[9]][constants[4]] = (byte) constants[3]; b7[constants[9]][constants[5]] = (byte) constants[2]; b7[constants[9]][constants[3]] = (byte) constants[2]; b7[constants[9]][constants[2]] = (byte) constants[6]; b7[constants[9]][constants[6]] = (byte) constants[6];
b7[constants[8]] = new byte[constants[4]];
b7[constants[10]] = new byte[constants[3]]; b7[constants[10]][constants[1]] = (byte) constants[3]; b7[constants[10]][constants[4]] = (byte) constants[2]; b7[constants[10]][constants[5]] = (byte) constants[6];
// Each set slot holds the same constant that is its key: slot constants[4] gets constants[4],
// constants[5] gets constants[5], constants[3] gets constants[3], constants[2] gets constants[2].
// Slot constants[1] is not written and stays zero.
b7[constants[11]] = new byte[constants[6]]; b7[constants[11]][constants[4]] = (byte) constants[4]; b7[constants[11]][constants[5]] = (byte) constants[5]; b7[constants[11]][constants[3]] = (byte) constants[3]; b7[constants[11]][constants[2]] = (byte) constants[2];
b7[constants[12]] = new byte[constants[3]]; b7[constants[12]][constants[1]] = (byte) constants[3]; b7[constants[12]][constants[4]] = (byte) constants[2]; b7[constants[12]][constants[5]] = (byte) constants[6];
// Same three slot keys as the row at key constants[6], but the stored values are constants[2],
// constants[6] and constants[7] instead of constants[3], constants[2] and constants[6].
b7[constants[13]] = new byte[constants[3]]; b7[constants[13]][constants[1]] = (byte) constants[2]; b7[constants[13]][constants[4]] = (byte) constants[6]; b7[constants[13]][constants[5]] = (byte) constants[7];
b7[constants[14]] = new byte[constants[4]];
b7[constants[15]] = new byte[constants[5]]; b7[constants[15]][constants[4]] = (byte) constants[4];
b7[constants[16]] = new byte[constants[5]]; b7[constants[16]][constants[4]] = (byte) constants[4];
b7[constants[17]] = new byte[constants[7]]; b7[constants[17]][constants[1]] = (byte) constants[3]; b7[constants[17]][constants[4]] = (byte) constants[3]; b7[constants[17]][constants[5]] = (byte) constants[2]; b7[constants[17]][constants[3]] = (byte) constants[2]; b7[constants[17]][constants[2]] = (byte) constants[6]; b7[constants[17]][constants[6]] = (byte) constants[6];
// Two slots where value equals key, constants[4] and constants[5], in a row of length
// constants[3]. This shape recurs at many keys below, among them constants[19], constants[21] to
// constants[23], constants[25], constants[27] to constants[30] and constants[35], and each gets
// its own array.
b7[constants[18]] = new byte[constants[3]]; b7[constants[18]][constants[4]] = (byte) constants[4]; b7[constants[18]][constants[5]] = (byte) constants[5];
b7[constants[19]] = new byte[constants[3]]; b7[constants[19]][constants[4]] = (byte) constants[4]; b7[constants[19]][constants[5]] = (byte) constants[5];
// Four slots in a row of length constants[2]: keys constants[1], constants[4], constants[5] and
// constants[3] receive constants[6], constants[7], constants[9] and constants[8].
b7[constants[20]] = new byte[constants[2]]; b7[constants[20]][constants[1]] = (byte) constants[6]; b7[constants[20]][constants[4]] = (byte) constants[7]; b7[constants[20]][constants[5]] = (byte) constants[9]; b7[constants[20]][constants[3]] = (byte) constants[8];
b7[constants[21]] = new byte[constants[3]]; b7[constants[21]][constants[4]] = (byte) constants[4]; b7[constants[21]][constants[5]] = (byte) constants[5];
b7[constants[22]] = new byte[constants[3]]; b7[constants[22]][constants[4]] = (byte) constants[4]; b7[constants[22]][constants[5]] = (byte) constants[5];
b7[constants[23]] = new byte[constants[3]]; b7[constants[23]][constants[4]] = (byte) constants[4]; b7[constants[23]][constants[5]] = (byte) constants[5];
// Same length and the same four slot writes as the row at key constants[1], so the two rows match
// in content but are separate arrays; a later write into one does not show up in the other.
b7[constants[24]] = new byte[constants[2]]; b7[constants[24]][constants[1]] = (byte) constants[3]; b7[constants[24]][constants[4]] = (byte) constants[2]; b7[constants[24]][constants[5]] = (byte) constants[6]; b7[constants[24]][constants[3]] = (byte) constants[7];
b7[constants[25]] = new byte[constants[3]]; b7[constants[25]][constants[4]] = (byte) constants[4]; b7[constants[25]][constants[5]] = (byte) constants[5];
// Three slots where value equals key, constants[4], constants[5] and constants[3], in a row of
// length constants[2].
b7[constants[26]] = new byte[constants[2]]; b7[constants[26]][constants[4]] = (byte) constants[4]; b7[constants[26]][constants[5]] = (byte) constants[5]; b7[constants[26]][constants[3]] = (byte) constants[3];
b7[constants[27]] = new byte[constants[3]]; b7[constants[27]][constants[4]] = (byte) constants[4]; b7[constants[27]][constants[5]] = (byte) constants[5];
b7[constants[28]] = new byte[constants[3]]; b7[constants[28]][constants[4]] = (byte) constants[4]; b7[constants[28]][constants[5]] = (byte) constants[5];
b7[constants[29]] = new byte[constants[3]]; b7[constants[29]][constants[4]] = (byte) constants[4]; b7[constants[29]][constants[5]] = (byte) constants[5];
b7[constants[30]] = new byte[constants[3]]; b7[constants[30]][constants[4]] = (byte) constants[4]; b7[constants[30]][constants[5]] = (byte) constants[5];
// Keys constants[31] through constants[34], and later constants[36] and constants[37], each get a
// zero-filled row of length constants[4] with no slot set.
b7[constants[31]] = new byte[constants[4]];
b7[constants[32]] = new byte[constants[4]];
b7[constants[33]] = new byte[constants[4]];
b7[constants[34]] = new byte[constants[4]];
b7[constants[35]] = new byte[constants[3]]; b7[constants[35]][constants[4]] = (byte) constants[4]; b7[constants[35]][constants[5]] = (byte) constants[5];
b7[constants[36]] = new byte[constants[4]];
b7[constants[37]] = new byte[constants[4]];
// Holds the first four writes of the six-slot pattern used from key constants[40] on: keys
// constants[5] and constants[3] get constants[4], keys constants[2] and constants[6] get
// constants[5]. Here slots constants[7] and constants[9] are left zero.
b7[constants[38]] = new byte[constants[7]]; b7[constants[38]][constants[5]] = (byte) constants[4]; b7[constants[38]][constants[3]] = (byte) constants[4]; b7[constants[38]][constants[2]] = (byte) constants[5]; b7[constants[38]][constants[6]] = (byte) constants[5];
// The six-slot pattern plus two more slots, keys constants[8] and constants[10] set to
// constants[2], in a longer row of length constants[11], so every key written must be below
// constants[11].
b7[constants[39]] = new byte[constants[11]]; b7[constants[39]][constants[5]] = (byte) constants[4]; b7[constants[39]][constants[3]] = (byte) constants[4]; b7[constants[39]][constants[2]] = (byte) constants[5]; b7[constants[39]][constants[6]] = (byte) constants[5]; b7[constants[39]][constants[7]] = (byte) constants[3]; b7[constants[39]][constants[9]] = (byte) constants[3]; b7[constants[39]][constants[8]] = (byte) constants[2]; b7[constants[39]][constants[10]] = (byte) constants[2];
// The common six-slot row of length constants[8]: keys constants[5] and constants[3] get
// constants[4], keys constants[2] and constants[6] get constants[5], keys constants[7] and
// constants[9] get constants[3], and every other slot stays zero. Keys constants[40] through
// constants[51] in this table all receive it, each as a fresh array.
b7[constants[40]] = new byte[constants[8]]; b7[constants[40]][constants[5]] = (byte) constants[4]; b7[constants[40]][constants[3]] = (byte) constants[4]; b7[constants[40]][constants[2]] = (byte) constants[5]; b7[constants[40]][constants[6]] = (byte) constants[5]; b7[constants[40]][constants[7]] = (byte) constants[3]; b7[constants[40]][constants[9]] = (byte) constants[3];
b7[constants[41]] = new byte[constants[8]]; b7[constants[41]][constants[5]] = (byte) constants[4]; b7[constants[41]][constants[3]] = (byte) constants[4]; b7[constants[41]][constants[2]] = (byte) constants[5]; b7[constants[41]][constants[6]] = (byte) constants[5]; b7[constants[41]][constants[7]] = (byte) constants[3]; b7[constants[41]][constants[9]] = (byte) constants[3];
b7[constants[42]] = new byte[constants[8]]; b7[constants[42]][constants[5]] = (byte) constants[4]; b7[constants[42]][constants[3]] = (byte) constants[4]; b7[constants[42]][constants[2]] = (byte) constants[5]; b7[constants[42]][constants[6]] = (byte) constants[5]; b7[constants[42]][constants[7]] = (byte) constants[3]; b7[constants[42]][constants[9]] = (byte) constants[3];
b7[constants[43]] = new byte[constants[8]]; b7[constants[43]][constants[5]] = (byte) constants[4]; b7[constants[43]][constants[3]] = (byte) constants[4]; b7[constants[43]][constants[2]] = (byte) constants[5]; b7[constants[43]][constants[6]] = (byte) constants[5]; b7[constants[43]][constants[7]] = (byte) constants[3]; b7[constants[43]][constants[9]] = (byte) constants[3];
b7[constants[44]] = new byte[constants[8]]; b7[constants[44]][constants[5]] = (byte) constants[4]; b7[constants[44]][constants[3]] = (byte) constants[4]; b7[constants[44]][constants[2]] = (byte) constants[5]; b7[constants[44]][constants[6]] = (byte) constants[5]; b7[constants[44]][constants[7]] = (byte) constants[3]; b7[constants[44]][constants[9]] = (byte) constants[3];
b7[constants[45]] = new byte[constants[8]]; b7[constants[45]][constants[5]] = (byte) constants[4]; b7[constants[45]][constants[3]] = (byte) constants[4]; b7[constants[45]][constants[2]] = (byte) constants[5]; b7[constants[45]][constants[6]] = (byte) constants[5]; b7[constants[45]][constants[7]] = (byte) constants[3]; b7[constants[45]][constants[9]] = (byte) constants[3];
b7[constants[46]] = new byte[constants[8]]; b7[constants[46]][constants[5]] = (byte) constants[4]; b7[constants[46]][constants[3]] = (byte) constants[4]; b7[constants[46]][constants[2]] = (byte) constants[5]; b7[constants[46]][constants[6]] = (byte) constants[5]; b7[constants[46]][constants[7]] = (byte) constants[3]; b7[constants[46]][constants[9]] = (byte) constants[3];
b7[constants[47]] = new byte[constants[8]]; b7[constants[47]][constants[5]] = (byte) constants[4]; b7[constants[47]][constants[3]] = (byte) constants[4]; b7[constants[47]][constants[2]] = (byte) constants[5]; b7[constants[47]][constants[6]] = (byte) constants[5]; b7[constants[47]][constants[7]] = (byte) constants[3]; b7[constants[47]][constants[9]] = (byte) constants[3];
b7[constants[48]] = new byte[constants[8]]; b7[constants[48]][constants[5]] = (byte) constants[4]; b7[constants[48]][constants[3]] = (byte) constants[4]; b7[constants[48]][constants[2]] = (byte) constants[5]; b7[constants[48]][constants[6]] = (byte) constants[5]; b7[constants[48]][constants[7]] = (byte) constants[3]; b7[constants[48]][constants[9]] = (byte) constants[3];
b7[constants[49]] = new byte[constants[8]]; b7[constants[49]][constants[5]] = (byte) constants[4]; b7[constants[49]][constants[3]] = (byte) constants[4]; b7[constants[49]][constants[2]] = (byte) constants[5]; b7[constants[49]][constants[6]] = (byte) constants[5]; b7[constants[49]][constants[7]] = (byte) constants[3]; b7[constants[49]][constants[9]] = (byte) constants[3];
b7[constants[50]] = new byte[constants[8]]; b7[constants[50]][constants[5]] = (byte) constants[4]; b7[constants[50]][constants[3]] = (byte) constants[4]; b7[constants[50]][constants[2]] = (byte) constants[5]; b7[constants[50]][constants[6]] = (byte) constants[5]; b7[constants[50]][constants[7]] = (byte) constants[3]; b7[constants[50]][constants[9]] = (byte) constants[3];
b7[constants[51]] = new byte[constants[8]]; b7[constants[51]][constants[5]] = (byte) constants[4]; b7[constants[51]][constants[3]] = (byte) constants[4]; b7[constants[51]][constants[2]] = (byte) constants[5]; b7[constants[51]][constants[6]] = (byte) constants[5]; b7[constants[51]][constants[7]] = (byte) constants[3]; b7[constants[51]][constants[9]] = (byte) constants[3];
// Keys constants[52] and constants[53] close this table with the short row whose one set slot,
// keyed constants[4], holds constants[4].
b7[constants[52]] = new byte[constants[5]]; b7[constants[52]][constants[4]] = (byte) constants[4];
b7[constants[53]] = new byte[constants[5]]; b7[constants[53]][constants[4]] = (byte) constants[4];
// Stored only after every row is filled. If any write above throws, byteTableB keeps its previous
// value, null on a first call, and never holds a partly built table.
byteTableB = b7;
// Outer length constants[53], the key of the last row in the first table. Rows are set at keys
// constants[1] through constants[52], so each of those keys must be below constants[53] or the
// assignment throws.
byte[][] b8 = new byte[constants[53]][];
// Every row of this table from key constants[1] through constants[51] repeats the six-slot pattern
// of length constants[8] seen in the first table, each as its own array, so a write into one row
// does not show up in another.
b8[constants[1]] = new byte[constants[8]]; b8[constants[1]][constants[5]] = (byte) constants[4]; b8[constants[1]][constants[3]] = (byte) constants[4]; b8[constants[1]][constants[2]] = (byte) constants[5]; b8[constants[1]][constants[6]] = (byte) constants[5]; b8[constants[1]][constants[7]] = (byte) constants[3]; b8[constants[1]][constants[9]] = (byte) constants[3];
b8[constants[4]] = new byte[constants[8]]; b8[constants[4]][constants[5]] = (byte) constants[4]; b8[constants[4]][constants[3]] = (byte) constants[4]; b8[constants[4]][constants[2]] = (byte) constants[5]; b8[constants[4]][constants[6]] = (byte) constants[5]; b8[constants[4]][constants[7]] = (byte) constants[3]; b8[constants[4]][constants[9]] = (byte) constants[3];
b8[constants[5]] = new byte[constants[8]]; b8[constants[5]][constants[5]] = (byte) constants[4]; b8[constants[5]][constants[3]] = (byte) constants[4]; b8[constants[5]][constants[2]] = (byte) constants[5]; b8[constants[5]][constants[6]] = (byte) constants[5]; b8[constants[5]][constants[7]] = (byte) constants[3]; b8[constants[5]][constants[9]] = (byte) constants[3];
b8[constants[3]] = new byte[constants[8]]; b8[constants[3]][constants[5]] = (byte) constants[4]; b8[constants[3]][constants[3]] = (byte) constants[4]; b8[constants[3]][constants[2]] = (byte) constants[5]; b8[constants[3]][constants[6]] = (byte) constants[5]; b8[constants[3]][constants[7]] = (byte) constants[3]; b8[constants[3]][constants[9]] = (byte) constants[3];
b8[constants[2]] = new byte[constants[8]]; b8[constants[2]][constants[5]] = (byte) constants[4]; b8[constants[2]][constants[3]] = (byte) constants[4]; b8[constants[2]][constants[2]] = (byte) constants[5]; b8[constants[2]][constants[6]] = (byte) constants[5]; b8[constants[2]][constants[7]] = (byte) constants[3]; b8[constants[2]][constants[9]] = (byte) constants[3];
b8[constants[6]] = new byte[constants[8]]; b8[constants[6]][constants[5]] = (byte) constants[4]; b8[constants[6]][constants[3]] = (byte) constants[4]; b8[constants[6]][constants[2]] = (byte) constants[5]; b8[constants[6]][constants[6]] = (byte) constants[5]; b8[constants[6]][constants[7]] = (byte) constants[3]; b8[constants[6]][constants[9]] = (byte) constants[3];
b8[constants[7]] = new byte[constants[8]]; b8[constants[7]][constants[5]] = (byte) constants[4]; b8[constants[7]][constants[3]] = (byte) constants[4]; b8[constants[7]][constants[2]] = (byte) constants[5]; b8[constants[7]][constants[6]] = (byte) constants[5]; b8[constants[7]][constants[7]] = (byte) constants[3]; b8[constants[7]][constants[9]] = (byte) constants[3];
b8[constants[9]] = new byte[constants[8]]; b8[constants[9]][constants[5]] = (byte) constants[4]; b8[constants[9]][constants[3]] = (byte) constants[4]; b8[constants[9]][constants[2]] = (byte) constants[5]; b8[constants[9]][constants[6]] = (byte) constants[5]; b8[constants[9]][constants[7]] = (byte) constants[3]; b8[constants[9]][constants[9]] = (byte) constants[3];
b8[constants[8]] = new byte[constants[8]]; b8[constants[8]][constants[5]] = (byte) constants[4]; b8[constants[8]][constants[3]] = (byte) constants[4]; b8[constants[8]][constants[2]] = (byte) constants[5]; b8[constants[8]][constants[6]] = (byte) constants[5]; b8[constants[8]][constants[7]] = (byte) constants[3]; b8[constants[8]][constants[9]] = (byte) constants[3];
b8[constants[10]] = new byte[constants[8]]; b8[constants[10]][constants[5]] = (byte) constants[4]; b8[constants[10]][constants[3]] = (byte) constants[4]; b8[constants[10]][constants[2]] = (byte) constants[5]; b8[constants[10]][constants[6]] = (byte) constants[5]; b8[constants[10]][constants[7]] = (byte) constants[3]; b8[constants[10]][constants[9]] = (byte) constants[3];
b8[constants[11]] = new byte[constants[8]]; b8[constants[11]][constants[5]] = (byte) constants[4]; b8[constants[11]][constants[3]] = (byte) constants[4]; b8[constants[11]][constants[2]] = (byte) constants[5]; b8[constants[11]][constants[6]] = (byte) constants[5]; b8[constants[11]][constants[7]] = (byte) constants[3]; b8[constants[11]][constants[9]] = (byte) constants[3];
b8[constants[12]] = new byte[constants[8]]; b8[constants[12]][constants[5]] = (byte) constants[4]; b8[constants[12]][constants[3]] = (byte) constants[4]; b8[constants[12]][constants[2]] = (byte) constants[5]; b8[constants[12]][constants[6]] = (byte) constants[5]; b8[constants[12]][constants[7]] = (byte) constants[3]; b8[constants[12]][constants[9]] = (byte) constants[3];
b8[constants[13]] = new byte[constants[8]]; b8[constants[13]][constants[5]] = (byte) constants[4]; b8[constants[13]][constants[3]] = (byte) constants[4]; b8[constants[13]][constants[2]] = (byte) constants[5]; b8[constants[13]][constants[6]] = (byte) constants[5]; b8[constants[13]][constants[7]] = (byte) constants[3]; b8[constants[13]][constants[9]] = (byte) constants[3];
b8[constants[14]] = new byte[constants[8]]; b8[constants[14]][constants[5]] = (byte) constants[4]; b8[constants[14]][constants[3]] = (byte) constants[4]; b8[constants[14]][constants[2]] = (byte) constants[5]; b8[constants[14]][constants[6]] = (byte) constants[5]; b8[constants[14]][constants[7]] = (byte) constants[3]; b8[constants[14]][constants[9]] = (byte) constants[3];
b8[constants[15]] = new byte[constants[8]]; b8[constants[15]][constants[5]] = (byte) constants[4]; b8[constants[15]][constants[3]] = (byte) constants[4]; b8[constants[15]][constants[2]] = (byte) constants[5]; b8[constants[15]][constants[6]] = (byte) constants[5]; b8[constants[15]][constants[7]] = (byte) constants[3]; b8[constants[15]][constants[9]] = (byte) constants[3];
b8[constants[16]] = new byte[constants[8]]; b8[constants[16]][constants[5]] = (byte) constants[4]; b8[constants[16]][constants[3]] = (byte) constants[4]; b8[constants[16]][constants[2]] = (byte) constants[5]; b8[constants[16]][constants[6]] = (byte) constants[5]; b8[constants[16]][constants[7]] = (byte) constants[3]; b8[constants[16]][constants[9]] = (byte) constants[3];
b8[constants[17]] = new byte[constants[8]]; b8[constants[17]][constants[5]] = (byte) constants[4]; b8[constants[17]][constants[3]] = (byte) constants[4]; b8[constants[17]][constants[2]] = (byte) constants[5]; b8[constants[17]][constants[6]] = (byte) constants[5]; b8[constants[17]][constants[7]] = (byte) constants[3]; b8[constants[17]][constants[9]] = (byte) constants[3];
b8[constants[18]] = new byte[constants[8]]; b8[constants[18]][constants[5]] = (byte) constants[4]; b8[constants[18]][constants[3]] = (byte) constants[4]; b8[constants[18]][constants[2]] = (byte) constants[5]; b8[constants[18]][constants[6]] = (byte) constants[5]; b8[constants[18]][constants[7]] = (byte) constants[3]; b8[constants[18]][constants[9]] = (byte) constants[3];
b8[constants[19]] = new byte[constants[8]]; b8[constants[19]][constants[5]] = (byte) constants[4]; b8[constants[19]][constants[3]] = (byte) constants[4]; b8[constants[19]][constants[2]] = (byte) constants[5]; b8[constants[19]][constants[6]] = (byte) constants[5]; b8[constants[19]][constants[7]] = (byte) constants[3]; b8[constants[19]][constants[9]] = (byte) constants[3];
b8[constants[20]] = new byte[constants[8]]; b8[constants[20]][constants[5]] = (byte) constants[4]; b8[constants[20]][constants[3]] = (byte) constants[4]; b8[constants[20]][constants[2]] = (byte) constants[5]; b8[constants[20]][constants[6]] = (byte) constants[5]; b8[constants[20]][constants[7]] = (byte) constants[3]; b8[constants[20]][constants[9]] = (byte) constants[3];
b8[constants[21]] = new byte[constants[8]]; b8[constants[21]][constants[5]] = (byte) constants[4]; b8[constants[21]][constants[3]] = (byte) constants[4]; b8[constants[21]][constants[2]] = (byte) constants[5]; b8[constants[21]][constants[6]] = (byte) constants[5]; b8[constants[21]][constants[7]] = (byte) constants[3]; b8[constants[21]][constants[9]] = (byte) constants[3];
b8[constants[22]] = new byte[constants[8]]; b8[constants[22]][constants[5]] = (byte) constants[4]; b8[constants[22]][constants[3]] = (byte) constants[4]; b8[constants[22]][constants[2]] = (byte) constants[5]; b8[constants[22]][constants[6]] = (byte) constants[5]; b8[constants[22]][constants[7]] = (byte) constants[3]; b8[constants[22]][constants[9]] = (byte) constants[3];
b8[constants[23]] = new byte[constants[8]]; b8[constants[23]][constants[5]] = (byte) constants[4]; b8[constants[23]][constants[3]] = (byte) constants[4]; b8[constants[23]][constants[2]] = (byte) constants[5]; b8[constants[23]][constants[6]] = (byte) constants[5]; b8[constants[23]][constants[7]] = (byte) constants[3]; b8[constants[23]][constants[9]] = (byte) constants[3];
b8[constants[24]] = new byte[constants[8]]; b8[constants[24]][constants[5]] = (byte) constants[4]; b8[constants[24]][constants[3]] = (byte) constants[4]; b8[constants[24]][constants[2]] = (byte) constants[5]; b8[constants[24]][constants[6]] = (byte) constants[5]; b8[constants[24]][constants[7]] = (byte) constants[3]; b8[constants[24]][constants[9]] = (byte) constants[3];
b8[constants[25]] = new byte[constants[8]]; b8[constants[25]][constants[5]] = (byte) constants[4]; b8[constants[25]][constants[3]] = (byte) constants[4]; b8[constants[25]][constants[2]] = (byte) constants[5]; b8[constants[25]][constants[6]] = (byte) constants[5]; b8[constants[25]][constants[7]] = (byte) constants[3]; b8[constants[25]][constants[9]] = (byte) constants[3];
b8[constants[26]] = new byte[constants[8]]; b8[constants[26]][constants[5]] = (byte) constants[4]; b8[constants[26]][constants[3]] = (byte) constants[4]; b8[constants[26]][constants[2]] = (byte) constants[5]; b8[constants[26]][constants[6]] = (byte) constants[5]; b8[constants[26]][constants[7]] = (byte) constants[3]; b8[constants[26]][constants[9]] = (byte) constants[3];
b8[constants[27]] = new byte[constants[8]]; b8[constants[27]][constants[5]] = (byte) constants[4]; b8[constants[27]][constants[3]] = (byte) constants[4]; b8[constants[27]][constants[2]] = (byte) constants[5]; b8[constants[27]][constants[6]] = (byte) constants[5]; b8[constants[27]][constants[7]] = (byte) constants[3]; b8[constants[27]][constants[9]] = (byte) constants[3];
b8[constants[28]] = new byte[constants[8]]; b8[constants[28]][constants[5]] = (byte) constants[4]; b8[constants[28]][constants[3]] = (byte) constants[4]; b8[constants[28]][constants[2]] = (byte) constants[5]; b8[constants[28]][constants[6]] = (byte) constants[5]; b8[constants[28]][constants[7]] = (byte) constants[3]; b8[constants[28]][constants[9]] = (byte) constants[3];
b8[constants[29]] = new byte[constants[8]]; b8[constants[29]][constants[5]] = (byte) constants[4]; b8[constants[29]][constants[3]] = (byte) constants[4]; b8[constants[29]][constants[2]] = (byte) constants[5]; b8[constants[29]][constants[6]] = (byte) constants[5]; b8[constants[29]][constants[7]] = (byte) constants[3]; b8[constants[29]][constants[9]] = (byte) constants[3];
b8[constants[30]] = new byte[constants[8]]; b8[constants[30]][constants[5]] = (byte) constants[4]; b8[constants[30]][constants[3]] = (byte) constants[4]; b8[constants[30]][constants[2]] = (byte) constants[5]; b8[constants[30]][constants[6]] = (byte) constants[5]; b8[constants[30]][constants[7]] = (byte) constants[3]; b8[constants[30]][constants[9]] = (byte) constants[3];
b8[constants[31]] = new byte[constants[8]]; b8[constants[31]][constants[5]] = (byte) constants[4]; b8[constants[31]][constants[3]] = (byte) constants[4]; b8[constants[31]][constants[2]] = (byte) constants[5]; b8[constants[31]][constants[6]] = (byte) constants[5]; b8[constants[31]][constants[7]] = (byte) constants[3]; b8[constants[31]][constants[9]] = (byte) constants[3];
b8[constants[32]] = new byte[constants[8]]; b8[constants[32]][constants[5]] = (byte) constants[4]; b8[constants[32]][constants[3]] = (byte) constants[4]; b8[constants[32]][constants[2]] = (byte) constants[5]; b8[constants[32]][constants[6]] = (byte) constants[5]; b8[constants[32]][constants[7]] = (byte) constants[3]; b8[constants[32]][constants[9]] = (byte) constants[3];
b8[constants[33]] = new byte[constants[8]]; b8[constants[33]][constants[5]] = (byte) constants[4]; b8[constants[33]][constants[3]] = (byte) constants[4]; b8[constants[33]][constants[2]] = (byte) constants[5]; b8[constants[33]][constants[6]] = (byte) constants[5]; b8[constants[33]][constants[7]] = (byte) constants[3]; b8[constants[33]][constants[9]] = (byte) constants[3];
b8[constants[34]] = new byte[constants[8]]; b8[constants[34]][constants[5]] = (byte) constants[4]; b8[constants[34]][constants[3]] = (byte) constants[4]; b8[constants[34]][constants[2]] = (byte) constants[5]; b8[constants[34]][constants[6]] = (byte) constants[5]; b8[constants[34]][constants[7]] = (byte) constants[3]; b8[constants[34]][constants[9]] = (byte) constants[3];
b8[constants[35]] = new byte[constants[8]]; b8[constants[35]][constants[5]] = (byte) constants[4]; b8[constants[35]][constants[3]] = (byte) constants[4]; b8[constants[35]][constants[2]] = (byte) constants[5]; b8[constants[35]][constants[6]] = (byte) constants[5]; b8[constants[35]][constants[7]] = (byte) constants[3]; b8[constants[35]][constants[9]] = (byte) constants[3];
b8[constants[36]] = new byte[constants[8]]; b8[constants[36]][constants[5]] = (byte) constants[4]; b8[constants[36]][constants[3]] = (byte) constants[4]; b8[constants[36]][constants[2]] = (byte) constants[5]; b8[constants[36]][constants[6]] = (byte) constants[5]; b8[constants[36]][constants[7]] = (byte) constants[3]; b8[constants[36]][constants[9]] = (byte) constants[3];
b8[constants[37]] = new byte[constants[8]]; b8[constants[37]][constants[5]] = (byte) constants[4]; b8[constants[37]][constants[3]] = (byte) constants[4]; b8[constants[37]][constants[2]] = (byte) constants[5]; b8[constants[37]][constants[6]] = (byte) constants[5]; b8[constants[37]][constants[7]] = (byte) constants[3]; b8[constants[37]][constants[9]] = (byte) constants[3];
b8[constants[38]] = new byte[constants[8]]; b8[constants[38]][constants[5]] = (byte) constants[4]; b8[constants[38]][constants[3]] = (byte) constants[4]; b8[constants[38]][constants[2]] = (byte) constants[5]; b8[constants[38]][constants[6]] = (byte) constants[5]; b8[constants[38]][constants[7]] = (byte) constants[3]; b8[constants[38]][constants[9]] = (byte) constants[3];
b8[constants[39]] = new byte[constants[8]]; b8[constants[39]][constants[5]] = (byte) constants[4]; b8[constants[39]][constants[3]] = (byte) constants[4]; b8[constants[39]][constants[2]] = (byte) constants[5]; b8[constants[39]][constants[6]] = (byte) constants[5]; b8[constants[39]][constants[7]] = (byte) constants[3]; b8[constants[39]][constants[9]] = (byte) constants[3];
b8[constants[40]] = new byte[constants[8]]; b8[constants[40]][constants[5]] = (byte) constants[4]; b8[constants[40]][constants[3]] = (byte) constants[4]; b8[constants[40]][constants[2]] = (byte) constants[5]; b8[constants[40]][constants[6]] = (byte) constants[5]; b8[constants[40]][constants[7]] = (byte) constants[3]; b8[constants[40]][constants[9]] = (byte) constants[3];
b8[constants[41]] = new byte[constants[8]]; b8[constants[41]][constants[5]] = (byte) constants[4]; b8[constants[41]][constants[3]] = (byte) constants[4]; b8[constants[41]][constants[2]] = (byte) constants[5]; b8[constants[41]][constants[6]] = (byte) constants[5]; b8[constants[41]][constants[7]] = (byte) constants[3]; b8[constants[41]][constants[9]] = (byte) constants[3];
b8[constants[42]] = new byte[constants[8]]; b8[constants[42]][constants[5]] = (byte) constants[4]; b8[constants[42]][constants[3]] = (byte) constants[4]; b8[constants[42]][constants[2]] = (byte) constants[5]; b8[constants[42]][constants[6]] = (byte) constants[5]; b8[constants[42]][constants[7]] = (byte) constants[3]; b8[constants[42]][constants[9]] = (byte) constants[3];
b8[constants[43]] = new byte[constants[8]]; b8[constants[43]][constants[5]] = (byte) constants[4]; b8[constants[43]][constants[3]] = (byte) constants[4]; b8[constants[43]][constants[2]] = (byte) constants[5]; b8[constants[43]][constants[6]] = (byte) constants[5]; b8[constants[43]][constants[7]] = (byte) constants[3]; b8[constants[43]][constants[9]] = (byte) constants[3];
b8[constants[44]] = new byte[constants[8]]; b8[constants[44]][constants[5]] = (byte) constants[4]; b8[constants[44]][constants[3]] = (byte) constants[4]; b8[constants[44]][constants[2]] = (byte) constants[5]; b8[constants[44]][constants[6]] = (byte) constants[5]; b8[constants[44]][constants[7]] = (byte) constants[3]; b8[constants[44]][constants[9]] = (byte) constants[3];
b8[constants[45]] = new byte[constants[8]]; b8[constants[45]][constants[5]] = (byte) constants[4]; b8[constants[45]][constants[3]] = (byte) constants[4]; b8[constants[45]][constants[2]] = (byte) constants[5]; b8[constants[45]][constants[6]] = (byte) constants[5]; b8[constants[45]][constants[7]] = (byte) constants[3]; b8[constants[45]][constants[9]] = (byte) constants[3];
b8[constants[46]] = new byte[constants[8]]; b8[constants[46]][constants[5]] = (byte) constants[4]; b8[constants[46]][constants[3]] = (byte) constants[4]; b8[constants[46]][constants[2]] = (byte) constants[5]; b8[constants[46]][constants[6]] = (byte) constants[5]; b8[constants[46]][constants[7]] = (byte) constants[3]; b8[constants[46]][constants[9]] = (byte) constants[3];
b8[constants[47]] = new byte[constants[8]]; b8[constants[47]][constants[5]] = (byte) constants[4]; b8[constants[47]][constants[3]] = (byte) constants[4]; b8[constants[47]][constants[2]] = (byte) constants[5]; b8[constants[47]][constants[6]] = (byte) constants[5]; b8[constants[47]][constants[7]] = (byte) constants[3]; b8[constants[47]][constants[9]] = (byte) constants[3];
b8[constants[48]] = new byte[constants[8]]; b8[constants[48]][constants[5]] = (byte) constants[4]; b8[constants[48]][constants[3]] = (byte) constants[4]; b8[constants[48]][constants[2]] = (byte) constants[5]; b8[constants[48]][constants[6]] = (byte) constants[5]; b8[constants[48]][constants[7]] = (byte) constants[3]; b8[constants[48]][constants[9]] = (byte) constants[3];
b8[constants[49]] = new byte[constants[8]]; b8[constants[49]][constants[5]] = (byte) constants[4]; b8[constants[49]][constants[3]] = (byte) constants[4]; b8[constants[49]][constants[2]] = (byte) constants[5]; b8[constants[49]][constants[6]] = (byte) constants[5]; b8[constants[49]][constants[7]] = (byte) constants[3]; b8[constants[49]][constants[9]] = (byte) constants[3];
b8[constants[50]] = new byte[constants[8]]; b8[constants[50]][constants[5]] = (byte) constants[4]; b8[constants[50]][constants[3]] = (byte) constants[4]; b8[constants[50]][constants[2]] = (byte) constants[5]; b8[constants[50]][constants[6]] = (byte) constants[5]; b8[constants[50]][constants[7]] = (byte) constants[3]; b8[constants[50]][constants[9]] = (byte) constants[3];
b8[constants[51]] = new byte[constants[8]]; b8[constants[51]][constants[5]] = (byte) constants[4]; b8[constants[51]][constants[3]] = (byte) constants[4]; b8[constants[51]][constants[2]] = (byte) constants[5]; b8[constants[51]][constants[6]] = (byte) constants[5]; b8[constants[51]][constants[7]] = (byte) constants[3]; b8[constants[51]][constants[9]] = (byte) constants[3];
// The last row, at key constants[52], is zero-filled with length constants[4], like the empty
// short rows of the first table.
b8[constants[52]] = new byte[constants[4]];
// Goes into byteTableC, again only after the whole table is built.
byteTableC = b8;
// Same outer length as the second table, constants[53], with rows keyed constants[1] through
// constants[52].
byte[][] b9 = new byte[constants[53]][];
// Five slots in a row of length constants[6]: key constants[1] gets constants[6], and two key
// pairs swap values, since slot constants[4] holds constants[2] while slot constants[2] holds
// constants[4], and slot constants[5] holds constants[3] while slot constants[3] holds
// constants[5]. Keys constants[9], constants[8], constants[10] and constants[12] get the same row.
b9[constants[1]] = new byte[constants[6]]; b9[constants[1]][constants[1]] = (byte) constants[6]; b9[constants[1]][constants[4]] = (byte) constants[2]; b9[constants[1]][constants[5]] = (byte) constants[3]; b9[constants[1]][constants[3]] = (byte) constants[5]; b9[constants[1]][constants[2]] = (byte) constants[4];
// A row of length constants[1] with nothing written, so all its slots are zero. Rows of this kind
// fill most of this table.
b9[constants[4]] = new byte[constants[1]];
b9[constants[5]] = new byte[constants[1]];
b9[constants[3]] = new byte[constants[1]];
b9[constants[2]] = new byte[constants[1]];
b9[constants[6]] = new byte[constants[1]];
b9[constants[7]] = new byte[constants[1]];
b9[constants[9]] = new byte[constants[6]]; b9[constants[9]][constants[1]] = (byte) constants[6]; b9[constants[9]][constants[4]] = (byte) constants[2]; b9[constants[9]][constants[5]] = (byte) constants[3]; b9[constants[9]][constants[3]] = (byte) constants[5]; b9[constants[9]][constants[2]] = (byte) constants[4];
b9[constants[8]] = new byte[constants[6]]; b9[constants[8]][constants[1]] = (byte) constants[6]; b9[constants[8]][constants[4]] = (byte) constants[2]; b9[constants[8]][constants[5]] = (byte) constants[3]; b9[constants[8]][constants[3]] = (byte) constants[5]; b9[constants[8]][constants[2]] = (byte) constants[4];
b9[constants[10]] = new byte[constants[6]]; b9[constants[10]][constants[1]] = (byte) constants[6]; b9[constants[10]][constants[4]] = (byte) constants[2]; b9[constants[10]][constants[5]] = (byte) constants[3]; b9[constants[10]][constants[3]] = (byte) constants[5]; b9[constants[10]][constants[2]] = (byte) constants[4];
// Key constants[11] gets the short unset row, breaking the run of five-slot rows between keys
// constants[10] and constants[12].
b9[constants[11]] = new byte[constants[1]];
b9[constants[12]] = new byte[constants[6]]; b9[constants[12]][constants[1]] = (byte) constants[6]; b9[constants[12]][constants[4]] = (byte) constants[2]; b9[constants[12]][constants[5]] = (byte) constants[3]; b9[constants[12]][constants[3]] = (byte) constants[5]; b9[constants[12]][constants[2]] = (byte) constants[4];
// From here through key constants[41], every row is the unset row of length constants[1], built
// one by one as separate arrays.
b9[constants[13]] = new byte[constants[1]];
b9[constants[14]] = new byte[constants[1]];
b9[constants[15]] = new byte[constants[1]];
b9[constants[16]] = new byte[constants[1]];
b9[constants[17]] = new byte[constants[1]];
b9[constants[18]] = new byte[constants[1]];
b9[constants[19]] = new byte[constants[1]];
b9[constants[20]] = new byte[constants[1]];
b9[constants[21]] = new byte[constants[1]];
b9[constants[22]] = new byte[constants[1]];
b9[constants[23]] = new byte[constants[1]];
b9[constants[24]] = new byte[constants[1]];
b9[constants[25]] = new byte[constants[1]];
b9[constants[26]] = new byte[constants[1]];
b9[constants[27]] = new byte[constants[1]];
b9[constants[28]] = new byte[constants[1]];
b9[constants[29]] = new byte[constants[1]];
b9[constants[30]] = new byte[constants[1]];
b9[constants[31]] = new byte[constants[1]];
b9[constants[32]] = new byte[constants[1]];
b9[constants[33]] = new byte[constants[1]];
b9[constants[34]] = new byte[constants[1]];
b9[constants[35]] = new byte[constants[1]];
b9[constants[36]] = new byte[constants[1]];
b9[constants[37]] = new byte[constants[1]];
b9[constants[38]] = new byte[constants[1]];
b9[constants[39]] = new byte[constants[1]];
b9[constants[40]] = new byte[constants[1]];
b9[constants[41]] = new byte[constants[1]];
// Keys constants[42] through constants[51] get the common six-slot pattern of length constants[8];
// in this table the run starts at constants[42], whereas in the first table it starts at
// constants[40].
b9[constants[42]] = new byte[constants[8]]; b9[constants[42]][constants[5]] = (byte) constants[4]; b9[constants[42]][constants[3]] = (byte) constants[4]; b9[constants[42]][constants[2]] = (byte) constants[5]; b9[constants[42]][constants[6]] = (byte) constants[5]; b9[constants[42]][constants[7]] = (byte) constants[3]; b9[constants[42]][constants[9]] = (byte) constants[3];
b9[constants[43]] = new byte[constants[8]]; b9[constants[43]][constants[5]] = (byte) constants[4]; b9[constants[43]][constants[3]] = (byte) constants[4]; b9[constants[43]][constants[2]] = (byte) constants[5]; b9[constants[43]][constants[6]] = (byte) constants[5]; b9[constants[43]][constants[7]] = (byte) constants[3]; b9[constants[43]][constants[9]] = (byte) constants[3];
b9[constants[44]] = new byte[constants[8]]; b9[constants[44]][constants[5]] = (byte) constants[4]; b9[constants[44]][constants[3]] = (byte) constants[4]; b9[constants[44]][constants[2]] = (byte) constants[5]; b9[constants[44]][constants[6]] = (byte) constants[5]; b9[constants[44]][constants[7]] = (byte) constants[3]; b9[constants[44]][constants[9]] = (byte) constants[3];
b9[constants[45]] = new byte[constants[8]]; b9[constants[45]][constants[5]] = (byte) constants[4]; b9[constants[45]][constants[3]] = (byte) constants[4]; b9[constants[45]][constants[2]] = (byte) constants[5]; b9[constants[45]][constants[6]] = (byte) constants[5]; b9[constants[45]][constants[7]] = (byte) constants[3]; b9[constants[45]][constants[9]] = (byte) constants[3];
b9[constants[46]] = new byte[constants[8]]; b9[constants[46]][constants[5]] = (byte) constants[4]; b9[constants[46]][constants[3]] = (byte) constants[4]; b9[constants[46]][constants[2]] = (byte) constants[5]; b9[constants[46]][constants[6]] = (byte) constants[5]; b9[constants[46]][constants[7]] = (byte) constants[3]; b9[constants[46]][constants[9]] = (byte) constants[3];
b9[constants[47]] = new byte[constants[8]]; b9[constants[47]][constants[5]] = (byte) constants[4]; b9[constants[47]][constants[3]] = (byte) constants[4]; b9[constants[47]][constants[2]] = (byte) constants[5]; b9[constants[47]][constants[6]] = (byte) constants[5]; b9[constants[47]][constants[7]] = (byte) constants[3]; b9[constants[47]][constants[9]] = (byte) constants[3];
b9[constants[48]] = new byte[constants[8]]; b9[constants[48]][constants[5]] = (byte) constants[4]; b9[constants[48]][constants[3]] = (byte) constants[4]; b9[constants[48]][constants[2]] = (byte) constants[5]; b9[constants[48]][constants[6]] = (byte) constants[5]; b9[constants[48]][constants[7]] = (byte) constants[3]; b9[constants[48]][constants[9]] = (byte) constants[3];
b9[constants[49]] = new byte[constants[8]]; b9[constants[49]][constants[5]] = (byte) constants[4]; b9[constants[49]][constants[3]] = (byte) constants[4]; b9[constants[49]][constants[2]] = (byte) constants[5]; b9[constants[49]][constants[6]] = (byte) constants[5]; b9[constants[49]][constants[7]] = (byte) constants[3]; b9[constants[49]][constants[9]] = (byte) constants[3];
b9[constants[50]] = new byte[constants[8]]; b9[constants[50]][constants[5]] = (byte) constants[4]; b9[constants[50]][constants[3]] = (byte) constants[4]; b9[constants[50]][constants[2]] = (byte) constants[5]; b9[constants[50]][constants[6]] = (byte) constants[5]; b9[constants[50]][constants[7]] = (byte) constants[3]; b9[constants[50]][constants[9]] = (byte) constants[3];
b9[constants[51]] = new byte[constants[8]]; b9[constants[51]][constants[5]] = (byte) constants[4]; b9[constants[51]][constants[3]] = (byte) constants[4]; b9[constants[51]][constants[2]] = (byte) constants[5]; b9[constants[51]][constants[6]] = (byte) constants[5]; b9[constants[51]][constants[7]] = (byte) constants[3]; b9[constants[51]][constants[9]] = (byte) constants[3];
// Final row at key constants[52], zero-filled with length constants[4], the same as the last row
// of the second table.
b9[constants[52]] = new byte[constants[4]];
// The third table built is the one stored in byteTableA; like the other two, it replaces the
// field's previous value only once fully built.
byteTableA = b9;
	}
}
