/*
 * Moves one particle in two stages. While state is 1 to 3 it flies ballistically: dy grows by 2
 * each update and dx is pulled toward the range -2 to 2. In every other state it steers at the
 * first creature in World.creatures, and its speed grows by one each update. update makes the
 * switch between stages itself and aims the new velocity. The particle removes itself from
 * World.homingParticles once it lies inside the creature's box.
 */
package game;

public final class HomingParticle
{
    private int x;
    private int y;

    private int dx;

    private int dy;

    private int state;

    private int speed;

    /**
     * Counts homing updates and wraps to 0 on reaching table[0], which is 4, so it cycles from 0
     * to 3.
     */
    private int timer;

    private int targetX;

    private int targetY;

    private static int[] table;

    private static int[] constants;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        final int[] array = new int[HomingParticle.constants[0]];
        array[HomingParticle.constants[1]] = HomingParticle.constants[2];
        array[HomingParticle.constants[3]] = HomingParticle.constants[4];
        array[HomingParticle.constants[5]] = HomingParticle.constants[6];
        final int[] array2 = new int[HomingParticle.constants[0]];
        array2[HomingParticle.constants[1]] = HomingParticle.constants[2];
        array2[HomingParticle.constants[3]] = HomingParticle.constants[4];
        array2[HomingParticle.constants[5]] = HomingParticle.constants[6];
        final int[] array3 = new int[HomingParticle.constants[0]];
        array3[HomingParticle.constants[1]] = HomingParticle.constants[7];
        array3[HomingParticle.constants[3]] = HomingParticle.constants[3];
        array3[HomingParticle.constants[5]] = HomingParticle.constants[7];
        // table becomes {4, 1, 4}, and update reads table[0] as the timer's wrap point.
        table = array3;
    }

    public static void clears() {
        HomingParticle.table = null;
        HomingParticle.constants = null;
    }

    public final void update() {
        // states 1 to 3 bounce under gravity; any other state homes in on the first creature
        if (isPositive(this.state) && isLess(this.state, HomingParticle.constants[7])) {
            this.x += this.dx;
            this.y += this.dy;
            this.dy += HomingParticle.constants[5];
            // dx moves one step per update back toward -2 to 2; for example dx -5 becomes -4, then
            // -3, then -2, and then stays.
            if (isLess(this.dx, HomingParticle.constants[8])) {
                this.dx += HomingParticle.constants[3];
            }
            if (isGreater(this.dx, HomingParticle.constants[5])) {
                this.dx -= HomingParticle.constants[3];
            }
            // The switch fires only on the update where dy, after adding 2, equals exactly 6. A dy
            // starting at -4 reaches it on the fifth update, and an odd dy never does.
            if (isEqual(this.dy, HomingParticle.constants[9])) {
                // State 2 goes to 0 and states 1 and 3 go to 4. Both lie outside 1 to 3, so the
                // next update takes the homing branch.
                if (isEqual(this.state, HomingParticle.constants[5])) {
                    this.state = HomingParticle.constants[1];
                }
                else {
                    this.state = HomingParticle.constants[7];
                }
                this.speed = HomingParticle.constants[6];
                // Aims at speed 11 from the position already moved this update, toward the last
                // stored targetX and targetY, which this branch does not refresh.
                this.dx = MathUtil.scaledCos(MathUtil.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
                this.dy = MathUtil.scaledSin(MathUtil.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
            }
        }
        else {
            // Index 0 of World.creatures is read on every homing update, so that list must not be
            // empty here.
            final Creature player = (Creature)World.creatures.elementAt(HomingParticle.constants[1]);
            this.targetX = player.posX;
            this.targetY = player.posY - player.baseX;
            this.x += this.dx;
            this.y += this.dy;
            // Speed grows before aiming, so the first homing step after the switch uses 12, then
            // 13, and so on.
            this.speed += HomingParticle.constants[3];
            this.dx = MathUtil.scaledCos(MathUtil.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.dy = MathUtil.scaledSin(MathUtil.arcTangent(this.targetX - this.x, this.targetY - this.y), this.speed);
            ++this.timer;
            if (isEqual(this.timer, HomingParticle.table[HomingParticle.constants[1]])) {
                this.timer = HomingParticle.constants[1];
            }
            // Capture needs |x - targetX| < cellZoom and |y - targetY| < baseX, both strict,
            // measured at the position after this update's move.
            if (isLess(this.x, this.targetX + player.cellZoom) && isGreater(this.x, this.targetX - player.cellZoom) && isLess(this.y, this.targetY + player.baseX) && isGreater(this.y, this.targetY - player.baseX)) {
                World.homingParticles.removeElement(this);
                return;
            }
        }
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static void initConstants() {
        HomingParticle.constants = new int[10];
        HomingParticle.constants[0] = 3;
        HomingParticle.constants[1] = 0;
        HomingParticle.constants[2] = 10;
        HomingParticle.constants[3] = 1;
        HomingParticle.constants[4] = 5;
        HomingParticle.constants[5] = 2;
        HomingParticle.constants[6] = 11;
        HomingParticle.constants[7] = 4;
        HomingParticle.constants[8] = -2;
        HomingParticle.constants[9] = 6;
    }
}
