/*
 * Sets up the starting state of a game character. Every number and array index used comes from the
 * static constants table, and the first label comes from the static labels table, so both must
 * already hold arrays long enough for the indices read here. The constructor creates empty object
 * lists for the candidate, controller, child, path and buffer fields, and leaves the sprite
 * references and the AI controller null. It also builds three lookup tables: the animation frame
 * values, a short table filled in pairs, and a jagged table of grip groups.
 */
package g;

public class GameCharacter extends GameObject {
	private int[] animFrames;
	private int comboCounter2;
	private int offsetX;
	public int posY2;
	private int altitude;
	public int offsetX2;
	public short animState;
	private short[] frameTable;
	public short attackType;
	public long animTimer;
	private int headOffset;
	private int effectFrame;
	private boolean hitFlashing;
	public boolean attacking;
	private boolean blocked;
	private int comboCounter;
	public String label;
	private int anchorX3;
	public ObjectList candidates;
	public int cooldown;
	private Sprite currentPath;
	private short headCode;
	public int bufferSize;
	public int airTime;
	public short actionType;
	private int motionPhase;
	public ObjectList children;
	private int anchorY;
	private byte bankIndex;
	public AiController aiController;
	public ObjectList controller;
	private long lastRespawn;
	public int fontIndex2;
	public Ability[] abilities;
	public boolean airborne;
	private int anchorY3;
	public short direction;
	private static String[] labels;
	private int bias;
	private ObjectList path;
	public ObjectList tertiaryBuffer;
	public int state;
	private static int[] constants;
	private int animIndexB;
	public short idleAction;
	private int anchor2;
	public Ability[] backupSlots;
	public int grounded;
	private boolean active;
	public short deathAction;
	private short edgeCode;
	public int bodyHeight;
	public ObjectList attackEffects;
	public boolean autoRun;
	private short deathCode;
	public ObjectList overflowBuffer;
	public short rangeCode;
	public int facing;
	public int posX2;
	public boolean attacking2;
	private int facingSign;
	private Sprite bodyAnim;
	private byte layerIndex;
	public int capacity;
	private Sprite fallAnim;
	public short actionState;
	public int[] indexMap;
	public short attackFrame;
	private int[][] directGrippers;
	private int startX;
	private int baseX3;
	private long deadline;

