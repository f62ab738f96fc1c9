/*
 * Draws jagged, randomly jittered line paths from an origin node to each of a list of target
 * points, with short random side twigs. spawn filters the targets to a box around the origin, lets
 * buildPaths lay out one lane of PathNodes per target, and registers the effect in Effect.running.
 * On odd frames update resets the node marks, in chain mode may move the origin onto the first
 * pending target, rebuilds every lane, and removes the effect after its fifth rebuild. draw joins
 * each node to its parent in the same lane, and in chain mode reveals only a growing number of
 * segments per call.
 */
package r;

public final class BoltEffect extends Effect {
   /**
    * Two colours: index 0 draws every segment, and index 1 draws the extra offset lines for nodes
    * whose mark is -1. spawn overwrites index 1 with the caller's colour.
    */
   private int[] colors;
   /**
    * Chain mode. buildPaths sets it from its flag; when it is true, sorting is skipped and the
    * lanes are laid out one after another, each starting at the previous target.
    */
   private boolean looping;
   /**
    * Number of odd-frame rebuilds done so far; update removes the effect once this exceeds 3.
    */
   private int age;
   private int phase;
   /**
    * stepCount counts segments drawn in the current draw call; stepLimit is the cap for that call,
    * starting at 7 and growing by 7 each time the cap is hit.
    */
   private int stepCount;
   /**
    * One node list per target point, where lanes[i] ends at a copy of points[i]. buildPaths keeps
    * its length equal to pending.size(), which draw relies on when it reads pending[i] for each
    * lane.
    */
   private ItemList lanes[];
   /**
    * The target points. buildPaths stores the very list it was given, so later removals in update
    * change that same list.
    */
   private ItemList pending;
   /**
    * Origin of the paths; while it is null, update reports the effect as expired.
    */
   private PathNode current;
   private int stepLimit;
   /**
    * Time of the last chain move, in milliseconds divided by 10. Starting at 0 lets the first
    * check pass at once.
    */
   private long lastTick;
   /**
    * Set from spawn's diagonals argument. Together with looping it enables the chain move, the
    * reveal limit and a third offset line.
    */
   private boolean active;
   private static int[] constants;
   static {
      Static.regClass(224);
      cinitclone();
   }

   public static void spawn(ItemList points, PathNode current, boolean diagonals, int colorPrimary) {
      // The filter below removes entries from the caller's own list.
      BoltEffect source = new BoltEffect();
      source.colors[constants[3]] = colorPrimary;
      source.active = diagonals;
      int i = constants[1];
      // drop the points that are too far away from the origin
      while(!(i >= points.size())) {
         PathNode point = (PathNode)points.elementAt(i);
         // A point is kept only when |dx| < 100 and |dy| < 50 from current. Null points are removed.
         // After a removal i stays put, because the next point has shifted into slot i.
         if((point == null) || (!(BoltEffect.isLessThan(MathUtil.abs(point.x - current.x), constants[6])) || BoltEffect.isAtLeast(MathUtil.abs(point.y - current.y), constants[7]))) {
            // Example: from current (200, 100), a point at (290, 140) stays, since 90 < 100 and 40
            // < 50, while (200, 150) goes because dy 50 is not below 50.
            points.removeElementAt(i);
            continue;
         }
         i++;
      }

      // Always asks for chain mode, since constants[3] != 0 is true. If every point was filtered
      // out, buildPaths does nothing, current stays null and the first update hands the effect to
      // Effect.expired.
      source.buildPaths(points, current, constants[3] != 0);
      Effect.running.addElement(source);
   }

   /**
    * Starts with both default colours, an empty pending list, chain mode off, active on and a
    * reveal limit of 7; current and lanes stay null until buildPaths runs.
    */
   public BoltEffect() {
      this.colors = new int[constants[0]];
      this.colors[constants[1]] = constants[2];
      this.colors[constants[3]] = constants[4];
      this.pending = new ItemList();
      this.lastTick = 0L;
      this.looping = (constants[1] != 0);
      this.active = (constants[3] != 0);
      this.age = constants[1];
      this.phase = constants[1];
      this.stepCount = constants[1];
      this.stepLimit = constants[5];
   }

