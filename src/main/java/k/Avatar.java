/*
 * Computes the frame number to draw for an Avatar, plus a pair of offsets that it leaves in
 * columnIndex and comboCount. The inputs are headSlot, the Avatar's mode and the timeStamp of the
 * owner of the ability at constants56[7]. The mode picks one of three offset caches: the unit
 * cache when state matches constants56[8], otherwise the trap cache when cast is set, otherwise
 * the base cache. Within a mode pickFrame first tries the cached entry for headSlot and timeStamp.
 * Failing that, it walks a fixed chain of 42 slot values that assigns a base offset pair and a
 * frame index into constants56, then shifts the pair according to timeStamp. The frame is the
 * return value but the offsets stay in the two fields, so a caller must read them after the call
 * and before calling pickFrame on the same object again.
 */
package k;

/**
 * An Entity subtype. Its pickFrame reads headSlot, state, cast, abilities and variant, and writes
 * columnIndex and comboCount as side outputs next to the frame it returns.
 */
public class Avatar extends Entity {
	private static Store store;
	private static Avatar instance;
	public static boolean enabled;
	public int tag;
	public static int sharedIndex;
	/**
	 * When state does not match constants56[8], a set flag makes pickFrame use the trap cache and
	 * the trap defaults instead of the base ones.
	 */
	private boolean cast;
	/**
	 * pickFrame reads only the entry at constants56[7], through its owner's timeStamp. On any path
	 * that reads it, the array, that entry and its owner must all be non-null.
	 */
	public Ability[] abilities;
	/**
	 * Second output of pickFrame. Every return path assigns it, either from a cached posY or from
	 * a per-slot default shifted by timeStamp.
	 */
	private int comboCount;
	/**
	 * Compared with constants56[8] before cast is looked at, so a match selects the unit cache
	 * whatever cast holds.
	 */
	public int state;
	/**
	 * Shared table that pickFrame indexes for every threshold, offset and frame it uses. The
	 * highest index read is 298, so the table must hold at least 299 entries and be filled in
	 * before pickFrame runs.
	 */
	private static int[] constants56;
	/**
	 * First output of pickFrame, taken from a cached posX or from a per-slot default shifted by
	 * timeStamp.
	 */
	private int columnIndex;
	/**
	 * Used as an index into SpriteBank.sprites, so it must lie within that array. Its decimal text
	 * is the first-level key of each offset cache. The default tables single out 2, 11, 23 to 28,
	 * 112, 113, 124 to 127, 137 to 140, 146 to 153, 158 to 163, 179, 182, 185, 188, 205 and 210 to
	 * 214, and every other value takes the same default branch.
	 */
	public short headSlot;
	/**
	 * Index into the sprite's cells when a cached offset is used. Since it is a signed byte, it
	 * has to be between 0 and the cell count minus one.
	 */
	private byte variant;

