package m;

/**
 * Moves the player to an NPC of the map (Settings' NPC menu, action 1011): the NPC whose info
 * type is the id given.
 */
public final class LevelLoader {
	/** Walks to the first NPC on the map with that id; false when there is none. */
	public static boolean openLevel(final int npcId) {
		for (int i = 0; i < World.npcActors.size(); i++) {
			final NpcActor npc = (NpcActor) World.npcActors.elementAt(i);
			if (npc.data != null && npc.data.type == npcId) {
				World.moveTo(npc.posX, npc.posY);
				return true;
			}
		}
		return false;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
