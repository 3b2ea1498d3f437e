/*
 * A callback a chapter row uses to report a click: the chapter's rowid plus two flags.
 */
package com.tordevio.criminallaw;

public abstract interface PassClickListener
{
  public abstract void passClickPosition(int paramInt, boolean paramBoolean1, boolean paramBoolean2);
}
