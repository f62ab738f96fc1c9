/*
 * Computes a drawing offset, held in baseX and baseY, and an int id for an entity whose type is
 * its damageReduction value. resolveOffset chooses one of three OffsetEntry tables from state and
 * hasPower. It keys that table first by the type and then by the extras value of the owner of box
 * slot constants[7]. On a hit it copies the child's position and returns either the animation
 * frame at frameIndex or the entry's groupId. On a miss it falls back to a fixed chain of 42 type
 * ids: each id sets starting offsets and a return value from slots of the shared constants array,
 * and the extras value then shifts the offsets.
 */
package game;

/**
 * Holds per-entity state read by resolveOffset; the static fields are shared by every Entity, so
 * the constants table is common to all of them.
 */
public class Entity extends GameObject {
   private static SpriteSheet spriteSheet;
   private static Entity instance;
   public static boolean hasActivatedEffects;
   public int posY;
   public static int bonusCount;
   /**
    * Consulted only when state does not match constants[8]: false selects petTable and the pet
    * fallback offsets, true selects baseTable and the base fallback offsets.
    */
   private boolean hasPower;
   /**
    * resolveOffset reads only the slot at index constants[7], and every path through it reads that
    * slot's owner.extras, so the array, that slot and its owner must all be non-null before any
    * call.
    */
   public BoxItem[] boxItems;
   /**
    * Vertical half of the offset; every return path of resolveOffset assigns it, either from a
    * table child or from a fixed slot plus an extras shift.
    */
   private int baseY;
   /**
    * Compared with constants[8]; a match selects itemTable and the item fallbacks before hasPower
    * is looked at.
    */
   public int state;
   /**
    * Shared table of ints read by fixed index. resolveOffset reads slots 0, 4, 5, 7, 8, 10, 12,
    * 13, 18, 32, 40, 54, 55, 80, 81, 84, 95, 97, 212 and 259 to 298, so the array must be filled
    * and at least 299 long for every type id to resolve without an index error.
    */
   private static int[] constants;
   /**
    * Horizontal half of the offset, written on every return path of resolveOffset together with
    * baseY.
    */
   private int baseX;
   /**
    * Type key for resolveOffset: it indexes Assets.animations directly, so it must be non-negative
    * and inside that array, and its decimal string is the key into all three OffsetEntry tables.
    */
   public short damageReduction;
   /**
    * Index into the current type's animation entries; read only on a table hit when
    * Assets.animations holds a non-null animation for the type, and then it must lie inside
    * animation.entries.
    */
   private byte frameIndex;

