/*
 * Moves one homing projectile a step per call to step(): while state is 1 to 3 it follows a launch
 * arc and then aims at targetX/targetY, and after that it chases the first actor in World.actors,
 * speeding up each tick until it enters that actor's box and removes itself from World.shots.
 * Tuning numbers come from consts, which the static block fills; clears() nulls consts and
 * stateTable, so cinitclone() must run again before step() is called.
 */
package game;

public final class HomingShot {
    private int state;
    private int velX;
    private int velY;
    private int speed;
    private int phase;
    private int targetX;
    private int targetY;
    private int posX;
    private int posY;
    private static int[] consts;
    
    
    public final void step()
    {
        // Launch arc: velY grows each tick until it hits its limit, then the shot aims at the target
        if (isPositive(this.state) && isLess(this.state, consts[7]))
        {
            this.posX += this.velX;
            this.posY += this.velY;
            this.velY += consts[5];
            
            // These two checks pull velX back by 1 per tick toward the range -2..2, so -5 becomes
            // -4, then -3, then -2 and stays there.
            if (isLess(this.velX, consts[8]))
            {
                this.velX += consts[3];
            }
            
            if (isGreater(this.velX, consts[5]))
            {
                this.velX -= consts[3];
            }
            
            // velY grows by 2 per tick and must land exactly on 6; a start of -4 gets there on the
            // fifth tick (-2, 0, 2, 4, 6).
            if (isEqual(this.velY, consts[9]))
            {
                // State 2 drops to 0, and states 1 and 3 go to 4; both results lie outside 1..3,
                // so the next call takes the homing branch.
                if (isEqual(this.state, consts[5]))
                {
                    this.state = consts[1];
                    
                }
                else
                {
                    this.state = consts[7];
                }
                
                this.speed = consts[6];
                this.velX = MathUtil.xComponent(MathUtil.angle(this.targetX - this.posX, this.targetY - this.posY), this.speed);
                this.velY = MathUtil.yComponent(MathUtil.angle(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            }
        }
        else
        {
            // Homing: track the first actor, speed up and disappear on contact
            Actor target = null;
            // Element 0 of World.actors is re-read every tick and is the one chased, so the list
            // must not be empty here.
            target = (Actor)World.actors.elementAt(consts[1]);
            this.targetX = target.posX;
            this.targetY = target.posY - target.halfHeight;
            this.posX += this.velX;
            this.posY += this.velY;
            // Speed grows by 1 on every homing tick, and the velocity is re-aimed at the refreshed
            // target each time.
            this.speed += consts[3];
            this.velX = MathUtil.xComponent(MathUtil.angle(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.velY = MathUtil.yComponent(MathUtil.angle(this.targetX - this.posX, this.targetY - this.posY), this.speed);
            this.phase += consts[3];
            
            // stateTable[0] is 4, so phase cycles 0, 1, 2, 3 and back to 0.
            if (isEqual(this.phase, stateTable[consts[1]]))
            {
                this.phase = consts[1];
            }
            
            // Hit test against a box centred on the aim point that reaches halfWidth and
            // halfHeight to each side; the comparisons are strict, so a point exactly on an edge
            // is not a hit.
            if (isLess(this.posX, this.targetX + target.halfWidth) && isGreater(this.posX, this.targetX - target.halfWidth) && isLess(this.posY, this.targetY + target.halfHeight) && isGreater(this.posY, this.targetY - target.halfHeight))
            {
                World.shots.removeElement(this);
                
            }
        }
    }
    
    private static int[] stateTable;
    
    private static boolean isGreater(int param1, int param2)
    {
        return param1 > param2;
    }
    
    private static boolean isEqual(int param1, int param2)
    {
        return param1 == param2;
    }
    
    private static boolean isPositive(int param1)
    {
        return param1 > 0;
    }
    
    
    
    private static boolean isLess(int param1, int param2)
    {
        return param1 < param2;
    }
    static {
        Static.regClass(9);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
        
        int[] spareTable = new int[consts[0]];
        spareTable[consts[1]] = consts[2];
        spareTable[consts[3]] = consts[4];
        spareTable[consts[5]] = consts[6];
        
        int[] spareTableCopy = new int[consts[0]];
        spareTableCopy[consts[1]] = consts[2];
        spareTableCopy[consts[3]] = consts[4];
        spareTableCopy[consts[5]] = consts[6];
        
        
        
        // stateTable ends up as {4, 1, 4}, and step() reads only element 0.
        int[] limitTable = new int[consts[0]];
        limitTable[consts[1]] = consts[7];
        limitTable[consts[3]] = consts[3];
        limitTable[consts[5]] = consts[7];
        stateTable = limitTable;
    }
    
    private static void initConstants() {
        consts = new int[10];
        consts[0] = 3;
        consts[1] = 0;
        consts[2] = 10;
        consts[3] = 1;
        consts[4] = 5;
        consts[5] = 2;
        consts[6] = 11;
        consts[7] = 4;
        consts[8] = -2;
        consts[9] = 6;
    }
    
    public static void clears() {
        stateTable = null;
        consts = null;
    }
}
