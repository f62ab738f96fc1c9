/*
 * Drives a second scrolling ticker bar near the bottom of the screen, with the same state machine
 * as the message ticker but its own constant indices: addWord and addWordWith queue words, update
 * animates the current one and paint draws it. matchInput decides first whether a word is a repeat
 * or can be folded into the shown or last queued word. In altLayout, paint also writes
 * scrollTarget, so the slide-in target used by update follows the bar's left edge only after a
 * paint. hasEntries lets callers wait until everything queued has been shown.
 */
package t;

public final class Class_WordTicker {

    /**
     * originY is the bar height; only cinitclone and clears assign it.
     */
    private static int originY, frameCount, scrollPos, scrollTarget;
    private static int matchWidth, state;
    private static int[] constants;
    private static Class_TickerEntry current;
    private static Class_ElementList entries;
    private static String[] separators;

    static {
        Static.regClass(334);
        cinitclone();
    }

    public static void update() {
        if (isZero(Class_WordTicker.state)) {
            // Slide-in: each update covers a third of the gap to scrollTarget (constants[14] is
            // 3). Once under 3 remains, integer division would stall, so the position snaps to
            // target + 2 and the hold state 2 begins.
            Class_WordTicker.scrollPos += (Class_WordTicker.scrollTarget - Class_WordTicker.scrollPos) / constants[14];
            if (isLess(Class_WordTicker.scrollPos - Class_WordTicker.scrollTarget, constants[14])) {
                Class_WordTicker.scrollPos = Class_WordTicker.scrollTarget + constants[1];
                Class_WordTicker.state = constants[1];
                Class_WordTicker.frameCount = constants[11];
            }
        } else if (isEqual(Class_WordTicker.state, constants[1])) {
            // Holds for current.priority updates; addWordWith supplies that count as type, while
            // addWord uses the entry's default.
            if (isGreater(Class_WordTicker.frameCount += constants[15], Class_WordTicker.current.priority)) {
                Class_WordTicker.state = constants[14];
                Class_WordTicker.frameCount = constants[11];
            }
        } else if (isEqual(Class_WordTicker.state, constants[14])) {
            // Scroll-out moves 2 per update until the text's right end is inside scrollTarget +
            // screenWidth - constants[2], then constants[16] per update.
            if (isLess(Class_WordTicker.scrollPos + Class_WordTicker.matchWidth, Class_WordTicker.scrollTarget + Class_MainScreen.screenWidth - constants[2])) {
                Class_WordTicker.scrollPos -= constants[16];
            } else {
                Class_WordTicker.scrollPos -= constants[1];
            }
            // Once the text is fully past the left edge, it pauses constants[9] updates in state
            // constants[12] before picking again.
            if (isLess(Class_WordTicker.scrollPos + Class_WordTicker.matchWidth, Class_WordTicker.scrollTarget)) {
                Class_WordTicker.state = constants[12];
                Class_WordTicker.frameCount = constants[11];
            }
        } else if (isEqual(Class_WordTicker.state, constants[12])) {
            if (isGreater(Class_WordTicker.frameCount += constants[15], constants[9])) {
                Class_WordTicker.state = constants[0];
                Class_WordTicker.frameCount = constants[11];
            }
        } else if (isEqual(Class_WordTicker.state, constants[0])) {
            if (isPositive(Class_WordTicker.entries.size())) {
                final Class_TickerEntry e = (Class_TickerEntry) Class_WordTicker.entries.firstElement();
                Class_WordTicker.entries.removeElementAt(constants[11]);
                // A dequeued word equal to the shown one is dropped, and the next update tries the
                // following entry.
                if (isNonNull(Class_WordTicker.current) && isEnabled(e.text.equals(Class_WordTicker.current.text))) {
                    return;
                }
                Class_WordTicker.current = e;
                Class_WordTicker.matchWidth = Class_WordTicker.current.font.stringWidth(Class_WordTicker.current.text);
                Class_WordTicker.frameCount = constants[11];
                Class_WordTicker.state = constants[11];
                // New words enter from the right screen edge.
                Class_WordTicker.scrollPos = Class_MainScreen.screenWidth;
            } else {
                Class_WordTicker.current = null;
            }
        }
    }

    /**
     * type becomes the entry's hold count; the word is queued only when matchInput did not absorb
     * it.
     */
    public static void addWordWith(final String word, final int type, final Class_BitmapFont f) {
        if (isZero(matchInput(word) ? 1 : 0)) {
            // On a screen exactly constants[17] wide, the slide-in target moves to x=1.
            if (isEqual(Class_MainScreen.screenWidth, constants[17])) {
                Class_WordTicker.scrollTarget = constants[15];
            }
            // Checked before the append, so the queue holds at most constants[9] + 1 words,
            // dropping the oldest first.
            if (isGreater(Class_WordTicker.entries.size(), constants[9])) {
                Class_WordTicker.entries.removeElementAt(constants[11]);
            }
            Class_WordTicker.entries.addElement(new Class_TickerEntry(word, f, type));
        }
    }

