package game;

public class Actor extends Entity {

    public int posX;
    public short damage;
    public int reach;
    /**
     * The static flags and instance are shared by every Actor.
     */
    public static boolean chasing;
    private static int[] constants46;
    public EntryList entries;
    public boolean onLadder;
    private static Actor instance;
    public int actionPoints;

    private int ladderTicks;
    private int frameCount2;
    private static Resource resource = null;
    public byte alpha;
    public short climbing;
    public int posY;
    private int baseOffset;
    public int facing;
    public int height;
    public int width;
    public String displayName;
    public String label;
    public static boolean debugMode;
    public int state;
    public int animIndex;
    public long startTime;
    public int switchId;
    public boolean leavingLadder;
    public int movesToGo;
    public boolean isMoving;
    public long lastTime;
    private int heightOffset;
    public int animState;
    public boolean active2;
    public short level;
    public static boolean paused;
    public static boolean muted;
    public static boolean hidden;

    /**
     * Compare two longs checking to see if first is &lt;, == or &gt; than the
     * second long.
     *
     * @param first the first long
     * @param second the second long
     * @return -1 if the first is less than the second, 0 if equal and 1 if the
     * first is greater than the second
     */
    private static int compareLong3(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Check to see if character is in view.
     *
     * @param other the character to be viewed.
     */
    public static boolean isInView(Actor other) {
        int camera_x = Camera.x;
        int right_side = camera_x + Screen.width;
        int camera_y = Camera.y;
        // The top bound is the camera y moved by constants46[37], while the bottom bound uses
        // Camera.viewHeight.
        int camera_top = camera_y + constants46[37];
        int camera_bottom = camera_y + Camera.viewHeight;
        // Only actors in the state held at constants46[15], with active2 false, are tested against
        // the view; any other actor gets the constants46[0] result.
        if (isEqual(other.state, constants46[15]) && isZero15(other.active2 ? 1 : 0)) {
            // Check if character is visible.
            if (isAtMost(camera_x, other.posX)
                    && isAtMost(other.posX, right_side)
                    && isAtMost(camera_top, other.posY)
                    && isAtMost(other.posY, camera_bottom)) {
                return constants46[5] != 0;
            }
        }
        return constants46[0] != 0;
    }

    /**
     * Resets the damage value, then refreshes the priority and the frame index.
     */
    public final void reset() {
        damage = (short) constants46[15];
        refreshPriority();
        updateFrameIndex();
    }

    /**
     * Uses a graphics object to draw this character's name next to him/her.
     *
     * @param graphics the graphics to draw the name on
     */
    public final void draw(GameGraphics graphics) {

        // No name is drawn unless canAct() passes isNonZero20.
        if (!isNonZero20(this.canAct() ? 1 : 0)) {
            return;
        } else {
            // The label is raised by constants46[4] unless this actor is the target of the shared
            // instance, which raises it by constants46[37]. With posY 200, animIndex 10 and a font
            // height of 12, the base is 200 - 10 - 12 = 178 before that offset.
            if (!isNotNull(Actor.getInstance().target) || isZero15(Actor.getInstance().target.equals(this) ? 1 : 0)) {
                Fonts.textRenderer.drawString(graphics,
                        this.displayName,
                        this.posX, this.posY - this.animIndex - Fonts.nameFont.getHeight()
                        - constants46[4], constants46[10],
                        Fonts.nameColor);
            } else if (isNonZero20(Actor.getInstance().target.equals(this) ? 1 : 0)) {
                Fonts.textRenderer.drawString(graphics,
                        this.displayName,
                        this.posX, this.posY - this.animIndex - Fonts.nameFont.getHeight()
                        - constants46[37], constants46[10],
                        Fonts.nameColor);
            }
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Draws the current frame of the given sprite at the given position,
     * adjusted for movement, ladder state and facing.
     *
     * @param graphics the graphics to draw on
     * @param x_position the base x position
     * @param y_position the base y position
     * @param frame the frame argument (not used here)
     * @param spriteType the sprite to draw
     */
    private void drawFrame(GameGraphics graphics, int x_position, int y_position, int frame, Sprite spriteType) {
        int frame_height = constants46[0];

        if (!isEqual(state, constants46[5]) || isEqual8(state, constants46[30])) {
            if (isAtMost(animState, constants46[5])) {
                // animState is shifted left by constants46[5] before it is used as a vertical
                // frame offset.
                frame_height = this.animState << constants46[5];
            }
        }

        // Nothing is drawn unless isHandlerReady passes for this sprite, whichever movement or
        // ladder state applies.
        if (isHandlerReady(spriteType)) {
            if (isNonZero20(isMoving ? 1 : 0)) {
                int facing_offset = constants46[55];

                if (isEqual8(facing, constants46[5])) {
                    facing_offset = constants46[10];
                }
                if ((!isEqual(state, constants46[5]) || isEqual8(state, constants46[30])) && isAtMost(animState, constants46[5])) {
                    // While moving, frame_height is reset to the unshifted animState, so only the
                    // other two branches use the value shifted at 139.
                    frame_height = this.animState;
                }
                int x_offset = (chooseAnimation() + facing_offset);
                int x_base = x_position + x_offset;
                // Only the moving branch adds heightOffset; both vertical offsets are subtracted.
                // For example, y_position 100, frame_height 3, getOffsetY() 4, heightOffset 2 and
                // getOffsetY2() 1 give 100 + 3 - 4 + 2 - 1 = 100.
                int y = y_position + frame_height - getOffsetY() + heightOffset - getOffsetY2();
                int f = 0;

                if (isEqual(state, constants46[5]) && isEqual(state, constants46[30])) {
                    f = constants46[4] + frameCount2 * constants46[6];
                } else {
                    f = computeDrawX();
                }

                // The last draw argument is chosen from facing alone. All three branches pick it
                // the same way, so a change here must be repeated in each.
                int i8 = constants46[0];

                if (isEqual8(facing, constants46[5])) {
                    i8 = constants46[0];
                } else {
                    i8 = constants46[10];
                }

                spriteType.draw(graphics, x_base, y, f, i8);
            } else if (isZero15(onLadder ? 1 : 0) && !isNonZero20(leavingLadder ? 1 : 0)) {
                {
                    // Below the climbing limit in constants46[54], x also adds baseOffset and y
                    // also subtracts getOffsetY(); at or above it, neither is applied.
                    if (isLessThan(climbing, constants46[54])) {
                        int iAmGreaterThanOne = x_position + chooseAnimation() + baseOffset;
                        int i4 = y_position - getOffsetY2();
                        int f = -getOffsetY();
                        int i6 = computeDrawX();
                        int i7 = 0;
                        if (isEqual8(facing, constants46[5])) {
                            i7 = constants46[0];
                        } else {
                            i7 = constants46[10];
                        }

                        spriteType.draw(graphics, iAmGreaterThanOne, i4 + f, i6, i7);

                    } else {
                        int i3 = x_position + chooseAnimation();
                        int i4 = y_position - getOffsetY2();
                        int i6 = computeDrawX();
                        int i7 = 0;
                        if (isEqual8(facing, constants46[5])) {
                            i7 = constants46[0];
                        } else {
                            i7 = constants46[10];
                        }

                        spriteType.draw(graphics, i3, i4, i6, i7);
                    }
                }

            } else {
                int i3 = x_position + chooseAnimation();
                int i4 = y_position + frame_height - getOffsetY() - getOffsetY2();
                int i6 = 0;

                if (isEqual(state, constants46[5]) && isEqual(state, constants46[30])) {
                    i6 = constants46[4] + frameCount2 * constants46[6];
                } else {
                    i6 = computeDrawX();
                }
                int i7 = 0;

                if (isEqual8(facing, constants46[5])) {
                    i7 = constants46[0];
                } else {
                    i7 = constants46[10];
                }

                spriteType.draw(graphics, i3, i4, i6, i7);
            }
        }
    }

    /**
     * Resets the ladder ticks and the state, and records the current time as
     * the start time.
     */
    private void resetTimer() {
        this.ladderTicks = constants46[0];
        this.state = constants46[5];
        // startTime comes from the wall clock, so it can move if the system time changes.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Updates the tiles above and below this character and its horizontal
     * neighbours, unless the screen is frozen.
     */
    private void drawBorders() {
        // Tiles are left unchanged while Screen.frozen is set.
        if (isZero15(Screen.frozen ? 1 : 0)) {
            if (isNonZero20(TileMap.hasTile(this.posX,
                    this.posY + constants46[5], constants46[326]) ? 1 : 0)) {
                // The cells at posY + constants46[5] and posY - constants46[10] are always set or
                // replaced as a pair.
                TileMap.setTile(this.posX, this.posY + constants46[5],
                        constants46[327]);
                TileMap.setTile(this.posX, this.posY - constants46[10],
                        constants46[327]);
            }
            if (isNonZero20(TileMap.hasTile(this.posX - TileMap.tileSize,
                    this.posY + constants46[5], constants46[327]) ? 1 : 0)) {
                TileMap.replaceTile(this.posX - TileMap.tileSize,
                        this.posY + constants46[5], constants46[327]);
                TileMap.replaceTile(this.posX - TileMap.tileSize,
                        this.posY - constants46[10], constants46[327]);
            }
            // This returns early when the right-hand neighbour one tileSize away fails the check,
            // which skips only the right-side replacements.
            if (!(isNonZero20(TileMap.hasTile(this.posX + TileMap.tileSize,
                    this.posY + constants46[5], constants46[327]) ? 1 : 0))) {
                return;
            }
            TileMap.replaceTile(this.posX + TileMap.tileSize,
                    this.posY + constants46[5], constants46[327]);
            TileMap.replaceTile(this.posX + TileMap.tileSize,
                    this.posY - constants46[10], constants46[327]);
        }
    }

}
