/*
 * newInstance stores the address and note in the arguments; onCreateView binds the views and shows
 * the note, the button hands the address to the host activity, and onDestroyView drops the
 * bindings.
 */
package com.galtavia.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavia.R;

/**
 * Tells of a new version and its notes; "立即更新" hands the download address to the host screen
 * when the host takes it (updateDialogFragmentCallback).
 */
public class UpdateDialogFragment extends DialogFragment {
    @Bind(R.id.tv_content)
    TextView tv_content;

    public interface updateDialogFragmentCallback {
        void updateDialogFragmentConfirm(String downloadURL);
    }

    public static UpdateDialogFragment newInstance(String downloadURL, String releaseNote) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString("downloadURL", downloadURL);
        args.putString("releaseNote", releaseNote);
        // Arguments are kept by the fragment system across recreation, unlike constructor fields,
        // so both strings survive a rotation.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        ButterKnife.bind(this, view);
        // A null note shows as empty text.
        tv_content.setText(getArguments().getString("releaseNote"));
        return view;
    }

    @OnClick(R.id.btn_update)
    public void onClick(View view) {
        // False when the fragment has no activity or its host does not implement the callback; the
        // dialog then only closes.
        if (getActivity() instanceof updateDialogFragmentCallback) {
            ((updateDialogFragmentCallback) getActivity()).updateDialogFragmentConfirm(getArguments().getString("downloadURL"));
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so tv_content is cleared once the view is gone.
        ButterKnife.unbind(this);
    }
}
