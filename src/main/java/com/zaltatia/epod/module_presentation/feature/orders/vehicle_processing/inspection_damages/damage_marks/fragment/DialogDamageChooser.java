/*
 * Shows the damage names from the damages_list string array as a vertical list in a dialog with no
 * title bar. When the dialog is dismissed, it passes selectedDamage to a DamageChooserListener.
 * That listener is the host context if it implements the interface, and otherwise the parent
 * fragment. Cancelling sets selectedDamage to null before dismissing, so the listener then
 * receives null. A UserStatistics object is read from the user directory in onCreate, or created
 * fresh when the file is absent, and onDestroy writes it back to the same file.
 */
package com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.inspection_damages.damage_marks.fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cars.ship.epod.mobile.R;

import com.zaltatia.epod.module_data.model.UserStatistics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppProviders;
import unnamed.AppUtils;
import unnamed.DamageChooserListener;
import unnamed.FileStorage;
import unnamed.FontAsset;
import unnamed.PhotoListAdapter;
import unnamed.FileStorage;

public class DialogDamageChooser extends DialogFragment {

    public UserStatistics userStatistics;
    public DamageChooserListener listener;
    public String selectedDamage;

    public static final int DEFAULT_VALUE = 0;

    public DialogDamageChooser() {
        // Empty constructor is required for DialogFragment
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DamageChooserListener) {
            listener = (DamageChooserListener) context;
        } else {
            // With no parent fragment the listener stays null and onDismiss reports nothing; a
            // parent that does not implement the interface makes this cast throw.
            listener = (DamageChooserListener) getParentFragment();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppProviders.getComponent();
        FileStorage.createDirIfMissing(FileStorage.getUserDirectory());
        String path = AppUtils.concat(FileStorage.getUserDirectory(), "user_statistics");
        // The null check below also replaces a read that returns null, so userStatistics is not
        // null once onCreate ends.
        userStatistics = new File(path).exists() ? (UserStatistics) FileStorage.getSerializableObject(path) : null;
        if (userStatistics == null) {
            userStatistics = new UserStatistics();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, and DialogFragment
        // sets that content only after onCreateView returns.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_damage_chooser, null, false);
        ButterKnife.bind(this, view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_view_damages);
        Resources resources = getActivity().getResources();
        // Copied into an ArrayList so the adapter gets a resizable list rather than the fixed-size
        // one Arrays.asList returns.
        List<String> mStrings =
                new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.damages_list)));


        FontAsset fontAsset = new FontAsset(this);
        PhotoListAdapter photoListAdapter = new PhotoListAdapter();
        photoListAdapter.data = mStrings;
        photoListAdapter.listener = fontAsset;
        recyclerView.setAdapter(photoListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        return view;
    }

    @OnClick(R.id.button_cancel)
    public void onButtonCancelClick() {
        selectedDamage = null;
        dismiss();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDamageChosen(selectedDamage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppProviders.getComponent();
        FileStorage.createDirIfMissing(FileStorage.getUserDirectory());
        FileStorage.writeToFile(AppUtils.concat(FileStorage.getUserDirectory(), "user_statistics"), userStatistics);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a dismiss after detaching does not reach the old host.
        listener = null;
    }

    public DialogDamageChooser(int i) {
    }

}
