/*
 * Builds and animates a lightning bolt. spawn filters candidate points around an origin. build
 * grows jagged point lists from the origin to each target and adds short random sparks. update
 * rebuilds the bolt every other game tick and removes the effect after a few rebuilds. draw
 * renders each stored point-to-parent segment. Every bolt point is an EffectPoint whose parent
 * field is the index of the point it joins within the same branch list; a state of -1 marks the
 * main path or an unvisited target, and 0 marks sparks or visited targets.
 */
package s;

public final class LightningEffect extends Effect {
	/**
	 * Shared small integers set by initConsts. Indexes 1, 3 and 8 hold 0, 1 and -1 and serve as
	 * counters, flags and the no-parent marker. Indexes 2 and 4 hold the default colors.
	 */
	private static int[] consts;
	/**
	 * Point the bolt starts from; in chained sequential mode update moves it onto the first target
	 * at each hop, and a null origin makes update queue the effect for removal.
	 */
	private EffectPoint origin;
	/**
	 * Cycles through 0..11 in draw and wraps to 0 on reaching 12.
	 */
	private int frameCounter;
	/**
	 * Segments counted so far in the current frame; only chained sequential mode counts them,
	 * against segmentLimit.
	 */
	private int drawnSegments;
	private ObjectList targets;
	/**
	 * One point list per target, rebuilt by build; element i holds the walk to targets element i
	 * plus its sparks.
	 */
	private ObjectList[] branches;
	/**
	 * When true, build keeps target order and starts each branch at the previous target. When
	 * false, it sorts targets by x, picks them in random order and starts every branch at the
	 * origin.
	 */
	private boolean chained;
	private boolean sequential;
	/**
	 * Time of the last hop in hundredths of a second (currentTimeMillis / 10).
	 */
	private long lastHopTime;
	/**
	 * Index 0 colors every segment, and index 1 colors the offset highlight lines on main-path
	 * segments; spawn overwrites index 1.
	 */
	private int[] colors;
	/**
	 * Count of rebuilds done by update; the effect is removed once it exceeds 3.
	 */
	private int age;
	/**
	 * Number of segments draw may reveal this frame in chained sequential mode; it starts at 7 and
	 * grows by 7 each time the limit is hit.
	 */
	private int segmentLimit;

	static {
		Static.regClass( 224 );
		cinitclone();
	}

	public static void cinitclone() {
		initConsts();
	}

	private static void initConsts() {
		consts = new int[16];
		consts[0] = "  ".length();
		consts[1] = 0;
		consts[2] = 0xFCFCFD;
		consts[3] = " ".length();
		consts[4] = ~0 & 0xAAB7FC;
		consts[5] = 0 ^ 7;
		consts[6] = 0x79 ^ 0x1D;
		consts[7] = 0xBE ^ 0x8C;
		consts[8] = -" ".length();
		consts[9] = 2 ^ 0x6D ^ (0x10 ^ 0x70);
		consts[10] = 0x2E ^ 0x24;
		consts[11] = 0xE8 ^ 0xA8 ^ (0xFE ^ 0xBB);
		consts[12] = 0x85 ^ 0x91;
		consts[13] = 180;
		consts[14] = "   ".length();
		consts[15] = 0x49 ^ 0x45;
	}

	private static boolean compareLessThan(final int v1, final int v2) {
		return v1 < v2;
	}

	private static boolean compareGreaterThan(final int v1, final int v2) {
		return v1 > v2;
	}

	private static boolean compareEQ(final int v1, final int v2) {
		return v1 == v2;
	}

	private static boolean compareNEQ(final int v1, final int v2) {
		return v1 != v2;
	}

	private static boolean compareNotNegative(final int v1) {
		return v1 >= 0;
	}

	/**
	 * Three-way long comparison returning -1, 0 or 1; update treats a result above 0 as strictly
	 * more than 30 hundredths elapsed.
	 */
	private static int compare(final long v1, final long v2) {
		return ( v1 < v2 ) ? -1 : ( ( v1 == v2 ) ? 0 : 1 );
	}

