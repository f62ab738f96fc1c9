/*
 * Base screen with left, bottom and right soft-key slots, plus shared logic that maps key flags
 * and taps on the bottom soft-key bar to those slots. enterScreen makes a screen current. Each
 * frame, updateSlots asks canMove about every slot and performs the matching command, and render
 * draws the bar's hints. Static fields hold the bar geometry and moveDir, the region last under
 * the pointer: canMove sets it to 0, 1 or 2, and updateSlots sets it to -1 after acting.
 */
package g;

public class Screen {

    public SoftCommand leftSlot;
    public SoftCommand bottomSlot;
    public SoftCommand rightSlot;
    private static int[] constants = null;
    
    public static int moveDir = 0;
    public static int seed = 0;
    public static int screenWidth = 0;
    public static int offsetY = 0;

    static {
        Static.regClass(244);
        cinitclone();
    }

    public Screen() {
    }

    public void enterScreen() {
        // Clearing keys and the pointer first keeps the press that opened this screen from also
        // acting on it.
        Game.clearKeys();
        Game.clearPointer();
        // The outgoing screen gets one last onTick before it is replaced.
        if(Game.currentScreen != null){
            Game.currentScreen.onTick();
        }
        // The debugMode flag ensures Monitor is activated at most once, no matter how many screens
        // are entered.
        if(!Monitor.debugMode ){
            Monitor.activate();
            Monitor.debugMode = true;            
        }
        Game.currentScreen = this;
        MainCanvas.instance.setFullScreenMode(true);
    }

    public void onTick() {
        
    }

    public void onPause() {
        
    }

    public void onKey(int keyCode) {
        
    }

    // regions of the soft key bar: 0 left, 1 center, 2 right
    public static boolean canMove(SoftCommand slot){
        if(slot == null){
            return false;
        }
        // A slot with its own position uses its own hit test instead of the bar regions.
        if(slot.posX != null && slot.posY != null){
            return slot.updateSelected();
        }
        // When frameIndex2 is set, its left, center and right commands own the regions; otherwise
        // the current screen's slots do.
        if(Game.frameIndex2 != null){
            // Each region is screenWidth wide and reaches 5 pixels above and below the
            // offsetY-tall bar. The center region starts at (Game.width - screenWidth) >> 1, so
            // with a width of 240 and a screenWidth of 80 it spans x 80 to 160. Hovering only
            // updates moveDir; a true result needs the pointer both released and clicked.
            if(Game.frameIndex2.center != null && Game.isPointerIn(
                    Game.width - screenWidth >> 1, 
                    Game.height - offsetY - 5, 
                    screenWidth, 
                    offsetY + 10)){
                moveDir = 1;
                if(slot == Game.frameIndex2.center && Game.pointerReleased && Game.pointerClicked){
                    return true;
                }
            }

            if(Game.frameIndex2.left != null && Game.isPointerIn(
                    0, 
                    Game.height - offsetY - 5, 
                    screenWidth, 
                    offsetY + 10)){
                moveDir = 0;
                if(slot == Game.frameIndex2.left && Game.pointerReleased && Game.pointerClicked){
                    return true;
                }
            }

            if(Game.frameIndex2.right != null && Game.isPointerIn(
                    Game.width - screenWidth, 
                    Game.height - offsetY - 5, 
                    screenWidth, 
                    offsetY + 10)){
                moveDir = 2;
                // The right region also fires for the chat panel's status channel, which
                // updateSlots performs while the panel is active.
                if((slot == Game.frameIndex2.right || slot == ChatPanel.getInstance().statusChannel) && Game.pointerReleased && Game.pointerClicked){
                    return true;
                }
            }
                
        } else {
            if(slot == Game.currentScreen.leftSlot && Game.isPointerIn(
                    0,
                    Game.height - offsetY - 5, 
                    screenWidth, 
                    offsetY + 10)){
                moveDir = 0;
                if(Game.pointerReleased && Game.pointerClicked){
                    return true;
                }
            }
            if(slot == Game.currentScreen.rightSlot && Game.isPointerIn(
                    Game.width - screenWidth, 
                    Game.height - offsetY - 5, 
                    screenWidth, 
                    offsetY + 10)){
                moveDir = 2;
                if(Game.pointerReleased && Game.pointerClicked){
                    return true;
                }
            }

            // While a dialog is open, any slot tested in the center region counts as hit.
            if((slot == Game.currentScreen.bottomSlot || Dialog.current != null) && Game.isPointerIn(
                    Game.width - screenWidth >> 1, 
                    Game.height - offsetY - 5, 
                    screenWidth, 
                    offsetY + 10)){
                moveDir = 1;
                if(Game.pointerReleased && Game.pointerClicked){
                    return true;
                }
            }
        }
        return false;
    }

