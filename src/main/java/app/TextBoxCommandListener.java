/*
 * Handles the commands of a separate TextBox screen used to edit an input field's text. When the
 * command has the OK label, the typed string is copied into the field and the messenger's pending
 * message is sent. After any command the display returns to the shared canvas in full-screen mode.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxCommandListener implements CommandListener {
	
	/************************************** Attributes ***********************************************/
	
	private TextBox textBox;
	
	/**
	 * Field that receives the TextBox contents when OK is chosen.
	 */
	private InputField panel;
	
	private static int[] constants;
	
	/************************************ Constructor ****************************************************/
	
	TextBoxCommandListener( InputField panel, TextBox textBox ) {
		this.panel = panel;
		this.textBox = textBox;
	}

	/****************************** Public Accessible Methods *******************************************/
	
	@Override
	public final void commandAction( Command command, Displayable displayable ) {
		// Commands are matched by their label text, so any other command leaves the field
		// unchanged.
		if( isNonZero( command.getLabel().equals( Labels.okCommandLabel )  ? 1 : 0 ) ){
			panel.setText( textBox.getString() );
			// The message is sent only after the field holds the new text.
			Messenger.getInstance().sendPendingMessage();
		}
		
		// Return to the canvas in full screen mode
		Display.getDisplay( InputField.midlet ).setCurrent( InputField.canvas );
		// constants[0] is 1, so full-screen mode is switched on again after every command.
		InputField.canvas.setFullScreenMode( constants[0] != 0 );
	}
	
	/*******************************************************************************************************
	 * Utility methods
	 */
	
	private static boolean isNonZero( int source ){
		return source != 0;
	}
	
	/*******************************************************************************************************
	 * Initialize flag indices used in the file
	 */
	private static void initConstants() {
		constants = new int[1];
		constants[0] = 1;
	}

	public static void cinitclone() {
		initConstants();
	}
	
	public static void clears(){
		constants=null;
	}
	
	static {
		// Builds constants when the class is first initialized, before any command arrives.
		Static.regClass(207);
		TextBoxCommandListener.cinitclone();
	}
}
