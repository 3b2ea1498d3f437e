/*
 * One observer class serves three LiveData sources of SectionFragment2, and kind picks the
 * handler: 0 for section titles, 1 for search results, any other value for loaded chapters. The
 * value is cast to a raw List without a check.
 */
package com.tordevio.criminallaw;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DispatchObserver
  implements Observer
{
  public final int kind;
  public final SectionFragment2 owner;
  
  public DispatchObserver(SectionFragment2 paramSectionFragment2, int paramInt)
  {
    kind = paramInt;
    owner = paramSectionFragment2;
  }
  
  public final void onChanged(Object paramObject)
  {
    switch (kind)
    {
    case 0:
      owner.passSecTitle((List)paramObject);
      return;
    case 1:
      SectionFragment2.onSearchResults(owner, (List)paramObject);
      return;
    default:
      SectionFragment2.onChaptersLoaded(owner, (List)paramObject);
      return;
    }
  }
}
