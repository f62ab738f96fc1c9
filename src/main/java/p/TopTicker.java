/*
 * Runs a second message ticker across the top of the screen, with the same slide-in, hold,
 * scroll-out and pause cycle as the bottom one. enqueue drops repeats, appends text that shares
 * its first 8 characters with the shown or newest queued entry, and queues the rest. update moves
 * the state machine each frame and takes entries from the queue; render draws the current entry at
 * scrollPos. The public baseY is the strip height, which update sets to 20 in wide layout and to 0
 * there once the queue runs dry.
 */
package p;

public final class TopTicker {
	
    /**
     * Left edge the text slides toward and scrolls past: 2 at start, 1 on a 128-pixel-wide screen.
     */
    private static int scrollLimit;

    /**
     * X of the text's left end; each new entry starts at the screen width.
     */
    private static int scrollPos;

    /**
     * Filled by initTable; [4] is 0, [8] is the prefix length 8, [14] is 7, where the prefix walk
     * starts, and [7] is 10, the queue and pause limit.
     */
    private static int[] intTable;

    /**
     * Strip height: 15 at start.
     */
    public static int baseY;

    private static int stateFrames;

    private static TickerEntry current;

    private static String[] separators;

    private static ItemVector queue;

    /**
     * Pixel width of current.text in its font.
     */
    private static int lineOffset;

    /**
     * Phase of update; it starts at 5 so the first update takes the first queued entry.
     */
    private static int state;

    static
    {
        Static.regClass(255);
        cinitclone();
    }
    
    private static boolean isNotNull(Object o)         { return o != null; }
    private static boolean isEqual(int a, int b)       { return a == b; }
    private static boolean isNonZero(int v)            { return v != 0; }
    private static boolean isAtLeast(int a, int b)     { return a >= b; }
    private static boolean isLess(int a, int b)        { return a < b; }
    private static boolean isPositive(int v)           { return v > 0; }
    private static boolean isZero(int v)               { return v == 0; }
    private static boolean isNotEqual(int a, int b)    { return a != b; }
    private static boolean isGreater(int a, int b)     { return a > b; }

    public static void cinitclone()
    {
        initTable();
        initSeparators();
        queue = new ItemVector();
        state = intTable[0];
        scrollLimit = intTable[1];
        baseY = intTable[2];
    }

    private static void initTable()
    {
        intTable = new int[16];
        intTable[0] = 0x56 ^ 0x53;
        intTable[1] = "  ".length();
        intTable[2] = 0xBF ^ 0xB0;
        intTable[3] = 0x11 ^ 0x2b ^ (0x33 ^ 0x19);
        intTable[4] = (0x21 ^ 0x39) & ~(0x86 ^ 0xbe);
        intTable[5] = -(0xD6 ^ 0xD0);
        intTable[6] = 0x70 ^ 0x47 ^ (0x37 ^ 0x04);
        intTable[7] = 0xAA ^ 0xA0;
        intTable[8] = 0x7C ^ 0x74;
        intTable[9] = 0xCB ^ 0xDF;
        intTable[10] = "   ".length();
        intTable[11] = " ".length();
        intTable[12] = 0x65 ^ 0x56 ^ (0xCC ^ 0x5F);
        intTable[13] = 0x87 ^ 0x85 ^ (0x36 ^ 0x32);
        intTable[14] = 0xC4 ^ 0xE9 ^ (0xAD ^ 0x87);
        intTable[15] = 0xC ^ 0x30 ^ (0x15 ^ 0xA9);
    }

