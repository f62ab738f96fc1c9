/*
 * Keeps a static map from each effect's typeId, boxed as a Short, to its Effect, so register and
 * lookup share that key.
 */
package game;

public final class EffectRegistry
{
    private static ObjectMap registry;
    
    static {
        Static.regClass(5);
        cinitclone();
    }
    
    public static void register(final Effect effect) {
        EffectRegistry.registry.put(new Short(effect.typeId), effect);
    }
    
    public static void cinitclone() {
        EffectRegistry.registry = new ObjectMap();
    }
    
    public static Effect lookup(final short n) {
        return (Effect) EffectRegistry.registry.get(new Short(n));
    }
    
    /**
     * Leaves registry null, so register or lookup fails until cinitclone runs again.
     */
    public static void clears() {
        EffectRegistry.registry = null;
    }
}
