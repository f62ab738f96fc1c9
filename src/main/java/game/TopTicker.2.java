/*
 * Runs the top-of-screen counterpart of the bottom ticker. enqueueVerb merges or queues messages,
 * and update steps the same slide-in, hold, scroll-out, pause and take-next state machine once per
 * call. draw paints the current message in a band at y 0, or at y 16 when the screen has a top
 * bar. All state is static and shared; in panel mode update also sets baseY, the band height, to
 * 20, and back to 0 when the queue empties. cinitclone runs at class load and must precede any
 * other call.
 */
package game;

public final class TopTicker {
    /**
     * Stop position for slide-in and limit for scroll-out; it is 2 by default and 1 once an
     * enqueue happens on a 128-pixel-wide screen.
     */
    private static int targetX;
    private static int offsetX;
    
    /**
     * Band height used for the background and the clip. It is 15 at start, set to 20 by each
     * update in panel mode, and set to 0 when the queue empties in panel mode.
     */
    public static int baseY;
    
    private static int elapsed;
    
    /**
     * Message being drawn; draw paints nothing while it is null.
     */
    private static TickerMessage current;
    
    private static String[] separators;
    
    private static ObjectVector pending;
    
    private static int textWidth;
    
    // 0: slide in, 2: hold, 3: scroll out, 4: pause, 5: take the next message
    private static int state;
    
    static {
        Static.regClass(255);
        cinitclone();
    }
    
    /**
     * Comparison helpers; each wraps one operator.
     */
    private static boolean isNotNull(final Object check) {
        return !(check == null);
    }
    
    private static boolean isNotEqual(final char check, final char check2) {
        return !(check == check2);
    }
    
    private static boolean isAtLeast(final int check, final int check2) {
        return check >= check2;
    }
    
