/*
 * Runs a scrolling message strip near the bottom of the screen. enqueue and addEntry add
 * Class_TickerEntry objects to a queue after canMerge has either dropped a repeat or folded a text
 * that shares its first 8 characters into the shown or last queued entry. update advances a
 * five-state cycle once per call: slide the current entry in, hold it, scroll it off to the left,
 * pause, then take the next. draw paints the current entry clipped to the strip, and under the
 * alternative layout it also rewrites targetY, the position update aims for. cinitclone must run
 * before use, and clears empties everything.
 */
package unnamed;

public final class Class_BottomTicker {

    private static String[] separators;
    /**
     * Waiting entries, oldest first; additions drop the oldest, so at most 11 wait.
     */
    private static Class_ItemList entries;
    private static int state;
    private static Class_TickerEntry currentEntry;
    /**
     * Pixel width of the current text, measured with its own font when it is taken from the queue;
     * the scroll state uses it to tell when the text has left the strip.
     */
    private static int width;
    /**
     * Passed as the height argument of the fill, clip and frame calls; cinitclone sets it to 20.
     */
    private static int baseY;
    /**
     * Counts updates in the hold and pause states and is reset to 0 at each state change.
     */
    private static int frame;
    private static int[] constants;
    /**
     * Horizontal position: the slide-in aims for it and the scroll ends once the text is wholly
     * left of it.
     */
    private static int targetY;
    /**
     * x of the text's left edge; it starts at the screen width, so a new entry begins just off the
     * right side.
     */
    private static int scrollPos;

    static {
        Static.regClass(334);
        cinitclone();
    }

