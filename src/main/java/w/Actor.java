/*
 * Holds one actor's position, facing, animation and state fields, plus static flags shared by all
 * actors. isInView tests an actor against the camera rectangle and its state, and draw places the
 * actor's name above it at a height that depends on whether it is the current target. drawPart
 * derives the sprite's x, y and frame from the movement, armed, hidden and action fields before
 * handing off to Sprite.draw. resetState restarts the actor's timing, reset sets rotation and then
 * refreshes flag and speed state in that order, and updateTiles rewrites map tiles around the
 * actor unless the game is frozen.
 */
package w;

public class Actor extends GameObject  {

    private static Cache cache;

    public static boolean debugEnabled;
    public static boolean paused;
    private static Actor instance;
    private int offsetX2;
    public static boolean enabled2;

    public long startTime2;

    public long elapsedTicks;

    public int posY;

    public int count2;
    public static boolean audioEnabled;

    public short facing;

    public int ammo;

    public boolean moving;

    public int baseX;

    public String label;

    public ActorData data;

    public short rotation;

    private int baseOffset;

    public int tag;

    public byte direction;

    public int baseX2;

    public static boolean markersEnabled;

    public int baseY;

    public boolean collidable;

    public boolean armed;

    public int state;

    // Table of numeric constants used throughout the class.
    private static int[] constants;

    public int ammoCount;

    public short actionFlags;

    public String name;

    private int animStep;

    public int facing2;

    public int kind;

    public static boolean active;

    public int posX;

    public boolean hidden;

    private int idleTicks2;


    /**
     * The actor counts as in view only when its state matches table entry 15, it is not
     * collidable, and its position passes isAtMost between Camera.x and Camera.x plus Game.width
     * horizontally, and between Camera.y plus table entry 37 and Camera.y plus Camera.height
     * vertically. The boolean result is read from table entry 5 on a match and entry 0 otherwise.
     */
    public static boolean isInView(Actor actor) {
        int left = Camera.x;
        int right = Camera.x + Game.width;
        int top = Camera.y + constants[37];
        int bottom = Camera.y + Camera.height;
        return isEqual(actor.state, constants[15]) && isZero(actor.collidable ? 1 : 0) && isAtMost(left, actor.posX) && isAtMost(actor.posX, right) && isAtMost(top, actor.posY) && isAtMost(actor.posY, bottom) ? constants[5] != 0 : constants[0] != 0;
    }

    public final void reset() {
        // Rotation is set before the two updates so that both see the new value.
        this.rotation = (short) constants[15];
        updateFlagState();
        updateSpeedState();
    }

    public final void draw(Graphics graphics) {
        if (isSet(isVisible() ? 1 : 0)) {
            // The two branches together cover every case: the first margin applies when there is
            // no target or the target is another object, the second only when this actor is the
            // target.
            if (!isNotNull(current().target2) || isZero(current().target2.equals(this) ? 1 : 0)) {
                // The name's baseline is posY minus baseX, minus the font height, minus a margin
                // from the table.
                Resources.textRenderer.drawString(graphics, this.name, this.posX, (this.posY - this.baseX) - Resources.font.getHeight() - constants[4], constants[10], Resources.textColor);
            } else if (isNotNull(current().target2) && isSet(current().target2.equals(this) ? 1 : 0)) {
                Resources.textRenderer.drawString(graphics, this.name, this.posX, (this.posY - this.baseX) - Resources.font.getHeight() - constants[37], constants[10], Resources.textColor);
            }
        }
    }

    // Returns -1, 0 or 1 as first is less than, equal to or greater than second.
    private static int compareLong(long first, long second) {
        return first < second?-1:(first == second?0:1);
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }


