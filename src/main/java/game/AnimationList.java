/*
 * Holds a list of Animation objects that are advanced, pruned and painted together. updateAll
 * steps each animation and drops finished ones. drawAll and drawAllOffset paint the same list and
 * differ only in calling paintCurrentPlain or paintCurrent. The static constants table is filled
 * by the static initializer through cinitclone and set to null by clears.
 */
package game;

public class AnimationList {
    static {
        Static.regClass(74);
        cinitclone();
    }
    
    public ElementVector effects;
    private static int[] constants;
    
    public AnimationList() {
        this.effects = new ElementVector();
    }
    
    public final void drawAll(GameGraphics graphics, int x, int y, int startY) {
        for (int i = constants[0]; i < this.effects.size(); i++) {
            Animation particle;
            if ((particle = (Animation)this.effects.elementAt(i)) != null) {
                int finalStartY = y;
                
                // Looping animations are shifted down by startY plus 4; all others paint at y
                // unchanged.
                if (particle.looping)
                    finalStartY = y + startY + constants[1];
                
                particle.paintCurrentPlain(graphics, x, finalStartY);
            }
        }
    }
    
    public final void drawAllOffset(GameGraphics graphics, int x, int y, int startY) {
        for (int i = constants[0]; i < this.effects.size(); i++) {
            Animation particle;
            if ((particle = (Animation)this.effects.elementAt(i)) != null) {
                int finalStartY = y;
                
                if (particle.looping)
                    finalStartY = y + startY + constants[1];
                
                particle.paintCurrent(graphics, x, finalStartY);
            }
        }
    }

    public final void updateAll(byte posX, int posY) {
        for (int i = constants[0]; i < this.effects.size(); i++) {
            Animation particle;
            if ((particle = (Animation)this.effects.elementAt(i)) != null) {
                particle.advanceFrame();
                
                if (particle.finished)
                    this.effects.removeElement(particle);
            }
        }
        
        // Besides removing finished animations one by one, the whole list is cleared for the
        // position pairs (0, 14) and (1, 0).
        if (posX == 0 && posY == constants[2])
            this.effects.removeAllElements();
        
        if (posX == constants[3] && posY == 0)
            this.effects.removeAllElements();
    }
    
    /**
     * After this, every method that reads constants throws a NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[4];
        
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }
}