    private static boolean isLessThan(final int check, final int check2) {
        return check < check2;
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
    
    public static void cinitclone(){
        initSeparators();
        pending = new ObjectVector();
        // State 5 lets the first update take a queued message. clears leaves pending and
        // separators null, so this must run again before any other use.
        state = 5;
        targetX = 2;
        baseY = 15;
    }
        
    /**
     * queueEnqueued is set when the text was absorbed, either as an exact repeat of the shown or
     * last queued text or by prefix merge; only otherwise is a new message added.
     */
    public static void enqueueVerb(final String text, final int duration, final GameFont font) {
        boolean queueEnqueued;
        
        if (isNotNull(current) && isNotNull(current.text) && text.equals(current.text)) {
            queueEnqueued = true;
        }
        else if (isPositive(pending.size()) && text.equals(((TickerMessage) pending.lastElement()).text)) {
            queueEnqueued = true;
        }
        else if (isAtLeast(text.length(), 8)) {
            // Append to the shown message if both share the first eight characters
            if (isNotNull(current) && isNotNull(current.text) 
                && isLessThan(state, 3) && isAtLeast(current.text.length(), 8)
                && text.substring(0, 8).equals(current.text.substring(0, 8))) {
                int b2 = 7;
                // Unlike the bottom ticker, this walk stops only at the first differing character,
                // not at digits. Example: "Picked up 3 apples" then "Picked up 3 pears" differ at
                // index 12, giving "Picked up 3 apples, pears".
                while (isLessThan(b2, text.length()) && isLessThan(b2, current.text.length())) {
                    if (isNotEqual(text.charAt(b2), current.text.charAt(b2))) {
                        break;
                    }
                    ++b2;
                }
                    
                current.text += separators[0] + text.substring(b2, text.length());
                textWidth = current.font.stringWidth(current.text);
                
                // Going back to hold with elapsed 0 gives the longer text a full hold; textWidth
                // is remeasured above because scroll-out ends on offsetX + textWidth.
                state = 2;
                elapsed = 0;
                queueEnqueued = true;
            }
            else {
                String c;
                if (isPositive(pending.size())
                        && isAtLeast((c = ((TickerMessage) pending.lastElement()).text).length(), 8)
                        && text.substring(0, 8).equals(c.substring(0, 8))) {
                    // The last queued message gets the same treatment, using separators[1]; its
                    // width is measured later, when update takes it.
                    int b2 = 7;
                    while (isLessThan(b2, text.length()) && isLessThan(b2, c.length())) {
                        if (isNotEqual(text.charAt(b2), c.charAt(b2))) {
                            break;
                        }
                        ++b2;
                    }
                    
                    ((TickerMessage) pending.lastElement()).text =
                            new StringBuffer(String.valueOf(c)).append(separators[1]).append(text.substring(b2, text.length())).toString();
                    
                    queueEnqueued = true;
                }
                else {
                    queueEnqueued = false;
                }
            }
        }
        else {
            queueEnqueued = false;
        }
        
        if (isZero(queueEnqueued ? 1 : 0)) {
                        
            // on a 128-pixel-wide screen the text stops at x = 1
            if (GameScreen.width == 128) {
                targetX = 1;
            }

            // Remove first element if queue is full
            if (isGreaterThan(pending.size(), 10)) {
                // Full means more than ten entries, so at most eleven messages wait.
                pending.removeElementAt(0);
            }
            
            pending.addElement(new TickerMessage(text, font, duration));
        }
    }
    
    /**
     * Nothing is drawn without a current message. With usePanels false, a panel from x -6 that is
     * 10 pixels wider than the screen frames the band; with usePanels true, a black rectangle
     * baseY high fills it. The clip is then the band plus 5 pixels, and the text is drawn at
     * offsetX, 5 pixels below the band top.
     */
    public static void draw(final GameGraphics graphics) {
        int drawY;
            
        if (isNotZero(GameScreen.hasTopBar ? 1 : 0)) {
            drawY = 16;
        }
        else {
            drawY = 0;
        }
        final int width = GameScreen.width;
            
        if (isNotNull(current)) {
            graphics.setClip(0, 0, GameScreen.width, GameScreen.height);
            
            if (isZero(GameScreen.usePanels ? 1 : 0)) {
                PanelRenderer.drawPanel(-6, drawY - 4, width + 10, baseY + 8, graphics);
            }
            else {
                graphics.setColor(0);
                graphics.fillRect(0, drawY, width, baseY);
            }
            
            graphics.setClip(0, drawY, width, baseY + 5);
            current.font.drawString(graphics, current.text, offsetX, drawY + 5, 0);
        }
    }
    
    private static void initSeparators() {
        separators = new String[2];
        separators[0] = ", ";
        separators[1] = ", ";
    }
    
    /**
     * One step per call; every state change returns so that the new state begins on the next call.
     */
    public static void update() {
        if (isNotZero(GameScreen.usePanels ? 1 : 0)) {
            baseY = 20;
        }
        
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
            // The hold lasts duration + 1 calls.
            if (isGreaterThan(elapsed, current.duration)) {
                state = 3;
                elapsed = 0;
                return;
            }
        }
        else if (isEqual(state, 3)) {
            // Scroll faster once the end of the text is well inside the screen
            if (isLessThan(offsetX + textWidth, targetX + GameScreen.width - 160)){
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
            // The pause lasts 11 calls.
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
                // The entry is removed before the repeat check, so a repeated text is discarded
                // and the next entry is tried on the following call.
                pending.removeElementAt(0);
                
                // Do not show the same text twice in a row
                if (isNotNull(current)
                    && isNotZero(check.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                
                current = check;
                // textWidth is measured here, when a message is taken, and again when text is appended.
                textWidth = check.font.stringWidth(current.text);
                
                // Start sliding in from the right edge
                elapsed = 0;
                state = 0;
                offsetX = GameScreen.width;
                return;
            }
            // Stop drawing when nothing is queued
            current = null;
            
            if (isNotZero(GameScreen.usePanels ? 1 : 0)) {
                // With panels, the band height drops to 0 while idle, and the next update sets it
                // back to 20.
                baseY = 0;
            }
        }
    }
    
    /**
     * Resets everything and nulls pending and separators; cinitclone restores usable values.
     */
    public static void clears() {
        targetX = 0;
        offsetX = 0;
        baseY = 0;
        elapsed = 0;
        current = null;
        separators = null;
        pending = null;
        textWidth = 0;
        state = 0;
    }
}
