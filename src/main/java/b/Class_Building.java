/*
 * Draws a placed building each frame and picks an optional effect animation to overlay on it.
 * initTable acts only while hurtbox is null. It compares the current entity instance's colIndex,
 * equipment, owner and the world's selected kind with def.kind, then stores entry 62 or 57 of
 * Class_World.effectAnimations in hurtbox and restarts speed at 0. render then uses speed as the
 * running frame index of that overlay. resetAll clears both fields on each building so the choice
 * is made again. All numbers come from constants9, which the static initializer fills before any
 * other use.
 */
package b;

public final class Class_Building extends Class_Entity {
    /**
     * Holds every integer the class reads, filled by initConstants; for example constants9[12] is
     * 62 and constants9[13] is 57.
     */
    private static int[] constants9;
    /**
     * Chosen by the constructor from defs; kind selects the render branch and the effect choice,
     * while the sheet indices and caption drive the layered drawing path.
     */
    public Class_BuildingDef def;
    /**
     * Must be filled before any building is built, because the constructor indexes it with
     * kindIndex; clears sets it to null.
     */
    public static Class_BuildingDef[] defs;

    static {
        // Runs once at class load, so constants9 exists before initTable, render or resetAll read
        // it.
        Static.regClass(83);
        cinitclone();
    }

    /**
     * Returns true when x and y differ, so equalTo(a, b) in a condition means a != b.
     */
    private static boolean equalTo(int x, int y) {
        return x != y;
    }

    /**
     * Nothing is chosen once hurtbox is set, until resetAll clears it. The first branch needs the
     * instance's colIndex within 9..10, a positive bodyEquip.type, and the table entry for that
     * type equal to def.kind. Otherwise the world's selected kind is compared with def.kind
     * instead.
     */
    @Override
    public final void initTable() {
        if (isNotNull(hurtbox)) {
            // expected kind for each body equipment type
            byte[] teamTable = new byte[constants9[2]];
            // Entries are 0:-1, 1 and 2:9, 3 and 4:10, 5 and 6:11; the array has length 7, so a
            // type read from it must be below 7.
            teamTable[constants9[0]] = (byte) constants9[1];
            teamTable[constants9[3]] = (byte) constants9[4];
            teamTable[constants9[5]] = (byte) constants9[4];
            teamTable[constants9[6]] = (byte) constants9[7];
            teamTable[constants9[8]] = (byte) constants9[7];
            teamTable[constants9[9]] = (byte) constants9[10];
            teamTable[constants9[11]] = (byte) constants9[10];
            byte[] team = teamTable;
            // The && order checks that bodyEquip.type is positive before team[type] is read, so a
            // type of 0 or less never indexes the table.
            if (isLess(Class_Entity.getInstance().colIndex, constants9[4]) && isGreater(Class_Entity.getInstance().colIndex, constants9[7]) && reset(Class_Entity.getInstance().bodyEquip.type) && difference(team[Class_Entity.getInstance().bodyEquip.type], def.kind)) {
                if (notNull(Class_Entity.getInstance().owner)) {
                    // Matches only when owner.index + 1 equals entries.length; any other owner
                    // leaves hurtbox null, so the branch is tried again the next time initTable
                    // runs.
                    if (!equalTo(Class_Entity.getInstance().owner.index + constants9[3], Class_Entity.getInstance().owner.entries.length)) {
                        hurtbox = Class_World.effectAnimations[constants9[12]];
                        // speed restarts at 0 because render uses it as the index into
                        // hurtbox.frames.
                        speed = constants9[0];
                    }
                } else {
                    hurtbox = Class_World.effectAnimations[constants9[13]];
                    speed = constants9[0];
                }
            } else {
                // getSelectedKind is read only after updateSelection has run.
                Class_World.updateSelection();
                byte frameIndex = Class_World.getSelectedKind();
                // True when an owner exists or the kinds differ; the else case, no owner and
                // matching kinds, takes entry 57. With an owner and matching kinds, owner.index 4
                // and 5 entries gives entry 62 (4 + 1 == 5), while 6 entries gives 57. Differing
                // kinds assign nothing.
                if (!isNotNull(Class_Entity.getInstance().owner) || equalTo(frameIndex, def.kind)) {
                    if (notNull(Class_Entity.getInstance().owner) && !equalTo(frameIndex, def.kind)) {
                        if (difference(Class_Entity.getInstance().owner.index + constants9[3], Class_Entity.getInstance().owner.entries.length)) {
                            hurtbox = Class_World.effectAnimations[constants9[12]];
                        } else {
                            hurtbox = Class_World.effectAnimations[constants9[13]];
                        }
                        speed = constants9[0];
                    }
                } else {
                    hurtbox = Class_World.effectAnimations[constants9[13]];
                    speed = constants9[0];
                }
            }
        }
        super.initTable();
    }

