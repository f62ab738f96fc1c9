/*
 * Draws one avatar for the current frame from its animation, equipment and pose state. The method
 * first steps eight per-layer phase counters on ticks that divide evenly. It then resolves the
 * hand, gear, body and overlay frame sets, and replaces the hand set with
 * getHeadIcon(actionPoints) when its slots are incomplete. Next it picks one pose from depth,
 * facing2, the active, attackReady, dirty, isMoving and falling flags and the owner category and
 * score of animations[constants108[7]], painting back layers before drawBase and front layers
 * after it so equipment wraps the body. Offsets come from indexTable and numeric operands from the
 * static constants108 table, and any exception ends the frame quietly.
 */
package game;

/**
 * An Entity subclass whose drawing state lives in instance fields that updateAndDraw both reads
 * and advances, such as the layer phases, drawIndex, mountPhase, rightTimer, castTimer and
 * hitIndex. These persist between calls, so each frame continues the animation from where the
 * previous one left it. The static constants108 and indexTable arrays belong to the class, so
 * every Avatar instance reads the same tables.
 */
public class Avatar extends Entity {

   private static ResourceCache cache;
   public static boolean autoPlay;
   public static boolean debugMode;
   private static Avatar instance;
   /**
    * Sprite ids picked by castTimer for the constants108[80] category in the dirty pose when the
    * score is below constants108[8]. It is indexed without a length check, so it must be set and
    * must cover each value castTimer can hold when that pose is drawn.
    */
   private int[] frameCounts;
   /**
    * Horizontal shift added to posX for the standing pose's color frame, overlay, hand, body and
    * layer 2, 7 and 8 parts. Unlike the indexTable offsets it is not multiplied by facing2, so it
    * moves those parts the same way whichever way the avatar faces.
    */
   private int offsetX;
   public static boolean paused;
   public Model model;
   public long startTime;
   public static boolean paused2;
   public long lastUpdateTime;
   public int baseX;
   public int posY;
   public int ammo;
   public short width;
   public short height;
   public short layerId;
   /**
    * Y coordinate, paired with labelX, of the label sprite drawn at depth constants108[45] when
    * hasTarget holds and in the falling standing pose. It is used as given, not added to posY.
    */
   private int hitCounter;
   public short altFrameTag4;
   private int hoverFrame;
   /**
    * Vertical lift subtracted from posY for the base and head sprites of the dirty pose. For
    * depths constants108[10] and [37] it is set with castTimer from the tick bucket, except in the
    * first bucket, which leaves it unchanged. For depths constants108[5] and [30] it is set to
    * -castTimer.
    */
   private int hitIndex;
   /**
    * Scaled by constants108[8] to form one of the region arguments for Assets.effectSheet in the
    * constants108[80] category pose. updateAndDraw reads it but never steps it, so the region it
    * picks changes only when other code writes this field.
    */
   private int drawPhase;
   public long anchorTick;
   public int spriteStep;
   /**
    * In the standing pose this flag hands drawing to drawFrame and returns early. That skips
    * layer6's front half and the dead marker at the end of the method.
    */
   public boolean isMoving;
   public short animState;
   public static int frameTick;
   public int actionPoints;
   private int hoverTimer;
   public long armTick;
   /**
    * In the attack pose at a high score, this flag swaps the base sprite to constants108[167].
    * When facing2 equals constants108[5] it also subtracts constants108[8] from the x and
    * constants108[5] from the y of the two head sprites.
    */
   private boolean attacking3;
   public int frameCount;
   public static boolean paused3;
   private int hopOffset;
   /**
    * Frame passed to layer4's back and front paints. This method does not change it, so it stays
    * fixed unless other code writes it.
    */
   private int clickTimer;
   private short capeId4;
   public Animation animation2;
   /**
    * Phase of layer7, stepped on ticks divisible by constants108[30] and wrapped modulo layer7's
    * layer count divided by constants108[6].
    */
   private int animStep;
   /**
    * Phase of layer6. It is stepped only while layer6 reports loaded, on ticks divisible by
    * constants108[37], and it wraps modulo the layer count divided by layer6's frameData length.
    */
   private int lastClickX;
   /**
    * First index into indexTable, selecting the pose row for part slots and offsets. In the bob
    * and castTimer calculations it also replaces the clock value when it is not above
    * constants108[5] and any of layers 9, 7, 8, 0 or 2 is present.
    */
   public int baseOffset;
   /**
    * X coordinate of the label sprite; hitCounter gives its y.
    */
   private int labelX;
   /**
    * Optional bag. When both the array and its entry at constants108[21] are non-null, that
    * entry's owner frameSetId replaces the hand frame set and is written back into handFrame4. The
    * override therefore persists into later frames even after the bag entry is cleared.
    */
   public ItemSlot[] bagSlots;
   public int frameCount2;
   public int alignOffset;
   public short weaponLayerId;
   /**
    * Checked only under active3: when it is set, a blinking sprite is drawn above the avatar; when
    * it is not set, an active3 avatar draws nothing for its body.
    */
   public boolean active2;
   public short bodyFrame4;
   /**
    * Vertical lift subtracted from posY for the standing pose's color frame, overlay, hand, body
    * and layer 2, 7 and 8 parts.
    */
   private int clickX;
   private int count;
   /**
    * When set (and depth is not constants108[45]), all body, layer and pose drawing is skipped,
    * leaving only the active2 blink and the dead marker.
    */
   public boolean active3;
   /**
    * Entry constants108[7] supplies the owner.category and score that select the target label,
    * attack, dirty and falling sprites. It is read without a null check, so whenever one of those
    * branches runs, a missing entry or owner throws and the catch ends the frame.
    */
   public ItemSlot[] animations;
   /**
    * Index into the colors array from getColors. It is stepped on depth-dependent ticks and
    * wrapped against the array's last index.
    */
   public int drawIndex;
   /**
    * Selects the dirty pose when attackReady is false. That pose hops through castTimer and
    * hitIndex and draws body sprites specific to its category.
    */
   public boolean dirty;
   /**
    * When set, sprite constants108[194] is drawn over the avatar at the very end of the frame. It
    * is not drawn when the moving standing pose has returned early or when an exception has ended
    * the frame.
    */
   public boolean dead;
   /**
    * Added to the y of the resolveSprite head sprite in the attack and dirty poses.
    */
   private int checksum;
   public short bodyTopFrame4;
   public short gearId4;
   /**
    * Step of the dirty pose. It indexes idleFrames, castFrames, frameCounts and the effect y
    * arrays, and chooses between two sprites for depths constants108[5] and [30]. It is reassigned
    * only when depth is in one of those two groups, so other depths reuse the last value it was
    * given.
    */
   private int castTimer;
   /**
    * Mode value compared against table entries to pick the bounce timing, the base sprite, the
    * icon layout and the draw order. Depths constants108[5] and [30] always take the same
    * branches, as do [10] and [37]; for drawIndex timing, [7] and [8] are paired too.
    */
   public int depth;
   /**
    * In the standing pose this flag adds a model or a label in front of the normal parts rather
    * than drawing them instead of the parts.
    */
   public boolean falling;
   /**
    * Static table supplying the method's numeric operands: sprite ids, offsets, tick divisors,
    * array sizes, indices and mirror flags. One entry often fills several roles (constants108[10],
    * for example, is a mirror flag, a part index and a y step), so changing a value changes every
    * place that reads it.
    */
   private static int[] constants108;
   private int attackDelay;
   public short activeLayer4;
   /**
    * Pose offset table read as indexTable[baseOffset][part][field]. The part index picks the
    * frameSet, gearSet, bodySet or overlaySet placement. The field index, through constants108[0],
    * [5] and [10], gives the slot index into that set's slots and then the x and y offsets.
    */
   public static int[][][] indexTable;
   public short bodyFrameSet;
   /**
    * X shift for the resolveSprite head sprite, multiplied by facing2 so it flips with direction.
    */
   private int backFrame;
   public short handFrame4;
   /**
    * Phase of layer5, stepped like layer0's. Layer5 is painted only when layer6 is absent.
    */
   private int animOffset;
   public short hpMax4;
   private short auxId4;
   private short backFrame4;
   /**
    * Phase of layer0, stepped on ticks divisible by constants108[30].
    */
   private int backPhase;
   /**
    * Cycle position shared by partTable and effectTable. After each step it is wrapped against
    * whichever table was just built, so it is in range for that table even when an earlier frame
    * used a longer one.
    */
   private int mountPhase;
   /**
    * Frame passed to layer3's back and front paints. This method does not change it.
    */
   private int sleepTimer;
   /**
    * Phase of layer1, stepped like layer0's.
    */
   private int backPhaseAlt;
   /**
    * Direction multiplier for x offsets. Equality with constants108[5] also selects the mirror
    * flags, which sides the effect frames take and the overlay shift.
    */
   public int facing2;
   public int posX;
   /**
    * Selects the attack pose, which takes precedence over dirty and the standing pose.
    */
   public boolean attackReady;
   /**
    * X shift for the resolveIndex head sprite, multiplied by facing2.
    */
   private int castDelay;
   /**
    * Phase of layer2, stepped like layer0's.
    */
   private int frameStep;
   public short attackInput4;
   /**
    * Cycle position over the table from buildFrameTable, stepped once per dirty-pose frame and
    * wrapped at that table's length.
    */
   private int rightTimer;
   /**
    * Added to the y of the resolveIndex head sprite in the attack and dirty poses.
    */
   private int bottomPad;