   @Override
   public final void update() {
      if(BoltEffect.isNull(this.current)) {
         Effect.expired.addElement(this);
      } else {
         try {
            // Work happens only when frameCount % 2 is 1, so the paths are rebuilt every other
            // frame.
            if(BoltEffect.isEqual(GameScreen.frameCount % constants[0], constants[3])) {
               // Resets the origin and every target to parentIndex -1 and mark -1 before the
               // rebuild; -1 is the mark the non-chain target picker treats as not yet reached.
               this.current.parentIndex = (byte) constants[8];
               this.current.mark = (short) constants[8];
               for(int j = constants[1]; !(j >= this.pending.size()); ++j) {
                  PathNode node = (PathNode)this.pending.elementAt(j);
                  node.mark = (short) constants[8];
                  node.parentIndex = (byte) constants[8];
               }

               // in chain mode the origin moves on to the next point every 300 ms
               if(BoltEffect.isNonZero(this.looping ? 1 : 0) && (BoltEffect.isNonZero(this.active ? 1 : 0) && (BoltEffect.isGreaterThan(this.pending.size(), constants[3]) && (BoltEffect.isPositive(BoltEffect.compareLong(System.currentTimeMillis() / 10L - this.lastTick, 30L)))))) {
                  // Advancing removes the first pending point and makes it the new origin, so
                  // there is one lane fewer. The size > 1 test keeps at least one target.
                  this.lastTick = System.currentTimeMillis() / 10L;
                  this.current = (PathNode)this.pending.elementAt(constants[1]);
                  this.pending.removeElementAt(constants[1]);
               }

               // Rebuilds with the current looping flag, so a chain effect stays in chain mode.
               this.buildPaths(this.pending, this.current, this.looping);
               // Trace: age reads 0, 1, 2 and 3 on the first four rebuilds without removal. On the
               // fifth it is 4, above 3, so the reveal limit returns to 7 and the effect leaves
               // Effect.running.
               if(BoltEffect.isGreaterThan(this.age, constants[14])) {
                  this.stepLimit = constants[5];
                  Effect.running.removeElement(this);
               }

               this.age += constants[3];
            }
         } catch (Exception ex) {
            ex.printStackTrace();
         }

      }
   }

