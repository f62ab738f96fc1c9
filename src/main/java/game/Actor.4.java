/*
 * Actors the game moves, bounds-checks and draws, with all behaviour keyed by action, which
 * indexes the static definitions table and, offset by constants[55], the per-action frame table
 * byteTableB. The constructor copies its settings and anchors homeX/targetY at the start position.
 * It may register the shared health bar and loads the action's images at most once per action.
 * updateMovement shifts posX/posY by the definition's kind, speed and range and picks actionId,
 * which canStep and paint read to check and draw the current clip. Exceptions in paint and
 * updateMovement are caught inside those methods.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Actor extends Entity {
   public short depth;
   public boolean invulnerable;
   public boolean crouching;
   public boolean active2;
   /**
    * Horizontal anchor copied from the starting posX; patrolling kinds reverse direction once posX
    * passes homeX plus or minus the definition's range.
    */
   public int homeX;
   /**
    * Vertical anchor copied from the starting posY; updateMovement keeps posY between targetY -
    * (constants[21] + Engine.tick % constants[11]) and targetY + constants[25].
    */
   public int targetY;
   public boolean flying;
   public int posX;
   public int posY;
   public Creature sprite;
   public boolean active;
   public boolean blocked;
   public short depth2;
   public int action;
   /**
    * Set to constants[54] whenever a vertical step is taken in updateMovement.
    */
   private byte frameIndex;
   public int state;
   public Creature nextBox;
   /**
    * Used by updateMovement as the sign multiplied into each vertical step, flipped to
    * constants[54] or constants[4] at the targetY bounds.
    */
   private int startFrame;
   /**
    * Index into the definition's payload, read only for actors with attacking2 set.
    */
   private int animStep;
   private long hitTime;
   /**
    * Sign multiplied into each horizontal step; set to constants[54] past the right bound and
    * constants[4] past the left bound.
    */
   public int direction;
   private ObjectList buffer;
   public int height;
   private int actionCounter;
   private int cooldown2;
   public int imageWidth;
   public int hitPoints;
   private short spriteId;
   private byte dirIndex;
   private byte moveMode;
   private boolean dead;
   public int cooldown;
   public short layer;
   private boolean turning;
   private boolean paused;
   private long lastHitTime;
   private int attackDelay;
   private int attackPhase;
   /**
    * Shared table of numeric values every method reads by index in place of literals.
    */
   private static int[] constants;
   private int actionId;
   public boolean attacking2;
   public boolean attacking;
   public static ObjectList codeBook;
   /**
    * One shared bar: each constructed actor whose action equals constants[59] replaces it and
    * becomes HealthBar.owner.
    */
   private static HealthBar healthBar;
   /**
    * Indexed directly by action; canStep tests the entry for null, while the constructor and
    * updateMovement dereference it without a check.
    */
   public static ActorDefinition[] definitions;
   /**
    * Reset to a fresh random value in every constructor call.
    */
   private static long lastTick;
   private static String[] labels;
   /**
    * Rows indexed by action - constants[55], so only actions at or above constants[55] can use
    * lookupFrameValue.
    */
   private static byte[][] byteTableB;
   public int health;


   // Frame taken from the per-action table, except for actions that have none.
   private int lookupFrameValue(int value) {
      // The row is read before the exclusion test, so a row must exist even for the excluded
      // actions. With a five-entry row and value 13, index is 3.
      int index = value % byteTableB[this.action - constants[55]].length;
      return isNotEqual(this.action, constants[120]) && isNotEqual(this.action, constants[122]) && isNotEqual(this.action, constants[123]) && isNotEqual(this.action, constants[124]) && isNotEqual(this.action, constants[125]) && isNotEqual(this.action, constants[128]) ? byteTableB[this.action - constants[55]][index] : constants[1];
   }

   /**
    * Returns constants[1] != 0 for every rejection below; only an actor passing all checks gets a
    * result that depends on state.
    */
   public final boolean canStep() {
      if(isLessThan(this.posX, Viewport.left)) {
         return constants[1] != 0;
      }

      if(isGreaterThan(this.posX, Viewport.left + Viewport.width)) {
         return constants[1] != 0;
      }

      if(isLessThan(this.posY, Viewport.top)) {
         return constants[1] != 0;
      }

      // The lower edge gets an extra constants[31] of margin, so actors slightly below the
      // viewport still pass.
      if(isGreaterThan(this.posY, Viewport.top + Viewport.height + constants[31])) {
         return constants[1] != 0;
      }

      if(isNull(definitions[this.action])) {
         return constants[1] != 0;
      }

      // Image and action-specific checks apply only when attacking2 is clear.
      if(isZero(this.attacking2?1:0)) {
         // actionId must index a loaded image of the definition.
         if(!isLessThan(this.actionId, definitions[this.action].images.length) || isNull(definitions[this.action].images[this.actionId])) {
            return constants[1] != 0;
         }

         if(isNotEqual(this.action, constants[56]) && isNotEqual(this.action, constants[57]) && isNotEqual(this.action, constants[59])) {
            // For action constants[68], actionId equal to constants[4] or zero is rejected.
            if(equalTo(this.action, constants[68]) && (!isNotEqual(this.actionId, constants[4]) || isZero(this.actionId))) {
               return constants[1] != 0;
            }
         } else if(equalTo(this.state, constants[8])) {
            return constants[1] != 0;
         }
      }

      if(isNonZero(this.state)) {
         return constants[4] != 0;
      }

      return constants[1] != 0;
   }

   public final void paint(Renderer renderer, int x, int y) {
      try {
         // The clip is chosen by actionId, so actionId must index clips; an out-of-range value
         // throws and is caught below.
         Clip clip = this.getDefinition().clips[this.actionId];
         int index = constants[1];

         while(!isAtLeast(index, clip.offsetsX.length)) {
            // Only parts whose flag is zero are drawn; other parts are skipped.
            if(isZero(clip.flags[index])) {
               ActorDefinition definition = this.getDefinition();
               byte frameId = clip.frameIds[index];
               int srcX = definition.frames[frameId].x;
               int srcY = definition.frames[frameId].y;
               int srcWidth = definition.frames[frameId].width;
               int srcHeight = definition.frames[frameId].height;
               short offsetX = clip.offsetsX[index];
               short offsetY = clip.offsetsY[index];
               // Source rectangles are clamped to images[constants[1]], the only image drawn. A
               // start past the edge is reset to constants[1].
               if(isGreaterThan(srcX, this.getDefinition().images[constants[1]].getWidth())) {
                  srcX = constants[1];
               }

               if(isGreaterThan(srcY, this.getDefinition().images[constants[1]].getHeight())) {
                  srcY = constants[1];
               }

               // Width is trimmed to fit the image: with a 100-pixel image, srcX 90 and srcWidth
               // 20, srcWidth becomes 10.
               if(isGreaterThan(srcX + srcWidth, this.getDefinition().images[constants[1]].getWidth())) {
                  srcWidth = this.getDefinition().images[constants[1]].getWidth() - srcX;
               }

               if(isGreaterThan(srcY + srcHeight, this.getDefinition().images[constants[1]].getHeight())) {
                  srcHeight = this.getDefinition().images[constants[1]].getHeight() - srcY;
               }

               // The part is placed to the left of x by its offset and width: x 50, offsetX 4,
               // srcWidth 10 gives 36; offsetY is added to y.
               renderer.drawRegion(this.getDefinition().images[constants[1]], srcX, srcY, srcWidth, srcHeight, constants[5], x + -(offsetX + srcWidth), y + offsetY, constants[1]);
            }

            ++index;
         }

      } catch (Exception e) {
         // Logs the failure together with the action so a broken definition can be traced; the
         // frame is then left undrawn.
         e.printStackTrace();
         System.err.println(String.valueOf((new StringBuilder(labels[constants[6]])).append(this.action)));
      }
   }

   public final void setAnimState(short spriteId, byte dirIndex, byte moveMode) {
      this.spriteId = spriteId;
      this.dirIndex = dirIndex;
      this.moveMode = moveMode;
   }

   /**
    * Maps value modulo constants[6] to a frame for six specific actions; each !isNotEqual(step, k)
    * test matches one remainder k.
    */
   private int directionFrame(int value) {
      int step = value % constants[6];
      // For action constants[71] only remainders 0 to 3 are mapped; remainder 4 falls through to
      // constants[1].
      if(equalTo(this.action, constants[71])) {
         if(!isNotEqual(step, 0)) {
            return constants[6];
         } else if(!isNotEqual(step, 1)) {
            return constants[7];
         } else if(!isNotEqual(step, 2)) {
            return constants[9];
         } else if(!isNotEqual(step, 3)) {
            return constants[8];
         }
      } else if(equalTo(this.action, constants[55])) {
         if(!isNotEqual(step, 0)) {
            return constants[4];
         } else if(!isNotEqual(step, 1)) {
            return constants[5];
         } else if(!isNotEqual(step, 2)) {
            return constants[3];
         } else if(!isNotEqual(step, 3)) {
            return constants[2];
         } else if(!isNotEqual(step, 4)) {
            return constants[6];
         }
      } else if(equalTo(this.action, constants[56])) {
         // Actions constants[56] and constants[57] share the same table. For example, remainder 2
         // gives constants[3].
         if(!isNotEqual(step, 0)) {
            return constants[1];
         } else if(!isNotEqual(step, 1)) {
            return constants[5];
         } else if(!isNotEqual(step, 2)) {
            return constants[3];
         } else if(!isNotEqual(step, 3)) {
            return constants[2];
         } else if(!isNotEqual(step, 4)) {
            return constants[6];
         }
      } else if(equalTo(this.action, constants[57])) {
         if(!isNotEqual(step, 0)) {
            return constants[1];
         } else if(!isNotEqual(step, 1)) {
            return constants[5];
         } else if(!isNotEqual(step, 2)) {
            return constants[3];
         } else if(!isNotEqual(step, 3)) {
            return constants[2];
         } else if(!isNotEqual(step, 4)) {
            return constants[6];
         }
      } else if(equalTo(this.action, constants[68])) {
         if(!isNotEqual(step, 0)) {
            return constants[5];
         } else if(!isNotEqual(step, 1)) {
            return constants[3];
         } else if(!isNotEqual(step, 2)) {
            return constants[2];
         } else if(!isNotEqual(step, 3)) {
            return constants[6];
         } else if(!isNotEqual(step, 4)) {
            return constants[7];
         }
      } else if(equalTo(this.action, constants[58])) {
         if(!isNotEqual(step, 0)) {
            return constants[4];
         } else if(!isNotEqual(step, 1)) {
            return constants[5];
         } else if(!isNotEqual(step, 2)) {
            return constants[3];
         } else if(!isNotEqual(step, 3)) {
            return constants[2];
         } else if(!isNotEqual(step, 4)) {
            return constants[6];
         }
      } else if(equalTo(this.action, constants[89])) {
         if(!isNotEqual(step, 0)) {
            return constants[6];
         } else if(!isNotEqual(step, 1)) {
            return constants[7];
         } else if(!isNotEqual(step, 2)) {
            return constants[9];
         } else if(!isNotEqual(step, 3)) {
            return constants[8];
         } else if(!isNotEqual(step, 4)) {
            return constants[10];
         }
      }

      // Actions outside the six listed, and unmatched remainders, all get constants[1].
      return constants[1];
   }

   /**
    * Position arguments become both the current position and the home anchors. Direction,
    * startFrame and frameIndex get fixed initial values.
    */
   public Actor(short depth, boolean active2, boolean blocked, boolean flying, boolean crouching, boolean invulnerable, int action, int hitPoints, int health, int depth2, int cooldown, short posX, short posY, byte state, byte layer, boolean attacking2, boolean dead) {
      this.direction = constants[4];
      this.startFrame = constants[4];
      this.buffer = new ObjectList();
      this.lastHitTime = 0L;
      this.animStep = constants[1];
      this.attacking = constants[4] != 0;
      this.active = constants[1] != 0;
      this.frameIndex = (byte)constants[54];
      this.actionCounter = constants[1];
      this.active2 = active2;
      this.blocked = blocked;
      this.flying = flying;
      this.crouching = crouching;
      this.invulnerable = invulnerable;
      this.hitPoints = hitPoints;
      this.depth = depth;
      this.action = action;
      this.health = health;
      this.depth2 = (short)depth2;
      this.posX = posX;
      this.homeX = posX;
      this.posY = posY;
      this.targetY = posY;
      // The five actions constants[55] to constants[59] ignore the passed state and start in
      // constants[8].
      if(isNotEqual(action, constants[55]) && isNotEqual(action, constants[56]) && isNotEqual(action, constants[57]) && isNotEqual(action, constants[58]) && isNotEqual(action, constants[59])) {
         this.state = state;
      } else {
         this.state = constants[8];
      }

      this.cooldown = cooldown;
      this.layer = layer;
      this.attacking2 = attacking2;
      // Building an actor of action constants[59] creates a health bar constants[60] above its
      // anchor. It adds the bar to codeBook and makes this actor its owner.
      if(equalTo(action, constants[59])) {
         healthBar = new HealthBar(this.homeX, this.targetY - constants[60]);
         codeBook.addElement(healthBar);
         HealthBar.owner = this;
      }

      // The placeholder array is assigned before loadImages, so later actors of the same action
      // find it non-null and do not trigger another load.
      if(isNull(definitions[action].images)) {
         definitions[action].images = new Image[constants[1]];
         ResourceLoader.getInstance().loadImages(action);
      }

      // Every construction re-draws the shared lastTick between constants[61] and constants[62].
      lastTick = MathUtil.randomRange(constants[61], constants[62]);
      this.dead = dead;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Moves the actor according to the movement kind of its definition and picks its animation frame.
   private void updateMovement() {
      try {
         // With cheats enabled nothing moves and actionId stays as it was.
         if(isNonZero(Game.cheatsEnabled?1:0)) {
            return;
         }

         // An active actor takes state constants[4] and derives attackDelay from nextBox.facing.
         // nextBox must then be set; a null throws and is caught, skipping all movement.
         if(isNonZero(this.active?1:0)) {
            this.state = constants[4];
            this.attackDelay = this.nextBox.facing << constants[3];
            this.attackPhase = constants[146];
            this.cooldown2 = constants[1];
         }

         // Crouching actors keep their position and frame after the active update.
         if(isNonZero(this.crouching?1:0)) {
            return;
         }

         // Blocked or invulnerable actors stand still on frame constants[1].
         if(!isZero(this.blocked?1:0) || isNonZero(this.invulnerable?1:0)) {
            this.actionId = constants[1];
            return;
         }

         byte kind = definitions[this.action].kind;
         // Kind 0 is stationary; action constants[68] also switches to state constants[10].
         if(!isNotEqual(kind, 0)) {
            if(equalTo(this.action, constants[68])) {
               this.state = constants[10];
            }

            this.actionId = constants[1];
            return;
         }

         // Kinds 1 to 3 patrol horizontally around homeX.
         if(!isNotEqual(kind, 1) || !isNotEqual(kind, 2) || !isNotEqual(kind, 3)) {
            byte speed;
            // Speed constants[4] skips the whole update on ticks where Engine.tick % constants[5]
            // equals constants[4], so the actor moves only on the remaining ticks.
            if(equalTo(speed = definitions[this.action].speed, constants[4])) {
               if(equalTo(Engine.tick % constants[5], constants[4])) {
                  return;
               }
            } else if(isGreaterThan(speed, constants[5])) {
               // Speeds above constants[5] gain depth % constants[5], so actors at different
               // depths move at slightly different speeds.
               speed += this.depth % constants[5];
            } else if(equalTo(Engine.tick % constants[5], constants[4]) && isNonZero(definitions[this.action].speed)) {
               speed -= constants[4];
            }

            this.posX += speed * this.direction;
            // A random draw from constants[1] to range that hits range / constants[3] switches to
            // state constants[5] and stamps hitTime.
            if(equalTo(MathUtil.randomRange(constants[1], definitions[this.action].range), definitions[this.action].range / constants[3])) {
               this.state = constants[5];
               this.hitTime = System.currentTimeMillis();
            }

            if(isGreaterThan(this.posX, this.homeX + definitions[this.action].range)) {
               this.direction = constants[54];
               // Actions constants[55] and constants[58] also enter state constants[10] and reset
               // attackPhase at each turn.
               if(!isNotEqual(this.action, constants[55]) || equalTo(this.action, constants[58])) {
                  this.state = constants[10];
                  this.attackPhase = constants[1];
               }
            } else if(isLessThan(this.posX, this.homeX - definitions[this.action].range)) {
               this.direction = constants[4];
               if(!isNotEqual(this.action, constants[55]) || equalTo(this.action, constants[58])) {
                  this.state = constants[10];
                  this.attackPhase = constants[1];
               }
            }

            if(isZero(this.attacking2?1:0)) {
               // Actions below constants[55] have no frame-table row and alternate between two
               // frames by Engine.tick % constants[2]; later actions read byteTableB through
               // lookupFrameValue.
               if(isLessThan(this.action, constants[55])) {
                  int frame;
                  if(isGreaterThan(Engine.tick % constants[2], constants[4])) {
                     frame = constants[1];
                  } else {
                     frame = constants[4];
                  }

                  this.actionId = frame;
                  return;
               }

               this.actionId = this.lookupFrameValue(Engine.tick);
               return;
            }

            this.actionId = definitions[this.action].payload[this.animStep];
            return;
         }

         // Kind 4 covers two cases: actions below constants[147] patrol on both axes, and others
         // move relative to sprite.
         if(!isNotEqual(kind, 4)) {
            if(isLessThan(this.action, constants[147])) {
               byte step = (byte)(definitions[this.action].speed + this.depth % constants[5]);
               this.posX += step * this.direction;
               // Vertical steps happen only on some ticks (Engine.tick % constants[11] above
               // constants[5]), and never for actions constants[148] to constants[151].
               if(isGreaterThan(Engine.tick % constants[11], constants[5]) && isNotEqual(this.action, constants[148]) && isNotEqual(this.action, constants[149]) && isNotEqual(this.action, constants[150]) && isNotEqual(this.action, constants[151])) {
                  this.frameIndex = (byte)constants[54];
                  this.posY += step * this.startFrame;
               }

               if(isGreaterThan(this.posX, this.homeX + definitions[this.action].range)) {
                  this.direction = constants[54];
                  if(!isNotEqual(this.action, constants[56]) || equalTo(this.action, constants[57])) {
                     this.state = constants[10];
                  }

                  this.attackPhase = constants[1];
               } else if(isLessThan(this.posX, this.homeX - definitions[this.action].range)) {
                  this.direction = constants[4];
                  if(!isNotEqual(this.action, constants[56]) || equalTo(this.action, constants[57])) {
                     this.state = constants[10];
                  }

                  this.attackPhase = constants[1];
               }

               if(isGreaterThan(this.posY, this.targetY + constants[25])) {
                  this.startFrame = constants[54];
               } else if(isLessThan(this.posY, this.targetY - (constants[21] + Engine.tick % constants[11]))) {
                  this.startFrame = constants[4];
               }

               if(isNonZero(this.attacking2?1:0)) {
                  this.actionId = definitions[this.action].payload[this.animStep];
                  return;
               }

               if(isLessThan(this.action, constants[55])) {
                  int frame;
                  if(isGreaterThan(Engine.tick % constants[2], constants[4])) {
                     frame = constants[1];
                  } else {
                     frame = constants[4];
                  }

                  this.actionId = frame;
                  return;
               }

               this.actionId = this.lookupFrameValue(Engine.tick);
               return;
            }

            // With no sprite set, these actors do not move and keep their frame.
            if(isNotNull(this.sprite)) {
               byte speed = definitions[this.action].speed;
               byte verticalSpeed = definitions[this.action].speed;
               // The actor speeds up by constants[5] when it is farther than range from sprite,
               // unless sprite's state is constants[4] or constants[7].
               if(isNotEqual(this.sprite.state, constants[4]) && isNotEqual(this.sprite.state, constants[7]) && isGreaterThan(distance(this.posX, this.posY, this.sprite.posX, this.sprite.posY), definitions[this.action].range)) {
                  speed = (byte)(definitions[this.action].speed + constants[5]);
               }

               byte horizontalStep = (byte)(speed + this.depth % constants[5]);
               byte verticalStep = (byte)(verticalSpeed + this.depth % constants[5]);
               // With sprite in any other state the actor patrols normally. In those two states
               // the turning and paused flags are set once the actor drifts range or more from
               // homeX, and they force its direction.
               if(isNotEqual(this.sprite.state, constants[4]) && isNotEqual(this.sprite.state, constants[7])) {
                  this.paused = constants[1] != 0;
                  this.turning = constants[1] != 0;
                  if(atMost(this.posX, this.homeX + definitions[this.action].range)) {
                     if(isLessThan(this.posX, this.homeX - definitions[this.action].range)) {
                        this.direction = constants[4];
                        if(!isNotEqual(this.action, constants[56]) || equalTo(this.action, constants[57])) {
                           this.state = constants[10];
                        }

                        this.attackPhase = constants[1];
                     }
                  } else {
                     this.direction = constants[54];
                     if(!isNotEqual(this.action, constants[56]) || equalTo(this.action, constants[57])) {
                        this.state = constants[10];
                     }

                     this.attackPhase = constants[1];
                  }
               } else if(isAtLeast(this.posX - this.homeX, definitions[this.action].range)) {
                  this.turning = constants[4] != 0;
                  this.paused = constants[1] != 0;
               } else if(isAtLeast(this.homeX - this.posX, definitions[this.action].range)) {
                  this.paused = constants[4] != 0;
                  this.turning = constants[1] != 0;
               }

               if(isNonZero(this.turning?1:0)) {
                  this.direction = constants[54];
               }

               if(isNonZero(this.paused?1:0)) {
                  this.direction = constants[4];
               }

               // Speed boosts and depth jitter apply to horizontal steps only; verticalStep uses
               // the base speed.
               this.posX += horizontalStep * this.direction;
               if(isGreaterThan(Engine.tick % constants[11], constants[5]) && isNotEqual(this.action, constants[148]) && isNotEqual(this.action, constants[149]) && isNotEqual(this.action, constants[150]) && isNotEqual(this.action, constants[151])) {
                  this.frameIndex = (byte)constants[54];
                  this.posY += verticalStep * this.startFrame;
               }

               if(isGreaterThan(this.posY, this.targetY + constants[25])) {
                  this.startFrame = constants[54];
               } else if(isLessThan(this.posY, this.targetY - (constants[21] + Engine.tick % constants[11]))) {
                  this.startFrame = constants[4];
               }

               // With attacking2 set this branch leaves actionId unchanged.
               if(isZero(this.attacking2?1:0)) {
                  if(isLessThan(this.action, constants[55])) {
                     int frame;
                     if(isGreaterThan(Engine.tick % constants[2], constants[4])) {
                        frame = constants[1];
                     } else {
                        frame = constants[4];
                     }

                     this.actionId = frame;
                     return;
                  }

                  this.actionId = this.lookupFrameValue(Engine.tick);
                  return;
               }
            }

            return;
         }

         // Kinds other than 0 to 5 do nothing.
         if(isNotEqual(kind, 5)) {
            return;
         }

         byte step = (byte)(definitions[this.action].speed + this.depth % constants[5]);
         this.posX += step * this.direction;
         // Kind 5 varies the vertical step with (Engine.tick + depth) % constants[5] on top of the
         // horizontal step.
         byte verticalStep = (byte)(step + (Engine.tick + this.depth) % constants[5]);
         if(isGreaterThan(Engine.tick % constants[11], constants[5])) {
            this.posY += verticalStep * this.startFrame;
         }

         if(isGreaterThan(this.posX, this.homeX + definitions[this.action].range)) {
            this.direction = constants[54];
            // At each turn, actions constants[56] and constants[57] enter state constants[10]; all
            // others enter constants[5].
            if(isNotEqual(this.action, constants[56]) && isNotEqual(this.action, constants[57])) {
               this.state = constants[5];
            } else {
               this.state = constants[10];
            }

            this.attackPhase = constants[1];
         } else if(isLessThan(this.posX, this.homeX - definitions[this.action].range)) {
            this.direction = constants[4];
            if(isNotEqual(this.action, constants[56]) && isNotEqual(this.action, constants[57])) {
               this.state = constants[5];
            } else {
               this.state = constants[10];
            }

            this.attackPhase = constants[1];
         }

         if(isGreaterThan(this.posY, this.targetY + constants[25])) {
            this.startFrame = constants[54];
         } else if(isLessThan(this.posY, this.targetY - (constants[21] + Engine.tick % constants[11]))) {
            this.startFrame = constants[4];
         }

         // Where the tile at the actor's position carries flag constants[5], the vertical
         // direction is forced to constants[54]. On some ticks posY also moves to
         // TileMap.nextIndex and state becomes constants[2].
         if(isNonZero(TileMap.hasTileFlag(this.posX, this.posY, constants[5])?1:0)) {
            if(isGreaterThan(Engine.tick % constants[11], constants[6])) {
               this.posY = TileMap.nextIndex(this.posY);
               this.state = constants[2];
               this.attackPhase = constants[1];
            }

            this.startFrame = constants[54];
         }

         if(!isZero(this.attacking2?1:0)) {
            this.actionId = definitions[this.action].payload[this.animStep];
            return;
         }

         // Kind 5 alternates between constants[3] and constants[4] rather than constants[1] and
         // constants[4].
         if(isLessThan(this.action, constants[55])) {
            int frame;
            if(isGreaterThan(Engine.tick % constants[2], constants[4])) {
               frame = constants[3];
            } else {
               frame = constants[4];
            }

            this.actionId = frame;
            return;
         }

         this.actionId = this.lookupFrameValue(Engine.tick);
      } catch (Exception e) {
         // errors while moving are ignored for this frame
         return;
      }
   }
}
