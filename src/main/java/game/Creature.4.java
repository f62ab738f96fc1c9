package game;

// A single character in the game world: position, stats, animation state and how it is drawn.
public final class Creature extends Entity {
	   public static AnimationSet[] animationSets;
	   private int action;
	   public int typeIndex;
	   public boolean dead;
	   public boolean flipped;
	   public short depth;
	   public static Shape defaultShape;
	   public boolean focused;
	   public boolean facingRight;
	   public boolean alive;
	   public int dir = Creature.constants65[4];
	   public boolean hasAura;
	   public int state;
	   private byte frameIndex;
	   public int targetY;
	   private int animCursor;
	   public Player target;
	   public boolean active;
	   private long lastTickTime;
	   public int posX;
	   public int posY;
	   public int layer;
	   public int boxHeight;
	   public int hitPoints;
	   public int attackStep;
	   public int gateCount;
	   public short animSpeed2;
	   public int anchorX;
	   private static String[] messages;
	   private static int[] constants65;

	   public final void draw(final Renderer graphics) {
	      try {
	         // When canMove() reports false, nothing is drawn: no body, bar or markers.
	         if(!Creature.isNonZero36(this.canMove() ? 1 : 0)) {
	            return;
	         }
	         int drawY = this.posY;
	         if(!Creature.isNotEqual(this.typeIndex, Creature.constants65[148])
	               || !Creature.isNotEqual(this.typeIndex, Creature.constants65[149])
	               || !Creature.isNotEqual(this.typeIndex, Creature.constants65[150])
	               || Creature.isEqual(this.typeIndex, Creature.constants65[151])) {
	            this.frameIndex = (byte)(this.frameIndex + Creature.constants65[4]);
	            // frameIndex cycles through Player.sendBuffer. The entry it lands on is added to
	            // drawY, which shifts every later drawing that uses drawY.
	            if(Creature.equalsInt(this.frameIndex, Player.sendBuffer.length - Creature.constants65[4])) {
	               this.frameIndex = (byte)Creature.constants65[1];
	            }
	         }
	         if(Creature.equalsInt(this.frameIndex, Creature.constants65[54])) {
	            drawY += Player.sendBuffer[this.frameIndex];
	         }
	         // typeIndex must be a valid index into animationSets. An out-of-range value is caught
	         // by the outer handler, and nothing more is drawn.
	         final AnimationSet animSet = Creature.animationSets[this.typeIndex];
	         if(Creature.isZero33(this.facingRight ? 1 : 0)) {
	            // layer and boxHeight are filled from the first image of the set only while they
	            // are zero. After that they keep their values, which size the health bar and place
	            // every marker. When facingRight is set, both are reset to a fixed value on every
	            // draw.
	            if(Creature.isZero33(this.layer)) {
	               this.layer = Renderer.widthOf(animSet.images[Creature.constants65[1]]);
	            }
	            if(Creature.isZero33(this.boxHeight)) {
	               this.boxHeight = Renderer.heightOf(animSet.images[Creature.constants65[1]]);
	            }
	         } else {
	            this.layer = Creature.constants65[41];
	            this.boxHeight = Creature.constants65[41];
	         }
	         // This is called before the body is painted, and drawAllOverlay is called after it.
	         this.drawAll(graphics, this.posX, drawY, Creature.constants65[1]);
	         try {
	            int mirror;
	            // The mirror transform depends on the sign check of dir. One type always keeps the
	            // unmirrored form.
	            if(Creature.isPositive(this.dir)) {
	               mirror = Creature.constants65[1];
	            } else {
	               mirror = Creature.constants65[5];
	            }
	            if(Creature.isEqual(this.typeIndex, Creature.constants65[152])) {
	               mirror = Creature.constants65[1];
	            }
	            // The time-banded drawing in the else branch is reached only for the two listed
	            // types while state matches the listed value.
	            if(Creature.isNotEqual(this.typeIndex, Creature.constants65[63])
	                  && !Creature.isEqual(this.typeIndex, Creature.constants65[64])
	                  || !Creature.isEqual(this.state, Creature.constants65[4])) {
	               if(Creature.isNonZero36(this.facingRight ? 1 : 0)) {
	                  if(Creature.isNotNull13(this.getType().sounds)) {
	                     // Types below the threshold draw every part of their sequence. Higher
	                     // types use the animated path, which honours visibleFlags.
	                     if(Creature.isLessThan(this.typeIndex, Creature.constants65[147])) {
	                        // action indexes the type's sounds array, so every value it can take
	                        // needs an entry there.
	                        final FrameSequence sequence = this.getType().sounds[this.action];
	                        for(int i = Creature.constants65[1]; !Creature.isAtLeast(i, sequence.offsetX.length); ++i) {
	                           final Clip clip = this.getType().clips[sequence.clipIndices[i]];
	                           if(Creature.isPositive(this.dir)) {
	                              graphics.drawRegion(this.getType().images[Creature.constants65[1]], clip.x, clip.y,
	                                    clip.width, clip.height, Creature.constants65[1], this.posX + sequence.offsetX[i],
	                                    drawY + sequence.offsetY[i] - Creature.constants65[4], Creature.constants65[21]);
	                           } else {
	                              // For the other direction each part's x offset is subtracted
	                              // from posX instead of added, and the other transform is used.
	                              graphics.drawRegion(this.getType().images[Creature.constants65[1]], clip.x, clip.y,
	                                    clip.width, clip.height, Creature.constants65[5], this.posX - sequence.offsetX[i],
	                                    drawY + sequence.offsetY[i] - Creature.constants65[4], Creature.constants65[25]);
	                           }
	                        }
	                     } else {
	                        // Advance the frame every other tick and draw each visible part, clipped to the sheet
	                        try {
	                           if(Creature.isZero33(GameClock.tick % Creature.constants65[5])
	                                 && Creature.isNotEqual(this.state, Creature.constants65[3])) {
	                              this.animCursor += Creature.constants65[4];
	                              // animCursor wraps to the start before running off frameOrder.
	                              // The order entry it reaches then becomes action, which selects
	                              // the frame drawn below and on later draws.
	                              if(Creature.equalsInt(this.animCursor,
	                                    this.getType().frameOrder.length - Creature.constants65[4])) {
	                                 this.animCursor = Creature.constants65[1];
	                              }
	                              this.action = this.getType().frameOrder[this.animCursor];
	                           }
	                           final FrameSequence frame = this.getType().sounds[this.action];
	                           for(int i = Creature.constants65[1]; !Creature.isAtLeast(i, frame.offsetX.length); ++i) {
	                              if(Creature.isNonZero36(frame.visibleFlags[i])) {
	                                 final Clip clip = this.getType().clips[frame.clipIndices[i]];
	                                 int clipX = clip.x;
	                                 int clipY = clip.y;
	                                 int clipWidth = clip.width;
	                                 int clipHeight = clip.height;
	                                 int offsetX = frame.offsetX[i];
	                                 final short offsetY = frame.offsetY[i];
	                                 if(Creature.equalsInt(clipX,
	                                       this.getType().images[Creature.constants65[1]].getWidth())) {
	                                    clipX = Creature.constants65[1];
	                                 }
	                                 if(Creature.equalsInt(clipY,
	                                       this.getType().images[Creature.constants65[1]].getHeight())) {
	                                    clipY = Creature.constants65[1];
	                                 }
	                                 if(Creature.equalsInt(clipX + clipWidth,
	                                       this.getType().images[Creature.constants65[1]].getWidth())) {
	                                    // The width is cut so the region ends at the sheet's right
	                                    // edge. With a sheet 64 wide and clipX at 60, a width of
	                                    // 10 becomes 4.
	                                    clipWidth = this.getType().images[Creature.constants65[1]].getWidth() - clipX;
	                                 }
	                                 if(Creature.equalsInt(clipY + clipHeight,
	                                       this.getType().images[Creature.constants65[1]].getHeight())) {
	                                    // The height is trimmed the same way, so the region never
	                                    // reaches below the sheet.
	                                    clipHeight = this.getType().images[Creature.constants65[1]].getHeight() - clipY;
	                                 }
	                                 int partMirror;
	                                 if(Creature.isEqual(frame.flipFlags[i], Creature.constants65[4])) {
	                                    partMirror = Creature.constants65[5];
	                                 } else {
	                                    partMirror = Creature.constants65[1];
	                                 }
	                                 int transform = partMirror;
	                                 if(Creature.isEqual(this.dir, Creature.constants65[4])) {
	                                    if(Creature.isEqual(transform, Creature.constants65[5])) {
	                                       transform = Creature.constants65[1];
	                                       offsetX += clipWidth;
	                                    } else {
	                                       transform = Creature.constants65[5];
	                                       // A part is flipped back to its natural facing by
	                                       // toggling its transform. Its offset is then mirrored
	                                       // around posX, widened by the clip width so the part
	                                       // stays on the same side. With offsetX 5 and width 10,
	                                       // an unflipped part moves to -15, and a part already
	                                       // flipped moves from 5 to 15.
	                                       offsetX = -(offsetX + clipWidth);
	                                    }
	                                 }
	                                 // This draw uses posY, not drawY, so these parts do not take
	                                 // the sendBuffer shift.
	                                 graphics.drawRegion(this.getType().images[Creature.constants65[1]], clipX, clipY,
	                                       clipWidth, clipHeight, transform, this.posX + offsetX, this.posY + offsetY,
	                                       Creature.constants65[1]);
	                              }
	                           }
	                        } catch(final Exception e) {
	                           e.printStackTrace();
	                           System.err.println(String.valueOf(
	                                 new StringBuilder(Creature.messages[Creature.constants65[1]]).append(this.typeIndex)));
	                        }
	                        this.paintSprite(graphics);
	                     }
	                  }
	               } else if(Creature.isEqual(this.typeIndex, Creature.constants65[55])
	                     && Creature.isNotEqual(this.state, Creature.constants65[8])) {
	                  graphics.drawRegion(animSet.images[this.action], Creature.constants65[1], Creature.constants65[1],
	                        Renderer.widthOf(animSet.images[this.action]),
	                        Renderer.heightOf(animSet.images[this.action]), mirror, this.posX, drawY, Anchors.defaultAnchor);
	               } else {
	                  graphics.drawRegion(animSet.images[this.action], Creature.constants65[1], Creature.constants65[1],
	                        Renderer.widthOf(animSet.images[this.action]),
	                        Renderer.heightOf(animSet.images[this.action]), mirror, this.posX, drawY, Anchors.defaultAnchor);
	               }
	            } else {
	               final long thisTime = System.currentTimeMillis();
	               // The time since lastTickTime, in milliseconds from currentTimeMillis, picks
	               // one of three bands: full height, a scaled height, or a divided height. Past
	               // 1200 ms the body is not drawn, and only the tick effect below still appears.
	               if(Creature.isNegative(Creature.compareLong(thisTime - this.lastTickTime, 400L))) {
	                  graphics.drawRegion(animSet.images[this.action], Creature.constants65[1], Creature.constants65[1],
	                        Renderer.widthOf(animSet.images[this.action]),
	                        Renderer.heightOf(animSet.images[this.action]), mirror, this.posX, drawY, Anchors.defaultAnchor);
	               } else if(Creature.isNegative(Creature.compareLong(thisTime - this.lastTickTime, 800L))) {
	                  graphics.drawRegion(animSet.images[this.action], Creature.constants65[1], Creature.constants65[1],
	                        Renderer.widthOf(animSet.images[this.action]),
	                        Creature.constants65[3] * Renderer.heightOf(animSet.images[this.action])
	                              / Creature.constants65[6],
	                        mirror, this.posX, drawY, Anchors.defaultAnchor);
	               } else if(Creature.isNegative(Creature.compareLong(thisTime - this.lastTickTime, 1200L))) {
	                  graphics.drawRegion(animSet.images[this.action], Creature.constants65[1], Creature.constants65[1],
	                        Renderer.widthOf(animSet.images[this.action]),
	                        Renderer.heightOf(animSet.images[this.action]) / Creature.constants65[3], mirror, this.posX,
	                        drawY, Anchors.defaultAnchor);
	               }
	               // The tick phase selects one of three effects to draw over the timed body.
	               // Phases past the third band draw none.
	               if(Creature.isLessThan(GameClock.tick % Creature.constants65[8], Creature.constants65[5])) {
	                  Effects.drawEffect(graphics, Creature.constants65[153], this.posX, drawY, Creature.constants65[1],
	                        Anchors.defaultAnchor);
	               } else if(Creature.isLessThan(GameClock.tick % Creature.constants65[8], Creature.constants65[2])) {
	                  Effects.drawEffect(graphics, Creature.constants65[154], this.posX, drawY, Creature.constants65[1],
	                        Anchors.defaultAnchor);
	               } else if(Creature.isLessThan(GameClock.tick % Creature.constants65[8], Creature.constants65[7])) {
	                  Effects.drawEffect(graphics, Creature.constants65[155], this.posX, drawY, Creature.constants65[1],
	                        Anchors.defaultAnchor);
	               }
	            }
	            this.drawAllOverlay(graphics, this.posX, drawY, Creature.constants65[1]);
	         } catch(final Exception e) {
	            final StackTraceElement[] stackTraceElements = e.getStackTrace();
	            for(int stackTraceElement = stackTraceElements.length, i = Creature.constants65[1]; !Creature
	                  .isAtLeast(i, stackTraceElement); ++i) {
	               final StackTraceElement ste = stackTraceElements[i];
	               System.out.println(new StringBuilder(Creature.messages[Creature.constants65[4]]).append(ste));
	            }
	         }
	         // y starts at drawY. It is raised for two types so their bar and text sit higher.
	         int y = drawY;
	         // Health bar and status markers for the currently selected creature
	         if(Creature.isNotNull13(Player.getInstance().current) && Creature.isNonZero36(
	               Player.getInstance().current.equals(this) ? 1 : 0) && Creature.isNotEqual(this.state, Creature.constants65[4])) {
	            if(Creature.isNonZero36(this.facingRight ? 1 : 0)) {
	               int maxHp;
	               // maxHp starts as attackStep and is replaced by hitPoints when the check on
	               // attackStep picks it, so the percentage is measured against the larger of the
	               // two.
	               if(Creature.isLessThan(maxHp = this.attackStep, this.hitPoints)) {
	                  maxHp = this.hitPoints;
	               }
	               // The literal 100L makes the multiplication run in long, so a large hitPoints
	               // cannot overflow int before the division. For example, 30 hit points against a
	               // maxHp of 120 gives 25.
	               final int healthPercent = (int)(this.hitPoints * 100L / maxHp);
	               int barWidth = this.layer;
	               int barHeight = Creature.constants65[2];
	               if(!Creature.isNotEqual(this.depth, Creature.constants65[4])
	                     || !Creature.isNotEqual(this.depth, Creature.constants65[5])
	                     || !Creature.isNotEqual(this.depth, Creature.constants65[3])
	                     || Creature.isNonZero36(this.facingRight ? 1 : 0)) {
	                  barHeight = Creature.constants65[7];
	                  barWidth += barWidth / Creature.constants65[5];
	               }
	               // The bar is two pixels wider than the current width. For example, a layer of
	               // 20 gives 22 when the widening branch is not taken.
	               barWidth += 2;
	               int filledWidth;
	               // The filled part has a floor, so a low but positive percentage still shows a
	               // visible sliver.
	               if(Creature.isLessThan(filledWidth = barWidth * healthPercent / Creature.constants65[60],
	                     Creature.constants65[5])) {
	                  filledWidth = Creature.constants65[5];
	               }
	               if(!Creature.isNotEqual(this.typeIndex, Creature.constants65[109])
	                     || Creature.isEqual(this.typeIndex, Creature.constants65[115])) {
	                  y = drawY - Creature.constants65[21];
	               }
	               // For these two types an effect replaces the bar.
	               if(Creature.isNotEqual(this.typeIndex, Creature.constants65[94])
	                     && Creature.isNotEqual(this.typeIndex, Creature.constants65[121])) {
	                  // The background is filled first, then the filled part in the stance colour,
	                  // then the outline. This order keeps the outline on top.
	                  graphics.setColor(Creature.constants65[156]);
	                  graphics.fillRect(
	                        (this.posX - barWidth / Creature.constants65[5] - Creature.constants65[4]),
	                        (y - this.boxHeight - Creature.constants65[13]), barWidth, barHeight);
	                  graphics.setColor(this.getStanceIndex());
	                  graphics.fillRect(
	                        (this.posX - barWidth / Creature.constants65[5] - Creature.constants65[4]),
	                        (y - this.boxHeight - Creature.constants65[13]), filledWidth, barHeight);
	                  graphics.setColor(Creature.constants65[1]);
	                  graphics.drawRect(
	                        (this.posX - barWidth / Creature.constants65[5] - Creature.constants65[4]),
	                        (y - this.boxHeight - Creature.constants65[13]), barWidth, barHeight);
	               } else {
	                  Effects.drawEffect(graphics, Creature.constants65[157], this.posX, y - this.boxHeight,
	                        Creature.constants65[1], Creature.constants65[34]);
	               }
	            } else {
	               int maxHp;
	               if(Creature.isLessThan(maxHp = this.attackStep, this.hitPoints)) {
	                  maxHp = this.hitPoints;
	               }
	               final int healthPercent = (int)(this.hitPoints * 100L / maxHp);
	               int barWidth = this.layer;
	               // Without facingRight, this one type halves the bar width before the same
	               // sizing rules apply.
	               if(Creature.equalsInt(this.typeIndex, Creature.constants65[93])) {
	                  barWidth = this.layer / Creature.constants65[5];
	               }
	               int barHeight = Creature.constants65[2];
	               if(!Creature.isNotEqual(this.depth, Creature.constants65[4])
	                     || !Creature.isNotEqual(this.depth, Creature.constants65[5])
	                     || !Creature.isNotEqual(this.depth, Creature.constants65[3])
	                     || Creature.isNonZero36(this.facingRight ? 1 : 0)) {
	                  barHeight = Creature.constants65[7];
	                  barWidth += barWidth / Creature.constants65[5];
	               }
	               barWidth += 2;
	               int filledWidth;
	               if(Creature.isLessThan(filledWidth = barWidth * healthPercent / Creature.constants65[60],
	                     Creature.constants65[5])) {
	                  filledWidth = Creature.constants65[5];
	               }
	               if(!Creature.isNotEqual(this.typeIndex, Creature.constants65[109])
	                     || Creature.isEqual(this.typeIndex, Creature.constants65[115])) {
	                  y = drawY - Creature.constants65[21];
	               }
	               if(Creature.isNotEqual(this.typeIndex, Creature.constants65[94])
	                     && Creature.isNotEqual(this.typeIndex, Creature.constants65[121])) {
	                  graphics.setColor(Creature.constants65[156]);
	                  graphics.fillRect(
	                        (this.posX - barWidth / Creature.constants65[5] - Creature.constants65[4]),
	                        (y - this.boxHeight - Creature.constants65[13]), barWidth, barHeight);
	                  graphics.setColor(this.getStanceIndex());
	                  graphics.fillRect(
	                        (this.posX - barWidth / Creature.constants65[5] - Creature.constants65[4]),
	                        (y - this.boxHeight - Creature.constants65[13]), filledWidth, barHeight);
	                  graphics.setColor(Creature.constants65[1]);
	                  graphics.drawRect(
	                        (this.posX - barWidth / Creature.constants65[5] - Creature.constants65[4]),
	                        (y - this.boxHeight - Creature.constants65[13]), barWidth, barHeight);
	               } else {
	                  Effects.drawEffect(graphics, Creature.constants65[157], this.posX, y - this.boxHeight,
	                        Creature.constants65[1], Creature.constants65[34]);
	               }
	            }
	            // Each listed depth value shows its status name. A different text style is used
	            // for one of them.
	            if(Creature.isPositive(this.depth)) {
	               if(Creature.isEqual(this.depth, Creature.constants65[4])) {
	                  TextStyle.small.drawText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - Creature.constants65[27],
	                        Creature.constants65[5], TextStyle.anchor);
	               } else if(Creature.isEqual(this.depth, Creature.constants65[5])) {
	                  TextStyle.small.drawText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - Creature.constants65[27],
	                        Creature.constants65[5], TextStyle.anchor);
	               } else if(Creature.isEqual(this.depth, Creature.constants65[3])) {
	                  TextStyle.warning.drawText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - Creature.constants65[27],
	                        Creature.constants65[5], TextStyle.anchor);
	               }
	               // When status text is shown, the flipped marker is placed higher than in the
	               // other cases, so it sits above the text.
	               if(Creature.isNonZero36(this.flipped ? 1 : 0)) {
	                  Effects.drawEffect(graphics, Creature.constants65[158], this.posX,
	                        y - this.boxHeight - Creature.constants65[29], Creature.constants65[1], Creature.constants65[34]);
	               }
	            } else if(Creature.isNonZero36(this.flipped ? 1 : 0)) {
	               Effects.drawEffect(graphics, Creature.constants65[158], this.posX,
	                     y - this.boxHeight - Creature.constants65[16], Creature.constants65[1], Creature.constants65[34]);
	            }
	         } else if(Creature.isPositive(this.depth)) {
	            if(Creature.isEqual(this.depth, Creature.constants65[4])) {
	               TextStyle.small.drawText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - Creature.constants65[21],
	                     Creature.constants65[5], TextStyle.anchor);
	            } else if(Creature.isEqual(this.depth, Creature.constants65[5])) {
	               TextStyle.small.drawText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - Creature.constants65[21],
	                     Creature.constants65[5], TextStyle.anchor);
	            } else if(Creature.isEqual(this.depth, Creature.constants65[3])) {
	               TextStyle.warning.drawText(graphics, Texts.statusNames[this.depth], this.posX, y - this.boxHeight - Creature.constants65[21],
	                     Creature.constants65[5], TextStyle.anchor);
	            }
	            if(Creature.isNonZero36(this.flipped ? 1 : 0)) {
	               Effects.drawEffect(graphics, Creature.constants65[158], this.posX,
	                     y - this.boxHeight - Creature.constants65[23], Creature.constants65[1], Creature.constants65[34]);
	            }
	         } else if(Creature.isNonZero36(this.flipped ? 1 : 0)) {
	            Effects.drawEffect(graphics, Creature.constants65[158], this.posX,
	                  y - this.boxHeight - Creature.constants65[6], Creature.constants65[1], Creature.constants65[34]);
	         }
	         // A dead creature shows two effects that alternate by tick, centred at half the box
	         // height.
	         if(Creature.isNonZero36(this.dead ? 1 : 0)) {
	            if(Creature.isZero33(GameClock.tick % Creature.constants65[5])) {
	               Effects.drawEffect(graphics, Creature.constants65[159], this.posX, drawY - this.boxHeight / Creature.constants65[5],
	                     Creature.constants65[1], Creature.constants65[3]);
	            } else {
	               Effects.drawEffect(graphics, Creature.constants65[160], this.posX, drawY - this.boxHeight / Creature.constants65[5],
	                     Creature.constants65[1], Creature.constants65[3]);
	            }
	         }
	         if(Creature.isNonZero36(this.hasAura ? 1 : 0)) {
	            Effects.drawEffect(graphics, Creature.constants65[161], this.posX, drawY, Creature.constants65[1], Creature.constants65[34]);
	         }
	         // The tick phase picks one of three effects above the box. Some phases draw nothing.
	         if(Creature.isNonZero36(this.focused ? 1 : 0)) {
	            int phase;
	            if(Creature.isNonZero36(phase = GameClock.tick % Creature.constants65[7])
	                  && Creature.isNotEqual(phase, Creature.constants65[4])) {
	               if(Creature.isNotEqual(phase, Creature.constants65[5])
	                     && Creature.isNotEqual(phase, Creature.constants65[3])) {
	                  if(!Creature.isNotEqual(phase, Creature.constants65[2]) || Creature.isEqual(phase, Creature.constants65[6])) {
	                     Effects.drawEffect(graphics, Creature.constants65[162], this.posX,
	                           drawY - this.boxHeight - Creature.constants65[6], Creature.constants65[1], Creature.constants65[3]);
	                  }
	               } else {
	                  Effects.drawEffect(graphics, Creature.constants65[163], this.posX,
	                        drawY - this.boxHeight - Creature.constants65[6], Creature.constants65[1], Creature.constants65[3]);
	               }
	            } else {
	               Effects.drawEffect(graphics, Creature.constants65[164], this.posX,
	                     drawY - this.boxHeight - Creature.constants65[6], Creature.constants65[1], Creature.constants65[3]);
	            }
	         }
	         // The phase steps the four effect frames through four spots in turn: left upper,
	         // right top, left bottom, and right middle of the box.
	         if(Creature.isNonZero36(this.alive ? 1 : 0)) {
	            int phase;
	            if(Creature.isZero33(phase = GameClock.tick % Creature.constants65[17])) {
	               Effects.drawEffect(graphics, Creature.constants65[165], this.posX - this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[4])) {
	               Effects.drawEffect(graphics, Creature.constants65[166], this.posX - this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[5])) {
	               Effects.drawEffect(graphics, Creature.constants65[167], this.posX - this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[3])) {
	               Effects.drawEffect(graphics, Creature.constants65[168], this.posX - this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight + this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[2])) {
	               Effects.drawEffect(graphics, Creature.constants65[165], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight, Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[6])) {
	               Effects.drawEffect(graphics, Creature.constants65[166], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight, Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[7])) {
	               Effects.drawEffect(graphics, Creature.constants65[167], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight, Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[9])) {
	               Effects.drawEffect(graphics, Creature.constants65[168], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight, Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[8])) {
	               Effects.drawEffect(graphics, Creature.constants65[165], this.posX - this.layer / Creature.constants65[5], drawY,
	                     Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[10])) {
	               Effects.drawEffect(graphics, Creature.constants65[166], this.posX - this.layer / Creature.constants65[5], drawY,
	                     Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[11])) {
	               Effects.drawEffect(graphics, Creature.constants65[167], this.posX - this.layer / Creature.constants65[5], drawY,
	                     Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[12])) {
	               Effects.drawEffect(graphics, Creature.constants65[168], this.posX - this.layer / Creature.constants65[5], drawY,
	                     Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[13])) {
	               Effects.drawEffect(graphics, Creature.constants65[165], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[14])) {
	               Effects.drawEffect(graphics, Creature.constants65[166], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[15])) {
	               Effects.drawEffect(graphics, Creature.constants65[167], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            } else if(Creature.isEqual(phase, Creature.constants65[16])) {
	               Effects.drawEffect(graphics, Creature.constants65[168], this.posX + this.layer / Creature.constants65[5],
	                     drawY - this.boxHeight / Creature.constants65[2], Creature.constants65[1], Creature.constants65[3]);
	            }
	         }
	      } catch(final Exception e) {
	         System.out.println(Creature.messages[Creature.constants65[5]]);
	         final StackTraceElement[] stackTraceElements2 = e.getStackTrace();
	         for(int length = stackTraceElements2.length, i2 = Creature.constants65[1]; !Creature.isAtLeast(i2,
	               length); ++i2) {
	            final StackTraceElement stackTraceElement2 = stackTraceElements2[i2];
	            System.out.println(new StringBuilder(Creature.messages[Creature.constants65[3]]).append(stackTraceElement2));
	         }
	      }
	   }

}
