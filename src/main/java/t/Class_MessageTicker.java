/*
 * Runs a one-line message bar: addEntry queues messages in history, update moves one current entry
 * through a frame-by-frame state machine, and paint draws it clipped to the bar. An entry is taken
 * from the head of history, slides in from the right screen edge toward scrollTarget, holds for
 * its priority count of updates, scrolls off to the left, pauses, and then the next is picked.
 * Repeats of the shown or last queued text are dropped, and long messages sharing a leading prefix
 * with either are appended to it as a suffix instead of queued. update and paint read
 * Class_MainScreen sizes and layout flags, which must be set beforehand.
 */
package t;

public final class Class_MessageTicker {

    public static int originY;
    /**
     * scrollPos is the x of the text's left edge, frameCount counts updates in the hold and pause
     * states, and state selects the branch of update.
     */
    private static int frameCount, scrollPos, scrollTarget;
    private static int currentWidth, state;
    /**
     * constants[1], [10] and [11] are the string lengths 2, 3 and 1, used as small steps, the
     * slide divisor and the counter increment.
     */
    private static int[] constants;
    private static Class_TickerEntry current;
    private static Class_ElementList history;
    /**
     * Two separators: index constants[4] joins merges into the shown entry, index 1 joins merges
     * into the last queued one.
     */
    private static String[] separators;

    static {
        Static.regClass(255);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        history = new Class_ElementList();
        // Starting in the picking state lets the first update that finds a queued entry show it at
        // once.
        state = constants[0];
        scrollTarget = constants[1];
        originY = constants[2];
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = (0x7D ^ 0x2B ^ (0x19 ^ 0x4A));
        constants[1] = "  ".length();
        constants[2] = (0x81 ^ 0x8E);
        constants[3] = (0x36 ^ 0xA ^ (0x7E ^ 0x52));
        constants[4] = (0xF5 ^ 0xC7) & ~(0x7B ^ 0x49);
        constants[5] = -(0x96 ^ 0x90);
        constants[6] = (0x5A ^ 0x76 ^ (0x64 ^ 0x4C));
        constants[7] = (0x3A ^ 0x30);
        constants[8] = (0xA ^ 0x2);
        constants[9] = (0x58 ^ 0x4C);
        constants[10] = "   ".length();
        constants[11] = " ".length();
        constants[12] = 130 + 129 - 118 + 19;
        constants[13] = (0x26 ^ 0x20);
        constants[14] = 128 + 45 - 159 + 148 ^ 162 + 18 - 177 + 162;
        constants[15] = 30 + 110 - 94 + 82;
    }

