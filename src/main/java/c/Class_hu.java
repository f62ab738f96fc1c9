/*
 * Builds a static array of 234 int values when the class loads, then copies entries, narrowed to
 * byte, into a long run of public final instance fields each time an instance is constructed. The
 * static initializer calls Static.regClass(68) first and then cinitclone(), which hands off to
 * initTable() to allocate and fill the array. Instance field initializers read that shared array
 * in declaration order, so every construction needs table to be non-null at that moment. clears()
 * drops the array and cinitclone() can rebuild it, while instances already built keep their own
 * copied bytes.
 */
package c;

// Holds one byte per field; each field is named after the byte value it holds.
public class Class_hu {
	
	static {
		// Called before this initializer builds the table, with the literal 68 as its only input.
		Static.regClass(68);
		// Fills table during class initialization, which the JVM finishes before any constructor
		// of this class can run; without this step every instance field initializer below would
		// dereference a null array and throw NullPointerException.
		cinitclone();
	}
	
	// Source values for the byte fields; filled by initTable() and released by clears().
	private static int[] table;
	
	/**
	 * Instance initializers run top to bottom on every construction and read the static table as
	 * it is at that moment. The cast keeps only the low 8 bits of each int, so an entry of 200
	 * would become -56 and an entry of -129 would become 127, while entries already in -128..127
	 * pass unchanged. Being final, each byte is fixed once the constructor finishes.
	 */
	public final byte minus125  = (byte)table[2];
	public final byte minus124  = (byte)table[3];
	public final byte minus123  = (byte)table[4];
	/**
	 * Slots 5, 6 and 7 are read here and again by zeroSecond, plus1Second and plus2Second further
	 * down, so each of those pairs always holds the same byte within one instance.
	 */
	public final byte zero      = (byte)table[5];
	public final byte plus1     = (byte)table[6];
	public final byte plus2     = (byte)table[7];
	public final byte minus122  = (byte)table[8];
	public final byte minus121  = (byte)table[9];
	/**
	 * Slots 10 through 18 are read by this block and again, in the same order, by minus76Second
	 * through minus68Second further down.
	 */
	public final byte minus76   = (byte)table[10];
	public final byte name    = (byte)table[11];
	public final byte shape   = (byte)table[12];
	public final byte minus73   = (byte)table[13];
	public final byte constants = (byte)table[14];
	public final byte minus71   = (byte)table[15];
	public final byte minus70   = (byte)table[16];
	public final byte minus69   = (byte)table[17];
	public final byte minus68   = (byte)table[18];
	/**
	 * The reads leave index order here: slots 0 and 1 are read only after slots 2 to 18. This does
	 * not matter, because the whole table is filled before any instance initializer runs.
	 */
	public final byte baseX   = (byte)table[0];
	public final byte minus126  = (byte)table[1];
	/**
	 * Rereads slots 2, 3 and 4, already read by minus125, minus124 and minus123. Slots 0, 1, 2, 3,
	 * 4, 8 and 9 are each read by three fields in total, so all three fields of such a slot always
	 * match.
	 */
	public final byte isOnGround = (byte)table[2];
	public final byte advanceFrame = (byte)table[3];
	public final byte minus123Second = (byte)table[4];
	public final byte minus122Second = (byte)table[8];
	public final byte ammo    = (byte)table[9];
	/**
	 * From here the reads climb one slot per field, without a break, from slot 19 up to slot 71.
	 */
	public final byte minus120  = (byte)table[19];
	public final byte dead    = (byte)table[20];
	/**
	 * Slot 21 is read only by this field; the second pass below skips it and reads slot 72 in its
	 * place.
	 */
	public final byte minus118  = (byte)table[21];
	public final byte minus117  = (byte)table[22];
	public final byte minus116  = (byte)table[23];
	/**
	 * Slots 24 and 25 are read only by this field and the next one; the second pass jumps from
	 * slot 23 straight to slot 26.
	 */
	public final byte minus115  = (byte)table[24];
	public final byte minus114  = (byte)table[25];
	public final byte minus113  = (byte)table[26];
	public final byte minus112  = (byte)table[27];
	public final byte minus111  = (byte)table[28];
	public final byte minus110  = (byte)table[29];
	public final byte minus109  = (byte)table[30];
	public final byte minus108  = (byte)table[31];
	public final byte minus107  = (byte)table[32];
	public final byte minus106  = (byte)table[33];
	public final byte minus105  = (byte)table[34];
	public final byte elapsedTicks = (byte)table[35];
	public final byte frameOffset = (byte)table[36];
	public final byte minus102  = (byte)table[37];
	public final byte minus101  = (byte)table[38];
	public final byte velocityX = (byte)table[39];
	public final byte idleAnimation = (byte)table[40];
	public final byte frameTable = (byte)table[41];
	public final byte renderer = (byte)table[42];
	public final byte drawOffset = (byte)table[43];
	public final byte offsetX  = (byte)table[44];
	public final byte minus94   = (byte)table[45];
	public final byte minus93   = (byte)table[46];
	public final byte leader   = (byte)table[47];
	public final byte minus91   = (byte)table[48];
	public final byte minus90   = (byte)table[49];
	public final byte minus89   = (byte)table[50];
	public final byte minus88   = (byte)table[51];
	public final byte minus87   = (byte)table[52];
	public final byte minus86   = (byte)table[53];
	public final byte minus85   = (byte)table[54];
	public final byte minus84   = (byte)table[55];
	public final byte minus83   = (byte)table[56];
	public final byte minus82   = (byte)table[57];
	public final byte minus81   = (byte)table[58];
	public final byte minus80   = (byte)table[59];
	public final byte minus79   = (byte)table[60];
	public final byte minus78   = (byte)table[61];
	public final byte minus77   = (byte)table[62];
	public final byte minus67   = (byte)table[63];
	/**
	 * Slot 64 is read only here; the second pass goes from slot 63 directly to slot 65.
	 */
	public final byte gapCounter = (byte)table[64];
	public final byte minus65   = (byte)table[65];
	public final byte minus64   = (byte)table[66];
	public final byte baseY   = (byte)table[67];
	public final byte minus62   = (byte)table[68];
	public final byte controllerRef = (byte)table[69];
	public final byte minus60   = (byte)table[70];
	public final byte stats   = (byte)table[71];
	/**
	 * A second pass over the low slots begins here, rereading 0 to 4, 8, 9 and 19 onward. These
	 * fields therefore duplicate values from the first pass instead of adding new ones, so
	 * changing one slot changes several fields at once.
	 */
	public final byte body    = (byte)table[0];
	public final byte minus126Second = (byte)table[1];
	public final byte minus125Second = (byte)table[2];
	public final byte minus124Second = (byte)table[3];
	public final byte hasFrames = (byte)table[4];
	public final byte minus122Third = (byte)table[8];
	public final byte minus121Second = (byte)table[9];
	public final byte minus120Second = (byte)table[19];
	public final byte minus119  = (byte)table[20];
	/**
	 * The only read of slot 72, placed where the second pass would otherwise have reread slot 21.
	 */
	public final byte minus128  = (byte)table[72];
	public final byte minus117Second = (byte)table[22];
	public final byte minus116Second = (byte)table[23];
	public final byte game2   = (byte)table[26];
	public final byte direction = (byte)table[27];
	public final byte fontIndex = (byte)table[28];
	public final byte minus110Second = (byte)table[29];
	public final byte minus109Second = (byte)table[30];
	public final byte carried  = (byte)table[31];
	public final byte minus107Second = (byte)table[32];
	public final byte minus106Second = (byte)table[33];
	public final byte lastIndex = (byte)table[34];
	public final byte flying   = (byte)table[35];
	public final byte minus103  = (byte)table[36];
	public final byte minus102Second = (byte)table[37];
	public final byte minus101Second = (byte)table[38];
	public final byte minus100  = (byte)table[39];
	public final byte anchorX = (byte)table[40];
	public final byte minus98   = (byte)table[41];
	public final byte jumpAnim = (byte)table[42];
	public final byte minus96   = (byte)table[43];
	public final byte glow     = (byte)table[44];
	public final byte effectCode = (byte)table[45];
	public final byte minus93Second = (byte)table[46];
	public final byte speedY  = (byte)table[47];
	public final byte minus91Second = (byte)table[48];
	public final byte minus90Second = (byte)table[49];
	public final byte minus89Second = (byte)table[50];
	public final byte minus88Second = (byte)table[51];
	public final byte hasLabel = (byte)table[52];
	public final byte minus86Second = (byte)table[53];
	public final byte minus85Second = (byte)table[54];
	public final byte minus84Second = (byte)table[55];
	public final byte paused  = (byte)table[56];
	public final byte minus82Second = (byte)table[57];
	public final byte minus81Second = (byte)table[58];
	public final byte animStep = (byte)table[59];
	public final byte minus79Second = (byte)table[60];
	public final byte minus78Second = (byte)table[61];
	public final byte debugMode = (byte)table[62];
	/**
	 * After slot 62 the second pass goes back to slots 10 to 18, again out of index order, before
	 * it continues at slot 63.
	 */
	public final byte minus76Second = (byte)table[10];
	public final byte ticks    = (byte)table[11];
	public final byte flipped  = (byte)table[12];
	public final byte minus73Second = (byte)table[13];
	public final byte minus72   = (byte)table[14];
	public final byte minus71Second = (byte)table[15];
	public final byte minus70Second = (byte)table[16];
	public final byte minus69Second = (byte)table[17];
	public final byte minus68Second = (byte)table[18];
	/**
	 * Slot 63 is shared with minus67, so the two fields always match.
	 */
	public final byte flag     = (byte)table[63];
	public final byte minus65Second = (byte)table[65];
	public final byte minus64Second = (byte)table[66];
	public final byte minus63   = (byte)table[67];
	public final byte minus62Second = (byte)table[68];
	public final byte minus61   = (byte)table[69];
	public final byte frameIndex = (byte)table[70];
	public final byte minus59   = (byte)table[71];
	/**
	 * From here each field reads a slot no earlier field has read, from 73 up to 233. The only
	 * exceptions are zeroSecond, plus1Second and plus2Second, which reread slots 5, 6 and 7.
	 */
	public final byte minus58   = (byte)table[73];
	public final byte minus57   = (byte)table[74];
	public final byte minus56   = (byte)table[75];
	public final byte pendingAnim = (byte)table[76];
	public final byte jumpState = (byte)table[77];
	public final byte minus32   = (byte)table[78];
	public final byte minus31   = (byte)table[79];
	public final byte minus30   = (byte)table[80];
	public final byte animTimer = (byte)table[81];
	public final byte minus28   = (byte)table[82];
	public final byte minus27   = (byte)table[83];
	public final byte minus26   = (byte)table[84];
	public final byte minus25   = (byte)table[85];
	public final byte minus24   = (byte)table[86];
	public final byte minus23   = (byte)table[87];
	public final byte groupCode = (byte)table[88];
	public final byte minus21   = (byte)table[89];
	public final byte charge   = (byte)table[90];
	public final byte minus19   = (byte)table[91];
	public final byte label    = (byte)table[92];
	public final byte game3   = (byte)table[93];
	public final byte minus16   = (byte)table[94];
	public final byte minus15   = (byte)table[95];
	public final byte minus14   = (byte)table[96];
	public final byte minus13   = (byte)table[97];
	public final byte minus12   = (byte)table[98];
	public final byte minus11   = (byte)table[99];
	public final byte minus10   = (byte)table[100];
	public final byte minus9    = (byte)table[101];
	public final byte minus8    = (byte)table[102];
	public final byte minus7    = (byte)table[103];
	public final byte minus6    = (byte)table[104];
	public final byte skipFrames = (byte)table[105];
	public final byte minus4    = (byte)table[106];
	public final byte minus3    = (byte)table[107];
	public final byte posX     = (byte)table[108];
	public final byte minus1    = (byte)table[109];
	/**
	 * These three reread slots 5 to 7 and so give the same bytes as zero, plus1 and plus2.
	 */
	public final byte zeroSecond = (byte)table[5];
	public final byte plus1Second = (byte)table[6];
	public final byte plus2Second = (byte)table[7];
	/**
	 * Resumes at slot 110, right after slot 109 read by minus1, so the run from 73 to 233 has no
	 * gap.
	 */
	public final byte plus3     = (byte)table[110];
	public final byte plus4     = (byte)table[111];
	public final byte plus5     = (byte)table[112];
	public final byte plus6     = (byte)table[113];
	public final byte pathIndex = (byte)table[114];
	public final byte segments = (byte)table[115];
	public final byte activeTile = (byte)table[116];
	public final byte bankIndex = (byte)table[117];
	public final byte plus11    = (byte)table[118];
	public final byte plus12    = (byte)table[119];
	public final byte plus13    = (byte)table[120];
	public final byte plus14    = (byte)table[121];
	public final byte plus15    = (byte)table[122];
	public final byte plus16    = (byte)table[123];
	public final byte plus17    = (byte)table[124];
	public final byte plus18    = (byte)table[125];
	public final byte plus19    = (byte)table[126];
	public final byte state    = (byte)table[127];
	public final byte fonts    = (byte)table[128];
	public final byte plus22    = (byte)table[129];
	public final byte plus23    = (byte)table[130];
	public final byte invincible = (byte)table[131];
	public final byte plus25    = (byte)table[132];
	public final byte plus26    = (byte)table[133];
	public final byte plus27    = (byte)table[134];
	public final byte plus28    = (byte)table[135];
	public final byte plus29    = (byte)table[136];
	public final byte plus30    = (byte)table[137];
	public final byte plus31    = (byte)table[138];
	public final byte plus32    = (byte)table[139];
	public final byte plus33    = (byte)table[140];
	public final byte plus34    = (byte)table[141];
	public final byte plus35    = (byte)table[142];
	public final byte plus36    = (byte)table[143];
	public final byte savedB   = (byte)table[144];
	public final byte names    = (byte)table[145];
	public final byte facingLeft = (byte)table[146];
	public final byte plus40    = (byte)table[147];
	public final byte plus41    = (byte)table[148];
	public final byte plus42    = (byte)table[149];
	public final byte plus43    = (byte)table[150];
	public final byte plus44    = (byte)table[151];
	public final byte plus45    = (byte)table[152];
	public final byte fallAnim = (byte)table[153];
	public final byte plus47    = (byte)table[154];
	public final byte plus48    = (byte)table[155];
	public final byte codec    = (byte)table[156];
	public final byte plus50    = (byte)table[157];
	public final byte plus51    = (byte)table[158];
	public final byte tableIndex = (byte)table[159];
	public final byte plus53    = (byte)table[160];
	public final byte plus54    = (byte)table[161];
	public final byte plus55    = (byte)table[162];
	public final byte hitboxes = (byte)table[163];
	public final byte onLadder = (byte)table[164];
	public final byte plus58    = (byte)table[165];
	public final byte plus59    = (byte)table[166];
	public final byte plus60    = (byte)table[167];
	public final byte plus61    = (byte)table[168];
	public final byte plus62    = (byte)table[169];
	public final byte plus63    = (byte)table[170];
	public final byte plus64    = (byte)table[171];
	public final byte plus65    = (byte)table[172];
	public final byte partner  = (byte)table[173];
	public final byte plus67    = (byte)table[174];
	public final byte plus68    = (byte)table[175];
	public final byte plus69    = (byte)table[176];
	public final byte frameIndex2 = (byte)table[177];
	public final byte plus71    = (byte)table[178];
	public final byte mount   = (byte)table[179];
	public final byte plus73    = (byte)table[180];
	public final byte frameCount = (byte)table[181];
	public final byte plus75    = (byte)table[182];
	public final byte plus76    = (byte)table[183];
	public final byte plus77    = (byte)table[184];
	public final byte plus78    = (byte)table[185];
	public final byte plus79    = (byte)table[186];
	public final byte plus80    = (byte)table[187];
	public final byte plus81    = (byte)table[188];
	public final byte plus82    = (byte)table[189];
	public final byte plus83    = (byte)table[190];
	public final byte plus84    = (byte)table[191];
	public final byte grounded = (byte)table[192];
	public final byte plus86    = (byte)table[193];
	public final byte plus87    = (byte)table[194];
	public final byte airborne = (byte)table[195];
	public final byte hitCount = (byte)table[196];
	public final byte velocityY = (byte)table[197];
	public final byte plus91    = (byte)table[198];
	public final byte plus92    = (byte)table[199];
	public final byte plus93    = (byte)table[200];
	public final byte plus94    = (byte)table[201];
	public final byte plus95    = (byte)table[202];
	public final byte plus96    = (byte)table[203];
	public final byte plus97    = (byte)table[204];
	public final byte plus98    = (byte)table[205];
	public final byte plus99    = (byte)table[206];
	public final byte plus100   = (byte)table[207];
	public final byte plus101   = (byte)table[208];
	public final byte game     = (byte)table[209];
	public final byte plus103   = (byte)table[210];
	public final byte lastTick = (byte)table[211];
	public final byte dir      = (byte)table[212];
	public final byte plus106   = (byte)table[213];
	public final byte plus107   = (byte)table[214];
	public final byte plus108   = (byte)table[215];
	public final byte plus109   = (byte)table[216];
	public final byte plus110   = (byte)table[217];
	public final byte ability  = (byte)table[218];
	public final byte plus112   = (byte)table[219];
	public final byte plus113   = (byte)table[220];
	public final byte plus114   = (byte)table[221];
	public final byte plus115   = (byte)table[222];
	public final byte controllable = (byte)table[223];
	public final byte computeFrame = (byte)table[224];
	public final byte plus118   = (byte)table[225];
	public final byte plus119   = (byte)table[226];
	public final byte plus120   = (byte)table[227];
	public final byte posY     = (byte)table[228];
	public final byte plus122   = (byte)table[229];
	public final byte id       = (byte)table[230];
	public final byte plus124   = (byte)table[231];
	public final byte plus125  = (byte)table[232];
	/**
	 * Slot 233 is the last index of the 234-element array. A field reading a higher index would
	 * throw ArrayIndexOutOfBoundsException on every construction.
	 */
	public final byte plus126   = (byte)table[233];
	/**
	 * The final two fields reread slots 0 and 1. minus127 matches baseX and body, and blocked
	 * matches minus126 and minus126Second.
	 */
	public final byte minus127 = (byte)table[0];
	public final byte blocked = (byte)table[1];

