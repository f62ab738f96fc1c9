/*
 * Draws a lightning bolt as jagged line segments from an origin node toward a list of points, and
 * spawn registers it in Effect.active. build turns the points into groups of nodes, one group per
 * point, where each node holds a parent index into its own group. draw joins each node to its
 * parent, and update rebuilds the whole shape on every odd Screen.tick, so the bolt flickers. A
 * chained bolt visits the points in list order, each run starting at the previous point, and a
 * chained, thick bolt is revealed seven more segments per frame while its origin hops along the
 * queue. An unchained bolt sorts the points by x and reaches them in random order from the origin;
 * either kind leaves Effect.active on its fifth rebuild.
 */
package p;

public final class Lightning extends Effect
{
  private int phase;
  private int steps;
  private boolean thick;
  /**
   * Index 0 colours every segment; index 1 colours the offset lines beside nodes whose state is
   * -1, and spawn replaces it.
   */
  private int[] colors;
  private static int[] consts;
  /**
   * One node list per point of queue; draw leaves a node unconnected when its parent is -1 or
   * outside its own list.
   */
  private ItemList[] groups;
  private boolean chained;
  /**
   * How many connected nodes a chained, thick bolt may draw this frame; it grows by 7 per frame.
   */
  private int stepLimit;
  private int age;
  private ItemList queue;
  private Node origin;
  /**
   * currentTimeMillis / 10 at the last hop; starting at 0 lets the first hop happen on the first
   * eligible update.
   */
  private long time;
  
  static
  {
    Static.regClass(224);
    cinitclone();
  }
  
  public Lightning()
  {
    this.time = 0L;
    this.colors = new int[consts[0]];
    this.colors[consts[1]] = consts[2];
    this.colors[consts[3]] = consts[4];
    this.queue = new ItemList();
    this.chained = (consts[1] != 0);
    this.thick = (consts[3] != 0);
    this.age = consts[1];
    this.phase = consts[1];
    this.steps = consts[1];
    this.stepLimit = 7;
  }
  
  /**
   * Filters path in place, builds a chained bolt from origin through the remaining points and
   * registers it; the caller's list becomes the bolt's queue.
   */
  public static void spawn(ItemList path, Node origin, boolean flag, int color)
  {
    Lightning p = new Lightning();
    p.colors[consts[3]] = color;
    p.thick = flag;
    
    int i = consts[1];
    "   ".length();
    if (-" ".length() >= 0) {
      return;
    }
    // drop the points that are too far away from the origin
    while (!isAtLeast(i, path.size()))
    {
      Node ci = (Node)path.elementAt(i);
      // A point is dropped at 100 or more away in x or 50 or more in y, so an offset of (99, 49)
      // stays and (100, 0) goes; i-- keeps the index on the element that slides into the freed
      // slot.
      if ((ci != null) && ((!isLess(MathUtil.abs(ci.x - origin.x),consts[6])) || (isAtLeast(MathUtil.abs(ci.y - origin.y),consts[7])))) {
        path.removeElementAt(i--);
      }
      i++;
    }
    // consts[3] is 1, so every spawned bolt is chained.
    p.build(path, origin, consts[3] != 0);
    
    Effect.active.addElement(p);
  }
  
  @Override
  public final void update()
  {
    if (this.origin == null)
    {
      Effect.removals.addElement(this);
      return;
    }
    try
    {
      // Rebuilds only when Screen.tick % 2 is 1, so the shape changes every other tick.
      if (Screen.tick % consts[0] == consts[3])
      {
        // Setting state and parent to -1 on the origin and every queued point reopens them all,
        // because unchained target picking looks for state -1.
        this.origin.parent = ((byte)consts[8]);
        this.origin.state = ((short)consts[8]);
        
        int i = consts[1];
        "".length();
        if ("   ".length() > "   ".length()) {
          return;
        }
        while (!isAtLeast(i, this.queue.size()))
        {
          Node node = (Node)this.queue.elementAt(i);
          node.state = ((short)consts[8]);
          node.parent = ((byte)consts[8]);
          i++;
        }
        // A hop happens after more than 30 hundredths of a second: the first queued point becomes
        // the new origin and leaves the queue.
        if ((this.chained) && (this.thick) && (isGreater(this.queue.size(),consts[3])) && (compareLong(System.currentTimeMillis() / 10L - this.time,30L) > 0))
        {
          this.time = (System.currentTimeMillis() / 10L);
          
          this.origin = ((Node)this.queue.elementAt(consts[1]));
          this.queue.removeElementAt(consts[1]);
        }
        build(this.queue, this.origin, this.chained);
        // age is checked before it grows, so builds at age 0 to 3 keep the bolt and the build at
        // age 4 removes it and resets the reveal limit to 7.
        if (isGreater(this.age,consts[14]))
        {
          this.stepLimit = consts[5];
          Effect.active.removeElement(this);
        }
        this.age += consts[3];
      }
      return;
    }
    catch (Exception ie)
    {
      ie.printStackTrace();
    }
  }
  
