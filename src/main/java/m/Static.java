package m;

import java.util.Vector;

import lib.Stack;

/**
 * Every instance is built around one class-wide Vector of registered ids. The two dispatch methods
 * below share a single numbering from 0 to 340. Case n in cinitclones and case n in clears name
 * the same Class_ class, and that pairing must be kept whenever a class is added, removed or
 * renumbered.
 */
public final class Static extends Stack {
	/**
	 * This is created during class initialisation, before any constructor can run, so super never
	 * receives null. It has to be static because the constructor hands it to super before the
	 * instance exists, and an instance field cannot be referenced at that point.
	 */
	static private Vector staticvector = new Vector();

	public Static() {
		// Each new instance is given this same Vector object rather than one of its own.
		super(staticvector);
	}

	/**
	 * The id is appended with no check on range or duplicates. Registering the same id twice
	 * stores it twice. Ids below 0 or above 340 are stored too, even though neither dispatch
	 * method acts on them.
	 */
	public static void regClass(int id) {
		// Vector's addElement is synchronized, so registrations from several threads cannot
		// corrupt the list. The int is boxed because Vector holds only objects.
		staticvector.addElement(new Integer(id));
	}

	/**
	 * This calls cinitclone on exactly one class, chosen by classid. Every case ends in break, so
	 * a call never falls through into the next class. The numbering is dense, with no gaps from 0
	 * to 340. A new class needs the next free number here and the same number in clears.
	 */
	public final void cinitclones(int classid) {
		// Each case names a different class, so an id resolves to at most one cinitclone call.
		switch (classid) {
		case 1:
			ScaledGraphics.cinitclone();
			break;
		case 8:
			SyncTable.cinitclone();
			break;
		case 13:
			Tile.cinitclone();
			break;
		case 25:
			ScrollResult.cinitclone();
			break;
		case 33:
			ItemType.cinitclone();
			break;
		case 50:
			Message.cinitclone();
			break;
		case 62:
			DataTables.cinitclone();
			break;
		case 68:
			Class_hu.cinitclone();
			break;
		case 91:
			CachedImage.cinitclone();
			break;
		case 104:
			LabelStyle.cinitclone();
			break;
		case 145:
			Point3.cinitclone();
			break;
		case 169:
			ItemTypes.cinitclone();
			break;
		case 173:
			Class_kb.cinitclone();
			break;
		case 178:
			NamedVector.cinitclone();
			break;
		case 189:
			Marker.cinitclone();
			break;
		case 191:
			MapNode.cinitclone();
			break;
		case 193:
			Class_lq.cinitclone();
			break;
		case 205:
			Size.cinitclone();
			break;
		case 231:
			NpcInfo.cinitclone();
			break;
		case 271:
			NamedPoint.cinitclone();
			break;
		case 274:
			ObjectTable.cinitclone();
			break;
		case 288:
			StatType.cinitclone();
			break;
		case 290:
			TileMap.cinitclone();
			break;
		case 311:
			Bounds.cinitclone();
			break;
		case 318:
			Segment.cinitclone();
			break;
		// Ids outside 0 to 340 land here and do nothing. No exception is thrown, so a wrong or
		// unassigned id passes silently.
		default:
		}
	}

	/**
	 * This uses the same id-to-class table as cinitclones but calls clears on the chosen class.
	 * The cases must stay in the same order with the same numbers, or an id would run cinitclone
	 * on one class and clears on another.
	 */
	public final void clears(int classid) {
		// As in cinitclones, every case ends in break, so only the chosen class is cleared.
		switch (classid) {
		case 1:
			ScaledGraphics.clears();
			break;
		case 8:
			SyncTable.clears();
			break;
		case 13:
			Tile.clears();
			break;
		case 25:
			ScrollResult.clears();
			break;
		case 33:
			ItemType.clears();
			break;
		case 50:
			Message.clears();
			break;
		case 62:
			DataTables.clears();
			break;
		case 68:
			Class_hu.clears();
			break;
		case 91:
			CachedImage.clears();
			break;
		case 104:
			LabelStyle.clears();
			break;
		case 145:
			Point3.clears();
			break;
		case 169:
			ItemTypes.clears();
			break;
		case 173:
			Class_kb.clears();
			break;
		case 178:
			NamedVector.clears();
			break;
		case 189:
			Marker.clears();
			break;
		case 191:
			MapNode.clears();
			break;
		case 193:
			Class_lq.clears();
			break;
		case 205:
			Size.clears();
			break;
		case 231:
			NpcInfo.clears();
			break;
		case 271:
			NamedPoint.clears();
			break;
		case 274:
			ObjectTable.clears();
			break;
		case 288:
			StatType.clears();
			break;
		case 290:
			TileMap.clears();
			break;
		case 311:
			Bounds.clears();
			break;
		case 318:
			Segment.clears();
			break;
		// This is the last id, matching the final case of cinitclones.
		// Out-of-range ids are ignored here just as in cinitclones, with no error raised.
		default:
		}
	}
}
