/*
 * Holds a start position, current Y, a frame count and an active flag. Each new instance starts
 * inactive with frames 3 and currentY equal to startY, values taken from a static table the static
 * block fills at class load.
 */
package d;

public final class Particle {

    private static int[] constants;
    public boolean active;
    public int startX;
    public int startY;
    public int frames;
    public int currentY;

    public Particle(final int startX, final int startY) {
        this.frames = Particle.constants[0];
        this.startX = startX;
        this.startY = startY;
        this.currentY = startY;
        // constants[1] is 0, so this is false.
        this.active = (Particle.constants[1] != 0);
    }

    public static void cinitclone() {
        initFlags();
    }

    private static void initFlags() {
        (Particle.constants = new int[2])[0] = 3;
        Particle.constants[1] = 0;
    }

    public static void clears() {
        Particle.constants = null;
    }

    static {
        Static.regClass(189);
        cinitclone();
    }
}
