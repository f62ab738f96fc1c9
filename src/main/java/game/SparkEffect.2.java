/*
 * Animates one spark effect in a mode that the constructor chooses: in mode 1 a single spark moves
 * toward smaller y up to a random peak and then flies to a target actor, and in mode 2 five sparks
 * drift toward smaller y while swaying sideways. update() advances one tick and removes the effect
 * from World.sparks when it is done, and draw() renders the positions with a two-frame flicker
 * driven by Game.frameCount. consts must be filled by cinitclone() before use, including after
 * clears().
 */
package game;

public final class SparkEffect
{
    private int[] xs;
    private int[] ticks;
    private int[] dirs;
    private int counter;
    private int posX;
    private int posY;
    private Actor target;
    private int originX;
    private int originY;
    private int phase;
    private int mode;
    private static int[] consts;
    
    
    /**
     * Builds a mode 1 spark at the origin; originY is replaced by the peak y, which is originY
     * minus (20 + MathUtil.random(40)), and update() moves toward it in phase 1.
     */
    public SparkEffect(final int originX, final int originY, final Actor target)
    {
        this.posX = originX;
        this.posY = originY;
        this.originX = originX;
        this.originY = originY - (MathUtil.random(consts[0]) + consts[1]);
        this.phase = consts[2];
        this.mode = consts[2];
        this.target = target;
    }
    
    
    /**
     * Builds a mode 2 cluster of five sparks, each starting at y originY - 10 and at a random x
     * within 20 of originX; even indices move toward larger x (dir 1) and odd ones toward smaller
     * x (dir -1).
     */
    public SparkEffect(final int originX, final int originY)
    {
        this.phase = consts[2];
        this.mode = consts[3];
        this.originX = originX;
        this.originY = originY;
        this.xs = new int[consts[4]];
        this.ticks = new int[consts[4]];
        this.dirs = new int[consts[4]];
        this.counter = consts[5];
        int i = consts[6];
        
        while (!isAtLeast(i, this.xs.length))
        {
            this.xs[i] = MathUtil.randomRange(originX - consts[1], originX + consts[1]);
            this.ticks[i] = originY - consts[7];
            this.dirs[i] = (isZero(i % consts[3]) ? consts[2] : consts[8]);
            ++i;
        }
    }
    
    
    public final void update()
    {
        // Mode 1: a single spark rises, then homes in on the target
        if (isEqual(this.mode, consts[2]))
        {
            if (isNull(this.target))
            {
                World.sparks.removeElement(this);
                return;
            }
            
            if (isEqual(this.phase, consts[2]))
            {
                if (isGreater(this.posY, this.originY))
                {
                    // Decreases y by 2 per tick while adding 1 - frameCount % 3, a jitter of +1, 0
                    // or -1 for a non-negative frameCount.
                    this.posY -= consts[3];
                    this.posX += consts[2] - Game.frameCount % consts[9];
                }
                else
                {
                    this.phase = consts[3];
                }
                
                // counter is reset on every rising tick, so the chase phase always starts from
                // 100.
                this.counter = consts[10];
                return;
            }
            
            --this.counter;
            
            // Far from the target on both axes (at least 50 each), the spark closes a tenth of the
            // gap per tick, and otherwise a quarter: a gap of 200 moves 20, and a gap of 40 moves
            // 10. Integer division stops movement once a gap is under 4.
            if (isAtLeast(MathUtil.abs(this.target.posX - this.posX), consts[11]) && isAtLeast(MathUtil.abs(this.target.posY - this.posY), consts[11]))
            {
                this.posX += (this.target.posX - this.posX) / consts[7];
                this.posY += (this.target.posY - this.posY) / consts[7];
                
            }
            else
            {
                this.posX += (this.target.posX - this.posX) / consts[12];
                this.posY += (this.target.posY - this.posY) / consts[12];
            }
            
            // After 101 chase ticks counter reaches -1; the spark is then pinned to the target,
            // shifted up by half its height, kept through counter -5 and removed at -6.
            if (isNegative(this.counter))
            {
                this.posX = this.target.posX;
                this.posY = this.target.posY - this.target.height / consts[3];
                
                if (!isLess(this.counter, consts[13]))
                {
                    return;
                }
                
                World.sparks.removeElement(this);
                return;
            }
            
            // Being within 10 on both axes counts as arrival and ends the effect early.
            if (isLess(MathUtil.abs(this.target.posX - this.posX), consts[7]) && isLess(MathUtil.abs(this.target.posY - this.posY), consts[7]))
            {
                World.sparks.removeElement(this);
                return;
            }
            
            return;
        }
        
        // Mode 2: a cluster of sparks drifts upwards, swaying sideways
        if (isEqual(this.mode, consts[3]))
        {
            int i = consts[6];
            
            while (true)
            {
                
                if (isAtLeast(i, this.xs.length))
                {
                    break;
                }
                
                // Each spark's y drops by frameCount % 5 this tick, from 0 to 4, while x moves by
                // 1.
                this.ticks[i] -= Game.frameCount % consts[4];
                
                if (isEqual(this.dirs[i], consts[8]))
                {
                    this.xs[i] -= consts[2];
                }
                else
                {
                    this.xs[i] += consts[2];
                }
                
                // Direction flips once x reaches originX - 20 or originX + 20, so each spark turns
                // back at those bounds.
                if (!isGreater(this.xs[i], this.originX - consts[1]) || isAtLeast(this.xs[i], this.originX + consts[1]))
                {
                    this.dirs[i] = -this.dirs[i];
                }
                
                // Once any single spark's y drops below 0, the whole effect is removed; the loop
                // still finishes the remaining sparks this tick.
                if (isNegative(this.ticks[i]))
                {
                    World.sparks.removeElement(this);
                }
                
                ++i;
            }
        }
    }
    
    
    public final void draw(final Surface surface)
    {
        if (!isEqual(this.mode, consts[2]))
        {
            for (int i = consts[6]; !isAtLeast(i, this.xs.length); ++i)
            {
                // A frameCount % 5 of 3 or 4 picks the first frame and 0 to 2 picks the second, so
                // the sparks flicker in a two-in-five rhythm.
                if (isGreater(Game.frameCount % consts[4], consts[3]))
                {
                    Renderer.drawFrame(surface, consts[14], this.xs[i], this.ticks[i], consts[6], consts[9]);
                    
                }
                else
                {
                    Renderer.drawFrame(surface, consts[15], this.xs[i], this.ticks[i], consts[6], consts[9]);
                }
            }
            
            return;
        }
        
        if (isGreater(Game.frameCount % consts[4], consts[3]))
        {
            Renderer.drawFrame(surface, consts[14], this.posX, this.posY, consts[6], consts[9]);
            
            return;
        }
        
        Renderer.drawFrame(surface, consts[15], this.posX, this.posY, consts[6], consts[9]);
    }
    
    
    private static boolean isGreater(int param1, int param2)
    {
        return param1 > param2;
    }
    
    
    private static boolean isEqual(int param1, int param2)
    {
        return param1 == param2;
    }
    
    private static boolean isZero(int param1)
    {
        return param1 == 0;
    }
    
    private static boolean isAtLeast(int param1, int param2)
    {
        return param1 >= param2;
    }
    
    private static boolean isLess(int param1, int param2)
    {
        return param1 < param2;
    }
    
    private static boolean isNegative(int param1)
    {
        return param1 < 0;
    }
    
    
    private static boolean isNull(Object param1)
    {
        return param1 == null;
    }
    static {
        Static.regClass(214);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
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
        consts[14] = 1433;
        consts[15] = 1434;
    }
    
    public static void clears() {
        consts = null;
    }
    
}
