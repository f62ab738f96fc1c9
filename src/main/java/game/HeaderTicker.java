/*
 * Runs a one-line message ticker across the top of the screen with the same queue, merging, and
 * slide-in, hold, scroll-out, pause and take-next states as the bottom ticker. add absorbs exact
 * repeats and same-prefix updates into the shown or newest queued message, and otherwise queues a
 * new one. update advances the state once per tick, and paint draws the strip. height is public,
 * and update rewrites it in the alternate layout. Unlike the bottom ticker, the prefix scan in add
 * has no digit stop, and paint does not check an overlay.
 */
package game;

public final class HeaderTicker
{
    /**
     * Constant table from initNumbers, read by index; the entries holding 0, 2, 3, 4 and 5 double
     * as state codes.
     */
    private static int[] numbers;
    /**
     * Strip height: 15 after cinitclone; in the alternate layout update sets it to 20 at the start
     * of each tick and to 0 when a tick ends with nothing to show.
     */
    public static int height;
    /**
     * Message on screen, or null when the strip is empty; paint draws nothing then.
     */
    private static TickerMessage current;
    /**
     * Waiting messages, oldest first, kept at 11 or fewer by add.
     */
    private static ObjectList queue;
    /**
     * Width of the current text, measured once when it is taken from the queue.
     */
    private static int textWidth;
    /**
     * State code for update; 5 after cinitclone, so the first tick reads the queue.
     */
    private static int state;
    private static String[] separators;
    /**
     * Slide-in target x: 2, or 1 after add sees a 128-wide screen.
     */
    private static int leftMargin;
    private static int scrollX;
    /**
     * Ticks spent in the hold or pause state.
     */
    private static int timer;
    
    /**
     * Passes 255 to Static.regClass, then builds the tables and queue via cinitclone.
     */
    static 
    {
        Static.regClass(255);
        cinitclone();
    }
    
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    private static boolean equal(final int n, final int other) {
        return n == other;
    }
    
    private static boolean nonZero(final int n) {
        return n != 0;
    }
    
    private static boolean notEqual(final int n, final int other) {
        return n != other;
    }
    
    private static boolean less(final int n, final int other) {
        return n < other;
    }
    
    private static boolean positive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean greater(final int n, final int other) {
        return n > other;
    }
    
    private static boolean atLeast(final int n, final int other) {
        return n >= other;
    }
    
    /**
     * Sets up the tables, an empty queue, state 5, margin 2 and height 15; it must run again after
     * clears.
     */
    public static void cinitclone() {
        initNumbers();
        initStrings();
        HeaderTicker.queue = new ObjectList();
        HeaderTicker.state = HeaderTicker.numbers[0];
        HeaderTicker.leftMargin = HeaderTicker.numbers[1];
        HeaderTicker.height = HeaderTicker.numbers[2];
    }
    
