/*
 * Builds the starting state of a game entity in its no-argument constructor. Every number, array
 * length and array index comes from the static table constants56, and the text label comes from
 * the static labels table. Scalars, flags and short/byte fields are set straight from table
 * entries, each Group field gets a fresh instance, and elapsed records the wall-clock time of
 * construction. Three lookup tables are then built in place: spawnSeq, frameTable and the jagged
 * animationFrames. Both static tables must be filled before the first Entity is constructed, since
 * the constructor indexes into them from its first statement.
 */
package game;

// This file holds one section of a larger class. It sets up the initial state of an entity:
// its frame tables, animation tables, positions, counters and helper objects.
public class Entity extends game.EntityBase {

	public Entity() {
		// Fields with complex initializers
		short[] initialShorts = new short[constants56[7]];
		initialShorts[constants56[0]] = (short) constants56[54];
		initialShorts[constants56[5]] = (short) constants56[54];
		initialShorts[constants56[10]] = (short) constants56[54];
		initialShorts[constants56[8]] = (short) constants56[54];
		// moveOffsets uses the same length lookup (constants56[7]) as spawnSeq, and all its slots
		// start at zero.
		int[] moveOffsets = new int[constants56[7]];
		// Sized by constants56[4] like abilities, but it is a separate array, and every slot
		// starts null.
		Ability[] hurtBoxes = new Ability[constants56[4]];

		// Assign to named fields
		this.intA = constants56[0];
		this.intB = constants56[0];
		this.posX = constants56[51];
		this.posY = constants56[51];
		this.directionSign = constants56[4];
		this.facing = constants56[5];
		this.moveOffsets = moveOffsets;
		new Group();
		this.label = labels[constants56[7]];
		this.health = constants56[49];
		this.baseHeight = constants56[11];
		this.level = constants56[21];
		this.baseSpeed = constants56[19];
		// Each boolean is true only when its table entry is non-zero. flying and blocked3 read
		// entry 5 while the other flags read entry 0, so the two groups can start with different
		// values.
		this.flying = constants56[5] != 0;
		this.blocked = constants56[0] != 0;
		this.airborne = constants56[0] != 0;
		this.attacking = constants56[0] != 0;
		this.active3 = constants56[0] != 0;
		// Each Group field gets its own new instance, so one entity's groups are never the same
		// objects as another's after construction.
		this.children = new Group();
		this.outline = new Group();
		this.brush = new Group();
		this.children3 = new Group();
		this.blocked3 = constants56[5] != 0;
		this.abilities = new Ability[constants56[4]];
		this.hurtBoxes = hurtBoxes;
		this.pendingValue = new Group();
		this.groupId = constants56[57];
		this.lives = constants56[57];
		this.buffTimer = 0L;
		this.bonusValue = new Group();
		this.waypoints = new Group();
		this.hitCount = constants56[0];
		// Holds the wall-clock milliseconds at construction, unlike buffTimer and bodyStamp, which
		// start at 0.
		this.elapsed = System.currentTimeMillis();
		this.contactFlag = constants56[0];
		this.bodyStamp = 0L;
		this.looping = constants56[0] != 0;
		// The (short) casts keep only the low 16 bits, so an entry outside -32768..32767 wraps
		// instead of failing.
		this.fadeRate = (short) constants56[54];
		this.currentSkill = (short) constants56[54];
		this.offsetX = constants56[54];
		this.effectIndex = constants56[54];
		this.firstCallback = null;
		this.accumAnim = null;
		this.idlePose = null;
		this.activeHandler = null;
		this.drawOffset = constants56[0];
		this.columnIndex = constants56[0];
		this.comboCount = constants56[0];
		this.handOffsetX = constants56[0];
		this.bottomOffset = constants56[0];
		this.directionCode = constants56[0];
		this.baseY2 = constants56[0];
		this.burst = constants56[0];
		this.bonusA = constants56[0];
		// Only the slots at indices constants56[0], [5], [10] and [8] are written, with entries 58
		// to 61 in that order. Any further slot stays 0, and an index not below the array length
		// throws ArrayIndexOutOfBoundsException.
		int[] _spawnSeqInit = new int[constants56[7]];
		_spawnSeqInit[constants56[0]] = constants56[58];
		_spawnSeqInit[constants56[5]] = constants56[59];
		_spawnSeqInit[constants56[10]] = constants56[60];
		_spawnSeqInit[constants56[8]] = constants56[61];
		this.spawnSeq = _spawnSeqInit;
		this.altFrame = (short) constants56[54];
		this.idleSequence = (short) constants56[54];
		this.altIndex = (short) constants56[54];
		this.attackTimer = (short) constants56[54];
		this.actionId = (short) constants56[54];
		this.auxSlot = (short) constants56[54];
		this.attackShort = (short) constants56[54];
		this.angleR = (short) constants56[54];
		this.aimSlot = (short) constants56[54];
		this.bonusLevel = (short) constants56[54];
		this.byteFlag = (byte) constants56[0];
		// The ten writes come in pairs, where consecutive writes store the same value, and each
		// value is a table entry also used as an index: entry 10 twice, then entries 8, 7, 4 and
		// 30 twice each. Slots that are not written stay 0.
		short[] _frameInit = new short[constants56[37]];
		_frameInit[constants56[0]] = (short) constants56[10];
		_frameInit[constants56[5]] = (short) constants56[10];
		_frameInit[constants56[10]] = (short) constants56[8];
		_frameInit[constants56[8]] = (short) constants56[8];
		_frameInit[constants56[7]] = (short) constants56[7];
		_frameInit[constants56[4]] = (short) constants56[7];
		_frameInit[constants56[30]] = (short) constants56[4];
		_frameInit[constants56[13]] = (short) constants56[4];
		_frameInit[constants56[34]] = (short) constants56[30];
		_frameInit[constants56[24]] = (short) constants56[30];
		this.frameTable = _frameInit;
		this.baseY3 = constants56[0];
		this.offsetY = constants56[0];
		// The byte cast keeps only the low 8 bits of the entry.
		this.variant = (byte) constants56[10];
		// The outer array holds constants56[30] rows, and the blocks below fill six of them. The
		// row at entry 0 gets entries 62 and 63, and the row at entry 5 gets 64, 64, 65, 65, 66,
		// 66. The rows at entries 10, 8 and 7 get one value each: 67, 68 and 69. The row at entry
		// 4 gets 62 three times, then 63 three times. Any row that is not written stays null.
		int[][] _animInit = new int[constants56[30]][];
		{ int[] _td; _td = new int[constants56[10]]; _td[constants56[0]] = constants56[62]; _td[constants56[5]] = constants56[63]; _animInit[constants56[0]] = _td; }
		{ int[] _td; _td = new int[constants56[30]]; _td[constants56[0]] = constants56[64]; _td[constants56[5]] = constants56[64]; _td[constants56[10]] = constants56[65]; _td[constants56[8]] = constants56[65]; _td[constants56[7]] = constants56[66]; _td[constants56[4]] = constants56[66]; _animInit[constants56[5]] = _td; }
		{ int[] _td; _td = new int[constants56[5]]; _td[constants56[0]] = constants56[67]; _animInit[constants56[10]] = _td; }
		{ int[] _td; _td = new int[constants56[5]]; _td[constants56[0]] = constants56[68]; _animInit[constants56[8]] = _td; }
		{ int[] _td; _td = new int[constants56[5]]; _td[constants56[0]] = constants56[69]; _animInit[constants56[7]] = _td; }
		{ int[] _td; _td = new int[constants56[30]]; _td[constants56[0]] = constants56[62]; _td[constants56[5]] = constants56[62]; _td[constants56[10]] = constants56[62]; _td[constants56[8]] = constants56[63]; _td[constants56[7]] = constants56[63]; _td[constants56[4]] = constants56[63]; _animInit[constants56[4]] = _td; }
		this.animationFrames = _animInit;
		// As the last statement, this leaves directionSign holding constants56[30], replacing the
		// value taken earlier from entry 4.
		this.directionSign = constants56[30];
	}

