/*
 * Holds a list of animations and drives them. paintBottom and paintTop draw the bottom and top
 * layer of each non-null animation at the same position. updateAll advances the animations, drops
 * those whose frameReady flag is set after their update, and empties the list on two state and
 * step combinations. Every method reads the static constants array, which the static initializer
 * fills through cinitclone; after clears() sets it to null, these methods throw
 * NullPointerException until cinitclone runs again.
 */
package game;

public class AnimationLayer {
    private static int[] constants;
    public ItemList animations = new ItemList();

    static {
        Static.regClass(74);
        cinitclone();
    }

    public final void paintBottom(Painter painter, int x, int y, int height) {
        for (int i = constants[0]; i < this.animations.size(); i++) {
            Animation animation = (Animation) this.animations.elementAt(i);
            if (animation != null) {
                int drawY = y;
                // Looping animations are drawn below the given area, at y + height + constants[1],
                // instead of at y. paintTop uses the same offset, so both layers of an animation
                // line up.
                if (animation.looping) {
                    drawY = y + height + constants[1];
                }
                animation.paintCurrentBottom(painter, x, drawY);
            }
        }
    }

    public final void paintTop(Painter painter, int x, int y, int height) {
        for (int i = constants[0]; i < this.animations.size(); i++) {
            Animation animation = (Animation) this.animations.elementAt(i);
            if (animation != null) {
                int drawY = y;
                if (animation.looping) {
                    drawY = y + height + constants[1];
                }
                animation.paintCurrentTop(painter, x, drawY);
            }
        }
    }

    public final void updateAll(byte state, int step) {
        for (int i = constants[0]; i < this.animations.size(); i++) {
            Animation animation = (Animation) this.animations.elementAt(i);
            if (animation != null) {
                animation.update();
                // An animation leaves the list in the same call in which it reports frameReady
                // after its update.
                if (animation.frameReady) {
                    this.animations.removeElement(animation);
                }
            }
        }
        // Both clearing checks run after the update loop. The list is emptied when state is 0 and
        // step equals constants[2], or when state equals constants[3] and step is 0.
        if (state == 0 && step == constants[2]) {
            this.animations.removeAllElements();
        }
        if (state == constants[3] && step == 0) {
            this.animations.removeAllElements();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
        constants[1] = 0x50 ^ 0x6d ^ (0x94 ^ 0xad);
        constants[2] = 0x4f ^ 0x41;
        constants[3] = " ".length();
    }

    public static void clears() {
        constants = null;
    }
}
