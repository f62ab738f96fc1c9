/*
 * Builds one shared table of int constants when the class is initialized, then copies entries of
 * it, narrowed to byte, into the public final fields of each new instance. The static block
 * registers the class through Static.regClass and then calls cinitclone, which runs initKeyTable
 * to allocate and fill keyTable. Construction reads the table in two stages: two field
 * initializers run first, then the constructor body assigns the rest. Fields whose names differ
 * only by a Second or Third suffix read the same entry and so hold equal bytes. clears() drops the
 * table, and no new instance can be built until cinitclone() runs again.
 */
package m;

/**
 * Byte constants, each named after the value it holds. Every field is read
 * from {@link #keyTable} when an instance is created.
 */
public class ByteConstants {
	/**
	 * Each byte field is final and set exactly once per instance, either by its own initializer or
	 * in the constructor. Java's definite-assignment check rejects a new final field that neither
	 * sets. Declaration order carries no meaning here: a field is tied to a table index only by
	 * its assignment.
	 */
	public final byte minus81Second;
	public final byte minus97;
	public final byte minus102Second;
	public final byte minus77Second;
	public final byte plus39;
	public final byte plus85;
	public final byte minus127Third;
	public final byte plus102;
	public final byte plus24;
	public final byte minus104;
	public final byte minus113Second;
	public final byte plus121;
	public final byte minus17;
	public final byte plus74;
	/**
	 * Assigned from keyTable[27], the same entry as minus112, so both hold the same byte in any
	 * one instance.
	 */
	public final byte minus112Second;
	public final byte plus15;
	public final byte plus70;
	public final byte minus92Second;
	public final byte plus87;
	public final byte minus125Second;
	public final byte minus80Second;
	public final byte plus96;
	public final byte minus75Second;
	public final byte plus49;
	public final byte plus66;
	public final byte minus83Second;
	public final byte minus62;
	public final byte minus116;
	public final byte plus28;
	public final byte minus73Second;
	public final byte plus104;
	public final byte minus91Second;
	public final byte minus82;
	public final byte plus5;
	public final byte plus18;
	public final byte plus125;
	public final byte plus81;
	public final byte minus104Second;
	public final byte plus34;
	public final byte minus28;
	public final byte plus71;
	public final byte minus85;
	public final byte plus111;
	/**
	 * Shares keyTable[7], the length of a two-space string, with plus2Second.
	 */
	public final byte plus2;
	public final byte minus29;
	public final byte minus9;
	public final byte minus18;
	public final byte minus126Second;
	public final byte minus127Second;
	public final byte plus112;
	public final byte minus110;
	public final byte minus107;
	public final byte minus54;
	public final byte plus83;
	public final byte minus74Second;
	public final byte minus124Second;
	public final byte plus117;
	public final byte minus121Second;
	public final byte minus92;
	public final byte minus63;
	public final byte minus71;
	public final byte minus124;
	public final byte minus64;
	public final byte minus91;
	public final byte minus67Second;
	public final byte plus110;
	public final byte minus5;
	public final byte plus13;
	public final byte plus116;
	public final byte plus11;

	// Int constants the byte fields are read from; released by clears().
	private static int[] keyTable;