    /**
     * handled ends as 1 when the text is absorbed, either as an exact repeat of the shown or
     * newest queued text or by a prefix merge, and 0 when it must be queued. Prefix merges need at
     * least 8 characters on both sides and equal first 8; the shown message is tried first, but
     * only while its state is below 3.
     */
    public static void add(final String text, final int duration, final GameFont font) {
        int handled;
        if (notNull(HeaderTicker.current) && notNull(HeaderTicker.current.text) && nonZero(text.equals(HeaderTicker.current.text) ? 1 : 0)) {
            handled = HeaderTicker.numbers[11];
        }
        else if (positive(HeaderTicker.queue.size()) && nonZero(text.equals(((TickerMessage)HeaderTicker.queue.lastElement()).text) ? 1 : 0)) {
            handled = HeaderTicker.numbers[11];
        }
        else if (atLeast(text.length(), HeaderTicker.numbers[8])) {
            // Falls through to the queued-message check when any condition for merging into the
            // shown message fails.
            if (!notNull(HeaderTicker.current) || !notNull(HeaderTicker.current.text) || !less(HeaderTicker.state, HeaderTicker.numbers[10]) || !atLeast(HeaderTicker.current.text.length(), HeaderTicker.numbers[8]) || !nonZero(text.substring(HeaderTicker.numbers[4], HeaderTicker.numbers[8]).equals(HeaderTicker.current.text.substring(HeaderTicker.numbers[4], HeaderTicker.numbers[8])) ? 1 : 0)) {
                String last;
                if (positive(HeaderTicker.queue.size()) && atLeast((last = ((TickerMessage)HeaderTicker.queue.lastElement()).text).length(), HeaderTicker.numbers[8]) && nonZero(text.substring(HeaderTicker.numbers[4], HeaderTicker.numbers[8]).equals(last.substring(HeaderTicker.numbers[4], HeaderTicker.numbers[8])) ? 1 : 0)) {
                    int index;
                    // The scan from index 7 stops only at a mismatch or at the end of a string;
                    // e.g. queued "Score: 150" and new "Score: 175" match through '1' and stop at
                    // index 8, so the queued text becomes "Score: 150, 75".
                    for (index = HeaderTicker.numbers[14]; less(index, text.length()) && less(index, last.length()) && !notEqual(text.charAt(index), last.charAt(index)); ++index) {}
                    final String rest = text.substring(index, text.length());
                    final StringBuffer sb = new StringBuffer(String.valueOf(last));
                    ((TickerMessage)HeaderTicker.queue.lastElement()).text = sb.append(HeaderTicker.separators[HeaderTicker.numbers[11]]).append(rest).toString();
                    handled = HeaderTicker.numbers[11];
                }
                else {
                    handled = HeaderTicker.numbers[4];
                }
            }
            else {
                // same prefix as the shown message: append the differing tail to it
                int index;
                for (index = HeaderTicker.numbers[14]; less(index, text.length()) && less(index, HeaderTicker.current.text.length()) && !notEqual(text.charAt(index), HeaderTicker.current.text.charAt(index)); ++index) {}
                final String rest = text.substring(index, text.length());
                final TickerMessage message = HeaderTicker.current;
                message.text = String.valueOf(String.valueOf(message.text) + HeaderTicker.separators[HeaderTicker.numbers[4]] + rest);
                // The extended message goes back to the hold state with the counter cleared, so it
                // stays for its whole duration again.
                HeaderTicker.state = HeaderTicker.numbers[1];
                HeaderTicker.timer = HeaderTicker.numbers[4];
                handled = HeaderTicker.numbers[11];
            }
        }
        else {
            handled = HeaderTicker.numbers[4];
        }
        // Unabsorbed text is queued; when more than 10 are waiting the oldest is dropped first, so
        // at most 11 wait.
        if (isZero(handled)) {
            if (equal(GameCanvas.screenWidth, HeaderTicker.numbers[15])) {
                HeaderTicker.leftMargin = HeaderTicker.numbers[11];
            }
            if (greater(HeaderTicker.queue.size(), HeaderTicker.numbers[7])) {
                HeaderTicker.queue.removeElementAt(HeaderTicker.numbers[4]);
            }
            HeaderTicker.queue.addElement(new TickerMessage(text, font, duration));
        }
    }
    
    private static void initStrings() {
        (HeaderTicker.separators = new String[HeaderTicker.numbers[1]])[HeaderTicker.numbers[4]] = ", ";
        HeaderTicker.separators[HeaderTicker.numbers[11]] = ", ";
    }
    
