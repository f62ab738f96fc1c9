/*
 * Actor keeps per-entity state (position, animation index, state code, flags, timers) alongside
 * class-wide static flags, and draws itself. drawName puts a text label above the actor. draw2
 * picks a sprite position, row and direction from the state, facing and flag fields, then draws
 * the given frame. drawTileMarkers writes tile values around the actor's position on TileMap.
 * Every numeric constant comes from the static constants99 table, so that table must be filled
 * before any of these methods run.
 */
package game;

public class Actor extends Entity {
    public static boolean bgmOn;
    public static boolean bgs;
    private static Actor instance;
    public static boolean paused;
    public static boolean debugMode;
    public static boolean animating;
    public static boolean active3;
    private static ResourcePool cache2;

    public Resource cache;
    public String caption;

    private int frameCount;
    public short animIndex;
    private static int[] constants99;
    public int state;
    public long startTime2;
    public short ammo;
    public short level;
    private int phase2;
    public boolean airborne;
    public boolean ended
            , detached;
    public int posX;
    private int labelOffset;
    public int code;
    public int timer;
    public int frame;
    public String name;
    public int limit;
    public int type;
    public byte flags;
    public int attack;
    public int posY;
    public int baseX;
    public int facing;
    public boolean active;
    public long startTime;
    private int heightOffset;
    public int yOffset;

