package m;

public final class EffectFrame {
    static {
        Static.regClass(76);
        cinitclone();
    }

    /**
     * The only constructor overwrites both fields, so these initial lists are always discarded.
     */
    public NamedVector bottomParts = new NamedVector();
    public NamedVector topParts = new NamedVector();

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * Replaces the lists made by the field initializers; null arguments are stored as given.
     */
    public EffectFrame(NamedVector bottomParts, NamedVector topParts) {
        this.bottomParts = bottomParts;
        this.topParts = topParts;
    }

}
