/*
 * Game-side helpers over a tile map and a queue of level steps, all held in static state. The
 * first helper searches the map for a row with clear tile bits, and clearTileFlag masks one cell's
 * bits. getStatusCode maps an id to a status value. processQueue walks the current level's steps
 * in pairs and turns each transition into service commands and waits, and moveTowards sends a
 * player move as a series of small hops. The table constants is read by index throughout, and
 * lastNotifyTime limits the notices sent from several branches to one per 5000 ms.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameLogic {
	public static int cursorIndex;
	public static int cursorY;
	public static short flags;
	/**
	 * One entry per map cell, indexed as row times mapWidth plus column (see clearTileFlag).
	 */
	public static int[] tileFlags;
	/**
	 * For a step value s, edges[s] lists the step values reachable from s; processQueue passes the
	 * index of the matching entry to selectTile.
	 */
	public static short[][] edges;
	/**
	 * The step sequence processQueue walks; when it is null, processQueue only enqueues a message
	 * and returns.
	 */
	private static LevelQueue currentLevel;
	/**
	 * Shared by every throttled notice in processQueue, so a notice from one branch also holds
	 * back the others for 5000 ms.
	 */
	private static long lastNotifyTime;
	private static String[] messages;
	private static int[] constants;

	public static char[] charBuffer;
	public static int lastX;
	public static int viewX;
	public static int animFrame;
	private static Image backBuffer2;
	public static String statusText;
	public static int count;

	// Looks for a row whose tile flags are clear, first upwards, then downwards.
	public static int findOpenRow2(int x, int y) {
		// If the tile just above y, at y minus constants[7], has none of the constants[189] bits
		// set, y is used unchanged and no search runs.
		if (isZero(tileAt(x, y - constants[7]) & constants[189])) {
			return y;
		}
		// Both scans start from the snapped row, not from the raw y.
		int row = snapToRow(y);
		// Upward scan in 24-unit steps, from constants[35] up to but not including constants[190];
		// candidates at or above the top (row - offset <= 0) are skipped.
		for (int offset = constants[35]; !isAtLeast(offset, constants[190]);
				offset += 24) {
			int tile = tileAt(x, row - offset);
			if (isPositive(row - offset) && isZero(tile & constants[189])) {
				// The result is moved back down by the starting offset, so it is not the scanned
				// row itself.
				return row - offset + constants[35];
			}
		}
		// Downward scan with the same step, bounded by constants[140] and by count as the lower
		// limit for positions.
		for (int offset = constants[35]; !isAtLeast(offset, constants[140]);
				offset += 24) {
			int tile = tileAt(x, row + offset);
			if (isLess(row + offset, count) && isZero(tile & constants[189])) {
				return row + offset;
			}
		}
		// Neither scan found a clear row, so the snapped row is the fallback.
		return row;
	}

	/**
	 * Ids rejected by isMappedCode, and ids in the pass-through groups 93, 97–104, 109–113,
	 * 116–124 and 128–156, all reach the final constants[175]. For example, 105 matches none of
	 * 91, 92, 93, 94, 95, 96, is outside 97–104, and so returns constants[129], while 106 returns
	 * constants[128].
	 */
	public static int getStatusCode(int id) {
		if (isNonZero((isMappedCode(id) ? 1 : 0))) {
			int code = id;
			// !isDifferent means equal; each test like this returns on an exact match.
			if (!isDifferent(code, 91)) {
				return constants[116];
			}
			if (!isDifferent(code, 92)) {
				return constants[117];
			}
			if (isDifferent(code, 93)) {
				if (!isDifferent(code, 94)) {
					return constants[118];
				}
				if (!isDifferent(code, 95)) {
					return constants[119];
				}

				if (!isDifferent(code, 96)) {
					return constants[120];
				}
				if (isDifferent(code, 97) && isDifferent(code, 98)
						&& isDifferent(code, 99) && isDifferent(code, 100)
						&& isDifferent(code, 101) && isDifferent(code, 102)
						&& isDifferent(code, 103) && isDifferent(code, 104)) {
					if (!isDifferent(code, 105)) {
						return constants[129];
					}
					if (!isDifferent(code, 106)) {
						return constants[128];
					}
					if (!isDifferent(code, 107)) {
						return constants[130];
					}
					if (!isDifferent(code, 108)) {
						return constants[131];
					}
					if (isDifferent(code, 109) && isDifferent(code, 110)
							&& isDifferent(code, 111) && isDifferent(code, 112)
							&& isDifferent(code, 113)) {
						if (!isDifferent(code, 114)) {
							return constants[135];
						}
						if (!isDifferent(code, 115)) {
							return constants[136];
						}
						if (isDifferent(code, 116) && isDifferent(code, 117)
								&& isDifferent(code, 118) && isDifferent(code, 119)
								&& isDifferent(code, 120) && isDifferent(code, 121)
								&& isDifferent(code, 122) && isDifferent(code, 123)
								&& isDifferent(code, 124)) {
							if (!isDifferent(code, 125)) {
								return constants[145];
							}
							if (!isDifferent(code, 126)) {
								return constants[146];
							}
							if (!isDifferent(code, 127)) {
								return constants[12];
							}
							if (isDifferent(code, 128)
									&& isDifferent(code, 129) && isDifferent(code, 130)
									&& isDifferent(code, 131) && isDifferent(code, 132)
									&& isDifferent(code, 133) && isDifferent(code, 134)
									&& isDifferent(code, 135)
									&& isDifferent(code, 136)
									&& isDifferent(code, 137)
									&& isDifferent(code, 138)
									&& isDifferent(code, 139)
									&& isDifferent(code, 140) && isDifferent(code, 141)
									&& isDifferent(code, 142) && isDifferent(code, 143)
									&& isDifferent(code, 144)
									&& isDifferent(code, 145)
									&& isDifferent(code, 146)
									&& isDifferent(code, 147)
									&& isDifferent(code, 148)
									&& isDifferent(code, 149)
									&& isDifferent(code, 150)
									&& isDifferent(code, 151)
									&& isDifferent(code, 152)
									&& isDifferent(code, 153)
									&& isDifferent(code, 154)
									&& isDifferent(code, 155)
									&& isDifferent(code, 156)) {
								if (!isDifferent(code, 157)) {
									return constants[173];
								}
								if (!isDifferent(code, 158)) {
									return constants[174];
								}
								if (!isDifferent(code, 159)) {
									return constants[46];
								}
							}
						}
					}
				}
			}
		}
		return constants[175];
	}

	public static final void clearTileFlag(int x, int y, int layer) {
		// Pixel coordinates are converted to a cell index; for example, with tileSize 16 and
		// mapWidth 10, x=50 and y=30 give 30/16=1 and 50/16=3, so index 1*10+3 = 13.
		int index = y / tileSize * mapWidth + x / tileSize;
		// Only the bits outside the constants[199] mask are cleared, and only in this one cell.
		tileFlags[index] &= constants[199];
	}

	/**
	 * Each pass reads element index - constants[3] as current and element index as next, with next
	 * masked by constants[176]. Every early exit returns the constants[1] test, and a full walk
	 * returns the constants[3] test.
	 */
	public static boolean processQueue() {
		if (isNull(currentLevel)) {
			Notifications.enqueue(messages[constants[51]], constants[51], TextStyle.normal);
			return constants[1] != 0;
		}
		for (int index = constants[3]; !isAtLeast(index, currentLevel.size()); index++) {
			// Stops as soon as the player is busy, before any command for this step is sent.
			if (isNonZero(PlayerState.isBusy(Player.getInstance()) ? 1 : 0)) {
				return constants[1] != 0;
			}
			int current = ((Integer) currentLevel.elementAt(index - constants[3])).intValue();
			int next = ((Integer) currentLevel.elementAt(index)).intValue() & constants[176];
			// A transition out of constants[50] into a special step first switches the world mode,
			// plays a stage and sends a command. This runs only when neither entity type is
			// present and at least one entity exists, and it waits for the command before
			// continuing.
			if (isEqual(current, constants[50]) && isNonZero(isSpecial(next) ? 1 : 0)
					&& isZero(Entities.hasEntityType(constants[73]) ? 1 : 0)
					&& isZero(Entities.hasEntityType(constants[75]) ? 1 : 0)
					&& isPositive(Entities.countAll())) {
				World.getInstance().setMode(constants[16]);
				Stages.playStage(constants[4], constants[1], constants[1]);
				Service.getInstance().sendCommand(constants[16], constants[11], constants[3]);
				Sync.waitForCommand();
			}
			// A negative step packs three bit fields, which are shifted out and masked to give the
			// stage arguments.
			if (isNegative(current)) {
				Stages.playStage(
						current >> constants[35] & constants[146],
						current >> constants[51] & constants[28],
						current >> constants[7] & constants[28]);
			} else if (isAtLeast(current, constants[152]) && !isGreater(current, constants[50])
					|| !isEqual(next, constants[50])) {
				if (isNonZero(isSpecial(current) ? 1 : 0)
						&& isNonZero(isSpecial(next) ? 1 : 0)) {
					selectTile(constants[1]);
				} else {
					// current indexes edges here, so it must lie within edges' bounds.
					if (isNonZero(current) && isDifferent(current, constants[96])
							&& isDifferent(current, constants[99])) {
						int found = constants[175];
						for (int edge = constants[1]; !isAtLeast(edge,
								edges[current].length); edge++) {
							if (isEqual(edges[current][edge], next)) {
								found = edge;
								break;
							}
						}
						// next is not a listed successor of current, so the walk stops with a
						// message.
						if (isEqual(found, constants[175])) {
							Notifications.enqueue(messages[constants[61]], constants[51], TextStyle.normal);
							return constants[1] != 0;
						}
						selectTile(found);
					} else {
						// The first entry of World.stages is used; it is skipped when null or when
						// its status equals constants[28].
						Stage stage = (Stage) World.stages.elementAt(constants[1]);
						if (isNotNull(stage) && isDifferent(stage.status, constants[28])) {
							isInRange(stage.posX, stage.posY);
							Player.getInstance().animation = stage;
							Service.getInstance().selectTarget(stage.template.id);
							Service.getInstance().openMenu((byte) constants[1], stage.template.id, constants[1], constants[1]);
							Service.getInstance().chooseMenu(stage.template.id, constants[1], constants[1]);
						}
					}
				}
			} else {
				// This path needs no entity of type constants[177]; if one exists, the request
				// path below runs instead.
				if (isZero(Entities.hasEntityType(constants[177]) ? 1 : 0)) {
					if (isZero(Player.paused ? 1 : 0)) {
						if (isPositive(compare(
								System.currentTimeMillis() - lastNotifyTime, 5000L))) {
							Notifications.enqueue(
									messages[constants[52]], constants[18],
									TextStyle.normal);
							lastNotifyTime = Util.currentTimeMillis();
						}
					} else if (isLess(Player.getInstance().lineWidth,
							constants[18])) {
						if (isPositive(compare(
								Util.currentTimeMillis() - lastNotifyTime, 5000L))) {
							Notifications.enqueue(
									messages[constants[53]], constants[18],
									TextStyle.normal);
							lastNotifyTime = Util.currentTimeMillis();
						}
					} else {
						// Refresh, a 2-second pause and a resync happen only while flags is
						// neither paused nor full.
						if (isZero(isPaused(flags) ? 1 : 0) && isZero(isFull(flags) ? 1 : 0)) {
							Hud.refreshDisplay();
							Util.sleep(2000L);
							Service.getInstance().resync();
						}
						// Cleared before the menu opens, so Menus.findOption reads the value
						// present after Sync.waitForMenu returns.
						World.selection = null;
						Stage stage = Stages.findStage(constants[64]);
						if (isNull(stage)) {
							return constants[1] != 0;
						}
						isInRange(stage.posX, stage.posY);
						Service.getInstance().openMenu((byte) constants[1], constants[64], constants[1], constants[1]);
						Sync.waitForMenu();
						int option = Menus.findOption(constants[177], World.selection);
						if (isEqual(option, constants[175])) {
							return constants[1] != 0;
						}

						Service.getInstance().sendCommand(constants[26], option, constants[3]);
						Sync.waitForCommand();
					}
					return constants[1] != 0;
				}
				// The request is sent and waited for before actionCode is read.
				Service.getInstance().sendRequest(Player.getInstance().name, constants[1]);
				Sync.waitForRequest();
				if (isPositive(Player.getInstance().actionCode)) {
					Entity target = Entities.findEntity(constants[178]);
					if (isNotNull(target)) {
						// The target's ticks value is passed to useItem, followed by a 1-second
						// pause.
						Service.getInstance().useItem(target.ticks);
						Util.sleep(1000L);
					} else if (isPositive(compare(
							Util.currentTimeMillis() - lastNotifyTime, 5000L))) {
						Notifications.enqueue(messages[constants[59]],
								constants[18], TextStyle.normal);
						lastNotifyTime = Util.currentTimeMillis();
					}
					return constants[1] != 0;
				} else {
					Entity entity = Entities.findEntity(constants[177]);
					if (isNull(entity)) {
						return constants[1] != 0;
					}
					// Outside debug mode the entity is not used; at most a throttled notice is
					// sent.
					if (isZero(Player.debugMode ? 1 : 0)) {
						if (isPositive(compare(
								Util.currentTimeMillis() - lastNotifyTime, 5000L))) {
							Notifications.enqueue(messages[constants[35]],
									constants[18], TextStyle.normal);
							lastNotifyTime = Util.currentTimeMillis();
						}
						return constants[1] != 0;
					} else {
						Service.getInstance().useItem(entity.ticks);
					}
				}
			}
			// After each step the code waits, updates the menus, and continues only while flags
			// still equals the step just reached.
			Sync.waitIdle();
			Menus.update(Hud.hitCount);
			if (isDifferent(flags, next)) {
				return constants[1] != 0;
			}
		}
		return constants[3] != 0;
	}

	public static void moveTowards(int x, int y) {
		Player player = Player.getInstance();
		// Hop counts come from integer division, so the remainder is covered by the later exact
		// moves.
		int stepsX = Util.abs(x - player.posX) / constants[90];
		int stepsY = Util.abs(y - player.posY) / constants[18];
		int currentX = player.posX;
		int currentY = player.posY;
		// If the vertical hop count is below constants[6], the player first moves to y -
		// constants[66] and the count is raised to constants[6].
		if (isLess(stepsY, constants[6])) {
			Service.getInstance().moveTo(player.posX, currentY = y - constants[66]);
			stepsY = constants[6];
		}
		for (int step = constants[1]; !isAtLeast(step, stepsX);
				step++) {
			// player.posX is not updated inside the loop, so the direction stays the same for
			// every hop.
			if (isGreater(x, player.posX)) {
				currentX += 50;
			} else {
				currentX -= 50;
			}
			Service.getInstance().moveTo(currentX, currentY);
		}
		// After the 50-unit hops, x is set exactly; for example, with a divisor of 50 and dx=130,
		// two hops reach +100 and this move covers the last 30.
		Service.getInstance().moveTo(x, currentY);
		for (int step = constants[1]; !isAtLeast(step, stepsY);
				step++) {
			if (isGreater(y, player.posY)) {
				currentY += 10;
			} else {
				currentY -= 10;
			}
			Service.getInstance().moveTo(x, currentY);
		}
		Service.getInstance().moveTo(x, y);
		// The stored position is set to the target only after all moves have been sent.
		player.posX = x;
		player.posY = y;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isGreater(int value, int other) {
		return value > other;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	public static void releaseImage() {
		// Dropping the reference before System.gc() lets the collector reclaim the image.
		backBuffer2 = null;
		System.gc();
	}

	public static int animTick;
	static Thread gameThread;
	public static Camera camera;
	/**
	 * Cells per row in tileFlags, used by clearTileFlag for its index.
	 */
	public static int mapWidth;
	public static int mapHeight;
	public static int depth;
	/**
	 * Divides pixel coordinates in clearTileFlag; a value of 0 there throws ArithmeticException.
	 */
	public static byte tileSize;
	public static byte mode;
}
