/*
 * GameCharacter is a map character with position, layout and animation fields, plus static flags
 * shared by all instances. Many offsets, indices and even boolean results come from the shared
 * static table constants108. isVisibleTo tests another character against a rectangle built from
 * the camera and display sizes. draw writes the clan name above a hovered character.
 * drawWithLayout chooses one of four placements for an animation frame. drawGrid flags tile cells
 * around the character's position unless the map is locked.
 */
package game;

public class GameCharacter extends Entity {
    /**
     * One table shared by every instance; the methods below index into it for offsets, anchors and
     * return values.
     */
    private static int[] constants108;
    private static GameCharacter instance;
    public EntryList entries;
    public boolean attackReady;
    public short animState;
    public short activeLayer;
    public short dropIndex;
    private int phase;
    private int backPhase;
    public int offsetY;
    private int heightOffset2;
    public boolean dirty;
    private int offsetX;
    public boolean active3;
    public int depth;
    private static EntityCache cache;

    public static boolean paused;
    public static boolean debugMode;
    public static boolean paused2;

    public static boolean autoPlay;
    public static boolean auto;
    public static boolean blockPlace;

    /**
     * Returns -1, 0 or 1 by ordering the two longs; for example (3, 5) gives -1 and (5, 5) gives
     * 0.
     */
    private static int compareLong2(long first, long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    public long startTime;
    public long lastUpdateTime;
    public int frameCount3;

    /**
     * The horizontal span runs from Camera.x to Camera.x + Display.width. The vertical span starts
     * at Camera.y plus a table offset and ends at Camera.y + Camera.height. The result is not a
     * literal: each path returns whether a table entry is non-zero.
     */
    public static boolean isVisibleTo(GameCharacter other) {
        int startX = Camera.x;
        int endX = Camera.x + Display.width;
        int startY = Camera.y + constants108[37];
        int endY = Camera.y + Camera.height;

        // The && chain short-circuits, so the position tests run only after the depth test and the
        // active3 test both pass.
        if (equalTo(other.depth, constants108[15]) &&
                isZero56(other.active3 ? 1 : 0) &&
                isAtMost(startX, other.posX) &&
                isAtMost(other.posX, endX) &&
                isAtMost(startY, other.posY) &&
                isAtMost(other.posY, endY)) {
            return constants108[5] != 0;
        }
        return constants108[0] != 0;
    }

    public String displayName;
    public String clanName;
    public int facing2;
    public int groupId;
    public int actionPoints;

    public int posX;
    public int posY;
    public int heightOffset;
    public int baseOffset;
    public int attackPower;
    public int alignOffset;

    public boolean isMoving;

    public byte barIndex;

    /**
     * animState is assigned before updateIdleState and updateKind, so both calls run after the
     * state has changed.
     */
    public final void resetState() {
        this.animState = (short) constants108[15];
        updateIdleState();
        updateKind();
    }

    public final void draw(GraphicsContext screen) {
        // Nothing is drawn unless isHovering holds. Both branches below draw at the same x with
        // the same anchor and colour; only the table offset subtracted from y differs.
        if (isNonZero69(isHovering() ? 1 : 0)) {
            // Высота подписи зависит от того, выбран ли этот персонаж целью
            if (!isNotNull25((Object) getInstance().target) || isZero56(getInstance().target.equals(this) ? 1 : 0)) {
                // The label's y stacks heightOffset and the labelFont height above posY, even
                // though nameFont does the drawing.
                Hud.nameFont.drawString(screen, clanName, posX, posY - heightOffset - Hud.labelFont.getHeight() - constants108[4], constants108[10], Hud.nameColor);
            } else {
                if (isNotNull25((Object) getInstance().target) && isNonZero69(getInstance().target.equals(this) ? 1 : 0)) {
                    // This branch re-tests the opposite of the first condition, so it runs only
                    // when this character is the current target.
                    Hud.nameFont.drawString(screen, clanName, posX, posY - heightOffset - Hud.labelFont.getHeight() - constants108[37], constants108[10], Hud.nameColor);
                }
            }
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * i starts as table entry 0. It becomes baseOffset shifted left by entry 5 when the depth test
     * and the baseOffset test pass. With a null animation nothing is drawn. Every branch computes
     * xFlip the same way from facing2.
     */
    private void drawWithLayout(GraphicsContext g, int x, int y, int z, Animation animation) {
        int i = constants108[0];
        if (!equalTo(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
            if (isAtMost(this.baseOffset, constants108[5])) {
                i = (this.baseOffset << constants108[5]);
            }
        }
        if (isNotNull25(animation)) {
            if (isNonZero69(this.isMoving ? 1 : 0)) {
                // When moving, a horizontal nudge is added: entry 55 by default, or entry 10 when
                // facing2 matches entry 5.
                int j = constants108[55];
                if (isEqual(this.facing2, constants108[5])) {
                    j = constants108[10];
                }
                int i2;
                // This repeats the condition from above, but takes the unshifted baseOffset. The
                // moving branch therefore never uses the shifted value unless the fallback i
                // already holds it.
                if (!equalTo(this.depth, constants108[5]) || isEqual(this.depth, constants108[30])) {
                    if (isAtMost(this.baseOffset, constants108[5])) {
                        i2 = this.baseOffset;
                    } else {
                        i2 = i;
                    }
                } else {
                    i2 = i;
                }

                int translateX = x + getAnimationId() + j;
                int translateY = y + i2 - getBaseOffset() + heightOffset2 - getVerticalOffset();
                // When the depth test holds, z steps with backPhase times a table entry plus entry
                // 4. Otherwise z comes from getOffsetY.
                int z1 = equalTo(this.depth, constants108[5]) && equalTo(this.depth, constants108[30]) ? constants108[4] + (this.backPhase * constants108[6]) : getOffsetY();
                int xFlip = isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10];
                animation.draw(g, translateX, translateY, z1, xFlip);
            } else if (!isZero56(this.dirty ? 1 : 0) || isNonZero69(this.attackReady ? 1 : 0)) {
                int translateX = x + getAnimationId();
                int translateY = y + i - getBaseOffset() - getVerticalOffset();
                int z1 = equalTo(this.depth, constants108[5]) && equalTo(this.depth, constants108[30]) ? constants108[4] + (this.backPhase * constants108[6]) : getOffsetY();
                int xFlip = isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10];
                animation.draw(g, translateX, translateY, z1, xFlip);
            } else if (greaterThan(this.activeLayer, constants108[54])) {
                int translateX = x + getAnimationId() + this.offsetX;
                int translateY = y - getVerticalOffset() - getBaseOffset();
                int z1 = getOffsetY();
                int xFlip = isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10];
                animation.draw(g, translateX, translateY, z1, xFlip);
            } else {
                int translateX = x + getAnimationId();
                int translateY = y - getVerticalOffset();
                int z1 = getOffsetY();
                int xFlip = isEqual(this.facing2, constants108[5]) ? constants108[0] : constants108[10];
                animation.draw(g, translateX, translateY, z1, xFlip);
            }
        }
    }

    /**
     * Resets phase and depth and stamps lastUpdateTime with wall-clock milliseconds.
     */
    private void initTimer() {
        this.phase = constants108[0];
        this.depth = constants108[5];
        this.lastUpdateTime = System.currentTimeMillis();
    }

    // Отмечает клетки карты под персонажем и по обе стороны от него
    private void drawGrid() {
        // The whole pass is skipped while Display.mapLocked is true.
        if (isZero56(Display.mapLocked ? 1 : 0)) {
            // The centre column is checked against flag entry 326 but marked with entry 327.
            // Marking happens at two rows, posY plus entry 5 and posY minus entry 10.
            if (isNonZero69(TileMap.hasFlag(this.posX, this.posY + constants108[5], constants108[326]) ? 1 : 0)) {
                TileMap.applyFlag(this.posX, this.posY + constants108[5], constants108[327]);
                TileMap.applyFlag(this.posX, this.posY - constants108[10], constants108[327]);
            }

            // The side columns sit one tileWidth left and right. They test and apply the same flag
            // entry 327 through applyNeighbourFlag instead of applyFlag.
            if (isNonZero69(TileMap.hasFlag(this.posX - TileMap.tileWidth, this.posY + constants108[5], constants108[327]) ? 1 : 0)) {
                TileMap.applyNeighbourFlag(this.posX - TileMap.tileWidth, this.posY + constants108[5], constants108[327]);
                TileMap.applyNeighbourFlag(this.posX - TileMap.tileWidth, this.posY - constants108[10], constants108[327]);
            }

            if (isNonZero69(TileMap.hasFlag(this.posX + TileMap.tileWidth, this.posY + constants108[5], constants108[327]) ? 1 : 0)) {
                TileMap.applyNeighbourFlag(this.posX + TileMap.tileWidth, this.posY + constants108[5], constants108[327]);
                TileMap.applyNeighbourFlag(this.posX + TileMap.tileWidth, this.posY - constants108[10], constants108[327]);
            }
        }
    }
}
