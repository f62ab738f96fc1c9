/*
 * Holds map state in shared static fields, along with the route and placement helpers that read
 * it. findPath runs a cost-ordered search over the adjacency lists, keeping a cost, a candidate
 * flag and a predecessor for each node in gCost, closedFlags and loadedShorts. It then walks the
 * predecessors back from the target and reverses them into a list of entries tagged with
 * transition bits. findNearestOpen probes grid positions around a point in a fixed order and
 * returns the first walkable one, snapped to the tile grid. updateScroll eases two offsets toward
 * their targets using fixed-point carries, and startSearchThread starts a single background
 * MapLoader.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameMap {
	/** Shared table of integer constants used throughout the map code. */
	private static int[] constants;
	public static int currentLevel;
	public static int mapHeight;
	public static byte direction;
	public static byte difficulty;
	public static short fileSuffix;
	public static byte tileSize;
	private static Image tileImage;
	public static int[] tileFlags;
	public static int mapWidth;
	public static int renderScale;
	public static byte defaultTile;
	public static int counter;
	public static int cameraX;
	private static int deltaX;
	private static int pathLength;
	private static int lastIndex;
	private static int frameCount;
	/**
	 * Set by startSearchThread; while it is non-null, further calls start nothing.
	 */
	static Thread loaderThread;
	public static int limit;
	public static String label;
	public static String[] labels;
	public static int count;
	private static int pathStartNode;
	public static int frameCounter;
	public static int seed;
	/**
	 * Predecessor of each node, written by findPath; an entry equal to constants[175] means no
	 * predecessor was recorded.
	 */
	private static short[] loadedShorts;
	private static int offsetX;
	private static int targetY;
	public static int minLevel;
	public static int limitY;
	private static int pendingCount;
	/**
	 * Neighbor lists indexed by node; findPath requires both of its endpoints to index into this
	 * array.
	 */
	public static short[][] adjacency;
	public static char[] charBuffer;
	/**
	 * Step count of each node from the search origin; constants[175] marks a node not reached yet.
	 */
	private static int[] gCost;
	/**
	 * Candidate flag of each node for findPath: only nodes whose entry is set are picked or
	 * relaxed.
	 */
	private static boolean[] closedFlags;
	private static int dragStart;

	/**
	 * Searches the node graph from fileSuffix towards the given node and returns the
	 * route with the transition flags of each step, or null when no route exists.
	 */
	public static NodeList findPath(int startIndex) {
		final NodeList pathList;
		// Both endpoints must index into adjacency and the origin must have at least one neighbor;
		// otherwise the method returns null without touching the search arrays.
		if (isNonNegative(fileSuffix) && isLessThan(fileSuffix, adjacency.length) && isNonNegative(startIndex) && isLessThan(startIndex, adjacency.length)) {
			if (!isNegativeOrZero(adjacency[fileSuffix].length)) {
				final Region nearestExit = Regions.findRegion(constants[1]);
				// Resets every node before the search, so cost and predecessor values left by an
				// earlier call are cleared to the constants[175] sentinel.
				for (int n = constants[1]; !isGreaterOrEquals(n, closedFlags.length); n++) {
					closedFlags[n] = (constants[3] != 0);
					gCost[n] = constants[175];
					loadedShorts[n] = (short) constants[175];
				}
				gCost[fileSuffix] = constants[1];
				// Runs until the target's flag changes; each pass settles the flagged, reached
				// node with the lowest cost, and on a tie the lower index wins because only a
				// strictly smaller cost replaces bestG.
				while (!isZero(closedFlags[startIndex] ? 1 : 0)) {
					int bestG = constants[175];
					int current = constants[175];
					for (int n = constants[1]; !isGreaterOrEquals(n, adjacency.length); n++) {
						if (isBiggerThanZero(closedFlags[n] ? 1 : 0)) {
							if (isNotEquals(gCost[n], constants[175]) && (!isGreaterOrEquals(gCost[n], bestG) || isEquals(bestG, constants[175]))) {
								bestG = gCost[n];
								current = (short) n;
							}
						}
					}
					// No flagged node has been reached, so the target is unreachable and the
					// search returns null.
					if (isEquals(current, constants[175])) {
						return null;
					} else {
						closedFlags[current] = (constants[1] != 0);
						final int currentPassable = (isPassable(current)) ? 1 : 0;

						final short[] neighbors = adjacency[current];
						for (int i = constants[1]; !isGreaterOrEquals(i, neighbors.length); i++) {
							final short neighbor = neighbors[i];
							if (isBiggerThanZero(closedFlags[neighbor] ? 1 : 0)) {

								int tileCost = constants[3];
								// Only while the player's dead flag is set do some neighbor ids
								// become blocked: each listed id takes cost constants[1] when
								// armor2 is below that id's threshold.
								if (isBiggerThanZero(Player.getInstance().dead ? 1 : 0)) {
									final int nimbleness = Player.getInstance().armor2;

									tileCost = (((!isNotEquals(neighbor, constants[3]) || !isNotEquals(neighbor, constants[39]) || isEquals(neighbor, constants[40])) && isLessThan(nimbleness, constants[11])
											|| (!isNotEquals(neighbor, constants[18]) || !isNotEquals(neighbor, constants[8]) || isEquals(neighbor, constants[56])) && isLessThan(nimbleness, constants[31])
											|| isEquals(neighbor, constants[54]) && isLessThan(nimbleness, constants[65])
											|| isEquals(neighbor, constants[55]) && isLessThan(nimbleness, constants[71])
											|| isEquals(neighbor, constants[31]) && isLessThan(nimbleness, constants[54])
											|| isEquals(neighbor, constants[13]) && isLessThan(nimbleness, constants[28])) ? constants[1] : constants[3]);
								}
								// An edge is relaxed only when its cost is positive, when it does
								// not join two passable nodes unless armor2 reaches constants[16],
								// and when it is new or lowers the neighbor's cost; each edge adds
								// constants[3].
								if (isBiggerThanZero(tileCost) && (!isBiggerThanZero(currentPassable) || !isBiggerThanZero((isPassable(neighbor)) ? 1 : 0) || isGreaterOrEquals(Player.getInstance().armor2, constants[16]))
										&& (!isNotEquals(gCost[neighbor], constants[175]) || isMoreThan(gCost[neighbor], gCost[current] + constants[3]))) {
									gCost[neighbor] = gCost[current] + constants[3];
									loadedShorts[neighbor] = (short) current;
								}
							}
						}

						// Passable nodes get extra edges that are not in adjacency: to the node of
						// the region returned by Regions, to the exit node picked by Game.altExit,
						// and in debug mode to node constants[50].
						if (isBiggerThanZero(currentPassable) && isNotNull(nearestExit) && isBiggerThanZero(closedFlags[nearestExit.node] ? 1 : 0) && (!isNotEquals(gCost[nearestExit.node], constants[175]) || isMoreThan(gCost[nearestExit.node], gCost[current] + constants[3]))) {
							gCost[nearestExit.node] = gCost[current] + constants[3];
							loadedShorts[nearestExit.node] = (short) current;
						}

						if (isBiggerThanZero(currentPassable)) {
							final short exitNode = (short) (isBiggerThanZero(Game.altExit ? 1 : 0) ? constants[121] : constants[127]);
							if (!isNotEquals(gCost[exitNode], constants[175]) || isMoreThan(gCost[exitNode], gCost[current] + constants[3])) {
								gCost[exitNode] = gCost[current] + constants[3];
								loadedShorts[exitNode] = (short) current;
							}
						}

						if (isBiggerThanZero(Player.debugMode ? 1 : 0) && (!isNotEquals(gCost[constants[50]], constants[175]) || isMoreThan(gCost[constants[50]], gCost[current] + constants[3]))) {
							gCost[constants[50]] = gCost[current] + constants[3];
							loadedShorts[constants[50]] = (short) current;
						}
					}
				}

				// Walks predecessors back from the target, so pathList is built target-first and
				// has to be reversed below.
				int n = startIndex;
				pathList = new NodeList();
				pathList.addElement(new Integer(n));
				while (isNotEquals(n, pathStartNode) && !isEquals(n, constants[175])) {
					// Copies the predecessor, so the OR below tags the list entry without altering
					// loadedShorts, which still drives the walk.
					int flags = loadedShorts[n];
					if (isBiggerThanZero(checkAllFlags(flags) ? 1 : 0)) {
						if (isBiggerThanZero(checkAllFlags(n) ? 1 : 0) && isNotEquals(n, constants[50])) {
							int direction = constants[3];
							if (isEquals(n, constants[18]))
								direction = constants[3];
							else if (isEquals(n, constants[31]))
								direction = constants[2];
							else if (isEquals(n, constants[53]))
								direction = constants[6];
							else if (isEquals(n, constants[8]))
								direction = constants[4];
							else if (isEquals(n, constants[54]))
								direction = constants[9];
							else if (isEquals(n, constants[55]))
								direction = constants[11];
							else if (isEquals(n, constants[56]))
								direction = constants[13];
							// Shift binds tighter than &, and & tighter than |, so the direction
							// code is shifted by constants[51], masked by constants[180], then
							// merged with the top bit 0x80000000 and the kind bits.
							flags |= 0x80000000 | constants[179] | direction << constants[51] & constants[180];
						} else if (isEquals(n, constants[47]))
							flags |= 0x80000000 | constants[181] | constants[182];
					} else if (isBiggerThanZero(isPassable(flags) ? 1 : 0)) {
						if (isBiggerThanZero(isPassable(n) ? 1 : 0)) {
							int direction = constants[1];
							if (isEquals(n, constants[3]))
								direction = constants[1];
							else if (isEquals(n, constants[39]))
								direction = constants[3];
							else if (isEquals(n, constants[40]))
								direction = constants[2];
							flags |= 0x80000000 | constants[183] | direction << constants[51] & constants[180];
						} else if (isNotNull(nearestExit) && isEquals(n, nearestExit.node))
							flags |= 0x80000000 | constants[184] | Game.exitDirection << constants[51] & constants[180] | constants[185];
						else {
							// Remaining nodes are matched by fixed node numbers, each adding its
							// own fixed bits; a node not listed keeps the bare predecessor value.
							final int group = n;
							if (!isNotEquals(group, 80))
								flags |= 0x80000000 | constants[186] | constants[29];
							else if (!isNotEquals(group, 91))
								flags |= 0x80000000 | constants[182] | constants[29];
							else if (!isNotEquals(group, 94))
								flags |= 0x80000000 | constants[182] | constants[30];
							else if (!isNotEquals(group, 98))
								flags |= 0x80000000 | constants[184] | (Game.exitDirection + constants[2] << constants[51] & constants[180]);
							else if (!isNotEquals(group, 104))
								flags |= 0x80000000 | constants[184] | (Game.exitDirection + constants[2] << constants[51] & constants[180]) | constants[29];
							else if (!isNotEquals(group, 105))
								flags |= 0x80000000 | constants[182] | constants[185];
							else if (!isNotEquals(group, 113))
								flags |= 0x80000000 | constants[184] | (Game.exitDirection + constants[6] << constants[51] & constants[180]);
							else if (!isNotEquals(group, 114))
								flags |= 0x80000000 | constants[182] | constants[32];
							else if (!isNotEquals(group, 125))
								flags |= 0x80000000 | constants[182] | constants[187];
							else if (!isNotEquals(group, 139))
								flags |= 0x80000000 | constants[181] | constants[182];
							else if (!isNotEquals(group, 157))
								flags |= 0x80000000 | constants[182] | constants[188];
						}
					}
					// An entry equal to the sentinel is skipped, so an unreached predecessor adds
					// nothing to the list.
					if (isNotEquals(flags, constants[175])) {
						pathList.addElement(new Integer(flags));
					}
					n = loadedShorts[n];
				}

				final NodeList outList = new NodeList();
				// Copies back to front, so outList starts with the element added last and ends
				// with startIndex.
				for (int i = pathList.size() - constants[3]; !isNegative(i); i--) {
					outList.addElement(pathList.elementAt(i));
				}

				return outList;
			}
		}

		return null;
	}

	public static void updateScroll() {
		// Skips all easing when both mapWidth*renderScale is below minLevel and
		// mapHeight*renderScale is below currentLevel.
		if (isLessThan(mapWidth * renderScale, minLevel) && !isGreaterOrEquals(mapHeight * renderScale, currentLevel)) {
			return;
		}

		if (isNotEquals(lastIndex, pendingCount)) {
			// Fixed-point easing: the gap, shifted left by constants[2], accumulates in dragStart;
			// dragStart shifted right by constants[4] moves lastIndex, and only the bits under
			// mask constants[28] carry into the next call, so small gaps still close over several
			// frames.
			deltaX = pendingCount - lastIndex << constants[2];
			dragStart += deltaX;
			lastIndex += dragStart >> constants[4];
			dragStart &= constants[28];
		}

		// Same easing moves offsetX toward targetY, with frameCount as the step and pathLength as
		// the carry.
		if (isNotEquals(offsetX, targetY)) {
			frameCount = targetY - offsetX << constants[2];
			pathLength += frameCount;
			offsetX += pathLength >> constants[4];
			pathLength &= constants[28];
		}

	}

	public static void startSearchThread(int dragActive) {
		// Starts a MapLoader only when no thread is stored; this method never clears loaderThread.
		if (isNull(loaderThread)) {
			loaderThread = new Thread(new MapLoader(dragActive));
			loaderThread.start();
		}
	}

	public static boolean isPassable(int tileId) {
		// Ids constants[3], constants[39] and constants[40] yield constants[3] != 0; any other id
		// yields constants[1] != 0, and findPath uses this to decide where the extra edges apply.
		if (isNotEquals(tileId, constants[3]) && isNotEquals(tileId, constants[39]) && isNotEquals(tileId, constants[40])) {
			return constants[1] != 0;
		}
		return constants[3] != 0;
	}

	public static int[] findNearestOpen(int startX, int startY) {
		// An already walkable start is returned at once with its y snapped; the method returns
		// null only when every probe below fails.
		if (isBiggerThanZero(isWalkable(startX, startY) ? 1 : 0)) {
			final int[] result = new int[constants[2]];
			result[constants[1]] = startX;
			result[constants[3]] = snapToGrid(startY);
			return result;
		}

		// Probes rows below the start, one row per step s = constants[35]; a probe counts only
		// when y is below count and x lies strictly between s and limit minus s.
		for (int radius = constants[1]; !isGreaterOrEquals(radius, constants[9]); radius++) {
			final int checkY = startY + radius * constants[35];
			for (int offset = constants[1]; !isGreaterOrEquals(offset, constants[9]); offset++) {
				// Even offsets go right and odd ones left: offsets 0, 1, 2, 3 shift x by 0, -s,
				// +2s and -3s.
				final int offsetCheckX = isZero(offset % constants[2]) ? offset * constants[35] : -offset * constants[35];
				final int checkXRight = startX + offsetCheckX;
				if (isLessThan(checkY, count) && isMoreThan(checkXRight, constants[35]) && isLessThan(checkXRight, limit - constants[35]) && isBiggerThanZero(isWalkable(checkXRight, checkY) ? 1 : 0)) {
					final int[] result = new int[constants[2]];
					result[constants[1]] = checkXRight;
					result[constants[3]] = snapToGrid(checkY);
					return result;
				}
			}
		}

		// Same probing order, this time over rows above the start.
		for (int radius = constants[1]; !isGreaterOrEquals(radius, constants[9]); radius++) {
			final int checkY = startY - radius * constants[35];
			for (int offset = constants[1]; !isGreaterOrEquals(offset, constants[9]); offset++) {
				final int offsetCheckX = isZero(offset % constants[2]) ? offset * constants[35] : -offset * constants[35];
				final int checkXRight = startX + offsetCheckX;
				if (isLessThan(checkY, count) && isMoreThan(checkXRight, constants[35]) && isLessThan(checkXRight, limit - constants[35]) && isBiggerThanZero(isWalkable(checkXRight, checkY) ? 1 : 0)) {
					final int[] result = new int[constants[2]];
					result[constants[1]] = checkXRight;
					result[constants[3]] = snapToGrid(checkY);
					return result;
				}
			}
		}
		// Last resort: a band of rows starting one step above the start, scanned leftward first
		// and then rightward, so a left hit in any row of the band wins.
		final int startYUp = startY - constants[35];
		for (int innerRing = constants[1]; !isGreaterOrEquals(innerRing, constants[6]); innerRing++) {
			final int checkYUp = startYUp + innerRing * constants[35];
			for (int xStep = constants[1]; !isGreaterOrEquals(xStep, constants[9]); xStep++) {
				final int checkXLeft = startX - xStep * constants[35];
				if (isLessThan(checkYUp, count) && isMoreThan(checkXLeft, constants[35]) && isLessThan(checkXLeft, limit - constants[35]) && isBiggerThanZero(isWalkable(checkXLeft, checkYUp) ? 1 : 0)) {
					final int[] result = new int[constants[2]];
					result[constants[1]] = checkXLeft;
					result[constants[3]] = snapToGrid(checkYUp);
					return result;
				}
			}
		}
		for (int innerRing = constants[1]; !isGreaterOrEquals(innerRing, constants[6]); innerRing++) {
			final int checkYUp = startYUp + innerRing * constants[35];
			for (int xStep = constants[1]; !isGreaterOrEquals(xStep, constants[9]); xStep++) {
				final int checkXRight = startX + xStep * constants[35];
				if (isLessThan(checkYUp, count) && isMoreThan(checkXRight, constants[35]) && isLessThan(checkXRight, limit - constants[35]) && isBiggerThanZero(isWalkable(checkXRight, checkYUp) ? 1 : 0)) {
					final int[] result = new int[constants[2]];
					result[constants[1]] = checkXRight;
					result[constants[3]] = snapToGrid(checkYUp);
					return result;
				}
			}
		}
		return null;
	}

	public static final int snapToGrid(int value) {
		// Integer division truncates toward zero: with tileSize 16, 37 becomes 32 and -5 becomes
		// 0, not -16; a tileSize of 0 throws ArithmeticException.
		return (value / tileSize) * tileSize;
	}

	private static boolean isLessThan(int value, int bound) {
		return value < bound;
	}

}
