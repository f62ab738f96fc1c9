/*
 * Keeps map markers that carry a size code derived from their kind, a label, and either an owning
 * actor or a position. The id-based constructor resolves the owner when the marker is built, and
 * the static helpers walk GameData.markers to drop one owner or re-resolve all of them. Each
 * constructor and both helpers read the constants table, so they throw NullPointerException after
 * clears until cinitclone runs again.
 */
package game;

public final class Marker
{
	public int id;
	public int kind;
	public int posX;
	public int posY;
	public short sizeCode;
	public String label;
	public Actor owner;
	public boolean selected;
	private static int[] constants;
	static
	{
		Static.regClass(339);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
	}

	/**
	 * Scans from the table's start index and sets to null the owner of only the first marker whose
	 * id equals pid; any later marker with the same id keeps its owner.
	 */
	public static void clearOwner(int pid)
	{
		for (int i = constants[7]; !atLeast(i, GameData.markers.size()); i++)
		{
			Marker d = (Marker)GameData.markers.elementAt(i);
			if (isEqual(d.id, pid))
			{
				d.owner = null;
				return;
			}
		}
	}

	/**
	 * Re-resolves the owner through GameData.findActor for each marker except those carrying the
	 * local actor's code, which keep the owner they were given when they were built.
	 */
	public static void refreshOwners()
	{
		for (int i = constants[7]; !atLeast(i, GameData.markers.size()); i++)
		{
			Marker d = (Marker)GameData.markers.elementAt(i);
			if (isNotEqual(d.id, Actor.getInstance().code))
			{
				d.owner = GameData.findActor(d.id);
			}
		}
	}

	/**
	 * Kinds 0 to 6 each pick their own size code; any other kind leaves sizeCode at 0. The owner
	 * is the local actor when id equals its code, otherwise it is looked up by id.
	 */
	public Marker(int id, byte kind, String label, boolean selected)
	{
		switch (kind)
		{
			case 0:
				this.sizeCode = ((short)constants[0]);
				break;
			case 1:
				this.sizeCode = ((short)constants[1]);
				break;
			case 2:
				this.sizeCode = ((short)constants[2]);
				break;
			case 3:
				this.sizeCode = ((short)constants[3]);
				break;
			case 4:
				this.sizeCode = ((short)constants[4]);
				break;
			case 5:
				this.sizeCode = ((short)constants[5]);
				break;
			case 6:
				this.sizeCode = ((short)constants[6]);
		}
		this.kind = kind;
		this.id = id;
		this.selected = selected;
		this.label = label;
		if (isEqual(id, Actor.getInstance().code))
		{
			this.owner = Actor.getInstance();
		}
		else
		{
			this.owner = GameData.findActor(id);
		}
	}

	/**
	 * Builds a positioned marker with no id or owner; sizeCode follows the same mapping from kind
	 * as the other constructor.
	 */
	public Marker(byte kind, int posY, String label, int posX)
	{
		switch (kind)
		{
			case 0:
				this.sizeCode = ((short)constants[0]);
				break;
			case 1:
				this.sizeCode = ((short)constants[1]);
				break;
			case 2:
				this.sizeCode = ((short)constants[2]);
				break;
			case 3:
				this.sizeCode = ((short)constants[3]);
				break;
			case 4:
				this.sizeCode = ((short)constants[4]);
				break;
			case 5:
				this.sizeCode = ((short)constants[5]);
				break;
			case 6:
				this.sizeCode = ((short)constants[6]);
		}
		this.kind = kind;
		this.label = label;
		this.posY = posY;
		this.posX = posX;
	}

	private static boolean isNotEqual(int x, int y)
	{
		return x != y;
	}

	private static boolean isEqual(int x, int y)
	{
		return x == y;
	}

	private static boolean atLeast(int x, int y)
	{
		return x >= y;
	}

	public static void clears()
	{
		constants = null;
	}

	private static void initConstants()
	{
		constants = new int[8];
		constants[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
		constants[1] = ~0x5221 & 0x56bf;
		constants[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
		constants[3] = ~0x1910 & 0x1b93;
		constants[4] = ~0x447a & 0x46ff;
		constants[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
		constants[6] = ~0x73a0 & 0x77ff;
		constants[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
	}
}
