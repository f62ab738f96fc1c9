/*
 * Builds a fixed map graph and its lookup tables once, keeping everything in static fields.
 * initArrays() first runs initConstants() and initTileNames(). It then takes every array length,
 * slot index and stored number from the constants table. It fills indexMap and labels at the same
 * nineteen keys, sets tileScale, scale and title, and creates the shared event list and two
 * MapState objects. It then writes each node's neighbour list into the jagged adjacency array.
 * visited, tileCounts and spawnPoints get the same length as adjacency, so one node number indexes
 * all four.
 */
package s;
import java.util.Vector;

/**
 * Every field and the method here are static, so all callers share one graph and one set of tables
 * once initArrays() has run; before that, the array and object fields hold null.
 */
public final class MapGraph {

	/**
	 * Replaced by a new MapState on each initArrays() run, and always a different object from
	 * activeMenu.
	 */
	public static MapState mapSource;
	private static int[] entityIds;
	/**
	 * One short per node, indexed like adjacency rows; left at its default values by initArrays().
	 */
	private static short[] spawnPoints;
	/**
	 * Jagged neighbour table: row n holds, as shorts, the node numbers listed as neighbours of
	 * node n. initArrays() creates constants[38] rows and allocates each row it names; any row it
	 * does not name stays null. Lists are written row by row and are not required to be mutual.
	 */
	public static short[][] adjacency;
	public static byte tileScale;
	public static int mapHeight2;
	public static int offsetX;
	public static String currentName;
	/**
	 * One flag per node, indexed like adjacency rows; every flag is false after initArrays().
	 */
	private static boolean[] visited;
	private static String[] assetPaths;
	/**
	 * Indexed like indexMap; null at every key the labels block does not copy.
	 */
	public static String[] labels;
	public static MapState activeMenu;
	public static String title;
	public static Vector events;
	/**
	 * Ends up equal to adjacency.length, the node count.
	 */
	private static int gameTicks;
	private static int[] tileCounts;
	/**
	 * Has constants[0] entries, of which only the nineteen keys written in initArrays() are set;
	 * the rest read 0.
	 */
	public static int[] indexMap;
	// Constant table filled by initConstants()
	private static int[] constants;
	public static int scale;

