package m;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Command listener for the text box that enables user enter a field value in
 * a {@code Class_TextField}.
 */
public final class Class_TextBoxListener implements CommandListener {

    private static int[] constants;
    private Class_TextField textField;
    private TextBox textBox;

    static {
        Static.regClass(207);
        cinitclone();
    }

    /**
     * @param field the field that receives the entered text
     * @param box the text box being edited
     */
    Class_TextBoxListener(Class_TextField field, TextBox box) {
        textField = field;
        textBox = box;
    }

    /* (non-Javadoc)
     * @see javax.microedition.lcdui.CommandListener#commandAction(
     * javax.microedition.lcdui.Command, 
     * javax.microedition.lcdui.Displayable)
     */
    @Override
    public final void commandAction(Command command, Displayable displayable) {
        // Commands are matched by label text. Any other command leaves the field unchanged.
        if (command.getLabel().equals(Texts.acceptLabel)) {
            //==apply the entered text
            textField.setText(textBox.getString());
            GameState.instance.tick();
        }

        // Whatever command was chosen, the display always goes back to the game canvas.
        Display.getDisplay(Class_TextField.midlet).setCurrent(Class_TextField.canvas);
        // The expression yields 1, so full-screen mode is turned back on.
        Class_TextField.canvas.setFullScreenMode(constants[0] != 0);
    }

    public static void clears() {
        constants = null;
    }

    /**
     * Perform the cinit initialization step.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Creates the constants.
     */
    private static void initConstants() {
        constants = new int[1];
        constants[0] = -~0x20d4 & 0xB;
    }
}
