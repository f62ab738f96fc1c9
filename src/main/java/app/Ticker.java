/*
 * Drives a scrolling message bar at the top of the screen with the same five-phase cycle as
 * MessageBar: slide in, hold, scroll out, pause, take the next. enqueue drops repeats, folds texts
 * that share a prefix into the shown or last queued message, and otherwise adds to a bounded
 * queue. update also manages scrollOffset, the public bar height used when drawing. All fields are
 * static; cinitclone fills them from the constant table, and clears empties them.
 */
package app;

public final class Ticker
{
   
    static
    {
        Static.regClass(255);
        cinitclone();
    }

    /**
     * Message on screen, or null when the queue has run dry; draw paints nothing while it is null.
     */
    private static Message current;

    /**
     * Queued messages, oldest first; enqueue may rewrite the text of the last one.
     */
    private static ObjectVector queue;

    private static String[] separators;

    /**
     * Phase code; cinitclone starts it at the take-next branch.
     */
    private static int state;

    private static int position;

    private static int elapsed;

    /**
     * Height of the bar. In the alternate layout update sets it on every call, and it starts at
     * ticker_clinit_const[2].
     */
    public static int scrollOffset;

    private static int startPos;

    private static int textWidth;

    private static int[] ticker_clinit_const;

    /**
     * The merged flag becomes non-zero when the text repeats the shown or last queued message or
     * has been folded into one of them; only a zero flag queues a new message.
     */
    public static void enqueue(String text, int duration, TextFont font)
    {
        // non-zero when the text matches or was merged into a shown or queued message
        int merged;
        if (isNotNull(current) && isNotNull(current.text)
                && isNonZero(text.equals(current.text) ? 1 : 0))
        {
            merged = ticker_clinit_const[11];
            "".length();
            if ("  ".length() == 0) return;
        }
        else if (isPositive(queue.size())
                && isNonZero(text.equals(((Message) queue.lastElement()).text) ? 1 : 0))
        {
            merged = ticker_clinit_const[11];
            "".length();
            if (((0x83 ^ 0xA4) & ~(0x5D ^ 0x7A)) != 0) return;
        }
        else if (isAtLeast(text.length(), ticker_clinit_const[8]))
        {
            // Folding into the shown message requires slide-in or hold (state below
            // ticker_clinit_const[10]) and the same first ticker_clinit_const[8] characters in
            // both texts.
            if (isNotNull(current)
                    && isNotNull(current.text)
                    && isLess(state, ticker_clinit_const[10])
                    && isAtLeast(current.text.length(), ticker_clinit_const[8])
                    && isNonZero(text.substring(ticker_clinit_const[4], ticker_clinit_const[8]).equals(current.text
                        .substring(ticker_clinit_const[4], ticker_clinit_const[8])) ? 1 : 0))
            {
                int i = ticker_clinit_const[14];
                "".length();
                if (((0x71 ^ 0x5A ^ (0x3F ^ 0x5B)) & (45 + 35 - 10 + 57 ^ (0x5A ^ 0x6A) ^ -" ".length())) > (0x25 ^ 0x76 ^ (0x2C ^ 0x7B))) return;
                // Unlike MessageBar, this scan does not stop at digits: it advances from
                // ticker_clinit_const[14] while both texts agree. If they agree up to index k,
                // only text.substring(k) is appended after ", ".
                while (((isLess(i, text.length())) && (isLess(i, current.text.length()))) && (!(isNotEqual(text.charAt(i), current.text
                    .charAt(i)))))  i++;
                String suffix = text.substring(i, text.length());
                Message shown = current;
                shown.text = String.valueOf(new StringBuilder(String.valueOf(shown.text)).append(separators[ticker_clinit_const[4]]).append(suffix));
                // Going back to the hold state with elapsed reset shows the grown text for a full
                // duration again.
                state = ticker_clinit_const[1];
                elapsed = ticker_clinit_const[4];
                merged = ticker_clinit_const[11];
                "".length();
                if (" ".length() == (0xA0 ^ 0xA4)) return;
            }
            else
            {
                String lastText;
                // lastText is assigned inside the condition, so it is read only when the queue is
                // non-empty.
                if (isPositive(queue.size())
                        && isAtLeast((lastText = ((Message) queue.lastElement()).text).length(), ticker_clinit_const[8])
                        && isNonZero(text.substring(ticker_clinit_const[4], ticker_clinit_const[8]).equals(lastText
                            .substring(ticker_clinit_const[4], ticker_clinit_const[8])) ? 1 : 0))
                {
                    int i = ticker_clinit_const[14];
                    "".length();
                    if (null != null) return;
                    while (((isLess(i, text.length())) && (isLess(i, lastText.length()))) && (!(isNotEqual(text.charAt(i), lastText.charAt(i))))) i++;
                    String suffix = text.substring(i, text.length());
                    ((Message) queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[ticker_clinit_const[11]]).append(suffix).toString();
                    "".length();
                    merged = ticker_clinit_const[11];
                    "".length();
                    if ((0x47 ^ 0x43) != (0x3F ^ 0x3B)) {
                        return;
                    }
                }
                else
                {
                    merged = ticker_clinit_const[4];
                }
            }
        }
        else
        {
            merged = ticker_clinit_const[4];
        }
        if (isZero(merged))
        {
            // At a screen width of exactly ticker_clinit_const[15], the slide-in target moves to
            // ticker_clinit_const[11].
            if (isEqual(MainCanvas.width, ticker_clinit_const[15]))
            {
                startPos = ticker_clinit_const[11];
            }
            // When the queue holds more than ticker_clinit_const[7] entries, the oldest is dropped
            // first, so the queue stays bounded.
            if (isGreater(queue.size(), ticker_clinit_const[7]))
            {
                queue.removeElementAt(ticker_clinit_const[4]);
            }
            queue.addElement(new Message(text, font, duration));
        }
    }

