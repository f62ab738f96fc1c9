/*
 * Builds a fixed table of small integer constants when the class is loaded, then copies chosen
 * entries into an object made only of final byte fields. The static block first calls
 * Static.regClass(68), then cinitclone, which runs fillTable to allocate and fill the shared
 * static values array. Each new Class_hu narrows entries to byte: two fields take theirs in field
 * initializers and the rest take theirs in the constructor, and several entries feed more than one
 * field. Construction needs values to be non-null, so after clears drops the array, cinitclone
 * must refill it before another instance is created.
 */
package h;

/**
 * Instances hold no reference to values. Each field is a primitive byte copied at construction, so
 * refilling or nulling the static table later does not change objects that already exist. All
 * fields are public and final, so callers read them directly and nothing can reassign them once
 * the constructor returns.
 */
public class Class_hu {
	   /**
	    * The fields are numbered 001 to 309 but are not filled in numeric order. Which table entry
	    * a field gets is decided only by the assignment that names it, either in the constructor
	    * or in its own initializer. Java requires each blank final field to be assigned exactly
	    * once. Adding a field therefore means adding exactly one assignment, and dropping an
	    * assignment stops the class from compiling.
	    */
	   public final byte tableByte001;
	   public final byte tableByte002;
	   public final byte tableByte003;
	   public final byte tableByte004;
	   public final byte tableByte005;
	   public final byte tableByte006;
	   public final byte tableByte007;
	   public final byte tableByte008;
	   public final byte tableByte009;
	   public final byte tableByte010;
	   public final byte tableByte011;
	   public final byte tableByte012;
	   public final byte tableByte013;
	   public final byte tableByte014;
	   public final byte tableByte015;
	   public final byte tableByte016;
	   public final byte tableByte017;
	   public final byte tableByte018;
	   public final byte tableByte019;
	   public final byte tableByte020;
	   public final byte tableByte021;
	   public final byte tableByte022;
	   public final byte tableByte023;
	   public final byte tableByte024;
	   public final byte tableByte025;
	   public final byte tableByte026;
	   public final byte tableByte027;
	   public final byte tableByte028;
	   public final byte tableByte029;
	   public final byte tableByte030;
	   public final byte tableByte031;
	   public final byte tableByte032;
	   public final byte tableByte033;
	   public final byte tableByte034;
	   public final byte tableByte035;
	   public final byte tableByte036;
	   public final byte tableByte037;
	   public final byte tableByte038;
	   public final byte tableByte039;
	   public final byte tableByte040;
	   public final byte tableByte041;
	   public final byte tableByte042;
	   public final byte tableByte043;
	   public final byte tableByte044;
	   public final byte tableByte045;
	   public final byte tableByte046;
	   public final byte tableByte047;
	   public final byte tableByte048;
	   public final byte tableByte049;
	   public final byte tableByte050;
	   public final byte tableByte051;
	   public final byte tableByte052;
	   public final byte tableByte053;
	   public final byte tableByte054;
	   public final byte tableByte055;
	   public final byte tableByte056;
	   public final byte tableByte057;
	   public final byte tableByte058;
	   public final byte tableByte059;
	   public final byte tableByte060;
	   public final byte tableByte061;
	   public final byte tableByte062;
	   public final byte tableByte063;
	   public final byte tableByte064;
	   public final byte tableByte065;
	   public final byte tableByte066;
	   public final byte tableByte067;
	   public final byte tableByte068;
	   public final byte tableByte069;
	   public final byte tableByte070;
	   /**
	    * Static, so one table is shared by every instance. Its position among the instance fields
	    * has no effect on when it is set. It has no initializer, so it stays null until fillTable
	    * runs from the static block, and it becomes null again after clears.
	    */
	   private static int[] values;
	   public final byte tableByte071;
	   public final byte tableByte072;
	   public final byte tableByte073;
	   public final byte tableByte074;
	   public final byte tableByte075;
	   public final byte tableByte076;
	   public final byte tableByte077;
	   public final byte tableByte078;
	   public final byte tableByte079;
	   public final byte tableByte080;
	   public final byte tableByte081;
	   public final byte tableByte082;
	   public final byte tableByte083;
	   public final byte tableByte084;
	   public final byte tableByte085;
	   public final byte tableByte086;
	   public final byte tableByte087;
	   public final byte tableByte088;
	   public final byte tableByte089;
	   public final byte tableByte090;
	   public final byte tableByte091;
	   public final byte tableByte092;
	   public final byte tableByte093;
	   public final byte tableByte094;
	   public final byte tableByte095;
	   public final byte tableByte096;
	   public final byte tableByte097;
	   public final byte tableByte098;
	   public final byte tableByte099;
	   public final byte tableByte100;
	   public final byte tableByte101;
	   public final byte tableByte102;
	   public final byte tableByte103;
	   public final byte tableByte104;
	   public final byte tableByte105;
	   public final byte tableByte106;
	   public final byte tableByte107;
	   public final byte tableByte108;
	   public final byte tableByte109;
	   public final byte tableByte110;
	   public final byte tableByte111;
	   public final byte tableByte112;
	   public final byte tableByte113;
	   public final byte tableByte114;
	   public final byte tableByte115;
	   public final byte tableByte116;
	   public final byte tableByte117;
	   public final byte tableByte118;
	   public final byte tableByte119;
	   public final byte tableByte120;
	   public final byte tableByte121;
	   public final byte tableByte122;
	   public final byte tableByte123;
	   public final byte tableByte124;
	   public final byte tableByte125;
	   public final byte tableByte126;
	   public final byte tableByte127;
	   public final byte tableByte128;
	   public final byte tableByte129;
	   public final byte tableByte130;
	   public final byte tableByte131;
	   public final byte tableByte132;
	   public final byte tableByte133;
	   public final byte tableByte134;
	   public final byte tableByte135;
	   public final byte tableByte136;
	   public final byte tableByte137;
	   public final byte tableByte138;
	   public final byte tableByte139;
	   public final byte tableByte140;
	   public final byte tableByte141;
	   public final byte tableByte142;
	   public final byte tableByte143;
	   public final byte tableByte144;
	   public final byte tableByte145;
	   public final byte tableByte146;
	   public final byte tableByte147;
	   public final byte tableByte148;
	   public final byte tableByte149;
	   public final byte tableByte150;
	   public final byte tableByte151;
	   public final byte tableByte152;
	   public final byte tableByte153;
	   public final byte tableByte154;
	   public final byte tableByte155;
	   public final byte tableByte156;
	   public final byte tableByte157;
	   public final byte tableByte158;
	   public final byte tableByte159;
	   /**
	    * Field initializers run after the implicit super() call and before the constructor body,
	    * in the order they appear. That makes this the first read of values during construction.
	    * If values is null here, new Class_hu() throws NullPointerException before any constructor
	    * line runs. values[0] is read again in the constructor for tableByte049 and tableByte007,
	    * so all three fields hold the same byte.
	    */
	   public final byte tableByte160 = (byte)values[0];
	   public final byte tableByte161;
	   public final byte tableByte162;
	   public final byte tableByte163;
	   public final byte tableByte164;
	   public final byte tableByte165;
	   public final byte tableByte166;
	   public final byte tableByte167;
	   public final byte tableByte168;
	   public final byte tableByte169;
	   public final byte tableByte170;
	   public final byte tableByte171;
	   public final byte tableByte172;
	   public final byte tableByte173;
	   public final byte tableByte174;
	   public final byte tableByte175;
	   public final byte tableByte176;
	   public final byte tableByte177;
	   public final byte tableByte178;
	   public final byte tableByte179;
	   public final byte tableByte180;
	   public final byte tableByte181;
	   public final byte tableByte182;
	   public final byte tableByte183;
	   public final byte tableByte184;
	   public final byte tableByte185;
	   public final byte tableByte186;
	   public final byte tableByte187;
	   public final byte tableByte188;
	   public final byte tableByte189;
	   public final byte tableByte190;
	   public final byte tableByte191;
	   public final byte tableByte192;
	   public final byte tableByte193;
	   public final byte tableByte194;
	   public final byte tableByte195;
	   public final byte tableByte196;
	   public final byte tableByte197;
	   public final byte tableByte198;
	   public final byte tableByte199;
	   public final byte tableByte200;
	   public final byte tableByte201;
	   public final byte tableByte202;
	   public final byte tableByte203;
	   public final byte tableByte204;
	   public final byte tableByte205;
	   public final byte tableByte206;
	   public final byte tableByte207;
	   public final byte tableByte208;
	   public final byte tableByte209;
	   public final byte tableByte210;
	   public final byte tableByte211;
	   public final byte tableByte212;
	   public final byte tableByte213;
	   public final byte tableByte214;
	   public final byte tableByte215;
	   public final byte tableByte216;
	   public final byte tableByte217;
	   public final byte tableByte218;
	   public final byte tableByte219;
	   public final byte tableByte220;
	   public final byte tableByte221;
	   public final byte tableByte222;
	   public final byte tableByte223;
	   public final byte tableByte224;
	   public final byte tableByte225;
	   public final byte tableByte226;
	   public final byte tableByte227;
	   public final byte tableByte228;
	   public final byte tableByte229;
	   public final byte tableByte230;
	   public final byte tableByte231;
	   public final byte tableByte232;
	   public final byte tableByte233;
	   public final byte tableByte234;
	   public final byte tableByte235;
	   public final byte tableByte236;
	   public final byte tableByte237;
	   public final byte tableByte238;
	   public final byte tableByte239;
	   public final byte tableByte240;
	   public final byte tableByte241;
	   public final byte tableByte242;
	   public final byte tableByte243;
	   public final byte tableByte244;
	   public final byte tableByte245;
	   public final byte tableByte246;
	   public final byte tableByte247;
	   public final byte tableByte248;
	   public final byte tableByte249;
	   public final byte tableByte250;
	   public final byte tableByte251;
	   public final byte tableByte252;
	   public final byte tableByte253;
	   public final byte tableByte254;
	   public final byte tableByte255;
	   public final byte tableByte256;
	   public final byte tableByte257;
	   public final byte tableByte258;
	   public final byte tableByte259;
	   public final byte tableByte260;
	   public final byte tableByte261;
	   public final byte tableByte262;
	   public final byte tableByte263;
	   public final byte tableByte264;
	   public final byte tableByte265;
	   public final byte tableByte266;
	   public final byte tableByte267;
	   public final byte tableByte268;
	   public final byte tableByte269;
	   public final byte tableByte270;
	   public final byte tableByte271;
	   public final byte tableByte272;
	   public final byte tableByte273;
	   public final byte tableByte274;
	   public final byte tableByte275;
	   /**
	    * Runs second, after tableByte160 and still before the constructor body. The same values[1]
	    * entry also feeds tableByte048 and tableByte199 in the constructor, so changing that one
	    * entry changes all three fields.
	    */
	   public final byte tableByte276 = (byte)values[1];
	   public final byte tableByte277;
	   public final byte tableByte278;
	   public final byte tableByte279;
	   public final byte tableByte280;
	   public final byte tableByte281;
	   public final byte tableByte282;
	   public final byte tableByte283;
	   public final byte tableByte284;
	   public final byte tableByte285;
	   public final byte tableByte286;
	   public final byte tableByte287;
	   public final byte tableByte288;
	   public final byte tableByte289;
	   public final byte tableByte290;
	   public final byte tableByte291;
	   public final byte tableByte292;
	   public final byte tableByte293;
	   public final byte tableByte294;
	   public final byte tableByte295;
	   public final byte tableByte296;
	   public final byte tableByte297;
	   public final byte tableByte298;
	   public final byte tableByte299;
	   public final byte tableByte300;
	   public final byte tableByte301;
	   public final byte tableByte302;
	   public final byte tableByte303;
	   public final byte tableByte304;
	   public final byte tableByte305;
	   public final byte tableByte306;
	   public final byte tableByte307;
	   public final byte tableByte308;
	   public final byte tableByte309;