	public GameCharacter() {
		short[] defaultShorts = new short[constants[7]];
		defaultShorts[constants[0]] = (short) constants[54];
		defaultShorts[constants[5]] = (short) constants[54];
		defaultShorts[constants[10]] = (short) constants[54];
		defaultShorts[constants[8]] = (short) constants[54];
		short[] unusedShorts = defaultShorts;
		this.effectFrame = constants[0];
		this.startX = constants[0];
		this.posX2 = constants[51];
		this.posY2 = constants[51];
		this.state = constants[4];
		this.facing = constants[5];
		this.indexMap = new int[constants[7]];
		new ObjectList();
		// Picks entry constants[7] of labels. If labels is shorter than that, this throws
		// ArrayIndexOutOfBoundsException.
		this.label = GameCharacter.labels[constants[7]];
		this.bodyHeight = constants[49];
		this.cooldown = constants[11];
		this.fontIndex2 = constants[21];
		this.airTime = constants[19];
		// Each of these flags is true exactly when its constant is nonzero. autoRun and active
		// read constants[5] and the others read constants[0], so the two groups can only start
		// with different values if those two constants differ.
		this.autoRun = constants[5] != 0;
		this.attacking2 = constants[0] != 0;
		this.airborne = constants[0] != 0;
		this.blocked = constants[0] != 0;
		this.attacking = constants[0] != 0;
		this.candidates = new ObjectList();
		this.controller = new ObjectList();
		this.children = new ObjectList();
		this.path = new ObjectList();
		this.active = constants[5] != 0;
		// abilities and backupSlots have the same length, and every slot starts null until an
		// Ability is stored in it.
		this.abilities = new Ability[constants[4]];
		this.backupSlots = new Ability[constants[4]];
		this.tertiaryBuffer = new ObjectList();
		// capacity and bufferSize start equal, both taken from constants[57].
		this.capacity = constants[57];
		this.bufferSize = constants[57];
		this.deadline = 0L;
		this.overflowBuffer = new ObjectList();
		this.attackEffects = new ObjectList();
		this.comboCounter = constants[0];
		// Holds the wall-clock time in milliseconds at construction. deadline and lastRespawn
		// start at zero instead.
		this.animTimer = System.currentTimeMillis();
		this.grounded = constants[0];
		this.lastRespawn = 0L;
		this.hitFlashing = constants[0] != 0;
		// Many short codes share constants[54] as their starting value. The cast keeps only the
		// low 16 bits, so a value of 70000 would become 4464.
		this.rangeCode = (short) constants[54];
		this.actionState = (short) constants[54];
		this.offsetX = constants[54];
		this.offsetX2 = constants[54];
		this.currentPath = null;
		this.bodyAnim = null;
		this.fallAnim = null;
		this.aiController = null;
		this.altitude = constants[0];
		this.anchor2 = constants[0];
		this.anchorY3 = constants[0];
		this.facingSign = constants[0];
		this.baseX3 = constants[0];
		this.bias = constants[0];
		this.headOffset = constants[0];
		this.anchorX3 = constants[0];
		this.animIndexB = constants[0];
		// Four slots, at indices constants[0], [5], [10] and [8], receive constants[58] to [61].
		// Any other slot in this array of length constants[7] keeps 0.
		int[] frames = new int[constants[7]];
		frames[constants[0]] = constants[58];
		frames[constants[5]] = constants[59];
		frames[constants[10]] = constants[60];
		frames[constants[8]] = constants[61];
		this.animFrames = frames;
		this.attackType = (short) constants[54];
		this.attackFrame = (short) constants[54];
		this.direction = (short) constants[54];
		this.deathAction = (short) constants[54];
		this.idleAction = (short) constants[54];
		this.edgeCode = (short) constants[54];
		this.headCode = (short) constants[54];
		this.animState = (short) constants[54];
		this.deathCode = (short) constants[54];
		this.actionType = (short) constants[54];
		this.bankIndex = (byte) constants[0];
		// Entries are written in pairs that share a value. Indices constants[0] and [5] get
		// constants[10], [10] and [8] get [8], [7] and [4] get [7], [30] and [13] get [4], and
		// [34] and [24] get [30]. Slots not listed stay 0.
		short[] table = new short[constants[37]];
		table[constants[0]] = (short) constants[10];
		table[constants[5]] = (short) constants[10];
		table[constants[10]] = (short) constants[8];
		table[constants[8]] = (short) constants[8];
		table[constants[7]] = (short) constants[7];
		table[constants[4]] = (short) constants[7];
		table[constants[30]] = (short) constants[4];
		table[constants[13]] = (short) constants[4];
		table[constants[34]] = (short) constants[30];
		table[constants[24]] = (short) constants[30];
		this.frameTable = table;
		this.motionPhase = constants[0];
		this.comboCounter2 = constants[0];
		// The byte cast keeps only the low 8 bits, so a value of 200 would become -56.
		this.layerIndex = (byte) constants[10];
		// table of grip groups, one row per group
		int[][] groups = new int[constants[30]][];
		// Rows are placed at the same index constants as the tables above. Rows one and five have
		// length constants[30]. Rows two to four each hold a single value. Row five reuses row
		// zero's two values, three times each. Any row index below constants[30] that is not
		// assigned stays null.
		int row0 = constants[0];
		int[] group0 = new int[constants[10]];
		group0[constants[0]] = constants[62];
		group0[constants[5]] = constants[63];
		groups[row0] = group0;
		int row1 = constants[5];
		int[] group1 = new int[constants[30]];
		group1[constants[0]] = constants[64];
		group1[constants[5]] = constants[64];
		group1[constants[10]] = constants[65];
		group1[constants[8]] = constants[65];
		group1[constants[7]] = constants[66];
		group1[constants[4]] = constants[66];
		groups[row1] = group1;
		int row2 = constants[10];
		int[] group2 = new int[constants[5]];
		group2[constants[0]] = constants[67];
		groups[row2] = group2;
		int row3 = constants[8];
		int[] group3 = new int[constants[5]];
		group3[constants[0]] = constants[68];
		groups[row3] = group3;
		int row4 = constants[7];
		int[] group4 = new int[constants[5]];
		group4[constants[0]] = constants[69];
		groups[row4] = group4;
		int row5 = constants[4];
		int[] group5 = new int[constants[30]];
		group5[constants[0]] = constants[62];
		group5[constants[5]] = constants[62];
		group5[constants[10]] = constants[62];
		group5[constants[8]] = constants[63];
		group5[constants[7]] = constants[63];
		group5[constants[4]] = constants[63];
		groups[row5] = group5;
		this.directGrippers = groups;
		// This assignment replaces the value given to state earlier in the constructor, so a new
		// character ends with state equal to constants[30].
		this.state = constants[30];
	}
}
