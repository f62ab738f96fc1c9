package game;

public final class LightningEffect extends Effect {
    private static int[] constants;

    private int[] colors;
    private ObjectList pending;
    private Node head;
    private ObjectList[] rings;
    private long lastTime;
    private boolean active;
    private boolean looping;
    private int age;
    private int phase;
    private int counter;
    private int limit;

    static {
        Static.regClass(224);
        cinitclone();
    }

    public static void spawn(ObjectList source, Node origin, boolean looping, int colorIdx) {
        LightningEffect effect = new LightningEffect();
        effect.colors[constants[3]] = colorIdx;
        effect.looping = looping;
        int i = constants[1];

        // drop the nodes that lie too far from the origin
        while (!isAtLeast(i, source.size())) {
            Node ic;
            if (isNotNull(ic = (Node) source.elementAt(i)) && (!isLess(MathUtil.abs(ic.x - origin.x), constants[6]) || isAtLeast(MathUtil.abs(ic.y - origin.y), constants[7]))) {
                source.removeElementAt(i);
            } else {
                i++;
            }
        }

        effect.placeRings(source, origin, constants[3] != 0);
        Effect.running.addElement(effect);
    }

    public LightningEffect() {
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];
        pending = new ObjectList();
        lastTime = constants[1];
        active = constants[1] != 0;
        looping = constants[3] != 0;
        age = constants[1];
        phase = constants[1];
        counter = constants[1];
        limit = constants[5];
    }

    @Override
    public final void tick() {
        if (isNull(head)) {
            Effect.removed.addElement(this);
            return;
        }

        try {
            // the bolt is rebuilt on every other frame
            if (isEqual(GameScreen.frameCount % constants[0], constants[3])) {
                int i;

                head.link = (byte) constants[8];
                head.state = (short) constants[8];
                i = constants[1];

                while (!isAtLeast(i, pending.size())) {
                    Node ic = (Node) pending.elementAt(i);
                    ic.state = (short) constants[8];
                    ic.link = (byte) constants[8];
                    i++;
                }

                if (isNonZero(active ? 1 : 0) && isNonZero(looping ? 1 : 0) && isGreater(pending.size(), constants[3]) && isPositive(LightningEffect.compareTime(System.currentTimeMillis() / 10L
                        - lastTime, 30L))) {
                    lastTime = System.currentTimeMillis() / 10L;
                    head = (Node) pending.elementAt(constants[1]);
                    pending.removeElementAt(constants[1]);
                }

                placeRings(pending, head, active);

                if (isGreater(age, constants[14])) {
                    limit = constants[5];
                    Effect.running.removeElement(this);
                }

                age += constants[3];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void placeRings(ObjectList pending, Node head, boolean active) {
        if (!isNonZero(pending.size())) {
            return;
        }

        this.active = active;

        if (isZero(active ? 1 : 0)) {
            ObjectList tmp;
            int i;

            i = constants[1];
            tmp = pending;

            // order the nodes by their x coordinate
            int size;
            for (size = pending.size(); !isAtLeast(i, size - constants[3]); i++) {
                Node current;
                int j;

                current = (Node) tmp.elementAt(i);
                j = i + constants[3];

                while (!isAtLeast(j, size)) {
                    Node other = (Node) tmp.elementAt(j);

                    if (isGreater(current.x, other.x)) {
                        tmp.setElementAt(current, j);
                        tmp.setElementAt(other, i);

                        current = other;
                    }

                    j++;
                }
            }
        }

        this.pending = pending;
        this.head = head;
        rings = new ObjectList[pending.size()];

        int i;
        i = constants[1];

        while (!isAtLeast(i, rings.length)) {
            rings[i] = new ObjectList();
            i++;
        }

        head.link = (byte) constants[8];
        rings[constants[1]].addElement(head);

        int target = constants[8];
        int reached = constants[1];

        while (!isAtLeast(reached, pending.size())) {
            int fromX = head.x;
            int fromY = head.y;

            if (isNonZero(active ? 1 : 0) && isNotEqual(target, constants[8])) {
                Node previous = (Node) pending.elementAt(target);
                fromX = previous.x;
                fromY = previous.y;
            }

            if (isZero(active ? 1 : 0)) {
                // pick one of the nodes not visited yet at random
                ObjectList r = pending;
                int unvisited = constants[1];
                int i4 = constants[1];

                while (!isAtLeast(i4, r.size())) {
                    if (isEqual(((Node) r.elementAt(i4)).state, constants[8])) {
                        unvisited++;
                    }

                    i4++;
                }

                if (isNonZero(unvisited)) {
                    int pick = MathUtil.random(unvisited);
                    int seen = constants[1];
                    int i3 = constants[1];

                    while (true) {
                        if (isAtLeast(i3, r.size())) {
                            target = constants[8];
                            break;
                        }

                        Node ic = (Node) r.elementAt(i3);

                        if (isEqual(ic.state, constants[8])) {
                            if (isEqual(pick, seen)) {
                                ic.state = (short) constants[1];
                                target = i3;
                                break;
                            }

                            seen++;
                        }

                        i3++;
                    }
                } else {
                    target = constants[8];
                }
            } else {
                target++;
            }

            int link = rings[target].size() - constants[3];
            Node goal = (Node) pending.elementAt(target);
            int angle = MathUtil.angle(goal.x - fromX, -(goal.y - fromY));
            int step = MathUtil.random(constants[9]) + constants[10];
            int j = constants[1];

            // step towards the goal with a random bend until it is close enough
            while (true) {
                int dir = constants[1];

                if (isNonZero(j)) {
                    dir = angle - constants[11] + MathUtil.random(constants[10]);
                }

                dir = MathUtil.normalizeAngle(dir);

                int fx = step * j * MathUtil.cos(dir) >> constants[10];
                int fy = -(step * j * MathUtil.sin(dir)) >> constants[10];

                Node icn = new Node(fromX + fx, fromY + fy, link++);
                rings[target].addElement(icn);

                if (isAtLeast(MathUtil.intDistance(fromX, fromY, fromX + fx, fromY + fy), MathUtil.intDistance(fromX, fromY, goal.x, goal.y) - constants[12])) {
                    reached++;
                    break;
                }

                j++;
            }
        }

        int ring;
        for (ring = constants[1]; !isAtLeast(ring, rings.length); ring++) {
            int count = rings[ring].size();
            Node ic = (Node) pending.elementAt(ring);
            ic.link = (byte) (rings[ring].size() - constants[3]);
            ic.state = (short) constants[8];

            Node ic1 = new Node(ic.x, ic.y, ic.link);
            ic1.state = (short) constants[8];
            rings[ring].addElement(ic1);

            int i3;
            for (i3 = constants[3]; !isAtLeast(i3, count); i3++) {
                Node base = (Node) rings[ring].elementAt(i3);

                // a few short random sparks off each segment
                int loops = MathUtil.random(constants[0]);
                int j = constants[1];

                while (!isAtLeast(j, loops)) {
                    int ang;
                    int rad;

                    ang = constants[13] + MathUtil.random(constants[13]);
                    rad = constants[11] + MathUtil.random(constants[10]);

                    int fx;
                    int fy;

                    fx = rad * MathUtil.cos(MathUtil.normalizeAngle(ang)) >> constants[10];
                    fy = -(rad * MathUtil.sin(MathUtil.normalizeAngle(ang))) >> constants[10];

                    Node icn = new Node(base.x + fx, base.y + fy, i3);
                    icn.state = (short) constants[1];
                    rings[ring].addElement(icn);
                    j++;
                }
            }
        }
    }

    @Override
    public final void render(Painter gc) {
        int i;

        counter = constants[1];
        phase += constants[3];

        if (isAtLeast(phase, constants[15])) {
            phase = constants[1];
        }

        if (isNotNull(rings)) {
            i = constants[1];

            while (!isAtLeast(i, rings.length)) {
                int j;

                j = constants[1];

                while (!isAtLeast(j, rings[i].size())) {
                    Node ic1;
                    Node ic;

                    ic = (Node) rings[i].elementAt(j);

                    if (isNonNegative(ic.link) && isLess(ic.link, rings[i].size())) {
                        ic1 = (Node) rings[i].elementAt(ic.link);

                        if (isNonZero(GameScreen.isVisible(ic.x, ic.y) ? 1 : 0) && isNonZero(GameScreen.isVisible(ic1.x, ic1.y) ? 1 : 0)) {
                            gc.setColor(colors[constants[1]]);
                            gc.drawLine(ic.x, ic.y, ic1.x, ic1.y);

                            if (isEqual(ic.state, constants[8])) {
                                gc.setColor(colors[constants[3]]);
                                gc.drawLine(ic.x - constants[3], ic.y, ic1.x - constants[3], ic1.y);
                                if (isNonZero(active ? 1 : 0) && isNonZero(looping ? 1 : 0)) {
                                    gc.drawLine(ic.x + constants[3], ic.y, ic1.x + constants[3], ic1.y);
                                }
                            }
                        }

                        // the visible part of the bolt grows by a few segments per frame
                        if (isNonZero(active ? 1 : 0) && isNonZero(looping ? 1 : 0)) {
                            counter += constants[3];

                            if (isAtLeast(counter, limit)) {
                                limit += constants[5];
                                return;
                            }
                        }
                    }
                    j++;
                }

                Node head = (Node) pending.elementAt(i);
                head.frame += constants[3];
                if (isAtLeast(head.frame, constants[15])) {
                    head.frame = (byte) constants[1];
                }

                i++;
            }
        }
    }

    private static int compareTime(long t, long o) {
        return (t < o) ? -1 : ((t == o) ? 0 : 1);
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object e) {
        return e != null;
    }

    private static boolean isNull(Object e) {
        return !isNotNull(e);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return !isNotEqual(a, b);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return !isNonZero(a);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = '\u0002';
        constants[1] = 0;
        constants[2] = 0xfcfcfd;
        constants[3] = 1;
        constants[4] = 0xaab7fc;
        constants[5] = 7;
        constants[6] = 100;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 15;
        constants[10] = 10;
        constants[11] = 5;
        constants[12] = 20;
        constants[13] = 180;
        constants[14] = 3;
        constants[15] = 12;
    }
}