    public static void paint(final Class_Painter graphics) {
        int paddingLeft = Class_WordTicker.scrollTarget;
        // paddingTop is the bar's top, constants[3] above the screen bottom; by default the bar
        // starts at scrollTarget and spans the screen width.
        int paddingTop = Class_MainScreen.screenHeight - constants[3];
        int barWidth = Class_MainScreen.screenWidth;
        if (isEnabled(Class_MainScreen.altLayout)) {
            // altLayout picks one of two bar placements by screen width and raises the bar to
            // constants[10] above the bottom; scrollTarget is set 2 inside the bar's left edge, so
            // update slides text to there.
            if (isAtLeast(Class_MainScreen.screenWidth, constants[4])) {
                paddingLeft = constants[5];
                barWidth = Class_MainScreen.screenWidth - constants[6];
            } else {
                paddingLeft = constants[7];
                barWidth = Class_MainScreen.screenWidth - constants[8] - constants[9];
            }
            paddingTop = Class_MainScreen.screenHeight - constants[10];
            Class_WordTicker.scrollTarget = paddingLeft + constants[1];
        }
        // Draws only with a current word and, when a popup exists, only while its remaining count
        // is positive.
        if (isNonNull(Class_WordTicker.current) && (!isNonNull(Class_MainScreen.popup) || isPositive(Class_MainScreen.popup.remaining))) {
            graphics.setClip(constants[11], constants[11], Class_MainScreen.screenWidth, Class_MainScreen.screenHeight);
            if (isEnabled(Class_MainScreen.altLayout)) {
                Class_Ui.drawPanel(paddingLeft, paddingTop - constants[12], barWidth + constants[9], Class_WordTicker.originY + constants[13], graphics);
            } else {
                graphics.setColor(constants[11]);
                // The plain background starts 2 pixels left of paddingLeft and is 2 wider than the
                // bar.
                graphics.fillRect(paddingLeft - constants[1], paddingTop, barWidth + constants[1], Class_WordTicker.originY);
            }
            // The final clip confines the scrolling text to the bar rectangle; text is drawn at
            // x=scrollPos, 3 below the bar top.
            graphics.setClip(paddingLeft, paddingTop, barWidth, Class_WordTicker.originY);
            Class_WordTicker.current.font.drawString(graphics, Class_WordTicker.current.text, Class_WordTicker.scrollPos, paddingTop + constants[14], constants[11]);
        }
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        entries = new Class_ElementList();
        state = constants[0];
        scrollTarget = constants[1];
        originY = constants[2];
    }

    // true once the ticker is idle with nothing queued
    public static boolean hasEntries() {
        // State constants[0] is the branch of update that dequeues, so both tests hold only after
        // every queued word has been picked and the last has left.
        return isEqual(Class_WordTicker.state, constants[0]) && isZero(Class_WordTicker.entries.size());
    }