    public static void draw(Gfx g)
    {
        // The bar sits below the header row when MainCanvas shows one.
        int barY = (isNonZero(MainCanvas.headerVisible ? 1 : 0)) ? ticker_clinit_const[3] : ticker_clinit_const[4];

        int top = barY;
        int width = MainCanvas.width;
        if (isNotNull(current))
        {
            g.setClip(ticker_clinit_const[4], ticker_clinit_const[4], MainCanvas.width, MainCanvas.height);
            // The normal layout draws a panel background and the alternate layout a flat fill, the
            // opposite of MessageBar.
            if (isZero(MainCanvas.altLayout ? 1 : 0)) {
                Ui.drawPanelBackground(ticker_clinit_const[5], top - ticker_clinit_const[6], width + ticker_clinit_const[7], scrollOffset + ticker_clinit_const[8], g);
                "".length();
                if (" ".length() != " ".length()) return;
            } else {
                g.setColor(ticker_clinit_const[4]);
                g.fillRect(ticker_clinit_const[4], top, width, scrollOffset);
            }
            // The clip keeps scrolling text inside the bar height plus ticker_clinit_const[0].
            g.setClip(ticker_clinit_const[4], top, width, scrollOffset + ticker_clinit_const[0]);
            current.font.drawString(g, current.text, position, top + ticker_clinit_const[0], ticker_clinit_const[4]);
        }
    }

    // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
    public static void update()
    {
        // Runs on every update, so in the alternate layout the bar has height
        // ticker_clinit_const[9] whenever a message remains. After an idle update the empty-queue
        // branch below resets it.
        if (isNonZero(MainCanvas.altLayout ? 1 : 0))
        {
            scrollOffset = ticker_clinit_const[9];
        }
        if (isZero(state))
        {
            // Each step covers a third of the remaining gap. Example: startPos 2 and position 240
            // give -79, then -53, and so on, until the gap is under 3 and the text snaps to
            // startPos + 2.
            position += (startPos - position) / ticker_clinit_const[10];
            if (isLess(position - startPos, ticker_clinit_const[10]))
            {
                position = startPos + ticker_clinit_const[1];
                state = ticker_clinit_const[1];
                elapsed = ticker_clinit_const[4];
            } 
        } else {
            if (isEqual(state, ticker_clinit_const[1])) {
                // One tick per update; the hold lasts current.duration + 1 updates.
                elapsed += ticker_clinit_const[11];
                if (isGreater(elapsed, current.duration))
                {
                    state = ticker_clinit_const[10];
                    elapsed = ticker_clinit_const[4];
                }
            } else if (isEqual(state, ticker_clinit_const[10])) {
				// Text whose end is already in view moves by the ticker_clinit_const[13] step;
				// longer text moves 2 per update until its end appears.
				if (isLess(position + textWidth, startPos + MainCanvas.width - ticker_clinit_const[12])) {
					position -= ticker_clinit_const[13];
					"".length();
					if ("   ".length() == 0) return;
				} else {
					position -= ticker_clinit_const[1];
				}
				// Once the text's right end passes startPos, the pause phase begins.
				if (isLess(position + textWidth, startPos)) {
					state = ticker_clinit_const[6];
					elapsed = ticker_clinit_const[4];
				}
			} else if (isEqual(state, ticker_clinit_const[6])) {
				elapsed += ticker_clinit_const[11];
				// After more than ticker_clinit_const[7] updates of pause, the take-next phase
				// begins.
				if (isGreater(elapsed, ticker_clinit_const[7])) {
					state = ticker_clinit_const[0];
					elapsed = ticker_clinit_const[4];
				}
            } else if (isEqual(state, ticker_clinit_const[0])) {
                if (isPositive(queue.size()))
                {
                    Message next = (Message)queue.firstElement();
                    queue.removeElementAt(ticker_clinit_const[4]);
                    // A repeat of the current text is discarded and the phase stays unchanged, so
                    // the next update tries the queue again.
                    if ((!(isNotNull(current)))
                    || (isZero(next.text.equals(current.text) ? 1 : 0))) {
                        current = next;
                        textWidth = next.font.stringWidth(current.text);
                        elapsed = ticker_clinit_const[4];
                        state = ticker_clinit_const[4];
                        position = MainCanvas.width;
                    }
                } else {
                    // An empty queue clears the message, and in the alternate layout it also
                    // collapses the bar to ticker_clinit_const[4].
                    current = null;
                    if (isNonZero(MainCanvas.altLayout ? 1 : 0)) {
                        scrollOffset = ticker_clinit_const[4];
                     }
                }
			}
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static void initSeparators() {
        separators = new String[ticker_clinit_const[1]];
		separators[ticker_clinit_const[4]] = ", ";
        separators[ticker_clinit_const[11]] = ", ";
	}

    private static boolean isZero(int a) { return a == 0; }

    private static boolean isLess(int a, int b) { return a < b; }

    private static boolean isNonZero(int a) { return a != 0; }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isEqual(int a, int b) { return a == b; }

    private static boolean isNotNull(Object o) { return o != null; }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    /**
     * After this the queue and constant table are gone, and only cinitclone makes the class usable
     * again.
     */
    public static void clears()
    {
        startPos = 0;
        position = 0;
        ticker_clinit_const = null;
        scrollOffset = 0;
        elapsed = 0;
        current = null;
        separators = null;
        queue = null;
        textWidth = 0;
        state = 0;
    }

    /**
     * initConstants must come first, because the separators and the starting values below index
     * the table.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ObjectVector();
        state = ticker_clinit_const[0];
        startPos = ticker_clinit_const[1];
        scrollOffset = ticker_clinit_const[2];
    }

  	/**
  	 * Phase codes ticker_clinit_const[0], [1], [10] and [6] are the take-next, hold, scroll-out
  	 * and pause branches of update.
  	 */
  	private static void initConstants() {
		ticker_clinit_const = new int[16];
		ticker_clinit_const[0] = 0x7D ^ 0x2B ^ (0x19 ^ 0x4A);
		ticker_clinit_const[1] = "  ".length();
		ticker_clinit_const[2] = 0x81 ^ 0x8E;
		ticker_clinit_const[3] = 0x36 ^ 0xA ^ (0x7E ^ 0x52);
		ticker_clinit_const[4] = (0xF5 ^ 0xC7) & ~(0x7B ^ 0x49);
		ticker_clinit_const[5] = -(0x96 ^ 0x90);
		ticker_clinit_const[6] = (0x5A ^ 0x76) ^ (0x64 ^ 0x4C);
		ticker_clinit_const[7] = 0x3A ^ 0x30;
		ticker_clinit_const[8] = 0xA ^ 2;
		ticker_clinit_const[9] = 0x58 ^ 0x4C;
		ticker_clinit_const[10] = "   ".length();
		ticker_clinit_const[11] = " ".length();
		ticker_clinit_const[12] = 130 + 129 - 118 + 19;
		ticker_clinit_const[13] = 0x26 ^ 0x20;
		ticker_clinit_const[14] = 128 + 45 - 159 + 148 ^ 162 + 18 - 177 + 162;
		ticker_clinit_const[15] = 30 + 110 - 94 + 82;
	}
}
