/*
 * Shows queued messages one at a time as a text strip that slides in from the right, holds,
 * scrolls out to the left and pauses before taking the next. show and addMessage feed a bounded
 * queue, but first let tryAppend fold a repeated or same-prefix text into the showing or last
 * queued message. update advances the phase once per call and draw paints the strip at scrollPos,
 * so both are called every frame. All state is static: the static block runs cinitclone, and after
 * clears nothing works until cinitclone runs again.
 */
package u;

public final class MessageDisplay {
    /**
     * Messages waiting behind current, oldest first; update takes from the front.
     */
    private static ElementVector queue;
    private static String[] separators;
    /**
     * Starts at constants[0], the take-next phase, so the first update pulls from the queue.
     */
    private static int state;
    /**
     * Null once the queue runs dry, which also stops draw.
     */
    private static Message current;
    private static int[] constants;
    private static int frameCounter;
    /**
     * Left x where the slide-in stops and which the text's right end must pass to finish scrolling
     * out; draw and show can move it.
     */
    private static int targetPos;
    /**
     * Pixel width of current.text, so scrollPos + offset is the text's right end.
     */
    private static int offset;
    private static int baseY;
    private static int scrollPos;

    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean notNull(Object o) { return o != null; }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }

    static {
        Static.regClass(334);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ElementVector();
        state = constants[0];
        targetPos = constants[1];
        baseY = constants[2];
    }

    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0xC0 ^ 0xC5;
        constants[1] = "  ".length();
        constants[2] = 73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37;
        constants[3] = 0x27 ^ 0x30;
        constants[4] = (~0x521C & 0x53DE);
        constants[5] = (0x3D ^ 0x17) + (0x96 ^ 0xAD) - (0x3B ^ 0x58) + (70 + 85 - 131 + 104);
        constants[6] = (~0x7C6A & 0x7D6E);
        constants[7] = 0xFB ^ 0xAB;
        constants[8] = (0x81 ^ 0xA4) + (0x29 ^ 0x10) - (0x7D ^ 0x61) + (0xC9 ^ 0x97);
        constants[9] = 0x2A ^ 0x20;
        constants[10] = 0x1C ^ 0x4A ^ (0xC8 ^ 0xA2);
        constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94) & (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
        constants[12] = 0x37 ^ 0x77 ^ (0xFF ^ 0xBB);
        constants[13] = 0x8D ^ 0xA3 ^ (0x44 ^ 0x62);
        constants[14] = "   ".length();
        constants[15] = " ".length();
        constants[16] = 0x20 ^ 0x26;
        constants[17] = (0xAB ^ 0xC6) + (0x2B ^ 0x5B) - (122 + 159 - 280 + 209) + (0xCD ^ 0xB8);
        constants[18] = 0x11 ^ 0x25 ^ (0x9B ^ 0xA8);
        constants[19] = 0x15 ^ 0x25;
        constants[20] = 0x1D ^ 0x75 ^ (0x13 ^ 0x42);
    }

    private static void initSeparators() {
        separators = new String[constants[1]];
        separators[constants[11]] = ", ";
        separators[constants[15]] = ", ";
    }

    public static void update() {
        // states: slide in, hold, scroll out, pause, take next message
        if (isZero(state)) {
            // Eases toward targetPos by a third of the remaining gap, truncated toward zero; e.g.
            // targetPos 2 and scrollPos 320 give 214, then 144, then 97.
            scrollPos += (targetPos - scrollPos) / constants[14];
            // Within three pixels it snaps to targetPos + 2 and starts the hold; truncation still
            // moves one pixel while the gap is three or more, so coming from the right this always
            // ends.
            if (isLess(scrollPos - targetPos, constants[14])) {
                scrollPos = targetPos + constants[1];
                state = constants[1];
                frameCounter = constants[11];
                return;
            }
        }
        else if (isEqual(state, constants[1])) {
            // tryAppend resets this counter, so a merged text gets a fresh hold.
            frameCounter += constants[15];
            if (isGreater(frameCounter, current.duration)) {
                state = constants[14];
                frameCounter = constants[11];
                return;
            }
        }
        else if (isEqual(state, constants[14])) {
            // Once the text's right end is left of the view's right edge minus constants[2], it
            // moves constants[16] per call; until then it moves two per call.
            if (isLess(scrollPos + offset, targetPos + MainScreen.screenWidth - constants[2])) {
                scrollPos -= constants[16];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                scrollPos -= constants[1];
            }
            // The whole text has passed the left stop, so the pause phase starts.
            if (isLess(scrollPos + offset, targetPos)) {
                state = constants[12];
                frameCounter = constants[11];
                return;
            }
        }
        else if (isEqual(state, constants[12])) {
            frameCounter += constants[15];
            if (isGreater(frameCounter, constants[9])) {
                state = constants[0];
                frameCounter = constants[11];
                return;
            }
        }
        else if (isEqual(state, constants[0])) {
            // A front entry whose text equals current's is dropped and the phase stays, so the
            // next call tries the following entry.
            if (isPositive(queue.size())) {
                final Message next = (Message)queue.firstElement();
                queue.removeElementAt(constants[11]);
                if (notNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                offset = next.font.textWidth(current.text);
                frameCounter = constants[11];
                state = constants[11];
                // The new text starts at the right screen edge in the slide-in phase.
                scrollPos = MainScreen.screenWidth;
                return;
            }
            // With the queue empty, draw stops and hasPending can report true.
            current = null;
        }
    }

    public static void draw(final DrawContext graphics) {
        int scaledX = targetPos;
        int n = MainScreen.screenHeight - constants[3];
        int screenWidth = MainScreen.screenWidth;
        // The scaled layout picks an inset by whether the screen is at least constants[4] wide,
        // and sets targetPos to the chosen left edge plus two, so draw also decides where update's
        // slide-in stops.
        if (isNonZero(MainScreen.scaled ? 1 : 0)) {
            if (isAtLeast(MainScreen.screenWidth, constants[4])) {
                scaledX = constants[5];
                screenWidth = MainScreen.screenWidth - constants[6];
                "".length();
                if (((0 + 106 - -47 + 65 ^ 153 + 17 - -15 + 1) & (8 ^ 0x4B ^ (0xB2 ^ 0x91) ^ -" ".length())) > ((164 + 139 - 166 + 47 ^ 121 + 73 - 69 + 25) & (0x52 ^ 0x38 ^ (0xF4 ^ 0xB0) ^ -" ".length()))) {
                    return;
                }
            }
            else {
                scaledX = constants[7];
                screenWidth = MainScreen.screenWidth - constants[8] - constants[9];
            }
            n = MainScreen.screenHeight - constants[10];
            targetPos = scaledX + constants[1];
        }
        // Draws only with a current message, and only while MainScreen.pending is absent or has no
        // text.
        if (notNull(current) && (!notNull(MainScreen.pending) || isNull(MainScreen.pending.text))) {
            // Resets the clip to the whole screen so an earlier clip cannot cut the backing panel.
            graphics.setClipScaled(constants[11], constants[11], MainScreen.screenWidth, MainScreen.screenHeight);
            if (isNonZero(MainScreen.scaled ? 1 : 0)) {
                PanelRenderer.drawPanel(scaledX, n - constants[12], screenWidth + constants[9], baseY + constants[13], graphics);
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            }
            else {
                graphics.setColorScaled(constants[11]);
                graphics.fillRectScaled(scaledX - constants[1], n, screenWidth + constants[1], baseY);
            }
            // Clips to the strip so text sliding in or out is cut at its edges.
            graphics.setClipScaled(scaledX, n, screenWidth, baseY);
            current.font.drawText(graphics, current.text, scrollPos, n + constants[14], constants[11]);
        }
    }

    /**
     * Returns true (constants[15] is one) only when idle, meaning the take-next phase with an
     * empty queue; otherwise it returns the constants[11] test, the same value tryAppend returns
     * when it has not absorbed the text.
     */
    public static boolean hasPending() {
        if (isEqual(state, constants[0]) && isZero(queue.size())) {
            return constants[15] != 0;
        }
        return constants[11] != 0;
    }

    /**
     * Returns true when text needs no new queue entry. An exact repeat of the current or last
     * queued text is dropped, and a text whose first constants[13] characters match either one is
     * merged into it. The current message is tried first.
     */
    private static boolean tryAppend(final String text) {
        if (notNull(current) && notNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
            return constants[15] != 0;
        }
        if (isPositive(queue.size()) && isNonZero(text.equals(((Message)queue.lastElement()).text) ? 1 : 0)) {
            return constants[15] != 0;
        }
        // Prefix merging needs text at least constants[13] long, which also keeps the substring
        // calls in range.
        if (!isLess(text.length(), constants[13])) {
            // Merging into current is allowed only before scroll-out begins (state below three).
            if (notNull(current) && notNull(current.text) && isLess(state, constants[14]) && isAtLeast(current.text.length(), constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13])) ? 1 : 0)) {
                int i = constants[18];
                "".length();
                if ("  ".length() <= -" ".length()) {
                    return ((0xCE ^ 0x92 ^ (0xC3 ^ 0xBE)) & (0x68 ^ 0x41 ^ (0x7 ^ 0xF) ^ -" ".length()) & 1) != 0x0;
                }
                // skip the shared part, digits included, then append the rest
                while (isLess(i, text.length()) && isLess(i, current.text.length()) && (!isAtLeast(text.charAt(i), constants[19]) || isGreater(text.charAt(i), constants[20])) && !isNotEqual(text.charAt(i), current.text.charAt(i))) {
                    ++i;
                }
                final String substring = text.substring(i, text.length());
                // Appending restarts the hold, so the longer text is shown for a full duration.
                current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(MessageDisplay.separators[MessageDisplay.constants[11]]).append(substring));
                MessageDisplay.state = MessageDisplay.constants[1];
                MessageDisplay.frameCounter = MessageDisplay.constants[11];
                return constants[15] != 0;
            }
            String text2;
            // Otherwise the same rule is tried on the last queued message, with no phase check
            // because it is not on screen yet.
            if (isPositive(queue.size()) && isAtLeast((text2 = ((Message)queue.lastElement()).text).length(), constants[13]) && isNonZero(text.substring(constants[11], constants[13]).equals(text2.substring(constants[11], constants[13])) ? 1 : 0)) {
                int j = constants[18];
                "".length();
                if ("  ".length() >= (0x77 ^ 0x68 ^ (0x2D ^ 0x36))) {
                    return ((0xE6 ^ 0x82 ^ (0x39 ^ 0x69)) & (0xF8 ^ 0x91 ^ (0xDA ^ 0x87) ^ -" ".length()) & 1) != 0x0;
                }
                while (isLess(j, text.length()) && isLess(j, text2.length()) && (!isAtLeast(text.charAt(j), constants[19]) || isGreater(text.charAt(j), constants[20])) && !isNotEqual(text.charAt(j), text2.charAt(j))) {
                    ++j;
                }
                final String substring2 = text.substring(j, text.length());
                ((Message)queue.lastElement()).text = new StringBuffer(String.valueOf(text2)).append(MessageDisplay.separators[MessageDisplay.constants[15]]).append(substring2).toString();
                "".length();
                return constants[15] != 0;
            }
        }
        return constants[11] != 0;
    }

    public static void show(final String s) {
        if (isZero(tryAppend(s) ? 1 : 0)) {
            // On a screen exactly constants[17] wide, the slide-in stop moves to x = 1.
            if (isEqual(MainScreen.screenWidth, constants[17])) {
                targetPos = constants[15];
            }
            // With more than constants[9] entries waiting, the oldest is dropped first, so the
            // queue never holds more than constants[9] + 1.
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new Message(s));
        }
    }

    /**
     * Same as show, but with the caller's duration and font.
     */
    public static void addMessage(final String s, final int duration, final TextFont font) {
        if (isZero(tryAppend(s) ? 1 : 0)) {
            if (isEqual(MainScreen.screenWidth, constants[17])) {
                targetPos = constants[15];
            }
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new Message(s, font, duration));
        }
    }

    /**
     * Sets queue and constants to null, so every method here fails until cinitclone runs again.
     */
    public static void clears() {
        queue = null;
        separators = null;
        state = 0;
        current = null;
        constants = null;
        frameCounter = 0;
        targetPos = 0;
        offset = 0;
        baseY = 0;
        scrollPos = 0;
    }
}
