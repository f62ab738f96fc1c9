/*
 * Draws lightning as line segments. buildPaths turns a head node and a pool of targets into one
 * bucket of jittered PathNodes per target, with short side branches; each node holds the index of
 * its parent within the same bucket. spawn filters the targets, builds the first paths and
 * registers the effect in Effect.activeEffects. update rebuilds the paths on alternate frames, may
 * move the head along the queue, and removes the effect after a few rebuilds. draw joins every
 * node to its parent and, when flag and looping are both set, reveals the segments a few at a
 * time.
 */
package game;

public final class LightningEffect extends Effect
{
	/**
	 * Stepped by each draw call and wrapped back to 0 at constants[15] (12).
	 */
	private int phase;

	/**
	 * Segments counted during the current draw call; reset to 0 at the start of each call.
	 */
	private int drawCount;

	private boolean looping;

	/**
	 * Index 0 colors every segment; index 1 colors the offset strokes of nodes marked -1, and
	 * spawn overwrites it with the caller's color.
	 */
	private int[] colors;

	private static int[] constants;

	/**
	 * One list per queued target; a node's parent value indexes into the same list.
	 */
	private ObjectList[] buckets;

	/**
	 * Holds the last due argument given to buildPaths; when true, paths chain from target to
	 * target instead of fanning out from the head.
	 */
	private boolean flag;

	/**
	 * Number of segments draw may count before returning early; it grows by constants[5] (7) each
	 * time it is reached.
	 */
	private int limit;

	private int age;

	/**
	 * The pool last given to buildPaths; position q in it is the target of bucket q.
	 */
	private ObjectList queue;

	private PathNode current;

	/**
	 * Time of the last head advance in 10 ms units; because it starts at 0, the first check
	 * passes.
	 */
	private long lastTick;

