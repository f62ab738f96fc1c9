/*
 * Actor is a game entity that holds position, animation and combat fields and reads its tuning
 * values from the shared constants37 table. isOnScreen tests an actor against a camera rectangle.
 * draw puts a text label above the actor. drawFrame chooses one of four ways to place a sprite
 * layer. updateBorders keeps tile-map cell marks around the actor's position in step, but only
 * while the map is not locked.
 */
package game;

public class Actor extends Entity {
    private static Cache sharedCache;
    public static boolean paused;
    public static boolean paused2;
    private static Actor instance;
    private int comboStep;
    public static boolean enabled2;
    public long lastActionTime2;
    public long lastTick;
    public int posY;
    public int frameCount;
    public static boolean debugDraw;
    public short animFrame;
    public int accelX;
    public boolean active2;
    public short frameDelay;
    private int airOffset;
    public int ammo;
    public static boolean animated;
    public String name;
    public EnemyList enemies;
    public int anchorY;
    public byte anim;
    public int animState;
    public static boolean flipX;
    public int originX;
    public boolean alive2;
    public boolean attacking2;
    public int state;
    private static int[] constants37;
    public int energy;
    public short actionIndex;
    public String imageKey;
    private int frameIndex5;
    public int direction2;
    public int viewOffset;
    public int posX;
    public boolean canAttack;
    private int jumpTimer;

