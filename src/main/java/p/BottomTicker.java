/*
 * Shows queued text messages one at a time in a strip near the bottom of the screen: each slides
 * in from the right edge, holds, then scrolls off to the left. enqueueText and enqueue feed a
 * shared static queue, first dropping repeats or appending the text to the shown or newest queued
 * entry. update advances a per-frame state machine and takes the next entry from the queue. render
 * draws the current entry from the position and width that update keeps. All state is static, so
 * there is a single ticker, and the static block builds it through cinitclone.
 */
package p;

public final class BottomTicker 
{
    /**
     * Waiting entries, oldest first; update takes from the front, and both add paths keep it at no
     * more than 11 entries.
     */
    private static ItemVector queue;

    private static String[] separators;

    /**
     * Phase of update's state machine; it starts at 5, the take phase, so the first update shows
     * the first queued entry.
     */
    private static int state;

    /**
     * Entry on screen, or null once the queue has run empty in phase 5; render draws nothing while
     * it is null.
     */
    private static TickerEntry current;

    /**
     * Filled by initConstants and read by every method, so it must exist before any other call;
     * for example [0] is 5, [11] is 0, [13] is 8 and [18] is 7.
     */
    private static int[] constants;

    /**
     * Frames spent in the hold or pause phase, reset to 0 on each phase change.
     */
    private static int stateFrames;

    /**
     * Left edge the text slides toward and scrolls past: 2 at start, 1 on a 128-pixel-wide screen,
     * and rewritten by render on every frame in wide layout.
     */
    private static int targetX;

    /**
     * Pixel width of current.text in its font, measured when an entry is taken and again after
     * text is appended; scrolling out compares against it.
     */
    private static int textWidth;

    /**
     * Strip height used by render, set to 20.
     */
    private static int baseY;

    /**
     * X of the text's left end; an entry starts at the screen width, just off the right edge.
     */
    private static int posX;
    
    static
    {
        Static.regClass(334);
        cinitclone();
    }
    
    private static boolean isNotNull(Object o)        	{ return o != null; }
    private static boolean isNull(Object o)         	{ return o == null; }
    private static boolean isEqual(int a, int b)      	{ return a == b; }
    private static boolean isNotEqual(int a, int b)   	{ return a != b; }
    private static boolean isNonZero(int v)           	{ return v != 0; }
    private static boolean isZero(int v)              	{ return v == 0; }
    private static boolean isAtLeast(int a, int b)    	{ return a >= b; }
    private static boolean isLess(int a, int b)       	{ return a < b; }
    private static boolean isGreater(int a, int b)    	{ return a > b; }
    private static boolean isPositive(int v)          	{ return v > 0; }

    public static void cinitclone()
    {
        // Constants come first, because initSeparators and the field assignments below read from
        // them.
        initConstants();
        initSeparators();
        queue = new ItemVector();
        state = constants[0];
        targetX = constants[1];
        baseY = constants[2];
    }

    private static void initConstants()
    {
        constants = new int[21];
        constants[0] = 0xC0 ^ 0xC5;
        constants[1] = "  ".length();
        constants[2] = 0x42 ^ 0x7F ^ (0x7C ^ 0x55);
        constants[3] = 0x27 ^ 0x30;
        constants[4] = 0x2720 ^ 0x26E2;
        constants[5] = 0x2E ^ 0x14 ^ (0x45 ^ 0xFD);
        constants[6] = 0x37C8 ^ 0x36CC;
        constants[7] = 0x74 ^ 0x2E ^ (0x1E ^ 0x14);
        constants[8] = 0xB6A ^ 0xBCA;
        constants[9] = 0xBC ^ 0xB6;
        constants[10] = 0x3C ^ 0x29 ^ (0x3E ^ 0x17);
        constants[11] = (0x25EB ^ 0x2E77) & ~(0x25EB ^ 0x2E77);
        constants[12] = (0x66 ^ 0x48) & ~(0x51 ^ 0x7B);
        constants[13] = 0x77 ^ 0x32 ^ (0x67 ^ 0x2A);
        constants[14] = "   ".length();
        constants[15] = " ".length();
        constants[16] = 0x4 ^ 0x92 ^ (0x4 ^ 0x94);
        constants[17] = (0xA2 ^ 0xEE) + (" ".length() * " ".length() * " ".length() * " ".length() *  "   ".length()) - ((0x95 ^ 0xB4) + (0x9E ^ 0xA5)) + (0x52 ^ 0xDF);
        constants[18] = 0x1e ^ 0x1 ^ (0x6DC ^ 0x6C4);
        constants[19] = 0x1E ^ 0x2E;
        constants[20] = 0x34 ^ 0x61 ^ (0x6A ^ 0x06);
    }

