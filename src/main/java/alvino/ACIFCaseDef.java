/*
 * Lets Android host a fragment whose behaviour lives in managed code. onCreate, onCreateView and
 * onViewCreated each pass their arguments unchanged to a native method that is bound to the
 * managed runtime. The static initializer registers those natives from __md_methods when the class
 * loads, which happens before any constructor or callback runs. The constructors activate the
 * managed counterpart, and refList keeps objects handed over by the managed side reachable from
 * Java.
 */
package alvino;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ACIFCaseDef extends Fragment implements IGCUserPeer {
    /**
     * Each entry holds a native method name, its JNI signature and a handler name, separated by
     * colons and ended by a newline. Every entry must match one native declaration below, so
     * adding a forwarded callback means editing both.
     */
    public static final String __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onViewCreated:(Landroid/view/View;Landroid/os/Bundle;)V:GetOnViewCreated_Landroid_view_View_Landroid_os_Bundle_Handler\n";
    private ArrayList refList;

    // Binds this Java peer to its managed type and native method handlers.
    static {
        mono.android.Runtime.register("SARIAndroid.Fragments.CIF.ACIFCaseDef, SARIAndroid", ACIFCaseDef.class, __md_methods);
    }

    private native void n_onCreate(Bundle bundle);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onViewCreated(View view, Bundle savedInstanceState);

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        // Fragment checks that super.onCreate ran, so the managed handler must call its base
        // implementation or the fragment manager throws.
        n_onCreate(savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        n_onViewCreated(view, savedInstanceState);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidAddReference(Object obj) {
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(obj);
    }

    @Override // mono.android.IGCUserPeer
    public void monodroidClearReferences() {
        if (this.refList != null) {
            this.refList.clear();
        }
    }

    public ACIFCaseDef() {
        // Activation happens here only when the object is exactly this class, which leaves
        // subclasses to activate under their own managed type. The empty signature string selects
        // the managed no-argument constructor.
        if (getClass() == ACIFCaseDef.class) {
            TypeManager.Activate("SARIAndroid.Fragments.CIF.ACIFCaseDef, SARIAndroid", "", this, new Object[0]);
        }
    }

    public ACIFCaseDef(int contentLayoutId) {
        super(contentLayoutId);
        if (getClass() == ACIFCaseDef.class) {
            TypeManager.Activate("SARIAndroid.Fragments.CIF.ACIFCaseDef, SARIAndroid", "System.Int32, mscorlib", this, new Object[]{contentLayoutId});
        }
    }
}
