/*
 * Runs a one-line ticker strip near the bottom of the screen that shows queued text messages one
 * at a time. push and pushEntry first call isMatched, which drops exact repeats or folds a new
 * message into the active one or the newest queued one; otherwise they append a TickerMessage to
 * the capped stack queue. update is called once per tick and steps a phase machine held in state:
 * slide in (0), hold (2), scroll out to the left (3), pause (4), then idle (5), where the next
 * message is taken from the queue. draw paints activePage at scrollX, and in wide layout it
 * rewrites targetX, which update then uses. cinitclone must run before any other call.
 */
package e;

public final class BottomTicker
{
    /**
     * FIFO queue of waiting TickerMessage objects: update takes from the front, push adds at the
     * back, and isMatched may extend the text of the last one.
     */
    private static ObjectVector stack;
    /**
     * Joiners for folded text: slot 0 is used when folding into the active message, slot 1 when
     * folding into the last queued one.
     */
    private static String[] separators;
    /**
     * Animation phase: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 idle; besides the 0 that
     * clears writes, the code only ever assigns these values.
     */
    private static int state;
    private static TickerMessage activePage;
    private static int[] constants;
    /**
     * Tick counter for the hold and pause phases; it is reset to 0 on each phase change and on a
     * fold.
     */
    private static int frame;
    /**
     * Left x at which the text settles after sliding in; scrolling out ends once the text's right
     * end passes it.
     */
    private static int targetX;
    /**
     * Pixel width of the active text, measured when the message is taken from the queue.
     */
    private static int offset;
    private static int baseY;
    /**
     * Current x at which draw places the active text.
     */
    private static int scrollX;

    /**
     * initConstants must come first, because initSeparators sizes its array from constants[1] and
     * the lines below read the table.
     */
    public static void cinitclone()
    {
        BottomTicker.initConstants();
        BottomTicker.initSeparators();
        BottomTicker.stack = new ObjectVector();
        // Starting idle means the first update looks at the queue straight away.
        BottomTicker.state = BottomTicker.constants[0];
        BottomTicker.targetX = BottomTicker.constants[1];
        BottomTicker.baseY = BottomTicker.constants[2];
    }

    private static void initConstants()
    {
        // Tuning table: the string lengths give 2 for [1], 3 for [14] and 1 for [15], and [19] and
        // [20] are the character codes of '0' and '9'.
        BottomTicker.constants = new int[21];
        BottomTicker.constants[0] = 5;
        BottomTicker.constants[1] = "  ".length();
        BottomTicker.constants[2] = 20;
        BottomTicker.constants[3] = 23;
        BottomTicker.constants[4] = 450;
        BottomTicker.constants[5] = 130;
        BottomTicker.constants[6] = 260;
        BottomTicker.constants[7] = 80;
        BottomTicker.constants[8] = 160;
        BottomTicker.constants[9] = 10;
        BottomTicker.constants[10] = 60;
        BottomTicker.constants[11] = 0;
        BottomTicker.constants[12] = 4;
        BottomTicker.constants[13] = 8;
        BottomTicker.constants[14] = "   ".length();
        BottomTicker.constants[15] = " ".length();
        BottomTicker.constants[16] = 6;
        BottomTicker.constants[17] = 128;
        BottomTicker.constants[18] = 7;
        BottomTicker.constants[19] = 48;
        BottomTicker.constants[20] = 57;
    }

    /**
     * Gives true only in the idle phase with nothing queued; the int detour through constants[15]
     * (1) and constants[11] (0) turns that test into the boolean.
     */
    public static boolean isIdle()
    {
        int constant;
        if (isEqual(BottomTicker.state, BottomTicker.constants[0]) && isZero(BottomTicker.stack.size())) {
            constant = BottomTicker.constants[15];
        }
        else {
            constant = BottomTicker.constants[11];
        }
        return constant != 0;
    }