    public static void updateOffsetY() {
        // Touch mode uses a taller bar, 26 versus 24, which also makes every hit region in canMove
        // taller.
        if (Game.touchMode) {
            offsetY = constants[5];
        } else {
            offsetY = constants[6];
        }
    }

    public void updateSlots() {
        // Each branch consumes its key flag and pointerClicked and resets moveDir, so one press
        // performs a command only once. canMove tests the current screen's slot, but the slot
        // performed belongs to this screen.
        if (Game.keyPressed[5] || canMove(Game.currentScreen.bottomSlot)) {
            Game.keyPressed[5] = false;
            moveDir = -1;
            Game.pointerClicked = false;
            if (bottomSlot != null) {
                bottomSlot.perform();
            }
        }
        if (Game.keyPressed[12] || canMove(Game.currentScreen.leftSlot)) {
            Game.keyPressed[12] = false;
            moveDir = -1;
            Game.pointerClicked = false;
            // While the chat panel is active, the left and right triggers go to its chat and
            // status channels instead of this screen's slots.
            if (ChatPanel.getInstance().active) {
                if (ChatPanel.getInstance().chatChannel != null) {
                    ChatPanel.getInstance().chatChannel.perform();
                }
            } else {
                if (leftSlot != null) {
                    leftSlot.perform();
                }
            }
        }
        if (Game.keyPressed[13] || canMove(Game.currentScreen.rightSlot)) {
            Game.keyPressed[13] = false;
            moveDir = -1;
            Game.pointerClicked = false;
            if (ChatPanel.getInstance().active) {
                if (ChatPanel.getInstance().statusChannel != null) {
                    ChatPanel.getInstance().statusChannel.perform();
                    return;
                }
            } else {
                if (rightSlot != null) {
                    rightSlot.perform();
                }
            }
        }
    }

    public void render(GameGraphics g) {
        // Undoes any translation left by earlier drawing so the bar is drawn in screen
        // coordinates.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(0, 0, Game.width, Game.height + 1);
        SoftKeyBar.drawDividerLines(g);
        // Hints follow a priority: an open dialog first, then the active chat panel, then this
        // screen's own slots. The screen's slots show only when frameIndex2 is unset and game2 is
        // hidden.
        if (Dialog.current != null) {
            SoftKeyBar.drawControlHints(g, null, Dialog.current.sprite, null);
        } else {
            if (ChatPanel.getInstance().active) {
                SoftKeyBar.drawControlHints(
                        g, 
                        ChatPanel.getInstance().chatChannel, 
                        ChatPanel.getInstance().channel, 
                        ChatPanel.getInstance().statusChannel);
            } else if (Game.frameIndex2 == null && !Game.game2.visible) {
                SoftKeyBar.drawControlHints(g,
                        leftSlot,
                        bottomSlot,
                        rightSlot);
            }
        }
    }

    private static void initConstants() {
        constants = new int[13];
        constants[0] = 'M' ^ 'E';
        constants[1] = 'W' ^ '\u0011';
        constants[2] = ('m' ^ '\"') ^ ('E' ^ '\u001c');
        constants[3] = -1;
        constants[4] = 1;
        constants[5] = 26;
        constants[6] = 24;
        constants[7] = 5;
        constants[8] = 0;
        constants[9] = 12;
        constants[10] = 13;
        constants[11] = 10;
        constants[12] = 2;
    }

    /**
     * After this reset, cinitclone must run again before updateOffsetY, which reads the constants
     * table.
     */
    public static void clears() {
        moveDir = 0;
        screenWidth = 0;
        seed = 0;
        constants = null;
        offsetY = 0;
    }

    public static void cinitclone() {
        initConstants();
        // Reads Metrics.base.size(), so Metrics.base must already exist when this class loads.
        // screenWidth scales with GameGraphics.scale.
        seed = Metrics.base.size() + constants[0];
        screenWidth = constants[1] * GameGraphics.scale;
        offsetY = constants[2];
        moveDir = constants[3];
    }
}