   /**
    * Lays out one lane per point from anchorPoint. An empty list returns at once and leaves the
    * previous lanes, pending and current in place.
    */
   private void buildPaths(ItemList points, PathNode anchorPoint, boolean diagonals) {
      if(BoltEffect.isNonZero(points.size())) {
         this.looping = diagonals;
         if(BoltEffect.isZero(diagonals ? 1 : 0)) {
            // sort the points by x
            ItemList pts = points;
            int size = points.size();

            for(int start = constants[1]; !(start >= size - constants[3]); ++start) {
               PathNode minP = (PathNode)pts.elementAt(start);

               for(int j = start + constants[3]; !(j >= size); ++j) {
                  PathNode other = (PathNode)pts.elementAt(j);
                  // Exchange sort, ascending by x, done in place on the caller's list. Whenever a
                  // later point has a smaller x it swaps into slot start, so after the inner loop
                  // that slot holds the smallest remaining x. Equal x values are not swapped.
                  if(BoltEffect.isGreaterThan(minP.x, other.x)) {
                     pts.setElementAt(minP, j);
                     pts.setElementAt(other, start);
                     minP = other;
                  }
               }
            }
         }

         this.pending = points;
         this.current = anchorPoint;
         this.lanes = new ItemList[points.size()];

         for(int i = constants[1]; !(i >= this.lanes.length); ++i) {
            this.lanes[i] = new ItemList();
         }

         // The anchor becomes node 0 of lane 0 with parent -1, so draw draws no segment for it.
         anchorPoint.parentIndex = (byte) constants[8];
         this.lanes[constants[1]].addElement(anchorPoint);
         // laneIndex -1 means no lane has been built yet. l counts finished lanes, and the loop
         // ends when it reaches points.size().
         int laneIndex = constants[8];
         int l = constants[1];

         label136:
         while(true) {
            if(BoltEffect.isAtLeast(l, points.size())) {
               // close every lane at its target and add random side branches
               for(int i2 = constants[1]; !(i2 >= this.lanes.length); ++i2) {
                  // segs is the lane size before the closing node is added, so side twigs grow
                  // only from stepped nodes 1 to segs - 1, never from node 0 or the closing copy.
                  int segs = this.lanes[i2].size();
                  PathNode endNode = (PathNode)points.elementAt(i2);
                  // The target point and its copy both take the last stepped node as parent and
                  // mark -1. The copy closes the lane exactly on the target, and mark -1 makes
                  // draw add the second-colour line.
                  endNode.parentIndex = (byte) (this.lanes[i2].size() - constants[3]);
                  endNode.mark = (short) constants[8];
                  PathNode clone = new PathNode(endNode.x, endNode.y, endNode.parentIndex);
                  clone.mark = (short) constants[8];
                  this.lanes[i2].addElement(clone);

                  for(int s = constants[3]; !(s >= segs); ++s) {
                     PathNode parent = (PathNode)this.lanes[i2].elementAt(s);
                     // Each stepped node gets random(2) twigs. Each twig is 5 + random(10) long at
                     // angle 180 + random(180), with parent s and mark 0, so draw gives it only
                     // the first colour.
                     int branches = MathUtil.random(constants[0]);

                     for(int v = constants[1]; !(v >= branches); ++v) {
                        int ra = constants[13] + MathUtil.random(constants[13]);
                        int rd = constants[11] + MathUtil.random(constants[10]);
                        int dx = rd * MathUtil.cos(MathUtil.wrapAngle(ra)) >> constants[10];
                        int dy = -(rd * MathUtil.sin(MathUtil.wrapAngle(ra))) >> constants[10];
                        PathNode child = new PathNode(parent.x + dx, parent.y + dy, s);
                        child.mark = (short) constants[1];
                        this.lanes[i2].addElement(child);
                     }
                  }
               }

               return;
            }

            int anchX = anchorPoint.x;
            int anchY = anchorPoint.y;
            // In chain mode every lane after the first starts at the previous lane's target, so
            // the paths join into one chain: anchor to points[0], points[0] to points[1], and so
            // on.
            if(BoltEffect.isNonZero(this.looping ? 1 : 0) && (BoltEffect.isNotEqual(laneIndex, constants[8]))) {
               PathNode previous = (PathNode)points.elementAt(laneIndex);
               anchX = previous.x;
               anchY = previous.y;
            }

            if(BoltEffect.isZero(this.looping ? 1 : 0)) {
               // pick a random point that has not been reached yet
               ItemList available = points;
               int unusedCount = constants[1];

               // Counts the points still marked -1, then picks the target-th of them at random and
               // marks it 0 so it is not picked again. Lane indexes match point indexes in both
               // modes.
               for(int countIdx = constants[1]; !(countIdx >= available.size()); ++countIdx) {
                  if(BoltEffect.isEqual(((PathNode)available.elementAt(countIdx)).mark, constants[8])) {
                     ++unusedCount;
                  }
               }

               laneIndex = constants[8];
               if(!BoltEffect.isNonZero(unusedCount)) {
                  laneIndex = constants[8];
               } else {
                  int target = MathUtil.random(unusedCount);
                  int counted = constants[1];

                  for(int scanIdx = constants[1]; !(scanIdx >= available.size()); ++scanIdx) {
                     PathNode candidate = (PathNode)available.elementAt(scanIdx);
                     if(BoltEffect.isEqual(candidate.mark, constants[8])) {
                        if(BoltEffect.isEqual(target, counted)) {
                           candidate.mark = (short) constants[1];
                           laneIndex = scanIdx;
                           break;
                        }

                        ++counted;
                     }
                  }
               }
            } else {
               // Chain mode takes the points in list order.
               ++laneIndex;
            }

            // segment starts one below the lane's size: 0 for lane 0, which already holds the
            // anchor, and -1 for an empty lane. It rises by one for each added node.
            int segment = this.lanes[laneIndex].size() - constants[3];
            PathNode targetNode = (PathNode)points.elementAt(laneIndex);
            // The y differences are negated here and in the sin terms below, so angles are
            // measured with y running opposite to node coordinates.
            int deg = MathUtil.angleTo(targetNode.x - anchX, -(targetNode.y - anchY));
            // Step length for this lane, fixed at 10 + random(15) for all of its nodes.
            int dist = MathUtil.random(constants[9]) + constants[10];

            // step towards the target with a jittered direction until it is close enough
            for(int p = constants[1]; ; ++p) {
               int angle = constants[1];
               if(BoltEffect.isNonZero(p)) {
                  // The first node (p 0) sits on the anchor itself; later nodes use deg - 5 +
                  // random(10).
                  angle = deg - constants[11] + MathUtil.random(constants[10]);
               }

               int ap = MathUtil.wrapAngle(angle);
               // Node p lies dist * p from the anchor, not from the previous node, so each step
               // radiates from the anchor. The cos and sin products are shifted right by 10 bits,
               // which divides them by 1024 and rounds down.
               int dx1 = dist * p * MathUtil.cos(ap) >> constants[10];
               int dy1 = -(dist * p * MathUtil.sin(ap)) >> constants[10];
               PathNode prev = new PathNode(anchX + dx1, anchY + dy1, segment++);
               this.lanes[laneIndex].addElement(prev);
               // Stops once a node is within 20 of the target's distance. Example: with a target
               // 100 away and dist 20, nodes fall at about 0, 20, 40, 60 and 80, and 80 >= 100 -
               // 20 ends the lane after five nodes. A target 20 or less away ends the lane after
               // the first node.
               if(BoltEffect.isAtLeast(MathUtil.distance(anchX, anchY, anchX + dx1, anchY + dy1), MathUtil.distance(anchX, anchY, targetNode.x, targetNode.y) - constants[12])) {
                  ++l;
                  continue label136;
               }
            }
         }
      }

   }

