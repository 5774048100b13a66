/*
 * Stand-in for Fabric (not served): it keeps the kits it is given, one per class, and starts
 * each new one once. Kits registered later join those already there.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Fabric {

    private static final Map<Class<? extends Kit>, Kit> KITS = new LinkedHashMap<>();

    private final Context context;
    private final List<Kit> kits;
    private final boolean debuggable;

    private Fabric(Context context, List<Kit> kits, boolean debuggable) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static Fabric with(Context context, Kit... kits) {
        return with(new Builder(context).kits(kits).build());
    }

    /**
     * Kits from later calls are added and started here, while Fabric keeps its first instance and
     * ignores later kits; the Fabric passed in is returned, not that first one.
     */
    public static synchronized Fabric with(Fabric fabric) {
        for (Kit kit : fabric.kits) {
            if (!KITS.containsKey(kit.getClass())) {
                KITS.put(kit.getClass(), kit);
                kit.onStart(fabric.context, fabric.debuggable);
            }
        }
        return fabric;
    }

    /** The registered kit of that class; throws when Fabric has no such kit yet, as Fabric does. */
    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        Kit kit = KITS.get(type);
        if (kit == null) throw new IllegalStateException("Must Initialize Fabric before using " + type.getSimpleName());
        return type.cast(kit);
    }

    public static final class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, Arrays.asList(kits), debuggable);
        }
    }
}
