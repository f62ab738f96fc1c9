/*
 * Shows a popup with wrapped text above one input field that receives every key press. The
 * constructor sizes the field from the screen width and hands its button to the third soft button
 * slot. setContent or setDetail then fills the field, wraps the text, places the soft buttons and
 * makes this the active popup on MainScreen, and setItems adds a preset value afterwards. The
 * static constants table supplies the margins and button offsets, and even the offset field's
 * initializer reads it.
 */
package app;

public final class InputPopup extends Popup {

	/***************************************************************************************************
	 * Attributes 
	 */
	private int offset = constants[0];
	
	private String[] lines;
	
	/**
	 * The only field, painted, updated and fed keys by this popup.
	 */
	public InputField panel;
	
	private static int[] constants ;
	
	private static String[] texts;
	
	/****************************************************************************************************
	 * Public accessible methods
	 */
	
	public final void setContent( String content , SoftButton containerButton , int width ){
		// Any exception is printed and swallowed; if one is thrown before the last step, the popup
		// does not become active.
		try {
			panel.setText( texts[ constants[ 5 ] ] );
			panel.setMaxLength( width );
			// The wrap width is the screen minus offset on both sides: 240 - 80 = 160 on a
			// 240-pixel screen.
			lines = Fonts.defaultFont.wrapLines( content , MainScreen.screenWidth - ( offset << constants[ 5 ] ) );
			secondButton = containerButton;
			// Only the second button is placed here; the first and third keep their current
			// positions.
			if( notNull( secondButton ) ){
				secondButton.posX = MainScreen.screenWidth / constants[4] - constants[ 10 ];
				secondButton.posY = MainScreen.screenHeight - constants[ 9 ];
			}
	        MainScreen.activePopup = this;
		} catch( Exception ex ){
			ex.printStackTrace();
		}
	}
	
	
	public final void setDetail( String content , SoftButton containerButton , int width ){
		try {
			panel.setText( texts[ constants[6] ] );
			panel.setMaxLength( width );
			lines = Fonts.defaultFont.wrapLines( content , MainScreen.screenWidth - ( offset << constants[5] ) );
			// A new detail button is made on every call and replaces any earlier first button.
			firstButton = new SoftButton( Labels.detailButtonLabel , MainScreen.getButtonIcon() , constants[7] , null );
			secondButton = containerButton;
			if( notNull( firstButton ) ){
				firstButton.posX = MainScreen.screenWidth / constants[4] - constants[8];
				firstButton.posY = MainScreen.screenHeight - constants[9];
			}
			if( notNull( secondButton ) ){
				secondButton.posX = MainScreen.screenWidth / constants[4] - constants[10];
				secondButton.posY = MainScreen.screenHeight - constants[9];
			}
			if( notNull( thirdButton ) ){
				// The third button is the field's own button set in the constructor, 88 right of
				// centre; the others sit 160 and 35 left of it.
				thirdButton.posX = MainScreen.screenWidth / constants[4] + constants[11];
				thirdButton.posY = MainScreen.screenHeight - constants[9];
			}
			MainScreen.activePopup = this;
	    } catch( Exception ex ){
	    	ex.printStackTrace();
	    }
	}
	
	public void setItems( String content , String value , SoftButton containerButton , int width ){
		// setDetail first sets the field text from texts, so value must be applied after it to
		// stay.
		setDetail( content , containerButton , width );
		panel.setText( value );
	}
	
	@Override
	public final void handleKey( int keyCode ){
		panel.handleKey( keyCode );
		super.handleKey( keyCode );
	}
	
	@Override
	public final void paint( GraphicsContext g ){
		MainScreen.textFrame.drawText( g , offset , MainScreen.screenHeight - constants[12] - Layout.offsetY , MainScreen.screenWidth - ( offset << constants[5] ) , constants[13] , lines , null );
		panel.paint( g );
		super.paint( g );
	}
	
	@Override
	public final void update(){
		panel.update();
		super.update();
	}
	
	public InputPopup(){
		// Screens 176 pixels wide or less shrink the side margin from 40 to 10.
		if( isAtMost( MainScreen.screenWidth , constants[1] ) )
			offset = constants[2];
		this.panel = new InputField();
		// Example: a 240-pixel screen keeps offset 40, so the field starts at x = 50 and is 240 -
		// 2 × 50 = 140 wide; a 176-pixel screen gives x = 20 and width 136.
		panel.x = offset + constants[2];
		// The field sits baseHeight plus 43 above the bottom edge.
		panel.y = MainScreen.screenHeight - Layout.baseHeight - constants[3];
		panel.width = MainScreen.screenWidth - constants[4] * ( offset + constants[2]  );
		panel.height = Layout.baseHeight + constants[4];
		// The single field is focused from the start.
		panel.focused = constants[5] != 0;
		thirdButton = panel.button;
	}
	
	
	/**************************************************************************************************
	 * Utility methods
	 */
	private static boolean notNull( Object source ){
		return source != null;
	}
	
	private static boolean isLess( int operand1 , int operand2 ){
		return operand1 < operand2;
	}
	
	private static boolean isAtMost( int operand1 , int operand2 ){
		return operand1 <= operand2;
	}
	
	
	private static void initFlagIndices(){
		constants = new int[15];
		constants[0] = 40;
		constants[1] = 176;
		constants[2] = 10;
		constants[3] = 43;
		constants[4] = 2;
		constants[5] = 1;
		constants[6] = 0;
		constants[7] = 8882;
		constants[8] = 160;
		constants[9] = 26;
		constants[10] = 35;
		constants[11] = 88;
		constants[12] = 77;
		constants[13] = 69;
		constants[14] = 8;
	}
	
	private static void initTexts(){
		// initFlagIndices must run first because the array size and indices come from constants.
		texts = new String[constants[4]];
		texts[ constants[6] ] = "";
		texts[ constants[5] ] = "";
	}
	
	public static void cinitclone(){
		initFlagIndices();
		initTexts();
	}
	
	public static void clears(){
		// After this, constructing or filling a popup throws NullPointerException until cinitclone
		// runs again.
		constants = null;
		texts = null;
	}
	
	static{
		Static.regClass(275);
		InputPopup.cinitclone();
	}
}
