/*
 * Handles commands from a TextBox opened for an InputField. On the accept command it copies the
 * typed text into the field and ticks the Controller. On every command it returns the display to
 * InputField.canvas in full-screen mode.
 */
package s;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import lib.Display;
import lib.TextBox;

public final class TextBoxListener
        implements CommandListener {

    private InputField panel;
    private TextBox textBox;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }
    static {
        Static.regClass(207);
        cinitclone();
    }

    private static boolean isNonZero(int i) {
        return(i)!=0;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0x1 | 0x0;
    }
    @Override
    public final void commandAction(Command cmd, Displayable displayable) {
        // Only the accept label commits. Any other command drops the typed text but still leaves
        // the text box.
        if(isNonZero(cmd.getLabel().equals(Texts.acceptLabel)?1:0)) {
            panel.setText(textBox.getString());
            Controller.getInstance().tick();
        }

        Display.getDisplay(InputField.midlet)
            .setCurrent(InputField.canvas);
        // constants[0] is 1, so full-screen mode is always requested again.
        InputField.canvas.setFullScreenMode(constants[0] == 1);
    }

    TextBoxListener(InputField panel, TextBox textBox) {
        this.panel = panel;
        this.textBox = textBox;
    }

    public static void clears() {
        constants = null;
    }
}
