/*
 * Runs the ticker strip at the top of the screen, using a queue and the same phase machine: slide
 * in (0), hold (2), scroll out (3), pause (4) and idle (5). pushEntry is the only way to enqueue.
 * It folds repeats and messages with the same prefix into the active or newest queued message
 * before it appends to history. update advances one step per tick and also writes offset, the
 * public strip height, which draw reads. cinitclone must run before other calls.
 */
package e;

public final class TopTicker
{
    /**
     * Left x at which the text settles; scrolling out ends once the text's right end passes it.
     */
    private static int target;
    private static int current;
    private static int[] constants;
    /**
     * Strip height: 15 after cinitclone. In wide layout, update sets it to 20, then to 0 when idle
     * with an empty queue.
     */
    public static int offset;
    private static int frame;
    private static TickerMessage activePage;
    private static String[] separators;
    /**
     * FIFO queue of waiting messages, capped at 11 entries by pushEntry.
     */
    private static ObjectVector history;
    /**
     * Pixel width of the active text; a fold into the active message measures it again.
     */
    private static int scrollOffset;
    private static int state;

    public static void cinitclone()
    {
        TopTicker.initConstants();
        TopTicker.initSeparators();
        TopTicker.history = new ObjectVector();
        TopTicker.state = TopTicker.constants[0];
        TopTicker.target = TopTicker.constants[1];
        TopTicker.offset = TopTicker.constants[2];
    }

    private static void initConstants()
    {
        TopTicker.constants = new int[16];
        TopTicker.constants[0] = 5;
        TopTicker.constants[1] = 2;
        TopTicker.constants[2] = 15;
        TopTicker.constants[3] = 16;
        TopTicker.constants[4] = 0;
        TopTicker.constants[5] = -6;
        TopTicker.constants[6] = 4;
        TopTicker.constants[7] = 10;
        TopTicker.constants[8] = 8;
        TopTicker.constants[9] = 20;
        TopTicker.constants[10] = "   ".length();
        TopTicker.constants[11] = " ".length();
        // Evaluates to 160, the right-hand margin used by the scroll-speed test.
        TopTicker.constants[12] = 130 + 129 - 118 + 19;
        TopTicker.constants[13] = 6;
        TopTicker.constants[14] = 7;
        TopTicker.constants[15] = 128;
    }

    public static void update()
    {
        if (isNonZero(GameCanvas.wideLayout ? 1 : 0)) {
            TopTicker.offset = TopTicker.constants[9];
        }
        if (isZero(TopTicker.state)) {
            // Eases current toward target by a third of the gap per tick. A gap under 3 would
            // never close through integer division, so the text snaps to target + 2 and the hold
            // starts.
            if (isLess((TopTicker.current += (TopTicker.target - TopTicker.current) / TopTicker.constants[10]) - TopTicker.target, TopTicker.constants[10])) {
                TopTicker.current = TopTicker.target + TopTicker.constants[1];
                TopTicker.state = TopTicker.constants[1];
                TopTicker.frame = TopTicker.constants[4];
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[1])) {
            // The hold lasts position + 1 ticks.
            if (isGreater(TopTicker.frame += TopTicker.constants[11], TopTicker.activePage.position)) {
                TopTicker.state = TopTicker.constants[10];
                TopTicker.frame = TopTicker.constants[4];
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[10])) {
            // Moves 2 px per tick until the text's right end lies left of target + screenWidth -
            // 160, then 6 px per tick.
            if (isLess(TopTicker.current + TopTicker.scrollOffset, TopTicker.target + GameCanvas.screenWidth - TopTicker.constants[12])) {
                TopTicker.current -= TopTicker.constants[13];
            }
            else {
                TopTicker.current -= TopTicker.constants[1];
            }
            // Once the right end passes target, the pause starts; it lasts 11 ticks.
            if (isLess(TopTicker.current + TopTicker.scrollOffset, TopTicker.target)) {
                TopTicker.state = TopTicker.constants[6];
                TopTicker.frame = TopTicker.constants[4];
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[6])) {
            if (isGreater(TopTicker.frame += TopTicker.constants[11], TopTicker.constants[7])) {
                TopTicker.state = TopTicker.constants[0];
                TopTicker.frame = TopTicker.constants[4];
            }
        }
        else if (isEqual(TopTicker.state, TopTicker.constants[0])) {
            if (isPositive(TopTicker.history.size())) {
                final TickerMessage activePage = (TickerMessage)TopTicker.history.firstElement();
                TopTicker.history.removeElementAt(TopTicker.constants[4]);
                // A message whose text equals the one just shown is discarded while the phase
                // stays idle.
                if (isSet(TopTicker.activePage) && isNonZero(activePage.url.equals(TopTicker.activePage.url) ? 1 : 0)) {
                    return;
                }
                TopTicker.scrollOffset = (TopTicker.activePage = activePage).style.stringWidth(TopTicker.activePage.url);
                TopTicker.state = (TopTicker.frame = TopTicker.constants[4]);
                // The new text starts at the right screen edge and slides in from phase 0.
                TopTicker.current = GameCanvas.screenWidth;
            }
            else {
                TopTicker.activePage = null;
                // In wide layout an empty strip gets zero height, even though every update first
                // sets it to 20.
                if (isNonZero(GameCanvas.wideLayout ? 1 : 0)) {
                    TopTicker.offset = TopTicker.constants[4];
                }
            }
        }
    }

