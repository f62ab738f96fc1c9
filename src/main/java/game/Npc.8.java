/*
 * Npc draws itself onto a Surface in layers, bottom to top. paint either clears its per-sequence
 * state and stops when the NPC is not visible, or draws a marker, the sprite and a scripted
 * sequence of overlay animations, and then emitters, hit effects, timed overlay and hint
 * animations, a status icon, attachments, components and a base shadow. The overlay sequence keeps
 * its position in frameIndex across calls, and each paint call consumes one layer entry from
 * getActiveLayers. The private draw helpers each look up a SpriteSheet by a short id through
 * lookupRenderer. They offset it by state, action and direction, and pass a mirror flag taken from
 * direction.
 */
package game;

public class Npc extends Entity {
    private static Cache cache;
    public static boolean debug;
    public static boolean paused;
    private static Npc selected;
    /**
     * Horizontal offset that drawPose uses only in its fallback branch, where none of flipped,
     * grounded or active2 is set.
     */
    private int anchorX2;
    /**
     * Frame index into overlayFrames. A negative value, set to the constants76[54] sentinel, means
     * no overlay is playing.
     */
    private int minValue;
    public static boolean frozen;
    public Profile profile;
    public long startTime;
    public static boolean hidden;
    public long nextWaitTime;
    public int col;
    public int posY;
    public int armor;
    public int count;
    private int baseShift;
    /**
     * Frame index into hintFrames, with the same negative-means-idle rule as minValue.
     */
    public int hintFrame;
    public short minX;
    public short maxY;
    /**
     * Counter that drawLayer wraps modulo the sheet's group count divided by constants76[6];
     * stored as a byte.
     */
    private byte cycle;
    /**
     * Multiplier that drawGhost uses to build its frame argument when state is neither
     * constants76[5] nor constants76[30].
     */
    private int itemOffset;
    public short maxX;
    public long lastActionTime;
    public static boolean muted;
    private int stepCounter;
    public boolean active2;
    public static int instanceCount;
    private int activeIndex;
    /**
     * Chooses which status image paint draws while grounded2 is set, by comparing it against
     * increasing thresholds.
     */
    private int bounceCount;
    public static boolean invincible;
    public String label;
    public int baseY;
    public byte anchorX;
    /**
     * Top overlay animation of the layer sequence; landTimer is its frame index and distanceMoved
     * and burstCount are its x and y offsets.
     */
    private Animation hashTable;
    private boolean grounded2;
    public Animation hintFrames;
    public Behavior behavior;
    /**
     * Multiplier that drawEffect uses in place of itemOffset, in the same way drawGhost uses
     * itemOffset.
     */
    private int jumpOffset;
    private int phaseY;
    public int action;
    private int distanceMoved;
    public static boolean locked;
    public static boolean visible;
    /**
     * Hit effect slots; paint sets each finished slot to null but keeps the array, so the loop
     * must skip null entries.
     */
    public HitEffect[] drawEntries;
    public int clipOffset;
    public short loopSpriteId;
    private int anchorY;
    private int sideFrame;
    public Script canvas;
    public Emitter emitter;
    public Attachment attachment;
    public Segment[] segments;
    private int bottomOffsetX;
    public boolean grounded;
    public short cornerType;
    private static String[] messages;
    private ComponentList components2;
    public int state;
    public Attachment accessory;
    /**
     * Shared table of int values used throughout for comparisons, offsets, flags and image ids.
     */
    private static int[] constants76;
    public int centerX;
    public short[] keyframes;
    /**
     * Position in getActiveLayers() of the next layer entry to play. When it equals the array
     * length, the sequence is finished.
     */
    private int frameIndex;
    private int landTimer;
    private Animation overlayFrames;
    public int direction;
    private int bottomFrameIndex;
    public int posX;
    public boolean flipped;
    private int midOffsetX;
    /**
     * Middle overlay animation; bottomFrameIndex is its frame index and midOffsetX and stepCounter
     * are its offsets.
     */
    private Animation animator;
    private byte faceDir;
    private int burstCount;
    /**
     * Bottom overlay animation; sideFrame is its frame index and bottomOffsetX and phaseY are its
     * offsets.
     */
    private Animation bottomFrames;
    public short bandWidth;

