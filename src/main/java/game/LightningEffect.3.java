/*
 * Builds and draws a jagged lightning bolt that links a head point to a set of LinkPoint targets.
 * spawn filters the targets around a center, then calls layout, which fills one vector per target
 * in groups with a randomly stepped path toward that target plus short side branches. update
 * re-runs layout on every other frame, can move the head along the chain, and removes the effect
 * after a few passes. draw renders every point-to-parent segment in two palette colors, and in
 * chained mirrored mode it reveals a few more segments each frame.
 */
package game;

public final class LightningEffect extends Effect {
    static {
        Static.regClass(224);
        cinitclone();
    }
    
    /**
     * Holds two colors. Index 0 is the base line of every segment, and index 1 is the offset line
     * drawn beside segments with state -1; spawn overrides index 1.
     */
    private int[] palette;
    
    /**
     * active selects chained mode, where each path starts at the previous target in list order.
     * When it is false, targets are sorted by x and visited in random order from the head.
     * mirrored together with active enables head stepping, the extra right-hand line and the
     * gradual reveal.
     */
    private boolean active;
    private boolean mirrored;
    
    private int ticks;
    private int frameIndex;
    private int phase;
    /**
     * Number of segments draw may reveal in the current frame; it grows by 7 each time it is
     * reached.
     */
    private int limit;
    
    private ElementVector pending;
    private ElementVector[] groups;
    private LinkPoint head;
    /**
     * Time of the last head step in units of 10 ms. Because it starts at 0, the first check
     * passes.
     */
    private long lastTime;
    
    private static int[] constants;
    
    public LightningEffect() {
        this.palette = new int[constants[0]];
        this.palette[constants[1]] = constants[2];
        this.palette[constants[3]] = constants[4];
        this.pending = new ElementVector();
        this.lastTime = 0L;
        // Defaults are random mode (not chained), mirrored, and a reveal limit of 7.
        this.active = (constants[1] != 0);
        this.mirrored = (constants[3] != 0);
        this.ticks = constants[1];
        this.frameIndex = constants[1];
        this.phase = constants[1];
        this.limit = constants[5];
    }
    
    public static void spawn(ElementVector vector, LinkPoint center, boolean useDxDy, int color) {
        LightningEffect livewire;
        (livewire = new LightningEffect()).palette[constants[3]] = color;
        livewire.mirrored = useDxDy;
        
        // Targets 100 or more away horizontally or 50 or more vertically from center are removed
        // from the caller's own vector. The i-- rechecks the element that shifts into the freed
        // slot.
        for (int i = constants[1]; i < vector.size(); i++) {
            LinkPoint sphere;
            if ((sphere = (LinkPoint)vector.elementAt(i)) != null && (MathUtil.abs(sphere.x - center.x) >= constants[6] || MathUtil.abs(sphere.y - center.y) >= constants[7]))
                vector.removeElementAt(i--);
        }
        
        // Spawned bolts always use chained mode.
        livewire.layout(vector, center, constants[3] != 0);
        Effect.running.addElement(livewire);
    }
    
    @Override
    public final void update() {
        // With no head, the effect is queued on Effect.expired and nothing else runs.
        if (this.head == null) {
            Effect.expired.addElement(this);
            return;
        }
        
        try {
            // Advance only on every other frame
            if (GameScreen.frameCount % constants[0] == constants[3]) {
                // The parent and state of the head and of every target are reset to -1 before
                // layout runs again. This way layout starts from unlinked points, and in random
                // mode it sees every target as unvisited.
                this.head.parent = (byte)constants[8];
                this.head.state = (short)constants[8];
                
                for (int i = constants[1]; i < this.pending.size(); i++) {
                    LinkPoint c;
                    (c = (LinkPoint)this.pending.elementAt(i)).state = (short)constants[8];
                    c.parent = (byte)constants[8];
                }
                
                if (this.active && this.mirrored && this.pending.size() > constants[3]) {
                    // The head steps at most once per 300 ms (more than 30 units of 10 ms). The
                    // first pending target becomes the new head and leaves the list, shortening
                    // the chain by one.
                    if (System.currentTimeMillis() / 10L - this.lastTime > 30L) {
                        this.lastTime = System.currentTimeMillis() / 10L;
                        this.head = (LinkPoint)this.pending.elementAt(constants[1]);
                        this.pending.removeElementAt(constants[1]);
                    }
                }
                
                this.layout(this.pending, this.head, this.active);
                
                // ticks is tested before it grows, so with ticks starting at 0 the effect is
                // removed on its fifth advancing update, and limit goes back to 7.
                if (this.ticks > constants[14]) {
                    this.limit = constants[5];
                    Effect.running.removeElement(this);
                }
                
                this.ticks += constants[3];
                return;
            }
        } catch (Exception trouble) {
            trouble.printStackTrace();
        }
    }
    
