/*
 * GameClient extends GameBase and holds one client's view, selection, item, list and animation
 * state. The constructor sets every field from the static tables constants and strings, so both
 * must be filled before any instance is built; while either is still null, the first index throws
 * NullPointerException. Each ObjectList field gets its own new list, so instances share no list
 * state. The colour, frame and frame-map tables are assembled in locals and stored only once
 * complete.
 */
package u;

public class GameClient extends GameBase
{
	private int[] colorTable;
	private int slotIndex;
	private int selectedIndex;
	public int cursorY;
	private int scrollOffset;
	public int targetIndex;
	public short hoverItem;
	private short[] frameTable;
	public short selectedItem;
	public long startTime;
	private int tickCount;
	private int seqIndex4;
	private boolean pending;
	public boolean active;
	private boolean menuOpen;
	private int depth;
	public String displayName;
	private int messageCount;
	public ObjectList entries;
	public int panelWidth;
	private PathNode pathNode;
	private short highlightId;
	public int attackRangeMax;
	public int panelHeight;
	public short lastItem;
	private int scrollIndex;
	public ObjectList hazards;
	private int timer;
	private byte colorByte;
	public Sequence cutscene;
	public ObjectList bank;
	private long lastUpdate;
	public int viewHeight;
	public Animation[] animations;
	public boolean dragging;
	private int dragX;
	public short menuItem;
	/**
	 * Static, so every GameClient reads the same text table; the constructor picks displayName
	 * from it.
	 */
	private static String[] strings;
	private int dragY;
	private ObjectList overlayLayer;
	public ObjectList candidates;
	public int appRevision;
	/**
	 * Static lookup table that every numeric and boolean starting value in the constructor is
	 * indexed from, shared by all instances.
	 */
	private static int[] constants;
	private int clickCount;
	public short targetItem;
	private int scrollY;
	public Animation[] bands;
	public int loginState;
	private boolean hidden;
	public short sourceItem;
	private short dropItem;
	public int viewDepth;
	public ObjectList waypoints;
	public boolean enabled;
	private short useItem;
	public ObjectList buffs;
	public short hoverX;
	public int count3;
	public int facing;
	public boolean redraw;
	private int mouseButton;
	private PathNode currentRoute;
	private byte bagByte;
	public int deathTimer;
	private PathNode fallbackSource;
	public short hoverY;
	public int[] combatLevels;
	public short weaponType;
	/**
	 * Jagged table built in the constructor: rows have different lengths, and any row index the
	 * constructor does not assign stays null.
	 */
	private int[][] frameMap;
	private int frameIndex;
	private int scrollX;
	private long deadline;

