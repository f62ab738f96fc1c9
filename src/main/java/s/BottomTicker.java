/*
 * Runs a one-line message ticker along the bottom of the screen. push and pushEntry either merge
 * the text into the shown or last queued message, or append a new TickerMessage to a queue capped
 * at eleven entries. update is a per-frame state machine that takes the next queued message,
 * slides it in from the right edge, holds it, scrolls it out to the left and pauses. paint draws
 * the current message at the x position update keeps in scrollY. In the alternate layout, paint
 * also rewrites targetY, the x position the animation aims for.
 */
package s;

public final class BottomTicker {
	/**
	 * Starts at 5, so the first update call takes a queued message at once.
	 */
	private static int state;
	private static int elapsed;
	/**
	 * Holds the x position of the message text, not a vertical one: paint draws the text at this x
	 * and update moves it.
	 */
	private static int scrollY;
	/**
	 * Used as an x coordinate. It is the left edge the text slides to, and the point its right end
	 * must pass before scrolling ends. It is 2 after cinitclone, 1 once a message is queued on a
	 * 128-wide view, and panelX + 2 in the alternate layout.
	 */
	private static int targetY;
	private static TickerMessage current;
	private static ItemList entries;
	/**
	 * Pixel width of the current text, measured once when update dequeues it; the scroll-out phase
	 * uses it to find the text's right end.
	 */
	private static int pendingWidth;
	private static int panelHeight;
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

	private static boolean isNull(Object value) {
		return value == null;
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
		Static.regClass(0x14e);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[21];
		constants[0] = 5;
		constants[1] = 2;
		constants[2] = 20;
		constants[3] = 23;
		constants[4] = 450;
		constants[5] = 130;
		constants[6] = 260;
		constants[7] = 80;
		constants[8] = 160;
		constants[9] = 10;
		constants[10] = 60;
		constants[11] = 0;
		constants[12] = 4;
		constants[13] = 8;
		constants[14] = 3;
		constants[15] = 1;
		constants[16] = 6;
		constants[17] = 128;
		constants[18] = 7;
		constants[19] = 48;
		constants[20] = 57;
	}

	private static void initSeparators() {
		separators = new String[constants[1]];
		separators[constants[11]] = ", ";
		separators[constants[15]] = ", ";
	}

	public static void cinitclone() {
		// Constants must be built first, because initSeparators and the assignments below index
		// into them.
		initConstants();
		initSeparators();
		entries = new ItemList();
		state = constants[0];
		targetY = constants[1];
		panelHeight = constants[2];
	}

	/**
	 * After this, isActive, push, tryMerge and update dereference null fields, so cinitclone has
	 * to run again before the ticker is used.
	 */
	public static void clears() {
		entries = null;
		separators = null;
		state = 0;
		current = null;
		constants = null;
		elapsed = 0;
		targetY = 0;
		pendingWidth = 0;
		panelHeight = 0;
		scrollY = 0;
	}

	/**
	 * True only in state 5 with nothing queued, which is the idle point between messages.
	 */
	public static boolean isActive(){
		if(isEqual(state, constants[0]) && isZero(entries.size())){
			return constants[15] != 0;
		}
		return constants[11] != 0;
	}

	public static void push(String text){
		// When tryMerge returns true, the text was dropped as a duplicate or absorbed into another
		// message, so nothing is queued.
		if(isZero(tryMerge(text) ? 1 : 0)){
			if (isEqual(GameView.width, constants[17])){
				targetY = constants[15];
			}
			// Drops the oldest entry once more than 10 are waiting, so the queue never holds more
			// than 11.
			if (isGreaterThan(entries.size(), constants[9])){
				entries.removeElementAt(constants[11]);
			}
			entries.addElement(new TickerMessage(text));
		}
	}

	/**
	 * Same as push, except the caller picks the font and the hold count that update compares
	 * elapsed against.
	 */
	public static void pushEntry(String text, int scroll, BitmapFont source){
		if(isZero(tryMerge(text) ? 1 : 0)){
			if (isEqual(GameView.width, constants[17])){
				targetY = constants[15];
			}
			if (isGreaterThan(entries.size(), constants[9])){
				entries.removeElementAt(constants[11]);
			}
			entries.addElement(new TickerMessage(text, source, scroll));
		}
	}

	// Returns true when the text is a duplicate or was merged into a message sharing its first eight characters
	private static boolean tryMerge(String text) {
		if (isNonNull(current) && isNonNull(current.url) && isNonZero(text.equals(current.url) ? 1 : 0)){
			return constants[15] != 0;
		}
		if (isPositive(entries.size()) && isNonZero(text.equals(((TickerMessage)entries.lastElement()).url) ? 1 : 0)){
			return constants[15] != 0;
		}
		// Text shorter than eight characters has no prefix to compare, so it is queued as a new
		// message.
		if (isLessThan(text.length(), constants[13])){
			return constants[11] != 0;
		}
		// Merges into the shown message only while it is sliding in or holding (state below 3).
		// For "Picked up apple" and then "Picked up pear", fix walks from index 7 to 10, where the
		// texts differ, so the result is "Picked up apple, pear". With "Hit for 12" and then "Hit
		// for 15", the walk stops at the digit at index 8 and the result is "Hit for 12, 15".
		if(isNonNull(current) && isNonNull(current.url) && isLessThan(state, constants[14]) && isAtLeast(current.url.length(), constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(current.url.substring(constants[11], constants[13])) ? 1 : 0)){
			int fix = constants[18];
			// Skip the common prefix, stopping at the first digit
			while(isLessThan(fix, text.length()) && isLessThan(fix, current.url.length()) && (!isAtLeast(text.charAt(fix), constants[19]) || isGreaterThan(text.charAt(fix), constants[20])) && !isNotEqual(text.charAt(fix), current.url.charAt(fix))){
				fix++;
			}
			String append = text.substring(fix, text.length());
			String dummy = new StringBuffer(String.valueOf(current.url)).append(separators[constants[11]]).append(append).toString();
			current.url = dummy;
			// Restarts the hold with elapsed at zero, so the lengthened text stays on screen for a
			// full hold period.
			state = constants[1];
			elapsed = constants[11];
			return constants[15] != 0;
		}
		String last;
		// Otherwise merges into the newest queued entry in the same way; that entry is not shown
		// yet, so the animation state is left alone.
		if(isPositive(entries.size()) && isAtLeast((last = ((TickerMessage)entries.lastElement()).url).length(), constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(last.substring(constants[11], constants[13])) ? 1 : 0)){
			int fix = constants[18];
			while(isLessThan(fix, text.length()) && isLessThan(fix, last.length()) && (!isAtLeast(text.charAt(fix), constants[19]) || isGreaterThan(text.charAt(fix), constants[20])) && !isNotEqual(text.charAt(fix), last.charAt(fix))){
				fix++;
			}
			String append = text.substring(fix, text.length());
			String dummy = new StringBuffer(String.valueOf(last)).append(separators[constants[15]]).append(append).toString();
			((TickerMessage)entries.lastElement()).url = dummy;
			return constants[15] != 0;
		}
		return constants[11] != 0;
	}

