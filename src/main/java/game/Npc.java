/*
 * Represents a placed character whose look comes from a shared template in Npc.sprites, picked by
 * index in the constructor. update picks an overlay effect from World.effects once per character.
 * The pick depends on the player instance's frame counter, stats type and camera progress, and on
 * the world's target type; update then passes on to Actor.update. render has three modes: it hands
 * off to Actor.render while charge is set, draws one fixed image for three special template types,
 * or builds three body-part frames from Actor.frameTable and loops the chosen effect over them.
 * clearEffects resets every character in World.npcs so that the next update picks again.
 */
package game;

public final class Npc extends Actor
{
    /**
     * Template that gives this character's type, label and body parts; when it is null and charge
     * is zero, render draws nothing.
     */
    public NpcTemplate sprite;
    /**
     * Shared table of templates; the constructor reads it, so it must be loaded before any Npc is
     * built, and clears sets it to null.
     */
    public static NpcTemplate[] sprites;
    /**
     * Index, size and draw-argument values used everywhere in this class; filled by initConstants
     * from the static initializer and set to null by clears.
     */
    private static int[] constants;
    
    static {
        // Registers the class with Static before its tables are filled.
        Static.regClass(83);
        cinitclone();
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    // Chooses the effect animation shown over this character when none is set.
    @Override
    public final void update() {
        // The pick is made only while effect is null, so once an effect is set it stays until
        // clearEffects clears it; while one is set, update goes straight to Actor.update.
        if (isNull(this.effect)) {
            // Builds a fresh lookup on each call that maps the player's stats.type to a template
            // type; entries that are not written keep Java's default of 0.
            final byte[] array = new byte[constants[2]];
            array[constants[0]] = (byte)constants[1];
            array[constants[3]] = (byte)constants[4];
            array[constants[5]] = (byte)constants[4];
            array[constants[6]] = (byte)constants[7];
            array[constants[8]] = (byte)constants[7];
            array[constants[9]] = (byte)constants[10];
            array[constants[11]] = (byte)constants[10];
            final byte[] array2 = array;
            // First path: the player's frameCounter lies between constants[4] and constants[7]
            // inclusive, its stats.type is positive, and the lookup maps that type to this
            // template's type.
            if (isAtLeast(Actor.getInstance().frameCounter, constants[4]) && isAtMost(Actor.getInstance().frameCounter, constants[7]) && isPositive(Actor.getInstance().stats.type) && isEqual(array2[Actor.getInstance().stats.type], this.sprite.type)) {
                // With a camera, an effect is set only when the camera is on its last step, that
                // is when index + 1 equals steps.length; with no camera, effects[constants[13]] is
                // used at once.
                if (isNotNull(Actor.getInstance().camera)) {
                    if (isNotNull(Actor.getInstance().camera)) {
                        if (!notEqual(Actor.getInstance().camera.index + constants[3], Actor.getInstance().camera.steps.length)) {
                            // The last camera step picks effects[constants[12]] and restarts the
                            // animation at constants[0], the same frame that render wraps back to.
                            this.effect = World.effects[constants[12]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            this.animationFrame = constants[0];
                        }
                        else {
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                    }
                }
                else {
                    this.effect = World.effects[constants[13]];
                    this.animationFrame = constants[0];
                }
            }
            else {
                // Second path: refreshes the world and compares its target type with this
                // template's type instead of using the lookup.
                World.refresh();
                "".length();
                final byte targetType = World.getTargetType();
                // The branch is entered when a camera exists or the types differ; a missing camera
                // with differing types picks nothing. The else case, with no camera and matching
                // types, picks effects[constants[13]] as the first path does.
                if (!isNull(Actor.getInstance().camera) || notEqual(targetType, this.sprite.type)) {
                    if (isNotNull(Actor.getInstance().camera)) {
                        // With a camera and differing types, nothing is picked and effect stays
                        // null for the next call.
                        if (notEqual(targetType, this.sprite.type)) {
                            "".length();
                            if ((94 + 111 - 131 + 77 ^ 44 + 13 - 5 + 95) < 0) {
                                return;
                            }
                        }
                        else {
                            // With a camera and matching types, the last step picks
                            // effects[constants[12]] and any earlier step picks
                            // effects[constants[13]]; both cases then restart the frame below.
                            if (isEqual(Actor.getInstance().camera.index + constants[3], Actor.getInstance().camera.steps.length)) {
                                this.effect = World.effects[constants[12]];
                                "".length();
                                if (((0xB ^ 0x4 ^ (0x43 ^ 0x5D)) & (0x48 ^ 0x2B ^ (0x27 ^ 0x55) ^ - " ".length())) != 0x0) {
                                    return;
                                }
                            }
                            else {
                                this.effect = World.effects[constants[13]];
                            }
                            this.animationFrame = constants[0];
                        }
                    }
                }
                else {
                    this.effect = World.effects[constants[13]];
                    this.animationFrame = constants[0];
                }
            }
        }
        super.update();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Stores the position and state and picks the template from Npc.sprites; an index outside that
     * table throws ArrayIndexOutOfBoundsException.
     */
    public Npc(final int type, final int state, final int posX, final int posY, final int templateIndex) {
        this.posX = posX;
        this.posY = posY;
        this.state = state;
        this.sprite = Npc.sprites[templateIndex];
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Called by the static initializer; it must run again after clears before any method that
     * reads constants.
     */
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Sets the shared tables to null; after this, update, render and clearEffects fail on the null
     * constants until cinitclone runs.
     */
    public static void clears() {
        Npc.sprites = null;
        Npc.constants = null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Walks every character in World.npcs and clears its effect so that the next update picks
     * again. It sets animationFrame to -1, and render skips the overlay for negative frames, so
     * nothing shows until a new effect is picked.
     */
    public static void clearEffects() {
        int i = constants[0];
        "".length();
        if ((0x29 ^ 0x2D) < (0x9D ^ 0x99)) {
            return;
        }
        for (; !isAtLeast(i, World.npcs.size()); i++) {
            final Npc npc = (Npc)World.npcs.elementAt(i);
            npc.effect = null;
            npc.animationFrame = constants[1];
        }
    }
    
    /**
     * Each entry is computed once here. Entries 0, 3 and 5 serve both as frameTable slots and as
     * draw arguments or step sizes, so changing one changes every use.
     */
    private static void initConstants() {
        Npc.constants = new int[24];
        Npc.constants[0] = (0x7A ^ 0x2F ^ (0x13 ^ 0x6B)) & (0x8A ^ 0xC3 ^ (0xC1 ^ 0xA5) ^ -" ".length());
        Npc.constants[1] = -" ".length();
        Npc.constants[2] = 0xA0 ^ 0xA7;
        Npc.constants[3] = " ".length();
        Npc.constants[4] = 0x99 ^ 0xBA ^ (0x77 ^ 0x5D);
        Npc.constants[5] = "  ".length();
        Npc.constants[6] = "   ".length();
        Npc.constants[7] = 0x92 ^ 0x80 ^ (0x9D ^ 0x85);
        Npc.constants[8] = 0x55 ^ 0x51;
        Npc.constants[9] = 46 + 51 - 83 + 115 ^ 39 + 35 - -37 + 21;
        Npc.constants[10] = 0xBB ^ 0xB0;
        Npc.constants[11] = 0x90 ^ 0x96;
        Npc.constants[12] = 0xC ^ 0x32;
        Npc.constants[13] = 0xBF ^ 0x86;
        Npc.constants[14] = 0x27 ^ 0x1D ^ (0x5D ^ 0x68);
        Npc.constants[15] = 0xBE ^ 0xB3;
        Npc.constants[16] = ~0xC01 & 0xFDD;
        Npc.constants[17] = (0x40 ^ 0x59) & ~(0x2D ^ 0x34) ^ (0x83 ^ 0xA2);
        Npc.constants[18] = -(~0x10A & 0x739E) & (~0x100 & 0x77B7);
        Npc.constants[19] = 0x39 ^ 0x26;
        Npc.constants[20] = ~0x7800 & 0x7D0B;
        Npc.constants[21] = 0xA5 ^ 0xBE;
        Npc.constants[22] = -(~0x4438 & 0x663F) & (~0x1120 & 0x37EE);
        Npc.constants[23] = 0x43 ^ 0x27 ^ (0xF ^ 0x73);
    }
    
    @Override
    public final void render(final DrawContext context) {
        // Nothing at all is drawn unless isBusy() is true and state differs from constants[14].
        if (isNonZero(this.isBusy() ? 1 : 0) && notEqual(this.state, constants[14])) {
            // A non-zero charge hands all drawing to Actor.render, so template images, the effect
            // overlay and the label are skipped.
            if (isNonZero(this.charge)) {
                super.render(context);
                "".length();
                if (((0x20 ^ 0x1F) & ~(0x37 ^ 0x8)) != 0x0) {
                    return;
                }
            }
            else if (isNotNull(this.sprite)) {
                // Three template types draw one fixed image at the character's position instead of
                // body parts; the first of them also prints GameState.dirIndex above it.
                if (isEqual(this.sprite.type, constants[15])) {
                    // When this character equals the player's current animation, a marker image
                    // constants[16] is drawn one pixel above its height.
                    if (isNotNull(Actor.getInstance().animation) && isNonZero(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(context, constants[16], this.posX, this.posY - this.height - constants[3], constants[0], constants[17]);
                    }
                    ImageDrawer.drawImage(context, constants[18], this.posX, this.posY, constants[0], constants[17]);
                    // The number sits constants[7] + constants[5] pixels plus one font line above
                    // posY, centred by the anchor constants[5].
                    Fonts.font.drawString(context, String.valueOf(GameState.dirIndex), this.posX, this.posY - constants[7] - constants[5] - Fonts.fontMetrics.getHeight(), constants[5]);
                    "".length();
                    if (" ".length() > (0x84 ^ 0xBA ^ (0x4B ^ 0x71))) {
                        return;
                    }
                }
                else if (isEqual(this.sprite.type, constants[19])) {
                    if (isNotNull(Actor.getInstance().animation) && isNonZero(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(context, constants[16], this.posX, this.posY - this.height - constants[3], constants[0], constants[17]);
                    }
                    ImageDrawer.drawImage(context, constants[20], this.posX, this.posY, constants[0], constants[17]);
                    "".length();
                    if ("  ".length() == ((0x36 ^ 0x2A) & ~(0x3D ^ 0x21))) {
                        return;
                    }
                }
                else if (isEqual(this.sprite.type, constants[21])) {
                    if (isNotNull(Actor.getInstance().animation) && isNonZero(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
                        ImageDrawer.drawImage(context, constants[16], this.posX, this.posY - this.height - constants[3], constants[0], constants[17]);
                    }
                    ImageDrawer.drawImage(context, constants[22], this.posX, this.posY, constants[0], constants[17]);
                    "".length();
                    if (-" ".length() == "   ".length()) {
                        return;
                    }
                }
                else {
                    // Every other type is built from the three body parts named by the template;
                    // each part's frame comes from Actor.frameTable for the current animState.
                    final BodyPart firstPart = World.bodyParts[this.sprite.firstPart];
                    final BodyPart secondPart = World.bodyParts[this.sprite.secondPart];
                    final BodyPart thirdPart = World.bodyParts[this.sprite.thirdPart];
                    // For each part, frameTable[animState][part] holds a frame index, an x offset
                    // and a y offset at slots constants[0], constants[3] and constants[5]. Facing
                    // constants[3] adds both x offsets to posX; any other facing subtracts them
                    // and passes constants[5] and constants[23] as the last draw arguments.
                    if (isEqual(this.facing, constants[3])) {
                        ImageDrawer.drawImage(context, firstPart.frames[Actor.frameTable[this.animState][constants[0]][constants[0]]].image, this.posX + Actor.frameTable[this.animState][constants[0]][constants[3]] + firstPart.frames[Actor.frameTable[this.animState][constants[0]][constants[0]]].x, this.posY - Actor.frameTable[this.animState][constants[0]][constants[5]] + firstPart.frames[Actor.frameTable[this.animState][constants[0]][constants[0]]].y, constants[0], constants[0]);
                        ImageDrawer.drawImage(context, secondPart.frames[Actor.frameTable[this.animState][constants[3]][constants[0]]].image, this.posX + Actor.frameTable[this.animState][constants[3]][constants[3]] + secondPart.frames[Actor.frameTable[this.animState][constants[3]][constants[0]]].x, this.posY - Actor.frameTable[this.animState][constants[3]][constants[5]] + secondPart.frames[Actor.frameTable[this.animState][constants[3]][constants[0]]].y, constants[0], constants[0]);
                        ImageDrawer.drawImage(context, thirdPart.frames[Actor.frameTable[this.animState][constants[5]][constants[0]]].image, this.posX + Actor.frameTable[this.animState][constants[5]][constants[3]] + thirdPart.frames[Actor.frameTable[this.animState][constants[5]][constants[0]]].x, this.posY - Actor.frameTable[this.animState][constants[5]][constants[5]] + thirdPart.frames[Actor.frameTable[this.animState][constants[5]][constants[0]]].y, constants[0], constants[0]);
                        "".length();
                        if (" ".length() == "  ".length()) {
                            return;
                        }
                    }
                    else {
                        ImageDrawer.drawImage(context, firstPart.frames[Actor.frameTable[this.animState][constants[0]][constants[0]]].image, this.posX - Actor.frameTable[this.animState][constants[0]][constants[3]] - firstPart.frames[Actor.frameTable[this.animState][constants[0]][constants[0]]].x, this.posY - Actor.frameTable[this.animState][constants[0]][constants[5]] + firstPart.frames[Actor.frameTable[this.animState][constants[0]][constants[0]]].y, constants[5], constants[23]);
                        ImageDrawer.drawImage(context, secondPart.frames[Actor.frameTable[this.animState][constants[3]][constants[0]]].image, this.posX - Actor.frameTable[this.animState][constants[3]][constants[3]] - secondPart.frames[Actor.frameTable[this.animState][constants[3]][constants[0]]].x, this.posY - Actor.frameTable[this.animState][constants[3]][constants[5]] + secondPart.frames[Actor.frameTable[this.animState][constants[3]][constants[0]]].y, constants[5], constants[23]);
                        ImageDrawer.drawImage(context, thirdPart.frames[Actor.frameTable[this.animState][constants[5]][constants[0]]].image, this.posX - Actor.frameTable[this.animState][constants[5]][constants[3]] - thirdPart.frames[Actor.frameTable[this.animState][constants[5]][constants[0]]].x, this.posY - Actor.frameTable[this.animState][constants[5]][constants[5]] + thirdPart.frames[Actor.frameTable[this.animState][constants[5]][constants[0]]].y, constants[5], constants[23]);
                    }
                    // The overlay is drawn only with a non-negative frame, an effect set and zero
                    // charge, so the -1 left by clearEffects hides it.
                    if (isNonNegative(this.animationFrame) && isNotNull(this.effect) && isZero(this.charge)) {
                        ImageDrawer.drawImage(context, this.effect.frames[this.animationFrame].image, this.posX + this.effect.frames[this.animationFrame].x, this.posY + this.effect.frames[this.animationFrame].y, constants[0], constants[6]);
                        // The frame advances in render, on ticks divisible by 2. With a 4-frame
                        // effect it steps 1, 2, 3, and reaching 4 sends it back to constants[0].
                        if (isZero(GameScreen.tick % constants[5])) {
                            this.animationFrame += constants[3];
                            if (isAtLeast(this.animationFrame, this.effect.frames.length)) {
                                this.animationFrame = constants[0];
                            }
                        }
                    }
                    // The label is raised more for the current animation target: by constants[2]
                    // plus a font line, with the marker two pixels above the height. Other
                    // characters get three pixels plus a font line.
                    if (isNotNull(Actor.getInstance().animation) && isNonZero(Actor.getInstance().animation.equals(this) ? 1 : 0)) {
                        Fonts.labelPainter.drawString(context, this.sprite.label, this.posX, this.posY - this.height - Fonts.fontMetrics.getHeight() - constants[2], constants[5], Fonts.labelStyle);
                        ImageDrawer.drawImage(context, constants[16], this.posX, this.posY - this.height - constants[5], constants[0], constants[17]);
                        "".length();
                        if (-(0xF ^ 0x1A ^ (0xA4 ^ 0xB4)) >= 0) {
                            return;
                        }
                    }
                    else {
                        Fonts.labelPainter.drawString(context, this.sprite.label, this.posX, this.posY - this.height - constants[6] - Fonts.fontMetrics.getHeight(), constants[5], Fonts.labelStyle);
                    }
                }
            }
        }
    }
}
