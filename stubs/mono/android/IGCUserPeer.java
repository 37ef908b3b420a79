// Stand-in for the Java side of the Xamarin.Android (Mono) runtime, which can't be had here:
// the interface that Java peers implement for the runtime's GC bridge.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
