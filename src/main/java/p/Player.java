/*
 * Draws one player character per call of drawCharacter, stacking animated accessories, sprite
 * parts, mounts, vehicles and a marker at the player's x and y. Each call first advances the
 * per-part animation frame counters on a Game.tick cadence. It then picks the head, body, face and
 * back sprite sets, with an outfit override and a default fallback for the head, and steps the
 * trail frame. Next it chooses between the values[45] state form, the invisible form and the full
 * form, and inside the full form between the riding, on-vehicle and standing layouts. Frame
 * counters are fields, so they carry over between calls, and all geometry and constants come from
 * the static anchors and values tables, which the code reads without checks.
 */
package p;

public class Player extends Entity {
   private static Manager manager;
   public static boolean enabled;
   public static boolean paused;
   private static Player current;
   /**
    * Image ids indexed by walkFrame in the on-vehicle layout for an item of kind values[80] below
    * grade values[8]; it needs an entry for every walkFrame the vehicle step can produce.
    */
   private int[] runImages;
   /**
    * Added to x for the standing layout's trail, back, head, face and hat parts, while drawOffsetY
    * is subtracted from their y; the body part and body animation use neither.
    */
   private int drawOffsetX;
   public static boolean highlighted;
   public Profile profile;
   public long createdAt;
   public static boolean initialized;
   public long lastUpdate;
   public int targetX;
   public int y;
   public int targetY;
   public short accessoryId;
   public short hatAnimId;
   public short shoesId;
   /**
    * mountX and mountY place the mount image drawn in the values[45] state and in the standing
    * layout when mountShown is set; drawCharacter reads them but never assigns them.
    */
   private int mountY;
   public short faceAnimId;
   /**
    * headAnimFrame and the other part frame fields below are stepped by drawCharacter only when
    * their animation exists and Game.tick is a multiple of values[30], or of values[37] for the
    * effect, and wrap at that animation's frame count.
    */
   private int headAnimFrame;
   /**
    * Vertical bob for the on-vehicle layout, derived from walkFrame each call and subtracted from
    * the y of the vehicle image and the rider head and face; between matching states it is
    * -walkFrame.
    */
   private int bobOffset;
   /**
    * Picks the sparkle cell drawn in the on-vehicle carry layout; drawCharacter reads it but does
    * not advance it.
    */
   private int sparkleFrame;
   public long actionTime;
   public int actionId;
   /**
    * When set, the standing layout hands over to drawAltPose and returns early after the overlay,
    * badge, title and cape front layers, so the effect front layer and the marker are not drawn
    * for this pose.
    */
   public boolean altPose;
   /**
    * Index into Assets.spriteSets for the back part; whenever a cape animation is found the back
    * set is dropped for that call.
    */
   public short backSpriteId;
   public static int count;
   /**
    * Passed to defaultSprites when the head set has no parts, has fewer than values[34] parts, or
    * has a null or unloaded part.
    */
   public int defaultSpriteId;
   /**
    * Stepped like the other part frames, although in drawCharacter the cover animation's presence
    * only blocks the trail in the standing layout and allows the pose override of bob and
    * walkFrame.
    */
   private int coverAnimFrame;
   public long expireTime;
   /**
    * Chosen in the riding layout for an item of kind values[84] at grade values[10] or above: it
    * swaps the mount body image to values[167] and, when facing equals values[5], shifts the rider
    * head and face by values[8] left and values[5] up.
    */
   private boolean altMount;
   public int score;
   public static boolean dirty;
   /**
    * Horizontal shift for the rider's head and face on a vehicle, recomputed each call as
    * values[32] * facing in state values[8] and values[95] * facing otherwise; riderOffsetY is set
    * to values[0] alongside it and not read here.
    */
   private int riderOffsetX;
   private int badgeAnimFrame;
   /**
    * The title and badge animations are drawn above the character at y - overheadOffset(), split
    * into a back layer before the shadow and a front layer at the end; drawCharacter passes their
    * frame fields but never steps them.
    */
   private short titleAnimId;
   public TextBox nameTag;
   private int faceAnimFrame;
   private int effectAnimFrame;
   /**
    * Row of anchors used for every standing part; when state is values[5] or values[30] and any
    * accessory animation is present, a pose of at most values[5] also replaces bob or walkFrame.
    */
   public int pose;
   private int mountX;
   /**
    * May be null; when slot values[21] holds an item, that item's spriteId replaces the head
    * sprite set and is written back into headSpriteId.
    */
   public Equipment[] outfit;
   public int experience;
   public int gold;
   public short hairStyle;
   public boolean speaking;
   public short capeAnimId;
   private int drawOffsetY;
   private int stepCount;
   /**
    * When set and state is not values[45], no body is drawn at all; only the speaking indicator
    * can appear, plus the marker.
    */
   public boolean invisible;
   /**
    * Slot values[7] selects the mount and vehicle layouts through its item kind and grade; the
    * riding, on-vehicle and mountShown paths dereference that slot and its item directly.
    */
   public Equipment[] equipment;
   /**
    * Index into the array from trailFrames(); stepped by values[5] on state-dependent tick
    * multiples and reset to values[0] once it passes trail.length - values[5].
    */
   public int trailFrame;
   /**
    * Only consulted when riding is false, so riding wins if both flags are set.
    */
   public boolean onVehicle;
   /**
    * When set, image values[194] is drawn over everything at x and y after every path except the
    * alternate pose, which returns first.
    */
   public boolean showMarker;
   /**
    * headBobY and faceBobY are added to the y of the rider head and face images in the riding and
    * vehicle layouts, on top of bob or bobOffset.
    */
   private int headBobY;
   public short headAnimId;
   public short bodySpriteId;
   /**
    * Index into rideImages, carryImages, runImages and the sparkle y tables in the vehicle layout;
    * in states values[10] and values[37] it cycles through four indices from Game.tick %
    * values[38], in states values[5] and values[30] it toggles or takes pose, and in other states
    * it keeps its last value.
    */
   private int walkFrame;
   /**
    * Drives the drawing path and timing: values[45] selects the mount form, and the code groups
    * values[5] with values[30], values[10] with values[37], and in the trail step values[7] with
    * values[8] for cadence, bobbing and image choice.
    */
   public int state;
   /**
    * Lets the standing layout draw the mount image or morph form behind the character when the
    * player is neither riding nor on a vehicle.
    */
   public boolean mountShown;
   // shared table of numeric constants, filled elsewhere in the class
   private static int[] values;
   private int riderOffsetY;
   /**
    * Its animation is drawn behind before the body and in front after it, with the opposite flip
    * rule to the other parts, and while it exists the standing layout skips the body layer
    * entirely.
    */
   public short effectAnimId;
   // per pose and body part: sprite part index, x offset, y offset
   public static int[][][] anchors;
   public short faceSpriteId;
   /**
    * headShiftX and faceShiftX are multiplied by facing and added to the x of the rider head and
    * face images in the riding and vehicle layouts, so they mirror with direction.
    */
   private int headShiftX;
   public short headSpriteId;
   private int bodyAnimFrame;
   public short bodyAnimId;
   private short badgeAnimId;
   /**
    * Its back and front layers are drawn together before the shadow, so the whole aura sits behind
    * the body.
    */
   private short auraAnimId;
   private int capeAnimFrame;
   /**
    * Shared by rideSparkFrames and mountSparkFrames: each path that gets a non-null array steps it
    * by values[5] and resets it once it reaches that array's length, so one counter indexes both
    * arrays.
    */
   private int sparkFrame;
   private int titleAnimFrame;
   private int auraAnimFrame;
   /**
    * Used as a sign multiplier for horizontal offsets and, when compared with values[5], to choose
    * the flip argument of each draw, so offsets and flips mirror together.
    */
   public int facing;
   public int x;
   /**
    * Checked before onVehicle and before the standing layout, so a rider never gets the standing
    * parts.
    */
   public boolean riding;
   private int faceShiftX;
   private int hatAnimFrame;
   public short coverAnimId;
   /**
    * Stepped by values[5] each call when vehicleFrames() returns an array and reset at its length;
    * drawCharacter does not otherwise read it.
    */
   private int vehicleFrame;
   private int faceBobY;

