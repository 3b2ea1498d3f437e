/*
 * One chapter row: three TextViews filled from SectionFragment2's parallel lists at the same
 * index. A click reports that chapter's rowid through the adapter's PassClickListener.
 */
package com.tordevio.criminallaw;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterViewHolder
  extends RecyclerView.ViewHolder
  implements View.OnClickListener
{
  final ChapterAdapter owner;
  TextView tvItemNumber;
  TextView tvItemRange;
  TextView tvItemTitle;
  
  public ChapterViewHolder(ChapterAdapter paramChapterAdapter, View paramView)
  {
    super(paramView);
    owner = paramChapterAdapter;
    // The holder listens to the whole row view, so a tap anywhere on the row counts as a click.
    paramView.setOnClickListener(this);
    tvItemNumber = ((TextView)paramView.findViewById(ViewIds.tvChapterNum));
    tvItemTitle = ((TextView)paramView.findViewById(ViewIds.tvChapterTitle));
    tvItemRange = ((TextView)paramView.findViewById(ViewIds.tvSecRange));
  }
  
  /**
   * paramInt is the already-shifted list index; itemTitles, itemRanges and itemNumbers must all be
   * at least that long.
   */
  public void bind(int paramInt)
  {
    tvItemTitle.setText(owner.owner.itemTitles.get(paramInt));
    tvItemRange.setText(owner.owner.itemRanges.get(paramInt));
    tvItemNumber.setText(owner.owner.itemNumbers.get(paramInt));
  }
  
  public void onClick(View paramView)
  {
    // With no callback, a click does nothing.
    if (owner.mCallback != null)
    {
      PassClickListener localPassClickListener = owner.mCallback;
      // position 0 is the ad row, so chapter rows are shifted by one
      int i = ((Integer)owner.owner.mRowId.get(getBindingAdapterPosition() - 1)).intValue();
      SectionFragment2 localSectionFragment2 = owner.owner;
      // The third argument is true when the fragment has a non-null mSchedule.
      localPassClickListener.passClickPosition(i, localSectionFragment2.clickwise, localSectionFragment2.mSchedule != null);
    }
  }
}
