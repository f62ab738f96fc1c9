/*
 * Gives each instance a fixed set of byte constants, copied from a private static int table that
 * is built when the class is initialized. Class initialization calls Static.regClass(68) and then
 * cinitclone(), which runs initKeyTable() to allocate the 234-entry table and fill it from
 * constant integer expressions. Each constructor call narrows table entries to bytes and stores
 * them in 309 public final fields. Two of those fields are set by field initializers and the rest
 * by the constructor body, and several fields share one table index. The table must be non-null
 * whenever an instance is created, so after clears() no object can be built until cinitclone() has
 * refilled it.
 */
package j;

/**
 * Every field value comes from the static table. The table is only refilled from the same
 * expressions or set to null, so all instances built from a filled table hold identical field
 * values.
 */
public class Class_hu {
    /**
     * Each keyN field without an initializer is a blank final. Java therefore requires it to be
     * assigned exactly once, either at its declaration or in the constructor. A new field with
     * neither fails to compile, and so does a field assigned in both places.
     */
    public final byte key1;
    public final byte key2;
    public final byte key3;
    public final byte key4;
    public final byte key5;
    public final byte key6;
    public final byte key7;
    public final byte key8;
    public final byte key9;
    public final byte key10;
    public final byte key11;
    public final byte key12;
    public final byte key13;
    public final byte key14;
    public final byte key15;
    public final byte key16;
    public final byte key17;
    public final byte key18;
    public final byte key19;
    public final byte key20;
    public final byte key21;
    public final byte key22;
    public final byte key23;
    public final byte key24;
    public final byte key25;
    public final byte key26;
    public final byte key27;
    public final byte key28;
    public final byte key29;
    public final byte key30;
    public final byte key31;
    public final byte key32;
    public final byte key33;
    public final byte key34;
    public final byte key35;
    public final byte key36;
    public final byte key37;
    public final byte key38;
    public final byte key39;
    public final byte key40;
    public final byte key41;
    public final byte key42;
    public final byte key43;
    public final byte key44;
    public final byte key45;
    public final byte key46;
    public final byte key47;
    public final byte key48;
    public final byte key49;
    public final byte key50;
    public final byte key51;
    public final byte key52;
    public final byte key53;
    public final byte key54;
    public final byte key55;
    public final byte key56;
    public final byte key57;
    public final byte key58;
    public final byte key59;
    public final byte key60;
    public final byte key61;
    public final byte key62;
    public final byte key63;
    public final byte key64;
    public final byte key65;
    public final byte key66;
    public final byte key67;
    public final byte key68;
    public final byte key69;
    public final byte key70;
    public final byte key71;
    public final byte key72;
    public final byte key73;
    public final byte key74;
    public final byte key75;
    public final byte key76;
    public final byte key77;
    public final byte key78;
    public final byte key79;
    public final byte key80;
    public final byte key81;
    public final byte key82;
    public final byte key83;
    public final byte key84;
    public final byte key85;
    public final byte key86;
    public final byte key87;
    public final byte key88;
    public final byte key89;
    public final byte key90;
    public final byte key91;
    public final byte key92;
    public final byte key93;
    public final byte key94;
    public final byte key95;
    public final byte key96;
    public final byte key97;
    public final byte key98;
    public final byte key99;
    public final byte key100;
    public final byte key101;
    public final byte key102;
    public final byte key103;
    public final byte key104;
    public final byte key105;
    public final byte key106;
    public final byte key107;
    public final byte key108;
    public final byte key109;
    public final byte key110;
    public final byte key111;
    public final byte key112;
    public final byte key113;
    public final byte key114;
    public final byte key115;
    public final byte key116;
    public final byte key117;
    public final byte key118;
    public final byte key119;
    public final byte key120;
    public final byte key121;
    public final byte key122;
    public final byte key123;
    public final byte key124;
    public final byte key125;
    public final byte key126;
    public final byte key127;
    public final byte key128;
    public final byte key129;
    public final byte key130;
    public final byte key131;
    public final byte key132;
    public final byte key133;
    public final byte key134;
    public final byte key135;
    public final byte key136;
    public final byte key137;
    public final byte key138;
    public final byte key139;
    public final byte key140;
    public final byte key141;
    public final byte key142;
    public final byte key143;
    public final byte key144;
    public final byte key145;
    public final byte key146;
    public final byte key147;
    public final byte key148;
    public final byte key149;
    public final byte key150;
    public final byte key151;
    public final byte key152;
    public final byte key153;
    public final byte key154;
    public final byte key155;
    public final byte key156;
    public final byte key157;
    public final byte key158;
    public final byte key159;
    /**
     * Instance field initializers like this one run after the implicit super() call and before the
     * constructor body. So key160 is read from keyTable[0] before any constructor assignment runs.
     * The constructor also copies keyTable[0] into key49 and key7, so three fields get the same
     * value.
     */
    public final byte key160 = (byte) keyTable[0];
    public final byte key161;
    public final byte key162;
    public final byte key163;
    public final byte key164;
    public final byte key165;
    public final byte key166;
    public final byte key167;
    public final byte key168;
    public final byte key169;
    public final byte key170;
    public final byte key171;
    public final byte key172;
    public final byte key173;
    public final byte key174;
    public final byte key175;
    public final byte key176;
    public final byte key177;
    public final byte key178;
    public final byte key179;
    public final byte key180;
    public final byte key181;
    public final byte key182;
    public final byte key183;
    public final byte key184;
    public final byte key185;
    public final byte key186;
    public final byte key187;
    public final byte key188;
    public final byte key189;
    public final byte key190;
    public final byte key191;
    public final byte key192;
    public final byte key193;
    public final byte key194;
    public final byte key195;
    public final byte key196;
    public final byte key197;
    public final byte key198;
    public final byte key199;
    public final byte key200;
    public final byte key201;
    public final byte key202;
    public final byte key203;
    public final byte key204;
    public final byte key205;
    public final byte key206;
    public final byte key207;
    public final byte key208;
    public final byte key209;
    public final byte key210;
    public final byte key211;
    public final byte key212;
    public final byte key213;
    public final byte key214;
    public final byte key215;
    public final byte key216;
    public final byte key217;
    public final byte key218;
    public final byte key219;
    public final byte key220;
    public final byte key221;
    public final byte key222;
    public final byte key223;
    public final byte key224;
    public final byte key225;
    public final byte key226;
    public final byte key227;
    public final byte key228;
    public final byte key229;
    public final byte key230;
    public final byte key231;
    public final byte key232;
    public final byte key233;
    public final byte key234;
    public final byte key235;
    public final byte key236;
    public final byte key237;
    public final byte key238;
    public final byte key239;
    public final byte key240;
    public final byte key241;
    public final byte key242;
    public final byte key243;
    public final byte key244;
    public final byte key245;
    public final byte key246;
    public final byte key247;
    public final byte key248;
    public final byte key249;
    public final byte key250;
    public final byte key251;
    public final byte key252;
    public final byte key253;
    public final byte key254;
    public final byte key255;
    public final byte key256;
    public final byte key257;
    public final byte key258;
    public final byte key259;
    public final byte key260;
    public final byte key261;
    public final byte key262;
    public final byte key263;
    public final byte key264;
    public final byte key265;
    public final byte key266;
    public final byte key267;
    public final byte key268;
    public final byte key269;
    public final byte key270;
    public final byte key271;
    public final byte key272;
    public final byte key273;
    public final byte key274;
    public final byte key275;
    /**
     * Works like the key160 initializer but for keyTable[1], which the constructor also copies
     * into key48 and key199. Because this field already has an initializer, the constructor must
     * not assign it again.
     */
    public final byte key276 = (byte) keyTable[1];
    public final byte key277;
    public final byte key278;
    public final byte key279;
    public final byte key280;
    public final byte key281;
    public final byte key282;
    public final byte key283;
    public final byte key284;
    public final byte key285;
    public final byte key286;
    public final byte key287;
    public final byte key288;
    public final byte key289;
    public final byte key290;
    public final byte key291;
    public final byte key292;
    public final byte key293;
    public final byte key294;
    public final byte key295;
    public final byte key296;
    public final byte key297;
    public final byte key298;
    public final byte key299;
    public final byte key300;
    public final byte key301;
    public final byte key302;
    public final byte key303;
    public final byte key304;
    public final byte key305;
    public final byte key306;
    public final byte key307;
    public final byte key308;
    /**
     * Field numbers have no link to table indices: key309 is filled from index 56, and key1 from
     * index 58.
     */
    public final byte key309;

