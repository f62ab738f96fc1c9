/*
 * Repeats one fixed chat message through Service each time the task is updated, sending at most
 * once every ten seconds. The task's label comes from a static table filled when the class loads.
 */
package g;

public class AutoChat extends AutoTask {

    private String message;
    private long lastTime;
    private static String[] strings;
    private static int[] constants;

    static {
        Static.regClass(64);
        cinitclone();
    }

    public AutoChat(String message) {
        this.message = message;
    }

    @Override
    public String getName() {
        return strings[constants[0]];
    }

    @Override
    public void update() {
        // lastTime starts at 0, so the first send happens once the clock passes 10000 ms. After a
        // send at 20000, a call at 29999 is skipped and a call at 30000 sends.
        if (Clock.now() - lastTime < 10000) {//10s gửi 1 lần
            return;
        }
        lastTime = Clock.now();
        Service.getInstance().sendChat(message);
    }

    public static void clears() {
        strings = null;
        constants = null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 1;
    }

    private static void initStrings() {
        strings = new String[constants[1]];
        strings[constants[0]] = "Auto chat";
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }
}