	/**
	 * Runs in a fixed order: constant and name tables, indexMap and labels, scalar settings and
	 * shared objects, per-node arrays, neighbour rows, and finally gameTicks. Each run replaces
	 * every array and object with a new one, so earlier contents of events, visited and the others
	 * are dropped. If any constants entry used as an index falls outside its array, an
	 * ArrayIndexOutOfBoundsException stops the run partway and leaves the fields half built.
	 */
	public static void initArrays() {
		// Both calls must come first, because every later line indexes constants and the labels
		// block and title read assetPaths; if constants were still null, the first indexMap line
		// would throw a NullPointerException.
		initConstants();
		initTileNames();

        // indexMap and labels are both constants[0] long, so each of the nineteen keys written
        // below must be smaller than constants[0].
        indexMap = new int[constants[0]];
        // Each write pairs a key entry of constants with a value entry. The keys run constants[1],
        // [3], [2], [6], [4], [9], [11], [13] and so on, the same sequence the labels block uses
        // and the same one used as slot indices when the neighbour rows are filled.
        indexMap[constants[1]] = constants[2];
		indexMap[constants[3]] = constants[4];
		indexMap[constants[2]] = constants[5];
		indexMap[constants[6]] = constants[7];
		indexMap[constants[4]] = constants[8];
		indexMap[constants[9]] = constants[10];
		indexMap[constants[11]] = constants[12];
		indexMap[constants[13]] = constants[14];
		indexMap[constants[5]] = constants[15];
		indexMap[constants[16]] = constants[17];
		indexMap[constants[18]] = constants[19];
		indexMap[constants[20]] = constants[21];
		indexMap[constants[22]] = constants[23];
		indexMap[constants[24]] = constants[25];
		indexMap[constants[26]] = constants[27];
		indexMap[constants[28]] = constants[29];
		indexMap[constants[7]] = constants[30];
		indexMap[constants[31]] = constants[32];
		indexMap[constants[33]] = constants[34];

        // Copies assetPaths entry for entry at the same nineteen keys as indexMap, so labels[k]
        // equals assetPaths[k] for each of those keys and stays null elsewhere.
        labels = new String[constants[0]];
		labels[constants[1]] = assetPaths[constants[1]];
		labels[constants[3]] = assetPaths[constants[3]];
		labels[constants[2]] = assetPaths[constants[2]];
		labels[constants[6]] = assetPaths[constants[6]];
		labels[constants[4]] = assetPaths[constants[4]];
		labels[constants[9]] = assetPaths[constants[9]];
		labels[constants[11]] = assetPaths[constants[11]];
		labels[constants[13]] = assetPaths[constants[13]];
		labels[constants[5]] = assetPaths[constants[5]];
		labels[constants[16]] = assetPaths[constants[16]];
		labels[constants[18]] = assetPaths[constants[18]];
		labels[constants[20]] = assetPaths[constants[20]];
		labels[constants[22]] = assetPaths[constants[22]];
		labels[constants[24]] = assetPaths[constants[24]];
		labels[constants[26]] = assetPaths[constants[26]];
		labels[constants[28]] = assetPaths[constants[28]];
		labels[constants[7]] = assetPaths[constants[7]];
		labels[constants[31]] = assetPaths[constants[31]];
		labels[constants[33]] = assetPaths[constants[33]];
		// The byte cast keeps only the low eight bits, so a constant outside -128..127 would be
		// stored wrapped; for example, 200 becomes -56. constants[35] is also used further down as
		// a row index of adjacency.
		tileScale = (byte) constants[35];
        // Reset to null on every run, so any reader must handle null.
        currentName = null;
        // Reads assetPaths at index constants[0], one past the highest key labels can hold, so
        // assetPaths needs more than constants[0] entries or this line throws.
        title = assetPaths[constants[0]];

        // EventList must be a Vector subtype for this assignment to compile; each run installs a
        // new list in place of the old one.
        events = new EventList();
        // mapSource and activeMenu get two separate MapState objects, so a change made through one
        // field does not show through the other.
        mapSource = new MapState();
		activeMenu = new MapState();
		// constants[2] is also the length of entityIds and of every neighbour row that gets two
		// entries, and it is one of the indexMap and labels keys, so changing that entry affects
		// all of these at once.
		scale = constants[2];
        // Only the slots at constants[1] and constants[3] are written, with constants[36] and
        // constants[37]; both keys must be below constants[2].
        entityIds = new int[constants[2]];
		entityIds[constants[1]] = constants[36];
		entityIds[constants[3]] = constants[37];

        // adjacency, tileCounts, spawnPoints and visited all get constants[38] elements, so every
        // row index written below must be under constants[38]. Neighbour values are cast to short,
        // so a constant outside -32768..32767 would wrap.
        adjacency = new short[constants[38]][];
		// tileCounts and spawnPoints start at zero and visited at false for every node, and
		// nothing else in initArrays() writes to them.
		tileCounts = new int[constants[38]];
		spawnPoints = new short[constants[38]];
		visited = new boolean[constants[38]];

        // Neighbour lists of each node
        adjacency[constants[1]] = new short[constants[3]];
        // The first row is sized constants[3] and gets one entry, node constants[39], at slot
        // constants[1]. Row constants[39] does not list constants[1] back, so this link exists in
        // one direction only.
        adjacency[constants[1]][constants[1]] = (short) constants[39];

        // Row constants[3] is one of three hub rows, together with constants[39] and
        // constants[40]. Each is sized constants[26] and gets fourteen entries: two neighbours of
        // its own, the other two hubs, then constants[41] through constants[50] in the same order.
        // Any change to that shared tail has to be repeated in all three rows to keep them alike.
        adjacency[constants[3]] = new short[constants[26]];
        adjacency[constants[3]][constants[1]] = (short) constants[2];
		adjacency[constants[3]][constants[3]] = (short) constants[6];
		adjacency[constants[3]][constants[2]] = (short) constants[39];
		adjacency[constants[3]][constants[6]] = (short) constants[40];
		adjacency[constants[3]][constants[4]] = (short) constants[41];
		adjacency[constants[3]][constants[9]] = (short) constants[42];
		adjacency[constants[3]][constants[11]] = (short) constants[43];
		adjacency[constants[3]][constants[13]] = (short) constants[44];
		adjacency[constants[3]][constants[5]] = (short) constants[45];
		adjacency[constants[3]][constants[16]] = (short) constants[46];
		adjacency[constants[3]][constants[18]] = (short) constants[47];
		adjacency[constants[3]][constants[20]] = (short) constants[48];
		adjacency[constants[3]][constants[22]] = (short) constants[49];
		adjacency[constants[3]][constants[24]] = (short) constants[50];

        // Every row sized constants[2] gets exactly two writes, at slots constants[1] and
        // constants[3]. Every row sized constants[3] gets one write, at slot constants[1]. Both
        // slot entries must therefore be below constants[2].
        adjacency[constants[2]] = new short[constants[2]];
        adjacency[constants[2]][constants[1]] = (short) constants[11];
		adjacency[constants[2]][constants[3]] = (short) constants[3];

        // With row constants[2] above, the rows from here through constants[13] close a loop:
        // constants[3], [2], [11], [13], [9], [4], [6] and back to constants[3]. Each row in the
        // loop names both of its neighbours in it.
        adjacency[constants[6]] = new short[constants[2]];
        adjacency[constants[6]][constants[1]] = (short) constants[3];
		adjacency[constants[6]][constants[3]] = (short) constants[4];

        adjacency[constants[4]] = new short[constants[2]];
        adjacency[constants[4]][constants[1]] = (short) constants[6];
		adjacency[constants[4]][constants[3]] = (short) constants[9];

        adjacency[constants[9]] = new short[constants[2]];
        adjacency[constants[9]][constants[1]] = (short) constants[13];
		adjacency[constants[9]][constants[3]] = (short) constants[4];

        // Row constants[11] is sized constants[4] and takes four entries, adding branches to
        // constants[51] and constants[52] beside its two loop neighbours, so constants[4] must
        // exceed slot constants[6].
        adjacency[constants[11]] = new short[constants[4]];
        adjacency[constants[11]][constants[1]] = (short) constants[13];
		adjacency[constants[11]][constants[3]] = (short) constants[2];
		adjacency[constants[11]][constants[2]] = (short) constants[51];
		adjacency[constants[11]][constants[6]] = (short) constants[52];

        // The third entry, constants[5], starts the chain constants[5], [16], [18] that leads out
        // of the loop into the group rows.
        adjacency[constants[13]] = new short[constants[6]];
        adjacency[constants[13]][constants[1]] = (short) constants[11];
		adjacency[constants[13]][constants[3]] = (short) constants[9];
		adjacency[constants[13]][constants[2]] = (short) constants[5];

        adjacency[constants[5]] = new short[constants[2]];
        adjacency[constants[5]][constants[1]] = (short) constants[13];
		adjacency[constants[5]][constants[3]] = (short) constants[16];

        adjacency[constants[16]] = new short[constants[2]];
        adjacency[constants[16]][constants[1]] = (short) constants[5];
		adjacency[constants[16]][constants[3]] = (short) constants[18];

        // Row constants[18] is one of a group of seven rows: constants[18], [31], [53], [8], [54],
        // [55] and [56]. Each is sized constants[18] and gets ten entries: two neighbours of its
        // own, the other six group members, then constants[47] and constants[50]. The members
        // appear in a different order in each row, so no slot reliably holds a given member.
        adjacency[constants[18]] = new short[constants[18]];
        adjacency[constants[18]][constants[1]] = (short) constants[16];
		adjacency[constants[18]][constants[3]] = (short) constants[20];
		adjacency[constants[18]][constants[2]] = (short) constants[31];
		adjacency[constants[18]][constants[6]] = (short) constants[53];
		adjacency[constants[18]][constants[4]] = (short) constants[8];
		adjacency[constants[18]][constants[9]] = (short) constants[54];
		adjacency[constants[18]][constants[11]] = (short) constants[55];
		adjacency[constants[18]][constants[13]] = (short) constants[56];
		adjacency[constants[18]][constants[5]] = (short) constants[47];
		adjacency[constants[18]][constants[16]] = (short) constants[50];

        adjacency[constants[20]] = new short[constants[2]];
        adjacency[constants[20]][constants[1]] = (short) constants[22];
		adjacency[constants[20]][constants[3]] = (short) constants[18];

        adjacency[constants[22]] = new short[constants[2]];
        adjacency[constants[22]][constants[1]] = (short) constants[20];
		adjacency[constants[22]][constants[3]] = (short) constants[57];

        adjacency[constants[24]] = new short[constants[2]];
        adjacency[constants[24]][constants[1]] = (short) constants[57];
		adjacency[constants[24]][constants[3]] = (short) constants[26];

        adjacency[constants[26]] = new short[constants[2]];
        adjacency[constants[26]][constants[1]] = (short) constants[24];
		adjacency[constants[26]][constants[3]] = (short) constants[28];

        adjacency[constants[28]] = new short[constants[2]];
        adjacency[constants[28]][constants[1]] = (short) constants[26];
		adjacency[constants[28]][constants[3]] = (short) constants[7];

        adjacency[constants[7]] = new short[constants[2]];
        adjacency[constants[7]][constants[1]] = (short) constants[28];
		adjacency[constants[7]][constants[3]] = (short) constants[31];

        // Group layout again, with constants[7] and constants[33] as this row's own neighbours.
        adjacency[constants[31]] = new short[constants[18]];
        adjacency[constants[31]][constants[1]] = (short) constants[7];
		adjacency[constants[31]][constants[3]] = (short) constants[33];
		adjacency[constants[31]][constants[2]] = (short) constants[18];
		adjacency[constants[31]][constants[6]] = (short) constants[53];
		adjacency[constants[31]][constants[4]] = (short) constants[8];
		adjacency[constants[31]][constants[9]] = (short) constants[54];
		adjacency[constants[31]][constants[11]] = (short) constants[55];
		adjacency[constants[31]][constants[13]] = (short) constants[56];
		adjacency[constants[31]][constants[5]] = (short) constants[47];
		adjacency[constants[31]][constants[16]] = (short) constants[50];

        adjacency[constants[33]] = new short[constants[2]];
        adjacency[constants[33]][constants[1]] = (short) constants[31];
		adjacency[constants[33]][constants[3]] = (short) constants[0];

        // constants[0] serves here as a row index and, in the row above, as a stored neighbour,
        // besides being the length of indexMap and labels; its row links back to constants[33] and
        // on to leaf constants[58].
        adjacency[constants[0]] = new short[constants[2]];
        adjacency[constants[0]][constants[1]] = (short) constants[33];
		adjacency[constants[0]][constants[3]] = (short) constants[58];
		// Row constants[51] is a leaf naming only constants[11]; row constants[52] links
		// constants[11] with group member constants[53].
		adjacency[constants[51]] = new short[constants[3]];
		adjacency[constants[51]][constants[1]] = (short) constants[11];
		adjacency[constants[52]] = new short[constants[2]];
		adjacency[constants[52]][constants[1]] = (short) constants[53];
		adjacency[constants[52]][constants[3]] = (short) constants[11];

        // Group layout, with constants[59] and constants[52] as this row's own neighbours.
        adjacency[constants[53]] = new short[constants[18]];
        adjacency[constants[53]][constants[1]] = (short) constants[59];
		adjacency[constants[53]][constants[3]] = (short) constants[52];
		adjacency[constants[53]][constants[2]] = (short) constants[18];
		adjacency[constants[53]][constants[6]] = (short) constants[31];
		adjacency[constants[53]][constants[4]] = (short) constants[8];
		adjacency[constants[53]][constants[9]] = (short) constants[54];
		adjacency[constants[53]][constants[11]] = (short) constants[55];
		adjacency[constants[53]][constants[13]] = (short) constants[56];
		adjacency[constants[53]][constants[5]] = (short) constants[47];
		adjacency[constants[53]][constants[16]] = (short) constants[50];

        // constants[59] fans out three ways. Through constants[61] and constants[64] it reaches
        // hub constants[39]; through constants[60], [97] and [98] it reaches hub constants[40].
        adjacency[constants[59]] = new short[constants[6]];
        adjacency[constants[59]][constants[1]] = (short) constants[53];
		adjacency[constants[59]][constants[3]] = (short) constants[60];
		adjacency[constants[59]][constants[2]] = (short) constants[61];
		// constants[35], already read for tileScale, is also a node; its row links constants[62]
		// and constants[63].
		adjacency[constants[35]] = new short[constants[2]];
		adjacency[constants[35]][constants[1]] = (short) constants[62];
		adjacency[constants[35]][constants[3]] = (short) constants[63];
		adjacency[constants[61]] = new short[constants[2]];
		adjacency[constants[61]][constants[1]] = (short) constants[59];
		adjacency[constants[61]][constants[3]] = (short) constants[64];
		adjacency[constants[64]] = new short[constants[2]];

        adjacency[constants[64]][constants[1]] = (short) constants[39];
		adjacency[constants[64]][constants[3]] = (short) constants[61];

        // Second hub row, laid out like row constants[3], with constants[64] and constants[65] as
        // its own neighbours.
        adjacency[constants[39]] = new short[constants[26]];
        adjacency[constants[39]][constants[1]] = (short) constants[64];
		adjacency[constants[39]][constants[3]] = (short) constants[65];
		adjacency[constants[39]][constants[2]] = (short) constants[3];
		adjacency[constants[39]][constants[6]] = (short) constants[40];
		adjacency[constants[39]][constants[4]] = (short) constants[41];
		adjacency[constants[39]][constants[9]] = (short) constants[42];
		adjacency[constants[39]][constants[11]] = (short) constants[43];
		adjacency[constants[39]][constants[13]] = (short) constants[44];
		adjacency[constants[39]][constants[5]] = (short) constants[45];
		adjacency[constants[39]][constants[16]] = (short) constants[46];
		adjacency[constants[39]][constants[18]] = (short) constants[47];
		adjacency[constants[39]][constants[20]] = (short) constants[48];
		adjacency[constants[39]][constants[22]] = (short) constants[49];
		adjacency[constants[39]][constants[24]] = (short) constants[50];

        // From constants[65], a chain runs through constants[66], [67], [68] and [69] to group
        // member constants[8]. Row constants[66] is written further down; rows may be set in any
        // order because each assignment targets its own index.
        adjacency[constants[65]] = new short[constants[2]];
        adjacency[constants[65]][constants[1]] = (short) constants[39];
		adjacency[constants[65]][constants[3]] = (short) constants[66];
		adjacency[constants[67]] = new short[constants[2]];
		adjacency[constants[67]][constants[1]] = (short) constants[66];
		adjacency[constants[67]][constants[3]] = (short) constants[68];
		adjacency[constants[68]] = new short[constants[2]];
		adjacency[constants[68]][constants[1]] = (short) constants[67];
		adjacency[constants[68]][constants[3]] = (short) constants[69];
		adjacency[constants[69]] = new short[constants[2]];
		adjacency[constants[69]][constants[1]] = (short) constants[8];
		adjacency[constants[69]][constants[3]] = (short) constants[68];
		// Group layout, with constants[69] and constants[70] as this row's own neighbours.
		adjacency[constants[8]] = new short[constants[18]];
		adjacency[constants[8]][constants[1]] = (short) constants[69];
		adjacency[constants[8]][constants[3]] = (short) constants[70];
		adjacency[constants[8]][constants[2]] = (short) constants[18];
		adjacency[constants[8]][constants[6]] = (short) constants[31];
		adjacency[constants[8]][constants[4]] = (short) constants[53];
		adjacency[constants[8]][constants[9]] = (short) constants[54];
		adjacency[constants[8]][constants[11]] = (short) constants[55];
		adjacency[constants[8]][constants[13]] = (short) constants[56];
		adjacency[constants[8]][constants[5]] = (short) constants[47];
		adjacency[constants[8]][constants[16]] = (short) constants[50];

        // constants[70] through [74], then constants[76], form a second path from group member
        // constants[8] to group member constants[54].
        adjacency[constants[71]] = new short[constants[2]];
        adjacency[constants[71]][constants[1]] = (short) constants[70];
		adjacency[constants[71]][constants[3]] = (short) constants[72];
		adjacency[constants[72]] = new short[constants[2]];
		adjacency[constants[72]][constants[1]] = (short) constants[73];
        adjacency[constants[72]][constants[3]] = (short) constants[71];
		adjacency[constants[73]] = new short[constants[2]];
		adjacency[constants[73]][constants[1]] = (short) constants[72];
		adjacency[constants[73]][constants[3]] = (short) constants[74];
		// Row constants[63] links leaf constants[75] with constants[35]. constants[35] in turn
		// reaches group member constants[54] through constants[62] and constants[77].
		adjacency[constants[63]] = new short[constants[2]];
		adjacency[constants[63]][constants[1]] = (short) constants[75];
		adjacency[constants[63]][constants[3]] = (short) constants[35];
		adjacency[constants[75]] = new short[constants[3]];
		adjacency[constants[75]][constants[1]] = (short) constants[63];
		// Group layout, with constants[76] and constants[77] as this row's own neighbours.
		adjacency[constants[54]] = new short[constants[18]];
		adjacency[constants[54]][constants[1]] = (short) constants[76];
		adjacency[constants[54]][constants[3]] = (short) constants[77];
		adjacency[constants[54]][constants[2]] = (short) constants[18];
		adjacency[constants[54]][constants[6]] = (short) constants[31];
		adjacency[constants[54]][constants[4]] = (short) constants[53];
		adjacency[constants[54]][constants[9]] = (short) constants[8];
		adjacency[constants[54]][constants[11]] = (short) constants[55];
		adjacency[constants[54]][constants[13]] = (short) constants[56];
		adjacency[constants[54]][constants[5]] = (short) constants[47];
		adjacency[constants[54]][constants[16]] = (short) constants[50];

        // Rows constants[78], [80] and [82] each get three entries in rows sized constants[6].
        // They chain from hub constants[40] to group member constants[55], with side branches to
        // constants[79], [81] and [83].
        adjacency[constants[78]] = new short[constants[6]];
        adjacency[constants[78]][constants[1]] = (short) constants[40];
		adjacency[constants[78]][constants[3]] = (short) constants[79];
		adjacency[constants[78]][constants[2]] = (short) constants[80];
		adjacency[constants[80]] = new short[constants[6]];
		adjacency[constants[80]][constants[1]] = (short) constants[78];
		adjacency[constants[80]][constants[3]] = (short) constants[81];
		adjacency[constants[80]][constants[2]] = (short) constants[82];
		adjacency[constants[82]] = new short[constants[6]];
		adjacency[constants[82]][constants[1]] = (short) constants[83];
		adjacency[constants[82]][constants[3]] = (short) constants[80];
		adjacency[constants[82]][constants[2]] = (short) constants[55];
		adjacency[constants[83]] = new short[constants[2]];
		adjacency[constants[83]][constants[1]] = (short) constants[84];
		adjacency[constants[83]][constants[3]] = (short) constants[82];
		// Group layout, with constants[82] and constants[85] as this row's own neighbours.
		adjacency[constants[55]] = new short[constants[18]];
		adjacency[constants[55]][constants[1]] = (short) constants[82];
		adjacency[constants[55]][constants[3]] = (short) constants[85];
		adjacency[constants[55]][constants[2]] = (short) constants[18];
		adjacency[constants[55]][constants[6]] = (short) constants[31];
		adjacency[constants[55]][constants[4]] = (short) constants[53];
		adjacency[constants[55]][constants[9]] = (short) constants[8];
		adjacency[constants[55]][constants[11]] = (short) constants[54];
		adjacency[constants[55]][constants[13]] = (short) constants[56];
		adjacency[constants[55]][constants[5]] = (short) constants[47];
		adjacency[constants[55]][constants[16]] = (short) constants[50];

        // constants[85], [86], [87] and [94] chain out of constants[55] and end at leaf
        // constants[95].
        adjacency[constants[85]] = new short[constants[2]];
        adjacency[constants[85]][constants[1]] = (short) constants[55];
		adjacency[constants[85]][constants[3]] = (short) constants[86];
		adjacency[constants[86]] = new short[constants[2]];
		adjacency[constants[86]][constants[1]] = (short) constants[85];
		adjacency[constants[86]][constants[3]] = (short) constants[87];
		// Row constants[79] names leaf constants[88], constants[78] and constants[89];
		// constants[89] leads on to group member constants[56].
		adjacency[constants[79]] = new short[constants[6]];
		adjacency[constants[79]][constants[1]] = (short) constants[88];
		adjacency[constants[79]][constants[3]] = (short) constants[78];
		adjacency[constants[79]][constants[2]] = (short) constants[89];
		adjacency[constants[89]] = new short[constants[2]];
		adjacency[constants[89]][constants[1]] = (short) constants[79];
		adjacency[constants[89]][constants[3]] = (short) constants[56];
		// Group layout, with constants[89] and constants[90] as this row's own neighbours.
		adjacency[constants[56]] = new short[constants[18]];
		adjacency[constants[56]][constants[1]] = (short) constants[89];
		adjacency[constants[56]][constants[3]] = (short) constants[90];
		adjacency[constants[56]][constants[2]] = (short) constants[18];
		adjacency[constants[56]][constants[6]] = (short) constants[31];
		adjacency[constants[56]][constants[4]] = (short) constants[53];
		adjacency[constants[56]][constants[9]] = (short) constants[8];
		adjacency[constants[56]][constants[11]] = (short) constants[54];
		adjacency[constants[56]][constants[13]] = (short) constants[55];
		adjacency[constants[56]][constants[5]] = (short) constants[47];
		adjacency[constants[56]][constants[16]] = (short) constants[50];

        // constants[90], [91], [92] and [93] run from constants[56] to leaf constants[10].
        adjacency[constants[91]] = new short[constants[2]];
        adjacency[constants[91]][constants[1]] = (short) constants[90];
		adjacency[constants[91]][constants[3]] = (short) constants[92];
		adjacency[constants[90]] = new short[constants[2]];
		adjacency[constants[90]][constants[1]] = (short) constants[56];
		adjacency[constants[90]][constants[3]] = (short) constants[91];
		adjacency[constants[92]] = new short[constants[2]];
		adjacency[constants[92]][constants[1]] = (short) constants[93];
		adjacency[constants[92]][constants[3]] = (short) constants[91];
		adjacency[constants[93]] = new short[constants[2]];
		adjacency[constants[93]][constants[1]] = (short) constants[92];
		adjacency[constants[93]][constants[3]] = (short) constants[10];
		adjacency[constants[87]] = new short[constants[2]];
		adjacency[constants[87]][constants[1]] = (short) constants[94];
		adjacency[constants[87]][constants[3]] = (short) constants[86];
		adjacency[constants[94]] = new short[constants[2]];
		adjacency[constants[94]][constants[1]] = (short) constants[95];
		adjacency[constants[94]][constants[3]] = (short) constants[87];
		adjacency[constants[95]] = new short[constants[3]];
		adjacency[constants[95]][constants[1]] = (short) constants[94];
		// Row constants[96] names hub constants[40], but the hub row does not name constants[96],
		// so this link is one way.
		adjacency[constants[96]] = new short[constants[3]];
		adjacency[constants[96]][constants[1]] = (short) constants[40];
		// constants[57] joins constants[22] to constants[24]. That completes a path from group
		// member constants[18] through constants[20], [22], [57], [24], [26], [28] and [7] to
		// group member constants[31].
		adjacency[constants[57]] = new short[constants[2]];
		adjacency[constants[57]][constants[1]] = (short) constants[22];
		adjacency[constants[57]][constants[3]] = (short) constants[24];
		// Rows constants[58], [84], [88], [10] and [81] are leaves, each naming only the node it
		// hangs from.
		adjacency[constants[58]] = new short[constants[3]];
		adjacency[constants[58]][constants[1]] = (short) constants[0];
		adjacency[constants[62]] = new short[constants[2]];
		adjacency[constants[62]][constants[1]] = (short) constants[77];
		adjacency[constants[62]][constants[3]] = (short) constants[35];
		adjacency[constants[66]] = new short[constants[2]];
		adjacency[constants[66]][constants[1]] = (short) constants[65];
		adjacency[constants[66]][constants[3]] = (short) constants[67];
		adjacency[constants[70]] = new short[constants[2]];
		adjacency[constants[70]][constants[1]] = (short) constants[71];
		adjacency[constants[70]][constants[3]] = (short) constants[8];
		adjacency[constants[84]] = new short[constants[3]];
		adjacency[constants[84]][constants[1]] = (short) constants[83];
		adjacency[constants[88]] = new short[constants[3]];
		adjacency[constants[88]][constants[1]] = (short) constants[79];
		adjacency[constants[10]] = new short[constants[3]];
		adjacency[constants[10]][constants[1]] = (short) constants[93];
		adjacency[constants[81]] = new short[constants[3]];
		adjacency[constants[81]][constants[1]] = (short) constants[80];
		// Rows constants[74], [76] and [77] finish the two paths into group member constants[54]
		// described above.
		adjacency[constants[74]] = new short[constants[2]];
		adjacency[constants[74]][constants[1]] = (short) constants[76];
		adjacency[constants[74]][constants[3]] = (short) constants[73];
		adjacency[constants[76]] = new short[constants[2]];
		adjacency[constants[76]][constants[1]] = (short) constants[74];
		adjacency[constants[76]][constants[3]] = (short) constants[54];
		adjacency[constants[77]] = new short[constants[2]];
		adjacency[constants[77]][constants[1]] = (short) constants[62];
		adjacency[constants[77]][constants[3]] = (short) constants[54];
		// This chain, constants[60], [97], [98], connects constants[59] to hub constants[40],
		// which lists constants[98] first.
		adjacency[constants[60]] = new short[constants[2]];
		adjacency[constants[60]][constants[1]] = (short) constants[97];
		adjacency[constants[60]][constants[3]] = (short) constants[59];
		adjacency[constants[97]] = new short[constants[2]];
		adjacency[constants[97]][constants[1]] = (short) constants[60];
		adjacency[constants[97]][constants[3]] = (short) constants[98];
		adjacency[constants[98]] = new short[constants[2]];
		adjacency[constants[98]][constants[1]] = (short) constants[40];
		adjacency[constants[98]][constants[3]] = (short) constants[97];
		// Third hub row, laid out like row constants[3], with constants[98] and constants[78] as
		// its own neighbours.
		adjacency[constants[40]] = new short[constants[26]];
		adjacency[constants[40]][constants[1]] = (short) constants[98];
		adjacency[constants[40]][constants[3]] = (short) constants[78];
		adjacency[constants[40]][constants[2]] = (short) constants[3];
		adjacency[constants[40]][constants[6]] = (short) constants[39];
		adjacency[constants[40]][constants[4]] = (short) constants[41];
		adjacency[constants[40]][constants[9]] = (short) constants[42];
		adjacency[constants[40]][constants[11]] = (short) constants[43];
		adjacency[constants[40]][constants[13]] = (short) constants[44];
		adjacency[constants[40]][constants[5]] = (short) constants[45];
		adjacency[constants[40]][constants[16]] = (short) constants[46];
		adjacency[constants[40]][constants[18]] = (short) constants[47];
		adjacency[constants[40]][constants[20]] = (short) constants[48];
		adjacency[constants[40]][constants[22]] = (short) constants[49];
		adjacency[constants[40]][constants[24]] = (short) constants[50];

        // Row constants[99] names hub constants[3], which does not list it back.
        adjacency[constants[99]] = new short[constants[3]];
        adjacency[constants[99]][constants[1]] = (short) constants[3];
		// These rows, and the others below allocated with length constants[1], receive no writes
		// at all. This sets them apart from rows of length constants[3], which each receive slot
		// constants[1].
		adjacency[constants[100]] = new short[constants[1]];
		adjacency[constants[101]] = new short[constants[1]];
		adjacency[constants[102]] = new short[constants[1]];
		adjacency[constants[103]] = new short[constants[1]];
		adjacency[constants[104]] = new short[constants[1]];

        adjacency[constants[105]] = new short[constants[1]];
        // constants[49], listed by all three hubs, splits into constants[106], [107] and [108].
        // Each branch runs two more steps, for example constants[106], [109], [112], and all three
        // end at constants[115]. Branch rows name their predecessor and successor, but row
        // constants[115] gets no entries, so no path leads back out of it.
        adjacency[constants[49]] = new short[constants[6]];
        adjacency[constants[49]][constants[1]] = (short) constants[106];
        adjacency[constants[49]][constants[3]] = (short) constants[107];
        adjacency[constants[49]][constants[2]] = (short) constants[108];
        adjacency[constants[106]] = new short[constants[2]];
        adjacency[constants[106]][constants[1]] = (short) constants[49];
        adjacency[constants[106]][constants[3]] = (short) constants[109];
        adjacency[constants[107]] = new short[constants[2]];
        adjacency[constants[107]][constants[1]] = (short) constants[49];
        adjacency[constants[107]][constants[3]] = (short) constants[110];
        adjacency[constants[108]] = new short[constants[2]];
        adjacency[constants[108]][constants[1]] = (short) constants[49];
        adjacency[constants[108]][constants[3]] = (short) constants[111];
        adjacency[constants[109]] = new short[constants[2]];
        adjacency[constants[109]][constants[1]] = (short) constants[106];
        adjacency[constants[109]][constants[3]] = (short) constants[112];
        adjacency[constants[110]] = new short[constants[2]];
        adjacency[constants[110]][constants[1]] = (short) constants[107];
        adjacency[constants[110]][constants[3]] = (short) constants[113];
        adjacency[constants[111]] = new short[constants[2]];
        adjacency[constants[111]][constants[1]] = (short) constants[108];
        adjacency[constants[111]][constants[3]] = (short) constants[114];
        adjacency[constants[112]] = new short[constants[2]];
        adjacency[constants[112]][constants[1]] = (short) constants[109];
        adjacency[constants[112]][constants[3]] = (short) constants[115];
        adjacency[constants[113]] = new short[constants[2]];
        adjacency[constants[113]][constants[1]] = (short) constants[110];
        adjacency[constants[113]][constants[3]] = (short) constants[115];
        adjacency[constants[114]] = new short[constants[2]];
        adjacency[constants[114]][constants[1]] = (short) constants[111];
        adjacency[constants[114]][constants[3]] = (short) constants[115];
        adjacency[constants[115]] = new short[constants[1]];

        // Short dead-end chains hang off the hub tail: constants[41] to [116] to [117], and
        // constants[42] through [118] and [119] to [120]. Rows constants[41] and constants[42]
        // name only the next node, not the hubs that list them.
        adjacency[constants[41]] = new short[constants[3]];
        adjacency[constants[41]][constants[1]] = (short) constants[116];
        adjacency[constants[116]] = new short[constants[2]];
        adjacency[constants[116]][constants[1]] = (short) constants[41];
        adjacency[constants[116]][constants[3]] = (short) constants[117];
        adjacency[constants[117]] = new short[constants[3]];
        adjacency[constants[117]][constants[1]] = (short) constants[116];
        adjacency[constants[42]] = new short[constants[3]];
        adjacency[constants[42]][constants[1]] = (short) constants[118];
        adjacency[constants[118]] = new short[constants[2]];
        adjacency[constants[118]][constants[1]] = (short) constants[42];
        adjacency[constants[118]][constants[3]] = (short) constants[119];
        adjacency[constants[119]] = new short[constants[2]];
        adjacency[constants[119]][constants[1]] = (short) constants[118];
        adjacency[constants[119]][constants[3]] = (short) constants[120];
        adjacency[constants[120]] = new short[constants[3]];
        adjacency[constants[120]][constants[1]] = (short) constants[119];
        // Rows constants[121] through [127] form a component that no other row names.
        // constants[122] splits into [123], [124] and [125], which rejoin at constants[126], with
        // leaves [121] and [127] at the two ends.
        adjacency[constants[121]] = new short[constants[3]];
        adjacency[constants[121]][constants[1]] = (short) constants[122];
        adjacency[constants[122]] = new short[constants[4]];
        adjacency[constants[122]][constants[1]] = (short) constants[121];
        adjacency[constants[122]][constants[3]] = (short) constants[123];
        adjacency[constants[122]][constants[2]] = (short) constants[124];
        adjacency[constants[122]][constants[6]] = (short) constants[125];
        adjacency[constants[124]] = new short[constants[2]];
        adjacency[constants[124]][constants[1]] = (short) constants[122];
        adjacency[constants[124]][constants[3]] = (short) constants[126];
        adjacency[constants[123]] = new short[constants[2]];
        adjacency[constants[123]][constants[1]] = (short) constants[122];
        adjacency[constants[123]][constants[3]] = (short) constants[126];
        adjacency[constants[125]] = new short[constants[2]];
        adjacency[constants[125]][constants[1]] = (short) constants[122];
        adjacency[constants[125]][constants[3]] = (short) constants[126];
        adjacency[constants[126]] = new short[constants[4]];
        adjacency[constants[126]][constants[1]] = (short) constants[123];
        adjacency[constants[126]][constants[3]] = (short) constants[125];
        adjacency[constants[126]][constants[2]] = (short) constants[127];
        adjacency[constants[126]][constants[6]] = (short) constants[124];
        adjacency[constants[127]] = new short[constants[3]];
        adjacency[constants[127]][constants[1]] = (short) constants[126];
        // constants[43] fans out to constants[128], [129] and [130], and each of those rejoins at
        // constants[131], which names all three back.
        adjacency[constants[43]] = new short[constants[6]];
        adjacency[constants[43]][constants[1]] = (short) constants[128];
        adjacency[constants[43]][constants[3]] = (short) constants[129];
        adjacency[constants[43]][constants[2]] = (short) constants[130];
        adjacency[constants[129]] = new short[constants[2]];
        adjacency[constants[129]][constants[1]] = (short) constants[43];
        adjacency[constants[129]][constants[3]] = (short) constants[131];
        adjacency[constants[128]] = new short[constants[2]];
        adjacency[constants[128]][constants[1]] = (short) constants[43];
        adjacency[constants[128]][constants[3]] = (short) constants[131];
        adjacency[constants[130]] = new short[constants[2]];
        adjacency[constants[130]][constants[1]] = (short) constants[43];
        adjacency[constants[130]][constants[3]] = (short) constants[131];
        adjacency[constants[131]] = new short[constants[6]];
        adjacency[constants[131]][constants[1]] = (short) constants[129];
        adjacency[constants[131]][constants[3]] = (short) constants[128];
        adjacency[constants[131]][constants[2]] = (short) constants[130];
        adjacency[constants[132]] = new short[constants[1]];
        adjacency[constants[133]] = new short[constants[1]];
        // Rows constants[134] and constants[48] name only each other; the hubs list constants[48],
        // but it does not list them back.
        adjacency[constants[134]] = new short[constants[3]];
        adjacency[constants[134]][constants[1]] = (short) constants[48];
        adjacency[constants[48]] = new short[constants[3]];
        adjacency[constants[48]][constants[1]] = (short) constants[134];
        // constants[44] leads through constants[135] to leaf constants[136].
        adjacency[constants[44]] = new short[constants[3]];
        adjacency[constants[44]][constants[1]] = (short) constants[135];
        adjacency[constants[135]] = new short[constants[2]];
        adjacency[constants[135]][constants[1]] = (short) constants[44];
        adjacency[constants[135]][constants[3]] = (short) constants[136];
        adjacency[constants[136]] = new short[constants[3]];
        adjacency[constants[136]][constants[1]] = (short) constants[135];
        adjacency[constants[137]] = new short[constants[1]];
        adjacency[constants[138]] = new short[constants[1]];
        adjacency[constants[139]] = new short[constants[1]];
        adjacency[constants[140]] = new short[constants[1]];

        adjacency[constants[141]] = new short[constants[1]];
        adjacency[constants[142]] = new short[constants[1]];

        adjacency[constants[143]] = new short[constants[1]];
        adjacency[constants[144]] = new short[constants[1]];
        // constants[45] leads through constants[145] and [146] to leaf constants[12], an entry
        // that is also stored as a value in indexMap.
        adjacency[constants[45]] = new short[constants[3]];
        adjacency[constants[45]][constants[1]] = (short) constants[145];
        adjacency[constants[145]] = new short[constants[2]];
        adjacency[constants[145]][constants[1]] = (short) constants[45];
        adjacency[constants[145]][constants[3]] = (short) constants[146];
        adjacency[constants[146]] = new short[constants[2]];
        adjacency[constants[146]][constants[1]] = (short) constants[145];
        adjacency[constants[146]][constants[3]] = (short) constants[12];
        adjacency[constants[12]] = new short[constants[3]];
        adjacency[constants[12]][constants[1]] = (short) constants[146];
        adjacency[constants[147]] = new short[constants[1]];
        adjacency[constants[148]] = new short[constants[1]];
        adjacency[constants[149]] = new short[constants[1]];
        adjacency[constants[150]] = new short[constants[1]];

        adjacency[constants[151]] = new short[constants[1]];
        // Four leaves, constants[152] to [155], each name constants[50]. Row constants[50], sized
        // constants[4], names all four back but none of the hub or group rows that list it.
        adjacency[constants[152]] = new short[constants[3]];
        adjacency[constants[152]][constants[1]] = (short) constants[50];
        adjacency[constants[153]] = new short[constants[3]];
        adjacency[constants[153]][constants[1]] = (short) constants[50];
        adjacency[constants[154]] = new short[constants[3]];
        adjacency[constants[154]][constants[1]] = (short) constants[50];
        adjacency[constants[155]] = new short[constants[3]];
        adjacency[constants[155]][constants[1]] = (short) constants[50];
        adjacency[constants[50]] = new short[constants[4]];
        adjacency[constants[50]][constants[1]] = (short) constants[152];
        adjacency[constants[50]][constants[3]] = (short) constants[153];
        adjacency[constants[50]][constants[2]] = (short) constants[154];
        adjacency[constants[50]][constants[6]] = (short) constants[155];
        // Row constants[47] names only constants[156]. From there, a chain of rows that each name
        // the previous and next node runs up to constants[164], which names only constants[163].
        adjacency[constants[47]] = new short[constants[3]];
        adjacency[constants[47]][constants[1]] = (short) constants[156];
        adjacency[constants[156]] = new short[constants[2]];
        adjacency[constants[156]][constants[1]] = (short) constants[47];
        adjacency[constants[156]][constants[3]] = (short) constants[157];
        adjacency[constants[157]] = new short[constants[2]];
        adjacency[constants[157]][constants[1]] = (short) constants[156];
        adjacency[constants[157]][constants[3]] = (short) constants[158];
        adjacency[constants[158]] = new short[constants[2]];
        adjacency[constants[158]][constants[1]] = (short) constants[157];
        adjacency[constants[158]][constants[3]] = (short) constants[159];
        adjacency[constants[159]] = new short[constants[2]];
        adjacency[constants[159]][constants[1]] = (short) constants[158];
        adjacency[constants[159]][constants[3]] = (short) constants[160];
        adjacency[constants[160]] = new short[constants[2]];
        adjacency[constants[160]][constants[1]] = (short) constants[159];
        adjacency[constants[160]][constants[3]] = (short) constants[161];
        adjacency[constants[161]] = new short[constants[2]];
        adjacency[constants[161]][constants[1]] = (short) constants[160];
        adjacency[constants[161]][constants[3]] = (short) constants[162];
        adjacency[constants[162]] = new short[constants[2]];
        adjacency[constants[162]][constants[1]] = (short) constants[161];
        adjacency[constants[162]][constants[3]] = (short) constants[163];
        adjacency[constants[163]] = new short[constants[2]];
        adjacency[constants[163]][constants[1]] = (short) constants[162];
        adjacency[constants[163]][constants[3]] = (short) constants[164];
        adjacency[constants[164]] = new short[constants[3]];
        adjacency[constants[164]][constants[1]] = (short) constants[163];
        adjacency[constants[165]] = new short[constants[1]];
        adjacency[constants[166]] = new short[constants[1]];
        adjacency[constants[167]] = new short[constants[1]];
        adjacency[constants[168]] = new short[constants[1]];

        adjacency[constants[169]] = new short[constants[1]];
        adjacency[constants[170]] = new short[constants[1]];

        adjacency[constants[171]] = new short[constants[1]];
        adjacency[constants[172]] = new short[constants[1]];
        // constants[46], [173] and [174] form a triangle: each row, sized constants[2], names the
        // other two.
        adjacency[constants[46]] = new short[constants[2]];
        adjacency[constants[46]][constants[1]] = (short) constants[173];
        adjacency[constants[46]][constants[3]] = (short) constants[174];
        adjacency[constants[173]] = new short[constants[2]];
        adjacency[constants[173]][constants[1]] = (short) constants[46];
        adjacency[constants[173]][constants[3]] = (short) constants[174];
        adjacency[constants[174]] = new short[constants[2]];
        adjacency[constants[174]][constants[1]] = (short) constants[173];
        adjacency[constants[174]][constants[3]] = (short) constants[46];

        // Takes the row count constants[38] once every row is in place; the value does not depend
        // on how many rows were actually allocated.
        gameTicks = adjacency.length;
	}
}
