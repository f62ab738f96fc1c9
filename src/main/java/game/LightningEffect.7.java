/*
 * Builds and animates a jagged lightning figure: spawn filters target nodes near an origin,
 * layoutBranches grows one zig-zag path of PathNode points per target plus random side twigs, draw
 * joins each point to its parent with lines, and tick rebuilds the layout every second tick and
 * finally expires the effect. Targets and paths share indices, so queue element i, branches[i] and
 * the node animated after branch i belong together. A point's parent field is an index into its
 * own branch, with minus one meaning no line. A mark of minus one selects the extra highlight line
 * in draw.
 */
package game;

public final class LightningEffect extends Effect {
   /**
    * Number of active ticks seen so far; once it exceeds constants[14] the effect leaves
    * activeEffects.
    */
   private int age;
   private int[] colors;
   /**
    * Segment count at which draw stops in active looping mode; it grows by constants[5] each time
    * it is reached.
    */
   private int threshold;
   /**
    * One point list per queued node; every parent index stored in a point refers to the same list.
    */
   private ObjectVector[] branches;
   private boolean looping;
   private int drawCount;
   private int frame;
   private ObjectVector queue = new ObjectVector();
   /**
    * Time of the last head move, in milliseconds divided by ten.
    */
   private long lastTime = 0L;
   /**
    * Point the first path grows from; in unordered mode every path grows from it.
    */
   private PathNode head;
   /**
    * Copy of the keepOrder flag of the last layout; together with looping it enables head moves,
    * the extra right-hand highlight line and the per-frame segment budget.
    */
   private boolean active;
   private static int[] constants;

   static {
      Static.regClass(224);
      cinitclone();
   }

   /**
    * Starts with two colours, the base line colour at index constants[1] and the highlight at
    * index one, which spawn replaces. looping starts true because constants[3] is one.
    */
   public LightningEffect() {
      this.colors = new int[constants[0]];
      this.colors[constants[1]] = constants[2];
      this.colors[constants[3]] = constants[4];
      this.active = constants[1] != 0;
      this.looping = constants[3] != 0;
      this.age = constants[1];
      this.frame = constants[1];
      this.drawCount = constants[1];
      this.threshold = constants[5];
   }

   /**
    * The caller's nodes vector is filtered in place and then stored as the effect's queue, so
    * later changes made through either reference are seen by both.
    */
   public static void spawn(ObjectVector nodes, PathNode origin, boolean enabled, int color) {
      LightningEffect effect = new LightningEffect();
      effect.colors[constants[3]] = color;
      effect.looping = enabled;
      int index = constants[1];
      "".length();
      if ("   ".length() <= 0) {
         return;
      }
      for (; !atLeast(index, nodes.size()); index++) {
         PathNode node;
         // drop nodes that are too far away from the origin
         if (nonNull(node = (PathNode) nodes.elementAt(index))
               && (!lessThan(MathUtil.abs(node.x - origin.x), constants[6])
               || atLeast(MathUtil.abs(node.y - origin.y), constants[7]))) {
            // Stepping index back after removeElementAt keeps the node that slid into this slot
            // from being skipped.
            nodes.removeElementAt(index);
            index--;
         }
      }
      // constants[3] is one, so spawned effects lay out their targets in the given order, each
      // path starting where the previous target ended, with no sorting or random picking.
      effect.layoutBranches(nodes, origin, constants[3] != 0);
      Effect.activeEffects.addElement(effect);
   }

