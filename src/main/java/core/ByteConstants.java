/*
 * Holds 309 public final byte values that each instance copies out of one shared static int table
 * when it is constructed. The static initializer first calls Static.regClass(68) and then
 * cinitclone, which runs fillConstantTable to allocate the 234-entry table and compute each entry
 * from integer arithmetic, XOR, AND and string lengths. The field initializers then index into
 * that table and narrow each int to a byte, and several fields read the same index. clears drops
 * the table, so instances can only be built while a filled table is present; bytes already copied
 * into existing instances stay as they are.
 */
package core;

/**
 * Has no methods that read the byte fields; callers read them directly from an instance. The class
 * must finish static initialization, which fills the table, before any field initializer below can
 * run.
 */
public class ByteConstants
{

    /**
     * Null until fillConstantTable runs, then an array of exactly 234 entries with indices 0 to
     * 233, and null again after clears. It is private and static, so every instance reads the same
     * array, and only the methods of this class can replace or drop it.
     */
    private static int constantTable[];
    /**
     * Each field is an instance field, not a compile-time constant, because its value depends on a
     * runtime array read. The initializers run in textual order inside every constructor call,
     * after the implicit super() call. The (byte) cast keeps only the low 8 bits as a
     * two's-complement value, so an entry of 200 would become -56 and an entry of -130 would
     * become 126.
     */
    public final byte constant0 = (byte)constantTable[58];
    public final byte constant1 = (byte)constantTable[42];
    public final byte constant2 = (byte)constantTable[37];
    public final byte constant3 = (byte)constantTable[62];
    public final byte constant4 = (byte)constantTable[146];
    public final byte constant5 = (byte)constantTable[192];
    /**
     * Index 0 is also read by constant48 and constant159, so these three fields always hold the
     * same byte in any one instance.
     */
    public final byte constant6 = (byte)constantTable[0];
    public final byte constant7 = (byte)constantTable[209];
    public final byte constant8 = (byte)constantTable[131];
    /**
     * Index 35 is read here and again by constant37, so the two fields are equal by construction;
     * changing entry 35 changes both at once.
     */
    public final byte constant9 = (byte)constantTable[35];
    public final byte constant10 = (byte)constantTable[26];
    public final byte constant11 = (byte)constantTable[228];
    public final byte constant12 = (byte)constantTable[93];
    public final byte constant13 = (byte)constantTable[181];
    public final byte constant14 = (byte)constantTable[27];
    public final byte constant15 = (byte)constantTable[122];
    public final byte constant16 = (byte)constantTable[177];
    public final byte constant17 = (byte)constantTable[47];
    public final byte constant18 = (byte)constantTable[194];
    public final byte constant19 = (byte)constantTable[2];
    public final byte constant20 = (byte)constantTable[59];
    public final byte constant21 = (byte)constantTable[203];
    public final byte constant22 = (byte)constantTable[11];
    public final byte constant23 = (byte)constantTable[156];
    public final byte constant24 = (byte)constantTable[173];
    public final byte constant25 = (byte)constantTable[56];
    public final byte constant26 = (byte)constantTable[68];
    public final byte constant27 = (byte)constantTable[23];
    public final byte constant28 = (byte)constantTable[135];
    public final byte constant29 = (byte)constantTable[13];
    public final byte constant30 = (byte)constantTable[211];
    public final byte constant31 = (byte)constantTable[48];
    public final byte constant32 = (byte)constantTable[57];
    public final byte constant33 = (byte)constantTable[112];
    public final byte constant34 = (byte)constantTable[125];
    /**
     * Index 232 is near the top of the table, so the array length allocated in fillConstantTable
     * must stay above 232 for this read to succeed.
     */
    public final byte constant35 = (byte)constantTable[232];
    public final byte constant36 = (byte)constantTable[188];
    public final byte constant37 = (byte)constantTable[35];
    public final byte constant38 = (byte)constantTable[141];
    public final byte constant39 = (byte)constantTable[82];
    public final byte constant40 = (byte)constantTable[178];
    public final byte constant41 = (byte)constantTable[54];
    public final byte constant42 = (byte)constantTable[218];
    public final byte constant43 = (byte)constantTable[7];
    public final byte constant44 = (byte)constantTable[81];
    public final byte constant45 = (byte)constantTable[101];
    public final byte constant46 = (byte)constantTable[92];
    public final byte constant47 = (byte)constantTable[1];
    /**
     * Second of the three reads of index 0; it matches constant6 and constant159.
     */
    public final byte constant48 = (byte)constantTable[0];
    public final byte constant49 = (byte)constantTable[219];
    public final byte constant50 = (byte)constantTable[29];
    public final byte constant51 = (byte)constantTable[32];
    public final byte constant52 = (byte)constantTable[77];
    public final byte constant53 = (byte)constantTable[190];
    public final byte constant54 = (byte)constantTable[12];
    /**
     * Index 3 is shared with constant61 and constant272, so any edit to entry 3 moves all three
     * fields together.
     */
    public final byte constant55 = (byte)constantTable[3];
    public final byte constant56 = (byte)constantTable[224];
    /**
     * Index 9 is read here, by constant81 and by constant110, three fields from one entry.
     */
    public final byte constant57 = (byte)constantTable[9];
    public final byte constant58 = (byte)constantTable[47];
    public final byte constant59 = (byte)constantTable[67];
    public final byte constant60 = (byte)constantTable[15];
    public final byte constant61 = (byte)constantTable[3];
    public final byte constant62 = (byte)constantTable[66];
    public final byte constant63 = (byte)constantTable[48];
    public final byte constant64 = (byte)constantTable[63];
    public final byte constant65 = (byte)constantTable[217];
    public final byte constant66 = (byte)constantTable[105];
    public final byte constant67 = (byte)constantTable[120];
    public final byte constant68 = (byte)constantTable[223];
    public final byte constant69 = (byte)constantTable[118];
    /**
     * Index 4 is shared with constant223 and constant232.
     */
    public final byte constant70 = (byte)constantTable[4];
    public final byte constant71 = (byte)constantTable[163];
    public final byte constant72 = (byte)constantTable[86];
    public final byte constant73 = (byte)constantTable[110];
    public final byte constant74 = (byte)constantTable[152];
    public final byte constant75 = (byte)constantTable[40];
    public final byte constant76 = (byte)constantTable[50];
    public final byte constant77 = (byte)constantTable[111];
    public final byte constant78 = (byte)constantTable[65];
    public final byte constant79 = (byte)constantTable[186];
    public final byte constant80 = (byte)constantTable[38];
    /**
     * Second read of index 9; same byte as constant57 and constant110.
     */
    public final byte constant81 = (byte)constantTable[9];
    public final byte constant82 = (byte)constantTable[140];
    public final byte constant83 = (byte)constantTable[213];
    public final byte constant84 = (byte)constantTable[154];
    public final byte constant85 = (byte)constantTable[116];
    public final byte constant86 = (byte)constantTable[69];
    public final byte constant87 = (byte)constantTable[59];
    public final byte constant88 = (byte)constantTable[20];
    public final byte constant89 = (byte)constantTable[18];
    public final byte constant90 = (byte)constantTable[52];
    public final byte constant91 = (byte)constantTable[53];
    public final byte constant92 = (byte)constantTable[90];
    public final byte constant93 = (byte)constantTable[123];
    public final byte constant94 = (byte)constantTable[74];
    public final byte constant95 = (byte)constantTable[179];
    public final byte constant96 = (byte)constantTable[27];
    /**
     * Reads index 57, the same entry as constant32, so the two are always equal.
     */
    public final byte constant97 = (byte)constantTable[57];
    public final byte constant98 = (byte)constantTable[201];
    public final byte constant99 = (byte)constantTable[39];
    public final byte constant100 = (byte)constantTable[13];
    public final byte constant101 = (byte)constantTable[195];
    public final byte constant102 = (byte)constantTable[89];
    public final byte constant103 = (byte)constantTable[44];
    public final byte constant104 = (byte)constantTable[115];
    public final byte constant105 = (byte)constantTable[142];
    public final byte constant106 = (byte)constantTable[30];
    public final byte constant107 = (byte)constantTable[183];
    public final byte constant108 = (byte)constantTable[121];
    public final byte constant109 = (byte)constantTable[20];
    /**
     * Third read of index 9.
     */
    public final byte constant110 = (byte)constantTable[9];
    public final byte constant111 = (byte)constantTable[150];
    public final byte constant112 = (byte)constantTable[126];
    public final byte constant113 = (byte)constantTable[169];
    public final byte constant114 = (byte)constantTable[66];
    public final byte constant115 = (byte)constantTable[75];
    public final byte constant116 = (byte)constantTable[6];
    public final byte constant117 = (byte)constantTable[23];
    public final byte constant118 = (byte)constantTable[197];
    public final byte constant119 = (byte)constantTable[43];
    public final byte constant120 = (byte)constantTable[55];
    public final byte constant121 = (byte)constantTable[155];
    public final byte constant122 = (byte)constantTable[127];
    public final byte constant123 = (byte)constantTable[87];
    public final byte constant124 = (byte)constantTable[71];
    public final byte constant125 = (byte)constantTable[19];
    public final byte constant126 = (byte)constantTable[207];
    public final byte constant127 = (byte)constantTable[53];
    public final byte constant128 = (byte)constantTable[17];
    public final byte constant129 = (byte)constantTable[134];
    public final byte constant130 = (byte)constantTable[54];
    public final byte constant131 = (byte)constantTable[109];
    public final byte constant132 = (byte)constantTable[230];
    public final byte constant133 = (byte)constantTable[225];
    public final byte constant134 = (byte)constantTable[166];
    public final byte constant135 = (byte)constantTable[88];
    public final byte constant136 = (byte)constantTable[72];
    public final byte constant137 = (byte)constantTable[182];
    public final byte constant138 = (byte)constantTable[191];
    public final byte constant139 = (byte)constantTable[138];
    public final byte constant140 = (byte)constantTable[147];
    public final byte constant141 = (byte)constantTable[78];
    public final byte constant142 = (byte)constantTable[73];
    public final byte constant143 = (byte)constantTable[14];
    public final byte constant144 = (byte)constantTable[187];
    public final byte constant145 = (byte)constantTable[83];
    public final byte constant146 = (byte)constantTable[193];
    public final byte constant147 = (byte)constantTable[100];
    public final byte constant148 = (byte)constantTable[46];
    public final byte constant149 = (byte)constantTable[91];
    public final byte constant150 = (byte)constantTable[55];
    public final byte constant151 = (byte)constantTable[11];
    public final byte constant152 = (byte)constantTable[22];
    public final byte constant153 = (byte)constantTable[222];
    public final byte constant154 = (byte)constantTable[106];
    public final byte constant155 = (byte)constantTable[39];
    public final byte constant156 = (byte)constantTable[6];
    public final byte constant157 = (byte)constantTable[10];
    public final byte constant158 = (byte)constantTable[210];
    /**
     * Last of the three reads of index 0.
     */
    public final byte constant159 = (byte)constantTable[0];
    public final byte constant160 = (byte)constantTable[38];
    public final byte constant161 = (byte)constantTable[212];
    public final byte constant162 = (byte)constantTable[206];
    public final byte constant163 = (byte)constantTable[196];
    public final byte constant164 = (byte)constantTable[205];
    public final byte constant165 = (byte)constantTable[33];
    public final byte constant166 = (byte)constantTable[176];
    public final byte constant167 = (byte)constantTable[108];
    public final byte constant168 = (byte)constantTable[164];
    public final byte constant169 = (byte)constantTable[62];
    public final byte constant170 = (byte)constantTable[51];
    public final byte constant171 = (byte)constantTable[21];
    public final byte constant172 = (byte)constantTable[31];
    public final byte constant173 = (byte)constantTable[17];
    public final byte constant174 = (byte)constantTable[69];
    public final byte constant175 = (byte)constantTable[32];
    public final byte constant176 = (byte)constantTable[139];
    public final byte constant177 = (byte)constantTable[104];
    public final byte constant178 = (byte)constantTable[50];
    public final byte constant179 = (byte)constantTable[46];
    public final byte constant180 = (byte)constantTable[130];
    public final byte constant181 = (byte)constantTable[5];
    public final byte constant182 = (byte)constantTable[44];
    public final byte constant183 = (byte)constantTable[28];
    public final byte constant184 = (byte)constantTable[167];
    public final byte constant185 = (byte)constantTable[208];
    public final byte constant186 = (byte)constantTable[79];
    public final byte constant187 = (byte)constantTable[98];
    public final byte constant188 = (byte)constantTable[65];
    public final byte constant189 = (byte)constantTable[45];
    public final byte constant190 = (byte)constantTable[84];
    public final byte constant191 = (byte)constantTable[49];
    public final byte constant192 = (byte)constantTable[5];
    public final byte constant193 = (byte)constantTable[151];
    public final byte constant194 = (byte)constantTable[215];
    public final byte constant195 = (byte)constantTable[22];
    public final byte constant196 = (byte)constantTable[136];
    public final byte constant197 = (byte)constantTable[113];
    public final byte constant198 = (byte)constantTable[1];
    public final byte constant199 = (byte)constantTable[143];
    public final byte constant200 = (byte)constantTable[12];
    public final byte constant201 = (byte)constantTable[216];
    /**
     * Index 233 is the highest index any field reads, which is why the table in fillConstantTable
     * is allocated with 234 entries; a smaller array would make every constructor throw
     * ArrayIndexOutOfBoundsException.
     */
    public final byte constant202 = (byte)constantTable[233];
    public final byte constant203 = (byte)constantTable[18];
    public final byte constant204 = (byte)constantTable[162];
    public final byte constant205 = (byte)constantTable[67];
    public final byte constant206 = (byte)constantTable[26];
    public final byte constant207 = (byte)constantTable[172];
    public final byte constant208 = (byte)constantTable[43];
    public final byte constant209 = (byte)constantTable[41];
    public final byte constant210 = (byte)constantTable[119];
    public final byte constant211 = (byte)constantTable[30];
    public final byte constant212 = (byte)constantTable[174];
    public final byte constant213 = (byte)constantTable[124];
    public final byte constant214 = (byte)constantTable[61];
    public final byte constant215 = (byte)constantTable[133];
    public final byte constant216 = (byte)constantTable[180];
    public final byte constant217 = (byte)constantTable[199];
    public final byte constant218 = (byte)constantTable[36];
    public final byte constant219 = (byte)constantTable[165];
    public final byte constant220 = (byte)constantTable[8];
    public final byte constant221 = (byte)constantTable[60];
    public final byte constant222 = (byte)constantTable[129];
    /**
     * Index 4 again, shared with constant70 and constant232.
     */
    public final byte constant223 = (byte)constantTable[4];
    public final byte constant224 = (byte)constantTable[160];
    public final byte constant225 = (byte)constantTable[94];
    public final byte constant226 = (byte)constantTable[2];
    public final byte constant227 = (byte)constantTable[168];
    public final byte constant228 = (byte)constantTable[149];
    public final byte constant229 = (byte)constantTable[19];
    public final byte constant230 = (byte)constantTable[40];
    public final byte constant231 = (byte)constantTable[137];
    public final byte constant232 = (byte)constantTable[4];
    public final byte constant233 = (byte)constantTable[34];
    public final byte constant234 = (byte)constantTable[70];
    /**
     * This field and the next one both read index 16, so they are always the same byte.
     */
    public final byte constant235 = (byte)constantTable[16];
    public final byte constant236 = (byte)constantTable[16];
    public final byte constant237 = (byte)constantTable[85];
    public final byte constant238 = (byte)constantTable[68];
    public final byte constant239 = (byte)constantTable[29];
    public final byte constant240 = (byte)constantTable[64];
    public final byte constant241 = (byte)constantTable[37];
    public final byte constant242 = (byte)constantTable[161];
    public final byte constant243 = (byte)constantTable[41];
    public final byte constant244 = (byte)constantTable[103];
    public final byte constant245 = (byte)constantTable[52];
    public final byte constant246 = (byte)constantTable[58];
    public final byte constant247 = (byte)constantTable[70];
    public final byte constant248 = (byte)constantTable[198];
    public final byte constant249 = (byte)constantTable[170];
    public final byte constant250 = (byte)constantTable[76];
    public final byte constant251 = (byte)constantTable[128];
    public final byte constant252 = (byte)constantTable[28];
    public final byte constant253 = (byte)constantTable[202];
    public final byte constant254 = (byte)constantTable[117];
    public final byte constant255 = (byte)constantTable[220];
    public final byte constant256 = (byte)constantTable[148];
    public final byte constant257 = (byte)constantTable[45];
    public final byte constant258 = (byte)constantTable[8];
    public final byte constant259 = (byte)constantTable[10];
    public final byte constant260 = (byte)constantTable[214];
    public final byte constant261 = (byte)constantTable[107];
    public final byte constant262 = (byte)constantTable[145];
    public final byte constant263 = (byte)constantTable[227];
    public final byte constant264 = (byte)constantTable[60];
    public final byte constant265 = (byte)constantTable[157];
    public final byte constant266 = (byte)constantTable[184];
    public final byte constant267 = (byte)constantTable[14];
    public final byte constant268 = (byte)constantTable[2];
    public final byte constant269 = (byte)constantTable[114];
    public final byte constant270 = (byte)constantTable[25];
    public final byte constant271 = (byte)constantTable[95];
    public final byte constant272 = (byte)constantTable[3];
    public final byte constant273 = (byte)constantTable[51];
    public final byte constant274 = (byte)constantTable[226];
    public final byte constant275 = (byte)constantTable[1];
    public final byte constant276 = (byte)constantTable[24];
    public final byte constant277 = (byte)constantTable[158];
    public final byte constant278 = (byte)constantTable[33];
    public final byte constant279 = (byte)constantTable[144];
    public final byte constant280 = (byte)constantTable[15];
    public final byte constant281 = (byte)constantTable[7];
    public final byte constant282 = (byte)constantTable[221];
    public final byte constant283 = (byte)constantTable[99];
    public final byte constant284 = (byte)constantTable[102];
    public final byte constant285 = (byte)constantTable[231];
    public final byte constant286 = (byte)constantTable[71];
    public final byte constant287 = (byte)constantTable[80];
    public final byte constant288 = (byte)constantTable[8];
    public final byte constant289 = (byte)constantTable[97];
    public final byte constant290 = (byte)constantTable[34];
    public final byte constant291 = (byte)constantTable[175];
    public final byte constant292 = (byte)constantTable[171];
    public final byte constant293 = (byte)constantTable[36];
    public final byte constant294 = (byte)constantTable[185];
    public final byte constant295 = (byte)constantTable[42];
    public final byte constant296 = (byte)constantTable[204];
    public final byte constant297 = (byte)constantTable[159];
    public final byte constant298 = (byte)constantTable[189];
    public final byte constant299 = (byte)constantTable[132];
    public final byte constant300 = (byte)constantTable[200];
    public final byte constant301 = (byte)constantTable[229];
    public final byte constant302 = (byte)constantTable[153];
    public final byte constant303 = (byte)constantTable[31];
    public final byte constant304 = (byte)constantTable[96];
    public final byte constant305 = (byte)constantTable[49];
    public final byte constant306 = (byte)constantTable[61];
    public final byte constant307 = (byte)constantTable[63];
    /**
     * The last initializer; once it runs the instance no longer touches constantTable, so a later
     * clears cannot change any of its bytes.
     */
    public final byte constant308 = (byte)constantTable[56];