	private int[] spawnSeq;
	private int offsetY;
	private int offsetX;
	public int posY;
	private int drawOffset;
	public int effectIndex;
	public short angleR;
	private short[] frameTable;
	public short altFrame;
	public long elapsed;
	private int baseY2;
	private int intA;
	private boolean looping;
	public boolean active3;
	private boolean attacking;
	private int hitCount;
	public String label;
	private int burst;
	public Group children;
	public int baseHeight;
	private Animation firstCallback;
	private short attackShort;
	public int lives;
	public int baseSpeed;
	public short bonusLevel;
	private int baseY3;
	public Group brush;
	/**
	 * The constructor never sets auxCounter, so it keeps Java's default of 0.
	 */
	private int auxCounter;
	private byte byteFlag;
	public Handler activeHandler;
	public Group outline;
	private long bodyStamp;
	public int level;
	public Ability[] abilities;
	public boolean airborne;
	private int comboCount;
	public short altIndex;
	/**
	 * Shared by every Entity; the constructor reads one element, so the array must exist before
	 * construction.
	 */
	private static String[] labels;
	private int directionCode;
	private Group children3;
	public Group pendingValue;
	public int directionSign;
	/**
	 * Shared by all instances. Every number, length and index in the constructor is read from it,
	 * so it must hold enough entries before the first Entity is built, or construction throws.
	 */
	private static int[] constants56;
	private int bonusA;
	public short actionId;
	private int columnIndex;
	public Ability[] hurtBoxes;
	public int contactFlag;
	private boolean blocked3;
	public short attackTimer;
	private short auxSlot;
	public int health;
	public Group waypoints;
	public boolean flying;
	private short aimSlot;
	public Group bonusValue;
	public short fadeRate;
	public int facing;
	public int posX;
	public boolean blocked;
	private int handOffsetX;
	private Animation accumAnim;
	private byte variant;
	public int groupId;
	private Animation idlePose;
	public short currentSkill;
	public int[] moveOffsets;
	public short idleSequence;
	private int[][] animationFrames;
	private int intB;
	private int bottomOffset;
	private long buffTimer;
}
