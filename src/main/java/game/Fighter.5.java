/*
 * Draws a fighter for one frame. render() either clears its script state when isBusy() is false,
 * or paints the body, scripted overlays, effects, markers and attachments in a fixed order between
 * drawAll and drawAllAt. Script entries from getEdgeList() are read through the animIndex2 cursor,
 * which moves by constants130[5] per render call. Each entry can start up to three FrameSet
 * overlays, and their cell cursors and offsets stay in fields across calls until each set runs
 * out. drawDirectional, drawLayered, drawTinted and drawAt each load a SpriteSheet region chosen
 * by a short id field and paint one frame of it. Every branch test, offset and frame number is
 * read from the static constants130 table, so that table must be filled before any drawing.
 */
package game;

public class Fighter extends Entity {
   private static Cache cache;
   public static boolean enabled;
   public static boolean showHealth;
   private static Fighter instance;
   /**
    * Horizontal shift added to posX only in drawDirectional's last branch, reached when the
    * hidden, armed and moving checks all fail.
    */
   private int idleOffsetX;
   /**
    * Cell cursor into hitFrames. render paints that cell only while isNonNegative(baseValue)
    * holds, and resets the cursor to constants130[54] when the set runs out or the script state is
    * cleared.
    */
   private int baseValue;
   public static boolean overlayOn;
   public Profile profile;
   public long startTime;
   public static boolean active;
   public long stunTime;
   public int hitPoints;
   public int posY;
   public int energy;
   public int speed;
   private int drawOffset;
   /**
    * Cell cursor into emoteFrames, with the same rules as baseValue: it is drawn only while
    * non-negative and reset to constants130[54].
    */
   public int bodyFrame;
   public short facing;
   public short cooldown;
   /**
    * Cycle counter that drawAt advances modulo the sheet's frame count, so it wraps instead of
    * growing.
    */
   private byte cycle;
   private int columnStart;
   public short armor;
   public long elapsedTicks;
   public static boolean debugEnabled;
   private int marginLeft;
   public boolean moving;
   public static int counter;
   /**
    * Extra vertical offset, applied only in drawDirectional's moving branch.
    */
   private int moveOffsetY;
   private int comboTimer;
   public static boolean paused;
   public String label;
   public int height;
   public byte direction;
   /**
    * Overlay started by a script entry's frameSetA. It is painted using the cursor lastIndex and
    * the latched offsets deltaX and overlayLimit, and set to null after its last cell.
    */
   private FrameSet currentNode;
   private boolean hasHit;
   public FrameSet emoteFrames;
   public Stats stats;
   /**
    * Column used by drawLayered to build the frame when state is neither constants130[5] nor
    * constants130[30].
    */
   private int animA;
   private int bodyOffsetY;
   public int baseX2;
   private int deltaX;
   public static boolean secondaryActive;
   public static boolean debugDraw;
   /**
    * Effect slots attached to this fighter. render paints each non-null slot and nulls it once its
    * frameIndex reaches the slot's cell count.
    */
   public EffectSlot[] effects5;
   /**
    * Height above posY at which the combo marker cells are painted.
    */
   public int baseY2;
   public short armor2;
   private int idleOffset;
   private int idleFrame;
   public Animation animation;
   public PathSprite path;
   public Decoration bubble;
   public Part[] parts;
   private int emoteOffsetX;
   public boolean armed;
   public short damageMod;
   /**
    * Text table. The entry at constants130[34] is printed when a script step throws.
    */
   private static String[] messages;
   private NodeList children2;
   public int state;
   public Decoration overlay;
   /**
    * Shared int table. Every branch, offset, frame id and flip value in this class is read from it
    * by index.
    */
   private static int[] constants130;
   public int ammoCount;
   public short[] pixelRow;
   /**
    * Index of the next script entry in getEdgeList(). Setting it to the list length stops any
    * further step.
    */
   private int animIndex2;
   private int lastIndex;
   private FrameSet hitFrames;
   public int facing2;
   /**
    * Cell cursor for attackFrames, paired with the latched offsets emoteX and marginLeft.
    */
   private int attackTicks;
   public int posX;
   public boolean hidden;
   private int emoteX;
   private FrameSet attackFrames;
   /**
    * Set to constants130[7] on an effect slot's owner just before that owner's stun begins.
    */
   private byte mirror;
   /**
    * Vertical offset for currentNode, latched from the script entry while it is zero.
    */
   private int overlayLimit;
   /**
    * Overlay started by frameSetC, with cursor idleFrame and offsets emoteOffsetX and bodyOffsetY.
    */
   private FrameSet idleFrames;
   public short dirShort;

