/*
 * Handles the commands of the text-entry screen and then always hands the display back to
 * InputField.screen. When the chosen command's label equals Texts.confirmLabel, the typed string
 * is copied into the owning InputField and Controller's pending send is triggered. The constant
 * table is filled when the class loads; clears() drops it, so commandAction fails until
 * cinitclone() runs again.
 */
package game;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class InputCommandListener implements CommandListener
{
    private InputField owner;
    private TextBox textBox;
    private static int[] constants;
        
        static {
            Static.regClass(207);
            cinitclone();
        }
    
    InputCommandListener(final InputField owner, final TextBox textBox) {
        super();
        this.owner = owner;
        this.textBox = textBox;
    }
    
    @Override
    public final void commandAction(final Command command, final Displayable displayable) {
        // Only the confirm label commits, and any other command discards the typed text.
        if (isNonZero(command.getLabel().equals(Texts.confirmLabel) ? 1 : 0)) {
            this.owner.setText(this.textBox.getString());
            Controller.getInstance().sendPending();
        }
        // return to the game screen whichever command was chosen
        Display.getDisplay(InputField.midlet).setCurrent(InputField.screen);
        // constants[0] is " ".length(), which is 1, so full-screen mode is always switched on.
        InputField.screen.setFullScreenMode(InputCommandListener.constants[0] != 0);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        InputCommandListener.constants = new int[1];
        InputCommandListener.constants[0] = " ".length();
    }
    
    public static void clears() {
        InputCommandListener.constants = null;
    }
}
