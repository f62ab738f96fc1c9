/*
 * Draws one actor each frame and steps the per-frame animation state that this drawing depends on.
 * render is the entry point. When isOverlapping() is false it only clears attack and effect state.
 * Otherwise it draws the back layer, labels and body, then steps through the equip-slot attack
 * frames, which can start up to three effects and a projectile. After that come attached items,
 * pose and hit effects, the hit-count marker, animator, overlay, decorations and the front layer.
 * Frame counters live in fields and advance once per render call, so the speed of every effect
 * depends on how often render is called. The draw helpers share one vertical-shift rule based on
 * state and baseY.
 */
package game;

public class Actor extends Entity {
   private static SpriteCache spriteCache;
   public static boolean debugMode;
   public static boolean extended;
   private static Actor instance;
   private int offsetX;
   /**
    * Frame index into poseEffect. It only draws while it is nonnegative, and render sets it back
    * to constants[54] when the effect ends or the actor stops overlapping.
    */
   private int poseFrame;
   public static boolean gameOver;
   public Controller controller;
   public long lastUpdateTime;
   public static boolean muted;
   public long timeStamp;
   public int speed;
   public int posY;
   public int velocityX;
   public int velocityY;
   private int layerOffset;
   public int hitFrame;
   public short spriteId;
   public short layerAnimId;
   private byte effectFrame;
   private int altFrameStep;
   public short level;
   public long lastTick;
   public static boolean enabled;
   private int effect2OffsetY;
   public boolean active;
   public static int bagCount;
   private int bottomInset;
   /**
    * Threshold count that picks which hit-marker sprite render draws when showHits is set.
    */
   private int hitCount;
   public static boolean bottomExtent;
   public String label;
   public int height;
   public byte barOffset;
   /**
    * One of three independent effect slots that an attack frame can start. Each slot has its own
    * frame and X/Y offset fields, and becomes null again when its frames run out.
    */
   private Effect effect1;
   private boolean showHits;
   public Effect hitEffect;
   public StatusEffect effect;
   private int chainLength;
   private int effect3OffsetY;
   public int baseY;
   /**
    * A zero offset counts as not yet set, so render copies the equip slot's offset on each draw
    * while this stays zero.
    */
   private int effect1OffsetX;
   public static boolean colliding;
   public static boolean dirty;
   /**
    * Attachments that follow a projectile or a target actor. render sets each entry to null once
    * its effect has played, and the loop skips null entries.
    */
   public Attachment[] items;
   public int markerOffset;
   public short effectAnimId;
   private int baseTop;
   private int effect3Frame;
   /**
    * While non-null, this lets render play the attack frame sequence. The non-overlapping branch
    * of render sets it to null after marking the sequence finished.
    */
   public Camera camera;
   /**
    * Projectile started by the latest attack frame that had a projectileId. Each new one replaces
    * the previous one.
    */
   public Projectile activeHandler;
   public Layer animator;
   public Slot[] slots;
   private int effect3OffsetX;
   public boolean airborne;
   public short altIndex;
   private static String[] labels;
   /**
    * Decorations drawn by render only when state is neither constants[5] nor constants[30].
    */
   private ObjectList children;
   public int state;
   public Layer overlay;
   /**
    * Table of every numeric value this class uses, read by index. Each comparison, offset, sprite
    * id and frame step in the methods goes through it.
    */
   private static int[] constants;
   public int health;
   public short[] lootTable;
   /**
    * Index of the next entry of getEquipSlots() to play. render advances it once per call while
    * camera is set, and sets it to the array length to end the sequence.
    */
   private int attackFrame;
   private int effect1Frame;
   private Effect poseEffect;
   public int facing;
   private int effect2Frame;
   public int posX;
   public boolean blocked;
   private int effect2OffsetX;
   private Effect effect2;
   /**
    * Written on a target actor when an attachment first reaches it, just before that target's
    * animation is changed.
    */
   private byte reaction;
   private int effect1OffsetY;
   private Effect effect3;
   public short actionShort;

