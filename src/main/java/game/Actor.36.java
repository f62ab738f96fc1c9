/*
 * Holds one actor's position, size, state, timing and display flags, and draws it. The static
 * constants table supplies every threshold, offset, state code and mark used here, so it must be
 * filled before any method runs. isInRange tests an actor against a rectangle built from Camera
 * and Display fields. drawWith chooses a sprite position, frame and mirror flag from the mounted,
 * elevated/hovering and variant flags. drawEdges keeps tile marks in step with the actor's column.
 */
package game;

// A positioned actor with a label, sprite state and tile markings.
public class Actor extends GameObject {
    private static Registry registry;
    public static boolean showLabels;
    public static boolean showShadows;
    private static Actor instance;
    private int sideOffset;
    public static boolean paused;
    public long stateTime;
    public long updateTime;
    public int posY;
    public int id;
    public static boolean isDebugDraw;
    public short animation;
    public int speed;
    public boolean mounted;
    public short nextState;
    private int mountOffsetY;
    public int pose;
    public static boolean smoothMovement;
    public String name;
    public Route route;
    public int height;
    public byte team;
    public int elevation;
    public static boolean highlightSelection;
    public int width;
    public boolean hidden;
    public boolean elevated;
    public int state;
    /**
     * Indexed table shared by every method here; a null table makes the first access throw
     * NullPointerException.
     */
    private static int[] constants;
    public int health;
    public short variant;
    public String label;
    private int walkStep;
    public int facing;
    public int maxHealth;
    public int posX;
    public boolean hovering;
    private int idleTicks;

