/*
 * Runs a one-line ticker across the top of the screen, with the same phases as the bottom ticker.
 * pushEntry drops exact duplicates and merges texts that share their first eight characters. Other
 * texts go into the history queue, capped at eleven entries. update advances a per-frame state
 * machine that dequeues, slides in, holds, scrolls out and pauses. paint draws the current message
 * at scrollOffset inside a band viewHeight pixels tall.
 */
package s;

public final class TopTicker {
	/**
	 * Public. It starts at 15, is forced to 20 on each update in the alternate layout, and is set
	 * to 0 there once the queue empties.
	 */
	public static int viewHeight;
	private static int state;
	private static int elapsed;
	private static int scrollOffset;
	private static int targetOffset;
	private static TickerMessage current;
	/**
	 * FIFO queue of waiting messages; update takes entries from the front and pushEntry adds at
	 * the back.
	 */
	private static ItemList history;
	private static int pendingWidth;
	private static String[] separators;
	private static int[] constants;
	
	private static boolean isNonNull(Object value) {
		return value != null;
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotEqual(int value, int other) {
		return value != other;
	}

	private static boolean isLessThan(int value, int other) {
		return value < other;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isAtLeast(int value, int other) {
		return value >= other;
	}

	private static boolean isGreaterThan(int value, int other) {
		return value > other;
	}
	
	static {
		Static.regClass(0xff);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 5;
		constants[1] = 2;
		constants[2] = 15;
		constants[3] = 16;
		constants[4] = 0;
		constants[5] = -6;
		constants[6] = 4;
		constants[7] = 10;
		constants[8] = 8;
		constants[9] = 20;
		constants[10] = 3;
		constants[11] = 1;
		constants[12] = 160;
		constants[13] = 6;
		constants[14] = 7;
		constants[15] = 128;
	}

	private static void initSeparators() {
		separators = new String[constants[1]];
		separators[constants[4]] = ", ";
		separators[constants[11]] = ", ";
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
		history = new ItemList();
		state = constants[0];
		targetOffset = constants[1];
		viewHeight = constants[2];
	}

	public static void clears() {
		targetOffset = 0;
		scrollOffset = 0;
		constants = null;
		viewHeight = 0;
		elapsed = 0;
		current = null;
		separators = null;
		history = null;
		pendingWidth = 0;
		state = 0;
	}

	public static void pushEntry(String text, int scroll, BitmapFont source){
		if(isNonNull(current) && isNonNull(current.url) && isNonZero(text.equals(current.url) ? 1 : 0)){
			return;
		} 
		if (isPositive(history.size()) && isNonZero(text.equals(((TickerMessage)history.lastElement()).url) ? 1 : 0)){
			return;
		} 
		// Messages sharing their first eight characters are merged instead of queued
		if (isAtLeast(text.length(), constants[8])){
			if(isNonNull(current) && isNonNull(current.url)){
				// Unlike the bottom ticker, the walk from index 7 stops only where the texts
				// differ, not at a digit. "Hit for 12" then "Hit for 15" gives "Hit for 12, 5",
				// while "Picked up apple" then "Picked up pear" gives "Picked up apple, pear".
				if(isLessThan(state, constants[10]) && isAtLeast(current.url.length(), constants[8]) && isNonZero(text.substring(constants[4], constants[8]).equals(current.url.substring(constants[4], constants[8])) ? 1 : 0)){
					int fix = constants[14];
					while(isLessThan(fix, text.length()) && isLessThan(fix, current.url.length()) && !isNotEqual(text.charAt(fix), current.url.charAt(fix))){
						fix++;
					}
					String append = text.substring(fix, text.length());
					String dummy = new StringBuffer(String.valueOf(current.url)).append(separators[constants[4]]).append(append).toString();
					current.url = dummy;
					// Restarts the hold so the merged text gets a full display period.
					state = constants[1];
					elapsed = constants[4];
					return;
				}
			}
			if(isPositive(history.size())){
				String last = ((TickerMessage)history.lastElement()).url;
				// Merges into the newest queued entry; it is not on screen yet, so state is not
				// touched.
				if (isAtLeast(last.length(), constants[8]) && isNonZero(text.substring(constants[4], constants[8]).equals(last.substring(constants[4], constants[8])) ? 1 : 0)){
					int fix = constants[14];
					while(isLessThan(fix, text.length()) && isLessThan(fix, last.length()) && !isNotEqual(text.charAt(fix), last.charAt(fix))){
						fix++;
					}
					String append = text.substring(fix, text.length());
					String dummy = new StringBuffer(String.valueOf(last)).append(separators[constants[11]]).append(append).toString();
					((TickerMessage)history.lastElement()).url = dummy;
					return;
				}
			}
		}
		if (isEqual(GameView.width, constants[15])){
			targetOffset = constants[11];
		}
		// More than 10 waiting drops the oldest, so at most 11 are queued.
		if (isGreaterThan(history.size(), constants[7])){
			history.removeElementAt(constants[4]);
		}
		history.addElement(new TickerMessage(text, source, scroll));
	}

	public static void paint(Gfx gfx){
		// The band sits 16 pixels down when the header is visible, otherwise at the top.
		int panelY = isNonZero(GameView.headerVisible ? 1 : 0) ? constants[3] : constants[4];
		int width = GameView.width;
		if(isNonNull(current)){
			gfx.setClip(constants[4], constants[4], GameView.width, GameView.height);
			// The skinned panel is used when the alternate layout is off, the reverse of the
			// bottom ticker; in the alternate layout a plain filled rectangle is drawn.
			if(isZero(GameView.altLayout ? 1 : 0)){
				Skin.drawPanel(constants[5], panelY - constants[6], width + constants[7], viewHeight + constants[8], gfx);
			} else{
				gfx.setColor(constants[4]);
				gfx.fillRect(constants[4], panelY, width, viewHeight);
			}
			// The clip extends 5 pixels below the band, matching the text's 5-pixel vertical
			// offset.
			gfx.setClip(constants[4], panelY, width, viewHeight + constants[0]);
			current.typeface.drawString(gfx, current.url, scrollOffset, panelY + constants[0], constants[4]);
			return;
		}
	}

	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
	public static void update(){
		if(isNonZero(GameView.altLayout ? 1 : 0)){
			viewHeight = constants[9];
		}
		if(isZero(state)){
			// Moves a third of the remaining gap per call, then snaps to targetOffset + 2 once the
			// gap is under 3.
			scrollOffset += (targetOffset - scrollOffset) / constants[10];
			if (isLessThan(scrollOffset - targetOffset, constants[10])){
				scrollOffset = targetOffset + constants[1];
				state = constants[1];
				elapsed = constants[4];
			}
			return;
		}
		if(isEqual(state, constants[1])){
			elapsed += constants[11];
			// The message's count sets the hold; a count of 20 ends it after 21 calls.
			if (isGreaterThan(elapsed, current.scrollY)){
				state = constants[10];
				elapsed = constants[4];
			}
			return;
		}
		if(isEqual(state, constants[10])){
			// Scrolls 2 pixels per call until the text's right end is more than 160 pixels inside
			// the right edge, then 6 per call, until that end passes targetOffset.
			if (isLessThan(scrollOffset + pendingWidth, targetOffset + GameView.width - constants[12])){
				scrollOffset -= constants[13];
			}else{
				scrollOffset -= constants[1];
			}
			if (isLessThan(scrollOffset + pendingWidth, targetOffset)){
				state = constants[6];
				elapsed = constants[4];
			}
			return;
		}
		if(isEqual(state, constants[6])){
			elapsed += constants[11];
			if (isGreaterThan(elapsed, constants[7])){
				state = constants[0];
				elapsed = constants[4];
			}
			return;
		}
		if(isEqual(state, constants[0])){
			if(isPositive(history.size())){
				TickerMessage next = (TickerMessage) history.firstElement();
				history.removeElementAt(constants[4]);
				// A queued copy of the shown text is discarded, and the state stays 5 to try the
				// next entry.
				if (isNonNull(current) && isNonZero(next.url.equals(current.url) ? 1 : 0)){
					return;
				}
				current = next;
				pendingWidth = current.typeface.stringWidth(current.url);
				elapsed = constants[4];
				state = constants[4];
				scrollOffset = GameView.width;
			} else{
				// An empty queue clears current, so paint draws nothing; in the alternate layout
				// the band height also drops to 0.
				current = null;
				if(isNonZero(GameView.altLayout ? 1 : 0)){
					viewHeight = constants[4];
				}
			}
			return;
		}
	}
}
