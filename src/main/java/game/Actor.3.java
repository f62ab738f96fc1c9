/*
 * Renders one game actor for a frame: draw reads the actor's position, action, state and flags,
 * plus the shared tables defs, World.packetBuffer and GameClock.ticks, and paints onto a Painter.
 * The sprite is drawn in one of three ways: composed from the definition's clip pieces, as a
 * single image chosen by actionId, or in shrinking steps timed from lastHitTime. A health bar, a
 * layer label and status icons are then stacked above it, placed from drawY and height. Drawing
 * also changes state: frameIndex, actionCounter and actionId advance, and imageWidth and height
 * are filled in before the bar and icons read them.
 */
package game;

public final class Actor extends GameObject {

   public int action;
   public int hitPoints;
   /**
    * Index into World.packetBuffer whose value is added to drawY as a vertical offset. draw
    * advances it for a few actions and wraps it before it passes the buffer's last usable index.
    */
   private byte frameIndex;
   public boolean active;
   public short depth;
   public int direction = Actor.constants[4];
   public World world;
   public int health;
   /**
    * Position within getDefinition().payload. It wraps to the start once past the last index, and
    * the payload entry there becomes actionId.
    */
   private int actionCounter;
   public int y;
   /**
    * Scaled size of the definition's first image, filled lazily by draw while zero. Together with
    * height it sizes the health bar and offsets the labels and icons above the sprite.
    */
   public int imageWidth;
   public int cachedIndex;
   public int height;
   public boolean blocked;
   public int state;
   public boolean active2;
   public int x;
   public short layer;
   public static SharedState shared;
   public int tag;
   /**
    * Selects a clip in getDefinition().clips for composed drawing and an image in
    * defs[action].images for single-image drawing. The animated path reloads it from payload.
    */
   private int actionId;
   /**
    * Shared integer table that draw reads for indices, offsets, colours, icon ids and comparison
    * values in place of most literals.
    */
   private static int[] constants;
   /**
    * Timestamp on the System.currentTimeMillis clock. draw measures the time elapsed since it to
    * choose the shrinking sprite step.
    */
   private long lastHitTime;
   public boolean attacking2;
   public boolean crouching;
   public boolean flying;
   /**
    * Definitions indexed by action. draw uses the current entry's images for sizing and for
    * single-image drawing.
    */
   public static ActorDefinition[] defs;
   /**
    * Read by draw as the health bar's maximum, raised to health whenever health exceeds it.
    */
   public int cooldown;
   public boolean invulnerable;
   /**
    * Prefixes for the diagnostic lines printed when drawing throws.
    */
   private static String[] labels;

