/*
 * Actor is a game entity that keeps its position, animation, team and state in instance fields,
 * plus static flags shared by every actor. Its methods test whether the actor lies inside the
 * viewport and draw its floating text label and its sprite frame. Other methods reset or
 * initialise animation state and update tile flags around the actor while the grid mode is on.
 * Every numeric threshold, offset, flag mask and boolean result comes from the shared constants76
 * table, so that table must be filled before any of these methods run.
 */
package game;

public class Actor extends Entity {
    private static Cache cache;
    public static boolean animating;
    public static boolean suspended;
    private static Actor instance;
    private int anchorX2;
    public static boolean labelsHidden;
    public long startTime;
    public long cooldownEnd;
    public int posY;
    public int depth;
    public static boolean dirty;
    public short subFrame;
    public int speed;
    public boolean active2;
    public short frame;
    private int activeIndex;
    public int frameCount;
    public static boolean redrawAll;
    public String label;
    public ActorComponents components;
    public int baseY;
    public byte anchorX;
    public int action;
    public static boolean updating;
    public int team;
    public boolean alive;
    public boolean grounded;
    public int state;
    /**
     * Shared lookup table indexed by every method here; the same slot can serve as a state, a flag
     * mask or a boolean result, so changing one entry affects several call sites.
     */
    private static int[] constants76;
    public int energy;
    public short commandCode;
    public String text;
    private int column;
    public int direction;
    public int targetY;
    public int posX;
    public boolean flipped;
    private int animationStep;

