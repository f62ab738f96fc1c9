/*
 * Runs a message bar at the top of the screen. addMessage merges a text into the shown or last
 * queued message or queues it, update moves the current message through slide-in, hold,
 * scroll-out, pause and fetch states, and draw paints the bar with its clipped text. These share
 * the current message, the queue and the offset, state and timer fields. In compact layout update
 * sets the bar height anchorY to 20 on each tick and to 0 once the queue runs empty.
 */
package game;

public final class TopTicker 
{
    private static TickerMessage current;    
    private static ItemList queue;    
    private static String[] separators;    
    private static int[] constants;
    
    /**
     * Used as the bar's height, 15 px after cinitclone.
     */
    public static int anchorY;    
    private static int state;    
    /**
     * The x where sliding text rests; it settles 2 px right of it. A 128 px wide screen sets it to
     * 1.
     */
    private static int targetOffset;    
    /**
     * The x of the text's left edge.
     */
    private static int offset;    
    private static int textWidth;    
    private static int stateTimer;

    private static boolean isNonNull(Object val)         { return val != null; }
    private static boolean isEqual(int a, int b)         { return a == b; }
    private static boolean isLess(int a, int b)          { return a < b; }
    private static boolean isGreater(int a, int b)       { return a > b; }
    private static boolean isGreaterOrEqual(int a, int b){ return a >= b; }
    private static boolean isPositive(int val)           { return val > 0; }
    private static boolean isZero(int val)               { return val == 0; }
    private static boolean isNonZero(int val)            { return val != 0; }
    private static boolean isNotEqual(int a, int b)      { return a != b; }

    public static void cinitclone()
    {
        constants = new int[16];       
        constants[6]  = 4;          
        constants[5]  = -6;         
        constants[3]  = 16;          
        constants[15] = 128;         
        constants[0]  = 5;          
        constants[7]  = 10;         
        constants[1]  = 2;           
        constants[12] = 160;         
        constants[2]  = 15;          
        constants[9]  = 20;          
        constants[13] = 6;          
        constants[8]  = 8;           
        constants[14] = 7;          
        constants[4]  = 0;           
        constants[10] = 3;           
        constants[11] = 1;           

        separators = new String[constants[1]];
        separators[constants[4]]  = ", ";
        separators[constants[11]] = ", ";

        queue       = new ItemList();
        state       = constants[0];
        targetOffset = constants[1];
        anchorY     = constants[2];
    }

    // Queues a message unless it repeats or extends the current or the last queued one
    public static void addMessage(final String s, final int duration, final GameFont font)
    {
        boolean handled = false;

        if (isNonNull(current) && isNonNull(current.text)
                && isNonZero(s.equals(current.text) ? 1 : 0))
            handled = true;
        else if (isPositive(queue.size())
                && isNonZero(s.equals(((TickerMessage)queue.lastElement()).text) ? 1 : 0))
            handled = true;
        else if (isGreaterOrEqual(s.length(), constants[8]))
        {
            // Merging into the shown message needs state below 3 (sliding in or holding) and the
            // same first 8 characters.
            if (isNonNull(current) && isNonNull(current.text) && isLess(state, constants[10])
                    && isGreaterOrEqual(current.text.length(), constants[8])
                    && isNonZero(s.substring(constants[4], constants[8]).equals(current.text.substring(constants[4], constants[8])) ? 1 : 0))
            {
                // Skip the shared prefix and append only the differing tail
                int pos = constants[14]; 
                // This loop stops only at the first differing character, not at digits. So "Picked
                // up 12 arrows" followed by "Picked up 15 bolts" stops at index 11 and appends "5
                // bolts", giving "Picked up 12 arrows, 5 bolts".
                for (; isLess(pos, s.length()) && isLess(pos, current.text.length())
                        && !isNotEqual(s.charAt(pos), current.text.charAt(pos)); ++pos)
                    ;
                final String substring = s.substring(pos, s.length());
                final TickerMessage message = current;
                message.text = new StringBuilder(String.valueOf(message.text)).append(separators[constants[4]]).append(substring).toString();
                textWidth = message.font.stringWidth(message.text);
                // Restarting the hold gives the grown text a full duration; a message still
                // sliding in stops wherever it is.
                state = constants[1];
                stateTimer = constants[4];
                handled = true;
            }
            else
            {
                // The fallback merges into the last queued message, whose width is measured once
                // update dequeues it.
                if (isPositive(queue.size())
                        && isGreaterOrEqual(((TickerMessage)queue.lastElement()).text.length(), constants[8])
                        && isNonZero(s.substring(constants[4], constants[8]).equals(((TickerMessage)queue.lastElement()).text.substring(constants[4], constants[8])) ? 1 : 0))
                {
                    final String text = ((TickerMessage)queue.lastElement()).text;
                    int pos = constants[14]; 
                    for (; isLess(pos, s.length()) && isLess(pos, text.length())
                            && !isNotEqual(s.charAt(pos), text.charAt(pos)); ++pos)
                        ;
                    ((TickerMessage)queue.lastElement()).text = new StringBuffer(String.valueOf(text)).append(separators[constants[11]]).append(s.substring(pos, s.length())).toString();
                    handled = true;
                }
            }
        }
        if (isZero(handled ? 1 : 0))
        {
            // Unmerged text is queued. Above 10 entries the oldest is removed first, so the queue
            // holds at most 11.
            if (isEqual(GameScreen.width, constants[15]))
                targetOffset = constants[11];
            if (isGreater(queue.size(), constants[7]))
                queue.removeElementAt(constants[4]);
            queue.addElement(new TickerMessage(s, font, duration));
        }
    }

