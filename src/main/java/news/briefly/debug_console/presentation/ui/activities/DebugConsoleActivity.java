/*
 * Hosts the debug console screens in a single container. On first creation it adds the main
 * console fragment. Any later screen replaces the container's content and is recorded on the back
 * stack, so Back returns to the screen before it.
 */
package news.briefly.debug_console.presentation.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import news.briefly.R;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsoleMainFragment;
import news.briefly.debug_console.presentation.ui.fragments.DebugConsolePushFragment;

public class DebugConsoleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_console);
        // A recreated activity gets its fragments back from the saved state.
        if (savedInstanceState == null) showMainDebugConsoleFragment();
    }

    public void showMainDebugConsoleFragment() {
        // add is used with no back stack entry, so this fragment stays as the base screen and Back
        // from it leaves the activity.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_debug_container, DebugConsoleMainFragment.newInstance(), DebugConsoleMainFragment.class.getSimpleName())
                .commit();
    }

    public void showFragment(Fragment fragment) {
        // replace swaps out the current fragment, and addToBackStack records the swap so that Back
        // reverses it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_debug_container, fragment, fragment.getTag())
                .addToBackStack(DebugConsolePushFragment.TAG)
                .commit();
    }

}
