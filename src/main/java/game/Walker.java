/*
 * A world actor that either draws through Actor or, when its own kind is 0, draws itself from the
 * WalkerType it was built with. The constructor takes that WalkerType from the static lastWalker
 * array by level. renderFrame then draws one fixed sprite for three type kinds, or composes three
 * part sprites from World.partSets through Actor.frameTable, adding an effect animation and a name
 * label. initConstants picks that effect from World.effects from the current Actor instance's
 * speed, sprite, owner and World's target kind, and then calls super.initConstants(). All numbers
 * come from constants28, built at class load, and updateMovement2 stops the effect on every walker
 * in World.walkers.
 */
package game;

public final class Walker extends Actor {
    /**
     * Indexed constants for this class; constants28[0] is 0 and serves as the zero index and draw
     * argument throughout.
     */
    private static int[] constants28;
    /**
     * Walker types chosen by the constructor's level argument. It must be filled before any Walker
     * is built; clears() nulls it, and cinitclone() does not refill it.
     */
    public static WalkerType[] lastWalker;
    /**
     * Type data used for drawing when kind is 0; when it is null, nothing is drawn in that case.
     */
    public WalkerType renderer;

    static {
        Static.regClass(83);
        cinitclone();
    }

    /**
     * level must be a valid index into lastWalker.
     */
    public Walker(int id, int entityState, int x, int y, int level) {
        this.posX = x;
        this.posY = y;
        state = entityState;
        renderer = lastWalker[level];
    }


    public static void updateMovement2() {
        Walker walker;
        // The loop runs while i is below the walker count, because isLess in this class is true
        // for >=.
        for (int i = constants28[0]; !isLess(i, World.walkers.size()); i++) {
            walker = (Walker) World.walkers.elementAt(i);
            // A null path together with animState -1 stops the effect branch of renderFrame, which
            // needs animState >= 0 and a non-null path.
            walker.path = null;
            walker.animState = constants28[1];
        }
    }

    /**
     * Rebuilds only constants28; lastWalker is left as it is.
     */
    public static void cinitclone() {
        computeDrawX();
    }

    /**
     * After this, the constructor and every draw call throw until cinitclone() rebuilds
     * constants28.
     */
    public static void clears() {
        constants28 = null;
        lastWalker = null;
    }

