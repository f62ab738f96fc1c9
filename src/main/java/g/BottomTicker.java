/*
 * Runs a one-line message strip along the bottom of the screen. enqueue and enqueueText put
 * messages on a capped queue unless canMerge has already folded the text into the message on show
 * or the newest queued one. update advances a state machine by one step per call: slide in, hold,
 * scroll left, pause, then fetch the next entry. render draws the current message at scrollPos
 * inside a clipped band. All fields are static and shared; cinitclone must run before any other
 * call, and under altLayout render rewrites anchorX, which the slide-in step then targets.
 */
package g;

public final class BottomTicker {
    /**
     * Pending TickerMessage entries, oldest at the front; update takes from the front and enqueue
     * drops from the front when the queue is full.
     */
    private static ObjectList queue;
    private static String[] separators;
    /**
     * Phase of update: the value that passes isZero means slide-in, constants[1] hold,
     * constants[14] scroll-out, constants[12] pause and constants[0] fetch.
     */
    private static int state;
    /**
     * Message on show; null once the queue runs dry, and render then draws nothing.
     */
    private static TickerMessage current;
    private static int[] constants;
    /**
     * Tick counter for the hold and pause phases, set back to constants[11] on each phase change.
     */
    private static int timer;
    /**
     * Left edge that the text slides in to and must pass when scrolling out; set by cinitclone, by
     * the enqueue methods on one screen width, and by render under altLayout.
     */
    private static int anchorX;
    /**
     * Pixel width of current.text in its own font, measured when a message is fetched and again
     * after a merge into it.
     */
    private static int textWidth;
    /**
     * render uses this as the band height, not as a coordinate.
     */
    private static int anchorY;
    /**
     * X at which current.text is drawn; the fetch step sets it to screenWidth so the text enters
     * from the right edge.
     */
    private static int scrollPos;

    static {
        Static.regClass(334);
        cinitclone();
    }

    // States: slide in, hold, scroll out, pause, then take the next queued message.
    public static void update() {
        if (isZero(BottomTicker.state)) {
            // The text moves a third of the remaining gap each tick (constants[14] is 3). From 176
            // toward an anchor of 2 it goes 176, 118, 80, 54 and so on. Integer division makes the
            // step zero once the gap is under 3, so the test fires in that range and snaps the
            // text, otherwise it would stall.
            if (isLess((BottomTicker.scrollPos += (BottomTicker.anchorX - BottomTicker.scrollPos) / BottomTicker.constants[14]) - BottomTicker.anchorX, BottomTicker.constants[14])) {
                // The text snaps two pixels right of the anchor, and the hold phase starts with a
                // fresh timer.
                BottomTicker.scrollPos = BottomTicker.anchorX + BottomTicker.constants[1];
                BottomTicker.state = BottomTicker.constants[1];
                BottomTicker.timer = BottomTicker.constants[11];
                return;
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[1])) {
            // Hold lasts until the timer, which counts one per update call, exceeds the message's
            // own duration; a merge resets the timer and so extends the hold.
            if (isGreater(BottomTicker.timer += BottomTicker.constants[15], BottomTicker.current.duration)) {
                BottomTicker.state = BottomTicker.constants[14];
                BottomTicker.timer = BottomTicker.constants[11];
                return;
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[14])) {
            // While the text's right end lies left of the right edge minus constants[2], each step
            // is constants[16]; otherwise the strip moves two pixels per tick.
            if (isLess(BottomTicker.scrollPos + BottomTicker.textWidth, BottomTicker.anchorX + MainScreen.screenWidth - BottomTicker.constants[2])) {
                BottomTicker.scrollPos -= BottomTicker.constants[16];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                BottomTicker.scrollPos -= BottomTicker.constants[1];
            }
            // The phase ends when the right end of the text passes the anchor, that is, when the
            // whole text has left the band.
            if (isLess(BottomTicker.scrollPos + BottomTicker.textWidth, BottomTicker.anchorX)) {
                BottomTicker.state = BottomTicker.constants[12];
                BottomTicker.timer = BottomTicker.constants[11];
                return;
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[12])) {
            // The pause length is constants[9], the same value enqueue uses as the queue limit.
            if (isGreater(BottomTicker.timer += BottomTicker.constants[15], BottomTicker.constants[9])) {
                BottomTicker.state = BottomTicker.constants[0];
                BottomTicker.timer = BottomTicker.constants[11];
                return;
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[0])) {
            // Takes the oldest entry. An exact repeat of the text just shown is discarded and the
            // state stays at fetch, so the next call tries the following entry.
            if (isPositive(BottomTicker.queue.size())) {
                final TickerMessage next = (TickerMessage) BottomTicker.queue.firstElement();
                BottomTicker.queue.removeElementAt(BottomTicker.constants[11]);
                if (isNotNull(BottomTicker.current) && isNonZero(next.text.equals(BottomTicker.current.text) ? 1 : 0)) {
                    return;
                }
                // The width is measured once here and reused by the scroll phase on every tick.
                BottomTicker.current = next;
                BottomTicker.textWidth = next.font.stringWidth(BottomTicker.current.text);
                BottomTicker.timer = BottomTicker.constants[11];
                BottomTicker.state = BottomTicker.constants[11];
                BottomTicker.scrollPos = MainScreen.screenWidth;
            }
            else {
                // An empty queue clears current, which hides the band in render.
                BottomTicker.current = null;
            }
        }
    }