   // Sets baseX and baseY for the current type and returns its id; entries found in the
   // lookup tables win over the fixed values below.
   private int resolveOffset() {
      this.baseX = this.baseY = constants[0];
      // Looked up before the mode is chosen because all three table-hit returns use it; a
      // damageReduction that is negative or past the end of Assets.animations throws here even on
      // paths that later ignore animation.
      Animation animation = Assets.animations[this.damageReduction];
      // Mode selection has a fixed order: a state equal to constants[8] picks the item table and
      // item fallbacks whatever hasPower holds; only when state differs does hasPower choose
      // between pet and base.
      if(equal(this.state, constants[8])) {
         // Both locals are assigned inside the condition below, so child is definitely assigned
         // only when the type entry was found; the language lets it be read only inside the true
         // branch.
         OffsetEntry entry;
         OffsetEntry child;
         // Both keys are decimal strings: damageReduction 214 looks up "214", and an extras value
         // of 3 looks up "3". The && short-circuits, so children is read only when the type entry
         // exists, and a missing type entry or a missing extras child both drop to the fixed
         // chain.
         if(notNull(entry = (OffsetEntry)OffsetEntry.itemTable.get(String.valueOf(this.damageReduction))) && notNull(child = (OffsetEntry)entry.children.get(String.valueOf(this.boxItems[constants[7]].owner.extras)))) {
            // A table hit replaces both offsets outright and returns without any extras shift,
            // unlike every fallback branch below.
            this.baseX = child.posX;
            this.baseY = child.posY;
            // With an animation registered for the type, the result is the frame of the entry at
            // frameIndex, so it follows frameIndex as that field changes; with no animation, the
            // type entry's static groupId is returned instead.
            return notNull(animation)?animation.entries[this.frameIndex].frame:entry.groupId;
         } else {
            // The nested tests act as a switch over 42 type ids: each passing notEqual hands
            // control inward, and a matching id takes the else branch paired with its own test,
            // while a type matching none reaches the innermost block.
            short current = this.damageReduction;
            // The ids are distinct, so the test order only decides how many comparisons a type
            // passes before matching, never which branch it reaches; type 214 passes 41 tests and
            // fails the 42nd, while an unlisted type passes all 42.
            if(notEqual(current, 2)) {
               if(notEqual(current, 11)) {
                  if(notEqual(current, 23)) {
                     if(notEqual(current, 24)) {
                        if(notEqual(current, 25)) {
                           if(notEqual(current, 26)) {
                              if(notEqual(current, 27)) {
                                 if(notEqual(current, 28)) {
                                    if(notEqual(current, 112)) {
                                       // Type 113 matches here; its paired branch is the one
                                       // listed type whose returned id is read from constants[80]
                                       // instead of the 259 to 298 run.
                                       if(notEqual(current, 113)) {
                                          if(notEqual(current, 124)) {
                                             if(notEqual(current, 125)) {
                                                if(notEqual(current, 126)) {
                                                   if(notEqual(current, 127)) {
                                                      if(notEqual(current, 137)) {
                                                         if(notEqual(current, 138)) {
                                                            if(notEqual(current, 139)) {
                                                               if(notEqual(current, 140)) {
                                                                  if(notEqual(current, 146)) {
                                                                     if(notEqual(current, 147)) {
                                                                        if(notEqual(current, 148)) {
                                                                           if(notEqual(current, 149)) {
                                                                              if(notEqual(current, 150)) {
                                                                                 if(notEqual(current, 151)) {
                                                                                    if(notEqual(current, 152)) {
                                                                                       if(notEqual(current, 153)) {
                                                                                          if(notEqual(current, 158)) {
                                                                                             if(notEqual(current, 159)) {
                                                                                                if(notEqual(current, 160)) {
                                                                                                   if(notEqual(current, 161)) {
                                                                                                      if(notEqual(current, 162)) {
                                                                                                         if(notEqual(current, 163)) {
                                                                                                            if(notEqual(current, 179)) {
                                                                                                               if(notEqual(current, 182)) {
                                                                                                                  if(notEqual(current, 185)) {
                                                                                                                     if(notEqual(current, 188)) {
                                                                                                                        if(notEqual(current, 205)) {
                                                                                                                           if(notEqual(current, 210)) {
                                                                                                                              if(notEqual(current, 211)) {
                                                                                                                                 if(notEqual(current, 212)) {
                                                                                                                                    if(notEqual(current, 213)) {
                                                                                                                                       // Type 214 is the last id checked; passing this test
                                                                                                                                       // means the type is unlisted and takes the default
                                                                                                                                       // block just below.
                                                                                                                                       if(notEqual(current, 214)) {
                                                                                                                                          // Reached by every type outside the 42 listed ids,
                                                                                                                                          // for example damageReduction 5. Offsets are written
                                                                                                                                          // below as (baseX, baseY): the start here is
                                                                                                                                          // (constants[10], constants[32]) and the id is
                                                                                                                                          // constants[18], the same id that type 2 returns.
                                                                                                                                          this.baseX = constants[10];
                                                                                                                                          this.baseY = constants[32];
                                                                                                                                          // The exclusion test runs before either shift, so
                                                                                                                                          // extras equal to constants[80] or constants[97]
                                                                                                                                          // keeps the start, and if constants[84] or
                                                                                                                                          // constants[81] held the same value as an excluded
                                                                                                                                          // slot, no shift would apply. Any extras value
                                                                                                                                          // outside all four slots also keeps the start.
                                                                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                             // Tested before constants[81], so if those two slots
                                                                                                                                             // held the same value only this shift would apply.
                                                                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                                // For an unlisted type with extras equal to
                                                                                                                                                // constants[84], baseX becomes constants[10] -
                                                                                                                                                // constants[10], which is 0 whatever the slot holds,
                                                                                                                                                // and baseY becomes constants[32] + constants[5].
                                                                                                                                                this.baseX -= constants[10];
                                                                                                                                                this.baseY += constants[5];
                                                                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                                // For an unlisted type with extras equal to
                                                                                                                                                // constants[81], the result is (constants[10] -
                                                                                                                                                // constants[13], constants[32] - constants[5]); item
                                                                                                                                                // and base mode subtract constants[13] here, where
                                                                                                                                                // pet mode subtracts constants[4].
                                                                                                                                                this.baseX -= constants[13];
                                                                                                                                                this.baseY -= constants[5];
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          // The offsets stay in baseX and baseY as side
                                                                                                                                          // effects; only the id comes back through the return
                                                                                                                                          // value, so a caller needs both the return and the
                                                                                                                                          // two fields after the call.
                                                                                                                                          return constants[18];
                                                                                                                                       } else {
                                                                                                                                          // Type 214 in item mode starts at (constants[5],
                                                                                                                                          // constants[95]) and returns constants[298], the
                                                                                                                                          // highest slot read here. Extras equal to
                                                                                                                                          // constants[84] gives (constants[5] - constants[10],
                                                                                                                                          // constants[95] + constants[5]); constants[81] gives
                                                                                                                                          // (constants[5] - constants[13], constants[95] -
                                                                                                                                          // constants[5]); constants[80] or constants[97]
                                                                                                                                          // keeps the start.
                                                                                                                                          this.baseX = constants[5];
                                                                                                                                          this.baseY = constants[95];
                                                                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                                this.baseX -= constants[10];
                                                                                                                                                this.baseY += constants[5];
                                                                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                                // constants[13] is subtracted here rather than
                                                                                                                                                // constants[10], so the two shifted extras values
                                                                                                                                                // move baseX by different amounts while moving baseY
                                                                                                                                                // by the same constants[5] in opposite directions.
                                                                                                                                                this.baseX -= constants[13];
                                                                                                                                                this.baseY -= constants[5];
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          return constants[298];
                                                                                                                                       }
                                                                                                                                    } else {
                                                                                                                                       // Type 213 starts at (constants[0], constants[95])
                                                                                                                                       // and returns constants[297]. The same start serves
                                                                                                                                       // types 2, 11, 26, 27, 28, 137, 138, 153, 159, 188,
                                                                                                                                       // 205 and 213 in this mode, and they differ only in
                                                                                                                                       // the returned slot. Extras equal to constants[84]
                                                                                                                                       // gives (constants[0] - constants[10], constants[95]
                                                                                                                                       // + constants[5]).
                                                                                                                                       this.baseX = constants[0];
                                                                                                                                       this.baseY = constants[95];
                                                                                                                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                             this.baseX -= constants[10];
                                                                                                                                             this.baseY += constants[5];
                                                                                                                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                             this.baseX -= constants[13];
                                                                                                                                             this.baseY -= constants[5];
                                                                                                                                          }
                                                                                                                                       }

                                                                                                                                       return constants[297];
                                                                                                                                    }
                                                                                                                                 } else {
                                                                                                                                    // Type 212 is the one item-mode branch that starts
                                                                                                                                    // both axes from the same slot, constants[55], and
                                                                                                                                    // it returns constants[296]. Extras equal to
                                                                                                                                    // constants[81] gives (constants[55] -
                                                                                                                                    // constants[13], constants[55] - constants[5]);
                                                                                                                                    // constants[84] gives (constants[55] -
                                                                                                                                    // constants[10], constants[55] + constants[5]).
                                                                                                                                    this.baseX = constants[55];
                                                                                                                                    this.baseY = constants[55];
                                                                                                                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                          this.baseX -= constants[10];
                                                                                                                                          this.baseY += constants[5];
                                                                                                                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                          this.baseX -= constants[13];
                                                                                                                                          this.baseY -= constants[5];
                                                                                                                                       }
                                                                                                                                    }

                                                                                                                                    return constants[296];
                                                                                                                                 }
                                                                                                                              } else {
                                                                                                                                 // Type 211 starts at (constants[54], constants[95]),
                                                                                                                                 // like types 113 and 125, but returns its own slot,
                                                                                                                                 // constants[295], where 113 returns constants[80]
                                                                                                                                 // and 125 returns constants[268]. Extras equal to
                                                                                                                                 // constants[84] gives (constants[54] -
                                                                                                                                 // constants[10], constants[95] + constants[5]).
                                                                                                                                 this.baseX = constants[54];
                                                                                                                                 this.baseY = constants[95];
                                                                                                                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                       this.baseX -= constants[10];
                                                                                                                                       this.baseY += constants[5];
                                                                                                                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                       this.baseX -= constants[13];
                                                                                                                                       this.baseY -= constants[5];
                                                                                                                                    }
                                                                                                                                 }

                                                                                                                                 return constants[295];
                                                                                                                              }
                                                                                                                           } else {
                                                                                                                              // Type 210 starts at (constants[0], constants[32])
                                                                                                                              // and returns constants[294]; in this mode
                                                                                                                              // constants[32] is the starting baseY only here, for
                                                                                                                              // type 139 and for unlisted types. Extras equal to
                                                                                                                              // constants[84] gives (constants[0] - constants[10],
                                                                                                                              // constants[32] + constants[5]); constants[81] gives
                                                                                                                              // (constants[0] - constants[13], constants[32] -
                                                                                                                              // constants[5]).
                                                                                                                              this.baseX = constants[0];
                                                                                                                              this.baseY = constants[32];
                                                                                                                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                    this.baseX -= constants[10];
                                                                                                                                    this.baseY += constants[5];
                                                                                                                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                    this.baseX -= constants[13];
                                                                                                                                    this.baseY -= constants[5];
                                                                                                                                 }
                                                                                                                              }

                                                                                                                              return constants[294];
                                                                                                                           }
                                                                                                                        } else {
                                                                                                                           // Type 205 returns constants[293] from the shared
                                                                                                                           // (constants[0], constants[95]) start. Extras equal
                                                                                                                           // to constants[81] gives (constants[0] -
                                                                                                                           // constants[13], constants[95] - constants[5]). In
                                                                                                                           // pet mode the same type starts at (constants[55],
                                                                                                                           // constants[54]) instead, so the two modes disagree
                                                                                                                           // on both axes.
                                                                                                                           this.baseX = constants[0];
                                                                                                                           this.baseY = constants[95];
                                                                                                                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                 this.baseX -= constants[10];
                                                                                                                                 this.baseY += constants[5];
                                                                                                                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                 this.baseX -= constants[13];
                                                                                                                                 this.baseY -= constants[5];
                                                                                                                              }
                                                                                                                           }

                                                                                                                           return constants[293];
                                                                                                                        }
                                                                                                                     } else {
                                                                                                                        // Type 188 returns constants[292] from
                                                                                                                        // (constants[0], constants[95]). Base mode repeats
                                                                                                                        // this branch with identical slots in a separate
                                                                                                                        // copy, so editing one copy changes only its own
                                                                                                                        // mode. Extras equal to constants[84] gives
                                                                                                                        // (constants[0] - constants[10], constants[95] +
                                                                                                                        // constants[5]).
                                                                                                                        this.baseX = constants[0];
                                                                                                                        this.baseY = constants[95];
                                                                                                                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                              this.baseX -= constants[10];
                                                                                                                              this.baseY += constants[5];
                                                                                                                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                              this.baseX -= constants[13];
                                                                                                                              this.baseY -= constants[5];
                                                                                                                           }
                                                                                                                        }

                                                                                                                        return constants[292];
                                                                                                                     }
                                                                                                                  } else {
                                                                                                                     // Type 185 is the only item-mode branch to start
                                                                                                                     // baseX from constants[40], with baseY from
                                                                                                                     // constants[95], and it returns constants[291].
                                                                                                                     // Extras equal to constants[84] gives (constants[40]
                                                                                                                     // - constants[10], constants[95] + constants[5]);
                                                                                                                     // constants[81] gives (constants[40] -
                                                                                                                     // constants[13], constants[95] - constants[5]).
                                                                                                                     this.baseX = constants[40];
                                                                                                                     this.baseY = constants[95];
                                                                                                                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                           this.baseX -= constants[10];
                                                                                                                           this.baseY += constants[5];
                                                                                                                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                           this.baseX -= constants[13];
                                                                                                                           this.baseY -= constants[5];
                                                                                                                        }
                                                                                                                     }

                                                                                                                     return constants[291];
                                                                                                                  }
                                                                                                               } else {
                                                                                                                  // Type 182 starts at (constants[8], constants[95]),
                                                                                                                  // as do types 161 and 179, and returns
                                                                                                                  // constants[290]. The slot constants[8] serves here
                                                                                                                  // only as an offset, though the same slot is the
                                                                                                                  // state value that selected item mode at the top.
                                                                                                                  // Extras equal to constants[81] gives (constants[8]
                                                                                                                  // - constants[13], constants[95] - constants[5]).
                                                                                                                  this.baseX = constants[8];
                                                                                                                  this.baseY = constants[95];
                                                                                                                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                        this.baseX -= constants[10];
                                                                                                                        this.baseY += constants[5];
                                                                                                                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                        this.baseX -= constants[13];
                                                                                                                        this.baseY -= constants[5];
                                                                                                                     }
                                                                                                                  }

                                                                                                                  return constants[290];
                                                                                                               }
                                                                                                            } else {
                                                                                                               // Type 179 returns constants[289]. Extras equal to
                                                                                                               // constants[81] gives (constants[8] - constants[13],
                                                                                                               // constants[95] - constants[5]); constants[84] gives
                                                                                                               // (constants[8] - constants[10], constants[95] +
                                                                                                               // constants[5]). In pet mode type 179 starts at
                                                                                                               // (constants[5], constants[54]) instead.
                                                                                                               this.baseX = constants[8];
                                                                                                               this.baseY = constants[95];
                                                                                                               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                     this.baseX -= constants[10];
                                                                                                                     this.baseY += constants[5];
                                                                                                                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                     this.baseX -= constants[13];
                                                                                                                     this.baseY -= constants[5];
                                                                                                                  }
                                                                                                               }

                                                                                                               return constants[289];
                                                                                                            }
                                                                                                         } else {
                                                                                                            // Type 163 is the only item-mode branch starting
                                                                                                            // baseX from constants[95], with baseY from
                                                                                                            // constants[55], and it returns constants[288].
                                                                                                            // Extras equal to constants[84] gives (constants[95]
                                                                                                            // - constants[10], constants[55] + constants[5]);
                                                                                                            // constants[81] gives (constants[95] -
                                                                                                            // constants[13], constants[55] - constants[5]).
                                                                                                            this.baseX = constants[95];
                                                                                                            this.baseY = constants[55];
                                                                                                            if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                               if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                  this.baseX -= constants[10];
                                                                                                                  this.baseY += constants[5];
                                                                                                               } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                  this.baseX -= constants[13];
                                                                                                                  this.baseY -= constants[5];
                                                                                                               }
                                                                                                            }

                                                                                                            return constants[288];
                                                                                                         }
                                                                                                      } else {
                                                                                                         // Type 162 takes baseX from constants[32] and baseY
                                                                                                         // from constants[95], then returns constants[287].
                                                                                                         // Extras equal to constants[84] gives (constants[32]
                                                                                                         // - constants[10], constants[95] + constants[5]).
                                                                                                         // Any extras value outside the four tested slots
                                                                                                         // keeps the start as the result.
                                                                                                         this.baseX = constants[32];
                                                                                                         this.baseY = constants[95];
                                                                                                         if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                            if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                               this.baseX -= constants[10];
                                                                                                               this.baseY += constants[5];
                                                                                                            } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                               this.baseX -= constants[13];
                                                                                                               this.baseY -= constants[5];
                                                                                                            }
                                                                                                         }

                                                                                                         return constants[287];
                                                                                                      }
                                                                                                   } else {
                                                                                                      // Type 161 returns constants[286] from the
                                                                                                      // (constants[8], constants[95]) start it shares with
                                                                                                      // 179 and 182. Extras equal to constants[84] gives
                                                                                                      // (constants[8] - constants[10], constants[95] +
                                                                                                      // constants[5]); constants[81] gives (constants[8] -
                                                                                                      // constants[13], constants[95] - constants[5]).
                                                                                                      this.baseX = constants[8];
                                                                                                      this.baseY = constants[95];
                                                                                                      if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                         if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                            this.baseX -= constants[10];
                                                                                                            this.baseY += constants[5];
                                                                                                         } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                            this.baseX -= constants[13];
                                                                                                            this.baseY -= constants[5];
                                                                                                         }
                                                                                                      }

                                                                                                      return constants[286];
                                                                                                   }
                                                                                                } else {
                                                                                                   // Type 160 starts at (constants[10], constants[55])
                                                                                                   // and returns constants[285]. With extras equal to
                                                                                                   // constants[84], baseX becomes constants[10] -
                                                                                                   // constants[10], that is 0 whatever the slot holds,
                                                                                                   // and baseY becomes constants[55] + constants[5].
                                                                                                   // constants[81] gives (constants[10] -
                                                                                                   // constants[13], constants[55] - constants[5]).
                                                                                                   this.baseX = constants[10];
                                                                                                   this.baseY = constants[55];
                                                                                                   if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                      if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                         this.baseX -= constants[10];
                                                                                                         this.baseY += constants[5];
                                                                                                      } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                         this.baseX -= constants[13];
                                                                                                         this.baseY -= constants[5];
                                                                                                      }
                                                                                                   }

                                                                                                   return constants[285];
                                                                                                }
                                                                                             } else {
                                                                                                // Type 159 returns constants[284] from
                                                                                                // (constants[0], constants[95]). In item and base
                                                                                                // mode the shift block is identical for every listed
                                                                                                // type, so the extras shift is the same size for all
                                                                                                // of them; only the starting slots and the returned
                                                                                                // slot vary.
                                                                                                this.baseX = constants[0];
                                                                                                this.baseY = constants[95];
                                                                                                if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                   if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                      this.baseX -= constants[10];
                                                                                                      this.baseY += constants[5];
                                                                                                   } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                      this.baseX -= constants[13];
                                                                                                      this.baseY -= constants[5];
                                                                                                   }
                                                                                                }

                                                                                                return constants[284];
                                                                                             }
                                                                                          } else {
                                                                                             // Type 158 starts at (constants[55], constants[95])
                                                                                             // and returns constants[283]; pet mode starts the
                                                                                             // same type at (constants[40], constants[54]).
                                                                                             // Extras equal to constants[81] gives (constants[55]
                                                                                             // - constants[13], constants[95] - constants[5]);
                                                                                             // constants[84] gives (constants[55] -
                                                                                             // constants[10], constants[95] + constants[5]).
                                                                                             this.baseX = constants[55];
                                                                                             this.baseY = constants[95];
                                                                                             if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                   this.baseX -= constants[10];
                                                                                                   this.baseY += constants[5];
                                                                                                } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                   this.baseX -= constants[13];
                                                                                                   this.baseY -= constants[5];
                                                                                                }
                                                                                             }

                                                                                             return constants[283];
                                                                                          }
                                                                                       } else {
                                                                                          // Type 153 returns constants[282] after the shared
                                                                                          // (constants[0], constants[95]) start. The shift is
                                                                                          // added on top of the start, so the start must be
                                                                                          // assigned before the shift block; swapping them
                                                                                          // would overwrite the shift. Extras equal to
                                                                                          // constants[84] gives (constants[0] - constants[10],
                                                                                          // constants[95] + constants[5]).
                                                                                          this.baseX = constants[0];
                                                                                          this.baseY = constants[95];
                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                this.baseX -= constants[10];
                                                                                                this.baseY += constants[5];
                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                this.baseX -= constants[13];
                                                                                                this.baseY -= constants[5];
                                                                                             }
                                                                                          }

                                                                                          return constants[282];
                                                                                       }
                                                                                    } else {
                                                                                       // Type 152 starts at (constants[5], constants[40])
                                                                                       // and returns constants[281]; types 23, 24, 112 and
                                                                                       // 124 use the same start. Extras equal to
                                                                                       // constants[84] gives (constants[5] - constants[10],
                                                                                       // constants[40] + constants[5]); constants[81] gives
                                                                                       // (constants[5] - constants[13], constants[40] -
                                                                                       // constants[5]).
                                                                                       this.baseX = constants[5];
                                                                                       this.baseY = constants[40];
                                                                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                             this.baseX -= constants[10];
                                                                                             this.baseY += constants[5];
                                                                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                             this.baseX -= constants[13];
                                                                                             this.baseY -= constants[5];
                                                                                          }
                                                                                       }

                                                                                       return constants[281];
                                                                                    }
                                                                                 } else {
                                                                                    // Type 151 starts at (constants[55], constants[40]),
                                                                                    // as do 147 and 149, and returns constants[280].
                                                                                    // Types 146 to 153 return consecutive slots,
                                                                                    // constants[275] to constants[282], in type order.
                                                                                    // Extras equal to constants[84] gives (constants[55]
                                                                                    // - constants[10], constants[40] + constants[5]).
                                                                                    this.baseX = constants[55];
                                                                                    this.baseY = constants[40];
                                                                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                          this.baseX -= constants[10];
                                                                                          this.baseY += constants[5];
                                                                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                          this.baseX -= constants[13];
                                                                                          this.baseY -= constants[5];
                                                                                       }
                                                                                    }

                                                                                    return constants[280];
                                                                                 }
                                                                              } else {
                                                                                 // Type 150 starts at (constants[0], constants[40]),
                                                                                 // like 148, and returns constants[279]. Extras equal
                                                                                 // to constants[81] gives (constants[0] -
                                                                                 // constants[13], constants[40] - constants[5]);
                                                                                 // constants[84] gives (constants[0] - constants[10],
                                                                                 // constants[40] + constants[5]).
                                                                                 this.baseX = constants[0];
                                                                                 this.baseY = constants[40];
                                                                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                       this.baseX -= constants[10];
                                                                                       this.baseY += constants[5];
                                                                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                       this.baseX -= constants[13];
                                                                                       this.baseY -= constants[5];
                                                                                    }
                                                                                 }

                                                                                 return constants[279];
                                                                              }
                                                                           } else {
                                                                              // Type 149 returns constants[278]. Types 147 to 151
                                                                              // alternate the starting baseX between constants[55]
                                                                              // and constants[0] while keeping baseY on
                                                                              // constants[40]. Extras equal to constants[81] gives
                                                                              // (constants[55] - constants[13], constants[40] -
                                                                              // constants[5]).
                                                                              this.baseX = constants[55];
                                                                              this.baseY = constants[40];
                                                                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                    this.baseX -= constants[10];
                                                                                    this.baseY += constants[5];
                                                                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                    this.baseX -= constants[13];
                                                                                    this.baseY -= constants[5];
                                                                                 }
                                                                              }

                                                                              return constants[278];
                                                                           }
                                                                        } else {
                                                                           // Type 148 returns constants[277] from
                                                                           // (constants[0], constants[40]). Extras equal to
                                                                           // constants[84] gives (constants[0] - constants[10],
                                                                           // constants[40] + constants[5]); constants[97] keeps
                                                                           // the start unchanged.
                                                                           this.baseX = constants[0];
                                                                           this.baseY = constants[40];
                                                                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                 this.baseX -= constants[10];
                                                                                 this.baseY += constants[5];
                                                                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                 this.baseX -= constants[13];
                                                                                 this.baseY -= constants[5];
                                                                              }
                                                                           }

                                                                           return constants[277];
                                                                        }
                                                                     } else {
                                                                        // Type 147 returns constants[276] from
                                                                        // (constants[55], constants[40]). Pet mode starts
                                                                        // type 147 at (constants[40], constants[55]), so the
                                                                        // two slots swap axes between the modes. Extras
                                                                        // equal to constants[81] gives (constants[55] -
                                                                        // constants[13], constants[40] - constants[5]).
                                                                        this.baseX = constants[55];
                                                                        this.baseY = constants[40];
                                                                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                              this.baseX -= constants[10];
                                                                              this.baseY += constants[5];
                                                                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                              this.baseX -= constants[13];
                                                                              this.baseY -= constants[5];
                                                                           }
                                                                        }

                                                                        return constants[276];
                                                                     }
                                                                  } else {
                                                                     // Type 146 starts at (constants[5], constants[95]),
                                                                     // the same pair as 214, and returns constants[275].
                                                                     // Extras equal to constants[81] gives (constants[5]
                                                                     // - constants[13], constants[95] - constants[5]);
                                                                     // constants[84] gives (constants[5] - constants[10],
                                                                     // constants[95] + constants[5]).
                                                                     this.baseX = constants[5];
                                                                     this.baseY = constants[95];
                                                                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                           this.baseX -= constants[10];
                                                                           this.baseY += constants[5];
                                                                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                           this.baseX -= constants[13];
                                                                           this.baseY -= constants[5];
                                                                        }
                                                                     }

                                                                     return constants[275];
                                                                  }
                                                               } else {
                                                                  // Type 140 starts at (constants[8], constants[40]),
                                                                  // like type 25, and returns constants[274]. Extras
                                                                  // equal to constants[84] gives (constants[8] -
                                                                  // constants[10], constants[40] + constants[5]); any
                                                                  // extras value other than the two shifted ones keeps
                                                                  // the start as the final offset.
                                                                  this.baseX = constants[8];
                                                                  this.baseY = constants[40];
                                                                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                        this.baseX -= constants[10];
                                                                        this.baseY += constants[5];
                                                                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                        this.baseX -= constants[13];
                                                                        this.baseY -= constants[5];
                                                                     }
                                                                  }

                                                                  return constants[274];
                                                               }
                                                            } else {
                                                               // Type 139 starts at (constants[10], constants[32]),
                                                               // the same pair as unlisted types, but returns
                                                               // constants[273] rather than constants[18]. With
                                                               // extras equal to constants[84], baseX drops to
                                                               // constants[10] - constants[10], which is 0, and
                                                               // baseY becomes constants[32] + constants[5].
                                                               this.baseX = constants[10];
                                                               this.baseY = constants[32];
                                                               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                     this.baseX -= constants[10];
                                                                     this.baseY += constants[5];
                                                                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                     this.baseX -= constants[13];
                                                                     this.baseY -= constants[5];
                                                                  }
                                                               }

                                                               return constants[273];
                                                            }
                                                         } else {
                                                            // Type 138 returns constants[272] from
                                                            // (constants[0], constants[95]). Since 137 and 138
                                                            // differ only in their returned slot here, they
                                                            // resolve to the same offsets with different ids.
                                                            // Extras equal to constants[81] gives (constants[0]
                                                            // - constants[13], constants[95] - constants[5]).
                                                            this.baseX = constants[0];
                                                            this.baseY = constants[95];
                                                            if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                               if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                  this.baseX -= constants[10];
                                                                  this.baseY += constants[5];
                                                               } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                  this.baseX -= constants[13];
                                                                  this.baseY -= constants[5];
                                                               }
                                                            }

                                                            return constants[272];
                                                         }
                                                      } else {
                                                         // Type 137 returns constants[271]. Types 124 to 127
                                                         // and 137 to 140 map in order onto constants[267] to
                                                         // constants[274], one slot per type. Extras equal to
                                                         // constants[84] gives (constants[0] - constants[10],
                                                         // constants[95] + constants[5]).
                                                         this.baseX = constants[0];
                                                         this.baseY = constants[95];
                                                         if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                            if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                               this.baseX -= constants[10];
                                                               this.baseY += constants[5];
                                                            } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                               this.baseX -= constants[13];
                                                               this.baseY -= constants[5];
                                                            }
                                                         }

                                                         return constants[271];
                                                      }
                                                   } else {
                                                      // Type 127 starts at (constants[54], constants[40]),
                                                      // like 126, and returns constants[270]. Extras equal
                                                      // to constants[81] gives (constants[54] -
                                                      // constants[13], constants[40] - constants[5]);
                                                      // constants[84] gives (constants[54] -
                                                      // constants[10], constants[40] + constants[5]).
                                                      this.baseX = constants[54];
                                                      this.baseY = constants[40];
                                                      if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                         if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                            this.baseX -= constants[10];
                                                            this.baseY += constants[5];
                                                         } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                            this.baseX -= constants[13];
                                                            this.baseY -= constants[5];
                                                         }
                                                      }

                                                      return constants[270];
                                                   }
                                                } else {
                                                   // Type 126 returns constants[269] from
                                                   // (constants[54], constants[40]). Pet mode starts
                                                   // this type at (constants[54], constants[55]), so
                                                   // only baseY's slot changes between those two modes.
                                                   // Extras equal to constants[81] gives (constants[54]
                                                   // - constants[13], constants[40] - constants[5]).
                                                   this.baseX = constants[54];
                                                   this.baseY = constants[40];
                                                   if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                      if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                         this.baseX -= constants[10];
                                                         this.baseY += constants[5];
                                                      } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                         this.baseX -= constants[13];
                                                         this.baseY -= constants[5];
                                                      }
                                                   }

                                                   return constants[269];
                                                }
                                             } else {
                                                // Type 125 starts at (constants[54], constants[95])
                                                // and returns constants[268]. Extras equal to
                                                // constants[84] gives (constants[54] -
                                                // constants[10], constants[95] + constants[5]);
                                                // constants[81] gives (constants[54] -
                                                // constants[13], constants[95] - constants[5]).
                                                this.baseX = constants[54];
                                                this.baseY = constants[95];
                                                if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                   if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                      this.baseX -= constants[10];
                                                      this.baseY += constants[5];
                                                   } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                      this.baseX -= constants[13];
                                                      this.baseY -= constants[5];
                                                   }
                                                }

                                                return constants[268];
                                             }
                                          } else {
                                             // Type 124 returns constants[267] from (constants[5],
                                             // constants[40]). The extras value is read again
                                             // through boxItems[constants[7]].owner on each test
                                             // rather than held in a local, so every comparison
                                             // sees it as it stands at that moment. Extras equal
                                             // to constants[84] gives (constants[5] -
                                             // constants[10], constants[40] + constants[5]).
                                             this.baseX = constants[5];
                                             this.baseY = constants[40];
                                             if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                   this.baseX -= constants[10];
                                                   this.baseY += constants[5];
                                                } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                   this.baseX -= constants[13];
                                                   this.baseY -= constants[5];
                                                }
                                             }

                                             return constants[267];
                                          }
                                       } else {
                                          // Type 113 starts at (constants[54], constants[95]) and
                                          // is the only listed type whose id comes from
                                          // constants[80], the slot the extras test treats as
                                          // excluded. Apart from type 2 and this one, each of the
                                          // other 40 listed types has its own slot in
                                          // constants[259] to constants[298].
                                          this.baseX = constants[54];
                                          this.baseY = constants[95];
                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                this.baseX -= constants[10];
                                                this.baseY += constants[5];
                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                this.baseX -= constants[13];
                                                this.baseY -= constants[5];
                                             }
                                          }

                                          return constants[80];
                                       }
                                    } else {
                                       // Type 112 returns constants[266] from (constants[5],
                                       // constants[40]). Extras equal to constants[81] gives
                                       // (constants[5] - constants[13], constants[40] -
                                       // constants[5]); constants[84] gives (constants[5] -
                                       // constants[10], constants[40] + constants[5]).
                                       this.baseX = constants[5];
                                       this.baseY = constants[40];
                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                             this.baseX -= constants[10];
                                             this.baseY += constants[5];
                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                             this.baseX -= constants[13];
                                             this.baseY -= constants[5];
                                          }
                                       }

                                       return constants[266];
                                    }
                                 } else {
                                    // Type 28 returns constants[265]. Types 26, 27 and 28 share
                                    // the start (constants[0], constants[95]) and take consecutive
                                    // slots constants[263] to constants[265]. Extras equal to
                                    // constants[81] gives (constants[0] - constants[13],
                                    // constants[95] - constants[5]).
                                    this.baseX = constants[0];
                                    this.baseY = constants[95];
                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                          this.baseX -= constants[10];
                                          this.baseY += constants[5];
                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                          this.baseX -= constants[13];
                                          this.baseY -= constants[5];
                                       }
                                    }

                                    return constants[265];
                                 }
                              } else {
                                 // Type 27 returns constants[264]. Extras equal to constants[84]
                                 // gives (constants[0] - constants[10], constants[95] +
                                 // constants[5]); an extras value equal to constants[80] keeps
                                 // (constants[0], constants[95]).
                                 this.baseX = constants[0];
                                 this.baseY = constants[95];
                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                       this.baseX -= constants[10];
                                       this.baseY += constants[5];
                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                       this.baseX -= constants[13];
                                       this.baseY -= constants[5];
                                    }
                                 }

                                 return constants[264];
                              }
                           } else {
                              // Type 26 returns constants[263]. In pet mode types 26 to 28 start
                              // at (constants[55], constants[54]), so their pet and item offsets
                              // differ on both axes. Extras equal to constants[84] gives
                              // (constants[0] - constants[10], constants[95] + constants[5]).
                              this.baseX = constants[0];
                              this.baseY = constants[95];
                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                    this.baseX -= constants[10];
                                    this.baseY += constants[5];
                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                    this.baseX -= constants[13];
                                    this.baseY -= constants[5];
                                 }
                              }

                              return constants[263];
                           }
                        } else {
                           // Type 25 starts at (constants[8], constants[40]) and returns
                           // constants[262]. Extras equal to constants[81] gives (constants[8] -
                           // constants[13], constants[40] - constants[5]); constants[84] gives
                           // (constants[8] - constants[10], constants[40] + constants[5]).
                           this.baseX = constants[8];
                           this.baseY = constants[40];
                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                 this.baseX -= constants[10];
                                 this.baseY += constants[5];
                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                 this.baseX -= constants[13];
                                 this.baseY -= constants[5];
                              }
                           }

                           return constants[262];
                        }
                     } else {
                        // Type 24 returns constants[261] from (constants[5], constants[40]), the
                        // same start as 23, so the two differ only in the id they return. Extras
                        // equal to constants[81] gives (constants[5] - constants[13],
                        // constants[40] - constants[5]).
                        this.baseX = constants[5];
                        this.baseY = constants[40];
                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                              this.baseX -= constants[10];
                              this.baseY += constants[5];
                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                              this.baseX -= constants[13];
                              this.baseY -= constants[5];
                           }
                        }

                        return constants[261];
                     }
                  } else {
                     // Type 23 returns constants[260]. Types 11 and 23 to 28 use the consecutive
                     // slots constants[259] to constants[265]. Extras equal to constants[84] gives
                     // (constants[5] - constants[10], constants[40] + constants[5]).
                     this.baseX = constants[5];
                     this.baseY = constants[40];
                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                           this.baseX -= constants[10];
                           this.baseY += constants[5];
                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                           this.baseX -= constants[13];
                           this.baseY -= constants[5];
                        }
                     }

                     return constants[260];
                  }
               } else {
                  // Type 11 returns constants[259], the lowest slot of the run. Extras equal to
                  // constants[84] gives (constants[0] - constants[10], constants[95] +
                  // constants[5]); constants[81] gives (constants[0] - constants[13],
                  // constants[95] - constants[5]).
                  this.baseX = constants[0];
                  this.baseY = constants[95];
                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                        this.baseX -= constants[10];
                        this.baseY += constants[5];
                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                        this.baseX -= constants[13];
                        this.baseY -= constants[5];
                     }
                  }

                  return constants[259];
               }
            } else {
               // Type 2 is matched first and returns constants[18], the same id as unlisted types,
               // but in item mode it starts at (constants[0], constants[95]) rather than the
               // unlisted start. Base mode gives type 2 the unlisted start (constants[10],
               // constants[32]) instead. Extras equal to constants[81] gives (constants[0] -
               // constants[13], constants[95] - constants[5]).
               this.baseX = constants[0];
               this.baseY = constants[95];
               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                     this.baseX -= constants[10];
                     this.baseY += constants[5];
                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                     this.baseX -= constants[13];
                     this.baseY -= constants[5];
                  }
               }

               return constants[18];
            }
         }
      } else if(isZero(this.hasPower?1:0)) {
         OffsetEntry entry;
         OffsetEntry child;
         // Same two-level string lookup as item mode, but against petTable; a type present only in
         // itemTable or baseTable misses here and uses the pet fallbacks.
         if(notNull(entry = (OffsetEntry)OffsetEntry.petTable.get(String.valueOf(this.damageReduction))) && notNull(child = (OffsetEntry)entry.children.get(String.valueOf(this.boxItems[constants[7]].owner.extras)))) {
            this.baseX = child.posX;
            this.baseY = child.posY;
            // A pet-table hit returns before any extras shift, exactly as in the other two modes.
            return notNull(animation)?animation.entries[this.frameIndex].frame:entry.groupId;
         } else {
            // The pet fallback tests the same 42 type ids and returns the same constants slot for
            // each of them as item mode; only the starting offsets and the shift rules differ.
            short current = this.damageReduction;
            // Each mode keeps its own copy of this chain, so an id added to one chain is not
            // matched in the others.
            if(notEqual(current, 2)) {
               if(notEqual(current, 11)) {
                  if(notEqual(current, 23)) {
                     if(notEqual(current, 24)) {
                        if(notEqual(current, 25)) {
                           if(notEqual(current, 26)) {
                              if(notEqual(current, 27)) {
                                 if(notEqual(current, 28)) {
                                    if(notEqual(current, 112)) {
                                       if(notEqual(current, 113)) {
                                          if(notEqual(current, 124)) {
                                             if(notEqual(current, 125)) {
                                                if(notEqual(current, 126)) {
                                                   if(notEqual(current, 127)) {
                                                      if(notEqual(current, 137)) {
                                                         if(notEqual(current, 138)) {
                                                            if(notEqual(current, 139)) {
                                                               if(notEqual(current, 140)) {
                                                                  if(notEqual(current, 146)) {
                                                                     if(notEqual(current, 147)) {
                                                                        if(notEqual(current, 148)) {
                                                                           if(notEqual(current, 149)) {
                                                                              if(notEqual(current, 150)) {
                                                                                 if(notEqual(current, 151)) {
                                                                                    if(notEqual(current, 152)) {
                                                                                       if(notEqual(current, 153)) {
                                                                                          if(notEqual(current, 158)) {
                                                                                             if(notEqual(current, 159)) {
                                                                                                if(notEqual(current, 160)) {
                                                                                                   if(notEqual(current, 161)) {
                                                                                                      if(notEqual(current, 162)) {
                                                                                                         if(notEqual(current, 163)) {
                                                                                                            if(notEqual(current, 179)) {
                                                                                                               if(notEqual(current, 182)) {
                                                                                                                  if(notEqual(current, 185)) {
                                                                                                                     if(notEqual(current, 188)) {
                                                                                                                        if(notEqual(current, 205)) {
                                                                                                                           if(notEqual(current, 210)) {
                                                                                                                              if(notEqual(current, 211)) {
                                                                                                                                 if(notEqual(current, 212)) {
                                                                                                                                    if(notEqual(current, 213)) {
                                                                                                                                       if(notEqual(current, 214)) {
                                                                                                                                          // Unlisted types in pet mode start at
                                                                                                                                          // (constants[54], constants[95]) and return
                                                                                                                                          // constants[18]. With extras equal to constants[84],
                                                                                                                                          // only baseY moves, giving (constants[54],
                                                                                                                                          // constants[95] + constants[5]); constants[81] gives
                                                                                                                                          // (constants[54] - constants[4], constants[95] -
                                                                                                                                          // constants[5]).
                                                                                                                                          this.baseX = constants[54];
                                                                                                                                          this.baseY = constants[95];
                                                                                                                                          // Pet mode excludes the same two slots as the other
                                                                                                                                          // modes, but its shifts differ: constants[84] adds
                                                                                                                                          // constants[5] to baseY and leaves baseX alone, and
                                                                                                                                          // constants[81] subtracts constants[4] from baseX
                                                                                                                                          // and constants[5] from baseY.
                                                                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                                this.baseY += constants[5];
                                                                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                                // constants[4] appears only in pet mode; item and
                                                                                                                                                // base mode subtract constants[13] for this same
                                                                                                                                                // extras value.
                                                                                                                                                this.baseX -= constants[4];
                                                                                                                                                this.baseY -= constants[5];
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          return constants[18];
                                                                                                                                       } else {
                                                                                                                                          // Type 214 starts with both axes on constants[54]
                                                                                                                                          // and returns constants[298]. Extras equal to
                                                                                                                                          // constants[81] gives (constants[54] - constants[4],
                                                                                                                                          // constants[54] - constants[5]); constants[84] gives
                                                                                                                                          // (constants[54], constants[54] + constants[5]).
                                                                                                                                          this.baseX = constants[54];
                                                                                                                                          this.baseY = constants[54];
                                                                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                                this.baseY += constants[5];
                                                                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                                this.baseX -= constants[4];
                                                                                                                                                this.baseY -= constants[5];
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          return constants[298];
                                                                                                                                       }
                                                                                                                                    } else {
                                                                                                                                       // Type 213 starts at (constants[0], constants[54])
                                                                                                                                       // and returns constants[297]; item mode gives it
                                                                                                                                       // (constants[0], constants[95]), so only baseY's
                                                                                                                                       // slot differs. Extras equal to constants[81] gives
                                                                                                                                       // (constants[0] - constants[4], constants[54] -
                                                                                                                                       // constants[5]).
                                                                                                                                       this.baseX = constants[0];
                                                                                                                                       this.baseY = constants[54];
                                                                                                                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                             this.baseY += constants[5];
                                                                                                                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                             this.baseX -= constants[4];
                                                                                                                                             this.baseY -= constants[5];
                                                                                                                                          }
                                                                                                                                       }

                                                                                                                                       return constants[297];
                                                                                                                                    }
                                                                                                                                 } else {
                                                                                                                                    // Type 212 starts at (constants[40], constants[0])
                                                                                                                                    // and returns constants[296]. With extras equal to
                                                                                                                                    // constants[84], baseY becomes constants[0] +
                                                                                                                                    // constants[5] while baseX stays constants[40];
                                                                                                                                    // constants[81] gives (constants[40] - constants[4],
                                                                                                                                    // constants[0] - constants[5]).
                                                                                                                                    this.baseX = constants[40];
                                                                                                                                    this.baseY = constants[0];
                                                                                                                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                          this.baseY += constants[5];
                                                                                                                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                          this.baseX -= constants[4];
                                                                                                                                          this.baseY -= constants[5];
                                                                                                                                       }
                                                                                                                                    }

                                                                                                                                    return constants[296];
                                                                                                                                 }
                                                                                                                              } else {
                                                                                                                                 // Type 211 starts baseX from constants[95] and baseY
                                                                                                                                 // from constants[54], returning constants[295];
                                                                                                                                 // types 113 and 211 share this start in pet mode.
                                                                                                                                 // Extras equal to constants[81] gives (constants[95]
                                                                                                                                 // - constants[4], constants[54] - constants[5]).
                                                                                                                                 this.baseX = constants[95];
                                                                                                                                 this.baseY = constants[54];
                                                                                                                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                       this.baseY += constants[5];
                                                                                                                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                       this.baseX -= constants[4];
                                                                                                                                       this.baseY -= constants[5];
                                                                                                                                    }
                                                                                                                                 }

                                                                                                                                 return constants[295];
                                                                                                                              }
                                                                                                                           } else {
                                                                                                                              // Type 210 starts at (constants[55], constants[95])
                                                                                                                              // and returns constants[294]. Extras equal to
                                                                                                                              // constants[81] gives (constants[55] - constants[4],
                                                                                                                              // constants[95] - constants[5]); constants[84] gives
                                                                                                                              // (constants[55], constants[95] + constants[5]).
                                                                                                                              this.baseX = constants[55];
                                                                                                                              this.baseY = constants[95];
                                                                                                                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                    this.baseY += constants[5];
                                                                                                                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                    this.baseX -= constants[4];
                                                                                                                                    this.baseY -= constants[5];
                                                                                                                                 }
                                                                                                                              }

                                                                                                                              return constants[294];
                                                                                                                           }
                                                                                                                        } else {
                                                                                                                           // Type 205 returns constants[293] from
                                                                                                                           // (constants[55], constants[54]), the most common
                                                                                                                           // pet-mode start, shared with types 11, 26, 27, 28,
                                                                                                                           // 137, 138, 153, 159 and 188. Extras equal to
                                                                                                                           // constants[84] gives (constants[55], constants[54]
                                                                                                                           // + constants[5]).
                                                                                                                           this.baseX = constants[55];
                                                                                                                           this.baseY = constants[54];
                                                                                                                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                 this.baseY += constants[5];
                                                                                                                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                 this.baseX -= constants[4];
                                                                                                                                 this.baseY -= constants[5];
                                                                                                                              }
                                                                                                                           }

                                                                                                                           return constants[293];
                                                                                                                        }
                                                                                                                     } else {
                                                                                                                        // Type 188 returns constants[292]. With extras equal
                                                                                                                        // to constants[84], baseX stays constants[55] and
                                                                                                                        // baseY becomes constants[54] + constants[5];
                                                                                                                        // constants[81] gives (constants[55] - constants[4],
                                                                                                                        // constants[54] - constants[5]).
                                                                                                                        this.baseX = constants[55];
                                                                                                                        this.baseY = constants[54];
                                                                                                                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                              this.baseY += constants[5];
                                                                                                                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                              this.baseX -= constants[4];
                                                                                                                              this.baseY -= constants[5];
                                                                                                                           }
                                                                                                                        }

                                                                                                                        return constants[292];
                                                                                                                     }
                                                                                                                  } else {
                                                                                                                     // Type 185 is the only branch here to start baseX
                                                                                                                     // from constants[212], with baseY from
                                                                                                                     // constants[54], and it returns constants[291].
                                                                                                                     // Extras equal to constants[81] gives
                                                                                                                     // (constants[212] - constants[4], constants[54] -
                                                                                                                     // constants[5]); constants[84] gives
                                                                                                                     // (constants[212], constants[54] + constants[5]).
                                                                                                                     this.baseX = constants[212];
                                                                                                                     this.baseY = constants[54];
                                                                                                                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                           this.baseY += constants[5];
                                                                                                                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                           this.baseX -= constants[4];
                                                                                                                           this.baseY -= constants[5];
                                                                                                                        }
                                                                                                                     }

                                                                                                                     return constants[291];
                                                                                                                  }
                                                                                                               } else {
                                                                                                                  // Type 182 starts at (constants[5], constants[54]),
                                                                                                                  // shared with 161 and 179, and returns
                                                                                                                  // constants[290]. An extras value equal to
                                                                                                                  // constants[80] keeps this start; constants[81]
                                                                                                                  // gives (constants[5] - constants[4], constants[54]
                                                                                                                  // - constants[5]).
                                                                                                                  this.baseX = constants[5];
                                                                                                                  this.baseY = constants[54];
                                                                                                                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                        this.baseY += constants[5];
                                                                                                                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                        this.baseX -= constants[4];
                                                                                                                        this.baseY -= constants[5];
                                                                                                                     }
                                                                                                                  }

                                                                                                                  return constants[290];
                                                                                                               }
                                                                                                            } else {
                                                                                                               // Type 179 returns constants[289]. With extras equal
                                                                                                               // to constants[84], baseX stays constants[5] and
                                                                                                               // baseY becomes constants[54] + constants[5];
                                                                                                               // constants[81] gives (constants[5] - constants[4],
                                                                                                               // constants[54] - constants[5]).
                                                                                                               this.baseX = constants[5];
                                                                                                               this.baseY = constants[54];
                                                                                                               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                     this.baseY += constants[5];
                                                                                                                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                     this.baseX -= constants[4];
                                                                                                                     this.baseY -= constants[5];
                                                                                                                  }
                                                                                                               }

                                                                                                               return constants[289];
                                                                                                            }
                                                                                                         } else {
                                                                                                            // Type 163 starts at (constants[32], constants[0])
                                                                                                            // and returns constants[288]. Extras equal to
                                                                                                            // constants[81] gives (constants[32] - constants[4],
                                                                                                            // constants[0] - constants[5]); constants[84] gives
                                                                                                            // (constants[32], constants[0] + constants[5]).
                                                                                                            this.baseX = constants[32];
                                                                                                            this.baseY = constants[0];
                                                                                                            if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                               if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                  this.baseY += constants[5];
                                                                                                               } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                  this.baseX -= constants[4];
                                                                                                                  this.baseY -= constants[5];
                                                                                                               }
                                                                                                            }

                                                                                                            return constants[288];
                                                                                                         }
                                                                                                      } else {
                                                                                                         // Type 162 is the only branch reading constants[12],
                                                                                                         // which gives its starting baseX; baseY starts from
                                                                                                         // constants[54] and the id is constants[287]. Extras
                                                                                                         // equal to constants[81] gives (constants[12] -
                                                                                                         // constants[4], constants[54] - constants[5]).
                                                                                                         this.baseX = constants[12];
                                                                                                         this.baseY = constants[54];
                                                                                                         if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                            if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                               this.baseY += constants[5];
                                                                                                            } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                               this.baseX -= constants[4];
                                                                                                               this.baseY -= constants[5];
                                                                                                            }
                                                                                                         }

                                                                                                         return constants[287];
                                                                                                      }
                                                                                                   } else {
                                                                                                      // Type 161 returns constants[286] from
                                                                                                      // (constants[5], constants[54]). Item mode starts
                                                                                                      // the same type at (constants[8], constants[95]), so
                                                                                                      // both axes change between modes. Extras equal to
                                                                                                      // constants[84] gives (constants[5], constants[54] +
                                                                                                      // constants[5]).
                                                                                                      this.baseX = constants[5];
                                                                                                      this.baseY = constants[54];
                                                                                                      if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                         if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                            this.baseY += constants[5];
                                                                                                         } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                            this.baseX -= constants[4];
                                                                                                            this.baseY -= constants[5];
                                                                                                         }
                                                                                                      }

                                                                                                      return constants[286];
                                                                                                   }
                                                                                                } else {
                                                                                                   // Type 160 starts both axes at constants[0] and
                                                                                                   // returns constants[285]. With extras equal to
                                                                                                   // constants[84], baseX remains constants[0] and
                                                                                                   // baseY becomes constants[0] + constants[5];
                                                                                                   // constants[81] gives (constants[0] - constants[4],
                                                                                                   // constants[0] - constants[5]).
                                                                                                   this.baseX = constants[0];
                                                                                                   this.baseY = constants[0];
                                                                                                   if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                      if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                         this.baseY += constants[5];
                                                                                                      } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                         this.baseX -= constants[4];
                                                                                                         this.baseY -= constants[5];
                                                                                                      }
                                                                                                   }

                                                                                                   return constants[285];
                                                                                                }
                                                                                             } else {
                                                                                                // Type 159 returns constants[284] from
                                                                                                // (constants[55], constants[54]). Extras equal to
                                                                                                // constants[81] gives (constants[55] - constants[4],
                                                                                                // constants[54] - constants[5]); constants[97] keeps
                                                                                                // the start.
                                                                                                this.baseX = constants[55];
                                                                                                this.baseY = constants[54];
                                                                                                if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                   if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                      this.baseY += constants[5];
                                                                                                   } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                      this.baseX -= constants[4];
                                                                                                      this.baseY -= constants[5];
                                                                                                   }
                                                                                                }

                                                                                                return constants[284];
                                                                                             }
                                                                                          } else {
                                                                                             // Type 158 starts at (constants[40], constants[54]),
                                                                                             // a pair no other branch uses, and returns
                                                                                             // constants[283]. Extras equal to constants[84]
                                                                                             // gives (constants[40], constants[54] +
                                                                                             // constants[5]); constants[81] gives (constants[40]
                                                                                             // - constants[4], constants[54] - constants[5]).
                                                                                             this.baseX = constants[40];
                                                                                             this.baseY = constants[54];
                                                                                             if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                   this.baseY += constants[5];
                                                                                                } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                   this.baseX -= constants[4];
                                                                                                   this.baseY -= constants[5];
                                                                                                }
                                                                                             }

                                                                                             return constants[283];
                                                                                          }
                                                                                       } else {
                                                                                          // Type 153 returns constants[282]. With extras equal
                                                                                          // to constants[84], baseX stays constants[55] and
                                                                                          // baseY becomes constants[54] + constants[5];
                                                                                          // constants[81] gives (constants[55] - constants[4],
                                                                                          // constants[54] - constants[5]).
                                                                                          this.baseX = constants[55];
                                                                                          this.baseY = constants[54];
                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                this.baseY += constants[5];
                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                this.baseX -= constants[4];
                                                                                                this.baseY -= constants[5];
                                                                                             }
                                                                                          }

                                                                                          return constants[282];
                                                                                       }
                                                                                    } else {
                                                                                       // Type 152 starts at (constants[54], constants[55])
                                                                                       // and returns constants[281]; types 23, 24, 112 and
                                                                                       // 124 to 126 share this pet start. Extras equal to
                                                                                       // constants[81] gives (constants[54] - constants[4],
                                                                                       // constants[55] - constants[5]).
                                                                                       this.baseX = constants[54];
                                                                                       this.baseY = constants[55];
                                                                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                             this.baseY += constants[5];
                                                                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                             this.baseX -= constants[4];
                                                                                             this.baseY -= constants[5];
                                                                                          }
                                                                                       }

                                                                                       return constants[281];
                                                                                    }
                                                                                 } else {
                                                                                    // Type 151 returns constants[280] from
                                                                                    // (constants[40], constants[55]); 147, 149 and 151
                                                                                    // share this start in pet mode. Extras equal to
                                                                                    // constants[84] gives (constants[40], constants[55]
                                                                                    // + constants[5]).
                                                                                    this.baseX = constants[40];
                                                                                    this.baseY = constants[55];
                                                                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                          this.baseY += constants[5];
                                                                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                          this.baseX -= constants[4];
                                                                                          this.baseY -= constants[5];
                                                                                       }
                                                                                    }

                                                                                    return constants[280];
                                                                                 }
                                                                              } else {
                                                                                 // Type 150 starts both axes at constants[55], like
                                                                                 // 148, and returns constants[279]. Extras equal to
                                                                                 // constants[81] gives (constants[55] - constants[4],
                                                                                 // constants[55] - constants[5]); constants[84] gives
                                                                                 // (constants[55], constants[55] + constants[5]).
                                                                                 this.baseX = constants[55];
                                                                                 this.baseY = constants[55];
                                                                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                       this.baseY += constants[5];
                                                                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                       this.baseX -= constants[4];
                                                                                       this.baseY -= constants[5];
                                                                                    }
                                                                                 }

                                                                                 return constants[279];
                                                                              }
                                                                           } else {
                                                                              // Type 149 returns constants[278]. In pet mode types
                                                                              // 147 to 151 alternate baseX between constants[40]
                                                                              // and constants[55], all with baseY on
                                                                              // constants[55]. Extras equal to constants[81] gives
                                                                              // (constants[40] - constants[4], constants[55] -
                                                                              // constants[5]).
                                                                              this.baseX = constants[40];
                                                                              this.baseY = constants[55];
                                                                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                    this.baseY += constants[5];
                                                                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                    this.baseX -= constants[4];
                                                                                    this.baseY -= constants[5];
                                                                                 }
                                                                              }

                                                                              return constants[278];
                                                                           }
                                                                        } else {
                                                                           // Type 148 returns constants[277] from
                                                                           // (constants[55], constants[55]). With extras equal
                                                                           // to constants[84], baseY becomes constants[55] +
                                                                           // constants[5] and baseX is unchanged.
                                                                           this.baseX = constants[55];
                                                                           this.baseY = constants[55];
                                                                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                 this.baseY += constants[5];
                                                                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                 this.baseX -= constants[4];
                                                                                 this.baseY -= constants[5];
                                                                              }
                                                                           }

                                                                           return constants[277];
                                                                        }
                                                                     } else {
                                                                        // Type 147 returns constants[276]. An extras value
                                                                        // equal to constants[97] keeps (constants[40],
                                                                        // constants[55]) as the result; constants[81] gives
                                                                        // (constants[40] - constants[4], constants[55] -
                                                                        // constants[5]).
                                                                        this.baseX = constants[40];
                                                                        this.baseY = constants[55];
                                                                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                              this.baseY += constants[5];
                                                                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                              this.baseX -= constants[4];
                                                                              this.baseY -= constants[5];
                                                                           }
                                                                        }

                                                                        return constants[276];
                                                                     }
                                                                  } else {
                                                                     // Type 146 starts both axes at constants[54], the
                                                                     // same start as 214, and returns constants[275].
                                                                     // Extras equal to constants[81] gives (constants[54]
                                                                     // - constants[4], constants[54] - constants[5]).
                                                                     this.baseX = constants[54];
                                                                     this.baseY = constants[54];
                                                                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                           this.baseY += constants[5];
                                                                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                           this.baseX -= constants[4];
                                                                           this.baseY -= constants[5];
                                                                        }
                                                                     }

                                                                     return constants[275];
                                                                  }
                                                               } else {
                                                                  // Type 140 starts at (constants[5], constants[55]),
                                                                  // shared with 25, and returns constants[274]. Extras
                                                                  // equal to constants[84] gives (constants[5],
                                                                  // constants[55] + constants[5]); constants[81] gives
                                                                  // (constants[5] - constants[4], constants[55] -
                                                                  // constants[5]).
                                                                  this.baseX = constants[5];
                                                                  this.baseY = constants[55];
                                                                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                        this.baseY += constants[5];
                                                                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                        this.baseX -= constants[4];
                                                                        this.baseY -= constants[5];
                                                                     }
                                                                  }

                                                                  return constants[274];
                                                               }
                                                            } else {
                                                               // Type 139 starts at (constants[0], constants[95])
                                                               // and returns constants[273]; unlike item and base
                                                               // mode, pet mode does not give it the unlisted-type
                                                               // start. Extras equal to constants[81] gives
                                                               // (constants[0] - constants[4], constants[95] -
                                                               // constants[5]).
                                                               this.baseX = constants[0];
                                                               this.baseY = constants[95];
                                                               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                     this.baseY += constants[5];
                                                                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                     this.baseX -= constants[4];
                                                                     this.baseY -= constants[5];
                                                                  }
                                                               }

                                                               return constants[273];
                                                            }
                                                         } else {
                                                            // Type 138 returns constants[272] from
                                                            // (constants[55], constants[54]). Extras equal to
                                                            // constants[81] gives (constants[55] - constants[4],
                                                            // constants[54] - constants[5]); constants[84] gives
                                                            // (constants[55], constants[54] + constants[5]).
                                                            this.baseX = constants[55];
                                                            this.baseY = constants[54];
                                                            if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                               if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                  this.baseY += constants[5];
                                                               } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                  this.baseX -= constants[4];
                                                                  this.baseY -= constants[5];
                                                               }
                                                            }

                                                            return constants[272];
                                                         }
                                                      } else {
                                                         // Type 137 returns constants[271] from the same
                                                         // start as 138, so in pet mode the two types resolve
                                                         // to the same offsets and differ only in the id.
                                                         this.baseX = constants[55];
                                                         this.baseY = constants[54];
                                                         if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                            if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                               this.baseY += constants[5];
                                                            } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                               this.baseX -= constants[4];
                                                               this.baseY -= constants[5];
                                                            }
                                                         }

                                                         return constants[271];
                                                      }
                                                   } else {
                                                      // Type 127 starts at (constants[95], constants[55])
                                                      // and returns constants[270]; item mode starts it at
                                                      // (constants[54], constants[40]). Extras equal to
                                                      // constants[81] gives (constants[95] - constants[4],
                                                      // constants[55] - constants[5]).
                                                      this.baseX = constants[95];
                                                      this.baseY = constants[55];
                                                      if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                         if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                            this.baseY += constants[5];
                                                         } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                            this.baseX -= constants[4];
                                                            this.baseY -= constants[5];
                                                         }
                                                      }

                                                      return constants[270];
                                                   }
                                                } else {
                                                   // Type 126 returns constants[269]. With extras equal
                                                   // to constants[84], baseX stays constants[54] and
                                                   // baseY becomes constants[55] + constants[5].
                                                   this.baseX = constants[54];
                                                   this.baseY = constants[55];
                                                   if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                      if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                         this.baseY += constants[5];
                                                      } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                         this.baseX -= constants[4];
                                                         this.baseY -= constants[5];
                                                      }
                                                   }

                                                   return constants[269];
                                                }
                                             } else {
                                                // Type 125 returns constants[268] from
                                                // (constants[54], constants[55]). Item mode takes
                                                // its baseY from constants[95], so on type 125 the
                                                // pet start differs from item mode on that axis
                                                // alone.
                                                this.baseX = constants[54];
                                                this.baseY = constants[55];
                                                if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                   if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                      this.baseY += constants[5];
                                                   } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                      this.baseX -= constants[4];
                                                      this.baseY -= constants[5];
                                                   }
                                                }

                                                return constants[268];
                                             }
                                          } else {
                                             // Type 124 returns constants[267]. Extras equal to
                                             // constants[81] gives (constants[54] - constants[4],
                                             // constants[55] - constants[5]); constants[84] gives
                                             // (constants[54], constants[55] + constants[5]).
                                             this.baseX = constants[54];
                                             this.baseY = constants[55];
                                             if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                   this.baseY += constants[5];
                                                } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                   this.baseX -= constants[4];
                                                   this.baseY -= constants[5];
                                                }
                                             }

                                             return constants[267];
                                          }
                                       } else {
                                          // Type 113 starts at (constants[95], constants[54]) and,
                                          // as in the other modes, returns constants[80] rather
                                          // than a slot from the 259 to 298 run. Extras equal to
                                          // constants[81] gives (constants[95] - constants[4],
                                          // constants[54] - constants[5]).
                                          this.baseX = constants[95];
                                          this.baseY = constants[54];
                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                this.baseY += constants[5];
                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                this.baseX -= constants[4];
                                                this.baseY -= constants[5];
                                             }
                                          }

                                          return constants[80];
                                       }
                                    } else {
                                       // Type 112 returns constants[266] from (constants[54],
                                       // constants[55]). With extras equal to constants[84], baseY
                                       // becomes constants[55] + constants[5] and baseX is
                                       // unchanged.
                                       this.baseX = constants[54];
                                       this.baseY = constants[55];
                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                             this.baseY += constants[5];
                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                             this.baseX -= constants[4];
                                             this.baseY -= constants[5];
                                          }
                                       }

                                       return constants[266];
                                    }
                                 } else {
                                    // Type 28 returns constants[265] from (constants[55],
                                    // constants[54]). The extras value tested here belongs to the
                                    // owner of box slot constants[7], not to a field of this
                                    // entity.
                                    this.baseX = constants[55];
                                    this.baseY = constants[54];
                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                          this.baseY += constants[5];
                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                          this.baseX -= constants[4];
                                          this.baseY -= constants[5];
                                       }
                                    }

                                    return constants[265];
                                 }
                              } else {
                                 // Type 27 returns constants[264]. Extras equal to constants[81]
                                 // gives (constants[55] - constants[4], constants[54] -
                                 // constants[5]); constants[84] gives (constants[55],
                                 // constants[54] + constants[5]).
                                 this.baseX = constants[55];
                                 this.baseY = constants[54];
                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                       this.baseY += constants[5];
                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                       this.baseX -= constants[4];
                                       this.baseY -= constants[5];
                                    }
                                 }

                                 return constants[264];
                              }
                           } else {
                              // Type 26 returns constants[263], sharing its (constants[55],
                              // constants[54]) start with 27 and 28, so the three resolve to the
                              // same offsets in pet mode.
                              this.baseX = constants[55];
                              this.baseY = constants[54];
                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                    this.baseY += constants[5];
                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                    this.baseX -= constants[4];
                                    this.baseY -= constants[5];
                                 }
                              }

                              return constants[263];
                           }
                        } else {
                           // Type 25 starts at (constants[5], constants[55]) and returns
                           // constants[262]. Extras equal to constants[84] gives (constants[5],
                           // constants[55] + constants[5]).
                           this.baseX = constants[5];
                           this.baseY = constants[55];
                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                 this.baseY += constants[5];
                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                 this.baseX -= constants[4];
                                 this.baseY -= constants[5];
                              }
                           }

                           return constants[262];
                        }
                     } else {
                        // Type 24 returns constants[261] from (constants[54], constants[55]); item
                        // mode starts it at (constants[5], constants[40]). Extras equal to
                        // constants[81] gives (constants[54] - constants[4], constants[55] -
                        // constants[5]).
                        this.baseX = constants[54];
                        this.baseY = constants[55];
                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                              this.baseY += constants[5];
                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                              this.baseX -= constants[4];
                              this.baseY -= constants[5];
                           }
                        }

                        return constants[261];
                     }
                  } else {
                     // Type 23 returns constants[260]. Extras equal to constants[81] gives
                     // (constants[54] - constants[4], constants[55] - constants[5]); constants[80]
                     // keeps the start.
                     this.baseX = constants[54];
                     this.baseY = constants[55];
                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                           this.baseY += constants[5];
                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                           this.baseX -= constants[4];
                           this.baseY -= constants[5];
                        }
                     }

                     return constants[260];
                  }
               } else {
                  // Type 11 returns constants[259] from (constants[55], constants[54]). An extras
                  // value matching none of the four tested slots keeps that start in place.
                  this.baseX = constants[55];
                  this.baseY = constants[54];
                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                        this.baseY += constants[5];
                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                        this.baseX -= constants[4];
                        this.baseY -= constants[5];
                     }
                  }

                  return constants[259];
               }
            } else {
               // Type 2 starts at (constants[54], constants[95]), the same pair as unlisted pet
               // types, and also returns constants[18], so in pet mode type 2 and any unlisted
               // type resolve identically.
               this.baseX = constants[54];
               this.baseY = constants[95];
               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                     this.baseY += constants[5];
                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                     this.baseX -= constants[4];
                     this.baseY -= constants[5];
                  }
               }

               return constants[18];
            }
         }
      } else {
         // Reached when state does not match constants[8] and hasPower is true; this is the base
         // table and base fallback path.
         OffsetEntry entry;
         OffsetEntry child;
         // Same lookup as the other modes, against baseTable; on a hit the return follows the same
         // frame-or-groupId rule.
         if(notNull(entry = (OffsetEntry)OffsetEntry.baseTable.get(String.valueOf(this.damageReduction))) && notNull(child = (OffsetEntry)entry.children.get(String.valueOf(this.boxItems[constants[7]].owner.extras)))) {
            this.baseX = child.posX;
            this.baseY = child.posY;
            return notNull(animation)?animation.entries[this.frameIndex].frame:entry.groupId;
         } else {
            // The base fallback repeats item mode's starting slots, shift sizes and returned slots
            // for every listed type except 2, whose start here is the unlisted-type start.
            short current = this.damageReduction;
            // This is the third copy of the 42-id chain; ids and returned slots here match the
            // item and pet chains test for test.
            if(notEqual(current, 2)) {
               if(notEqual(current, 11)) {
                  if(notEqual(current, 23)) {
                     if(notEqual(current, 24)) {
                        if(notEqual(current, 25)) {
                           if(notEqual(current, 26)) {
                              if(notEqual(current, 27)) {
                                 if(notEqual(current, 28)) {
                                    if(notEqual(current, 112)) {
                                       if(notEqual(current, 113)) {
                                          if(notEqual(current, 124)) {
                                             if(notEqual(current, 125)) {
                                                if(notEqual(current, 126)) {
                                                   if(notEqual(current, 127)) {
                                                      if(notEqual(current, 137)) {
                                                         if(notEqual(current, 138)) {
                                                            if(notEqual(current, 139)) {
                                                               if(notEqual(current, 140)) {
                                                                  if(notEqual(current, 146)) {
                                                                     if(notEqual(current, 147)) {
                                                                        if(notEqual(current, 148)) {
                                                                           if(notEqual(current, 149)) {
                                                                              if(notEqual(current, 150)) {
                                                                                 if(notEqual(current, 151)) {
                                                                                    if(notEqual(current, 152)) {
                                                                                       if(notEqual(current, 153)) {
                                                                                          if(notEqual(current, 158)) {
                                                                                             if(notEqual(current, 159)) {
                                                                                                if(notEqual(current, 160)) {
                                                                                                   if(notEqual(current, 161)) {
                                                                                                      if(notEqual(current, 162)) {
                                                                                                         if(notEqual(current, 163)) {
                                                                                                            if(notEqual(current, 179)) {
                                                                                                               if(notEqual(current, 182)) {
                                                                                                                  if(notEqual(current, 185)) {
                                                                                                                     if(notEqual(current, 188)) {
                                                                                                                        if(notEqual(current, 205)) {
                                                                                                                           if(notEqual(current, 210)) {
                                                                                                                              if(notEqual(current, 211)) {
                                                                                                                                 if(notEqual(current, 212)) {
                                                                                                                                    if(notEqual(current, 213)) {
                                                                                                                                       if(notEqual(current, 214)) {
                                                                                                                                          // Unlisted types start at (constants[10],
                                                                                                                                          // constants[32]) and return constants[18], as in
                                                                                                                                          // item mode. Extras equal to constants[81] gives
                                                                                                                                          // (constants[10] - constants[13], constants[32] -
                                                                                                                                          // constants[5]); with constants[84], baseX is 0.
                                                                                                                                          this.baseX = constants[10];
                                                                                                                                          this.baseY = constants[32];
                                                                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                                this.baseX -= constants[10];
                                                                                                                                                this.baseY += constants[5];
                                                                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                                this.baseX -= constants[13];
                                                                                                                                                this.baseY -= constants[5];
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          return constants[18];
                                                                                                                                       } else {
                                                                                                                                          // Type 214 returns constants[298] from
                                                                                                                                          // (constants[5], constants[95]). Extras equal to
                                                                                                                                          // constants[84] gives (constants[5] - constants[10],
                                                                                                                                          // constants[95] + constants[5]); constants[81] gives
                                                                                                                                          // (constants[5] - constants[13], constants[95] -
                                                                                                                                          // constants[5]).
                                                                                                                                          this.baseX = constants[5];
                                                                                                                                          this.baseY = constants[95];
                                                                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                                this.baseX -= constants[10];
                                                                                                                                                this.baseY += constants[5];
                                                                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                                this.baseX -= constants[13];
                                                                                                                                                this.baseY -= constants[5];
                                                                                                                                             }
                                                                                                                                          }

                                                                                                                                          return constants[298];
                                                                                                                                       }
                                                                                                                                    } else {
                                                                                                                                       // Type 213 returns constants[297] from
                                                                                                                                       // (constants[0], constants[95]). Extras equal to
                                                                                                                                       // constants[81] gives (constants[0] - constants[13],
                                                                                                                                       // constants[95] - constants[5]).
                                                                                                                                       this.baseX = constants[0];
                                                                                                                                       this.baseY = constants[95];
                                                                                                                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                             this.baseX -= constants[10];
                                                                                                                                             this.baseY += constants[5];
                                                                                                                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                             this.baseX -= constants[13];
                                                                                                                                             this.baseY -= constants[5];
                                                                                                                                          }
                                                                                                                                       }

                                                                                                                                       return constants[297];
                                                                                                                                    }
                                                                                                                                 } else {
                                                                                                                                    // Type 212 starts both axes at constants[55] and
                                                                                                                                    // returns constants[296]. Extras equal to
                                                                                                                                    // constants[84] gives (constants[55] -
                                                                                                                                    // constants[10], constants[55] + constants[5]).
                                                                                                                                    this.baseX = constants[55];
                                                                                                                                    this.baseY = constants[55];
                                                                                                                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                          this.baseX -= constants[10];
                                                                                                                                          this.baseY += constants[5];
                                                                                                                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                          this.baseX -= constants[13];
                                                                                                                                          this.baseY -= constants[5];
                                                                                                                                       }
                                                                                                                                    }

                                                                                                                                    return constants[296];
                                                                                                                                 }
                                                                                                                              } else {
                                                                                                                                 // Type 211 returns constants[295] from
                                                                                                                                 // (constants[54], constants[95]). Extras equal to
                                                                                                                                 // constants[81] gives (constants[54] -
                                                                                                                                 // constants[13], constants[95] - constants[5]).
                                                                                                                                 this.baseX = constants[54];
                                                                                                                                 this.baseY = constants[95];
                                                                                                                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                       this.baseX -= constants[10];
                                                                                                                                       this.baseY += constants[5];
                                                                                                                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                       this.baseX -= constants[13];
                                                                                                                                       this.baseY -= constants[5];
                                                                                                                                    }
                                                                                                                                 }

                                                                                                                                 return constants[295];
                                                                                                                              }
                                                                                                                           } else {
                                                                                                                              // Type 210 returns constants[294] from
                                                                                                                              // (constants[0], constants[32]). Extras equal to
                                                                                                                              // constants[81] gives (constants[0] - constants[13],
                                                                                                                              // constants[32] - constants[5]).
                                                                                                                              this.baseX = constants[0];
                                                                                                                              this.baseY = constants[32];
                                                                                                                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                    this.baseX -= constants[10];
                                                                                                                                    this.baseY += constants[5];
                                                                                                                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                    this.baseX -= constants[13];
                                                                                                                                    this.baseY -= constants[5];
                                                                                                                                 }
                                                                                                                              }

                                                                                                                              return constants[294];
                                                                                                                           }
                                                                                                                        } else {
                                                                                                                           // Type 205 returns constants[293]. Extras equal to
                                                                                                                           // constants[84] gives (constants[0] - constants[10],
                                                                                                                           // constants[95] + constants[5]).
                                                                                                                           this.baseX = constants[0];
                                                                                                                           this.baseY = constants[95];
                                                                                                                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                                 this.baseX -= constants[10];
                                                                                                                                 this.baseY += constants[5];
                                                                                                                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                                 this.baseX -= constants[13];
                                                                                                                                 this.baseY -= constants[5];
                                                                                                                              }
                                                                                                                           }

                                                                                                                           return constants[293];
                                                                                                                        }
                                                                                                                     } else {
                                                                                                                        // Type 188 returns constants[292] from
                                                                                                                        // (constants[0], constants[95]); a base-mode entity
                                                                                                                        // of this type with an excluded extras value keeps
                                                                                                                        // exactly that pair.
                                                                                                                        this.baseX = constants[0];
                                                                                                                        this.baseY = constants[95];
                                                                                                                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                              this.baseX -= constants[10];
                                                                                                                              this.baseY += constants[5];
                                                                                                                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                              this.baseX -= constants[13];
                                                                                                                              this.baseY -= constants[5];
                                                                                                                           }
                                                                                                                        }

                                                                                                                        return constants[292];
                                                                                                                     }
                                                                                                                  } else {
                                                                                                                     // Type 185 returns constants[291]; here baseX starts
                                                                                                                     // from constants[40], while pet mode uses
                                                                                                                     // constants[212] for the same type. Extras equal to
                                                                                                                     // constants[84] gives (constants[40] -
                                                                                                                     // constants[10], constants[95] + constants[5]).
                                                                                                                     this.baseX = constants[40];
                                                                                                                     this.baseY = constants[95];
                                                                                                                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                           this.baseX -= constants[10];
                                                                                                                           this.baseY += constants[5];
                                                                                                                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                           this.baseX -= constants[13];
                                                                                                                           this.baseY -= constants[5];
                                                                                                                        }
                                                                                                                     }

                                                                                                                     return constants[291];
                                                                                                                  }
                                                                                                               } else {
                                                                                                                  // Type 182 returns constants[290] from
                                                                                                                  // (constants[8], constants[95]). Extras equal to
                                                                                                                  // constants[81] gives (constants[8] - constants[13],
                                                                                                                  // constants[95] - constants[5]).
                                                                                                                  this.baseX = constants[8];
                                                                                                                  this.baseY = constants[95];
                                                                                                                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                        this.baseX -= constants[10];
                                                                                                                        this.baseY += constants[5];
                                                                                                                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                        this.baseX -= constants[13];
                                                                                                                        this.baseY -= constants[5];
                                                                                                                     }
                                                                                                                  }

                                                                                                                  return constants[290];
                                                                                                               }
                                                                                                            } else {
                                                                                                               // Type 179 returns constants[289] from the same
                                                                                                               // start as 182 and 161. Extras equal to
                                                                                                               // constants[84] gives (constants[8] - constants[10],
                                                                                                               // constants[95] + constants[5]).
                                                                                                               this.baseX = constants[8];
                                                                                                               this.baseY = constants[95];
                                                                                                               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                     this.baseX -= constants[10];
                                                                                                                     this.baseY += constants[5];
                                                                                                                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                     this.baseX -= constants[13];
                                                                                                                     this.baseY -= constants[5];
                                                                                                                  }
                                                                                                               }

                                                                                                               return constants[289];
                                                                                                            }
                                                                                                         } else {
                                                                                                            // Type 163 returns constants[288] from
                                                                                                            // (constants[95], constants[55]). Extras equal to
                                                                                                            // constants[81] gives (constants[95] -
                                                                                                            // constants[13], constants[55] - constants[5]).
                                                                                                            this.baseX = constants[95];
                                                                                                            this.baseY = constants[55];
                                                                                                            if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                               if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                                  this.baseX -= constants[10];
                                                                                                                  this.baseY += constants[5];
                                                                                                               } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                                  this.baseX -= constants[13];
                                                                                                                  this.baseY -= constants[5];
                                                                                                               }
                                                                                                            }

                                                                                                            return constants[288];
                                                                                                         }
                                                                                                      } else {
                                                                                                         // Type 162 returns constants[287] from
                                                                                                         // (constants[32], constants[95]). Extras equal to
                                                                                                         // constants[84] gives (constants[32] -
                                                                                                         // constants[10], constants[95] + constants[5]).
                                                                                                         this.baseX = constants[32];
                                                                                                         this.baseY = constants[95];
                                                                                                         if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                            if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                               this.baseX -= constants[10];
                                                                                                               this.baseY += constants[5];
                                                                                                            } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                               this.baseX -= constants[13];
                                                                                                               this.baseY -= constants[5];
                                                                                                            }
                                                                                                         }

                                                                                                         return constants[287];
                                                                                                      }
                                                                                                   } else {
                                                                                                      // Type 161 returns constants[286]. An extras value
                                                                                                      // equal to constants[80] keeps (constants[8],
                                                                                                      // constants[95]) unchanged.
                                                                                                      this.baseX = constants[8];
                                                                                                      this.baseY = constants[95];
                                                                                                      if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                         if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                            this.baseX -= constants[10];
                                                                                                            this.baseY += constants[5];
                                                                                                         } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                            this.baseX -= constants[13];
                                                                                                            this.baseY -= constants[5];
                                                                                                         }
                                                                                                      }

                                                                                                      return constants[286];
                                                                                                   }
                                                                                                } else {
                                                                                                   // Type 160 returns constants[285] from
                                                                                                   // (constants[10], constants[55]). Extras equal to
                                                                                                   // constants[81] gives (constants[10] -
                                                                                                   // constants[13], constants[55] - constants[5]); with
                                                                                                   // constants[84], baseX is 0.
                                                                                                   this.baseX = constants[10];
                                                                                                   this.baseY = constants[55];
                                                                                                   if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                      if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                         this.baseX -= constants[10];
                                                                                                         this.baseY += constants[5];
                                                                                                      } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                         this.baseX -= constants[13];
                                                                                                         this.baseY -= constants[5];
                                                                                                      }
                                                                                                   }

                                                                                                   return constants[285];
                                                                                                }
                                                                                             } else {
                                                                                                // Type 159 returns constants[284]. Extras equal to
                                                                                                // constants[84] gives (constants[0] - constants[10],
                                                                                                // constants[95] + constants[5]).
                                                                                                this.baseX = constants[0];
                                                                                                this.baseY = constants[95];
                                                                                                if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                   if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                      this.baseX -= constants[10];
                                                                                                      this.baseY += constants[5];
                                                                                                   } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                      this.baseX -= constants[13];
                                                                                                      this.baseY -= constants[5];
                                                                                                   }
                                                                                                }

                                                                                                return constants[284];
                                                                                             }
                                                                                          } else {
                                                                                             // Type 158 returns constants[283] from
                                                                                             // (constants[55], constants[95]). Extras equal to
                                                                                             // constants[84] gives (constants[55] -
                                                                                             // constants[10], constants[95] + constants[5]).
                                                                                             this.baseX = constants[55];
                                                                                             this.baseY = constants[95];
                                                                                             if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                                if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                   this.baseX -= constants[10];
                                                                                                   this.baseY += constants[5];
                                                                                                } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                   this.baseX -= constants[13];
                                                                                                   this.baseY -= constants[5];
                                                                                                }
                                                                                             }

                                                                                             return constants[283];
                                                                                          }
                                                                                       } else {
                                                                                          // Type 153 returns constants[282]. Extras equal to
                                                                                          // constants[81] gives (constants[0] - constants[13],
                                                                                          // constants[95] - constants[5]).
                                                                                          this.baseX = constants[0];
                                                                                          this.baseY = constants[95];
                                                                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                                this.baseX -= constants[10];
                                                                                                this.baseY += constants[5];
                                                                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                                this.baseX -= constants[13];
                                                                                                this.baseY -= constants[5];
                                                                                             }
                                                                                          }

                                                                                          return constants[282];
                                                                                       }
                                                                                    } else {
                                                                                       // Type 152 returns constants[281] from
                                                                                       // (constants[5], constants[40]). Extras equal to
                                                                                       // constants[81] gives (constants[5] - constants[13],
                                                                                       // constants[40] - constants[5]).
                                                                                       this.baseX = constants[5];
                                                                                       this.baseY = constants[40];
                                                                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                             this.baseX -= constants[10];
                                                                                             this.baseY += constants[5];
                                                                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                             this.baseX -= constants[13];
                                                                                             this.baseY -= constants[5];
                                                                                          }
                                                                                       }

                                                                                       return constants[281];
                                                                                    }
                                                                                 } else {
                                                                                    // Type 151 returns constants[280] from
                                                                                    // (constants[55], constants[40]). Extras equal to
                                                                                    // constants[84] gives (constants[55] -
                                                                                    // constants[10], constants[40] + constants[5]).
                                                                                    this.baseX = constants[55];
                                                                                    this.baseY = constants[40];
                                                                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                          this.baseX -= constants[10];
                                                                                          this.baseY += constants[5];
                                                                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                          this.baseX -= constants[13];
                                                                                          this.baseY -= constants[5];
                                                                                       }
                                                                                    }

                                                                                    return constants[280];
                                                                                 }
                                                                              } else {
                                                                                 // Type 150 returns constants[279] from
                                                                                 // (constants[0], constants[40]). Extras equal to
                                                                                 // constants[84] gives (constants[0] - constants[10],
                                                                                 // constants[40] + constants[5]).
                                                                                 this.baseX = constants[0];
                                                                                 this.baseY = constants[40];
                                                                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                       this.baseX -= constants[10];
                                                                                       this.baseY += constants[5];
                                                                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                       this.baseX -= constants[13];
                                                                                       this.baseY -= constants[5];
                                                                                    }
                                                                                 }

                                                                                 return constants[279];
                                                                              }
                                                                           } else {
                                                                              // Type 149 returns constants[278] from
                                                                              // (constants[55], constants[40]). Extras equal to
                                                                              // constants[81] gives (constants[55] -
                                                                              // constants[13], constants[40] - constants[5]).
                                                                              this.baseX = constants[55];
                                                                              this.baseY = constants[40];
                                                                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                    this.baseX -= constants[10];
                                                                                    this.baseY += constants[5];
                                                                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                    this.baseX -= constants[13];
                                                                                    this.baseY -= constants[5];
                                                                                 }
                                                                              }

                                                                              return constants[278];
                                                                           }
                                                                        } else {
                                                                           // Type 148 returns constants[277]. Extras equal to
                                                                           // constants[81] gives (constants[0] - constants[13],
                                                                           // constants[40] - constants[5]).
                                                                           this.baseX = constants[0];
                                                                           this.baseY = constants[40];
                                                                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                                 this.baseX -= constants[10];
                                                                                 this.baseY += constants[5];
                                                                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                                 this.baseX -= constants[13];
                                                                                 this.baseY -= constants[5];
                                                                              }
                                                                           }

                                                                           return constants[277];
                                                                        }
                                                                     } else {
                                                                        // Type 147 returns constants[276]; this start,
                                                                        // (constants[55], constants[40]), matches item mode,
                                                                        // while pet mode swaps the two slots between axes.
                                                                        this.baseX = constants[55];
                                                                        this.baseY = constants[40];
                                                                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                              this.baseX -= constants[10];
                                                                              this.baseY += constants[5];
                                                                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                              this.baseX -= constants[13];
                                                                              this.baseY -= constants[5];
                                                                           }
                                                                        }

                                                                        return constants[276];
                                                                     }
                                                                  } else {
                                                                     // Type 146 returns constants[275] from
                                                                     // (constants[5], constants[95]). Extras equal to
                                                                     // constants[84] gives (constants[5] - constants[10],
                                                                     // constants[95] + constants[5]).
                                                                     this.baseX = constants[5];
                                                                     this.baseY = constants[95];
                                                                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                           this.baseX -= constants[10];
                                                                           this.baseY += constants[5];
                                                                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                           this.baseX -= constants[13];
                                                                           this.baseY -= constants[5];
                                                                        }
                                                                     }

                                                                     return constants[275];
                                                                  }
                                                               } else {
                                                                  // Type 140 returns constants[274] from
                                                                  // (constants[8], constants[40]). Extras equal to
                                                                  // constants[84] gives (constants[8] - constants[10],
                                                                  // constants[40] + constants[5]).
                                                                  this.baseX = constants[8];
                                                                  this.baseY = constants[40];
                                                                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                        this.baseX -= constants[10];
                                                                        this.baseY += constants[5];
                                                                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                        this.baseX -= constants[13];
                                                                        this.baseY -= constants[5];
                                                                     }
                                                                  }

                                                                  return constants[274];
                                                               }
                                                            } else {
                                                               // Type 139 returns constants[273] from
                                                               // (constants[10], constants[32]). Extras equal to
                                                               // constants[81] gives (constants[10] -
                                                               // constants[13], constants[32] - constants[5]); with
                                                               // constants[84], baseX is 0.
                                                               this.baseX = constants[10];
                                                               this.baseY = constants[32];
                                                               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                     this.baseX -= constants[10];
                                                                     this.baseY += constants[5];
                                                                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                     this.baseX -= constants[13];
                                                                     this.baseY -= constants[5];
                                                                  }
                                                               }

                                                               return constants[273];
                                                            }
                                                         } else {
                                                            // Type 138 returns constants[272]. Extras equal to
                                                            // constants[81] gives (constants[0] - constants[13],
                                                            // constants[95] - constants[5]).
                                                            this.baseX = constants[0];
                                                            this.baseY = constants[95];
                                                            if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                               if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                                  this.baseX -= constants[10];
                                                                  this.baseY += constants[5];
                                                               } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                                  this.baseX -= constants[13];
                                                                  this.baseY -= constants[5];
                                                               }
                                                            }

                                                            return constants[272];
                                                         }
                                                      } else {
                                                         // Type 137 returns constants[271] from
                                                         // (constants[0], constants[95]); an extras value
                                                         // equal to constants[97] applies no shift.
                                                         this.baseX = constants[0];
                                                         this.baseY = constants[95];
                                                         if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                            if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                               this.baseX -= constants[10];
                                                               this.baseY += constants[5];
                                                            } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                               this.baseX -= constants[13];
                                                               this.baseY -= constants[5];
                                                            }
                                                         }

                                                         return constants[271];
                                                      }
                                                   } else {
                                                      // Type 127 returns constants[270] from
                                                      // (constants[54], constants[40]). Extras equal to
                                                      // constants[84] gives (constants[54] -
                                                      // constants[10], constants[40] + constants[5]).
                                                      this.baseX = constants[54];
                                                      this.baseY = constants[40];
                                                      if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                         if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                            this.baseX -= constants[10];
                                                            this.baseY += constants[5];
                                                         } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                            this.baseX -= constants[13];
                                                            this.baseY -= constants[5];
                                                         }
                                                      }

                                                      return constants[270];
                                                   }
                                                } else {
                                                   // Type 126 returns constants[269]. Extras equal to
                                                   // constants[81] gives (constants[54] -
                                                   // constants[13], constants[40] - constants[5]).
                                                   this.baseX = constants[54];
                                                   this.baseY = constants[40];
                                                   if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                      if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                         this.baseX -= constants[10];
                                                         this.baseY += constants[5];
                                                      } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                         this.baseX -= constants[13];
                                                         this.baseY -= constants[5];
                                                      }
                                                   }

                                                   return constants[269];
                                                }
                                             } else {
                                                // Type 125 returns constants[268] from
                                                // (constants[54], constants[95]). Extras equal to
                                                // constants[81] gives (constants[54] -
                                                // constants[13], constants[95] - constants[5]).
                                                this.baseX = constants[54];
                                                this.baseY = constants[95];
                                                if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                   if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                      this.baseX -= constants[10];
                                                      this.baseY += constants[5];
                                                   } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                      this.baseX -= constants[13];
                                                      this.baseY -= constants[5];
                                                   }
                                                }

                                                return constants[268];
                                             }
                                          } else {
                                             // Type 124 returns constants[267] from (constants[5],
                                             // constants[40]). Extras equal to constants[81] gives
                                             // (constants[5] - constants[13], constants[40] -
                                             // constants[5]).
                                             this.baseX = constants[5];
                                             this.baseY = constants[40];
                                             if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                                if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                   this.baseX -= constants[10];
                                                   this.baseY += constants[5];
                                                } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                   this.baseX -= constants[13];
                                                   this.baseY -= constants[5];
                                                }
                                             }

                                             return constants[267];
                                          }
                                       } else {
                                          // Type 113 returns constants[80] from (constants[54],
                                          // constants[95]). Extras equal to constants[84] gives
                                          // (constants[54] - constants[10], constants[95] +
                                          // constants[5]).
                                          this.baseX = constants[54];
                                          this.baseY = constants[95];
                                          if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                             if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                                this.baseX -= constants[10];
                                                this.baseY += constants[5];
                                             } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                                this.baseX -= constants[13];
                                                this.baseY -= constants[5];
                                             }
                                          }

                                          return constants[80];
                                       }
                                    } else {
                                       // Type 112 returns constants[266]. Extras equal to
                                       // constants[84] gives (constants[5] - constants[10],
                                       // constants[40] + constants[5]).
                                       this.baseX = constants[5];
                                       this.baseY = constants[40];
                                       if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                          if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                             this.baseX -= constants[10];
                                             this.baseY += constants[5];
                                          } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                             this.baseX -= constants[13];
                                             this.baseY -= constants[5];
                                          }
                                       }

                                       return constants[266];
                                    }
                                 } else {
                                    // Type 28 returns constants[265] from (constants[0],
                                    // constants[95]). Extras equal to constants[81] gives
                                    // (constants[0] - constants[13], constants[95] -
                                    // constants[5]).
                                    this.baseX = constants[0];
                                    this.baseY = constants[95];
                                    if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                       if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                          this.baseX -= constants[10];
                                          this.baseY += constants[5];
                                       } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                          this.baseX -= constants[13];
                                          this.baseY -= constants[5];
                                       }
                                    }

                                    return constants[265];
                                 }
                              } else {
                                 // Type 27 returns constants[264], with the same start and shifts
                                 // as 26 and 28.
                                 this.baseX = constants[0];
                                 this.baseY = constants[95];
                                 if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                    if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                       this.baseX -= constants[10];
                                       this.baseY += constants[5];
                                    } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                       this.baseX -= constants[13];
                                       this.baseY -= constants[5];
                                    }
                                 }

                                 return constants[264];
                              }
                           } else {
                              // Type 26 returns constants[263]. Extras equal to constants[84]
                              // gives (constants[0] - constants[10], constants[95] +
                              // constants[5]).
                              this.baseX = constants[0];
                              this.baseY = constants[95];
                              if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                                 if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                    this.baseX -= constants[10];
                                    this.baseY += constants[5];
                                 } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                    this.baseX -= constants[13];
                                    this.baseY -= constants[5];
                                 }
                              }

                              return constants[263];
                           }
                        } else {
                           // Type 25 returns constants[262] from (constants[8], constants[40]).
                           // Extras equal to constants[84] gives (constants[8] - constants[10],
                           // constants[40] + constants[5]).
                           this.baseX = constants[8];
                           this.baseY = constants[40];
                           if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                              if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                                 this.baseX -= constants[10];
                                 this.baseY += constants[5];
                              } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                                 this.baseX -= constants[13];
                                 this.baseY -= constants[5];
                              }
                           }

                           return constants[262];
                        }
                     } else {
                        // Type 24 returns constants[261]. Extras equal to constants[81] gives
                        // (constants[5] - constants[13], constants[40] - constants[5]).
                        this.baseX = constants[5];
                        this.baseY = constants[40];
                        if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                           if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                              this.baseX -= constants[10];
                              this.baseY += constants[5];
                           } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                              this.baseX -= constants[13];
                              this.baseY -= constants[5];
                           }
                        }

                        return constants[261];
                     }
                  } else {
                     // Type 23 returns constants[260] from (constants[5], constants[40]). Extras
                     // equal to constants[84] gives (constants[5] - constants[10], constants[40] +
                     // constants[5]).
                     this.baseX = constants[5];
                     this.baseY = constants[40];
                     if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                        if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                           this.baseX -= constants[10];
                           this.baseY += constants[5];
                        } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                           this.baseX -= constants[13];
                           this.baseY -= constants[5];
                        }
                     }

                     return constants[260];
                  }
               } else {
                  // Type 11 returns constants[259]. Extras equal to constants[81] gives
                  // (constants[0] - constants[13], constants[95] - constants[5]).
                  this.baseX = constants[0];
                  this.baseY = constants[95];
                  if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                     if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                        this.baseX -= constants[10];
                        this.baseY += constants[5];
                     } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                        this.baseX -= constants[13];
                        this.baseY -= constants[5];
                     }
                  }

                  return constants[259];
               }
            } else {
               // Base mode departs from item mode only on type 2: here it starts at
               // (constants[10], constants[32]), the unlisted-type start, and returns
               // constants[18], so in base mode type 2 resolves exactly like an unlisted type.
               // With extras equal to constants[84], baseX is constants[10] - constants[10], that
               // is 0.
               this.baseX = constants[10];
               this.baseY = constants[32];
               if(notEqual(this.boxItems[constants[7]].owner.extras, constants[80]) && notEqual(this.boxItems[constants[7]].owner.extras, constants[97])) {
                  if(equal(this.boxItems[constants[7]].owner.extras, constants[84])) {
                     this.baseX -= constants[10];
                     this.baseY += constants[5];
                  } else if(equal(this.boxItems[constants[7]].owner.extras, constants[81])) {
                     this.baseX -= constants[13];
                     this.baseY -= constants[5];
                  }
               }

               return constants[18];
            }
         }
      }
   }
}