  /**
   * Replaces queue, origin and groups with a fresh random shape; an empty path returns at once and
   * keeps the earlier shape.
   */
  private void build(ItemList path, Node begin, boolean chained)
  {
    if (path.size()==0) {
        return;
    }
    this.chained = chained;
    int i;
    int j;
    if (!chained)
    {
      // order the points by ascending x
      ItemList path2 = path;
      i = path.size();
      for (int first = consts[1]; first < i - consts[3]; first++)
      {
        Node least = ((Node)path2.elementAt(first));
        for (j = first + consts[3]; j < i; j = j + 1)
        {
          Node temp = (Node)path2.elementAt(j);
          // Each swap puts the smaller x at position first, so after the inner pass it holds the
          // smallest x, as in a selection sort.
          if (isGreater(least.x, temp.x))
          {
            path2.setElementAt(least, j);
            path2.setElementAt(temp, first);
            least = temp;
          }
        }
      }
    }
    this.queue = path;
    this.origin = begin;
    
    this.groups = new ItemList[path.size()];
    for (j = consts[1]; j < this.groups.length; j++) {
      this.groups[j] = new ItemList();
    }
    // Group 0 starts with the origin, so its first new node gets parent 0; other groups start
    // empty and their first node gets -1.
    begin.parent = ((byte)consts[8]);
    this.groups[consts[1]].addElement(begin);
    
    // fynom is the index of the last point reached, -1 before the first; a chained run starts from
    // that point.
    int fynom = consts[8];
    int done = consts[1];
    while (done < path.size())
    {
      int fromX = begin.x;
      int fromY = begin.y;
      if (chained && (fynom != consts[8]))
      {
        Node prev = (Node) path.elementAt(fynom);
        fromX = prev.x;
        fromY = prev.y;
      }
      if (!chained)
      {
        // pick one of the points that are not reached yet at random
        ItemList path2 = path;
        int open = consts[1];
        for (int a = consts[1]; a < path2.size(); a++)
        {
          if (((Node) path2.elementAt(a)).state == consts[8]) {
            open++;
          }
        }
        int next = consts[8];
        // Taking the pick-th open point in list order and setting its state to 0 closes it, so no
        // point is picked twice.
        if (open != 0)
        {
          int pick = MathUtil.randomBelow(open);
          int seen = consts[1];
          for (int a = consts[1]; a < path2.size(); a++)
          {
            Node node = (Node) path2.elementAt(a);
            if (node.state == consts[8])
            {
              if (pick == seen)
              {
                node.state = ((short) consts[1]);
                next = a;
                break;
              }
              seen++;
            }
          }
        }
        fynom = next;
      }
      else
      {
        fynom++;
      }
      // nwp is the parent index passed to the next node: the index of the node just before it in
      // this group.
      int nwp = groups[fynom].size() - consts[3];

      Node bd = (Node) path.elementAt(fynom);

      int glob = MathUtil.angleOf(bd.x - fromX, -(bd.y - fromY));

      int dist = consts[10] + MathUtil.randomBelow(consts[9]);
      // add jagged segments towards the target point until it is close enough
      for (int c = consts[1]; ; c++)
      {
        int fy = consts[1];
        // The c = 0 node lies exactly at the start; later ones sit at radius dist * c on a heading
        // of glob - 5 plus randomBelow(10).
        if (c != consts[1]) {
          fy = glob - consts[11] + MathUtil.randomBelow(consts[10]);
        }
        fy = MathUtil.normalizeAngle(fy);

        int x = dist * c * MathUtil.cos(fy) >> consts[10];
        int y = -(dist * c * MathUtil.sin(fy)) >> consts[10];

        Node buffer = new Node(fromX + x, fromY + y, nwp++);

        groups[fynom].addElement(buffer);
        int nowe = MathUtil.intDistance(fromX, fromY, fromX + x, fromY + y);
        int current = MathUtil.intDistance(fromX, fromY, bd.x, bd.y);
        // If the target is within 20 of the start, the c = 0 node already ends the run: a distance
        // of 15 gives 0 >= -5.
        if (nowe >= current - consts[12]) {
          break;
        }
      }
      done++;
    }

    // close every group at its point and add short side branches
    for (int k = consts[1]; k < this.groups.length; k++)
    {
      i = this.groups[k].size();
      Node bd = (Node)path.elementAt(k);
      // bd.parent becomes the index of the last segment node, and a copy of bd with that parent is
      // appended so the run ends at the point.
      bd.parent = ((byte)(this.groups[k].size() - consts[3]));
      bd.state = ((short)consts[8]);
      Node szydlo = new Node(bd.x, bd.y, bd.parent);
      szydlo.state = ((short)consts[8]);
      this.groups[k].addElement(szydlo);
      // Index 0 and the appended closing node get no side branches; the others get randomBelow(2)
      // branches with state 0, drawn in colors[0] only.
      for (int index = consts[3]; index < i; index++)
      {
        Node node = (Node)this.groups[k].elementAt(index);
        for (int s1 = MathUtil.randomBelow(consts[0]), s2 = consts[1]; s2 < s1; s2++)
        {
          int m = consts[13] + MathUtil.randomBelow(consts[13]);
          int l = consts[11] + MathUtil.randomBelow(consts[10]);
          
          int x = l * MathUtil.cos(MathUtil.normalizeAngle(m)) >> consts[10];
          int y = -(l * MathUtil.sin(MathUtil.normalizeAngle(m))) >> consts[10];
          Node buffer = new Node(node.x + x, node.y + y, index);
          
          buffer.state = ((short)consts[1]);
          this.groups[k].addElement(buffer);
        }
      }
    }
  }
  
