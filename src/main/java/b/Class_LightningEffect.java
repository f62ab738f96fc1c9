/*
 * Builds and draws a branching lightning bolt as point paths that start from an anchor point.
 * launch filters the given points to those near the origin, builds one jittered path per point
 * with spreadChildren, and registers the effect in Class_Effect.running. Each path lives in its
 * own ring list of Class_PathPoint, whose parent field indexes an earlier point in the same ring.
 * draw connects every point to that parent and gives mark -1 segments extra strokes in a second
 * colour. update rebuilds the paths every other frame, can step the anchor forward along the
 * points, and unregisters the effect after a few rebuilds; when the effect is active and
 * repeating, draw reveals segments seven more at a time.
 */
package b;

public final class Class_LightningEffect extends Class_Effect {
	private static final int JW_A = 0;
	private static final int JW_B = 1;
	private static final int JW_C = 2;
	private static final int JW_D = 3;
	private static final int JW_E = 4;
	private static final int JW_F = 5;
	private static final int JW_G = 6;
	private static final int JW_H = 7;
	private static final int JW_I = 8;
	private static final int JW_J = 9;
	private static final int JW_K = 10;
	private static final int JW_L = 11;
	private static final int JW_M = 12;
	private static final int JW_N = 13;
	private static final int JW_O = 14;
	private static final int JW_P = 15;
	/**
	 * Index JW_B is zero, JW_D is one, JW_A is two, JW_I is minus one, JW_O is three and JW_F is
	 * seven; the other entries feed the geometry and colours.
	 */
	private static int[] consts;
	/**
	 * Target points; the point at index i is the one that rings[i] leads to.
	 */
	private Class_ObjectList particles;
	private Class_PathPoint anchor;
	/**
	 * rings[i] holds the path to particles[i] plus its side branches, and each point's parent
	 * indexes into the same ring.
	 */
	private Class_ObjectList[] rings;
	/**
	 * Two colours: [0] for every segment and [1] for the extra strokes along mark -1 segments.
	 */
	private int[] colors;
	/**
	 * Time, in 10 ms units, of the last anchor advance.
	 */
	private long lastTickTime;
	/**
	 * Copies the followOrigin flag of the last spreadChildren call; together with repeating it
	 * enables anchor stepping and the gradual reveal.
	 */
	private boolean active;
	private boolean repeating;
	private int age;
	private int phase;
	/**
	 * Segments counted in the current draw call; drawing stops once this reaches maxShots.
	 */
	private int shotCount;
	private int maxShots;

	private static boolean lessThan(int arg0, int arg1) {
		return arg0 < arg1;
	}

	static {
		Static.regClass(224);
		cinitclone();
	}

	private static boolean notNull(final Object obj) {
		return obj != null;
	}

	private static boolean nonNegative(final int cond) {
		return cond >= 0;
	}

