/*
 * Runs a one-line message ticker along the bottom of the screen. enqueue and enqueueText add
 * messages to a queue of at most eleven, folding near-duplicates into the shown or last queued
 * message. update advances a per-call state machine that slides a message in, holds it, scrolls it
 * off to the left and pauses, and draw paints the current message in a band. All state is static
 * and shared by these methods, and in panel mode draw rewrites targetX, which the next update then
 * uses as its stop position. cinitclone runs at class load and must run again after clears before
 * any other call.
 */
package game;

public final class BottomTicker {
    /**
     * FIFO of TickerMessage waiting to be shown; update takes from the front, and canMerge may
     * rewrite the text of the last entry.
     */
    private static ObjectVector pending;
    
    /**
     * Text put between merged parts: index 0 when appending to the shown message, index 1 when
     * appending to a queued one.
     */
    private static String[] separators;
    
    // 0: slide in, 2: hold, 3: scroll out, 4: pause, 5: take the next message
    private static int state;
    
    /**
     * Left x where a sliding message stops and past which scroll-out ends. It is 2 by default, 1
     * once an enqueue happens on a 128-pixel-wide screen, or the panel margin plus 2 after draw
     * runs in panel mode.
     */
    private static int targetX;

    /**
     * Current x of the text's left edge, passed straight to drawString.
     */
    private static int offsetX;
    
    /**
     * Pixel width of current.text, measured when a message is taken and after each append; update
     * compares offsetX + textWidth against targetX to decide when scroll-out ends.
     */
    private static int textWidth;
    
    /**
     * Height of the drawn band and of its clip, not a y position.
     */
    private static int baseY;
    
    /**
     * Counts update calls within the hold and pause states and is reset on every state change.
     */
    private static int elapsed;
    
    /**
     * Message being drawn; it becomes null only when the queue is empty in state 5, and then draw
     * paints nothing.
     */
    private static TickerMessage current;
    
    static {
        // Class load runs cinitclone, so the queue exists and the ticker starts idle in state 5.
        Static.regClass(334);
        cinitclone();
    }
    
    /**
     * Each helper below wraps a single comparison operator, and the rest of the class uses them in
     * place of the bare operators.
     */
    private static boolean isLessThan(final int check, final int check2) {
        return check < check2;
    }
    
    private static boolean isAtLeast(final int check, final int check2) {
        return check >= check2;
    }
    
    private static boolean isNull(final Object check) {
        return check == null;
    }
    
    private static boolean isNotNull(final Object check) {
        return !(check == null);
    }
    
    private static boolean isNotEqual(final char check, final char check2) {
        return !(check == check2);
    }
    
    private static boolean isGreaterThan(final int check, final int check2) {
        return check > check2;
    }
    
    private static boolean isPositive(final int check) {
        return check > 0;
    }
    
    private static boolean isZero(final int check) {
        return check == 0;
    }

    private static boolean isEqual(final int check, final int check2) {
        return check == check2;
    }
    
    private static boolean isNotZero(final int check) {
        return !(check == 0);
    }
    
    // True when nothing is shown or queued
    public static boolean isActive() {
        // current may still be set at this point, because the pause hands over to state 5 and only
        // the following update clears it.
        if (isEqual(state, 5) && isZero(pending.size())) {
            return true;
        }
        return false;
    }
    
    /**
     * Starting in state 5 lets the first update take a queued message at once. clears leaves
     * pending and separators null, so this must run again before enqueue or update are used.
     */
    public static void cinitclone(){
        initSeparators();
        pending = new ObjectVector();
        state = 5;
        targetX = 2;
        baseY = 20;
    }
    