    /**
     * Picks one pose by checking flipped first, then grounded, then active2, and otherwise falls
     * back to anchorX2 and anchorY. Within the first two branches, the pose also depends on the
     * startTime of the owner of segments[constants76[7]].
     */
    private void drawPose(Surface g) {
        SpriteSheet ec = lookupRenderer(bandWidth, constants76[0] != 0);
        int px = constants76[0];
        int py = constants76[0];
        if (isNonZero(flipped ? 1 : 0)) {
            // Each pose paints only when that startTime matches its constant, so a flipped NPC
            // whose startTime matches neither draws nothing here.
            if (isEqual(this.segments[constants76[7]].owner.startTime, constants76[84])) {
                // Vertical bob: when state equals constants76[5] or constants76[30] and action is
                // at most constants76[5], py becomes action shifted left by constants76[5].
                // Otherwise py stays at constants76[0].
                if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
                    py = this.action << constants76[5];
                }
                if (isNotNull(ec)) {
                    // The last argument is the mirror flag, constants76[0] when direction equals
                    // constants76[5] and constants76[10] otherwise; every paintFrames call in this
                    // class builds it the same way.
                    ec.paintFrames(g, (this.posX + this.chooseAnimation()), ((this.posY - constants76[24]) + py) - this.getPivotOffset(), this.computeDrawY(), isEqual(this.direction, constants76[5]) ? (constants76[0]) : (constants76[10]));
                }
            }
            // This is a separate test rather than an else-if, so it is evaluated even after the
            // branch above.
            if (isEqual(this.segments[constants76[7]].owner.startTime, constants76[81])) {
                px = constants76[10];
                if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
                    py = this.action << constants76[5];
                }
                // When facing the other direction, the horizontal offset switches from
                // constants76[10] to constants76[55] so the pose stays aligned with its mirrored
                // image.
                if (isEqual(this.direction, constants76[5])) {
                    px = constants76[55];
                }
                if (isNotNull(ec)) {
                    ec.paintFrames(g, ((this.posX + px) + this.chooseAnimation()), ((this.posY - constants76[38]) + py) - this.getPivotOffset(), this.computeDrawY(), isEqual(this.direction, constants76[5]) ? (constants76[0]) : (constants76[10]));
                }
            }
        } else if (isNonZero(this.grounded ? 1 : 0)) {
            if (isEqual(this.segments[constants76[7]].owner.startTime, constants76[97])) {
                px = constants76[10];
                if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
                    py = this.action << constants76[5];
                }
                if (isEqual(this.direction, constants76[5])) {
                    px = constants76[55];
                }
                if (isNotNull(ec)) {
                    ec.paintFrames(g, ((this.posX + px) + this.chooseAnimation()), ((this.posY - constants76[15]) + py) - this.getPivotOffset(), this.computeDrawY(), isEqual(this.direction, constants76[5]) ? (constants76[0]) : (constants76[10]));
                }
            } else if (isEqual(this.segments[constants76[7]].owner.startTime, constants76[80])) {
                if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
                    py = this.action << constants76[5];
                }
                px = constants76[10];
                if (isEqual(this.direction, constants76[5])) {
                    px = constants76[55];
                }
                if (isNotNull(ec)) {
                    ec.paintFrames(g, ((this.posX + px) + this.chooseAnimation()), ((this.posY - constants76[15]) + py) - this.getPivotOffset(), this.computeDrawY(), isEqual(this.direction, constants76[5]) ? (constants76[0]) : (constants76[10]));
                }
            }
        } else if (isNonZero(this.active2 ? 1 : 0)) {
            px = constants76[40];
            if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
                // Unlike the other branches, this bob uses action unshifted, and activeIndex adds
                // a further vertical shift.
                py = this.action;
            }
            if (isEqual(this.direction, constants76[5])) {
                px = constants76[7];
            }
            if (isNotNull(ec)) {
                ec.paintFrames(g, ((this.posX + px) + this.chooseAnimation()), (((this.posY - constants76[47]) + this.activeIndex) + py) - this.getPivotOffset(), this.computeDrawY(), isEqual(this.direction, constants76[5]) ? (constants76[0]) : (constants76[10]));
            }
        } else if (isNotNull(ec)) {
            ec.paintFrames(g, ((this.posX + this.anchorX2) + this.chooseAnimation()), (this.posY - this.anchorY) - this.getPivotOffset(), this.computeDrawY(), isEqual(this.direction, constants76[5]) ? (constants76[0]) : (constants76[10]));
        }
    }

    /**
     * Paints the sheet chosen by maxY twice at the same position, back frames first so the front
     * frames cover them. When the bob condition holds, py is action times stepPixels; for example,
     * action 1 and stepPixels 4 give py 4.
     */
    private void drawEffect(Surface g, int offX, int offY, int stepPixels) {
        SpriteSheet ec = lookupRenderer(maxY, constants76[0] != 0);
        int py = constants76[0];
        if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
            py = this.action * stepPixels;
        }
        if (isNotNull(ec)) {
            // Frame argument: when state is neither constants76[5] nor constants76[30], it is
            // constants76[4] plus jumpOffset times constants76[6]; otherwise it comes from
            // computeDrawY2().
            ec.paintBackFrames(g, (offX + this.chooseAnimation()), (offY + py) - this.getPivotOffset(), ((notEqual(this.state, constants76[5]) && notEqual(this.state, constants76[30])) ? ((constants76[4] + (this.jumpOffset * constants76[6]))) : (this.computeDrawY2())), isEqual(this.direction, constants76[5]) ? constants76[0] : constants76[10]);
            ec.paintFrames(g, (offX + this.chooseAnimation()), (offY + py) - this.getPivotOffset(), ((notEqual(this.state, constants76[5]) && notEqual(this.state, constants76[30])) ? ((constants76[4] + (this.jumpOffset * constants76[6]))) : (this.computeDrawY2())), isEqual(this.direction, constants76[5]) ? constants76[0] : constants76[10]);
        }
    }

    public void paint(Surface g) {
        // When the NPC is invisible, a running sequence is ended by moving frameIndex to the layer
        // count, which is read before the fields are cleared. Its overlays and hit effects are
        // dropped, and both overlay indices return to the idle sentinel.
        if (isZero(this.isVisible() ? 1 : 0)) {
            if (isNotNull(this.canvas)) {
                this.frameIndex = this.getActiveLayers().length;
                this.canvas = null;
                this.drawEntries = null;
                this.overlayFrames = null;
                this.hintFrames = null;
                this.minValue = constants76[54];
                this.hintFrame = constants76[54];
            }
            return;
        }
        // The marker goes first so every later image covers it; drawBaseShadow at the end uses the
        // same arguments.
        this.drawMarker(g, this.posX, this.posY - this.pivotOffsetY(), -this.baseShift);
        // In state constants76[15], or while the first keyframe is positive, only the marker is
        // drawn; the sprite, effects and base shadow are all skipped.
        if (!notEqual(this.state, constants76[15]) || isNotNull(this.keyframes) && !isNonPositive(this.keyframes[constants76[0]]))
            return;
        this.drawSprite(g);
        // One layer entry is played per call while a canvas is set and entries remain; otherwise
        // only paintEntity runs.
        if (isNotNull(this.canvas) && isLess(this.frameIndex, this.getActiveLayers().length)) {
            try {
                Layer[] layers = this.getActiveLayers();
                this.action = layers[this.frameIndex].action;
                // A zero index leaves the current top animation playing. A nonzero index starts
                // Resources.animations[index minus constants76[5]] from its first frame and clears
                // its offsets so they are read again from this layer.
                if (isNonZero(layers[this.frameIndex].topIndex)) {
                    this.hashTable = Resources.animations[layers[this.frameIndex].topIndex - constants76[5]];
                    this.burstCount = this.distanceMoved = this.landTimer = constants76[0];
                }
                if (isNonZero(layers[this.frameIndex].midIndex)) {
                    this.animator = Resources.animations[layers[this.frameIndex].midIndex - constants76[5]];
                    this.stepCounter = this.midOffsetX = this.bottomFrameIndex = constants76[0];
                }
                if (isNonZero(layers[this.frameIndex].bottomIndex)) {
                    this.bottomFrames = Resources.animations[layers[this.frameIndex].bottomIndex - constants76[5]];
                    this.phaseY = this.bottomOffsetX = this.sideFrame = constants76[0];
                }
                if (isNotNull(layers) && isNotNull(layers[this.frameIndex])) {
                    // A nonzero sprite index replaces emitter with a new one placed at this NPC's
                    // position plus the layer's sprite offsets.
                    if (isNonZero(layers[this.frameIndex].spriteIndex)) {
                        this.emitter = new Emitter(this, Resources.emitterDefs[layers[this.frameIndex].spriteIndex - constants76[5]]);
                        this.emitter.countdown = constants76[37];
                        this.emitter.posX = this.posX + layers[this.frameIndex].spriteX;
                        this.emitter.posY = this.posY + layers[this.frameIndex].spriteY;
                    }
                }
                // The entity is painted before the three overlays so the overlays appear on top of
                // it.
                this.paintEntity(g);
                // Facing constants76[5], offsets are added and the flag is constants76[0]. The
                // else branch subtracts the x offsets and passes constants76[10], which mirrors
                // the overlays.
                if (isEqual(this.direction, constants76[5])) {
                    if (isNotNull(this.hashTable)) {
                        // The offsets are taken from the layer only while they are zero, so an
                        // animation keeps the offsets of the layer that was current on its first
                        // drawn frame. A layer offset of zero is read again on every call.
                        if (isZero(this.distanceMoved)) {
                            this.distanceMoved = layers[this.frameIndex].distance;
                        }
                        if (isZero(this.burstCount)) {
                            this.burstCount = layers[this.frameIndex].burst;
                        }
                        SpriteDrawer.drawImage(g, this.hashTable.frames[this.landTimer].image, ((this.posX + this.distanceMoved) + this.hashTable.frames[this.landTimer].offsetX), ((this.posY + this.burstCount) + this.hashTable.frames[this.landTimer].offsetY), constants76[0], constants76[8]);
                        // The frame advances once per paint; after the last frame, the animation
                        // and its counters are cleared.
                        if (atLeast(this.landTimer += constants76[5], this.hashTable.frames.length)) {
                            this.hashTable = null;
                            this.burstCount = this.distanceMoved = this.landTimer = constants76[0];
                        }
                    }
                    if (isNotNull(this.animator)) {
                        if (isZero(this.midOffsetX)) {
                            this.midOffsetX = layers[this.frameIndex].midOffset;
                        }
                        if (isZero(this.stepCounter)) {
                            this.stepCounter = layers[this.frameIndex].stepCount;
                        }
                        SpriteDrawer.drawImage(g, this.animator.frames[this.bottomFrameIndex].image, ((this.posX + this.midOffsetX) + this.animator.frames[this.bottomFrameIndex].offsetX), ((this.posY + this.stepCounter) + this.animator.frames[this.bottomFrameIndex].offsetY), constants76[0], constants76[8]);
                        if (atLeast(this.bottomFrameIndex += constants76[5], this.animator.frames.length)) {
                            this.animator = null;
                            this.stepCounter = this.midOffsetX = this.bottomFrameIndex = constants76[0];
                        }
                    }
                    if (isNotNull(this.bottomFrames)) {
                        if (isZero(this.bottomOffsetX)) {
                            this.bottomOffsetX = layers[this.frameIndex].bottomX;
                        }
                        if (isZero(this.phaseY)) {
                            this.phaseY = layers[this.frameIndex].bottomY;
                        }
                        SpriteDrawer.drawImage(g, this.bottomFrames.frames[this.sideFrame].image, ((this.posX + this.bottomOffsetX) + this.bottomFrames.frames[this.sideFrame].offsetX), ((this.posY + this.phaseY) + this.bottomFrames.frames[this.sideFrame].offsetY), constants76[0], constants76[8]);
                        this.sideFrame += constants76[5];
                        // Unlike the other two overlays, the increment is separate from the end
                        // check, and frames is tested for null before its length is read.
                        if (isNotNull(this.bottomFrames.frames) && atLeast(this.sideFrame, this.bottomFrames.frames.length)) {
                            this.bottomFrames = null;
                            this.phaseY = this.bottomOffsetX = this.sideFrame = constants76[0];
                        }
                    }
                } else {
                    if (isNotNull(this.hashTable)) {
                        if (isZero(this.distanceMoved)) {
                            this.distanceMoved = layers[this.frameIndex].distance;
                        }
                        if (isZero(this.burstCount)) {
                            this.burstCount = layers[this.frameIndex].burst;
                        }
                        SpriteDrawer.drawImage(g, this.hashTable.frames[this.landTimer].image, ((this.posX - this.distanceMoved) - this.hashTable.frames[this.landTimer].offsetX), ((this.posY + this.burstCount) + this.hashTable.frames[this.landTimer].offsetY), constants76[10], constants76[8]);
                        if (atLeast(this.landTimer += constants76[5], this.hashTable.frames.length)) {
                            this.hashTable = null;
                            this.landTimer = constants76[0];
                            this.distanceMoved = constants76[0];
                            this.burstCount = constants76[0];
                        }
                    }
                    if (isNotNull(this.animator)) {
                        if (isZero(this.midOffsetX)) {
                            this.midOffsetX = layers[this.frameIndex].midOffset;
                        }
                        if (isZero(this.stepCounter)) {
                            this.stepCounter = layers[this.frameIndex].stepCount;
                        }
                        SpriteDrawer.drawImage(g, this.animator.frames[this.bottomFrameIndex].image, ((this.posX - this.midOffsetX) - this.animator.frames[this.bottomFrameIndex].offsetX), ((this.posY + this.stepCounter) + this.animator.frames[this.bottomFrameIndex].offsetY), constants76[10], constants76[8]);
                        if (atLeast(this.bottomFrameIndex += constants76[5], this.animator.frames.length)) {
                            this.animator = null;
                            this.bottomFrameIndex = constants76[0];
                            this.midOffsetX = constants76[0];
                            this.stepCounter = constants76[0];
                        }
                    }
                    if (isNotNull(this.bottomFrames)) {
                        if (isZero(this.bottomOffsetX)) {
                            this.bottomOffsetX = layers[this.frameIndex].bottomX;
                        }
                        if (isZero(this.phaseY)) {
                            this.phaseY = layers[this.frameIndex].bottomY;
                        }
                        SpriteDrawer.drawImage(g, this.bottomFrames.frames[this.sideFrame].image, ((this.posX - this.bottomOffsetX) - this.bottomFrames.frames[this.sideFrame].offsetX), ((this.posY + this.phaseY) + this.bottomFrames.frames[this.sideFrame].offsetY), constants76[10], constants76[8]);
                        this.sideFrame += constants76[5];
                        if (isNotNull(this.bottomFrames.frames) && atLeast(this.sideFrame, this.bottomFrames.frames.length)) {
                            this.bottomFrames = null;
                            this.sideFrame = constants76[0];
                            this.bottomOffsetX = constants76[0];
                            this.phaseY = constants76[0];
                        }
                    }
                }
                // This increment sits inside the try, so when an exception is caught the same
                // layer entry is played again on the next call.
                this.frameIndex += constants76[5];
            } catch (Exception e) {
                // Failures are reported only as a message from the messages table, and painting
                // continues after the block.
                System.out.println(messages[constants76[34]]);
            }
        } else {
            this.paintEntity(g);
        }
        if (isNotNull(this.emitter)) {
            this.emitter.draw(g);
        }
        if (isNotNull(this.drawEntries)) {
            int uni;
            uni = constants76[0];
            // Each live entry follows either a body or an npc. On its first drawn frame it runs
            // one-time setup and sets started; each call advances frame, and the slot is set to
            // null once frame reaches the animation's frame count.
            while (!atLeast(uni, this.drawEntries.length)) {
                if (isNotNull(this.drawEntries[uni])) {
                    if (isNotNull(this.drawEntries[uni].body)) {
                        if (isZero(this.drawEntries[uni].started ? 1 : 0)) {
                            this.drawEntries[uni].body.resetTimer();
                            this.drawEntries[uni].body.anchor = this;
                            // A burst effect is spawned at the body unless its typeIndex is
                            // constants76[98] or constants76[99]. The y position is moved up by
                            // clipY shifted right by constants76[5].
                            if (notEqual(this.drawEntries[uni].body.typeIndex, constants76[98]) && notEqual(this.drawEntries[uni].body.typeIndex, constants76[99])) {
                                Resources.spawnEffect(this.drawEntries[uni].body.posX, this.drawEntries[uni].body.posY - (this.drawEntries[uni].body.clipY >> constants76[5]), this.direction);
                            }
                            this.drawEntries[uni].started = true;
                        }
                        SpriteDrawer.drawImage(g, this.drawEntries[uni].image(), this.drawEntries[uni].body.posX, this.drawEntries[uni].body.posY, constants76[0], constants76[18]);
                    } else if (isNotNull((Object) this.drawEntries[uni].npc)) {
                        if (isZero(this.drawEntries[uni].started ? 1 : 0)) {
                            // Only a target npc with non-negative centerX gets its facing and
                            // secondary animation changed; the spawned effect follows for every
                            // npc target.
                            if (isNonNegative(this.drawEntries[uni].npc.centerX)) {
                                this.drawEntries[uni].npc.faceDir = (byte) constants76[7];
                                this.drawEntries[uni].npc.setSecondaryAnimation(constants76[23]);
                            }
                            Resources.spawnEffect(this.drawEntries[uni].npc.posX, this.drawEntries[uni].npc.posY - (this.drawEntries[uni].npc.baseY >> constants76[5]), this.direction);
                            this.drawEntries[uni].started = true;
                        }
                        SpriteDrawer.drawImage(g, this.drawEntries[uni].image(), this.drawEntries[uni].npc.posX, this.drawEntries[uni].npc.posY, constants76[0], constants76[18]);
                    }
                    this.drawEntries[uni].frame += constants76[5];
                    if (atLeast(this.drawEntries[uni].frame, this.drawEntries[uni].anim.frames.length)) {
                        this.drawEntries[uni] = null;
                    }
                }
                ++uni;
            }
        }
        // The overlay advances only on frames where Game.frameCount is divisible by
        // constants76[10], so it plays slower than the paint rate. At the end it returns to the
        // idle sentinel and drops its animation.
        if (isNonNegative(this.minValue) && isNotNull(this.overlayFrames)) {
            SpriteDrawer.drawImage(g, this.overlayFrames.frames[this.minValue].image, this.posX + this.overlayFrames.frames[this.minValue].offsetX, this.posY + this.overlayFrames.frames[this.minValue].offsetY, constants76[0], constants76[8]);
            if (isZero(Game.frameCount % constants76[10])) {
                if (atLeast(this.minValue += constants76[5], this.overlayFrames.frames.length)) {
                    this.minValue = constants76[54];
                    this.overlayFrames = null;
                }
            }
        }
        if (isNonNegative(this.hintFrame) && isNotNull(this.hintFrames)) {
            SpriteDrawer.drawImage(g, this.hintFrames.frames[this.hintFrame].image, this.posX + this.hintFrames.frames[this.hintFrame].offsetX, this.posY + this.hintFrames.frames[this.hintFrame].offsetY, constants76[0], constants76[8]);
            if (isZero(Game.frameCount % constants76[10])) {
                if (atLeast(this.hintFrame += constants76[5], this.hintFrames.frames.length)) {
                    this.hintFrame = constants76[54];
                    this.hintFrames = null;
                }
            }
        }
        if (isNonZero(this.grounded2 ? 1 : 0)) {
            // bounceCount is compared against constants76[10], then constants76[7], then
            // constants76[34]. Past the last threshold, the image alternates between two ids
            // according to Game.frameCount modulo constants76[10].
            if (isLess(this.bounceCount, constants76[10])) {
                SpriteDrawer.drawImage(g, constants76[100], this.posX, this.posY - this.clipOffset, constants76[0], constants76[8]);
            } else if (isLess(this.bounceCount, constants76[7])) {
                SpriteDrawer.drawImage(g, constants76[101], this.posX, this.posY - this.clipOffset, constants76[0], constants76[8]);
            } else if (isLess(this.bounceCount, constants76[34])) {
                SpriteDrawer.drawImage(g, constants76[102], this.posX, this.posY - this.clipOffset, constants76[0], constants76[8]);
            } else if (isZero(Game.frameCount % constants76[10])) {
                SpriteDrawer.drawImage(g, constants76[103], this.posX, this.posY - this.clipOffset, constants76[0], constants76[8]);
            } else {
                SpriteDrawer.drawImage(g, constants76[104], this.posX, this.posY - this.clipOffset, constants76[0], constants76[8]);
            }
        }
        // An exception from the attachment is printed and painting continues; the accessory below
        // has no such guard.
        try {
            if (isNotNull(this.attachment)) {
                this.attachment.draw(g);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isNotNull(this.accessory)) {
            this.accessory.draw(g);
        }
        // Components are drawn only outside states constants76[5] and constants76[30], the same
        // states that switch the helper frame arguments.
        if (notEqual(this.state, constants76[5]) && notEqual(this.state, constants76[30])) {
            int lp = constants76[0];
            for (; !atLeast(lp, this.components2.size()); ++lp) {
                ((Component) this.components2.elementAt(lp)).draw(g);
            }
        }
        this.drawBaseShadow(g, this.posX, this.posY - this.pivotOffsetY(), -this.baseShift);
    }

    /**
     * Plain inequality. The draw code often negates it to test equality, as in !notEqual(state,
     * constants76[5]).
     */
    private static boolean notEqual(int i_1_, int i_2_) {
        return i_1_ != i_2_;
    }

    // paints the back frames, then the front frames
    private void drawGhost(Surface g, int posX, int posY, int stepPixels) {
        // Same as drawEffect, except that the sheet comes from cornerType and the frame argument
        // uses itemOffset or computeDrawX() instead of jumpOffset or computeDrawY2().
        SpriteSheet ec = lookupRenderer(cornerType, constants76[0] != 0);
        int py = constants76[0];
        if ((!notEqual(this.state, constants76[5]) || isEqual(this.state, constants76[30])) && isAtMost(this.action, constants76[5])) {
            py = this.action * stepPixels;
        }
        if (isNotNull(ec)) {
            ec.paintBackFrames(g, (posX + this.chooseAnimation()), (posY + py) - this.getPivotOffset(), ((notEqual(this.state, constants76[5]) && notEqual(this.state, constants76[30])) ? ((constants76[4] + (this.itemOffset * constants76[6]))) : (this.computeDrawX())), isEqual(this.direction, constants76[5]) ? constants76[0] : constants76[10]);
            ec.paintFrames(g, (posX + this.chooseAnimation()), (posY + py) - this.getPivotOffset(), ((notEqual(this.state, constants76[5]) && notEqual(this.state, constants76[30])) ? ((constants76[4] + (this.itemOffset * constants76[6]))) : (this.computeDrawX())), isEqual(this.direction, constants76[5]) ? constants76[0] : constants76[10]);
        }
    }

    // advances the frame cycle every few ticks and paints the back frames
    public final void drawLayer(Surface g, int posX, int posY, int fuckyouOld) {
        SpriteSheet ec;
        // Nothing happens when no sheet is registered for loopSpriteId, so cycle does not advance
        // either.
        if (isNotNull(ec = lookupRenderer(this.loopSpriteId, constants76[0] != 0))) {
            // cycle advances only on frames where Game.frameCount is divisible by constants76[30].
            if (isZero(Game.frameCount % constants76[30])) {
                int c;
                // When the sheet has fewer groups than constants76[6], the quotient is zero. It is
                // replaced by constants76[5] so the modulo below never divides by zero; for
                // example, with a divisor of 3 and a step of 1, cycle runs 0, 1, 2, 0.
                if (isZero(c = (ec.groups.size() / constants76[6])))
                    c = constants76[5];
                this.cycle = (byte) ((this.cycle + constants76[5]) % c);
            }
            // The last argument is converted by offsetByShift into the frame argument, and the
            // mirror flag is always constants76[0].
            ec.paintBackFrames(g, posX, posY, this.offsetByShift(fuckyouOld), constants76[0]);
        }
    }

}
