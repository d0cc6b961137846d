/*
 * Validity check for leading load-state listeners that returns true for any argument.
 */
package app.loadstate;

import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;

public final class LoadStateChecks {
    public static boolean isValid(LeadingLoadStateAdapter.OnLeadingListener state) {
        return true;
    }
}
