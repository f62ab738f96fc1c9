/*
 * Holds the per-unit game state (position, facing, health, animation ids, carried item, partner)
 * and uses it to paint the unit's overlays, health bar and looping effect, and to pick the targets
 * of its active trigger. Nearly every threshold, index, state code and color comes from the shared
 * static constants table, so behaviour depends on slots such as 5, 30 and 35. updateTargeting
 * fills drawEntries, with items first and units after, and feeds the same lists to EffectSpawner
 * and TargetPanel. The draw helpers combine getPivotOffset, getDrawY-style offsets and
 * computeScore frames, painting an animation's back layer before its front layer at the same spot.
 * loadTintTable must run after segments is filled, because it reads the segment at slot 7.
 */
package game;

public class Unit extends Entity {
   /**
    * Shared int table that every method indexes for its limits, state codes, frame numbers and
    * colors; no method here writes to it, so all units read the same values.
    */
   private static int[] constants;
   public int state;
   public Trigger activeTrigger;
   public short accentType;
   public int faction;
   public int currentHealth;
   /**
    * Rebuilt by updateTargeting on each pass that finds targets: item entries take the low indices
    * and unit entries follow, each tagged with the marker of the current canvas.
    */
   public DrawEntry[] drawEntries;
   public boolean dead;
   public byte burst;
   public int centerX;
   public long lastUpdate;
   public int direction;
   public int action;
   public boolean dashing;
   private long lastHazardCheck;
   public int ammo2;
   public int level;
   public int groupId;
   public short minX;
   public short bandWidth;
   public Item carried;
   public Unit partner;
   /**
    * One batch of items waiting to become drawEntries on the non-active3 path of updateTargeting,
    * which sets this field to null once it has copied it.
    */
   public Item[] pendingItems;
   /**
    * Units waiting for the same one-time copy as pendingItems; they land after the item entries
    * and the field is then cleared.
    */
   public Unit[] extraUnits;
   public int posX;
   public int posY;
   public Renderer renderer;
   public int hintFrame;
   /**
    * Holds Trigger objects; findComponentByKey casts each element to Trigger, so any other element
    * type fails with a ClassCastException.
    */
   public ObjectList components;
   public Segment[] segments;
   public boolean active2;
   public byte anchorX;
   public boolean flipped;
   public long startTime;
   public int state1;
   public LayerSet canvas;
   public static boolean debug2;
   public static boolean bossMode;
   public long createdTime;
   public short effectAnimId;
   private int animIndex;
   private int levelIndex;
   public int armor2;
   public short hpShort;
   public short baseHeight;
   public short idleAnimId;
   public short animId;
   public boolean grounded;
   private static Unit instance;
   public static boolean allowed;
   private int animIndexB;
   public int extra;
   public static boolean debugMode;
   public static boolean showDebug;
   public boolean active3;
   private static ResourceCache cache;
   private int offsetY;
   public static boolean enabled;
   public boolean isActive;
   private byte cursor2;
   /**
    * Per-hop vertical offsets read by getDrawY at hopIndex, which must stay inside this array's
    * bounds.
    */
   private short[] frameOffsets;
   public static boolean paused;
   /**
    * Replaced wholesale by loadTintTable with the table registered for the current segment item,
    * or with null when none is registered.
    */
   private int[][] matrix;
   private int baseOffset;
   public long cooldownEnd;
   public static boolean muted2;
   private int hopIndex;

