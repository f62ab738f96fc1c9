/*
 * Draws one game unit per frame and advances its animation counters as it draws. render first
 * checks canMove(), then bobs the unit vertically with Game.byteTable and picks one of three ways
 * to draw the sprite: per-part tile frames, per-part frames driven by the definition's data
 * sequence, or one whole image, which shrinks over time in one state. After the sprite it draws a
 * health bar when the unit is Game's attackTarget, status text, and icons whose timing comes from
 * GameLoop.frameCount. animStep, anchorFrame, animFrame, animStep2 and depth change during render,
 * so every call moves the animation on.
 */
package game;

public final class GameUnit extends GameEntity {
   /**
    * Current health; the bar fill is this value as a percentage of the larger of health and
    * priority.
    */
   public int health;
   public int posX;
   public int posY;
   /**
    * Index into characterTable that selects this unit's UnitDefinition; render also compares it
    * with intPool entries to choose special drawing cases.
    */
   public int defIndex;
   public static Sprite defaultSprite;
   public int frame;
   /**
    * Current frame: an index into the definition's tiles on the tile paths, or into its images on
    * the whole-image paths.
    */
   private int animFrame;
   /**
    * Position in the definition's data sequence; render advances it and copies data[anchorFrame]
    * into animFrame.
    */
   private int anchorFrame;
   public boolean active;
   public boolean dead;
   public int state;
   public int targetY;
   /**
    * A positive value draws the sprite unmirrored; the per-part path also mirrors parts when this
    * equals intPool[4].
    */
   public int facing = GameUnit.intPool[4];
   public int health2;
   public short cycleTicks;
   /**
    * Used in the health bar as the lower bound of the maximum, so health above it still gives a
    * full bar.
    */
   public int priority;
   /**
    * A positive value selects a Texts.statusNames entry to draw above the unit, and some values
    * also enlarge the health bar.
    */
   public short altOffset;
   public boolean flipped;
   public Game owner;
   /**
    * Drawn width of the unit; the health bar width and the overlay icons' horizontal offsets come
    * from it.
    */
   public int animStep2;
   /**
    * Drawn height of the unit; the bar, the status text and the icons are lifted above drawY by
    * it.
    */
   public int depth;
   public boolean attacking;
   public boolean dying;
   public boolean canJump;
   public boolean hasOverlay;
   /**
    * Index into Game.byteTable for the vertical bob; it is a byte, so the table index stays within
    * byte range.
    */
   private byte animStep;
   public static UnitDefinition[] characterTable;
   /**
    * Reference time for the shrinking draw on the timed path; render only reads it.
    */
   private long lastStateChangeMs;
   private static int[] intPool;
   private static String[] stringPool;

