/*
 * Scrolls one message at a time along a bar near the bottom of the screen, fed by a queue of at
 * most 11 TickerMessage objects. addMessage and addSimpleMessage first let tryAppend merge the
 * text into the shown or last queued message, and otherwise queue it, dropping the oldest entry
 * when full. update, called once per tick, moves the current message through slide-in, hold,
 * scroll-out, pause and fetch states. draw paints the bar and clips the text to it, and in compact
 * layout it also rewrites targetY, which update uses as the resting x.
 */
package game;

public final class BottomTicker 
{
    private static TickerMessage current;    
    private static ItemList queue;    
    private static String[] separators;    
    private static int[] constants;
    /**
     * Holds 0, 2, 3, 4 or 5 as listed above update; starting at 5 makes the first update fetch
     * from the queue.
     */
    private static int state;    
    /**
     * The x of the text's left edge; each new message starts it at the screen width.
     */
    private static int offsetY;    
    /**
     * Used as an x: sliding text settles 2 px right of it, and in the normal layout the bar starts
     * there.
     */
    private static int targetY;    
    private static int textWidth;    
    /**
     * Used as the bar's height, 20 px.
     */
    private static int anchorY;    
    /**
     * Counts ticks in the hold and pause states and is reset to 0 on each state change.
     */
    private static int timer;

    private static boolean isNonNull(Object val)         { return val != null; }
    private static boolean isNull(Object val)            { return val == null; }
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
        constants = new int[21];       
        constants[13] = 8;           
        constants[18] = 7;           
        constants[15] = 1;           
        constants[7]  = 80;         
        constants[19] = 48;          
        constants[10] = 60;          
        constants[2]  = 20;          
        constants[9]  = 10;          
        constants[6]  = 260;           
        constants[17] = 128;         
        constants[8]  = 160;          
        constants[12] = 4;         
        constants[5]  = 130;          
        constants[1]  = 2;           
        constants[16] = 6;           
        constants[4]  = 450;        
        constants[3]  = 23;          
        constants[0]  = 5;           
        constants[20] = 57;         
        constants[14] = 3;           
        constants[11] = 0;           

        separators = new String[constants[1]];
        separators[constants[11]] = ", ";
        separators[constants[15]] = ", ";

