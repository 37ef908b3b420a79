/*
 * Runs, under Robolectric, the six CIF fragment screens through construction, hosting and activity
 * recreation, checking each time what the stub TypeManager recorded. assertActivated compares the
 * recorded activation with the managed type name, constructor signature and arguments that the
 * test expects. host adds a fragment to the activity's content view, commits it synchronously and
 * requires it to be resumed. Other tests cover the layout-id constructor, the GC reference list,
 * and subclasses, which must not be activated.
 */
package alvino;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CIFFragmentsTest {
    /**
     * The recreation test walks this list twice: first it hosts each class, then it finds each
     * class again by tag.
     */
    private static final List<Class<? extends Fragment>> SCREENS = Arrays.asList(ACIFCaseDef.class,
            BCIFDemographic.class, CCIFAdminDiag.class, DCIFSymptoms.class, ECIFLifestyle.class, FCIFClinical.class);

    private static void assertActivated(Fragment fragment, String signature, Object... args) {
        TypeManager.Activation activation = TypeManager.activation(fragment);
        // The simple name must match the managed type, for example CCIFAdminDiag expects
        // "SARIAndroid.Fragments.CIF.CCIFAdminDiag, SARIAndroid".
        assertEquals("SARIAndroid.Fragments.CIF." + fragment.getClass().getSimpleName() + ", SARIAndroid",
                activation.typeName);
        assertEquals(signature, activation.signature);
        // With no varargs, args is an empty array, so a no-argument activation must record an
        // empty array; a null array fails this assertion.
        assertArrayEquals(args, activation.args);
    }

    private static void host(FragmentActivity activity, Fragment fragment, String tag) {
        // commitNow runs the transaction at once, so the fragment catches up to the activity's
        // resumed state before this check.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).commitNow();
        assertEquals(Lifecycle.State.RESUMED, fragment.getLifecycle().getCurrentState());
    }

    @Test
    public void eachScreenIsHostedAndMadeAgainWithItsSavedState() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        for (Class<? extends Fragment> screen : SCREENS) {
            // getConstructor needs a public no-argument constructor, the same one FragmentManager
            // uses when it restores the fragment.
            Fragment fragment = screen.getConstructor().newInstance();
            assertActivated(fragment, "");
            // The fully qualified class name is the tag, so the restored instance can be found
            // after recreation.
            host(controller.get(), fragment, screen.getName());
            Bundle form = new Bundle();
            form.putString("screen", screen.getSimpleName());
            fragment.getSavedStateRegistry().registerSavedStateProvider("form", () -> form);
        }

        // recreate destroys the activity and builds a new one, so the restored fragments are new
        // instances made from saved state.
        FragmentManager manager = controller.recreate().get().getSupportFragmentManager();
        for (Class<? extends Fragment> screen : SCREENS) {
            Fragment fragment = manager.findFragmentByTag(screen.getName());
            assertSame(screen, fragment.getClass());
            // Passes only if the restored instance was activated again through its no-argument
            // constructor.
            assertActivated(fragment, "");
            assertEquals(Lifecycle.State.RESUMED, fragment.getLifecycle().getCurrentState());
            // The registry hands out this bundle once and drops the key, so a second consume would
            // return null.
            Bundle form = fragment.getSavedStateRegistry().consumeRestoredStateForKey("form");
            assertEquals(screen.getSimpleName(), form.getString("screen"));
        }
    }

    @Test
    public void aScreenWithAContentLayoutShowsThatLayout() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BCIFDemographic fragment = new BCIFDemographic(android.R.layout.simple_list_item_1);
        // The int is boxed when passed as a vararg, and assertArrayEquals compares Integer values
        // with equals.
        assertActivated(fragment, "System.Int32, mscorlib", android.R.layout.simple_list_item_1);

        host(activity, fragment, "demographic");
        // The root of simple_list_item_1 is a TextView with id text1, so the fragment's view is
        // that TextView itself.
        TextView view = (TextView) fragment.requireView();
        assertEquals(android.R.id.text1, view.getId());
        // Fragment tags its root view with the view lifecycle owner, not the fragment itself.
        assertSame(fragment.getViewLifecycleOwner(), ViewTreeLifecycleOwner.get(view));
    }

    @Test
    public void referencesAreKeptUntilCleared() throws Exception {
        // refList is private and has no getter, so it is read through reflection.
        Field refList = CCIFAdminDiag.class.getDeclaredField("refList");
        refList.setAccessible(true);
        CCIFAdminDiag fragment = new CCIFAdminDiag();
        fragment.monodroidClearReferences();
        // Clearing before any add leaves the field null, so the list must be created on the first
        // add.
        assertNull(refList.get(fragment));

        Object first = new Object();
        Object second = new Object();
        fragment.monodroidAddReference(first);
        fragment.monodroidAddReference(second);
        fragment.monodroidAddReference(first);
        // Duplicates are kept, in insertion order.
        assertEquals(Arrays.asList(first, second, first), refList.get(fragment));
        fragment.monodroidClearReferences();
        // After clearing, the field holds an empty list rather than null.
        assertEquals(Arrays.asList(), refList.get(fragment));
    }

    @Test
    public void onlyTheExactTypeIsActivated() {
        // Anonymous subclasses run the same constructors, and no activation may be recorded for
        // them, for either constructor.
        assertNull(TypeManager.activation(new DCIFSymptoms() {}));
        assertNull(TypeManager.activation(new FCIFClinical(android.R.layout.simple_list_item_1) {}));
    }
}
