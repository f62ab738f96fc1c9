/*
 * Holds a fixed set of byte constants as public final fields of an instance, each copied from a
 * shared static int table when the instance is built. Loading the class runs the static block,
 * which calls Static.regClass(68) and then fills the table through cinitclone, so the table is
 * ready before the first constructor call. The constructor, and two field initializers that run
 * just before its body, narrow chosen table entries to bytes; several entries are read by more
 * than one field, so those fields share a value. clears drops the table and cinitclone refills it
 * with the same numbers, so construction only succeeds while the table is present.
 */
package core;

/**
 * Instances have no behaviour of their own: every field is final and set once per object. Each
 * table entry is a constant expression, so any two instances built while a table is present hold
 * identical field values.
 */
public class ByteConstants {
   /**
    * Every field is a final byte, and all but two are blank finals; the compiler requires each
    * blank final to be assigned exactly once in the constructor, so adding a field here means
    * adding an assignment below, or the class will not compile.
    */
   public final byte firstValue;
   public final byte renderer;
   public final byte lastWalker;
   public final byte debugMode;
   public final byte facingLeft;
   public final byte grounded;
   public final byte body;
   public final byte game;
   public final byte invincible;
   public final byte elapsedTicks;
   public final byte game2;
   public final byte posY;
   public final byte game3;
   public final byte frameCount;
   public final byte direction;
   public final byte value15;
   public final byte frameIndex2;
   public final byte speedY;
   public final byte value18;
   public final byte isOnGround;
   public final byte animStep;
   public final byte value21;
   public final byte ticks;
   public final byte codec;
   public final byte partner;
   public final byte paused;
   public final byte value26;
   public final byte value27;
   public final byte value28;
   public final byte value29;
   public final byte lastTick;
   public final byte value31;
   public final byte value32;
   public final byte value33;
   public final byte value34;
   public final byte value35;
   public final byte value36;
   public final byte flying;
   public final byte value38;
   public final byte value39;
   public final byte value40;
   public final byte value41;
   public final byte ability;
   public final byte value43;
   public final byte animTimer;
   public final byte value45;
   public final byte label;
   public final byte value47;
   public final byte baseX;
   public final byte value49;
   public final byte value50;
   public final byte value51;
   public final byte jumpState;
   public final byte value53;
   public final byte flipped;
   public final byte advanceFrame;
   public final byte computeFrame;
   public final byte ammo;
   public final byte leader;
   public final byte baseY;
   public final byte value60;
   public final byte value61;
   public final byte value62;
   public final byte value63;
   public final byte flag;
   public final byte value64;
   public final byte skipFrames;
   public final byte value67;
   public final byte controllable;
   public final byte value69;
   public final byte hasFrames;
   public final byte hitboxes;
   public final byte value72;
   public final byte value73;
   public final byte value74;
   public final byte value76;
   public final byte anchorX;
   public final byte value77;
   public final byte value78;
   public final byte value79;
   public final byte value80;
   public final byte value81;
   public final byte value82;
   public final byte value83;
   public final byte value84;
   public final byte activeTile;
   public final byte controllerRef;
   public final byte value87;
   public final byte value88;
   public final byte value89;
   public final byte hasLabel;
   public final byte value91;
   public final byte charge;
   public final byte value93;
   public final byte value94;
   public final byte mount;
   public final byte value96;
   public final byte value97;
   public final byte value98;
   public final byte value99;
   public final byte value100;
   public final byte airborne;
   public final byte value102;
   public final byte offsetX;
   public final byte segments;
   public final byte value105;
   public final byte value106;
   public final byte value107;
   public final byte value108;
   public final byte dead;
   public final byte value110;
   public final byte value111;
   public final byte value112;
   public final byte value113;
   public final byte value114;
   public final byte value115;
   public final byte value116;
   public final byte value117;
   public final byte velocityY;
   public final byte value119;
   public final byte value120;
   public final byte value121;
   public final byte state;
   public final byte value123;
   public final byte stats;
   public final byte value125;
   public final byte value126;
   public final byte value127;
   public final byte value128;
   public final byte value129;
   public final byte value130;
   public final byte value131;
   public final byte id;
   public final byte value133;
   public final byte value134;
   public final byte groupCode;
   public final byte value136;
   public final byte value137;
   public final byte value138;
   public final byte value139;
   public final byte value140;
   public final byte value141;
   public final byte value142;
   public final byte value143;
   public final byte value144;
   public final byte value145;
   public final byte value146;
   public final byte value147;
   public final byte value148;
   public final byte value149;
   public final byte value150;
   public final byte name;
   public final byte value152;
   public final byte value153;
   public final byte value154;
   public final byte velocityX;
   public final byte value156;
   public final byte value157;
   public final byte value158;
   /**
    * Instance initializers like this one run after the implicit super() call and before the first
    * statement of the constructor body, in declaration order. This one reads values[0] before
    * baseX and body read the same entry, so all three end up equal. If values is null at that
    * moment, this line throws NullPointerException and no instance is made.
    */
   public final byte value159 = (byte)values[0];
   public final byte value160;
   public final byte dir;
   public final byte value162;
   public final byte hitCount;
   public final byte value164;
   public final byte value165;
   public final byte value166;
   public final byte posX;
   public final byte onLadder;
   public final byte value169;
   public final byte value170;
   public final byte value171;
   public final byte value173;
   public final byte carried;
   public final byte value174;
   public final byte value175;
   public final byte value176;
   public final byte value177;
   public final byte value178;
   public final byte value179;
   public final byte value180;
   public final byte value181;
   public final byte value183;
   public final byte glow;
   public final byte value184;
   public final byte value185;
   public final byte value186;
   public final byte value187;
   public final byte value188;
   public final byte value190;
   public final byte effectCode;
   public final byte value191;
   public final byte value192;
   public final byte value193;
   public final byte value194;
   public final byte value195;
   public final byte value196;
   public final byte value197;
   public final byte value198;
   public final byte value199;
   public final byte value201;
   public final byte shape;
   public final byte value202;
   public final byte value203;
   public final byte value204;
   public final byte value205;
   public final byte value206;
   public final byte value207;
   public final byte drawOffset;
   public final byte frameTable;
   public final byte value210;
   public final byte value211;
   public final byte value212;
   public final byte value213;
   public final byte value214;
   public final byte value215;
   public final byte value216;
   public final byte value217;
   public final byte value218;
   public final byte value219;
   public final byte value220;
   public final byte value221;
   public final byte value222;
   public final byte value223;
   public final byte value224;
   public final byte value225;
   public final byte value226;
   public final byte value227;
   public final byte value228;
   public final byte value229;
   public final byte value231;
   public final byte idleAnimation;
   public final byte value232;
   public final byte value233;
   public final byte value235;
   public final byte value236;
   public final byte value237;
   public final byte value238;
   public final byte value239;
   public final byte frameIndex;
   public final byte value241;
   public final byte value242;
   public final byte value243;
   public final byte value244;
   public final byte value245;
   public final byte value246;
   public final byte value247;
   public final byte value248;
   public final byte value249;
   public final byte gapCounter;
   public final byte pendingAnim;
   public final byte fonts;
   public final byte fontIndex;
   public final byte value253;
   public final byte bankIndex;
   public final byte value255;
   public final byte value256;
   public final byte value257;
   public final byte value258;
   public final byte value259;
   public final byte value260;
   public final byte value261;
   public final byte names;
   public final byte value263;
   public final byte value264;
   public final byte value265;
   public final byte value266;
   public final byte constants;
   public final byte value268;
   public final byte pathIndex;
   public final byte value270;
   public final byte value271;
   public final byte value272;
   public final byte value273;
   public final byte value274;
   /**
    * Runs right after value159's initializer and still ahead of the constructor body. It reads
    * values[1], the entry that value47 and value198 also take, so the three fields match.
    */
   public final byte blocked = (byte)values[1];
   public final byte value276;
   public final byte value277;
   public final byte value278;
   public final byte savedB;
   public final byte value280;
   public final byte value281;
   public final byte value282;
   public final byte value283;
   public final byte value284;
   public final byte value285;
   public final byte value286;
   public final byte value287;
   public final byte value288;
   public final byte value289;
   public final byte lastIndex;
   public final byte value291;
   public final byte value292;
   public final byte frameOffset;
   public final byte value294;
   public final byte jumpAnim;
   public final byte value296;
   public final byte tableIndex;
   public final byte value298;
   public final byte value299;
   public final byte value300;
   public final byte value301;
   public final byte fallAnim;
   public final byte value303;
   public final byte value304;
   public final byte value305;
   public final byte value306;
   public final byte value307;
   public final byte value308;
   /**
    * Shared by every construction. Only initValues writes it, installing a fresh array, and
    * clears, setting it to null. It has no initializer of its own, so the static block is the
    * first code to give it an array, and every field read in this class depends on that having
    * happened.
    */
   private static int[] values;

