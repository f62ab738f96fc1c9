/*
 * Builds three static jagged byte tables shared by every Actor and a new shared ActorList, next to
 * two per-instance state fields. initStatics first calls initConstants76 and initErrorMessages. It
 * then reads every outer length, row length, slot index, element index and stored value from
 * constants134, so that array must be non-null and hold at least 54 entries before the first table
 * is allocated. Each table is assembled in a local array and stored in its static field only after
 * its last row is in place. Every row is a new array, elements never written read as 0, and slots
 * never assigned stay null.
 */
package x;

/**
 * Declared final, so nothing can extend Actor; the tables and list below are static and belong to
 * the class, while height and onGround belong to each instance.
 */
public final class Actor extends ActorBase
{

	/**
	 * Public and static, so all code sees one list. Each call to initStatics replaces it with a
	 * new ActorList, and any reference taken before that call keeps pointing at the old list.
	 */
	public static ActorList allActors;
	/**
	 * Every number used by initStatics is a read of this array, at indices 0 through 53: outer
	 * table lengths, row lengths, slot indices, element indices and stored values.
	 */
	private static int[]  constants134;

	/**
	 * Per-instance value that initStatics never touches, so each Actor keeps its own, independent
	 * of the shared tables.
	 */
	public int      height;
	/**
	 * Starts false, Java's default for a boolean field; initStatics never changes it.
	 */
	public boolean  onGround;


	/**
	 * Jagged table of constants134[53] slots, assigned by the last statement of initStatics. Most
	 * slots get a row of constants134[1] bytes with nothing written, and a few get rows with
	 * written elements.
	 */
	private static byte[][] collisionTable;
	/**
	 * Jagged table of constants134[0] slots; any slot initStatics never assigns stays null.
	 * Several slots hold rows with nothing written, which read as all zeros rather than null, so a
	 * reader has to tell those two cases apart.
	 */
	private static  byte[][] animTable;
	/**
	 * Filled after animTable and before collisionTable, with constants134[53] slots; rows with
	 * equal contents are still separate arrays.
	 */
	private static  byte[][] animTable2;
	