   @Override
   public final void tick() {
      // A null head is what remains when layoutBranches never ran with a non-empty vector, e.g.
      // when spawn filtered out every node; such an effect only queues itself in removedEffects.
      if (!isNull(this.head)) {
         try {
            // Work happens only when tickCount modulo two equals one, so on every other tick; any
            // exception from the rebuild is printed and swallowed, so it never leaves tick().
            if (isEqual(GameScreen.tickCount % constants[0], constants[3])) {
               // All marks and parents are first reset to minus one, which turns every queued node
               // back into an unvisited target before layoutBranches assigns fresh parents.
               this.head.parent = (byte) constants[8];
               this.head.mark = (short) constants[8];
               int index = constants[1];
               "".length();
               if ("   ".length() > "   ".length()) {
                  return;
               }
               for (; !atLeast(index, this.queue.size()); index++) {
                  PathNode node;
                  (node = (PathNode) this.queue.elementAt(index)).mark = (short) constants[8];
                  node.parent = (byte) constants[8];
               }
               // in looping mode the head moves along the queue every 300 ms
               if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)
                     && greaterThan(this.queue.size(), constants[3])
                     && isPositive(compareTime(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                  // Times are kept in hundredths of a second, so the comparison with 30 fires once
                  // more than 300 ms have passed; the first queued node then becomes the new head
                  // and leaves the queue, so the bolt hops forward by one target.
                  this.lastTime = System.currentTimeMillis() / 10L;
                  this.head = (PathNode) this.queue.elementAt(constants[1]);
                  this.queue.removeElementAt(constants[1]);
               }
               // The layout is rebuilt on every active tick, so paths and twigs change shape every
               // second tick; if the queue has become empty, layoutBranches does nothing and the
               // old branches stay.
               this.layoutBranches(this.queue, this.head, this.active);
               // The effect is taken out of activeEffects with its threshold reset, but it is not
               // added to removedEffects here.
               if (greaterThan(this.age, constants[14])) {
                  this.threshold = constants[5];
                  Effect.activeEffects.removeElement(this);
                  "".length();
               }
               this.age += constants[3];
               return;
            }
            return;
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }
      Effect.removedEffects.addElement(this);
      "".length();
      if (((94 + 147 - 180 + 124 ^ 84 + 24 - 86 + 146) & (126 + 36 - 42 + 34 ^ 49 + 96 - 108 + 102 ^ -" ".length()))
            != 0) {
         return;
      }
   }

   /**
    * Builds branches from nodes and start; an empty vector changes nothing. With keepOrder true
    * the targets are chained in vector order; with false they are sorted by x and then visited in
    * random order, every path growing from start. The result replaces queue, head, branches and
    * active.
    */
   private void layoutBranches(ObjectVector nodes, PathNode start, boolean keepOrder) {
      if (isNonZero(nodes.size())) {
         this.active = keepOrder;
         if (isZero(keepOrder ? 1 : 0)) {
            // sort the nodes by their x coordinate
            ObjectVector sorted = nodes;
            int count = nodes.size();
            int outer = constants[1];
            "".length();
            if ("   ".length() < " ".length()) {
               return;
            }
            for (; !atLeast(outer, count - constants[3]); outer++) {
               PathNode smallest = (PathNode) sorted.elementAt(outer);
               int inner = outer + constants[3];
               "".length();
               if (-" ".length()
                     >= ((7 + 24 - 9 + 119 ^ 73 + 40 - -74 + 7) & (0x92 ^ 0xa6 ^ (0x7d ^ 6) ^ -" ".length()))) {
                  return;
               }
               for (; !atLeast(inner, count); inner++) {
                  PathNode candidate = (PathNode) sorted.elementAt(inner);
                  // Exchange sort: whenever a later node has a smaller x it swaps into the outer
                  // slot, so after each outer pass that slot holds the smallest remaining x; e.g.
                  // xs 5, 3, 4 become 3, 5, 4 and then 3, 4, 5.
                  if (greaterThan(smallest.x, candidate.x)) {
                     sorted.setElementAt(smallest, inner);
                     sorted.setElementAt(candidate, outer);
                     smallest = candidate;
                  }
               }
            }
         }
         this.queue = nodes;
         this.head = start;
         this.branches = new ObjectVector[nodes.size()];
         int index = constants[1];
         "".length();
         if (-" ".length() > -" ".length()) {
            return;
         }
         for (; !atLeast(index, this.branches.length); index++) {
            this.branches[index] = new ObjectVector();
         }
         // start is branch 0's first point with parent minus one, so no line leaves it; a path
         // grown in branch 0 then links its first point back to start.
         start.parent = (byte) constants[8];
         this.branches[constants[1]].addElement(start);
         // current is the index of the target being grown, minus one before the first; reached
         // counts finished paths and ends the loop once it equals the node count.
         int current = constants[8];
         int reached = constants[1];
         "".length();
         if ("   ".length() < 0) {
            return;
         }
         outerLoop: while (true) {
            if (atLeast(reached, nodes.size())) {
               // every node is reached: close each branch and add random side twigs
               int branchIndex = constants[1];
               "".length();
               if ((("   ".length() ^ (0xa3 ^ 0xba)) & (0xe0 ^ 0x92 ^ (0xdf ^ 0xb7) ^ -" ".length())) > 0) {
                  return;
               }
               // size is read before the end point is appended, so the twig loop below only starts
               // from path points 1 to size minus one, never from the first point or the end
               // point.
               for (; !atLeast(branchIndex, this.branches.length); branchIndex++) {
                  int size = this.branches[branchIndex].size();
                  PathNode target;
                  (target = (PathNode) nodes.elementAt(branchIndex)).parent = (byte) (this.branches[branchIndex].size() - constants[3]);
                  target.mark = (short) constants[8];
                  PathNode end;
                  (end = new PathNode(target.x, target.y, target.parent)).mark = (short) constants[8];
                  this.branches[branchIndex].addElement(end);
                  int segment = constants[3];
                  "".length();
                  if (((0x5a ^ 0x55) & ~(0x3f ^ 0x30)) < ((0x3e ^ 0xe) & ~(0x4e ^ 0x7e))) {
                     return;
                  }
                  for (; !atLeast(segment, size); segment++) {
                     PathNode base = (PathNode) this.branches[branchIndex].elementAt(segment);
                     // Each such path point gets randomBelow(2) twigs with a random angle and
                     // length, the point's index as parent and mark constants[1], so twigs are
                     // drawn with the base colour only.
                     int forks = MathUtil.randomBelow(constants[0]);
                     int fork = constants[1];
                     "".length();
                     if ((0x99 ^ 0x9d) < " ".length()) {
                        return;
                     }
                     for (; !atLeast(fork, forks); fork++) {
                        int angle = constants[13] + MathUtil.randomBelow(constants[13]);
                        int length;
                        int dx = (length = constants[11] + MathUtil.randomBelow(constants[10])) * MathUtil.cosFixed(MathUtil.normalizeAngle(angle))
                              >> constants[10];
                        int dy = -(length * MathUtil.sinFixed(MathUtil.normalizeAngle(angle))) >> constants[10];
                        PathNode twig;
                        (twig = new PathNode(base.x + dx, base.y + dy, segment)).mark = (short) constants[1];
                        this.branches[branchIndex].addElement(twig);
                     }
                  }
               }
               return;
            }
            int fromX = start.x;
            int fromY = start.y;
            // In ordered mode every path after the first begins at the previous target, giving one
            // chain: start, node 0, node 1 and so on.
            if (isNonZero(keepOrder ? 1 : 0) && notEqual(current, constants[8])) {
               PathNode previous;
               fromX = (previous = (PathNode) nodes.elementAt(current)).x;
               fromY = previous.y;
            }
            if (isZero(keepOrder ? 1 : 0)) {
               // pick a random node that has not been visited yet
               ObjectVector candidates = nodes;
               int unvisited = constants[1];
               int scan = constants[1];
               "".length();
               if (null != null) {
                  return;
               }
               for (; !atLeast(scan, candidates.size()); scan++) {
                  // Nodes whose mark is minus one are still unvisited; picking one sets its mark
                  // to constants[1], so it is not counted in later rounds.
                  if (isEqual(((PathNode) candidates.elementAt(scan)).mark, constants[8])) {
                     unvisited++;
                  }
               }
               int picked;
               pick: {
                  if (isNonZero(unvisited)) {
                     // choice selects the n-th unvisited node in vector order; e.g. with marks
                     // minus one, set, minus one and choice 1, position 2 is picked because seen
                     // reaches 1 there.
                     int choice = MathUtil.randomBelow(unvisited);
                     int seen = constants[1];
                     int position = constants[1];
                     do {
                        if (atLeast(position, candidates.size())) {
                           picked = constants[8];
                           "".length();
                           if (" ".length() < 0) {
                              return;
                           }
                           break pick;
                        }
                        PathNode candidate;
                        if (isEqual((candidate = (PathNode) candidates.elementAt(position)).mark, constants[8])) {
                           if (isEqual(choice, seen)) {
                              candidate.mark = (short) constants[1];
                              picked = position;
                              "".length();
                              if (-(0x51 ^ 0x48 ^ (0x87 ^ 0x9a)) >= 0) {
                                 return;
                              }
                              break pick;
                           }
                           seen++;
                        }
                        position++;
                        "".length();
                     } while ((((0x1e ^ 0x35) & ~(0x4c ^ 0x67) ^ (0xac ^ 0xbb))
                           & (0x31 ^ 0x39 ^ (0xb9 ^ 0xa6) ^ -" ".length())) == ((80 + 65 - 20 + 3
                           ^ 94 + 41 - 133 + 191) & (8 ^ 0xd ^ (0x5d ^ 0x19) ^ -" ".length())));
                     return;
                  }
                  picked = constants[8];
               }
               current = picked;
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               current++;
            }
            // grow a jagged path from the start point toward the chosen node
            int parentIndex = this.branches[current].size() - constants[3];
            PathNode target;
            // The y difference is negated here and the sine term is negated below, so angles are
            // worked out with y pointing up while points are stored in screen coordinates.
            int heading = MathUtil.angleTo((target = (PathNode) nodes.elementAt(current)).x - fromX, -(target.y - fromY));
            // step is picked once per path, so its points are evenly spaced outward from the
            // path's start point.
            int step = MathUtil.randomBelow(constants[9]) + constants[10];
            int stepCount = constants[1];
            int bends = constants[1];
            do {
               int direction = constants[1];
               // Point k lies at distance step times k from the path's start point, not from the
               // previous point; the first point, with k zero, sits exactly on it, and later ones
               // get a direction jittered around heading, which makes the path zig-zag.
               if (isNonZero(stepCount)) {
                  direction = heading - constants[11] + MathUtil.randomBelow(constants[10]);
               }
               int angle = MathUtil.normalizeAngle(direction);
               int dx = step * stepCount * MathUtil.cosFixed(angle) >> constants[10];
               int dy = -(step * stepCount * MathUtil.sinFixed(angle)) >> constants[10];
               // parentIndex++ makes each new point the parent of the next one, so lines run point
               // to point along the path.
               PathNode point = new PathNode(fromX + dx, fromY + dy, parentIndex++);
               this.branches[current].addElement(point);
               // The path stops once a point is within constants[12] of the target's distance from
               // the start, both measured with approxDistance; the target itself is appended later
               // as the branch's end point.
               if (atLeast(MathUtil.approxDistance(fromX, fromY, fromX + dx, fromY + dy),
                     MathUtil.approxDistance(fromX, fromY, target.x, target.y) - constants[12])) {
                  reached++;
                  "".length();
                  if (("  ".length() & ("  ".length() ^ -" ".length())) == " ".length()) {
                     return;
                  }
                  continue outerLoop;
               }
               stepCount++;
               "".length();
            } while ("  ".length() != " ".length());
            return;
         }
      }
   }

   private static boolean nonNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static int compareTime(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   @Override
   public final void draw(Renderer renderer) {
      // drawCount restarts every frame while threshold persists, so in active looping mode each
      // call draws constants[5] more segments than the previous one before returning; e.g. with
      // seven, the first frame stops after seven segments and the next after fourteen.
      this.drawCount = constants[1];
      this.frame += constants[3];
      if (atLeast(this.frame, constants[15])) {
         this.frame = constants[1];
      }
      if (nonNull(this.branches)) {
         int branchIndex = constants[1];
         "".length();
         if ("   ".length() > (164 + 147 - 297 + 163 ^ 8 + 142 - 28 + 59)) {
            return;
         }
         for (; !atLeast(branchIndex, this.branches.length); branchIndex++) {
            int pointIndex = constants[1];
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
            for (; !atLeast(pointIndex, this.branches[branchIndex].size()); pointIndex++) {
               PathNode point;
               // Only points whose parent index lies inside the same branch are joined; points
               // with parent minus one, such as start, are skipped.
               if (isNonNegative((point = (PathNode) this.branches[branchIndex].elementAt(pointIndex)).parent)
                     && lessThan(point.parent, this.branches[branchIndex].size())) {
                  PathNode parentPoint = (PathNode) this.branches[branchIndex].elementAt(point.parent);
                  if (isNonZero(GameScreen.isOnScreen(point.x, point.y) ? 1 : 0)
                        && isNonZero(GameScreen.isOnScreen(parentPoint.x, parentPoint.y) ? 1 : 0)) {
                     renderer.setDrawColor(this.colors[constants[1]]);
                     renderer.drawScaledLine(point.x, point.y, parentPoint.x, parentPoint.y);
                     // Points marked minus one, such as each branch's end point, get a second line
                     // one pixel to the left in the highlight colour, and in active looping mode a
                     // third one to the right.
                     if (isEqual(point.mark, constants[8])) {
                        renderer.setDrawColor(this.colors[constants[3]]);
                        renderer.drawScaledLine(point.x - constants[3], point.y, parentPoint.x - constants[3],
                              parentPoint.y);
                        if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                           renderer.drawScaledLine(point.x + constants[3], point.y, parentPoint.x + constants[3],
                                 parentPoint.y);
                        }
                     }
                  }
                  // in looping mode only a growing part of the lines is drawn each frame
                  if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                     // The count includes every joined segment whether visible or not, so
                     // off-screen parts still use up the per-frame budget.
                     this.drawCount += constants[3];
                     if (atLeast(this.drawCount, this.threshold)) {
                        this.threshold += constants[5];
                        return;
                     }
                  }
               }
            }
            // Reached only after a whole branch was walked without hitting the budget; the queue
            // node with the same index then steps its animFrame, going back to constants[1] at
            // constants[15].
            PathNode node = (PathNode) this.queue.elementAt(branchIndex);
            PathNode sameNode = node;
            node.animFrame += constants[3];
            if (atLeast(sameNode.animFrame, constants[15])) {
               sameNode.animFrame = (byte) constants[1];
            }
         }
         return;
      }
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   private static void initConstants() {
      constants = new int[16];
      constants[0] = "  ".length();
      constants[1] = (0x78 ^ 0x29) & ~(0xea ^ 0xbb);
      constants[2] = -(~0x2892 & 0x2993) & (~0x200 & 0xfcfffd);
      constants[3] = " ".length();
      constants[4] = ~0 & 0xaab7fc;
      constants[5] = 0 ^ 7;
      constants[6] = 0x79 ^ 0x1d;
      constants[7] = 0x8c ^ 0xbe;
      constants[8] = -" ".length();
      constants[9] = 2 ^ 0x6d ^ (0x10 ^ 0x70);
      constants[10] = 0x2e ^ 0x24;
      constants[11] = 0xe8 ^ 0xa8 ^ (0xfe ^ 0xbb);
      constants[12] = 0x85 ^ 0x91;
      constants[13] = 141 + 122 - 216 + 99 + (0x2f ^ 0x6e) - (0x40 ^ 0xa) + (0x3d ^ 0x16);
      constants[14] = "   ".length();
      constants[15] = 0x49 ^ 0x45;
   }
}
