/*
 * Draws branching lightning bolts from an origin point to a list of target nodes. spawn drops
 * targets outside a box around the origin, builds a path and adds the effect to the shared
 * instances list. buildPath makes one lane of PathNode objects per target: a jagged chain of nodes
 * leading towards that target, an end node on the target and random side sparks, where each node's
 * link is the index of the node it draws a line to. update rebuilds the paths on every second
 * frame and can hop the origin to the next queued target. It removes the effect from instances
 * after a fixed number of rebuilds. draw paints every linked pair and can reveal the bolt
 * gradually through drawCount and limit.
 */
package game;

public final class LightningEffect extends Effect {
   private boolean active;
   private int steps;
   private boolean looping;
   /**
    * Targets in lane order; buildPath stores the caller's vector here, so later removals in update
    * change that same list.
    */
   private ObjectVector queue;
   /**
    * One vector per target; index i holds the nodes for the bolt reaching queue element i, and
    * node links index within the same vector.
    */
   private ObjectVector[] lanes;
   private PathNode current;
   /**
    * Two colours: slot 0 for the main stroke and slot 1 for the extra strokes on marked nodes.
    * spawn overwrites slot 1 with the caller's colour.
    */
   private int[] paintIds;
   private int phase;
   private int drawCount;
   /**
    * Number of segments drawn per frame while revealing; raised by constants[5] each time the cap
    * is reached.
    */
   private int limit;
   /**
    * Time of the last hop, kept in units of 10 ms to match the comparison in update.
    */
   private long lastTime;
   private static int[] constants;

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

   /**
    * The filter edits the caller's targets vector in place, and that same vector becomes the
    * effect's queue. Paths from spawn are always chained, because constants[3] is 1.
    */
   public static void spawn(ObjectVector targets, PathNode origin, boolean looping, int color) {
      LightningEffect effect = new LightningEffect();
      effect.looping = looping;
      effect.paintIds[constants[3]] = color;

      PathNode node;
      for(int i = constants[1]; !greaterOrEqual(i, targets.size()); ++i) {
         // drop targets that are too far from the origin
         if (isNotNull(node = (PathNode)targets.elementAt(i))
            && (!lessThan(MathUtil.abs(node.x - origin.x), constants[6]) || greaterOrEqual(MathUtil.abs(node.y - origin.y), constants[7]))) {
            // Stepping i back after the removal makes the loop re-read the element that slid into
            // slot i, so no target is skipped.
            targets.removeElementAt(i);
            --i;
         }
      }

      effect.buildPath(targets, origin, constants[3] != 0);
      instances.addElement(effect);
   }