   // Advances the layer animations and draws the avatar with its equipment for the current frame.
   private void updateAndDraw(Screen screen) {
      // The whole frame runs inside one try block. An out-of-range id, a null table or slot, or a
      // division by zero ends only the rest of this frame. Sprites already drawn stay on screen,
      // and phase counters already stepped keep their new values.
      try {
         // Each layer id is turned into a layered animation by getLayerAnimation. A null result
         // means that piece has no layered animation, and where a part has a fixed sprite, that
         // sprite is drawn later instead. Every lookup except layer6's passes constants108[0] != 0
         // as its flag.
         var layer0 = this.getLayerAnimation(this.bodyFrame4, constants108[0] != 0);
         // Phases step only on ticks that are multiples of constants108[30], so layers animate
         // slower than the tick rate. Because every layer except layer6 shares this divisor, they
         // all step on the same ticks.
         if (isNotNull(layer0) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            // pos is the cycle length: the layer count divided by constants108[6]. For instance,
            // 12 layers and a divisor of 4 give a pos of 3, so the phase runs through the residues
            // of 3 and repeats.
            if (isZero(pos = layer0.layers.size() / constants108[6])) {
               // With fewer layers than the divisor the quotient is zero. Substituting
               // constants108[5] stops the modulo below from dividing by zero, which would
               // otherwise throw and end the frame in the catch.
               pos = constants108[5];
            }

            // The byte cast stores the phase in the range -128 to 127. A non-negative modulo
            // result is below pos, so it is stored unchanged while pos is at most 128.
            this.backPhase = (byte)((this.backPhase + constants108[5]) % pos);
         }

         // Layer1 follows the same stepping rule as layer0, keeping its own phase in backPhaseAlt.
         var layer1 = this.getLayerAnimation(this.backFrame4, constants108[0] != 0);
         if (isNotNull(layer1) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            if (isZero(pos = layer1.layers.size() / constants108[6])) {
               pos = constants108[5];
            }

            this.backPhaseAlt = (byte)((this.backPhaseAlt + constants108[5]) % pos);
         }

         // height is passed here as the layer id for layer2, whose phase lives in frameStep.
         var layer2 = this.getLayerAnimation(this.height, constants108[0] != 0);
         if (isNotNull(layer2) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            if (isZero(pos = layer2.layers.size() / constants108[6])) {
               pos = constants108[5];
            }

            this.frameStep = (byte)((this.frameStep + constants108[5]) % pos);
         }

         // Layers 3 and 4 get no phase step. Their paints use sleepTimer and clickTimer, which
         // this method leaves alone.
         var layer3 = this.getLayerAnimation(this.capeId4, constants108[0] != 0);
         var layer4 = this.getLayerAnimation(this.auxId4, constants108[0] != 0);
         // Layer5 keeps its phase in animOffset and is stepped even in frames where layer6 later
         // takes its place.
         var layer5 = this.getLayerAnimation(this.hpMax4, constants108[0] != 0);
         if (isNotNull(layer5) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            if (isZero(pos = layer5.layers.size() / constants108[6])) {
               pos = constants108[5];
            }

            this.animOffset = (byte)((this.animOffset + constants108[5]) % pos);
         }

         // Layer6 differs from the other layers. It is looked up with the flag constants108[5] !=
         // 0, steps only after it reports loaded, uses the tick divisor constants108[37], and
         // divides by its own frameData length instead of constants108[6].
         var layer6 = this.getLayerAnimation(this.activeLayer4, constants108[5] != 0);
         if (isNotNull(layer6) && isNonZero(layer6.loaded ? 1 : 0) && isZero(Clock.ticks % constants108[37])) {
            int pos;
            // frameData must be non-empty, because dividing by a zero length throws and ends the
            // frame. A quotient of zero falls back to constants108[5], as it does for the other
            // layers.
            if (isZero(pos = layer6.layers.size() / layer6.frameData.length)) {
               pos = constants108[5];
            }

            this.lastClickX = (byte)((this.lastClickX + constants108[5]) % pos);
         }

         // Layer7 keeps its phase in animStep. When present, it replaces the body sprite in the
         // standing pose and the resolveIndex head sprite in the other poses.
         var layer7 = this.getLayerAnimation(this.altFrameTag4, constants108[0] != 0);
         if (isNotNull(layer7) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            if (isZero(pos = layer7.layers.size() / constants108[6])) {
               pos = constants108[5];
            }

            this.animStep = (byte)((this.animStep + constants108[5]) % pos);
         }

         // Layer8 keeps its phase in hoverFrame. When present, it replaces the hand sprite in the
         // standing pose and the resolveSprite head sprite elsewhere.
         var layer8 = this.getLayerAnimation(this.bodyTopFrame4, constants108[0] != 0);
         if (isNotNull(layer8) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            if (isZero(pos = layer8.layers.size() / constants108[6])) {
               pos = constants108[5];
            }

            this.hoverFrame = (byte)((this.hoverFrame + constants108[5]) % pos);
         }

         // Layer9 keeps its phase in hoverTimer. In the standing pose its presence suppresses the
         // color frame, and it counts toward the baseOffset bounce override.
         var layer9 = this.getLayerAnimation(this.attackInput4, constants108[0] != 0);
         if (isNotNull(layer9) && isZero(Clock.ticks % constants108[30])) {
            int pos;
            if (isZero(pos = layer9.layers.size() / constants108[6])) {
               pos = constants108[5];
            }

            this.hoverTimer = (byte)((this.hoverTimer + constants108[5]) % pos);
         }

         Object placeholder = null;
         // Frame sets are indexed directly by the short ids: handFrame4 for the hand set, gearId4
         // for gear, bodyFrameSet for the body and animState for the overlay. An id outside
         // Assets.frameSets throws and the catch ends the frame.
         var frameSet = Assets.frameSets[this.handFrame4];
         var gearSet = Assets.frameSets[this.gearId4];
         var bodySet = Assets.frameSets[this.bodyFrameSet];
         var overlaySet = Assets.frameSets[this.animState];
         // When layer0 is present the overlay set is dropped. Every overlay draw below checks for
         // null, so layer0 takes the overlay's place in every pose.
         if (isNotNull(layer0)) {
            overlaySet = null;
         }

         // A bag entry at constants108[21] overrides the hand set before that set is validated, so
         // the bag's set is the one checked against sprite availability below.
         if (isNotNull(this.bagSlots) && isNotNull(this.bagSlots[constants108[21]])) {
            frameSet = Assets.frameSets[this.bagSlots[constants108[21]].owner.frameSetId];
            this.handFrame4 = this.bagSlots[constants108[21]].owner.frameSetId;
         }

         // The hand set survives only if its slots array exists, holds at least constants108[34]
         // entries, and every slot is non-null with an available sprite. Otherwise
         // getHeadIcon(actionPoints) replaces it.
         if (isNotNull(frameSet.slots) && isAtOrPast(frameSet.slots.length, constants108[34])) {
            int slotIndex = constants108[0];

            while(true) {
               if (isAtOrPast(slotIndex, frameSet.slots.length)) {
                  break;
               }

               // A slot passes when it is non-null and SpriteRenderer reports its sprite
               // available. The scan moves past passing slots only.
               if (isNotNull(frameSet.slots[slotIndex]) && !isZero(SpriteRenderer.isSpriteAvailable(frameSet.slots[slotIndex].spriteId) ? 1 : 0)) {
                  ++slotIndex;
                  continue;
               }

               // The first failing slot replaces the whole set and stops the scan, so one missing
               // sprite is enough to trigger the fallback.
               frameSet = this.getHeadIcon(this.actionPoints);
               break;
            }
         } else {
            // The same fallback applies when slots is null or shorter than constants108[34].
            frameSet = this.getHeadIcon(this.actionPoints);
         }

         // colors is fetched only when the sprite id in the hand set's pose slot,
         // indexTable[baseOffset][constants108[0]][constants108[0]], is above constants108[7].
         // Otherwise it stays null, drawIndex is not stepped, and the standing pose draws no color
         // frame. A fallback set from getHeadIcon must also cover that slot index.
         int[] colors = isAtMost(frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].spriteId, constants108[7]) ? null : this.getColors();
         int[] colorFrames = colors;
         // drawIndex steps at a rate that depends on depth. Depths constants108[5] and [30] step
         // on ticks divisible by constants108[37], [10] and [37] on ticks divisible by
         // constants108[10], and [7] and [8] on ticks divisible by constants108[8]. No other depth
         // steps it.
         if (((!isNotEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) && !isNonZero(Clock.ticks % constants108[37]) || (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) && !isNonZero(Clock.ticks % constants108[10]) || (!isNotEqual(this.depth, constants108[7]) || isEqual(this.depth, constants108[8])) && isZero(Clock.ticks % constants108[8])) && isNotNull(colors)) {
            this.drawIndex += constants108[5];
            // The wrap compares against the last valid index, colors.length - constants108[5]. For
            // instance, with four colors and a step of one, drawIndex goes 1, 2, 3 and then
            // returns to constants108[0].
            if (greaterThan(this.drawIndex, colors.length - constants108[5])) {
               this.drawIndex = constants108[0];
            }
         }

         // Depth constants108[45] skips the layered body entirely. It draws a model or a target
         // label, then sprite constants108[160] at posX and posY, and then goes straight to the
         // dead check.
         if (isEqual(this.depth, constants108[45])) {
            // hasAnimRange is tested before hasTarget, so at most one of the model and the label
            // is drawn.
            if (isNonZero(this.hasAnimRange() ? 1 : 0)) {
               this.drawModel(screen);
               "".length();
               if (null != null) {
                  return;
               }
            } else if (isNonZero(this.hasTarget() ? 1 : 0)) {
               // The target label depends on the owner category of animations[constants108[7]].
               // Categories constants108[84] and [81] each choose one of two sprites by whether
               // the score is below constants108[10], and other categories draw no label. Labels
               // are placed at labelX and hitCounter, not at posX and posY.
               if (isEqual(this.animations[constants108[7]].owner.category, constants108[84])) {
                  if (isLess(this.animations[constants108[7]].score, constants108[10])) {
                     SpriteRenderer.drawSprite(screen, constants108[156], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                     "".length();
                     if ("  ".length() == " ".length()) {
                        return;
                     }
                  } else {
                     SpriteRenderer.drawSprite(screen, constants108[157], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                     "".length();
                     if ((0x80 ^ 0x84) == -" ".length()) {
                        return;
                     }
                  }
               } else if (isEqual(this.animations[constants108[7]].owner.category, constants108[81])) {
                  if (isLess(this.animations[constants108[7]].score, constants108[10])) {
                     SpriteRenderer.drawSprite(screen, constants108[158], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                     "".length();
                     if (" ".length() > " ".length()) {
                        return;
                     }
                  } else {
                     SpriteRenderer.drawSprite(screen, constants108[159], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                  }
               }
            }

            // Drawn at this depth whether or not a model or label came first, so it always lies
            // above them.
            SpriteRenderer.drawSprite(screen, constants108[160], this.posX, this.posY, constants108[0], constants108[18]);
            "".length();
            if ("   ".length() == "  ".length()) {
               return;
            }
         } else if (isNonZero(this.active3 ? 1 : 0)) {
            if (isNonZero(this.active2 ? 1 : 0)) {
               if (isNotEqual(Clock.ticks % constants108[3], constants108[161]) && isNotEqual(Clock.ticks % constants108[3], constants108[147])) {
                  SpriteRenderer.drawSprite(screen, constants108[162], this.posX, this.posY - constants108[47], constants108[0], constants108[8]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  SpriteRenderer.drawSprite(screen, constants108[163], this.posX, this.posY - constants108[47], constants108[0], constants108[8]);
                  "".length();
                  if (" ".length() == "   ".length()) {
                     return;
                  }
               }
            }
         } else {
            // The regular poses start with the parts that must sit behind the body: layer0's
            // entry, both halves of layer1, and then the back halves of layers 6, 3 and 4.
            if (isNotNull(layer0)) {
               this.drawEntry(screen, this.posX, this.posY, constants108[10], layer0);
            }

            if (isNotNull(layer1)) {
               // Both of layer1's halves are painted here, before drawBase, so all of layer1 ends
               // up behind the body. Its frame comes from backLayerFrame rather than straight from
               // backPhaseAlt.
               layer1.paintBackLayer(screen, this.posX, this.posY, this.backLayerFrame(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
               layer1.paintFrontLayer(screen, this.posX, this.posY, this.backLayerFrame(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
            }

            // Layer6 takes the opposite mirror flags from the other layers: constants108[10] when
            // facing2 equals constants108[5], and constants108[0] otherwise. Its front half is
            // painted only in the shared tail after the pose.
            if (isNotNull(layer6)) {
               layer6.paintBackLayer(screen, this.posX, this.posY, this.nextSampleByte(), isEqual(this.facing2, constants108[5]) ? constants108[10] : constants108[0]);
            }

            // Layers 3 and 4 are raised by getBaseOffset. Layer3 flips with facing, while layer4
            // always receives constants108[0].
            if (isNotNull(layer3)) {
               layer3.paintBackLayer(screen, this.posX, this.posY - this.getBaseOffset(), this.sleepTimer, isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
            }

            if (isNotNull(layer4)) {
               layer4.paintBackLayer(screen, this.posX, this.posY - this.getBaseOffset(), this.clickTimer, constants108[0]);
            }

            // The body is drawn after every back layer and before the pose parts and front layers,
            // which fixes the stacking order of the whole avatar.
            this.drawBase(screen);
            // Three poses follow, tested in this order: attackReady, then dirty, then the standing
            // pose. The first flag that is set wins.
            if (isNonZero(this.attackReady ? 1 : 0)) {
               int bob = constants108[0];
               int spareX = constants108[0];
               int shiftX = constants108[0];
               int spareY = constants108[0];
               // buildPartTable may return null. mountPhase is stepped only when a table comes
               // back, and partTable is read later only behind a null check.
               int[] partTable = this.buildPartTable();
               if (isNotNull(partTable)) {
                  this.mountPhase += constants108[5];
                  // Wrapping against the current table's length keeps mountPhase in range even if
                  // an earlier frame left it larger. For instance, a phase of 5 stepped to 6
                  // against a three-entry table is at or past 3, so it resets to constants108[0].
                  if (isAtOrPast(this.mountPhase, partTable.length)) {
                     this.mountPhase = constants108[0];
                  }
               }

               // The attack pose branches on the owner category of animations[constants108[7]],
               // either constants108[84] or [81], and then on its score. For any other category
               // the pose adds nothing before the shared front layers.
               if (isEqual(this.animations[constants108[7]].owner.category, constants108[84])) {
                  if (isLess(this.animations[constants108[7]].score, constants108[10])) {
                     // bob, the vertical bounce, depends on depth. Depths constants108[10] and
                     // [37] bounce while ticks modulo constants108[30] exceed constants108[8].
                     // Depths constants108[5] and [30] use ticks modulo constants108[1] against
                     // constants108[38]. Every other depth keeps bob at constants108[0].
                     if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           "".length();
                           if (((0x25 ^ 0x60) & ~(0x2b ^ 0x6e)) != 0) {
                              return;
                           }
                        } else {
                           bob = greaterThan(Clock.ticks % constants108[30], constants108[8]) ? constants108[5] : constants108[0];
                        }
                     } else {
                        bob = greaterThan(Clock.ticks % constants108[1], constants108[38]) ? constants108[5] : constants108[0];
                        // When any of layers 9, 7, 8, 0 or 2 is present and baseOffset is not
                        // above constants108[5], bob is taken from baseOffset, so those layers
                        // follow the pose row instead of the clock.
                        if (!isNull(layer9) || !isNull(layer7) || !isNull(layer8) || !isNull(layer0) || isNotNull(layer2)) {
                           if (greaterThan(this.baseOffset, constants108[5])) {
                              "".length();
                              if ("  ".length() <= 0) {
                                 return;
                              }
                           } else {
                              bob = this.baseOffset;
                           }
                        }
                     }

                     // Depth constants108[8] shifts the resolveSprite head sideways by
                     // constants108[32] in the facing direction. All other depths leave shiftX at
                     // constants108[0].
                     if (isEqual(this.depth, constants108[8])) {
                        shiftX = constants108[32] * this.facing2;
                     }

                     // The two facing branches draw the same parts at the same positions, because
                     // facing2 already multiplies the x shifts. Only the mirror flag differs:
                     // constants108[0] here, constants108[10] in the other branch.
                     if (isEqual(this.facing2, constants108[5])) {
                        if (isEqual(this.depth, constants108[8])) {
                           // Depth constants108[8] draws sprite constants108[164] shifted down by
                           // constants108[10]. Other depths choose constants108[165] or [166] by
                           // whether bob is zero, so the base sprite itself changes with the
                           // bounce.
                           SpriteRenderer.drawSprite(screen, constants108[164], this.posX, this.posY + constants108[10], constants108[0], constants108[18]);
                           "".length();
                           if (" ".length() >= "  ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[165] : constants108[166], this.posX, this.posY, constants108[0], constants108[18]);
                        }

                        // A layer8 animation replaces the resolveSprite head sprite; drawAlternate
                        // draws it constants108[34] above posY.
                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-(131 + 136 - 192 + 82 ^ 54 + 144 - 177 + 132) >= 0) {
                              return;
                           }
                        } else {
                           // The y here uses the fixed row
                           // indexTable[constants108[0]][constants108[0]] and the hand set slot
                           // dy, not the baseOffset row, so the head does not follow pose rows in
                           // this pose. It is raised by constants108[38] and moved by bob and
                           // checksum.
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[0], constants108[29]);
                        }

                        // A layer7 animation replaces the resolveIndex sprite. Without one, that
                        // sprite's y is posY minus the height of sprite spriteIndex() and
                        // constants108[34], plus bob and bottomPad.
                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[0], constants108[18]);
                        }

                        // drawOverlay comes after both head sprites in each category branch of the
                        // attack pose, so it is the topmost part of the pose.
                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if (null != null) {
                           return;
                        }
                     } else {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[164], this.posX, this.posY + constants108[10], constants108[10], constants108[18]);
                           "".length();
                           if ("  ".length() < 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[165] : constants108[166], this.posX, this.posY, constants108[10], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-" ".length() > " ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[10], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (((0xee ^ 0xaf) & ~(0x4f ^ 0xe)) >= (0x79 ^ 0x7d)) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[10], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if (((12 + 140 - 151 + 153 ^ 115 + 8 - 10 + 26) & (69 + 107 - 157 + 134 ^ 45 + 1 - -39 + 51 ^ -" ".length())) >= " ".length()) {
                           return;
                        }
                     }
                  } else {
                     // A score at or above constants108[10] in category constants108[84] keeps the
                     // same bounce and shift rules but uses different base sprites, and attacking3
                     // can alter them.
                     if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           "".length();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        } else {
                           bob = greaterThan(Clock.ticks % constants108[30], constants108[8]) ? constants108[5] : constants108[0];
                        }
                     } else {
                        bob = greaterThan(Clock.ticks % constants108[1], constants108[38]) ? constants108[5] : constants108[0];
                        if (!isNull(layer9) || !isNull(layer7) || !isNull(layer8) || !isNull(layer0) || isNotNull(layer2)) {
                           if (greaterThan(this.baseOffset, constants108[5])) {
                              "".length();
                              if (" ".length() != " ".length()) {
                                 return;
                              }
                           } else {
                              bob = this.baseOffset;
                           }
                        }
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        shiftX = constants108[32] * this.facing2;
                     }

                     if (isEqual(this.facing2, constants108[5])) {
                        // The base sprite at this score is constants108[167] at depth
                        // constants108[8] or when attacking3 is set. Otherwise it is
                        // constants108[168] or [169] by bob.
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[167], this.posX, this.posY + constants108[10], constants108[0], constants108[18]);
                           "".length();
                           if (((0x28 ^ 0x60) & ~(0x75 ^ 0x3d)) != 0) {
                              return;
                           }
                        } else if (isZero(this.attacking3 ? 1 : 0)) {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[168] : constants108[169], this.posX, this.posY, constants108[0], constants108[18]);
                           "".length();
                           if (((0x6c ^ 0x68) & ~(0x23 ^ 0x27)) != 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, constants108[167], this.posX, this.posY, constants108[0], constants108[18]);
                        }

                        // At depth constants108[10] a partTable frame is drawn beside the avatar,
                        // at posX minus constants108[36] in this facing and plus it in the other.
                        // mountPhase was wrapped above, so the index is within the table.
                        if (isEqual(this.depth, constants108[10]) && isNotNull(partTable)) {
                           SpriteRenderer.drawSprite(screen, partTable[this.mountPhase], this.posX - constants108[36], this.posY - constants108[10], constants108[0], constants108[18]);
                        }

                        // In this facing attacking3 moves both head sprites by constants108[8] in
                        // x and constants108[5] in y. The other facing draws them without that
                        // shift.
                        if (isZero(this.attacking3 ? 1 : 0)) {
                           if (isNotNull(layer8)) {
                              this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                              "".length();
                              if (-(0x1a ^ 0x3a ^ (0x33 ^ 0x16)) >= 0) {
                                 return;
                              }
                           } else {
                              SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[0], constants108[29]);
                           }

                           if (isNotNull(layer7)) {
                              this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                              "".length();
                              if (((0x2d ^ 0x64 ^ (0x1c ^ 0x76)) & ((0x34 ^ 0xf) & ~(0x5d ^ 0x66) ^ (0x86 ^ 0xa5) ^ -" ".length())) != 0) {
                                 return;
                              }
                           } else {
                              SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[0], constants108[18]);
                           }

                           this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-"   ".length() >= 0) {
                              return;
                           }
                        } else {
                           if (isNotNull(layer8)) {
                              this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                              "".length();
                              if ("  ".length() == -" ".length()) {
                                 return;
                              }
                           } else {
                              SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2 - constants108[8], this.posY - constants108[5] - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[0], constants108[29]);
                           }

                           if (isNotNull(layer7)) {
                              this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                              "".length();
                              if (-(128 + 18 - 48 + 74 ^ 44 + 70 - -25 + 30) >= 0) {
                                 return;
                              }
                           } else {
                              SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX - constants108[8] + this.castDelay * this.facing2, this.posY - constants108[5] - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[0], constants108[18]);
                           }