        queue       = new ItemList();
        state       = constants[0];
        targetY     = constants[1];
        anchorY     = constants[2];
    }

    public static void addMessage(final String s, final int duration, final GameFont font)
    {
        if (!tryAppend(s))
        {
            // On a 128 px wide screen the resting x moves from 2 to 1.
            if (isEqual(GameScreen.width, constants[17]))
                targetY = constants[15];
            // With more than 10 entries the oldest is removed before adding, so the queue holds at
            // most 11.
            if (isGreater(queue.size(), constants[9]))
                queue.removeElementAt(constants[11]);
            queue.addElement(new TickerMessage(s, font, duration));
        }
    }

    // Returns true if the text repeats, or was merged into, the current or the last queued message
    private static boolean tryAppend(final String s)
    {
        // An exact repeat of the shown or last queued text returns true, so the caller drops it.
        if (isNonNull(current) && isNonNull(current.text) && isNonZero(s.equals(current.text) ? 1 : 0))
            return constants[15] != 0;
        if (isPositive(queue.size())
                && isNonZero(s.equals(((TickerMessage)queue.lastElement()).text) ? 1 : 0))
            return constants[15] != 0;
        // Texts shorter than 8 characters are never merged and go to the queue as they are.
        if (isLess(s.length(), constants[13]))
            return constants[11] != 0;
        // Merging into the shown message needs it to be sliding in or holding (state below 3) and
        // both texts to share their first 8 characters.
        if (isNonNull(current) && isNonNull(current.text) && isLess(state, constants[14])
                && isGreaterOrEqual(current.text.length(), constants[13])
                && isNonZero(s.substring(constants[11], constants[13]).equals(current.text.substring(constants[11], constants[13])) ? 1 : 0))
        {
            // Skip the shared prefix, stopping at the first digit
            int pos = constants[18];
            // pos starts at 7 and stops at the first digit (codes 48 to 57) or the first
            // difference. E.g. current "Picked up 12 arrows" and s "Picked up 15 bolts" stop at
            // index 10, the digit 1, giving "Picked up 12 arrows, 15 bolts".
            while (isLess(pos, s.length()) && isLess(pos, current.text.length())
                       && (!isGreaterOrEqual(s.charAt(pos), constants[19])
                               || isGreater(s.charAt(pos), constants[20]))
                       && !isNotEqual(s.charAt(pos), current.text.charAt(pos)))
                ++pos;
            final String substring = s.substring(pos, s.length());
            final TickerMessage message = current;
            message.text = new StringBuilder(String.valueOf(message.text)).append(separators[constants[11]]).append(substring).toString();
            // The width is measured again for the longer text. Setting state 2 with timer 0
            // restarts the hold for a full duration; a message still sliding in stops sliding
            // wherever it is.
            textWidth = message.font.stringWidth(message.text);
            state = constants[1];
            timer = constants[11];
            return constants[15] != 0;
        }
        // Otherwise the same merge is tried on the last queued message, with no state check; its
        // width is measured when update dequeues it.
        if (isPositive(queue.size())
                && isGreaterOrEqual(((TickerMessage)queue.lastElement()).text.length(), constants[13])
                && isNonZero(s.substring(constants[11], constants[13]).equals(((TickerMessage)queue.lastElement()).text.substring(constants[11], constants[13])) ? 1 : 0))
        {
            final String text = ((TickerMessage)queue.lastElement()).text;
            int pos = constants[18];
            for (; isLess(pos, s.length()) && isLess(pos, text.length())
                       && (!isGreaterOrEqual(s.charAt(pos), constants[19])
                               || isGreater(s.charAt(pos), constants[20]))
                       && !isNotEqual(s.charAt(pos), text.charAt(pos)); ++pos)
                    ;
            ((TickerMessage)queue.lastElement()).text = new StringBuffer(String.valueOf(text)).append(separators[constants[15]]).append(s.substring(pos, s.length())).toString();
            return constants[15] != 0;
        }
        return constants[11] != 0;
    }

    // Queues a message with the default font and duration
    public static void addSimpleMessage(final String s)
    {
        if (!tryAppend(s))
        {
            if (isEqual(GameScreen.width, constants[17]))
                targetY = constants[15];
            if (isGreater(queue.size(), constants[9]))
                queue.removeElementAt(constants[11]);
            queue.addElement(new TickerMessage(s));
        }
    }

    // True when nothing is shown and nothing is queued
    public static boolean isIdle()
    {
        // current may still be set in state 5 until the next update clears it.
        return (isEqual(state, constants[0])
                && isZero(queue.size()) ? 1 : 0) != 0;
    }

    // States: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 take the next message
    public static void update()
    {
        if (isZero(state))
        {
            // Each tick closes a third of the gap to targetY, with integer division truncating
            // toward zero. From x 240 to rest 2 the positions run 161, 108, 73, 50, 34, 24, 17,
            // 12, 9, 7, 6, 5, 4. Once the gap drops below 3 the step would round to 0, so the text
            // is snapped to targetY + 2 and the hold begins.
            if (isLess((offsetY += (targetY - offsetY) / constants[14]) - targetY, constants[14]))
            {
                offsetY = targetY + constants[1];
                state   = constants[1];
                timer   = constants[11];
            }
        }
        else if (isEqual(state, constants[1]))
        {
            // timer is incremented before the comparison, so the hold lasts duration + 1 updates,
            // e.g. 21 for the default 20.
            if (isGreater(timer += constants[15], current.duration))
            {
                state  = constants[14];
                timer  = constants[11];
            }
        }
        else if (isEqual(state, constants[14]))
        {
            // The text moves 2 px per tick while its right end is at or past targetY + width - 20,
            // then 6 px once it is left of that. The pause starts when the right end passes left
            // of targetY.
            if (isLess(offsetY + textWidth, targetY + GameScreen.width - constants[2]))
                offsetY -= constants[16];
            else
                offsetY -= constants[1];
            if (isLess(offsetY + textWidth, targetY))
            {
                state = constants[12];
                timer = constants[11];
            }
        }
        else if (isEqual(state, constants[12]))
        {
            // The pause lasts 11 updates before the next fetch.
            if (isGreater(timer += constants[15], constants[9]))
            {
                state = constants[0];
                timer = constants[11];
            }
        }
        else if (isEqual(state, constants[0]))
        {
            if (isPositive(queue.size()))
            {
                final TickerMessage next = (TickerMessage)queue.firstElement();
                queue.removeElementAt(constants[11]);
                // A queued text equal to the shown one is discarded with state still 5, so the
                // following update tries the next entry.
                if (isNonNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0))
                    return;
                current = next;
                textWidth   = current.font.stringWidth(current.text);
                timer      = constants[11];
                state      = constants[11];
                // A new message starts at x equal to the screen width and slides in from the
                // right.
                offsetY    = GameScreen.width;
            }
            else
                current = null;
        }
    }

    public static void draw(final GameGraphics graphics)
    {
        // By default the bar starts at targetY, 23 px above the bottom, and spans the full screen
        // width.
        int left  = targetY;
        int top = GameScreen.height - constants[3];
        int barWidth = GameScreen.width;
        if (isNonZero(GameScreen.compactLayout ? 1 : 0))
        {
            // In compact layout, screens at least 450 px wide get x 130 and width minus 260, and
            // narrower ones get x 80 and width minus 170, both 60 px from the bottom. targetY is
            // then set 2 px inside the bar.
            if (isGreaterOrEqual(GameScreen.width, constants[4]))
            {
                left  = constants[5];
                barWidth -= constants[6];
            }
            else
            {
                left  = constants[7];
                barWidth -= constants[8] + constants[9];
            }
            top   = GameScreen.height - constants[10];
            targetY = left + constants[1];
        }
        // Nothing is drawn without a current message, or while a popup exists whose ticks are 0 or
        // less.
        if (isNonNull(current) && (!isNonNull(GameScreen.popup) || isPositive(GameScreen.popup.ticks)))
        {
            // The full-screen clip lets the panel reach 4 px above and 10 px wider than the bar.
            // The later clip to the bar cuts the scrolling text at its edges.
            graphics.setClip(constants[11], constants[11], GameScreen.width, GameScreen.height);
            if (isZero(GameScreen.compactLayout ? 1 : 0))
                Panels.drawPanel(left, top - constants[12], barWidth + constants[9], anchorY + constants[13], graphics);
            else
            {
                graphics.setColor(constants[11]);
                graphics.fillRect(left - constants[1], top, barWidth + constants[1], anchorY);
            }
            graphics.setClip(left, top, barWidth, anchorY);
            current.font.drawString(graphics, current.text, offsetY, top + constants[14], constants[11]);
        }
    }

    /**
     * With the queue and arrays null, every method except clears throws until cinitclone runs
     * again.
     */
    public static void clears()
    {
        queue    = null;
        separators = null;
        constants = null;
        state    = 0;
        current  = null;
        offsetY  = 0;
        targetY  = 0;
        textWidth = 0;
        anchorY  = 0;
        timer    = 0;
    }

    static
    {
        Static.regClass(334);
        cinitclone();
    }
}