    private static void initSeparators()
    {
        (TopTicker.separators = new String[TopTicker.constants[1]])[TopTicker.constants[4]] = ", ";
        TopTicker.separators[TopTicker.constants[11]] = ", ";
    }

    public static void draw(final RenderContext graphics)
    {
        int n;
        // The strip starts at y 16 when the header is shown and at y 0 otherwise.
        if (isNonZero(GameCanvas.headerShown ? 1 : 0)) {
            n = TopTicker.constants[3];
        }
        else {
            n = TopTicker.constants[4];
        }
        int n2;
        final int n3 = n2 = n;
        final int width = GameCanvas.screenWidth;
        if (isSet(TopTicker.activePage)) {
            graphics.setClip(TopTicker.constants[4], TopTicker.constants[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(GameCanvas.wideLayout ? 1 : 0)) {
                // The narrow layout draws a panel from x -6 that is 10 px wider than the screen,
                // so both side edges lie off-screen.
                PanelPainter.drawPanel(TopTicker.constants[5], n2 - TopTicker.constants[6], width + TopTicker.constants[7], TopTicker.offset + TopTicker.constants[8], graphics);
            }
            else {
                graphics.setColor(TopTicker.constants[4]);
                graphics.fillRect(TopTicker.constants[4], n3, width, TopTicker.offset);
            }
            // The clip is 5 px taller than offset, matching the 5 px downward shift of the text.
            graphics.setClip(TopTicker.constants[4], n2, width, TopTicker.offset + TopTicker.constants[0]);
            TopTicker.activePage.style.drawString(graphics, TopTicker.activePage.url, TopTicker.current, n2 + TopTicker.constants[0], TopTicker.constants[4]);
        }
    }

    public static void pushEntry(final String s, final int n, final GameFont font) {
        // b becomes true when s is absorbed by a repeat check or a fold, and only a false b leads
        // to a new queue entry.
        boolean b = TopTicker.constants[4] != 0;
        if (isSet(TopTicker.activePage) && isSet(TopTicker.activePage.url) && isNonZero(s.equals(TopTicker.activePage.url) ? 1 : 0)) {
            b = (TopTicker.constants[11] != 0);
        }
        else if (isPositive(TopTicker.history.size()) && isNonZero(s.equals(((TickerMessage)TopTicker.history.lastElement()).url) ? 1 : 0)) {
            b = (TopTicker.constants[11] != 0);
        }
        else if (isAtLeast(s.length(), TopTicker.constants[8])) {
            // Messages sharing the same leading characters are merged into one
            if (isSet(TopTicker.activePage) && isSet(TopTicker.activePage.url) && isLess(TopTicker.state, TopTicker.constants[10]) && isAtLeast(TopTicker.activePage.url.length(), TopTicker.constants[8]) && isNonZero(s.substring(TopTicker.constants[4], TopTicker.constants[8]).equals(TopTicker.activePage.url.substring(TopTicker.constants[4], TopTicker.constants[8])) ? 1 : 0)) {
                int n2 = TopTicker.constants[14];
                for (; isLess(n2, s.length()) && isLess(n2, TopTicker.activePage.url.length()) && !isNotEqual(s.charAt(n2), TopTicker.activePage.url.charAt(n2)); n2++) {}
                final String substring = s.substring(n2, s.length());
                final TickerMessage activePage = TopTicker.activePage;
                activePage.url = new StringBuilder(String.valueOf(activePage.url)).append(TopTicker.separators[TopTicker.constants[4]]).append(substring).toString();
                TopTicker.scrollOffset = activePage.style.stringWidth(activePage.url);
                TopTicker.state = TopTicker.constants[1];
                TopTicker.frame = TopTicker.constants[4];
                b = (TopTicker.constants[11] != 0);
            }
            else if (isPositive(TopTicker.history.size())) {
                final String url = ((TickerMessage)TopTicker.history.lastElement()).url;
                if (isAtLeast(url.length(), TopTicker.constants[8]) && isNonZero(s.substring(TopTicker.constants[4], TopTicker.constants[8]).equals(url.substring(TopTicker.constants[4], TopTicker.constants[8])) ? 1 : 0)) {
                    int n3 = TopTicker.constants[14];
                    for (; isLess(n3, s.length()) && isLess(n3, url.length()) && !isNotEqual(s.charAt(n3), url.charAt(n3)); n3++) {}
                    final String substring2 = s.substring(n3, s.length());
                    ((TickerMessage)TopTicker.history.lastElement()).url = new StringBuffer(String.valueOf(url)).append(TopTicker.separators[TopTicker.constants[11]]).append(substring2).toString();
                    b = (TopTicker.constants[11] != 0);
                }
                else {
                    b = (TopTicker.constants[4] != 0);
                }
            }
        }
        if (!b) {
            // On a screen 128 px wide, the text settles at x 1.
            if (isEqual(GameCanvas.screenWidth, TopTicker.constants[15])) {
                TopTicker.target = TopTicker.constants[11];
            }
            // Drops the oldest entry when more than 10 are waiting.
            if (isGreater(TopTicker.history.size(), TopTicker.constants[7])) {
                TopTicker.history.removeElementAt(TopTicker.constants[4]);
            }
            TopTicker.history.addElement(new TickerMessage(s, font, n));
        }
    }

    private static boolean isSet(final Object o) {
        return o != null;
    }

    private static boolean isEqual(final int i, final int i1) {
        return i == i1;
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    private static boolean isNotEqual(final int i, final int i1) {
        return i != i1;
    }

    private static boolean isLess(final int i, final int i1) {
        return i < i1;
    }

    private static boolean isPositive(final int i) {
        return i > 0;
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    private static boolean isGreater(final int i, final int i1) {
        return i > i1;
    }

    private static boolean isAtLeast(final int i, final int i1) {
        return i >= i1;
    }

    /**
     * Nulls history and constants, so update, draw and pushEntry throw until cinitclone runs
     * again.
     */
    public static void clears()
    {
        TopTicker.target = 0;
        TopTicker.current = 0;
        TopTicker.constants = null;
        TopTicker.offset = 0;
        TopTicker.frame = 0;
        TopTicker.activePage = null;
        TopTicker.separators = null;
        TopTicker.history = null;
        TopTicker.scrollOffset = 0;
        TopTicker.state = 0;
    }

    static {
        // The static block runs cinitclone when the class loads.
        Static.regClass(255);
        TopTicker.cinitclone();
    }
}