    /**
     * The strip's top is 16 when the top bar is shown and 0 otherwise.
     */
    public static void paint(final GameGraphics g) {
        int offset;
        if (nonZero(GameCanvas.topBarShown ? 1 : 0)) {
            offset = HeaderTicker.numbers[3];
        }
        else {
            offset = HeaderTicker.numbers[4];
        }
        final int top = offset;
        final int width = GameCanvas.screenWidth;
        if (notNull(HeaderTicker.current)) {
            g.setClip(HeaderTicker.numbers[4], HeaderTicker.numbers[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
            // In the default layout a panel sits behind the text, starting 6 left of the screen
            // edge and 4 above the strip, 10 wider and 8 taller; the alternate layout fills the
            // strip with color 0 instead.
            if (isZero(GameCanvas.altLayout ? 1 : 0)) {
                PanelRenderer.paintPanel(HeaderTicker.numbers[5], top - HeaderTicker.numbers[6], width + HeaderTicker.numbers[7], HeaderTicker.height + HeaderTicker.numbers[8], g);
            }
            else {
                g.setColor(HeaderTicker.numbers[4]);
                g.fillRect(HeaderTicker.numbers[4], top, width, HeaderTicker.height);
            }
            // The text clip is 5 taller than the strip, and the text sits 5 below its top at
            // scrollX.
            g.setClip(HeaderTicker.numbers[4], top, width, HeaderTicker.height + HeaderTicker.numbers[0]);
            HeaderTicker.current.font.drawString(g, HeaderTicker.current.text, HeaderTicker.scrollX, top + HeaderTicker.numbers[0], HeaderTicker.numbers[4]);
        }
    }
    
    private static void initNumbers() {
        HeaderTicker.numbers = new int[16];
        HeaderTicker.numbers[0] = 5;
        HeaderTicker.numbers[1] = 2;
        HeaderTicker.numbers[2] = 15;
        HeaderTicker.numbers[3] = 16;
        HeaderTicker.numbers[4] = 0;
        HeaderTicker.numbers[5] = -6;
        HeaderTicker.numbers[6] = 4;
        HeaderTicker.numbers[7] = 10;
        HeaderTicker.numbers[8] = 8;
        HeaderTicker.numbers[9] = 20;
        HeaderTicker.numbers[10] = 3;
        HeaderTicker.numbers[11] = 1;
        HeaderTicker.numbers[12] = 160;
        HeaderTicker.numbers[13] = 6;
        HeaderTicker.numbers[14] = 7;
        HeaderTicker.numbers[15] = 128;
    }
    
    /**
     * Nulls the queue and tables and zeroes every field; add, update and paint read numbers or
     * queue, so cinitclone must run before they are called again.
     */
    public static void clears() {
        HeaderTicker.leftMargin = 0;
        HeaderTicker.scrollX = 0;
        HeaderTicker.numbers = null;
        HeaderTicker.height = 0;
        HeaderTicker.timer = 0;
        HeaderTicker.current = null;
        HeaderTicker.separators = null;
        HeaderTicker.queue = null;
        HeaderTicker.textWidth = 0;
        HeaderTicker.state = 0;
    }
    
    // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    public static void update() {
        // In the alternate layout each tick starts by setting height to 20; the take-next branch
        // below may set it back to 0.
        if (nonZero(GameCanvas.altLayout ? 1 : 0)) {
            HeaderTicker.height = HeaderTicker.numbers[9];
        }
        if (isZero(HeaderTicker.state)) {
            // Slide-in toward leftMargin removes a third of the gap per tick with truncation, then
            // snaps to leftMargin + 2 once the gap is below 3 or negative.
            if (less((HeaderTicker.scrollX += (HeaderTicker.leftMargin - HeaderTicker.scrollX) / HeaderTicker.numbers[10]) - HeaderTicker.leftMargin, HeaderTicker.numbers[10])) {
                HeaderTicker.scrollX = HeaderTicker.leftMargin + HeaderTicker.numbers[1];
                HeaderTicker.state = HeaderTicker.numbers[1];
                HeaderTicker.timer = HeaderTicker.numbers[4];
                return;
            }
        }
        else if (equal(HeaderTicker.state, HeaderTicker.numbers[1])) {
            // The hold lasts until the counter passes the message's duration.
            if (greater(HeaderTicker.timer += HeaderTicker.numbers[11], HeaderTicker.current.duration)) {
                HeaderTicker.state = HeaderTicker.numbers[10];
                HeaderTicker.timer = HeaderTicker.numbers[4];
                return;
            }
        }
        else if (equal(HeaderTicker.state, HeaderTicker.numbers[10])) {
            // Scroll-out moves 6 per tick once the text's right end is left of leftMargin +
            // screenWidth - 160, and 2 before that; e.g. width 240, margin 2, textWidth 100 and
            // scrollX 4 put the end at 104, beyond 82, so the step is 2.
            if (less(HeaderTicker.scrollX + HeaderTicker.textWidth, HeaderTicker.leftMargin + GameCanvas.screenWidth - HeaderTicker.numbers[12])) {
                HeaderTicker.scrollX -= HeaderTicker.numbers[13];
            }
            else {
                HeaderTicker.scrollX -= HeaderTicker.numbers[1];
            }
            // The pause begins once the whole text is left of leftMargin.
            if (less(HeaderTicker.scrollX + HeaderTicker.textWidth, HeaderTicker.leftMargin)) {
                HeaderTicker.state = HeaderTicker.numbers[6];
                HeaderTicker.timer = HeaderTicker.numbers[4];
                return;
            }
        }
        else if (equal(HeaderTicker.state, HeaderTicker.numbers[6])) {
            // The pause ends after 11 ticks.
            if (greater(HeaderTicker.timer += HeaderTicker.numbers[11], HeaderTicker.numbers[7])) {
                HeaderTicker.state = HeaderTicker.numbers[0];
                HeaderTicker.timer = HeaderTicker.numbers[4];
                return;
            }
        }
        else if (equal(HeaderTicker.state, HeaderTicker.numbers[0])) {
            if (positive(HeaderTicker.queue.size())) {
                final TickerMessage next = (TickerMessage)HeaderTicker.queue.firstElement();
                HeaderTicker.queue.removeElementAt(HeaderTicker.numbers[4]);
                // A queued copy of the text just shown is discarded, and the ticker stays in state
                // 5 for the next tick.
                if (HeaderTicker.current != null && nonZero(next.text.equals(HeaderTicker.current.text) ? 1 : 0)) {
                    return;
                }
                HeaderTicker.current = next;
                HeaderTicker.textWidth = next.font.stringWidth(HeaderTicker.current.text);
                HeaderTicker.timer = HeaderTicker.numbers[4];
                HeaderTicker.state = HeaderTicker.numbers[4];
                // New text enters from the right screen edge.
                HeaderTicker.scrollX = GameCanvas.screenWidth;
            }
            else {
                // With nothing left, current is cleared, and the alternate layout collapses the
                // strip to height 0.
                HeaderTicker.current = null;
                if (nonZero(GameCanvas.altLayout ? 1 : 0)) {
                    HeaderTicker.height = HeaderTicker.numbers[4];
                }
            }
        }
    }
}