    /**
     * Copies table entries into the remaining blank final fields. The order of assignments does
     * not follow field numbering and does not affect the results, because each step only reads the
     * static table and writes a different field. The (byte) cast keeps only the low 8 bits of the
     * int. Values from -128 to 127 pass unchanged, while for example 200 becomes -56 and 256
     * becomes 0. A null table throws NullPointerException, and this already happens in the key160
     * initializer before this body starts.
     */
    public Class_hu() {
        // Indices 2 through 18 are read in increasing order here. Several of them are read again
        // further down, so one table entry can feed more than one field.
        this.key269 = (byte) keyTable[2];
        this.key62 = (byte) keyTable[3];
        this.key233 = (byte) keyTable[4];
        this.key193 = (byte) keyTable[5];
        this.key157 = (byte) keyTable[6];
        this.key44 = (byte) keyTable[7];
        this.key221 = (byte) keyTable[8];
        this.key82 = (byte) keyTable[9];
        this.key260 = (byte) keyTable[10];
        this.key152 = (byte) keyTable[11];
        this.key201 = (byte) keyTable[12];
        this.key101 = (byte) keyTable[13];
        this.key268 = (byte) keyTable[14];
        this.key61 = (byte) keyTable[15];
        this.key236 = (byte) keyTable[16];
        this.key129 = (byte) keyTable[17];
        this.key204 = (byte) keyTable[18];
        // Second pass over the low indices: entries 0 to 4, 8 and 9 are copied into other fields.
        // Entries 5 to 7 are skipped here and picked up near the end of the constructor.
        this.key49 = (byte) keyTable[0];
        this.key48 = (byte) keyTable[1];
        this.key20 = (byte) keyTable[2];
        this.key56 = (byte) keyTable[3];
        this.key224 = (byte) keyTable[4];
        this.key289 = (byte) keyTable[8];
        this.key58 = (byte) keyTable[9];
        // Reads resume at index 19 and run in order up to 71, and every index in this stretch is
        // read here for the first time. Index 64, read by key241, is never read again.
        this.key126 = (byte) keyTable[19];
        this.key110 = (byte) keyTable[20];
        this.key172 = (byte) keyTable[21];
        this.key153 = (byte) keyTable[22];
        this.key28 = (byte) keyTable[23];
        this.key277 = (byte) keyTable[24];
        this.key271 = (byte) keyTable[25];
        this.key207 = (byte) keyTable[26];
        this.key97 = (byte) keyTable[27];
        this.key184 = (byte) keyTable[28];
        this.key51 = (byte) keyTable[29];
        this.key107 = (byte) keyTable[30];
        this.key304 = (byte) keyTable[31];
        this.key52 = (byte) keyTable[32];
        this.key279 = (byte) keyTable[33];
        this.key234 = (byte) keyTable[34];
        this.key10 = (byte) keyTable[35];
        this.key294 = (byte) keyTable[36];
        this.key242 = (byte) keyTable[37];
        this.key161 = (byte) keyTable[38];
        this.key156 = (byte) keyTable[39];
        this.key231 = (byte) keyTable[40];
        this.key210 = (byte) keyTable[41];
        this.key2 = (byte) keyTable[42];
        this.key209 = (byte) keyTable[43];
        this.key104 = (byte) keyTable[44];
        this.key258 = (byte) keyTable[45];
        this.key180 = (byte) keyTable[46];
        this.key59 = (byte) keyTable[47];
        this.key64 = (byte) keyTable[48];
        this.key306 = (byte) keyTable[49];
        this.key179 = (byte) keyTable[50];
        this.key274 = (byte) keyTable[51];
        this.key246 = (byte) keyTable[52];
        this.key92 = (byte) keyTable[53];
        this.key42 = (byte) keyTable[54];
        this.key121 = (byte) keyTable[55];
        this.key309 = (byte) keyTable[56];
        this.key33 = (byte) keyTable[57];
        this.key247 = (byte) keyTable[58];
        this.key88 = (byte) keyTable[59];
        this.key222 = (byte) keyTable[60];
        this.key307 = (byte) keyTable[61];
        this.key170 = (byte) keyTable[62];
        this.key308 = (byte) keyTable[63];
        this.key241 = (byte) keyTable[64];
        this.key79 = (byte) keyTable[65];
        this.key63 = (byte) keyTable[66];
        this.key60 = (byte) keyTable[67];
        this.key27 = (byte) keyTable[68];
        this.key87 = (byte) keyTable[69];
        this.key248 = (byte) keyTable[70];
        this.key125 = (byte) keyTable[71];
        // Reuses entries 0 to 4, 8 and 9 for the third time and 19 and 20 for the second. Counting
        // the key160 and key276 initializers, entries 0 and 1 each end up in three fields.
        this.key7 = (byte) keyTable[0];
        this.key199 = (byte) keyTable[1];
        this.key227 = (byte) keyTable[2];
        this.key273 = (byte) keyTable[3];
        this.key71 = (byte) keyTable[4];
        this.key259 = (byte) keyTable[8];
        this.key111 = (byte) keyTable[9];
        this.key230 = (byte) keyTable[19];
        this.key89 = (byte) keyTable[20];
        // Index 72 is read only here. Entry 21 is not repeated in this pass, and entries 24 and 25
        // are skipped after the next two lines.
        this.key137 = (byte) keyTable[72];
        this.key196 = (byte) keyTable[22];
        this.key118 = (byte) keyTable[23];
        // Resumes at index 26 and runs in order to 62, reading the same indices as the earlier run
        // but writing them to different fields.
        this.key11 = (byte) keyTable[26];
        this.key15 = (byte) keyTable[27];
        this.key253 = (byte) keyTable[28];
        this.key240 = (byte) keyTable[29];
        this.key212 = (byte) keyTable[30];
        this.key173 = (byte) keyTable[31];
        this.key176 = (byte) keyTable[32];
        this.key166 = (byte) keyTable[33];
        this.key291 = (byte) keyTable[34];
        this.key38 = (byte) keyTable[35];
        this.key219 = (byte) keyTable[36];
        this.key3 = (byte) keyTable[37];
        this.key81 = (byte) keyTable[38];
        this.key100 = (byte) keyTable[39];
        this.key76 = (byte) keyTable[40];
        this.key244 = (byte) keyTable[41];
        this.key296 = (byte) keyTable[42];
        this.key120 = (byte) keyTable[43];
        this.key183 = (byte) keyTable[44];
        this.key190 = (byte) keyTable[45];
        this.key149 = (byte) keyTable[46];
        this.key18 = (byte) keyTable[47];
        this.key32 = (byte) keyTable[48];
        this.key192 = (byte) keyTable[49];
        this.key77 = (byte) keyTable[50];
        this.key171 = (byte) keyTable[51];
        this.key91 = (byte) keyTable[52];
        this.key128 = (byte) keyTable[53];
        this.key131 = (byte) keyTable[54];
        this.key151 = (byte) keyTable[55];
        this.key26 = (byte) keyTable[56];
        this.key98 = (byte) keyTable[57];
        this.key1 = (byte) keyTable[58];
        this.key21 = (byte) keyTable[59];
        this.key265 = (byte) keyTable[60];
        this.key215 = (byte) keyTable[61];
        this.key4 = (byte) keyTable[62];
        // Indices 10 to 18, first read at the top of the constructor, are copied a second time
        // into another set of fields.
        this.key158 = (byte) keyTable[10];
        this.key23 = (byte) keyTable[11];
        this.key55 = (byte) keyTable[12];
        this.key30 = (byte) keyTable[13];
        this.key144 = (byte) keyTable[14];
        this.key281 = (byte) keyTable[15];
        this.key237 = (byte) keyTable[16];
        this.key174 = (byte) keyTable[17];
        this.key90 = (byte) keyTable[18];
        // Skips entry 64 and continues from 65 to 71, then jumps to 73 because entry 72 was
        // already used above.
        this.key65 = (byte) keyTable[63];
        this.key189 = (byte) keyTable[65];
        this.key115 = (byte) keyTable[66];
        this.key206 = (byte) keyTable[67];
        this.key239 = (byte) keyTable[68];
        this.key175 = (byte) keyTable[69];
        this.key235 = (byte) keyTable[70];
        this.key287 = (byte) keyTable[71];
        // Indices 73 to 109 are first read here, in increasing order. None of them is read
        // anywhere else.
        this.key143 = (byte) keyTable[73];
        this.key95 = (byte) keyTable[74];
        this.key116 = (byte) keyTable[75];
        this.key251 = (byte) keyTable[76];
        this.key53 = (byte) keyTable[77];
        this.key142 = (byte) keyTable[78];
        this.key187 = (byte) keyTable[79];
        this.key288 = (byte) keyTable[80];
        this.key45 = (byte) keyTable[81];
        this.key40 = (byte) keyTable[82];
        this.key146 = (byte) keyTable[83];
        this.key191 = (byte) keyTable[84];
        this.key238 = (byte) keyTable[85];
        this.key73 = (byte) keyTable[86];
        this.key124 = (byte) keyTable[87];
        this.key136 = (byte) keyTable[88];
        this.key103 = (byte) keyTable[89];
        this.key93 = (byte) keyTable[90];
        this.key150 = (byte) keyTable[91];
        this.key47 = (byte) keyTable[92];
        this.key13 = (byte) keyTable[93];
        this.key226 = (byte) keyTable[94];
        this.key272 = (byte) keyTable[95];
        this.key305 = (byte) keyTable[96];
        this.key290 = (byte) keyTable[97];
        this.key188 = (byte) keyTable[98];
        this.key284 = (byte) keyTable[99];
        this.key148 = (byte) keyTable[100];
        this.key46 = (byte) keyTable[101];
        this.key285 = (byte) keyTable[102];
        this.key245 = (byte) keyTable[103];
        this.key178 = (byte) keyTable[104];
        this.key67 = (byte) keyTable[105];
        this.key155 = (byte) keyTable[106];
        this.key262 = (byte) keyTable[107];
        this.key168 = (byte) keyTable[108];
        this.key132 = (byte) keyTable[109];
        // Entries 5, 6 and 7 get their second use here, since the earlier repeat passes skipped
        // them.
        this.key182 = (byte) keyTable[5];
        this.key117 = (byte) keyTable[6];
        this.key282 = (byte) keyTable[7];
        // From index 110 up to the last index, 233, each table entry is read exactly once, in
        // increasing order, one per line to the end of the constructor. Reading an index above 233
        // would throw ArrayIndexOutOfBoundsException unless the array size in initKeyTable is
        // raised too.
        this.key74 = (byte) keyTable[110];
        this.key78 = (byte) keyTable[111];
        this.key34 = (byte) keyTable[112];
        this.key198 = (byte) keyTable[113];
        this.key270 = (byte) keyTable[114];
        this.key105 = (byte) keyTable[115];
        this.key86 = (byte) keyTable[116];
        this.key255 = (byte) keyTable[117];
        this.key70 = (byte) keyTable[118];
        this.key211 = (byte) keyTable[119];
        this.key68 = (byte) keyTable[120];
        this.key109 = (byte) keyTable[121];
        this.key16 = (byte) keyTable[122];
        this.key94 = (byte) keyTable[123];
        this.key214 = (byte) keyTable[124];
        this.key35 = (byte) keyTable[125];
        this.key113 = (byte) keyTable[126];
        this.key123 = (byte) keyTable[127];
        this.key252 = (byte) keyTable[128];
        this.key223 = (byte) keyTable[129];
        this.key181 = (byte) keyTable[130];
        this.key9 = (byte) keyTable[131];
        this.key300 = (byte) keyTable[132];
        this.key216 = (byte) keyTable[133];
        this.key130 = (byte) keyTable[134];
        this.key29 = (byte) keyTable[135];
        this.key197 = (byte) keyTable[136];
        this.key232 = (byte) keyTable[137];
        this.key140 = (byte) keyTable[138];
        this.key177 = (byte) keyTable[139];
        this.key83 = (byte) keyTable[140];
        this.key39 = (byte) keyTable[141];
        this.key106 = (byte) keyTable[142];
        this.key200 = (byte) keyTable[143];
        this.key280 = (byte) keyTable[144];
        this.key263 = (byte) keyTable[145];
        this.key5 = (byte) keyTable[146];
        this.key141 = (byte) keyTable[147];
        this.key257 = (byte) keyTable[148];
        this.key229 = (byte) keyTable[149];
        this.key112 = (byte) keyTable[150];
        this.key194 = (byte) keyTable[151];
        this.key75 = (byte) keyTable[152];
        this.key303 = (byte) keyTable[153];
        this.key85 = (byte) keyTable[154];
        this.key122 = (byte) keyTable[155];
        this.key24 = (byte) keyTable[156];
        this.key266 = (byte) keyTable[157];
        this.key278 = (byte) keyTable[158];
        this.key298 = (byte) keyTable[159];
        this.key225 = (byte) keyTable[160];
        this.key243 = (byte) keyTable[161];
        this.key205 = (byte) keyTable[162];
        this.key72 = (byte) keyTable[163];
        this.key169 = (byte) keyTable[164];
        this.key220 = (byte) keyTable[165];
        this.key135 = (byte) keyTable[166];
        this.key185 = (byte) keyTable[167];
        this.key228 = (byte) keyTable[168];
        this.key114 = (byte) keyTable[169];
        this.key250 = (byte) keyTable[170];
        this.key293 = (byte) keyTable[171];
        this.key208 = (byte) keyTable[172];
        this.key25 = (byte) keyTable[173];
        this.key213 = (byte) keyTable[174];
        this.key292 = (byte) keyTable[175];
        this.key167 = (byte) keyTable[176];
        this.key17 = (byte) keyTable[177];
        this.key41 = (byte) keyTable[178];
        this.key96 = (byte) keyTable[179];
        this.key217 = (byte) keyTable[180];
        this.key14 = (byte) keyTable[181];
        this.key138 = (byte) keyTable[182];
        this.key108 = (byte) keyTable[183];
        this.key267 = (byte) keyTable[184];
        this.key295 = (byte) keyTable[185];
        this.key80 = (byte) keyTable[186];
        this.key145 = (byte) keyTable[187];
        this.key37 = (byte) keyTable[188];
        this.key299 = (byte) keyTable[189];
        this.key54 = (byte) keyTable[190];
        this.key139 = (byte) keyTable[191];
        this.key6 = (byte) keyTable[192];
        this.key147 = (byte) keyTable[193];
        this.key19 = (byte) keyTable[194];
        this.key102 = (byte) keyTable[195];
        this.key164 = (byte) keyTable[196];
        this.key119 = (byte) keyTable[197];
        this.key249 = (byte) keyTable[198];
        this.key218 = (byte) keyTable[199];
        this.key301 = (byte) keyTable[200];
        this.key99 = (byte) keyTable[201];
        this.key254 = (byte) keyTable[202];
        this.key22 = (byte) keyTable[203];
        this.key297 = (byte) keyTable[204];
        this.key165 = (byte) keyTable[205];
        this.key163 = (byte) keyTable[206];
        this.key127 = (byte) keyTable[207];
        this.key186 = (byte) keyTable[208];
        this.key8 = (byte) keyTable[209];
        this.key159 = (byte) keyTable[210];
        this.key31 = (byte) keyTable[211];
        this.key162 = (byte) keyTable[212];
        this.key84 = (byte) keyTable[213];
        this.key261 = (byte) keyTable[214];
        this.key195 = (byte) keyTable[215];
        this.key202 = (byte) keyTable[216];
        this.key66 = (byte) keyTable[217];
        this.key43 = (byte) keyTable[218];
        this.key50 = (byte) keyTable[219];
        this.key256 = (byte) keyTable[220];
        this.key283 = (byte) keyTable[221];
        this.key154 = (byte) keyTable[222];
        this.key69 = (byte) keyTable[223];
        this.key57 = (byte) keyTable[224];
        this.key134 = (byte) keyTable[225];
        this.key275 = (byte) keyTable[226];
        this.key264 = (byte) keyTable[227];
        this.key12 = (byte) keyTable[228];
        this.key302 = (byte) keyTable[229];
        this.key133 = (byte) keyTable[230];
        this.key286 = (byte) keyTable[231];
        this.key36 = (byte) keyTable[232];
        // Index 233 is the last slot of the 234-element array allocated in initKeyTable.
        this.key203 = (byte) keyTable[233];
    }