    private static void initSeparators()
    {
        // Two-element table, and both entries are ", ", the text placed between an entry and
        // anything appended to it.
        separators = new String[constants[1]];
        separators[constants[11]] = ", ";
        separators[constants[15]] = ", ";
    }

    public static void enqueueText(String string)
    {
        // canAccept is true when the text was a repeat or was appended, so only text it rejects
        // becomes a new entry.
        final boolean merged = canAccept(string);
        if(isZero((merged ? 1 : 0)))
        {
            // On a 128-pixel-wide screen the left target moves from 2 to 1.
            if(isEqual(GameCanvas.screenWidth, constants[17]))
            {
                targetX = constants[15];
            }
            // With more than 10 entries waiting, the oldest is dropped before adding, so the queue
            // peaks at 11.
            if(isGreater(queue.size(), constants[9]))
            {
                queue.removeElementAt(constants[11]);
            }
            // The one-argument entry uses the secondary font and a 20-frame hold.
            queue.addElement(new TickerEntry(string));
        }
    }

    public static void enqueue(String string, int delay, GameFont font)
    {
        final boolean merged = canAccept(string);
        if(isZero((merged ? 1 : 0)))
        {
            if(isEqual(GameCanvas.screenWidth, constants[17]))
            {
                targetX = constants[15];
            }
            if(isGreater(queue.size(), constants[9]))
            {
                queue.removeElementAt(constants[11]);
            }
            queue.addElement(new TickerEntry(string, font, delay));
        }
    }