    /**
     * Returns true when the word needs no new entry: it equals the shown or newest queued text, or
     * it was appended to one of them.
     */
    private static boolean matchInput(final String word) {
        String suffix = null;
        if (isNonNull(Class_WordTicker.current) && isNonNull(Class_WordTicker.current.text) && isEnabled(word.equals(Class_WordTicker.current.text))) {
            return true;
        }
        if (isPositive(Class_WordTicker.entries.size())) {
            final String lastText = ((Class_TickerEntry) Class_WordTicker.entries.lastElement()).text;
            if (isEnabled(word.equals(lastText))) {
                return true;
            }
        }
        // Words shorter than constants[13] are only checked for repeats. Merging into the shown
        // word further needs the same first constants[13] characters and state below 3, which
        // covers slide-in (0) and hold (2).
        if (isLess(word.length(), constants[13])) {
            return false;
        } else if (isNonNull(Class_WordTicker.current) && isNonNull(Class_WordTicker.current.text) && isLess(Class_WordTicker.state, constants[14]) && isAtLeast((Class_WordTicker.current.text).length(), constants[13]) && isEnabled(word.substring(constants[11], constants[13]).equals((Class_WordTicker.current.text).substring(constants[11], constants[13])))) {
            // skip the shared characters, stopping at the first digit
            int startIndex = constants[18];
            // Starting at constants[18], the scan advances over matching characters and also halts
            // at any character from constants[19] to constants[20]. That character and everything
            // after it become the suffix.
            while (isLess(startIndex, word.length()) && isLess(startIndex, (Class_WordTicker.current.text).length()) && (!isAtLeast(word.charAt(startIndex), constants[19]) || isGreater(word.charAt(startIndex), constants[20])) && !isNotEqual(word.charAt(startIndex), (Class_WordTicker.current.text).charAt(startIndex))) {
                ++startIndex;
            }
            suffix = word.substring(startIndex, word.length());
            final StringBuilder sb = new StringBuilder(String.valueOf(Class_WordTicker.current.text)).append(Class_WordTicker.separators[constants[11]]);
            "".length();
            final Class_TickerEntry current = Class_WordTicker.current;
            // The shown text grows to old text, separator and suffix. State returns to hold with
            // frameCount cleared, so the longer text gets a full hold time.
            current.text = String.valueOf(sb.append(suffix));
            Class_WordTicker.state = constants[1];
            Class_WordTicker.frameCount = constants[11];
            return true;
        }
        if (isPositive(Class_WordTicker.entries.size())) {
            final String lastText = ((Class_TickerEntry) Class_WordTicker.entries.lastElement()).text;

            // The same merge is tried against the newest queued word, joined with separators[1];
            // its width is measured when it is picked.
            if (isAtLeast(lastText.length(), constants[13]) && isEnabled(word.substring(constants[11], constants[13]).equals(lastText.substring(constants[11], constants[13])))) {
                int startIndex = constants[18];
                while (isLess(startIndex, word.length()) && isLess(startIndex, lastText.length()) && (!isAtLeast(word.charAt(startIndex), constants[19]) || isGreater(word.charAt(startIndex), constants[20])) && !isNotEqual(word.charAt(startIndex), lastText.charAt(startIndex))) {
                    ++startIndex;
                }
                suffix = word.substring(startIndex, word.length());
                ((Class_TickerEntry) Class_WordTicker.entries.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(Class_WordTicker.separators[constants[15]]).append(suffix).toString();
                return true;
            }
        }
        return false;
    }

    /**
     * Queues the word with TickerEntry's default font and hold count; otherwise it behaves like
     * addWordWith.
     */
    public static void addWord(final String word) {
        if (isZero(matchInput(word) ? 1 : 0)) {
            if (isEqual(Class_MainScreen.screenWidth, constants[17])) {
                Class_WordTicker.scrollTarget = constants[15];
            }
            if (isGreater(Class_WordTicker.entries.size(), constants[9])) {
                Class_WordTicker.entries.removeElementAt(constants[11]);
            }
            Class_WordTicker.entries.addElement(new Class_TickerEntry(word));
        }
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isNonNull(final Object value) {
        return value != null;
    }

    private static boolean isEnabled(final boolean condition) {
        return condition;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isEnabled(final int value) {
        return value != 0;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean isPositive(final int a) {
        return a > 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = (0xC0 ^ 0xC5);
        // constants[1], [14] and [15] are the string lengths 2, 3 and 1, used as the snap offset,
        // the slide divisor and the counter increment.
        constants[1] = "  ".length();
        constants[2] = 73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37;
        constants[3] = (0x27 ^ 0x30);
        constants[4] = ~0x521C & 0x53DE;
        constants[5] = (0x3D ^ 0x17) + (0x96 ^ 0xAD) - (0x3B ^ 0x58) + (70 + 85 - 131 + 104);
        constants[6] = ~0x7C6A & 0x7D6E;
        constants[7] = (0xFB ^ 0xAB);
        constants[8] = (0x81 ^ 0xA4) + (0x29 ^ 0x10) - (0x7D ^ 0x61) + (0xC9 ^ 0x97);
        constants[9] = (0x2A ^ 0x20);
        constants[10] = (0x1C ^ 0x4A ^ (0xC8 ^ 0xA2));
        constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94) & (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
        constants[12] = (0x37 ^ 0x77 ^ (0xFF ^ 0xBB));
        constants[13] = (0x8D ^ 0xA3 ^ (0x44 ^ 0x62));
        constants[14] = "   ".length();
        constants[15] = " ".length();
        constants[16] = (0x20 ^ 0x26);
        constants[17] = (0xAB ^ 0xC6) + (0x2B ^ 0x5B) - (122 + 159 - 280 + 209) + (0xCD ^ 0xB8);
        constants[18] = (0x11 ^ 0x25 ^ (0x9B ^ 0xA8));
        constants[19] = (0x15 ^ 0x25);
        constants[20] = (0x1D ^ 0x75 ^ (0x13 ^ 0x42));
    }

    private static void initSeparators() {
        (Class_WordTicker.separators = new String[constants[1]])[constants[11]] = ", ";
        Class_WordTicker.separators[constants[15]] = ", ";
    }

    /**
     * Clears shared state and tables; cinitclone must run again before any add, update or paint.
     */
    public static void clears() {
        Class_WordTicker.scrollPos = 0;
        Class_WordTicker.scrollTarget = 0;
        Class_WordTicker.frameCount = 0;
        Class_WordTicker.matchWidth = 0;
        Class_WordTicker.originY = 0;
        Class_WordTicker.state = 0;
        Class_WordTicker.constants = null;
        Class_WordTicker.current = null;
        Class_WordTicker.entries = null;
        Class_WordTicker.separators = null;
    }

}
