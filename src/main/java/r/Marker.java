/*
 * Marker objects carry a kind, either a position or an owner id, a label, and a width chosen from
 * a static table by kind. Both constructors map kinds 0 to 6 onto entries of offsets, and the
 * constructor that takes an owner id also resolves the owning Actor at once. The static methods
 * walk the shared GameData.markers vector and either clear or re-resolve those cached Actor
 * references. The offsets table is built during class initialisation and dropped by clears, so
 * cinitclone must run again before any constructor or loop reads it.
 */
package r;

public final class Marker
{
    public int kind;
    /**
     * Set from offsets by kind in both constructors; a kind outside 0 to 6 matches no branch and
     * leaves it at the default 0.
     */
    public short itemWidth;
    public boolean enabled;
    public int posX;
    /**
     * Only the owner constructor sets this; releaseOwner and refreshOwners match markers by this
     * id.
     */
    public int ownerId;
    public String label;
    public int posY;
    /**
     * Cached reference resolved from ownerId; releaseOwner sets it to null and refreshOwners looks
     * it up again.
     */
    public Actor owner;
    private static int[] offsets;
    
    
    /**
     * Position constructor; note the argument order posY, label, posX. ownerId, owner and enabled
     * keep their defaults. For example, kind 3 takes offsets[3] as itemWidth, while kind 7 skips
     * every branch.
     */
    public Marker(final byte kind, final int posY, final String label, final int posX) {
        super();
        if (differs(kind, 0)) {
            if (differs(kind, 1)) {
                if (differs(kind, 2)) {
                    if (differs(kind, 3)) {
                        if (differs(kind, 4)) {
                            if (differs(kind, 5)) {
                                if (differs(kind, 6)) {}
                                else {
                                    this.itemWidth = (short)Marker.offsets[6];
                                }
                            }
                            else {
                                this.itemWidth = (short)Marker.offsets[5];
                            }
                        }
                        else {
                            this.itemWidth = (short)Marker.offsets[4];
                        }
                    }
                    else {
                        this.itemWidth = (short)Marker.offsets[3];
                    }
                }
                else {
                    this.itemWidth = (short)Marker.offsets[2];
                }
            }
            else {
                this.itemWidth = (short)Marker.offsets[1];
            }
        }
        else {
            this.itemWidth = (short)Marker.offsets[0];
        }
        this.kind = kind;
        this.label = label;
        this.posY = posY;
        this.posX = posX;
    }
    
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    static {
        Static.regClass(339);
        cinitclone();
    }
    
    public static void cinitclone() {
        initOffsets();
    }
    
    public static void clears() {
        Marker.offsets = null;
    }
    
    /**
     * Eight entries: indexes 0 to 6 are the widths for kinds 0 to 6, and index 7 is the start
     * index both loops use over GameData.markers.
     */
    private static void initOffsets() {
        Marker.offsets = new int[8];
        Marker.offsets[0] = -(~0x70da & 0x75db) & (~0x6838 & 0x6fbf);
        Marker.offsets[1] = ~0x5221 & 0x56bf;
        Marker.offsets[2] = -(~0x4bc & 0x27fd) & (~0x4020 & 0x67fd);
        Marker.offsets[3] = ~0x1910 & 0x1b93;
        Marker.offsets[4] = ~0x447a & 0x46ff;
        Marker.offsets[5] = -(~0x840 & 0x7d4b) & (~0x801 & 0x7faf);
        Marker.offsets[6] = ~0x73a0 & 0x77ff;
        Marker.offsets[7] = (219 + 215 - 378 + 186 ^ 161 + 77 - 183 + 119) & (0x47 ^ 0x15 ^ (6 ^ 8) ^ -" ".length());
    }
    
    // Drops the cached owner of the first marker that belongs to the given owner id.
    public static void releaseOwner(final int n) {
        // !isAtLeast(i, size) means i < size. The loop stops at the first match, so a second
        // marker with the same owner id keeps its owner.
        for (int i = Marker.offsets[7]; !isAtLeast(i, GameData.markers.size()); ++i) {
            final Marker marker = (Marker) GameData.markers.elementAt(i);
            if (isEqual(marker.ownerId, n)) {
                marker.owner = null;
                break;
            }
        }
    }
    
    /**
     * Stores the id, kind and enabled before the width lookup, and leaves posX and posY at 0.
     */
    public Marker(final int ownerId, final byte kind, final String label, final boolean enabled) {
        super();
        this.kind = kind;
        this.ownerId = ownerId;
        this.enabled = enabled;
        if (differs(kind, 0)) {
            if (differs(kind, 1)) {
                if (differs(kind, 2)) {
                    if (differs(kind, 3)) {
                        if (differs(kind, 4)) {
                            if (differs(kind, 5)) {
                                if (differs(kind, 6)) {}
                                else {
                                    this.itemWidth = (short)Marker.offsets[6];
                                }
                            }
                            else {
                                this.itemWidth = (short)Marker.offsets[5];
                            }
                        }
                        else {
                            this.itemWidth = (short)Marker.offsets[4];
                        }
                    }
                    else {
                        this.itemWidth = (short)Marker.offsets[3];
                    }
                }
                else {
                    this.itemWidth = (short)Marker.offsets[2];
                }
            }
            else {
                this.itemWidth = (short)Marker.offsets[1];
            }
        }
        else {
            this.itemWidth = (short)Marker.offsets[0];
        }
        this.label = label;
        // When the id equals the current actor's centerX value, that actor object is used directly
        // rather than searched for with GameData.findActor.
        if (isEqual(ownerId, Actor.current().centerX)) {
            this.owner = Actor.current();
        }
        else {
            this.owner = GameData.findActor(ownerId);
        }
    }
    
    // Looks up the owner again for every marker not owned by the current actor.
    public static void refreshOwners() {
        for (int i = Marker.offsets[7]; !isAtLeast(i, GameData.markers.size()); ++i) {
            final Marker marker = (Marker) GameData.markers.elementAt(i);
            // Markers whose id equals the current actor's centerX are skipped, so their owner
            // stays whatever was cached.
            if (differs(marker.ownerId, Actor.current().centerX)) {
                marker.owner = GameData.findActor(marker.ownerId);
            }
        }
    }
}
