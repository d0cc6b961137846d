package com.galtavia.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Tells of a new version and its notes; "立即更新" hands the download address to the host screen
 * when the host takes it (updateDialogFragmentCallback).
 */
public class UpdateDialogFragment extends DialogFragment {

    public interface updateDialogFragmentCallback {
        void updateDialogFragmentConfirm(String downloadURL);
    }

    public static UpdateDialogFragment newInstance(String downloadURL, String releaseNote) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString("downloadURL", downloadURL);
        args.putString("releaseNote", releaseNote);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String downloadURL = getArguments().getString("downloadURL");
        return new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本")
                .setMessage(getArguments().getString("releaseNote"))
                .setPositiveButton("立即更新", (dialog, which) -> {
                    if (getActivity() instanceof updateDialogFragmentCallback) {
                        ((updateDialogFragmentCallback) getActivity()).updateDialogFragmentConfirm(downloadURL);
                    }
                })
                .create();
    }
}