    @Override
    public final void renderFrame(GraphicsContext g) {
        // Draws only when canStand() is true and state is not 15, since isEqual in this class is
        // true when the values differ.
        if (setNextTile(canStand() ? 1 : 0) && isEqual(state, constants28[14])) {
            // A non-zero kind hands drawing to Actor, so everything below runs only for kind 0.
            if (setNextTile(kind)) {
                super.renderFrame(g);
            } else if (isNotNull4(renderer)) {
                return;
            } else {
                // Types of kind 13, 31 and 27 each draw one fixed sprite (1060, 1291 or 1224) with
                // 33 as the last argument, and kind 13 also prints PlayerStatus.direction above
                // it. In all three, sprite 988 is drawn above range when the current Actor's
                // animator is this walker.
                if (difference(renderer.kind, constants28[15])) {
                    if (isNotNull(Actor.getInstance().animator)) {
                        if (setNextTile(Actor.getInstance().animator.equals(this) ? 1 : 0)) {
                            Sprites.draw(g, constants28[16],
                                    posX, posY - range - constants28[3], constants28[0],
                                    constants28[17]);
                        }
                    }
                    Sprites.draw(g, constants28[18], posX, posY, constants28[0], constants28[17]);
                    Fonts.smallFont.drawString(g,
                            String.valueOf(

                                    PlayerStatus.direction),
                            posX, posY - constants28[7] - constants28[5] - Fonts.normalFont.getHeight(), constants28[5]);
                } else if (difference(renderer.kind, constants28[19])) {
                    if (isNotNull(Actor.getInstance().animator)) {
                        if (setNextTile(Actor.getInstance().animator.equals(this) ? 1 : 0)) {
                            Sprites.draw(g, constants28[16],
                                    posX, posY - range - constants28[3], constants28[0],
                                    constants28[17]);
                        }
                    }
                    Sprites.draw(g, constants28[20], posX, posY, constants28[0], constants28[17]);
                } else if (difference(renderer.kind, constants28[21])) {
                    if (isNotNull(Actor.getInstance().animator)) {
                        if (setNextTile(Actor.getInstance().animator.equals(this) ? 1 : 0)) {
                            Sprites.draw(g, constants28[16],
                                    posX, posY - range - constants28[3], constants28[0],
                                    constants28[17]);
                        }
                    }
                    Sprites.draw(g, constants28[22],
                            posX, posY, constants28[0], constants28[17]);
                } else {
                    // Any other kind is drawn from three parts, taken from partSets at
                    // secondIndex, thirdIndex and firstIndex. Rows 0, 1 and 2 of
                    // Actor.frameTable[baseIndex] give each part's entry index at [0], its x
                    // offset at [1] and its y offset at [2].
                    PartSet first = World.partSets[renderer.secondIndex];
                    PartSet second = World.partSets[renderer.thirdIndex];
                    PartSet third = World.partSets[renderer.firstIndex];
                    int k = baseIndex;
                    // When direction2 is 1 the x offsets are added and 0, 0 are passed last.
                    // Otherwise both x offsets are subtracted to mirror the layout, and 2 and 24
                    // are passed instead.
                    if (difference(direction2, constants28[3])) {
                        Sprites.draw(g,
                                first.entries[Actor.frameTable[k][constants28[0]][constants28[0]]].imageId,
                                posX + Actor.frameTable[k][constants28[0]][constants28[3]] +
                                        first.entries[Actor.frameTable[k][constants28[0]][constants28[0]]].offsetX,
                                posY - Actor.frameTable[k][constants28[0]][constants28[5]] +
                                        first.entries[Actor.frameTable[k][constants28[0]][constants28[0]]].offsetY,
                                constants28[0], constants28[0]);

                        Sprites.draw(g,
                                second.entries[Actor.frameTable[k][constants28[3]][constants28[0]]].imageId,
                                posX + Actor.frameTable[k][constants28[3]][constants28[3]] +
                                        second.entries[Actor.frameTable[k][constants28[3]][constants28[0]]].offsetX,
                                posY - Actor.frameTable[k][constants28[3]][constants28[5]] +
                                        second.entries[Actor.frameTable[k][constants28[3]][constants28[0]]].offsetY,
                                constants28[0], constants28[0]);
                        Sprites.draw(g,
                                third.entries[Actor.frameTable[k][constants28[5]][constants28[0]]].imageId,
                                posX + Actor.frameTable[k][constants28[5]][constants28[3]] +
                                        third.entries[Actor.frameTable[k][constants28[5]][constants28[0]]].offsetX,
                                posY - Actor.frameTable[k][constants28[5]][constants28[5]] +
                                        third.entries[Actor.frameTable[k][constants28[5]][constants28[0]]].offsetY,
                                constants28[0], constants28[0]);

                    } else {
                        Sprites.draw(g,
                                first.entries[Actor.frameTable[k][constants28[0]][constants28[0]]].imageId,
                                posX - Actor.frameTable[k][constants28[0]][constants28[3]] -
                                        first.entries[Actor.frameTable[k][constants28[0]][constants28[0]]].offsetX,
                                posY - Actor.frameTable[k][constants28[0]][constants28[5]] +
                                        first.entries[Actor.frameTable[k][constants28[0]][constants28[0]]].offsetY,
                                constants28[5], constants28[23]);

                        Sprites.draw(g,
                                second.entries[Actor.frameTable[k][constants28[3]][constants28[0]]].imageId,
                                posX - Actor.frameTable[k][constants28[3]][constants28[3]] -
                                        second.entries[Actor.frameTable[k][constants28[3]][constants28[0]]].offsetX,
                                posY - Actor.frameTable[k][constants28[3]][constants28[5]] +
                                        second.entries[Actor.frameTable[k][constants28[3]][constants28[0]]].offsetY,
                                constants28[5], constants28[23]);

                        Sprites.draw(g,
                                third.entries[Actor.frameTable[k][constants28[5]][constants28[0]]].imageId,
                                posX - Actor.frameTable[k][constants28[5]][constants28[3]] -
                                        third.entries[Actor.frameTable[k][constants28[5]][constants28[0]]].offsetX,
                                posY - Actor.frameTable[k][constants28[5]][constants28[5]] +
                                        third.entries[Actor.frameTable[k][constants28[5]][constants28[0]]].offsetY,
                                constants28[5], constants28[23]);
                    }
                    // The effect plays while animState >= 0 and path is set; kind is already 0 on
                    // this branch.
                    if (abs(animState) && isNotNull(path) && offsetByRow(kind)) {
                        Sprites.draw(g, path.frames[animState].image,
                                posX + path.frames[animState].dx,
                                posY + path.frames[animState].dy, constants28[0], constants28[6]);
                        // advance the effect every second frame
                        if (offsetByRow(Engine.frameCounter % constants28[5])) {
                            animState += constants28[3];
                            // isLess means >= here, so animState wraps to 0 after the last frame:
                            // with 4 frames it runs 0, 1, 2, 3, 0, each frame lasting two ticks.
                            if (isLess(animState, path.frames.length)) {
                                animState = constants28[0];
                            }
                        }
                    }
                    // When this walker is the current Actor's animator, the name is lifted 7 above
                    // range plus a font height, sprite 988 is drawn 2 above range, and the method
                    // returns early. Otherwise the name sits 3 above range plus a font height.
                    if (isNotNull(Actor.getInstance().animator)) {
                        if (setNextTile(Actor.getInstance().animator.equals(this) ? 1 : 0)) {
                            Fonts.titleFont.drawString(g, renderer.imageName, posX,
                                    posY - range - Fonts.normalFont.getHeight() - constants28[2], constants28[5],
                                    Fonts.titleStyle);
                            Sprites.draw(g, constants28[16], posX, posY - range - constants28[5],
                                    constants28[0], constants28[17]);
                            return;
                        }
                    }
                    Fonts.titleFont.drawString(g, renderer.imageName, posX,
                            posY - range - constants28[6] - Fonts.normalFont.getHeight(), constants28[5],
                            Fonts.titleStyle);
                }
            }
        }
    }

