/*
 * Models an enemy or critter that moves around a spawn anchor and draws itself from a sprite set
 * shared by every creature of its type. The constructor stores the spawn point as both the current
 * position (posX, posY) and the anchor (centerY, homeY), loads the type's sprites on first use
 * and, for one type, registers a shared Marker. Each tick, update2 moves the creature according to
 * the movement kind in its frameSets entry and picks animFrame2. canMove checks that position and
 * frame against the Viewport and the loaded images, and drawSprite paints that frame part by part.
 * The static tables constants97, frameSets and frameOffsets are read by the constructor, so they
 * must be filled before any creature is built.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends GameObject {
   public short angle;
   public short width;
   public int drawX;
   public int homeY;
   public int rangeX;
   public int centerY;
   public int anchorX;
   public int posX;
   public int posY;
   public int health;
   public int state;
   /**
    * Horizontal sign multiplied into every step; update2 flips it between constants97[4] and
    * constants97[54] when posX leaves the range centerY plus or minus the type's tag.
    */
   public int direction = constants97[4];
   public boolean alive;
   public boolean blocked;
   private boolean dead;
   public boolean locked;
   public boolean airborne2;
   public boolean airborne;
   public boolean blocked2;
   public int typeIndex;
   public Actor enemy;
   public int index;
   public Actor target;
   /**
    * Receives the shared bounds Marker built by the constructor for type constants97[59], so it
    * must exist before such a creature is created.
    */
   public static ObjectList helper;
   private boolean paused;
   public short friction2;
   private long lastHitTime;
   /**
    * Shared integer table used for every index, limit and result in this class; all methods read
    * it, so it must be filled before any creature is constructed or updated.
    */
   private static int[] constants97;
   private long lastTick = 0L;
   private boolean flag;
   private int animPhase;
   private int animFrame2;
   /**
    * One frame sequence per type, with row 0 belonging to type constants97[55]; pickFrame indexes
    * it by typeIndex - constants97[55].
    */
   private static byte[][] frameOffsets;
   public boolean active2;
   public boolean active;
   /**
    * Per-type sprite data indexed by typeIndex: images, parts, movement flags, speed kind, patrol
    * range tag and the fixed frame bytes used when blocked2 is set.
    */
   public static SpriteSet[] frameSets;
   private int phase;
   private byte animFrame;
   /**
    * Static, so every constructor call overwrites it with a fresh random value and the last
    * creature built decides its value.
    */
   private static long counter;
   private byte friction;
   private byte bounce;
   private int tickBase;
   private int cycle;
   private ObjectList children;
   private int animTick;
   private int frameIndex;
   private short effectId;
   /**
    * Static and rebuilt by every constructor call for type constants97[59], so only the marker of
    * the most recently built such creature is held here.
    */
   private static Marker bounds;
   private static String[] errorMessages;

   /**
    * Overwrites all three stored values at once; no other method shown here reads them back.
    */
   public final void setVelocity(short effectId, byte bounce, byte friction) {
      this.effectId = effectId;
      this.bounce = bounce;
      this.friction = friction;
   }

   private int pickFrame(int tick) {
      // The slot wraps the tick into the length of this type's row; for a row of 4 entries and
      // tick 10 the slot is 2. The row is looked up before the type checks, so a typeIndex below
      // constants97[55] gives a negative index and throws, which update2 avoids by calling this
      // only for types at or above that entry.
      int slot = tick % frameOffsets[this.typeIndex - constants97[55]].length;
      // Six listed types skip the sequence and always get constants97[1]; all other types get the
      // row entry at the slot.
      return differs(this.typeIndex, constants97[120]) && differs(this.typeIndex, constants97[122]) && differs(this.typeIndex, constants97[123]) && differs(this.typeIndex, constants97[124]) && differs(this.typeIndex, constants97[125]) && differs(this.typeIndex, constants97[128]) ? frameOffsets[this.typeIndex - constants97[55]][slot] : constants97[1];
   }

   // Maps the tick to a frame of the fixed frame sequence of the types that have one.
   private int frameSlot(int tick) {
      // The slot is the tick modulo constants97[6], and each type branch maps slots 0 to 4 through
      // a chain of comparisons; "2 & ~2" and "1 & ~1" both evaluate to 0, so the first test in
      // each chain is slot 0. A negative tick gives a negative slot and falls through to
      // constants97[1].
      int slot = tick % constants97[6];
      if (isEqual(this.typeIndex, constants97[71])) {
         int value;
         if (differs(value = slot, 2 & ~2)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  return differs(value, 3) ? constants97[1] : constants97[8];
               } else {
                  return constants97[9];
               }
            } else {
               return constants97[7];
            }
         } else {
            return constants97[6];
         }
      } else if (isEqual(this.typeIndex, constants97[55])) {
         int value;
         if (differs(value = slot, 2 & ~2)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  if (differs(value, 3)) {
                     return differs(value, 4) ? constants97[1] : constants97[6];
                  } else {
                     return constants97[2];
                  }
               } else {
                  return constants97[3];
               }
            } else {
               return constants97[5];
            }
         } else {
            return constants97[4];
         }
      } else if (isEqual(this.typeIndex, constants97[56])) {
         int value;
         if (differs(value = slot, 2 & ~2)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  if (differs(value, 3)) {
                     return differs(value, 4) ? constants97[1] : constants97[6];
                  } else {
                     return constants97[2];
                  }
               } else {
                  return constants97[3];
               }
            } else {
               return constants97[5];
            }
         } else {
            return constants97[1];
         }
      } else if (isEqual(this.typeIndex, constants97[57])) {
         int value;
         if (differs(value = slot, 2 & ~2)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  if (differs(value, 3)) {
                     return differs(value, 4) ? constants97[1] : constants97[6];
                  } else {
                     return constants97[2];
                  }
               } else {
                  return constants97[3];
               }
            } else {
               return constants97[5];
            }
         } else {
            return constants97[1];
         }
      } else if (isEqual(this.typeIndex, constants97[68])) {
         int value;
         if (differs(value = slot, 1 & ~1)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  return differs(value, 3) ? (differs(value, 4) ? constants97[1] : constants97[7]) : constants97[6];
               } else {
                  return constants97[2];
               }
            } else {
               return constants97[3];
            }
         } else {
            return constants97[5];
         }
      } else if (isEqual(this.typeIndex, constants97[58])) {
         int value;
         if (differs(value = slot, 1 & ~1)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  return differs(value, 3) ? (differs(value, 4) ? constants97[1] : constants97[6]) : constants97[2];
               } else {
                  return constants97[3];
               }
            } else {
               return constants97[5];
            }
         } else {
            return constants97[4];
         }
      } else if (isEqual(this.typeIndex, constants97[89])) {
         int value;
         if (differs(value = slot, 2 & ~2)) {
            if (differs(value, 1)) {
               if (differs(value, 2)) {
                  if (differs(value, 3)) {
                     return differs(value, 4) ? constants97[1] : constants97[10];
                  } else {
                     return constants97[8];
                  }
               } else {
                  return constants97[9];
               }
            } else {
               return constants97[7];
            }
         } else {
            return constants97[6];
         }
      } else {
         return constants97[1];
      }
   }

   public final boolean canMove() {
      // The first four checks reject a position outside the viewport rectangle; the bottom edge is
      // widened by constants97[31] so a creature just below the view still passes.
      if (isLessThan(this.posX, Viewport.viewX)) {
         return constants97[1] != 0;
      } else if (isGreater(this.posX, Viewport.viewX + Viewport.viewWidth)) {
         return constants97[1] != 0;
      } else if (isLessThan(this.posY, Viewport.viewY)) {
         return constants97[1] != 0;
      } else if (isGreater(this.posY, Viewport.viewY + Viewport.viewHeight + constants97[31])) {
         return constants97[1] != 0;
      } else if (isNull(frameSets[this.typeIndex])) {
         return constants97[1] != 0;
      } else {
         // Frame and image checks apply only when blocked2 is clear; a blocked2 creature skips
         // straight to the state test.
         if (isZero(this.blocked2 ? 1 : 0)) {
            // Short-circuit order matters: the range test on animFrame2 guards the array access
            // that follows it.
            if (!isLessThan(this.animFrame2, frameSets[this.typeIndex].images.length) || isNull(frameSets[this.typeIndex].images[this.animFrame2])) {
               return constants97[1] != 0;
            }

            // Types constants97[56], constants97[57] and constants97[59] are rejected while in
            // state constants97[8], and type constants97[68] is rejected on frame 0 or frame
            // constants97[4]; every other case falls through to the final test.
            if (differs(this.typeIndex, constants97[56]) && differs(this.typeIndex, constants97[57]) && differs(this.typeIndex, constants97[59])) {
               if (isEqual(this.typeIndex, constants97[68]) && (!differs(this.animFrame2, constants97[4]) || isZero(this.animFrame2))) {
                  return constants97[1] != 0;
               }
            } else if (isEqual(this.state, constants97[8])) {
               return constants97[1] != 0;
            }
         }

         // Once every earlier check has passed, the result depends only on whether state is
         // nonzero.
         return isNonZero(this.state) ? constants97[4] != 0 : constants97[1] != 0;
      }
   }

   public final void drawSprite(Painter painter, int x, int y) {
      try {
         // Reads the current frame's part list from getType(), so animFrame2 must index into its
         // children or the catch below reports it.
         SpriteFrame frame = this.getType().children[this.animFrame2];

         for(int part = constants97[1]; !atLeast(part, frame.offsetX.length); ++part) {
            // Only parts with a zero flag are drawn; a nonzero flag hides that part in this frame.
            if (isZero(frame.flags[part])) {
               SpriteRegion region;
               int srcX = (region = this.getType().parts[frame.partIndex[part]]).x;
               int srcY = region.y;
               int srcWidth = region.width;
               int srcHeight = region.height;
               int offsetX = frame.offsetX[part];
               int offsetY = frame.offsetY[part];
               // The source rectangle is clamped to image 0 of the type: an origin past the edge
               // restarts at 0, then the size is cut to fit. For srcX 60, width 20 and an image 64
               // wide, srcWidth becomes 4.
               if (isGreater(srcX, this.getType().images[constants97[1]].getWidth())) {
                  srcX = constants97[1];
               }

               if (isGreater(srcY, this.getType().images[constants97[1]].getHeight())) {
                  srcY = constants97[1];
               }

               if (isGreater(srcX + srcWidth, this.getType().images[constants97[1]].getWidth())) {
                  srcWidth = this.getType().images[constants97[1]].getWidth() - srcX;
               }

               if (isGreater(srcY + srcHeight, this.getType().images[constants97[1]].getHeight())) {
                  srcHeight = this.getType().images[constants97[1]].getHeight() - srcY;
               }

               // Draws with transform constants97[5] and places each part to the left of x by its
               // offset plus width, mirroring the layout; for x 100, offsetX 3 and width 10, the
               // part starts at 87.
               painter.drawRegion(this.getType().images[constants97[1]], srcX, srcY, srcWidth, srcHeight, constants97[5], x + -(offsetX + srcWidth), y + offsetY, constants97[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         // Logs the message from errorMessages[constants97[6]] followed by the type index, so a
         // bad frame or part index is reported without stopping the game loop.
         System.err.println(String.valueOf((new StringBuilder(errorMessages[constants97[6]])).append(this.typeIndex)));
      }
   }

   public Creature(short angle, boolean alive, boolean blocked, boolean locked, boolean airborne2, boolean airborne, int typeIndex, int rangeX, int health, int width, int index, short posX, short posY, byte state, byte friction2, boolean blocked2, boolean dead) {
      this.tickBase = constants97[4];
      this.children = new ObjectList();
      this.frameIndex = constants97[1];
      this.active2 = constants97[4] != 0;
      this.active = constants97[1] != 0;
      this.animFrame = (byte)constants97[54];
      this.animTick = constants97[1];
      this.alive = alive;
      this.blocked = blocked;
      this.locked = locked;
      this.airborne2 = airborne2;
      this.airborne = airborne;
      this.rangeX = rangeX;
      this.angle = angle;
      this.typeIndex = typeIndex;
      this.health = health;
      this.width = (short)width;
      // The spawn point is stored twice: posX and posY move, while centerY and homeY stay fixed as
      // the anchor that the patrol range and vertical limits in update2 are measured from.
      this.posX = this.centerY = posX;
      this.posY = this.homeY = posY;
      // Five types ignore the state passed in and always start in state constants97[8].
      if (differs(typeIndex, constants97[55]) && differs(typeIndex, constants97[56]) && differs(typeIndex, constants97[57]) && differs(typeIndex, constants97[58]) && differs(typeIndex, constants97[59])) {
         this.state = state;
      } else {
         this.state = constants97[8];
      }

      this.index = index;
      this.friction2 = friction2;
      this.blocked2 = blocked2;
      // Builds the shared Marker constants97[60] above the spawn point, adds it to helper and
      // makes this creature its owner; because owner and bounds are static, a later creature of
      // this type replaces both.
      if (isEqual(typeIndex, constants97[59])) {
         bounds = new Marker(this.centerY, this.homeY - constants97[60]);
         helper.addElement(bounds);
         Marker.owner = this;
      }

      // A type's sprites are loaded only once: the empty array keeps images non-null, so later
      // creatures of the same type skip the loader call.
      if (isNull(frameSets[this.typeIndex].images)) {
         frameSets[this.typeIndex].images = new Image[constants97[1]];
         ResourceLoader.getInstance().loadSprites(this.typeIndex);
      }

      // Reset on every construction, so it reflects only the most recent creature.
      counter = RandomUtil.randomRange(constants97[61], constants97[62]);
      this.dead = dead;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Moves the creature according to the movement kind of its sprite set and picks its animation frame.
   private void update2() {
      // Any exception, such as a null enemy or a bad table index, ends the update silently and
      // keeps whatever fields were already changed this tick.
      try {
         if (isNonZero((GameState.paused ? 1 : 0))) {
            return;
         }

         // Entering this branch reads enemy.facing, so enemy must be set whenever active is;
         // otherwise the exception ends this tick's update.
         if (isNonZero((this.active ? 1 : 0))) {
            this.state = constants97[4];
            this.cycle = this.enemy.facing << constants97[3];
            this.phase = constants97[146];
            this.animPhase = constants97[1];
         }

         // While airborne2 is set, neither position nor frame changes.
         if (isNonZero((this.airborne2 ? 1 : 0))) {
            return;
         }

         // Blocked or airborne creatures stay in place and show frame 0.
         if (!isZero(this.blocked ? 1 : 0) || isNonZero((this.airborne ? 1 : 0))) {
            this.animFrame2 = constants97[1];
            return;
         }

         byte flags;
         // A flags value of 0 (54 & ~54) marks a type that never moves; type constants97[68] is
         // also put in state constants97[10].
         if ((flags = frameSets[this.typeIndex].flags) == (54 & ~54)) {
            if (isEqual(this.typeIndex, constants97[68])) {
               this.state = constants97[10];
            }

            this.animFrame2 = constants97[1];
            return;
         }

         // Flags 1, 2 and 3 select a horizontal walker whose speed comes from the type's kind.
         if (!differs(flags, 1) || !differs(flags, 2) || !differs(flags, 3)) {
            byte speed;
            // A kind equal to constants97[4] skips every frame where frameCount modulo
            // constants97[5] equals constants97[4]; a kind above constants97[5] gets a
            // per-creature bonus from angle; other nonzero kinds are slowed by constants97[4] on
            // those same frames.
            if (isEqual(speed = frameSets[this.typeIndex].kind, constants97[4])) {
               if (isEqual(GameLoop.frameCount % constants97[5], constants97[4])) {
                  return;
               }
            } else if (isGreater(speed, constants97[5])) {
               speed += this.angle % constants97[5];
            } else if (isEqual(GameLoop.frameCount % constants97[5], constants97[4]) && isNonZero(frameSets[this.typeIndex].kind)) {
               speed -= constants97[4];
            }

            this.posX += speed * this.direction;
            // A random draw from constants97[1] to tag that lands exactly on tag / constants97[3]
            // switches to state constants97[5] and records the time.
            if (isEqual(RandomUtil.randomRange(constants97[1], frameSets[this.typeIndex].tag), frameSets[this.typeIndex].tag / constants97[3])) {
               this.state = constants97[5];
               this.lastHitTime = System.currentTimeMillis();
            }

            // The walker turns at centerY plus or minus tag; types constants97[55] and
            // constants97[58] also switch state and restart phase when they turn.
            if (isGreater(this.posX, this.centerY + frameSets[this.typeIndex].tag)) {
               this.direction = constants97[54];
               if (!differs(this.typeIndex, constants97[55]) || isEqual(this.typeIndex, constants97[58])) {
                  this.state = constants97[10];
                  this.phase = constants97[1];
               }
            } else if (isLessThan(this.posX, this.centerY - frameSets[this.typeIndex].tag)) {
               this.direction = constants97[4];
               if (!differs(this.typeIndex, constants97[55]) || isEqual(this.typeIndex, constants97[58])) {
                  this.state = constants97[10];
                  this.phase = constants97[1];
               }
            }

            if (isZero(this.blocked2 ? 1 : 0)) {
               // Types below constants97[55] alternate between two frames by frameCount modulo
               // constants97[2]; the rest use pickFrame, which requires this ordering.
               if (isLessThan(this.typeIndex, constants97[55])) {
                  this.animFrame2 = isGreater(GameLoop.frameCount % constants97[2], constants97[4]) ? constants97[1] : constants97[4];
                  return;
               }

               this.animFrame2 = this.pickFrame(GameLoop.frameCount);
               return;
            }

            this.animFrame2 = frameSets[this.typeIndex].bytes[this.frameIndex];
            return;
         }

         // A flags value of 4 (81 ^ 85) is a flyer: types below constants97[147] wander on their
         // own, while the rest follow target.
         if (!differs(flags, 81 ^ 85)) {
            if (isLessThan(this.typeIndex, constants97[147])) {
               byte step = (byte)(frameSets[this.typeIndex].kind + this.angle % constants97[5]);
               this.posX += step * this.direction;
               // Vertical movement happens only on frames where frameCount modulo constants97[11]
               // exceeds constants97[5], and never for the four listed types, so those keep a
               // level path.
               if (isGreater(GameLoop.frameCount % constants97[11], constants97[5]) && differs(this.typeIndex, constants97[148]) && differs(this.typeIndex, constants97[149]) && differs(this.typeIndex, constants97[150]) && differs(this.typeIndex, constants97[151])) {
                  this.animFrame = (byte)constants97[54];
                  this.posY += step * this.tickBase;
               }

               if (isGreater(this.posX, this.centerY + frameSets[this.typeIndex].tag)) {
                  this.direction = constants97[54];
                  if (!differs(this.typeIndex, constants97[56]) || isEqual(this.typeIndex, constants97[57])) {
                     this.state = constants97[10];
                  }

                  this.phase = constants97[1];
               } else if (isLessThan(this.posX, this.centerY - frameSets[this.typeIndex].tag)) {
                  this.direction = constants97[4];
                  if (!differs(this.typeIndex, constants97[56]) || isEqual(this.typeIndex, constants97[57])) {
                     this.state = constants97[10];
                  }

                  this.phase = constants97[1];
               }

               // tickBase is the vertical sign: it turns upward below homeY + constants97[25] and
               // back down above a ceiling that shifts with the frame count, which varies the
               // height of each bob.
               if (isGreater(this.posY, this.homeY + constants97[25])) {
                  this.tickBase = constants97[54];
               } else if (isLessThan(this.posY, this.homeY - (constants97[21] + GameLoop.frameCount % constants97[11]))) {
                  this.tickBase = constants97[4];
               }

               if (isNonZero((this.blocked2 ? 1 : 0))) {
                  this.animFrame2 = frameSets[this.typeIndex].bytes[this.frameIndex];
                  return;
               }

               if (isLessThan(this.typeIndex, constants97[55])) {
                  this.animFrame2 = isGreater(GameLoop.frameCount % constants97[2], constants97[4]) ? constants97[1] : constants97[4];
                  return;
               }

               this.animFrame2 = this.pickFrame(GameLoop.frameCount);
               return;
            }

            // Without a target the chasing flyer neither moves nor changes frame this tick.
            if (isNotNull(this.target)) {
               byte speed = frameSets[this.typeIndex].kind;
               byte baseSpeed = frameSets[this.typeIndex].kind;
               // The chaser speeds up by constants97[5] when the target is in neither state
               // constants97[4] nor constants97[7] and is farther away than tag.
               if (differs(this.target.state, constants97[4]) && differs(this.target.state, constants97[7]) && isGreater(distance(this.posX, this.posY, this.target.posX, this.target.posY), frameSets[this.typeIndex].tag)) {
                  speed = (byte)(frameSets[this.typeIndex].kind + constants97[5]);
               }

               byte stepX = (byte)(speed + this.angle % constants97[5]);
               byte stepY = (byte)(baseSpeed + this.angle % constants97[5]);
               // In that case the usual patrol turn at the range edges applies; otherwise flag and
               // paused record which side of the range the creature has passed, and the
               // assignments below steer it back toward centerY.
               if (differs(this.target.state, constants97[4]) && differs(this.target.state, constants97[7])) {
                  this.paused = constants97[1] != 0;
                  this.flag = constants97[1] != 0;
                  if (isAtMost(this.posX, this.centerY + frameSets[this.typeIndex].tag)) {
                     if (isLessThan(this.posX, this.centerY - frameSets[this.typeIndex].tag)) {
                        this.direction = constants97[4];
                        if (!differs(this.typeIndex, constants97[56]) || isEqual(this.typeIndex, constants97[57])) {
                           this.state = constants97[10];
                        }

                        this.phase = constants97[1];
                     }
                  } else {
                     this.direction = constants97[54];
                     if (!differs(this.typeIndex, constants97[56]) || isEqual(this.typeIndex, constants97[57])) {
                        this.state = constants97[10];
                     }

                     this.phase = constants97[1];
                  }
               } else if (atLeast(this.posX - this.centerY, frameSets[this.typeIndex].tag)) {
                  this.flag = constants97[4] != 0;
                  this.paused = constants97[1] != 0;
               } else if (atLeast(this.centerY - this.posX, frameSets[this.typeIndex].tag)) {
                  this.paused = constants97[4] != 0;
                  this.flag = constants97[1] != 0;
               }

               if (isNonZero((this.flag ? 1 : 0))) {
                  this.direction = constants97[54];
               }

               if (isNonZero((this.paused ? 1 : 0))) {
                  this.direction = constants97[4];
               }

               this.posX += stepX * this.direction;
               // Vertical bobbing uses the unboosted stepY, so the speed boost only affects
               // horizontal motion.
               if (isGreater(GameLoop.frameCount % constants97[11], constants97[5]) && differs(this.typeIndex, constants97[148]) && differs(this.typeIndex, constants97[149]) && differs(this.typeIndex, constants97[150]) && differs(this.typeIndex, constants97[151])) {
                  this.animFrame = (byte)constants97[54];
                  this.posY += stepY * this.tickBase;
               }

               if (isGreater(this.posY, this.homeY + constants97[25])) {
                  this.tickBase = constants97[54];
               } else if (isLessThan(this.posY, this.homeY - (constants97[21] + GameLoop.frameCount % constants97[11]))) {
                  this.tickBase = constants97[4];
               }

               // When blocked2 is set the chaser keeps its previous frame, unlike the other modes,
               // which show a fixed frame from bytes.
               if (isZero(this.blocked2 ? 1 : 0)) {
                  if (isLessThan(this.typeIndex, constants97[55])) {
                     this.animFrame2 = isGreater(GameLoop.frameCount % constants97[2], constants97[4]) ? constants97[1] : constants97[4];
                     return;
                  }

                  this.animFrame2 = this.pickFrame(GameLoop.frameCount);
                  return;
               }
            }

            return;
         }

         // Only flags value 5 (30 ^ 27) remains as a hopper; any other flags value leaves the
         // creature unchanged.
         if (differs(flags, 30 ^ 27)) {
            return;
         }

         byte step = (byte)(frameSets[this.typeIndex].kind + this.angle % constants97[5]);
         this.posX += step * this.direction;
         // The vertical step adds a variation based on frame count and angle to the horizontal
         // step, so hoppers of the same type drift out of step.
         byte stepY = (byte)(step + (GameLoop.frameCount + this.angle) % constants97[5]);
         if (isGreater(GameLoop.frameCount % constants97[11], constants97[5])) {
            this.posY += stepY * this.tickBase;
         }

         if (isGreater(this.posX, this.centerY + frameSets[this.typeIndex].tag)) {
            this.direction = constants97[54];
            // At a range edge, types constants97[56] and constants97[57] switch to state
            // constants97[10] and every other type to constants97[5].
            if (differs(this.typeIndex, constants97[56]) && differs(this.typeIndex, constants97[57])) {
               this.state = constants97[5];
            } else {
               this.state = constants97[10];
            }

            this.phase = constants97[1];
         } else if (isLessThan(this.posX, this.centerY - frameSets[this.typeIndex].tag)) {
            this.direction = constants97[4];
            if (differs(this.typeIndex, constants97[56]) && differs(this.typeIndex, constants97[57])) {
               this.state = constants97[5];
            } else {
               this.state = constants97[10];
            }

            this.phase = constants97[1];
         }

         if (isGreater(this.posY, this.homeY + constants97[25])) {
            this.tickBase = constants97[54];
         } else if (isLessThan(this.posY, this.homeY - (constants97[21] + GameLoop.frameCount % constants97[11]))) {
            this.tickBase = constants97[4];
         }

         // Hitting a solid tile always sends the hopper back upward, but it snaps to the tile grid
         // and enters state constants97[2] only on frames where frameCount modulo constants97[11]
         // exceeds constants97[6].
         if (isNonZero((TileMap.isSolid(this.posX, this.posY, constants97[5]) ? 1 : 0))) {
            if (isGreater(GameLoop.frameCount % constants97[11], constants97[6])) {
               this.posY = TileMap.snapY(this.posY);
               this.state = constants97[2];
               this.phase = constants97[1];
            }

            this.tickBase = constants97[54];
         }

         if (!isZero(this.blocked2 ? 1 : 0)) {
            this.animFrame2 = frameSets[this.typeIndex].bytes[this.frameIndex];
            return;
         }

         if (isLessThan(this.typeIndex, constants97[55])) {
            // Here the two alternating frames are constants97[3] and constants97[4], not the
            // constants97[1] and constants97[4] used by the other movement modes.
            this.animFrame2 = isGreater(GameLoop.frameCount % constants97[2], constants97[4]) ? constants97[3] : constants97[4];
            return;
         }

         this.animFrame2 = this.pickFrame(GameLoop.frameCount);
      } catch (Exception ignored) {
      }

   }
}
