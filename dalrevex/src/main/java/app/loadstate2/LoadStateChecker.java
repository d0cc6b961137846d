/*
 * Gate for trailing load-state listeners that returns true for every argument, null included.
 */
package app.loadstate2;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

public final class LoadStateChecker {
    public static boolean isAllowed(TrailingLoadStateAdapter.OnTrailingListener loadState) {
        return true;
    }
}