    private void layout(ElementVector list, LinkPoint head, boolean active) {
        // An empty list leaves groups, head and active unchanged.
        if (list.size() != 0) {
            if (!(this.active = active)) {
                // Sort the points by x
                for (int i = constants[1]; i < list.size() - constants[3]; i++) {
                    LinkPoint x;
                    LinkPoint y = (LinkPoint)list.elementAt(i);
                    
                    for (int j = i + constants[3]; j < list.size(); j++) {
                        x = (LinkPoint)list.elementAt(j);
                        
                        if (y.x > x.x) {
                            list.setElementAt(y, j);
                            list.setElementAt(x, i);
                            y = x;
                        }
                    }
                }
            }
            
            this.pending = list;
            this.head = head;
            // One group per target; group 0 also holds the head as its first point.
            this.groups = new ElementVector[list.size()];
            
            for (int i = constants[1]; i < this.groups.length; i++)
                this.groups[i] = new ElementVector();
            
            head.parent = (byte)constants[8];
            this.groups[constants[1]].addElement(head);
            
            int i = constants[1];
            LinkPoint e = head;
            
            // Build a jagged path towards each point
            for (int closest = constants[8]; i < list.size(); i++) {
                int x = head.x;
                int y = head.y;
                
                // In chained mode every path after the first starts at the previous target, so the
                // bolt runs head, list[0], list[1] and so on in order.
                if (active && closest != constants[8]) {
                    x = (e = (LinkPoint)list.elementAt(closest)).x;
                    y = e.y;
                }
                
                if (active)
                    closest++;
                else {
                    // Random mode counts the targets still marked -1, picks the hit-th of them,
                    // and marks it 0 so later iterations skip it.
                    int count = constants[1];
                    
                    for (int j = constants[1]; j < list.size(); j++) {
                        if (((LinkPoint)list.elementAt(j)).state == constants[8])
                            count++;
                    }
                    
                    closest = constants[8];
                    
                    if (count != 0) {
                        int hit = MathUtil.random(count);
                        int m = constants[1];
                        
                        int j = constants[1];
                        
                        while (j < list.size()) {
                            if ((e = (LinkPoint)list.elementAt(j)).state == constants[8]) {
                                if (hit == m) {
                                    e.state = (short)constants[1];
                                    closest = j;
                                    break;
                                }
                                
                                m++;
                            }
                            
                            j++;
                        }
                    }
                }
                
                // n is the index of the group's last point, so the first new point links to it
                // (the head for group 0, or -1 for an empty group). Because n++ follows, each
                // later point links to its predecessor.
                int n = this.groups[closest].size() - constants[3];
                e = (LinkPoint)list.elementAt(closest);
                // Screen y grows downward, so the y difference is negated here, and dy below flips
                // the sign back.
                int angle = MathUtil.angle(e.x - x, -(e.y - y));
                // Step length is 10 plus MathUtil.random(15) and stays fixed for the whole path.
                int radius = constants[10] + MathUtil.random(constants[9]);
                int j = constants[1];
                
                while (true) {
                    int dist = constants[1];
                    
                    // Step j lies j steps out along the target angle, jittered by -5 plus
                    // random(10). Step 0 is the start point itself, since its offset is multiplied
                    // by zero.
                    if (j != 0)
                        dist = angle - constants[11] + MathUtil.random(constants[10]);
                    
                    int rad = MathUtil.normalizeAngle(dist);
                    // The >> 10 divides the product of radius, j and the cos or sin value by 1024.
                    int dx = radius * j * MathUtil.cos(rad) >> constants[10];
                    int dy = -(radius * j * MathUtil.sin(rad)) >> constants[10];
                    
                    LinkPoint c = new LinkPoint(x + dx, y + dy, n++);
                    this.groups[closest].addElement(c);
                    
                    // Stops once the step is within 20 of the target's distance. Example, ignoring
                    // jitter: start (0,0), target (100,0) and step 20 give points at 0, 20, 40, 60
                    // and 80, then stop because 80 >= 100 - 20.
                    if (MathUtil.distance(x, y, x + dx, y + dy) >= MathUtil.distance(x, y, e.x, e.y) - constants[12])
                        break;
                    
                    j++;
                }
            }
            
            // Add short random branches along each path
            for (i = constants[1]; i < this.groups.length; i++) {
                // size is read before anything is appended, so branches grow only from path
                // points, never from other branches.
                int size = this.groups[i].size();
                LinkPoint c = (LinkPoint)list.elementAt(i);
                
                // The target is linked to the path's last point, and a copy with state -1 is
                // appended to close the path. State -1 is what makes draw add the offset line.
                c.parent = (byte)(this.groups[i].size() - constants[3]);
                c.state = (short)constants[8];
                
                c = new LinkPoint(c.x, c.y, c.parent);
                c.state = (short)constants[8];
                this.groups[i].addElement(c);
                
                // Each path point after the first gets MathUtil.random(2) side branches, at angle
                // 180 plus random(180) and length 5 plus random(10). Their state 0 keeps them to
                // the base color.
                for (int j = constants[3]; j < size; j++) {
                    e = (LinkPoint)this.groups[i].elementAt(j);
                    int num = MathUtil.random(constants[0]);
                    int k = constants[1];
                    
                    while (k < num) {
                        int angle = constants[13] + MathUtil.random(constants[13]);
                        int radius = constants[11] + MathUtil.random(constants[10]);
                        
                        int rad = MathUtil.normalizeAngle(angle);
                        int dx = radius * MathUtil.cos(rad) >> constants[10];
                        int dy = -(radius * MathUtil.sin(rad)) >> constants[10];
                        
                        c = new LinkPoint(e.x + dx, e.y + dy, j);
                        c.state = (short)constants[1];
                        this.groups[i].addElement(c);
                        
                        k++;
                    }
                }
            }
        }
    }
    
