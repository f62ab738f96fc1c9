/*
 * Draws a cached icon image at a fixed spot on a grid 24 units wide, found by frameIndex, unless
 * GameSettings hides icons.
 */
package ticks;

import javax.microedition.lcdui.Image;

public final class SlotIcon
{
    private static int[] offsets;
    private int drawX;
    public int frameIndex;
    private int drawY;

    /**
     * Column n and row n2 map to drawX = 24n + 12 and drawY = 24n2 + 27, so (2, 1) draws at (60,
     * 51).
     */
    public SlotIcon(final int n, final int n2) {
        this.drawX = n * SlotIcon.offsets[0] + SlotIcon.offsets[1];
        this.drawY = n2 * SlotIcon.offsets[0] + SlotIcon.offsets[0] + SlotIcon.offsets[2];
    }

    /**
     * Returns the AssetCache entry keyed by the decimal string of frameIndex, or null when there
     * is no such entry.
     */
    private Object loadImage() {
        final Object value = AssetCache.assets.get(String.valueOf(this.frameIndex));
        Object current;
        if (isPresent(value)) {
            current = value;
            "".length();
            if ("  ".length() > "   ".length()) {
                return null;
            }
        }
        else {
            current = null;
        }
        return current;
    }
    
    private static boolean isPresent(final Object o) {
        return o != null;
    }
    
    public final void draw(final DrawContext context) {
        // The lookup runs twice, once for the test and once for the draw, and its result is cast
        // to Image.
        if (isZero(GameSettings.iconsHidden ? 1 : 0) && isPresent(this.loadImage())) {
            context.drawImage((Image)this.loadImage(), this.drawX, this.drawY, SlotIcon.offsets[3]);
        }
    }
    
    static {
        Static.regClass(161);
        cinitclone();
    }
    
    private static void initOffsets() {
        (SlotIcon.offsets = new int[4])[0] = 24;
        SlotIcon.offsets[1] = 12;
        SlotIcon.offsets[2] = "   ".length();
        SlotIcon.offsets[3] = 33;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        initOffsets();
    }
    
    public static void clears() {
        SlotIcon.offsets = null;
    }
}