   // Uses the registered entry for the type when there is one, otherwise a fixed table.
   private int resolveTypeValue() {
      TypeInfo info;
      // The lookup key is the decimal text of accentType, so a type of 12 looks up "12"; a
      // registered entry's level is returned and the fixed table is never consulted.
      if(isNotNull(info = (TypeInfo)TypeInfo.sellMap.get(String.valueOf(this.accentType)))) {
         return info.level;
      } else {
         // Each test in the chain below returns its own constants slot when notEqual reports a
         // match, going in order from slot 195 to slot 211; the first test shares slot 35 with
         // every type the chain does not list.
         short type = this.accentType;
         if(notEqual(type, (0xff ^ 0xbe) & ~(0x5a ^ 0x1b))) {
            if(notEqual(type, 0x70 ^ 0x74)) {
               if(notEqual(type, 0x19 ^ 0x1f)) {
                  if(notEqual(type, 0x95 ^ 0x9d)) {
                     if(notEqual(type, 0x71 ^ 0x78)) {
                        if(notEqual(type, 0x76 ^ 0x67)) {
                           if(notEqual(type, 0xb ^ 0x18)) {
                              if(notEqual(type, 0x2b ^ 0x3e)) {
                                 if(notEqual(type, 0x33 ^ 0x2d)) {
                                    if(notEqual(type, 0xb0 ^ 0x91)) {
                                       if(notEqual(type, 0x9c ^ 0xbf)) {
                                          if(notEqual(type, 0x4a ^ 0x6f)) {
                                             if(notEqual(type, 5 ^ 0x22)) {
                                                if(notEqual(type, 0x5c ^ 0x77)) {
                                                   if(notEqual(type, 0x78 ^ 0x27)) {
                                                      if(notEqual(type, 87 + 7 - 23 + 71)) {
                                                         if(notEqual(type, 27 + 81 - 98 + 145)) {
                                                            if(notEqual(type, 110 + 2 - 111 + 156)) {
                                                               "".length();
                                                               if(-(0x2f ^ 0x2b) >= 0) {
                                                                  return (0xec ^ 0xa4) & ~(0x3f ^ 0x77) & ~((0x3a ^ 0x64) & ~(0xe9 ^ 0xb7));
                                                               }
                                                               // Reached only when the type matched none of the
                                                               // tested values, so unlisted types fall back to the
                                                               // same slot as the first case.
                                                               return constants[35];
                                                            } else {
                                                               return constants[211];
                                                            }
                                                         } else {
                                                            return constants[210];
                                                         }
                                                      } else {
                                                         return constants[209];
                                                      }
                                                   } else {
                                                      return constants[208];
                                                   }
                                                } else {
                                                   return constants[207];
                                                }
                                             } else {
                                                return constants[206];
                                             }
                                          } else {
                                             return constants[205];
                                          }
                                       } else {
                                          return constants[204];
                                       }
                                    } else {
                                       return constants[203];
                                    }
                                 } else {
                                    return constants[202];
                                 }
                              } else {
                                 return constants[201];
                              }
                           } else {
                              return constants[200];
                           }
                        } else {
                           return constants[199];
                        }
                     } else {
                        return constants[198];
                     }
                  } else {
                     return constants[197];
                  }
               } else {
                  return constants[196];
               }
            } else {
               return constants[195];
            }
         } else {
            return constants[35];
         }
      }
   }

   /**
    * Returns the canvas's own array, not a copy, so callers that change it change the canvas; a
    * missing canvas yields null, which callers must handle.
    */
   private Layer[] getActiveLayers() {
      if(isNull(this.canvas)) {
         return null;
      } else {
         Layer[] layers;
         // A zero levelIndex selects the base layers; any other level uses the ordinary layer
         // array.
         if(isZero(this.levelIndex)) {
            layers = this.canvas.baseLayers;
            "".length();
            if(-" ".length() > " ".length()) {
               return null;
            }
         } else {
            layers = this.canvas.layers;
         }

         return layers;
      }
   }

   /**
    * Starts from slot 0 and lets each active flag overwrite the result, so active2, applied last,
    * wins over flipped when both are set.
    */
   private int getPivotOffset() {
      int offset = constants[0];
      if(isNonZero(this.flipped?1:0)) {
         // When flipped, the item in segment slot 7 must be non-null; a match with item id slot 84
         // gives slot 7, and any other id gives slot 30.
         if(equal(this.segments[constants[7]].item.id, constants[84])) {
            offset = constants[7];
            "".length();
            if("   ".length() == 0) {
               return (0x72 ^ 0x49) & ~(0x87 ^ 0xbc);
            }
         } else {
            offset = constants[30];
         }
      }

      if(isNonZero(this.active2?1:0)) {
         offset = constants[10];
         // While active2 is set, state slot 8 narrows the offset from slot 10 to slot 7.
         if(equal(this.state1, constants[8])) {
            offset = constants[7];
         }
      }

      return offset;
   }

   /**
    * Scans components in insertion order and returns the first trigger whose key equals the
    * argument, so if keys repeat, later triggers are never found; null means no match. A trigger
    * with a null key throws a NullPointerException.
    */
   public final Trigger findComponentByKey(TriggerKey key) {
      int index = constants[0];
      "".length();
      if(-" ".length() >= 0) {
         return null;
      } else {
         while(!atLeast(index, this.components.size())) {
            Trigger trigger;
            if(isNonZero((trigger = (Trigger)this.components.elementAt(index)).key.equals(key)?1:0)) {
               return trigger;
            }

            ++index;
         }

         return null;
      }
   }

