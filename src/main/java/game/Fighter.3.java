/*
 * Works out a pair of offsets and an int code for the fighter's current attack move and the frame
 * of one action slot. The result is left in edgeA and hoverCount, and the code is returned.
 * computeCode first picks one of three sections: a state test, then a dashing test, then a default
 * path. Each section first looks in its own OffsetEntry map, keyed by the move id and then the
 * frame id. If that lookup finds nothing, a fixed chain of cases over move ids applies. Every
 * fixed value is read from the shared static constants99 array, so results depend on how that
 * array was filled.
 */
package game;

/**
 * Adds to Entity the per-move offset resolution in computeCode, plus the fields it reads (state,
 * dashing, attackMove, infoFlag, activeSlots) and the two fields it writes (edgeA, hoverCount).
 */
public class Fighter extends Entity {

	private static ResourceCache cache2;
	private static Fighter instance;
	public static boolean active3;
	public int posY;
	public long lastUpdate;
	/**
	 * Second selector for computeCode: consulted only when the state test fails, and it routes to
	 * the dashEntries table and the dash case chain.
	 */
	private boolean dashing;
	/**
	 * Slots indexed by constants99[7] in computeCode; that slot and its frame are dereferenced on
	 * every path, so both must be non-null before the call.
	 */
	public ActionSlot[] activeSlots;
	/**
	 * Compared against constants99[8] at the top of computeCode; when that test passes it takes
	 * priority over dashing and routes to stateEntries.
	 */
	public int state;
	/**
	 * Shared static table behind every index and offset in computeCode; it must already be filled
	 * with at least 259 entries, because the highest index read is constants99[258].
	 */
	private static int[] constants99;
	/**
	 * Move id used three ways: as an index into MoveRegistry.definitions, as a String key into an
	 * OffsetEntry map, and as the selector for the fixed case chains.
	 */
	public short attackMove;
	/**
	 * First output of computeCode: reset to constants99[0] on entry, then replaced by a table posX
	 * or by a case value.
	 */
	private int edgeA;
	/**
	 * Index into the matched MoveDefinition's slots array; it is read only when a table entry
	 * supplies the offsets and a definition exists.
	 */
	private byte infoFlag;
	/**
	 * Second output of computeCode: paired with edgeA, reset to constants99[0] on entry, and set
	 * from a table posY or from a case value.
	 */
	private int hoverCount;