    /**
     * Three-way comparison with the same result as Long.compare: (3, 5) gives -1, (5, 5) gives 0
     * and (7, 5) gives 1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    // True when the actor is in the given state, flagged, and inside the visible viewport.
    public static boolean isOverlapping(Actor either) {
        int viewLeft = Viewport.left;
        int viewRight = Viewport.left + Screen.width;
        // The top edge is lowered by constants76[37], the same value drawBody uses to lift the
        // label when a partner is set.
        int viewTop = Viewport.top + constants76[37];
        int viewBottom = Viewport.top + Viewport.height;
        // Each axis is checked from both sides through isAtMost, so the actor's point must fall
        // between the two edges horizontally and vertically.
        if (aliveEq(either.state, constants76[15]) && isLocked(either.alive ? 1 : 0) && isAtMost(viewLeft, either.posX) && isAtMost(either.posX, viewRight)
                && isAtMost(viewTop, either.posY) && isAtMost(either.posY, viewBottom)) {
            // The result comes from the table rather than a literal: it is true exactly when the
            // chosen slot is nonzero.
            return constants76[5] != 0;
        } else {
            return constants76[0] != 0;
        }
    }

    public final void reset2() {
        // The frame is set to the same table value that isOverlapping compares state against,
        // before the idle animation is refreshed and the step is reset, in that order.
        frame = (short) constants76[15];
        updateIdleAnim();
        resetStep();
    }

    public final void drawBody(Renderer graphics) {
        // The label is drawn centred above the actor at posY minus baseY, minus the font height,
        // minus a lift. The two branches differ only in the lift: constants76[4] or
        // constants76[37].
        if (isMirrored(this.isOnSolidGround() ? 1 : 0)) {
            // The tests are ordered so that partner.equals is only reached after isNotNull16 has
            // been evaluated on the partner.
            if (!isNotNull16((Object) getInstance().partner) || isLocked(getInstance().partner.equals(this) ? 1 : 0)) {
                Fonts.labelFont.drawString(graphics, text, posX, posY - baseY - Fonts.font.getHeight() - constants76[4], constants76[10], Fonts.labelColor);
            } else if (isNotNull16((Object) getInstance().partner) && isMirrored(getInstance().partner.equals(this) ? 1 : 0)) {
                Fonts.labelFont.drawString(graphics, text, posX, posY - baseY - Fonts.font.getHeight() - constants76[37], constants76[10], Fonts.labelColor);
            }
        }
    }

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Draws nothing unless the sprite passes isNotNull16. Otherwise it takes one of four branches
     * to choose the draw position, then paints one frame with a mirror flag picked from the
     * direction.
     */
    private void drawPieceAlt(Renderer graphics, int x, int y, int z, SpriteSheet sprite) {
        // yShift starts at constants76[0] and becomes action shifted left by constants76[5] only
        // when both the state test and the action test hold.
        int yShift = constants76[0];
        if (!aliveEq(state, constants76[5]) || isAligned(state, constants76[30])) {
            if (isAtMost(action, constants76[5])) {
                yShift = action << constants76[5];
            }
        }
        boolean hasSprite = isNotNull16(sprite);
        int drawY;
        if (hasSprite) {
            int drawX;
            if (isMirrored(active2 ? 1 : 0)) {
                // The horizontal nudge defaults to constants76[55] and switches to constants76[10]
                // when the direction matches.
                int xShift = constants76[55];
                if (isAligned(direction, constants76[5])) {
                    xShift = constants76[10];
                }
                if (!aliveEq(state, constants76[5]) || isAligned(state, constants76[30])) {
                    if (isAtMost(action, constants76[5])) {
                        // In this branch the shifted value from above is replaced by the plain
                        // action value.
                        yShift = action;
                    }
                }

                drawX = x + chooseAnimation() + xShift;
                drawY = y + yShift - pivotOffsetY();
                // activeIndex is added and the pivot offset subtracted after the base position, so
                // both stack on top of yShift.
                drawY += activeIndex;
                drawY -= getPivotOffset();
                int frameIndex;
                if (aliveEq(state, constants76[5]) && aliveEq(state, constants76[30])) {
                    // When both state tests hold, the frame is derived from the column:
                    // constants76[4] plus column times constants76[6]. Otherwise computeOffset
                    // decides.
                    frameIndex = constants76[4] + column * constants76[6];
                    "".length();
                    if (((144 + 77 - 92 + 94 ^ 96 + 121 - 182 + 107)
                            & (160 + 79 - 212 + 194 ^ 107 + 44 - 66 + 55 ^ -" ".length())) > ((21 + 57 - 37 + 121
                            ^ 18 + 142 - 9 + 29) & (42 + 118 - 89 + 112 ^ 47 + 14 - -43 + 57 ^ -" ".length()))) {
                        return;
                    }
                } else {
                    frameIndex = computeOffset();
                }

                int mirror;
                if (isAligned(direction, constants76[5])) {
                    // Each branch uses the same mirror rule: constants76[0] when the direction
                    // matches, otherwise constants76[10].
                    mirror = constants76[0];
                    "".length();
                    if ("  ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    mirror = constants76[10];
                }

                sprite.paintFrames(graphics, drawX, drawY, frameIndex, mirror);
            } else if (!isLocked(grounded ? 1 : 0) || isMirrored(flipped ? 1 : 0)) {
                // Same as the active branch but without the xShift nudge or the activeIndex
                // offset.
                drawX = x + chooseAnimation();
                drawY = y + yShift - pivotOffsetY() - getPivotOffset();
                int frameIndex;
                if (aliveEq(state, constants76[5]) && aliveEq(state, constants76[30])) {
                    frameIndex = constants76[4] + column * constants76[6];
                    "".length();
                    if (((0xea ^ 0xc1) & ~(0x90 ^ 0xbb)) != 0) {
                        return;
                    }
                } else {
                    frameIndex = computeOffset();
                }

                int mirror;
                if (isAligned(direction, constants76[5])) {
                    mirror = constants76[0];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    mirror = constants76[10];
                }

                sprite.paintFrames(graphics, drawX, drawY, frameIndex, mirror);
            } else if (isGreater(commandCode, constants76[54])) {
                // For command codes above constants76[54], the position is shifted by anchorX2 and
                // yShift is ignored.
                drawX = x + chooseAnimation() + anchorX2;
                drawY = y - getPivotOffset() - pivotOffsetY();
                int frameIndex = computeOffset();
                int mirror;
                if (isAligned(direction, constants76[5])) {
                    mirror = constants76[0];
                    "".length();
                    if ((8 ^ 0 ^ (0x96 ^ 0x9a)) < 0) {
                        return;
                    }
                } else {
                    mirror = constants76[10];
                }

                sprite.paintFrames(graphics, drawX, drawY, frameIndex, mirror);
            } else {
                drawX = x + chooseAnimation();
                // Fallback: only the pivot offset moves the frame; pivotOffsetY and yShift are not
                // applied.
                drawY = y - getPivotOffset();
                int frameIndex = computeOffset();
                int mirror;
                if (isAligned(direction, constants76[5])) {
                    mirror = constants76[0];
                    "".length();
                    if (((0xe ^ 0xa) & ~(0xb7 ^ 0xb3)) != 0) {
                        return;
                    }
                } else {
                    mirror = constants76[10];
                }

                sprite.paintFrames(graphics, drawX, drawY, frameIndex, mirror);
            }
        }

    }

    private void initDefaults() {
        animationStep = constants76[0];
        state = constants76[5];
        // startTime holds wall-clock milliseconds, so a system clock change will skew any elapsed
        // time measured from it.
        startTime = System.currentTimeMillis();
    }

    /**
     * In grid mode, a flag test on the tile just below the actor marks flag constants76[327] on
     * that tile and the one above. Then, for each neighbour one tileSize to the left and right,
     * flag 327 is cleared on the same two rows if it was set.
     */
    private void drawGridLines() {
        if (isLocked(Screen.gridMode ? 1 : 0)) {
            if (isMirrored(TileMap.isTileFlagSet(posX, posY + constants76[5], constants76[326]) ? 1 : 0)) {
                TileMap.markTile(posX, posY + constants76[5], constants76[327]);
                TileMap.markTile(posX, posY - constants76[10], constants76[327]);
            }

            if (isMirrored(TileMap.isTileFlagSet(posX - TileMap.tileSize, posY + constants76[5], constants76[327]) ? 1 : 0)) {
                TileMap.clearTileFlag(posX - TileMap.tileSize, posY + constants76[5], constants76[327]);
                TileMap.clearTileFlag(posX - TileMap.tileSize, posY - constants76[10], constants76[327]);
            }

            if (isMirrored(TileMap.isTileFlagSet(posX + TileMap.tileSize, posY + constants76[5], constants76[327]) ? 1 : 0)) {
                TileMap.clearTileFlag(posX + TileMap.tileSize, posY + constants76[5], constants76[327]);
                TileMap.clearTileFlag(posX + TileMap.tileSize, posY - constants76[10], constants76[327]);
            }
        }

    }
}