   @Override
   public final void draw(Painter painter) {
      // Counting restarts each frame, so the reveal cap applies to the segments drawn in a single
      // frame.
      this.drawCount = constants[1];
      this.phase += constants[3];
      if (greaterOrEqual(this.phase, constants[15])) {
         this.phase = constants[1];
      }

      if (isNotNull(this.lanes)) {
         for(int lane = constants[1]; !greaterOrEqual(lane, this.lanes.length); ++lane) {
            for(int index = constants[1]; !greaterOrEqual(index, this.lanes[lane].size()); ++index) {
               PathNode node;
               // A link of -1 marks a root node such as the origin, and it is drawn from only when
               // it is also the endpoint of another node's line.
               if (isNonNegative((node = (PathNode)this.lanes[lane].elementAt(index)).link) && lessThan(node.link, this.lanes[lane].size())) {
                  PathNode linked = (PathNode)this.lanes[lane].elementAt(node.link);
                  if (isNonZero(GameCanvas.isOnScreen(node.x, node.y) ? 1 : 0)
                     && isNonZero(GameCanvas.isOnScreen(linked.x, linked.y) ? 1 : 0)) {
                     painter.setColor(this.paintIds[constants[1]]);
                     painter.drawLine(node.x, node.y, linked.x, linked.y);
                     // Nodes marked -1, which are the end nodes added by buildPath, get a second
                     // line one pixel to the left in the accent colour. While active and looping,
                     // they also get a third line one pixel to the right.
                     if (equalTo(node.mark, constants[8])) {
                        painter.setColor(this.paintIds[constants[3]]);
                        painter.drawLine(node.x - constants[3], node.y, linked.x - constants[3], linked.y);
                        if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                           painter.drawLine(node.x + constants[3], node.y, linked.x + constants[3], linked.y);
                        }
                     }
                  }

                  // The count includes segments that were off screen. For example, with limit 5,
                  // returning after the fifth linked node leaves the rest for later frames, and
                  // the next frame allows 5 plus constants[5].
                  if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
                     ++this.drawCount;
                     if (greaterOrEqual(this.drawCount, this.limit)) {
                        this.limit += constants[5];
                        return;
                     }
                  }
               }
            }

            // Reached only when a lane finishes without hitting the cap; it steps that lane's
            // target counter and wraps it to the first value at constants[15].
            PathNode target = (PathNode)this.queue.elementAt(lane);
            target.counter += constants[3];
            if (greaterOrEqual(target.counter, constants[15])) {
               target.counter = (byte)constants[1];
            }
         }
      }
   }

   /**
    * Does nothing for an empty list, which leaves lanes, queue and current as they were.
    */
   private void buildPath(ObjectVector targets, PathNode origin, boolean chained) {
      if (isNonZero(targets.size())) {
         this.active = chained;
         // Sorting here is a simple exchange sort that orders the targets by ascending x, and it
         // is done only when the path is not chained.
         if (isZero(chained ? 1 : 0)) {
            // sort the targets by x
            for(int i = constants[1]; !greaterOrEqual(i, targets.size() - constants[3]); ++i) {
               PathNode first = (PathNode)targets.elementAt(i);

               for(int j = i + constants[3]; !greaterOrEqual(j, targets.size()); ++j) {
                  PathNode other = (PathNode)targets.elementAt(j);
                  if (greaterThan(first.x, other.x)) {
                     targets.setElementAt(first, j);
                     targets.setElementAt(other, i);
                     first = other;
                  }
               }
            }
         }

         this.queue = targets;
         this.current = origin;
         this.lanes = new ObjectVector[targets.size()];

         for(int i = constants[1]; !greaterOrEqual(i, this.lanes.length); ++i) {
            this.lanes[i] = new ObjectVector();
         }

         // The origin becomes the root of lane 0 with link -1, so draw never draws a line from it.
         origin.link = (byte)constants[8];
         this.lanes[constants[1]].addElement(origin);
         int targetIndex = constants[8];

         for(int done = constants[1]; !greaterOrEqual(done, targets.size()); ++done) {
            int startX = this.current.x;
            int startY = this.current.y;
            // In chained mode each lane after the first starts at the previous target instead of
            // the origin, which joins the bolts into one chain.
            if (isNonZero(chained ? 1 : 0) && notEqual(targetIndex, constants[8])) {
               PathNode previous = (PathNode)targets.elementAt(targetIndex);
               startX = previous.x;
               startY = previous.y;
            }

            if (isZero(chained ? 1 : 0)) {
               // pick a random target that has not been reached yet
               int free = constants[1];

               // Targets still marked -1 have not been reached. Picking a random position among
               // them and walking the list to the pick-th free one gives each free target the same
               // chance, and marking it 0 keeps it from being picked again.
               for(int i = constants[1]; !greaterOrEqual(i, targets.size()); ++i) {
                  if (equalTo(((PathNode)targets.elementAt(i)).mark, constants[8])) {
                     ++free;
                  }
               }

               if (isNonZero(free)) {
                  int pick = MathUtil.randomBelow(free);
                  int seen = constants[1];
                  int i = constants[1];

                  while(true) {
                     if (greaterOrEqual(i, targets.size())) {
                        targetIndex = constants[8];
                        break;
                     }

                     PathNode candidate = (PathNode)targets.elementAt(i);
                     if (equalTo(candidate.mark, constants[8])) {
                        if (equalTo(pick, seen)) {
                           candidate.mark = (short)constants[1];
                           targetIndex = i;
                           break;
                        }

                        ++seen;
                     }

                     ++i;
                  }
               } else {
                  targetIndex = constants[8];
               }
            } else {
               // Chained mode visits targets in list order, starting from -1 and moving to 0, 1, 2
               // and so on.
               ++targetIndex;
            }

            // The first new node links to the current last node of this lane; link++ then chains
            // each later node to the one before it.
            int link = this.lanes[targetIndex].size() - constants[3];
            PathNode target = (PathNode)targets.elementAt(targetIndex);
            int angle = MathUtil.atan2(target.x - startX, -(target.y - startY));
            int stepLength = MathUtil.randomBelow(constants[9]) + constants[10];

            // walk towards the target in jagged steps until it is close enough
            for(int step = constants[1]; ; ++step) {
               int direction = constants[1];
               if (isNonZero(step)) {
                  // Step 0 has a zero offset, so its direction does not matter. Later steps use
                  // the target angle moved by constants[11] and then by a random amount, which
                  // gives the bolt its jagged shape.
                  direction = angle - constants[11] + MathUtil.randomBelow(constants[10]);
               }

               int normalized = MathUtil.normalizeAngle(direction);
               // Offsets are measured from the start and grow with step, and the shift by
               // constants[10] scales the fixed-point trig values down to pixels.
               int offsetX = stepLength * step * MathUtil.cos(normalized) >> constants[10];
               int offsetY = -(stepLength * step * MathUtil.sin(normalized)) >> constants[10];
               PathNode node = new PathNode(startX + offsetX, startY + offsetY, link++);
               this.lanes[targetIndex].addElement(node);
               // Stops once the newest node is within constants[12] of the target's distance from
               // the start, so the last node falls just short of the target.
               if (greaterOrEqual(MathUtil.integerDistance(startX, startY, startX + offsetX, startY + offsetY), MathUtil.integerDistance(startX, startY, target.x, target.y) - constants[12])) {
                  break;
               }
            }
         }

         // close each lane at its target and add random side branches
         for(int lane = constants[1]; !greaterOrEqual(lane, this.lanes.length); ++lane) {
            int size = this.lanes[lane].size();
            PathNode target = (PathNode)targets.elementAt(lane);
            // The target node itself links to the last path node, and the added end node copies
            // that link and is marked -1, so draw highlights the final segment.
            target.link = (byte)(this.lanes[lane].size() - constants[3]);
            target.mark = (short)constants[8];
            PathNode end = new PathNode(target.x, target.y, target.link);
            end.mark = (short)constants[8];
            this.lanes[lane].addElement(end);

            // Only the original path nodes get sparks, skipping index 0 and the new end node. Each
            // spark links back to its parent and is marked 0, so it gets no highlight.
            for(int index = constants[3]; !greaterOrEqual(index, size); ++index) {
               PathNode node = (PathNode)this.lanes[lane].elementAt(index);
               int branches = MathUtil.randomBelow(constants[0]);

               for(int branch = constants[1]; !greaterOrEqual(branch, branches); ++branch) {
                  int direction = constants[13] + MathUtil.randomBelow(constants[13]);
                  int length = constants[11] + MathUtil.randomBelow(constants[10]);
                  int offsetX = length * MathUtil.cos(MathUtil.normalizeAngle(direction)) >> constants[10];
                  int offsetY = -(length * MathUtil.sin(MathUtil.normalizeAngle(direction))) >> constants[10];
                  PathNode spark = new PathNode(node.x + offsetX, node.y + offsetY, index);
                  spark.mark = (short)constants[1];
                  this.lanes[lane].addElement(spark);
               }
            }
         }
      }
   }

   /**
    * Returns -1, 0 or 1, in the same order as Long.compare.
    */
   private static int compareTimes(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   @Override
   public final void update() {
      // An effect with no current node cannot be rebuilt, so it is handed to the expired list
      // instead.
      if (!isNull(this.current)) {
         try {
            // Work runs only on frames where frameCount modulo 2 is 1, so the bolt is rebuilt
            // every second frame.
            if (equalTo(GameCanvas.frameCount % constants[0], constants[3])) {
               this.current.link = (byte)constants[8];
               // Every mark is reset to -1 before rebuilding, so in unchained mode all targets
               // become free again for the random pick.
               this.current.mark = (short)constants[8];

               for(int i = constants[1]; !greaterOrEqual(i, this.queue.size()); ++i) {
                  PathNode node = (PathNode)this.queue.elementAt(i);
                  node.mark = (short)constants[8];
                  node.link = (byte)constants[8];
               }

               // A hop needs more than one queued target and more than 30 ticks of 10 ms (over 300
               // ms) since the last hop. The first target becomes the new origin and leaves the
               // queue.
               if (isNonZero(this.active ? 1 : 0)
                  && isNonZero(this.looping ? 1 : 0)
                  && greaterThan(this.queue.size(), constants[3])
                  && isPositive(compareTimes(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                  this.lastTime = System.currentTimeMillis() / 10L;
                  this.current = (PathNode)this.queue.elementAt(constants[1]);
                  this.queue.removeElementAt(constants[1]);
               }

               this.buildPath(this.queue, this.current, this.active);
               // The check comes before the increment. steps goes 0, 1, 2, 3 over the first four
               // rebuilds, and on the fifth it reads 4, which is more than 3, so the effect is
               // removed.
               if (greaterThan(this.steps, constants[14])) {
                  this.limit = constants[5];
                  instances.removeElement(this);
               }

               this.steps += constants[3];
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         expired.addElement(this);
      }
   }

   /**
    * Two colour slots are filled from the constant table, and looping starts true because
    * constants[3] is 1. limit starts at the same step size that draw adds when the cap is reached.
    */
   public LightningEffect() {
      int[] colors = new int[constants[0]];
      colors[constants[1]] = constants[2];
      colors[constants[3]] = constants[4];
      this.paintIds = colors;
      this.queue = new ObjectVector();
      this.lastTime = 0L;
      this.active = constants[1] != 0;
      this.looping = constants[3] != 0;
      this.steps = constants[1];
      this.phase = constants[1];
      this.drawCount = constants[1];
      this.limit = constants[5];
   }

   private static boolean lessThan(int first, int second) {
      return first < second;
   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   private static boolean greaterOrEqual(int first, int second) {
      return first >= second;
   }

   private static boolean equalTo(int first, int second) {
      return first == second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   static {
      // Registers the class id before filling the constant table that every other member reads.
      Static.regClass(224);
      cinitclone();
   }
}