    /**
     * Advances the phase machine by one step per call, so the animation speed follows the call
     * rate.
     */
    public static void update() {
        if (isZero(BottomTicker.state)) {
            // Eases scrollX toward targetX by a third of the gap per tick. Integer division stops
            // moving it once the gap is 1 or 2, so a gap under 3 snaps the text to targetX + 2 and
            // starts the hold. Example from 240 with targetX 2: 240, 161, 108, 73, 50, 34, 24, 17,
            // 12, 9, 7, 6, 5, 4, and the snap happens at 4.
            if (isLess((BottomTicker.scrollX += (BottomTicker.targetX - BottomTicker.scrollX) / BottomTicker.constants[14]) - BottomTicker.targetX, BottomTicker.constants[14])) {
                BottomTicker.scrollX = BottomTicker.targetX + BottomTicker.constants[1];
                BottomTicker.state = BottomTicker.constants[1];
                BottomTicker.frame = BottomTicker.constants[11];
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[1])) {
            // The hold lasts until frame exceeds the message's position, which takes position + 1
            // ticks (21 with the default of 20).
            if (isGreater(BottomTicker.frame += BottomTicker.constants[15], BottomTicker.activePage.position)) {
                BottomTicker.state = BottomTicker.constants[14];
                BottomTicker.frame = BottomTicker.constants[11];
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[14])) {
            // Moves 2 px per tick while the text's right end (scrollX + offset) is at or beyond
            // targetX + screenWidth - 20, and 6 px per tick once that end has come inside.
            if (isLess(BottomTicker.scrollX + BottomTicker.offset, BottomTicker.targetX + GameCanvas.screenWidth - BottomTicker.constants[2])) {
                BottomTicker.scrollX -= BottomTicker.constants[16];
            }
            else {
                BottomTicker.scrollX -= BottomTicker.constants[1];
            }
            // When the right end passes targetX, the text has left the strip and the pause begins.
            if (isLess(BottomTicker.scrollX + BottomTicker.offset, BottomTicker.targetX)) {
                BottomTicker.state = BottomTicker.constants[12];
                BottomTicker.frame = BottomTicker.constants[11];
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[12])) {
            // The pause lasts 11 ticks, since frame must exceed 10.
            if (isGreater(BottomTicker.frame += BottomTicker.constants[15], BottomTicker.constants[9])) {
                BottomTicker.state = BottomTicker.constants[0];
                BottomTicker.frame = BottomTicker.constants[11];
            }
        }
        else if (isEqual(BottomTicker.state, BottomTicker.constants[0])) {
            // Takes the oldest queued message. If its text equals what was just shown, it is
            // discarded and the phase stays idle, so the next update tries the following entry.
            if (isPositive(BottomTicker.stack.size())) {
                final TickerMessage activePage = (TickerMessage)BottomTicker.stack.firstElement();
                BottomTicker.stack.removeElementAt(BottomTicker.constants[11]);
                if (isSet(BottomTicker.activePage) && isNonZero(activePage.url.equals(BottomTicker.activePage.url) ? 1 : 0)) {
                    return;
                }
                // Measures the new text and restarts at phase 0 with the text placed at the right
                // screen edge.
                BottomTicker.offset = (BottomTicker.activePage = activePage).style.stringWidth(BottomTicker.activePage.url);
                BottomTicker.state = (BottomTicker.frame = BottomTicker.constants[11]);
                BottomTicker.scrollX = GameCanvas.screenWidth;
            }
            else {
                // With nothing queued, draw shows nothing, because it needs activePage.
                BottomTicker.activePage = null;
            }
        }
    }

    private static void initSeparators()
    {
        (BottomTicker.separators = new String[BottomTicker.constants[1]])[BottomTicker.constants[11]] = ", ";
        BottomTicker.separators[BottomTicker.constants[15]] = ", ";
    }

