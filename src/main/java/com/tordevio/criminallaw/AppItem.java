/*
 * Plain mutable holder for one grid entry: the shown name, the icon's drawable id and the id
 * appended to its store link.
 */
package com.tordevio.criminallaw;

public final class AppItem {
  final AppGridFragment fragment;

  public String name;

  public int icon;

  public String url;

  public AppItem(AppGridFragment fragment, String name, int icon, String url) {
    this.fragment = fragment;
    this.name = name;
    this.icon = icon;
    this.url = url;
  }
}
