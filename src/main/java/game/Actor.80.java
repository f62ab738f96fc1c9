/*
 * Builds an actor, a kind of Entity, by giving each field a starting value. Numeric starting
 * values come from the static constants103 table and the label from the static messages array.
 * Both arrays must be filled before the first Actor is made, or the constructor throws a
 * NullPointerException. The constructor also creates the actor's ObjectLists, its HitBox arrays
 * and its per-frame timing, offset and animation tables.
 */
package game;

public class Actor extends Entity {
	private short bounceCount2;

	private short colorIdUnused;

	public long lastAttackTime;
	public int counter;

	private long blockTime;

	private boolean grounded2;

	public short colorId;
	public short gainLevel;
	public short clanId;
	public short altLayer;
	public short attack;
	public short armorCap;
	private byte aiState;
	public short bias;
	private short accelX;
	public short bodyId;
	private short armorId;
	private short energyLevel;
	private int jumpTimer;

	private Animation currentPath;
	private Animation bodyAnimation;
	public int[] pathPoints;

	private int animTick;
	private byte frameIndex4;

	private int attackTimer;
	public int posY;

	private short[] frameOffsets;

	private int bottomPad;
	private int leftPad;
	private int frameAlt;
	private int baseX;
	private int baseY;

	private Animation downAnim;

	public int anchorX2;

	public int groupId;
	public int baseIndex;

	public int bufferLimit;

	public int capacity;

	private int cursorB;

	public boolean active;

	public int state;

	public boolean active2;

	public int facing;
	public int spawnAngle;

	public int posX;
	public int altPos;
	private int altAnimIndex;
	private int blinkTimer;
	private int slotIndex;

	private int comboCount;
	private int phase;
	private int[][] animFrames;
	private long accumulator;

	private ObjectList children5;
	public ObjectList owner;
	public ObjectList cache;
	public ObjectList carried;
	public ObjectList output;
	public ObjectList history;

	public ObjectList waypoints;

	public boolean grounded;
	private boolean hasPower;
	private int ghostTimer;
	public Structure buildings;
	public boolean flipped;
	private boolean locked;
	public HitBox[] hitboxParts;
	public HitBox[] boxItems;
	private int[] frameTimes;
	private static String[] messages;
	private int baseOffsetY;
	public String label;

	// lookup table for every numeric constant used by this class
	private static int[] constants103;