	   static {
	      // Runs once, when the JVM initializes this class, before any instance can be built.
	      // Registration happens before the table is filled, so values is still null for the whole
	      // of this call.
	      Static.regClass(68);
	      // Fills values, which both the field initializers and the constructor index. It must
	      // finish before the first new Class_hu().
	      cinitclone();
	   }

	   // Fills the constant table read by the field initializers and the constructor.
	   private static void fillTable() {
	      // Allocates a fresh array on each call, so running fillTable again replaces the
	      // reference rather than editing the old array. The 234 slots cover indices 0 to 233, the
	      // highest index the constructor reads. Every slot below is assigned exactly once, in
	      // index order.
	      values = new int[234];
	      // Most entries are compile-time constant expressions that javac folds to a single int.
	      // The exceptions are the String.length() calls further down, which are ordinary method
	      // calls evaluated at run time.
	      values[0] = -(39 + 70 - 35 + 53);
	      // Java binds + and - tighter than ^. A line shaped a + b - c + d ^ e + f - g + h
	      // therefore computes (a + b - c + d) ^ (e + f - g + h), and the leading minus applies to
	      // the whole XOR result. For example, 1 + 2 ^ 3 is 3 ^ 3, which is 0, not 1 + 1.
	      values[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
	      values[2] = -(0xd1 ^ 0xac);
	      values[3] = -(0xfd ^ 0x81);
	      values[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
	      // Both operands of & are parenthesized, so the two XOR chains are computed first and
	      // then ANDed. Inside the right chain the unary minus applies only to the string length.
	      // The left chain XORs non-negative ints and so is non-negative, which keeps the AND
	      // result non-negative.
	      values[5] = (0x30 ^ 0xe ^ (0xbc ^ 0xb7)) & (0xac ^ 0x89 ^ (0x16 ^ 6) ^ -" ".length());
	      // length() counts UTF-16 code units, not encoded bytes. This entry depends on the
	      // non-ASCII literal being read correctly under the source file's encoding at compile
	      // time.
	      values[6] = "　".length();
	      // The value is the length of a whitespace literal. An editor that converts or trims
	      // whitespace would silently change this entry and every field that reads it.
	      values[7] = "  ".length();
	      // Each parenthesized XOR pair is computed separately and then combined. XOR is
	      // associative and commutative, so regrouping these operands would not change the result.
	      values[8] = -(0xa3 ^ 0x9b ^ (0x2e ^ 0x6c));
	      values[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
	      values[10] = -(0xc0 ^ 0x8c);
	      values[11] = -(0x40 ^ 0xb);
	      values[12] = -(0xda ^ 0x90);
	      values[13] = -(0x36 ^ 0x7f);
	      values[14] = -(0xc8 ^ 0x80);
	      values[15] = -(0x58 ^ 0x1f);
	      values[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
	      values[17] = -(0xdc ^ 0x99);
	      values[18] = -(0x59 ^ 0x1d);
	      values[19] = -(0xfe ^ 0xae ^ (0xbc ^ 0x94));
	      values[20] = -(0x40 ^ 0x37);
	      values[21] = -(0x68 ^ 0x12 ^ (0xb7 ^ 0xbb));
	      values[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
	      values[23] = -(0x2b ^ 0x5f);
	      values[24] = -(0xc7 ^ 0xb4);
	      values[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
	      values[26] = -(0xd7 ^ 0xb6 ^ (0xb1 ^ 0xa1));
	      values[27] = -(0x8b ^ 0xb7 ^ (0x61 ^ 0x2d));
	      values[28] = -(0x77 ^ 0x18);
	      values[29] = -(0xdc ^ 0xb2);
	      values[30] = -(0x7b ^ 0x16);
	      values[31] = -(0xf2 ^ 0x9e);
	      values[32] = -(0x2d ^ 0x46);
	      values[33] = -(0x50 ^ 0x5e ^ (0x50 ^ 0x34));
	      values[34] = -(0xe1 ^ 0x88);
	      values[35] = -(0x21 ^ 0x49);
	      values[36] = -(0x75 ^ 0x12);
	      values[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 6));
	      values[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
	      values[39] = -(0x29 ^ 0x4d);
	      values[40] = -(0x4b ^ 0x5d ^ (0x17 ^ 0x62));
	      values[41] = -(0x67 ^ 5);
	      values[42] = -(0x26 ^ 0x47);
	      values[43] = -(0xb6 ^ 0xaf ^ (0xbd ^ 0xc4));
	      values[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
	      values[45] = -(0xfd ^ 0xa3);
	      values[46] = -(0x27 ^ 0x7a);
	      values[47] = -(0x29 ^ 0x75);
	      values[48] = -(0x74 ^ 3 ^ (0x5d ^ 0x71));
	      values[49] = -(0x4d ^ 0x17);
	      values[50] = -(0x51 ^ 8);
	      values[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
	      values[52] = -(0xfa ^ 0xa5 ^ (0xb1 ^ 0xb9));
	      values[53] = -(0x90 ^ 0xc6);
	      values[54] = -(0xce ^ 0xb2 ^ (0xe8 ^ 0xc1));
	      values[55] = -(0xd1 ^ 0x85);
	      values[56] = -(0xfb ^ 0xa8);
	      values[57] = -(0x15 ^ 0x3b ^ (0xd9 ^ 0xa5));
	      values[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
	      values[59] = -(0xeb ^ 0xbb);
	      values[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
	      values[61] = -(6 ^ 0x4d ^ (0x4f ^ 0x4a));
	      values[62] = -(0x66 ^ 0x2b);
	      values[63] = -(0x61 ^ 0x22);
	      values[64] = -(0xc3 ^ 0x81);
	      values[65] = -(0xb ^ 0x5b ^ (0x23 ^ 0x32));
	      values[66] = -(0x81 ^ 0xc1);
	      values[67] = -(0x71 ^ 0x4e);
	      values[68] = -(0x1a ^ 0x24);
	      values[69] = -(0xde ^ 0xbb ^ (0xc2 ^ 0x9a));
	      values[70] = -(0x75 ^ 0x68 ^ (0x7b ^ 0x5a));
	      values[71] = -(0xf4 ^ 0x94 ^ (2 ^ 0x59));
	      // The - -8 form subtracts a negative number, which adds 8. The whole sum is then negated
	      // by the outer minus.
	      values[72] = -(20 + 2 - -8 + 98);
	      values[73] = -(0x6c ^ 0x56);
	      values[74] = -(0xfd ^ 0xc4);
	      values[75] = -(0x45 ^ 0x36 ^ (0x20 ^ 0x6b));
	      values[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
	      values[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
	      values[78] = -(0x96 ^ 0xb6);
	      values[79] = -(0xe3 ^ 0x9d ^ (0x73 ^ 0x12));
	      values[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
	      values[81] = -(0x49 ^ 0x54);
	      values[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
	      values[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
	      values[84] = -(0xb4 ^ 0xae);
	      values[85] = -(0x73 ^ 0x20 ^ (0xdb ^ 0x91));
	      values[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
	      values[87] = -(2 ^ 0x65 ^ (0x58 ^ 0x28));
	      values[88] = -(0x7d ^ 0x6b);
	      values[89] = -(0x19 ^ 0x60 ^ (0x39 ^ 0x55));
	      values[90] = -(0x85 ^ 0x91);
	      values[91] = -(0x93 ^ 0x80);
	      values[92] = -(0xd0 ^ 0xc2);
	      values[93] = -(0x97 ^ 0x86);
	      values[94] = -(0x96 ^ 0xba ^ (0xb2 ^ 0x8e));
	      values[95] = -(0x62 ^ 0x6d);
	      values[96] = -(0x44 ^ 0x77 ^ (0xb6 ^ 0x8b));
	      values[97] = -(0x40 ^ 0x4d);
	      values[98] = -(0x17 ^ 0x1b);
	      values[99] = -(0x98 ^ 0x8c ^ (0x88 ^ 0x97));
	      values[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
	      values[101] = -(0x9d ^ 0x94);
	      values[102] = -(0x4c ^ 0x44);
	      values[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
	      values[104] = -(0xbb ^ 0xbd);
	      values[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
	      values[106] = -(0xa0 ^ 0xa4);
	      // The unary minus applies to the method's result. These three entries are negated
	      // lengths of whitespace literals, and the entry after them is an unnegated length.
	      values[107] = -"   ".length();
	      values[108] = -"  ".length();
	      values[109] = -" ".length();
	      values[110] = "   ".length();
	      // There are no parentheses around the sum. Because + and - bind tighter than ^, this
	      // reads 0xee ^ 0x95 ^ (92 + 99 - 164 + 100).
	      values[111] = 0xee ^ 0x95 ^ 92 + 99 - 164 + 100;
	      values[112] = 7 ^ 0x39 ^ (0x9b ^ 0xa0);
	      values[113] = 0x60 ^ 0x66;
	      values[114] = 0xa5 ^ 0xa2;
	      values[115] = 0x48 ^ 0x40;
	      values[116] = 0x8b ^ 0x9d ^ (0x8c ^ 0x93);
	      values[117] = 0xee ^ 0x85 ^ (0xc6 ^ 0xa7);
	      values[118] = 0x4d ^ 0x46;
	      values[119] = 0x12 ^ 0x1e;
	      values[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
	      values[121] = 0xc2 ^ 0x86 ^ (0xea ^ 0xa0);
	      values[122] = 0x60 ^ 0x6f;
	      values[123] = 0x90 ^ 0x80;
	      values[124] = 0x7c ^ 0xb ^ (0x19 ^ 0x7f);
	      values[125] = 0x61 ^ 0xc ^ 61 + 125 - 105 + 46;
	      values[126] = 0xda ^ 0x97 ^ (0xe4 ^ 0xba);
	      values[127] = 0x30 ^ 0x24;
	      values[128] = 0xd5 ^ 0xc0;
	      values[129] = 0x87 ^ 0x91;
	      values[130] = 0x4d ^ 0x5a;
	      values[131] = 0xd8 ^ 0xc0;
	      values[132] = 0xf ^ 0x16;
	      values[133] = 0x6e ^ 0x3a ^ (0x4c ^ 2);
	      values[134] = 0xc7 ^ 0x9d ^ (0xc1 ^ 0x80);
	      values[135] = 0x55 ^ 0x17 ^ (0xfe ^ 0xa0);
	      values[136] = 0x6d ^ 0x70;
	      values[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
	      values[138] = 0x45 ^ 0x5a;
	      values[139] = 0xd ^ 0x2d;
	      values[140] = 0x7e ^ 0x5f;
	      values[141] = 0xef ^ 0xc1 ^ (0xa3 ^ 0xaf);
	      // XOR with 0 leaves a value unchanged, so this entry equals its left operand.
	      values[142] = 0x23 ^ 0;
	      values[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4d);
	      values[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
	      values[145] = 0x3d ^ 0x7d ^ (0x52 ^ 0x34);
	      values[146] = 0x8d ^ 0xaa;
	      values[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
	      values[148] = 0x50 ^ 0x79;
	      values[149] = 0xdf ^ 0x82 ^ (0xd6 ^ 0xa1);
	      values[150] = 0x2e ^ 5;
	      values[151] = 0xe ^ 0x22;
	      values[152] = 2 ^ 0x40 ^ (0x24 ^ 0x4b);
	      values[153] = 0xee ^ 0xc0;
	      values[154] = 0xb6 ^ 0x99;
	      values[155] = 0xe ^ 0x27 ^ (0x5b ^ 0x42);
	      values[156] = 0xbc ^ 0x8d;
	      values[157] = 0x33 ^ 1;
	      values[158] = 0x60 ^ 0x3d ^ (0x25 ^ 0x4b);
	      values[159] = 0xa5 ^ 0x91;
	      // Here & is not parenthesized against ^. & binds tighter, so this reads ((9 ^ 0x43) &
	      // ~(0x53 ^ 0x19)) ^ (0x1d ^ 0x28). The ~ flips every bit of its operand, which makes the
	      // AND clear exactly the bits that are set in 0x53 ^ 0x19.
	      values[160] = (9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1d ^ 0x28);
	      values[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
	      values[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
	      values[163] = 0x91 ^ 0x98 ^ (0x6e ^ 0x5f);
	      values[164] = 0x1e ^ 0x4e ^ (0x62 ^ 0xb);
	      // The string length is a third XOR operand. Operators of equal precedence group left to
	      // right, so this reads (0xb2 ^ 0x8a) ^ length.
	      values[165] = 0xb2 ^ 0x8a ^ "  ".length();
	      values[166] = 0x3f ^ 4;
	      values[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
	      values[168] = 0x97 ^ 0xaa;
	      values[169] = 0x73 ^ 0x4d;
	      values[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
	      values[171] = 0xec ^ 0xac;
	      values[172] = 5 ^ 0x44;
	      values[173] = 0xc5 ^ 0x87;
	      values[174] = 0xf5 ^ 0x8e ^ (0x4a ^ 0x72);
	      values[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
	      values[176] = 0x42 ^ 0x77 ^ (0x5a ^ 0x2a);
	      values[177] = 0x6c ^ 5 ^ (0xe8 ^ 0xc7);
	      values[178] = 0xff ^ 0xb8;
	      values[179] = 0x8d ^ 0xc5;
	      values[180] = 0x74 ^ 0x3d;
	      values[181] = 0xb2 ^ 0xc5 ^ (0x19 ^ 0x24);
	      values[182] = 0xf5 ^ 0xbe;
	      values[183] = 0x3e ^ 0x72;
	      values[184] = 0xcf ^ 0xa2 ^ (0x8d ^ 0xad);
	      values[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
	      values[186] = 0x68 ^ 0x16 ^ (0x1b ^ 0x2a);
	      values[187] = 0xe1 ^ 0xb1;
	      values[188] = 0xee ^ 0xbf;
	      values[189] = 0x92 ^ 0xc0;
	      values[190] = 0x4a ^ 9 ^ (0x4e ^ 0x5e);
	      values[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
	      values[192] = 0 ^ 0x55;
	      values[193] = 0x8b ^ 0xb1 ^ (0x41 ^ 0x2d);
	      values[194] = 0xf8 ^ 0xb4 ^ (0xa3 ^ 0xb8);
	      values[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
	      values[196] = 0x7f ^ 0x26;
	      values[197] = 0xc3 ^ 0x99;
	      values[198] = 0x17 ^ 0x4c;
	      values[199] = 0x7f ^ 0x65 ^ (0x6d ^ 0x2b);
	      values[200] = 0xe3 ^ 0xbe;
	      values[201] = 0xa1 ^ 0xc4 ^ (0xb9 ^ 0x82);
	      values[202] = 0x45 ^ 0x1a;
	      values[203] = 0x60 ^ 0x74 ^ (0x58 ^ 0x2c);
	      values[204] = 0x76 ^ 0x17;
	      values[205] = 0xf1 ^ 0x93;
	      values[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
	      values[207] = 0xed ^ 0xb6 ^ (0x65 ^ 0x5a);
	      values[208] = 0x44 ^ 0x28 ^ (0 ^ 9);
	      values[209] = 0xb7 ^ 0x88 ^ (0x78 ^ 0x21);
	      values[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
	      values[211] = 0x6f ^ 7;
	      values[212] = 0x5e ^ 0x70 ^ (0xe5 ^ 0xa2);
	      values[213] = 0x1d ^ 4 ^ (0xee ^ 0x9d);
	      values[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
	      values[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
	      values[216] = 0xc ^ 0x2e ^ (0x51 ^ 0x1e);
	      values[217] = 0x35 ^ 0x5b;
	      values[218] = 0xca ^ 0xa5;
	      values[219] = 0xda ^ 0x98 ^ (0xb5 ^ 0x87);
	      values[220] = 0xca ^ 0xbb;
	      values[221] = 0xeb ^ 0xc6 ^ (0x4f ^ 0x10);
	      values[222] = 0x89 ^ 0xa1 ^ (0xdb ^ 0x80);
	      values[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
	      values[224] = 0x21 ^ 0x79 ^ (0x8a ^ 0xa7);
	      values[225] = 0x42 ^ 0x15 ^ (0x51 ^ 0x70);
	      values[226] = 0xa ^ 0x7d;
	      values[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
	      values[228] = 0x4e ^ 0x37;
	      values[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
	      values[230] = 0x4c ^ 0x7c ^ (0xf ^ 0x44);
	      values[231] = 0x59 ^ 0x25;
	      // 0 ^ x equals x, so this entry equals its right operand.
	      values[232] = 0 ^ 0x7d;
	      // values[233] is the final slot, and the constructor's last assignment reads it.
	      // Shrinking the array below 234 would make construction throw
	      // ArrayIndexOutOfBoundsException.
	      values[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4c);
	   }

	   /**
	    * Copies table entries into every field that has no initializer. Java stores an int into a
	    * byte field only through an explicit cast, which keeps the low 8 bits. For example, 300
	    * becomes 44 and -130 becomes 126, while any value from -128 to 127 is kept exactly. The
	    * order of assignments matters only for which line throws first if values is null or too
	    * short.
	    */
	   public Class_hu() {
	      // The opening run reads values[2] through values[18] in order. It then goes back to
	      // values[0] and values[1] for tableByte049 and tableByte048.
	      this.tableByte269 = (byte)values[2];
	      this.tableByte062 = (byte)values[3];
	      this.tableByte233 = (byte)values[4];
	      this.tableByte193 = (byte)values[5];
	      this.tableByte157 = (byte)values[6];
	      this.tableByte044 = (byte)values[7];
	      this.tableByte221 = (byte)values[8];
	      this.tableByte082 = (byte)values[9];
	      this.tableByte260 = (byte)values[10];
	      this.tableByte152 = (byte)values[11];
	      this.tableByte201 = (byte)values[12];
	      this.tableByte101 = (byte)values[13];
	      this.tableByte268 = (byte)values[14];
	      this.tableByte061 = (byte)values[15];
	      this.tableByte236 = (byte)values[16];
	      this.tableByte129 = (byte)values[17];
	      this.tableByte204 = (byte)values[18];
	      // Reuse of earlier entries starts here. values[0] already fed tableByte160 and will also
	      // feed tableByte007, so these three fields always hold the same byte.
	      this.tableByte049 = (byte)values[0];
	      this.tableByte048 = (byte)values[1];
	      this.tableByte020 = (byte)values[2];
	      this.tableByte056 = (byte)values[3];
	      this.tableByte224 = (byte)values[4];
	      // values[5] to values[7] are skipped in this run. They are read only at the start of the
	      // constructor and in the later group from tableByte182 to tableByte282.
	      this.tableByte289 = (byte)values[8];
	      this.tableByte058 = (byte)values[9];
	      // values[19] and values[20] are read again further down, for tableByte230 and
	      // tableByte089.
	      this.tableByte126 = (byte)values[19];
	      this.tableByte110 = (byte)values[20];
	      // values[21], values[24] and values[25] are each read only once, in this first run.
	      this.tableByte172 = (byte)values[21];
	      this.tableByte153 = (byte)values[22];
	      this.tableByte028 = (byte)values[23];
	      this.tableByte277 = (byte)values[24];
	      this.tableByte271 = (byte)values[25];
	      this.tableByte207 = (byte)values[26];
	      this.tableByte097 = (byte)values[27];
	      this.tableByte184 = (byte)values[28];
	      this.tableByte051 = (byte)values[29];
	      this.tableByte107 = (byte)values[30];
	      this.tableByte304 = (byte)values[31];
	      this.tableByte052 = (byte)values[32];
	      this.tableByte279 = (byte)values[33];
	      this.tableByte234 = (byte)values[34];
	      this.tableByte010 = (byte)values[35];
	      this.tableByte294 = (byte)values[36];
	      this.tableByte242 = (byte)values[37];
	      this.tableByte161 = (byte)values[38];
	      this.tableByte156 = (byte)values[39];
	      this.tableByte231 = (byte)values[40];
	      this.tableByte210 = (byte)values[41];
	      this.tableByte002 = (byte)values[42];
	      this.tableByte209 = (byte)values[43];
	      this.tableByte104 = (byte)values[44];
	      this.tableByte258 = (byte)values[45];
	      this.tableByte180 = (byte)values[46];
	      this.tableByte059 = (byte)values[47];
	      this.tableByte064 = (byte)values[48];
	      this.tableByte306 = (byte)values[49];
	      this.tableByte179 = (byte)values[50];
	      this.tableByte274 = (byte)values[51];
	      this.tableByte246 = (byte)values[52];
	      this.tableByte092 = (byte)values[53];
	      this.tableByte042 = (byte)values[54];
	      this.tableByte121 = (byte)values[55];
	      this.tableByte309 = (byte)values[56];
	      this.tableByte033 = (byte)values[57];
	      this.tableByte247 = (byte)values[58];
	      this.tableByte088 = (byte)values[59];
	      this.tableByte222 = (byte)values[60];
	      this.tableByte307 = (byte)values[61];
	      this.tableByte170 = (byte)values[62];
	      this.tableByte308 = (byte)values[63];
	      this.tableByte241 = (byte)values[64];
	      this.tableByte079 = (byte)values[65];
	      this.tableByte063 = (byte)values[66];
	      this.tableByte060 = (byte)values[67];
	      this.tableByte027 = (byte)values[68];
	      this.tableByte087 = (byte)values[69];
	      this.tableByte248 = (byte)values[70];
	      this.tableByte125 = (byte)values[71];
	      // A second pass over the leading entries begins. values[0] to values[4], values[8],
	      // values[9], values[19], values[20], values[22], values[23] and values[26] to values[62]
	      // each feed another field here. As a result, each of those entries ends up in at least
	      // two fields, and values[2], values[3], values[4], values[8] and values[9] end up in
	      // three.
	      this.tableByte007 = (byte)values[0];
	      this.tableByte199 = (byte)values[1];
	      this.tableByte227 = (byte)values[2];
	      this.tableByte273 = (byte)values[3];
	      this.tableByte071 = (byte)values[4];
	      this.tableByte259 = (byte)values[8];
	      this.tableByte111 = (byte)values[9];
	      this.tableByte230 = (byte)values[19];
	      this.tableByte089 = (byte)values[20];
	      // values[72] sits between the values[20] and values[22] reads, and this is its only use.
	      this.tableByte137 = (byte)values[72];
	      this.tableByte196 = (byte)values[22];
	      this.tableByte118 = (byte)values[23];
	      this.tableByte011 = (byte)values[26];
	      this.tableByte015 = (byte)values[27];
	      this.tableByte253 = (byte)values[28];
	      this.tableByte240 = (byte)values[29];
	      this.tableByte212 = (byte)values[30];
	      this.tableByte173 = (byte)values[31];
	      this.tableByte176 = (byte)values[32];
	      this.tableByte166 = (byte)values[33];
	      this.tableByte291 = (byte)values[34];
	      this.tableByte038 = (byte)values[35];
	      this.tableByte219 = (byte)values[36];
	      this.tableByte003 = (byte)values[37];
	      this.tableByte081 = (byte)values[38];
	      this.tableByte100 = (byte)values[39];
	      this.tableByte076 = (byte)values[40];
	      this.tableByte244 = (byte)values[41];
	      this.tableByte296 = (byte)values[42];
	      this.tableByte120 = (byte)values[43];
	      this.tableByte183 = (byte)values[44];
	      this.tableByte190 = (byte)values[45];
	      this.tableByte149 = (byte)values[46];
	      this.tableByte018 = (byte)values[47];
	      this.tableByte032 = (byte)values[48];
	      this.tableByte192 = (byte)values[49];
	      this.tableByte077 = (byte)values[50];
	      this.tableByte171 = (byte)values[51];
	      this.tableByte091 = (byte)values[52];
	      this.tableByte128 = (byte)values[53];
	      this.tableByte131 = (byte)values[54];
	      this.tableByte151 = (byte)values[55];
	      this.tableByte026 = (byte)values[56];
	      this.tableByte098 = (byte)values[57];
	      this.tableByte001 = (byte)values[58];
	      this.tableByte021 = (byte)values[59];
	      this.tableByte265 = (byte)values[60];
	      this.tableByte215 = (byte)values[61];
	      this.tableByte004 = (byte)values[62];
	      // values[10] to values[18] are read a second time here, after their first use at the top
	      // of the constructor.
	      this.tableByte158 = (byte)values[10];
	      this.tableByte023 = (byte)values[11];
	      this.tableByte055 = (byte)values[12];
	      this.tableByte030 = (byte)values[13];
	      this.tableByte144 = (byte)values[14];
	      this.tableByte281 = (byte)values[15];
	      this.tableByte237 = (byte)values[16];
	      this.tableByte174 = (byte)values[17];
	      this.tableByte090 = (byte)values[18];
	      // values[63] and values[65] to values[71] repeat their first-pass use. values[64] is
	      // read only once, for tableByte241.
	      this.tableByte065 = (byte)values[63];
	      this.tableByte189 = (byte)values[65];
	      this.tableByte115 = (byte)values[66];
	      this.tableByte206 = (byte)values[67];
	      this.tableByte239 = (byte)values[68];
	      this.tableByte175 = (byte)values[69];
	      this.tableByte235 = (byte)values[70];
	      this.tableByte287 = (byte)values[71];
	      // From values[73] to the end of the table, entries are read in increasing index order,
	      // apart from the values[5] to values[7] repeats. Each of these entries feeds exactly one
	      // field, so editing one of them changes only that field.
	      this.tableByte143 = (byte)values[73];
	      this.tableByte095 = (byte)values[74];
	      this.tableByte116 = (byte)values[75];
	      this.tableByte251 = (byte)values[76];
	      this.tableByte053 = (byte)values[77];
	      this.tableByte142 = (byte)values[78];
	      this.tableByte187 = (byte)values[79];
	      this.tableByte288 = (byte)values[80];
	      this.tableByte045 = (byte)values[81];
	      this.tableByte040 = (byte)values[82];
	      this.tableByte146 = (byte)values[83];
	      this.tableByte191 = (byte)values[84];
	      this.tableByte238 = (byte)values[85];
	      this.tableByte073 = (byte)values[86];
	      this.tableByte124 = (byte)values[87];
	      this.tableByte136 = (byte)values[88];
	      this.tableByte103 = (byte)values[89];
	      this.tableByte093 = (byte)values[90];
	      this.tableByte150 = (byte)values[91];
	      this.tableByte047 = (byte)values[92];
	      this.tableByte013 = (byte)values[93];
	      this.tableByte226 = (byte)values[94];
	      this.tableByte272 = (byte)values[95];
	      this.tableByte305 = (byte)values[96];
	      this.tableByte290 = (byte)values[97];
	      this.tableByte188 = (byte)values[98];
	      this.tableByte284 = (byte)values[99];
	      this.tableByte148 = (byte)values[100];
	      this.tableByte046 = (byte)values[101];
	      this.tableByte285 = (byte)values[102];
	      this.tableByte245 = (byte)values[103];
	      this.tableByte178 = (byte)values[104];
	      this.tableByte067 = (byte)values[105];
	      this.tableByte155 = (byte)values[106];
	      // values[107] to values[109] are the negated string lengths from fillTable. Negative
	      // entries store into a byte unchanged as long as they are no lower than -128.
	      this.tableByte262 = (byte)values[107];
	      this.tableByte168 = (byte)values[108];
	      this.tableByte132 = (byte)values[109];
	      // values[5] to values[7] are reused here. This gives tableByte182, tableByte117 and
	      // tableByte282 the same bytes as tableByte193, tableByte157 and tableByte044.
	      this.tableByte182 = (byte)values[5];
	      this.tableByte117 = (byte)values[6];
	      this.tableByte282 = (byte)values[7];
	      // From values[110] through values[233], entries map one to one: each goes to a single
	      // field, in index order.
	      this.tableByte074 = (byte)values[110];
	      this.tableByte078 = (byte)values[111];
	      this.tableByte034 = (byte)values[112];
	      this.tableByte198 = (byte)values[113];
	      this.tableByte270 = (byte)values[114];
	      this.tableByte105 = (byte)values[115];
	      this.tableByte086 = (byte)values[116];
	      this.tableByte255 = (byte)values[117];
	      this.tableByte070 = (byte)values[118];
	      this.tableByte211 = (byte)values[119];
	      this.tableByte068 = (byte)values[120];
	      this.tableByte109 = (byte)values[121];
	      this.tableByte016 = (byte)values[122];
	      this.tableByte094 = (byte)values[123];
	      this.tableByte214 = (byte)values[124];
	      this.tableByte035 = (byte)values[125];
	      this.tableByte113 = (byte)values[126];
	      this.tableByte123 = (byte)values[127];
	      this.tableByte252 = (byte)values[128];
	      this.tableByte223 = (byte)values[129];
	      this.tableByte181 = (byte)values[130];
	      this.tableByte009 = (byte)values[131];
	      this.tableByte300 = (byte)values[132];
	      this.tableByte216 = (byte)values[133];
	      this.tableByte130 = (byte)values[134];
	      this.tableByte029 = (byte)values[135];
	      this.tableByte197 = (byte)values[136];
	      this.tableByte232 = (byte)values[137];
	      this.tableByte140 = (byte)values[138];
	      this.tableByte177 = (byte)values[139];
	      this.tableByte083 = (byte)values[140];
	      this.tableByte039 = (byte)values[141];
	      this.tableByte106 = (byte)values[142];
	      this.tableByte200 = (byte)values[143];
	      this.tableByte280 = (byte)values[144];
	      this.tableByte263 = (byte)values[145];
	      this.tableByte005 = (byte)values[146];
	      this.tableByte141 = (byte)values[147];
	      this.tableByte257 = (byte)values[148];
	      this.tableByte229 = (byte)values[149];
	      this.tableByte112 = (byte)values[150];
	      this.tableByte194 = (byte)values[151];
	      this.tableByte075 = (byte)values[152];
	      this.tableByte303 = (byte)values[153];
	      this.tableByte085 = (byte)values[154];
	      this.tableByte122 = (byte)values[155];
	      this.tableByte024 = (byte)values[156];
	      this.tableByte266 = (byte)values[157];
	      this.tableByte278 = (byte)values[158];
	      this.tableByte298 = (byte)values[159];
	      // values[160] is the entry built with & and ~. Like every other entry, the byte cast
	      // keeps only its low 8 bits.
	      this.tableByte225 = (byte)values[160];
	      this.tableByte243 = (byte)values[161];
	      this.tableByte205 = (byte)values[162];
	      this.tableByte072 = (byte)values[163];
	      this.tableByte169 = (byte)values[164];
	      this.tableByte220 = (byte)values[165];
	      this.tableByte135 = (byte)values[166];
	      this.tableByte185 = (byte)values[167];
	      this.tableByte228 = (byte)values[168];
	      this.tableByte114 = (byte)values[169];
	      this.tableByte250 = (byte)values[170];
	      this.tableByte293 = (byte)values[171];
	      this.tableByte208 = (byte)values[172];
	      this.tableByte025 = (byte)values[173];
	      this.tableByte213 = (byte)values[174];
	      this.tableByte292 = (byte)values[175];
	      this.tableByte167 = (byte)values[176];
	      this.tableByte017 = (byte)values[177];
	      this.tableByte041 = (byte)values[178];
	      this.tableByte096 = (byte)values[179];
	      this.tableByte217 = (byte)values[180];
	      this.tableByte014 = (byte)values[181];
	      this.tableByte138 = (byte)values[182];
	      this.tableByte108 = (byte)values[183];
	      this.tableByte267 = (byte)values[184];
	      this.tableByte295 = (byte)values[185];
	      this.tableByte080 = (byte)values[186];
	      this.tableByte145 = (byte)values[187];
	      this.tableByte037 = (byte)values[188];
	      this.tableByte299 = (byte)values[189];
	      this.tableByte054 = (byte)values[190];
	      this.tableByte139 = (byte)values[191];
	      this.tableByte006 = (byte)values[192];
	      this.tableByte147 = (byte)values[193];
	      this.tableByte019 = (byte)values[194];
	      this.tableByte102 = (byte)values[195];
	      this.tableByte164 = (byte)values[196];
	      this.tableByte119 = (byte)values[197];
	      this.tableByte249 = (byte)values[198];
	      this.tableByte218 = (byte)values[199];
	      this.tableByte301 = (byte)values[200];
	      this.tableByte099 = (byte)values[201];
	      this.tableByte254 = (byte)values[202];
	      this.tableByte022 = (byte)values[203];
	      this.tableByte297 = (byte)values[204];
	      this.tableByte165 = (byte)values[205];
	      this.tableByte163 = (byte)values[206];
	      this.tableByte127 = (byte)values[207];
	      this.tableByte186 = (byte)values[208];
	      this.tableByte008 = (byte)values[209];
	      this.tableByte159 = (byte)values[210];
	      this.tableByte031 = (byte)values[211];
	      this.tableByte162 = (byte)values[212];
	      this.tableByte084 = (byte)values[213];
	      this.tableByte261 = (byte)values[214];
	      this.tableByte195 = (byte)values[215];
	      this.tableByte202 = (byte)values[216];
	      this.tableByte066 = (byte)values[217];
	      this.tableByte043 = (byte)values[218];
	      this.tableByte050 = (byte)values[219];
	      this.tableByte256 = (byte)values[220];
	      this.tableByte283 = (byte)values[221];
	      this.tableByte154 = (byte)values[222];
	      this.tableByte069 = (byte)values[223];
	      this.tableByte057 = (byte)values[224];
	      this.tableByte134 = (byte)values[225];
	      this.tableByte275 = (byte)values[226];
	      this.tableByte264 = (byte)values[227];
	      this.tableByte012 = (byte)values[228];
	      this.tableByte302 = (byte)values[229];
	      this.tableByte133 = (byte)values[230];
	      this.tableByte286 = (byte)values[231];
	      this.tableByte036 = (byte)values[232];
	      // This is the last assignment. After it, every final field has been written and the
	      // object is complete. The constructor keeps no reference to values, so clearing or
	      // refilling the table later leaves this object unchanged.
	      this.tableByte203 = (byte)values[233];
	   }

	   /**
	    * Public entry point that rebuilds the table. The static block calls it once, and calling
	    * it again after clears makes construction possible again. Each call installs a new array
	    * and discards the previous one.
	    */
	   public static void cinitclone() {
	      // fillTable is private, so outside code can reach it only through this method.
	      fillTable();
	   }

	   /**
	    * Drops the static table by setting values to null. Existing instances keep their bytes,
	    * because those were copied at construction. Any later new Class_hu() throws
	    * NullPointerException at the tableByte160 initializer until cinitclone runs again. Calling
	    * this method first cannot skip the fill, because invoking a static method triggers class
	    * initialization, which fills the table before this body runs.
	    */
	   public static void clears() {
	      // Only the reference is cleared. Nothing here refills the array, and a repeated call has
	      // the same effect as a single one.
	      values = null;
	   }
	}
