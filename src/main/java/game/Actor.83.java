/*
 * Draws one actor each frame. render first lays down the base sprite layers. It then steps through
 * the current skill's frames, which can start up to three effect sequences and a cutscene. After
 * that it draws hit effects on their targets, two timed sequences, a status marker, attachments
 * and overlays, and finishes with a final paint pass. The animation state lives in instance fields
 * that render both reads and advances, so each call moves every running sequence on by one step
 * and clears it once its frames run out. The private draw helpers place layered sprites using a
 * shared depth and baseOffset rule and choose a mirror flag from facing. Numeric choices are read
 * from the static constants table.
 */
package game;

public class Actor extends Entity {
   private static Cache cache;
   public static boolean debugMode;
   public static boolean autoPlay;
   private static Actor current;
   /**
    * Horizontal shift added to posX only when drawFacing falls through to its default case.
    */
   private int offsetX;
   /**
    * Frame index into labelCache. render only draws while it is non-negative, and stores
    * constants[54] here when that sequence ends or the map is cleared.
    */
   private int minValue;
   public static boolean allowJumps;
   public Model model;
   public long startTime;
   public static boolean paused;
   public long anchorTick;
   public int level;
   public int posY;
   public int job;
   public int mode;
   /**
    * Passed negated as the last argument to both drawAll and paintAll in render.
    */
   private int drawOffsetY;
   public int actionState;
   public short health;
   public short effectSpriteId;
   /**
    * Counter that drawCycle advances modulo the layered sprite's frame count.
    */
   private byte cycleFrame;
   /**
    * Scales the paint argument in drawAlternate when depth is neither constants[5] nor
    * constants[30].
    */
   private int hoverFrame;
   public short leader;
   public long lastUpdateTime;
   public static boolean blockPlace;
   /**
    * Y offset of the second effect sequence (currentRoute), loaded from the skill frame while it
    * is zero.
    */
   private int chatTimer;
   public boolean isMoving;
   public static int count;
   /**
    * Extra vertical shift used only in drawFacing's moving case.
    */
   private int heightOffset2;
   /**
    * Chooses which marker sprite render draws above the actor while isAway is set, by comparing it
    * against three thresholds.
    */
   private int comboCount;
   public static boolean isBoxOpen;
   public String name;
   public int spriteHeight;
   public byte kind;
   /**
    * First effect sequence started by a skill frame. pathStep is its frame index, and scrollSpeed
    * and pitch are its x and y offsets.
    */
   private FrameSequence pathNode;
   private boolean isAway;
   /**
    * Timed sequence stepped by actionState in the same way that labelCache is stepped by minValue.
    */
   public FrameSequence hitbox;
   public Animation animation2;
   /**
    * Scales the paint argument in drawMirrored when depth is neither constants[5] nor
    * constants[30].
    */
   private int animStep;
   /**
    * Y offset of the third effect sequence (fallbackSource).
    */
   private int dragStartX;
   public int baseOffset;
   /**
    * X offset of the first effect sequence (pathNode); the sign applied to it depends on facing.
    */
   private int scrollSpeed;
   public static boolean suspended;
   public static boolean frozen;
   /**
    * Hit effects started by skills. render nulls each slot once its frames run out, so slots may
    * be null.
    */
   public HitEffect[] effects;
   public int blockSize;
   public short depth2;
   /**
    * Subtracted from posY for the head sprite in drawFacing's default case.
    */
   private int clickX;
   /**
    * Frame index into fallbackSource.
    */
   private int rotation;
   /**
    * Non-null enables the skill-frame step in render. It is cleared together with effects,
    * labelCache and hitbox when isHovering returns false.
    */
   public GameMap currentMap;
   public Cutscene cutscene;
   public Attachment grapple;
   public AnimationSlot[] animations;
   /**
    * X offset of the third effect sequence (fallbackSource).
    */
   private int scaleX;
   public boolean dirty;
   public short overlaySpriteId;
   /**
    * Text table; render prints one entry when a skill frame throws.
    */
   private static String[] labels;
   /**
    * Holds OverlayItem objects; render casts each element and draws it.
    */
   private ElementList overlayLayer;
   public int depth;
   public Attachment portrait;
   /**
    * Lookup table for the indices, offsets, tick intervals, flags and sprite ids that every method
    * here uses.
    */
   private static int[] constants;
   public int damage;
   public short[] path;
   /**
    * Index of the current skill frame in getSprites(). render advances it by constants[5] per
    * call, and setting it to the array length stops the skill step.
    */
   private int dropTimer;
   /**
    * Frame index into pathNode.
    */
   private int pathStep;
   /**
    * Timed sequence drawn at the actor's position while minValue is non-negative.
    */
   private FrameSequence labelCache;
   public int facing;
   /**
    * Frame index into currentRoute.
    */
   private int clearStep;
   public int posX;
   public boolean attackReady;
   /**
    * X offset of the second effect sequence (currentRoute).
    */
   private int endTimer;
   /**
    * Second effect sequence started by a skill frame.
    */
   private FrameSequence currentRoute;
   private byte animTile;
   /**
    * Y offset of the first effect sequence (pathNode).
    */
   private int pitch;
   /**
    * Third effect sequence started by a skill frame.
    */
   private FrameSequence fallbackSource;
   public short attackInput;

