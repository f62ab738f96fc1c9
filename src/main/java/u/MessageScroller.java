/*
 * Runs a second message strip with the same slide-in, hold, scroll-out, pause and take-next cycle
 * as MessageDisplay, but with its own queue, timings and layout. addMessage folds repeats and
 * same-prefix texts into the showing or last queued message before it queues anything. update
 * steps the cycle once per call and also sets the public strip height baseY in scaled mode; draw
 * paints the strip at scrollPos. All fields are static; the static block runs cinitclone, and it
 * must run again after clears.
 */
package u;

public final class MessageScroller {
    private static int scrollTarget;
    private static int scrollPos;
    private static int[] constants;
    /**
     * Strip height used by draw; update sets it to constants[9] while MainScreen.scaled is on and
     * back to constants[4] when the queue empties.
     */
    public static int baseY;
    private static int frameCounter;
    private static Message current;
    private static String[] separators;
    private static ElementVector queue;
    private static int offset;
    private static int state;

    private static boolean notNull(Object o) { return o != null; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isNotEqual(int a, int b) { return a != b; }

    static {
        Static.regClass(255);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ElementVector();
        state = constants[0];
        scrollTarget = constants[1];
        baseY = constants[2];
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0x7d ^ 0x2b ^ (0x19 ^ 0x4a);
        constants[1] = "  ".length();
        constants[2] = 0x81 ^ 0x8e;
        constants[3] = 0x36 ^ 0xa ^ (0x7e ^ 0x52);
        constants[4] = ((0xf5 ^ 0xc7) & ~(0x7b ^ 0x49));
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

    private static void initSeparators() {
        separators = new String[constants[1]];
        separators[constants[4]] = ", ";
        separators[constants[11]] = ", ";
    }

    /**
     * b records whether s was absorbed, and a new Message is queued only when b stays false. An
     * exact repeat of the current or last queued text sets b and is dropped.
     */
    public static void addMessage(final String s, final int duration, final TextFont font) {
        final String s2 = s;
        boolean b;
        if (notNull(current) && notNull(current.text) && isNonZero(s.equals(current.text) ? 1 : 0)) {
            b = (constants[11] != 0);
            "".length();
            if ("  ".length() == 0) {
                return;
            }
        }
        else if (isPositive(queue.size()) && isNonZero(s.equals(((Message)queue.lastElement()).text) ? 1 : 0)) {
            b = (constants[11] != 0);
            "".length();
            if (((0x83 ^ 0xa4) & ~(0x5d ^ 0x7a)) != 0) {
                return;
            }
        }
        else if (isAtLeast(s.length(), constants[8])) {
            // Merging into current needs s and current.text both at least constants[8] long, equal
            // first constants[8] characters, and a phase before scroll-out (state below three).
            if (notNull(current) && notNull(current.text) && isLess(state, constants[10]) && isAtLeast(current.text.length(), constants[8]) && isNonZero(s.substring(constants[4], constants[8]).equals(current.text.substring(constants[4], constants[8])) ? 1 : 0)) {
                int i = constants[14];
                "".length();
                if (" ".length() < -" ".length()) {
                    return;
                }
                // skip the part both texts share, then append the rest
                while (isLess(i, s2.length()) && isLess(i, current.text.length()) && !isNotEqual(s2.charAt(i), current.text.charAt(i))) {
                    ++i;
                }
                final String substring = s2.substring(i, s2.length());
                // Appends after separators[constants[4]] and restarts the hold, so the merged text
                // gets a full duration.
                current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[constants[4]]).append(substring));
                state = constants[1];
                frameCounter = constants[4];
                b = (constants[11] != 0);
                "".length();
                if (" ".length() == (0xa0 ^ 0xa4)) {
                    return;
                }
            }
            else {
                String text;
                // Otherwise the same prefix rule is applied to the last queued message, with no
                // phase check because it is not showing yet.
                if (isPositive(queue.size()) && isAtLeast((text = ((Message)queue.lastElement()).text).length(), constants[8]) && isNonZero(s.substring(constants[4], constants[8]).equals(text.substring(constants[4], constants[8])) ? 1 : 0)) {
                    int j = constants[14];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    while (isLess(j, s2.length()) && isLess(j, text.length()) && !isNotEqual(s2.charAt(j), text.charAt(j))) {
                        ++j;
                    }
                    final String substring2 = s2.substring(j, s2.length());
                    ((Message)queue.lastElement()).text = new StringBuffer(String.valueOf(text)).append(separators[constants[11]]).append(substring2).toString();
                    "".length();
                    b = (constants[11] != 0);
                    "".length();
                    if ((0x47 ^ 0x43) != (0x3F ^ 0x3B)) {
                        return;
                    }
                }
                else {
                    // b takes constants[4], the value also used as the first index and the reset
                    // counter; a false b means s is queued below.
                    b = (constants[4] != 0);
                }
            }
        }
        else {
            b = (constants[4] != 0);
        }
        if (isZero(b ? 1 : 0)) {
            // On a screen exactly constants[15] wide, the slide-in stop moves to x = 1.
            if (isEqual(MainScreen.screenWidth, constants[15])) {
                scrollTarget = constants[11];
            }
            // With more than constants[7] entries waiting, the oldest is dropped first, capping
            // the queue at constants[7] + 1.
            if (isGreater(queue.size(), constants[7])) {
                queue.removeElementAt(constants[4]);
            }
            queue.addElement(new Message(s2, font, duration));
        }
    }