	/**
	 * Filters vector in place, builds the bolt from value and registers it in
	 * Effect.activeEffects. whether sets sequential, and startcol replaces the highlight color.
	 * build is called with chained true here, so targets keep their list order.
	 */
	public static void spawn(ObjectList vector, EffectPoint value, boolean whether, int startcol) {
		final LightningEffect effect = new LightningEffect();
		effect.colors[LightningEffect.consts[3]] = startcol;
		effect.sequential = whether;
		int index = LightningEffect.consts[1];
		"".length();
		if (3 <= 0) {
			return;
		}
		// drop targets that are too far away from the origin
		while (!compareGEQ(index, vector.size())) {
			final EffectPoint point;
			if (compareNotNull(point = (EffectPoint) vector.elementAt(index))) {
				// A point is kept only when |dx| < 100 and |dy| < 50; a point 80 right and 60
				// below the origin is removed. Removal shifts the next element into index, so
				// index advances only when a point is kept.
				if (compareLessThan(MathUtil.abs(point.x - value.x), LightningEffect.consts[6])
						&& compareGEQ(MathUtil.abs(point.y - value.y), LightningEffect.consts[7]) == false) {
					index++;
					continue;
				}
				vector.removeElementAt(index);
				continue;
			}
			// A null entry stays in the list and is stepped over.
			index += LightningEffect.consts[3];
		}
		effect.build(vector, value, LightningEffect.consts[3] != 0);
		Effect.activeEffects.addElement(effect);
	}

	/**
	 * Starts unchained and sequential with a segment limit of 7; spawn then overrides sequential,
	 * and build sets chained.
	 */
	public LightningEffect() {
		colors = new int[LightningEffect.consts[0]];
		colors[LightningEffect.consts[1]] = LightningEffect.consts[2];
		colors[LightningEffect.consts[3]] = LightningEffect.consts[4];
		targets = new ObjectList();
		lastHopTime = 0L;
		chained = (LightningEffect.consts[1] != 0);
		sequential = (LightningEffect.consts[3] != 0);
		age = LightningEffect.consts[1];
		frameCounter = LightningEffect.consts[1];
		drawnSegments = LightningEffect.consts[1];
		segmentLimit = LightningEffect.consts[5];
	}

	private static boolean compareGEQ(final int v1, final int v2) {
		return v1 >= v2;
	}

	private static boolean compareNotNull(final Object v1) {
		return (byte) (( v1 != null ) ? 1 : 0 ) != 0;
	}

	/**
	 * On each tick where tick % 2 == 1, clears the marks on the origin and all targets, optionally
	 * hops, rebuilds and ages the bolt.
	 */
	@Override
	public final void update() {
		if (compareNotNull(origin)) {
			try {
				if (compareEQ(GameScreen.tick % LightningEffect.consts[0], LightningEffect.consts[3])) {
					// Setting state back to -1 marks every target unvisited again, so build's
					// random pick in unchained mode can choose it.
					origin.parent = (byte) LightningEffect.consts[8];
					origin.state = (short) LightningEffect.consts[8];
					int index = LightningEffect.consts[1];
					"".length();
					if (3 != 3) {
						return;
					}
					while (!compareGEQ(index, targets.size())) {
						final EffectPoint target;
						(target = (EffectPoint) targets.elementAt(index)).state = (short) LightningEffect.consts[8];
						target.parent = (byte) LightningEffect.consts[8];
						index++;
					}
					// in chained mode the origin hops to the next target every 300 ms
					if (compareNEQ((chained ? 1 : 0), LightningEffect.consts[1])
							&& compareNEQ((sequential ? 1 : 0), LightningEffect.consts[1])
							&& compareGreaterThan(targets.size(), LightningEffect.consts[3])
							&& compareGreaterThan(
									LightningEffect.compare(System.currentTimeMillis() / 10L - lastHopTime, 30L),
									LightningEffect.consts[1])) {
						// A hop needs chained and sequential both set and at least two targets, so
						// the last target is never consumed. The first target becomes the new
						// origin and leaves the list before the rebuild.
						lastHopTime = System.currentTimeMillis() / 10L;
						origin = (EffectPoint) targets.elementAt(LightningEffect.consts[1]);
						targets.removeElementAt(LightningEffect.consts[1]);
					}
					this.build(targets, origin, chained);
					// Age is tested before it is incremented. Rebuilds run at ages 0 through 4,
					// and the fifth rebuild tick removes the effect and resets segmentLimit to 7.
					if (compareGreaterThan(age, LightningEffect.consts[14])) {
						segmentLimit = LightningEffect.consts[5];
						Effect.activeEffects.removeElement(this);
						"".length();
						if (1 != 1) {
							return;
						}
					}
					age += LightningEffect.consts[3];
				}
			} catch (Exception ex) {
				// An exception during the rebuild is only printed; the effect stays in the list.
				ex.printStackTrace();
			}
		} else {
			// With no origin there is nothing to rebuild, so the effect is queued in
			// removedEffects.
			Effect.removedEffects.addElement(this);
			"".length();
			if (((82 + 96 - 158 + 84 ^ 148 + 55 - 134 + 39) & (41 + 2 + 125 + 7 ^ 14 + 152 + 13 - 27 ^ -" ".length())) != 0x0) {
				return;
			}
		}
	}

