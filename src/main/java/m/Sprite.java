package m;

/**
 * Sprite keeps its per-instance state in nextDraw and dead, and shares three static byte tables
 * that initStatics builds once for the whole class.
 */
public final class Sprite extends Entity
{
	/**
	 * This field is replaced with a new Shape on every call to initStatics, so anything holding
	 * the old reference keeps the old instance.
	 */
	public static Shape	defaultShape;

	/**
	 * Every array length, slot index and stored value in initStatics is read from this array. It
	 * must be filled, and long enough for index 53, before initStatics runs. Otherwise the first
	 * lookup throws NullPointerException or ArrayIndexOutOfBoundsException.
	 */
	private static int	constants65[];

	/**
	 * These are jagged tables: each slot holds its own row array, and rows may differ in length. A
	 * slot that is never assigned stays null. A row element that is never written stays 0.
	 */
	private static byte[][]	frameData, frameMask, frameExtra;

	/**
	 * This function initializes the static data within the sprite class
	 */
	public static void initStatics()
	{
		// This has to come first, because everything after this line, down to the last table
		// entry, indexes into constants65.
		initConstants();

		// This runs after the constants are loaded and before any table is built, so it may rely
		// on constants65 but not on the tables.
		initErrorMessages();

		defaultShape = new Shape();

		// This one variable is reused for every row. Each "new byte[...]" gives it a fresh array
		// before it is stored, so no two slots ever share a row, even where their contents are
		// identical.
		byte[] row;

		// every size, index and value below is looked up in constants65
		byte[][] masks = new byte[constants65[0]][];
		// A row's length must be greater than every index written into it. Here constants65[2]
		// must exceed constants65[1], [4], [5] and [3], the indices used on the next lines.
		row = new byte[constants65[2]];
		// The (byte) cast keeps only the low 8 bits of the int. A value above 127 is stored as a
		// negative byte; for example, (byte) 200 is -56. Readers of these tables see the signed
		// byte.
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		row[constants65[3]] = (byte) constants65[7];
		masks[constants65[1]] = row;
		// This slot gets a row of length constants65[4] with nothing written into it, so every
		// element is 0 rather than the slot being null.
		masks[constants65[4]] = new byte[constants65[4]];
		// This row is the longest in the first group: it writes indices up to constants65[9], so
		// constants65[8] must be greater than that.
		row = new byte[constants65[8]];
		row[constants65[1]] = (byte) constants65[5];
		row[constants65[4]] = (byte) constants65[5];
		row[constants65[5]] = (byte) constants65[5];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[3];
		row[constants65[6]] = (byte) constants65[3];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[5]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[3]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[2]] = row;
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		masks[constants65[6]] = row;
		masks[constants65[7]] = new byte[constants65[4]];
		row = new byte[constants65[7]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[3];
		row[constants65[5]] = (byte) constants65[2];
		row[constants65[3]] = (byte) constants65[2];
		row[constants65[2]] = (byte) constants65[6];
		row[constants65[6]] = (byte) constants65[6];
		masks[constants65[9]] = row;
		masks[constants65[8]] = new byte[constants65[4]];
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		masks[constants65[10]] = row;
		row = new byte[constants65[6]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		row[constants65[3]] = (byte) constants65[3];
		row[constants65[2]] = (byte) constants65[2];
		masks[constants65[11]] = row;
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		masks[constants65[12]] = row;
		row = new byte[constants65[3]];
		row[constants65[1]] = (byte) constants65[2];
		row[constants65[4]] = (byte) constants65[6];
		row[constants65[5]] = (byte) constants65[7];
		masks[constants65[13]] = row;
		masks[constants65[14]] = new byte[constants65[4]];
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[15]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[16]] = row;
		row = new byte[constants65[7]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[3];
		row[constants65[5]] = (byte) constants65[2];
		row[constants65[3]] = (byte) constants65[2];
		row[constants65[2]] = (byte) constants65[6];
		row[constants65[6]] = (byte) constants65[6];
		masks[constants65[17]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[18]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[19]] = row;
		row = new byte[constants65[2]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[7];
		row[constants65[5]] = (byte) constants65[9];
		row[constants65[3]] = (byte) constants65[8];
		masks[constants65[20]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[21]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[22]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[23]] = row;
		row = new byte[constants65[2]];
		row[constants65[1]] = (byte) constants65[3];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[6];
		row[constants65[3]] = (byte) constants65[7];
		masks[constants65[24]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[25]] = row;
		row = new byte[constants65[2]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		row[constants65[3]] = (byte) constants65[3];
		masks[constants65[26]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[27]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[28]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[29]] = row;
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[30]] = row;
		masks[constants65[31]] = new byte[constants65[4]];
		masks[constants65[32]] = new byte[constants65[4]];
		masks[constants65[33]] = new byte[constants65[4]];
		masks[constants65[34]] = new byte[constants65[4]];
		row = new byte[constants65[3]];
		row[constants65[4]] = (byte) constants65[4];
		row[constants65[5]] = (byte) constants65[5];
		masks[constants65[35]] = row;
		masks[constants65[36]] = new byte[constants65[4]];
		masks[constants65[37]] = new byte[constants65[4]];
		row = new byte[constants65[7]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		masks[constants65[38]] = row;
		// This row is sized by constants65[11] and written up to constants65[10], so it is at
		// least as long as the constants65[8]-length rows around it.
		row = new byte[constants65[11]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		row[constants65[8]] = (byte) constants65[2];
		row[constants65[10]] = (byte) constants65[2];
		masks[constants65[39]] = row;
		// From here on, many slots get the same six writes into a row of length constants65[8].
		// Each is still a separate array, so changing one slot's row later leaves the others
		// alone.
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[40]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[41]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[42]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[43]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[44]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[45]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[46]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[47]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[48]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[49]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[50]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		masks[constants65[51]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[52]] = row;
		row = new byte[constants65[5]];
		row[constants65[4]] = (byte) constants65[4];
		masks[constants65[53]] = row;
		// The finished table is assigned to the static field only after all of its slots are
		// filled. A reader of frameMask therefore sees either the previous table or the complete
		// new one, never a half-built one, in this thread.
		frameMask = masks;

		// This table holds constants65[53] slots, so the highest index that can be stored is
		// constants65[52]. The stores below stop at that slot.
		byte[][] extras = new byte[constants65[53]][];
		// Every slot of frameExtra except the last gets this same six-value row of length
		// constants65[8], written at indices constants65[5], [3], [2], [6], [7] and [9].
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[1]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[4]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[5]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[3]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[2]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[6]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[7]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[9]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[8]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[10]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[11]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[12]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[13]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[14]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[15]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[16]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[17]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[18]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[19]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[20]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[21]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[22]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[23]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[24]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[25]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[26]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[27]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[28]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[29]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[30]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[31]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[32]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[33]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[34]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[35]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[36]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[37]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[38]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[39]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[40]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[41]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[42]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[43]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[44]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[45]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[46]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[47]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[48]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[49]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[50]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		extras[constants65[51]] = row;
		// The last slot gets a row of length constants65[4] with no writes, so it holds only
		// zeros, unlike the rows before it.
		extras[constants65[52]] = new byte[constants65[4]];
		// As with frameMask, the table is assigned only once it is complete.
		frameExtra = extras;

		// This table uses the same size as frameExtra, so the two can be indexed with the same
		// slot numbers without going out of range.
		byte[][] data = new byte[constants65[53]][];
		// This row is sized by constants65[6] and written at indices constants65[1], [4], [5], [3]
		// and [2], so constants65[6] must be greater than each of these.
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[1]] = row;
		// The slots in this run get rows of length constants65[1] with no writes. They are
		// distinct arrays, not null, so code that reads them must handle a row of that length
		// whose elements are all 0.
		data[constants65[4]] = new byte[constants65[1]];
		data[constants65[5]] = new byte[constants65[1]];
		data[constants65[3]] = new byte[constants65[1]];
		data[constants65[2]] = new byte[constants65[1]];
		data[constants65[6]] = new byte[constants65[1]];
		data[constants65[7]] = new byte[constants65[1]];
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		// Slots constants65[9], [8], [10] and [12] repeat the five-value row stored in slot
		// constants65[1]. Each one is built as a separate array.
		data[constants65[9]] = row;
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[8]] = row;
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[10]] = row;
		data[constants65[11]] = new byte[constants65[1]];
		row = new byte[constants65[6]];
		row[constants65[1]] = (byte) constants65[6];
		row[constants65[4]] = (byte) constants65[2];
		row[constants65[5]] = (byte) constants65[3];
		row[constants65[3]] = (byte) constants65[5];
		row[constants65[2]] = (byte) constants65[4];
		data[constants65[12]] = row;
		data[constants65[13]] = new byte[constants65[1]];
		data[constants65[14]] = new byte[constants65[1]];
		data[constants65[15]] = new byte[constants65[1]];
		data[constants65[16]] = new byte[constants65[1]];
		data[constants65[17]] = new byte[constants65[1]];
		data[constants65[18]] = new byte[constants65[1]];
		data[constants65[19]] = new byte[constants65[1]];
		data[constants65[20]] = new byte[constants65[1]];
		data[constants65[21]] = new byte[constants65[1]];
		data[constants65[22]] = new byte[constants65[1]];
		data[constants65[23]] = new byte[constants65[1]];
		data[constants65[24]] = new byte[constants65[1]];
		data[constants65[25]] = new byte[constants65[1]];
		data[constants65[26]] = new byte[constants65[1]];
		data[constants65[27]] = new byte[constants65[1]];
		data[constants65[28]] = new byte[constants65[1]];
		data[constants65[29]] = new byte[constants65[1]];
		data[constants65[30]] = new byte[constants65[1]];
		data[constants65[31]] = new byte[constants65[1]];
		data[constants65[32]] = new byte[constants65[1]];
		data[constants65[33]] = new byte[constants65[1]];
		data[constants65[34]] = new byte[constants65[1]];
		data[constants65[35]] = new byte[constants65[1]];
		data[constants65[36]] = new byte[constants65[1]];
		data[constants65[37]] = new byte[constants65[1]];
		data[constants65[38]] = new byte[constants65[1]];
		data[constants65[39]] = new byte[constants65[1]];
		data[constants65[40]] = new byte[constants65[1]];
		data[constants65[41]] = new byte[constants65[1]];
		// From slot constants65[42] through constants65[51], frameData uses the same six-value row
		// as frameExtra and the later part of frameMask. The three tables agree on these slots
		// only because the writes are repeated, not because they share arrays.
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[42]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[43]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[44]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[45]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[46]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[47]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[48]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[49]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[50]] = row;
		row = new byte[constants65[8]];
		row[constants65[5]] = (byte) constants65[4];
		row[constants65[3]] = (byte) constants65[4];
		row[constants65[2]] = (byte) constants65[5];
		row[constants65[6]] = (byte) constants65[5];
		row[constants65[7]] = (byte) constants65[3];
		row[constants65[9]] = (byte) constants65[3];
		data[constants65[51]] = row;
		// The final slot matches frameExtra's last slot: a zero-filled row of length
		// constants65[4].
		data[constants65[52]] = new byte[constants65[4]];
		// frameData is assigned last, so the other two static tables are already in place once
		// this field is non-null.
		frameData = data;
	}

	/**
	 * This is a public field with no initializer, so it starts at 0 for each new Sprite. Nothing
	 * in this class changes it.
	 */
	public int				nextDraw;

	/**
	 * This starts false for each new Sprite. Nothing in this class sets it.
	 */
	public boolean			dead;
}
