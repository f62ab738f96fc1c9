/*
 * The constructor picks one of two bubble effects, both kept in World.bubbles. State 1 is a single
 * bubble that rises to a random height, then drifts onto a target actor and leaves the list on
 * arrival or timeout. State 2 is a cluster of five bubbles that zigzag upward, and the whole
 * cluster leaves once any bubble's vertical position goes below 0. update moves the bubbles and
 * removes them, and draw picks one of two sprites from the frame counter; both read consts, so
 * cinitclone must have run and clears must not have.
 */
package u;

// Particle/Bubble effect
public final class Bubble {
    private int posX;
    private int posY;
    private int state;
    private int[] xs;
    private int[] ages;
    private int[] dirs;
    private int homeX;
    private int homeY;
    private int mode;
    private int counter;
    private Actor target;

    private static int[] consts;

    static {
        Static.regClass(214);
        cinitclone();
    }

    private static void initConstants() {
        consts = new int[16];
        consts[0] = 40;
        consts[1] = 20;
        consts[2] = 1;
        consts[3] = 2;
        consts[4] = 5;
        consts[5] = 300;
        consts[6] = 0;
        consts[7] = 10;
        consts[8] = -1;
        consts[9] = 3;
        consts[10] = 100;
        consts[11] = 50;
        consts[12] = 4;
        consts[13] = -5;
        // two alternating sprite images
        consts[14] = 1433;
        consts[15] = 1434;
    }

    public static void cinitclone() {
        initConstants();
    }

    public Bubble(final int posX, final int posY, final Actor target) {
        this.posX = posX;
        this.posY = posY;
        this.homeX = posX;
        // The rise stops 20 pixels plus a random amount above the start: with posY 200 and a
        // random value of 15, homeY is 165, reached after 18 frames of 2-pixel steps.
        this.homeY = this.posY - (MathUtil.randomBelow(consts[0]) + consts[1]);
        this.mode = consts[2];
        this.state = consts[2];
        this.target = target;
    }

    /**
     * Builds a five-bubble cluster around (n, n2): each x is random within n plus or minus 20,
     * each vertical position (kept in ages) starts 10 above n2, and the direction is +1 for even
     * indexes and -1 for odd ones.
     */
    public Bubble(final int n, final int n2) {
        this.mode = consts[2];
        this.state = consts[3];
        this.homeX = n;
        this.homeY = n2;
        this.xs = new int[consts[4]];
        this.ages = new int[consts[4]];
        this.dirs = new int[consts[4]];
        this.counter = consts[5];
        int i = consts[6];
        "".length();
        if (null != null) {
            throw null;
        }
        while (i < this.xs.length) {
            this.xs[i] = MathUtil.randomRange(n - consts[1], n + consts[1]);
            this.ages[i] = n2 - consts[7];
            this.dirs[i] = ((i % consts[3] == 0) ? consts[2] : consts[8]);
            ++i;
        }
    }

    public final void update() {
        if (this.state == consts[2]) {
            if (this.target == null) {
                World.bubbles.removeElement(this);
                return;
            }
            // Rising phase: the bubble climbs 2 pixels per frame while x wobbles by +1, 0 or -1 as
            // frameCounter mod 3 is 0, 1 or 2; the chase timer is reset to 100 on every frame
            // until the phase ends.
            if (this.mode == consts[2]) {
                if (this.posY > this.homeY) {
                    this.posY -= consts[3];
                    this.posX += consts[2] - GameClock.frameCounter % consts[9];
                }
                else {
                    this.mode = consts[3];
                }
                this.counter = consts[10];
                return;
            }
            --this.counter;
            // When it is 50 or more away on both axes it closes a tenth of the gap per frame,
            // otherwise a quarter, so it eases in as it nears.
            if (MathUtil.abs(this.target.x - this.posX) >= consts[11] && MathUtil.abs(this.target.y - this.posY) >= consts[11]) {
                this.posX += (this.target.x - this.posX) / consts[7];
                this.posY += (this.target.y - this.posY) / consts[7];
            }
            else {
                this.posX += (this.target.x - this.posX) / consts[12];
                this.posY += (this.target.y - this.posY) / consts[12];
            }
            // Once the counter drops below zero the bubble snaps to the target's mid-height and
            // sticks there; it is removed when the counter falls below -5, five frames later.
            if (this.counter < 0) {
                this.posX = this.target.x;
                this.posY = this.target.y - this.target.height / consts[3];
                if (this.counter < consts[13]) {
                    World.bubbles.removeElement(this);
                    return;
                }
            }
            else if (MathUtil.abs(this.target.x - this.posX) < consts[7] && MathUtil.abs(this.target.y - this.posY) < consts[7]) {
                World.bubbles.removeElement(this);
                return;
            }
        }
        else if (this.state == consts[3]) {
            int j = consts[6];
            "".length();
            if (" ".length() > "  ".length()) {
                return;
            }
            while (j < this.xs.length) {
                // Each bubble rises by frameCounter mod 5, so 0 to 4 pixels depending on the
                // frame.
                this.ages[j] -= GameClock.frameCounter % consts[4];
                if (this.dirs[j] == consts[8]) {
                    final int[] xs = this.xs;
                    final int n = j;
                    --xs[n];
                }
                else {
                    final int[] xs2 = this.xs;
                    final int n2 = j;
                    ++xs2[n2];
                }
                // The direction reverses at 20 pixels either side of homeX, which keeps each
                // bubble zigzagging inside that band.
                if (this.xs[j] <= this.homeX - consts[1] || this.xs[j] >= this.homeX + consts[1]) {
                    final int[] dirs = this.dirs;
                    final int n3 = j;
                    dirs[n3] = -dirs[n3];
                }
                // Removal does not stop the loop: the remaining bubbles still move this frame, and
                // a repeated removeElement leaves the Vector unchanged.
                if (this.ages[j] < 0) {
                    World.bubbles.removeElement(this);
                }
                ++j;
            }
        }
    }

    public final void draw(final DrawContext surface) {
        if (this.state != consts[2]) {
            int i = consts[6];
            "".length();
            if (-" ".length() + (0xA ^ 0x35) < 0) {
                return;
            }
            while (i < this.xs.length) {
                // All cluster bubbles share one image per frame: sprite 1433 when frameCounter mod
                // 5 is 3 or 4, otherwise 1434.
                Renderer.drawSprite(surface, ((GameClock.frameCounter % consts[4] > consts[3]) ? consts[14] : consts[15]), this.xs[i], this.ages[i], consts[6], consts[9]);
                ++i;
            }
        }
        else if (GameClock.frameCounter % consts[4] > consts[3]) {
            Renderer.drawSprite(surface, consts[14], this.posX, this.posY, consts[6], consts[9]);
        }
        else {
            Renderer.drawSprite(surface, consts[15], this.posX, this.posY, consts[6], consts[9]);
        }
    }

    public static void clears() {
        consts = null;
    }
}
