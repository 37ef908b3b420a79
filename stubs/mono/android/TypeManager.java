// Stand-in for the Java side of the Xamarin.Android (Mono) runtime, which can't be had here.
// Activate stands for creating the managed peer of a Java object: it keeps, for that object, the
// managed type name, the constructor signature and the arguments.
package mono.android;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    private static final Map<Object, Activation> ACTIVATIONS = new WeakHashMap<>();

    private TypeManager() {
    }

    /**
     * Unlike Xamarin.Android, no managed object is created; a repeat call for an instance replaces
     * its entry.
     */
    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        ACTIVATIONS.put(instance, new Activation(typeName, signature, args));
    }

    /** The activation kept for instance, or null when it was never activated. */
    public static Activation activation(Object instance) {
        return ACTIVATIONS.get(instance);
    }

    public static final class Activation {
        public final String typeName;
        public final String signature;
        public final Object[] args;

        Activation(String typeName, String signature, Object[] args) {
            this.typeName = typeName;
            this.signature = signature;
            this.args = args;
        }

        @Override
        public String toString() {
            return typeName + " (" + signature + ") " + Arrays.toString(args);
        }
    }
}
