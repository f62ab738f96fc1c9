/*
 * Draws the on-screen chrome: three soft-key labels along the bottom, bars tiled from
 * GameData.panelImage, outlined boxes, message boxes and a divider band. Every method reads a
 * static table that cinitclone fills, copying its first entries into the public color and size
 * fields. clears resets it all, so cinitclone must run again before any drawing.
 * ScreenInfo.skinned switches the font, the text offsets, the key backgrounds, the corner images
 * and whether the divider is drawn.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter {
/*int*/ private static int nbl;

/**
 * Indexes 6 to 9 hold 0 to 3 and serve as small constants and array indexes throughout; indexes 0,
 * 1, 16, 26 and 27 reach setColor.
 */
private static int[] values;
/*string*/ private static String[] labels;
/*int*/ public static int fillColor;
/*int*/ public static int padding;
/*int*/ public static int colorAccent;
/*int*/ public static int spx;
/*int*/ public static int pcotnt;
/*int*/ public static int xp;

static { Static.regClass(259); cinitclone(); }

/**
 * Gives each non-null key whose text is null a default label from labels, then draws the keys in
 * one of two layouts. Text y is screenHeight - halfHeight + 4 + yOffset, so skinned text (offset
 * 3) sits two pixels lower than unskinned text (offset 1).
 */
public static void drawWidgets(GameGraphics g, SoftKey leftKey,  SoftKey centerKey,  SoftKey rightKey)
{

/*font*/ BitmapFont font = (isNonZero((ScreenInfo.skinned?1:0))) ? BitmapFont.skinFont : BitmapFont.defaultFont;
/*int*/ int yOffset = (isNonZero((ScreenInfo.skinned?1:0))) ?values[7] :values[8];

if (isNotNull(leftKey) && isNull(leftKey.text))
{
leftKey.text = labels[values[6]] ;
}
if (isNotNull(centerKey) && isNull(centerKey.text))
{
centerKey.text = labels [values[8]] ;
}
if (isNotNull(rightKey) && isNull(rightKey.text))
{
rightKey.text = labels[values[9]] ;
}

 // Unskinned keys are text only: left at x 5, centered at screenCenterX, and right at screenWidth
 // - 5. A right key with an icon shows the icon at (screenWidth - 5, screenHeight - 11) instead of
 // its text.
 if (isZero((ScreenInfo.skinned?1:0)))
{
if (isNotNull(leftKey))
{ font.drawString(g, leftKey.text, values[10], ScreenInfo.screenHeight - MainView.halfHeight + values[11] + yOffset, values[6]); }
if (isNotNull(centerKey))
{ font.drawString(g, centerKey.text, ScreenInfo.screenCenterX, ScreenInfo.screenHeight - MainView.halfHeight + values[11] + yOffset, values[9]); }
if (isNotNull(rightKey))
{
 if (isNotNull(rightKey.icon))
 { g.drawImage(rightKey.icon ,ScreenInfo.screenWidth -values[10], ScreenInfo.screenHeight -values[12],values[13]); }
  else
 {
font.drawString(g,rightKey.text, ScreenInfo.screenWidth - values[10], ScreenInfo.screenHeight - MainView.halfHeight + values[11] + yOffset, values[8]);
  }
 }

 }
 else
{

// When skinned, a key is drawn only if its text measures wider than 0. A key with positive x and y
// draws itself; otherwise a background image is drawn and the text is put on it.
if (isNotNull(leftKey) && isPositive(nbl = font.stringWidth(leftKey.text)))
{
if (isPositive(leftKey.x) && isPositive(leftKey.y))
{ leftKey.draw(g);}
else
{
// MainView.direction picks which key gets the pressed image: 0 for left, 1 for center, 2 for
// right.
if (isZero(MainView.direction))
{g.drawImage(GameData.keyPressedImage,values[8],ScreenInfo.screenHeight - MainView.halfHeight+values[8],values[6]);}
else
{g.drawImage(GameData.keyImage,values[8],ScreenInfo.screenHeight - MainView.halfHeight +values[8], values[6]);}
 // Left image at x 1 with text at x 35; the center image starts 35 left of screenCenterX, and the
 // right image starts 71 from the right edge with its text 35 from it.
 font.drawString(g, leftKey.text, values[14], ScreenInfo.screenHeight - MainView.halfHeight + values[11] +yOffset,values[9]);
}
}
if (isNotNull(centerKey) && isPositive(nbl = font.stringWidth(centerKey.text)))
{
if (isPositive(centerKey.x) && isPositive(centerKey.y))
{ centerKey.draw(g);}
else
{
if (isEqual(MainView.direction,values[8]))
{g.drawImage(GameData.keyPressedImage,ScreenInfo.screenCenterX -values[14], ScreenInfo.screenHeight - MainView.halfHeight+values[8],values[6]);}
else
{g.drawImage(GameData.keyImage,ScreenInfo.screenCenterX -values[14], ScreenInfo.screenHeight - MainView.halfHeight+ values[8], values[6]);}
 font.drawString(g, centerKey.text, ScreenInfo.screenCenterX, ScreenInfo.screenHeight - MainView.halfHeight + values[11] + yOffset,values[9]);
}
}
if (isNotNull(rightKey) && isPositive(nbl = font.stringWidth(rightKey.text)))
{
if (isPositive(rightKey.x) && isPositive(rightKey.y))
{ rightKey.draw(g);}
else
{ 
if (isEqual(MainView.direction,values[9]))
{g.drawImage(GameData.keyPressedImage,ScreenInfo.screenWidth - values[15], ScreenInfo.screenHeight - MainView.halfHeight +values[8],values[6]);} 
else 
{g.drawImage(GameData.keyImage,ScreenInfo.screenWidth -values[15], ScreenInfo.screenHeight - MainView.halfHeight+values[8], values[6]);}
 font.drawString(g, rightKey.text, ScreenInfo.screenWidth -values[14], ScreenInfo.screenHeight - MainView.halfHeight +values[11] +yOffset, values[9]);
}
}
 }
}
/**
 * Tiles a bar from panelImage pieces and draws val3 at (val1, val2). The selected state reads its
 * pieces from region offsets 81, 135 and 108, the unselected state from 0, 54 and 27.
 */
