/*
 * Runs a message strip at the bottom of the screen. enqueue either adds a message to a bounded
 * queue or, through canMerge, folds it into the shown or last queued message. update advances a
 * per-frame state machine: slide the current message in, hold it for its duration, scroll it off
 * to the left, pause, then take the next one. draw paints the strip from the same static fields
 * and reads the screen size and layout flags from MainCanvas. All state is static, so cinitclone
 * must have run before any other call, and it must run again after clears.
 */
package app;

public final class MessageBar
{
    static {
        Static.regClass(334);
        cinitclone();
    }

    /**
     * Message being shown. It is null when there is nothing to show; draw then returns early, and
     * state 5 sets it null once the queue is empty.
     */
    private static Message current;

    /**
     * Pending Message objects, oldest first. update removes from the front, and canMerge may
     * rewrite the text of the last element.
     */
    private static ObjectVector queue;

    /**
     * Separator strings. Index constants[11] is used when merging into the current message, and
     * index constants[15] when merging into the last queued one.
     */
    private static String[] separators;

    /**
     * Phase code tested by update. It starts at constants[0], the state 5 branch, so the first
     * update pulls from the queue.
     */
    private static int state;

    /**
     * X coordinate of the text's left edge. Each new message starts at MainCanvas.width, just off
     * the right edge.
     */
    private static int position;

    /**
     * Counts updates during the hold and pause phases and is reset on every phase change.
     */
    private static int elapsed;

    /**
     * Left edge the text slides to. draw overwrites it in the alternate layout, and enqueue
     * overwrites it when the screen width equals constants[17].
     */
    private static int startPos;

    /**
     * Width of the current text, measured when the message is taken from the queue; scroll-out
     * compares position + textWidth against the edges.
     */
    private static int textWidth;

    /**
     * Height of the bar, used by draw for both the background and the clip.
     */
    private static int baseY;

    /**
     * Table read by every state code, step size and layout offset in this class; it must be filled
     * before update, draw or enqueue run.
     */
    private static int[] constants;

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Indexes the constants table, so initConstants must run first.
     */
    private static void initSeparators() {
        separators = new String[constants[1]];
        separators[constants[11]] = ", ";
        separators[constants[15]] = ", ";
    }

    private static boolean isLess(int a, int b) { return a < b; }

    /**
     * After this the class has no queue or constants, and only cinitclone makes it usable again.
     */
    public static void clears() {
        queue = null;
        separators = null;
        state = 0;
        current = null;
        constants = null;
        elapsed = 0;
        startPos = 0;
        textWidth = 0;
        baseY = 0;
        position = 0;
    }

    /**
     * initConstants must come first, because initSeparators and the three assignments below all
     * index the table.
     */
    public static void cinitclone() {
        initConstants();
        initSeparators();
        queue = new ObjectVector();
        state = constants[0];
        startPos = constants[1];
        baseY = constants[2];
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    // states: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
    public static void update() {
        // Slide-in moves the text a third of the remaining gap on each update, since constants[14]
        // is "   ".length(). Example: startPos 2 and position 240 give steps of -79, -53, -35 and
        // so on. Once the gap drops below 3, the text snaps to startPos + 2 and the hold state
        // begins.
        if (isZero(state)) {
            position += (startPos - position) / constants[14];
            if (isLess(position - startPos, constants[14])) {
                position = startPos + constants[1];
                state = constants[1];
                elapsed = constants[11];
            }
        } else if (isEqual(state, constants[1])) {
            // elapsed grows by one per update and the phase ends when it exceeds duration, so a
            // message is held for duration + 1 updates.
            elapsed += constants[15];
            if (isGreater(elapsed, current.duration)) {
                state = constants[14];
                elapsed = constants[11];
            }
        } else if (isEqual(state, constants[14])) {
            // While the right end of the text is still beyond the screen's right side less a
            // constants[2] margin, the text moves 2 per update. Once its end is in view, it moves
            // by the larger constants[16] step.
            if (isLess(position + textWidth, startPos + MainCanvas.width - constants[2])) {
                position -= constants[16];
                "".length();
                if (-" ".length() >= "  ".length())
                    return;
            } else {
                position -= constants[1];
            }
            // When the right end passes startPos the text is fully gone, so the pause phase (state
            // 4) begins.
            if (isLess(position + textWidth, startPos)) {
                state = constants[12];
                elapsed = constants[11];
            }
        } else if (isEqual(state, constants[12])) {
            elapsed += constants[15];
            if (isGreater(elapsed, constants[9])) {
                state = constants[0];
                elapsed = constants[11];
            }
        } else if (isEqual(state, constants[0])) {
            if (isPositive(queue.size())) {
                Message next = (Message) queue.firstElement();
                queue.removeElementAt(constants[11]);
                // A dequeued message whose text equals the current one is dropped and state stays
                // 5, so the next update looks at the queue again. Any other message becomes
                // current and starts sliding in from the right edge.
                if (!isNotNull(current)
                        || isZero(next.text.equals(current.text) ? 1 : 0)) {
                    current = next;
                    textWidth = next.font.stringWidth(current.text);
                    elapsed = constants[11];
                    state = constants[11];
                    position = MainCanvas.width;
                }
            } else {
                // When the queue is empty, state stays at 5, which is the condition isIdle
                // reports.
                current = null;
            }
        }
    }

    private static boolean isNotNull(Object o) { return o != null; }

    /**
     * Uses the default font and duration from Message(String).
     */
    public static void enqueue(String text)
    {
        if (!canMerge(text))
        {
            if (isEqual(MainCanvas.width, constants[17])) {
                startPos = constants[15];
            }
            // Once the queue holds more than constants[9] entries, the oldest is dropped before
            // each add, so the queue stays bounded.
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new Message(text));
        }
    }

