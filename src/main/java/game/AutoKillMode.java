package game;

public class AutoKillMode extends AutoMode
{
    private int mode;

    /**
     * The invincible value is the zone handed to moveTo and compared with TileMap.zoneId. The game
     * field caches whether the map is a game map.
     */
    public AutoKillMode(final int mode, final int mapId, final int invincible)
    {
        init();
        this.mode = mode;
        this.mapId = mapId;
        this.invincible = invincible;
        this.game = TileMap.isGameMap(this.mapId);
    }

    @Override
    public void update()
    {
        // Recovery takes priority over targeting and movement on every update.
        if (isNonZero(this.shouldRecover(GameCharacter.getInstance()) ? 1 : 0))
            super.recover(AutoKillMode.constants[0] != 0);
        else
        {
            // On a game map any zone counts as arrived. Elsewhere the zone must also match,
            // otherwise the character keeps moving.
            if (isEqual(TileMap.mapId, this.mapId) && (!isZero(this.game ? 1 : 0) || !isDifferent(TileMap.zoneId, this.invincible)))
            {
                final int targetId = super.findTargetId(AutoKillMode.constants[0] != 0, GameCharacter.isHidden, GameCharacter.flagAlt);
                super.applyMode(this.mode, targetId);
                super.attack(AutoKillMode.constants[1], targetId);
            }
            else
                super.moveTo(this.mapId, this.invincible);
        }
    }

    @Override
    public String getLabel()
    {
        return AutoKillMode.labels[AutoKillMode.constants[2]];
    }

    private static String[] labels = null;
    private static int[] constants;

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isDifferent(final int n, final int n2)
    {
        return n != n2;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    public static void cinitclone() {
        initConstants();
        initLabels();
    }

    private static void initConstants() {
        (AutoKillMode.constants = new int[4])[0] = " ".length();
        AutoKillMode.constants[1] = -" ".length();
        AutoKillMode.constants[2] = (" ".length() ^ -" ".length()) & " ".length();
        AutoKillMode.constants[3] = "  ".length();
    }

    private static void initLabels() {
        (AutoKillMode.labels = new String[AutoKillMode.constants[0]])[AutoKillMode.constants[2]] = "Auto t\u00e0n s\u00e1t";
    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void clears() {
        AutoKillMode.labels = null;
        AutoKillMode.constants = null;
    }
}
