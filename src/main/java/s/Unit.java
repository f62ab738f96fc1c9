/*
 * Works out where a unit's current animation frame is anchored and which group id goes with it.
 * computeBounds reads four inputs: guardMove, state, the dashing flag, and the frame id in
 * activeSlots[constants[7]]. It writes the anchorX and baseLine fields and returns an id taken
 * from the shared static constants array or from anchor data. One of three AnchorNode tables is
 * chosen from state and dashing. Stored positions are used when both the move entry and the frame
 * entry are present. Otherwise a long per-move chain supplies fixed offsets. The constants array,
 * GameData.attackMove and the active slot's frame must all be set up before the call, because
 * every path indexes into them.
 */
package s;

/**
 * Unit is a GameObject subclass whose per-instance move, frame-slot and flag fields feed the
 * anchor computation below; the static fields are shared by every Unit.
 */
public class Unit extends GameObject {
   /**
    * Static, so every Unit refers to the same panel.
    */
   private static GamePanel game;
   /**
    * Static reference shared across all Unit objects.
    */
   private static Unit instance;
   /**
    * Static flag shared by every Unit rather than held per object.
    */
   public static boolean active;
   public int posY;
   /**
    * Static counter shared by all units.
    */
   public static int frameCounter;
   /**
    * Selects the card-table branch of computeBounds when isZero reports its 0/1 form, provided
    * state has not already sent the call to the weapon table.
    */
   private boolean dashing;
   /**
    * Frame slots; computeBounds always reads the slot at index constants[7], so that slot and its
    * frame must be non-null whenever a table lookup or fallback runs.
    */
   public Slot[] activeSlots;
   /**
    * Vertical anchor offset written by computeBounds on every path; adjusted up or down by
    * constants[5] for specific frame ids.
    */
   private int baseLine;
   /**
    * Compared through isEqual with constants[8] to decide whether the weapon anchor table is used.
    */
   public int state;
   /**
    * Shared lookup array behind every offset, frame id and returned id in computeBounds; indices
    * up to constants[298] are read, so it must be at least that long.
    */
   private static int[] constants;
   /**
    * Horizontal anchor offset written by computeBounds on every path; reduced by constants[10],
    * constants[13] or constants[4] for specific frame ids depending on the branch.
    */
   private int anchorX;
   /**
    * Move id used both as an index into GameData.attackMove and, as a decimal string, as the key
    * into the AnchorNode tables; it also selects the block in each fallback chain.
    */
   public short guardMove;
   /**
    * Index into the attack entry's slots array, read only when a table entry is found and the
    * attack entry passes isNotNull.
    */
   private byte infoFlag;

