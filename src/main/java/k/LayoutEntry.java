/*
 * Holds layout records decoded from an InputMessage, plus the static tables that index those
 * records by id as a string. loadTables reads the message in a fixed order: three blocks sized by
 * one count into unitCache, trapCache and skillCache, then a gate block into gateCache. Next come
 * three blocks sized by a second count into itemCache, portalCache and npcCache, and finally the
 * shape arrays into shapeCache. Each record is a parent with a level and a children table of
 * positioned child entries. cinitclone must run before loading, and again after clears, which
 * drops every table and the constants.
 */
package k;

public final class LayoutEntry {

	/**
	 * constants[0] is 0 and is read at construction, so creating an entry after clears throws.
	 */
	public int posX = constants[0];
	public int posY = constants[0];
	public int level;
	/**
	 * Keys are String.valueOf of a short id, so a repeated key replaces the earlier child.
	 */
	public DataTable children = new DataTable();

	public static DataTable unitCache;
	public static DataTable npcCache;
	public static DataTable trapCache;
	public static DataTable skillCache;
	public static DataTable itemCache;
	private static DataTable gateCache;
	public static DataTable shapeCache;
	public static DataTable portalCache;

	private static int[] constants;
	static {
		Static.regClass(37);
		cinitclone();
	}

	private static boolean isAtLeast(int a, int b) { return a >= b; }

