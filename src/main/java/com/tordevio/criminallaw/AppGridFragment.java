/*
 * Shows a bottom sheet holding a grid of apps. onCreateView inflates the binding, builds a fixed
 * list of five AppItem entries and hands it to an AppGridAdapter, which then handles every tap on
 * a cell. The binding is kept from onCreateView until onDestroyView clears it.
 */
package com.tordevio.criminallaw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import databinding.AppGridBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AppGridFragment extends BottomSheetDialogFragment {
  private static final String ARG_ITEM_COUNT = "item_count";

  private GridView appGridView;

  private AppGridAdapter appAdapter;

  private AppGridBinding binding;

  private List<AppItem> getAppList() {
    List<AppItem> appList = new ArrayList<>();

    // Each entry pairs a shown name, a drawable id for its icon and the id used in its store link,
    // and the order of these calls is the order of the cells in the grid.
    appList.add(new AppItem(this, "Evidence Act-Diglot", DrawableIds.evidence, "com.tordevio.evidenceact"));
    appList.add(new AppItem(this, "IPC Diglot", DrawableIds.ipc, "com.tordevio.criminallaw"));
    appList.add(new AppItem(this, "CrPC Diglot", DrawableIds.crpc, "com.tordevio.crpchindienglish"));
    appList.add(new AppItem(this, "HMA Diglot", DrawableIds.hma, "com.tordevio.hindumarriagelaw"));
    appList.add(new AppItem(this, "Judiciary Test MCQ Hindi", DrawableIds.judiciary, "com.tordevio.judiciarypracticeset"));

    return appList;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The local variable has the same name as the field; it is copied into the field so the view
    // tree can be reached until onDestroyView.
    AppGridBinding binding = AppGridBinding.inflate(inflater, container, false);
    this.binding = binding;

    appGridView = binding.appGridView;
    // Set up the adapter
    appAdapter = new AppGridAdapter(this, getAppList());
    appGridView.setAdapter(appAdapter);
    return binding.getRoot();

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the binding after the view is destroyed keeps the fragment from holding on to the
    // old view tree while the fragment itself lives on.
    binding = null;
  }
}