	/**
	 * Instance fields continue here. The static array declared among them takes no part in
	 * instance initialization, because static and instance initialization are separate phases.
	 */
	public final byte minus123Third;
	public final byte plus56;
	public final byte minus24;
	public final byte plus3;
	public final byte plus45;
	public final byte minus99Second;
	public final byte minus89Second;
	public final byte plus4;
	public final byte minus65;
	public final byte plus79;
	public final byte minus101Second;
	public final byte minus121;
	public final byte plus33;
	public final byte plus106;
	public final byte plus47;
	public final byte plus9;
	public final byte minus61;
	public final byte minus80;
	public final byte minus119Second;
	public final byte minus68Second;
	public final byte minus87Second;
	public final byte minus86;
	public final byte minus20;
	public final byte plus16;
	public final byte minus57;
	public final byte plus72;
	public final byte minus112;
	public final byte minus82Second;
	public final byte plus94;
	public final byte minus100Second;
	public final byte minus73;
	public final byte plus88;
	public final byte minus21;
	public final byte minus95;
	public final byte plus8;
	public final byte plus35;
	public final byte minus109;
	public final byte plus76;
	public final byte plus14;
	public final byte minus119;
	public final byte minus121Third;
	public final byte plus43;
	public final byte plus19;
	public final byte plus62;
	public final byte minus64Second;
	public final byte minus56;
	public final byte plus1Second;
	public final byte minus116Second;
	public final byte plus90;
	public final byte minus96Second;
	public final byte minus84;
	public final byte plus48;
	public final byte plus20;
	public final byte minus23;
	public final byte minus59;
	public final byte minus120;
	public final byte plus100;
	public final byte minus86Second;
	public final byte minus69;
	public final byte plus27;
	public final byte minus85Second;
	/**
	 * Assigned from keyTable[109], the negated length of a one-space string. It is one of the few
	 * entries whose int value can be read straight from its expression.
	 */
	public final byte minus1;
	public final byte plus123;
	public final byte plus118;
	public final byte plus59;
	public final byte minus22;
	/**
	 * The only field fed by keyTable[72]. That entry is a negated plain sum with no XOR.
	 */
	public final byte minus128;
	public final byte plus75;
	public final byte plus84;
	public final byte plus31;
	public final byte plus40;
	public final byte minus32;
	public final byte minus58;
	public final byte minus72Second;
	public final byte plus80;
	public final byte minus27;
	public final byte plus86;
	public final byte minus10;
	public final byte minus93Second;
	public final byte minus19;
	public final byte minus84Second;
	public final byte minus75;
	public final byte minus117;
	public final byte plus115;
	public final byte minus4;
	public final byte minus100;
	/**
	 * Reads keyTable[6], the length of a one-space string, the same entry plus1Second reads.
	 */
	public final byte plus1;
	public final byte minus76Second;
	public final byte plus103;
	/**
	 * This initializer runs at the start of every constructor call, before the constructor body,
	 * so keyTable must be non-null here. After clears(), this read throws NullPointerException and
	 * no instance can be created.
	 */
	public final byte minus127 = (byte) ByteConstants.keyTable[0];
	public final byte minus101;
	public final byte plus105;
	public final byte plus99;
	public final byte plus89;
	public final byte plus98;
	public final byte minus106Second;
	public final byte plus69;
	public final byte minus2;
	public final byte plus57;
	public final byte minus77;
	public final byte minus88Second;
	public final byte minus118;
	public final byte minus108Second;
	public final byte minus69Second;
	public final byte minus61Second;
	public final byte minus107Second;
	public final byte plus32;
	public final byte minus6;
	public final byte minus89;
	public final byte minus93;
	public final byte plus23;
	/**
	 * Shares keyTable[5] with zero. That entry is one of only two in the table built with a
	 * bitwise AND.
	 */
	public final byte zeroSecond;
	public final byte minus95Second;
	public final byte minus111;
	public final byte plus60;
	public final byte plus101;
	public final byte minus31;
	public final byte minus12;
	public final byte minus65Second;
	public final byte minus94Second;
	public final byte minus26;
	public final byte minus90Second;
	public final byte zero;
	public final byte plus44;
	public final byte plus108;
	public final byte minus117Second;
	public final byte plus29;
	public final byte plus6;
	public final byte minus126Third;
	public final byte plus36;
	public final byte minus74;
	public final byte plus109;
	public final byte plus126;
	public final byte minus68;
	public final byte plus55;
	public final byte minus63Second;
	public final byte minus113;
	public final byte plus65;
	public final byte minus96;
	public final byte minus98;
	public final byte plus12;
	public final byte minus109Second;
	public final byte plus67;
	public final byte plus17;
	public final byte minus78Second;
	public final byte plus26;
	public final byte plus73;
	public final byte plus92;
	public final byte minus103Second;
	public final byte plus58;
	public final byte minus122;
	public final byte minus79;
	public final byte plus22;
	public final byte minus123Second;
	public final byte plus53;
	public final byte minus16;
	public final byte minus125Third;
	public final byte plus61;
	public final byte plus42;
	public final byte minus120Second;
	public final byte minus99;
	public final byte plus30;
	public final byte minus123;
	public final byte minus105;
	public final byte minus60Second;
	public final byte minus70;
	public final byte minus70Second;
	public final byte minus25;
	public final byte minus62Second;
	public final byte minus110Second;
	public final byte minus66;
	public final byte minus102;
	public final byte plus54;
	public final byte minus98Second;
	public final byte minus7;
	public final byte minus87;
	public final byte minus81;
	public final byte minus60;
	public final byte plus91;
	public final byte plus63;
	public final byte minus55;
	public final byte plus21;
	public final byte minus111Second;
	public final byte plus95;
	public final byte plus10;
	public final byte plus113;
	public final byte plus41;
	public final byte minus94;
	public final byte minus122Third;
	public final byte minus76;
	public final byte plus107;
	public final byte minus3;
	public final byte plus38;
	public final byte plus120;
	public final byte minus79Second;
	public final byte plus50;
	public final byte plus77;
	public final byte minus72;
	public final byte minus125;
	public final byte plus7;
	public final byte minus114;
	public final byte minus15;
	public final byte minus124Third;
	public final byte minus88;
	public final byte plus119;
	/**
	 * The second field initializer. Field initializers run in declaration order, so this read of
	 * keyTable[1] comes after the keyTable[0] read for minus127 and before the constructor body.
	 */
	public final byte minus126 = (byte) ByteConstants.keyTable[1];
	public final byte minus115;
	public final byte plus51;
	public final byte minus106;
	public final byte plus37;
	public final byte minus71Second;
	public final byte plus2Second;
	public final byte plus114;
	public final byte minus11;
	public final byte minus8;
	public final byte plus124;
	public final byte minus59Second;
	public final byte minus30;
	public final byte minus122Second;
	public final byte minus13;
	public final byte minus105Second;
	public final byte plus68;
	public final byte plus64;
	public final byte minus103;
	public final byte plus78;
	public final byte minus97Second;
	public final byte plus97;
	public final byte plus52;
	public final byte plus82;
	public final byte plus25;
	public final byte plus93;
	public final byte plus122;
	public final byte plus46;
	public final byte minus108;
	public final byte minus14;
	public final byte minus90;
	public final byte minus78;
	public final byte minus67;
	/**
	 * Unsuffixed names map to indexes only through their assignments. minus83 reads keyTable[56]
	 * and minus82 reads keyTable[57], so check the constructor to learn which entry a field holds.
	 */
	public final byte minus83;

	static {
		// The static block runs once, when the class is initialized, before code outside the class
		// can create an instance. regClass is called while keyTable is still null. Anything
		// reached from that call that constructs a ByteConstants would fail at keyTable[0].
		Static.regClass(68);
		// From this point keyTable exists. cinitclone is public, so it can also be called later to
		// rebuild the table after clears().
		cinitclone();
	}

