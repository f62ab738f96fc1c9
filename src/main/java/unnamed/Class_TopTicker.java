/*
 * Runs the scrolling message strip at the top of the screen, with the same five-state cycle as the
 * bottom strip. addEntry drops a repeat, merges a text sharing its first 8 characters into the
 * shown or last queued entry, or queues it. update slides the current entry in, holds it, scrolls
 * it off to the left, pauses and takes the next, while draw paints it clipped to a band whose
 * height is baseY. Under the alternative layout update also sets baseY: 20 while an entry runs and
 * 0 once the queue is empty. cinitclone must run before use.
 */
package unnamed;

public final class Class_TopTicker {

    /**
     * Height of the band drawn by draw; 15 after cinitclone, then rewritten by update under the
     * alternative layout.
     */
    public static int baseY;
    private static int[] constants;
    private static Class_ItemList entries;
    private static int state;
    private static int scrollPos;
    /**
     * x that the slide-in aims for and that the scroll must pass; 2 after cinitclone and 1 once an
     * entry is added on a 128-wide screen.
     */
    private static int scrollTarget;
    private static int frameCounter;
    /**
     * Pixel width of the current text, measured with its own font when it is taken from the queue.
     */
    private static int offset;
    private static Class_TickerEntry currentEntry;
    private static String[] separators;

    static {
        Static.regClass(255);
        cinitclone();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        entries = new Class_ItemList();
        // State 5 lets the first update take a queued entry.
        state = constants[0];
        scrollTarget = constants[1];
        baseY = constants[2];
    }

    /**
     * Index 4 evaluates to 0 and serves as both index 0 and coordinate 0; index 1 is 2 and index
     * 11 is 1.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 5;
        constants[1] = "  ".length();
        constants[2] = 15;
        constants[3] = 16;
        constants[4] = (0x15 ^ 0x7) & ~(0x3a ^ 0x2c);
        constants[5] = -6;
        constants[6] = 4;
        constants[7] = 10;
        constants[8] = 8;
        constants[9] = 20;
        constants[10] = 3;
        constants[11] = 1;
        constants[12] = 160;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 128;
    }

    /**
     * The duplicate flag decides whether text needs a new queue entry: it is true for a repeat of
     * the current or last queued text or after a merge, and false for texts under 8 characters and
     * anything else. A null text throws.
     */
    public static void addEntry(String text, int delay, Class_Font font) {
        int length = text.length();
        boolean duplicate = constants[4] != 0;
        if (!isNotNull(currentEntry)
                || !isNotNull(currentEntry.text)
                || !isNonZero(text.equals(currentEntry.text) ? 1
                        : 0)) {
            if (!isPositive(entries.size())
                || !isNonZero(text.equals(((Class_TickerEntry) entries.lastElement()).text) ? 1
                        : 0)) {
                // Texts shorter than 8 never merge, and the check keeps the substring(0, 8) calls
                // below in range.
                if (!isAtLeast(text.length(), constants[8]))
                    duplicate = (constants[4] & ((0x19 ^ 0x70 ^ (0xcc ^ 0xb9)) & (107
                            + 25 - -2 + 30 ^ -" ".length())
                            & (172 + 68 - 201 + 168 ^ 9 + 42 - 44 + 171)
                            ^ -" ".length())) != 0;
                else if (isNotNull(currentEntry)
                        && isNotNull(currentEntry.text)
                        && isLess(state, constants[10])
                        && isAtLeast(currentEntry.text.length(),
                                constants[8])
                        && isNonZero(text.substring(constants[4],
                                constants[8]).equals(currentEntry.text
                                .substring(constants[4], constants[8])) ? 1
                                : 0)) {
                    // Skip the characters both texts share
                    int index = constants[14];
                    // Unlike the bottom strip there is no stop at digits. The texts "Team A has
                    // 12" and "Team A has 15" match through index 11 and differ at 12, so the
                    // suffix is "5" and the text becomes "Team A has 12, 5".
                    for (;;) {
                        if (!isLess(index, length)
                            || !isLess(index, currentEntry.text.length())
                            || isNotEqual(text.charAt(index),
                                    currentEntry.text.charAt(index)))
                            break;
                        index++;
                    }
                    String suffix = text.substring(index, length);
                    currentEntry.text = (new StringBuilder(
                            String.valueOf(currentEntry.text)).append(
                            separators[constants[4]]).append(suffix)
                            .toString());
                    // Restarts the hold with the merged text; this is reached only while the entry
                    // is sliding in or held, because state must be below 3.
                    state = constants[1];
                    frameCounter = (constants[4]);
                    // This is always true, marking the text as absorbed so it is not also queued.
                    duplicate = (constants[4] >= 0);
                } else if (isPositive(entries.size())) {
                    // When the shown entry cannot take the merge, the newest queued entry is tried
                    // instead, and state is left alone.
                    String lastText = (((Class_TickerEntry) entries.lastElement()).text);
                    if (isAtLeast(lastText.length(), constants[8])
                            && isNonZero(text
                                    .substring(constants[4], constants[8])
                                    .equals(lastText.substring(
                                            constants[4], constants[8])) ? 1
                                    : 0)) {
                        int index = constants[14];
                        if (null != null)
                            return;
                        for (;;) {
                            if (!isLess(index, length)
                                || !isLess(index, lastText.length())
                                || isNotEqual(text.charAt(index),
                                        lastText.charAt(index)))
                                break;
                            index++;
                        }
                        String suffix = text.substring(index, length);
                        StringBuffer buffer = new StringBuffer(
                                String.valueOf(lastText));
                        ((Class_TickerEntry) entries.lastElement()).text = buffer
                                .append(separators[constants[11]]).append(
                                suffix).toString();
                        // The merged text is shown when this entry is taken, so nothing new is
                        // queued.
                        duplicate = (constants[4] >= 0);
                    } else
                        duplicate = (constants[4] & ((0xe2 ^ 0xa5 ^ (0x10 ^ 0x1b)) & (137
                                + 93 - 132 + 39 ^ "  ".length()) ^ 1)) != 0;
                } else
                    duplicate = (constants[4] != 0);
            } else
                duplicate = (constants[11] != 0);
        } else
            duplicate = (constants[11] != 0);
        // Only text that was not absorbed is queued; dropping the oldest once more than 10 wait
        // keeps the queue at most 11 long.
        if (isZero(duplicate ? 1 : 0)) {
            if (isEqual(Class_Screen.width, constants[15]))
                scrollTarget = constants[11];
            if (isGreater(entries.size(), constants[7]))
                entries.removeElementAt(constants[4]);
            entries.addElement(new Class_TickerEntry(text, font, delay));
        }
    }

