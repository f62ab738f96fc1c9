/*
 * Runs a one-line text ticker along the bottom of the screen. add queues messages, folding exact
 * repeats and same-prefix updates into the shown or newest queued message. update advances a
 * per-tick state machine that slides the current message in, holds it, scrolls it out, pauses and
 * then takes the next one from the queue. paint draws the strip, and in the alternate layout it
 * also rewrites leftX, which update uses as its slide-in target, so the two stay coupled across
 * frames. Every field is static and shared by these methods, and the static block runs cinitclone
 * first.
 */
package game;

public final class FooterTicker
{
    /**
     * Pending messages, oldest first; update takes from the front and the add methods append at
     * the back, dropping the front once more than 10 are waiting.
     */
    private static ObjectList queue;
    /**
     * Constant table filled by initNumbers and read by index everywhere; the entries holding 0, 2,
     * 3, 4 and 5 also serve as the state codes.
     */
    private static int[] numbers;
    /**
     * X at which the current text is drawn; set to screenWidth when a message is taken, then moved
     * left toward leftX.
     */
    private static int scrollX;
    /**
     * Strip height in pixels, 20 after cinitclone.
     */
    private static int height;
    /**
     * Message on the strip, or null when nothing is shown; paint draws nothing while it is null.
     */
    private static TickerMessage current;
    /**
     * Left edge the slide-in settles on: 2 by default, 1 once an add sees a 128-wide screen, and
     * left + 2 after paint runs in the alternate layout.
     */
    private static int leftX;
    /**
     * State code for update; it starts at 5, so the first update pulls from the queue.
     */
    private static int state;
    /**
     * Tick counter for the hold and pause states, reset to 0 at every state change.
     */
    private static int timer;
    /**
     * Joiners used when merging: entry 0 for the shown message, entry 1 for the newest queued one.
     */
    private static String[] separators;
    /**
     * Pixel width of current.text in its font, measured when the message is taken; update uses it
     * to tell when the text has left the strip.
     */
    private static int textWidth;
    
    static {
        // Passes 334 to Static.regClass and then runs cinitclone, so the table, separators and
        // queue exist before any other method here is called.
        Static.regClass(334);
        cinitclone();
    }
    
