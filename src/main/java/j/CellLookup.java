/*
 * Finds the phase of the first world cell whose stage id matches a given id. Lookups read a static
 * table that cinitclone builds and clears drops, so cinitclone must run again after a clear.
 */
package j;

public class CellLookup
{
	static
	{
		Static.regClass(93);
		cinitclone();
	}

	private static int[] constants;

	public CellLookup()
	{
	}

	public static void cinitclone()
	{
		initConstants();
	}

	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}

	public static int findValueById(int i)
	{
		Cell cells[] = World.getInstance().cells;
		int j = cells.length;
		// Null slots are skipped, and the first match in index order wins.
		for (int k = constants[0]; !isAtLeast(k,
				j); k++)
		{
			Cell cell = cells[k];
			if (isPresent(cell)
					&& isEqual(cell.stage.id, i))
				return cell.phase;
		}

		return constants[1];
	}

	private static boolean isPresent(Object obj)
	{
		return obj != null;
	}

	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92)
				& (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168
				^ -" ".length());
		// This is -1, which findValueById returns when no cell matches.
		constants[1] = -" ".length();
	}

	private static boolean isAtLeast(int i, int j)
	{
		return i >= j;
	}

	public static void clears()
	{
		constants = null;
	}
}
