/*
 * Draws one game actor each frame through a Renderer. It adds a vertical bob from
 * World.patternBytes, then draws either a whole image from animations[typeIndex] or a multi-part
 * frame built from SpriteModule regions, and after that a health bar or layer label and status
 * sprites. Nearly every index, offset and threshold is read from the static constants table, and
 * timing comes from Ticker.frameTick and the wall clock. draw keeps animation position between
 * calls in animStep, sequenceIndex and animFrame2, and caches barWidth and extent once measured.
 * Exceptions raised while drawing are caught and printed with errorMessages prefixes, so they
 * never reach the caller.
 */
package game;

/**
 * Instance helpers called through this, such as isBlocked, renderAll, getAnimation, paintEffects,
 * renderWith and getSpriteId, come from the Entity hierarchy.
 */
public final class Actor extends Entity {
   /**
    * Serves as the health bar's full value: the percent divides animState by whichever of
    * climbSpeed and animState is larger.
    */
   public int climbSpeed;
   public int animIndex;
   /**
    * Current frame index. Part-based actors use it to index getAnimation().parts, and whole-image
    * actors use it to index animation.images. For sequence-driven actors it is reloaded from
    * frameSequence.
    */
   private int animFrame2;
   /**
    * Shared lookup table for every index, offset and threshold in draw. It must already hold at
    * least five entries when an Actor is constructed, because the direction initializer reads
    * constants[4].
    */
   private static int[] constants;
   public static DataBuffer buffer;
   public int typeIndex;
   public int state;
   public int animFrame3;
   public boolean dying;
   /**
    * Height used to place overlays above the actor. Zero means it has not been measured yet, and
    * draw then fills it from the first image.
    */
   public int extent;
   public boolean alive;
   public boolean airborne;
   public boolean burning;
   /**
    * Selects a label from Resources.layerIcons. Layers that are zero or negative get no label,
    * only the optional flipped2 marker.
    */
   public short layer;
   public boolean flipped;
   /**
    * Facing. A positive value draws unmirrored, and the value equal to constants[4] mirrors each
    * part of a sequence-driven frame.
    */
   public int direction = constants[4];
   public World anchor;
   public int posX;
   public int posY;
   /**
    * When set, the actor is drawn from multi-part frames and the bar size is fixed to
    * constants[41] instead of being measured.
    */
   public boolean flipX;
   public boolean flipped2;
   public short speed;
   public int delay;
   /**
    * Wall-clock millis of the last hit, compared against System.currentTimeMillis to pick the
    * shrink stage in draw.
    */
   private long lastHitTime;
   /**
    * Prefixes for console error output. Slots constants[1] to constants[5] are read in the catch
    * blocks.
    */
   private static String[] errorMessages;
   public int animState;
   /**
    * Horizontal size used for the health bar and for the dying sparkle positions. Zero means not
    * yet measured.
    */
   public int barWidth;
   /**
    * Index into World.patternBytes that gives the vertical bob offset. It is held as a byte.
    */
   private byte animStep;
   /**
    * Position within getAnimation().frameSequence and survives between draw calls.
    */
   private int sequenceIndex;
   /**
    * Per-type animation table, indexed by typeIndex.
    */
   public static Animation[] animations;

