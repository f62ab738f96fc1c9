/*
 * Runs a one-line ticker at the bottom of the screen. enqueue and enqueueText add messages to a
 * bounded queue, and update advances a per-call state machine that slides the current message in,
 * holds it for its delay, scrolls it off to the left, pauses and then takes the next one. draw
 * paints the strip and the text at scrollPos, reading the same static fields that update changes.
 * New text that repeats or extends the shown or last queued message is folded into that message by
 * tryMerge instead of being queued. cinitclone must have run before any other call; the static
 * initializer does this, and clears leaves the class unusable until it runs again.
 */
package codec;

public final class BottomTicker {
    
    /**
     * Current phase of update's state machine; the values are listed above update.
     */
    private static int state;
    
    /**
     * X of the text's left edge: it starts at the screen width and moves toward targetPos, then
     * past it to the left.
     */
    private static int scrollPos;
    
    /**
     * Counts update calls during the hold and pause phases and is reset on each phase change.
     */
    private static int timer;
    
    /**
     * Message being shown; it is null once the queue runs dry, and draw then paints nothing.
     */
    private static TickerMessage current;
    
    private static int[] constants;
    
    /**
     * Pixel width of current.text in its font, measured again whenever the text changes so the
     * scroll-out tests stay right.
     */
    private static int textWidth;
    
    /**
     * Height of the strip, used for the background and for the text clip.
     */
    private static int baseY;
    
    /**
     * Left x where the text rests while held. draw overwrites it in the alternate layout, and
     * enqueue sets it on one particular screen width.
     */
    private static int targetPos;
    
    private static ItemList queue;
    
    private static String[] separators;
    
    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message.
    public static void update() {
	if (isZero(state)) {
	    // Eases toward targetPos by a third of the remaining gap each call. With targetPos 2 and
	    // scrollPos 176, the first step is (2 - 176) / 3 = -58, giving 118.
	    scrollPos += (targetPos - scrollPos) / constants[14];
	    // Integer division stops moving once the gap is under 3, so this test snaps the text to
	    // targetPos + 2 and enters the hold phase instead of stalling.
	    if (isLess((scrollPos - targetPos), constants[14])) {
		scrollPos = targetPos + constants[1];
		state = constants[1];
		timer = constants[11];
	    }
	} else if (intsEqual(state, constants[1])) {
	    // The hold lasts until timer exceeds the message's own delay, one tick per call.
	    timer += constants[15];
	    if (isGreater(timer, current.delay)) {
		state = constants[14];
		timer = constants[11];
	    }
	} else if (intsEqual(state, constants[14])) {
	    // While the text's right end is already inside the strip, less a margin of constants[2],
	    // it moves by constants[16] per call; otherwise it moves by 2.
	    if (isLess((scrollPos + textWidth),
		       (targetPos + MainScreen.width - constants[2])))
		scrollPos -= constants[16];
	    else
		scrollPos -= constants[1];
	    // Once the right end passes targetPos, the text is fully off the strip, and a pause of
	    // constants[9] calls follows.
	    if (isLess((scrollPos + textWidth), targetPos)) {
		state = constants[12];
		timer = constants[11];
	    }
	} else if (intsEqual(state, constants[12])) {
	    timer += constants[15];
	    if (isGreater(timer, constants[9])) {
		state = constants[0];
		timer = constants[11];
	    }
	} else if (intsEqual(state, constants[0])) {
	    // An empty queue drops the message so that draw stops painting. The state stays the same,
	    // so each later call checks the queue again.
	    if (isPositive(queue.size())) {
		TickerMessage next
		    = (TickerMessage) queue.firstElement();
		queue.removeElementAt(constants[11]);
		// A queued copy of the text already showing is thrown away without restarting the cycle;
		// the next call looks at the following entry.
		if (!isNonNull(current)
		    || isZero(next.text.equals(current.text) ? 1 : 0)) {
		    current = next;
		    textWidth = current.font.stringWidth(current.text);
		    timer = constants[11];
		    state = constants[11];
		    // The new text starts at the right screen edge, with its width measured and its timer
		    // and state reset.
		    scrollPos = MainScreen.width;
		}
	    } else
		current = null;
	}
    }
    
    private static boolean intsDiffer(int i, int other) {
	return i != other;
    }
    
    /**
     * Queues a message with its own font and hold delay, unless tryMerge has absorbed it.
     */
    public static void enqueue(String string, int i, GameFont font) {
	if (isZero(tryMerge(string) ? 1 : 0)) {
	    // On a screen exactly constants[17] wide, the resting position becomes 1.
	    if (intsEqual(MainScreen.width, constants[17]))
		targetPos = constants[15];
	    // Bounds the queue: once it holds more than constants[9] entries, one is removed before
	    // the new one is added.
	    if (isGreater(queue.size(), constants[9]))
		queue.removeElementAt(constants[11]);
	    queue.addElement
		(new TickerMessage(string, font, i));
	}
    }
    