    // Draws the sprite at a position offset by the actor's state, movement and facing.
    private void drawPart(Graphics graphics, int x, int y, int depth, Sprite sprite) {
        int yShift = constants[0];
        // Under this state and baseX2 condition, baseX2 shifted left replaces the default vertical
        // shift.
        if ((!isEqual(this.state, constants[5]) || isGreater(this.state, constants[30])) && isAtMost(this.baseX2, constants[5])) {
            yShift = this.baseX2 << constants[5];
        }
        if (isNotNull(sprite)) {
            if (isSet(this.moving ? 1 : 0)) {
                int xShift = constants[55];
                if (isGreater(this.facing2, constants[5])) {
                    xShift = constants[10];
                }
                // Moving actors use the unshifted baseX2 under the same condition instead.
                if ((!isEqual(this.state, constants[5]) || isGreater(this.state, constants[30])) && isAtMost(this.baseX2, constants[5])) {
                    yShift = this.baseX2;
                }
                x += chooseAnimation() + xShift;
                // Only the moving branch adds baseOffset, and only it and the armed or hidden
                // branch apply yShift.
                y = y + yShift - computeOffsetY() + this.baseOffset - getYOffset();
                int frame;
                if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                    frame = constants[4] + this.animStep * constants[6];
                } else {
                    frame = computeOffset();
                }
                int dir;
                // Each branch passes table entry 0 as the direction when facing2 exceeds entry 5,
                // and entry 10 otherwise.
                if (isGreater(this.facing2, constants[5])) {
                    dir = constants[0];
                } else {
                    dir = constants[10];
                }
                sprite.draw(graphics, x, y, frame, dir);
            }
            else if (!isZero(this.armed ? 1 : 0) || isSet(this.hidden ? 1 : 0)) {
                x += chooseAnimation();
                y = y + yShift - computeOffsetY() - getYOffset();
                int frame;
                if (isEqual(this.state, constants[5]) && isEqual(this.state, constants[30])) {
                    frame = constants[4] + this.animStep * constants[6];
                } else {
                    frame = computeOffset();
                }
                int dir;
                if (isGreater(this.facing2, constants[5])) {
                    dir = constants[0];
                } else {
                    dir = constants[10];
                }
                sprite.draw(graphics, x, y, frame, dir);
            }
            else if (isAtLeast(this.actionFlags, constants[54])) {
                // When the action flags reach the table threshold, offsetX2 is added and yShift is
                // ignored. The depth argument is overwritten here and in the fallback, so the
                // caller's value is never read.
                x += chooseAnimation() + this.offsetX2;
                y = y - getYOffset() - computeOffsetY();
                depth = computeOffset();
                int dir;
                if (isGreater(this.facing2, constants[5])) {
                    dir = constants[0];
                } else {
                    dir = constants[10];
                }
                sprite.draw(graphics, x, y, depth, dir);
            } else {
                x += chooseAnimation();
                y = y - getYOffset();
                depth = computeOffset();
                int dir;
                if (isGreater(this.facing2, constants[5])) {
                    dir = constants[0];
                } else {
                    dir = constants[10];
                }
                sprite.draw(graphics, x, y, depth, dir);
            }
        }
    }

    private void resetState() {
        this.idleTicks2 = constants[0];
        this.state = constants[5];
        // Wall-clock milliseconds, so timing measured from startTime2 restarts at this call.
        this.startTime2 = System.currentTimeMillis();
    }

    // Updates the tiles at and beside the actor's position.
    private void updateTiles() {
        // Nothing is written while Game.frozen is set.
        if (isZero(Game.frozen ? 1 : 0)) {
            // The actor's own column is checked one step below for tile 326, and its neighbours
            // for tile 327. A match rewrites both the cell below and the one above with tile 327,
            // using setTile here and putTile for the neighbours.
            if (isSet(TileMap.hasTile(this.posX, this.posY + constants[5], constants[326]) ? 1 : 0)) {
                TileMap.setTile(this.posX, this.posY + constants[5], constants[327]);
                TileMap.setTile(this.posX, this.posY - constants[10], constants[327]);
            }
            // Neighbouring columns lie exactly one tileSize to the left and right of posX.
            if (isSet(TileMap.hasTile(this.posX - TileMap.tileSize, this.posY + constants[5], constants[327]) ? 1 : 0)) {
                TileMap.putTile(this.posX - TileMap.tileSize, this.posY + constants[5], constants[327]);
                TileMap.putTile(this.posX - TileMap.tileSize, this.posY - constants[10], constants[327]);
            }
            if (isSet(TileMap.hasTile(this.posX + TileMap.tileSize, this.posY + constants[5], constants[327]) ? 1 : 0)) {
                TileMap.putTile(this.posX + TileMap.tileSize, this.posY + constants[5], constants[327]);
                TileMap.putTile(this.posX + TileMap.tileSize, this.posY - constants[10], constants[327]);
            }
        }
    }
}