    /**
     * Small comparison wrappers used throughout in place of the operators; none has side effects.
     */
    private static boolean notEqual(final int n, final int other) {
        return n != other;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean equal(final int n, final int other) {
        return n == other;
    }
    
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    private static boolean positive(final int n) {
        return n > 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean less(final int n, final int other) {
        return n < other;
    }
    
    private static boolean nonZero(final int n) {
        return n != 0;
    }
    
    private static boolean greater(final int n, final int other) {
        return n > other;
    }
    
    private static boolean atLeast(final int n, final int other) {
        return n >= other;
    }
    
    // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take next message
    public static void update() {
        // Slide-in closes a third of the gap to leftX each tick, truncating toward zero, so it
        // never overshoots; e.g. leftX 2 and screenWidth 240 give 240, 161, 108, 73, …, 6, 5, then
        // 4, a gap of 2 below 3, so it snaps to leftX + 2 and the hold begins. If scrollX is
        // already left of leftX, the difference is negative and it snaps at once.
        if (isZero(FooterTicker.state)) {
            if (less((FooterTicker.scrollX += (FooterTicker.leftX - FooterTicker.scrollX) / FooterTicker.numbers[14]) - FooterTicker.leftX, FooterTicker.numbers[14])) {
                FooterTicker.scrollX = FooterTicker.leftX + FooterTicker.numbers[1];
                FooterTicker.state = FooterTicker.numbers[1];
                FooterTicker.timer = FooterTicker.numbers[11];
                return;
            }
        }
        else if (equal(FooterTicker.state, FooterTicker.numbers[1])) {
            // Hold counts up until the counter exceeds the message's duration, so a duration of 20
            // keeps the text still for 21 ticks.
            if (greater(FooterTicker.timer += FooterTicker.numbers[15], FooterTicker.current.duration)) {
                FooterTicker.state = FooterTicker.numbers[14];
                FooterTicker.timer = FooterTicker.numbers[11];
                return;
            }
        }
        else if (equal(FooterTicker.state, FooterTicker.numbers[14])) {
            // Scroll-out moves 6 per tick once the text's right end is left of leftX + screenWidth
            // - 20, and 2 per tick before that; e.g. leftX 2, width 240, textWidth 300 and scrollX
            // 4 put the end at 304, not under 222, so the slow step is used.
            if (less(FooterTicker.scrollX + FooterTicker.textWidth, FooterTicker.leftX + GameCanvas.screenWidth - FooterTicker.numbers[2])) {
                FooterTicker.scrollX -= FooterTicker.numbers[16];
            }
            else {
                FooterTicker.scrollX -= FooterTicker.numbers[1];
            }
            // When the right end passes leftX the text is fully off the strip, and a pause
            // follows.
            if (less(FooterTicker.scrollX + FooterTicker.textWidth, FooterTicker.leftX)) {
                FooterTicker.state = FooterTicker.numbers[12];
                FooterTicker.timer = FooterTicker.numbers[11];
                return;
            }
        }
        else if (equal(FooterTicker.state, FooterTicker.numbers[12])) {
            // The pause lasts until the counter exceeds 10, i.e. 11 ticks, before the queue is
            // read.
            if (greater(FooterTicker.timer += FooterTicker.numbers[15], FooterTicker.numbers[9])) {
                FooterTicker.state = FooterTicker.numbers[0];
                FooterTicker.timer = FooterTicker.numbers[11];
                return;
            }
        }
        else if (equal(FooterTicker.state, FooterTicker.numbers[0])) {
            // A queued copy of the text just shown is removed and skipped; the state stays 5, so
            // the following tick tries the next entry. An empty queue clears current, which hides
            // the strip.
            if (positive(FooterTicker.queue.size())) {
                final TickerMessage next = (TickerMessage)FooterTicker.queue.firstElement();
                FooterTicker.queue.removeElementAt(FooterTicker.numbers[11]);
                if (notNull(FooterTicker.current) && nonZero(next.text.equals(FooterTicker.current.text) ? 1 : 0)) {
                    return;
                }
                FooterTicker.current = next;
                // Width is measured once here, and the text starts at the right screen edge to
                // slide in from state 0.
                FooterTicker.textWidth = next.font.stringWidth(FooterTicker.current.text);
                FooterTicker.timer = FooterTicker.numbers[11];
                FooterTicker.state = FooterTicker.numbers[11];
                FooterTicker.scrollX = GameCanvas.screenWidth;
            }
            else {
                FooterTicker.current = null;
            }
        }
    }
    
    /**
     * Queues a message with its own font and hold time unless mergeWithRecent absorbed it. The cap
     * is checked before appending, so the size stays at most 11: at 11 the oldest is dropped,
     * leaving 10, and the new one makes 11.
     */
    public static void add(final String text, final int duration, final GameFont font) {
        if (isZero(mergeWithRecent(text) ? 1 : 0)) {
            if (equal(GameCanvas.screenWidth, FooterTicker.numbers[17])) {
                FooterTicker.leftX = FooterTicker.numbers[15];
            }
            if (greater(FooterTicker.queue.size(), FooterTicker.numbers[9])) {
                FooterTicker.queue.removeElementAt(FooterTicker.numbers[11]);
            }
            FooterTicker.queue.addElement(new TickerMessage(text, font, duration));
        }
    }
    
    /**
     * Default strip: starts at leftX, 23 above the screen bottom and spans the screen width.
     */
    public static void paint(final GameGraphics g) {
        int left = FooterTicker.leftX;
        int top = GameCanvas.screenHeight - FooterTicker.numbers[3];
        int width = GameCanvas.screenWidth;
        // Alternate layout: screens at least 450 wide get x 130 and a width 260 less than the
        // screen, narrower ones x 80 and 170 less, 60 above the bottom; e.g. width 480 gives left
        // 130, width 220 and leftX 132.
        if (nonZero(GameCanvas.altLayout ? 1 : 0)) {
            if (atLeast(GameCanvas.screenWidth, FooterTicker.numbers[4])) {
                left = FooterTicker.numbers[5];
                width = GameCanvas.screenWidth - FooterTicker.numbers[6];
            }
            else {
                left = FooterTicker.numbers[7];
                width = GameCanvas.screenWidth - FooterTicker.numbers[8] - FooterTicker.numbers[9];
            }
            top = GameCanvas.screenHeight - FooterTicker.numbers[10];
            FooterTicker.leftX = left + FooterTicker.numbers[1];
        }
        // Drawn only while a message is current and either no overlay exists or the overlay's
        // state is positive.
        if (notNull(FooterTicker.current) && (!notNull(GameCanvas.overlay) || positive(GameCanvas.overlay.state))) {
            // The clip is opened to the full screen for the background, then narrowed to the strip
            // so text outside it is cut off while it slides or scrolls.
            g.setClip(FooterTicker.numbers[11], FooterTicker.numbers[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (nonZero(GameCanvas.altLayout ? 1 : 0)) {
                // The panel reaches 4 above the strip and is 10 wider and 8 taller; the plain
                // background fills with color 0 from 2 left of the strip.
                PanelRenderer.paintPanel(left, top - FooterTicker.numbers[12], width + FooterTicker.numbers[9], FooterTicker.height + FooterTicker.numbers[13], g);
            }
            else {
                g.setColor(FooterTicker.numbers[11]);
                g.fillRect(left - FooterTicker.numbers[1], top, width + FooterTicker.numbers[1], FooterTicker.height);
            }
            g.setClip(left, top, width, FooterTicker.height);
            // Text is placed at scrollX, 3 below the strip top.
            FooterTicker.current.font.drawString(g, FooterTicker.current.text, FooterTicker.scrollX, top + FooterTicker.numbers[14], FooterTicker.numbers[11]);
        }
    }
    
    /**
     * Builds the tables and an empty queue and sets state 5, leftX 2 and height 20.
     */
    public static void cinitclone() {
        initNumbers();
        initStrings();
        FooterTicker.queue = new ObjectList();
        FooterTicker.state = FooterTicker.numbers[0];
        FooterTicker.leftX = FooterTicker.numbers[1];
        FooterTicker.height = FooterTicker.numbers[2];
    }
    
    /**
     * True only in state 5 with an empty queue; current may still be non-null until the next
     * update clears it.
     */
    public static boolean isIdle() {
        if (equal(FooterTicker.state, FooterTicker.numbers[0]) && isZero(FooterTicker.queue.size())) {
            return FooterTicker.numbers[15] != 0;
        }
        return FooterTicker.numbers[11] != 0;
    }
    
    // true when the text repeats or extends a message already shown or queued
    private static boolean mergeWithRecent(final String text) {
        // Checks in order: an exact match with the shown text, an exact match with the newest
        // queued text, then, for texts of at least 8 characters, equal first 8 characters with the
        // shown message (only in a state below 3, so not once it scrolls out), and last with the
        // newest queued one. Shorter texts that are not exact repeats are never merged.
        if (notNull(FooterTicker.current) && notNull(FooterTicker.current.text) && nonZero(text.equals(FooterTicker.current.text) ? 1 : 0)) {
            return FooterTicker.numbers[15] != 0;
        }
        if (positive(FooterTicker.queue.size()) && nonZero(text.equals(((TickerMessage)FooterTicker.queue.lastElement()).text) ? 1 : 0)) {
            return FooterTicker.numbers[15] != 0;
        }
        if (less(text.length(), FooterTicker.numbers[13])) {
            return FooterTicker.numbers[11] != 0;
        }
        if (notNull(FooterTicker.current) && notNull(FooterTicker.current.text) && less(FooterTicker.state, FooterTicker.numbers[14]) && atLeast(FooterTicker.current.text.length(), FooterTicker.numbers[13])
                && nonZero(text.substring(FooterTicker.numbers[11], FooterTicker.numbers[13]).equals(FooterTicker.current.text.substring(FooterTicker.numbers[11], FooterTicker.numbers[13])) ? 1 : 0)) {
            int index;
            // skip the shared part, stopping at the first digit
            for (index = FooterTicker.numbers[18]; less(index, text.length()) && less(index, FooterTicker.current.text.length()) && (!atLeast(text.charAt(index), FooterTicker.numbers[19]) || greater(text.charAt(index), FooterTicker.numbers[20]))
                    && !notEqual(text.charAt(index), FooterTicker.current.text.charAt(index)); ++index) {}
            // E.g. shown "Score: 150" and new "Score: 175" share 8 characters; the scan starts at
            // index 7, meets the digit '1' at once, and the shown text becomes "Score: 150, 175".
            final String rest = text.substring(index, text.length());
            final TickerMessage message = FooterTicker.current;
            message.text = String.valueOf(String.valueOf(message.text) + FooterTicker.separators[FooterTicker.numbers[11]] + rest);
            // Appending puts the message back into the hold with the counter at zero, so the
            // combined text stays for its full duration again.
            FooterTicker.state = FooterTicker.numbers[1];
            FooterTicker.timer = FooterTicker.numbers[11];
            return FooterTicker.numbers[15] != 0;
        }
        String last;
        // The same merge against the newest queued message, which is not shown yet, so no state
        // changes; its text grows in place using joiner entry 1.
        if (positive(FooterTicker.queue.size()) && atLeast((last = ((TickerMessage)FooterTicker.queue.lastElement()).text).length(), FooterTicker.numbers[13])
                && nonZero(text.substring(FooterTicker.numbers[11], FooterTicker.numbers[13]).equals(last.substring(FooterTicker.numbers[11], FooterTicker.numbers[13])) ? 1 : 0)) {
            int index;
            for (index = FooterTicker.numbers[18]; less(index, text.length()) && less(index, last.length()) && (!atLeast(text.charAt(index), FooterTicker.numbers[19]) || greater(text.charAt(index), FooterTicker.numbers[20]))
                    && !notEqual(text.charAt(index), last.charAt(index)); ++index) {}
            final String rest = text.substring(index, text.length());
            final StringBuffer sb = new StringBuffer(String.valueOf(last));
            ((TickerMessage)FooterTicker.queue.lastElement()).text = sb.append(FooterTicker.separators[FooterTicker.numbers[15]]).append(rest).toString();
            return FooterTicker.numbers[15] != 0;
        }
        return FooterTicker.numbers[11] != 0;
    }
    
    public static void add(final String text) {
        if (isZero(mergeWithRecent(text) ? 1 : 0)) {
            if (equal(GameCanvas.screenWidth, FooterTicker.numbers[17])) {
                FooterTicker.leftX = FooterTicker.numbers[15];
            }
            if (greater(FooterTicker.queue.size(), FooterTicker.numbers[9])) {
                FooterTicker.queue.removeElementAt(FooterTicker.numbers[11]);
            }
            FooterTicker.queue.addElement(new TickerMessage(text));
        }
    }
    
    /**
     * 48 and 57 are the character codes of '0' and '9', used by the digit test in mergeWithRecent.
     */
    private static void initNumbers() {
        FooterTicker.numbers = new int[21];
        FooterTicker.numbers[0] = 5;
        FooterTicker.numbers[1] = 2;
        FooterTicker.numbers[2] = 20;
        FooterTicker.numbers[3] = 23;
        FooterTicker.numbers[4] = 450;
        FooterTicker.numbers[5] = 130;
        FooterTicker.numbers[6] = 260;
        FooterTicker.numbers[7] = 80;
        FooterTicker.numbers[8] = 160;
        FooterTicker.numbers[9] = 10;
        FooterTicker.numbers[10] = 60;
        FooterTicker.numbers[11] = 0;
        FooterTicker.numbers[12] = 4;
        FooterTicker.numbers[13] = 8;
        FooterTicker.numbers[14] = 3;
        FooterTicker.numbers[15] = 1;
        FooterTicker.numbers[16] = 6;
        FooterTicker.numbers[17] = 128;
        FooterTicker.numbers[18] = 7;
        FooterTicker.numbers[19] = 48;
        FooterTicker.numbers[20] = 57;
    }
    
    private static void initStrings() {
        (FooterTicker.separators = new String[FooterTicker.numbers[1]])[FooterTicker.numbers[11]] = ", ";
        FooterTicker.separators[FooterTicker.numbers[15]] = ", ";
    }
    
    /**
     * Releases the queue and tables and zeroes every field; update, add and paint read numbers or
     * queue, so cinitclone has to run before they are used again.
     */
    public static void clears() {
        FooterTicker.queue = null;
        FooterTicker.separators = null;
        FooterTicker.state = 0;
        FooterTicker.current = null;
        FooterTicker.numbers = null;
        FooterTicker.timer = 0;
        FooterTicker.leftX = 0;
        FooterTicker.textWidth = 0;
        FooterTicker.height = 0;
        FooterTicker.scrollX = 0;
    }
}
