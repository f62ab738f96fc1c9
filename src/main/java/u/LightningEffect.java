/*
 * Draws lightning as trees of BoltNode points. layout takes a start node and a list of targets
 * and, for each target, grows a jagged path of segments from the start (or, in chained mode, from
 * the previous target) until it nears the target, then adds random side twigs. Each target owns
 * one ItemList in groups, and each node's parentIndex names the node it joins in that same list,
 * which paint uses to draw one line per node. spawn builds an effect and registers it in
 * Effect.running. update rebuilds the layout at a frame interval, can step the start through the
 * targets, removes the effect from running after enough rebuilds, and once current is null moves
 * it to Effect.finished.
 */
package u;

public final class LightningEffect extends Effect {
	/**
	 * Frame counter advanced in paint that wraps back at constants[15].
	 */
	private int step;
	/**
	 * Segments visited in the current paint, compared with limit in chained alternate mode.
	 */
	private int drawCount;
	/**
	 * Together with active, turns on stepping the start through the targets in update, the gradual
	 * reveal in paint and the second highlight line.
	 */
	private boolean alternate;
	/**
	 * Index constants[1] is the main line colour and index constants[3] the highlight; spawn
	 * overwrites the highlight.
	 */
	private int[] strokeColors;
	private static int[] constants;
	/**
	 * One node list per target, in the same order as pending.
	 */
	private ItemList[] groups;
	/**
	 * True is chained mode, where targets are taken in list order and each path starts at the
	 * previous target; false sorts targets by x, visits them in random order and starts every path
	 * at the start node.
	 */
	private boolean active;
	/**
	 * Segment budget for paint in chained alternate mode.
	 */
	private int limit;
	/**
	 * Number of rebuilds done by update; past constants[14] the effect leaves Effect.running.
	 */
	private int ticks;
	private ItemList pending;
	/**
	 * Root of the bolt; while it is null, each update retires the effect.
	 */
	private BoltNode current;
	/**
	 * Last advance time in hundredths of a second (currentTimeMillis / 10).
	 */
	private long lastTimestamp;

	static {
		Static.regClass(224);
		cinitclone();
	}