	/**
	 * Rebuilds branches from start to each element of vector and keeps vector and start as targets
	 * and origin; it does nothing for an empty vector. Points are appended in walk order, each
	 * with the previous point's index as parent. Target state fields act as visited flags in
	 * unchained mode, so callers reset them to -1 first, as update does.
	 */
	private void build(final ObjectList vector, final EffectPoint start, final boolean stop) {
		if (compareNEQ(vector.size(), LightningEffect.consts[1])) {
			chained = stop;
			if (compareEQ((chained ? 1 : 0), LightningEffect.consts[1])) {
				// sort the targets by x
				final ObjectList list = vector;
				final int count = vector.size();
				int outer = LightningEffect.consts[1];
				"".length();
				if (-1 >= "   ".length()) {
					return;
				}
				// Swap-based sort: after each outer pass the smallest remaining x sits at outer,
				// giving ascending x.
				while (!compareGEQ(outer, count - LightningEffect.consts[3])) {
					EffectPoint first = (EffectPoint) list.elementAt(outer);
					int inner;
					for (inner = outer + LightningEffect.consts[3]; !compareGEQ(inner, count); inner++) {
						final EffectPoint second = (EffectPoint) list.elementAt(inner);
						if (compareGreaterThan(first.x, second.x)) {
							list.setElementAt(first, inner);
							list.setElementAt(second, outer);
							first = second;
						}
					}
					outer++;
				}
			}
			// vector is stored by reference, so the sort here and removals in update act on the
			// caller's list.
			targets = vector;
			origin = start;
			branches = new ObjectList[vector.size()];
			int branch = LightningEffect.consts[1];
			"".length();
			if (-1 > 0) {
				return;
			}
			while (!compareGEQ(branch, branches.length)) {
				branches[branch] = new ObjectList();
				branch++;
			}
			final EffectPoint root = start;
			// The root's parent is -1, so draw never connects it. It goes only into branch 0, so
			// that branch's first walk point links to it.
			root.parent = (byte) LightningEffect.consts[8];
			branches[LightningEffect.consts[1]].addElement(root);
			// current -1 means no target is chosen yet. reached counts finished walks, and the
			// loop ends when it equals the target count.
			int current = LightningEffect.consts[8];
			int reached = LightningEffect.consts[1];
			"".length();
			if (3 < 0) {
				return;
			}
			while (true) {
				if (compareGEQ(reached, vector.size())) {
					// every target reached: close each branch at its target and add random sparks
					int index = LightningEffect.consts[1];
					"".length();
					if (3 < 0) {
						return;
					}
					while (!compareGEQ(index, branches.length)) {
						// length is read before the end point and sparks are added, so sparks grow
						// only from walk points.
						int length = branches[index].size();
						final EffectPoint reachedTarget = (EffectPoint) vector.elementAt(index);
						// The target and the new end point both take the last walk point's index
						// as parent, so the end point joins the walk to the exact target position
						// as main path.
						reachedTarget.parent = (byte) (branches[index].size() - LightningEffect.consts[3]);
						reachedTarget.state = (short) LightningEffect.consts[8];
						final EffectPoint end;
						(end = new EffectPoint(reachedTarget.x, reachedTarget.y, reachedTarget.parent)).state = (short) LightningEffect.consts[8];
						branches[index].addElement(end);
						int segment = LightningEffect.consts[3];
						"".length();
						if ((87 + 120 - 6 + 12 ^ (0x52 ^ 0x59)) == 0x0) {
							return;
						}
						while (!compareGEQ(segment, length)) {
							final EffectPoint node = (EffectPoint) branches[index].elementAt(segment);
							for (int sparks = MathUtil.randomInt(LightningEffect.consts[0]), spark = LightningEffect.consts[1]; !compareGEQ(
									spark, sparks); spark++) {
								// Each walk point after index 0 gets randomInt(2) sparks. Each
								// spark's angle is 180 + randomInt(180) and its length 5 +
								// randomInt(10), scaled by the trig tables and shifted right 10
								// bits. Sparks have state 0 and the walk point as parent.
								final int angle = LightningEffect.consts[13] + MathUtil.randomInt(LightningEffect.consts[13]);
								final int radius = LightningEffect.consts[11]
										+ MathUtil.randomInt(LightningEffect.consts[10]);
								final int dx = radius * MathUtil.cosTable(MathUtil.normalizeAngle(angle)) >> LightningEffect.consts[10];
								final int dy = -(radius * MathUtil.sinTable(MathUtil.normalizeAngle(angle))) >> LightningEffect.consts[10];
								final EffectPoint sparkPoint;
								(sparkPoint = new EffectPoint(node.x + dx, node.y + dy, segment)).state = (short) LightningEffect.consts[1];
								branches[index].addElement(sparkPoint);
							}
							segment++;
						}
						index++;
					}
					return;
				}
				// In chained mode, a branch after the first starts at the previous target, so the
				// branches form one continuous chain; otherwise every branch starts at the origin.
				int fromX = start.x;
				int fromY = start.y;
				if (compareNEQ((chained ? 1 : 0), LightningEffect.consts[1])
						&& compareNEQ(current, LightningEffect.consts[8])) {
					final EffectPoint previous;
					fromX = (previous = (EffectPoint) vector.elementAt(current)).x;
					fromY = previous.y;
				}
				if (compareEQ((chained ? 1 : 0), LightningEffect.consts[1])) {
					// pick a random target that has not been visited yet
					final ObjectList list = vector;
					int remaining = LightningEffect.consts[1];
					int index = LightningEffect.consts[1];
					"".length();
					if (null != null) {
						return;
					}
					while (!compareGEQ(index, list.size())) {
						// Unvisited targets are those whose state is still -1.
						if (compareEQ(((EffectPoint) list.elementAt(index)).state, LightningEffect.consts[8])) {
							remaining++;
						}
						index++;
					}
					if (compareNEQ(remaining, LightningEffect.consts[1])) {
						// pick selects the pick-th unvisited target in list order, and seen counts
						// unvisited ones passed so far; the chosen one is marked visited with
						// state 0.
						final int pick = MathUtil.randomInt(remaining);
						int seen = LightningEffect.consts[1];
						int candidate = LightningEffect.consts[1];
						"".length();
						if (null != null) {
							return;
						}
						while (true) {
							if (compareGEQ(candidate, list.size())) {
								current = LightningEffect.consts[8];
								"".length();
								if (" ".length() < 0) {
									return;
								}
								break;
							} else {
								final EffectPoint point;
								if (compareEQ((point = (EffectPoint) list
										.elementAt(candidate)).state, LightningEffect.consts[8])) {
									if (compareEQ(pick, seen)) {
										current = candidate;
										point.state = (short) LightningEffect.consts[1];
										"".length();
										if (-(0xB6 ^ 0xAF ^ (0x5F ^ 0x40)) >= 0) {
											return;
										}
										break;
									} else {
										seen++;
									}
								}
								candidate++;
								"".length();
								if ("   ".length() < 0) {
									return;
								}
								continue;
							}
						}
					} else {
						current = LightningEffect.consts[8];
						"".length();
						if ((0x44 ^ 0x14) < (0x8C ^ 0xC6)) {
							return;
						}
					}
				} else {
					// Chained mode visits targets in list order, so the first pass uses index 0.
					current++;
				}
				// walk towards the target in jagged steps until it is close enough
				int parentIndex = branches[current].size() - LightningEffect.consts[3];
				final EffectPoint target = (EffectPoint) vector.elementAt(current);
				final int heading = MathUtil.angleOf(target.x - fromX,
						-(target.y - fromY));
				// step is 10 + randomInt(15) and stays fixed for the walk, so point n lies about
				// n*step from the start.
				final int step = MathUtil.randomInt(LightningEffect.consts[9]) + LightningEffect.consts[10];
				int stepIndex = LightningEffect.consts[1];
				do {
					// Point 0 sits exactly on the start, since its offset is 0; later points use
					// heading - 5 + randomInt(10) as jitter.
					int angle = LightningEffect.consts[1];
					if (compareNEQ(stepIndex, LightningEffect.consts[1])) {
						angle = heading - LightningEffect.consts[11]
								+ MathUtil.randomInt(LightningEffect.consts[10]);
					}
					final int normalized = MathUtil.normalizeAngle(angle);
					final int dx = step * stepIndex * MathUtil.cosTable(normalized)
							>> LightningEffect.consts[10];
					// The y offset is negated, matching the negated y difference given to angleOf.
					final int dy = -(step * stepIndex * MathUtil.sinTable(normalized))
							>> LightningEffect.consts[10];
					// parentIndex links each new point to the one added before it. Branches other
					// than branch 0 start empty, so their first point gets parent -1.
					final EffectPoint point = new EffectPoint(fromX + dx, fromY + dy,
							parentIndex++);
					branches[current].addElement(point);
					// The walk stops once a point is within 20 of the target's distance. With a
					// target 100 away and step 12, points land near 0, 12, …, 84, and the walk
					// stops at 84 ≥ 80.
					if (compareGEQ(MathUtil.integerDistance(fromX, fromY, fromX + dx, fromY + dy),
							MathUtil.integerDistance(fromX, fromY, target.x,
									target.y) - LightningEffect.consts[12])) {
						reached++;
						break;
					}
					stepIndex++;
					"".length();
				} while (2 != 1);
			}
		}
	}

