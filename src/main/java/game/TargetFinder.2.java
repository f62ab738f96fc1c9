/*
 * Finds the vehicle in World.vehicles that is closest to the player, filtered by model kind, and
 * acts on it. select and selectAndPerform center the camera on that car, make it the player's
 * target and pass its kind to GameScreen.selectKind; selectAndPerform then also requests an
 * action. findNearestSpecial matches either of two kinds held in constants, and isInRange tests
 * the nearest car against a fixed 50-unit radius. Every method reads the static constants array,
 * so they fail with NullPointerException after clears() until cinitclone runs again.
 */
package game;

public class TargetFinder {
    private static int[] constants;

    static {
        Static.regClass(310);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
        constants[1] = " ".length();
        constants[2] = 0x29 ^ 0x2e;
        constants[3] = 0x6a ^ 0x62;
    }

    public static void select(int kind) {
        Car car = findNearest(kind);
        // When no vehicle has this kind, the camera, the player's target and the screen are left
        // unchanged.
        if (car != null) {
            Camera.centerOn(car.posX, car.posY);
            Player.getInstance().target = car;
            GameScreen.getInstance().selectKind(car.model.kind);
        }
    }

    public static void selectAndPerform(int kind, int i2, int i3) {
        Car car = findNearest(kind);
        if (car != null) {
            Camera.centerOn(car.posX, car.posY);
            Player.getInstance().target = car;
            GameScreen.getInstance().selectKind(car.model.kind);
            // The first argument to performAction is constants[0] cast to a byte; kind, i2 and i3
            // are passed on unchanged.
            GameScreen.getInstance().performAction((byte) constants[0], kind, i2, i3);
        }
    }

    public static Car findNearest(int kind) {
        Car car = null;
        for (int i = constants[0]; i < World.vehicles.size(); i++) {
            Car car2 = (Car) World.vehicles.elementAt(i);
            // Null entries and other kinds are skipped. A candidate replaces the current best only
            // when it is strictly closer to the player, so on equal distances the earlier vehicle
            // in the list wins. Example: with matching cars at distances 30, 20 and 20, the second
            // car is returned.
            if (car2 != null && car2.model.kind == kind && (car == null || (car != null
                    && MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, car2.posX, car2.posY)
                    < MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, car.posX, car.posY)))) {
                car = car2;
            }
        }
        return car;
    }

    public static Car findNearestSpecial() {
        Car car = null;
        for (int i = constants[0]; i < World.vehicles.size(); i++) {
            Car car2 = (Car) World.vehicles.elementAt(i);
            // The same strictly-closer rule as findNearest applies, but a car qualifies when its
            // kind equals either constants[2] or constants[3].
            if (car2 != null && (car2.model.kind == constants[2] || car2.model.kind == constants[3])) {
                if (car == null) {
                    car = car2;
                } else if (car != null
                        && MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, car2.posX, car2.posY)
                        < MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, car.posX, car.posY)) {
                    car = car2;
                }
            }
        }
        return car;
    }

    public static boolean isInRange(int kind) {
        Car car = findNearest(kind);
        if (car == null) {
            return constants[0] != 0;
        }
        // The test is inclusive, so a car exactly 50 units away counts as in range. Having no car
        // of the kind and having a car beyond 50 both return constants[0] != 0.
        if (MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, car.posX, car.posY) <= 50.0) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public static void clears() {
        constants = null;
    }
}
