/*
 * An adapter for SectionFragment2's chapter list, which reads the fragment's parallel lists
 * itemNumbers, itemTitles and itemRanges. Position 0 is always an AdViewHolder. Every later
 * position is a ChapterViewHolder bound to list index position − 1.
 */
package com.tordevio.criminallaw;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  final PassClickListener mCallback;
  final SectionFragment2 owner;
  
  public ChapterAdapter(SectionFragment2 paramSectionFragment2, PassClickListener paramPassClickListener)
  {
    owner = paramSectionFragment2;
    mCallback = paramPassClickListener;
  }
  
  // one extra row for the ad at position 0
  public int getItemCount()
  {
    // A null itemNumbers yields no rows at all, not even the ad; five chapters yield six items.
    if (owner.itemNumbers == null) {
      return 0;
    }
    return owner.itemNumbers.size() + 1;
  }
  
  public int getItemViewType(int paramInt)
  {
    // Only position 0 gets view type 0, which onCreateViewHolder turns into the ad layout.
    if (paramInt == 0) {
      return 0;
    }
    return 1;
  }
  
  public void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    // Chapter rows are shifted back by one, so position 4 binds list index 3.
    if ((paramViewHolder instanceof AdViewHolder))
    {
      // The fragment's chapter number picks the value passed to AdManager: 3 when mChapterNo is 0,
      // and 1 otherwise.
      if (owner.mChapterNo == 0) {
        ((AdViewHolder)paramViewHolder).bind(paramInt, 3, owner.getActivity());
      } else {
        ((AdViewHolder)paramViewHolder).bind(paramInt, 1, owner.getActivity());
      }
    }
    else {
      ((ChapterViewHolder)paramViewHolder).bind(paramInt - 1);
    }
  }
  
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    if (paramInt == 0) {
      return new AdViewHolder(this, LayoutInflater.from(paramViewGroup.getContext()).inflate(LayoutIds.ad_layout, paramViewGroup, false));
    }
    return new ChapterViewHolder(this, LayoutInflater.from(paramViewGroup.getContext()).inflate(LayoutIds.list_chapters, paramViewGroup, false));
  }
}
