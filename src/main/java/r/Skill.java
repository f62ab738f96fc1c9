/*
 * Describes one skill with a cooldown, where startTime and duration decide whether it is running.
 * draw paints the icon with a shrinking overlay while the cooldown lasts and blinks between two
 * greys when enabled. getAnchor and getOffset return global Tuning overrides when those are
 * switched on.
 */
package r;

public final class Skill {

    private static int[] constants;

    static {
        Static.regClass(175);
        cinitclone();
    }

    public SkillType type;
    public int anchor;
    public int level;
    public int cost;
    public int duration;
    public int range;
    public int castTime;
    /**
     * Millisecond timestamp; draw and isRunning both compare the time elapsed since it with
     * duration.
     */
    public long startTime;
    public int offset;
    public short id;
    public SkillEffect[] effects;
    public boolean enabled = false;

    public static void cinitclone() {
        initConstants();
    }

    /**
     * i and j are the icon centre, and the overlay covers the 18x18 square starting at (i-9, j-9).
     * While enabled, frameCount % 6 values of 3 to 5 pick the lighter grey, so it blinks every
     * three frames. Once the cooldown ends, enabled is cleared.
     */
    public void draw(int i, int j, Painter g2d) {
        Images.draw(g2d, type.iconId, i, j, 0, Anchors.center);
        long time = System.currentTimeMillis() - startTime;
        if (time < duration) {
            g2d.setColor(0x333333);
            if (enabled && Engine.frameCount % 6 > 2) {
                g2d.setColor(0x444444);
            }
            // the cooldown overlay shrinks from the top as time passes
            int shift = (int) (time * 18L / duration);
            // Example: duration 3000 and 1500 ms elapsed give shift 9, so the overlay covers only
            // the lower half, from j to j+9.
            g2d.fillRect(i - 9, j - 9 + shift, 18, 18 - shift);
        } else {
            enabled = false;
        }
    }

    public int getAnchor() {
        if (Tuning.batchMode) {
            return Tuning.batchAnchor;
        } else {
            return anchor;
        }
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    /**
     * Same elapsed-time test as draw, but it leaves enabled untouched.
     */
    public boolean isRunning() {
        if ((System.currentTimeMillis() - startTime) < duration) {
            return true;
        }
        return false;
    }

    public int getOffset() {
        if (Tuning.offsetFixed) {
            return Tuning.fixedOffset;
        } else {
            return offset;
        }
    }

    public static void clears() {
        constants = null;
    }
}