    public static void draw(Class_Graphics graphics) {
        int y = constants[4];
        // When the top bar is shown, the band starts at y 16 instead of 0.
        if (isNonZero(Class_Screen.topBarShown ? 1 : 0))
            y = constants[3];
        int height = baseY;
        int width = Class_Screen.width;
        if (isNotNull(currentEntry)) {
            graphics.setClip(constants[4], constants[4],
                    Class_Screen.width, Class_Screen.height);
            // Without the alternative layout a frame is drawn, its arguments starting 6 left of
            // the screen edge and 4 above the band and adding 10 to the width and 8 to the height.
            // With that layout, a plain rectangle in colour 0 fills the band instead.
            if (isZero(Class_Screen.altLayout ? 1 : 0))
                Class_Panels.drawPanelFrame(constants[5], y - constants[6],
                        width + constants[7], height + constants[8],
                        graphics);
            else {
                graphics.setColor(constants[4]);
                graphics.fillRect(constants[4], y, width, height);
            }
            // The text clip reaches 5 below the band, matching the text drawn 5 below its top.
            graphics.setClip(constants[4], y, width,
                    height + constants[0]);
            currentEntry.font.drawString(graphics, currentEntry.text, scrollPos,
                    y + constants[0], constants[4]);
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static void initSeparators() {
        separators = new String[constants[1]];
        separators[constants[4]] = ", ";
        separators[constants[11]] = ", ";
    }

    // States: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 take the next entry
    public static void update() {
        // Under the alternative layout each update starts by setting the band height to 20; the
        // empty-queue branch sets it back to 0, so between updates it is 0 while idle.
        if (isNonZero(Class_Screen.altLayout ? 1 : 0))
            baseY = constants[9];
        if (isZero(state)) {
            // Each step is a third of the remaining gap, truncated toward zero. Stopping within 3
            // ends the slide, since the step becomes 0 once the gap is 2 or less.
            scrollPos += (scrollTarget - scrollPos) / constants[10];
            if (isLess(scrollPos - scrollTarget, constants[10])) {
                scrollPos = scrollTarget + constants[1];
                state = constants[1];
                frameCounter = constants[4];
            }
        } else if (isEqual(state, constants[1])) {
            frameCounter += constants[11];
            if (isGreater(frameCounter, currentEntry.delay)) {
                state = constants[10];
                frameCounter = constants[4];
            }
        } else if (isEqual(state, constants[10])) {
            // Moves 2 pixels per update while the text's right end is at or beyond scrollTarget
            // plus the screen width minus 160, and 6 after that: on a 240-wide screen with target
            // 2 it speeds up once the right end is below 82.
            if (!isLess(scrollPos + offset, (scrollTarget
                    + Class_Screen.width - constants[12])))
                scrollPos -= constants[1];
            else
                scrollPos -= constants[13];
            // The scroll ends once the whole text lies left of scrollTarget.
            if (isLess(scrollPos + offset, scrollTarget)) {
                state = constants[6];
                frameCounter = constants[4];
            }
        } else if (isEqual(state, constants[6])) {
            frameCounter += constants[11];
            // Pauses for 11 updates before the next entry is taken.
            if (isGreater(frameCounter, constants[7])) {
                state = constants[0];
                frameCounter = constants[4];
            }
        } else if (isEqual(state, constants[0])) {
            if (isPositive(entries.size())) {
                Class_TickerEntry next = ((Class_TickerEntry) entries
                        .firstElement());
                entries.removeElementAt(constants[4]);
                // An entry whose text equals the one just shown is removed without being shown;
                // state stays 5, so the next update tries the following one.
                if (!isNotNull(currentEntry)
                        || !isNonZero(next.text.equals(currentEntry.text) ? 1
                                : 0)) {
                    currentEntry = next;
                    offset = next.font
                            .stringWidth(currentEntry.text);
                    frameCounter = constants[4];
                    state = constants[4];
                    scrollPos = Class_Screen.width;
                }
            } else {
                // Clearing the entry stops draw from painting anything.
                currentEntry = null;
                if (isNonZero(Class_Screen.altLayout ? 1 : 0))
                    baseY = constants[4];
            }
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * constants and entries become null, so every other public method throws a
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        scrollTarget = 0;
        scrollPos = 0;
        constants = null;
        baseY = 0;
        frameCounter = 0;
        currentEntry = null;
        separators = null;
        entries = null;
        offset = 0;
        state = 0;
    }
}