	public GameClient()
	{
		short[] defaults = new short[constants[7]];
		defaults[constants[0]] = (short) constants[54];
		defaults[constants[5]] = (short) constants[54];
		defaults[constants[10]] = (short) constants[54];
		defaults[constants[8]] = (short) constants[54];
		short[] defaultsCopy = defaults;
		this.seqIndex4 = constants[0];
		this.frameIndex = constants[0];
		this.facing = constants[51];
		this.cursorY = constants[51];
		this.appRevision = constants[4];
		this.count3 = constants[5];
		this.combatLevels = new int[constants[7]];
		new ObjectList();
		this.displayName = strings[constants[7]];
		this.viewDepth = constants[49];
		this.panelWidth = constants[11];
		this.viewHeight = constants[21];
		this.panelHeight = constants[19];
		// Flags are derived as entry != 0, so a flag starts true only when its table entry is
		// nonzero; enabled and hidden read the same entry and so always start equal.
		this.enabled = constants[5] != 0;
		// redraw, dragging, menuOpen, active and pending all read the same entry, so they always
		// start with the same value.
		this.redraw = constants[0] != 0;
		this.dragging = constants[0] != 0;
		this.menuOpen = constants[0] != 0;
		this.active = constants[0] != 0;
		this.entries = new ObjectList();
		this.bank = new ObjectList();
		this.hazards = new ObjectList();
		this.overlayLayer = new ObjectList();
		this.hidden = constants[5] != 0;
		this.animations = new Animation[constants[4]];
		this.bands = new Animation[constants[4]];
		this.candidates = new ObjectList();
		this.deathTimer = constants[57];
		this.attackRangeMax = constants[57];
		this.deadline = 0L;
		this.buffs = new ObjectList();
		this.waypoints = new ObjectList();
		this.depth = constants[0];
		// Wall-clock milliseconds at construction, while lastUpdate and deadline start at 0L.
		this.startTime = System.currentTimeMillis();
		this.loginState = constants[0];
		this.lastUpdate = 0L;
		this.pending = constants[0] != 0;
		// Hover coordinates, selectedIndex, targetIndex and every item id read the same entry, so
		// they all start equal; the short casts keep only the low 16 bits of that entry.
		this.hoverX = (short) constants[54];
		this.hoverY = (short) constants[54];
		this.selectedIndex = constants[54];
		this.targetIndex = constants[54];
		this.pathNode = null;
		this.currentRoute = null;
		this.fallbackSource = null;
		this.cutscene = null;
		this.scrollOffset = constants[0];
		this.scrollY = constants[0];
		this.dragX = constants[0];
		this.mouseButton = constants[0];
		this.scrollX = constants[0];
		this.dragY = constants[0];
		this.tickCount = constants[0];
		this.messageCount = constants[0];
		this.clickCount = constants[0];
		// Four slots are filled; any slot the table length allows beyond those keeps Java's
		// default 0.
		int[] colors = new int[constants[7]];
		colors[constants[0]] = constants[58];
		colors[constants[5]] = constants[59];
		colors[constants[10]] = constants[60];
		colors[constants[8]] = constants[61];
		this.colorTable = colors;
		this.selectedItem = (short) constants[54];
		this.weaponType = (short) constants[54];
		this.menuItem = (short) constants[54];
		this.sourceItem = (short) constants[54];
		this.targetItem = (short) constants[54];
		this.dropItem = (short) constants[54];
		this.highlightId = (short) constants[54];
		this.hoverItem = (short) constants[54];
		this.useItem = (short) constants[54];
		this.lastItem = (short) constants[54];
		// The byte cast keeps only the low 8 bits of the table entry; the same holds for bagByte
		// below.
		this.colorByte = (byte) constants[0];
		// Ten slots are written in pairs, each pair sharing one value; slots outside those ten
		// stay 0.
		short[] frames = new short[constants[37]];
		frames[constants[0]] = (short) constants[10];
		frames[constants[5]] = (short) constants[10];
		frames[constants[10]] = (short) constants[8];
		frames[constants[8]] = (short) constants[8];
		frames[constants[7]] = (short) constants[7];
		frames[constants[4]] = (short) constants[7];
		frames[constants[30]] = (short) constants[4];
		frames[constants[13]] = (short) constants[4];
		frames[constants[34]] = (short) constants[30];
		frames[constants[24]] = (short) constants[30];
		this.frameTable = frames;
		this.scrollIndex = constants[0];
		this.slotIndex = constants[0];
		this.bagByte = (byte) constants[10];
		// rows of differing length, one per frame group
		int[][] map = new int[constants[30]][];
		// Six rows are assigned; every other row index of map stays null, so callers must check a
		// row before indexing it.
		int firstRow = constants[0];
		int[] firstValues = new int[constants[10]];
		firstValues[constants[0]] = constants[62];
		firstValues[constants[5]] = constants[63];
		map[firstRow] = firstValues;
		int secondRow = constants[5];
		// Values come in equal pairs, giving three distinct values across six slots.
		int[] secondValues = new int[constants[30]];
		secondValues[constants[0]] = constants[64];
		secondValues[constants[5]] = constants[64];
		secondValues[constants[10]] = constants[65];
		secondValues[constants[8]] = constants[65];
		secondValues[constants[7]] = constants[66];
		secondValues[constants[4]] = constants[66];
		map[secondRow] = secondValues;
		int thirdRow = constants[10];
		// The third, fourth and fifth rows share one length and each holds a single value.
		int[] thirdValues = new int[constants[5]];
		thirdValues[constants[0]] = constants[67];
		map[thirdRow] = thirdValues;
		int fourthRow = constants[8];
		int[] fourthValues = new int[constants[5]];
		fourthValues[constants[0]] = constants[68];
		map[fourthRow] = fourthValues;
		int fifthRow = constants[7];
		int[] fifthValues = new int[constants[5]];
		fifthValues[constants[0]] = constants[69];
		map[fifthRow] = fifthValues;
		int sixthRow = constants[4];
		// Reuses the two values of the first row, three slots each, rather than adding new
		// entries.
		int[] sixthValues = new int[constants[30]];
		sixthValues[constants[0]] = constants[62];
		sixthValues[constants[5]] = constants[62];
		sixthValues[constants[10]] = constants[62];
		sixthValues[constants[8]] = constants[63];
		sixthValues[constants[7]] = constants[63];
		sixthValues[constants[4]] = constants[63];
		map[sixthRow] = sixthValues;
		this.frameMap = map;
		// This assignment replaces the appRevision value set earlier in the constructor, so this
		// entry is the one an instance keeps.
		this.appRevision = constants[30];
	}

}
