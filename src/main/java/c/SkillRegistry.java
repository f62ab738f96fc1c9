package c;

/**
 * Keeps a static map from each Skill's index, boxed as a Short, to that Skill, so other code can
 * find a Skill by its short id. The map is created by cinitclone when the class loads and nulled
 * by clears; register and lookup both dereference it.
 */
public final class SkillRegistry {
    private static ObjectMap registry;

    public static void register(final Skill skill) {
        SkillRegistry.registry.put(new Short(skill.index), skill);
    }

    public static void cinitclone() {
        SkillRegistry.registry = new ObjectMap();
    }

    public static Skill lookup(final short n) {
        return (Skill)SkillRegistry.registry.get(new Short(n));
    }

    public static void clears() {
        SkillRegistry.registry = null;
    }

    static {
        Static.regClass(5);
        cinitclone();
    }
}
