/*
 * Hosts the six screens one after another in a single activity and prints, for each one, its
 * recorded activation, lifecycle state and root view type. main runs the class through JUnitCore,
 * prints each failure's trace and exits with 0 on success or 1 otherwise.
 */
package example;

import alvino.ACIFCaseDef;
import alvino.BCIFDemographic;
import alvino.CCIFAdminDiag;
import alvino.DCIFSymptoms;
import alvino.ECIFLifestyle;
import alvino.FCIFClinical;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: hosts the six case-investigation-form screens in an activity under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ShowScreens {
    public static void main(String[] args) {
        // JUnitCore is used so that RobolectricTestRunner sets up the Android environment that
        // buildActivity needs.
        Result result = JUnitCore.runClasses(ShowScreens.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment[] screens = {new ACIFCaseDef(), new BCIFDemographic(android.R.layout.simple_list_item_1),
                new CCIFAdminDiag(), new DCIFSymptoms(), new ECIFLifestyle(), new FCIFClinical()};
        for (Fragment screen : screens) {
            // With no tag, each screen is added as one more fragment in the content view, and
            // commitNow makes its view available on the next line.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            View view = screen.getView();
            // An Activation prints as "typeName (signature) [args]", and a screen that was never
            // activated prints as "null".
            System.out.println(screen.getClass().getSimpleName() + ": activated " + TypeManager.activation(screen)
                    + ", " + screen.getLifecycle().getCurrentState()
                    + ", shows " + (view == null ? "no view" : view.getClass().getSimpleName()));
        }
    }
}
