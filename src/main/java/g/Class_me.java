/*
 * Runs a Class_ln task on a newly started thread and returns at once without waiting for it to
 * finish.
 */
package g;

public final class Class_me {

    public static void startThread(String obfuscate, String input, Class_mp response, Class_mp response2) {
        // input is passed as both the first and the third constructor argument.
        new Thread(new Class_ln(input, obfuscate, input, response, response2)).start();

    }

    static {
        Static.regClass(99);
        cinitclone();
    }

    ////////////////////////////////////////////////
    // Clone Init Fields here
    ////////////////////////////////////////////////
    public static void cinitclone() {

    }

    public static void clears() {

    }
}
