/*
 * Draws one game actor on the scene each time draw is called, and advances its animation state
 * during that same call. draw reads per-actor fields that are set elsewhere, together with shared
 * static tables: frameSets indexed by spriteId, the constants table and GameScene.bobOffsets. The
 * steps run in this order: a visibility gate, a vertical bob offset, lazy sizing, back effects,
 * then the sprite body. The body is drawn in one of three ways: frame-based animation, a whole
 * single image, or a timed shrink. After the body come front effects, a health bar for the scene's
 * user, status text and a set of toggleable icons. bobIndex, width, height, animPhase and
 * frameIndex are changed while drawing, so each call is also an animation step. Exceptions are
 * caught and logged so that one bad sprite does not abort the caller's frame.
 */
package game;

public final class Actor
  extends Entity
{
    public int spriteId;
    public int tag;
    /**
     * Position in GameScene.bobOffsets for bobbing sprites; a byte, so it must stay within that
     * array's range, which draw keeps by wrapping it.
     */
    private byte bobIndex;
    public boolean enabled;
    public short kind;
    /**
     * The sign selects facing: a positive value draws the sprite unmirrored and any other value
     * mirrors it.
     */
    public int direction = Actor.constants[4];
    public GameScene scene;
    public int health;
    /**
     * Position within getType().sequence; it selects which frame index the sequence-driven
     * animation shows next.
     */
    private int animPhase;
    public int y;
    public int width;
    public int height;
    public boolean showsBlinkIcon;
    public int state;
    public boolean showsMark;
    public int x;
    public short statusEffect;
    public static Registry registry;
    public int timer;
    /**
     * For framed actors this indexes getType().frames; for single-image actors it indexes
     * sprite.images instead.
     */
    private int frameIndex;
    /**
     * Shared table of integers that draw reads by index for sprite ids, states, colors, icon ids,
     * offsets and anchors.
     */
    private static int[] constants;
    /**
     * Base time in milliseconds that the timed shrink measures elapsed time from.
     */
    private long lastFrameTime;
    public boolean animated;
    public boolean showsGroundIcon;
    public boolean showsSparkles;
    /**
     * Sprite data indexed directly by spriteId, so spriteId must be a valid index here.
     */
    public static SpriteData[] frameSets;
    public int maxHealth;
    public boolean showsCycleIcon;
    /**
     * Prefixes written with logged exceptions; each catch block uses a different entry.
     */
    private static String[] logMessages;

    /** Draws the actor's sprite, its health bar when selected, and its status icons. */
    public final void draw(Painter pb)
    {
        try {
            // Nothing at all is drawn, and no animation state advances, unless the isOnSolid test
            // passes.
            if (!isNonZero(isOnSolid() ? 1 : 0))
                return;
            int drawY = y;
            // Only the listed sprite ids advance the bob counter, by constants[4] per draw call.
            // Other actors keep whatever bobIndex they already hold.
            if (!isNotEqual(spriteId, constants[148]) || !isNotEqual(spriteId, constants[149])
                    || !isNotEqual(spriteId, constants[150]) || isEqual(spriteId, constants[151])) {
                bobIndex += constants[4];
                // Wraps the counter once it passes the last usable slot of bobOffsets, so the byte
                // index never reads past the array.
                if (isGreater(bobIndex, GameScene.bobOffsets.length - constants[4])) {
                    bobIndex = (byte) constants[1];
                }
            }
            // The bob offset is applied only while bobIndex is above constants[54]. Only drawY
            // moves; y itself stays unchanged.
            if (isGreater(bobIndex, constants[54]))
                drawY += GameScene.bobOffsets[bobIndex];

            SpriteData sprite = frameSets[spriteId];

            // Single-image actors take their size from the image, framed ones use a fixed size
            if (isZero(animated ? 1 : 0)) {
                // A zero width or height is filled in from the first image once and then kept. A
                // nonzero value set elsewhere is never overwritten here.
                if (isZero(width))
                    width = Painter.getScaledWidth(sprite.images[constants[1]]);

                if (isZero(height))
                    height = Painter.getScaledHeight(sprite.images[constants[1]]);
            } else {
                // Framed actors get a fixed square size on every call, whatever their images
                // measure.
                width = constants[41];
                height = constants[41];
            }

            // Effects drawn before the body appear behind the sprite. renderFrontEffects runs
            // after the body so its effects cover the sprite.
            renderEffects(pb, x, drawY, constants[1]);

            try {
                int transform;
                // transform is used only by the single-image and shrink paths. The framed paths
                // compute their own mirroring.
                if (isPositive(direction)) {
                    transform = constants[1];
                } else {
                    transform = constants[5];
                }
                // This sprite id is never mirrored, whatever its direction.
                if (isEqual(spriteId, constants[152]))
                    transform = constants[1];

                // && binds tighter than ||, so the shrink branch runs only when spriteId is
                // constants[63] or constants[64] and state also equals constants[4].
                if (isNotEqual(spriteId, constants[63]) && !isEqual(spriteId, constants[64]) || !isEqual(state, constants[4])) {
                    if (isNonZero(animated ? 1 : 0)) {
                        if (isSet(getType().frames)) {
                            // Ids below constants[147] draw the current frameIndex without
                            // advancing it. Facing is handled by negating each part's x offset and
                            // switching between two anchors.
                            if (isLessThan(spriteId, constants[147])) {
                                SpriteFrame frame = getType().frames[frameIndex];
                                // Each loop pass draws one module of the frame, placed at the
                                // frame's per-part offset from the actor position.
                                for (int k = constants[1]; !isAtLeast(k, frame.offsetsX.length); k++) {
                                    SpriteData type = getType();
                                    byte moduleIndex = frame.moduleIndices[k];
                                    SpriteModule module = type.modules[moduleIndex];
                                    if (isPositive(direction)) {
                                        pb.drawRegion(getType().images[constants[1]], module.x, module.y, module.width, module.height,
                                                constants[1], x + frame.offsetsX[k], drawY + frame.offsetsY[k] - constants[4], constants[21]);
                                    } else {
                                        pb.drawRegion(getType().images[constants[1]], module.x, module.y, module.width, module.height,
                                                constants[5], x - frame.offsetsX[k], drawY + frame.offsetsY[k] - constants[4], constants[25]);
                                    }
                                }
                            } else {
                                try {
                                    // Advance the animation every second tick
                                    if (isZero(Engine.tick % constants[5]) && isNotEqual(state, constants[3])) {
                                        animPhase += constants[4];
                                        // animPhase wraps to the start after the last sequence
                                        // entry, so the animation loops. frameIndex is then read
                                        // from the sequence rather than stepped directly.
                                        if (isGreater(animPhase, getType().sequence.length - constants[4])) {
                                            animPhase = constants[1];
                                        }
                                        frameIndex = getType().sequence[animPhase];
                                    }
                                    SpriteFrame frame = getType().frames[frameIndex];
                                    for (int k = constants[1]; !isAtLeast(k, frame.offsetsX.length); k++) {
                                        // Parts whose visible flag is zero are skipped entirely.
                                        if (isNonZero(frame.visible[k])) {
                                            SpriteData type = getType();
                                            byte moduleIndex = frame.moduleIndices[k];
                                            SpriteModule module = type.modules[moduleIndex];
                                            int srcX = module.x;
                                            int srcY = module.y;
                                            int srcW = module.width;
                                            int srcH = module.height;
                                            int offsetX = frame.offsetsX[k];
                                            short offsetY = frame.offsetsY[k];

                                            // Keep the region inside the image
                                            if (isGreater(srcX, getType().images[constants[1]].getWidth())) {
                                                srcX = constants[1];
                                            }
                                            if (isGreater(srcY, getType().images[constants[1]].getHeight())) {
                                                srcY = constants[1];
                                            }
                                            if (isGreater(srcX + srcW, getType().images[constants[1]].getWidth())) {
                                                srcW = getType().images[constants[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + srcH, getType().images[constants[1]].getHeight())) {
                                                srcH = getType().images[constants[1]].getHeight() - srcY;
                                            }

                                            int flip;
                                            // The part's own transform flag decides whether it
                                            // starts flipped.
                                            if (isEqual(frame.transforms[k], constants[4])) {
                                                flip = constants[5];
                                            } else {
                                                flip = constants[1];
                                            }
                                            // When the actor faces direction constants[4], each
                                            // part's flip is inverted and its x offset moved to
                                            // the mirrored side. For example, offsetX 5 with srcW
                                            // 10 becomes -15 when flipping, or 15 when unflipping.
                                            if (isEqual(direction, constants[4])) {
                                                if (isEqual(flip, constants[5])) {
                                                    flip = constants[1];
                                                    offsetX += srcW;
                                                } else {
                                                    flip = constants[5];
                                                    offsetX = -(offsetX + srcW);
                                                }
                                            }
                                            // Placement here uses y rather than drawY, so the bob
                                            // offset does not move these parts.
                                            pb.drawRegion(getType().images[constants[1]], srcX, srcY, srcW, srcH, flip, x + offsetX,
                                                    y + offsetY, constants[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failure while drawing parts is logged together with the
                                    // spriteId. Execution then continues, so paintSkillEffect
                                    // still runs.
                                    e.printStackTrace();
                                    System.err.println(logMessages[constants[1]] + spriteId);
                                }
                                paintSkillEffect(pb);
                            }
                        }
                    } else if (isEqual(spriteId, constants[55]) && isNotEqual(state, constants[8])) {
                        pb.drawRegion(sprite.images[frameIndex], constants[1], constants[1], Painter.getScaledWidth(sprite.images[frameIndex]),
                                Painter.getScaledHeight(sprite.images[frameIndex]), transform, x, drawY, Layout.anchor);
                    } else {
                        // Draws the whole image at frameIndex at its scaled size, using the facing
                        // transform and the shared layout anchor.
                        pb.drawRegion(sprite.images[frameIndex], constants[1], constants[1], Painter.getScaledWidth(sprite.images[frameIndex]),
                                Painter.getScaledHeight(sprite.images[frameIndex]), transform, x, drawY, Layout.anchor);
                    }
                } else {
                    // Timed shrinking of the sprite
                    long now;

                    // Draws at full height for the first 400 ms after lastFrameTime, then at a
                    // reduced height until 800 ms, then at a smaller height until 1200 ms. After
                    // that the body is not drawn, but the icons below keep cycling.
                    if (isNegative(compare((now = System.currentTimeMillis()) - lastFrameTime, 400L))) {
                        pb.drawRegion(sprite.images[frameIndex], constants[1], constants[1], Painter.getScaledWidth(sprite.images[frameIndex]),
                                Painter.getScaledHeight(sprite.images[frameIndex]), transform, x, drawY, Layout.anchor);
                    } else if (isNegative(compare(now - lastFrameTime, 800L))) {
                        pb.drawRegion(sprite.images[frameIndex], constants[1], constants[1], Painter.getScaledWidth(sprite.images[frameIndex]),
                                constants[3] * Painter.getScaledHeight(sprite.images[frameIndex]) / constants[6], transform, x, drawY, Layout.anchor);
                    } else if (isNegative(compare(now - lastFrameTime, 1200L))) {
                        pb.drawRegion(sprite.images[frameIndex], constants[1], constants[1], Painter.getScaledWidth(sprite.images[frameIndex]),
                                Painter.getScaledHeight(sprite.images[frameIndex]) / constants[3], transform, x, drawY, Layout.anchor);
                    }

                    // The icon changes with the tick's position in a cycle of constants[8]. Each
                    // threshold band selects a different icon, and phases past the last threshold
                    // draw none.
                    if (isLessThan(Engine.tick % constants[8], constants[5])) {
                        IconSheet.drawIcon(pb, constants[153], x, drawY, constants[1], Layout.anchor);
                    } else if (isLessThan(Engine.tick % constants[8], constants[2])) {
                        IconSheet.drawIcon(pb, constants[154], x, drawY, constants[1], Layout.anchor);
                    } else if (isLessThan(Engine.tick % constants[8], constants[7])) {
                        IconSheet.drawIcon(pb, constants[155], x, drawY, constants[1], Layout.anchor);
                    }
                }

                renderFrontEffects(pb, x, drawY, constants[1]);
            } catch (Exception ex) {
                // Any failure in the body or effects is logged frame by frame here. Drawing then
                // continues with the health bar and icons below.
                StackTraceElement[] trace = ex.getStackTrace();
                for (int k = constants[1]; !isAtLeast(k, trace.length); k++) {
                    StackTraceElement element = trace[k];
                    System.out.println(logMessages[constants[4]] + element);
                }
            }

            int barY = drawY;
            // Only the actor equal to the scene's user gets a health bar, and not while it is in
            // state constants[4].
            if (isSet(GameScene.getInstance().user) && isNonZero(GameScene.getInstance().user.equals(this) ? 1 : 0)
                    && isNotEqual(state, constants[4])) {
                if (isNonZero(animated ? 1 : 0)) {
                    int maxHp;
                    // Using the larger of maxHealth and health keeps the percentage at or below
                    // 100.
                    if (isLessThan(maxHp = maxHealth, health)) {
                        maxHp = health;
                    }
                    // The multiplication is done in long so that health times 100 cannot overflow
                    // int. For example, health 45 of 60 gives 75, and health 70 with maxHealth 60
                    // uses 70 as the maximum and gives 100.
                    int percent = (int) (health * 100L / maxHp);
                    int barWidth = width;
                    int barHeight = constants[2];
                    // Listed status effects make the bar taller and widen it by half.
                    if (!isNotEqual(statusEffect, constants[4]) || !isNotEqual(statusEffect, constants[5])
                            || !isNotEqual(statusEffect, constants[3]) || isNonZero(animated ? 1 : 0)) {
                        barHeight = constants[7];
                        barWidth += barWidth / constants[5];
                    }
                    // Adds two to the width, so a 30-wide actor gets a 32-wide bar before any fill
                    // is computed.
                    barWidth += 2;
                    int fillWidth;
                    // The fill width is clamped to a minimum of constants[5], so a low percentage
                    // still shows some fill.
                    if (isLessThan(fillWidth = barWidth * percent / constants[60], constants[5])) {
                        fillWidth = constants[5];
                    }

                    // These sprite ids raise the bar by constants[21] above the usual position.
                    if (!isNotEqual(spriteId, constants[109]) || isEqual(spriteId, constants[115])) {
                        barY = drawY - constants[21];
                    }
                    // The bar is drawn in three passes: a background fill, a fill in the color
                    // from getStateCode, then an outline. The outline comes last so it stays on
                    // top of both fills.
                    if (isNotEqual(spriteId, constants[94]) && isNotEqual(spriteId, constants[121])) {
                        pb.setColor(constants[156]);
                        pb.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                        pb.setColor(getStateCode());
                        pb.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], fillWidth, barHeight);
                        pb.setColor(constants[1]);
                        pb.drawRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                    } else {
                        // These two sprite ids show an icon instead of a bar.
                        IconSheet.drawIcon(pb, constants[157], x, barY - height, constants[1], constants[34]);
                    }
                } else {
                    int maxHp;
                    if (isLessThan(maxHp = maxHealth, health)) {
                        maxHp = health;
                    }
                    int percent = (int) (health * 100L / maxHp);
                    int barWidth = width;
                    // Non-animated sprite ids above constants[93] get a bar half as wide as the
                    // actor.
                    if (isGreater(spriteId, constants[93])) {
                        barWidth = width / constants[5];
                    }
                    int barHeight = constants[2];
                    if (!isNotEqual(statusEffect, constants[4]) || !isNotEqual(statusEffect, constants[5])
                            || !isNotEqual(statusEffect, constants[3]) || isNonZero(animated ? 1 : 0)) {
                        barHeight = constants[7];
                        barWidth += barWidth / constants[5];
                    }
                    barWidth += 2;
                    int fillWidth;
                    if (isLessThan(fillWidth = barWidth * percent / constants[60], constants[5])) {
                        fillWidth = constants[5];
                    }

                    if (!isNotEqual(spriteId, constants[109]) || isEqual(spriteId, constants[115])) {
                        barY = drawY - constants[21];
                    }
                    if (isNotEqual(spriteId, constants[94]) && isNotEqual(spriteId, constants[121])) {
                        pb.setColor(constants[156]);
                        pb.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                        pb.setColor(getStateCode());
                        pb.fillRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], fillWidth, barHeight);
                        pb.setColor(constants[1]);
                        pb.drawRect(x - barWidth / constants[5] - constants[4], barY - height - constants[13], barWidth, barHeight);
                    } else {
                        IconSheet.drawIcon(pb, constants[157], x, barY - height, constants[1], constants[34]);
                    }
                }
                // The status label is chosen by the value of statusEffect and indexed into
                // Texts.statusNames. When a label is shown, the mark icon is raised above it.
                if (isPositive(statusEffect)) {
                    if (isEqual(statusEffect, constants[4])) {
                        FontSet.solidFx.draw(pb, Texts.statusNames[statusEffect], x, barY - height - constants[27], constants[5], FontSet.positions);
                    } else if (isEqual(statusEffect, constants[5])) {
                        FontSet.solidFx.draw(pb, Texts.statusNames[statusEffect], x, barY - height - constants[27], constants[5], FontSet.positions);
                    } else if (isEqual(statusEffect, constants[3])) {
                        FontSet.altFx.draw(pb, Texts.statusNames[statusEffect], x, barY - height - constants[27], constants[5], FontSet.positions);
                    }
                    if (isNonZero(showsMark ? 1 : 0)) {
                        IconSheet.drawIcon(pb, constants[158], x, barY - height - constants[29], constants[1], constants[34]);
                    }
                } else if (isNonZero(showsMark ? 1 : 0)) {
                    // With no status text, the mark icon sits lower, at constants[16] above the
                    // bar's reference height.
                    IconSheet.drawIcon(pb, constants[158], x, barY - height - constants[16], constants[1], constants[34]);
                }
            } else if (isPositive(statusEffect)) {
                // Actors other than the user show status text relative to drawY, because no bar
                // occupies that space.
                if (isEqual(statusEffect, constants[4])) {
                    FontSet.solidFx.draw(pb, Texts.statusNames[statusEffect], x, drawY - height - constants[21], constants[5], FontSet.positions);
                } else if (isEqual(statusEffect, constants[5])) {
                    FontSet.solidFx.draw(pb, Texts.statusNames[statusEffect], x, drawY - height - constants[21], constants[5], FontSet.positions);
                } else if (isEqual(statusEffect, constants[3])) {
                    FontSet.altFx.draw(pb, Texts.statusNames[statusEffect], x, drawY - height - constants[21], constants[5], FontSet.positions);
                }
                if (isNonZero(showsMark ? 1 : 0)) {
                    IconSheet.drawIcon(pb, constants[158], x, drawY - height - constants[23], constants[1], constants[34]);
                }
            } else if (isNonZero(showsMark ? 1 : 0)) {
                // With neither a bar nor status text, the mark icon uses its own offset above the
                // sprite.
                IconSheet.drawIcon(pb, constants[158], x, drawY - height - constants[6], constants[1], constants[34]);
            }

            if (isNonZero(showsBlinkIcon ? 1 : 0)) {
                // Alternates between two icons on each tick according to tick parity within
                // constants[5].
                if (isZero(Engine.tick % constants[5])) {
                    IconSheet.drawIcon(pb, constants[159], x, drawY - height / constants[5], constants[1], constants[3]);
                } else {
                    IconSheet.drawIcon(pb, constants[160], x, drawY - height / constants[5], constants[1], constants[3]);
                }
            }

            if (isNonZero(showsGroundIcon ? 1 : 0)) {
                IconSheet.drawIcon(pb, constants[161], x, drawY, constants[1], constants[34]);
            }

            if (isNonZero(showsCycleIcon ? 1 : 0)) {
                int phase;
                // phase is the tick modulo constants[7]. Pairs of phase values select one of three
                // icons, and any other phase draws nothing.
                if (isNonZero(phase = Engine.tick % constants[7]) && isNotEqual(phase, constants[4])) {
                    if (isNotEqual(phase, constants[5]) && isNotEqual(phase, constants[3])) {
                        if (!isNotEqual(phase, constants[2]) || isEqual(phase, constants[6])) {
                            IconSheet.drawIcon(pb, constants[162], x, drawY - height - constants[6], constants[1], constants[3]);
                        }
                    } else {
                        IconSheet.drawIcon(pb, constants[163], x, drawY - height - constants[6], constants[1], constants[3]);
                    }
                } else {
                    IconSheet.drawIcon(pb, constants[164], x, drawY - height - constants[6], constants[1], constants[3]);
                }
            }

            // Icons cycling around the sprite, one position per tick
            if (isNonZero(showsSparkles ? 1 : 0)) {
                int sparkle;
                if (isZero(sparkle = Engine.tick % constants[17])) {
                    IconSheet.drawIcon(pb, constants[165], x - width / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[4])) {
                    IconSheet.drawIcon(pb, constants[166], x - width / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[5])) {
                    IconSheet.drawIcon(pb, constants[167], x - width / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[3])) {
                    IconSheet.drawIcon(pb, constants[168], x - width / constants[5], drawY - height + height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[2])) {
                    // The second group of four draws at the top right corner, at drawY minus
                    // height.
                    IconSheet.drawIcon(pb, constants[165], x + width / constants[5], drawY - height, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[6])) {
                    IconSheet.drawIcon(pb, constants[166], x + width / constants[5], drawY - height, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[7])) {
                    IconSheet.drawIcon(pb, constants[167], x + width / constants[5], drawY - height, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[9])) {
                    IconSheet.drawIcon(pb, constants[168], x + width / constants[5], drawY - height, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[8])) {
                    // The third group of four draws at the bottom left, level with drawY.
                    IconSheet.drawIcon(pb, constants[165], x - width / constants[5], drawY, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[10])) {
                    IconSheet.drawIcon(pb, constants[166], x - width / constants[5], drawY, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[11])) {
                    IconSheet.drawIcon(pb, constants[167], x - width / constants[5], drawY, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[12])) {
                    IconSheet.drawIcon(pb, constants[168], x - width / constants[5], drawY, constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[13])) {
                    // The final group of four draws on the right, raised from drawY by height
                    // divided by constants[2].
                    IconSheet.drawIcon(pb, constants[165], x + width / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[14])) {
                    IconSheet.drawIcon(pb, constants[166], x + width / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[15])) {
                    IconSheet.drawIcon(pb, constants[167], x + width / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                } else if (isEqual(sparkle, constants[16])) {
                    IconSheet.drawIcon(pb, constants[168], x + width / constants[5], drawY - height / constants[2], constants[1], constants[3]);
                }
            }
        } catch (Exception ex) {
            // Catches anything thrown outside the body's own handler. It writes a header line,
            // then each stack frame, so one actor's failure does not stop the caller's frame.
            System.out.println(logMessages[constants[5]]);
            StackTraceElement[] trace = ex.getStackTrace();
            for (int k = constants[1]; !isAtLeast(k, trace.length); k++) {
                StackTraceElement element = trace[k];
                System.out.println(logMessages[constants[3]] + element);
            }
        }
    }
}