	/**
	 * Allocates a new array and fills every index from 0 to 233 with a constant expression. Each
	 * expression depends only on literals and string lengths, so every call yields the same
	 * values. A repeated call replaces the table reference rather than updating the old array in
	 * place.
	 */
	private static void initKeyTable() {
		// The size must cover the highest index read anywhere, which is keyTable[233] in the
		// constructor. Reading a higher index would need a larger array here.
		keyTable = new int[234];
		// Entries 0 to 4 and 8 to 106 are each a negated expression. The minus sign applies to the
		// whole parenthesized result.
		keyTable[0] = -(39 + 70 - 35 + 53);
		// Additive operators bind tighter than ^, so a + b - c + d ^ e + f - g + h is evaluated as
		// (a + b - c + d) ^ (e + f - g + h). For example, 1 + 2 ^ 3 is 3 ^ 3, which is 0, not 1 +
		// (2 ^ 3), which is 2.
		keyTable[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
		keyTable[2] = -(0xd1 ^ 0xac);
		keyTable[3] = -(0xfd ^ 0x81);
		keyTable[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
		// The negated one-space length is -1, and y ^ -1 equals ~y, so this entry is x & ~y. It
		// keeps only the bits of x that are clear in y; for example, 5 & (3 ^ -1) is 5 & ~3, which
		// is 4.
		keyTable[5] = (0x30 ^ 0xe ^ (0xbc ^ 0xb7)) & (0xac ^ 0x89 ^ (0x16 ^ 0x6) ^ -" ".length());
		// The lengths of one-, two- and three-space strings give the ints 1, 2 and 3 stored here
		// and at indexes 7 and 110.
		keyTable[6] = " ".length();
		keyTable[7] = "  ".length();
		// XOR is associative, so the inner parentheses do not change the result. Only the outer
		// negation and any additive parts need care when editing such an entry.
		keyTable[8] = -(0xa3 ^ 0x9b ^ (0x2e ^ 0x6c));
		keyTable[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
		keyTable[10] = -(0xc0 ^ 0x8c);
		keyTable[11] = -(0x40 ^ 0xb);
		keyTable[12] = -(0xda ^ 0x90);
		keyTable[13] = -(0x36 ^ 0x7f);
		keyTable[14] = -(0xc8 ^ 0x80);
		keyTable[15] = -(0x58 ^ 0x1f);
		keyTable[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
		keyTable[17] = -(0xdc ^ 0x99);
		keyTable[18] = -(0x59 ^ 0x1d);
		keyTable[19] = -(0xfe ^ 0xae ^ (0xbc ^ 0x94));
		keyTable[20] = -(0x40 ^ 0x37);
		keyTable[21] = -(0x68 ^ 0x12 ^ (0xb7 ^ 0xbb));
		keyTable[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
		keyTable[23] = -(0x2b ^ 0x5f);
		keyTable[24] = -(0xc7 ^ 0xb4);
		keyTable[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
		keyTable[26] = -(0xd7 ^ 0xb6 ^ (0xb1 ^ 0xa1));
		keyTable[27] = -(0x8b ^ 0xb7 ^ (0x61 ^ 0x2d));
		keyTable[28] = -(0x77 ^ 0x18);
		keyTable[29] = -(0xdc ^ 0xb2);
		keyTable[30] = -(0x7b ^ 0x16);
		keyTable[31] = -(0xf2 ^ 0x9e);
		keyTable[32] = -(0x2d ^ 0x46);
		keyTable[33] = -(0x50 ^ 0x5e ^ (0x50 ^ 0x34));
		keyTable[34] = -(0xe1 ^ 0x88);
		keyTable[35] = -(0x21 ^ 0x49);
		keyTable[36] = -(0x75 ^ 0x12);
		keyTable[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 0x6));
		keyTable[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
		keyTable[39] = -(0x29 ^ 0x4d);
		keyTable[40] = -(0x4b ^ 0x5d ^ (0x17 ^ 0x62));
		keyTable[41] = -(0x67 ^ 0x5);
		keyTable[42] = -(0x26 ^ 0x47);
		keyTable[43] = -(0xb6 ^ 0xaf ^ (0xbd ^ 0xc4));
		keyTable[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
		keyTable[45] = -(0xfd ^ 0xa3);
		keyTable[46] = -(0x27 ^ 0x7a);
		keyTable[47] = -(0x29 ^ 0x75);
		keyTable[48] = -(0x74 ^ 0x3 ^ (0x5d ^ 0x71));
		keyTable[49] = -(0x4d ^ 0x17);
		keyTable[50] = -(0x51 ^ 0x8);
		keyTable[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
		keyTable[52] = -(0xfa ^ 0xa5 ^ (0xb1 ^ 0xb9));
		keyTable[53] = -(0x90 ^ 0xc6);
		keyTable[54] = -(0xce ^ 0xb2 ^ (0xe8 ^ 0xc1));
		keyTable[55] = -(0xd1 ^ 0x85);
		keyTable[56] = -(0xfb ^ 0xa8);
		keyTable[57] = -(0x15 ^ 0x3b ^ (0xd9 ^ 0xa5));
		keyTable[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
		keyTable[59] = -(0xeb ^ 0xbb);
		keyTable[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
		keyTable[61] = -(0x6 ^ 0x4d ^ (0x4f ^ 0x4a));
		keyTable[62] = -(0x66 ^ 0x2b);
		keyTable[63] = -(0x61 ^ 0x22);
		keyTable[64] = -(0xc3 ^ 0x81);
		keyTable[65] = -(0xb ^ 0x5b ^ (0x23 ^ 0x32));
		keyTable[66] = -(0x81 ^ 0xc1);
		keyTable[67] = -(0x71 ^ 0x4e);
		keyTable[68] = -(0x1a ^ 0x24);
		keyTable[69] = -(0xde ^ 0xbb ^ (0xc2 ^ 0x9a));
		keyTable[70] = -(0x75 ^ 0x68 ^ (0x7b ^ 0x5a));
		keyTable[71] = -(0xf4 ^ 0x94 ^ (0x2 ^ 0x59));
		// The term - -8 subtracts a negative literal, which adds 8. Several later entries use the
		// same pattern.
		keyTable[72] = -(20 + 2 - -8 + 98);
		keyTable[73] = -(0x6c ^ 0x56);
		keyTable[74] = -(0xfd ^ 0xc4);
		keyTable[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6b));
		keyTable[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
		keyTable[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
		keyTable[78] = -(0x96 ^ 0xb6);
		keyTable[79] = -(0xe3 ^ 0x9d ^ (0x73 ^ 0x12));
		keyTable[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
		keyTable[81] = -(0x49 ^ 0x54);
		keyTable[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
		keyTable[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
		keyTable[84] = -(0xb4 ^ 0xae);
		keyTable[85] = -(0x73 ^ 0x20 ^ (0xdb ^ 0x91));
		keyTable[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
		keyTable[87] = -(0x2 ^ 0x65 ^ (0x58 ^ 0x28));
		keyTable[88] = -(0x7d ^ 0x6b);
		keyTable[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
		keyTable[90] = -(0x85 ^ 0x91);
		keyTable[91] = -(0x93 ^ 0x80);
		keyTable[92] = -(0xd0 ^ 0xc2);
		keyTable[93] = -(0x97 ^ 0x86);
		keyTable[94] = -(0x96 ^ 0xba ^ (0xb2 ^ 0x8e));
		keyTable[95] = -(0x62 ^ 0x6d);
		keyTable[96] = -(0x44 ^ 0x77 ^ (0xb6 ^ 0x8b));
		keyTable[97] = -(0x40 ^ 0x4d);
		keyTable[98] = -(0x17 ^ 0x1b);
		keyTable[99] = -(0x98 ^ 0x8c ^ (0x88 ^ 0x97));
		keyTable[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
		keyTable[101] = -(0x9d ^ 0x94);
		keyTable[102] = -(0x4c ^ 0x44);
		keyTable[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
		keyTable[104] = -(0xbb ^ 0xbd);
		keyTable[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
		keyTable[106] = -(0xa0 ^ 0xa4);
		// Indexes 107 to 109 hold the negated lengths of three-, two- and one-space strings. The
		// constructor reads them into minus3, minus2 and minus1.
		keyTable[107] = -"   ".length();
		keyTable[108] = -"  ".length();
		keyTable[109] = -" ".length();
		keyTable[110] = "   ".length();
		// From index 111 to the end, no entry is negated.
		keyTable[111] = 0xee ^ 0x95 ^ 92 + 99 - 164 + 100;
		keyTable[112] = 0x7 ^ 0x39 ^ (0x9b ^ 0xa0);
		keyTable[113] = 0x60 ^ 0x66;
		keyTable[114] = 0xa5 ^ 0xa2;
		keyTable[115] = 0x48 ^ 0x40;
		keyTable[116] = 0x8b ^ 0x9d ^ (0x8c ^ 0x93);
		keyTable[117] = 0xee ^ 0x85 ^ (0xc6 ^ 0xa7);
		keyTable[118] = 0x4d ^ 0x46;
		keyTable[119] = 0x12 ^ 0x1e;
		keyTable[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
		keyTable[121] = 0xc2 ^ 0x86 ^ (0xea ^ 0xa0);
		keyTable[122] = 0x60 ^ 0x6f;
		keyTable[123] = 0x90 ^ 0x80;
		keyTable[124] = 0x7c ^ 0xb ^ (0x19 ^ 0x7f);
		keyTable[125] = 0x61 ^ 0xc ^ 61 + 125 - 105 + 46;
		keyTable[126] = 0xda ^ 0x97 ^ (0xe4 ^ 0xba);
		keyTable[127] = 0x30 ^ 0x24;
		keyTable[128] = 0xd5 ^ 0xc0;
		keyTable[129] = 0x87 ^ 0x91;
		keyTable[130] = 0x4d ^ 0x5a;
		keyTable[131] = 0xd8 ^ 0xc0;
		keyTable[132] = 0xf ^ 0x16;
		keyTable[133] = 0x6e ^ 0x3a ^ (0x4c ^ 0x2);
		keyTable[134] = 0xc7 ^ 0x9d ^ (0xc1 ^ 0x80);
		keyTable[135] = 0x55 ^ 0x17 ^ (0xfe ^ 0xa0);
		keyTable[136] = 0x6d ^ 0x70;
		keyTable[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
		keyTable[138] = 0x45 ^ 0x5a;
		keyTable[139] = 0xd ^ 0x2d;
		keyTable[140] = 0x7e ^ 0x5f;
		keyTable[141] = 0xef ^ 0xc1 ^ (0xa3 ^ 0xaf);
		keyTable[142] = 0x23 ^ 0x0;
		keyTable[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4d);
		keyTable[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
		keyTable[145] = 0x3d ^ 0x7d ^ (0x52 ^ 0x34);
		keyTable[146] = 0x8d ^ 0xaa;
		keyTable[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
		keyTable[148] = 0x50 ^ 0x79;
		keyTable[149] = 0xdf ^ 0x82 ^ (0xd6 ^ 0xa1);
		keyTable[150] = 0x2e ^ 0x5;
		keyTable[151] = 0xe ^ 0x22;
		keyTable[152] = 2 ^ 0x40 ^ (0x24 ^ 0x4b);
		keyTable[153] = 0xee ^ 0xc0;
		keyTable[154] = 0xb6 ^ 0x99;
		keyTable[155] = 0xe ^ 0x27 ^ (0x5b ^ 0x42);
		keyTable[156] = 0xbc ^ 0x8d;
		keyTable[157] = 0x33 ^ 1;
		keyTable[158] = 0x60 ^ 0x3d ^ (0x25 ^ 0x4b);
		keyTable[159] = 0xa5 ^ 0x91;
		// & binds tighter than ^, so this is (a & ~b) ^ c. For example, (6 & ~2) ^ 1 is 4 ^ 1,
		// which is 5.
		keyTable[160] = (0x9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1d ^ 0x28);
		keyTable[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
		keyTable[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
		keyTable[163] = 0x91 ^ 0x98 ^ (0x6e ^ 0x5f);
		keyTable[164] = 0x1e ^ 0x4e ^ (0x62 ^ 0xb);
		// The last operand is a two-space length, so the XOR of the first pair is combined with 2.
		keyTable[165] = 0xb2 ^ 0x8a ^ "  ".length();
		keyTable[166] = 0x3f ^ 4;
		keyTable[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
		keyTable[168] = 0x97 ^ 0xaa;
		keyTable[169] = 0x73 ^ 0x4d;
		keyTable[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
		keyTable[171] = 0xec ^ 0xac;
		keyTable[172] = 0x5 ^ 0x44;
		keyTable[173] = 0xc5 ^ 0x87;
		keyTable[174] = 0xf5 ^ 0x8e ^ (0x4a ^ 0x72);
		keyTable[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
		keyTable[176] = 0x42 ^ 0x77 ^ (0x5a ^ 0x2a);
		keyTable[177] = 0x6c ^ 0x5 ^ (0xe8 ^ 0xc7);
		keyTable[178] = 0xff ^ 0xb8;
		keyTable[179] = 0x8d ^ 0xc5;
		keyTable[180] = 0x74 ^ 0x3d;
		keyTable[181] = 0xb2 ^ 0xc5 ^ (0x19 ^ 0x24);
		keyTable[182] = 0xf5 ^ 0xbe;
		keyTable[183] = 0x3e ^ 0x72;
		keyTable[184] = 0xcf ^ 0xa2 ^ (0x8d ^ 0xad);
		keyTable[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
		keyTable[186] = 0x68 ^ 0x16 ^ (0x1b ^ 0x2a);
		keyTable[187] = 0xe1 ^ 0xb1;
		keyTable[188] = 0xee ^ 0xbf;
		keyTable[189] = 0x92 ^ 0xc0;
		keyTable[190] = 0x4a ^ 0x9 ^ (0x4e ^ 0x5e);
		keyTable[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
		keyTable[192] = 0 ^ 0x55;
		keyTable[193] = 0x8b ^ 0xb1 ^ (0x41 ^ 0x2d);
		keyTable[194] = 0xf8 ^ 0xb4 ^ (0xa3 ^ 0xb8);
		keyTable[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
		keyTable[196] = 0x7f ^ 0x26;
		keyTable[197] = 0xc3 ^ 0x99;
		keyTable[198] = 0x17 ^ 0x4c;
		keyTable[199] = 0x7f ^ 0x65 ^ (0x6d ^ 0x2b);
		keyTable[200] = 0xe3 ^ 0xbe;
		keyTable[201] = 0xa1 ^ 0xc4 ^ (0xb9 ^ 0x82);
		keyTable[202] = 0x45 ^ 0x1a;
		keyTable[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2c);
		keyTable[204] = 0x76 ^ 0x17;
		keyTable[205] = 0xf1 ^ 0x93;
		keyTable[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
		keyTable[207] = 0xed ^ 0xb6 ^ (0x65 ^ 0x5a);
		keyTable[208] = 0x44 ^ 0x28 ^ (0x0 ^ 0x9);
		keyTable[209] = 0xb7 ^ 0x88 ^ (0x78 ^ 0x21);
		keyTable[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
		keyTable[211] = 0x6f ^ 0x7;
		keyTable[212] = 0x5e ^ 0x70 ^ (0xe5 ^ 0xa2);
		keyTable[213] = 0x1d ^ 0x4 ^ (0xee ^ 0x9d);
		keyTable[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
		keyTable[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
		keyTable[216] = 0xc ^ 0x2e ^ (0x51 ^ 0x1e);
		keyTable[217] = 0x35 ^ 0x5b;
		keyTable[218] = 0xca ^ 0xa5;
		keyTable[219] = 0xda ^ 0x98 ^ (0xb5 ^ 0x87);
		keyTable[220] = 0xca ^ 0xbb;
		keyTable[221] = 0xeb ^ 0xc6 ^ (0x4f ^ 0x10);
		keyTable[222] = 0x89 ^ 0xa1 ^ (0xdb ^ 0x80);
		keyTable[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
		keyTable[224] = 0x21 ^ 0x79 ^ (0x8a ^ 0xa7);
		keyTable[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
		keyTable[226] = 0xa ^ 0x7d;
		keyTable[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
		keyTable[228] = 0x4e ^ 0x37;
		keyTable[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
		keyTable[230] = 0x4c ^ 0x7c ^ (0xf ^ 0x44);
		keyTable[231] = 0x59 ^ 0x25;
		keyTable[232] = 0 ^ 0x7d;
		// The last entry, which the constructor reads into plus126. Any index above 233 would
		// throw ArrayIndexOutOfBoundsException.
		keyTable[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4c);
	}

	/**
	 * Copies table entries into every final field not set by an initializer. Each int is narrowed
	 * by a (byte) cast that keeps only the low 8 bits, so an int of 200 would become -56 and -129
	 * would become 127. The body reads only the array, so every instance gets the same bytes while
	 * the table is present. Each entry from 72 to 233 feeds exactly one field, while lower entries
	 * feed one to three.
	 */
	public ByteConstants() {
		// minus127 and minus126 are already set by their initializers, so the unsuffixed run
		// starts at index 2.
		minus125 = (byte) keyTable[2];
		minus124 = (byte) keyTable[3];
		minus123 = (byte) keyTable[4];
		// zero, plus1 and plus2 take indexes 5 to 7 in the middle of the minus-named run. Index
		// order does not follow the numbers in the names.
		zero = (byte) keyTable[5];
		plus1 = (byte) keyTable[6];
		plus2 = (byte) keyTable[7];
		minus122 = (byte) keyTable[8];
		minus121 = (byte) keyTable[9];
		// minus76 to minus68 take indexes 10 to 18, so in this run the index for minusN is 86 - N:
		// minus76 reads 10 and minus68 reads 18.
		minus76 = (byte) keyTable[10];
		minus75 = (byte) keyTable[11];
		minus74 = (byte) keyTable[12];
		minus73 = (byte) keyTable[13];
		minus72 = (byte) keyTable[14];
		minus71 = (byte) keyTable[15];
		minus70 = (byte) keyTable[16];
		minus69 = (byte) keyTable[17];
		minus68 = (byte) keyTable[18];
		// These Second reads repeat indexes already used above. Changing an index here would make
		// a Second field differ from the unsuffixed field of the same name.
		minus127Second = (byte) keyTable[0];
		minus126Second = (byte) keyTable[1];
		minus125Second = (byte) keyTable[2];
		minus124Second = (byte) keyTable[3];
		minus123Second = (byte) keyTable[4];
		minus122Second = (byte) keyTable[8];
		minus121Second = (byte) keyTable[9];
		// minus120 to minus77 read indexes 19 to 62, so the index is 139 - N: minus120 reads 19
		// and minus100 reads 39. Indexes 21, 24 and 25 feed only minus118, minus115 and minus114,
		// and no suffixed field shares them.
		minus120 = (byte) keyTable[19];
		minus119 = (byte) keyTable[20];
		minus118 = (byte) keyTable[21];
		minus117 = (byte) keyTable[22];
		minus116 = (byte) keyTable[23];
		minus115 = (byte) keyTable[24];
		minus114 = (byte) keyTable[25];
		minus113 = (byte) keyTable[26];
		minus112 = (byte) keyTable[27];
		minus111 = (byte) keyTable[28];
		minus110 = (byte) keyTable[29];
		minus109 = (byte) keyTable[30];
		minus108 = (byte) keyTable[31];
		minus107 = (byte) keyTable[32];
		minus106 = (byte) keyTable[33];
		minus105 = (byte) keyTable[34];
		minus104 = (byte) keyTable[35];
		minus103 = (byte) keyTable[36];
		minus102 = (byte) keyTable[37];
		minus101 = (byte) keyTable[38];
		minus100 = (byte) keyTable[39];
		minus99 = (byte) keyTable[40];
		minus98 = (byte) keyTable[41];
		minus97 = (byte) keyTable[42];
		minus96 = (byte) keyTable[43];
		minus95 = (byte) keyTable[44];
		minus94 = (byte) keyTable[45];
		minus93 = (byte) keyTable[46];
		minus92 = (byte) keyTable[47];
		minus91 = (byte) keyTable[48];
		minus90 = (byte) keyTable[49];
		minus89 = (byte) keyTable[50];
		minus88 = (byte) keyTable[51];
		minus87 = (byte) keyTable[52];
		minus86 = (byte) keyTable[53];
		minus85 = (byte) keyTable[54];
		minus84 = (byte) keyTable[55];
		minus83 = (byte) keyTable[56];
		minus82 = (byte) keyTable[57];
		minus81 = (byte) keyTable[58];
		minus80 = (byte) keyTable[59];
		minus79 = (byte) keyTable[60];
		minus78 = (byte) keyTable[61];
		minus77 = (byte) keyTable[62];
		// Name order jumps from minus77 to minus67 while the index goes on from 62 to 63. For
		// minus67 to minus59, the index is 130 - N.
		minus67 = (byte) keyTable[63];
		// minus66 is the only field read from index 64.
		minus66 = (byte) keyTable[64];
		minus65 = (byte) keyTable[65];
		minus64 = (byte) keyTable[66];
		minus63 = (byte) keyTable[67];
		minus62 = (byte) keyTable[68];
		minus61 = (byte) keyTable[69];
		minus60 = (byte) keyTable[70];
		minus59 = (byte) keyTable[71];
		// The Third fields make a third read of indexes 0 to 4, 8 and 9, the same set the Second
		// fields reused first.
		minus127Third = (byte) keyTable[0];
		minus126Third = (byte) keyTable[1];
		minus125Third = (byte) keyTable[2];
		minus124Third = (byte) keyTable[3];
		minus123Third = (byte) keyTable[4];
		minus122Third = (byte) keyTable[8];
		minus121Third = (byte) keyTable[9];
		minus120Second = (byte) keyTable[19];
		minus119Second = (byte) keyTable[20];
		// minus128 is placed between Second fields but reads index 72, which no other field uses.
		minus128 = (byte) keyTable[72];
		minus117Second = (byte) keyTable[22];
		minus116Second = (byte) keyTable[23];
		minus113Second = (byte) keyTable[26];
		minus112Second = (byte) keyTable[27];
		minus111Second = (byte) keyTable[28];
		minus110Second = (byte) keyTable[29];
		minus109Second = (byte) keyTable[30];
		minus108Second = (byte) keyTable[31];
		minus107Second = (byte) keyTable[32];
		minus106Second = (byte) keyTable[33];
		minus105Second = (byte) keyTable[34];
		minus104Second = (byte) keyTable[35];
		minus103Second = (byte) keyTable[36];
		minus102Second = (byte) keyTable[37];
		minus101Second = (byte) keyTable[38];
		minus100Second = (byte) keyTable[39];
		minus99Second = (byte) keyTable[40];
		minus98Second = (byte) keyTable[41];
		minus97Second = (byte) keyTable[42];
		minus96Second = (byte) keyTable[43];
		minus95Second = (byte) keyTable[44];
		minus94Second = (byte) keyTable[45];
		minus93Second = (byte) keyTable[46];
		minus92Second = (byte) keyTable[47];
		minus91Second = (byte) keyTable[48];
		minus90Second = (byte) keyTable[49];
		minus89Second = (byte) keyTable[50];
		minus88Second = (byte) keyTable[51];
		minus87Second = (byte) keyTable[52];
		minus86Second = (byte) keyTable[53];
		minus85Second = (byte) keyTable[54];
		minus84Second = (byte) keyTable[55];
		minus83Second = (byte) keyTable[56];
		minus82Second = (byte) keyTable[57];
		minus81Second = (byte) keyTable[58];
		minus80Second = (byte) keyTable[59];
		minus79Second = (byte) keyTable[60];
		minus78Second = (byte) keyTable[61];
		minus77Second = (byte) keyTable[62];
		minus76Second = (byte) keyTable[10];
		minus75Second = (byte) keyTable[11];
		minus74Second = (byte) keyTable[12];
		minus73Second = (byte) keyTable[13];
		minus72Second = (byte) keyTable[14];
		minus71Second = (byte) keyTable[15];
		minus70Second = (byte) keyTable[16];
		minus69Second = (byte) keyTable[17];
		minus68Second = (byte) keyTable[18];
		// No minus66Second exists, so index 64 is skipped in this run of Second fields.
		minus67Second = (byte) keyTable[63];
		minus65Second = (byte) keyTable[65];
		minus64Second = (byte) keyTable[66];
		minus63Second = (byte) keyTable[67];
		minus62Second = (byte) keyTable[68];
		minus61Second = (byte) keyTable[69];
		minus60Second = (byte) keyTable[70];
		minus59Second = (byte) keyTable[71];
		// From here on, each index from 73 to 233 is read exactly once and in rising order. The
		// only exceptions are the three Second reads of indexes 5 to 7 further down.
		minus58 = (byte) keyTable[73];
		minus57 = (byte) keyTable[74];
		minus56 = (byte) keyTable[75];
		minus55 = (byte) keyTable[76];
		minus54 = (byte) keyTable[77];
		// minus32 reads index 78 right after minus54 reads 77. From minus32 to minus1, the index
		// is 110 - N: minus20 reads 90 and minus1 reads 109.
		minus32 = (byte) keyTable[78];
		minus31 = (byte) keyTable[79];
		minus30 = (byte) keyTable[80];
		minus29 = (byte) keyTable[81];
		minus28 = (byte) keyTable[82];
		minus27 = (byte) keyTable[83];
		minus26 = (byte) keyTable[84];
		minus25 = (byte) keyTable[85];
		minus24 = (byte) keyTable[86];
		minus23 = (byte) keyTable[87];
		minus22 = (byte) keyTable[88];
		minus21 = (byte) keyTable[89];
		minus20 = (byte) keyTable[90];
		minus19 = (byte) keyTable[91];
		minus18 = (byte) keyTable[92];
		minus17 = (byte) keyTable[93];
		minus16 = (byte) keyTable[94];
		minus15 = (byte) keyTable[95];
		minus14 = (byte) keyTable[96];
		minus13 = (byte) keyTable[97];
		minus12 = (byte) keyTable[98];
		minus11 = (byte) keyTable[99];
		minus10 = (byte) keyTable[100];
		minus9 = (byte) keyTable[101];
		minus8 = (byte) keyTable[102];
		minus7 = (byte) keyTable[103];
		minus6 = (byte) keyTable[104];
		minus5 = (byte) keyTable[105];
		minus4 = (byte) keyTable[106];
		minus3 = (byte) keyTable[107];
		minus2 = (byte) keyTable[108];
		minus1 = (byte) keyTable[109];
		// These three Second reads return to indexes 5 to 7 before plus3 resumes the sequence at
		// 110.
		zeroSecond = (byte) keyTable[5];
		plus1Second = (byte) keyTable[6];
		plus2Second = (byte) keyTable[7];
		// plus3 through plus126 read indexes 110 to 233 in step, so the index for plusN is N +
		// 107: plus4 reads 111 and plus50 reads 157.
		plus3 = (byte) keyTable[110];
		plus4 = (byte) keyTable[111];
		plus5 = (byte) keyTable[112];
		plus6 = (byte) keyTable[113];
		plus7 = (byte) keyTable[114];
		plus8 = (byte) keyTable[115];
		plus9 = (byte) keyTable[116];
		plus10 = (byte) keyTable[117];
		plus11 = (byte) keyTable[118];
		plus12 = (byte) keyTable[119];
		plus13 = (byte) keyTable[120];
		plus14 = (byte) keyTable[121];
		plus15 = (byte) keyTable[122];
		plus16 = (byte) keyTable[123];
		plus17 = (byte) keyTable[124];
		plus18 = (byte) keyTable[125];
		plus19 = (byte) keyTable[126];
		plus20 = (byte) keyTable[127];
		plus21 = (byte) keyTable[128];
		plus22 = (byte) keyTable[129];
		plus23 = (byte) keyTable[130];
		plus24 = (byte) keyTable[131];
		plus25 = (byte) keyTable[132];
		plus26 = (byte) keyTable[133];
		plus27 = (byte) keyTable[134];
		plus28 = (byte) keyTable[135];
		plus29 = (byte) keyTable[136];
		plus30 = (byte) keyTable[137];
		plus31 = (byte) keyTable[138];
		plus32 = (byte) keyTable[139];
		plus33 = (byte) keyTable[140];
		plus34 = (byte) keyTable[141];
		plus35 = (byte) keyTable[142];
		plus36 = (byte) keyTable[143];
		plus37 = (byte) keyTable[144];
		plus38 = (byte) keyTable[145];
		plus39 = (byte) keyTable[146];
		plus40 = (byte) keyTable[147];
		plus41 = (byte) keyTable[148];
		plus42 = (byte) keyTable[149];
		plus43 = (byte) keyTable[150];
		plus44 = (byte) keyTable[151];
		plus45 = (byte) keyTable[152];
		plus46 = (byte) keyTable[153];
		plus47 = (byte) keyTable[154];
		plus48 = (byte) keyTable[155];
		plus49 = (byte) keyTable[156];
		plus50 = (byte) keyTable[157];
		plus51 = (byte) keyTable[158];
		plus52 = (byte) keyTable[159];
		plus53 = (byte) keyTable[160];
		plus54 = (byte) keyTable[161];
		plus55 = (byte) keyTable[162];
		plus56 = (byte) keyTable[163];
		plus57 = (byte) keyTable[164];
		plus58 = (byte) keyTable[165];
		plus59 = (byte) keyTable[166];
		plus60 = (byte) keyTable[167];
		plus61 = (byte) keyTable[168];
		plus62 = (byte) keyTable[169];
		plus63 = (byte) keyTable[170];
		plus64 = (byte) keyTable[171];
		plus65 = (byte) keyTable[172];
		plus66 = (byte) keyTable[173];
		plus67 = (byte) keyTable[174];
		plus68 = (byte) keyTable[175];
		plus69 = (byte) keyTable[176];
		plus70 = (byte) keyTable[177];
		plus71 = (byte) keyTable[178];
		plus72 = (byte) keyTable[179];
		plus73 = (byte) keyTable[180];
		plus74 = (byte) keyTable[181];
		plus75 = (byte) keyTable[182];
		plus76 = (byte) keyTable[183];
		plus77 = (byte) keyTable[184];
		plus78 = (byte) keyTable[185];
		plus79 = (byte) keyTable[186];
		plus80 = (byte) keyTable[187];
		plus81 = (byte) keyTable[188];
		plus82 = (byte) keyTable[189];
		plus83 = (byte) keyTable[190];
		plus84 = (byte) keyTable[191];
		plus85 = (byte) keyTable[192];
		plus86 = (byte) keyTable[193];
		plus87 = (byte) keyTable[194];
		plus88 = (byte) keyTable[195];
		plus89 = (byte) keyTable[196];
		plus90 = (byte) keyTable[197];
		plus91 = (byte) keyTable[198];
		plus92 = (byte) keyTable[199];
		plus93 = (byte) keyTable[200];
		plus94 = (byte) keyTable[201];
		plus95 = (byte) keyTable[202];
		plus96 = (byte) keyTable[203];
		plus97 = (byte) keyTable[204];
		plus98 = (byte) keyTable[205];
		plus99 = (byte) keyTable[206];
		plus100 = (byte) keyTable[207];
		plus101 = (byte) keyTable[208];
		plus102 = (byte) keyTable[209];
		plus103 = (byte) keyTable[210];
		plus104 = (byte) keyTable[211];
		plus105 = (byte) keyTable[212];
		plus106 = (byte) keyTable[213];
		plus107 = (byte) keyTable[214];
		plus108 = (byte) keyTable[215];
		plus109 = (byte) keyTable[216];
		plus110 = (byte) keyTable[217];
		plus111 = (byte) keyTable[218];
		plus112 = (byte) keyTable[219];
		plus113 = (byte) keyTable[220];
		plus114 = (byte) keyTable[221];
		plus115 = (byte) keyTable[222];
		plus116 = (byte) keyTable[223];
		plus117 = (byte) keyTable[224];
		plus118 = (byte) keyTable[225];
		plus119 = (byte) keyTable[226];
		plus120 = (byte) keyTable[227];
		plus121 = (byte) keyTable[228];
		plus122 = (byte) keyTable[229];
		plus123 = (byte) keyTable[230];
		plus124 = (byte) keyTable[231];
		plus125 = (byte) keyTable[232];
		// The last assignment, reading the final entry keyTable[233].
		plus126 = (byte) keyTable[233];
	}

	/**
	 * The public entry point that builds the table. The static block calls it once, and a later
	 * call, such as after clears(), rebuilds it with the same values.
	 */
	public static void cinitclone() {
		initKeyTable();
	}

	/**
	 * The array is private and never handed out, so this drops the only reference to it and lets
	 * it be garbage-collected. Existing instances keep their values, since each field holds its
	 * own byte. Every later constructor call throws NullPointerException until cinitclone() runs.
	 */
	public static void clears() {
		keyTable = null;
	}

}
