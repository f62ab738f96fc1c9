/*
 * Runs the top ticker through the same cycle of slide in, hold, scroll out, pause and next
 * message: update drives it and draw paints it from shared static fields. enqueue folds repeats
 * and same-prefix texts into the shown or last queued message itself, and otherwise appends to a
 * bounded queue. In the alternate layout, update sets the public baseY to a fixed strip height
 * while messages flow and to constants[4] once the queue runs dry. cinitclone, run at class load,
 * must come before any use.
 */
package codec;

public final class TopTicker {
    
    private static int state;
    
    private static int scrollPos;
    
    private static int timer;
    
    private static int[] constants;
    
    private static TickerMessage current;
    
    public static int baseY;
    
    private static int targetPos;
    
    private static ItemList queue;
    
    private static int textWidth;
    
    private static String[] separators;
    
    private static boolean isNonNull(Object o) {
	return o != null;
    }

    private static boolean intsEqual(int i, int other) {
	return i == other;
    }

    private static boolean isNonZero(int i) {
	return i != 0;
    }

    public static void enqueue(String string, int i, GameFont font) {
	// merged starts at 1 (absorbed), and the message is queued only if merged ends at zero.
	int merged = constants[11];
	if (!isNonNull(current) || !isNonNull(current.text)
	    || !isNonZero(string.equals(current.text) ? 1 : 0)) {
	    // An exact repeat of the last queued text is also absorbed.
	    if (isPositive(queue.size())
		&& isNonZero(string.equals(((TickerMessage) (queue.lastElement())).text) ? 1 : 0)) {
		merged = constants[11];
	    } else if (isAtLeast(string.length(), constants[8])) {
		// Same-prefix merge into the shown message, allowed only during slide-in or hold (state
		// below 3).
		if (isNonNull(current) && isNonNull(current.text)
		    && isLess(state, constants[10])
		    && isAtLeast(current.text.length(), constants[8])
		    && isNonZero((string.substring(constants[4], constants[8]).equals
				  (current.text.substring(constants[4], constants[8])))
				 ? 1 : 0)) {
		    // The scan from constants[14] stops only at the first differing character or at the
		    // end of either text.
		    int pos = constants[14];
		    while (isLess(pos, string.length()) && isLess
			       (pos, current.text.length())
			   && !intsDiffer(string.charAt(pos),
					  current.text.charAt(pos)))
			pos++;
		    String suffix = string.substring(pos, string.length());
		    current
		    .text = new StringBuilder(String.valueOf(current.text)).append
				(separators[constants[4]]).append
				(suffix).toString();
		    textWidth = current.font.stringWidth(current.text);
		    // Goes back to hold with a reset timer so the extended text gets its full delay.
		    state = constants[1];
		    timer = constants[4];
		    merged = constants[11];
		} else {
		    String lastText;
		    if (isPositive(queue.size()) && isAtLeast
			((lastText
			  = ((TickerMessage) (queue.lastElement())).text).length(),
			 constants[8])
			&& isNonZero((string.substring(constants[4],
						       constants[8]).equals
				      (lastText.substring
				       (constants[4], constants[8])))
				     ? 1 : 0)) {
			// The same scan against the last queued text; that message is rewritten in place and
			// stays queued.
			int pos = constants[14];
			while (isLess(pos, string.length()) && isLess
				   (pos, lastText.length())
			       && !intsDiffer(string.charAt(pos),
					      lastText.charAt(pos)))
			    pos++;
			String suffix = string.substring(pos, string.length());
			((TickerMessage) (queue.lastElement())).text
			    = new StringBuffer(String.valueOf(lastText)).append
				(separators[constants[11]]).append
				(suffix).toString();
			merged = constants[11];
		    } else
			merged = constants[4];
		}
	    } else
		merged = constants[4];
	}
	if (isZero(merged)) {
	    // On a screen exactly constants[15] wide, the rest position becomes 1.
	    if (intsEqual(MainScreen.width, constants[15]))
		targetPos = constants[11];
	    // Once the queue holds more than constants[7] entries, one is removed before adding.
	    if (isGreater(queue.size(), constants[7]))
		queue.removeElementAt(constants[4]);
	    queue.addElement(new TickerMessage(string, font, i));
	}
    }

    public static void draw(GameGraphics graphics) {
	int i;
	// The strip top is constants[3] when the status bar is shown and constants[4] otherwise.
	if (isNonZero(MainScreen.statusBarShown ? 1 : 0))
	    i = constants[3];
	else
	    i = constants[4];
	int y = i;
	int width = MainScreen.width;
	if (isNonNull(current)) {
	    graphics.setClip(constants[4], constants[4], MainScreen.width, MainScreen.height);
	    // A frame in the normal layout and a plain filled rectangle in the alternate one.
	    if (isZero(MainScreen.altLayout ? 1 : 0))
		FramePainter.drawFrame(constants[5], y - constants[6],
				       width + constants[7], baseY + constants[8],
				       graphics);
	    else {
		graphics.setColor(constants[4]);
		graphics.fillRect(constants[4], y, width, baseY);
	    }
	    // Clips the text to the strip, made constants[0] pixels taller than baseY.
	    graphics.setClip(constants[4], y, width, baseY + constants[0]);
	    current.font.drawString
	     (graphics, current.text, scrollPos, y + constants[0],
	      constants[4]);
	}
    }