   public final void render(GraphicsContext graphics) {
      try {
         // Nothing is drawn and no counters advance when the canMove() test fails.
         if (!isNonZero(this.canMove() ? 1 : 0)) {
            return;
         }

         int drawY = this.posY;
         // Only these definitions advance the bob index; it steps by intPool[4] and resets to
         // intPool[1] once it passes the last table index.
         if (!notEqual(this.defIndex, intPool[148]) || !notEqual(this.defIndex, intPool[149]) || !notEqual(this.defIndex, intPool[150]) || isEqual(this.defIndex, intPool[151])) {
            this.animStep += intPool[4];
            if (greaterThan(this.animStep, Game.byteTable.length - intPool[4])) {
               this.animStep = (byte)intPool[1];
            }
         }

         // The bob offset is added only while animStep exceeds intPool[54]; the sprite, bar and
         // icons below all use the shifted drawY.
         if (greaterThan(this.animStep, intPool[54])) {
            drawY += Game.byteTable[this.animStep];
         }

         UnitDefinition definition = characterTable[this.defIndex];
         // Inactive units take their size from the first image, but only while the field is still
         // zero, so the value is measured once and then kept.
         if (isZero(this.active ? 1 : 0)) {
            if (isZero(this.animStep2)) {
               this.animStep2 = GraphicsContext.imageWidth(definition.images[intPool[1]]);
            }

            if (isZero(this.depth)) {
               this.depth = GraphicsContext.imageHeight(definition.images[intPool[1]]);
            }
         } else {
            // Active units get a fixed size for the bar and icons, replacing any measured value.
            this.animStep2 = intPool[41];
            this.depth = intPool[41];
         }

         // The underlay is painted before the sprite so that the sprite is drawn over it.
         this.paintUnderlay(graphics, this.posX, drawY, intPool[1]);

         try {
            int defaultTransform;
            if (isPositive(this.facing)) {
               defaultTransform = intPool[1];
            } else {
               defaultTransform = intPool[5];
            }

            int transform = defaultTransform;
            // This definition always draws unmirrored, whatever its facing.
            if (isEqual(this.defIndex, intPool[152])) {
               transform = intPool[1];
            }

            // The else branch, the timed shrinking draw, is taken only for the two definitions
            // intPool[63] and intPool[64] when state equals intPool[4].
            if (notEqual(this.defIndex, intPool[63]) && !isEqual(this.defIndex, intPool[64]) || !isEqual(this.state, intPool[4])) {
               if (isNonZero(this.active ? 1 : 0)) {
                  if (isNotNull(this.getDefinition().tiles)) {
                     // Definitions below intPool[147] draw every part of the current tile frame
                     // with no visibility check and no clamping, and animFrame is not advanced
                     // here.
                     if (lessThan(this.defIndex, intPool[147])) {
                        AnimationFrame currentFrame = this.getDefinition().tiles[this.animFrame];

                        for(int part = intPool[1]; !greaterOrEqual(part, currentFrame.offsetsX.length); ++part) {
                           UnitDefinition partDefinition = this.getDefinition();
                           byte pieceId = currentFrame.pieceIds[part];
                           SpriteModule piece = partDefinition.animations[pieceId];
                           if (isPositive(this.facing)) {
                              graphics.drawRegion(this.getDefinition().images[intPool[1]], piece.x, piece.y, piece.width, piece.height, intPool[1], this.posX + currentFrame.offsetsX[part], drawY + currentFrame.offsetsY[part] - intPool[4], intPool[21]);
                           } else {
                              // When mirrored, the part's x offset is subtracted from posX so that
                              // parts sit on the opposite side of the unit.
                              graphics.drawRegion(this.getDefinition().images[intPool[1]], piece.x, piece.y, piece.width, piece.height, intPool[5], this.posX - currentFrame.offsetsX[part], drawY + currentFrame.offsetsY[part] - intPool[4], intPool[25]);
                           }
                        }
                     } else {
                        try {
                           // The frame advances only on frames where frameCount is a multiple of
                           // intPool[5], and never while state equals intPool[3].
                           if (isZero(GameLoop.frameCount % intPool[5]) && notEqual(this.state, intPool[3])) {
                              this.anchorFrame += intPool[4];
                              if (greaterThan(this.anchorFrame, this.getDefinition().data.length - intPool[4])) {
                                 this.anchorFrame = intPool[1];
                              }

                              this.animFrame = this.getDefinition().data[this.anchorFrame];
                           }

                           AnimationFrame currentFrame = this.getDefinition().tiles[this.animFrame];

                           for(int part = intPool[1]; !greaterOrEqual(part, currentFrame.offsetsX.length); ++part) {
                              // Parts whose visible flag fails the test are skipped, so one frame
                              // can hide some of its pieces.
                              if (isNonZero(currentFrame.visible[part])) {
                                 UnitDefinition partDefinition = this.getDefinition();
                                 byte pieceId = currentFrame.pieceIds[part];
                                 SpriteModule piece = partDefinition.animations[pieceId];
                                 int srcX = piece.x;
                                 int srcY = piece.y;
                                 int srcWidth = piece.width;
                                 int srcHeight = piece.height;
                                 int offsetX = currentFrame.offsetsX[part];
                                 short offsetY = currentFrame.offsetsY[part];
                                 // keep the source rectangle inside the image
                                 if (greaterThan(srcX, this.getDefinition().images[intPool[1]].getWidth())) {
                                    srcX = intPool[1];
                                 }

                                 if (greaterThan(srcY, this.getDefinition().images[intPool[1]].getHeight())) {
                                    srcY = intPool[1];
                                 }

                                 // Worked example: with an image 64 wide, srcX 50 and srcWidth 20,
                                 // the right edge 70 passes 64, so srcWidth becomes 14.
                                 if (greaterThan(srcX + srcWidth, this.getDefinition().images[intPool[1]].getWidth())) {
                                    srcWidth = this.getDefinition().images[intPool[1]].getWidth() - srcX;
                                 }

                                 if (greaterThan(srcY + srcHeight, this.getDefinition().images[intPool[1]].getHeight())) {
                                    srcHeight = this.getDefinition().images[intPool[1]].getHeight() - srcY;
                                 }

                                 int flipTransform;
                                 // Each part carries its own flip flag, which is combined below
                                 // with the unit's facing.
                                 if (isEqual(currentFrame.flips[part], intPool[4])) {
                                    flipTransform = intPool[5];
                                 } else {
                                    flipTransform = intPool[1];
                                 }

                                 int partTransform = flipTransform;
                                 // Facing the other way swaps the part transform and mirrors its
                                 // offset: offset 10 with width 20 on an unflipped part becomes
                                 // -30, so the part ends 10 pixels left of posX.
                                 if (isEqual(this.facing, intPool[4])) {
                                    if (isEqual(partTransform, intPool[5])) {
                                       partTransform = intPool[1];
                                       offsetX += srcWidth;
                                    } else {
                                       partTransform = intPool[5];
                                       offsetX = -(offsetX + srcWidth);
                                    }
                                 }

                                 // This path draws at posY rather than drawY, so the bob offset is
                                 // not applied to these parts.
                                 graphics.drawRegion(this.getDefinition().images[intPool[1]], srcX, srcY, srcWidth, srcHeight, partTransform, this.posX + offsetX, this.posY + offsetY, intPool[1]);
                              }
                           }
                        } catch (Exception ex) {
                           ex.printStackTrace();
                           System.err.println(new StringBuilder(stringPool[intPool[1]]).append(this.defIndex));
                        }

                        this.paintBottom(graphics);
                     }
                  }
               } else if (isEqual(this.defIndex, intPool[55]) && notEqual(this.state, intPool[8])) {
                  graphics.drawRegion(definition.images[this.animFrame], intPool[1], intPool[1], GraphicsContext.imageWidth(definition.images[this.animFrame]), GraphicsContext.imageHeight(definition.images[this.animFrame]), transform, this.posX, drawY, Layout.anchor);
               } else {
                  graphics.drawRegion(definition.images[this.animFrame], intPool[1], intPool[1], GraphicsContext.imageWidth(definition.images[this.animFrame]), GraphicsContext.imageHeight(definition.images[this.animFrame]), transform, this.posX, drawY, Layout.anchor);
               }
            } else {
               // the drawn height shrinks in steps as time passes since lastStateChangeMs
               long now = System.currentTimeMillis();
               // Worked example: 500 ms after lastStateChangeMs the image is drawn at
               // intPool[3]/intPool[6] of its height; after 1200 ms the image is not drawn at all.
               if (isNegative(compare(now - this.lastStateChangeMs, 400L))) {
                  graphics.drawRegion(definition.images[this.animFrame], intPool[1], intPool[1], GraphicsContext.imageWidth(definition.images[this.animFrame]), GraphicsContext.imageHeight(definition.images[this.animFrame]), transform, this.posX, drawY, Layout.anchor);
               } else if (isNegative(compare(now - this.lastStateChangeMs, 800L))) {
                  graphics.drawRegion(definition.images[this.animFrame], intPool[1], intPool[1], GraphicsContext.imageWidth(definition.images[this.animFrame]), intPool[3] * GraphicsContext.imageHeight(definition.images[this.animFrame]) / intPool[6], transform, this.posX, drawY, Layout.anchor);
               } else if (isNegative(compare(now - this.lastStateChangeMs, 1200L))) {
                  graphics.drawRegion(definition.images[this.animFrame], intPool[1], intPool[1], GraphicsContext.imageWidth(definition.images[this.animFrame]), GraphicsContext.imageHeight(definition.images[this.animFrame]) / intPool[3], transform, this.posX, drawY, Layout.anchor);
               }

               // The icon picked depends on frameCount modulo intPool[8], so it cycles while this
               // path is taken; in phases outside the three ranges no icon is drawn.
               if (lessThan(GameLoop.frameCount % intPool[8], intPool[5])) {
                  Icons.draw(graphics, intPool[153], this.posX, drawY, intPool[1], Layout.anchor);
               } else if (lessThan(GameLoop.frameCount % intPool[8], intPool[2])) {
                  Icons.draw(graphics, intPool[154], this.posX, drawY, intPool[1], Layout.anchor);
               } else if (lessThan(GameLoop.frameCount % intPool[8], intPool[7])) {
                  Icons.draw(graphics, intPool[155], this.posX, drawY, intPool[1], Layout.anchor);
               }
            }

            // paint runs last so that its output sits on top of the sprite; if drawing throws
            // before it, paint is skipped for this frame.
            this.paint(graphics, this.posX, drawY, intPool[1]);
         } catch (Exception ex) {
            // Each stack element is printed on its own line, and render then goes on to the bar
            // and the icons.
            StackTraceElement[] stackTrace = ex.getStackTrace();

            for(int index = intPool[1]; !greaterOrEqual(index, stackTrace.length); ++index) {
               System.out.println(new StringBuilder(stringPool[intPool[4]]).append(stackTrace[index]));
            }
         }

         int barY = drawY;
         // health bar of the current attack target
         if (isNotNull(Game.getInstance().attackTarget) && isNonZero(Game.getInstance().attackTarget.equals(this) ? 1 : 0) && notEqual(this.state, intPool[4])) {
            if (isNonZero(this.active ? 1 : 0)) {
               int maxHealth;
               // The larger of priority and health is used, so percent never goes over 100.
               if (lessThan(maxHealth = this.priority, this.health)) {
                  maxHealth = this.health;
               }

               // The product is taken in long so that a large health cannot overflow; health 30
               // with priority 60 gives 3000 / 60 = 50.
               int percent = (int)((long)this.health * 100L / (long)maxHealth);
               int barWidth = this.animStep2;
               int barHeight = intPool[2];
               // Some altOffset values, or any active unit, get a taller bar, and the width is
               // increased by width / intPool[5].
               if (!notEqual(this.altOffset, intPool[4]) || !notEqual(this.altOffset, intPool[5]) || !notEqual(this.altOffset, intPool[3]) || isNonZero(this.active ? 1 : 0)) {
                  barHeight = intPool[7];
                  barWidth += barWidth / intPool[5];
               }

               // Two extra pixels are added to the width for the outline.
               barWidth += 2;
               int fillWidth;
               // The fill is never narrower than intPool[5], so a unit with very low health still
               // shows a sliver.
               if (lessThan(fillWidth = barWidth * percent / intPool[60], intPool[5])) {
                  fillWidth = intPool[5];
               }

               // These two definitions raise the bar by intPool[21] above the usual height.
               if (!notEqual(this.defIndex, intPool[109]) || isEqual(this.defIndex, intPool[115])) {
                  barY = drawY - intPool[21];
               }

               // The definitions intPool[94] and intPool[121] show an icon instead of a bar.
               if (notEqual(this.defIndex, intPool[94]) && notEqual(this.defIndex, intPool[121])) {
                  graphics.setColor(intPool[156]);
                  graphics.fillRect(this.posX - barWidth / intPool[5] - intPool[4], barY - this.depth - intPool[13], barWidth, barHeight);
                  // The fill colour comes from getStateIndex(); it is drawn over the full-width
                  // background in the colour intPool[156].
                  graphics.setColor(this.getStateIndex());
                  graphics.fillRect(this.posX - barWidth / intPool[5] - intPool[4], barY - this.depth - intPool[13], fillWidth, barHeight);
                  graphics.setColor(intPool[1]);
                  // The outline is drawn last so that it frames both the background and the fill.
                  graphics.drawRect(this.posX - barWidth / intPool[5] - intPool[4], barY - this.depth - intPool[13], barWidth, barHeight);
               } else {
                  Icons.draw(graphics, intPool[157], this.posX, barY - this.depth, intPool[1], intPool[34]);
               }
            } else {
               int maxHealth;
               if (lessThan(maxHealth = this.priority, this.health)) {
                  maxHealth = this.health;
               }

               int percent = (int)((long)this.health * 100L / (long)maxHealth);
               int barWidth = this.animStep2;
               // In this branch, definitions above intPool[93] use their width divided by
               // intPool[5] as the base bar width.
               if (greaterThan(this.defIndex, intPool[93])) {
                  barWidth = this.animStep2 / intPool[5];
               }

               int barHeight = intPool[2];
               if (!notEqual(this.altOffset, intPool[4]) || !notEqual(this.altOffset, intPool[5]) || !notEqual(this.altOffset, intPool[3]) || isNonZero(this.active ? 1 : 0)) {
                  barHeight = intPool[7];
                  barWidth += barWidth / intPool[5];
               }

               barWidth += 2;
               int fillWidth;
               if (lessThan(fillWidth = barWidth * percent / intPool[60], intPool[5])) {
                  fillWidth = intPool[5];
               }

               if (!notEqual(this.defIndex, intPool[109]) || isEqual(this.defIndex, intPool[115])) {
                  barY = drawY - intPool[21];
               }

               if (notEqual(this.defIndex, intPool[94]) && notEqual(this.defIndex, intPool[121])) {
                  graphics.setColor(intPool[156]);
                  graphics.fillRect(this.posX - barWidth / intPool[5] - intPool[4], barY - this.depth - intPool[13], barWidth, barHeight);
                  graphics.setColor(this.getStateIndex());
                  graphics.fillRect(this.posX - barWidth / intPool[5] - intPool[4], barY - this.depth - intPool[13], fillWidth, barHeight);
                  graphics.setColor(intPool[1]);
                  graphics.drawRect(this.posX - barWidth / intPool[5] - intPool[4], barY - this.depth - intPool[13], barWidth, barHeight);
               } else {
                  Icons.draw(graphics, intPool[157], this.posX, barY - this.depth, intPool[1], intPool[34]);
               }
            }

            // The status text sits intPool[27] above the bar; values intPool[4] and intPool[5] use
            // the primary font and intPool[3] uses the secondary one.
            if (isPositive(this.altOffset)) {
               if (isEqual(this.altOffset, intPool[4])) {
                  BitmapFont.primary
                     .drawString(graphics, Texts.statusNames[this.altOffset], this.posX, barY - this.depth - intPool[27], intPool[5], BitmapFont.alignment);
               } else if (isEqual(this.altOffset, intPool[5])) {
                  BitmapFont.primary
                     .drawString(graphics, Texts.statusNames[this.altOffset], this.posX, barY - this.depth - intPool[27], intPool[5], BitmapFont.alignment);
               } else if (isEqual(this.altOffset, intPool[3])) {
                  BitmapFont.secondary
                     .drawString(graphics, Texts.statusNames[this.altOffset], this.posX, barY - this.depth - intPool[27], intPool[5], BitmapFont.alignment);
               }

               // The icon for dead units moves higher when status text takes the space above the
               // bar.
               if (isNonZero(this.dead ? 1 : 0)) {
                  Icons.draw(graphics, intPool[158], this.posX, barY - this.depth - intPool[29], intPool[1], intPool[34]);
               }
            } else if (isNonZero(this.dead ? 1 : 0)) {
               Icons.draw(graphics, intPool[158], this.posX, barY - this.depth - intPool[16], intPool[1], intPool[34]);
            }
         } else if (isPositive(this.altOffset)) {
            if (isEqual(this.altOffset, intPool[4])) {
               BitmapFont.primary.drawString(graphics, Texts.statusNames[this.altOffset], this.posX, drawY - this.depth - intPool[21], intPool[5], BitmapFont.alignment);
            } else if (isEqual(this.altOffset, intPool[5])) {
               BitmapFont.primary.drawString(graphics, Texts.statusNames[this.altOffset], this.posX, drawY - this.depth - intPool[21], intPool[5], BitmapFont.alignment);
            } else if (isEqual(this.altOffset, intPool[3])) {
               BitmapFont.secondary
                  .drawString(graphics, Texts.statusNames[this.altOffset], this.posX, drawY - this.depth - intPool[21], intPool[5], BitmapFont.alignment);
            }

            if (isNonZero(this.dead ? 1 : 0)) {
               Icons.draw(graphics, intPool[158], this.posX, drawY - this.depth - intPool[23], intPool[1], intPool[34]);
            }
         } else if (isNonZero(this.dead ? 1 : 0)) {
            Icons.draw(graphics, intPool[158], this.posX, drawY - this.depth - intPool[6], intPool[1], intPool[34]);
         }

         // Two icons alternate depending on whether frameCount is a multiple of intPool[5], drawn
         // at half the unit's height.
         if (isNonZero(this.canJump ? 1 : 0)) {
            if (isZero(GameLoop.frameCount % intPool[5])) {
               Icons.draw(graphics, intPool[159], this.posX, drawY - this.depth / intPool[5], intPool[1], intPool[3]);
            } else {
               Icons.draw(graphics, intPool[160], this.posX, drawY - this.depth / intPool[5], intPool[1], intPool[3]);
            }
         }

         if (isNonZero(this.attacking ? 1 : 0)) {
            Icons.draw(graphics, intPool[161], this.posX, drawY, intPool[1], intPool[34]);
         }

         // frameCount modulo intPool[7] selects one of three icons; phases that match none of the
         // tests draw nothing.
         if (isNonZero(this.dying ? 1 : 0)) {
            int phase;
            if (isNonZero(phase = GameLoop.frameCount % intPool[7]) && notEqual(phase, intPool[4])) {
               if (notEqual(phase, intPool[5]) && notEqual(phase, intPool[3])) {
                  if (!notEqual(phase, intPool[2]) || isEqual(phase, intPool[6])) {
                     Icons.draw(graphics, intPool[162], this.posX, drawY - this.depth - intPool[6], intPool[1], intPool[3]);
                  }
               } else {
                  Icons.draw(graphics, intPool[163], this.posX, drawY - this.depth - intPool[6], intPool[1], intPool[3]);
               }
            } else {
               Icons.draw(graphics, intPool[164], this.posX, drawY - this.depth - intPool[6], intPool[1], intPool[3]);
            }
         }

         // Drawing stops here unless the overlay flag is set.
         if (!isNonZero(this.hasOverlay ? 1 : 0)) {
            return;
         }

         // overlay icon cycles through four images at four positions
         int phase;
         // The phase is frameCount modulo intPool[17]; each group of four phases draws the same
         // four images at one corner-like position, and phases with no matching branch draw
         // nothing.
         if (isZero(phase = GameLoop.frameCount % intPool[17])) {
            Icons.draw(graphics, intPool[165], this.posX - this.animStep2 / intPool[5], drawY - this.depth + this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[4])) {
            Icons.draw(graphics, intPool[166], this.posX - this.animStep2 / intPool[5], drawY - this.depth + this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[5])) {
            Icons.draw(graphics, intPool[167], this.posX - this.animStep2 / intPool[5], drawY - this.depth + this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[3])) {
            Icons.draw(graphics, intPool[168], this.posX - this.animStep2 / intPool[5], drawY - this.depth + this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[2])) {
            Icons.draw(graphics, intPool[165], this.posX + this.animStep2 / intPool[5], drawY - this.depth, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[6])) {
            Icons.draw(graphics, intPool[166], this.posX + this.animStep2 / intPool[5], drawY - this.depth, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[7])) {
            Icons.draw(graphics, intPool[167], this.posX + this.animStep2 / intPool[5], drawY - this.depth, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[9])) {
            Icons.draw(graphics, intPool[168], this.posX + this.animStep2 / intPool[5], drawY - this.depth, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[8])) {
            Icons.draw(graphics, intPool[165], this.posX - this.animStep2 / intPool[5], drawY, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[10])) {
            Icons.draw(graphics, intPool[166], this.posX - this.animStep2 / intPool[5], drawY, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[11])) {
            Icons.draw(graphics, intPool[167], this.posX - this.animStep2 / intPool[5], drawY, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[12])) {
            Icons.draw(graphics, intPool[168], this.posX - this.animStep2 / intPool[5], drawY, intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[13])) {
            Icons.draw(graphics, intPool[165], this.posX + this.animStep2 / intPool[5], drawY - this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[14])) {
            Icons.draw(graphics, intPool[166], this.posX + this.animStep2 / intPool[5], drawY - this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[15])) {
            Icons.draw(graphics, intPool[167], this.posX + this.animStep2 / intPool[5], drawY - this.depth / intPool[2], intPool[1], intPool[3]);
         } else if (isEqual(phase, intPool[16])) {
            Icons.draw(graphics, intPool[168], this.posX + this.animStep2 / intPool[5], drawY - this.depth / intPool[2], intPool[1], intPool[3]);
         }
      } catch (Exception ex) {
         // A failure anywhere outside the inner handlers ends the rest of this frame's drawing for
         // the unit; the failure is logged and nothing is rethrown.
         System.out.println(stringPool[intPool[5]]);
         StackTraceElement[] stackTrace = ex.getStackTrace();

         for(int index = intPool[1]; !greaterOrEqual(index, stackTrace.length); ++index) {
            System.out.println(new StringBuilder(stringPool[intPool[3]]).append(stackTrace[index]));
         }
      }
   }
}
