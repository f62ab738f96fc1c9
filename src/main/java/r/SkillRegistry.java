/*
 * Static lookup of Skill objects by their short id: put stores each skill under a Short of
 * skill.id, and get looks it up with an equal Short.
 */
package r;

public final class SkillRegistry {

    static {
        Static.regClass(5);
        cinitclone();
    }

    public static void put(Skill skill) {
        hashtable.put(new Short(skill.id), skill);
    }

    public static void cinitclone() {
        hashtable = new LookupTable();
    }

    /**
     * With the table dropped, put and get throw until cinitclone creates a new one.
     */
    public static void clears() {
        hashtable = null;
    }

    public static Skill get(short skillId) {
        return (Skill) hashtable.get(new Short(skillId));
    }

    private static LookupTable hashtable;
}