    /**
     * Returns constants99[5] != 0 only when state equals constants99[15], airborne is false, posX
     * lies between Camera.x and Camera.x + Display.width, and posY lies between Camera.y +
     * constants99[37] and Camera.y + Camera.viewHeight, with all bounds inclusive; otherwise
     * returns constants99[0] != 0. For example, with Camera.x 100 and Display.width 320, posX 420
     * passes the horizontal test and 421 fails.
     */
    public static boolean isOnScreen(Actor member) {
        int camDrawX = Camera.x;
        int camDrawRight = Camera.x + Display.width;
        int camDrawTop = Camera.y + constants99[37];
        int camDrawBottom = Camera.y + Camera.viewHeight;
        if ((intEquals(member.state, constants99[15]) && isZero(member.airborne ? 1 : 0))
                && (lessOrEqual(camDrawX, member.posX) && lessOrEqual(member.posX, camDrawRight) && lessOrEqual(camDrawTop, member.posY) && lessOrEqual(member.posY, camDrawBottom))) {
            return constants99[5] != 0;
        }
        return constants99[0] != 0;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, so (3, 5) gives -1; unlike subtracting the longs
     * and casting the difference, it cannot overflow.
     */
    private static int compareLong2(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    /**
     * animIndex is reset first so that applyAnimation, and then updateState, both run against the
     * new index.
     */
    public final void restartAnimation() {
        animIndex = (short) constants99[15];
        applyAnimation();
        updateState();
    }

    /**
     * Draws only when isShown holds; the label sits at posX, raised by yOffset, the font height
     * and a margin that depends on whether this actor is the current selection.
     */
    public final void drawName(GraphicsContext graphics) {
        if (nonZero(isShown() ? 1 : 0)) {
            // A null selection counts as not selected, and the null test runs first so equals is
            // never called on null.
            if (!notNull(getInstance().selected) || isZero(getInstance().selected.equals(this) ? 1 : 0)) {
                Fonts.label.drawString(graphics, name, posX, posY - yOffset - Fonts.metrics.getHeight() - constants99[4], constants99[10], Fonts.labelColor);
                return;
            }
            // The selected actor's name is drawn with a different vertical offset
            if (notNull(getInstance().selected) && nonZero(getInstance().selected.equals(this) ? 1 : 0)) {
                Fonts.label.drawString(graphics, name, posX, posY - yOffset - Fonts.metrics.getHeight() - constants99[37], constants99[10], Fonts.labelColor);
            }
        }
    }

    private static boolean nonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Draws nothing when centerFrame is null; otherwise the first matching case wins, in this
     * order: active, then ended or detached, then level above constants99[54], then a plain
     * fallback.
     */
    private void draw2(GraphicsContext graphics, int offset, int centerY, int centerX, Sprite centerFrame) {
        // Stays at constants99[0] unless the baseX condition holds; only the first two branches
        // below add it to y.
        int brickEffectY = constants99[0];

        if (
                (!intEquals(state, constants99[5])
                        || intDiffers(state, constants99[30]))
                        && lessOrEqual(baseX, constants99[5])
        ) {
            // Here baseX is shifted left by constants99[5]; the active branch overwrites this with
            // the unshifted baseX, so only the ended/detached branch uses the shifted value.
            brickEffectY = baseX << constants99[5];
        }

        if (notNull(centerFrame)) {
            if (nonZero(active ? 1 : 0)) {
                // Extra horizontal offset, applied only in the active branch: constants99[55] by
                // default, or constants99[10] when facing differs from constants99[5].
                int shift = constants99[55];
                if (intDiffers(facing, constants99[5])) {
                    shift = constants99[10];
                }
                if (
                        (!intEquals(state, constants99[5])
                                || intDiffers(state, constants99[30]))
                                && lessOrEqual(baseX, constants99[5])
                ) {
                    brickEffectY = baseX;
                }
                // Calculate base X position
                int x = offset + chooseAnimation() + shift;
                int y = centerY + brickEffectY
                        - getBaseOffset() + heightOffset
                        - getLeadingOffset();
                int row;

                // The frameCount-based row applies only when state matches both constants99[5] and
                // constants99[30]; with frameCount 3 it is constants99[4] + 3 * constants99[6],
                // otherwise computeOffset supplies the row.
                if (intEquals(state, constants99[5]) && intEquals(state, constants99[30]))
                    row = constants99[4] + frameCount * constants99[6];
                else
                    row = computeOffset();

                int direction;

                // Direction is constants99[0] when facing differs from constants99[5], otherwise
                // constants99[10]; all four branches use this same rule.
                if (intDiffers(facing, constants99[5])) {
                    direction = constants99[0];
                } else {
                    direction = constants99[10];
                }

                centerFrame.draw
                        (
                                graphics, x, y
                                , row
                                , direction
                        );
            } else if (!isZero(ended ? 1 : 0) || nonZero(detached ? 1 : 0)) {
                // Same placement as the active branch but without the facing shift and without
                // heightOffset.
                int x = offset + chooseAnimation();
                int y = centerY + brickEffectY
                        - getBaseOffset()
                        - getLeadingOffset();
                int row;
                if (intEquals(state, constants99[5]) && intEquals(state, constants99[30])) {
                    row = constants99[4] + frameCount * constants99[6];
                } else {
                    row = computeOffset();
                }
                int direction;

                if (intDiffers(facing, constants99[5])) {
                    direction = constants99[0];
                } else {
                    direction = constants99[10];
                }

                centerFrame.draw(
                        graphics, x, y
                        , row
                        , direction
                );
            } else if (greaterThan(level, constants99[54])) {
                // Adds labelOffset to x, ignores brickEffectY, and always takes its row from
                // computeOffset.
                int x = offset + chooseAnimation()
                        + labelOffset;
                int y = centerY - getLeadingOffset()
                        - getBaseOffset();
                int row = computeOffset();

                int direction;

                if (intDiffers(facing, constants99[5])) {
                    direction = constants99[0];
                } else {
                    direction = constants99[10];
                }

                centerFrame.draw(
                        graphics, x, y
                        , row
                        , direction
                );
            } else {
                // Fallback placement: it subtracts only the leading offset, not the base offset.
                int x = offset + chooseAnimation();
                int y = centerY - getLeadingOffset();
                int row = computeOffset();

                int direction;

                if (intDiffers(facing, constants99[5])) {
                    direction = constants99[0];
                } else {
                    direction = constants99[10];
                }

                centerFrame.draw(
                        graphics, x, y
                        , row
                        , direction
                );
            }
        }
    }

    /**
     * Clears phase2, sets state to constants99[5] and stores the current wall-clock time in
     * milliseconds in startTime.
     */
    private void resetTimer() {
        phase2 = constants99[0];
        state = constants99[5];
        startTime = System.currentTimeMillis();
    }

    /**
     * Does nothing while Display.blockV is set. The three checks below are independent, so one
     * call can update up to six cells: two at the actor's column and two at each neighbouring
     * column one tileSize away.
     */
    private void drawTileMarkers() {
        if (isZero(Display.blockV ? 1 : 0)) {
            // The centre check looks for constants99[326] and writes constants99[327] with place
            // at posY + constants99[5] and posY - constants99[10].
            if (nonZero(TileMap.check(posX, posY + constants99[5], constants99[326]) ? 1 : 0)) {
                TileMap.place(posX, posY + constants99[5], constants99[327]);
                TileMap.place(posX, posY - constants99[10], constants99[327]);
            }
            // The neighbour checks look for constants99[327] itself and use replace rather than
            // place.
            if (nonZero(TileMap.check
                    (
                            posX - TileMap.tileSize
                            , posY + constants99[5]
                            , constants99[327]
                    ) ? 1 : 0)
            ) {
                TileMap.replace
                        (
                                posX - TileMap.tileSize
                                , posY + constants99[5]
                                , constants99[327]
                        );
                TileMap.replace
                        (
                                posX - TileMap.tileSize
                                , posY - constants99[10]
                                , constants99[327]
                        );
            }
            // Mirror of the left-neighbour step, one tileSize to the right.
            if (nonZero(TileMap.check(posX + TileMap.tileSize, posY + constants99[5], constants99[327]) ? 1 : 0)) {
                TileMap.replace(posX + TileMap.tileSize, posY + constants99[5], constants99[327]);
                TileMap.replace(posX + TileMap.tileSize, posY - constants99[10], constants99[327]);
            }
        }
    }
}
