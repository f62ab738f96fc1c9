package unnamed;

public final class ActorDefinition {

	public String[][] frames;
	public String imageName;
	/**
	 * Actor draws kinds 13, 31 and 27 as single images, and other kinds use the three layer sets.
	 */
	public int kind; // selects how the actor is drawn
	public int firstIndex; // layer set of the first layer
	public int secondIndex; // layer set of the second layer
	public int thirdIndex; // layer set of the third layer

	static {
		Static.regClass(231);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
