/*
 * Draws the screen's interface pieces through GameGraphics and GameFont: soft key labels, tiled
 * buttons, outlined panels with optional corner images, the bottom soft key strip and message
 * boxes. Every method takes its positions, colours, sprite arguments and anchors from the consts
 * table. cinitclone fills that table and copies part of it into the public colour and height
 * fields, so the static block has to run before any drawing. ScreenInfo.altMode chooses between
 * two styles: in one, plain text soft keys over a strip; in the other, image-backed keys with
 * frame decorations.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiRenderer {
	/**
	 * Fill colour used by fillPanel and drawPanel, copied from consts[0] in cinitclone.
	 */
	public static int panelColor;
	public static int shadowColor;
	public static int highlightColor;
	public static int boxColor;
	public static int lightColor;
	/**
	 * Height of the strip that drawSoftKeyBar paints in plain mode, copied from consts[5].
	 */
	public static int softKeyBarHeight;
	private static int[] consts;
	/**
	 * drawSoftKeys stores each label width here in altMode while it tests whether the label has
	 * any width.
	 */
	private static int lastTextWidth;
	/**
	 * Fallback texts in an array sized consts[7]=3; drawSoftKeys uses slot consts[6] for the left
	 * button, consts[8]=1 for the middle and consts[9]=2 for the right.
	 */
	private static String[] defaultLabels;
	static {
		Static.regClass(259);
		cinitclone();
	}
	// Draws the left, middle and right soft key labels at the bottom of the screen
	public static void drawSoftKeys(GameGraphics canvas,SoftButton buttonLeft,SoftButton buttonMid,SoftButton buttonRight) {
		GameFont fontSelect;
		// altMode uses the alternate font and shifts label text down by consts[7]=3 pixels;
		// otherwise it uses the normal font with a shift of consts[8]=1.
		if(isNonZero(ScreenInfo.altMode?1:0)) {
			fontSelect=GameFont.alternateFont;
			"".length();
			if("  ".length()<=0)return;
		}else{
			fontSelect=GameFont.normalFont;
		}
		GameFont font=fontSelect;
		int alphaKey;
		if(isNonZero(ScreenInfo.altMode?1:0)) {
			alphaKey=consts[7];
			"".length();
			if(null!=null)return;
		}else{
			alphaKey=consts[8];
		}
		int edgePx=alphaKey;
		// Buttons without text fall back to the default labels
		if(isNotNull(buttonLeft)) {
			// The fallback is written into the button itself, so it stays set for every later draw
			// of that button.
			if(isNull(buttonLeft.text))buttonLeft.text=defaultLabels[consts[6]];
		}
		if(isNotNull(buttonMid)) {
			if(isNull(buttonMid.text))buttonMid.text=defaultLabels[consts[8]];
		}
		if(isNotNull(buttonRight)) {
			if(isNull(buttonRight.text))buttonRight.text=defaultLabels[consts[9]];
		}
		// Plain mode draws text only, with every label on the same y of screenHeight -
		// softKeyOffset + consts[11] plus the shift. The left label sits at x consts[10], the
		// middle one at screenCenterX and the right one consts[10] in from the right edge, each
		// with its own anchor.
		if(isZero(ScreenInfo.altMode?1:0)) {
			if(isNotNull(buttonLeft))font.drawString(canvas,buttonLeft.text,consts[10],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[11]+edgePx,consts[6]);
			if(isNotNull(buttonMid))font.drawString(canvas,buttonMid.text,ScreenInfo.screenCenterX,ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[11]+edgePx,consts[9]);
			if(isNotNull(buttonRight)) {
				if(isNotNull(buttonRight.image)) {
					canvas.drawImage(buttonRight.image,ScreenInfo.screenWidth-consts[10],ScreenInfo.screenHeight-consts[12],consts[13]);
					return;
				}
				font.drawString(canvas,buttonRight.text,ScreenInfo.screenWidth-consts[10],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[11]+edgePx,consts[8]);
				return;
			}
		}else{
			// In altMode each present button takes one of two looks: a button with positive x and
			// y draws itself; otherwise a key background is drawn and the label is centred over
			// it.
			if(isNotNull(buttonLeft)) {
				// Measures and tests in one step: a label of zero width skips that button
				// entirely, background included.
				if(isPositive(lastTextWidth=font.stringWidth(buttonLeft.text))) {
					if(isPositive(buttonLeft.x)&&isPositive(buttonLeft.y)) {
						buttonLeft.draw(canvas);
						"".length();
						if(-" ".length()>=0)return;
					}else{
						// The focus background replaces the normal one when
						// MainCanvas.selectedSoftKey equals this slot: 0 for left, consts[8]=1 for
						// middle, consts[9]=2 for right.
						if(isZero(MainCanvas.selectedSoftKey)) {
							canvas.drawImage(World.softKeyFocusImage,consts[8],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[8],consts[6]);
							"".length();
							if(((0x54^0x5C)&~(7^0xF))!=0)return;
						}else{
							canvas.drawImage(World.softKeyImage,consts[8],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[8],consts[6]);
						}
						font.drawString(canvas,buttonLeft.text,consts[14],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[11]+edgePx,consts[9]);
					}
				}
			}
			if(isNotNull(buttonMid)) {
				if(isPositive(lastTextWidth=font.stringWidth(buttonMid.text))) {
					if(isPositive(buttonMid.x)&&isPositive(buttonMid.y)) {
						buttonMid.draw(canvas);
						"".length();
						if(-" ".length()!=-" ".length())return;
					}else{
						if(isEqual(MainCanvas.selectedSoftKey,consts[8])) {
							canvas.drawImage(World.softKeyFocusImage,ScreenInfo.screenCenterX-consts[14],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[8],consts[6]);
							"".length();
							if(-(94+138-124+73^116+95-99+65)>=0)return;
						}else{
							canvas.drawImage(World.softKeyImage,ScreenInfo.screenCenterX-consts[14],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[8],consts[6]);
						}
						font.drawString(canvas,buttonMid.text,ScreenInfo.screenCenterX,ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[11]+edgePx,consts[9]);
					}
				}
			}
			if(isNotNull(buttonRight)) {
				if(isPositive(lastTextWidth=font.stringWidth(buttonRight.text))) {
					if(isPositive(buttonRight.x)&&isPositive(buttonRight.y)) {
						// Returning here skips nothing, because the right button is the last one
						// drawn.
						buttonRight.draw(canvas);
						return;
					}
					if(isEqual(MainCanvas.selectedSoftKey,consts[9])) {
						canvas.drawImage(World.softKeyFocusImage,ScreenInfo.screenWidth-consts[15],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[8],consts[6]);
						"".length();
						if(" ".length()<" ".length())return;
					}else{
						canvas.drawImage(World.softKeyImage,ScreenInfo.screenWidth-consts[15],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[8],consts[6]);
					}
					font.drawString(canvas,buttonRight.text,ScreenInfo.screenWidth-consts[14],ScreenInfo.screenHeight-MainCanvas.softKeyOffset+consts[11]+edgePx,consts[9]);
				}
			}
		}
		}
	/**
	 * Draws the same tiled button as drawButton, then limits the text to a clip rectangle inside
	 * the box, so a long label is cut instead of running past the caps.
	 */
	public static void drawClippedButton(GameGraphics canvas,boolean highlighted,int boxX,int boxY,int boxW,int boxH,int textX,int textY,String text) {
		canvas.setColor(consts[6]);
		if(isNonZero(highlighted?1:0)){
			canvas.drawSprite(World.buttonTiles,consts[6],consts[17],consts[18],consts[19],consts[6],boxX,boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[20],consts[18],consts[19],consts[6],boxX+boxW-consts[18],boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[21],consts[18],consts[19],consts[6],boxX+boxW-consts[22],boxY,consts[6]);
			int tileCol=consts[6];
			"".length();
			if((0xC4^0xC0)<((0x55^0x63)&~(0xB3^0x85)))return;
			// Middle tiles start right after the left cap and step by consts[18]. Their count is
			// (boxW - consts[22]) / consts[18] by integer division, so leftover width gets no
			// partial tile and a boxW below consts[22] gets none.
			while(!isAtLeast(tileCol,(boxW-consts[22])/consts[18])) {
				canvas.drawSprite(World.buttonTiles,consts[6],consts[21],consts[18],consts[19],consts[6],boxX+consts[18]+tileCol*consts[18],boxY,consts[6]);
				tileCol++;
			}
			"".length();
			if(-" ".length()=="   ".length())return;
		}else{
			canvas.drawSprite(World.buttonTiles,consts[6],consts[6],consts[18],consts[19],consts[6],boxX,boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[23],consts[18],consts[19],consts[6],boxX+boxW-consts[18],boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[19],consts[18],consts[19],consts[6],boxX+boxW-consts[22],boxY,consts[6]);
			int tileCol=consts[6];
			"".length();
			if((0xA7^0xA3)<=0)return;
			while(!isAtLeast(tileCol,(boxW-consts[22])/consts[18])) {
				canvas.drawSprite(World.buttonTiles,consts[6],consts[19],consts[18],consts[19],consts[6],boxX+consts[18]+tileCol*consts[18],boxY,consts[6]);
				tileCol++;
			}
		}
		// The clip starts consts[7]=3 pixels right of and consts[8]=1 pixel below the box corner,
		// and is consts[11] smaller in width and height; the method returns with it still set.
		canvas.setClip(boxX+consts[7],boxY+consts[8],boxW-consts[11],boxH-consts[11]);
		GameFont.normalFont.drawString(canvas,text,textX,textY,consts[6]);
		}
	public static void fillPanel(int x,int y,int width,int height,GameGraphics canvas) {
		canvas.setColor(panelColor);
		canvas.fillRect(x,y,width,height);
	}
	public static void fillBox(int x,int y,int width,int height,GameGraphics canvas) {
		canvas.setColor(boxColor);
		canvas.fillRect(x,y,width,height);
	}
	// Tiled button: left cap, right cap, then repeated middle tiles
	public static void drawButton(GameGraphics canvas,boolean highlighted,int boxX,int boxY,int boxW,int textX,int textY,String text) {
		canvas.setColor(consts[6]);
		// Highlighted and plain buttons differ only in the sprite arguments taken for the caps and
		// middle tiles: consts[17], consts[20] and consts[21] against consts[6], consts[23] and
		// consts[19].
		if(isNonZero(highlighted?1:0)){
			canvas.drawSprite(World.buttonTiles,consts[6],consts[17],consts[18],consts[19],consts[6],boxX,boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[20],consts[18],consts[19],consts[6],boxX+boxW-consts[18],boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[21],consts[18],consts[19],consts[6],boxX+boxW-consts[22],boxY,consts[6]);
			int tileCol=consts[6];
			"".length();
			if(((0x48^0x43)&~(0x58^0x53))!=0)return;
			// Example: for boxW equal to consts[22] plus three times consts[18], the loop draws
			// tiles 0, 1 and 2 at boxX+consts[18], boxX+2*consts[18] and boxX+3*consts[18].
			while(!isAtLeast(tileCol,(boxW-consts[22])/consts[18])) {
				canvas.drawSprite(World.buttonTiles,consts[6],consts[21],consts[18],consts[19],consts[6],boxX+consts[18]+tileCol*consts[18],boxY,consts[6]);
				tileCol++;
			}
			"".length();
			if(null!=null)return;
		}else{
			canvas.drawSprite(World.buttonTiles,consts[6],consts[6],consts[18],consts[19],consts[6],boxX,boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[23],consts[18],consts[19],consts[6],boxX+boxW-consts[18],boxY,consts[6]);
			canvas.drawSprite(World.buttonTiles,consts[6],consts[19],consts[18],consts[19],consts[6],boxX+boxW-consts[22],boxY,consts[6]);
			int tileCol=consts[6];
			"".length();
			if(((0xB1^0xAE)&~(0x55^0x4A))>="   ".length())return;
			while(!isAtLeast(tileCol,(boxW-consts[22])/consts[18])) {
				canvas.drawSprite(World.buttonTiles,consts[6],consts[19],consts[18],consts[19],consts[6],boxX+consts[18]+tileCol*consts[18],boxY,consts[6]);
				tileCol++;
			}
		}
		// No clip is set before the text here, unlike in drawClippedButton.
		GameFont.normalFont.drawString(canvas,text,textX,textY,consts[6]);
		}
	/**
	 * Draws three nested outlines and fills nothing. The outer one is offset by consts[9]=2 in
	 * colour consts[6], the middle one by consts[8]=1 in consts[26], and the inner one starts at
	 * x,y, one pixel smaller, in consts[27].
	 */
	public static void drawFrame(int x,int y,int width,int height,GameGraphics canvas) {
		canvas.setColor(consts[6]);
		canvas.drawRect(x-consts[9],y-consts[9],width+consts[7],height+consts[7]);
		canvas.setColor(consts[26]);
		canvas.drawRect(x-consts[8],y-consts[8],width+consts[8],height+consts[8]);
		canvas.setColor(consts[27]);
		canvas.drawRect(x,y,width-consts[8],height-consts[8]);
		// altMode adds corner decorations: frameImages[consts[6]] at the top-left with anchor
		// consts[24], then the same image at the other three corners through drawSprite with
		// different sprite arguments and corner anchors. frameImages[consts[8]] is then centred
		// above the top edge at x + width/2.
		if(isNonZero(ScreenInfo.altMode?1:0)) {
			canvas.drawImage(ScreenInfo.frameImages[consts[6]],x-consts[11],y-consts[7],consts[24]);
			canvas.drawSprite(ScreenInfo.frameImages[consts[6]],consts[6],consts[6],ScreenInfo.frameImageWidth,ScreenInfo.frameImageHeight,consts[9],x+width+consts[11],y-consts[7],Anchor.topRight);
			canvas.drawSprite(ScreenInfo.frameImages[consts[6]],consts[6],consts[6],ScreenInfo.frameImageWidth,ScreenInfo.frameImageHeight,consts[8],x-consts[11],y+height+consts[7],Anchor.bottomLeft);
			canvas.drawSprite(ScreenInfo.frameImages[consts[6]],consts[6],consts[6],ScreenInfo.frameImageWidth,ScreenInfo.frameImageHeight,consts[7],x+width+consts[11],y+height+consts[7],Anchor.bottomRight);
			canvas.drawImage(ScreenInfo.frameImages[consts[8]],x+width/consts[9],y-consts[11],Anchor.topCenter);
		}
		}
	/**
	 * Fills with panelColor, then draws the same outlines and corner images as drawFrame, so the
	 * inner outline paints over the edge of the fill.
	 */
	public static void drawPanel(int x,int y,int width,int height,GameGraphics canvas) {
		canvas.setColor(panelColor);
		canvas.fillRect(x,y,width,height);
		canvas.setColor(consts[6]);
		canvas.drawRect(x-consts[9],y-consts[9],width+consts[7],height+consts[7]);
		canvas.setColor(consts[26]);
		canvas.drawRect(x-consts[8],y-consts[8],width+consts[8],height+consts[8]);
		canvas.setColor(consts[27]);
		canvas.drawRect(x,y,width-consts[8],height-consts[8]);
		if(isNonZero(ScreenInfo.altMode?1:0)) {
			canvas.drawImage(ScreenInfo.frameImages[consts[6]],x-consts[11],y-consts[7],consts[24]);
			canvas.drawSprite(ScreenInfo.frameImages[consts[6]],consts[6],consts[6],ScreenInfo.frameImageWidth,ScreenInfo.frameImageHeight,consts[9],x+width+consts[11],y-consts[7],Anchor.topRight);
			canvas.drawSprite(ScreenInfo.frameImages[consts[6]],consts[6],consts[6],ScreenInfo.frameImageWidth,ScreenInfo.frameImageHeight,consts[8],x-consts[11],y+height+consts[7],Anchor.bottomLeft);
			canvas.drawSprite(ScreenInfo.frameImages[consts[6]],consts[6],consts[6],ScreenInfo.frameImageWidth,ScreenInfo.frameImageHeight,consts[7],x+width+consts[11],y+height+consts[7],Anchor.bottomRight);
			canvas.drawImage(ScreenInfo.frameImages[consts[8]],x+width/consts[9],y-consts[11],Anchor.topCenter);
		}
	}
	/**
	 * Plain mode only. Example with softKeyBarHeight 20 on a 240-pixel screen: rows from 220 with
	 * height 21 are filled in consts[6], then a single row at 221 is drawn in consts[16].
	 */
	public static void drawSoftKeyBar(GameGraphics canvas) {
		if(isZero(ScreenInfo.altMode?1:0)) {
			canvas.setColor(consts[6]);
			canvas.fillRect(consts[6],ScreenInfo.screenHeight-softKeyBarHeight,ScreenInfo.screenWidth,softKeyBarHeight+consts[8]);
			canvas.setColor(consts[16]);
			canvas.fillRect(consts[6],ScreenInfo.screenHeight-(softKeyBarHeight-consts[8]),ScreenInfo.screenWidth,consts[8]);
		}
	}
	// Panel with centered text lines, optionally with an image above the text
	public final void drawMessageBox(GameGraphics canvas,int x,int y,int width,int height,String[] lines,Image icon) {
		// Without an icon the panel covers exactly the given rectangle, and lines are centred on x
		// + width/2. The first line is at y + consts[24] minus one font height and each next one a
		// font height lower; an empty lines array draws only the panel.
		if(isNull(icon)) {
			drawPanel(x,y,width,height,canvas);
			int firstLineY=y+consts[24]-GameFont.normalFont.getHeight();
			int lineIndex=consts[6];
			int lineY=firstLineY;
			"".length();
			if((0x47^0x43)<=" ".length())return;
			while(!isAtLeast(lineIndex,lines.length)) {
				GameFont.normalFont.drawString(canvas,lines[lineIndex],x+width/consts[9],lineY,consts[9]);
				lineIndex++;
				lineY+=GameFont.normalFont.getHeight();
			}
			"".length();
			if((4^0)==0)return;
			return;
		}
		// With an icon the panel grows upward by the icon height and every line moves up by the
		// same amount, so the text keeps its place below the panel top. The icon is anchored by
		// consts[25] at the centre of the original rectangle, consts[11] above it.
		drawPanel(x,y-icon.getHeight(),width,height+icon.getHeight(),canvas);
		canvas.drawImage(icon,x+width/consts[9],y+height/consts[9]-consts[11],consts[25]);
		int firstLineY=y+consts[24]-GameFont.normalFont.getHeight();
		int lineIndex=consts[6];
		int lineY=firstLineY;
		"".length();
		if(null!=null)return;
		while(!isAtLeast(lineIndex,lines.length)) {
			GameFont.normalFont.drawString(canvas,lines[lineIndex],x+width/consts[9],lineY-icon.getHeight(),consts[9]);
			lineIndex++;
			lineY+=GameFont.normalFont.getHeight();
		}
	}
	private static boolean isNull(Object referenceValue){
		return referenceValue==null;
	}
	/**
	 * Builds the 29-entry table; cinitclone turns entries 0 to 5 into the public colour and height
	 * fields and entry 6 into the start value of lastTextWidth.
	 */
	private static void initConstants(){
		consts=new int[29];
		consts[0]=-(131+27-55+76)&(~0x4001&0x6462B3);
		consts[1]=~0x549&0x923749;
		consts[2]=~0x17F&0x3C157F;
		consts[3]=~0x20FC&0xE86FFC;
		consts[4]=-" ".length()&(~0&0xFFFFFF);
		consts[5]=34+66-97+156^116+60-113+72;
		consts[6]=(0x2B^0x72)&~(0xF8^0xA1);
		consts[7]="   ".length();
		consts[8]=" ".length();
		consts[9]="  ".length();
		consts[10]=50+48- -27+27^62+139-89+45;
		consts[11]=0x93^0x97;
		consts[12]=8^0x3F^(1^0x3D);
		consts[13]=0xB5^0xBF;
		consts[14]=0x72^0x6D^(0x1B^0x27);
		consts[15]=0x26^0x61;
		consts[16]=-(~0xC84&0x2D95)&(~0x1245&0x88BBDD);
		consts[17]=8^0x59;
		consts[18]=0x82^0x9F;
		consts[19]=0xE4^0x8B^(3^0x77);
		consts[20]=3+13- -79+40;
		consts[21]=0x11^0x7D;
		consts[22]=0xE^0x34;
		consts[23]=0xBC^0xA6^(0x49^0x65);
		consts[24]=0x2F^0x3B;
		consts[25]=0x15^0x34;
		consts[26]=-(~0x5D2&0xFDB)&(~0x2022&0xD4FEFE);
		consts[27]=~0x3202&0x577B4B;
		consts[28]=0xA6^0x9D^(0x8D^0xBE);
		}
	private static boolean isEqual(int referenceValue,int compareValue){
		return referenceValue==compareValue;
	}
	private static boolean isPositive(int referenceValue){
		return referenceValue>0;
	}
	/**
	 * initConstants has to run first because initStrings takes the label array size and slot
	 * indexes from consts.
	 */
	public static void cinitclone(){
		initConstants();
		initStrings();
		panelColor=consts[0];
		boxColor=consts[1];
		shadowColor=consts[2];
		highlightColor=consts[3];
		lightColor=consts[4];
		softKeyBarHeight=consts[5];
		lastTextWidth=consts[6];
	}
	private static boolean isNotNull(Object referenceValue){
		return referenceValue!=null;
	}
	private static boolean isZero(int referenceValue){
		return referenceValue==0;
	}
	private static boolean isAtLeast(int referenceValue,int compareValue){
		return referenceValue>=compareValue;
	}
	private static void initStrings(){
		defaultLabels=new String[consts[7]];
		defaultLabels[consts[6]]="";
		defaultLabels[consts[8]]="";
		defaultLabels[consts[9]]="";
		}
	private static boolean isNonZero(int referenceValue){
		return referenceValue!=0;
	}
	/**
	 * Releases both tables and zeroes the fields; any drawing call after this throws a
	 * NullPointerException on consts until cinitclone runs again.
	 */
	public static void clears(){
		consts=null;
		panelColor=0;
		highlightColor=0;
		lightColor=0;
		boxColor=0;
		shadowColor=0;
		softKeyBarHeight=0;
		lastTextWidth=0;
		defaultLabels=null;
}
	}
