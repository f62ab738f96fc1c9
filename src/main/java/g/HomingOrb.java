/*
 * An orb that first flies on an arc and then homes in on the first player, removing itself from
 * World.homingOrbs on contact. update is called once per tick and branches on state: a value above
 * zero and below constants[7] runs the arc, where velocityY grows until it equals constants[9] and
 * the orb is then aimed at its stored target. Any other state runs the homing branch, which
 * re-reads the player each call, raises speed and steps the animation frame. The static constants
 * and animationLengths are built by cinitclone from the static initializer and released by clears.
 */
package g;

public final class HomingOrb {
    private static int[] animationLengths;
    private static int[] constants;
    private int targetX;
    private int targetY;
    private int x;
    private int y;
    private int speed;
    private int velocityX;
    private int velocityY;
    private int frame;
    private int state;
    
    private static void initConstants() {
        (HomingOrb.constants = new int[10])[0] = "   ".length();
        HomingOrb.constants[1] = (0x9E ^ 0x92 ^ (0xE ^ 0x40)) & (0x46 ^ 0x66 ^ (0xE8 ^ 0x8A) ^ -" ".length());
        HomingOrb.constants[2] = 0x2c ^ 0x26;
        HomingOrb.constants[3] = " ".length();
        HomingOrb.constants[4] = 0x84 ^ 0x81;
        HomingOrb.constants[5] = "  ".length();
        HomingOrb.constants[6] = 0xe0 ^ 0x92 ^ (0x51 ^ 0x28);
        HomingOrb.constants[7] = 0x2f ^ 0x2b;
        HomingOrb.constants[8] = -"  ".length();
        HomingOrb.constants[9] = 0x39 ^ 0x4d ^ (0x3e ^ 0x4c);
    }
    
    public HomingOrb() {
        super();
    }
    
    static {
        Static.regClass(9);
        cinitclone();
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static void cinitclone() {
        initConstants();
        final int[] firstLengths;
        (firstLengths = new int[HomingOrb.constants[0]])[HomingOrb.constants[1]] = HomingOrb.constants[2];
        firstLengths[HomingOrb.constants[3]] = HomingOrb.constants[4];
        firstLengths[HomingOrb.constants[5]] = HomingOrb.constants[6];
        final int[] secondLengths;
        (secondLengths = new int[HomingOrb.constants[0]])[HomingOrb.constants[1]] = HomingOrb.constants[2];
        secondLengths[HomingOrb.constants[3]] = HomingOrb.constants[4];
        secondLengths[HomingOrb.constants[5]] = HomingOrb.constants[6];
        final int[] lengths;
        (lengths = new int[HomingOrb.constants[0]])[HomingOrb.constants[1]] = HomingOrb.constants[7];
        lengths[HomingOrb.constants[3]] = HomingOrb.constants[3];
        lengths[HomingOrb.constants[5]] = HomingOrb.constants[7];
        HomingOrb.animationLengths = lengths;
    }
    
    public final void update() {
        if (isPositive(this.state) && isLess(this.state, HomingOrb.constants[7])) {
            // ballistic flight until the vertical speed reaches its limit
            this.x += this.velocityX;
            this.y += this.velocityY;
            // velocityY grows by constants[5] each tick, while the two checks below move velocityX
            // by constants[3] back toward the range from constants[8] to constants[5].
            this.velocityY += HomingOrb.constants[5];
            if (isLess(this.velocityX, HomingOrb.constants[8])) {
                this.velocityX += HomingOrb.constants[3];
            }
            if (isGreater(this.velocityX, HomingOrb.constants[5])) {
                this.velocityX -= HomingOrb.constants[3];
            }
            // The arc ends only when velocityY equals constants[9] exactly. A state equal to
            // constants[5] then becomes constants[1], and any other arc state becomes
            // constants[7]. Speed resets to constants[6].
            if (isEqual(this.velocityY, HomingOrb.constants[9])) {
                if (isEqual(this.state, HomingOrb.constants[5])) {
                    this.state = HomingOrb.constants[1];
                }
                else {
                    this.state = HomingOrb.constants[7];
                }
                this.speed = HomingOrb.constants[6];
                // Both components come from the same angle toward the target, passed to cosScaled
                // for x and sinScaled for y with the current speed.
                this.velocityX = MathUtil.cosScaled(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
                this.velocityY = MathUtil.sinScaled(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            }
        }
        else {
            // home in on the first player and vanish on contact
            Actor player = null;
            // The target is the player at index constants[1] of World.players, read fresh each
            // call so a moving player is followed; the aim point sits halfHeight above the
            // player's y.
            player = (Actor)World.players.elementAt(HomingOrb.constants[1]);
            this.targetX = player.x;
            this.targetY = player.y - player.halfHeight;
            // Position advances with last tick's velocity before the velocity is re-aimed. speed
            // grows by constants[3] on every call, with no cap in this branch, so the orb keeps
            // accelerating until contact.
            this.x += this.velocityX;
            this.y += this.velocityY;
            this.speed += HomingOrb.constants[3];
            this.velocityX = MathUtil.cosScaled(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.velocityY = MathUtil.sinScaled(MathUtil.angle(this.targetX - this.x, this.targetY - this.y), this.speed);
            this.frame += HomingOrb.constants[3];
            if (isEqual(this.frame, HomingOrb.animationLengths[HomingOrb.constants[1]])) {
                this.frame = HomingOrb.constants[1];
            }
            // Contact means strictly inside a box of halfWidth either side of targetX and
            // halfHeight above and below targetY. Because targetY is already raised by halfHeight,
            // the box spans from the player's y up to a full height above it.
            if (isLess(this.x, this.targetX + player.halfWidth) && isGreater(this.x, this.targetX - player.halfWidth) && isLess(this.y, this.targetY + player.halfHeight) && isGreater(this.y, this.targetY - player.halfHeight)) {
                World.homingOrbs.removeElement(this);
            }
        }
    }
    
    /**
     * Nulls both static arrays, so update needs cinitclone to run again before it is used.
     */
    public static void clears() {
        HomingOrb.animationLengths = null;
        HomingOrb.constants = null;
    }
}
