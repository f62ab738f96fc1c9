/*
 * Runs a one-line message strip near the bottom of the screen. Messages are queued by addEntry or
 * push, update moves the animation one step per call, and draw paints the current message inside a
 * clipped strip. All state is static and shared, so update and draw work on the same scrollX,
 * textWidth and current entry. A message slides in from the right edge, holds, scrolls off to the
 * left and pauses, and then the next queued message is taken. New text that repeats the shown or
 * last queued message, or shares its first eight characters with it, is dropped or joined into it
 * instead of being queued.
 */
package o;

public final class Class_BottomTicker 
{ 
    /**
     * The order of these values matters: tryExtend joins into the shown message only while state
     * is below STATE_SLIDE_LEFT, which means during slide-in or hold.
     */
    private static final int  STATE_SLIDE_IN         = 0x0; 
    private static final int  STATE_VISIBLE          = 0x2; 
    private static final int  STATE_SLIDE_LEFT       = 0x3; 
    private static final int  STATE_PAUSE            = 0x4;  
    private static final int  STATE_IDLE             = 0x5; 
               
    private static int   state; 
    /**
     * Used by draw as the height of the strip, not as a y position; cinitclone sets it to 20.
     */
    private static int   baseY; 
    /**
     * Counts update calls in the hold and pause states and is reset to zero on each change of
     * state.
     */
    private static int   frameCount; 
    /**
     * The left edge that text slides in to and leaves past. In wide layout draw overwrites it, and
     * the add methods set it to 1 on screens 128 pixels wide.
     */
    private static   int   targetX; 
        private static       Class_List entries; 
      private static  Class_TickerEntry current; 
        private static       String separators[]; 
    private static int   scrollX; 
    /**
     * Pixel width of current.text in its font. It is measured again whenever the text changes, so
     * the slide-left test knows where the text ends.
     */
    private static int   textWidth; 
   
    static 
    { 
      Static.regClass(334);
      cinitclone();
    }
  
    /**
     * Leaves entries and separators null and state at 0, which is slide-in, so cinitclone must run
     * again before update, isIdle or either add method.
     */
    public static void clears() 
    { 
        scrollX = 0;
        textWidth = 0;
        state = 0;
        baseY = 0;
        entries = null;
        current = null;
        frameCount = 0;
        targetX = 0;
        separators = null;
    } 
 
    public static void cinitclone() 
    { 
        separators    = new String[0x2]; 
        separators[0x0] = ", "; 
        separators[0x1] = ", "; 
        entries     = new Class_List(); 
        state         = STATE_IDLE;  
        targetX = 0x2;  
        baseY          = 0x14; 
    } 
    
    /**
     * Returns true only when nothing is queued and no animation is running; current can stay
     * non-null until the next update call clears it.
     */
    public static boolean isIdle() 
    { 
        return state == STATE_IDLE && entries.size() == 0x0; 
    } 

    public static void update() 
    { 
        // Each call closes a third of the remaining gap using integer division. With screenWidth
        // 176 and targetX 2, scrollX goes 176, 118, 80, 54, and so on. Once it lies within 3 of
        // targetX it snaps to targetX + 2, here 4. The within-3 test is needed because a gap under
        // 3 divides to a step of 0.
        if (state == STATE_SLIDE_IN) 
        { 
            int gap = (targetX - scrollX); 
            scrollX += (gap / 0x3); 
            if ((scrollX -targetX) < 0x3) 
            { 
                scrollX   = targetX + 0x2; 
                state       = STATE_VISIBLE;
                frameCount          = 0x0; 
            } 
        } 
        else if (state == STATE_VISIBLE) 
        { 
            // current.width serves as the hold length in update calls: the default entry width of
            // 20 keeps the text still for 21 calls.
            frameCount++; 
            if (frameCount > current.width) 
            { 
                state = STATE_SLIDE_LEFT; 
                frameCount    = 0x0; 
            } 
        } 
        else if (state == STATE_SLIDE_LEFT) 
        { 
            // Text crawls 2 pixels per call while its right end is at or beyond targetX +
            // screenWidth - 20, then moves 6 pixels per call. The message ends when its right end
            // passes targetX.
            if ((scrollX + textWidth) < (targetX + Class_Main.screenWidth - 0x14)) 
                scrollX-=0x6; 
            else scrollX-=0x2; 
            if ((scrollX+textWidth)<targetX) 
            { 
                state  = STATE_PAUSE; 
                frameCount    = 0x0; 
            } 
        } 
        else if (state == STATE_PAUSE) 
        { 
            frameCount++; 
            // The pause lasts 11 calls before the queue is checked again.
            if (frameCount > 0xA) 
            { 
                state = STATE_IDLE; 
                frameCount    = 0x0; 
            } 
        } 
        else if (state == STATE_IDLE) 
        { 
            if (entries.size() > 0) 
            { 
                // The oldest entry is removed even if it is then skipped. An entry equal to the
                // message just shown is dropped and current stays, so the next call takes the
                // following entry.
                Class_TickerEntry next = (Class_TickerEntry) entries.firstElement(); 
                entries.removeElementAt(0x0); 
                if (current == null || !next.text.equals(current.text)) 
                { 
                    current = next; 
                    textWidth = next.font.stringWidth(current.text); 
                    frameCount = 0x0;  
                    state = STATE_SLIDE_IN;  
                    // Starting at screenWidth places the text just past the right edge, ready for
                    // the slide-in.
                    scrollX = Class_Main.screenWidth; 
                } 
            } 
            else 
            { 
                // Clearing current makes draw paint nothing until a new message arrives.
                current = null; 
            } 
        } 
    } 
 