    /**
     * Three-way comparison of two longs, e.g. (3, 5) gives -1, (5, 5) gives 0, (7, 5) gives 1.
     */
    private static int compareLong3(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    /**
     * The rectangle runs horizontally from Camera.left to Camera.left + Display.width, and
     * vertically from Camera.top + constants[37] to Camera.top + Camera.height.
     */
    public static boolean isInRange(Actor entity) {
        int left = Camera.left;
        int right = Camera.left + Display.width;
        int top = Camera.top + constants[37];
        int bottom = Camera.top + Camera.height;

        // The result comes from the table, not a literal: constants[5] != 0 when the state, hidden
        // and four bound checks all pass, otherwise constants[0] != 0.
        return (isNotEqual(entity.state, constants[15])
                && isZero24(entity.hidden ? 1 : 0)
                && isAtMost(left, entity.posX)
                && isAtMost(entity.posX, right)
                && isAtMost(top, entity.posY)
                && isAtMost(entity.posY, bottom)) ? constants[5] != 0 : constants[0] != 0;
    }

    public final void reset() {
        // Sets nextState to the same constants[15] code that isInRange checks state against, then
        // resets the animation count and idle data.
        this.nextState = (short) constants[15];
        resetAnimCount();
        resetIdle();
    }

    public final void drawLabel(RenderContext g) {
        if (isNonZero29(isBlocked() ? 1 : 0)) {
            // The label sits height plus icon height above posY; the gap below it is constants[4]
            // when there is no target or this actor isn't the target, and constants[37] when it
            // is.
            if (!isNotNull(getInstance().target) || isZero24(getInstance().target.equals(this) ? 1 : 0)) {
                Ui.font.drawText(g, label, posX, posY - height - Ui.icon.getHeight() - constants[4], constants[10], Ui.labelColor);
            } else if (isNotNull(getInstance().target) && isNonZero29(getInstance().target.equals(this) ? 1 : 0)) {
                Ui.font.drawText(g, label, posX, posY - height - Ui.icon.getHeight() - constants[37], constants[10], Ui.labelColor);
            }
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private void drawWith(RenderContext g, int x, int y, int animY, Sprite sprite) {
        // Starts at constants[0] and becomes elevation shifted left by constants[5], but only when
        // state matches constants[5] or constants[30] and the elevation check passes.
        int liftY = constants[0];
        if ((!isNotEqual(state, constants[5]) || isEqual14(state, constants[30])) && isAtMost(elevation, constants[5])) {
            liftY = elevation << constants[5];
        }

        if (isNotNull(sprite)) {
            if (isNonZero29(mounted ? 1 : 0)) {
                int shiftX = constants[55];
                if (isEqual14(facing, constants[5])) {
                    shiftX = constants[10];
                }
                // The mounted branch replaces the shifted lift with plain elevation, and it adds a
                // facing-dependent side shift and mountOffsetY.
                if ((!isNotEqual(state, constants[5]) || isEqual14(state, constants[30])) && isAtMost(elevation, constants[5])) {
                    liftY = elevation;
                }

                int nX = x + computeAnimId() + shiftX;
                int nY = y + liftY - layerHeight() + mountOffsetY - offsetY();
                // Outside the two lift states the frame steps through walk frames as constants[4]
                // + walkStep * constants[6]; inside them calcPosition() picks the frame.
                int frame = (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30]))
                        ? (constants[4] + walkStep * constants[6])
                        : calcPosition();

                sprite.draw(g, nX, nY, frame, isEqual14(facing, constants[5]) ? constants[0] : constants[10]);
                return;
            }

            // The three branches are exclusive and tried in order: mounted first, then elevated or
            // hovering, then the variant test.
            if (!isZero24(elevated ? 1 : 0) || isNonZero29(hovering ? 1 : 0)) {
                int nX = x + computeAnimId();
                int nY = y + liftY - layerHeight() - offsetY();
                int frame = (isNotEqual(state, constants[5]) && isNotEqual(state, constants[30]))
                        ? (constants[4] + walkStep * constants[6])
                        : calcPosition();
                sprite.draw(g, nX, nY, frame, isEqual14(facing, constants[5]) ? constants[0] : constants[10]);
                return;
            }

            // This branch and the next ignore liftY; only a variant above constants[54] adds
            // sideOffset and layerHeight().
            if (greaterThan(variant, constants[54])) {
                int nX = x + computeAnimId() + sideOffset;
                int nY = y - offsetY() - layerHeight();
                sprite.draw(g, nX, nY, calcPosition(), isEqual14(facing, constants[5]) ? constants[0] : constants[10]);
            } else {
                int nX = x + computeAnimId();
                int nY = y - offsetY();
                sprite.draw(g, nX, nY, calcPosition(), isEqual14(facing, constants[5]) ? constants[0] : constants[10]);
            }
        }
    }

    /**
     * Clears idleTicks, puts state back to the constants[5] code and stamps stateTime with
     * wall-clock milliseconds.
     */
    private void resetTimer() {
        this.idleTicks = constants[0];
        this.state = constants[5];
        this.stateTime = System.currentTimeMillis();
    }

    // Updates the tile marks at and beside the actor's position.
    private void drawEdges() {
        // Low-quality display skips all mark updates.
        if (isZero24(Display.lowQuality ? 1 : 0)) {
            if (isNonZero29(TileMap.hasMark(posX, posY + constants[5], constants[326]) ? 1 : 0)) {
                TileMap.addMark(posX, posY + constants[5], constants[327]);
                TileMap.addMark(posX, posY - constants[10], constants[327]);
            }
            // Tiles one tileSize to the left and right lose mark constants[327] where they carry
            // it, at the same two rows. So after a sideways step only the actor's own column keeps
            // that mark.
            if (isNonZero29(TileMap.hasMark(posX - TileMap.tileSize, posY + constants[5], constants[327]) ? 1 : 0)) {
                TileMap.removeMark(posX - TileMap.tileSize, posY + constants[5], constants[327]);
                TileMap.removeMark(posX - TileMap.tileSize, posY - constants[10], constants[327]);
            }
            if (isNonZero29(TileMap.hasMark(posX + TileMap.tileSize, posY + constants[5], constants[327]) ? 1 : 0)) {
                TileMap.removeMark(posX + TileMap.tileSize, posY + constants[5], constants[327]);
                TileMap.removeMark(posX + TileMap.tileSize, posY - constants[10], constants[327]);
            }
        }
    }

}
