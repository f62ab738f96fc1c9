/*
 * Wraps an LCDUI Graphics so callers draw in logical units. Each coordinate and size is multiplied
 * by the static scale before drawing, and image sizes and the current translation are divided by
 * it when read back. scale is shared by every instance; cinitclone sets it to 1 and clears sets it
 * to 0. Images are not resized and colours pass through unchanged.
 */
package i;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    /**
     * Must be set, here or through the constructor, before any drawing method is called.
     */
    public Graphics graphics;

    private static int[] ints;

    public static int scale;
    
    public ScaledGraphics() {
    }
    
    public ScaledGraphics(Graphics screenGraphics) {
        this.graphics = screenGraphics;
    }
    
    // ============ GRAPHICS METHODS ============

    public final void setColor(int color) {
        graphics.setColor(color);
    }
    
    public final void drawImage(Image image, int x, int y, int anchor) {
        // At scale 2, the logical point (10, 5) is drawn at device pixel (20, 10); the image
        // itself keeps its size.
        int scaledX = x * scale;
        int scaledY = y * scale;
        graphics.drawImage(image, scaledX, scaledY, anchor);
    }
    
    public final void drawRegion(Image image, int xSrc, int ySrc, int width, int height, 
                        int transform, int xDest, int yDest, int anchor) {
        try {
            int newXDest = xDest * scale;

            int newYDest = yDest * scale;

            // Source coordinates are scaled too, so the image is addressed in device pixels:
            // region (8, 4, 16, 16) at scale 2 reads (16, 8, 32, 32).
            int newXSrc = xSrc * scale;

            int newYSrc = ySrc * scale;

            int newWidth = width * scale;

            int newHeight = height * scale;
            
            graphics.drawRegion(image, newXSrc, newYSrc, newWidth, newHeight, 
                               transform, newXDest, newYDest, anchor);
        } catch (Exception ex) {
            // Errors from the underlying drawRegion, such as a region outside the image, are
            // printed and the draw is skipped.
            ex.printStackTrace();
        }
    }

    // ============ SHAPE DRAWING METHODS ============

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int newX1 = x1 * scale;

        int newY1 = y1 * scale;

        int newX2 = x2 * scale;

        int newY2 = y2 * scale;

        graphics.drawLine(newX1, newY1, newX2, newY2);
    }
    
    public final void setClip(int x, int y, int width, int height) {

        int newX = x * scale;

        int newY = y * scale;

        int newWidth = width * scale;

        int newHeight = height * scale;

        // The clip is stored in device pixels, so it lines up with the scaled drawing calls.
        graphics.setClip(newX, newY, newWidth, newHeight);
    }

    public final void fillRect(int x, int y, int width, int height) {

        int newX = x * scale;

        int newY = y * scale;

        int newWidth = width * scale;

        int newHeight = height * scale;

        graphics.fillRect(newX, newY, newWidth, newHeight);
    }

    public final void drawRect(int x, int y, int width, int height) {

        int newX = x * scale;

        int newY = y * scale;

        int newWidth = width * scale;

        int newHeight = height * scale;

        graphics.drawRect(newX, newY, newWidth, newHeight);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {

        int newX = x * scale;

        int newY = y * scale;

        int newWidth = width * scale;

        int newHeight = height * scale;

        int newArcWidth = arcWidth * scale;

        int newArcHeight = arcHeight * scale;
        
        graphics.fillRoundRect(newX, newY, newWidth, newHeight, newArcWidth, newArcHeight);
    }

    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {

        int newX = x * scale;

        int newY = y * scale;

        int newWidth = width * scale;

        int newHeight = height * scale;

        int newStartAngle = startAngle * scale;

        int newArcAngle = arcAngle * scale;
        
        graphics.drawArc(newX, newY, newWidth, newHeight, newStartAngle, newArcAngle);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {

        int newX = x * scale;

        int newY = y * scale;

        int newWidth = width * scale;

        int newHeight = height * scale;

        int newArcWidth = arcWidth * scale;

        int newArcHeight = arcHeight * scale;

        graphics.drawRoundRect(newX, newY, newWidth, newHeight, newArcWidth, newArcHeight);
    }
    
    // ============ STATIC UTILITIES ============

    public static int imageWidth(Image img) {

        // Integer division truncates: at scale 2, a 65-pixel-wide image reports 32.
        return img.getWidth() / scale;
    }
    
    public static int imageHeight(Image img) {

        return img.getHeight() / scale;
    }

    // ============ TRANSFORM METHODS ============

    public final int getTranslateY() {

        // Inverse of translate: translate(5, 0) at scale 2 moves the device origin by 10, and
        // getTranslateX then returns 5.
        return graphics.getTranslateY() / scale;
    }
    
    public final int getTranslateX() {

        return graphics.getTranslateX() / scale;
    }
    
    public final void translate(int tx, int ty) {

        int newTx = tx * scale;

        int newTy = ty * scale;

        graphics.translate(newTx, newTy);
    }

    private static void initInts() {

        ints = new int[1];

        // A scale of 1 makes logical and device units identical.
        ints[0] = 1;
    }
    
    public static void cinitclone() {
        initInts();
        scale = ints[0];
    }
    
    public static void clears() {
        ints = null;
        scale = 0;
    }
    
    static {
        Static.regClass(1);
        cinitclone();
    }
}
