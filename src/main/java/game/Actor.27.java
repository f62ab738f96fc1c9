/*
 * Draws one actor per render call in layers, and steps several frame-by-frame animation sequences
 * held in its fields. render is the entry point. When isFalling() reports false, it only clears
 * the attack state. Otherwise it brackets everything between renderAll and renderWith and draws,
 * in order: the body, then lane-driven attack animations or the base sprite, then the effect
 * controller, effects, the overlay and hitbox sequences, the queued-attack indicator, attachments
 * and buffered overlays. The sprite helpers share one scheme: look up a cached sprite by id, place
 * it at posX/posY plus selectAnimIndex() and minus getOffsetY(), and flip it by direction2. Each
 * sequence index advances once per call and is cleared when it runs past its last frame.
 */
package game;

public class Actor extends GameObject
{
   /**
    * Third lane animation. attackCooldown holds its x offset, frameRowB its y offset and
    * frameIndexC its frame index. All three are zeroed when a lane loads a new one or when it
    * finishes.
    */
   private Animation anchor;
   private int frameRowB;
   private int attackCooldown;
   private int frameIndexC;
   /**
    * Second lane animation. hitDelay holds its x offset, lastHealth its y offset and frameIndexB
    * its frame index, with the same load and finish resets as anchor.
    */
   private Animation bodyFrames;
   private int lastHealth;
   private int hitDelay;
   private int frameIndexB;
   /**
    * Frame sequence drawn after the effects. overlayFrame indexes it, and both are cleared
    * together when the index passes the last frame.
    */
   private Animation overlayFrames;
   /**
    * Index into overlayFrames. It is drawn only while isNonNegative holds, and it is set to
    * constants37[54] on finish and on reset.
    */
   private int overlayFrame;
   /**
    * Chooses which indicator image render draws while attackQueued is set; the thresholds are
    * constants37[10], [7] and [34].
    */
   private int attackPhase;
   private boolean attackQueued;
   public boolean attacking2;
   /**
    * First lane animation. accumX holds its x offset, deathTimer its y offset and cooldown3 its
    * frame index.
    */
   private Animation idleAnimation;
   private int airOffset;
   /**
    * Written on another actor when one of this actor's target effects starts.
    */
   private byte facing2;
   public int frameCount;
   /**
    * Index into hitbox, handled the same way as overlayFrame: drawn while non-negative, set to
    * constants37[54] when done.
    */
   public int currentFrame;
   private int cooldown3;
   private int accumX;
   private int deathTimer;
   /**
    * Animation cycle counter for drawFrame, kept modulo the number of frame groups in the
    * body-part sprite.
    */
   private byte cycle;
   private int animFrame;
   private int attackTimer;
   public static boolean animated;
   public short altLayer;
   public byte anim;
   public Stats stats;
   public int posX;
   public short width;
   public short height;
   public static boolean enabled2;
   public int health;
   public int posY;
   public int anchorY;
   public int energy;
   public boolean active2;
   public String name;
   private int drawOffsetX;
   /**
    * Current position in getLanes(). Setting it to the lane count stops lane playback.
    */
   private int attackIndex;
   private int idleFrame;
   public static int frameCounter;
   public short bodyPartId;
   public long lastActionTime2;
   public long elapsedTime;
   public long lastTick;
   public static boolean paused3;
   public int state;
   public int animState;
   public int originX2;
   public int budget;
   /**
    * When present and path[0] is positive, render skips the body and every layer after it.
    */
   public short[] path;
   /**
    * Per-actor effects. Finished entries are set to null in place, and the array itself is kept.
    */
   public Effect[] effects;
   public short armorId;
   public static boolean paused;
   public static boolean paused2;
   public Target hitTarget;
   public short code;
   public static boolean flipX;
   /**
    * render prints messages[constants37[34]] when lane drawing throws.
    */
   private static String[] messages;
   /**
    * Second frame sequence drawn after the overlay, indexed by currentFrame.
    */
   public Animation hitbox;
   public int direction2;
   public Attachment carried;
   public Attachment mount;
   public boolean canAttack;
   public AnimationSlot[] activeAnimations;
   /**
    * Elements are drawn as Overlay, but only when state is neither constants37[5] nor
    * constants37[30].
    */
   private ObjectList buffer2;
   public static boolean debugDraw2;
   private int comboStep;
   private static Actor instance;
   public static boolean isInDungeon;
   private static Cache sharedCache;
   public EffectController controller;
   public Behavior behavior;
   /**
    * Shared integer table read by index throughout for offsets, sprite ids, thresholds and flags.
    * Its entry 0 converted with != 0 is the boolean passed to getCachedEffect.
    */
   private static int[] constants37;
   
