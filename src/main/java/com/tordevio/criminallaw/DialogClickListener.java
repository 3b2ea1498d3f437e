/*
 * Passes every dialog button click, with its dialog and button index, to SectionFragment's static
 * onDisagreeClick.
 */
package com.tordevio.criminallaw;

import android.content.DialogInterface;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    SectionFragment.onDisagreeClick(dialog, which);
  }
}
