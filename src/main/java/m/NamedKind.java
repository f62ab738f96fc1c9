/*
 * Holds a public, mutable name paired with a byte kind code; loading the class registers it with
 * Static.
 */
package m;

public final class NamedKind {
    static {
        Static.regClass(6);
        cinitclone();
    }

    public String name;
    public byte kind;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public NamedKind(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

}
