/*
 * Runs one automated combat step per update call. If the player's dragX is zero or below, it
 * handles that state and stops there. If the player is still on the cell and layer saved at
 * construction, it moves toward a target and attacks it. Otherwise it heads back to the saved cell
 * and layer.
 */
package x;

public class AutoAttack extends AutoFeature {
	private static int[] constants;
	private static String[] strings;
	
	public AutoAttack() {
		super.init();
		// Every later update compares the live cell and layer against these two saved values.
		this.savedCellFlags = Navigator.cellFlags;
		this.savedLayerIndex = Navigator.layerIndex;
	}
	
	@Override
	public void update() {
		if (isNotPositive(Actor.getInstance().dragX)) {
			super.handleDeath(AutoAttack.constants[0] != 0);
		}
		else if (isEqual(Navigator.cellFlags, this.savedCellFlags) && !isNotEqual(Navigator.layerIndex, this.savedLayerIndex)) {
			// findTarget is called twice, once for moveToward and once for attack. Both calls pass
			// true, since constants[0] is 1, and both use -1 (constants[1]) as the first argument.
			super.moveToward(AutoAttack.constants[1], super.findTarget(AutoAttack.constants[0] != 0, Actor.dkEnabled, Actor.enabled));
			super.attack(AutoAttack.constants[1], super.findTarget(AutoAttack.constants[0] != 0, Actor.dkEnabled, Actor.enabled));
		}
		else {
			this.returnTo(this.savedCellFlags, this.savedLayerIndex);
		}
	}
	
	@Override
	protected Target selectTarget(final Actor actor, final int n, final int n2, final Actor actor2, final boolean b) {
		// The hard-mode hook runs only when Config.tables holds entries for the current cellFlags.
		// Either way, the target returned is the one found at the actor's position.
		if (isNonZero(Config.hardMode ? 1 : 0) && isPositive(Config.tables[Navigator.cellFlags].size())) {
			super.handleTarget(n2, b);
		}
		return super.findTargetAt(actor.posX, actor.posY);
	}
	
	@Override
	public String getName() {
		// constants[2] evaluates to 0, which selects the only slot of the one-entry strings table.
		return AutoAttack.strings[AutoAttack.constants[2]];
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	
	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static void initConstants() {
		(AutoAttack.constants = new int[5])[0] = " ".length();
		AutoAttack.constants[1] = -" ".length();
		AutoAttack.constants[2] = (0x2f ^ 0x7c) & ~(0x72 ^ 0x21);
		AutoAttack.constants[3] = (0xf ^ 7);
		AutoAttack.constants[4] = "  ".length();
	}
	
	private static void initStrings() {
		(AutoAttack.strings = new String[AutoAttack.constants[0]])[AutoAttack.constants[2]] = "T\u1ef1 \u0111\u00e1nh";
	}
	
	public static void cinitclone() {
		initConstants();
		initStrings();
	}
	
	public static void clears() {
		AutoAttack.constants = null;
		AutoAttack.strings = null;
	}
	
	static {
		// The tables must be built before update or getName runs. After clears they are null until
		// cinitclone is called again.
		Static.regClass(235);
		cinitclone();
	}
}