    private static boolean isNotEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }

    /**
     * Queues a message with its own font and duration unless canMerge returns true; canMerge may
     * already have changed the shown or queued text. Screens exactly constants[17] wide move the
     * anchor to 1. When more than constants[9] entries are waiting, the front one is dropped, so
     * the queue never holds more than constants[9]+1.
     */
    public static void enqueue(final String text, final int duration, final GameFont font) {
        if (isZero(canMerge(text) ? 1 : 0)) {
            if (isEqual(MainScreen.screenWidth, BottomTicker.constants[17])) {
                BottomTicker.anchorX = BottomTicker.constants[15];
            }
            if (isGreater(BottomTicker.queue.size(), BottomTicker.constants[9])) {
                BottomTicker.queue.removeElementAt(BottomTicker.constants[11]);
            }
            BottomTicker.queue.addElement(new TickerMessage(text, font, duration));
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Picks the band geometry first, then draws only when a message is current and either no view
     * is set or that view's counter is positive.
     */
    public static void render(final GraphicsWrapper gfx) {
        int x = BottomTicker.anchorX;
        int y = MainScreen.screenHeight - BottomTicker.constants[3];
        int width = MainScreen.screenWidth;
        // Under altLayout, screens at least constants[4] wide and narrower ones get different x
        // and width insets. The band moves to screenHeight - constants[10], and anchorX is reset
        // to x + 2 on every call, so update's slide-in follows the layout.
        if (isNonZero(MainScreen.altLayout ? 1 : 0)) {
            if (isAtLeast(MainScreen.screenWidth, BottomTicker.constants[4])) {
                x = BottomTicker.constants[5];
                width = MainScreen.screenWidth - BottomTicker.constants[6];
                "".length();
                if (((0 + 106 - -47 + 65 ^ 153 + 17 - -15 + 1) & (8 ^ 0x4b ^ (0xb2 ^ 0x91) ^ -" ".length())) > ((164 + 139 - 166 + 47 ^ 121 + 73 - 69 + 25) & (0x52 ^ 0x38 ^ (0xf4 ^ 0xb0) ^ -" ".length()))) {
                    return;
                }
            }
            else {
                x = BottomTicker.constants[7];
                width = MainScreen.screenWidth - BottomTicker.constants[8] - BottomTicker.constants[9];
            }
            y = MainScreen.screenHeight - BottomTicker.constants[10];
            BottomTicker.anchorX = x + BottomTicker.constants[1];
        }
        if (isNotNull(BottomTicker.current) && (!isNotNull(MainScreen.currentView) || isPositive(MainScreen.currentView.counter))) {
            // Resets the clip to the whole screen so that a clip left by earlier drawing does not
            // cut the panel or background.
            gfx.setClip(BottomTicker.constants[11], BottomTicker.constants[11], MainScreen.screenWidth, MainScreen.screenHeight);
            if (isNonZero(MainScreen.altLayout ? 1 : 0)) {
                Panels.drawPanel(x, y - BottomTicker.constants[12], width + BottomTicker.constants[9], BottomTicker.anchorY + BottomTicker.constants[13], gfx);
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
            else {
                gfx.setColor(BottomTicker.constants[11]);
                // Without altLayout the band is filled in color constants[11]. The fill starts two
                // pixels left of x and is two pixels wider, with anchorY as its height.
                gfx.fillRect(x - BottomTicker.constants[1], y, width + BottomTicker.constants[1], BottomTicker.anchorY);
            }
            // Clips to the band so that the scrolling text is cut off at x and at x + width.
            gfx.setClip(x, y, width, BottomTicker.anchorY);
            // The text is drawn at scrollPos, three pixels below the band top.
            BottomTicker.current.font.drawString(gfx, BottomTicker.current.text, BottomTicker.scrollPos, y + BottomTicker.constants[14], BottomTicker.constants[11]);
        }
    }

    /**
     * Order matters: constants must exist before initSeparators sizes its array from constants[1]
     * and before the fields below read them. state starts at the fetch phase, so the first update
     * pulls from the queue.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
        BottomTicker.queue = new ObjectList();
        BottomTicker.state = BottomTicker.constants[0];
        BottomTicker.anchorX = BottomTicker.constants[1];
        BottomTicker.anchorY = BottomTicker.constants[2];
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isLess(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    /**
     * Gives the constants[15] test only when update is in the fetch phase and nothing is queued;
     * in any other phase a message is still moving, holding or pausing.
     */
    public static boolean isIdle() {
        return (isEqual(BottomTicker.state, BottomTicker.constants[0]) && isZero(BottomTicker.queue.size())) ? (BottomTicker.constants[15] != 0) : (BottomTicker.constants[11] != 0);
    }

    // Returns true when the text repeats or was appended to the shown or last queued message.
    private static boolean canMerge(final String text) {
        // An exact repeat of the text on show counts as handled, so nothing is queued.
        if (isNotNull(BottomTicker.current) && isNotNull((Object) BottomTicker.current.text) && isNonZero(text.equals(BottomTicker.current.text) ? 1 : 0)) {
            return BottomTicker.constants[15] != 0;
        }
        // The same holds for an exact repeat of the newest queued entry; older entries are not
        // compared.
        if (isPositive(BottomTicker.queue.size()) && isNonZero(text.equals(((TickerMessage) BottomTicker.queue.lastElement()).text) ? 1 : 0)) {
            return BottomTicker.constants[15] != 0;
        }
        // Texts shorter than constants[13] never merge, which also keeps the substring calls below
        // in range for the new text.
        if (isLess(text.length(), BottomTicker.constants[13])) {
            return BottomTicker.constants[11] != 0;
        }
        // Merges into the shown message only while state is below constants[14], the shown text is
        // long enough, and both texts share their first constants[13] characters.
        if (isNotNull(BottomTicker.current) && isNotNull((Object) BottomTicker.current.text) && isLess(BottomTicker.state, BottomTicker.constants[14]) && isAtLeast(BottomTicker.current.text.length(), BottomTicker.constants[13]) && isNonZero(text.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(BottomTicker.current.text.substring(BottomTicker.constants[11], BottomTicker.constants[13])) ? 1 : 0)) {
            int index = BottomTicker.constants[18];
            "".length();
            if ("  ".length() <= -" ".length()) {
                return ((0xce ^ 0x92 ^ (0xc3 ^ 0xbe)) & (0x68 ^ 0x41 ^ (7 ^ 0xf) ^ -" ".length()) & 0x1) != 0x0;
            }
            // Scans from index constants[18] while both texts still have characters, the new
            // character lies outside constants[19]..constants[20], and the two characters agree.
            // The scan stops at the first difference or at the first character inside that range,
            // and everything from there on becomes the new part.
            while (isLess(index, text.length()) && isLess(index, BottomTicker.current.text.length()) && (!isAtLeast(text.charAt(index), BottomTicker.constants[19]) || isGreater(text.charAt(index), BottomTicker.constants[20])) && !isNotEqual(text.charAt(index), BottomTicker.current.text.charAt(index))) {
                ++index;
            }
            final String suffix = text.substring(index, text.length());
            final TickerMessage current = BottomTicker.current;
            // If the texts agree up to index k, the shown text becomes current.text + ", " +
            // text.substring(k).
            current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(BottomTicker.separators[BottomTicker.constants[11]]).append(suffix));
            BottomTicker.textWidth = current.font.stringWidth(current.text);
            // The width is measured again and hold restarts from zero. This holds even while the
            // text is still sliding in, which leaves scrollPos where it was.
            BottomTicker.state = BottomTicker.constants[1];
            BottomTicker.timer = BottomTicker.constants[11];
            return BottomTicker.constants[15] != 0;
        }
        String lastText;
        // Otherwise the same prefix rule is tried against the newest queued entry. Only that
        // entry's text changes, because its width is measured when update fetches it.
        if (isPositive(BottomTicker.queue.size()) && isAtLeast((lastText = ((TickerMessage) BottomTicker.queue.lastElement()).text).length(), BottomTicker.constants[13]) && isNonZero(text.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(lastText.substring(BottomTicker.constants[11], BottomTicker.constants[13])) ? 1 : 0)) {
            int index = BottomTicker.constants[18];
            "".length();
            if ("  ".length() >= (0x77 ^ 0x68 ^ (0x2d ^ 0x36))) {
                return ((0xe6 ^ 0x82 ^ (0x39 ^ 0x69)) & (0xf8 ^ 0x91 ^ (0xda ^ 0x87) ^ -" ".length()) & 0x1) != 0x0;
            }
            while (isLess(index, text.length()) && isLess(index, lastText.length()) && (!isAtLeast(text.charAt(index), BottomTicker.constants[19]) || isGreater(text.charAt(index), BottomTicker.constants[20])) && !isNotEqual(text.charAt(index), lastText.charAt(index))) {
                ++index;
            }
            final String suffix = text.substring(index, text.length());
            ((TickerMessage) BottomTicker.queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(BottomTicker.separators[BottomTicker.constants[15]]).append(suffix).toString();
            "".length();
            return BottomTicker.constants[15] != 0;
        }
        // No merge applies, so the caller queues the text.
        return BottomTicker.constants[11] != 0;
    }

    /**
     * Same path as enqueue, but builds the message with TickerMessage's short constructor, so it
     * gets that constructor's default font and duration.
     */
    public static void enqueueText(final String text) {
        if (isZero(canMerge(text) ? 1 : 0)) {
            if (isEqual(MainScreen.screenWidth, BottomTicker.constants[17])) {
                BottomTicker.anchorX = BottomTicker.constants[15];
            }
            if (isGreater(BottomTicker.queue.size(), BottomTicker.constants[9])) {
                BottomTicker.queue.removeElementAt(BottomTicker.constants[11]);
            }
            BottomTicker.queue.addElement(new TickerMessage(text));
        }
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int lhs, final int rhs) {
        return lhs > rhs;
    }

    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    /**
     * Fills the 21-entry table that every other method reads instead of literals; entries 1, 14
     * and 15 are 2, 3 and 1.
     */
    private static void initConstants() {
        (BottomTicker.constants = new int[21])[0] = (0xc0 ^ 0xc5);
        BottomTicker.constants[1] = "  ".length();
        BottomTicker.constants[2] = (73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37);
        BottomTicker.constants[3] = (0x27 ^ 0x30);
        BottomTicker.constants[4] = (~0x521c & 0x53de);
        BottomTicker.constants[5] = (0x3d ^ 0x17) + (0x96 ^ 0xad) - (0x3b ^ 0x58) + (70 + 85 - 131 + 104);
        BottomTicker.constants[6] = (~0x7c6a & 0x7d6e);
        BottomTicker.constants[7] = (0xfb ^ 0xab);
        BottomTicker.constants[8] = (0x81 ^ 0xa4) + (0x29 ^ 0x10) - (0x7d ^ 0x61) + (0xc9 ^ 0x97);
        BottomTicker.constants[9] = (0x2a ^ 0x20);
        BottomTicker.constants[10] = (0x1c ^ 0x4a ^ (0xc8 ^ 0xa2));
        BottomTicker.constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94) & (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
        BottomTicker.constants[12] = 0x37 ^ 0x77 ^ (0xff ^ 0xbb);
        BottomTicker.constants[13] = 0x8d ^ 0xa3 ^ (0x44 ^ 0x62);
        BottomTicker.constants[14] = "   ".length();
        BottomTicker.constants[15] = " ".length();
        BottomTicker.constants[16] = (0x20 ^ 0x26);
        BottomTicker.constants[17] = (0xab ^ 0xc6) + (0x2b ^ 0x5b) - (122 + 159 - 280 + 209) + (0xcd ^ 0xb8);
        BottomTicker.constants[18] = (0x11 ^ 0x25 ^ (0x9b ^ 0xa8));
        BottomTicker.constants[19] = 0x15 ^ 0x25;
        BottomTicker.constants[20] = (0x1d ^ 0x75 ^ (0x13 ^ 0x42));
    }

    /**
     * Both separators are ", ". The entry at constants[11] is used for merges into the shown
     * message and the one at constants[15] for merges into a queued one.
     */
    private static void initSeparators() {
        (BottomTicker.separators = new String[BottomTicker.constants[1]])[BottomTicker.constants[11]] = ", ";
        BottomTicker.separators[BottomTicker.constants[15]] = ", ";
    }

    /**
     * Drops all static state, including the queue and constants. The other methods index constants
     * or use the queue, so cinitclone has to run again before any of them.
     */
    public static void clears() {
        BottomTicker.queue = null;
        BottomTicker.separators = null;
        BottomTicker.state = 0;
        BottomTicker.current = null;
        BottomTicker.constants = null;
        BottomTicker.timer = 0;
        BottomTicker.anchorX = 0;
        BottomTicker.textWidth = 0;
        BottomTicker.anchorY = 0;
        BottomTicker.scrollPos = 0;
    }
}
