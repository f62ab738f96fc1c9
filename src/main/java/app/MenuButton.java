/*
 * Touch menu button holding a label or icon, an action kind, an optional handler and a payload.
 * Each frame a caller positions it, calls paint to draw it and calls updateAndActivate to test the
 * touch state in TouchInput. A completed tap inside the padded bounds runs activate, which passes
 * kind and payload to the handler or, when there is none, to MainScreen. Buttons whose kind is 0
 * or less still draw and highlight but do nothing when tapped.
 */
package app;

import javax.microedition.lcdui.Image;

public final class MenuButton
{
    static
    {
        Static.regClass(0x14f);
        cinitclone();
    }
   private static int[] intArray;
    private static String[] stringArray;
    public String label;
    public int kind;
    public ActionHandler handler;
    public Object payload;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public boolean highlighted;
    public Image icon;
    public String[] lines;
    private Image hoverIcon;
    private Image altIcon;

    public MenuButton(String s, ActionHandler actionHandler, int i, Object obj)
    {
    	posX = 0; posY = 0; width = UiConfig.offsetX; height = UiConfig.offsetY; highlighted = false;
    	label = s;
        kind = i;
        handler = actionHandler;
        payload = obj;
    }

    // Updates the highlight state; returns true when the button was tapped.
    public final boolean refreshHighlight()
    {
        // The hit area is padded by 3 on every side, so a 40x20 button at (10,10) accepts touches
        // from (7,7) to (53,33).
        highlighted = false;
        if(TouchInput.isInside(posX - 3, posY - 3, width + 6, height + 6))
        {
            if(TouchInput.pressed)
                highlighted = true;
            if(TouchInput.released && TouchInput.tapValid)
                return true;
        }
        return false;
    }

    public final void paint(ScaledGraphics gfx)
    {
        if(icon != null)
        {
            // icon buttons are drawn centred on their image
            gfx.drawImage(icon, posX + ScaledGraphics.scaledImageWidth(icon) / 2, posY + ScaledGraphics.scaledImageHeight(icon) / 2, 3);
            return;
        }
        // The background image is drawn only when label is not the very empty-string object held
        // in stringArray[0]; the text is always drawn 36 right of and 6 below the button origin.
        if(label != stringArray[0])
            if(!highlighted)
                gfx.drawImage(MainScreen.buttonImage, posX, posY, 0);
            else
                gfx.drawImage(MainScreen.buttonHighlightImage, posX, posY, 0);
        Fonts.defaultFont.drawString(gfx, label, posX + 36, posY + 6, 2);
    }

    public final void updateAndActivate()
    {
        // Buttons left at a zero or negative position are never hit-tested.
        if(posX > 0 && posY > 0 && refreshHighlight())
        {
            activate();
            // Clearing pressed keeps buttons tested later in the same pass from highlighting off
            // this touch.
            TouchInput.pressed = false;
            highlighted = false;
       }
    }

    public final void activate()
    {
        // A kind of 0 or below means no action.
        if(kind <= 0)
            return;
        if(handler != null)
            handler.handleAction(kind, payload);
        else
            MainScreen.getInstance().performAction(kind, payload);
    }

    /**
     * No handler is set, so activate routes the action to MainScreen.performAction.
     */
    public MenuButton(String s, int i, Object obj)
    {
        posX = 0; posY = 0; width = UiConfig.offsetX; height = UiConfig.offsetY; highlighted = false;
    	label = s;
        kind = i;
        payload = obj;
    }

    /**
     * The two position arguments set posX and posY, but kind is always 0 here, so activate returns
     * without acting.
     */
    public MenuButton(String s, int i, int j, int k)
    {
        posX = 0; posY = 0; width = UiConfig.offsetX; height = UiConfig.offsetY; highlighted = false;
    	label = s;
        kind = 0;
        posX = j;
        posY = k;
    }

    public MenuButton(String s, ActionHandler actionHandler, int i, Object obj, int j, int k)
    {
        posX = 0; posY = 0; width = UiConfig.offsetX; height = UiConfig.offsetY; highlighted = false;
        label = s;
        kind = i;
        handler = actionHandler;
        payload = obj;
        posX = j;
        posY = k;
        width = UiConfig.offsetX;
        height = UiConfig.offsetY;
        altIcon = null;
        hoverIcon = null;
    }

    public MenuButton(String s, int i)
    {
       posX = 0; posY = 0; width = UiConfig.offsetX; height = UiConfig.offsetY; highlighted = false;
    	label = s;
        kind = i;
    }

    public static void clears()
    {
        intArray = null;
        stringArray = null;
    }

    public static void cinitclone()
    {
        initInts();
        initStrings();
    }

    private static void initInts()
    {
        intArray = new int[6];
        intArray[0] = 0;
       intArray[1] = 2;
       intArray[2] = 3;
       intArray[3] = 36;
        intArray[4] = 6;
       intArray[5] = 1;
    }

    private static void initStrings()
    {
        stringArray = new String[intArray[5]];
       stringArray[intArray[0]] = "";
    }
 }