	public Actor()
	{
		short[] initialShorts = new short[constants103[7]];
		initialShorts[constants103[0]] = (short)constants103[54];
		initialShorts[constants103[5]] = (short)constants103[54];
		initialShorts[constants103[10]] = (short)constants103[54];
		initialShorts[constants103[8]] = (short)constants103[54];
		short[] unusedShorts = initialShorts;

		blinkTimer = constants103[0];
		phase = constants103[0];
		// Both coordinates start from the same table entry, so a new actor begins on the diagonal
		// where posX equals posY.
		posX = constants103[51];
		posY = constants103[51];
		state = constants103[4];
		facing = constants103[5];
		pathPoints = new int[constants103[7]];
		new ObjectList();
		// The index constants103[7] must be below messages.length, or an
		// ArrayIndexOutOfBoundsException is thrown here.
		label = messages[constants103[7]];
		spawnAngle = constants103[49];
		anchorX2 = constants103[11];
		capacity = constants103[21];
		bufferLimit = constants103[19];
		// Each flag is derived by comparing a table entry with zero, so active is true only when
		// constants103[5] is nonzero.
		active = constants103[5] != 0;
		active2 = constants103[0] != 0;

		grounded = constants103[0] != 0;
		hasPower = constants103[0] != 0;
		flipped = constants103[0] != 0;

		owner = new ObjectList();
		cache = new ObjectList();
		carried = new ObjectList();
		children5 = new ObjectList();
		locked = constants103[5] != 0;

		// Both arrays have constants103[4] slots, and each slot holds null after this line.
		boxItems = new HitBox[constants103[4]];
		hitboxParts = new HitBox[constants103[4]];
		history = new ObjectList();

		groupId = constants103[57];
		baseIndex = constants103[57];
		accumulator = 0L;
		output = new ObjectList();
		waypoints = new ObjectList();
		comboCount = constants103[0];
		// Seeding with the wall-clock time in milliseconds means time measured from lastAttackTime
		// counts from construction, not from the epoch.
		lastAttackTime = System.currentTimeMillis();
		counter = constants103[0];
		blockTime = 0L;
		grounded2 = constants103[0] != 0;
		colorId = (short)constants103[54];
		gainLevel = (short)constants103[54];
		altAnimIndex = constants103[54];
		altPos = constants103[54];
		currentPath = null;
		bodyAnimation = null;
		downAnim = null;
		buildings = null;
		animTick = constants103[0];
		baseX = constants103[0];
		baseY = constants103[0];
		jumpTimer = constants103[0];
		bottomPad = constants103[0];
		cursorB = constants103[0];
		frameAlt = constants103[0];
		leftPad = constants103[0];
		ghostTimer = constants103[0];

		// The array length is constants103[7], and the four writes below use the table entries at
		// [0], [5], [10] and [8] as indices. Each of those entries must be below that length.
		frameTimes = new int[constants103[7]];
		frameTimes[constants103[0]] = constants103[58];
		frameTimes[constants103[5]] = constants103[59];
		frameTimes[constants103[10]] = constants103[60];
		frameTimes[constants103[8]] = constants103[61];

		clanId = (short)constants103[54];
		altLayer = (short)constants103[54];
		attack = (short)constants103[54];
		armorCap = (short)constants103[54];
		bodyId = (short)constants103[54];
		armorId = (short)constants103[54];
		energyLevel = (short)constants103[54];
		bias = (short)constants103[54];
		accelX = (short)constants103[54];
		bounceCount2 = (short)constants103[54];
		aiState = (byte)constants103[0];

		// frameOffsets has constants103[37] slots. Ten of them are filled in pairs that share a
		// value: indices [0] and [5] take entry [10], [10] and [8] take [8], [7] and [4] take [7],
		// [30] and [13] take [4], and [34] and [24] take [30]. Any slot not written keeps the
		// default of 0.
		frameOffsets = new short[constants103[37]];

		frameOffsets[constants103[0]] = (short)constants103[10];
		frameOffsets[constants103[5]] = (short)constants103[10];
		frameOffsets[constants103[10]] = (short)constants103[8];
		frameOffsets[constants103[8]] = (short)constants103[8];
		frameOffsets[constants103[7]] = (short)constants103[7];

		frameOffsets[constants103[4]] = (short)constants103[7];
		frameOffsets[constants103[30]] = (short)constants103[4];
		frameOffsets[constants103[13]] = (short)constants103[4];
		frameOffsets[constants103[34]] = (short)constants103[30];
		frameOffsets[constants103[24]] = (short)constants103[30];

		baseOffsetY = constants103[0];
		attackTimer = constants103[0];

		// frameIndex4 is narrowed to a byte, so only the low eight bits of constants103[10] are
		// kept.
		frameIndex4 = (byte)constants103[10];

		// The jagged table has six rows with lengths 2, 6, 1, 1, 1 and 6. Row two repeats each of
		// entries [64], [65] and [66] twice. Row six holds entry [62] three times, then entry [63]
		// three times.
		animFrames = (new int[][] {
				{constants103[62], constants103[63]},
				{constants103[64], constants103[64], constants103[65], constants103[65], constants103[66], constants103[66]},
				{constants103[67]},
				{constants103[68]},
				{constants103[69]},
				{constants103[62], constants103[62], constants103[62], constants103[63], constants103[63], constants103[63]}
			});
		// This assignment replaces the value given to state earlier in the constructor, so state
		// ends up holding constants103[30].
		state = constants103[30];

	}
}
