/*
 * Holds one game creature whose sprites, movement mode, step size and range come from the shared
 * dataSets entry picked by typeIndex, with every numeric choice read from the static constants121
 * table. The constructor fills the fields and forces mode for five listed types. For type
 * constants121[59] it also adds a Marker to the shared actors list and points Marker.target at the
 * new creature. It then asks ResourceLoader to load the type's images. update2 moves the creature
 * according to the type's movement mode and GameLoop.tick, then picks its frame. draw renders that
 * frame's modules, canMove tests position and sprite data, and frameAt and frameOffset map a tick
 * count to a frame value.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Creature extends Entity
{
    public Player owner;
    /**
     * Horizontal direction multiplier: update2 adds step * facing to posX and sets facing to
     * constants121[54] or constants121[4] at the two ends of the patrol range. Field initializers
     * like this one index constants121, so that table must be filled before the first Creature is
     * built.
     */
    public int facing = Creature.constants121[4];
    public int mode;
    public int count;
    public int posX;
    public int posY;
    public short kind;
    /**
     * Vertical home line. The constructor also uses it as the starting posY, and the bobbing in
     * modes 4 and 5 turns around it.
     */
    public int targetY;
    public int delay;
    public boolean flipped;
    public int cooldown;
    private EntityList animation;
    public int typeIndex;
    public int healthBarWidth;
    /**
     * Read by update2 whenever active is true. A null lastHitter there throws, and the catch in
     * update2 silently ends that update.
     */
    public Player lastHitter;
    public static EntityList actors;
    /**
     * Shared per-type data indexed by typeIndex. Its kind acts as the step size and level as the
     * half-width of the patrol range around baseY. Changes made through an entry, such as the
     * constructor replacing images, affect every creature of that type.
     */
    public static CreatureData[] dataSets;
    private long lastAttackTime;
    public int group;
    /**
     * Current frame index: draw reads getDef().items[frame] and canMove checks it against the
     * type's images array.
     */
    private int frame;
    public short bodyWidth;
    private int bottomY;
    /**
     * Static, so each constructor call overwrites it with a new random value; it holds the value
     * drawn for the most recently built creature.
     */
    private static long baseTime;
    private long lastUpdate;
    /**
     * Index into the type's bytes table that supplies the frame whenever active3 is true.
     */
    private int frameIndex;
    public short layer;
    private boolean alive;
    private byte animStep;
    private int animIndex;
    public boolean enabled;
    public boolean invincible;
    public boolean blocked;
    public boolean crouching;
    public boolean active;
    /**
     * Home x, copied from the constructor's posX. update2 turns the creature at baseY - level and
     * baseY + level, e.g. baseY 100 and level 30 give turn points 70 and 130.
     */
    public int baseY;
    private int airTime;
    /**
     * Marker of the most recently built creature of type constants121[59]. A later such creature
     * replaces this reference, while the earlier Marker stays in actors.
     */
    private static Marker audio;
    /**
     * Direction overrides in the owner-following branch of update2, set when the creature has
     * drifted level away from baseY while the owner's mode is constants121[4] or constants121[7].
     * They are cleared only when the owner is in another mode, so they stay set across ticks and
     * keep forcing facing.
     */
    private boolean fastFall;
    private boolean hitLeft;
    private int animStep2;
    public boolean active2;
    /**
     * Vertical direction multiplier for the bobbing in modes 4 and 5, flipped at targetY +
     * constants121[25] and at targetY - (constants121[21] + tick % constants121[11]). The second
     * turn point therefore shifts with the tick.
     */
    private int spawnFacing = Creature.constants121[4];
    private short attackPower2;
    private byte animSpeed;
    private byte frameStep;
    public boolean active3;
    private static int[] constants121;
    /**
     * One row per type, starting at typeIndex constants121[55]; frameAt reads row typeIndex -
     * constants121[55].
     */
    private static byte[][] frameOffsets;
    private static String[] labels;
    
    /**
     * Reduces n modulo the length of this type's frameOffsets row and returns that entry, or
     * constants121[1] for six listed types. The row lookup runs before the type test, so typeIndex
     * must be at least constants121[55] for every type. A negative n gives a negative Java
     * remainder and throws.
     */
    private int frameAt(final int n) {
        final int index = n % Creature.frameOffsets[this.typeIndex - Creature.constants121[55]].length;
        if (differs(this.typeIndex, Creature.constants121[120]) && differs(this.typeIndex, Creature.constants121[122]) && differs(this.typeIndex, Creature.constants121[123]) && differs(this.typeIndex, Creature.constants121[124]) && differs(this.typeIndex, Creature.constants121[125]) && differs(this.typeIndex, Creature.constants121[128])) {
            return Creature.frameOffsets[this.typeIndex - Creature.constants121[55]][index];
        }
        return Creature.constants121[1];
    }
    
    /**
     * Runs its tests in a fixed order and the first one that fires decides the result. Every early
     * exit yields constants121[1] != 0, and only the final mode test can yield constants121[4] !=
     * 0.
     */
    public final boolean canMove() {
        if (isLess(this.posX, Viewport.left)) {
            return Creature.constants121[1] != 0;
        }
        if (isEqual(this.posX, Viewport.left + Viewport.width)) {
            return Creature.constants121[1] != 0;
        }
        if (isLess(this.posY, Viewport.top)) {
            return Creature.constants121[1] != 0;
        }
        // The lower bound takes an extra margin of constants121[31] beyond top + height, unlike
        // the other three edges.
        if (isEqual(this.posY, Viewport.top + Viewport.height + Creature.constants121[31])) {
            return Creature.constants121[1] != 0;
        }
        if (isNotNull(Creature.dataSets[this.typeIndex])) {
            return Creature.constants121[1] != 0;
        }
        if (isZero60(this.active3 ? 1 : 0)) {
            // The || evaluates the length test first, so when it fires the images[frame] lookup is
            // skipped and cannot go out of bounds.
            if (!isLess(this.frame, Creature.dataSets[this.typeIndex].images.length) || isNotNull(Creature.dataSets[this.typeIndex].images[this.frame])) {
                return Creature.constants121[1] != 0;
            }
            // Types constants121[56], [57] and [59] compare mode with constants121[8], the value
            // the constructor gives them. Among the other types only constants121[68] has a frame
            // test here.
            if (differs(this.typeIndex, Creature.constants121[56]) && differs(this.typeIndex, Creature.constants121[57]) && differs(this.typeIndex, Creature.constants121[59])) {
                if (isEqual30(this.typeIndex, Creature.constants121[68]) && (!differs(this.frame, Creature.constants121[4]) || isZero60(this.frame))) {
                    return Creature.constants121[1] != 0;
                }
            }
            else if (isEqual30(this.mode, Creature.constants121[8])) {
                return Creature.constants121[1] != 0;
            }
        }
        if (isNonZero76(this.mode)) {
            return Creature.constants121[4] != 0;
        }
        return Creature.constants121[1] != 0;
    }
    
    /**
     * Draws each part of the current sprite frame whose flag is zero, cutting its module rectangle
     * from the type's first image. It passes the transform constants121[5] and the anchor
     * constants121[1] to the renderer.
     */
    public final void draw(final Renderer renderer, final int n, final int n2) {
        try {
            final SpriteFrame spriteFrame = this.getDef().items[this.frame];
            for (int i = Creature.constants121[1]; !isAtLeast(i, spriteFrame.offsetX.length); ++i) {
                if (isZero60(spriteFrame.flags[i])) {
                    final CreatureData def = this.getDef();
                    final int moduleIndex = spriteFrame.modules[i];
                    final SpriteModule module = def.frames[moduleIndex];
                    final int c = module.x;
                    final int b = module.y;
                    final int d = module.width;
                    final int a = module.height;
                    final int d2 = spriteFrame.offsetX[i];
                    final int c2 = spriteFrame.offsetY[i];
                    int n4 = c;
                    int n5 = b;
                    int n6 = d;
                    int n7 = a;
                    // keep the source region inside the sprite sheet
                    if (isEqual(n4, this.getDef().images[Creature.constants121[1]].getWidth())) {
                        n4 = Creature.constants121[1];
                    }
                    if (isEqual(n5, this.getDef().images[Creature.constants121[1]].getHeight())) {
                        n5 = Creature.constants121[1];
                    }
                    // When the test fires, the width is trimmed to sheet width minus x, e.g. a
                    // 64-pixel sheet with x 50 gives width 14.
                    if (isEqual(n4 + n6, this.getDef().images[Creature.constants121[1]].getWidth())) {
                        n6 = this.getDef().images[Creature.constants121[1]].getWidth() - n4;
                    }
                    if (isEqual(n5 + n7, this.getDef().images[Creature.constants121[1]].getHeight())) {
                        n7 = this.getDef().images[Creature.constants121[1]].getHeight() - n5;
                    }
                    // The destination x is mirrored: the part ends offsetX to the left of n, using
                    // the trimmed width. For n 100, offsetX 10 and width 20 it starts at 70; y is
                    // simply n2 + offsetY.
                    renderer.drawRegion(this.getDef().images[Creature.constants121[1]], n4, n5, n6, n7, Creature.constants121[5], n + -(d2 + n6), n2 + c2, Creature.constants121[1]);
                }
            }
        }
        catch (Exception ex) {
            // A bad frame or module index ends the drawing of this creature for this call; the
            // error message names the typeIndex.
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder(Creature.labels[Creature.constants121[6]]).append(this.typeIndex)));
        }
    }
    
    /**
     * Stores the three values as given, with no range checks beyond their short and byte types.
     */
    public final void setMotion(final short attackPower2, final byte frameStep, final byte animSpeed) {
        this.attackPower2 = attackPower2;
        this.frameStep = frameStep;
        this.animSpeed = animSpeed;
    }
    
    /**
     * Maps n modulo constants121[6] to a value through a per-type table covering seven types. Type
     * constants121[71] has cases for remainders 0 to 3 and the others 0 to 4. For example, type
     * constants121[71] with remainder 3 gives constants121[8].
     */
    private int frameOffset(final int n) {
        final int n2 = n % Creature.constants121[6];
        if (isEqual30(this.typeIndex, Creature.constants121[71])) {
            final int n3 = n2;
            if (!differs(n3, 0)) {
                return Creature.constants121[6];
            }
            if (!differs(n3, 1)) {
                return Creature.constants121[7];
            }
            if (!differs(n3, 2)) {
                return Creature.constants121[9];
            }
            if (!differs(n3, 3)) {
                return Creature.constants121[8];
            }
        }
        else if (isEqual30(this.typeIndex, Creature.constants121[55])) {
            final int n4 = n2;
            if (!differs(n4, 0)) {
                return Creature.constants121[4];
            }
            if (!differs(n4, 1)) {
                return Creature.constants121[5];
            }
            if (!differs(n4, 2)) {
                return Creature.constants121[3];
            }
            if (!differs(n4, 3)) {
                return Creature.constants121[2];
            }
            if (!differs(n4, 4)) {
                return Creature.constants121[6];
            }
        }
        else if (isEqual30(this.typeIndex, Creature.constants121[56])) {
            final int n5 = n2;
            if (!differs(n5, 0)) {
                return Creature.constants121[1];
            }
            if (!differs(n5, 1)) {
                return Creature.constants121[5];
            }
            if (!differs(n5, 2)) {
                return Creature.constants121[3];
            }
            if (!differs(n5, 3)) {
                return Creature.constants121[2];
            }
            if (!differs(n5, 4)) {
                return Creature.constants121[6];
            }
        }
        else if (isEqual30(this.typeIndex, Creature.constants121[57])) {
            final int n6 = n2;
            if (!differs(n6, 0)) {
                return Creature.constants121[1];
            }
            if (!differs(n6, 1)) {
                return Creature.constants121[5];
            }
            if (!differs(n6, 2)) {
                return Creature.constants121[3];
            }
            if (!differs(n6, 3)) {
                return Creature.constants121[2];
            }
            if (!differs(n6, 4)) {
                return Creature.constants121[6];
            }
        }
        else if (isEqual30(this.typeIndex, Creature.constants121[68])) {
            final int n7 = n2;
            if (!differs(n7, 0)) {
                return Creature.constants121[5];
            }
            if (!differs(n7, 1)) {
                return Creature.constants121[3];
            }
            if (!differs(n7, 2)) {
                return Creature.constants121[2];
            }
            if (!differs(n7, 3)) {
                return Creature.constants121[6];
            }
            if (!differs(n7, 4)) {
                return Creature.constants121[7];
            }
        }
        else if (isEqual30(this.typeIndex, Creature.constants121[58])) {
            final int n8 = n2;
            if (!differs(n8, 0)) {
                return Creature.constants121[4];
            }
            if (!differs(n8, 1)) {
                return Creature.constants121[5];
            }
            if (!differs(n8, 2)) {
                return Creature.constants121[3];
            }
            if (!differs(n8, 3)) {
                return Creature.constants121[2];
            }
            if (!differs(n8, 4)) {
                return Creature.constants121[6];
            }
        }
        else if (isEqual30(this.typeIndex, Creature.constants121[89])) {
            final int n9 = n2;
            if (!differs(n9, 0)) {
                return Creature.constants121[6];
            }
            if (!differs(n9, 1)) {
                return Creature.constants121[7];
            }
            if (!differs(n9, 2)) {
                return Creature.constants121[9];
            }
            if (!differs(n9, 3)) {
                return Creature.constants121[8];
            }
            if (!differs(n9, 4)) {
                return Creature.constants121[10];
            }
        }
        // Reached for any other type, any remainder without a case, and any negative remainder
        // from a negative n.
        return Creature.constants121[1];
    }
    
    /**
     * Sets the per-creature defaults before copying the arguments. Field initializers such as
     * facing have already run by then.
     */
    public Creature(final short layer, final boolean flipped, final boolean enabled, final boolean invincible, final boolean blocked, final boolean crouching, final int typeIndex, final int group, final int delay, final int bodyWidth, final int count, final short posX, final short targetY, final byte mode, final byte kind, final boolean active3, final boolean alive) {
        this.animation = new EntityList();
        this.lastUpdate = 0L;
        this.frameIndex = Creature.constants121[1];
        this.active2 = (Creature.constants121[4] != 0);
        this.active = (Creature.constants121[1] != 0);
        this.animStep = (byte)Creature.constants121[54];
        this.animIndex = Creature.constants121[1];
        this.flipped = flipped;
        this.enabled = enabled;
        this.invincible = invincible;
        this.blocked = blocked;
        this.crouching = crouching;
        this.group = group;
        this.layer = layer;
        this.typeIndex = typeIndex;
        this.delay = delay;
        this.bodyWidth = (short)bodyWidth;
        this.posX = posX;
        // The same posX argument seeds both posX and baseY, so the creature starts at the centre
        // of its patrol range.
        this.baseY = posX;
        this.posY = targetY;
        this.targetY = targetY;
        // Only types outside the five listed keep the mode argument; those five start in mode
        // constants121[8].
        if (differs(typeIndex, Creature.constants121[55]) && differs(typeIndex, Creature.constants121[56]) && differs(typeIndex, Creature.constants121[57]) && differs(typeIndex, Creature.constants121[58]) && differs(typeIndex, Creature.constants121[59])) {
            this.mode = mode;
        }
        else {
            this.mode = Creature.constants121[8];
        }
        this.count = count;
        this.kind = kind;
        this.active3 = active3;
        if (isEqual30(typeIndex, Creature.constants121[59])) {
            // The Marker sits at (baseY, targetY - constants121[60]). Each creature of this type
            // overwrites both the static audio reference and Marker.target.
            Creature.audio = new Marker(this.baseY, this.targetY - Creature.constants121[60]);
            Creature.actors.addElement(Creature.audio);
            Marker.target = this;
        }
        if (isNotNull(Creature.dataSets[typeIndex].images)) {
            // This replaces the shared images array with a new one of length constants121[1]
            // before loadCreature(typeIndex) runs, which affects every creature of this type.
            Creature.dataSets[typeIndex].images = new Image[Creature.constants121[1]];
            ResourceLoader.getInstance().loadCreature(typeIndex);
        }
        Creature.baseTime = MathUtil.randomRange(Creature.constants121[61], Creature.constants121[62]);
        this.alive = alive;
    }
    
    private static boolean isZero60(final int n) {
        return n == 0;
    }
    
    /**
     * Exits silently when paused or when blocked, and freezes the frame when enabled is true or
     * crouching passes its test. Otherwise it dispatches on the type's movement mode. The empty
     * catch ends the update at the first exception, leaving the fields changed so far as they are.
     */
    private void update2() {
        try {
            if (isNonZero76(GameState.paused ? 1 : 0)) {
                return;
            }
            // This runs before the blocked check, so a blocked creature still has its mode,
            // bottomY, animStep2 and airTime reset. bottomY is lastHitter.facing shifted left by
            // constants121[3] bits.
            if (isNonZero76(this.active ? 1 : 0)) {
                this.mode = Creature.constants121[4];
                this.bottomY = this.lastHitter.facing << Creature.constants121[3];
                this.animStep2 = Creature.constants121[146];
                this.airTime = Creature.constants121[1];
            }
            if (isNonZero76(this.blocked ? 1 : 0)) {
                return;
            }
            if (!isZero60(this.enabled ? 1 : 0) || isNonZero76(this.crouching ? 1 : 0)) {
                this.frame = Creature.constants121[1];
                return;
            }
            final byte mode = Creature.dataSets[this.typeIndex].mode;
            // movement type 0: stays in place
            if (!differs(mode, 0)) {
                if (isEqual30(this.typeIndex, Creature.constants121[68])) {
                    this.mode = Creature.constants121[10];
                }
                this.frame = Creature.constants121[1];
                return;
            }
            // movement types 1 to 3: walk back and forth around the base position
            if (!differs(mode, 1) || !differs(mode, 2) || !differs(mode, 3)) {
                // Three speed cases. When the speed equals constants121[4], the update on ticks
                // where tick % constants121[5] equals constants121[4] returns before both movement
                // and frame selection. When the speed matches constants121[5], it gains layer %
                // constants121[5]. Otherwise a nonzero speed drops by constants121[4] on those
                // ticks.
                byte speed = Creature.dataSets[this.typeIndex].kind;
                if (isEqual30(speed, Creature.constants121[4])) {
                    if (isEqual30(GameLoop.tick % Creature.constants121[5], Creature.constants121[4])) {
                        return;
                    }
                }
                else if (isEqual(speed, Creature.constants121[5])) {
                    speed += this.layer % Creature.constants121[5];
                }
                else if (isEqual30(GameLoop.tick % Creature.constants121[5], Creature.constants121[4]) && isNonZero76(Creature.dataSets[this.typeIndex].kind)) {
                    speed -= Creature.constants121[4];
                }
                this.posX += speed * this.facing;
                // A random draw bounded by level switches mode to constants121[5] and records the
                // time when the result equals level / constants121[3].
                if (isEqual30(MathUtil.randomRange(Creature.constants121[1], Creature.dataSets[this.typeIndex].level), Creature.dataSets[this.typeIndex].level / Creature.constants121[3])) {
                    this.mode = Creature.constants121[5];
                    this.lastAttackTime = System.currentTimeMillis();
                }
                // At either turn point facing is reversed. Types constants121[55] and [58] also
                // switch to mode constants121[10] and restart animStep2.
                if (isEqual(this.posX, this.baseY + Creature.dataSets[this.typeIndex].level)) {
                    this.facing = Creature.constants121[54];
                    if (!differs(this.typeIndex, Creature.constants121[55]) || isEqual30(this.typeIndex, Creature.constants121[58])) {
                        this.mode = Creature.constants121[10];
                        this.animStep2 = Creature.constants121[1];
                    }
                }
                else if (isLess(this.posX, this.baseY - Creature.dataSets[this.typeIndex].level)) {
                    this.facing = Creature.constants121[4];
                    if (!differs(this.typeIndex, Creature.constants121[55]) || isEqual30(this.typeIndex, Creature.constants121[58])) {
                        this.mode = Creature.constants121[10];
                        this.animStep2 = Creature.constants121[1];
                    }
                }
                if (isZero60(this.active3 ? 1 : 0)) {
                    // Types below constants121[55] alternate between frames constants121[1] and
                    // constants121[4] depending on tick % constants121[2]; later types read
                    // frameAt(tick).
                    if (isLess(this.typeIndex, Creature.constants121[55])) {
                        int nextFrame;
                        if (isEqual(GameLoop.tick % Creature.constants121[2], Creature.constants121[4])) {
                            nextFrame = Creature.constants121[1];
                        }
                        else {
                            nextFrame = Creature.constants121[4];
                        }
                        this.frame = nextFrame;
                        return;
                    }
                    this.frame = this.frameAt(GameLoop.tick);
                    return;
                }
                this.frame = Creature.dataSets[this.typeIndex].bytes[this.frameIndex];
                return;
            }
            // movement type 4: flying, follows the owner when there is one
            if (!differs(mode, 4)) {
                // Types below constants121[147] patrol around baseY without regard to any owner.
                // Types at or above it follow the owner branch below, and stand still when owner
                // is null.
                if (isLess(this.typeIndex, Creature.constants121[147])) {
                    final byte step = (byte)(Creature.dataSets[this.typeIndex].kind + this.layer % Creature.constants121[5]);
                    this.posX += step * this.facing;
                    // Vertical steps happen only on ticks where tick % constants121[11] equals
                    // constants121[5], and never for the four listed types.
                    if (isEqual(GameLoop.tick % Creature.constants121[11], Creature.constants121[5]) && differs(this.typeIndex, Creature.constants121[148]) && differs(this.typeIndex, Creature.constants121[149]) && differs(this.typeIndex, Creature.constants121[150]) && differs(this.typeIndex, Creature.constants121[151])) {
                        this.animStep = (byte)Creature.constants121[54];
                        this.posY += step * this.spawnFacing;
                    }
                    if (isEqual(this.posX, this.baseY + Creature.dataSets[this.typeIndex].level)) {
                        this.facing = Creature.constants121[54];
                        if (!differs(this.typeIndex, Creature.constants121[56]) || isEqual30(this.typeIndex, Creature.constants121[57])) {
                            this.mode = Creature.constants121[10];
                        }
                        this.animStep2 = Creature.constants121[1];
                    }
                    else if (isLess(this.posX, this.baseY - Creature.dataSets[this.typeIndex].level)) {
                        this.facing = Creature.constants121[4];
                        if (!differs(this.typeIndex, Creature.constants121[56]) || isEqual30(this.typeIndex, Creature.constants121[57])) {
                            this.mode = Creature.constants121[10];
                        }
                        this.animStep2 = Creature.constants121[1];
                    }
                    if (isEqual(this.posY, this.targetY + Creature.constants121[25])) {
                        this.spawnFacing = Creature.constants121[54];
                    }
                    else if (isLess(this.posY, this.targetY - (Creature.constants121[21] + GameLoop.tick % Creature.constants121[11]))) {
                        this.spawnFacing = Creature.constants121[4];
                    }
                    // Same frame choice as modes 1 to 3, with the active3 test written the other
                    // way round.
                    if (isNonZero76(this.active3 ? 1 : 0)) {
                        this.frame = Creature.dataSets[this.typeIndex].bytes[this.frameIndex];
                        return;
                    }
                    if (isLess(this.typeIndex, Creature.constants121[55])) {
                        int nextFrame;
                        if (isEqual(GameLoop.tick % Creature.constants121[2], Creature.constants121[4])) {
                            nextFrame = Creature.constants121[1];
                        }
                        else {
                            nextFrame = Creature.constants121[4];
                        }
                        this.frame = nextFrame;
                        return;
                    }
                    this.frame = this.frameAt(GameLoop.tick);
                    return;
                }
                if (isNotNull27(this.owner)) {
                    byte stepX = Creature.dataSets[this.typeIndex].kind;
                    final byte stepY = Creature.dataSets[this.typeIndex].kind;
                    // While the owner is in neither mode constants121[4] nor constants121[7], the
                    // distance test against level raises the horizontal step by constants121[5].
                    if (differs(this.owner.mode, Creature.constants121[4]) && differs(this.owner.mode, Creature.constants121[7]) && isEqual(distance(this.posX, this.posY, this.owner.posX, this.owner.posY), Creature.dataSets[this.typeIndex].level)) {
                        stepX = (byte)(Creature.dataSets[this.typeIndex].kind + Creature.constants121[5]);
                    }
                    final byte moveX = (byte)(stepX + this.layer % Creature.constants121[5]);
                    final byte moveY = (byte)(stepY + this.layer % Creature.constants121[5]);
                    // While the owner is in another mode the creature patrols around baseY as
                    // usual. While the owner is in mode constants121[4] or constants121[7] only
                    // the sticky overrides are updated.
                    if (differs(this.owner.mode, Creature.constants121[4]) && differs(this.owner.mode, Creature.constants121[7])) {
                        this.hitLeft = (Creature.constants121[1] != 0);
                        this.fastFall = (Creature.constants121[1] != 0);
                        if (isAtMost(this.posX, this.baseY + Creature.dataSets[this.typeIndex].level)) {
                            if (isLess(this.posX, this.baseY - Creature.dataSets[this.typeIndex].level)) {
                                this.facing = Creature.constants121[4];
                                if (!differs(this.typeIndex, Creature.constants121[56]) || isEqual30(this.typeIndex, Creature.constants121[57])) {
                                    this.mode = Creature.constants121[10];
                                }
                                this.animStep2 = Creature.constants121[1];
                            }
                        }
                        else {
                            this.facing = Creature.constants121[54];
                            if (!differs(this.typeIndex, Creature.constants121[56]) || isEqual30(this.typeIndex, Creature.constants121[57])) {
                                this.mode = Creature.constants121[10];
                            }
                            this.animStep2 = Creature.constants121[1];
                        }
                    }
                    else if (isAtLeast(this.posX - this.baseY, Creature.dataSets[this.typeIndex].level)) {
                        this.fastFall = (Creature.constants121[4] != 0);
                        this.hitLeft = (Creature.constants121[1] != 0);
                    }
                    else if (isAtLeast(this.baseY - this.posX, Creature.dataSets[this.typeIndex].level)) {
                        this.hitLeft = (Creature.constants121[4] != 0);
                        this.fastFall = (Creature.constants121[1] != 0);
                    }
                    if (isNonZero76(this.fastFall ? 1 : 0)) {
                        this.facing = Creature.constants121[54];
                    }
                    if (isNonZero76(this.hitLeft ? 1 : 0)) {
                        this.facing = Creature.constants121[4];
                    }
                    // The x step always applies, after facing may have been forced by fastFall or
                    // hitLeft.
                    this.posX += moveX * this.facing;
                    if (isEqual(GameLoop.tick % Creature.constants121[11], Creature.constants121[5]) && differs(this.typeIndex, Creature.constants121[148]) && differs(this.typeIndex, Creature.constants121[149]) && differs(this.typeIndex, Creature.constants121[150]) && differs(this.typeIndex, Creature.constants121[151])) {
                        this.animStep = (byte)Creature.constants121[54];
                        this.posY += moveY * this.spawnFacing;
                    }
                    if (isEqual(this.posY, this.targetY + Creature.constants121[25])) {
                        this.spawnFacing = Creature.constants121[54];
                    }
                    else if (isLess(this.posY, this.targetY - (Creature.constants121[21] + GameLoop.tick % Creature.constants121[11]))) {
                        this.spawnFacing = Creature.constants121[4];
                    }
                    // With active3 true this branch leaves frame as it was, unlike modes 1 to 4
                    // without an owner.
                    if (isZero60(this.active3 ? 1 : 0)) {
                        if (isLess(this.typeIndex, Creature.constants121[55])) {
                            int nextFrame;
                            if (isEqual(GameLoop.tick % Creature.constants121[2], Creature.constants121[4])) {
                                nextFrame = Creature.constants121[1];
                            }
                            else {
                                nextFrame = Creature.constants121[4];
                            }
                            this.frame = nextFrame;
                            return;
                        }
                        this.frame = this.frameAt(GameLoop.tick);
                        return;
                    }
                }
                return;
            }
            // Movement modes above 5 leave position and frame unchanged.
            if (differs(mode, 5)) {
                return;
            }
            // movement type 5: moves over the terrain
            final byte step = (byte)(Creature.dataSets[this.typeIndex].kind + this.layer % Creature.constants121[5]);
            this.posX += step * this.facing;
            // The vertical step also adds (tick + layer) % constants121[5], so creatures on
            // different layers bob out of step. Unlike mode 4, no types are excluded from it.
            final byte stepY = (byte)(step + (GameLoop.tick + this.layer) % Creature.constants121[5]);
            if (isEqual(GameLoop.tick % Creature.constants121[11], Creature.constants121[5])) {
                this.posY += stepY * this.spawnFacing;
            }
            if (isEqual(this.posX, this.baseY + Creature.dataSets[this.typeIndex].level)) {
                this.facing = Creature.constants121[54];
                // At a turn point, types constants121[56] and [57] switch to mode constants121[10]
                // and all other types to constants121[5].
                if (differs(this.typeIndex, Creature.constants121[56]) && differs(this.typeIndex, Creature.constants121[57])) {
                    this.mode = Creature.constants121[5];
                }
                else {
                    this.mode = Creature.constants121[10];
                }
                this.animStep2 = Creature.constants121[1];
            }
            else if (isLess(this.posX, this.baseY - Creature.dataSets[this.typeIndex].level)) {
                this.facing = Creature.constants121[4];
                if (differs(this.typeIndex, Creature.constants121[56]) && differs(this.typeIndex, Creature.constants121[57])) {
                    this.mode = Creature.constants121[5];
                }
                else {
                    this.mode = Creature.constants121[10];
                }
                this.animStep2 = Creature.constants121[1];
            }
            if (isEqual(this.posY, this.targetY + Creature.constants121[25])) {
                this.spawnFacing = Creature.constants121[54];
            }
            else if (isLess(this.posY, this.targetY - (Creature.constants121[21] + GameLoop.tick % Creature.constants121[11]))) {
                this.spawnFacing = Creature.constants121[4];
            }
            // On blocked terrain spawnFacing is always reversed. Only on ticks where tick %
            // constants121[11] equals constants121[6] is posY snapped to Terrain.surfaceY(posY)
            // and mode set to constants121[2].
            if (isNonZero76(Terrain.isBlocked(this.posX, this.posY, Creature.constants121[5]) ? 1 : 0)) {
                if (isEqual(GameLoop.tick % Creature.constants121[11], Creature.constants121[6])) {
                    this.posY = Terrain.surfaceY(this.posY);
                    this.mode = Creature.constants121[2];
                    this.animStep2 = Creature.constants121[1];
                }
                this.spawnFacing = Creature.constants121[54];
            }
            if (!isZero60(this.active3 ? 1 : 0)) {
                this.frame = Creature.dataSets[this.typeIndex].bytes[this.frameIndex];
                return;
            }
            // In this mode the early types alternate between constants121[3] and constants121[4],
            // not between constants121[1] and constants121[4] as in the other modes.
            if (isLess(this.typeIndex, Creature.constants121[55])) {
                int nextFrame;
                if (isEqual(GameLoop.tick % Creature.constants121[2], Creature.constants121[4])) {
                    nextFrame = Creature.constants121[3];
                }
                else {
                    nextFrame = Creature.constants121[4];
                }
                this.frame = nextFrame;
                return;
            }
            this.frame = this.frameAt(GameLoop.tick);
        }
        catch (Exception ex) {}
    }
}
