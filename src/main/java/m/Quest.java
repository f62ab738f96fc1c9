package m;

/**
 * The quest the player follows (Player.quest): its steps and the step reached. NPC marks
 * (NpcActor.tick) show whether the quest waits at its last step.
 */
public final class Quest {
	public int id;
	/**
	 * Index into steps of the step reached; it starts at 0.
	 */
	public int current;
	public String[] steps;

	public Quest(int id, String[] steps) {
		this.id = id;
		this.steps = steps;
	}
}