    @Override
    public final void draw(GameGraphics g) {
        // phase counts the segments handled in this call and starts from 0; frameIndex cycles from
        // 0 to 11.
        this.phase = constants[1];
        
        if ((this.frameIndex += constants[3]) >= constants[15])
            this.frameIndex = constants[1];
        
        if (this.groups == null)
            return;
        
        for (int i = constants[1]; i < this.groups.length; i++) {
            for (int j = constants[1]; j < this.groups[i].size(); j++) {
                LinkPoint A;
                // Only points whose parent index lies inside the group are drawn, as a line to
                // that parent; roots with parent -1 are skipped.
                if ((A = (LinkPoint)this.groups[i].elementAt(j)).parent >= 0 && A.parent < this.groups[i].size()) {
                    LinkPoint B = (LinkPoint)this.groups[i].elementAt(A.parent);
                    
                    // A segment is drawn only when both ends are on screen, but hidden segments
                    // still count toward the reveal limit below.
                    if (GameScreen.isVisible(A.x, A.y) && GameScreen.isVisible(B.x, B.y)) {
                        g.setColor(this.palette[constants[1]]);
                        g.drawLine(A.x, A.y, B.x, B.y);
                        
                        if (A.state == constants[8]) {
                            g.setColor(this.palette[constants[3]]);
                            g.drawLine(A.x - constants[3], A.y, B.x - constants[3], B.y);
                            
                            if (this.active && this.mirrored)
                                g.drawLine(A.x + constants[3], A.y, B.x + constants[3], B.y);
                        }
                    }
                    
                    if (this.active && this.mirrored) {
                        this.phase += constants[3];
                        
                        // Reveal only a growing number of segments per frame
                        if (this.phase >= this.limit) {
                            this.limit += constants[5];
                            return;
                        }
                    }
                }
            }
            
            LinkPoint c;
            // Each finished group advances its target's tick, wrapping from 12 to 0. pending and
            // groups have equal length because layout builds groups from pending.
            if (((c = (LinkPoint)this.pending.elementAt(i)).tick += constants[3]) >= constants[15])
                c.tick = (byte)constants[1];
        }
    }
    
    /**
     * After clears, construction, spawn, update and draw all need cinitclone to run first.
     */
    public static void clears() {
        constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[16];
        
        // Value 2 is both the palette size and update's frame modulus, and constants[8] (-1) marks
        // unlinked points and unvisited targets.
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 16579837;
        constants[3] = 1;
        constants[4] = 11188220;
        constants[5] = 7;
        constants[6] = 100;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }
}
