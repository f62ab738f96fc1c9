/*
 * Computes an int index for an entity from its bodyFrameSet and the colIds of the owner of
 * animations[constants108[7]], and writes castDelay and bottomPad in the same call. resolveIndex
 * resets both fields, then takes one of three paths: typeCache when depth matches constants108[8],
 * otherwise attackTypeCache when isFlagSet accepts attacking3, otherwise baseTypeCache. On each
 * path a two-level cache hit supplies the offsets. A miss drops into a chain over 27 literal frame
 * set ids, whose blocks set the offsets per colIds and return a constants108 element. Every table
 * it reads is static and must be non-null before the call.
 */
package game;

/**
 * Per-instance fields hold the inputs of resolveIndex (bodyFrameSet, depth, attacking3, colorByte,
 * animations) and receive its two outputs. constants108, SlotRegistry.slotSets and the FrameOffset
 * caches are static, so one change to them affects every instance's next lookup.
 */
public class Entity extends BaseEntity {
	/**
	 * Only the element at index constants108[7] is read, and every call to resolveIndex reads it.
	 * Its owner's colIds is both the child key of the cache lookups and the value the table blocks
	 * compare. The array, that element and its owner must be non-null and the index in range, or
	 * the read throws.
	 */
	public Animation[] animations;
	/**
	 * Serves three roles: the index into SlotRegistry.slotSets, the decimal string key of the
	 * FrameOffset caches (29 becomes "29"), and the value tested against the literal ids of the
	 * table chains. As a short it can hold a negative value, which the slotSets index rejects with
	 * ArrayIndexOutOfBoundsException.
	 */
	public short bodyFrameSet;
	public long armTick;
	/**
	 * Compared only against constants108[8]. When isEqual holds, the typeCache path is used
	 * whatever attacking3 holds.
	 */
	public int depth;
	public int state;
	/**
	 * Passed to isFlagSet as 1 or 0. It is consulted only after the depth test fails, and then it
	 * chooses attackTypeCache over baseTypeCache.
	 */
	private boolean attacking3;
	/**
	 * Index into the slots of the SlotSet found for bodyFrameSet, used only on a full cache hit
	 * with a set that passes isNotNull25. A byte is signed, so any value from -128 to -1 throws,
	 * and a positive value must stay below slots.length.
	 */
	private byte colorByte;
	/**
	 * An output of resolveIndex, not an input. It is set to constants108[0] at the start of each
	 * call and then may be replaced by a cache posX or by the first value of a table pair.
	 */
	private int castDelay;
	/**
	 * Written at the same points as castDelay. It takes posY from a cache child or the second
	 * value of a table pair, and it keeps constants108[0] when no colIds case matches.
	 */
	private int bottomPad;
	private static ResourceCache cache;
	private static Entity instance;
	/**
	 * Static table read only by index. The highest index any path reads is 258, in the
	 * attackTypeCache block for frame set 206, so that path needs at least 259 entries. The
	 * typeCache and baseTypeCache paths reach at most index 236.
	 */
	private static int[] constants108;
	public static boolean paused2;