	// Fills the static byte tables; every size, index and value is read from constants134.
	public static void initStatics ()
	{
		// Every later statement reads constants134. If the array is still null after this call,
		// the first read below throws NullPointerException. If it has fewer than 54 entries, a
		// read throws ArrayIndexOutOfBoundsException, and that happens before any table field is
		// assigned.
		initConstants76();
		// If this call throws, allActors and all three table fields keep their previous values,
		// since none of them has been assigned yet.
		initErrorMessages();
		// Assigned before any table is built, so a failure later in this method leaves the new
		// list in place while the table fields keep their old values.
		allActors = new ActorList();
		// The outer length comes from constants134[0], and every slot index used below, up to
		// constants134[53], must be less than it or the store throws. Each braced block makes one
		// row: it allocates a fresh byte array whose length is one entry, writes chosen elements,
		// then stores it in a slot. Values pass through a (byte) cast that keeps only the low 8
		// bits, so an entry of 200 would be stored as -56 and one of 300 as 44.
		byte[][] animRows = new byte[constants134[0]][];
		{byte[] row=new byte[constants134[2]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[6];row[constants134[3]]=(byte)constants134[7];animRows[constants134[1]]=row;}
		// A row of constants134[4] bytes with no writes, so every element is 0; a slot holding
		// such a row returns an array, while an unassigned slot returns null. The block just
		// before shows the element-index rule: its row has length constants134[2], so each write
		// index, constants134[1], [4], [5] and [3], must be below that length.
		animRows[constants134[4]] = new byte[constants134[4]];
		{byte[] row=new byte[constants134[8]];row[constants134[1]]=(byte)constants134[5];row[constants134[4]]=(byte)constants134[5];row[constants134[5]]=(byte)constants134[5];row[constants134[3]]=(byte)constants134[5];row[constants134[2]]=(byte)constants134[3];row[constants134[6]]=(byte)constants134[3];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[5]]=row;}
		{byte[] row=new byte[constants134[5]];row[constants134[4]]=(byte)constants134[4];animRows[constants134[3]]=row;}
		{byte[] row=new byte[constants134[5]];row[constants134[4]]=(byte)constants134[4];animRows[constants134[2]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[6];animRows[constants134[6]]=row;}
		// Another all-zero row of constants134[4] bytes. The blocks since the previous zero row
		// fill slots constants134[5], [3], [2] and [6]. The rows at [3] and [2] have the same
		// contents but are separate arrays, so a later write into one leaves the other unchanged.
		animRows[constants134[7]] = new byte[constants134[4]];
		{byte[] row=new byte[constants134[7]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[3];row[constants134[5]]=(byte)constants134[2];row[constants134[3]]=(byte)constants134[2];row[constants134[2]]=(byte)constants134[6];row[constants134[6]]=(byte)constants134[6];animRows[constants134[9]]=row;}
		// Slot constants134[8] gets a zero row. The block just before filled slot constants134[9]
		// with a row of constants134[7] bytes and six writes, so constants134[7] must exceed each
		// of the indices constants134[1], [4], [5], [3], [2] and [6].
		animRows[constants134[8]] = new byte[constants134[4]];
		{byte[] row=new byte[constants134[3]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[6];animRows[constants134[10]]=row;}
		{byte[] row=new byte[constants134[6]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];row[constants134[3]]=(byte)constants134[3];row[constants134[2]]=(byte)constants134[2];animRows[constants134[11]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[6];animRows[constants134[12]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[1]]=(byte)constants134[2];row[constants134[4]]=(byte)constants134[6];row[constants134[5]]=(byte)constants134[7];animRows[constants134[13]]=row;}
		// Zero row at slot constants134[14]. The blocks before it fill slots constants134[10] to
		// [13]. Slots [10] and [12] get equal three-element rows of length constants134[3], while
		// slot [13] stores different values at the same three element indices. Slot [11] gets a
		// longer row of constants134[6] bytes with four writes.
		animRows[constants134[14]] = new byte[constants134[4]];
		{byte[] row=new byte[constants134[5]];row[constants134[4]]=(byte)constants134[4];animRows[constants134[15]]=row;}
		{byte[] row=new byte[constants134[5]];row[constants134[4]]=(byte)constants134[4];animRows[constants134[16]]=row;}
		{byte[] row=new byte[constants134[7]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[3];row[constants134[5]]=(byte)constants134[2];row[constants134[3]]=(byte)constants134[2];row[constants134[2]]=(byte)constants134[6];row[constants134[6]]=(byte)constants134[6];animRows[constants134[17]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[18]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[19]]=row;}
		{byte[] row=new byte[constants134[2]];row[constants134[1]]=(byte)constants134[6];row[constants134[4]]=(byte)constants134[7];row[constants134[5]]=(byte)constants134[9];row[constants134[3]]=(byte)constants134[8];animRows[constants134[20]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[21]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[22]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[23]]=row;}
		{byte[] row=new byte[constants134[2]];row[constants134[1]]=(byte)constants134[3];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[6];row[constants134[3]]=(byte)constants134[7];animRows[constants134[24]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[25]]=row;}
		{byte[] row=new byte[constants134[2]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];row[constants134[3]]=(byte)constants134[3];animRows[constants134[26]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[27]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[28]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[29]]=row;}
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[30]]=row;}
		// Slots constants134[15] to [30], filled above, mostly hold a two-element row of length
		// constants134[3], with constants134[4] at element [4] and constants134[5] at element [5].
		// Slots [15] and [16] hold one-element rows, and [17], [20], [24] and [26] hold longer
		// ones. From here to slot [37], most slots get zero rows.
		animRows[constants134[31]] = new byte[constants134[4]];
		animRows[constants134[32]] = new byte[constants134[4]];
		animRows[constants134[33]] = new byte[constants134[4]];
		// Slots constants134[31] to [34] each get their own zero row; writing into one later does
		// not change the others.
		animRows[constants134[34]] = new byte[constants134[4]];
		{byte[] row=new byte[constants134[3]];row[constants134[4]]=(byte)constants134[4];row[constants134[5]]=(byte)constants134[5];animRows[constants134[35]]=row;}
		// The block just before stores at slot constants134[35] the same two-element row pattern
		// used for slots [18] and [19], between two runs of zero rows.
		animRows[constants134[36]] = new byte[constants134[4]];
		// Slot constants134[37] holds the last zero row in animTable; every slot assigned after it
		// gets a row with written elements.
		animRows[constants134[37]] = new byte[constants134[4]];
		{byte[] row=new byte[constants134[7]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];animRows[constants134[38]]=row;}
		{byte[] row=new byte[constants134[11]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];row[constants134[8]]=(byte)constants134[2];row[constants134[10]]=(byte)constants134[2];animRows[constants134[39]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[40]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[41]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[42]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[43]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[44]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[45]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[46]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[47]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[48]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[49]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[50]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows[constants134[51]]=row;}
		{byte[] row=new byte[constants134[5]];row[constants134[4]]=(byte)constants134[4];animRows[constants134[52]]=row;}
		{byte[] row=new byte[constants134[5]];row[constants134[4]]=(byte)constants134[4];animRows[constants134[53]]=row;}
		// Stored only now, after all rows are in place. Slots constants134[40] to [51] above get
		// the six-element row of length constants134[8] that animTable2 also uses. Slot [39] gets
		// a longer row of constants134[11] bytes that adds writes at elements [8] and [10]. Slot
		// [38] has four writes, and slots [52] and [53] end with one-element rows.
		animTable = animRows;
		// The outer length is constants134[53], so every slot index used here, constants134[1] up
		// to [52], must be below that value. Each slot from constants134[1] to [51] gets its own
		// copy of the same row. The row has length constants134[8], with constants134[4] at
		// elements [5] and [3], constants134[5] at [2] and [6], and constants134[3] at [7] and
		// [9]; each bracket means the constants134 entry at that index. Any slot index those
		// entries never produce stays null.
		byte[][] animRows2 = new byte[constants134[53]][];
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[1]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[4]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[5]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[3]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[2]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[6]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[7]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[9]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[8]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[10]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[11]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[12]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[13]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[14]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[15]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[16]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[17]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[18]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[19]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[20]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[21]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[22]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[23]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[24]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[25]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[26]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[27]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[28]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[29]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[30]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[31]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[32]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[33]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[34]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[35]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[36]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[37]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[38]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[39]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[40]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[41]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[42]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[43]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[44]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[45]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[46]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[47]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[48]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[49]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[50]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];animRows2[constants134[51]]=row;}
		// The last assigned slot gets a zero row of constants134[4] bytes instead of the
		// six-element row.
		animRows2[constants134[52]] = new byte[constants134[4]];
		// Stored after its last row, so the field goes from its previous value straight to the
		// finished table. If a store above throws, animTable2 keeps its old value while animTable,
		// already assigned, holds the new one.
		animTable2 = animRows2;
		// Same outer length as animTable2, constants134[53]. Slot constants134[1], and later slots
		// [9], [8], [10] and [12], get five-element rows of constants134[6] bytes, holding
		// constants134[6], [2], [3], [5] and [4] at elements [1], [4], [5], [3] and [2]. The other
		// early slots get unwritten rows.
		byte[][] collisionRows = new byte[constants134[53]][];
		{byte[] row=new byte[constants134[6]];row[constants134[1]]=(byte)constants134[6];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[3];row[constants134[3]]=(byte)constants134[5];row[constants134[2]]=(byte)constants134[4];collisionRows[constants134[1]]=row;}
		// Each of these rows has length constants134[1], the same entry used as the first slot
		// index above. Nothing is written, so a reader sees zeros, or an empty array if that entry
		// is 0.
		collisionRows[constants134[4]] = new byte[constants134[1]];
		collisionRows[constants134[5]] = new byte[constants134[1]];
		collisionRows[constants134[3]] = new byte[constants134[1]];
		collisionRows[constants134[2]] = new byte[constants134[1]];
		collisionRows[constants134[6]] = new byte[constants134[1]];
		// Slots constants134[4] to [7] each receive a separate unwritten row. If two constants134
		// entries used as slot indices hold the same value, the later store replaces the earlier
		// row in that slot.
		collisionRows[constants134[7]] = new byte[constants134[1]];
		{byte[] row=new byte[constants134[6]];row[constants134[1]]=(byte)constants134[6];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[3];row[constants134[3]]=(byte)constants134[5];row[constants134[2]]=(byte)constants134[4];collisionRows[constants134[9]]=row;}
		{byte[] row=new byte[constants134[6]];row[constants134[1]]=(byte)constants134[6];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[3];row[constants134[3]]=(byte)constants134[5];row[constants134[2]]=(byte)constants134[4];collisionRows[constants134[8]]=row;}
		{byte[] row=new byte[constants134[6]];row[constants134[1]]=(byte)constants134[6];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[3];row[constants134[3]]=(byte)constants134[5];row[constants134[2]]=(byte)constants134[4];collisionRows[constants134[10]]=row;}
		// Slot constants134[11] sits between the five-element rows at [10] and [12] but gets an
		// unwritten row of constants134[1] bytes.
		collisionRows[constants134[11]] = new byte[constants134[1]];
		{byte[] row=new byte[constants134[6]];row[constants134[1]]=(byte)constants134[6];row[constants134[4]]=(byte)constants134[2];row[constants134[5]]=(byte)constants134[3];row[constants134[3]]=(byte)constants134[5];row[constants134[2]]=(byte)constants134[4];collisionRows[constants134[12]]=row;}
		// From slot constants134[13] to [41], every slot gets its own unwritten row of
		// constants134[1] bytes.
		collisionRows[constants134[13]] = new byte[constants134[1]];
		collisionRows[constants134[14]] = new byte[constants134[1]];
		collisionRows[constants134[15]] = new byte[constants134[1]];
		collisionRows[constants134[16]] = new byte[constants134[1]];
		collisionRows[constants134[17]] = new byte[constants134[1]];
		collisionRows[constants134[18]] = new byte[constants134[1]];
		collisionRows[constants134[19]] = new byte[constants134[1]];
		collisionRows[constants134[20]] = new byte[constants134[1]];
		// Rows in this run carry no values; a reader can tell them from the five- and six-element
		// rows only by length or content, not by a null check.
		collisionRows[constants134[21]] = new byte[constants134[1]];
		collisionRows[constants134[22]] = new byte[constants134[1]];
		collisionRows[constants134[23]] = new byte[constants134[1]];
		collisionRows[constants134[24]] = new byte[constants134[1]];
		collisionRows[constants134[25]] = new byte[constants134[1]];
		collisionRows[constants134[26]] = new byte[constants134[1]];
		collisionRows[constants134[27]] = new byte[constants134[1]];
		collisionRows[constants134[28]] = new byte[constants134[1]];
		collisionRows[constants134[29]] = new byte[constants134[1]];
		collisionRows[constants134[30]] = new byte[constants134[1]];
		collisionRows[constants134[31]] = new byte[constants134[1]];
		collisionRows[constants134[32]] = new byte[constants134[1]];
		collisionRows[constants134[33]] = new byte[constants134[1]];
		collisionRows[constants134[34]] = new byte[constants134[1]];
		collisionRows[constants134[35]] = new byte[constants134[1]];
		collisionRows[constants134[36]] = new byte[constants134[1]];
		collisionRows[constants134[37]] = new byte[constants134[1]];
		collisionRows[constants134[38]] = new byte[constants134[1]];
		collisionRows[constants134[39]] = new byte[constants134[1]];
		collisionRows[constants134[40]] = new byte[constants134[1]];
		// Last of the unwritten rows; slots constants134[42] to [51] that follow get the same
		// six-element row that fills animTable2, each as its own array.
		collisionRows[constants134[41]] = new byte[constants134[1]];
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[42]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[43]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[44]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[45]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[46]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[47]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[48]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[49]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[50]]=row;}
		{byte[] row=new byte[constants134[8]];row[constants134[5]]=(byte)constants134[4];row[constants134[3]]=(byte)constants134[4];row[constants134[2]]=(byte)constants134[5];row[constants134[6]]=(byte)constants134[5];row[constants134[7]]=(byte)constants134[3];row[constants134[9]]=(byte)constants134[3];collisionRows[constants134[51]]=row;}
		// As in animTable2, the final slot constants134[52] gets a zero row of constants134[4]
		// bytes, not the constants134[1] length used for the other unwritten rows in this table.
		collisionRows[constants134[52]] = new byte[constants134[4]];
		// Stored last, so once this runs, allActors and all three tables hold what this call
		// built. A second call builds new arrays and swaps them in one field at a time, and code
		// still holding a row from an earlier table keeps seeing that older data.
		collisionTable = collisionRows;
	}

	
}