    /**
     * A true result tells both enqueue methods not to add a new entry. Exact matches are tested
     * first, so a repeat is dropped before any prefix test.
     */
    private static boolean canMerge(final String text) {
        /*
         * Returns true when the text is already shown or queued, or when it
         * was appended to a message with the same first eight characters.
         */
        if (isNotNull(current) && isNotNull(current.text) && text.equals(current.text)) {
            return true;
        }
        
        if (isPositive(pending.size()) && text.equals(((TickerMessage) pending.lastElement()).text)) {
            return true;
        }
        
        // Prefix merging needs at least eight characters because substring(0, 8) is taken from
        // both texts.
        if (isLessThan(text.length(), 8)) {
            return false;
        }
        
        // Merging into the shown message only happens before scroll-out starts (state 0 or 2), so
        // text already leaving the screen is not extended.
        if (isNotNull(current) && isNotNull(current.text) && isLessThan(state, 3)
                && isAtLeast(current.text.length(), 8)
            && text.substring(0, 8).equals(current.text.substring(0, 8))) {
            // the common part ends at the first digit or difference
            int b = 7;
            // Index 7 is already known to match, and the loop walks past further equal non-digit
            // characters. Example: "Found key A" then "Found key B" stops at index 10, giving
            // "Found key A, B"; "Picked up 3 apples" then "Picked up 5 pears" stops at the digit
            // at index 10, giving "Picked up 3 apples, 5 pears".
            while (isLessThan(b, text.length()) && isLessThan(b, current.text.length())
                    && (isLessThan(text.charAt(b), '0') || isGreaterThan(text.charAt(b), '9'))) {
                if (isNotEqual(text.charAt(b), current.text.charAt(b))) {
                    break;
                }
                ++b;
            }
            
            current.text += separators[0] + text.substring(b, text.length());
            // The width must be remeasured because scroll-out ends when offsetX + textWidth passes
            // targetX.
            textWidth = current.font.stringWidth(current.text);
            
            // Returning to hold with elapsed 0 restarts the full hold for the longer text. offsetX
            // is left alone, so text caught mid-slide stops where it is.
            state = 2;
            elapsed = 0;
            return true;
        }
        
        String c;
        // The same prefix rule is applied to the last queued message; its width is not needed yet
        // because update measures it when taking it.
        if (isPositive(pending.size())
                && isAtLeast((c = ((TickerMessage) pending.lastElement()).text).length(), 8)
                && text.substring(0, 8).equals(c.substring(0, 8))) {
            int b2 = 7;
            while (isLessThan(b2, text.length()) && isLessThan(b2, c.length())
                    && (isLessThan(text.charAt(b2), '0') || isGreaterThan(text.charAt(b2), '9'))) {
                if (isNotEqual(text.charAt(b2), c.charAt(b2))) {
                    break;
                }
                ++b2;
            }
            
            ((TickerMessage) pending.lastElement()).text = new StringBuffer(String.valueOf(c)).append(separators[1])
                .append(text.substring(b2, text.length())).toString();
            
            return true;
        }
        return false;
    }
    
    
    /**
     * Adds a message with the caller's font and hold length, counted in update calls, unless
     * canMerge has already absorbed it.
     */
    public static void enqueue(final String _string, final int _length, final GameFont font) {
        if (isZero(canMerge(_string) ? 1 : 0)) {
            
            // on a 128-pixel-wide screen the text stops at x = 1
            if (GameScreen.width == 128) {
                targetX = 1;
            }
            
            // Above ten entries the oldest is dropped first, so the queue holds at most eleven:
            // with eleven queued, one goes and the new one makes eleven again.
            if (isGreaterThan(pending.size(), 10)) {
                pending.removeElementAt(0);
            }
       
            pending.addElement(new TickerMessage(_string, font, _length));
        }
    }
    