    public static void draw(final GameGraphics graphics)
    {
        // The bar sits at y 16 when the status bar is visible, otherwise at the top edge.
        final int top = isNonZero(GameScreen.statusBarVisible ? 1 : 0) ? constants[3] : constants[4];
        final int barWidth = GameScreen.width;
        if (isNonNull(current))
        {
            graphics.setClip(constants[4], constants[4], GameScreen.width, GameScreen.height);
            // The normal layout draws a panel from x -6, starting 4 px above the bar and 10 px
            // wider and 8 px taller. Compact layout fills the bar with colour value 0. No popup
            // check applies here.
            if (isZero(GameScreen.compactLayout ? 1 : 0))
                Panels.drawPanel(constants[5], top - constants[6], barWidth + constants[7], anchorY + constants[8], graphics);
            else
            {
                graphics.setColor(constants[4]);
                graphics.fillRect(constants[4], top, barWidth, anchorY);
            }
            // The text is drawn 5 px below the bar's top and clipped to the bar plus 5 px below
            // it.
            graphics.setClip(constants[4], top, barWidth, anchorY + constants[0]);
            current.font.drawString(graphics, current.text, offset, top + constants[0], constants[4]);
        }
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
    public static void update()
    {
        // Setting the height on every update undoes the 0 that the fetch state writes when the
        // queue empties.
        if (isNonZero(GameScreen.compactLayout ? 1 : 0))
            anchorY = constants[9];
        if (isZero(state))
        {
            // A third of the gap is closed per tick, and the text snaps to targetOffset + 2 once
            // the gap is under 3 px, because smaller steps would truncate to 0.
            if (isLess((offset += (targetOffset - offset) / constants[10]) - targetOffset, constants[10]))
            {
                offset = targetOffset + constants[1];
                state  = constants[1];
                stateTimer = constants[4];
            }
        }
        else if (isEqual(state, constants[1]))
        {
            // Because the timer is incremented before the comparison, the hold lasts duration + 1
            // updates.
            if (isGreater(stateTimer += constants[11], current.duration))
            {
                state  = constants[10];
                stateTimer = constants[4];
            }
        }
        else if (isEqual(state, constants[10]))
        {
            // The text moves 2 px per tick until its right end is left of targetOffset + width -
            // 160, then 6 px. E.g. on a 240 px screen resting at 2, the speed-up begins once the
            // right end is under x 82.
            if (isLess(offset + textWidth, targetOffset + GameScreen.width - constants[12]))
                offset -= constants[13];
            else
                offset -= constants[1];
            if (isLess(offset + textWidth, targetOffset))
            {
                state = constants[6];
                stateTimer = constants[4];
            }
        }
        else if (isEqual(state, constants[6]))
        {
            // The pause lasts 11 updates.
            if (isGreater(stateTimer += constants[11], constants[7]))
            {
                state  = constants[0];
                stateTimer = constants[4];
            }
        }
        else if (isEqual(state, constants[0]))
        {
            if (isPositive(queue.size()))
            {
                final TickerMessage next = (TickerMessage)queue.firstElement();
                queue.removeElementAt(constants[4]);
                // A duplicate of the shown text is dropped with state still 5, so the next update
                // tries the following entry.
                if (isNonNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0))
                    return;
                current = next;
                // Width is measured here and again on a merge; the scroll-out tests use it.
                textWidth   = current.font.stringWidth(current.text);
                stateTimer = constants[4];
                state      = constants[4];
                // The new message starts at x equal to the screen width.
                offset     = GameScreen.width;
            }
            else
            {
                current = null;
                if (isNonZero(GameScreen.compactLayout ? 1 : 0))
                    anchorY = constants[4];
            }
        }
    }

    /**
     * With the queue and arrays null, every method except clears throws until cinitclone runs
     * again.
     */
    public static void clears()
    {
        current    = null;
        queue      = null;
        separators = null;
        constants  = null;
        state      = 0;
        targetOffset = 0;
        offset     = 0;
        textWidth  = 0;
        anchorY    = 0;
        stateTimer = 0;
    }

    static
    {
        Static.regClass(255);
        cinitclone();
    }
}