	/**
	 * Returns a code and writes edgeA and hoverCount as side effects, so callers need both
	 * outputs. Below, a move case is entered when isNotEqual(move, n) is false, and "frame matches
	 * constants99[k]" means isEqual(frame id, constants99[k]) passes. Within a move case, the four
	 * frame tests form an if/else-if chain, so only the first passing test assigns.
	 */
	private int computeCode() {
		// Both outputs are reset first, so any frame id that matches none of the four tested
		// constants leaves them at constants99[0] while the case still returns its code.
		this.edgeA = constants99[0];
		this.hoverCount = constants99[0];
		// This lookup runs before any branch, so attackMove must be a valid index into definitions
		// even on the built-in paths. The definition is used only when a table entry is found.
		MoveDefinition slotDef = MoveRegistry.definitions[this.attackMove];
		// Section one: the state test is checked before dashing, so a fighter that passes both is
		// resolved with stateEntries and the state cases.
		if (isEqual(this.state, constants99[8])) {
			OffsetEntry entry;
			OffsetEntry entry1;
			// A table entry for this move and frame overrides the built-in offsets
			if (isNotNull21(entry = (OffsetEntry) OffsetEntry.stateEntries.get(String.valueOf(this.attackMove)))
					&& isNotNull21(entry1 = (OffsetEntry) entry.children
							.get(String.valueOf(this.activeSlots[constants99[7]].frame.id)))) {
				// Table offsets replace both reset values. A move entry without a child for this
				// frame is skipped entirely, and the built-in chain below handles it.
				this.edgeA = entry1.posX;
				this.hoverCount = entry1.posY;
				int code;
				// A MoveDefinition for the move takes precedence: its slot at infoFlag supplies
				// the code even though the offsets came from the table. infoFlag must be within
				// that slots array.
				if (isNotNull21(slotDef)) {
					code = slotDef.slots[this.infoFlag].code;
				} else {
					// Only reached when definitions holds null for this move; the code then comes
					// from the move-level entry rather than the frame-level child.
					code = entry.groupId;
				}
				return code;
			}
			// Copied once so that every case test below compares the same short value.
			short move = this.attackMove;
			// Move 1 in the state section. Frames matching constants99[80] or [97] give the same
			// pair, constants99[7] and [40], so the order of those two tests does not change the
			// result. Either way the code is constants99[41], which is the same code the
			// unlisted-move fallback at the end of this section returns.
			if (!isNotEqual(move, 1)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[212];
				}
				// Returned whether or not any frame test passed; the code depends only on the move
				// here, not on the frame.
				return constants99[41];
			}
			// Move 3 uses exactly the move 1 offsets for all four frame tests. Only the returned
			// code differs: constants99[17] instead of [41].
			if (!isNotEqual(move, 3)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[212];
				}
				return constants99[17];
			}
			// Moves 5, 7, 10, 18, 20 and 22 share one offset pattern: 80/97 give (constants99[7],
			// [95]), 84 gives ([54], [40]), 81 gives ([16], [12]). Example: move 5 with a frame
			// matching constants99[81] sets edgeA to constants99[16] and hoverCount to [12], and
			// returns [77].
			if (!isNotEqual(move, 5)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[77];
			}
			// Move 7 repeats the move 5 pattern; its code, constants99[213], starts the run of
			// consecutive indices 213 through 236 that the later state cases return in ascending
			// move order.
			if (!isNotEqual(move, 7)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[213];
			}
			// Move 10 uses the same offsets as move 5 and returns constants99[214].
			if (!isNotEqual(move, 10)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[214];
			}
			// Move 18 uses the same offsets as move 5 and returns constants99[215].
			if (!isNotEqual(move, 18)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[215];
			}
			// Move 20 uses the same offsets as move 5 and returns constants99[216].
			if (!isNotEqual(move, 20)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[216];
			}
			// Move 22 uses the same offsets as move 5 and returns constants99[217].
			if (!isNotEqual(move, 22)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[217];
			}
			// Moves 29 and 32 share this pattern: 80/97 give (constants99[5], [95]), 84 gives
			// ([95], [95]), 81 gives ([14], [212]). Codes are constants99[218] and [219].
			if (!isNotEqual(move, 29)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[5];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[5];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[14];
					this.hoverCount = constants99[212];
				}
				return constants99[218];
			}
			// Same offsets as move 29; the only difference is the returned code, constants99[219].
			if (!isNotEqual(move, 32)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[5];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[5];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[14];
					this.hoverCount = constants99[212];
				}
				return constants99[219];
			}
			// Moves 34, 36, 38 and 42 share this pattern: 80/97 give (constants99[8], [95]), 84
			// gives ([54], [40]), 81 gives ([28], [12]). Codes run from constants99[220] to [223].
			if (!isNotEqual(move, 34)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[220];
			}
			// Move 36 repeats the move 34 offsets and returns constants99[221].
			if (!isNotEqual(move, 36)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[221];
			}
			// Move 38 repeats the move 34 offsets and returns constants99[222].
			if (!isNotEqual(move, 38)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[222];
			}
			// Move 42 repeats the move 34 offsets and returns constants99[223].
			if (!isNotEqual(move, 42)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[223];
			}
			// Move 94 is the only case whose frame-80/97 edgeA comes from constants99[0], the same
			// value as the reset. For those frames only hoverCount moves away from its reset, to
			// [40].
			if (!isNotEqual(move, 94)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[40];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[22];
					this.hoverCount = constants99[12];
				}
				return constants99[224];
			}
			// Move 141 mixes patterns: edgeA for 80/97 follows the 34 group ([8]), but hoverCount
			// uses [40]; frame 81 gives ([16], [12]). Code is constants99[225].
			if (!isNotEqual(move, 141)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[12];
				}
				return constants99[225];
			}
			// Move 154 keeps hoverCount at constants99[0] for three of the frame tests. Only a
			// frame matching [81] changes it, to [95], with edgeA [46].
			if (!isNotEqual(move, 154)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[46];
					this.hoverCount = constants99[95];
				}
				return constants99[226];
			}
			// Move 156: 80/97 give (constants99[5], [95]), 84 gives ([40], [95]), 81 gives ([9],
			// [12]). Code constants99[227].
			if (!isNotEqual(move, 156)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[5];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[5];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[40];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[9];
					this.hoverCount = constants99[12];
				}
				return constants99[227];
			}
			// Moves 157, 173, 180 and 183 share this pattern: 80/97 give ([7], [40]), 84 gives
			// ([54], [40]), 81 gives ([28], [12]). Compared with move 1, only the frame-81
			// hoverCount differs ([12] against [212]).
			if (!isNotEqual(move, 157)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[228];
			}
			// Move 173 repeats the move 157 offsets and returns constants99[229].
			if (!isNotEqual(move, 173)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[229];
			}
			// Move 180 repeats the move 157 offsets and returns constants99[230].
			if (!isNotEqual(move, 180)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[230];
			}
			// Move 183 repeats the move 157 offsets and returns constants99[231].
			if (!isNotEqual(move, 183)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[7];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[12];
				}
				return constants99[231];
			}
			// Moves 186 and 189 share this pattern: hoverCount is constants99[55] for the first
			// three frame tests; frame 81 gives ([42], [32]). Codes are [232] and [233].
			if (!isNotEqual(move, 186)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[42];
					this.hoverCount = constants99[32];
				}
				return constants99[232];
			}
			if (!isNotEqual(move, 189)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[42];
					this.hoverCount = constants99[32];
				}
				return constants99[233];
			}
			// Moves 197, 199 and 206 share this pattern: 80/97 give ([54], [40]), 84 gives ([32],
			// [40]), 81 gives ([9], [212]). Codes run from constants99[234] to [236].
			if (!isNotEqual(move, 197)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[9];
					this.hoverCount = constants99[212];
				}
				return constants99[234];
			}
			if (!isNotEqual(move, 199)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[9];
					this.hoverCount = constants99[212];
				}
				return constants99[235];
			}
			if (!isNotEqual(move, 206)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[40];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[9];
					this.hoverCount = constants99[212];
				}
				return constants99[236];
			}
			// Fallback for every move id not listed above, including negative or unlisted ids. It
			// still reads the frame and uses (constants99[8], [95]), ([0], [40]) or ([12], [212]).
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[0];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[12];
				this.hoverCount = constants99[212];
			}
			// Same code as move 1, so unlisted moves and move 1 can be told apart only by their
			// offsets.
			return constants99[41];
		}
		// Section two, reached only when the state test failed; the boolean is turned into 1 or 0
		// before being passed to isNonZero.
		if (isNonZero(this.dashing ? 1 : 0)) {
			OffsetEntry entry;
			OffsetEntry entry1;
			// A table entry for this move and frame overrides the built-in offsets
			if (isNotNull21(entry = (OffsetEntry) OffsetEntry.dashEntries.get(String.valueOf(this.attackMove)))
					&& isNotNull21(entry1 = (OffsetEntry) entry.children
							.get(String.valueOf(this.activeSlots[constants99[7]].frame.id)))) {
				// Same override rule as the state section, but keyed in dashEntries, so a move can
				// carry different table offsets while dashing.
				this.edgeA = entry1.posX;
				this.hoverCount = entry1.posY;
				int code;
				// The MoveDefinition again wins over groupId for the code, so a table entry only
				// changes the code when definitions has no entry for the move.
				if (isNotNull21(slotDef)) {
					code = slotDef.slots[this.infoFlag].code;
				} else {
					code = entry.groupId;
				}
				return code;
			}
			// The dash chain tests the same move ids as the state chain, in the same order, but
			// with its own offsets and codes.
			short move = this.attackMove;
			// Move 1 while dashing: 80/97 give (constants99[10], [54]), 84 gives ([0], [0]), 81
			// gives ([32], [55]). Code [24]. These values match the dash fallback at the end
			// exactly, so move 1 behaves like an unlisted move here.
			if (!isNotEqual(move, 1)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[10];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[10];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[55];
				}
				// Returned for move 1 regardless of which frame test passed.
				return constants99[24];
			}
			// Move 3 while dashing keeps edgeA at constants99[0] for three frame tests; only a
			// frame matching [81] moves it, to [32]. Code [70].
			if (!isNotEqual(move, 3)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[95];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[95];
				}
				return constants99[70];
			}
			// Moves 5 through 22 while dashing share: 80/97 give ([0], [55]), 84 gives ([54],
			// [54]), 81 gives ([212], [55]). Example: move 5 with a frame matching [84] sets both
			// outputs to constants99[54] and returns [2].
			if (!isNotEqual(move, 5)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[2];
			}
			// Move 7 repeats the move 5 dash offsets; its code, constants99[237], begins the dash
			// run that climbs with move order up to [258].
			if (!isNotEqual(move, 7)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[237];
			}
			// Move 10 repeats the move 5 dash offsets and returns constants99[238].
			if (!isNotEqual(move, 10)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[238];
			}
			// Move 18 repeats the move 5 dash offsets and returns constants99[239].
			if (!isNotEqual(move, 18)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[239];
			}
			// Move 20 repeats the move 5 dash offsets and returns constants99[240].
			if (!isNotEqual(move, 20)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[240];
			}
			// Move 22 repeats the move 5 dash offsets but returns constants99[124], outside the
			// 237 to 258 run that the neighbouring dash cases use.
			if (!isNotEqual(move, 22)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[124];
			}
			// Moves 29 and 32 while dashing differ from the move 5 group only at frame 84, where
			// edgeA stays at constants99[0] instead of [54].
			if (!isNotEqual(move, 29)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[241];
			}
			// Move 32 repeats the move 29 dash offsets and returns constants99[242].
			if (!isNotEqual(move, 32)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[242];
			}
			// Moves 34, 36, 38, 42 and 94 while dashing share: 80/97 give ([0], [55]), 84 gives
			// ([0], [54]), 81 gives ([32], [55]). Codes run from constants99[243] to [247].
			if (!isNotEqual(move, 34)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[55];
				}
				return constants99[243];
			}
			if (!isNotEqual(move, 36)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[55];
				}
				return constants99[244];
			}
			if (!isNotEqual(move, 38)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[55];
				}
				return constants99[245];
			}
			if (!isNotEqual(move, 42)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[55];
				}
				return constants99[246];
			}
			// Move 94 repeats the move 34 dash offsets, unlike its state case, which has its own
			// pattern. Code constants99[247].
			if (!isNotEqual(move, 94)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[55];
				}
				return constants99[247];
			}
			// Move 141 while dashing: 80/97 give ([55], [54]), 84 gives ([95], [0]), 81 gives
			// ([12], [54]). Code constants99[248].
			if (!isNotEqual(move, 141)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[55];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[55];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[12];
					this.hoverCount = constants99[54];
				}
				return constants99[248];
			}
			// Move 154 while dashing: for a frame matching 80 or 97, both outputs equal the reset
			// value constants99[0]. Frame 84 moves only hoverCount, to [5].
			if (!isNotEqual(move, 154)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[5];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[54];
				}
				return constants99[249];
			}
			// Move 156 while dashing: 80/97 give ([8], [55]), 84 gives ([0], [10]), 81 gives
			// ([95], [0]). Code constants99[250].
			if (!isNotEqual(move, 156)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[8];
					this.hoverCount = constants99[55];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[10];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				}
				return constants99[250];
			}
			// Moves 157, 173, 180 and 183 while dashing share: 80/97 give ([0], [54]), 84 gives
			// ([54], [54]), 81 gives ([212], [55]). Codes run from constants99[251] to [254].
			if (!isNotEqual(move, 157)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[251];
			}
			if (!isNotEqual(move, 173)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[252];
			}
			if (!isNotEqual(move, 180)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[253];
			}
			if (!isNotEqual(move, 183)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[54];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[212];
					this.hoverCount = constants99[55];
				}
				return constants99[254];
			}
			// Moves 186 and 189 while dashing use identical offsets and both return
			// constants99[255], so the result cannot distinguish between these two moves on this
			// path.
			if (!isNotEqual(move, 186)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[55];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[55];
				}
				return constants99[255];
			}
			// Identical to the move 186 dash case in both offsets and code.
			if (!isNotEqual(move, 189)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[0];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[55];
					this.hoverCount = constants99[54];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[28];
					this.hoverCount = constants99[55];
				}
				return constants99[255];
			}
			// Moves 197 and 199 while dashing: 80/97 give ([95], [0]), 84 gives ([40], [0]), 81
			// gives ([32], [54]). Codes are [256] and [257].
			if (!isNotEqual(move, 197)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[40];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[54];
				}
				return constants99[256];
			}
			if (!isNotEqual(move, 199)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[40];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[32];
					this.hoverCount = constants99[54];
				}
				return constants99[257];
			}
			// Move 206 while dashing matches 197 except at frame 81, where edgeA is
			// constants99[16] instead of [32]. Code [258], the highest index this method reads.
			if (!isNotEqual(move, 206)) {
				if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
					this.edgeA = constants99[95];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
					this.edgeA = constants99[40];
					this.hoverCount = constants99[0];
				} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
					this.edgeA = constants99[16];
					this.hoverCount = constants99[54];
				}
				return constants99[258];
			}
			// Dash fallback for unlisted move ids; its values and code repeat the dash move 1 case
			// exactly.
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[10];
				this.hoverCount = constants99[54];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[10];
				this.hoverCount = constants99[54];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[0];
				this.hoverCount = constants99[0];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[32];
				this.hoverCount = constants99[55];
			}
			// Shared code for dashing move 1 and every unlisted dashing move.
			return constants99[24];
		}
		// Section three, for fighters that pass neither the state test nor the dashing test; it
		// consults defaultEntries.
		OffsetEntry entry;
		OffsetEntry entry1;
		// A table entry for this move and frame overrides the built-in offsets
		if (isNotNull21(entry = (OffsetEntry) OffsetEntry.defaultEntries.get(String.valueOf(this.attackMove)))
				&& isNotNull21(entry1 = (OffsetEntry) entry.children
						.get(String.valueOf(this.activeSlots[constants99[7]].frame.id)))) {
			// As in the other sections, the frame-level child supplies the offsets, and the code
			// comes from the definition slot or the move entry.
			this.edgeA = entry1.posX;
			this.hoverCount = entry1.posY;
			int code;
			// A null definition is the only way the table's groupId reaches the result.
			if (isNotNull21(slotDef)) {
				code = slotDef.slots[this.infoFlag].code;
			} else {
				code = entry.groupId;
			}
			return code;
		}
		// Every built-in value from here on matches the state section case for case: same offsets,
		// same codes. Only the table consulted above differs.
		short move = this.attackMove;
		// Move 1 default: frames matching 80 or 97 end with edgeA constants99[7] and hoverCount
		// [40], because the second pair of assignments in each of those branches replaces the
		// first.
		if (!isNotEqual(move, 1)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[212];
			}
			return constants99[41];
		}
		// Move 3 default matches move 3 in the state section and returns constants99[17].
		if (!isNotEqual(move, 3)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[212];
			}
			return constants99[17];
		}
		// Move 5 default: example with a frame matching constants99[80] sets edgeA to [7] and
		// hoverCount to [95], and returns [77], the same as in the state section.
		if (!isNotEqual(move, 5)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[77];
		}
		if (!isNotEqual(move, 7)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[213];
		}
		if (!isNotEqual(move, 10)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[214];
		}
		if (!isNotEqual(move, 18)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[215];
		}
		if (!isNotEqual(move, 20)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[216];
		}
		if (!isNotEqual(move, 22)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[217];
		}
		// Moves 29 and 32 default use ([5], [95]), ([95], [95]) and ([14], [212]), as in the state
		// section.
		if (!isNotEqual(move, 29)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[5];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[5];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[14];
				this.hoverCount = constants99[212];
			}
			return constants99[218];
		}
		if (!isNotEqual(move, 32)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[5];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[5];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[14];
				this.hoverCount = constants99[212];
			}
			return constants99[219];
		}
		if (!isNotEqual(move, 34)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[220];
		}
		if (!isNotEqual(move, 36)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[221];
		}
		if (!isNotEqual(move, 38)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[222];
		}
		if (!isNotEqual(move, 42)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[223];
		}
		// Move 94 default keeps edgeA at constants99[0] for frames 80/97, mirroring the state
		// section.
		if (!isNotEqual(move, 94)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[0];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[0];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[40];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[22];
				this.hoverCount = constants99[12];
			}
			return constants99[224];
		}
		if (!isNotEqual(move, 141)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[8];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[16];
				this.hoverCount = constants99[12];
			}
			return constants99[225];
		}
		// Move 154 default keeps hoverCount at constants99[0] except when the frame matches [81].
		if (!isNotEqual(move, 154)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[0];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[0];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[0];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[46];
				this.hoverCount = constants99[95];
			}
			return constants99[226];
		}
		if (!isNotEqual(move, 156)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[5];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[5];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[40];
				this.hoverCount = constants99[95];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[9];
				this.hoverCount = constants99[12];
			}
			return constants99[227];
		}
		if (!isNotEqual(move, 157)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[228];
		}
		if (!isNotEqual(move, 173)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[229];
		}
		if (!isNotEqual(move, 180)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[230];
		}
		if (!isNotEqual(move, 183)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[7];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[28];
				this.hoverCount = constants99[12];
			}
			return constants99[231];
		}
		// Moves 186 and 189 default return different codes, [232] and [233], unlike their shared
		// dash code [255].
		if (!isNotEqual(move, 186)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[55];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[55];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[212];
				this.hoverCount = constants99[55];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[42];
				this.hoverCount = constants99[32];
			}
			return constants99[232];
		}
		if (!isNotEqual(move, 189)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[55];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[95];
				this.hoverCount = constants99[55];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[212];
				this.hoverCount = constants99[55];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[42];
				this.hoverCount = constants99[32];
			}
			return constants99[233];
		}
		if (!isNotEqual(move, 197)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[32];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[9];
				this.hoverCount = constants99[212];
			}
			return constants99[234];
		}
		if (!isNotEqual(move, 199)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[32];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[9];
				this.hoverCount = constants99[212];
			}
			return constants99[235];
		}
		// Move 206 default ends the chain; any move id not listed falls through to the defaults
		// below.
		if (!isNotEqual(move, 206)) {
			if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
				this.edgeA = constants99[54];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
				this.edgeA = constants99[32];
				this.hoverCount = constants99[40];
			} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
				this.edgeA = constants99[9];
				this.hoverCount = constants99[212];
			}
			return constants99[236];
		}
		// Default fallback reads the frame in the same order as the other sections; a frame that
		// matches none of the four constants leaves both outputs at constants99[0].
		if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[80])) {
			this.edgeA = constants99[8];
			this.hoverCount = constants99[95];
		} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[97])) {
			this.edgeA = constants99[8];
			this.hoverCount = constants99[95];
		} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[84])) {
			this.edgeA = constants99[0];
			this.hoverCount = constants99[40];
		} else if (isEqual(this.activeSlots[constants99[7]].frame.id, constants99[81])) {
			this.edgeA = constants99[12];
			this.hoverCount = constants99[212];
		}
		// Same code as move 1 default, mirroring the state section's fallback.
		return constants99[41];
	}

}