    /**
     * Works out the strip geometry on each call. The narrow layout spans the full screen width,
     * starts at targetX and sits at screenHeight - 23. The wide layout uses fixed insets instead.
     */
    public static void draw(final RenderContext graphics)
    {
        int targetX = BottomTicker.targetX;
        int n = GameCanvas.screenHeight - BottomTicker.constants[3];
        int width = GameCanvas.screenWidth;
        if (isNonZero(GameCanvas.wideLayout ? 1 : 0)) {
            // Example for a wide screen 480 px across: x is 130, width 220, y is screenHeight -
            // 60, and targetX becomes 132, so update slides toward the inset. Below 450 px the
            // values are x 80 and width screenWidth - 170.
            if (isAtLeast(GameCanvas.screenWidth, BottomTicker.constants[4])) {
                targetX = BottomTicker.constants[5];
                width = GameCanvas.screenWidth - BottomTicker.constants[6];
            }
            else {
                targetX = BottomTicker.constants[7];
                width = GameCanvas.screenWidth - BottomTicker.constants[8] - BottomTicker.constants[9];
            }
            n = GameCanvas.screenHeight - BottomTicker.constants[10];
            BottomTicker.targetX = targetX + BottomTicker.constants[1];
        }
        // The strip is hidden while a popup with text is up.
        if (isSet(BottomTicker.activePage) && (!isSet(GameCanvas.popup) || isNull(GameCanvas.popup.text))) {
            // Resets the clip to the whole screen so the background can be painted outside any
            // clip left by earlier drawing.
            graphics.setClip(BottomTicker.constants[11], BottomTicker.constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(GameCanvas.wideLayout ? 1 : 0)) {
                graphics.setColor(BottomTicker.constants[11]);
                graphics.fillRect(targetX - BottomTicker.constants[1], n, width + BottomTicker.constants[1], BottomTicker.baseY);
            }
            else {
                PanelPainter.drawPanel(targetX, n - BottomTicker.constants[12], width + BottomTicker.constants[9], BottomTicker.baseY + BottomTicker.constants[13], graphics);
            }
            // Clipping to the strip hides the text wherever it lies outside, as when it enters
            // from screenWidth or has scrolled past the left edge.
            graphics.setClip(targetX, n, width, BottomTicker.baseY);
            BottomTicker.activePage.style.drawString(graphics, BottomTicker.activePage.url, BottomTicker.scrollX, n + BottomTicker.constants[14], BottomTicker.constants[11]);
        }
    }

    /**
     * Returns true when s needs no new queue entry: it repeats the active or last queued text
     * exactly, or it has been folded into one of them. Strings under 8 characters are never
     * folded.
     */
    private static boolean isMatched(final String s) {
        if (isSet(BottomTicker.activePage) && isSet(BottomTicker.activePage.url) && isNonZero(s.equals(BottomTicker.activePage.url) ? 1 : 0)) {
            return BottomTicker.constants[15] != 0;
        }
        if (isPositive(BottomTicker.stack.size()) && isNonZero(s.equals(((TickerMessage)BottomTicker.stack.lastElement()).url) ? 1 : 0)) {
            return BottomTicker.constants[15] != 0;
        }
        if (isLess(s.length(), BottomTicker.constants[13])) {
            return BottomTicker.constants[11] != 0;
        }
        // The shared part runs up to the first digit or the first differing character
        if (isSet(BottomTicker.activePage) && isSet(BottomTicker.activePage.url) && isLess(BottomTicker.state, BottomTicker.constants[14]) && isAtLeast(BottomTicker.activePage.url.length(), BottomTicker.constants[13]) && isNonZero(s.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(BottomTicker.activePage.url.substring(BottomTicker.constants[11], BottomTicker.constants[13])) ? 1 : 0)) {
            int n = BottomTicker.constants[18];
            for (; isLess(n, s.length()) && isLess(n, BottomTicker.activePage.url.length())
                    && (!isAtLeast(s.charAt(n), BottomTicker.constants[19]) || isGreater(s.charAt(n), BottomTicker.constants[20]))
                    && !isNotEqual(s.charAt(n), BottomTicker.activePage.url.charAt(n)); n++) {}
            final String substring = s.substring(n, s.length());
            final TickerMessage activePage = BottomTicker.activePage;
            activePage.url = new StringBuilder(String.valueOf(activePage.url)).append(BottomTicker.separators[BottomTicker.constants[11]]).append(substring).toString();
            BottomTicker.state = BottomTicker.constants[1];
            BottomTicker.frame = BottomTicker.constants[11];
            return BottomTicker.constants[15] != 0;
        }
        // Otherwise the same prefix fold is tried on the newest queued message, with no phase
        // check and with separators[1] as the joiner.
        if (isPositive(BottomTicker.stack.size())) {
            final String url = ((TickerMessage)BottomTicker.stack.lastElement()).url;
            if (isAtLeast(url.length(), BottomTicker.constants[13]) && isNonZero(s.substring(BottomTicker.constants[11], BottomTicker.constants[13]).equals(url.substring(BottomTicker.constants[11], BottomTicker.constants[13])) ? 1 : 0)) {
                int n2 = BottomTicker.constants[18];
                for (; isLess(n2, s.length()) && isLess(n2, url.length())
                        && (!isAtLeast(s.charAt(n2), BottomTicker.constants[19]) || isGreater(s.charAt(n2), BottomTicker.constants[20]))
                        && !isNotEqual(s.charAt(n2), url.charAt(n2)); n2++) {}
                final String substring2 = s.substring(n2, s.length());
                ((TickerMessage)BottomTicker.stack.lastElement()).url = new StringBuffer(String.valueOf(url)).append(BottomTicker.separators[BottomTicker.constants[15]]).append(substring2).toString();
                return BottomTicker.constants[15] != 0;
            }
        }
        return BottomTicker.constants[11] != 0;
    }

