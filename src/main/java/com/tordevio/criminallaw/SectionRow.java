/*
 * A Serializable row of chapter number, rowid, section number and title, filled by the section
 * queries and by ScheduleRow.convertToSCT.
 */
package com.tordevio.criminallaw;

import java.io.Serializable;

public final class SectionRow
  implements Serializable
{
  public String chapNo;
  public int rowid;
  public String secNo;
  public String secTitle;
}