   /**
    * Renders this player once: it advances frame state, resolves sprite sets, and then draws
    * layers back to front, so each later draw covers the earlier ones. It writes trailFrame,
    * sparkFrame, vehicleFrame, walkFrame, bobOffset, riderOffsetX/Y and headSpriteId as side
    * effects, and reads Game.tick for every timed choice, so two calls in the same tick advance
    * counters twice.
    */
   private void drawCharacter(Painter painter) {
      // Every step below runs inside one try, so any exception thrown partway ends this call with
      // the layers drawn so far left on the painter and the fields changed so far kept.
      try {
         Animation capeAnim;
         // The frame count is frames.size() / values[6]; if that division gives 0 because there
         // are too few frames, values[5] is used so the remainder never divides by zero. If the
         // count is 4, the field steps by values[5] and takes the remainder by 4, so it stays
         // below 4.
         if(isPresent(capeAnim = findAnimation(capeAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = capeAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            capeAnimFrame = (byte)((capeAnimFrame + values[5]) % frameCount);
         }

         Animation auraAnim;
         // The aura, hat, body, face, head and cover blocks repeat the cape rule, each with its
         // own id and frame field, on the same values[30] tick cadence.
         if(isPresent(auraAnim = findAnimation(auraAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = auraAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            auraAnimFrame = (byte)((auraAnimFrame + values[5]) % frameCount);
         }

         Animation hatAnim;
         if(isPresent(hatAnim = findAnimation(hatAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = hatAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            hatAnimFrame = (byte)((hatAnimFrame + values[5]) % frameCount);
         }

         // Title and badge animations are only looked up here; their frame fields are handed to
         // the draw calls unchanged.
         Animation titleAnim = findAnimation(titleAnimId, values[0] != 0);
         Animation badgeAnim = findAnimation(badgeAnimId, values[0] != 0);

         Animation bodyAnim;
         if(isPresent(bodyAnim = findAnimation(bodyAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = bodyAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            bodyAnimFrame = (byte)((bodyAnimFrame + values[5]) % frameCount);
         }

         Animation effectAnim;
         // The effect differs from the other parts: its lookup flag is values[5] != 0, it steps
         // only when its animated flag is set, its cadence is values[37], and its frame count
         // divides by layers.length instead of values[6].
         if(isPresent(effectAnim = findAnimation(effectAnimId, values[5] != 0)) && isNonZero(effectAnim.animated ? 1 : 0) && isZero(Game.tick % values[37])) {
            int frameCount;
            if(isZero(frameCount = effectAnim.frames.size() / effectAnim.layers.length)) {
               frameCount = values[5];
            }
            effectAnimFrame = (byte)((effectAnimFrame + values[5]) % frameCount);
         }

         Animation faceAnim;
         if(isPresent(faceAnim = findAnimation(faceAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = faceAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            faceAnimFrame = (byte)((faceAnimFrame + values[5]) % frameCount);
         }

         Animation headAnim;
         if(isPresent(headAnim = findAnimation(headAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = headAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            headAnimFrame = (byte)((headAnimFrame + values[5]) % frameCount);
         }

         Animation coverAnim;
         if(isPresent(coverAnim = findAnimation(coverAnimId, values[0] != 0)) && isZero(Game.tick % values[30])) {
            int frameCount;
            if(isZero(frameCount = coverAnim.frames.size() / values[6])) {
               frameCount = values[5];
            }
            coverAnimFrame = (byte)((coverAnimFrame + values[5]) % frameCount);
         }

         // Sprite sets are fetched straight from Assets.spriteSets by id, so each id must be a
         // valid index into that array.
         SpriteSet headSprites = Assets.spriteSets[headSpriteId];
         SpriteSet bodySprites = Assets.spriteSets[bodySpriteId];
         SpriteSet faceSprites = Assets.spriteSets[faceSpriteId];
         SpriteSet backSprites = Assets.spriteSets[backSpriteId];
         // A present cape replaces the back part in every layout that checks backSprites, since
         // the cape is drawn by drawCapeBack and drawCapeFront instead.
         if(isPresent(capeAnim)) {
            backSprites = null;
         }

         // The outfit item's spriteId is also stored in headSpriteId, so it remains there on later
         // calls even after the outfit slot is emptied.
         if(isPresent(this.outfit) && isPresent(this.outfit[values[21]])) {
            headSprites = Assets.spriteSets[this.outfit[values[21]].item.spriteId];
            headSpriteId = this.outfit[values[21]].item.spriteId;
         }

         // fall back to the default head sprites when a part is missing or not loaded
         if(isPresent(headSprites.parts) && atLeast(headSprites.parts.length, values[34])) {
            // Scans every part from index values[0]; the first null part or part whose image
            // Sprites.isLoaded rejects swaps in the whole default set, so mixed sets are never
            // drawn.
            for(int i = values[0]; !atLeast(i, headSprites.parts.length); i++) {
               if(!isPresent(headSprites.parts[i]) || isZero(Sprites.isLoaded(headSprites.parts[i].image) ? 1 : 0)) {
                  headSprites = defaultSprites(defaultSpriteId);
                  break;
               }
            }
         } else {
            // Taken when the parts array is null or shorter than values[34].
            headSprites = defaultSprites(defaultSpriteId);
         }

         int[] trail;
         // The trail exists only when the head part image id for the current pose exceeds
         // values[7]; a null trail skips both the trail step and the trail draw.
         if(atMost(headSprites.parts[anchors[pose][values[0]][values[0]]].image, values[7])) {
            trail = null;
         } else {
            trail = trailFrames();
         }

         // trailFrame steps only when a trail exists and the tick matches the state group:
         // values[5] or values[30] on multiples of values[37], values[10] or values[37] on
         // multiples of values[10], and values[7] or values[8] on multiples of values[8].
         if(((!notEqual(state, values[5]) || equal(state, values[30])) && !isNonZero(Game.tick % values[37])
               || (!notEqual(state, values[10]) || equal(state, values[37])) && !isNonZero(Game.tick % values[10])
               || (!notEqual(state, values[7]) || equal(state, values[8])) && isZero(Game.tick % values[8])) && isPresent(trail)) {
            trailFrame += values[5];
            // Resetting as soon as trailFrame exceeds trail.length - values[5] keeps the later
            // trail[trailFrame] lookup inside the array as long as each step is values[5].
            if(greaterThan(trailFrame, trail.length - values[5])) {
               trailFrame = values[0];
            }
         }

         // This state draws only a morph or mount plus image values[160], skipping all body parts
         // and accessories.
         if(equal(state, values[45])) {
            // The morph form takes priority over the mount; showsMount is consulted only when
            // isMorphed is false.
            if(isNonZero(isMorphed() ? 1 : 0)) {
               drawMorph(painter);
            } else if(isNonZero(showsMount() ? 1 : 0)) {
               // The mount image depends on the slot values[7] item kind and whether its grade is
               // below values[10]; kinds other than values[84] and values[81] draw no mount here,
               // and the fifth argument is values[10] regardless of facing.
               if(equal(equipment[values[7]].item.kind, values[84])) {
                  if(lessThan(equipment[values[7]].grade, values[10])) {
                     Sprites.draw(painter, values[156], mountX, mountY, values[10], values[18]);
                  } else {
                     Sprites.draw(painter, values[157], mountX, mountY, values[10], values[18]);
                  }
               } else if(equal(equipment[values[7]].item.kind, values[81])) {
                  if(lessThan(equipment[values[7]].grade, values[10])) {
                     Sprites.draw(painter, values[158], mountX, mountY, values[10], values[18]);
                  } else {
                     Sprites.draw(painter, values[159], mountX, mountY, values[10], values[18]);
                  }
               }
            }
            Sprites.draw(painter, values[160], this.x, this.y, values[0], values[18]);
         } else if(isNonZero(invisible ? 1 : 0)) {
            if(isNonZero(this.speaking ? 1 : 0)) {
               // The indicator alternates: when Game.tick % values[3] equals values[161] or
               // values[147] it shows values[163], otherwise values[162], both values[47] above y.
               if(notEqual(Game.tick % values[3], values[161]) && notEqual(Game.tick % values[3], values[147])) {
                  Sprites.draw(painter, values[162], this.x, this.y - values[47], values[0], values[8]);
               } else {
                  Sprites.draw(painter, values[163], this.x, this.y - values[47], values[0], values[8]);
               }
            }
         } else {
            // Full form begins with the layers behind the body: cape, aura, effect back, title
            // back and badge back, then the shadow.
            if(isPresent(capeAnim)) {
               drawCapeBack(painter, this.x, this.y, values[10], capeAnim);
            }

            if(isPresent(auraAnim)) {
               // Flip rule used by most parts: values[0] when facing equals values[5], otherwise
               // values[10].
               auraAnim.drawBack(painter, this.x, this.y, auraFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
               auraAnim.drawFront(painter, this.x, this.y, auraFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
            }

            if(isPresent(effectAnim)) {
               // The effect uses the opposite flip rule, values[10] when facing equals values[5].
               effectAnim.drawBack(painter, this.x, this.y, effectFrameIndex(), equal(facing, values[5]) ? values[10] : values[0]);
            }

            if(isPresent(titleAnim)) {
               titleAnim.drawBack(painter, this.x, this.y - overheadOffset(), this.titleAnimFrame, equal(facing, values[5]) ? values[0] : values[10]);
            }

            if(isPresent(badgeAnim)) {
               // The badge always gets flip values[0], so it never mirrors with facing.
               badgeAnim.drawBack(painter, this.x, this.y - overheadOffset(), badgeAnimFrame, values[0]);
            }

            // The shadow goes after every back layer and before any body, mount or vehicle image.
            drawShadow(painter);
            // Riding layout: a mount body image is drawn first, then the rider's head, face and
            // hat above it, with image and bob chosen by the slot values[7] item kind and grade.
            if(isNonZero(riding ? 1 : 0)) {
               int bob = values[0];
               int shift = values[0];
               int[] sparks;
               // The ride spark counter is stepped before any layout branch, so it advances even
               // in branches that never draw sparks.
               if(isPresent(sparks = rideSparkFrames())) {
                  sparkFrame += values[5];
                  if(atLeast(sparkFrame, sparks.length)) {
                     sparkFrame = values[0];
                  }
               }

               // Kind values[84] below grade values[10]: a plain mount with a bobbing rider.
               if(equal(equipment[values[7]].item.kind, values[84])) {
                  if(lessThan(equipment[values[7]].grade, values[10])) {
                     // bob rule: in states values[10] and values[37] it is values[5] when
                     // Game.tick % values[30] exceeds values[8], else values[0]; other states
                     // outside values[5] and values[30] keep values[0].
                     if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || !notEqual(state, values[37])) {
                           bob = greaterThan(Game.tick % values[30], values[8]) ? values[5] : values[0];
                        }
                     } else {
                        bob = greaterThan(Game.tick % values[1], values[38]) ? values[5] : values[0];
                        // In states values[5] and values[30] any accessory animation ties bob to
                        // pose when pose is at most values[5]; for example pose values[0] pins bob
                        // to values[0] and stops the tick toggle.
                        if((!isAbsent(coverAnim) || !isAbsent(faceAnim) || !isAbsent(headAnim) || !isAbsent(capeAnim) || isPresent(hatAnim)) && !greaterThan(pose, values[5])) {
                           bob = pose;
                        }
                     }

                     // In state values[8] the rider head moves horizontally by values[32] *
                     // facing; the face does not receive this shift.
                     if(equal(state, values[8])) {
                        shift = values[32] * facing;
                     }

                     // The two halves of this facing test differ only in the fifth draw argument,
                     // values[0] when facing equals values[5] and values[10] otherwise.
                     if(equal(facing, values[5])) {
                        if(equal(state, values[8])) {
                           // State values[8] uses its own mount image values[164], drawn
                           // values[10] below y.
                           Sprites.draw(painter, values[164], this.x, this.y + values[10], values[0], values[18]);
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[165] : values[166], this.x, this.y, values[0], values[18]);
                        }

                        // A head animation is drawn via drawHeadAnim at y - values[34]; otherwise
                        // the head image is built from anchors of pose values[0], not the current
                        // pose.
                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           // Head y is y - anchorY + part offsetY - values[38] + bob + headBobY;
                           // with anchorY 20, offsetY 2, bob 1 and headBobY 0 it lands at y - 17 -
                           // values[38].
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[0], values[29]);
                        }

                        // Without a face animation the face image sits at y minus the height of
                        // riderFaceBase() minus values[34], plus bob and faceBobY.
                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[0], values[18]);
                        }

                        // drawHatAnim is called in every riding branch, whether or not hatAnim was
                        // found, and it is not passed the local animation.
                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     } else {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[164], this.x, this.y + values[10], values[10], values[18]);
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[165] : values[166], this.x, this.y, values[10], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[10], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[10], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     }
                  } else {
                     // Kind values[84] at grade values[10] or above: same bob rules as the lower
                     // grade, with the altMount image variant and ride sparks.
                     if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || !notEqual(state, values[37])) {
                           bob = greaterThan(Game.tick % values[30], values[8]) ? values[5] : values[0];
                        }
                     } else {
                        bob = greaterThan(Game.tick % values[1], values[38]) ? values[5] : values[0];
                        if((!isAbsent(coverAnim) || !isAbsent(faceAnim) || !isAbsent(headAnim) || !isAbsent(capeAnim) || isPresent(hatAnim)) && !greaterThan(pose, values[5])) {
                           bob = pose;
                        }
                     }

                     if(equal(state, values[8])) {
                        shift = values[32] * facing;
                     }

                     if(equal(facing, values[5])) {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[167], this.x, this.y + values[10], values[0], values[18]);
                        } else if(isZero(altMount ? 1 : 0)) {
                           Sprites.draw(painter, isZero(bob) ? values[168] : values[169], this.x, this.y, values[0], values[18]);
                        } else {
                           Sprites.draw(painter, values[167], this.x, this.y, values[0], values[18]);
                        }

                        // Ride sparks appear only in state values[10] with a non-null array,
                        // values[36] behind the mount on the side chosen by facing.
                        if(equal(state, values[10]) && isPresent(sparks)) {
                           Sprites.draw(painter, sparks[sparkFrame], this.x - values[36], this.y - values[10], values[0], values[18]);
                        }

                        if(isZero(altMount ? 1 : 0)) {
                           if(isPresent(headAnim)) {
                              drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                           } else {
                              Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                    this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                          - values[38] + bob + headBobY, values[0], values[29]);
                           }

                           if(isPresent(faceAnim)) {
                              drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                           } else {
                              Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                    this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[0], values[18]);
                           }

                           drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           if(isPresent(headAnim)) {
                              drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                           } else {
                              // The altMount variant moves the rider head values[8] along x and
                              // values[5] up, matching the face shift below.
                              Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing - values[8],
                                    this.y - values[5] - anchors[values[0]][values[0]][values[10]]
                                          + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY - values[38] + bob + headBobY, values[0],
                                    values[29]);
                           }

                           if(isPresent(faceAnim)) {
                              drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                           } else {
                              Sprites.draw(painter, riderFaceImage(), this.x - values[8] + faceShiftX * facing,
                                    this.y - values[5] - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[0], values[18]);
                           }

                           drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                        }
                     } else {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[167], this.x, this.y + values[10], values[10], values[18]);
                        } else if(isZero(altMount ? 1 : 0)) {
                           Sprites.draw(painter, isZero(bob) ? values[168] : values[169], this.x, this.y, values[10], values[18]);
                        } else {
                           Sprites.draw(painter, values[167], this.x, this.y, values[10], values[18]);
                        }

                        // Mirror of the facing branch: the spark moves to x + values[36] and takes
                        // flip values[10].
                        if(equal(state, values[10]) && isPresent(sparks)) {
                           Sprites.draw(painter, sparks[sparkFrame], this.x + values[36], this.y - values[10], values[10], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[10], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[10], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     }
                  }
               } else if(equal(equipment[values[7]].item.kind, values[81])) {
                  if(lessThan(equipment[values[7]].grade, values[10])) {
                     if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || !notEqual(state, values[37])) {
                           bob = greaterThan(Game.tick % values[30], values[8]) ? values[5] : values[0];
                        }
                     } else {
                        bob = greaterThan(Game.tick % values[1], values[38]) ? values[5] : values[0];
                        if((!isAbsent(coverAnim) || !isAbsent(faceAnim) || !isAbsent(headAnim) || !isAbsent(capeAnim) || isPresent(hatAnim)) && !greaterThan(pose, values[5])) {
                           bob = pose;
                        }
                     }

                     if(equal(state, values[8])) {
                        shift = values[32] * facing;
                     }

                     if(equal(facing, values[5])) {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[170], this.x, this.y + values[10], values[0], values[18]);
                        } else {
                           // Body image values[158] is also the mount image used for this kind in
                           // the values[45] state.
                           Sprites.draw(painter, isZero(bob) ? values[158] : values[171], this.x, this.y, values[0], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[0], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[0], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     } else {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[170], this.x, this.y + values[10], values[10], values[18]);
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[158] : values[171], this.x, this.y, values[10], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[10], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[10], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     }
                  } else if(atLeast(equipment[values[7]].grade, values[10]) && lessThan(equipment[values[7]].grade, values[7])) {
                     int[] mountSparks;
                     if(isPresent(mountSparks = mountSparkFrames())) {
                        sparkFrame += values[5];
                        if(atLeast(sparkFrame, mountSparks.length)) {
                           sparkFrame = values[0];
                        }
                     }

                     if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || !notEqual(state, values[37])) {
                           bob = greaterThan(Game.tick % values[30], values[8]) ? values[5] : values[0];
                        }
                     } else {
                        bob = greaterThan(Game.tick % values[1], values[38]) ? values[5] : values[0];
                        if((!isAbsent(coverAnim) || !isAbsent(faceAnim) || !isAbsent(headAnim) || !isAbsent(capeAnim) || isPresent(hatAnim)) && !greaterThan(pose, values[5])) {
                           bob = pose;
                        }
                     }