    public static void addEntry(final String msg, final int dly, final Class_BitmapFont f) {
        // actionCode keeps its constants[4] start value unless the message is absorbed, in which
        // case it becomes 1 and nothing is queued.
        int actionCode = constants[4];
        if (isNonNull(Class_MessageTicker.current) && isNonNull(Class_MessageTicker.current.text) && isEnabled(msg.equals(Class_MessageTicker.current.text))) {
            actionCode = constants[11];
        } else {
            // A repeat of the newest queued message returns at once without queueing.
            if (isPositive(history.size())) {
                final String text = ((Class_TickerEntry) history.lastElement()).text;
                if (isEnabled(msg.equals(text))) {
                    actionCode = constants[11];
                    return;
                }
            }
            // Messages shorter than constants[8] are only checked for repeats, never merged.
            if (isAtLeast(msg.length(), constants[8])) {
                // a message sharing its leading characters with the shown one is appended to it
                if (isNonNull(Class_MessageTicker.current) && isNonNull(Class_MessageTicker.current.text) && isLess(Class_MessageTicker.scrollPos, constants[10]) && isAtLeast((Class_MessageTicker.current.text).length(), constants[8]) && isEnabled(msg.substring(constants[4], constants[8]).equals((Class_MessageTicker.current.text).substring(constants[4], constants[8])))) {
                    // Merging into the shown entry needs its text at least constants[8] long with
                    // the same first constants[8] characters, and scrollPos below 3, meaning the
                    // text has already moved left of that x.
                    int startIndex = constants[14];
                    // From index constants[14], the scan advances while both strings match; with a
                    // 4-character prefix and a scan starting at or before 4, "Got 3 gold" plus
                    // "Got 5 gems" becomes "Got 3 gold, 5 gems". If msg matches up to its own end,
                    // the suffix is empty and only the separator is added.
                    while (isLess(startIndex, msg.length()) && isLess(startIndex, (Class_MessageTicker.current.text).length()) && !isNotEqual(msg.charAt(startIndex), (Class_MessageTicker.current.text).charAt(startIndex))) {
                        ++startIndex;
                    }
                    final String suffix = msg.substring(startIndex, msg.length());
                    final StringBuilder sb = new StringBuilder(String.valueOf(Class_MessageTicker.current.text)).append(Class_MessageTicker.separators[constants[4]]);
                    "".length();
                    final Class_TickerEntry current = Class_MessageTicker.current;
                    current.text = String.valueOf(sb.append(suffix));
                    // Re-measured because the scroll-out tests in update compare against the grown
                    // text's width.
                    Class_MessageTicker.currentWidth = current.font.stringWidth(current.text);
                    // Moving back to x=2 and clearing frameCount restarts the scroll so the
                    // appended part is read from the start; state is left as it was.
                    Class_MessageTicker.scrollPos = constants[1];
                    Class_MessageTicker.frameCount = constants[4];
                    actionCode = constants[11];
                } else if (isPositive(history.size())) {
                    final String lastText = ((Class_TickerEntry) history.lastElement()).text;
                    if (isAtLeast(lastText.length(), constants[8]) && isEnabled(msg.substring(constants[4], constants[8]).equals(lastText.substring(constants[4], constants[8])))) {
                        int startIndex = constants[14];
                        while (isLess(startIndex, msg.length()) && isLess(startIndex, lastText.length()) && !isNotEqual(msg.charAt(startIndex), lastText.charAt(startIndex))) {
                            ++startIndex;
                        }
                        final String suffix = msg.substring(startIndex, msg.length());
                        ((Class_TickerEntry) history.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(Class_MessageTicker.separators[constants[11]]).append(suffix).toString();
                        actionCode = constants[11];
                    }
                }
            }
        }
        if (isZero(actionCode)) {
            // On a screen exactly constants[15] wide, the slide-in target becomes x=1 and stays
            // so.
            if (isEqual(Class_MainScreen.screenWidth, constants[15])) {
                Class_MessageTicker.scrollTarget = constants[11];
            }
            // The check runs before the append, so the queue holds at most constants[7] + 1
            // entries, dropping the oldest first.
            if (isGreater(history.size(), constants[7])) {
                history.removeElementAt(constants[4]);
            }
            history.addElement(new Class_TickerEntry(msg, f, dly));
        }
    }

    public static void paint(final Class_Painter graphics) {
        // paddingLeft is used as the bar's top y: constants[3] when the header is visible, else
        // constants[4].
        final int paddingLeft = isEnabled(Class_MainScreen.headerVisible) ? constants[3] : constants[4];
        final int barWidth = Class_MainScreen.screenWidth;
        if (isNonNull(Class_MessageTicker.current)) {
            // The clip is first opened to the whole screen so the background is not cut by an
            // earlier clip, then narrowed to the bar so text scrolled past its edges is hidden.
            graphics.setClip(constants[4], constants[4], Class_MainScreen.screenWidth, Class_MainScreen.screenHeight);
            // The default layout draws a framed panel slightly larger than the bar; altLayout
            // fills a plain rectangle in colour constants[4] instead.
            if (isZero(Class_MainScreen.altLayout ? 1 : 0)) {
                Class_Ui.drawPanel(constants[5], paddingLeft - constants[6], barWidth + constants[7], Class_MessageTicker.originY + constants[8], graphics);
            } else {
                graphics.setColor(constants[4]);
                graphics.fillRect(constants[4], paddingLeft, barWidth, Class_MessageTicker.originY);
            }
            graphics.setClip(constants[4], paddingLeft, barWidth, Class_MessageTicker.originY + constants[0]);
            // Text is drawn at x=scrollPos and y constants[0] below the bar top, with anchor
            // constants[4].
            Class_MessageTicker.current.font.drawString(graphics, Class_MessageTicker.current.text, Class_MessageTicker.scrollPos, paddingLeft + constants[0], constants[4]);
        }
    }

    private static void initSeparators() {
        (Class_MessageTicker.separators = new String[constants[1]])[constants[4]] = ", ";
        Class_MessageTicker.separators[constants[11]] = ", ";
    }

    public static void update() {
        // In altLayout, the bar height originY is restored to constants[9] on every update; the
        // picking branch can set it to constants[4] when nothing is queued, which lasts until the
        // next update.
        if (isEnabled(Class_MainScreen.altLayout)) {
            Class_MessageTicker.originY = constants[9];
        }
        if (isZero(Class_MessageTicker.state)) {
            // Slide-in covers a third of the remaining gap each update; from 240 toward 2, the
            // positions run 161, 108, 73 and so on. Integer division stops progress once the gap
            // is under 3, which is why the test below ends the slide there and snaps to target +
            // 2.
            Class_MessageTicker.scrollPos += (Class_MessageTicker.scrollTarget - Class_MessageTicker.scrollPos) / constants[10];
            if (isLess(Class_MessageTicker.scrollPos - Class_MessageTicker.scrollTarget, constants[10])) {
                Class_MessageTicker.scrollPos = Class_MessageTicker.scrollTarget + constants[1];
                Class_MessageTicker.state = constants[1];
                Class_MessageTicker.frameCount = constants[4];
            }
        } else if (isEqual(Class_MessageTicker.state, constants[1])) {
            // Hold: current.priority is the number of updates the text stays still, counted by
            // frameCount; exceeding it starts scroll-out in state 3.
            if (isGreater(Class_MessageTicker.frameCount += constants[11], Class_MessageTicker.current.priority)) {
                Class_MessageTicker.state = constants[10];
                Class_MessageTicker.frameCount = constants[4];
            }
        } else if (isEqual(Class_MessageTicker.state, constants[10])) {
            // Scroll-out moves 2 per update while the text's right end is at or beyond
            // scrollTarget + screenWidth - constants[12], then constants[13] per update.
            if (isLess(Class_MessageTicker.scrollPos + Class_MessageTicker.currentWidth, Class_MessageTicker.scrollTarget + Class_MainScreen.screenWidth - constants[12])) {
                Class_MessageTicker.scrollPos -= constants[13];
            } else {
                Class_MessageTicker.scrollPos -= constants[1];
            }
            // Once the right end passes scrollTarget, the text is fully off the bar and a pause of
            // constants[7] updates follows.
            if (isLess(Class_MessageTicker.scrollPos + Class_MessageTicker.currentWidth, Class_MessageTicker.scrollTarget)) {
                Class_MessageTicker.state = constants[6];
                Class_MessageTicker.frameCount = constants[4];
            }
        } else if (isEqual(Class_MessageTicker.state, constants[6])) {
            if (isGreater(Class_MessageTicker.frameCount += constants[11], constants[7])) {
                Class_MessageTicker.state = constants[0];
                Class_MessageTicker.frameCount = constants[4];
            }
        } else if (isEqual(Class_MessageTicker.state, constants[0])) {
            // Picking takes the oldest entry; one that repeats the shown text is discarded and
            // state stays picking, so the next update tries the following one.
            if (isPositive(history.size())) {
                final Class_TickerEntry e = (Class_TickerEntry) history.firstElement();
                history.removeElementAt(constants[4]);
                if (isNonNull(Class_MessageTicker.current) && isEnabled(e.text.equals(Class_MessageTicker.current.text))) {
                    return;
                }
                Class_MessageTicker.current = e;
                Class_MessageTicker.currentWidth = Class_MessageTicker.current.font.stringWidth(Class_MessageTicker.current.text);
                Class_MessageTicker.frameCount = constants[4];
                Class_MessageTicker.state = constants[4];
                // A new entry starts at the right screen edge and slides in from state
                // constants[4].
                Class_MessageTicker.scrollPos = Class_MainScreen.screenWidth;
            } else {
                // With nothing queued, current becomes null, which stops paint from drawing and
                // keeps update in the picking state.
                Class_MessageTicker.current = null;
                if (isEnabled(Class_MainScreen.altLayout)) {
                    Class_MessageTicker.originY = constants[4];
                }
            }
        }
    }

    /**
     * Also nulls constants, history and separators, so add, update and paint fail until cinitclone
     * rebuilds them.
     */
    public static void clears() {
        Class_MessageTicker.scrollPos = 0;
        Class_MessageTicker.scrollTarget = 0;
        Class_MessageTicker.frameCount = 0;
        Class_MessageTicker.currentWidth = 0;
        Class_MessageTicker.originY = 0;
        Class_MessageTicker.state = 0;
        Class_MessageTicker.constants = null;
        Class_MessageTicker.current = null;
        Class_MessageTicker.history = null;
        Class_MessageTicker.separators = null;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isEnabled(final boolean condition) {
        return condition;
    }

    private static boolean isNonNull(final Object value) {
        return value != null;
    }

    private static boolean isEnabled(final int value) {
        return value != 0;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

}