   private void drawOverlay(Painter painter, int x, int y, int scale) {
      // A negative animId means no overlay, so nothing is drawn.
      if(isNonNegative(this.animId)) {
         Animation animation = getAnimation(this.animId, constants[0] != 0);
         int bob = constants[0];
         // bob is the vertical sway: only in state slot 5 or slot 30, and only while action is at
         // most slot 5, it becomes action times scale; for example action 2 and scale 3 push the
         // overlay down 6 pixels.
         if(!notEqual(this.state1, constants[5]) || equal(this.state1, constants[30])) {
            if(isAtMost(this.action, constants[5])) {
               bob = this.action * scale;
            }
         }

         if(isNotNull(animation)) {
            // The grounded branch applies only when the item in segment slot 7 has id slot 80 or
            // slot 97; it paints and returns, so the generic path below never paints the same
            // overlay twice.
            if(isNonZero(this.grounded?1:0) && (!notEqual(this.segments[constants[7]].item.id, constants[80]) || equal(this.segments[constants[7]].item.id, constants[97]))) {
               // The horizontal shift of slot 55 and the lift of slot 8 (used when hintFrame
               // equals slot 5) are both cancelled in state slot 5 or slot 30, where the overlay
               // follows bob instead.
               int shiftX = constants[55];
               if(!notEqual(this.state1, constants[5]) || equal(this.state1, constants[30])) {
                  shiftX = constants[0];
               }

               int lift = constants[0];
               if(equal(this.hintFrame, constants[5])) {
                  lift = constants[8];
               }

               if(!notEqual(this.state1, constants[5]) || equal(this.state1, constants[30])) {
                  lift = constants[0];
               }

               int drawX = x + shiftX;
               // The pivot is subtracted after adding bob, so with y 100, bob 6, pivot 4 and lift
               // 0 the overlay sits at 102.
               int drawY = y + bob - this.getPivotOffset() - lift;
               int frame;
               // Outside the two sway states the frame is slot 4 plus baseOffset steps of slot 6;
               // inside them computeScore chooses the frame.
               if(notEqual(this.state1, constants[5]) && notEqual(this.state1, constants[30])) {
                  frame = constants[4] + this.baseOffset * constants[6];
                  "".length();
                  if(((0x79 ^ 0x52) & ~(7 ^ 0x2c)) > " ".length()) {
                     return;
                  }
               } else {
                  frame = this.computeScore();
               }

               int flip;
               // Facing slot 5 paints unflipped (slot 0); any other direction passes slot 10 as
               // the flip mode.
               if(equal(this.direction, constants[5])) {
                  flip = constants[0];
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else {
                  flip = constants[10];
               }

               // The back layer is painted before the values are recomputed for the front, so the
               // unit's sprite, drawn between them by other code, sits inside the overlay.
               animation.paintBack(painter, drawX, drawY, frame, flip);
               drawX = x + shiftX;
               drawY = y + bob - this.getPivotOffset() - lift;
               if(notEqual(this.state1, constants[5]) && notEqual(this.state1, constants[30])) {
                  frame = constants[4] + this.baseOffset * constants[6];
                  "".length();
                  if(((0x13 ^ 0x27 ^ (0x5a ^ 0xc)) & (1 ^ 0x25 ^ (0x6f ^ 0x29) ^ -" ".length())) > 0) {
                     return;
                  }
               } else {
                  frame = this.computeScore();
               }

               if(equal(this.direction, constants[5])) {
                  flip = constants[0];
                  "".length();
                  if("  ".length() >= (0x7e ^ 0x7a)) {
                     return;
                  }
               } else {
                  flip = constants[10];
               }

               animation.paintFront(painter, drawX, drawY, frame, flip);
               return;
            }

            // With no grounded match, chooseAnimation supplies the horizontal offset; it is called
            // again for the front layer, so both layers line up only if it returns the same value
            // twice.
            int drawX = x + this.chooseAnimation();
            int drawY = y + bob - this.getPivotOffset();
            int frame;
            if(notEqual(this.state1, constants[5]) && notEqual(this.state1, constants[30])) {
               frame = constants[4] + this.baseOffset * constants[6];
               "".length();
               if("  ".length() < 0) {
                  return;
               }
            } else {
               frame = this.computeScore();
            }

            int flip;
            if(equal(this.direction, constants[5])) {
               flip = constants[0];
               "".length();
               if((0x24 ^ 0x20) != (0x2d ^ 0x29)) {
                  return;
               }
            } else {
               flip = constants[10];
            }

            animation.paintBack(painter, drawX, drawY, frame, flip);
            drawX = x + this.chooseAnimation();
            drawY = y + bob - this.getPivotOffset();
            if(notEqual(this.state1, constants[5]) && notEqual(this.state1, constants[30])) {
               frame = constants[4] + this.baseOffset * constants[6];
               "".length();
               if((0xb0 ^ 0xb4) > (0x4c ^ 0x48)) {
                  return;
               }
            } else {
               frame = this.computeScore();
            }

            if(equal(this.direction, constants[5])) {
               flip = constants[0];
               "".length();
               if(" ".length() <= -" ".length()) {
                  return;
               }
            } else {
               flip = constants[10];
            }

            animation.paintFront(painter, drawX, drawY, frame, flip);
         }

      }
   }

   /**
    * Returns -1, 0 or 1 by direct comparison rather than by subtracting, so differences of long
    * timestamps cannot overflow into the wrong sign.
    */
   private static int compareLow(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   public final void drawSelectionRing(Painter painter, int x, int y) {
      // The filled width is health scaled to the full bar width of slot 35 before dividing, so 30
      // of 60 health fills half of it, rounded down; an extra of zero throws an
      // ArithmeticException.
      int filled = this.currentHealth * constants[35] / this.extra;
      // Outside states slot 4 and slot 45, a living bar never shows less than slot 10 pixels; in
      // those two states the bar is drawn empty.
      if(notEqual(this.state1, constants[4]) && notEqual(this.state1, constants[45]) && isLess(filled, constants[10])) {
         filled = constants[10];
         "".length();
         if(-"  ".length() >= 0) {
            return;
         }
      } else if(!notEqual(this.state1, constants[4]) || equal(this.state1, constants[45])) {
         filled = constants[0];
      }

      if(isGreater(filled, constants[35])) {
         filled = constants[0];
      }

      // The background is painted first, then the fill in the unit's color, then the outline in
      // slot 0's color, so the border stays on top of both.
      painter.setColor(constants[105]);
      painter.fillRect(x, y, constants[35], constants[7]);
      painter.setColor(this.getColor());
      painter.fillRect(x, y, filled, constants[7]);
      painter.setColor(constants[0]);
      painter.drawRect(x, y, constants[35], constants[7]);
   }

   public final void loadTintTable() {
      // The key is the decimal text of the segment item's id; segment slot 7 and its item must be
      // non-null or this throws a NullPointerException.
      this.matrix = (int[][])TypeInfo.historyMap.get(String.valueOf(this.segments[constants[7]].item.id));
   }

   /**
    * The bound is inclusive, so the range checks in updateTargeting also accept targets that lie
    * exactly on a box edge.
    */
   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private int getDrawY() {
      // A unit with no flipped, grounded or active2 flag and an effect id of at most slot 54 is
      // drawn from action plus offsetY steps of slot 6.
      if(isZero(this.flipped?1:0) && isZero(this.grounded?1:0) && isZero(this.active2?1:0) && isAtMost(this.effectAnimId, constants[54])) {
         return this.action + this.offsetY * constants[6];
      } else {
         int drawY;
         // Otherwise, outside state slot 5 and slot 30 the per-hop offset replaces action, which
         // needs frameOffsets set and hopIndex valid.
         if(notEqual(this.state1, constants[5]) && notEqual(this.state1, constants[30])) {
            drawY = this.frameOffsets[this.hopIndex] + this.offsetY * constants[6];
            "".length();
            if((0xc ^ 9) <= 0) {
               return (0x1f ^ 0xe) & ~(0x11 ^ 0);
            }
         } else {
            drawY = this.action + this.offsetY * constants[6];
         }

         return drawY;
      }
   }

   public final void drawFrame(Painter painter, int x, int y) {
      Animation animation;
      // Draws only when the effect animation for effectAnimId exists and reports itself loaded.
      if(isNotNull(animation = getAnimation(this.effectAnimId, constants[5] != 0)) && isNonZero(animation.loaded?1:0)) {
         // The counter moves only on game frames that are a multiple of slot 37, which slows the
         // loop relative to the frame rate.
         if(isZero(Game.frameCount % constants[37])) {
            int frameCount;
            // The frame count is the number of groups per sequence entry; a zero result is
            // replaced by slot 5 so the modulo below never divides by zero, but an empty
            // frameSequence still throws.
            if(isZero(frameCount = animation.groups.size() / animation.frameSequence.length)) {
               frameCount = constants[5];
            }

            // Wraps by the frame count and then narrows to a byte, so counts above the byte range
            // wrap again.
            this.animIndexB = (byte)((this.animIndexB + constants[5]) % frameCount);
         }

         animation.paintBack(painter, x, y, offsetIndex(animation.offsets[this.animIndex]), constants[10]);
         animation.paintFront(painter, x, y, offsetIndex(animation.offsets[this.animIndex]), constants[10]);
      }
   }

   private int applyStepOffset(int value) {
      // Scales cursor2 by the same slot 6 step that getDrawY applies to offsetY.
      return value + this.cursor2 * constants[6];
   }

   public final void updateIdleAnim() {
      // A zero hintFrame selects idle animation slot 37; any other hint selects slot 5.
      if(isZero(this.hintFrame)) {
         this.idleAnimId = (short)constants[37];
         "".length();
         if(-(0x81 ^ 0x85) > 0) {
            return;
         }
      } else {
         this.idleAnimId = (short)constants[5];
      }

   }

   /**
    * Runs one of two modes: with active3 set it searches the world for targets of activeTrigger,
    * and without it it turns queued pendingItems and extraUnits into drawEntries. Any exception,
    * such as a null activeTrigger or a bad marker index, is caught and printed, and the pass ends
    * with drawEntries possibly only partly built.
    */
   public final void updateTargeting() {
      try {
         if(isNonZero(this.active3?1:0)) {
            // A trigger at stage slot 10 is skipped entirely, with no dash and no target search.
            if(equal(this.activeTrigger.key.stage, constants[10])) {
               return;
            }

            // A live trigger of value slot 96 starts a dash and stamps the hazard check time with
            // the wall clock.
            if(equal(this.activeTrigger.key.value, constants[96]) && isZero(this.activeTrigger.isExpired()?1:0)) {
               this.dashing = constants[5] != 0;
               this.lastHazardCheck = System.currentTimeMillis();
            }

            // A search needs a canvas and either a carried item or a partner this unit can attack;
            // a blocked GameState stops it before any lists are built.
            if(isNotNull(this.canvas) && (!isNull(this.carried) || isNotNull(this.partner) && isNonZero(canAttack(this.partner)?1:0))) {
               if(isNonZero(GameState.getInstance().isBlocked()?1:0)) {
                  return;
               }

               this.hasRequiredItems();
               "".length();
               // The trigger's X and Y give the half-widths of the inclusive search box around the
               // partner or the carried item.
               int rangeX = this.activeTrigger.getX();
               int rangeY = this.activeTrigger.getY();
               ObjectList items = new ObjectList();
               ObjectList units = new ObjectList();
               if(isNotNull(this.partner)) {
                  // The partner goes in first, so it uses up one of maxTargets.
                  units.addElement(this.partner);
                  int index = constants[0];
                  "".length();
                  if(null != null) {
                     return;
                  }

                  while(isLess(index, World.units.size()) && !atLeast(items.size() + units.size(), this.activeTrigger.maxTargets)) {
                     Unit unit;
                     // Accepts living units outside states slot 45, slot 4 and slot 15, other than
                     // the partner, that this unit can attack and that lie inside the box around
                     // the partner; facing slot 54 keeps units at or left of this unit's posX, and
                     // facing slot 5 keeps those at or right of it.
                     if(notEqual((unit = (Unit)World.units.elementAt(index)).state1, constants[45]) && notEqual(unit.state1, constants[4]) && notEqual(unit.state1, constants[15]) && isZero(unit.dead?1:0) && isZero(unit.equals(this.partner)?1:0) && isNonZero(canAttack(unit)?1:0) && isAtMost(this.partner.posX - rangeX, unit.posX) && isAtMost(unit.posX, this.partner.posX + rangeX) && isAtMost(this.partner.posY - rangeY, unit.posY) && isAtMost(unit.posY, this.partner.posY + rangeY) && (equal(this.direction, constants[54]) && !isGreater(unit.posX, this.posX) || equal(this.direction, constants[5]) && atLeast(unit.posX, this.posX))) {
                        units.addElement(unit);
                     }

                     ++index;
                  }

                  index = constants[0];
                  "".length();
                  if("   ".length() <= 0) {
                     return;
                  }

                  while(isLess(index, World.items.size())) {
                     // The cap is tested before each item, so units found earlier can leave no
                     // room for items.
                     if(atLeast(items.size() + units.size(), this.activeTrigger.maxTargets)) {
                        "".length();
                        if(null != null) {
                           return;
                        }
                        break;
                     }

                     Item item;
                     // Only items whose animPhase is neither slot 5 nor zero count, and the same
                     // box and facing rules as for units apply.
                     if(notEqual((item = (Item)World.items.elementAt(index)).animPhase, constants[5]) && isNonZero(item.animPhase) && isAtMost(this.partner.posX - rangeX, item.posX) && isAtMost(item.posX, this.partner.posX + rangeX) && isAtMost(this.partner.posY - rangeY, item.posY) && isAtMost(item.posY, this.partner.posY + rangeY) && (equal(this.direction, constants[54]) && !isGreater(item.posX, this.posX) || equal(this.direction, constants[5]) && atLeast(item.posX, this.posX))) {
                        items.addElement(item);
                     }

                     ++index;
                  }
               } else if(isNotNull(this.carried) && notEqual(this.carried.animPhase, constants[5]) && isNonZero(this.carried.animPhase)) {
                  // The carried item is the first target; further items must lie within a fixed
                  // box of slot 71 by slot 3 around it, not within the trigger's range.
                  items.addElement(this.carried);
                  int index = constants[0];
                  "".length();
                  if(null != null) {
                     return;
                  }

                  while(isLess(index, World.items.size()) && !atLeast(items.size() + units.size(), this.activeTrigger.maxTargets)) {
                     Item item;
                     if(notEqual((item = (Item)World.items.elementAt(index)).animPhase, constants[5]) && isNonZero(item.animPhase) && isZero(item.equals(this.carried)?1:0) && isAtMost(this.carried.posX - constants[71], item.posX) && isAtMost(item.posX, this.carried.posX + constants[71]) && isAtMost(this.carried.posY - constants[3], item.posY) && isAtMost(item.posY, this.carried.posY + constants[3])) {
                        items.addElement(item);
                     }

                     ++index;
                  }

                  index = constants[0];
                  "".length();
                  if((120 + 33 - 26 + 62 ^ 12 + 78 - -50 + 44) <= 0) {
                     return;
                  }

                  while(isLess(index, World.units.size()) && !atLeast(items.size() + units.size(), this.activeTrigger.maxTargets)) {
                     Unit unit;
                     // A unit qualifies if both bursts lie in slot 7 to slot 30 and differ, if
                     // either burst is slot 8, if both are slot 5, or if a non-negative ammo2 or
                     // groupId equals its centerX; it must also lie in range of the carried item
                     // and on the facing side.
                     if(notEqual((unit = (Unit)World.units.elementAt(index)).state1, constants[45]) && notEqual(unit.state1, constants[4]) && notEqual(unit.state1, constants[15]) && isZero(unit.dead?1:0) && (atLeast(this.burst, constants[7]) && isAtMost(this.burst, constants[30]) && atLeast(unit.burst, constants[7]) && isAtMost(unit.burst, constants[30]) && !equal(this.burst, unit.burst) || !notEqual(unit.burst, constants[8]) || !notEqual(this.burst, constants[8]) || equal(unit.burst, constants[5]) && !notEqual(this.burst, constants[5]) || isNonNegative(this.ammo2) && !notEqual(this.ammo2, unit.centerX) || isNonNegative(this.groupId) && equal(this.groupId, unit.centerX)) && isAtMost(this.carried.posX - rangeX, unit.posX) && isAtMost(unit.posX, this.carried.posX + rangeX) && isAtMost(this.carried.posY - rangeY, unit.posY) && isAtMost(unit.posY, this.carried.posY + rangeY) && (equal(this.direction, constants[54]) && !isGreater(unit.posX, this.posX) || equal(this.direction, constants[5]) && atLeast(unit.posX, this.posX))) {
                        units.addElement(unit);
                     }

                     ++index;
                  }
               }

               // Sized to both lists, so the item entries take indices from 0 to items.size()
               // minus 1 and the units start at items.size().
               this.drawEntries = new DrawEntry[items.size() + units.size()];
               int index = constants[0];
               "".length();
               if((0x56 ^ 0x52) <= -" ".length()) {
                  return;
               }

               while(!atLeast(index, items.size())) {
                  this.drawEntries[index] = new DrawEntry();
                  // The marker index is the canvas markerId minus slot 5, so markerId must be at
                  // least slot 5 and within World.markers.
                  this.drawEntries[index].marker = World.markers[this.canvas.markerId - constants[5]];
                  this.drawEntries[index].item = (Item)items.elementAt(index);
                  ++index;
               }

               index = constants[0];
               "".length();
               if((33 + 135 - 39 + 45 ^ 55 + 111 - 15 + 19) == -" ".length()) {
                  return;
               }

               while(!atLeast(index, units.size())) {
                  this.drawEntries[index + items.size()] = new DrawEntry();
                  this.drawEntries[index + items.size()].marker = World.markers[this.canvas.markerId - constants[5]];
                  this.drawEntries[index + items.size()].unit = (Unit)units.elementAt(index);
                  ++index;
               }

               // The effect fires only when there are more than slot 5 entries; it starts at the
               // first entry and falls back to a default Point when that entry has neither an item
               // nor a unit.
               if(isGreater(this.drawEntries.length, constants[5])) {
                  Point origin = new Point();
                  if(isNotNull(this.drawEntries[constants[0]].item)) {
                     origin = new Point(this.drawEntries[constants[0]].item.posX, this.drawEntries[constants[0]].item.posY);
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else if(isNotNull(this.drawEntries[constants[0]].unit)) {
                     origin = new Point(this.drawEntries[constants[0]].unit.posX, this.drawEntries[constants[0]].unit.posY);
                  }

                  ObjectList points = new ObjectList();
                  int entry = constants[5];
                  "".length();
                  if((0xc1 ^ 0xc7 ^ "   ".length()) <= 0) {
                     return;
                  }

                  // Collects the positions of entries from index slot 5 upward and stops after
                  // adding the one past slot 4, which caps how many points the effect receives.
                  while(!atLeast(entry, this.drawEntries.length)) {
                     if(isNotNull(this.drawEntries[entry].item)) {
                        points.addElement(new Point(this.drawEntries[entry].item.posX, this.drawEntries[entry].item.posY));
                        "".length();
                        if("   ".length() != "   ".length()) {
                           return;
                        }
                     } else if(isNotNull(this.drawEntries[entry].unit)) {
                        points.addElement(new Point(this.drawEntries[entry].unit.posX, this.drawEntries[entry].unit.posY));
                     }

                     if(isGreater(entry, constants[4])) {
                        "".length();
                        if(-"   ".length() > 0) {
                           return;
                        }
                        break;
                     }

                     ++entry;
                  }

                  EffectSpawner.spawn(points, origin, constants[5] != 0, this.getColor());
               }

               // The panel mode records the source of the targets: slot 5 for a carried item, slot
               // 10 for a partner, slot 0 otherwise.
               int mode = constants[0];
               if(isNotNull(this.carried)) {
                  mode = constants[5];
                  "".length();
                  if(-" ".length() >= "  ".length()) {
                     return;
                  }
               } else if(isNotNull(this.partner)) {
                  mode = constants[10];
               }

               if(isNonZero(this.active3?1:0)) {
                  TargetPanel.getInstance().update(items, units, mode);
                  return;
               }
            }

            return;
         }

         // Without active3, entries come from the queued arrays, which only need a canvas and
         // either a carried item or a partner; no range check is made.
         if(isNotNull(this.canvas) && (!isNull(this.carried) || isNotNull(this.partner))) {
            if(isNotNull(this.pendingItems) && isNotNull(this.extraUnits)) {
               // Both queues are merged with the items first, as on the search path, so unit
               // entries start at pendingItems.length.
               this.drawEntries = new DrawEntry[this.pendingItems.length + this.extraUnits.length];
               int index = constants[0];
               "".length();
               if(" ".length() == 0) {
                  return;
               }

               while(!atLeast(index, this.pendingItems.length)) {
                  this.drawEntries[index] = new DrawEntry();
                  this.drawEntries[index].marker = World.markers[this.canvas.markerId - constants[5]];
                  this.drawEntries[index].item = this.pendingItems[index];
                  ++index;
               }

               index = constants[0];
               "".length();
               if("  ".length() <= 0) {
                  return;
               }

               while(!atLeast(index, this.extraUnits.length)) {
                  this.drawEntries[index + this.pendingItems.length] = new DrawEntry();
                  this.drawEntries[index + this.pendingItems.length].marker = World.markers[this.canvas.markerId - constants[5]];
                  this.drawEntries[index + this.pendingItems.length].unit = this.extraUnits[index];
                  ++index;
               }

               // Clearing the queues means each batch becomes drawEntries once; a later call with
               // empty queues reuses the previous drawEntries, and if that is null the length
               // check below throws into the catch.
               this.pendingItems = null;
               this.extraUnits = null;
               "".length();
               if((0xad ^ 0xa9) < 0) {
                  return;
               }
            } else if(isNotNull(this.pendingItems)) {
               this.drawEntries = new DrawEntry[this.pendingItems.length];
               int index = constants[0];
               "".length();
               if(((115 + 90 - 133 + 62 ^ 17 + 85 - 59 + 105) & (150 + 68 - 39 + 32 ^ 184 + 159 - 249 + 99 ^ -" ".length())) > "  ".length()) {
                  return;
               }

               while(!atLeast(index, this.pendingItems.length)) {
                  this.drawEntries[index] = new DrawEntry();
                  this.drawEntries[index].marker = World.markers[this.canvas.markerId - constants[5]];
                  this.drawEntries[index].item = this.pendingItems[index];
                  ++index;
               }

               this.pendingItems = null;
               "".length();
               if(-" ".length() >= ((0x59 ^ 1 ^ (0x4d ^ 0x51)) & (0xc1 ^ 0x95 ^ (0x3c ^ 0x2c) ^ -" ".length()))) {
                  return;
               }
            } else if(isNotNull(this.extraUnits)) {
               this.drawEntries = new DrawEntry[this.extraUnits.length];
               int index = constants[0];
               "".length();
               if(" ".length() >= "   ".length()) {
                  return;
               }

               while(!atLeast(index, this.extraUnits.length)) {
                  this.drawEntries[index] = new DrawEntry();
                  this.drawEntries[index].marker = World.markers[this.canvas.markerId - constants[5]];
                  this.drawEntries[index].unit = this.extraUnits[index];
                  ++index;
               }

               this.extraUnits = null;
            }

            // Unlike the search path, this also checks that the first entry exists before reading
            // its item or unit.
            if(isGreater(this.drawEntries.length, constants[5]) && isNotNull(this.drawEntries[constants[0]])) {
               Point origin = new Point();
               if(isNotNull(this.drawEntries[constants[0]].item)) {
                  origin = new Point(this.drawEntries[constants[0]].item.posX, this.drawEntries[constants[0]].item.posY);
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else if(isNotNull(this.drawEntries[constants[0]].unit)) {
                  origin = new Point(this.drawEntries[constants[0]].unit.posX, this.drawEntries[constants[0]].unit.posY);
               }

               ObjectList points = new ObjectList();
               int entry = constants[5];
               "".length();
               if(-" ".length() == (0x62 ^ 0x10 ^ (0xb4 ^ 0xc2))) {
                  return;
               }

               while(!atLeast(entry, this.drawEntries.length)) {
                  if(isNotNull(this.drawEntries[entry].item)) {
                     points.addElement(new Point(this.drawEntries[entry].item.posX, this.drawEntries[entry].item.posY));
                     "".length();
                     if(-"   ".length() >= 0) {
                        return;
                     }
                  } else if(isNotNull(this.drawEntries[entry].unit)) {
                     points.addElement(new Point(this.drawEntries[entry].unit.posX, this.drawEntries[entry].unit.posY));
                  }

                  if(isGreater(entry, constants[4])) {
                     "".length();
                     if(" ".length() < 0) {
                        return;
                     }
                     break;
                  }

                  ++entry;
               }

               // Sends the same origin, point list and color as the search path, so queued and
               // searched targets show the same effect.
               EffectSpawner.spawn(points, origin, constants[5] != 0, this.getColor());
               return;
            }
         }

         return;
      } catch (Exception e) {
         // Errors are printed and not rethrown, so one failing unit does not stop the caller from
         // updating other units.
         e.printStackTrace();
         return;
      }
   }
}
