package client;

/**
 * Task whose update always sends command 0; it also builds the static names and offsets tables,
 * which are parallel by index.
 */
public class TestModeTask extends AutoTask {
    private String label;
    public static String[] names;
    public static int[] offsets;
    private static int[] indices;
    private static String[] messages;
    public static TestModeTask instance;

    static {
        Static.regClass(332);
        cinitclone();
    }

    public TestModeTask() {
        // label stays null when the character has no target2.
        if (null != GameCharacter.getInstance().target2) {
            this.label = GameCharacter.getInstance().target2.sprName;
        }

        // mapId and invincible are taken from the map state at construction. instance points to
        // the most recently constructed task.
        super.mapId = TileMap.ammo;
        super.invincible = TileMap.direction;
        instance = this;
    }

    @Override
    public void update() {
        ActionSender.getInstance().sendCommand(indices[1]);
    }

    // Searches around the character in steps of indices[35] for a walkable spot
    private static int[] findSpot(GameCharacter character) {
        // A null character gives null. Otherwise the result is {x, grid-aligned y}, or null when
        // no walkable spot is found.
        if (null == character) {
            return null;
        } else {
            int x = character.posX2;
            int y = character.posY2;
            int walkableHere = TileMap.isWalkable(x, y) ? 1 : 0;
            // The current position wins when it is walkable, so the searches below run only from a
            // blocked spot.
            if (walkableHere != 0) {
                int[] spot = new int[indices[2]];
                spot[indices[1]] = x;
                spot[indices[3]] = TileMap.alignToGrid(y);
                return spot;
            } else {
                // With indices[9] = 5 and indices[35] = 24, rows run y, y+24 ... y+96 going down.
                for (int row = indices[1]; row < indices[9]; ++row) {
                    int rowY = y + row * indices[35];

                    for (int column = indices[1]; column < indices[9]; ++column) {
                        int offset;
                        // Columns alternate sides with growing reach: offsets 0, -24, +48, -72,
                        // +96.
                        if (0 == column % indices[2]) {
                            offset = column * indices[35];
                        } else {
                            offset = -column * indices[35];
                        }

                        int columnX = x + offset;
                        // rowY must be less than TileMap.cellY, and columnX must be strictly
                        // between 24 and halfWidth - 24; rowY has no lower bound.
                        if (rowY < TileMap.cellY && columnX > indices[35] && columnX < TileMap.halfWidth - indices[35]) {
                            boolean walkable = TileMap.isWalkable(columnX, rowY);
                            if (walkable) {
                                int[] spot = new int[indices[2]];
                                spot[indices[1]] = columnX;
                                spot[indices[3]] = TileMap.alignToGrid(rowY);
                                return spot;
                            }
                        }
                    }
                }

                // Same pattern going up: y, y-24 ... y-96. Row 0 repeats the first pass's row.
                for (int row = indices[1]; row < indices[9]; ++row) {
                    int rowY = y - row * indices[35];

                    for (int column = indices[1]; column < indices[9]; ++column) {
                        int offset;
                        if (0 == column % indices[2]) {
                            offset = column * indices[35];
                        } else {
                            offset = -column * indices[35];
                        }

                        int columnX = x + offset;
                        if (rowY < TileMap.cellY && columnX > indices[35] && columnX < TileMap.halfWidth - indices[35]) {
                            boolean walkable = TileMap.isWalkable(columnX, rowY);
                            if (walkable) {
                                int[] spot = new int[indices[2]];
                                spot[indices[1]] = columnX;
                                spot[indices[3]] = TileMap.alignToGrid(rowY);
                                return spot;
                            }
                        }
                    }
                }

                // The last two passes scan three rows (y-24, y, y+24), first straight left and
                // then straight right, up to 96 pixels.
                int startY = y - indices[35];

                for (int row = indices[1]; row < indices[6]; ++row) {
                    int rowY = startY + row * indices[35];

                    for (int column = indices[1]; column < indices[9]; ++column) {
                        int columnX = x - column * indices[35];
                        if (rowY < TileMap.cellY && columnX > indices[35] && columnX < TileMap.halfWidth - indices[35]) {
                            boolean walkable = TileMap.isWalkable(columnX, rowY);
                            if (walkable) {
                                int[] spot = new int[indices[2]];
                                spot[indices[1]] = columnX;
                                spot[indices[3]] = TileMap.alignToGrid(rowY);
                                return spot;
                            }
                        }
                    }
                }

                for (int row = indices[1]; row < indices[6]; ++row) {
                    int rowY = startY + row * indices[35];

                    for (int column = indices[1]; column < indices[9]; ++column) {
                        int columnX = x + column * indices[35];
                        if (rowY < TileMap.cellY && columnX > indices[35] && columnX < TileMap.halfWidth - indices[35]) {
                            boolean walkable = TileMap.isWalkable(columnX, rowY);
                            if (walkable) {
                                int[] spot = new int[indices[2]];
                                spot[indices[1]] = columnX;
                                spot[indices[3]] = TileMap.alignToGrid(rowY);
                                return spot;
                            }
                        }
                    }
                }

                return null;
            }
        }
    }

