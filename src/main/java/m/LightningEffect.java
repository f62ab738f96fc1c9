package m;

/**
 * A lightning bolt from a head point through a list of target points. It is rebuilt with fresh
 * randomness every other frame and revealed a few segments at a time.
 */
public final class LightningEffect extends EffectList
{

    static {
       Static.regClass(224);
       cinitclone();
    }
        private LinkedPoint head;
        private NamedVector pending;
        private NamedVector layers[];
        private int limit;
        private int frame;
        private int colors[];
        private long lastTick;
        private boolean chained;
        private boolean loopEnabled;
        private int stepCount;
        private int tickCount;

        /**
         * points is filtered in place and kept as the effect's pending list; sideColor becomes the
         * side line color.
         */
        public static void spawnWorm(NamedVector points, LinkedPoint origin, boolean loop, int sideColor){
            LightningEffect effect = new LightningEffect();
            effect.colors[1] = sideColor;
            effect.loopEnabled = loop;
            // drop the points that lie too far from the origin
            for(int i = 0; !greaterOrEqual(i, points.size()); i++){
                LinkedPoint point  = (LinkedPoint)points.elementAt(i);
                // A point stays only if |dx| < 100 and |dy| < 50 from origin; null entries are kept.
                if(isNotNull(point) && (!lessThan(Utils.abs(point.x - origin.x), 100) || greaterOrEqual(Utils.abs(point.y - origin.y), 50))){
                    points.removeElementAt(i);
                    i--;
                }
            }
            // the points are always laid out in list order; the flag only lets the start move on
            effect.layoutSegments(points, origin, true);
            World.entities.addElement(effect);
        }

        /**
         * colors[0] is the main line color and colors[1] the side line color; limit 7 is the first
         * reveal count.
         */
        public LightningEffect(){
            colors = new int[2];
            colors[0] = 0xFCFCFD;
            colors[1] = 0xAAB7FC;
            pending = new NamedVector();
            lastTick =  0L;
            chained = false;
            loopEnabled = true;
            tickCount = 0;
            frame = 0;
            stepCount = 0;
            limit = 7;
        }

        /**
         * update and render read constants, so cinitclone must run again before either is used.
         */
        public static void clears()
        {
            constants = null;
        }
        private static int  constants[];
        