   // Looks up the anchor offsets for the current move and frame, stores them in anchorX and
   // baseLine and returns the group id; moves without a table entry use fixed offsets.
   private int computeBounds() {
      // Both offsets start from constants[0]. Each branch below then assigns them again before
      // returning, so what callers see comes from the branch actually taken.
      this.anchorX = this.baseLine = constants[0];
      // The attack entry may be absent and is checked with isNotNull only at return time.
      // guardMove must still be a valid index into GameData.attackMove, or the call throws before
      // any branch runs.
      AttackMove attack = GameData.attackMove[this.guardMove];
      AnchorNode weapon = null;
      AnchorNode patternTemplate = null;
      // First of three branch choices: state tested against constants[8] picks the weapon table.
      // The dashing test further down is reached only when this test fails.
      if (isEqual(this.state, constants[8])) {
         // Both keys are built with String.valueOf, so the tables must be keyed by the decimal
         // text of the move id and of the frame id. The && makes the child lookup run only after
         // the move entry passes isNotNull.
         if (isNotNull(weapon = (AnchorNode)AnchorNode.weaponTable.get(String.valueOf(this.guardMove)))
               && isNotNull(patternTemplate = (AnchorNode)weapon.children.get(String.valueOf(this.activeSlots[constants[7]].frame.id)))) {
            this.anchorX = patternTemplate.posX;
            this.baseLine = patternTemplate.posY;
            // Positions always come from the child node. The id comes from attack.slots[infoFlag]
            // when the attack entry exists, otherwise from the move node's own groupId, so
            // infoFlag must be within attack.slots whenever an attack entry is present.
            return isNotNull(attack) ? attack.slots[this.infoFlag].groupId : weapon.groupId;
         }

         // Fallback chain for the weapon branch. Each block applies when equalInts returns false
         // for its move id and returns at once. A later block is therefore reached only after
         // equalInts returned true for every earlier id, and the order of blocks decides which one
         // wins.
         short gMove = this.guardMove;
         // Block keyed on move id 2, starting from constants[0] and constants[95]. It returns
         // constants[18], the same entry as the chain's final default, although its starting
         // offsets differ from that default's constants[10] and constants[32].
         if (!equalInts(gMove, 2)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            // The frame shift applies only when equalInts passes the frame id against both
            // constants[80] and constants[97]. Otherwise the starting offsets are kept unchanged.
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               // constants[84] is tested before constants[81] with else-if, so at most one shift
               // is applied. Worked from this block's start: a constants[84] frame gives anchorX
               // constants[0] - constants[10] and baseLine constants[95] + constants[5].
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  // Worked from this block's start: a constants[81] frame gives anchorX
                  // constants[0] - constants[13] and baseLine constants[95] - constants[5]. The
                  // two shifts move baseLine by the same amount in opposite directions.
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            // Returned only after anchorX and baseLine are final, so callers can read the fields
            // straight after the call.
            return constants[18];
         }

         // Block keyed on move id 11, using the same start as move 2 (constants[0],
         // constants[95]). It returns constants[259], the first of a run of returned ids that
         // continues through constants[298].
         if (!equalInts(gMove, 11)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[259];
         }

         // Block keyed on move id 23, starting from constants[5] and constants[40]. With the frame
         // shift this gives constants[5] - constants[10] with constants[40] + constants[5], or
         // constants[5] - constants[13] with constants[40] - constants[5]. It returns
         // constants[260].
         if (!equalInts(gMove, 23)) {
            this.anchorX = constants[5];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[260];
         }

         // Move id 24 repeats move 23's offsets but returns constants[261]. Editing one of the two
         // does not change the other.
         if (!equalInts(gMove, 24)) {
            this.anchorX = constants[5];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[261];
         }

         // Block keyed on move id 25, starting from constants[8] and constants[40]. A
         // constants[84] frame yields anchorX constants[8] - constants[10]. It returns
         // constants[262].
         if (!equalInts(gMove, 25)) {
            this.anchorX = constants[8];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[262];
         }

         // Move id 26 uses the constants[0] and constants[95] start and returns constants[263].
         if (!equalInts(gMove, 26)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[263];
         }

         // Move id 27 has the same offsets as 26 and returns constants[264].
         if (!equalInts(gMove, 27)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[264];
         }

         // Move id 28 has the same offsets as 26 and 27 and returns constants[265], closing that
         // group of three.
         if (!equalInts(gMove, 28)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[265];
         }

         // Block keyed on move id 112, starting from constants[5] and constants[40] like moves 23
         // and 24. It returns constants[266].
         if (!equalInts(gMove, 112)) {
            this.anchorX = constants[5];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[266];
         }

         // Block keyed on move id 113, starting from constants[54] and constants[95]. It returns
         // constants[80] rather than the next entry of the constants[259] run; that is the same
         // entry the frame-id test compares against.
         if (!equalInts(gMove, 113)) {
            this.anchorX = constants[54];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[80];
         }

         // Move id 124 uses the constants[5] and constants[40] start and returns constants[267],
         // resuming the run after move 113.
         if (!equalInts(gMove, 124)) {
            this.anchorX = constants[5];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[267];
         }

         // Move id 125 matches 113's start (constants[54], constants[95]) but returns
         // constants[268].
         if (!equalInts(gMove, 125)) {
            this.anchorX = constants[54];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[268];
         }

         // Move id 126 pairs constants[54] with constants[40]. A constants[81] frame gives
         // constants[54] - constants[13] and constants[40] - constants[5]. It returns
         // constants[269].
         if (!equalInts(gMove, 126)) {
            this.anchorX = constants[54];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[269];
         }

         // Move id 127 has the same offsets as 126 and returns constants[270].
         if (!equalInts(gMove, 127)) {
            this.anchorX = constants[54];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[270];
         }

         // Move id 137 uses the constants[0] and constants[95] start and returns constants[271].
         if (!equalInts(gMove, 137)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[271];
         }

         // Move id 138 has the same offsets as 137 and returns constants[272].
         if (!equalInts(gMove, 138)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[272];
         }

         // Block keyed on move id 139, starting from constants[10] and constants[32], the same
         // start as the chain's final default. A constants[84] frame therefore gives anchorX
         // constants[10] - constants[10], which is zero. It returns constants[273].
         if (!equalInts(gMove, 139)) {
            this.anchorX = constants[10];
            this.baseLine = constants[32];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[273];
         }

         // Move id 140 shares move 25's start (constants[8], constants[40]) and returns
         // constants[274].
         if (!equalInts(gMove, 140)) {
            this.anchorX = constants[8];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[274];
         }

         // Move id 146 pairs constants[5] with constants[95] and returns constants[275].
         if (!equalInts(gMove, 146)) {
            this.anchorX = constants[5];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[275];
         }

         // Move id 147 starts from constants[55] and constants[40]. A constants[84] frame gives
         // constants[55] - constants[10] and constants[40] + constants[5]. It returns
         // constants[276].
         if (!equalInts(gMove, 147)) {
            this.anchorX = constants[55];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[276];
         }

         // Move id 148 pairs constants[0] with constants[40] and returns constants[277].
         if (!equalInts(gMove, 148)) {
            this.anchorX = constants[0];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[277];
         }

         // Move id 149 repeats 147's offsets and returns constants[278].
         if (!equalInts(gMove, 149)) {
            this.anchorX = constants[55];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[278];
         }

         // Move id 150 repeats 148's offsets and returns constants[279].
         if (!equalInts(gMove, 150)) {
            this.anchorX = constants[0];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[279];
         }

         // Move id 151 repeats 147's offsets again and returns constants[280]. The ids from 147 to
         // 151 alternate between the two offset pairs.
         if (!equalInts(gMove, 151)) {
            this.anchorX = constants[55];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[280];
         }

         // Move id 152 uses the constants[5] and constants[40] start and returns constants[281].
         if (!equalInts(gMove, 152)) {
            this.anchorX = constants[5];
            this.baseLine = constants[40];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[281];
         }

         // Move id 153 uses the constants[0] and constants[95] start and returns constants[282].
         if (!equalInts(gMove, 153)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[282];
         }

         // Move id 158 pairs constants[55] with constants[95] and returns constants[283].
         if (!equalInts(gMove, 158)) {
            this.anchorX = constants[55];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[283];
         }

         // Move id 159 uses the constants[0] and constants[95] start and returns constants[284].
         if (!equalInts(gMove, 159)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[284];
         }

         // Block keyed on move id 160, starting from constants[10] and constants[55]. A
         // constants[81] frame gives constants[10] - constants[13] and constants[55] -
         // constants[5]. It returns constants[285].
         if (!equalInts(gMove, 160)) {
            this.anchorX = constants[10];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[285];
         }

         // Move id 161 pairs constants[8] with constants[95] and returns constants[286].
         if (!equalInts(gMove, 161)) {
            this.anchorX = constants[8];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[286];
         }

         // Move id 162 starts from constants[32] and constants[95], so a constants[84] frame gives
         // constants[32] - constants[10]. It returns constants[287].
         if (!equalInts(gMove, 162)) {
            this.anchorX = constants[32];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[287];
         }

         // Move id 163 starts from constants[95] horizontally and constants[55] vertically,
         // reusing as anchorX the entry other blocks use for baseLine. It returns constants[288].
         if (!equalInts(gMove, 163)) {
            this.anchorX = constants[95];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[288];
         }

         // Move id 179 pairs constants[8] with constants[95] and returns constants[289].
         if (!equalInts(gMove, 179)) {
            this.anchorX = constants[8];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[289];
         }

         // Move id 182 has the same offsets as 179 and returns constants[290].
         if (!equalInts(gMove, 182)) {
            this.anchorX = constants[8];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[290];
         }

         // Move id 185 starts from constants[40] and constants[95] and returns constants[291].
         if (!equalInts(gMove, 185)) {
            this.anchorX = constants[40];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[291];
         }

         // Move id 188 uses the constants[0] and constants[95] start and returns constants[292].
         if (!equalInts(gMove, 188)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[292];
         }

         // Move id 205 has the same offsets as 188 and returns constants[293].
         if (!equalInts(gMove, 205)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[293];
         }

         // Move id 210 pairs constants[0] with constants[32]. A constants[84] frame gives
         // constants[0] - constants[10] and constants[32] + constants[5]. It returns
         // constants[294].
         if (!equalInts(gMove, 210)) {
            this.anchorX = constants[0];
            this.baseLine = constants[32];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[294];
         }

         // Move id 211 uses the constants[54] and constants[95] start and returns constants[295].
         if (!equalInts(gMove, 211)) {
            this.anchorX = constants[54];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[295];
         }

         // Move id 212 uses constants[55] for both offsets, so before any frame shift anchorX
         // equals baseLine. It returns constants[296].
         if (!equalInts(gMove, 212)) {
            this.anchorX = constants[55];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[296];
         }

         // Move id 213 uses the constants[0] and constants[95] start and returns constants[297].
         if (!equalInts(gMove, 213)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[297];
         }

         // Move id 214 pairs constants[5] with constants[95] and returns constants[298], the last
         // entry of the run.
         if (!equalInts(gMove, 214)) {
            this.anchorX = constants[5];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.anchorX -= constants[10];
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[13];
                  this.baseLine -= constants[5];
               }
            }

            return constants[298];
         }