public static void drawPanel(GameGraphics g,boolean isSelected, int x, int y, int width, int val1,int val2, String val3)
{
g.setColor(values[6]);
if (isNonZero(isSelected?1:0))
{
g.drawRegion (GameData.panelImage,values[6],values[17],values[18],values[19],values[6],x,y,values[6]);
g.drawRegion (GameData.panelImage,values[6],values[20],values[18],values[19],values[6],x +width -values[18],y,values[6]);
g.drawRegion (GameData.panelImage,values[6],values[21],values[18],values[19],values[6],x +width -values[22],y,values[6]);
// Fills (width - 58) / 29 middle pieces from x + 29, while the piece at x + width - 58 covers any
// remainder. For width 150 the fillers are at x+29, x+58 and x+87, with the extra at x+92 and the
// right cap at x+121. A width below 87 runs the loop zero times.
for(int i=values[6]; !isAtLeast(i,(width-values[22])/values[18]);i++)
{
g.drawRegion(GameData.panelImage,values[6],values[21],values[18],values[19],values[6],x +values[18]+i*values[18],y,values[6]);
}
}
else {
g.drawRegion(GameData.panelImage,values[6],values[6],values[18],values[19],values[6],x,y,values[6]);
g.drawRegion(GameData.panelImage,values[6],values[23],values[18],values[19],values[6],x +width -values[18],y,values[6]);
g.drawRegion(GameData.panelImage,values[6],values[19],values[18],values[19],values[6],x+width -values[22],y,values[6]);
for(int i= values[6];!isAtLeast(i,(width-values[22])/values[18]);i++)
{
g.drawRegion(GameData.panelImage,values[6],values[19],values[18],values[19],values[6],x+values[18]+i*values[18],y,values[6]);
}
}
BitmapFont.defaultFont.drawString(g,val3,val1,val2,values[6]);
}
public static void fillRectAccent(int x, int y, int width, int height, GameGraphics g)
{
g.setColor(colorAccent);
g.fillRect(x, y, width, height);
}
/**
 * Only when unskinned, fills a color-0 band xp + 1 tall from screenHeight - xp, then a one-pixel
 * values[16] line inside it. With xp 24, the band starts at screenHeight - 24 and the line at
 * screenHeight - 23.
 */
