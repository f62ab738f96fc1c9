/*
 * Runs a second message strip near the top of the screen, with the same queue and the same
 * slide-in, hold, scroll, pause and fetch cycle as the bottom strip. enqueue does its own repeat
 * and merge checks inline, and the band's y comes from statusBarShown. The fields are static and
 * shared by enqueue, update and render, and cinitclone must run first. Under altLayout, update
 * sets the band height baseY on each tick and resets it once nothing is left to show.
 */
package g;

public final class TopTicker {
    /**
     * X that the text slides in to and must pass when scrolling out; it starts at 2 and is set to
     * 1 by enqueue on screens exactly constants[15] wide.
     */
    private static int targetPos;
    /**
     * X at which the current text is drawn; fetch sets it to screenWidth so the text enters from
     * the right.
     */
    private static int currentPos;
    private static int[] constants;
    /**
     * Band height used by render; update overrides it under altLayout.
     */
    public static int baseY;
    private static int timer;
    private static TickerMessage current;
    private static String[] separators;
    private static ObjectList queue;
    private static int textWidth;
    private static int state;

    static {
        Static.regClass(255);
        cinitclone();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ObjectList();
        // state starts at the fetch phase constants[0], so the first update pulls from the queue.
        state = constants[0];
        targetPos = constants[1];
        baseY = constants[2];
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0x7d ^ 0x2b ^ (0x19 ^ 0x4a);
        constants[1] = "  ".length();
        constants[2] = 0x81 ^ 0x8e;
        constants[3] = 0x36 ^ 0xa ^ (0x7e ^ 0x52);
        constants[4] = (0xf5 ^ 0xc7) & ~(0x7b ^ 0x49);
        constants[5] = -(0x96 ^ 0x90);
        constants[6] = 0x5a ^ 0x76 ^ (0x64 ^ 0x4c);
        constants[7] = 0x3a ^ 0x30;
        constants[8] = 0xa ^ 2;
        constants[9] = 0x58 ^ 0x4c;
        constants[10] = "   ".length();
        constants[11] = " ".length();
        constants[12] = 130 + 129 - 118 + 19;
        constants[13] = 0x26 ^ 0x20;
        constants[14] = 128 + 45 - 159 + 148 ^ 162 + 18 - 177 + 162;
        constants[15] = 30 + 110 - 94 + 82;
    }