	static { Static.regClass(224); cinitclone(); }
	private static boolean lessThan(int a, int b) { return a < b; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isNonNegative(int i) { return i >= 0; }
	private static boolean isPositive(int i) { return i > 0; }
	private static boolean isZero(int i) { return i == 0; }
	private static boolean greaterThan(int a, int b) { return a > b; }
	private static boolean greaterOrEqual(int a, int b) { return a >= b; }
	private static boolean isNull(Object o) { return o == null; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static boolean isNonZero(int i) { return i != 0; }
	private static boolean notEqual(int a, int b) { return a != b; }
	public static void cinitclone() { initTables(); }
	/**
	 * constants[8] is -1 and serves as both the "no parent" and "unreached" value, while
	 * constants[1] and constants[3] serve as 0 and 1.
	 */
	private static void initTables()
	{
		(constants = new int[16])[0] = "  ".length();
		constants[1] = 0;
		constants[2] = 0xFCFCFD;
		constants[3] = 1;
		constants[4] = 0xAAB7FC;
		constants[5] = 7;
		constants[6] = 100;
		constants[7] = 50;
		constants[8] = -" ".length();
		constants[9] = 15;
		constants[10] = 10;
		constants[11] = 5;
		constants[12] = 20;
		constants[13] = 180;
		constants[14] = "  ".length() ^ " ".length();
		constants[15] = 12;
	}

	private static int compareLong(long a, long b) { return a < b ? -(" ".length()) : (a == b ? 0 : " ".length()); }
	public static void clears() { constants = null; }
	// Builds a jagged path from the head towards every point of the pool, then adds short side branches.
	private void buildPaths(ObjectList pool, PathNode head, boolean due)
	{
		// An empty pool leaves buckets, queue and current unchanged.
		if (isNonZero(pool.size()))
		{
			flag = due;
			// Without chaining, the pool is first sorted in place by ascending x with an exchange
			// sort.
			if (isZero(due ? 1 : 0))
			{
				final ObjectList list;
				int j = (list = pool).size();
				int k = constants[1];
				while (!greaterOrEqual(k, j - constants[3]))
				{
					PathNode smallest = (PathNode) list.elementAt(k);
					int i = k + constants[3];
					while (!greaterOrEqual(i, j))
					{
						PathNode other = (PathNode) list.elementAt(i);
						if (greaterThan(smallest.x, other.x))
						{
							list.setElementAt(smallest, i);
							list.setElementAt(other, k);
							smallest = other;
						}
						i++;
					}
					k++;
				}
			}
			queue = pool;
			current = head;
			buckets = new ObjectList[pool.size()];
			int index = constants[1];
			for (; !greaterOrEqual(index, buckets.length); index++) buckets[index] = new ObjectList();
			// The head has no parent and becomes node 0 of bucket 0, so the first path built into
			// bucket 0 links back to it.
			head.parent = (byte) constants[8];
			buckets[constants[1]].addElement(head);
			int last = constants[8];
			int scan = constants[1];
			for (; !greaterOrEqual(scan, pool.size()); scan++)
			{
				int anchorX = head.x;
				int anchorY = head.y;
				// When chaining, each path starts from the previous target; the first one still
				// starts at the head, because last is -1.
				if (isNonZero(due ? 1 : 0) && notEqual(last, constants[8]))
				{
					PathNode anchor = (PathNode) pool.elementAt(last);
					anchorX = anchor.x;
					anchorY = anchor.y;
				}
				// Without chaining, the target is a random pool node still marked -1, and it is
				// then marked 0. update resets every mark to -1 before each rebuild.
				if (isZero(due ? 1 : 0)) {
					ObjectList v1 = pool;
					int zeros = constants[1];
					int k = constants[1];
					while (!greaterOrEqual(k, v1.size())) {
						if (isEqual(((PathNode)(v1.elementAt(k))).mark, constants[8])) zeros++;
						k++;
					}
					if (isNonZero(zeros)) {
						// pick a random point that has not been reached yet
						int resultIdx = constants[8];
						int skip = MathUtil.randomInt(zeros);
						int seen = constants[1];
						k = constants[1];
						while (!greaterOrEqual(k, v1.size())) {
							PathNode candidate = (PathNode) v1.elementAt(k);
							if (isEqual(candidate.mark, constants[8])) {
								if (isEqual(skip, seen)) {
									resultIdx = k;
									candidate.mark = (short) constants[1];
									break;
								}
								seen++;
							}
							k++;
						}
						last = resultIdx;
					} else {
						last = constants[8];
					}
				} else {
					// When chaining, pool entries are visited in order, so last always equals the
					// scan index.
					last++;
				}
				// Each new node links to the one before it in the same bucket. The first links to
				// whatever is last in the bucket already: the head in bucket 0, otherwise index
				// -1.
				int before = buckets[last].size() - constants[3];
				PathNode target = (PathNode) pool.elementAt(last);
				int angle = MathUtil.angleOf(target.x - anchorX, -(target.y - anchorY));
				int spread = constants[9];
				int segDist = constants[10] + MathUtil.randomInt(spread);
				int segCount = constants[1];
				// step outwards with a jittered angle until the target is nearly reached
				while (true)
				{
					int angleUsed = constants[1];
					// At segCount 0 the node sits exactly on the anchor; later nodes use the
					// target angle jittered by -5 plus randomInt(10).
					if (isNonZero(segCount))
					{
						angleUsed = angle - constants[11] + MathUtil.randomInt(constants[10]);
					}
					int ra = MathUtil.normalizeAngle(angleUsed);
					// The cos and sin products are scaled back by a 10-bit shift, and y is negated
					// to match the negated y given to angleOf.
					int dx = (segDist * segCount * MathUtil.cos(ra)) >> constants[10];
					int dy = -(segDist * segCount * MathUtil.sin(ra)) >> constants[10];
					PathNode c = new PathNode(anchorX + dx, anchorY + dy, before++);
					buckets[last].addElement(c);
					int distCenter = MathUtil.integerSqrt(anchorX, anchorY, anchorX + dx, anchorY + dy);
					// Stops once the node is within constants[12] (20) of the target's distance
					// from the anchor. Example: with the target 100 away and a step of 12,
					// distances run 0, 12, … 84, so the loop ends after eight nodes, since 84 ≥
					// 80. A target nearer than 20 ends the loop after the anchor node alone.
					if (greaterOrEqual(distCenter, MathUtil.integerSqrt(anchorX, anchorY, target.x, target.y) - constants[12]))
					{
						break;
					}
					segCount++;
				}
			}
			// Each target gets a clone at its own position, linked to the last path node and
			// marked -1 so draw highlights it; the target itself gets the same parent index and
			// mark.
			for (int a = constants[1]; !greaterOrEqual(a, buckets.length); a++)
			{
				int sz = buckets[a].size();
				PathNode leader = (PathNode) pool.elementAt(a);
				leader.parent = (byte) (buckets[a].size() - constants[3]);
				leader.mark = (short) constants[8];
				PathNode clone = new PathNode(leader.x, leader.y, leader.parent);
				clone.mark = (short) constants[8];
				buckets[a].addElement(clone);
				// Only path nodes 1 to sz-1 sprout branches, so neither the first node nor the
				// clone does. Each node takes randomInt(constants[0]) branches of length 5 plus
				// randomInt(10) at angle 180 plus randomInt(180); their mark of 0 keeps them out
				// of the highlight.
				int b = constants[3];
				for (; !greaterOrEqual(b, sz); b++)
				{
					PathNode src = (PathNode) buckets[a].elementAt(b);
					int branch = MathUtil.randomInt(constants[0]);
					int cIdx = constants[1];
					while (!greaterOrEqual(cIdx, branch))
					{
						int angle = constants[13] + MathUtil.randomInt(constants[13]);
						int spread = constants[11] + MathUtil.randomInt(constants[10]);
						int dx = (spread * MathUtil.cos(MathUtil.normalizeAngle(angle))) >> constants[10];
						int dy = -(spread * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> constants[10];
						PathNode nc = new PathNode(src.x + dx, src.y + dy, b);
						nc.mark = (short) constants[1];
						buckets[a].addElement(nc);
						cIdx++;
					}
				}
			}
		}
	}

	/**
	 * colors[1] becomes col and looping takes due, while buildPaths always receives true because
	 * constants[3] is 1.
	 */
	public static void spawn(ObjectList points, PathNode head, boolean due, int col)
	{
		final LightningEffect effect;
		(effect = new LightningEffect()).colors[constants[3]] = col;
		effect.looping = due;
		int i = constants[1];
		for (; !greaterOrEqual(i, points.size()); i++)
		{
			PathNode node;
			if (isNotNull(node = (PathNode) points.elementAt(i)))
			{
				// A point is kept only if it is non-null, within 100 horizontally and under 50
				// vertically of the head. Others are removed from the caller's own list, and i--
				// re-checks the element that shifts into slot i.
				if (lessThan(MathUtil.abs(node.x - head.x), constants[6]) && !greaterOrEqual(MathUtil.abs(node.y - head.y), constants[7]))
				{
					continue;
				}
			}
			points.removeElementAt(i);
			i--;
		}
		effect.buildPaths(points, head, isNonZero(constants[3]));
		Effect.activeEffects.addElement(effect);
	}

	/**
	 * Starts with flag false, looping true, age and counters at 0 and a reveal limit of
	 * constants[5].
	 */
	public LightningEffect()
	{
		int[] H = new int[constants[0]];
		H[constants[1]] = constants[2];
		H[constants[3]] = constants[4];
		colors = H;
		queue = new ObjectList();
		lastTick = 0L;
		flag = isNonZero(constants[1]);
		looping = isNonZero(constants[3]);
		age = constants[1];
		phase = constants[1];
		drawCount = constants[1];
		limit = constants[5];
	}

	@Override
	public final void update()
	{
		// Only buildPaths with a non-empty pool sets current, so an effect left with no points
		// moves to finishedEffects on its first update.
		if (isNull(current))
		{
			Effect.finishedEffects.addElement(this);
			return;
		}
		try
		{
			// Work happens only when frameCounter modulo constants[0] (2) is 1, that is, every
			// other frame.
			if (isEqual(GameScreen.frameCounter % constants[0], constants[3]))
			{
				// Marks and parents are reset to -1 so that buildPaths treats every queued node as
				// unreached again.
				current.parent = (byte) constants[8];
				current.mark = (short) constants[8];
				for (int i = constants[1]; !greaterOrEqual(i, queue.size()); i++)
				{
					final PathNode node;
					(node = (PathNode) queue.elementAt(i)).mark = (short) constants[8];
					node.parent = (byte) constants[8];
				}
				// When flag and looping are set, more than one node is queued, and over 30 ticks
				// (300 ms) have passed, the head advances to the first queued node, which leaves
				// the queue.
				if (isNonZero(flag ? 1 : 0) && isNonZero(looping ? 1 : 0) && greaterThan(queue.size(), constants[3]) &&
						isPositive(LightningEffect.compareLong(System.currentTimeMillis() / 10L - lastTick, 30L)))
				{
					lastTick = System.currentTimeMillis() / 10L;
					current = (PathNode) queue.elementAt(constants[1]);
					queue.removeElementAt(constants[1]);
				}
				buildPaths(queue, current, flag);
				// age is tested before it is increased, so the effect leaves activeEffects on the
				// rebuild that finds age 4, which is the fifth rebuild.
				if (greaterThan(age, constants[14]))
				{
					limit = constants[5];
					Effect.activeEffects.removeElement(this);
				}
				age += constants[3];
			}
		}
		catch (Exception L)
		{
			// An exception during a rebuild is printed and then ignored.
			L.printStackTrace();
		}
	}

	@Override
	public final void draw(Painter g)
	{
		LightningEffect D = this;
		D.drawCount = constants[1];
		D.phase += constants[3];
		if (greaterOrEqual(D.phase, constants[15])) D.phase = constants[1];
		// Nothing is drawn until buildPaths has created the buckets.
		if (isNotNull(D.buckets))
		{
			for (int q = constants[1]; !greaterOrEqual(q, D.buckets.length); q++)
			{
				for (int i = constants[1]; !greaterOrEqual(i, D.buckets[q].size()); i++)
				{
					PathNode node;
					// Nodes with a parent of -1 or out of range, such as the head, draw nothing; a
					// segment is drawn only if both of its ends pass GameScreen.isVisible.
					if (isNonNegative((node = (PathNode) D.buckets[q].elementAt(i)).parent) &&
							lessThan(node.parent, D.buckets[q].size()))
					{
						PathNode parentNode = (PathNode) D.buckets[q].elementAt(node.parent);
						if (isNonZero(GameScreen.isVisible(node.x, node.y) ? 1 : 0) && isNonZero(GameScreen.isVisible(parentNode.x, parentNode.y) ? 1 : 0))
						{
							g.setColor(D.colors[constants[1]]);
							g.drawLine(node.x, node.y, parentNode.x, parentNode.y);
							// Nodes marked -1 get an extra stroke in colors[1] one pixel to the
							// left, plus one to the right when flag and looping are set.
							if (isEqual(node.mark, constants[8]))
							{
								g.setColor(D.colors[constants[3]]);
								g.drawLine(node.x - constants[3], node.y, parentNode.x - constants[3], parentNode.y);
								if (isNonZero(D.flag ? 1 : 0) && isNonZero(D.looping ? 1 : 0))
								{
									g.drawLine(node.x + constants[3], node.y, parentNode.x + constants[3], parentNode.y);
								}
							}
						}
						// When counting is active, every node with a valid parent counts, whether
						// visible or not. Reaching the limit raises it by 7 and ends the call, so
						// each draw shows seven more segments than the last.
						if (isNonZero(D.flag ? 1 : 0) && isNonZero(D.looping ? 1 : 0))
						{
							D.drawCount += constants[3];
							if (greaterOrEqual(D.drawCount, D.limit))
							{
								D.limit += constants[5];
								return;
							}
						}
					}
				}
				// Frame counter of the matching queue node, wrapping at 12; an early return above
				// skips it for the remaining buckets.
				PathNode i = (PathNode) D.queue.elementAt(q);
				i.frame += constants[3];
				if (greaterOrEqual(i.frame, constants[15])) i.frame = (byte) constants[1];
			}
		}
	}

}
