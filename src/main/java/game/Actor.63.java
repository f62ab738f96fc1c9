/*
 * Renders one actor onto a Painter each frame. draw returns early unless the isBlocked() check
 * passes. Otherwise it derives a bobbed Y from GameWorld.bobOffsets, sizes the actor from its
 * SpriteDef, and paints the body either as a whole image or tile by tile from SpriteFrame parts.
 * Over the body it layers a health bar and rank mark when the actor is GameWorld's bestTarget,
 * then effect sprites for canJump, crouching, blocked and invincible. The counters facing,
 * hitCount and animIndex persist between calls, so each draw also advances animation, and
 * exceptions are caught and printed at three levels.
 */
package game;

public final class Actor extends Entity {

    /**
     * SpriteDef table indexed by kind2; draw reads the actor's definition from it directly, while
     * the tile paths go through getSpriteDef().
     */
    public static SpriteDef[] dataArray;
    private static int[] constants80;
    /**
     * This initializer reads the static constants80 table, so that table must be filled before the
     * first Actor is built, or construction fails with a NullPointerException. draw treats a
     * positive direction as unmirrored.
     */
    public int direction = constants80[4];
    public int posX;
    public int posY;
    /**
     * Bobbing phase, used as an index into GameWorld.bobOffsets; draw wraps it back to
     * constants80[1] once it passes the last index.
     */
    private byte facing;
    public int targetY;
    public short colorIndex;
    public boolean canJump;
    public boolean crouching;
    /**
     * Used as the position within getSpriteDef().data on the tile-animated path; the entry read
     * there becomes animIndex.
     */
    private int hitCount;
    public int health;
    public short speed;
    public int kind2;
    public int group;
    public boolean active2;
    public boolean active3;
    public boolean invincible;
    /**
     * height and frameCount hold the actor's drawn height and width; draw fills them lazily from
     * the first image when zero, and the bar and effect overlays are placed relative to them.
     */
    public int height;
    public int frameCount;
    public GameWorld world;
    public int state;
    /**
     * Start time in milliseconds for the shrinking branch, compared against
     * System.currentTimeMillis() in draw.
     */
    private long lastTick;
    private static String[] messages;
    public boolean visible;
    public int ageTicks;
    public static ActorPool actors;
    public int health2;
    public boolean blocked;
    /**
     * Selects an entry of the definition's frames on the tile paths, or an entry of its images on
     * the whole-image paths.
     */
    private int animIndex;