                     if(equal(state, values[8])) {
                        shift = values[32] * facing;
                     }

                     if(equal(facing, values[5])) {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[172], this.x, this.y + values[10], values[0], values[18]);
                        } else if(equal(state, values[7])) {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[0], values[18]);
                        } else if(notEqual(state, values[10]) && notEqual(state, values[37])) {
                           if(!notEqual(state, values[5]) || equal(state, values[30])) {
                              Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[0], values[18]);
                           }
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[0], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[0], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[0], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     } else {
                        // In this half state values[8] is a separate if, so its image is drawn and
                        // the chain below also runs for it.
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[172], this.x, this.y + values[10], values[10], values[18]);
                        }

                        if(equal(state, values[7])) {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[10], values[18]);
                        } else if(notEqual(state, values[10]) && notEqual(state, values[37])) {
                           if(!notEqual(state, values[5]) || equal(state, values[30])) {
                              Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[10], values[18]);
                           }
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[10], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[10], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[10], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     }
                  } else {
                     // Top grade band: two spark copies are drawn each frame on either side of the
                     // mount, indexed by sparkFrame from mountSparks.
                     int[] mountSparks;
                     if(isPresent(mountSparks = mountSparkFrames())) {
                        sparkFrame += values[5];
                        if(atLeast(sparkFrame, mountSparks.length)) {
                           sparkFrame = values[0];
                        }
                     }

                     if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || !notEqual(state, values[37])) {
                           bob = greaterThan(Game.tick % values[30], values[8]) ? values[5] : values[0];
                        }
                     } else {
                        bob = greaterThan(Game.tick % values[1], values[38]) ? values[5] : values[0];
                        if((!isAbsent(coverAnim) || !isAbsent(faceAnim) || !isAbsent(headAnim) || !isAbsent(capeAnim) || isPresent(hatAnim)) && !greaterThan(pose, values[5])) {
                           bob = pose;
                        }
                     }

                     if(equal(state, values[8])) {
                        shift = values[32] * facing;
                     }

                     if(equal(facing, values[5])) {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[172], this.x, this.y + values[10], values[0], values[18]);
                           // In state values[8] the sparks sit at x + values[41] above and x -
                           // values[51] below the mount; other states use x + values[15] and x -
                           // values[43] at y.
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[41], this.y - values[29], values[0], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[51], this.y + values[10], values[0], values[18]);
                        } else if(equal(state, values[7])) {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[0], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[15], this.y, values[0], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[43], this.y, values[0], values[18]);
                        } else if(notEqual(state, values[10]) && notEqual(state, values[37])) {
                           if(!notEqual(state, values[5]) || equal(state, values[30])) {
                              Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[0], values[18]);
                              Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[15], this.y, values[0], values[18]);
                              Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[43], this.y, values[0], values[18]);
                           }
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[0], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[15], this.y, values[0], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[43], this.y, values[0], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[0], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[0], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     } else {
                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[172], this.x, this.y + values[10], values[10], values[18]);
                           // Mirrored spark offsets for the other facing: x - values[38] and x +
                           // values[36] in state values[8].
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[38], this.y - values[29], values[10], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[36], this.y + values[8], values[10], values[18]);
                        }

                        if(equal(state, values[7])) {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[10], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[15], this.y, values[10], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[43], this.y, values[10], values[18]);
                        } else if(notEqual(state, values[10]) && notEqual(state, values[37])) {
                           if(!notEqual(state, values[5]) || equal(state, values[30])) {
                              Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[10], values[18]);
                              Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[15], this.y, values[10], values[18]);
                              Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[43], this.y, values[10], values[18]);
                           }
                        } else {
                           Sprites.draw(painter, isZero(bob) ? values[159] : values[173], this.x, this.y, values[10], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x - values[15], this.y, values[10], values[18]);
                           Sprites.draw(painter, mountSparks[sparkFrame], this.x + values[43], this.y, values[10], values[18]);
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + shift + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] + bob + headBobY, values[10], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x, this.y - values[34], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[34] + bob + faceBobY, values[10], values[18]);
                        }

                        drawHatAnim(painter, this.x, this.y - values[34], values[10]);
                     }
                  }
               }
            } else if(isNonZero(onVehicle ? 1 : 0)) {
               // On-vehicle layout: back part, vehicle image, then rider head, face and hat, with
               // images chosen by the slot values[7] item kind and grade.
               int[] vehicle;
               if(isPresent(vehicle = vehicleFrames())) {
                  vehicleFrame += values[5];
                  if(atLeast(vehicleFrame, vehicle.length)) {
                     vehicleFrame = values[0];
                  }
               }

               // In states values[10] and values[37] the remainder Game.tick % values[38] picks
               // one of four walk frames by thresholds values[8], values[30] and values[24], each
               // with its bobOffset.
               if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                  if(!notEqual(state, values[10]) || equal(state, values[37])) {
                     if(atMost(Game.tick % values[38], values[8])) {
                        walkFrame = values[0];
                     } else if(atMost(Game.tick % values[38], values[30])) {
                        walkFrame = values[5];
                        bobOffset = values[10];
                     } else if(atMost(Game.tick % values[38], values[24])) {
                        walkFrame = values[10];
                        bobOffset = values[7];
                     } else {
                        walkFrame = values[8];
                        bobOffset = values[10];
                     }
                  }
               } else {
                  // In states values[5] and values[30] walkFrame toggles on Game.tick % values[1],
                  // an accessory animation can pin it to pose, and bobOffset becomes its negative.
                  walkFrame = greaterThan(Game.tick % values[1], values[38]) ? values[5] : values[0];
                  if((!isAbsent(coverAnim) || !isAbsent(faceAnim) || !isAbsent(headAnim) || !isAbsent(capeAnim) || isPresent(hatAnim))
                        && atMost(pose, values[5])) {
                     walkFrame = pose;
                  }
                  bobOffset = -walkFrame;
               }

               // These tables have values[7] slots filled at indices values[0], values[5],
               // values[10] and values[8], the four walk frames set above, and are rebuilt on
               // every call.
               int[] rideImages = new int[values[7]];
               rideImages[values[0]] = values[174];
               rideImages[values[5]] = values[175];
               rideImages[values[10]] = values[176];
               rideImages[values[8]] = values[177];
               int[] carryImages = new int[values[7]];
               carryImages[values[0]] = values[178];
               carryImages[values[5]] = values[179];
               carryImages[values[10]] = values[180];
               carryImages[values[8]] = values[181];
               // Sparkle y per walk frame; the right and left tables differ only at index
               // values[8].
               int[] sparkleRightY = new int[values[7]];
               sparkleRightY[values[0]] = this.y - values[49];
               sparkleRightY[values[5]] = this.y - values[50];
               sparkleRightY[values[10]] = this.y - values[49];
               sparkleRightY[values[8]] = this.y - values[50];
               int[] sparkleLeftY = new int[values[7]];
               sparkleLeftY[values[0]] = this.y - values[49];
               sparkleLeftY[values[5]] = this.y - values[50];
               sparkleLeftY[values[10]] = this.y - values[49];
               sparkleLeftY[values[8]] = this.y - values[49];
               // riderOffsetX applies only to the rider head and face images, not to the animation
               // draws, which use shiftX instead.
               if(equal(state, values[8])) {
                  riderOffsetX = values[32] * facing;
                  riderOffsetY = values[0];
               } else {
                  riderOffsetX = values[95] * facing;
                  riderOffsetY = values[0];
               }

               // Kind values[97]: a ride image table indexed by walkFrame, with fixed images for
               // states values[8] and values[7].
               if(equal(equipment[values[7]].item.kind, values[97])) {
                  if(equal(facing, values[5])) {
                     // The back part is drawn behind the vehicle at anchors[pose][values[8]] and
                     // values[37] higher; the other facing mirrors the offsets and passes
                     // values[10] and values[51].
                     if(isPresent(backSprites)) {
                        Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                              this.x + anchors[pose][values[8]][values[5]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX,
                              this.y - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY - values[37],
                              values[0], values[0]);
                     }

                     if(equal(state, values[8])) {
                        Sprites.draw(painter, values[182], this.x, this.y, values[0], values[18]);
                     } else if(equal(state, values[7])) {
                        Sprites.draw(painter, values[177], this.x, this.y, values[0], values[18]);
                     } else if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || equal(state, values[37])) {
                           // Only states values[10] and values[37] use the walk table, lowered by
                           // bobOffset; other states outside values[5] and values[30] draw no
                           // vehicle image.
                           Sprites.draw(painter, rideImages[walkFrame], this.x, this.y - bobOffset, values[0], values[18]);
                        }
                     } else {
                        Sprites.draw(painter, isZero(walkFrame) ? values[183] : values[94], this.x, this.y, values[0], values[18]);
                     }

                     // Inside this facing branch the test always succeeds, so shiftX is values[55]
                     // here; in the other branch it stays values[10].
                     int shiftX = values[10];
                     if(equal(facing, values[5])) {
                        shiftX = values[55];
                     }

                     if(isPresent(headAnim)) {
                        drawHeadAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                     } else {
                        Sprites.draw(painter, riderHeadImage(), this.x + riderOffsetX + headShiftX * facing,
                              this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                    - values[38] - bobOffset + headBobY, values[0], values[29]);
                     }

                     if(isPresent(faceAnim)) {
                        drawFaceAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                     } else {
                        // Vehicle faces rise by values[24] rather than the values[34] used in the
                        // riding layout.
                        Sprites.draw(painter, riderFaceImage(), this.x + riderOffsetX + faceShiftX * facing,
                              this.y - Sprites.height(riderFaceBase()) - values[24] - bobOffset + faceBobY, values[0], values[18]);
                     }

                     drawHatAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                  } else {
                     if(isPresent(backSprites)) {
                        Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                              this.x - anchors[pose][values[8]][values[5]] - backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX,
                              this.y - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY - values[37],
                              values[10], values[51]);
                     }

                     if(equal(state, values[8])) {
                        Sprites.draw(painter, values[182], this.x, this.y, values[10], values[18]);
                     } else if(equal(state, values[7])) {
                        Sprites.draw(painter, values[177], this.x, this.y, values[10], values[18]);
                     } else if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || equal(state, values[37])) {
                           Sprites.draw(painter, rideImages[walkFrame], this.x, this.y - bobOffset, values[10], values[18]);
                        }
                     } else {
                        Sprites.draw(painter, isZero(walkFrame) ? values[183] : values[94], this.x, this.y, values[10], values[18]);
                     }

                     int shiftX = values[10];
                     if(equal(facing, values[5])) {
                        shiftX = values[55];
                     }

                     if(isPresent(headAnim)) {
                        drawHeadAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                     } else {
                        Sprites.draw(painter, riderHeadImage(), this.x + riderOffsetX + headShiftX * facing,
                              this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                    - values[38] - bobOffset + headBobY, values[10], values[29]);
                     }

                     if(isPresent(faceAnim)) {
                        drawFaceAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                     } else {
                        Sprites.draw(painter, riderFaceImage(), this.x + riderOffsetX + faceShiftX * facing,
                              this.y - Sprites.height(riderFaceBase()) - values[24] - bobOffset + faceBobY, values[10], values[18]);
                     }

                     drawHatAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                  }
               } else if(equal(equipment[values[7]].item.kind, values[80])) {
                  if(atLeast(equipment[values[7]].grade, values[8])) {
                     if(equal(facing, values[5])) {
                        if(isPresent(backSprites)) {
                           Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                                 this.x + anchors[pose][values[8]][values[5]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX,
                                 this.y - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY
                                       - values[37], values[0], values[0]);
                        }

                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[184], this.x, this.y, values[0], values[18]);
                           // The sparkle region's vertical source offset is sparkleFrame *
                           // values[8], so each sparkleFrame selects a different region of
                           // Assets.sparkleImage.
                           painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0], this.x + values[33],
                                 this.y - values[6], values[0]);
                        } else if(equal(state, values[7])) {
                           Sprites.draw(painter, values[185], this.x, this.y, values[0], values[18]);
                           painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0], this.x + values[33],
                                 this.y - values[48], values[0]);
                        } else if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                           if(!notEqual(state, values[10]) || equal(state, values[37])) {
                              Sprites.draw(painter, carryImages[walkFrame], this.x, this.y - bobOffset, values[0], values[18]);
                              // The sparkle follows the walk frame using sparkleRightY, or
                              // sparkleLeftY in the other facing.
                              painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0],
                                    this.x + values[33], sparkleRightY[walkFrame], values[0]);
                           }
                        } else {
                           Sprites.draw(painter, isZero(walkFrame) ? values[186] : values[187], this.x, this.y, values[0], values[18]);
                           painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0], this.x + values[33],
                                 this.y - values[48], values[0]);
                        }

                        int shiftX = values[10];
                        if(equal(facing, values[5])) {
                           shiftX = values[55];
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + riderOffsetX + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] - bobOffset + headBobY, values[0], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + riderOffsetX + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[24] - bobOffset + faceBobY, values[0], values[18]);
                        }

                        drawHatAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                     } else {
                        if(isPresent(backSprites)) {
                           Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                                 this.x - anchors[pose][values[8]][values[5]] - backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX,
                                 this.y - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY
                                       - values[37], values[10], values[51]);
                        }

                        if(equal(state, values[8])) {
                           Sprites.draw(painter, values[184], this.x, this.y, values[10], values[18]);
                           painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0], this.x - values[50],
                                 this.y - values[6], values[0]);
                        } else if(equal(state, values[7])) {
                           Sprites.draw(painter, values[185], this.x, this.y, values[10], values[18]);
                           painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0], this.x - values[51],
                                 this.y - values[1], values[0]);
                        } else if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                           if(!notEqual(state, values[10]) || equal(state, values[37])) {
                              Sprites.draw(painter, carryImages[walkFrame], this.x, this.y - bobOffset, values[10], values[18]);
                              painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0],
                                    this.x - values[51], sparkleLeftY[walkFrame], values[0]);
                           }
                        } else {
                           Sprites.draw(painter, isZero(walkFrame) ? values[186] : values[187], this.x, this.y, values[10], values[18]);
                           painter.drawRegion(Assets.sparkleImage, values[0], sparkleFrame * values[8], values[8], values[8], values[0], this.x - values[51],
                                 this.y - values[1], values[0]);
                        }

                        int shiftX = values[10];
                        if(equal(facing, values[5])) {
                           shiftX = values[55];
                        }

                        if(isPresent(headAnim)) {
                           drawHeadAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                        } else {
                           Sprites.draw(painter, riderHeadImage(), this.x + riderOffsetX + headShiftX * facing,
                                 this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                       - values[38] - bobOffset + headBobY, values[10], values[29]);
                        }

                        if(isPresent(faceAnim)) {
                           drawFaceAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                        } else {
                           Sprites.draw(painter, riderFaceImage(), this.x + riderOffsetX + faceShiftX * facing,
                                 this.y - Sprites.height(riderFaceBase()) - values[24] - bobOffset + faceBobY, values[10], values[18]);
                        }

                        drawHatAnim(painter, this.x + shiftX, this.y - values[15], values[10]);
                     }
                  } else if(equal(facing, values[5])) {
                     if(isPresent(backSprites)) {
                        Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                              this.x + anchors[pose][values[8]][values[5]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX,
                              this.y - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY - values[37],
                              values[0], values[0]);
                     }

                     if(equal(state, values[8])) {
                        Sprites.draw(painter, values[188], this.x, this.y, values[0], values[18]);
                     } else if(equal(state, values[7])) {
                        Sprites.draw(painter, values[189], this.x, this.y, values[0], values[18]);
                     } else if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || equal(state, values[37])) {
                           Sprites.draw(painter, runImages[walkFrame], this.x, this.y - bobOffset, values[0], values[18]);
                        }
                     } else {
                        Sprites.draw(painter, isZero(walkFrame) ? values[190] : values[191], this.x, this.y, values[0], values[18]);
                     }

                     int shiftX = values[10];
                     if(equal(facing, values[5])) {
                        shiftX = values[55];
                     }

                     if(isPresent(headAnim)) {
                        drawHeadAnim(painter, this.x + shiftX, this.y - values[45], values[10]);
                     } else {
                        Sprites.draw(painter, riderHeadImage(), this.x + riderOffsetX + headShiftX * facing,
                              this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                    - values[38] - bobOffset + headBobY, values[0], values[29]);
                     }

                     if(isPresent(faceAnim)) {
                        drawFaceAnim(painter, this.x + shiftX, this.y - values[45], values[10]);
                     } else {
                        Sprites.draw(painter, riderFaceImage(), this.x + riderOffsetX + faceShiftX * facing,
                              this.y - Sprites.height(riderFaceBase()) - values[24] - bobOffset + faceBobY, values[0], values[18]);
                     }

                     drawHatAnim(painter, this.x + shiftX, this.y - values[45], values[10]);
                  } else {
                     if(isPresent(backSprites)) {
                        Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                              this.x - anchors[pose][values[8]][values[5]] - backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX,
                              this.y - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY - values[37],
                              values[10], values[51]);
                     }

                     if(equal(state, values[8])) {
                        Sprites.draw(painter, values[188], this.x, this.y, values[10], values[18]);
                     } else if(equal(state, values[7])) {
                        Sprites.draw(painter, values[189], this.x, this.y, values[10], values[18]);
                     } else if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                        if(!notEqual(state, values[10]) || equal(state, values[37])) {
                           Sprites.draw(painter, runImages[walkFrame], this.x, this.y - bobOffset, values[10], values[18]);
                        }
                     } else {
                        Sprites.draw(painter, isZero(walkFrame) ? values[190] : values[191], this.x, this.y, values[10], values[18]);
                     }

                     int shiftX = values[10];
                     if(equal(facing, values[5])) {
                        shiftX = values[55];
                     }

                     if(isPresent(headAnim)) {
                        drawHeadAnim(painter, this.x + shiftX, this.y - values[45], values[10]);
                     } else {
                        Sprites.draw(painter, riderHeadImage(), this.x + riderOffsetX + headShiftX * facing,
                              this.y - anchors[values[0]][values[0]][values[10]] + headSprites.parts[anchors[values[0]][values[0]][values[0]]].offsetY
                                    - values[38] - bobOffset + headBobY, values[10], values[29]);
                     }

                     if(isPresent(faceAnim)) {
                        drawFaceAnim(painter, this.x + shiftX, this.y - values[45], values[10]);
                     } else {
                        Sprites.draw(painter, riderFaceImage(), this.x + riderOffsetX + faceShiftX * facing,
                              this.y - Sprites.height(riderFaceBase()) - values[24] - bobOffset + faceBobY, values[10], values[18]);
                     }

                     drawHatAnim(painter, this.x + shiftX, this.y - values[45], values[10]);
                  }
               }
            } else {
               // Standing layout: flip and anchor default to values[10] and values[51] and switch
               // to values[0] when facing equals values[5].
               int flip = values[10];
               int anchor = values[51];
               if(equal(facing, values[5])) {
                  flip = values[0];
                  anchor = values[0];
               }

               // The alternate pose draws its own parts and the front layers, then returns,
               // skipping the effect front layer and the marker below.
               if(isNonZero(this.altPose ? 1 : 0)) {
                  drawAltPose(painter, backSprites, headSprites, trail);
                  drawOverlay(painter);
                  if(isPresent(badgeAnim)) {
                     badgeAnim.drawFront(painter, this.x, this.y - overheadOffset(), badgeAnimFrame, values[0]);
                  }

                  if(isPresent(titleAnim)) {
                     titleAnim.drawFront(painter, this.x, this.y - overheadOffset(), this.titleAnimFrame, equal(facing, values[5]) ? values[0] : values[10]);
                  }

                  if(isPresent(capeAnim)) {
                     drawCapeFront(painter, this.x, this.y, values[10], capeAnim);
                  }
                  return;
               }

               // Behind the standing character the morph form or a mount image can appear; riding
               // or being on a vehicle suppresses the mount image.
               if(isNonZero(mountShown ? 1 : 0)) {
                  if(isNonZero(isMorphed() ? 1 : 0)) {
                     drawMorph(painter);
                  } else if(isZero(riding ? 1 : 0) && isZero(onVehicle ? 1 : 0)) {
                     if(equal(equipment[values[7]].item.kind, values[84])) {
                        // Here grade values[5] or less picks the first image, and kind values[81]
                        // uses values[192] and values[193], unlike the values[45] state path.
                        if(atMost(equipment[values[7]].grade, values[5])) {
                           Sprites.draw(painter, values[156], mountX, mountY, values[10], values[18]);
                        } else {
                           Sprites.draw(painter, values[157], mountX, mountY, values[10], values[18]);
                        }
                     } else if(equal(equipment[values[7]].item.kind, values[81])) {
                        if(atMost(equipment[values[7]].grade, values[5])) {
                           Sprites.draw(painter, values[192], mountX, mountY, values[10], values[18]);
                        } else {
                           Sprites.draw(painter, values[193], mountX, mountY, values[10], values[18]);
                        }
                     }
                  }
               }

               // The trail is drawn first, values[13] behind along facing, and is skipped while a
               // cover animation exists.
               if(isPresent(trail) && isAbsent(coverAnim)) {
                  Sprites.draw(painter, trail[trailFrame], this.x + drawOffsetX - values[13] * facing, this.y - drawOffsetY - values[47], flip, values[29]);
               }

               if(isPresent(backSprites)) {
                  // Part x is x + drawOffsetX + (anchorX + offsetX) * facing; with anchorX 4,
                  // offsetX 1 and drawOffsetX 0 it lands at x + 5 * facing.
                  Sprites.draw(painter, backSprites.parts[anchors[pose][values[8]][values[0]]].image,
                        this.x + drawOffsetX + (anchors[pose][values[8]][values[5]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetX) * facing,
                        this.y - drawOffsetY - anchors[pose][values[8]][values[10]] + backSprites.parts[anchors[pose][values[8]][values[0]]].offsetY, flip, anchor);
               }

               // The body layer is replaced by the effect animation whenever one exists.
               if(isAbsent(effectAnim)) {
                  if(isPresent(bodyAnim)) {
                     bodyAnim.drawBack(painter, this.x, this.y, bodyFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                     bodyAnim.drawFront(painter, this.x, this.y, bodyFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                  } else {
                     // Body part comes from anchors[pose][values[5]] and, unlike the other
                     // standing parts, ignores drawOffsetX and drawOffsetY.
                     Sprites.draw(painter, bodySprites.parts[anchors[pose][values[5]][values[0]]].image,
                           this.x + (anchors[pose][values[5]][values[5]] + bodySprites.parts[anchors[pose][values[5]][values[0]]].offsetX) * facing,
                           this.y - anchors[pose][values[5]][values[10]] + bodySprites.parts[anchors[pose][values[5]][values[0]]].offsetY, flip, anchor);
                  }
               }

               if(notEqual(state, values[10])) {
                  // Outside state values[10] a back hand is drawn behind the head at x +
                  // values[13] * facing.
                  drawBackHand(painter, this.x + values[13] * facing, this.y - values[10] - overheadOffset());
               }

               // the head goes behind the face in most states and in front of it otherwise
               if(notEqual(state, values[5]) && notEqual(state, values[30])) {
                  // Head animation back and front layers are drawn at once, so the face draw below
                  // covers the head in this ordering.
                  if(isPresent(headAnim)) {
                     headAnim.drawBack(painter, this.x + drawOffsetX, this.y - drawOffsetY, headFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                     headAnim.drawFront(painter, this.x + drawOffsetX, this.y - drawOffsetY, headFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                  } else {
                     Sprites.draw(painter, headSprites.parts[anchors[pose][values[0]][values[0]]].image,
                           this.x + drawOffsetX + (anchors[pose][values[0]][values[5]] + headSprites.parts[anchors[pose][values[0]][values[0]]].offsetX) * facing,
                           this.y - drawOffsetY - anchors[pose][values[0]][values[10]] + headSprites.parts[anchors[pose][values[0]][values[0]]].offsetY, flip, anchor);
                  }
               }

               if(isPresent(faceAnim)) {
                  faceAnim.drawBack(painter, this.x + drawOffsetX, this.y - drawOffsetY, faceFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                  faceAnim.drawFront(painter, this.x + drawOffsetX, this.y - drawOffsetY, faceFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
               } else {
                  // Face part comes from anchors[pose][values[10]] and takes drawOffsetY after its
                  // part offset.
                  Sprites.draw(painter, faceSprites.parts[anchors[pose][values[10]][values[0]]].image,
                        this.x + drawOffsetX + (anchors[pose][values[10]][values[5]] + faceSprites.parts[anchors[pose][values[10]][values[0]]].offsetX) * facing,
                        this.y - anchors[pose][values[10]][values[10]] + faceSprites.parts[anchors[pose][values[10]][values[0]]].offsetY - drawOffsetY, flip, anchor);
               }

               // In states values[5] and values[30] the head is drawn here, after the face, so it
               // covers the face instead.
               if(!notEqual(state, values[5]) || equal(state, values[30])) {
                  if(isPresent(headAnim)) {
                     headAnim.drawBack(painter, this.x + drawOffsetX, this.y - drawOffsetY, headFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                     headAnim.drawFront(painter, this.x + drawOffsetX, this.y - drawOffsetY, headFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                  } else {
                     Sprites.draw(painter, headSprites.parts[anchors[pose][values[0]][values[0]]].image,
                           this.x + drawOffsetX + (anchors[pose][values[0]][values[5]] + headSprites.parts[anchors[pose][values[0]][values[0]]].offsetX) * facing,
                           this.y - drawOffsetY - anchors[pose][values[0]][values[10]] + headSprites.parts[anchors[pose][values[0]][values[0]]].offsetY, flip, anchor);
                  }
               }

               // Hat animation goes above head and face in every state.
               if(isPresent(hatAnim)) {
                  hatAnim.drawBack(painter, this.x + drawOffsetX, this.y - drawOffsetY, hatFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
                  hatAnim.drawFront(painter, this.x + drawOffsetX, this.y - drawOffsetY, hatFrameIndex(), equal(facing, values[5]) ? values[0] : values[10]);
               }

               // State values[10] draws a raised hand and a front hand; otherwise a second back
               // hand at x - values[13] * facing and a front hand at x + values[21] * facing.
               if(equal(state, values[10])) {
                  drawRaisedHand(painter, this.x - values[45] * facing, this.y - values[10] - overheadOffset());
                  drawFrontHand(painter, this.x + values[13] * facing, this.y - values[10] - overheadOffset());
               } else {
                  drawBackHand(painter, this.x - values[13] * facing, this.y - values[10] - overheadOffset());
                  drawFrontHand(painter, this.x + values[21] * facing, this.y - values[10] - overheadOffset());
               }
            }

            // Front layers after any of the three layouts: effect front, overlay, badge front,
            // title front, then the cape front on top.
            if(isPresent(effectAnim)) {
               effectAnim.drawFront(painter, this.x, this.y, effectFrameIndex(), equal(facing, values[5]) ? values[10] : values[0]);
            }

            drawOverlay(painter);
            if(isPresent(badgeAnim)) {
               badgeAnim.drawFront(painter, this.x, this.y - overheadOffset(), badgeAnimFrame, values[0]);
            }

            if(isPresent(titleAnim)) {
               titleAnim.drawFront(painter, this.x, this.y - overheadOffset(), this.titleAnimFrame, equal(facing, values[5]) ? values[0] : values[10]);
            }

            if(isPresent(capeAnim)) {
               drawCapeFront(painter, this.x, this.y, values[10], capeAnim);
            }
         }

         // The marker is the final draw and is shared by all paths that reach here.
         if(!isNonZero(showMarker ? 1 : 0)) {
            return;
         }
         Sprites.draw(painter, values[194], this.x, this.y, values[0], values[18]);
      } catch(Exception e) {
         // a failed draw skips the rest of this frame
      }
   }
}
