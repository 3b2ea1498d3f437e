/*
 * Exposes the four xml resource ids under their own names as non-final static ints, so they cannot
 * be used as switch case labels.
 */
package com.tordevio.criminallaw;

public final class XmlIds {
  public static int backup_descriptor = R.xml.backup_descriptor;

  public static int data_extraction_rules = R.xml.data_extraction_rules;

  public static int frc = R.xml.frc;

  public static int searchable = R.xml.searchable;

  private XmlIds() {}
}