   /*
    * Draws the character: body, health bar, layer label and status indicators.
    */
   public final void draw(Painter canvas) {
      // The whole body runs inside one try, so a failure prints a header and the stack frames
      // instead of reaching the caller. Anything painted before the failure stays on the canvas.
      try {
         // Unless the canStep check passes, nothing is drawn and no counter advances. The boolean
         // is turned into 0 or 1 for isSet.
         if(!isSet(canStep() ? 1 : 0)) {
            return;
         }

         // drawY is a working copy of y. The bob offset is added to it and later elements are
         // placed from it, while y itself is left unchanged.
         int drawY = this.y;
         // Only the four actions compared here advance frameIndex. Any other action keeps its
         // current index, so its offset freezes rather than resetting.
         if(!differs(this.action, constants[148]) || !differs(this.action, constants[149]) || !differs(this.action, constants[150]) || isEqual(this.action, constants[151])) {
            this.frameIndex += constants[4];
            // Resets frameIndex once it passes the buffer's last usable index, which keeps the
            // lookup below in bounds.
            if(exceeds(this.frameIndex, World.packetBuffer.length - constants[4])) {
               this.frameIndex = (byte)constants[1];
            }
         }

         // The offset applies only while frameIndex is above the threshold in constants[54].
         if(exceeds(this.frameIndex, constants[54])) {
            drawY += World.packetBuffer[this.frameIndex];
         }

         // This definition is looked up by action, whereas the piece-drawing paths call
         // getDefinition(). Sizing and single-image drawing use this one.
         ActorDefinition definition = defs[this.action];
         // When attacking2 is off, the size is read from the first image only while the field is
         // zero, so it is computed once. When attacking2 is on, a fixed size is written on every
         // call.
         if(isZero(this.attacking2 ? 1 : 0)) {
            if(isZero(this.imageWidth)) {
               this.imageWidth = Painter.getScaledWidth(definition.images[constants[1]]);
            }

            if(isZero(this.height)) {
               this.height = Painter.getScaledHeight(definition.images[constants[1]]);
            }
         } else {
            this.imageWidth = constants[41];
            this.height = constants[41];
         }

         // paintUnder runs before the sprite and paintOver after it, so what they paint lies
         // beneath and above the sprite respectively.
         this.paintUnder(canvas, this.x, drawY, constants[1]);

         try {
            // The sign of direction chooses the mirroring transform passed to drawRegion. One
            // action forces the first value whatever the direction.
            int transform = isPositive(this.direction) ? constants[1] : constants[5];
            if(isEqual(this.action, constants[152])) {
               transform = constants[1];
            }

            // This test fails only when the action is one of the two compared values and state
            // equals constants[4]. That case goes to the shrinking branch instead.
            if(differs(this.action, constants[63]) && !isEqual(this.action, constants[64]) || !isEqual(this.state, constants[4])) {
               // attacking2 actors are composed from clip pieces, and only when the definition has
               // clips. All other actors draw one whole image from definition.images[actionId].
               if(isSet(this.attacking2 ? 1 : 0)) {
                  if(notNull(this.getDefinition().clips)) {
                     // Below constants[147] the clip at the current actionId is drawn without
                     // advancing. Otherwise the animated path steps through payload.
                     if(isLess(this.action, constants[147])) {
                        SpriteFrame frame = this.getDefinition().clips[this.actionId];

                        // Each part reads pieceIds and offsetsY at the same index as offsetsX, so
                        // those arrays must be at least as long as offsetsX.
                        for(int part = constants[1]; !isAtLeast(part, frame.offsetsX.length); ++part) {
                           ActorDefinition current = this.getDefinition();
                           byte pieceId = frame.pieceIds[part];
                           ImageRegion region = current.frames[pieceId];
                           // With a positive direction the offset is added. Otherwise it is
                           // subtracted and a mirrored transform and different anchor are used, so
                           // the pieces reflect about x.
                           if(isPositive(this.direction)) {
                              canvas.drawRegion(this.getDefinition().images[constants[1]], region.srcX, region.srcY, region.width, region.height, constants[1], this.x + frame.offsetsX[part], drawY + frame.offsetsY[part] - constants[4], constants[21]);
                           } else {
                              canvas.drawRegion(this.getDefinition().images[constants[1]], region.srcX, region.srcY, region.width, region.height, constants[5], this.x - frame.offsetsX[part], drawY + frame.offsetsY[part] - constants[4], constants[25]);
                           }
                        }
                     } else {
                        // Pieces in this path are placed from self.y rather than drawY, so the bob
                        // offset does not move them.
                        Painter target = canvas;
                        Actor self = this;

                        try {
                           // advance the animation every second tick
                           if(isZero(GameClock.ticks % constants[5]) && differs(self.state, constants[3])) {
                              self.actionCounter += constants[4];
                              // Wraps actionCounter once it passes payload's last index. Payload
                              // entries are read as clip indices.
                              if(exceeds(self.actionCounter, self.getDefinition().payload.length - constants[4])) {
                                 self.actionCounter = constants[1];
                              }

                              self.actionId = self.getDefinition().payload[self.actionCounter];
                           }

                           // On ticks where the counter did not advance, the actionId set earlier
                           // is used again.
                           SpriteFrame frame = self.getDefinition().clips[self.actionId];

                           for(int part = constants[1]; !isAtLeast(part, frame.offsetsX.length); ++part) {
                              // Parts whose visible flag is not set are skipped entirely.
                              if(isSet(frame.visible[part])) {
                                 ActorDefinition current = self.getDefinition();
                                 byte pieceId = frame.pieceIds[part];
                                 ImageRegion region = current.frames[pieceId];
                                 int srcX = region.srcX;
                                 int srcY = region.srcY;
                                 int regionWidth = region.width;
                                 int regionHeight = region.height;
                                 int offsetX = frame.offsetsX[part];
                                 short offsetY = frame.offsetsY[part];
                                 // keep the region inside the sheet
                                 if(exceeds(srcX, self.getDefinition().images[constants[1]].getWidth())) {
                                    srcX = constants[1];
                                 }

                                 if(exceeds(srcY, self.getDefinition().images[constants[1]].getHeight())) {
                                    srcY = constants[1];
                                 }

                                 // Example: with a sheet 100 wide, srcX 90 and width 20 reach 110,
                                 // so regionWidth becomes 10. An srcX beyond the sheet was already
                                 // reset above, and the width is then clipped against that new
                                 // start.
                                 if(exceeds(srcX + regionWidth, self.getDefinition().images[constants[1]].getWidth())) {
                                    regionWidth = self.getDefinition().images[constants[1]].getWidth() - srcX;
                                 }

                                 if(exceeds(srcY + regionHeight, self.getDefinition().images[constants[1]].getHeight())) {
                                    regionHeight = self.getDefinition().images[constants[1]].getHeight() - srcY;
                                 }

                                 int flip;
                                 // The part's flipped flag picks the mirrored transform as the
                                 // starting value. Otherwise the unmirrored one is used.
                                 if(isEqual(frame.flipped[part], constants[4])) {
                                    flip = constants[5];
                                 } else {
                                    flip = constants[1];
                                 }

                                 int partTransform = flip;
                                 // facing the other way mirrors each piece and its offset
                                 if(isEqual(self.direction, constants[4])) {
                                    // A part already mirrored is unmirrored, and offsetX moves
                                    // right by its width. An unmirrored part becomes mirrored, and
                                    // its offset plus width is negated.
                                    if(isEqual(partTransform, constants[5])) {
                                       partTransform = constants[1];
                                       offsetX += regionWidth;
                                    } else {
                                       partTransform = constants[5];
                                       offsetX = -(offsetX + regionWidth);
                                    }
                                 }

                                 target.drawRegion(self.getDefinition().images[constants[1]], srcX, srcY, regionWidth, regionHeight, partTransform, self.x + offsetX, self.y + offsetY, constants[1]);
                              }
                           }
                        } catch (Exception e) {
                           // A failure in the animated path prints the trace and a label with the
                           // action number. paintFrame and the rest of draw still run.
                           e.printStackTrace();
                           System.err.println(labels[constants[1]] + this.action);
                        }

                        this.paintFrame(canvas);
                     }
                  }
               } else if(isEqual(this.action, constants[55]) && differs(this.state, constants[8])) {
                  // Draws the whole image at actionId from its origin at full scaled size,
                  // anchored by Anchors.ordinal.
                  canvas.drawRegion(definition.images[this.actionId], constants[1], constants[1], Painter.getScaledWidth(definition.images[this.actionId]), Painter.getScaledHeight(definition.images[this.actionId]), transform, this.x, drawY, Anchors.ordinal);
               } else {
                  canvas.drawRegion(definition.images[this.actionId], constants[1], constants[1], Painter.getScaledWidth(definition.images[this.actionId]), Painter.getScaledHeight(definition.images[this.actionId]), transform, this.x, drawY, Anchors.ordinal);
               }
            } else {
               // shrink the sprite in steps as time passes since lastHitTime
               long now = System.currentTimeMillis();
               // Under 400 ms since the hit the full image is drawn. Under 800 ms height is scaled
               // by constants[3]/constants[6], and under 1200 ms it is divided by constants[3].
               // From 1200 ms on no sprite is drawn. Example: a hit 500 ms ago takes the second
               // step.
               if(isNegative(compareLongs(now - this.lastHitTime, 400L))) {
                  canvas.drawRegion(definition.images[this.actionId], constants[1], constants[1], Painter.getScaledWidth(definition.images[this.actionId]), Painter.getScaledHeight(definition.images[this.actionId]), transform, this.x, drawY, Anchors.ordinal);
               } else if(isNegative(compareLongs(now - this.lastHitTime, 800L))) {
                  canvas.drawRegion(definition.images[this.actionId], constants[1], constants[1], Painter.getScaledWidth(definition.images[this.actionId]), constants[3] * Painter.getScaledHeight(definition.images[this.actionId]) / constants[6], transform, this.x, drawY, Anchors.ordinal);
               } else if(isNegative(compareLongs(now - this.lastHitTime, 1200L))) {
                  canvas.drawRegion(definition.images[this.actionId], constants[1], constants[1], Painter.getScaledWidth(definition.images[this.actionId]), Painter.getScaledHeight(definition.images[this.actionId]) / constants[3], transform, this.x, drawY, Anchors.ordinal);
               }

               // Apart from the sprite step, an icon is chosen by where ticks falls in a cycle of
               // constants[8]. A tick in none of the ranges draws no icon.
               if(isLess(GameClock.ticks % constants[8], constants[5])) {
                  Icons.draw(canvas, constants[153], this.x, drawY, constants[1], Anchors.ordinal);
               } else if(isLess(GameClock.ticks % constants[8], constants[2])) {
                  Icons.draw(canvas, constants[154], this.x, drawY, constants[1], Anchors.ordinal);
               } else if(isLess(GameClock.ticks % constants[8], constants[7])) {
                  Icons.draw(canvas, constants[155], this.x, drawY, constants[1], Anchors.ordinal);
               }
            }

            this.paintOver(canvas, this.x, drawY, constants[1]);
         } catch (Exception e) {
            // A failure while drawing the sprite prints each stack frame with a prefix. The bar
            // and icons below still draw.
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;

            for(int index = constants[1]; !isAtLeast(index, length); ++index) {
               StackTraceElement element = stackTrace[index];
               System.out.println(labels[constants[4]] + element);
            }
         }

         // barY starts at drawY and is raised for two actions. The bar, label and icons are then
         // placed from it and from height.
         int barY = drawY;
         // Only when this actor equals World.getInstance().bestCandidate and state differs from
         // constants[4] is a health bar drawn. Otherwise the label and icons are placed directly
         // from drawY.
         if(notNull(World.getInstance().bestCandidate) && isSet(World.getInstance().bestCandidate.equals(this) ? 1 : 0) && differs(this.state, constants[4])) {
            if(isSet(this.attacking2 ? 1 : 0)) {
               // The bar's maximum is the larger of cooldown and health, so the fill never exceeds
               // the bar.
               int maxHealth = this.cooldown;
               if(isLess(maxHealth, this.health)) {
                  maxHealth = this.health;
               }

               // health is widened to long before being multiplied by 100. Example: cooldown 40
               // with health 30 gives 75 percent, and health 50 raises the maximum to 50 for 100
               // percent.
               int percent = (int)(this.health * 100L / maxHealth);
               int barWidth = this.imageWidth;
               int barHeight = constants[2];
               // These layers, and attacking2, get a taller bar whose width grows by barWidth /
               // constants[5].
               if(!differs(this.layer, constants[4]) || !differs(this.layer, constants[5]) || !differs(this.layer, constants[3]) || isSet(this.attacking2 ? 1 : 0)) {
                  barHeight = constants[7];
                  barWidth += barWidth / constants[5];
               }

               barWidth += 2;
               // The fill is percent of the widened bar, scaled by constants[60]. It is then
               // floored at constants[5] so a nearly empty bar still shows some fill.
               int fillWidth = barWidth * percent / constants[60];
               if(isLess(fillWidth, constants[5])) {
                  fillWidth = constants[5];
               }

               if(!differs(this.action, constants[109]) || isEqual(this.action, constants[115])) {
                  barY = drawY - constants[21];
               }

               // Two actions draw an icon in place of the bar. Others paint the background, then a
               // fill coloured by getStanceIndex, then the outline last so it lies on top.
               if(differs(this.action, constants[94]) && differs(this.action, constants[121])) {
                  canvas.setColor(constants[156]);
                  canvas.fillRect(this.x - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
                  canvas.setColor(this.getStanceIndex());
                  canvas.fillRect(this.x - barWidth / constants[5] - constants[4], barY - this.height - constants[13], fillWidth, barHeight);
                  canvas.setColor(constants[1]);
                  canvas.drawRect(this.x - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
               } else {
                  Icons.draw(canvas, constants[157], this.x, barY - this.height, constants[1], constants[34]);
               }
            } else {
               // Same bar as the attacking2 branch, except that actions above constants[93] start
               // from a reduced width.
               int maxHealth = this.cooldown;
               if(isLess(maxHealth, this.health)) {
                  maxHealth = this.health;
               }

               int percent = (int)(this.health * 100L / maxHealth);
               int barWidth = this.imageWidth;
               if(exceeds(this.action, constants[93])) {
                  barWidth = this.imageWidth / constants[5];
               }

               int barHeight = constants[2];
               if(!differs(this.layer, constants[4]) || !differs(this.layer, constants[5]) || !differs(this.layer, constants[3]) || isSet(this.attacking2 ? 1 : 0)) {
                  barHeight = constants[7];
                  barWidth += barWidth / constants[5];
               }

               barWidth += 2;
               int fillWidth = barWidth * percent / constants[60];
               if(isLess(fillWidth, constants[5])) {
                  fillWidth = constants[5];
               }

               if(!differs(this.action, constants[109]) || isEqual(this.action, constants[115])) {
                  barY = drawY - constants[21];
               }

               if(differs(this.action, constants[94]) && differs(this.action, constants[121])) {
                  canvas.setColor(constants[156]);
                  canvas.fillRect(this.x - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
                  canvas.setColor(this.getStanceIndex());
                  canvas.fillRect(this.x - barWidth / constants[5] - constants[4], barY - this.height - constants[13], fillWidth, barHeight);
                  canvas.setColor(constants[1]);
                  canvas.drawRect(this.x - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
               } else {
                  Icons.draw(canvas, constants[157], this.x, barY - this.height, constants[1], constants[34]);
               }
            }

            // A positive layer gets a text label from Texts.layerLabels above the bar, one layer
            // using the secondary font. The active2 icon is then raised further so it clears the
            // label.
            if(isPositive(this.layer)) {
               if(isEqual(this.layer, constants[4])) {
                  Fonts.primary.drawString(canvas, Texts.layerLabels[this.layer], this.x, barY - this.height - constants[27], constants[5], Fonts.anchor);
               } else if(isEqual(this.layer, constants[5])) {
                  Fonts.primary.drawString(canvas, Texts.layerLabels[this.layer], this.x, barY - this.height - constants[27], constants[5], Fonts.anchor);
               } else if(isEqual(this.layer, constants[3])) {
                  Fonts.secondary.drawString(canvas, Texts.layerLabels[this.layer], this.x, barY - this.height - constants[27], constants[5], Fonts.anchor);
               }

               if(isSet(this.active2 ? 1 : 0)) {
                  Icons.draw(canvas, constants[158], this.x, barY - this.height - constants[29], constants[1], constants[34]);
               }
            } else if(isSet(this.active2 ? 1 : 0)) {
               Icons.draw(canvas, constants[158], this.x, barY - this.height - constants[16], constants[1], constants[34]);
            }
         } else if(isPositive(this.layer)) {
            if(isEqual(this.layer, constants[4])) {
               Fonts.primary.drawString(canvas, Texts.layerLabels[this.layer], this.x, drawY - this.height - constants[21], constants[5], Fonts.anchor);
            } else if(isEqual(this.layer, constants[5])) {
               Fonts.primary.drawString(canvas, Texts.layerLabels[this.layer], this.x, drawY - this.height - constants[21], constants[5], Fonts.anchor);
            } else if(isEqual(this.layer, constants[3])) {
               Fonts.secondary.drawString(canvas, Texts.layerLabels[this.layer], this.x, drawY - this.height - constants[21], constants[5], Fonts.anchor);
            }

            if(isSet(this.active2 ? 1 : 0)) {
               Icons.draw(canvas, constants[158], this.x, drawY - this.height - constants[23], constants[1], constants[34]);
            }
         } else if(isSet(this.active2 ? 1 : 0)) {
            Icons.draw(canvas, constants[158], this.x, drawY - this.height - constants[6], constants[1], constants[34]);
         }

         // blocked alternates between two icons at mid-height, switching on the tick parity set by
         // constants[5].
         if(isSet(this.blocked ? 1 : 0)) {
            if(isZero(GameClock.ticks % constants[5])) {
               Icons.draw(canvas, constants[159], this.x, drawY - this.height / constants[5], constants[1], constants[3]);
            } else {
               Icons.draw(canvas, constants[160], this.x, drawY - this.height / constants[5], constants[1], constants[3]);
            }
         }

         if(isSet(this.crouching ? 1 : 0)) {
            Icons.draw(canvas, constants[161], this.x, drawY, constants[1], constants[34]);
         }

         if(isSet(this.invulnerable ? 1 : 0)) {
            // invulnerable picks one of three icons from the tick phase in a cycle of
            // constants[7]. Phases matching no case draw nothing, so the icon blinks.
            int phase = GameClock.ticks % constants[7];
            if(isSet(phase) && differs(phase, constants[4])) {
               if(differs(phase, constants[5]) && differs(phase, constants[3])) {
                  if(!differs(phase, constants[2]) || isEqual(phase, constants[6])) {
                     Icons.draw(canvas, constants[162], this.x, drawY - this.height - constants[6], constants[1], constants[3]);
                  }
               } else {
                  Icons.draw(canvas, constants[163], this.x, drawY - this.height - constants[6], constants[1], constants[3]);
               }
            } else {
               Icons.draw(canvas, constants[164], this.x, drawY - this.height - constants[6], constants[1], constants[3]);
            }
         }

         if(isSet(this.flying ? 1 : 0)) {
            // cycle the effect around the sprite's corners
            int phase = GameClock.ticks % constants[17];
            // Each phase draws one icon and returns, which ends draw. The four icon ids repeat in
            // order while the position moves through four spots around the sprite.
            if(isZero(phase)) {
               Icons.draw(canvas, constants[165], this.x - this.imageWidth / constants[5], drawY - this.height + this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[4])) {
               Icons.draw(canvas, constants[166], this.x - this.imageWidth / constants[5], drawY - this.height + this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[5])) {
               Icons.draw(canvas, constants[167], this.x - this.imageWidth / constants[5], drawY - this.height + this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[3])) {
               Icons.draw(canvas, constants[168], this.x - this.imageWidth / constants[5], drawY - this.height + this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[2])) {
               Icons.draw(canvas, constants[165], this.x + this.imageWidth / constants[5], drawY - this.height, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[6])) {
               Icons.draw(canvas, constants[166], this.x + this.imageWidth / constants[5], drawY - this.height, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[7])) {
               Icons.draw(canvas, constants[167], this.x + this.imageWidth / constants[5], drawY - this.height, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[9])) {
               Icons.draw(canvas, constants[168], this.x + this.imageWidth / constants[5], drawY - this.height, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[8])) {
               Icons.draw(canvas, constants[165], this.x - this.imageWidth / constants[5], drawY, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[10])) {
               Icons.draw(canvas, constants[166], this.x - this.imageWidth / constants[5], drawY, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[11])) {
               Icons.draw(canvas, constants[167], this.x - this.imageWidth / constants[5], drawY, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[12])) {
               Icons.draw(canvas, constants[168], this.x - this.imageWidth / constants[5], drawY, constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[13])) {
               Icons.draw(canvas, constants[165], this.x + this.imageWidth / constants[5], drawY - this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[14])) {
               Icons.draw(canvas, constants[166], this.x + this.imageWidth / constants[5], drawY - this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[15])) {
               Icons.draw(canvas, constants[167], this.x + this.imageWidth / constants[5], drawY - this.height / constants[2], constants[1], constants[3]);
               return;
            }

            if(isEqual(phase, constants[16])) {
               // This last case has no return, but draw ends right after it anyway.
               Icons.draw(canvas, constants[168], this.x + this.imageWidth / constants[5], drawY - this.height / constants[2], constants[1], constants[3]);
            }
         }
      } catch (Exception e) {
         // A failure not caught by the inner handlers prints a header line, then each stack frame
         // with a prefix.
         System.out.println(labels[constants[5]]);
         StackTraceElement[] stackTrace = e.getStackTrace();
         int length = stackTrace.length;

         for(int index = constants[1]; !isAtLeast(index, length); ++index) {
            StackTraceElement element = stackTrace[index];
            System.out.println(labels[constants[3]] + element);
         }

      }
   }
}
