// Stand-in for the Java side of the Xamarin.Android (Mono) runtime, which can't be had here.
// register binds each native method of a peer's method table through JNI RegisterNatives, as the
// real runtime does; no managed assembly runs here, so the handlers (stubs/mono_android_runtime.c)
// call the androidx Fragment method that the peer overrides, non-virtually.
package mono.android;

public final class Runtime {
    static {
        System.loadLibrary("monoandroid");
    }

    private Runtime() {
    }

    /** methods holds entries name:JNI signature:handler, one per line. */
    public static void register(String managedType, Class nativeClass, String methods) {
        // Ignores managedType and each entry's handler; Xamarin.Android passes both to managed
        // code to bind handlers.
        for (String entry : methods.split("\n")) {
            if (entry.isEmpty()) {
                continue;
            }
            String[] parts = entry.split(":");
            registerNative(nativeClass, parts[0], parts[1]);
        }
    }

    private static native void registerNative(Class nativeClass, String name, String signature);
}
