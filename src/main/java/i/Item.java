/*
 * Represents one item slot with a timed cooldown and draws its icon with a shrinking overlay while
 * that cooldown runs. The cooldown starts at startMillis and lasts duration milliseconds. draw and
 * isRunning both compare the elapsed time against it. Static constants feed the constructor and
 * draw, so they must be loaded by cinitclone before either runs.
 */
package i;

public final class Item {

    /**
     * Shared colour and geometry table filled by initConstants; clears sets it to null, so
     * construction or drawing after clears fails until cinitclone runs again.
     */
    private static int[] constants;

    public ItemLabel[] labels;

    public short itemId;

    public int amount;

    public boolean flashing;

    public int ticks;

    public int maxLevel;

    public ItemInfo info;

    public int duration;

    public int frame;

    public int index;

    public long startMillis;

    public int level;

    public Item() {
        // constants[0] is 0, so every new item starts with flashing off.
        this.flashing = constants[0] != 0;
    }

    /**
     * Draws the item's icon at a defined position, covering it with
     * a shrinking overlay while its duration has not yet elapsed.
     * 
     * @param x the drawing position's x coordinate
     * @param y the drawing position's y coordinate
     * @param graphics the graphics context to draw into
     */

    public final void draw(int x, int y, GraphicsContext graphics) {
        IconRenderer.drawIcon(graphics, this.info.spriteWidth, x, y, constants[0],
                Layout.columns);
        // Milliseconds elapsed since the cooldown began; draw only covers the icon while this is
        // below duration.
        long diff = System.currentTimeMillis() - this.startMillis;
        int result = compareTimes(diff, (long) this.duration);
        if (isNegative(result)) {
            graphics.setColor(constants[1]);
            // The brighter colour shows only on flashing items and only when frameCounter mod 6 is
            // 3, 4 or 5, so the overlay blinks over a six-frame cycle.
            boolean highlight = this.flashing
                    && isGreater(GameScreen.frameCounter % constants[2], constants[3]);
            if (highlight) {
                graphics.setColor(constants[4]);
            }
            // Division happens only in this branch, where elapsed is below duration; for example,
            // a duration of 1000 with 250 elapsed gives 250*18/1000 = 4.
            int percent = (int) ((diff * 18l) / (long) this.duration);
            // The box is 18 pixels square centred on (x, y); its top moves down by percent, so
            // with percent 4 it starts at y-5 and is 14 pixels tall, shrinking to nothing as time
            // runs out.
            graphics.fillRect(x - constants[5], y - constants[5] + percent,
                    constants[6], constants[6] - percent);
        } else {
            // Once the cooldown is over, flashing is switched off so the next cooldown starts
            // without blinking.
            this.flashing = constants[0] != 0;
        }
    }

    public int getAmount() {
        // With cheats allowed, every item reports the global cheat amount instead of its own.
        int amountResult = GameConfig.cheatsAllowed ? GameConfig.cheatAmount
                : this.amount;
        return amountResult;
    }

    /**
     * Returns the current item's level state.
     * 
     * @return the current item's level state
     */

    public int getLevel() {
        // When GameConfig.autoSave is set, GameConfig.bufferSize is returned in place of the
        // stored level.
        int levelResult = GameConfig.autoSave ? GameConfig.bufferSize
                : this.level;
        return levelResult;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    private static int compareTimes(long diff, long second) {
        return diff < second ? -1 : diff == second ? 0 : 1;
    }

    /**
     * True while elapsed time is still below duration, using the same test as draw.
     */
    public boolean isRunning() {
        return compareDurations(System.currentTimeMillis() - this.startMillis,
                (long) this.duration) < 0 ? constants[7] != 0
                : constants[0] != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static boolean isNegative(int a) {
        boolean result = a < 0;
        return result;
    }

    private static int compareDurations(long startMillis, long duration) {
        return startMillis < duration ? -1 : startMillis == duration ? 0 : 1;
    }

    static {
        Static.regClass(175);
        cinitclone();
    }

}