  @Override
  public final void draw(Painter g)
  {
    this.steps = consts[1];
    this.phase += consts[3];
    if (isAtLeast(this.phase,consts[15])) {
      this.phase = consts[1];
    }
    if (this.groups==null) {
        return;
    }
    for (int i = consts[1]; i < this.groups.length; i++)
    {
      for (int j = consts[1]; j < this.groups[i].size(); j++)
      {
        Node node = (Node)this.groups[i].elementAt(j);
        if ((node.parent >= 0) && (isLess(node.parent,this.groups[i].size())))
        {
          Node buffer = (Node)this.groups[i].elementAt(node.parent);
          if (Screen.isVisible(node.x, node.y) && Screen.isVisible(buffer.x, buffer.y))
          {
            g.setColor(this.colors[consts[1]]);
            g.drawLine(node.x, node.y, buffer.x, buffer.y);
            if (node.state == consts[8])
            {
              g.setColor(this.colors[consts[3]]);
              g.drawLine(node.x - consts[3], node.y, buffer.x - consts[3], buffer.y);
              if (this.chained && this.thick) {
                g.drawLine(node.x + consts[3], node.y, buffer.x + consts[3], buffer.y);
              }
            }
          }
          // a chained bolt grows by a few segments per frame
          if (this.chained && this.thick)
          {
            this.steps += consts[3];
            // With stepLimit 7 the first frame stops after 7 connected nodes and raises the limit
            // to 14; nodes count even when off screen, and stopping skips the frame counters of
            // later points.
            if (this.steps >= this.stepLimit)
            {
              this.stepLimit += consts[5];
              return;
            }
          }
        }
      }
      // After each group, that point's frame counter advances and wraps from 12 back to 0.
      Node head = (Node)this.queue.elementAt(i);
      head.frame = ((byte)(head.frame + consts[3]));
      if (head.frame >= consts[15]) {
        head.frame = ((byte)consts[1]);
      }
    }
  }
  
  public static void clears()
  {
    consts = null;
  }
  
  public static void cinitclone()
  {
    init();
  }
  
  private static void init()
  {
    consts = new int[16];consts[0] = 2;consts[1] = 0;consts[2] = 0xFCFCFD;
    consts[3] = 1;consts[4] = 0xAAB7FC;consts[5] = 7;consts[6] = 100;
    consts[7] = 50;consts[8] = -1;consts[9] = 15;
    consts[10] = 10;consts[11] = 5;consts[12] = 20;
    consts[13] = 180;consts[14] = 3;consts[15] = 12;
  }
  
  private static boolean isAtLeast(int first, int second)
  {
    return first >= second;
  }
  
  private static boolean isLess(int first, int second)
  {
    return first < second;
  }
  
  private static boolean isGreater(int first, int second)
  {
    return first > second;
  }
  
  /**
   * Returns -1, 0 or 1 as a three-way comparison.
   */
  private static int compareLong(long first, long second)
  {
    return first < second ? -1 : first == second ? 0 : 1;
  }
}
