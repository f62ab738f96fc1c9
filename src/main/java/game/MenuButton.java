/*
 * A tappable on-screen button. It holds text, an action code, an optional handler and payload,
 * plus a position and size. It tests the pointer against its box and draws either an icon or a
 * background image with its text. activateIfChanged links these steps: a tap inside the box calls
 * activate, which passes the code and data to the handler or, when there is no handler, to
 * GameCanvas.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MenuButton
{

    /**
     * Stores only the text and position; code stays 0, so activate never dispatches for this
     * button.
     */
    public MenuButton(String s, int i, int j, int k)
    {
        y = 0;
        width = Layout.baseX;
        height = Layout.offsetY;
        selected = false;
        text = s;
        code = 0;
        x = j;
        y = k;
    }

    /**
     * The position stays at 0, so activateIfChanged ignores this button until x and y are both set
     * above 0.
     */
    public MenuButton(String s, int i)
    {
        y = 0;
        width = Layout.baseX;
        height = Layout.offsetY;
        selected = false;
        text = s;
        code = i;
    }

    public MenuButton(String s, int i, Object obj)
    {
        y = 0;
        width = Layout.baseX;
        height = Layout.offsetY;
        selected = false;
        text = s;
        code = i;
        data = obj;
    }

    public MenuButton(String s, ActionHandler actionHandler, int i, Object obj, int j, int k)
    {
        y = 0;
        width = Layout.baseX;
        height = Layout.offsetY;
        selected = false;
        text = s;
        code = i;
        handler = actionHandler;
        data = obj;
        x = j;
        y = k;
        width = Layout.baseX;
        height = Layout.offsetY;
        focusIcon = null;
        normalIcon = null;
    }

    public MenuButton(String s, ActionHandler actionHandler, int i, Object obj)
    {
        y = 0;
        width = Layout.baseX;
        height = Layout.offsetY;
        selected = false;
        text = s;
        code = i;
        handler = actionHandler;
        data = obj;
    }

    public final boolean refreshSelected()
    {
        selected = false;
        // The hit box is padded by 3 on every side: with x = 10 and width = 50, it spans 7 to 63.
        if(Input.isPointerInRect(x - 3, y - 3, width + 6, height + 6))
        {
            if(Input.pointerDown)
                selected = true;
            // Reports a press only when the pointer is released as a tap inside the box; holding
            // the pointer down only marks the button selected.
            if(Input.pointerReleased && Input.pointerTapped)
                return true;
        }
        return false;
    }

    public final void activate()
    {
        // Codes of 0 or below do nothing.
        if(code > 0)
            if(handler != null)
                handler.onAction(code, data);
            else
                GameCanvas.getInstance().handleAction(code, data);
    }

    public final void activateIfChanged()
    {
        if(x > 0 && y > 0 && refreshSelected())
        {
            activate();
            Input.pointerDown = false;
            selected = false;
        }
    }

    public final void draw(ScaledGraphics gg)
    {
        if(icon != null)
        {
            // Anchor 3 is HCENTER | VCENTER, so centering at x plus half the image size puts the
            // image's top-left at (x, y). Icon buttons draw no text.
            gg.drawImage(icon, x + ScaledGraphics.getImageWidth(icon) / 2, y + ScaledGraphics.getImageHeight(icon) / 2, 3);
            return;
        }
        // This is a reference comparison: only text that is the same object as emptyText, such as
        // the literal "", skips the background. The text is drawn in either case.
        if(text != emptyText)
            if(!selected)
                gg.drawImage(GameCanvas.buttonImage, x, y, 0);
            else
                gg.drawImage(GameCanvas.buttonPressedImage, x, y, 0);
        Fonts.defaultFont.drawString(gg, text, x + 36, y + 6, 2);
    }

    public static void cinitclone()
    {
        emptyText = "";
    }

    public static void clears()
    {
        emptyText = null;
    }

    public String text;
    public String lines[];
    public int code;
    public ActionHandler handler;
    public int x;
    public int y;
    public int width;
    public int height;
    public Object data;
    private Image focusIcon;
    private Image normalIcon;
    public Image icon;
    public boolean selected;
    private static String emptyText = "";

    static{
        Static.regClass(335);
        cinitclone();
    }
}