    /**
     * One outer try wraps the whole draw, so any exception ends only this draw with a printed
     * message and stack trace; anything painted before the failure stays on the canvas.
     */
    public final void draw(Painter canvas) {
        try {
            // Nothing is painted and no animation counter advances unless the isTrue check on
            // isBlocked() passes.
            if (!isTrue(isBlocked() ? 1 : 0)) {
                return;
            }
            // effY is the on-screen Y including bobbing; posY itself is never changed here, so
            // bobbing is purely visual.
            int effY = posY;
            // advance the bobbing phase
            if (!notEqual(kind2, constants80[148]) || !notEqual(kind2, constants80[149]) || !notEqual(kind2, constants80[150])
                    || equal(kind2, constants80[151])) {
                facing += constants80[4];
                if (greaterThan(facing, GameWorld.bobOffsets.length - constants80[4])) {
                    facing = (byte) constants80[1];
                }
            }
            // The offset applies only while facing is above constants80[54]; kinds that do not
            // advance the phase keep whatever facing they already hold.
            if (greaterThan(facing, constants80[54])) {
                effY += GameWorld.bobOffsets[facing];
            }
            SpriteDef def = dataArray[kind2];
            // Non-tiled actors take width and height from the first image only while those fields
            // are zero, so a size set elsewhere is kept; tiled actors (active3) are reset to
            // constants80[41] on every draw.
            if (isZero(active3 ? 1 : 0)) {
                if (isZero(frameCount)) {
                    frameCount = Painter.imageWidth(def.images[constants80[1]]);
                }
                if (isZero(height)) {
                    height = Painter.imageHeight(def.images[constants80[1]]);
                }
            } else {
                frameCount = constants80[41];
                height = constants80[41];
            }
            // paint is called before the body and paintBackground after it, both at the bobbed
            // position.
            paint(canvas, posX, effY, constants80[1]);
            try {
                int drawMode;
                // drawMode is the transform for whole-image drawing: constants80[1] when direction
                // is positive, otherwise constants80[5]; kind constants80[152] always uses
                // constants80[1].
                if (isPositive(direction)) {
                    drawMode = constants80[1];
                } else {
                    drawMode = constants80[5];
                }
                if (equal(kind2, constants80[152])) {
                    drawMode = constants80[1];
                }
                // The normal path runs unless kind2 is constants80[63] or constants80[64] while
                // state equals constants80[4]; that combination goes to the shrinking branch
                // below.
                if (notEqual(kind2, constants80[63]) && !equal(kind2, constants80[64]) || !equal(state, constants80[4])) {
                    if (isTrue(active3 ? 1 : 0)) {
                        if (isNotNull(getSpriteDef().frames)) {
                            // Kinds below constants80[147] draw the fixed frame animIndex as
                            // tiles; kinds at or above it animate through the definition's data
                            // sequence.
                            if (lessThan(kind2, constants80[147])) {
                                SpriteFrame frame = getSpriteDef().frames[animIndex];
                                // Each part copies a TileRegion of the first image; mirrored parts
                                // subtract offsetX from posX instead of adding it, so the whole
                                // frame reflects around posX. Both variants lift each part by
                                // constants80[4].
                                for (int index = constants80[1]; !atLeast(index, frame.offsetX.length); index++) {
                                    SpriteDef spriteDef = getSpriteDef();
                                    byte tile = frame.tileIndex[index];
                                    TileRegion t = spriteDef.tiles[tile];
                                    if (isPositive(direction)) {
                                        // draw as is
                                        canvas.drawRegion(getSpriteDef().images[constants80[1]], t.srcX, t.srcY, t.width, t.height,
                                                constants80[1], posX + frame.offsetX[index], effY + frame.offsetY[index] - constants80[4],
                                                constants80[21]);
                                    } else {
                                        // draw mirrored
                                        canvas.drawRegion(getSpriteDef().images[constants80[1]], t.srcX, t.srcY, t.width, t.height,
                                                constants80[5], posX - frame.offsetX[index], effY + frame.offsetY[index] - constants80[4],
                                                constants80[25]);
                                    }
                                }
                            } else {
                                // animated box
                                try {
                                    // The sequence steps only on ticks where GameLoop.ticks %
                                    // constants80[5] is zero and state is not constants80[3], so
                                    // that state freezes the animation; hitCount wraps to the
                                    // start after the last data entry.
                                    if (isZero(GameLoop.ticks % constants80[5]) && notEqual(state, constants80[3])) {
                                        hitCount += constants80[4];
                                        if (greaterThan(hitCount, getSpriteDef().data.length - constants80[4])) {
                                            hitCount = constants80[1];
                                        }
                                        animIndex = getSpriteDef().data[hitCount];
                                    }
                                    SpriteFrame ft = getSpriteDef().frames[animIndex];
                                    for (int index = constants80[1]; !atLeast(index, ft.offsetX.length); index++) {
                                        // Parts whose visible flag fails the isTrue check are
                                        // skipped entirely.
                                        if (isTrue(ft.visible[index])) {
                                            SpriteDef spriteDef = getSpriteDef();
                                            byte tile = ft.tileIndex[index];
                                            TileRegion t = spriteDef.tiles[tile];
                                            int x = t.srcX;
                                            int y = t.srcY;
                                            int w = t.width;
                                            int h = t.height;
                                            int xx = ft.offsetX[index];
                                            short yy = ft.offsetY[index];
                                            // keep the region inside the image
                                            if (greaterThan(x, getSpriteDef().images[constants80[1]].getWidth())) {
                                                x = constants80[1];
                                            }
                                            if (greaterThan(y, getSpriteDef().images[constants80[1]].getHeight())) {
                                                y = constants80[1];
                                            }
                                            if (greaterThan(x + w, getSpriteDef().images[constants80[1]].getWidth())) {
                                                w = getSpriteDef().images[constants80[1]].getWidth() - x;
                                            }
                                            if (greaterThan(y + h, getSpriteDef().images[constants80[1]].getHeight())) {
                                                h = getSpriteDef().images[constants80[1]].getHeight() - y;
                                            }
                                            int mode;
                                            // A part flagged constants80[4] is drawn with
                                            // transform constants80[5]; all others use
                                            // constants80[1].
                                            if (equal(ft.flags[index], constants80[4])) {
                                                mode = constants80[5];
                                            } else {
                                                mode = constants80[1];
                                            }
                                            // When direction equals constants80[4], each part's
                                            // transform is swapped and its offset moved to the
                                            // mirrored side. Example with xx 4 and w 10: an
                                            // unflipped part becomes flipped at xx = -(4 + 10) =
                                            // -14, while a flipped part becomes unflipped at xx =
                                            // 4 + 10 = 14.
                                            if (equal(direction, constants80[4])) {
                                                if (equal(mode, constants80[5])) {
                                                    mode = constants80[1];
                                                    xx += w;
                                                } else {
                                                    mode = constants80[5];
                                                    xx = -(xx + w);
                                                }
                                            }
                                            // This path positions parts from posY rather than
                                            // effY, so these parts are drawn without the bob
                                            // offset.
                                            canvas.drawRegion(getSpriteDef().images[constants80[1]], x, y, w, h, mode, posX + xx,
                                                    posY + yy, constants80[1]);
                                        }
                                    }
                                } catch (Exception ex) {
                                    // This catch sits inside the animated branch, so drawExtras
                                    // below still runs after a failed part; the printed message
                                    // carries kind2 to identify the definition.
                                    ex.printStackTrace();
                                    System.err.println(messages[constants80[1]] + kind2);
                                }
                                // drawExtras is reached only for tiled kinds at or above
                                // constants80[147].
                                drawExtras(canvas);
                            }
                        }
                    } else if (equal(kind2, constants80[55]) && notEqual(state, constants80[8])) {
                        canvas.drawRegion(def.images[animIndex], constants80[1], constants80[1], Painter.imageWidth(def.images[animIndex]),
                                Painter.imageHeight(def.images[animIndex]), drawMode, posX, effY, Anchors.standard);
                    } else {
                        canvas.drawRegion(def.images[animIndex], constants80[1], constants80[1], Painter.imageWidth(def.images[animIndex]),
                                Painter.imageHeight(def.images[animIndex]), drawMode, posX, effY, Anchors.standard);
                    }
                } else {
                    // shrink the image over time
                    long time = System.currentTimeMillis() - lastTick;
                    // Elapsed time since lastTick picks the size: under 400 ms the full image,
                    // under 800 ms the top constants80[3]/constants80[6] of its height, under 1200
                    // ms height / constants80[3], and from 1200 ms on no body at all, while the
                    // overlay below continues.
                    if (isNegative(compareLongs(time, 400L))) {
                        canvas.drawRegion(def.images[animIndex], constants80[1], constants80[1], Painter.imageWidth(def.images[animIndex]),
                                Painter.imageHeight(def.images[animIndex]), drawMode, posX, effY, Anchors.standard);
                    } else if (isNegative(compareLongs(time, 800L))) {
                        canvas.drawRegion(def.images[animIndex], constants80[1], constants80[1], Painter.imageWidth(def.images[animIndex]),
                                constants80[3] * Painter.imageHeight(def.images[animIndex]) / constants80[6], drawMode, posX, effY,
                                Anchors.standard);
                    } else if (isNegative(compareLongs(time, 1200L))) {
                        canvas.drawRegion(def.images[animIndex], constants80[1], constants80[1], Painter.imageWidth(def.images[animIndex]),
                                Painter.imageHeight(def.images[animIndex]) / constants80[3], drawMode, posX, effY, Anchors.standard);
                    }
                    // An effect overlay flickers through three sprites chosen by GameLoop.ticks %
                    // constants80[8]; remainders not below constants80[7] show none.
                    if (lessThan(GameLoop.ticks % constants80[8], constants80[5])) {
                        Effects.drawSprite(canvas, constants80[153], posX, effY, constants80[1], Anchors.standard);
                    } else if (lessThan(GameLoop.ticks % constants80[8], constants80[2])) {
                        Effects.drawSprite(canvas, constants80[154], posX, effY, constants80[1], Anchors.standard);
                    } else if (lessThan(GameLoop.ticks % constants80[8], constants80[7])) {
                        Effects.drawSprite(canvas, constants80[155], posX, effY, constants80[1], Anchors.standard);
                    }
                }
                paintBackground(canvas, posX, effY, constants80[1]);
            } catch (Exception ex) {
                // Body-drawing errors are printed frame by frame and then ignored, so the bar and
                // effect overlays below still run.
                StackTraceElement[] stackTrace = ex.getStackTrace();
                int length = stackTrace.length;
                for (int index = constants80[1]; !atLeast(index, length); index++) {
                    StackTraceElement element = stackTrace[index];
                    System.out.println(messages[constants80[4]] + element);
                }
            }
            int barY = effY;
            // The bar appears only for the actor equal to GameWorld.getInstance().bestTarget and
            // only outside state constants80[4]; barY starts at the bobbed Y.
            if (isNotNull(GameWorld.getInstance().bestTarget) && isTrue(GameWorld.getInstance().bestTarget.equals(this) ? 1 : 0)
                    && notEqual(state, constants80[4])) {
                // health bar of the selected target
                if (isTrue(active3 ? 1 : 0)) {
                    int maxHealth;
                    // maxHealth is the larger of health and health2, so the percentage never
                    // exceeds 100. Example: health 50, health2 40 gives 40 * 100 / 50 = 80; health
                    // 30, health2 45 gives maxHealth 45 and 100. The long multiply keeps health2 *
                    // 100 from overflowing int.
                    if (lessThan(maxHealth = this.health, health2)) {
                        maxHealth = health2;
                    }
                    int hpNow = (int) (health2 * 100L / maxHealth);
                    int barWidth = frameCount;
                    int strokeWidth = constants80[2];
                    // Inside this active3 branch the last clause already holds, so tiled actors
                    // always get stroke constants80[7] and a bar widened by barWidth /
                    // constants80[5].
                    if (!notEqual(colorIndex, constants80[4]) || !notEqual(colorIndex, constants80[5]) || !notEqual(colorIndex, constants80[3])
                            || isTrue(active3 ? 1 : 0)) {
                        strokeWidth = constants80[7];
                        barWidth += barWidth / constants80[5];
                    }
                    // The bar grows by 2 after any stroke adjustment; filled is barWidth scaled by
                    // hpNow over constants80[60], raised to constants80[5] when smaller so some
                    // fill always shows.
                    barWidth += 2;
                    int filled;
                    if (lessThan(filled = barWidth * hpNow / constants80[60], constants80[5])) {
                        filled = constants80[5];
                    }
                    // Kinds constants80[109] and constants80[115] draw the bar constants80[21]
                    // higher.
                    if (!notEqual(kind2, constants80[109]) || equal(kind2, constants80[115])) {
                        barY = effY - constants80[21];
                    }
                    // The bar is three layers starting at posX - barWidth / constants80[5] -
                    // constants80[4]: background in colour constants80[156], fill in the colour
                    // from getStatusIndex(), then an outline in constants80[1]. Kinds
                    // constants80[94] and constants80[121] draw sprite constants80[157] instead.
                    if (notEqual(kind2, constants80[94]) && notEqual(kind2, constants80[121])) {
                        canvas.setColor(constants80[156]);
                        canvas.fillRect(posX - barWidth / constants80[5] - constants80[4], barY - height - constants80[13], barWidth, strokeWidth);
                        canvas.setColor(getStatusIndex());
                        canvas.fillRect(posX - barWidth / constants80[5] - constants80[4], barY - height - constants80[13], filled, strokeWidth);
                        canvas.setColor(constants80[1]);
                        canvas.drawRect(posX - barWidth / constants80[5] - constants80[4], barY - height - constants80[13], barWidth, strokeWidth);
                    } else {
                        Effects.drawSprite(canvas, constants80[157], posX, barY - height, constants80[1], constants80[34]);
                    }
                } else {
                    // The non-tiled branch repeats the same computation, except that kinds above
                    // constants80[93] start from frameCount / constants80[5] and the stroke rule
                    // depends on colorIndex alone.
                    int maxHealth;
                    if (lessThan(maxHealth = this.health, health2)) {
                        maxHealth = health2;
                    }
                    int hpNow = (int) (health2 * 100L / maxHealth);
                    int barWidth = frameCount;
                    if (greaterThan(kind2, constants80[93])) {
                        barWidth = frameCount / constants80[5];
                    }
                    int strokeWidth = constants80[2];
                    if (!notEqual(colorIndex, constants80[4]) || !notEqual(colorIndex, constants80[5]) || !notEqual(colorIndex, constants80[3])
                            || isTrue(active3 ? 1 : 0)) {
                        strokeWidth = constants80[7];
                        barWidth += barWidth / constants80[5];
                    }
                    barWidth += 2;
                    int filled;
                    if (lessThan(filled = barWidth * hpNow / constants80[60], constants80[5])) {
                        filled = constants80[5];
                    }
                    if (!notEqual(kind2, constants80[109]) || equal(kind2, constants80[115])) {
                        barY = effY - constants80[21];
                    }
                    if (notEqual(kind2, constants80[94]) && notEqual(kind2, constants80[121])) {
                        canvas.setColor(constants80[156]);
                        canvas.fillRect(posX - barWidth / constants80[5] - constants80[4], barY - height - constants80[13], barWidth, strokeWidth);
                        canvas.setColor(getStatusIndex());
                        canvas.fillRect(posX - barWidth / constants80[5] - constants80[4], barY - height - constants80[13], filled, strokeWidth);
                        canvas.setColor(constants80[1]);
                        canvas.drawRect(posX - barWidth / constants80[5] - constants80[4], barY - height - constants80[13], barWidth, strokeWidth);
                    } else {
                        Effects.drawSprite(canvas, constants80[157], posX, barY - height, constants80[1], constants80[34]);
                    }
                }
                // Rank marks come from Assets.rankMarks indexed by colorIndex: constants80[4] and
                // constants80[5] use Labels.normal, constants80[3] uses Labels.alternate, and
                // other positive values draw none. The active2 sprite goes above the mark, or
                // lower when colorIndex is not positive.
                if (isPositive(colorIndex)) {
                    if (equal(colorIndex, constants80[4])) {
                        Labels.normal.drawTile(canvas, Assets.rankMarks[colorIndex], posX, barY - height - constants80[27], constants80[5], Labels.style);
                    } else if (equal(colorIndex, constants80[5])) {
                        Labels.normal.drawTile(canvas, Assets.rankMarks[colorIndex], posX, barY - height - constants80[27], constants80[5], Labels.style);
                    } else if (equal(colorIndex, constants80[3])) {
                        Labels.alternate.drawTile(canvas, Assets.rankMarks[colorIndex], posX, barY - height - constants80[27], constants80[5], Labels.style);
                    }
                    if (isTrue(active2 ? 1 : 0)) {
                        Effects.drawSprite(canvas, constants80[158], posX, barY - height - constants80[29], constants80[1], constants80[34]);
                    }
                } else if (isTrue(active2 ? 1 : 0)) {
                    Effects.drawSprite(canvas, constants80[158], posX, barY - height - constants80[16], constants80[1], constants80[34]);
                }
            } else if (isPositive(colorIndex)) {
                if (equal(colorIndex, constants80[4])) {
                    Labels.normal.drawTile(canvas, Assets.rankMarks[colorIndex], posX, effY - height - constants80[21], constants80[5], Labels.style);
                } else if (equal(colorIndex, constants80[5])) {
                    Labels.normal.drawTile(canvas, Assets.rankMarks[colorIndex], posX, effY - height - constants80[21], constants80[5], Labels.style);
                } else if (equal(colorIndex, constants80[3])) {
                    Labels.alternate.drawTile(canvas, Assets.rankMarks[colorIndex], posX, effY - height - constants80[21], constants80[5], Labels.style);
                }
                if (isTrue(active2 ? 1 : 0)) {
                    Effects.drawSprite(canvas, constants80[158], posX, effY - height - constants80[23], constants80[1], constants80[34]);
                }
            } else if (isTrue(active2 ? 1 : 0)) {
                Effects.drawSprite(canvas, constants80[158], posX, effY - height - constants80[6], constants80[1], constants80[34]);
            }
            // canJump alternates two sprites on GameLoop.ticks % constants80[5], centred at half
            // the actor's height.
            if (isTrue(canJump ? 1 : 0)) {
                if (isZero(GameLoop.ticks % constants80[5])) {
                    Effects.drawSprite(canvas, constants80[159], posX, effY - height / constants80[5], constants80[1], constants80[3]);
                } else {
                    Effects.drawSprite(canvas, constants80[160], posX, effY - height / constants80[5], constants80[1], constants80[3]);
                }
            }
            // crouching adds sprite constants80[161] at the actor's bobbed base point.
            if (isTrue(crouching ? 1 : 0)) {
                Effects.drawSprite(canvas, constants80[161], posX, effY, constants80[1], constants80[34]);
            }
            // blocked cycles on GameLoop.ticks % constants80[7]: a remainder failing the isTrue
            // check or equal to constants80[4] shows sprite constants80[164], constants80[5] or
            // constants80[3] shows constants80[163], constants80[2] or constants80[6] shows
            // constants80[162], and any other remainder shows nothing.
            if (isTrue(blocked ? 1 : 0)) {
                int timeLeft;
                if (isTrue(timeLeft = GameLoop.ticks % constants80[7]) && notEqual(timeLeft, constants80[4])) {
                    if (notEqual(timeLeft, constants80[5]) && notEqual(timeLeft, constants80[3])) {
                        if (!notEqual(timeLeft, constants80[2]) || equal(timeLeft, constants80[6])) {
                            Effects.drawSprite(canvas, constants80[162], posX, effY - height - constants80[6], constants80[1], constants80[3]);
                        }
                    } else {
                        Effects.drawSprite(canvas, constants80[163], posX, effY - height - constants80[6], constants80[1], constants80[3]);
                    }
                } else {
                    Effects.drawSprite(canvas, constants80[164], posX, effY - height - constants80[6], constants80[1], constants80[3]);
                }
            }
            // GameLoop.ticks % constants80[17] picks sprites constants80[165] to constants80[168]
            // in turn, moving the group between four spots offset left or right of posX by
            // frameCount / constants80[5] and at different heights; unmatched remainders draw
            // nothing that tick.
            if (isTrue(invincible ? 1 : 0)) {
                // sparkles cycling around the sprite
                int timeLeft;
                if (isZero(timeLeft = GameLoop.ticks % constants80[17])) {
                    Effects.drawSprite(canvas, constants80[165], posX - frameCount / constants80[5], effY - height + height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[4])) {
                    Effects.drawSprite(canvas, constants80[166], posX - frameCount / constants80[5], effY - height + height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[5])) {
                    Effects.drawSprite(canvas, constants80[167], posX - frameCount / constants80[5], effY - height + height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[3])) {
                    Effects.drawSprite(canvas, constants80[168], posX - frameCount / constants80[5], effY - height + height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[2])) {
                    Effects.drawSprite(canvas, constants80[165], posX + frameCount / constants80[5], effY - height, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[6])) {
                    Effects.drawSprite(canvas, constants80[166], posX + frameCount / constants80[5], effY - height, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[7])) {
                    Effects.drawSprite(canvas, constants80[167], posX + frameCount / constants80[5], effY - height, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[9])) {
                    Effects.drawSprite(canvas, constants80[168], posX + frameCount / constants80[5], effY - height, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[8])) {
                    Effects.drawSprite(canvas, constants80[165], posX - frameCount / constants80[5], effY, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[10])) {
                    Effects.drawSprite(canvas, constants80[166], posX - frameCount / constants80[5], effY, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[11])) {
                    Effects.drawSprite(canvas, constants80[167], posX - frameCount / constants80[5], effY, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[12])) {
                    Effects.drawSprite(canvas, constants80[168], posX - frameCount / constants80[5], effY, constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[13])) {
                    Effects.drawSprite(canvas, constants80[165], posX + frameCount / constants80[5], effY - height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[14])) {
                    Effects.drawSprite(canvas, constants80[166], posX + frameCount / constants80[5], effY - height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[15])) {
                    Effects.drawSprite(canvas, constants80[167], posX + frameCount / constants80[5], effY - height / constants80[2], constants80[1], constants80[3]);
                } else if (equal(timeLeft, constants80[16])) {
                    Effects.drawSprite(canvas, constants80[168], posX + frameCount / constants80[5], effY - height / constants80[2], constants80[1], constants80[3]);
                }
            }
        } catch (Exception ex) {
            // The outermost failure prints a header message and then each stack frame; nothing is
            // rolled back, so counters advanced before the failure stay advanced.
            System.out.println(messages[constants80[5]]);
            StackTraceElement[] array = ex.getStackTrace();
            int length = array.length;
            for (int i = constants80[1]; !atLeast(i, length); ++i) {
                StackTraceElement ste = array[i];
                System.out.println(messages[constants80[3]] + ste);
            }
        }
    }
}