    // Queues a message unless it repeats or can be merged into the shown or last queued one.
    public static void enqueue(String text, final int duration, final GameFont font) {
        final String newText = text;
        final int skip;
        // An exact repeat of the shown text sets skip to constants[11] (1), which marks the text
        // as handled so it is not queued.
        if (isNotNull(TopTicker.current) && isNotNull((Object) TopTicker.current.text) && isNonZero(text.equals(TopTicker.current.text) ? 1 : 0)) {
            skip = TopTicker.constants[11];
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        }
        else if (isPositive(TopTicker.queue.size()) && isNonZero(text.equals(((TickerMessage) TopTicker.queue.lastElement()).text) ? 1 : 0)) {
            // The same applies to an exact repeat of the newest queued entry.
            skip = TopTicker.constants[11];
            "".length();
            if (((0x83 ^ 0xa4) & ~(0x5d ^ 0x7a)) != 0x0) {
                return;
            }
        }
        else if (isAtLeast(text.length(), TopTicker.constants[8])) {
            // Merges into the shown message while state is below constants[10], the shown text is
            // long enough, and the first constants[8] characters match.
            if (isNotNull(TopTicker.current) && isNotNull((Object) TopTicker.current.text) && isLess(TopTicker.state, TopTicker.constants[10]) && isAtLeast(TopTicker.current.text.length(), TopTicker.constants[8]) && isNonZero(text.substring(TopTicker.constants[4], TopTicker.constants[8]).equals(TopTicker.current.text.substring(TopTicker.constants[4], TopTicker.constants[8])) ? 1 : 0)) {
                int index = TopTicker.constants[14];
                "".length();
                if (((0x71 ^ 0x5a ^ (0x3f ^ 0x5b)) & (45 + 35 - 10 + 57 ^ (0x5a ^ 0x6a) ^ -" ".length())) > (0x25 ^ 0x76 ^ (0x2c ^ 0x7b))) {
                    return;
                }
                // Unlike the bottom strip, this scan has no character-range stop: it runs from
                // constants[14] to the first difference or to the end of the shorter text.
                while (isLess(index, newText.length()) && isLess(index, TopTicker.current.text.length()) && !isNotEqual(newText.charAt(index), TopTicker.current.text.charAt(index))) {
                    ++index;
                }
                final String suffix = newText.substring(index, newText.length());
                final TickerMessage cur = TopTicker.current;
                // Appends ", " and the unmatched tail, measures the width again, and restarts the
                // hold with a cleared timer.
                cur.text = String.valueOf(new StringBuilder(String.valueOf(cur.text)).append(TopTicker.separators[TopTicker.constants[4]]).append(suffix));
                TopTicker.textWidth = cur.font.stringWidth(cur.text);
                TopTicker.state = TopTicker.constants[1];
                TopTicker.timer = TopTicker.constants[4];
                skip = TopTicker.constants[11];
                "".length();
                if (" ".length() == (0xa0 ^ 0xa4)) {
                    return;
                }
            }
            else {
                String lastText;
                // Otherwise the newest queued entry is tried with the same prefix rule; only its
                // text changes, because update measures it on fetch.
                if (isPositive(TopTicker.queue.size()) && isAtLeast((lastText = ((TickerMessage) TopTicker.queue.lastElement()).text).length(), TopTicker.constants[8]) && isNonZero(text.substring(TopTicker.constants[4], TopTicker.constants[8]).equals(lastText.substring(TopTicker.constants[4], TopTicker.constants[8])) ? 1 : 0)) {
                    int index = TopTicker.constants[14];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    while (isLess(index, newText.length()) && isLess(index, lastText.length()) && !isNotEqual(newText.charAt(index), lastText.charAt(index))) {
                        ++index;
                    }
                    final String suffix = newText.substring(index, newText.length());
                    ((TickerMessage) TopTicker.queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(TopTicker.separators[TopTicker.constants[11]]).append(suffix).toString();
                    "".length();
                    skip = TopTicker.constants[11];
                    "".length();
                    if ((0x47 ^ 0x43) != (0x3f ^ 0x3b)) {
                        return;
                    }
                }
                else {
                    // No merge target matched, so skip is set from constants[4] and the text can
                    // be queued below.
                    skip = TopTicker.constants[4];
                }
            }
        }
        else {
            skip = TopTicker.constants[4];
        }
        // Queues only when skip tests zero. When more than constants[7] entries are waiting, the
        // front one is dropped, so the queue never holds more than constants[7]+1.
        if (isZero(skip)) {
            if (isEqual(MainScreen.screenWidth, TopTicker.constants[15])) {
                TopTicker.targetPos = TopTicker.constants[11];
            }
            if (isGreater(TopTicker.queue.size(), TopTicker.constants[7])) {
                TopTicker.queue.removeElementAt(TopTicker.constants[4]);
            }
            TopTicker.queue.addElement(new TickerMessage(text, font, duration));
        }
    }

    public static void render(final GraphicsWrapper gfx) {
        final int n;
        // The band's y is constants[3] while the status bar is shown, otherwise constants[4].
        if (isNonZero(MainScreen.statusBarShown ? 1 : 0)) {
            n = TopTicker.constants[3];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        }
        else {
            n = TopTicker.constants[4];
        }
        final int y = n;
        final int width = MainScreen.screenWidth;
        // Unlike the bottom strip there is no view-counter check; a current message is enough to
        // draw.
        if (isNotNull(TopTicker.current)) {
            gfx.setClip(TopTicker.constants[4], TopTicker.constants[4], MainScreen.screenWidth, MainScreen.screenHeight);
            // The layouts are the reverse of the bottom strip: a panel is drawn when altLayout is
            // off, and a rect filled in color constants[4] when it is on.
            if (isZero(MainScreen.altLayout ? 1 : 0)) {
                Panels.drawPanel(TopTicker.constants[5], y - TopTicker.constants[6], width + TopTicker.constants[7], TopTicker.baseY + TopTicker.constants[8], gfx);
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            else {
                gfx.setColor(TopTicker.constants[4]);
                gfx.fillRect(TopTicker.constants[4], y, width, TopTicker.baseY);
            }
            // The clip is constants[0] taller than the band, and the text is drawn constants[0]
            // below y at currentPos.
            gfx.setClip(TopTicker.constants[4], y, width, TopTicker.baseY + TopTicker.constants[0]);
            TopTicker.current.font.drawString(gfx, TopTicker.current.text, TopTicker.currentPos, y + TopTicker.constants[0], TopTicker.constants[4]);
        }
    }

    private static boolean isNotEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }

    private static boolean isLess(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isGreater(final int lhs, final int rhs) {
        return lhs > rhs;
    }

    private static void initSeparators() {
        (TopTicker.separators = new String[TopTicker.constants[1]])[TopTicker.constants[4]] = ", ";
        TopTicker.separators[TopTicker.constants[11]] = ", ";
    }

    // States: slide in, hold, scroll out, pause, then take the next queued message.
    public static void update() {
        // altLayout forces the band height to constants[9] on every tick, before the phase logic
        // runs.
        if (isNonZero(MainScreen.altLayout ? 1 : 0)) {
            TopTicker.baseY = TopTicker.constants[9];
        }
        if (isZero(TopTicker.state)) {
            // Uses the same one-third easing as the bottom strip: from 176 toward 2 the steps go
            // 176, 118, 80, 54. The test snaps the text to targetPos + 2 once the gap is under 3,
            // where the step would otherwise round to zero.
            if (isLess((TopTicker.currentPos += (TopTicker.targetPos - TopTicker.currentPos) / TopTicker.constants[10]) - TopTicker.targetPos, TopTicker.constants[10])) {
                TopTicker.currentPos = TopTicker.targetPos + TopTicker.constants[1];
                TopTicker.state = TopTicker.constants[1];
                TopTicker.timer = TopTicker.constants[4];
                return;
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[1])) {
            // Hold counts one per call until the timer exceeds the message's duration.
            if (isGreater(TopTicker.timer += TopTicker.constants[11], TopTicker.current.duration)) {
                TopTicker.state = TopTicker.constants[10];
                TopTicker.timer = TopTicker.constants[4];
                return;
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[10])) {
            // While the text's right end is left of targetPos + screenWidth - constants[12], each
            // step is constants[13]; otherwise the text moves two pixels per tick.
            if (isLess(TopTicker.currentPos + TopTicker.textWidth, TopTicker.targetPos + MainScreen.screenWidth - TopTicker.constants[12])) {
                TopTicker.currentPos -= TopTicker.constants[13];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            else {
                TopTicker.currentPos -= TopTicker.constants[1];
            }
            // The phase ends once the whole text has passed targetPos.
            if (isLess(TopTicker.currentPos + TopTicker.textWidth, TopTicker.targetPos)) {
                TopTicker.state = TopTicker.constants[6];
                TopTicker.timer = TopTicker.constants[4];
                return;
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[6])) {
            // The pause length is constants[7], the same value enqueue uses as the queue limit.
            if (isGreater(TopTicker.timer += TopTicker.constants[11], TopTicker.constants[7])) {
                TopTicker.state = TopTicker.constants[0];
                TopTicker.timer = TopTicker.constants[4];
                return;
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[0])) {
            if (isPositive(TopTicker.queue.size())) {
                final TickerMessage next = (TickerMessage) TopTicker.queue.firstElement();
                TopTicker.queue.removeElementAt(TopTicker.constants[4]);
                // An exact repeat of the text just shown is dropped and the state stays at fetch,
                // so the next call tries the following entry.
                if (isNotNull(TopTicker.current) && isNonZero(next.text.equals(TopTicker.current.text) ? 1 : 0)) {
                    return;
                }
                TopTicker.current = next;
                TopTicker.textWidth = next.font.stringWidth(TopTicker.current.text);
                TopTicker.timer = TopTicker.constants[4];
                TopTicker.state = TopTicker.constants[4];
                // The text starts at screenWidth so that slide-in begins off the right edge.
                TopTicker.currentPos = MainScreen.screenWidth;
            }
            else {
                // An empty queue clears current, which hides the band; under altLayout baseY is
                // also set back to constants[4].
                TopTicker.current = null;
                if (isNonZero(MainScreen.altLayout ? 1 : 0)) {
                    TopTicker.baseY = TopTicker.constants[4];
                }
            }
        }
    }

    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    /**
     * Drops all static state; enqueue, update and render index constants or the queue, so
     * cinitclone must run again before any of them.
     */
    public static void clears() {
        TopTicker.targetPos = 0;
        TopTicker.currentPos = 0;
        TopTicker.constants = null;
        TopTicker.baseY = 0;
        TopTicker.timer = 0;
        TopTicker.current = null;
        TopTicker.separators = null;
        TopTicker.queue = null;
        TopTicker.textWidth = 0;
        TopTicker.state = 0;
    }
}
