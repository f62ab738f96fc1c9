/*
 * Finds the first actor in the shared World.actors list whose attacking2 flag is false and whose
 * action or depth2 field equals a given value, and returns null when none matches. Both lookups
 * start at the index stored in constants, which the static block fills.
 */
package game;

public class ActorFinder
{
    private static int[] constants;
    static {
        Static.regClass(111);
        cinitclone();
    }

    /**
     * Actors are checked in list order, so with duplicates the lowest index wins, and an actor
     * with attacking2 set is skipped even when action matches.
     */
    public static Actor findActiveByKey(final int n) {
        for (int i = ActorFinder.constants[0]; !isAtLeast(i, World.actors.size()); ++i) {
            final Actor actor = (Actor)World.actors.elementAt(i);
            if (isZero(actor.attacking2 ? 1 : 0) && isEqual(actor.action, n)) {
                return actor;
            }
        }
        return null;
    }

    public static Actor findActiveByTag(final int n) {
        for (int i = ActorFinder.constants[0]; !isAtLeast(i, World.actors.size()); ++i) {
            final Actor actor = (Actor)World.actors.elementAt(i);
            if (isZero(actor.attacking2 ? 1 : 0) && isEqual(actor.depth2, n)) {
                return actor;
            }
        }
        return null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static void initConstants() {
        ActorFinder.constants = new int[1];
        ActorFinder.constants[0] = ((0x43 ^ 0x68) & ~(0x23 ^ 0x4C));
    }

    /**
     * Afterwards both finders throw NullPointerException until cinitclone refills constants.
     */
    public static void clears() {
        ActorFinder.constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }
}
