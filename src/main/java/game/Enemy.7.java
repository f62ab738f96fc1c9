/*
 * Models a patrolling enemy. The constructor records the spawn point as an anchor, and
 * updateMovement moves the enemy around that anchor each tick using one of several schemes chosen
 * by its type's frameHeight, then sets animId. draw renders the parts of the sprite frame that
 * animId selects, and isBlocked returns a result based on whether the position lies inside the
 * Viewport window and whether the frame image exists. All per-type data comes from the static
 * types array indexed by typeIndex, so that array must be filled before any enemy is constructed.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Enemy extends GameObject {
   private boolean hitLeft;
   public int delay;
   public boolean armed;
   /**
    * Horizontal sign multiplier for movement: updateMovement adds speed * direction to posX and
    * flips it between constants[4] and constants[54] at the patrol edges.
    */
   public int direction = constants[4];
   public int typeIndex;
   private boolean collidedRight;
   /**
    * Read only when grounded is set, where its facing is shifted into bobOffset, so it must be
    * non-null in that case.
    */
   public Player lastTarget;
   public Player target;
   private byte animGroup;
   private byte animSpeed;
   /**
    * Static, so every construction overwrites it with a new random value and all enemies share the
    * latest one.
    */
   private static long lastTick;
   public boolean marked;
   public int waitTicks;
   public boolean active;
   public int animFrame;
   private short inputBits;
   public boolean blocked;
   public int posX;
   public int posY;
   public short phase;
   private int animId;
   /**
    * Vertical sign multiplier for bobbing, not a frame number: posY changes by step * startFrame.
    */
   private int startFrame;
   private int animIndex;
   /**
    * Shared entity list; each enemy of type constants[59] appends its Marker here on construction.
    */
   public static EntityList cachedMap;
   /**
    * Holds the Marker made by the most recent constants[59] enemy; a later such enemy replaces the
    * reference but not the earlier list entry.
    */
   private static Marker dataLoader;
   public short height;
   public boolean accelerating;
   public boolean airborne;
   /**
    * Patrol centre and the fixed spawn X; posX is kept within about anchorX ± the type's flags
    * value.
    */
   public int anchorX;
   public short boxSize;
   /**
    * Vertical baseline from the spawn Y; bobbing reverses when posY moves past targetY +
    * constants[25] or targetY - (constants[21] + frameCounter % constants[11]).
    */
   public int targetY;
   private EntityList children;
   private boolean dirty;
   private long elapsedMillis;
   private int frameIndex;
   private long lastHitTime;
   public int baseY;
   public boolean active2;
   public boolean grounded;
   private byte facing;
   public int mode;
   private int attackTimer;
   private int bobOffset;
   private int cursor;
   private static int[] constants;
   /**
    * Rows are indexed by typeIndex - constants[55], so only types from constants[55] upward have a
    * row for frameAt.
    */
   private static byte[][] animBytes;
   /**
    * Shared per-type definitions (images, parts, layers, movement values), indexed by typeIndex.
    */
   public static EnemyType[] types;
   private static String[] errorMessages;


   /**
    * Returns the boolean from constants[1] when posX/posY lie outside the viewport (the bottom
    * edge extended by constants[31]), when the type is missing, or when animId has no loaded
    * image. Otherwise it returns the constants[4]-derived value when mode is non-zero.
    */
   public final boolean isBlocked() {
      if(isLess(this.posX, Viewport.viewX) || isGreater(this.posX, Viewport.viewX + Viewport.viewWidth) || isLess(this.posY, Viewport.viewY) || isGreater(this.posY, Viewport.viewY + Viewport.viewHeight + constants[31])) {
         return constants[1] != 0;
      } else {
         if(isNull(types[this.typeIndex])) {
            return constants[1] != 0;
         }

         // The image and type-specific checks are skipped when accelerating is set, so only the
         // viewport and mode tests apply then.
         if(!this.accelerating) {
            if(!isLess(this.animId, types[this.typeIndex].images.length) || isNull(types[this.typeIndex].images[this.animId])) {
               return constants[1] != 0;
            }

            // Types constants[56], [57] and [59] are rejected only in mode constants[8]; type
            // constants[68] is rejected when its animId equals constants[4] or is zero.
            if(notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57]) && notEqual(this.typeIndex, constants[59])) {
               if(isEqual(this.typeIndex, constants[68]) && (!notEqual(this.animId, constants[4]) || isZero(this.animId))) {
                  return constants[1] != 0;
               }
            } else if(isEqual(this.mode, constants[8])) {
               return constants[1] != 0;
            }
         }

         return isNonZero(this.mode)?constants[4] != 0:constants[1] != 0;
      }
   }

   /**
    * Draws each non-skipped part of the frame that animId selects. Every part samples a region of
    * the type's first image, and parts are placed mirrored to the left of x.
    */
   public final void draw(Renderer renderer, int x, int y) {
      try {
         SpriteFrame frame = this.getType().parts[this.animId];

         // Parts are indexed in step across xOffsets, yOffsets, skip and regionIndices, so those
         // arrays must be at least as long as xOffsets.
         for(int part = constants[1]; !atLeast(part, frame.xOffsets.length); ++part) {
            if(isZero(frame.skip[part])) {
               EnemyType type = this.getType();
               byte regionIndex = frame.regionIndices[part];
               Region region = type.layers[regionIndex];
               int srcX = region.x;
               int srcY = region.y;
               int srcWidth = region.width;
               int srcHeight = region.height;
               short offsetX = frame.xOffsets[part];
               short offsetY = frame.yOffsets[part];
               // keep the source region inside the sprite sheet
               if(isGreater(srcX, this.getType().images[constants[1]].getWidth())) {
                  srcX = constants[1];
               }

               if(isGreater(srcY, this.getType().images[constants[1]].getHeight())) {
                  srcY = constants[1];
               }

               if(isGreater(srcX + srcWidth, this.getType().images[constants[1]].getWidth())) {
                  srcWidth = this.getType().images[constants[1]].getWidth() - srcX;
               }

               if(isGreater(srcY + srcHeight, this.getType().images[constants[1]].getHeight())) {
                  srcHeight = this.getType().images[constants[1]].getHeight() - srcY;
               }

               // The destination x is x - (offsetX + srcWidth), so the part's right edge lands
               // offsetX to the left of x. For example, x 100, offsetX 4 and width 10 draw from
               // 86. The scale argument is constants[5].
               renderer.drawScaledRegion(this.getType().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[5], x + -(offsetX + srcWidth), y + offsetY, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder(errorMessages[constants[6]])).append(this.typeIndex)));
      }

   }

   /**
    * Only stores the three values; none of the methods here reads them.
    */
   public final void setAnimParams(short inputBits, byte animSpeed, byte animGroup) {
      this.inputBits = inputBits;
      this.animSpeed = animSpeed;
      this.animGroup = animGroup;
   }

   // frame from the per-type animation table, cycling with the tick
   private int frameAt(int tick) {
      // The tick wraps around the row length, so tick 7 on a 3-entry row uses entry 1. Types
      // constants[120] through [128] listed below always get frame constants[1].
      int index = tick % animBytes[this.typeIndex - constants[55]].length;
      return notEqual(this.typeIndex, constants[120]) && notEqual(this.typeIndex, constants[122]) && notEqual(this.typeIndex, constants[123]) && notEqual(this.typeIndex, constants[124]) && notEqual(this.typeIndex, constants[125]) && notEqual(this.typeIndex, constants[128])?animBytes[this.typeIndex - constants[55]][index]:constants[1];
   }

   // maps the step of a short cycle to a frame, depending on the enemy type
   private int pickFrame(int tick) {
      // Each branch maps the step to a frame for one type. A step with no matching case, or any
      // other type, falls through to constants[1].
      int step = tick % constants[6];
      if(isEqual(this.typeIndex, constants[71])) {
         if(!notEqual(step, 0)) {
            return constants[6];
         }

         if(!notEqual(step, 1)) {
            return constants[7];
         }

         if(!notEqual(step, 2)) {
            return constants[9];
         }

         if(!notEqual(step, 3)) {
            return constants[8];
         }
      } else if(isEqual(this.typeIndex, constants[55])) {
         if(!notEqual(step, 0)) {
            return constants[4];
         }

         if(!notEqual(step, 1)) {
            return constants[5];
         }

         if(!notEqual(step, 2)) {
            return constants[3];
         }

         if(!notEqual(step, 3)) {
            return constants[2];
         }

         if(!notEqual(step, 4)) {
            return constants[6];
         }
      } else if(isEqual(this.typeIndex, constants[56])) {
         if(!notEqual(step, 0)) {
            return constants[1];
         }

         if(!notEqual(step, 1)) {
            return constants[5];
         }

         if(!notEqual(step, 2)) {
            return constants[3];
         }

         if(!notEqual(step, 3)) {
            return constants[2];
         }

         if(!notEqual(step, 4)) {
            return constants[6];
         }
      } else if(isEqual(this.typeIndex, constants[57])) {
         if(!notEqual(step, 0)) {
            return constants[1];
         }

         if(!notEqual(step, 1)) {
            return constants[5];
         }

         if(!notEqual(step, 2)) {
            return constants[3];
         }

         if(!notEqual(step, 3)) {
            return constants[2];
         }

         if(!notEqual(step, 4)) {
            return constants[6];
         }
      } else if(isEqual(this.typeIndex, constants[68])) {
         if(!notEqual(step, 0)) {
            return constants[5];
         }

         if(!notEqual(step, 1)) {
            return constants[3];
         }

         if(!notEqual(step, 2)) {
            return constants[2];
         }

         if(!notEqual(step, 3)) {
            return constants[6];
         }

         if(!notEqual(step, 4)) {
            return constants[7];
         }
      } else if(isEqual(this.typeIndex, constants[58])) {
         if(!notEqual(step, 0)) {
            return constants[4];
         }

         if(!notEqual(step, 1)) {
            return constants[5];
         }

         if(!notEqual(step, 2)) {
            return constants[3];
         }

         if(!notEqual(step, 3)) {
            return constants[2];
         }

         if(!notEqual(step, 4)) {
            return constants[6];
         }
      } else if(isEqual(this.typeIndex, constants[89])) {
         if(!notEqual(step, 0)) {
            return constants[6];
         }

         if(!notEqual(step, 1)) {
            return constants[7];
         }

         if(!notEqual(step, 2)) {
            return constants[9];
         }

         if(!notEqual(step, 3)) {
            return constants[8];
         }

         if(!notEqual(step, 4)) {
            return constants[10];
         }
      }

      return constants[1];
   }

   /**
    * Copies the spawn parameters and sets defaults for facing, cursor and the vertical sign. Types
    * constants[55] to [59] ignore the mode argument and start in mode constants[8].
    */
   public Enemy(short phase, boolean airborne, boolean active, boolean marked, boolean blocked, boolean armed, int typeIndex, int delay, int waitTicks, int boxSize, int animFrame, short posX, short posY, byte mode, byte height, boolean accelerating, boolean dirty) {
      this.startFrame = constants[4];
      this.children = new EntityList();
      this.elapsedMillis = 0L;
      this.frameIndex = constants[1];
      this.active2 = constants[4] != 0;
      this.grounded = constants[1] != 0;
      this.facing = (byte)constants[54];
      this.cursor = constants[1];
      this.airborne = airborne;
      this.active = active;
      this.marked = marked;
      this.blocked = blocked;
      this.armed = armed;
      this.delay = delay;
      this.phase = phase;
      this.typeIndex = typeIndex;
      this.waitTicks = waitTicks;
      this.boxSize = (short)boxSize;
      // The spawn point becomes both the current position and the fixed patrol anchor and
      // baseline.
      this.anchorX = this.posX = posX;
      this.targetY = this.posY = posY;
      if(notEqual(typeIndex, constants[55]) && notEqual(typeIndex, constants[56]) && notEqual(typeIndex, constants[57]) && notEqual(typeIndex, constants[58]) && notEqual(typeIndex, constants[59])) {
         this.mode = mode;
      } else {
         this.mode = constants[8];
      }

      this.animFrame = animFrame;
      this.height = height;
      this.accelerating = accelerating;
      // Type constants[59] places a Marker constants[60] above its spawn point, registers it in
      // cachedMap and makes itself Marker.owner.
      if(isEqual(typeIndex, constants[59])) {
         dataLoader = new Marker(this.anchorX, this.targetY - constants[60]);
         cachedMap.addElement(dataLoader);
         Marker.owner = this;
      }

      // An empty image array is set before the loader is asked for the type's images, so images is
      // no longer null afterwards and the load is requested only once per type.
      if(isNull(types[typeIndex].images)) {
         types[typeIndex].images = new Image[constants[1]];
         ResourceLoader.getInstance().loadTypeImages(typeIndex);
      }

      lastTick = MathUtil.randomRange(constants[61], constants[62]);
      this.dirty = dirty;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Runs one tick of movement and animation selection. It exits early when Settings.enableMem,
    * blocked, active or armed is set, and any exception silently ends the tick.
    */
   private void updateMovement() {
      try {
         if(isNonZero(Settings.enableMem?1:0)) {
            return;
         }

         // Grounded is not an exit: the mode, bobOffset, animIndex and attackTimer are reset, then
         // the normal movement below still runs.
         if(isNonZero(this.grounded?1:0)) {
            this.mode = constants[4];
            this.bobOffset = this.lastTarget.facing << constants[3];
            this.animIndex = constants[146];
            this.attackTimer = constants[1];
         }

         if(isNonZero(this.blocked?1:0)) {
            return;
         }

         if(!isZero(this.active?1:0) || isNonZero(this.armed?1:0)) {
            this.animId = constants[1];
            return;
         }

         // The type's frameHeight chooses the scheme: 0 stays still, 1–3 patrol horizontally, 4
         // patrols with bobbing or follows the target, 5 bobs and snaps to ground tiles, and other
         // values do nothing.
         byte moveType = types[this.typeIndex].frameHeight;
         if(!notEqual(moveType, 0)) {
            if(isEqual(this.typeIndex, constants[68])) {
               this.mode = constants[10];
            }

            this.animId = constants[1];
            return;
         }

         // horizontal patrol around the anchor
         if(!notEqual(moveType, 1) || !notEqual(moveType, 2) || !notEqual(moveType, 3)) {
            byte speed;
            // A speed equal to constants[4] skips some frames entirely. Speeds above constants[5]
            // gain phase % constants[5], and other non-zero speeds lose constants[4] on some
            // frames, staggering enemies that share a type.
            if(isEqual(speed = types[this.typeIndex].layerCount, constants[4])) {
               if(isEqual(Game.frameCounter % constants[5], constants[4])) {
                  return;
               }
            } else if(isGreater(speed, constants[5])) {
               speed += this.phase % constants[5];
            } else if(isEqual(Game.frameCounter % constants[5], constants[4]) && isNonZero(types[this.typeIndex].layerCount)) {
               speed -= constants[4];
            }

            this.posX += speed * this.direction;
            // A random draw from constants[1] to flags that lands exactly on flags / constants[3]
            // switches mode to constants[5] and records the time.
            if(isEqual(MathUtil.randomRange(constants[1], types[this.typeIndex].flags), types[this.typeIndex].flags / constants[3])) {
               this.mode = constants[5];
               this.lastHitTime = System.currentTimeMillis();
            }

            // Past either edge of anchorX ± flags, the direction is set to point back toward the
            // anchor rather than negated, so an enemy pushed far outside the range still turns
            // back.
            if(isGreater(this.posX, this.anchorX + types[this.typeIndex].flags)) {
               this.direction = constants[54];
               if(!notEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                  this.mode = constants[10];
                  this.animIndex = constants[1];
               }
            } else if(isLess(this.posX, this.anchorX - types[this.typeIndex].flags)) {
               this.direction = constants[4];
               if(!notEqual(this.typeIndex, constants[55]) || isEqual(this.typeIndex, constants[58])) {
                  this.mode = constants[10];
                  this.animIndex = constants[1];
               }
            }

            // Without acceleration, types below constants[55] alternate two frames using
            // frameCounter % constants[2], and later types use the frameAt table. With
            // acceleration, the frame comes from the type's pixels array at frameIndex.
            if(isZero(this.accelerating?1:0)) {
               if(isLess(this.typeIndex, constants[55])) {
                  int frame;
                  if(isGreater(Game.frameCounter % constants[2], constants[4])) {
                     frame = constants[1];
                  } else {
                     frame = constants[4];
                  }

                  this.animId = frame;
                  return;
               }

               this.animId = this.frameAt(Game.frameCounter);
               return;
            }

            this.animId = types[this.typeIndex].pixels[this.frameIndex];
            return;
         }

         // patrol with vertical bobbing, optionally following the target
         if(!notEqual(moveType, 4)) {
            // Types below constants[147] patrol and bob. Vertical steps happen only on frames
            // where frameCounter % constants[11] exceeds constants[5], and types constants[148] to
            // [151] never bob.
            if(isLess(this.typeIndex, constants[147])) {
               byte step = (byte)(types[this.typeIndex].layerCount + this.phase % constants[5]);
               this.posX += step * this.direction;
               if(isGreater(Game.frameCounter % constants[11], constants[5]) && notEqual(this.typeIndex, constants[148]) && notEqual(this.typeIndex, constants[149]) && notEqual(this.typeIndex, constants[150]) && notEqual(this.typeIndex, constants[151])) {
                  this.facing = (byte)constants[54];
                  this.posY += step * this.startFrame;
               }

               if(isGreater(this.posX, this.anchorX + types[this.typeIndex].flags)) {
                  this.direction = constants[54];
                  if(!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                     this.mode = constants[10];
                  }

                  this.animIndex = constants[1];
               } else if(isLess(this.posX, this.anchorX - types[this.typeIndex].flags)) {
                  this.direction = constants[4];
                  if(!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                     this.mode = constants[10];
                  }

                  this.animIndex = constants[1];
               }

               // The lower turning point shifts with frameCounter % constants[11], so the bob
               // height varies from one cycle to the next.
               if(isGreater(this.posY, this.targetY + constants[25])) {
                  this.startFrame = constants[54];
               } else if(isLess(this.posY, this.targetY - (constants[21] + Game.frameCounter % constants[11]))) {
                  this.startFrame = constants[4];
               }

               if(isNonZero(this.accelerating?1:0)) {
                  this.animId = types[this.typeIndex].pixels[this.frameIndex];
                  return;
               }

               if(isLess(this.typeIndex, constants[55])) {
                  int frame;
                  if(isGreater(Game.frameCounter % constants[2], constants[4])) {
                     frame = constants[1];
                  } else {
                     frame = constants[4];
                  }

                  this.animId = frame;
                  return;
               }

               this.animId = this.frameAt(Game.frameCounter);
               return;
            }

            // Later types move only while a target is set; without one, this scheme leaves the
            // enemy untouched.
            if(isNotNull(this.target)) {
               byte speed = types[this.typeIndex].layerCount;
               byte baseSpeed = types[this.typeIndex].layerCount;
               // When the target's state is neither constants[4] nor constants[7] and it is
               // farther than flags (straight-line distance), the horizontal speed rises by
               // constants[5]. Vertical bobbing keeps the base speed.
               if(notEqual(this.target.state, constants[4]) && notEqual(this.target.state, constants[7]) && isGreater(euclideanDistance(this.posX, this.posY, this.target.posX, this.target.posY), types[this.typeIndex].flags)) {
                  speed = (byte)(types[this.typeIndex].layerCount + constants[5]);
               }

               byte step = (byte)(speed + this.phase % constants[5]);
               byte verticalStep = (byte)(baseSpeed + this.phase % constants[5]);
               // In those target states the enemy turns at the patrol edges. In the other two
               // states the side it has left the range on is recorded, and direction is forced
               // back toward the anchor.
               if(notEqual(this.target.state, constants[4]) && notEqual(this.target.state, constants[7])) {
                  this.hitLeft = constants[1] != 0;
                  this.collidedRight = constants[1] != 0;
                  if(isAtMost(this.posX, this.anchorX + types[this.typeIndex].flags)) {
                     if(isLess(this.posX, this.anchorX - types[this.typeIndex].flags)) {
                        this.direction = constants[4];
                        if(!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                           this.mode = constants[10];
                        }

                        this.animIndex = constants[1];
                     }
                  } else {
                     this.direction = constants[54];
                     if(!notEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57])) {
                        this.mode = constants[10];
                     }

                     this.animIndex = constants[1];
                  }
               } else if(atLeast(this.posX - this.anchorX, types[this.typeIndex].flags)) {
                  this.collidedRight = constants[4] != 0;
                  this.hitLeft = constants[1] != 0;
               } else if(atLeast(this.anchorX - this.posX, types[this.typeIndex].flags)) {
                  this.hitLeft = constants[4] != 0;
                  this.collidedRight = constants[1] != 0;
               }

               if(isNonZero(this.collidedRight?1:0)) {
                  this.direction = constants[54];
               }

               if(isNonZero(this.hitLeft?1:0)) {
                  this.direction = constants[4];
               }

               this.posX += step * this.direction;
               if(isGreater(Game.frameCounter % constants[11], constants[5]) && notEqual(this.typeIndex, constants[148]) && notEqual(this.typeIndex, constants[149]) && notEqual(this.typeIndex, constants[150]) && notEqual(this.typeIndex, constants[151])) {
                  this.facing = (byte)constants[54];
                  this.posY += verticalStep * this.startFrame;
               }

               if(isGreater(this.posY, this.targetY + constants[25])) {
                  this.startFrame = constants[54];
               } else if(isLess(this.posY, this.targetY - (constants[21] + Game.frameCounter % constants[11]))) {
                  this.startFrame = constants[4];
               }

               // With acceleration set, this branch leaves animId unchanged.
               if(isZero(this.accelerating?1:0)) {
                  if(isLess(this.typeIndex, constants[55])) {
                     int frame;
                     if(isGreater(Game.frameCounter % constants[2], constants[4])) {
                        frame = constants[1];
                     } else {
                        frame = constants[4];
                     }

                     this.animId = frame;
                     return;
                  }

                  this.animId = this.frameAt(Game.frameCounter);
                  return;
               }
            }

            return;
         }

         if(notEqual(moveType, 5)) {
            return;
         }

         // free movement that snaps to the ground tiles
         byte step = (byte)(types[this.typeIndex].layerCount + this.phase % constants[5]);
         this.posX += step * this.direction;
         byte verticalStep = (byte)(step + (Game.frameCounter + this.phase) % constants[5]);
         if(isGreater(Game.frameCounter % constants[11], constants[5])) {
            this.posY += verticalStep * this.startFrame;
         }

         // Unlike the other schemes, reaching an edge here sets mode constants[5], except for
         // types constants[56] and [57], which use constants[10].
         if(isGreater(this.posX, this.anchorX + types[this.typeIndex].flags)) {
            this.direction = constants[54];
            if(notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57])) {
               this.mode = constants[5];
            } else {
               this.mode = constants[10];
            }

            this.animIndex = constants[1];
         } else if(isLess(this.posX, this.anchorX - types[this.typeIndex].flags)) {
            this.direction = constants[4];
            if(notEqual(this.typeIndex, constants[56]) && notEqual(this.typeIndex, constants[57])) {
               this.mode = constants[5];
            } else {
               this.mode = constants[10];
            }

            this.animIndex = constants[1];
         }

         if(isGreater(this.posY, this.targetY + constants[25])) {
            this.startFrame = constants[54];
         } else if(isLess(this.posY, this.targetY - (constants[21] + Game.frameCounter % constants[11]))) {
            this.startFrame = constants[4];
         }

         // On a tile with flag constants[5], the vertical sign is always set to constants[54]. On
         // some frames posY also snaps to the tile grid and mode becomes constants[2].
         if(isNonZero(TileMap.isTileFlagSet(this.posX, this.posY, constants[5])?1:0)) {
            if(isGreater(Game.frameCounter % constants[11], constants[6])) {
               this.posY = TileMap.snapToGrid(this.posY);
               this.mode = constants[2];
               this.animIndex = constants[1];
            }

            this.startFrame = constants[54];
         }

         if(!isZero(this.accelerating?1:0)) {
            this.animId = types[this.typeIndex].pixels[this.frameIndex];
            return;
         }

         // Same two-frame alternation as the other schemes, but the first frame is constants[3]
         // instead of constants[1].
         if(isLess(this.typeIndex, constants[55])) {
            int frame;
            if(isGreater(Game.frameCounter % constants[2], constants[4])) {
               frame = constants[3];
            } else {
               frame = constants[4];
            }

            this.animId = frame;
            return;
         }

         this.animId = this.frameAt(Game.frameCounter);
      } catch (Exception e) {
      }

   }
}