    private void checkTiming() {
        GameCharacter self = GameCharacter.getInstance();
        GameCharacter other = Characters.currentContext();
        if (null == other) {
            return;
        }

        // The difference is absolute, so either character can be the older one.
        long selfElapsed = Clock.currentTime() - self.startTime2;
        long otherElapsed = Clock.currentTime() - other.startTime2;
        long difference = Math.abs(selfElapsed - otherElapsed);
        // Every call prints the difference, whether or not the threshold is reached.
        System.out.println(difference);
        // Reports only when the gap is strictly over 30000 and the other character is flagged.
        if (Long.compare(difference, 30000L) > 0 && other.flagged) {
            // indices[0] is 19, the "Fix phan than: " entry, so this prints that text followed by
            // the difference.
            System.out.println(new StringBuilder(messages[indices[0]]).append(difference));
        }
    }

    @Override
    public String getName() {
        // indices[36] is 20, the "Testing mode" entry.
        return messages[indices[36]];
    }

    public static void cinitclone() {
        // indices must be filled first, because messages is sized by indices[37] (21) and both
        // tables below read indices.
        initIndices();
        initMessages();
        // offsets has 19 entries, and entry k goes with names[k]. The first seven are 2, 4, 8, 16,
        // 32, 64 and 128.
        int[] values = new int[indices[0]];
        values[indices[1]] = indices[2];
        values[indices[3]] = indices[4];
        values[indices[2]] = indices[5];
        values[indices[6]] = indices[7];
        values[indices[4]] = indices[8];
        values[indices[9]] = indices[10];
        values[indices[11]] = indices[12];
        values[indices[13]] = indices[14];
        values[indices[5]] = indices[15];
        values[indices[16]] = indices[17];
        values[indices[18]] = indices[19];
        values[indices[20]] = indices[21];
        values[indices[22]] = indices[23];
        values[indices[24]] = indices[25];
        values[indices[26]] = indices[27];
        values[indices[28]] = indices[29];
        values[indices[7]] = indices[30];
        values[indices[31]] = indices[32];
        values[indices[33]] = indices[34];
        offsets = values;
        // names copies messages[0..18] and leaves out the two labels at 19 and 20.
        String[] tileNames = new String[indices[0]];
        tileNames[indices[1]] = messages[indices[1]];
        tileNames[indices[3]] = messages[indices[3]];
        tileNames[indices[2]] = messages[indices[2]];
        tileNames[indices[6]] = messages[indices[6]];
        tileNames[indices[4]] = messages[indices[4]];
        tileNames[indices[9]] = messages[indices[9]];
        tileNames[indices[11]] = messages[indices[11]];
        tileNames[indices[13]] = messages[indices[13]];
        tileNames[indices[5]] = messages[indices[5]];
        tileNames[indices[16]] = messages[indices[16]];
        tileNames[indices[18]] = messages[indices[18]];
        tileNames[indices[20]] = messages[indices[20]];
        tileNames[indices[22]] = messages[indices[22]];
        tileNames[indices[24]] = messages[indices[24]];
        tileNames[indices[26]] = messages[indices[26]];
        tileNames[indices[28]] = messages[indices[28]];
        tileNames[indices[7]] = messages[indices[7]];
        tileNames[indices[31]] = messages[indices[31]];
        tileNames[indices[33]] = messages[indices[33]];
        names = tileNames;
    }