	/**
	 * Each call allocates a fresh array and assigns it to the static reference, so a rebuild never
	 * writes into an array left over from a previous build. The size must stay at least 234
	 * because the highest index any field reads is 233.
	 */
	private static void initTable() {
		// Java zero-fills a new int array, so an unassigned slot would yield 0. The assignments
		// below cover every slot from 0 to 233, each exactly once.
		table = new int[234];
		// Each entry is computed when this method runs, from literal arithmetic. The leading unary
		// minus negates the whole parenthesised result after all the arithmetic inside it is done.
		table[0] = -(39 + 70 - 35 + 53);
		// Inside the parentheses Java evaluates + and - before ^, so this is the XOR of two
		// four-term sums, which the outer minus then negates.
		table[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
		table[2] = -(0xd1 ^ 0xac);
		table[3] = -(0xfd ^ 0x81);
		table[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
		// Parentheses group each side here, so the result is the AND of two XOR chains; the
		// right-hand chain ends with a negated string length.
		table[5] = (0x30 ^ 0xe ^ (0xbc ^ 0xb7)) & (0xac ^ 0x89 ^ (0x16 ^ 6) ^ -" ".length());
		// String.length() is a method call, so this entry and the others that use it are not
		// compile-time constants. They are evaluated each time initTable() runs.
		table[6] = " ".length();
		table[7] = "  ".length();
		table[8] = -(0xa3 ^ 0x9b ^ (0x2e ^ 0x6c));
		table[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
		table[10] = -(0xc0 ^ 0x8c);
		table[11] = -(0x40 ^ 0xb);
		table[12] = -(0xda ^ 0x90);
		table[13] = -(0x36 ^ 0x7f);
		table[14] = -(0xc8 ^ 0x80);
		table[15] = -(0x58 ^ 0x1f);
		table[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
		table[17] = -(0xdc ^ 0x99);
		table[18] = -(0x59 ^ 0x1d);
		table[19] = -(0xfe ^ 0xae ^ (0xbc ^ 0x94));
		table[20] = -(0x40 ^ 0x37);
		table[21] = -(0x68 ^ 0x12 ^ (0xb7 ^ 0xbb));
		table[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
		table[23] = -(0x2b ^ 0x5f);
		table[24] = -(0xc7 ^ 0xb4);
		table[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
		table[26] = -(0xd7 ^ 0xb6 ^ (0xb1 ^ 0xa1));
		table[27] = -(0x8b ^ 0xb7 ^ (0x61 ^ 0x2d));
		table[28] = -(0x77 ^ 0x18);
		table[29] = -(0xdc ^ 0xb2);
		table[30] = -(0x7b ^ 0x16);
		table[31] = -(0xf2 ^ 0x9e);
		table[32] = -(0x2d ^ 0x46);
		table[33] = -(0x50 ^ 0x5e ^ (0x50 ^ 0x34));
		table[34] = -(0xe1 ^ 0x88);
		table[35] = -(0x21 ^ 0x49);
		table[36] = -(0x75 ^ 0x12);
		table[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 6));
		table[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
		table[39] = -(0x29 ^ 0x4d);
		table[40] = -(0x4b ^ 0x5d ^ (0x17 ^ 0x62));
		table[41] = -(0x67 ^ 5);
		table[42] = -(0x26 ^ 0x47);
		table[43] = -(0xb6 ^ 0xaf ^ (0xbd ^ 0xc4));
		table[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
		table[45] = -(0xfd ^ 0xa3);
		table[46] = -(0x27 ^ 0x7a);
		table[47] = -(0x29 ^ 0x75);
		table[48] = -(0x74 ^ 3 ^ (0x5d ^ 0x71));
		table[49] = -(0x4d ^ 0x17);
		table[50] = -(0x51 ^ 8);
		table[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
		table[52] = -(0xfa ^ 0xa5 ^ (0xb1 ^ 0xb9));
		table[53] = -(0x90 ^ 0xc6);
		table[54] = -(0xce ^ 0xb2 ^ (0xe8 ^ 0xc1));
		table[55] = -(0xd1 ^ 0x85);
		table[56] = -(0xfb ^ 0xa8);
		table[57] = -(0x15 ^ 0x3b ^ (0xd9 ^ 0xa5));
		table[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
		table[59] = -(0xeb ^ 0xbb);
		table[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
		table[61] = -(6 ^ 0x4d ^ (0x4f ^ 0x4a));
		table[62] = -(0x66 ^ 0x2b);
		table[63] = -(0x61 ^ 0x22);
		table[64] = -(0xc3 ^ 0x81);
		table[65] = -(0xb ^ 0x5b ^ (0x23 ^ 0x32));
		table[66] = -(0x81 ^ 0xc1);
		table[67] = -(0x71 ^ 0x4e);
		table[68] = -(0x1a ^ 0x24);
		table[69] = -(0xde ^ 0xbb ^ (0xc2 ^ 0x9a));
		table[70] = -(0x75 ^ 0x68 ^ (0x7b ^ 0x5a));
		table[71] = -(0xf4 ^ 0x94 ^ (2 ^ 0x59));
		// The '- -8' subtracts a negative literal, which adds 8 to the running sum before the
		// outer negation.
		table[72] = -(20 + 2 - -8 + 98);
		table[73] = -(0x6c ^ 0x56);
		table[74] = -(0xfd ^ 0xc4);
		table[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6b));
		table[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
		table[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
		table[78] = -(0x96 ^ 0xb6);
		table[79] = -(0xe3 ^ 0x9d ^ (0x73 ^ 0x12));
		table[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
		table[81] = -(0x49 ^ 0x54);
		table[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
		table[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
		table[84] = -(0xb4 ^ 0xae);
		table[85] = -(0x73 ^ 0x20 ^ (0xdb ^ 0x91));
		table[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
		table[87] = -(2 ^ 0x65 ^ (0x58 ^ 0x28));
		table[88] = -(0x7d ^ 0x6b);
		table[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
		table[90] = -(0x85 ^ 0x91);
		table[91] = -(0x93 ^ 0x80);
		table[92] = -(0xd0 ^ 0xc2);
		table[93] = -(0x97 ^ 0x86);
		table[94] = -(0x96 ^ 0xba ^ (0xb2 ^ 0x8e));
		table[95] = -(0x62 ^ 0x6d);
		table[96] = -(0x44 ^ 0x77 ^ (0xb6 ^ 0x8b));
		table[97] = -(0x40 ^ 0x4d);
		table[98] = -(0x17 ^ 0x1b);
		table[99] = -(0x98 ^ 0x8c ^ (0x88 ^ 0x97));
		table[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
		table[101] = -(0x9d ^ 0x94);
		table[102] = -(0x4c ^ 0x44);
		table[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
		table[104] = -(0xbb ^ 0xbd);
		table[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
		table[106] = -(0xa0 ^ 0xa4);
		// Negates a string length, which is never negative, so this entry is zero or below.
		table[107] = -"   ".length();
		table[108] = -"  ".length();
		table[109] = -" ".length();
		// From this slot through slot 233 no entry carries an outer minus. Among slots 0 to 109,
		// only slots 5, 6 and 7 lack one.
		table[110] = "   ".length();
		// There are no parentheses around the sum, and + and - bind tighter than ^, so the
		// four-term sum is computed first. It is then XORed with the XOR of the two hex literals;
		// because ^ is associative, the order of the XORs does not change the result.
		table[111] = 0xee ^ 0x95 ^ 92 + 99 - 164 + 100;
		table[112] = 7 ^ 0x39 ^ (0x9b ^ 0xa0);
		table[113] = 0x60 ^ 0x66;
		table[114] = 0xa5 ^ 0xa2;
		table[115] = 0x48 ^ 0x40;
		table[116] = 0x8b ^ 0x9d ^ (0x8c ^ 0x93);
		table[117] = 0xee ^ 0x85 ^ (0xc6 ^ 0xa7);
		table[118] = 0x4d ^ 0x46;
		table[119] = 0x12 ^ 0x1e;
		table[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
		table[121] = 0xc2 ^ 0x86 ^ (0xea ^ 0xa0);
		table[122] = 0x60 ^ 0x6f;
		table[123] = 0x90 ^ 0x80;
		table[124] = 0x7c ^ 0xb ^ (0x19 ^ 0x7f);
		table[125] = 0x61 ^ 0xc ^ 61 + 125 - 105 + 46;
		table[126] = 0xda ^ 0x97 ^ (0xe4 ^ 0xba);
		table[127] = 0x30 ^ 0x24;
		table[128] = 0xd5 ^ 0xc0;
		table[129] = 0x87 ^ 0x91;
		table[130] = 0x4d ^ 0x5a;
		table[131] = 0xd8 ^ 0xc0;
		table[132] = 0xf ^ 0x16;
		table[133] = 0x6e ^ 0x3a ^ (0x4c ^ 2);
		table[134] = 0xc7 ^ 0x9d ^ (0xc1 ^ 0x80);
		table[135] = 0x55 ^ 0x17 ^ (0xfe ^ 0xa0);
		table[136] = 0x6d ^ 0x70;
		table[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
		table[138] = 0x45 ^ 0x5a;
		table[139] = 0xd ^ 0x2d;
		table[140] = 0x7e ^ 0x5f;
		table[141] = 0xef ^ 0xc1 ^ (0xa3 ^ 0xaf);
		table[142] = 0x23 ^ 0;
		table[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4d);
		table[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
		table[145] = 0x3d ^ 0x7d ^ (0x52 ^ 0x34);
		table[146] = 0x8d ^ 0xaa;
		table[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
		table[148] = 0x50 ^ 0x79;
		table[149] = 0xdf ^ 0x82 ^ (0xd6 ^ 0xa1);
		table[150] = 0x2e ^ 5;
		table[151] = 0xe ^ 0x22;
		table[152] = 2 ^ 0x40 ^ (0x24 ^ 0x4b);
		table[153] = 0xee ^ 0xc0;
		table[154] = 0xb6 ^ 0x99;
		table[155] = 0xe ^ 0x27 ^ (0x5b ^ 0x42);
		table[156] = 0xbc ^ 0x8d;
		table[157] = 0x33 ^ 1;
		table[158] = 0x60 ^ 0x3d ^ (0x25 ^ 0x4b);
		table[159] = 0xa5 ^ 0x91;
		// Here & binds tighter than ^. The first group is ANDed with the bitwise complement of the
		// second group, and only then XORed with the third group.
		table[160] = (9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1d ^ 0x28);
		table[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
		table[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
		table[163] = 0x91 ^ 0x98 ^ (0x6e ^ 0x5f);
		table[164] = 0x1e ^ 0x4e ^ (0x62 ^ 0xb);
		// Mixes hex XOR with a string length. Since ^ is associative and commutative, the order of
		// the three operands does not affect the result.
		table[165] = 0xb2 ^ 0x8a ^ "  ".length();
		table[166] = 0x3f ^ 4;
		table[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
		table[168] = 0x97 ^ 0xaa;
		table[169] = 0x73 ^ 0x4d;
		table[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
		table[171] = 0xec ^ 0xac;
		table[172] = 5 ^ 0x44;
		table[173] = 0xc5 ^ 0x87;
		table[174] = 0xf5 ^ 0x8e ^ (0x4a ^ 0x72);
		table[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
		table[176] = 0x42 ^ 0x77 ^ (0x5a ^ 0x2a);
		table[177] = 0x6c ^ 5 ^ (0xe8 ^ 0xc7);
		table[178] = 0xff ^ 0xb8;
		table[179] = 0x8d ^ 0xc5;
		table[180] = 0x74 ^ 0x3d;
		table[181] = 0xb2 ^ 0xc5 ^ (0x19 ^ 0x24);
		table[182] = 0xf5 ^ 0xbe;
		table[183] = 0x3e ^ 0x72;
		table[184] = 0xcf ^ 0xa2 ^ (0x8d ^ 0xad);
		table[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
		table[186] = 0x68 ^ 0x16 ^ (0x1b ^ 0x2a);
		table[187] = 0xe1 ^ 0xb1;
		table[188] = 0xee ^ 0xbf;
		table[189] = 0x92 ^ 0xc0;
		table[190] = 0x4a ^ 9 ^ (0x4e ^ 0x5e);
		table[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
		table[192] = 0 ^ 0x55;
		table[193] = 0x8b ^ 0xb1 ^ (0x41 ^ 0x2d);
		table[194] = 0xf8 ^ 0xb4 ^ (0xa3 ^ 0xb8);
		table[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
		table[196] = 0x7f ^ 0x26;
		table[197] = 0xc3 ^ 0x99;
		table[198] = 0x17 ^ 0x4c;
		table[199] = 0x7f ^ 0x65 ^ (0x6d ^ 0x2b);
		table[200] = 0xe3 ^ 0xbe;
		table[201] = 0xa1 ^ 0xc4 ^ (0xb9 ^ 0x82);
		table[202] = 0x45 ^ 0x1a;
		table[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2c);
		table[204] = 0x76 ^ 0x17;
		table[205] = 0xf1 ^ 0x93;
		table[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
		table[207] = 0xed ^ 0xb6 ^ (0x65 ^ 0x5a);
		table[208] = 0x44 ^ 0x28 ^ (0 ^ 9);
		table[209] = 0xb7 ^ 0x88 ^ (0x78 ^ 0x21);
		table[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
		table[211] = 0x6f ^ 7;
		table[212] = 0x5e ^ 0x70 ^ (0xe5 ^ 0xa2);
		table[213] = 0x1d ^ 4 ^ (0xee ^ 0x9d);
		table[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
		table[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
		table[216] = 0xc ^ 0x2e ^ (0x51 ^ 0x1e);
		table[217] = 0x35 ^ 0x5b;
		table[218] = 0xca ^ 0xa5;
		table[219] = 0xda ^ 0x98 ^ (0xb5 ^ 0x87);
		table[220] = 0xca ^ 0xbb;
		table[221] = 0xeb ^ 0xc6 ^ (0x4f ^ 0x10);
		table[222] = 0x89 ^ 0xa1 ^ (0xdb ^ 0x80);
		table[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
		table[224] = 0x21 ^ 0x79 ^ (0x8a ^ 0xa7);
		table[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
		table[226] = 0xa ^ 0x7d;
		table[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
		table[228] = 0x4e ^ 0x37;
		table[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
		table[230] = 0x4c ^ 0x7c ^ (0xf ^ 0x44);
		table[231] = 0x59 ^ 0x25;
		table[232] = 0 ^ 0x7d;
		// This fills the highest slot. Adding a field that reads past index 233 would require
		// raising the array size above to match.
		table[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4c);
	}
	
	/**
	 * Public way to rebuild the table. The static initializer calls it once, and calling it again
	 * after clears() makes new instances constructible again. Instances built earlier keep their
	 * bytes, since each field copied a primitive value.
	 */
	public static void cinitclone() {
		initTable();
	}
	
	/**
	 * Drops the only reference this class holds to the array. Afterwards, constructing a Class_hu
	 * throws NullPointerException from the first field initializer until cinitclone() runs again.
	 * Fields of instances that already exist are unaffected.
	 */
	public static void clears() {
		table = null;
	}
	
}