   /**
    * Paints in a fixed order: renderAll, then the body, renderWith, the bar or labels, and then
    * the airborne, burning, alive and dying markers. Later items cover earlier ones.
    */
   public final void draw(Renderer renderer) {
      try {
         // Nothing is drawn unless isBlocked() reports true.
         if(!isNonZero(this.isBlocked()?1:0)) {
            return;
         }

         int drawY = this.posY;
         // Only four type indexes advance the bob. animStep grows by constants[4] per call and
         // resets to constants[1] once it passes patternBytes.length minus constants[4], which
         // keeps it a valid index into that array.
         if(!isNotEqual(this.typeIndex, constants[148]) || !isNotEqual(this.typeIndex, constants[149]) || !isNotEqual(this.typeIndex, constants[150]) || isEqual(this.typeIndex, constants[151])) {
            this.animStep = (byte)(this.animStep + constants[4]);
            if(isGreaterThan(this.animStep, World.patternBytes.length - constants[4])) {
               this.animStep = (byte)constants[1];
            }
         }

         // The bob is applied only while animStep is above constants[54], so other steps draw at
         // plain posY.
         if(isGreaterThan(this.animStep, constants[54])) {
            drawY += World.patternBytes[this.animStep];
         }

         Animation animation = animations[this.typeIndex];
         // Whole-image actors measure width and height from their first image once, while the
         // cached values are still zero. Part-based actors reset both to constants[41] on every
         // call.
         if(isZero(this.flipX?1:0)) {
            if(isZero(this.barWidth)) {
               this.barWidth = Renderer.getScaledWidth(animation.images[constants[1]]);
            }

            if(isZero(this.extent)) {
               this.extent = Renderer.getScaledHeight(animation.images[constants[1]]);
            }
         } else {
            this.barWidth = constants[41];
            this.extent = constants[41];
         }

         // Called before the body so that whatever it paints sits underneath the actor.
         this.renderAll(renderer, this.posX, drawY, constants[1]);

         try {
            // flip comes from the sign of direction: constants[1] when positive and constants[5]
            // otherwise. Type constants[152] is always drawn unflipped.
            int flip = isPositive(this.direction)?constants[1]:constants[5];
            if(isEqual(this.typeIndex, constants[152])) {
               flip = constants[1];
            }

            // The shrink-after-hit branch below is taken only when typeIndex is constants[63] or
            // constants[64] and state equals constants[4]. Every other combination draws normally
            // here.
            if(isNotEqual(this.typeIndex, constants[63]) && !isEqual(this.typeIndex, constants[64]) || !isEqual(this.state, constants[4])) {
               if(isNonZero(this.flipX?1:0)) {
                  if(isNotNull(this.getAnimation().parts)) {
                     // Types below constants[147] draw every part of the fixed frame animFrame2,
                     // with no visibility check and no sequence stepping.
                     if(isLessThan(this.typeIndex, constants[147])) {
                        AnimationFrame frame = this.getAnimation().parts[this.animFrame2];

                        for(int part = constants[1]; !isAtLeast(part, frame.offsetsX.length); ++part) {
                           Animation current = this.getAnimation();
                           byte moduleId = frame.moduleIds[part];
                           SpriteModule module = current.entries[moduleId];
                           // Positive direction adds each part offset, and the other direction
                           // subtracts it and uses flip constants[5], so the parts mirror around
                           // posX. Each case passes its own anchor, constants[21] or
                           // constants[25].
                           if(isPositive(this.direction)) {
                              renderer.drawRegion(this.getAnimation().images[constants[1]], module.srcX, module.srcY, module.width, module.height, constants[1], this.posX + frame.offsetsX[part], drawY + frame.offsetsY[part] - constants[4], constants[21]);
                           } else {
                              renderer.drawRegion(this.getAnimation().images[constants[1]], module.srcX, module.srcY, module.width, module.height, constants[5], this.posX - frame.offsetsX[part], drawY + frame.offsetsY[part] - constants[4], constants[25]);
                           }
                        }
                     } else {
                        try {
                           // advance to the next frame of the animation sequence every other tick
                           if(isZero(Ticker.frameTick % constants[5]) && isNotEqual(this.state, constants[3])) {
                              this.sequenceIndex += constants[4];
                              // Wraps to constants[1] after the last entry so that sequenceIndex
                              // stays inside frameSequence.
                              if(isGreaterThan(this.sequenceIndex, this.getAnimation().frameSequence.length - constants[4])) {
                                 this.sequenceIndex = constants[1];
                              }

                              // frameSequence stores part-frame numbers, so animFrame2 here
                              // indexes parts, not images.
                              this.animFrame2 = this.getAnimation().frameSequence[this.sequenceIndex];
                           }

                           AnimationFrame frame = this.getAnimation().parts[this.animFrame2];

                           for(int part = constants[1]; !isAtLeast(part, frame.offsetsX.length); ++part) {
                              // Parts whose visible flag is zero are skipped entirely.
                              if(isNonZero(frame.visible[part])) {
                                 Animation current = this.getAnimation();
                                 byte moduleId = frame.moduleIds[part];
                                 SpriteModule module = current.entries[moduleId];
                                 int srcX = module.srcX;
                                 int srcY = module.srcY;
                                 int width = module.width;
                                 int height = module.height;
                                 int offsetX = frame.offsetsX[part];
                                 short offsetY = frame.offsetsY[part];
                                 // keep the source region inside the sprite sheet
                                 if(isGreaterThan(srcX, this.getAnimation().images[constants[1]].getWidth())) {
                                    srcX = constants[1];
                                 }

                                 if(isGreaterThan(srcY, this.getAnimation().images[constants[1]].getHeight())) {
                                    srcY = constants[1];
                                 }

                                 // The clamp uses srcX after any reset above. Example: sheet width
                                 // 64, srcX 50 and width 20 give 70 > 64, so width becomes 64 - 50
                                 // = 14.
                                 if(isGreaterThan(srcX + width, this.getAnimation().images[constants[1]].getWidth())) {
                                    width = this.getAnimation().images[constants[1]].getWidth() - srcX;
                                 }

                                 if(isGreaterThan(srcY + height, this.getAnimation().images[constants[1]].getHeight())) {
                                    height = this.getAnimation().images[constants[1]].getHeight() - srcY;
                                 }

                                 int defaultFlip;
                                 // A flips entry equal to constants[4] makes the part start
                                 // mirrored (constants[5]). Any other value starts it unmirrored.
                                 if(isEqual(frame.flips[part], constants[4])) {
                                    defaultFlip = constants[5];
                                 } else {
                                    defaultFlip = constants[1];
                                 }

                                 int partFlip = defaultFlip;
                                 // Facing constants[4] toggles each part's flip and moves offsetX
                                 // to -(offsetX + width). Example: offsetX 5 and width 10 become
                                 // -15, so the part covers posX-15..posX-5 instead of
                                 // posX+5..posX+15.
                                 if(isEqual(this.direction, constants[4])) {
                                    if(isEqual(partFlip, constants[5])) {
                                       partFlip = constants[1];
                                       offsetX = -(offsetX + width);
                                    } else {
                                       partFlip = constants[5];
                                       offsetX = -(offsetX + width);
                                    }
                                 }

                                 // Uses this.posY rather than drawY, so the patternBytes bob does
                                 // not move sequence-driven parts.
                                 renderer.drawRegion(this.getAnimation().images[constants[1]], srcX, srcY, width, height, partFlip, this.posX + offsetX, this.posY + offsetY, constants[1]);
                              }
                           }
                        } catch (Exception partException) {
                           partException.printStackTrace();
                           System.err.println(errorMessages[constants[1]] + this.typeIndex);
                        }

                        // Only sequence-driven part actors get paintEffects.
                        this.paintEffects(renderer);
                     }
                  }
               } else if(isEqual(this.typeIndex, constants[55]) && isNotEqual(this.state, constants[8])) {
                  // Whole images are drawn at their full scaled size with the chosen flip,
                  // anchored by ScreenLayout.offset.
                  renderer.drawRegion(animation.images[this.animFrame2], constants[1], constants[1], Renderer.getScaledWidth(animation.images[this.animFrame2]), Renderer.getScaledHeight(animation.images[this.animFrame2]), flip, this.posX, drawY, ScreenLayout.offset);
               } else {
                  renderer.drawRegion(animation.images[this.animFrame2], constants[1], constants[1], Renderer.getScaledWidth(animation.images[this.animFrame2]), Renderer.getScaledHeight(animation.images[this.animFrame2]), flip, this.posX, drawY, ScreenLayout.offset);
               }
            } else {
               // shrink the image over time after the last hit
               long now;
               // Stages use elapsed millis. Under 400 the image is full height, under 800 it is
               // constants[3]/constants[6] of the height, and under 1200 it is
               // height/constants[3]. At 1200 or more no body is drawn. Example: 500 ms after a
               // hit falls in the second stage.
               if(isNegative(compare((now = System.currentTimeMillis()) - this.lastHitTime, 400L))) {
                  renderer.drawRegion(animation.images[this.animFrame2], constants[1], constants[1], Renderer.getScaledWidth(animation.images[this.animFrame2]), Renderer.getScaledHeight(animation.images[this.animFrame2]), flip, this.posX, drawY, ScreenLayout.offset);
               } else if(isNegative(compare(now - this.lastHitTime, 800L))) {
                  renderer.drawRegion(animation.images[this.animFrame2], constants[1], constants[1], Renderer.getScaledWidth(animation.images[this.animFrame2]), constants[3] * Renderer.getScaledHeight(animation.images[this.animFrame2]) / constants[6], flip, this.posX, drawY, ScreenLayout.offset);
               } else if(isNegative(compare(now - this.lastHitTime, 1200L))) {
                  renderer.drawRegion(animation.images[this.animFrame2], constants[1], constants[1], Renderer.getScaledWidth(animation.images[this.animFrame2]), Renderer.getScaledHeight(animation.images[this.animFrame2]) / constants[3], flip, this.posX, drawY, ScreenLayout.offset);
               }

               // The overlay sprite cycles on frameTick modulo constants[8] against the thresholds
               // constants[5], constants[2] and constants[7]. Residues at or above the last
               // threshold draw no overlay.
               if(isLessThan(Ticker.frameTick % constants[8], constants[5])) {
                  Sprites.drawSprite(renderer, constants[153], this.posX, drawY, constants[1], ScreenLayout.offset);
               } else if(isLessThan(Ticker.frameTick % constants[8], constants[2])) {
                  Sprites.drawSprite(renderer, constants[154], this.posX, drawY, constants[1], ScreenLayout.offset);
               } else if(isLessThan(Ticker.frameTick % constants[8], constants[7])) {
                  Sprites.drawSprite(renderer, constants[155], this.posX, drawY, constants[1], ScreenLayout.offset);
               }
            }

            // Runs after the body so it paints on top of it. An exception anywhere in this block
            // skips it.
            this.renderWith(renderer, this.posX, drawY, constants[1]);
         } catch (Exception drawException) {
            // Each stack element is printed with its own prefix, and draw then carries on to the
            // bar and markers.
            StackTraceElement[] stackTrace = drawException.getStackTrace();
            int length = stackTrace.length;

            for(int index = constants[1]; !isAtLeast(index, length); ++index) {
               StackTraceElement element = stackTrace[index];
               System.out.println(errorMessages[constants[4]] + element);
            }
         }

         // barY starts at drawY and is raised by constants[21] for types constants[109] and
         // constants[115].
         int barY = drawY;
         // health bar of the focused actor
         if(isNotNull(World.getInstance().focus) && isNonZero(World.getInstance().focus.equals(this)?1:0) && isNotEqual(this.state, constants[4])) {
            if(isNonZero(this.flipX?1:0)) {
               int maxValue;
               // Taking the larger value keeps the percent at or below 100 for non-negative
               // values. Example: animState 30 and climbSpeed 120 give 25. animState 150 and
               // climbSpeed 120 use 150 and give 100.
               if(isLessThan(maxValue = this.climbSpeed, this.animState)) {
                  maxValue = this.animState;
               }

               // Multiplying by 100L makes the product a long, so a large animState cannot
               // overflow int before the division.
               int percent = (int)(this.animState * 100L / maxValue);
               int width = this.barWidth;
               int height = constants[2];
               // Layers constants[4], constants[5] and constants[3] get a bar that is constants[7]
               // tall and widened by width / constants[5]. In this branch flipX is always set, so
               // every such actor takes this path.
               if(!isNotEqual(this.layer, constants[4]) || !isNotEqual(this.layer, constants[5]) || !isNotEqual(this.layer, constants[3]) || isNonZero(this.flipX?1:0)) {
                  height = constants[7];
                  width += width / constants[5];
               }

               width += 2;
               int filled;
               // Filled width is width * percent / constants[60], raised to at least constants[5]
               // so some fill always shows.
               if(isLessThan(filled = width * percent / constants[60], constants[5])) {
                  filled = constants[5];
               }

               if(!isNotEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
                  barY = drawY - constants[21];
               }

               // Types constants[94] and constants[121] show a single sprite instead of a drawn
               // bar.
               if(isNotEqual(this.typeIndex, constants[94]) && isNotEqual(this.typeIndex, constants[121])) {
                  renderer.setColor(constants[156]);
                  // Background fill first, then the filled part in getSpriteId's color from the
                  // same left edge, then an outline in constants[1]. Because of this order the
                  // outline stays visible over the fill.
                  renderer.fillRect(this.posX - width / constants[5] - constants[4], barY - this.extent - constants[13], width, height);
                  renderer.setColor(this.getSpriteId());
                  renderer.fillRect(this.posX - width / constants[5] - constants[4], barY - this.extent - constants[13], filled, height);
                  renderer.setColor(constants[1]);
                  renderer.drawRect(this.posX - width / constants[5] - constants[4], barY - this.extent - constants[13], width, height);
               } else {
                  Sprites.drawSprite(renderer, constants[157], this.posX, barY - this.extent, constants[1], constants[34]);
               }
            } else {
               // Same bar as the flipX branch, except that types above constants[93] start with
               // half of barWidth.
               int maxValue;
               if(isLessThan(maxValue = this.climbSpeed, this.animState)) {
                  maxValue = this.animState;
               }

               int percent = (int)(this.animState * 100L / maxValue);
               int width = this.barWidth;
               if(isGreaterThan(this.typeIndex, constants[93])) {
                  width = this.barWidth / constants[5];
               }

               int height = constants[2];
               if(!isNotEqual(this.layer, constants[4]) || !isNotEqual(this.layer, constants[5]) || !isNotEqual(this.layer, constants[3]) || isNonZero(this.flipX?1:0)) {
                  height = constants[7];
                  width += width / constants[5];
               }

               width += 2;
               int filled;
               if(isLessThan(filled = width * percent / constants[60], constants[5])) {
                  filled = constants[5];
               }

               if(!isNotEqual(this.typeIndex, constants[109]) || isEqual(this.typeIndex, constants[115])) {
                  barY = drawY - constants[21];
               }

               if(isNotEqual(this.typeIndex, constants[94]) && isNotEqual(this.typeIndex, constants[121])) {
                  renderer.setColor(constants[156]);
                  renderer.fillRect(this.posX - width / constants[5] - constants[4], barY - this.extent - constants[13], width, height);
                  renderer.setColor(this.getSpriteId());
                  renderer.fillRect(this.posX - width / constants[5] - constants[4], barY - this.extent - constants[13], filled, height);
                  renderer.setColor(constants[1]);
                  renderer.drawRect(this.posX - width / constants[5] - constants[4], barY - this.extent - constants[13], width, height);
               } else {
                  Sprites.drawSprite(renderer, constants[157], this.posX, barY - this.extent, constants[1], constants[34]);
               }
            }

            // When a bar is shown, the label sits constants[27] above the top of the actor and the
            // flipped2 marker higher still. Non-positive layers show only the marker.
            if(!isPositive(this.layer)) {
               if(isNonZero(this.flipped2?1:0)) {
                  Sprites.drawSprite(renderer, constants[158], this.posX, barY - this.extent - constants[16], constants[1], constants[34]);
               }
            } else {
               if(isEqual(this.layer, constants[4])) {
                  Fonts.normal.draw(renderer, Resources.layerIcons[this.layer], this.posX, barY - this.extent - constants[27], constants[5], Fonts.iconOffset);
               } else if(isEqual(this.layer, constants[5])) {
                  Fonts.normal.draw(renderer, Resources.layerIcons[this.layer], this.posX, barY - this.extent - constants[27], constants[5], Fonts.iconOffset);
               } else if(isEqual(this.layer, constants[3])) {
                  Fonts.highlight.draw(renderer, Resources.layerIcons[this.layer], this.posX, barY - this.extent - constants[27], constants[5], Fonts.iconOffset);
               }

               if(isNonZero(this.flipped2?1:0)) {
                  Sprites.drawSprite(renderer, constants[158], this.posX, barY - this.extent - constants[29], constants[1], constants[34]);
               }
            }
         } else if(!isPositive(this.layer)) {
            if(isNonZero(this.flipped2?1:0)) {
               Sprites.drawSprite(renderer, constants[158], this.posX, drawY - this.extent - constants[6], constants[1], constants[34]);
            }
         } else {
            if(isEqual(this.layer, constants[4])) {
               Fonts.normal.draw(renderer, Resources.layerIcons[this.layer], this.posX, drawY - this.extent - constants[21], constants[5], Fonts.iconOffset);
            } else if(isEqual(this.layer, constants[5])) {
               Fonts.normal.draw(renderer, Resources.layerIcons[this.layer], this.posX, drawY - this.extent - constants[21], constants[5], Fonts.iconOffset);
            } else if(isEqual(this.layer, constants[3])) {
               Fonts.highlight.draw(renderer, Resources.layerIcons[this.layer], this.posX, drawY - this.extent - constants[21], constants[5], Fonts.iconOffset);
            }

            if(isNonZero(this.flipped2?1:0)) {
               Sprites.drawSprite(renderer, constants[158], this.posX, drawY - this.extent - constants[23], constants[1], constants[34]);
            }
         }

         // The airborne marker alternates between two sprites depending on whether frameTick
         // divides evenly by constants[5], centered at half the actor's height.
         if(isNonZero(this.airborne?1:0)) {
            if(isZero(Ticker.frameTick % constants[5])) {
               Sprites.drawSprite(renderer, constants[159], this.posX, drawY - this.extent / constants[5], constants[1], constants[3]);
            } else {
               Sprites.drawSprite(renderer, constants[160], this.posX, drawY - this.extent / constants[5], constants[1], constants[3]);
            }
         }

         if(isNonZero(this.burning?1:0)) {
            Sprites.drawSprite(renderer, constants[161], this.posX, drawY, constants[1], constants[34]);
         }

         if(isNonZero(this.alive?1:0)) {
            int phase;
            // Phase frameTick % constants[7] picks the sprite: phase zero and constants[4] use
            // constants[164], constants[5] and constants[3] use constants[163], and constants[2]
            // and constants[6] use constants[162]. Other phases draw nothing.
            if(isNonZero(phase = Ticker.frameTick % constants[7]) && isNotEqual(phase, constants[4])) {
               if(isNotEqual(phase, constants[5]) && isNotEqual(phase, constants[3])) {
                  if(!isNotEqual(phase, constants[2]) || isEqual(phase, constants[6])) {
                     Sprites.drawSprite(renderer, constants[162], this.posX, drawY - this.extent - constants[6], constants[1], constants[3]);
                  }
               } else {
                  Sprites.drawSprite(renderer, constants[163], this.posX, drawY - this.extent - constants[6], constants[1], constants[3]);
               }
            } else {
               Sprites.drawSprite(renderer, constants[164], this.posX, drawY - this.extent - constants[6], constants[1], constants[3]);
            }
         }

         // Only dying actors continue to the sparkle cycle below. Everything else ends here.
         if(!isNonZero(this.dying?1:0)) {
            return;
         }

         int phase;
         // Phase frameTick % constants[17] walks sprites constants[165] to constants[168] through
         // four positions in turn: left side at mid-height, right side at the top, left side at
         // the feet, then right side lower down. Phases not listed draw nothing.
         if(isZero(phase = Ticker.frameTick % constants[17])) {
            Sprites.drawSprite(renderer, constants[165], this.posX - this.barWidth / constants[5], drawY - this.extent + this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[4])) {
            Sprites.drawSprite(renderer, constants[166], this.posX - this.barWidth / constants[5], drawY - this.extent + this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[5])) {
            Sprites.drawSprite(renderer, constants[167], this.posX - this.barWidth / constants[5], drawY - this.extent + this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[3])) {
            Sprites.drawSprite(renderer, constants[168], this.posX - this.barWidth / constants[5], drawY - this.extent + this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[2])) {
            Sprites.drawSprite(renderer, constants[165], this.posX + this.barWidth / constants[5], drawY - this.extent, constants[1], constants[3]);
         } else if(isEqual(phase, constants[6])) {
            Sprites.drawSprite(renderer, constants[166], this.posX + this.barWidth / constants[5], drawY - this.extent, constants[1], constants[3]);
         } else if(isEqual(phase, constants[7])) {
            Sprites.drawSprite(renderer, constants[167], this.posX + this.barWidth / constants[5], drawY - this.extent, constants[1], constants[3]);
         } else if(isEqual(phase, constants[9])) {
            Sprites.drawSprite(renderer, constants[168], this.posX + this.barWidth / constants[5], drawY - this.extent, constants[1], constants[3]);
         } else if(isEqual(phase, constants[8])) {
            Sprites.drawSprite(renderer, constants[165], this.posX - this.barWidth / constants[5], drawY, constants[1], constants[3]);
         } else if(isEqual(phase, constants[10])) {
            Sprites.drawSprite(renderer, constants[166], this.posX - this.barWidth / constants[5], drawY, constants[1], constants[3]);
         } else if(isEqual(phase, constants[11])) {
            Sprites.drawSprite(renderer, constants[167], this.posX - this.barWidth / constants[5], drawY, constants[1], constants[3]);
         } else if(isEqual(phase, constants[12])) {
            Sprites.drawSprite(renderer, constants[168], this.posX - this.barWidth / constants[5], drawY, constants[1], constants[3]);
         } else if(isEqual(phase, constants[13])) {
            Sprites.drawSprite(renderer, constants[165], this.posX + this.barWidth / constants[5], drawY - this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[14])) {
            Sprites.drawSprite(renderer, constants[166], this.posX + this.barWidth / constants[5], drawY - this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[15])) {
            Sprites.drawSprite(renderer, constants[167], this.posX + this.barWidth / constants[5], drawY - this.extent / constants[2], constants[1], constants[3]);
         } else if(isEqual(phase, constants[16])) {
            Sprites.drawSprite(renderer, constants[168], this.posX + this.barWidth / constants[5], drawY - this.extent / constants[2], constants[1], constants[3]);
         }
      } catch (Exception ex) {
         // The outer catch prints a header and every stack element, and draw then returns
         // normally, so one bad actor does not stop the frame.
         System.out.println(errorMessages[constants[5]]);
         StackTraceElement[] stackTrace = ex.getStackTrace();
         int length = stackTrace.length;

         for(int index = constants[1]; !isAtLeast(index, length); ++index) {
            StackTraceElement element = stackTrace[index];
            System.out.println(errorMessages[constants[3]] + element);
         }
      }
   }
}