    // States: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 take the next entry
    public static void update() {
        if (isZero(state)) {
            // Each step covers a third of the remaining gap, truncated toward zero: with a
            // 240-wide screen and target 2 the position runs 240, 161, 108, 73 and onward.
            scrollPos += (targetY - scrollPos) / constants[14];
            // Stopping once within 3 is what ends the slide, since the step becomes 0 when the gap
            // is 2 or less; the text then rests 2 right of the target.
            if (isLess(scrollPos - targetY, constants[14])) {
                scrollPos = targetY + constants[1];
                state = constants[1];
                frame = constants[11];
            }
        } else if (isEqual(state, constants[1])) {
            frame += constants[15];
            // frame must exceed the delay, so the default delay of 20 holds for 21 updates.
            if (isGreater(frame, currentEntry.delay)) {
                state = constants[14];
                frame = constants[11];
            }
        } else if (isEqual(state, constants[14])) {
            // Moves 6 pixels per update once the text's right end is more than 20 pixels inside
            // the right edge, and only 2 before that, so a long text moves slowly until its end is
            // in view.
            if (isLess(scrollPos + width, targetY + Class_Screen.width
                    - constants[2]))
                scrollPos -= constants[16];
            else
                scrollPos -= constants[1];
            // The scroll ends only when the whole text, scrollPos plus its width, lies left of
            // targetY.
            if (isLess(scrollPos + width, targetY)) {
                state = constants[12];
                frame = constants[11];
            }
        } else if (isEqual(state, constants[12])) {
            frame += constants[15];
            // Pauses for 11 updates before the next entry is taken.
            if (isGreater(frame, constants[9])) {
                state = constants[0];
                frame = constants[11];
            }
        } else if (isEqual(state, constants[0])) {
            if (isPositive(entries.size())) {
                Class_TickerEntry next = ((Class_TickerEntry) entries
                        .firstElement());
                entries.removeElementAt(constants[11]);
                // A queued text equal to the one just shown is discarded and the method returns
                // with state still 5, so the next call tries the following entry.
                if (isNotNull(currentEntry)
                        && isNonZero(next.text
                                .equals(currentEntry.text) ? 1
                                : 0))
                    return;
                currentEntry = next;
                width = next.font.stringWidth(currentEntry.text);
                frame = constants[11];
                state = constants[11];
                scrollPos = Class_Screen.width;
            } else
                currentEntry = null;
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Queues text with its own delay and font unless canMerge has already absorbed it; canMerge
     * may change the shown or last queued text as a side effect.
     */
    public static void addEntry(String text, int delay, Class_Font font) {
        if (isZero(canMerge(text) ? 1 : 0)) {
            // On a 128-wide screen the rest position moves to x 1; under the alternative layout
            // draw overrides it again.
            if (isEqual(Class_Screen.width, constants[17]))
                targetY = constants[15];
            // Dropping the oldest entry once more than 10 wait keeps the queue at most 11 long.
            if (isGreater(entries.size(), constants[9]))
                entries.removeElementAt(constants[11]);
            entries.addElement(new Class_TickerEntry(text, font, delay));
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void draw(Class_Graphics graphics) {
        int left = targetY;
        int top = Class_Screen.height - constants[3];
        int panelWidth = Class_Screen.width;
        // The alternative layout narrows and raises the strip: on a 480-wide screen it starts at
        // 130 and is 220 wide, and below 450 it starts at 80 and is 170 narrower than the screen.
        // targetY then becomes left + 2, which update uses as the rest position.
        if (isNonZero(Class_Screen.altLayout ? 1 : 0)) {
            if (isAtLeast(Class_Screen.width, constants[4])) {
                left = constants[5];
                panelWidth = Class_Screen.width - constants[6];
            } else {
                left = constants[7];
                panelWidth = (Class_Screen.width - constants[8] - constants[9]);
            }
            top = Class_Screen.height - constants[10];
            targetY = left + constants[1];
        }
        // Nothing is drawn when no entry is current or when an overlay with content is up.
        if (isNotNull(currentEntry)
                && (!isNotNull(Class_Screen.overlay) || isNull(Class_Screen.overlay.content))) {
            // The clip is set to the whole screen for the frame or backing, then to the strip
            // alone before the text is drawn.
            graphics.setClip(constants[11], constants[11],
                    Class_Screen.width, Class_Screen.height);
            if (isNonZero(Class_Screen.altLayout ? 1 : 0))
                Class_Panels.drawPanelFrame(left, top - constants[12], panelWidth
                        + constants[9], baseY + constants[13],
                        graphics);
            else {
                // In the plain layout a rectangle in colour 0, starting 2 left of the strip, backs
                // the text.
                graphics.setColor(constants[11]);
                graphics.fillRect(left - constants[1], top, panelWidth
                        + constants[1], baseY);
            }
            graphics.setClip(left, top, panelWidth, baseY);
            currentEntry.font.drawString(graphics, currentEntry.text,
                    scrollPos, top + constants[14], constants[11]);
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        entries = new Class_ItemList();
        state = constants[0];
        targetY = constants[1];
        baseY = constants[2];
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * True only in state 5 with an empty queue, as right after cinitclone or after the last entry
     * has finished; false while any entry is sliding, held, scrolling, pausing or waiting.
     */
    public static boolean hasPending() {
        return (isEqual(state, constants[0]) && isZero(entries
                .size()) ? constants[15] : constants[11]) != 0;
    }

    /**
     * Returns true when incomingText needs no new queue entry, either because it repeats the
     * current or last queued text or because its differing tail has been appended to one of them.
     * A null incomingText throws.
     */
    private static boolean canMerge(String incomingText) {
        if (isNotNull(currentEntry)
                && isNotNull(currentEntry.text)
                && isNonZero(incomingText.equals(currentEntry.text) ? 1 : 0))
            return constants[15] != 0;
        if (isPositive(entries.size())
                && isNonZero(incomingText
                        .equals(((Class_TickerEntry) entries.lastElement())
                                .text) ? 1 : 0))
            return constants[15] != 0;
        // Texts shorter than 8 never merge, and the check keeps the substring(0, 8) calls below in
        // range.
        if (isLess(incomingText.length(), constants[13]))
            return constants[11] != 0;
        // Merging into the shown entry is allowed only while it is sliding in or held, not once it
        // scrolls or pauses.
        if (isNotNull(currentEntry)
                && isNotNull(currentEntry.text)
                && isLess(state, constants[14])
                && isAtLeast(currentEntry.text.length(), constants[13])
                && isNonZero(incomingText.substring(constants[11],
                        constants[13]).equals(currentEntry.text.substring(
                        constants[11], constants[13])) ? 1 : 0)) {
            // Skip the shared characters, stopping at the first digit
            int index = constants[18];
            // The scan starts at index 7, the last of the 8 characters already known equal. For
            // the current text "Team A has 12" and the incoming "Team A has 15" it stops at index
            // 11 on the digit 1, so the suffix is "15" and the text becomes "Team A has 12, 15".
            while (isLess(index, incomingText.length())
                    && isLess(index, currentEntry.text.length())
                    && (!isAtLeast(incomingText.charAt(index), constants[19])
                            || isGreater(incomingText.charAt(index), constants[20]))
                    && !isNotEqual(incomingText.charAt(index),
                            currentEntry.text.charAt(index)))
                index++;
            String suffix = incomingText.substring(index, incomingText.length());
            currentEntry.text = (new StringBuilder(
                    String.valueOf(currentEntry.text)).append(
                    separators[constants[11]]).append(suffix).toString());
            // Restarts the hold so the combined text stays up for its full delay again; an entry
            // still sliding in jumps to the hold at its current position.
            state = constants[1];
            frame = constants[11];
            return constants[15] != 0;
        }
        // Otherwise the same prefix merge is tried on the newest queued entry, which has not been
        // shown yet, so state is left alone.
        if (isPositive(entries.size())) {
            String lastText
                    = (((Class_TickerEntry) entries.lastElement()).text);
            if (isAtLeast(lastText.length(), constants[13])
                    && isNonZero(incomingText
                            .substring(constants[11], constants[13])
                            .equals((lastText.substring(constants[11],
                                    constants[13]))) ? 1 : 0)) {
                // Same scan as above, from index 7, stopping at the first digit or the first
                // difference.
                int index = constants[18];
                while (isLess(index, incomingText.length())
                        && isLess(index, lastText.length())
                        && (!isAtLeast(incomingText.charAt(index), constants[19])
                                || isGreater(incomingText.charAt(index), constants[20]))
                        && !isNotEqual(incomingText.charAt(index),
                                lastText.charAt(index)))
                    index++;
                String suffix = incomingText.substring(index,
                        incomingText.length());
                StringBuffer buffer = new StringBuffer(
                        String.valueOf(lastText));
                ((Class_TickerEntry) entries.lastElement()).text = buffer
                        .append(separators[constants[15]]).append(suffix).toString();
                return constants[15] != 0;
            }
        }
        // Text that was neither dropped nor merged is left for the caller to queue.
        return constants[11] != 0;
    }

    /**
     * Does the same as addEntry, but the entry gets the regular font and the default delay of 20.
     */
    public static void enqueue(String incomingText) {
        if (isZero(canMerge(incomingText) ? 1 : 0)) {
            if (isEqual(Class_Screen.width, constants[17]))
                targetY = constants[15];
            if (isGreater(entries.size(), constants[9]))
                entries.removeElementAt(constants[11]);
            entries.addElement(new Class_TickerEntry(incomingText));
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * Index 0 is state 5, index 11 is 0 and index 15 is 1; 48 and 57 are the character codes of
     * '0' and '9' used in the digit test.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 5;
        constants[1] = 2;
        constants[2] = 20;
        constants[3] = 23;
        constants[4] = 450;
        constants[5] = 130;
        constants[6] = 260;
        constants[7] = 80;
        constants[8] = 160;
        constants[9] = 10;
        constants[10] = 60;
        constants[11] = 0;
        constants[12] = 4;
        constants[13] = 8;
        constants[14] = 3;
        constants[15] = 1;
        constants[16] = 6;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
    }

    private static void initSeparators() {
        // Index 0 is the separator used when merging into the shown entry, index 1 the one used
        // for a queued entry.
        separators = new String[constants[1]];
        separators[constants[11]] = ", ";
        separators[constants[15]] = ", ";
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Afterwards constants and entries are null, so every other public method throws a
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        entries = null;
        separators = null;
        state = 0;
        currentEntry = null;
        constants = null;
        frame = 0;
        targetY = 0;
        width = 0;
        baseY = 0;
        scrollPos = 0;
    }
}