    private static boolean intsDiffer(int i, int other) {
	return i != other;
    }

    private static boolean isLess(int i, int other) {
	return i < other;
    }

    private static boolean isPositive(int i) {
	return i > 0;
    }

    private static boolean isZero(int i) {
	return i == 0;
    }

    private static boolean isGreater(int i, int other) {
	return i > other;
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
    public static void update() {
	// The alternate layout forces the strip height on every call.
	if (isNonZero(MainScreen.altLayout ? 1 : 0))
	    baseY = constants[9];
	if (isZero(state)) {
	    // Moves a third of the gap per call and snaps to targetPos + 2 once within 3, because
	    // integer division would otherwise stall.
	    scrollPos += (targetPos - scrollPos) / constants[10];
	    if (isLess(scrollPos - targetPos, constants[10])) {
		scrollPos = targetPos + constants[1];
		state = constants[1];
		timer = constants[4];
	    }
	} else if (intsEqual(state, constants[1])) {
	    timer += constants[11];
	    if (isGreater(timer, current.delay)) {
		state = constants[10];
		timer = constants[4];
	    }
	} else if (intsEqual(state, constants[10])) {
	    // Moves faster once the right end is inside the strip minus a constants[12] margin.
	    if (isLess(scrollPos + textWidth, targetPos + MainScreen.width - constants[12]))
		scrollPos -= constants[13];
	    else
		scrollPos -= constants[1];
	    if (isLess(scrollPos + textWidth, targetPos)) {
		state = constants[6];
		timer = constants[4];
	    }
	} else if (intsEqual(state, constants[6])) {
	    timer += constants[11];
	    if (isGreater(timer, constants[7])) {
		state = constants[0];
		timer = constants[4];
	    }
	} else if (intsEqual(state, constants[0])) {
	    if (isPositive(queue.size())) {
		TickerMessage next
		    = (TickerMessage) queue.firstElement();
		queue.removeElementAt(constants[4]);
		// A queued duplicate of the shown text is thrown away without restarting.
		if (!isNonNull(current) || (!isNonZero
					    (next.text.equals
					     (current.text) ? 1 : 0))) {
		    current = next;
		    textWidth = current.font.stringWidth(current.text);
		    timer = constants[4];
		    state = constants[4];
		    scrollPos = MainScreen.width;
		}
	    } else {
		// Nothing is shown, and in the alternate layout the strip height drops to constants[4]
		// until messages come back.
		current = null;
		if (isNonZero(MainScreen.altLayout ? 1 : 0))
		    baseY = constants[4];
	    }
	}
    }

    private static boolean isAtLeast(int i, int other) {
	return i >= other;
    }

    public static void clears() {
	// Afterwards every method fails on the null tables until cinitclone runs again.
	targetPos = 0;
	scrollPos = 0;
	constants = null;
	baseY = 0;
	timer = 0;
	current = null;
	separators = null;
	queue = null;
	textWidth = 0;
	state = 0;
    }

    static {
	Static.regClass(255);
	cinitclone();
    }

    private static void initConstants() {
	constants = new int[16];
	constants[0] = 125 ^ 43 ^ (25 ^ 74);
	constants[1] = "  ".length();
	constants[2] = 129 ^ 142;
	constants[3] = 54 ^ 10 ^ (126 ^ 82);
	constants[4] = (245 ^ 199) & ~(123 ^ 73);
	constants[5] = -(150 ^ 144);
	constants[6] = 90 ^ 118 ^ (100 ^ 76);
	constants[7] = 58 ^ 48;
	constants[8] = 10 ^ 2;
	constants[9] = 88 ^ 76;
	constants[10] = "   ".length();
	constants[11] = " ".length();
	constants[12] = (130 + 129
			 - 118 + 19);
	constants[13] = 38 ^ 32;
	constants[14] = ((128 + 45 - 159 + 148)
			 ^ (162 + 18 - 177 + 162));
	constants[15] = (30 + 110 - 94 + 82);
    }

    private static void initSeparators() {
	// The constants[4] entry joins text onto the shown message and the constants[11] entry joins
	// text onto a queued one.
	separators = new String[constants[1]];
	separators[constants[4]] = ", ";
	separators[constants[11]] = ", ";
    }

    public static void cinitclone() {
	// Starts in the take-next-message state with an empty queue, a rest position of 2 and a strip
	// height of constants[2].
	initConstants();
	initSeparators();
	queue = new ItemList();
	state = constants[0];
	targetPos = constants[1];
	baseY = constants[2];
    }
}