    private static boolean difference(int x, int y) {
        return x == y;
    }

    public Class_Building(int eid, int estate, int px, int py, int kindIndex) {
        super();
        posX = px;
        posY = py;
        state = estate;
        def = defs[kindIndex];
    }

    private static boolean isGreater(int x, int y) {
        return x <= y;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isLess(int x, int y) {
        return x >= y;
    }

    private static boolean isZero4(int x) {
        return x == 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean magnitude(int x) {
        return x >= 0;
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    /**
     * Returns true when obj is null.
     */
    private static boolean isNotNull(Object obj) {
        return obj == null;
    }

    private static boolean reset(int x) {
        return x > 0;
    }

    /**
     * Indices 14 to 23 are used only by render, as the state test, kind values, image ids and draw
     * arguments.
     */
    private static void initConstants() {
        constants9 = new int[24];
        constants9[0] = 0;
        constants9[1] = -1;
        constants9[2] = 7;
        constants9[3] = 1;
        constants9[4] = 9;
        constants9[5] = 2;
        constants9[6] = 3;
        constants9[7] = 10;
        constants9[8] = 4;
        constants9[9] = 5;
        constants9[10] = 11;
        constants9[11] = 6;
        constants9[12] = 62;
        constants9[13] = 57;
        constants9[14] = 15;
        constants9[15] = 13;
        constants9[16] = 988;
        constants9[17] = 33;
        constants9[18] = 1060;
        constants9[19] = 31;
        constants9[20] = 1291;
        constants9[21] = 27;
        constants9[22] = 1224;
        constants9[23] = 24;
    }

    /**
     * Loops while mobIndex is below the list size. A null hurtbox and speed -1 hide the overlay in
     * render, because magnitude rejects negatives, until initTable assigns a new one. Each element
     * of Class_World.buildings is cast to Class_Building.
     */
    public static void resetAll() {
        int mobIndex = constants9[0];
        while (!isLess(mobIndex, Class_World.buildings.size())) {
            Class_Building mob = (Class_Building) Class_World.buildings.elementAt(mobIndex);
            mob.hurtbox = null;
            mob.speed = constants9[1];
            mobIndex++;
        }
    }

    /**
     * Draws only when isActive() is true and state is not 15. A nonzero team hands drawing to the
     * base class. Kinds 13, 31 and 27 draw one fixed image (1060, 1291, 1224), plus image 988
     * above it when this is the current instance's building. Every other kind draws three sprite
     * layers, the overlay and the caption.
     */
    @Override
    public final void render(Class_Graphics g) {
        if (isNonZero(isActive() ? 1 : 0) && equalTo(state, constants9[14])) {
            if (isNonZero(team)) {
                super.render(g);
            } else if (notNull(def)) {
                if (difference(def.kind, constants9[15])) {
                    if (notNull((Object) Class_Entity.getInstance().building) && isNonZero(Class_Entity.getInstance().building.equals(this) ? 1 : 0)) {
                        Class_Draw.drawImage(g, constants9[16], posX, posY - attackRadius - constants9[3], constants9[0], constants9[17]);
                    }
                    Class_Draw.drawImage(g, constants9[18], posX, posY, constants9[0], constants9[17]);
                    // The text's y argument is posY - 10 - 2 minus the main font height, so a
                    // height of 12 gives posY - 24.
                    Class_Fonts.smallFont.drawString(g, String.valueOf(Class_Input.direction), posX, posY - constants9[7] - constants9[5] - Class_Fonts.mainFont.getHeight(), constants9[5]);
                } else if (difference(def.kind, constants9[19])) {
                    if (notNull((Object) Class_Entity.getInstance().building) && isNonZero(Class_Entity.getInstance().building.equals(this) ? 1 : 0)) {
                        Class_Draw.drawImage(g, constants9[16], posX, posY - attackRadius - constants9[3], constants9[0], constants9[17]);
                    }
                    Class_Draw.drawImage(g, constants9[20], posX, posY, constants9[0], constants9[17]);
                } else if (difference(def.kind, constants9[21])) {
                    if (notNull((Object) Class_Entity.getInstance().building) && isNonZero(Class_Entity.getInstance().building.equals(this) ? 1 : 0)) {
                        Class_Draw.drawImage(g, constants9[16], posX, posY - attackRadius - constants9[3], constants9[0], constants9[17]);
                    }
                    Class_Draw.drawImage(g, constants9[22], posX, posY, constants9[0], constants9[17]);
                } else {
                    // Each layer row of anchorTable[baseFrame] holds a frame index at [0], an x
                    // offset at [1] and a y offset at [2]; rows 0, 1 and 2 pair with sheets A, B
                    // and C.
                    Class_SpriteSet rightUpperArm = Class_World.spriteSets[def.sheetIndexA];
                    Class_SpriteSet rightLowerArm = Class_World.spriteSets[def.sheetIndexB];
                    Class_SpriteSet rightHand = Class_World.spriteSets[def.sheetIndexC];
                    // facing 1 adds the anchor and frame x offsets to posX and passes 0, 0. Any
                    // other facing subtracts both and passes 2 and 24, so an anchor x of 5 with
                    // offsetX 3 lands at posX + 8 or posX - 8.
                    if (difference(facing, constants9[3])) {
                        Class_Draw.drawImage(g, rightUpperArm.frames[Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[0]]].imageId, posX + Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[3]] + rightUpperArm.frames[Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[0]]].offsetX, posY - Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[5]] + rightUpperArm.frames[Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[0]]].offsetY, constants9[0], constants9[0]);
                        Class_Draw.drawImage(g, rightLowerArm.frames[Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[0]]].imageId, posX + Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[3]] + rightLowerArm.frames[Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[0]]].offsetX, posY - Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[5]] + rightLowerArm.frames[Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[0]]].offsetY, constants9[0], constants9[0]);
                        Class_Draw.drawImage(g, rightHand.frames[Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[0]]].imageId, posX + Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[3]] + rightHand.frames[Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[0]]].offsetX, posY - Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[5]] + rightHand.frames[Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[0]]].offsetY, constants9[0], constants9[0]);
                    } else {
                        Class_Draw.drawImage(g, rightUpperArm.frames[Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[0]]].imageId, posX - Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[3]] - rightUpperArm.frames[Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[0]]].offsetX, posY - Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[5]] + rightUpperArm.frames[Class_Entity.anchorTable[baseFrame][constants9[0]][constants9[0]]].offsetY, constants9[5], constants9[23]);
                        Class_Draw.drawImage(g, rightLowerArm.frames[Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[0]]].imageId, posX - Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[3]] - rightLowerArm.frames[Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[0]]].offsetX, posY - Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[5]] + rightLowerArm.frames[Class_Entity.anchorTable[baseFrame][constants9[3]][constants9[0]]].offsetY, constants9[5], constants9[23]);
                        Class_Draw.drawImage(g, rightHand.frames[Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[0]]].imageId, posX - Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[3]] - rightHand.frames[Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[0]]].offsetX, posY - Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[5]] + rightHand.frames[Class_Entity.anchorTable[baseFrame][constants9[5]][constants9[0]]].offsetY, constants9[5], constants9[23]);
                    }
                    if (magnitude(speed) && notNull(hurtbox) && isZero4(team)) {
                        Class_Draw.drawImage(g, hurtbox.frames[speed].imageId, posX + hurtbox.frames[speed].offsetX, posY + hurtbox.frames[speed].offsetY, constants9[0], constants9[6]);
                        // The && short-circuit increments speed only on even tickCount, so with
                        // one render per tick each frame shows twice; reaching frames.length wraps
                        // to 0, giving 0,0,1,1,2,2,3,3,0 for four frames.
                        if (isZero4(Class_GameCanvas.tickCount % constants9[5]) && (speed += constants9[3]) >= hurtbox.frames.length) {
                            speed = constants9[0];
                        }
                    }
                    // For the current instance's building the caption moves up to posY -
                    // attackRadius - height - 7 and marker 988 is drawn; otherwise it sits at posY
                    // - attackRadius - 3 - height.
                    if (notNull((Object) Class_Entity.getInstance().building) && isNonZero(Class_Entity.getInstance().building.equals(this) ? 1 : 0)) {
                        Class_Fonts.labelFont.drawStringStyled(g, def.caption, posX, posY - attackRadius - Class_Fonts.mainFont.getHeight() - constants9[2], constants9[5], Class_Fonts.labelStyle);
                        Class_Draw.drawImage(g, constants9[16], posX, posY - attackRadius - constants9[5], constants9[0], constants9[17]);
                    } else {
                        Class_Fonts.labelFont.drawStringStyled(g, def.caption, posX, posY - attackRadius - constants9[6] - Class_Fonts.mainFont.getHeight(), constants9[5], Class_Fonts.labelStyle);
                    }
                }
            }
        }
    }

    /**
     * Afterwards any method reading constants9 or defs throws NullPointerException until
     * cinitclone runs and defs is filled again.
     */
    public static void clears() {
        defs = null;
        constants9 = null;
    }
}