    /**
     * Works like enqueue but uses TickerMessage's one-argument constructor, so the message gets
     * the secondary font and the default hold length.
     */
    public static void enqueueText(final String _string) {
        if (isZero(canMerge(_string) ? 1 : 0)) {
            // on a 128-pixel-wide screen the text stops at x = 1
            if (GameScreen.width == 128) {
                targetX = 1;
            }

            if (isGreaterThan(pending.size(), 10)) {
                pending.removeElementAt(0);
            }

            pending.addElement(new TickerMessage(_string));
        }
    }
    
    
    /**
     * Draws only when a message is current and either no popup exists or the popup's count is
     * positive. The clip is reset to the full screen for the background, then narrowed to the band
     * so that text outside it is cut off.
     */
    public static void draw(final GameGraphics graphics) {        
        int useTargX = targetX;        
        int drawY = GameScreen.height - 23;
        int drawWidth = GameScreen.width;
        
        // panel layout: leave room at both sides
        if (isNotZero(GameScreen.usePanels ? 1 : 0)) {
            // Example: a 480-pixel screen uses x 130 and width 220, and a 300-pixel screen uses x
            // 80 and width 130.
            if(isAtLeast(GameScreen.width, 450)) {
                useTargX = 130;
                drawWidth = GameScreen.width - 260;
            }
            else {
                useTargX = 80;
                drawWidth = GameScreen.width - 160 - 10;
            }

            drawY = GameScreen.height - 60;
            
            // This write is what update sees as the stop and end position in panel mode.
            targetX = useTargX + 2;
        }
        
        if (isNotNull(current)) {
            if (isNull(GameScreen.popup) || isPositive(GameScreen.popup.count)) {
                graphics.setClip(0, 0, GameScreen.width, GameScreen.height);
            
                if (isNotZero(GameScreen.usePanels ? 1 : 0)) {
                    PanelRenderer.drawPanel(useTargX, drawY - 4, drawWidth + 10, baseY + 8, graphics);
                }
                else {
                    graphics.setColor(0);
                    // Without panels, the black band starts two pixels left of the stop position,
                    // is baseY (20) high, and sits 23 pixels above the bottom.
                    graphics.fillRect(useTargX - 2, drawY, drawWidth + 2, baseY);
                }
                
                graphics.setClip(useTargX, drawY, drawWidth, baseY);
                current.font.drawString(graphics, current.text, offsetX, drawY + 3, 0);
            }
        }
    }
    
    private static void initSeparators() {
        separators = new String[2];
        separators[0] = ", ";
        separators[1] = ", ";
    }
    
    /**
     * Call once per frame. Each call does one step of the state machine described on state, and
     * each state change returns at once so the new state starts on the next call.
     */
    public static void update() {       
        if(isZero(state)){
            // Once the slide-in has arrived, switch to holding
            if (isLessThan((offsetX += (targetX - offsetX) / 3) - targetX, 3)) {
                offsetX = targetX + 2;
                state = 2;
                elapsed = 0;
                return;
            }
        }
        else if (isEqual(state, 2)) { 
            // Wait 
            elapsed++;
            // The hold lasts duration + 1 calls, for example 21 with the default 20.
            if (isGreaterThan(elapsed, current.duration)) {
                state = 3;
                elapsed = 0;
                return;
            }
        }
        else if (isEqual(state, 3)) {
            // Scroll faster once the end of the text is well inside the screen
            if (isLessThan(offsetX + textWidth, targetX + GameScreen.width - 20)){
                offsetX -= 6;
            }
            else {
                offsetX -= 2;
            }
            
            // If the end of the text leaves the screen, pause
            if (isLessThan(offsetX + textWidth, targetX)) {
                state = 4;
                elapsed = 0;
                return;
            }
        }
        else if (isEqual(state, 4)) {
            // Wait
            elapsed++;
            // The pause lasts 11 calls before the next message is taken.
            if (isGreaterThan(elapsed, 10)) {
                state = 5;
                elapsed = 0;
                return;
            }
        }
        else if (isEqual(state, 5)) {
            if (isPositive(pending.size())) {
                // pop off first if there are more
                final TickerMessage check = ((TickerMessage) pending.firstElement());
                // The front message is removed even if it is then skipped, so a repeated text is
                // discarded and the next entry is tried on the following call.
                pending.removeElementAt(0);
                
                // Do not show the same text twice in a row
                if (isNotNull(current)
                    && isNotZero(check.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                
                current = check;
                textWidth = check.font.stringWidth(current.text);
                
                // Start sliding in from the right edge
                elapsed = 0;
                state = 0;
                offsetX = GameScreen.width;
                return;
            }
            // Stop drawing when nothing is queued
            current = null;              
        }
    }
    
    /**
     * Drops all state, leaving pending and separators null and state 0; cinitclone restores usable
     * values.
     */
    public static void clears() {
        pending = null;
        separators = null;
        state = 0;
        current = null;
        elapsed = 0;
        targetX = 0;
        offsetX = 0;
        textWidth = 0;
        baseY = 0;
    }
}