    private static void initIndices() {
        indices = new int[38];
        indices[0] = 62 ^ 45;
        indices[1] = (15 ^ 63) & ~(88 ^ 104);
        indices[2] =  "  ".length();
        indices[3] =  " ".length();
        indices[4] = 175 ^ 132 ^ (82 ^ 125);
        indices[5] = 139 ^ 131;
        indices[6] =  "   ".length();
        indices[7] = 193 ^ 197 ^ (58 ^ 46);
        indices[8] = 119 ^ 94 ^ (88 ^ 81);
        indices[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
        indices[10] = 89 ^ 25;
        indices[11] = 42 ^ 44;
        indices[12] = 123 + 32 - 30 + 3;
        indices[13] = 128 ^ 135;
        indices[14] = -(~8456 & 14265) & (~2126 & 8190);
        indices[15] = -(~545 & 32761) & (~32 & 32759);
        indices[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
        indices[17] = ~6502 & 7526;
        indices[18] = 15 ^ 45 ^ (125 ^ 85);
        indices[19] = ~454 & 2502;
        indices[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
        indices[21] = ~345 & 4441;
        indices[22] = 123 ^ 119;
        indices[23] = ~23248 & 31440;
        indices[24] = 47 ^ 99 ^ (93 ^ 28);
        indices[25] = ~14138 & 30522;
        indices[26] =  2 ^ 103 ^ (230 ^ 141);
        indices[27] = ~21559 & 54327;
        indices[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
        indices[29] = ~14598 & 80134;
        indices[30] = -(~5638 & 24575) & (~9729 & 159737);
        indices[31] =  0 ^ 17;
        indices[32] = ~22787 & 284931;
        indices[33] = 146 ^ 179 ^ (15 ^ 60);
        indices[34] = ~3196 & 527484;
        indices[35] = 160 ^ 184;
        indices[36] = 182 ^ 175 ^ (154 ^ 151);
        indices[37] = 99 ^ 118;
    }

    private static void initMessages() {
        messages = new String[indices[37]];
        messages[indices[1]] = "T_TOP";
        messages[indices[3]] = "T_LEFT";
        messages[indices[2]] = "T_RIGHT";
        messages[indices[6]] = "T_TREE";
        messages[indices[4]] = "T_WATERFALL";
        messages[indices[9]] = "T_WATERFLOW";
        messages[indices[11]] = "T_TOPFALL";
        messages[indices[13]] = "T_OUTSIDE";
        messages[indices[5]] = "T_DOWN1PIXEL";
        messages[indices[16]] = "T_BRIDGE";
        messages[indices[18]] = "T_UNDERWATER";
        messages[indices[20]] = "T_SOLIDGROUND";
        messages[indices[22]] = "T_BOTTOM";
        messages[indices[24]] = "T_DIE";
        messages[indices[26]] = "T_HEBI";
        messages[indices[28]] = "T_BANG";
        messages[indices[7]] = "T_JUM8";
        messages[indices[31]] = "T_NT0";
        messages[indices[33]] = "T_NT1";
        messages[indices[0]] = "Fix phan than: ";
        messages[indices[36]] = "Testing mode";
    }

    /**
     * After this, update, getName and the static tables hit null until cinitclone runs again.
     */
    public static void clears() {
        names = null;
        indices = null;
        offsets = null;
        messages = null;
        instance = null;
    }
}
