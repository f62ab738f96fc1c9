/*
 * Label template plus amount code; ItemLabel.getText uses the code to choose decimal or integer
 * formatting.
 */
package i;

public final class LabelFormat {

    public String label;

    public int amount;

    public LabelFormat() {
    }
    
    static {
        Static.regClass(288);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
