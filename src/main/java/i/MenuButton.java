/*
 * A touch button that draws either an icon or a background image with a label, tests taps against
 * its rectangle, and dispatches an action code with a payload. Callers position it, call paint
 * each frame, and call tryActivate (or checkPressed then activate) to handle input. Press state
 * comes from shared Input flags, which tryActivate resets after firing.
 */
package i;

import javax.microedition.lcdui.Image;

public final class MenuButton {
    
    public String label;
    
    /**
     * Action code; only positive values are dispatched by activate.
     */
    public int type;
    
    public int posX;
    public int posY;
    public int width;
    public int height;
    
    public boolean selected;
    
    public ActionListener listener;
    
    /**
     * Passed unchanged, together with type, to the listener or to Game.handleAction.
     */
    public Object payload;
    
    public String[] lines;
    
    public Image icon;
    
    private Image iconNormal;
    
    private Image iconFocus;
    
    public MenuButton(String label, int type, Object payload) {
        this.posX = 0;
        this.posY = 0;
        // Size defaults to Layout.offsetX by Layout.offsetY, read when the button is constructed.
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
        this.selected = false;
        
        this.label = label;
        this.type = type;
        this.payload = payload;
    }
    
    public MenuButton(String label, ActionListener listener, int type, Object payload) {
        this(label, type, payload);
        this.listener = listener;
    }
    
    public MenuButton(String label, ActionListener listener, int type, Object payload, int x, int y) {
        this(label, type, payload);
        this.listener = listener;
        this.posX = x;
        this.posY = y;
        
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
        this.iconNormal = null;
        this.iconFocus = null;
    }
    
    public MenuButton(String label, int type) {
        this.posX = 0;
        this.posY = 0;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
        this.selected = false;
        
        this.label = label;
        this.type = type;
    }
    
    public MenuButton(String label, int type, int x, int y) {
        this.posX = 0;
        this.posY = 0;
        this.width = Layout.offsetX;
        this.height = Layout.offsetY;
        this.selected = false;
        
        this.label = label;
        this.type = type;
        this.posX = x;
        this.posY = y;
    }
    
    public final boolean checkPressed() {
        this.selected = false;
        
        // The hit area extends 3 units past each edge: posX 10 and width 40 test x from 7 with
        // width 46.
        if (Input.isPointerInRect(this.posX - 3, this.posY - 3, this.width + 6, this.height + 6)) {
            if (Input.touchDown) {
                // selected only tracks a held touch for drawing; a press counts only when the
                // touch is released and Input marks it valid.
                this.selected = true;
            }
            if (Input.touchUp && Input.touchValid) {
                return true;
            }
        }
        return false;
    }
    
    public final void paint(ScaledGraphics g) {
        boolean hasIcon = (icon != null);
        
        // Anchor 3 is HCENTER|VCENTER, so offsetting by half the icon's logical size puts its
        // top-left corner at posX, posY.
        if (hasIcon) {
            // Vẽ ICON
            g.drawImage(
                icon, 
                posX + (ScaledGraphics.imageWidth(icon) / 2),
                posY + (ScaledGraphics.imageHeight(icon) / 2),
                3
            );
        } else {
            // Vẽ BACKGROUND text (so sánh tham chiếu với chuỗi rỗng)
            if (label != strings[0]) {
                if (selected) {
                    g.drawImage(Game.buttonFocused, posX, posY, 0);
                } else {
                    g.drawImage(Game.buttonNormal, posX, posY, 0);
                }
            }
            
            // Vẽ TEXT
            TextFont.regular.drawString(g, label, posX + 36, posY + 6, 2);
        }
    }
    
    public final void activate() {
        // With no listener set, the action goes to the Game singleton instead.
        if (type > 0) {
            if (listener != null) {
                listener.onAction(type, payload);
            } else {
                Game.getInstance().handleAction(type, payload);
            }
        }
    }
    
    public final void tryActivate() {
        // Buttons at x or y of 0 or less are never tested, so the default 0,0 position stays inert
        // until the button is placed.
        if (posX > 0 && posY > 0 && checkPressed()) {
            activate();
            // Clearing touchDown means later checkPressed calls see no held touch until Input sets
            // it again.
            Input.touchDown = false;
            this.selected = false;
        }
    }

    private static int[] ints;
    private static String[] strings;
    
    private static void initInts() {
        ints = new int[6];
        ints[0] = 0;
        ints[1] = 2;
        ints[2] = 3;
        ints[3] = 36;
        ints[4] = 6;
        ints[5] = 1;
    }
    
    private static void initStrings() {
        strings = new String[1];
        strings[0] = "";
    }
    
    /**
     * The static block runs this once; call it again after clears before paint runs, since paint
     * reads strings[0].
     */
    public static void cinitclone() {
        initInts();
        initStrings();
    }
    
    public static void clears() {
        ints = null;
        strings = null;
    }
    
    static {
        Static.regClass(335);
        cinitclone();
    }
}