    /**
     * Gives -1, 0 or 1 in the same way as Long.compare; for example (3, 5) gives -1 and (7, 7)
     * gives 0.
     */
    private static int compareLong2(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    // Checks the actor's state and whether its position lies inside the camera bounds.
    public static boolean isOnScreen(final Actor actor) {
        // The rectangle runs from viewX to viewX plus the display width, and from viewY plus a
        // table offset down to viewY plus viewHeight; with viewX 100 and width 320 the horizontal
        // span is 100 to 420.
        final int n = Camera.viewX;
        final int n2 = Camera.viewX + Display.width;
        final int n3 = Camera.viewY + Actor.constants37[37];
        final int n4 = Camera.viewY + Camera.viewHeight;
        // Every test must pass: the state must match table entry 15, alive2 is checked through
        // isZero21, and both coordinates must fall within the span on each axis.
        if (isEqual(actor.state, Actor.constants37[15]) && isZero21(actor.alive2 ? 1 : 0) && isAtMost(n, actor.posX) && isAtMost(actor.posX, n2) && isAtMost(n3, actor.posY) && isAtMost(actor.posY, n4)) {
            // The result comes from table entries, not literals; it is true when the chosen entry
            // is nonzero.
            return Actor.constants37[5] != 0;
        }
        return Actor.constants37[0] != 0;
    }

    public final void reset() {
        // frameDelay is set from the table before updateStance and updateShade run, so both calls
        // see the new delay.
        this.frameDelay = (short)Actor.constants37[15];
        this.updateStance();
        this.updateShade();
    }

    public final void draw(final DrawContext drawContext) {
        // The label is drawn only while isFalling reports true.
        if (isSet(this.isFalling() ? 1 : 0)) {
            // The label sits at posY minus anchorY minus the font height minus a gap; with posY
            // 200, anchorY 30 and height 12 that is 158 less the gap. The gap is entry 4 here, or
            // entry 37 when this actor is the target2 of the shared instance.
            if (!isNotNull9((Object)getInstance().target2) || isZero21(getInstance().target2.equals((Object)this) ? 1 : 0)) {
                Labels.renderer.drawText(drawContext, this.imageKey, this.posX, this.posY - this.anchorY - Labels.font.getHeight() - Actor.constants37[4], Actor.constants37[10], Labels.color);
            }
            else if (isNotNull9((Object)getInstance().target2) && isSet(getInstance().target2.equals((Object)this) ? 1 : 0)) {
                Labels.renderer.drawText(drawContext, this.imageKey, this.posX, this.posY - this.anchorY - Labels.font.getHeight() - Actor.constants37[37], Actor.constants37[10], Labels.color);
            }
        }
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private void drawFrame(final DrawContext drawContext, final int n, final int n2, final int n3, final SpriteSheet spriteSheet) {
        // n4 is a vertical shift that starts at entry 0; when the state and animState tests pass
        // it becomes animState shifted left by entry 5 bits.
        int n4 = Actor.constants37[0];
        if ((!isEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
            n4 = this.animState << Actor.constants37[5];
        }
        if (isNotNull9(spriteSheet)) {
            if (isSet(this.active2 ? 1 : 0)) {
                // The active2 branch nudges x by an amount picked from direction2, adds airOffset
                // to y, and uses animState unshifted as the shift.
                int n5 = Actor.constants37[55];
                if (isEqual12(this.direction2, Actor.constants37[5])) {
                    n5 = Actor.constants37[10];
                }
                if ((!isEqual(this.state, Actor.constants37[5]) || isEqual12(this.state, Actor.constants37[30])) && isAtMost(this.animState, Actor.constants37[5])) {
                    n4 = this.animState;
                }
                final int n6 = n + this.selectAnimIndex() + n5;
                final int n7 = n2 + n4 - this.computeBaseY() + this.airOffset - this.getOffsetY();
                int offset2;
                // When both state tests pass, the frame offset is entry 4 plus frameIndex5 times
                // entry 6, so frameIndex5 3 gives entry 4 plus three steps; otherwise
                // computeOffset2 supplies it.
                if (isEqual(this.state, Actor.constants37[5]) && isEqual(this.state, Actor.constants37[30])) {
                    offset2 = Actor.constants37[4] + this.frameIndex5 * Actor.constants37[6];
                    if (-" ".length() > (42 + 172 - 134 + 98 ^ 89 + 52 - 39 + 9) << 1) {
                        return;
                    }
                }
                else {
                    offset2 = this.computeOffset2();
                }
                int n8;
                // The last argument to drawLayer selects entry 0 or entry 10 from direction2, and
                // the other branches make the same choice.
                if (isEqual12(this.direction2, Actor.constants37[5])) {
                    n8 = Actor.constants37[0];
                    if (9 + 75 - 58 + 98 == 0) {
                        return;
                    }
                }
                else {
                    n8 = Actor.constants37[10];
                }
                spriteSheet.drawLayer(drawContext, n6, n7, offset2, n8);
            }
            else if (!isZero21(this.attacking2 ? 1 : 0) || isSet(this.canAttack ? 1 : 0)) {
                final int n9 = n + this.selectAnimIndex();
                final int n10 = n2 + n4 - this.computeBaseY() - this.getOffsetY();
                int offset4;
                if (isEqual(this.state, Actor.constants37[5]) && isEqual(this.state, Actor.constants37[30])) {
                    offset4 = Actor.constants37[4] + this.frameIndex5 * Actor.constants37[6];
                    if (" ".length() == 0) {
                        return;
                    }
                }
                else {
                    offset4 = this.computeOffset2();
                }
                spriteSheet.drawLayer(drawContext, n9, n10, offset4, isEqual12(this.direction2, Actor.constants37[5]) ? Actor.constants37[0] : Actor.constants37[10]);
            }
            else if (isGreater(this.actionIndex, Actor.constants37[54])) {
                final int n11 = n + this.selectAnimIndex() + this.comboStep;
                final int n12 = n2 - this.getOffsetY() - this.computeBaseY();
                final int offset3 = this.computeOffset2();
                int n13;
                if (isEqual12(this.direction2, Actor.constants37[5])) {
                    n13 = Actor.constants37[0];
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else {
                    n13 = Actor.constants37[10];
                }
                spriteSheet.drawLayer(drawContext, n11, n12, offset3, n13);
            }
            else {
                // The fallback uses only selectAnimIndex and getOffsetY around the base point.
                spriteSheet.drawLayer(drawContext, n + this.selectAnimIndex(), n2 - this.getOffsetY(), this.computeOffset2(), isEqual12(this.direction2, Actor.constants37[5]) ? Actor.constants37[0] : Actor.constants37[10]);
            }
        }
    }

    private void resetTimer() {
        this.jumpTimer = Actor.constants37[0];
        this.state = Actor.constants37[5];
        // lastActionTime2 takes the wall-clock time in milliseconds at the moment of the reset.
        this.lastActionTime2 = System.currentTimeMillis();
    }

    // Updates the map cell marks at and beside the actor's position.
    private void updateBorders() {
        // Nothing changes while Display.mapLocked is set.
        if (isZero21(Display.mapLocked ? 1 : 0)) {
            // When the cell just below the actor carries flag 326, both that cell and the cell
            // above are marked with flag 327.
            if (isSet(TileMap.isCellMarked(this.posX, this.posY + Actor.constants37[5], Actor.constants37[326]) ? 1 : 0)) {
                TileMap.markCell(this.posX, this.posY + Actor.constants37[5], Actor.constants37[327]);
                TileMap.markCell(this.posX, this.posY - Actor.constants37[10], Actor.constants37[327]);
            }
            // The same two rows one cellWidth to the left lose flag 327 if the lower cell has it.
            if (isSet(TileMap.isCellMarked(this.posX - TileMap.cellWidth, this.posY + Actor.constants37[5], Actor.constants37[327]) ? 1 : 0)) {
                TileMap.unmarkCell(this.posX - TileMap.cellWidth, this.posY + Actor.constants37[5], Actor.constants37[327]);
                TileMap.unmarkCell(this.posX - TileMap.cellWidth, this.posY - Actor.constants37[10], Actor.constants37[327]);
            }
            // The matching check on the right side clears flag 327 from both of its rows.
            if (isSet(TileMap.isCellMarked(this.posX + TileMap.cellWidth, this.posY + Actor.constants37[5], Actor.constants37[327]) ? 1 : 0)) {
                TileMap.unmarkCell(this.posX + TileMap.cellWidth, this.posY + Actor.constants37[5], Actor.constants37[327]);
                TileMap.unmarkCell(this.posX + TileMap.cellWidth, this.posY - Actor.constants37[10], Actor.constants37[327]);
            }
        }
    }
}
