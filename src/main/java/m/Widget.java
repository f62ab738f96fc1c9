/*
 * Defines the contract that concrete drawable elements implement: layout (size, absolute and
 * relative position), state and selection changes, and painting onto a Graphics. Subclasses supply
 * all behaviour, and loading the class registers it with Static.
 */
package m;

import javax.microedition.lcdui.Graphics;

public abstract class Widget {
    static {
        Static.regClass(192);
        cinitclone();
    }

    abstract protected void setState(int state);

    abstract protected void setExtent(int width, int height);

    abstract protected void setPosition(int x, int y);

    abstract protected void translate(int dx, int dy);

    abstract protected void select(int animation);

    abstract protected void paint(Graphics graphics);

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