   /**
    * Draws the sprite that lookupHitbox returns for actionShort. The first of the blocked,
    * airborne and active flags that is set picks the placement; the item type in slot constants[7]
    * then decides whether anything is drawn. The vertical shift only applies when state equals
    * constants[5] or constants[30] and baseY is at most constants[5]. Without any of the flags,
    * the sprite is drawn at offsetX/baseTop with no shift.
    */
   private void drawMoving(RenderContext g) {
      Sprite draw = this.lookupHitbox(this.actionShort, constants[0] != 0);
      int shift = constants[0];
      if(isNonZero(this.blocked ? 1 : 0)) {
         // The two item-type checks in this branch are separate ifs, not else-if. Each one
         // recomputes shift and then draws with its own vertical offset, constants[24] or
         // constants[38].
         if(isEqual(this.slots[constants[7]].item.type, constants[84])) {
            if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
               // Here baseY is shifted left by constants[5], which scales it by a power of two.
               // The active branch below uses baseY unscaled.
               shift = this.baseY << constants[5];
            }

            if(isNotNull(draw)) {
               int x0 = this.posX + this.getDrawY();
               int y0 = this.posY - constants[24] + shift - this.getYOffset();
               int frame = this.computeDrawY();
               int flip;
               // This flip mapping is used by every draw helper here: facing equal to constants[5]
               // draws with flip constants[0], and any other facing draws with flip constants[10].
               if(isEqual(this.facing, constants[5])) {
                  flip = constants[0];
               } else {
                  flip = constants[10];
               }

               draw.draw(g, x0, y0, frame, flip);
            }
         }

         if(isEqual(this.slots[constants[7]].item.type, constants[81])) {
            int dx = constants[10];
            if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
               shift = this.baseY << constants[5];
            }

            if(isEqual(this.facing, constants[5])) {
               dx = constants[55];
            }

            if(isNotNull(draw)) {
               int x0 = this.posX + dx + this.getDrawY();
               int y0 = this.posY - constants[38] + shift - this.getYOffset();
               int frame = this.computeDrawY();
               int flip;
               if(isEqual(this.facing, constants[5])) {
                  flip = constants[0];
               } else {
                  flip = constants[10];
               }

               draw.draw(g, x0, y0, frame, flip);
            }
         }
      } else if(isNonZero(this.airborne ? 1 : 0)) {
         // In the airborne branch, item types constants[97] and constants[80] get the same
         // placement: x shifted by dx, and y raised by constants[15].
         if(isEqual(this.slots[constants[7]].item.type, constants[97])) {
            int dx = constants[10];
            if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
               shift = this.baseY << constants[5];
            }

            if(isEqual(this.facing, constants[5])) {
               dx = constants[55];
            }

            if(isNotNull(draw)) {
               int x0 = this.posX + dx + this.getDrawY();
               int y0 = this.posY - constants[15] + shift - this.getYOffset();
               int frame = this.computeDrawY();
               int flip;
               if(isEqual(this.facing, constants[5])) {
                  flip = constants[0];
               } else {
                  flip = constants[10];
               }

               draw.draw(g, x0, y0, frame, flip);
            }
         } else if(isEqual(this.slots[constants[7]].item.type, constants[80])) {
            if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
               shift = this.baseY << constants[5];
            }

            int dx = constants[10];
            if(isEqual(this.facing, constants[5])) {
               dx = constants[55];
            }

            if(isNotNull(draw)) {
               int x0 = this.posX + dx + this.getDrawY();
               int y0 = this.posY - constants[15] + shift - this.getYOffset();
               int frame = this.computeDrawY();
               int flip;
               if(isEqual(this.facing, constants[5])) {
                  flip = constants[0];
               } else {
                  flip = constants[10];
               }

               draw.draw(g, x0, y0, frame, flip);
            }
         }
      } else if(isNonZero(this.active ? 1 : 0)) {
         // The horizontal offset defaults to constants[40] and becomes constants[7] when facing
         // equals constants[5]. The y position also adds bottomInset.
         int dx = constants[40];
         if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
            shift = this.baseY;
         }

         if(isEqual(this.facing, constants[5])) {
            dx = constants[7];
         }

         if(isNotNull(draw)) {
            int x0 = this.posX + dx + this.getDrawY();
            int y0 = this.posY - constants[47] + this.bottomInset + shift - this.getYOffset();
            int frame = this.computeDrawY();
            int flip;
            if(isEqual(this.facing, constants[5])) {
               flip = constants[0];
            } else {
               flip = constants[10];
            }

            draw.draw(g, x0, y0, frame, flip);
         }
      } else if(isNotNull(draw)) {
         // Fallback when blocked, airborne and active are all false. It uses the stored offsetX
         // and baseTop and ignores baseY, whatever the state.
         int x0 = this.posX + this.offsetX + this.getDrawY();
         int y0 = this.posY - this.baseTop - this.getYOffset();
         int frame = this.computeDrawY();
         int flip;
         if(isEqual(this.facing, constants[5])) {
            flip = constants[0];
         } else {
            flip = constants[10];
         }

         draw.draw(g, x0, y0, frame, flip);
      }
   }

   /**
    * Draws the layerAnimId sprite twice at the same spot, first drawUnderlay and then draw, so the
    * underlay sits beneath the main image. direction multiplies baseY, so the caller chooses the
    * sign of the shift.
    */
   private void drawTwoLayers(RenderContext g, int x, int y, int direction) {
      Sprite draw = this.lookupHitbox(this.layerAnimId, constants[0] != 0);
      int i = constants[0];
      if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
         i = this.baseY * direction;
      }

      if(isNotNull(draw)) {
         int i0 = x + this.getDrawY();
         int i1 = y + i - this.getYOffset();
         int i2;
         // Outside the two special states, the frame comes from chainLength. For example,
         // chainLength 2 gives constants[4] + 2 * constants[6]. Inside them, getDrawYAlt supplies
         // the frame instead.
         if(notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
            i2 = constants[4] + this.chainLength * constants[6];
         } else {
            i2 = this.getDrawYAlt();
         }

         int i3;
         if(isEqual(this.facing, constants[5])) {
            i3 = constants[0];
         } else {
            i3 = constants[10];
         }

         draw.drawUnderlay(g, i0, i1, i2, i3);
         int i4 = x + this.getDrawY();
         int i5 = y + i - this.getYOffset();
         int i6;
         if(notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
            i6 = constants[4] + this.chainLength * constants[6];
         } else {
            i6 = this.getDrawYAlt();
         }

         int i7;
         if(isEqual(this.facing, constants[5])) {
            i7 = constants[0];
         } else {
            i7 = constants[10];
         }

         draw.draw(g, i4, i5, i6, i7);
      }
   }

   /**
    * Draws the actor and advances its animation state by one step. Each call moves every running
    * effect, attachment and attack frame forward, so it is meant to be called exactly once per
    * tick.
    */
   public void render(RenderContext g) {
      // When the actor is not overlapping, nothing is drawn. If a camera is still set, the attack
      // sequence is marked finished and the effects and attachments are dropped, and this reset
      // happens only once because camera becomes null.
      if(isZero(this.isOverlapping() ? 1 : 0)) {
         if(isNotNull(this.camera)) {
            this.attackFrame = this.getEquipSlots().length;
            this.camera = null;
            this.items = null;
            this.poseEffect = null;
            this.hitEffect = null;
            this.poseFrame = constants[54];
            this.hitFrame = constants[54];
         }
      } else {
         // The back layer goes first and the front layer last, both raised by getLift and drawn
         // with direction -layerOffset. Everything else on the actor is drawn between them.
         this.drawBackLayer(g, this.posX, this.posY - this.getLift(), -this.layerOffset);
         // All of the actor's own drawing is skipped while state equals constants[15], or while
         // lootTable exists and its first entry is positive. A null lootTable does not block
         // drawing.
         if(notEqual(this.state, constants[15]) && (!isNotNull(this.lootTable) || isNonPositive(this.lootTable[constants[0]]))) {
            this.drawLabels(g);
            if(isNotNull(this.camera) && isBefore(this.attackFrame, this.getEquipSlots().length)) {
               try {
                  EquipSlot[] equip = this.getEquipSlots();
                  // baseY takes the height of the current attack frame. The draw helpers read
                  // baseY for their vertical shift.
                  this.baseY = equip[this.attackFrame].height;
                  // Start the effects that the current attack frame spawns
                  if(isNonZero(equip[this.attackFrame].effect1Id)) {
                     // A non-zero effect id starts the effect at GameData.effects[id -
                     // constants[5]], replacing any effect already running in that slot and
                     // clearing its frame and offsets.
                     this.effect1 = GameData.effects[equip[this.attackFrame].effect1Id - constants[5]];
                     int i0 = constants[0];
                     this.effect1OffsetY = i0;
                     this.effect1OffsetX = i0;
                     this.effect1Frame = i0;
                  }

                  if(isNonZero(equip[this.attackFrame].effect2Id)) {
                     this.effect2 = GameData.effects[equip[this.attackFrame].effect2Id - constants[5]];
                     int i0 = constants[0];
                     this.effect2OffsetY = i0;
                     this.effect2OffsetX = i0;
                     this.effect2Frame = i0;
                  }

                  if(isNonZero(equip[this.attackFrame].effect3Id)) {
                     this.effect3 = GameData.effects[equip[this.attackFrame].effect3Id - constants[5]];
                     int i0 = constants[0];
                     this.effect3OffsetY = i0;
                     this.effect3OffsetX = i0;
                     this.effect3Frame = i0;
                  }

                  // Every attack frame with a projectileId creates a new Projectile placed at the
                  // actor's position plus the frame's projectile offset. It is drawn on layer
                  // constants[37].
                  if(isNotNull(equip) && isNotNull(equip[this.attackFrame]) && isNonZero(equip[this.attackFrame].projectileId)) {
                     this.activeHandler = new Projectile(this, GameData.projectileTypes[equip[this.attackFrame].projectileId - constants[5]]);
                     this.activeHandler.layer = constants[37];
                     this.activeHandler.x = this.posX + equip[this.attackFrame].projectileX;
                     this.activeHandler.y = this.posY + equip[this.attackFrame].projectileY;
                  }

                  // The body is drawn before the effects so the effects appear on top of it.
                  this.drawBody(g);
                  if(isEqual(this.facing, constants[5])) {
                     if(isNotNull(this.effect1)) {
                        if(isZero(this.effect1OffsetX)) {
                           this.effect1OffsetX = equip[this.attackFrame].effect1X;
                        }

                        if(isZero(this.effect1OffsetY)) {
                           this.effect1OffsetY = equip[this.attackFrame].effect1Y;
                        }

                        // Position is the actor position plus the stored offset plus the offset of
                        // the current effect frame. After drawing, the frame advances, and the
                        // slot is cleared once the frame reaches frames.length.
                        SpriteRenderer.drawSprite(g, this.effect1.frames[this.effect1Frame].spriteId, this.posX + this.effect1OffsetX + this.effect1.frames[this.effect1Frame].offsetX, this.posY + this.effect1OffsetY + this.effect1.frames[this.effect1Frame].offsetY, constants[0], constants[8]);
                        this.effect1Frame += constants[5];
                        if(isAtLeast(this.effect1Frame, this.effect1.frames.length)) {
                           this.effect1 = null;
                           int i0 = constants[0];
                           this.effect1OffsetY = i0;
                           this.effect1OffsetX = i0;
                           this.effect1Frame = i0;
                        }
                     }

                     if(isNotNull(this.effect2)) {
                        if(isZero(this.effect2OffsetX)) {
                           this.effect2OffsetX = equip[this.attackFrame].effect2X;
                        }

                        if(isZero(this.effect2OffsetY)) {
                           this.effect2OffsetY = equip[this.attackFrame].effect2Y;
                        }

                        SpriteRenderer.drawSprite(g, this.effect2.frames[this.effect2Frame].spriteId, this.posX + this.effect2OffsetX + this.effect2.frames[this.effect2Frame].offsetX, this.posY + this.effect2OffsetY + this.effect2.frames[this.effect2Frame].offsetY, constants[0], constants[8]);
                        this.effect2Frame += constants[5];
                        if(isAtLeast(this.effect2Frame, this.effect2.frames.length)) {
                           this.effect2 = null;
                           int i0 = constants[0];
                           this.effect2OffsetY = i0;
                           this.effect2OffsetX = i0;
                           this.effect2Frame = i0;
                        }
                     }

                     if(isNotNull(this.effect3)) {
                        if(isZero(this.effect3OffsetX)) {
                           this.effect3OffsetX = equip[this.attackFrame].effect3X;
                        }

                        if(isZero(this.effect3OffsetY)) {
                           this.effect3OffsetY = equip[this.attackFrame].effect3Y;
                        }

                        SpriteRenderer.drawSprite(g, this.effect3.frames[this.effect3Frame].spriteId, this.posX + this.effect3OffsetX + this.effect3.frames[this.effect3Frame].offsetX, this.posY + this.effect3OffsetY + this.effect3.frames[this.effect3Frame].offsetY, constants[0], constants[8]);
                        this.effect3Frame += constants[5];
                        if(isNotNull(this.effect3.frames) && isAtLeast(this.effect3Frame, this.effect3.frames.length)) {
                           this.effect3 = null;
                           int i0 = constants[0];
                           this.effect3OffsetY = i0;
                           this.effect3OffsetX = i0;
                           this.effect3Frame = i0;
                        }
                     }
                  } else {
                     // Facing the other way: offsets are mirrored
                     if(isNotNull(this.effect1)) {
                        if(isZero(this.effect1OffsetX)) {
                           this.effect1OffsetX = equip[this.attackFrame].effect1X;
                        }

                        if(isZero(this.effect1OffsetY)) {
                           this.effect1OffsetY = equip[this.attackFrame].effect1Y;
                        }

                        SpriteRenderer.drawSprite(g, this.effect1.frames[this.effect1Frame].spriteId, this.posX - this.effect1OffsetX - this.effect1.frames[this.effect1Frame].offsetX, this.posY + this.effect1OffsetY + this.effect1.frames[this.effect1Frame].offsetY, constants[10], constants[8]);
                        this.effect1Frame += constants[5];
                        if(isAtLeast(this.effect1Frame, this.effect1.frames.length)) {
                           this.effect1 = null;
                           this.effect1Frame = constants[0];
                           this.effect1OffsetX = constants[0];
                           this.effect1OffsetY = constants[0];
                        }
                     }

                     if(isNotNull(this.effect2)) {
                        if(isZero(this.effect2OffsetX)) {
                           this.effect2OffsetX = equip[this.attackFrame].effect2X;
                        }

                        if(isZero(this.effect2OffsetY)) {
                           this.effect2OffsetY = equip[this.attackFrame].effect2Y;
                        }

                        SpriteRenderer.drawSprite(g, this.effect2.frames[this.effect2Frame].spriteId, this.posX - this.effect2OffsetX - this.effect2.frames[this.effect2Frame].offsetX, this.posY + this.effect2OffsetY + this.effect2.frames[this.effect2Frame].offsetY, constants[10], constants[8]);
                        this.effect2Frame += constants[5];
                        if(isAtLeast(this.effect2Frame, this.effect2.frames.length)) {
                           this.effect2 = null;
                           this.effect2Frame = constants[0];
                           this.effect2OffsetX = constants[0];
                           this.effect2OffsetY = constants[0];
                        }
                     }

                     if(isNotNull(this.effect3)) {
                        if(isZero(this.effect3OffsetX)) {
                           this.effect3OffsetX = equip[this.attackFrame].effect3X;
                        }

                        if(isZero(this.effect3OffsetY)) {
                           this.effect3OffsetY = equip[this.attackFrame].effect3Y;
                        }

                        SpriteRenderer.drawSprite(g, this.effect3.frames[this.effect3Frame].spriteId, this.posX - this.effect3OffsetX - this.effect3.frames[this.effect3Frame].offsetX, this.posY + this.effect3OffsetY + this.effect3.frames[this.effect3Frame].offsetY, constants[10], constants[8]);
                        this.effect3Frame += constants[5];
                        if(isNotNull(this.effect3.frames) && isAtLeast(this.effect3Frame, this.effect3.frames.length)) {
                           this.effect3 = null;
                           this.effect3Frame = constants[0];
                           this.effect3OffsetX = constants[0];
                           this.effect3OffsetY = constants[0];
                        }
                     }
                  }

                  // Advanced only after the whole frame has been handled. An exception in the try
                  // block prints labels[constants[34]] and skips this step, so the next call runs
                  // the same attack frame again.
                  this.attackFrame += constants[5];
               } catch (Exception e) {
                  System.out.println(labels[constants[34]]);
               }
            } else {
               // Outside an attack sequence only the body is drawn, and the effect slots are not
               // advanced.
               this.drawBody(g);
            }

            // The projectile keeps drawing after the attack sequence ends. The reset branch at the
            // top of render does not clear it.
            if(isNotNull(this.activeHandler)) {
               this.activeHandler.draw(g);
            }

            if(isNotNull(this.items)) {
               for(int i = constants[0]; !isAtLeast(i, this.items.length); i++) {
                  if(isNotNull(this.items[i])) {
                     if(isNotNull(this.items[i].projectile)) {
                        // An attachment's first draw does one-time setup and then sets started so
                        // the setup never repeats.
                        if(isZero(this.items[i].started ? 1 : 0)) {
                           this.items[i].projectile.reset();
                           this.items[i].projectile.owner = this;
                           // Projectiles are reset and take this actor as owner. A hit effect is
                           // added at the projectile's height shifted right by constants[5],
                           // except for kinds constants[98] and constants[99].
                           if(notEqual(this.items[i].projectile.kind, constants[98]) && notEqual(this.items[i].projectile.kind, constants[99])) {
                              GameData.addHitEffect(this.items[i].projectile.x, this.items[i].projectile.y - (this.items[i].projectile.height >> constants[5]), this.facing);
                           }

                           this.items[i].started = constants[5] != 0;
                        }

                        SpriteRenderer.drawSprite(g, this.items[i].currentSprite(), this.items[i].projectile.x, this.items[i].projectile.y, constants[0], constants[18]);
                     } else if(isNotNull(this.items[i].target)) {
                        if(isZero(this.items[i].started ? 1 : 0)) {
                           // The target is only made to react, with reaction constants[7] and
                           // animation constants[23], while its health is nonnegative. The hit
                           // effect is added either way.
                           if(isNonNegative(this.items[i].target.health)) {
                              Actor target;
                              (target = this.items[i].target).reaction = (byte)constants[7];
                              target.setAnimation(constants[23]);
                           }

                           GameData.addHitEffect(this.items[i].target.posX, this.items[i].target.posY - (this.items[i].target.height >> constants[5]), this.facing);
                           this.items[i].started = constants[5] != 0;
                        }

                        SpriteRenderer.drawSprite(g, this.items[i].currentSprite(), this.items[i].target.posX, this.items[i].target.posY, constants[0], constants[18]);
                     }

                     this.items[i].frame += constants[5];
                     // The attachment advances one frame per render call and is removed once it
                     // reaches its effect's frame count.
                     if(isAtLeast(this.items[i].frame, this.items[i].effect.frames.length)) {
                        this.items[i] = null;
                     }
                  }
               }
            }

            // These effects advance one frame every third tick
            if(isNonNegative(this.poseFrame) && isNotNull(this.poseEffect)) {
               // Needs both a nonnegative frame and a non-null effect. Reaching the last frame
               // sets the index to constants[54] and drops the effect, so it stops drawing.
               SpriteRenderer.drawSprite(g, this.poseEffect.frames[this.poseFrame].spriteId, this.posX + this.poseEffect.frames[this.poseFrame].offsetX, this.posY + this.poseEffect.frames[this.poseFrame].offsetY, constants[0], constants[8]);
               if(isZero(Clock.ticks % constants[10])) {
                  this.poseFrame += constants[5];
                  if(isAtLeast(this.poseFrame, this.poseEffect.frames.length)) {
                     this.poseFrame = constants[54];
                     this.poseEffect = null;
                  }
               }
            }

            if(isNonNegative(this.hitFrame) && isNotNull(this.hitEffect)) {
               SpriteRenderer.drawSprite(g, this.hitEffect.frames[this.hitFrame].spriteId, this.posX + this.hitEffect.frames[this.hitFrame].offsetX, this.posY + this.hitEffect.frames[this.hitFrame].offsetY, constants[0], constants[8]);
               if(isZero(Clock.ticks % constants[10])) {
                  this.hitFrame += constants[5];
                  if(isAtLeast(this.hitFrame, this.hitEffect.frames.length)) {
                     this.hitFrame = constants[54];
                     this.hitEffect = null;
                  }
               }
            }

            // The marker sprite is chosen by hitCount, tested against constants[10], then
            // constants[7], then constants[34]. Above the last limit it alternates between two
            // sprites, constants[103] on ticks divisible by constants[10] and constants[104] on
            // all other ticks.
            if(isNonZero(this.showHits ? 1 : 0)) {
               if(isBefore(this.hitCount, constants[10])) {
                  SpriteRenderer.drawSprite(g, constants[100], this.posX, this.posY - this.markerOffset, constants[0], constants[8]);
               } else if(isBefore(this.hitCount, constants[7])) {
                  SpriteRenderer.drawSprite(g, constants[101], this.posX, this.posY - this.markerOffset, constants[0], constants[8]);
               } else if(isBefore(this.hitCount, constants[34])) {
                  SpriteRenderer.drawSprite(g, constants[102], this.posX, this.posY - this.markerOffset, constants[0], constants[8]);
               } else if(isZero(Clock.ticks % constants[10])) {
                  SpriteRenderer.drawSprite(g, constants[103], this.posX, this.posY - this.markerOffset, constants[0], constants[8]);
               } else {
                  SpriteRenderer.drawSprite(g, constants[104], this.posX, this.posY - this.markerOffset, constants[0], constants[8]);
               }
            }

            // An exception from the animator is printed and swallowed, so the overlay, decorations
            // and front layer are still drawn.
            try {
               if(isNotNull(this.animator)) {
                  this.animator.draw(g);
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            if(isNotNull(this.overlay)) {
               this.overlay.draw(g);
            }

            if(notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
               for(int i = constants[0]; !isAtLeast(i, this.children.size()); i++) {
                  ((Decoration)this.children.elementAt(i)).draw(g);
               }
            }

            this.drawFrontLayer(g, this.posX, this.posY - this.getLift(), -this.layerOffset);
         }
      }
   }

   /**
    * Many conditions in this class are written as !notEqual(a, b), which reads as a equals b.
    */
   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Same two-pass underlay-then-draw as drawTwoLayers, but for the altIndex sprite. Its frame
    * comes from altFrameStep outside the two special states and from computeDrawXAlt inside them.
    */
   private void drawSecondary(RenderContext g, int x, int y, int direction) {
      Sprite draw = this.lookupHitbox(this.altIndex, constants[0] != 0);
      int i = constants[0];
      if((!notEqual(this.state, constants[5]) || isEqual(this.state, constants[30])) && isAtMost(this.baseY, constants[5])) {
         i = this.baseY * direction;
      }

      if(isNotNull(draw)) {
         int i0 = x + this.getDrawY();
         int i1 = y + i - this.getYOffset();
         int i2;
         if(notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
            i2 = constants[4] + this.altFrameStep * constants[6];
         } else {
            i2 = this.computeDrawXAlt();
         }

         int i3;
         if(isEqual(this.facing, constants[5])) {
            i3 = constants[0];
         } else {
            i3 = constants[10];
         }

         draw.drawUnderlay(g, i0, i1, i2, i3);
         int i4 = x + this.getDrawY();
         int i5 = y + i - this.getYOffset();
         int i6;
         if(notEqual(this.state, constants[5]) && notEqual(this.state, constants[30])) {
            i6 = constants[4] + this.altFrameStep * constants[6];
         } else {
            i6 = this.computeDrawXAlt();
         }

         int i7;
         if(isEqual(this.facing, constants[5])) {
            i7 = constants[0];
         } else {
            i7 = constants[10];
         }

         draw.draw(g, i4, i5, i6, i7);
      }
   }

   /**
    * Draws the underlay of the effectAnimId sprite at the given point, using frameFor(phase) as
    * the frame. On ticks divisible by constants[30] it also steps effectFrame, wrapping it within
    * a count derived from the sprite's frames.
    */
   public final void drawEffect(RenderContext g, int x, int y, int phase) {
      Sprite draw;
      if(isNotNull(draw = this.lookupHitbox(this.effectAnimId, constants[0] != 0))) {
         if(isZero(Clock.ticks % constants[30])) {
            int count;
            // The count is frames.size() divided by constants[6], and a zero result is replaced
            // with constants[5] before being used as a modulus.
            if(isZero(count = draw.frames.size() / constants[6])) {
               count = constants[5];
            }

            // For example, with a count of 4, effectFrame steps by constants[5] and wraps modulo
            // 4. The result is stored as a byte.
            this.effectFrame = (byte)((this.effectFrame + constants[5]) % count);
         }

         draw.drawUnderlay(g, x, y, this.frameFor(phase), constants[0]);
      }
   }
}
