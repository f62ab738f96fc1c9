/*
 * Represents a timed on-screen effect whose size comes from GameState or from the instance. draw
 * hands the style's height value to ImageCache.drawImage at the given point. While the time since
 * startTime is below durationMs, draw also paints an overlay whose top edge moves down as time
 * passes. isRunning applies the same elapsed-time test. The static block fills consts, which must
 * happen before any Effect is built because the visible initializer reads it.
 */
package frameIndex2;

public final class Effect {

    private static int[] consts;
    public int delay;
    public int frames;
    public EffectLabel[] labels;
    public short priority;

    public EffectType style;
    public int barWidth;
    public boolean visible = (consts[0] != 0);
    public int offsetX;

    public int width;
    public int height;

    // getWidth
    public int getWidth() {
        return GameState.closing ? GameState.count8 : this.width;
    }

    // getHeight
    public int getHeight() {
        return (GameState.active) ?
                GameState.altitude :
                this.height;
    }

    // isRunning
    public boolean isRunning() {
        return compareDurations(
                System.currentTimeMillis() - startTime,
                durationMs
        )<0 ?
                (consts[7] != 0) : (consts[0] != 0);
    }

    // startTime
    public long startTime;
    public int durationMs;

    public final void draw(int x, int y, Painter painter) {
        ImageCache.drawImage(painter,
                this.style.height,
                x,
                y,
                consts[0],
                DrawSettings.anchor
        );

        long t = System.currentTimeMillis();
        long dt = t-startTime;
        if (compareTimes(dt, durationMs) < 0) {

            painter.setColor(consts[1]);
            if ( (visible) ) {
                // While visible is set, Game.tick modulo consts[2] decides on which ticks the
                // second colour replaces the first, which makes the overlay blink.
                if ( Game.tick % consts[2] > consts[3]) {
                    painter.setColor(consts[4]);
                }
            }
            // shrinking overlay that shows the remaining time
            int i = (int) (18*dt/durationMs);
            // With dt 250 and durationMs 1000, i is 18*250/1000 = 4 by integer division, so the
            // rectangle starts 4 pixels lower and is 4 pixels shorter than at the start.
            painter.fillRect(
                    x - consts[5],
                    y -consts[5] + i,
                    consts[6],
                    consts[6]-i
            );
            "".length();
        }
        else {
            // Once the time has run out, visible goes back to the value its field initializer
            // gives it.
            visible = consts[0] != 0;
        }
    }

    // cinit
    static {
        Static.regClass(175);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
        Effect.initConstants();
    }

    // clears
    public static void clears() {
        // After clears, constructing an Effect or calling draw or isRunning throws until
        // cinitclone fills the table again.
        consts = null;
    }

    // initConstants
    private static void initConstants() {
        consts = new int[8];
        consts[0] = (
                (0xf3^0xb5)
                &
                (
                        0x98^
                                0xb4^
                                (0x75^0x1f)
                                ^ -" ".length()
                )
        );
        consts[1] = 0x333333;
        consts[2] = 0xd^0xb;
        consts[3] = "  ".length();
        consts[4] = 0x444444;
        consts[5] = 0xcf^0xc6;
        consts[6] = 0x57^0x38^(0x17^0x6a);
        consts[7] = " ".length();
    }

    /**
     * Three-way comparison returning -1, 0 or 1; callers only test whether the result is negative.
     */
    private static int compareTimes(long first, long second) {
        return (first < second) ?
                -1 :
                (first==second) ?
                        0 :
                        1;
    }

    private static int compareDurations(long first, long second) {
        return (first<second) ?
                -1 :
                (first==second) ? 0 : 1;
    }

}
