/*
 * Holds static lookup tables of slot records read from a binary stream, each keyed by the decimal
 * text of a short key. The static block registers the class and calls cinitclone, which sets
 * offsets first and then creates empty maps. loadFromReader fills the tables in one fixed read
 * order, and each record is an instance with a groupId and a children map of position-only
 * instances. clears drops every table and offsets, so cinitclone must run again before loading or
 * building instances.
 */
package game;

public final class Class_SlotData {

	public static Class_KeyedMap mapSlots;
	public static Class_KeyedMap mapGroups;

	public static Class_KeyedMap mapTiles;
	public static Class_KeyedMap mapAnimations;

	public static Class_KeyedMap mapBullets;
	public static Class_KeyedMap mapHazards;

	private static Class_KeyedMap mapPlayers;
	public static Class_KeyedMap mapTextures;

	/**
	 * Child records keyed by the text of their sub key; child and player records leave it empty.
	 */
	public Class_KeyedMap children = new Class_KeyedMap();
	public int groupId;
	/**
	 * Both start at offsets[0], so offsets must be set before any instance is built; after
	 * clears() construction fails until cinitclone runs again.
	 */
	public int posX = offsets[0];
	public int posY = offsets[0];

	static {
		Static.regClass(37);
		cinitclone();
	}

	private static int[] offsets;

	public static void cinitclone() {
		initIndices();
		mapSlots = new Class_KeyedMap();
		mapGroups = new Class_KeyedMap();
		mapTiles = new Class_KeyedMap();
		mapBullets = new Class_KeyedMap();
		mapHazards = new Class_KeyedMap();
		mapAnimations = new Class_KeyedMap();
		mapPlayers = new Class_KeyedMap();
		mapTextures = new Class_KeyedMap();
	}