	// Picks the frame index for the current body frame set and sets the draw offsets;
	// a cached offset entry wins over the built-in table.
	private int resolveIndex() {
		// Both fields are reset first, so any path that ends without assigning them returns
		// constants108[0] in both rather than values left by an earlier call. One such path is a
		// table block where colIds matches none of the four tested values.
		this.castDelay = Entity.constants108[0];
		this.bottomPad = Entity.constants108[0];
		// Read before any branch, so bodyFrameSet must be a valid slotSets index on every call,
		// even on the many paths that never use set. set itself only matters after a full cache
		// hit.
		final SlotSet set = SlotRegistry.slotSets[this.bodyFrameSet];
		// This test runs before the attacking3 test, so an entity whose depth matches
		// constants108[8] uses typeCache even when attacking3 is true. Swapping the two tests
		// would change which table such an entity gets.
		if (isEqual(this.depth, Entity.constants108[8])) {
			// The key is the decimal text of bodyFrameSet, so a value of 154 looks up "154". The
			// result is cast to FrameOffset, which throws ClassCastException if the cache holds
			// another type under that key.
			final FrameOffset no = (FrameOffset) FrameOffset.typeCache.get(String.valueOf(this.bodyFrameSet));
			// An absent type entry skips the child lookup and goes straight to the literal-id
			// chain, with both offsets still at constants108[0].
			if (isNotNull25(no)) {
				// The child key is the text of colIds, so one bodyFrameSet entry can hold
				// different offsets for each colIds value. A type entry with no matching child
				// also drops to the chain below.
				final FrameOffset no2 = (FrameOffset) no.children.get(String.valueOf(this.animations[Entity.constants108[7]].owner.colIds));
				if (isNotNull25(no2)) {
					// On a full hit the offsets come from the child entry. The returned index
					// comes from the slot set or the parent entry, never from the child.
					this.castDelay = no2.posX;
					this.bottomPad = no2.posY;
					if (isNotNull25(set)) {
						// The slot set takes precedence over the parent's id. When SlotRegistry
						// has a set for this bodyFrameSet, the selected field of slot colorByte is
						// returned and no.id is ignored.
						return set.slots[this.colorByte].selected;
					}
					// Reached only when slotSets holds nothing that passes isNotNull25 for
					// bodyFrameSet. The parent entry's id becomes the result, while the offsets
					// still come from the child.
					return no.id;
				}
			}
			// Reached after any cache miss. Each block of the chain below returns its own
			// constants108 element and picks the offsets from the colIds of the same animation
			// owner.
			final short frameSet = this.bodyFrameSet;
			// Twenty-seven tests follow in ascending literal order, from 1 to 206, and every block
			// returns, so at most one block runs per call. A block is entered when equalTo reports
			// false for its literal, and the final unguarded block runs only when equalTo reported
			// true for all 27. Example: if equalTo returns true for 1 and 3 but false for 5, the
			// block for 5 runs and the method returns constants108[77].
			if (!equalTo(frameSet, 1)) {
				// The four colIds tests run in the order constants108[80], [97], [84], [81], and
				// the first match sets both offsets. In every block of this method the [80] and
				// [97] cases assign the same pair, so editing one without the other makes those
				// two colIds values behave differently. When nothing matches, both offsets keep
				// the reset values.
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[212];
				}
				// constants108[41] is also what the final catch-all block of this path returns.
				// There, at least one offset differs from this block in each colIds case.
				return Entity.constants108[41];
			}
			// Same offset pairs as the block for 1; only the returned element changes, to
			// constants108[17].
			if (!equalTo(frameSet, 3)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[212];
				}
				return Entity.constants108[17];
			}
			// Starts a run of six blocks, for 5, 7, 10, 18, 20 and 22, that share one offset
			// pattern. [80] and [97] give castDelay index 7 and bottomPad index 95 of
			// constants108, [84] gives indices 54 and 40, and [81] gives 16 and 12. The six blocks
			// differ only in the element returned, here constants108[77].
			if (!equalTo(frameSet, 5)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[77];
			}
			// For 7 the pairs are those of the block for 5 and the result is constants108[213].
			// From here through the block for 206 the returned element rises by one per block,
			// ending at constants108[236].
			if (!equalTo(frameSet, 7)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[213];
			}
			// For 10 the colIds handling repeats the block for 5. A colIds matching
			// constants108[84] yields castDelay constants108[54] and bottomPad constants108[40],
			// and the call returns constants108[214].
			if (!equalTo(frameSet, 10)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[214];
			}
			// For 18 the result is constants108[215]. If colIds matches none of the four tested
			// elements, both offsets stay at constants108[0], and only the index tells this block
			// apart.
			if (!equalTo(frameSet, 18)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[215];
			}
			// For 20, traced for the [81] case: castDelay becomes constants108[16], bottomPad
			// becomes constants108[12], and the result is constants108[216].
			if (!equalTo(frameSet, 20)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[216];
			}
			// For 22, the last block of the shared pattern, the result is constants108[217]. The
			// block for 29 below switches to another offset pattern.
			if (!equalTo(frameSet, 22)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[217];
			}
			// Blocks for 29 and 32 share a pattern of their own. [80] and [97] move castDelay to
			// index 5 and set bottomPad to index 95, [84] sets both fields to index 95, and [81]
			// gives indices 14 and 212. Here the result is constants108[218].
			if (!equalTo(frameSet, 29)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[5];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[5];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[14];
					this.bottomPad = Entity.constants108[212];
				}
				return Entity.constants108[218];
			}
			// Offsets match the block for 29 exactly; the only difference is the result,
			// constants108[219].
			if (!equalTo(frameSet, 32)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[5];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[5];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[14];
					this.bottomPad = Entity.constants108[212];
				}
				return Entity.constants108[219];
			}
			// Blocks for 34, 36, 38 and 42 share one pattern: [80] and [97] give indices 8 and 95,
			// [84] gives 54 and 40, and [81] gives 28 and 12. Their results run from
			// constants108[220] here to [223] for 42.
			if (!equalTo(frameSet, 34)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[220];
			}
			// For 36 the offsets repeat the block for 34 and the result is constants108[221].
			if (!equalTo(frameSet, 36)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[221];
			}
			// For 38, same pairs again, with the result constants108[222].
			if (!equalTo(frameSet, 38)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[222];
			}
			// For 42, the last of its group, the result is constants108[223]. The next literal
			// tested is 94.
			if (!equalTo(frameSet, 42)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[223];
			}
			// For 94, [80] and [97] set castDelay to constants108[0], the same element as the
			// reset, so for them only bottomPad changes, to index 40. [84] gives 40 and 40, [81]
			// gives 22 and 12, and the result is constants108[224].
			if (!equalTo(frameSet, 94)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[40];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[22];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[224];
			}
			// For 141 the pairs are indices 8 and 40 under [80] and [97], 54 and 40 under [84],
			// and 16 and 12 under [81]. The result is constants108[225].
			if (!equalTo(frameSet, 141)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[225];
			}
			// For 154, bottomPad gets constants108[0], the reset element, in the [80], [97] and
			// [84] cases. So only castDelay moves for them, to index 95, or to 28 for [84]. [81]
			// gives 46 and 95, and the result is constants108[226].
			if (!equalTo(frameSet, 154)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[46];
					this.bottomPad = Entity.constants108[95];
				}
				return Entity.constants108[226];
			}
			// For 156, [80] and [97] give indices 5 and 95, [84] gives 40 and 95, and [81] gives 9
			// and 12. The result is constants108[227].
			if (!equalTo(frameSet, 156)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[5];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[5];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[40];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[9];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[227];
			}
			// Blocks for 157, 173, 180 and 183 match the block for 1 except in the [81] case,
			// where bottomPad takes index 12 instead of 212. Results run from constants108[228]
			// here to [231].
			if (!equalTo(frameSet, 157)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[228];
			}
			// For 173, offsets as for 157, and the result is constants108[229].
			if (!equalTo(frameSet, 173)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[229];
			}
			// For 180, offsets as for 157, and the result is constants108[230].
			if (!equalTo(frameSet, 180)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[230];
			}
			// For 183, the last of its group, the result is constants108[231].
			if (!equalTo(frameSet, 183)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[7];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[12];
				}
				return Entity.constants108[231];
			}
			// Blocks for 186 and 189 are the only ones on this path that give bottomPad index 55
			// (under [80], [97] and [84]) or index 32 (under [81], with castDelay at index 42).
			// Their results are constants108[232] and [233].
			if (!equalTo(frameSet, 186)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[42];
					this.bottomPad = Entity.constants108[32];
				}
				return Entity.constants108[232];
			}
			if (!equalTo(frameSet, 189)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[42];
					this.bottomPad = Entity.constants108[32];
				}
				return Entity.constants108[233];
			}
			// Blocks for 197, 199 and 206 share one pattern: [80] and [97] give indices 54 and 40,
			// [84] gives 32 and 40, and [81] gives 9 and 212. Their results are constants108[234],
			// [235] and [236].
			if (!equalTo(frameSet, 197)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[9];
					this.bottomPad = Entity.constants108[212];
				}
				return Entity.constants108[234];
			}
			if (!equalTo(frameSet, 199)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[9];
					this.bottomPad = Entity.constants108[212];
				}
				return Entity.constants108[235];
			}
			if (!equalTo(frameSet, 206)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[40];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[9];
					this.bottomPad = Entity.constants108[212];
				}
				return Entity.constants108[236];
			}
			// Catch-all for the typeCache path, run only when equalTo reported true for all 27
			// literals. Its pairs are indices 8 and 95 under [80] and [97], 0 and 40 under [84],
			// and 12 and 212 under [81]. As a full set they match no numbered block.
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[0];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[12];
				this.bottomPad = Entity.constants108[212];
			}
			// Under [84] the castDelay assignment above reuses the reset element, so in that case
			// only bottomPad has changed before this return.
			return Entity.constants108[41];
		}
		// Reached only when the depth test failed. The boolean goes to isFlagSet as 1 or 0, and
		// when isFlagSet accepts it, every lookup below uses attackTypeCache and a separate table.
		// None of the elements this path returns is returned by the typeCache path.
		if (isFlagSet(this.attacking3 ? 1 : 0)) {
			// Same two-level lookup as the typeCache path, keyed the same way, but against
			// attackTypeCache, so a frame set can have separate cached offsets in this state.
			final FrameOffset no = (FrameOffset) FrameOffset.attackTypeCache.get(String.valueOf(this.bodyFrameSet));
			if (isNotNull25(no)) {
				final FrameOffset no2 = (FrameOffset) no.children.get(String.valueOf(this.animations[Entity.constants108[7]].owner.colIds));
				// A hit here returns before the table, so cached offsets plus a slot-set or parent
				// index take precedence over every block below for this bodyFrameSet and colIds
				// pair.
				if (isNotNull25(no2)) {
					this.castDelay = no2.posX;
					this.bottomPad = no2.posY;
					if (isNotNull25(set)) {
						return set.slots[this.colorByte].selected;
					}
					return no.id;
				}
			}
			// After a miss this path runs its own chain over the same 27 literals, in the same
			// order and with the same equalTo test. Its offset pairs and returned elements differ
			// from the typeCache path's.
			final short frameSet = this.bodyFrameSet;
			// For 1, the [84] case assigns constants108[0] to both fields, the reset element, so
			// for that colIds the offsets end as if no case matched. [80] and [97] give indices 10
			// and 54, [81] gives 32 and 55, and the result is constants108[24].
			if (!equalTo(frameSet, 1)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[10];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[10];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[24];
			}
			// For 3, [80] and [97] keep castDelay at the reset element and set bottomPad to index
			// 95. [84] gives 0 and 54, [81] gives 32 and 95, and the result is constants108[70].
			if (!equalTo(frameSet, 3)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[95];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[95];
				}
				return Entity.constants108[70];
			}
			// Blocks for 5, 7, 10, 18, 20 and 22 share one pattern: [80] and [97] give indices 0
			// and 55, [84] gives 54 and 54, and [81] gives 212 and 55. Here the result is
			// constants108[2].
			if (!equalTo(frameSet, 5)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[2];
			}
			// For 7 the pairs are those of the block for 5 and the result is constants108[237].
			// Results rise by one per block through [240] for 20.
			if (!equalTo(frameSet, 7)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[237];
			}
			if (!equalTo(frameSet, 10)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[238];
			}
			if (!equalTo(frameSet, 18)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[239];
			}
			if (!equalTo(frameSet, 20)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[240];
			}
			// For 22 the offsets still follow the block for 5, but the result is
			// constants108[124], outside the run of 237 to 240 used by its neighbours. The
			// numbering resumes at 241 with the block for 29.
			if (!equalTo(frameSet, 22)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[124];
			}
			// Blocks for 29 and 32 differ from the block for 5 only in the [84] case, which keeps
			// castDelay at the reset element instead of index 54. Their results are
			// constants108[241] and [242].
			if (!equalTo(frameSet, 29)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[241];
			}
			// For 32, same pairs as for 29, and the result is constants108[242].
			if (!equalTo(frameSet, 32)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[242];
			}
			// Blocks for 34, 36, 38, 42 and 94 differ from those for 29 and 32 only in the [81]
			// case, where castDelay takes index 32 instead of 212. Results run from
			// constants108[243] here to [247] for 94.
			if (!equalTo(frameSet, 34)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[243];
			}
			if (!equalTo(frameSet, 36)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[244];
			}
			if (!equalTo(frameSet, 38)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[245];
			}
			if (!equalTo(frameSet, 42)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[246];
			}
			if (!equalTo(frameSet, 94)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[247];
			}
			// For 141, [80] and [97] give indices 55 and 54, [84] gives 95 and 0, and [81] gives
			// 12 and 54. The result is constants108[248]. Under [84], bottomPad is the reset
			// element, so only castDelay changes.
			if (!equalTo(frameSet, 141)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[55];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[55];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[12];
					this.bottomPad = Entity.constants108[54];
				}
				return Entity.constants108[248];
			}
			// For 154, the [80] and [97] cases assign constants108[0] to both fields, which leaves
			// them as reset. [84] changes only bottomPad, to index 5, [81] gives 95 and 54, and
			// the result is constants108[249].
			if (!equalTo(frameSet, 154)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[5];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[54];
				}
				return Entity.constants108[249];
			}
			// For 156, [80] and [97] give indices 8 and 55. [84] keeps castDelay at the reset
			// element and sets bottomPad to index 10. [81] sets castDelay to index 95 and leaves
			// bottomPad at the reset element. The result is constants108[250].
			if (!equalTo(frameSet, 156)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[8];
					this.bottomPad = Entity.constants108[55];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[10];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				}
				return Entity.constants108[250];
			}
			// Blocks for 157, 173, 180 and 183 share one pattern: [80] and [97] give indices 0 and
			// 54, [84] gives 54 and 54, and [81] gives 212 and 55. Results run from
			// constants108[251] to [254].
			if (!equalTo(frameSet, 157)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[251];
			}
			if (!equalTo(frameSet, 173)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[252];
			}
			if (!equalTo(frameSet, 180)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[253];
			}
			if (!equalTo(frameSet, 183)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[54];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[212];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[254];
			}
			// Blocks for 186 and 189 match the 157 to 183 group except in two cases. Under [84]
			// castDelay takes index 55, and under [81] it takes index 28. This block returns
			// constants108[255].
			if (!equalTo(frameSet, 186)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[55];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[255];
			}
			// For 189 the offsets repeat the block for 186.
			if (!equalTo(frameSet, 189)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[0];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[55];
					this.bottomPad = Entity.constants108[54];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[28];
					this.bottomPad = Entity.constants108[55];
				}
				return Entity.constants108[255];
			}
			// Blocks for 197 and 199 set bottomPad to the reset element under [80], [97] and [84],
			// so only castDelay moves, to index 95, or to 40 for [84]. [81] gives 32 and 54. Their
			// results are constants108[256] and [257].
			if (!equalTo(frameSet, 197)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[40];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[54];
				}
				return Entity.constants108[256];
			}
			if (!equalTo(frameSet, 199)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[40];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[32];
					this.bottomPad = Entity.constants108[54];
				}
				return Entity.constants108[257];
			}
			// For 206 the pairs equal those for 197 and 199 except under [81], where castDelay
			// takes index 16 instead of 32. The result, constants108[258], is the highest index
			// any path reads.
			if (!equalTo(frameSet, 206)) {
				if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
					this.castDelay = Entity.constants108[95];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
					this.castDelay = Entity.constants108[40];
					this.bottomPad = Entity.constants108[0];
				} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
					this.castDelay = Entity.constants108[16];
					this.bottomPad = Entity.constants108[54];
				}
				return Entity.constants108[258];
			}
			// Catch-all for this path, run when equalTo reported true for all 27 literals. Its
			// pairs and its result, constants108[24], are exactly those of the block for 1, so
			// reaching it gives the same outcome as that block.
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[10];
				this.bottomPad = Entity.constants108[54];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[10];
				this.bottomPad = Entity.constants108[54];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[0];
				this.bottomPad = Entity.constants108[0];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[32];
				this.bottomPad = Entity.constants108[55];
			}
			return Entity.constants108[24];
		}
		// Reached when neither the depth test nor isFlagSet chose a path. The cache step mirrors
		// the other two but reads baseTypeCache. A full hit again returns the slot-set selection
		// or the parent id, with the child's posX and posY.
		final FrameOffset no = (FrameOffset) FrameOffset.baseTypeCache.get(String.valueOf(this.bodyFrameSet));
		if (isNotNull25(no)) {
			// As on the other paths, a parent entry with no child for this colIds text is treated
			// like an absent parent and drops to the chain.
			final FrameOffset no2 = (FrameOffset) no.children.get(String.valueOf(this.animations[Entity.constants108[7]].owner.colIds));
			if (isNotNull25(no2)) {
				this.castDelay = no2.posX;
				this.bottomPad = no2.posY;
				if (isNotNull25(set)) {
					return set.slots[this.colorByte].selected;
				}
				return no.id;
			}
		}
		// From here the chain reproduces the typeCache path's table. For each literal and for the
		// catch-all, the final offsets and the returned element equal those of that path's block.
		// Editing only one of the two tables makes the typeCache and baseTypeCache paths diverge.
		final short frameSet = this.bodyFrameSet;
		// For 1 the offsets end as constants108[7] and [40] under [80] or [97], [54] and [40]
		// under [84], and [28] and [212] under [81]. The call returns constants108[41].
		if (!equalTo(frameSet, 1)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[41];
		}
		// For 3 the result is constants108[17], with the same pairs as the block for 1; the two
		// blocks differ only in the element returned.
		if (!equalTo(frameSet, 3)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[17];
		}
		// The six blocks for 5 through 22 use indices 7 and 95, 54 and 40, and 16 and 12, as on
		// the typeCache path, and this one returns constants108[77]. Example: a colIds matching
		// constants108[97] ends with castDelay constants108[7] and bottomPad constants108[95].
		if (!equalTo(frameSet, 5)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[77];
		}
		// For 7 the result is constants108[213], the first of a run that rises by one per block up
		// to [236] for 206.
		if (!equalTo(frameSet, 7)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[213];
		}
		// For 10, same pairs as for 5, and the result is constants108[214].
		if (!equalTo(frameSet, 10)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[214];
		}
		// For 18, same pairs, and the result is constants108[215].
		if (!equalTo(frameSet, 18)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[215];
		}
		// For 20, same pairs, and the result is constants108[216].
		if (!equalTo(frameSet, 20)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[216];
		}
		// For 22 the result is constants108[217]. Unlike the attackTypeCache path, this path keeps
		// its run of results unbroken here.
		if (!equalTo(frameSet, 22)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[217];
		}
		// For 29 and 32 the [84] case sets both fields to constants108[95]. [80] and [97] give
		// indices 5 and 95, and [81] gives 14 and 212. The results are constants108[218] and
		// [219].
		if (!equalTo(frameSet, 29)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[5];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[5];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[14];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[218];
		}
		if (!equalTo(frameSet, 32)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[5];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[5];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[14];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[219];
		}
		// For 34, 36, 38 and 42 the pairs are indices 8 and 95, 54 and 40, and 28 and 12. Results
		// run from constants108[220] to [223].
		if (!equalTo(frameSet, 34)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[220];
		}
		if (!equalTo(frameSet, 36)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[221];
		}
		if (!equalTo(frameSet, 38)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[222];
		}
		if (!equalTo(frameSet, 42)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[223];
		}
		// For 94, only bottomPad changes under [80] and [97], because castDelay gets the reset
		// element. The result is constants108[224].
		if (!equalTo(frameSet, 94)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[0];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[0];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[40];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[22];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[224];
		}
		// For 141 the pairs are indices 8 and 40, 54 and 40, and 16 and 12, with the result
		// constants108[225]. The block for 1 uses the same [84] pair.
		if (!equalTo(frameSet, 141)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[8];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[16];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[225];
		}
		// For 154, three of the four cases leave bottomPad at the reset element. [81] is the only
		// case that sets it, to index 95, with castDelay at index 46. The result is
		// constants108[226].
		if (!equalTo(frameSet, 154)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[0];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[0];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[0];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[46];
				this.bottomPad = Entity.constants108[95];
			}
			return Entity.constants108[226];
		}
		// For 156 the pairs are indices 5 and 95 under [80] and [97], 40 and 95 under [84], and 9
		// and 12 under [81]. The result is constants108[227].
		if (!equalTo(frameSet, 156)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[5];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[5];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[40];
				this.bottomPad = Entity.constants108[95];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[9];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[227];
		}
		// For 157, 173, 180 and 183 the pairs follow the block for 1, except that [81] gives
		// bottomPad index 12. Results run from constants108[228] to [231].
		if (!equalTo(frameSet, 157)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[228];
		}
		if (!equalTo(frameSet, 173)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[229];
		}
		if (!equalTo(frameSet, 180)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[230];
		}
		if (!equalTo(frameSet, 183)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[7];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[28];
				this.bottomPad = Entity.constants108[12];
			}
			return Entity.constants108[231];
		}
		// For 186 and 189, [80] and [97] give indices 95 and 55, [84] gives 212 and 55, and [81]
		// gives 42 and 32. The results are constants108[232] and [233].
		if (!equalTo(frameSet, 186)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[55];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[55];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[212];
				this.bottomPad = Entity.constants108[55];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[42];
				this.bottomPad = Entity.constants108[32];
			}
			return Entity.constants108[232];
		}
		if (!equalTo(frameSet, 189)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[55];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[95];
				this.bottomPad = Entity.constants108[55];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[212];
				this.bottomPad = Entity.constants108[55];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[42];
				this.bottomPad = Entity.constants108[32];
			}
			return Entity.constants108[233];
		}
		// For 197, 199 and 206 the pairs are indices 54 and 40, 32 and 40, and 9 and 212, with
		// results constants108[234] to [236]. 206 is the last literal tested on this path, as on
		// the other two.
		if (!equalTo(frameSet, 197)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[32];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[9];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[234];
		}
		if (!equalTo(frameSet, 199)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[32];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[9];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[235];
		}
		if (!equalTo(frameSet, 206)) {
			if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
				this.castDelay = Entity.constants108[54];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
				this.castDelay = Entity.constants108[32];
				this.bottomPad = Entity.constants108[40];
			} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
				this.castDelay = Entity.constants108[9];
				this.bottomPad = Entity.constants108[212];
			}
			return Entity.constants108[236];
		}
		// Catch-all of the baseTypeCache path, identical to the typeCache catch-all. It gives
		// indices 8 and 95 under [80] and [97], leaves castDelay at the reset element with
		// bottomPad index 40 under [84], and gives 12 and 212 under [81].
		if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[80])) {
			this.castDelay = Entity.constants108[8];
			this.bottomPad = Entity.constants108[95];
		} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[97])) {
			this.castDelay = Entity.constants108[8];
			this.bottomPad = Entity.constants108[95];
		} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[84])) {
			this.castDelay = Entity.constants108[0];
			this.bottomPad = Entity.constants108[40];
		} else if (isEqual(this.animations[Entity.constants108[7]].owner.colIds, Entity.constants108[81])) {
			this.castDelay = Entity.constants108[12];
			this.bottomPad = Entity.constants108[212];
		}
		// This return shares constants108[41] with the block for 1, so the index alone does not
		// show which of the two blocks ran. The offsets differ whenever one of the four colIds
		// cases matched.
		return Entity.constants108[41];
	}
}