	// Resolves the frame for headSlot and sets columnIndex and comboCount; a cached offset entry
	// takes precedence over the built-in per-slot defaults.
	private int pickFrame() {
		// Both outputs start at constants56[0]. Every return below assigns them again, so this
		// value only remains when a lookup further down throws before they are set.
		columnIndex = comboCount = constants56[0];
		// The sprite is fetched once up front because each of the three cache-hit paths may need
		// it. It may be null, which those paths check, but headSlot must be in range or the method
		// throws before any mode is chosen.
		Sprite sprite = SpriteBank.sprites[this.headSlot];
		Object placeholder = null;
		// The state test comes first, so a matching state selects the unit cache even when cast is
		// also set. The cast and base modes are reached only when this test fails.
		if (equal(state, constants56[8])) {
			UnitOffset offsets;
			UnitOffset offset;
			// Two-level lookup keyed by strings: headSlot's decimal text selects the slot entry,
			// then the decimal text of the owner's timeStamp selects a child. The &&
			// short-circuits, so abilities is not touched when the slot has no entry. Both levels
			// must be non-null for the cached path to be taken.
			if (isNotNull(offsets = (UnitOffset) UnitOffset.unitCache.get(String.valueOf(this.headSlot))) && isNotNull(offset = (UnitOffset) offsets.children.get(String.valueOf(abilities[constants56[7]].owner.timeStamp)))) {
				// A cache hit takes both offsets directly from the child entry, with none of the
				// timeStamp shifts that the fallback tables apply.
				columnIndex = offset.posX;
				comboCount = offset.posY;
				int frame;
				// When a sprite exists, its cell at index variant supplies the frame. This means
				// variant must be a valid cell index whenever the slot has a cached child.
				if (isNotNull(sprite)) {
					frame = sprite.cells[variant].frame;
					"".length();
					if (null != null) {
						return (0x2e ^ 0x21 ^ (0x9b ^ 0x91)) & (24 + 18 - -68 + 69 ^ 51 + 62 - -57 + 12 ^ -" ".length()) & ((0x7e ^ 0xf ^ (0x57 ^ 0x3c)) & (0xc ^ 0x2d ^ (0xa5 ^ 0x9e) ^ -" ".length()) ^ -" ".length());
					}
				} else {
					// Without a sprite, the frame is the level of the slot-level entry, not of the
					// timeStamp child that supplied the offsets.
					frame = offsets.level;
				}
				return frame;
			}
			// Fallback used when either cache level misses: the slot is copied once and compared
			// with 42 fixed values, nested one inside the next.
			short slot = this.headSlot;
			// Each notEqual opens a nested block. A slot equal to the tested value skips that
			// block and runs the code right after its closing brace. The value here is 2, whose
			// handler is the last block of this mode, and a slot matching none of the 42 values
			// reaches the innermost default.
			if (notEqual(slot, "  ".length())) {
				// 0x43 ^ 0x48 evaluates to 11; a slot of 11 leaves the chain here, and its handler
				// returns constants56[259].
				if (notEqual(slot, 0x43 ^ 0x48)) {
					// 0x57 ^ 0x40 is 23; slot 23 exits here to the handler that returns
					// constants56[260].
					if (notEqual(slot, 0x57 ^ 0x40)) {
						// 0x9a ^ 0x82 is 24; that slot is handled after this block and returns
						// constants56[261].
						if (notEqual(slot, 0x9a ^ 0x82)) {
							// 0x1e ^ 7 is 25, whose handler returns constants56[262].
							if (notEqual(slot, 0x1e ^ 7)) {
								// 0xa6 ^ 0xbc is 26, whose handler returns constants56[263].
								if (notEqual(slot, 0xa6 ^ 0xbc)) {
									// 0x9a ^ 0x81 is 27, whose handler returns constants56[264].
									if (notEqual(slot, 0x9a ^ 0x81)) {
										// 0x2b ^ 0x37 is 28, whose handler returns
										// constants56[265].
										if (notEqual(slot, 0x2b ^ 0x37)) {
											// 0xdb ^ 0xab is 112, whose handler returns
											// constants56[266].
											if (notEqual(slot, 0xdb ^ 0xab)) {
												// 0x1c ^ 0x6d is 113; its handler returns
												// constants56[80] rather than an entry from the 259
												// to 298 run.
												if (notEqual(slot, 0x1c ^ 0x6d)) {
													// 0x7f ^ 3 is 124, whose handler returns
													// constants56[267].
													if (notEqual(slot, 0x7f ^ 3)) {
														// 0x73 ^ 0xe is 125, whose handler returns
														// constants56[268].
														if (notEqual(slot, 0x73 ^ 0xe)) {
															// 0xf1 ^ 0x8f is 126, whose handler returns
															// constants56[269].
															if (notEqual(slot, 0xf1 ^ 0x8f)) {
																// 50 + 11 - 19 + 85 is 127, whose handler returns
																// constants56[270].
																if (notEqual(slot, 50 + 11 - 19 + 85)) {
																	// 115 + 69 - 127 + 80 is 137, whose handler returns
																	// constants56[271].
																	if (notEqual(slot, 115 + 69 - 127 + 80)) {
																		// 75 + 47 - 67 + 83 is 138, whose handler returns
																		// constants56[272].
																		if (notEqual(slot, 75 + 47 - 67 + 83)) {
																			// 8 + 53 - 34 + 112 is 139, whose handler returns
																			// constants56[273].
																			if (notEqual(slot, 8 + 53 - 34 + 112)) {
																				// 51 + 118 - 56 + 27 is 140, whose handler returns
																				// constants56[274].
																				if (notEqual(slot, 51 + 118 - 56 + 27)) {
																					// 89 + 50 - 31 + 38 is 146, whose handler returns
																					// constants56[275].
																					if (notEqual(slot, 89 + 50 - 31 + 38)) {
																						// 77 + 37 - 5 + 38 is 147, whose handler returns
																						// constants56[276].
																						if (notEqual(slot, 77 + 37 - 5 + 38)) {
																							// 88 + 116 - 194 + 138 is 148, whose handler returns
																							// constants56[277].
																							if (notEqual(slot, 88 + 116 - 194 + 138)) {
																								// 120 + 139 - 221 + 111 is 149, whose handler
																								// returns constants56[278].
																								if (notEqual(slot, 120 + 139 - 221 + 111)) {
																								// 51 + 149 - 150 + 100 is 150, whose handler returns
																								// constants56[279].
																								if (notEqual(slot, 51 + 149 - 150 + 100)) {
																								// 59 + 87 - 3 + 8 is 151, whose handler returns
																								// constants56[280].
																								if (notEqual(slot, 59 + 87 - 3 + 8)) {
																								// 130 + 47 - 30 + 5 is 152, whose handler returns
																								// constants56[281].
																								if (notEqual(slot, 130 + 47 - 30 + 5)) {
																								// 69 + 27 + 2 + 55 is 153, whose handler returns
																								// constants56[282].
																								if (notEqual(slot, 69 + 27 - -2 + 55)) {
																								// 149 + 67 - 113 + 55 is 158, whose handler returns
																								// constants56[283].
																								if (notEqual(slot, 149 + 67 - 113 + 55)) {
																								// 106 + 80 - 40 + 13 is 159, whose handler returns
																								// constants56[284].
																								if (notEqual(slot, 106 + 80 - 40 + 13)) {
																								// 144 + 158 - 243 + 101 is 160, whose handler
																								// returns constants56[285].
																								if (notEqual(slot, 144 + 158 - 243 + 101)) {
																								// 68 + 104 - 102 + 91 is 161, whose handler returns
																								// constants56[286].
																								if (notEqual(slot, 68 + 104 - 102 + 91)) {
																								// 155 + 16 - 126 + 117 is 162, whose handler returns
																								// constants56[287].
																								if (notEqual(slot, 155 + 16 - 126 + 117)) {
																								// 95 + 142 - 110 + 36 is 163, whose handler returns
																								// constants56[288].
																								if (notEqual(slot, 95 + 142 - 110 + 36)) {
																								// 167 + 174 - 283 + 121 is 179, whose handler
																								// returns constants56[289].
																								if (notEqual(slot, 167 + 174 - 283 + 121)) {
																								// 68 + 49 + 47 + 18 is 182, whose handler returns
																								// constants56[290].
																								if (notEqual(slot, 68 + 49 - -47 + 18)) {
																								// 109 + 1 - 77 + 152 is 185, whose handler returns
																								// constants56[291].
																								if (notEqual(slot, 109 + 1 - 77 + 152)) {
																								// 34 + 100 - 85 + 139 is 188, whose handler returns
																								// constants56[292].
																								if (notEqual(slot, 34 + 100 - 85 + 139)) {
																								// 111 + 181 - 241 + 154 is 205, whose handler
																								// returns constants56[293].
																								if (notEqual(slot, 111 + 181 - 241 + 154)) {
																								// 156 + 36 - 144 + 162 is 210, whose handler returns
																								// constants56[294].
																								if (notEqual(slot, 156 + 36 - 144 + 162)) {
																								// 20 + 60 + 116 + 15 is 211, whose handler returns
																								// constants56[295].
																								if (notEqual(slot, 20 + 60 - -116 + 15)) {
																								// 88 + 1 - 82 + 205 is 212, whose handler returns
																								// constants56[296].
																								if (notEqual(slot, 88 + 1 - 82 + 205)) {
																								// 157 + 207 - 232 + 81 is 213, whose handler returns
																								// constants56[297].
																								if (notEqual(slot, 157 + 207 - 232 + 81)) {
																								// Last test, 175 + 109 - 72 + 2 = 214. Only a slot
																								// that differs from all 42 values enters this block,
																								// which is the unit-mode default.
																								if (notEqual(slot, 175 + 109 - 72 + 2)) {
																								"".length();
																								if ("  ".length() <= 0) {
																								return (0x61 ^ 0x2c) & ~(0x15 ^ 0x58);
																								}
																								// Default pair for unlisted slots: constants56[10]
																								// for columnIndex and constants56[32] for
																								// comboCount. For example, headSlot 300 lands here,
																								// and with timeStamp equal to constants56[84] it
																								// ends with columnIndex exactly 0.
																								columnIndex = constants56[10];
																								comboCount = constants56[32];
																								// Shift rule shared by every fallback branch in the
																								// unit and base modes. A timeStamp equal to
																								// constants56[80] or constants56[97] keeps the base
																								// pair. Otherwise constants56[84] lowers columnIndex
																								// by constants56[10] and raises comboCount by
																								// constants56[5], constants56[81] lowers them by
																								// constants56[13] and constants56[5], and any other
																								// value leaves them unchanged.
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								// In this default branch the two constants56[10]
																								// terms cancel, so columnIndex becomes 0 whatever
																								// that entry holds.
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (79 + 2 - 79 + 130 ^ 5 + 15 - -7 + 158) & (0x69 ^ 0xc ^ (0xc1 ^ 0x99) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								// With timeStamp constants56[81], the default ends
																								// at constants56[10] - constants56[13] across and
																								// constants56[32] - constants56[5] down.
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								// Unlisted slots get frame constants56[18], the same
																								// entry the slot-2 handler returns.
																								return constants56[18];
																								}
																								// Slot 214 starts from constants56[5] and
																								// constants56[95]. With timeStamp constants56[84]
																								// this becomes constants56[5] - constants56[10] and
																								// constants56[95] + constants56[5]. The frame is
																								// constants56[298], the highest index this table
																								// returns.
																								columnIndex = constants56[5];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((141 + 79 - 122 + 62 ^ 32 + 123 - 115 + 108) & (" ".length() ^ (0x8c ^ 0xb9) ^ -" ".length())) != 0) {
																								return (32 + 68 - 37 + 131 ^ 79 + 44 - 114 + 124) & (0xbc ^ 0xb0 ^ (0x78 ^ 0x33) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[298];
																								}
																								// Slot 213 starts at constants56[0] and
																								// constants56[95] and returns constants56[297].
																								// Under timeStamp constants56[81] the pair becomes
																								// constants56[0] - constants56[13] and
																								// constants56[95] - constants56[5].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() <= ((34 + 186 - 118 + 118 ^ 151 + 44 - 81 + 75) & (0x18 ^ 0xf ^ (0xff ^ 0x89) ^ -" ".length()))) {
																								return (0xe0 ^ 0x9a ^ (0x48 ^ 0x52)) & (30 + 179 - 149 + 138 ^ 54 + 25 - 37 + 124 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[297];
																								}
																								// Slot 212 uses constants56[55] as the base for both
																								// offsets, then the usual shift, and returns
																								// constants56[296].
																								columnIndex = constants56[55];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (-" ".length() == ((0x7a ^ 0x69) & ~(0xb3 ^ 0xa0))) {
																								return (0xf1 ^ 0xc0) & ~(1 ^ 0x30);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[296];
																								}
																								// Slot 211 takes constants56[54] across and
																								// constants56[95] down before shifting, and returns
																								// constants56[295].
																								columnIndex = constants56[54];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() > (0xc3 ^ 0xc7)) {
																								return (0x6f ^ 0x24) & ~(0x32 ^ 0x79);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[295];
																								}
																								// Slot 210 uses constants56[0] and constants56[32],
																								// sharing its comboCount base with the default, and
																								// returns constants56[294].
																								columnIndex = constants56[0];
																								comboCount = constants56[32];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0xb5 ^ 0xb1) == -" ".length()) {
																								return (0x47 ^ 0x57) & ~(0x1a ^ 0xa);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[294];
																								}
																								// Slot 205 uses constants56[0] and constants56[95]
																								// and returns constants56[293].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return ("   ".length() ^ (0x12 ^ 8)) & (0x49 ^ 0x35 ^ (0x6d ^ 8) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[293];
																								}
																								// Slot 188 has the same pair as 205, constants56[0]
																								// and constants56[95], so only its frame,
																								// constants56[292], differs.
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((33 + 70 - 61 + 129 ^ 159 + 47 - 102 + 62) & (0x1e ^ 0x27 ^ (0x92 ^ 0xa6) ^ -" ".length())) != 0) {
																								return (0xa4 ^ 0xa0 ^ (0x8c ^ 0xab)) & (0x71 ^ 0x49 ^ (0x1b ^ 0) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[292];
																								}
																								// Slot 185 starts from constants56[40] and
																								// constants56[95] and returns constants56[291].
																								columnIndex = constants56[40];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((144 + 130 - 150 + 67 ^ 110 + 59 - 76 + 93) <= 0) {
																								return (0x4b ^ 0x47 ^ (0xf0 ^ 0xac)) & (0x83 ^ 0x93 ^ (0x4b ^ 0xb) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[291];
																								}
																								// Slot 182 uses constants56[8] and constants56[95]
																								// and returns constants56[290].
																								columnIndex = constants56[8];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x61 ^ 0x3f) & ~(0xd5 ^ 0x8b);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[290];
																								}
																								// Slot 179 repeats the pair of 182 (constants56[8]
																								// and constants56[95]) and differs only in returning
																								// constants56[289].
																								columnIndex = constants56[8];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() <= -" ".length()) {
																								return (0xb0 ^ 0x98) & ~(0x57 ^ 0x7f);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[289];
																								}
																								// Slot 163: here constants56[95] is the columnIndex
																								// base and constants56[55] the comboCount base, and
																								// the frame is constants56[288].
																								columnIndex = constants56[95];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x2a ^ 0x51 ^ (0xfa ^ 0xc7)) & (0x77 ^ 0x7a ^ (0xdf ^ 0x94) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[288];
																								}
																								// Slot 162 uses constants56[32] across and
																								// constants56[95] down and returns constants56[287].
																								columnIndex = constants56[32];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() < 0) {
																								return " ".length() & ~" ".length();
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[287];
																								}
																								// Slot 161 uses constants56[8] and constants56[95]
																								// and returns constants56[286].
																								columnIndex = constants56[8];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() == 0) {
																								return (0xf4 ^ 0xbe) & ~(0xef ^ 0xa5);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[286];
																								}
																								// Slot 160 starts columnIndex at constants56[10], so
																								// timeStamp constants56[84] drives it to 0 as in the
																								// default; comboCount starts at constants56[55]. The
																								// frame is constants56[285].
																								columnIndex = constants56[10];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((20 + 234 - 104 + 99 ^ 39 + 166 - 33 + 0) & (0x65 ^ 0x6e ^ (6 ^ 0x58) ^ -" ".length())) != 0) {
																								return (0x83 ^ 0xb6 ^ (0xe3 ^ 0x85)) & (110 + 193 - 240 + 142 ^ 69 + 41 - -24 + 24 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[285];
																								}
																								// Slot 159 uses constants56[0] and constants56[95]
																								// and returns constants56[284].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((0x9e ^ 0x88) & ~(0x96 ^ 0x80)) != ((0x7e ^ 0x77) & ~(0x32 ^ 0x3b))) {
																								return (8 ^ 0x6b) & ~(0xe1 ^ 0x82);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[284];
																								}
																								// Slot 158 uses constants56[55] and constants56[95]
																								// and returns constants56[283].
																								columnIndex = constants56[55];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x5d ^ 2) & ~(0xc1 ^ 0x9e);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[283];
																								}
																								// Slot 153 uses constants56[0] and constants56[95]
																								// and returns constants56[282].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (-"   ".length() >= 0) {
																								return (0xc4 ^ 0xaf ^ (0x10 ^ 0x55)) & (100 + 186 - 245 + 198 ^ 74 + 94 - -6 + 19 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[282];
																								}
																								// Slot 152 takes constants56[5] across and
																								// constants56[40] down and returns constants56[281].
																								columnIndex = constants56[5];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((86 + 80 - 158 + 145 ^ 68 + 50 - -1 + 21) & (0xcd ^ 0xbe ^ (0x2a ^ 0x4c) ^ -" ".length())) >= (0x22 ^ 0xd ^ (0x2b ^ 0))) {
																								return (0x20 ^ 0x1b ^ (0x38 ^ 0x2d)) & (56 + 48 - -26 + 21 ^ 0 + 3 - -57 + 125 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[281];
																								}
																								// Slot 151 uses constants56[55] and constants56[40]
																								// and returns constants56[280].
																								columnIndex = constants56[55];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (-"  ".length() >= 0) {
																								return " ".length() & (" ".length() ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[280];
																								}
																								// Slot 150 uses constants56[0] and constants56[40]
																								// and returns constants56[279].
																								columnIndex = constants56[0];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() > "   ".length()) {
																								return (151 + 194 - 284 + 156 ^ 130 + 92 - 198 + 128) & (0xcd ^ 0xa8 ^ (0xaa ^ 0x8e) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[279];
																								}
																								// Slot 149 uses constants56[55] and constants56[40]
																								// and returns constants56[278]. Slots 147 to 151
																								// alternate between the constants56[55] and
																								// constants56[0] column bases.
																								columnIndex = constants56[55];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0xb2 ^ 0xb6) > (0x20 ^ 0x24)) {
																								return (0x19 ^ 0x29) & ~(0x7b ^ 0x4b);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[278];
																							}
																							// Slot 148 uses constants56[0] and constants56[40]
																							// and returns constants56[277].
																							columnIndex = constants56[0];
																							comboCount = constants56[40];
																							if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0x3c ^ 0x18 ^ (0xb3 ^ 0x93)) <= 0) {
																								return (41 + 75 - 52 + 113 ^ 82 + 0 - 63 + 155) & (0x72 ^ 0x79 ^ (0x28 ^ 0x3c) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																							}
																							return constants56[277];
																						}
																						// Slot 147 uses constants56[55] and constants56[40]
																						// and returns constants56[276].
																						columnIndex = constants56[55];
																						comboCount = constants56[40];
																						if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																							if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() > "   ".length()) {
																								return (197 + 103 - 105 + 23 ^ 57 + 74 - 91 + 102) & (0x37 ^ 0x2a ^ (0x7b ^ 0x32) ^ -" ".length());
																								}
																							} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																							}
																						}
																						return constants56[276];
																					}
																					// Slot 146 uses constants56[5] and constants56[95]
																					// and returns constants56[275].
																					columnIndex = constants56[5];
																					comboCount = constants56[95];
																					if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																						if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																							columnIndex -= constants56[10];
																							comboCount += constants56[5];
																							"".length();
																							if (-" ".length() >= 0) {
																								return (0x4a ^ 0xe ^ (0x64 ^ 0xe)) & (0xbf ^ 0xa4 ^ (0xb6 ^ 0x83) ^ -" ".length());
																							}
																						} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																							columnIndex -= constants56[13];
																							comboCount -= constants56[5];
																						}
																					}
																					return constants56[275];
																				}
																				// Slot 140 uses constants56[8] and constants56[40]
																				// and returns constants56[274].
																				columnIndex = constants56[8];
																				comboCount = constants56[40];
																				if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																					if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																						columnIndex -= constants56[10];
																						comboCount += constants56[5];
																						"".length();
																						if ("  ".length() <= 0) {
																							return (144 + 84 - 142 + 111 ^ 1 + 44 - -38 + 52) & (0x9e ^ 0xb4 ^ (0x59 ^ 0x31) ^ -" ".length());
																						}
																					} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																						columnIndex -= constants56[13];
																						comboCount -= constants56[5];
																					}
																				}
																				return constants56[274];
																			}
																			// Slot 139 has the same pair as the default,
																			// constants56[10] and constants56[32], so the two
																			// differ only in the frame, constants56[273] here.
																			columnIndex = constants56[10];
																			comboCount = constants56[32];
																			if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																				if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																					columnIndex -= constants56[10];
																					comboCount += constants56[5];
																					"".length();
																					if (((0x86 ^ 0x8e) & ~(0x3a ^ 0x32)) < ((0x8f ^ 0xb8) & ~(0xb7 ^ 0x80))) {
																						return (0xc2 ^ 0x96) & ~(1 ^ 0x55);
																					}
																				} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																					columnIndex -= constants56[13];
																					comboCount -= constants56[5];
																				}
																			}
																			return constants56[273];
																		}
																		// Slot 138 uses constants56[0] and constants56[95]
																		// and returns constants56[272].
																		columnIndex = constants56[0];
																		comboCount = constants56[95];
																		if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																			if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																				columnIndex -= constants56[10];
																				comboCount += constants56[5];
																				"".length();
																				if (-(0x9c ^ 0x99) >= 0) {
																					return (0xa ^ 0x16) & ~(0xb1 ^ 0xad);
																				}
																			} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																				columnIndex -= constants56[13];
																				comboCount -= constants56[5];
																			}
																		}
																		return constants56[272];
																	}
																	// Slot 137 uses constants56[0] and constants56[95]
																	// and returns constants56[271].
																	columnIndex = constants56[0];
																	comboCount = constants56[95];
																	if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																		if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																			columnIndex -= constants56[10];
																			comboCount += constants56[5];
																			"".length();
																			if (-"  ".length() >= 0) {
																				return (0x69 ^ 0x78) & ~(0xb7 ^ 0xa6);
																			}
																		} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																			columnIndex -= constants56[13];
																			comboCount -= constants56[5];
																		}
																	}
																	return constants56[271];
																}
																// Slot 127 uses constants56[54] and constants56[40]
																// and returns constants56[270].
																columnIndex = constants56[54];
																comboCount = constants56[40];
																if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																	if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																		columnIndex -= constants56[10];
																		comboCount += constants56[5];
																		"".length();
																		if ((0x3b ^ 0x3e) == 0) {
																			return (0x5b ^ 0x47) & ~(0x8f ^ 0x93);
																		}
																	} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																		columnIndex -= constants56[13];
																		comboCount -= constants56[5];
																	}
																}
																return constants56[270];
															}
															// Slot 126 matches 127's pair, constants56[54] and
															// constants56[40], and returns constants56[269].
															columnIndex = constants56[54];
															comboCount = constants56[40];
															if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																	columnIndex -= constants56[10];
																	comboCount += constants56[5];
																	"".length();
																	if (((0x15 ^ 0xa ^ (0xaa ^ 0x91)) & (0x8f ^ 0x87 ^ (0x66 ^ 0x4a) ^ -" ".length())) != 0) {
																		return (0x37 ^ 0x57 ^ (0x99 ^ 0xc4)) & (0xc3 ^ 0xaf ^ (0x5c ^ 0xd) ^ -" ".length());
																	}
																} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																	columnIndex -= constants56[13];
																	comboCount -= constants56[5];
																}
															}
															return constants56[269];
														}
														// Slot 125 uses constants56[54] and constants56[95]
														// and returns constants56[268].
														columnIndex = constants56[54];
														comboCount = constants56[95];
														if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
															if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																columnIndex -= constants56[10];
																comboCount += constants56[5];
																"".length();
																if (((0xb0 ^ 0xa5 ^ (0x37 ^ 0x6d)) & (0x9c ^ 0x92 ^ (9 ^ 0x48) ^ -" ".length())) > " ".length()) {
																	return (156 + 118 - 239 + 143 ^ 40 + 13 - 11 + 109) & (0x87 ^ 0x98 ^ (0x40 ^ 0x7a) ^ -" ".length());
																}
															} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																columnIndex -= constants56[13];
																comboCount -= constants56[5];
															}
														}
														return constants56[268];
													}
													// Slot 124 uses constants56[5] and constants56[40]
													// and returns constants56[267].
													columnIndex = constants56[5];
													comboCount = constants56[40];
													if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
														if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
															columnIndex -= constants56[10];
															comboCount += constants56[5];
															"".length();
															if (((0xad ^ 0x85) & ~(0x9d ^ 0xb5)) != 0) {
																return (4 ^ 0x38) & ~(0x87 ^ 0xbb);
															}
														} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
															columnIndex -= constants56[13];
															comboCount -= constants56[5];
														}
													}
													return constants56[267];
												}
												// Slot 113 uses constants56[54] and constants56[95].
												// Its frame is constants56[80], which is also the
												// first value the timeStamp guard below checks.
												columnIndex = constants56[54];
												comboCount = constants56[95];
												if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
													if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
														columnIndex -= constants56[10];
														comboCount += constants56[5];
														"".length();
														if ("   ".length() <= " ".length()) {
															return (181 + 95 - 117 + 86 ^ 104 + 170 - 262 + 164) & (64 + 154 - 170 + 171 ^ 4 + 90 - 77 + 141 ^ -" ".length());
														}
													} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
														columnIndex -= constants56[13];
														comboCount -= constants56[5];
													}
												}
												// Frame for slot 113. Its index breaks the
												// step-by-one run that the neighbouring slots
												// follow.
												return constants56[80];
											}
											// Slot 112 uses constants56[5] and constants56[40] and
											// returns constants56[266].
											columnIndex = constants56[5];
											comboCount = constants56[40];
											if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
												if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
													columnIndex -= constants56[10];
													comboCount += constants56[5];
													"".length();
													if (((40 + 244 - 108 + 69 ^ 81 + 106 - 29 + 29) & (14 + 28 - -148 + 26 ^ 10 + 144 - 150 + 146 ^ -" ".length())) > ((0x37 ^ 0xc ^ (0x16 ^ 0x78)) & (73 + 78 - 148 + 211 ^ 28 + 17 - -54 + 32 ^ -" ".length()))) {
														return (0x91 ^ 0x88 ^ (0x1d ^ 0x50)) & (243 + 181 - 172 + 2 ^ 27 + 68 - -19 + 56 ^ -" ".length());
													}
												} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
													columnIndex -= constants56[13];
													comboCount -= constants56[5];
												}
											}
											return constants56[266];
										}
										// Slot 28 uses constants56[0] and constants56[95] and
										// returns constants56[265].
										columnIndex = constants56[0];
										comboCount = constants56[95];
										if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
											if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
												columnIndex -= constants56[10];
												comboCount += constants56[5];
												"".length();
												if (" ".length() == "  ".length()) {
													return (0xd0 ^ 0xc0 ^ (0x59 ^ 0x10)) & (0xe ^ 0x53 ^ (0x9a ^ 0x9e) ^ -" ".length());
												}
											} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
												columnIndex -= constants56[13];
												comboCount -= constants56[5];
											}
										}
										return constants56[265];
									}
									// Slot 27 repeats slot 28's pair and returns constants56[264].
									columnIndex = constants56[0];
									comboCount = constants56[95];
									if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
										if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
											columnIndex -= constants56[10];
											comboCount += constants56[5];
											"".length();
											if ((0x6b ^ 0x6f) != (0xa0 ^ 0xa4)) {
												return (0x8d ^ 0x9e) & ~(0xb ^ 0x18);
											}
										} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
											columnIndex -= constants56[13];
											comboCount -= constants56[5];
										}
									}
									return constants56[264];
								}
								// Slot 26 also uses constants56[0] and constants56[95] and returns
								// constants56[263].
								columnIndex = constants56[0];
								comboCount = constants56[95];
								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
									if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
										columnIndex -= constants56[10];
										comboCount += constants56[5];
										"".length();
										if (((0x7d ^ 0x72) & ~(0xa0 ^ 0xaf)) < 0) {
											return (0x5c ^ 0x55) & ~(8 ^ 1);
										}
									} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
										columnIndex -= constants56[13];
										comboCount -= constants56[5];
									}
								}
								return constants56[263];
							}
							// Slot 25 uses constants56[8] and constants56[40] and returns
							// constants56[262].
							columnIndex = constants56[8];
							comboCount = constants56[40];
							if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
									columnIndex -= constants56[10];
									comboCount += constants56[5];
									"".length();
									if ((0x92 ^ 0x9c ^ (0x84 ^ 0x8e)) < 0) {
										return (0xad ^ 0xa0 ^ (0x55 ^ 0x1b)) & (0xc8 ^ 0xb0 ^ (0xa4 ^ 0x9f) ^ -" ".length());
									}
								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
									columnIndex -= constants56[13];
									comboCount -= constants56[5];
								}
							}
							return constants56[262];
						}
						// Slot 24 uses constants56[5] and constants56[40] and returns
						// constants56[261].
						columnIndex = constants56[5];
						comboCount = constants56[40];
						if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
							if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
								columnIndex -= constants56[10];
								comboCount += constants56[5];
								"".length();
								if (" ".length() <= ((0x38 ^ 0x20) & ~(0xd9 ^ 0xc1))) {
									return (0xd ^ 0x43) & ~(0x51 ^ 0x1f);
								}
							} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
								columnIndex -= constants56[13];
								comboCount -= constants56[5];
							}
						}
						return constants56[261];
					}
					// Slot 23 repeats slot 24's pair (constants56[5] and constants56[40]) and
					// returns constants56[260].
					columnIndex = constants56[5];
					comboCount = constants56[40];
					if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
						if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
							columnIndex -= constants56[10];
							comboCount += constants56[5];
							"".length();
							if (((0x7b ^ 0x54) & ~(7 ^ 0x28)) != ((0xd9 ^ 0xc3) & ~(1 ^ 0x1b))) {
								return (0x9a ^ 0xa5) & ~(0x2d ^ 0x12);
							}
						} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
							columnIndex -= constants56[13];
							comboCount -= constants56[5];
						}
					}
					return constants56[260];
				}
				// Slot 11 uses constants56[0] and constants56[95] and returns constants56[259],
				// the lowest index in the run.
				columnIndex = constants56[0];
				comboCount = constants56[95];
				if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
					if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
						columnIndex -= constants56[10];
						comboCount += constants56[5];
						"".length();
						if (null != null) {
							return (0x9d ^ 0xa2 ^ (0xba ^ 0xbc)) & (0x1f ^ 0x7f ^ (0xd ^ 0x54) ^ -" ".length());
						}
					} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
						columnIndex -= constants56[13];
						comboCount -= constants56[5];
					}
				}
				return constants56[259];
			}
			// Slot 2, the value tested first, is handled last. It uses constants56[0] and
			// constants56[95], unlike the base mode's constants56[10] and constants56[32], and
			// returns the default frame constants56[18].
			columnIndex = constants56[0];
			comboCount = constants56[95];
			if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
				if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
					columnIndex -= constants56[10];
					comboCount += constants56[5];
					"".length();
					if (((6 + 37 - -153 + 10 ^ 52 + 59 - 96 + 116) & (59 + 141 - 150 + 153 ^ 131 + 45 - 73 + 31 ^ -" ".length())) < 0) {
						return (0x2c ^ 0x60 ^ (0x72 ^ 0x1b)) & (3 + 1 - -48 + 178 ^ 144 + 25 - 66 + 92 ^ -" ".length());
					}
				} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
					columnIndex -= constants56[13];
					comboCount -= constants56[5];
				}
			}
			// Frame for slot 2 in unit mode.
			return constants56[18];
		}
		// Reached only when state did not match constants56[8]. The boolean is turned into 1 or 0
		// for isSet, and a set flag selects the trap cache and its defaults.
		if (isSet(cast ? 1 : 0)) {
			UnitOffset offsets;
			UnitOffset offset;
			// Same two-level string lookup as the unit mode, but against the trap cache. A miss at
			// either level falls through to the trap defaults below.
			if (isNotNull(offsets = (UnitOffset) UnitOffset.trapCache.get(String.valueOf(this.headSlot))) && isNotNull(offset = (UnitOffset) offsets.children.get(String.valueOf(abilities[constants56[7]].owner.timeStamp)))) {
				// Cached trap offsets are used as stored, without any timeStamp shift.
				columnIndex = offset.posX;
				comboCount = offset.posY;
				int frame;
				// The sprite's cell at index variant supplies the frame when a sprite exists, so
				// variant must index a real cell.
				if (isNotNull(sprite)) {
					frame = sprite.cells[variant].frame;
					"".length();
					if (((0xf ^ 0x29 ^ (0xbe ^ 0xc6)) & (0x55 ^ 0x3b ^ (0xf4 ^ 0xc4) ^ -" ".length())) != ((33 + 53 - 36 + 128 ^ 98 + 11 - 70 + 108) & (0x28 ^ 0x68 ^ (0xc0 ^ 0xa1) ^ -" ".length()))) {
						return (0xdd ^ 0xc6 ^ (0x7d ^ 0x5a)) & ("  ".length() ^ (0xb7 ^ 0x89) ^ -" ".length());
					}
				} else {
					// No sprite: the frame is the slot-level entry's level.
					frame = offsets.level;
				}
				return frame;
			}
			// Trap fallback: the same 42 slot values, tested in the same nesting order as the unit
			// table, but with different offset pairs and a different shift rule.
			short slot = this.headSlot;
			// Value 2 is tested first, and its trap handler is the last block of this mode; an
			// unlisted slot ends in the innermost default.
			if (notEqual(slot, "  ".length())) {
				// 0x9f ^ 0x94 is 11; in trap mode that slot returns constants56[259].
				if (notEqual(slot, 0x9f ^ 0x94)) {
					// 0x5a ^ 0x4d is 23; trap frame constants56[260].
					if (notEqual(slot, 0x5a ^ 0x4d)) {
						// 0xde ^ 0xc6 is 24; trap frame constants56[261].
						if (notEqual(slot, 0xde ^ 0xc6)) {
							// 0x82 ^ 0x9b is 25; trap frame constants56[262].
							if (notEqual(slot, 0x82 ^ 0x9b)) {
								// 0x5f ^ 0x45 is 26; trap frame constants56[263].
								if (notEqual(slot, 0x5f ^ 0x45)) {
									// 0x3d ^ 0x26 is 27; trap frame constants56[264].
									if (notEqual(slot, 0x3d ^ 0x26)) {
										// 0x18 ^ 4 is 28; trap frame constants56[265].
										if (notEqual(slot, 0x18 ^ 4)) {
											// 0x3d ^ 0x4d is 112; trap frame constants56[266].
											if (notEqual(slot, 0x3d ^ 0x4d)) {
												// 0x4c ^ 0x3d is 113; trap frame constants56[80].
												if (notEqual(slot, 0x4c ^ 0x3d)) {
													// 0x62 ^ 0x1e is 124; trap frame constants56[267].
													if (notEqual(slot, 0x62 ^ 0x1e)) {
														// 0x5f ^ 0x22 is 125; trap frame constants56[268].
														if (notEqual(slot, 0x5f ^ 0x22)) {
															// 0xa ^ 0x74 is 126; trap frame constants56[269].
															if (notEqual(slot, 0xa ^ 0x74)) {
																// 110 + 32 - 123 + 108 is 127; trap frame
																// constants56[270].
																if (notEqual(slot, 110 + 32 - 123 + 108)) {
																	// 86 + 22 - 10 + 39 is 137; trap frame
																	// constants56[271].
																	if (notEqual(slot, 86 + 22 - 10 + 39)) {
																		// 47 + 112 - 59 + 38 is 138; trap frame
																		// constants56[272].
																		if (notEqual(slot, 47 + 112 - 59 + 38)) {
																			// 16 + 27 + 59 + 37 is 139; trap frame
																			// constants56[273].
																			if (notEqual(slot, 16 + 27 - -59 + 37)) {
																				// 129 + 111 - 206 + 106 is 140; trap frame
																				// constants56[274].
																				if (notEqual(slot, 129 + 111 - 206 + 106)) {
																					// 101 + 16 + 15 + 14 is 146; trap frame
																					// constants56[275].
																					if (notEqual(slot, 101 + 16 - -15 + 14)) {
																						// 122 + 43 - 43 + 25 is 147; trap frame
																						// constants56[276].
																						if (notEqual(slot, 122 + 43 - 43 + 25)) {
																							// 38 + 48 - 51 + 113 is 148; trap frame
																							// constants56[277].
																							if (notEqual(slot, 38 + 48 - 51 + 113)) {
																								// 146 + 145 - 257 + 115 is 149; trap frame
																								// constants56[278].
																								if (notEqual(slot, 146 + 145 - 257 + 115)) {
																								// 87 + 104 - 115 + 74 is 150; trap frame
																								// constants56[279].
																								if (notEqual(slot, 87 + 104 - 115 + 74)) {
																								// 108 + 8 + 15 + 20 is 151; trap frame
																								// constants56[280].
																								if (notEqual(slot, 108 + 8 - -15 + 20)) {
																								// 31 + 90 - 15 + 46 is 152; trap frame
																								// constants56[281].
																								if (notEqual(slot, 31 + 90 - 15 + 46)) {
																								// 18 + 99 - 72 + 108 is 153; trap frame
																								// constants56[282].
																								if (notEqual(slot, 18 + 99 - 72 + 108)) {
																								// 149 + 149 - 152 + 12 is 158; trap frame
																								// constants56[283].
																								if (notEqual(slot, 149 + 149 - 152 + 12)) {
																								// 50 + 2 + 55 + 52 is 159; trap frame
																								// constants56[284].
																								if (notEqual(slot, 50 + 2 - -55 + 52)) {
																								// 26 + 15 + 76 + 43 is 160; trap frame
																								// constants56[285].
																								if (notEqual(slot, 26 + 15 - -76 + 43)) {
																								// 65 + 14 - 41 + 123 is 161; trap frame
																								// constants56[286].
																								if (notEqual(slot, 65 + 14 - 41 + 123)) {
																								// 103 + 105 - 188 + 142 is 162; trap frame
																								// constants56[287].
																								if (notEqual(slot, 103 + 105 - 188 + 142)) {
																								// 159 + 48 - 192 + 148 is 163; trap frame
																								// constants56[288].
																								if (notEqual(slot, 159 + 48 - 192 + 148)) {
																								// 122 + 85 - 56 + 28 is 179; trap frame
																								// constants56[289].
																								if (notEqual(slot, 122 + 85 - 56 + 28)) {
																								// 156 + 22 - 139 + 143 is 182; trap frame
																								// constants56[290].
																								if (notEqual(slot, 156 + 22 - 139 + 143)) {
																								// 8 + 48 - 51 + 180 is 185; trap frame
																								// constants56[291].
																								if (notEqual(slot, 8 + 48 - 51 + 180)) {
																								// 26 + 92 - 111 + 181 is 188; trap frame
																								// constants56[292].
																								if (notEqual(slot, 26 + 92 - 111 + 181)) {
																								// 13 + 92 - 13 + 113 is 205; trap frame
																								// constants56[293].
																								if (notEqual(slot, 13 + 92 - 13 + 113)) {
																								// 107 + 167 - 143 + 79 is 210; trap frame
																								// constants56[294].
																								if (notEqual(slot, 107 + 167 - 143 + 79)) {
																								// 187 + 146 - 221 + 99 is 211; trap frame
																								// constants56[295].
																								if (notEqual(slot, 187 + 146 - 221 + 99)) {
																								// 164 + 177 - 164 + 35 is 212; trap frame
																								// constants56[296].
																								if (notEqual(slot, 164 + 177 - 164 + 35)) {
																								// 24 + 129 - 93 + 153 is 213; trap frame
																								// constants56[297].
																								if (notEqual(slot, 24 + 129 - 93 + 153)) {
																								// 199 + 83 - 203 + 135 is 214. A slot unequal to
																								// every listed value enters here for the trap
																								// default.
																								if (notEqual(slot, 199 + 83 - 203 + 135)) {
																								"".length();
																								if (-"   ".length() > 0) {
																								return (4 + 132 - 3 + 3 ^ 63 + 96 - 40 + 13) & (134 + 115 - 228 + 139 ^ 80 + 82 - 3 + 13 ^ -" ".length());
																								}
																								// Trap default pair: constants56[54] across and
																								// constants56[95] down. This differs from the
																								// constants56[10] and constants56[32] default used
																								// by the other two modes.
																								columnIndex = constants56[54];
																								comboCount = constants56[95];
																								// Trap shift rule. The constants56[80] and
																								// constants56[97] guard is the same as in the other
																								// modes, but constants56[84] only raises comboCount
																								// by constants56[5], and constants56[81] lowers
																								// columnIndex by constants56[4] and comboCount by
																								// constants56[5].
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								// Only comboCount moves on constants56[84]. For the
																								// default this gives constants56[54] and
																								// constants56[95] + constants56[5].
																								comboCount += constants56[5];
																								"".length();
																								if (((128 + 35 - -34 + 52 ^ 171 + 122 - 183 + 63) & (0xda ^ 0x96 ^ (0x47 ^ 0x5f) ^ -" ".length())) < 0) {
																								return (0xd3 ^ 0xb3 ^ (0xa0 ^ 0x9f)) & (177 + 190 - 244 + 84 ^ 20 + 37 - -82 + 5 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								// Here constants56[4] replaces the constants56[13]
																								// step the unit and base tables use. The default
																								// would end at constants56[54] - constants56[4].
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								// Unlisted slots in trap mode return
																								// constants56[18], as slot 2 does in this mode.
																								return constants56[18];
																								}
																								// Trap slot 214 uses constants56[54] for both
																								// offsets. With timeStamp constants56[84] comboCount
																								// becomes constants56[54] + constants56[5] and
																								// columnIndex stays put. The frame is
																								// constants56[298].
																								columnIndex = constants56[54];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ((0xe8 ^ 0xc0 ^ (0x9c ^ 0xb0)) == "   ".length()) {
																								return (99 + 138 - 96 + 9 ^ 89 + 16 - 63 + 87) & (35 + 50 - -31 + 29 ^ 28 + 62 - -33 + 11 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[298];
																								}
																								// Trap slot 213 uses constants56[0] and
																								// constants56[54] and returns constants56[297].
																								columnIndex = constants56[0];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() == 0) {
																								return " ".length() & (" ".length() ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[297];
																								}
																								// Trap slot 212 uses constants56[40] across and
																								// constants56[0] down and returns constants56[296].
																								columnIndex = constants56[40];
																								comboCount = constants56[0];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (-(29 + 111 - 107 + 101 ^ 56 + 77 - 109 + 106) > 0) {
																								return (0x5e ^ 0x59 ^ (0xd6 ^ 0x9a)) & (0x6a ^ 0x6c ^ (0x79 ^ 0x34) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[296];
																								}
																								// Trap slot 211 uses constants56[95] and
																								// constants56[54] and returns constants56[295].
																								columnIndex = constants56[95];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (((0x5d ^ 0x3d ^ (0x66 ^ 0x2e)) & (0x82 ^ 0xba ^ (0xa6 ^ 0xb6) ^ -" ".length())) <= -" ".length()) {
																								return (0xd ^ 0x18 ^ (0xd6 ^ 0x85)) & ("   ".length() ^ (0x6e ^ 0x2b) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[295];
																								}
																								// Trap slot 210 uses constants56[55] and
																								// constants56[95] and returns constants56[294].
																								columnIndex = constants56[55];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (((0x4f ^ 0x19) & ~(0x16 ^ 0x40)) < -" ".length()) {
																								return (0x5b ^ 0xf) & ~(0xf8 ^ 0xac);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[294];
																								}
																								// Trap slot 205 uses constants56[55] and
																								// constants56[54] and returns constants56[293].
																								columnIndex = constants56[55];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() > "  ".length()) {
																								return (0xd6 ^ 0x93) & ~(0x41 ^ 4);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[293];
																								}
																								// Trap slot 188 has the same pair as 205 and returns
																								// constants56[292].
																								columnIndex = constants56[55];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x54 ^ 0x7a) & ~(0x57 ^ 0x79);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[292];
																								}
																								// Trap slot 185 starts columnIndex at
																								// constants56[212], an entry no other branch uses,
																								// with comboCount at constants56[54]; the frame is
																								// constants56[291].
																								columnIndex = constants56[212];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (((0x1a ^ 0x26 ^ (0x95 ^ 0x9e)) & (0x2d ^ 0x27 ^ (0x22 ^ 0x1f) ^ -" ".length())) < ((64 + 44 - 20 + 65 ^ 49 + 128 - 25 + 43) & (4 ^ 0x4c ^ (0x77 ^ 0x65) ^ -" ".length()))) {
																								return (0x8a ^ 0x9f ^ (0x57 ^ 0x59)) & (0xd2 ^ 0x81 ^ (0xd7 ^ 0x9f) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[291];
																								}
																								// Trap slot 182 uses constants56[5] and
																								// constants56[54] and returns constants56[290].
																								columnIndex = constants56[5];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() < 0) {
																								return (0x84 ^ 0x96) & ~(0x29 ^ 0x3b);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[290];
																								}
																								// Trap slot 179 repeats 182's pair and returns
																								// constants56[289].
																								columnIndex = constants56[5];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() < 0) {
																								return (0x82 ^ 0x89 ^ (0x18 ^ 0x4b)) & (112 + 90 - 6 + 49 ^ 12 + 71 - -65 + 25 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[289];
																								}
																								// Trap slot 163 uses constants56[32] across and
																								// constants56[0] down and returns constants56[288].
																								columnIndex = constants56[32];
																								comboCount = constants56[0];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (((0x24 ^ 0x72) & ~(0x11 ^ 0x47)) >= (0x22 ^ 0x26)) {
																								return (0x60 ^ 0x45) & ~(0xba ^ 0x9f);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[288];
																								}
																								// Trap slot 162 starts columnIndex at
																								// constants56[12], with comboCount at
																								// constants56[54], and returns constants56[287].
																								columnIndex = constants56[12];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() <= ((130 + 138 - 191 + 137 ^ 8 + 133 - 41 + 99) & (49 + 23 - -21 + 45 ^ 93 + 47 - 71 + 86 ^ -" ".length()))) {
																								return (0x29 ^ 0x23 ^ (0x3b ^ 0x15)) & (0x52 ^ 0x55 ^ (0x66 ^ 0x45) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[287];
																								}
																								// Trap slot 161 uses constants56[5] and
																								// constants56[54] and returns constants56[286].
																								columnIndex = constants56[5];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ((42 + 138 - 88 + 61 ^ 133 + 53 - 41 + 12) <= -" ".length()) {
																								return (0x4c ^ 0x23 ^ (0xed ^ 0xbf)) & (0x4d ^ 0x36 ^ (0x66 ^ 0x20) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[286];
																								}
																								// Trap slot 160 starts both offsets at
																								// constants56[0]. With timeStamp constants56[81]
																								// they end at constants56[0] - constants56[4] and
																								// constants56[0] - constants56[5]. The frame is
																								// constants56[285].
																								columnIndex = constants56[0];
																								comboCount = constants56[0];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() <= ((0xa3 ^ 0xb2 ^ (0xba ^ 0x82)) & (17 + 13 - -72 + 38 ^ 34 + 12 - -23 + 96 ^ -" ".length()))) {
																								return (0x8b ^ 0x80 ^ (0x5e ^ 0x14)) & (0x61 ^ 0 ^ (0x41 ^ 0x61) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[285];
																								}
																								// Trap slot 159 uses constants56[55] and
																								// constants56[54] and returns constants56[284].
																								columnIndex = constants56[55];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (-"  ".length() > 0) {
																								return (0x89 ^ 0xac) & ~(0xe7 ^ 0xc2);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[284];
																								}
																								// Trap slot 158 uses constants56[40] and
																								// constants56[54] and returns constants56[283].
																								columnIndex = constants56[40];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (-(2 ^ 6) >= 0) {
																								return (0x58 ^ 0x7e) & ~(0xe5 ^ 0xc3);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[283];
																								}
																								// Trap slot 153 uses constants56[55] and
																								// constants56[54] and returns constants56[282].
																								columnIndex = constants56[55];
																								comboCount = constants56[54];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (-(0x79 ^ 0x7c) >= 0) {
																								return (0xf ^ 0x55) & ~(0x59 ^ 3);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[282];
																								}
																								// Trap slot 152 uses constants56[54] across and
																								// constants56[55] down and returns constants56[281].
																								columnIndex = constants56[54];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ((0x92 ^ 0x96) <= 0) {
																								return (0x4a ^ 0x11) & ~(0xf8 ^ 0xa3);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[281];
																								}
																								// Trap slot 151 uses constants56[40] and
																								// constants56[55] and returns constants56[280].
																								columnIndex = constants56[40];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (((0xf0 ^ 0xa5 ^ "   ".length()) & (0x19 ^ 0x5a ^ (0xac ^ 0xb9) ^ -" ".length())) != 0) {
																								return (118 + 140 - 247 + 145 ^ 2 + 90 - 57 + 148) & (0x1f ^ 0x6e ^ (0x61 ^ 0x3b) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[280];
																								}
																								// Trap slot 150 uses constants56[55] for both
																								// offsets and returns constants56[279].
																								columnIndex = constants56[55];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (((0xda ^ 0x90) & ~(0xee ^ 0xa4)) != 0) {
																								return (0x6a ^ 0x6f) & ~(0xba ^ 0xbf);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[279];
																								}
																								// Trap slot 149 uses constants56[40] and
																								// constants56[55] and returns constants56[278].
																								columnIndex = constants56[40];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (-" ".length() >= 0) {
																								return (0x14 ^ 0x13) & ~(0x68 ^ 0x6f) & ~((0xb2 ^ 0x8c) & ~(0x71 ^ 0x4f));
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[278];
																							}
																							// Trap slot 148 uses constants56[55] for both and
																							// returns constants56[277]. Slots 147 to 151
																							// alternate between constants56[40] and
																							// constants56[55] across.
																							columnIndex = constants56[55];
																							comboCount = constants56[55];
																							if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() <= " ".length()) {
																								return (0x80 ^ 0x99) & ~(0x15 ^ 0xc);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																								}
																							}
																							return constants56[277];
																						}
																						// Trap slot 147 uses constants56[40] and
																						// constants56[55] and returns constants56[276].
																						columnIndex = constants56[40];
																						comboCount = constants56[55];
																						if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																							if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								comboCount += constants56[5];
																								"".length();
																								if (-"   ".length() >= 0) {
																								return (0x60 ^ 0x35) & ~(0x7c ^ 0x29);
																								}
																							} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[4];
																								comboCount -= constants56[5];
																							}
																						}
																						return constants56[276];
																					}
																					// Trap slot 146 uses constants56[54] for both
																					// offsets and returns constants56[275].
																					columnIndex = constants56[54];
																					comboCount = constants56[54];
																					if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																						if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																							comboCount += constants56[5];
																							"".length();
																							if ((0xa1 ^ 0xa5) <= "   ".length()) {
																								return (0x6f ^ 0x59) & ~(0x64 ^ 0x52);
																							}
																						} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																							columnIndex -= constants56[4];
																							comboCount -= constants56[5];
																						}
																					}
																					return constants56[275];
																				}
																				// Trap slot 140 uses constants56[5] and
																				// constants56[55] and returns constants56[274].
																				columnIndex = constants56[5];
																				comboCount = constants56[55];
																				if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																					if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																						comboCount += constants56[5];
																						"".length();
																						if (" ".length() < ((0x2f ^ 0x4f ^ (0xf0 ^ 0xa7)) & (136 + 31 - 35 + 50 ^ 31 + 124 - 114 + 88 ^ -" ".length()))) {
																							return (114 + 56 - 37 + 67 ^ 161 + 51 - 207 + 163) & (0x9b ^ 0x96 ^ (0x16 ^ 0x7b) ^ -" ".length());
																						}
																					} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																						columnIndex -= constants56[4];
																						comboCount -= constants56[5];
																					}
																				}
																				return constants56[274];
																			}
																			// Trap slot 139 uses constants56[0] and
																			// constants56[95] and returns constants56[273].
																			columnIndex = constants56[0];
																			comboCount = constants56[95];
																			if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																				if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																					comboCount += constants56[5];
																					"".length();
																					if ("  ".length() <= 0) {
																						return (0xed ^ 0xaf) & ~(0x78 ^ 0x3a);
																					}
																				} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																					columnIndex -= constants56[4];
																					comboCount -= constants56[5];
																				}
																			}
																			return constants56[273];
																		}
																		// Trap slot 138 uses constants56[55] and
																		// constants56[54] and returns constants56[272].
																		columnIndex = constants56[55];
																		comboCount = constants56[54];
																		if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																			if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																				comboCount += constants56[5];
																				"".length();
																				if ("   ".length() > "   ".length()) {
																					return (0x8f ^ 0xb5) & ~(0x53 ^ 0x69);
																				}
																			} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																				columnIndex -= constants56[4];
																				comboCount -= constants56[5];
																			}
																		}
																		return constants56[272];
																	}
																	// Trap slot 137 repeats 138's pair and returns
																	// constants56[271].
																	columnIndex = constants56[55];
																	comboCount = constants56[54];
																	if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																		if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																			comboCount += constants56[5];
																			"".length();
																			if (((0xf1 ^ 0xbb) & ~(0xc ^ 0x46)) < 0) {
																				return (0x81 ^ 0xaf) & ~(0x56 ^ 0x78);
																			}
																		} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																			columnIndex -= constants56[4];
																			comboCount -= constants56[5];
																		}
																	}
																	return constants56[271];
																}
																// Trap slot 127 uses constants56[95] across and
																// constants56[55] down and returns constants56[270].
																columnIndex = constants56[95];
																comboCount = constants56[55];
																if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																	if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																		comboCount += constants56[5];
																		"".length();
																		if ("  ".length() > (13 + 20 - 0 + 120 ^ 42 + 31 - -43 + 41)) {
																			return (182 + 184 - 223 + 106 ^ 73 + 92 - 12 + 44) & (160 + 82 - 202 + 134 ^ 43 + 121 - 49 + 31 ^ -" ".length());
																		}
																	} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																		columnIndex -= constants56[4];
																		comboCount -= constants56[5];
																	}
																}
																return constants56[270];
															}
															// Trap slot 126 uses constants56[54] and
															// constants56[55] and returns constants56[269].
															columnIndex = constants56[54];
															comboCount = constants56[55];
															if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																	comboCount += constants56[5];
																	"".length();
																	if ((30 + 135 - 7 + 25 ^ 41 + 142 - 71 + 66) == 0) {
																		return (0xad ^ 0xa7 ^ (0x64 ^ 0x70)) & (0x29 ^ 0x5a ^ (0x58 ^ 0x35) ^ -" ".length());
																	}
																} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																	columnIndex -= constants56[4];
																	comboCount -= constants56[5];
																}
															}
															return constants56[269];
														}
														// Trap slot 125 repeats 126's pair and returns
														// constants56[268].
														columnIndex = constants56[54];
														comboCount = constants56[55];
														if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
															if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																comboCount += constants56[5];
																"".length();
																if ("  ".length() <= 0) {
																	return (0x74 ^ 0x1e ^ (0x39 ^ 0x60)) & (24 + 31 - -96 + 24 ^ 73 + 8 - 15 + 90 ^ -" ".length());
																}
															} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																columnIndex -= constants56[4];
																comboCount -= constants56[5];
															}
														}
														return constants56[268];
													}
													// Trap slot 124 also uses constants56[54] and
													// constants56[55] and returns constants56[267].
													columnIndex = constants56[54];
													comboCount = constants56[55];
													if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
														if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
															comboCount += constants56[5];
															"".length();
															if (-" ".length() >= 0) {
																return (5 ^ 0x50) & ~(0x76 ^ 0x23);
															}
														} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
															columnIndex -= constants56[4];
															comboCount -= constants56[5];
														}
													}
													return constants56[267];
												}
												// Trap slot 113 uses constants56[95] and
												// constants56[54], and like the other modes returns
												// constants56[80] rather than a run entry.
												columnIndex = constants56[95];
												comboCount = constants56[54];
												if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
													if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
														comboCount += constants56[5];
														"".length();
														if ("  ".length() <= 0) {
															return (0x82 ^ 0x8e ^ (0x20 ^ 3)) & (" ".length() ^ (0x9e ^ 0xb0) ^ -" ".length());
														}
													} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
														columnIndex -= constants56[4];
														comboCount -= constants56[5];
													}
												}
												return constants56[80];
											}
											// Trap slot 112 uses constants56[54] and
											// constants56[55] and returns constants56[266].
											columnIndex = constants56[54];
											comboCount = constants56[55];
											if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
												if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
													comboCount += constants56[5];
													"".length();
													if (((0x20 ^ 0x7f) & ~(0xf8 ^ 0xa7)) != 0) {
														return (0x77 ^ 0x6d) & ~(0x51 ^ 0x4b);
													}
												} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
													columnIndex -= constants56[4];
													comboCount -= constants56[5];
												}
											}
											return constants56[266];
										}
										// Trap slot 28 uses constants56[55] and constants56[54]
										// and returns constants56[265].
										columnIndex = constants56[55];
										comboCount = constants56[54];
										if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
											if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
												comboCount += constants56[5];
												"".length();
												if (null != null) {
													return (185 + 31 - 114 + 131 ^ 41 + 36 - -7 + 107) & (0xbe ^ 0xb9 ^ (0xda ^ 0x8b) ^ -" ".length());
												}
											} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
												columnIndex -= constants56[4];
												comboCount -= constants56[5];
											}
										}
										return constants56[265];
									}
									// Trap slot 27 repeats 28's pair and returns constants56[264].
									columnIndex = constants56[55];
									comboCount = constants56[54];
									if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
										if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
											comboCount += constants56[5];
											"".length();
											if (null != null) {
												return (0x87 ^ 0xaa) & ~(0x59 ^ 0x74);
											}
										} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
											columnIndex -= constants56[4];
											comboCount -= constants56[5];
										}
									}
									return constants56[264];
								}
								// Trap slot 26 repeats the same pair again and returns
								// constants56[263].
								columnIndex = constants56[55];
								comboCount = constants56[54];
								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
									if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
										comboCount += constants56[5];
										"".length();
										if (-"  ".length() > 0) {
											return (60 + 177 - 134 + 107 ^ 3 + 53 - 14 + 100) & (0x12 ^ 0xa ^ (0xe8 ^ 0xac) ^ -" ".length());
										}
									} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
										columnIndex -= constants56[4];
										comboCount -= constants56[5];
									}
								}
								return constants56[263];
							}
							// Trap slot 25 uses constants56[5] and constants56[55] and returns
							// constants56[262].
							columnIndex = constants56[5];
							comboCount = constants56[55];
							if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
									comboCount += constants56[5];
									"".length();
									if (((0x25 ^ 0x29) & ~(0xa3 ^ 0xaf)) != 0) {
										return (0xa1 ^ 0x89) & ~(0x86 ^ 0xae);
									}
								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
									columnIndex -= constants56[4];
									comboCount -= constants56[5];
								}
							}
							return constants56[262];
						}
						// Trap slot 24 uses constants56[54] and constants56[55] and returns
						// constants56[261].
						columnIndex = constants56[54];
						comboCount = constants56[55];
						if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
							if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
								comboCount += constants56[5];
								"".length();
								if ((88 + 29 - 74 + 89 ^ 58 + 71 - 104 + 103) <= ((71 + 28 - -46 + 20 ^ 107 + 108 - 122 + 36) & (124 + 58 - 62 + 50 ^ 59 + 24 - 6 + 65 ^ -" ".length()))) {
									return (69 + 115 - 55 + 51 ^ 86 + 118 - 159 + 98) & (7 ^ 0x45 ^ (0x36 ^ 0x4f) ^ -" ".length());
								}
							} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
								columnIndex -= constants56[4];
								comboCount -= constants56[5];
							}
						}
						return constants56[261];
					}
					// Trap slot 23 repeats 24's pair and returns constants56[260].
					columnIndex = constants56[54];
					comboCount = constants56[55];
					if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
						if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
							comboCount += constants56[5];
							"".length();
							if (null != null) {
								return (0x68 ^ 0x78) & ~(0x63 ^ 0x73);
							}
						} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
							columnIndex -= constants56[4];
							comboCount -= constants56[5];
						}
					}
					return constants56[260];
				}
				// Trap slot 11 uses constants56[55] and constants56[54] and returns
				// constants56[259].
				columnIndex = constants56[55];
				comboCount = constants56[54];
				if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
					if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
						comboCount += constants56[5];
						"".length();
						if (((0x20 ^ 0x18) & ~(0x1d ^ 0x25)) != 0) {
							return (0x19 ^ 0x10) & ~(0x36 ^ 0x3f);
						}
					} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
						columnIndex -= constants56[4];
						comboCount -= constants56[5];
					}
				}
				return constants56[259];
			}
			// Trap slot 2 gets the same pair as the trap default, constants56[54] and
			// constants56[95], and the same frame, constants56[18], so the two are
			// indistinguishable.
			columnIndex = constants56[54];
			comboCount = constants56[95];
			if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
				if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
					comboCount += constants56[5];
					"".length();
					if ((0xba ^ 0xa4 ^ (0x6e ^ 0x74)) == -" ".length()) {
						return (0x3f ^ 0x4f ^ (0xd3 ^ 0xae)) & (0xb9 ^ 0x84 ^ (0x81 ^ 0xb1) ^ -" ".length());
					}
				} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
					columnIndex -= constants56[4];
					comboCount -= constants56[5];
				}
			}
			return constants56[18];
		}
		// Base mode: neither the state match nor the cast flag applied. The lookup is repeated
		// against the base cache.
		UnitOffset offsets;
		UnitOffset offset;
		// Keys as in the other modes: headSlot's decimal text, then the owner's timeStamp text,
		// which is read only if the slot entry exists.
		if (isNotNull(offsets = (UnitOffset) UnitOffset.baseCache.get(String.valueOf(this.headSlot))) && isNotNull(offset = (UnitOffset) offsets.children.get(String.valueOf(abilities[constants56[7]].owner.timeStamp)))) {
			// Cached base offsets are taken as stored.
			columnIndex = offset.posX;
			comboCount = offset.posY;
			int frame;
			// As in the other modes, a present sprite supplies the frame from its cell at index
			// variant.
			if (isNotNull(sprite)) {
				frame = sprite.cells[variant].frame;
				"".length();
				if ((0x6b ^ 0x6f) == " ".length()) {
					return (0x3d ^ 0x11) & ~(0x3e ^ 0x12);
				}
			} else {
				// No sprite: the slot-level entry's level is the frame.
				frame = offsets.level;
			}
			return frame;
		}
		// Base fallback. Every slot value, offset pair, shift and frame matches the unit table,
		// except that slot 2 here uses the default pair.
		short slot = this.headSlot;
		// Value 2 is tested first; its base handler is the final block of the method and shares
		// the default's pair.
		if (notEqual(slot, "  ".length())) {
			// 0xae ^ 0xa5 is 11; the base handler returns constants56[259].
			if (notEqual(slot, 0xae ^ 0xa5)) {
				// 0x80 ^ 0x97 is 23 (base frame constants56[260]).
				if (notEqual(slot, 0x80 ^ 0x97)) {
					// 0x8e ^ 0x96 is 24 (base frame constants56[261]).
					if (notEqual(slot, 0x8e ^ 0x96)) {
						// 0xbf ^ 0xa6 is 25 (base frame constants56[262]).
						if (notEqual(slot, 0xbf ^ 0xa6)) {
							// 0x8f ^ 0x95 is 26 (base frame constants56[263]).
							if (notEqual(slot, 0x8f ^ 0x95)) {
								// 0x19 ^ 2 is 27 (base frame constants56[264]).
								if (notEqual(slot, 0x19 ^ 2)) {
									// 0x39 ^ 0x25 is 28 (base frame constants56[265]).
									if (notEqual(slot, 0x39 ^ 0x25)) {
										// 0x35 ^ 0x45 is 112 (base frame constants56[266]).
										if (notEqual(slot, 0x35 ^ 0x45)) {
											// 0x51 ^ 0x20 is 113 (base frame constants56[80]).
											if (notEqual(slot, 0x51 ^ 0x20)) {
												// 0x5b ^ 0x27 is 124 (base frame constants56[267]).
												if (notEqual(slot, 0x5b ^ 0x27)) {
													// 0x16 ^ 0x6b is 125 (base frame constants56[268]).
													if (notEqual(slot, 0x16 ^ 0x6b)) {
														// 0x7b ^ 5 is 126 (base frame constants56[269]).
														if (notEqual(slot, 0x7b ^ 5)) {
															// 61 + 64 - 119 + 121 is 127 (base frame
															// constants56[270]).
															if (notEqual(slot, 61 + 64 - 119 + 121)) {
																// 51 + 7 - 8 + 87 is 137 (base frame
																// constants56[271]).
																if (notEqual(slot, 51 + 7 - 8 + 87)) {
																	// 129 + 43 - 104 + 70 is 138 (base frame
																	// constants56[272]).
																	if (notEqual(slot, 129 + 43 - 104 + 70)) {
																		// 16 + 38 + 5 + 80 is 139 (base frame
																		// constants56[273]).
																		if (notEqual(slot, 16 + 38 - -5 + 80)) {
																			// 109 + 31 - 15 + 15 is 140 (base frame
																			// constants56[274]).
																			if (notEqual(slot, 109 + 31 - 15 + 15)) {
																				// 37 + 81 - 99 + 127 is 146 (base frame
																				// constants56[275]).
																				if (notEqual(slot, 37 + 81 - 99 + 127)) {
																					// 63 + 141 - 110 + 53 is 147 (base frame
																					// constants56[276]).
																					if (notEqual(slot, 63 + 141 - 110 + 53)) {
																						// 11 + 51 + 35 + 51 is 148 (base frame
																						// constants56[277]).
																						if (notEqual(slot, 11 + 51 - -35 + 51)) {
																							// 28 + 120 - 24 + 25 is 149 (base frame
																							// constants56[278]).
																							if (notEqual(slot, 28 + 120 - 24 + 25)) {
																								// 21 + 124 - 49 + 54 is 150 (base frame
																								// constants56[279]).
																								if (notEqual(slot, 21 + 124 - 49 + 54)) {
																								// 90 + 17 - 6 + 50 is 151 (base frame
																								// constants56[280]).
																								if (notEqual(slot, 90 + 17 - 6 + 50)) {
																								// 78 + 55 + 11 + 8 is 152 (base frame
																								// constants56[281]).
																								if (notEqual(slot, 78 + 55 - -11 + 8)) {
																								// 87 + 151 - 137 + 52 is 153 (base frame
																								// constants56[282]).
																								if (notEqual(slot, 87 + 151 - 137 + 52)) {
																								// 154 + 105 - 179 + 78 is 158 (base frame
																								// constants56[283]).
																								if (notEqual(slot, 154 + 105 - 179 + 78)) {
																								// 91 + 151 - 136 + 53 is 159 (base frame
																								// constants56[284]).
																								if (notEqual(slot, 91 + 151 - 136 + 53)) {
																								// 59 + 138 - 41 + 4 is 160 (base frame
																								// constants56[285]).
																								if (notEqual(slot, 59 + 138 - 41 + 4)) {
																								// 6 + 71 - 26 + 110 is 161 (base frame
																								// constants56[286]).
																								if (notEqual(slot, 6 + 71 - 26 + 110)) {
																								// 107 + 53 - 15 + 17 is 162 (base frame
																								// constants56[287]).
																								if (notEqual(slot, 107 + 53 - 15 + 17)) {
																								// 37 + 98 - 44 + 72 is 163 (base frame
																								// constants56[288]).
																								if (notEqual(slot, 37 + 98 - 44 + 72)) {
																								// 150 + 52 - 28 + 5 is 179 (base frame
																								// constants56[289]).
																								if (notEqual(slot, 150 + 52 - 28 + 5)) {
																								// 113 + 170 - 105 + 4 is 182 (base frame
																								// constants56[290]).
																								if (notEqual(slot, 113 + 170 - 105 + 4)) {
																								// 9 + 78 + 31 + 67 is 185 (base frame
																								// constants56[291]).
																								if (notEqual(slot, 9 + 78 - -31 + 67)) {
																								// 136 + 119 - 108 + 41 is 188 (base frame
																								// constants56[292]).
																								if (notEqual(slot, 136 + 119 - 108 + 41)) {
																								// 164 + 104 - 207 + 144 is 205 (base frame
																								// constants56[293]).
																								if (notEqual(slot, 164 + 104 - 207 + 144)) {
																								// 39 + 172 - 206 + 205 is 210 (base frame
																								// constants56[294]).
																								if (notEqual(slot, 39 + 172 - 206 + 205)) {
																								// 75 + 87 + 34 + 15 is 211 (base frame
																								// constants56[295]).
																								if (notEqual(slot, 75 + 87 - -34 + 15)) {
																								// 202 + 165 - 219 + 64 is 212 (base frame
																								// constants56[296]).
																								if (notEqual(slot, 202 + 165 - 219 + 64)) {
																								// 51 + 194 - 102 + 70 is 213 (base frame
																								// constants56[297]).
																								if (notEqual(slot, 51 + 194 - 102 + 70)) {
																								// 125 + 18 - 111 + 182 is 214; any slot not among
																								// the 42 values enters this block for the base
																								// default.
																								if (notEqual(slot, 125 + 18 - 111 + 182)) {
																								"".length();
																								if (" ".length() <= -" ".length()) {
																								return (0x8e ^ 0xc7) & ~(0x7a ^ 0x33);
																								}
																								// Base default pair is constants56[10] and
																								// constants56[32], the same as the unit default. For
																								// example, headSlot 300 with timeStamp
																								// constants56[84] ends at columnIndex 0 and
																								// comboCount constants56[32] + constants56[5].
																								columnIndex = constants56[10];
																								comboCount = constants56[32];
																								// Same shift rule as unit mode: constants56[80] and
																								// constants56[97] keep the pair, constants56[84]
																								// takes off constants56[10] across and adds
																								// constants56[5] down, and constants56[81] takes off
																								// constants56[13] and constants56[5].
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() <= " ".length()) {
																								return (106 + 94 - 135 + 100 ^ 106 + 72 - 78 + 85) & (0x52 ^ 0xe ^ (0xce ^ 0x8e) ^ -" ".length()) & ((124 + 197 - 200 + 100 ^ 66 + 11 - -6 + 69) & (0x1f ^ 0x2f ^ (0xb3 ^ 0xc6) ^ -" ".length()) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								// With timeStamp constants56[81] the base default
																								// ends at constants56[10] - constants56[13] and
																								// constants56[32] - constants56[5].
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								// Unlisted slots get frame constants56[18] in base
																								// mode.
																								return constants56[18];
																								}
																								// Base slot 214 uses constants56[5] and
																								// constants56[95] and returns constants56[298]. With
																								// constants56[84] the pair becomes constants56[5] -
																								// constants56[10] and constants56[95] +
																								// constants56[5].
																								columnIndex = constants56[5];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x19 ^ 0xe) & ~(0x6f ^ 0x78);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[298];
																								}
																								// Base slot 213 uses constants56[0] and
																								// constants56[95] and returns constants56[297].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((50 + 86 - 41 + 61 ^ 62 + 89 - 1 + 3) == 0) {
																								return (0x94 ^ 0x85 ^ (0xa6 ^ 0x9f)) & (187 + 135 - 93 + 6 ^ 19 + 140 - 8 + 44 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[297];
																								}
																								// Base slot 212 uses constants56[55] for both
																								// offsets and returns constants56[296].
																								columnIndex = constants56[55];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((0x7a ^ 0x33) & ~(0xf3 ^ 0xba)) != 0) {
																								return (0x5f ^ 5) & ~(0xc6 ^ 0x9c);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[296];
																								}
																								// Base slot 211 uses constants56[54] and
																								// constants56[95] and returns constants56[295].
																								columnIndex = constants56[54];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() < ((0x5a ^ 0x62) & ~(0x87 ^ 0xbf))) {
																								return (0x40 ^ 0x58) & ~(0x79 ^ 0x61);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[295];
																								}
																								// Base slot 210 uses constants56[0] and
																								// constants56[32] and returns constants56[294].
																								columnIndex = constants56[0];
																								comboCount = constants56[32];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() > "   ".length()) {
																								return (0x39 ^ 0x70 ^ (0x5d ^ 0x10)) & (0x6c ^ 8 ^ (0xd3 ^ 0xb3) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[294];
																								}
																								// Base slot 205 uses constants56[0] and
																								// constants56[95] and returns constants56[293].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0x54 ^ 0x50) <= "   ".length()) {
																								return (0x75 ^ 0x34) & ~(0x78 ^ 0x39);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[293];
																								}
																								// Base slot 188 repeats 205's pair and returns
																								// constants56[292].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x66 ^ 0x56 ^ (0xa ^ 0x10)) & (69 + 36 - 69 + 116 ^ 134 + 98 - 136 + 82 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[292];
																								}
																								// Base slot 185 uses constants56[40] and
																								// constants56[95] and returns constants56[291].
																								columnIndex = constants56[40];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (null != null) {
																								return (0x54 ^ 0x46 ^ (0x87 ^ 0xb1)) & (0x6c ^ 0x69 ^ (0x2c ^ 0xd) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[291];
																								}
																								// Base slot 182 uses constants56[8] and
																								// constants56[95] and returns constants56[290].
																								columnIndex = constants56[8];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((0x5b ^ 0x57 ^ (0x68 ^ 0x35)) & (0x90 ^ 0x8f ^ (0x32 ^ 0x7c) ^ -" ".length())) >= " ".length()) {
																								return (0x87 ^ 0xb2 ^ (0xb1 ^ 0xa7) & ~(0x49 ^ 0x5f)) & (157 + 132 - 154 + 52 ^ 15 + 88 - 61 + 100 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[290];
																								}
																								// Base slot 179 repeats 182's pair and returns
																								// constants56[289].
																								columnIndex = constants56[8];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("  ".length() == 0) {
																								return (0x2d ^ 0x32 ^ (0xb2 ^ 0x94) & ~(0xbe ^ 0x98)) & (50 + 40 - 26 + 64 ^ 125 + 74 - 52 + 12 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[289];
																								}
																								// Base slot 163 uses constants56[95] across and
																								// constants56[55] down and returns constants56[288].
																								columnIndex = constants56[95];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0x73 ^ 0x5d ^ (8 ^ 0x22)) <= "   ".length()) {
																								return (0xd6 ^ 0x8e ^ (0xe ^ 0x76)) & (163 + 2 - 89 + 106 ^ 110 + 45 - 119 + 114 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[288];
																								}
																								// Base slot 162 uses constants56[32] and
																								// constants56[95] and returns constants56[287].
																								columnIndex = constants56[32];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((0x3f ^ 0x1b) & ~(0x9e ^ 0xba)) >= "   ".length()) {
																								return (0xa7 ^ 0xb4) & ~(0 ^ 0x13);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[287];
																								}
																								// Base slot 161 uses constants56[8] and
																								// constants56[95] and returns constants56[286].
																								columnIndex = constants56[8];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() == 0) {
																								return (0x82 ^ 0xba) & ~(0x96 ^ 0xae);
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[286];
																								}
																								// Base slot 160 starts columnIndex at
																								// constants56[10], so timeStamp constants56[84]
																								// brings it to 0; comboCount starts at
																								// constants56[55]. The frame is constants56[285].
																								columnIndex = constants56[10];
																								comboCount = constants56[55];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (" ".length() >= "   ".length()) {
																								return " ".length() & (" ".length() ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[285];
																								}
																								// Base slot 159 uses constants56[0] and
																								// constants56[95] and returns constants56[284].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (-" ".length() > 0) {
																								return (64 + 71 - -39 + 12 ^ 25 + 114 - 28 + 27) & (8 ^ 1 ^ (0x3e ^ 7) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[284];
																								}
																								// Base slot 158 uses constants56[55] and
																								// constants56[95] and returns constants56[283].
																								columnIndex = constants56[55];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() <= ((0x9b ^ 0x9f ^ (0xab ^ 0x9a)) & (0x7f ^ 0x3d ^ (0x2b ^ 0x5c) ^ -" ".length()))) {
																								return (0x81 ^ 0x93 ^ (0xff ^ 0xc6)) & (33 + 114 - 122 + 121 ^ 165 + 136 - 276 + 160 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[283];
																								}
																								// Base slot 153 uses constants56[0] and
																								// constants56[95] and returns constants56[282].
																								columnIndex = constants56[0];
																								comboCount = constants56[95];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (((181 + 94 - 219 + 185 ^ 84 + 9 - 36 + 133) & (0xbf ^ 0x9a ^ (0xae ^ 0xc4) ^ -" ".length())) < ((3 + 203 - 113 + 153 ^ 165 + 100 - 115 + 17) & (0x14 ^ 0x29 ^ (0xc3 ^ 0xaf) ^ -" ".length()))) {
																								return (0xdb ^ 0x86 ^ (0x57 ^ 0x21)) & (74 + 145 - 110 + 43 ^ 175 + 108 - 192 + 88 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[282];
																								}
																								// Base slot 152 uses constants56[5] and
																								// constants56[40] and returns constants56[281].
																								columnIndex = constants56[5];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ("   ".length() <= 0) {
																								return (0x48 ^ 0x24 ^ (0x2a ^ 0x6e)) & (0xf7 ^ 0xab ^ (0x78 ^ 0xc) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[281];
																								}
																								// Base slot 151 uses constants56[55] and
																								// constants56[40] and returns constants56[280].
																								columnIndex = constants56[55];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if (-" ".length() > -" ".length()) {
																								return (47 + 135 - 139 + 168 ^ 123 + 114 - 229 + 134) & (0x6f ^ 0x63 ^ (0xe7 ^ 0xb6) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[280];
																								}
																								// Base slot 150 uses constants56[0] and
																								// constants56[40] and returns constants56[279].
																								columnIndex = constants56[0];
																								comboCount = constants56[40];
																								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0x13 ^ 0x49 ^ (0x76 ^ 0x28)) <= "   ".length()) {
																								return (183 + 107 - 214 + 137 ^ 159 + 110 - 265 + 193) & (19 + 91 - -28 + 49 ^ 146 + 46 - 111 + 90 ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																								}
																								return constants56[279];
																							}
																							// Base slot 149 uses constants56[55] and
																							// constants56[40] and returns constants56[278].
																							columnIndex = constants56[55];
																							comboCount = constants56[40];
																							if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((0x8c ^ 0xa9 ^ (0xbd ^ 0x9c)) <= " ".length()) {
																								return (29 + 35 - 52 + 184 ^ 128 + 6 - 99 + 116) & (0x67 ^ 0x46 ^ (0x41 ^ 0x33) ^ -" ".length());
																								}
																								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																								}
																							}
																							return constants56[278];
																						}
																						// Base slot 148 uses constants56[0] and
																						// constants56[40] and returns constants56[277].
																						columnIndex = constants56[0];
																						comboCount = constants56[40];
																						if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																							if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																								columnIndex -= constants56[10];
																								comboCount += constants56[5];
																								"".length();
																								if ((4 ^ 1) == 0) {
																								return (0xa6 ^ 0xc6) & ~(0x64 ^ 4);
																								}
																							} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																								columnIndex -= constants56[13];
																								comboCount -= constants56[5];
																							}
																						}
																						return constants56[277];
																					}
																					// Base slot 147 uses constants56[55] and
																					// constants56[40] and returns constants56[276].
																					columnIndex = constants56[55];
																					comboCount = constants56[40];
																					if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																						if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																							columnIndex -= constants56[10];
																							comboCount += constants56[5];
																							"".length();
																							if ("   ".length() >= (0x79 ^ 0x7d)) {
																								return (0x11 ^ 0x3e) & ~(0x21 ^ 0xe);
																							}
																						} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																							columnIndex -= constants56[13];
																							comboCount -= constants56[5];
																						}
																					}
																					return constants56[276];
																				}
																				// Base slot 146 uses constants56[5] and
																				// constants56[95] and returns constants56[275].
																				columnIndex = constants56[5];
																				comboCount = constants56[95];
																				if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																					if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																						columnIndex -= constants56[10];
																						comboCount += constants56[5];
																						"".length();
																						if (((0xf6 ^ 0xb4) & ~(0x50 ^ 0x12)) > " ".length()) {
																							return (0x62 ^ 0x64) & ~(0x5a ^ 0x5c);
																						}
																					} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																						columnIndex -= constants56[13];
																						comboCount -= constants56[5];
																					}
																				}
																				return constants56[275];
																			}
																			// Base slot 140 uses constants56[8] and
																			// constants56[40] and returns constants56[274].
																			columnIndex = constants56[8];
																			comboCount = constants56[40];
																			if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																				if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																					columnIndex -= constants56[10];
																					comboCount += constants56[5];
																					"".length();
																					if (-" ".length() >= "   ".length()) {
																						return (0x98 ^ 0xb2) & ~(0x70 ^ 0x5a);
																					}
																				} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																					columnIndex -= constants56[13];
																					comboCount -= constants56[5];
																				}
																			}
																			return constants56[274];
																		}
																		// Base slot 139 shares the default pair,
																		// constants56[10] and constants56[32], and differs
																		// from unlisted slots only in returning
																		// constants56[273].
																		columnIndex = constants56[10];
																		comboCount = constants56[32];
																		if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																			if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																				columnIndex -= constants56[10];
																				comboCount += constants56[5];
																				"".length();
																				if (((0x5b ^ 0) & ~(0xff ^ 0xa4)) != 0) {
																					return (0x73 ^ 0x13) & ~(0x5b ^ 0x3b);
																				}
																			} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																				columnIndex -= constants56[13];
																				comboCount -= constants56[5];
																			}
																		}
																		return constants56[273];
																	}
																	// Base slot 138 uses constants56[0] and
																	// constants56[95] and returns constants56[272].
																	columnIndex = constants56[0];
																	comboCount = constants56[95];
																	if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																		if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																			columnIndex -= constants56[10];
																			comboCount += constants56[5];
																			"".length();
																			if ((0x5a ^ 6 ^ (0x3a ^ 0x63)) <= 0) {
																				return (0x97 ^ 0xb5 ^ (0x2f ^ 0x3a)) & (107 + 44 - 48 + 37 ^ 71 + 86 - 29 + 59 ^ -" ".length());
																			}
																		} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																			columnIndex -= constants56[13];
																			comboCount -= constants56[5];
																		}
																	}
																	return constants56[272];
																}
																// Base slot 137 repeats 138's pair and returns
																// constants56[271].
																columnIndex = constants56[0];
																comboCount = constants56[95];
																if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																	if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																		columnIndex -= constants56[10];
																		comboCount += constants56[5];
																		"".length();
																		if (-(0xae ^ 0x93 ^ (0x76 ^ 0x4e)) >= 0) {
																			return (73 + 101 - 47 + 53 ^ 72 + 167 - 147 + 78) & (0x69 ^ 0x40 ^ (0xa8 ^ 0x9f) ^ -" ".length());
																		}
																	} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																		columnIndex -= constants56[13];
																		comboCount -= constants56[5];
																	}
																}
																return constants56[271];
															}
															// Base slot 127 uses constants56[54] and
															// constants56[40] and returns constants56[270].
															columnIndex = constants56[54];
															comboCount = constants56[40];
															if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
																if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																	columnIndex -= constants56[10];
																	comboCount += constants56[5];
																	"".length();
																	if ((0x4c ^ 0x49) <= 0) {
																		return (0x42 ^ 5) & ~(6 ^ 0x41);
																	}
																} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																	columnIndex -= constants56[13];
																	comboCount -= constants56[5];
																}
															}
															return constants56[270];
														}
														// Base slot 126 repeats 127's pair and returns
														// constants56[269].
														columnIndex = constants56[54];
														comboCount = constants56[40];
														if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
															if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
																columnIndex -= constants56[10];
																comboCount += constants56[5];
																"".length();
																if ("  ".length() <= 0) {
																	return (0xb3 ^ 0x8f) & ~(0xb4 ^ 0x88);
																}
															} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
																columnIndex -= constants56[13];
																comboCount -= constants56[5];
															}
														}
														return constants56[269];
													}
													// Base slot 125 uses constants56[54] and
													// constants56[95] and returns constants56[268].
													columnIndex = constants56[54];
													comboCount = constants56[95];
													if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
														if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
															columnIndex -= constants56[10];
															comboCount += constants56[5];
															"".length();
															if (" ".length() != " ".length()) {
																return (0xba ^ 0x96) & ~(0x42 ^ 0x6e);
															}
														} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
															columnIndex -= constants56[13];
															comboCount -= constants56[5];
														}
													}
													return constants56[268];
												}
												// Base slot 124 uses constants56[5] and
												// constants56[40] and returns constants56[267].
												columnIndex = constants56[5];
												comboCount = constants56[40];
												if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
													if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
														columnIndex -= constants56[10];
														comboCount += constants56[5];
														"".length();
														if (-(0xc1 ^ 0xc4 ^ " ".length()) >= 0) {
															return (0xd4 ^ 0x90 ^ (0xd9 ^ 0x9b)) & (0xe6 ^ 0x89 ^ (0x5f ^ 0x36) ^ -" ".length());
														}
													} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
														columnIndex -= constants56[13];
														comboCount -= constants56[5];
													}
												}
												return constants56[267];
											}
											// Base slot 113 uses constants56[54] and
											// constants56[95] and returns constants56[80], the
											// same frame entry the other two modes give this slot.
											columnIndex = constants56[54];
											comboCount = constants56[95];
											if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
												if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
													columnIndex -= constants56[10];
													comboCount += constants56[5];
													"".length();
													if ("  ".length() < 0) {
														return (0x5a ^ 0x19 ^ (0x10 ^ 0x31)) & (38 + 80 - 43 + 132 ^ 50 + 164 - 113 + 72 ^ -" ".length());
													}
												} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
													columnIndex -= constants56[13];
													comboCount -= constants56[5];
												}
											}
											return constants56[80];
										}
										// Base slot 112 uses constants56[5] and constants56[40]
										// and returns constants56[266].
										columnIndex = constants56[5];
										comboCount = constants56[40];
										if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
											if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
												columnIndex -= constants56[10];
												comboCount += constants56[5];
												"".length();
												if ((0x53 ^ 0x23 ^ (0x1b ^ 0x6f)) > (0x81 ^ 0xb1 ^ (2 ^ 0x36))) {
													return (0x44 ^ 0x1e ^ (0x89 ^ 0x99) & ~(0x7b ^ 0x6b)) & (185 + 54 - 92 + 92 ^ 48 + 122 - -11 + 0 ^ -" ".length());
												}
											} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
												columnIndex -= constants56[13];
												comboCount -= constants56[5];
											}
										}
										return constants56[266];
									}
									// Base slot 28 uses constants56[0] and constants56[95] and
									// returns constants56[265].
									columnIndex = constants56[0];
									comboCount = constants56[95];
									if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
										if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
											columnIndex -= constants56[10];
											comboCount += constants56[5];
											"".length();
											if (-" ".length() == " ".length()) {
												return (10 + 117 - -3 + 87 ^ 57 + 1 - -52 + 35) & (58 + 74 - -17 + 72 ^ 121 + 80 - 84 + 32 ^ -" ".length());
											}
										} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
											columnIndex -= constants56[13];
											comboCount -= constants56[5];
										}
									}
									return constants56[265];
								}
								// Base slot 27 repeats 28's pair and returns constants56[264].
								columnIndex = constants56[0];
								comboCount = constants56[95];
								if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
									if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
										columnIndex -= constants56[10];
										comboCount += constants56[5];
										"".length();
										if ((0x5b ^ 0x5f) <= " ".length()) {
											return (0x72 ^ 0x60) & ~(0x59 ^ 0x4b);
										}
									} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
										columnIndex -= constants56[13];
										comboCount -= constants56[5];
									}
								}
								return constants56[264];
							}
							// Base slot 26 repeats the same pair and returns constants56[263].
							columnIndex = constants56[0];
							comboCount = constants56[95];
							if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
								if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
									columnIndex -= constants56[10];
									comboCount += constants56[5];
									"".length();
									if ((0x9b ^ 0x9f) == 0) {
										return (0x6e ^ 0x48) & ~(0x6b ^ 0x4d);
									}
								} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
									columnIndex -= constants56[13];
									comboCount -= constants56[5];
								}
							}
							return constants56[263];
						}
						// Base slot 25 uses constants56[8] and constants56[40] and returns
						// constants56[262].
						columnIndex = constants56[8];
						comboCount = constants56[40];
						if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
							if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
								columnIndex -= constants56[10];
								comboCount += constants56[5];
								"".length();
								if ("   ".length() < 0) {
									return (0x77 ^ 0x7d) & ~(0x87 ^ 0x8d);
								}
							} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
								columnIndex -= constants56[13];
								comboCount -= constants56[5];
							}
						}
						return constants56[262];
					}
					// Base slot 24 uses constants56[5] and constants56[40] and returns
					// constants56[261].
					columnIndex = constants56[5];
					comboCount = constants56[40];
					if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
						if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
							columnIndex -= constants56[10];
							comboCount += constants56[5];
							"".length();
							if ((0x3b ^ 0x76 ^ (9 ^ 0x41)) == 0) {
								return (53 + 38 - -52 + 78 ^ 127 + 36 - 100 + 67) & (0xe2 ^ 0x95 ^ (0x76 ^ 0x5e) ^ -" ".length());
							}
						} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
							columnIndex -= constants56[13];
							comboCount -= constants56[5];
						}
					}
					return constants56[261];
				}
				// Base slot 23 repeats 24's pair and returns constants56[260].
				columnIndex = constants56[5];
				comboCount = constants56[40];
				if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
					if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
						columnIndex -= constants56[10];
						comboCount += constants56[5];
						"".length();
						if (((43 + 1 - 12 + 163 ^ 134 + 132 - 144 + 36) & (0x9e ^ 0x87 ^ (0x5c ^ 0x18) ^ -" ".length())) != 0) {
							return (0xc1 ^ 0x95 ^ "  ".length()) & (0x72 ^ 0x46 ^ (0x56 ^ 0x34) ^ -" ".length());
						}
					} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
						columnIndex -= constants56[13];
						comboCount -= constants56[5];
					}
				}
				return constants56[260];
			}
			// Base slot 11 uses constants56[0] and constants56[95] and returns constants56[259].
			columnIndex = constants56[0];
			comboCount = constants56[95];
			if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
				if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
					columnIndex -= constants56[10];
					comboCount += constants56[5];
					"".length();
					if (null != null) {
						return (0x59 ^ 0x4e) & ~(0x65 ^ 0x72);
					}
				} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
					columnIndex -= constants56[13];
					comboCount -= constants56[5];
				}
			}
			return constants56[259];
		}
		// Base slot 2 uses constants56[10] and constants56[32], unlike unit mode's constants56[0]
		// and constants56[95]. Its result therefore matches the base default exactly, including
		// columnIndex 0 under timeStamp constants56[84].
		columnIndex = constants56[10];
		comboCount = constants56[32];
		if (notEqual(abilities[constants56[7]].owner.timeStamp, constants56[80]) && notEqual(abilities[constants56[7]].owner.timeStamp, constants56[97])) {
			if (equal(abilities[constants56[7]].owner.timeStamp, constants56[84])) {
				columnIndex -= constants56[10];
				comboCount += constants56[5];
				"".length();
				if (null != null) {
					return (0x34 ^ 0x12 ^ (0x7f ^ 0x56)) & (0xe4 ^ 0xa4 ^ (0xf8 ^ 0xb7) ^ -" ".length());
				}
			} else if (equal(abilities[constants56[7]].owner.timeStamp, constants56[81])) {
				columnIndex -= constants56[13];
				comboCount -= constants56[5];
			}
		}
		// Frame for base slot 2, constants56[18], the same as for unlisted slots.
		return constants56[18];
	}
}
