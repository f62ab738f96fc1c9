package b;

public final class Pair {
    static {
        Static.regClass(76);
        cinitclone();
    }

    public Element first = new Element();
    public Element second = new Element();

    public static void cinitclone() {
    }

    public static void clears() {
    }

    /**
     * Replaces the Elements made by the field initializers; null arguments are stored as given.
     */
    public Pair(Element first, Element second) {
        this.first = first;
        this.second = second;
    }

}