	private static boolean positive(final int pos) {
		return pos > 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void launch(Class_ObjectList particles, Class_PathPoint origin, boolean repeat, int colorIdx) {
		Class_LightningEffect effect = new Class_LightningEffect();
		// colorIdx replaces the second colour, so it affects only the extra strokes.
		effect.colors[consts[JW_D]] = colorIdx;
		effect.repeating = repeat;
		int i = consts[JW_B];
		"".length();
		if ("   ".length() <= 0) {
			return;
		}
		// drop points that lie too far from the origin
		for (; !atLeast(i, particles.size()); ++i) {
			Class_PathPoint particle = (Class_PathPoint) particles.elementAt(i);
			if (notNull(particle) && (!lessThan(Class_MathUtil.abs(particle.x - origin.x), consts[JW_G]) || atLeast(Class_MathUtil.abs(particle.y - origin.y), consts[JW_H]))) {
				// The caller's list is changed in place, and i-- keeps the index on the element
				// that shifted into the removed slot.
				particles.removeElementAt(i--);
			}
		}
		// consts[JW_D] != 0 is true, so launched bolts are always built in chain mode.
		effect.spreadChildren(particles, origin, consts[JW_D] != 0);
		Class_Effect.running.addElement(effect);
	}

	private static boolean greaterThan(int a, int b) {
		return a > b;
	}

	/**
	 * A new effect starts inactive and repeating, with zero counters and a reveal budget of seven
	 * segments.
	 */
	public Class_LightningEffect() {
		colors = new int[consts[JW_A]];
		colors[consts[JW_B]] = consts[JW_C];
		colors[consts[JW_D]] = consts[JW_E];
		particles = new Class_ObjectList();
		lastTickTime = 0L;
		active = (consts[JW_B] != 0);
		repeating = (consts[JW_D] != 0);
		age = consts[JW_B];
		phase = consts[JW_B];
		shotCount = consts[JW_B];
		maxShots = consts[JW_F];
	}

	private static boolean atLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public static void cinitclone() {
		initTable();
	}

	@Override
	public final void update() {
		// Without an anchor, the effect is added to Class_Effect.waiting instead of being rebuilt;
		// it is not removed from running here.
		if(!isNull(anchor)) {
			try {
				// Work happens only on frames where frameCounter % 2 is 1, so on every other
				// frame.
				if(equalTo(Class_GameCanvas.frameCounter % consts[JW_A], consts[JW_D])) {
					// Resets every parent and mark to -1, so spreadChildren starts from unlinked,
					// unpicked points.
					anchor.parent = (byte)consts[JW_I];
					anchor.mark = (short)consts[JW_I];
					int i = consts[JW_B];
					"".length();
					if("   ".length() > "   ".length()) {
						return;
					}
					for(; !atLeast(i, particles.size()); ++i) {
						Class_PathPoint particle = (Class_PathPoint)particles.elementAt(i);
						particle.mark = (short)consts[JW_I];
						particle.parent = (byte)consts[JW_I];
					}
					// The anchor advances only when the effect is active and repeating, more than
					// one point remains, and more than 30 ticks of 10 ms have passed since the
					// last advance. The first point becomes the new anchor and leaves the list, so
					// the bolt creeps along the points.
					if (nonZero(active?1:0) && nonZero(repeating?1:0) && greaterThan(particles.size(), consts[JW_D]) && positive(compareLong(System.currentTimeMillis() / 10L - lastTickTime, 30L))) {
						lastTickTime = System.currentTimeMillis() / 10L;
						anchor = (Class_PathPoint)particles.elementAt(consts[JW_B]);
						particles.removeElementAt(consts[JW_B]);
					}
					spreadChildren(particles, anchor, active);
					// age counts rebuilds and is checked before the increment, so the rebuilds at
					// ages 0 to 3 keep the effect and the fifth one, at age 4, unregisters it and
					// resets the budget.
					if (greaterThan(age, consts[JW_O])) {
						maxShots = consts[JW_F];
						Class_Effect.running.removeElement(this);
						"".length();
					}
					age += consts[JW_D];
					return;
				}
				return;
			}
			catch(Exception ex) {
				ex.printStackTrace();
				return;
			}
		}
		Class_Effect.waiting.addElement(this);
	}

	private static boolean equalTo(final int a, final int b) {
		return a == b;
	}

	private static boolean nonZero(int n) {
		return n != 0;
	}

	private static void initTable() {
		consts = new int[16];
		consts[JW_A] = "  ".length();
		consts[JW_B] = (0xC9 ^ 0xA0) & ~(0xC9 ^ 0xA0);
		consts[JW_C] = -(~0x2892 & 0x2993) & (~0x200 & 0xFCFFFD);
		consts[JW_D] = " ".length();
		consts[JW_E] = ~0 & 0xAAB7FC;
		consts[JW_F] = 0 ^ 7;
		consts[JW_G] = 0x79 ^ 0x1D;
		consts[JW_H] = 0x8C ^ 0xBE;
		consts[JW_I] = -" ".length();
		consts[JW_J] = 2 ^ 0x6D ^ (0x10 ^ 0x70);
		consts[JW_K] = 0x2E ^ 0x24;
		consts[JW_L] = 0xE8 ^ 0xA8 ^ (0xFE ^ 0xBB);
		consts[JW_M] = 0x85 ^ 0x91;
		consts[JW_N] = 141 + 122 - 216 + 99 + (0x2F ^ 0x6E) - (0x40 ^ 0xA) + (0x3D ^ 0x16);
		consts[JW_O] = "   ".length();
		consts[JW_P] = 0x49 ^ 0x45;
	}

	private static int compareLong(long arg0, long arg1) {
		return (arg0<arg1)?-1:((arg0==arg1)?0:1);
	}

	/**
	 * Does nothing for an empty list. With followOrigin true, paths are chained in list order:
	 * point 0 from origin, point 1 from point 0, and so on. With followOrigin false, the points
	 * are sorted by x, and each path starts at origin and aims at a random point that has not been
	 * picked yet.
	 */
	private void spreadChildren(final Class_ObjectList particles, final Class_PathPoint origin, final boolean followOrigin) {
		if (nonZero(particles.size())) {
			this.active = followOrigin;
			if (isZero(followOrigin?1:0)) {
				// sort the points by x
				final Class_ObjectList list = particles;
				int size = particles.size();
				int i = consts[JW_B];
				"".length();
				if("   ".length() < " ".length()) {
					return;
				}
				for (; !atLeast(i, size - consts[JW_D]); ++i) {
					Class_PathPoint ia = (Class_PathPoint)list.elementAt(i);
					int j = i + consts[JW_D];
					"".length();
					if(-" ".length() >= 0) {
						return;
					}
					for (; !atLeast(j, size); ++j) {
						Class_PathPoint ib = (Class_PathPoint)list.elementAt(j);
						// Swaps a smaller x into slot i and lets ia track it, so after pass i,
						// slot i holds the smallest remaining x.
						if (greaterThan(ia.x, ib.x)) {
							list.setElementAt(ia, j);
							list.setElementAt(ib, i);
							ia = ib;
						}
					}
				}
			}
			this.particles = particles;
			anchor = origin;
			// One ring per point; rings[0] also begins with origin, so the first path can link
			// back to it.
			rings = new Class_ObjectList[particles.size()];
			int ringIndex = consts[JW_B];
			"".length();
			if(-" ".length() > -" ".length()) {
				return;
			}
			for(; !atLeast(ringIndex, rings.length); ++ringIndex) {
				rings[ringIndex] = new Class_ObjectList();
			}
			origin.parent = (byte)consts[JW_I];
			rings[consts[JW_B]].addElement(origin);
			int origin2 = consts[JW_I];
			int particleIndex = consts[JW_B];
			"".length();
			if("   ".length() < 0) {
				return;
			}
			// particleIndex counts finished paths, and the loop ends once every point has one.
			iteratePaths: while (true) {
				if (atLeast(particleIndex, particles.size())) {
					// every path gets short random side branches
					int j = consts[JW_B];
					"".length();
					if(null != null) {
						return;
					}
					for(; !atLeast(j, rings.length); ++j) {
						// rs is read before anything is appended, so branches grow only from path
						// points, not from the link copy or from other branches.
						int rs = rings[j].size();
						Class_PathPoint particleData = (Class_PathPoint)particles.elementAt(j);
						// The target point is tied to the last path point through a copy appended
						// to the ring; the copy has mark -1, so it gets the extra strokes.
						particleData.parent = (byte)(rings[j].size() - consts[JW_D]);
						particleData.mark = (short)consts[JW_I];
						Class_PathPoint ringParent = new Class_PathPoint(particleData.x, particleData.y, particleData.parent);
						ringParent.mark = (short)consts[JW_I];
						rings[j].addElement(ringParent);
						int k = consts[JW_D];
						"".length();
						if(((0xCA ^ 0xBE) & ~(0xCA ^ 0xBE)) < ((0xBE ^ 0x8E) & ~(0xBE ^ 0x8E))) {
							return;
						}
						// k starts at 1, so no branch grows from a ring's first point.
						for(; !atLeast(k, rs); ++k) {
							Class_PathPoint ring = (Class_PathPoint)rings[j].elementAt(k);
							// Each path point gets randomBelow(consts[JW_A]) branches. Each branch
							// is one segment with angle consts[JW_N] plus
							// randomBelow(consts[JW_N]) and a random length, parent k, and mark 0,
							// so it is drawn with the first colour only.
							int l = Class_MathUtil.randomBelow(consts[JW_A]);
							int m = consts[JW_B];
							"".length();
							if(" ".length() >= (0xA3 ^ 0xA7)) {
								return;
							}
							for(; !atLeast(m, l); ++m) {
								int angle = consts[JW_N] + Class_MathUtil.randomBelow(consts[JW_N]);
								int len = consts[JW_L] + Class_MathUtil.randomBelow(consts[JW_K]);
								int px = len * Class_MathUtil.cos(Class_MathUtil.normalizeAngle(angle)) >> consts[JW_K];
								int py = -(len * Class_MathUtil.sin(Class_MathUtil.normalizeAngle(angle))) >> consts[JW_K];
								Class_PathPoint pp = new Class_PathPoint(ring.x + px, ring.y + py, k);
								pp.mark = (short)consts[JW_B];
								rings[j].addElement(pp);
							}
						}
					}
					return;
				}
				int startX = origin.x;
				int startY = origin.y;
				// In chain mode the path starts from the previous point once one exists; origin2
				// is -1 only for the first path.
				if(nonZero(followOrigin?1:0) && notEqual(origin2, consts[JW_I])) {
					Class_PathPoint originalParticle = (Class_PathPoint)particles.elementAt(origin2);
					startX = originalParticle.x;
					startY = originalParticle.y;
				}
				if(isZero(followOrigin?1:0)) {
					// pick a random point that has no path yet
					final Class_ObjectList pool = particles;
					int index1 = consts[JW_B];
					int index2 = consts[JW_B];
					"".length();
					if(null != null) {
						return;
					}
					for(; !atLeast(index2, pool.size()); ++index2) {
						// Counts the points still unpicked (mark -1), then takes the choice-th of
						// them and marks it 0 so it cannot be picked again.
						if(equalTo(((Class_PathPoint)pool.elementAt(index2)).mark, consts[JW_I])) {
							++index1;
						}
					}
					int picked;
					pick: {
						if (nonZero(index1)) {
							int choice = Class_MathUtil.randomBelow(index1);
							int index3 = consts[JW_B];
							int index4 = consts[JW_B];
							while (true) {
								if (atLeast(index4, pool.size())) {
									picked = consts[JW_I];
									break pick;
								}
								final Class_PathPoint candidate = (Class_PathPoint)pool.elementAt(index4);
								if (equalTo(candidate.mark, consts[JW_I])) {
									if (equalTo(choice, index3)) {
										candidate.mark = (short)consts[JW_B];
										picked = index4;
										break pick;
									}
									++index3;
								}
								++index4;
							}
						}
						picked = consts[JW_I];
					}
					origin2 = picked;
				}
				else {
					++origin2;
				}
				// New points link to the ring's last entry. For ring 0 that is origin at index 0;
				// an empty ring gives -1, so its first point starts no segment.
				int pointIndex = rings[origin2].size() - consts[JW_D];
				final Class_PathPoint startParticle = (Class_PathPoint)particles.elementAt(origin2);
				int startAngle = Class_MathUtil.atan2(startParticle.x - startX, -(startParticle.y - startY));
				// Step length is random for each path: randomBelow(consts[JW_J]) plus
				// consts[JW_K].
				int spiralLength = Class_MathUtil.randomBelow(consts[JW_J]) + consts[JW_K];
				int particle2Index = consts[JW_B];
				// walk from the start towards the target point with a jittered heading
				while (true) {
					int startAngle2 = consts[JW_B];
					if (nonZero(particle2Index)) {
						startAngle2 = startAngle - consts[JW_L] + Class_MathUtil.randomBelow(consts[JW_K]);
					}
					final int normalized = Class_MathUtil.normalizeAngle(startAngle2);
					// Point n lies n times spiralLength from the start, along a heading jittered
					// by -consts[JW_L] plus randomBelow(consts[JW_K]), and the product is shifted
					// right by consts[JW_K] bits. For n = 0 the offset is zero, so the first point
					// sits on the start.
					final int dx = spiralLength * particle2Index * Class_MathUtil.cos(normalized) >> consts[JW_K];
					final int dy = -(spiralLength * particle2Index * Class_MathUtil.sin(normalized)) >> consts[JW_K];
					rings[origin2].addElement(new Class_PathPoint(startX + dx, startY + dy, pointIndex++));
					// The walk stops at the first point whose distance from the start reaches the
					// distance to the target minus consts[JW_M]; the link to the target itself is
					// added after all paths are built.
					if (atLeast(Class_MathUtil.integerDistance(startX, startY, startX + dx, startY + dy), Class_MathUtil.integerDistance(startX, startY, startParticle.x, startParticle.y) - consts[JW_M])) {
						++particleIndex;
						continue iteratePaths;
					}
					++particle2Index;
				}
			}
		}
	}

	@Override
	public final void draw(final Class_Painter graphics) {
		// phase counts up to consts[JW_P] - 1 and then wraps, and shotCount restarts on each call.
		shotCount = consts[JW_B];
		phase += consts[JW_D];
		if(atLeast(phase, consts[JW_P])) {
			phase = consts[JW_B];
		}
		if(notNull(rings)) {
			int ringIndex = consts[JW_B];
			"".length();
			if(null != null) {
				return;
			}
			for(; !atLeast(ringIndex, rings.length); ++ringIndex) {
				int i = consts[JW_B];
				"".length();
				if(" ".length() == "  ".length()) {
					return;
				}
				for(; !atLeast(i, rings[ringIndex].size()); ++i) {
					final Class_PathPoint ip = (Class_PathPoint)rings[ringIndex].elementAt(i);
					// Points whose parent is -1 or past the end of the ring do not start a
					// segment.
					if (nonNegative(ip.parent) && lessThan(ip.parent, rings[ringIndex].size())) {
						final Class_PathPoint operator = (Class_PathPoint)rings[ringIndex].elementAt(ip.parent);
						// Segments with either end off screen are not drawn, but they still count
						// toward the reveal budget.
						if (nonZero(Class_GameCanvas.isOnScreen(ip.x, ip.y)?1:0) && nonZero(Class_GameCanvas.isOnScreen(operator.x, operator.y)?1:0)) {
							graphics.setColor(colors[consts[JW_B]]);
							graphics.drawLine(ip.x, ip.y, operator.x, operator.y);
							if (equalTo(ip.mark, consts[JW_I])) {
								graphics.setColor(colors[consts[JW_D]]);
								// Mark -1 segments get a second stroke one pixel to the left, plus
								// one to the right when the effect is active and repeating.
								graphics.drawLine(ip.x - consts[JW_D], ip.y, operator.x - consts[JW_D], operator.y);
								if (nonZero(active?1:0) && nonZero(repeating?1:0)) {
									graphics.drawLine(ip.x + consts[JW_D], ip.y, operator.x + consts[JW_D], operator.y);
								}
							}
						}
						if (nonZero(active?1:0) && nonZero(repeating?1:0)) {
							shotCount += consts[JW_D];
							// With active and repeating set, each call draws seven segments more
							// than the last (7, 14, 21), stopping part way through a ring; the
							// return also skips the step updates of later rings.
							if (atLeast(shotCount, maxShots)) {
								maxShots += consts[JW_F];
								return;
							}
						}
					}
				}
				// Each ring's target point keeps a step counter that wraps at consts[JW_P], like
				// phase.
				final Class_PathPoint ie = (Class_PathPoint)particles.elementAt(ringIndex);
				ie.step += consts[JW_D];
				if (atLeast(ie.step, consts[JW_P])) {
					ie.step = (byte)consts[JW_B];
				}
			}
		}
	}

	private static boolean notEqual(final int a, final int b) {
		return a != b;
	}

	/**
	 * After this, construction and update fail until cinitclone runs again.
	 */
	public static void clears() {
		consts = null;
	}
}