    /**
     * Queues s with the default font and hold, unless isMatched has already absorbed it.
     */
    public static void push(final String s) {
        if (isZero(isMatched(s) ? 1 : 0)) {
            // On a screen 128 px wide, the text settles at x 1 instead of 2.
            if (isEqual(GameCanvas.screenWidth, BottomTicker.constants[17])) {
                BottomTicker.targetX = BottomTicker.constants[15];
            }
            // Drops the oldest entry when more than 10 are waiting, so the queue holds at most 11
            // after the add.
            if (isGreater(BottomTicker.stack.size(), BottomTicker.constants[9])) {
                BottomTicker.stack.removeElementAt(BottomTicker.constants[11]);
            }
            BottomTicker.stack.addElement(new TickerMessage(s));
        }
    }

    /**
     * Works like push, except that n becomes the hold length in ticks and font measures and draws
     * the text.
     */
    public static void pushEntry(final String s, final int n, final GameFont font) {
        if (isZero(isMatched(s) ? 1 : 0)) {
            if (isEqual(GameCanvas.screenWidth, BottomTicker.constants[17])) {
                BottomTicker.targetX = BottomTicker.constants[15];
            }
            if (isGreater(BottomTicker.stack.size(), BottomTicker.constants[9])) {
                BottomTicker.stack.removeElementAt(BottomTicker.constants[11]);
            }
            BottomTicker.stack.addElement(new TickerMessage(s, font, n));
        }
    }

    /**
     * Each of these comparison helpers is a plain operator, kept separate only for readability of
     * the conditions.
     */
    private static boolean isNotEqual(final int i, final int i1) {
        return i != i1;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    private static boolean isEqual(final int i, final int i1) {
        return i == i1;
    }

    private static boolean isSet(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int i) {
        return i > 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isLess(final int i, final int i1) {
        return i < i1;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isGreater(final int i, final int i1) {
        return i > i1;
    }

    private static boolean isAtLeast(final int i, final int i1) {
        return i >= i1;
    }

    /**
     * Nulls stack and constants, so update, draw, push, pushEntry and isIdle throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        BottomTicker.stack = null;
        BottomTicker.separators = null;
        BottomTicker.state = 0;
        BottomTicker.activePage = null;
        BottomTicker.constants = null;
        BottomTicker.frame = 0;
        BottomTicker.targetX = 0;
        BottomTicker.offset = 0;
        BottomTicker.baseY = 0;
        BottomTicker.scrollX = 0;
    }

    static {
        // The static block runs cinitclone when the class loads, so the ticker is ready without an
        // explicit setup call.
        Static.regClass(334);
        cinitclone();
    }
}