	public static void cinitclone() {
		initConstants();
		unitCache = new DataTable();
		trapCache = new DataTable();
		skillCache = new DataTable();
		itemCache = new DataTable();
		portalCache = new DataTable();
		npcCache = new DataTable();
		gateCache = new DataTable();
		shapeCache = new DataTable();
	}

	
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 1 + 1;
        constants[2] = 6;
    }

	
	public static void loadTables(InputMessage reader) {
		try {
			// Seven of the eight tables are emptied first. gateCache is left as it is, so earlier
			// gates remain unless the same id arrives again.
			skillCache.table.clear();
			unitCache.table.clear();
			trapCache.table.clear();
			npcCache.table.clear();
			itemCache.table.clear();
			portalCache.table.clear();
			shapeCache.table.clear();
			// Read as unsigned, so it ranges 0..255. The same count sizes all three following
			// blocks, which are read back to back in this order.
			int skillCount = reader.getReader().readUnsignedByte();

			for (int i = constants[0]; !isAtLeast(i, skillCount); i++) {
				byte count = reader.getReader().readByte();
				short id = reader.getReader().readShort();
				short d = reader.getReader().readShort();
				LayoutEntry parent = new LayoutEntry();
				parent.level = (int) d;
				// Reads ceil((count - 2) / 3) triples of key, x and y. Example: count 8 gives j =
				// 0 and 3, so two triples; a count of 2 or less reads none.
				for (int j = constants[0]; !isAtLeast(j, count - constants[1]); j += 3) {
					short s = reader.getReader().readShort();
					short h = reader.getReader().readShort();
					short k = reader.getReader().readShort();
					LayoutEntry child = new LayoutEntry();
					child.posX = h;
					child.posY = k;
					parent.children.put(String.valueOf(s), child);
				}
				// A duplicate id replaces the earlier parent.
				unitCache.put(String.valueOf(id), parent);
			}
			// Uses the same record layout as the unit block, stored in trapCache.
			for (int i = constants[0]; !isAtLeast(i, skillCount); i++) {
				byte count = reader.getReader().readByte();
				short id = reader.getReader().readShort();
				short d = reader.getReader().readShort();
				LayoutEntry parent = new LayoutEntry();
				parent.level = (int) d;
				for (int j = constants[0]; !isAtLeast(j, count - constants[1]); j += 3) {
					short s = reader.getReader().readShort();
					short h = reader.getReader().readShort();
					short k = reader.getReader().readShort();
					LayoutEntry child = new LayoutEntry();
					child.posX = h;
					child.posY = k;
					parent.children.put(String.valueOf(s), child);
				}

				trapCache.put(String.valueOf(id), parent);
			}
			// Third block with the same layout, stored in skillCache.
			for (int i = constants[0]; !isAtLeast(i, skillCount); i++) {
				byte count = reader.getReader().readByte();
				short id = reader.getReader().readShort();
				short d = reader.getReader().readShort();
				LayoutEntry parent = new LayoutEntry();
				parent.level = (int) d;
				for (int j = constants[0]; !isAtLeast(j, count - constants[1]); j += 3) {
					short s = reader.getReader().readShort();
					short h = reader.getReader().readShort();
					short k = reader.getReader().readShort();
					LayoutEntry child = new LayoutEntry();
					child.posX = h;
					child.posY = k;
					parent.children.put(String.valueOf(s), child);
				}

				skillCache.put(String.valueOf(id), parent);
			}

			// gateCount counts shorts, two per gate
			int gateCount = reader.getReader().readUnsignedByte();
			// Steps by 2, so gateCount 6 reads three id/level pairs. An odd count such as 5 also
			// reads three.
			for (int i = constants[0]; !isAtLeast(i, gateCount); i += 2) {
				short gateId = reader.getReader().readShort();
				short gateLevel = reader.getReader().readShort();
				LayoutEntry gate = new LayoutEntry();
				gate.level = (int) gateLevel;
				gateCache.put(String.valueOf(gateId), gate);
			}

			// A second unsigned count, shared by the item, portal and npc blocks.
			int entryCount = reader.getReader().readUnsignedByte();
			for (int i = constants[0]; !isAtLeast(i, entryCount); i++) {
				byte count = reader.getReader().readByte();
				short id = reader.getReader().readShort();
				short d = reader.getReader().readShort();
				LayoutEntry parent = new LayoutEntry();
				parent.level = (int) d;
				for (int j = constants[0]; !isAtLeast(j, count - constants[1]); j += 3) {
					short s = reader.getReader().readShort();
					short h = reader.getReader().readShort();
					short k = reader.getReader().readShort();
					LayoutEntry child = new LayoutEntry();
					child.posX = h;
					child.posY = k;
					parent.children.put(String.valueOf(s), child);
				}

				itemCache.put(String.valueOf(id), parent);
			}

			for (int i = constants[0]; !isAtLeast(i, entryCount); i++) {
				byte count = reader.getReader().readByte();
				short id = reader.getReader().readShort();
				short d = reader.getReader().readShort();
				LayoutEntry parent = new LayoutEntry();
				parent.level = (int) d;
				for (int j = constants[0]; !isAtLeast(j, count - constants[1]); j += 3) {
					short s = reader.getReader().readShort();
					short h = reader.getReader().readShort();
					short k = reader.getReader().readShort();
					LayoutEntry child = new LayoutEntry();
					child.posX = h;
					child.posY = k;
					parent.children.put(String.valueOf(s), child);
				}

				portalCache.put(String.valueOf(id), parent);
			}

			for (int i = constants[0]; !isAtLeast(i, entryCount); i++) {
				byte count = reader.getReader().readByte();
				short id = reader.getReader().readShort();
				short d = reader.getReader().readShort();
				LayoutEntry parent = new LayoutEntry();
				parent.level = (int) d;
				for (int j = constants[0]; !isAtLeast(j, count - constants[1]); j += 3) {
					short s = reader.getReader().readShort();
					short h = reader.getReader().readShort();
					short k = reader.getReader().readShort();
					LayoutEntry child = new LayoutEntry();
					child.posX = h;
					child.posY = k;
					parent.children.put(String.valueOf(s), child);
				}

				npcCache.put(String.valueOf(id), parent);
			}

			// Read as a signed byte, so a value above 127 comes out negative and the loop reads no
			// shapes.
			byte lengthShapes = reader.getReader().readByte();
			for (int i = constants[0]; !isAtLeast(i, lengthShapes); i++) {
				short argId = reader.getReader().readShort();
				// Each shape has exactly constants[2] rows, which is 6.
				int[][] argShape = new int[constants[2]][];
				for (int u = constants[0]; !isAtLeast(u, constants[2]); u++) {
					// A negative row length makes the array allocation throw, and the catch below
					// absorbs it.
					byte argLength = reader.getReader().readByte();
					argShape[u] = new int[argLength];
					for (int o = constants[0]; !isAtLeast(o, argLength); o++) {
						argShape[u][o] = reader.getReader().readShort();
					}
				}

				// Stores the raw int[][], so values in shapeCache are not LayoutEntry objects.
				shapeCache.put(String.valueOf(argId), argShape);
			}

		} catch (Exception e) {
			// stop at the first read error and keep what was loaded
		}
	}

	
	/**
	 * After this, loadTables and new LayoutEntry() throw NullPointerException until cinitclone
	 * runs again.
	 */
	public static void clears() {

		unitCache = null;
		gateCache = null;
		itemCache = null;
		skillCache = null;
		shapeCache = null;
		npcCache = null;
		trapCache = null;
		constants = null;
		portalCache = null;

	}
}