public static void drawDivider(GameGraphics g)
{
if (isZero ((ScreenInfo.skinned?1:0)))
{ 
 g.setColor(values[6]);
 g.fillRect(values[6], ScreenInfo.screenHeight - xp,ScreenInfo.screenWidth, xp + values[8]);
 g.setColor(values[16]);
 g.fillRect(values[6], ScreenInfo.screenHeight -(xp - values[8]),ScreenInfo.screenWidth, values[8]);
  }

}
/**
 * Like fillRectAccent but uses fillColor; both leave that color set on g.
 */
public static void fillRectFill(int x, int y, int width, int height, GameGraphics g)
{
g.setColor(fillColor);
g.fillRect(x, y, width, height);
}
private static boolean isNull(Object value) {
    return value == null;
}

private static boolean isNotNull(Object value) {
    return !isNull(value);
}

private static boolean isZero(int value) {
    return value == 0;
}

private static boolean isPositive(int value) {
    return value > 0;
}

private static boolean isNonZero(int value) {
    return !isZero(value);
}

private static boolean isAtLeast(int value, int threshold) {
    return value >= threshold;
}

private static boolean isEqual(int value1, int value2) {
    return value1 == value2;
}

/**
 * Resets every static to 0 or null; drawing before the next cinitclone fails on the null tables.
 */
public static void clears() {
    values = null;
    fillColor = 0;
    spx = 0;
    pcotnt = 0;
    colorAccent = 0;
    padding = 0;
    xp = 0;
    nbl = 0;
    labels = null;
}

/**
 * initSizes must run first, since initStrings sizes labels from values[7] and indexes it through
 * values[6], values[8] and values[9].
 */
public static void cinitclone() {
    initSizes();
    initStrings();
    fillColor = values[0];
    colorAccent = values[1];
    padding = values[2];
    spx = values[3];
    pcotnt = values[4];
    xp = values[5];
    nbl = values[6];
}

private static void initSizes() {
    values = new int[29];
    values[0] = 0x642200;
    values[1] = 0x923200;
    values[2] = 0x3c1400;
    values[3] = 0xe84f00;
    values[4] = 0xffffff;
    values[5] = 24;
    values[6] = 0;
    values[7] = 3;
    values[8] = 1;
    values[9] = 2;
    values[10] = 5;
    values[11] = 4;
    values[12] = 11;
    values[13] = 10;
    values[14] = 35;
    values[15] = 71;
    values[16] = 0x888888;
    values[17] = 81;
    values[18] = 29;
    values[19] = 27;
    values[20] = 135;
    values[21] = 108;
    values[22] = 58;
    values[23] = 54;
    values[24] = 20;
    values[25] = 33;
    values[26] = 0xd4d4d4;
    values[27] = 0x574949;
    values[28] = 8;
}

private static void initStrings() { 
labels = new String[values[7]];
labels[values[6]] = "";
labels[values[8]] = "";
labels[values[9]] = "";
}

/**
 * Draws three nested outlines: color 0 two pixels out, values[26] one pixel out, and values[27] on
 * the edge. When skinned, frameImages[0] goes near each corner, three of them through drawRegion
 * at cornerWidth by cornerHeight, and frameImages[1] goes above the top edge at x + width / 2.
 */
public static void drawFrame(int x,int y,int width,int height,GameGraphics g)
{
g.setColor(values[6]);
g.drawRect (x-values[9],y-values[9],width +values[7],height +values[7]);
g.setColor(values[26]);
g.drawRect (x-values[8],y-values[8],width +values[8],height +values[8]);
g.setColor(values[27]);
g.drawRect (x,y,width-values[8],height-values[8]);

 if  (ScreenInfo.skinned)
{
 g.drawImage (ScreenInfo.frameImages [values[6]], x -values[11],y -values[7], values[24]);
 g.drawRegion (ScreenInfo.frameImages [values[6]], values[6], values[6],ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[9],x +width +values[11], y - values[7],GameConfig.ruleCount);
 g.drawRegion (ScreenInfo.frameImages [values[6]], values[6], values[6],ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[8], x - values[11],y +height +values[7],GameConfig.maxDepth);
 g.drawRegion (ScreenInfo.frameImages [values[6]], values[6], values[6],ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[7],x + width +  values[11], y + height + values[7],GameConfig.flagMask);
 g.drawImage (ScreenInfo.frameImages[values[8]], x + width/ values[9], y - values[11],GameConfig.kindCount);
}
}
/**
 * Unlike the rest of the class, this is an instance method. It centers each line at x + width / 2,
 * starting at y + 20 minus one font height and stepping down one font height per line. With font
 * height 10 and y 100, lines sit at 110, 120 and 130.
 */
