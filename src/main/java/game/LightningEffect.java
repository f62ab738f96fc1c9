/*
 * Builds and draws a lightning effect as chains of MapPoint segments running from an origin to a
 * list of targets. launch filters the targets by distance, calls plan to build one bucket of
 * points per target, and registers the effect in Effect.running. draw renders each point as a line
 * to its parent point in the same bucket, and update replans on odd frames, moving the head along
 * the queue when both active and looping are set. The queue is the caller's list itself, and the
 * mark and parent fields of its targets are rewritten on each replan.
 */
package game;

public final class LightningEffect extends Effect {
	/**
	 * One list of points per target. A point's parent field is an index into its own bucket, and a
	 * negative parent marks a chain root that draw skips.
	 */
	private ObjectList[] buckets;
	private MapPoint head;
	private int tick;
	private int limit;
	private boolean active;
	private boolean looping;
	private int phase;
	private static int[] constants;
	private long lastTime;
	private ObjectList queue;
	/**
	 * Two colours: index constants[1] is used for the main stroke and index 1 for the highlight
	 * strokes, and launch overwrites index 1 with its color argument.
	 */
	private int[] offsets;
	private int counter;

	static {
		Static.regClass(224);
		cinitclone();
	}

	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	private static boolean isSet(Object value) {
		return value != null;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	public LightningEffect() {
		this.offsets = new int[constants[0]];
		this.offsets[constants[1]] = constants[2];
		this.offsets[constants[3]] = constants[4];
		this.queue = new ObjectList();
		this.lastTime = 0L;
		this.active = (boolean) (constants[1] != 0);
		this.looping = (boolean) (constants[3] != 0);
		this.counter = constants[1];
		this.phase = constants[1];
		this.tick = constants[1];
		this.limit = constants[5];
	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	public static void cinitclone() {
		initConstants();
	}

	@Override
	public final void update() {
		if (!isNull(this.head)) {
			try {
				// Only odd frames pass: with constants[0] equal to two and constants[3] equal to
				// one, frames 1, 3 and 5 run and even frames are skipped.
				if (isEqual(GameScreen.frameCount % constants[0], constants[3])) {
					// Resetting mark and parent to -1 on the head and on every target restores the
					// unvisited state that plan's random picking counts on.
					this.head.parent = (byte) constants[8];
					this.head.mark = (short) constants[8];
					for (int i = constants[1]; !atLeast(i, this.queue.size()); i++) {
						MapPoint pt = (MapPoint) this.queue.elementAt(i);
						pt.mark = (short) constants[8];
						pt.parent = (byte) constants[8];
					}

					// The head moves only when the queue holds more than one target and over 30
					// hundredths of a second (300 ms) have passed since the last move, timed by
					// dividing currentTimeMillis by ten. The first target becomes the new origin
					// and leaves the queue.
					if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)
							&& greaterThan(this.queue.size(), constants[3])
							&& isPositive(compareTime(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
						this.lastTime = System.currentTimeMillis() / 10L;
						this.head = (MapPoint) this.queue.elementAt(constants[1]);
						this.queue.removeElementAt(constants[1]);
					}

					this.plan(this.queue, this.head, this.active);
					// counter grows by one on each replan, so once it exceeds three the effect
					// removes itself from Effect.running and resets the reveal limit.
					if (greaterThan(this.counter, constants[14])) {
						this.limit = constants[5];
						Effect.running.removeElement(this);
					}

					this.counter += constants[3];
				}
			} catch (Exception arg2) {
				arg2.printStackTrace();
			}
		} else {
			// With no head nothing was planned, so the effect is put in Effect.discarded instead.
			Effect.discarded.addElement(this);
		}

	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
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

	private static int compareTime(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	/**
	 * Does nothing for an empty queue. Without branching the targets are sorted by x, and each
	 * path starts at start and heads for a randomly chosen unvisited target. With branching the
	 * targets are taken in queue order and each path starts at the previous target, giving one
	 * chained bolt.
	 */
	private void plan(ObjectList queue, MapPoint start, boolean allowBranching) {
		if (isNonZero(queue.size())) {
			this.active = allowBranching;
			if (isZero(allowBranching ? 1 : 0)) {
				// order the targets by their x position
				ObjectList list = queue;
				int size = queue.size();
				// Moves any later target with a smaller x into slot i, giving ascending x: xs 30,
				// 10, 20 become 10, 30, 20 after i = 0 and 10, 20, 30 after i = 1.
				for (int i = constants[1]; !atLeast(i, size - constants[3]); ++i) {
					MapPoint first = (MapPoint) list.elementAt(i);

					for (int j = i + constants[3]; !atLeast(j, size); ++j) {
						MapPoint other = (MapPoint) list.elementAt(j);
						if (greaterThan(first.x, other.x)) {
							list.setElementAt(first, j);
							list.setElementAt(other, i);
							first = other;
						}
					}
				}
			}

			this.queue = queue;
			this.head = start;
			this.buckets = new ObjectList[queue.size()];

			for (int i = constants[1]; !atLeast(i, this.buckets.length); ++i) {
				this.buckets[i] = new ObjectList();
			}

			start.parent = (byte) constants[8];
			this.buckets[constants[1]].addElement(start);
			// -1 means no target has been chosen yet, so the first branching path still starts
			// from start.
			int current = constants[8];

			for (int step = constants[1]; !atLeast(step, queue.size()); ++step) {
				int fromX = start.x;
				int fromY = start.y;
				if (isNonZero(allowBranching ? 1 : 0) && notEqual(current, constants[8])) {
					MapPoint previous = (MapPoint) queue.elementAt(current);
					fromX = previous.x;
					fromY = previous.y;
				}

				if (isZero(allowBranching ? 1 : 0)) {
					// pick a random target that has not been hit yet
					ObjectList list = queue;
					// Counts the targets whose mark is still -1, then walks them again to take the
					// one at the random position choice, marking it so it is not picked twice.
					int unvisited = constants[1];
					for (int i = constants[1]; !atLeast(i, list.size()); ++i) {
						if (isEqual(((MapPoint) list.elementAt(i)).mark, constants[8])) {
							++unvisited;
						}
					}

					int picked = constants[8];
					if (isNonZero(unvisited)) {
						int choice = MathUtil.randomBelow(unvisited);
						int seen = constants[1];
						for (int i = constants[1]; !atLeast(i, list.size()); ++i) {
							MapPoint candidate = (MapPoint) list.elementAt(i);
							if (isEqual(candidate.mark, constants[8])) {
								if (isEqual(choice, seen)) {
									candidate.mark = (short) constants[1];
									picked = i;
									break;
								}
								++seen;
							}
						}
					}
					current = picked;
				} else {
					++current;
				}

				// Links the new path's first point to the bucket's current last point. In an empty
				// bucket this is -1, which makes that point a root.
				int parentIndex = this.buckets[current].size() - constants[3];
				MapPoint target = (MapPoint) queue.elementAt(current);
				// The y difference is negated so the angle follows screen coordinates, where y
				// grows downward.
				int angle = MathUtil.atan2Deg(target.x - fromX, -(target.y - fromY));
				int stepLength = MathUtil.randomBelow(constants[9]) + constants[10];

				// walk towards the target in jittered segments until it is close enough
				for (int segment = constants[1];; ++segment) {
					int direction = constants[1];
					if (isNonZero(segment)) {
						direction = angle - constants[11] + MathUtil.randomBelow(constants[10]);
					}

					int normalized = MathUtil.normalizeAngle(direction);
					int dx = stepLength * segment * MathUtil.cosOf(normalized) >> constants[10];
					int dy = -(stepLength * segment * MathUtil.sinOf(normalized)) >> constants[10];
					MapPoint point = new MapPoint(fromX + dx, fromY + dy, parentIndex++);
					this.buckets[current].addElement(point);
					if (atLeast(MathUtil.distanceInt(fromX, fromY, fromX + dx, fromY + dy),
							MathUtil.distanceInt(fromX, fromY, target.x, target.y) - constants[12])) {
						break;
					}
				}
			}

			// close each path at its target and add small side sparks
			for (int i = constants[1]; !atLeast(i, this.buckets.length); ++i) {
				int size = this.buckets[i].size();
				MapPoint target = (MapPoint) queue.elementAt(i);
				// The target gets the path's last index as its parent. An extra end point at the
				// target's exact position closes the chain, and both carry mark -1, which makes
				// draw add the highlight stroke.
				target.parent = (byte) (this.buckets[i].size() - constants[3]);
				target.mark = (short) constants[8];
				MapPoint end = new MapPoint(target.x, target.y, target.parent);
				end.mark = (short) constants[8];
				this.buckets[i].addElement(end);

				// size was taken before the end point was added, so sparks hang only off path
				// points from index 1 on, never off the root or the end point. Each spark's parent
				// is its base index, and its mark keeps it out of the highlight stroke.
				for (int index = constants[3]; !atLeast(index, size); ++index) {
					MapPoint base = (MapPoint) this.buckets[i].elementAt(index);
					int sparks = MathUtil.randomBelow(constants[0]);

					for (int s = constants[1]; !atLeast(s, sparks); ++s) {
						int direction = constants[13] + MathUtil.randomBelow(constants[13]);
						int length = constants[11] + MathUtil.randomBelow(constants[10]);
						int dx = length * MathUtil.cosOf(MathUtil.normalizeAngle(direction)) >> constants[10];
						int dy = -(length * MathUtil.sinOf(MathUtil.normalizeAngle(direction))) >> constants[10];
						MapPoint spark = new MapPoint(base.x + dx, base.y + dy, index);
						spark.mark = (short) constants[1];
						this.buckets[i].addElement(spark);
					}
				}
			}

		}
	}

	@Override
	public final void draw(Renderer g) {
		// tick restarts every frame while limit persists. In active looping mode each frame draws
		// up to limit points and then raises limit by constants[5], so the bolt is revealed a
		// little more each frame.
		this.tick = constants[1];
		this.phase += constants[3];
		if (atLeast(this.phase, constants[15])) {
			this.phase = constants[1];
		}

		if (isSet(this.buckets)) {
			for (int i = constants[1]; !atLeast(i, this.buckets.length); ++i) {
				for (int index = constants[1]; !atLeast(index, this.buckets[i].size()); ++index) {
					MapPoint point;
					if (!isNonNegative((point = (MapPoint) this.buckets[i].elementAt(index)).parent)
							|| !lessThan(point.parent, this.buckets[i].size())) {
						continue;
					}

					MapPoint parent = (MapPoint) this.buckets[i].elementAt(point.parent);
					if (isNonZero(GameScreen.isOnScreen(point.x, point.y) ? 1 : 0)
							&& isNonZero(GameScreen.isOnScreen(parent.x, parent.y) ? 1 : 0)) {
						g.setColor(this.offsets[constants[1]]);
						g.drawLine(point.x, point.y, parent.x, parent.y);
						if (isEqual(point.mark, constants[8])) {
							g.setColor(this.offsets[constants[3]]);
							// Highlight segments get a second line one pixel to the left, and a
							// third line one pixel to the right while the effect is active and
							// looping.
							g.drawLine(point.x - constants[3], point.y, parent.x - constants[3], parent.y);
							if (isNonZero(this.active ? 1 : 0)
									&& isNonZero(this.looping ? 1 : 0)) {
								g.drawLine(point.x + constants[3], point.y, parent.x + constants[3], parent.y);
							}
						}
					}

					// reveal the chain a few segments more on each frame
					if (isNonZero(this.active ? 1 : 0) && isNonZero(this.looping ? 1 : 0)) {
						++this.tick;
						if (atLeast(this.tick, this.limit)) {
							this.limit += constants[5];
							return;
						}
					}
				}

				// A target's frame counter advances only when its whole bucket was drawn, and it
				// wraps to constants[1] at constants[15]. phase above cycles the same way.
				MapPoint target = (MapPoint) this.queue.elementAt(i);
				MapPoint updated = target;
				target.frame = (byte) (target.frame + constants[3]);
				if (atLeast(updated.frame, constants[15])) {
					updated.frame = (byte) constants[1];
				}
			}

		}
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	public static void clears() {
		constants = null;
	}
	
	/**
	 * Adds the effect to Effect.running with branching on, so the bolt chains through the targets
	 * in list order, starting at origin.
	 */
	public static void launch(ObjectList targets, MapPoint origin, boolean looping, int color) {
		LightningEffect g = new LightningEffect();
		g.looping = looping;
		g.offsets[constants[3]] = color;

		// drop targets that are too far from the origin
		for (int i = constants[1]; !atLeast(i, targets.size()); ++i) {
			MapPoint bucket;
			if (isSet(bucket = (MapPoint) targets.elementAt(i))
					&& (!lessThan(MathUtil.abs(bucket.x - origin.x), constants[6])
							|| atLeast(MathUtil.abs(bucket.y - origin.y), constants[7]))) {
				targets.removeElementAt(i);
				--i;
			}
		}

		g.plan(targets, origin, constants[3] != 0);
		Effect.running.addElement(g);
	}
}