	/**
	 * Draws each point-to-parent segment, skipping points whose parent index is out of range and
	 * segments with either end off screen. Main-path segments get a highlight line one unit left
	 * in colors[1], plus one unit right in chained sequential mode.
	 */
	@Override
	public final void draw(final Painter painter) {
		drawnSegments = LightningEffect.consts[1];
		frameCounter += LightningEffect.consts[3];
		if (compareGEQ(frameCounter, LightningEffect.consts[15])) {
			frameCounter = LightningEffect.consts[1];
		}
		if (compareNotNull(branches)) {
			int index = LightningEffect.consts[1];
			"".length();
			if (3 < 3) {
				return;
			}
			while (!compareGEQ(index, branches.length)) {
				int segment = LightningEffect.consts[1];
				"".length();
				if (1 != 1) {
					return;
				}
				while (!compareGEQ(segment, branches[index].size())) {
					final EffectPoint point = (EffectPoint) branches[index].elementAt(segment);
					if (compareNotNegative(point.parent) && compareLessThan(point.parent, branches[index].size())) {
						final EffectPoint parent = (EffectPoint) branches[index].elementAt(point.parent);
						if (compareNEQ((GameScreen.isOnScreen(point.x, point.y) ? 1 : 0), LightningEffect.consts[1])
								&& compareNEQ(
										(GameScreen.isOnScreen(parent.x, parent.y) ? 1 : 0),
										LightningEffect.consts[1])) {
							painter.setColor(colors[LightningEffect.consts[1]]);
							painter.drawLine(point.x, point.y, parent.x, parent.y);
							if (compareEQ(point.state, LightningEffect.consts[8])) {
								painter.setColor(colors[LightningEffect.consts[3]]);
								painter.drawLine(point.x - LightningEffect.consts[3], point.y,
										parent.x - LightningEffect.consts[3], parent.y);
								if (compareNEQ((chained ? 1 : 0), LightningEffect.consts[1])
										&& compareNEQ((sequential ? 1 : 0), LightningEffect.consts[1])) {
									painter.drawLine(point.x + LightningEffect.consts[3], point.y,
											parent.x + LightningEffect.consts[3], parent.y);
								}
							}
						}
						// in chained mode the bolt is revealed a few more segments each frame
						if (compareNEQ((chained ? 1 : 0), LightningEffect.consts[1])
								&& compareNEQ((sequential ? 1 : 0), LightningEffect.consts[1])) {
							// Counts each point with a valid parent, drawn or not. Frame one stops
							// at 7 and frame two at 14, so the bolt is revealed progressively.
							drawnSegments += LightningEffect.consts[3];
							if (compareGEQ(drawnSegments, segmentLimit)) {
								segmentLimit += LightningEffect.consts[5];
								return;
							}
						}
					}
					segment++;
				}
				final EffectPoint target;
				(target = (EffectPoint) targets.elementAt(index)).frame += LightningEffect.consts[3];
				if (compareGEQ(target.frame, LightningEffect.consts[15])) {
					target.frame = (byte) LightningEffect.consts[1];
				}
				index++;
			}
		}
	}

	/**
	 * Clears the shared constants; every method that reads consts needs cinitclone to run again
	 * first.
	 */
	public static void clears() {
		LightningEffect.consts = null;
	}
}
