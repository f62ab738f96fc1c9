/*
 * Receives commands from a native text box that edits an InputField. On the OK command it copies
 * the typed text into the field and polls the event queue. For any command, it then puts the game
 * canvas back on screen in full-screen mode.
 */
package t;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputCommandListener implements CommandListener
{
    private InputField panel;
    private TextBox textBox;
    private static int[] constants;
    
    // registers the class with the runtime and fills the lookup table
    static {
        Static.regClass(207);
        cinitclone();
    }
    
    InputCommandListener(final InputField panel, final TextBox textBox) {
				this.panel = panel;
				this.textBox = textBox;
    }
    
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
				// Matched by label text, so any other command leaves the field unchanged.
				if (isNonZero(command.getLabel().equals(Texts.okCommandLabel) ? 1 : 0)) {
								this.panel.setText(this.textBox.getString());
								EventQueue.getInstance().poll();
				}
				Display.getDisplay(InputField.midlet).setCurrent(InputField.canvas);
				// constants[0] is 1, so full-screen mode is switched on.
				InputField.canvas.setFullScreenMode(InputCommandListener.constants[0] != 0);
    }
    
    private static void initConstants( ) {
        InputCommandListener.constants = new int[1];
        InputCommandListener.constants[0] = " ".length();
    }
    
    public static void cinitclone() {
				initConstants();
    }
    
    public static void clears( ) {
        InputCommandListener.constants = null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
