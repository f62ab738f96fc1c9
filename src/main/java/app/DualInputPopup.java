/*
 * Shows a popup with wrapped message text above two labelled input fields, only one of which holds
 * the focus at a time. setLabels lays out both fields from the wider label and resets the focus to
 * the upper field. setup fills the fields, wraps the message and makes this the active popup on
 * MainScreen. Each update picks the focused field from key states and pointer hits and moves the
 * third soft button to that field's button, and handleKey and paint follow the same focus state.
 * All of this reads the static constants table that the static initializer builds.
 */
package app;

public final class DualInputPopup extends Popup implements PopupEventListener {
	
	/******************************* Attributes of Class ******************************************/
	
	private int column;
	/**
	 * Pixel width of the wider label; both fields start this far right of column so their labels
	 * line up.
	 */
	private int itemWidth;
	/**
	 * Number of message lines, used by paint to grow the text frame upward.
	 */
	private int lineCount;
	/**
	 * Focus selector: constants[0] (0) means the upper field and constants[8] (1) the lower; only
	 * isZero is tested, so any non-zero value selects the lower field.
	 */
	private int state;
	
	private String[] lines;
	
	public InputField upperItem;
	public InputField lowerItem;
	
	/**
	 * Index and layout table shared by all instances, filled by initConstants and set to null by
	 * clears.
	 */
	private static int[] constants ;
	
	private static String[] texts;
	
	/*********************************** Accessible Methods ************************************************/
		
	public final void setup( String text , SoftButton action , SoftButton action2 , int value , int value2 ){
		// value caps the upper field's length and value2 the lower's, both set before the message
		// is wrapped.
		upperItem.setText( texts[ constants[8] ] );
		upperItem.setMaxLength( value );
		lowerItem.setText( texts[ constants[5] ] );
		lowerItem.setMaxLength( value2 );
		
		// The wrap width depends on column, which setLabels sets; before that call column is 0 and
		// the full screen width is used.
		lines = Fonts.defaultFont.wrapLines( text , MainScreen.screenWidth - column * constants[ 10 ] );
		// The line count comes from a separate splitLines call on the same text and width, and
		// drives the frame height in paint.
		lineCount = Fonts.defaultFont.splitLines( text , MainScreen.screenWidth - column * constants[ 10 ] ).size();
		firstButton = action;
		secondButton = action2;
		// Becoming the active popup comes last, once the text and buttons are in place.
		MainScreen.activePopup = this;
	}
	
	@Override
	public final void handleKey( int keycode ){
		// Keys go only to the focused field, then to the base Popup handling.
		if( isZero( state ) )
			upperItem.handleKey( keycode );
		else
			lowerItem.handleKey( keycode );
		super.handleKey( keycode );
	}
	
	/**
	 * Sets the labels of both fields and lays them out.
	 */
	public final void setLabels( String labelA , String labelB ){
		// Example: label widths 30 and 42 give itemWidth 42; equal widths take the second.
		itemWidth = isGreater( Fonts.defaultFont.stringWidth( labelA ) , Fonts.defaultFont.stringWidth( labelB ) ) ? Fonts.defaultFont.stringWidth( labelA ) : Fonts.defaultFont.stringWidth( labelB );
		column = constants[2];
		// Every layout call resets the focus to the upper field.
		state = constants[0];
		// Screens 176 pixels wide or less use the smaller left margin constants[4] (10).
		if( isAtMost( MainScreen.screenWidth , constants[3] ) )
			column = constants[4];
		
		// With column 10 and itemWidth 42, both fields start at x = 62, leaving a 10-pixel gap
		// after the labels.
		upperItem.x = column + itemWidth + constants[4];
		// The upper field sits one baseHeight higher than the lower one, offset by constants[6]
		// instead of 43.
		upperItem.y = MainScreen.screenHeight - constants[5] * Layout.baseHeight - constants[6];
		// Both fields get the same x and width, so they share one right edge.
		upperItem.width = MainScreen.screenWidth - constants[5] * column - itemWidth - constants[7];
		upperItem.height = constants[5] + Layout.baseHeight;
		// Only the upper field is marked focused here, matching the reset state.
		upperItem.focused = constants[ 8 ] != 0;
		upperItem.label = labelA;
		lowerItem.x = column + itemWidth + constants[4];
		lowerItem.y = MainScreen.screenHeight - Layout.baseHeight - constants[9];
		lowerItem.width = MainScreen.screenWidth - constants[5] * column - itemWidth - constants[7];
		lowerItem.height = constants[5] + Layout.baseHeight;
		lowerItem.label = labelB;
		// The third soft button starts as the upper field's button, as update keeps it for state
		// 0.
		thirdButton = upperItem.button;
	}
	
	public DualInputPopup(){
		new SoftButton( texts[ constants[0] ] , constants[1] , null );
		upperItem = new InputField();
		lowerItem = new InputField();
	}
	