    public static void draw(Class_Graphics g) 
    { 
        // Layout is worked out before the early return, so targetX keeps up in wide layout even
        // while nothing is shown. With screenWidth 480 the strip starts at x 130, is 220 wide and
        // has targetX 132; with 320 it starts at 80, is 150 wide and has targetX 82.
        int x = targetX; 
        int y = Class_Main.screenHeight - 0x17; 
        int w = Class_Main.screenWidth; 
        if ((Class_Main.wideLayout)) 
        { 
            if ((Class_Main.screenWidth) >= 0x1C2) 
            { 
                x = 0x82; 
                w = Class_Main.screenWidth - 0x104; 
            } 
            else 
            { 
                x = 0x50; 
                w = Class_Main.screenWidth - 0xA0 - 0xA; 
            } 
            y = Class_Main.screenHeight - 0x3C; 
            targetX = x + 0x2; 
        } 
        // Nothing is drawn when there is no message, or while overlay exists with a counter below
        // 1.
        if ((current == null) || (Class_Main.overlay != null && Class_Main.overlay.counter < 0x1)) 
        { 
            return; 
        } 
        // The clip is first reset to the whole screen so the background can reach past the strip.
        // It is then narrowed to the strip so that scrolled text is cut at its edges.
        g.setClip(0x0, 0x0, Class_Main.screenWidth, Class_Main.screenHeight); 
        if ((Class_Main.wideLayout)) 
        { 
            Class_Ui.drawPanel(x, y - 0x4, w + 0xA, baseY + 0x8, g); 
        } 
        else 
        { 
            g.setColor(0x0);
            g.fillRect(x - 0x2, y, w + 0x2, baseY); 
        } 
        g.setClip(x, y, w, baseY); 
 
        Class_Font f = current.font; 
 
        f.drawString(g, current.text,  scrollX , y + 0x3, 0x0); 
    } 
 
    /**
     * Queues like push, but with a font and hold length chosen by the caller; text that tryExtend
     * joins or drops is never queued.
     */
    public static void addEntry(String text, int width, Class_Font font) 
    { 
        if (!tryExtend(text)) 
        { 
            if ((Class_Main.screenWidth) == 0x80) 
            { 
                targetX = 0x1; 
            } 
            // Once more than 10 entries are waiting, the oldest is dropped first, so the queue
            // never holds more than 11.
            if (entries.size() > 0xA) 
            { 
                entries.removeElementAt(0x0); 
            } 
            entries.addElement(new Class_TickerEntry(text, font, width)); 
        } 
    } 
    
    /**
     * Queues text with the default small font and a hold length of 20.
     */
    public static void push(String text) 
    { 
        if (!tryExtend(text)) 
        { 
            if ((Class_Main.screenWidth) == 0x80) 
            { 
                targetX = 0x1; 
            } 
            if (entries.size() > 0xA) 
            { 
                entries.removeElementAt(0x0); 
            } 
            entries.addElement(new Class_TickerEntry(text)); 
        } 
    } 
    
    // returns true if the text is a duplicate or was joined to a shown or queued entry
    private static boolean tryExtend(String text) 
    { 
        if (current != null && current.text != null && text.equals(current.text)) 
        { 
            return true; 
        } 
        else if (entries.size() > 0 && text.equals(((Class_TickerEntry) entries.lastElement()).text)) 
        { 
            return true; 
        } 
        else 
        { 
            if (text.length() >= 0x8) 
            { 
                // Joining into the shown message also needs both texts to be at least 8 characters
                // long with the same first 8 characters.
                if (current != null && current.text != null && state < STATE_SLIDE_LEFT && current.text.length() >= 0x8 && text.substring(0x0, 0x8).equals(current.text.substring(0x0, 0x8))) 
                { 
                    // Index 7 is the last of the 8 shared characters. "Picked up arrows" followed
                    // by "Picked up bolts" stops at index 10 and gives "Picked up arrows, bolts".
                    // "Items found: 12" followed by "Items found: 15" stops at the digit at index
                    // 13 and gives "Items found: 12, 15".
                    int limit = 0x7; 
                    // the common part ends at the first digit or the first difference
                    while((limit < text.length() && (limit < current.text.length()) && (text.charAt(limit) < '0' || text.charAt(limit) > '9') && (text.charAt(limit) == current.text.charAt(limit)))){
                       limit++; 
                    } 
                    // If the new text ends inside the common part, suffix is empty and only the
                    // separator is appended.
                    String suffix = text.substring(limit, text.length());
                    current.text = current.text + separators[0x0] + suffix; 
                    // Measuring again keeps the slide-left end test right for the longer text, and
                    // going back to hold with frameCount 0 restarts the full hold.
                    textWidth = current.font.stringWidth(current.text); 
                    state    = STATE_VISIBLE; 
                    frameCount       = 0x0;  
                    return true; 
                } 
                else if (entries.size() > 0 && ((Class_TickerEntry) entries.lastElement()).text.length() >= 0x8) 
                { 
                    String lastText = ((Class_TickerEntry) entries.lastElement()).text; 
                    if ((text.substring(0x0, 0x8).equals(lastText.substring(0x0, 0x8)))) 
                    { 
                        int limit = 0x7; 
                        while((limit < text.length() && (limit < lastText.length()) && (text.charAt(limit) < '0' || text.charAt(limit) > '9') && (text.charAt(limit) == lastText.charAt(limit)))){
                           limit++; 
                        } 
                        String suffix = text.substring(limit, text.length());
                        ((Class_TickerEntry) entries.lastElement()).text = lastText + separators[0x1] + suffix; 
                        return true; 
                    } 
                } 
            } 
        } 
        return false; 
    } 
}
