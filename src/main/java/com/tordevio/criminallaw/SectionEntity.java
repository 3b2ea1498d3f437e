/*
 * A bean for one law section: rowid, section number, title, text, chapter number, and an
 * aiExplanation that only its setter fills. The two constructors set everything except
 * aiExplanation.
 */
package com.tordevio.criminallaw;

public class SectionEntity
{
  private String aiExplanation;
  private String chapNo;
  private int rowId;
  private String secNo;
  private String secText;
  private String secTitle;
  
  public SectionEntity() {}
  
  /**
   * The argument order is rowid, secNo, secTitle, secText, chapNo, with title before text. For
   * example, (5, "1", "Title", "Body", "I") gives secTitle "Title" and secText "Body".
   */
  public SectionEntity(int paramInt, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    rowId = paramInt;
    secNo = paramString1;
    secText = paramString3;
    secTitle = paramString2;
    chapNo = paramString4;
  }
  
  /**
   * Same order without the rowid, which keeps its default of 0.
   */
  public SectionEntity(String paramString1, String paramString2, String paramString3, String paramString4)
  {
    secNo = paramString1;
    secText = paramString3;
    secTitle = paramString2;
    chapNo = paramString4;
  }
  
  public String getAiExplanation()
  {
    return aiExplanation;
  }
  
  public String getChapNo()
  {
    return chapNo;
  }
  
  public int getRowId()
  {
    return rowId;
  }
  
  public String getSecNo()
  {
    return secNo;
  }
  
  public String getSecText()
  {
    return secText;
  }
  
  public String getSecTitle()
  {
    return secTitle;
  }
  
  public void setAiExplanation(String paramString)
  {
    aiExplanation = paramString;
  }
  
  public void setChapNo(String paramString)
  {
    chapNo = paramString;
  }
  
  public void setRowId(int paramInt)
  {
    rowId = paramInt;
  }
  
  public void setSecNo(String paramString)
  {
    secNo = paramString;
  }
  
  public void setSecText(String paramString)
  {
    secText = paramString;
  }
  
  public void setSecTitle(String paramString)
  {
    secTitle = paramString;
  }
}