    private static boolean isZero(int i) {
	return i == 0;
    }
    
    private static boolean intsEqual(int i, int other) {
	return i == other;
    }
    
    private static boolean isNonNull(Object object) {
	return object != null;
    }
    
    private static boolean isPositive(int i) {
	return i > 0;
    }
    
    /**
     * Paints nothing while no message is current, or while an overlay with non-null content is up.
     */
    public static void draw(GameGraphics graphics) {
	int i = targetPos;
	int y = MainScreen.height - constants[3];
	int width = MainScreen.width;
	// The alternate layout picks the strip's x and width from the screen width and also rewrites
	// targetPos, so update's slide-in target follows whatever draw last computed.
	if (isNonZero(MainScreen.altLayout ? 1 : 0)) {
	    if (isAtLeast(MainScreen.width, constants[4])) {
		i = constants[5];
		width = MainScreen.width - constants[6];
	    } else {
		i = constants[7];
		width = (MainScreen.width
			 - constants[8] - constants[9]);
	    }
	    y = MainScreen.height - constants[10];
	    targetPos = i + constants[1];
	}
	if (isNonNull(current)
	    && (!isNonNull(MainScreen.overlay)
		|| (isNull(MainScreen.overlay.content)))) {
	    // Widens the clip first so the frame or background can reach past the strip.
	    graphics.setClip(constants[11], constants[11], MainScreen.width, MainScreen.height);
	    if (isNonZero(MainScreen.altLayout ? 1 : 0))
		FramePainter.drawFrame(i, y - constants[12],
				       width + constants[9],
				       baseY + constants[13], graphics);
	    else {
		graphics.setColor(constants[11]);
		graphics.fillRect(i - constants[1],
				  y, width + constants[1],
				  baseY);
	    }
	    // Narrows the clip to the strip so that text sliding in or scrolling out is cut at its
	    // edges.
	    graphics.setClip(i, y, width, baseY);
	    current.font.drawString
	     (graphics, current.text, scrollPos, y + constants[14],
	      constants[11]);
	}
    }
    
    private static boolean isLess(int i, int other) {
	return i < other;
    }
    
    public static boolean isIdle() {
	// True only in the take-next-message state with an empty queue, so nothing is waiting to be
	// shown.
	return (intsEqual(state, constants[0]) && isZero(queue.size())
		? constants[15] != 0 : constants[11] != 0);
    }
    
    // Folds a message sharing its first characters with the shown or last queued one into it;
    // returns true when the message needs no queue entry of its own.
    private static boolean tryMerge(String string) {
	// An exact repeat of the shown text is swallowed.
	if ((isNonNull(current) && isNonNull(current.text)
	     && (isNonZero(string.equals(current.text) ? 1 : 0)))) {
	    return constants[15] != 0;
	}
	// An exact repeat of the last queued text is swallowed too.
	if ((isPositive(queue.size())
	     && (isNonZero(string.equals(((TickerMessage) queue.lastElement()).text) ? 1 : 0)))) {
	    return constants[15] != 0;
	}
	// Texts shorter than constants[13] characters are never folded, and the prefix comparisons
	// below need at least that many characters in both strings.
	if (isLess(string.length(), constants[13]))
	    return constants[11] != 0;
	String piece;
	int i;
	// Merging into the shown message is allowed only while it slides in or is held (state below 3)
	// and only when both texts share the first constants[13] characters.
	if ((isNonNull(current) && isNonNull(current.text)
	     && isLess(state, constants[14])
	     && (isAtLeast((current.text.length()), constants[13])) && (isNonZero
									(((string
									   .substring
									   (constants[11],
									    constants[13]))
									  .equals
									  (current.text
									   .substring
									   (constants[11],
									    constants[13])))
									 ? 1
									 : 0)))) {
	    // Starting at constants[18], skips the characters the two texts share. It stops at the
	    // first difference or at a character inside the range constants[19] to constants[20], and
	    // the appended piece begins there.
	    i = constants[18];
	    for (;
		 (isLess(i, string.length()) && isLess
		      (i, current.text.length())
		  && (!isAtLeast(string.charAt(i),
				 constants[19])
		      || isGreater(string.charAt(i),
				   constants[20])) && (!intsDiffer
						       (string.charAt(i),
							current.text
							    .charAt(i))));
		 i++) {
	    }
	    piece = string.substring(i, string.length());
	    // Appends the tail after a separator and measures the text again. It then returns to the
	    // hold phase with a fresh timer, so the longer text gets its full delay.
	    current.text += separators[constants[11]] + piece;
	    textWidth = current.font.stringWidth(current.text);
	    state = constants[1];
	    timer = constants[11];
	    return constants[15] != 0;
	}
	// Otherwise the same prefix test and scan run against the last queued message. Its text is
	// replaced in place, and the phase is left alone because that message is not shown yet.
	if ((isPositive(queue.size())
	     && (isAtLeast(((piece = ((TickerMessage) queue.lastElement()).text)
			    .length()),
			   constants[13]))
	     && (isNonZero(((string.substring(constants[11], constants[13])).equals
			    (piece.substring(constants[11],
					     constants[13])))
			   ? 1 : 0)))) {
	    i = constants[18];
	    for (;
		 (isLess(i, string.length()) && isLess
		      (i, piece.length())
		  && (!isAtLeast(string.charAt(i),
				 constants[19])
		      || isGreater(string.charAt(i),
				   constants[20])) && (!intsDiffer
						       (string.charAt(i),
							piece
							    .charAt(i))));
		 i++) {
	    }
	    string = string.substring(i, string.length());
	    ((TickerMessage) queue.lastElement()).text
		= (new StringBuffer(String.valueOf(piece)).append
		   (separators[constants[15]]).append(string).toString());
	    return constants[15] != 0;
	}
	// No match, so the caller queues the text as a new message.
	return constants[11] != 0;
    }
    