   /**
    * Paints the front layer of the attackInput sprite. The x and y shifts depend on the first
    * matching state: attackReady, then dirty, then isMoving, otherwise a default using offsetX and
    * clickX. When facing differs from constants[5], the last argument switches from constants[0]
    * to constants[10].
    */
   private void drawFacing(Renderer canvas) {
      LayeredSprite heads = getLayeredSprite(this.attackInput, constants[0] != 0);
      int i1 = constants[0];
      int i2 = constants[0];
      // Inside attackReady the two colIds checks are independent ifs, not else-ifs, so the sprite
      // is painted at most once per matching id.
      if (isNonZero(this.attackReady ? 1 : 0)) {
         if (isEqual(this.animations[constants[7]].owner.colIds, constants[84])) {
            // The vertical shift applies only when depth is constants[5] or constants[30] and
            // baseOffset is at most constants[5]; otherwise i1 stays at constants[0].
            if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
               // baseOffset is shifted left by constants[5] here, while the moving case below adds
               // it unshifted.
               i1 = this.baseOffset << constants[5];
            }

            if (isNotNull(heads)) {
               int x = this.posX + this.getAnimationId();
               int y = this.posY - constants[24] + i1 - this.getVerticalOffset();
               heads.paintFrontLayer(
                  canvas,
                  x,
                  y,
                  this.currentSpriteY(),
                  isEqual(this.facing, constants[5]) ? constants[0] : constants[10]
               );
            }
         }

         if (isEqual(this.animations[constants[7]].owner.colIds, constants[81])) {
            i2 = constants[10];
            if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
               i1 = this.baseOffset << constants[5];
            }

            // Facing decides between the two horizontal shifts, constants[10] and constants[55],
            // so the head stays on the correct side of the body.
            if (isEqual(this.facing, constants[5])) {
               i2 = constants[55];
            }

            if (isNotNull(heads)) {
               int x = this.posX + i2 + this.getAnimationId();
               int y = this.posY - constants[38] + i1 - this.getVerticalOffset();
               heads.paintFrontLayer(
                  canvas,
                  x,
                  y,
                  this.currentSpriteY(),
                  isEqual(this.facing, constants[5]) ? constants[0] : constants[10]
               );
            }
         }
      } else if (isNonZero(this.dirty ? 1 : 0)) {
         if (isEqual(this.animations[constants[7]].owner.colIds, constants[97])) {
            i2 = constants[10];
            if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
               i1 = this.baseOffset << constants[5];
            }

            if (isEqual(this.facing, constants[5])) {
               i2 = constants[55];
            }

            if (isNotNull(heads)) {
               int x = this.posX + i2 + this.getAnimationId();
               int y = this.posY - constants[15] + i1 - this.getVerticalOffset();
               heads.paintFrontLayer(
                  canvas,
                  x,
                  y,
                  this.currentSpriteY(),
                  isEqual(this.facing, constants[5]) ? constants[0] : constants[10]
               );
            }
         } else if (isEqual(this.animations[constants[7]].owner.colIds, constants[80])) {
            i2 = constants[10];
            if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
               i1 = this.baseOffset << constants[5];
            }

            if (isEqual(this.facing, constants[5])) {
               i2 = constants[55];
            }

            if (isNotNull(heads)) {
               int x = this.posX + i2 + this.getAnimationId();
               int y = this.posY - constants[15] + i1 - this.getVerticalOffset();
               heads.paintFrontLayer(
                  canvas,
                  x,
                  y,
                  this.currentSpriteY(),
                  isEqual(this.facing, constants[5]) ? constants[0] : constants[10]
               );
            }
         }
      } else if (isNonZero(this.isMoving ? 1 : 0)) {
         // The moving case also adds heightOffset2 to y and uses constants[40] or constants[7] for
         // the x shift.
         i2 = constants[40];
         if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
            i1 = this.baseOffset;
         }

         if (isEqual(this.facing, constants[5])) {
            i2 = constants[7];
         }

         if (isNotNull(heads)) {
            int x = this.posX + i2 + this.getAnimationId();
            int y = this.posY - constants[47] + this.heightOffset2 + i1 - this.getVerticalOffset();
            heads.paintFrontLayer(
               canvas,
               x,
               y,
               this.currentSpriteY(),
               isEqual(this.facing, constants[5]) ? constants[0] : constants[10]
            );
         }
      } else if (isNotNull(heads)) {
         int x = this.posX + this.offsetX + this.getAnimationId();
         int y = this.posY - this.clickX - this.getVerticalOffset();
         heads.paintFrontLayer(
            canvas,
            x,
            y,
            this.currentSpriteY(),
            isEqual(this.facing, constants[5]) ? constants[0] : constants[10]
         );
      }
   }

   /**
    * Paints both layers of the effectSpriteId sprite at the same point, back first so the front
    * layer ends up on top. sound multiplies baseOffset for the vertical shift.
    */
   private void drawMirrored(Renderer canvas, int old_x, int old_y, int sound) {
      LayeredSprite effect = getLayeredSprite(this.effectSpriteId, constants[0] != 0);
      int i1 = constants[0];
      if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
         i1 = this.baseOffset * sound;
      }

      if (isNotNull(effect)) {
         int x = old_x + this.getAnimationId();
         int y = old_y + i1 - this.getVerticalOffset();
         // Outside depths constants[5] and constants[30], the paint argument is derived from
         // animStep; at those depths computeAnimOffset supplies it.
         int str = notEqual(this.depth, constants[5]) && notEqual(this.depth, constants[30])
            ? constants[4] + this.animStep * constants[6]
            : this.computeAnimOffset();
         int q = isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
         effect.paintBackLayer(canvas, x, y, str, q);
         // x, y, str and q are recomputed here with the same expressions, so the front layer lands
         // exactly where the back layer was painted.
         x = old_x + this.getAnimationId();
         y = old_y + i1 - this.getVerticalOffset();
         str = notEqual(this.depth, constants[5]) && notEqual(this.depth, constants[30])
            ? constants[4] + this.animStep * constants[6]
            : this.computeAnimOffset();
         q = isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
         effect.paintFrontLayer(canvas, x, y, str, q);
      }
   }

   /**
    * Draws the actor for one frame and advances every running animation by one step. When the
    * actor is not hovering, nothing is drawn and any skill state is dropped.
    */
   public void render(Renderer canvas) {
      if (isZero(this.isHovering() ? 1 : 0)) {
         if (isNotNull(this.currentMap)) {
            // Setting dropTimer to the frame count makes the isLess check below fail, which stops
            // the skill step even if currentMap is set again later.
            this.dropTimer = this.getSprites().length;
            this.currentMap = null;
            this.effects = null;
            this.labelCache = null;
            this.hitbox = null;
            this.minValue = constants[54];
            this.actionState = constants[54];
         }
      } else {
         // Base layers are drawn before everything else. The later steps, and the closing
         // paintAll, run only when depth is not constants[15] and path is null or
         // path[constants[0]] is not positive.
         this.drawAll(canvas, this.posX, this.posY - this.getBaseOffset(), -this.drawOffsetY);
         if (notEqual(this.depth, constants[15]) && (!isNotNull(this.path) || isNonPositive(this.path[constants[0]]))) {
            this.drawActor(canvas);
            // Plays the current skill frame: starts its effects and cutscene, then draws the running effects.
            if (isNotNull(this.currentMap) && isLess(this.dropTimer, this.getSprites().length)) {
               try {
                  SkillFrame[] hits2 = this.getSprites();
                  // The skill frame's baseOffset is copied first, so every draw helper called
                  // later in this pass uses this frame's value.
                  this.baseOffset = hits2[this.dropTimer].baseOffset;
                  if (isNonZero(hits2[this.dropTimer].firstEffectId)) {
                     // Effect ids are offset by constants[5] when indexing effectSequences, so an
                     // id of zero means no effect. Starting a sequence resets its step and both
                     // offsets.
                     this.pathNode = GameData.effectSequences[hits2[this.dropTimer].firstEffectId - constants[5]];
                     this.scrollSpeed = this.pitch = this.pathStep = constants[0];
                  }

                  if (isNonZero(hits2[this.dropTimer].secondEffectId)) {
                     this.currentRoute = GameData.effectSequences[hits2[this.dropTimer].secondEffectId - constants[5]];
                     this.endTimer = this.chatTimer = this.clearStep = constants[0];
                  }

                  if (isNonZero(hits2[this.dropTimer].thirdEffectId)) {
                     this.fallbackSource = GameData.effectSequences[hits2[this.dropTimer].thirdEffectId - constants[5]];
                     this.scaleX = this.rotation = this.dragStartX = constants[0];
                  }

                  // A new Cutscene replaces any running one and is placed relative to the actor
                  // using the frame's cutsceneX and cutsceneY.
                  if (isNotNull(hits2) && isNotNull(hits2[this.dropTimer]) && isNonZero(hits2[this.dropTimer].cutsceneId)) {
                     this.cutscene = new Cutscene(this, GameData.cutsceneData[hits2[this.dropTimer].cutsceneId - constants[5]]);
                     this.cutscene.speed = constants[37];
                     this.cutscene.x = this.posX + hits2[this.dropTimer].cutsceneX;
                     this.cutscene.y = this.posY + hits2[this.dropTimer].cutsceneY;
                  }

                  this.updateAndDraw(canvas);
                  if (isEqual(this.facing, constants[5])) {
                     if (isNotNull(this.pathNode)) {
                        // Offsets are loaded lazily while they are zero, so a freshly started
                        // sequence picks up the current skill frame's offsets on its first draw.
                        if (isZero(this.scrollSpeed)) {
                           this.scrollSpeed = hits2[this.dropTimer].firstEffectX;
                        }

                        if (isZero(this.pitch)) {
                           this.pitch = hits2[this.dropTimer].firstEffectY;
                        }

                        // Facing constants[5] adds the offsets. For example, posX 100, scrollSpeed
                        // 20 and frame offsetX 5 give x 125; the mirrored branch below gives 100 -
                        // 20 - 5 = 75 and passes constants[10].
                        SpriteDrawer.drawFrame(
                           canvas,
                           this.pathNode.frames[this.pathStep].frameId,
                           this.posX + this.scrollSpeed + this.pathNode.frames[this.pathStep].offsetX,
                           this.posY + this.pitch + this.pathNode.frames[this.pathStep].offsetY,
                           constants[0],
                           constants[8]
                        );
                        this.pathStep += constants[5];
                        // Once the step reaches the frame count, the sequence and its offsets are
                        // cleared so the next skill frame can start a new one.
                        if (isAtOrPast(this.pathStep, this.pathNode.frames.length)) {
                           this.pathNode = null;
                           this.scrollSpeed = this.pitch = this.pathStep = constants[0];
                        }
                     }

                     if (isNotNull(this.currentRoute)) {
                        if (isZero(this.endTimer)) {
                           this.endTimer = hits2[this.dropTimer].secondEffectX;
                        }

                        if (isZero(this.chatTimer)) {
                           this.chatTimer = hits2[this.dropTimer].secondEffectY;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.currentRoute.frames[this.clearStep].frameId,
                           this.posX + this.endTimer + this.currentRoute.frames[this.clearStep].offsetX,
                           this.posY + this.chatTimer + this.currentRoute.frames[this.clearStep].offsetY,
                           constants[0],
                           constants[8]
                        );
                        this.clearStep += constants[5];
                        if (isAtOrPast(this.clearStep, this.currentRoute.frames.length)) {
                           this.currentRoute = null;
                           this.endTimer = this.chatTimer = this.clearStep = constants[0];
                        }
                     }

                     if (isNotNull(this.fallbackSource)) {
                        if (isZero(this.scaleX)) {
                           this.scaleX = hits2[this.dropTimer].thirdEffectX;
                        }

                        if (isZero(this.dragStartX)) {
                           this.dragStartX = hits2[this.dropTimer].thirdEffectY;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.fallbackSource.frames[this.rotation].frameId,
                           this.posX + this.scaleX + this.fallbackSource.frames[this.rotation].offsetX,
                           this.posY + this.dragStartX + this.fallbackSource.frames[this.rotation].offsetY,
                           constants[0],
                           constants[8]
                        );
                        this.rotation += constants[5];
                        // Unlike the first two sequences, the end check here also requires the
                        // frames array to be non-null.
                        if (isNotNull(this.fallbackSource.frames) && isAtOrPast(this.rotation, this.fallbackSource.frames.length)) {
                           this.fallbackSource = null;
                           this.scaleX = this.rotation = this.dragStartX = constants[0];
                        }
                     }
                  } else {
                     if (isNotNull(this.pathNode)) {
                        if (isZero(this.scrollSpeed)) {
                           this.scrollSpeed = hits2[this.dropTimer].firstEffectX;
                        }

                        if (isZero(this.pitch)) {
                           this.pitch = hits2[this.dropTimer].firstEffectY;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.pathNode.frames[this.pathStep].frameId,
                           this.posX - this.scrollSpeed - this.pathNode.frames[this.pathStep].offsetX,
                           this.posY + this.pitch + this.pathNode.frames[this.pathStep].offsetY,
                           constants[10],
                           constants[8]
                        );
                        this.pathStep += constants[5];
                        if (isAtOrPast(this.pathStep, this.pathNode.frames.length)) {
                           this.pathNode = null;
                           this.pathStep = constants[0];
                           this.scrollSpeed = constants[0];
                           this.pitch = constants[0];
                        }
                     }

                     if (isNotNull(this.currentRoute)) {
                        if (isZero(this.endTimer)) {
                           this.endTimer = hits2[this.dropTimer].secondEffectX;
                        }

                        if (isZero(this.chatTimer)) {
                           this.chatTimer = hits2[this.dropTimer].secondEffectY;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.currentRoute.frames[this.clearStep].frameId,
                           this.posX - this.endTimer - this.currentRoute.frames[this.clearStep].offsetX,
                           this.posY + this.chatTimer + this.currentRoute.frames[this.clearStep].offsetY,
                           constants[10],
                           constants[8]
                        );
                        this.clearStep += constants[5];
                        if (isAtOrPast(this.clearStep, this.currentRoute.frames.length)) {
                           this.currentRoute = null;
                           this.clearStep = this.endTimer = this.chatTimer = constants[0];
                        }
                     }

                     if (isNotNull(this.fallbackSource)) {
                        if (isZero(this.scaleX)) {
                           this.scaleX = hits2[this.dropTimer].thirdEffectX;
                        }

                        if (isZero(this.dragStartX)) {
                           this.dragStartX = hits2[this.dropTimer].thirdEffectY;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.fallbackSource.frames[this.rotation].frameId,
                           this.posX - this.scaleX - this.fallbackSource.frames[this.rotation].offsetX,
                           this.posY + this.dragStartX + this.fallbackSource.frames[this.rotation].offsetY,
                           constants[10],
                           constants[8]
                        );
                        this.rotation += constants[5];
                        if (isNotNull(this.fallbackSource.frames) && isAtOrPast(this.rotation, this.fallbackSource.frames.length)) {
                           this.fallbackSource = null;
                           this.rotation = this.scaleX = this.dragStartX = constants[0];
                        }
                     }
                  }

                  // The increment sits inside the try, so a frame that throws leaves dropTimer
                  // unchanged and the same frame is tried again on the next call.
                  this.dropTimer += constants[5];
               } catch (Exception ex) {
                  System.out.println(labels[constants[34]]);
               }
            } else {
               // When no skill is running, updateAndDraw still runs, so the body is drawn either
               // way.
               this.updateAndDraw(canvas);
            }

            if (isNotNull(this.cutscene)) {
               this.cutscene.draw(canvas);
            }

            if (isNotNull(this.effects)) {
               // Each effect is bound to either a target or an actor. Its first tick triggers an
               // impact, and every tick draws the current frame at the bound object's position.
               for (int j = constants[0]; !isAtOrPast(j, this.effects.length); j++) {
                  if (isNotNull(this.effects[j])) {
                     if (isNotNull(this.effects[j].target)) {
                        // started guards the one-time impact: resetPhase, taking this actor as
                        // leader, and a hit effect spawned at the target's mid-height.
                        if (isZero(this.effects[j].started ? 1 : 0)) {
                           this.effects[j].target.resetPhase();
                           this.effects[j].target.leader = this;
                           // Targets whose kind is constants[98] or constants[99] skip the spawned
                           // hit effect but still get the reset and the leader.
                           if (notEqual(this.effects[j].target.kind, constants[98]) && notEqual(this.effects[j].target.kind, constants[99])) {
                              GameData.spawnHitEffect(
                                 this.effects[j].target.posX, this.effects[j].target.posY - (this.effects[j].target.height >> constants[5]), this.facing
                              );
                           }

                           this.effects[j].started = constants[5] != 0;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.effects[j].currentFrameId(),
                           this.effects[j].target.posX,
                           this.effects[j].target.posY,
                           constants[0],
                           constants[18]
                        );
                     } else if (isNotNull((Object) this.effects[j].actor)) {
                        if (isZero(this.effects[j].started ? 1 : 0)) {
                           // Only actors with non-negative damage switch to the animTile and
                           // animation index; every bound actor gets the spawned hit effect.
                           if (isNonNegative(this.effects[j].actor.damage)) {
                              this.effects[j].actor.animTile = (byte) constants[7];
                              this.effects[j].actor.setAnimIndex(constants[23]);
                           }

                           GameData.spawnHitEffect(
                              this.effects[j].actor.posX, this.effects[j].actor.posY - (this.effects[j].actor.spriteHeight >> constants[5]), this.facing
                           );
                           this.effects[j].started = constants[5] != 0;
                        }

                        SpriteDrawer.drawFrame(
                           canvas,
                           this.effects[j].currentFrameId(),
                           this.effects[j].actor.posX,
                           this.effects[j].actor.posY,
                           constants[0],
                           constants[18]
                        );
                     }

                     // The frame advances for every non-null slot, and the slot is nulled when the
                     // frame reaches the sequence length, which frees it for a new effect.
                     this.effects[j].frame += constants[5];
                     if (isAtOrPast(this.effects[j].frame, this.effects[j].sequence.frames.length)) {
                        this.effects[j] = null;
                     }
                  }
               }
            }

            // These sequences advance one frame every few ticks.
            if (isNonNegative(this.minValue) && isNotNull(this.labelCache)) {
               SpriteDrawer.drawFrame(
                  canvas,
                  this.labelCache.frames[this.minValue].frameId,
                  this.posX + this.labelCache.frames[this.minValue].offsetX,
                  this.posY + this.labelCache.frames[this.minValue].offsetY,
                  constants[0],
                  constants[8]
               );
               // Frames advance only on ticks divisible by constants[10], and the sequence is
               // dropped after its last frame.
               if (isZero(GameLoop.tick % constants[10])) {
                  this.minValue += constants[5];
                  if (isAtOrPast(this.minValue, this.labelCache.frames.length)) {
                     this.minValue = constants[54];
                     this.labelCache = null;
                  }
               }
            }

            // Second timed sequence, driven by actionState and hitbox with the same tick interval
            // and sentinel as the one above.
            if (isNonNegative(this.actionState) && isNotNull(this.hitbox)) {
               SpriteDrawer.drawFrame(
                  canvas,
                  this.hitbox.frames[this.actionState].frameId,
                  this.posX + this.hitbox.frames[this.actionState].offsetX,
                  this.posY + this.hitbox.frames[this.actionState].offsetY,
                  constants[0],
                  constants[8]
               );
               if (isZero(GameLoop.tick % constants[10])) {
                  this.actionState += constants[5];
                  if (isAtOrPast(this.actionState, this.hitbox.frames.length)) {
                     this.actionState = constants[54];
                     this.hitbox = null;
                  }
               }
            }

            // The marker sprite is chosen by comboCount thresholds, and above the last threshold
            // it alternates between two sprites on ticks divisible by constants[10]. Every choice
            // is drawn at posY - blockSize.
            if (isNonZero(this.isAway ? 1 : 0)) {
               if (isLess(this.comboCount, constants[10])) {
                  SpriteDrawer.drawFrame(canvas, constants[100], this.posX, this.posY - this.blockSize, constants[0], constants[8]);
               } else if (isLess(this.comboCount, constants[7])) {
                  SpriteDrawer.drawFrame(canvas, constants[101], this.posX, this.posY - this.blockSize, constants[0], constants[8]);
               } else if (isLess(this.comboCount, constants[34])) {
                  SpriteDrawer.drawFrame(canvas, constants[102], this.posX, this.posY - this.blockSize, constants[0], constants[8]);
               } else if (isZero(GameLoop.tick % constants[10])) {
                  SpriteDrawer.drawFrame(canvas, constants[103], this.posX, this.posY - this.blockSize, constants[0], constants[8]);
               } else {
                  SpriteDrawer.drawFrame(canvas, constants[104], this.posX, this.posY - this.blockSize, constants[0], constants[8]);
               }
            }

            // An exception from the grapple attachment is printed and swallowed, so the portrait,
            // overlays and paintAll still run.
            try {
               if (isNotNull(this.grapple)) {
                  this.grapple.render(canvas);
               }
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            if (isNotNull(this.portrait)) {
               this.portrait.render(canvas);
            }

            // Overlays are drawn only outside depths constants[5] and constants[30], which is the
            // same depth test the draw helpers use to choose their paint argument.
            if (notEqual(this.depth, constants[5]) && notEqual(this.depth, constants[30])) {
               for (int j = constants[0]; !isAtOrPast(j, this.overlayLayer.size()); j++) {
                  ((OverlayItem) this.overlayLayer.elementAt(j)).draw(canvas);
               }
            }

            // Closing paint pass, using the same origin and drawOffsetY as the drawAll call at the
            // start.
            this.paintAll(canvas, this.posX, this.posY - this.getBaseOffset(), -this.drawOffsetY);
         }
      }
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   /**
    * Same two-layer paint as drawMirrored, but for overlaySpriteId, with hoverFrame and
    * getAnimationId2 supplying the paint argument.
    */
   private void drawAlternate(Renderer canvas, int old_x, int old_y, int sound) {
      LayeredSprite effect = getLayeredSprite(this.overlaySpriteId, constants[0] != 0);
      int i1 = constants[0];
      if ((!notEqual(this.depth, constants[5]) || isEqual(this.depth, constants[30])) && isAtMost(this.baseOffset, constants[5])) {
         i1 = this.baseOffset * sound;
      }

      if (isNotNull(effect)) {
         int x = old_x + this.getAnimationId();
         int y = old_y + i1 - this.getVerticalOffset();
         int str = notEqual(this.depth, constants[5]) && notEqual(this.depth, constants[30])
            ? constants[4] + this.hoverFrame * constants[6]
            : this.getAnimationId2();
         int q = isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
         effect.paintBackLayer(canvas, x, y, str, q);
         x = old_x + this.getAnimationId();
         y = old_y + i1 - this.getVerticalOffset();
         str = notEqual(this.depth, constants[5]) && notEqual(this.depth, constants[30])
            ? constants[4] + this.hoverFrame * constants[6]
            : this.getAnimationId2();
         q = isEqual(this.facing, constants[5]) ? constants[0] : constants[10];
         effect.paintFrontLayer(canvas, x, y, str, q);
      }
   }

   /**
    * Steps cycleFrame on a tick interval and paints the back layer of the depth2 sprite at the
    * given point, using adjustOffset(index) as the paint argument.
    */
   public final void drawCycle(Renderer jgDraw, int x, int y, int index) {
      LayeredSprite dataHolder;
      if (isNotNull(dataHolder = this.getLayeredSprite(this.depth2, constants[0] != 0))) {
         // cycleFrame moves only on ticks divisible by constants[30], which slows the cycle
         // relative to the game loop.
         if (isZero(GameLoop.tick % constants[30])) {
            int frameCount;
            // If layers.size() is smaller than constants[6], integer division gives zero; the
            // fallback to constants[5] prevents a modulo by zero on the next line.
            if (isZero(frameCount = dataHolder.layers.size() / constants[6])) {
               frameCount = constants[5];
            }

            // The sum is taken modulo frameCount before the byte cast, so the counter stays within
            // 0 to frameCount - 1 as long as frameCount fits in a byte.
            this.cycleFrame = (byte)((this.cycleFrame + constants[5]) % frameCount);
         }

         dataHolder.paintBackLayer(jgDraw, x, y, this.adjustOffset(index), constants[0]);
      }
   }
}