    // Returns true when the text repeats the shown or last queued entry, or has been
    // appended to one of them; the caller then does not queue it.
    private static boolean canAccept(String string)
    {
        // An exact repeat of the entry on screen is dropped.
        if(isNotNull(current) && isNotNull(current.text) && isNonZero((string.equals(current.text) ? 1 : 0)))
        {
            return constants[15] != 0;
        }
        // So is an exact repeat of the newest queued entry.
        if(isPositive(queue.size()) && isNonZero((string.equals(((TickerEntry) queue.lastElement()).text) ? 1 : 0)))
        {
            return constants[15] != 0;
        }
        // Text under 8 characters is never merged; false sends it to the queue.
        if(isLess(string.length(), constants[13]))
        {
            return constants[11] != 0;
        }
        // Merging into the shown entry needs it to be sliding in or held (state below 3), and both
        // texts must share their first 8 characters; the check above guarantees string has at
        // least 8.
        if(isNotNull(current) && isNotNull(current.text) && isLess(state, constants[14]) && isAtLeast(current.text.length(), constants[13]) && isNonZero((string.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13])) ? 1 : 0)))
        {
            // Skips matching characters from index 7, stopping at a digit ('0' to '9'), the first
            // difference or the end of either text. Example: shown "Found gold x3", new "Found
            // gold x5": the walk stops at the digit at index 12, so the shown text becomes "Found
            // gold x3, 5".
            int pos = constants[18];
            while(isLess(pos, string.length()) && isLess(pos, current.text.length()) && (!isAtLeast(string.charAt(pos), constants[19]) || isGreater(string.charAt(pos), constants[20])))
            {
                if(isNotEqual(string.charAt(pos), current.text.charAt(pos)))
                {
                    break;
                }
                ++pos;
            }
            String substring = string.substring(pos, string.length());
            current.text =String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[constants[11]]).append(substring));
            // The longer text needs a new width for scrolling out, and the hold restarts at frame
            // 0 so the merged text gets the full delay.
            textWidth = current.font.stringWidth(current.text);
            state = constants[1];
            stateFrames = constants[11];
            // Evaluates to true, since 1 + 1 >= 2.
            boolean result =constants[15]+(5-4)>= "  ".length();
            return result;
        }
        // Otherwise the text may merge into the newest queued entry under the same 8-character
        // rule; its width is measured later, when update takes it.
        if(isPositive(queue.size()) && isAtLeast(((TickerEntry) queue.lastElement()).text.length(), constants[13]) && isNonZero((string.substring(constants[11], constants[13]).equals(((TickerEntry) queue.lastElement()).text.substring(constants[11], constants[13])) ? 1 : 0)))
        {
            // Same walk as above, run against the queued text.
            int pos = constants[18];
            while(isLess(pos, string.length()))
            {
                if(isLess(pos, ((TickerEntry) queue.lastElement()).text.length()) && (!isAtLeast(string.charAt(pos), constants[19]) || isGreater(string.charAt(pos), constants[20])))
                {
                    if(isNotEqual(string.charAt(pos), ((TickerEntry) queue.lastElement()).text.charAt(pos)))
                    {
                        break;
                    }
                    ++pos;
                }
                else
                {
                    break;
                }
            }
            String suffix =string.substring(pos, string.length());
            StringBuffer sb = new StringBuffer(String.valueOf(((TickerEntry) queue.lastElement()).text));
            sb.append(separators[constants[15]]);
            sb.append(suffix);
            ((TickerEntry) queue.lastElement()).text = sb.toString();
        }
        else
        {
            // No match, so false makes the caller queue the text.
            return constants[11] != 0;
        }
        return constants[15] != 0;
    }

    // States: 0 slides in, 2 holds, 3 scrolls out, 4 pauses, 5 takes the next entry
    public static void update()
    {
        // Slide-in covers a third of the remaining distance each frame, rounded toward zero.
        // Example with screen width 240 and targetX 2: posX goes 240, 161, 108, 73 and so on.
        if(isZero(state))
        {
            int step = (targetX - posX) / constants[14];
            posX += step;
            // Within 3 pixels the step would round to 0, so posX snaps to targetX + 2 and the hold
            // begins.
            if(isLess(posX - targetX, constants[14]))
            {
                posX =targetX+constants[1];
                state = constants[1];
                stateFrames = constants[11];
                return;
            }
        }
        else
        {
            if(isEqual(state, constants[1]))
            {
                stateFrames += constants[15];
                // The phase ends once the count exceeds the entry's delay, so a delay of 20 holds
                // for 21 updates.
                if(isGreater(stateFrames, current.delay))
                {
                    state = constants[14];
                    stateFrames = constants[11];
                }
                return;
            }
            if(isEqual(state, constants[14]))
            {
                // Once the right end of the text is more than 20 pixels inside the right side, it
                // moves 6 pixels per frame; before that it moves 2.
                if(isLess(posX + textWidth, targetX + GameCanvas.screenWidth - constants[2]))
                {
                    posX -= constants[16];
                }
                else
                {
                    posX -= constants[1];
                }
                // When the right end passes targetX, the text is fully gone and an 11-update pause
                // begins.
                if(isLess(posX + textWidth, targetX))
                {
                    state = constants[12];
                    stateFrames = constants[11];
                }
                return;
            }
            if(isEqual(state, constants[12]))
            {
                stateFrames += constants[15];
                if(isGreater(stateFrames, constants[9]))
                {
                    state = constants[0];
                    stateFrames = constants[11];
                }
                return;
            }
            if(isEqual(state, constants[0]))
            {
                if(isPositive(queue.size()))
                {
                    // The oldest entry is taken; if it equals the text just shown it is discarded,
                    // the phase stays 5, and the next update tries the following entry.
                    final TickerEntry entry = (TickerEntry) queue.firstElement();
                    queue.removeElementAt(constants[11]);
                    if(isNotNull(current) && isNonZero((entry.text.equals(current.text) ? 1 : 0)))
                    {
                        return;
                    }
                    current = entry;
                    textWidth = entry.font.stringWidth(current.text);
                    stateFrames = constants[11];
                    state = constants[11];
                    // The entry starts off the right edge in phase 0, so the next updates slide it
                    // in.
                    posX = GameCanvas.screenWidth;
                    return;
                }
                // With the queue empty the entry is cleared and the phase stays 5.
                current = null;
            }
        }
    }

    public static void render(GameGraphics gfx)
    {
        int targetX = BottomTicker.targetX;
        // Narrow layout draws the strip from x = targetX, 23 pixels above the bottom, at full
        // screen width.
        int y = GameCanvas.screenHeight - constants[3];
        int width = GameCanvas.screenWidth;

        if(isNonZero((GameCanvas.wideLayout ? 1 : 0)))
        {
            // Screens at least 450 wide draw from x 130 with width screenWidth - 260; narrower
            // ones draw from x 80 with width screenWidth - 170. Either way the strip sits 60 above
            // the bottom.
            if(isAtLeast(GameCanvas.screenWidth, constants[4]))
            {
                targetX = constants[5];
                width = GameCanvas.screenWidth - constants[6];
            }
            else
            {
                targetX = constants[7];
                width = GameCanvas.screenWidth - constants[8] - constants[9];
            }
            y = GameCanvas.screenHeight - constants[10];
            // The field becomes the drawing x plus 2, so the next update slides and scrolls the
            // text relative to this strip.
            BottomTicker.targetX = targetX+constants[1];
        }
        final boolean noOverlay = isNull(GameCanvas.overlay);
        if(isNotNull(current))
        {
            // The entry is drawn only when there is no overlay or the overlay's progress is above
            // 0.
            if(noOverlay || isPositive(GameCanvas.overlay.progress))
            {
                // The clip is widened to the full screen first, so the background is not cut by a
                // clip left from earlier drawing.
                gfx.setClip(constants[11], constants[11], GameCanvas.screenWidth, GameCanvas.screenHeight);
                if(isNonZero((GameCanvas.wideLayout ? 1 : 0)))
                {
                    // Wide layout draws a panel 4 pixels above the strip and 8 taller; otherwise a
                    // colour-0 rectangle starts 2 pixels left of x.
                    PanelPainter.drawPanel(targetX, y - constants[12], width + constants[9], baseY + constants[13], gfx);

                }
                else
                {
                    gfx.setColor(constants[11]);
                    gfx.fillRect(targetX - constants[1], y, width + constants[1], baseY);
                }
                // The text is clipped to the strip, hiding whatever lies outside it while sliding
                // or scrolling.
                gfx.setClip(targetX, y, width, baseY);
                current.font.drawString(gfx, current.text, posX, y + constants[14], constants[11]);
            }
        }
    }

    /**
     * Returns true only in phase 5 with an empty queue, which is also the state right after
     * cinitclone.
     */
    public static boolean isActive()
    {
        final boolean idle = isEqual(state, constants[0]);
        final boolean empty = isZero(queue.size());
        if(idle & empty)
        {
            return constants[15] != 0;
        }
        return constants[11] != 0;
    }

    /**
     * Nulls the queue, separators and constants too, so cinitclone must run again before any other
     * call.
     */
    public static void clears()
    {
        queue = null;
        separators = null;
        state = 0;
        current = null;
        constants = null;
        stateFrames = 0;
        targetX = 0;
        textWidth = 0;
        baseY = 0;
        posX = 0;
    }
}
