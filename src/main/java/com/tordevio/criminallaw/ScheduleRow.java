/*
 * A plain bean for one schedule row: section number, offence, punishment, cognizable and bailable
 * tests, court type, chapter number and rowid. convertToSCT turns a list of these into SectionRow
 * objects. It copies chapNo, rowId and secNo, puts offence into secTitle, and drops punishment,
 * both tests and court type.
 */
package com.tordevio.criminallaw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScheduleRow
{
  private String bailableTest;
  private String chapNo;
  private String cognizableTest;
  private String courtType;
  private String offence;
  private String punishment;
  private int rowId;
  private String secNo;
  
  /**
   * Output order matches input order, and an empty list gives an empty list. A null list throws at
   * iterator(). For example, rowId 12, secNo "302", offence "Murder" becomes rowid 12, secNo
   * "302", secTitle "Murder".
   */
  public static List<SectionRow> convertToSCT(List<ScheduleRow> paramList)
  {
    ArrayList<SectionRow> localArrayList = new ArrayList<>();
    Iterator<ScheduleRow> localIterator = paramList.iterator();
    while (localIterator.hasNext())
    {
      ScheduleRow localScheduleRow = (ScheduleRow)localIterator.next();
      SectionRow localSectionRow = new SectionRow();
      localSectionRow.chapNo = localScheduleRow.chapNo;
      localSectionRow.rowid = localScheduleRow.rowId;
      localSectionRow.secNo = localScheduleRow.secNo;
      // The offence text stands in for the section title in the resulting row.
      localSectionRow.secTitle = localScheduleRow.offence;
      localArrayList.add(localSectionRow);
    }
    return localArrayList;
  }
  
  public String getBailableTest()
  {
    return bailableTest;
  }
  
  public String getChapNo()
  {
    return chapNo;
  }
  
  public String getCognizableTest()
  {
    return cognizableTest;
  }
  
  public String getCourtType()
  {
    return courtType;
  }
  
  public String getOffence()
  {
    return offence;
  }
  
  public String getPunishment()
  {
    return punishment;
  }
  
  public int getRowId()
  {
    return rowId;
  }
  
  public String getSecNo()
  {
    return secNo;
  }
  
  public void setBailableTest(String paramString)
  {
    bailableTest = paramString;
  }
  
  public void setChapNo(String paramString)
  {
    chapNo = paramString;
  }
  
  public void setCognizableTest(String paramString)
  {
    cognizableTest = paramString;
  }
  
  public void setCourtType(String paramString)
  {
    courtType = paramString;
  }
  
  public void setOffence(String paramString)
  {
    offence = paramString;
  }
  
  public void setPunishment(String paramString)
  {
    punishment = paramString;
  }
  
  public void setRowId(int paramInt)
  {
    rowId = paramInt;
  }
  
  public void setSecNo(String paramString)
  {
    secNo = paramString;
  }
}