   // Fills the shared table that the field initializers and the constructor read from.
   private static void initValues() {
      // Allocates a new array on every call instead of reusing the old one, so calling cinitclone
      // again swaps in a fresh table with the same numbers. The length 234 must cover the highest
      // index the constructor reads, 233; a shorter array would make construction throw
      // ArrayIndexOutOfBoundsException.
      values = new int[234];
      // Entries 0 through 109 are written as a negated parenthesised expression, with the minus
      // applied to the whole group, and the entries after them have no leading sign. The int
      // results are kept at full width here and are only cut to a byte when a field reads them.
      values[0] = -(39 + 70 - 35 + 53);
      // Additive operators bind tighter than ^, so in a form like a + b - c + d ^ e + f - g + h
      // the two sums are formed first and then combined by XOR, before the outer minus is applied.
      values[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
      values[2] = -(209 ^ 172);
      values[3] = -(253 ^ 129);
      values[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
      // Parentheses change the grouping here: each group is XORed inside its own parentheses and
      // the two results are then ANDed. In the second group, -" ".length() contributes -1 as its
      // last operand.
      values[5] = (48 ^ 14 ^ 188 ^ 183) & (172 ^ 137 ^ 22 ^ 6 ^ -" ".length());
      // A string length gives a plain count: one space yields 1, so values[6] is 1, and value156
      // and value116, which both read this entry, become 1 after the byte cast.
      values[6] = " ".length();
      // Two spaces yield 2, so values[7] is 2; value43 and value282 both read this entry and so
      // both become 2.
      values[7] = "  ".length();
      values[8] = -(163 ^ 155 ^ 46 ^ 108);
      values[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
      values[10] = -(192 ^ 140);
      values[11] = -(64 ^ 11);
      values[12] = -(218 ^ 144);
      values[13] = -(54 ^ 127);
      values[14] = -(200 ^ 128);
      values[15] = -(88 ^ 31);
      values[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
      values[17] = -(220 ^ 153);
      values[18] = -(89 ^ 29);
      values[19] = -(254 ^ 174 ^ 188 ^ 148);
      values[20] = -(64 ^ 55);
      values[21] = -(104 ^ 18 ^ 183 ^ 187);
      values[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
      values[23] = -(43 ^ 95);
      values[24] = -(199 ^ 180);
      values[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
      values[26] = -(215 ^ 182 ^ 177 ^ 161);
      values[27] = -(139 ^ 183 ^ 97 ^ 45);
      values[28] = -(119 ^ 24);
      values[29] = -(220 ^ 178);
      values[30] = -(123 ^ 22);
      values[31] = -(242 ^ 158);
      values[32] = -(45 ^ 70);
      values[33] = -(80 ^ 94 ^ 80 ^ 52);
      values[34] = -(225 ^ 136);
      values[35] = -(33 ^ 73);
      values[36] = -(117 ^ 18);
      values[37] = -(20 ^ 101 ^ 17 ^ 6);
      values[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
      values[39] = -(41 ^ 77);
      values[40] = -(75 ^ 93 ^ 23 ^ 98);
      values[41] = -(103 ^ 5);
      values[42] = -(38 ^ 71);
      values[43] = -(182 ^ 175 ^ 189 ^ 196);
      values[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
      values[45] = -(253 ^ 163);
      values[46] = -(39 ^ 122);
      values[47] = -(41 ^ 117);
      values[48] = -(116 ^ 3 ^ 93 ^ 113);
      values[49] = -(77 ^ 23);
      values[50] = -(81 ^ 8);
      values[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
      values[52] = -(250 ^ 165 ^ 177 ^ 185);
      values[53] = -(144 ^ 198);
      values[54] = -(206 ^ 178 ^ 232 ^ 193);
      values[55] = -(209 ^ 133);
      values[56] = -(251 ^ 168);
      values[57] = -(21 ^ 59 ^ 217 ^ 165);
      values[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
      values[59] = -(235 ^ 187);
      values[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
      values[61] = -(6 ^ 77 ^ 79 ^ 74);
      values[62] = -(102 ^ 43);
      values[63] = -(97 ^ 34);
      values[64] = -(195 ^ 129);
      values[65] = -(11 ^ 91 ^ 35 ^ 50);
      values[66] = -(129 ^ 193);
      values[67] = -(113 ^ 78);
      values[68] = -(26 ^ 36);
      values[69] = -(222 ^ 187 ^ 194 ^ 154);
      values[70] = -(117 ^ 104 ^ 123 ^ 90);
      values[71] = -(244 ^ 148 ^ 2 ^ 89);
      values[72] = -(20 + 2 - -8 + 98);
      values[73] = -(108 ^ 86);
      values[74] = -(253 ^ 196);
      values[75] = -(69 ^ 54 ^ 32 ^ 107);
      values[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
      values[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
      values[78] = -(150 ^ 182);
      values[79] = -(227 ^ 157 ^ 115 ^ 18);
      values[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
      values[81] = -(73 ^ 84);
      values[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
      values[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
      values[84] = -(180 ^ 174);
      values[85] = -(115 ^ 32 ^ 219 ^ 145);
      values[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
      values[87] = -(2 ^ 101 ^ 88 ^ 40);
      values[88] = -(125 ^ 107);
      values[89] = -(25 ^ 96 ^ 57 ^ 85);
      values[90] = -(133 ^ 145);
      values[91] = -(147 ^ 128);
      values[92] = -(208 ^ 194);
      values[93] = -(151 ^ 134);
      values[94] = -(150 ^ 186 ^ 178 ^ 142);
      values[95] = -(98 ^ 109);
      values[96] = -(68 ^ 119 ^ 182 ^ 139);
      values[97] = -(64 ^ 77);
      values[98] = -(23 ^ 27);
      values[99] = -(152 ^ 140 ^ 136 ^ 151);
      values[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
      values[101] = -(157 ^ 148);
      values[102] = -(76 ^ 68);
      values[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
      values[104] = -(187 ^ 189);
      values[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
      values[106] = -(160 ^ 164);
      // The three length-based entries at indices 107 to 109 are -3, -2 and -1. The constructor
      // stores them in value261, posX and value131, which keep those exact values because they
      // already fit in a byte.
      values[107] = -"   ".length();
      values[108] = -"  ".length();
      values[109] = -" ".length();
      // Index 110 is 3 and is read only by value73. From here through index 233, no leading minus
      // is applied to any entry.
      values[110] = "   ".length();
      // With no parentheses, the sum 92 + 99 - 164 + 100 is worked out before the two XORs,
      // because additive operators bind tighter than ^.
      values[111] = 238 ^ 149 ^ 92 + 99 - 164 + 100;
      values[112] = 7 ^ 57 ^ 155 ^ 160;
      values[113] = 96 ^ 102;
      values[114] = 165 ^ 162;
      values[115] = 72 ^ 64;
      values[116] = 139 ^ 157 ^ 140 ^ 147;
      values[117] = 238 ^ 133 ^ 198 ^ 167;
      values[118] = 77 ^ 70;
      values[119] = 18 ^ 30;
      values[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
      values[121] = 194 ^ 134 ^ 234 ^ 160;
      values[122] = 96 ^ 111;
      values[123] = 144 ^ 128;
      values[124] = 124 ^ 11 ^ 25 ^ 127;
      values[125] = 97 ^ 12 ^ 61 + 125 - 105 + 46;
      values[126] = 218 ^ 151 ^ 228 ^ 186;
      values[127] = 48 ^ 36;
      values[128] = 213 ^ 192;
      values[129] = 135 ^ 145;
      values[130] = 77 ^ 90;
      values[131] = 216 ^ 192;
      values[132] = 15 ^ 22;
      values[133] = 110 ^ 58 ^ 76 ^ 2;
      values[134] = 199 ^ 157 ^ 193 ^ 128;
      values[135] = 85 ^ 23 ^ 254 ^ 160;
      values[136] = 109 ^ 112;
      values[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
      values[138] = 69 ^ 90;
      values[139] = 13 ^ 45;
      values[140] = 126 ^ 95;
      values[141] = 239 ^ 193 ^ 163 ^ 175;
      values[142] = 35 ^ 0;
      values[143] = 55 ^ 71 ^ 25 ^ 77;
      values[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
      values[145] = 61 ^ 125 ^ 82 ^ 52;
      values[146] = 141 ^ 170;
      values[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
      values[148] = 80 ^ 121;
      values[149] = 223 ^ 130 ^ 214 ^ 161;
      values[150] = 46 ^ 5;
      values[151] = 14 ^ 34;
      values[152] = 2 ^ 64 ^ 36 ^ 75;
      values[153] = 238 ^ 192;
      values[154] = 182 ^ 153;
      values[155] = 14 ^ 39 ^ 91 ^ 66;
      values[156] = 188 ^ 141;
      values[157] = 51 ^ 1;
      values[158] = 96 ^ 61 ^ 37 ^ 75;
      values[159] = 165 ^ 145;
      // & binds tighter than ^, so this reads as ((9 ^ 67) & ~(83 ^ 25)) ^ 29 ^ 40. ~ flips every
      // bit of the int, so the mask clears exactly the bits that are set in 83 ^ 25.
      values[160] = (9 ^ 67) & ~(83 ^ 25) ^ 29 ^ 40;
      values[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
      values[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
      values[163] = 145 ^ 152 ^ 110 ^ 95;
      values[164] = 30 ^ 78 ^ 98 ^ 11;
      // Mixes a string length into the XOR chain; the two spaces add 2 as the last operand.
      values[165] = 178 ^ 138 ^ "  ".length();
      values[166] = 63 ^ 4;
      values[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
      values[168] = 151 ^ 170;
      values[169] = 115 ^ 77;
      values[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
      values[171] = 236 ^ 172;
      values[172] = 5 ^ 68;
      values[173] = 197 ^ 135;
      values[174] = 245 ^ 142 ^ 74 ^ 114;
      values[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
      values[176] = 66 ^ 119 ^ 90 ^ 42;
      values[177] = 108 ^ 5 ^ 232 ^ 199;
      values[178] = 255 ^ 184;
      values[179] = 141 ^ 197;
      values[180] = 116 ^ 61;
      values[181] = 178 ^ 197 ^ 25 ^ 36;
      values[182] = 245 ^ 190;
      values[183] = 62 ^ 114;
      values[184] = 207 ^ 162 ^ 141 ^ 173;
      values[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
      values[186] = 104 ^ 22 ^ 27 ^ 42;
      values[187] = 225 ^ 177;
      values[188] = 238 ^ 191;
      values[189] = 146 ^ 192;
      values[190] = 74 ^ 9 ^ 78 ^ 94;
      values[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
      values[192] = 0 ^ 85;
      values[193] = 139 ^ 177 ^ 65 ^ 45;
      values[194] = 248 ^ 180 ^ 163 ^ 184;
      values[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
      values[196] = 127 ^ 38;
      values[197] = 195 ^ 153;
      values[198] = 23 ^ 76;
      values[199] = 127 ^ 101 ^ 109 ^ 43;
      values[200] = 227 ^ 190;
      values[201] = 161 ^ 196 ^ 185 ^ 130;
      values[202] = 69 ^ 26;
      values[203] = 96 ^ 116 ^ 88 ^ 44;
      values[204] = 118 ^ 23;
      values[205] = 241 ^ 147;
      values[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
      values[207] = 237 ^ 182 ^ 101 ^ 90;
      values[208] = 68 ^ 40 ^ 0 ^ 9;
      values[209] = 183 ^ 136 ^ 120 ^ 33;
      values[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
      values[211] = 111 ^ 7;
      values[212] = 94 ^ 112 ^ 229 ^ 162;
      values[213] = 29 ^ 4 ^ 238 ^ 157;
      values[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
      values[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
      values[216] = 12 ^ 46 ^ 81 ^ 30;
      values[217] = 53 ^ 91;
      values[218] = 202 ^ 165;
      values[219] = 218 ^ 152 ^ 181 ^ 135;
      values[220] = 202 ^ 187;
      values[221] = 235 ^ 198 ^ 79 ^ 16;
      values[222] = 137 ^ 161 ^ 219 ^ 128;
      values[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
      values[224] = 33 ^ 121 ^ 138 ^ 167;
      values[225] = 66 ^ 21 ^ 81 ^ 112;
      values[226] = 10 ^ 125;
      values[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
      values[228] = 78 ^ 55;
      values[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
      values[230] = 76 ^ 124 ^ 15 ^ 68;
      values[231] = 89 ^ 37;
      values[232] = 0 ^ 125;
      // Index 233 is the last slot of the array. It is read by value202 in the final assignment of
      // the constructor.
      values[233] = 39 ^ 103 ^ 114 ^ 76;
   }

   /**
    * Copies table entries into the blank final fields one by one. Each (byte) cast keeps only the
    * low eight bits of the int: an entry between -128 and 127 is kept as is, and one outside that
    * range wraps, so -200 becomes 56 and 200 becomes -56. The body reads values directly and needs
    * the table filled. After clears, construction never reaches this body, because the field
    * initializers above fail first.
    */
   public ByteConstants() {
      // The first run of assignments reads indices 2 to 18 and then goes through 0 to 71 with a
      // few gaps. Fields that read the same index therefore get equal bytes; for example,
      // value268, isOnGround and value226 all take index 2.
      this.value268 = (byte)values[2];
      this.value61 = (byte)values[3];
      this.value232 = (byte)values[4];
      this.value192 = (byte)values[5];
      this.value156 = (byte)values[6];
      this.value43 = (byte)values[7];
      this.value220 = (byte)values[8];
      this.value81 = (byte)values[9];
      this.value259 = (byte)values[10];
      this.name = (byte)values[11];
      this.shape = (byte)values[12];
      this.value100 = (byte)values[13];
      this.constants = (byte)values[14];
      this.value60 = (byte)values[15];
      this.value235 = (byte)values[16];
      this.value128 = (byte)values[17];
      this.value203 = (byte)values[18];
      // Index 0 is the entry already used by value159, so baseX equals it; in the same way,
      // value47 on the next line matches blocked at index 1.
      this.baseX = (byte)values[0];
      this.value47 = (byte)values[1];
      this.isOnGround = (byte)values[2];
      this.advanceFrame = (byte)values[3];
      this.value223 = (byte)values[4];
      this.value288 = (byte)values[8];
      this.ammo = (byte)values[9];
      this.value125 = (byte)values[19];
      this.dead = (byte)values[20];
      this.value171 = (byte)values[21];
      this.value152 = (byte)values[22];
      this.value27 = (byte)values[23];
      this.value276 = (byte)values[24];
      this.value270 = (byte)values[25];
      this.value206 = (byte)values[26];
      this.value96 = (byte)values[27];
      this.value183 = (byte)values[28];
      this.value50 = (byte)values[29];
      this.value106 = (byte)values[30];
      this.value303 = (byte)values[31];
      this.value51 = (byte)values[32];
      this.value278 = (byte)values[33];
      this.value233 = (byte)values[34];
      this.elapsedTicks = (byte)values[35];
      this.frameOffset = (byte)values[36];
      this.value241 = (byte)values[37];
      this.value160 = (byte)values[38];
      this.velocityX = (byte)values[39];
      this.idleAnimation = (byte)values[40];
      this.frameTable = (byte)values[41];
      this.renderer = (byte)values[42];
      this.drawOffset = (byte)values[43];
      this.offsetX = (byte)values[44];
      this.value257 = (byte)values[45];
      this.value179 = (byte)values[46];
      this.leader = (byte)values[47];
      this.value63 = (byte)values[48];
      this.value305 = (byte)values[49];
      this.value178 = (byte)values[50];
      this.value273 = (byte)values[51];
      this.value245 = (byte)values[52];
      this.value91 = (byte)values[53];
      this.value41 = (byte)values[54];
      this.value120 = (byte)values[55];
      this.value308 = (byte)values[56];
      this.value32 = (byte)values[57];
      this.value246 = (byte)values[58];
      this.value87 = (byte)values[59];
      this.value221 = (byte)values[60];
      this.value306 = (byte)values[61];
      this.value169 = (byte)values[62];
      this.value307 = (byte)values[63];
      this.gapCounter = (byte)values[64];
      this.value78 = (byte)values[65];
      this.value62 = (byte)values[66];
      this.baseY = (byte)values[67];
      this.value26 = (byte)values[68];
      this.controllerRef = (byte)values[69];
      this.value247 = (byte)values[70];
      this.stats = (byte)values[71];
      // A second pass over the low indices starts here. body again reads index 0, and the lines
      // that follow pair with earlier ones; for instance, hasFrames shares index 4 with value232
      // and value223.
      this.body = (byte)values[0];
      this.value198 = (byte)values[1];
      this.value226 = (byte)values[2];
      this.value272 = (byte)values[3];
      this.hasFrames = (byte)values[4];
      this.value258 = (byte)values[8];
      this.value110 = (byte)values[9];
      this.value229 = (byte)values[19];
      this.value88 = (byte)values[20];
      // Index 72 is read only here, between the reads of 20 and 22. Indices 21, 24 and 25 are not
      // revisited in this pass, so value171, value276 and value270 each hold an entry that no
      // other field shares.
      this.value136 = (byte)values[72];
      this.value195 = (byte)values[22];
      this.value117 = (byte)values[23];
      this.game2 = (byte)values[26];
      this.direction = (byte)values[27];
      this.fontIndex = (byte)values[28];
      this.value239 = (byte)values[29];
      this.value211 = (byte)values[30];
      this.carried = (byte)values[31];
      this.value175 = (byte)values[32];
      this.value165 = (byte)values[33];
      this.lastIndex = (byte)values[34];
      this.flying = (byte)values[35];
      this.value218 = (byte)values[36];
      this.lastWalker = (byte)values[37];
      this.value80 = (byte)values[38];
      this.value99 = (byte)values[39];
      this.anchorX = (byte)values[40];
      this.value243 = (byte)values[41];
      this.jumpAnim = (byte)values[42];
      this.value119 = (byte)values[43];
      this.glow = (byte)values[44];
      this.effectCode = (byte)values[45];
      this.value148 = (byte)values[46];
      this.speedY = (byte)values[47];
      this.value31 = (byte)values[48];
      this.value191 = (byte)values[49];
      this.value76 = (byte)values[50];
      this.value170 = (byte)values[51];
      this.hasLabel = (byte)values[52];
      this.value127 = (byte)values[53];
      this.value130 = (byte)values[54];
      this.value150 = (byte)values[55];
      this.paused = (byte)values[56];
      this.value97 = (byte)values[57];
      this.firstValue = (byte)values[58];
      this.animStep = (byte)values[59];
      this.value264 = (byte)values[60];
      this.value214 = (byte)values[61];
      this.debugMode = (byte)values[62];
      // Indices 10 to 18 were also read at the top of the constructor, so ticks matches name and
      // flipped matches shape, and so on down to value89, which matches value203.
      this.value157 = (byte)values[10];
      this.ticks = (byte)values[11];
      this.flipped = (byte)values[12];
      this.value29 = (byte)values[13];
      this.value143 = (byte)values[14];
      this.value280 = (byte)values[15];
      this.value236 = (byte)values[16];
      this.value173 = (byte)values[17];
      this.value89 = (byte)values[18];
      // flag pairs with value307 at index 63. Index 64 is skipped in this pass, so gapCounter
      // alone holds that entry.
      this.flag = (byte)values[63];
      this.value188 = (byte)values[65];
      this.value114 = (byte)values[66];
      this.value205 = (byte)values[67];
      this.value238 = (byte)values[68];
      this.value174 = (byte)values[69];
      this.frameIndex = (byte)values[70];
      this.value286 = (byte)values[71];
      // Each entry from index 73 onward is read exactly once, in ascending order. The only break
      // is the revisit of entries 5 to 7 a few lines below.
      this.value142 = (byte)values[73];
      this.value94 = (byte)values[74];
      this.value115 = (byte)values[75];
      this.pendingAnim = (byte)values[76];
      this.jumpState = (byte)values[77];
      this.value141 = (byte)values[78];
      this.value186 = (byte)values[79];
      this.value287 = (byte)values[80];
      this.animTimer = (byte)values[81];
      this.value39 = (byte)values[82];
      this.value145 = (byte)values[83];
      this.value190 = (byte)values[84];
      this.value237 = (byte)values[85];
      this.value72 = (byte)values[86];
      this.value123 = (byte)values[87];
      this.groupCode = (byte)values[88];
      this.value102 = (byte)values[89];
      this.charge = (byte)values[90];
      this.value149 = (byte)values[91];
      this.label = (byte)values[92];
      this.game3 = (byte)values[93];
      this.value225 = (byte)values[94];
      this.value271 = (byte)values[95];
      this.value304 = (byte)values[96];
      this.value289 = (byte)values[97];
      this.value187 = (byte)values[98];
      this.value283 = (byte)values[99];
      this.value147 = (byte)values[100];
      this.value45 = (byte)values[101];
      this.value284 = (byte)values[102];
      this.value244 = (byte)values[103];
      this.value177 = (byte)values[104];
      this.skipFrames = (byte)values[105];
      this.value154 = (byte)values[106];
      this.value261 = (byte)values[107];
      this.posX = (byte)values[108];
      this.value131 = (byte)values[109];
      // Entries 5 to 7 were first read by value192, value156 and value43. These three lines give
      // value181, value116 and value282 the same bytes as those fields.
      this.value181 = (byte)values[5];
      this.value116 = (byte)values[6];
      this.value282 = (byte)values[7];
      // values[110] is 3, so value73 becomes 3. The lines that follow go on through index 233 with
      // no repeats.
      this.value73 = (byte)values[110];
      this.value77 = (byte)values[111];
      this.value33 = (byte)values[112];
      this.value197 = (byte)values[113];
      this.pathIndex = (byte)values[114];
      this.segments = (byte)values[115];
      this.activeTile = (byte)values[116];
      this.bankIndex = (byte)values[117];
      this.value69 = (byte)values[118];
      this.value210 = (byte)values[119];
      this.value67 = (byte)values[120];
      this.value108 = (byte)values[121];
      this.value15 = (byte)values[122];
      this.value93 = (byte)values[123];
      this.value213 = (byte)values[124];
      this.value34 = (byte)values[125];
      this.value112 = (byte)values[126];
      this.state = (byte)values[127];
      this.fonts = (byte)values[128];
      this.value222 = (byte)values[129];
      this.value180 = (byte)values[130];
      this.invincible = (byte)values[131];
      this.value299 = (byte)values[132];
      this.value215 = (byte)values[133];
      this.value129 = (byte)values[134];
      this.value28 = (byte)values[135];
      this.value196 = (byte)values[136];
      this.value231 = (byte)values[137];
      this.value139 = (byte)values[138];
      this.value176 = (byte)values[139];
      this.value82 = (byte)values[140];
      this.value38 = (byte)values[141];
      this.value105 = (byte)values[142];
      this.value199 = (byte)values[143];
      this.savedB = (byte)values[144];
      this.names = (byte)values[145];
      this.facingLeft = (byte)values[146];
      this.value140 = (byte)values[147];
      this.value256 = (byte)values[148];
      this.value228 = (byte)values[149];
      this.value111 = (byte)values[150];
      this.value193 = (byte)values[151];
      this.value74 = (byte)values[152];
      this.fallAnim = (byte)values[153];
      this.value84 = (byte)values[154];
      this.value121 = (byte)values[155];
      this.codec = (byte)values[156];
      this.value265 = (byte)values[157];
      this.value277 = (byte)values[158];
      this.tableIndex = (byte)values[159];
      this.value224 = (byte)values[160];
      this.value242 = (byte)values[161];
      this.value204 = (byte)values[162];
      this.hitboxes = (byte)values[163];
      this.onLadder = (byte)values[164];
      this.value219 = (byte)values[165];
      this.value134 = (byte)values[166];
      this.value184 = (byte)values[167];
      this.value227 = (byte)values[168];
      this.value113 = (byte)values[169];
      this.value249 = (byte)values[170];
      this.value292 = (byte)values[171];
      this.value207 = (byte)values[172];
      this.partner = (byte)values[173];
      this.value212 = (byte)values[174];
      this.value291 = (byte)values[175];
      this.value166 = (byte)values[176];
      this.frameIndex2 = (byte)values[177];
      this.value40 = (byte)values[178];
      this.mount = (byte)values[179];
      this.value216 = (byte)values[180];
      this.frameCount = (byte)values[181];
      this.value137 = (byte)values[182];
      this.value107 = (byte)values[183];
      this.value266 = (byte)values[184];
      this.value294 = (byte)values[185];
      this.value79 = (byte)values[186];
      this.value144 = (byte)values[187];
      this.value36 = (byte)values[188];
      this.value298 = (byte)values[189];
      this.value53 = (byte)values[190];
      this.value138 = (byte)values[191];
      this.grounded = (byte)values[192];
      this.value146 = (byte)values[193];
      this.value18 = (byte)values[194];
      this.airborne = (byte)values[195];
      this.hitCount = (byte)values[196];
      this.velocityY = (byte)values[197];
      this.value248 = (byte)values[198];
      this.value217 = (byte)values[199];
      this.value300 = (byte)values[200];
      this.value98 = (byte)values[201];
      this.value253 = (byte)values[202];
      this.value21 = (byte)values[203];
      this.value296 = (byte)values[204];
      this.value164 = (byte)values[205];
      this.value162 = (byte)values[206];
      this.value126 = (byte)values[207];
      this.value185 = (byte)values[208];
      this.game = (byte)values[209];
      this.value158 = (byte)values[210];
      this.lastTick = (byte)values[211];
      this.dir = (byte)values[212];
      this.value83 = (byte)values[213];
      this.value260 = (byte)values[214];
      this.value194 = (byte)values[215];
      this.value201 = (byte)values[216];
      this.value64 = (byte)values[217];
      this.ability = (byte)values[218];
      this.value49 = (byte)values[219];
      this.value255 = (byte)values[220];
      this.value281 = (byte)values[221];
      this.value153 = (byte)values[222];
      this.controllable = (byte)values[223];
      this.computeFrame = (byte)values[224];
      this.value133 = (byte)values[225];
      this.value274 = (byte)values[226];
      this.value263 = (byte)values[227];
      this.posY = (byte)values[228];
      this.value301 = (byte)values[229];
      this.id = (byte)values[230];
      this.value285 = (byte)values[231];
      this.value35 = (byte)values[232];
      // This is the last assignment. Once it runs, every blank final field has been set, which the
      // compiler checks when the class is built, so no field can be read at its default zero after
      // construction.
      this.value202 = (byte)values[233];
   }

   /**
    * Public way to refill the table; it only delegates to initValues. It can be called at any time
    * to restore the table after clears, and calling it while a table is present replaces that
    * table with an identical copy.
    */
   public static void cinitclone() {
      initValues();
   }

   // Drops the table; instances can no longer be created until it is filled again.
   public static void clears() {
      // Existing instances keep their fields, because those fields hold byte copies rather than
      // references into the array. Any later new ByteConstants() throws NullPointerException in
      // the value159 initializer until cinitclone is called again.
      values = null;
   }

   static {
      // Runs once, when the class is initialised, before any instance can exist. The table is
      // filled only after this call returns, so values is still null while regClass runs.
      Static.regClass(68);
      // Fills the table as the last step of class initialisation, which is why a plain new
      // ByteConstants() works without a separate setup call.
      cinitclone();
   }
}