	private static boolean isLess(final int i, final int j) {
		return i < j;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonNegative(final int i) {
		return i >= 0;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	private static boolean isZero(final int i) {
		return i == 0;
	}

	/**
	 * Filters the caller's list in place, then lays it out; layout's active argument is
	 * constants[3] != 0, a one-character string's length, so spawned effects use chained mode. An
	 * empty list leaves current null, so the first update retires the effect.
	 */
	public static void spawn(final ItemList list, final BoltNode start, final boolean alternate,
			final int highlightColor) {
		final LightningEffect ns = new LightningEffect();
		ns.strokeColors[constants[3]] = highlightColor;
		ns.alternate = alternate;
		int i = constants[1];
		"".length();
		if ("   ".length() <= 0)
			return;
		for (; !isAtLeast(i, list.size()); i++) {
			final BoltNode n = (BoltNode) list.elementAt(i);
			// Drops targets whose x distance from start is at least constants[6] or whose y
			// distance is at least constants[7].
			if (isNotNull(n) && (!isLess(MathUtil.abs(n.x - start.x), constants[6])
					|| isAtLeast(MathUtil.abs(n.y - start.y), constants[7]))) {
				list.removeElementAt(i);
				// Steps back so the element shifted into slot i is tested too.
				i--;
			}
		}
		ns.layout(list, start, constants[3] != 0);
		Effect.running.addElement(ns);
	}

	private static boolean isGreater(final int i, final int j) {
		return i > j;
	}

	/**
	 * Starts with no groups and no current node, so an update before layout retires the effect at
	 * once.
	 */
	public LightningEffect() {
		final int[] array = new int[constants[0]];
		array[constants[1]] = constants[2];
		array[constants[3]] = constants[4];
		this.strokeColors = array;
		this.pending = new ItemList();
		this.lastTimestamp = 0L;
		this.active = (constants[1] != 0);
		this.alternate = (constants[3] != 0);
		this.ticks = constants[1];
		this.step = constants[1];
		this.drawCount = constants[1];
		this.limit = constants[5];
	}

	private static boolean isAtLeast(final int i, final int j) {
		return i >= j;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public static void cinitclone() {
		initTable();
	}

	@Override
	public final void update() {
		if (!isNull(this.current)) {
			try {
				// Only frames where frameCount % constants[0] equals constants[3] do work, so the
				// bolt is rebuilt at a fixed frame interval.
				if (isEqual(GameScreen.frameCount % constants[0], constants[3])) {
					// Resets every mark to the unreached value constants[8], so the random pick in
					// layout sees all targets again.
					this.current.parentIndex = (byte) constants[8];
					this.current.mark = (short) constants[8];
					int i = constants[1];
					"".length();
					if ("   ".length() > "   ".length())
						return;
					for (; !isAtLeast(i, this.pending.size()); i++) {
						final BoltNode node = (BoltNode) this.pending.elementAt(i);
						node.mark = (short) constants[8];
						node.parentIndex = (byte) constants[8];
					}
					// Advances only in chained alternate mode, with more than constants[3] targets
					// pending and over 30 hundredths since the last advance; e.g. now 1000 and
					// last 960 gives 40 > 30. The head of pending becomes the new root and leaves
					// the list.
					if (isNonZero(this.active ? 1 : 0) && isNonZero(this.alternate ? 1 : 0)
							&& isGreater(this.pending.size(), constants[3])
							&& isPositive(compare(System.currentTimeMillis() / 10L - this.lastTimestamp, 30L))) {
						this.lastTimestamp = System.currentTimeMillis() / 10L;
						this.current = (BoltNode) this.pending.elementAt(constants[1]);
						this.pending.removeElementAt(constants[1]);
					}
					// Rebuilds every group with fresh random offsets, so the shape changes on each
					// rebuild.
					this.layout(this.pending, this.current, this.active);
					// ticks is tested before it is incremented, so removal happens on the rebuild
					// after it passes constants[14].
					if (isGreater(this.ticks, constants[14])) {
						this.limit = constants[5];
						Effect.running.removeElement(this);
						"".length();
					}
					this.ticks += constants[3];
					return;
				}
				return;
			} catch (Exception ex) {
				ex.printStackTrace();
				return;
			}
		}
		Effect.finished.addElement(this);
		"".length();
		if (((94 + 147 - 180 + 124 ^ 84 + 24 - 86 + 146) & (126 + 36 - 42 + 34 ^ 49 + 96 - 108 + 102
				^ -" ".length())) != 0)
			return;
	}

	private static boolean isEqual(final int i, final int j) {
		return i == j;
	}

	private static boolean isNonZero(final int i) {
		return i != 0;
	}

	private static void initTable() {
		constants = new int[16];
		constants[0] = "  ".length();
		constants[1] = (0x78 ^ 0x29) & ~(0xEA ^ 0xBB);
		constants[2] = -(~0x2892 & 0x2993) & (~0x200 & 0xFCFFFD);
		constants[3] = " ".length();
		constants[4] = ~0 & 0xAAB7FC;
		constants[5] = 0 ^ 7;
		constants[6] = 0x79 ^ 0x1D;
		constants[7] = 0x8C ^ 0xBE;
		constants[8] = -" ".length();
		constants[9] = 2 ^ 0x6D ^ (0x10 ^ 0x70);
		constants[10] = 0x2E ^ 0x24;
		constants[11] = 0xE8 ^ 0xA8 ^ (0xFE ^ 0xBB);
		constants[12] = 0x85 ^ 0x91;
		constants[13] = 141 + 122 - 216 + 99 + (0x2F ^ 0x6E) - (0x40 ^ 0xA) + (0x3D ^ 0x16);
		constants[14] = "   ".length();
		constants[15] = 0x49 ^ 0x45;
	}

	/**
	 * Three-way long comparison, used to test the elapsed time against 30.
	 */
	private static int compare(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	/**
	 * An empty list leaves all state, including groups and current, untouched.
	 */
	private void layout(final ItemList list, final BoltNode start, final boolean active) {
		if (isNonZero(list.size())) {
			this.active = active;
			if (isZero(active ? 1 : 0)) {
				// sort the targets by x
				final ItemList nodes = list;
				final int size = list.size();
				int i = constants[1];
				"".length();
				if ("   ".length() < " ".length())
					return;
				// Selection-style sort by x, ascending. Example xs 5, 2, 9: at i=0, 5 > 2 swaps to
				// 2, 5, 9 and 2 is kept as first; then 2 < 9 and, at i=1, 5 < 9, so the order
				// stays 2, 5, 9.
				for (; !isAtLeast(i, size - constants[3]); i++) {
					BoltNode first = (BoltNode) nodes.elementAt(i);
					int n = i + constants[3];
					"".length();
					if (-" ".length() >= ((7 + 24 - 9 + 119 ^ 73 + 40 - -74 + 7)
							& (0x92 ^ 0xA6 ^ (0x7D ^ 6) ^ -" ".length())))
						return;
					for (; !isAtLeast(n, size); n++) {
						final BoltNode other = (BoltNode) nodes.elementAt(n);
						if (isGreater(first.x, other.x)) {
							nodes.setElementAt(first, n);
							nodes.setElementAt(other, i);
							// first keeps tracking the smallest value now held at slot i.
							first = other;
						}
					}
				}
			}
			// pending holds the caller's list itself, so update's removals change that list.
			this.pending = list;
			this.current = start;
			this.groups = new ItemList[list.size()];
			int j = constants[1];
			"".length();
			if (-" ".length() > -" ".length())
				return;
			for (; !isAtLeast(j, this.groups.length); j++) {
				this.groups[j] = new ItemList();
			}
			// A negative parentIndex makes start a root; paint draws no line from it.
			start.parentIndex = (byte) constants[8];
			this.groups[constants[1]].addElement(start);
			// A negative nextGroup means no previous target yet; in chained mode the first
			// increment makes it 0.
			int nextGroup = constants[8];
			int k = constants[1];
			"".length();
			if ("   ".length() < 0)
				return;
			// Each pass builds one path into group nextGroup; k counts finished paths, and when it
			// reaches the list size the closing pass runs.
			outer: while (true) {
				if (isAtLeast(k, list.size())) {
					// close every path and add random side branches
					int l = constants[1];
					"".length();
					if ((("   ".length() ^ (0xA3 ^ 0xBA)) & (0xE0 ^ 0x92 ^ (0xDF ^ 0xB7) ^ -" ".length())) > 0)
						return;
					for (; !isAtLeast(l, this.groups.length); l++) {
						final int size2 = this.groups[l].size();
						final BoltNode target = (BoltNode) list.elementAt(l);
						// parentIndex points at the group's last path node, and end copies it, so
						// a final segment joins the path to the exact target position; the target
						// itself is marked unreached again.
						target.parentIndex = (byte) (this.groups[l].size() - constants[3]);
						target.mark = (short) constants[8];
						final BoltNode end = new BoltNode(target.x, target.y, target.parentIndex);
						// This mark gives the closing segment the highlight line in paint.
						end.mark = (short) constants[8];
						this.groups[l].addElement(end);
						int n2 = constants[3];
						"".length();
						if (((0x5A ^ 0x55) & ~(0x3F ^ 0x30)) < ((0x3E ^ 0xE) & ~(0x4E ^ 0x7E)))
							return;
						// Only path nodes from index 1 to size2 - 1, counted before end and the
						// twigs were added, sprout twigs, so twigs never branch off twigs or off
						// the end node.
						for (; !isAtLeast(n2, size2); n2++) {
							final BoltNode base = (BoltNode) this.groups[l].elementAt(n2);
							final int branches = MathUtil.randomBelow(constants[0]);
							int m = constants[1];
							"".length();
							if ((0x99 ^ 0x9D) < " ".length())
								return;
							for (; !isAtLeast(m, branches); m++) {
								final int angle = constants[13] + MathUtil.randomBelow(constants[13]);
								final int length = constants[11] + MathUtil.randomBelow(constants[10]);
								// Fixed-point trig: length times cos or sin, shifted right by
								// constants[10]; y is negated the same way as in the atan2 call
								// below.
								final int dx = length * MathUtil.cos(MathUtil.normalizeAngle(angle)) >> constants[10];
								final int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> constants[10];
								final BoltNode twig = new BoltNode(base.x + dx, base.y + dy, n2);
								twig.mark = (short) constants[1];
								this.groups[l].addElement(twig);
							}
						}
					}
					return;
				}
				int fromX = start.x;
				int fromY = start.y;
				// In chained mode after the first path, nextGroup still holds the previous target,
				// whose position becomes the origin.
				if (isNonZero(active ? 1 : 0) && isNotEqual(nextGroup, constants[8])) {
					final BoltNode previous = (BoltNode) list.elementAt(nextGroup);
					fromX = previous.x;
					fromY = previous.y;
				}
				if (isZero(active ? 1 : 0)) {
					// pick a random node that has not been reached yet
					final ItemList nodes = list;
					// Counts unreached targets, draws choice below that count and walks to the
					// choice-th unreached one, marking it reached. Example: marks unreached,
					// reached, unreached, unreached with choice 1: index 0 raises seen to 1, index
					// 1 is skipped, and index 2 matches, so picked is 2.
					int unvisited = constants[1];
					int n7 = constants[1];
					"".length();
					if (null != null)
						return;
					for (; !isAtLeast(n7, nodes.size()); n7++) {
						if (isEqual(((BoltNode) nodes.elementAt(n7)).mark, constants[8]))
							unvisited++;
					}
					int picked;
					pick: {
						if (isNonZero(unvisited)) {
							final int choice = MathUtil.randomBelow(unvisited);
							int seen = constants[1];
							int index = constants[1];
							do {
								if (isAtLeast(index, nodes.size())) {
									picked = constants[8];
									"".length();
									if (" ".length() < 0)
										return;
									break pick;
								}
								final BoltNode candidate = (BoltNode) nodes.elementAt(index);
								if (isEqual(candidate.mark, constants[8])) {
									if (isEqual(choice, seen)) {
										candidate.mark = (short) constants[1];
										picked = index;
										"".length();
										if (-(0x51 ^ 0x48 ^ (0x87 ^ 0x9A)) >= 0)
											return;
										break pick;
									}
									seen++;
								}
								index++;
								"".length();
							} while ((((0x1E ^ 0x35) & ~(0x4C ^ 0x67) ^ (0xAC ^ 0xBB))
									& (0x31 ^ 0x39 ^ (0xB9 ^ 0xA6) ^ -" ".length())) == ((80 + 65 - 20 + 3
											^ 94 + 41 - 133 + 191) & (8 ^ 0xD ^ (0x5D ^ 0x19) ^ -" ".length())));
							return;
						}
						picked = constants[8];
					}
					nextGroup = picked;
					"".length();
					if (null != null)
						return;
				} else {
					nextGroup++;
				}
				// New points chain from the group's last node; in an empty group the first point
				// gets a negative parent and becomes a root.
				int parent = this.groups[nextGroup].size() - constants[3];
				final BoltNode target = (BoltNode) list.elementAt(nextGroup);
				final int heading = MathUtil.atan2(target.x - fromX, -(target.y - fromY));
				// Random segment length with constants[10] as the minimum.
				final int segment = MathUtil.randomBelow(constants[9]) + constants[10];
				int n14 = constants[1];
				do {
					int angle = constants[1];
					// Step 0 puts a point at the origin itself; later steps jitter the heading by
					// a random amount around heading - constants[11].
					if (isNonZero(n14))
						angle = heading - constants[11] + MathUtil.randomBelow(constants[10]);
					final int normalizeAngle = MathUtil.normalizeAngle(angle);
					final int dx = segment * n14 * MathUtil.cos(normalizeAngle) >> constants[10];
					final int dy = -(segment * n14 * MathUtil.sin(normalizeAngle)) >> constants[10];
					final BoltNode point = new BoltNode(fromX + dx, fromY + dy, parent++);
					this.groups[nextGroup].addElement(point);
					// The path ends at the first point whose straight distance from the origin
					// reaches the target distance minus constants[12]; e.g. for a target 100 away,
					// the first point at least 100 - constants[12] away.
					if (isAtLeast(MathUtil.intDistance(fromX, fromY, fromX + dx, fromY + dy),
							MathUtil.intDistance(fromX, fromY, target.x, target.y) - constants[12])) {
						k++;
						"".length();
						if (("  ".length() & ("  ".length() ^ -" ".length())) == " ".length())
							return;
						continue outer;
					}
					n14++;
					"".length();
				} while ("  ".length() != " ".length());
				return;
			}
		}
	}

	@Override
	public final void paint(final Painter g) {
		// drawCount restarts every paint, so the reveal budget applies per frame.
		this.drawCount = constants[1];
		this.step += constants[3];
		if (isAtLeast(this.step, constants[15]))
			this.step = constants[1];
		if (isNotNull(this.groups)) {
			int i = constants[1];
			"".length();
			if ("   ".length() > (164 + 147 - 297 + 163 ^ 8 + 142 - 28 + 59))
				return;
			for (; !isAtLeast(i, this.groups.length); i++) {
				int j = constants[1];
				"".length();
				if (" ".length() != " ".length())
					return;
				for (; !isAtLeast(j, this.groups[i].size()); j++) {
					final BoltNode n = (BoltNode) this.groups[i].elementAt(j);
					// Draws a line from each node to its parent when the index is in range and
					// both ends are on screen.
					if (isNonNegative(n.parentIndex) && isLess(n.parentIndex, this.groups[i].size())) {
						final BoltNode o = (BoltNode) this.groups[i].elementAt(n.parentIndex);
						if (isNonZero(GameScreen.isOnScreen(n.x, n.y) ? 1 : 0)
								&& isNonZero(GameScreen.isOnScreen(o.x, o.y) ? 1 : 0)) {
							g.setColor(this.strokeColors[constants[1]]);
							g.drawLine(n.x, n.y, o.x, o.y);
							// Nodes marked constants[8] get a highlight line one pixel left, and
							// in chained alternate mode a second one pixel right.
							if (isEqual(n.mark, constants[8])) {
								g.setColor(this.strokeColors[constants[3]]);
								g.drawLine(n.x - constants[3], n.y, o.x - constants[3], o.y);
								if (isNonZero(this.active ? 1 : 0) && isNonZero(this.alternate ? 1 : 0))
									g.drawLine(n.x + constants[3], n.y, o.x + constants[3], o.y);
							}
						}
						// Segments are counted even when off screen; on reaching limit, paint
						// stops and raises limit by constants[5], so each frame reveals more of
						// the bolt.
						if (isNonZero(this.active ? 1 : 0) && isNonZero(this.alternate ? 1 : 0)) {
							this.drawCount += constants[3];
							if (isAtLeast(this.drawCount, this.limit)) {
								this.limit += constants[5];
								return;
							}
						}
					}
				}
				// Advances the phase of this group's target, wrapping at constants[15]; an early
				// return above skips this for the remaining groups.
				final BoltNode node = (BoltNode) this.pending.elementAt(i);
				node.phase += constants[3];
				if (isAtLeast(node.phase, constants[15]))
					node.phase = (byte) constants[1];
			}
			return;
		}
	}

	private static boolean isNotEqual(final int i, final int j) {
		return i != j;
	}

	/**
	 * After this, creating an effect or calling update or paint throws NullPointerException when
	 * the table is indexed.
	 */
	public static void clears() {
		constants = null;
	}
}