	@Override
	public final void update(){
		// Key states select which of the two fields has the focus
		if( isNonZero( MainScreen.keyStates[ constants[5] ] ? 1 : 0 ) )
			state = constants[0];
		// Key index 2 selects the upper field and index 8 the lower; if both are set in one frame,
		// the lower wins because it is checked second.
		if( isNonZero( MainScreen.keyStates[ constants[16] ] ? 1 : 0 ) )
			state = constants[8];
		// The focus flags and the third button are rewritten every frame from state, and only the
		// focused field gets update.
		if( isZero( state ) ){
			(upperItem).focused = constants[8] != 0;
			(lowerItem).focused = constants[0] != 0;
			thirdButton = upperItem.button;
			upperItem.update();
		} else {
			upperItem.focused = constants[0] != 0;
			lowerItem.focused = constants[8] != 0;
			thirdButton = lowerItem.button;
			lowerItem.update();
		}
		// A pointer inside a field moves the focus to it
		if( isNonZero( MainScreen.touchEnabled ? 1 : 0 ) && isNonZero( MainScreen.pointerDown ? 1 : 0 ) && isNonZero( MainScreen.inputEnabled ? 1 : 0 ) ){
			// Hits are tested after the field update, so a tap moves the focus from the next
			// frame; a point inside both rectangles ends on the lower field.
			if( isNonZero( MainScreen.isPointerIn( upperItem.x , upperItem.y , upperItem.width , upperItem.height ) ? 1 : 0 ) )
				state = constants[0];
			if( isNonZero( MainScreen.isPointerIn( lowerItem.x , lowerItem.y , lowerItem.width , lowerItem.height ) ? 1 : 0 ) )
				state = constants[8];
		}
			
		if( notNull( firstButton ) ){
			// Buttons are placed relative to the screen centre: first 160 left of it, second 35
			// left, third 88 right, all 26 above the bottom edge.
			firstButton.posX = MainScreen.screenWidth / constants[5] - constants[17];
			firstButton.posY = MainScreen.screenHeight - constants[18];
		}
		if( notNull( secondButton ) ){
			secondButton.posX = MainScreen.screenWidth / constants[5] - constants[19];
			secondButton.posY = MainScreen.screenHeight - constants[18];
		}
		if( notNull( thirdButton ) ){
			thirdButton.posX = MainScreen.screenWidth / constants[5] + constants[20];
			thirdButton.posY = MainScreen.screenHeight - constants[18];
		}
		// The base update runs only after the buttons are positioned.
		super.update();
	}
	
	@Override
	public final void paint( GraphicsContext g ){
		// The frame grows upward by constants[12] (13) pixels per line: with 3 lines it is 80 + 39
		// = 119 high and its top sits 39 pixels higher.
		MainScreen.textFrame.drawText( g , column , MainScreen.screenHeight - constants[11] - Layout.offsetY - lineCount * constants[12] , MainScreen.screenWidth - ( column << constants[8] ) , constants[13] + lineCount * constants[12] , lines , null ); 
		// x works out to column + 5 for every label, because the field's x already includes
		// itemWidth + 10.
		Fonts.defaultFont.drawString( g , (upperItem).label + texts[ constants[10] ] , (upperItem).x - itemWidth - constants[14] , (upperItem).y + constants[14] , constants[0] );
		upperItem.paint( g );
		// Resets the clip to the whole screen before the lower label is drawn.
		g.setClip( constants[0] , constants[0] , MainScreen.screenWidth , MainScreen.screenHeight );
		Fonts.defaultFont.drawString( g , (lowerItem).label + texts[ constants[15] ] , (lowerItem).x - itemWidth - constants[14] , (lowerItem).y + constants[14] , constants[0] );
		lowerItem.paint( g );
		super.paint( g );
	}
	
	@Override
	public final void onEvent( int key , Object source ){
	}
	
	/**************************** Utility Methods ************************/
	
	private static boolean isZero( int source ){
		return source == 0;
	}
	
	private static boolean isNonZero( int source ){
		return source != 0;
	}
	
	private static boolean isAtMost( int operand1 , int operand2 ){
		return operand1 <= operand2;
	}
	
	private static boolean isGreater( int operand1 , int operand2 ){
		return operand1 > operand2;
	}
	
	private static boolean isLess( int operand1 , int operand2 ){
		return operand1 < operand2;
	}
	
	private static boolean notNull( Object source ){
		return source != null;
	}
	
	private static void initTexts(){
		// Size and indices come from constants, so initConstants must run first; the two ": "
		// entries are the separators paint appends to the labels.
		texts = new String[constants[14]];
		texts[ constants[0] ] = "";
		texts[ constants[8] ] = "";
		texts[ constants[5] ] = "";
		texts[ constants[10] ] = ": ";
		texts[ constants[15] ] = ": ";
	}
	
	private static void initConstants( ){
		constants = new int[ 21 ];
		constants[0] = 0;
		constants[1] = 1005 & ~5;
		constants[2] = 52 ^ 28;
		constants[3] = 176;
		constants[4] = 10;
		constants[5] = 2;
		constants[6] = 0x34 ^ 6; 
		constants[7] = 0xbd ^ 0xb2 ^ 0x2b ^ 0x30;
		constants[8] = 1;
		constants[9] = 43;
		constants[10] = 0x16 ^ 0x15;
		constants[11] = 85;
		constants[12] = 13;
		constants[13] = 80;
		constants[14] = 5;
		constants[15] = 4;
		constants[16] = 8;
		constants[17] = 160;
		constants[18] = 26;
		constants[19] = 35;
		constants[20] = 88;
	}
	
	public static void cinitclone(){
		// Order matters: initTexts sizes and indexes its array with constants.
		initConstants();
		initTexts();
	}
	
	public static void clears(){
		// After this, any code that reads constants or texts throws NullPointerException until
		// cinitclone runs again.
		texts = null;
		constants = null;
	}
	
	static{
		// Runs once when the class is first initialized, so the tables exist before any
		// constructor or static method uses them.
		Static.regClass(301);
		DualInputPopup.cinitclone();
	}
}
