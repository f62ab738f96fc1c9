/*
 * A plain holder of three public ints. The two-argument constructor sets first and third and
 * leaves second at 0. The four-argument constructor assigns its arguments in the order first,
 * third, second.
 */
package v;

public final class Triple {
    public int first;
    public int second;
    public int third;

    static {
        Static.regClass(145);
        cinitclone();
    }

    public static void cinitclone() {}

    public Triple(int first, int third) {
        this.first = first;
        this.third = third;
    }

    public Triple(int first, int third, int second, int extra) {
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public static void clears() {}
}