         // Default for the weapon branch, reached when equalInts returned true for every listed
         // move id. It starts from constants[10] and constants[32], applies the same frame shift
         // and returns constants[18].
         this.anchorX = constants[10];
         this.baseLine = constants[32];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         // Same id as the move-2 block, so callers cannot tell the default from move 2 by the
         // return value alone.
         return constants[18];
      }

      // Second branch, reached only when the state test failed. The boolean is turned into 1 or 0
      // so that isZero can test it; the card table is used when isZero accepts that value.
      if (isZero(this.dashing ? 1 : 0)) {
         // Same two-level lookup as the weapon branch but against the card table. A missing move
         // or frame entry falls into this branch's own chain, not the weapon chain.
         if (isNotNull(weapon = (AnchorNode)AnchorNode.cardTable.get(String.valueOf(this.guardMove)))
               && isNotNull(patternTemplate = (AnchorNode)weapon.children.get(String.valueOf(this.activeSlots[constants[7]].frame.id)))) {
            this.anchorX = patternTemplate.posX;
            this.baseLine = patternTemplate.posY;
            // Same id rule as the weapon branch: the attack slot's groupId when an attack entry
            // exists, otherwise the table node's.
            return isNotNull(attack) ? attack.slots[this.infoFlag].groupId : weapon.groupId;
         }

         // Fallback chain for the card branch, with the same move ids, order and returned indices
         // as the weapon chain but its own offsets and a different frame shift.
         short gMove = this.guardMove;
         // Block keyed on move id 2, starting from constants[54] and constants[95]; it returns
         // constants[18] like the chain default.
         if (!equalInts(gMove, 2)) {
            this.anchorX = constants[54];
            this.baseLine = constants[95];
            // Same gate as the weapon branch: both equalInts checks against constants[80] and
            // constants[97] must pass before any shift.
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  // In this branch a constants[84] frame changes only baseLine. Worked: anchorX
                  // stays constants[54] and baseLine becomes constants[95] + constants[5].
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  // In this branch a constants[81] frame subtracts constants[4] from anchorX
                  // instead of constants[13]. Worked: anchorX constants[54] - constants[4],
                  // baseLine constants[95] - constants[5].
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[18];
         }

         // Move id 11 starts from constants[55] and constants[54]. A constants[81] frame gives
         // constants[55] - constants[4] and constants[54] - constants[5]. It returns
         // constants[259].
         if (!equalInts(gMove, 11)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[259];
         }

         // Move id 23 starts from constants[54] and constants[55], the reverse of move 11's pair.
         // It returns constants[260].
         if (!equalInts(gMove, 23)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[260];
         }

         // Move id 24 repeats move 23's offsets and returns constants[261].
         if (!equalInts(gMove, 24)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[261];
         }

         // Move id 25 pairs constants[5] with constants[55]. A constants[84] frame gives baseLine
         // constants[55] + constants[5] while anchorX stays constants[5]. It returns
         // constants[262].
         if (!equalInts(gMove, 25)) {
            this.anchorX = constants[5];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[262];
         }

         // Move id 26 uses the constants[55] and constants[54] start and returns constants[263].
         if (!equalInts(gMove, 26)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[263];
         }

         // Move id 27 has the same offsets as 26 and returns constants[264].
         if (!equalInts(gMove, 27)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[264];
         }

         // Move id 28 has the same offsets as 26 and returns constants[265].
         if (!equalInts(gMove, 28)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[265];
         }

         // Move id 112 uses the constants[54] and constants[55] start and returns constants[266].
         if (!equalInts(gMove, 112)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[266];
         }

         // Move id 113 starts from constants[95] and constants[54]. It returns constants[80],
         // matching the weapon chain's choice for this id.
         if (!equalInts(gMove, 113)) {
            this.anchorX = constants[95];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[80];
         }

         // Move id 124 uses the constants[54] and constants[55] start and returns constants[267].
         if (!equalInts(gMove, 124)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[267];
         }

         // Move id 125 has the same offsets as 124 and returns constants[268]. Unlike the weapon
         // chain, 124 and 125 do not differ here.
         if (!equalInts(gMove, 125)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[268];
         }

         // Move id 126 uses the constants[54] and constants[55] start and returns constants[269].
         if (!equalInts(gMove, 126)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[269];
         }

         // Move id 127 starts from constants[95] and constants[55]. A constants[81] frame gives
         // constants[95] - constants[4] and constants[55] - constants[5]. It returns
         // constants[270].
         if (!equalInts(gMove, 127)) {
            this.anchorX = constants[95];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[270];
         }

         // Move id 137 uses the constants[55] and constants[54] start and returns constants[271].
         if (!equalInts(gMove, 137)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[271];
         }

         // Move id 138 has the same offsets as 137 and returns constants[272].
         if (!equalInts(gMove, 138)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[272];
         }

         // Move id 139 starts from constants[0] and constants[95], the start the weapon chain uses
         // for many other ids. It returns constants[273].
         if (!equalInts(gMove, 139)) {
            this.anchorX = constants[0];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[273];
         }

         // Move id 140 pairs constants[5] with constants[55] like move 25 and returns
         // constants[274].
         if (!equalInts(gMove, 140)) {
            this.anchorX = constants[5];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[274];
         }

         // Move id 146 uses constants[54] for both offsets, so they are equal until a frame shift
         // applies. It returns constants[275].
         if (!equalInts(gMove, 146)) {
            this.anchorX = constants[54];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[275];
         }

         // Move id 147 pairs constants[40] with constants[55] and returns constants[276].
         if (!equalInts(gMove, 147)) {
            this.anchorX = constants[40];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[276];
         }

         // Move id 148 uses constants[55] for both offsets. A constants[84] frame gives baseLine
         // constants[55] + constants[5]. It returns constants[277].
         if (!equalInts(gMove, 148)) {
            this.anchorX = constants[55];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[277];
         }

         // Move id 149 repeats 147's offsets and returns constants[278].
         if (!equalInts(gMove, 149)) {
            this.anchorX = constants[40];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[278];
         }

         // Move id 150 repeats 148's offsets and returns constants[279].
         if (!equalInts(gMove, 150)) {
            this.anchorX = constants[55];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[279];
         }

         // Move id 151 repeats 147's offsets and returns constants[280], keeping the alternating
         // pattern of this range.
         if (!equalInts(gMove, 151)) {
            this.anchorX = constants[40];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[280];
         }

         // Move id 152 uses the constants[54] and constants[55] start and returns constants[281].
         if (!equalInts(gMove, 152)) {
            this.anchorX = constants[54];
            this.baseLine = constants[55];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[281];
         }

         // Move id 153 uses the constants[55] and constants[54] start and returns constants[282].
         if (!equalInts(gMove, 153)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[282];
         }

         // Move id 158 pairs constants[40] with constants[54] and returns constants[283].
         if (!equalInts(gMove, 158)) {
            this.anchorX = constants[40];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[283];
         }

         // Move id 159 uses the constants[55] and constants[54] start and returns constants[284].
         if (!equalInts(gMove, 159)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[284];
         }

         // Move id 160 uses constants[0] for both offsets. A constants[81] frame gives
         // constants[0] - constants[4] and constants[0] - constants[5]. It returns constants[285].
         if (!equalInts(gMove, 160)) {
            this.anchorX = constants[0];
            this.baseLine = constants[0];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[285];
         }

         // Move id 161 pairs constants[5] with constants[54] and returns constants[286].
         if (!equalInts(gMove, 161)) {
            this.anchorX = constants[5];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[286];
         }

         // Move id 162 starts from constants[12], an index no other block in this method reads,
         // paired with constants[54]. It returns constants[287].
         if (!equalInts(gMove, 162)) {
            this.anchorX = constants[12];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[287];
         }

         // Move id 163 pairs constants[32] with constants[0] and returns constants[288].
         if (!equalInts(gMove, 163)) {
            this.anchorX = constants[32];
            this.baseLine = constants[0];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[288];
         }

         // Move id 179 pairs constants[5] with constants[54] and returns constants[289].
         if (!equalInts(gMove, 179)) {
            this.anchorX = constants[5];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[289];
         }

         // Move id 182 has the same offsets as 179 and returns constants[290].
         if (!equalInts(gMove, 182)) {
            this.anchorX = constants[5];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[290];
         }

         // Move id 185 takes anchorX from constants[212], the highest offset index used for
         // positions in this method, with baseLine from constants[54]. It returns constants[291].
         if (!equalInts(gMove, 185)) {
            this.anchorX = constants[212];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[291];
         }

         // Move id 188 uses the constants[55] and constants[54] start and returns constants[292].
         if (!equalInts(gMove, 188)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[292];
         }

         // Move id 205 has the same offsets as 188 and returns constants[293].
         if (!equalInts(gMove, 205)) {
            this.anchorX = constants[55];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[293];
         }

         // Move id 210 pairs constants[55] with constants[95] and returns constants[294].
         if (!equalInts(gMove, 210)) {
            this.anchorX = constants[55];
            this.baseLine = constants[95];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[294];
         }

         // Move id 211 starts from constants[95] and constants[54] like move 113 and returns
         // constants[295].
         if (!equalInts(gMove, 211)) {
            this.anchorX = constants[95];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[295];
         }

         // Move id 212 pairs constants[40] with constants[0]. A constants[84] frame gives baseLine
         // constants[0] + constants[5]. It returns constants[296].
         if (!equalInts(gMove, 212)) {
            this.anchorX = constants[40];
            this.baseLine = constants[0];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[296];
         }

         // Move id 213 pairs constants[0] with constants[54] and returns constants[297].
         if (!equalInts(gMove, 213)) {
            this.anchorX = constants[0];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[297];
         }

         // Move id 214 uses constants[54] for both offsets and returns constants[298].
         if (!equalInts(gMove, 214)) {
            this.anchorX = constants[54];
            this.baseLine = constants[54];
            if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
               if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
                  this.baseLine += constants[5];
               } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
                  this.anchorX -= constants[4];
                  this.baseLine -= constants[5];
               }
            }

            return constants[298];
         }

         // Default for the card branch, reached after equalInts returned true for every listed id.
         // It uses the same start as this branch's move-2 block (constants[54], constants[95]) and
         // the same returned id.
         this.anchorX = constants[54];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               // A constants[84] frame again changes only baseLine: constants[95] + constants[5].
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               // A constants[81] frame gives anchorX constants[54] - constants[4] and baseLine
               // constants[95] - constants[5].
               this.anchorX -= constants[4];
               this.baseLine -= constants[5];
            }
         }

         // Same id as the move-2 block of this chain and of the other two chains' defaults.
         return constants[18];
      }

      // Third branch, used when the state test fails and isZero rejects the dashing value. The
      // default table is searched with the same string keys as the other two tables.
      if (isNotNull(weapon = (AnchorNode)AnchorNode.defaultTable.get(String.valueOf(this.guardMove)))
            && isNotNull(patternTemplate = (AnchorNode)weapon.children.get(String.valueOf(this.activeSlots[constants[7]].frame.id)))) {
         this.anchorX = patternTemplate.posX;
         this.baseLine = patternTemplate.posY;
         // Same id rule as the other branches, so infoFlag must be in range here as well.
         return isNotNull(attack) ? attack.slots[this.infoFlag].groupId : weapon.groupId;
      }

      // Fallback chain for the default branch. Apart from the move-2 block, every block uses the
      // same offsets, frame shifts and returned ids as the weapon chain, so edits to one chain are
      // not mirrored in the other.
      short gMove = this.guardMove;
      // Move id 2 here starts from constants[10] and constants[32], the same as this chain's
      // default. The weapon chain's move-2 block uses constants[0] and constants[95] instead. A
      // constants[84] frame makes anchorX constants[10] - constants[10], which is zero.
      if (!equalInts(gMove, 2)) {
         this.anchorX = constants[10];
         this.baseLine = constants[32];
         // Same gate as the weapon chain: the frame id must pass equalInts against both
         // constants[80] and constants[97].
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            // As in the weapon chain, a constants[84] frame moves anchorX by constants[10] and
            // baseLine by plus constants[5]; a constants[81] frame moves them by constants[13] and
            // minus constants[5].
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[18];
      }

      // Move id 11 starts from constants[0] and constants[95] and returns constants[259].
      if (!equalInts(gMove, 11)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[259];
      }

      // Move id 23 starts from constants[5] and constants[40]. A constants[81] frame gives
      // constants[5] - constants[13] and constants[40] - constants[5]. It returns constants[260].
      if (!equalInts(gMove, 23)) {
         this.anchorX = constants[5];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[260];
      }

      // Move id 24 repeats 23's offsets and returns constants[261].
      if (!equalInts(gMove, 24)) {
         this.anchorX = constants[5];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[261];
      }

      // Move id 25 pairs constants[8] with constants[40] and returns constants[262].
      if (!equalInts(gMove, 25)) {
         this.anchorX = constants[8];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[262];
      }

      // Move id 26 uses the constants[0] and constants[95] start and returns constants[263].
      if (!equalInts(gMove, 26)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[263];
      }

      // Move id 27 has the same offsets as 26 and returns constants[264].
      if (!equalInts(gMove, 27)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[264];
      }

      // Move id 28 has the same offsets as 26 and returns constants[265].
      if (!equalInts(gMove, 28)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[265];
      }

      // Move id 112 uses the constants[5] and constants[40] start and returns constants[266].
      if (!equalInts(gMove, 112)) {
         this.anchorX = constants[5];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[266];
      }

      // Move id 113 starts from constants[54] and constants[95] and returns constants[80], as in
      // the other two chains.
      if (!equalInts(gMove, 113)) {
         this.anchorX = constants[54];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[80];
      }

      // Move id 124 uses the constants[5] and constants[40] start and returns constants[267].
      if (!equalInts(gMove, 124)) {
         this.anchorX = constants[5];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[267];
      }

      // Move id 125 uses the constants[54] and constants[95] start and returns constants[268].
      if (!equalInts(gMove, 125)) {
         this.anchorX = constants[54];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[268];
      }

      // Move id 126 pairs constants[54] with constants[40] and returns constants[269].
      if (!equalInts(gMove, 126)) {
         this.anchorX = constants[54];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[269];
      }

      // Move id 127 has the same offsets as 126 and returns constants[270].
      if (!equalInts(gMove, 127)) {
         this.anchorX = constants[54];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[270];
      }

      // Move id 137 uses the constants[0] and constants[95] start and returns constants[271].
      if (!equalInts(gMove, 137)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[271];
      }

      // Move id 138 has the same offsets as 137 and returns constants[272].
      if (!equalInts(gMove, 138)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[272];
      }

      // Move id 139 starts from constants[10] and constants[32], like this chain's default, and
      // returns constants[273].
      if (!equalInts(gMove, 139)) {
         this.anchorX = constants[10];
         this.baseLine = constants[32];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[273];
      }

      // Move id 140 pairs constants[8] with constants[40] and returns constants[274].
      if (!equalInts(gMove, 140)) {
         this.anchorX = constants[8];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[274];
      }

      // Move id 146 pairs constants[5] with constants[95] and returns constants[275].
      if (!equalInts(gMove, 146)) {
         this.anchorX = constants[5];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[275];
      }

      // Move id 147 starts from constants[55] and constants[40]. A constants[84] frame gives
      // constants[55] - constants[10] and constants[40] + constants[5]. It returns constants[276].
      if (!equalInts(gMove, 147)) {
         this.anchorX = constants[55];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[276];
      }

      // Move id 148 pairs constants[0] with constants[40] and returns constants[277].
      if (!equalInts(gMove, 148)) {
         this.anchorX = constants[0];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[277];
      }

      // Move id 149 repeats 147's offsets and returns constants[278].
      if (!equalInts(gMove, 149)) {
         this.anchorX = constants[55];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[278];
      }

      // Move id 150 repeats 148's offsets and returns constants[279].
      if (!equalInts(gMove, 150)) {
         this.anchorX = constants[0];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[279];
      }

      // Move id 151 repeats 147's offsets and returns constants[280].
      if (!equalInts(gMove, 151)) {
         this.anchorX = constants[55];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[280];
      }

      // Move id 152 uses the constants[5] and constants[40] start and returns constants[281].
      if (!equalInts(gMove, 152)) {
         this.anchorX = constants[5];
         this.baseLine = constants[40];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[281];
      }

      // Move id 153 uses the constants[0] and constants[95] start and returns constants[282].
      if (!equalInts(gMove, 153)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[282];
      }

      // Move id 158 pairs constants[55] with constants[95] and returns constants[283].
      if (!equalInts(gMove, 158)) {
         this.anchorX = constants[55];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[283];
      }

      // Move id 159 uses the constants[0] and constants[95] start and returns constants[284].
      if (!equalInts(gMove, 159)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[284];
      }

      // Move id 160 pairs constants[10] with constants[55] and returns constants[285].
      if (!equalInts(gMove, 160)) {
         this.anchorX = constants[10];
         this.baseLine = constants[55];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[285];
      }

      // Move id 161 pairs constants[8] with constants[95] and returns constants[286].
      if (!equalInts(gMove, 161)) {
         this.anchorX = constants[8];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[286];
      }

      // Move id 162 pairs constants[32] with constants[95] and returns constants[287].
      if (!equalInts(gMove, 162)) {
         this.anchorX = constants[32];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[287];
      }

      // Move id 163 starts from constants[95] and constants[55]. A constants[81] frame gives
      // constants[95] - constants[13] and constants[55] - constants[5]. It returns constants[288].
      if (!equalInts(gMove, 163)) {
         this.anchorX = constants[95];
         this.baseLine = constants[55];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[288];
      }

      // Move id 179 pairs constants[8] with constants[95] and returns constants[289].
      if (!equalInts(gMove, 179)) {
         this.anchorX = constants[8];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[289];
      }

      // Move id 182 has the same offsets as 179 and returns constants[290].
      if (!equalInts(gMove, 182)) {
         this.anchorX = constants[8];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[290];
      }

      // Move id 185 pairs constants[40] with constants[95] and returns constants[291].
      if (!equalInts(gMove, 185)) {
         this.anchorX = constants[40];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[291];
      }

      // Move id 188 uses the constants[0] and constants[95] start and returns constants[292].
      if (!equalInts(gMove, 188)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[292];
      }

      // Move id 205 has the same offsets as 188 and returns constants[293].
      if (!equalInts(gMove, 205)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[293];
      }

      // Move id 210 pairs constants[0] with constants[32] and returns constants[294].
      if (!equalInts(gMove, 210)) {
         this.anchorX = constants[0];
         this.baseLine = constants[32];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[294];
      }

      // Move id 211 uses the constants[54] and constants[95] start and returns constants[295].
      if (!equalInts(gMove, 211)) {
         this.anchorX = constants[54];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[295];
      }

      // Move id 212 uses constants[55] for both offsets and returns constants[296].
      if (!equalInts(gMove, 212)) {
         this.anchorX = constants[55];
         this.baseLine = constants[55];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[296];
      }

      // Move id 213 uses the constants[0] and constants[95] start and returns constants[297].
      if (!equalInts(gMove, 213)) {
         this.anchorX = constants[0];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[297];
      }

      // Move id 214 pairs constants[5] with constants[95] and returns constants[298].
      if (!equalInts(gMove, 214)) {
         this.anchorX = constants[5];
         this.baseLine = constants[95];
         if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
            if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
               this.anchorX -= constants[10];
               this.baseLine += constants[5];
            } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
               this.anchorX -= constants[13];
               this.baseLine -= constants[5];
            }
         }

         return constants[298];
      }

      // Last fallback of the whole method, reached when no table entry was found and equalInts
      // returned true for every id in this chain. It starts from constants[10] and constants[32].
      this.anchorX = constants[10];
      this.baseLine = constants[32];
      // Frame shift for the default: a constants[84] frame gives anchorX zero and baseLine
      // constants[32] + constants[5]; a constants[81] frame gives constants[10] - constants[13]
      // and constants[32] - constants[5].
      if (equalInts(this.activeSlots[constants[7]].frame.id, constants[80]) && equalInts(this.activeSlots[constants[7]].frame.id, constants[97])) {
         if (isEqual(this.activeSlots[constants[7]].frame.id, constants[84])) {
            this.anchorX -= constants[10];
            this.baseLine += constants[5];
         } else if (isEqual(this.activeSlots[constants[7]].frame.id, constants[81])) {
            this.anchorX -= constants[13];
            this.baseLine -= constants[5];
         }
      }

      // Same id as this chain's move-2 block, which also starts from the same offsets, so the two
      // results cannot be told apart.
      return constants[18];
   }
}