	public static void paint(Gfx gfx){
		// By default the panel spans the full width, 23 pixels above the bottom. In the alternate
		// layout a view at least 450 wide gets x 130 and width − 260, and a narrower one gets x 80
		// and width − 170. In both cases the panel sits 60 pixels above the bottom.
		int panelX = targetY;
		int panelY = GameView.height - constants[3];
		int targetPanelWidth = GameView.width;
		if(isNonZero(GameView.altLayout ? 1 : 0)){
			if(isAtLeast(GameView.width, constants[4])){
				panelX = constants[5];
				targetPanelWidth = GameView.width - constants[6];
			} else{
				panelX = constants[7];
				targetPanelWidth = GameView.width - constants[8] - constants[9];
			}
			panelY = GameView.height - constants[10];
			// Writing targetY here shifts where update slides the text to and where scroll-out
			// ends, so paint feeds the alternate-layout position back into the animation.
			targetY = panelX + constants[1];
		}
		// Nothing is drawn without a current message, or while a popup with content is open.
		if(isNonNull(current) && (!isNonNull(GameView.popup) || isNull(GameView.popup.content))){
			gfx.setClip(constants[11], constants[11], GameView.width, GameView.height);
			if(isNonZero(GameView.altLayout ? 1 : 0)){
				Skin.drawPanel(panelX, panelY - constants[12], targetPanelWidth + constants[9], panelHeight + constants[13], gfx);
			} else{
				gfx.setColor(constants[11]);
				gfx.fillRect(panelX - constants[1], panelY, targetPanelWidth + constants[1], panelHeight);
			}
			// Clipping to the panel hides the parts of the text that are still off the panel's
			// edges while it slides or scrolls.
			gfx.setClip(panelX, panelY, targetPanelWidth, panelHeight);
			current.typeface.drawString(gfx, current.url, scrollY, panelY + constants[14], constants[11]);
		}
	}

	// States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next queued message
	public static void update(){
		if(isZero(state)){
			// Moves a third of the remaining distance each call. Starting from width 240 with
			// target 2, the first step lands at 161. Integer division still moves at least one
			// pixel while the gap is 3 or more, so the slide always ends.
			scrollY += (targetY - scrollY) / constants[14];
			if (isLessThan(scrollY - targetY, constants[14])){
				// Snaps to two pixels past the target once the gap falls below 3, and starts the
				// hold.
				scrollY = targetY + constants[1];
				state = constants[1];
				elapsed = constants[11];
			}
			return;
		}
		if(isEqual(state, constants[1])){
			elapsed += constants[15];
			// The message's own count sets the hold, so a default message of 20 leaves after 21
			// calls.
			if (isGreaterThan(elapsed, current.scrollY)){
				state = constants[14];
				elapsed = constants[11];
			}
			return;
		}
		if(isEqual(state, constants[14])){
			// Scrolls 2 pixels per call while the text's right end is still within 20 pixels of
			// the right edge or beyond it, and 6 pixels once it has cleared that margin.
			if (isLessThan(scrollY + pendingWidth, targetY + GameView.width - constants[2])){
				scrollY -= constants[16];
			}else{
				scrollY -= constants[1];
			}
			if (isLessThan(scrollY + pendingWidth, targetY)){
				state = constants[12];
				elapsed = constants[11];
			}
			return;
		}
		if(isEqual(state, constants[12])){
			elapsed += constants[15];
			// Pauses for 11 calls before the next message is taken.
			if (isGreaterThan(elapsed, constants[9])){
				state = constants[0];
				elapsed = constants[11];
			}
			return;
		}
		if(isEqual(state, constants[0])){
			if(isPositive(entries.size())){
				TickerMessage next = (TickerMessage) entries.firstElement();
				entries.removeElementAt(constants[11]);
				// A queued copy of the shown text is discarded without replacing current. State
				// stays 5, so the next call tries the following entry.
				if (isNonNull(current) && isNonZero(next.url.equals(current.url) ? 1 : 0)){
					return;
				}
				current = next;
				pendingWidth = current.typeface.stringWidth(current.url);
				elapsed = constants[11];
				state = constants[11];
				// A new message starts just off the right edge and measures its width for the
				// scroll-out test.
				scrollY = GameView.width;
			} else{
				// An empty queue clears current, which stops paint from drawing the panel.
				current = null;
			}
			return;
		}
	}
}