    // Queues a message unless it repeats the shown or last queued one; messages sharing
    // their first characters with those are appended to them instead.
    public static void enqueue(String string, int delay, GameFont font)
    {
        // Set to 1 when the text was appended somewhere; only 0 leads to a new entry.
        int merged = 0;
        if(isNotNull(current) && isNotNull(current.text) && isNonZero(string.equals(current.text)?1:0))
        {   return;  }
        if(isPositive(queue.size()) && isNonZero(string.equals(((TickerEntry)queue.lastElement()).text)?1:0))
        {   return;  }
        // Text shorter than 8 characters is queued without merging.
        if(isAtLeast(string.length(), intTable[8]))
        {
            // Appends to the shown entry while it slides in or holds (state below 3), if both
            // texts share their first 8 characters.
            if(isNotNull(current) && isNotNull(current.text) && isLess(state, intTable[10]) && isAtLeast(current.text.length(), intTable[8]) && isNonZero(string.substring(intTable[4],intTable[8]).equals(current.text.substring(intTable[4],intTable[8]))?1:0))
            {
                int pos;
                // Walks from index 7 while characters match; unlike the bottom ticker, a digit
                // does not stop it. Example: shown "Picked up apple", new "Picked up pear": the
                // walk stops at index 10, giving "Picked up apple, pear".
                for(pos = intTable[14]; isLess(pos, string.length()) && isLess(pos, current.text.length()) && !isNotEqual(string.charAt(pos), current.text.charAt(pos)); ++pos)
                {  }
                String suffix = string.substring(pos, string.length());
                current.text = String.valueOf(new StringBuilder(String.valueOf(current.text)).append(separators[intTable[4]]).append(suffix));
                // Remeasures the width for scrolling out and restarts the hold at frame 0.
                lineOffset = current.font.stringWidth(current.text);
                state = intTable[1];
                stateFrames = intTable[4];
                merged = intTable[11];
            }
            else
            {
                String lastText;
                // Otherwise the same rule is tried against the newest queued entry.
                if(isPositive(queue.size()) && isAtLeast((lastText = ((TickerEntry)queue.lastElement()).text).length(), intTable[8]) && isNonZero(string.substring(intTable[4],intTable[8]).equals(lastText.substring(intTable[4],intTable[8]))?1:0))
                {
                    int pos;
                    for(pos = intTable[14]; isLess(pos, string.length()) && isLess(pos, lastText.length()) && !isNotEqual(string.charAt(pos), lastText.charAt(pos)); ++pos)
                    {    }
                    String suffix = string.substring(pos, string.length());
                    ((TickerEntry)queue.lastElement()).text = String.valueOf(new StringBuffer(String.valueOf(lastText)).append(separators[intTable[11]]).append(suffix));
                    merged = intTable[11];
                }
                else
                {
                    merged = intTable[4];
                }
            }
        }
        else
        {
            merged = intTable[4];
        }
        final boolean shouldAdd = isZero(merged);

        if(shouldAdd)
        {
            // A 128-pixel-wide screen moves the left target to 1.
            if(isEqual(GameCanvas.screenWidth, intTable[15]))
            {
                scrollLimit = intTable[11];
            }
            // With more than 10 waiting, the oldest is dropped, capping the queue at 11.
            if(isGreater(queue.size(), intTable[7]))
            {
                queue.removeElementAt(intTable[4]);
            }
            queue.addElement(new TickerEntry(string, font, delay));
        }
    }

    public static void render(GameGraphics gfx)
    {
        // The strip top is 16 with a top bar, otherwise 0.
        int n =(GameCanvas.hasTopBar ? 1 : 0)==1?intTable[3]:intTable[4];
        final int y = n;
        final int x = intTable[4];
        final int screenWidth = GameCanvas.screenWidth;
        if(isNotNull(current))
        {
            gfx.setClip(intTable[4], intTable[4], GameCanvas.screenWidth, GameCanvas.screenHeight);
            // Narrow layout gets a panel 6 pixels left of the strip, 4 above, 10 wider and 8
            // taller; wide layout gets a colour-0 rectangle.
            if(isZero((GameCanvas.wideLayout ? 1 : 0)==1?intTable[11]:intTable[4]))
            {
                PanelPainter.drawPanel(x + intTable[5], y - intTable[6], screenWidth + intTable[7], baseY + intTable[8], gfx);
            }
            else
            {
                gfx.setColor(intTable[4]);
                gfx.fillRect(intTable[4], y, screenWidth, baseY);
            }
            // The clip is 5 pixels taller than baseY, and the text is drawn 5 below the strip top.
            gfx.setClip(x, y, screenWidth, baseY + intTable[0]);
            current.font.drawString(gfx,current.text, scrollPos, y + intTable[0], intTable[4]);
        }
    }