    @Override
    public final void initConstants() {
        byte[] anim_frames;
        if (isNotNull4(path)) {
            // walker kind expected for each sprite index
            anim_frames = new byte[constants28[2]];
            // Sprite indexes 1 and 2 expect kind 9, indexes 3 and 4 kind 10, and indexes 5 and 6
            // kind 11, while index 0 holds -1. The array has 7 entries, so sprite.index must stay
            // below 7 when it is read.
            anim_frames[constants28[0]] = (byte) constants28[1];
            anim_frames[constants28[3]] = (byte) constants28[4];
            anim_frames[constants28[5]] = (byte) constants28[4];
            anim_frames[constants28[6]] = (byte) constants28[7];
            anim_frames[constants28[8]] = (byte) constants28[7];
            anim_frames[constants28[9]] = (byte) constants28[10];
            anim_frames[constants28[11]] = (byte) constants28[10];
            // This branch needs speed between 9 and 10 inclusive (isLess is >=, isGreater is <=),
            // sprite.index above 0, and this walker's kind equal to that index's entry. With an
            // owner, effect 62 is set unless the owner is on its last step; without an owner,
            // effect 57 is set.
            if (isLess(Actor.getInstance().speed, constants28[4])
                    && isGreater(Actor.getInstance().speed, constants28[7])
                    && resetOnState(Actor.getInstance().sprite.index)
                    && difference(anim_frames[Actor.getInstance().sprite.index], renderer.kind)) {
                if (isNotNull(Actor.getInstance().owner)) {
                    if (isNotNull(Actor.getInstance().owner)) {
                        if (!isEqual(Actor.getInstance().owner.step + constants28[3],
                                Actor.getInstance().owner.steps.length)) {
                            path = World.effects[constants28[12]];
                            animState = constants28[0];
                        }
                    }
                } else {
                    path = World.effects[constants28[13]];
                    animState = constants28[0];
                }
            } else {
                // The target is refreshed before its kind is read.
                World.refreshTarget();
                byte t = World.getTargetKind();
                // This test is true when an owner exists or the target kind equals this walker's
                // kind. Inside it, only an owner with a different target kind sets an effect: 62
                // before the owner's last step and 57 on it. With no owner and a different target
                // kind, the else branch sets 57.
                if (!isNotNull4(Actor.getInstance().owner) || isEqual(t, renderer.kind)) {
                    if (isNotNull(Actor.getInstance().owner)) {
                        if (!isEqual(t, renderer.kind)) {
                            if (difference(Actor.getInstance().owner.step +
                                    constants28[3], Actor.getInstance().owner.steps.length)) {
                                path = World.effects[constants28[12]];
                            } else {
                                path = World.effects[constants28[13]];
                            }
                            animState = constants28[0];
                        }
                    }
                } else {
                    path = World.effects[constants28[13]];
                    animState = constants28[0];
                }
            }
        }
        super.initConstants();
    }

    /**
     * Each helper below is a single comparison: abs is >= 0, isNotNull4 is == null, resetOnState
     * is > 0, offsetByRow is == 0, setNextTile is != 0, difference is ==, isLess is >=, isGreater
     * is <=, and isEqual is !=.
     */
    private static boolean abs(int entity) {
        return entity >= 0;
    }

    private static boolean isNotNull(Object entity) {
        return entity != null;
    }

    private static boolean isNotNull4(Object entity) {
        return entity == null;
    }

    private static boolean resetOnState(int entity) {
        return entity > 0;
    }

    private static boolean offsetByRow(int entity) {
        return entity == 0;
    }

    /**
     * Builds constants28; it runs at class load through cinitclone().
     */
    private static void computeDrawX() {

        constants28 = new int[24];
        constants28[0] = 0;
        constants28[1] = -1;
        constants28[2] = 7;
        constants28[3] = 1;
        constants28[4] = 9;
        constants28[5] = 2;
        constants28[6] = 3;
        constants28[7] = 10;
        constants28[8] = 4;
        constants28[9] = 5;
        constants28[10] = 11;
        constants28[11] = 6;
        constants28[12] = 62;
        constants28[13] = 57;
        constants28[14] = 15;
        constants28[15] = 13;
        constants28[16] = 988;
        constants28[17] = 33;
        constants28[18] = 1060;
        constants28[19] = 31;
        constants28[20] = 1291;
        constants28[21] = 27;
        constants28[22] = 1224;
        constants28[23] = 24;
    }

    private static boolean setNextTile(int entity) {
        return entity != 0;
    }

    private static boolean difference(int entity, int id) {
        return entity == id;
    }

    private static boolean isLess(int entity, int id) {
        return entity >= id;
    }

    private static boolean isGreater(int entity, int id) {
        return entity <= id;
    }

    private static boolean isEqual(int entity, int id) {
        return entity != id;
    }


}