    /**
     * Same as enqueue, but the message takes TickerMessage's default font and delay.
     */
    public static void enqueueText(String string) {
	if (isZero(tryMerge(string) ? 1 : 0)) {
	    if (intsEqual(MainScreen.width, constants[17]))
		targetPos = constants[15];
	    if (isGreater(queue.size(), constants[9]))
		queue.removeElementAt(constants[11]);
	    queue.addElement(new TickerMessage(string));
	}
    }
    
    private static boolean isNonZero(int i) {
	return i != 0;
    }
    
    private static boolean isGreater(int i, int other) {
	return i > other;
    }
    
    private static boolean isAtLeast(int i, int other) {
	return i >= other;
    }
    
    private static void initStrings() {
	// Fills the table that every other method indexes, so it has to run before anything else here.
	constants = new int[21];
	constants[0] = 0xc0 ^ 0xc5;
	constants[1] = "  ".length();
	constants[2] = (73 + 126 - 82 + 40
			^ (128 + 124 - 152 + 37));
	constants[3] = 0x27 ^ 0x30;
	constants[4] = ~0x521c & 0x53de;
	constants[5] = ((61 ^ 23)
			+ (150 ^ 173)
			- (59 ^ 88)
			+ (70 + 85 - 131 + 104));
	constants[6] = ~0x7c6a & 0x7d6e;
	constants[7] = 251 ^ 171;
	constants[8] = ((129 ^ 164)
			+ (41 ^ 16)
			- (125 ^ 97)
			+ (201 ^ 151));
	constants[9] = 42 ^ 32;
	constants[10] = 28 ^ 74 ^ (200 ^ 162);
	constants[11]
	    = ((130 + 79 - 120 + 152 ^ (19 + 71 - -12 + 94))
	       & (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length()));
	constants[12] = 55 ^ 119 ^ (255 ^ 187);
	constants[13] = 141 ^ 163 ^ (68 ^ 98);
	constants[14] = "   ".length();
	constants[15] = " ".length();
	constants[16] = 32 ^ 38;
	constants[17] = ((171 ^ 198)
			 + (43 ^ 91)
			 - (122 + 159 - 280 + 209)
			 + (205 ^ 184));
	constants[18] = 0x11 ^ 0x25 ^ (0x9b ^ 0xa8);
	constants[19] = 0x15 ^ 0x25;
	constants[20] = 0x1d ^ 0x75 ^ (0x13 ^ 0x42);
    }
    
    private static void initSeparators() {
	// The constants[11] entry joins text onto the shown message and the constants[15] entry joins
	// text onto a queued one.
	separators = new String[constants[1]];
	separators[constants[11]] = ", ";
	separators[constants[15]] = ", ";
    }
    
    public static void cinitclone() {
	// Builds the tables and an empty queue and starts in the state whose branch takes the next
	// message. It also rests the text at x = 2 and sets the strip height to constants[2].
	initStrings();
	initSeparators();
	queue = new ItemList();
	state = constants[0];
	targetPos = constants[1];
	baseY = constants[2];
    }
    
    private static boolean isNull(Object object) {
	return object == null;
    }
    
    static {
	Static.regClass(334);
	// Runs cinitclone at class load, after registering the class with Static.
	cinitclone();
    }
    
    public static void clears() {
	// Drops every reference and zeroes the counters; any use before the next cinitclone fails on
	// the null tables or queue.
	queue = null;
	separators = null;
	state = 0;
	current = null;
	constants = null;
	timer = 0;
	targetPos = 0;
	textWidth = 0;
	baseY = 0;
	scrollPos = 0;
    }
}