    static
    {
        // Called before the table is filled, so anything it reaches while running still sees
        // constantTable as null. Keeping the fill after this call preserves that order.
        Static.regClass(68);
        // Fills the table through the public entry point, so class initialization and any later
        // manual refill share the same path.
        cinitclone();
    }

    /**
     * Empty body, but the compiler places every byte field initializer in this constructor. If
     * constantTable is null here, for example after clears, the first initializer throws
     * NullPointerException and no instance is built.
     */
    public ByteConstants()
    {
    }

    // Builds the table the byte fields above are read from.
    private static void fillConstantTable()
    {
        // Allocates a fresh array each time, so a refill never changes an array another reference
        // still points to. Java zero-fills the new array, and every index from 0 to 233 is then
        // assigned explicitly below.
        constantTable = new int[234];
        // Entries 0 through 106 wrap the whole expression in a leading minus, so the result of the
        // inner arithmetic is negated as a last step.
        constantTable[0] = -(39 + 70 - 35 + 53);
        // Without inner parentheses, + and - bind tighter than ^, so each sum on either side of
        // the ^ is worked out first. The two sums are then XORed, and the result is negated.
        constantTable[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
        constantTable[2] = -(209 ^ 172);
        constantTable[3] = -(253 ^ 129);
        constantTable[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
        // Here two parenthesized groups are combined with &. In the right group, unary minus
        // applies to the length, giving -1, and XOR with -1 flips every bit of the value XORed
        // before it.
        constantTable[5] = (48 ^ 14 ^ 188 ^ 183) & (172 ^ 137 ^ 22 ^ 6 ^ -" ".length());
        // The length of a literal made only of spaces equals its count of spaces, so this entry is
        // 1 and the next is 2.
        constantTable[6] = " ".length();
        constantTable[7] = "  ".length();
        // A chain of ^ is evaluated left to right, but XOR is associative and commutative, so the
        // grouping never changes the result.
        constantTable[8] = -(163 ^ 155 ^ 46 ^ 108);
        constantTable[9] = -(134 + 197 - 171 + 75 ^ 142 + 125 - 184 + 63);
        constantTable[10] = -(192 ^ 140);
        constantTable[11] = -(64 ^ 11);
        constantTable[12] = -(218 ^ 144);
        constantTable[13] = -(54 ^ 127);
        constantTable[14] = -(200 ^ 128);
        constantTable[15] = -(88 ^ 31);
        constantTable[16] = -(59 + 163 - 139 + 149 ^ 122 + 112 - 165 + 105);
        constantTable[17] = -(220 ^ 153);
        constantTable[18] = -(89 ^ 29);
        constantTable[19] = -(254 ^ 174 ^ 188 ^ 148);
        constantTable[20] = -(64 ^ 55);
        constantTable[21] = -(104 ^ 18 ^ 183 ^ 187);
        constantTable[22] = -(211 + 189 - 204 + 58 ^ 83 + 51 - 120 + 125);
        constantTable[23] = -(43 ^ 95);
        constantTable[24] = -(199 ^ 180);
        constantTable[25] = -(77 + 44 - 111 + 213 ^ 44 + 56 - 76 + 149);
        constantTable[26] = -(215 ^ 182 ^ 177 ^ 161);
        constantTable[27] = -(139 ^ 183 ^ 97 ^ 45);
        constantTable[28] = -(119 ^ 24);
        constantTable[29] = -(220 ^ 178);
        constantTable[30] = -(123 ^ 22);
        constantTable[31] = -(242 ^ 158);
        constantTable[32] = -(45 ^ 70);
        constantTable[33] = -(80 ^ 94 ^ 80 ^ 52);
        constantTable[34] = -(225 ^ 136);
        constantTable[35] = -(33 ^ 73);
        constantTable[36] = -(117 ^ 18);
        constantTable[37] = -(20 ^ 101 ^ 17 ^ 6);
        constantTable[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
        constantTable[39] = -(41 ^ 77);
        constantTable[40] = -(75 ^ 93 ^ 23 ^ 98);
        constantTable[41] = -(103 ^ 5);
        constantTable[42] = -(38 ^ 71);
        constantTable[43] = -(182 ^ 175 ^ 189 ^ 196);
        constantTable[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
        constantTable[45] = -(253 ^ 163);
        constantTable[46] = -(39 ^ 122);
        constantTable[47] = -(41 ^ 117);
        constantTable[48] = -(116 ^ 3 ^ 93 ^ 113);
        constantTable[49] = -(77 ^ 23);
        constantTable[50] = -(81 ^ 8);
        constantTable[51] = -(76 + 180 - 200 + 146 ^ 26 + 66 - 10 + 64);
        constantTable[52] = -(250 ^ 165 ^ 177 ^ 185);
        constantTable[53] = -(144 ^ 198);
        constantTable[54] = -(206 ^ 178 ^ 232 ^ 193);
        constantTable[55] = -(209 ^ 133);
        constantTable[56] = -(251 ^ 168);
        constantTable[57] = -(21 ^ 59 ^ 217 ^ 165);
        constantTable[58] = -(160 + 127 - 151 + 101 ^ 55 + 154 - 187 + 166);
        constantTable[59] = -(235 ^ 187);
        constantTable[60] = -(57 + 230 - 133 + 96 ^ 177 + 63 - 119 + 60);
        constantTable[61] = -(6 ^ 77 ^ 79 ^ 74);
        constantTable[62] = -(102 ^ 43);
        constantTable[63] = -(97 ^ 34);
        constantTable[64] = -(195 ^ 129);
        constantTable[65] = -(11 ^ 91 ^ 35 ^ 50);
        constantTable[66] = -(129 ^ 193);
        constantTable[67] = -(113 ^ 78);
        constantTable[68] = -(26 ^ 36);
        constantTable[69] = -(222 ^ 187 ^ 194 ^ 154);
        constantTable[70] = -(117 ^ 104 ^ 123 ^ 90);
        constantTable[71] = -(244 ^ 148 ^ 2 ^ 89);
        // "- -8" subtracts a negative number, which is the same as adding 8. The sum is then
        // negated as a whole.
        constantTable[72] = -(20 + 2 - -8 + 98);
        constantTable[73] = -(108 ^ 86);
        constantTable[74] = -(253 ^ 196);
        constantTable[75] = -(69 ^ 54 ^ 32 ^ 107);
        // Mixes both patterns, subtracting a negative inside the left sum and then XORing it with
        // the right sum, all before the outer negation.
        constantTable[76] = -(56 + 41 - -9 + 49 ^ 145 + 61 - 102 + 68);
        constantTable[77] = -(23 + 27 - -30 + 56 ^ 3 + 4 - -102 + 81);
        constantTable[78] = -(150 ^ 182);
        constantTable[79] = -(227 ^ 157 ^ 115 ^ 18);
        constantTable[80] = -(61 + 115 - 161 + 118 ^ 71 + 92 - 49 + 41);
        constantTable[81] = -(73 ^ 84);
        constantTable[82] = -(72 + 52 - 26 + 77 ^ 177 + 33 - 177 + 146);
        constantTable[83] = -(57 + 91 - 98 + 110 ^ 182 + 101 - 255 + 159);
        constantTable[84] = -(180 ^ 174);
        constantTable[85] = -(115 ^ 32 ^ 219 ^ 145);
        constantTable[86] = -(3 + 152 - 100 + 104 ^ 28 + 8 - -25 + 74);
        constantTable[87] = -(2 ^ 101 ^ 88 ^ 40);
        constantTable[88] = -(125 ^ 107);
        constantTable[89] = -(25 ^ 96 ^ 57 ^ 85);
        constantTable[90] = -(133 ^ 145);
        constantTable[91] = -(147 ^ 128);
        constantTable[92] = -(208 ^ 194);
        constantTable[93] = -(151 ^ 134);
        constantTable[94] = -(150 ^ 186 ^ 178 ^ 142);
        constantTable[95] = -(98 ^ 109);
        constantTable[96] = -(68 ^ 119 ^ 182 ^ 139);
        constantTable[97] = -(64 ^ 77);
        constantTable[98] = -(23 ^ 27);
        constantTable[99] = -(152 ^ 140 ^ 136 ^ 151);
        constantTable[100] = -(133 + 169 - 165 + 39 ^ 84 + 84 - -13 + 5);
        constantTable[101] = -(157 ^ 148);
        constantTable[102] = -(76 ^ 68);
        constantTable[103] = -(30 + 141 - 86 + 63 ^ 98 + 131 - 124 + 42);
        constantTable[104] = -(187 ^ 189);
        constantTable[105] = -(89 + 129 - 129 + 67 ^ 119 + 6 - 99 + 127);
        constantTable[106] = -(160 ^ 164);
        // Entries 107 to 109 negate space-literal lengths, giving -3, -2 and -1 in that order.
        constantTable[107] = -"   ".length();
        constantTable[108] = -"  ".length();
        constantTable[109] = -" ".length();
        // From this entry on, no leading minus is applied. Entry 110 is the positive length 3, and
        // entries 111 to 233 are plain expressions.
        constantTable[110] = "   ".length();
        // There are no parentheses here, so the sum on the right, 92 + 99 - 164 + 100, is computed
        // first. It is then XORed with 238 ^ 149.
        constantTable[111] = 238 ^ 149 ^ 92 + 99 - 164 + 100;
        constantTable[112] = 7 ^ 57 ^ 155 ^ 160;
        constantTable[113] = 96 ^ 102;
        constantTable[114] = 165 ^ 162;
        constantTable[115] = 72 ^ 64;
        constantTable[116] = 139 ^ 157 ^ 140 ^ 147;
        constantTable[117] = 238 ^ 133 ^ 198 ^ 167;
        constantTable[118] = 77 ^ 70;
        constantTable[119] = 18 ^ 30;
        constantTable[120] = 12 + 20 - 29 + 126 ^ 22 + 51 - -20 + 47;
        constantTable[121] = 194 ^ 134 ^ 234 ^ 160;
        constantTable[122] = 96 ^ 111;
        constantTable[123] = 144 ^ 128;
        constantTable[124] = 124 ^ 11 ^ 25 ^ 127;
        constantTable[125] = 97 ^ 12 ^ 61 + 125 - 105 + 46;
        constantTable[126] = 218 ^ 151 ^ 228 ^ 186;
        constantTable[127] = 48 ^ 36;
        constantTable[128] = 213 ^ 192;
        constantTable[129] = 135 ^ 145;
        constantTable[130] = 77 ^ 90;
        constantTable[131] = 216 ^ 192;
        constantTable[132] = 15 ^ 22;
        constantTable[133] = 110 ^ 58 ^ 76 ^ 78;
        constantTable[134] = 199 ^ 157 ^ 193 ^ 128;
        constantTable[135] = 85 ^ 23 ^ 254 ^ 160;
        constantTable[136] = 109 ^ 112;
        constantTable[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
        constantTable[138] = 69 ^ 90;
        constantTable[139] = 13 ^ 45;
        constantTable[140] = 126 ^ 95;
        constantTable[141] = 239 ^ 193 ^ 163 ^ 175;
        constantTable[142] = 35 ^ 0;
        constantTable[143] = 55 ^ 71 ^ 25 ^ 77;
        constantTable[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
        constantTable[145] = 61 ^ 125 ^ 82 ^ 52;
        constantTable[146] = 141 ^ 170;
        constantTable[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
        constantTable[148] = 80 ^ 121;
        constantTable[149] = 223 ^ 130 ^ 214 ^ 161;
        constantTable[150] = 46 ^ 5;
        constantTable[151] = 14 ^ 34;
        constantTable[152] = 2 ^ 64 ^ 36 ^ 75;
        constantTable[153] = 238 ^ 192;
        constantTable[154] = 182 ^ 153;
        constantTable[155] = 14 ^ 39 ^ 91 ^ 66;
        constantTable[156] = 188 ^ 141;
        constantTable[157] = 51 ^ 1;
        constantTable[158] = 96 ^ 61 ^ 37 ^ 75;
        constantTable[159] = 165 ^ 145;
        // & binds tighter than ^, so this parses as ((9 ^ 67) & ~(83 ^ 25)) ^ 29 ^ 40. The ~ flips
        // every bit of 83 ^ 25 before the AND.
        constantTable[160] = (9 ^ 67) & ~(83 ^ 25) ^ 29 ^ 40;
        constantTable[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
        constantTable[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
        constantTable[163] = 145 ^ 152 ^ 110 ^ 95;
        constantTable[164] = 30 ^ 78 ^ 98 ^ 11;
        // One of the few three-term XOR chains, and it follows the same left-to-right rule as the
        // four-term ones.
        constantTable[165] = 178 ^ 138 ^ 2;
        constantTable[166] = 63 ^ 4;
        constantTable[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
        constantTable[168] = 151 ^ 170;
        constantTable[169] = 115 ^ 77;
        constantTable[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
        constantTable[171] = 236 ^ 172;
        constantTable[172] = 5 ^ 68;
        constantTable[173] = 197 ^ 135;
        constantTable[174] = 245 ^ 142 ^ 74 ^ 114;
        constantTable[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
        constantTable[176] = 66 ^ 119 ^ 90 ^ 42;
        constantTable[177] = 108 ^ 5 ^ 232 ^ 199;
        constantTable[178] = 255 ^ 184;
        constantTable[179] = 141 ^ 197;
        constantTable[180] = 116 ^ 61;
        constantTable[181] = 178 ^ 197 ^ 25 ^ 36;
        constantTable[182] = 245 ^ 190;
        constantTable[183] = 62 ^ 114;
        constantTable[184] = 207 ^ 162 ^ 141 ^ 173;
        constantTable[185] = 70 + 86 - 63 + 45 ^ 144 + 16 - 67 + 103;
        constantTable[186] = 104 ^ 22 ^ 27 ^ 42;
        constantTable[187] = 225 ^ 177;
        constantTable[188] = 238 ^ 191;
        constantTable[189] = 146 ^ 192;
        constantTable[190] = 74 ^ 9 ^ 78 ^ 94;
        constantTable[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
        constantTable[192] = 0 ^ 85;
        constantTable[193] = 139 ^ 177 ^ 65 ^ 45;
        constantTable[194] = 248 ^ 180 ^ 163 ^ 184;
        constantTable[195] = 179 + 157 - 226 + 125 ^ 3 + 128 - -34 + 14;
        constantTable[196] = 127 ^ 38;
        constantTable[197] = 195 ^ 153;
        constantTable[198] = 23 ^ 76;
        constantTable[199] = 127 ^ 101 ^ 109 ^ 43;
        constantTable[200] = 227 ^ 190;
        constantTable[201] = 161 ^ 196 ^ 185 ^ 130;
        constantTable[202] = 69 ^ 26;
        constantTable[203] = 96 ^ 116 ^ 88 ^ 44;
        constantTable[204] = 118 ^ 23;
        constantTable[205] = 241 ^ 147;
        constantTable[206] = 190 + 27 - 189 + 199 ^ 46 + 24 - 31 + 89;
        constantTable[207] = 237 ^ 182 ^ 101 ^ 90;
        constantTable[208] = 68 ^ 40 ^ 0 ^ 9;
        constantTable[209] = 183 ^ 136 ^ 120 ^ 33;
        // The same two-sum shape as above: each side's additions and subtractions finish before
        // the single ^ between them.
        constantTable[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
        constantTable[211] = 111 ^ 7;
        constantTable[212] = 94 ^ 112 ^ 229 ^ 162;
        constantTable[213] = 29 ^ 4 ^ 238 ^ 157;
        constantTable[214] = 139 + 83 - 156 + 107 ^ 71 + 4 - -27 + 96;
        constantTable[215] = 63 + 12 - -88 + 77 ^ 25 + 86 - 5 + 50;
        constantTable[216] = 12 ^ 46 ^ 81 ^ 30;
        constantTable[217] = 53 ^ 91;
        constantTable[218] = 202 ^ 165;
        constantTable[219] = 218 ^ 152 ^ 181 ^ 135;
        constantTable[220] = 202 ^ 187;
        constantTable[221] = 235 ^ 198 ^ 79 ^ 16;
        constantTable[222] = 137 ^ 161 ^ 219 ^ 128;
        constantTable[223] = 195 + 62 - 164 + 117 ^ 145 + 115 - 254 + 160;
        constantTable[224] = 33 ^ 121 ^ 138 ^ 167;
        constantTable[225] = 66 ^ 21 ^ 81 ^ 112;
        constantTable[226] = 10 ^ 125;
        constantTable[227] = 50 + 98 - 22 + 74 ^ 158 + 119 - 201 + 100;
        constantTable[228] = 78 ^ 55;
        constantTable[229] = 146 + 192 - 335 + 205 ^ 53 + 149 - 50 + 18;
        constantTable[230] = 76 ^ 124 ^ 15 ^ 68;
        constantTable[231] = 89 ^ 37;
        constantTable[232] = 0 ^ 125;
        // The final assignment fills index 233, the highest index constant202 reads, so the whole
        // table is set before any constructor can see it.
        constantTable[233] = 39 ^ 103 ^ 114 ^ 76;
    }

    /**
     * Public, so it can be called after clears to restore the table before building more
     * instances. Each call replaces the array with a new one computed from the same constant
     * expressions. Instances built earlier keep the bytes they already copied.
     */
    public static void cinitclone()
    {
        // Delegates to the private builder, so the table is only ever created by
        // fillConstantTable.
        fillConstantTable();
    }

    /**
     * Drops the shared table. Existing instances keep their fields, but any constructor call made
     * afterward throws NullPointerException until cinitclone runs again. The static initializer
     * does not run a second time, so the table is not rebuilt on its own.
     */
    public static void clears()
    {
        // Once this field is null, the class holds no reference to the old array, so the garbage
        // collector can reclaim it if no other reference remains.
        constantTable = null;
    }

}