                           this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-(0x33 ^ 0x5e ^ (0x7e ^ 0x17)) > 0) {
                              return;
                           }
                        }
                     } else {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[167], this.posX, this.posY + constants108[10], constants108[10], constants108[18]);
                           "".length();
                           if (((0x4e ^ 0x40) & ~(0x31 ^ 0x3f)) != 0) {
                              return;
                           }
                        } else if (isZero(this.attacking3 ? 1 : 0)) {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[168] : constants108[169], this.posX, this.posY, constants108[10], constants108[18]);
                           "".length();
                           if ((0x1f ^ 0x1b) == " ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, constants108[167], this.posX, this.posY, constants108[10], constants108[18]);
                        }

                        if (isEqual(this.depth, constants108[10]) && isNotNull(partTable)) {
                           // Counterpart of the partTable frame for the other facing, placed on
                           // the opposite side of posX.
                           SpriteRenderer.drawSprite(screen, partTable[this.mountPhase], this.posX + constants108[36], this.posY - constants108[10], constants108[10], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-" ".length() > 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[10], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (((0x62 ^ 0x3f) & ~(0x9f ^ 0xc2)) != 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[10], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if ("  ".length() < -" ".length()) {
                           return;
                        }
                     }
                  }
               } else if (isEqual(this.animations[constants108[7]].owner.category, constants108[81])) {
                  // Category constants108[81] with a score below constants108[10] follows the
                  // first category's layout but uses base sprites constants108[170] and
                  // constants108[158] or [171].
                  if (isLess(this.animations[constants108[7]].score, constants108[10])) {
                     if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           "".length();
                           if ("  ".length() < "  ".length()) {
                              return;
                           }
                        } else {
                           bob = greaterThan(Clock.ticks % constants108[30], constants108[8]) ? constants108[5] : constants108[0];
                        }
                     } else {
                        bob = greaterThan(Clock.ticks % constants108[1], constants108[38]) ? constants108[5] : constants108[0];
                        if (!isNull(layer9) || !isNull(layer7) || !isNull(layer8) || !isNull(layer0) || isNotNull(layer2)) {
                           if (greaterThan(this.baseOffset, constants108[5])) {
                              "".length();
                              if (((0x83 ^ 0xaa) & ~(0x7f ^ 0x56)) != 0) {
                                 return;
                              }
                           } else {
                              bob = this.baseOffset;
                           }
                        }
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        shiftX = constants108[32] * this.facing2;
                     }

                     if (isEqual(this.facing2, constants108[5])) {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[170], this.posX, this.posY + constants108[10], constants108[0], constants108[18]);
                           "".length();
                           if (" ".length() <= -" ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[158] : constants108[171], this.posX, this.posY, constants108[0], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if ("  ".length() == "   ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[0], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-" ".length() >= "   ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[0], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if ((0x42 ^ 0x46) < ((0x7e ^ 0x29) & ~(0x28 ^ 0x7f))) {
                           return;
                        }
                     } else {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[170], this.posX, this.posY + constants108[10], constants108[10], constants108[18]);
                           "".length();
                           if (((0xbb ^ 0x8f ^ (0x57 ^ 0x51)) & (142 + 38 - 83 + 70 ^ 6 + 116 - 63 + 90 ^ -" ".length())) > ((30 + 158 - 63 + 34 ^ 53 + 109 - 26 + 4) & (0x1c ^ 0 ^ (0 ^ 0xf) ^ -" ".length()))) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[158] : constants108[171], this.posX, this.posY, constants108[10], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[10], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if ("  ".length() <= ((0x54 ^ 0x49 ^ (0xec ^ 0xb6)) & (0x5d ^ 0x14 ^ (0x85 ^ 0x8b) ^ -" ".length()))) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[10], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if (((0x50 ^ 0x77) & ~(0xb9 ^ 0x9e)) != 0) {
                           return;
                        }
                     }
                  } else if (isAtOrPast(this.animations[constants108[7]].score, constants108[10]) && isLess(this.animations[constants108[7]].score, constants108[7])) {
                     int[] effectTable = this.buildEffectTable();
                     if (isNotNull(effectTable)) {
                        this.mountPhase += constants108[5];
                        if (isAtOrPast(this.mountPhase, effectTable.length)) {
                           this.mountPhase = constants108[0];
                        }
                     }

                     if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           "".length();
                           if ("   ".length() == "  ".length()) {
                              return;
                           }
                        } else {
                           bob = greaterThan(Clock.ticks % constants108[30], constants108[8]) ? constants108[5] : constants108[0];
                        }
                     } else {
                        bob = greaterThan(Clock.ticks % constants108[1], constants108[38]) ? constants108[5] : constants108[0];
                        if (!isNull(layer9) || !isNull(layer7) || !isNull(layer8) || !isNull(layer0) || isNotNull(layer2)) {
                           if (greaterThan(this.baseOffset, constants108[5])) {
                              "".length();
                              if ("   ".length() < " ".length()) {
                                 return;
                              }
                           } else {
                              bob = this.baseOffset;
                           }
                        }
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        shiftX = constants108[32] * this.facing2;
                     }

                     // The base sprite is constants108[172] at depth constants108[8]. For depths
                     // constants108[7], [5], [30], [10] and [37] it is constants108[159] or [173]
                     // by bob. Any other depth draws no base sprite.
                     if (isEqual(this.facing2, constants108[5])) {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[172], this.posX, this.posY + constants108[10], constants108[0], constants108[18]);
                           "".length();
                           if (((0x40 ^ 5) & ~(0x15 ^ 0x50)) != 0) {
                              return;
                           }
                        } else if (isEqual(this.depth, constants108[7])) {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[0], constants108[18]);
                           "".length();
                           if ((0x68 ^ 0x6c) <= "   ".length()) {
                              return;
                           }
                        } else if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           if (!isNotEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
                              SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[0], constants108[18]);
                              "".length();
                              if (((0xe5 ^ 0xa9) & ~(5 ^ 0x49)) != 0) {
                                 return;
                              }
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[0], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-"  ".length() > 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[0], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-"   ".length() >= 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[0], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if (-(0x49 ^ 0x58 ^ (0x65 ^ 0x71)) >= 0) {
                           return;
                        }
                     } else {
                        // In this facing the constants108[8] test stands alone rather than heading
                        // the chain, so the depth tests below are still evaluated after that
                        // sprite is drawn.
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[172], this.posX, this.posY + constants108[10], constants108[10], constants108[18]);
                        }

                        if (isEqual(this.depth, constants108[7])) {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[10], constants108[18]);
                           "".length();
                           if (-" ".length() >= 0) {
                              return;
                           }
                        } else if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           if (!isNotEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
                              SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[10], constants108[18]);
                              "".length();
                              if ("   ".length() < -" ".length()) {
                                 return;
                              }
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[10], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if ("  ".length() <= 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[10], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[10], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if ((0x90 ^ 0xb1 ^ (8 ^ 0x2d)) == 0) {
                           return;
                        }
                     }
                  } else {
                     // At the top score range mountPhase steps with the effect table as before.
                     // The effect frames below index effectTable without a null check, so a null
                     // table from buildEffectTable throws when they are drawn and ends the frame.
                     int[] effectTable = this.buildEffectTable();
                     if (isNotNull(effectTable)) {
                        this.mountPhase += constants108[5];
                        if (isAtOrPast(this.mountPhase, effectTable.length)) {
                           this.mountPhase = constants108[0];
                        }
                     }

                     if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           "".length();
                           if ("   ".length() == (0x6f ^ 0x6b)) {
                              return;
                           }
                        } else {
                           bob = greaterThan(Clock.ticks % constants108[30], constants108[8]) ? constants108[5] : constants108[0];
                        }
                     } else {
                        bob = greaterThan(Clock.ticks % constants108[1], constants108[38]) ? constants108[5] : constants108[0];
                        if (!isNull(layer9) || !isNull(layer7) || !isNull(layer8) || !isNull(layer0) || isNotNull(layer2)) {
                           if (greaterThan(this.baseOffset, constants108[5])) {
                              "".length();
                              if ((75 + 123 - 124 + 76 ^ 109 + 44 - 109 + 102) < 0) {
                                 return;
                              }
                           } else {
                              bob = this.baseOffset;
                           }
                        }
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        shiftX = constants108[32] * this.facing2;
                     }

                     if (isEqual(this.facing2, constants108[5])) {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[172], this.posX, this.posY + constants108[10], constants108[0], constants108[18]);
                           // At depth constants108[8] the two effect frames sit at
                           // (+constants108[41], -constants108[29]) and (-constants108[51],
                           // +constants108[10]) from posX and posY. The other facing uses its own
                           // pairs rather than these with the signs flipped.
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[41], this.posY - constants108[29], constants108[0], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[51], this.posY + constants108[10], constants108[0], constants108[18]);
                           "".length();
                           if ("  ".length() == -" ".length()) {
                              return;
                           }
                        } else if (isEqual(this.depth, constants108[7])) {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[0], constants108[18]);
                           // For the other depths that draw effects, the two frames sit level with
                           // posY at +constants108[15] and -constants108[43]. The other facing
                           // swaps the signs, so the pair mirrors around posX.
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[15], this.posY, constants108[0], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[43], this.posY, constants108[0], constants108[18]);
                           "".length();
                           if (((108 + 80 - 123 + 82 ^ 39 + 87 - 64 + 75) & (0x43 ^ 0x27 ^ (1 ^ 0x7f) ^ -" ".length())) != 0) {
                              return;
                           }
                        } else if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           if (!isNotEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
                              SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[0], constants108[18]);
                              SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[15], this.posY, constants108[0], constants108[18]);
                              SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[43], this.posY, constants108[0], constants108[18]);
                              "".length();
                              if (-" ".length() >= ((43 + 214 - 245 + 211 ^ 122 + 91 - 210 + 143) & (0xfd ^ 0x86 ^ (0x36 ^ 0) ^ -" ".length()))) {
                                 return;
                              }
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[0], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[15], this.posY, constants108[0], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[43], this.posY, constants108[0], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-"   ".length() >= 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[0], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (-" ".length() > " ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[0], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if (null != null) {
                           return;
                        }
                     } else {
                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[172], this.posX, this.posY + constants108[10], constants108[10], constants108[18]);
                           // Depth constants108[8] pairs for the second facing:
                           // (-constants108[38], -constants108[29]) and (+constants108[36],
                           // +constants108[8]).
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[38], this.posY - constants108[29], constants108[10], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[36], this.posY + constants108[8], constants108[10], constants108[18]);
                        }

                        if (isEqual(this.depth, constants108[7])) {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[10], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[15], this.posY, constants108[10], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[43], this.posY, constants108[10], constants108[18]);
                           "".length();
                           if (((0x5b ^ 0x28 ^ (0x18 ^ 0x77)) & (0x3a ^ 0x36 ^ (0x63 ^ 0x73) ^ -" ".length())) >= (0x53 ^ 0x2b ^ (0x3a ^ 0x46))) {
                              return;
                           }
                        } else if (isNotEqual(this.depth, constants108[10]) && isNotEqual(this.depth, constants108[37])) {
                           if (!isNotEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
                              SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[10], constants108[18]);
                              SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[15], this.posY, constants108[10], constants108[18]);
                              SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[43], this.posY, constants108[10], constants108[18]);
                              "".length();
                              if (-"   ".length() >= 0) {
                                 return;
                              }
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(bob) ? constants108[159] : constants108[173], this.posX, this.posY, constants108[10], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX - constants108[15], this.posY, constants108[10], constants108[18]);
                           SpriteRenderer.drawSprite(screen, effectTable[this.mountPhase], this.posX + constants108[43], this.posY, constants108[10], constants108[18]);
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if ("  ".length() != "  ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + shiftX + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] + bob + this.checksum, constants108[10], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX, this.posY - constants108[34], constants108[10]);
                           "".length();
                           if (" ".length() < 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[34] + bob + this.bottomPad, constants108[10], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX, this.posY - constants108[34], constants108[10]);
                        "".length();
                        if ("  ".length() == -" ".length()) {
                           return;
                        }
                     }
                  }
               }
            } else if (isNonZero(this.dirty ? 1 : 0)) {
               // rightTimer steps and wraps over the frame table's length by the same
               // step-then-wrap rule as mountPhase, and is skipped when buildFrameTable returns
               // null.
               int[] frameTable = this.buildFrameTable();
               if (isNotNull(frameTable)) {
                  this.rightTimer += constants108[5];
                  if (isAtOrPast(this.rightTimer, frameTable.length)) {
                     this.rightTimer = constants108[0];
                  }
               }

               // castTimer and hitIndex are set only for the two depth groups handled here. Any
               // other depth keeps whatever values the last qualifying frame left.
               if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                  if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                     // For depths constants108[10] and [37], the residue of ticks modulo
                     // constants108[38] is split at the thresholds constants108[8], [30] and [24]
                     // into four (castTimer, hitIndex) steps, which repeat as a hop cycle.
                     if (isAtMost(Clock.ticks % constants108[38], constants108[8])) {
                        // The first bucket sets castTimer only, so hitIndex carries over from the
                        // previous bucket.
                        this.castTimer = constants108[0];
                        "".length();
                        if ((0xd1 ^ 0x8d ^ (0xfe ^ 0xa6)) < 0) {
                           return;
                        }
                     } else if (isAtMost(Clock.ticks % constants108[38], constants108[30])) {
                        this.castTimer = constants108[5];
                        this.hitIndex = constants108[10];
                        "".length();
                        if (-(0x21 ^ 0x73 ^ (0x12 ^ 0x45)) >= 0) {
                           return;
                        }
                     } else if (isAtMost(Clock.ticks % constants108[38], constants108[24])) {
                        this.castTimer = constants108[10];
                        this.hitIndex = constants108[7];
                        "".length();
                        if (-" ".length() > 0) {
                           return;
                        }
                     } else {
                        this.castTimer = constants108[8];
                        this.hitIndex = constants108[10];
                        "".length();
                        if ("  ".length() < "  ".length()) {
                           return;
                        }
                     }
                  }
               } else {
                  // For depths constants108[5] and [30], castTimer follows the same two-state
                  // clock as bob in the attack pose, with the same baseOffset override. hitIndex
                  // is its negation, so subtracting hitIndex from posY adds castTimer to the y.
                  this.castTimer = greaterThan(Clock.ticks % constants108[1], constants108[38]) ? constants108[5] : constants108[0];
                  if ((!isNull(layer9) || !isNull(layer7) || !isNull(layer8) || !isNull(layer0) || isNotNull(layer2)) && isAtMost(this.baseOffset, constants108[5])) {
                     this.castTimer = this.baseOffset;
                  }

                  this.hitIndex = -this.castTimer;
               }

               // These frame arrays are rebuilt from constants108 on every call. Each has
               // constants108[7] entries, filled at the positions constants108[0], [5], [10] and
               // [8], which are the values the tick bucketing above assigns to castTimer.
               int[] idleSource = new int[constants108[7]];
               idleSource[constants108[0]] = constants108[174];
               idleSource[constants108[5]] = constants108[175];
               idleSource[constants108[10]] = constants108[176];
               idleSource[constants108[8]] = constants108[177];
               int[] idleFrames = idleSource;
               int[] castSource = new int[constants108[7]];
               castSource[constants108[0]] = constants108[178];
               castSource[constants108[5]] = constants108[179];
               castSource[constants108[10]] = constants108[180];
               castSource[constants108[8]] = constants108[181];
               int[] castFrames = castSource;
               // The effect y tables are computed from the current posY on every call. The one
               // used when facing2 equals constants108[5] ends with constants108[50], while the
               // other ends with constants108[49]. Both hold four entries, so castTimer must be
               // below four wherever they are read.
               int[] effectYRight = new int[]{this.posY - constants108[49], this.posY - constants108[50], this.posY - constants108[49], this.posY - constants108[50]};
               int[] effectYLeft = new int[]{this.posY - constants108[49], this.posY - constants108[50], this.posY - constants108[49], this.posY - constants108[49]};
               // hopOffset moves the head sprites along facing2 by constants108[32] at depth
               // constants108[8] and by constants108[95] at other depths. attackDelay is reset to
               // constants108[0] in both cases.
               if (isEqual(this.depth, constants108[8])) {
                  this.hopOffset = constants108[32] * this.facing2;
                  this.attackDelay = constants108[0];
                  "".length();
                  if ("  ".length() < "  ".length()) {
                     return;
                  }
               } else {
                  this.hopOffset = constants108[95] * this.facing2;
                  this.attackDelay = constants108[0];
               }

               // For category constants108[97] the overlay part is drawn first, which puts it
               // behind the base sprite.
               if (isEqual(this.animations[constants108[7]].owner.category, constants108[97])) {
                  if (isEqual(this.facing2, constants108[5])) {
                     if (isNotNull(overlaySet)) {
                        // The overlay slot and offsets come from part row constants108[8] of the
                        // baseOffset pose. This facing adds the x offset and dx, while the other
                        // subtracts them and passes anchor constants108[51].
                        SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX + indexTable[this.baseOffset][constants108[8]][constants108[5]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx, this.posY - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy - constants108[37], constants108[0], constants108[0]);
                     }

                     // The base sprite by depth: constants108[182] for constants108[8], [177] for
                     // [7], idleFrames[castTimer] lifted by hitIndex for [10] and [37], and [183]
                     // or [94], by whether castTimer is zero, for [5] and [30].
                     if (isEqual(this.depth, constants108[8])) {
                        SpriteRenderer.drawSprite(screen, constants108[182], this.posX, this.posY, constants108[0], constants108[18]);
                        "".length();
                        if ("  ".length() >= "   ".length()) {
                           return;
                        }
                     } else if (isEqual(this.depth, constants108[7])) {
                        SpriteRenderer.drawSprite(screen, constants108[177], this.posX, this.posY, constants108[0], constants108[18]);
                        "".length();
                        if (-(0x1c ^ 4 ^ (0xa2 ^ 0xbe)) > 0) {
                           return;
                        }
                     } else if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                           SpriteRenderer.drawSprite(screen, idleFrames[this.castTimer], this.posX, this.posY - this.hitIndex, constants108[0], constants108[18]);
                           "".length();
                           if (((0x50 ^ 0x5a) & ~(0x77 ^ 0x7d)) != 0) {
                              return;
                           }
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, isZero(this.castTimer) ? constants108[183] : constants108[94], this.posX, this.posY, constants108[0], constants108[18]);
                     }

                     // Inside this facing branch overlayShift always becomes constants108[55]. In
                     // the other branch it stays constants108[10], since facing2 does not change
                     // between the two tests.
                     int overlayShift = constants108[10];
                     if (isEqual(this.facing2, constants108[5])) {
                        overlayShift = constants108[55];
                     }

                     if (isNotNull(layer8)) {
                        this.drawAlternate(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                        "".length();
                        if (" ".length() >= "   ".length()) {
                           return;
                        }
                     } else {
                        // The head y subtracts hitIndex, so the head hops together with the base
                        // sprite, and the x adds hopOffset on top of backFrame.
                        SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + this.hopOffset + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] - this.hitIndex + this.checksum, constants108[0], constants108[29]);
                     }

                     if (isNotNull(layer7)) {
                        this.drawMirrored(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                        "".length();
                        if ((0x7a ^ 0x7e) != (0x9b ^ 0x9f)) {
                           return;
                        }
                     } else {
                        // Here constants108[24] takes the place of the attack pose's
                        // constants108[34] in the resolveIndex y.
                        SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.hopOffset + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[24] - this.hitIndex + this.bottomPad, constants108[0], constants108[18]);
                     }

                     this.drawOverlay(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                     "".length();
                     if (((2 ^ 0x3e ^ (0x88 ^ 0x99)) & (66 + 11 - 55 + 106 ^ 131 + 167 - 196 + 71 ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     if (isNotNull(overlaySet)) {
                        SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX - indexTable[this.baseOffset][constants108[8]][constants108[5]] - overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx, this.posY - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy - constants108[37], constants108[10], constants108[51]);
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        SpriteRenderer.drawSprite(screen, constants108[182], this.posX, this.posY, constants108[10], constants108[18]);
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                           return;
                        }
                     } else if (isEqual(this.depth, constants108[7])) {
                        SpriteRenderer.drawSprite(screen, constants108[177], this.posX, this.posY, constants108[10], constants108[18]);
                        "".length();
                        if ((3 ^ 7) < "   ".length()) {
                           return;
                        }
                     } else if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                           SpriteRenderer.drawSprite(screen, idleFrames[this.castTimer], this.posX, this.posY - this.hitIndex, constants108[10], constants108[18]);
                           "".length();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, isZero(this.castTimer) ? constants108[183] : constants108[94], this.posX, this.posY, constants108[10], constants108[18]);
                     }

                     int overlayShift = constants108[10];
                     if (isEqual(this.facing2, constants108[5])) {
                        overlayShift = constants108[55];
                     }

                     if (isNotNull(layer8)) {
                        this.drawAlternate(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                        "".length();
                        if (-"   ".length() > 0) {
                           return;
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + this.hopOffset + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] - this.hitIndex + this.checksum, constants108[10], constants108[29]);
                     }

                     if (isNotNull(layer7)) {
                        this.drawMirrored(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                        "".length();
                        if ("   ".length() < "   ".length()) {
                           return;
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.hopOffset + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[24] - this.hitIndex + this.bottomPad, constants108[10], constants108[18]);
                     }

                     this.drawOverlay(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                     "".length();
                     if (-"   ".length() >= 0) {
                        return;
                     }
                  }
               } else if (isEqual(this.animations[constants108[7]].owner.category, constants108[80])) {
                  if (isAtOrPast(this.animations[constants108[7]].score, constants108[8])) {
                     if (isEqual(this.facing2, constants108[5])) {
                        if (isNotNull(overlaySet)) {
                           SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX + indexTable[this.baseOffset][constants108[8]][constants108[5]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx, this.posY - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy - constants108[37], constants108[0], constants108[0]);
                        }

                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[184], this.posX, this.posY, constants108[0], constants108[18]);
                           // In each call to drawRegionScaled, drawPhase scaled by constants108[8]
                           // is the only region argument that depends on avatar state, so it alone
                           // changes which region of Assets.effectSheet is requested. The region
                           // is placed relative to posX and posY.
                           screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX + constants108[33], this.posY - constants108[6], constants108[0]);
                           "".length();
                           if (-" ".length() > -" ".length()) {
                              return;
                           }
                        } else if (isEqual(this.depth, constants108[7])) {
                           SpriteRenderer.drawSprite(screen, constants108[185], this.posX, this.posY, constants108[0], constants108[18]);
                           screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX + constants108[33], this.posY - constants108[48], constants108[0]);
                           "".length();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        } else if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                           if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                              SpriteRenderer.drawSprite(screen, castFrames[this.castTimer], this.posX, this.posY - this.hitIndex, constants108[0], constants108[18]);
                              // For the hopping depths the effect y is effectYRight[castTimer], so
                              // the effect rises and falls with the base sprite.
                              screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX + constants108[33], effectYRight[this.castTimer], constants108[0]);
                              "".length();
                              if ((0xf7 ^ 0x9b ^ (0x46 ^ 0x2e)) != (1 ^ 0x70 ^ (0x38 ^ 0x4d))) {
                                 return;
                              }
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(this.castTimer) ? constants108[186] : constants108[187], this.posX, this.posY, constants108[0], constants108[18]);
                           screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX + constants108[33], this.posY - constants108[48], constants108[0]);
                        }

                        int overlayShift = constants108[10];
                        if (isEqual(this.facing2, constants108[5])) {
                           overlayShift = constants108[55];
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                           "".length();
                           if (" ".length() <= 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + this.hopOffset + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] - this.hitIndex + this.checksum, constants108[0], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                           "".length();
                           if (((0xab ^ 0xbe ^ (0xc4 ^ 0x8c)) & (138 + 99 - 153 + 119 ^ 55 + 102 - 60 + 53 ^ -" ".length())) < 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.hopOffset + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[24] - this.hitIndex + this.bottomPad, constants108[0], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                        "".length();
                        if (((0xb ^ 0x49) & ~(0x87 ^ 0xc5)) >= (0x5f ^ 0x5b)) {
                           return;
                        }
                     } else {
                        if (isNotNull(overlaySet)) {
                           SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX - indexTable[this.baseOffset][constants108[8]][constants108[5]] - overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx, this.posY - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy - constants108[37], constants108[10], constants108[51]);
                        }

                        if (isEqual(this.depth, constants108[8])) {
                           SpriteRenderer.drawSprite(screen, constants108[184], this.posX, this.posY, constants108[10], constants108[18]);
                           screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX - constants108[50], this.posY - constants108[6], constants108[0]);
                           "".length();
                           if (-"   ".length() > 0) {
                              return;
                           }
                        } else if (isEqual(this.depth, constants108[7])) {
                           SpriteRenderer.drawSprite(screen, constants108[185], this.posX, this.posY, constants108[10], constants108[18]);
                           screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX - constants108[51], this.posY - constants108[1], constants108[0]);
                           "".length();
                           if (((0x1a ^ 0x35) & ~(0x25 ^ 0xa)) != 0) {
                              return;
                           }
                        } else if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                           if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                              SpriteRenderer.drawSprite(screen, castFrames[this.castTimer], this.posX, this.posY - this.hitIndex, constants108[10], constants108[18]);
                              // The other facing reads effectYLeft and places the region at posX
                              // minus constants108[51].
                              screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX - constants108[51], effectYLeft[this.castTimer], constants108[0]);
                              "".length();
                              if ((0x76 ^ 0x7e ^ (0x32 ^ 0x3f)) <= 0) {
                                 return;
                              }
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, isZero(this.castTimer) ? constants108[186] : constants108[187], this.posX, this.posY, constants108[10], constants108[18]);
                           screen.drawRegionScaled(Assets.effectSheet, constants108[0], this.drawPhase * constants108[8], constants108[8], constants108[8], constants108[0], this.posX - constants108[51], this.posY - constants108[1], constants108[0]);
                        }

                        int overlayShift = constants108[10];
                        if (isEqual(this.facing2, constants108[5])) {
                           overlayShift = constants108[55];
                        }

                        if (isNotNull(layer8)) {
                           this.drawAlternate(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + this.hopOffset + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] - this.hitIndex + this.checksum, constants108[10], constants108[29]);
                        }

                        if (isNotNull(layer7)) {
                           this.drawMirrored(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                           "".length();
                           if ((0x9c ^ 0x98) == -" ".length()) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.hopOffset + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[24] - this.hitIndex + this.bottomPad, constants108[10], constants108[18]);
                        }

                        this.drawOverlay(screen, this.posX + overlayShift, this.posY - constants108[15], constants108[10]);
                        "".length();
                        if ("   ".length() == (0x61 ^ 0x43 ^ (0x11 ^ 0x37))) {
                           return;
                        }
                     }
                  } else if (isEqual(this.facing2, constants108[5])) {
                     if (isNotNull(overlaySet)) {
                        SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX + indexTable[this.baseOffset][constants108[8]][constants108[5]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx, this.posY - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy - constants108[37], constants108[0], constants108[0]);
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        SpriteRenderer.drawSprite(screen, constants108[188], this.posX, this.posY, constants108[0], constants108[18]);
                        "".length();
                        if ((0x94 ^ 0x90) <= "  ".length()) {
                           return;
                        }
                     } else if (isEqual(this.depth, constants108[7])) {
                        SpriteRenderer.drawSprite(screen, constants108[189], this.posX, this.posY, constants108[0], constants108[18]);
                        "".length();
                        if (null != null) {
                           return;
                        }
                     } else if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                           // frameCounts is read with castTimer and no bounds or null check, so it
                           // must hold an entry at each castTimer value that the hopping depths
                           // produce.
                           SpriteRenderer.drawSprite(screen, this.frameCounts[this.castTimer], this.posX, this.posY - this.hitIndex, constants108[0], constants108[18]);
                           "".length();
                           if ("   ".length() <= 0) {
                              return;
                           }
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, isZero(this.castTimer) ? constants108[190] : constants108[191], this.posX, this.posY, constants108[0], constants108[18]);
                     }

                     int overlayShift = constants108[10];
                     if (isEqual(this.facing2, constants108[5])) {
                        overlayShift = constants108[55];
                     }

                     if (isNotNull(layer8)) {
                        // In this pose the head parts sit constants108[45] above posY rather than
                        // constants108[15].
                        this.drawAlternate(screen, this.posX + overlayShift, this.posY - constants108[45], constants108[10]);
                        "".length();
                        if (-"   ".length() >= 0) {
                           return;
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + this.hopOffset + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] - this.hitIndex + this.checksum, constants108[0], constants108[29]);
                     }

                     if (isNotNull(layer7)) {
                        this.drawMirrored(screen, this.posX + overlayShift, this.posY - constants108[45], constants108[10]);
                        "".length();
                        if (-" ".length() > (0x56 ^ 0x5e ^ (0x20 ^ 0x2c))) {
                           return;
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.hopOffset + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[24] - this.hitIndex + this.bottomPad, constants108[0], constants108[18]);
                     }

                     this.drawOverlay(screen, this.posX + overlayShift, this.posY - constants108[45], constants108[10]);
                     "".length();
                     if (-" ".length() > 0) {
                        return;
                     }
                  } else {
                     if (isNotNull(overlaySet)) {
                        SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX - indexTable[this.baseOffset][constants108[8]][constants108[5]] - overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx, this.posY - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy - constants108[37], constants108[10], constants108[51]);
                     }

                     if (isEqual(this.depth, constants108[8])) {
                        SpriteRenderer.drawSprite(screen, constants108[188], this.posX, this.posY, constants108[10], constants108[18]);
                        "".length();
                        if (((27 + 62 - 38 + 80 ^ 111 + 13 - 13 + 44) & (0x90 ^ 0xc6 ^ (0xf3 ^ 0xbd) ^ -" ".length())) != 0) {
                           return;
                        }
                     } else if (isEqual(this.depth, constants108[7])) {
                        SpriteRenderer.drawSprite(screen, constants108[189], this.posX, this.posY, constants108[10], constants108[18]);
                        "".length();
                        if (("   ".length() & ~"   ".length()) != 0) {
                           return;
                        }
                     } else if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                        if (!isNotEqual(this.depth, constants108[10]) || isEqual(this.depth, constants108[37])) {
                           SpriteRenderer.drawSprite(screen, this.frameCounts[this.castTimer], this.posX, this.posY - this.hitIndex, constants108[10], constants108[18]);
                           "".length();
                           if (" ".length() == 0) {
                              return;
                           }
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, isZero(this.castTimer) ? constants108[190] : constants108[191], this.posX, this.posY, constants108[10], constants108[18]);
                     }

                     int overlayShift = constants108[10];
                     if (isEqual(this.facing2, constants108[5])) {
                        overlayShift = constants108[55];
                     }

                     if (isNotNull(layer8)) {
                        this.drawAlternate(screen, this.posX + overlayShift, this.posY - constants108[45], constants108[10]);
                        "".length();
                        if ((0xb4 ^ 0xa0 ^ (0xaf ^ 0xbf)) < ((126 + 94 - 129 + 83 ^ 6 + 106 - 26 + 77) & (0x25 ^ 0x71 ^ (0xfb ^ 0xa2) ^ -" ".length()))) {
                           return;
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, this.resolveSprite(), this.posX + this.hopOffset + this.backFrame * this.facing2, this.posY - indexTable[constants108[0]][constants108[0]][constants108[10]] + frameSet.slots[indexTable[constants108[0]][constants108[0]][constants108[0]]].dy - constants108[38] - this.hitIndex + this.checksum, constants108[10], constants108[29]);
                     }

                     if (isNotNull(layer7)) {
                        this.drawMirrored(screen, this.posX + overlayShift, this.posY - constants108[45], constants108[10]);
                        "".length();
                        if (-" ".length() < -" ".length()) {
                           return;
                        }
                     } else {
                        SpriteRenderer.drawSprite(screen, this.resolveIndex(), this.posX + this.hopOffset + this.castDelay * this.facing2, this.posY - SpriteRenderer.spriteHeight(this.spriteIndex()) - constants108[24] - this.hitIndex + this.bottomPad, constants108[10], constants108[18]);
                     }

                     this.drawOverlay(screen, this.posX + overlayShift, this.posY - constants108[45], constants108[10]);
                     "".length();
                     if ("  ".length() == -" ".length()) {
                        return;
                     }
                  }
               }
            } else {
               // In the standing pose, mirrorFlag and anchor default to constants108[10] and [51]
               // and drop to constants108[0] when facing2 equals constants108[5]. They go to every
               // fixed part sprite drawn below.
               int mirrorFlag = constants108[10];
               int anchor = constants108[51];
               if (isEqual(this.facing2, constants108[5])) {
                  mirrorFlag = constants108[0];
                  anchor = constants108[0];
               }

               // A moving avatar is drawn by drawFrame from the resolved overlay, hand set and
               // color frames, and the front layers are painted here directly. The early return
               // skips the shared tail, so layer6's front half and the dead marker are not drawn
               // for moving avatars.
               if (isNonZero(this.isMoving ? 1 : 0)) {
                  this.drawFrame(screen, overlaySet, frameSet, colorFrames);
                  this.drawFacing(screen);
                  if (isNotNull(layer4)) {
                     layer4.paintFrontLayer(screen, this.posX, this.posY - this.getBaseOffset(), this.clickTimer, constants108[0]);
                  }

                  if (isNotNull(layer3)) {
                     layer3.paintFrontLayer(screen, this.posX, this.posY - this.getBaseOffset(), this.sleepTimer, isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                  }

                  if (isNotNull(layer0)) {
                     this.drawWithLayout(screen, this.posX, this.posY, constants108[10], layer0);
                  }

                  return;
               }

               // falling puts a model or a label in front of the standing parts instead of
               // replacing them, and drawing continues below either way.
               if (isNonZero(this.falling ? 1 : 0)) {
                  if (isNonZero(this.hasAnimRange() ? 1 : 0)) {
                     this.drawModel(screen);
                     "".length();
                     if ("  ".length() == "   ".length()) {
                        return;
                     }
                  } else if (isZero(this.attackReady ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
                     if (isEqual(this.animations[constants108[7]].owner.category, constants108[84])) {
                        if (isAtMost(this.animations[constants108[7]].score, constants108[5])) {
                           SpriteRenderer.drawSprite(screen, constants108[156], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                           "".length();
                           if (-(0xd7 ^ 0xaa ^ (0x1e ^ 0x67)) >= 0) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, constants108[157], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                           "".length();
                           if (-"   ".length() >= 0) {
                              return;
                           }
                        }
                     } else if (isEqual(this.animations[constants108[7]].owner.category, constants108[81])) {
                        if (isAtMost(this.animations[constants108[7]].score, constants108[5])) {
                           SpriteRenderer.drawSprite(screen, constants108[192], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                           "".length();
                           if (null != null) {
                              return;
                           }
                        } else {
                           SpriteRenderer.drawSprite(screen, constants108[193], this.labelX, this.hitCounter, constants108[10], constants108[18]);
                        }
                     }
                  }
               }

               // The color frame is drawn only when layer9 is absent and colors was fetched. Its x
               // steps back by constants108[13] along facing2, and it is raised by clickX and
               // constants108[47].
               if (isNotNull(colorFrames) && isNull(layer9)) {
                  SpriteRenderer.drawSprite(screen, colorFrames[this.drawIndex], this.posX + this.offsetX - constants108[13] * this.facing2, this.posY - this.clickX - constants108[47], mirrorFlag, constants108[29]);
               }

               // Here facing2 multiplies the combined indexTable x offset and slot dx, so one
               // expression serves both facings, and mirrorFlag and anchor do the flipping.
               if (isNotNull(overlaySet)) {
                  SpriteRenderer.drawSprite(screen, overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].spriteId, this.posX + this.offsetX + (indexTable[this.baseOffset][constants108[8]][constants108[5]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dx) * this.facing2, this.posY - this.clickX - indexTable[this.baseOffset][constants108[8]][constants108[10]] + overlaySet.slots[indexTable[this.baseOffset][constants108[8]][constants108[0]]].dy, mirrorFlag, anchor);
               }

               // When present, layer6 takes the place of both layer5 and the gear sprite. Without
               // it, layer5 takes the gear sprite's place when present.
               if (isNull(layer6)) {
                  if (isNotNull(layer5)) {
                     layer5.paintBackLayer(screen, this.posX, this.posY, this.secondaryLayerFrame(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                     layer5.paintFrontLayer(screen, this.posX, this.posY, this.secondaryLayerFrame(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     // The gear sprite comes from part row constants108[5] of the baseOffset pose
                     // in gearSet. Unlike the hand and body parts it ignores offsetX and clickX.
                     SpriteRenderer.drawSprite(screen, gearSet.slots[indexTable[this.baseOffset][constants108[5]][constants108[0]]].spriteId, this.posX + (indexTable[this.baseOffset][constants108[5]][constants108[5]] + gearSet.slots[indexTable[this.baseOffset][constants108[5]][constants108[0]]].dx) * this.facing2, this.posY - indexTable[this.baseOffset][constants108[5]][constants108[10]] + gearSet.slots[indexTable[this.baseOffset][constants108[5]][constants108[0]]].dy, mirrorFlag, anchor);
                  }
               }

               // Every depth other than constants108[10] gets a mark icon here. Together with the
               // one drawn near the end, that gives two mark icons on opposite sides of posX.
               if (isNotEqual(this.depth, constants108[10])) {
                  this.drawMarkIcon(screen, this.posX + constants108[13] * this.facing2, this.posY - constants108[10] - this.getBaseOffset());
               }

               // The hand part, or layer8 in its place, is drawn before the body for depths
               // outside constants108[5] and [30] and after the body for those two. The two
               // conditions are complements, so exactly one copy runs, and depth decides whether
               // the hand or the body ends up on top.
               if (isNotEqual(this.depth, constants108[5]) && isNotEqual(this.depth, constants108[30])) {
                  if (isNotNull(layer8)) {
                     layer8.paintBackLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.anchorTick2(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                     layer8.paintFrontLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.anchorTick2(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                     "".length();
                     if (((0x67 ^ 0x79) & ~(0xaf ^ 0xb1)) > 0) {
                        return;
                     }
                  } else {
                     // The slot read here, part row constants108[0] of the baseOffset pose, is the
                     // same slot whose sprite id decided whether colors was fetched.
                     SpriteRenderer.drawSprite(screen, frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].spriteId, this.posX + this.offsetX + (indexTable[this.baseOffset][constants108[0]][constants108[5]] + frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].dx) * this.facing2, this.posY - this.clickX - indexTable[this.baseOffset][constants108[0]][constants108[10]] + frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].dy, mirrorFlag, anchor);
                  }
               }

               // A layer7 animation takes the body part's place. Without one, the body comes from
               // bodySet part row constants108[10].
               if (isNotNull(layer7)) {
                  layer7.paintBackLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.getAnimOffset(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                  layer7.paintFrontLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.getAnimOffset(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                  "".length();
                  if (((0xbe ^ 0x9e) & ~(0x2d ^ 0xd)) != ((0x9e ^ 0x98) & ~(0x73 ^ 0x75))) {
                     return;
                  }
               } else {
                  SpriteRenderer.drawSprite(screen, bodySet.slots[indexTable[this.baseOffset][constants108[10]][constants108[0]]].spriteId, this.posX + this.offsetX + (indexTable[this.baseOffset][constants108[10]][constants108[5]] + bodySet.slots[indexTable[this.baseOffset][constants108[10]][constants108[0]]].dx) * this.facing2, this.posY - indexTable[this.baseOffset][constants108[10]][constants108[10]] + bodySet.slots[indexTable[this.baseOffset][constants108[10]][constants108[0]]].dy - this.clickX, mirrorFlag, anchor);
               }

               if (!isNotEqual(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
                  if (isNotNull(layer8)) {
                     layer8.paintBackLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.anchorTick2(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                     layer8.paintFrontLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.anchorTick2(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                     "".length();
                     if (" ".length() <= 0) {
                        return;
                     }
                  } else {
                     SpriteRenderer.drawSprite(screen, frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].spriteId, this.posX + this.offsetX + (indexTable[this.baseOffset][constants108[0]][constants108[5]] + frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].dx) * this.facing2, this.posY - this.clickX - indexTable[this.baseOffset][constants108[0]][constants108[10]] + frameSet.slots[indexTable[this.baseOffset][constants108[0]][constants108[0]]].dy, mirrorFlag, anchor);
                  }
               }

               // Layer2 is painted after the hand and body parts, so it covers both.
               if (isNotNull(layer2)) {
                  layer2.paintBackLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.getCurrentOffset(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
                  layer2.paintFrontLayer(screen, this.posX + this.offsetX, this.posY - this.clickX, this.getCurrentOffset(), isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
               }

               // Depth constants108[10] draws drawSprite at constants108[45] behind posX and a hit
               // icon at constants108[13] ahead. Every other depth draws a second mark icon at
               // constants108[13] behind and the hit icon at constants108[21] ahead.
               if (isEqual(this.depth, constants108[10])) {
                  this.drawSprite(screen, this.posX - constants108[45] * this.facing2, this.posY - constants108[10] - this.getBaseOffset());
                  this.drawHitIcon(screen, this.posX + constants108[13] * this.facing2, this.posY - constants108[10] - this.getBaseOffset());
                  "".length();
                  if ("   ".length() < 0) {
                     return;
                  }
               } else {
                  this.drawMarkIcon(screen, this.posX - constants108[13] * this.facing2, this.posY - constants108[10] - this.getBaseOffset());
                  this.drawHitIcon(screen, this.posX + constants108[21] * this.facing2, this.posY - constants108[10] - this.getBaseOffset());
               }
            }

            // This tail runs after the attack, dirty and non-moving standing poses. It paints, in
            // order, the front half of layer6, drawFacing, the front halves of layers 4 and 3, and
            // layer0's layout, so they cover the body and pose parts.
            if (isNotNull(layer6)) {
               layer6.paintFrontLayer(screen, this.posX, this.posY, this.nextSampleByte(), isEqual(this.facing2, constants108[5]) ? constants108[10] : constants108[0]);
            }

            this.drawFacing(screen);
            if (isNotNull(layer4)) {
               layer4.paintFrontLayer(screen, this.posX, this.posY - this.getBaseOffset(), this.clickTimer, constants108[0]);
            }

            if (isNotNull(layer3)) {
               layer3.paintFrontLayer(screen, this.posX, this.posY - this.getBaseOffset(), this.sleepTimer, isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10]);
            }

            if (isNotNull(layer0)) {
               this.drawWithLayout(screen, this.posX, this.posY, constants108[10], layer0);
            }
         }

         // Every path reaches this check except the moving return and an exception. Only dead
         // avatars continue past it.
         if (!isNonZero(this.dead ? 1 : 0)) {
            return;
         }

         // The dead marker is drawn last at posX and posY, so it lies above everything else drawn
         // this frame.
         SpriteRenderer.drawSprite(screen, constants108[194], this.posX, this.posY, constants108[0], constants108[18]);
      } catch (Exception ignored) {
         return;
      }
   }
}
