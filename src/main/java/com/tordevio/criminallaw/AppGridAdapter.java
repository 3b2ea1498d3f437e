/*
 * Shows a list of AppItem entries as grid cells with an icon and a name, and opens each entry's
 * store page when its cell is tapped. getView reuses a recycled cell or inflates a new one through
 * the owning fragment's inflater, then fills it. A tap goes from the cell's listener through
 * onItemClick and onRateClick to rateApp. rateApp appends the item's url as the id parameter of a
 * store link and starts a view intent from the fragment.
 */
package com.tordevio.criminallaw;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.AppGridItemBinding;

import java.util.List;

public final class AppGridAdapter extends BaseAdapter {
  final AppGridFragment fragment;

  private List<AppItem> appItems;

  /**
   * The list is stored by reference, not copied, and it must hold only AppItem objects, because
   * getView reads each entry as one.
   */
  public AppGridAdapter(AppGridFragment fragment, List appItems) {
    this.fragment = fragment;
    this.appItems = appItems;
  }

  private void onRateClick(AppItem item, View view) {
    rateApp(item.url);
  }

  public static final void onItemClick(AppGridAdapter this0, AppItem item, View it) {
    this0.onRateClick(item, it);
  }

  @Override
  public int getCount() {
    return appItems.size();
  }

  @Override
  public Object getItem(int position) {
    return appItems.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an id stays tied to an item only while the list order is
    // unchanged.
    return (long) position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    AppItem item = appItems.get(position);

    // A recycled cell is reused as it is, which is safe here because its icon, name and listener
    // are all overwritten below.
    if (convertView == null) {
      convertView = AppGridItemBinding.inflate(fragment.getLayoutInflater(), parent, false).getRoot();
    }

    ImageView appIcon = convertView.findViewById(ViewIds.app_icon);
    TextView appName = convertView.findViewById(ViewIds.app_name);

    appIcon.setImageResource(item.icon);
    appName.setText(item.name);

    // The lambda captures this position's item, so rebinding a recycled cell replaces the old
    // listener and a tap opens the app currently shown.
    convertView.setOnClickListener(v -> AppGridAdapter.onItemClick(this, item, v));

    return convertView;
  }

  public void rateApp(String url) {
    String link = "https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=" + url;
    Uri uri = Uri.parse(link);
    AppSettings.log(link);
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    // If no activity can handle the view intent, the exception is caught and the tap does nothing.
    try {fragment.startActivity(intent);}catch (ActivityNotFoundException anf){}
  }
}
