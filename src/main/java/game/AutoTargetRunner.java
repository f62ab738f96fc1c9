/*
 * Runs a background loop that keeps sending a target action for one Target through GameService,
 * pausing Settings.aggroLevel between sends. getInstance hands out one shared runner. start2
 * stores the target and a send count, raises the running flag and starts a thread on this object.
 * run lowers the flag when its loop ends, and start2 refuses to start another loop until then. The
 * static block fills constants before any of this runs, and both start2 and run read it.
 */
package game;

public class AutoTargetRunner implements Runnable
{
    private Target target;
    private boolean running;
    private int remaining;

    private static AutoTargetRunner instance = null;

    /**
     * Builds the shared runner on first use; after clears, the next call builds a fresh one.
     */
    public static AutoTargetRunner getInstance()
    {
        if (isNull(AutoTargetRunner.instance))
            AutoTargetRunner.instance = new AutoTargetRunner();

        return AutoTargetRunner.instance;
    }

    public void start2(final Target target, final int remaining)
    {
        // Returns early while the running flag is still set by an earlier loop.
        if (isNonZero(this.running ? 1 : 0))
            return;

        this.target = target;
        // constants[0] is 1, so the flag becomes true before the thread starts.
        this.running = (AutoTargetRunner.constants[0] != 0);
        this.remaining = remaining;

        new Thread(this).start();
    }

    @Override
    public void run()
    {
        "".length();
        if ("  ".length() == 0)
            return;

        // A remaining count of -1 means the loop has no limit
        while (isNotNull(this.target) && isPositive(this.target.level) && isPositive(CharacterList.countAll()))
        {
            if (!isSame(GameCanvas.currentScreen, GameScreen.getInstance()))
                break;
            else
            {
                // constants[1] is -1. Any other count stops the loop once it is zero or less: a
                // count of 3 sends at 3, 2 and 1 and breaks at 0, while 0 or -5 sends nothing.
                if (isNotEqual(this.remaining, AutoTargetRunner.constants[1]) && isNotPositive(this.remaining))
                    break;
                else
                {
                    GameService.getInstance().sendTargetAction(this.target.count);

                    // Only positive counts are decremented, so -1 stays -1 on every pass.
                    if (isPositive(this.remaining))
                        this.remaining -= AutoTargetRunner.constants[0];

                    ThreadUtil.pause(Settings.aggroLevel);
                }
            }
        }

        // constants[2] works out to 1 & -2 = 0, so the flag drops to false and start2 can launch
        // again.
        this.running = (AutoTargetRunner.constants[2] != 0);
    }

    private static int[] constants;

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    private static boolean isNotEqual(final int n, final int n2)
    {
        return n != n2;
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isSame(final Object o, final Object o2)
    {
        return o == o2;
    }

    private static boolean isNotPositive(final int n)
    {
        return n <= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (AutoTargetRunner.constants = new int[3])[0] = " ".length();
        AutoTargetRunner.constants[1] = -" ".length();
        AutoTargetRunner.constants[2] = " ".length() & (" ".length() ^ -" ".length());
    }

    static {
        Static.regClass(284);
        cinitclone();
    }

    /**
     * cinitclone must run again before start2 or run read constants.
     */
    public static void clears() {
        AutoTargetRunner.instance = null;
        AutoTargetRunner.constants = null;
    }
}