    /**
     * Paints the dirShort region near posX/posY. It picks one branch in priority order: hidden,
     * then armed, then moving, then a plain fallback. In the hidden and armed branches, the value
     * of parts[constants130[7]].level.hidden chooses which variant's x shift and y offset are
     * used.
     */
    private void drawDirectional(Surface surface) {
      SpriteSheet sheet = loadRegion(this.dirShort, constants130[0] != 0);
      // liftY stays at constants130[0] unless state passes the state test and baseX2 is above
      // constants130[5]. In that case the hidden and armed branches lift by baseX2 shifted left by
      // constants130[5] (a shift of 2 turns 6 into 24), while the moving branch lifts by plain
      // baseX2.
      int liftY = constants130[0];
      if(isNonZero(this.hidden ? 1 : 0)) {
         if(isEqual(this.parts[constants130[7]].level.hidden, constants130[84])) {
            if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
               liftY = this.baseX2 << constants130[5];
            }

            if(notNull(sheet)) {
               int x = this.posX + spriteOffsetX();
               int y = this.posY - constants130[24] + liftY - spriteOffsetY();
               int frame = getYOffset();
               int flip;
               // The flip is constants130[0] when facing2 matches constants130[5], and
               // constants130[10] otherwise. Every draw path in this class repeats this rule.
               if(isEqual(this.facing2, constants130[5])) {
                  flip = constants130[0];
               } else {
                  flip = constants130[10];
               }

               sheet.paintCells(surface, x, y, frame, flip);
            }
         }

         if(isEqual(this.parts[constants130[7]].level.hidden, constants130[81])) {
            // The x shift defaults to constants130[10] and becomes constants130[55] when facing2
            // matches constants130[5], so the sprite moves sideways with facing.
            int shiftX = constants130[10];
            if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
               liftY = this.baseX2 << constants130[5];
            }

            if(isEqual(this.facing2, constants130[5])) {
               shiftX = constants130[55];
            }

            if(notNull(sheet)) {
               int x = this.posX + shiftX + spriteOffsetX();
               int y = this.posY - constants130[38] + liftY - spriteOffsetY();
               int frame = getYOffset();
               int flip;
               if(isEqual(this.facing2, constants130[5])) {
                  flip = constants130[0];
               } else {
                  flip = constants130[10];
               }

               sheet.paintCells(surface, x, y, frame, flip);
            }
         }
      } else if(isNonZero(this.armed ? 1 : 0)) {
         // The armed variants share the same constants130[15] y offset and differ only in which
         // level value selects them.
         if(isEqual(this.parts[constants130[7]].level.hidden, constants130[97])) {
            int shiftX = constants130[10];
            if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
               liftY = this.baseX2 << constants130[5];
            }

            if(isEqual(this.facing2, constants130[5])) {
               shiftX = constants130[55];
            }

            if(notNull(sheet)) {
               int x = this.posX + shiftX + spriteOffsetX();
               int y = this.posY - constants130[15] + liftY - spriteOffsetY();
               int frame = getYOffset();
               int flip;
               if(isEqual(this.facing2, constants130[5])) {
                  flip = constants130[0];
               } else {
                  flip = constants130[10];
               }

               sheet.paintCells(surface, x, y, frame, flip);
            }
         } else if(isEqual(this.parts[constants130[7]].level.hidden, constants130[80])) {
            if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
               liftY = this.baseX2 << constants130[5];
            }

            int shiftX = constants130[10];
            if(isEqual(this.facing2, constants130[5])) {
               shiftX = constants130[55];
            }

            if(notNull(sheet)) {
               int x = this.posX + shiftX + spriteOffsetX();
               int y = this.posY - constants130[15] + liftY - spriteOffsetY();
               int frame = getYOffset();
               int flip;
               if(isEqual(this.facing2, constants130[5])) {
                  flip = constants130[0];
               } else {
                  flip = constants130[10];
               }

               sheet.paintCells(surface, x, y, frame, flip);
            }
         }
      } else if(isNonZero(this.moving ? 1 : 0)) {
         // The moving branch uses its own x shifts, constants130[40] or constants130[7], and adds
         // moveOffsetY on top of the lift.
         int shiftX = constants130[40];
         if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
            liftY = this.baseX2;
         }

         if(isEqual(this.facing2, constants130[5])) {
            shiftX = constants130[7];
         }

         if(notNull(sheet)) {
            int x = this.posX + shiftX + spriteOffsetX();
            int y = this.posY - constants130[47] + this.moveOffsetY + liftY - spriteOffsetY();
            int frame = getYOffset();
            int flip;
            if(isEqual(this.facing2, constants130[5])) {
               flip = constants130[0];
            } else {
               flip = constants130[10];
            }

            sheet.paintCells(surface, x, y, frame, flip);
         }
      } else if(notNull(sheet)) {
         // The fallback uses the per-fighter idleOffsetX and idleOffset instead of table offsets,
         // and it never applies liftY.
         int x = this.posX + this.idleOffsetX + spriteOffsetX();
         int y = this.posY - this.idleOffset - spriteOffsetY();
         int frame = getYOffset();
         int flip;
         if(isEqual(this.facing2, constants130[5])) {
            flip = constants130[0];
         } else {
            flip = constants130[10];
         }

         sheet.paintCells(surface, x, y, frame, flip);
      }

   }

   /**
    * Paints the cooldown region at the caller's x/y twice, first with paintCellsAlt and then with
    * paintCells, with the same position, frame and flip. Here scale multiplies baseX2 into the
    * lift: baseX2 = 4 with scale 3 lifts the sprite by 12.
    */
   private void drawLayered(Surface surface, int x, int y, int scale) {
      SpriteSheet sheet = loadRegion(this.cooldown, constants130[0] != 0);
      int liftY = constants130[0];
      if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
         liftY = this.baseX2 * scale;
      }

      if(notNull(sheet)) {
         int drawX = x + spriteOffsetX();
         int drawY = y + liftY - spriteOffsetY();
         int frame;
         // Outside the two listed states the frame is constants130[4] plus animA times
         // constants130[6], which walks a column of the sheet. Inside them, getCursorX() chooses
         // the frame.
         if(notEqual(this.state, constants130[5]) && notEqual(this.state, constants130[30])) {
            frame = constants130[4] + this.animA * constants130[6];
         } else {
            frame = getCursorX();
         }

         int flip;
         if(isEqual(this.facing2, constants130[5])) {
            flip = constants130[0];
         } else {
            flip = constants130[10];
         }

         sheet.paintCellsAlt(surface, drawX, drawY, frame, flip);
         int drawX2 = x + spriteOffsetX();
         int drawY2 = y + liftY - spriteOffsetY();
         int frame2;
         if(notEqual(this.state, constants130[5]) && notEqual(this.state, constants130[30])) {
            frame2 = constants130[4] + this.animA * constants130[6];
         } else {
            frame2 = getCursorX();
         }

         int flip2;
         if(isEqual(this.facing2, constants130[5])) {
            flip2 = constants130[0];
         } else {
            flip2 = constants130[10];
         }

         sheet.paintCells(surface, drawX2, drawY2, frame2, flip2);
      }

   }

   /**
    * Called once per frame. Script overlays advance once per call, while hitFrames, emoteFrames
    * and the combo marker also depend on Ticker.counter.
    */
   public void render(Surface surface) {
      // When isBusy() is false nothing is drawn. If an animation is attached, animIndex2 jumps to
      // the script length and every overlay and effect reference is dropped, so nothing resumes on
      // the next busy frame.
      if(isZero(isBusy() ? 1 : 0)) {
         if(notNull(this.animation)) {
            this.animIndex2 = getEdgeList().length;
            this.animation = null;
            this.effects5 = null;
            this.hitFrames = null;
            this.emoteFrames = null;
            this.baseValue = constants130[54];
            this.bodyFrame = constants130[54];
         }

      } else {
         // drawAll here and drawAllAt at the end bracket all other drawing, and both get the same
         // position and the negated drawOffset.
         drawAll(surface, this.posX, this.posY - computeOffsetY(), -this.drawOffset);
         // The body and everything after it are drawn only when state differs from
         // constants130[15], and pixelRow is either null or its constants130[0] entry passes
         // isUnset.
         if(notEqual(this.state, constants130[15]) && (!notNull(this.pixelRow) || isUnset(this.pixelRow[constants130[0]]))) {
            drawBody(surface);
            // A script step runs only while animIndex2 is below the script length. Entries are
            // consumed per render call, not per tick.
            if(notNull(this.animation) && isLess(this.animIndex2, getEdgeList().length)) {
               try {
                  FrameScript[] scripts = getEdgeList();
                  // hold becomes baseX2, which the draw methods turn into the vertical lift.
                  this.baseX2 = scripts[this.animIndex2].hold;
                  if(isNonZero(scripts[this.animIndex2].frameSetA)) {
                     // A zero set id leaves the running overlay alone. A nonzero id, minus
                     // constants130[5], indexes Assets.frameSets and restarts that slot's cursor
                     // and offsets.
                     this.currentNode = Assets.frameSets[scripts[this.animIndex2].frameSetA - constants130[5]];
                     this.overlayLimit = this.deltaX = this.lastIndex = constants130[0];
                  }

                  if(isNonZero(scripts[this.animIndex2].frameSetB)) {
                     this.attackFrames = Assets.frameSets[scripts[this.animIndex2].frameSetB - constants130[5]];
                     this.marginLeft = this.emoteX = this.attackTicks = constants130[0];
                  }

                  if(isNonZero(scripts[this.animIndex2].frameSetC)) {
                     this.idleFrames = Assets.frameSets[scripts[this.animIndex2].frameSetC - constants130[5]];
                     this.bodyOffsetY = this.emoteOffsetX = this.idleFrame = constants130[0];
                  }

                  // A nonzero spriteIndex replaces path with a new PathSprite, placed at the
                  // fighter's position plus the entry's spriteX/spriteY.
                  if(notNull(scripts) && notNull(scripts[this.animIndex2]) && isNonZero(scripts[this.animIndex2].spriteIndex)) {
                     this.path = new PathSprite(this, Assets.sprites[scripts[this.animIndex2].spriteIndex - constants130[5]]);
                     this.path.delay = constants130[37];
                     this.path.posX = this.posX + scripts[this.animIndex2].spriteX;
                     this.path.posY = this.posY + scripts[this.animIndex2].spriteY;
                  }

                  paintSprite(surface);
                  if(isEqual(this.facing2, constants130[5])) {
                     if(notNull(this.currentNode)) {
                        // Offsets are copied from the current entry only while they are zero. They
                        // therefore latch at the first step that sees the set and stay fixed until
                        // the set ends, although a script offset of zero is read again on every
                        // step.
                        if(isZero(this.deltaX)) {
                           this.deltaX = scripts[this.animIndex2].deltaX;
                        }

                        if(isZero(this.overlayLimit)) {
                           this.overlayLimit = scripts[this.animIndex2].overlayLimit;
                        }

                        // The cell is painted first and the cursor advanced afterwards. With a
                        // step of 1 and three cells, calls paint cells 0, 1 and 2, and the third
                        // call also clears the set.
                        Painter.paintCell(surface, this.currentNode.cells[this.lastIndex].frame, this.posX + this.deltaX + this.currentNode.cells[this.lastIndex].x, this.posY + this.overlayLimit + this.currentNode.cells[this.lastIndex].y, constants130[0], constants130[8]);
                        this.lastIndex += constants130[5];
                        if(isAtLeast(this.lastIndex, this.currentNode.cells.length)) {
                           this.currentNode = null;
                           this.overlayLimit = this.deltaX = this.lastIndex = constants130[0];
                        }
                     }

                     if(notNull(this.attackFrames)) {
                        if(isZero(this.emoteX)) {
                           this.emoteX = scripts[this.animIndex2].emoteX;
                        }

                        if(isZero(this.marginLeft)) {
                           this.marginLeft = scripts[this.animIndex2].marginLeft;
                        }

                        Painter.paintCell(surface, this.attackFrames.cells[this.attackTicks].frame, this.posX + this.emoteX + this.attackFrames.cells[this.attackTicks].x, this.posY + this.marginLeft + this.attackFrames.cells[this.attackTicks].y, constants130[0], constants130[8]);
                        this.attackTicks += constants130[5];
                        if(isAtLeast(this.attackTicks, this.attackFrames.cells.length)) {
                           this.attackFrames = null;
                           this.marginLeft = this.emoteX = this.attackTicks = constants130[0];
                        }
                     }

                     if(notNull(this.idleFrames)) {
                        if(isZero(this.emoteOffsetX)) {
                           this.emoteOffsetX = scripts[this.animIndex2].emoteOffsetX;
                        }

                        if(isZero(this.bodyOffsetY)) {
                           this.bodyOffsetY = scripts[this.animIndex2].bodyOffsetY;
                        }

                        Painter.paintCell(surface, this.idleFrames.cells[this.idleFrame].frame, this.posX + this.emoteOffsetX + this.idleFrames.cells[this.idleFrame].x, this.posY + this.bodyOffsetY + this.idleFrames.cells[this.idleFrame].y, constants130[0], constants130[8]);
                        this.idleFrame += constants130[5];
                        // This set alone also checks that cells is non-null before comparing the
                        // cursor.
                        if(notNull(this.idleFrames.cells) && isAtLeast(this.idleFrame, this.idleFrames.cells.length)) {
                           this.idleFrames = null;
                           this.bodyOffsetY = this.emoteOffsetX = this.idleFrame = constants130[0];
                        }
                     }
                  } else {
                     // Mirrored: offsets are subtracted from the x position
                     if(notNull(this.currentNode)) {
                        if(isZero(this.deltaX)) {
                           this.deltaX = scripts[this.animIndex2].deltaX;
                        }

                        if(isZero(this.overlayLimit)) {
                           this.overlayLimit = scripts[this.animIndex2].overlayLimit;
                        }

                        // Mirrored paint: the latched x offset and the cell's x are both
                        // subtracted, and flip constants130[10] is passed.
                        Painter.paintCell(surface, this.currentNode.cells[this.lastIndex].frame, this.posX - this.deltaX - this.currentNode.cells[this.lastIndex].x, this.posY + this.overlayLimit + this.currentNode.cells[this.lastIndex].y, constants130[10], constants130[8]);
                        this.lastIndex += constants130[5];
                        if(isAtLeast(this.lastIndex, this.currentNode.cells.length)) {
                           this.currentNode = null;
                           this.lastIndex = constants130[0];
                           this.deltaX = constants130[0];
                           this.overlayLimit = constants130[0];
                        }
                     }

                     if(notNull(this.attackFrames)) {
                        if(isZero(this.emoteX)) {
                           this.emoteX = scripts[this.animIndex2].emoteX;
                        }

                        if(isZero(this.marginLeft)) {
                           this.marginLeft = scripts[this.animIndex2].marginLeft;
                        }

                        Painter.paintCell(surface, this.attackFrames.cells[this.attackTicks].frame, this.posX - this.emoteX - this.attackFrames.cells[this.attackTicks].x, this.posY + this.marginLeft + this.attackFrames.cells[this.attackTicks].y, constants130[10], constants130[8]);
                        this.attackTicks += constants130[5];
                        if(isAtLeast(this.attackTicks, this.attackFrames.cells.length)) {
                           this.attackFrames = null;
                           this.attackTicks = constants130[0];
                           this.emoteX = constants130[0];
                           this.marginLeft = constants130[0];
                        }
                     }

                     if(notNull(this.idleFrames)) {
                        if(isZero(this.emoteOffsetX)) {
                           this.emoteOffsetX = scripts[this.animIndex2].emoteOffsetX;
                        }

                        if(isZero(this.bodyOffsetY)) {
                           this.bodyOffsetY = scripts[this.animIndex2].bodyOffsetY;
                        }

                        Painter.paintCell(surface, this.idleFrames.cells[this.idleFrame].frame, this.posX - this.emoteOffsetX - this.idleFrames.cells[this.idleFrame].x, this.posY + this.bodyOffsetY + this.idleFrames.cells[this.idleFrame].y, constants130[10], constants130[8]);
                        this.idleFrame += constants130[5];
                        if(notNull(this.idleFrames.cells) && isAtLeast(this.idleFrame, this.idleFrames.cells.length)) {
                           this.idleFrames = null;
                           this.idleFrame = constants130[0];
                           this.emoteOffsetX = constants130[0];
                           this.bodyOffsetY = constants130[0];
                        }
                     }
                  }

                  // The next entry is used only after the whole step finished without throwing.
                  this.animIndex2 += constants130[5];
               } catch (Exception e) {
                  // An exception skips the increment above, so the same entry runs again on the
                  // next call, and only the message at constants130[34] is reported.
                  System.out.println(messages[constants130[34]]);
               }
            } else {
               // With no pending script step, only the sprite is painted.
               paintSprite(surface);
            }

            // Once created by a script entry, path is drawn on every frame after it.
            if(notNull(this.path)) {
               this.path.draw(surface);
            }

            if(notNull(this.effects5)) {
               for(int i = constants130[0]; !isAtLeast(i, this.effects5.length); ++i) {
                  if(notNull(this.effects5[i])) {
                     if(notNull(this.effects5[i].actor)) {
                        // The started flag makes resetMovement, the destination link and the
                        // spawned effect happen once per slot, on its first painted frame. Later
                        // frames only paint.
                        if(isZero(this.effects5[i].started ? 1 : 0)) {
                           this.effects5[i].actor.resetMovement();
                           this.effects5[i].actor.destination = this;
                           // No effect is spawned when the actor's animation equals
                           // constants130[98] or constants130[99]. The spawn point is raised by
                           // the actor's height shifted right by constants130[5].
                           if(notEqual(this.effects5[i].actor.animation, constants130[98]) && notEqual(this.effects5[i].actor.animation, constants130[99])) {
                              Assets.spawnEffect(this.effects5[i].actor.posX, this.effects5[i].actor.posY - (this.effects5[i].actor.height >> constants130[5]), this.facing2);
                           }

                           this.effects5[i].started = constants130[5] != 0;
                        }

                        Painter.paintCell(surface, this.effects5[i].frameValue(), this.effects5[i].actor.posX, this.effects5[i].actor.posY, constants130[0], constants130[18]);
                     } else if(notNull((Object)this.effects5[i].owner)) {
                        if(isZero(this.effects5[i].started ? 1 : 0)) {
                           // An owner Fighter is stunned for constants130[23] only when its
                           // ammoCount passes isNonNegative, but its effect is spawned either way.
                           if(isNonNegative(this.effects5[i].owner.ammoCount)) {
                              this.effects5[i].owner.mirror = (byte)constants130[7];
                              this.effects5[i].owner.beginStun(constants130[23]);
                           }

                           Assets.spawnEffect(this.effects5[i].owner.posX, this.effects5[i].owner.posY - (this.effects5[i].owner.height >> constants130[5]), this.facing2);
                           this.effects5[i].started = constants130[5] != 0;
                        }

                        Painter.paintCell(surface, this.effects5[i].frameValue(), this.effects5[i].owner.posX, this.effects5[i].owner.posY, constants130[0], constants130[18]);
                     }

                     // The slot frees itself once frameIndex reaches the cell count of its frames,
                     // so the array never needs compacting.
                     this.effects5[i].frameIndex += constants130[5];
                     if(isAtLeast(this.effects5[i].frameIndex, this.effects5[i].frames.cells.length)) {
                        this.effects5[i] = null;
                     }
                  }
               }
            }

            // Advances only on every other tick
            if(isNonNegative(this.baseValue) && notNull(this.hitFrames)) {
               // Unlike script overlays, this cursor moves only when Ticker.counter is divisible
               // by constants130[10], so each cell repeats on the calls between those ticks.
               Painter.paintCell(surface, this.hitFrames.cells[this.baseValue].frame, this.posX + this.hitFrames.cells[this.baseValue].x, this.posY + this.hitFrames.cells[this.baseValue].y, constants130[0], constants130[8]);
               if(isZero(Ticker.counter % constants130[10])) {
                  this.baseValue += constants130[5];
                  if(isAtLeast(this.baseValue, this.hitFrames.cells.length)) {
                     this.baseValue = constants130[54];
                     this.hitFrames = null;
                  }
               }
            }

            // emoteFrames follows the same tick-gated pacing and the same reset to
            // constants130[54].
            if(isNonNegative(this.bodyFrame) && notNull(this.emoteFrames)) {
               Painter.paintCell(surface, this.emoteFrames.cells[this.bodyFrame].frame, this.posX + this.emoteFrames.cells[this.bodyFrame].x, this.posY + this.emoteFrames.cells[this.bodyFrame].y, constants130[0], constants130[8]);
               if(isZero(Ticker.counter % constants130[10])) {
                  this.bodyFrame += constants130[5];
                  if(isAtLeast(this.bodyFrame, this.emoteFrames.cells.length)) {
                     this.bodyFrame = constants130[54];
                     this.emoteFrames = null;
                  }
               }
            }

            // The marker cell is chosen by comparing comboTimer against constants130[10], then
            // [7], then [34], in that order. Past all three thresholds it alternates between cells
            // constants130[103] and [104] depending on whether Ticker.counter divides by
            // constants130[10].
            if(isNonZero(this.hasHit ? 1 : 0)) {
               if(isLess(this.comboTimer, constants130[10])) {
                  Painter.paintCell(surface, constants130[100], this.posX, this.posY - this.baseY2, constants130[0], constants130[8]);
               } else if(isLess(this.comboTimer, constants130[7])) {
                  Painter.paintCell(surface, constants130[101], this.posX, this.posY - this.baseY2, constants130[0], constants130[8]);
               } else if(isLess(this.comboTimer, constants130[34])) {
                  Painter.paintCell(surface, constants130[102], this.posX, this.posY - this.baseY2, constants130[0], constants130[8]);
               } else if(isZero(Ticker.counter % constants130[10])) {
                  Painter.paintCell(surface, constants130[103], this.posX, this.posY - this.baseY2, constants130[0], constants130[8]);
               } else {
                  Painter.paintCell(surface, constants130[104], this.posX, this.posY - this.baseY2, constants130[0], constants130[8]);
               }
            }

            // Exceptions from the bubble are printed and swallowed, so the overlay, attachments
            // and drawAllAt still run.
            try {
               if(notNull(this.bubble)) {
                  this.bubble.draw(surface);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            if(notNull(this.overlay)) {
               this.overlay.draw(surface);
            }

            // Attachments in children2 are drawn only when state is neither constants130[5] nor
            // constants130[30], the same states in which the draw methods use a column frame
            // instead of a cursor frame.
            if(notEqual(this.state, constants130[5]) && notEqual(this.state, constants130[30])) {
               for(int i = constants130[0]; !isAtLeast(i, this.children2.size()); ++i) {
                  ((Attachment)this.children2.elementAt(i)).draw(surface);
               }
            }

            drawAllAt(surface, this.posX, this.posY - computeOffsetY(), -this.drawOffset);
         }
      }
   }

    /**
     * Plain int inequality. The state tests negate it to express equality.
     */
    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Same double paint as drawLayered, but on the damageMod region. The column frame uses
     * columnStart, and getTintFrame() supplies the frame in the listed states.
     */
    private void drawTinted(Surface surface, int x, int y, int scale) {
      SpriteSheet sheet = loadRegion(this.damageMod, constants130[0] != 0);
      int liftY = constants130[0];
      if((!notEqual(this.state, constants130[5]) || isEqual(this.state, constants130[30])) && isGreater(this.baseX2, constants130[5])) {
         liftY = this.baseX2 * scale;
      }

      if(notNull(sheet)) {
         int drawX = x + spriteOffsetX();
         int drawY = y + liftY - spriteOffsetY();
         int frame;
         if(notEqual(this.state, constants130[5]) && notEqual(this.state, constants130[30])) {
            frame = constants130[4] + this.columnStart * constants130[6];
         } else {
            frame = getTintFrame();
         }

         int flip;
         if(isEqual(this.facing2, constants130[5])) {
            flip = constants130[0];
         } else {
            flip = constants130[10];
         }

         sheet.paintCellsAlt(surface, drawX, drawY, frame, flip);
         int drawX2 = x + spriteOffsetX();
         int drawY2 = y + liftY - spriteOffsetY();
         int frame2;
         if(notEqual(this.state, constants130[5]) && notEqual(this.state, constants130[30])) {
            frame2 = constants130[4] + this.columnStart * constants130[6];
         } else {
            frame2 = getTintFrame();
         }

         int flip2;
         if(isEqual(this.facing2, constants130[5])) {
            flip2 = constants130[0];
         } else {
            flip2 = constants130[10];
         }

         sheet.paintCells(surface, drawX2, drawY2, frame2, flip2);
      }

   }

    /**
     * Paints the armor2 region at the caller's x/y with flip constants130[0]. Its frame index is
     * whatever withHeightOffset returns for height.
     */
    public final void drawAt(Surface surface, int x, int y, int height) {
      SpriteSheet sheet;
      if(notNull(sheet = loadRegion(this.armor2, constants130[0] != 0))) {
         // cycle advances only on ticks where Ticker.counter divides by constants130[30], not on
         // every call.
         if(isZero(Ticker.counter % constants130[30])) {
            int frameCount;
            // The frame count is the entry count divided by constants130[6]. When a sheet has
            // fewer entries than that divisor, the quotient is zero and is replaced by
            // constants130[5], so the modulo below never divides by zero. For example, 10 entries
            // with a divisor of 4 give 2, and cycle then runs 0, 1, 0.
            if(isZero(frameCount = sheet.entries.size() / constants130[6])) {
               frameCount = constants130[5];
            }

            this.cycle = (byte)((this.cycle + constants130[5]) % frameCount);
         }

         sheet.paintCellsAlt(surface, x, y, withHeightOffset(height), constants130[0]);
      }
   }
}