    public static void update() {
        // In scaled mode the strip height is set on every call, before the phase step.
        if (isNonZero(MainScreen.scaled ? 1 : 0)) {
            baseY = constants[9];
        }
        // states: slide in, hold, scroll out, pause, take next message
        if (isZero(state)) {
            // Moves a third of the remaining gap toward scrollTarget, truncated toward zero; e.g.
            // from 240 toward 2 this gives 161, then 108, then 73.
            scrollPos += (scrollTarget - scrollPos) / constants[10];
            // Within three pixels it snaps to scrollTarget + 2 and starts the hold; truncation
            // still moves one pixel while the gap is three or more, so this ends.
            if (isLess(scrollPos - scrollTarget, constants[10])) {
                scrollPos = scrollTarget + constants[1];
                state = constants[1];
                frameCounter = constants[4];
                return;
            }
        }
        else if (isEqual(state, constants[1])) {
            frameCounter += constants[11];
            // A merge in addMessage resets this counter and extends the hold.
            if (isGreater(frameCounter, current.duration)) {
                state = constants[10];
                frameCounter = constants[4];
                return;
            }
        }
        else if (isEqual(state, constants[10])) {
            // While the text's right end is left of scrollTarget + screen width − constants[12],
            // it moves constants[13] per call; before that, two per call.
            if (isLess(scrollPos + offset, scrollTarget + MainScreen.screenWidth - constants[12])) {
                scrollPos -= constants[13];
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
            else {
                scrollPos -= constants[1];
            }
            // The text has fully left past the stop, so the pause begins; it lasts until the
            // counter passes constants[7].
            if (isLess(scrollPos + offset, scrollTarget)) {
                state = constants[6];
                frameCounter = constants[4];
                return;
            }
        }
        else if (isEqual(state, constants[6])) {
            frameCounter += constants[11];
            if (isGreater(frameCounter, constants[7])) {
                state = constants[0];
                frameCounter = constants[4];
                return;
            }
        }
        else if (isEqual(state, constants[0])) {
            if (isPositive(queue.size())) {
                final Message next = (Message)queue.firstElement();
                queue.removeElementAt(constants[4]);
                // A front entry repeating current is discarded without changing phase, so the next
                // call looks at the following one.
                if (notNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                offset = next.font.textWidth(current.text);
                frameCounter = constants[4];
                state = constants[4];
                // The new text starts at the right screen edge in the slide-in phase, and offset
                // keeps its width for the scroll-out test.
                scrollPos = MainScreen.screenWidth;
                return;
            }
            // With the queue empty, current is dropped so draw stops drawing.
            current = null;
            if (isNonZero(MainScreen.scaled ? 1 : 0)) {
                baseY = constants[4];
            }
        }
    }

    public static void draw(final DrawContext graphics) {
        int n;
        // Compact screens put the strip top at constants[3], others at constants[4].
        if (isNonZero(MainScreen.compact ? 1 : 0)) {
            n = constants[3];
            "".length();
            if (" ".length() == -" ".length()) {
                return;
            }
        }
        else {
            n = constants[4];
        }
        final int screenWidth = MainScreen.screenWidth;
        if (notNull(current)) {
            graphics.setClipScaled(constants[4], constants[4], MainScreen.screenWidth, MainScreen.screenHeight);
            // The panel is drawn when not scaled and a plain filled rectangle when scaled, the
            // reverse of MessageDisplay; no pending-text check is made.
            if (isZero(MainScreen.scaled ? 1 : 0)) {
                PanelRenderer.drawPanel(constants[5], n - constants[6], screenWidth + constants[7], baseY + constants[8], graphics);
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            else {
                graphics.setColorScaled(constants[4]);
                graphics.fillRectScaled(constants[4], n, screenWidth, baseY);
            }
            // The clip is constants[0] taller than the strip, and the text sits constants[0] below
            // its top.
            graphics.setClipScaled(constants[4], n, screenWidth, baseY + constants[0]);
            current.font.drawText(graphics, current.text, scrollPos, n + constants[0], constants[4]);
        }
    }

    /**
     * Sets queue and constants to null, so every method here fails until cinitclone runs again.
     */
    public static void clears() {
        scrollTarget = 0;
        scrollPos = 0;
        constants = null;
        baseY = 0;
        frameCounter = 0;
        current = null;
        separators = null;
        queue = null;
        offset = 0;
        state = 0;
    }
}