public final void drawMessage(GameGraphics g,int x, int y, int width, int height, String[] lines, Image img)
{
if (isNull(img))
{
drawBox(x, y, width, height, g);
for(int y2 = y+values[24]-BitmapFont.defaultFont.getHeight(), i=values[6]; !isAtLeast(i,lines.length); i++, y2+=BitmapFont.defaultFont.getHeight())
{
BitmapFont.defaultFont.drawString(g, lines[i], x+width /values[9], y2, values[9]);
}
}
else
{
// With an image, the box grows upward by the image height, the image sits at (x + width / 2, y +
// height / 2 - 4), and every line moves up by the image height.
drawBox(x, y - img.getHeight(), width, height + img.getHeight() , g);
g.drawImage(img, x+width /values[9], y+height/values[9]-values[11],values[25]);
for(int y2 = y+values[24]-BitmapFont.defaultFont.getHeight(), i=values[6]; !isAtLeast(i,lines.length); i++, y2+=BitmapFont.defaultFont.getHeight())
{
BitmapFont.defaultFont.drawString(g, lines[i], x+width/values[9], y2-img.getHeight(), values[9]);
}
}
}

/**
 * Draws the same bar as drawPanel but clips to (x + 3, y + 1, width - 4, height - 4) before
 * drawing val3. The clip stays on g after return.
 */
public static void drawPanelWithBorder(GameGraphics g, boolean isSelected, int x, int y, int width, int height, int val1,int val2, String val3)
{
int i;
g.setColor(values[6]);
if (isNonZero(isSelected?1:0))
{
g.drawRegion (GameData.panelImage,values[6],values[17],values[18],values[19],values[6],x,y,values[6]);
g.drawRegion (GameData.panelImage,values[6],values[20],values[18],values[19],values[6],x +width -values[18],y,values[6]);
g.drawRegion (GameData.panelImage,values[6],values[21],values[18],values[19],values[6],x +width -values[22],y,values[6]);
for( i= values[6];!isAtLeast(i,(width-values[22])/values[18]);i++)
{
g.drawRegion(GameData.panelImage,values[6],values[21],values[18],values[19],values[6],x+values[18]+i*values[18], y,values[6]);
}
}
else {
g.drawRegion(GameData.panelImage,values[6],values[6],values[18],values[19],values[6],x,y,values[6]);
g.drawRegion(GameData.panelImage,values[6],values[23],values[18],values[19],values[6],x+width -values[18],y,values[6]);
g.drawRegion(GameData.panelImage,values[6],values[19],values[18],values[19],values[6],x+width -values[22],y,values[6]);
for(i= values[6];!isAtLeast(i,(width-values[22])/values[18]);i++)
{
g.drawRegion(GameData.panelImage,values[6],values[19],values[18],values[19],values[6],x+values[18]+i*values[18],y,values[6]);
}
}
g.setClip(x+values[7], y+values[8], width - values[11], height - values[11] );
BitmapFont.defaultFont.drawString(g,val3,val1,val2,values[6]);
}
/**
 * Fills with fillColor, then draws the same outlines and skinned corners as drawFrame.
 */
public static void drawBox(int x, int y, int width, int height, GameGraphics g)
{
g.setColor(fillColor);
g.fillRect(x, y, width, height);

g.setColor(values[6]);
g.drawRect (x -values[9],y -values[9],width +values[7], height +values[7]);
g.setColor(values[26]);
g.drawRect (x -values[8],y -values[8], width +values[8], height +values[8]);
g.setColor(values[27]);
g.drawRect (x,y,width-values[8],height-values[8]);

if(ScreenInfo.skinned)
{
 g.drawImage (ScreenInfo.frameImages [values[6]], x -values[11],y -values[7], values[24]);
 g.drawRegion (ScreenInfo.frameImages [values[6]], values[6], values[6],ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[9],x +width +values[11], y - values[7],GameConfig.ruleCount);
 g.drawRegion (ScreenInfo.frameImages [values[6]], values[6], values[6],ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[8], x - values[11],y +height +values[7],GameConfig.maxDepth);
 g.drawRegion (ScreenInfo.frameImages [values[6]], values[6], values[6],ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, values[7],x + width +  values[11], y + height + values[7],GameConfig.flagMask);
 g.drawImage (ScreenInfo.frameImages [values[8]], x + width/ values[9], y - values[11],GameConfig.kindCount);
}
}
}
