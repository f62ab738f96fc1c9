/*
 * Draws one creature each frame through drawSprite. It finds a draw position that may be bobbed,
 * then draws the body in one of three ways: a single animation image, a timed collapse, or a set
 * of clipped parts from the creature's type. The body is wrapped between drawAll and paintAll. It
 * then overlays status text and a dead icon, or a health bar when this creature is the player's
 * bestTile, followed by aggro, badge, blocking and flipped icons whose frames are chosen from
 * GameLoop.tick. The fields height, animFrame2, animIndex, counter and direction carry state
 * between calls, so each draw continues where the last left off, and failures are logged rather
 * than passed to the caller.
 */
package game;

/**
 * Every drawing decision reads the shared static tables constants, animations and errorMessages,
 * so these must be filled before any instance is drawn.
 */
public final class Creature
        extends Entity {

    /**
     * Index into animations and the key for most branches in drawSprite, which compare it against
     * entries of constants.
     */
    public int   kind;
    public short cycle;
    public int   posX;
    public int   posY;
    /**
     * Scaled height of the first image in the creature's animation set, filled on the first draw
     * while it is zero; overlays are placed relative to the draw y minus this value.
     */
    public int   height;
    /**
     * Index of the image or pose to draw; in the animated parts path it is rewritten from
     * getType().payload on animation ticks.
     */
    private int  animIndex;
    public int   state;
    public int   direction3;
    public int   targetY;
    /**
     * Divisor for the health bar, but when it is below health, health is used instead, so the bar
     * never overfills.
     */
    public int   hitCount;
    public int   animFrame;
    /**
     * Scaled width of the first animation image, cached like height; it sizes the health bar and
     * spaces the flipped icons.
     */
    public int   animFrame2;
    public boolean blocking;
    public boolean dead;
    public boolean aggro;
    public int   health;
    public Player target;
    public short damage2;
    public boolean active2;
    public boolean hasBadge;
    public boolean flipped;
    public boolean mirrored;
    /**
     * Set from the static constants table at construction, so constants must be filled before any
     * Creature is built or construction throws NullPointerException; positive values select the
     * unflipped facing in drawSprite.
     */
    public int   direction2 = Creature.constants[4];
    /**
     * Position in getType().payload for the animated parts; it wraps back to constants[1].
     */
    private int   counter;
    /**
     * Millisecond timestamp subtracted from System.currentTimeMillis to time the collapse stages;
     * it is not assigned in this method.
     */
    private long  elapsedTime;
    /**
     * Byte index into Player.byteBuffer for the vertical bob offset, stepped once per draw for the
     * bobbing kinds.
     */
    private byte  direction;
    public static Route defaultPath;
    private static int[] constants;
    public static AnimationSet[] animations;
    /**
     * Prefixes for diagnostic output; each catch block picks its entry through a constants index.
     */
    private static String[] errorMessages;

    // Draws the creature, its health bar and its status icons.
    public final void drawSprite(final Renderer renderer) {
        try {
            // Drawing goes on only when isBlocked() returns true; otherwise nothing, not even the
            // overlays, is drawn this frame.
            if (!this.isNonZero(this.isBlocked() ? 1 : 0)) {
                return;
            }
            // A local copy, so the bob offset moves only this frame's drawing and never builds up
            // in posY.
            int drawY = this.posY;
            // these kinds bob up and down along the offset table
            if (!notEqual(this.kind, constants[148]) || !notEqual(this.kind, constants[149]) || !notEqual(this.kind,
                    constants[150]) || isSame(this.kind, constants[151])) {
                // direction steps by constants[4] on each call and is reset to constants[1] when
                // it reaches byteBuffer.length minus constants[4], which keeps it cycling through
                // the offset table.
                this.direction += (byte) Creature.constants[4];
                if (isEqual(this.direction, Player.byteBuffer.length - Creature.constants[4])) {
                    this.direction = (byte) Creature.constants[1];
                }
            }
            // The byte at the current direction is added to drawY only when the isEqual test
            // against constants[54] holds.
            if (isEqual(this.direction, Creature.constants[54])) {
                drawY += Player.byteBuffer[this.direction];
            }
            // Looked up by kind with no bounds check here; a kind outside animations throws into
            // the outer catch, which skips all drawing.
            final AnimationSet animSet = Creature.animations[this.kind];
            // Single-image creatures measure width and height once from image constants[1] and
            // cache them, with zero meaning not yet measured. Creatures with active2 set instead
            // get the fixed size constants[41] on every call.
            if (isZero(this.active2 ? 1 : 0)) {
                if (isZero(this.animFrame2)) {
                    this.animFrame2 = Renderer.getScaledWidth(animSet.images[Creature.constants[1]]);
                }
                if (isZero(this.height)) {
                    this.height = Renderer.getScaledHeight(animSet.images[Creature.constants[1]]);
                }
            } else {
                this.animFrame2 = Creature.constants[41];
                this.height = Creature.constants[41];
            }
            // drawAll runs before the body at the bobbed position; paintAll runs after it at the
            // same position.
            this.drawAll(renderer, this.posX, drawY, Creature.constants[1]);
            try {
                int facing;
                // Facing becomes the flip argument: a positive direction2 gives constants[1], and
                // anything else gives constants[5].
                if (isPositive(this.direction2)) {
                    facing = Creature.constants[1];
                } else {
                    facing = Creature.constants[5];
                }
                final int facingFlip = facing;
                int flip;
                // Kind constants[152] always uses flip constants[1], whatever its facing.
                if (isSame(this.kind, Creature.constants[152])) {
                    flip = Creature.constants[1];
                } else {
                    flip = facingFlip;
                }
                // The collapse applies only to kinds constants[63] or constants[64] while state
                // equals constants[4]; other states of those kinds fall through to the normal
                // branches.
                if ((!notEqual(this.kind, Creature.constants[63]) || isSame(this.kind,
                         Creature.constants[64])) && isSame(this.state, Creature.constants[4])) {
                    // dying: the sprite shrinks over time
                    final long currentTimeMillis = System.currentTimeMillis();
                    // Stages go by elapsed milliseconds. Under 400 the full image is drawn. From
                    // 400 to 799 the source height is scaled by constants[3]/constants[6], and
                    // from 800 to 1199 it is divided by constants[3]. From 1200 on no body is
                    // drawn, only the icon below. For example, 950 ms after elapsedTime selects
                    // the third stage.
                    if (isNegative(compare(currentTimeMillis - this.elapsedTime, 400L))) {
                        renderer.drawRegion(animSet.images[this.animIndex],
                                Creature.constants[1], Creature.constants[1],
                                Renderer.getScaledWidth(animSet.images[this.animIndex]),
                                Renderer.getScaledHeight(animSet.images[this.animIndex]),
                                flip, this.posX, drawY,
                                Anchor.standard);
                    } else if (isNegative(compare(currentTimeMillis - this.elapsedTime, 800L))) {
                        renderer.drawRegion(animSet.images[this.animIndex],
                                Creature.constants[1], Creature.constants[1],
                                Renderer.getScaledWidth(animSet.images[this.animIndex]),
                                Renderer.getScaledHeight(animSet.images[this.animIndex]) * Creature.constants[3] /
                                Creature.constants[6],
                                flip, this.posX, drawY,
                                Anchor.standard);
                    } else if (isNegative(compare(currentTimeMillis - this.elapsedTime, 1200L))) {
                        renderer.drawRegion(animSet.images[this.animIndex],
                                Creature.constants[1], Creature.constants[1],
                                Renderer.getScaledWidth(animSet.images[this.animIndex]),
                                Renderer.getScaledHeight(animSet.images[this.animIndex]) / Creature.constants[3],
                                flip, this.posX, drawY,
                                Anchor.standard);
                    }
                    // The icon cycles over tick modulo constants[8]. Phases below constants[5]
                    // show constants[153], phases below constants[2] show constants[154], and
                    // phases below constants[7] show constants[155]; any later phase shows none.
                    if (isLess(GameLoop.tick % Creature.constants[8], Creature.constants[5])) {
                        Icons.draw(renderer, Creature.constants[153], this.posX,
                                drawY, Creature.constants[1], Anchor.standard);
                    } else if (isLess(GameLoop.tick % Creature.constants[8], Creature.constants[2])) {
                        Icons.draw(renderer, Creature.constants[154], this.posX,
                                drawY, Creature.constants[1], Anchor.standard);
                    } else if (isLess(GameLoop.tick % Creature.constants[8], Creature.constants[7])) {
                        Icons.draw(renderer, Creature.constants[155], this.posX,
                                drawY, Creature.constants[1], Anchor.standard);
                    }
                } else if (isNonZero(this.active2 ? 1 : 0)) {
                    // Parts drawing needs the type to have parts; without them a creature with
                    // active2 set draws no body but still gets paintAll and the overlays.
                    if (isSet(this.getType().parts)) {
                        // Kinds below constants[147] hold a fixed pose at animIndex and draw every
                        // part, with no visibility check and no animation step.
                        if (isLess(this.kind, Creature.constants[147])) {
                            final Pose pose =
                                    this.getType().parts[this.animIndex];
                            for (int i = Creature.constants[1]; !isAtLeast(i, pose.offsetX.length); ++i) {
                                final Clip clip = this.getType().frames[pose.frameIds[i]];
                                // When facing is not positive, the part offset is negated and the
                                // part is drawn with flip constants[5] and anchor constants[25],
                                // mirroring the figure around posX; both branches lift the parts
                                // by constants[4].
                                if (isPositive(this.direction2)) {
                                    renderer.drawRegion(this.getType().images[Creature.constants[1]],
                                            clip.x, clip.y, clip.width, clip.height,
                                            Creature.constants[1], this.posX + pose.offsetX[i],
                                            drawY + pose.offsetY[i] - Creature.constants[4],
                                            Creature.constants[21]);
                                } else {
                                    renderer.drawRegion(this.getType().images[Creature.constants[1]],
                                            clip.x, clip.y, clip.width, clip.height,
                                            Creature.constants[5], this.posX - pose.offsetX[i],
                                            drawY + pose.offsetY[i] - Creature.constants[4],
                                            Creature.constants[25]);
                                }
                            }
                        } else {
                            final Renderer renderer2 = renderer;
                            final Creature creature = this;
                            try {
                                // advance the animation every second tick unless in state 3
                                if (isZero(GameLoop.tick % Creature.constants[5]) && notEqual(
                                        creature.state, Creature.constants[3])) {
                                    creature.counter += Creature.constants[4];
                                    // Wrapping at payload.length minus constants[4] keeps counter
                                    // inside payload; payload entries are pose indices, so each
                                    // must be a valid index into parts.
                                    if (isEqual(creature.counter,
                                            creature.getType().payload.length -
                                            Creature.constants[4])) {
                                        creature.counter = Creature.constants[1];
                                    }
                                    creature.animIndex =
                                            creature.getType().payload[creature.counter];
                                }
                                final Pose pose2 =
                                        creature.getType().parts[creature.animIndex];
                                for (int j =
                                             Creature.constants[1]; !isAtLeast(j,
                                                                                 pose2.offsetX.length); ++j) {
                                    // Hidden parts (visible zero) are skipped but still hold their
                                    // slot in offsetX, offsetY and frameIds, which are all read by
                                    // the same index j.
                                    if (isNonZero(pose2.visible[j])) {
                                        final Clip clip2 = creature.getType().frames[pose2.frameIds[j]];
                                        final int srcX = clip2.x;
                                        final int srcY = clip2.y;
                                        final int srcWidth = clip2.width;
                                        final int srcHeight = clip2.height;
                                        int partX = pose2.offsetX[j];
                                        final int partY = pose2.offsetY[j];
                                        // keep the clip inside the image
                                        int clipX = srcX;
                                        // clipX and clipY fall back to constants[1] when the
                                        // isEqual test against the image width or height holds.
                                        // The width and height are then worked out again from the
                                        // image size minus that origin, so the drawn region
                                        // follows a reset origin.
                                        if (isEqual(srcX, creature.getType().images[
                                                Creature.constants[1]].getWidth())) {
                                            clipX = Creature.constants[1];
                                        }
                                        int clipY = srcY;
                                        if (isEqual(srcY, creature.getType().images[
                                                Creature.constants[1]].getHeight())) {
                                            clipY = Creature.constants[1];
                                        }
                                        int clipWidth = srcWidth;
                                        if (isEqual(clipX + srcWidth, creature.getType().images[
                                                Creature.constants[1]].getWidth())) {
                                            clipWidth = creature.getType().images[
                                                    Creature.constants[1]].getWidth() - clipX;
                                        }
                                        int clipHeight = srcHeight;
                                        if (isEqual(clipY + srcHeight, creature.getType().images[
                                                Creature.constants[1]].getHeight())) {
                                            clipHeight = creature.getType().images[
                                                    Creature.constants[1]].getHeight() - clipY;
                                        }
                                        int partFlip;
                                        // A flipFlags entry equal to constants[4] selects flip
                                        // constants[5] for the part; any other value draws it with
                                        // constants[1].
                                        if (isSame(pose2.flipFlags[j], Creature.constants[4])) {
                                            partFlip = Creature.constants[5];
                                        } else {
                                            partFlip = Creature.constants[1];
                                        }
                                        final int basePartFlip = partFlip;
                                        int regionFlip;
                                        // Both inner branches reflect the offset the same way, and
                                        // only the flip differs, swapping constants[5] and
                                        // constants[1]. For example, an offset of 4 with clip
                                        // width 10 becomes -14, so the part covers -14 to -4
                                        // instead of 4 to 14.
                                        if (isSame(creature.direction2, Creature.constants[4])) {
                                            // facing the other way: mirror the part and its offset
                                            if (isSame(basePartFlip, Creature.constants[5])) {
                                                regionFlip = Creature.constants[1];
                                                partX = -(partX + clipWidth);
                                            } else {
                                                regionFlip = Creature.constants[5];
                                                partX = -(partX + clipWidth);
                                            }
                                        } else {
                                            regionFlip = basePartFlip;
                                        }
                                        // These parts are placed from posY rather than drawY, so
                                        // the bob offset is not applied to them, and they use
                                        // anchor constants[1].
                                        renderer2.drawRegion(creature.getType().images[Creature.constants[1]],
                                                clipX, clipY, clipWidth, clipHeight, regionFlip, creature.posX + partX,
                                                creature.posY + partY, Creature.constants[1]);
                                    }
                                }
                            } catch (Exception ex) {
                                // Errors here are logged with errorMessages[constants[1]] plus the
                                // kind, and drawExtras still runs, so the extras are drawn even if
                                // the parts stopped partway.
                                ex.printStackTrace();
                                System.err.println(
                                        Creature.errorMessages[Creature.constants[1]] + this.kind);
                            }
                            this.drawExtras(renderer);
                        }
                    }
                } else if (isSame(this.kind, Creature.constants[55]) && notEqual(this.state,
                                                                                      Creature.constants[8])) {
                    // Kind constants[55] outside state constants[8] draws the plain image at
                    // animIndex, the same call as the final else.
                    renderer.drawRegion(animSet.images[this.animIndex],
                            Creature.constants[1], Creature.constants[1],
                            Renderer.getScaledWidth(animSet.images[this.animIndex]),
                            Renderer.getScaledHeight(animSet.images[this.animIndex]),
                            flip, this.posX, drawY, Anchor.standard);
                } else {
                    renderer.drawRegion(animSet.images[this.animIndex],
                            Creature.constants[1], Creature.constants[1],
                            Renderer.getScaledWidth(animSet.images[this.animIndex]),
                            Renderer.getScaledHeight(animSet.images[this.animIndex]),
                            flip, this.posX, drawY, Anchor.standard);
                }
                // paintAll is skipped if any body drawing above throws, because it sits inside the
                // same try.
                this.paintAll(renderer, this.posX, drawY, Creature.constants[1]);
            } catch (Exception ex2) {
                // A failure while drawing the body prints each stack frame prefixed with
                // errorMessages[constants[4]], then the method carries on with the overlays.
                final StackTraceElement[] stackTrace = ex2.getStackTrace();
                final int length = stackTrace.length;
                for (int k = Creature.constants[1]; !isAtLeast(k, length); ++k) {
                    final StackTraceElement element = stackTrace[k];
                    System.out.println(Creature.errorMessages[Creature.constants[4]] + element);
                }
            }
            // Later icons are placed from this saved y, even when the health bar branch works from
            // a raised barY.
            final int baseY = drawY;
            // The health bar is shown only when the player's bestTile is set, equals this
            // creature, and state differs from constants[4]. Every other case gets just the status
            // text and dead icon.
            if (!isSet(Player.getInstance().bestTile) || !isNonZero(
                    Player.getInstance().bestTile.equals(this) ? 1 : 0) || !notEqual(this.state,
                                                                                      Creature.constants[4])) {
                // damage2 values constants[4] and constants[5] print their statusNames entry in
                // the normal font, and constants[3] prints it in the highlight font. Other
                // positive values print no text but still place the dead icon at offset
                // constants[23].
                if (isPositive(this.damage2)) {
                    if (isSame(this.damage2, Creature.constants[4])) {
                        Fonts.normal.drawText(renderer, Texts.statusNames[this.damage2],
                                this.posX, drawY - this.height - Creature.constants[21],
                                Creature.constants[5], Fonts.anchor);
                    } else if (isSame(this.damage2, Creature.constants[5])) {
                        Fonts.normal.drawText(renderer, Texts.statusNames[this.damage2],
                                this.posX, drawY - this.height - Creature.constants[21],
                                Creature.constants[5], Fonts.anchor);
                    } else if (isSame(this.damage2, Creature.constants[3])) {
                        Fonts.highlight.drawText(renderer, Texts.statusNames[this.damage2],
                                this.posX, drawY - this.height - Creature.constants[21],
                                Creature.constants[5], Fonts.anchor);
                    }
                    if (isNonZero(this.dead ? 1 : 0)) {
                        Icons.draw(renderer, Creature.constants[158], this.posX,
                                drawY - this.height - Creature.constants[23],
                                Creature.constants[1], Creature.constants[34]);
                    }
                } else if (isNonZero(this.dead ? 1 : 0)) {
                    Icons.draw(renderer, Creature.constants[158], this.posX,
                            drawY - this.height - Creature.constants[6],
                            Creature.constants[1], Creature.constants[34]);
                }
            } else {
                // selected creature: draw its health bar
                int hitCount;
                // The divisor is the larger of hitCount and health, which caps percent at 100. If
                // both are zero the division throws; the outer catch absorbs it, and all later
                // overlays are skipped.
                if (isLess(this.hitCount, this.health)) {
                    hitCount = this.health;
                } else {
                    hitCount = this.hitCount;
                }
                // Long arithmetic keeps the multiply by 100 from overflowing int. For example,
                // health 30 with hitCount 60 gives 30 * 100 / 60 = 50, and health 80 with hitCount
                // 60 uses 80 as the divisor and gives 100.
                final int percent = (int) (this.health * 100L / hitCount);
                int animFrame2 = this.animFrame2;
                // Single-image creatures of kind constants[93] base the bar on their width divided
                // by constants[5].
                if (isZero(this.active2 ? 1 : 0) && isEqual(this.kind, Creature.constants[93])) {
                    animFrame2 = this.animFrame2 / Creature.constants[5];
                }
                int barHeight = Creature.constants[2];
                // A shown status or active2 set switches to bar height constants[7] and adds the
                // base width divided by constants[5] to the width.
                if (!notEqual(this.damage2,
                                Creature.constants[4]) || !notEqual(
                        this.damage2, Creature.constants[5]) || !notEqual(
                        this.damage2, Creature.constants[3]) ||
                    isNonZero(this.active2 ? 1 : 0)) {
                    barHeight = Creature.constants[7];
                    animFrame2 += animFrame2 / Creature.constants[5];
                }
                // The bar is the base width plus 2. The fill scales that by percent over
                // constants[60] and is held at no less than constants[5], so a nearly empty bar
                // still shows a sliver.
                final int barWidth = animFrame2 + 2;
                int fillWidth = barWidth * percent / Creature.constants[60];
                if (isLess(fillWidth, Creature.constants[5])) {
                    fillWidth = Creature.constants[5];
                }
                int barY;
                // Kinds constants[109] and constants[115] raise the bar by constants[21].
                if (!notEqual(this.kind, Creature.constants[109]) || isSame(this.kind,
                                                                                Creature.constants[115])) {
                    barY = baseY - Creature.constants[21];
                } else {
                    barY = baseY;
                }
                // Kinds constants[94] and constants[121] show icon constants[157] instead of a
                // bar. Any other kind gets three passes over the same rectangle: a background in
                // colour constants[156], a fill in getStateCode's colour at fillWidth, and an
                // outline in constants[1].
                if (notEqual(this.kind, Creature.constants[94]) && notEqual(this.kind,
                                                                              Creature.constants[121])) {
                    renderer.setColor(Creature.constants[156]);
                    renderer.fillRect(
                            this.posX - barWidth / Creature.constants[5] -
                            Creature.constants[4], barY - this.height - Creature.constants[13],
                            barWidth, barHeight);
                    renderer.setColor(this.getStateCode());
                    renderer.fillRect(
                            this.posX - barWidth / Creature.constants[5] -
                            Creature.constants[4], barY - this.height - Creature.constants[13],
                            fillWidth, barHeight);
                    renderer.setColor(Creature.constants[1]);
                    renderer.drawRect(
                            this.posX - barWidth / Creature.constants[5] -
                            Creature.constants[4], barY - this.height - Creature.constants[13],
                            barWidth, barHeight);
                } else {
                    Icons.draw(renderer, Creature.constants[157], this.posX, barY - this.height, Creature.constants[1],
                            Creature.constants[34]);
                }
                // The status text and dead icon follow the same rules as the other branch, but are
                // measured from barY with offsets constants[27], constants[29] and constants[16].
                if (isPositive(this.damage2)) {
                    if (isSame(this.damage2, Creature.constants[4])) {
                        Fonts.normal.drawText(renderer, Texts.statusNames[this.damage2],
                                this.posX, barY - this.height - Creature.constants[27],
                                Creature.constants[5], Fonts.anchor);
                    } else if (isSame(this.damage2, Creature.constants[5])) {
                        Fonts.normal.drawText(renderer, Texts.statusNames[this.damage2],
                                this.posX, barY - this.height - Creature.constants[27],
                                Creature.constants[5], Fonts.anchor);
                    } else if (isSame(this.damage2, Creature.constants[3])) {
                        Fonts.highlight.drawText(renderer, Texts.statusNames[this.damage2],
                                this.posX, barY - this.height - Creature.constants[27],
                                Creature.constants[5], Fonts.anchor);
                    }
                    if (isNonZero(this.dead ? 1 : 0)) {
                        Icons.draw(renderer, Creature.constants[158], this.posX,
                                barY - this.height - Creature.constants[29],
                                Creature.constants[1], Creature.constants[34]);
                    }
                } else if (isNonZero(this.dead ? 1 : 0)) {
                    Icons.draw(renderer, Creature.constants[158], this.posX,
                            barY - this.height - Creature.constants[16],
                            Creature.constants[1], Creature.constants[34]);
                }
            }
            // Aggro alternates icons constants[159] and constants[160] by whether tick is
            // divisible by constants[5], placed at baseY minus height over constants[5].
            if (isNonZero(this.aggro ? 1 : 0)) {
                if (isZero(GameLoop.tick % Creature.constants[5])) {
                    Icons.draw(renderer, Creature.constants[159], this.posX,
                            baseY - this.height / Creature.constants[5],
                            Creature.constants[1], Creature.constants[3]);
                } else {
                    Icons.draw(renderer, Creature.constants[160], this.posX,
                            baseY - this.height / Creature.constants[5],
                            Creature.constants[1], Creature.constants[3]);
                }
            }
            // The badge is drawn at baseY itself, with no height offset.
            if (isNonZero(this.hasBadge ? 1 : 0)) {
                Icons.draw(renderer, Creature.constants[161], this.posX, baseY, Creature.constants[1],
                        Creature.constants[34]);
            }
            if (isNonZero(this.blocking ? 1 : 0)) {
                // Blocking phases use tick modulo constants[7]. Phase 0 or constants[4] shows
                // constants[164], constants[5] or constants[3] shows constants[163], and
                // constants[2] or constants[6] shows constants[162]; any other phase draws
                // nothing.
                final int blockPhase = GameLoop.tick % Creature.constants[7];
                if (isNonZero(blockPhase) && notEqual(blockPhase, Creature.constants[4])) {
                    if (notEqual(blockPhase, Creature.constants[5]) &&
                        notEqual(blockPhase, Creature.constants[3])) {
                        if (!notEqual(blockPhase, Creature.constants[2]) ||
                            isSame(blockPhase, Creature.constants[6])) {
                            Icons.draw(renderer, Creature.constants[162], this.posX,
                                    baseY - this.height - Creature.constants[6],
                                    Creature.constants[1], Creature.constants[3]);
                        }
                    } else {
                        Icons.draw(renderer, Creature.constants[163], this.posX,
                                baseY - this.height - Creature.constants[6],
                                Creature.constants[1], Creature.constants[3]);
                    }
                } else {
                    Icons.draw(renderer, Creature.constants[164], this.posX,
                            baseY - this.height - Creature.constants[6],
                            Creature.constants[1], Creature.constants[3]);
                }
            }
            if (isNonZero(this.flipped ? 1 : 0)) {
                // cycles four icons through four positions around the sprite
                final int flipPhase = GameLoop.tick % Creature.constants[17];
                if (isZero(flipPhase)) {
                    Icons.draw(renderer, Creature.constants[165],
                            this.posX - this.animFrame2 / Creature.constants[5],
                            baseY - this.height + this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[4])) {
                    Icons.draw(renderer, Creature.constants[166],
                            this.posX - this.animFrame2 / Creature.constants[5],
                            baseY - this.height + this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[5])) {
                    Icons.draw(renderer, Creature.constants[167],
                            this.posX - this.animFrame2 / Creature.constants[5],
                            baseY - this.height + this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[3])) {
                    Icons.draw(renderer, Creature.constants[168],
                            this.posX - this.animFrame2 / Creature.constants[5],
                            baseY - this.height + this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[2])) {
                    Icons.draw(renderer, Creature.constants[165],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height, Creature.constants[1],
                            Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[6])) {
                    Icons.draw(renderer, Creature.constants[166],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height, Creature.constants[1],
                            Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[7])) {
                    Icons.draw(renderer, Creature.constants[167],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height, Creature.constants[1],
                            Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[9])) {
                    Icons.draw(renderer, Creature.constants[168],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height, Creature.constants[1],
                            Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[8])) {
                    Icons.draw(renderer, Creature.constants[165],
                            this.posX - this.animFrame2 / Creature.constants[5], baseY,
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[10])) {
                    Icons.draw(renderer, Creature.constants[166],
                            this.posX - this.animFrame2 / Creature.constants[5], baseY,
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[11])) {
                    Icons.draw(renderer, Creature.constants[167],
                            this.posX - this.animFrame2 / Creature.constants[5], baseY,
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[12])) {
                    Icons.draw(renderer, Creature.constants[168],
                            this.posX - this.animFrame2 / Creature.constants[5], baseY,
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[13])) {
                    Icons.draw(renderer, Creature.constants[165],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[14])) {
                    Icons.draw(renderer, Creature.constants[166],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[15])) {
                    Icons.draw(renderer, Creature.constants[167],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                } else if (isSame(flipPhase, Creature.constants[16])) {
                    Icons.draw(renderer, Creature.constants[168],
                            this.posX + this.animFrame2 / Creature.constants[5],
                            baseY - this.height / Creature.constants[2],
                            Creature.constants[1], Creature.constants[3]);
                }
            }
        } catch (Exception ex3) {
            // Any failure not caught earlier, including a bad kind index or a zero bar divisor,
            // prints errorMessages[constants[5]] and then each stack frame prefixed with
            // errorMessages[constants[3]], instead of passing the exception to the caller.
            System.out.println(Creature.errorMessages[Creature.constants[5]]);
            final StackTraceElement[] stackTrace2 = ex3.getStackTrace();
            final int length2 = stackTrace2.length;
            for (int k = Creature.constants[1]; !isAtLeast(k, length2); ++k) {
                final StackTraceElement element2 = stackTrace2[k];
                System.out.println(
                        Creature.errorMessages[Creature.constants[3]] + element2);
            }
        }
    }
}