   @Override
   public final void draw(Painter g) {
      // stepCount restarts on every call, so the reveal limit is measured per frame.
      this.stepCount = constants[1];
      this.phase += constants[3];
      if(BoltEffect.isAtLeast(this.phase, constants[15])) {
         this.phase = constants[1];
      }

      if(BoltEffect.isNotNull(this.lanes)) {
         for(int i = constants[1]; !(i >= this.lanes.length); ++i) {
            for(int j = constants[1]; !(j >= this.lanes[i].size()); ++j) {
               PathNode e = (PathNode)this.lanes[i].elementAt(j);
               // Only nodes whose parentIndex lies inside the lane are drawn or counted; the
               // anchor's -1 is skipped.
               if(BoltEffect.isNonNegative(e.parentIndex) && (BoltEffect.isLessThan(e.parentIndex, this.lanes[i].size()))) {
                  PathNode pa = (PathNode)this.lanes[i].elementAt(e.parentIndex);
                  // A segment is drawn only if both of its ends are on screen, but it still counts
                  // toward the reveal limit below.
                  if(BoltEffect.isNonZero(GameScreen.isOnScreen(e.x, e.y) ? 1 : 0) && BoltEffect.isNonZero(GameScreen.isOnScreen(pa.x, pa.y) ? 1 : 0)) {
                     g.setColor(this.colors[constants[1]]);
                     g.drawLine(e.x, e.y, pa.x, pa.y);
                     // Nodes marked -1 get a second line one pixel to the left in colors[1], and
                     // in chain mode with active set, a third line one pixel to the right.
                     if(BoltEffect.isEqual(e.mark, constants[8])) {
                        g.setColor(this.colors[constants[3]]);
                        g.drawLine(e.x - constants[3], e.y, pa.x - constants[3], pa.y);
                        if(BoltEffect.isNonZero(this.looping ? 1 : 0) && (BoltEffect.isNonZero(this.active ? 1 : 0))) {
                           g.drawLine(e.x + constants[3], e.y, pa.x + constants[3], pa.y);
                        }
                     }
                  }

                  // in chain mode only a growing number of segments is drawn per frame
                  if(BoltEffect.isNonZero(this.looping ? 1 : 0) && (BoltEffect.isNonZero(this.active ? 1 : 0))) {
                     this.stepCount += constants[3];
                     // Example: the first call draws 7 counted segments and returns with the limit
                     // raised to 14, the next call draws 14, then 21. The early return also skips
                     // the tick update below for that call.
                     if(BoltEffect.isAtLeast(this.stepCount, this.stepLimit)) {
                        this.stepLimit += constants[5];
                        return;
                     }
                  }
               }
            }

            // pending[i] exists because lanes.length equals pending.size(). Its tick counts 0 to
            // 11 and wraps.
            PathNode node = (PathNode) this.pending.elementAt(i);
            node.tick += constants[3];
            if(BoltEffect.isAtLeast(node.tick, constants[15])) {
               node.tick = (byte) constants[1];
            }
         }

      }
   }

   private static int compareLong(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isGreaterThan(int a, int b) {
      return a > b;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      constants = new int[16];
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

   public static void clears() {
      // Leaves constants null, after which constructing or drawing throws NullPointerException
      // until cinitclone runs again.
      constants = null;
   }
}