   /**
    * Draws the sprite cached under code, choosing one branch by flag precedence: canAttack, then
    * attacking2, then active2, then a default. The canAttack and attacking2 branches draw only
    * when activeAnimations[constants37[7]] has a matching source.typeId. Each branch computes x
    * from posX plus a direction-dependent offset plus selectAnimIndex(). It computes y from posY
    * minus a branch constant plus any state-based offset minus getOffsetY(). getDrawY() supplies
    * the frame argument.
    */
   private void drawSprite2(final RenderContext renderer) {
      final Sprite sprite = getCachedEffect(this.code, Actor.constants37[0] != 0);
      int offsetX = Actor.constants37[0];
      int animOffset = Actor.constants37[0];
      if (isSet(this.canAttack ? 1 : 0)) {
         if (isEqual12(this.activeAnimations[Actor.constants37[7]].source.typeId, Actor.constants37[84])) {
            // The vertical offset applies only when state equals constants37[5] or constants37[30]
            // and animState is at most constants37[5]. It is animState shifted left by
            // constants37[5]; otherwise it stays constants37[0].
            if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
               animOffset = this.animState << Actor.constants37[5];
            }
            if (isNotNull9(sprite)) {
               final int x = this.posX + this.selectAnimIndex();
               final int y = this.posY - Actor.constants37[24] + animOffset - this.getOffsetY();
               final int drawY = this.getDrawY();
               int flip = 0;
               // Flip follows direction2: constants37[0] when it equals constants37[5],
               // constants37[10] otherwise. Every draw in this class uses this same rule.
               if (isEqual12(this.direction2, Actor.constants37[5])) {
                  flip = Actor.constants37[0];
                  "".length();
                  if (" ".length() < 0) {
                     return;
                  }
               }
               else {
                  flip = Actor.constants37[10];
               }
               sprite.draw(renderer, x, y, drawY, flip);
            }
         }
         // This second type id also shifts x. The offset defaults to constants37[10] and becomes
         // constants37[55] when facing direction constants37[5]. Unlike the first match, this
         // branch returns after drawing.
         if (isEqual12(this.activeAnimations[Actor.constants37[7]].source.typeId, Actor.constants37[81])) {
            offsetX = Actor.constants37[10];
            if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
               animOffset = this.animState << Actor.constants37[5];
            }
            if (isEqual12(this.direction2, Actor.constants37[5])) {
               offsetX = Actor.constants37[55];
            }
            if (isNotNull9(sprite)) {
               final int x = this.posX + offsetX + this.selectAnimIndex();
               final int y = this.posY - Actor.constants37[38] + animOffset - this.getOffsetY();
               final int drawY = this.getDrawY();
               int flip = 0;
               if (isEqual12(this.direction2, Actor.constants37[5])) {
                  flip = Actor.constants37[0];
                  "".length();
                  if (((0x9B ^ 0xB3) & ~(0x59 ^ 0x71)) > 0) {
                     return;
                  }
               }
               else {
                  flip = Actor.constants37[10];
               }
               sprite.draw(renderer, x, y, drawY, flip);
               return;
            }
         }
      }
      else if (isSet(this.attacking2 ? 1 : 0)) {
         // Both attacking2 type ids share the x offsets constants37[10] and constants37[55] and
         // the y lift constants37[15]. They differ only in which typeId they accept.
         if (isEqual12(this.activeAnimations[Actor.constants37[7]].source.typeId, Actor.constants37[97])) {
            offsetX = Actor.constants37[10];
            if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
               animOffset = this.animState << Actor.constants37[5];
            }
            if (isEqual12(this.direction2, Actor.constants37[5])) {
               offsetX = Actor.constants37[55];
            }
            if (isNotNull9(sprite)) {
               final int x = this.posX + offsetX + this.selectAnimIndex();
               final int y = this.posY - Actor.constants37[15] + animOffset - this.getOffsetY();
               final int drawY = this.getDrawY();
               int flip = 0;
               if (isEqual12(this.direction2, Actor.constants37[5])) {
                  flip = Actor.constants37[0];
                  "".length();
                  if (-" ".length() > ((0x77 ^ 0x6B) & ~(0xDA ^ 0xC6))) {
                     return;
                  }
               }
               else {
                  flip = Actor.constants37[10];
               }
               sprite.draw(renderer, x, y, drawY, flip);
               return;
            }
         }
         else if (isEqual12(this.activeAnimations[Actor.constants37[7]].source.typeId, Actor.constants37[80])) {
            if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
               animOffset = this.animState << Actor.constants37[5];
            }
            offsetX = Actor.constants37[10];
            if (isEqual12(this.direction2, Actor.constants37[5])) {
               offsetX = Actor.constants37[55];
            }
            if (isNotNull9(sprite)) {
               final int x = this.posX + offsetX + this.selectAnimIndex();
               final int y = this.posY - Actor.constants37[15] + animOffset - this.getOffsetY();
               final int drawY = this.getDrawY();
               int flip = 0;
               if (isEqual12(this.direction2, Actor.constants37[5])) {
                  flip = Actor.constants37[0];
                  "".length();
                  if (((0x9E ^ 0x92) & ~(0x8 ^ 0x4)) != 0x0) {
                     return;
                  }
               }
               else {
                  flip = Actor.constants37[10];
               }
               sprite.draw(renderer, x, y, drawY, flip);
               return;
            }
         }
      }
      else if (isSet(this.active2 ? 1 : 0)) {
         // The active2 branch uses x offsets constants37[40] and constants37[7]. It adds airOffset
         // to y and uses animState unshifted, so animState 2 adds exactly 2 to y.
         offsetX = Actor.constants37[40];
         if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
            animOffset = this.animState;
         }
         if (isEqual12(this.direction2, Actor.constants37[5])) {
            offsetX = Actor.constants37[7];
         }
         if (isNotNull9(sprite)) {
            final int x = this.posX + offsetX + this.selectAnimIndex();
            final int y = this.posY - Actor.constants37[47] + this.airOffset + animOffset - this.getOffsetY();
            final int drawY = this.getDrawY();
            int flip = 0;
            if (isEqual12(this.direction2, Actor.constants37[5])) {
               flip = Actor.constants37[0];
               "".length();
               if (-" ".length() >= (0xD ^ 0x9)) {
                  return;
               }
            }
            else {
               flip = Actor.constants37[10];
            }
            sprite.draw(renderer, x, y, drawY, flip);
            return;
         }
      }
      else if (isNotNull9(sprite)) {
         // Default pose when no flag is set. It needs no type match, and it takes its extra x from
         // comboStep and its lift from attackTimer.
         final int x = this.posX + this.comboStep + this.selectAnimIndex();
         final int y = this.posY - this.attackTimer - this.getOffsetY();
         final int drawY = this.getDrawY();
         int flip = 0;
         if (isEqual12(this.direction2, Actor.constants37[5])) {
            flip = Actor.constants37[0];
            "".length();
            if ("  ".length() < 0) {
               return;
            }
         }
         else {
            flip = Actor.constants37[10];
         }
         sprite.draw(renderer, x, y, drawY, flip);
      }
   }
   
   /**
    * Draws the sprite cached under armorId twice at the same position: drawBack first, then draw
    * on top. The vertical offset is animState * offsetScale; for example, animState 2 with
    * offsetScale 3 adds 6 to y. The frame is constants37[4] + animFrame * constants37[6] outside
    * states constants37[5] and constants37[30]. In those states it is getDrawY2().
    */
   private void drawMirrored(final RenderContext renderer, final int x, final int y, final int offsetScale) {
      final Sprite sprite = getCachedEffect(this.armorId, Actor.constants37[0] != 0);
      int animOffset = Actor.constants37[0];
      if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
         animOffset = this.animState * offsetScale;
      }
      if (isNotNull9(sprite)) {
         final int backX = x + this.selectAnimIndex();
         final int backY = y + animOffset - this.getOffsetY();
         int backFrame;
         if (notEqual(this.state, Actor.constants37[5]) && notEqual(this.state, Actor.constants37[30])) {
            backFrame = Actor.constants37[4] + this.animFrame * Actor.constants37[6];
            "".length();
            if ("  ".length() <= " ".length()) {
               return;
            }
         }
         else {
            backFrame = this.getDrawY2();
         }
         int backFlip;
         if (isEqual12(this.direction2, Actor.constants37[5])) {
            backFlip = Actor.constants37[0];
            "".length();
            if (null != null) {
               return;
            }
         }
         else {
            backFlip = Actor.constants37[10];
         }
         sprite.drawBack(renderer, backX, backY, backFrame, backFlip);
         final int frontX = x + this.selectAnimIndex();
         final int frontY = y + animOffset - this.getOffsetY();
         int frontFrame;
         if (notEqual(this.state, Actor.constants37[5]) && notEqual(this.state, Actor.constants37[30])) {
            frontFrame = Actor.constants37[4] + this.animFrame * Actor.constants37[6];
            "".length();
            if (-" ".length() == ((0x65 ^ 0x50) & ~(0xD ^ 0x38))) {
               return;
            }
         }
         else {
            frontFrame = this.getDrawY2();
         }
         int frontFlip;
         if (isEqual12(this.direction2, Actor.constants37[5])) {
            frontFlip = Actor.constants37[0];
            "".length();
            if ((0xB7 ^ 0xB3) <= 0x0) {
               return;
            }
         }
         else {
            frontFlip = Actor.constants37[10];
         }
         sprite.draw(renderer, frontX, frontY, frontFrame, frontFlip);
      }
   }
   
   /**
    * Per-call draw entry. It advances each running sequence by one step, and runs attack lanes one
    * lane per call.
    */
   public void render(final RenderContext renderer) {
      // When isFalling() reports false, nothing is drawn. The only work is clearing attack state
      // if a target is still set.
      final int falling = isFalling() ? 1 : 0;
      if (isZero21(falling)) {
         if (isNotNull9(this.hitTarget)) {
            // Pushing attackIndex to the lane count and nulling hitTarget ends lane playback.
            // Effects, overlay and hitbox are dropped, and their indices are set to
            // constants37[54] so the isNonNegative guards in later calls skip them.
            this.attackIndex = this.getLanes().length;
            this.hitTarget = null;
            this.effects = null;
            this.overlayFrames = null;
            this.hitbox = null;
            this.overlayFrame = Actor.constants37[54];
            this.currentFrame = Actor.constants37[54];
            "".length();
            if (((0x8D ^ 0x9A ^ (0x74 ^ 0x25)) & (0x52 ^ 0x39 ^ (0x69 ^ 0x44) ^ -" ".length())) > 0x0) {
               return;
            }
         }
      }
      else {
         // renderAll here and renderWith at the end take the same arguments, so they wrap every
         // layer drawn for this actor.
         this.renderAll(renderer, this.posX, this.posY - this.computeBaseY(), -this.drawOffsetX);
         // The body and all later layers are skipped when state equals constants37[15], or when
         // path exists with a positive first entry.
         if (notEqual(this.state, Actor.constants37[15]) && (!isNotNull9(this.path) || isNonPositive(this.path[Actor.constants37[0]]))) {
            this.drawBody(renderer);
            Actor actor = this;
            // Labelled so the exception handler can leave lane processing and still draw the
            // controller, effects and later layers.
            drawLanes: {
               // While a target is set, each call advances one lane and plays its attached animations
               if (isNotNull9(actor.hitTarget) && isLess(actor.attackIndex, actor.getLanes().length)) {
                  try {
                     final Lane[] lanes = actor.getLanes();
                     // Copying the lane's animState makes the draw helpers use the lane's vertical
                     // offset for this call.
                     actor.animState = lanes[actor.attackIndex].animState;
                     // A set lane id selects Assets.animations[id - constants37[5]]. Loading
                     // replaces any running first-lane animation and zeroes its offsets and frame
                     // index, so it starts from frame 0.
                     if (isSet(lanes[actor.attackIndex].idleAnimationId)) {
                        actor.idleAnimation = Assets.animations[lanes[actor.attackIndex].idleAnimationId - Actor.constants37[5]];
                        final int reset = Actor.constants37[0];
                        actor.deathTimer = reset;
                        actor.accumX = reset;
                        actor.cooldown3 = reset;
                     }
                     if (isSet(lanes[actor.attackIndex].bodyFramesId)) {
                        actor.bodyFrames = Assets.animations[lanes[actor.attackIndex].bodyFramesId - Actor.constants37[5]];
                        final int reset = Actor.constants37[0];
                        actor.lastHealth = reset;
                        actor.hitDelay = reset;
                        actor.frameIndexB = reset;
                     }
                     if (isSet(lanes[actor.attackIndex].anchorId)) {
                        actor.anchor = Assets.animations[lanes[actor.attackIndex].anchorId - Actor.constants37[5]];
                        final int reset = Actor.constants37[0];
                        actor.frameRowB = reset;
                        actor.attackCooldown = reset;
                        actor.frameIndexC = reset;
                     }
                     // A fresh controller replaces any previous one. It gets delay constants37[37]
                     // and is placed at the actor's position plus the lane's
                     // controllerX/controllerY.
                     if (isNotNull9(lanes) && isNotNull9(lanes[actor.attackIndex]) && isSet(lanes[actor.attackIndex].controllerId)) {
                        (actor.controller = new EffectController(actor, Assets.effectTemplates[lanes[actor.attackIndex].controllerId - Actor.constants37[5]])).delay = Actor.constants37[37];
                        actor.controller.x = actor.posX + lanes[actor.attackIndex].controllerX;
                        actor.controller.y = actor.posY + lanes[actor.attackIndex].controllerY;
                     }
                     // The base sprite goes down first so the lane animations layer over it.
                     actor.drawBaseSprite(renderer);
                     // Facing constants37[5], the lane and frame offsets are added to posX and
                     // flag constants37[0] is used. Otherwise they are subtracted and flag
                     // constants37[10] is used. For example, posX 100, lane offset 10 and frame
                     // offset 4 give x 114 facing one way and 86 the other.
                     if (isEqual12(actor.direction2, Actor.constants37[5])) {
                        if (isNotNull9(actor.idleAnimation)) {
                           // Offsets are copied from the current lane only while the field is
                           // zero. A running sequence therefore keeps the offsets of the lane
                           // current when it first drew, unless a later lane loads a new animation
                           // and zeroes them.
                           if (isZero21(actor.accumX)) {
                              actor.accumX = lanes[actor.attackIndex].idleOffsetX;
                           }
                           if (isZero21(actor.deathTimer)) {
                              actor.deathTimer = lanes[actor.attackIndex].idleOffsetY;
                           }
                           SpriteRenderer.drawImage(renderer, actor.idleAnimation.frames[actor.cooldown3].image, actor.posX + actor.accumX + actor.idleAnimation.frames[actor.cooldown3].offsetX, actor.posY + actor.deathTimer + actor.idleAnimation.frames[actor.cooldown3].offsetY, Actor.constants37[0], Actor.constants37[8]);
                           // One frame per call. Once the index reaches the frame count, the
                           // animation and its three fields are cleared, so nothing more is drawn
                           // until a lane loads another.
                           actor.cooldown3 += Actor.constants37[5];
                           if (isAtLeast5(actor.cooldown3, actor.idleAnimation.frames.length)) {
                              actor.idleAnimation = null;
                              actor.deathTimer = Actor.constants37[0];
                              actor.accumX = Actor.constants37[0];
                              actor.cooldown3 = Actor.constants37[0];
                           }
                        }
                        if (isNotNull9(actor.bodyFrames)) {
                           if (isZero21(actor.hitDelay)) {
                              actor.hitDelay = lanes[actor.attackIndex].bodyOffsetX;
                           }
                           if (isZero21(actor.lastHealth)) {
                              actor.lastHealth = lanes[actor.attackIndex].bodyOffsetY;
                           }
                           SpriteRenderer.drawImage(renderer, actor.bodyFrames.frames[actor.frameIndexB].image, actor.posX + actor.hitDelay + actor.bodyFrames.frames[actor.frameIndexB].offsetX, actor.posY + actor.lastHealth + actor.bodyFrames.frames[actor.frameIndexB].offsetY, Actor.constants37[0], Actor.constants37[8]);
                           actor.frameIndexB += Actor.constants37[5];
                           if (isAtLeast5(actor.frameIndexB, actor.bodyFrames.frames.length)) {
                              actor.bodyFrames = null;
                              actor.lastHealth = Actor.constants37[0];
                              actor.hitDelay = Actor.constants37[0];
                              actor.frameIndexB = Actor.constants37[0];
                           }
                        }
                        if (isNotNull9(actor.anchor)) {
                           if (isZero21(actor.attackCooldown)) {
                              actor.attackCooldown = lanes[actor.attackIndex].anchorOffsetX;
                           }
                           if (isZero21(actor.frameRowB)) {
                              actor.frameRowB = lanes[actor.attackIndex].anchorOffsetY;
                           }
                           SpriteRenderer.drawImage(renderer, actor.anchor.frames[actor.frameIndexC].image, actor.posX + actor.attackCooldown + actor.anchor.frames[actor.frameIndexC].offsetX, actor.posY + actor.frameRowB + actor.anchor.frames[actor.frameIndexC].offsetY, Actor.constants37[0], Actor.constants37[8]);
                           actor.frameIndexC += Actor.constants37[5];
                           // Only the anchor check also requires frames to be non-null before
                           // comparing the length.
                           if (isNotNull9(actor.anchor.frames) && isAtLeast5(actor.frameIndexC, actor.anchor.frames.length)) {
                              actor.anchor = null;
                              actor.frameRowB = Actor.constants37[0];
                              actor.attackCooldown = Actor.constants37[0];
                              actor.frameIndexC = Actor.constants37[0];
                              "".length();
                              if (" ".length() < 0) {
                                 return;
                              }
                           }
                        }
                     }
                     else {
                        if (isNotNull9(actor.idleAnimation)) {
                           if (isZero21(actor.accumX)) {
                              actor.accumX = lanes[actor.attackIndex].idleOffsetX;
                           }
                           if (isZero21(actor.deathTimer)) {
                              actor.deathTimer = lanes[actor.attackIndex].idleOffsetY;
                           }
                           // The mirrored path mirrors only x. The y offsets are added the same
                           // way in both directions.
                           SpriteRenderer.drawImage(renderer, actor.idleAnimation.frames[actor.cooldown3].image, actor.posX - actor.accumX - actor.idleAnimation.frames[actor.cooldown3].offsetX, actor.posY + actor.deathTimer + actor.idleAnimation.frames[actor.cooldown3].offsetY, Actor.constants37[10], Actor.constants37[8]);
                           actor.cooldown3 += Actor.constants37[5];
                           if (isAtLeast5(actor.cooldown3, actor.idleAnimation.frames.length)) {
                              actor.idleAnimation = null;
                              actor.cooldown3 = Actor.constants37[0];
                              actor.accumX = Actor.constants37[0];
                              actor.deathTimer = Actor.constants37[0];
                           }
                        }
                        if (isNotNull9(actor.bodyFrames)) {
                           if (isZero21(actor.hitDelay)) {
                              actor.hitDelay = lanes[actor.attackIndex].bodyOffsetX;
                           }
                           if (isZero21(actor.lastHealth)) {
                              actor.lastHealth = lanes[actor.attackIndex].bodyOffsetY;
                           }
                           SpriteRenderer.drawImage(renderer, actor.bodyFrames.frames[actor.frameIndexB].image, actor.posX - actor.hitDelay - actor.bodyFrames.frames[actor.frameIndexB].offsetX, actor.posY + actor.lastHealth + actor.bodyFrames.frames[actor.frameIndexB].offsetY, Actor.constants37[10], Actor.constants37[8]);
                           actor.frameIndexB += Actor.constants37[5];
                           if (isAtLeast5(actor.frameIndexB, actor.bodyFrames.frames.length)) {
                              actor.bodyFrames = null;
                              actor.frameIndexB = Actor.constants37[0];
                              actor.hitDelay = Actor.constants37[0];
                              actor.lastHealth = Actor.constants37[0];
                           }
                        }
                        if (isNotNull9(actor.anchor)) {
                           if (isZero21(actor.attackCooldown)) {
                              actor.attackCooldown = lanes[actor.attackIndex].anchorOffsetX;
                           }
                           if (isZero21(actor.frameRowB)) {
                              actor.frameRowB = lanes[actor.attackIndex].anchorOffsetY;
                           }
                           SpriteRenderer.drawImage(renderer, actor.anchor.frames[actor.frameIndexC].image, actor.posX - actor.attackCooldown - actor.anchor.frames[actor.frameIndexC].offsetX, actor.posY + actor.frameRowB + actor.anchor.frames[actor.frameIndexC].offsetY, Actor.constants37[10], Actor.constants37[8]);
                           actor.frameIndexC += Actor.constants37[5];
                           if (isNotNull9(actor.anchor.frames) && isAtLeast5(actor.frameIndexC, actor.anchor.frames.length)) {
                              actor.anchor = null;
                              actor.frameIndexC = Actor.constants37[0];
                              actor.attackCooldown = Actor.constants37[0];
                              actor.frameRowB = Actor.constants37[0];
                           }
                        }
                     }
                     // Advancing by constants37[5] per call plays the lanes one per render. When
                     // attackIndex reaches the lane count, the else branch below draws only the
                     // base sprite.
                     actor.attackIndex += Actor.constants37[5];
                  }
                  catch (Exception ex) {
                     System.out.println(Actor.messages[Actor.constants37[34]]);
                     "".length();
                     if ((" ".length() & ~" ".length()) < 0x0) {
                        return;
                     }
                     break drawLanes;
                  }
                  "".length();
                  if ("  ".length() >= "   ".length()) {
                     return;
                  }
               }
               else {
                  // Used with no target or once every lane has played.
                  actor.drawBaseSprite(renderer);
               }
            }
            // A controller created by a lane keeps being drawn every call while the field holds
            // it.
            if (isNotNull9(actor.controller)) {
               actor.controller.draw(renderer);
            }
            if (isNotNull9(actor.effects)) {
               // Each effect follows a projectile or a target actor. On its first drawn call
               // (started false) it runs one-time setup and then marks itself started.
               for (int i = Actor.constants37[0]; !isAtLeast5(i, actor.effects.length); ++i) {
                  if (isNotNull9(actor.effects[i])) {
                     if (isNotNull9(actor.effects[i].projectile)) {
                        if (isZero21(actor.effects[i].started ? 1 : 0)) {
                           // The projectile's timer is restarted and its contact set to this
                           // actor. A hit effect is spawned at its vertical middle unless its kind
                           // is constants37[98] or constants37[99].
                           actor.effects[i].projectile.resetTimer();
                           actor.effects[i].projectile.contact = actor;
                           if (notEqual(actor.effects[i].projectile.kind, Actor.constants37[98]) && notEqual(actor.effects[i].projectile.kind, Actor.constants37[99])) {
                              Assets.spawnHitEffect(actor.effects[i].projectile.x, actor.effects[i].projectile.y - (actor.effects[i].projectile.height >> Actor.constants37[5]), actor.direction2);
                              "".length();
                           }
                           actor.effects[i].started = (Actor.constants37[5] != 0);
                        }
                        SpriteRenderer.drawImage(renderer, actor.effects[i].currentImage(), actor.effects[i].projectile.x, actor.effects[i].projectile.y, Actor.constants37[0], Actor.constants37[18]);
                        "".length();
                        if (-(0xD4 ^ 0x8E ^ (0x57 ^ 0x9)) >= 0x0) {
                           return;
                        }
                     }
                     else if (isNotNull9((Object)actor.effects[i].target)) {
                        if (isZero21(actor.effects[i].started ? 1 : 0)) {
                           // A target with non-negative energy gets facing2 = constants37[7] and
                           // secondary animation constants37[23]. The hit effect is spawned for
                           // the target regardless of its energy.
                           if (isNonNegative(actor.effects[i].target.energy)) {
                              final Actor target = actor.effects[i].target;
                              target.facing2 = (byte)Actor.constants37[7];
                              target.setSecondaryAnimation(Actor.constants37[23]);
                           }
                           Assets.spawnHitEffect(actor.effects[i].target.posX, actor.effects[i].target.posY - (actor.effects[i].target.anchorY >> Actor.constants37[5]), actor.direction2);
                           "".length();
                           actor.effects[i].started = (Actor.constants37[5] != 0);
                        }
                        SpriteRenderer.drawImage(renderer, actor.effects[i].currentImage(), actor.effects[i].target.posX, actor.effects[i].target.posY, Actor.constants37[0], Actor.constants37[18]);
                     }
                     // The frame advances for every non-null entry, including one with neither
                     // projectile nor target, which is never drawn. The slot is nulled after its
                     // animation's last frame.
                     actor.effects[i].frame += Actor.constants37[5];
                     if (isAtLeast5(actor.effects[i].frame, actor.effects[i].animation.frames.length)) {
                        actor.effects[i] = null;
                     }
                  }
               }
            }
            // Unlike lane animations, the overlay is drawn every call but advances only when
            // Game.tick is a multiple of constants37[10]. Each frame is therefore held for several
            // ticks.
            if (isNonNegative(actor.overlayFrame) && isNotNull9(actor.overlayFrames)) {
               SpriteRenderer.drawImage(renderer, actor.overlayFrames.frames[actor.overlayFrame].image, actor.posX + actor.overlayFrames.frames[actor.overlayFrame].offsetX, actor.posY + actor.overlayFrames.frames[actor.overlayFrame].offsetY, Actor.constants37[0], Actor.constants37[8]);
               if (isZero21(Game.tick % Actor.constants37[10])) {
                  actor.overlayFrame += Actor.constants37[5];
                  if (isAtLeast5(actor.overlayFrame, actor.overlayFrames.frames.length)) {
                     actor.overlayFrame = Actor.constants37[54];
                     actor.overlayFrames = null;
                  }
               }
            }
            // The hitbox sequence follows the same tick-gated stepping as the overlay, with the
            // same constants37[54] end marker.
            if (isNonNegative(actor.currentFrame) && isNotNull9(actor.hitbox)) {
               SpriteRenderer.drawImage(renderer, actor.hitbox.frames[actor.currentFrame].image, actor.posX + actor.hitbox.frames[actor.currentFrame].offsetX, actor.posY + actor.hitbox.frames[actor.currentFrame].offsetY, Actor.constants37[0], Actor.constants37[8]);
               if (isZero21(Game.tick % Actor.constants37[10])) {
                  actor.currentFrame += Actor.constants37[5];
                  if (isAtLeast5(actor.currentFrame, actor.hitbox.frames.length)) {
                     actor.currentFrame = Actor.constants37[54];
                     actor.hitbox = null;
                  }
               }
            }
            // The indicator image is picked by attackPhase thresholds in order: below
            // constants37[10], below constants37[7], below constants37[34]. Past those, it
            // alternates between constants37[103] and constants37[104] by the tick check. It is
            // drawn budget above posY.
            if (isSet(actor.attackQueued ? 1 : 0)) {
               if (isLess(actor.attackPhase, Actor.constants37[10])) {
                  SpriteRenderer.drawImage(renderer, Actor.constants37[100], actor.posX, actor.posY - actor.budget, Actor.constants37[0], Actor.constants37[8]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
               else if (isLess(actor.attackPhase, Actor.constants37[7])) {
                  SpriteRenderer.drawImage(renderer, Actor.constants37[101], actor.posX, actor.posY - actor.budget, Actor.constants37[0], Actor.constants37[8]);
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
               }
               else if (isLess(actor.attackPhase, Actor.constants37[34])) {
                  SpriteRenderer.drawImage(renderer, Actor.constants37[102], actor.posX, actor.posY - actor.budget, Actor.constants37[0], Actor.constants37[8]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
               else if (isZero21(Game.tick % Actor.constants37[10])) {
                  SpriteRenderer.drawImage(renderer, Actor.constants37[103], actor.posX, actor.posY - actor.budget, Actor.constants37[0], Actor.constants37[8]);
                  "".length();
                  if (-" ".length() >= ((0x9F ^ 0x37 ^ (0xB9 ^ 0x85)) & (0x16 ^ 0x43 ^ (0x1F ^ 0x61) ^ -" ".length()))) {
                     return;
                  }
               }
               else {
                  SpriteRenderer.drawImage(renderer, Actor.constants37[104], actor.posX, actor.posY - actor.budget, Actor.constants37[0], Actor.constants37[8]);
               }
            }
            // Exceptions while drawing the carried attachment are printed and swallowed, so the
            // mount and later layers still draw.
            try {
               if (isNotNull9(actor.carried)) {
                  actor.carried.draw(renderer);
               }
            }
            catch (Exception ex2) {
               ex2.printStackTrace();
               "".length();
               if (-" ".length() >= 0x0) {
                  return;
               }
            }
            if (isNotNull9(actor.mount)) {
               actor.mount.draw(renderer);
            }
            if (notEqual(actor.state, Actor.constants37[5]) && notEqual(actor.state, Actor.constants37[30])) {
               // Every element is cast to Overlay, so an element of another type ends render with
               // a ClassCastException.
               for (int j = Actor.constants37[0]; !isAtLeast5(j, actor.buffer2.size()); ++j) {
                  ((Overlay)actor.buffer2.elementAt(j)).draw(renderer);
               }
            }
            actor.renderWith(renderer, actor.posX, actor.posY - actor.computeBaseY(), -actor.drawOffsetX);
         }
      }
   }
   
   /**
    * Plain inequality used in the state comparisons. !notEqual(a, b) reads as a == b.
    */
   private static boolean notEqual(final int n, final int n2) {
      return n != n2;
   }
   
   /**
    * Same two-pass scheme as drawMirrored, for the sprite cached under altLayer. Outside states
    * constants37[5] and constants37[30], the frame comes from idleFrame; inside them it comes from
    * getDrawX().
    */
   private void drawOutline(final RenderContext renderer, final int x, final int y, final int offsetScale) {
      final Sprite sprite = getCachedEffect(this.altLayer, Actor.constants37[0] != 0);
      int animOffset = Actor.constants37[0];
      if ((!notEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
         animOffset = this.animState * offsetScale;
      }
      if (isNotNull9(sprite)) {
         final int backX = x + this.selectAnimIndex();
         final int backY = y + animOffset - this.getOffsetY();
         int backFrame;
         if (notEqual(this.state, Actor.constants37[5]) && notEqual(this.state, Actor.constants37[30])) {
            backFrame = Actor.constants37[4] + this.idleFrame * Actor.constants37[6];
            "".length();
            if (" ".length() < 0) {
               return;
            }
         }
         else {
            backFrame = this.getDrawX();
         }
         int backFlip;
         if (isEqual12(this.direction2, Actor.constants37[5])) {
            backFlip = Actor.constants37[0];
            "".length();
            if (((0x8D ^ 0xA7 ^ (0x5D ^ 0x2D)) & (0x99 ^ 0xA1 ^ (0x74 ^ 0x16) ^ -" ".length())) != 0x0) {
               return;
            }
         }
         else {
            backFlip = Actor.constants37[10];
         }
         sprite.drawBack(renderer, backX, backY, backFrame, backFlip);
         final int frontX = x + this.selectAnimIndex();
         final int frontY = y + animOffset - this.getOffsetY();
         int frontFrame;
         if (notEqual(this.state, Actor.constants37[5]) && notEqual(this.state, Actor.constants37[30])) {
            frontFrame = Actor.constants37[4] + this.idleFrame * Actor.constants37[6];
            "".length();
            if (((0x3C ^ 0x37) & ~(0x83 ^ 0x88)) < 0x0) {
               return;
            }
         }
         else {
            frontFrame = this.getDrawX();
         }
         int frontFlip;
         if (isEqual12(this.direction2, Actor.constants37[5])) {
            frontFlip = Actor.constants37[0];
            "".length();
            if (null != null) {
               return;
            }
         }
         else {
            frontFlip = Actor.constants37[10];
         }
         sprite.draw(renderer, frontX, frontY, frontFrame, frontFlip);
      }
   }
   
   /**
    * Draws the body-part sprite's back layer at the given position, unflipped, with a frame chosen
    * by offsetByCycle(frame). Nothing happens when no sprite is cached for bodyPartId.
    */
   public final void drawFrame(final RenderContext renderer, final int x, final int y, final int frame) {
      final Sprite sprite;
      if (isNotNull9(sprite = getCachedEffect(this.bodyPartId, Actor.constants37[0] != 0))) {
         // Step the animation cycle on a fixed tick interval, wrapping over the sprite's frame groups
         if (isZero21(Game.tick % Actor.constants37[30])) {
            int cycleLength;
            // The cycle length is the frame count divided by constants37[6]. A quotient of zero is
            // replaced by constants37[5] so the modulo below never divides by zero. For example,
            // 10 frames in groups of 4 give a length of 2, and cycle alternates 0, 1, 0.
            if (isZero21(cycleLength = sprite.frames.size() / Actor.constants37[6])) {
               cycleLength = Actor.constants37[5];
            }
            this.cycle = (byte)((this.cycle + Actor.constants37[5]) % cycleLength);
         }
         // cycle changes only on ticks that are multiples of constants37[30], so consecutive calls
         // in between reuse the same cycle value.
         sprite.drawBack(renderer, x, y, this.offsetByCycle(frame), Actor.constants37[0]);
      }
   }
}