    /**
     * Shared by all instances. It is written only by initKeyTable, which installs a new filled
     * array, and by clears, which sets it to null. Being private, it is read only by this class's
     * field initializers and constructor.
     */
    private static int[] keyTable;

    /**
     * Drops the table reference. Instances already built keep their byte fields, which hold
     * primitive copies of the entries. Any later new Class_hu() throws NullPointerException at the
     * key160 initializer until cinitclone() is called again. Calling this first triggers class
     * initialization, so the table is filled once and then cleared.
     */
    public static void clears() {
        keyTable = null;
    }

    static {
        // Runs before the table exists, so Static.regClass(68) executes before any table entry is
        // set. Moving this line after the next one would change that order.
        Static.regClass(68);
        // Fills keyTable during class initialization. The JVM finishes this before the first
        // constructor call or static method call continues, so ordinary construction finds a
        // filled table unless clears() has run.
        cinitclone();
    }

    /**
     * Rebuilds the table and is the way to make construction work again after clears(). Each call
     * allocates a fresh array and fills it from the same expressions, so objects built afterwards
     * get the same field values as before.
     */
    public static void cinitclone() {
        initKeyTable();
    }

    // Fills the constant table that the instance fields copy from.
    private static void initKeyTable() {
        // The array is sized for indices 0 to 233, the full range the constructor reads. A new int
        // array starts zero-filled, but every index from 0 to 233 is assigned once below, so no
        // slot keeps that default.
        keyTable = new int[234];
        // Entries 0 to 109 are each the negation of a parenthesized expression, while entries from
        // 110 on are not negated. A chain like a + b - c + d is evaluated left to right.
        keyTable[0] = -(39 + 70 - 35 + 53);
        // Additive operators bind tighter than ^ in Java. So a + b - c + d ^ e + f - g + h
        // computes each four-term sum first and then XORs the two results. For example, 1 + 2 ^ 3
        // is (1 + 2) ^ 3, which is 0.
        keyTable[1] = -(32 + 197 - 148 + 161 ^ 98 + 128 - 128 + 42);
        // XOR of two int literals is a compile-time constant. The parentheses make the outer minus
        // apply to the XOR result, not to the first literal.
        keyTable[2] = -(0xd1 ^ 0xac);
        keyTable[3] = -(0xfd ^ 0x81);
        keyTable[4] = -(14 + 154 - 157 + 174 ^ 141 + 154 - 181 + 80);
        // Inside the second group, -" ".length() is -1, and XOR with -1 flips every bit. That
        // group is therefore the bitwise complement of its other XORs, and the & keeps only the
        // bits of the first group that are clear in those XORs. Unlike its neighbours, this entry
        // is not negated.
        keyTable[5] = (0x30 ^ 0xe ^ (0xbc ^ 0xb7)) & (0xac ^ 0x89 ^ (0x16 ^ 6) ^ -" ".length());
        // String.length() counts characters, so a one-character literal gives 1 and a
        // two-character literal gives 2. Since it is a method call, the value is computed each
        // time the table is filled, not folded into a constant.
        keyTable[6] = " ".length();
        keyTable[7] = "  ".length();
        // The parenthesized inner XOR is computed first. Because ^ is associative and commutative,
        // the grouping only changes evaluation order, not the result.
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
        keyTable[37] = -(0x14 ^ 0x65 ^ (0x11 ^ 6));
        keyTable[38] = -(230 + 88 - 87 + 0 ^ 90 + 129 - 113 + 24);
        keyTable[39] = -(0x29 ^ 0x4d);
        keyTable[40] = -(0x4b ^ 0x5d ^ (0x17 ^ 0x62));
        keyTable[41] = -(0x67 ^ 5);
        keyTable[42] = -(0x26 ^ 0x47);
        keyTable[43] = -(0xb6 ^ 0xaf ^ (0xbd ^ 0xc4));
        keyTable[44] = -(138 + 96 - 55 + 70 ^ 73 + 71 - 3 + 25);
        keyTable[45] = -(0xfd ^ 0xa3);
        keyTable[46] = -(0x27 ^ 0x7a);
        keyTable[47] = -(0x29 ^ 0x75);
        keyTable[48] = -(0x74 ^ 3 ^ (0x5d ^ 0x71));
        keyTable[49] = -(0x4d ^ 0x17);
        keyTable[50] = -(0x51 ^ 8);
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
        keyTable[61] = -(6 ^ 0x4d ^ (0x4f ^ 0x4a));
        keyTable[62] = -(0x66 ^ 0x2b);
        keyTable[63] = -(0x61 ^ 0x22);
        keyTable[64] = -(0xc3 ^ 0x81);
        keyTable[65] = -(0xb ^ 0x5b ^ (0x23 ^ 0x32));
        keyTable[66] = -(0x81 ^ 0xc1);
        keyTable[67] = -(0x71 ^ 0x4e);
        keyTable[68] = -(0x1a ^ 0x24);
        keyTable[69] = -(0xde ^ 0xbb ^ (0xc2 ^ 0x9a));
        keyTable[70] = -(0x75 ^ 0x68 ^ (0x7b ^ 0x5a));
        keyTable[71] = -(0xf4 ^ 0x94 ^ (2 ^ 0x59));
        // Uses only addition and subtraction. The - -8 subtracts a negative literal, which is the
        // same as adding 8.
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
        keyTable[87] = -(2 ^ 0x65 ^ (0x58 ^ 0x28));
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
        // Entries 107 to 109 are the negated character counts of three-, two- and one-character
        // literals. Entry 110 on the next line is the positive count of a three-character literal.
        keyTable[107] = -"   ".length();
        keyTable[108] = -"  ".length();
        keyTable[109] = -" ".length();
        keyTable[110] = "   ".length();
        // With no parentheses, the sum 92 + 99 - 164 + 100 is computed first and then XORed into
        // 0xee ^ 0x95, because + and - take precedence over ^.
        keyTable[111] = 0xee ^ 0x95 ^ 92 + 99 - 164 + 100;
        keyTable[112] = 7 ^ 0x39 ^ (0x9b ^ 0xa0);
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
        // Same precedence rule as entry 111: the trailing four-term sum is evaluated before it
        // enters the XOR chain.
        keyTable[125] = 0x61 ^ 0xc ^ 61 + 125 - 105 + 46;
        keyTable[126] = 0xda ^ 0x97 ^ (0xe4 ^ 0xba);
        keyTable[127] = 0x30 ^ 0x24;
        keyTable[128] = 0xd5 ^ 0xc0;
        keyTable[129] = 0x87 ^ 0x91;
        keyTable[130] = 0x4d ^ 0x5a;
        keyTable[131] = 0xd8 ^ 0xc0;
        keyTable[132] = 0xf ^ 0x16;
        keyTable[133] = 0x6e ^ 0x3a ^ (0x4c ^ 2);
        keyTable[134] = 0xc7 ^ 0x9d ^ (0xc1 ^ 0x80);
        keyTable[135] = 0x55 ^ 0x17 ^ (0xfe ^ 0xa0);
        keyTable[136] = 0x6d ^ 0x70;
        keyTable[137] = 117 + 114 - 61 + 15 ^ 130 + 151 - 129 + 15;
        keyTable[138] = 0x45 ^ 0x5a;
        keyTable[139] = 0xd ^ 0x2d;
        keyTable[140] = 0x7e ^ 0x5f;
        keyTable[141] = 0xef ^ 0xc1 ^ (0xa3 ^ 0xaf);
        // XOR with 0 leaves the other operand unchanged, so this entry equals its hex literal.
        keyTable[142] = 0x23 ^ 0;
        keyTable[143] = 0x37 ^ 0x47 ^ (0x19 ^ 0x4d);
        keyTable[144] = 91 + 94 - 173 + 122 ^ 116 + 49 - 117 + 115;
        keyTable[145] = 0x3d ^ 0x7d ^ (0x52 ^ 0x34);
        keyTable[146] = 0x8d ^ 0xaa;
        keyTable[147] = 103 + 61 - 79 + 76 ^ 121 + 83 - 166 + 99;
        keyTable[148] = 0x50 ^ 0x79;
        keyTable[149] = 0xdf ^ 0x82 ^ (0xd6 ^ 0xa1);
        keyTable[150] = 0x2e ^ 5;
        keyTable[151] = 0xe ^ 0x22;
        keyTable[152] = 2 ^ 0x40 ^ (0x24 ^ 0x4b);
        keyTable[153] = 0xee ^ 0xc0;
        keyTable[154] = 0xb6 ^ 0x99;
        keyTable[155] = 0xe ^ 0x27 ^ (0x5b ^ 0x42);
        keyTable[156] = 0xbc ^ 0x8d;
        keyTable[157] = 0x33 ^ 1;
        keyTable[158] = 0x60 ^ 0x3d ^ (0x25 ^ 0x4b);
        keyTable[159] = 0xa5 ^ 0x91;
        // & binds tighter than ^. So the first group is ANDed with the complement (~) of the
        // second, and that result is XORed with the last group.
        keyTable[160] = (9 ^ 0x43) & ~(0x53 ^ 0x19) ^ (0x1d ^ 0x28);
        keyTable[161] = 5 + 7 - -54 + 79 ^ 134 + 150 - 273 + 156;
        keyTable[162] = 66 + 186 - 200 + 195 ^ 44 + 181 - 104 + 71;
        keyTable[163] = 0x91 ^ 0x98 ^ (0x6e ^ 0x5f);
        keyTable[164] = 0x1e ^ 0x4e ^ (0x62 ^ 0xb);
        // A String.length() call sits inside an XOR chain. Since ^ evaluates left to right, the
        // literal's character count is XORed in last.
        keyTable[165] = 0xb2 ^ 0x8a ^ "  ".length();
        keyTable[166] = 0x3f ^ 4;
        keyTable[167] = 70 + 92 - 81 + 50 ^ 139 + 9 - -14 + 29;
        keyTable[168] = 0x97 ^ 0xaa;
        keyTable[169] = 0x73 ^ 0x4d;
        keyTable[170] = 142 + 32 - 117 + 113 ^ 91 + 76 - 29 + 11;
        keyTable[171] = 0xec ^ 0xac;
        keyTable[172] = 5 ^ 0x44;
        keyTable[173] = 0xc5 ^ 0x87;
        keyTable[174] = 0xf5 ^ 0x8e ^ (0x4a ^ 0x72);
        keyTable[175] = 94 + 45 - 98 + 169 ^ 143 + 34 - 79 + 52;
        keyTable[176] = 0x42 ^ 0x77 ^ (0x5a ^ 0x2a);
        keyTable[177] = 0x6c ^ 5 ^ (0xe8 ^ 0xc7);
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
        keyTable[190] = 0x4a ^ 9 ^ (0x4e ^ 0x5e);
        keyTable[191] = 80 + 121 - 153 + 151 ^ 41 + 104 - 44 + 46;
        // Same identity as entry 142: XOR with 0 gives the hex literal unchanged.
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
        keyTable[208] = 0x44 ^ 0x28 ^ (0 ^ 9);
        keyTable[209] = 0xb7 ^ 0x88 ^ (0x78 ^ 0x21);
        keyTable[210] = 11 + 161 - 45 + 89 ^ 159 + 100 - 239 + 171;
        keyTable[211] = 0x6f ^ 7;
        keyTable[212] = 0x5e ^ 0x70 ^ (0xe5 ^ 0xa2);
        keyTable[213] = 0x1d ^ 4 ^ (0xee ^ 0x9d);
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
        // Fills the last slot of the array, which the constructor reads into key203 at the end of
        // its body.
        keyTable[233] = 0x27 ^ 0x67 ^ (0x72 ^ 0x4c);
    }
}