    // States: 0 slides in, 2 holds, 3 scrolls out, 4 pauses, 5 takes the next entry
    public static void update()
    {
        // In wide layout every update restores the height to 20, undoing the 0 set when the queue
        // ran dry.
        if((GameCanvas.wideLayout ? 1 : 0)==1)
        {
            baseY = intTable[9];
        }
        if(isZero(state))
        {
            // Slide-in covers a third of the remaining distance each frame; within 3 pixels it
            // snaps to scrollLimit + 2 and the hold starts.
            int step = (scrollLimit - scrollPos) / intTable[10];
            scrollPos += step;
            if(isLess(scrollPos - scrollLimit, intTable[10]))
            {
                scrollPos = scrollLimit + intTable[1];
                state =intTable[1];
                stateFrames = intTable[4];
            }
        }
        else if(isEqual(state, intTable[1]))
        {
            stateFrames += intTable[11];
            // Holds for delay + 1 updates before scrolling out.
            if(isGreater(stateFrames, current.delay))
            {
                state = intTable[10];
                stateFrames = intTable[4];
            }
        }
        else if(isEqual(state, intTable[10]))
        {
            // Moves 6 pixels per frame once the right end is more than 160 pixels inside the right
            // side, otherwise 2.
            if(isLess(scrollPos + lineOffset, scrollLimit + GameCanvas.screenWidth - intTable[12]))
            {
                scrollPos -= intTable[13];
            }
            else
            {
                scrollPos -= intTable[1];
            }
            // Once the right end passes scrollLimit, an 11-update pause starts before the next
            // entry is taken.
            if(isLess(scrollPos + lineOffset, scrollLimit))
            {
                state = intTable[6];
                stateFrames = intTable[4];
            }
        }
        else if(isEqual(state, intTable[6]))
        {
            stateFrames += intTable[11];
            if(isGreater(stateFrames, intTable[7]))
            {
                state = intTable[0];
                stateFrames = intTable[4];
            }
        }
        else if(isEqual(state, intTable[0]))
        {
            if(isPositive(queue.size()))
            {
                TickerEntry queuedEntry = (TickerEntry)queue.firstElement();
                queue.removeElementAt(intTable[4]);
                // A taken entry equal to the shown text is discarded; the phase stays 5, so the
                // next update tries again.
                if(isNotNull(current) && isNonZero((( queuedEntry.text.equals(current.text))? 1 : 0)))
                {    return;   }
                current = queuedEntry;
                // The width is measured here and again on append; scrolling out uses it to tell
                // when the text has fully left.
                lineOffset =queuedEntry.font.stringWidth(current.text);
                stateFrames = intTable[4];
                state = intTable[4];
                // The entry starts at the right edge in phase 0.
                scrollPos = GameCanvas.screenWidth;
                return;
            }
            // With nothing queued the entry is cleared, and in wide layout the strip height drops
            // to 0.
            current = null;
            if((GameCanvas.wideLayout ? 1 : 0) == 1)
            {
                baseY = intTable[4];
            }
        }
    }

    private static void initSeparators()
    {
        // Both separators are ", "; index 0 joins text onto the shown entry, index 1 onto a queued
        // one.
        separators = new String[intTable[1]];
        separators[intTable[4]] = ", ";
        separators[intTable[11]] = ", ";
    }

    /**
     * Nulls the table, queue and separators, so cinitclone must run again before any other call.
     */
    public static void clears()
    {
        scrollLimit = 0;
        scrollPos = 0;
        intTable = null;
        baseY = 0;
        stateFrames = 0;
        current = null;
        separators = null;
        queue = null;
        lineOffset = 0;
        state = 0;
    }

}