	// Reads all slot tables; a read error stops loading and leaves the rest as read so far.
	public static void loadFromReader(Class_DataReader reader) {
		try {
			// Emptied first so a load replaces these tables; if cinitclone has not run since
			// clears(), the clear throws and the catch ends loading with nothing read.
			mapTiles.map.clear();
			mapSlots.map.clear();
			mapGroups.map.clear();
			mapAnimations.map.clear();

			mapBullets.map.clear();
			mapHazards.map.clear();
			mapTextures.map.clear();

			// Unsigned, 0 to 255; the same count sizes each of the next three tables.
			int count = reader.getDataInput().readUnsignedByte();

			for (int i = offsets[0]; !greaterOrEqual(i, count); i++) {
				// Signed length in shorts, counting key and groupId; the child loop runs while j <
				// fieldCount - 2 in steps of 3, so 8 gives children at j = 0 and 3, two in all,
				// and 2 or less, including byte values above 127 read as negative, gives none.
				byte fieldCount = reader.getDataInput().readByte();
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData typeSlot = new Class_SlotData();
				typeSlot.groupId = groupId;

				for (int j = offsets[0]; !greaterOrEqual(j, fieldCount - offsets[1]); j += 3) {
					short subKey = reader.getDataInput().readShort();
					short posX = reader.getDataInput().readShort();
					short posY = reader.getDataInput().readShort();

					// Child records keep groupId 0 and an empty children map; only their positions
					// are read.
					Class_SlotData slot = new Class_SlotData();
					slot.posX = posX;
					slot.posY = posY;
					typeSlot.children.put(String.valueOf(subKey), slot);
				}
				// The key is the decimal text of the signed short, so a key of -1 is stored as
				// "-1".
				mapSlots.put(String.valueOf(key), typeSlot);
			}

			for (int i = offsets[0]; !greaterOrEqual(i, count); i++) {
				byte fieldCount = reader.getDataInput().readByte();
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData typeSlot = new Class_SlotData();
				typeSlot.groupId = groupId;

				for (int j = offsets[0]; !greaterOrEqual(j, fieldCount - offsets[1]); j += 3) {
					short subKey = reader.getDataInput().readShort();
					short posX = reader.getDataInput().readShort();
					short posY = reader.getDataInput().readShort();

					Class_SlotData slot = new Class_SlotData();
					slot.posX = posX;
					slot.posY = posY;
					typeSlot.children.put(String.valueOf(subKey), slot);
				}
				mapGroups.put(String.valueOf(key), typeSlot);
			}

			for (int i = offsets[0]; !greaterOrEqual(i, count); i++) {
				byte fieldCount = reader.getDataInput().readByte();
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData typeSlot = new Class_SlotData();
				typeSlot.groupId = groupId;

				for (int j = offsets[0]; !greaterOrEqual(j, fieldCount - offsets[1]); j += 3) {
					short subKey = reader.getDataInput().readShort();
					short posX = reader.getDataInput().readShort();
					short posY = reader.getDataInput().readShort();

					Class_SlotData slot = new Class_SlotData();
					slot.posX = posX;
					slot.posY = posY;
					typeSlot.children.put(String.valueOf(subKey), slot);
				}
				mapTiles.put(String.valueOf(key), typeSlot);
			}

			int count1 = reader.getDataInput().readUnsignedByte();

			// The index advances by offsets[1], which is 2, so a count1 of 5 reads entries at i =
			// 0, 2 and 4, three in all.
			for (int i = offsets[0]; !greaterOrEqual(i, count1); i += offsets[1]) {
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData info = new Class_SlotData();
				info.groupId = groupId;

				mapPlayers.put(String.valueOf(key), info);
			}

			int count2 = reader.getDataInput().readUnsignedByte();

			for (int i = offsets[0]; !greaterOrEqual(i, count2); i++) {
				byte fieldCount = reader.getDataInput().readByte();
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData typeSlot = new Class_SlotData();
				typeSlot.groupId = groupId;

				for (int j = offsets[0]; !greaterOrEqual(j, fieldCount - offsets[1]); j += 3) {
					short subKey = reader.getDataInput().readShort();
					short posX = reader.getDataInput().readShort();
					short posY = reader.getDataInput().readShort();

					Class_SlotData slot = new Class_SlotData();
					slot.posX = posX;
					slot.posY = posY;
					typeSlot.children.put(String.valueOf(subKey), slot);
				}
				mapBullets.put(String.valueOf(key), typeSlot);
			}

			for (int i = offsets[0]; !greaterOrEqual(i, count2); i++) {
				byte fieldCount = reader.getDataInput().readByte();
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData typeSlot = new Class_SlotData();
				typeSlot.groupId = groupId;

				for (int j = offsets[0]; !greaterOrEqual(j, fieldCount - offsets[1]); j += 3) {
					short subKey = reader.getDataInput().readShort();
					short posX = reader.getDataInput().readShort();
					short posY = reader.getDataInput().readShort();

					Class_SlotData slot = new Class_SlotData();
					slot.posX = posX;
					slot.posY = posY;
					typeSlot.children.put(String.valueOf(subKey), slot);
				}
				mapHazards.put(String.valueOf(key), typeSlot);
			}

			for (int i = offsets[0]; !greaterOrEqual(i, count2); i++) {
				byte fieldCount = reader.getDataInput().readByte();
				short key = reader.getDataInput().readShort();
				short groupId = reader.getDataInput().readShort();

				Class_SlotData typeSlot = new Class_SlotData();
				typeSlot.groupId = groupId;

				for (int j = offsets[0]; !greaterOrEqual(j, fieldCount - offsets[1]); j += 3) {
					short subKey = reader.getDataInput().readShort();
					short posX = reader.getDataInput().readShort();
					short posY = reader.getDataInput().readShort();

					Class_SlotData slot = new Class_SlotData();
					slot.posX = posX;
					slot.posY = posY;
					typeSlot.children.put(String.valueOf(subKey), slot);
				}
				mapAnimations.put(String.valueOf(key), typeSlot);
			}

			// Read as a signed byte, unlike the earlier counts, so values above 127 become
			// negative and no texture is read.
			int count3 = reader.getDataInput().readByte();

			for (int i = offsets[0]; !greaterOrEqual(i, count3); i++) {
				short key = reader.getDataInput().readShort();

				// Each texture holds exactly offsets[2], that is 6, lists of shorts, stored as
				// int[][] rather than as an instance.
				int[][] frameData = new int[offsets[2]][];

				for (int j = offsets[0]; !greaterOrEqual(j, offsets[2]); j++) {
					// Signed length; a negative value makes the allocation throw, which the catch
					// turns into the end of loading.
					byte size = reader.getDataInput().readByte();
					frameData[j] = new int[size];

					for (int k = offsets[0]; !greaterOrEqual(k, size); k++) {
						frameData[j][k] = reader.getDataInput().readShort();
					}
				}
				mapTextures.put(String.valueOf(key), frameData);
			}
		} catch (Exception ignored) {
		}
	}

	private static void initIndices() {
		offsets = new int[3];
		offsets[0] = 0;
		offsets[1] = 2;
		offsets[2] = 6;
	}

	private static boolean greaterOrEqual(int a, int b) { return a >= b; }

	/**
	 * Nulls every map and offsets; loading and construction need cinitclone again afterwards.
	 */
	public static void clears() {
		mapSlots = null;
		mapPlayers = null;
		mapBullets = null;
		mapTiles = null;
		mapTextures = null;
		mapAnimations = null;
		mapGroups = null;
		offsets = null;
		mapHazards = null;
	}
}