        private static void initTable()
        {
            constants = new int[16];
            constants[0] = 0x2;
            constants[1] = 0;
            constants[2] = 0xFCFCFD;
            constants[3] = 0x1;
            constants[4] = 0xAAB7FC;
            constants[5] = 7;
            constants[6] = 100;
            constants[7] = 50;
            constants[8] = -1;
            constants[9] = 15;
            constants[10] = 10;
            constants[11] = 5;
            constants[12] = 20;
            constants[13] = 180;
            constants[14] = (0x3 ^ 0xc) >>> 2;
            constants[15] = 12;
        }
        public static void cinitclone()
        {
            initTable();
        }
        private static boolean isNull(Object obj)
        {
            if(obj== null)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean greaterOrEqual(int i, int j)
        {
            if(i >= j)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean lessThan(int i, int j)
        {
            if(i < j)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean greaterThan(int i, int j)
        {
            if(i > j)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean notEqual(int i, int j)
        {
            if(i != j)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean isNotNull(Object obj)
        {
            if(obj != null)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static int compareLong(long l, long l1)
        {
            return l < l1 ? -1 : l == l1 ? 0 : 1;
        }
        private static boolean equalsInt(int i, int j)
        {
            if(i == j)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean isNonZero(int i)
        {
            if(i != 0)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean isPositive(int i)
        {
            if(i > 0)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean isNonNegative(int i)
        {
            if(i >= 0)
                return 0 == 0;
            else
                return 0 != 0;
        }
        private static boolean isZero(int i)
        {
            if(i == 0)
                return 0 == 0;
            else
                return 0 != 0;
        }

        @Override
        public final void update()
        {
            // head stays null when layoutSegments got an empty list, e.g. when spawnWorm filtered
            // out every point. Such an effect is queued for removal on its first update.
            if(isNull(head))
            {
                World.removalQueue.addElement(this);
                return;
            }
            try
            {if(!(equalsInt(GameState.frameCount % constants[0], constants[3])))
                    return;
                // Link and flag -1 mark every point as not yet reached, which the random pick in
                // layoutSegments needs.
                head.link = (byte)constants[8];
                head.flag = (short)constants[8];
                for(int i = constants[1]; !greaterOrEqual(i, pending.size()); i++)
                {
                    LinkedPoint point = (LinkedPoint)pending.elementAt(i);
                    point.flag = (short)constants[8];
                    point.link = (byte)constants[8];
                }if(isNonZero(chained ? 1 : 0) && isNonZero(loopEnabled ? 1 : 0) && greaterThan(pending.size(), constants[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - lastTick, 30L))){
                    // move the start on to the next point
                    lastTick = System.currentTimeMillis() / 10L;
                    // Time is counted in 10 ms units, so the start advances at most once per 300
                    // ms, and only while more than one point remains. The consumed point leaves
                    // pending.
                    head = (LinkedPoint)pending.elementAt(constants[1]);
                    pending.removeElementAt(constants[1]) ;                     
                }
                layoutSegments(pending, head, chained);

                // constants[14] is (3 ^ 12) >>> 2 = 15 >>> 2 = 3. tickCount rises after this
                // check, so the effect leaves activeEffects on its fifth active update.
                if(greaterThan(tickCount, constants[14])){
                    limit = constants[5];
                    World.entities.removeElement(this);
                }
                tickCount += constants[3];             
            }
            catch(Exception e)
            {
                // The exception is swallowed, so the effect stays in the list for the next frame.
                e.printStackTrace();
            }
        }

        private void layoutSegments(NamedVector pos, LinkedPoint baseNode, boolean chained){
          // An empty list changes nothing, not even chained. Otherwise pos itself becomes
          // pending, so the caller's list is reordered here and later shortened by update.
          if(isNonZero(pos.size())){  this.chained = chained;if(isZero(chained ? 1 : 0)){
                // sort the points by x
                NamedVector m = pos;
                int s = pos.size();
                // Exchange sort by ascending x, done in place.
                for(int j = constants[1]; !greaterOrEqual(j, s - constants[3]); j++){
                        LinkedPoint cur = (LinkedPoint)m.elementAt(j);
                        for(int j1 = j + constants[3]; !greaterOrEqual(j1, s); j1++){
                            LinkedPoint element = (LinkedPoint)m.elementAt(j1);
                            if(greaterThan(cur.x ,element.x)){
                                m.setElementAt(cur, j1);
                                m.setElementAt(element, j);
                                cur = element;
                            }
                        }
                    }
                }pending = pos;
                head = baseNode;
                // One layer per point: layers[i] holds the bolt that ends at pos.elementAt(i).
                layers = new NamedVector[pos.size()];
                for(int i = constants[1]; !greaterOrEqual(i, layers.length); i++)
                    layers[i] = new NamedVector();
                    // Link -1 keeps the base node from starting a segment of its own.
                    baseNode.link = (byte)constants[8];
                    layers[constants[1]].addElement(baseNode);
                    int cur = constants[8];
                    for(int i = constants[1]; !greaterOrEqual(i, pos.size()); i++){
                        int anchorX = baseNode.x;
                        int anchorY = baseNode.y;
                        // In chained mode the bolts form a chain: the first starts at the base
                        // node, each later one at the previous point, and cur just counts up.
                        if(isNonZero(chained ? 1 : 0) && notEqual(cur, constants[8])){
                            LinkedPoint previous = (LinkedPoint)pos.elementAt(cur);
                            anchorX = previous.x;
                            anchorY = previous.y;
                        }if(isZero(chained ? 1 : 0)){
                            // pick a random point that has not been reached yet
                            NamedVector m = pos;
                            // Each pass marks one point with flag 0. So when every flag is -1 on
                            // entry, each point is chosen exactly once over the outer loop; update
                            // resets the flags before calling this.
                            int unreached = constants[1];
                            for(int j = constants[1]; !greaterOrEqual(j, m.size()); j++){
                                LinkedPoint point = (LinkedPoint)m.elementAt(j);
                                if(equalsInt(point.flag, constants[8]))
                                    unreached++;
                            }   
                            if(isNonZero(unreached)){
                                int pick = Utils.randomInt(unreached);
                                int seen = constants[1];
                                cur = constants[8];
                                for(int index = constants[1]; !greaterOrEqual(index, m.size()); index++){
                                    LinkedPoint candidate = (LinkedPoint)m.elementAt(index);
                                    if(equalsInt(candidate.flag, constants[8])){
                                        if(equalsInt(pick, seen)){
                                            candidate.flag = (short)constants[1];
                                            cur = index;
                                            break;
                                        }
                                        seen++;
                                    }
                                }
                            } else{
                                cur = constants[8];
                            }

                        } else{
                            cur++;
                        }
                        // walk from the anchor towards the target point in jagged steps
                        NamedVector layer = layers[cur];int link = layer.size() - constants[3];
                        int targetX = ((LinkedPoint)pos.elementAt(cur)).x;
                        int targetY = ((LinkedPoint)pos.elementAt(cur)).y;
                        int heading = Utils.atan2Angle(targetX - anchorX , -(targetY - anchorY));
                        int stride = Utils.randomInt(constants[9]) + constants[10];
                        // Point step lies stride * step from the anchor, not from the previous
                        // point, so each step re-aims from the anchor with new jitter. step = 0
                        // gives offset 0, so every walk begins at the anchor itself.
                        for(int step = constants[1]; ;step++){
                            int rawAngle = constants[1];
                            // From the second point on, the direction is heading - 5 +
                            // randomInt(10) around the bearing to the target.
                            if(isNonZero(step))rawAngle = heading - constants[11] + Utils.randomInt(constants[10]);
                            int angle = Utils.normalizeAngle(rawAngle);
                            // Shifting by 10 bits divides the product by 1024. The y offset is
                            // negated to match the -(dy) used for heading.
                            int offsetX = stride * step * Utils.cos(angle) >> constants[10];
                            int offsetY = -(stride * step * Utils.sin(angle)) >> constants[10];
                            LinkedPoint point = new LinkedPoint(anchorX + offsetX, anchorY + offsetY, link++);
                            layer.addElement(point);
                            // The walk stops once a point is within 20 of the target's distance.
                            // With the target 100 away and stride = 20, points sit at 0, 20, 40,
                            // 60 and 80, and 80 >= 80 ends it. The target itself is appended by the
                            // closing pass.
                            if(greaterOrEqual(Utils.distanceInt(anchorX, anchorY, anchorX + offsetX, anchorY + offsetY), Utils.distanceInt(anchorX, anchorY, ((LinkedPoint)pos.elementAt(cur)).x, ((LinkedPoint)pos.elementAt(cur)).y) - constants[12]))
                                break;
                        }

                    }
                    // close every layer at its target point and add short random twigs
                    for(int layerIndex = constants[1]; !greaterOrEqual(layerIndex, layers.length); layerIndex++)
                    {
                        // walkSize is read before the closing point and twigs are added, so twigs
                        // grow only from walk points 1..walkSize-1, never from the start point or
                        // from other twigs.
                        int walkSize = layers[layerIndex].size();
                        LinkedPoint end = (LinkedPoint)pos.elementAt(layerIndex);
                        // The target point is linked to the last walk point, and a copy is
                        // appended as the closing segment. Its flag -1 makes render add the
                        // colors[1] line.
                        end.link = (byte)(layers[layerIndex].size() - constants[3]);
                        end.flag = (short)constants[8];
                        LinkedPoint endCopy = new LinkedPoint(end.x, end.y, end.link);
                        endCopy.flag = (short)constants[8];
                        layers[layerIndex].addElement(endCopy);
                        for(int i1 = constants[3]; !greaterOrEqual(i1, walkSize); i1++)
                        {
                            LinkedPoint base = (LinkedPoint)layers[layerIndex].elementAt(i1);
                            int twigCount = Utils.randomInt(constants[0]);
                            for(int j1 = constants[1]; !greaterOrEqual(j1, twigCount); j1++)
                            {
                                int baseAngle = constants[13] + Utils.randomInt(constants[13]);
                                int distance = constants[11] + Utils.randomInt(constants[10]);
                                int dx = (distance * Utils.cos(Utils.normalizeAngle(baseAngle))) >> constants[10];
                                int dy = (-(distance * Utils.sin(Utils.normalizeAngle(baseAngle)))) >> constants[10];
                                LinkedPoint tip = new LinkedPoint(base.x + dx, base.y + dy, i1);
                                // Flag 0 means render draws twigs in colors[0] only.
                                tip.flag = (short)constants[1];
                                layers[layerIndex].addElement(tip);
                            }
                        }
                    }

                }
        }


        @Override
        public final void draw(ScaledGraphics g)
        {
            stepCount = constants[1];
            frame += constants[3];
            // frame cycles through 0..11.
            if(greaterOrEqual(frame, constants[15]))frame = constants[1];

            if(isNotNull(layers))
            {
                for(int i = constants[1]; !greaterOrEqual(i, layers.length); i++)
                {
                    for(int j = constants[1]; !greaterOrEqual(j, layers[i].size()); j++) {
                        LinkedPoint point = (LinkedPoint)layers[i].elementAt(j);
                        // A segment is drawn only when the link is a valid index in the same layer
                        // and both ends are on screen.
                        if(isNonNegative(point.link) &&
                                lessThan(point.link, layers[i].size())) {
                            LinkedPoint conn = (LinkedPoint)layers[i].elementAt(point.link);
                            if(isNonZero(GameState.isOnScreen(point.x, point.y) ? 1 : 0) && isNonZero(GameState.isOnScreen(conn.x, conn.y) ? 1 : 0)){
                                g.setColor(colors[constants[1]]);
                                g.drawLine(point.x, point.y, conn.x, conn.y);
                            if(equalsInt(point.flag, constants[8])){
                                g.setColor(colors[constants[3]]);
                                // Flag -1 segments get a colors[1] line one pixel left, plus one
                                // pixel right in chained looping mode.
                                g.drawLine(point.x - constants[3], point.y, conn.x - constants[3], conn.y);
                                if(isNonZero(chained ? 1 : 0) && isNonZero(loopEnabled ? 1 : 0)){
                                    g.drawLine(point.x + constants[3], point.y, conn.x + constants[3], conn.y);
                                }

                            } }if(isNonZero(chained ? 1 : 0) && isNonZero(loopEnabled ? 1 : 0)){
                                // draw only a growing number of segments
                                stepCount += constants[3];
                                // In chained looping mode every linked point counts toward
                                // limit, drawn or not. On reaching it, limit grows by 7 and the
                                // frame ends, so 7, 14, 21 ... points show on successive frames.
                                // The return also skips the tick update below.
                                if(greaterOrEqual(stepCount, limit)){
                                    limit += constants[5];
                                    return;
                                } 
                            }
                        } 
                    }
                    // layers and pending have equal length because layoutSegments sets both
                    // together. Each point's tick cycles through 0..11.
                    LinkedPoint target = (LinkedPoint)pending.elementAt(i);
                    target.tick += constants[3];
                    if(greaterOrEqual(target.tick, constants[15]))
                        target.tick = (byte)constants[1];
                }

            }
        }

}
