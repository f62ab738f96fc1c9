/*
 * Parses a server message into static lookup tables keyed by decimal-string ids. Each table entry
 * holds a level and child entries keyed by id, each with a position. loadTables first clears seven
 * of the tables and then reads sections in a fixed order: weapon, scroll and potion records
 * sharing one count, then recipes, then armor, pet and gem records sharing a second count, then
 * materials. cinitclone must have run first so that every table exists, and clears nulls them all
 * again.
 */
package p;

public final class TableEntry {

	private static DataTable recipeTable;
	public static DataTable potionTable;
	public static DataTable armorTable;
	public static DataTable gemTable;
	public static DataTable scrollTable;
	public static DataTable weaponTable;
	public static DataTable materialTable;
	public static DataTable petTable;

	public int level;
	public int posX;
	public int posY;
	public DataTable children;

	private static int[] constants;

	/**
	 * A new entry starts with an empty children table and position 0,0; level stays 0 until the
	 * parser sets it.
	 */
	public TableEntry() {
		children = new DataTable();
		posX = 0;
		posY = 0;
	}

	public static void cinitclone() {
		initConstants();
		weaponTable = new DataTable();
		scrollTable = new DataTable();
		potionTable = new DataTable();
		armorTable = new DataTable();
		petTable = new DataTable();
		gemTable = new DataTable();
		recipeTable = new DataTable();
		materialTable = new DataTable();
	}

	private static void initConstants() {
		constants = new int[3];
		constants[constants.length - 3] = 0;
		constants[constants.length - 2] = 2;
		constants[constants.length - 1] = 6;
	}

	/**
	 * Reading is strictly sequential, so each section has to match the stream layout exactly or
	 * every later value is read from the wrong offset.
	 */
	public static void loadTables(Message request) {
		try {
            // recipeTable is not cleared here, so entries from an earlier call stay in it
            // alongside the new ones.
            potionTable.table.clear();
            weaponTable.table.clear();
            scrollTable.table.clear();
            gemTable.table.clear();
            armorTable.table.clear();
            petTable.table.clear();
            materialTable.table.clear();
            // One unsigned-byte count, 0 to 255, is shared by the weapon, scroll and potion
            // sections.
            int size4 = request.getInput().readUnsignedByte();
            for (int i1 = 0; i1 < size4; i1++) {
                // size2 is a signed byte, so values above 127 read as negative and give no
                // children.
                byte size2 = request.getInput().readByte();
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                // Each pass reads three shorts for one child; size2 8 gives passes at a 0 and 3,
                // so two children, which with the id and level makes eight shorts; size2 of 2 or
                // less gives none.
                for (int a = 0; a < size2 - 2; a += 3) {
                    short b = request.getInput().readShort();
                    short c = request.getInput().readShort();
                    short d = request.getInput().readShort();
                    TableEntry e = new TableEntry();
                    e.posX = c;
                    e.posY = d;
                    father.children.put(String.valueOf(b), e);
                }
                weaponTable.put(String.valueOf(id), father);
            }
            for (int i1 = 0; i1 < size4; i1++) {
                byte size2 = request.getInput().readByte();
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                for (int a = 0; a < size2 - 2; a += 3) {
                    short b = request.getInput().readShort();
                    short c = request.getInput().readShort();
                    short d = request.getInput().readShort();
                    TableEntry e = new TableEntry();
                    e.posX = c;
                    e.posY = d;
                    father.children.put(String.valueOf(b), e);
                }
                scrollTable.put(String.valueOf(id), father);
            }
            for (int i1 = 0; i1 < size4; i1++) {
                byte size2 = request.getInput().readByte();
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                for (int a = 0; a < size2 - 2; a += 3) {
                    short b = request.getInput().readShort();
                    short c = request.getInput().readShort();
                    short d = request.getInput().readShort();
                    TableEntry e = new TableEntry();
                    e.posX = c;
                    e.posY = d;
                    father.children.put(String.valueOf(b), e);
                }
                potionTable.put(String.valueOf(id), father);
            }
            // Here the count advances by 2 for each record of two shorts; size5 6 gives three
            // recipes, and an odd 5 also gives three.
            int size5 = request.getInput().readUnsignedByte();
            for (int i1 = 0; i1 < size5; i1 += 2) {
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                // Recipe entries store only their level and get no children.
                recipeTable.put(String.valueOf(id), father);
            }
            // A second shared count covers the armor, pet and gem sections.
            int size6 = request.getInput().readUnsignedByte();
            for (int i1 = 0; i1 < size6; i1++) {
                byte size2 = request.getInput().readByte();
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                for (int a = 0; a < size2 - 2; a += 3) {
                    short b = request.getInput().readShort();
                    short c = request.getInput().readShort();
                    short d = request.getInput().readShort();
                    TableEntry e = new TableEntry();
                    e.posX = c;
                    e.posY = d;
                    father.children.put(String.valueOf(b), e);
                }
                armorTable.put(String.valueOf(id), father);
            }
            for (int i1 = 0; i1 < size6; i1++) {
                byte size2 = request.getInput().readByte();
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                for (int a = 0; a < size2 - 2; a += 3) {
                    short b = request.getInput().readShort();
                    short c = request.getInput().readShort();
                    short d = request.getInput().readShort();
                    TableEntry e = new TableEntry();
                    e.posX = c;
                    e.posY = d;
                    father.children.put(String.valueOf(b), e);
                }
                petTable.put(String.valueOf(id), father);
            }
            for (int i1 = 0; i1 < size6; i1++) {
                byte size2 = request.getInput().readByte();
                short id = request.getInput().readShort();
                short size1 = request.getInput().readShort();
                TableEntry father = new TableEntry();
                father.level = size1;
                for (int a = 0; a < size2 - 2; a += 3) {
                    short b = request.getInput().readShort();
                    short c = request.getInput().readShort();
                    short d = request.getInput().readShort();
                    TableEntry e = new TableEntry();
                    e.posX = c;
                    e.posY = d;
                    father.children.put(String.valueOf(b), e);
                }
                gemTable.put(String.valueOf(id), father);
            }
            // Read as a signed byte, so a negative count skips the material section entirely.
            int size7 = request.getInput().readByte();
            for (int i1 = 0; i1 < size7; i1++) {
                short id = request.getInput().readShort();
                // Each material holds six groups, each a byte count followed by that many shorts;
                // a negative count throws and ends parsing.
                int size2[][] = new int[6][];
                for (int a = 0; a < 6; a++) {
                    byte size3 = request.getInput().readByte();
                    size2[a] = new int[size3];
                    for (int b = 0; b < size3; b++) {
                        short size1 = request.getInput().readShort();
                        size2[a][b] = size1;
                    }
                }
                // Material entries are stored as the int[6][] array itself, not as a TableEntry.
                materialTable.put(String.valueOf(id), size2);
            }
		} catch (Exception ex) {
			// Malformed data: stop reading and keep what was loaded.
		}
	}

	/**
	 * After this, loadTables throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		gemTable = null;
		recipeTable = null;
		scrollTable = null;
		potionTable = null;
		armorTable = null;
		weaponTable = null;
		petTable = null;
		materialTable = null;
		constants = null;
	}

	static {
		Static.regClass(37);
		TableEntry.cinitclone();
	}
}