    private static boolean isZero(int a) { return a == 0; }

    private static boolean isNotEqual(int a, int b) { return a != b; }

    public static boolean isIdle()
    {
        // Checks only the phase and the queue, not whether current is still set.
        return (isEqual(state, constants[0]))
                && (isZero(queue.size()));
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // true when the text matches or was merged into the shown or last queued message
    private static boolean canMerge(String text)
    {
        // A text equal to the one on screen counts as merged, so enqueue drops it.
        if ((isNotNull(current)) && (isNotNull(current.text)) && (isNonZero(text
            .equals(current.text) ? 1 : 0)))
        {
            return constants[15] !=0;
        }
        // The same applies to a repeat of the last queued text.
        if ((isPositive(queue.size())) && (isNonZero(text.equals(((Message) queue.lastElement()).text) ? 1 : 0)))
        {
            return constants[15] !=0;
        }
        // Texts shorter than constants[13] characters are never merged; returning false makes
        // enqueue queue them as new messages.
        if (isLess(text.length(), constants[13])) {
             return constants[11] !=0;
        }
        // Merging into the shown message is allowed only in slide-in or hold (state below
        // constants[14]) and only when both texts share their first constants[13] characters.
        if ((isNotNull(current)) && (isNotNull(current.text)) && (isLess(state, constants[14])) &&
                (isAtLeast(current.text.length(), constants[13])) &&
                (isNonZero((text.substring(constants[11], constants[13]).equals(current.text
                .substring(constants[11], constants[13]))) ? 1 : 0)))
        {
            int i = constants[18];
            "".length();
            if ("  ".length() <= -" ".length()) {
                return ((0xCE ^ 0x92 ^ (0xC3 ^ 0xBE)) & (0x68 ^ 0x41 ^ (0x7 ^ 0xF) ^ -" ".length()) & 1) != 0;
            }
            // common prefix, ending at the first digit
            while ((isLess(i, text.length())) && (isLess(i, current.text.length())) &&
                    ((!(isAtLeast(text.charAt(i), constants[19]))) || (isGreater(text.charAt(i), constants[20]))) &&
                        (!(isNotEqual(text.charAt(i), current.text.charAt(i)))) ) i++;
            // If the scan stopped at index k, text.substring(k) is appended after the separator,
            // so the shown text becomes the old text, ", ", and the differing tail.
            String suffix = text.substring(i, text.length());
            Message shown = current;
            shown.text = String.valueOf(new StringBuilder(String.valueOf(shown.text)).append(separators[constants[11]]).append(suffix));
            // Moving back to the hold state with elapsed reset gives the longer text a full hold
            // period.
            state = constants[1];
            elapsed = constants[11];
            return constants[15] !=0;
        }
        // Otherwise the same prefix rule is tried against the last queued message; nothing on
        // screen changes in that case.
        if ((isPositive(queue.size())))
        {
            String lastText = ((Message) queue.lastElement()).text;
            if ((isAtLeast(lastText.length(), constants[13]))
                    && (isNonZero((text.substring(constants[11], constants[13]).equals(lastText
                .substring(constants[11], constants[13]))) ? 1 : 0)))
            {
                int j = constants[18];
                "".length();
                if ("  ".length() >= (0x77 ^ 0x68 ^ (0x2D ^ 0x36))) {
                    return ((0xE6 ^ 0x82 ^ (0x39 ^ 0x69)) & (0xF8 ^ 0x91 ^ (0xDA ^ 0x87) ^ -" ".length()) & 1) != 0;
                }
                while (((isLess(j, text.length())) && (isLess(j, lastText.length()))) &&
                        ((!(isAtLeast(text.charAt(j), constants[19]))) || (isGreater(text.charAt(j), constants[20]))) &&
                            (!(isNotEqual(text.charAt(j), lastText.charAt(j)))) ) j++;
                String suffix = text.substring(j, text.length());
                ((Message) queue.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(separators[constants[15]]).append(suffix).toString();
                "".length();
                return constants[15] !=0;
            }
        }

        return false;
    }

    private static boolean isGreater(int a, int b) { return a > b; }

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    /**
     * Same queueing rule as the one-argument enqueue, but with a caller-chosen duration and font.
     */
    public static void enqueue(String text, int duration, TextFont font)
    {
        if (!canMerge(text))
        {
            if (isEqual(MainCanvas.width, constants[17])) {
                startPos = constants[15];
            }
            if (isGreater(queue.size(), constants[9])) {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new Message(text, font, duration));
        }
    }

    public static void draw(Gfx g)
    {
        int left = startPos;
        int top = MainCanvas.height - constants[3];
        int barWidth = MainCanvas.width;
        // The alternate layout picks a panel position from the screen width: widths of at least
        // constants[4] use one left offset and width, and narrower screens use another.
        if (isNonZero(MainCanvas.altLayout ? 1 : 0))
        {
            if (isAtLeast(MainCanvas.width, constants[4]))
            {
                left = constants[5];
                barWidth = MainCanvas.width - constants[6];
                "".length();
                if (((0 + 106 - -47 + 65 ^ 153 + 17 - -15 + 1) &
                    (0x8 ^ 0x4B ^ (0xB2 ^ 0x91) ^ -" ".length())) > ((164 + 139 - 166 + 47 ^ 121 + 73 - 69 + 25) &
                    (0x52 ^ 0x38 ^ (0xF4 ^ 0xB0) ^ -" ".length()))) return;
            }
            else
            {
                left = constants[7];
                barWidth = MainCanvas.width - constants[8] - constants[9];
            }
            top = MainCanvas.height - constants[10];

            // This runs on every draw in the alternate layout, so update's slide and scroll limits
            // follow the panel's left edge.
            MessageBar.startPos = left + constants[1];
        }
        // Layout and startPos are updated even when nothing is painted: with no current message,
        // or while an overlay with content is shown.
        if ((!(isNotNull(current))) || ((isNotNull(MainCanvas.overlay)) && (!(isNull(MainCanvas.overlay.content)))) ) {
                return;
        }

        // A full-screen clip lets the alternate-layout panel extend constants[12] above the bar.
        g.setClip(constants[11], constants[11], MainCanvas.width, MainCanvas.height);
        if (isNonZero(MainCanvas.altLayout ? 1 : 0)) {
            Ui.drawPanelBackground(left, top - constants[12], barWidth + constants[9], baseY + constants[13], g);
            "".length();
            if ("   ".length() <= 0) return;
        } else {
            g.setColor(constants[11]);
            g.fillRect(left - constants[1], top, barWidth + constants[1], baseY);
        }

        // Clipping to the bar hides text that is still sliding in or scrolling out past its edges.
        g.setClip(left, top, barWidth, baseY);
        current.font.drawString(g, current.text, position, top + constants[14], constants[11]);
    }

    private static boolean isEqual(int a, int b) { return a == b; }

    /**
     * State codes constants[0], [1], [14] and [12] are the branches for states 5, 2, 3 and 4 in
     * update.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0xC0 ^ 0xC5;
        constants[1] = "  ".length();
        constants[2] = 73 + 126 - 82 + 40 ^ 128 + 124 - 152 + 37;
        constants[3] = 0x27 ^ 0x30;
        constants[4] = ~0x521C & 0x53DE;
        constants[5] = (0x3D ^ 0x17) + (0x96 ^ 0xAD)
                - (0x3B ^ 0x58) + (70 + 85 - 131 + 104);
        constants[6] = ~0x7C6A & 0x7D6E;
        constants[7] = 0xFB ^ 0xAB;
        constants[8] = (0x81 ^ 0xA4) + (0x29 ^ 0x10) - (0x7D ^ 0x61)
                + (0xC9 ^ 0x97);
        constants[9] = 0x2A ^ 0x20;
        constants[10] = 0x1C ^ 0x4A ^ (0xC8 ^ 0xA2);
        constants[11] = (130 + 79 - 120 + 152 ^ 19 + 71 - -12 + 94)
                & (148 + 30 - 146 + 127 ^ 19 + 83 - 72 + 140 ^ -" ".length());
        constants[12] = 0x37 ^ 0x77 ^ (0xFF ^ 0xBB);
        constants[13] = 0x8D ^ 0xA3 ^ (0x44 ^ 0x62);
        constants[14] = "   ".length();
        constants[15] = " ".length();
        constants[16] = 0x20 ^ 0x26;
        constants[17] = (0xAB ^ 0xC6) + (0x2B ^ 0x5B)
                - (122 + 159 - 280 + 209) + (0xCD ^ 0xB8);
        constants[18] = 0x11 ^ 0x25 ^ (0x9B ^ 0xA8);
        constants[19] = 0x15 ^ 0x25;
        constants[20] = 0x1D ^ 0x75 ^ (0x13 ^ 0x42);
    }
}
