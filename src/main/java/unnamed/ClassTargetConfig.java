/*
 * Builds an option set pinned to target class C21. The one-argument constructor rejects any other
 * class already stored under m61.L, writes C21 there, and adds a generated name under m61.K when
 * none is set. The no-argument form holds a fresh set from is0.b(), and create registers an fj
 * carrying it with the Ww. b wraps a copy made by Qz0.a in a D21.
 */
package unnamed;

import java.util.UUID;

public final class ClassTargetConfig implements yQ, Se1 {
    public final int kind;
    public final is0 settings;

    public ClassTargetConfig(is0 settings) {
        this.kind = 1;
        this.settings = settings;
        Be targetClassOption = m61.L;
        Object targetName = null;
        Object targetClassValue = null;
        // t throws IllegalArgumentException for an absent option, so the value stays null.
        try {
            targetClassValue = settings.t(targetClassOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class targetClass = (Class) targetClassValue;
        // Null or C21 passes. Any other class, such as String.class, throws.
        if (targetClass != null && !targetClass.equals(C21.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        Be classOption = m61.L;
        is0 options = this.settings;
        options.g(classOption, C21.class);
        Be nameOption = m61.K;
        try {
            targetName = options.t(nameOption);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        if (targetName == null) {
            // The random UUID gives each instance that lacks a name a distinct one, for example
            // the canonical name followed by "-" and the UUID.
            String name = C21.class.getCanonicalName() + "-" + UUID.randomUUID();
            options.g(m61.K, name);
        }
    }

    public static ClassTargetConfig create(Ww ww) {
        ClassTargetConfig classTargetConfig = new ClassTargetConfig();
        ww.H(new fj(2, classTargetConfig, ww));
        return classTargetConfig;
    }

    @Override
    public final Pr0 a() {
        int i = this.kind;
        // the default-constructed form has no options to hand out
        if (i == 0) {
            // throw null raises a NullPointerException.
            throw null;
        }
        return this.settings;
    }

    public ClassTargetConfig() {
        this.kind = 0;
        this.settings = is0.b();
    }

    @Override
    public Te1 b() {
        return new D21(Qz0.a(this.settings));
    }
}
